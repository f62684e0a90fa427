/*
 * Passes an event payload through unchanged unless the device flag is on and the result is 402. In
 * that case it launches the stored intent and returns what handle produces.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentResultHandler implements ResultTransformer {
    public final Context context;
    public final Intent intent;
    public final boolean forceNewTask;

    public IntentResultHandler(Context context, Intent intent, boolean forceNewTask) {
        this.context = context;
        this.intent = intent;
        this.forceNewTask = forceNewTask;
    }

    @Override
    public final Object transform(EventPayload payload) {
        Object eventObject;
        // With the flag on, getResult must return an Integer or the cast throws. With the flag
        // off, && stops before the cast.
        if (DeviceFlags.isEnabled() && ((Integer) payload.getResult()).intValue() == 402) {
            eventObject = IntentLauncher.launch(context, intent, forceNewTask)
                    .handle(new DefaultSuccessCallback(), new DefaultErrorCallback());
        } else {
            eventObject = payload;
        }
        return eventObject;
    }

}
