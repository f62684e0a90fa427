/*
 * Singleton ValueEncoder for Payload2 values. Its static initializer gives EncoderSetup a property
 * map keyed by Message2 that uses a ProtoTag.
 */
package unnamed;

import java.io.IOException;

public final class NoopEncoder implements ValueEncoder {
    public static final NoopEncoder INSTANCE = new NoopEncoder();

    static {
        // Runs once when the class initializes, after INSTANCE has been assigned, because that
        // field comes first in the source.
        Class<Message2> messageEncoderContextClass = Message2.class;
        EncoderSetup.apply(PropertyMaps.of(Message2.class,
                PropertyTags.tagged(PropertyMaps.of(messageEncoderContextClass, new ProtoTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Payload2 payload2 = (Payload2) obj;
        throw null;
    }
}
