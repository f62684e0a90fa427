/*
 * JSON adapter mapping strings to StringBuffer and back, with null passing through in both
 * directions.
 */
package unnamed;

import java.io.IOException;

public final class StringBufferAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonInput reader) throws IOException {
        // Token 9 is consumed with skipNull and read as null rather than as a string.
        if (reader.peekToken() == 9) {
            reader.skipNull();
            return null;
        }
        return new StringBuffer(reader.readString());
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        StringBuffer stringBuffer = (StringBuffer) obj;
        writer.writeString(stringBuffer == null ? null : stringBuffer.toString());
    }
}
