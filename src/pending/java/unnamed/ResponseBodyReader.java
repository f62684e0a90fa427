/*
 * Turns a message body into text, or returns null when it should not be read as text. Both readers
 * take the headers and the body's content type from their message and share readTextBody. That
 * method rejects unknown content encodings and samples up to 64 buffered bytes to rule out binary
 * data. It then reads the whole source with the declared or the default charset.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ResponseBodyReader implements BodyReader {
    public static final ResponseBodyReader INSTANCE = new ResponseBodyReader();

    public static String readTextBody(BufferedSource source, Headers headers, ContentTypes type) {
        List<String> knownEncodings = ContentEncodings.KNOWN_ENCODINGS;
        headers.getClass();
        String contentEncoding = headers.get("Content-Encoding");
        boolean encodingOk;
        // An empty Content-Encoding counts as absent; otherwise its lowercased value must appear
        // in KNOWN_ENCODINGS, so an upper-case header still matches a lower-case entry.
        if (contentEncoding != null) {
            if (contentEncoding.length() <= 0) {
                contentEncoding = null;
            }
            if (contentEncoding != null) {
                encodingOk = knownEncodings.contains(contentEncoding.toLowerCase(Locale.ROOT));
            } else {
                encodingOk = true;
            }
        } else {
            encodingOk = true;
        }
        if (!encodingOk) {
            return null;
        } else {
            source.getClass();
            // Only bytes already buffered are sampled: with 10 buffered, 10 are copied, and with
            // 500, only 64. The sample is a copy, and the full read below is taken from the source
            // itself.
            int byteSize = Math.min(source.getBufferedSize(), 64);
            Buffer samples = new Buffer();
            source.buffer().copyTo(samples, 0L, byteSize);
            probing:
            {
                try {
                    // Keeps the EOFException handler valid for calls that do not declare it.
                    if (false) {
                        throw (EOFException) null;
                    }
                    Buffer prefix = new Buffer();
                    samples.copyTo(prefix, 0L, Math.min(samples.size, 64L));
                    PlainTextProbe probe = new PlainTextProbe(prefix, null);
                    LazySequence codePoints = new LazySequence(probe);
                    Iterator iterator = ((Object) codePoints instanceof SizedSequence ? ((SizedSequence) (Object) codePoints).take() : new LimitedSequence<>(codePoints))
                            .iterator();
                    int codePoint;
                    // Scans code points until one is an ISO control character other than
                    // whitespace, which marks the body as binary and returns null; reaching the
                    // end of the sample falls through to the full read.
                    do {
                        if (!iterator.hasNext()) {
                            break probing;
                        }
                        codePoint = ((Number) iterator.next()).intValue();
                    } while (Character.isWhitespace(codePoint) || !Character.isISOControl(codePoint));
                    return null;
                } catch (EOFException e) {
                    return null;
                }
            }
            Charset finalCharset;
            // A missing content type, or one without a charset, falls back to
            // CharsetHolder.DEFAULT.
            if (type == null || (finalCharset = ContentTypes.charset(type)) == null) {
                finalCharset = CharsetHolder.DEFAULT;
            }
            return source.readString(finalCharset);
        }
    }

    @Override
    public final String readRequest(RawResponse request, BufferedSource source) {
        source.getClass();
        Headers headers = request.headers;
        ResponseBody2 body = request.body;
        ContentTypes contentType;
        if (body != null) {
            contentType = body.contentType();
        } else {
            contentType = null;
        }

        // Requests and responses differ only in where their headers and body live; both end in
        // readTextBody.
        return readTextBody(source, headers, contentType);
    }

    @Override
    public final String readResponse(RawMessage response, BufferedSource source) {
        source.getClass();
        Headers headers = response.headers;
        RequestBodies body = response.body;
        ContentTypes contentType;
        if (body != null) {
            contentType = body.contentType();
        } else {
            contentType = null;
        }

        return readTextBody(source, headers, contentType);
    }

}
