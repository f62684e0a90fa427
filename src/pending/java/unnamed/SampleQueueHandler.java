/*
 * Handler callback that delivers ready, uncancelled entries from a ChunkScheduler's pending list
 * to its callback. It stops early once clock.hasPending(1) returns true, and returning true marks
 * the message as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class SampleQueueHandler implements Handler.Callback {
    public final ChunkScheduler owner;

    public SampleQueueHandler(ChunkScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ChunkScheduler.Callback callback = owner.callbackHilt;
        callback.getClass();

        for (Object item : owner.pending) {
            var result = (ChunkScheduler.Entry) item;
            if (!result.cancelled
                   && result.ready) {
                // The value is taken, and the entry is reset to empty and not ready before
                // delivery, so a later message cannot deliver it again.
                var value = result.supplier.build();
                result.supplier = new Result.Empty();
                result.ready = false;

                callback.deliver(result.id, value);
            }

            SchedulerClock clock = owner.clock;
            clock.getClass();

            if (clock.hasPending(1)) {
                break;
            }
        }

        return true;
    }
}
