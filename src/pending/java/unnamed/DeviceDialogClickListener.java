/*
 * Dialog click listener that passes every click on the devices dialog, with its button index, to
 * MBDevicesActivity.ignoreDialogClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.misazo.activity.mobile.ui.activity.setting.account.MBDevicesActivity;

public final class DeviceDialogClickListener implements DialogInterface.OnClickListener {
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        MBDevicesActivity.ignoreDialogClick(dialogInterface, n);
    }
}
