/*
 * A Callable that, when run, decodes the given in-memory stream with StreamDecoder, passing null
 * as the second argument, and returns the decoder's result.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class StreamDecodeTask implements Callable {
   public final ByteArrayInputStream input;

   public StreamDecodeTask(ByteArrayInputStream input) {
      this.input = input;
   }

   @Override
   public final Object call() {
      return StreamDecoder.decode(this.input, null);
   }
}
