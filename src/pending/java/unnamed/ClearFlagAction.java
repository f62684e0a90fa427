/*
 * A Kotlin no-argument callback that sets the Compose state it holds to false each time it is
 * invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ClearFlagAction
        implements Function0 {

    public final MutableState state;

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.a;
    }

    public ClearFlagAction(final MutableState state) {
      this.state = state;
    }
}
