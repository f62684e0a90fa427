package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that passes the negation of its stored boolean to block and returns Unit; value true
 * calls block(false).
 */
public final class NegatedBlockInvoker implements ValueSupplier4 {
    public final Function1 block;
    public final boolean value;

    public NegatedBlockInvoker(Function1 block, boolean value) {
        this.block = block;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Boolean negated = Boolean.valueOf(!this.value);
        this.block.invoke(negated);
        return Unit.a;
    }
}
