/*
 * Deprecated receiver base with shared static state: a SparseArray of wake locks keyed by int id,
 * and a next id that starts at 1.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class WakeLockReceiver extends BroadcastReceiver {
    public static final SparseArray<PowerManager.WakeLock> activeWakeLocks = new SparseArray<>();
    public static int nextId = 1;
}
