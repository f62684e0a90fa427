/*
 * Singleton Encoder whose class initializer registers a value with Registrations. That value is
 * built by nesting TaggedValues.of and TagChains.next around NumberedField, starting from
 * TagNumber 1 and passing 2, 3 and 4 at the outer levels.
 */
package unnamed;

import java.io.IOException;

public final class FourFieldEncoder implements Encoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventPayload payload = (EventPayload) value;
        throw null;
    }

    static {
        // All three locals hold the same Class object as the literal in the outermost call, so
        // every layer is keyed by NumberedField.
        Class<NumberedField> first = NumberedField.class;
        Class<NumberedField> second = NumberedField.class;
        Class<NumberedField> third = NumberedField.class;
        // The innermost call wraps TagNumber(1), and each enclosing TagChains.next passes the next
        // number, so the outermost layer carries 4.
        Registrations.register(TaggedValues.of(NumberedField.class, TagChains.next(TaggedValues.of(third, TagChains.next(TaggedValues.of(second, TagChains.next(TaggedValues.of(first, new TagNumber(1)), 2)), 3)), 4)));
    }
}
