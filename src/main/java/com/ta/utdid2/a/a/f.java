/*
 * a always throws UnsupportedOperationException, whatever input it gets.
 */
package com.ta.utdid2.a.a;

/**
 * Referenced by {@link a}; present so that it compiles. Its transform is not part of this tree.
 */
class f {

    static byte[] a(byte[] data) {
        throw new UnsupportedOperationException("not available");
    }
}
