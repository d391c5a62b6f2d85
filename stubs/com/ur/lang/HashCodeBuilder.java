// Stand-in for the maker's com.ur.lang library, which cannot be had here: hands on to
// commons-lang3's HashCodeBuilder.
package com.ur.lang;

public class HashCodeBuilder extends org.apache.commons.lang3.builder.HashCodeBuilder {

    /** commons-lang3 wants an odd seed, so the lowest bit is set. */
    public HashCodeBuilder(final int seed) {
        super(seed | 1, 37);
    }
}
