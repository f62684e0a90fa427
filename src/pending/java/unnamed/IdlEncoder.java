package unnamed;

import java.io.IOException;

/**
 * m9c encoder with a shared INSTANCE; loading the class passes a chain built on idl.class to
 * va0.a.
 */
public final class IdlEncoder implements m9c {
    public static final IdlEncoder INSTANCE = new IdlEncoder();

    static {
        // The numbers 1, 2 and 3 are nested innermost first through dv4.a and cf.d.
        va0.a(dv4.a(idl.class, cf.d(dv4.a(idl.class, cf.d(dv4.a(idl.class, new e2l(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        kzm value = (kzm) obj;
        throw null;
    }
}
