/*
 * Holds one joint's readings from a streamed snapshot: its type and mode, current and voltage,
 * motor and micro temperatures, target and actual position, and speed. All values are fixed at
 * construction. Arm indexes joints by getJointType, copies getActualPosition into its position
 * vector, and calls isMotorInitialization to decide whether the arm is in brake release.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;
import com.ur.view.constants.dev.JointMode;

@Deprecated
public class Joint implements StreamedModel{

    private JointType jointType;
    private JointMode mode;
    private float current;
    private float voltage;
    private float motorTemperature;
    private float microTemperature;
    private double targetPosition; 
    private double actualPosition;
    private double speed;
    
    /**
     * The parameters come in a different order from the field declarations: positions and speed
     * first, then the electrical and thermal values, and mode last, so check argument order when
     * calling.
     */
    public Joint(JointType jointType,
                 double actualPosition,
                 double targetPosition,
                 double speed,
                 float current,
                 float voltage,
                 float motorTemperature,
                 float microTemperature,
                 JointMode mode){
        this.jointType = jointType;
        this.actualPosition = actualPosition; 
        this.targetPosition = targetPosition; 
        this.speed = speed; 
        this.current = current;
        this.voltage = voltage; 
        this.motorTemperature = motorTemperature; 
        this.microTemperature = microTemperature;
        this.mode = mode;         
    }
    
    /**
     * Package-private, so only classes in this package such as Arm use it. It returns true only
     * for the MOTOR_INITIALISATION mode, and false when mode is null.
     */
    boolean isMotorInitialization()
    {
        return mode == JointMode.MOTOR_INITIALISATION;
    }
    
    public JointType getJointType(){
        return jointType;
    }
    
    public JointMode getMode() {
        return mode;
    }

    public float getCurrent() {
        return current;
    }

    public float getVoltage() {
        return voltage;
    }

    public float getMotorTemperature() {
        return motorTemperature;
    }

    public float getMicroTemperature() {
        return microTemperature;
    }

    public double getActualPosition() {
        return actualPosition;
    }

    public double getTargetPosition() {
        return targetPosition;
    }

    public double getSpeed() {
        return speed;
    }
    
    
}
