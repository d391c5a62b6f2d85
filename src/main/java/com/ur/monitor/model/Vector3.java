/*
 * Holds an immutable three-dimensional value, such as a position or a sphere's center. Two vectors
 * are equal when their three components are.
 */
package com.ur.monitor.model;

import java.util.Arrays;

public final class Vector3 {
    public static final Vector3 ZERO = new Vector3(0.0, 0.0, 0.0);

    private final double x;
    private final double y;
    private final double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double x() {
        return x;
    }

    public double y() {
        return y;
    }

    public double z() {
        return z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Vector3 && Arrays.equals(toArray(), ((Vector3) other).toArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(toArray());
    }

    private double[] toArray() {
        return new double[] {x, y, z};
    }
}
