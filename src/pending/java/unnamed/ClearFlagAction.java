package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction
        implements Function0 {

    public final csb state;

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.a;
    }

    public ClearFlagAction(final csb state) {
      this.state = state;
    }
}
