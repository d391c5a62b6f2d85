// Stand-in for the maker's com.ur.math library, which cannot be had here: an immutable length.
package com.ur.math;

public final class Length {
    public static final Length ZERO = new Length(0.0, Unit.SI);

    public enum Unit {
        /** Metres. */
        SI(1.0);

        private final double metres;

        Unit(final double metres) {
            this.metres = metres;
        }
    }

    private final double metres;

    public Length(final double value, final Unit unit) {
        this.metres = value * unit.metres;
    }

    public double getIn(final Unit unit) {
        return metres / unit.metres;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Length && Double.compare(metres, ((Length) other).metres) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(metres);
    }

    @Override
    public String toString() {
        return metres + " m";
    }
}
