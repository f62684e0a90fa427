/*
 * Zero-argument function with two behaviours picked by index. Index 0 passes the stored Function0
 * to ForgetPasswordStep1ScreenKt.onClickAction and returns its result; any other index runs the
 * stored PendingAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier implements Function0 {
    public final int index;
    public final Object target;

    public SwitchingSupplier(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object $onClick = this.target;
        switch (this.index) {
            case 0:
                return ForgetPasswordStep1ScreenKt.onClickAction((Function0) $onClick);
            default:
                ((PendingAction) $onClick).run();
                return Unit.INSTANCE;
        }
    }
}
