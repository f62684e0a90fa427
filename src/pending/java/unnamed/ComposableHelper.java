/*
 * Lays out a surface whose content is built from a text, its style and a line limit, under a
 * Compose-style restart group, and provides an in-place byte-mixing routine. renderContent first
 * folds the caller's $changed bits and per-argument composer comparisons into $dirty. It then
 * either skips the body, or resolves defaults for omitted arguments and hands them to
 * SurfaceKt.surface with a ContentLambda holding the text settings. Finally it registers a
 * ContentUpdater on the restart scope so the call can be replayed with the resolved values.
 * transformBytes rewrites an array from a key four bytes at a time, then byte by byte for any
 * leftover tail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposableHelper {
    /**
     * $changed holds, for each of the ten parameters in order, a three-bit slot starting at bit 1
     * (modifier at bits 1–3, text at 4–6, up to onChange at 28–30), plus a separate flag in bit 0.
     * $default has bit i set when parameter i was omitted: 0 modifier, 2 layoutId, 3 shape, 4
     * backgroundEnabled, 5 contentAlignment, 6 borderColor, 7 textStyle, 8 maxLines. No default
     * bit is read for text or onChange.
     */
    public static final void renderContent(final Modifier modifier,
                                           final String text,
                                           final Integer layoutId,
                                           final Shape shape,
                                           boolean backgroundEnabled,
                                           final Alignment contentAlignment,
                                           long borderColor,
                                           final TextStyle textStyle,
                                           int maxLines,
                                           final ValueSupplier4<Unit> onChange,
                                           RuntimeComposer composer,
                                           final int $changed,
                                           final int $default) {
        byte[] encodedTag = {};
        transformBytes(encodedTag, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedTag, charset).intern();
        // transformBytes rewrites encodedSource in place before it is read as UTF-8 for the
        // rememberLambda call.
        byte[] encodedSource = {};
        transformBytes(encodedSource, new byte[]{});
        // The ComposerImpl returned here is the one that every change check, defaults group and
        // restart-group call below goes through.
        ComposerImpl composerImpl = ComposerKt.rememberLambda(new String(encodedSource, charset), onChange, composer, -1802639608);
        byte[] encodedInfo = {};
        transformBytes(encodedInfo, new byte[]{});
        new String(encodedInfo, charset).intern();

        // For an omitted modifier the slot is set to 6 without asking the composer.
        int modifierDefault = $default & 1;
        int $dirty = $changed;

        if (modifierDefault != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            // When the caller left this slot at 0, the composer compares the reference: 4 means
            // changed, 2 means unchanged. The same pair appears one slot higher as 32 and 16 for
            // text.
            $dirty |= ((composerImpl.changedReference(modifier)) ? 4 : 2);
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ((composerImpl.changedReference(text)) ? 32 : 16);
        }
        int layoutIdDefault = $default & 4;
        Integer layoutId2 = layoutId;
        if (layoutIdDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ((composerImpl.changedReference(layoutId)) ? 256 : 128);
        }
        Shape shape2 = shape;
        if (($changed & 0xc00) == 0) {
            // An omitted shape short-circuits to 1024, the unchanged value, so the composer is not
            // consulted; e.g. $default = 8 and $changed = 0 adds 1024. Alignment, border colour
            // and text style follow the same pattern below.
            $dirty |= ((($default & 8) == 0) && composerImpl.changedReference(shape)) ? 2048 : 1024;
        }
        int enabledDefault = $default & 16;
        if (enabledDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= (composerImpl.changedBoolean(backgroundEnabled)) ? 16384 : 8192;
        }
        Alignment contentAlignment2 = contentAlignment;
        if (($changed & 0x30000) == 0) {
            $dirty |= ((($default & 32) == 0) && composerImpl.changedReference(contentAlignment)) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            // borderColor is a primitive long, so it is compared with changedLong rather than by
            // reference.
            $dirty |= ((($default & 64) == 0) && composerImpl.changedLong(borderColor)) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= ((($default & 128) == 0) && composerImpl.changedReference(textStyle)) ? 8388608 : 4194304;
        }
        int maxLinesDefault = $default & 256;
        if (maxLinesDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= (composerImpl.changedInt(maxLines)) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            // onChange has no default bit and is compared with changedObject.
            $dirty |= (composerImpl.changedObject(onChange)) ? 536870912 : 268435456;
        }

        Modifier modifier2;
        TextStyle textStyle2;
        // 0x12492492 has exactly the low bit of each slot set (2, 16, 128, … 268435456). The
        // comparison is therefore unequal when bit 0 is set, or when some slot lacks that bit, as
        // 4 (changed) does. A false result from changedAt leads to the skip branch.
        if (composerImpl.changedAt($dirty & 1, ($dirty & 0x12492493) != 0x12492492)) {
            composerImpl.startDefaults();
            byte[] encodedDefaults = {};
            transformBytes(encodedDefaults, new byte[]{});
            new String(encodedDefaults, charset).intern();

            // With bit 0 of $changed set and the stored defaults still valid, defaults are not
            // recomputed and the caller's values are kept. The slots of parameters whose defaults
            // are computed are cleared, so those slots reach the surface call as 0.
            if ((($changed & 1) != 0) && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((($default & 8) != 0)) {
                    // -7169 is ~0x1C00 and clears bits 10–12, the shape slot. The next masks clear
                    // the alignment (0x70000), border (0x380000) and text style (0x1C00000) slots
                    // the same way.
                    $dirty &= -7169;
                }
                if ((($default & 32) != 0)) {
                    $dirty &= -458753;
                }
                if ((($default & 64) != 0)) {
                    $dirty &= -3670017;
                }
                $dirty = (($default & 128) != 0) ? $dirty & 0xFE3FFFFF : $dirty;
                modifier2 = modifier;
                textStyle2 = textStyle;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion.INSTANCE;
                } else {
                    modifier2 = modifier;
                }
                // An omitted layoutId becomes null.
                layoutId2 = layoutIdDefault != 0 ? null : layoutId2;
                if ((($default & 8) != 0)) {
                    // The default shape comes from DpKt.dp with 8.0, and its slot is cleared so
                    // the composer's earlier comparison is not passed on.
                    shape2 = DpKt.dp(composerImpl, 8.0F);
                    $dirty &= -7169;
                }
                if (enabledDefault != 0) {
                    // This must run before the borderColor default, which reads backgroundEnabled.
                    backgroundEnabled = true;
                }
                if ((($default & 32) != 0)) {
                    ColorDefaults colorDefaults = Colors.DEFAULTS;
                    contentAlignment2 = Colors.colors(0x0L, 0x0L, ColorTokens.SURFACE, 0x0L, composerImpl, 11);
                    $dirty &= -458753;
                }
                if ((($default & 64) != 0)) {
                    // If both backgroundEnabled and borderColor were omitted, backgroundEnabled is
                    // already true here, so the border becomes PRIMARY_CONTAINER. A caller passing
                    // false with no colour gets OUTLINE.
                    borderColor = backgroundEnabled
                            ? ColorTokens.PRIMARY_CONTAINER
                            : ColorTokens.OUTLINE;
                    $dirty &= -3670017;
                }
                if ((($default & 128) != 0)) {
                    TextStyle defaultTextStyle = TextStyles.DEFAULT;
                    textStyle2 = TextStyles.BODY_LARGE;
                    $dirty &= 0xFE3FFFFF;
                } else {
                    textStyle2 = textStyle;
                }
                if (maxLinesDefault != 0) {
                    // An omitted maxLines becomes the largest int.
                    maxLines = Integer.MAX_VALUE;
                }
            }
            // Closes the group opened by startDefaults, and must do so before the surface is
            // emitted.
            composerImpl.endDefaults();

            // surface's flags are rebuilt slot by slot from $dirty: onChange's slot (bits 28–30)
            // moves to slot 0 via >> 27, modifier's to slot 1 via << 3, backgroundEnabled's to
            // slot 2 via >> 6, shape stays in slot 3, and contentAlignment's moves to slot 4 via
            // >> 3. 0x30000000 fixes slot 9, the content lambda. 0x1E0 sets $default bits 5–8 for
            // the four nulls.
            SurfaceKt.surface(onChange, modifier2, backgroundEnabled, shape2,
                    contentAlignment2,
                    null, null, null, null,
                    ComposableLambdas.create(1655554808, true,
                            new ContentLambda(layoutId2, borderColor, text, maxLines, textStyle2), composerImpl),
                    composerImpl,
                    ((($dirty >> 27) & 0xE) | 0x30000000 | (($dirty << 3) & 0x70) | (($dirty >> 6) & 0x380)
                            | ($dirty & 0x1C00) | (($dirty >> 3) & 0xE000)),
                    0x1E0);
        } else {
            // In the skip branch, omitted arguments are not replaced by defaults; every local
            // keeps the value the caller passed.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            textStyle2 = textStyle;
        }

        // A null scope means nothing is registered for replay. Otherwise ContentUpdater receives
        // the resolved values with the original $changed and $default, so a replay takes the
        // default path again for the same omitted parameters.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ContentUpdater(modifier2, text, layoutId2, shape2, backgroundEnabled, contentAlignment2, borderColor, textStyle2, maxLines, onChange, $changed, $default);
        }
    }

    // Transforms data in place, mixing it with the bytes of key.
    public static void transformBytes(byte[] data, byte[] key) {
        // input aliases data and later becomes out, so every write to out lands in the caller's
        // array.
        byte[] input = data;
        byte[] out = null;
        int offset = 0;
        int tailIndex = 0;
        int remainder = 0;
        // Each pass derives the switch key from state through the arithmetic at the top of the
        // loop.
        int state = -1389089525;
        // keyBytes is read at the same positions as out in the word step, so it must reach at
        // least as far as those positions.
        byte[] keyBytes = null;
        // Runs until the returning case. Cases that continue set their own next state, and those
        // that break fall through to the assignment after the switch.
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | high);
            int selector = mixed & 2 | -2104218099 - mixed;
            // state is overwritten before the switch, so a case that continues without assigning
            // it resumes from this value.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = IndexMixer.mix(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyTop = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        // Since offset stays a multiple of 4, notOffset | 0xfffffffd equals
                        // ~(offset & 2) = -1, so index2 is offset + 2; index1 works out to offset
                        // + 1 in the same way.
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = keyShifted2 - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyShifted2);
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // keyByte1 is at most 0xff, so ~keyByte1 & 0x100 is 0x100 and keyShifted1
                        // is keyByte1 << 8. The same reasoning gives << 16 for the next byte, and
                        // << 24 for the sign-extended top byte.
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHigh = ~((~keyShifted1 | 0x7003ce98 | keyUpper) - (keyShifted1 & 0x7003ce98 | keyUpper));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordCombiner.combine(keyHigh, keyByte0, -1 - keyHigh | -1 - keyByte0);
                        byte outTop = (byte) out[index3];
                        int outShifted3 = (outTop & 0x1000000) * (outTop | 0x1000000) + (0xfeffffff & outTop) * (~outTop & 0x1000000);
                        int outByte2 = out[index2] & 0xff;
                        int outShifted2 = outByte2 * (~outByte2 & 0x10000);
                        int outUpper = ~((outShifted3 | (~outShifted2 | 0x6d04865b)) - (outShifted2 & 0x6d04865b | outShifted3));
                        int outByte1 = out[index1] & 0xff;
                        int outShifted1 = outByte1 * (~outByte1 & 0x100);
                        int outHigh = IndexMixer.mix(~outUpper & 0xa2169ab9 & outShifted1, outShifted1, outUpper, (outUpper | 0xa2169ab9) & outShifted1);
                        int outByte0 = out[offset] & 0xff;
                        int outWord = ~((~outHigh | 0xcb4557bf | outByte0) - (outHigh & 0xcb4557bf | outByte0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and keyWord is used unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int result = WordMerger.merge(shiftedKey, outWord, (~outWord | shiftedKey) * 2);
                        // The merged word is stored back with its low byte at offset and each
                        // higher byte at the next index.
                        out[offset] = (byte) result;
                        out[index1] = (byte) (result >>> 8);
                        out[index2] = (byte) (result >>> 16);
                        out[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) equals offset + 4, because a ^ b + 2(a &
                        // b) = a + b; e.g. 0 becomes 4 and 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = out.length;
                        int negRemainder = 0 - out.length % 4;
                        long position = offset;
                        long limit = LengthAdder.add(length & 2 | LengthMasker.mask(negRemainder, length), negRemainder * 3);
                        // Only -1 has bit 31 set, so below is 1 exactly when position < limit.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = out.length;
                        // tail equals tailIndex.
                        int tail = 0 - (0 - tailIndex);
                        int notTail = ~tail;
                        // 2(a & ~b) - (a ^ b) equals a - b, so target is length - tail; e.g.
                        // length 7 and tail 3 give 4.
                        int target = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBytes[target];
                        int lengthAgain = out.length;
                        byte other = keyBytes[(notTail & lengthAgain) - (tail & ~lengthAgain)];
                        // The read on the previous line also resolves to length - tail, so both
                        // reads hit the same slot. other ^ current plus twice their AND is twice
                        // that byte, and it is written back into the key array.
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = out.length;
                        int negTail = 0 - remainder;
                        double value = (byte) keyBytes[(length | negTail) - (0x62a9adf9 & ~negTail & length) + ((negTail | 0x62a9adf9) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // tailIndex takes remainder, the number of bytes left after the last full
                        // word.
                        tailIndex = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // e.g. a 10-byte array leaves remainder 2.
                        remainder = out.length % 4;
                        long remainderLong = remainder;
                        // True when remainder < 1, i.e. the length is a multiple of 4 and there is
                        // no tail.
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side simplifies to length + negRemainder, the length rounded
                        // down to a multiple of 4. flag therefore clears when data holds fewer
                        // than 4 bytes; e.g. length 3 gives 3 - 3 = 0.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        // Binds key, target array and cursor before any word or tail step reads
                        // them.
                        keyBytes = key;
                        out = input;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    // The only exit from the loop.
                    return;
                case 1276874167:
                    {
                        int length = out.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int lengthAgain = out.length;
                        int combined = tail | lengthAgain;
                        byte current = out[IndexFolder.fold(tail, combined, lengthAgain ^ tail ^ combined)];
                        int lengthThird = out.length;
                        byte keyByte = keyBytes[LengthAdder.add(LengthMasker.mask(negTail, lengthThird) | lengthThird & 2, negTail * 3)];
                        // Under byte wraparound, 2(k | c) - k - c equals k ^ c, so the byte stored
                        // at length - tail is keyByte ^ current.
                        out[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // 0xc8b636a and 0xf3749c95 are bitwise complements, and the sum reduces to
                        // tailIndex - 1; e.g. tailIndex 3 gives 2.
                        remainder = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long tailLong = tailIndex;
                        // True once tailIndex < 2, i.e. after the last tail byte.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any key that matches no case resets state.
                    state = -1993570078;
                    continue;
            }
            // Reached only from the cases that break.
            state = -90985124;
        }
    }

}
