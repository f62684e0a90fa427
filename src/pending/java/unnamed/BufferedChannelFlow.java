/*
 * Wraps a flow as a ChannelFlow whose output type matches its input type, handing capacity,
 * overflow policy and context to the superclass. Collecting and producing both go to the inherited
 * channel, and fusing builds a new instance over that same channel with the new settings instead
 * of wrapping this one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;

public final class BufferedChannelFlow<T> extends ChannelFlow<T, T> {

    /**
     * Each set bit in mask swaps in a default: bit 4 gives capacity -3, bit 8 gives SUSPEND and
     * bit 2 gives DefaultContext.INSTANCE. For example, mask 6 keeps only the given
     * onBufferOverflow.
     */
    public BufferedChannelFlow(
            Flow flow,
            CoroutineContext captureRequest,
            int capacity,
            BufferOverflow onBufferOverflow,
            int mask
    ) {
        super(
                (mask & 4) != 0 ? -3 : capacity,
                (mask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow,
                (mask & 2) != 0 ? DefaultContext.INSTANCE : captureRequest,
                flow
        );
    }

    /**
     * Takes its arguments in the superclass's order, unlike the mask constructor.
     */
    public BufferedChannelFlow(
            int capacity,
            BufferOverflow onBufferOverflow,
            CoroutineContext captureRequest,
            Flow flow
    ) {
        super(capacity, onBufferOverflow, captureRequest, flow);
    }

    @Override
    public Object collectChannel(
            FlowCollector<? super T> collector,
            Continuation<? super Unit> continuation
    ) {
        // A suspended collect returns the suspension marker so the caller resumes later; any other
        // result is reported as Unit.
        var obj = channel.collect(collector, continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override
    public Flow<T> produceImpl() {
        return channel;
    }

    @Override
    public ReceiveChannel<T> fuse(
            CoroutineContext captureRequest,
            int capacity,
            BufferOverflow onBufferOverflow
    ) {
        return new BufferedChannelFlow<>(capacity, onBufferOverflow, captureRequest, channel);
    }
}
