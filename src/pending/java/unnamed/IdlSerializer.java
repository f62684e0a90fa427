/*
 * Shared serializer whose static block registers a dv4.a entry for idl with va0; a receives the
 * value as an xjn.
 */
package unnamed;

import java.io.IOException;

public final class IdlSerializer implements m9c {
    public static final IdlSerializer INSTANCE = new IdlSerializer();

    static {
        va0.a(dv4.a(idl.class, new e2l(1)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        xjn message = (xjn) value;
        throw null;
    }
}
