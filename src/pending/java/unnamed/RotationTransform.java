/*
 * Layer transform function that sets the given layer's rotation to 270 and its transform origin to
 * one made from 0 and 0, returning Unit.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotationTransform implements Function1 {
   @Override
   public final Object invoke(Object value) {
      LayerScope layer = (LayerScope) value;
      byte[] bytes = {};
      ByteDecoder.decode(bytes,
              new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      (new String(bytes, charset)).intern();
      // A null layer fails here with NullPointerException.
      layer.getClass();
      layer.setRotation(270.0F);
      layer.setOrigin(TransformOrigins.of(0.0F, 0.0F));
      return Unit.INSTANCE;
   }
}
