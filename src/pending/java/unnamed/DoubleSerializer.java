/*
 * Serializer singleton that reads and writes a value as a double, described by a descriptor named
 * kotlin.Double of the double kind.
 */
package unnamed;

public final class DoubleSerializer implements DualSource {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final BasicDescriptor DESCRIPTOR = new BasicDescriptor("kotlin.Double", BasicKind.DoubleKind.INSTANCE);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readDouble();
    }

    @Override
    public final FormatDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        // Any Number is accepted and converted with doubleValue; a value that is not a Number
        // throws ClassCastException.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
