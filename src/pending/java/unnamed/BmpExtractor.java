/*
 * Passes g, b, d and c straight to one mcf reader that each extractor creates for itself, while
 * a() does nothing.
 */
package unnamed;

import java.io.IOException;

public final class BmpExtractor implements yg5 {
    public final mcf reader = new mcf(16973, 2, "image/bmp");

    @Override
    public final void g(ah5 output) {
        this.reader.g(output);
    }

    @Override
    public final int b(zg5 input, tuc position) throws IOException {
        return this.reader.b(input, position);
    }

    /**
     * Empty, so the reader never sees an a() call.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void d(long position, long timeUs) {
        this.reader.d(position, timeUs);
    }

    @Override
    public final boolean c(zg5 input) throws IOException {
        return this.reader.c(input);
    }
}
