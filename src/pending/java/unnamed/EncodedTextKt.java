/*
 * Composable that runs a loop rewriting an embedded byte array in place against a key array and
 * then draws a fixed-size card. Each pass derives a selector from the state word through bit
 * arithmetic and StateMixer.mix. The chosen case updates the shared locals data, keyBytes, offset,
 * position and step and picks the next state. Word cases XOR four data bytes at a time with key
 * bytes and a tail case XORs single bytes. The only return is in the drawing case, and because
 * data aliases encoded, the string built there comes from the rewritten bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class EncodedTextKt {
    /**
     * changed carries Compose's change bits; its low bit and whether it is non-zero decide, in the
     * drawing case, whether the body runs or is skipped.
     */
    public static final void renderEncodedText(Composer composer, int changed) {
        // Opens a restart group under a fixed key; endRestartGroup in the drawing case closes it
        // before the function returns.
        ComposerImpl composerImpl = composer.startRestartGroup(1227172626);
        // Embedded bytes that the loop rewrites in place; they are also the source of the string
        // built in the exit case.
        byte[] encoded = {-47, -58, 10, -44, 86, 96, 20, -106, -103, -1, -35, -16, -25, 7, 45, 32, -121, -99, 43, 16, 84, 16,
                -64, 112, -100, -45, -19, 102, 1, 12, -46, 74, -51, 43, 59, -59, -31, 7, -6, -9, 33, 3, -106, -79, 100,
                -102, 67, -115, -54, -120, -31, -108, 52, 8, -115, -38, -90, 119, -128, -120, 25, 9, -125, 34, -62, -22,
                63, 74, -39, -72, -36, -83, 74, 57, 33, 45, 25, -28, -1, 30, -124, 45, 1, 40, -23, -108, -107, 81, -31,
                -112, 17, 7, -24, -57, 72, 87, 65, 107, 59, -25, -82, 92, 99, -97, -117, -51, 22, -74, 115, -2, 30, -58};
        // Key bytes paired with encoded; one case rewrites bytes of this array as well.
        byte[] key = {-110, -18, 89, -92, 57, 18, 96, -34, -10, -110, -72, -68, -114, 116, 89, 105, -13, -8, 70, 92, 59,
                113, -92, 25, -14, -76, -69, 15, 100, 123, -5, 120, -7, 107, 10, -11, -45, 53, -74, -63, 13, 49, -96,
                -15, 85, -85, 114, -66, -122, -68, -41, -72, 6, 63, -51, -21, -108, 71, -71, -60, 47, 37, -79, 16, -126,
                -45, 10, 124, -107, -119, -18, -102, 124, 3, 114, 93, 118, -106, -117, 86, -21, 64, 100, 100, -128, -25,
                -31, 24, -107, -11, 124, 75, -121, -90, 44, 62, 47, 12, 109, -114, -53, 43, 77, -12, -1, -18, 103, -59,
                0, -110, 111, -65};
        // data and keyBytes stay null until the setup case assigns them, so a case that reads them
        // before then throws NullPointerException.
        byte[] data = null;
        // Loop state; offset, position and step are cursors that the cases share across
        // iterations.
        int state = -585497720;
        int offset = 0;
        int position = 0;
        int step = 0;
        byte[] keyBytes = null;
        // state machine that decodes the embedded bytes in place; it only leaves through the drawing branch
        while (true) {
            // spread equals state times 0x1000000 in 32-bit arithmetic, because (a&b)(a|b) +
            // (a&~b)(~a&b) = a*b; together with shifted it feeds the selector.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | spread) - (shifted & 0xf1cb17fb | spread));
            int folded = -1081514022 - (masked & 2 | -10362931 - masked);
            int selector = StateMixer.mix(folded | 0xe67a7917, folded, -428181225);
            // Because state is reset before the switch, a case that continues without assigning
            // state runs the next pass with 2100390411.
            state = 2100390411;
            switch (selector) {
                // Tail step: both the read index and the write index reduce to data.length -
                // offset, and the stored value (k|c)*2 - k - c equals k ^ c, so one trailing data
                // byte is XORed with a key byte.
                case -1819084085:
                    {
                        int length = data.length;
                        int negOffset = 0 - offset;
                        int length1 = data.length;
                        int back = 0 - negOffset;
                        byte current = data[(length1 & ~back) - (~length1 & back)];
                        int length2 = data.length;
                        byte keyByte = keyBytes[(length2 | negOffset) - (0x9bfb9859 & ~negOffset & length2) + ((negOffset | 0x9bfb9859) & length2)];
                        data[(length | negOffset) * 2 - (length ^ negOffset)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        step = 4 - (5 - offset | offset & 2);
                        long offsetLong = offset;
                        // below is 1 exactly when offset < 2, since -1 >>> 31 is 1 while 0 >>> 31
                        // and 1 >>> 31 are 0.
                        int below = (offsetLong < 2L ? -1 : offsetLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            // On this path break reaches the assignment after the switch, which
                            // overwrites this value with -2079636786; only the continue path keeps
                            // 2100390411.
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup: data becomes the same array object as encoded, so every later write to
                // data also changes encoded; position restarts at 0.
                case -1350640889:
                    position = 0;
                    data = encoded;
                    keyBytes = key;
                    state = -1469476344;
                    continue;
                // Rewrites one key byte in place by combining it with its negation and a second
                // key byte; both indices are computed from data.length and offset.
                case -477594107:
                    {
                        int length = data.length;
                        int negOffset = 0 - offset;
                        int index = (length | negOffset) - (0xe14783f0 & ~negOffset & length) + ((negOffset | 0xe14783f0) & length);
                        byte current = keyBytes[index];
                        int length1 = data.length;
                        byte other = keyBytes[(negOffset | length1) * 2 - (length1 ^ negOffset)];
                        int negated = 0 - (byte) current;
                        int merged = negated | other;
                        keyBytes[index] = (byte) ((byte) ((byte) merged - (byte) ((byte) negated * 2)) + (byte) (other ^ negated ^ merged));
                        state = -1057239115;
                        continue;
                    }
                // Only exit: builds a UTF-8 String from encoded, which holds whatever the loop has
                // written, interns it, and then emits the card inside the restart group.
                case 769572960:
                    {
                        Charset charset = StandardCharsets.UTF_8;
                        new String(encoded, charset).intern();
                        // shouldExecute decides from the change bits whether to draw; when it says
                        // no, skipToGroupEnd keeps the group's earlier output.
                        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
                            ColorScheme.current(composerImpl).getClass();
                            Modifier modifier = SizeModifiers.fill(SizeModifiers.size(Modifier.Companion.INSTANCE, 270.0F));
                            CardColors colors = CardDefaults.cardColors(ColorKt.color(4279900959L), composerImpl, 24582);
                            CardKt.card(modifier, CardElevations.elevation(composerImpl, 4.0F), colors, null, null, ShapeDefaults.DEFAULT, composerImpl, 196608, 24);
                        } else {
                            composerImpl.skipToGroupEnd();
                        }
                        // endRestartGroup may return null; when it does not, the stored
                        // EncodedTextRestarter is what Compose calls to run this group again.
                        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
                        if (updateScope != null) {
                            updateScope.updateBlock = new EncodedTextRestarter();
                        }
                        return;
                    }
                // Word step: when position is a multiple of 4, the index formulas reduce to
                // position+1, +2 and +3, and each byte read is shifted into its lane through the
                // spread product and the times-0x100 and times-0x10000 products.
                case 783648904:
                    {
                        int top = position + 4 + (-1 - position | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[top];
                        int keySpread = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int evenBit = position & 2;
                        int third = position + 2 - evenBit;
                        int keyThird = keyBytes[third] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyHigh = ~((keySpread | (~keyThirdShifted | 0x1bdaa809)) - (keyThirdShifted & 0x1bdaa809 | keySpread));
                        int second = position + 1 - (position & 1);
                        int keySecond = keyBytes[second] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyUpper = ~((keyHigh | (~keySecondShifted | 0x4f34c9ef)) - (keySecondShifted & 0x4f34c9ef | keyHigh));
                        int keyFirst = keyBytes[position] & 0xff;
                        // The four key lanes are joined into one word through IntCombiner.
                        int keyWord = IntCombiner.combine(keyUpper, keyFirst, -1 - keyUpper | -1 - keyFirst);
                        byte dataTop = (byte) data[top];
                        int dataSpread = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = data[third] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataHigh = IntMerger.merge(~dataSpread & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataSpread, (dataSpread | 0x622bed86) & dataThirdShifted);
                        int dataSecond = data[second] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataUpper = ~((dataHigh | (~dataSecondShifted | 0x853f6546)) - (dataSecondShifted & 0x853f6546 | dataHigh));
                        int dataFirst = data[position] & 0xff;
                        // The four data lanes are joined in the same way.
                        int dataWord = IntCombiner.combine(dataUpper, dataFirst, -1 - dataUpper | -1 - dataFirst);
                        double keyDouble = keyWord;
                        // Any comparison with NaN is false, so the expression yields 1 and 1 >>>
                        // 31 is 0; keyShifted therefore always equals keyWord.
                        int keyShifted = keyWord << ((keyDouble < Double.NaN ? -1 : keyDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so word is the data word XORed with the
                        // key word; it is then stored back at position, low byte first.
                        int word = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        data[position] = (byte) word;
                        data[second] = (byte) (word >>> 8);
                        data[third] = (byte) (word >>> 16);
                        data[top] = (byte) (word >>> 24);
                        // With evenBit 0 this is -11 - (-15 - position) = position + 4, e.g. 8
                        // becomes 12.
                        position = -11 - (-15 - position | evenBit);
                        int length = data.length;
                        int adjusted = LengthOps.adjust(data.length);
                        long positionLong = position;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is data.length minus
                        // LengthOps.adjust(data.length). While position is below the limit the
                        // next state is -1469476344; otherwise it is 1251644638.
                        long limit = (length & ~adjusted) * 2 - (length ^ adjusted);
                        int before = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                        if (before != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (before != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = data.length;
                        int negStep = 0 - step;
                        // A NaN comparison is always false and gives 1, so the test below never
                        // holds and state always becomes -1057239115; offset then takes the value
                        // of step.
                        double keyValue = (byte) keyBytes[(length | negStep) - (0x310b7971 & ~negStep & length) + ((negStep | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        offset = step;
                        continue;
                    }
                case 2013813686:
                    {
                        // step counts the bytes after the last whole 4-byte word, e.g. a length of
                        // 10 gives 2.
                        step = data.length % 4;
                        long stepLong = step;
                        // belowOne is 1 only when step is 0; the loop then continues with
                        // 2100390411, and otherwise the break lets the post-switch assignment set
                        // -2079636786.
                        int belowOne = (stepLong < 1L ? -1 : stepLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne == 0) {
                            state = -897645243;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector without a case moves to -897645243.
                    state = -897645243;
                    continue;
            }
            // Reached only through a break, and it replaces whatever state the breaking case had
            // set.
            state = -2079636786;
        }
    }
}
