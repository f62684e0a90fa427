/*
 * Byte-string view over a window of a byte array, defined by a start offset d and a length e. The
 * array is stored, not copied. Reads, copies, writes and hashing all add d to the caller's
 * relative index. Sub-slices create new views over the same array, and equality uses direct byte
 * comparison against the f2k and n1k types.
 */
package unnamed;

import java.io.IOException;

public final class n1k extends e2k {

    /**
     * The shared backing array; other n1k instances made by e() point at the same array.
     */
    public final byte[] c;
    public final int d;
    public final int e;

    public n1k(byte[] bytes, int offset, int length) {
        super(0);
        // g2k.E gets the start, end and array length; its result is ignored here, while e() uses
        // it as the slice length.
        g2k.E(offset, offset + length, bytes.length);

        this.c = bytes;
        this.d = offset;
        this.e = length;
    }

    @Override
    public final byte b(int index) {
        // The index is relative to the window; with d 4, index 2 reads c[6].
        return this.c[d + index];
    }

    @Override
    public final int c() {
        // The window length, not the array length.
        return e;
    }

    @Override
    public final g2k e(int beginIndex, int endIndex) {
        int subLength = g2k.E(beginIndex, endIndex, e);

        // An empty slice returns the shared g2k.b instead of a new view.
        if (subLength == 0) {
            return g2k.b;
        }

        // Shifts the start by d; with d 4 and beginIndex 2, the new view starts at array index 6.
        int newOffset = d + beginIndex;
        return new n1k(c, newOffset, subLength);
    }

    @Override
    public final void f(int srcOffset, int destOffset, int numBytes, byte[] dest) {
        // srcOffset is relative to the window, so it is shifted by d before copying into dest at
        // destOffset.
        System.arraycopy(c, d + srcOffset, dest, destOffset, numBytes);
    }

    @Override
    public final void j(q2k writer) throws IOException {
        int offset = this.d;
        int length = this.e;

        // Writes exactly this window of the array, from d for e bytes.
        writer.t(this.c, offset, length);
    }

    @Override
    public final boolean G(g2k other, int offset, int length) {
        // Two checks come first: length must not exceed other's size, and offset + length must
        // stay within it. Failing either one builds a message and returns false.
        if (length <= other.c()) {
            int end = offset + length;
            if (end <= other.c()) {
                // Fast paths compare raw arrays through g2k.F; an f2k is indexed from offset
                // directly, and an n1k has its own d added.
                boolean literal = other instanceof f2k;
                byte[] b = this.c;
                int start = this.d;
                if (literal) {
                    return g2k.F(start, offset, length, b, ((f2k) other).c);
                }
                if (other instanceof n1k) {
                    n1k bounded = (n1k) other;
                    byte[] b1 = bounded.c;
                    return g2k.F(start, bounded.d + offset, length, b, b1);
                }
                // Any other g2k type is compared by taking slices through e() and calling equals.
                return other.e(offset, end).equals(e(start, length + start));
            }

            int otherSize = other.c();

            int offsetDigits = String.valueOf(offset).length();
            int lengthDigits = String.valueOf(length).length();
            int sizeOfOtherDigits = String.valueOf(otherSize).length();

            // The capacity is the sum of the digit counts plus fixed text lengths; for offset 5,
            // length 10 and size 12 it is 1 + 24 + 2 + 2 + 2 = 31.
            StringBuilder sb = new StringBuilder(offsetDigits + 24 + lengthDigits + 2 + sizeOfOtherDigits);
            a7.a(offset, length, "Ran off end of other: ", ", ", sb);
            t6.a(ds.d(otherSize, ", ", sb));
            return false;
        }

        int lengthDigits = String.valueOf(length).length();
        int size = this.e;
        // Reached when length exceeds other's size; xw4.d receives a capacity from the digit
        // counts, plus length and this view's size.
        xw4.d(lengthDigits + 18 + String.valueOf(size).length(), length, size);
        return false;
    }

    @Override
    public final boolean n(g2k other) {
        // For other types, the comparison runs from the other object's side through its own n.
        if (!(other instanceof f2k) && !(other instanceof n1k)) {
            return other.n(this);
        }

        // Compares the whole window, from relative offset 0 for e bytes.
        return G(other, 0, e);
    }

    @Override
    public final int u(int h, int start, int length) {
        byte[] b = this.c;
        // d5k.a folds the hash h over the bytes starting at absolute position d + start.
        return d5k.a(h, d + start, length, b);
    }

    @Override
    public final m2k v() {
        throw null;
    }
}
