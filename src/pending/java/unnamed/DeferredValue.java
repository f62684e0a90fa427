/*
 * Evaluates lazily by kind: kind 0 runs LivePlayerControlViewKt.invokeAction on a Function0
 * target, and any other kind reads a ModalSheetState's currentValue at call time.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.control.live.LivePlayerControlViewKt;
import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredValue(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return LivePlayerControlViewKt.invokeAction((Function0) target);
            default:
                return ((ModalSheetState) target).currentValue;
        }
    }
}
