/*
 * A singleton implementing m9c. When the class loads, its static initializer builds a descriptor
 * from FieldTag tag entries, using tag value 1 extended with option 2.
 */
package unnamed;

import java.io.IOException;

public final class TypeRegistrar implements m9c {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        EncodedEvent event = (EncodedEvent) obj;
        throw null;
    }

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Descriptors.create(TagEntries.of(FieldTag.class,
                EntryOptions.extend(TagEntries.of(tagClass, new FieldTagValue(1)), 2)));
    }
}
