/*
 * Holds one process-wide main-thread Handler in a volatile static field, so a value written on one
 * thread is visible to readers on other threads.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public static volatile Handler mainHandler;
}
