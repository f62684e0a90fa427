/*
 * Writes a nested message through writer. It writes field number n with 2, then message.e(schema),
 * and then lets the schema write the message's contents back through this encoder.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder {
    public final t2l writer;

    public final void writeMessage(final int n, final Object o, final m8l messageSchema) throws IOException {
        final n0l message = (n0l)o;
        final t2l writer = this.writer;
        writer.f(n, 2);
        writer.v(message.e(messageSchema));
        messageSchema.h(message, this);
    }

    public MessageEncoder(final t2l writer) {
        this.writer = writer;
        // Stores this in writer.a, so writer and encoder refer to each other.
        writer.a = this;
    }
}
