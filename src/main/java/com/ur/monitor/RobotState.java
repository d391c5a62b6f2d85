package com.ur.monitor;

import com.ur.lang.PrimitiveUtils;
import com.ur.monitor.model.JointPositionVector;
import com.ur.monitor.model.JointSpeedVector;
import com.ur.monitor.model.Pose6d;
import com.ur.util.event.EventNotificationService;
import com.ur.util.event.NotificationStrategy;
import com.ur.util.logging.Log;
import com.ur.view.constants.dev.JointMode;
import com.ur.view.constants.dev.RobotMode;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.runtime.ControlMode;
import com.ur.view.constants.runtime.SpeedMode;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.SwingUtilities;

@Deprecated
@SuppressWarnings({"deprecation"})
public class RobotState implements Cloneable, StreamedModel {

    /** Number of robots joints (and so vectors). */
    private static final int NO_OF_JOINTS = 6;

    /** Number of digital ports on the system IO. */
    public static final int NUMBER_OF_IO_DIGITAL_PORTS = 8;

    /** Number of digital inputs/outputs from robot tool. */
    public static final int NUMBER_OF_TOOL_DIGITAL_IO = 2;

    /** Number of configurable digital inputs/outputs on robot base. */
    public static final int NUMBER_OF_CONFIGURABLE_DIGITAL_IO = 8;

    /** Number of analog inputs on robot tool. */
    public static final int NUMBER_OF_TOOL_ANALOG_INPUTS = 2;

    /** Number of analog inputs on robot base. */
    public static final int NUMBER_OF_STANDARD_ANALOG_INPUTS = 2;

    /** Number of analog outputs on robot base. */
    public static final int NUMBER_OF_STANDARD_ANALOG_OUTPUTS = 2;

    /** Number of combined analog inputs on robot base and tool. */
    public static final int NUMBER_OF_ALL_ANALOG_INPUTS =
        NUMBER_OF_STANDARD_ANALOG_INPUTS + NUMBER_OF_TOOL_ANALOG_INPUTS;

    /** Number of inputs for euromap interface. */
    public static final int EUROMAP67_NUMBER_OF_INPUT_BITS = 21;

    /** Number of outputs for euromap interface. */
    public static final int EUROMAP67_NUMBER_OF_OUTPUT_BITS = 16;

    // Created eagerly so getLatestRobotState never returns null, even before the first update has
    // been delivered.
    private static volatile RobotState latestRobotState = new RobotState(true);

    /**
     * Number of milliseconds since UNIX epoch.
     */
    public long timestamp;

    /**
     * General robot mode enum.
     */
    public RobotMode robotMode;

    /**
     * Control or teach mode.
     */
// LOCAL TEACH MODE
    public ControlMode controlMode;

    /**
     * Boolean indicating button emables/disables teaching it should be displayed to users.
     */
    public boolean teachButtonEnabled;

    /**
     * Boolean indicating current user button state on a robot teach pendant.
     */
    public boolean teachButtonPressed;
// /LOCAL TEACH MODE

    /**
     * Boolean indicating that user pressed freedrive button on the intelligent Tool (DCP).
     */
    public boolean freedriveIOPressed;

    /**
     * Current joint mode as enum.
     */
    public int[] jointMode;

    /** In amps. */
    public float[] jointCurrent = new float[NO_OF_JOINTS];

    /** In volts. */
    public float[] jointVoltage = new float[NO_OF_JOINTS];

    /** In degrees C. */
    public float[] jointMotorTemperature = new float[NO_OF_JOINTS];

    /** In degrees C. */
    public float [] jointMicroTemperature = new float[NO_OF_JOINTS];

    /** In volts. */
    public float toolVoltage48V;

    /** In degrees C. */
    public float toolTemperature;

    /** In volts. */
    public int toolOutputVoltage;

    /**
     * Current tool mode as enum.
     */
    public JointMode toolMode;

    /** Intelligent Tool current consumption. */

    public float toolCurrent;

    /** In degrees C. */

    public float masterTemperature;

    /** In volts. */

    public float robotVoltage48V;

    /** In amps. */

    public float robotCurrent;

    /** Current consumed by the IO in the control box. */
    public float masterIOCurrent;

    /**
     * Aggregated safety mode (safety related).
     */
    public SafetyMode aggregatedSafetyMode = SafetyMode.NORMAL;

    /**
     * Safety state of the master board (safety related).
     */
    public SafetyMode masterSafetyState = SafetyMode.NORMAL;

    /**
     * {code true} iff a reduced mode has been activated  (safety related).
     */
    public boolean reducedModeActive;

    /**
     * In radians.
     */
    public JointPositionVector jointPosition = new JointPositionVector();

    /**
     * In radians/s.
     */

    public JointSpeedVector jointSpeed = JointSpeedVector.UNDEFINED;

    /**
     * Tool to base transformation.
     */
    public Pose6d tool = new Pose6d();

    /** Pose6d parameter unit is millimeters for coordinate position and
     * radians for orientation. */
    public Pose6d tcpOffset = new Pose6d();

    /**
     * In radians.
     */
    public JointPositionVector targetJointPosition = new JointPositionVector();

    /**
     * {@code true} iff RobotState contains runtime data and is different from the initial state.
     */
    public boolean hasReceivedPositionData = false;

    /** Standard digital IO, passed in IO from IO module. */
    public byte [] digitalIn = new byte[NUMBER_OF_IO_DIGITAL_PORTS];
    /** Standard digital IO, set IO by IO module. */
    public byte [] digitalOut = new byte[NUMBER_OF_IO_DIGITAL_PORTS];

    /** Digital IO from tool, passed in IO from IO module. */
    public byte [] toolIn = new byte[NUMBER_OF_TOOL_DIGITAL_IO];
    /** Digital IO from tool, set IO from IO module. */
    public byte [] toolOut = new byte[NUMBER_OF_TOOL_DIGITAL_IO];

    /** Configurable digital IO, passed in IO from IO module. */
    public byte [] configurableIn = new byte[NUMBER_OF_CONFIGURABLE_DIGITAL_IO];
    /** Configurable digital IO, set IO from IO module. */
    public byte [] configurableOut = new byte[NUMBER_OF_CONFIGURABLE_DIGITAL_IO];

    /**
     * Analog input range [i0, i1 i2, i3] (if not tool: root, {0,1 are voltage 2,3 are mA}).
     */
    public byte [] analogInputRange = new byte[NUMBER_OF_ALL_ANALOG_INPUTS];

    /**
     * Analog output domain [o0, o1].
     */
    public byte [] analogOutputDomain = new byte[NUMBER_OF_STANDARD_ANALOG_OUTPUTS];

    /**
     * Analog IO [i0, i1 i2, i3].
     */
    public double [] analogIn = new double[NUMBER_OF_ALL_ANALOG_INPUTS];

    /**
     * Analog IO [o0, o1].
     */
    public double [] analogOut = new double[NUMBER_OF_STANDARD_ANALOG_OUTPUTS];

    /**
     * Euromap67 interface input bits.
     */
    public byte [] euromapInput = new byte[EUROMAP67_NUMBER_OF_INPUT_BITS];

    /**
     * Euromap67 interface output bits.
     */
    public byte [] euromapOutput = new byte[EUROMAP67_NUMBER_OF_OUTPUT_BITS];

    /**
     * 24V supply voltage.
     */
    public float euromap24V_voltage;

    /**
     * 24V supply current.
     */
    public float euromap24V_current;

    /**
     * Robot speed fraction for the given GUI speed scaling [0;1].
     */
    public double speedFraction = 1;

    /**
     * Speed scaling of the trajectory limiter [0;1].
     */
    public double speedScaling = 1.0;

    /** Speed fraction limit. */
    public double speedFractionLimit = 1.0;

    /** Current speed mode. */
    public SpeedMode speedMode = SpeedMode.UNRESTRICTED;

    /**
     * {@code true} iff the RobotState refers to a physical (real) connected robot.
     */
    public boolean real = false;

    /**
     * {@code true} iff the robot arm is powered on.
     */
    @Deprecated
    public boolean robotPowerOn = false;

    /**
     * {@code true} iff the emergency stop button has been pushed/is active.
     */
    public boolean emergencyStopped = false;

    /**
     * {@code true} iff there is a security stop instruction active and blocking the
     * same way as an emergency stop.
     */
    public boolean securityStopped = false;

    /**
     * {@code true} iff a program is running.
     */
    public boolean programRunning = false;

    /**
     * {@code true} iff a program has been paused and can be continued.
     */
    public boolean programPaused = false;

    /**
     * Force mode frame.
     */
    public double[] force_mode_frame = new double[6];

    /**
     * The dexterity (how far the robot is from a singularity), scaled [0,1].
     */
    public double robot_dexterity;

    private String currentProgramName = "";

    public RobotState(boolean real) {
        this.real = real;
        robotMode = RobotMode.NO_CONTROLLER;

        // Zeroes every joint explicitly so a state that has never been updated reports a defined
        // position.
        for (int i = 0; i < NO_OF_JOINTS; i++) {
            jointPosition.setJoint(i, 0.0);
        }

        // Every joint starts as NOT_RESPONDING until a real update overwrites it.
        jointMode = PrimitiveUtils.initArray(new int[NO_OF_JOINTS], JointMode.NOT_RESPONDING.getId());
        toolMode = JointMode.NOT_RESPONDING;
    }

    /**
     * Makes a clone of this object.
     */

    @Override
    public RobotState clone() {
        try {
            // The shallow copy shares every array and mutable object, so each one must be copied
            // below; a newly added array field needs its own line here or the clone and the
            // original will share it.
            RobotState clone = (RobotState) super.clone();
            clone.jointMode = jointMode.clone();
            clone.jointCurrent = jointCurrent.clone();
            clone.jointVoltage = jointVoltage.clone();
            clone.jointMotorTemperature = jointMotorTemperature.clone();
            clone.jointMicroTemperature = jointMicroTemperature.clone();
            clone.jointPosition = jointPosition.clone();
            // Copies from the shallow clone's field, which still points at this object's tool
            // pose, so the result equals copying from this.
            clone.tool = new Pose6d(clone.tool);
            clone.tcpOffset = new Pose6d(tcpOffset);
            clone.targetJointPosition = targetJointPosition.clone();
            clone.digitalIn = digitalIn.clone();
            clone.digitalOut = digitalOut.clone();
            clone.toolIn = toolIn.clone();
            clone.toolOut = toolOut.clone();
            clone.configurableIn = configurableIn.clone();
            clone.configurableOut = configurableOut.clone();
            clone.analogInputRange = analogInputRange.clone();
            clone.analogOutputDomain = analogOutputDomain.clone();
            clone.analogIn = analogIn.clone();
            clone.analogOut = analogOut.clone();
            clone.euromapInput = euromapInput.clone();
            clone.euromapOutput = euromapOutput.clone();
            clone.force_mode_frame = force_mode_frame.clone();
            return clone;
        } catch (Exception e) {
            Log.error("Could not clone: ", e);
            return new RobotState(real);
        }
    }

    /**
     * Sets all standard IO bits to the digitalIn variable.
     * @param bits A bit field as int value
     */
    public void setDigitalIn(int bits) {
        // One int holds three banks: bits 0-7 standard, 8-15 configurable, 16-17 tool. For
        // example, 0x10203 sets digitalIn[0] and [1], configurableIn[1] and toolIn[0].
        setBits(digitalIn, bits);
        setBits(configurableIn, (bits >> 8));
        setBits(toolIn, (bits >> 16));
    }

    /**
     * Sets all standard IO bits to the digitalOut variable.
     * @param bits A bit field as int value
     */
    public void setDigitalOut(int bits) {
        setBits(digitalOut, bits);
        setBits(configurableOut, (bits >> 8));
        setBits(toolOut, (bits >> 16));
    }

    /**
     * Sets all Euromap IO bits.
     * @param bits A bit field as long.
     */
    public void setEuromapInput(long bits) {
        // Only the lowest 21 bits are read, one for each element of the euromap array.
        setBits(euromapInput, bits);
    }

    /**
     * Sets all Euromap IO bits.
     * @param bits A bit field as long.
     */
    public void setEuromapOutput(long bits) {
        setBits(euromapOutput, bits);
    }

    /**
     * Maps bits in a long to an array.
     * @param bitArray The array for mapping the set/clear bits onto.
     * @param bits A bitfield represented by a long.
     */
    private static void setBits(byte[] bitArray, long bits) {
        // Bit i of the value maps to element i, so the array length decides how many low bits are
        // read and any higher bits are ignored.
        long bitmask = 1;

        for (int i = 0; i < bitArray.length; i++) {
            // Every element is written, including cleared bits, so values left over from an
            // earlier state are overwritten.
            if ((bits & bitmask) == bitmask) {
                bitArray[i] = 1;
            } else {
                bitArray[i] = 0;
            }

            bitmask <<= 1;
        }
    }

    public String getCurrentProgramName() {
        return currentProgramName;
    }

    public void setCurrentProgramName(String programName) {
        currentProgramName = programName;
    }

    public boolean isTeachButtonPressed() {
        return teachButtonPressed;
    }

    public void notifyAllSubscribers() {
        // A copy is queued, so later changes to this object do not affect what listeners receive.
        PostMan.send(this);
    }

    public static int getUnhandledEventsCount() {
        return PostMan.undeliveredMessages();
    }

    // Updated only by the PostMan thread just before delivery, so it may trail the most recent
    // send.
    public static RobotState getLatestRobotState() {
        return latestRobotState;
    }

    private static void setLatestRobotState(RobotState robotState) {
        latestRobotState = robotState;
    }

    /**
     * Delivers RobotState updates to the registered listeners on a background thread.
     */
    public static final class PostMan {
        /** Prevent instantiation. */
        private PostMan() {
        }

        /** This can hold only one RobotState at a time. */
        private static final BlockingQueue<RobotState> inboxSlotOfOne = new LinkedBlockingQueue<>(1);

        /**
         * Tracks unhandled messages. <br/>
         * TODO Should be atomic integer?
         */
        private static int undeliveredMessages;

        /**
         * An error is logged when more undelivered messages than this have accumulated.
         */
        private static final int UNDELIVERED_MSG_LIMIT = 2;

        public static int undeliveredMessages() {
            return undeliveredMessages;
        }

        public static void send(final RobotState robotState) {
            // offer never blocks; when the slot is full, the new clone is dropped and counted as
            // undelivered.
            if (inboxSlotOfOne.offer(robotState.clone())) {
                // The counter resets only after a successful offer, so it counts consecutive
                // drops.
                undeliveredMessages = 0;
            } else {
                undeliveredMessages++;
            }
        }

        /*
         * Static initializer.
         */
        static {
            // Runs for the life of the class; the daemon flag keeps it from holding the JVM open.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The loop exits only after work restores the interrupt flag.
                    while (!Thread.currentThread().isInterrupted()) {
                        work();
                    }
                }
            });

            thread.setName("RobotState - PostMan");
            thread.setDaemon(true);
            thread.start();
        }

        private static void work() {
            try {
                // Blocks until a state arrives, and stores it as latest before listeners are
                // notified.
                setLatestRobotState(inboxSlotOfOne.take());

                if (undeliveredMessages > UNDELIVERED_MSG_LIMIT) {
                    Log.error("RobotState messages are queued up: " + undeliveredMessages);
                }

                deliver(getLatestRobotState());
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the run loop ends.
                Thread.currentThread().interrupt();
            } catch (Exception ex) {
                // Any other error is logged and the loop goes on to the next state.
                Log.warning("", ex);
            }
        }

        /*
         * Notifies all listeners on the EDT and waits until they have been notified.
         */
        private static void deliver(final RobotState message) throws InvocationTargetException, InterruptedException {
            // Waits on the EDT, so while listeners run the slot can refill but no second delivery
            // starts; slow listeners therefore cause dropped sends.
            SwingUtilities.invokeAndWait(new Runnable() {

                @Override
                public void run() {
                    EventNotificationService.notify(RobotStateListener.class, new NotificationStrategy<RobotStateListener>() { 
                        @Override
                        public void notify(RobotStateListener delegate) {
                            delegate.updateRobotState(message);
                        }
                    });
                }
            });
        }
    }
}
