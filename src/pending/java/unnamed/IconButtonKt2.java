/*
 * IconButton is a Compose composable that draws a circular ring inside a sized box, written
 * directly against the runtime's group and dirty-bit protocol. It records which of its first three
 * arguments changed and skips its whole body when nothing did. Otherwise it resolves default
 * values, builds the layout node, and stacks a bordered circular background and a circular
 * progress indicator inside it. Only when enabled is true does it also draw an icon. Each marker
 * byte array passes through mix before it is read as UTF-8. The restart scope keeps the resolved
 * arguments so the composable can run itself again.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class IconButtonKt2 {
    // Circular progress ring with a border; when enabled, the ring is dimmed and an icon is drawn on top.
    public static final void IconButton(Modifier modifier,
                                        float onClick,
                                        boolean enabled,
                                        float size,
                                        float disabledAlpha,
                                        long background,
                                        long borderColor,
                                        float borderWidth,
                                        float cornerRadius,
                                        Composer composer,
                                        int $changed,
                                        int $default
    ) {
        // Opens the restart group that is closed at the bottom of the method. Every start call
        // below is paired with an end call before this group closes.
        ComposerImpl $composer2 = composer.startRestartGroup(209663026);
        byte[] marker = {};
        mix(marker, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(marker, charset).intern();
        // A set bit 0 of $default means the caller left out modifier. No other bit of $default is
        // read here; the whole value is only handed on to RecomposeAction.
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier actualModifier;
        // The dirty word keeps 3 bits per parameter, starting at bit 1 for modifier, bit 4 for
        // onClick and bit 7 for enabled. A modifier the caller left out gets slot value 6 and is
        // never compared.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            actualModifier = modifier;
        } else if (($changed & 6) == 0) {
            actualModifier = modifier;
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            actualModifier = modifier;
            $dirty = $changed;
        }
        // onClick is compared the same way in bits 4 and 5: 32 if it changed, 16 if it did not.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(onClick) ? 32 : 16;
        }
        // enabled is compared in its slot (256 or 128). Then 0x2492400 sets the lowest bit of each
        // of the six remaining slots (bits 10, 13, 16, 19, 22 and 25), so size through
        // cornerRadius always read as unchanged.
        int $dirty1 = (($changed & 0x180) == 0 ? $dirty | ($composer2.changed(enabled) ? 256 : 128) : $dirty) | 0x2492400;
        // The mask 0x2492493 keeps bit 0 and the lowest bit of every one of the nine slots. The
        // result equals 0x2492492 (38347922) only when bit 0 is clear and all nine low bits are
        // set. So a changed modifier, onClick or enabled, whose slot value is 4, 32 or 256, makes
        // this comparison true.
        if ($composer2.shouldExecute($dirty1 & 1, (0x2492493 & $dirty1) != 38347922)) {
            $composer2.startDefaults();
            byte[] defaultsMarker = {};
            mix(defaultsMarker, new byte[]{});
            new String(defaultsMarker, charset).intern();
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            int $dirtyMasked;
            // Bit 0 of $changed with defaults still valid makes the defaults group skip, so the
            // arguments are kept as passed. Otherwise the modifier is defaulted if it was left
            // out, and the six style values are set from fixed numbers and theme colors.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                // The mask clears bits 10 to 27, the slots of the six style values. It keeps bit
                // 0, bits 1 to 9 and the top four bits; only the onClick slot is read from it
                // later.
                $dirtyMasked = $dirty1 & 0xf00003ff;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = companion;
                }
                ThemeLocals.current($composer2).getClass();
                ThemeLocals.current($composer2).getClass();
                List<PaletteEntry> palette = ColorValue.PALETTE;
                background = ColorValue.ThemeColorsCompanion.defaultBorder();
                borderColor = ColorValue.ThemeColorsCompanion.defaultAccent();
                ThemeLocals.current($composer2).getClass();
                ThemeLocals.current($composer2).getClass();
                disabledAlpha = 2.0F;
                size = 24.0F;
                $dirtyMasked = $dirty1 & 0xf00003ff;
                cornerRadius = 4.0F;
                borderWidth = 2.0F;
            }
            $composer2.endDefaults();
            // The outer box takes size, which is 24 after the defaults branch.
            Modifier sizedModifier = ModifierKt.size(actualModifier, size);
            byte[] boxMarker = {};
            mix(boxMarker, new byte[]{});
            new String(boxMarker, charset).intern();
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignment.AlignmentCompanion.topStart, false);
            byte[] keyBytes = {};
            mix(keyBytes, new byte[]{});
            // Unlike the other marker strings, which are discarded, this one feeds the composite
            // key hash that is later written onto the node.
            int keyHash = CompositeKeys.keyHash(new String(keyBytes, charset), $composer2);
            // The current composition locals are read before the node starts so they can be
            // applied to it together with the measure policy.
            CompositionLocalMap localMap = $composer2.currentLocalMap();
            Modifier materialized = ComposedModifiers.materialize($composer2, sizedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            nodeCompanion.getClass();
            byte[] nodeMarker = {};
            mix(nodeMarker, new byte[]{});
            new String(nodeMarker, charset).intern();
            // A null applier goes to ComposeErrors.invalidApplier. If that call returns, the throw
            // null that follows raises NullPointerException.
            if ($composer2.getApplier() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is built from LayoutNode2.CONSTRUCTOR. On
            // recomposition the existing node is reused. The updaters below therefore have to run
            // after this choice and before endNode.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(LayoutNode2.CONSTRUCTOR);
            } else {
                $composer2.useNode();
            }
            // Writes the measure policy, the composition locals, the key hash and the materialized
            // modifier onto the current node.
            NodeUpdaters.applyMeasurePolicy(nodeCompanion, $composer2, measurePolicy, $composer2, localMap);
            KeyUpdaters.applyKeyHash(nodeCompanion, $composer2, keyHash, $composer2);
            NodeSetters.set($composer2, ComposeUiNode.Companion.SET_MODIFIER, materialized);
            byte[] ringMarker = {};
            mix(ringMarker, new byte[]{});
            new String(ringMarker, charset).intern();
            byte[] borderMarker = {};
            mix(borderMarker, new byte[]{});
            new String(borderMarker, charset).intern();
            // Both layers fill the box and get alpha 0.4 when enabled is true, 1.0 otherwise. The
            // border call receives disabledAlpha and background, in that order, with a circle
            // shape.
            Modifier bordered = BorderModifiers.border(AlphaModifiers.alpha(ModifierKt.fillMaxSize(companion, 1), enabled ? 0.4F : 1.0F), disabledAlpha, background, RoundShapes.circle());
            List<PaletteEntry> palette = ColorValue.PALETTE;
            // The background layer is a childless box in the theme surface color, clipped to the
            // same circle.
            BoxLayout.box(BackgroundModifiers.background(bordered, ColorValue.ThemeColorsCompanion.defaultSurface(), RoundShapes.circle()), $composer2, 0);
            // The indicator layer is inset by cornerRadius, which is 4 after defaults.
            Modifier padded = PaddingModifiers.padding(AlphaModifiers.alpha(ModifierKt.fillMaxSize(companion, 1), enabled ? 0.4F : 1.0F), cornerRadius);
            long trackColor = ColorValue.ThemeColorsCompanion.defaultSurface();
            byte[] indicatorMarker = {};
            mix(indicatorMarker, new byte[]{});
            new String(indicatorMarker, charset).intern();
            // Bits 4 to 6 equal 32 only when the composer saw onClick differ. The provider is
            // rebuilt then, or when the slot still holds EMPTY on first composition. In every
            // other case the earlier lambda, holding the onClick it captured, is reused.
            int onClickChanged = ($dirtyMasked & 0x70) == 32 ? 1 : 0;
            Object remembered = $composer2.rememberedValue();
            if (onClickChanged != 0 || remembered == Composer.Companion.EMPTY) {
                // The provider returns onClick, so this float is the value handed to the
                // indicator.
                remembered = (ValueProvider<Float>) () -> onClick;
                $composer2.updateRememberedValue(remembered);
            }
            // The indicator gets the remembered provider, borderColor, borderWidth and the surface
            // color as its track color.
            ProgressIndicators.circular((ValueProvider) remembered, padded, borderColor, borderWidth, trackColor, 0, 0.0F, $composer2, 0);
            // The two branches open replace groups with different keys, so toggling enabled swaps
            // the icon in or out as its own group. Both branches close at the single
            // endReplaceGroup below.
            if (enabled) {
                $composer2.startReplaceGroup(1692336520);
                byte[] iconMarker = {};
                mix(iconMarker, new byte[]{});
                new String(iconMarker, charset).intern();
                ThemeLocals.current($composer2).getClass();
                // The icon side is size minus 12, for example 24 - 12 = 12 with the default size.
                // A size below 12 gives a negative value here.
                Modifier iconSize = ModifierKt.size(companion, size - 12.0F);
                AlignmentValue center = Alignment.AlignmentCompanion.centerStart;
                Modifier it = ContextTransformer.INSTANCE.align(iconSize, center);
                // The painter comes from a drawable resource and is tinted with the theme accent
                // color. Its content description is built from a mixed marker array.
                ImagePainter painter = PainterResources.painterResource(2131231646, $composer2, 0);
                long tint = ColorValue.ThemeColorsCompanion.defaultAccent();
                byte[] descriptionBytes = {};
                mix(descriptionBytes, new byte[]{});
                IconViews.icon(painter, new String(descriptionBytes, charset).intern(), it, tint, $composer2, 56, 0);
            } else {
                $composer2.startReplaceGroup(1692667414);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the group, node included, stays
            // as it was.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // When a scope is returned, it stores a RecomposeAction with the resolved modifier and
        // style values, plus the original $changed and $default.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeAction(actualModifier, onClick, enabled, size, disabledAlpha, background, borderColor, borderWidth, cornerRadius, $changed, $default));
        }
    }

    // Transforms mixed in place using tint; tint may be modified as well.
    public static void mix(byte[] mixed, byte[] tint) {
        byte[] source = mixed;
        byte[] data = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] key = null;
        // Runs as a loop whose next step is chosen by StateScrambler.scramble, applied to a value
        // derived from state. state is reassigned in each case, and only case 769572960 returns.
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int mixedState = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = StateScrambler.scramble(mixedState | 0xe67a7917, mixedState, -428181225);
            state = 2100390411;
            int positive = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = data.length;
                        // (length & ~t) - (~length & t) equals length - t, so tail bytes are
                        // indexed counting back from the end of data.
                        int negTail = 0 - tailIndex;
                        int readLength = data.length;
                        int back = 0 - negTail;
                        byte value = data[(readLength & ~back) - (~readLength & back)];
                        int keyLength = data.length;
                        byte keyValue = key[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength) + ((negTail | 0x9bfb9859) & keyLength)];
                        // 2(k | v) - k - v equals k ^ v, so one trailing data byte is XORed with a
                        // key byte. tailCount and the comparison with 2 then decide whether
                        // another tail step follows.
                        data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyValue | value) * 2)
                                - (byte) keyValue) - (byte) value);
                        tailCount = 4 - (5 - tailIndex | tailIndex & 2);
                        long tailLong = tailIndex;
                        int isBelow = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (isBelow != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (isBelow != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = mixed.length;
                        int negRemainder = 0 - mixed.length % 4;
                        // Depending on the length and its remainder modulo 4, positive may be
                        // cleared, and the next state is chosen from it.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        // Binds key to tint and data to mixed, and starts offset at 0. Every later
                        // write to key or data therefore changes the caller's arrays.
                        key = tint;
                        data = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte value = key[index];
                        int otherLength = data.length;
                        byte other = key[(negTail | otherLength) * 2 - (otherLength ^ negTail)];
                        int negValue = 0 - (byte) value;
                        int union = negValue | other;
                        // Rewrites one byte of key in place, which is how tint gets modified.
                        key[index] = (byte) ((byte) ((byte) union - (byte) ((byte) negValue * 2)) + (byte) (other ^ negValue ^ union));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Each position is offset plus 3, 2 or 1, minus the matching low bits of
                        // offset. For an offset that is a multiple of 4, such as 0, that gives 3,
                        // 2 and 1. The four key bytes are then built into one 32-bit word, byte
                        // offset lowest.
                        int pos3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) key[pos3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int pos2 = offset + 2 - offsetBit;
                        int keyByte2 = key[pos2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((~keyShifted2 | 0x1bdaa809 | keyTopShifted) - (keyShifted2 & 0x1bdaa809 | keyTopShifted));
                        int pos1 = offset + 1 - (offset & 1);
                        int keyByte1 = key[pos1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyHigh));
                        int keyByte0 = key[offset] & 0xff;
                        int keyWord = WordMath.combine(keyUpper, keyByte0, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) data[pos3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = data[pos2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        // The data bytes at the same four positions are built into a second word
                        // the same way.
                        int dataHigh = MaskMath.blend(~dataTopShifted & 0x622bed86 & dataShifted2, dataShifted2, dataTopShifted, (dataTopShifted | 0x622bed86) & dataShifted2);
                        int dataByte1 = data[pos1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataHigh));
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = WordMath.combine(dataUpper, dataByte0, -1 - dataUpper | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false in Java, so the ternary yields 1, the
                        // shift after >>> 31 is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The result goes back into data in the same byte order it was read.
                        data[offset] = (byte) word;
                        data[pos1] = (byte) (word >>> 8);
                        data[pos2] = (byte) (word >>> 16);
                        data[pos3] = (byte) (word >>> 24);
                        // With offset a multiple of 4 the offsetBit term is 0, and this works out
                        // to offset + 4; for example 0 becomes 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = data.length;
                        // The word loop repeats while offset stays below a limit derived from the
                        // length through LengthMath.alignOffset.
                        int adjust = LengthMath.alignOffset(data.length);
                        long offsetLong = offset;
                        long limit = (length & ~adjust) * 2 - (length ^ adjust);
                        int isBefore = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (isBefore != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (isBefore != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = data.length;
                        int negTail = 0 - tailCount;
                        double keyValue = (byte) key[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        // Counts the bytes left after whole words as length % 4, for example 2 for
                        // a length of 10.
                        tailCount = data.length % 4;
                        long tailLong = tailCount;
                        int isBelow = (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (isBelow == 0) {
                            state = -897645243;
                        }
                        if (isBelow != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
