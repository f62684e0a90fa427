/*
 * Converts a Session to and from JSON for file-backed storage. The default value wraps a session
 * the provider creates from null. readFrom reads the whole stream, decodes the bytes to text and
 * parses it with the default JsonCodec. writeTo encodes with the same codec and writes the bytes
 * in the default charset.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import kotlin.Unit;

public final class SessionSerializer implements Deserializer {
    public final SessionProvider sessionProvider;

    public SessionSerializer(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object getDefaultValue() {
        return new Session(this.sessionProvider.create(null), null, null);
    }

    @Override
    public final Object readFrom(FileInputStream fileInputStream) throws SessionReadException {
        try {
            JsonCodec jsonCodec = JsonCodec.DEFAULT;
            String stringHelpers = StringHelpers.decodeBytes(StreamUtils.readAll(fileInputStream));
            return (Session) jsonCodec.decodeFromString((ListSerializer) Session.Companion.serializer(), stringHelpers);
        } catch (Exception e) {
            // Any failure while reading, decoding or parsing surfaces as SessionReadException,
            // with the original exception as its cause.
            throw new SessionReadException("Cannot parse session data", e);
        }
    }

    @Override
    public final Unit writeTo(Object value, SessionOutput sessionOutput) throws IOException {
        Session session = (Session) value;
        JsonCodec jsonCodec = JsonCodec.DEFAULT;
        String encodeToString = jsonCodec.encodeToString((SerializationStrategy) Session.Companion.serializer(), session);
        Charset charset = CharsetHolder.DEFAULT_CHARSET;
        byte[] bytes = encodeToString.getBytes(charset);
        OutputStream outputStream = sessionOutput.stream;
        // The bytes are written to the output's stream, which is not flushed or closed here.
        outputStream.write(bytes);
        return Unit.INSTANCE;
    }
}
