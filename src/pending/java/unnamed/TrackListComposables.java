/*
 * Builds a Compose text that is cut to a line limit and opens up to every line when clicked, plus
 * a helper that builds a one-color AnnotatedString and a routine that rewrites a byte array in
 * place. expandableText keeps the expanded flag, the text, the label, the styled text and two
 * callbacks in remembered slots, then passes them to TextViews.text. buildStyledText supplies the
 * first styled value. mixBytes runs before each remembered step.
 */
package unnamed;

import android.content.res.Resources;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;

public final class TrackListComposables {
    // Text with a trailing label; clicking it switches between maxLines and all lines.
    public static final void expandableText(Modifier modifier, String text, int maxLines, long textColor, long moreColor, Composer composer, int changed, int defaults) {
        // Keeps the caller's text so that it can fill the remembered-text slot when that slot is
        // first created below.
        String initialText = text;
        byte[] infoStart = {};
        mixBytes(infoStart, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(infoStart, charset).intern();
        // Opens a restartable group under a fixed key. Every path reaches endGroup below, and
        // groups must close in the order they opened or the slot table falls out of step.
        ComposerState state = composer.startGroup(-1621295576);
        byte[] infoGroup = {};
        mixBytes(infoGroup, new byte[]{});
        new String(infoGroup, charset).intern();
        // Bit 0 of defaults means the caller left out the modifier.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier current;
        if (modifierDefault != 0) {
            // With the default modifier the parameter is marked static (6), so it never forces a
            // rerun; otherwise 4 or 2 records whether it differs from the stored value.
            dirty = changed | 6;
            current = modifier;
        } else {
            current = modifier;
            dirty = changed | (state.changed(modifier) ? 4 : 2);
        }
        // 32 or 16 do the same for text, and 0x2580 fills in fixed states for the other
        // parameters. For example, modifier and text both unchanged give 0x2592, which masked by
        // 0x2493 is 0x2492 (9362), so the body may be skipped. A changed text gives 0x25A2, which
        // masks to 0x2482, so the body runs.
        int dirtyAll = dirty | (state.changed(text) ? 32 : 16) | 0x2580;
        // The body runs when bit 0 forces it or when any tracked parameter is not the same as last
        // time; otherwise skipGroup below keeps the previous output.
        if (state.shouldRun(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            state.startDefaults();
            // When bit 0 of changed is set and the stored defaults are still valid, the defaults
            // group is skipped. Otherwise the modifier default and the color and line values below
            // are assigned.
            if ((changed & 1) != 0 && !state.defaultsInvalid()) {
                state.skipGroup();
            } else {
                current = modifierDefault != 0 ? Modifier.Companion.INSTANCE : current;
                textColor = ColorPalette.BODY;
                moreColor = ColorPalette.HIGHLIGHT;
                maxLines = 3;
            }
            state.endDefaults();
            LocalKey resourcesKey = Locals.RESOURCES;
            byte[] infoResources = {};
            mixBytes(infoResources, new byte[]{});
            new String(infoResources, charset).intern();
            // Reads Resources from the Locals.RESOURCES composition local. They are used only when
            // the label slot is first filled.
            Resources resources = (Resources) state.consume(resourcesKey);
            byte[] infoExpanded = {};
            mixBytes(infoExpanded, new byte[]{});
            new String(infoExpanded, charset).intern();
            // Slots are read by position: each remembered call returns the next stored value, or
            // EMPTY on first composition. The number and order of remembered and store calls must
            // therefore be the same on every run.
            Object expandedSlot = state.remembered();
            Composer.Defaults.Empty empty = Composer.Defaults.EMPTY;
            if (expandedSlot == empty) {
                // The expanded flag starts as false and lasts across recompositions because it
                // lives in this slot.
                expandedSlot = StateFactory.mutableState(2, Boolean.FALSE);
                state.store(expandedSlot);
            }
            MutableState expanded = (MutableState) expandedSlot;
            byte[] infoText = {};
            mixBytes(infoText, new byte[]{});
            new String(infoText, charset).intern();
            // Only the first text is stored. Later calls with a different text keep using the
            // stored one, because nothing resets this slot when text changes.
            Object textSlot = state.remembered();
            if (textSlot == empty) {
                state.store(text);
                textSlot = initialText;
            }
            String rememberedText = (String) textSlot;
            byte[] infoMore = {};
            mixBytes(infoMore, new byte[]{});
            new String(infoMore, charset).intern();
            Object moreSlot = state.remembered();
            if (moreSlot == empty) {
                // The label is built once: the R.string.more resource text is appended after the
                // string made from morePrefix. Later changes to the resources do not rebuild it.
                CharSequence more = resources.getText(R.string.more);
                byte[] morePrefix = {};
                mixBytes(morePrefix, new byte[]{});
                moreSlot = new String(morePrefix, charset).intern() + more;
                state.store(moreSlot);
            }
            String moreText = (String) moreSlot;
            byte[] infoStyled = {};
            mixBytes(infoStyled, new byte[]{});
            new String(infoStyled, charset).intern();
            Object styledSlot = state.remembered();
            if (styledSlot == empty) {
                // The styled text is a mutable state, so a new value set through it reaches the
                // text without rebuilding this slot. Its first value is built from the remembered
                // text and the current textColor.
                styledSlot = StateFactory.mutableState(2, buildStyledText(rememberedText, textColor));
                state.store(styledSlot);
            }
            MutableState styledText = (MutableState) styledSlot;
            byte[] infoClick = {};
            mixBytes(infoClick, new byte[]{});
            new String(infoClick, charset).intern();
            // The click action is rebuilt whenever textColor differs from the value changedLong
            // stored, so it never holds an old color.
            boolean colorChanged = state.changedLong(textColor);
            Object clickSlot = state.remembered();
            if (colorChanged || clickSlot == empty) {
                clickSlot = new ExpandClickAction(expanded, rememberedText, textColor, styledText);
                state.store(clickSlot);
            }
            // clickSlot is cast to Callback0, so whatever is stored in that slot, here
            // ExpandClickAction, must implement that type.
            Modifier clickableModifier = Clickables.clickable(current, false, null, null, (Callback0) clickSlot, 15);
            AnnotatedString value = (AnnotatedString) styledText.getValue();
            TextStyleSpec defaultStyle = TextStyles.DEFAULT;
            TextStyleSpec bodyStyle = TextStyles.BODY;
            // Expanded text shows every line by using Integer.MAX_VALUE; collapsed text uses
            // maxLines, which is 3 whenever the defaults branch ran.
            int lines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : maxLines;
            byte[] infoLayout = {};
            mixBytes(infoLayout, new byte[]{});
            new String(infoLayout, charset).intern();
            // The non-short-circuit | makes both changedLong calls run every time. Each call reads
            // and updates its own slot, and skipping one would shift every later slot.
            boolean colorsChanged = state.changedLong(textColor) | state.changedLong(moreColor);
            Object layoutSlot = state.remembered();
            if (colorsChanged || layoutSlot == empty) {
                // The layout callback is rebuilt when either color changes, and it receives the
                // same styledText state as the click action.
                MoreSuffixLayout layout = new MoreSuffixLayout(rememberedText, moreText, textColor, moreColor, styledText);
                state.store(layout);
                layoutSlot = layout;
            }
            // Draws the current styled value with the clickable modifier, the line limit, the
            // layout callback and the body style; the other arguments are fixed values.
            TextViews.text(value, clickableModifier, 0L, 0L, 0L, null, 0L, 0, false, lines, 0, null, (Callback1) layoutSlot, bodyStyle, state, 0, 0, 114684);
        } else {
            // No tracked input changed, so the group's previous content is kept.
            state.skipGroup();
        }
        // endGroup returns a scope only when this group can restart. The block stored there holds
        // the resolved modifier together with the original arguments and flags.
        ScopeUpdateScope scope = state.endGroup();
        if (scope != null) {
            scope.block = new ExpandableTextRestart(current, text, maxLines, textColor, moreColor, changed, defaults);
        }
    }

    public static final AnnotatedString buildStyledText(String text, long color) {
        // Each (text, color) pair adds its text inside a span whose first argument is the pair's
        // color; here the list holds exactly one pair.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        for (ColorSpanPair colorSpanPair : CollectionUtils2.listOf(new ColorSpanPair<>(text, new Color(color)))) {
            String segment = (String) colorSpanPair.first;
            long segmentColor = ((Color) colorSpanPair.second).value;
            int styleIndex = builder.pushStyle(new SpanStyleData(segmentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            // Calling pop in finally keeps every push matched by a pop even if append throws, so
            // the builder never keeps an open style.
            try {
                builder.append(segment);
            } finally {
                builder.pop(styleIndex);
            }
        }
        return builder.build();
    }

    // Rewrites data in place using key; the order of steps is driven by an opaque state machine.
    public static void mixBytes(byte[] data, byte[] key) {
        // Progress is kept in locals: pos walks through whole four-byte words, while tail and
        // offset index the trailing bytes. target and keyBytes stay null until the setup case sets
        // them from the arguments.
        byte[] input = data;
        byte[] keyBytes = null;
        int offset = 0;
        int pos = 0;
        int tail = 0;
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            // Each pass runs state through masks and shifts to get the switch selector. Each case
            // sets the state for the next pass, and a case that breaks, or a selector with no
            // case, ends in the reset after the switch.
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitBlend.blend(0x26cc2060 & ~low & shifted, shifted, low, (low | 0x26cc2060) & shifted);
            int folded = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            int next = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Works on the byte at length minus offset. The key bytes there and at a
                        // position from IndexMath2 are combined and written back into keyBytes, so
                        // this case changes the key array, not data.
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int index = (length ^ negOffset) + (length & negOffset) * 2;
                        byte currentByte = keyBytes[index];
                        int size = target.length;
                        int back = 0 - negOffset;
                        int combined = back | size;
                        byte otherByte = keyBytes[IndexMath2.resolve(back, combined, size ^ back ^ combined)];
                        keyBytes[index] = (byte) ((byte) ((byte) (otherByte | currentByte) * 2) - (byte) (otherByte ^ currentByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // tail counts the bytes past the last whole word, and the next state
                        // depends on whether that count is zero.
                        tail = target.length % 4;
                        long remainder = tail;
                        if (((remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Handles one whole word: four bytes from pos in both key and data are
                        // packed into 32-bit values, combined, and written back over the same four
                        // data bytes, with the lowest byte at pos.
                        int base = BitBlend.blend(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        // key is read at the same indices as data, so it must be at least as long
                        // as data or the indexing throws.
                        byte keyHigh = (byte) keyBytes[base];
                        int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int prev = pos - 1;
                        int second = prev - (pos | 0xfffffffd);
                        int keyByte2 = keyBytes[second] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyAcc = BitMerge.merge(keyPart2, keyTop, -1 - keyPart2 | -1 - keyTop);
                        int third = prev - (pos | 0xfffffffe);
                        int keyByte3 = keyBytes[third] & 0xff;
                        int keyPart3 = keyByte3 * (~keyByte3 & 0x100);
                        int keyAcc2 = keyPart3 - 1 - (~keyAcc | keyPart3);
                        int keyByte4 = keyBytes[pos] & 0xff;
                        int keyWord = BitMerge.merge(keyAcc2, keyByte4, -1 - keyAcc2 | -1 - keyByte4);
                        byte dataHigh = (byte) target[base];
                        int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[second] & 0xff;
                        int dataAcc = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTop) + dataTop;
                        int dataByte3 = target[third] & 0xff;
                        int dataPart3 = dataByte3 * (~dataByte3 & 0x100);
                        int dataAcc2 = ~((~dataPart3 | 0x3652d953 | dataAcc) - (dataPart3 & 0x3652d953 | dataAcc));
                        int dataByte4 = target[pos] & 0xff;
                        int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte4) - (dataAcc2 & 0x557285b4 | dataByte4));
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                        target[pos] = (byte) word;
                        target[third] = (byte) (word >>> 8);
                        target[second] = (byte) (word >>> 16);
                        target[base] = (byte) (word >>> 24);
                        // Adds 4 to pos. The word loop goes on while pos is below the limit from
                        // RangeMath; after that, control moves to the next state.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long position = pos;
                        long limit = RangeMath.limit(length & 2 | MaskMath.apply(negTail, length), negTail * 3);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            next = -365117735;
                        }
                        if (more != 0) {
                            state = next;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // length plus negTail is length minus length % 4, the number of bytes in
                        // whole words; for example, a length of 10 gives 8. When that is zero or
                        // less, as for data shorter than four bytes, a different next state is
                        // chosen.
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            next = -365117735;
                        }
                        if (flag != 0) {
                            state = next;
                        } else {
                            state = -169475207;
                        }
                        // The other cases dereference keyBytes and target, which stay null until
                        // this case sets them.
                        keyBytes = key;
                        target = input;
                        pos = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = target.length;
                        int negOffset = 0 - offset;
                        int back = 0 - negOffset;
                        int size = target.length;
                        // Replaces the data byte at length minus offset with a value that combines
                        // it with the key byte at the same index.
                        byte dataByte = target[(size | negOffset) * 2 - (size ^ negOffset)];
                        int keySize = target.length;
                        byte keyByte = keyBytes[(negOffset ^ keySize) + (keySize & negOffset) * 2];
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // tail is recomputed from offset through ValueSupplier3, and comparing
                        // offset with 2 picks the next state.
                        tail = ValueSupplier3.combine(offset, ~offset * 2);
                        long count = offset;
                        if (((count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                case 961838909:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Reads a key byte near the end of the array at an index built from length
                        // and tail, then copies tail into offset for the single-byte cases.
                        double marker = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((marker < Double.NaN ? -1 : marker == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        offset = tail;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break or an unmatched selector; it resets state before the next
            // pass.
            state = -365117735;
        }
    }
}
