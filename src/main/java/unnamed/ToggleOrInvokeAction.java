/*
 * Kotlin no-argument function that performs one of two actions chosen by kind when invoked, and
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrInvokeAction implements Function0 {
    public final int kind;
    public final Object target;

    public ToggleOrInvokeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 treats target as a MutableState holding a Boolean and flips it; any other kind
        // calls target as a Function0.
        switch (kind) {
            case 0:
                // Throws ClassCastException if kind is 0 but target is not a MutableState, and
                // NullPointerException if the state holds null.
                MutableState mutableState = (MutableState) target;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
