/*
 * HTTP request body backed by an in-memory byte array that reports the given media type and the
 * caller-supplied length, not the array's own size.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayRequestBody extends HttpBody {
    public final MediaTypeInfo mediaType;
    public final int length;
    public final byte[] bytes;

    public ByteArrayRequestBody(MediaTypeInfo mediaType, int length, byte[] bytes) {
        super();
        this.mediaType = mediaType;
        this.length = length;
        this.bytes = bytes;
    }

    @Override
    public final long contentLength() {
        return length;
    }

    @Override
    public final MediaTypeInfo contentType() {
        return mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        // The stored length, not bytes.length, goes to the sink with the array, matching what
        // contentLength reports.
        sink.write(length, bytes);
    }
}
