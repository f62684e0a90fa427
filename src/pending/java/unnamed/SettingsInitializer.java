/*
 * Settings component with two parts. combineBytes rewrites data in place from key, in a loop that
 * runs whichever case StateHash.next picks from the current state. The cases shown XOR data bytes
 * with key bytes at the same positions, either as whole four-byte words or one leftover byte at a
 * time, or else return. configure times a ConfigTask, passes the callback status to the reaction
 * handler, records the outcome, then flushes pending work on success or launches a reaction on
 * failure. initialize delegates to configure, and isEnabled checks the same status.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SettingsInitializer extends SettingsBase {

  /**
   * Combines the key bytes into the data array in place; the control flow is flattened into a
   * state machine.
   */
  public static void combineBytes(byte[] data, byte[] key) {
    byte[] dataRef = data;
    byte[] out = null;
    int state = -585497720;
    int tailIndex = 0;
    int offset = 0;
    int tailCount = 0;
    byte[] keyBytes = null;
    while (true) {
      // Each pass mixes state and maps it through StateHash.next to a case label. Every case
      // except the return assigns the next state, and a value that matches no label falls to
      // default.
      int stateHigh =
          (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int stateShifted = state >>> 8;
      int stateMixed =
          ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
      int stateFolded = -1081514022 - (stateMixed & 2 | -10362931 - stateMixed);
      int branch = StateHash.next(stateFolded | 0xe67a7917, stateFolded, -428181225);
      // flag is reset to 1 on every pass, and only the setup case clears it.
      int flag = 1;
      switch (branch) {
        case -1819084085:
          {
            // All three index expressions reduce to out.length - tailIndex, and 2*(k | o) - k - o
            // equals k XOR o. So one leftover data byte is XORed with the key byte at the same
            // position.
            int outLength = out.length;
            int negIndex = 0 - tailIndex;
            int outLength1 = out.length;
            int index = 0 - negIndex;
            byte outByte = out[(outLength1 & ~index) - (~outLength1 & index)];
            int outLength2 = out.length;
            byte keyByte =
                keyBytes[
                    (outLength2 | negIndex)
                        - (0x9bfb9859 & ~negIndex & outLength2)
                        + ((negIndex | 0x9bfb9859) & outLength2)];
            out[(outLength | negIndex) * 2 - (outLength ^ negIndex)] =
                (byte) ((byte) ((byte) (2 * (byte) (keyByte | outByte)) - (byte) keyByte)
                    - (byte) outByte);
            // For tailIndex 1 to 3 this equals tailIndex - 1; for example, 3 gives 4 - (2 | 2) =
            // 2.
            tailCount = 4 - (5 - tailIndex | tailIndex & 2);
            long wideIndex = tailIndex;
            // isBelow is 1 only when tailIndex is below 2.
            int isBelow = 1 & (wideIndex < 2L ? -1 : wideIndex == 2L ? 0 : 1) >>> 31;
            if (isBelow != 0) {
              state = 2100390411;
            } else {
              state = -897645243;
            }
            if (isBelow != 0) {
              continue;
            }
            break;
          }
        case -1350640889:
          {
            // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b for any C, so the test is on
            // data.length minus data.length % 4, the bytes in whole words. Length 10 gives 8 and
            // picks the word state; length 3 gives 0.
            int dataLength = data.length;
            int negTail = 0 - data.length % 4;
            if ((dataLength | negTail)
                    - (0x3831aa16 & ~negTail & dataLength)
                    + ((negTail | 0x3831aa16) & dataLength)
                <= 0) {
              flag = 0;
            }
            state = flag != 0 ? -897645243 : 1251644638;
            if (flag != 0) {
              state = -1469476344;
            }
            // out aliases data, so every write lands in the caller's array; the word offset starts
            // at 0.
            keyBytes = key;
            out = dataRef;
            offset = 0;
            continue;
          }
        case -477594107:
          {
            int outLength = out.length;
            // index is out.length - tailIndex by the a + b identity, and the second read resolves
            // to the same slot. The byte is rewritten in place, so this case changes the caller's
            // key array.
            int negIndex = 0 - tailIndex;
            int index =
                (outLength | negIndex)
                    - (0xe14783f0 & ~negIndex & outLength)
                    + ((negIndex | 0xe14783f0) & outLength);
            byte first = keyBytes[index];
            int outLength1 = out.length;
            byte second = keyBytes[(negIndex | outLength1) * 2 - (outLength1 ^ negIndex)];
            int negFirst = 0 - (byte) first;
            int merged = negFirst | second;
            keyBytes[index] =
                (byte) ((byte) ((byte) merged - (byte) (2 * (byte) negFirst))
                    + (byte) (second ^ negFirst ^ merged));
            state = -1057239115;
            continue;
          }
        case 769572960:
          return;
        case 783648904:
          {
            // For an offset that is a multiple of four, index3, index2 and index1 reduce to
            // offset+3, offset+2 and offset+1; offset 8 gives 11, 10 and 9.
            int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
            byte keyTop = (byte) keyBytes[index3];
            int keyHigh =
                (keyTop & 0x1000000) * (keyTop | 0x1000000)
                    + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
            int offsetBit = offset & 2;
            int index2 = offset + 2 - offsetBit;
            int keyByte2 = keyBytes[index2] & 0xff;
            // keyByte2 is at most 255, so ~keyByte2 always has bit 16 set and keyMid is keyByte2
            // << 16. keyLow is likewise keyByte1 << 8, and outMid and outLow follow the same
            // pattern.
            int keyMid = keyByte2 * (~keyByte2 & 0x10000);
            int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
            int index1 = offset + 1 - (offset & 1);
            int keyByte1 = keyBytes[index1] & 0xff;
            int keyLow = keyByte1 * (~keyByte1 & 0x100);
            int keyPartial =
                ~((keyUpper | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyUpper));
            int keyByte0 = keyBytes[offset] & 0xff;
            int keyWord = BitMerge.combine(keyPartial, keyByte0, 1, -1 - keyPartial | -1 - keyByte0);
            byte outTop = (byte) out[index3];
            int outHigh =
                (outTop & 0x1000000) * (outTop | 0x1000000)
                    + (outTop & 0xfeffffff) * (~outTop & 0x1000000);
            int outByte2 = out[index2] & 0xff;
            int outMid = outByte2 * (~outByte2 & 0x10000);
            int outUpper =
                MaskMerge.combine(
                    ~outHigh & 0x622bed86 & outMid, outMid, outHigh, (outHigh | 0x622bed86) & outMid);
            int outByte1 = out[index1] & 0xff;
            int outLow = outByte1 * (~outByte1 & 0x100);
            int outPartial =
                ~((outUpper | (~outLow | 0x853f6546)) - (outLow & 0x853f6546 | outUpper));
            int outByte0 = out[offset] & 0xff;
            int outWord = BitMerge.combine(outPartial, outByte0, 1, -1 - outPartial | -1 - outByte0);
            double keyWordValue = keyWord;
            // Any comparison with NaN is false, so the ternary yields 1; 1 >>> 31 is 0, and
            // keyWord is shifted by zero.
            int shiftedKey =
                keyWord
                    << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1)
                        >>> 31);
            // a + b - 2*(a & b) equals a XOR b, so word is the key word XORed with the data word,
            // stored back lowest byte first.
            int word = shiftedKey + outWord - (shiftedKey & outWord) * 2;
            out[offset] = (byte) word;
            out[index1] = (byte) (word >>> 8);
            out[index2] = (byte) (word >>> 16);
            out[index3] = (byte) (word >>> 24);
            // With offsetBit 0 this is -11 - (-15 - offset) = offset + 4, the next word.
            offset = -11 - (-15 - offset | offsetBit);
            int outLength = out.length;
            int tail = TailLength.of(out.length);
            long position = offset;
            // (a & ~b)*2 - (a ^ b) equals a - b, so limit is out.length minus
            // TailLength.of(out.length), and more is 1 while offset is below it.
            long limit = (outLength & ~tail) * 2 - (outLength ^ tail);
            int more = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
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
        case 1758587480:
          {
            int outLength = out.length;
            int negCount = 0 - tailCount;
            // The index is out.length - tailCount by the a + b identity. The NaN comparison yields
            // 1, so the test is false and state -1057239115 is taken whatever the byte.
            double value =
                (byte)
                    keyBytes[
                        (outLength | negCount)
                            - (0x310b7971 & ~negCount & outLength)
                            + ((negCount | 0x310b7971) & outLength)];
            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
              state = -897645243;
            } else {
              state = -1057239115;
            }
            tailIndex = tailCount;
            continue;
          }
        case 2013813686:
          {
            // tailCount is the number of bytes past the last whole word, from 0 to 3, and isBelow
            // is 1 only when it is 0.
            tailCount = out.length % 4;
            long wideCount = tailCount;
            int isBelow = 1 & (wideCount < 1L ? -1 : wideCount == 1L ? 0 : 1) >>> 31;
            if (isBelow != 0) {
              state = 2100390411;
            } else {
              state = -897645243;
            }
            if (isBelow != 0) {
              continue;
            }
            break;
          }
        default:
          state = -897645243;
          continue;
      }
      // Reached only through a break, so it overrides the state set just before the break in the
      // two cases that break.
      state = -2079636786;
    }
  }

  @Override
  public final void initialize(Context context) {
    configure(context);
  }

  @Override
  public final boolean isEnabled() {
    // Enabled means BatchingReporter accepts the same status that configure passes to
    // handleStatus.
    return BatchingReporter.isValidStatus(reactionHandler.callback.getMaxKeys());
  }

  /**
   * Runs the check task, records its outcome and hands the status to the reaction handler.
   */
  public final void configure(Context context) {
    // The returned handle's success and failure flags drive everything after this point.
    CheckHandle checkResult = BatchingReporter.timeTask(new ConfigTask(this, context));
    ThreatReactionHandler handler = reactionHandler;
    StatusSource.Provider callback = handler.callback;
    // The handler receives the status before the outcome is recorded, whatever the outcome.
    handler.handleStatus(callback.getMaxKeys());
    boolean successful = checkResult.isSuccessful();
    Prefs.put(((CacheWriter2.ResourceIds) null).key, successful);
    byte[] nameBytes = {};
    SettingsBase.decodeBytes(nameBytes, new byte[] {});
    Charset charset = StandardCharsets.UTF_8;
    storeResult(new String(nameBytes, charset).intern(), checkResult);
    if (checkResult.isSuccessful()) {
      byte[] messageBytes = {};
      SettingsBase.decodeBytes(messageBytes, new byte[] {});
      String message = new String(messageBytes, charset).intern();
      flushPending(callback.getMaxKeys(), message);
    }
    // Success and failure are tested separately, so a handle that reports neither triggers neither
    // call.
    if (checkResult.isFailed()) {
      Integer status = callback.getMaxKeys();
      byte[] messageBytes = {};
      SettingsBase.decodeBytes(messageBytes, new byte[] {});
      handler.launchReaction(status, new String(messageBytes, charset).intern());
    }
  }

  public SettingsInitializer(
      ThreatMonitor keyManager, BitFlagStore reporterList, ThreatReactionHandler handler) {
    super(keyManager, reporterList, handler);
  }
}
