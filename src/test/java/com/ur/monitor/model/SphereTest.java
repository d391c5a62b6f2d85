/*
 * Checks that Sphere gives its center and radius as one array in metres and compares by both
 * center and radius.
 */
package com.ur.monitor.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.ur.math.Length;

import org.junit.jupiter.api.Test;

class SphereTest {

    @Test
    void givesCenterAndRadiusInSi() {
        Sphere sphere = new Sphere(new Vector3(1, 2, 3), new Length(0.25, Length.Unit.SI));
        // The array holds the center's x, y and z followed by the radius in SI units.
        assertArrayEquals(new double[] {1, 2, 3, 0.25}, sphere.toDoubleArray());
    }

    @Test
    void equalsByValue() {
        Sphere sphere = new Sphere(new Vector3(1, 2, 3), new Length(0.25, Length.Unit.SI));
        Sphere same = new Sphere(new Vector3(1, 2, 3), new Length(0.25, Length.Unit.SI));
        assertEquals(sphere, same);
        assertEquals(sphere.hashCode(), same.hashCode());
        assertNotEquals(sphere, new Sphere(new Vector3(1, 2, 3), Length.ZERO));
        assertNotEquals(sphere, new Sphere(Vector3.ZERO, new Length(0.25, Length.Unit.SI)));
        assertEquals(Sphere.ORIGIN, new Sphere(new Vector3(0, 0, 0), new Length(0, Length.Unit.SI)));
    }
}
