/*
 * Singleton ewb whose static block passes to yn5.b a value built by y1f.a and ca0.b around
 * uek.class; its a() casts the first argument to pkm and then throws.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistry implements ewb {

    public static final SerializerRegistry INSTANCE = new SerializerRegistry();

    static {
        Class<uek> type = uek.class;

        yn5.b(
                y1f
                    .a(
                        type,
                        ca0.b(
                            y1f.a(type, new t3k(1)),
                            2
                        )
                    )
        );
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        pkm message = (pkm) obj;
        // throw null raises a NullPointerException.
        throw null;
    }
}
