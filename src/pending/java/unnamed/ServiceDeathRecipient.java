/*
 * Reacts to a bound service's binder dying by logging it, dropping the manager's queued requests
 * and handing follow-up work to the manager.
 */
package unnamed;

import android.os.IBinder;
import android.util.Log;

import java.util.ArrayList;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionManager connectionManager;

    public ServiceDeathRecipient(ServiceConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public final void binderDied() {
        ServiceConnectionManager manager = this.connectionManager;
        if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
            Log.i("ServiceConnMgrImpl", "Binder has died: ".concat(manager.serviceName));
        }
        ArrayList pendingRequests = manager.pendingRequests;
        // Locking on the list itself guards the clear against other threads that use the same
        // list.
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
        // The task is submitted after the clear, so requests queued before the death are already
        // gone when it runs.
        manager.execute(new BinderDiedTask(manager));
    }
}
