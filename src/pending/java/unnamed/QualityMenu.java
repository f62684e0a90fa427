/*
 * Builds Compose UI for choosing among RequestContext entries. QualityLabel draws one fixed-size
 * rounded box whose text is the entry's handle height plus a suffix, with its fill tracking
 * enabled and its border tracking selected. QualityList draws a full-width column holding a title,
 * a small spacer and a lazy list whose content lambda is a remembered QualityListContent built
 * from the items, the current entry, the enabled flag and the onSelect callback. Both composables
 * follow the same composer protocol: open a restart group, fold argument changes into a dirty
 * mask, then either emit a layout node or skip, and finally register a restart lambda with the
 * same arguments so the runtime can recompose that call on its own. decodeBytes rewrites a byte
 * array in place with a key, and both composables turn its output into strings.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;

public final class QualityMenu {
    /**
     * Needs a non-null requestContext, because its handle field is read without a check.
     */
    public static final void QualityLabel(Modifier modifier, boolean enabled, RequestContext requestContext, boolean selected, Composer composer, int changed) {
        // The group opened here must be closed by endRestartGroup, which is why that call sits
        // after the if/else and runs on both the execute and skip paths.
        ComposerImpl $composer = composer.startRestartGroup(-852166834);
        byte[] input = {};
        decodeBytes(input, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(input, charset).intern();
        // Each argument takes its own pair of bits: the higher bit means it changed, the lower bit
        // means it is unchanged. If only modifier changed, the mask is 4|16|128|1024 = 1172, and
        // 1172 & 0x493 = 1168.
        int dirty = changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changed(enabled) ? 32 : 16) | ($composer.changedInstance(requestContext) ? 256 : 128) | ($composer.changed(selected) ? 2048 : 1024);
        // The value 1170 is what the mask gives when every argument reports unchanged and bit 0 is
        // clear, so a mismatch means some argument changed. When shouldExecute returns false, the
        // previous output is kept through skipToGroupEnd.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Fixes the box at 80 by 27 and clips it to radius-4 corners before filling it, so the
            // background stays inside the rounded shape. The fill depends only on enabled.
            Modifier background = BackgroundModifiers.background(CornerModifiers.clipRounded($composer, 4.0F, SizeModifiers.height(SizeModifiers.width(modifier, 80.0F), 27.0F)), enabled ? AppColors.enabledBackground : AppColors.disabledBackground, 2);
            AppTheme.current($composer).getClass();
            long borderColor;
            // Only the selected label gets a visible 2-wide border. Unselected labels still apply
            // a transparent border, so the modifier chain has the same shape in both states.
            if (selected) {
                borderColor = AppColors.selectedBorder;
            } else {
                int defaultKey = ColorValue.defaultKey;
                borderColor = ColorValue.transparent;
            }
            Modifier bordered = BorderModifiers.border(background, 2.0F, borderColor, CornerShapes.rounded($composer, 4.0F));
            byte[] input1 = {};
            decodeBytes(input1, new byte[]{});
            new String(input1, charset).intern();
            // The box centers its single child, the label text.
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.center, false);
            byte[] input2 = {};
            decodeBytes(input2, new byte[]{});
            int keyHash = BoxKeys.compositeKeyHash(new String(input2, charset), $composer);
            CompositionLocalMap localMap = $composer.currentCompositionLocals();
            Modifier materialized = ModifierMaterializer.materialize($composer, bordered);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            byte[] input3 = {};
            decodeBytes(input3, new byte[]{});
            new String(input3, charset).intern();
            // No node can be emitted without an applier. throw null is reached only if
            // invalidApplier returns, and it then raises a NullPointerException.
            if ($composer.applier == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On the first composition inserting is true and a fresh layout node is created. Later
            // passes reuse the node already in the slot table.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            // The policy, locals, key hash and modifier are written only after createNode or
            // useNode, so they land on the node that is current.
            NodeSetup.setPolicyAndLocals(nodeCompanion, $composer, measurePolicy, $composer, localMap);
            NodeKeys.setCompositeKeyHash(nodeCompanion, $composer, keyHash, $composer);
            NodeUtils.setValue($composer, ComposeUiNode.Companion.setModifier, materialized);
            byte[] input4 = {};
            decodeBytes(input4, new byte[]{});
            new String(input4, charset).intern();
            byte[] input5 = {};
            decodeBytes(input5, new byte[]{});
            new String(input5, charset).intern();
            QualityHandle handle = requestContext.handle;
            Object height;
            // The assignment inside the condition runs only when handle is non-null. A null handle
            // or a null height both fall back to an empty string.
            if (handle == null || (height = handle.getHeightInPx()) == null) {
                height = "";
            }
            byte[] input6 = {-113};
            decodeBytes(input6, new byte[]{});
            String suffix = new String(input6, charset).intern();
            // A height of 720 gives the text "720" followed by the decoded suffix, and a missing
            // height gives the suffix alone.
            String label = height + suffix;
            TextStyle bodyStyle = Typography.body;
            TextStyle labelStyle = Typography.label;
            Texts.text(label, null, AppColors.labelText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, $composer, 0, 0, 131066);
            // Closes the node opened by startReusableNode, which keeps node starts and ends
            // balanced.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the body can trigger recomposition.
        // Otherwise the stored lambda replays this call with the same arguments and the caller's
        // original changed flags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new QualityLabelRestart(modifier, enabled, requestContext, selected, changed);
        }
    }

    /**
     * Needs non-null items and a non-null onSelect. requestContext is passed on to
     * QualityListContent and is compared by instance, not by value.
     */
    public static final void QualityList(List<RequestContext> items, RequestContext requestContext, boolean enabled, Function1<? super RequestContext, Unit> onSelect, Composer composer, int changed) {
        byte[] input = {};
        decodeBytes(input, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(input, charset).intern();
        // getClass() here only forces a null check, so a null items list throws
        // NullPointerException before any group is opened.
        items.getClass();
        byte[] input1 = {};
        decodeBytes(input1, new byte[]{});
        // Opens the restart group through a helper that also receives onSelect and a fixed key.
        // endRestartGroup below closes it on both paths.
        ComposerImpl $composer = RestartGroups.start(new String(input1, charset), onSelect, composer, 1065519282);
        byte[] input2 = {};
        decodeBytes(input2, new byte[]{});
        new String(input2, charset).intern();
        // Uses the same two-bit-per-argument scheme as QualityLabel: items at 4/2, requestContext
        // at 32/16, enabled at 256/128 and onSelect at 2048/1024.
        int dirty = changed | ($composer.changed(items) ? 4 : 2) | ($composer.changedInstance(requestContext) ? 32 : 16) | ($composer.changed(enabled) ? 256 : 128) | ($composer.changedInstance(onSelect) ? 2048 : 1024);
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            Modifier fillWidth = SizeModifiers.fillMaxWidth(companion);
            AppTheme.current($composer).getClass();
            // Full width, with 8 supplied only in the second padding slot.
            Modifier padded = PaddingModifiers.padding(fillWidth, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            byte[] input3 = {};
            decodeBytes(input3, new byte[]{});
            new String(input3, charset).intern();
            // Children stack from the top and align to the start edge.
            ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangement.top, Alignment.Companion.start, $composer, 0);
            byte[] input4 = {};
            decodeBytes(input4, new byte[]{});
            int keyHash = ColumnKeys.compositeKeyHash(new String(input4, charset), $composer);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            byte[] input5 = {};
            decodeBytes(input5, new byte[]{});
            new String(input5, charset).intern();
            if ($composer.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                $composer.useNode();
            }
            NodeSetup.setPolicyAndLocals(nodeCompanion, $composer, measurePolicy, $composer, localMap);
            NodeKeys.setCompositeKeyHash(nodeCompanion, $composer, keyHash, $composer);
            NodeUtils.setValue($composer, ComposeUiNode.Companion.setModifier, materialized);
            byte[] input6 = {};
            decodeBytes(input6, new byte[]{});
            new String(input6, charset).intern();
            byte[] input7 = {};
            decodeBytes(input7, new byte[]{});
            new String(input7, charset).intern();
            // The title text comes from a string resource, so it follows the device locale.
            String title = StringResources.get($composer, R.string.offline_download_bottomsheet_text_quality);
            TextStyle bodyStyle = Typography.body;
            TextStyle titleStyle = ((Typography.Styles) null).titleStyle();
            List<ColorValue> palette = AppColors.palette;
            Texts.text(title, null, AppColors.Defaults.textColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 0, 0, 131066);
            AppTheme.current($composer).getClass();
            // Leaves a 4-high gap between the title and the list.
            NodeUtils.spacer($composer, SizeModifiers.height(companion, 4.0F));
            Modifier listModifier = SizeModifiers.fillMaxWidth(companion);
            AppTheme.current($composer).getClass();
            SpacingAlignment alignment = new SpacingAlignment();
            // List items are separated by 4.
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(4.0F, true, alignment);
            byte[] input8 = {};
            decodeBytes(input8, new byte[]{});
            new String(input8, charset).intern();
            // Each test picks the "changed" bit of one argument: enabled flipping sets 256, and
            // 256 & 0x380 = 256. The non-short-circuit | makes changedInstance(requestContext) run
            // on every pass, so the composer sees the same sequence of change queries each time.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | $composer.changedInstance(requestContext);
            Object content = $composer.rememberedValue();
            // EmptyMarker means nothing has been remembered yet, as on first composition. Any
            // input change also rebuilds the content; otherwise the same lambda instance is
            // reused, so the lazy list does not see new content.
            if (invalid || content == Composer.Companion.EmptyMarker) {
                content = new QualityListContent(items, enabled, onSelect, requestContext);
                $composer.updateRememberedValue(content);
            }
            // The remembered object is handed over as the list's content function.
            LazyLists.lazyColumn(listModifier, null, null, false, spacing, null, null, false, null, (Function1) content, $composer, 6, 494);
            // Closes the column node opened by startReusableNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        // Registers the restart lambda with the same four arguments and the original changed
        // flags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new QualityListRestart(items, requestContext, enabled, onSelect, changed));
        }
    }

    // Decodes input in place with the given key; the loop is an obfuscated state machine.
    public static void decodeBytes(byte[] input, byte[] key) {
        // buf ends up aliasing the caller's array, so results are written straight into input.
        // Nothing is returned.
        byte[] data = input;
        byte[] keyBuf = null;
        // The starting value of state is what sends the first iteration to its first branch.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buf = null;
        while (true) {
            // Each pass derives a switch selector from the current state. Every branch then sets
            // state to pick the branch for the next pass.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | stateMix) - (shifted & 0xbeb383ec | stateMix));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            // This is the fallback next state for branches that set none of their own.
            state = -1216566512;
            int flag = 1;
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = buf.length;
                        int negTail = 0 - tail;
                        double value = (byte) keyBuf[IndexMix.mix(length & 2 | OperandMix.mix(negTail, length), negTail * 3)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Records the key and buffer, resets offset, and checks whether there is at least
                // one full 4-byte block. Because length % 4 uses only low bits of a non-negative
                // length, the test reduces to length - length % 4 <= 0. A length of 3 gives 0, so
                // the block loop is skipped.
                case -1486048729:
                    {
                        int length = input.length;
                        int remainder = 0 - (0 - input.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1515449616 : 935800592;
                        if (flag == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        buf = data;
                        offset = 0;
                        continue;
                    }
                // Writes into keyBuf, which is the caller's key array, so the key is changed as a
                // side effect.
                case -497756741:
                    {
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        int position = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[position];
                        int length1 = buf.length;
                        byte other = keyBuf[(negIndex | length1) - (0x45569591 & ~negIndex & length1) + ((negIndex | 0x45569591) & length1)];
                        keyBuf[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                // Handles one 4-byte block starting at offset. For an offset that is a multiple of
                // 4, the three derived indexes work out to offset+3, offset+2 and offset+1.
                case 256719606:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int index2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keySecond = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = TripleMix.mix(keySecond, keyHigh, -1 - keySecond | -1 - keyHigh);
                        int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyThird = keyByte1 * (~keyByte1 & 0x100);
                        int keyCombined = keyThird - 1 - (~keyPartial | keyThird);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyCombined | 0xd2faa664)) - (keyCombined & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) buf[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buf[index2] & 0xff;
                        int dataSecond = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buf[index1] & 0xff;
                        int dataThird = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buf[offset] & 0xff;
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMix1 = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataMix2 = (~dataSecond ^ dataMix1) + (dataMix1 | dataSecond) * 2 + 1;
                        int dataMix3 = (dataMix2 ^ dataByte0) + (dataMix2 & dataByte0) * 2;
                        int dataWord = (dataMix3 | dataThird) - (0x8249843b & ~dataThird & dataMix3) + ((dataThird | 0x8249843b) & dataMix3);
                        // The combined word is written back least-significant byte first: the low
                        // byte goes to offset and the high byte goes to offset+3.
                        int word = WordMix.mix(shiftedKey | dataWord, shiftedKey, dataWord);
                        buf[offset] = (byte) word;
                        buf[index1] = (byte) (word >>> 8);
                        buf[index2] = (byte) (word >>> 16);
                        buf[index3] = (byte) (word >>> 24);
                        // Adds 4 to offset, since (a ^ b) + 2(a & b) equals a + b.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buf.length;
                        int negRemainder = 0 - buf.length % 4;
                        long offsetValue = offset;
                        // Reduces to length - length % 4. For a 10-byte array the limit is 8, so
                        // blocks start at 0 and 4, and bytes 8 and 9 are left for the tail.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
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
                        // Counts the bytes left over after the 4-byte blocks. If the count is
                        // zero, no per-byte work is needed.
                        tail = buf.length % 4;
                        long tailValue = tail;
                        int below = (tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // This is the only exit from the loop.
                case 1870596681:
                    return;
                // Updates one trailing byte at length - tailIndex, combining the data byte, a key
                // byte from the same position and the constant 1. With 10 bytes and tailIndex 2,
                // this touches byte 8 first and then byte 9 as tailIndex falls to 1.
                case 1879000533:
                    {
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int indexOrLength = index | length;
                        int length1 = buf.length;
                        byte dataByte = buf[(index ^ length1) - (~length1 & index) * 2];
                        int length2 = buf.length;
                        byte keyByte = keyBuf[(negIndex | length2) * 2 - (length2 ^ negIndex)];
                        buf[indexOrLength - index * 2 + (length ^ index ^ indexOrLength)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2)
                                ^ dataByte ^ 1);
                        // Reduces to tailIndex - 1, moving on to the next trailing byte.
                        tail = ~tailIndex + tailIndex * 2;
                        long tailValue = tailIndex;
                        int below = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Branches that end with break, and any selector that matches no case, come here and
            // resume from this fixed state.
            state = 935800592;
        }
    }
}
