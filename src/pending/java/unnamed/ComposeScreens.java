/*
 * Draws a screen entry that opens a route when clicked, and rewrites byte buffers in place through
 * a state loop. displayScreen uses the caller's shape, colors, navigator and expanded flag only
 * when bit 0 of changed is set and c0 returns false; otherwise it fills in defaults and looks the
 * navigator up in a Koin scope. It keeps a DeepLinkRouter and a DeepLinkClickListener in composer
 * slots across runs and passes everything to ComposableHelper.renderContent. decodeBytes mixes
 * data with key four bytes at a time, then handles leftover tail bytes one by one.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Reflection;

public final class ComposeScreens {

  /**
   * The values ORed into dirty put modifier at 2 or 4, label at 16 or 32 and route at 128 or 256,
   * so each parameter owns a three-bit group above bit 0, in declaration order.
   */
  public static final void displayScreen(Modifier modifier, String label, String route, Shape shape, boolean isExpanded, wd1 colorScheme, AppNavigator appNavigator, Composer runtimeComposer, int changed) {
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    ComposerImpl composerImpl = runtimeComposer.h(-1685464009);
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    int dirty = changed | (composerImpl.J(modifier) ? 4 : 2) | (composerImpl.J(label) ? 32 : 16) | (composerImpl.J(route) ? 256 : 128) | 0x96400;
    AppNavigator currentNavigator = appNavigator;
    wd1 currentColors = colorScheme;
    Shape currentShape = shape;
    boolean expanded = isExpanded;
    // The second argument is false only when bit 0 is clear and bits 1, 4, 7, 10, 13, 16 and 19
    // are all set, since 599186 is 0x92492.
    if (composerImpl.o(dirty & 1, (0x92493 & dirty) != 599186)) {
    composerImpl.v0();
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    Composer.a.a empty = Composer.a.a;
    if ((changed & 1) != 0 && !composerImpl.c0()) {
    composerImpl.B();
    // Clears bits 10–12 and 16–21, the groups for shape, colorScheme and appNavigator, and leaves
    // isExpanded's group.
    dirty &= ~0x3f1c00;
    } else {
    currentShape = hnc.a(composerImpl, 8.0F);
    PaddingValuesImpl defaultsInstance = ae1.a;
    currentColors = ae1.a(0L, 0L, Color.f, 0L, composerImpl, 11);
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    org.koin.core.scope.Scope scope = jm8.a(composerImpl);
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    // The slot is refilled when either J result is true or it still holds the empty marker, so the
    // navigator lookup is not repeated on every run.
    boolean changedInstance = composerImpl.J(null) | composerImpl.J(scope);
    Object navigatorSlot = composerImpl.u();
    if (changedInstance || navigatorSlot == empty) {
    navigatorSlot = scope.b(Reflection.a.b(AppNavigator.class), null, null);
    composerImpl.p(navigatorSlot);
    }
    currentNavigator = (AppNavigator) navigatorSlot;
    // The default path always sets expanded to true, whatever isExpanded held.
    expanded = true;
    dirty &= ~0x3f1c00;
    }
    composerImpl.V();
    CompositionLocal localContext = qp.b;
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    // Reads the composition local held in qp.b and casts it to a Context for the router.
    Context context = (Context) composerImpl.G(localContext);
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    Object routerSlot = composerImpl.u();
    // Only the empty marker triggers creation, so the router keeps the context and navigator from
    // its first run even if they change later.
    if (routerSlot == empty) {
    routerSlot = new DeepLinkRouter(context, currentNavigator, null);
    composerImpl.p(routerSlot);
    }
    DeepLinkRouter deepLinkRouter = (DeepLinkRouter) routerSlot;
    decodeBytes(new byte[] {}, new byte[] {});
    new String(new byte[] {}, StandardCharsets.UTF_8).intern();
    // 896 masks route's group, bits 7–9; with changed 0 it is 256 when J(route) was true and 128
    // otherwise, so the listener is rebuilt when the route or the router changes.
    boolean changedInstance2 = composerImpl.v(deepLinkRouter) | ((dirty & 896) == 256);
    Object listenerSlot = composerImpl.u();
    if (changedInstance2 || listenerSlot == empty) {
    listenerSlot = new DeepLinkClickListener(deepLinkRouter, route);
    composerImpl.p(listenerSlot);
    }
    // 0x7fc7e keeps bits 1–6 and 10–18, dropping bit 0, route's group and appNavigator's group;
    // bits 7–9 then describe the null third argument.
    ComposableHelper.renderContent(modifier, label, null, currentShape, expanded, currentColors, 0L, null, 0, (Function0) listenerSlot, composerImpl, dirty & 0x7fc7e, 452);
    } else {
    composerImpl.B();
    }
    ScopeUpdateScope scopeUpdateScope = composerImpl.W();
    if (scopeUpdateScope != null) {
    // The updater receives the resolved shape, colors, navigator and expanded values together with
    // the original changed flags.
    scopeUpdateScope.d = new DisplayScreenUpdater(modifier, label, route, currentShape, expanded, currentColors, currentNavigator, changed);
    }
  }

  // Transforms the buffers in place; the control flow is flattened into a state machine.
  public static void decodeBytes(byte[] data, byte[] key) {
    byte[] input = data;
    byte[] keyBytes = null;
    // state alone drives the loop; each pass derives a case label from it, and every case that
    // breaks, plus any unmatched label, reaches 935800592 at the bottom. Only case 1870596681
    // returns.
    int state = -1003175592;
    int remainder = 0;
    int tailIndex = 0;
    int offset = 0;
    byte[] dataBytes = null;
    while (true) {
      int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
      int shifted = state >>> 8;
      int mixed = ~((~shifted | 0xbeb383ec | stateHigh) - (shifted & 0xbeb383ec | stateHigh));
      int folded = -1171264002 - (mixed & 2 | -130029571 - mixed);
      // A case that continues without reassigning state keeps this value.
      state = -1216566512;
      int flag = 1;
      switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
        case -1922532006: {
          int length = dataBytes.length;
          int negRemainder = 0 - remainder;
          double probe = keyBytes[IndexMixer.mix(length & 2 | OffsetMixer.mix(negRemainder, length), negRemainder * 3)];
          // Any comparison with NaN is false, so the ternary yields 1 and state becomes 935800592;
          // tailIndex then starts at the remainder.
          if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
            state = -1671996003;
          } else {
            state = 935800592;
          }
          tailIndex = remainder;
          continue;
        }
        case -1486048729: {
          int length = data.length;
          int padding = 0 - (0 - data.length % 4);
          // padding is length % 4 and this difference equals length - padding, e.g. 10 gives 8;
          // with fewer than four bytes flag becomes 0 and state goes to -10521562.
          if ((length & ~padding) - (~length & padding) <= 0) {
            flag = 0;
          }
          state = flag != 0 ? -1515449616 : 935800592;
          if (flag == 0) {
            state = -10521562;
          }
          keyBytes = key;
          dataBytes = input;
          offset = 0;
          continue;
        }
        case -497756741: {
          int length = dataBytes.length;
          int negTail = 0 - tailIndex;
          // (a|b)*2 - (a^b) equals a+b, so target is length - tailIndex.
          int target = (length | negTail) * 2 - (length ^ negTail);
          byte current = keyBytes[target];
          int sameLength = dataBytes.length;
          byte other = keyBytes[(negTail | sameLength) - (0x45569591 & ~negTail & sameLength) + ((negTail | 0x45569591) & sameLength)];
          // (other ^ ~current) + 2*(other | current) + 1 equals other + current, so the key byte
          // becomes the byte sum modulo 256.
          keyBytes[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
          break;
        }
        case 256719606: {
          // For an offset that is a multiple of four, highIndex is offset+3, midIndex offset+2 and
          // lowIndex offset+1; offset 4 gives 7, 6 and 5.
          int highIndex = offset - 1 - (offset | 0xfffffffc);
          byte keyHigh = keyBytes[highIndex];
          int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
          int offsetPlusTwo = offset + 2;
          int midIndex = offsetPlusTwo - (offset & 2);
          int keyMid = keyBytes[midIndex] & 0xff;
          // keyMid is below 256, so ~keyMid has bit 16 set and the product is keyMid shifted left
          // 16; keyLow below works the same with bit 8.
          int keyMidShifted = keyMid * (~keyMid & 0x10000);
          int keyPartial = BitMerger.merge(keyMidShifted, keyHighShifted, -1 - keyMidShifted | -1 - keyHighShifted);
          int lowIndex = offsetPlusTwo + (-1 - offset | 0xfffffffe);
          int keyLow = keyBytes[lowIndex] & 0xff;
          int keyLowShifted = keyLow * (~keyLow & 0x100);
          int keyUpper = keyLowShifted - 1 - (~keyPartial | keyLowShifted);
          int keyFirst = keyBytes[offset] & 0xff;
          int keyWord = ~((keyFirst | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyFirst));
          byte dataHigh = dataBytes[highIndex];
          int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
          int dataMid = dataBytes[midIndex] & 0xff;
          int dataMidShifted = dataMid * (~dataMid & 0x10000);
          int dataLow = dataBytes[lowIndex] & 0xff;
          int dataLowShifted = dataLow * (~dataLow & 0x100);
          int dataFirst = dataBytes[offset] & 0xff;
          double keyWordValue = keyWord;
          // The NaN comparison yields 1 and 1 >>> 31 is 0, so shiftedKey equals keyWord.
          int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
          int dataPart = -659933419 - (dataHighShifted & 2 | 1983400305 - dataHighShifted);
          int dataUpper = (~dataMidShifted ^ dataPart) + (dataPart | dataMidShifted) * 2 + 1;
          int dataLower = (dataUpper ^ dataFirst) + (dataUpper & dataFirst) * 2;
          int dataWord = (dataLower | dataLowShifted) - (0x8249843b & ~dataLowShifted & dataLower) + ((dataLowShifted | 0x8249843b) & dataLower);
          int result = WordMixer.mix(shiftedKey | dataWord, shiftedKey, dataWord);
          // The word is written back low byte first, at offset, then offset+1, +2 and +3.
          dataBytes[offset] = (byte) result;
          dataBytes[lowIndex] = (byte) (result >>> 8);
          dataBytes[midIndex] = (byte) (result >>> 16);
          dataBytes[highIndex] = (byte) (result >>> 24);
          // (offset ^ 4) + (offset & 4)*2 equals offset + 4.
          offset = (offset ^ 4) + (offset & 4) * 2;
          int length = dataBytes.length;
          int tailOffset = 0 - dataBytes.length % 4;
          long position = offset;
          // limit is length minus length % 4; with length 10, words start at 0 and 4 and the loop
          // leaves when offset reaches 8.
          long limit = (length | tailOffset) * 2 - (length ^ tailOffset);
          // Only a less-than result of -1 keeps bit 31 set, so hasMore is 1 exactly when offset is
          // below limit.
          int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
          if (hasMore != 0) {
            state = -1515449616;
          } else {
            state = 935800592;
          }
          if (hasMore != 0) {
            continue;
          }
          state = -10521562;
          continue;
        }
        case 1429728656: {
          remainder = dataBytes.length % 4;
          long remainderValue = remainder;
          // belowOne is 1 only for a zero remainder; a nonzero remainder moves state to
          // -1058029970.
          int belowOne = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
          if (belowOne == 0) {
            state = 935800592;
          }
          if (belowOne != 0) {
            continue;
          }
          state = -1058029970;
          continue;
        }
        case 1870596681:
          return;
        case 1879000533: {
          int length = dataBytes.length;
          int negTail = 0 - tailIndex;
          int tail = 0 - negTail;
          int tailOrLength = tail | length;
          int lengthForData = dataBytes.length;
          // Both read indices reduce to length - tailIndex, e.g. 8 for length 10 and tailIndex 2,
          // and so does the written index.
          byte dataByte = dataBytes[(tail ^ lengthForData) - (~lengthForData & tail) * 2];
          int lengthForKey = dataBytes.length;
          byte keyByte = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
          // (byte)~k + 2*(k|1) equals k ^ 1 and the trailing ^ 1 cancels it, so the byte becomes
          // the data byte XOR the key byte at the same index.
          dataBytes[tailOrLength - tail * 2 + (length ^ tail ^ tailOrLength)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
              ^ dataByte ^ 1);
          // ~t + 2t equals t - 1, so remainder counts down; while tailIndex was 2 or more, state
          // returns to -1058029970 for the next, higher index.
          remainder = ~tailIndex + tailIndex * 2;
          long tailValue = tailIndex;
          int belowTwo = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
          if (belowTwo == 0) {
            state = 935800592;
          }
          if (belowTwo != 0) {
            continue;
          }
          state = -1058029970;
          continue;
        }
        default:
          break;
      }
      state = 935800592;
    }
  }
}
