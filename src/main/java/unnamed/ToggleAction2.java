/*
 * Callback that flips a boolean MutableState each time it runs. The Boolean argument is only
 * null-checked and has no effect on the new value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleAction2 implements Function1 {
    public final MutableState state;

    public ToggleAction2(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean)value;
        boolean toggled = false;
        checked.getClass();
        MutableState target = this.state;
        // The new value is the negation of the stored one, so true becomes false and false becomes
        // true.
        if (!(Boolean)target.getValue()) {
            toggled = true;
        }

        target.setValue(toggled);
        return Unit.INSTANCE;
    }
}
