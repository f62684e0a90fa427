/*
 * Holds three stateless static helpers: one packs two floats into a long, one takes a five-byte
 * prefix of a SHA-1 digest over two byte arrays, and one appends any element to an Appendable.
 */
package unnamed;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import kotlin.jvm.functions.Function1;

public class HashUtils {
    public static final HashUtils INSTANCE = new HashUtils();

    public static final long packFloats(float val1, float val2) {
        long firstBits = ((long) Float.floatToRawIntBits(val1));
        // The mask stops a negative val2 from sign-extending over the high half; for example, raw
        // bits 0x80000000 stay 0x0000000080000000 before the OR.
        return (firstBits << 32) | (((long) Float.floatToRawIntBits(val2)) & 0xffffffffL);
    }

    public static final byte[] sha1Prefix(byte[] tokenParts, byte[] contextId) throws NoSuchAlgorithmException {
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(new byte[]{});
        sha1.update(tokenParts);
        sha1.update(contextId);
        byte[] full = sha1.digest();
        if (full.length < 4) {
            return null;
        }
        // The result always has five bytes: a leading zero, then the first four digest bytes
        // computed over tokenParts followed by contextId.
        return new byte[]{0, full[0], full[1], full[2], full[3]};
    }

    public static void appendTo(Appendable appendable, Object element, Function1 transform) throws IOException {
        // A non-null transform wins, and its result is cast to CharSequence; otherwise null and
        // CharSequence values are appended as they are, a Character as a single char, and anything
        // else through toString.
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(element.toString());
        }
    }
}
