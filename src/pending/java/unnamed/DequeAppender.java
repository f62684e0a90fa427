package unnamed;

public final class DequeAppender implements yf6 {
    public final ChannelFlowBuffer collector;

    public DequeAppender(ChannelFlowBuffer channelFlowBuffer) {
        this.collector = channelFlowBuffer;
    }

    @Override
    public final Object invoke(Object obj) {
        this.collector.buffer.addLast(obj);
        return kzi.a;
    }
}
