package unnamed;

import java.io.IOException;

/**
 * m9c encoder with a shared INSTANCE; loading the class passes a chain built on jjm.class to
 * va0.a.
 */
public final class JjmEncoder implements m9c {
    public static final JjmEncoder INSTANCE = new JjmEncoder();

    static {
        // Five levels alternate hbk.a and ue.b, numbered from 1 innermost to 5 outermost.
        va0.a(hbk.a(jjm.class,
                ue.b(hbk.a(jjm.class, ue.b(hbk.a(jjm.class, ue.b(hbk.a(jjm.class, ue.b(hbk.a(jjm.class, new jhm(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        y0p value = (y0p) obj;
        throw null;
    }
}
