/*
 * Broadcast receiver that ignores the intent and context and forwards every broadcast it receives
 * to the callback given at construction.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CallbackReceiver extends BroadcastReceiver {
    public final CallbackTarget callback;

    public CallbackReceiver(CallbackTarget callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        callback.onCallback();
    }
}
