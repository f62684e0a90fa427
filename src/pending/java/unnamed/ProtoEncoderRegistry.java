/*
 * Singleton encoder. Once, when the class loads, its static block starts from a jhm(1) and wraps
 * it in alternating hbk.a calls on jjm.class and ue.b calls with the numbers 2 to 6, then passes
 * the outermost result to va0.a.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderRegistry implements m9c {
    /**
     * Static initialisers run in textual order, so INSTANCE exists before the static block runs.
     */
    public static final ProtoEncoderRegistry INSTANCE = new ProtoEncoderRegistry();

    static {
        Class<jjm> type1 = jjm.class;
        Class<jjm> type2 = jjm.class;
        Class<jjm> type3 = jjm.class;
        Class<jjm> type4 = jjm.class;
        Class<jjm> type5 = jjm.class;
        va0.a(hbk.a(jjm.class,
                ue.b(hbk.a(type5,
                ue.b(hbk.a(type4, ue.b(hbk.a(type3, ue.b(hbk.a(type2, ue.b(hbk.a(type1, new jhm(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        f5p message = (f5p) value;
        throw null;
    }
}
