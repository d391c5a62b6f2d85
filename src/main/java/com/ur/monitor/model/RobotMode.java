/*
 * Immutable snapshot of the robot's state at one timestamp. It holds stop flags, program run and
 * pause flags, the robot, control and safety modes, and three speed values. Callers build it
 * through either constructor; the older one forwards to the full one with real set to true. Each
 * field is final and set exactly once, and every getter returns its field unchanged, so an
 * instance can be shared freely after construction.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;
import com.ur.view.constants.dev.SafetyMode;
import com.ur.view.constants.runtime.ControlMode;

@Deprecated
public class RobotMode implements StreamedModel {
    /**
     * Stored exactly as passed; nothing checks its unit or range.
     */
    private final long timestamp;
    /**
     * Only the full constructor lets a caller set this to false; the legacy constructor always
     * stores true.
     */
    private final boolean real;
    private final boolean emergencyStopped;
    private final boolean securityStopped;
    private final boolean programRunning;
    private final boolean programPaused;
    /**
     * Written fully qualified because the simple name RobotMode inside this file means this class,
     * not the enum type.
     */
    private final com.ur.view.constants.dev.RobotMode robotMode;
    private final ControlMode controlMode;
    private final SafetyMode safetyMode;
    /**
     * The three speed values are stored without range checks, so nothing enforces that
     * speedFraction stays at or below speedFractionLimit.
     */
    private final double speedFraction;
    private final double speedScaling;
    private final double speedFractionLimit;

    @Deprecated
    public RobotMode(final long timestamp, final boolean emergencyStopped, final boolean securityStopped, final boolean programRunning,
                     final boolean programPaused, final com.ur.view.constants.dev.RobotMode robotMode, final ControlMode controlMode,
                     final SafetyMode safetyMode, final double speedFraction, final double speedScaling, final double speedFractionLimit) {
        // Delegating keeps all field assignments in one constructor, so a new field only has to be
        // set there.
        this(timestamp, true, emergencyStopped, securityStopped, programRunning, programPaused, robotMode, controlMode, safetyMode, speedFraction, speedScaling, speedFractionLimit);
    }

    /**
     * No argument is validated, so null enum values are stored and later returned as null by their
     * getters.
     */
    public RobotMode(final long timestamp, final boolean real, final boolean emergencyStopped, final boolean securityStopped, final boolean programRunning,
                     final boolean programPaused, final com.ur.view.constants.dev.RobotMode robotMode, final ControlMode controlMode,
                     final SafetyMode safetyMode, final double speedFraction, final double speedScaling, final double speedFractionLimit) {
        this.timestamp = timestamp;
        this.real = real;
        this.emergencyStopped = emergencyStopped;
        this.securityStopped = securityStopped;
        this.robotMode = robotMode;
        this.controlMode = controlMode;
        this.safetyMode = safetyMode;
        this.programRunning = programRunning;
        this.programPaused = programPaused;
        this.speedFraction = speedFraction;
        this.speedScaling = speedScaling;
        this.speedFractionLimit = speedFractionLimit;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns true for every instance made through the legacy constructor.
     */
    public boolean isReal() {
        return real;
    }

    /**
     * @return If the robot is in emergency stopped mode
     */
    public boolean isEmergencyStopped() {
        return emergencyStopped;
    }

    /**
     * @return If the robot is security stopped
     */
    public boolean isSecurityStopped() {
        return securityStopped;
    }

    /**
     * @return If a program is currently running
     */
    public boolean isProgramRunning() {
        return programRunning;
    }

    /**
     * @return If a program is currently paused
     */
    public boolean isProgramPaused() {
        return programPaused;
    }

    /**
     * @return The current robot mode
     */
    public com.ur.view.constants.dev.RobotMode getRobotMode() {
        // The return type is the enum from the dev constants package, not this snapshot class.
        return robotMode;
    }

    /**
     * @return The current control mode
     */
    public ControlMode getControlMode() {
        return controlMode;
    }

    /**
     * @return The current fraction of the maximum robot speed
     */
    public double getSpeedFraction() {
        return speedFraction;
    }

    /**
     * @return The current speed scaling
     */
    public double getSpeedScaling() {
        return speedScaling;
    }

    /**
     * @return The current speed fraction limit
     */
    public double getSpeedFractionLimit() {
        return speedFractionLimit;
    }

    /**
     * @return The current safety mode
     */
    public SafetyMode getSafetyMode() {
        return safetyMode;
    }
}
