/*
 * Runnable that delivers a billing result to the purchase-update listener held by the client's
 * broadcast manager, passing null as the purchase list. When no listener is set, the result is not
 * delivered and a warning is logged under the BillingClient tag.
 */
package unnamed;

public final class BillingBroadcastTask implements Runnable {

    public final com.android.billingclient.api.b client;
    public final com.android.billingclient.api.d result;

    public BillingBroadcastTask(com.android.billingclient.api.b client, com.android.billingclient.api.d result) {
        this.client = client;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.android.billingclient.api.b client = this.client;
        com.android.billingclient.api.d result = this.result;
        PurchaseUpdateListener purchaseUpdateListener = client.f.listener;
        BroadcastManager broadcastManager = client.f;
        if (purchaseUpdateListener != null) {
            broadcastManager.listener.onPurchasesUpdated(result, null);
            return;
        }
        BillingLogger.warn("BillingClient", "No valid listener is set in BroadcastManager");
    }
}
