/*
 * Checks that Arm picks its joints out of a list by JointType, builds the actual joint positions
 * from them and reports brake release, and that joint numbers and speed vectors are validated.
 */
package com.ur.monitor.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ur.view.constants.dev.JointMode;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ArmTest {

    private static Joint joint(JointType type, JointMode mode) {
        // Each joint's position is its joint number divided by 10, so joints 0 to 5 read 0, 0.1
        // and so on up to 0.5.
        return new Joint(type, type.getJointNumber() / 10.0, 0, 0, 0, 0, 0, 0, mode);
    }

    @Test
    void jointsAreFoundByType() {
        List<Joint> joints = new ArrayList<>();
        for (JointType type : JointType.values()) {
            joints.add(joint(type, JointMode.NOT_RESPONDING));
        }
        Arm arm = new Arm(true, true, null, joints);
        // Joints were added in JointType order, so the elbow, found by type, is the list's third
        // entry.
        assertSame(joints.get(2), arm.getElbow());
        assertArrayEquals(new double[] {0, 0.1, 0.2, 0.3, 0.4, 0.5}, arm.getActualJointsPosition().getJoints());
        assertFalse(arm.isInBreakRelease());

        // A single joint in MOTOR_INITIALISATION is enough for the arm to report brake release.
        joints.set(4, joint(JointType.WRIST2, JointMode.MOTOR_INITIALISATION));
        assertTrue(new Arm(true, true, null, joints).isInBreakRelease());
    }

    @Test
    void missingJointLeavesPositionsUndefined() {
        Arm arm = new Arm(true, true, null, List.of(joint(JointType.BASE, JointMode.NOT_RESPONDING)));
        assertNull(arm.getWrist3());
        // With five joints absent, their getters give null and the whole position vector is
        // undefined rather than partly filled.
        assertTrue(arm.getActualJointsPosition().isUndefined());
    }

    @Test
    void jointNumbersAndSpeedsAreChecked() {
        assertThrows(IllegalArgumentException.class, () -> new JointSpeedVector(new double[5]));
        for (JointType type : JointType.values()) {
            assertSame(type, JointType.fromJointNumber(type.getJointNumber()));
        }
        assertNull(JointType.fromJointNumber(6));
        assertNull(JointType.fromJointNumber(-1));
    }
}
