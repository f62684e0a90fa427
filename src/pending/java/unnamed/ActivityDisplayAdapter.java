/*
 * Hands in-app messages to a shared client bound to one activity, accepting a message only while
 * the client holds none and otherwise logging and dropping it.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

public final class ActivityDisplayAdapter implements FirebaseInAppMessagingDisplay {
    public final iw5 fiamClient;
    public final Activity activity;

    public ActivityDisplayAdapter(iw5 fiamClient, Activity activity) {
        this.fiamClient = fiamClient;
        this.activity = activity;
    }

    @Override
    public final void displayMessage(uo7 inAppMessage, mw5 callback) {
        iw5 client = this.fiamClient;
        // The message and callback are stored before client.b(activity) runs, so that call already
        // sees them; a message arriving while j is set is not queued.
        if (client.j == null) {
            client.j = inAppMessage;
            client.k = callback;
            client.b(activity);
            return;
        }
        f56.a("Active FIAM exists. Skipping trigger");
    }
}
