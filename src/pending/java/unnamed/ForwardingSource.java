/*
 * Source wrapper that hands reads, closing and its timeout to the wrapped source; subclasses may
 * override m1 and close to add behavior.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source a;

    @Override
    public long m1(Buffer buffer, long byteCount) throws IOException {
        // A null buffer fails here before the delegate is called.
        buffer.getClass();
        return this.a.m1(buffer, byteCount);
    }

    @Override
    public void close() throws IOException {
        this.a.close();
    }

    @Override
    public final Timeout s() {
        return this.a.s();
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "(" + this.a + ')';
    }

    public ForwardingSource(Source source) {
        source.getClass();
        this.a = source;
    }
}
