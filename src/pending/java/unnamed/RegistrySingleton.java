/*
 * An ewb singleton whose static initializer builds a chain of four y1f.a and three ca0.b calls
 * over uek.class, starting from a t3k, and passes the result to yn5.b. Its a method casts the
 * first argument to slm and then throws.
 */
package unnamed;

import java.io.IOException;

public final class RegistrySingleton implements ewb {
    public static final RegistrySingleton INSTANCE = new RegistrySingleton();

    @Override // unnamed.ewb
    public final void a(Object obj, Object obj2) throws IOException {
        // A first argument that is not an slm fails here with ClassCastException.
        slm payload = (slm) obj;
        throw null;
    }

    static {
        Class<uek> cls = uek.class;
        Class<uek> cls2 = uek.class;
        Class<uek> cls3 = uek.class;
        yn5.b(y1f.a(uek.class, ca0.b(y1f.a(cls3, ca0.b(y1f.a(cls2, ca0.b(y1f.a(cls, new t3k(1)), 2)), 3)), 4)));
    }
}
