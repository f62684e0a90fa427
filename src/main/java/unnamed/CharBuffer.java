/*
 * Exposes a public char array as a CharSequence, reading characters and length straight from the
 * array and building String copies on demand; toString builds one String and then keeps returning
 * it from the cached field.
 */
package unnamed;

public final class CharBuffer implements CharSequence {
    public char[] chars;
    public String cached;

    private CharBuffer() {
        throw null;
    }

    @Override
    public final char charAt(int index) {
        return this.chars[index];
    }

    @Override
    public final int length() {
        return this.chars.length;
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        // The end index is exclusive, so subSequence(2, 5) copies the three chars at indexes 2, 3
        // and 4.
        return new String(this.chars, start, end - start);
    }

    @Override
    public final String toString() {
        // The cached String is not rebuilt if chars changes later, so later calls return the first
        // snapshot.
        if (this.cached == null) {
            this.cached = new String(this.chars);
        }
        return this.cached;
    }

    public CharBuffer(int i) {}
}
