/*
 * Composes a progress indicator for the fraction f and keeps its recomposition state in a restart
 * group. Default indicator and track colors replace the color arguments, and two remembered slots
 * hold a supplier that returns f and a ModeInvoker callback. These values and a modifier from
 * ModifierFactory.withFraction go to AnimatedProgressKt.animateFraction. When the group ends, the
 * returned scope gets an AnimatedFractionUpdate built from the same arguments so the call can be
 * replayed. decryptString rewrites a byte array in place against a key array, and each call here
 * passes freshly created empty arrays whose strings are built, interned and discarded.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class AnimatedFractionKt {
    /**
     * The bits of i are the caller's changed and default flags. Bit 0 decides whether the default
     * colors are applied, and the low bits decide whether the remembered supplier is rebuilt.
     */
    public static final void AnimatedFraction(final Modifier modifier3, final float f, long color, long trackColor, RuntimeComposer runtimeComposer, final int i) {
        boolean changedInstance;
        int maskedFlags;
        byte[] bytes = {};
        decryptString(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        ComposerImpl composerImplStartRestartGroup = runtimeComposer.createSubScope(1568283222);
        byte[] bytes1 = {};
        decryptString(bytes1, new byte[]{});
        new String(bytes1, charset).intern();
        // Bit 5 (32) is set when f differs from the stored value, otherwise bit 4 (16). The
        // constant 9344 always sets bits 7, 10 and 13. For example, i = 2 with f unchanged gives 2
        // | 16 | 9344 = 9362.
        int changedFlags = i | (composerImplStartRestartGroup.changedFloat(f) ? 32 : 16) | 9344;
        // The second argument is false only when the masked flags equal 9362 exactly, as in the i
        // = 2 example. Any change to f or a set bit 0 makes it true.
        if (composerImplStartRestartGroup.shouldExecute(changedFlags & 1, (changedFlags & 9363) != 9362)) {
            composerImplStartRestartGroup.startDefaults();
            // This branch runs only when bit 0 of i is set and the composer is not skipping. The
            // colors then keep the values the caller passed, and the default branch overwrites
            // them in every other case.
            if ((i & 1) != 0 && !composerImplStartRestartGroup.isSkipping()) {
                composerImplStartRestartGroup.skipToGroupEnd();
                // Clearing bits 7 to 15 keeps only the low seven flag bits, which the check on f
                // below reads.
                maskedFlags = changedFlags & ~0xff80;
            } else {
                color = DefaultColors.indicator;
                trackColor = DefaultColors.track;
                maskedFlags = changedFlags & ~0xff80;
            }
            composerImplStartRestartGroup.endDefaults();
            byte[] bytes2 = {};
            decryptString(bytes2, new byte[]{});
            new String(bytes2, charset).intern();
            // This is true only when bits 4 to 6 equal 32, meaning f was reported changed. For
            // example, i = 0 with a new f gives low bits 32, so the supplier is rebuilt.
            changedInstance = (maskedFlags & 112) == 32;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            // A new supplier is stored when f changed or the slot is still empty, so the lambda
            // always captures the current f. Otherwise the stored instance is reused across
            // recompositions.
            if (changedInstance || objRememberedValue == RuntimeComposer.ComposerConstants.empty) {
                objRememberedValue = new ValueSupplier4() {
                    @Override
                    public final Object invoke() {
                        return Float.valueOf(f);
                    }
                };
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            ValueSupplier4 valueSupplier4 = (ValueSupplier4) objRememberedValue;
            Modifier modifierWithFraction = ModifierFactory.withFraction(3.0f, composerImplStartRestartGroup, modifier3);
            CollectionUtils.currentCompositionLocals(composerImplStartRestartGroup).getClass();
            byte[] bytes3 = {};
            decryptString(bytes3, new byte[]{});
            new String(bytes3, charset).intern();
            Object objRememberedValue2 = composerImplStartRestartGroup.rememberedValue();
            // Unlike the supplier, the ModeInvoker is created only once, when the slot is empty,
            // and is never replaced.
            if (objRememberedValue2 == RuntimeComposer.ComposerConstants.empty) {
                objRememberedValue2 = new ModeInvoker(0);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1 function1 = (Function1) objRememberedValue2;
            AnimatedProgressKt.animateFraction(valueSupplier4, modifierWithFraction, color, trackColor, 0, 0.0f, function1, composerImplStartRestartGroup, 1572864);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // The restart group opened at the top must be closed on both paths, which is why this runs
        // after the if and the else.
        RecomposeScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // By now color and trackColor hold the defaults if they were replaced, so a replayed
            // call receives those values rather than the caller's original ones.
            recomposeScopeEndRestartGroup.updateScope = new AnimatedFractionUpdate(modifier3, f, color, trackColor, i);
        }
    }

    // Transforms data in place, word by word, using key; the control flow is flattened into a state machine.
    public static void decryptString(byte[] data, byte[] key) {
        // The key and target arrays are bound later, in the case that starts processing. Until
        // then only data is held, as source.
        byte[] source = data;
        byte[] keyBytes = null;
        // The switch does not jump on state itself. Each pass mixes state through the arithmetic
        // in the next lines into a case label, so the next case can only be read by evaluating
        // those lines.
        int state = -894652659;
        int tailPosition = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + high - (shifted & high);
            int mixed = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // This is the fallback target for any case that continues without assigning state.
            state = 145880015;
            int hasWords = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                // Builds a byte from two key bytes, computed as their sum by the identity a - b =
                // 2(a & ~b) - (a ^ b) with b negated, and writes it back into keyBytes. The key
                // array is therefore modified as well.
                case -1970406716:
                    {
                        int length = target.length;
                        int negated = 0 - tailPosition;
                        int inverted = ~negated;
                        int index = (length | negated) - (0x23ed3929 & inverted & length) + ((negated | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int length1 = target.length;
                        byte next = keyBytes[(length1 ^ inverted) + (negated | length1) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                // Processes one four-byte word at offset. It gathers key bytes and data bytes from
                // offset, offset+2, offset+3 and the IndexBlend.combine index, and combines the
                // two words by XOR through the identity a + b - 2(a & b). After a further constant
                // mix, it writes the result back little-endian, with the lowest byte at offset.
                case -1882653318:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                        int index1 = IndexBlend.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = (~keyPart & keyByte1 * (~keyByte1 & 0x100)) + keyPart;
                        int keyWord = keyPart1 - 1 - (~(keyBytes[offset] & 0xff) | keyPart1);
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = (dataLow + dataPart - (dataLow & dataPart) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // This is offset + 4, because (x ^ 4) + 2(x & 4) equals x + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // The limit is length minus length % 4, the end of the whole words. For a
                        // 10-byte array the words start at 0 and 4, the loop stops at 8, and two
                        // tail bytes remain.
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
                // This is the only exit from the loop.
                case -625567707:
                    return;
                // The tail index is length - remainder, and tailPosition takes remainder before
                // the next case runs.
                case 172635213:
                    {
                        int length = target.length;
                        int negated = 0 - remainder;
                        double value = (byte) keyBytes[(length ^ negated) + (length & negated) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailPosition = remainder;
                        continue;
                    }
                // Handles one tail byte at index length - tailPosition. The expression (k + c) -
                // 2(k & c) XORs that data byte with the key byte at the same index, and the result
                // is stored at the index given by ArrayIndexHelper.offsetIndex.
                case 614184219:
                    {
                        int length = target.length;
                        int negated = 0 - tailPosition;
                        int wrapped = ArrayIndexMath.wrapIndex(negated, length);
                        int length1 = target.length;
                        byte current = target[(length1 ^ negated) + (length1 & negated) * 2];
                        int length2 = target.length;
                        int restored = 0 - negated;
                        byte keyByte = keyBytes[(~restored & length2) * 2 - (length2 ^ restored)];
                        target[ArrayIndexHelper.offsetIndex(length & 2 | wrapped, negated * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // Because 0xebda5001 and 0x1425affe are bitwise complements, this sum
                        // equals tailPosition - 1. It counts the tail down one byte per pass.
                        remainder = (0xebda5001 | tailPosition) + (0x1425affe | tailPosition);
                        long position = tailPosition;
                        // When tailPosition is below 2, the last tail byte has been handled, so
                        // the switch breaks and the state assigned after the switch takes over.
                        int belowTwo = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (belowTwo != 0) {
                            break;
                        }
                        continue;
                    }
                // Entry case: it binds keyBytes and target and resets offset to 0.
                case 835516413:
                    {
                        int length = data.length;
                        int adjusted = 0 - (0 - data.length % 4);
                        // This expression equals length - length % 4. It is zero or less only when
                        // fewer than four bytes exist, as with the empty arrays passed in, so word
                        // processing is skipped.
                        if ((length ^ adjusted) - (~length & adjusted) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            state = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Runs after the word loop. A remainder of 0 means no tail bytes, so the switch
                // breaks straight to the state assigned after it.
                case 1888416065:
                    {
                        remainder = target.length % 4;
                        long position = remainder;
                        int belowOne = 1 & (position < 1L ? -1 : position == 1L ? 0 : 1) >>> 31;
                        if (belowOne != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (belowOne != 0) {
                            break;
                        }
                        continue;
                    }
                // Any label not listed falls back to 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Only reached through a break, when there is no remainder or the tail is exhausted.
            state = -518432968;
        }
    }
}
