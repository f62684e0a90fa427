/*
 * Text and file helpers, each guarded by CrashShield. A method returns null at once when
 * crashedObjects already holds its class or instance, and any throwable inside is recorded and
 * turned into null. getModelDir locates or creates the "facebook_ml/" directory.
 * normalizeWhitespace trims both ends and collapses inner whitespace. encodeToUtf8Ints feeds that
 * normalized text into a fixed 128-int array of UTF-8 bytes.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collection;

public final class MlTextHelper {
    public static final MlTextHelper INSTANCE = new MlTextHelper();

    public static final File getModelDir() {
        if (CrashShield.crashedObjects.contains(MlTextHelper.class)) {
            return null;
        }
        try {
            // The directory sits under getFilesDir() of whatever com.facebook.g.a() returns. It is
            // reused if present and created with its parents if not; when neither works, null is
            // returned.
            File file = new File(com.facebook.g.a().getFilesDir(), "facebook_ml/");
            if (file.exists() || file.mkdirs()) {
                return file;
            }
            return null;
        } catch (Throwable th) {
            CrashShield.recordCrash(MlTextHelper.class, th);
            return null;
        }
    }

    public final String normalizeWhitespace(String str) {
        if (CrashShield.crashedObjects.contains(this)) {
            return null;
        }
        try {
            // length starts at the last index; an empty string gives -1, skips the loop and yields
            // "".
            int length = str.length() - 1;
            int i = 0;
            boolean z = false;
            // trims characters up to and including the space from both ends
            while (i <= length) {
                // While z is false the front char at i is tested, afterwards the back char at
                // length. Example "  a b  ": i moves from 0 to 2, then length drops from 6 to 4,
                // leaving "a b".
                boolean z2 = Intrinsics.compare(str.charAt(!z ? i : length), 32) <= 0;
                if (z) {
                    if (!z2) {
                        break;
                    }
                    length--;
                } else if (z2) {
                    i++;
                } else {
                    z = true;
                }
            }
            String string = str.subSequence(i, length + 1).toString();
            // Splitting on whitespace runs and rejoining with one space turns "a \t b" into "a b".
            String joined = TextUtils.join(" ", (String[]) ((Collection) new Pattern2("\\s+").split(string, 0)).toArray(new String[0]));
            return joined;
        } catch (Throwable th) {
            // Any throwable, including one from a null str, is recorded against this instance and
            // becomes a null result.
            CrashShield.recordCrash(this, th);
            return null;
        }
    }

    public final int[] encodeToUtf8Ints(String str) {
        if (CrashShield.crashedObjects.contains(this)) {
            return null;
        }
        try {
            // The result always has 128 slots; UTF-8 bytes past the 128th are dropped and shorter
            // text leaves zeros.
            int[] iArr = new int[128];
            String normalized = normalizeWhitespace(str);
            Charset charsetForName = Charset.forName("UTF-8");
            // If normalizeWhitespace returned null, getBytes throws, and the catch turns that into
            // a null result.
            byte[] bytes = normalized.getBytes(charsetForName);
            for (int i = 0; i < 128; i++) {
                if (i < bytes.length) {
                    // Masking with 255 yields the unsigned byte, so -61 becomes 195.
                    iArr[i] = bytes[i] & 255;
                } else {
                    iArr[i] = 0;
                }
            }
            return iArr;
        } catch (Throwable th) {
            CrashShield.recordCrash(this, th);
            return null;
        }
    }
}
