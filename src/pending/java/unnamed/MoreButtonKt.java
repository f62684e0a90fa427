/*
 * Draws a composable "more" control and provides a helper that rewrites byte arrays in place. The
 * control is a centred box with a 1-wide grayTertiaryHover background that holds an icon and the
 * "more" string. MoreButton runs inside a restart group: when the composer says to execute, it
 * builds the layout node and its children; otherwise it skips to the group end. Either way it
 * closes the group and attaches a block for recomposition. decodeBytes is an endless loop in which
 * a state value selects one step per pass. Its steps rework whole four-byte words, handle leftover
 * tail bytes, or change key bytes, until the single returning case is reached.
 */
package unnamed;

import com.misazo.player.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

public final class MoreButtonKt {
    public static final void MoreButton(Composer composer, int i) {
        // The start of this restart group must be matched by endRestartGroup on every path,
        // including the skip branch.
        ComposerImpl composerImpl = composer.startRestartGroup(-59926752);
        byte[] startBytes = {};
        decodeBytes(startBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(startBytes, charset).intern();
        // The skipped branch reuses what the previous composition emitted, so nothing in this
        // block runs on that path.
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            // The modifier is built before the node opens, so the same modifier value goes into
            // applyContent below.
            Modifier modifierBackgroundBorder = BorderKt.background(ModifierKt.width(Modifier.ModifierCompanion.INSTANCE, 1), ColorHelper.colorResource(composerImpl, R.color.grayTertiaryHover), 2);
            byte[] policyBytes = {};
            decodeBytes(policyBytes, new byte[]{});
            new String(policyBytes, charset).intern();
            // The box policy places children at the centre; it is created before the node opens
            // because ChipMeasure attaches it to the node afterwards.
            MeasurePolicy measurePolicyBoxMeasurePolicy = LayoutMeasurePolicyKt.boxMeasurePolicy(ChipBorder.ARRANGEMENT, Alignment.AlignmentCompanion.Center, composerImpl, 54);
            byte[] keyBytes = {};
            decodeBytes(keyBytes, new byte[]{});
            // The resolved int is held until the node exists and is then passed to applyInsets.
            final int iResolve = StringResourceHelper.resolve(new String(keyBytes, charset), composerImpl);
            final CompositionContext compositionContext = composerImpl.getCompositionContext();
            // The composition context and content modifier are captured here, outside the node,
            // and applied to it after it is created or reused.
            final Modifier modifierApplyContent = ChipContent.applyContent(composerImpl, modifierBackgroundBorder);
            ComposeUiNode.Companion companion = ComposeUiNode.DEFAULT;
            companion.getClass();
            byte[] nodeBytes = {};
            decodeBytes(nodeBytes, new byte[]{});
            new String(nodeBytes, charset).intern();
            // A node cannot be emitted without an applier, so composition fails here instead of at
            // createNode.
            if (composerImpl.applier == null) {
                ComposeError.throwApplierMissing();
                throw null;
            }
            // On first composition (inserting) a new LayoutNode is created; on recomposition the
            // existing node at this position is reused. Either way, endNode must close it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, insets and semantics are applied after the node exists and before
            // its children are emitted.
            ChipMeasure.measure(companion, composerImpl, measurePolicyBoxMeasurePolicy, composerImpl, compositionContext);
            ImaUtil.applyInsets(companion, composerImpl, iResolve, composerImpl);
            ChipSemantics.set(composerImpl, ComposeUiNode.Companion.Center, modifierApplyContent);
            byte[] iconBytes = {};
            decodeBytes(iconBytes, new byte[]{});
            new String(iconBytes, charset).intern();
            byte[] labelBytes = {};
            decodeBytes(labelBytes, new byte[]{});
            new String(labelBytes, charset).intern();
            // The icon gets no content description and a padding taken from a dimension resource,
            // so its spacing follows that resource.
            Icon.create(PainterHelper.painter(R.drawable.baseline_more_29, composerImpl, 0), null, ModifierKt.padding(Modifier.ModifierCompanion.INSTANCE, DimensionResourcesKt.dimensionResource(composerImpl, 2131165425)), null, null, 0.0f, null, composerImpl, 56, 120);
            String strStringResource = StringResourcesKt.stringResource(composerImpl, R.string.more);
            long unspecified = ColorValue.Unspecified;
            TextStyleSet textStyleSet = ChipTextColors.DEFAULT;
            // The label uses an unspecified colour, so the colour comes from
            // ChipTextColors.TextStyle.
            TextKt.BasicText(strStringResource, null, unspecified, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ChipTextColors.TextStyle, composerImpl, 0, 0, 131066);
            // Closes the node opened by startReusableNode; an unmatched start would corrupt the
            // composer's slot table.
            composerImpl.endNode(true);
        } else {
            // Reached when the composer reports nothing to redo, which keeps the previous output
            // for this group.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when no scope needs restarting, so the block is attached
        // only when one is returned.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.block = new MoreButtonBlock();
        }
    }

    // Transforms data in place with key; key bytes may be updated as well.
    public static void decodeBytes(byte[] data, byte[] key) {
        // buffer later aliases this same array, so every write to buffer changes the caller's data
        // array.
        byte[] input = data;
        byte[] keyBytes = null;
        // Only the state decides which case runs next; the other locals carry values between
        // passes.
        int state = 1180709023;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        byte[] buffer = null;
        while (true) {
            // On each pass, the current state is scrambled into a case label, and the chosen case
            // then sets state to pick the next step.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MixOps.mix(shifted, high, -1 - shifted | -1 - high);
            int biased = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // This reset value is what a case leaves behind when it does not assign state itself.
            state = 1565752577;
            switch (biased - 814310662 - (biased & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        // 0 - (0 - remainder) equals remainder, so the key index below is length
                        // minus remainder, the first position after the last whole word.
                        int rem = 0 - (0 - remainder);
                        double value = (byte) keyBytes[(length & ~rem) * 2 - (length ^ rem)];
                        int flag;
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            state = 1621215041;
                        }
                        if (flag == 0) {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // When offset is a multiple of four, pos24 works out to offset + 3 and
                        // pos16 to offset + 2; for example, offset 4 gives 7 and 6.
                        int pos24 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[pos24];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int pos16 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[pos16] & 0xff;
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHighBits | (0xb46b5cf6 | ~keyThirdBits)) - (keyThirdBits & 0xb46b5cf6 | keyHighBits));
                        int pos8 = IndexOps.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keySecond = keyBytes[pos8] & 0xff;
                        int keySecondBits = keySecond * (~keySecond & 0x100);
                        int keyLow = keyBytes[offset] & 0xff;
                        // The four key bytes around offset are merged into one int, and the same
                        // is done for the buffer bytes just below.
                        int keyWord = (~keyLow & keySecondBits + keyUpper - (keySecondBits & keyUpper)) + keyLow;
                        byte dataHigh = (byte) buffer[pos24];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataThird = buffer[pos16] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataThirdBits | 0xaf2f3113)) - (dataThirdBits & 0xaf2f3113 | dataHighBits));
                        int dataSecond = buffer[pos8] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataMixed = MixOps.mix(dataSecondBits, dataUpper, -1 - dataSecondBits | -1 - dataUpper);
                        int dataWord = dataMixed - 1 - (~(buffer[offset] & 0xff) | dataMixed);
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int biasedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // biasedKey + dataWord - 2 * (biasedKey & dataWord) equals biasedKey ^
                        // dataWord, and biasedKey is shiftedKey plus the constant, since x ^ c + 2
                        // * (x & c) = x + c.
                        int result = biasedKey + dataWord - (biasedKey & dataWord) * 2;
                        // The result is written back low byte first: bits 0-7 at offset, then
                        // 8-15, 16-23 and 24-31 at the following positions.
                        buffer[offset] = (byte) result;
                        buffer[pos8] = (byte) (result >>> 8);
                        buffer[pos16] = (byte) (result >>> 16);
                        buffer[pos24] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) equals offset + 4, so words are visited
                        // at 0, 4, 8, and so on.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int lengthBits = LengthOps.mask(buffer.length);
                        long position = offset;
                        long limit = (length & ~lengthBits) * 2 - (length ^ lengthBits);
                        // The word step repeats while offset is below length minus the mask value;
                        // otherwise the switch breaks and the fallback state applies.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        break;
                    }
                case -97532338:
                    {
                        // The count of bytes after the last whole word: length 10 gives 2, and
                        // length 8 gives 0, which sets isShort.
                        remainder = buffer.length % 4;
                        long remainderLong = remainder;
                        int isShort = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        if (isShort != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (isShort != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = SumOps.add(length & 2 | MaskOps.merge(negTail, length), negTail * 3);
                        byte current = keyBytes[keyIndex];
                        int bufferLength = buffer.length;
                        int tail = 0 - negTail;
                        int combined = tail | bufferLength;
                        byte previous = keyBytes[XorOps.combine(tail, combined, bufferLength ^ tail ^ combined)];
                        // (p ^ c) + 2 * (p & c) equals p + c, so this key byte becomes the byte
                        // sum of two key bytes, wrapping modulo 256, and the caller's key array
                        // changes.
                        keyBytes[keyIndex] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // This is the loop's only return; every other case continues or breaks into
                    // the fallback state.
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int bufferLength = buffer.length;
                        int inverted = ~negTail;
                        byte dataByte = buffer[(bufferLength | negTail) - (0xd8e528c6 & inverted & bufferLength) + ((negTail | 0xd8e528c6) & bufferLength)];
                        int lastLength = buffer.length;
                        byte keyByte = keyBytes[(lastLength ^ inverted) + (lastLength | negTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so this tail byte of buffer becomes
                        // its XOR with a key byte.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~tailIndex + 2 * tailIndex equals tailIndex - 1; for example, 3 becomes
                        // 2, counting down the tail bytes left.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        int more = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 986083301;
                        } else {
                            state = 1621215041;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -1138188205;
                        continue;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // rem is length % 4, and the test below computes length - rem: length 7
                        // gives 4, one whole word, while length 2 gives 0, no whole word, so a
                        // different next state is chosen.
                        int rem = 0 - (0 - data.length % 4);
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // key and data are bound by reference, not copied, so all later reads and
                        // writes hit the caller's arrays.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a case breaks or when no label matches, which sends the next pass to a
            // fixed state.
            state = 1621215041;
        }
    }
}
