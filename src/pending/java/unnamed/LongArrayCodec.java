/*
 * kotlinx.serialization adapter for long[] built on PrimitiveArrayAdapter. Decoding appends each
 * element through a LongArrayBuilder. Encoding writes the first n elements in index order. The
 * single shared INSTANCE uses LongSerializer for its elements.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class LongArrayCodec extends PrimitiveArrayAdapter
{
    public static final LongArrayCodec INSTANCE;

    static {
        INSTANCE = new LongArrayCodec(LongSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(final Object o) {
        final long[] array = (long[])o;
        array.getClass();
        // The size is the array's length, after a null check through getClass().
        return array.length;
    }

    @Override
    public final void readElement(final CompositeDecoder compositeDecoder, final int n, final Object o) {
        final LongArrayBuilder builder = (LongArrayBuilder)o;
        builder.getClass();
        // Decodes the element at index n, grows the buffer if needed, then stores the value at the
        // current position and advances it.
        final long value = compositeDecoder.decodeLongElement(this.descriptor, n);
        PrimitiveArrayBuilder.ensureExtraCapacity(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(final Object o) {
        final long[] array = (long[])o;
        array.getClass();
        final LongArrayBuilder builder = new LongArrayBuilder();
        // The builder starts on the given array with its position at the end, so decoded elements
        // are appended after the existing ones.
        builder.buffer = array;
        builder.position = array.length;
        // Asks the builder to make room for at least 10 elements before decoding begins.
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // A new zero-length array on each call.
        return new long[0];
    }

    @Override
    public final void writeContent(final CompositeEncoder compositeEncoder, final Object o, final int n) {
        final long[] array = (long[])o;
        compositeEncoder.getClass();
        array.getClass();
        // n is the count to write and must not exceed the array length, or indexing throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            compositeEncoder.encodeLongElement(this.descriptor, i, array[i]);
        }
    }

    public LongArrayCodec(final ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
