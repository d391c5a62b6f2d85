/*
 * Holds six joint angles indexed by JointType number and offers in-place arithmetic, comparison
 * and formatting on them. A vector is undefined while any entry is NaN, which is the state the
 * no-argument constructor starts in. add and sub refuse to work on undefined operands and only
 * log, while equality treats any two undefined vectors as equal. Every constructor copies the
 * incoming array and getJoints returns a copy, but the setters, add, sub, scale and setNearTo
 * change this instance in place.
 */
package com.ur.monitor.model;

import com.ur.lang.Defense;
import com.ur.lang.HashCodeBuilder;
import com.ur.lang.PrimitiveUtils;
import com.ur.util.logging.Log;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

@Deprecated
public class JointPositionVector implements Serializable, Cloneable {
    private static final long serialVersionUID = 41L;

    private boolean isUndefined;

    /**
     * Always exactly six entries, because every constructor ends in Arrays.copyOf with length 6.
     */
    private final double[] joint;

    @Inject
    public JointPositionVector() {
        this(PrimitiveUtils.initArray(new double[6], Double.NaN));
    }

    public JointPositionVector(double j0, double j1, double j2, double j3, double j4, double j5) {
        this(new double[] { j0, j1, j2, j3, j4, j5 });
    }

    public JointPositionVector(JointPositionVector jointPositionVector) {
        // Goes through the array constructor, which copies, so the two vectors never share
        // storage; clone relies on this.
        this(jointPositionVector.joint);
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public JointPositionVector clone() {
        return new JointPositionVector(this);
    }

    public JointPositionVector(double[] joint) {
        // A shorter array is padded with 0.0 and a longer one is cut to six entries, so {1, 2}
        // becomes {1, 2, 0, 0, 0, 0}.
        this.joint = Arrays.copyOf(joint, 6);
    }

    public boolean isUndefined() {
        // Scans all six entries and returns true at the first NaN.
        for (int i = 0; i < 6; i++) {
            if (Double.isNaN(joint[i])) {
                return true;
            }
        }
        return false;
    }

    public void set(final JointPositionVector jpv) {
        Defense.notNull(jpv);
        // Copies value by value, so a NaN in the source makes this vector undefined too.
        for (JointType each : JointType.values()) {
            setJoint(each, jpv.getJoint(each));
        }
    }

    public double getJoint(final int i) {
        return joint[i];
    }

    public double getJoint(final JointType jointType) {
        return joint[jointType.getJointNumber()];
    }

    public void setJoint(final int i, final double jointPosition) {
        joint[i] = jointPosition;
    }

    public void setJoint(final JointType jointType, final double jointPosition) {
        joint[jointType.getJointNumber()] = jointPosition;
    }

    public void add(final JointPositionVector jpv) {
        // Both operands must be fully defined; otherwise this vector is left unchanged and only an
        // error is logged.
        if (!this.isUndefined() && !jpv.isUndefined()) {
            for (JointType each : JointType.values()) {
                joint[each.getJointNumber()] += jpv.getJoint(each);
            }
        }
        else {
            Log.error("Adding undefined JointPositionVector");        
        }
    }

    public void sub(final JointPositionVector jpv) {
        // Same rule as add: any undefined operand means no change, only a logged error.
        if (!this.isUndefined() && !jpv.isUndefined()) {
            for (JointType each : JointType.values()) {
                joint[each.getJointNumber()] -= jpv.getJoint(each);
            }
        }
        else {
            Log.error("Subtracting undefined JointPositionVector");
        }

    }

    public double getNorm() {
        double norm = 0.0;
        for (JointType each : JointType.values()) {
            // Euclidean length of the six angles: (3, 4, 0, 0, 0, 0) gives 5, and any NaN entry
            // makes the result NaN.
            norm += joint[each.getJointNumber()] * joint[each.getJointNumber()];
        }
        norm = Math.sqrt(norm);
        return norm;
    }

    public void scale(final double factor) {
        // Multiplies every entry without checking definedness, so NaN entries stay NaN.
        for (int i = 0; i < JointType.values().length; i++) {
            joint[i] *= factor;
        }
    }

    public boolean equals(final JointPositionVector jpv) {
        // Two undefined vectors compare equal whatever their numbers. A defined vector never
        // equals an undefined one, because a NaN entry always fails the != test below.
        if (this.isUndefined()) {
            return jpv.isUndefined();
        }
        for (JointType each : JointType.values()) {
            if(getJoint(each) != jpv.getJoint(each)) return false;
        }
        return true;
    }

    public boolean epsilonEquals(JointPositionVector targetPosition, double epsilon){
        // Returns false rather than throwing for a null target, and false whenever either side is
        // undefined.
        if(isUndefined() || targetPosition == null || targetPosition.isUndefined()){
            return false;
        }
        return epsilonEquals(joint, targetPosition.getJoints(), epsilon);
    }

    public static boolean epsilonEquals(final double[] joint1, final double[] joint2, final double epsilon) {
        // Compares the first six entries, so both arrays must hold at least six. The bound is
        // inclusive, so a difference exactly equal to epsilon still matches.
        for(int i = 0; i < JointType.values().length; i++) {
            double diff = Math.abs(joint1[i] - joint2[i]);
            if(diff > epsilon) return false;
        }
        return true;
    }

    // Shifts each joint by whole turns until it lies within PI of the reference
    public void setNearTo(JointPositionVector nearTo){
        for (JointType each : JointType.values()) {
            // For example, 7.0 against a reference of 0.0 becomes 7.0 - 2π ≈ 0.717. A NaN on
            // either side fails both tests and is left as it is.
            while(getJoint(each) - nearTo.getJoint(each) > Math.PI) {
                setJoint(each, getJoint(each) - 2*Math.PI);
            }
            while(getJoint(each) - nearTo.getJoint(each) < -Math.PI) {
                setJoint(each, getJoint(each) + 2*Math.PI);
            }
        }
    }

    public double[] getJoints() {
        return Arrays.copyOf(joint, 6);
    }

    public static String prettyPrintToString(final JointPositionVector jps) {
        if (jps.isUndefined()) {
            return " -- Undefined --";
        }

        StringBuilder s = new StringBuilder("(");
        for (int i = 0; i < 6; i++) {
            // Converts radians to degrees rounded to tenths, so 0.5 rad (28.648 degrees) prints as
            // 28.6 and -PI/2 as -90.0.
            final double degrees = 180 * jps.getJoint(i) / Math.PI;
            s.append(String.format(Locale.ROOT, "%.1f", degrees));
            if (i != 5) {
                s.append(", ");
            }
            else {
                s.append(")");
            }
        }
        return s.toString();
    }

    @Override
    public int hashCode() {
        // Undefined vectors are all equal, so they share one hash code.
        if (isUndefined()) {
            return 0;
        }
        return new HashCodeBuilder(100000).append(joint).toHashCode();
    }

    @Override
    public boolean equals(final Object jointPositionVector) {
        if (jointPositionVector instanceof JointPositionVector) {
            return this.equals((JointPositionVector) jointPositionVector);
        }
        return false;
    }

    @Override
    public String toString() {

        if (isUndefined()) {
            return "-- Undefined robot configuration --";
        }
        return Arrays.toString(joint);
    }

    /**
     * Formats the six raw radian values with the given format, separated by single spaces.
     */
    public String toString(final DecimalFormat f) {

        if (isUndefined()) {
            return "-- Undefined robot configuration --";
        }
        return f.format(joint[0]) + " " + f.format(joint[1]) + " " + f.format(joint[2]) + " "
                + f.format(joint[3]) + " " + f.format(joint[4]) + " " + f.format(joint[5]);
    }

    /**
     * Feeds joints 0 through 5, in order, to the matching entry of link, so the array must have at
     * least six entries.
     */
    public void transform(final LinkTransform[] link) {
        for (int i = 0; i < joint.length; i++) {
            link[i].acceptCoordinateTransformation(getJoint(i));
        }
    }

    /**
     * Callback that transform calls once per joint coordinate.
     */
    public interface LinkTransform {
        void acceptCoordinateTransformation(double coordinate);
    }
}
