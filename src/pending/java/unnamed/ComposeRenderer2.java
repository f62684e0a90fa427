/*
 * Draws a labelled surface whose container, border and content colors each animate between two
 * values chosen by a remembered boolean state, and provides a byte-mixing routine. renderContent
 * opens a restart group and folds per-argument change checks into a bit mask. It runs the body
 * only when that mask or the corner-radius check reports a possible change, then registers a
 * RenderBlock so the group can be re-run with the same arguments. mixBytes is a loop-driven state
 * machine that XORs key bytes into an array in place, both by whole four-byte words and by single
 * trailing bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class ComposeRenderer2 {
    /**
     * flags holds three bits per argument, starting at bit 1, in the order label, content,
     * modifier, the six colors and width. A zero group means the caller gave no change
     * information, so the method asks the composer itself. cornerRadius has no group in flags and
     * is always checked, and bit 0 is passed on as the first argument of changedAt.
     */
    public static final void renderContent(String label, ValueSupplier4 content, Modifier modifier, long activeColor,
            long inactiveColor, long surfaceColorA, long surfaceColorB, long textColorActive, long textColorInactive,
            float width, float cornerRadius, RuntimeComposer composer, int flags) {
        byte[] nameBytes = {};
        mixBytes(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
        label.getClass();
        byte[] groupBytes = {};
        mixBytes(groupBytes, new byte[]{});
        // Every later change check, slot read and the closing endRestartGroup goes through this
        // returned composer, so it must be obtained first.
        GroupComposer startRestartGroup = ComposerSupport.start(new String(groupBytes, charset), content, composer, -775033854);
        byte[] traceBytes = {};
        mixBytes(traceBytes, new byte[]{});
        new String(traceBytes, charset).intern();
        int $dirty;
        if ((flags & 6) == 0) {
            // changedReference gives 4 for changed and 2 for unchanged, and ORing in flags keeps
            // all caller-supplied groups; each later check uses the same pair shifted three bits
            // up (32/16, 256/128 and so on up to 536870912/268435456).
            $dirty = (startRestartGroup.changedReference(label) ? 4 : 2) | flags;
        } else {
            $dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            $dirty |= startRestartGroup.changedObject(content) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            $dirty |= startRestartGroup.changedReference(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            $dirty |= startRestartGroup.changedLong(activeColor) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            $dirty |= startRestartGroup.changedLong(inactiveColor) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            $dirty |= startRestartGroup.changedLong(surfaceColorA) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            $dirty |= startRestartGroup.changedLong(surfaceColorB) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            $dirty |= startRestartGroup.changedLong(textColorActive) ? 8388608 : 4194304;
        }
        if ((flags & 0x6000000) == 0) {
            $dirty |= startRestartGroup.changedLong(textColorInactive) ? 67108864 : 33554432;
        }
        if ((flags & 0x30000000) == 0) {
            $dirty |= startRestartGroup.changedFloat(width) ? 536870912 : 268435456;
        }
        int $dirty1 = startRestartGroup.changedFloat(cornerRadius) ? 4 : 2;
        // The mask keeps bit 0 plus the "unchanged" bit of each group, and 306783378 is exactly
        // 2|16|128|1024|8192|65536|524288|4194304|33554432|268435456. The condition is therefore
        // false only when all ten arguments are known unchanged, bit 0 is clear and cornerRadius
        // is unchanged; a changed label alone (4 instead of 2) makes it true.
        if (startRestartGroup.changedAt($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            byte[] blockBytes = {};
            mixBytes(blockBytes, new byte[]{});
            new String(blockBytes, charset).intern();
            Object rememberedValue = startRestartGroup.nextSlot();
            // A slot holding the EMPTY sentinel gets a fresh value from RememberedState.remember;
            // otherwise the stored object is reused.
            NodeExtras tag = (NodeExtras) (rememberedValue == RuntimeComposer.Companion.EMPTY
                    ? RememberedState.remember(startRestartGroup) : rememberedValue);
            ValueState pressedState = StateKt.stateOf(tag, startRestartGroup, 6);
            // When the state is true the container animates toward textColorInactive, otherwise
            // toward textColorActive; the same boolean also picks the border and content targets
            // below.
            long targetValue = ((Boolean) pressedState.getValue()).booleanValue() ? textColorInactive : textColorActive;
            byte[] labelBytes = {};
            mixBytes(labelBytes, new byte[]{});
            ValueState containerColor = ColorAnimations.animateColor(targetValue, null,
                    new String(labelBytes, charset).intern(), startRestartGroup, 384, 10);
            ValueState borderColor = ColorAnimations.animateColor(
                    ((Boolean) pressedState.getValue()).booleanValue() ? inactiveColor : activeColor, null, "",
                    startRestartGroup, 384, 10);
            ValueState contentColor = ColorAnimations.animateColor(
                    ((Boolean) pressedState.getValue()).booleanValue() ? surfaceColorB : surfaceColorA, null, "",
                    startRestartGroup, 384, 10);
            CornerShape shape = CornerShapes.of(width);
            ColorScheme2 defaultColors = ThemeDefaults.defaultColors;
            // The animated container and content Color values feed the colors, with 0L for the
            // other two color arguments.
            SurfaceColors colors = ThemeDefaults.colors(((Color) containerColor.getValue()).value,
                    ((Color) contentColor.getValue()).value, 0L, 0L, startRestartGroup, 12);
            OutlineSpec border = ByteIndexMath.createPainter(cornerRadius, ((Color) borderColor.getValue()).value);
            // The lambda wraps TextContent(label), so the label becomes the surface's content.
            ComposableLambdaImpl composableLambda = LambdaFactory.composableLambda(-1754887182, true,
                    new TextContent(label), startRestartGroup);
            // The shift moves content's group (bits 4-6) to bits 1-3, kept by 0xe, and modifier's
            // to bits 4-6, kept by 0x70. For example, unchanged content 16 becomes 2 and unchanged
            // modifier 128 becomes 16, combined with the constant 0x36000000.
            int shiftedDirty = $dirty >> 3;
            SurfaceRenderer.surface(content, modifier, false, shape, colors, null, border, null, tag, composableLambda,
                    startRestartGroup, shiftedDirty & 0xe | 0x36000000 | shiftedDirty & 0x70, 164);
        } else {
            // Reached when the checks report no change, so the surface is not rebuilt on this
            // pass.
            startRestartGroup.beginBlock();
        }
        UpdateScope updateScope = startRestartGroup.endRestartGroup();
        // endRestartGroup may return null; only a non-null scope receives a block, which holds
        // every argument except the composer so a re-run repeats this call.
        if (updateScope != null) {
            updateScope.block = new RenderBlock(label, content, modifier, activeColor, inactiveColor, surfaceColorA,
                    surfaceColorB, textColorActive, textColorInactive, width, cornerRadius, flags);
        }
    }

    /**
     * Rewrites bytes in place and may also rewrite key's own bytes, returning nothing. Each pass
     * derives a case from the state via StateMath.combine, and the case sets the next state. key
     * is read at the same indexes as bytes, so it needs at least as many elements, or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static void mixBytes(byte[] bytes, byte[] key) {
        byte[] source = bytes;
        byte[] target = null;
        int state = -585497720;
        int tailIndex = 0;
        int offset = 0;
        int remaining = 0;
        byte[] keyBytes = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | stateHigh) - (shifted & 0xf1cb17fb | stateHigh));
            int folded = -1081514022 - (masked & 2 | -10362931 - masked);
            int branch = StateMath.combine(folded | 0xe67a7917, folded, -428181225);
            // A case that continues without assigning the state resumes with this value; a case
            // that breaks reaches the assignment after the switch instead.
            state = 2100390411;
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        int size = target.length;
                        int negated = 0 - tailIndex;
                        int readSize = target.length;
                        int restored = 0 - negated;
                        // By the identities a - b = (a & ~b) - (~a & b), a + b = 2(a | b) - (a ^
                        // b) and 2(a | b) - a - b = a ^ b, this XORs the byte at bytes.length -
                        // tailIndex with the key byte at the same index. With length 7 and
                        // tailIndex 3, index 4 changes.
                        byte current = target[(readSize & ~restored) - (~readSize & restored)];
                        int keySize = target.length;
                        byte keyByte = keyBytes[(keySize | negated) - (0x9bfb9859 & ~negated & keySize)
                                + ((negated | 0x9bfb9859) & keySize)];
                        target[(size | negated) * 2 - (size ^ negated)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        remaining = 4 - (5 - tailIndex | tailIndex & 2);
                        long position = tailIndex;
                        // below is 1 only when tailIndex < 2, because the compare yields -1 there
                        // and -1 >>> 31 & 1 is 1.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Because (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b, the test is
                        // bytes.length - bytes.length % 4 <= 0, which is true for fewer than four
                        // bytes: length 3 gives 0, length 9 gives 8.
                        int size = bytes.length;
                        int negatedRemainder = 0 - bytes.length % 4;
                        if ((size | negatedRemainder) - (0x3831aa16 & ~negatedRemainder & size)
                                + ((negatedRemainder | 0x3831aa16) & size) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        // The caller's arrays become target and keyBytes, so every later write
                        // lands in them; offset starts at the first word.
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int size = target.length;
                        int negated = 0 - tailIndex;
                        // Both reads use index bytes.length - tailIndex, so a key byte is
                        // recomputed from itself and key is modified in place.
                        int keyIndex = (size | negated) - (0xe14783f0 & ~negated & size) + ((negated | 0xe14783f0) & size);
                        byte first = keyBytes[keyIndex];
                        int readSize = target.length;
                        byte second = keyBytes[(negated | readSize) * 2 - (readSize ^ negated)];
                        int negatedFirst = 0 - (byte) first;
                        int combined = negatedFirst | second;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negatedFirst * 2))
                                + (byte) (second ^ negatedFirst ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only exit; results reach the caller solely through the arrays it passed
                    // in.
                    return;
                case 783648904:
                    {
                        // For an offset that is a multiple of four, index3, index2 and index1
                        // reduce to offset + 3, offset + 2 and offset + 1; key and data words are
                        // each assembled from these four bytes through helper calls.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyThird = keyBytes[index2] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((~keyThirdShifted | 0x1bdaa809 | keyHigh) - (keyThirdShifted & 0x1bdaa809 | keyHigh));
                        int index1 = offset + 1 - (offset & 1);
                        int keySecond = keyBytes[index1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyUpperThree = ~((keyUpper | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBytes[offset] & 0xff;
                        int keyWord = ByteMath.join(keyUpperThree, keyFirst, -1 - keyUpperThree | -1 - keyFirst);
                        byte dataTop = (byte) target[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = target[index2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = WordMath.merge(~dataHigh & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataHigh,
                                (dataHigh | 0x622bed86) & dataThirdShifted);
                        int dataSecond = target[index1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataUpperThree = ~((dataUpper | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataUpper));
                        int dataFirst = target[offset] & 0xff;
                        int dataWord = ByteMath.join(dataUpperThree, dataFirst, -1 - dataUpperThree | -1 - dataFirst);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the key word is shifted by zero bits.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key
                        // word and then written back low byte first.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // With offsetBit 0 this is -11 - (-15 - offset) = offset + 4, the next
                        // word.
                        offset = -11 - (-15 - offset | offsetBit);
                        int size = target.length;
                        int tail = LengthMath.tail(target.length);
                        long position = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the limit is bytes.length minus
                        // LengthMath.tail(bytes.length); with length 10 and tail 2 the limit is 8,
                        // so more is 1 after offset 4 and 0 after offset 8.
                        long limit = (size & ~tail) * 2 - (size ^ tail);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int size = target.length;
                        int negated = 0 - remaining;
                        double keyValue = (byte) keyBytes[(size | negated) - (0x310b7971 & ~negated & size)
                                + ((negated | 0x310b7971) & size)];
                        // Comparing with NaN never yields -1, so this case always sets
                        // -1057239115; tailIndex takes the current remaining count.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // remaining is the number of bytes past the last whole word, 0 to 3. With
                        // zero remaining the pass continues with the reset state; otherwise it
                        // falls to the assignment after the switch.
                        remaining = target.length % 4;
                        long count = remaining;
                        int belowOne = (count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = -897645243;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any branch value not listed sets this state and loops again.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
