/*
 * Three composable functions in compiled form, plus the in-place byte transform they call. Each
 * function opens a scope on the composer and builds a dirty bit mask from changedFlags, asking the
 * composer whether each argument changed. It skips its body when every argument reads as
 * unchanged. On exit it attaches a restart object holding its arguments so the scope can run
 * again. PageItem draws a line indicator only for an index inside the range, ActionButton renders
 * a tab with selected and unselected colours, and ListSection fills in defaults before emitting
 * its content.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ComposeHelpers2 {
    /**
     * Each argument owns a slot in changedFlags and dirty: pageItemColorData at bits 1–2 (2, 4),
     * index at bits 4–5 (16, 32), intRange at bits 7–8 (128, 256), with bit 0 passed through to
     * changedAt.
     */
    public static final void PageItem(PageItemColorData pageItemColorData, int index, r08 intRange, RuntimeComposer runtimeComposer, int changedFlags) {
        byte[] encodedFirst = {};
        decryptBytes(encodedFirst, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedFirst, charset).intern();
        byte[] encodedSecond = {};
        decryptBytes(encodedSecond, new byte[]{});
        new String(encodedSecond, charset).intern();
        ComposerImpl tempComposer = runtimeComposer.createSubScope(784233816);
        byte[] encodedThird = {};
        decryptBytes(encodedThird, new byte[]{});
        new String(encodedThird, charset).intern();
        int dirty;
        // A slot is only filled here when the caller left it zero; 4 records a change and 2
        // records the same value. Bit 8 of changedFlags picks changedObject over changedReference
        // for the comparison.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? tempComposer.changedReference(pageItemColorData) : tempComposer.changedObject(pageItemColorData)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= tempComposer.changedInt(index) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= tempComposer.changedObject(intRange) ? 256 : 128;
        }
        // If every slot reads unchanged, dirty is 2|16|128 = 146, and dirty & 147 equals 146, so
        // false is passed. If index changed, dirty is 2|32|128 = 162, and 162 & 147 = 130, so true
        // is passed.
        if (tempComposer.changedAt(dirty & 1, (dirty & 147) != 146)) {
            int first = intRange.a;
            // The range check is inclusive at both ends: with a = 2 and b = 5, index 2 and index 5
            // draw the indicator, while index 6 takes the empty branch.
            if (index <= intRange.b && first <= index) {
                tempComposer.setMarker(-1512345257);
                byte[] encodedFourth = {};
                decryptBytes(encodedFourth, new byte[]{});
                new String(encodedFourth, charset).intern();
                Modifier modifier = pageItemColorData.modifierFor(index, false);
                CollectionUtils.readMessage(tempComposer);
                long indicatorColor = ColorScheme.indicator;
                LineIndicator.INSTANCE.draw(modifier, 2.0f, indicatorColor, tempComposer, 3072, 0);
            } else {
                tempComposer.setMarker(-1512111734);
            }
            // The two branches pass different keys to setMarker, and this single endMarker(false)
            // closes whichever one was opened.
            tempComposer.endMarker(false);
        } else {
            tempComposer.beginBlock();
        }
        // The restart record keeps the caller's original changedFlags, not dirty, so a rerun
        // recomputes the comparisons.
        ScopeUpdateRecord scope = tempComposer.endScope();
        if (scope != null) {
            scope.updateBlock = new PageItemRestart(pageItemColorData, index, intRange, changedFlags);
        }
    }

    public static final void ActionButton(String str, boolean selected, ValueSupplier4<Unit> valueSupplier4, RuntimeComposer runtimeComposer, int changedFlags) {
        byte[] encodedFirst = {};
        decryptBytes(encodedFirst, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedFirst, charset).intern();
        byte[] encodedSecond = {};
        decryptBytes(encodedSecond, new byte[]{});
        ComposerImpl composer = bl.a(new String(encodedSecond, charset), valueSupplier4, runtimeComposer, -1038865966);
        byte[] encodedThird = {};
        decryptBytes(encodedThird, new byte[]{});
        new String(encodedThird, charset).intern();
        // Unlike PageItem, all three arguments are compared on every call whatever changedFlags
        // holds, so exactly one bit of each pair is always set.
        int dirty = changedFlags | (composer.changedReference(str) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedObject(valueSupplier4) ? 256 : 128);
        if (composer.changedAt(dirty & 1, (dirty & 147) != 146)) {
            Modifier modifier = ModifierSizing.sized(composer, Modifier.Companion.INSTANCE, 93.0f);
            long selectedColor = ColorScheme.selectedContent;
            long unselectedColor = ColorScheme.unselectedContent;
            // Shifting right by 3 moves the selected bits (16, 32) to (2, 4) and the
            // valueSupplier4 bits (128, 256) to (16, 32) for tab's own mask. For example, a
            // changed supplier at 256 becomes 32.
            FlowCollectors.tab(selected, valueSupplier4, modifier, false, selectedColor, unselectedColor, bp2.d(-1704465723, true, new ActionButtonContent(selected, str), composer), composer, ((dirty >> 3) & 14) | 12582912 | ((dirty >> 3) & 112), 72);
        } else {
            composer.beginBlock();
        }
        ScopeUpdateRecord scope = composer.endScope();
        if (scope != null) {
            scope.updateBlock = new ActionButtonRestart(changedFlags, valueSupplier4, str, selected);
        }
    }

    /**
     * Slots in dirtyAll: bits 1–2 follow Modifier.Companion rather than a parameter, then 4–5 and
     * 7–8, then list at 10–11, selectedIndex at 13–14, 16–17 set outright, and
     * composeLambdaContent at 19–20.
     */
    public static final void ListSection(long backgroundColor, float itemHeight, List list, int selectedIndex, Function3 function3, ComposableLambdaImpl composeLambdaContent, RuntimeComposer runtimeComposer, int changedFlags) {
        byte[] encodedFirst = {};
        decryptBytes(encodedFirst, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedFirst, charset).intern();
        int changedBit = 4;
        byte[] encodedSecond = {};
        decryptBytes(encodedSecond, new byte[]{});
        new String(encodedSecond, charset).intern();
        ComposerImpl tempComposer2 = runtimeComposer.createSubScope(56115736);
        byte[] encodedThird = {};
        decryptBytes(encodedThird, new byte[]{});
        new String(encodedThird, charset).intern();
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        int dirty;
        if ((changedFlags & 6) == 0) {
            // This slot compares the shared Modifier.Companion instance, so after the first
            // composition it normally reads unchanged.
            dirty = changedFlags | (!tempComposer2.changedReference(companion) ? 2 : changedBit);
        } else {
            dirty = changedFlags;
        }
        // When the caller leaves these two slots unset, they are marked unchanged (16 and 128)
        // without asking the composer.
        if ((changedFlags & 48) == 0) {
            dirty |= 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= ((changedFlags & 4096) == 0 ? tempComposer2.changedReference(list) : tempComposer2.changedObject(list)) ? 2048 : 1024;
        }
        // 196608 is 65536 | 131072, so both bits of slot five are always set. Of these, only 65536
        // lies inside the skip mask below.
        int dirtyAll = ((changedFlags & 24576) == 0 ? dirty | (tempComposer2.changedInt(selectedIndex) ? 16384 : 8192) : dirty) | 196608;
        if ((1572864 & changedFlags) == 0) {
            dirtyAll |= tempComposer2.changedObject(composeLambdaContent) ? 1048576 : 524288;
        }
        Function3 currentFunction3;
        // 599187 is 599186 | 1, where 599186 = 2+16+128+1024+8192+65536+524288 is the unchanged
        // bit of all seven slots. The body is skipped only when the masked value equals exactly
        // that.
        if (tempComposer2.changedAt(dirtyAll & 1, (599187 & dirtyAll) != 599186)) {
            tempComposer2.startDefaults();
            byte[] encodedFourth = {};
            decryptBytes(encodedFourth, new byte[]{});
            new String(encodedFourth, charset).intern();
            // Bit 0 of changedFlags with valid defaults keeps the caller's function3. Otherwise,
            // the passed backgroundColor and itemHeight are replaced by ColorScheme.background and
            // 93.0f, and a default item lambda is built from list and selectedIndex.
            if ((changedFlags & 1) != 0 && !tempComposer2.isDefaultsInvalid()) {
                tempComposer2.beginBlock();
                currentFunction3 = function3;
            } else {
                backgroundColor = ColorScheme.background;
                CollectionUtils.readMessage(tempComposer2);
                currentFunction3 = bp2.d(-1249878391, true, new ListSectionDefaultItem(list, selectedIndex), tempComposer2);
                itemHeight = 93.0f;
            }
            tempComposer2.endDefaults();
            // The content lambda captures the values after defaulting, so a defaulted call renders
            // with the replaced colour and height.
            aa1.a(ColorFilterHelper.background(Density2.fill(companion, 1), backgroundColor, 2), null, false, bp2.d(-653879422, true, new ListSectionContent(list, selectedIndex, backgroundColor, itemHeight, currentFunction3, composeLambdaContent), tempComposer2), tempComposer2, 3072, 6);
        } else {
            tempComposer2.beginBlock();
            currentFunction3 = function3;
        }
        ScopeUpdateRecord scope = tempComposer2.endScope();
        if (scope != null) {
            // The restart stores the possibly defaulted backgroundColor, itemHeight and
            // currentFunction3, together with the original changedFlags.
            scope.updateBlock = new ListSectionRestart(backgroundColor, itemHeight, list, selectedIndex, currentFunction3, composeLambdaContent, changedFlags);
        }
    }

    /** Transforms {@code data} in place using {@code key}. */
    public static void decryptBytes(byte[] data, byte[] key) {
        // Setup aliases data as buffer and key as keyBuffer. Both are written in place, so the
        // caller's key array is changed as well as data.
        byte[] input = data;
        byte[] keyBuffer = null;
        int state = -1003175592;
        int remainder = 0;
        int position = 0;
        int offset = 0;
        byte[] buffer = null;
        // Each pass derives the switch selector from state. The cases assign the next state, and
        // only the return case leaves the loop.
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
                        int length = buffer.length;
                        int negated = 0 - remainder;
                        double value = (byte) keyBuffer[IndexMath.combine(length & 2 | BitMath.mix(negated, length), negated * 3)];
                        // Every comparison with NaN is false, so the ternary yields 1, and this
                        // case always takes the else state.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        position = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // The expression at 235 reduces to length − length % 4, so the word loop
                        // is entered only if at least one full 4-byte word exists. A length of 3
                        // gives 0 and skips it, while 10 gives 8 and enters it.
                        int length = data.length;
                        int aligned = 0 - (0 - data.length % 4);
                        if ((length & ~aligned) - (~length & aligned) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negated = 0 - position;
                        int index = (length | negated) * 2 - (length ^ negated);
                        byte current = keyBuffer[index];
                        int length1 = buffer.length;
                        byte other = keyBuffer[(negated | length1) - (0x45569591 & ~negated & length1) + ((negated | 0x45569591) & length1)];
                        keyBuffer[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, index3, index2 and index1 come
                        // out as offset+3, offset+2 and offset+1. Offset 8, for example, touches
                        // bytes 8 to 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = WordMath.merge(keyBits2, keyHighBits, -1 - keyBits2 | -1 - keyHighBits);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyBits1 - 1 - (~keyPartial | keyBits1);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataHigh = (byte) buffer[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // keyValue against NaN gives 1, and 1 >>> 31 is 0, so the key word is used
                        // unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataStep1 = -659933419 - (dataHighBits & 2 | 1983400305 - dataHighBits);
                        int dataStep2 = (~dataBits2 ^ dataStep1) + (dataStep1 | dataBits2) * 2 + 1;
                        int dataStep3 = (dataStep2 ^ dataByte0) + (dataStep2 & dataByte0) * 2;
                        int dataWord = (dataStep3 | dataBits1) - (0x8249843b & ~dataBits1 & dataStep3) + ((dataBits1 | 0x8249843b) & dataStep3);
                        int result = ByteMath.fold(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The 32-bit result is written back low byte first: bits 0–7 go to offset
                        // and bits 24–31 go to offset+3.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // This equals offset + 4, since a ^ b plus twice a & b is a + b. Offset 4
                        // gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negatedTail = 0 - buffer.length % 4;
                        long current = offset;
                        // The limit reduces to length − length % 4: for length 10 the words start
                        // at 0 and 4, and bytes 8 and 9 are left to the tail steps.
                        long limit = (length | negatedTail) * 2 - (length ^ negatedTail);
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
                        // The tail count is length % 4. A count below 1 means every byte was
                        // covered by whole words.
                        remainder = buffer.length % 4;
                        long remainderValue = remainder;
                        int none = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (none == 0) {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negated = 0 - position;
                        int positive = 0 - negated;
                        int combined = positive | length;
                        int length1 = buffer.length;
                        // The data index reduces to length − position, and the key index below
                        // reduces to the same value. With length 10 and position 2, byte 8 is
                        // handled, then byte 9.
                        byte current = buffer[(positive ^ length1) - (~length1 & positive) * 2];
                        int length2 = buffer.length;
                        byte keyByte = keyBuffer[(negated | length2) * 2 - (length2 ^ negated)];
                        buffer[combined - positive * 2 + (length ^ positive ^ combined)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ current ^ 1);
                        // This sets remainder to position − 1, which the next tail pass reads as
                        // its new position.
                        remainder = ~position + position * 2;
                        long positionValue = position;
                        // Tail processing stops after the pass where position is below 2, that is,
                        // after the last byte.
                        int last = (positionValue < 2L ? -1 : positionValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (last == 0) {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and any unmatched selector, fall through to this shared next
            // state.
            state = 935800592;
        }
    }
}
