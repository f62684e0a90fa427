/*
 * Provides a base for reporters that extends BatchingReporter with a ThreatReactionHandler, plus a
 * static routine that rewrites a byte array in place using a key array. The constructor passes the
 * monitor to the superclass and keeps the handler in config. transformBytes is a loop in which a
 * state value picks the next case: one case sets up the working references, one XORs the data four
 * bytes at a time with key bytes at the same indices, others handle the bytes after the last full
 * group, and one returns. The class initializer runs transformBytes once on a fixed array and
 * interns the result.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class AbstractKeyedBase extends BatchingReporter {
   public final ThreatReactionHandler config;

   static {
      byte[] encoded = new byte[]{(byte)-24, (byte)-75, (byte)103, (byte)-11, (byte)32, (byte)-90, (byte)117};
      // placeholder key
      transformBytes(encoded, new byte[]{0, 0, 0, 0, 0, 0, 0, 0});
      // The interned string is not stored in any field, so only the intern pool keeps it.
      new String(encoded, StandardCharsets.UTF_8).intern();
   }

   public AbstractKeyedBase(ThreatMonitor monitor, ThreatReactionHandler config) {
      super(monitor);
      this.config = config;
   }

   // Transforms data in place with the given key bytes.
   public static void transformBytes(byte[] data, byte[] key) {
      byte[] source = data;
      byte[] buffer = null;
      // Each pass folds state through bit operations and StateHash.next into next, and the
      // matching case runs; the method returns only from the 769572960 case.
      int state = -585497720;
      int tailPos = 0;
      int offset = 0;
      int tailCount = 0;
      byte[] keyBytes = null;

      while (true) {
         int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int mixed = ~((~shifted | 0xf1cb17fb | stateMask) - (shifted & 0xf1cb17fb | stateMask));
         int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
         int next = StateHash.next(folded | 0xe67a7917, folded, -428181225);
         int flag = 1;
         switch (next) {
            case -1819084085: {
               int length = buffer.length;
               int negPos = 0 - tailPos;
               int lengthA = buffer.length;
               int pos = 0 - negPos;
               // This read and the write below both resolve to index buffer.length - tailPos, and
               // the stored byte is keyByte XOR current, since 2*(k|c) - k - c equals k ^ c.
               byte current = buffer[(lengthA & ~pos) - (~lengthA & pos)];
               int lengthB = buffer.length;
               // The index expression reduces to lengthB + negPos, which is the same buffer.length
               // - tailPos slot in the key.
               byte keyByte = keyBytes[(lengthB | negPos) - (0x9bfb9859 & ~negPos & lengthB) + ((negPos | 0x9bfb9859) & lengthB)];
               buffer[(length | negPos) * 2 - (length ^ negPos)] = (byte)((byte)((byte)(2 * (byte)(keyByte | current))
                  - (byte)keyByte) - (byte)current);
               tailCount = 4 - (5 - tailPos | tailPos & 2);
               long widePos = tailPos;
               // The three-way compare gives -1 only when tailPos < 2, and only -1 keeps a set bit
               // after >>> 31, so below is 1 exactly then; otherwise the break lets the line after
               // the switch set state.
               int below = 1 & (widePos < 2L ? -1 : widePos == 2L ? 0 : 1) >>> 31;
               if (below != 0) {
                  state = 2100390411;
               } else {
                  state = -897645243;
               }
               if (below != 0) {
                  continue;
               }
               break;
            }
            case -1350640889: {
               int length = data.length;
               int negTail = 0 - data.length % 4;
               // The left side simplifies to data.length - data.length % 4, the bytes in whole
               // four-byte groups; for a 3-byte array that is 0, flag clears and state becomes
               // 1251644638, while a 7-byte array gives 4 and state -1469476344.
               if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                  flag = 0;
               }
               state = flag != 0 ? -897645243 : 1251644638;
               if (flag != 0) {
                  state = -1469476344;
               }
               keyBytes = key;
               // From here on, writes through buffer and keyBytes land directly in the caller's
               // data and key arrays.
               buffer = source;
               offset = 0;
               continue;
            }
            case -477594107: {
               int length = buffer.length;
               int negPos = 0 - tailPos;
               // index is buffer.length - tailPos, and other reads the same element, so the key
               // byte is rewritten from its own value.
               int index = (length | negPos) - (0xe14783f0 & ~negPos & length) + ((negPos | 0xe14783f0) & length);
               byte target = keyBytes[index];
               int lengthA = buffer.length;
               byte other = keyBytes[(negPos | lengthA) * 2 - (lengthA ^ negPos)];
               int negTarget = 0 - (byte)target;
               int merged = negTarget | other;
               keyBytes[index] = (byte)((byte)((byte)merged - (byte)(2 * (byte)negTarget)) + (byte)(other ^ negTarget ^ merged));
               state = -1057239115;
               continue;
            }
            case 769572960:
               return;
            case 783648904: {
               // offset stays a multiple of 4, so index3, index2 and index1 come out as offset+3,
               // offset+2 and offset+1; the inline shifts place them at bits 24-31, 16-23 and 8-15
               // before the combiner adds the byte at offset.
               int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
               byte keyHigh = (byte)keyBytes[index3];
               int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
               int offsetBit = offset & 2;
               int index2 = offset + 2 - offsetBit;
               int keyThird = keyBytes[index2] & 0xff;
               int keyThirdShifted = keyThird * (~keyThird & 0x10000);
               int keyUpper = ~((keyTop | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keyTop));
               int index1 = offset + 1 - (offset & 1);
               int keySecond = keyBytes[index1] & 0xff;
               int keySecondShifted = keySecond * (~keySecond & 0x100);
               int keyRest = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
               int keyFirst = keyBytes[offset] & 0xff;
               int keyWord = WordCombiner.combine(keyRest, keyFirst, 1, -1 - keyRest | -1 - keyFirst);
               byte dataHigh = (byte)buffer[index3];
               int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
               int dataThird = buffer[index2] & 0xff;
               int dataThirdShifted = dataThird * (~dataThird & 0x10000);
               int dataUpper = ByteCombiner.combine(~dataTop & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataTop, (dataTop | 0x622bed86) & dataThirdShifted);
               int dataSecond = buffer[index1] & 0xff;
               int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
               int dataRest = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataUpper));
               int dataFirst = buffer[offset] & 0xff;
               int dataWord = WordCombiner.combine(dataRest, dataFirst, 1, -1 - dataRest | -1 - dataFirst);
               double keyWordValue = keyWord;
               // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0, and
               // shiftedKey equals keyWord unshifted.
               int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
               // a + b - 2*(a & b) equals a ^ b, so result is keyWord XOR dataWord, stored back
               // lowest byte first at offset.
               int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
               buffer[offset] = (byte)result;
               buffer[index1] = (byte)(result >>> 8);
               buffer[index2] = (byte)(result >>> 16);
               buffer[index3] = (byte)(result >>> 24);
               // offsetBit is 0 for a multiple of 4, so this is -11 - (-15 - offset) = offset + 4;
               // for example 0 becomes 4.
               offset = -11 - (-15 - offset | offsetBit);
               int length = buffer.length;
               int tail = BlockMath.tailLength(buffer.length);
               long wideOffset = offset;
               // The expression equals length - tail, so more is 1 while offset is below it; if
               // tail is 3 for a 7-byte array, the limit is 4, and after the group at 0 the loop
               // moves on to state 1251644638.
               long limit = (length & ~tail) * 2 - (length ^ tail);
               int more = 1 & (wideOffset < limit ? -1 : wideOffset == limit ? 0 : 1) >>> 31;
               if (more != 0) {
                  state = -897645243;
               } else {
                  state = 1251644638;
               }
               if (more != 0) {
                  state = -1469476344;
               }
               continue;
            }
            case 1758587480: {
               int length = buffer.length;
               int negCount = 0 - tailCount;
               double keyValue = (byte)keyBytes[(length | negCount) - (0x310b7971 & ~negCount & length) + ((negCount | 0x310b7971) & length)];
               // A comparison with NaN never yields -1, so state always becomes -1057239115
               // whatever the key byte holds.
               if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                  state = -897645243;
               } else {
                  state = -1057239115;
               }
               tailPos = tailCount;
               continue;
            }
            case 2013813686: {
               tailCount = buffer.length % 4;
               long wideCount = tailCount;
               // below is 1 only when tailCount is 0, meaning the length is a multiple of 4 and no
               // tail bytes remain.
               int below = 1 & (wideCount < 1L ? -1 : wideCount == 1L ? 0 : 1) >>> 31;
               if (below != 0) {
                  state = 2100390411;
               } else {
                  state = -897645243;
               }
               if (below != 0) {
                  continue;
               }
               break;
            }
            default:
               state = -897645243;
               continue;
         }
         state = -2079636786;
      }
   }
}
