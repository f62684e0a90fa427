/*
 * Runs one of three actions chosen by kind, and payload is cast to the type that action needs.
 * Kind 0 inserts a node through its applier when the node is not attached. Kind 1 runs an optional
 * callback. Any other kind returns the series title extra from an activity's launch intent.
 */
package unnamed;

import android.app.Activity;

import com.misazo.product.presentation.tv.fasttrack.TVFastTrackOptionActivity;
import androidx.compose.runtime.Applier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionTask implements Function0 {

    public final int kind;
    public final Object payload;

    public MultiActionTask(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // In every branch, a payload of the wrong type throws ClassCastException.
                NodeRef ref = (NodeRef) payload;
                final ApplierNode node = NodeUtil.findNode(ref);
                if (!node.attached) {
                    Applier.of(node).insert(node);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 callback = (Function0) payload;
                // A null callback is allowed and does nothing, and Unit is returned either way.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = (TVFastTrackOptionActivity) payload;
                int idFlag = TVFastTrackOptionActivity.DEFAULT_VALUE;
                // Returns null when the intent has no SERIES_TITLE_ARG extra.
                String seriesTitle = activity.getIntent().getStringExtra("SERIES_TITLE_ARG");
                return seriesTitle;
            }
        }
    }
}
