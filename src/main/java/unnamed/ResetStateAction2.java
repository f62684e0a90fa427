/*
 * Callback that resets a MutableState: kind 0 sets it to null, and any other kind sets it to
 * Boolean.FALSE. Either way it returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
    public final int kind;
    public final MutableState stateHolder;

    public ResetStateAction2(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int kind = this.kind;
        MutableState stateHolder = this.stateHolder;
        switch (kind) {
            case 0:
                stateHolder.setValue(null);
                break;
            default:
                stateHolder.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
