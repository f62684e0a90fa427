/*
 * Builds composable UI pieces: a panel box with a background colour and caller content, a plain
 * coloured placeholder box, and a text badge drawn inside a rounded surface. ContentPanel and
 * PlaceholderImage both pass their background-decorated modifier through widthLimitedModifier,
 * which adds a looping animated float to the modifier through a cached factory. Each composable
 * opens a group with createSubScope, packs per-argument change bits into a $dirty mask, runs its
 * body only when changedAt allows, and after endScope stores its own arguments in the returned
 * scope's block. transformInPlace rewrites a byte array in place using a key array, first by
 * 4-byte words and then by leftover bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeWidgetsKt {

    /**
     * Emits one layout node with a top-start box policy whose modifier carries the background and
     * the animated modifier, then invokes content inside it; when the change check fails it only
     * calls beginBlock.
     */
    public static final void ContentPanel(Modifier modifier, long background, ComposableLambdaImpl content, RuntimeComposer $composer, int $changed) {
        byte[] buffer0 = {};
        transformInPlace(buffer0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer0, charset).intern();
        modifier.getClass();
        byte[] buffer1 = {};
        transformInPlace(buffer1, new byte[]{});
        new String(buffer1, charset).intern();
        ComposerImpl composer = $composer.createSubScope(339040760);
        byte[] buffer2 = {};
        transformInPlace(buffer2, new byte[]{});
        new String(buffer2, charset).intern();
        // Bits 1-2 record the modifier (4 changed, 2 same) and bits 4-5 the background (32
        // changed, 16 same); all other bits, including the content bits at 0x80, come straight
        // from $changed.
        int $dirty = (composer.changedReference(modifier) ? 4 : 2) | $changed | (composer.changedLong(background) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and the modifier, background and
        // 0x80 bits all read as unchanged; e.g. $changed = 128 with both arguments the same gives
        // $dirty = 146, and 146 & 0x93 = 146.
        if (composer.changedAt($dirty & 1, ($dirty & 0x93) != 146)) {
            // The background is applied first and the animated modifier is layered on top of that
            // result.
            Modifier widthLimitedModifier = widthLimitedModifier(composer, ColorFilterHelper.background(modifier, background, 2));
            byte[] buffer3 = {};
            transformInPlace(buffer3, new byte[]{});
            new String(buffer3, charset).intern();
            MeasurePolicy measurePolicy = BoxLayouts.boxPolicy(Alignment.Keys.TopStart, false);
            byte[] buffer4 = {};
            transformInPlace(buffer4, new byte[]{});
            int keyHash = KeyHashes.of(new String(buffer4, charset), composer);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materialized = ModifierHelper.materialize(composer, widthLimitedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.COMPANION;
            companion.getClass();
            byte[] buffer5 = {};
            transformInPlace(buffer5, new byte[]{});
            new String(buffer5, charset).intern();
            // With no applier, invalidApplier is called; if it returns, throw null still ends the
            // method with a NullPointerException.
            if (composer.applier == null) {
                ComposeError.invalidApplier();
                throw null;
            }
            composer.reset();
            // While inserting, the node creation is recorded as a side effect; otherwise the
            // existing group is sealed and reused.
            if (composer.inserting) {
                composer.recordSideEffect(SetModifierOp.NODE);
            } else {
                composer.sealGroup();
            }
            // The measure policy, key hash and materialized modifier are written to the node in
            // this order before content runs, so the children compose into a configured node.
            ComposeUiNodeSetters2.setPolicy(companion, composer, measurePolicy, composer, locals);
            ComposeUiNodeSetters.setKeyHash(companion, composer, keyHash, composer);
            NodeEmitter.set(composer, ComposeUiNode.Companion.SetModifier, materialized);
            byte[] buffer6 = {};
            transformInPlace(buffer6, new byte[]{});
            new String(buffer6, charset).intern();
            byte[] buffer7 = {};
            transformInPlace(buffer7, new byte[]{});
            new String(buffer7, charset).intern();
            Integer contentFlags = 54;
            content.invoke(BoxContentScope.INSTANCE, composer, contentFlags);
            // Closes the node opened above; ContentPanel has no other path that closes it.
            composer.endNode(true);
        } else {
            composer.beginBlock();
        }
        // endScope may return null; the restart block is set only when a scope exists, and it
        // keeps the original $changed rather than $dirty.
        ScopeUpdateScope endRestartGroup = composer.endScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentPanelBlock(
                    modifier,
                    background,
                    content,
                    $changed
            );
        }
    }

    /**
     * Draws an empty box with a background colour and the animated modifier; bit 2 of $default
     * marks the colour as omitted.
     */
    public static final void PlaceholderImage(Modifier modifier, long color, RuntimeComposer $composer, int $changed, int $default) {
        byte[] buffer0 = {};
        transformInPlace(buffer0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer0, charset).intern();
        modifier.getClass();
        ComposerImpl composer = $composer.createSubScope(1990204152);
        byte[] buffer1 = {};
        transformInPlace(buffer1, new byte[]{});
        new String(buffer1, charset).intern();

        int $dirty;
        // Comparison bits are computed only when the caller left them unset in $changed; otherwise
        // the caller's bits are trusted.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedReference(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // An omitted colour forces both colour bits (0x30), so its change is never checked.
        int colorDefault = $default & 2;
        if (colorDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changedLong(color) ? 32 : 16;
        }
        // 0x13 covers the force bit, the modifier-same bit and the colour-same bit; 18 is the
        // all-unchanged pattern that lets the body be skipped.
        if (composer.changedAt($dirty & 1, ($dirty & 0x13) != 18)) {
            if (colorDefault != 0) {
                // The default colour is substituted only inside the running body, so the restart
                // block captures this replaced value.
                color = ColorValues.of(4280690477L);
            }
            BoxLayouts.box(
                    widthLimitedModifier(
                            composer,
                            ColorFilterHelper.background(modifier, color, 2)
                    ),
                    composer,
                    0
            );
        } else {
            composer.beginBlock();
        }
        ScopeUpdateScope endRestartGroup = composer.endScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceholderBlock(
                    modifier,
                    color,
                    $changed,
                    $default
            );
        }
    }

    /**
     * Shows text in a rounded surface; $default bits 1, 2, 4, 8 and 16 mark modifier, container
     * colour, style, maxLines and text as omitted.
     */
    public static final void TextBadge(Modifier modifier, long containerColor, TextAppearance style, int maxLines, String text, RuntimeComposer $composer, int $changed, int $default) {
        ComposerImpl composer = $composer.createSubScope(-630639796);
        byte[] buffer0 = {};
        transformInPlace(buffer0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer0, charset).intern();

        // Each omitted argument sets both of its bits in $dirty1, so the change check treats it as
        // unchanged without comparing.
        int modifierDefault = $default & 1;
        int $dirty1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty1 = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty1 = (composer.changedReference(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty1 = $changed;
        }
        int colorDefault = $default & 2;
        if (colorDefault != 0) {
            $dirty1 |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty1 |= composer.changedLong(containerColor) ? 32 : 16;
        }
        TextAppearance style2;
        // Style uses bits 7-8 (0x180); when style is omitted, 128 is recorded without calling
        // changedReference.
        if (($changed & 0x180) == 0) {
            int styleFlag;
            if (($default & 4) == 0) {
                style2 = style;
                if (composer.changedReference(style)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                style2 = style;
                styleFlag = 128;
            }
            $dirty1 |= styleFlag;
        } else {
            style2 = style;
        }
        // maxLines occupies bits 10-11 (0xC00) and text bits 13-14 (0x6000), following the same
        // omitted/compare/trust pattern as the colour.
        int maxLinesDefault = $default & 8;
        if (maxLinesDefault != 0) {
            $dirty1 |= 0xC00;
        } else if (($changed & 0xC00) == 0) {
            $dirty1 |= composer.changedInt(maxLines) ? 2048 : 1024;
        }
        int textDefault = $default & 0x10;
        String text2;
        if (textDefault != 0) {
            $dirty1 |= 0x6000;
            text2 = text;
        } else if (($changed & 0x6000) == 0) {
            text2 = text;
            $dirty1 |= composer.changedReference(text) ? 16384 : 8192;
        } else {
            text2 = text;
        }
        // 0x2493 selects the force bit and the low bit of each of the five argument pairs; 9362 is
        // that mask with every argument marked same and the force bit clear.
        if (composer.changedAt($dirty1 & 1, ($dirty1 & 0x2493) != 9362)) {
            composer.startDefaults();
            // With bit 0 of $changed set and the composer not skipping, defaults are not resolved;
            // only the style bits are cleared when style was omitted.
            if (($changed & 1) != 0 && !composer.getSkipping()) {
                composer.beginBlock();
                if (($default & 4) != 0) {
                    $dirty1 &= ~0x380;
                }
            } else {
                // Omitted arguments resolve to Modifier.Companion.Empty, the fixed colour,
                // TypeScale.label, one line and an empty text string.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion.Empty;
                }
                if (colorDefault != 0) {
                    containerColor = ColorValues.of(4280690477L);
                }
                if (($default & 4) != 0) {
                    TextAppearance primary = TypeScale.primary;
                    style2 = TypeScale.label;
                    // Clearing 0x380 drops the style bits so the replaced default style is not
                    // reported with the caller's change state.
                    $dirty1 &= ~0x380;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if (textDefault != 0) {
                    text2 = "";
                }
            }
            // Defaults are resolved between startDefaults and endDefaults and must finish before
            // the surface is built.
            composer.endDefaults();
            ThemeAccess.colors(composer).getClass();
            CornerShape shape = CornerShapes.rounded(4.0F);
            int tokenLevel = ColorTokens.level;
            // Only the modifier bits (0xe) of $dirty1 are forwarded, combined with a fixed
            // 0x30000; the colour, style, line limit and text reach the surface only through the
            // wrapped TextBadgeContent lambda.
            SurfaceHost.surface(
                    modifier2,
                    shape,
                    ContainerColors.resolve(ColorTokens.container, composer, 24582),
                    null,
                    null,
                    LambdaWrappers.wrap(1628246462, true, new TextBadgeContent(text2, containerColor, maxLines, style2), composer),
                    composer,
                    $dirty1 & 0xe | 0x30000,
                    24
            );
        } else {
            composer.beginBlock();
        }
        // The restart block receives modifier2, style2, text2 and the possibly replaced colour and
        // line count, together with the original $changed and $default.
        ScopeUpdateScope endRestartGroup = composer.endScope();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextBadgeBlock(
                    modifier2,
                    containerColor,
                    style2,
                    maxLines,
                    text2,
                    $changed,
                    $default
            );
        }
    }

    /**
     * Returns the modifier wrapped in a composed factory that reads a float animated from 0 to 800
     * over repeated 1000 ms tweens.
     */
    public static final Modifier widthLimitedModifier(RuntimeComposer composer, Modifier modifier) {
        byte[] buffer0 = {};
        transformInPlace(buffer0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(buffer0, charset).intern();
        modifier.getClass();
        byte[] buffer1 = {};
        transformInPlace(buffer1, new byte[]{});
        new String(buffer1, charset).intern();

        InfiniteAnimations.ValueState animatedValue = LoopAnimations.animateFloat(
                LoopAnimations.transition("", composer, 0),
                0.0F,
                800.0F,
                AnimationSpecs.repeat(AnimationSpecs.tween(1000, 2, EasingCurves.instance), 4),
                "",
                composer,
                29112,
                0
        );
        byte[] buffer2 = {};
        transformInPlace(buffer2, new byte[]{});
        new String(buffer2, charset).intern();
        // The factory lives in the current slot and is rebuilt only when the animated value object
        // changes or the slot is still empty, so stable recompositions reuse the same instance.
        boolean changed = composer.changedReference(animatedValue);
        Object cached = composer.getCurrentSlot();
        if (changed || cached == RuntimeComposer.ComposerConstants.empty) {
            cached = new StateLambda(3, animatedValue);
            composer.updateValue(cached);
        }
        return ModifierComposition.composed(modifier, (ModifierFactory) cached);
    }

    // Transforms data in place with key; the control flow is flattened into a state machine.
    public static void transformInPlace(byte[] data, byte[] key) {
        // source, keyBytes and target alias the caller's arrays; later writes go straight into
        // data and, in one branch, into key.
        byte[] source = data;
        byte[] keyBytes = null;
        int index = 0;
        int offset = 0;
        int tail = 0;
        // Every branch picks the next state constant, and the switch below maps the state through
        // fixed arithmetic; the return case is the only way out of the loop.
        int state = 1516727821;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BitOps.mix(0x26cc2060 & ~high & shifted, shifted, high, (high | 0x26cc2060) & shifted);
            // (m ^ c) + (m & c) * 2 equals m + c, so folded is mixed plus the constant.
            int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Adds a second key byte into the key array at position length - index,
                        // changing the caller's key.
                        int length = target.length;
                        int negIndex = 0 - index;
                        int position = (length ^ negIndex) + (length & negIndex) * 2;
                        byte current = keyBytes[position];
                        int length1 = target.length;
                        int back = 0 - negIndex;
                        int combined = back | length1;
                        byte other = keyBytes[IndexMath.combine(back, combined, length1 ^ back ^ combined)];
                        keyBytes[position] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        tail = target.length % 4;
                        long tailValue = tail;
                        // The comparison shifted right by 31 yields 1 only for -1, i.e. only when
                        // tail is 0.
                        if (((tailValue < 1L ? -1 : tailValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // For offsets that are multiples of 4 the three computed indices are
                        // offset + 3, offset + 2 and offset + 1, giving a little-endian word from
                        // four consecutive bytes.
                        int index3 = BitOps.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int previous = offset - 1;
                        int index2 = previous - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyAcc = MergeOps.merge(keyPart2, keyHigh, -1 - keyPart2 | -1 - keyHigh);
                        int index1 = previous - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyAcc2 = keyPart1 - 1 - (~keyAcc | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = MergeOps.merge(keyAcc2, keyByte0, -1 - keyAcc2 | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataAcc = (dataByte2 * (~dataByte2 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte1 = target[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataAcc2 = ~((~dataPart1 | 0x3652d953 | dataAcc) - (dataPart1 & 0x3652d953 | dataAcc));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataAcc2 | 0x557285b4 | dataByte0) - (dataAcc2 & 0x557285b4 | dataByte0));
                        double keyAsDouble = keyWord;
                        // Any comparison with NaN is false, so the three-way result is 1, the
                        // shift amount is 1 >>> 31 = 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjusted = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + d - 2(a & d) equals a ^ d, so the data word is XORed with the
                        // adjusted key word.
                        int word = adjusted + dataWord - (adjusted & dataWord) * 2;
                        // The result is written back little-endian into the same four positions it
                        // was read from.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, advancing to the next
                        // word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        long limit = SumOps.add(length & 2 | MaskOps.mask(negRemainder, length), negRemainder * 3);
                        // The loop continues while offset is below the computed limit; otherwise
                        // it switches to state -169475207.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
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
                // (length ^ ~r) + (length | r) * 2 + 1 equals length + r, here the length rounded
                // down to a multiple of 4; for a 0- to 3-byte array it is 0, so the word pass is
                // bypassed via state -169475207.
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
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
                        // Array references and offset are set here on entry, before any other case
                        // reads them.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Works on the byte at target.length - index: the sum below reduces to keyByte ^
                // dataByte, so the data byte is XORed with the key byte at the same position.
                case 511524454:
                    {
                        int length = target.length;
                        int negIndex = 0 - index;
                        int back = 0 - negIndex;
                        int length1 = target.length;
                        byte dataByte = target[(length1 | negIndex) * 2 - (length1 ^ negIndex)];
                        int length2 = target.length;
                        byte keyByte = keyBytes[(negIndex ^ length2) + (length2 & negIndex) * 2];
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        tail = StepOps.step(index, ~index * 2);
                        long indexValue = index;
                        // The three-way comparison yields 1 only when index is below 2, which
                        // selects state -458924450.
                        if (((indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        state = -365117735;
                        continue;
                    }
                // The key byte read here is compared with NaN, which is always false, so flag
                // stays 1 and the next state is always -746753280.
                case 961838909:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // index takes the tail count before the byte-level cases read it.
                        index = tail;
                        continue;
                    }
                default:
                    break;
            }
            // Reached through break or default; resets to the shared fallback state before the
            // next round.
            state = -365117735;
        }
    }
}
