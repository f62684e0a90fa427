/*
 * A one-argument function whose kind picks its behaviour: kind 0 shows the target dialog and
 * returns a DialogResult for it, and any other kind passes the argument to
 * MBMainActivity.onObservedStartState with the target as the activity.
 */
package unnamed;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;
import kotlin.jvm.functions.Function1;

public final class OnClickDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public OnClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                // The scope argument is cast but not used.
                ComposeEffectScope $this$DisposableEffect = (ComposeEffectScope) p0;
                ((DialogHandle) this.target).show();
                return new DialogResult((DialogHandle) this.target);
            default:
                Result2 it = (Result2) p0;
                return MBMainActivity.onObservedStartState((MBMainActivity) this.target, it);
        }
    }
}
