/*
 * Encoder exposed as a single shared instance. When the class loads, it registers with Registrar2
 * a ProtoTag mapping built through FieldBinder.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder3 implements Encoder {
    public static final ProtoEncoder3 INSTANCE = new ProtoEncoder3();

    static {
        Registrar2.register(MapsAndErrors.singletonMap(ProtoTag.class, FieldBinder.bind(MapsAndErrors.singletonMap(ProtoTag.class, new ProtoFieldType(1)), 2)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object writer) throws IOException {
        // Any value that is not a ProtoMessage fails this cast with a ClassCastException.
        ProtoMessage message = (ProtoMessage) value;
        throw null;
    }
}
