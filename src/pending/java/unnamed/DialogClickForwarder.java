/*
 * Stateless dialog click listener that passes the dialog and the clicked button to a static
 * handler on the main activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity;

public final class DialogClickForwarder implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MBMonomaxMainActivity.onDrmDialogClick(dialog, which);


    }
}
