/*
 * Runs one billing request as a Callable. It reads the service held by client under that client's
 * lock, then passes the client's package name and the two strings to it. A missing service or any
 * thrown exception becomes an error bundle built by BillingBundles.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BillingServiceCall implements Callable {
    public final com.android.billingclient.api.b client;
    public final String primary;
    public final String secondary;

    public BillingServiceCall(com.android.billingclient.api.b client, String primary, String secondary) {
        this.client = client;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.b client = this.client;
        String primary = this.primary;
        String secondary = this.secondary;
        BaseBundle bundle;
        try {
            InAppBillingService service;
            // The field is read while holding client.a so that a concurrent write is visible. The
            // request itself runs after the lock is released.
            synchronized (client.a) {
                service = client.i;
            }
            if (service == null) {
                // A null service returns code 107 at once and never calls request.
                return BillingBundles.create(107, com.android.billingclient.api.h.j);
            }
            return service.request(client.g.getPackageName(), primary, secondary);
        } catch (DeadObjectException e) {
            com.android.billingclient.api.d result = com.android.billingclient.api.h.j;
            String details = ErrorDetails.describe(e);
            bundle = BillingBundles.create(5, result);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e) {
            com.android.billingclient.api.d result = com.android.billingclient.api.h.h;
            String details = ErrorDetails.describe(e);
            bundle = BillingBundles.create(5, result);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
