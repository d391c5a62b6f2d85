/*
 * Holds one snapshot of controller board state: a timestamp, whether the source is a real robot,
 * the digital, configurable and analog I/O, analog range and domain settings, temperature, supply
 * voltage and currents, safety state, a reduced-mode flag and the attached Euromap67 snapshot.
 * Both constructors end up assigning every field, and nothing changes the fields afterwards
 * because there are no setters. Unlike the other model classes in this package, this class is not
 * deprecated; only its older constructor is.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;
import com.ur.view.constants.dev.SafetyMode;

public class Masterboard implements StreamedModel {
    
    /**
     * This class stores the timestamp as given and does not interpret its unit or clock.
     */
    private long timestamp;
    /**
     * The deprecated constructor always sets this to true, since it has no parameter for it.
     */
    private boolean real;
    /**
     * All I/O arrays are kept as the references passed in and returned unchanged by the getters,
     * so a caller that edits a returned array edits this snapshot.
     */
    private byte[] digitalIn;
    private byte[] digitalOut;
    private byte[] configurableIn;
    private byte[] configurableOut;
    private byte[] analogInputRange;
    private byte[] analogOutputDomain;
    private double[] analogIn;
    private double[] analogOut;
    private float masterTemperature;
    private float robotVoltage48V;
    private float robotCurrent;
    private float masterIOCurrent;
    /**
     * Both constructors always overwrite the NORMAL initialiser with their argument, so a null
     * argument leaves null here rather than NORMAL.
     */
    private SafetyMode masterSafetyState = SafetyMode.NORMAL;
    private boolean reducedModeActive;
    /**
     * A nested snapshot stored exactly as supplied; the constructor does not check it for null.
     */
    private Euromap67 euromap67;
    
    @Deprecated
    public Masterboard(long timestamp, 
                       byte[] digitalIn,
                       byte[] digitalOut,
                       byte[] configurableIn,
                       byte[] configurableOut,
                       byte[] analogInputRange,
                       byte[] analogOutputDomain,
                       double[] analogIn,
                       double[] analogOut,
                       float masterTemperature,
                       float robotVoltage48V,
                       float robotCurrent,
                       float masterIOCurrent,
                       SafetyMode masterSafetyState,
                       boolean reducedModeActive,
                       Euromap67 euromap67) {
        // Delegates with real set to true and passes every other argument through in the same
        // order.
        this(timestamp, true, digitalIn, digitalOut, configurableIn, configurableOut, analogInputRange, analogOutputDomain, analogIn, 
                analogOut, masterTemperature, robotVoltage48V, robotCurrent, masterIOCurrent, masterSafetyState, reducedModeActive, euromap67);
    }

    /**
     * The parameter order matches the field declaration order, with real second. Adjacent byte
     * arrays and the two double arrays share a type, so swapping them still compiles and silently
     * mislabels the data.
     */
    public Masterboard(long timestamp, 
                       boolean real,
                       byte[] digitalIn,
                       byte[] digitalOut,
                       byte[] configurableIn,
                       byte[] configurableOut,
                       byte[] analogInputRange,
                       byte[] analogOutputDomain,
                       double[] analogIn,
                       double[] analogOut,
                       float masterTemperature,
                       float robotVoltage48V,
                       float robotCurrent,
                       float masterIOCurrent,
                       SafetyMode masterSafetyState,
                       boolean reducedModeActive,
                       Euromap67 euromap67) {
        this.timestamp = timestamp;
        this.real = real;
        this.digitalIn = digitalIn;
        this.digitalOut = digitalOut;
        this.configurableIn = configurableIn;
        this.configurableOut = configurableOut;
        this.analogInputRange = analogInputRange;
        this.analogOutputDomain = analogOutputDomain;
        this.analogIn = analogIn;
        this.analogOut = analogOut;
        this.masterTemperature = masterTemperature;
        this.robotVoltage48V = robotVoltage48V;
        this.robotCurrent = robotCurrent;
        this.masterIOCurrent = masterIOCurrent;
        this.masterSafetyState = masterSafetyState;
        this.reducedModeActive = reducedModeActive;
        this.euromap67 = euromap67;
    }

    public long getTimestamp() {
        return timestamp;
    }
    
    public boolean isReal() {
        return real;
    }

    public byte[] getDigitalIn() {
        return digitalIn;
    }

    public byte[] getDigitalOut() {
        return digitalOut;
    }
    
    public byte[] getAnalogInputRange() {
        return analogInputRange;
    }
    
    public byte[] getAnalogOutputDomain() {
        return analogOutputDomain;
    }

    public double[] getAnalogIn() {
        return analogIn;
    }

    public double[] getAnalogOut() {
        return analogOut;
    }

    public float getMasterTemperature() {
        return masterTemperature;
    }

    public float getRobotVoltage48V() {
        return robotVoltage48V;
    }

    public float getRobotCurrent() {
        return robotCurrent;
    }

    public float getMasterIOCurrent() {
        return masterIOCurrent;
    }

    public byte[] getConfigurableIn() {
        return configurableIn;
    }

    public byte[] getConfigurableOut() {
        return configurableOut;
    }

    public SafetyMode getMasterSafetyState() {
        return masterSafetyState;
    }

    public boolean isReducedModeActive() {
        return reducedModeActive;
    }

    public Euromap67 getEuromap67() {
        return euromap67;
    }
}
