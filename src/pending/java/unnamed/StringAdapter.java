/*
 * JSON adapter for strings that is lenient on input: nulls come back as null and booleans as their
 * text form.
 */
package unnamed;

import java.io.IOException;

public final class StringAdapter extends JsonAdapter {
    @Override
    public final Object read(JsonSource reader) throws IOException {
        int token = reader.peek();
        if (token == 9) {
            reader.nextNull();
            return null;
        }
        if (token == 8) {
            // A boolean token is read as "true" or "false" rather than failing.
            return Boolean.toString(reader.nextBoolean());
        }
        return reader.nextString();
    }

    @Override
    public final void write(JsonSink writer, Object obj) throws IOException {
        writer.value((String) obj);
    }
}
