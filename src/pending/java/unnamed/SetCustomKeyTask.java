/*
 * A Runnable that records one custom key and value pair in the crash controller's metadata store
 * when run. The pair is captured at construction. An IllegalArgumentException from the store is
 * rethrown in debuggable apps. Otherwise, including when the controller has no context, it is
 * logged and the task ends normally.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class SetCustomKeyTask implements Runnable {
    public final CrashlyticsComponent controller;
    public final String key;

    public SetCustomKeyTask(CrashlyticsComponent controller, String key, String value) {
        this.controller = controller;
        this.key = key;
        this.value = value;
    }

    public final String value;

    @Override // java.lang.Runnable
    public final void run() {
        String key = this.key;
        String value = this.value;
        CrashDataController controller = this.controller.crashlyticsController;
        // Throws NullPointerException if the component has no controller, before any store access.
        controller.getClass();
        try {
            controller.metadata.store.setCustomKey(key, value);
        } catch (IllegalArgumentException e) {
            Context context = controller.context;
            // Rethrow only in debuggable builds (ApplicationInfo flag 2).
            if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                throw e;
            }
            // Reached for any IllegalArgumentException in a non-debuggable app or when the
            // controller's context is null.
            Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
        }
    }
}
