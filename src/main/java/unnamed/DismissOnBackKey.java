/*
 * Key listener that closes the QR code dialog fragment when the back key is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DismissOnBackKey implements DialogInterface.OnKeyListener {
    public final QrCodeDialogFragment dialog;

    public DismissOnBackKey(QrCodeDialogFragment qrCodeDialogFragment) {
        this.dialog = qrCodeDialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Action 0 is ACTION_DOWN and key 4 is KEYCODE_BACK; any other action or key returns
        // false, so default key handling still runs.
        if (event.getAction() != 0 || keyCode != 4) {
            return false;
        }
        this.dialog.dismiss();
        return true;
    }
}
