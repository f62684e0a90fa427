/*
 * Draws a container holding a title text and also provides an in-place byte transform that Content
 * runs on several empty arrays, interning strings that are never kept. Content folds which
 * arguments changed into a bit mask and passes it to the composer. It then either runs the body,
 * optionally swapping in default colors and style, or keeps the caller's style. Finally it
 * attaches a ContentRestarter carrying the same arguments to any scope the composer returns.
 * transformBytes is a state machine that XORs data with key, first four bytes at a time and then
 * byte by byte for the remainder.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class ComposeUtils {

    /**
     * changed holds the caller's per-argument bits. startColor, textColor and textStyle survive
     * only on the branch that keeps the incoming style; the other body branch replaces them with
     * defaults.
     */
    public static final void Content(Modifier modifier, String title, long startColor, long textColor, TextStyle textStyle,
            RuntimeComposer composer, int changed) {
        // Each decoded string is built and interned, but the result is not stored anywhere.
        byte[] bytes = {};
        transformBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        // getClass makes a null modifier fail here with NullPointerException before the composer
        // is touched.
        modifier.getClass();
        byte[] bytes1 = {};
        transformBytes(bytes1, new byte[]{});
        new String(bytes1, charset).intern();
        ComposerImpl restartComposer = composer.h(1949836102);
        byte[] bytes2 = {};
        transformBytes(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        // Bit value 4 or 2 for modifier and 32 or 16 for title, chosen by J's answer, plus the
        // fixed 0x2480 bits, are all ORed onto changed. Example: changed 0 with J true for both
        // gives 0x2480 | 4 | 32 = 0x24A4.
        int dirty = changed | (restartComposer.J(modifier) ? 4 : 2) | (restartComposer.J(title) ? 32 : 16) | 0x2480;
        TextStyle style;
        // 9362 is 0x2492. With the example 0x24A4, the masked value is 0x2480, which differs, so
        // true is passed along with bit 0 of dirty.
        if (restartComposer.o(dirty & 1, (dirty & 0x2493) != 9362)) {
            restartComposer.v0();
            int maskedDirty;
            // The caller's style is kept only when bit 0 of changed is set and c0 returns false;
            // every other case takes the defaults branch.
            if ((changed & 1) != 0 && !restartComposer.c0()) {
                restartComposer.B();
                // Clearing bits 7 through 15 turns 0x24A4 into 0x0024.
                maskedDirty = dirty & ~0xff80;
                style = textStyle;
            } else {
                // Defaults overwrite the parameters themselves, so the restarter built at the end
                // captures these values instead of the caller's.
                startColor = Color.i;
                textColor = Color.c;
                TextStyle defaultStyle = xlb.a;
                style = xlb.l;
                maskedDirty = dirty & ~0xff80;
            }
            restartComposer.V();
            // Container colors come from startColor alone; textColor and style travel into
            // ContentTitleText instead.
            vy1 colors = xy1.a(startColor, restartComposer, 24576);
            // Only the low modifier bits (maskedDirty & 0xe) are forwarded, with 0x30000 added:
            // 0x0024 gives 0x4 | 0x30000 = 0x30004.
            hz1.b(modifier, hnc.a(restartComposer, 4.0F), colors, null, null,
                    bp2.d(-86244936, true, new ContentTitleText(title, textColor, style), restartComposer),
                    restartComposer, maskedDirty & 0xe | 0x30000, 24);
        } else {
            // On this path the caller's textStyle is kept, so the restarter below still receives a
            // style.
            restartComposer.B();
            style = textStyle;
        }
        // A non-null scope gets a ContentRestarter with the current arguments and the original
        // changed mask, so this call can be rerun with the same inputs.
        ScopeUpdateScope scope = restartComposer.W();
        if (scope != null) {
            scope.d = new ContentRestarter(modifier, title, startColor, textColor, style, changed);
        }
    }

    /**
     * Rewrites data in place: full four-byte words are XORed with key words read from the same
     * indices, then trailing bytes are handled one at a time, and one case also rewrites bytes of
     * key. key must be long enough for every index the word pass reads. Each loop pass derives a
     * selector from state, runs one case, and either sets the next state or returns.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] out = null;
        int state = -585497720;
        int tailIndex = 0;
        int position = 0;
        int tailCount = 0;
        byte[] keyBuf = null;
        while (true) {
            // The selector depends only on the state left by the previous pass, so assigning state
            // is how a case chooses its successor.
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | highBits) - (shifted & 0xf1cb17fb | highBits));
            int mixed = -1081514022 - (masked & 2 | -10362931 - masked);
            int selector = BitMixer2.mix(mixed | 0xe67a7917, mixed, -428181225);
            // state is reset before the switch, so a case that neither assigns it nor returns
            // leads to the same next selector.
            state = 2100390411;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = out.length;
                        int negIndex = 0 - tailIndex;
                        int length1 = out.length;
                        int posIndex = 0 - negIndex;
                        byte current = out[(length1 & ~posIndex) - (~length1 & posIndex)];
                        int length2 = out.length;
                        byte keyByte = keyBuf[(length2 | negIndex) - (0x9bfb9859 & ~negIndex & length2)
                                + ((negIndex | 0x9bfb9859) & length2)];
                        // The byte step works on out[out.length - tailIndex]. Since (k | c) * 2 -
                        // k - c equals k ^ c, that trailing byte is XORed with a key byte.
                        out[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        tailCount = 4 - (5 - tailIndex | tailIndex & 2);
                        long wide = tailIndex;
                        // The expression (compare) >>> 31 & 1 is 1 only when the comparison yields
                        // -1, that is when tailIndex < 2.
                        int less = (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The sum computed here is length - length % 4. flag drops to 0 when no
                        // full word exists (3 bytes give 0) and stays 1 otherwise (7 bytes give
                        // 4), and the next state follows from it.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        keyBuf = key;
                        // out aliases data, so results land in the caller's array; position starts
                        // the word pass at index 0.
                        out = source;
                        position = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = out.length;
                        int negIndex = 0 - tailIndex;
                        int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length)
                                + ((negIndex | 0xe14783f0) & length);
                        byte current = keyBuf[keyIndex];
                        int length1 = out.length;
                        byte other = keyBuf[(negIndex | length1) * 2 - (length1 ^ negIndex)];
                        int negCurrent = 0 - (byte) current;
                        int combined = negCurrent | other;
                        // One key byte is rebuilt from two key bytes, so the caller's key array
                        // changes too.
                        keyBuf[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2))
                                + (byte) (other ^ negCurrent ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // This is the only exit from the loop.
                    return;
                case 783648904:
                    {
                        // position advances in steps of four from 0. At 0, index3 is 0 + 4 + (-1 |
                        // 0xfffffffc) = 3, index2 is 2 and index1 is 1, covering one word.
                        int index3 = position + 4 + (-1 - position | 0xfffffffc);
                        byte keyHigh = (byte) keyBuf[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int evenBit = position & 2;
                        int index2 = position + 2 - evenBit;
                        int keyByte2 = keyBuf[index2] & 0xff;
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((~keyShift2 | 0x1bdaa809 | keyHighBits) - (keyShift2 & 0x1bdaa809 | keyHighBits));
                        int index1 = position + 1 - (position & 1);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPart1 = ~((keyPart | (~keyShift1 | 0x4f34c9ef)) - (keyShift1 & 0x4f34c9ef | keyPart));
                        int keyByte0 = keyBuf[position] & 0xff;
                        int keyWord = BitCombiner.combine(keyPart1, keyByte0, -1 - keyPart1 | -1 - keyByte0);
                        // dataWord is assembled from the same four indices of out that keyWord
                        // used from keyBuf.
                        byte dataHigh = (byte) out[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = out[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = BitMerger.merge(~dataHighBits & 0x622bed86 & dataShift2, dataShift2, dataHighBits,
                                (dataHighBits | 0x622bed86) & dataShift2);
                        int dataByte1 = out[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPart1 = ~((dataPart | (~dataShift1 | 0x853f6546)) - (dataShift1 & 0x853f6546 | dataPart));
                        int dataByte0 = out[position] & 0xff;
                        int dataWord = BitCombiner.combine(dataPart1, dataByte0, -1 - dataPart1 | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Both comparisons with NaN are false, so the ternary yields 1, 1 >>> 31
                        // is 0, and keyWord is shifted by zero bits.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so result is the XOR of the two words.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The lowest byte is stored first: result 0x11223344 puts 0x44 at position
                        // and 0x11 at index3.
                        out[position] = (byte) result;
                        out[index1] = (byte) (result >>> 8);
                        out[index2] = (byte) (result >>> 16);
                        out[index3] = (byte) (result >>> 24);
                        // With evenBit 0 this is -11 - (-15 - position), which is position + 4,
                        // the next word.
                        position = -11 - (-15 - position | evenBit);
                        int length = out.length;
                        int lengthOffset = LengthOffset.compute(out.length);
                        long wide = position;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the word pass continues while
                        // position is below out.length minus LengthOffset.compute's value.
                        long limit = (length & ~lengthOffset) * 2 - (length ^ lengthOffset);
                        int less = (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31 & 1;
                        if (less != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (less != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = out.length;
                        int negCount = 0 - tailCount;
                        double keyValue = (byte) keyBuf[(length | negCount) - (0x310b7971 & ~negCount & length)
                                + ((negCount | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tailIndex takes the tail count and serves as the offset back from the
                        // end of out for the byte step.
                        tailIndex = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        // This counts the bytes after the last full word; 7 bytes leave 3.
                        tailCount = out.length % 4;
                        long wide = tailCount;
                        int less = (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = -897645243;
                        }
                        if (less != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Unmatched selectors fall back to a fixed state and loop again.
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }
}
