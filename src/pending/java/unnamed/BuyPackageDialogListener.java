/*
 * Stateless click listener that forwards the dialog and the clicked button index to
 * MBBuyPackageListActivity.onRetryDialogClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageListActivity;

public final class BuyPackageDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MBBuyPackageListActivity.onRetryDialogClick(dialogInterface, i);
    }
}
