/*
 * When invoked, calls c() on the activity's back-press dispatcher and returns Unit.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    public final MBProductMainActivity activity;

    public BackPressHandler(MBProductMainActivity activity) {
        this.activity = activity;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int stable = MBProductMainActivity.$stable;
        this.activity.getOnBackPressedDispatcher().c();
        return Unit.INSTANCE;
    }
}
