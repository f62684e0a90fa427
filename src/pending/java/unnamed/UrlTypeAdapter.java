/*
 * Converts URLs to and from JSON strings through a type adapter, writing a URL in its external
 * form.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import com.google.gson.TypeAdapter;

public final class UrlTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonIn reader) throws IOException {
        // 9 is the null token
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String value = reader.nextString();
        // A JSON string holding the word null is read as a null URL, just like a JSON null token.
        if (value.equals("null")) {
            return null;
        }
        // A string that is not a well-formed URL makes the URL constructor throw, which reaches
        // the caller as an IOException.
        return new URL(value);
    }

    @Override
    public final void write(JsonOut writer, Object obj) throws IOException {
        URL url = (URL) obj;
        // A null URL is written as a JSON null rather than as a string.
        writer.value(url == null ? null : url.toExternalForm());
    }
}
