/*
 * Bundles a value with the encoder for its type and the options to encode it with, so the three
 * travel as one unit.
 */
package unnamed;

public final class EncodedValue<DataType> {
    public final DataEncoder<DataType> codec;
    public final DataType value;
    public final EncodeOptions options;

    public EncodedValue(DataEncoder<DataType> codec, DataType value, EncodeOptions options) {
        this.codec = codec;
        this.value = value;
        this.options = options;
    }
}
