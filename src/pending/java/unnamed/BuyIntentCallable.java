/*
 * Asks a billing service for a buy-intent Bundle, usually on a worker thread, and turns thrown
 * exceptions into error Bundles. call reads the client's current service reference while holding a
 * lock. With no service it returns a code 107 bundle. Otherwise it forwards the API version, the
 * app's package name, the product id, the product type and the extra parameters.
 * DeadObjectException and any other Exception both give a code 5 bundle; they differ only in the
 * status constant, and ErrorDetails text is attached when there is some.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class BuyIntentCallable implements Callable {
    public final Bundle extraParams;
    public final com.android.billingclient.api.b client;
    public final int apiVersion;
    public final String productId;
    public final String productType;

    public BuyIntentCallable(com.android.billingclient.api.b bVar, int i, String str, String str2,
            com.android.billingclient.api.c cVar, Bundle bundle) {
        this.client = bVar;
        this.apiVersion = i;
        this.productId = str;
        this.productType = str2;
        this.extraParams = bundle;
    }

    @Override
    public final Object call() {
        com.android.billingclient.api.d dVar;
        Bundle bundle;
        com.android.billingclient.api.b bVar;
        BillingService service;
        try {
            bVar = this.client;
            Object obj = bVar.a;
            // Reading the service field while synchronized on the client's object means no other
            // code that holds the same monitor can change it mid-read.
            synchronized (obj) {
                service = bVar.i;
            }
            // With no service reference, no remote call is attempted and the caller gets a code
            // 107 bundle.
            if (service == null) {
                return BillingBundles.create(107, com.android.billingclient.api.h.j);
            }
            return service.requestBuyIntent(this.apiVersion, bVar.g.getPackageName(), this.productId,
                    this.productType, this.extraParams);
        } catch (DeadObjectException e) {
            // Android raises DeadObjectException when the remote process behind a binder has gone
            // away; this case gets status h.j, the same constant as the missing-service case.
            dVar = com.android.billingclient.api.h.j;
            String details = ErrorDetails.describe(e);
            bundle = BillingBundles.create(5, dVar);
            // The ADDITIONAL_LOG_DETAILS key is set only when ErrorDetails produced text, so
            // readers must treat it as optional.
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return bundle;
        } catch (Exception e2) {
            // Any other exception maps to the same code 5, but with status h.h.
            dVar = com.android.billingclient.api.h.h;
            String details = ErrorDetails.describe(e2);
            bundle = BillingBundles.create(5, dVar);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
            return bundle;
        }
    }
}
