/*
 * Dialog fragment that forwards cancel events to an optional listener and supplies either a preset
 * dialog or a lazily built empty AlertDialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

public class CancelableDialogFragment extends DialogFragment {

    public Dialog dialog;

    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialog alertDialog;

    /**
     * Does nothing when no cancelListener has been assigned.
     */
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // A dialog placed in the public field before creation wins, and the showsDialog setting
        // stays unchanged on that path.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        setShowsDialog(false);
        // The fallback is cached in alertDialog, so repeated calls reuse one instance;
        // Preconditions.checkNotNull guards the context that the builder needs.
        if (this.alertDialog == null) {
            Context context = getContext();
            Preconditions.checkNotNull(context);
            AlertDialog alertDialogCreate = new AlertDialog.Builder(context).create();
            this.alertDialog = alertDialogCreate;
        }
        return this.alertDialog;
    }
}
