/*
 * Presents a window of a byte array, bounded by offset and length, as a LeafByteSequence, adding
 * offset to every index before it touches the array. The array reference is stored as given, so
 * the slice and its substrings share storage with the caller. Equality checks compare bytes
 * directly when the other sequence is array-backed and otherwise pass the comparison to the other
 * side.
 */
package unnamed;

import java.io.IOException;

public final class ByteArraySlice extends LeafByteSequence {
    public final int length;
    public final byte[] bytes;
    public final int offset;

    public ByteArraySlice(byte[] bArr, int i, int i2) {
        super();
        // The end bound checked is offset plus length, tested against the backing array's length
        // before any field is set.
        ByteSequence.checkRange(i, i + i2, bArr.length);
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final int partialHash(int i, int i2) {
        byte[] bArr = this.bytes;
        return ByteHashing.hash(i, this.offset, i2, bArr);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final LeafByteSequence substring(int i, int i2) {
        // The value returned by checkRange becomes the new length; zero gives the shared EMPTY
        // sequence instead of a zero-length slice.
        int u = ByteSequence.checkRange(i, i2, this.length);
        if (u == 0) {
            return ByteSequence.EMPTY;
        }
        return new ByteArraySlice(this.bytes, this.offset + i, u);
    }

    @Override
    public final void copyTo(int i, byte[] bArr) {
        // Copies the first i bytes of the slice, starting at offset, to the start of bArr.
        System.arraycopy(this.bytes, this.offset, bArr, 0, i);
    }

    @Override
    public final void writeTo(ByteOutput output) throws IOException {
        output.write(this.bytes, this.offset, this.length);
    }

    @Override
    public final boolean equalsRange(ByteSequence other) {
        boolean isArray = other instanceof ArrayByteSequence;
        // Any other sequence type compares itself against this slice instead.
        if (!isArray && !(other instanceof ByteArraySlice)) {
            return other.equalsRange(this);
        }
        int otherSize = other.size();
        int i = this.length;
        // A slice longer than other raises IllegalArgumentException rather than returning false.
        if (i > otherSize) {
            throw new IllegalArgumentException("Length too large: " + i);
        }
        if (i <= other.size()) {
            byte[] bArr = this.bytes;
            int i2 = this.offset;
            if (isArray) {
                return ByteSequence.rangeEquals(i2, 0, i, bArr, ((ArrayByteSequence) other).bytes);
            }
            if (other instanceof ByteArraySlice) {
                ByteArraySlice slice = (ByteArraySlice) other;
                byte[] bArr2 = slice.bytes;
                return ByteSequence.rangeEquals(i2, slice.offset, i, bArr, bArr2);
            }
            return other.substring(0, i).equals(substring(i2, i + i2));
        }
        ErrorLog.report(MessageBuilder.format("Ran off end of other: 0, ", i, other.size(), ", "));
        return false;
    }
}
