/*
 * Applies permitUnsafeIntentLaunch to the given StrictMode VM policy builder and returns what that
 * call returns.
 */
package unnamed;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static StrictMode.VmPolicy.Builder permitUnsafeIntents(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
