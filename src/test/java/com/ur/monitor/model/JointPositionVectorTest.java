/*
 * Pins down how JointPositionVector treats undefined vectors in arithmetic and equality, its
 * inclusive tolerance comparison, the whole-turn shift of setNearTo and the degree text of
 * prettyPrintToString.
 */
package com.ur.monitor.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class JointPositionVectorTest {

    @Test
    void addAndSubRefuseUndefinedOperands() {
        JointPositionVector vector = new JointPositionVector(1, 2, 3, 4, 5, 6);
        // An undefined operand leaves the vector unchanged, for both add and sub.
        vector.add(new JointPositionVector());
        vector.sub(new JointPositionVector());
        assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6}, vector.getJoints());

        JointPositionVector undefined = new JointPositionVector();
        undefined.add(vector);
        assertTrue(undefined.isUndefined());

        vector.add(new JointPositionVector(1, 1, 1, 1, 1, 1));
        // Adding ones gives (2, 3, 4, 5, 6, 7); subtracting 2 from the last joint alone then gives
        // 5.
        vector.sub(new JointPositionVector(0, 0, 0, 0, 0, 2));
        assertArrayEquals(new double[] {2, 3, 4, 5, 6, 5}, vector.getJoints());
    }

    @Test
    void undefinedVectorsEqualEachOtherOnly() {
        JointPositionVector partly = new JointPositionVector(Double.NaN, 1, 2, 3, 4, 5);
        // A single NaN joint makes the whole vector undefined, so it equals the no-argument
        // vector, and it is unequal to a defined one whichever side calls equals.
        assertEquals(new JointPositionVector(), partly);
        assertNotEquals(new JointPositionVector(0, 1, 2, 3, 4, 5), partly);
        assertNotEquals(partly, new JointPositionVector(0, 1, 2, 3, 4, 5));
    }

    @Test
    void epsilonEqualsIsInclusive() {
        JointPositionVector zero = new JointPositionVector(0, 0, 0, 0, 0, 0);
        JointPositionVector near = new JointPositionVector(0, 0, 0, 0, 0, -0.5);
        // A gap of exactly 0.5 passes at tolerance 0.5, so the bound is inclusive; null and
        // undefined arguments give false rather than throwing.
        assertTrue(zero.epsilonEquals(near, 0.5));
        assertFalse(zero.epsilonEquals(near, 0.4));
        assertFalse(zero.epsilonEquals(null, 1));
        assertFalse(zero.epsilonEquals(new JointPositionVector(), 1));
    }

    @Test
    void setNearToShiftsByWholeTurns() {
        JointPositionVector vector = new JointPositionVector(7, -7, 3, 0, 0, 0);
        vector.setNearTo(new JointPositionVector(0, 0, 0, 0, 0, 0));
        // 7 and -7 lie more than pi from 0, so each moves by one full turn, to about 0.717 and
        // -0.717; 3 lies within pi and stays.
        assertArrayEquals(new double[] {7 - 2 * Math.PI, 2 * Math.PI - 7, 3, 0, 0, 0}, vector.getJoints(), 1e-12);
    }

    @Test
    void prettyPrintShowsDegreesToTenths() {
        JointPositionVector vector = new JointPositionVector(0.5, -Math.PI / 2, 3.14159, 0, 1, -0.05);
        // Radians become degrees rounded to one decimal: 0.5 is 28.648 and shows 28.6, 3.14159 is
        // 179.9998 and shows 180.0, -0.05 is -2.865 and shows -2.9; an undefined vector gives
        // fixed text that starts with a space.
        assertEquals("(28.6, -90.0, 180.0, 0.0, 57.3, -2.9)", JointPositionVector.prettyPrintToString(vector));
        assertEquals(" -- Undefined --", JointPositionVector.prettyPrintToString(new JointPositionVector()));
    }
}
