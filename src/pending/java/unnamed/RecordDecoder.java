/*
 * Reads one record from a buffer. parse wraps the buffer's backing array and limit in an
 * ErrorInfo2 reader. readRecord then takes two strings, two longs and the remaining bytes in that
 * fixed order, and the record is returned as a single-entry ParsedResult.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

// Decoder that reads a single binary record from a buffer
public final class RecordDecoder extends RowBinder {
    // Decodes a single binary record from reader
    public static Record readRecord(ErrorInfo2 reader) {
        String rawName = reader.readString();
        // A null name, and likewise a null id below, fails with NullPointerException.
        rawName.getClass();
        String rawId = reader.readString();
        rawId.getClass();
        long timestamp = reader.readLong();
        long span = reader.readLong();
        int payloadStart = reader.offset;
        int payloadEnd = reader.limit;
        byte[] allBytes = reader.data;
        // The payload copies everything from the reader's offset after the two longs up to its
        // limit, and is empty when they end exactly at the limit.
        byte[] payload = Arrays.copyOfRange(allBytes, payloadStart, payloadEnd);
        return new Record(rawName, rawId, timestamp, span, payload);
    }

    @Override
    public final ParsedResult parse(DecodeOptions options, ByteBuffer buffer) {
        Object obj = ErrorInfo2.DEFAULT;
        int bufLimit = buffer.limit();
        // ByteBuffer.array throws when the buffer has no accessible backing array, as with
        // read-only buffers.
        byte[] bufData = buffer.array();
        ErrorInfo2 reader = new ErrorInfo2(bufLimit, bufData);
        Record record = readRecord(reader);
        ParsedResult.Entry[] entries = new ParsedResult.Entry[]{record};
        return new ParsedResult(entries);
    }

    public RecordDecoder() {
        super(0);
    }
}
