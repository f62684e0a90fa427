/*
 * Holds two shared 1024-element scratch arrays, one byte, one int.
 */
package unnamed;

public final class DecodeBuffers {
    public static final byte[] scratchBytes = new byte[1024];
    public static final int[] scratchInts = new int[1024];
}
