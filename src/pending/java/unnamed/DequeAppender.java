/*
 * Function that appends each value it receives to the end of the collector's buffer deque and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DequeAppender implements Function1 {
    public final ChannelFlowBuffer collector;

    public DequeAppender(ChannelFlowBuffer channelFlowBuffer) {
        this.collector = channelFlowBuffer;
    }

    @Override
    public final Object invoke(Object obj) {
        this.collector.buffer.addLast(obj);
        return Unit.a;
    }
}
