/*
 * Tracks one integer network type and pushes changes to registered listeners. getInstance lazily
 * creates a shared monitor from the first context it receives. The constructor queues a b5b task
 * for that context on the executor from zu0.a(), and ChangeReceiver queues a c4c task on that
 * executor for each broadcast. DisplayInfoCallback and registerCallback report through updateType,
 * which stores the value under lock. Only when the value changed, or was never set, does it give
 * each listener a b4c task on that listener's own executor.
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

public final class NetworkTypeMonitor {
    public static NetworkTypeMonitor instance;
    public int currentType;
    /**
     * hasValue separates the initial 0 in currentType from a real update, so a first updateType(0)
     * still notifies.
     */
    public boolean hasValue;
    public final Executor executor;
    public final CopyOnWriteArrayList<ListenerHolder> listeners;
    public final Object lock;

    public interface TypeListener {
        void onTypeChanged(int type);
    }

    public NetworkTypeMonitor(Context context) {
        this.executor = zu0.a();
        this.listeners = new CopyOnWriteArrayList<>();
        this.lock = new Object();
        this.currentType = 0;
        this.executor.execute(new b5b(1, this, context));
    }

    public final class ListenerHolder {
        public final Executor callbackExecutor;
        /**
         * Listeners are held weakly, and a holder whose listener has been collected is dropped at
         * the next updateType.
         */
        public final WeakReference<TypeListener> listenerRef;

        public ListenerHolder(w04 listener, Executor callbackExecutor) {
            this.callbackExecutor = callbackExecutor;
            this.listenerRef = new WeakReference<>(listener);
        }
    }

    public final class ChangeReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            NetworkTypeMonitor.this.executor.execute(new c4c(this, context));
        }
    }

    public static final class TelephonyRegistrar {

        public static final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
            public final NetworkTypeMonitor owner;

            public DisplayInfoCallback(NetworkTypeMonitor networkTypeMonitor) {
                this.owner = networkTypeMonitor;
            }

            @Override
            public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
                int type = telephonyDisplayInfo.getOverrideNetworkType();
                // Override types 3, 4 and 5 report 10; every other override type, including 0,
                // reports 5.
                boolean matched = type == 3 || type == 4 || type == 5;
                this.owner.updateType(matched ? 10 : 5);
            }
        }

        public static void registerCallback(Context context, NetworkTypeMonitor networkTypeMonitor) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                TelephonyCallback callback = new DisplayInfoCallback(networkTypeMonitor);
                Executor executor = networkTypeMonitor.executor;
                telephonyManager.registerTelephonyCallback(executor, callback);
                telephonyManager.unregisterTelephonyCallback(callback);
            } catch (RuntimeException e) {
                // Any RuntimeException from the service lookup, the cast or the registration falls
                // back to type 5.
                networkTypeMonitor.updateType(5);
            }
        }
    }

    /**
     * The synchronized modifier and the block both lock the class object, so the instance is
     * created once, and contexts passed after the first call are ignored.
     */
    public static synchronized NetworkTypeMonitor getInstance(Context context) {
        NetworkTypeMonitor networkTypeMonitor;
        synchronized (NetworkTypeMonitor.class) {
            if (instance == null) {
                instance = new NetworkTypeMonitor(context);
            }
            networkTypeMonitor = instance;
        }
        return networkTypeMonitor;
    }

    public final int getCurrentType() {
        int i;
        synchronized (this.lock) {
            i = this.currentType;
        }
        return i;
    }

    public final void updateType(int type) {
        CopyOnWriteArrayList<ListenerHolder> holders = this.listeners;
        // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside this loop does
        // not disturb it.
        for (ListenerHolder holder : holders) {
            if (holder.listenerRef.get() == null) {
                holders.remove(holder);
            }
        }
        Iterator<ListenerHolder> it;
        synchronized (this.lock) {
            // A repeat of the stored value returns before any notification.
            if (this.hasValue && this.currentType == type) {
                return;
            }
            this.hasValue = true;
            this.currentType = type;
            // The iterator is taken under lock but walks a snapshot, so the dispatch below runs
            // outside the lock over the listeners present at this update.
            it = this.listeners.iterator();
        }
        while (it.hasNext()) {
            ListenerHolder listenerHolder = it.next();
            // Each holder's own executor runs the task, and b4c is built from the holder rather
            // than from the type.
            listenerHolder.callbackExecutor.execute(new b4c(listenerHolder));
        }
    }
}
