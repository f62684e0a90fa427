/*
 * One function object serving two callbacks chosen by kind: kind 0 sends a Float and a
 * TransitionDurationProvider to setBrightnessValue, and any other kind sends an ApiNotice to
 * handleUpdateProfileError for the target SubProfileEditFragment. Target and argument are cast to
 * match the kind, so a mismatched pair fails with a ClassCastException.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.control.component.main.BrightnessControlViewKt;
import kotlin.jvm.functions.Function1;

public final class ResultStateCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ResultStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object data) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                TransitionDurationProvider provider = (TransitionDurationProvider) target;
                Float value = (Float) data;
                return BrightnessControlViewKt.setBrightnessValue(value, provider);
            default:
                return SubProfileEditFragment.handleUpdateProfileError((SubProfileEditFragment) target, (ApiNotice) data);
        }
    }
}
