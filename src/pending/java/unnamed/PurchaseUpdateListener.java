package unnamed;

import java.util.List;

public interface PurchaseUpdateListener {
    void onPurchasesUpdated(com.android.billingclient.api.d result, List<l3e> purchases);
}
