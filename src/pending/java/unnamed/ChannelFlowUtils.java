/*
 * Computes the channel settings for sharing a flow, given an extra count i. A ChannelFlowOperator
 * is unwrapped so that its upstream is shared, using the operator's own overflow and context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class ChannelFlowUtils {

    public static final <T> SharingConfig<T> toChannelFlow(Flow<? extends T> flow, int i) {
        Channel.Factory.getClass();
        int defaultValue = Channel.DEFAULTS.capacity;
        // Starts at the default capacity minus i, never below zero; if the default were 64, i = 1
        // gives 63 and i = 70 gives 0.
        int capacity = (i >= defaultValue ? i : defaultValue) - i;
        boolean isChannelFlowOperator = flow instanceof ChannelFlowOperator;
        BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
        if (isChannelFlowOperator) {
            ChannelFlowOperator channelFlowOperator = (ChannelFlowOperator) flow;
            BufferOverflow bufferOverflow = channelFlowOperator.onBufferOverflow;
            Flow upstream = channelFlowOperator.getUpstream();
            if (upstream != null) {
                int operatorCapacity = channelFlowOperator.capacity;
                // An explicit operator capacity, anything but -3, -2 or 0, replaces the computed
                // one.
                if (operatorCapacity != -3 && operatorCapacity != -2 && operatorCapacity != 0) {
                    capacity = operatorCapacity;
                } else if (bufferOverflow == onBufferOverflow) {
                    if (operatorCapacity == 0) {
                        capacity = 0;
                    }
                } else if (i == 0) {
                    capacity = 1;
                } else {
                    capacity = 0;
                }
                CoroutineContext context = channelFlowOperator.context;
                return new SharingConfig<>(capacity, bufferOverflow, context, upstream);
            }
        }
        // Any other flow is used as it is, with SUSPEND and an empty context.
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        return new SharingConfig<>(capacity, onBufferOverflow, emptyContext, flow);
    }
}
