/*
 * No-argument function whose action is chosen by mode, with the target cast to the type that mode
 * needs: mode 0 resets the given state through MBForgetPasswordStep1ScreenKt.resetState, mode 1
 * fires the trigger and returns Unit, and any other mode builds a new paging source from the
 * repository's API.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkSupplier implements Function0 {
    public final int mode;
    public final Object target;

    public ThunkSupplier(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) obj;
                return MBForgetPasswordStep1ScreenKt.resetState(mutableState);
            case 1:
                ((ActionTrigger) obj).trigger();
                return Unit.INSTANCE;
            default:
                return new ProductPagingSource(((ProductRepositoryImpl) obj).api);
        }
    }
}
