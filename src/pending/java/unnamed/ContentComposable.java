/*
 * Composable that renders a padded button. It opens a restart group and works out change flags for
 * its parameters. It then either skips, or builds a modifier chain of padding, remembered
 * semantics and a remembered dismiss handler, plus colors and borders, and calls
 * ButtonComposables.button with onSearch first. After the group ends it registers a
 * RenderContentRestart so the same arguments can be replayed. mixBytes is a state machine that
 * rewrites a data array in place using a key array, four bytes at a time and then over any
 * trailing bytes; renderContent runs it on each byte array before turning the bytes into UTF-8
 * strings.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ContentComposable {
    /**
     * $dirty carries the caller's change bits and is ORed into the flags computed below. Only the
     * string built from sourceBytes is used, as the first argument to beginGroup.
     */
    public static final void renderContent(Modifier modifier, AxisPadding contentPadding, Action0 onDismissRequest, Action0 onSearch, ComposableContent content, Composer composer2, int $dirty) {
        byte[] firstBytes = {};
        mixBytes(firstBytes, new byte[]{});
        new String(firstBytes, StandardCharsets.UTF_8).intern();
        byte[] secondBytes = {};
        mixBytes(secondBytes, new byte[]{});
        new String(secondBytes, StandardCharsets.UTF_8).intern();
        byte[] sourceBytes = {};
        mixBytes(sourceBytes, new byte[]{});
        // The returned ComposerState is used for every later change check, remembered value and
        // the closing endRestartGroup, so this call must come before all of them.
        ComposerState composer = ComposeGroups.beginGroup(new String(sourceBytes, StandardCharsets.UTF_8), onSearch, composer2, 276010252);
        byte[] thirdBytes = {};
        mixBytes(thirdBytes, new byte[]{});
        new String(thirdBytes, StandardCharsets.UTF_8).intern();
        // Each parameter adds one of two bits: modifier 4 if changed else 2, contentPadding 32 or
        // 16, onSearch 131072 or 65536; 0xc00 and 1572864 are always set. For example, with $dirty
        // 0, a changed modifier, unchanged padding and a changed onSearch, changed is
        // 4+16+3072+131072+1572864 = 1707028.
        int changed = $dirty | (composer.changed(modifier) ? 4 : 2) | (composer.changed(contentPadding) ? 32 : 16) | 0xc00 | (composer.changedInstance(onSearch) ? 131072 : 65536) | 1572864;
        // The mask 4793491 keeps bit 0 and bits 1, 4, 7, 10, 13, 16, 19 and 22. The skip path
        // needs every one of bits 1 through 22 set and bit 0 clear. None of the values above sets
        // bits 7, 13 or 22, so skipping is only possible when $dirty supplies them; a changed
        // modifier clears bit 1 and forces execution.
        if (!(composer.shouldExecute(changed & 1, (changed & 4793491) != 4793490))) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = PaddingModifiers.padding(modifier, contentPadding.horizontal, contentPadding.vertical);
            byte[] paddingBytes = {};
            mixBytes(paddingBytes, new byte[]{});
            new String(paddingBytes, StandardCharsets.UTF_8).intern();
            // The first composition finds the emptyValue sentinel and stores a new SemanticsBlock;
            // later compositions reuse that same instance.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Composer.Companion.emptyValue) {
                semanticsBlock = new SemanticsBlock();
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(modifier2, (Action1) semanticsBlock);
            byte[] semanticsBytes = {};
            mixBytes(semanticsBytes, new byte[]{});
            new String(semanticsBytes, StandardCharsets.UTF_8).intern();
            // Uses the same remember pattern. The stored ActionAdapter keeps the onDismissRequest
            // it was created with, so a different onDismissRequest passed on a later recomposition
            // does not replace it.
            Object dismissHandler = composer.rememberedValue();
            if (dismissHandler == Composer.Companion.emptyValue) {
                dismissHandler = new ActionAdapter(1, onDismissRequest);
                composer.updateRememberedValue(dismissHandler);
            }
            Modifier modifier4 = EventModifiers.withHandler(semanticsModifier, (Action1) dismissHandler);
            OutlineShape defaultShape = ButtonStyles.defaultShape;
            long baseColor = ColorConstants.baseColor;
            long containerColor;
            // 0x3a & 1 is 0, so the else branch runs and containerColor equals baseColor.
            if ((0x3a & 1) != 0) {
                containerColor = ((ColorPalette) composer.consume(PaletteLocals.localPalette)).accentColor();
            } else {
                containerColor = baseColor;
            }
            // Each content color is derived from the color it is paired with, through the
            // composer.
            long contentColor = PaletteLocals.contentColorFor(containerColor, composer);
            // 4 & 0x3a is 0, so baseColor keeps its ColorConstants value.
            if ((4 & 0x3a) != 0) {
                baseColor = containerColor;
            }
            long secondContentColor = PaletteLocals.contentColorFor(baseColor, composer);
            long thirdContentColor = PaletteLocals.contentColorFor(baseColor, composer);
            // Pairs containerColor and baseColor, the latter twice, each with its matching content
            // color.
            ButtonColorSet defaultColors = new ButtonColorSet(containerColor, contentColor, baseColor, secondContentColor, baseColor, thirdContentColor);
            // Border whose stroke width comes from a dimension resource read through the composer,
            // with borderColor and no shape.
            BorderSpec filledShape = new BorderSpec(Strokes.stroke(DimensionResources.dimension(composer, 2131165420), ColorConstants.borderColor), null, 6);
            BorderSpec filledShape2 = BorderSpec.defaultBorder;
            // 5 & 2 is 0, so this branch does not run and filledShape stays the resource-sized
            // border built above.
            if ((5 & 2) != 0) {
                filledShape = new BorderSpec(Strokes.stroke(3.0f, ((PaletteEntry) ((ColorPalette) composer.consume(PaletteLocals.localPalette)).outlineState.getValue()).color), ButtonStyles.defaultShape, 2);
            }
            // changed >> 15 & 14 moves onSearch's change bits down to bits 1 and 2. For example,
            // 131072 >> 15 is 4 and 65536 >> 15 is 2. 805306368 is then ORed in. The button
            // content is a remembered lambda wrapping content under a fixed key.
            ButtonComposables.button(onSearch, modifier4, null, defaultColors, null, new ButtonBorders(filledShape2, filledShape, filledShape), null,
                    ComposableLambdas.rememberLambda(-784168702, true, new ButtonContent(content), composer), composer, changed >> 15 & 14 | 805306368);
        }

        // A non-null scope means this group can be recomposed on its own, so it gets a
        // RenderContentRestart holding the original arguments and the original $dirty rather than
        // the computed flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateBlock = new RenderContentRestart(modifier, contentPadding, onDismissRequest, onSearch, content, $dirty);
        }
    }

    // Rewrites the data bytes in place from the key bytes; the state value picks the next step.
    public static void mixBytes(byte[] data, byte[] key) {
        // source aliases data, so every write through target changes the caller's array; keyBytes
        // likewise writes into the caller's key.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tailIndex = 0;
        int tailPos = 0;
        int offset = 0;
        byte[] target = null;
        // Each pass derives a selector from state, resets state to -1216566512, and lets the
        // matching case set the next state. The default case and any break fall through to
        // 935800592. Only the case that returns ends the loop.
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xbeb383ec | mixed) - (shifted & 0xbeb383ec | mixed));
            int selector = -1171264002 - (masked & 2 | -130029571 - masked);
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // A comparison with NaN is always false, so the expression yields 1 and
                        // the else branch always sets state 935800592; tailPos then takes the
                        // current tailIndex.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        double value = (byte) keyBytes[IndexMix.apply(length & 2 | OffsetBlend.apply(negTail, length), negTail * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailPos = tailIndex;
                        continue;
                    }
                case -1486048729:
                    {
                        // (length & ~remainder) - (~length & remainder) equals length - remainder,
                        // where remainder is length % 4. The flag is cleared when no full
                        // four-byte word exists. For example, length 7 gives 4, so words are
                        // processed; length 2 gives 0, so they are skipped.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // keyIndex reduces to length - tailPos. This case rewrites one key byte in
                        // place from two key bytes and then breaks to the default state.
                        int length = target.length;
                        int negPos = 0 - tailPos;
                        int keyIndex = (length | negPos) * 2 - (length ^ negPos);
                        byte current = keyBytes[keyIndex];
                        int targetLength = target.length;
                        byte other = keyBytes[(negPos | targetLength) - (0x45569591 & ~negPos & targetLength) + ((negPos | 0x45569591) & targetLength)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, pos3, pos2 and pos1 work out to
                        // offset+3, offset+2 and offset+1. The key must be at least as long as
                        // every index read here.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[pos3];
                        int keyHighMixed = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int plusTwo = offset + 2;
                        int pos2 = plusTwo - (offset & 2);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        // keyByte2 is at most 255, so its complement always has bit 16 set and
                        // keyMid is keyByte2 shifted left by 16; keyLow below is keyByte1 shifted
                        // left by 8 in the same way.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordBlend.apply(keyMid, keyHighMixed, -1 - keyMid | -1 - keyHighMixed);
                        int pos1 = plusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        // The data word is assembled from the same four positions as the key word,
                        // lowest byte at offset.
                        byte dataHigh = (byte) target[pos3];
                        int dataHighMixed = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // The NaN comparison always yields 1, and 1 >>> 31 is 0, so shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataPartial = -659933419 - (dataHighMixed & 2 | 1983400305 - dataHighMixed);
                        int dataPartial2 = (~dataMid ^ dataPartial) + (dataPartial | dataMid) * 2 + 1;
                        int dataPartial3 = (dataPartial2 ^ dataByte0) + (dataPartial2 & dataByte0) * 2;
                        int dataWord = (dataPartial3 | dataLow) - (0x8249843b & ~dataLow & dataPartial3) + ((dataLow | 0x8249843b) & dataPartial3);
                        int result = WordFold.apply(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The result is written back little-endian over the four bytes it was read
                        // from.
                        target[offset] = (byte) result;
                        target[pos1] = (byte) (result >>> 8);
                        target[pos2] = (byte) (result >>> 16);
                        target[pos3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int remainder = 0 - target.length % 4;
                        long current = offset;
                        // remainder is -(length % 4), so limit is length rounded down to a
                        // multiple of 4. For example, length 10 gives limit 8, so words start at 0
                        // and 4 and the loop stops at offset 8.
                        long limit = (length | remainder) * 2 - (length ^ remainder);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // tailIndex counts the bytes after the last full word, from 0 to 3. The
                        // next state depends on whether any exist.
                        tailIndex = target.length % 4;
                        long tail = tailIndex;
                        int belowOne = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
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
                case 1879000533:
                    {
                        int length = target.length;
                        int negPos = 0 - tailPos;
                        // Every index in this case reduces to length - tailPos. For example, with
                        // length 7 and 3 trailing bytes, positions 4, 5 and 6 are visited in turn
                        // as the count drops.
                        int pos = 0 - negPos;
                        int merged = pos | length;
                        int targetLength = target.length;
                        byte dataByte = target[(pos ^ targetLength) - (~targetLength & pos) * 2];
                        int indexLength = target.length;
                        byte keyByte = keyBytes[(negPos | indexLength) * 2 - (indexLength ^ negPos)];
                        target[merged - pos * 2 + (length ^ pos ^ merged)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ dataByte ^ 1);
                        // ~tailPos + tailPos * 2 equals tailPos - 1, so one fewer trailing byte
                        // remains. The next state depends on whether tailPos was below 2.
                        tailIndex = ~tailPos + tailPos * 2;
                        long current = tailPos;
                        int belowTwo = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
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
