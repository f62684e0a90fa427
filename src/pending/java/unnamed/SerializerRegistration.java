/*
 * Holds one m9c instance created in the static initializer. The same initializer hands va0.a an
 * hbk.a entry for jjm, built around a nested jjm entry with jhm(1).
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistration implements m9c {
    public static final SerializerRegistration instance;

    static {
        instance = new SerializerRegistration();
        va0.a(
                hbk.a(jjm.class, ue.b(
                        hbk.a(jjm.class, new jhm(1)), 2
                ))
        );
    }

    @Override
    public final void a(Object record, Object sink) throws IOException {
        tqo protoRecord = (tqo) record;
        throw null;
    }
}
