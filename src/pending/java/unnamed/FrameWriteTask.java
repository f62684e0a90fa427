/*
 * Deferred task that writes one frame for the stream with the given increment on the connection's
 * writer; on an IOException it fails the connection with PROTOCOL_ERROR instead of throwing.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class FrameWriteTask implements ValueSupplier4 {
    public final StreamOwner connection;
    public final int increment;
    public final int streamId;

    public FrameWriteTask(StreamOwner connection, int streamId, int increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        StreamOwner streamOwner = this.connection;
        int id = this.streamId;
        int amount = this.increment;
        try {
            streamOwner.writer.writeFrame(id, amount, true);
        } catch (IOException e) {
            // The same code is passed for both failure arguments, and the IOException is handed
            // along with them.
            FailureCode error = FailureCode.PROTOCOL_ERROR;
            streamOwner.failWith(error, error, e);
        }
        return Unit.a;
    }
}
