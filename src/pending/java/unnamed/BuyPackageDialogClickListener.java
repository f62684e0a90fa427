/*
 * Forwards each dialog click, with the dialog and the clicked button index, to the static
 * MBBuyPackageListActivity.onDialogClick, keeping no state of its own.
 */
package unnamed;

import android.content.DialogInterface;

import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageListActivity;

public final class BuyPackageDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        MBBuyPackageListActivity.onDialogClick(dialogInterface, i);
    }
}
