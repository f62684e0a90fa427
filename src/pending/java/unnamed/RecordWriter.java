/*
 * Binds a record's thirteen fields to numbered sink slots and supplies its query text. Each string
 * it needs comes from transformBytes, which rewrites one byte array in place using a second array;
 * the result is decoded as UTF-8 and interned. transformBytes runs as a loop whose integer state
 * is remixed into a selector each step. The selector picks one case, and the case sets the next
 * state, until the terminal case returns.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Alignment;

public final class RecordWriter extends RowBinder {
   // State-machine driven in-place transform of the first buffer using the second one.
   public static void transformBytes(byte[] DEFAULT_CHAR_TABLE, byte[] subkey) {
      byte[] inputBuffer = DEFAULT_CHAR_TABLE;
      byte[] outputBuffer = null;
      // Initial state. Each pass derives the selector from it, and each case assigns the next
      // value before looping.
      int useAuth = -585497720;
      int tailIndex = 0;
      int subkeyIndex = 0;
      int offset = 0;
      byte[] padCharArray = null;
      while (true) {
         // Only which case label the mixed result equals matters. Changing any constant here, or
         // any state value assigned in a case, reroutes the whole sequence of steps.
         int stateMask = (useAuth & 0x1000000) * (useAuth | 0x1000000) + (useAuth & 0xfeffffff) * (~useAuth & 0x1000000);
         int stateShift = useAuth >>> 8;
         int stateMix = ~((~stateShift | 0xf1cb17fb | stateMask) - (stateShift & 0xf1cb17fb | stateMask));
         int stateAdjust = -1081514022 - (stateMix & 2 | -10362931 - stateMix);
         int selector = IntMixer.mix(stateAdjust | 0xe67a7917, stateAdjust, -428181225);
         int positive = 1;
         switch (selector) {
            case -1819084085:
               {
                  int outLength = outputBuffer.length;
                  int negTail = 0 - tailIndex;
                  int outLength2 = outputBuffer.length;
                  int tailCopy = 0 - negTail;
                  // The read index, the pad index and the write index all reduce to length minus
                  // tailIndex. (p | o) * 2 - p - o equals p XOR o, so that output byte becomes its
                  // XOR with the matching pad byte.
                  byte outByte = outputBuffer[(outLength2 & ~tailCopy) - (~outLength2 & tailCopy)];
                  int outLength3 = outputBuffer.length;
                  byte padByte = padCharArray[(outLength3 | negTail) - (0x9bfb9859 & ~negTail & outLength3) + ((negTail | 0x9bfb9859) & outLength3)];
                  outputBuffer[(outLength | negTail) * 2 - (outLength ^ negTail)] = (byte) ((byte) ((byte) ((byte) (padByte | outByte) * 2)
                        - (byte) padByte) - (byte) outByte);
                  // For tailIndex 1, 2 or 3, this gives 0, 1 or 2, one less each time. The tail
                  // steps therefore move through the trailing bytes until tailIndex drops below 2.
                  offset = 4 - (5 - tailIndex | tailIndex & 2);
                  long tailLong = tailIndex;
                  int belowTwo = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                  if (belowTwo != 0) {
                     useAuth = 2100390411;
                  } else {
                     useAuth = -897645243;
                  }
                  if (belowTwo != 0) {
                     continue;
                  }
                  break;
               }
            case -1350640889:
               {
                  // Setup step: outputBuffer aliases the caller's array, padCharArray takes the
                  // second array, and the word index starts at 0.
                  int inLength = DEFAULT_CHAR_TABLE.length;
                  int negRemainder = 0 - DEFAULT_CHAR_TABLE.length % 4;
                  // The expression reduces to length minus length % 4, the bytes covered by whole
                  // four-byte groups. A length of 10 gives 8, while a length of 3 gives 0, which
                  // clears positive and selects the other next state.
                  if ((inLength | negRemainder) - (0x3831aa16 & ~negRemainder & inLength) + ((negRemainder | 0x3831aa16) & inLength) <= 0) {
                     positive = 0;
                  }
                  useAuth = positive != 0 ? -897645243 : 1251644638;
                  if (positive != 0) {
                     useAuth = -1469476344;
                  }
                  padCharArray = subkey;
                  outputBuffer = inputBuffer;
                  subkeyIndex = 0;
                  continue;
               }
            case -477594107:
               {
                  int outLength = outputBuffer.length;
                  int negTail = 0 - tailIndex;
                  // Both this index and the next one reduce to length minus tailIndex, so padByte
                  // and mirrorByte are the same element. The byte expression below then works out
                  // to twice that byte, modulo 256, stored back in place.
                  int padIndex = (outLength | negTail) - (0xe14783f0 & ~negTail & outLength) + ((negTail | 0xe14783f0) & outLength);
                  byte padByte = padCharArray[padIndex];
                  int outLength2 = outputBuffer.length;
                  byte mirrorByte = padCharArray[(negTail | outLength2) * 2 - (outLength2 ^ negTail)];
                  int negPad = 0 - (byte) padByte;
                  int orValue = negPad | mirrorByte;
                  padCharArray[padIndex] = (byte) ((byte) ((byte) orValue - (byte) ((byte) negPad * 2)) + (byte) (mirrorByte ^ negPad ^ orValue));
                  useAuth = -1057239115;
                  continue;
               }
            // The only exit from the loop.
            case 769572960:
               return;
            case 783648904:
               {
                  // With subkeyIndex a multiple of 4, index3, index2 and index1 work out to
                  // subkeyIndex + 3, + 2 and + 1. For example, 8 gives 11, 10 and 9, so four
                  // consecutive bytes of each array are read.
                  int index3 = subkeyIndex + 4 + (-1 - subkeyIndex | 0xfffffffc);
                  byte padTop = (byte) padCharArray[index3];
                  int padTopMasked = (padTop & 0x1000000) * (padTop | 0x1000000) + (padTop & 0xfeffffff) * (~padTop & 0x1000000);
                  int lowBit2 = subkeyIndex & 2;
                  int index2 = subkeyIndex + 2 - lowBit2;
                  int padByte2 = padCharArray[index2] & 0xff;
                  int padShifted2 = padByte2 * (~padByte2 & 0x10000);
                  int padMix2 = ~((padTopMasked | (~padShifted2 | 0x1bdaa809)) - (padShifted2 & 0x1bdaa809 | padTopMasked));
                  int index1 = subkeyIndex + 1 - (subkeyIndex & 1);
                  int padByte1 = padCharArray[index1] & 0xff;
                  int padShifted1 = padByte1 * (~padByte1 & 0x100);
                  int padMix1 = ~((padMix2 | (~padShifted1 | 0x4f34c9ef)) - (padShifted1 & 0x4f34c9ef | padMix2));
                  int padByte0 = padCharArray[subkeyIndex] & 0xff;
                  int padWord = BitOps.combine(padMix1, padByte0, 1, -1 - padMix1 | -1 - padByte0);
                  byte outTop = (byte) outputBuffer[index3];
                  int outTopMasked = (outTop & 0x1000000) * (outTop | 0x1000000) + (outTop & 0xfeffffff) * (~outTop & 0x1000000);
                  int outByte2 = outputBuffer[index2] & 0xff;
                  int outShifted2 = outByte2 * (~outByte2 & 0x10000);
                  int outMix2 = BitBlend.blend(~outTopMasked & 0x622bed86 & outShifted2, outShifted2, outTopMasked, (outTopMasked | 0x622bed86) & outShifted2);
                  int outByte1 = outputBuffer[index1] & 0xff;
                  int outShifted1 = outByte1 * (~outByte1 & 0x100);
                  int outMix1 = ~((outMix2 | (~outShifted1 | 0x853f6546)) - (outShifted1 & 0x853f6546 | outMix2));
                  int outByte0 = outputBuffer[subkeyIndex] & 0xff;
                  int outWord = BitOps.combine(outMix1, outByte0, 1, -1 - outMix1 | -1 - outByte0);
                  double padWordDouble = padWord;
                  // A comparison with NaN is always false, so the three-way result is 1. Its top
                  // bit is 0, so the shift is by zero and padWord passes through unchanged.
                  int shiftedPadWord = padWord << ((padWordDouble < Double.NaN ? -1 : padWordDouble == Double.NaN ? 0 : 1) >>> 31);
                  // a + b - 2(a & b) equals a XOR b, so the stored value is the pad-derived word
                  // XORed with the output-derived word. It is written back low byte first across
                  // the four indexes.
                  int mixedWord = shiftedPadWord + outWord - (shiftedPadWord & outWord) * 2;
                  outputBuffer[subkeyIndex] = (byte) mixedWord;
                  outputBuffer[index1] = (byte) (mixedWord >>> 8);
                  outputBuffer[index2] = (byte) (mixedWord >>> 16);
                  outputBuffer[index3] = (byte) (mixedWord >>> 24);
                  // With lowBit2 equal to 0, this reduces to subkeyIndex + 4; for example, 8
                  // becomes 12, the start of the next group.
                  subkeyIndex = -11 - (-15 - subkeyIndex | lowBit2);
                  int outLength = outputBuffer.length;
                  int alignedLength = Alignment.lastIndex(outputBuffer.length);
                  long indexLong = subkeyIndex;
                  // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is the output length minus
                  // Alignment.lastIndex of that length. Word steps repeat while the index stays
                  // below it.
                  long limit = (outLength & ~alignedLength) * 2 - (outLength ^ alignedLength);
                  int belowLimit = 1 & (indexLong < limit ? -1 : indexLong == limit ? 0 : 1) >>> 31;
                  if (belowLimit != 0) {
                     useAuth = -897645243;
                  } else {
                     useAuth = 1251644638;
                  }
                  if (belowLimit != 0) {
                     useAuth = -1469476344;
                  }
                  continue;
               }
            case 1758587480:
               {
                  int outLength = outputBuffer.length;
                  int negOffset = 0 - offset;
                  // The index reduces to length minus offset, the first trailing byte; with length
                  // 10 and offset 2, it reads index 8.
                  double padValue = (byte) padCharArray[(outLength | negOffset) - (0x310b7971 & ~negOffset & outLength) + ((negOffset | 0x310b7971) & outLength)];
                  // A comparison with NaN yields 1, which is never at most -1, so the else state
                  // is assigned. tailIndex then takes the offset value.
                  if ((padValue < Double.NaN ? -1 : padValue == Double.NaN ? 0 : 1) <= -1) {
                     useAuth = -897645243;
                  } else {
                     useAuth = -1057239115;
                  }
                  tailIndex = offset;
                  continue;
               }
            case 2013813686:
               {
                  // offset is the count of bytes after the last whole group, from 0 to 3; a length
                  // of 10 gives 2.
                  offset = outputBuffer.length % 4;
                  long offsetLong = offset;
                  // The shifted three-way compare is 1 only when offset is below 1, which here
                  // means exactly 0. Otherwise the switch is left, and the state set after the
                  // switch applies.
                  int belowOne = 1 & (offsetLong < 1L ? -1 : offsetLong == 1L ? 0 : 1) >>> 31;
                  if (belowOne != 0) {
                     useAuth = 2100390411;
                  } else {
                     useAuth = -897645243;
                  }
                  if (belowOne != 0) {
                     continue;
                  }
                  break;
               }
            default:
               useAuth = -897645243;
               continue;
         }
         // Reached only when a case leaves the switch by break, and it sets the state that follows
         // those branches.
         useAuth = -2079636786;
      }
   }

   @Override
   public final void bind(RecordSink sink, Object value) {
      CacheKey2 cacheKey2 = (CacheKey2) value;
      byte[] firstBytes = {};
      transformBytes(firstBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(firstBytes, charset).intern();
      sink.getClass();
      byte[] secondBytes = {};
      transformBytes(secondBytes, new byte[]{});
      new String(secondBytes, charset).intern();
      cacheKey2.getClass();
      sink.writeNumber(1, ((CacheKey2)cacheKey2).seed);
      sink.writeString(2, ((CacheKey2)cacheKey2).name);
      sink.writeNumber(3, ((CacheKey2)cacheKey2).capacity);
      sink.writeNumber(4, ((CacheKey2)cacheKey2).flags);
      sink.writeNumber(5, ((CacheKey2)cacheKey2).batchSize);
      sink.writeNumber(6, ((CacheKey2)cacheKey2).offset);
      sink.writeNumber(7, ((CacheKey2)cacheKey2).generation);
      sink.writeNumber(8, ((CacheKey2)cacheKey2).limit);
      sink.writeString(9, ((CacheKey2)cacheKey2).label);
      sink.writeString(10, ((CacheKey2)cacheKey2).tag);
      sink.writeNumber(11, ((CacheKey2)cacheKey2).checksum);
      sink.writeString(12, ((CacheKey2)cacheKey2).label2);
      String key = ((CacheKey2)cacheKey2).key;
      // Only key is checked for null; slot 13 gets writeNull in that case, and every other string
      // slot passes its value straight to writeString.
      if (key == null) {
         sink.writeNull(13);
      } else {
         sink.writeString(13, key);
      }

   }

   @Override
   public final String createQuery() {
      byte[] queryBytes = {};
      transformBytes(queryBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      return new String(queryBytes, charset).intern();
   }
}
