/*
 * Forwards every dialog button click, with the dialog and the button index, to
 * PurchaseVerifier.onRetryDialogCancel.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    PurchaseVerifier.onRetryDialogCancel(dialog, which);
  }
}
