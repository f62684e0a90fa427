/*
 * Supplies the content for each index of a list of quality items. invoke looks up the item at the
 * index, remembers a SelectCallback that binds the item to the selection callback, and draws it
 * with OfflineQualityUi.SelectableItemRow. The row is marked selected when the item matches
 * $selectedItem. The four captured fields are set once at construction and read on every call.
 * decode is an in-place keyed byte transform run before each interned string is built.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QualityItemContent implements qg6 {
   public final List $items;
   public final boolean $isBestQualityEnabled;
   public final Function1 $onSelect;
   public final Reference2 $selectedItem;

   public QualityItemContent(List items, boolean isBestQualityEnabled, Function1 onSelect, Reference2 selectedItem) {
      this.$items = items;
      this.$isBestQualityEnabled = isBestQualityEnabled;
      this.$onSelect = onSelect;
      this.$selectedItem = selectedItem;
   }

   // Decodes the given bytes in place using the key bytes.
   public static void decode(byte[] data, byte[] key) {
      // keyBytes and buffer are set only in case 180635757, and keyBytes aliases the caller's key
      // array, so key is modified in place.
      byte[] input = data;
      byte[] keyBytes = null;
      int tailPos = 0;
      int wordIndex = 0;
      int remaining = 0;
      int state = 1516727821;
      byte[] buffer = null;
      while (true) {
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         // The selector is computed from state alone, so each stored state picks a fixed case.
         // loopState defaults to the state that repeats the word step.
         int mixed = MixedAdd4.add(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
         int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
         int loopState = -1605440657;
         state = -365117735;
         int flag = 1;
         switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
            case -1896910703:
               {
                  // Both index forms reduce to length - tailPos. The stored key byte is next +
                  // current with byte wrap-around, since (a|b)*2 - (a^b) equals a + b.
                  int length = buffer.length;
                  int negPos = 0 - tailPos;
                  int pos = (length ^ negPos) + (length & negPos) * 2;
                  byte current = keyBytes[pos];
                  int length1 = buffer.length;
                  int back = 0 - negPos;
                  int combined = back | length1;
                  byte next = keyBytes[MixedIndex.index(back, combined, length1 ^ back ^ combined)];
                  keyBytes[pos] = (byte) ((byte) ((byte) (next | current) * 2) - (byte) (next ^ current));
                  state = -746753280;
                  continue;
               }
            case -1725904394:
               {
                  // With no tail bytes (remainder below 1), the break reaches the state set after
                  // the switch. Otherwise -458924450 starts the tail handling.
                  remaining = buffer.length % 4;
                  long remainingValue = remaining;
                  if (((remainingValue < 1L ? -1 : remainingValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -458924450;
                     continue;
                  }
                  break;
               }
            case -1399959314:
               {
                  // Same little-endian word layout as OfflineQualityUi.decode. idx2 and idx1 are
                  // computed from wordIndex - 1 minus wordIndex with the low bits set; for
                  // wordIndex 0 that gives 2 and 1.
                  int idx3 = MixedAdd4.add(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                  byte keyTop = (byte) keyBytes[idx3];
                  int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int previous = wordIndex - 1;
                  int idx2 = previous - (wordIndex | 0xfffffffd);
                  int key2 = keyBytes[idx2] & 0xff;
                  int key2Shifted = key2 * (~key2 & 0x10000);
                  int keyPart = MixedOr.combine(key2Shifted, keyHigh, -1 - key2Shifted | -1 - keyHigh);
                  int idx1 = previous - (wordIndex | 0xfffffffe);
                  int key1 = keyBytes[idx1] & 0xff;
                  int key1Shifted = key1 * (~key1 & 0x100);
                  int keyPart2 = key1Shifted - 1 - (~keyPart | key1Shifted);
                  int key0 = keyBytes[wordIndex] & 0xff;
                  int keyWord = MixedOr.combine(keyPart2, key0, -1 - keyPart2 | -1 - key0);
                  byte dataTop = (byte) buffer[idx3];
                  int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                  int data2 = buffer[idx2] & 0xff;
                  int dataPart = (data2 * (~data2 & 0x10000) & ~dataHigh) + dataHigh;
                  int data1 = buffer[idx1] & 0xff;
                  int data1Shifted = data1 * (~data1 & 0x100);
                  int dataPart2 = ~((~data1Shifted | 0x3652d953 | dataPart) - (data1Shifted & 0x3652d953 | dataPart));
                  int data0 = buffer[wordIndex] & 0xff;
                  int dataWord = ~((~dataPart2 | 0x557285b4 | data0) - (dataPart2 & 0x557285b4 | data0));
                  double keyValue = keyWord;
                  // Comparisons with NaN are false, so the shift amount is 1 >>> 31, which is 0.
                  int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  int adjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                  // adjusted + dataWord - 2*(adjusted & dataWord) is adjusted XOR dataWord.
                  int result = adjusted + dataWord - (adjusted & dataWord) * 2;
                  buffer[wordIndex] = (byte) result;
                  buffer[idx1] = (byte) (result >>> 8);
                  buffer[idx2] = (byte) (result >>> 16);
                  buffer[idx3] = (byte) (result >>> 24);
                  // Advances wordIndex by 4. The limit below comes from the unshown MixedSumHigh
                  // and MixedSumLow helpers.
                  wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                  int length = buffer.length;
                  int negRemainder = 0 - buffer.length % 4;
                  long position = wordIndex;
                  long limit = MixedSumHigh.high(length & 2 | MixedSumLow.low(negRemainder, length), negRemainder * 3);
                  int less = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  // When the position has reached the limit, loopState is redirected. While the
                  // position is below the limit, the word step repeats.
                  if (less == 0) {
                     loopState = -365117735;
                  }
                  if (less != 0) {
                     state = loopState;
                     continue;
                  }
                  state = -169475207;
                  continue;
               }
            case -1135475043:
               return;
            case 180635757:
               {
                  int length = data.length;
                  int negRemainder = 0 - data.length % 4;
                  // (a ^ ~b) + (a | b)*2 + 1 is a + b, so the test is length - length % 4 <= 0.
                  // That holds for fewer than four bytes, including an empty array, and then the
                  // word step is skipped.
                  if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     loopState = -365117735;
                  }
                  if (flag != 0) {
                     state = loopState;
                  } else {
                     state = -169475207;
                  }
                  keyBytes = key;
                  buffer = input;
                  wordIndex = 0;
                  continue;
               }
            case 511524454:
               {
                  int length = buffer.length;
                  int negPos = 0 - tailPos;
                  int pos = 0 - negPos;
                  int length1 = buffer.length;
                  // Both reads use length - tailPos. The value written is key - data + 2*(~key &
                  // data), which equals key XOR data.
                  byte dataByte = buffer[(length1 | negPos) * 2 - (length1 ^ negPos)];
                  int length2 = buffer.length;
                  byte keyByte = keyBytes[(negPos ^ length2) + (length2 & negPos) * 2];
                  buffer[(length ^ pos) - (~length & pos) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                        + (byte) ((byte) (~keyByte & dataByte) * 2));
                  // remaining is derived from tailPos by the unshown MixedStep helper. tailPos
                  // below 2 sends the loop to state -458924450; otherwise it goes to -365117735.
                  remaining = MixedStep.step(tailPos, ~tailPos * 2);
                  long posValue = tailPos;
                  if (((posValue < 2L ? -1 : posValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                     state = -458924450;
                     continue;
                  }
                  state = -365117735;
                  continue;
               }
            case 961838909:
               {
                  int length = buffer.length;
                  int negRemaining = 0 - remaining;
                  // The NaN comparison yields 1, so flag stays 1 and the key-byte step at
                  // -746753280 follows.
                  double keyValue = (byte) keyBytes[(length | negRemaining) - (0x9dab291 & ~negRemaining & length) + ((negRemaining | 0x9dab291) & length)];
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     flag = 0;
                  }
                  if (flag == 0) {
                     state = 1093626513;
                  }
                  if (flag != 0) {
                     state = -746753280;
                  }
                  tailPos = remaining;
                  continue;
               }
            default:
               break;
         }
         // Reached after a break from a case, including the default case.
         state = -365117735;
      }
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
      // The slot masks follow the usual layout: bits 6 hold the scope's state (4 changed, 2
      // unchanged) and bits 0x30 hold the index's state (32 changed, 16 unchanged). A slot is only
      // computed when the caller left it at zero.
      zs8 itemScope = (zs8) scope;
      int itemIndex = ((Number) index).intValue();
      Composer composer2 = (Composer) composerArg;
      int $changed = ((Number) changedArg).intValue();
      byte[] bs = {};
      decode(bs, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(bs, charset).intern();
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer2.J(itemScope) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer2.d(itemIndex) ? 32 : 16;
      }

      // 0x93 is 147 and the skip value is 146 (128+16+2). With $changed 0 and nothing changed,
      // dirty is 18, and 18 & 147 = 18 is not 146, so the item is drawn.
      if (composer2.o($dirty & 1, ($dirty & 0x93) != 146)) {
         // List.get throws IndexOutOfBoundsException if the grid asks for an index outside $items.
         Reference2 item = (Reference2) this.$items.get(itemIndex);
         // Opens a group under a fixed key, closed by D() below.
         composer2.K(-1175984741);
         byte[] bs1 = {};
         decode(bs1, new byte[]{});
         new String(bs1, charset).intern();
         byte[] bs2 = {};
         decode(bs2, new byte[]{});
         new String(bs2, charset).intern();
         Function1 onSelect = this.$onSelect;
         // Both checks always run because of the non-short-circuit |. A new SelectCallback is
         // stored only when the callback or the item changed, or when the slot is empty.
         boolean invalid = composer2.J(onSelect) | composer2.v(item);
         Object remembered = composer2.u();
         if (invalid || remembered == Composer.a.a) {
            remembered = new SelectCallback(onSelect, item);
            composer2.p(remembered);
         }

         Function0 onClick = (Function0) remembered;
         // The enabled flag and the remembered callback go into the clickable modifier, with 14
         // passed through.
         Modifier clickable = ma2.c(Modifier.a.a, this.$isBestQualityEnabled, null, null, onClick, 14);
         // This result feeds SelectableItemRow's isVisible parameter, which picks the border
         // color.
         boolean isSelected = o48.b(item, this.$selectedItem);
         // Passing 0 for $changed makes the row compute all of its own slots.
         OfflineQualityUi.SelectableItemRow(clickable, this.$isBestQualityEnabled, item, isSelected, composer2, 0);
         composer2.D();
      } else {
         // Nothing changed, so the previous item output is kept.
         composer2.B();
      }

      return Unit.a;
   }
}
