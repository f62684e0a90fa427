/*
 * Serves as an activity-result handler and as a billing callback, and the single captured object
 * is cast differently in each. As a result handler it is treated as the product activity. A
 * successful result carrying a fast-track mode extra of 0 or 1 selects the matching mode on that
 * activity's view model. As a billing callback it is treated as a billing helper. It logs the
 * result, then either queries details for the first returned item on the UI thread or reports a
 * failed purchase when no items came back.
 */
package unnamed;

import android.content.Intent;

import com.misazo.product.presentation.mobile.MBProductMainActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class ProductMainListener implements BillingResultListener, ActivityResultHandler {
    /**
     * Holds an MBProductMainActivity or a BillingHelper, depending on which callback will be
     * invoked.
     */
    public final Object activity;

    public ProductMainListener(Object p) {
        this.activity = p;
    }

    @Override
    public void onActivityResult(Object p) {
        MBProductMainActivity host = (MBProductMainActivity) this.activity;
        ActivityOutcome activityResult = (ActivityOutcome) p;
        int flags = MBProductMainActivity.defaultFlags;
        activityResult.getClass();
        // -1 is Activity.RESULT_OK, so cancelled or other results are ignored.
        if (activityResult.state == -1) {
            Intent intent = activityResult.data;
            Integer returnedMode;
            if (intent != null) {
                // A missing extra yields -1, which is treated the same as having no intent: no
                // mode is selected.
                returnedMode = intent.getIntExtra("fast track mode return data", -1);
            } else {
                returnedMode = null;
            }
            if (returnedMode != null && returnedMode.intValue() != -1) {
                int mode = returnedMode;
                // Mode 0 selects UNLIMITED and mode 1 selects EPISODE; any other value leaves the
                // selection unchanged.
                if (mode != 0) {
                    if (mode == 1) {
                        host.getViewModel().selectMode(FastTrackMode.EPISODE);
                        return;
                    }
                } else {
                    host.getViewModel().selectMode(FastTrackMode.UNLIMITED);
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(com.android.billingclient.api.d result, ProductQueryResult response) {
        BillingHelper helper = (BillingHelper) this.activity;
        byte[] tagBytes = {};
        BillingHelper.decode(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tagBytes, charset).intern();
        result.getClass();
        byte[] resultLabelBytes = {};
        BillingHelper.decode(resultLabelBytes, new byte[]{});
        new String(resultLabelBytes, charset).intern();
        AppLog.Logger logger = AppLog.logger;
        byte[] resultPrefixBytes = {};
        BillingHelper.decode(resultPrefixBytes, new byte[]{});
        logger.log(new String(resultPrefixBytes, charset).intern() + result);
        List<com.android.billingclient.api.e> items = response.items;
        byte[] listLabelBytes = {};
        BillingHelper.decode(listLabelBytes, new byte[]{});
        new String(listLabelBytes, charset).intern();
        // Throws NullPointerException if the item list is null, before the emptiness check.
        items.getClass();
        if (!items.isEmpty()) {
            // Only the first item is used; any further items are neither logged nor queried.
            com.android.billingclient.api.e item = items.get(0);
            byte[] itemPrefixBytes = {};
            BillingHelper.decode(itemPrefixBytes, new byte[]{});
            logger.log(new String(itemPrefixBytes, charset).intern() + item);
            // The details query is posted to the activity's UI thread, not run on the billing
            // callback's thread.
            helper.activity.runOnUiThread(new ProductDetailsQueryTask(helper, item));
            return;
        }
        // An empty item list is reported as a failed purchase.
        helper.billingImpl.onGMSPurchaseFailed();
    }
}
