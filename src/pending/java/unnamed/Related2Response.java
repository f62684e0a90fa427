/*
 * Serializable wrapper that holds one product payload under the element name data, with a
 * serializer that writes and reads it as a one-element structure. Deserialization records in a
 * bitmask which elements arrived and passes that mask to the constructor, which rejects input
 * without data. The companion exposes the serializer singleton, and equality, hash and text form
 * depend only on data.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable2
public final class Related2Response {
  public static final Companion Companion = new Companion();
  public static final int $stable;
  private final ProductPayload data;

  static {
    $stable = 8;
  }

  /**
   * Bit 0 of i marks that data was decoded. For example, i = 0 (element absent) gives 0 & 1 = 0,
   * so throwForMask reports the missing element, while a decoded null payload still passes with i
   * = 1.
   */
  public Related2Response(int i, ProductPayload productPayload) {
    if (1 != (i & 1)) {
      PairBasedMap.throwForMask(i, 1, Related2ResponseSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.data = productPayload;
  }

  public static final void write$Self(Related2Response related2Response, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
    encoder.encodeSerializableElement(serialDescriptor, 0, ProductPayload.Serializer.INSTANCE, related2Response.data);
  }

  public final ProductPayload getData() {
    return this.data;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Related2Response)) {
      return false;
    }
    return Intrinsics.areEqual(this.data, ((Related2Response) obj).data);
  }

  @Override
  public final int hashCode() {
    // A null payload hashes to 0, consistent with the null-tolerant areEqual in equals.
    if (this.data == null) {
      return 0;
    }
    return this.data.hashCode();
  }

  @Override
  public final String toString() {
    return "Related2Response(data=" + this.data + ')';
  }

  @SerializerAnnotation
  public static final class Related2ResponseSerializer implements GeneratedSerializer {
    public static final Related2ResponseSerializer INSTANCE = new Related2ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.misazo.product.data.model.Related2Response", INSTANCE, 1);
      // The false flag marks data as not optional, which matches the constructor's mask check.
      serialDescriptor.addElement("data", false);
      descriptor = serialDescriptor;
    }

    @Override
    public final DualSource<?>[] childSerializers() {
      // Because data's child serializer is the nullable wrapper, a null payload is permitted in
      // the element's descriptor.
      return new DualSource[]{BuiltinSerializersKt.getNullable(ProductPayload.Serializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
      SerialDescriptor descriptor = Related2ResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int reading = 1;
      int seenMask = 0;
      ProductPayload productPayload = null;
      while (reading != 0) {
        // decodeElementIndex returns -1 once no elements remain, which ends the loop; 0 is the
        // only known index.
        int index = input.decodeElementIndex(descriptor);
        if (index != -1) {
          if (index == 0) {
            // The earlier value is passed back in, so a repeated data element is decoded with the
            // previous payload as its old value.
            productPayload = input.decodeSerializableElement(descriptor, 0, ProductPayload.Serializer.INSTANCE, productPayload);
            seenMask = 1;
            continue;
          }
          // Any other index goes to unknownField, and null is returned if that call completes.
          SerializationFailures.unknownField(index);
          return null;
        }
        reading = 0;
      }
      input.endStructure(descriptor);
      return new Related2Response(seenMask, productPayload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object value) {
      Related2Response related2Response = (Related2Response) value;
      SerialDescriptor serialDescriptor = Related2ResponseSerializer.descriptor;
      CompositeEncoder encoder = encoder2.beginStructure(serialDescriptor);
      Related2Response.write$Self(related2Response, encoder, serialDescriptor);
      encoder.endStructure(serialDescriptor);
    }
  }

  public static final class Companion {
    public final DualSource<Related2Response> serializer() {
      return Related2ResponseSerializer.INSTANCE;
    }
  }
}
