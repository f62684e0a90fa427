/*
 * Singleton ewb whose a method casts its first argument to vdn and then throws
 * NullPointerException. Class setup passes a nested d68.a and fn.b chain over pkl, tagged 1, 2 and
 * 3, to yn5.b.
 */
package unnamed;

import java.io.IOException;

public final class ThrowingSerializer implements ewb {

    public static final ThrowingSerializer INSTANCE = new ThrowingSerializer();

    static {
        Class<pkl> fieldType = pkl.class;
        Class<pkl> fieldType2 = pkl.class;
        yn5.b(d68.a(pkl.class, fn.b(d68.a(fieldType2, fn.b(d68.a(fieldType, new oil(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        vdn value = (vdn) obj;
        throw null;
    }
}
