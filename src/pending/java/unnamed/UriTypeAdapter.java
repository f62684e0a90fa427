/*
 * JSON adapter that maps java.net.URI to and from its string form. Reading yields null for a JSON
 * null or the string "null", and wraps a malformed URI in JsonReadException. Writing emits the
 * ASCII form, or a null value for a null URI.
 */
package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.TypeAdapter;

public final class UriTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // This branch consumes a literal JSON null with nextNull so the reader moves past it.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        } else {
            try {
                String nextstr = reader.nextString();
                // The text "null" is treated like a JSON null, so no URI can be read back as
                // exactly that string.
                if (nextstr.equals("null")) {
                    return null;
                }
                return new URI(nextstr);
            } catch (URISyntaxException e) {
                throw new JsonReadException(e);
            }
        }
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        URI uri = (URI) obj;
        String str;
        if (uri == null) {
            str = null;
        } else {
            // toASCIIString escapes non-ASCII characters, so the written value is always pure
            // ASCII.
            str = uri.toASCIIString();
        }
        writer.value(str);
    }
}
