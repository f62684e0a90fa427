/*
 * Encoder singleton whose static block registers with ProtoRegistry a five-level nesting of
 * singleton maps, each keyed by Message2.class, with Codec(1) at the center.
 */
package unnamed;

import java.io.IOException;

public final class NullSerializer implements Encoder {
    public static final NullSerializer INSTANCE = new NullSerializer();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a ProtoWriter; anything else throws ClassCastException here.
        ProtoWriter writer = (ProtoWriter) obj;
        throw null;
    }

    static {
        // Runs once at class initialization, after INSTANCE is created. Read from the inside out:
        // Codec(1) is mapped under Message2.class, then wrapped with tags 2, 3, 4 and 5 in turn,
        // each wrap mapped again under Message2.class.
        ProtoRegistry.register(
                FieldBuilder.singletonMap(
                        Message2.class,
                        FieldBuilder2.withTag(
                                FieldBuilder.singletonMap(
                                        Message2.class,
                                        FieldBuilder2.withTag(
                                                FieldBuilder.singletonMap(
                                                        Message2.class,
                                                        FieldBuilder2.withTag(
                                                                FieldBuilder.singletonMap(
                                                                        Message2.class,
                                                                        FieldBuilder2.withTag(
                                                                                FieldBuilder.singletonMap(
                                                                                        Message2.class,
                                                                                        new Codec(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }
}
