/*
 * Three Compose functions share one skeleton: open a restart group, fold each argument's
 * comparison result into a dirty bit set, run the body only when an argument changed or a run is
 * forced, then register a block object that can rerun the function with the same arguments.
 * PageItem draws a divider for indices inside a range, ToggleChip wraps ToggleKt.toggle with a
 * fixed size and theme colours, and GenreList fills in theme defaults before laying out a bordered
 * surface. transformBytes is a standalone routine that rewrites a byte array in place from a key,
 * driven by an integer state machine.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeViewsKt {

    /**
     * Emits a divider of thickness 2 in the background theme colour when index lies inside
     * pageRange, inclusive at both ends, and nothing otherwise; $changed carries the caller's
     * per-argument change state in three-bit slots.
     */
    public static final void PageItem(
            ComposeNode2 $receiver,
            int index,
            IntRange pageRange,
            Composer $composer2,
            int $changed) {
        byte[] firstEncoded = {};
        transformBytes(firstEncoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstEncoded, charset).intern();
        $receiver.getClass();
        byte[] secondEncoded = {};
        transformBytes(secondEncoded, new byte[]{});
        new String(secondEncoded, charset).intern();
        ComposerImpl $composer = $composer2.startRestartGroup(784233816);
        byte[] thirdEncoded = {};
        transformBytes(thirdEncoded, new byte[]{});
        new String(thirdEncoded, charset).intern();
        // $dirty starts from the caller's slots; a slot left at zero is filled by asking the
        // composer, with 4, 32 and 256 meaning changed and 2, 16 and 128 meaning unchanged for the
        // receiver, index and pageRange.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            boolean changed;
            // Bit 8 marks the receiver for identity comparison, so changedInstance is used instead
            // of the equality-based changed.
            if (($changed & 8) == 0) {
                changed = $composer.changed($receiver);
            } else {
                changed = $composer.changedInstance($receiver);
            }
            $dirty |= (changed ? 4 : 2);
        }
        if (($changed & 48) == 0) {
            $dirty |= ($composer.changed(index) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            $dirty |= ($composer.changedInstance(pageRange) ? 256 : 128);
        }
        // Mask 147 keeps the force bit and the three unchanged bits, and equals 146 only when
        // every argument reported unchanged and nothing forces a run: 2|16|128 = 146 skips, while
        // a changed index gives 2|32|128 = 162, masked to 130, and runs.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            int start = pageRange.start;
            // Inclusive test: with start 2 and end 5, indices 2 through 5 draw the divider and 6
            // does not.
            if (index <= pageRange.end && start <= index) {
                // The two branches open replaceable groups with different keys so the composer
                // never matches the divider's slots against the empty branch; the shared endGroup
                // closes whichever group was opened.
                $composer.startReplaceableGroup(-1512345257);
                byte[] fourthEncoded = {};
                transformBytes(fourthEncoded, new byte[]{});
                new String(fourthEncoded, charset).intern();
                Modifier visible = $receiver.modifierFor(index, false);
                ComposerContextProvider.current($composer).getClass();
                long dividerColor = AppTheme.background;
                DividerHolder.INSTANCE.divider(
                        visible,
                        2.0F,
                        dividerColor,
                        $composer,
                        3072,
                        0);
            } else {
                $composer.startReplaceableGroup(-1512111734);
            }
            $composer.endGroup(false);
        } else {
            // Skipping leaves the previously emitted divider, or the empty group, in place.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed; otherwise the block lets the
        // runtime rerun PageItem alone with the original arguments and $changed.
        ScopeUpdateScope $this$endRestartGroup$iv = $composer.endRestartGroup();
        if ($this$endRestartGroup$iv == null) {
            return;
        }
        $this$endRestartGroup$iv.block = new PageItemBlock(
                $receiver,
                index,
                pageRange,
                $changed);
    }

    /**
     * Shows a toggle of size 93 whose state is isSelected and whose change calls onToggle, with
     * label and selection drawn by a ToggleChipContent lambda.
     */
    public static final void ToggleChip(
            String label,
            boolean isSelected,
            Function0<Unit> onToggle,
            Composer $composer2,
            int $changed) {
        byte[] firstEncoded = {};
        transformBytes(firstEncoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstEncoded, charset).intern();
        label.getClass();
        byte[] secondEncoded = {};
        transformBytes(secondEncoded, new byte[]{});
        // rememberStringKey supplies the ComposerImpl for this call, standing where the other two
        // functions call startRestartGroup, as the matching endRestartGroup below shows.
        ComposerImpl $composer = ComposeUtils.rememberStringKey(new String(secondEncoded, charset), onToggle, $composer2, -1038865966);

        byte[] thirdEncoded = {};
        transformBytes(thirdEncoded, new byte[]{});
        new String(thirdEncoded, charset).intern();
        // Unlike PageItem, every argument is compared regardless of the slots already in $changed,
        // and the results are ORed over them.
        int $dirty = ($composer.changed(label) ? 4 : 2) | $changed
                | ($composer.changed(isSelected) ? 32 : 16)
                | ($composer.changedInstance(onToggle) ? 256 : 128);
        // Same 147/146 test as PageItem: the body runs unless all three arguments compared equal
        // and no force bit is set.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            ComposerContextProvider.current($composer).getClass();
            Modifier.Companion this_$iv = Modifier.Companion.INSTANCE;
            Modifier rejected = SizeKt.size(this_$iv, 93.0f);
            long rejectedColor = AppTheme.primary;
            long primaryColor = AppTheme.onPrimary;
            // Shifting $dirty right by 3 moves isSelected's slot to bits 1-3 (mask 14) and
            // onToggle's to bits 4-6 (mask 112), matching their first two positions in toggle; the
            // ORed constant adds fixed flags for a later slot. label reaches the UI only through
            // ToggleChipContent.
            ToggleKt.toggle(
                    isSelected,
                    onToggle,
                    rejected,
                    false,
                    rejectedColor,
                    primaryColor,
                    ComposableLambda.create(-1704465723, true, new ToggleChipContent(isSelected, label), $composer),
                    $composer,
                    (($dirty >> 3) & 14) | ((($dirty >> 3) & 112) | 12582912),
                    72);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$endRestartGroup$iv = $composer.endRestartGroup();
        if ($this$endRestartGroup$iv == null) {
            return;
        }
        // The restart block stores $changed and all three arguments so a restart reproduces this
        // exact call.
        $this$endRestartGroup$iv.block = new ToggleChipBlock(
                $changed,
                onToggle,
                label,
                isSelected);
    }

    /**
     * Draws a full-height bordered surface whose content is a SpacedContentLayout over the genres,
     * the selected id, the colour, height, selection handler and carousel content.
     */
    public static final void GenreList(
            long backgroundColor,
            float height,
            List genres,
            int selectedGenreId,
            FailureHandler onGenreSelected,
            ComposableLambda4 carouselContent,
            Composer $composer2,
            int $changed) {
        byte[] firstEncoded = {};
        transformBytes(firstEncoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstEncoded, charset).intern();
        byte[] secondEncoded = {};
        transformBytes(secondEncoded, new byte[]{});
        new String(secondEncoded, charset).intern();
        ComposerImpl $composer = $composer2.startRestartGroup(56115736);
        byte[] thirdEncoded = {};
        transformBytes(thirdEncoded, new byte[]{});
        new String(thirdEncoded, charset).intern();
        // Slot 0 is compared against Modifier.Companion rather than a parameter, and slots 1 and 2
        // get the unchanged values 16 and 128 without any comparison.
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= !$composer.changed(modifierCompanion) ? 2 : 4;
        }
        if (($changed & 48) == 0) {
            $dirty |= 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= 128;
        }
        if (($changed & 3072) == 0) {
            // Slot 3 holds genres; bit 4096 selects identity comparison, otherwise the
            // equality-based changed is used.
            $dirty |= (($changed & 4096) == 0 ? $composer.changed(genres) : $composer.changedInstance(genres)) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changed(selectedGenreId) ? 16384 : 8192;
        }
        // 196608 sets both low bits of slot 5 without comparing onGenreSelected; carouselContent
        // is compared in slot 6.
        $dirty |= 196608;
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(carouselContent) ? 1048576 : 524288;
        }
        int $dirty2 = $dirty;
        // 599186 is the unchanged bit of each of the seven slots (2, 16, 128, 1024, 8192, 65536,
        // 524288) and 599187 adds the force bit; a changed genres list sets 2048 instead of 1024,
        // so the masked value differs and the body runs.
        if ($composer.shouldExecute(1 & $dirty2, ($dirty2 & 599187) != 599186)) {
            $composer.startDefaults();
            byte[] fourthEncoded = {};
            transformBytes(fourthEncoded, new byte[]{});
            new String(fourthEncoded, charset).intern();
            // When the low bit of $changed is set and the composer is not skipping, the default
            // block is skipped and the passed values stay; otherwise backgroundColor becomes
            // AppTheme.surface, onGenreSelected a ListInvoker lambda over genres and the
            // selection, and height 93.
            if ((1 & $changed) != 0 && !$composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                backgroundColor = AppTheme.surface;
                ComposerContextProvider.current($composer).getClass();
                onGenreSelected = ComposableLambda.create(-1249878391, true, new ListInvoker(genres, selectedGenreId), $composer);
                height = 93.0f;
            }
            $composer.endDefaults();
            // The border uses the resolved backgroundColor with width 2 around a modifier filling
            // the full height.
            SurfaceKt.surface(
                    BorderKt.border(
                            SizeKt.fillMaxHeight(modifierCompanion, 1.0f),
                            backgroundColor,
                            2),
                    null,
                    false,
                    ComposableLambda.create(-653879422, true, new SpacedContentLayout(genres, selectedGenreId, backgroundColor, height, onGenreSelected, carouselContent), $composer),
                    $composer,
                    3072,
                    6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$endRestartGroup$iv = $composer.endRestartGroup();
        if ($this$endRestartGroup$iv == null) {
            return;
        }
        // The restart block captures the values as they stand after the defaults step, so a
        // restart reuses the resolved colour, height and handler rather than the caller's
        // originals.
        $this$endRestartGroup$iv.block = new ContentInvoker2(
                backgroundColor,
                height,
                genres,
                selectedGenreId,
                onGenreSelected,
                carouselContent,
                $changed);
    }

    // Transforms data in place with key; the loop is a state machine driven by state.
    public static void transformBytes(byte[] data, byte[] key) {
        // target is later set to this same array, so every write lands in the caller's array;
        // nothing is returned.
        byte[] source = data;
        byte[] target = null;
        int offset = 0;
        int tailIndex = 0;
        int tailCount = 0;
        // Each pass derives a selector from state with the bit arithmetic below and switches on
        // it. A case either sets state and continues, keeps the -2024148284 set just before the
        // switch, or breaks so state becomes -90985124; unmatched selectors fall to default.
        int state = -1389089525;
        byte[] keyBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1
                    - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Word step: reads four key bytes and four data bytes from offset. offset
                        // is always a multiple of 4, so index1 and index2 resolve to offset+1 and
                        // offset+2: for offset 8, notOffset is -9, -9 | -2 = -1 gives index1 9,
                        // and -9 | -3 = -1 gives index2 10.
                        int index3 = QuadMixer.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyShifted2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShifted2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // keyByte1 is at most 255, so ~keyByte1 & 0x100 is always 0x100 and the
                        // product is a left shift by 8; the 0x10000 form gives a shift by 16 the
                        // same way.
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyShifted1 | 0x7003ce98 | keyHigh) - (keyShifted1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = TripleMixer.mix(keyUpper, keyByte0, -1 - keyUpper | -1 - keyByte0);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataHigh3 | (~dataShifted2 | 0x6d04865b)) - (dataShifted2 & 0x6d04865b | dataHigh3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = QuadMixer.mix(~dataHigh & 0xa2169ab9 & dataShifted1, dataShifted1, dataHigh, (dataHigh | 0xa2169ab9) & dataShifted1);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int result = WordBlender.blend(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The blended word goes back little-endian: low byte to offset, then the
                        // next bytes to index1, index2 and index3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 for any offset: from 0
                        // it gives 4 + 0 = 4, from 4 it gives 0 + 8 = 8, from 12 it gives 8 + 8 =
                        // 16.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negativeTail = 0 - target.length % 4;
                        long position = offset;
                        long alignedLength = OffsetMath.combine(length & 2 | MaskMath.combine(negativeTail, length), negativeTail * 3);
                        // hasMore is 1 only while the new offset is below the aligned length, and
                        // then state makes this case repeat; otherwise state moves to 2143844109.
                        int hasMore = (position < alignedLength ? -1 : position == alignedLength ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        // Both key indices reduce to length - tailIndex, since (a & ~b) * 2 - (a ^
                        // b) and (a & ~b) - (b & ~a) each equal a - b; the xor-plus-twice-and sum
                        // is addition, so that key byte is doubled modulo 256. With length 6 and
                        // tailIndex 2 the byte at index 4 changes.
                        int length = target.length;
                        int tail = 0 - (0 - tailIndex);
                        int notTail = ~tail;
                        int keyIndex = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBytes[keyIndex];
                        int length1 = target.length;
                        byte other = keyBytes[(notTail & length1) - (tail & ~length1)];
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negativeCount = 0 - tailCount;
                        double keyValue = (byte) keyBytes[(length | negativeCount) - (0x62a9adf9 & ~negativeCount & length) + ((negativeCount | 0x62a9adf9) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 52657964:
                    {
                        // tailCount is the number of bytes after the last whole 4-byte word; with
                        // none, as for length 8, state goes to -1993570078, otherwise the case
                        // breaks, as for length 10 with 2 left.
                        tailCount = target.length % 4;
                        long count = tailCount;
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        // The sum equals length rounded down to a multiple of 4: 0 for lengths 0
                        // to 3, 8 for lengths 8 to 11. A zero clears flag and sends state to
                        // 2143844109 instead of 1522413725, the value the word step uses to
                        // repeat, so arrays shorter than one word bypass it.
                        int length = data.length;
                        int negativeTail = 0 - data.length % 4;
                        if ((length ^ ~negativeTail) + (length | negativeTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    // The only way out of the loop.
                    return;
                case 1276874167:
                    {
                        int length = target.length;
                        // Tail step: combines one data byte and one key byte as (k | d) * 2 - k -
                        // d, which equals k ^ d, and stores it at index length - tailIndex.
                        int negativeIndex = 0 - tailIndex;
                        int tail = 0 - negativeIndex;
                        int length1 = target.length;
                        int combined = tail | length1;
                        byte dataByte = target[IndexMath.combine(tail, combined, length1 ^ tail ^ combined)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[OffsetMath.combine(MaskMath.combine(negativeIndex, length2) | length2 & 2, negativeIndex * 3)];
                        target[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        tailCount = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long index = tailIndex;
                        if (((index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }
}
