/*
 * Builds Jetpack Compose UI by calling the Composer runtime directly. Each composable opens a
 * restart group and merges the caller's change flags with its own comparisons into one flags word.
 * From that word it decides whether to skip or run its body, then registers a restart block that
 * calls it again with the same arguments. emptyBorderedBox and borderedBox both border the
 * incoming modifier and pass it through animatedLayer, which remembers a layer block tied to an
 * infinite float transition, while labelCard resolves defaults and draws a rounded surface with a
 * content lambda. decodeBytes rewrites a byte array in place against a key, four bytes at a time
 * and then byte by byte for the tail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerImpl;

/**
 * Holds only static members and no fields, so all state lives in the Composer each call receives.
 */
public final class SurfaceLayout {

    /**
     * Uses three bits per parameter above a force bit: bits 1-2 belong to modifier and bits 4-5 to
     * contentColor. Bit 2 of defaultCtor marks contentColor as defaulted, and modifier has no
     * default.
     */
    public static final void emptyBorderedBox(
            Modifier modifier,
            long contentColor,
            Composer composer,
            int keyLikeFlags,
            int defaultCtor
    ) {
        byte[] buffer = {};
        decodeBytes(buffer, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer, charset).intern();
        // Dereferences modifier so that a null argument fails here with NullPointerException,
        // before any group is opened.
        modifier.getClass();
        // The restart group opened here is closed by endRestartGroup below on both the skip path
        // and the execute path, so both must reach it.
        ComposerImpl host = composer.startRestartGroup(1990204152);
        byte[] buffer1 = {};
        decodeBytes(buffer1, new byte[]{});
        new String(buffer1, charset).intern();

        // Only when the caller left modifier's bits at zero does the composer compare it: 4 means
        // changed, 2 means same. For example, keyLikeFlags 0 with a changed modifier gives 4.
        int composedFlags =
                ((keyLikeFlags & 6) == 0)
                        ? (keyLikeFlags
                        | ((host.changed(modifier) ? 4 : 2)))
                        : keyLikeFlags;

        int adjustedFlags;
        // A defaulted colour is marked 0x30 so it is never compared, because its value is replaced
        // further down.
        if ((defaultCtor & 2) != 0) {
            adjustedFlags = composedFlags | 0x30;
        } else {
            adjustedFlags = composedFlags;
            if ((keyLikeFlags & 0x30) == 0) {
                adjustedFlags = composedFlags
                        | ((host.changedLong(contentColor) ? 32 : 16));
            }
        }

        // The body is skipped only when the force bit is clear and both slots report "same", which
        // is 0x2 plus 0x10, or 0x12. For example, flags 0x14 mask to 0x10, which differs from
        // 0x12, so the body runs.
        if (!host.shouldExecute(adjustedFlags & 1, (adjustedFlags & 0x13) != 0x12)) {
            host.skipToGroupEnd();
        } else {
            // The default is applied only on the execute path, and the restart block below
            // captures whatever colour is current at that point.
            if ((defaultCtor & 2) != 0) {
                contentColor = ColorUtil.color(4280690477L);
            }

            // The border goes on before animatedLayer, so the layer block wraps the already
            // bordered modifier.
            Modifier bordered = BorderModifiers.border(modifier, contentColor, 2);
            Modifier surfaceContainer = animatedLayer(host, bordered);

            AlignmentHelper.box(surfaceContainer, host, 0);
        }

        // A null scope means nothing in the group needs recomposition. Otherwise the stored block
        // calls this function again with the same modifier, colour and original flags.
        ScopeUpdateScope endRestartGroup = host.endRestartGroup();
        if (endRestartGroup != null) {
            EmptyBorderedBoxRestart updateBlock =
                    new EmptyBorderedBoxRestart(modifier, contentColor, keyLikeFlags, defaultCtor);
            endRestartGroup.updateBlock = updateBlock;
        }
    }

    /**
     * Bits 1, 2, 4, 8 and 0x10 of defaults mark modifier, color, textStyle, count and text as
     * defaulted. Their change slots sit at 0x6, 0x30, 0x380, 0xC00 and 0x6000.
     */
    public static final void labelCard(
            Modifier modifier,
            long color,
            ColorKey textStyle,
            int count,
            String text,
            Composer composer,
            int changed,
            int defaults
    ) {
        ComposerImpl host = composer.startRestartGroup(-630639796);
        byte[] buffer = {};
        decodeBytes(buffer, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer, charset).intern();

        // A defaulted parameter's slot is set to both bits, for example 6 for modifier, so the
        // composer never compares it.
        int defaultModifier = defaults & 1;
        int adjustedChanged1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            adjustedChanged1 = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            adjustedChanged1 = (host.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            adjustedChanged1 = changed;
        }

        int defaultColor = defaults & 2;
        if (defaultColor != 0) {
            adjustedChanged1 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            adjustedChanged1 |= host.changedLong(color)
                    ? 32
                    : 16;
        }

        ColorKey currentStyle;
        // Unlike the other slots, a defaulted style is marked 128 ("same") rather than static, and
        // its bits are cleared once the default is in place.
        if ((changed & 0x180) == 0) {
            int styleFlag;
            if ((defaults & 4) == 0) {
                currentStyle = textStyle;
                if (host.changed(textStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                currentStyle = textStyle;
                styleFlag = 128;
            }
            adjustedChanged1 |= styleFlag;
        } else {
            currentStyle = textStyle;
        }

        int defaultCount = defaults & 8;
        if (defaultCount != 0) {
            adjustedChanged1 |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            adjustedChanged1 |= host.changedInt(count)
                    ? 2048
                    : 1024;
        }

        int defaultText = defaults & 0x10;
        String currentText;
        if (defaultText != 0) {
            adjustedChanged1 |= 0x6000;
            currentText = text;
        } else if ((changed & 0x6000) == 0) {
            currentText = text;
            adjustedChanged1 |= host.changed(text)
                    ? 16384
                    : 8192;
        } else {
            currentText = text;
        }

        // 0x2492 is the "same" bit of all five slots. The body is skipped only when every
        // parameter is unchanged and the force bit 0x1 is clear.
        if (host.shouldExecute(adjustedChanged1 & 1, (adjustedChanged1 & 0x2493) != 0x2492)) {
            // Defaults are worked out between startDefaults and endDefaults, so the composer can
            // keep them for later compositions.
            host.startDefaults();

            // With the force bit set and defaults still valid, the stored defaults stand and no
            // values are reassigned. The style slot's bits are cleared because that value did not
            // come from the caller.
            if ((changed & 1) != 0 && !host.isDefaultsInvalid()) {
                host.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    adjustedChanged1 &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion.INSTANCE;
                }
                if (defaultColor != 0) {
                    // Uses the same default colour literal as emptyBorderedBox.
                    color = ColorUtil.color(4280690477L);
                }
                if ((defaults & 4) != 0) {
                    ColorKey defaultKey = ChipTextColors.base;
                    // The label key becomes the style, and clearing 0x380 drops the style's change
                    // bits so callees do not treat it as caller-supplied.
                    currentStyle = ChipTextColors.label;
                    adjustedChanged1 &= ~0x380;
                }
                if (defaultCount != 0) {
                    // count falls back to 1 and text to an empty string when their default bits
                    // are set.
                    count = 1;
                }
                if (defaultText != 0) {
                    currentText = "";
                }
            }

            host.endDefaults();

            // Reads the provider's current value from the composer, at this point in the group,
            // before the surface is emitted.
            ComposerContextProvider.current(host).getClass();
            CornerShape shape = DensityFactory.rounded(4.0F);
            int colorIndex = Color.index;
            // Only the modifier's slot (0xE) of this function's flags is forwarded, together with
            // a fixed flag value for the remaining arguments.
            StyledComponents.renderSurface(
                    currentModifier,
                    shape,
                    CardColorFactory.create(Color.surface, host, 24582),
                    null,
                    null,
                    ComposableLambdaFactory.create(
                            1628246462,
                            true,
                            new LabelCardContent(currentText, color, count, currentStyle),
                            host
                    ),
                    host,
                    (adjustedChanged1 & 0xE) | 0x30000,
                    24
            );
        } else {
            host.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = host.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved values but the original changed and defaults words, so a
            // restart applies the defaults again rather than treating them as caller input.
            LabelCardRestart updateBlock = new LabelCardRestart(
                    currentModifier,
                    color,
                    currentStyle,
                    count,
                    currentText,
                    changed,
                    defaults
            );
            endRestartGroup.updateBlock = updateBlock;
        }
    }

    /**
     * Opens no group of its own. The remembered value is positional, so this must run at the same
     * point of the caller's group on every composition.
     */
    public static final Modifier animatedLayer(
            Composer composer,
            Modifier modifier
    ) {
        byte[] buffer = {};
        decodeBytes(buffer, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer, charset).intern();
        modifier.getClass();
        byte[] buffer1 = {};
        decodeBytes(buffer1, new byte[]{});
        new String(buffer1, charset).intern();

        // Float animation from 0 to 800 driven by a 1000 ms tween
        LoopTransition.FloatValue motionTransition = InfiniteTransitions.animateFloat(
                InfiniteTransitions.rememberTransition(
                        "",
                        composer,
                        0
                ),
                0.0f,
                800.0f,
                AnimationSpecs.repeatable(
                        AnimationSpecs.tween(
                                1000,
                                2,
                                Easings.standard
                        ),
                        4
                ),
                "",
                composer,
                29112,
                0
        );
        byte[] buffer2 = {};
        decodeBytes(buffer2, new byte[]{});
        new String(buffer2, charset).intern();

        // Compares the transition object with the one recorded at this slot in the previous
        // composition.
        boolean motionChanged = composer.changed(motionTransition);

        // Cache read
        Object cachedModifier = composer.rememberedValue();
        // EmptyComposerValue appears on the first composition. The block is rebuilt only then or
        // when the transition object changes, and is reused otherwise.
        if (motionChanged || cachedModifier == Composer.Companion.EmptyComposerValue) {

            AnimatedLayerBlock blockLambda = new AnimatedLayerBlock(
                    1,
                    motionTransition
            );

            composer.updateRememberedValue(blockLambda);

            cachedModifier = blockLambda;
        }

        // Applies the cached layer block to the modifier, so an unchanged transition hands
        // withLayer the same block instance.
        Modifier result = IndexHasher.withLayer(
                modifier,
                (LayerBlock) cachedModifier
        );

        return result;
    }

    /**
     * Unlike the other composables, this one always compares modifier and borderColor, whatever
     * the caller's bits, and ORs the results into the caller's flags.
     */
    public static final void borderedBox(
            Modifier modifier,
            long borderColor,
            androidx.compose.runtime.internal.ComposableLambda contentLambda,
            Composer composer,
            int updatedStartRestartGroup
    ) {
        byte[] buffer = {};
        decodeBytes(buffer, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer, charset).intern();
        modifier.getClass();
        byte[] buffer1 = {};
        decodeBytes(buffer1, new byte[]{});
        new String(buffer1, charset).intern();

        ComposerImpl host = composer.startRestartGroup(339040760);
        byte[] buffer2 = {};
        decodeBytes(buffer2, new byte[]{});
        new String(buffer2, charset).intern();

        int changed1 = updatedStartRestartGroup | (host.changed(modifier) ? 4 : 2);

        // Additional changed flags for borderColor parameter
        changed1 |= host.changedLong(borderColor) ? 32 : 16;

        // 0x93 includes 0x80, the "same" bit of contentLambda's slot, and that bit comes only from
        // the caller's flags. Without it from the caller, the body always runs.
        if (!host.shouldExecute(changed1 & 1, (changed1 & 0x93) != 0x92)) {
            host.skipToGroupEnd();
        } else {
            Modifier baseBordered =
                    BorderModifiers.border(modifier, borderColor, 2);

            Modifier layoutWrapped =
                    SurfaceLayout.animatedLayer(host, baseBordered);
            byte[] buffer3 = {};
            decodeBytes(buffer3, new byte[]{});
            new String(buffer3, charset).intern();

            // The measure policy is built before the node starts, so it can be handed to the node
            // in the update step.
            IntrinsicMeasurePolicy3 columnPolicy =
                    AlignmentHelper.measurePolicy(Alignment.Companion.DEFAULT, false);

            byte[] buffer4 = {};
            decodeBytes(buffer4, new byte[]{});
            int compositionKey = StringResourceHelper.keyOf(
                    new String(buffer4, charset),
                    host
            );

            // The composition locals are captured here, before the node opens, and applied to the
            // node during the update step.
            CompositionLocalMap compositionContext = host.currentLocalMap();

            // Resolves composed modifiers against the host before the chain is set on the node.
            layoutWrapped = ChipContent.materialize(host, layoutWrapped);

            ComposeUiNode.Companion columnLayout = ComposeUiNode.companionInstance;
            columnLayout.getClass();
            byte[] buffer5 = {};
            decodeBytes(buffer5, new byte[]{});
            new String(buffer5, charset).intern();

            // The throw guarantees the branch never carries on with a null applier, even if the
            // check were to return.
            if (host.applier == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }

            // Starts a reusable node: it creates a fresh node when inserting and otherwise reuses
            // the node already at this position.
            host.startReusableNode();

            if (host.inserting) {
                host.createNode(ComposeUiNode.FACTORY);
            } else {
                host.useNode();
            }

            // Node setters must run after the node is started and before its children are emitted.
            ChipMeasure.update(columnLayout, host, columnPolicy, host, compositionContext);

            ImaUtil.applyInsets(columnLayout, host, compositionKey, host);

            ChipSemantics.apply(host, ComposeUiNode.Companion.setModifier, layoutWrapped);
            byte[] buffer6 = {};
            decodeBytes(buffer6, new byte[]{});
            new String(buffer6, charset).intern();
            byte[] buffer7 = {};
            decodeBytes(buffer7, new byte[]{});
            new String(buffer7, charset).intern();

            // Content is emitted while the node is open, so everything it composes becomes the
            // node's children; 54 is the flags word passed to it.
            contentLambda.invoke(ScopeInstance.INSTANCE, host, 54);

            // Closes the node started above, and must pair with it before the restart group ends.
            host.endNode(true);
        }

        ScopeUpdateScope endRestartGroup = host.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the caller's original flags, not changed1, so a restart compares both
            // parameters again.
            BorderedBoxRestart updateBlock = new BorderedBoxRestart(
                    modifier,
                    borderColor,
                    contentLambda,
                    updatedStartRestartGroup
            );
            endRestartGroup.updateBlock = updateBlock;
        }
    }

    /**
     * Transforms {@code data} in place, using {@code key}.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        // source and target alias data, and keyBytes is later set to key itself, so both caller
        // arrays can be changed.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int nextIndex = 0;
        byte[] target = null;
        // Each pass mixes state into a selector and switches on it. Every case sets the next
        // state, and a break makes the line after the switch set it.
        while (true) {
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + masked - (shifted & masked);
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            state = 145880015;
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // This case writes into keyBytes, which is the caller's key array. The
                        // stored expression reduces to next minus negCurrent, that is next plus
                        // current, truncated to a byte.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int pos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[pos];
                        int targetLength = target.length;
                        byte next = keyBytes[(targetLength ^ notNegTail) + (negTail | targetLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[pos] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // With offset a multiple of four, pos3 is offset+3 and pos2 is offset+2.
                        // For example, offset 8 gives 8|0xfffffffc = -4, so pos3 = 8-1+4 = 11.
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[pos3];
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int pos2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBytes[pos2] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((keyHighShifted | (0x45bca602 | ~keyMidShifted)) - (keyMidShifted & 0x45bca602 | keyHighShifted));
                        int pos1 = IndexMath.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyLow = keyBytes[pos1] & 0xff;
                        int keyPartial = (~keyUpper & keyLow * (~keyLow & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) target[pos3];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataMid = target[pos2] & 0xff;
                        int dataMidShifted = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataHighShifted | (~dataMidShifted | 0xe56f6087)) - (dataMidShifted & 0xe56f6087 | dataHighShifted));
                        int dataLow = target[pos1] & 0xff;
                        int dataLowShifted = dataLow * (~dataLow & 0x100);
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = (dataLowShifted + dataUpper - (dataLowShifted & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, and 1 >>> 31
                        // is 0: the shift amount is always zero.
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int mixed = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The mixed word is stored back over the same four positions, lowest byte
                        // at offset and highest at pos3.
                        target[offset] = (byte) result;
                        target[pos1] = (byte) (result >>> 8);
                        target[pos2] = (byte) (result >>> 16);
                        target[pos3] = (byte) (result >>> 24);
                        // Uses a+b = (a^b)+2(a&b), so this adds 4. For example, offset 4 gives 0 +
                        // 4*2 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // limit is length minus length % 4. For length 10 the limit is 8, so words
                        // at 0 and 4 are handled and bytes 8 and 9 are left for the tail cases.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                // The only return in the method; no other path leaves the loop.
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negIndex = 0 - nextIndex;
                        double value = (byte) keyBytes[(length ^ negIndex) + (length & negIndex) * 2];
                        // Comparing with NaN again gives 1, so the else branch is always taken;
                        // the read only indexes keyBytes.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = nextIndex;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int mixedPos = OffsetMath.combine(negTail, length);
                        int targetLength = target.length;
                        // Reads index length - tailIndex. The stored value keyByte + current -
                        // 2*(keyByte & current) equals keyByte XOR current.
                        byte current = target[(targetLength ^ negTail) + (targetLength & negTail) * 2];
                        int lengthAgain = target.length;
                        int tailPos = 0 - negTail;
                        byte keyByte = keyBytes[(~tailPos & lengthAgain) * 2 - (lengthAgain ^ tailPos)];
                        target[SumMath.combine(length & 2 | mixedPos, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two constants are bitwise complements, so the sum reduces to
                        // tailIndex - 1. For example, tailIndex 3 gives 2.
                        nextIndex = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // more is set while tailIndex is below 2, which chooses between the break
                        // path and the next state.
                        int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // The negations cancel, leaving remainder = length % 4. The test below
                        // equals length - remainder <= 0, so flag is 0 for arrays shorter than
                        // four bytes, empty ones included.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // The aliases are set only in this setup case, so the word and tail cases
                        // below depend on it having run first.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The tail length is length % 4, and more is set only when that is zero,
                        // meaning the array has no tail.
                        nextIndex = target.length % 4;
                        long position = nextIndex;
                        int more = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any selector that matches no case restarts from a fixed state.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}
