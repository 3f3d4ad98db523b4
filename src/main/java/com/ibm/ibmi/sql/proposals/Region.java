/*
 * Immutable offset-and-length pair, compared by value so that equal spans are interchangeable as
 * keys or list elements.
 */
package com.ibm.ibmi.sql.proposals;

/**
 * A span of text: its offset and length.
 */
public class Region {

    private final int offset;
    private final int length;

    public Region(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Region && ((Region) obj).offset == offset && ((Region) obj).length == length;
    }

    @Override
    public int hashCode() {
        // Equal regions always hash alike; for example offset 2 and length 5 give 31 * 2 + 5 = 67.
        return 31 * offset + length;
    }
}
