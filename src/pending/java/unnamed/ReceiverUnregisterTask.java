/*
 * Unregisters the receiver from context once the observed state's value is
 * LicenseCallback.Terminal. A shared flag makes repeated runs unregister only once.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiverUnregisterTask implements Runnable {
    public final Listener state;
    public final AtomicBoolean unregistered;
    public final Context context;
    public final DirectBootUnlockReceiver receiver;

    public ReceiverUnregisterTask(Listener state, AtomicBoolean unregistered, Context context, DirectBootUnlockReceiver receiver) {
        this.state = state;
        this.unregistered = unregistered;
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        LicenseCallback currentState = this.state;
        AtomicBoolean unregistered = this.unregistered;
        Context context = this.context;
        DirectBootUnlockReceiver receiver = this.receiver;

        // For any non-terminal value the run does nothing and leaves the flag unset.
        boolean isTerminal = (currentState.value instanceof LicenseCallback.Terminal);

        // Unregister at most once
        if (isTerminal && unregistered.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
        }
    }
}
