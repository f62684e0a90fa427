/*
 * Builds the main activity's Compose content. On each composition it obtains a clb controller from
 * d.b and passes lke.a two composable lambdas: one wraps EmptyMarker, and the other wraps
 * WebViewContent with that controller, the state holder and the activity. When the composer allows
 * skipping, B is called instead.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {
    public final MBProductMainActivity activity;
    public final ProductScreen stateHolder;

    public MainActivityContent(MBProductMainActivity productMainActivity, ProductScreen screen) {
        this.activity = productMainActivity;
        this.stateHolder = screen;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        Composer composer2 = (Composer) composer;
        int intValue = (Integer) intVal;
        int defaultFlags = MBProductMainActivity.defaultFlags;
        // Bits 0 and 1 of the flags decide; a value of exactly 2 in them lets the body skip.
        if (composer2.o(intValue & 1, (intValue & 3) != 2)) {
            clb navHostController = d.b(new job[0], composer2);

            lke.a(null, vn2.c(1320447955, true, new EmptyMarker(activity), composer2), null, null, null, 0, 0L, 0L, null,
                    vn2.c(452654248, true, new WebViewContent(navHostController, stateHolder, activity), composer2), composer2, 805306416, 509);
        } else {
            composer2.B();
        }
        return Unit.a;
    }
}
