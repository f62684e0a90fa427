/*
 * Dialog click listener that passes the dialog and the clicked button or item index to
 * DialogHandlers.handleClick.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogHandlers.handleClick(dialogInterface, i);
    }
}
