/*
 * UTF-8 codec that validates while decoding: malformed byte ranges are reported and yield null
 * instead of text, and validation is always switched on.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Utf8Processor extends Utf8Codec {
    @Override
    public final String decode(byte[] bytes, int offset, int length) {
        String str = new String(bytes, offset, length, StandardCharsets.UTF_8);
        // A replacement character may come from malformed input; re-encoding tells the two apart.
        if (str.indexOf(65533) >= 0) {
            byte[] reencoded = str.getBytes(StandardCharsets.UTF_8);
            // Input that truly contained U+FFFD round-trips byte for byte and passes; substituted
            // bytes do not.
            if (!Arrays.equals(reencoded, Arrays.copyOfRange(bytes, offset, length + offset))) {
                ProtoErrors.report("Protocol message had invalid UTF-8.");
                return null;
            }
        }
        return str;
    }

    @Override
    public final int encodedLength(String str, byte[] bytes, int offset, int length) {
        // Delegates to Utf8Codec.encode with the same arguments and returns its result.
        return Utf8Codec.encode(str, bytes, offset, length);
    }

    @Override
    public final boolean isValidationEnabled() {
        return true;
    }
}
