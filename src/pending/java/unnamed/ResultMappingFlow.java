/*
 * Flow that maps the Results of an upstream flow. Each collect wraps the given collector in a
 * ResultMappingCollector and collects upstream into it. collect follows the same continuation
 * steps as that collector's emit. Label 0 builds the wrapper, sets label 1 and collects, passing
 * COROUTINE_SUSPENDED back up. A resume re-enters collect with the label's sign bit set and
 * finishes with Unit. Any other label ends in an IllegalStateException whose message the byte loop
 * builds.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class ResultMappingFlow implements Flow<Result<Object>> {
   /**
    * Upstream flow whose emitted Results are mapped.
    */
   public final Flow $this_unsafeFlow;

   public ResultMappingFlow(Flow $receiver) {
      this.$this_unsafeFlow = $receiver;
   }

   @Override
   public final Object collect(FlowCollector $this$unsafeFlow, Continuation $completion) {
      // Keeps what collect needs across a suspension: result is the value the coroutine resumed
      // with, and label is the step to continue from.
      @DebugMetadata(c = "com.misazo.data.download.domain.usecase.RemoveContentDownloadedUseCaseImpl$invoke$$inlined$map$1", f = "RemoveContentDownloadedUseCase.kt", l = 109, m = "collect", v = 2)
      final class CollectContinuation extends ContinuationImpl {
         public Object result;
         public int label;

         public CollectContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks a resume. collect(null, this) works because the label-1
            // path never reads the collector argument.
            label |= 0x80000000;
            return ResultMappingFlow.this.collect(null, this);
         }
      }
      CollectContinuation continuation;
      resolved: {
         // Only an instance of this local class can carry saved state. Any other completion is
         // wrapped in a new one.
         if ((Object) $completion instanceof CollectContinuation) {
            continuation = (CollectContinuation) (Object) $completion;
            int label = continuation.label;
            // Reuse the continuation when it carries the resume flag
            if (label + Integer.MIN_VALUE - (label | 0x80000000) != 0) {
               // Subtracting MIN_VALUE wraps around and clears the sign bit: 0x80000001 becomes 1.
               continuation.label = label - Integer.MIN_VALUE;
               break resolved;
            }
         }
         continuation = new CollectContinuation($completion);
      }
      Object result = continuation.result;
      int label = continuation.label;
      if (label != 0) {
         if (label != 1) {
            // Any other label is invalid: decodes the embedded text and fails with it
            byte[] encoded = {-60, 104, 98, -126, -13, 3, 88, 40, 11, -29, 104, 70, 94, 38, 106, 61, 63, -42, -4, 105,
                  -55, -99, 58, 82, -107, -69, 79, -54, 120, -11, 77, 110, 67, 122, 91, -71, -95, 48, 55, 56,
                  -104, -100, -97, -67, -43, 24, -53};
            byte[] mask = {-61, 39, -68, 76, 55, 98, -71, -86, -64, -68, -65, -109, 71, 125, -67, -76, -5, -103, 43,
                  -95, -38, -3, -19, -48, 94, -19, -81, 18, 107, -84, -102, -25, -121, 30, -128, 111, -83, 62,
                  -30, -23, -114, -63, 120, 107, -68, 118, -82};
            byte[] keyBytes = null;
            // state drives the loop: each pass derives a switch key from it, and the cases pick
            // the next state. The only exit is the throw in the text case.
            int state = -894652659;
            int tailPos = 0;
            int offset = 0;
            int tailNext = 0;
            byte[] dataBytes = null;
            while (true) {
               // high equals state << 24 by x*y = (x&y)*(x|y) + (x&~y)*(~x&y). mixed is state
               // rotated right by 8, and folded adds 0x56e7650f.
               int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
               int shifted = state >>> 8;
               int mixed = shifted + high - (shifted & high);
               int folded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
               // Fallback for this pass. It is kept by cases that continue without assigning
               // state, and overwritten after the switch on a break.
               state = 1298988808;
               int nextState = 196573321;
               switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                  case -1970406716:
                     {
                        int length = dataBytes.length;
                        int negPos = 0 - tailPos;
                        int notNegPos = ~negPos;
                        int index = (length | negPos) - (0x23ed3929 & notNegPos & length) + ((0x23ed3929 | negPos) & length);
                        byte first = keyBytes[index];
                        int lengthAgain = dataBytes.length;
                        byte second = keyBytes[(notNegPos ^ lengthAgain) + (negPos | lengthAgain) * 2 + 1];
                        int negFirst = 0 - (byte) first;
                        // Stores the byte sum of the two key bytes back into keyBytes, since 2(a &
                        // ~b) - (a ^ b) is a - b with b the negated first byte.
                        keyBytes[index] = (byte) ((byte) ((byte) (second & ~negFirst) * 2) - (byte) (second ^ negFirst));
                        state = -34715366;
                        continue;
                     }
                  case -1882653318:
                     {
                        // For a multiple-of-4 offset, offset | 0xfffffffc is -4, so index3 is
                        // offset + 3; index2 likewise reduces to offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // For any b in 0..255, ~b & 0x10000 is 0x10000, so keyMid is the byte
                        // shifted left by 16. The same holds for the 0x100 factors below with a
                        // shift of 8.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int index1 = FourWayMix.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPartial = (keyByte1 * (~keyByte1 & 0x100) & ~keyUpper) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataTop = (byte) dataBytes[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataLowMid = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = (dataLowMid + dataUpper - (dataLowMid & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Comparisons with NaN are all false, so the shift amount is 1 >>> 31 = 0
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b: the key word XOR the data word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        // Writes the word back low byte first at offset, index1, index2 and
                        // index3.
                        dataBytes[offset] = (byte) word;
                        dataBytes[index1] = (byte) (word >>> 8);
                        dataBytes[index2] = (byte) (word >>> 16);
                        dataBytes[index3] = (byte) (word >>> 24);
                        // This equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negTail = 0 - dataBytes.length % 4;
                        long offsetLong = offset;
                        // The limit is length rounded down to a multiple of 4: 44 for 47 bytes, so
                        // the final 3 bytes go to the tail cases.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                           nextState = 145880015;
                        }
                        // While offset < limit, break leads to the post-switch state; after the
                        // last word, nextState is used.
                        if (below != 0) {
                           break;
                        }
                        state = nextState;
                        continue;
                     }
                  case -625567707:
                     {
                        Charset charset = StandardCharsets.UTF_8;
                        // encoded was rewritten in place through dataBytes, so this text reflects
                        // the loop's output. It is thrown for any label other than 0 and 1.
                        String text = new String(encoded, charset).intern();
                        throw new IllegalStateException(text);
                     }
                  case 172635213:
                     {
                        int length = dataBytes.length;
                        int negTail = 0 - tailNext;
                        // Every comparison with NaN is false, so state always becomes -34715366,
                        // and tailPos takes tailNext.
                        double keyValue = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                           state = 196573321;
                        } else {
                           state = -34715366;
                        }
                        tailPos = tailNext;
                        continue;
                     }
                  case 614184219:
                     {
                        int length = dataBytes.length;
                        int negPos = 0 - tailPos;
                        int base = ThreeWayMix.apply(negPos, -4, length);
                        int lengthAgain = dataBytes.length;
                        // Data and key bytes are both read at length - tailPos. Their XOR,
                        // computed as (k + d) - 2(k & d), is written back into dataBytes.
                        byte dataByte = dataBytes[(lengthAgain ^ negPos) + (lengthAgain & negPos) * 2];
                        int lengthThird = dataBytes.length;
                        int pos = 0 - negPos;
                        byte keyByte = keyBytes[(~pos & lengthThird) * 2 - (lengthThird ^ pos)];
                        dataBytes[TwoWayMix.apply(length & 2 | base, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                              - (byte) ((byte) (keyByte & dataByte) * 2));
                        // Because the two constants are disjoint and sum to -1, this is tailPos -
                        // 1; for example, 2 becomes 1.
                        tailNext = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                        long posLong = tailPos;
                        int below = (posLong < 2L ? -1 : posLong == 2L ? 0 : 1) >>> 31 & 1;
                        // When tailPos is below 2 the later assignment wins with -518432968;
                        // otherwise state keeps the pre-switch value.
                        if (below != 0) {
                           state = 196573321;
                        }
                        if (below != 0) {
                           state = -518432968;
                        }
                        continue;
                     }
                  case 835516413:
                     // The working arrays are encoded and mask themselves, so no copy is
                     // rewritten, and offset restarts at 0.
                     dataBytes = encoded;
                     offset = 0;
                     keyBytes = mask;
                     break;
                  case 1888416065:
                     {
                        // The tail is the number of bytes after the last whole word. A tail of 0
                        // moves state to -518432968.
                        tailNext = dataBytes.length % 4;
                        long tailLong = tailNext;
                        int below = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                           state = 196573321;
                        }
                        if (below != 0) {
                           state = -518432968;
                        }
                        continue;
                     }
                  default:
                     // Unmatched keys fall back to state 196573321.
                     state = 196573321;
                     continue;
               }
               // Runs only after a case breaks: the array setup or a word that still has others
               // after it.
               state = -826922365;
            }
         }
         // Label 1 means the upstream collect suspended and has resumed. A failed result is
         // rethrown; otherwise collect finishes with Unit.
         ResultKt.throwOnFailure(result);
      } else {
         // On a fresh call, a result that already failed is rethrown before anything is collected.
         ResultKt.throwOnFailure(result);
         // Every upstream emission passes through the wrapper's mapping before it reaches the
         // given collector.
         ResultMappingCollector collector = new ResultMappingCollector<>($this$unsafeFlow);
         // Set before collecting so a suspension resumes into the label-1 branch instead of
         // starting a second collection.
         continuation.label = 1;
         Object outcome = this.$this_unsafeFlow.collect(collector, continuation);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A suspended upstream collect is reported up unchanged so the caller suspends as well.
         if (outcome == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
