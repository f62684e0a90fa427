/*
 * Builds strings by transforming byte arrays in place, asks CodecList for decoders matching the
 * first string, and logs another string followed by whether any were found. It then returns one of
 * two further strings depending on that result.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class TextTables {
    public static String loadText() {
        // Each string goes through the same steps: XOR the bytes, decode as UTF-8, then intern.
        byte[] str = {};
        byte[] comment = {};
        transformBytes(str, comment);
        String nameText = new String(str, StandardCharsets.UTF_8).intern();
        List names = (List) CodecList.getDecoders(nameText, true, false);

        // Decoded but not used.
        byte[] str1 = {};
        byte[] comment1 = {};
        transformBytes(str1, comment1);
        new String(str1, StandardCharsets.UTF_8).intern();

        // hasNames picks the return value: the str3 string when no decoders were found, otherwise
        // the str4 string.
        boolean hasNames = !names.isEmpty();

        byte[] str2 = {};
        byte[] comment2 = {};
        transformBytes(str2, comment2);
        String sthText = new String(str2, StandardCharsets.UTF_8).intern();

        AppLog.Companion logger = AppLog.Companion;
        logger.debug(sthText + hasNames);

        if (!hasNames) {
            byte[] str3 = {};
            byte[] comment3 = {};
            transformBytes(str3, comment3);
            return new String(str3, StandardCharsets.UTF_8).intern();
        }
        byte[] str4 = {};
        byte[] comment4 = {};
        transformBytes(str4, comment4);
        return new String(str4, StandardCharsets.UTF_8).intern();
    }

    // XORs each byte of str in place with the byte of comment at the same index.
    public static void transformBytes(byte[] str, byte[] comment) {
        while (true) {
            int i = 0;

            // comment must be at least as long as str, or indexing it throws
            // ArrayIndexOutOfBoundsException.
            while (i < str.length) {
                byte b = str[i];
                byte c = comment[i];

                str[i] = (byte) (b ^ c);

                i = i + 1;
            }

            return;
        }
    }

}
