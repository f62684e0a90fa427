/*
 * One-shot value context. The first call to b or c writes a string or a boolean through encoder
 * under currentName, passing pendingNull. Any later call throws k55.
 */
package unnamed;

import java.io.IOException;

public final class SingleValueEncoder implements a9j {
    public final wjm encoder;
    public op5 currentName;
    public boolean hasValue = false;
    public boolean pendingNull = false;

    public SingleValueEncoder(wjm encoder) {
        this.encoder = encoder;
    }

    @Override
    public final a9j b(String str) throws IOException {
        // hasValue is set before the write, so even if the encoder call fails, a retry on this
        // object throws.
        if (this.hasValue) {
            throw new k55("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        this.encoder.c(this.currentName, str, this.pendingNull);
        return this;
    }

    @Override
    public final a9j c(boolean value) throws IOException {
        if (this.hasValue) {
            throw new k55("Cannot encode a second value in the ValueEncoderContext");
        }
        this.hasValue = true;
        // The boolean is written as the int 1 or 0 through encoder.h.
        this.encoder.h(this.currentName, value ? 1 : 0, this.pendingNull);
        return this;
    }
}
