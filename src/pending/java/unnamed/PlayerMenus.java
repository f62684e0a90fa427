/*
 * Draws text clamped to a line limit that lifts to every line once clicked, and builds a
 * single-color styled string for it. showOverflowMenu reads composer slots in a fixed sequence:
 * expanded flag, first text seen, a label from R.string.more, styled-text state, click handler,
 * layout callback. The handler and callback are given the expanded and styled-text states, and
 * basicText draws the styled text with them. When endScope returns a restart scope, a
 * ShowOverflowMenuRestarter holding the arguments is stored on it.
 */
package unnamed;

import android.content.res.Resources;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Composable that shows text cut to a number of lines, followed by a "more" label.
 */
public final class PlayerMenus {

    /**
     * Displays text limited to {@code maxLines}; clicking it expands the text to all lines.
     */
    public static final void showOverflowMenu(
        Modifier modifier,
        String text,
        int maxLines,
        long primaryColor,
        long secondaryColor,
        RuntimeComposer composer,
        int changed,
        int defaults
    ) {
        // textCopy is the caller's reference, used directly when the text slot is first filled.
        String textCopy = text;
        // Each byte array here goes through unscramble, and the interned string made from it is
        // not kept; none of them changes what is drawn.
        byte[] marker = {};
        unscramble(marker, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(marker, charset).intern();
        // getClass throws NullPointerException at once if text is null.
        text.getClass();
        // Each nextSlot call below is matched by position, so adding, removing or reordering a
        // slot read pairs later reads with the wrong stored values.
        ComposerImpl scope = composer.createSubScope(-1621295576);
        byte[] scopeMarker = {};
        unscramble(scopeMarker, new byte[]{});
        new String(scopeMarker, charset).intern();
        // Bit 0 of defaults means the default modifier is wanted; then the modifier bits become 6,
        // otherwise 4 if the modifier reference changed and 2 if not.
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (scope.changedReference(modifier) ? 4 : 2);
        }
        // Text adds 32 if changed, 16 if not. Example: changed 0 with modifier and text unchanged
        // gives 0x2592, and 0x2592 & 0x2493 is 0x2492 (9362), so changedAt gets false. A changed
        // text gives 0x25A2, masked 0x2482, so it gets true.
        int flags = dirty | (scope.changedReference(text) ? 32 : 16) | 0x2580;
        // When changedAt returns false, the body is skipped and only beginBlock runs.
        if (scope.changedAt(flags & 1, (flags & 0x2493) != 9362)) {
            scope.startDefaults();
            // Bit 0 of changed with valid defaults keeps the passed arguments. Otherwise the
            // ColorScheme colors and a limit of 3 replace the caller's colors and maxLines, and
            // the modifier is defaulted when bit 0 of defaults is set.
            if ((changed & 1) != 0 && !scope.defaultsInvalid()) {
                scope.beginBlock();
            } else {
                currentModifier = defaultModifier != 0 ? Modifier.Companion.INSTANCE : currentModifier;
                primaryColor = ColorScheme.defaultPrimary;
                secondaryColor = ColorScheme.defaultSecondary;
                maxLines = 3;
            }
            scope.endDefaults();
            CompositionKey resourcesKey = AndroidCompositionLocals.localResources;
            byte[] resourcesMarker = {};
            unscramble(resourcesMarker, new byte[]{});
            new String(resourcesMarker, charset).intern();
            // Resources come from the localResources composition value and are used only for the
            // label below.
            Resources resources = (Resources) scope.resolveValue(resourcesKey);
            byte[] expandedMarker = {};
            unscramble(expandedMarker, new byte[]{});
            new String(expandedMarker, charset).intern();
            // First slot: the expanded flag, created once as a state holding false.
            Object expandedSlot = scope.nextSlot();
            RuntimeComposer.constants.EmptyMarker empty = RuntimeComposer.constants.empty;
            if (expandedSlot == empty) {
                expandedSlot = StateFactory.create(2, Boolean.FALSE);
                scope.updateValue(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            byte[] textMarker = {};
            unscramble(textMarker, new byte[]{});
            new String(textMarker, charset).intern();
            // Second slot keeps the text from the first composition. Later calls reuse it even if
            // text changes, and it feeds the styled text, click handler and layout callback.
            Object textSlot = scope.nextSlot();
            if (textSlot == empty) {
                scope.updateValue(text);
                textSlot = textCopy;
            }
            String rememberedText = (String) textSlot;
            byte[] moreMarker = {};
            unscramble(moreMarker, new byte[]{});
            new String(moreMarker, charset).intern();
            // Third slot: R.string.more behind an unscrambled prefix, built once, so a later
            // resource change does not rebuild it.
            Object moreSlot = scope.nextSlot();
            if (moreSlot == empty) {
                CharSequence moreLabel = resources.getText(R.string.more);
                byte[] prefixMarker = {};
                unscramble(prefixMarker, new byte[]{});
                moreSlot = new String(prefixMarker, charset).intern() + moreLabel;
                scope.updateValue(moreSlot);
            }
            String moreText = (String) moreSlot;
            byte[] styledMarker = {};
            unscramble(styledMarker, new byte[]{});
            new String(styledMarker, charset).intern();
            // Fourth slot: state holding the styled text, built once from the remembered text in
            // primaryColor.
            Object styledSlot = scope.nextSlot();
            if (styledSlot == empty) {
                styledSlot = StateFactory.create(2, buildStyledText(rememberedText, primaryColor));
                scope.updateValue(styledSlot);
            }
            MutableState styledText = (MutableState) styledSlot;
            byte[] clickMarker = {};
            unscramble(clickMarker, new byte[]{});
            new String(clickMarker, charset).intern();
            // changedLong is called before nextSlot here and for the layout slot; keep that order
            // when editing.
            boolean colorChanged = scope.changedLong(primaryColor);
            Object clickSlot = scope.nextSlot();
            // The click handler is rebuilt when primaryColor changes or on first composition.
            if (colorChanged || clickSlot == empty) {
                clickSlot = new ExpandClickHandler(expanded, rememberedText, primaryColor, styledText);
                scope.updateValue(clickSlot);
            }
            // Wraps the modifier so that clicking the text runs the stored ExpandClickHandler.
            Modifier clickableModifier = ClickModifiers.onClick(currentModifier, false, null, null, (ValueSupplier4) clickSlot, 15);
            AnnotatedString value = (AnnotatedString) styledText.getValue();
            TextStyle baseStyle = Typography.baseStyle;
            TextStyle bodyStyle = Typography.bodyStyle;
            // Expanded lifts the limit to Integer.MAX_VALUE; otherwise maxLines applies, for
            // example 3 when defaults were used.
            int lines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : maxLines;
            byte[] layoutMarker = {};
            unscramble(layoutMarker, new byte[]{});
            new String(layoutMarker, charset).intern();
            // The non-short-circuit | makes both changedLong calls run every time; with || a
            // primaryColor change would skip the secondaryColor check.
            boolean colorsChanged = scope.changedLong(primaryColor) | scope.changedLong(secondaryColor);
            Object layoutSlot = scope.nextSlot();
            // The layout callback is rebuilt when either color changes and gets the remembered
            // text, the label, both colors and the styled-text state.
            if (colorsChanged || layoutSlot == empty) {
                OverflowTextCallback callback = new OverflowTextCallback(rememberedText, moreText, primaryColor, secondaryColor, styledText);
                scope.updateValue(callback);
                layoutSlot = callback;
            }
            BasicTextKt.basicText(value, clickableModifier, 0L, 0L, 0L, null, 0L, 0, false, lines, 0, null,
                    (Function1) layoutSlot, bodyStyle, scope, 0, 0, 114684);
        } else {
            scope.beginBlock();
        }

        // endScope closes the scope opened by createSubScope; when it returns null, no restarter
        // is stored.
        RecomposeScope restartScope = scope.endScope();

        if (restartScope != null) {
            // The restarter captures the values after defaulting, so maxLines and the colors may
            // differ from what the caller passed.
            restartScope.updateBlock = new ShowOverflowMenuRestarter(
                    currentModifier,
                    text,
                    maxLines,
                    primaryColor,
                    secondaryColor,
                    changed,
                    defaults
            );
        }
    }

    /**
     * Builds a styled text that shows the given string in the given color.
     */
    public static final AnnotatedString buildStyledText(
        String text,
        long color
    ) {
        // The list holds one pair, so the loop runs once and one color span covers the whole text.
        AnnotatedString.AnnotatedStringBuilder builder = new AnnotatedString.AnnotatedStringBuilder();
        List<Pair> parts = CollectionUtils.singletonList(new Pair(text, new Color(color)));

        for (Pair part : parts) {
            String partText = (String) part.first;
            long partColor = ((Color) part.second).value;

            // pushStyle returns the index that pop uses to close this span.
            int styleIndex = builder.pushStyle(new SpanStyle(partColor, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534));

            try {
                builder.append(partText);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
        }

        return builder.build();
    }

    /**
     * Transforms {@code data} in place using {@code key}.
     */
    public static void unscramble(byte[] data, byte[] key) {
        // Runs as a loop whose int state is mixed each pass to select a case. Cases set the next
        // state, and only the -1135475043 case returns.
        byte[] source = data;
        byte[] keyBytes = null;
        int offset = 0;
        int position = 0;
        int remainder = 0;
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShift = state >>> 8;
            int mixed = BitMixer.mix(0x26cc2060 & ~stateMix & stateShift, stateShift, stateMix, (stateMix | 0x26cc2060) & stateShift);
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // index is target.length - offset, since (a ^ b) + 2(a & b) equals a + b.
                        // The byte there becomes the wrapped sum of itself and the byte at the
                        // index from BitFolder.
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int index = (length ^ negOffset) + (length & negOffset) * 2;
                        byte current = keyBytes[index];
                        int otherLength = target.length;
                        int back = 0 - negOffset;
                        int union = back | otherLength;
                        byte other = keyBytes[BitFolder.fold(back, union, otherLength ^ back ^ union)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder counts the bytes past the last full group of four; the jump to
                        // -458924450 happens only when it is 0.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Builds an int from four key bytes and one from four data bytes at
                        // wordStart, secondIndex, thirdIndex and position. It combines them and
                        // writes the result back, lowest byte at position and highest at
                        // wordStart.
                        int wordStart = BitMixer.mix(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyTop = (byte) keyBytes[wordStart];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = position - 1;
                        int secondIndex = previous - (position | 0xfffffffd);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x10000);
                        int keyUpper = BitJoiner.join(keySecondShifted, keyHigh, -1 - keySecondShifted | -1 - keyHigh);
                        int thirdIndex = previous - (position | 0xfffffffe);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x100);
                        int keyPartial = keyThirdShifted - 1 - (~keyUpper | keyThirdShifted);
                        int keyLast = keyBytes[position] & 0xff;
                        int keyWord = BitJoiner.join(keyPartial, keyLast, -1 - keyPartial | -1 - keyLast);
                        byte dataTop = (byte) target[wordStart];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataSecond = target[secondIndex] & 0xff;
                        int dataUpper = (dataSecond * (~dataSecond & 0x10000) & ~dataHigh) + dataHigh;
                        int dataThird = target[thirdIndex] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x100);
                        int dataPartial = ~((~dataThirdShifted | 0x3652d953 | dataUpper) - (dataThirdShifted & 0x3652d953 | dataUpper));
                        int dataLast = target[position] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataLast) - (dataPartial & 0x557285b4 | dataLast));
                        double keyWordValue = keyWord;
                        // A comparison with NaN is false both ways, so the expression is 1, the
                        // shift is 0 and keyWord passes through unchanged.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        target[position] = (byte) result;
                        target[thirdIndex] = (byte) (result >>> 8);
                        target[secondIndex] = (byte) (result >>> 16);
                        target[wordStart] = (byte) (result >>> 24);
                        // position grows by 4, since (a ^ 4) + 2(a & 4) equals a + 4.
                        position = (position ^ 4) + (position & 4) * 2;
                        int targetLength = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long positionValue = position;
                        long limit = IntCombiner.combine(targetLength & 2 | IntMasker.mask(negRemainder, targetLength), negRemainder * 3);
                        int below = (positionValue < limit ? -1 : positionValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Since (a ^ ~b) + 2(a | b) + 1 equals a + b, this tests data.length -
                        // data.length % 4 <= 0. A 3-byte array gives 0, so flag becomes 0 and
                        // state becomes -169475207.
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((dataLength ^ ~negRemainder) + (dataLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // target is the caller's data array and keyBytes the caller's key, so
                        // writes below change both in place.
                        keyBytes = key;
                        target = source;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int back = 0 - negOffset;
                        int lengthA = target.length;
                        // All three indices equal target.length - offset, and k - t + 2(~k & t)
                        // equals k ^ t, so the byte becomes the XOR of key and data bytes. For
                        // example, 0x0F with 0x05 stores 0x0A.
                        byte targetByte = target[(lengthA | negOffset) * 2 - (lengthA ^ negOffset)];
                        int lengthB = target.length;
                        byte keyByte = keyBytes[(negOffset ^ lengthB) + (lengthB & negOffset) * 2];
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) targetByte)
                                + (byte) ((byte) (~keyByte & targetByte) * 2));
                        remainder = IntStepper.step(offset, ~offset * 2);
                        long offsetValue = offset;
                        // While offset is below 2 the loop goes to -458924450; otherwise it goes
                        // to -365117735.
                        if (((offsetValue < 2L ? -1 : offsetValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // Comparing with NaN is false both ways, so flag stays 1 and state always
                        // becomes -746753280.
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        offset = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // A case that breaks instead of continuing or returning resets state here.
            state = -365117735;
        }
    }
}
