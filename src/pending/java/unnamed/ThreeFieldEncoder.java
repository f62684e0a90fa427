/*
 * Singleton Encoder whose class initializer registers, with Registrations, a value built by
 * nesting TypedValues.of and ValueChains.next around ProtoField. The value starts from TagValue 1
 * and passes 2 and 3 at the outer levels.
 */
package unnamed;

import java.io.IOException;

public final class ThreeFieldEncoder implements Encoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        RecordPayload payload = (RecordPayload) value;
        throw null;
    }

    static {
        // Both locals hold the same Class object as the outer literal, so every layer is keyed by
        // ProtoField.
        Class<ProtoField> first = ProtoField.class;
        Class<ProtoField> second = ProtoField.class;
        // TagValue(1) is innermost, and each enclosing ValueChains.next adds the next number,
        // ending at 3.
        Registrations.register(TypedValues.of(ProtoField.class, ValueChains.next(TypedValues.of(second, ValueChains.next(TypedValues.of(first, new TagValue(1)), 2)), 3)));
    }
}
