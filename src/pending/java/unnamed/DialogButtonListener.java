/*
 * Dialog click listener that forwards the dialog and the clicked button code unchanged to
 * DeleteAccountActivity.ignoreInvalidPasswordClick.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DeleteAccountActivity.ignoreInvalidPasswordClick(dialog, which);
    }
}
