/*
 * Builds two Compose pieces for choosing a quality: a bottom sheet that lays out a title, another
 * element and a grid call in a column, and a single row box that shows one item's height label.
 * QualityBottomSheet remembers a QualityGridContent holding the items, the enabled flag, the
 * callback and the selection, and hands it to the grid call as its Function1 content.
 * SelectableItemRow picks its background from the enabled flag and its border color from the
 * isVisible flag. Both functions compute dirty bits from $changed, skip their body when nothing
 * changed, and register a restart object with the current scope. decode is an in-place keyed byte
 * transform called before interned UTF-8 strings are built.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;

public final class OfflineQualityUi {
   public static final void SelectableItemRow(Modifier modifier, boolean isBestQualityEnabled, Reference2 item, boolean isVisible, Composer composer, int $changed) {
      // Starts this function's restartable group under its own key. Every later composer call goes
      // through the returned ComposerImpl.
      ComposerImpl restartComposer = composer.h(-852166834);
      byte[] bs = {};
      decode(bs, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(bs, charset).intern();
      // Each parameter gets its own bit slot: modifier 4/2, isBestQualityEnabled 32/16, item
      // 256/128, isVisible 2048/1024. The higher value means the composer reported a change.
      // Example: $changed 0 and only the flag changed gives 2|32|128|1024 = 1186.
      int dirty = $changed | (restartComposer.J(modifier) ? 4 : 2) | (restartComposer.a(isBestQualityEnabled) ? 32 : 16) | (restartComposer.v(item) ? 256 : 128) | (restartComposer.a(isVisible) ? 2048 : 1024);
      // 0x493 is 1171, which covers bit 0 and the low bit of each slot. With no changes dirty is
      // 2|16|128|1024 = 1170, so the mask test gives 1170 and the second argument is false. In the
      // earlier example, 1186 & 1171 = 1154, so the body runs. Bit 0 is passed through separately.
      if (restartComposer.o(dirty & 1, (dirty & 0x493) != 1170)) {
         // Starts from the caller's modifier and applies the values 80, 27 and 4. It then adds a
         // color that is Color.i when best quality is enabled and Color.f otherwise.
         Modifier background = av0.c(ur.a(4.0F, restartComposer, vvf.g(vvf.q(modifier, 80.0F), 27.0F)), isBestQualityEnabled ? Color.i : Color.f, 2);
         se2.e(restartComposer).getClass();
         long borderColor;
         // The caller passes whether the item is selected, so the border color follows the
         // selection: Color.a_4 when true and Color.h when false.
         if (isVisible) {
            borderColor = Color.a_4;
         } else {
            int colorIndex = Color.j;
            borderColor = Color.h;
         }

         // The border is 2.0 wide in the chosen color, with a shape built from 4.0 by hnc.a.
         Modifier bordered = l71.a(background, 2.0F, borderColor, hnc.a(restartComposer, 4.0F));
         byte[] bs1 = {};
         decode(bs1, new byte[]{});
         new String(bs1, charset).intern();
         MeasurePolicy measurePolicy = p91.d(Alignment.a.e, false);
         byte[] bs2 = {};
         decode(bs2, new byte[]{});
         // The composite key and the local map are read before the node is emitted, because both
         // are written into the node below.
         int compositeKey = hk0.a(new String(bs2, charset), restartComposer);
         CompositionLocalMap localMap = restartComposer.P();
         Modifier materialized = fz2.c(restartComposer, bordered);
         ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
         nodeFactory.getClass();
         byte[] bs3 = {};
         decode(bs3, new byte[]{});
         new String(bs3, charset).intern();
         // When a_4 is null, mx2.b() runs, and if it returns, throw null raises a
         // NullPointerException. Composition therefore never reaches node creation without it.
         if (restartComposer.a_4 == null) {
            mx2.b();
            throw null;
         }

         restartComposer.z();
         // The S flag selects between creating a node through w(lp8.T) and the n() branch for an
         // existing one. The setters below run the same way in both cases.
         if (restartComposer.S) {
            restartComposer.w(lp8.T);
         } else {
            restartComposer.n();
         }

         // Writes the measure policy and local map, then the composite key, then the materialized
         // modifier, into the node just started.
         r5f.a(nodeFactory, restartComposer, measurePolicy, restartComposer, localMap);
         mxj.a(nodeFactory, restartComposer, compositeKey, restartComposer);
         c2j.c(restartComposer, ComposeUiNode.a.c, materialized);
         byte[] bs4 = {};
         decode(bs4, new byte[]{});
         new String(bs4, charset).intern();
         byte[] bs5 = {};
         decode(bs5, new byte[]{});
         new String(bs5, charset).intern();
         // The label falls back to the interned empty literal when there is no session or the
         // session reports no height. Only in that case does the label consist of the suffix
         // alone.
         VideoInfo session = item.session;
         Object height;
         if (session == null || (height = session.getHeightInPx()) == null) {
            height = "";
         }

         // The suffix comes from a one-byte array run through decode with an empty key.
         byte[] bs6 = {-71};
         decode(bs6, new byte[]{});
         String suffix = new String(bs6, charset).intern();
         // Example: a height of 720 yields "720" followed by the suffix.
         String label = height + suffix;
         TextStyle defaultStyle = xlb.a;
         TextStyle labelStyle = xlb.k;
         dbi.b(label, null, Color.l, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, restartComposer, 0, 0, 131066);
         // Closes the node opened above, pairing with z() at the start of emission.
         restartComposer.U(true);
      } else {
         // Taken when the dirty test says nothing changed, so the previous output is kept.
         restartComposer.B();
      }

      // W() ends the group. When it returns a scope, its d field gets a SelectableItemRowRestart
      // carrying the same four arguments and $changed, so this row can later be recomposed on its
      // own.
      ScopeUpdateScope scope = restartComposer.W();
      if (scope != null) {
         scope.d = new SelectableItemRowRestart(modifier, isBestQualityEnabled, item, isVisible, $changed);
      }
   }

   public static final void QualityBottomSheet(List<Reference2> items, Reference2 selectedItem, boolean isBestQualityEnabled, Function1<? super Reference2, Unit> onSelect, Composer composer, int $changed) {
      byte[] bs = {};
      decode(bs, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(bs, charset).intern();
      // Calling getClass() on items throws a NullPointerException at once when the list is null.
      items.getClass();
      byte[] bs1 = {};
      decode(bs1, new byte[]{});
      // rea.a receives the callback, the outer composer and this function's key, and returns the
      // composer used for the rest of the body.
      ComposerImpl restartComposer = rea.a(new String(bs1, charset), onSelect, composer, 1065519282);
      byte[] bs2 = {};
      decode(bs2, new byte[]{});
      new String(bs2, charset).intern();
      // Slots: items 4/2, selectedItem 32/16, isBestQualityEnabled 256/128, onSelect 2048/1024.
      // The skip test at the next line works the same way as in SelectableItemRow, with 1170
      // meaning that nothing changed.
      int dirty = $changed | (restartComposer.J(items) ? 4 : 2) | (restartComposer.v(selectedItem) ? 32 : 16) | (restartComposer.a(isBestQualityEnabled) ? 256 : 128) | (restartComposer.v(onSelect) ? 2048 : 1024);
      if (restartComposer.o(dirty & 1, (dirty & 0x493) != 1170)) {
         Modifier.a modifierCompanion = Modifier.a.a;
         Modifier fullWidth = vvf.f(modifierCompanion, 1);
         se2.e(restartComposer).getClass();
         // The full-width modifier gets 8.0 as one of its padding values; 13 is passed through
         // unchanged.
         Modifier padded = uoc.l(fullWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
         byte[] bs3 = {};
         decode(bs3, new byte[]{});
         new String(bs3, charset).intern();
         ColumnMeasurePolicy measurePolicy = dh2.a(Arrangement.c, Alignment.a.m, restartComposer, 0);
         byte[] bs4 = {};
         decode(bs4, new byte[]{});
         int compositeKey = k5c.a(new String(bs4, charset), restartComposer);
         CompositionLocalMap localMap = restartComposer.m();
         Modifier materialized = fz2.c(restartComposer, padded);
         ComposeUiNode.a nodeFactory = ComposeUiNode.Ro;
         nodeFactory.getClass();
         byte[] bs5 = {};
         decode(bs5, new byte[]{});
         new String(bs5, charset).intern();
         // Same guard as in SelectableItemRow: when j() returns null, mx2.b() runs and then a
         // NullPointerException is thrown.
         if (restartComposer.j() == null) {
            mx2.b();
            throw null;
         }

         restartComposer.z();
         if (restartComposer.f()) {
            restartComposer.w(lp8.T);
         } else {
            restartComposer.n();
         }

         r5f.a(nodeFactory, restartComposer, measurePolicy, restartComposer, localMap);
         mxj.a(nodeFactory, restartComposer, compositeKey, restartComposer);
         c2j.c(restartComposer, ComposeUiNode.a.c, materialized);
         byte[] bs6 = {};
         decode(bs6, new byte[]{});
         new String(bs6, charset).intern();
         byte[] bs7 = {};
         decode(bs7, new byte[]{});
         new String(bs7, charset).intern();
         // The title text comes from the string resource for the quality heading.
         String title = v27.i(restartComposer, R.string.offline_download_bottomsheet_text_quality);
         TextStyle defaultStyle = xlb.a;
         TextStyle titleStyle = ((xlb.a) null).f();
         List<Color> colors = Color.J;
         dbi.b(title, null, Color.a.f(), null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, restartComposer, 0, 0, 131066);
         se2.e(restartComposer).getClass();
         wdp.b(restartComposer, vvf.g(modifierCompanion, 4.0F));
         Modifier gridModifier = vvf.f(modifierCompanion, 1);
         se2.e(restartComposer).getClass();
         ih alignment = new ih();
         // The grid arrangement uses a spacing of 4.0, the flag true and a fresh ih alignment.
         Arrangement.i arrangement = new Arrangement.i(4.0F, true, alignment);
         byte[] bs8 = {};
         decode(bs8, new byte[]{});
         new String(bs8, charset).intern();
         // True when the flag slot (0x380 == 256), the items slot (0xe == 4) or the callback slot
         // (0x1c00 == 2048) reports a change, or when v(selectedItem) does. The non-short-circuit
         // | always runs v, so the composer sees the same calls on every pass. Example: only the
         // flag changed gives dirty 2|16|256|1024 = 1298, and 1298 & 0x380 = 256.
         boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | restartComposer.v(selectedItem);
         // u() reads the remembered slot. A new QualityGridContent is built and stored with p()
         // only when an input changed or the slot holds the Composer.a.a marker. Otherwise the
         // earlier instance is reused, so the grid content keeps its identity across
         // recompositions.
         Object content = restartComposer.u();
         if (invalid || content == Composer.a.a) {
            content = new QualityGridContent(items, isBestQualityEnabled, onSelect, selectedItem);
            restartComposer.p(content);
         }

         jq8.b(gridModifier, null, null, arrangement, null, null, false, null, (Function1) content, restartComposer, 6, 494);
         // Closes the column node opened above.
         restartComposer.q();
      } else {
         // Nothing changed, so the earlier column is kept.
         restartComposer.B();
      }

      // Registers a QualityBottomSheetRestart with the scope through e(), so the sheet can be
      // recomposed with the same arguments.
      ScopeUpdateScope scope = restartComposer.W();
      if (scope != null) {
         scope.e(new QualityBottomSheetRestart(items, selectedItem, isBestQualityEnabled, onSelect, $changed));
      }
   }

   // Decodes the given bytes in place using the key bytes.
   public static void decode(byte[] data, byte[] key) {
      // keyBytes and buffer start null and are set only in case 835516413, so the other cases
      // depend on that case having run first. keyBytes aliases the caller's key array, so writes
      // to keyBytes also change key.
      byte[] input = data;
      byte[] keyBytes = null;
      int state = -894652659;
      int tailPos = 0;
      int wordIndex = 0;
      int remaining = 0;
      byte[] buffer = null;
      while (true) {
         // The selector is computed from state alone by bit mixing. Each state value stored by a
         // case therefore picks a fixed case on the next pass.
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int mixed = shifted + high - (shifted & high);
         int folded = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
         // This is the fallback state for cases that do not set their own; flag also restarts at 1
         // on every pass.
         state = 145880015;
         int flag = 1;
         switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
            case -1970406716:
               {
                  // Changes one key byte in place at an index derived from buffer.length and
                  // tailPos. The new value is the byte at a second derived index plus the current
                  // byte (next - -current), with byte wrap-around.
                  int length = buffer.length;
                  int negPos = 0 - tailPos;
                  int notNegPos = ~negPos;
                  int pos = (length | negPos) - (0x23ed3929 & notNegPos & length) + ((negPos | 0x23ed3929) & length);
                  byte current = keyBytes[pos];
                  int length1 = buffer.length;
                  byte next = keyBytes[(length1 ^ notNegPos) + (negPos | length1) * 2 + 1];
                  int negCurrent = 0 - (byte) current;
                  keyBytes[pos] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                  state = -34715366;
                  continue;
               }
            case -1882653318:
               {
                  // Forms the four indices of one little-endian 32-bit word. For wordIndex 0, idx3
                  // is 0-1-(0|~3) = 3 and idx2 is 2; for wordIndex 4 they are 7 and 6. idx1 comes
                  // from MixedAdd4.add.
                  int idx3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                  byte keyTop = (byte) keyBytes[idx3];
                  int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int idx2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                  int key2 = keyBytes[idx2] & 0xff;
                  int key2Shifted = key2 * (~key2 & 0x10000);
                  int keyPart = ~((keyHigh | (0x45bca602 | ~key2Shifted)) - (key2Shifted & 0x45bca602 | keyHigh));
                  int idx1 = MixedAdd4.add(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                  int key1 = keyBytes[idx1] & 0xff;
                  int keyPart2 = (~keyPart & key1 * (~key1 & 0x100)) + keyPart;
                  // keyWord assembles keyBytes[wordIndex..idx3], low byte first. dataWord below
                  // assembles the same positions of buffer.
                  int keyWord = keyPart2 - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPart2);
                  byte dataTop = (byte) buffer[idx3];
                  int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                  int data2 = buffer[idx2] & 0xff;
                  int data2Shifted = data2 * (~data2 & 0x10000);
                  int dataPart = ~((dataHigh | (~data2Shifted | 0xe56f6087)) - (data2Shifted & 0xe56f6087 | dataHigh));
                  int data1 = buffer[idx1] & 0xff;
                  int data1Shifted = data1 * (~data1 & 0x100);
                  int data0 = buffer[wordIndex] & 0xff;
                  int dataWord = (data1Shifted + dataPart - (data1Shifted & dataPart) & ~data0) + data0;
                  double keyValue = keyWord;
                  // Any comparison with NaN is false, so the ternary gives 1, and 1 >>> 31 is 0.
                  // keyWord is therefore shifted by zero.
                  int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  int mixedWord = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                  int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                  // Writes the mixed word back low byte first, into the same four positions it was
                  // read from.
                  buffer[wordIndex] = (byte) result;
                  buffer[idx1] = (byte) (result >>> 8);
                  buffer[idx2] = (byte) (result >>> 16);
                  buffer[idx3] = (byte) (result >>> 24);
                  // xor plus twice the and equals the sum, so this advances wordIndex by 4: 4
                  // becomes 0 + 4*2 = 8.
                  wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                  int length = buffer.length;
                  int negRemainder = 0 - buffer.length % 4;
                  long position = wordIndex;
                  // The limit is length minus length % 4, the end of the whole words. Example:
                  // length 10 gives 10 - 2 = 8.
                  long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                  int less = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  if (less != 0) {
                     state = 196573321;
                  } else {
                     state = 145880015;
                  }
                  // While wordIndex is below the limit, the second assignment wins and the word
                  // step repeats.
                  if (less != 0) {
                     state = -826922365;
                  }
                  continue;
               }
            case -625567707:
               return;
            case 172635213:
               {
                  int length = buffer.length;
                  int negRemaining = 0 - remaining;
                  // The key byte is read at length - remaining. Because the comparison with NaN
                  // yields 1, the <= -1 test is false and the else branch is taken.
                  double keyValue = (byte) keyBytes[(length ^ negRemaining) + (length & negRemaining) * 2];
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     state = 196573321;
                  } else {
                     state = -34715366;
                  }
                  tailPos = remaining;
                  continue;
               }
            case 614184219:
               {
                  int length = buffer.length;
                  int negPos = 0 - tailPos;
                  int low = MixedSumLow.low(negPos, length);
                  int length1 = buffer.length;
                  // Reads buffer and key at length - tailPos; the sum-and-difference forms reduce
                  // to that index.
                  byte dataByte = buffer[(length1 ^ negPos) + (length1 & negPos) * 2];
                  int length2 = buffer.length;
                  int pos = 0 - negPos;
                  byte keyByte = keyBytes[(~pos & length2) * 2 - (length2 ^ pos)];
                  // key + data - 2*(key & data) is key XOR data. Example: 0x0F and 0x3C give 0x33.
                  buffer[MixedSumHigh.high(length & 2 | low, negPos * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                        - (byte) ((byte) (keyByte & dataByte) * 2));
                  // The two constants add to -1, so this sets remaining to tailPos - 1.
                  remaining = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                  long posValue = tailPos;
                  // While tailPos is 2 or more, state 1298988808 continues the loop. Below 2,
                  // break leads to the state set after the switch.
                  int below = 1 & (posValue < 2L ? -1 : posValue == 2L ? 0 : 1) >>> 31;
                  if (below != 0) {
                     state = 196573321;
                  } else {
                     state = 1298988808;
                  }
                  if (below != 0) {
                     break;
                  }
                  continue;
               }
            case 835516413:
               {
                  int length = data.length;
                  // The double negation leaves data.length % 4, and the test below computes length
                  // minus that remainder. Example: length 10 gives 8, so the word loop runs;
                  // length 3 gives 0, so flag becomes 0 and the word loop is skipped.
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
                  buffer = input;
                  wordIndex = 0;
                  continue;
               }
            case 1888416065:
               {
                  // A remainder below 1 means there are no tail bytes, and break leads to the
                  // state set after the switch. Otherwise 1298988808 continues to the tail
                  // handling.
                  remaining = buffer.length % 4;
                  long remainingValue = remaining;
                  int none = 1 & (remainingValue < 1L ? -1 : remainingValue == 1L ? 0 : 1) >>> 31;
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
         // Reached only through a break, which moves to the next step.
         state = -518432968;
      }
   }
}
