/*
 * Shared encoder instance whose static block, run when the class loads, registers a schema for
 * IdlSchema. The schema is built by nesting forClass calls with IntegerTag 1 and withIndex 2 and
 * 3.
 */
package unnamed;

import java.io.IOException;

public final class IdlSchemaFactory implements ObjectEncoder {
    public static final IdlSchemaFactory INSTANCE = new IdlSchemaFactory();

    static {
        Class<IdlSchema> schemaClass = IdlSchema.class;
        Class<IdlSchema> schemaClass2 = IdlSchema.class;
        SchemaRegistry.register(SchemaBuilder.forClass(IdlSchema.class, EditableChecker.withIndex(
                SchemaBuilder.forClass(schemaClass2, EditableChecker.withIndex(SchemaBuilder.forClass(schemaClass, new IntegerTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        IdlRecord idlRecord = (IdlRecord) obj;
        throw null;
    }
}
