/*
 * One Function0 class that carries three unrelated actions. The classId fixed at construction
 * picks the action, and the single stored target is cast to the type that action needs.
 */
package unnamed;

import android.os.Trace;

import com.misazo.product.presentation.tv.fasttrack.TVFastTrackOptionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LambdaAction implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public LambdaAction(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        Object target = this.f$0;
        // Id 0 passes the target to MainScreenRouteKt.refreshUpcoming and id 1 dispatches on a
        // vvd. Every other id reads an intent extra. A target of the wrong type for its id fails
        // with ClassCastException.
        switch (classId) {
            case 0:
                return MainScreenRouteKt.refreshUpcoming((UpcomingViewModel) target);
            case 1:
                vvd dispatcher = (vvd) target;
                // Field i is cleared before a() runs. endSection runs on both the normal and the
                // throwing path, so each beginSection stays paired with one end.
                dispatcher.i = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.a();
                    Unit unit = Unit.a;
                    Trace.endSection();
                    return unit;
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
            default:
                TVFastTrackOptionActivity activity = (TVFastTrackOptionActivity) target;
                int defaultValue = TVFastTrackOptionActivity.DEFAULT_VALUE;
                // getIntExtra returns 0 when PRODUCT_ID_ARG is absent from the intent, and the
                // value is returned boxed as an Integer.
                return Integer.valueOf(activity.getIntent().getIntExtra("PRODUCT_ID_ARG", 0));
        }
    }
}
