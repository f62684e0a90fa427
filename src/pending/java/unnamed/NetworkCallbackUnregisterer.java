/*
 * Cleanup function that detaches one constraint tracker from the shared network callback. Under
 * the controller's lock it drops the tracker. When none remain, it unregisters the shared callback
 * and clears the cached capabilities, the network and the registered flag, so a later registration
 * starts from a fresh state.
 */
package unnamed;

import android.net.ConnectivityManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkCallbackUnregisterer implements Function0 {

    public final ConstraintTracker tracker;
    public final ConnectivityManager connectivityManager;

    public NetworkCallbackUnregisterer(
            ConstraintTracker tracker,
            ConnectivityManager connectivityManager) {

        this.tracker = tracker;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final Object invoke() {
        // The lock keeps the removal and the emptiness check atomic with respect to other code
        // holding the same lock.
        synchronized (NetworkRequestConstraintController.LOCK) {
            NetworkRequestConstraintController.trackers.remove(tracker);
            if (NetworkRequestConstraintController.trackers.isEmpty()) {
                // No trackers left, unregister the shared callback
                LogHolder.get().log(LogTag.TAG, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(NetworkRequestConstraintController.sharedCallback);
                NetworkRequestConstraintController.capabilities = null;
                NetworkRequestConstraintController.network = null;
                NetworkRequestConstraintController.registered = false;
            }
        }
        return Unit.INSTANCE;
    }
}
