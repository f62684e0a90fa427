/*
 * Singleton m9c encoder. Loading the class builds, around a jhm(1) seed, five nested hbk.a layers
 * over jjm, with the inner four each wrapped by ue.b using 2, 3, 4 and 5 in turn. The result is
 * passed to va0.a.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageEncoder implements m9c {
    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    static {
        Class<jjm> first = jjm.class;
        Class<jjm> second = jjm.class;
        Class<jjm> third = jjm.class;
        Class<jjm> fourth = jjm.class;
        va0.a(hbk.a(jjm.class,
                ue.b(hbk.a(fourth, ue.b(hbk.a(third, ue.b(hbk.a(second, ue.b(hbk.a(first, new jhm(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ysm message = (ysm) value;
        throw null;
    }
}
