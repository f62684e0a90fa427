/*
 * Applies rounded, bordered styling to views. applyBorder chains a rounded background and a border
 * of the same radius onto a Compose Modifier. applyRoundedBackground builds a GradientDrawable
 * from color resources resolved through the activity. setFocusHighlight hands its offsets, scale
 * and colors to a FocusHighlightListener. transformBuffer rewrites a byte array in place using a
 * key array, first four bytes at a time and then over the leftover bytes one at a time, in a loop
 * whose steps are chosen by a state value.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Modifier;

public final class ViewStyler {
    public static Modifier applyBorder(Modifier modifier, float RADIUS, long BACKGROUND_COLOR, long BORDER_COLOR, float SIZE) {
        byte[] encoded = {};
        transformBuffer(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        modifier.getClass();
        byte[] encoded2 = {};
        transformBuffer(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        // RADIUS feeds two separate RoundShapes, one for the background and one for the border, so
        // both outlines match; SIZE is the border width.
        return BorderHelper.border(ColorFilterHelper.background(modifier, BACKGROUND_COLOR, RoundShapes.of(RADIUS)), SIZE, BORDER_COLOR, RoundShapes.of(RADIUS));
    }

    public static void applyRoundedBackground(View view, Activity activity, float radius, int backgroundColor, int borderColor, int normalBorderWidth) {
        byte[] encoded = {};
        transformBuffer(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // throw null raises NullPointerException, so a null view or activity fails before any
        // drawable is built.
        if (view == null) throw null;
        byte[] encoded2 = {};
        transformBuffer(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        if (activity == null) throw null;
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        // borderColor and backgroundColor are color resource ids resolved by activity.getColor,
        // and GradientDrawable takes the stroke width in pixels.
        shape.setStroke(normalBorderWidth, activity.getColor(borderColor));
        shape.setColor(activity.getColor(backgroundColor));
        view.setBackground(shape);
    }

    public static void setFocusHighlight(View view, Activity activity, int translateXFocused, int translateYFocused, float scaleXFocused, int paintBottom, int paintTop, int paintStartAndEnd, int focused) {
        byte[] encoded = {};
        transformBuffer(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded2 = {};
        transformBuffer(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        if (activity == null) throw null;
        // FocusHighlightListener takes the values in a different order from this method's
        // parameters, with translateYFocused and focused before scaleXFocused, so a change to
        // either signature must keep this mapping. A null view throws NullPointerException here.
        view.setOnFocusChangeListener(new FocusHighlightListener(view, activity, translateYFocused, focused, scaleXFocused, paintTop, translateXFocused, paintStartAndEnd, paintBottom));
    }

    /** Transforms {@code byteArray} in place with {@code keyBytes}; the steps are chosen by a state value. */
    public static void transformBuffer(byte[] byteArray, byte[] keyBytes) {
        byte[] source = byteArray;
        byte[] buffer = null;
        int position = 0;
        int tailIndex = 0;
        int remainder = 0;
        // state drives the loop: each pass turns it into a case label and presets the next state,
        // which the chosen case may overwrite. key and buffer are the caller's arrays, so
        // byteArray is changed in place and keyBytes can be written too. keyBytes must cover every
        // index used on byteArray, or ArrayIndexOutOfBoundsException is thrown.
        int state = -1389089525;
        byte[] key = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            // A case that continues without setting state moves to this preset value, and
            // nextState is what the setup case uses when there are whole words to process.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = QuadMix.apply(0x7ef3fee8 & position, position, 3, 0x7ef3feeb & position);
                        // Four key bytes are joined little-endian: keyByte2 * (~keyByte2 &
                        // 0x10000) is keyByte2 shifted into bits 16 to 23, because ~keyByte2
                        // always has bit 16 set for 0 to 255. keyByte1 goes into bits 8 to 15 and
                        // the sign-extended top byte into bits 24 to 31. The buffer bytes at the
                        // same indices form dataWord the same way.
                        byte keyTop = (byte) key[index3];
                        int notPosition = -1 - position;
                        // With position a multiple of four, index2 and index1 come out as
                        // position+2 and position+1: for position 8, ~8 | 0xfffffffd is -1, so
                        // index2 = 8 + 3 - 1 = 10, and index1 = 8 + 2 - 1 = 9.
                        int index2 = position + 3 + (notPosition | 0xfffffffd);
                        int keyByte2 = key[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyPart2 - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | keyPart2);
                        int index1 = position + 2 + (notPosition | 0xfffffffe);
                        int keyByte1 = key[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyPart1 | 0x7003ce98 | keyHigh) - (keyPart1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = key[position] & 0xff;
                        int keyWord = TriMix.apply(keyUpper, keyByte0, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataPart3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0x6d04865b)) - (dataPart2 & 0x6d04865b | dataPart3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = QuadMix.apply(~dataHigh & 0xa2169ab9 & dataPart1, dataPart1, dataHigh, (dataHigh | 0xa2169ab9) & dataPart1);
                        int dataByte0 = buffer[position] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        // A comparison with NaN is never true, so the ternary yields 1, 1 >>> 31
                        // is 0, and keyWord is not shifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int word = SumMix.apply(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The mixed word goes back into the same four slots low byte first,
                        // overwriting the data it was read from.
                        buffer[position] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // (p ^ 4) + 2 * (p & 4) equals p + 4, so position steps to the next word:
                        // 4 gives 0 + 8 = 8.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = position;
                        long limit = PairMix.apply(length & 2 | AndMix.apply(negRemainder, length), negRemainder * 3);
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        // While position is below limit another word is processed; otherwise the
                        // word loop ends with state 2143844109.
                        if (below != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = buffer.length;
                        // 0 - (0 - tailIndex) is tailIndex, and both key indices reduce to length
                        // - tailIndex, so that key byte is added to itself and wraps to a byte:
                        // 0x50 becomes 0xA0.
                        int offset = 0 - (0 - tailIndex);
                        int notOffset = ~offset;
                        int target = (length & notOffset) * 2 - (length ^ offset);
                        byte current = key[target];
                        int sameLength = buffer.length;
                        byte other = key[(notOffset & sameLength) - (offset & ~sameLength)];
                        key[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) key[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length) + ((negRemainder | 0x62a9adf9) & length)];
                        // Comparing with NaN is always false, so the expression is 1, flag stays 1
                        // and state is not changed here; the key index read must still be in
                        // range.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // remainder counts the bytes after the last whole word; when it is 0, as
                        // for length 12, state becomes -1993570078 instead of reaching the
                        // -90985124 step.
                        remainder = buffer.length % 4;
                        long rem = remainder;
                        if (((rem < 1L ? -1 : rem == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = byteArray.length;
                        int negRemainder = 0 - byteArray.length % 4;
                        // (length ^ ~negRemainder) + 2 * (length | negRemainder) + 1 equals length
                        // - length % 4, the bytes in whole words: length 10 gives 8, so state
                        // takes nextState, while length 3 gives 0, so state becomes 2143844109.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        // The working arrays are bound here and position restarts at 0, so this
                        // setup must run before any case that indexes buffer or key.
                        key = keyBytes;
                        buffer = source;
                        position = 0;
                        continue;
                    }
                case 773710557:
                    // The loop's only normal return.
                    return;
                case 1276874167:
                    {
                        int length = buffer.length;
                        // tail equals tailIndex, and the written index reduces to length -
                        // tailIndex: length 10 with tailIndex 2 writes buffer[8].
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int sameLength = buffer.length;
                        int combined = tail | sameLength;
                        byte dataByte = buffer[OrMix.apply(tail, combined, sameLength ^ tail ^ combined)];
                        int lengthAgain = buffer.length;
                        byte keyByte = key[PairMix.apply(AndMix.apply(negTail, lengthAgain) | lengthAgain & 2, negTail * 3)];
                        // (k | d) * 2 - k - d equals k ^ d, so the byte becomes key XOR data: 0x0F
                        // with 0x33 gives 0x3C.
                        buffer[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        remainder = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                        long tailValue = tailIndex;
                        // Once tailIndex is below 2, state becomes -1993570078; otherwise the
                        // switch breaks and state is set to -90985124.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any unmatched label falls back to state -1993570078.
                    state = -1993570078;
                    continue;
            }
            state = -90985124;
        }
    }
}
