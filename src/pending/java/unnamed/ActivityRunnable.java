/*
 * Runnable whose action depends on marker: 0 completes the held PendingResult with null, and any
 * other value passes the held object to MBAccountPurchaseHistoryActivity.reloadOnResume. The held
 * object must be the type the marker expects, or the cast throws.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.setting.account.MBAccountPurchaseHistoryActivity;

public final class ActivityRunnable implements Runnable {

    public final int marker;
    public final Object activity;

    public ActivityRunnable(int marker, Object activity) {
        this.marker = marker;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (marker) {
            case 0:
                ((PendingResult) activity).complete(null);
                return;
            default:
                MBAccountPurchaseHistoryActivity.reloadOnResume((MBAccountPurchaseHistoryActivity) activity);
                return;
        }
    }
}
