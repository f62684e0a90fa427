/*
 * Serializer for JSON element trees, registered under a sealed descriptor. Decoding requires a
 * JSON decoder and reads a whole element; encoding checks the encoder and hands each element to
 * the serializer for its concrete type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonElementSerializer implements KSerializer {
   public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
   public static final BuiltSerialDescriptor descriptor = SerialDescriptors.build("kotlinx.serialization.json.JsonElement", DescriptorKinds.Sealed.INSTANCE, new SerialDescriptor[0], new ElementDescriptorBuilder());

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // asJsonDecoder supplies the JSON-specific decoder needed to read an untyped element.
      return JsonCodecChecks.asJsonDecoder(decoder).decodeJsonElement();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RendererHost element = (RendererHost) value;
      element.getClass();
      JsonCodecChecks.checkEncoder(encoder);
      // The element's runtime type picks the primitive, object or array serializer; any other
      // subtype ends in noWhenBranchMatched.
      if (element instanceof JsonPrimitive) {
         encoder.a0(JsonPrimitiveSerializer.INSTANCE, element);
         return;
      }
      if (element instanceof JsonObject) {
         encoder.a0(JsonObjectSerializer.INSTANCE, element);
         return;
      }
      if (element instanceof JsonArray) {
         encoder.a0(JsonArraySerializer.INSTANCE, element);
         return;
      }
      CoroutineUtils.noWhenBranchMatched();
   }
}
