/*
 * Acknowledges a purchase token through the billing service and reports the outcome to the
 * listener. The checks run in order: client readiness within AppBootstrap.timeoutMillis, a
 * non-empty token, the client.n flag, then a bound service. The first check that fails reports a
 * preset result, logged through client.t or client.o, and stops. Otherwise the request bundle
 * carries the client's info and time, and the service reply becomes a result built from its
 * response code and debug message. It always returns null; outcomes reach only the listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class ConsumePurchaseTask implements Callable {
    public final com.android.billingclient.api.b client;
    public final ResultListener listener;
    public final AcknowledgeParams tokenHolder;

    public ConsumePurchaseTask(
            com.android.billingclient.api.b client, ResultListener listener, AcknowledgeParams tokenHolder) {
        this.client = client;
        this.listener = listener;
        this.tokenHolder = tokenHolder;
    }

    @Override
    public Object call() {
        com.android.billingclient.api.b client = this.client;
        ResultListener listener = this.listener;
        AcknowledgeParams params = this.tokenHolder;
        Bundle result;
        try {
            if (!client.F(AppBootstrap.timeoutMillis)) {
                com.android.billingclient.api.d billingResult = com.android.billingclient.api.h.j;
                client.t(2, 3, billingResult);
                listener.onResult(billingResult);
                return null;
            }
            // TextUtils.isEmpty is also true for a null token, so both cases get the same result.
            if (TextUtils.isEmpty((String) params.purchaseToken)) {
                BillingLog.warn("BillingClient", "Please provide a valid purchase token.");
                com.android.billingclient.api.d billingResult = com.android.billingclient.api.h.g;
                client.t(26, 3, billingResult);
                listener.onResult(billingResult);
                return null;
            }
            if (!client.n) {
                com.android.billingclient.api.d billingResult = com.android.billingclient.api.h.a;
                client.t(27, 3, billingResult);
                listener.onResult(billingResult);
                return null;
            }
            BillingService service;
            // The service reference is read inside client.a's monitor and then used outside it.
            synchronized (client.a) {
                service = client.i;
            }
            if (service == null) {
                client.o(listener, com.android.billingclient.api.h.j, 107, null);
                return null;
            }
            String packageName = client.g.getPackageName();
            String token = (String) params.purchaseToken;
            String clientInfo = client.d;
            long clientTime = client.B;
            int code = BillingLog.CLIENT_CODE;
            Bundle bundle = new Bundle();
            BillingLog.putClientInfo(bundle, clientInfo, clientTime);
            result = service.acknowledge(packageName, token, bundle);
        } catch (DeadObjectException e) {
            client.o(listener, com.android.billingclient.api.h.j, 28, e);
            return null;
        } catch (Exception e2) {
            client.o(listener, com.android.billingclient.api.h.h, 28, e2);
            return null;
        }
        // This is outside the try, so it runs only when acknowledge returned a reply.
        listener.onResult(com.android.billingclient.api.h.a(
                BillingLog.getResponseCode("BillingClient", result), BillingLog.getDebugMessage("BillingClient", result)));
        return null;
    }
}
