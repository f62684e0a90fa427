/*
 * Byte string backed by one whole array. It reads, copies, writes and hashes that array from index
 * 0 to its end. Range and equality checks use direct array comparison when the other side is a
 * LiteralByteString or BoundedByteString, and fall back to substrings for anything else. substring
 * returns the shared EMPTY for zero length; otherwise it returns a BoundedByteString over this
 * array.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class LiteralByteString extends LeafMessageBytes {
    public final byte[] bytes;

    public LiteralByteString(byte[] bytes) {
        super(0);
        // Calling getClass on null throws NullPointerException, so a null array is rejected at
        // construction.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final boolean equalsRange(WireMessageBytes other, int offset, int length) {
        int otherSize = other.size();
        byte[] bytes = this.bytes;
        // length must fit in other, and offset + length must not run past other's end. Each
        // failure is reported through an error helper rather than by comparing.
        if (length <= otherSize) {
            int end = offset + length;
            if (end <= other.size()) {
                if (other instanceof LiteralByteString) {
                    // Both sides are plain arrays, so the comparison runs on the arrays directly.
                    // For a BoundedByteString, its own offset is added to the requested one.
                    return WireMessageBytes.rangeEquals(0, offset, length, bytes, ((LiteralByteString) other).bytes);
                }
                if (other instanceof BoundedByteString) {
                    BoundedByteString bounded = (BoundedByteString) other;
                    byte[] otherBytes = bounded.bytes;
                    return WireMessageBytes.rangeEquals(0, bounded.offset + offset, length, bytes, otherBytes);
                }
                return other.substring(offset, end).equals(substring(0, length));
            }
            int size = other.size();
            int offsetDigits = String.valueOf(offset).length();
            int lengthDigits = String.valueOf(length).length();
            int sizeDigits = String.valueOf(size).length();
            // The capacity covers the message: 24 is the 22-character prefix plus one ", "
            // separator, and 2 is the second separator. For offset 5, length 10 and size 12 this
            // gives 1 + 24 + 2 + 2 + 2 = 31.
            StringBuilder builder = new StringBuilder(offsetDigits + 24 + lengthDigits + 2 + sizeDigits);
            MessageAppends.appendPair(offset, length, "Ran off end of other: ", ", ", builder);
            ArgumentErrors.fail(StringAppends.appendLast(size, ", ", builder));
            return false;
        }
        int lengthDigits = String.valueOf(length).length();
        int ownLength = bytes.length;
        LengthErrors.tooLarge(lengthDigits + 18 + String.valueOf(ownLength).length(), length, ownLength);
        return false;
    }

    @Override
    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final WireMessageBytes substring(int start, int end) {
        byte[] bytes = this.bytes;
        // checkRange yields end - start. Empty ranges reuse EMPTY instead of allocating a view.
        int length = WireMessageBytes.checkRange(start, end, bytes.length);
        if (length == 0) {
            return WireMessageBytes.EMPTY;
        }
        return new BoundedByteString(bytes, start, length);
    }

    @Override
    public final void copyTo(int sourceOffset, int targetOffset, int count, byte[] target) {
        // System.arraycopy throws IndexOutOfBoundsException when either range falls outside its
        // array.
        System.arraycopy(this.bytes, sourceOffset, target, targetOffset, count);
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        byte[] bytes = this.bytes;
        sink.write(bytes, 0, bytes.length);
    }

    @Override
    public final boolean equalsByteString(WireMessageBytes other) {
        // A LiteralByteString uses Arrays.equals, which also compares lengths. A BoundedByteString
        // is range-checked from 0 over this array's length. Any other type is asked to compare
        // itself against this, reversing the roles.
        boolean literal = other instanceof LiteralByteString;
        byte[] bytes = this.bytes;
        if (literal) {
            return Arrays.equals(bytes, ((LiteralByteString) other).bytes);
        }
        if (other instanceof BoundedByteString) {
            return equalsRange(other, 0, bytes.length);
        }
        return other.equalsByteString(this);
    }

    @Override
    public final int partialHash(int hash, int offset, int length) {
        return BytesHash.partialHash(hash, offset, length, this.bytes);
    }

    @Override
    public final FieldReadBuffer newCodedInput() {
        byte[] bytes = this.bytes;
        int length = bytes.length;
        ArrayFieldReadBuffer reader = new HeapFieldReadBuffer(length, bytes);
        try {
            // The limit is set to the full array length. The checked CacheException it can raise
            // is rethrown as an unchecked IllegalArgumentException.
            reader.pushLimit(length);
            return reader;
        } catch (CacheException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
