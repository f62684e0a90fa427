/*
 * Produces an object from a 128-bit Murmur3-style hash of the input string. get() feeds the
 * string's bytes, plus one zero byte, into a Murmur3Hash.Hasher. It then mixes the last partial
 * block and finalizes the two 64-bit state words itself. The 16 little-endian hash bytes go to the
 * handler of the stored FileLocation, which creates the returned object.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur128Supplier implements ObjectSupplier {

    public final FileLocation location;
    public final String input;

    public Murmur128Supplier(final FileLocation location2, final String input) {
        this.location = (FileLocation) location2;
        this.input = input;
    }

    @Override
    public final Object get() {
        int seed = HashSeeds.seed;
        int defaultSeed = Murmur3Hash.defaultSeed;
        // The hasher's two state words and its byte count are zeroed explicitly before any input
        // is added.
        final Murmur3Hash.Hasher hasher = new Murmur3Hash.Hasher(0);
        long high = 0L;
        hasher.stateA = 0L;
        hasher.stateB = 0L;
        hasher.totalBytes = 0;
        // getBytes() uses the platform default charset, so non-ASCII input hashes differently
        // where that default differs.
        hasher.putBytes(this.input.getBytes());
        final ByteBuffer buffer = (ByteBuffer) hasher.buffer;
        // This zero byte follows the string's bytes, so it is part of the hashed data. When fewer
        // than 8 bytes of buffer space remain, processBuffer is called before more is written.
        buffer.put((byte) 0);
        if (buffer.remaining() < 8) {
            hasher.processBuffer();
        }
        // The empty string adds no bytes. processBuffer then handles what the buffer holds, and
        // flip exposes the leftover bytes as the final partial block.
        hasher.putBytes("".getBytes());
        hasher.processBuffer();
        buffer.flip();
        if (buffer.remaining() > 0) {
            int total = hasher.totalBytes;
            // The tail length is added to the byte count before finalization reads it.
            hasher.totalBytes = buffer.remaining() + total;
            long low;
            long acc48;
            long acc40;
            long acc32;
            long acc24;
            long acc16;
            long acc8;
            // The leftover count selects how the tail is packed. 1 to 7 bytes are packed
            // little-endian into low and high stays 0; for example, bytes 0x01, 0x02, 0x03 give
            // low = 0x030201. For 9 to 15 bytes, bytes 8 and up fill high, then the cases fall
            // through so low takes bytes 0 to 7 via getLong. Any other count calls Assertions.fail
            // and returns null.
            switch (buffer.remaining()) {
                case 1:
                    acc8 = 0L;
                    low = buffer.get(0) & 0xff ^ acc8;
                    high = 0L;
                    break;
                case 2:
                    acc16 = 0L;
                    acc8 = acc16 ^ (long) (buffer.get(1) & 0xff) << 8;
                    low = buffer.get(0) & 0xff ^ acc8;
                    high = 0L;
                    break;
                case 3:
                    acc24 = 0L;
                    acc16 = acc24 ^ (long) (buffer.get(2) & 0xff) << 16;
                    acc8 = acc16 ^ (long) (buffer.get(1) & 0xff) << 8;
                    low = buffer.get(0) & 0xff ^ acc8;
                    high = 0L;
                    break;
                case 4:
                    acc32 = 0L;
                    acc24 = acc32 ^ (long) (buffer.get(3) & 0xff) << 24;
                    acc16 = acc24 ^ (long) (buffer.get(2) & 0xff) << 16;
                    acc8 = acc16 ^ (long) (buffer.get(1) & 0xff) << 8;
                    low = buffer.get(0) & 0xff ^ acc8;
                    high = 0L;
                    break;
                case 5:
                    acc40 = 0L;
                    acc32 = acc40 ^ (long) (buffer.get(4) & 0xff) << 32;
                    acc24 = acc32 ^ (long) (buffer.get(3) & 0xff) << 24;
                    acc16 = acc24 ^ (long) (buffer.get(2) & 0xff) << 16;
                    acc8 = acc16 ^ (long) (buffer.get(1) & 0xff) << 8;
                    low = buffer.get(0) & 0xff ^ acc8;
                    high = 0L;
                    break;
                case 6:
                    acc48 = 0L;
                    acc40 = (long) (buffer.get(5) & 0xff) << 40 ^ acc48;
                    acc32 = acc40 ^ (long) (buffer.get(4) & 0xff) << 32;
                    acc24 = acc32 ^ (long) (buffer.get(3) & 0xff) << 24;
                    acc16 = acc24 ^ (long) (buffer.get(2) & 0xff) << 16;
                    acc8 = acc16 ^ (long) (buffer.get(1) & 0xff) << 8;
                    low = buffer.get(0) & 0xff ^ acc8;
                    high = 0L;
                    break;
                case 7:
                    acc48 = (long) (buffer.get(6) & 0xff) << 48;
                    acc40 = (long) (buffer.get(5) & 0xff) << 40 ^ acc48;
                    acc32 = acc40 ^ (long) (buffer.get(4) & 0xff) << 32;
                    acc24 = acc32 ^ (long) (buffer.get(3) & 0xff) << 24;
                    acc16 = acc24 ^ (long) (buffer.get(2) & 0xff) << 16;
                    acc8 = acc16 ^ (long) (buffer.get(1) & 0xff) << 8;
                    low = buffer.get(0) & 0xff ^ acc8;
                    high = 0L;
                    break;
                case 15:
                    high = (long) (buffer.get(14) & 0xff) << 48;
                case 14:
                    high ^= (long) (buffer.get(13) & 0xff) << 40;
                case 13:
                    high ^= (long) (buffer.get(12) & 0xff) << 32;
                case 12:
                    high ^= (long) (buffer.get(11) & 0xff) << 24;
                case 11:
                    high ^= (long) (buffer.get(10) & 0xff) << 16;
                case 10:
                    high ^= (long) (buffer.get(9) & 0xff) << 8;
                case 9:
                    high ^= (long) (buffer.get(8) & 0xff);
                case 8:
                    low = buffer.getLong();
                    break;
                default:
                    Assertions.fail("Should never get here.");
                    return null;
            }
            long h1 = hasher.stateA;
            // Each half is multiplied, rotated (31 bits for low, 33 for high) and multiplied again
            // by the same two constants in swapped order, then XORed into its state word.
            hasher.stateA = Long.rotateLeft(low * -8663945395140668459L, 31) * 5545529020109919103L ^ h1;
            long h2 = hasher.stateB;
            hasher.stateB = Long.rotateLeft(high * 5545529020109919103L, 33) * -8663945395140668459L ^ h2;
            buffer.position(buffer.limit());
        }
        long h1 = hasher.stateA;
        long length = hasher.totalBytes;
        // Finalization XORs both halves with the total length and adds each half into the other.
        // Each half then goes through the same shift-33 multiply mix, and the halves are added
        // into each other again. stateA is assigned inside the expression before stateB reads it.
        long h2 = length ^ hasher.stateB;
        long mixed1 = (h1 ^ length) + h2;
        long mixed2 = h2 + mixed1;
        long fmix1 = (mixed1 ^ mixed1 >>> 33) * -49064778989728563L;
        long fmix1b = (fmix1 ^ fmix1 >>> 33) * -4265267296055464877L;
        long fmix2 = (mixed2 ^ mixed2 >>> 33) * -49064778989728563L;
        long fmix2b = (fmix2 ^ fmix2 >>> 33) * -4265267296055464877L;
        long finalH2 = fmix2b ^ fmix2b >>> 33;
        hasher.stateB = finalH2 + (hasher.stateA = (fmix1b ^ fmix1b >>> 33) + finalH2);
        // The 16 output bytes are stateA followed by stateB, each written little-endian.
        final byte[] hashBytes = ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(hasher.stateA)
                .putLong(hasher.stateB).array();
        // The handler receives a copy of the digest together with its length, 16.
        final byte[] digest = (byte[]) new HashCodes.BytesCode(hashBytes).bytes.clone();
        final ByteArrayHandler handler = this.location.handler;
        handler.getClass();
        return handler.handle(digest.length, digest);
    }
}
