/*
 * Function that takes a Payload and submits it to the engine's events together with the stored
 * handler, returning Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PayloadAction implements Function1 {
   public final Engine handler;
   public final OfflineWatchHistoryDao_Impl engine;

   public PayloadAction(OfflineWatchHistoryDao_Impl engine, Engine handler) {
      this.engine = engine;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object value) {
      Payload payload = (Payload) value;
      byte[] bytes = {};
      OfflineWatchHistoryDao_Impl.decode(bytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      (new String(bytes, charset)).intern();
      // A null or non-Payload argument fails, by the cast or getClass, before anything is
      // submitted.
      payload.getClass();
      this.engine.events.submit(payload, this.handler);
      return Unit.INSTANCE;
   }
}
