/*
 * Holds four longs as an immutable value that is compared and hashed field by field. A static
 * routine rewrites a byte array in place from a key array. toString builds its text from five
 * fragments passed through that routine and placed between the four values.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LongQuad {
  public final long first;
  public final long second;
  public final long third;
  public final long fourth;

  /**
   * Each set bit of mask forces one field to 0 instead of its argument: bit 1 for first, 2 for
   * second, 4 for third and 8 for fourth; mask 5 zeroes first and third.
   */
  public LongQuad(long first, long second, long third, long fourth, int mask) {
    this.first = (mask & 1) != 0 ? 0L : first;
    this.second = (mask & 2) != 0 ? 0L : second;
    this.third = (mask & 4) != 0 ? 0L : third;
    this.fourth = (mask & 8) != 0 ? 0L : fourth;
  }

  /**
   * Decodes {@code data} in place with {@code key}: whole 4-byte little-endian words are mixed
   * with the matching key word, the trailing bytes are XORed with the matching key bytes.
   */
  public static void decode(byte[] data, byte[] key) {
    // Only whole 4-byte groups go through the word loop: for length 10 it covers bytes 0 to 7, and
    // the tail loop handles bytes 8 and 9. The key is read at every index of data, so it needs at
    // least data.length bytes.
    int blockEnd = data.length - data.length % 4;
    for (int pos = 0; pos < blockEnd; pos += 4) {
      // No mask is needed here, because shifting left by 24 drops the sign-extended upper bits of
      // the byte.
      int keyHigh = key[pos + 3] << 24;
      int keyMid = (key[pos + 2] & 0xff) << 16;
      int keyWord = (key[pos] & 0xff)
          | ((key[pos + 1] & 0xff) << 8)
          | WordJoiner.join(keyMid, keyHigh, ~keyMid | ~keyHigh);
      // A comparison with NaN is always false, so the shift is always 0.
      int mixedKey = keyWord << (keyWord < Double.NaN ? 1 : 0);
      int dataHigh = data[pos + 3] << 24;
      int dataWord = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
      dataWord = dataWord + ((data[pos + 2] & 0xff) << 16) + (data[pos] & 0xff) + ((data[pos + 1] & 0xff) << 8);
      int mixed = WordMixer.mix(mixedKey | dataWord, mixedKey, dataWord);
      // The result is written back little-endian, lowest byte first, into the same four slots.
      data[pos] = (byte) mixed;
      data[pos + 1] = (byte) (mixed >>> 8);
      data[pos + 2] = (byte) (mixed >>> 16);
      data[pos + 3] = (byte) (mixed >>> 24);
    }

    int length = data.length;
    for (int remaining = length % 4; remaining >= 1; remaining--) {
      double probe = key[IndexMixer.mix(length & 2 | OffsetMixer.mix(-remaining, length), -remaining * 3)];
      // A comparison with NaN is always false.
      if (probe < Double.NaN) {
        key[length - remaining] = (byte) (key[length - remaining] * 2);
      }
      data[length - remaining] ^= key[length - remaining];
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // This also rejects null, since instanceof is false for it.
    if (!(other instanceof LongQuad)) {
      return false;
    }
    LongQuad q = (LongQuad) other;
    if (first != q.first) {
      return false;
    }
    if (second != q.second) {
      return false;
    }
    if (third != q.third) {
      return false;
    }
    return fourth == q.fourth;
  }

  @Override
  public final int hashCode() {
    // Uses the same four fields as equals, so equal quads get equal hashes.
    int hash = Long.hashCode(first);
    hash = HashCombiner2.combine(hash * 31, second, 31);
    hash = HashCombiner2.combine(hash, third, 31);
    return hash + Long.hashCode(fourth);
  }

  @Override
  public final String toString() {
    Charset charset = StandardCharsets.UTF_8;
    byte[][] encoded = { {}, {}, {}, {}, { -124 } };
    String[] res = new String[encoded.length];
    // Each fragment is decoded in place, read as UTF-8 and interned before it joins the builder.
    for (int k = 0; k < encoded.length; k++) {
      decode(encoded[k], new byte[] {});
      res[k] = new String(encoded[k], charset).intern();
    }
    StringBuilder builder = new StringBuilder()
        .append(res[0])
        .append(first)
        .append(res[1])
        .append(second);
    ToStringParts.appendValue(builder, res[2], third, res[3]);
    return ToStringEnd.finish(fourth, res[4], builder);
  }
}
