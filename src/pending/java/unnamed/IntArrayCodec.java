/*
 * Serializes int arrays held in dxi. k writes the first size elements one at a time. Decoding goes
 * through an exi builder: g seeds it from an existing array, and f adds one decoded int per call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IntArrayCodec extends udd {
    public static final IntArrayCodec instance = new IntArrayCodec(gxi.a);

    @Override
    public final Object j() {
        int[] values = new int[0];
        return new dxi(values);
    }

    @Override
    public final int d(Object array) {
        return ((dxi) array).a.length;
    }

    @Override
    public final void k(CompositeEncoder encoder, Object array, int size) {
        int[] values = ((dxi) array).a;
        encoder.getClass();
        for (int index = 0; index < size; index++) {
            encoder.N(b, index).k0(values[index]);
        }
    }

    @Override
    public final Object g(Object array) {
        int[] values = ((dxi) array).a;
        exi builder = new exi();
        // The builder holds the dxi's own array, not a copy, so its first b entries are the
        // existing values.
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void f(oz2 decoder, int index, Object target) {
        exi builder = (exi) target;
        builder.getClass();
        int w = decoder.c(b, index).w();
        sdd.c(builder);
        int[] values = builder.a;
        int position = builder.b;
        builder.b = position + 1;
        // For example, three f calls on an empty builder fill a[0] to a[2] and leave b at 3.
        values[position] = w;
    }

    public IntArrayCodec(KSerializer serializer) {
        super(serializer);
    }
}
