/*
 * Defers one of two actions behind a no-argument function, chosen by the kind code given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvoker implements Function0 {
    public final int kind;
    public final Object captured;

    public DeferredInvoker(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
    @Override
    public final Object invoke() {
        int type = this.kind;
        Object obj = this.captured;
        switch (type) {
            // Kind 0 treats the captured object as a one-argument function, calls it with true and
            // returns Unit.
            case 0 -> {
                ((Function1) obj).invoke(Boolean.TRUE);
                return Unit.a;
            }
            // Any other kind casts the captured object to the view model and returns
            // fetchGamePoint's result for it.
            default -> {
                return MonomaxMainScreenKt.fetchGamePoint((MonomaxMainViewModel) obj);
            }
        }
    }
}
