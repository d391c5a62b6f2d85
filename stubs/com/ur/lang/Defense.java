// Stand-in for the maker's com.ur.lang library, which cannot be had here: argument checks that hand
// on to commons-lang3's Validate.
package com.ur.lang;

import java.lang.reflect.Array;

import org.apache.commons.lang3.Validate;

public final class Defense {
    private Defense() {
    }

    public static void notNull(final Object object) {
        Validate.notNull(object);
    }

    public static Object isLength(final Object array, final int length) {
        Validate.notNull(array);
        Validate.isTrue(Array.getLength(array) == length, "Expected length %d but was %d", length, Array.getLength(array));
        return array;
    }
}
