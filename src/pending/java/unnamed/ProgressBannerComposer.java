package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Builds a password text field in Compose and holds the byte-rewriting helper transform.
 * PasswordTextField fills in the changed flags for its three parameters and keeps a Boolean
 * MutableState and a PasswordFieldSemantics across recompositions. It picks a visual
 * transformation from that flag and forwards everything to m6c.a, then registers a restarter so
 * the composition can call it again with the same arguments. transform runs a state-driven loop
 * that combines data with key, first in whole four-byte words and then over the bytes after the
 * last whole word.
 */
public final class ProgressBannerComposer {
    public static final void PasswordTextField(Modifier modifier, String picture, Function1 processData, Composer composer, int i) {
        byte[] firstEncoded = {};
        // Each byte array goes through transform before being read as a UTF-8 String.
        transform(firstEncoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstEncoded, charset).intern();
        byte[] secondEncoded = {};
        transform(secondEncoded, new byte[]{});
        // GroupStarter.start receives the second string, processData, the composer and a fixed
        // key, and returns the ComposerImpl used for the rest of the call.
        ComposerImpl composerImpl = GroupStarter.start(new String(secondEncoded, charset), processData, composer, 269226486);
        byte[] thirdEncoded = {};
        transform(thirdEncoded, new byte[]{});
        new String(thirdEncoded, charset).intern();
        int changed;
        // Each parameter owns a slot of changed: mask 6 for modifier, 48 for picture, 384 for
        // processData. A slot the caller left at zero is filled here with 4 or 2, 32 or 16, or 256
        // or 128, depending on whether J or v on composerImpl returns true for that argument.
        if ((i & 6) == 0) {
            changed = (composerImpl.J(modifier) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.J(picture) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.v(processData) ? 256 : 128;
        }
        // Mask 147 covers bit 0 plus bits 1, 4 and 7. The result equals 146 when bit 0 is clear
        // and those three bits are set, as when i is 0 and all three checks return false.
        // composerImpl.o decides from this and from bit 0 whether to emit the body.
        if (composerImpl.o(changed & 1, (changed & 147) != 146)) {
            byte[] fourthEncoded = {};
            transform(fourthEncoded, new byte[]{});
            new String(fourthEncoded, charset).intern();
            Object rememberedState = composerImpl.u();
            Object empty = Composer.a.a;
            // u() returns the remembered slot value, and Composer.a.a marks an empty slot. The
            // MutableState starting at false is therefore created only on first composition and
            // reused afterwards, keeping the flag across recompositions.
            if (rememberedState == empty) {
                rememberedState = r1c.h(2, Boolean.FALSE);
                composerImpl.p(rememberedState);
            }
            final MutableState mutableState = (MutableState) rememberedState;
            Modifier fullWidth = mdf.e(modifier, 1.0f);
            byte[] fifthEncoded = {};
            transform(fifthEncoded, new byte[]{});
            new String(fifthEncoded, charset).intern();
            Object rememberedSemantics = composerImpl.u();
            // The same remember pattern keeps one PasswordFieldSemantics instance for fwe.a across
            // recompositions.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new PasswordFieldSemantics(0);
                composerImpl.p(rememberedSemantics);
            }
            Modifier fieldModifier = fwe.a(fullWidth, false, (Function1) rememberedSemantics);
            RoundedCornerShape shape = SpacingKt.shape(composerImpl, 8.0f);
            rc8 keyboardOptions = new rc8(7, 123);
            // While the remembered flag is false, the text is drawn through
            // PasswordMaskTransformation; when it is true, ami.a.a is used instead.
            ami transformation = ((Boolean) mutableState.getValue()).booleanValue() ? ami.a.a : new PasswordMaskTransformation(0);
            TextStyle baseStyle = ChipTextColors.baseStyle;
            TextStyle fieldStyle = ChipTextColors.fieldStyle;
            long primaryColor = AppTheme.primaryColor;
            long secondaryColor = AppTheme.secondaryColor;
            fah colors = ButtonStyles.fieldColors(primaryColor, primaryColor, secondaryColor, secondaryColor, primaryColor, AppTheme.accentColor, composerImpl);
            // HiddenIconContent gets the same MutableState, so the trailing icon and the
            // transformation choice above read one flag.
            androidx.compose.runtime.internal.ComposableLambda trailingIcon = vn2.c(-704305427, true, new HiddenIconContent(mutableState), composerImpl);
            // Shifting by three moves picture's slot into mask 14 and processData's into mask 112,
            // matching m6c.a's first two arguments. For example, changed 146 gives shifted 18, so
            // 2 and 16 pass through.
            int shifted = changed >> 3;
            m6c.a(picture, processData, fieldModifier, false, fieldStyle, PasswordFieldLabel.content, trailingIcon, null, transformation, keyboardOptions, null, true, 0, 0, shape, colors, composerImpl, shifted & 14 | 0x30c00000 | shifted & 112, 12779520, 1916248);
        } else {
            // Otherwise B() is called in place of emitting the field.
            composerImpl.B();
        }
        ScopeUpdateScope scope = composerImpl.W();
        // W() can return null. When it does not, the scope's d gets a PasswordTextFieldRestarter
        // holding the same four arguments, so a later recomposition can call this function again.
        if (scope != null) {
            scope.d = new PasswordTextFieldRestarter(modifier, picture, processData, i);
        }
    }

    // Rewrites data in place using key; the control flow is deliberately flattened.
    public static void transform(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBytes = null;
        // state picks the next step: each pass derives selector from state alone, and the chosen
        // case sets state for the following pass.
        int state = -894652659;
        int index = 0;
        int offset = 0;
        int cursor = 0;
        byte[] buffer = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + mixed - (shifted & mixed);
            int selector = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Reset before the switch, so a case that leaves state unassigned continues with this
            // value.
            state = 145880015;
            int flag = 1;
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int inverted = ~negIndex;
                        int target = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[target];
                        int sameLength = buffer.length;
                        byte next = keyBytes[(sameLength ^ inverted) + (negIndex | sameLength) * 2 + 1];
                        int negCurrent = 0 - (byte) current;
                        keyBytes[target] = (byte) ((byte) ((byte) (next & ~negCurrent) * 2) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // Reads the four bytes at offset..offset+3 of both key and buffer into one
                        // int each. When offset is a multiple of 4, highIndex works out to
                        // offset+3 and midIndex to offset+2.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighMixed = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int midIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyMid = keyBytes[midIndex] & 0xff;
                        int keyMidShifted = keyMid * (~keyMid & 0x10000);
                        int keyUpper = ~((keyHighMixed | (0x45bca602 | ~keyMidShifted)) - (keyMidShifted & 0x45bca602 | keyHighMixed));
                        int lowIndex = IndexMath.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyLow = keyBytes[lowIndex] & 0xff;
                        int keyPartial = (~keyUpper & keyLow * (~keyLow & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) buffer[highIndex];
                        int dataHighMixed = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataMid = buffer[midIndex] & 0xff;
                        int dataMidShifted = dataMid * (~dataMid & 0x10000);
                        int dataUpper = ~((dataHighMixed | (~dataMidShifted | 0xe56f6087)) - (dataMidShifted & 0xe56f6087 | dataHighMixed));
                        int dataLow = buffer[lowIndex] & 0xff;
                        int dataLowShifted = dataLow * (~dataLow & 0x100);
                        int dataFirst = buffer[offset] & 0xff;
                        int dataWord = (dataLowShifted + dataUpper - (dataLowShifted & dataUpper) & ~dataFirst) + dataFirst;
                        double keyValue = keyWord;
                        // Ordered and equality comparisons with NaN are always false, so the inner
                        // expression is 1, 1 >>> 31 is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so xored is the key word XORed with the
                        // data word before the final mix.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        // The result replaces the same four positions, with its low byte at
                        // offset.
                        buffer[offset] = (byte) result;
                        buffer[lowIndex] = (byte) (result >>> 8);
                        buffer[midIndex] = (byte) (result >>> 16);
                        buffer[highIndex] = (byte) (result >>> 24);
                        // (a ^ 4) + 2(a & 4) equals a + 4, which moves offset to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int remainder = 0 - buffer.length % 4;
                        long position = offset;
                        // length + (-(length % 4)) is the end of the last whole word. For example,
                        // length 10 gives limit 8, so words start at 0 and 4 and two tail bytes
                        // remain.
                        long limit = (length ^ remainder) + (length & remainder) * 2;
                        int inRange = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (inRange != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (inRange != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // The only exit from the loop.
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negCursor = 0 - cursor;
                        double value = (byte) keyBytes[(length ^ negCursor) + (length & negCursor) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        index = cursor;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int combined = LengthMath.combine(negIndex, length);
                        int sameLength = buffer.length;
                        // (length ^ -index) + 2(length & -index) equals length - index, and the
                        // key index below reduces to the same value. One tail byte is therefore
                        // XORed with the key byte at that position, and the result is written at
                        // the slot SlotMath.combine gives.
                        byte current = buffer[(sameLength ^ negIndex) + (sameLength & negIndex) * 2];
                        int lengthAgain = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte keyByte = keyBytes[(~posIndex & lengthAgain) * 2 - (lengthAgain ^ posIndex)];
                        buffer[SlotMath.combine(length & 2 | combined, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) (keyByte & current) * 2));
                        // The two constants sum to -1 with no shared bits, so this equals index -
                        // 1, stepping through the tail until index falls below 2.
                        cursor = (0xebda5001 | index) + (0x1425affe | index);
                        long indexValue = index;
                        int belowTwo = 1 & (indexValue < 2L ? -1 : indexValue == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (belowTwo != 0) {
                            // break leaves only the switch, and the assignment after the switch
                            // then replaces the state just chosen.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (length ^ r) - 2(~length & r) equals length - r, so this tests whether
                        // data holds at least one whole four-byte word. For example, length 3
                        // gives 0, and no word step follows.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // keyBytes and buffer alias the caller's arrays, so every write below
                        // lands in data and key.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // cursor takes the number of trailing bytes, 0 to 3, that the word step
                        // left unprocessed.
                        cursor = buffer.length % 4;
                        long tail = cursor;
                        int belowOne = 1 & (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31;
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
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}
