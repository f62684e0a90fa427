/*
 * Keeps a shared singleton and a weak map from wake locks to string tags, so an entry disappears
 * once its wake lock is no longer reachable.
 */
package unnamed;

import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLockTags {
    public static final WakeLockTags INSTANCE = new WakeLockTags();
    public static final WeakHashMap<PowerManager.WakeLock, String> tagsByWakeLock = new WeakHashMap<>();
}
