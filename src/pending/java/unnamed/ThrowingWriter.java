/*
 * Writer whose static block calls va0.a once at class load; its a method casts the value to mzo
 * and then throws NullPointerException via throw null.
 */
package unnamed;

import java.io.IOException;

public final class ThrowingWriter implements m9c {
    public static final ThrowingWriter INSTANCE = new ThrowingWriter();

    static {
        va0.a(hbk.a(jjm.class, new jhm(1)));
    }

    @Override
    public final void a(Object value, Object writer) throws IOException {
        mzo config = (mzo) value;
        // Encoding is not supported here; always fails.
        throw null;
    }
}
