/*
 * Three functions each take an array of text segments and append each one under its own SpanStyle
 * to an AnnotatedString builder. They pass the built string to dbi.c with maxLines, an overflow
 * value and, in two of them, a text style. Each one first folds its arguments' change state into a
 * flags integer, then asks o whether to build or to call B, and finally stores a restart object in
 * the scope that W returns. LinkedText also gives each segment that has a link a click annotation
 * and a remembered listener. decodeBytes rewrites a byte array in place, first in 4-byte words and
 * then byte by byte over the remainder, using a second array as key.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Pair;
import kotlin.Triple;

public final class TextKt {

    /**
     * Each triple supplies a segment's text, its color and a TextStyle from which only three
     * span-style values are copied; bit 2 of $default marks maxLines as not supplied, and dbi.c
     * always receives 2 in the overflow position.
     */
    public static final void StyledText(Triple<String, Color, TextStyle>[] ranges,
                                        int maxLines,
                                        int overflow,
                                        Composer composer,
                                        int changed, int $default) {
        byte[] encodedFirst = {};
        decodeBytes(encodedFirst, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedFirst, charset).intern();
        ComposerImpl startRestartGroup = composer.h(-1790384756);
        byte[] encodedSecond = {};
        decodeBytes(encodedSecond, new byte[]{});
        new String(encodedSecond, charset).intern();
        // When the default bit is set, the maxLines slot 0x30 is filled outright; otherwise
        // d(maxLines) is asked only if the caller left that slot at zero, giving 32 for true and
        // 16 for false.
        int maxLinesDefault = $default & 2;
        int dirty;
        if (maxLinesDefault != 0) {
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = changed | (startRestartGroup.d(maxLines) ? 32 : 16);
        } else {
            dirty = changed;
        }
        // OR-ing 0x180 fills the overflow slot unconditionally, so the mask test below always
        // finds bit 0x80 set there.
        int withOverflow = dirty | 0x180;
        // y is keyed with the array length; the array slot (bits 1 to 3) gets 4 if d reports the
        // length or J reports any element, and this group is closed by U(false) before the flags
        // are used.
        startRestartGroup.y(1722136259, ranges.length);
        boolean sizeChanged = startRestartGroup.d(ranges.length);
        int index = 0;
        int flags = withOverflow | (sizeChanged ? 4 : 0);
        for (Triple<String, Color, TextStyle> range : ranges) {
            flags |= startRestartGroup.J(range) ? 4 : 0;
        }
        startRestartGroup.U(false);
        // If neither the size nor any element set a bit, the array slot becomes 2, so the test
        // below still sees a defined state for the array.
        if ((flags & 0xe) == 0) {
            flags |= 2;
        }
        // The second argument to o is false only when bit 0 is clear and bits 0x2, 0x10 and 0x80
        // are all set; for example flags 0x1B2 masks to 0x92 = 146 and gives false, while a
        // changed element (0x4 instead of 0x2) gives true.
        if (startRestartGroup.o(flags & 1, (flags & 0x93) != 146)) {
            if (maxLinesDefault != 0) {
                // A missing maxLines becomes Integer.MAX_VALUE before it reaches dbi.c.
                maxLines = Integer.MAX_VALUE;
            }
            AnnotatedString.b builder = new AnnotatedString.b();
            int length = ranges.length;
            for (; index < length; index++) {
                Triple range = ranges[index];
                String text = (String) range.a;
                // The packed color value comes from the triple's Color, and the values read into
                // fontWeight, fontSize and fontFamily come from field a_4 of its TextStyle; every
                // other attribute of the new SpanStyle is left null or zero.
                long color = ((Color) range.b).a;
                SpanStyle spanStyle = ((TextStyle) range.c).a_4;
                k96 fontWeight = spanStyle.c;
                long fontSize = spanStyle.b;
                h86 fontFamily = spanStyle.f;
                // The index returned by d is handed to c in the finally block, so c runs for every
                // segment even if b throws, and each segment's style closes before the next one
                // opens.
                int pushStyle = builder.d(new SpanStyle(color, fontSize, fontWeight, null, null, fontFamily, null, 0L, null,
                        null, null, 0L, null, null, 65496));
                try {
                    builder.b(text);
                    Unit unit = Unit.a;
                } finally {
                    builder.c(pushStyle);
                }
            }
            // The last int keeps 0x180 and moves the maxLines slot from bits 4 to 6 up by 9 into
            // 0xe000; for instance maxLines state 0x20 becomes 0x4000.
            dbi.c(builder.e(), null, 0L, 0L, 0L, null, 0L, 2, false, maxLines, 0, null, null, null,
                    startRestartGroup, 0, 0x180 | flags << 9 & 0xe000, 503806);
            // Setting overflow to 2 here means the restart object receives 2 after a build, while
            // the skipping branch passes on the caller's value.
            overflow = 2;
        } else {
            startRestartGroup.B();
        }
        ScopeUpdateScope scope = startRestartGroup.W();
        // The restart object gets the original changed and $default rather than the computed
        // flags, together with maxLines as possibly defaulted above.
        if (scope != null) {
            // Runs this function again when the scope recomposes
            scope.d = new AnnotatedTextUpdate(ranges, maxLines, overflow, changed, $default);
        }
    }

    /**
     * Each pair gives only a segment's text and color, while textStyle, maxLines and overflow
     * apply to the whole string; $default bits 4 and 8 mark maxLines and overflow as not supplied.
     */
    public static final void ColoredText(Pair<String, Color>[] stringPairs,
                                         TextStyle textStyle,
                                         int maxLines,
                                         int overflow,
                                         Composer composer,
                                         int changed,
                                         int $default) {
        byte[] encodedFirst = {};
        decodeBytes(encodedFirst, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedFirst, charset).intern();
        byte[] encodedSecond = {};
        decodeBytes(encodedSecond, new byte[]{});
        new String(encodedSecond, charset).intern();
        ComposerImpl startRestartGroup = composer.h(-1082154162);
        byte[] encodedThird = {};
        decodeBytes(encodedThird, new byte[]{});
        new String(encodedThird, charset).intern();
        // textStyle is always checked with J, which fills its slot with 32 or 16, whereas maxLines
        // and overflow are checked only when the caller left their slots (0x180 and 0xc00) at
        // zero.
        int dirty = (startRestartGroup.J(textStyle) ? 32 : 16) | changed;
        int maxLinesDefault = $default & 4;
        if (maxLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startRestartGroup.d(maxLines) ? 256 : 128;
        }
        int overflowDefault = $default & 8;
        if (overflowDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.d(overflow) ? 2048 : 1024;
        }
        startRestartGroup.y(-568063240, stringPairs.length);
        boolean sizeChanged = startRestartGroup.d(stringPairs.length);
        int index = 0;
        int flags = dirty | (sizeChanged ? 4 : 0);
        for (Pair<String, Color> stringPair : stringPairs) {
            flags |= startRestartGroup.J(stringPair) ? 4 : 0;
        }
        startRestartGroup.U(false);
        if ((flags & 0xe) == 0) {
            flags |= 2;
        }
        // The mask 0x493 adds the overflow bit 0x400; the result is false only for 0x492, that is,
        // array state 2 and the lower value (16, 128 or 1024) in each of the other three slots.
        if (startRestartGroup.o(flags & 1, (flags & 0x493) != 1170)) {
            if (maxLinesDefault != 0) {
                maxLines = Integer.MAX_VALUE;
            }
            if (overflowDefault != 0) {
                // A missing overflow becomes 2, the same value StyledText always uses.
                overflow = 2;
            }
            AnnotatedString.b builder = new AnnotatedString.b();
            int length = stringPairs.length;
            for (; index < length; index++) {
                Pair stringPair = stringPairs[index];
                String text = (String) stringPair.a;
                long color = ((Color) stringPair.b).a;
                // Only the segment color is set in its SpanStyle; every other argument is null or
                // zero.
                int pushStyle = builder.d(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65534));
                try {
                    builder.b(text);
                    Unit unit = Unit.a;
                } finally {
                    builder.c(pushStyle);
                }
            }
            // The last int moves overflow (bits 10 to 12) down by 3 into 0x380, maxLines (bits 7
            // to 9) up by 6 into 0xe000, and textStyle (bits 4 to 6) up by 21 into 0xe000000; for
            // example textStyle 0x20 becomes 0x4000000.
            dbi.c(builder.e(), null, 0L, 0L, 0L, null, 0L, overflow, false, maxLines, 0, null, null, textStyle,
                    startRestartGroup, 0,
                    flags >> 3 & 0x380 | flags << 6 & 0xe000 | flags << 21 & 0xe000000, 241662);
        } else {
            startRestartGroup.B();
        }
        ScopeUpdateScope scope = startRestartGroup.W();
        if (scope != null) {
            // Runs this function again when the scope recomposes
            scope.d = new StyledTextUpdate(stringPairs, textStyle, maxLines, overflow, changed, $default);
        }
    }

    /**
     * Each pair is a text and an optional link: segments with a null link are drawn in color, and
     * the others in linkColor with a click annotation that reaches onLinkClick through a
     * remembered listener; $default bit 0x80 marks modifier as not supplied.
     */
    public static final void LinkedText(Pair<String, String>[] stringPairs,
                                        TextStyle textStyle,
                                        long color,
                                        long linkColor,
                                        Function1<? super String, Unit> onLinkClick,
                                        int maxLines,
                                        int overflow,
                                        TextAlign modifier,
                                        Composer composer,
                                        int changed,
                                        int $default) {
        byte[] encodedFirst = {};
        decodeBytes(encodedFirst, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encodedFirst, charset).intern();
        byte[] encodedSecond = {};
        decodeBytes(encodedSecond, new byte[]{});
        new String(encodedSecond, charset).intern();
        byte[] encodedThird = {};
        decodeBytes(encodedThird, new byte[]{});
        // The third decoded string, onLinkClick, the composer and the key go to
        // ComposeOutlines.startCheckedGroup, whose result serves as the composer for the rest of
        // the call.
        ComposerImpl startRestartGroup = ComposeOutlines.startCheckedGroup(new String(encodedThird, charset), onLinkClick,
                composer, 1964031679);
        byte[] encodedFourth = {};
        decodeBytes(encodedFourth, new byte[]{});
        new String(encodedFourth, charset).intern();
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (startRestartGroup.J(textStyle) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // color and linkColor are never examined: when the caller left their slots at zero, they
        // get the fixed values 0x80 and 0x400.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            // onLinkClick is checked with v rather than J, giving 16384 or 8192 in slot 0xe000;
            // the listener code below tests for exactly 16384.
            dirty |= startRestartGroup.v(onLinkClick) ? 16384 : 8192;
        }
        // 0x1b0000 fills the maxLines and overflow slots (0x30000 and 0x180000) without any check,
        // so both always show their lower state in the mask test.
        int withDefaults = 0x1b0000 | dirty;
        int modifierDefault = $default & 0x80;
        TextAlign modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier fills its slot with 0xc00000; otherwise J puts 0x800000 or
            // 0x400000 there.
            withDefaults = 0xdb0000 | dirty;
            modifier2 = modifier;
        } else if ((0xc00000 & changed) == 0) {
            modifier2 = modifier;
            withDefaults |= startRestartGroup.J(modifier) ? 8388608 : 4194304;
        } else {
            modifier2 = modifier;
        }
        startRestartGroup.y(1943801637, stringPairs.length);
        int flags = withDefaults | (startRestartGroup.d(stringPairs.length) ? 4 : 0);
        for (Pair<String, String> stringPair : stringPairs) {
            flags |= startRestartGroup.J(stringPair) ? 4 : 0;
        }
        startRestartGroup.U(false);
        if ((flags & 0xe) == 0) {
            flags |= 2;
        }
        // The mask 0x492493 tests bit 0 and the low bit of each of the eight 3-bit slots; o gets
        // false only for 0x492492, that is, every argument in its lower state and array state 2.
        if (startRestartGroup.o(flags & 1, (0x492493 & flags) != 4793490)) {
            startRestartGroup.v0();
            int resolvedFlags;
            // When bit 0 of changed is set and c0 returns false, the caller's values are kept;
            // otherwise color and linkColor come from AppColors, overflow becomes 2 and maxLines
            // Integer.MAX_VALUE, and modifier2 becomes null only if its default bit is set.
            if ((changed & 1) != 0 && !startRestartGroup.c0()) {
                startRestartGroup.B();
                // Clearing 0x1f80 removes the color and linkColor slots (0x380 and 0x1c00), so
                // their fixed bits never reach the flags passed on.
                resolvedFlags = flags & ~0x1f80;
            } else {
                color = AppColors.text;
                linkColor = AppColors.link;
                resolvedFlags = flags & ~0x1f80;
                overflow = 2;
                maxLines = Integer.MAX_VALUE;
                if (modifierDefault != 0) {
                    modifier2 = null;
                }
            }
            startRestartGroup.V();
            // Each K is matched by a U(false) on the same path: the null-link branch closes its
            // group at once, the link branch does so after its span, and the two outer groups
            // close after the loop and after e.
            startRestartGroup.K(1943813685);
            AnnotatedString.b builder = new AnnotatedString.b();
            startRestartGroup.K(1943814919);
            for (Pair next : stringPairs) {
                String text = (String) next.a;
                String link = (String) next.b;
                if (link == null) {
                    startRestartGroup.K(-1661750531);
                    startRestartGroup.U(false);
                    int pushStyle = builder.d(new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null,
                            0L, null, null, 65534));
                    try {
                        builder.b(text);
                        Unit unit = Unit.a;
                    } finally {
                        builder.c(pushStyle);
                    }
                } else {
                    startRestartGroup.K(-1661597329);
                    byte[] encodedFifth = {};
                    decodeBytes(encodedFifth, new byte[]{});
                    Charset linkCharset = StandardCharsets.UTF_8;
                    new String(encodedFifth, linkCharset).intern();
                    byte[] encodedSixth = {};
                    decodeBytes(encodedSixth, new byte[]{});
                    new String(encodedSixth, linkCharset).intern();
                    // A new LinkClickListener is built and stored with p when the onLinkClick slot
                    // read 16384 or when u returns Composer.a.a; otherwise the stored object from
                    // u is reused.
                    int callbackChanged = (resolvedFlags & 0xe000) == 16384 ? 1 : 0;
                    Object remembered = startRestartGroup.u();
                    if (callbackChanged != 0 || remembered == Composer.a.a) {
                        remembered = new LinkClickListener(onLinkClick);
                        startRestartGroup.p(remembered);
                    }
                    i59 listener = (i59) remembered;
                    SpanStyle linkStyle = new SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65534);
                    tbi linkStyles = new tbi(linkStyle, 14);
                    h59.b annotation = new h59.b(link, linkStyles, listener);
                    // The range starts at the builder's current text length and is added to both b
                    // and c; its index in b (size minus one) is what the finally block hands to c
                    // once the text is appended.
                    int start = builder.a.length();
                    AnnotatedString.b.a range = new AnnotatedString.b.a<>(annotation, start, 0, 12);
                    ArrayList ranges = builder.b;
                    ranges.add(range);
                    builder.c.add(range);
                    int rangeIndex = ranges.size() - 1;
                    try {
                        builder.b(text);
                        Unit unit = Unit.a;
                    } finally {
                        builder.c(rangeIndex);
                    }
                    startRestartGroup.U(false);
                }
            }
            startRestartGroup.U(false);
            AnnotatedString annotated = builder.e();
            startRestartGroup.U(false);
            // The last int moves modifier (bits 22 to 24) into 0xe, overflow (bits 19 to 21) into
            // 0x380, maxLines (bits 16 to 18) into 0xe000 and textStyle (bits 4 to 6) into
            // 0xe000000; for example the fixed overflow bits 0x180000 become 0x180.
            dbi.c(annotated, null, 0L, 0L, 0L, modifier2, 0L, overflow, false, maxLines, 0, null, null, textStyle,
                    startRestartGroup, 0,
                    resolvedFlags >> 21 & 0xe | resolvedFlags >> 12 & 0x380 | resolvedFlags >> 3 & 0xe000
                            | resolvedFlags << 21 & 0xe000000,
                    240638);
        } else {
            startRestartGroup.B();
        }
        ScopeUpdateScope scope = startRestartGroup.W();
        // The restart object gets the values as resolved above, modifier2 included, together with
        // the original changed and $default.
        if (scope != null) {
            // Runs this function again when the scope recomposes
            scope.d = new ClickableTextUpdate(stringPairs, textStyle, color, linkColor, onLinkClick, maxLines,
                    overflow, modifier2, changed, $default);
        }
    }

    // Transforms the first array in place using the second; the control flow is flattened into a state machine.
    public static void decodeBytes(byte[] $this$decodeBytes, byte[] key) {
        byte[] source = $this$decodeBytes;
        byte[] keyBytes = null;
        // Each pass derives the switch selector from state and resets state to 145880015 before
        // the case runs; a case that breaks out of the switch sets state to -518432968 below,
        // default sets 196573321, and only case -625567707 returns.
        int state = -894652659;
        int offset = 0;
        int position = 0;
        int tail = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + high - (shifted & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            state = 145880015;
            int flag = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // This case writes into keyBytes, which is the caller's key array, so the
                        // key changes as well as the data.
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int inverted = ~negOffset;
                        int index = (length | negOffset) - (0x23ed3929 & inverted & length)
                                + ((negOffset | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int lengthAgain = target.length;
                        byte next = keyBytes[(lengthAgain ^ inverted) + (negOffset | lengthAgain) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2)
                                - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // When position is a multiple of 4, topIndex is position + 3 and
                        // upperIndex is position + 2; together with lowerIndex and position, they
                        // name the four bytes read from both arrays and written back below.
                        int topIndex = position - 1 - (position | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[topIndex];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int upperIndex = position + 3 + (-1 - position | 0xfffffffd);
                        int keyUpper = keyBytes[upperIndex] & 0xff;
                        int keyUpperShifted = keyUpper * (~keyUpper & 0x10000);
                        int keyPartial = ~((keyTopShifted | (0x45bca602 | ~keyUpperShifted))
                                - (keyUpperShifted & 0x45bca602 | keyTopShifted));
                        int lowerIndex = ArrayIndexSum.compute(0x29123d34 & position, position, 1,
                                0x29123d35 & position);
                        int keyLower = keyBytes[lowerIndex] & 0xff;
                        int keyMerged = (~keyPartial & keyLower * (~keyLower & 0x100)) + keyPartial;
                        int keyWord = keyMerged - 1 - (~(keyBytes[position] & 0xff) | keyMerged);
                        byte dataTop = (byte) target[topIndex];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataUpper = target[upperIndex] & 0xff;
                        int dataUpperShifted = dataUpper * (~dataUpper & 0x10000);
                        int dataPartial = ~((dataTopShifted | (~dataUpperShifted | 0xe56f6087))
                                - (dataUpperShifted & 0xe56f6087 | dataTopShifted));
                        int dataLower = target[lowerIndex] & 0xff;
                        int dataLowerShifted = dataLower * (~dataLower & 0x100);
                        int dataLowest = target[position] & 0xff;
                        int dataWord = (dataLowerShifted + dataPartial - (dataLowerShifted & dataPartial) & ~dataLowest)
                                + dataLowest;
                        double keyWordValue = keyWord;
                        // Every comparison with Double.NaN is false, so the conditional yields 1,
                        // 1 >>> 31 is 0, and the shift leaves keyWord unchanged.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1
                                : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // combined is shiftedKey XOR dataWord, since a + b - 2(a & b) equals a ^
                        // b.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        // The result is stored least significant byte first, into position,
                        // lowerIndex, upperIndex and topIndex in turn.
                        target[position] = (byte) result;
                        target[lowerIndex] = (byte) (result >>> 8);
                        target[upperIndex] = (byte) (result >>> 16);
                        target[topIndex] = (byte) (result >>> 24);
                        // (position ^ 4) + (position & 4) * 2 equals position + 4, and limit is
                        // length minus length % 4; for a 10-byte array, words start at 0 and 4,
                        // and more is 0 once position reaches 8.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = position;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                case 172635213:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // The key byte is read at length - tail; because both NaN comparisons are
                        // false, the test below never holds, and state always becomes -34715366.
                        double value = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // offset starts at tail and is counted down by the byte-wise case.
                        offset = tail;
                        continue;
                    }
                case 614184219:
                    {
                        // Data and key bytes are both read at length - offset, and the byte
                        // written is their XOR, since (k + d) - 2(k & d) equals k ^ d;
                        // ArrayIndexHelper.wrap picks the index that is written.
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int offsetSum = ArrayIndexOffset.compute(negOffset, length);
                        int lengthAgain = target.length;
                        byte dataByte = target[(lengthAgain ^ negOffset) + (lengthAgain & negOffset) * 2];
                        int lengthOnceMore = target.length;
                        int back = 0 - negOffset;
                        byte keyByte = keyBytes[(~back & lengthOnceMore) * 2 - (lengthOnceMore ^ back)];
                        target[ArrayIndexHelper.wrap(length & 2 | offsetSum, negOffset * 3)] =
                                (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                        - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so the sum equals offset - 1;
                        // below is 1 once offset is under 2, and that selects a different next
                        // state.
                        tail = (0xebda5001 | offset) + (0x1425affe | offset);
                        long current = offset;
                        int below = 1 & (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31;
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
                        int length = $this$decodeBytes.length;
                        int remainder = 0 - (0 - $this$decodeBytes.length % 4);
                        // (length ^ r) - (~length & r) * 2 equals length - r, so flag is cleared
                        // when no full 4-byte word exists: a 3-byte array gives 0, a 7-byte array
                        // gives 4.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // keyBytes and target refer to the caller's arrays, so every write lands
                        // in the arrays that were passed in.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tail counts the bytes after the last full word, from 0 to 3, and none is
                        // 1 when it is 0.
                        tail = target.length % 4;
                        long remaining = tail;
                        int none = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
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
