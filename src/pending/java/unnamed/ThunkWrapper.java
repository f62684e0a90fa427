/*
 * A zero-argument function that, for kind 0, runs the wrapped Function0 and returns Unit in place
 * of its result; any other kind returns whatever the wrapped LoadingCallable returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ThunkWrapper implements Function0 {
    public final int kind;
    public final Object source;

    public ThunkWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
            default:
                return ((LoadingCallable) this.source).invoke();
        }
    }
}
