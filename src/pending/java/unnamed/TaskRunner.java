/*
 * Deferred action chosen by kind: kind 0 passes the g field of an r77 argument to a Function1
 * target, and every other kind removes an attach-state listener from a j1 target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arguments = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((Function1) target).invoke(((r77) arguments).g);
                return Unit.a;
            }
            // Any non-zero kind lands here, so kind 1 and kind 7 behave alike.
            default: {
                ((j1) target).removeOnAttachStateChangeListener((uej.b.a) arguments);
                return Unit.a;
            }
        }
    }
}
