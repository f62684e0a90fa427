/*
 * Encoder singleton whose class initialisation also registers a proto tag map.
 */
package unnamed;

import java.io.IOException;

public final class PklEncoder implements Encoder {
    public static final PklEncoder INSTANCE;
    static {
        INSTANCE = new PklEncoder();

    }


    @Override
    public void encode(Object message, Object dataEncoder) throws IOException
    {
        Message2 event = (Message2) message;
        throw null;
    }

    static
    {
        // Static blocks run in source order, so this registration happens after INSTANCE is set,
        // and it maps ProtoTag to field type 1.
        Registrar2.register(MapsAndErrors.singletonMap(ProtoTag.class, new ProtoFieldType(1)));
    }
}
