/*
 * Refreshes SubscriptionConfig twice: first from permissions stored under KEY, with a false flag,
 * then from freshly fetched "subs" data, with a true flag.
 */
package unnamed;

import android.content.Context;

import com.facebook.FacebookSdk;

import java.util.ArrayList;

public final class SubscriptionRefreshTask implements Runnable {
    @Override
    public final void run() {
        Context context = FacebookSdk.getApplicationContext();
        ArrayList<String> purchases = SubscriptionStore.getGrantedPermissions(context, SubscriptionConfig.KEY);
        SubscriptionConfig.update(SubscriptionConfig.INSTANCE, context, purchases, false);
        Object key = SubscriptionConfig.KEY;
        // The fetch is skipped while CrashShield lists SubscriptionStore. Failures are handed to
        // CrashShield.
        boolean crashing = CrashShield.crashingObjects.contains(SubscriptionStore.class);
        ArrayList<String> arrayList = null;
        if (!crashing) {
            try {
                SubscriptionStore subscriptionStore = SubscriptionStore.INSTANCE;
                arrayList = subscriptionStore.parse(subscriptionStore.fetch(context, key, "subs"));
            } catch (Throwable th) {
                CrashShield.handleThrowable(SubscriptionStore.class, th);
            }
        }
        // Runs even when fetching was skipped or threw, in which case arrayList is still null.
        SubscriptionConfig.update(SubscriptionConfig.INSTANCE, context, arrayList, true);
    }
}
