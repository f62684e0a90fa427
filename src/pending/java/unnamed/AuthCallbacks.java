/*
 * Holds the success and failure callbacks, settings, url and token used by a sign-in step, and
 * provides a byte transform that rewrites a data array in place using a key array. decode runs as
 * a loop over an int state: each pass derives a value from state, passes it through
 * StateMixer.mix, and switches on the result. Its cases handle setup, whole 4-byte words, leftover
 * trailing bytes and exit. performSignIn runs decode on two embedded byte arrays and interns the
 * UTF-8 text. It then asks the DownloadCallback to prepare, builds a DownloadResult from its first
 * values, and passes it to onSuccess.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthCallbacks {
    /**
     * Failure callback; the constructor stores the caller's wider-typed function under this
     * narrower type with an unchecked cast.
     */
    public final Function1<Exception, Unit> onFailure;
    /**
     * Success callback; performSignIn delivers its DownloadResult here.
     */
    public final Function1<DownloadResult, Unit> onSuccess;
    public final DownloadViewModel settings;
    public final String token;
    public final String url;

    /**
     * Assigns the fields in a different order from the parameter list; nothing here validates
     * them, so nulls are stored as given.
     */
    public AuthCallbacks(Function1<? super DownloadResult, Unit> onSuccess, Function1<? super Exception, Unit> onFailure, DownloadViewModel settings, String url, String token) {
        this.onSuccess = (Function1<DownloadResult, Unit>) onSuccess;
        this.onFailure = (Function1<Exception, Unit>) onFailure;
        this.settings = settings;
        this.url = url;
        this.token = token;
    }

    // Transforms data in place with the given key; the key array is modified as well.
    public static void decode(byte[] data, byte[] key) {
        // data and key are both rewritten, and key is indexed at the same positions as data, so
        // key must be at least data.length long or an ArrayIndexOutOfBoundsException is thrown.
        byte[] input = data;
        byte[] buffer = null;
        // The starting state only chooses the first case after it goes through the mixing below;
        // the case labels themselves are never assigned to state directly.
        int state = -585497720;
        int tail = 0;
        int position = 0;
        int nextTail = 0;
        byte[] keyBuffer = null;
        while (true) {
            int stateTop = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | stateTop) - (shifted & 0xf1cb17fb | stateTop));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            // Which case runs next depends on StateMixer.mix, so the link between a stored state
            // value and the case it selects is not visible in this method.
            int branch = StateMixer.mix(folded | 0xe67a7917, folded, -428181225);
            // Reset to 1 on every pass; only the setup case clears it.
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        int lengthB = buffer.length;
                        int tailBack = 0 - negTail;
                        // (lengthB & ~tail) - (~lengthB & tail) equals lengthB - tail, so this
                        // reads the byte tail positions from the end.
                        byte current = buffer[(lengthB & ~tailBack) - (~lengthB & tailBack)];
                        int lengthC = buffer.length;
                        // This mask expression also reduces to length - tail, so the key byte
                        // comes from the same index as the data byte.
                        byte keyByte = keyBuffer[(lengthC | negTail) - (0x9bfb9859 & ~negTail & lengthC) + ((negTail | 0x9bfb9859) & lengthC)];
                        // 2*(k|c) - k - c equals k ^ c, so the trailing data byte is XORed with
                        // the key byte at the same index.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                - (byte) keyByte) - (byte) current);
                        // For tail in 1..3 this gives tail - 1; for example tail = 3 gives 4 - (2
                        // | 2) = 2, and tail = 1 gives 4 - (4 | 0) = 0.
                        nextTail = 4 - (5 - tail | tail & 2);
                        long tailValue = tail;
                        // The comparison yields -1 only when tail < 2, and >>> 31 turns that into
                        // 1, so below is 1 exactly for tail 0 or 1.
                        int below = 1 & (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        // A break falls through to the assignment after the switch, which replaces
                        // the state set just above.
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        // Remainder of a 4-byte split; with the mask identity the test below is
                        // length - length % 4 <= 0, so it is true when there is no whole word, for
                        // example any length below 4.
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // The working buffers are aliases of the caller's arrays, not copies,
                        // which is why both arrays change in place.
                        keyBuffer = key;
                        buffer = input;
                        position = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // Reduces to length - tail; the same index is both read and written below.
                        int target = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte current = keyBuffer[target];
                        int lengthB = buffer.length;
                        // 2*(a|b) - (a^b) equals a + b, so this reads the key at length - tail as
                        // well.
                        byte other = keyBuffer[(negTail | lengthB) * 2 - (lengthB ^ negTail)];
                        int negCurrent = 0 - (byte) current;
                        int either = negCurrent | other;
                        // Rewrites that key byte from its own value; because of this, a key array
                        // reused for a second call no longer holds its original bytes.
                        keyBuffer[target] = (byte) ((byte) ((byte) either - (byte) ((byte) negCurrent * 2)) + (byte) (other ^ negCurrent ^ either));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only exit from the loop.
                    return;
                case 783648904:
                    {
                        // For a position that is a multiple of 4 the low bits of -1 - position are
                        // 11, so the OR gives -1 and index3 = position + 3; likewise index2 =
                        // position + 2 and index1 = position + 1.
                        int index3 = position + 4 + (-1 - position | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int lowBits = position & 2;
                        int index2 = position + 2 - lowBits;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
                        int index1 = position + 1 - (position & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyHigh));
                        int keyByte0 = keyBuffer[position] & 0xff;
                        // Combines the key's four bytes, lowest index first, into one word through
                        // WordCombiner.
                        int keyWord = WordCombiner.combine(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = WordMerger.merge(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataHigh));
                        int dataByte0 = buffer[position] & 0xff;
                        int dataWord = WordCombiner.combine(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0; the shift amount is always 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so each data word is XORed with the key
                        // word at the same positions.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Writes the result back least significant byte first, at the same four
                        // indices it was read from.
                        buffer[position] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // With lowBits = 0 this is -11 - (-15 - position) = position + 4, moving
                        // on to the next word.
                        position = -11 - (-15 - position | lowBits);
                        int length = buffer.length;
                        int trailing = LengthMath.trailing(buffer.length);
                        long current = position;
                        // (a & ~b)*2 - (a ^ b) equals (a & ~b) - (b & ~a); with the value from
                        // LengthMath.trailing this gives the bound the next word start is checked
                        // against.
                        long limit = (length & ~trailing) * 2 - (length ^ trailing);
                        int more = 1 & (current < limit ? -1 : current == limit ? 0 : 1) >>> 31;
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
                        int length = buffer.length;
                        int negNext = 0 - nextTail;
                        double keyValue = (byte) keyBuffer[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                        // Comparing with NaN always yields 1, so this test is never true and the
                        // state set is always -1057239115.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // Commits the tail count computed by the previous trailing-byte case.
                        tail = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // Bytes left after the last whole word, 0 to 3; for a 10-byte buffer this
                        // is 2.
                        nextTail = buffer.length % 4;
                        long remainder = nextTail;
                        // Is 1 only when the remainder is 0, that is, no trailing bytes to
                        // process.
                        int below = 1 & (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31;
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
                default:
                    // Any value from the mixer that matches no case gets this state and the loop
                    // tries again.
                    state = -897645243;
                    continue;
            }
            // Reached only through a break from the trailing-byte cases; it replaces the state
            // those cases set.
            state = -2079636786;
        }
    }

    public final void performSignIn(DownloadCallback token, boolean stay) {
        // Encoded bytes that decode rewrites in place before they are read as UTF-8.
        byte[] firstText = {-69, 6, -109, -19, -109, 66};
        // Bitwise NOT of the stay flag: -1 when stay is false and -2 when it is true; it feeds
        // several key bytes and indices below.
        int inverted = ~(stay ? 1 : 0);
        // One key byte is computed from stay and inverted rather than given as a literal, so the
        // decoded text depends on the same arithmetic.
        decode(firstText, new byte[]{-45,
                (byte) (((0x5dfa5ade | inverted) & 0xb02664) + (0xa0442421 & (stay ? 1 : 0) | 0xa0440801) ^ 0xa0f42e06), -1, -99,
                -10, 48});
        Charset charset = StandardCharsets.UTF_8;
        new String(firstText, charset).intern();
        // prepare runs before the value arrays are read, and both primaryValues and
        // secondaryValues must then have at least one element.
        token.prepare();
        DownloadResult downloadResult = DownloadResultFactory.create(token.primaryValues[0], token.secondaryValues[0]);
        byte[] secondText = new byte[14];
        // The index written here is computed from inverted and stay, not written as a literal.
        secondText[(inverted | 0xffc48ffe) - ((0x7dc00fec | inverted) ^ 0x8e0481d2) + (0x92249013 & (stay ? 1 : 0) | 0x10211005) ^ 0x9e2591d7] = 20;
        secondText[1] = 81;
        secondText[2] = 73;
        secondText[3] = 54;
        secondText[4] = 37;
        secondText[5] = 39;
        secondText[6] = -76;
        secondText[7] = 78;
        secondText[8] = 26;
        secondText[9] = -94;
        secondText[10] = 6;
        secondText[11] = -23;
        secondText[12] = -48;
        secondText[13] = 80;
        byte[] secondKey = new byte[14];
        secondKey[0] = 115;
        secondKey[1] = 52;
        secondKey[2] = 61;
        secondKey[3] = 98;
        secondKey[4] = (byte) (((0xa050ee18 | inverted) & 0x4132912) + (0x6230103 & (stay ? 1 : 0) | 0x13200001) ^ 0x17332944);
        // Starting value for secondKey[5]; the bit-lane value computed from stay is added to it.
        int base5 = (inverted | 0xfffffdff) - -536904513;
        long spreadInput = 0x4010202 & (stay ? 1 : 0);
        // Each byte of spreadInput is multiplied out so its bits land on alternating positions of
        // a 16-bit field; the four fields are joined and a constant is added.
        long spread = ((((spreadInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((spreadInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((spreadInput >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((spreadInput & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6153418295225963866L;
        // Each lane takes the odd-position bits of one 16-bit field of spread, and the pair and
        // nibble masks pack them together.
        long lane3 = spread >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2 = spread >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = spread & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
        // Joins the four packed lanes into one int, adds base5, XORs with a constant and keeps the
        // low byte.
        secondKey[5] = (byte) (base5 + (int) (((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL) + (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8
                | (((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16 | ((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) ^ 0x2401a305);
        // Second base, built from stay and inverted in the same way, used to work out the index of
        // the next key byte.
        int base6 = (0x5102a00c | (stay ? 1 : 0)) - (inverted | 0xd90fa8bf)
                + ((0xd90f08bf | inverted) - (stay ? 1 : 0) + ((stay ? 1 : 0) & 0x5102a00c));
        long spreadInputB = 0x400b800 & (stay ? 1 : 0);
        long spreadB = ((((spreadInputB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((spreadInputB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((spreadInputB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((spreadInputB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6153418359604602453L;
        long lane3B = spreadB >>> 48 & 0xaaaaL;
        long lane3PairsB = (lane3B >>> 2 | lane3B >>> 1) & 0x33333333L;
        long lane3NibblesB = (lane3PairsB >>> 2 | lane3PairsB) & 0xf0f0f0fL;
        long lane2B = spreadB >>> 32 & 0xaaaaL;
        long lane2PairsB = (lane2B >>> 2 | lane2B >>> 1) & 0x33333333L;
        long lane2NibblesB = (lane2PairsB >>> 2 | lane2PairsB) & 0xf0f0f0fL;
        long lane1B = spreadB >>> 16 & 0xaaaaL;
        long lane1PairsB = (lane1B >>> 2 | lane1B >>> 1) & 0x33333333L;
        long lane1NibblesB = (lane1PairsB >>> 2 | lane1PairsB) & 0xf0f0f0fL;
        long lane0B = spreadB & 0xaaaaL;
        long lane0PairsB = (lane0B >>> 2 | lane0B >>> 1) & 0x33333333L;
        long lane0NibblesB = (lane0PairsB >>> 2 | lane0PairsB) & 0xf0f0f0fL;
        // The index of this element comes from base6 plus the packed lanes of spreadB, XORed with
        // a constant.
        secondKey[0x5506ba5a ^ base6 + (int) (((lane0NibblesB | lane0NibblesB >>> 4) & 0xff00ffL) + (((lane1NibblesB >>> 4 | lane1NibblesB) & 0xff00ffL) << 8
                | (((lane2NibblesB >>> 4 | lane2NibblesB) & 0xff00ffL) << 16) + (((lane3NibblesB >>> 4 | lane3NibblesB) & 0xff00ffL) << 24)))] = -41;
        secondKey[7] = 37;
        secondKey[8] = 105;
        secondKey[9] = -118;
        secondKey[10] = 40;
        secondKey[11] = -57;
        // This index is also computed from stay rather than given as a literal.
        secondKey[0xc815ae27 ^ ((-1 - (stay ? 1 : 0) | 0xb1beb6ec) & 0x814a620) + ((stay ? 1 : 0) & 0x88000009 | 0xc001080b)] = -2;
        secondKey[13] = 121;
        // secondKey has the same 14-byte length as secondText, which decode needs.
        decode(secondText, secondKey);
        new String(secondText, charset).intern();
        // Always calls onSuccess; onFailure is not called anywhere in this method.
        this.onSuccess.invoke(downloadResult);
    }
}
