/*
 * Process-wide monitor that keeps one network-type number and tells weakly held listeners, each on
 * its own executor, whenever that number changes. Values arrive from a telephony display-info
 * callback, from the fallback in register, or through tasks queued on the monitor's executor by
 * the constructor and the broadcast receiver. networkType and initialized are read and written
 * only under lock. The listener list is a copy-on-write list, so it can be pruned and iterated
 * without that lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class DisplayInfoMonitor {
    /**
     * Created lazily by getInstance under the class lock; the Context passed on the first call is
     * the only one used.
     */
    public static DisplayInfoMonitor instance;

    /**
     * Stays false until the first notifyListeners call, so the first value is always dispatched
     * even when it equals the default 0.
     */
    public boolean initialized;

    public final Executor executor = ExecutorFactory.create();
    /**
     * Copy-on-write, so removing cleared entries while looping in notifyListeners is allowed, and
     * each iterator is a snapshot that later additions do not change.
     */
    public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    public int networkType = 0;

    public interface Listener {
        void onNetworkTypeChanged(int i);
    }

    /**
     * Holds the listener weakly, so the monitor does not keep it alive, together with the executor
     * its notifications run on.
     */
    public final class ListenerHolder {
        public final WeakReference<Listener> ref;
        public final Executor executor;

        public ListenerHolder(NetworkTypeObserver listener, Executor executor) {
            this.ref = new WeakReference<>(listener);
            this.executor = executor;
        }
    }

    /**
     * Startup work is queued on the executor, so the constructor returns before any network type
     * is known.
     */
    public DisplayInfoMonitor(Context context) {
        this.executor.execute(new DelayedTask(1, this, context));
    }

    public static synchronized DisplayInfoMonitor getInstance(Context context) {
        if (DisplayInfoMonitor.instance == null) {
            DisplayInfoMonitor.instance = new DisplayInfoMonitor(context);
        }
        return DisplayInfoMonitor.instance;
    }

    public final int getNetworkType() {
        synchronized (this.lock) {
            return this.networkType;
        }
    }

    public final void notifyListeners(int i) {
        // First drops holders whose listener has been garbage-collected.
        for (ListenerHolder listenerHolder : this.listeners) {
            if (listenerHolder.ref.get() == null) {
                this.listeners.remove(listenerHolder);
            }
        }
        Iterator<ListenerHolder> it;
        synchronized (this.lock) {
            // Repeated values are ignored once initialized. With 5 stored, notify(5) returns here,
            // while notify(10) stores 10 and reaches every holder.
            if (this.initialized && this.networkType == i) {
                return;
            }
            this.initialized = true;
            this.networkType = i;
            // The iterator is taken inside the lock, but listeners are called after it is
            // released, so listener code never runs while holding lock.
            it = this.listeners.iterator();
        }
        while (it.hasNext()) {
            ListenerHolder listener = it.next();
            listener.executor.execute(new NotifyTask(2, listener));
        }
    }

    public static final class Registrar {
        public static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            public final DisplayInfoMonitor monitor;

            public DisplayInfoCallback(DisplayInfoMonitor monitor) {
                this.monitor = monitor;
            }

            @Override
            public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
                // Override types 3, 4 and 5 are reported as 10, and every other override type as
                // 5. For example, type 1 gives 5.
                this.monitor.notifyListeners(overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5 ? 10 : 5);
            }
        }

        /**
         * Callbacks are delivered on the monitor's own executor.
         */
        public static void register(Context context, DisplayInfoMonitor monitor) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                DisplayInfoCallback displayInfoCallback = new DisplayInfoCallback(monitor);
                telephonyManager.registerTelephonyCallback(monitor.executor, displayInfoCallback);
                telephonyManager.unregisterTelephonyCallback(displayInfoCallback);
            } catch (RuntimeException unused) {
                // Any runtime failure while talking to the telephony service falls back to
                // reporting type 5.
                monitor.notifyListeners(5);
            }
        }
    }

    /**
     * Receives broadcasts and moves the work onto the monitor's executor, so onReceive itself does
     * no real work.
     */
    public final class ConfigReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            DisplayInfoMonitor.this.executor.execute(new ReceiverTask(1, this, context));
        }
    }
}
