/*
 * Maps each list emitted upstream to a list of KeyRecord and emits that list downstream. An item
 * whose category does not match ContentTypes.FolderType.value yields one record. A matching item
 * yields one record per AccountSettings child. Suspension uses the same label scheme as the flow's
 * collect: label 1 resumes after the downstream emit, and other labels throw.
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
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class DownloadedContentsCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
   /**
    * Collector that receives the built list. Its emit is called once per upstream value, with the
    * label already set to 1.
    */
   public final kotlinx.coroutines.flow.FlowCollector f$downstream;
   
   public DownloadedContentsCollector(kotlinx.coroutines.flow.FlowCollector f$downstream) {
      this.f$downstream = f$downstream;
   }
   
   @Override
   public final Object emit(Object value, Continuation $completion) {
      // Continuation that re-enters emit when the downstream emission resumes
      @DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getAllDownloadedContents$$inlined$map$1$2", f = "DownloadViewModel.kt", l = 50, m = "emit", v = 2)
      final class EmitContinuation extends ContinuationImpl {
         public Object result;
         public int label;
         
         public EmitContinuation(Continuation completion) {
            super(completion);
         }
         
         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Without this high bit, emit would treat the call as new and build a fresh
            // continuation at label 0.
            label |= 0x80000000;
            return DownloadedContentsCollector.this.emit(null, this);
         }
      }
      EmitContinuation continuation;
      // A continuation is reused only when it is an EmitContinuation flagged by invokeSuspend.
      // Clearing the bit turns 0x80000001 back into label 1.
      resolve: {
         if ((Object) $completion instanceof EmitContinuation) {
            continuation = (EmitContinuation) (Object) $completion;
            int pendingLabel = continuation.label;
            if ((pendingLabel & Integer.MIN_VALUE) != 0) {
               continuation.label = pendingLabel - Integer.MIN_VALUE;
               break resolve;
            }
         }
         continuation = new EmitContinuation($completion);
      }
      Object result = continuation.result;
      int label = continuation.label;
      if (label != 0) {
         // Labels other than 0 and 1 fall into the decoding loop below.
         if (label != 1) {
            // Unexpected resume label: decode the error message and throw it
            byte[] message = {27, 58, -26, 38, 118, 41, 103, -116, -7, -69, 66, -116, -54, 44, -83, -49, -95, 4, -6, 104,
                  5, 100, -39, 51, 56, -81, 115, -41, -83, -51, 13, -114, -76, -46, -69, -127, 18, 50, 84, 105,
                  -102, -40, 96, -47, 63, 4, -12};
            byte[] keyBytes = {97, -117, 116, 99, 63, -115, -14, -60, -57, -7, 17, 24, -88, 113, -78, 1, 106, -106, -119,
                  39, 83, 70, -90, 44, 8, -10, 7, -70, -85, -42, 82, -62, 125, -43, -68, 14, 99, 66, 33, 31, -47,
                  -25, -1, -67, 86, 106, -111};
            // This loop follows the same plan as the flow's collect, with its own selector mixing
            // and case values. It rewrites message in place through the data alias, in four-byte
            // words and then the trailing bytes, and finally throws the result as UTF-8 text.
            byte[] key = null;
            int state = 1180709023;
            int remainder = 0;
            int offset = 0;
            int tailIndex = 0;
            byte[] data = null;
            while (true) {
               int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
               int stateLow = state >>> 8;
               int stateMixed = BitMixer.mix(stateLow, stateHigh, 1, -1 - stateLow | -1 - stateHigh);
               int stateFolded = (stateMixed ^ 0xf3f8baed) + (stateMixed & 0xf3f8baed) * 2;
               // These defaults are reset on every pass. Cases that break take state -1138188205
               // after the switch.
               int nextState = 1565752577;
               state = 986083301;
               switch (stateFolded - 814310662 - (stateFolded & 0xcf769afa) * 2) {
                  case -2000520841:
                     {
                        int length = data.length;
                        int tail = 0 - (0 - remainder);
                        double probe = (byte) key[(length & ~tail) * 2 - (length ^ tail)];
                        int positive;
                        // Comparisons with NaN are always false, so positive is 1. state then
                        // takes nextState, which is still 1565752577 because nothing on this pass
                        // changed it.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                           positive = 0;
                        } else {
                           positive = 1;
                        }
                        if (positive == 0) {
                           nextState = 1621215041;
                        }
                        if (positive != 0) {
                           state = nextState;
                        } else {
                           state = -1164716566;
                        }
                        // tailIndex starts at the tail length, and the tail case steps it down.
                        tailIndex = remainder;
                        continue;
                     }
                  case -870579640:
                     {
                        // For offset a multiple of 4, index3 = offset+3 and index2 = offset+2. For
                        // offset 0, index2 = 3 + (-1|0xfffffffd) = 3 - 1 = 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = key[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyMid2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyMid2 | 0xb46b5cf6)) - (keyMid2 & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexStep.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = key[index1] & 0xff;
                        int keyMid1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = (keyMid1 + keyUpper - (keyMid1 & keyUpper) & ~keyByte0) + keyByte0;
                        byte dataTop = data[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataMid2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid2 | 0xaf2f3113)) - (dataMid2 & 0xaf2f3113 | dataHigh));
                        int dataByte1 = data[index1] & 0xff;
                        int dataMid1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitMixer.mix(dataMid1, dataUpper, 1, -1 - dataMid1 | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(data[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The shift count is 1 >>> 31 = 0, so keyWord passes through unshifted
                        // before being salted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a+b-2(a&b) equals a^b, so each data word is XORed with the salted key
                        // word.
                        int mixedWord = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                        data[offset] = (byte) mixedWord;
                        data[index1] = (byte) (mixedWord >>> 8);
                        data[index2] = (byte) (mixedWord >>> 16);
                        data[index3] = (byte) (mixedWord >>> 24);
                        // Adds 4 to offset, moving to the next four-byte group.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        int adjustedLength = LengthMath.adjust(data.length);
                        long position = offset;
                        long limit = (length & ~adjustedLength) * 2 - (length ^ adjustedLength);
                        // If offset is still below the computed limit, the word case runs again.
                        // Otherwise control goes to 1621215041.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                           state = 1910359311;
                           continue;
                        }
                        state = 1621215041;
                        continue;
                     }
                  case -97532338:
                     {
                        remainder = data.length % 4;
                        long tail = remainder;
                        // noTail is 1 only for a length that is a multiple of 4.
                        int noTail = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail == 0) {
                           state = 1621215041;
                        }
                        if (noTail != 0) {
                           continue;
                        }
                        break;
                     }
                  case 298177592:
                     {
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int target = IndexBlend.combine(length & 2 | OffsetMask.apply(negIndex, -4, length), negIndex * 3);
                        byte current = key[target];
                        int lengthAgain = data.length;
                        int posIndex = 0 - negIndex;
                        int combined = posIndex | lengthAgain;
                        byte other = key[IndexFold.apply(posIndex, 2, combined, lengthAgain ^ posIndex ^ combined)];
                        // (a^b) + 2(a&b) equals a+b, so the key byte at target becomes the byte
                        // sum of other and current.
                        key[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                     }
                  case 373627814:
                     {
                        Charset charset = StandardCharsets.UTF_8;
                        // The message array now holds the transformed bytes, so those are decoded
                        // and thrown.
                        String text = new String(message, charset).intern();
                        throw new IllegalStateException(text);
                     }
                  case 975213712:
                     {
                        int length = data.length;
                        int negIndex = 0 - tailIndex;
                        int lengthAgain = data.length;
                        int inverted = ~negIndex;
                        byte current = data[(lengthAgain | negIndex) - (0xd8e528c6 & inverted & lengthAgain)
                              + ((negIndex | 0xd8e528c6) & lengthAgain)];
                        int lengthThird = data.length;
                        byte keyByte = key[(inverted ^ lengthThird) + (lengthThird | negIndex) * 2 + 1];
                        // The write index reduces to length - tailIndex, the same position that
                        // current was read from.
                        data[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) current)
                              + (byte) ((byte) (~keyByte & current) * 2));
                        // ~t + 2t = t - 1. The tail loop continues until tailIndex drops below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tail = tailIndex;
                        int lastByte = (tail < 2L ? -1 : tail == 2L ? 0 : 1) >>> 31 & 1;
                        if (lastByte == 0) {
                           state = 1621215041;
                        }
                        if (lastByte != 0) {
                           continue;
                        }
                        break;
                     }
                  case 1548321255:
                     // Entry case: points data at message and key at keyBytes, and starts the word
                     // pass at offset 0.
                     offset = 0;
                     data = message;
                     key = keyBytes;
                     state = 1910359311;
                     continue;
                  default:
                     state = 1621215041;
                     continue;
               }
               state = -1138188205;
            }
         }
         ResultKt.b(result);
      } else {
         ResultKt.b(result);
         // The upstream value is expected to be a List whose elements are ContentGroup. Any other
         // element type fails the cast inside the loop.
         Iterable contents = (List) value;
         a69 records = se2.d();
         for (ContentGroup contentGroup : (Iterable<ContentGroup>) contents) {
            // Only items for which o48.b reports a match against the folder type value have their
            // children expanded. All others produce a single record from item.index and
            // item.label.
            if (!o48.b(contentGroup.item.category, ContentTypes.FolderType.value)) {
               records.add(new KeyRecord(
                     contentGroup.item.index, contentGroup.item.label, null, null, null, 28));
            } else {
               Iterable children = contentGroup.children;
               // A folder item with null children adds no records at all.
               if (children != null) {
                  for (AccountSettings accountSettings : (Iterable<AccountSettings>) children) {
                     int groupIndex = contentGroup.item.index;
                     String accountName = accountSettings.accountName;
                     Long expiresAt = accountSettings.expiresAt;
                     // A null expiresAt becomes 0. Larger values are truncated by the int cast, so
                     // 4294967297L becomes 1.
                     int expiry = expiresAt != null ? (int) expiresAt.longValue() : 0;
                     Integer boxedExpiry = new Integer(expiry);
                     // Each child record reuses the parent group's item.index together with the
                     // child's accountName.
                     records.add(new KeyRecord(groupIndex, accountName, boxedExpiry, null, null, 24));
                  }
               }
            }
         }
         
         // The list from se2.c, not the working list itself, is what gets emitted.
         a69 built = se2.c(records);
         // The label is set before the call so that a later resumption returns through the label-1
         // branch.
         continuation.label = 1;
         Object outcome = this.f$downstream.emit(built, continuation);
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A suspended emit is reported upward. An immediate completion returns kzi.a.
         if (outcome == suspended) {
            return suspended;
         }
      }
      return Unit.a;
   }
}
