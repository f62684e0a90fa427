/*
 * Reads two values through W, skips any remaining ones, and returns a u2f with each value divided
 * by 100 and multiplied by scale. An enclosing array is optional. instance is the single shared
 * parser.
 */
package unnamed;

import java.io.IOException;

public final class PercentPointParser implements h9j {
    public static final PercentPointParser instance;

    @Override
    public final Object a(final yd8 jsonReader, final float scale) throws IOException {
        final yd8.b peek = jsonReader.h0();
        final yd8.b begin_ARRAY = yd8.b.BEGIN_ARRAY;
        boolean closeArray = true;
        // e and j are called only when the first peeked token is BEGIN_ARRAY, so the two calls
        // stay paired, and a bare pair of values is read without either.
        final boolean hasArray = peek == begin_ARRAY;
        if (hasArray) {
            jsonReader.e();
        }
        final float x = (float)jsonReader.W();
        final float y = (float)jsonReader.W();
        // Any values after the first two are passed over with y0 for as long as N returns true.
        while (jsonReader.N()) {
            jsonReader.y0();
        }
        if (!hasArray) {
            closeArray = false;
        }
        if (closeArray) {
            jsonReader.j();
        }
        // For example, 50 and 25 with scale 2 give 1.0 and 0.5.
        return new u2f(x / 100.0f * scale, y / 100.0f * scale);
    }

    static {
        instance = new PercentPointParser();
    }
}
