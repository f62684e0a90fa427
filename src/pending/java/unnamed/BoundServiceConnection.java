/*
 * Binds one Android service for a ServiceToken and passes its connection callbacks on to every
 * ServiceConnection stored in connections. bindService builds the intent, moves state from 2 to 3
 * and asks the manager's connector to bind. On success it posts a handler message (what 1, object
 * token) delayed by timeoutMillis, and onServiceConnected and onServiceDisconnected both remove
 * that message under the manager's lock. State ends at 1 once connected and goes back to 2 after a
 * disconnect, a dead binding or a refused bind.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class BoundServiceConnection
implements ServiceConnection,
ConnectionListener {
    public final ServiceToken token;
    public final ServiceManager serviceManager;
    public int state;
    public IBinder binder;
    public ComponentName componentName;
    public boolean bound;
    /**
     * Client connections, iterated under serviceManager.lock in both callbacks, so any code that
     * changes this map must hold the same lock.
     */
    public final HashMap connections;

    public BoundServiceConnection(ServiceManager serviceManager, ServiceToken token) {
        Objects.requireNonNull(serviceManager);
        this.serviceManager = serviceManager;
        this.token = token;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final BindResult bindService(String callerTag, Executor executor) {
        Intent intent;
        try {
            intent = IntentFactory.createIntent(this.serviceManager.context, this.token);
        } catch (ResolvableConnectionException exception) {
            // If the intent cannot be built, the call ends here with the exception's result,
            // leaving state as it was and nothing bound.
            return exception.connectionResult;
        }
        this.state = 3;
        // The current VM policy is saved so the finally block can restore it whether binding
        // succeeds, is refused or throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(StrictModeHelper.permitUnsafeIntents(new StrictMode.VmPolicy.Builder(vmPolicy)).build());
        }
        try {
            ServiceManager sm = this.serviceManager;
            if (this.bound = sm.connector.bindService(sm.context, callerTag, intent, this, 4225, executor)) {
                // Schedules the binding timeout for this token.
                Message message = sm.handler.obtainMessage(1, this.token);
                sm.handler.sendMessageDelayed(message, sm.timeoutMillis);
                return BindResult.SUCCESS;
            }
            // A refused bind returns to state 2, and unbindService still runs so any half-made
            // registration of this connection is released.
            this.state = 2;
            try {
                sm.connector.unbindService(sm.context, this);
            } catch (IllegalArgumentException illegalArgumentException) {
                // The connection was never registered.
            }
            return new BindResult(16, null, null);
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding is handled exactly like a disconnect: the timeout is cancelled, the
        // binder cleared, clients notified and state set back to 2.
        this.onServiceDisconnected(name);
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        ServiceManager serviceManager = this.serviceManager;
        synchronized (serviceManager.lock) {
            serviceManager.handler.removeMessages(1, this.token);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(name, service);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        ServiceManager serviceManager = this.serviceManager;
        synchronized (serviceManager.lock) {
            serviceManager.handler.removeMessages(1, this.token);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }
}
