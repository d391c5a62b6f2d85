/*
 * Names the six arm joints from base to the third wrist and maps each to the array index 0 to 5
 * that the joint vectors use.
 */
package com.ur.monitor.model;

@Deprecated
public enum JointType {
    BASE(0),
    SHOULDER(1),
    ELBOW(2),
    WRIST1(3),
    WRIST2(4),
    WRIST3(5);

    private int jointNumber;

    JointType(final int numVal) {
        jointNumber = numVal;
    }

    public int getJointNumber() {
        return jointNumber;
    }

    /**
     * Inverse of getJointNumber; any number outside 0 to 5 returns null instead of throwing.
     */
    public static JointType fromJointNumber(final int i) {
        switch (i) {
            case 0:
                return BASE;
            case 1:
                return SHOULDER;
            case 2:
                return ELBOW;
            case 3:
                return WRIST1;
            case 4:
                return WRIST2;
            case 5:
                return WRIST3;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return name();
    }
}
