/*
 * A per-thread value holding the thread's CPU time in milliseconds, taken on first access from
 * that thread. The value is also recorded in the shared WeakHashMap ji3.a, keyed by thread.
 */
package unnamed;

import android.os.SystemClock;

import java.util.WeakHashMap;

public final class ThreadCpuTimeLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        ads_mobile_sdk.ii3 value = new ads_mobile_sdk.ii3(SystemClock.currentThreadTimeMillis());
        Thread thread = Thread.currentThread();
        // Registers the new per-thread entry in the shared map
        WeakHashMap map = ads_mobile_sdk.ji3.a;
        // WeakHashMap is not thread-safe, and each thread runs initialValue on its own, so writes
        // are serialised on the map.
        synchronized (map) {
            map.put(thread, value);
        }
        return value;
    }
}
