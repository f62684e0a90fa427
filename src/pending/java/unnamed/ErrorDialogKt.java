/*
 * ErrorDialog emits a column holding an optional remote image above a message text, and records on
 * the composer, as packed bit flags, which of its arguments changed. It first builds a flag mask
 * from changed, defaults and the J result for each argument. It then either emits the layout or
 * calls B instead. On both paths it stores an ErrorDialogUpdate with the resolved arguments in the
 * scope returned by W. transform is a state machine that rewrites a byte array in place against a
 * key, in 4-byte words and then over the length % 4 leftover bytes.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.style.TextAlign;
import coil.request.ImageRequest;

public final class ErrorDialogKt {
   public static final void ErrorDialog(Modifier modifier, String imageUrl, String message, TextStyle textStyle, Composer composer, int changed, int defaults) {
      // The same drawable id is later assigned to both t and u on the image request builder.
      Integer placeholder = R.drawable.ic_not_found_place_holder;
      byte[] startTrace = {};
      transform(startTrace, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(startTrace, charset).intern();
      // Throws NullPointerException if message is null, before the composer is touched.
      message.getClass();
      ComposerImpl restartComposer = composer.h(-948762073);
      byte[] groupTrace = {};
      transform(groupTrace, new byte[]{});
      new String(groupTrace, charset).intern();
      // Bit 1 of defaults stands for an omitted modifier and bit 8 for an omitted textStyle;
      // imageUrl and message have no default bit.
      int defaultModifier = defaults & 1;
      int dirty;
      Modifier actualModifier;
      if (defaultModifier != 0) {
         dirty = changed | 6;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         dirty = changed | (restartComposer.J(modifier) ? 4 : 2);
      }

      // Each argument owns a flag field whose higher value is chosen when J returns true: modifier
      // 2 or 4, imageUrl 16 or 32, message 128 or 256, textStyle 1024 or 2048.
      int dirtyArgs = dirty | (restartComposer.J(imageUrl) ? 32 : 16) | (restartComposer.J(message) ? 256 : 128);
      int styleFlag;
      TextStyle actualStyle;
      if ((defaults & 8) == 0) {
         actualStyle = textStyle;
         if (restartComposer.J(textStyle)) {
            styleFlag = 2048;
         } else {
            styleFlag = 1024;
         }
      } else {
         actualStyle = textStyle;
         styleFlag = 1024;
      }

      int flags = dirtyArgs | styleFlag;
      // 0x493 selects bit 0 plus the low value of each field (1, 2, 16, 128, 1024). Example:
      // changed 0, no defaults and J false for all four gives 2|16|128|1024 = 1170, so o receives
      // false; J true for imageUrl puts 32 in place of 16, the selection becomes 1154 and o
      // receives true.
      if (restartComposer.o(flags & 1, (flags & 0x493) != 1170)) {
         restartComposer.v0();
         Modifier.a companion = Modifier.a.a;
         // With bit 0 of changed set and c0 false, the caller's textStyle is kept, but a defaulted
         // style still has its flag field cleared.
         if ((changed & 1) != 0 && !restartComposer.c0()) {
            restartComposer.B();
            if ((defaults & 8) != 0) {
               // ~0x1c00 clears bits 10-12, the textStyle field, so the flags later derived for
               // dbi.b carry no style bits.
               flags &= ~0x1c00;
            }
         } else {
            if (defaultModifier != 0) {
               actualModifier = companion;
            }

            if ((defaults & 8) != 0) {
               TextStyle unusedStyle = xlb.a;
               // A defaulted style is replaced by xlb.i here, and only on this path.
               actualStyle = xlb.i;
               flags &= ~0x1c00;
            }
         }

         restartComposer.V();
         byte[] columnTrace = {};
         transform(columnTrace, new byte[]{});
         new String(columnTrace, charset).intern();
         ColumnMeasurePolicy measurePolicy = dh2.a(Arrangement.e, Alignment.a.n, restartComposer, 54);
         byte[] keyTrace = {};
         transform(keyTrace, new byte[]{});
         int compositeKeyHash = hk0.a(new String(keyTrace, charset), restartComposer);
         CompositionLocalMap localMap = restartComposer.P();
         Modifier materializedModifier = fz2.c(restartComposer, actualModifier);
         ComposeUiNode.a nodeCompanion = ComposeUiNode.Ro;
         nodeCompanion.getClass();
         byte[] nodeTrace = {};
         transform(nodeTrace, new byte[]{});
         new String(nodeTrace, charset).intern();
         if (restartComposer.a_4 == null) {
            mx2.b();
            throw null;
         }

         restartComposer.z();
         // S chooses between w with lp8.T and n; exactly one runs before r5f, mxj and c2j receive
         // the measure policy, key hash and materialized modifier.
         if (restartComposer.S) {
            restartComposer.w(lp8.T);
         } else {
            restartComposer.n();
         }

         r5f.a(nodeCompanion, restartComposer, measurePolicy, restartComposer, localMap);
         mxj.a(nodeCompanion, restartComposer, compositeKeyHash, restartComposer);
         c2j.c(restartComposer, ComposeUiNode.a.c, materializedModifier);
         byte[] columnScopeTrace = {};
         transform(columnScopeTrace, new byte[]{});
         new String(columnScopeTrace, charset).intern();
         byte[] contentTrace = {};
         transform(contentTrace, new byte[]{});
         new String(contentTrace, charset).intern();
         // The image is emitted only for a non-null, non-empty imageUrl; each branch calls K with
         // its own constant, and U(false) after the if follows either branch.
         if (imageUrl != null && imageUrl.length() != 0) {
            restartComposer.K(978153785);
            byte[] imageTrace = {};
            transform(imageTrace, new byte[]{});
            new String(imageTrace, charset).intern();
            se2.e(restartComposer).getClass();
            Modifier imageModifier = vvf.m(companion, 40.0F);
            CompositionLocal contextLocal = qp.b;
            byte[] contextTrace = {};
            transform(contextTrace, new byte[]{});
            new String(contextTrace, charset).intern();
            // The value read through contextLocal is cast to Context, so anything else throws
            // ClassCastException.
            Context context = (Context) restartComposer.G(contextLocal);
            ImageRequest.a requestBuilder = new ImageRequest.a(context);
            requestBuilder.c = imageUrl;
            requestBuilder.b(true);
            requestBuilder.t = placeholder;
            requestBuilder.u = placeholder;
            ImageRequest imageRequest = requestBuilder.a();
            byte[] descriptionBytes = {};
            transform(descriptionBytes, new byte[]{});
            ivf.b(imageRequest, new String(descriptionBytes, charset).intern(), imageModifier, null, restartComposer, 196656, 4056);
         } else {
            restartComposer.K(978586545);
         }

         restartComposer.U(false);
         se2.e(restartComposer).getClass();
         // flags >> 6 & 0xe moves the message field (bits 7-9) down to bits 1-3, and flags << 12 &
         // 0x1c00000 moves the textStyle field (bits 10-12) up to bits 22-24; example: 256 and
         // 2048 give 4 and 0x800000.
         dbi.b(message, uoc.l(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), Color.c, null, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false,
               0, 0, actualStyle, restartComposer, flags >> 6 & 0xe, flags << 12 & 0x1c00000, 130040);
         restartComposer.U(true);
      } else {
         restartComposer.B();
      }

      ScopeUpdateScope scope = restartComposer.W();
      if (scope != null) {
         // The update gets the resolved modifier and style but the original changed and defaults
         // bits.
         scope.d = new ErrorDialogUpdate(actualModifier, imageUrl, message, actualStyle, changed, defaults);
      }

   }

   /**
    * Transforms {@code data} in place using {@code key}.
    */
   public static void transform(byte[] data, byte[] key) {
      byte[] source = data;
      byte[] keyBytes = null;
      // Each pass scrambles state into the switch key, so the next case is set by the state
      // assigned before continue, or by -518432968 after a break; any unlisted key sets state to
      // 196573321.
      int state = -894652659;
      int tail = 0;
      int offset = 0;
      int nextTail = 0;
      byte[] buffer = null;

      while (true) {
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int folded = shifted + high - (shifted & high);
         int mixed = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
         // Reset before the switch so a case that assigns nothing, as 835516413 does for data
         // without a whole word, still leads to 145880015.
         state = 145880015;
         int hasWords = 1;
         switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
            case -1970406716: {
               int length = buffer.length;
               int negTail = 0 - tail;
               int notNegTail = ~negTail;
               int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
               byte current = keyBytes[index];
               int lengthAgain = buffer.length;
               byte previous = keyBytes[(lengthAgain ^ notNegTail) + (negTail | lengthAgain) * 2 + 1];
               int negCurrent = 0 - (byte) current;
               keyBytes[index] = (byte) ((byte) ((byte) (previous & ~negCurrent) * 2) - (byte) (previous ^ negCurrent));
               state = -34715366;
               continue;
            }
            case -1882653318: {
               // For offset a multiple of 4, offset | 0xfffffffc is -4, giving index3 = offset +
               // 3, and the same trick gives index2 = offset + 2; offset 4 yields 7 and 6.
               int index3 = offset - 1 - (offset | 0xfffffffc);
               byte keyByte3 = (byte) keyBytes[index3];
               int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
               int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
               int key2 = keyBytes[index2] & 0xff;
               int key2Shifted = key2 * (~key2 & 0x10000);
               int keyPartial = ~((keyHigh | (0x45bca602 | ~key2Shifted)) - (key2Shifted & 0x45bca602 | keyHigh));
               int index1 = WordOffset.compute(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
               int key1 = keyBytes[index1] & 0xff;
               int keyPartial2 = (~keyPartial & key1 * (~key1 & 0x100)) + keyPartial;
               int keyWord = keyPartial2 - 1 - (~(keyBytes[offset] & 0xff) | keyPartial2);
               byte dataByte3 = (byte) buffer[index3];
               int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
               int data2 = buffer[index2] & 0xff;
               int data2Shifted = data2 * (~data2 & 0x10000);
               int dataPartial = ~((dataHigh | (~data2Shifted | 0xe56f6087)) - (data2Shifted & 0xe56f6087 | dataHigh));
               int data1 = buffer[index1] & 0xff;
               int data1Shifted = data1 * (~data1 & 0x100);
               int data0 = buffer[offset] & 0xff;
               int dataWord = (data1Shifted + dataPartial - (data1Shifted & dataPartial) & ~data0) + data0;
               double keyValue = keyWord;
               // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0, and
               // keyShifted equals keyWord.
               int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
               // a + b - (a & b) * 2 equals a ^ b, so xored is the key word XOR the data word.
               int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
               int result = 659933421 - (xored & 2 | -1983400303 - xored);
               // The 32-bit result is written back little-endian over the four bytes it was read
               // from.
               buffer[offset] = (byte) result;
               buffer[index1] = (byte) (result >>> 8);
               buffer[index2] = (byte) (result >>> 16);
               buffer[index3] = (byte) (result >>> 24);
               // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
               offset = (offset ^ 4) + (offset & 4) * 2;
               int length = buffer.length;
               int negRemainder = 0 - buffer.length % 4;
               long position = offset;
               // limit is length - length % 4, the end of the last whole word; length 10 gives 8,
               // so words start only at 0 and 4.
               long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
               int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
               if (more != 0) {
                  state = 196573321;
               } else {
                  state = 145880015;
               }

               if (more != 0) {
                  state = -826922365;
               }
               continue;
            }
            case -625567707:
               return;
            case 172635213: {
               int length = buffer.length;
               int negNextTail = 0 - nextTail;
               // The index works out to length - nextTail; the NaN comparison yields 1, so the <=
               // -1 test selects -34715366.
               double keyValue = (byte) keyBytes[(length ^ negNextTail) + (length & negNextTail) * 2];
               if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                  state = 196573321;
               } else {
                  state = -34715366;
               }

               tail = nextTail;
               continue;
            }
            case 614184219: {
               int length = buffer.length;
               int negTail = 0 - tail;
               int mask = TailMask.compute(negTail, length);
               int dataLength = buffer.length;
               // (x ^ -t) + (x & -t) * 2 equals x - t, so the data and key bytes both come from
               // index length - tail, and their XOR goes to the slot TailOffset.compute returns.
               byte dataByte = buffer[(dataLength ^ negTail) + (dataLength & negTail) * 2];
               int keyLength = buffer.length;
               int posTail = 0 - negTail;
               byte keyByte = keyBytes[(~posTail & keyLength) * 2 - (keyLength ^ posTail)];
               buffer[TailOffset.compute(length & 2 | mask, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                     - (byte) ((byte) (keyByte & dataByte) * 2));
               // The two constants are bitwise complements, so the sum is tail - 1; tail 3 gives
               // 2.
               nextTail = (0xebda5001 | tail) + (0x1425affe | tail);
               long tailPosition = tail;
               // last is 1 when tail is below 2, which leaves the switch through break.
               int last = 1 & (tailPosition < 2L ? -1 : tailPosition == 2L ? 0 : 1) >>> 31;
               if (last != 0) {
                  state = 196573321;
               } else {
                  state = 1298988808;
               }

               if (last != 0) {
                  break;
               }
               continue;
            }
            case 835516413: {
               // length - length % 4 <= 0 means no whole word, so hasWords is cleared; length 3
               // gives 0, length 5 gives 4.
               int length = data.length;
               int remainder = 0 - (0 - data.length % 4);
               if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                  hasWords = 0;
               }

               if (hasWords != 0) {
                  state = 196573321;
               }

               if (hasWords != 0) {
                  state = -826922365;
               }

               // keyBytes aliases the caller's key, and the -1970406716 case writes into it.
               keyBytes = key;
               buffer = source;
               offset = 0;
               continue;
            }
            case 1888416065: {
               // nextTail counts the bytes after the last whole word; none is 1 only when that
               // count is 0.
               nextTail = buffer.length % 4;
               long tailCount = nextTail;
               int none = 1 & (tailCount < 1L ? -1 : tailCount == 1L ? 0 : 1) >>> 31;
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
               state = 196573321;
               continue;
         }

         state = -518432968;
      }
   }
}
