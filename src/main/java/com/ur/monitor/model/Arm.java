/*
 * Groups the per-joint readings of one arm snapshot with its power flag, its real-robot flag and
 * its tool. The constructor indexes the given joints by JointType and copies each joint's actual
 * position into a JointPositionVector, so joint lookups and position lookups come from the same
 * input. The named getters for base through wrist3 are shortcuts into that same map.
 */
package com.ur.monitor.model;

import com.ur.monitor.StreamedModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class Arm implements StreamedModel{

    private static final int NO_OF_JOINTS = 6;
    private boolean powerOn;
    private boolean isRealRobot;
    private Tool tool;
    private Map<JointType, Joint> armJoints;
    /**
     * Starts as six NaN values, so any joint type missing from the constructor's list stays NaN
     * and makes this vector report undefined.
     */
    private JointPositionVector actualJointsPosition = new JointPositionVector();
    
    public Arm(boolean isRealRobot, boolean powerOn, Tool tool, List<Joint> joints) {
        this.isRealRobot = isRealRobot;
        this.powerOn = powerOn;
        this.tool = tool;
        this.armJoints = new HashMap<JointType, Joint>(NO_OF_JOINTS);
        // A later joint with the same type replaces the earlier one in both the map and the
        // position vector.
        for (Joint joint : joints) {
            armJoints.put(joint.getJointType(), joint);
            actualJointsPosition.setJoint(joint.getJointType(), joint.getActualPosition());
        }
    }
    
    public boolean isInBreakRelease()
    {
        // True when at least one joint is in motor initialisation; an empty joint list gives
        // false.
        boolean result = false;
        for(Joint each : armJoints.values())
        {
            result |= each.isMotorInitialization();
        }
        
        return result;
    }
    
    public boolean isPowerOn() {
        return powerOn;
    }

    public boolean isRealRobot() {
        return isRealRobot;
    }

    public Tool getTool() {
        return tool;
    }

    /**
     * Builds a new list on every call, in the map's iteration order rather than the order passed
     * to the constructor.
     */
    public List<Joint> getJoints() {
        return new ArrayList<Joint>(armJoints.values());
    }
    
    /**
     * Returns null for a type that had no joint in the constructor's list.
     */
    public Joint getJoint(JointType jointType) {
        return armJoints.get(jointType);        
    }
    
    /**
     * Returns the internal vector itself, so changes made through it alter this arm's positions.
     */
    public JointPositionVector getActualJointsPosition(){
        return actualJointsPosition;
    }
    
    public Joint getBase(){return getJoint(JointType.BASE);}
    public Joint getShoulder(){return getJoint(JointType.SHOULDER);}
    public Joint getElbow(){return getJoint(JointType.ELBOW);}
    public Joint getWrist1(){return getJoint(JointType.WRIST1);}
    public Joint getWrist2(){return getJoint(JointType.WRIST2);}
    public Joint getWrist3(){return getJoint(JointType.WRIST3);}
    
}
