package unnamed;

import java.util.Collections;
import java.util.HashMap;

/**
 * Factory to produce {@link FieldDescriptor} instances.
 */
public final class ConfigFactory {

    /**
     * Adds a {@link ProtoFieldType} with the given number to the builder and builds the descriptor.
     */
    public static FieldDescriptor build(int number, FieldDescriptor.Builder builder) {
        ProtoFieldType fieldType = new ProtoFieldType(number);
        if (builder.annotations == null) {
            builder.annotations = new HashMap<>();
        }
        builder.annotations.put(Message2.class, fieldType);
        return new FieldDescriptor(
                builder.name,
                builder.annotations == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap<>(builder.annotations)));
    }
}
