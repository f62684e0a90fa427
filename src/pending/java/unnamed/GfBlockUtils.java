/*
 * Shifts a 16-byte block left by one bit as one big-endian value, each byte taking the top bit of
 * the next; other lengths are reported and give null.
 */
package unnamed;

public final class GfBlockUtils {
    public static byte[] doubleBlock(byte[] block) {
        byte[] doubled = new byte[16];
        if (block.length != 16) {
            ErrorLog.report("value must be a block.");
            return null;
        }
        for (int i = 0; i < 16; i++) {
            doubled[i] = (byte)(block[i] << 1 & -2);
            if (i < 15) {
                doubled[i] = (byte)((block[i + 1] >> 7 & 1) | doubled[i]);
            }
        }
        // If byte 0's top bit was set, the arithmetic shift gives -1 and the mask leaves -121,
        // which is XORed into byte 15; otherwise 0 is.
        doubled[15] = (byte)((block[0] >> 7 & -121) ^ doubled[15]);
        return doubled;
    }
}
