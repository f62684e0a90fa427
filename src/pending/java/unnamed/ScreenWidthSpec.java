/*
 * Composer helpers that return an optional float for wide screens, plus a no-op ItemListener
 * singleton and an in-place byte transform. tabletWidth and tabletWidthOffset read the current
 * Configuration through the composer and return null when smallestScreenWidthDp is below 600.
 * Before that lookup, each helper runs unscramble on two byte arrays and interns the resulting
 * strings. The returned value depends only on the Configuration.
 */
package unnamed;

import android.content.res.Configuration;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ScreenWidthSpec implements ItemListener {
   public static final ScreenWidthSpec INSTANCE = new ScreenWidthSpec();

   @Override
   public void onReset() {}

   @Override
   public void onItem(int index, ItemOwner owner, ItemPayload payload) {
      // Only null-checks the owner. The index and payload are ignored.
      owner.getClass();
   }

   @Override
   public void onRelease(ItemOwner owner) {}

   public static int pack(int value) {
      return PackedInts.pack(value, 4, 0, 0);
   }

   public static final FloatCodec tabletWidth(RuntimeComposer composer) {
      byte[] encoded1 = {};
      unscramble(encoded1, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded1, charset).intern();
      LocalValueKey LocalConfiguration = AndroidLocals.LOCAL_CONFIGURATION;
      byte[] encoded2 = {};
      unscramble(encoded2, new byte[]{});
      new String(encoded2, charset).intern();
      // Only devices whose smallest width is at least 600dp get a value
      return ((Configuration)composer.resolveValue(LocalConfiguration)).smallestScreenWidthDp < 600 ? null : new FloatCodec(88.0F);
   }

   public static final FloatCodec tabletWidthOffset(RuntimeComposer composer) {
      // Both return paths call endBlock, pairing it with this setMarker call.
      composer.setMarker(-254623952);
      byte[] encoded1 = {};
      unscramble(encoded1, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded1, charset).intern();
      LocalValueKey LocalConfiguration = AndroidLocals.LOCAL_CONFIGURATION;
      byte[] encoded2 = {};
      unscramble(encoded2, new byte[]{});
      new String(encoded2, charset).intern();
      Configuration configuration = (Configuration)composer.resolveValue(LocalConfiguration);
      if (configuration.smallestScreenWidthDp < 600) {
         composer.endBlock();
         return null;
      } else {
         int screenHeightDp = configuration.screenHeightDp;
         // The offset is half of what remains of the width after subtracting the shorter side
         // minus 176dp. For 800 × 1280 dp: min is 800, 800 − 176 = 624, and (800 − 624) / 2 = 88.
         // For 1280 × 800 the result is (1280 − 624) / 2 = 328.
         float rawOffset = (configuration.screenWidthDp - ((float)Math.min(configuration.screenWidthDp, screenHeightDp) - 176.0F)) / 2.0F;
         float offset = rawOffset;
         if (rawOffset < 0.0F) {
            offset = 0.0F;
         }

         composer.endBlock();
         return new FloatCodec(offset);
      }
   }

   // Transforms data in place using key
   public static void unscramble(byte[] data, byte[] key) {
      byte[] source = data;
      byte[] keyBytes = null;
      // state drives a dispatch loop. Each pass mixes state into a selector, the switch runs one
      // step, and that step sets state for the next pass. The method returns only from case
      // -625567707. Both data and key are modified in place.
      int state = -894652659;
      int tailIndex = 0;
      int offset = 0;
      int tailPos = 0;
      byte[] buffer = null;
      while (true) {
         int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int merged = shifted + mixed - (shifted & mixed);
         int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
         // Any step that does not assign state leaves this value for the next pass.
         state = 145880015;
         int flag = 1;
         switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
            case -1970406716:
               {
                  // Replaces one key byte in the trailing region with the sum of itself and a
                  // neighbouring key byte. The expression (p & ~n) × 2 − (p ^ n) equals p − n, and
                  // n is the negated current byte.
                  int length = buffer.length;
                  int negIndex = 0 - tailIndex;
                  int notNegIndex = ~negIndex;
                  int target = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                  byte current = keyBytes[target];
                  int length1 = buffer.length;
                  byte previous = keyBytes[(length1 ^ notNegIndex) + (negIndex | length1) * 2 + 1];
                  int negCurrent = 0 - (byte) current;
                  keyBytes[target] = (byte) ((byte) ((byte) (previous & ~negCurrent) * 2) - (byte) (previous ^ negCurrent));
                  state = -34715366;
                  continue;
               }
            case -1882653318:
               {
                  // Handles one group of four bytes starting at a multiple of 4. index3 works out
                  // to offset + 3 and index2 to offset + 2; index1 comes from FourWayBitMix. Key
                  // bytes and data bytes are each packed into an int with the byte at offset
                  // lowest.
                  int index3 = offset - 1 - (offset | 0xfffffffc);
                  byte key3 = (byte) keyBytes[index3];
                  int key3Part = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                  int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                  int key2 = keyBytes[index2] & 0xff;
                  int key2Part = key2 * (~key2 & 0x10000);
                  int keyHigh = ~((key3Part | (0x45bca602 | ~key2Part)) - (key2Part & 0x45bca602 | key3Part));
                  int index1 = FourWayBitMix.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                  int key1 = keyBytes[index1] & 0xff;
                  int keyMid = (~keyHigh & key1 * (~key1 & 0x100)) + keyHigh;
                  int keyWord = keyMid - 1 - (~(keyBytes[offset] & 0xff) | keyMid);
                  byte data3 = (byte) buffer[index3];
                  int data3Part = (data3 & 0x1000000) * (data3 | 0x1000000) + (0xfeffffff & data3) * (~data3 & 0x1000000);
                  int data2 = buffer[index2] & 0xff;
                  int data2Part = data2 * (~data2 & 0x10000);
                  int dataHigh = ~((data3Part | (~data2Part | 0xe56f6087)) - (data2Part & 0xe56f6087 | data3Part));
                  int data1 = buffer[index1] & 0xff;
                  int data1Part = data1 * (~data1 & 0x100);
                  int data0 = buffer[offset] & 0xff;
                  int dataWord = (data1Part + dataHigh - (data1Part & dataHigh) & ~data0) + data0;
                  double keyValue = keyWord;
                  // A comparison with Double.NaN is always false, so the expression yields 1, 1
                  // >>> 31 is 0, and the key word is shifted by 0.
                  int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  // a + b − 2(a & b) equals a ^ b. The result goes through one more arithmetic
                  // step and is written back one byte per index.
                  int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                  int word = 659933421 - (xored & 2 | -1983400303 - xored);
                  buffer[offset] = (byte) word;
                  buffer[index1] = (byte) (word >>> 8);
                  buffer[index2] = (byte) (word >>> 16);
                  buffer[index3] = (byte) (word >>> 24);
                  // (a ^ 4) + 2(a & 4) equals a + 4. The loop continues while offset is below
                  // length − length % 4, the end of the last full group.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = buffer.length;
                  int negRemainder = 0 - buffer.length % 4;
                  long position = offset;
                  long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                  int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  if (hasMore != 0) {
                     state = 196573321;
                  } else {
                     state = 145880015;
                  }
                  if (hasMore != 0) {
                     state = -826922365;
                  }
                  continue;
               }
            case -625567707:
               return;
            case 172635213:
               {
                  // Records tailPos as the current tail index. The next state comes from a
                  // Double.NaN comparison, which is false for every value.
                  int length = buffer.length;
                  int negPos = 0 - tailPos;
                  double value = (byte) keyBytes[(length ^ negPos) + (length & negPos) * 2];
                  if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                     state = 196573321;
                  } else {
                     state = -34715366;
                  }
                  tailIndex = tailPos;
                  continue;
               }
            case 614184219:
               {
                  // Reads the buffer byte and key byte at length − tailIndex, combines them with a
                  // + b − 2(a & b), which equals XOR, and stores the result at an index from
                  // IndexBitMix.
                  int length = buffer.length;
                  int negIndex = 0 - tailIndex;
                  int sum = TwoWayBitMix.apply(negIndex, length);
                  int length1 = buffer.length;
                  byte dataByte = buffer[(length1 ^ negIndex) + (length1 & negIndex) * 2];
                  int length2 = buffer.length;
                  int positive = 0 - negIndex;
                  byte keyByte = keyBytes[(~positive & length2) * 2 - (length2 ^ positive)];
                  buffer[IndexBitMix.apply(length & 2 | sum, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                        - (byte) ((byte) (keyByte & dataByte) * 2));
                  // (c | t) + (~c | t) equals t − 1 when the two constants are complements, so
                  // tailPos becomes tailIndex − 1. The step breaks out once tailIndex is below 2.
                  tailPos = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                  long current = tailIndex;
                  int done = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
                  if (done != 0) {
                     state = 196573321;
                  } else {
                     state = 1298988808;
                  }
                  if (done != 0) {
                     break;
                  }
                  continue;
               }
            case 835516413:
               {
                  int length = data.length;
                  // (length ^ r) − 2(~length & r) equals length − r. When that is 0, meaning the
                  // data holds fewer than four bytes, flag is cleared and state keeps its reset
                  // value. Either way, this step binds buffer to data, binds keyBytes to key, and
                  // starts offset at 0.
                  int remainder = 0 - (0 - data.length % 4);
                  if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                     flag = 0;
                  }
                  if (flag != 0) {
                     state = 196573321;
                  }
                  if (flag != 0) {
                     state = -826922365;
                  }
                  keyBytes = key;
                  buffer = source;
                  offset = 0;
                  continue;
               }
            case 1888416065:
               {
                  // tailPos is the number of bytes after the last full group of four. none is 1
                  // when tailPos is 0.
                  tailPos = buffer.length % 4;
                  long count = tailPos;
                  int none = 1 & (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31;
                  if (none != 0) {
                     state = 196573321;
                  } else {
                     state = 1298988808;
                  }
                  if (none != 0) {
                     break;
                  }
                  continue;
               }
            default:
               // Any unmatched selector leads to state 196573321 on the next pass.
               state = 196573321;
               continue;
         }
         // Reached only through a break in a tail step; it overrides the state that step set.
         state = -518432968;
      }
   }
}
