/*
 * Checks how Pose6d reads from a data stream, the script text it writes, and its value equality
 * and tolerance comparison.
 */
package com.ur.monitor.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.jupiter.api.Test;

class Pose6dTest {

    @Test
    void readsSixDoublesInOrderAndWritesScriptText() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (double value : new double[] {1, 2, 3, 4, 5, 6}) {
            out.writeDouble(value);
        }
        // DataOutputStream writes big-endian doubles, so from reads six of them in that byte order
        // and keeps them in the order written.
        Pose6d pose = Pose6d.from(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6}, pose.toArray());

        StringBuffer script = new StringBuffer();
        pose.appendAsScriptCode(script);
        // The script form is p followed by a bracketed list of the six values in Java's default
        // double text, with no spaces.
        assertEquals("p[1.0,2.0,3.0,4.0,5.0,6.0]", script.toString());
    }

    @Test
    void equalsByValueForTheExactClassOnly() {
        Pose6d pose = new Pose6d(1, 2, 3, 4, 5, 6);
        Pose6d same = new Pose6d(new double[] {1, 2, 3, 4, 5, 6});
        assertEquals(pose, same);
        assertEquals(pose.hashCode(), same.hashCode());
        assertNotEquals(pose, new Pose6d(1, 2, 3, 4, 5, 7));
        // An anonymous subclass holding the same values is not equal, so equals compares exact
        // classes.
        assertNotEquals(pose, new Pose6d(pose) {});
        // A two-element array gives a pose equal to the no-argument one, so a too-short array does
        // not throw here.
        assertEquals(new Pose6d(), new Pose6d(new double[] {1, 2}));
    }

    @Test
    void epsilonEqualsIsInclusive() {
        Pose6d pose = new Pose6d(1, 2, 3, 4, 5, 6);
        assertTrue(pose.epsilonEquals(new Pose6d(1.5, 2, 3, 4, 5, 6), 0.5));
        assertFalse(pose.epsilonEquals(new Pose6d(1, 2, 3, 4, 5, 6.5), 0.4));
    }
}
