/*
 * Links a dialog to a task: cancelling the dialog cancels the task given at construction.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final CancellableTask task;

    public CancelDialogListener(CancellableTask cancellableTask) {
        this.task = cancellableTask;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Runs on every cancel event, so repeated cancels reach the task again.
        this.task.cancel();
    }
}
