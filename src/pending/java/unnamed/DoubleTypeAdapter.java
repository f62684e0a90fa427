/*
 * JSON adapter that maps a number token to a Double and back, with JSON null on either side
 * becoming Java null.
 */
package unnamed;

import java.io.IOException;

public final class DoubleTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput input) throws IOException {
        // When the next token is code 9, it is consumed with skipNull and null is returned instead
        // of reading a number.
        if (input.peekToken() == 9) {
            input.skipNull();
            return null;
        }
        return input.readDouble();
    }

    @Override
    public final void write(JsonOutput output, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            output.writeNull();
        } else {
            output.writeNumber(number.doubleValue());
        }
    }
}
