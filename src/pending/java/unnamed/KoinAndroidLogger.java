/*
 * Sends each log message to Android Log under one fixed tag, choosing the priority from the
 * level's ordinal.
 */
package unnamed;

import android.util.Log;

public final class KoinAndroidLogger extends LoggerBase {
    @Override
    public final void logAtLevel(LogLevel level, String message) {
        // Ordinal 0 logs at debug, 1 at info and 2 at warn; every other ordinal logs as error.
        int ordinal = level.ordinal();
        if (ordinal == 0) {
            Log.d("[Koin]", message);
        } else if (ordinal == 1) {
            Log.i("[Koin]", message);
        } else if (ordinal != 2) {
            Log.e("[Koin]", message);
        } else {
            Log.w("[Koin]", message);
        }
    }

    public KoinAndroidLogger(int level, boolean enabled) {
        super(level, enabled);
    }
}
