/*
 * Computes once, when the class loads, whether the device runs API 28 or later.
 */
package unnamed;

import android.os.Build;

/**
 * SDK version checks.
 */
public final class VersionChecks {
    public static final boolean IS_API_28_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
}
