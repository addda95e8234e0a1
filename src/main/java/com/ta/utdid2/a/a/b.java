/*
 * decode always throws UnsupportedOperationException, so any call to it fails at run time.
 */
package com.ta.utdid2.a.a;

/**
 * Referenced by {@link a}; present so that it compiles. Its decoding is not part of this tree.
 */
class b {

    static byte[] decode(byte[] input, int flags) {
        throw new UnsupportedOperationException("not available");
    }
}
