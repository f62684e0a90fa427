/*
 * Reads bit fields, lowest bit first, from a byte array. bytePos and bitPos form one cursor shared
 * by every read: each read starts at bitPos of the current byte, then advance moves the cursor and
 * checks it against the array length.
 */
package unnamed;

public final class BitReader
{
    public final byte[] data;
    public final int length;
    public int bytePos;
    public int bitPos;

    public BitReader(byte[] data) {
        this.data = data;
        this.length = data.length;
    }

    public final boolean readBoolean() {
        boolean result = ((data[bytePos] & 0xFF) >> bitPos & 1) == 1;
        advance(1);
        return result;
    }

    public final int readBits(int numBits) {
        int res = 0;
        int i = this.bytePos;
        // Example: bitPos 6 and numBits 5 take 2 bits from the current byte, OR in the next byte
        // shifted left by 2, and the final mask keeps 5 bits.
        int bitsToFetch = Math.min(numBits, 8 - this.bitPos);

        res = (((data[i++] & 0xFF) >> this.bitPos) & (255 >> (8 - bitsToFetch)));

        while (bitsToFetch < numBits) {
            res |= ((data[i++] & 0xFF) << bitsToFetch);
            bitsToFetch += 8;
        }

        advance(numBits);
        res &= 0xFFFFFFFF >>> (32 - numBits);
        return res;
    }

    public final void advance(int numBits) {
        int bytesToAdvance = numBits / 8;
        bytePos += bytesToAdvance;
        bitPos = IndexMixer.a(bytesToAdvance, 8, numBits, bitPos);
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // The position may rest exactly at the end of the data, but not beyond it.
        Preconditions2.t(
                (bytePos >= 0)
                        && ((bytePos < length) || ((bytePos == length) && (bitPos == 0))));
    }
}
