/*
 * Immutable holder for a model name, score, priority, optional video info, version and playback
 * parameters, with equals and hashCode over all six fields. The constructor and toString build
 * string pieces by running byte arrays through transformBytes, which rewrites an array in place
 * under a key, and then interning their UTF-8 decoding. toString splices those pieces between the
 * field values. transformBytes is a loop that picks each pass's step from an integer state set by
 * the previous step, and its sole return sits in one case.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BackendContext {
   public final String model;
   public final float modelScore;
   public final DownloadPhase priority;
   public final VideoInfo videoInfo;
   public final Integer version;
   public final String playbackParams;

   public BackendContext(String model, float modelScore, DownloadPhase priority, VideoInfo videoInfo, Integer version, String playbackParams) {
      // Two arrays are transformed, decoded and interned before any field is set; the resulting
      // strings are not stored in any field.
      byte[] encoded0 = new byte[]{(byte)4, (byte)78};
      transformBytes(encoded0, new byte[0]);
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded0, charset).intern();
      byte[] encoded1 = new byte[0];
      transformBytes(encoded1, new byte[0]);
      new String(encoded1, charset).intern();
      // Fields are stored as given with no null checks; hashCode dereferences model and priority,
      // so a null in either makes hashCode throw NullPointerException.
      this.model = model;
      this.modelScore = modelScore;
      this.priority = priority;
      this.videoInfo = videoInfo;
      this.version = version;
      this.playbackParams = playbackParams;
   }

   /**
    * Convenience constructor that fixes modelScore at 0.0 and videoInfo at null.
    */
   public BackendContext(String model, DownloadPhase priority, Integer version, String playbackParams) {
      this(model, 0.0F, priority, null, version, playbackParams);
   }

   public final DownloadPhase getPriority() {
      return this.priority;
   }

   @Override
   public final String toString() {
      // Seven pieces are produced the same way as in the constructor: piece 0 goes before model,
      // each later piece follows one field, and the last follows playbackParams. Null fields print
      // as "null" through string concatenation.
      byte[] encoded0 = new byte[0];
      transformBytes(encoded0, new byte[0]);
      Charset charset = StandardCharsets.UTF_8;
      String decoded0 = (new String(encoded0, charset)).intern();
      byte[] encoded1 = new byte[0];
      transformBytes(encoded1, new byte[0]);
      String decoded1 = (new String(encoded1, charset)).intern();
      byte[] encoded2 = new byte[0];
      transformBytes(encoded2, new byte[0]);
      String decoded2 = (new String(encoded2, charset)).intern();
      byte[] encoded3 = new byte[0];
      transformBytes(encoded3, new byte[0]);
      String decoded3 = (new String(encoded3, charset)).intern();
      byte[] encoded4 = new byte[0];
      transformBytes(encoded4, new byte[0]);
      String decoded4 = (new String(encoded4, charset)).intern();
      byte[] encoded5 = new byte[0];
      transformBytes(encoded5, new byte[0]);
      String decoded5 = (new String(encoded5, charset)).intern();
      byte[] encoded6 = new byte[]{(byte)4};
      transformBytes(encoded6, new byte[0]);
      String decoded6 = (new String(encoded6, charset)).intern();
      return decoded0 + this.model + decoded1 + this.modelScore + decoded2 + this.priority + decoded3 + this.videoInfo + decoded4 + this.version + decoded5 + this.playbackParams + decoded6;
   }

   @Override
   public final int hashCode() {
      // Seeded with model's hash times 31 and folded with modelScore by FloatHashStep; each later
      // field's hash is added and the sum multiplied by 31, except the last, which is only added.
      int result = FloatHashStep.apply(this.modelScore, this.model.hashCode() * 31, 31);
      result = (this.priority.hashCode() + result) * 31;
      VideoInfo videoInfo = this.videoInfo;
      int videoInfoHash;
      // videoInfo, version and playbackParams may be null and then contribute 0 to the hash.
      if (videoInfo != null) {
         videoInfoHash = videoInfo.hashCode();
      } else {
         videoInfoHash = 0;
      }

      result = (result + videoInfoHash) * 31;
      Integer version = this.version;
      int versionHash;
      if (version != null) {
         versionHash = version.hashCode();
      } else {
         versionHash = 0;
      }

      result = (result + versionHash) * 31;
      String playbackParams = this.playbackParams;
      int playbackParamsHash;
      if (playbackParams != null) {
         playbackParamsHash = playbackParams.hashCode();
      } else {
         playbackParamsHash = 0;
      }

      return result + playbackParamsHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BackendContext)) {
         return false;
      } else {
         BackendContext that = (BackendContext)other;
         // Fields are checked in declaration order and the first mismatch returns false; model,
         // videoInfo, version and playbackParams go through o48.b, while priority is compared by
         // reference.
         if (!o48.b(this.model, that.model)) {
            return false;
         } else if (Float.compare(this.modelScore, that.modelScore) != 0) {
            return false;
         } else if (this.priority != that.priority) {
            return false;
         } else if (!o48.b(this.videoInfo, that.videoInfo)) {
            return false;
         } else if (!o48.b(this.version, that.version)) {
            return false;
         } else {
            return o48.b(this.playbackParams, that.playbackParams);
         }
      }
   }

   // Rewrites data in place with the key, four bytes at a time, then the remaining tail bytes.
   public static void transformBytes(byte[] data, byte[] key) {
      // source keeps the caller's array; target and keyBytes stay null until the setup case
      // assigns them, so the word and tail cases need that case to run first.
      byte[] source = data;
      byte[] target = null;
      // state is the only control variable: each pass mixes it into selector, which picks the
      // case, and each case either sets state for the next pass or leaves the switch, after which
      // state is reset to a fixed value.
      int state = -1389089525;
      int offset = 0;
      int tailIndex = 0;
      int tailLength = 0;
      byte[] keyBytes = null;
      while (true) {
         int shifted = state >>> 8;
         int flag = 1;
         // mixed and selector depend only on the incoming state, so a given state always leads to
         // the same case.
         int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
         int selector = mixed & 2 | -2104218099 - mixed;
         // state is overwritten before the switch, so a case that continues without assigning
         // state, such as the key-update case, resumes from this fixed value.
         state = -2024148284;
         int nextState = 1522413725;
         switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
            // Word step: reads four key bytes and four target bytes at offset and three indices
            // computed from it, masking most of them to 0..255 while the top ones stay
            // sign-extended, merges the key word and data word through the helper calls and bit
            // arithmetic, and writes the result back.
            case -1823706763: {
               int index3 = OpaqueSum.compute(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
               byte keyByte3 = (byte) keyBytes[index3];
               int notOffset = -1 - offset;
               int index2 = offset + 3 + (notOffset | 0xfffffffd);
               int keyByte2 = keyBytes[index2] & 0xff;
               int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
               int keyPart3 = keyPart2 - 1
                     - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyPart2);
               int index1 = offset + 2 + (notOffset | 0xfffffffe);
               int keyByte1 = keyBytes[index1] & 0xff;
               int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
               int keyHigh = ~((~keyPart1 | 0x7003ce98 | keyPart3) - (keyPart1 & 0x7003ce98 | keyPart3));
               int keyByte0 = keyBytes[offset] & 0xff;
               int keyWord = OpaqueBlend.compute(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
               byte dataByte3 = (byte) target[index3];
               int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
               int dataByte2 = target[index2] & 0xff;
               int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
               int dataHigh = ~((dataPart3 | (0x6d04865b | ~dataPart2)) - (dataPart2 & 0x6d04865b | dataPart3));
               int dataByte1 = target[index1] & 0xff;
               int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
               int dataMid = OpaqueSum.compute(~dataHigh & 0xa2169ab9 & dataPart1, dataPart1, dataHigh, (dataHigh | 0xa2169ab9) & dataPart1);
               int dataByte0 = target[offset] & 0xff;
               int dataWord = ~((~dataMid | 0xcb4557bf | dataByte0) - (dataMid & 0xcb4557bf | dataByte0));
               double keyValue = keyWord;
               int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
               int word = OpaqueMerge.compute(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
               // The word is stored low byte first: bits 0-7 at offset, 8-15 at index1, 16-23 at
               // index2 and 24-31 at index3, overwriting the same four positions that were read.
               target[offset] = (byte) word;
               target[index1] = (byte) (word >>> 8);
               target[index2] = (byte) (word >>> 16);
               target[index3] = (byte) (word >>> 24);
               // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 by the identity a + b = (a ^ b)
               // + 2(a & b); for example 0 becomes 4 and 4 becomes 8.
               offset = (offset ^ 4) + (offset & 4) * 2;
               int length = target.length;
               int negativeTail = 0 - target.length % 4;
               long position = offset;
               // limit comes from the array length and its remainder mod 4; the step repeats while
               // offset is below it and otherwise hands control on through state.
               long limit = OpaquePair.compute(OpaqueMask.compute(negativeTail, -4, length) | length & 2, negativeTail * 3);
               int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
               if (hasMore != 0) {
                  state = 1522413725;
               } else {
                  state = -1993570078;
               }
               if (hasMore != 0) {
                  continue;
               }
               state = 2143844109;
               continue;
            }
            // Key-update step: rewrites one byte of keyBytes, and because keyBytes is the caller's
            // key array, the caller's key changes too. The index (length & ~t) * 2 - (length ^ t)
            // equals length - t.
            case -1116522636: {
               int length = target.length;
               int tail = 0 - (0 - tailIndex);
               int notTail = ~tail;
               int targetIndex = (length & notTail) * 2 - (length ^ tail);
               byte current = keyBytes[targetIndex];
               int lengthAgain = target.length;
               byte other = keyBytes[(notTail & lengthAgain) - (tail & ~lengthAgain)];
               keyBytes[targetIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
               continue;
            }
            // Copies tailLength into tailIndex for the tail-byte step that follows.
            case -743683086: {
               int length = target.length;
               int negativeTail = 0 - tailLength;
               double value = (byte) keyBytes[(length | negativeTail) - (0x62a9adf9 & ~negativeTail & length) + ((negativeTail | 0x62a9adf9) & length)];
               if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                  flag = 0;
               }
               if (flag == 0) {
                  state = -1993570078;
               }
               if (flag == 0) {
                  state = 805318515;
               }
               tailIndex = tailLength;
               continue;
            }
            // tailLength is the number of bytes left after whole four-byte groups, 0 to 3; a
            // 10-byte array gives 2. With none left, state jumps on directly; otherwise the switch
            // is left and state is reset.
            case 52657964: {
               tailLength = target.length % 4;
               long count = tailLength;
               if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                  state = -1993570078;
                  continue;
               }
               break;
            }
            // Setup step: binds keyBytes to the caller's key and target to the caller's data, so
            // every write lands in the caller's array, and starts offset at 0. When the length
            // test passes, state takes the same value the word step uses to repeat itself.
            case 82963314: {
               int length = data.length;
               int negativeTail = 0 - data.length % 4;
               if ((length ^ ~negativeTail) + (length | negativeTail) * 2 + 1 <= 0) {
                  flag = 0;
               }
               if (flag == 0) {
                  nextState = -1993570078;
               }
               if (flag != 0) {
                  state = nextState;
               } else {
                  state = 2143844109;
               }
               keyBytes = key;
               target = source;
               offset = 0;
               continue;
            }
            // The loop's only exit.
            case 773710557:
               return;
            // Tail-byte step: mixes one target byte with one key byte using byte arithmetic that
            // keeps the result to 8 bits, then writes it to index length - tailIndex. For example,
            // length 10 with tailIndex 2 writes index 8. It then recomputes tailLength and jumps
            // on while tailIndex is below 2.
            case 1276874167: {
               int length = target.length;
               int negativeIndex = 0 - tailIndex;
               int index = 0 - negativeIndex;
               int lengthForData = target.length;
               int combined = index | lengthForData;
               byte dataByte = target[OpaqueIndex.compute(index, 2, combined, lengthForData ^ index ^ combined)];
               int lengthForKey = target.length;
               byte keyByte = keyBytes[OpaquePair.compute(OpaqueMask.compute(negativeIndex, -4, lengthForKey) | lengthForKey & 2, negativeIndex * 3)];
               target[(length & ~index) * 2 - (length ^ index)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                     - (byte) keyByte) - (byte) dataByte);
               tailLength = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
               long remaining = tailIndex;
               if (((remaining < 2L ? -1 : remaining == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                  state = -1993570078;
                  continue;
               }
               break;
            }
            // Any selector value not listed sends the loop to a fixed state instead of failing.
            default:
               state = -1993570078;
               continue;
         }
         // Reached only from cases that break out of the switch.
         state = -90985124;
      }
   }

}
