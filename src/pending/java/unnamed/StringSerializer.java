/*
 * Serializer for plain strings, using one shared instance and one primitive descriptor named
 * kotlin.String. It reads with decodeString and writes with encodeString.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class StringSerializer implements DualSource {
   public static final StringSerializer INSTANCE = new StringSerializer();
   public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder2 encoder, Object value) {
      String value2 = (String)value;
      // A null value throws NullPointerException here, before the encoder is reached.
      value2.getClass();
      encoder.encodeString(value2);
   }
}
