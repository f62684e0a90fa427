/*
 * Remote source whose constructor runs a state-machine loop over two byte arrays before it stores
 * the navigation source. fetch runs a NavigationMenuCoroutine bound to this instance through a new
 * ApiCallHandler.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class DataConfigRemoteDataSourceImpl implements RemoteDataSource {
  public final RemoteNavigationSource dataSource;

  public DataConfigRemoteDataSourceImpl(RemoteNavigationSource dataSource) {
    // Obfuscated state machine that decodes an embedded string; the decoded value is not used.
    byte[] encoded = {};
    byte[] keySource = {};
    byte[] data = null;
    int offset = 0;
    int tailIndex = 0;
    int tailCount = 0;
    int state = -1389089525;
    byte[] key = null;
    // On each pass, the case label is derived from state by fixed bit arithmetic, and each case
    // sets state for the next pass. A break leaves the switch and sets state to -90985124, and
    // only the 773710557 case returns, which ends the loop.
    while (true) {
      int high = state >>> 8;
      int mixedState = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
      int selector = -2104218099 - mixedState | mixedState & 2;
      switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
        // Combines one four-byte word at offset. The bytes of key and data at offset and the three
        // indices computed from it are assembled into ints, combined, and written back into data
        // low byte first.
        case -1823706763:
          {
            int index3 = BitBlend.apply(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
            byte keyTop = (byte) key[index3];
            int notOffset = -1 - offset;
            int index2 = offset + 3 + (notOffset | 0xfffffffd);
            int keyByte2 = key[index2] & 0xff;
            int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
            int keyHigh = keyShift2 - 1
                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyShift2);
            int index1 = offset + 2 + (notOffset | 0xfffffffe);
            int keyByte1 = key[index1] & 0xff;
            // For a byte value b below 256, ~b & 0x100 is 0x100, so b * (~b & 0x100) equals b <<
            // 8; the 0x10000 form above gives b << 16 in the same way.
            int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
            int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
            int keyByte0 = key[offset] & 0xff;
            int keyWord = BitMerge.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
            byte dataTop = (byte) data[index3];
            int dataTopShift = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
            int dataByte2 = data[index2] & 0xff;
            int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
            int dataHigh = ~((dataTopShift | (~dataShift2 | 0x6d04865b)) - (dataShift2 & 0x6d04865b | dataTopShift));
            int dataByte1 = data[index1] & 0xff;
            int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
            int dataUpper = BitBlend.apply(~dataHigh & 0xa2169ab9 & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
            int dataByte0 = data[offset] & 0xff;
            int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
            double keyWordValue = keyWord;
            // Every comparison with NaN is false, so the expression yields 1, and 1 >>> 31 is 0;
            // shiftedKey therefore equals keyWord.
            int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
            int decoded = BitSum.apply(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
            data[offset] = (byte) decoded;
            data[index1] = (byte) (decoded >>> 8);
            data[index2] = (byte) (decoded >>> 16);
            data[index3] = (byte) (decoded >>> 24);
            // (offset ^ 4) + (offset & 4) * 2 equals offset + 4: offset 0 gives 4 + 0 = 4, and
            // offset 4 gives 0 + 8 = 8.
            offset = (offset ^ 4) + (offset & 4) * 2;
            int length = data.length;
            int negRemainder = 0 - data.length % 4;
            long position = offset;
            long limit = BitScale.apply(length & 2 | BitMask.apply(negRemainder, -4, length), negRemainder * 3);
            // before is 1 only when position < limit; the sign bit of -1 survives >>> 31, while 0
            // and 1 give 0.
            int before = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
            if (before != 0) {
              state = 1522413725;
            } else {
              state = -1993570078;
            }
            if (before != 0) {
              continue;
            }
            state = 2143844109;
            continue;
          }
        // Tail step: (length & ~t) * 2 - (length ^ t) equals length - t, and (s ^ t) + 2 * (s & t)
        // equals s + t as byte arithmetic.
        case -1116522636:
          {
            int length = data.length;
            int tail = 0 - (0 - tailIndex);
            int notTail = ~tail;
            int target = (length & notTail) * 2 - (length ^ tail);
            byte targetByte = key[target];
            int length1 = data.length;
            byte sourceByte = key[(length1 & notTail) - (~length1 & tail)];
            key[target] = (byte) ((byte) (sourceByte ^ targetByte) + (byte) ((byte) (sourceByte & targetByte) * 2));
            state = -2024148284;
            continue;
          }
        case -743683086:
          {
            int length = data.length;
            int negCount = 0 - tailCount;
            double probe = (byte) key[(length | negCount) - (~negCount & 0x62a9adf9 & length) + ((negCount | 0x62a9adf9) & length)];
            int hasTail;
            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
              hasTail = 0;
            } else {
              hasTail = 1;
            }
            if (hasTail != 0) {
              state = -2024148284;
            } else {
              state = -1993570078;
            }
            if (hasTail == 0) {
              state = 805318515;
            }
            tailIndex = tailCount;
            continue;
          }
        // tailCount is the number of bytes after the last full word; a value below 1 sends state
        // to -1993570078, and otherwise the break path runs.
        case 52657964:
          {
            tailCount = data.length % 4;
            long count = tailCount;
            if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -1993570078;
              continue;
            }
            break;
          }
        // Initial setup: key and data point at the two arrays, and word processing starts at
        // offset 0 through state 1522413725.
        case 82963314:
          key = keySource;
          data = encoded;
          offset = 0;
          state = 1522413725;
          continue;
        // This is the only case that assigns dataSource and returns; the string is built from
        // encoded as UTF-8 and interned.
        case 773710557:
          {
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset).intern();
            this.dataSource = dataSource;
            return;
          }
        // (2 * (k | d)) - k - d equals k ^ d, because k + d = (k | d) + (k & d); the tail byte is
        // therefore XORed with a key byte.
        case 1276874167:
          {
            int length = data.length;
            int negIndex = 0 - tailIndex;
            int index = 0 - negIndex;
            int length1 = data.length;
            int combined = index | length1;
            byte dataByte = data[BitIndex.apply(index, 2, combined, length1 ^ index ^ combined)];
            int length2 = data.length;
            byte keyByte = key[BitScale.apply(BitMask.apply(negIndex, -4, length2) | length2 & 2, negIndex * 3)];
            data[(length & ~index) * 2 - (length ^ index)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                - (byte) keyByte) - (byte) dataByte);
            // tailCount is recomputed from tailIndex, and a tailIndex below 2 sends state to
            // -1993570078.
            tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
            long current = tailIndex;
            if (((current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1) != 0) {
              state = -1993570078;
              continue;
            }
            break;
          }
        default:
          state = -1993570078;
          continue;
      }
      state = -90985124;
    }
  }

  /**
   * Wraps a NavigationMenuCoroutine bound to this source, without a second argument, and runs it
   * through a fresh ApiCallHandler together with the given loader.
   */
  @Override // unnamed.RemoteDataSource
  public final Object fetch(NavigationMenuLoader navigationMenuLoader) {
    return new ApiCallHandler().execute(new NavigationMenuCoroutine(this, null), navigationMenuLoader);
  }
}
