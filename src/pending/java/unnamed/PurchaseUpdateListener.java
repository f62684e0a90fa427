/*
 * Callback that receives a billing result together with the purchases it reports.
 */
package unnamed;

import java.util.List;
import com.android.billingclient.api.Purchase;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(com.android.billingclient.api.d result, List<Purchase> purchases);
}
