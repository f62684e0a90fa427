/*
 * Zero-argument callback whose index picks the action on target. Index 0 runs the screen state's
 * pending action and returns TRUE. Any other index returns the activity intent's BANNER_URL_ARG
 * string extra, which is null when the extra is absent.
 */
package unnamed;

import android.app.Activity;

import com.misazo.product.presentation.tv.fasttrack.TVFastTrackOptionActivity;
import kotlin.jvm.functions.Function0;

public final class FastTrackOptionSupplier implements Function0 {
    public final int index;
    public final Object target;

    public FastTrackOptionSupplier(int i, Object target) {
        this.index = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = index;
        Object obj = target;
        switch (i) {
            case 0:
                ((FastTrackScreenState) obj).pendingAction.perform();
                return Boolean.TRUE;
            default:
                Activity activity = (TVFastTrackOptionActivity) obj;
                int flags = TVFastTrackOptionActivity.flags;
                return activity.getIntent().getStringExtra("BANNER_URL_ARG");
        }
    }
}
