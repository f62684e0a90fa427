package unnamed;

/**
 * Character sequence backed by a char array. toString caches its string, so changing chars after
 * the first call leaves the cache stale.
 */
public final class CharBuffer implements CharSequence {
    public char[] chars;
    public String cached;

    private CharBuffer() {
        throw null;
    }

    @Override
    public final char charAt(int i) {
        return this.chars[i];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // The arguments are a start index and an exclusive end, so (2, 5) copies three chars.
        return new String(this.chars, i, i2 - i);
    }

    @Override
    public final String toString() {
        if (this.cached == null) {
            this.cached = new String(this.chars);
        }
        return this.cached;
    }

    public CharBuffer(int i) {}
}
