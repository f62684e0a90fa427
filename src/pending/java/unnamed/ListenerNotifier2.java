/*
 * Delivers a stored billing result to the purchase listener held by client.f and passes null for
 * the purchase list; when no listener is set, it logs a message instead.
 */
package unnamed;

public final class ListenerNotifier2 implements Runnable {
  public final com.android.billingclient.api.b client;
  public final com.android.billingclient.api.d result;

  public ListenerNotifier2(com.android.billingclient.api.b client, com.android.billingclient.api.d result) {
    this.client = client;
    this.result = result;
  }

  @Override
  public final void run() {
    com.android.billingclient.api.b client = this.client;
    com.android.billingclient.api.d result = this.result;
    PurchaseUpdateListener listener = client.f.listener;
    BroadcastManager manager = client.f;
    if (listener != null) {
      manager.listener.onPurchasesUpdated(result, null);
      return;
    }
    // In this case nothing is delivered and the result is dropped.
    BillingLogger.log("BillingClient", "No valid listener is set in BroadcastManager");
  }
}
