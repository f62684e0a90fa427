/*
 * Routes a single-value callback to one of two targets chosen by type: 0 passes an activity result
 * to the player activity, while any other type treats the value as a document Uri and saves the
 * fragment's current HTTP transaction to it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.misazo.player.R;
import com.misazo.player.presentation.mobile.screen.movieseries.MBPlayerActivity;

public final class PlayerCallback implements ValueConsumer {

    public final int type;
    public final Object target;

    public PlayerCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept2(Object it) {
        switch (type) {

            case 0:
                MBPlayerActivity.handleActivityResult((MBPlayerActivity) target, (ActivityResult) it);
                break;

            default:

                PayloadFragment fragment = (PayloadFragment) target;
                Uri uri = (Uri) it;
                HttpTransaction transaction = fragment.getViewModel().transaction.getValue();
                Context applicationContext = fragment.requireContext().getApplicationContext();
                // The save job runs on the fragment's coroutine scope; a null Uri or no loaded
                // transaction only shows a short save-failed toast.
                if (uri != null && transaction != null) {
                    CoroutineBuilders.launch(ActivityCoroutineScopes.scopeOf(fragment), null, null, new PayloadFragment.SaveTransactionJob(uri, applicationContext, fragment, transaction, null), 3);
                } else {
                    Toast.makeText(applicationContext, R.string.chucker_save_failed_to_open_document, 0).show();
                }
                break;
        }
    }
}
