/*
 * Request body for a fixed ContentTypes and ByteData: the reported length is the data size, and
 * writeTo hands the whole content to the sink in one call.
 */
package unnamed;

import java.io.IOException;

public final class FileRequestBody extends RequestBodies {
    public final ContentTypes contentType;
    public final ByteData content;

    public FileRequestBody(ContentTypes contentType, ByteData content) {
        super();
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        return (long) content.size();
    }

    @Override
    public final ContentTypes contentType() {
        return contentType;
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        sink.writeBytes(content);
    }
}
