/*
 * Draws a text block through nz.b using restartable-composable steps. Argument changes are
 * recorded in a dirty bit mask, the body is either run or skipped, two callbacks are cached in the
 * composer's slots, and a wl2 is registered so the block can re-run with the same arguments.
 * transformBytes is a loop-driven state machine that XOR-combines a target array with a key array:
 * first four bytes at a time, then byte by byte for the trailing bytes. ContentBlock calls it only
 * with empty arrays.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ContentBlockKt {
    /**
     * text must be non-null, because getClass() throws otherwise. When bit 2 of flags is set,
     * modifier is replaced by Modifier.a.a.
     */
    public static final void ContentBlock(String text, Modifier modifier, Composer composer, int changed, int flags) {
        byte[] emptyBytes = {};
        transformBytes(emptyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(emptyBytes, charset).intern();
        text.getClass();
        ComposerImpl restartComposer = composer.h(1416993590);
        byte[] emptyBytes1 = {};
        transformBytes(emptyBytes1, new byte[]{});
        new String(emptyBytes1, charset).intern();
        // Bits 1 to 3 of dirty hold the text state: 4 when the composer reports text as changed, 2
        // when it does not. These are OR'd with the caller's changed bits.
        int textDirty = (restartComposer.J(text) ? 4 : 2) | changed;
        int modifierDefault = flags & 2;
        int dirty;
        // When the default flag is set, the modifier bits are forced to 0x30 without asking the
        // composer. Otherwise they are 32 for changed and 16 for unchanged.
        if (modifierDefault != 0) {
            dirty = textDirty | 0x30;
        } else {
            dirty = textDirty | (restartComposer.J(modifier) ? 32 : 16);
        }
        // Text unchanged (2) with modifier unchanged (16) gives dirty 18, so dirty & 0x13 is 18
        // and the second argument is false. Text changed gives 4 | 16 = 20, and 20 & 0x13 = 16, so
        // the argument is true.
        if (restartComposer.o(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = Modifier.a.a;
            }
            Modifier resolvedModifier = modifier;
            byte[] emptyBytes2 = {};
            transformBytes(emptyBytes2, new byte[]{});
            new String(emptyBytes2, charset).intern();
            // The first slot receives a ul2(0) only while it is still empty. The ul2 takes no
            // arguments from the call, so it is never rebuilt.
            Object firstSlot = restartComposer.u();
            Object empty = Composer.a.a;
            if (firstSlot == empty) {
                firstSlot = new ul2(0);
                restartComposer.p(firstSlot);
            }
            Function1 firstCallback = (Function1) firstSlot;
            byte[] emptyBytes3 = {};
            transformBytes(emptyBytes3, new byte[]{});
            new String(emptyBytes3, charset).intern();
            // dirty & 0xe isolates the text bits, so dirty 20 gives 4 (changed) and dirty 18 gives
            // 2.
            boolean textChanged = (dirty & 0xe) == 4;
            Object secondSlot = restartComposer.u();
            // The vl2 captures text, so it is rebuilt whenever text changed or the slot is empty,
            // and reused otherwise.
            if (textChanged || secondSlot == empty) {
                secondSlot = new vl2(0, text);
                restartComposer.p(secondSlot);
            }
            // Only the modifier bits (dirty & 0x70) are forwarded, OR'd with the constant 6.
            nz.b(firstCallback, resolvedModifier, (Function1) secondSlot, restartComposer, dirty & 0x70 | 6, 0);
            // The restart lambda below captures the resolved modifier, not the caller's argument.
            modifier = resolvedModifier;
        } else {
            restartComposer.B();
        }
        // W() returns the recompose scope or null. When a scope exists, its d receives a wl2
        // holding text, modifier, changed and flags so the block can be called again.
        ScopeUpdateScope recomposeScope = restartComposer.W();
        if (recomposeScope != null) {
            recomposeScope.d = new wl2(text, modifier, changed, flags);
        }
    }

    // Flattened state machine that mixes the two arrays in place.
    public static void transformBytes(byte[] src, byte[] out) {
        // keyBytes and target are assigned from out and src in the setup case. offset walks whole
        // four-byte words, while position and remainder walk the trailing bytes.
        byte[] source = src;
        byte[] keyBytes = null;
        int state = -894652659;
        int position = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            // Each pass remixes state to select the next case. The case labels only match values
            // produced by this exact arithmetic, so any new successor value must be chosen against
            // the same mixing.
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = stateShifted + stateMask - (stateShifted & stateMask);
            int stateKey = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
            state = 145880015;
            int hasWords = 1;
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Replaces a key byte with next - (0 - current), which is next + current
                        // in byte arithmetic, so the key array is changed in place as well.
                        int length = target.length;
                        int negPosition = 0 - position;
                        int notNegPosition = ~negPosition;
                        int index = (length | negPosition) - (0x23ed3929 & notNegPosition & length)
                                + ((negPosition | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        byte next = keyBytes[(length1 ^ notNegPosition) + (negPosition | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Assembles one int from four key bytes and another from the four target
                        // bytes at the same indices, with the byte at offset as the lowest.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte key3 = (byte) keyBytes[index3];
                        int key3Shifted = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int key2 = keyBytes[index2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyHigh = ~((key3Shifted | (0x45bca602 | ~key2Shifted)) - (key2Shifted & 0x45bca602 | key3Shifted));
                        int index1 = o8o.a(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int key1 = keyBytes[index1] & 0xff;
                        int keyPartial = (~keyHigh & key1 * (~key1 & 0x100)) + keyHigh;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte data3 = (byte) target[index3];
                        int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000) + (0xfeffffff & data3) * (~data3 & 0x1000000);
                        int data2 = target[index2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int dataHigh = ~((data3Shifted | (~data2Shifted | 0xe56f6087)) - (data2Shifted & 0xe56f6087 | data3Shifted));
                        int data1 = target[index1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int data0 = target[offset] & 0xff;
                        int dataWord = (data1Shifted + dataHigh - (data1Shifted & dataHigh) & ~data0) + data0;
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1. Since 1 >>>
                        // 31 is 0, the shift is by zero and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b, so mixed is keyShifted XOR dataWord.
                        int mixed = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The result is written back lowest byte first, into the same four indices
                        // it was read from.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long offsetLong = offset;
                        // alignedLength is length minus length % 4. For length 10 it is 8, so the
                        // words at offsets 0 and 4 are mixed and two bytes are left for the tail
                        // cases.
                        long alignedLength = (length ^ negTail) + (length & negTail) * 2;
                        // A compare result of -1 keeps its sign bit through >>> 31, so more is 1
                        // only while offset < alignedLength.
                        int more = (offsetLong < alignedLength ? -1 : offsetLong == alignedLength ? 0 : 1) >>> 31 & 1;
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
                // This case is the only way out of the loop.
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // The tail walk continues from the remainder computed earlier.
                        position = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = target.length;
                        int negPosition = 0 - position;
                        int baseIndex = km0.a(negPosition, length);
                        int length1 = target.length;
                        // (length ^ -p) + (length & -p) * 2 equals length - position, and the key
                        // index reduces to the same value. k + d - 2 * (k & d) is k ^ d, so this
                        // byte is XORed with its matching key byte.
                        byte dataByte = target[(length1 ^ negPosition) + (length1 & negPosition) * 2];
                        int length2 = target.length;
                        int posPosition = 0 - negPosition;
                        byte keyByte = keyBytes[(~posPosition & length2) * 2 - (length2 ^ posPosition)];
                        target[hi4.a(length & 2 | baseIndex, negPosition * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // 0xebda5001 and 0x1425affe are bitwise complements, so (A | p) + (~A | p)
                        // equals p - 1. For example, position 3 gives remainder 2.
                        remainder = (0xebda5001 | position) + (0x1425affe | position);
                        long positionLong = position;
                        // The tail walk stops once position is below 2.
                        int done = 1 & (positionLong < 2L ? -1 : positionLong == 2L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // (length ^ t) - (~length & t) * 2 equals length - t, so hasWords becomes
                        // 0 when src holds no full word. The empty arrays passed by ContentBlock
                        // take this path.
                        int length = src.length;
                        int tail = 0 - (0 - src.length % 4);
                        if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            state = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        }
                        // Both arrays are worked on in place: target is src itself and the key is
                        // out itself.
                        keyBytes = out;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // done means target.length % 4 is 0, so there are no trailing bytes to
                        // mix.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        int done = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        if (done != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // A break out of the switch lands here and sets the state for the next pass.
            state = -518432968;
        }
    }
}
