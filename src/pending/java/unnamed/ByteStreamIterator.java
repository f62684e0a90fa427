/*
 * Walks a byte sequence from index 0 up to a length read once at construction, handing out one
 * byte per call while the cursor stays below that length.
 */
package unnamed;

public final class ByteStreamIterator extends c0j {
    public final s7m source;
    public int position;
    public final int limit;

    public ByteStreamIterator(s7m byteString) {
        super(8);
        this.source = byteString;
        this.position = 0;
        this.limit = byteString.f();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte b() {
        int i = this.position;
        if (i < this.limit) {
            this.position = i + 1;
            return this.source.c(i);
        }
        // Once exhausted, control goes to f7j.a() before the fallback zero.
        f7j.a();
        return (byte) 0;
    }
}
