/*
 * Completion callback that ends the fragment's host activity. It sets result code -1 (RESULT_OK)
 * when error is null and 0 (RESULT_CANCELED) otherwise, attaches the intent that fwb.f builds from
 * the original intent, the bundle and the error, and then finishes. When the fragment has no
 * activity, it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class ResultCallback implements ilj.b {
    public final sk5 fragment;

    public ResultCallback(sk5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Bundle bundle, uk5 error) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            int resultCode = 0;
            Intent intent = activity.getIntent();
            if (error == null) {
                resultCode = -1;
            }
            activity.setResult(resultCode, fwb.f(intent, bundle, error));
            activity.finish();
        }
    }
}
