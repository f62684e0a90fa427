/*
 * A flow whose collection runs a stored suspending block against the collector, with context,
 * buffer size and overflow policy kept by BaseBlockFlow. copyWith builds a new instance that
 * shares the same block but uses new settings, and toString shows the block ahead of the base
 * description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public class BlockFlow2<T> extends BaseBlockFlow<T> {

    public final Function2<kotlinx.coroutines.flow.FlowCollector<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow2(Function2<? super kotlinx.coroutines.flow.FlowCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2, CoroutineContext j, int flowBuilderOverload, OverflowPolicy bufferOverflow) {
        super(j, flowBuilderOverload, bufferOverflow);
        // The unchecked cast only narrows the wildcard type of the given function to the field's
        // exact type; it wraps nothing.
        this.block = (Function2<kotlinx.coroutines.flow.FlowCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public Object collectBlock(kotlinx.coroutines.flow.FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(collector, continuation);
        // The suspension marker is passed up so that the caller suspends too; any other return
        // value becomes Unit.
        if (invoke == SuspensionState.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    @Override
    public BaseBlockFlow<T> copyWith(CoroutineContext j, int flowBuilderOverload, OverflowPolicy bufferOverflow) {
        // Only the settings change, and the block instance is shared with this flow.
        BlockFlow2<T> future2 = new BlockFlow2<>(this.block, j, flowBuilderOverload, bufferOverflow);
        return future2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("block[");
        sb.append(this.block);
        sb.append("] -> ");
        sb.append(super.toString());
        return sb.toString();
    }
}
