/*
 * Maps each upstream Result to a new Result of the same kind and forwards it to the wrapped
 * downstream collector, as a suspending emit driven by a local continuation. A fresh call (label
 * 0) maps the value, sets label 1 and calls the downstream emit, returning COROUTINE_SUSPENDED if
 * that suspends. On resume, invokeSuspend re-enters emit with the sign bit of label set; emit
 * clears it, and the label-1 branch finishes with Unit. Any other label runs a byte-rewriting loop
 * whose output becomes the message of an IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class ResultMappingCollector<T> implements FlowCollector {
   /**
    * Downstream collector that receives the mapped Results.
    */
   public final FlowCollector $this_unsafeFlow;

   public ResultMappingCollector(FlowCollector $receiver) {
      this.$this_unsafeFlow = $receiver;
   }

   @Override
   public final Object emit(Object value, Continuation $completion) {
      // Keeps what emit needs across a suspension: result is the value the coroutine resumed with,
      // and label is the step to continue from.
      @DebugMetadata(c = "com.misazo.data.download.domain.usecase.RemoveContentDownloadedUseCaseImpl$invoke$$inlined$map$1$2", f = "RemoveContentDownloadedUseCase.kt", l = 50, m = "emit", v = 2)
      final class EmitContinuation extends ContinuationImpl {
         public Object result;
         public int label;

         public EmitContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // 0x80000000 is the sign bit, which marks a resume so emit reuses this object. Passing
            // null as the value works because the label-1 path never reads it.
            label |= 0x80000000;
            return ResultMappingCollector.this.emit(null, this);
         }
      }
      EmitContinuation continuation;
      resolved: {
         // Only an instance of this local class can carry saved state. Any other completion
         // belongs to the caller and gets wrapped.
         if (EmitContinuation.class.isInstance($completion)) {
            continuation = (EmitContinuation) (Object) $completion;
            int label = continuation.label;
            // Reuse the continuation when it carries the resume flag
            if ((label & 0x80000000) != 0) {
               // Subtracting MIN_VALUE wraps around and clears the sign bit: 0x80000001 -
               // 0x80000000 leaves 1.
               continuation.label = label - Integer.MIN_VALUE;
               break resolved;
            }
         }
         // A fresh call starts at label 0, with the caller's continuation as completion.
         continuation = new EmitContinuation($completion);
      }
      Object result = continuation.result;
      int label = continuation.label;
      if (label != 0) {
         if (label != 1) {
            // Any other label is invalid: decodes the embedded text and fails with it
            byte[] encoded = {-99, 126, 37, -47, 22, 80, 24, -73, 116, 17, 7, 121, -122, -88, 52, -59, -77, 124, 81, -55,
                  -55, -87, 29, -44, -29, -9, 52, 120, 38, 84, 54, 41, 103, -65, -20, 108, -30, 55, 67, -24, 61,
                  13, 80, 86, -90, 9, 102};
            byte[] mask = {-102, 49, -5, 31, -46, 49, -7, 53, -65, 78, -48, -84, -97, -13, -29, 76, 119, 51, -122, 1,
                  -38, -55, -54, 86, 40, -95, -44, -96, 53, 13, -31, -96, -93, -37, 55, -70, -18, 57, -106, 57,
                  43, 80, -73, -128, -49, 103, 3};
            byte[] keyBytes = null;
            // state drives the loop: each pass derives a switch key from it, and the cases pick
            // the next state. The only way out of the loop is the throw in the text case.
            int state = -894652659;
            int tailPos = 0;
            int offset = 0;
            int tailNext = 0;
            byte[] dataBytes = null;
            while (true) {
               // By x*y = (x&y)*(x|y) + (x&~y)*(~x&y), high is state * 0x1000000, that is state <<
               // 24. So the OR computed as mixed is state rotated right by 8, and folded adds
               // 0x56e7650f, since a + b = (a ^ b) + 2(a & b).
               int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
               int shifted = state >>> 8;
               int mixed = shifted + high - (shifted & high);
               int folded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
               // Fallback value for this pass. Cases that continue without assigning state keep
               // it, and breaks overwrite it after the switch.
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
                        // a - b is written as 2(a & ~b) - (a ^ b) with b the negated first byte,
                        // so this stores the byte sum of the two key bytes. Later reads of
                        // keyBytes see the updated byte.
                        keyBytes[index] = (byte) ((byte) ((byte) (second & ~negFirst) * 2) - (byte) (second ^ negFirst));
                        state = -34715366;
                        continue;
                     }
                  case -1882653318:
                     {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // index3 is offset + 3. index2 works out to offset + 2 the same way.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // This uses the same product identity, so keyHigh is the top byte shifted
                        // left by 24. The later byte terms shift by 16 and 8, because ~b & 0x10000
                        // and ~b & 0x100 keep their bit for any b in 0..255.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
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
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (0xe56f6087 & dataMid | dataHigh));
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataLowMid = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        int dataWord = (dataLowMid + dataUpper - (dataLowMid & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // No comparison with NaN is true, so the ternary yields 1, and 1 >>> 31 is
                        // 0. The shift is therefore by zero, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so xored is the key word XOR the data
                        // word.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int word = 659933421 - (xored & 2 | -1983400303 - xored);
                        // Writes the word back low byte first at offset, index1, index2 and
                        // index3.
                        dataBytes[offset] = (byte) word;
                        dataBytes[index1] = (byte) (word >>> 8);
                        dataBytes[index2] = (byte) (word >>> 16);
                        dataBytes[index3] = (byte) (word >>> 24);
                        // (a ^ b) + 2(a & b) is a + b, so offset advances by 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negTail = 0 - dataBytes.length % 4;
                        long offsetLong = offset;
                        // limit is length minus length % 4. For 47 bytes it is 44, so words start
                        // at 0, 4, ..., 40, and the last 3 bytes are left to the tail cases.
                        long limit = (length ^ negTail) + (length & negTail) * 2;
                        // A comparison result of -1 >>> 31 is 1, while 0 and 1 give 0, so below is
                        // 1 exactly when offset < limit.
                        int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                           nextState = 145880015;
                        }
                        if (below != 0) {
                           // While words remain, break reaches the assignment after the switch;
                           // once offset reaches limit, state takes nextState instead.
                           break;
                        }
                        state = nextState;
                        continue;
                     }
                  case -625567707:
                     {
                        Charset charset = StandardCharsets.UTF_8;
                        // dataBytes is this same array, so the text comes from the bytes the loop
                        // rewrote. It is interned and thrown as the failure for an unknown label.
                        String text = new String(encoded, charset).intern();
                        throw new IllegalStateException(text);
                     }
                  case 172635213:
                     {
                        int length = dataBytes.length;
                        int negTail = 0 - tailNext;
                        // Every comparison with NaN is false, so the test 1 <= -1 fails and state
                        // always becomes -34715366. tailPos takes tailNext either way.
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
                        // Both index expressions reduce to length - tailPos, and (k + d) - 2(k &
                        // d) is k ^ d. The XOR of the data and key bytes at that position is
                        // stored back into dataBytes.
                        byte dataByte = dataBytes[(lengthAgain ^ negPos) + (lengthAgain & negPos) * 2];
                        int lengthThird = dataBytes.length;
                        int pos = 0 - negPos;
                        byte keyByte = keyBytes[(~pos & lengthThird) * 2 - (lengthThird ^ pos)];
                        dataBytes[TwoWayMix.apply(length & 2 | base, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                              - (byte) ((byte) (keyByte & dataByte) * 2));
                        // 0xebda5001 and 0x1425affe share no bits and sum to -1, so this is
                        // tailPos - 1: a tailPos of 3 gives 2.
                        tailNext = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                        long posLong = tailPos;
                        int below = (posLong < 2L ? -1 : posLong == 2L ? 0 : 1) >>> 31 & 1;
                        // Below 2 the second assignment wins, leaving -518432968. At 2 or more,
                        // state keeps the value set before the switch.
                        if (below != 0) {
                           state = 196573321;
                        }
                        if (below != 0) {
                           state = -518432968;
                        }
                        continue;
                     }
                  case 835516413:
                     // dataBytes and keyBytes refer to encoded and mask themselves, so the
                     // rewriting changes those arrays in place. offset restarts at word 0.
                     dataBytes = encoded;
                     offset = 0;
                     keyBytes = mask;
                     break;
                  case 1888416065:
                     {
                        // tailNext counts the bytes past the last whole word, 3 for 47 bytes. When
                        // it is 0, state moves to -518432968; otherwise it keeps the pre-switch
                        // value.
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
                     // A key that matches no case falls back to state 196573321.
                     state = 196573321;
                     continue;
               }
               // Reached only from a case that breaks: after the arrays are set up, or while words
               // remain.
               state = -826922365;
            }
         }
         // Label 1 means the downstream emit suspended and has now resumed. throwOnFailure
         // rethrows a failed result; otherwise emit finishes with Unit.
         ResultKt.throwOnFailure(result);
      } else {
         // Label 0 is a fresh call. A result that already failed is rethrown before any mapping.
         ResultKt.throwOnFailure(result);
         Result source = (Result) value;
         Result mapped;
         // Success and Failure are rebuilt with the same response or error model. Any other
         // Result, including Empty, maps to Result.Empty.INSTANCE.
         if (source instanceof Result.Success) {
            Object response = ((Result.Success) source).getResponse();
            mapped = new Result.Success<>(response);
         } else if (source instanceof Result.Failure) {
            ErrorModel errorModel = ((Result.Failure) source).getErrorModel();
            mapped = new Result.Failure(errorModel);
         } else {
            mapped = Result.Empty.INSTANCE;
         }
         // Set before the downstream call so that, if the call suspends, the resume lands in the
         // label-1 branch instead of mapping again.
         continuation.label = 1;
         Object outcome = this.$this_unsafeFlow.emit(mapped, continuation);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too. Any other
         // outcome means the downstream emit finished.
         if (outcome == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
