/*
 * Holds six joint speeds indexed by JointType number, readable by type or by index, with no
 * setters.
 */
package com.ur.monitor.model;

import com.ur.lang.Defense;
import com.ur.lang.PrimitiveUtils;

@Deprecated
public class JointSpeedVector {
    public static final int NUMBER_OF_JOINTS = JointType.values().length;
    /**
     * A shared all-NaN instance that serves as the undefined speed value.
     */
    public static final JointSpeedVector UNDEFINED = new JointSpeedVector(PrimitiveUtils.initArray(new double[NUMBER_OF_JOINTS], Double.NaN));

    private final double[] speed;

    public JointSpeedVector(final double[] jointSpeeds) {
        // The argument is checked against the joint count by Defense.isLength, and whatever that
        // call returns is what gets stored.
        speed = (double[]) Defense.isLength(jointSpeeds, NUMBER_OF_JOINTS);
    }

    public double getJoint(final JointType type) {
        return speed[type.getJointNumber()];
    }

    public double getJoint(final int i) {
        return speed[i];
    }

}
