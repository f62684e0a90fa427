package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Batcher<T> {
	public final jb6<List<T>, j2i> consumer;
	public final jb6<List<? extends T>, j2i> batchConsumer;
	public final BatchDispatcher dispatcher;
	
	public final BusyFlag busy;
	public final BatchChannel channel;

	public final ld0<T> pending;

	public Batcher(BatchHandler consumer, BatchDispatcher dispatcher) {
		NoopConsumer noopConsumer = new NoopConsumer(0);
		this.consumer = (jb6<List<T>, j2i>) (jb6) consumer;
		this.batchConsumer = noopConsumer;
		this.dispatcher = dispatcher;
		this.busy = BusyFlags.create(false);
		this.channel = ChannelFactory.create(
			Integer.MAX_VALUE, null,
			new ChannelHandler(1, this),
			2
		);
		this.pending = new ld0<>();
	}

	// Closes the channel and hands whatever is still buffered to the batch consumer.
	public static final void drainOnError(Batcher batcher, Throwable error) {
		ld0 pending = batcher.pending;
		BatchChannel channel = batcher.channel;
		boolean closed = channel.close(error, false);
		if (!closed) {
			return;
		}
		for (Object result = channel.pollResult();
			 !(result instanceof ChannelResultUtil.Failure);
			 result = channel.pollResult()) {
			ChannelResultUtil.unwrap(result);
			pending.addLast(result);
		}
		if (!pending.isEmpty()) {
			batcher.batchConsumer.invoke(new ArrayList(pending));
			pending.clear();
		}
	}
}
