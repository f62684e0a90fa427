/*
 * A singleton m9c. Its static initializer chains hbk.a and ue.b over jjm with the numbers 1 to 5
 * and passes the result to va0.a.
 */
package unnamed;

import java.io.IOException;

public final class u2o implements m9c {
    public static final u2o a = new u2o();

    static {
        Class<jjm> firstClass = jjm.class;
        Class<jjm> secondClass = jjm.class;
        Class<jjm> thirdClass = jjm.class;
        Class<jjm> fourthClass = jjm.class;
        va0.a(hbk.a(jjm.class,
                ue.b(hbk.a(fourthClass, ue.b(hbk.a(thirdClass, ue.b(hbk.a(secondClass, ue.b(hbk.a(firstClass, new jhm(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        xwo event = (xwo) value;
        throw null;
    }
}
