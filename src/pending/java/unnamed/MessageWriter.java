/*
 * Writes protobuf fields through an OutputEncoder. Group and message bodies are encoded by a
 * FieldSchema, which writes back through this writer.
 */
package unnamed;

import java.io.IOException;

public final class MessageWriter implements ProtoWriter {
    public final OutputEncoder output;

    public MessageWriter(OutputEncoder outputEncoder) {
        Checks.notNull("output", outputEncoder);
        this.output = outputEncoder;
        // The encoder is linked back to this writer, so a schema that writes through
        // encoder.writer (as writeGroup does) reaches this object.
        outputEncoder.writer = this;
    }

    public final void writeGroup(int i, Object obj, FieldSchema fieldSchema) throws IOException {
        ResourceValue resourceValue = (ResourceValue) obj;
        OutputEncoder encoder = this.output;
        // Wire type 3 opens the group and wire type 4 closes it with the same field number, so no
        // length prefix is needed.
        encoder.writeTag(i, 3);
        fieldSchema.writeTo(resourceValue, encoder.writer);
        encoder.writeTag(i, 4);
    }

    public final void writeMessage(int i, Object obj, FieldSchema fieldSchema) throws IOException {
        LiteMessage liteMessage = (LiteMessage) obj;
        OutputEncoder encoder = this.output;
        // Wire type 2 is length-delimited: the varint size must equal the bytes that writeTo
        // produces, or readers will misparse the fields that follow.
        encoder.writeTag(i, 2);
        encoder.writeVarint32(liteMessage.serializedSize(fieldSchema));
        fieldSchema.writeTo(liteMessage, this);
    }
}
