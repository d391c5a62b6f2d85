// Stand-in for the maker's com.ur.lang library, which cannot be had here: hands on to
// commons-lang3's EqualsBuilder.
package com.ur.lang;

public class EqualsBuilder extends org.apache.commons.lang3.builder.EqualsBuilder {
}
