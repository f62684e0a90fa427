/*
 * Asks the integrity-detection model to label a piece of text and reports whether the label is
 * anything but "none". Every step runs under CrashShield: an object already recorded as crashing
 * returns false at once, and thrown errors are recorded and in most paths turn into false.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class IntegrityDetector {
    public static final IntegrityDetector INSTANCE = new IntegrityDetector();

    public static boolean checked;
    public static boolean detected;

    public final boolean checkIntegrity(String text) {
        Set<Object> crashingObjects = CrashShield.crashingObjects;
        if (crashingObjects.contains(this)) {
            return false;
        }
        boolean crashed;
        Throwable error;
        try {
            crashed = crashingObjects.contains(this);
        } catch (Throwable th) {
            error = th;
            CrashShield.recordCrash(this, error);
            return false;
        }
        String result = null;
        if (!crashed) {
            try {
                // The model takes a dense feature row alongside the text; here all 30 features are
                // zero, so only the text varies.
                float[] features = new float[30];
                Arrays.fill(features, 0.0F);
                String[] predicted = ModelManager.predict(
                        ModelManager.Task.MTML_INTEGRITY_DETECT,
                        new float[][]{features},
                        new String[]{text});
                if (predicted != null) {
                    // A null prediction array and a null first label both count as "none", which
                    // yields false.
                    result = predicted[0] != null ? predicted[0] : "none";
                } else {
                    result = "none";
                }
            } catch (Throwable th) {
                try {
                    CrashShield.recordCrash(this, th);
                } catch (Throwable th2) {
                    error = th2;
                    CrashShield.recordCrash(this, error);
                    return false;
                }
            }
        }
        try {
            return !"none".equals(result);
        } catch (Throwable th) {
            error = th;
        }
        CrashShield.recordCrash(this, error);
        return false;
    }
}
