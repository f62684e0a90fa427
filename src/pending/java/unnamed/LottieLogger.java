/*
 * Logs each distinct warning text at most once with the tag "LOTTIE", remembering sent texts in
 * the static set o59.a.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

public final class LottieLogger {
    public static final o59 logger = new o59();

    public static void init() {
        logger.getClass();
    }

    public static void warnOnce(String warning) {
        logger.getClass();
        HashSet hashSet = o59.a;
        if (hashSet.contains(warning)) {
            return;
        }
        Log.w("LOTTIE", warning, null);
        // Added only after logging. Both methods share this set, so a text already sent by one is
        // dropped by the other whatever throwable is passed.
        hashSet.add(warning);
    }

    public static void warnOnceWithThrowable(String warning, Throwable t) {
        logger.getClass();
        HashSet hashSet = o59.a;
        if (hashSet.contains(warning)) {
            return;
        }
        Log.w("LOTTIE", warning, t);
        hashSet.add(warning);
    }
}
