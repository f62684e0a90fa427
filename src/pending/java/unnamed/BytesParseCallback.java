/*
 * Parses the stored bytes into a ProtoMessage with r4k.c when accepted, and passes the result to
 * the ResultSink given as the argument.
 */
package unnamed;

import java.util.Objects;

public final class BytesParseCallback implements Dispatcher.Callback {
    public final byte[] bytes;

    public BytesParseCallback(ParseOwner safeDispatcherCoroutine, byte[] bytes) {
        this.bytes = bytes;
        // The owner is only null-checked, never stored.
        Objects.requireNonNull(safeDispatcherCoroutine);
    }

    @Override
    public final void accept(Object obj) {
        ResultSink resultSink = (ResultSink) obj;
        ProtoMessage parseFrom;
        try {
            byte[] data = this.bytes;
            r4k registry = r4k.b;
            int i = Flags.value;
            parseFrom = ProtoMessage.parseFrom(data, r4k.c);
        } catch (MessageParseException unused) {
            // getClass() only forces a NullPointerException for a null sink, and a parse failure
            // then returns without calling the sink.
            resultSink.getClass();
            return;
        }
        resultSink.accept(parseFrom);
    }
}
