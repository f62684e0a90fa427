/*
 * Click listener that passes the dialog and the clicked button index straight to
 * LoginFragment.onDialogDismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LoginFragment.onDialogDismissed(dialogInterface, i);
    }
}
