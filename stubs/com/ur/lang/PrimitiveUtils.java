// Stand-in for the maker's com.ur.lang library, which cannot be had here: fills primitive arrays.
package com.ur.lang;

import java.util.Arrays;

public final class PrimitiveUtils {
    private PrimitiveUtils() {
    }

    public static int[] initArray(final int[] array, final int value) {
        Arrays.fill(array, value);
        return array;
    }

    public static double[] initArray(final double[] array, final double value) {
        Arrays.fill(array, value);
        return array;
    }
}
