/*
 * Represents a six-value pose as a position vector and a rotation vector. It can be built from
 * tuples, an array, six doubles, another pose, or six doubles read from a binary stream. The copy
 * constructors, the tuple constructor and set copy values, while getPos, getRot, setPos and setRot
 * share the vector objects themselves. Equality compares the fields by reflection and requires the
 * exact Pose6d class; epsilonEquals is the tolerance-based alternative.
 */
package com.ur.monitor.model;

import com.ur.lang.EqualsBuilder;
import com.ur.lang.HashCodeBuilder;
import com.ur.util.logging.Log;

import java.io.DataInput;
import java.io.IOException;

import javax.inject.Inject;
import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

@Deprecated
public class Pose6d {
    private Vector3d pos;
    private Vector3d rot;

    @Inject
    public Pose6d() {
        pos = new Vector3d();
        rot = new Vector3d();
    }

    public Pose6d(Tuple3d pos, Tuple3d rot) {
        this.pos = new Vector3d(pos);
        this.rot = new Vector3d(rot);
    }

    public Pose6d(Pose6d pose) {
        this.pos = new Vector3d(pose.pos);
        this.rot = new Vector3d(pose.rot);
    }

    public Pose6d(double[] values) {
        if (values.length == 6) {
            this.pos = new Vector3d(values[0], values[1], values[2]);
            this.rot = new Vector3d(values[3], values[4], values[5]);
        } else {
            Log.error("Tried to instantiate Pose6d with vector that was not of length 6: " + values);
            this.pos = new Vector3d();
            this.rot = new Vector3d();
        }
    }

    public Pose6d(double x, double y, double z, double rx, double ry, double rz) {
        this.pos = new Vector3d(x, y, z);
        this.rot = new Vector3d(rx, ry, rz);
    }

    public void appendAsScriptCode(final StringBuffer sb) {
        // Writes the same p[x,y,z,rx,ry,rz] text that toString produces.
        sb.append(toString());
    }

    public Vector3d getPos() {
        // Returns the internal vector, so changing it changes this pose.
        return pos;
    }

    public void setPos(final Vector3d pos) {
        // Stores the given vector without copying, so later changes the caller makes to it show up
        // in this pose.
        this.pos = pos;
    }

    public Vector3d getRot() {
        return rot;
    }

    public void setRot(final Vector3d rot) {
        this.rot = rot;
    }

    public void set(final Pose6d pose) {
        // Copies values into the existing vectors, so anyone holding them from getPos or getRot
        // sees the new pose.
        this.pos.set(pose.pos);
        this.rot.set(pose.rot);
    }

    public double getX() {
        return pos.x;
    }

    public double getY() {
        return pos.y;
    }

    public double getZ() {
        return pos.z;
    }

    public double getRX() {
        return rot.x;
    }

    public double getRY() {
        return rot.y;
    }

    public double getRZ() {
        return rot.z;
    }

    public double[] toArray() {
        return new double[] {getX(), getY(), getZ(), getRX(), getRY(), getRZ()};
    }

    public static Pose6d from(final DataInput stream) throws IOException {
        // Java evaluates arguments left to right, so the six doubles are read in the order x, y,
        // z, rx, ry, rz.
        return new Pose6d(stream.readDouble(), stream.readDouble(), stream.readDouble(), stream.readDouble(), stream.readDouble(), stream.readDouble());
    }

    @Override
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this, new String[0]);
    }

    public boolean epsilonEquals(Pose6d other, double epsilon) {
        // Each component may differ by at most epsilon in absolute value, so x values of 1.0 and
        // 1.05 match with an epsilon of 0.1.
        return pos.epsilonEquals(other.pos, epsilon) && rot.epsilonEquals(other.rot, epsilon);
    }

    @Override
    public boolean equals(Object obj) {
        // A subclass instance never equals a Pose6d, because the classes must match exactly.
        if (obj == null || !obj.getClass().equals(Pose6d.class)) {
            return false;
        }
        return EqualsBuilder.reflectionEquals(this, obj, new String[0]);
    }

    @Override
    public String toString() {
        return "p[" + pos.x + "," + pos.y + "," + pos.z +
               "," + rot.x + "," + rot.y + "," + rot.z + "]";
    }

    public Vector3 getPosition() {
        // Builds a new Vector3 from the current position components on every call.
        return new Vector3(getX(), getY(), getZ());
    }

    public Vector3 getRotation() {
        return new Vector3(getRX(), getRY(), getRZ());
    }
}
