/*
 * Static helpers that turn zigzag-encoded ints and longs back into signed values; for example, 3
 * gives -2.
 */
package unnamed;

public class ZigZagUtil {
    public static int decodeZigZagInt(int encoded) {
        return (encoded >>> 1) ^ (-(encoded & 1));
    }

    public static long decodeZigZagLong(long encoded) {
        return (encoded >>> 1) ^ (-(1 & encoded));
    }
}
