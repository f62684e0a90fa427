/*
 * Resets a cast controller's session to its defaults, tells each registered session listener that
 * the session ended with the stored reason, and then queues a request to unregister the
 * controller's device listener. The reset happens before any listener is notified. Unregistering
 * goes through the controller's API call manager: it prepares a completion source, wraps it with
 * the listener key in an unregister task, and posts that task to the manager's handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CastSessionResetTask implements Runnable {
    public final CastControllerCallbacks callbacks;
    public final int reason;

    public CastSessionResetTask(CastControllerCallbacks castControllerCallbacks, int i) {
        this.callbacks = castControllerCallbacks;
        this.reason = i;
    }

    @Override
    public final void run() {
        CastController castController = this.callbacks.controller;
        // Clears the cached device fields before notifying, so a listener that queries the
        // controller inside onSessionEnded sees the reset values.
        castController.activeInputState = -1;
        castController.standbyState = -1;
        castController.applicationMetadata = null;
        castController.applicationStatus = null;
        castController.volume = 0.0d;
        castController.resetCapabilities();
        castController.muted = false;
        castController.deviceStatus = null;
        castController.connectionState = 1;
        List list = castController.listeners;
        // The loop holds the list's own monitor, so code that changes the list under the same lock
        // can't alter it during notification.
        synchronized (list) {
            for (SessionListener listener : (List<SessionListener>) castController.listeners) {
                listener.onSessionEnded(this.reason);
            }
        }
        CastController castController2 = this.callbacks.controller;
        castController2.checkNotDisposed();
        // Gets the registration key for the fixed key name. The unregister task needs it, and a
        // null key fails the precondition below.
        ListenerRegistration.Key listenerKey = castController2.registerListener("castDeviceControllerListenerKey", castController2.castListener).key;
        Preconditions.checkNotNull("Key must not be null", listenerKey);
        ApiCallManager apiCallManager = castController2.apiManager;
        // getClass() throws NullPointerException on a null manager before any call is prepared.
        apiCallManager.getClass();
        CompletionSource completionSource = new CompletionSource<>();
        apiCallManager.prepareCall(completionSource, 8415, castController2);
        UnregisterListenerTask unregisterTask = new UnregisterListenerTask(listenerKey, completionSource);
        AtomicInteger atomicInteger = apiCallManager.requestCounter;
        QueuedApiCall queuedCall = new QueuedApiCall(unregisterTask, atomicInteger.get(), castController2);
        Handler handler = apiCallManager.handler;
        // Posting through the Handler means the unregister runs on that handler's looper, not
        // inside run().
        handler.sendMessage(handler.obtainMessage(13, queuedCall));
    }
}
