/*
 * Wraps an upstream flow with a buffer capacity, an overflow policy and a context. Collecting it
 * collects the upstream directly, and changing those settings yields a new BufferedFlow on the
 * same upstream.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

/**
 * Buffered Flow operator.
 */
public final class BufferedFlow<T> extends FlowOperator<T, T> {

    public BufferedFlow(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow flow) {
        super(capacity, onBufferOverflow, context, flow);
    }

    // bits of defaultsMask select the default value of the matching argument
    public BufferedFlow(Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int defaultsMask) {
        // For example, a mask of 12 sets bits 4 and 8, so capacity becomes -3 and overflow becomes
        // SUSPEND while the given context is kept; bit 2 would put EmptyCoroutineContext in its
        // place.
        super((defaultsMask & 4) != 0 ? -3 : capacity,
                (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow,
                (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                flow);
    }

    @Override
    public final ChannelFlowOperator<T> withContextAndBuffer(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new BufferedFlow<>(i, bufferOverflow, coroutineContext, this.flow);
    }

    @Override
    public final Flow<T> getUpstream() {
        return this.flow;
    }

    @Override
    public final Object collectInto(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuationProducerScope) {
        Object objCollect = this.flow.collect(flowCollector, continuationProducerScope);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result is
        // replaced by Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
