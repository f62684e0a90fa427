/*
 * Exposes one shared instance. Loading the class chains dv4.a and EditableChecker.d over idl with
 * tags 2 to 4, starting from e2l(1), and hands the result to va0.a.
 */
package unnamed;

import java.io.IOException;

public final class MessageSchemaRegistrar implements m9c {
    public static final MessageSchemaRegistrar INSTANCE = new MessageSchemaRegistrar();

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        i1n value = (i1n) obj;
        throw null;
    }

    static {
        va0.a(dv4.a(idl.class, EditableChecker.d(dv4.a(idl.class, EditableChecker.d(dv4.a(idl.class, EditableChecker.d(dv4.a(idl.class, new e2l(1)), 2)), 3)), 4)));
    }
}
