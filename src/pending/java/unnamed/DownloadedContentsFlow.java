/*
 * Turns an upstream flow into one that delivers lists of KeyRecord to the caller's collector.
 * collect wraps that collector in a DownloadedContentsCollector, which does the per-list mapping,
 * and passes the wrapper to the upstream's collect. Suspension uses a local continuation that
 * holds the resume result and a label. Label 0 starts the collection. Label 1 means the upstream
 * collect resumed and finished. Any other label runs a byte-decoding loop that ends by throwing
 * IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class DownloadedContentsFlow implements Flow<List<? extends KeyRecord>> {
   
   /**
    * Source flow. Its collect is called only on the label-0 path, after the continuation's label
    * has already been set to 1.
    */
   public final Flow f$upstream;
   
   public DownloadedContentsFlow(Flow f$upstream) {
      this.f$upstream = f$upstream;
   }
   
   @Override
   public final Object collect(kotlinx.coroutines.flow.FlowCollector $collector, Continuation $completion) {
      // Continuation that re-enters collect when the upstream collection resumes
      @DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getAllDownloadedContents$$inlined$map$1", f = "DownloadViewModel.kt", l = 109, m = "collect", v = 2)
      final class CollectContinuation extends ContinuationImpl {
         public Object result;
         public int label;
         
         public CollectContinuation(Continuation completion) {
            super(completion);
         }
         
         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Marks the continuation as resuming. Without this bit, collect would allocate a fresh
            // continuation and restart at label 0.
            label |= 0x80000000;
            return DownloadedContentsFlow.this.collect(null, this);
         }
      }
      CollectContinuation continuation;
      // Reuses the given continuation only when it is a CollectContinuation with the high bit set.
      // For example, label 0x80000001 is cleared to 1 and the resume path runs.
      resolve: {
         if ((Object) $completion instanceof CollectContinuation) {
            continuation = (CollectContinuation) (Object) $completion;
            int pendingLabel = continuation.label;
            if ((pendingLabel & Integer.MIN_VALUE) != 0) {
               // Subtracting Integer.MIN_VALUE clears only the sign bit: 0x80000001 - 0x80000000 =
               // 1.
               continuation.label = pendingLabel - Integer.MIN_VALUE;
               break resolve;
            }
         }
         // First entry: a new continuation with label 0 wraps the caller's completion.
         continuation = new CollectContinuation($completion);
      }
      Object result = continuation.result;
      int label = continuation.label;
      if (label != 0) {
         // Only labels 0 and 1 are ever assigned here, so this branch is reached only with a label
         // outside that pair.
         if (label != 1) {
            // Unexpected resume label: decode the error message and throw it
            byte[] message = {94, 89, 10, -52, -61, -91, 98, -1, 40, -118, 97, 9, 107, -89, 71, -67, -38, 46, 64, 107,
                  -114, -127, 44, 120, 121, -48, 81, -15, -49, 106, 112, 11, -122, 127, -37, -58, -107, -72, -110,
                  75, 93, -66, -46, 83, 23, 110, 68};
            byte[] keyBytes = {97, 38, 16, 66, 71, -25, -69, 65, -21, 5, -74, 24, 122, -8, -36, 56, 94, 126, -41, -85,
                  93, 29, -5, -6, 58, -41, -83, 37, 28, 51, -121, 74, 10, 26, 36, 93, 81, -122, 103, -63, 115,
                  -61, 49, -62, 126, 0, 33};
            // Each pass of the loop turns state into a switch selector. Cases point data at
            // message and key at keyBytes, then rewrite data in place four bytes at a time. Next
            // they rework the length % 4 trailing bytes one by one. Finally they build the text
            // from message, which data aliases, so the transformed bytes are what gets thrown.
            byte[] key = null;
            int state = -1003175592;
            int remainder = 0;
            int tailIndex = 0;
            int offset = 0;
            byte[] data = null;
            while (true) {
               int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
               int stateLow = state >>> 8;
               int stateMixed = ~((~stateLow | 0xbeb383ec | stateHigh) - (stateLow & 0xbeb383ec | stateHigh));
               int stateFolded = -1171264002 - (stateMixed & 2 | -130029571 - stateMixed);
               // These reset values apply on every pass. Cases that break, rather than continue,
               // reach the assignment from nextState after the switch.
               state = -1216566512;
               int nextState = 935800592;
               switch (0xbdd888e4 ^ ~stateFolded + (stateFolded | 1) * 2) {
                  case -1922532006:
                     {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        // Every comparison with NaN is false, so the ternary yields 1 and the else
                        // branch always sets 935800592.
                        double probe = (byte) key[IndexBlend.combine(length & 2 | OffsetMask.apply(negRemainder, -4, length), negRemainder * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                           state = -1671996003;
                        } else {
                           state = 935800592;
                        }
                        // tailIndex starts at the tail length and counts down as the tail case
                        // runs.
                        tailIndex = remainder;
                        continue;
                     }
                  // Entry case: starts the word pass at offset 0 over message with keyBytes as the
                  // key.
                  case -1486048729:
                     offset = 0;
                     data = message;
                     key = keyBytes;
                     state = -1515449616;
                     continue;
                  case -497756741:
                     {
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        // target works out to length - tailIndex, because (a|b)*2 - (a^b) equals
                        // a+b.
                        byte current = key[target];
                        int lengthAgain = data.length;
                        byte other = key[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain)
                              + ((negIndex | 0x45569591) & lengthAgain)];
                        key[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                     }
                  case 256719606:
                     {
                        // For offset a multiple of 4, index3 = offset+3, index2 = offset+2 and
                        // index1 = offset+1. For offset 0, index3 = 0-1-(0|0xfffffffc) = -1+4 = 3.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = key[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = key[index2] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitMixer.mix(keyMid2, keyHigh, 1, -1 - keyMid2 | -1 - keyHigh);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = key[index1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyMid1 - 1 - (~keyUpper | keyMid1);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataTop = data[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = data[index1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = data[offset] & 0xff;
                        double keyValue = keyWord;
                        // The shift amount is (1 >>> 31) = 0, so shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataAcc = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataAccMid = (dataAcc ^ ~dataMid2) + (dataAcc | dataMid2) * 2 + 1;
                        int dataAccLow = (dataAccMid ^ dataByte0) + (dataAccMid & dataByte0) * 2;
                        int dataWord = (dataAccLow | dataMid1) - (0x8249843b & ~dataMid1 & dataAccLow) + ((dataMid1 | 0x8249843b) & dataAccLow);
                        int mixedWord = WordMerge.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The mixed word is written back little-endian over the same four data
                        // bytes it was read from.
                        data[offset] = (byte) mixedWord;
                        data[index1] = (byte) (mixedWord >>> 8);
                        data[index2] = (byte) (mixedWord >>> 16);
                        data[index3] = (byte) (mixedWord >>> 24);
                        // Adds 4: (offset^4) + (offset&4)*2 gives 0→4 and 4→8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        long position = offset;
                        // limit = length - length % 4. For a 47-byte array, limit is 44, so words
                        // are processed at offsets 0 through 40.
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        // While offset < limit, the break leads to state = nextState, re-entering
                        // the word case. Otherwise control moves on to the remainder check.
                        if (more != 0) {
                           nextState = -1515449616;
                        }
                        if (more != 0) {
                           break;
                        }
                        state = -10521562;
                        continue;
                     }
                  case 1429728656:
                     {
                        remainder = data.length % 4;
                        long tail = remainder;
                        // noTail is 1 only when remainder is 0, meaning there are no trailing
                        // bytes to process one at a time.
                        int noTail = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                           state = 935800592;
                        }
                        if (noTail != 0) {
                           continue;
                        }
                        state = -1058029970;
                        continue;
                     }
                  // Decodes the now-transformed message bytes as UTF-8. interning the text does
                  // not change the exception's message.
                  case 1870596681:
                     {
                        Charset charset = StandardCharsets.UTF_8;
                        String text = new String(message, charset).intern();
                        throw new IllegalStateException(text);
                     }
                  case 1879000533:
                     {
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | length;
                        int lengthAgain = data.length;
                        // The index reduces to length - tailIndex. With length 47 and a tail of 3,
                        // the bytes at 44, 45 and 46 are rewritten in turn.
                        byte current = data[(posIndex ^ lengthAgain) - (~lengthAgain & posIndex) * 2];
                        int lengthThird = data.length;
                        byte keyByte = key[(negIndex | lengthThird) * 2 - (lengthThird ^ negIndex)];
                        data[combined - posIndex * 2 + (length ^ posIndex ^ combined)] = (byte) ((byte) ~keyByte
                              + (byte) ((byte) (keyByte | 1) * 2) ^ current ^ 1);
                        // ~t + 2t equals t - 1, which steps the tail count down by one.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tail = tailIndex;
                        int lastByte = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (lastByte == 0) {
                           state = 935800592;
                        }
                        if (lastByte != 0) {
                           continue;
                        }
                        state = -1058029970;
                        continue;
                     }
                  default:
                     // Selector values that match no case go to 935800592.
                     state = 935800592;
                     continue;
               }
               state = nextState;
            }
         }
         ResultKt.b(result);
      } else {
         ResultKt.b(result);
         DownloadedContentsCollector<?> mapper = new DownloadedContentsCollector<>($collector);
         // The label is stored before the call so that a later resumption lands on the label-1
         // branch.
         continuation.label = 1;
         Object outcome = this.f$upstream.collect(mapper, continuation);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // The suspension marker is passed straight up. A synchronous finish falls through to
         // return kzi.a instead.
         if (outcome == suspended) {
            return suspended;
         }
      }
      return Unit.a;
   }
}
