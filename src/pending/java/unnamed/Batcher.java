/*
 * Buffers items for batch delivery through a BatchChannel. The constructor wires a channel whose
 * ChannelHandler receives this batcher, a busy flag that starts false, and an ld0 used as the
 * pending buffer. drainOnError closes the channel with an error. If the close succeeds, it moves
 * every result the channel still yields into pending and hands a snapshot of it to batchConsumer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Batcher<T> {
	public final Function1<List<T>, Unit> consumer;
	public final Function1<List<? extends T>, Unit> batchConsumer;
	public final BatchDispatcher dispatcher;
	
	public final BusyFlag busy;
	public final BatchChannel channel;

	public final ld0<T> pending;

	public Batcher(BatchHandler consumer, BatchDispatcher dispatcher) {
		// batchConsumer always starts as this NoopConsumer, whatever the caller passes in.
		NoopConsumer noopConsumer = new NoopConsumer(0);
		this.consumer = (Function1<List<T>, Unit>) (Function1) consumer;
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
		// When close reports false, nothing is polled and pending is left as it was.
		if (!closed) {
			return;
		}
		// Polling stops at the first result that is a Failure; earlier results are appended in the
		// order they are polled.
		for (Object result = channel.pollResult();
			 !(result instanceof ChannelResultUtil.Failure);
			 result = channel.pollResult()) {
			// The value returned by unwrap is discarded; the raw polled object is what goes into
			// pending.
			ChannelResultUtil.unwrap(result);
			pending.addLast(result);
		}
		if (!pending.isEmpty()) {
			// The consumer receives a new ArrayList copy, so clearing pending afterwards does not
			// empty the list it was given.
			batcher.batchConsumer.invoke(new ArrayList(pending));
			pending.clear();
		}
	}
}
