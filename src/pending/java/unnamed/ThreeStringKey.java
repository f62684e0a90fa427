/*
 * Holds three strings as a value object: equals compares them pair by pair and hashCode folds
 * their hashes into one int. transformBytes rewrites a byte array in place using a key array,
 * through a switch loop whose branch comes from an int state; its branches XOR 4-byte words or
 * single data bytes with key bytes at the same positions. The constructor and toString pass
 * literal byte arrays through transformBytes and turn the results into interned UTF-8 strings,
 * which toString joins with the three fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ThreeStringKey {
   public final String first;
   public final String second;
   public final String third;

   public final String getFirst() {
      return this.first;
   }

   public final String getThird() {
      return this.third;
   }

   public final String getSecond() {
      return this.second;
   }

   // Transforms the data bytes in place, mixing in the key bytes; driven by a flattened state machine.
   public static void transformBytes(byte[] data, byte[] key) {
      byte[] source = data;
      byte[] buffer = null;
      // The loop only ends in the 769572960 branch, which returns; state values matter only
      // through the branch number derived from them.
      int state = -585497720;
      int index = 0;
      int offset = 0;
      int tail = 0;
      byte[] keyBuffer = null;
      while (true) {
         // next is computed from state by bit arithmetic and IntMixer.mix, the switch dispatches
         // on next, and a value with no case resets state to -897645243.
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
         int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
         int next = IntMixer.mix(folded | 0xe67a7917, folded, -428181225);
         int flag = 1;
         switch (next) {
            case -1819084085:
               {
                  int length = buffer.length;
                  int negIndex = 0 - index;
                  int length1 = buffer.length;
                  int posIndex = 0 - negIndex;
                  // These index expressions reduce to length - index, and (k | d) * 2 - k - d
                  // equals k ^ d, so the data byte at that position is XORed with the key byte at
                  // the same position.
                  byte dataByte = buffer[(length1 & ~posIndex) - (~length1 & posIndex)];
                  int length2 = buffer.length;
                  byte keyByte = keyBuffer[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2) + ((negIndex | 0x9bfb9859) & length2)];
                  buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                        - (byte) keyByte) - (byte) dataByte);
                  tail = 4 - (5 - index | index & 2);
                  long current = index;
                  // below is 1 only when index is less than 2, and that choice sets the next
                  // state.
                  int below = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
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
            case -1350640889:
               {
                  int length = data.length;
                  int negRemainder = 0 - data.length % 4;
                  // The bit expression reduces to length - length % 4, the bytes in whole 4-byte
                  // blocks: a length of 10 gives 8, while lengths 0 to 3 give 0 and clear flag.
                  if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                     flag = 0;
                  }
                  state = flag != 0 ? -897645243 : 1251644638;
                  if (flag != 0) {
                     state = -1469476344;
                  }
                  // buffer and keyBuffer refer to the caller's arrays, so every later write
                  // changes data and key in place.
                  keyBuffer = key;
                  buffer = source;
                  offset = 0;
                  continue;
               }
            case -477594107:
               {
                  int length = buffer.length;
                  int negIndex = 0 - index;
                  // target reduces to length - index, and the second read uses that same position,
                  // so the key byte there is rewritten from its own value.
                  int target = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                  byte currentByte = keyBuffer[target];
                  int length1 = buffer.length;
                  byte mirrorByte = keyBuffer[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                  int negCurrent = 0 - (byte) currentByte;
                  int combined = negCurrent | mirrorByte;
                  keyBuffer[target] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2)) + (byte) (mirrorByte ^ negCurrent ^ combined));
                  state = -1057239115;
                  continue;
               }
            case 769572960:
               return;
            case 783648904:
               {
                  // For an offset that is a multiple of 4 the positions are offset+3, offset+2 and
                  // offset+1; the four data bytes and four key bytes there are read low byte first
                  // into one int each.
                  int highPos = offset + 4 + (-1 - offset | 0xfffffffc);
                  byte keyTop = (byte) keyBuffer[highPos];
                  int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int evenBit = offset & 2;
                  int midPos = offset + 2 - evenBit;
                  int keyMid = keyBuffer[midPos] & 0xff;
                  int keyMidShifted = keyMid * (~keyMid & 0x10000);
                  int keyUpper = ~((keyTopShifted | (~keyMidShifted | 0x1bdaa809)) - (keyMidShifted & 0x1bdaa809 | keyTopShifted));
                  int lowPos = offset + 1 - (offset & 1);
                  int keyLow = keyBuffer[lowPos] & 0xff;
                  int keyLowShifted = keyLow * (~keyLow & 0x100);
                  int keyPartial = ~((keyUpper | (~keyLowShifted | 0x4f34c9ef)) - (keyLowShifted & 0x4f34c9ef | keyUpper));
                  int keyFirst = keyBuffer[offset] & 0xff;
                  int keyWord = BitMixer.combine(keyPartial, keyFirst, 1, -1 - keyPartial | -1 - keyFirst);
                  byte dataTop = (byte) buffer[highPos];
                  int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                  int dataMid = buffer[midPos] & 0xff;
                  int dataMidShifted = dataMid * (~dataMid & 0x10000);
                  int dataUpper = MaskMixer.combine(~dataTopShifted & 0x622bed86 & dataMidShifted, dataMidShifted, dataTopShifted, (dataTopShifted | 0x622bed86) & dataMidShifted);
                  int dataLow = buffer[lowPos] & 0xff;
                  int dataLowShifted = dataLow * (~dataLow & 0x100);
                  int dataPartial = ~((dataUpper | (~dataLowShifted | 0x853f6546)) - (dataLowShifted & 0x853f6546 | dataUpper));
                  int dataFirst = buffer[offset] & 0xff;
                  int dataWord = BitMixer.combine(dataPartial, dataFirst, 1, -1 - dataPartial | -1 - dataFirst);
                  double keyValue = keyWord;
                  // Every comparison with NaN is false, so the expression yields 1 and the
                  // unsigned shift by 31 gives 0, leaving the key word unshifted.
                  int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key word and
                  // stored back low byte first.
                  int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                  buffer[offset] = (byte) word;
                  buffer[lowPos] = (byte) (word >>> 8);
                  buffer[midPos] = (byte) (word >>> 16);
                  buffer[highPos] = (byte) (word >>> 24);
                  // For an offset that is a multiple of 4 this adds 4, moving to the next block.
                  offset = -11 - (-15 - offset | evenBit);
                  int length = buffer.length;
                  int aligned = BlockAlignment.align(buffer.length);
                  long position = offset;
                  // This reduces to length minus BlockAlignment.align(length), and the next state
                  // depends on whether offset is still below it.
                  long limit = (length & ~aligned) * 2 - (length ^ aligned);
                  int inRange = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                  if (inRange != 0) {
                     state = -897645243;
                  } else {
                     state = 1251644638;
                  }
                  if (inRange != 0) {
                     state = -1469476344;
                  }
                  continue;
               }
            case 1758587480:
               {
                  int length = buffer.length;
                  int negTail = 0 - tail;
                  // The index reduces to length - tail, the first byte after the last whole block.
                  double value = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                  if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                     state = -897645243;
                  } else {
                     state = -1057239115;
                  }
                  // Setting index to tail makes the single-byte branches address position length -
                  // index from there.
                  index = tail;
                  continue;
               }
            case 2013813686:
               {
                  // tail counts the bytes past the last whole 4-byte block; for length 10 it is 2.
                  tail = buffer.length % 4;
                  long remainder = tail;
                  int below = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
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
         // Branches that break instead of continuing land here and set state -2079636786 for the
         // next pass.
         state = -2079636786;
      }
   }

   public ThreeStringKey(String first, String second, String third) {
      byte[] bytes = {};
      transformBytes(bytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(bytes, charset).intern();
      // first and second are null-checked with getClass, while third is stored without a check;
      // the strings interned above are not kept.
      first.getClass();
      byte[] bytes1 = {};
      transformBytes(bytes1, new byte[]{});
      new String(bytes1, charset).intern();
      second.getClass();
      byte[] bytes2 = {};
      transformBytes(bytes2, new byte[]{});
      new String(bytes2, charset).intern();
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ThreeStringKey)) {
         return false;
      } else {
         ThreeStringKey key = (ThreeStringKey)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so all three
         // fields must match.
         if(!Intrinsics.areEqual(this.first, key.first)) {
            return false;
         } else if(!Intrinsics.areEqual(this.second, key.second)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.third, key.third);
         }
      }
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first.hashCode();
      // The first argument is a bit form of firstHash * 31, which HashMixer.hash combines with
      // second.
      int combined = HashMixer.hash((~firstHash & 0x1f) * (firstHash & ~0x1f) + (firstHash & 0x1f) * (firstHash | 0x1f), this.second);
      int thirdHash = this.third.hashCode();
      // This reduces to thirdHash + combined, wrapping on int overflow.
      return (thirdHash | combined) - (~combined & 0x3d & thirdHash) + (thirdHash & (combined | 0x3d));
   }

   @Override
   public final String toString() {
      byte[] bytes = {};
      transformBytes(bytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      String part = new String(bytes, charset).intern();
      byte[] bytes1 = {};
      transformBytes(bytes1, new byte[]{});
      String part1 = new String(bytes1, charset).intern();
      byte[] bytes2 = {};
      transformBytes(bytes2, new byte[]{});
      String part2 = new String(bytes2, charset).intern();
      byte[] bytes3 = {-72};
      transformBytes(bytes3, new byte[]{});
      String part3 = new String(bytes3, charset).intern();
      // The result interleaves the four converted parts with the fields in the order part, first,
      // part1, second, part2, third, part3.
      return BuilderFinisher.finish(ConcatBuilder.append(part, this.first, part1, this.second, part2), this.third, part3);
   }
}
