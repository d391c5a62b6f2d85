package com.ur.monitor.model;

import com.ur.math.Length;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Deprecated
public final class Sphere {
    /**
     * Shared constant with zero center and zero radius; it is safe to share because both fields
     * are final.
     */
    public static final Sphere ORIGIN = new Sphere(Vector3.ZERO, Length.ZERO);

    public final Vector3 center;
    public final Length radius;

    public Sphere(final Vector3 center, final Length radius) {
        this.center = center;
        this.radius = radius;
    }

    @Override
    public String toString() {
        return "Sphere[x:" + center.x() + ", y:" + center.y() + ", z:" + center.z() + ", r:" + radius + "]";
    }

    public double[] toDoubleArray() {
        // Order is x, y, z, then r. The center coordinates are copied as stored, and only the
        // radius is converted through getIn.
        return new double[] {center.x(), center.y(), center.z(), radius.getIn(Length.Unit.SI)};
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal spheres always produce equal hash codes.
        return new HashCodeBuilder()
                .append(center)
                .append(radius)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (other instanceof Sphere) {
            final Sphere otherSphere = (Sphere) other;
            return new EqualsBuilder()
                    .append(this.center, otherSphere.center)
                    .append(this.radius, otherSphere.radius)
                    .isEquals();
        } else {
            return false;
        }
    }
}
