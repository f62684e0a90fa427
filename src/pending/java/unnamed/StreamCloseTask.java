/*
 * Resets one stream with the CANCEL code through the owner's writer, then removes it from the
 * owner's stream map while holding the owner's lock.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;

public final class StreamCloseTask implements ValueSupplier4 {
   public final StreamOwner owner;
   public final int streamId;
   public final List writeBuffer;

   public StreamCloseTask(StreamOwner owner, int streamId, List writeBuffer) {
      this.owner = owner;
      this.streamId = streamId;
      this.writeBuffer = writeBuffer;
   }

   @Override
   public final Object invoke() {
      StreamOwner owner = this.owner;
      int streamId = this.streamId;
      try {
         owner.writer.rstStream(streamId, ErrorCode.CANCEL);
         // If the reset throws IOException, control skips this removal.
         synchronized (owner) {
            owner.streams.remove(streamId);
         }
      } catch (IOException e) {
         // A failed reset is ignored.
      }
      return Unit.INSTANCE;
   }
}
