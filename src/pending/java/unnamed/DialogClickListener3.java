/*
 * Dialog click listener that forwards each click, with its dialog and button index, to
 * PurchaseListener.onRestoreNotFoundClick.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PurchaseListener.onRestoreNotFoundClick(dialog, which);
    }
}
