/*
 * Compose callback that, when invoked with a Composer and an Integer, passes its four stored
 * values and that Composer to ArgumentBinder.bind and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ArgumentBoundInvoker implements Function2 {
    public final int argument;
    public final ComposableLambdaImpl node;
    public final int flags;
    public final int limit;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // flags is ORed with 1 before hbe.a, so bit 0 is always set; for example, flags 6 becomes
        // 7.
        ArgumentBinder.bind(this.argument, this.node, composer, hbe.a(this.flags | 0x1), this.limit);
        return Unit.a;
    }

    public ArgumentBoundInvoker(final int argument, final ComposableLambdaImpl node, final int flags, final int limit) {
        this.argument = argument;
        this.node = node;
        this.flags = flags;
        this.limit = limit;
    }
}
