/*
 * Startup component that, when attached to a Context, runs a developer-settings check through
 * BatchingReporter and acts on the resulting CheckResult. It stores the result under a label,
 * submits when the result asks for it and launches a reaction when the result asks for one. It
 * reports itself as neither async nor required. The static mixBytes is a separate in-place
 * transform of a data array with a key array, driven by an integer state that picks a case on each
 * loop pass.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StartupInitializer2 extends XorStringSupport {
   // Mixes the key into the data in place through a flattened state machine.
   public static void mixBytes(byte[] data, byte[] key) {
      // dataArr and keyArr stay null until the setup case assigns them from data and key and
      // resets offset to 0.
      byte[] dataRef = data;
      byte[] keyArr = null;
      int remainder = 0;
      int offset = 0;
      int tailIndex = 0;
      // This starting value, together with the state each case writes, fixes the order in which
      // the cases run, so these integers must only change in step with the label arithmetic below.
      int state = 1180709023;
      byte[] dataArr = null;

      while (true) {
         // This line and the next three map state to the value that is switched on; a value with
         // no matching label falls through to default.
         int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int mixed = IndexMixer.mix(shifted, highBits, 1, -1 - shifted | -1 - highBits);
         int scrambled = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
         int nextState = 1565752577;
         // Set before the switch, so default repeats with this state.
         state = 1621215041;
         switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
            // Comparisons with NaN are always false, so the comparison yields 1, flag is 1 and
            // state becomes nextState. The key index works out to length - remainder, so key must
            // be at least that long. tailIndex takes remainder as the count of trailing bytes.
            case -2000520841:
               {
                  int length = dataArr.length;
                  int index = 0 - (0 - remainder);
                  double value = (byte) keyArr[(length & ~index) * 2 - (length ^ index)];
                  int flag;
                  if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  } else {
                     flag = 1;
                  }
                  if (flag == 0) {
                     nextState = 1621215041;
                  }
                  if (flag != 0) {
                     state = nextState;
                  } else {
                     state = -1164716566;
                  }
                  tailIndex = remainder;
                  continue;
               }
            // Word step: builds a key word and a data word, each from four bytes at offset and
            // three indices derived from it. It combines the two and writes the result back over
            // the same four data bytes.
            case -870579640:
               {
                  int topIndex = offset - 1 - (offset | 0xfffffffc);
                  byte keyTop = (byte) keyArr[topIndex];
                  int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                  int keyThird = keyArr[thirdIndex] & 0xff;
                  int keyThirdBits = keyThird * (~keyThird & 0x10000);
                  int keyUpper = ~((0xb46b5cf6 | ~keyThirdBits | keyTopBits) - (keyThirdBits & 0xb46b5cf6 | keyTopBits));
                  int secondIndex = IndexCombiner.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                  int keySecond = keyArr[secondIndex] & 0xff;
                  int keySecondBits = keySecond * (~keySecond & 0x100);
                  int keyFirst = keyArr[offset] & 0xff;
                  int keyWord = (~keyFirst & keySecondBits + keyUpper - (keySecondBits & keyUpper)) + keyFirst;
                  byte dataTop = (byte) dataArr[topIndex];
                  int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                  int dataThird = dataArr[thirdIndex] & 0xff;
                  int dataThirdBits = dataThird * (~dataThird & 0x10000);
                  int dataUpper = ~((dataTopBits | (~dataThirdBits | 0xaf2f3113)) - (dataThirdBits & 0xaf2f3113 | dataTopBits));
                  int dataSecond = dataArr[secondIndex] & 0xff;
                  int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                  int dataHigh = IndexMixer.mix(dataSecondBits, dataUpper, 1, -1 - dataSecondBits | -1 - dataUpper);
                  int dataWord = dataHigh - 1 - (~(dataArr[offset] & 0xff) | dataHigh);
                  double keyWordValue = keyWord;
                  // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift is by zero.
                  int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                  // x ^ c plus twice x & c equals x + c, so this adds the constant to the key
                  // word, wrapping on overflow.
                  int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                  // a + b minus twice a & b equals a ^ b, so the data word is XORed with the
                  // salted key word.
                  int word = salted + dataWord - (salted & dataWord) * 2;
                  // The lowest byte goes to offset and the highest to topIndex, matching the order
                  // in which the data word was read.
                  dataArr[offset] = (byte) word;
                  dataArr[secondIndex] = (byte) (word >>> 8);
                  dataArr[thirdIndex] = (byte) (word >>> 16);
                  dataArr[topIndex] = (byte) (word >>> 24);
                  // By the same identity, this is offset + 4, which moves to the next word.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = dataArr.length;
                  int adjusted = LengthOps.adjust(dataArr.length);
                  long position = offset;
                  long limit = (length & ~adjusted) * 2 - (length ^ adjusted);
                  // Picks one of two next states by whether offset is below a limit computed from
                  // the length and LengthOps.adjust.
                  if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                     state = 1910359311;
                     continue;
                  }
                  state = 1621215041;
                  continue;
               }
            case -97532338:
               {
                  // This is the number of bytes after the last whole word; a 10-byte array gives
                  // 2. At 0 the step jumps to state 986083301; otherwise it breaks.
                  remainder = dataArr.length % 4;
                  long rest = remainder;
                  int below = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = 986083301;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            // Changes key in place: (a ^ b) + 2(a & b) is a + b, so key[first] becomes the wrapped
            // byte sum of two key bytes, and callers reusing key see it altered.
            case 298177592:
               {
                  int length = dataArr.length;
                  int negTail = 0 - tailIndex;
                  int first = IndexMath.offset(length & 2 | ShiftOps.merge(negTail, length), negTail * 3);
                  byte firstByte = keyArr[first];
                  int otherLength = dataArr.length;
                  int tail = 0 - negTail;
                  int combined = tail | otherLength;
                  byte secondByte = keyArr[RotateOps.rotate(tail, 2, combined, otherLength ^ tail ^ combined)];
                  keyArr[first] = (byte) ((byte) (secondByte ^ firstByte) + (byte) (2 * (byte) (secondByte & firstByte)));
                  state = 1565752577;
                  continue;
               }
            // This is the method's only exit from the loop.
            case 373627814:
               return;
            // Tail step: (k - d) + 2(~k & d) equals k ^ d, so one trailing data byte is XORed with
            // a key byte.
            case 975213712:
               {
                  int length = dataArr.length;
                  int negTail = 0 - tailIndex;
                  int readLength = dataArr.length;
                  int inverted = ~negTail;
                  byte dataByte = dataArr[(readLength | negTail) - (0xd8e528c6 & inverted & readLength) + ((negTail | 0xd8e528c6) & readLength)];
                  int keyLength = dataArr.length;
                  byte keyByte = keyArr[(keyLength ^ inverted) + (keyLength | negTail) * 2 + 1];
                  dataArr[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                        + (byte) ((byte) (~keyByte & dataByte) * 2));
                  // ~t + 2t equals t - 1, so tailIndex 3 gives remainder 2. Below 2, the step
                  // jumps to state 986083301; otherwise it breaks.
                  remainder = ~tailIndex + tailIndex * 2;
                  long tail = tailIndex;
                  int below = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = 986083301;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            // Setup step: length & ~rest minus ~length & rest is length - rest, which is 0 when
            // data has fewer than 4 bytes. For example, 3 bytes give 3 - 3 = 0 and select the
            // first next state.
            case 1548321255:
               {
                  int length = data.length;
                  int rest = 0 - (0 - data.length % 4);
                  if ((length & ~rest) - (~length & rest) <= 0) {
                     state = 1621215041;
                  } else {
                     state = 1910359311;
                  }
                  keyArr = key;
                  dataArr = dataRef;
                  offset = 0;
                  continue;
               }
            // A value with no label loops again using the state set before the switch.
            default:
               continue;
         }
         // Shared next state for every case that breaks instead of continuing.
         state = -1138188205;
      }
   }

   @Override
   public final void onAttach(Context ctx) {
      // Attaching hands the same Context straight to initialize.
      initialize(ctx);
   }

   @Override
   public final boolean isAsync() {
      return false;
   }

   @Override
   public final boolean isRequired() {
      return false;
   }

   /**
    * Runs the check first and passes its max storage to handleStatus. The result is then stored
    * before the independent submit and reaction decisions, so both can run.
    */
   public final void initialize(Context context) {
      CheckResult result = BatchingReporter.execute(new DeveloperSettingsCallable(this, context));
      ThreatReactionHandler config = this.config;
      // Both locals read the same config.callback field, so they refer to the same Limits object.
      StorageConfig.Limits maxStorage = config.callback;
      StorageConfig.Limits maxStorage2 = config.callback;

      config.handleStatus(maxStorage.getMaxStorage());

      // Each label is made by passing a byte array and a key array through
      // XorStringSupport.transformBytes, decoding the bytes as UTF-8 and interning the string.
      byte[] labelBytes = {};
      XorStringSupport.transformBytes(labelBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      storeResult(new String(labelBytes, charset).intern(), result);

      if (result.shouldSubmit()) {
         byte[] submitBytes = {};
         XorStringSupport.transformBytes(submitBytes, new byte[]{});
         String submitLabel = new String(submitBytes, charset).intern();
         submit(maxStorage2.getMaxStorage(), submitLabel);
      }

      if (result.shouldReact()) {
         // Only when the result asks for a reaction, the current max storage is passed as the
         // expiry argument.
         Integer expiry = maxStorage2.getMaxStorage();
         byte[] reactionBytes = {};
         XorStringSupport.transformBytes(reactionBytes, new byte[]{});
         config.launchReaction(expiry, new String(reactionBytes, charset).intern());
      }
   }

   /**
    * The config field that initialize reads is inherited, not declared in this class.
    */
   public StartupInitializer2(NativeResourceEstimator estimator,
                              ThreatReactionHandler reactionHandler) {
      super(estimator, reactionHandler);
   }
}
