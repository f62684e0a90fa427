/*
 * Stores bits packed low-bit-first into int words, so bit i sits in words[i / 32] at position i
 * mod 32, and size counts the bits in use. Every append calls ensureCapacity before it writes
 * anything. Appends only OR in the set bits, so they depend on the unused part of each word still
 * being zero. get, toString and byteLength read these two fields and never change them.
 */
package unnamed;

/**
 * A growable bit vector backed by an array of 32-bit words. This class does not perform bounds-checking.
 */
public final class BitVector implements Cloneable {

  // The words that compose the bit array.
  public int[] words;

  /**
   * Shared zero-length array used by the no-argument constructor. It is never written into,
   * because any size above zero exceeds 0 * 32 and makes ensureCapacity swap in a fresh array
   * first.
   */
  public static final int[] EMPTY_WORDS = {};

  // The number of bits in the bit vector.
  public int size;

  /**
   * Creates a bit vector with no bits.
   */
  public BitVector() {
    size = 0;
    words = EMPTY_WORDS;
  }

  /**
   * Appends one bit to the bit vector.
   *
   * @param bit boolean
   */
  public final void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      // size & 0x1f equals size % 32 for non-negative size, so at size 37 this sets bit 5 of
      // words[1].
      words[size / 32] |= (1 << (size & 0x1f));
    }
    size++;
  }

  /**
   * Appends the lowest `numBits` bits of `value` to the bit vector, most significant first.
   *
   * @param numBits the number of bits to append. Must be between 0 and 32.
   * @param value the value to append to the bit vector.
   */
  public final void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      ErrorLogger2.fail("Num bits must be between 0 and 32");
      return;
    }

    int nextBitPos = size;
    ensureCapacity(size + numBits);

    // Counts down from numBits - 1 to 0, so the highest requested bit is appended first: value 6
    // with numBits 3 appends 1, 1, 0. Clear bits are skipped and stay zero from allocation.
    for (int numBitsLeftToAppend = numBits; --numBitsLeftToAppend >= 0; nextBitPos++) {
      if (((value >> numBitsLeftToAppend) & 1) == 1) {
        words[nextBitPos / 32] |= (1 << (nextBitPos & 0x1f));
      }
    }
    size = nextBitPos;
  }

  /**
   * Grows the word array, if needed, so that it can hold the given number of bits.
   *
   * @param size the minimum number of bits the bit vector should be able to
   *        hold without increasing capacity.
   */
  public final void ensureCapacity(int size) {
    if (size > (words.length * 32)) {
      // Over-allocates to size / 0.75 bits rounded up to whole words. For example, 33 bits gives
      // ceil(44.0) = 44, and (44 + 31) / 32 = 2 words.
      int newSize = ((int) Math.ceil(size / 0.75f) + 31) / 32;
      int[] temp = new int[newSize];
      System.arraycopy(words, 0, temp, 0, words.length);
      words = temp;
    }
  }

  /**
   * Returns a deep copy of this bit vector.
   */
  @Override()
  public final Object clone() throws CloneNotSupportedException {
    int[] clonedWords = words.clone();
    int sizeInBits = size;
    // Uses the constructor that leaves the fields unset, because both fields are assigned right
    // after.
    BitVector copy = new BitVector(0);
    copy.words = clonedWords;
    copy.size = sizeInBits;
    return copy;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof BitVector)) {
      return false;
    }
    BitVector other = (BitVector) o;
    if (this.size != other.size) {
      return false;
    }
    for (int i = 0; i < (size + 31) / 32; i++) {
      if (this.words[i] != other.words[i]) {
        return false;
      }
    }
    return true;
  }

  // Returns true iff the bit at `index` has value true.
  public final boolean get(int index) {
    // index % 32 picks the same bit position as the & 0x1f used when appending, provided index is
    // not negative.
    return (words[index / 32] & (1 << index % 32)) != 0;
  }

  /** Returns the number of bytes required to store the bit vector. */
  public final int byteLength() {
    // Rounds up to whole bytes, so 9 bits need 2 bytes and 0 bits need 0.
    return (size + 7) / 8;
  }

  @Override
  public final int hashCode() {
    int result = 31 * size;
    for (int i = 0; i < (size + 31) / 32; i++) {
      result = 31 * result + words[i];
    }
    return result;
  }

  /**
   * Returns a pretty-print of the bit vector. Every 8 bits, a space is inserted
   * for legibility.
   */
  @Override
  public final String toString() {
    // Reserves one character per bit plus one per started group of eight, plus one.
    StringBuilder result = new StringBuilder(1 + size / 8 + size);
    for (int i = 0; i < size; i++) {
      // The space goes before each group, including the first. Ten set bits therefore print as "
      // XXXXXXXX XX".
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(get(i) ? 'X' : '.');
    }
    return result.toString();
  }

  /**
   * Creates a bit vector without initializing its fields; the caller sets them.
   */
  public BitVector(int unused) {
  }
}
