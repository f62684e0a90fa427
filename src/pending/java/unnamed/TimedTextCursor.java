/*
 * Tracks a position in a text string and moves it as numeric samples arrive, logging every step.
 * onSample stamps currentTime and asks isStale whether too long has passed since the previous
 * sample; if so it calls reset. It then stores previousTime and compares the sample with
 * readDigit's value at position: a match calls advance, which can fire onWrap at the end of the
 * text, and a mismatch calls reset. Each logged text is built by filling a byte array and a key
 * array, running both through mixBytes, and decoding the result as UTF-8.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cursor state shared by the methods below. Inside this class, position is changed only by advance
 * and reset, and is read by readDigit and by most index and byte calculations. currentTime and
 * previousTime are assigned only in onSample, and isStale reads them. Because all four fields are
 * public, outside code can also change them between calls.
 */
public final class TimedTextCursor {
    /**
     * The string being stepped through. readDigit indexes it with position, and advance compares
     * position + 1 with its length to detect the wrap.
     */
    public final String text;
    /**
     * Set to a fresh Date by onSample just before isStale runs, so it marks the arrival time of
     * the sample being handled. It stays null until the first onSample call.
     */
    public Date currentTime;
    /**
     * Copied from currentTime near the end of onSample, after the stale check. The next sample's
     * isStale therefore measures the time since this one. While it is null, isStale returns false
     * without computing a gap.
     */
    public Date previousTime;
    /**
     * Zero-based index into text. advance increments it, reset sets it to 0, and advance also sets
     * it to 0 on wrap. No code here stops it from being set beyond the text, and readDigit handles
     * that case through its catch block.
     */
    public int position;

    /**
     * Callback that advance invokes after a wrap is detected and position has been set to 0.
     */
    public final Function0<Unit> onWrap;

    /**
     * Takes the activity but stores only text and onWrap. The three mixBytes calls here pass empty
     * arrays: with zero input bytes, mixBytes goes from setup straight to the tail step, finds a
     * remainder of 0 and returns without reading the key. The interned strings built afterwards
     * are discarded.
     */
    public TimedTextCursor(LocaleBaseActivity activity, String text, Function0 onWrap) {
        byte[] srcBytes = {};
        mixBytes(srcBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(srcBytes, charset).intern();
        byte[] keyBytes = {};
        mixBytes(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        byte[] buf = {};
        mixBytes(buf, new byte[]{});
        new String(buf, charset).intern();
        // Only these two assignments set instance state; position starts at Java's default of 0,
        // and both timestamps start as null.
        this.text = text;
        this.onWrap = onWrap;
    }

    // Rewrites input in place, word by word and then its tail, using keyBytes.
    public static void mixBytes(byte[] input, byte[] keyBytes) {
        // buf aliases input, so every write through data below lands in the caller's array.
        // keyBytes2 and data are filled in by the setup step, which must run before the word and
        // tail steps read them. remaining and tailCount count the trailing bytes that do not fill
        // a whole 4-byte word.
        byte[] buf = input;
        byte[] keyBytes2 = null;
        int remaining = 0;
        int index = 0;
        int tailCount = 0;
        // State value for the first dispatch. Every step ends by storing a new value here, or by
        // breaking out of the switch to the assignment after it, and the loop keeps running until
        // the returning case is selected.
        int magic2 = 1180709023;
        byte[] data = null;
        while (true) {
            // The identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y) makes stateHigh equal to magic2 *
            // 0x1000000, that is magic2 << 24. stateShifted holds magic2 >>> 8. The two are
            // combined into stateMix, which feeds the case selector below.
            int stateHigh = (magic2 & 0x1000000) * (magic2 | 0x1000000) + (magic2 & 0xfeffffff) * (~magic2 & 0x1000000);
            int stateShifted = magic2 >>> 8;
            int stateMix = LinearMix.sum(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
            // (x ^ c) + 2*(x & c) equals x + c for ints under wraparound, so stateSum is stateMix
            // plus 0xf3f8baed.
            int stateSum = (stateMix ^ 0xf3f8baed) + (stateMix & 0xf3f8baed) * 2;
            // Default target of the tail-preparation step. That step switches to this value unless
            // its key-byte test says otherwise.
            int nextState = 1565752577;
            // Overwritten on every pass. A case that continues without assigning magic2 again,
            // including default, therefore goes next to the state stored here, the one that starts
            // tail handling.
            magic2 = 1621215041;
            // 814310662 plus 0xcf769afa equals 2^32, so subtracting it is the same as adding
            // 0xcf769afa. The expression is then x + c - 2*(x & c), which equals x ^ c. The switch
            // therefore selects on stateSum XOR 0xcf769afa.
            switch (stateSum - 814310662 - (stateSum & 0xcf769afa) * 2) {
                // Tail preparation, reached when a nonzero remainder exists or when another tail
                // byte is still to be done. It records how many trailing bytes are left in
                // tailCount and selects the tail-byte step.
                case -2000520841:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - remaining);
                        // (a & ~b)*2 - (a ^ b) equals a - b, so the key index is length -
                        // remaining. For example, length 10 with remaining 2 reads keyBytes2[8],
                        // the first byte after the last full word.
                        double keyValue = (byte) keyBytes2[(length & ~tail) * 2 - (length ^ tail)];
                        int notNegative;
                        // Any comparison with NaN is false, so the nested ternary gives 1. The
                        // test 1 <= -1 then fails and notNegative is always 1, which means the
                        // branch below always takes nextState.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            notNegative = 0;
                        } else {
                            notNegative = 1;
                        }
                        if (notNegative == 0) {
                            nextState = 1621215041;
                        }
                        if (notNegative != 0) {
                            magic2 = nextState;
                        } else {
                            magic2 = -1164716566;
                        }
                        // The tail-byte step reads this count to find which trailing byte to
                        // process.
                        tailCount = remaining;
                        continue;
                    }
                // Word step. It reads the key and the data at index..index+3 as little-endian
                // 32-bit words, adds a constant to the key word, XORs it into the data word and
                // writes the result back to the same four bytes. It then moves on by four.
                case -870579640:
                    {
                        // index is always a multiple of 4 here, so its low two bits are 0 and
                        // index | 0xfffffffc is -4. byte3 is therefore index + 3; for index 8 that
                        // is 8 - 1 + 4 = 11.
                        int byte3 = index - 1 - (index | 0xfffffffc);
                        byte keyTop = (byte) keyBytes2[byte3];
                        // By the product identity above, this equals keyTop * 0x1000000, which is
                        // keyTop << 24. Sign extension of the byte does not matter, because the
                        // shift pushes those upper bits out of the int.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // For index a multiple of 4, -1 - index ends in binary 11, so OR with
                        // 0xfffffffd gives -1 and byte2 is index + 2. byte1 is the remaining
                        // offset, index + 1 in the little-endian layout read below.
                        int byte2 = index + 3 + (-1 - index | 0xfffffffd);
                        int keyThird = keyBytes2[byte2] & 0xff;
                        // keyThird is 0..255, so ~keyThird always has bit 16 set and the product
                        // is keyThird << 16. The same reasoning makes keySecondShifted keySecond
                        // << 8 and the matching data terms shifted by 16 and 8.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        // Combines the shifted top and third key bytes, which share no bits, into
                        // the upper half of the key word.
                        int keyUpper = ~((0xb46b5cf6 | ~keyThirdShifted | keyTopShifted) - (keyThirdShifted & 0xb46b5cf6 | keyTopShifted));
                        int byte1 = IndexOffset.sum(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        int keySecond = keyBytes2[byte1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes2[index] & 0xff;
                        // (~a & b) + a equals a | b, and b + U - (b & U) equals b | U. keyWord is
                        // therefore the four key bytes OR'd together, with key[index] as the
                        // lowest byte.
                        int keyWord = (~keyFirst & keySecondShifted + keyUpper - (keySecondShifted & keyUpper)) + keyFirst;
                        byte dataTop = (byte) data[byte3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = data[byte2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopShifted | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataTopShifted));
                        int dataSecond = data[byte1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataUpperThree = LinearMix.sum(dataSecondShifted, dataUpper, 1, -1 - dataSecondShifted | -1 - dataUpper);
                        // x - 1 - (~y | x) reduces to x + (y & ~x), which is x | y. The lowest
                        // data byte is OR'd in to finish dataWord, laid out like keyWord.
                        int dataWord = dataUpperThree - 1 - (~(data[index] & 0xff) | dataUpperThree);
                        double keyWordValue = keyWord;
                        // keyWordValue compared with NaN always produces 1, and 1 >>> 31 is 0. The
                        // shift amount is therefore 0 and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // Same (x ^ c) + 2*(x & c) = x + c identity: keyOffset is keyWord +
                        // 0xe715d017 with wraparound.
                        int keyOffset = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                        // a + b - 2*(a & b) is a ^ b. For example, 12 and 10 give 22 - 16 = 6, and
                        // 1100 ^ 1010 = 0110. mixed is the data word XOR the offset key word.
                        int mixed = keyOffset + dataWord - (keyOffset & dataWord) * 2;
                        // Writes mixed back little-endian into the same four positions it was read
                        // from, which changes the caller's input array in place.
                        data[index] = (byte) mixed;
                        data[byte1] = (byte) (mixed >>> 8);
                        data[byte2] = (byte) (mixed >>> 16);
                        data[byte3] = (byte) (mixed >>> 24);
                        // (i ^ 4) + 2*(i & 4) is i + 4. Index 4 gives 0 + 8 = 8, and index 0 gives
                        // 4 + 0 = 4.
                        index = (index ^ 4) + (index & 4) * 2;
                        int length = data.length;
                        int lengthTail = TailLength.of(data.length);
                        long wordIndex = index;
                        // The same (a & ~b)*2 - (a ^ b) = a - b pattern, so alignedLength is
                        // data.length minus the tail size from TailLength.of, the end of the last
                        // full word.
                        long alignedLength = (length & ~lengthTail) * 2 - (length ^ lengthTail);
                        // The three-way comparison gives -1 only when wordIndex < alignedLength,
                        // and -1 >>> 31 & 1 is 1. So the word step repeats while another full word
                        // remains; otherwise the state moves to tail handling.
                        if (((wordIndex < alignedLength ? -1 : wordIndex == alignedLength ? 0 : 1) >>> 31 & 1) != 0) {
                            magic2 = 1910359311;
                            continue;
                        }
                        magic2 = 1621215041;
                        continue;
                    }
                // Start of tail handling. data.length is never negative, so remaining is 0..3. A
                // remaining value below 1 yields 1 from the comparison trick and selects the
                // returning state: length 8 finishes here, while length 10 gives remaining 2 and
                // breaks to tail preparation.
                case -97532338:
                    {
                        remaining = data.length % 4;
                        long remainingWide = remaining;
                        int noTail = (remainingWide < 1L ? -1 : remainingWide == 1L ? 0 : 1) >>> 31 & 1;
                        if (noTail != 0) {
                            magic2 = 986083301;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        // Breaking out of the switch reaches the assignment after it, which
                        // selects tail preparation.
                        break;
                    }
                // Adds one key byte into another inside keyBytes2, which is the caller's key
                // array. (a ^ b) + 2*(a & b) is a + b, truncated to a byte. The tail-preparation
                // test as written never selects this step.
                case 298177592:
                    {
                        int length = data.length;
                        int negTail = 0 - tailCount;
                        int keyIndexA = PairSum.of(length & 2 | ScaledSum.of(negTail, -4, length), negTail * 3);
                        byte keyByteA = keyBytes2[keyIndexA];
                        int lengthB = data.length;
                        int tail = 0 - negTail;
                        int lengthOrTail = tail | lengthB;
                        byte keyByteB = keyBytes2[KeyIndex.sum(tail, 2, lengthOrTail, lengthB ^ tail ^ lengthOrTail)];
                        keyBytes2[keyIndexA] = (byte) ((byte) (keyByteB ^ keyByteA) + (byte) ((byte) (keyByteB & keyByteA) * 2));
                        magic2 = 1565752577;
                        continue;
                    }
                // The only exit from the loop. The input array has been rewritten in place and
                // nothing is returned.
                case 373627814:
                    return;
                // Tail-byte step. Both index expressions reduce to length - tailCount, so with
                // length 10 and tailCount 2 it processes index 8, and on the next pass, with
                // tailCount 1, index 9. (k - d) + 2*(~k & d) equals k ^ d, so each trailing byte
                // is XOR'd with the key byte at the same index.
                case 975213712:
                    {
                        int length = data.length;
                        int negTail = 0 - tailCount;
                        int lengthA = data.length;
                        int notNegTail = ~negTail;
                        byte dataByte = data[(lengthA | negTail) - (0xd8e528c6 & notNegTail & lengthA) + ((negTail | 0xd8e528c6) & lengthA)];
                        int lengthB = data.length;
                        byte keyByte = keyBytes2[(lengthB ^ notNegTail) + (lengthB | negTail) * 2 + 1];
                        data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, so remaining counts the trailing bytes still left
                        // after this one.
                        remaining = ~tailCount + tailCount * 2;
                        long tailWide = tailCount;
                        // When tailCount was 1, the byte just written was the last one and the
                        // returning state is chosen. Otherwise the switch breaks back to tail
                        // preparation, which loads the smaller count.
                        int lastTail = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                        if (lastTail != 0) {
                            magic2 = 986083301;
                        }
                        if (lastTail != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup. (a & ~b) - (~a & b) is a - b, so the test checks input.length -
                // input.length % 4 <= 0, meaning there is no full word. Length 3 gives 0 and goes
                // straight to tail handling, as does an empty array. Length 10 gives 8 and enters
                // the word step.
                case 1548321255:
                    {
                        int length = input.length;
                        int tail = 0 - (0 - input.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            magic2 = 1621215041;
                        } else {
                            magic2 = 1910359311;
                        }
                        // The word and tail steps read key bytes at every index they write, up to
                        // input.length - 1. keyBytes must therefore be at least as long as input,
                        // or ArrayIndexOutOfBoundsException escapes from mixBytes.
                        keyBytes2 = keyBytes;
                        data = buf;
                        index = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only by break from the tail-start or tail-byte step. It selects tail
            // preparation, which loads tailCount from remaining.
            magic2 = -1138188205;
        }
    }

    /**
     * Returns the numeric value of the character at position and logs it.
     * Character.getNumericValue gives 7 for '7', 10 for 'a' and -1 for characters with no numeric
     * value, so callers can get values other than 0..9. On any exception the result is 0.
     */
    public final int readDigit() {
        int numericValue;
        try {
            // charAt throws StringIndexOutOfBoundsException when position is negative or at least
            // text.length(), which is the usual way into the catch block.
            numericValue = Character.getNumericValue(text.charAt(this.position));
        } catch (Exception e) {
            AppLog.Channel logger = AppLog.DEFAULT;
            int failedPosition = this.position;
            long wide = failedPosition;
            // Bit-spreading step used throughout this class. Each byte of the value is multiplied
            // by 0x0101010101010101 to copy it into eight lanes, masked to keep a different bit
            // per lane, and multiplied again so that bit k of the byte lands at bit 2k of a 16-bit
            // group. The four bytes occupy groups at bits 0, 16, 32 and 48, and then a constant is
            // added. Only the low 32 bits of the source are used, so sign extension of a negative
            // int into the long has no effect.
            long spread = ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((wide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            // Reverse of the spreading. Masking with 0x5555 keeps the even bits of each 16-bit
            // group, or 0xaaaa the odd ones in other blocks. Shifting and OR-ing by 1 (or 2), then
            // 2, then 4, with masks 0x33333333, 0x0f0f0f0f and 0xff00ff, packs those 8 bits back
            // into one byte. The four bytes are then reassembled into an int.
            long topBits = spread >>> 48 & 0x5555L;
            long topPairs = (topBits >>> 1 | topBits) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upperBits = spread >>> 32 & 0x5555L;
            long upperPairs = (upperBits >>> 1 | upperBits) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lowerBits = spread >>> 16 & 0x5555L;
            long lowerPairs = (lowerBits >>> 1 | lowerBits) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottomBits = spread & 0x5555L;
            long bottomPairs = (bottomBits >>> 1 | bottomBits) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            int scrambled = (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
            byte[] message = {};
            // Key for the failure message. Most entries are fixed, but key[7] and key[11] are
            // computed from failedPosition, so the key, and with it mixBytes' output, depends on
            // where the lookup failed.
            byte[] key = new byte[29];
            key[0] = 117;
            key[1] = -104;
            key[2] = 6;
            key[3] = 87;
            key[4] = -53;
            key[5] = -120;
            key[6] = 108;
            // The two masked values combine complementary views of failedPosition, ~failedPosition
            // OR'd with a constant and failedPosition AND'd with a constant, which are then mixed
            // through further spread and gather rounds.
            int inverted = ~failedPosition;
            int maskedLow = (inverted | 0x7d7ee19e) & 0x8488c004;
            long sourceB = failedPosition & 0xc0800900;
            long spreadB = ((((sourceB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((sourceB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceB >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((sourceB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7590066572000384341L;
            long topBitsB = spreadB >>> 48 & 0xaaaaL;
            long topPairsB = (topBitsB >>> 2 | topBitsB >>> 1) & 0x33333333L;
            long topNibblesB = (topPairsB >>> 2 | topPairsB) & 0xf0f0f0fL;
            long upperBitsB = spreadB >>> 32 & 0xaaaaL;
            long upperPairsB = (upperBitsB >>> 2 | upperBitsB >>> 1) & 0x33333333L;
            long upperNibblesB = (upperPairsB >>> 2 | upperPairsB) & 0xf0f0f0fL;
            long lowerBitsB = spreadB >>> 16 & 0xaaaaL;
            long lowerPairsB = (lowerBitsB >>> 2 | lowerBitsB >>> 1) & 0x33333333L;
            long lowerNibblesB = (lowerPairsB >>> 2 | lowerPairsB) & 0xf0f0f0fL;
            long bottomBitsB = spreadB & 0xaaaaL;
            long bottomPairsB = (bottomBitsB >>> 2 | bottomBitsB >>> 1) & 0x33333333L;
            long bottomNibblesB = (bottomPairsB >>> 2 | bottomPairsB) & 0xf0f0f0fL;
            // Only the low 8 bits of the computed int survive the byte cast, so only those bits of
            // the arithmetic affect the key.
            key[7] = (byte) (maskedLow + (int) ((bottomNibblesB >>> 4 | bottomNibblesB) & 0xff00ffL | (((lowerNibblesB >>> 4 | lowerNibblesB) & 0xff00ffL) << 8)
                    + (((upperNibblesB >>> 4 | upperNibblesB) & 0xff00ffL) << 16 | ((topNibblesB >>> 4 | topNibblesB) & 0xff00ffL) << 24)) ^ 0x1b7732e6);
            key[8] = -38;
            key[9] = 12;
            key[10] = 67;
            int maskedHigh = (inverted | 0xbb385c38) & 0xa3440721;
            long sourceC = failedPosition & 0x740341;
            long spreadC = ((((sourceC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((sourceC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceC >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((sourceC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148920188794660265L;
            long topBitsC = spreadC >>> 48 & 0xaaaaL;
            long topPairsC = (topBitsC >>> 2 | topBitsC >>> 1) & 0x33333333L;
            long topNibblesC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
            long upperBitsC = spreadC >>> 32 & 0xaaaaL;
            long upperPairsC = (upperBitsC >>> 2 | upperBitsC >>> 1) & 0x33333333L;
            long upperNibblesC = (upperPairsC >>> 2 | upperPairsC) & 0xf0f0f0fL;
            long lowerBitsC = spreadC >>> 16 & 0xaaaaL;
            long lowerPairsC = (lowerBitsC >>> 2 | lowerBitsC >>> 1) & 0x33333333L;
            long lowerNibblesC = (lowerPairsC >>> 2 | lowerPairsC) & 0xf0f0f0fL;
            long bottomBitsC = spreadC & 0xaaaaL;
            long bottomPairsC = (bottomBitsC >>> 2 | bottomBitsC >>> 1) & 0x33333333L;
            long bottomNibblesC = (bottomPairsC >>> 2 | bottomPairsC) & 0xf0f0f0fL;
            // Output of the third gather round, added to maskedHigh, becomes the source of a
            // fourth spread. key[11] therefore depends on failedPosition through two nested
            // rounds.
            long sourceD = maskedHigh + (int) ((bottomNibblesC >>> 4 | bottomNibblesC) & 0xff00ffL | (((lowerNibblesC >>> 4 | lowerNibblesC) & 0xff00ffL) << 8
                    | (((upperNibblesC >>> 4 | upperNibblesC) & 0xff00ffL) << 16) + (((topNibblesC >>> 4 | topNibblesC) & 0xff00ffL) << 24)));
            long spreadD = ((((sourceD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((sourceD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceD >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((sourceD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 1247567763308823813L;
            long topBitsD = spreadD >>> 48 & 0x5555L;
            long topPairsD = (topBitsD >>> 1 | topBitsD) & 0x33333333L;
            long topNibblesD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
            long upperBitsD = spreadD >>> 32 & 0x5555L;
            long upperPairsD = (upperBitsD >>> 1 | upperBitsD) & 0x33333333L;
            long upperNibblesD = (upperPairsD >>> 2 | upperPairsD) & 0xf0f0f0fL;
            long lowerBitsD = spreadD >>> 16 & 0x5555L;
            long lowerPairsD = (lowerBitsD >>> 1 | lowerBitsD) & 0x33333333L;
            long lowerNibblesD = (lowerPairsD >>> 2 | lowerPairsD) & 0xf0f0f0fL;
            long bottomBitsD = spreadD & 0x5555L;
            long bottomPairsD = (bottomBitsD >>> 1 | bottomBitsD) & 0x33333333L;
            long bottomNibblesD = (bottomPairsD >>> 2 | bottomPairsD) & 0xf0f0f0fL;
            key[11] = (byte) (int) (((bottomNibblesD >>> 4 | bottomNibblesD) & 0xff00ffL) + (((lowerNibblesD >>> 4 | lowerNibblesD) & 0xff00ffL) << 8
                    | (((upperNibblesD >>> 4 | upperNibblesD) & 0xff00ffL) << 16) + (((topNibblesD >>> 4 | topNibblesD) & 0xff00ffL) << 24)));
            key[12] = -64;
            key[13] = -2;
            key[14] = -47;
            key[15] = -97;
            key[16] = -104;
            key[17] = -14;
            key[18] = -14;
            key[19] = -116;
            key[20] = -4;
            key[21] = -65;
            key[22] = 23;
            key[23] = 53;
            key[24] = 101;
            key[25] = 112;
            key[26] = -84;
            key[27] = 0;
            key[28] = 55;
            // Runs the message array through mixBytes in place with the 29-byte key. The key has
            // to be at least as long as the message, as mixBytes requires.
            mixBytes(message, key);
            Charset charset = StandardCharsets.UTF_8;
            // Joins the decoded text with the caught exception through TextJoin.withValue, so the
            // log line carries the exception details.
            String report = TextJoin.withValue(new String(message, charset).intern(), e);
            int positionNow = this.position;
            // The length of the varargs array is computed from the current position. It must come
            // out non-negative, because a negative length makes array creation throw
            // NegativeArraySizeException inside this handler.
            logger.log(report, new Object[0x4c7968f8 ^ (~positionNow | 0xffffff77) - -7348473 + (positionNow & 0xc010088 | 0x4c094800)]);
            // Fallback result after a failed lookup. A caller cannot tell it apart from a real '0'
            // character.
            numericValue = 0;
        }
        // Runs on both paths and logs the value that is about to be returned.
        AppLog.Channel logger = AppLog.DEFAULT;
        // Message and key are both 17 bytes, which meets mixBytes' requirement that the key cover
        // every message index.
        byte[] message = new byte[17];
        int pos = this.position;
        int inverted = ~pos;
        long wide = inverted;
        long spread = ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((wide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6154567625257363030L;
        long topBits = spread >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = spread & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // The index for this write is computed from pos rather than written as a literal. It must
        // land in 0..16 for the store to succeed, and any slot it misses keeps its zero default.
        message[((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x9042c85)
                + (0xd400404 & pos | 0x4508008) ^ 0xd54ac8d] = -37;
        message[1] = -95;
        message[2] = 26;
        message[3] = -38;
        message[4] = 68;
        message[5] = 113;
        message[6] = -110;
        message[7] = -100;
        message[8] = -72;
        message[9] = -29;
        message[10] = 100;
        message[11] = -14;
        message[12] = -23;
        message[13] = 15;
        message[14] = 102;
        message[15] = 46;
        message[16] = 126;
        // Entries 0 to 13, 15 and 16 are fixed. key[14] comes from two spread and gather rounds
        // over pos, so the key depends on the position.
        byte[] key = new byte[17];
        key[0] = -95;
        key[1] = 4;
        key[2] = 83;
        key[3] = -63;
        key[4] = 10;
        key[5] = 79;
        key[6] = -48;
        key[7] = -43;
        key[8] = -65;
        key[9] = -58;
        key[10] = -13;
        key[11] = -88;
        key[12] = 117;
        key[13] = -83;
        // (inverted | c1) & c2 picks bits of ~pos under one mask. The round below adds this to a
        // gathered form of pos to build the source for the next spread.
        int maskedLow = (inverted | 0x183bdc5e) & 0x2801f034;
        long sourceB = pos;
        long spreadB = ((((sourceB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((sourceB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sourceB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 288230376218825728L;
        long topBitsB = spreadB >>> 48 & 0xaaaaL;
        long topPairsB = (topBitsB >>> 2 | topBitsB >>> 1) & 0x33333333L;
        long topNibblesB = (topPairsB | topPairsB >>> 2) & 0xf0f0f0fL;
        long upperBitsB = spreadB >>> 32 & 0xaaaaL;
        long upperPairsB = (upperBitsB >>> 2 | upperBitsB >>> 1) & 0x33333333L;
        long upperNibblesB = (upperPairsB >>> 2 | upperPairsB) & 0xf0f0f0fL;
        long lowerBitsB = spreadB >>> 16 & 0xaaaaL;
        long lowerPairsB = (lowerBitsB >>> 2 | lowerBitsB >>> 1) & 0x33333333L;
        long lowerNibblesB = (lowerPairsB >>> 2 | lowerPairsB) & 0xf0f0f0fL;
        long bottomBitsB = spreadB & 0xaaaaL;
        long bottomPairsB = (bottomBitsB >>> 2 | bottomBitsB >>> 1) & 0x33333333L;
        long bottomNibblesB = (bottomPairsB | bottomPairsB >>> 2) & 0xf0f0f0fL;
        // The gathered int is OR'd with a constant and added to maskedLow. The result is widened
        // to long only so that the next spread can shift it.
        long sourceC = maskedLow + ((int) ((bottomNibblesB | bottomNibblesB >>> 4) & 0xff00ffL | (((topNibblesB | topNibblesB >>> 4) & 0xff00ffL) << 24
                | ((upperNibblesB >>> 4 | upperNibblesB) & 0xff00ffL) << 16 | ((lowerNibblesB >>> 4 | lowerNibblesB) & 0xff00ffL) << 8)) | 0x50a0a40);
        long spreadC = ((((sourceC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sourceC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sourceC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 311030147048542224L;
        long topBitsC = spreadC >>> 48 & 0x5555L;
        long topPairsC = (topBitsC | topBitsC >>> 1) & 0x33333333L;
        long topNibblesC = (topPairsC | topPairsC >>> 2) & 0xf0f0f0fL;
        long upperBitsC = spreadC >>> 32 & 0x5555L;
        long upperPairsC = (upperBitsC | upperBitsC >>> 1) & 0x33333333L;
        long upperNibblesC = (upperPairsC | upperPairsC >>> 2) & 0xf0f0f0fL;
        long lowerBitsC = spreadC >>> 16 & 0x5555L;
        long lowerPairsC = (lowerBitsC | lowerBitsC >>> 1) & 0x33333333L;
        long lowerNibblesC = (lowerPairsC | lowerPairsC >>> 2) & 0xf0f0f0fL;
        long bottomBitsC = spreadC & 0x5555L;
        long bottomPairsC = (bottomBitsC | bottomBitsC >>> 1) & 0x33333333L;
        long bottomNibblesC = (bottomPairsC | bottomPairsC >>> 2) & 0xf0f0f0fL;
        // The byte cast keeps the low 8 bits of the last gather, the only part used by the key.
        key[14] = (byte) (int) ((bottomNibblesC | bottomNibblesC >>> 4) & 0xff00ffL | (((lowerNibblesC | lowerNibblesC >>> 4) & 0xff00ffL) << 8)
                + (((topNibblesC | topNibblesC >>> 4) & 0xff00ffL) << 24 | ((upperNibblesC | upperNibblesC >>> 4) & 0xff00ffL) << 16));
        key[15] = 45;
        key[16] = 94;
        // The message is rewritten in place, then decoded as UTF-8 and interned.
        mixBytes(message, key);
        Charset charset = StandardCharsets.UTF_8;
        // NumberText.append combines the numeric result with the decoded text to form the log
        // line.
        logger.log(NumberText.append(numericValue, new String(message, charset).intern()));
        return numericValue;
    }

    /**
     * Moves the cursor one character forward after a matching sample and logs the step. When the
     * step reaches the end of text, position is set back to 0 and onWrap is invoked before the
     * increment at the end.
     */
    public final void advance() {
        AppLog.Channel logger = AppLog.DEFAULT;
        // The message and the key are both 27 bytes. Slots 2, 8, 24 and 17 of the key, and key[0]
        // and key[13], get their index or value from arithmetic on pos; the rest are literals.
        byte[] message = new byte[27];
        message[0] = -99;
        int pos = this.position;
        int inverted = ~pos;
        // The OR with a constant happens in int before widening. The spread below reads only bits
        // 0..31, so the sign-extended upper half of wide is ignored.
        long wide = 0x5c3e0aa5 | inverted;
        long spread = ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((wide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1513210592565919828L;
        long topBits = spread >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = spread & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int mixedA = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24));
        int maskedA = 0x2600804b & pos;
        int offsetA = maskedA + 101253314 + (-maskedA - 1 | 0xf9f6ff3e);
        // message[1] mixes mixedA, pos and offsetA through and/or terms, and only the low byte is
        // kept.
        message[1] = (byte) (0x761b88e5 ^ (offsetA | mixedA) - (~mixedA & pos & offsetA) + ((mixedA | pos) & offsetA));
        int maskedB = 0x12b05220 & pos;
        // The array index is computed from pos and constants. It must fall within 0..26; the slot
        // it is meant to fill is not otherwise assigned.
        message[0x52b273a6 ^ 268456097 + maskedB + (-maskedB - 1 | 0xefffaf5f) + ((0x5506f1bd | inverted) & 0x42b22304)] = 97;
        message[3] = 55;
        message[4] = -18;
        message[5] = -15;
        message[6] = -83;
        message[7] = 107;
        int sumC = (0xbebfffdd | inverted) + 1136667179;
        int maskedC = 0x59640022 & pos | 0x18340410;
        // (a & b) + (a | b) equals a + b, so sourceB is maskedC + sumC.
        long sourceB = (maskedC & sumC) + (sumC | maskedC);
        long spreadB = ((((sourceB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((sourceB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((sourceB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1244494399318263044L;
        long topBitsB = spreadB >>> 48 & 0x5555L;
        long topPairsB = (topBitsB >>> 1 | topBitsB) & 0x33333333L;
        long topNibblesB = (topPairsB >>> 2 | topPairsB) & 0xf0f0f0fL;
        long upperBitsB = spreadB >>> 32 & 0x5555L;
        long upperPairsB = (upperBitsB >>> 1 | upperBitsB) & 0x33333333L;
        long upperNibblesB = (upperPairsB >>> 2 | upperPairsB) & 0xf0f0f0fL;
        long lowerBitsB = spreadB >>> 16 & 0x5555L;
        long lowerPairsB = (lowerBitsB >>> 1 | lowerBitsB) & 0x33333333L;
        long lowerNibblesB = (lowerPairsB >>> 2 | lowerPairsB) & 0xf0f0f0fL;
        long bottomBitsB = spreadB & 0x5555L;
        long bottomPairsB = (bottomBitsB >>> 1 | bottomBitsB) & 0x33333333L;
        long bottomNibblesB = (bottomPairsB >>> 2 | bottomPairsB) & 0xf0f0f0fL;
        // The gathered int is used directly as the index, so the spread and gather over sourceB
        // must produce a value from 0 to 26.
        message[(int) ((bottomNibblesB >>> 4 | bottomNibblesB) & 0xff00ffL | (((lowerNibblesB >>> 4 | lowerNibblesB) & 0xff00ffL) << 8
                | (((upperNibblesB >>> 4 | upperNibblesB) & 0xff00ffL) << 16) + (((topNibblesB >>> 4 | topNibblesB) & 0xff00ffL) << 24)))] = 59;
        message[9] = -102;
        message[10] = -112;
        message[11] = -38;
        message[12] = -1;
        message[13] = -101;
        message[14] = -93;
        message[15] = 32;
        message[16] = -60;
        message[17] = -83;
        message[18] = -73;
        message[19] = 120;
        message[20] = 59;
        message[21] = 70;
        message[22] = -24;
        message[23] = -118;
        long sourceC = pos;
        // The spread is split into low, middle and high parts so that the same pieces can be
        // reused later by SpreadSum.of to build spreadF, without spreading pos a second time.
        long spreadLowC = (((sourceC >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((sourceC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadMidC = (((sourceC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadHighC = (((sourceC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // The parts occupy separate 16-bit groups, so OR-ing them is the same as adding them
        // before the constant is added.
        long spreadC = (spreadHighC | (spreadMidC | spreadLowC)) + 6148914691236517205L;
        long topBitsC = spreadC >>> 48 & 0x5555L;
        long topPairsC = (topBitsC >>> 1 | topBitsC) & 0x33333333L;
        long topNibblesC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
        long upperBitsC = spreadC >>> 32 & 0x5555L;
        long upperPairsC = (upperBitsC >>> 1 | upperBitsC) & 0x33333333L;
        long upperNibblesC = (upperPairsC >>> 2 | upperPairsC) & 0xf0f0f0fL;
        long lowerBitsC = spreadC >>> 16 & 0x5555L;
        long lowerPairsC = (lowerBitsC >>> 1 | lowerBitsC) & 0x33333333L;
        long lowerNibblesC = (lowerPairsC >>> 2 | lowerPairsC) & 0xf0f0f0fL;
        long bottomBitsC = spreadC & 0x5555L;
        long bottomPairsC = (bottomBitsC >>> 1 | bottomBitsC) & 0x33333333L;
        long bottomNibblesC = (bottomPairsC >>> 2 | bottomPairsC) & 0xf0f0f0fL;
        // ~-(x) + 1 equals x - 1 + 1, which is x, because ~y is -y - 1. The term therefore
        // contributes the masked gather result unchanged.
        long sourceD = (0x1610aa & pos | 0x200c40f0) + ~-(((int) ((bottomNibblesC >>> 4 | bottomNibblesC) & 0xff00ffL | (((lowerNibblesC >>> 4 | lowerNibblesC)
                & 0xff00ffL) << 8 | (((upperNibblesC >>> 4 | upperNibblesC) & 0xff00ffL) << 16) + (((topNibblesC >>> 4 | topNibblesC) & 0xff00ffL) << 24)))
                | 0xfeed8f41) & 0xd052920b) + 1;
        long spreadD = ((((sourceD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((sourceD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((sourceD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((sourceD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6124914547058037765L;
        long topBitsD = spreadD >>> 48 & 0x5555L;
        long topPairsD = (topBitsD >>> 1 | topBitsD) & 0x33333333L;
        long topNibblesD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
        long upperBitsD = spreadD >>> 32 & 0x5555L;
        long upperPairsD = (upperBitsD >>> 1 | upperBitsD) & 0x33333333L;
        long upperNibblesD = (upperPairsD >>> 2 | upperPairsD) & 0xf0f0f0fL;
        long lowerBitsD = spreadD >>> 16 & 0x5555L;
        long lowerPairsD = (lowerBitsD >>> 1 | lowerBitsD) & 0x33333333L;
        long lowerNibblesD = (lowerPairsD >>> 2 | lowerPairsD) & 0xf0f0f0fL;
        long bottomBitsD = spreadD & 0x5555L;
        long bottomPairsD = (bottomBitsD >>> 1 | bottomBitsD) & 0x33333333L;
        long bottomNibblesD = (bottomPairsD >>> 2 | bottomPairsD) & 0xf0f0f0fL;
        // Another position-derived index. It must land inside the 27-byte message, or the store
        // throws ArrayIndexOutOfBoundsException before anything is logged.
        message[(int) ((bottomNibblesD >>> 4 | bottomNibblesD) & 0xff00ffL | (((lowerNibblesD >>> 4 | lowerNibblesD) & 0xff00ffL) << 8)
                + ((((upperNibblesD >>> 4 | upperNibblesD) & 0xff00ffL) << 16) + (((topNibblesD >>> 4 | topNibblesD) & 0xff00ffL) << 24)))] = 89;
        message[25] = 39;
        message[26] = -73;
        byte[] key = new byte[27];
        int maskedD = ((0x555f2e0d | inverted) & 0x505400c3) + (0xa00d2 & pos | 0x800a4118);
        // (c | m) - (m & c) equals c ^ m, so the index is maskedD XOR 0xd05e41db, which must be
        // within 0..26.
        key[(0xd05e41db | maskedD) - (maskedD & 0xd05e41db)] = -68;
        key[1] = -113;
        key[2] = -10;
        key[3] = 109;
        key[4] = 116;
        key[5] = -77;
        key[6] = 119;
        key[7] = 33;
        key[8] = 61;
        key[9] = 24;
        key[10] = -51;
        key[11] = -40;
        key[12] = -123;
        long sourceE = inverted;
        long spreadE = ((((sourceE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((sourceE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sourceE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -6510632118101121627L;
        long topBitsE = spreadE >>> 48 & 0xaaaaL;
        long topPairsE = (topBitsE >>> 2 | topBitsE >>> 1) & 0x33333333L;
        long topNibblesE = (topPairsE | topPairsE >>> 2) & 0xf0f0f0fL;
        long upperBitsE = spreadE >>> 32 & 0xaaaaL;
        long upperPairsE = (upperBitsE >>> 2 | upperBitsE >>> 1) & 0x33333333L;
        long upperNibblesE = (upperPairsE >>> 2 | upperPairsE) & 0xf0f0f0fL;
        long lowerBitsE = spreadE >>> 16 & 0xaaaaL;
        long lowerPairsE = (lowerBitsE >>> 2 | lowerBitsE >>> 1) & 0x33333333L;
        long lowerNibblesE = (lowerPairsE >>> 2 | lowerPairsE) & 0xf0f0f0fL;
        long bottomBitsE = spreadE & 0xaaaaL;
        long bottomPairsE = (bottomBitsE >>> 2 | bottomBitsE >>> 1) & 0x33333333L;
        long bottomNibblesE = (bottomPairsE | bottomPairsE >>> 2) & 0xf0f0f0fL;
        int mixedE = (int) (((bottomNibblesE | bottomNibblesE >>> 4) & 0xff00ffL) + ((((lowerNibblesE >>> 4 | lowerNibblesE) & 0xff00ffL) << 8)
                + (((topNibblesE | topNibblesE >>> 4) & 0xff00ffL) << 24 | ((upperNibblesE >>> 4 | upperNibblesE) & 0xff00ffL) << 16)));
        int maskedE = (0x5040a1ac | mixedE) - (mixedE ^ 0x5040a1ac);
        // SpreadSum.of receives the three saved spread parts of pos and a constant, in place of a
        // fresh spread computation.
        long spreadF = SpreadSum.of(spreadMidC, spreadLowC, spreadHighC, 90159954555651072L);
        long topBitsF = spreadF >>> 48 & 0xaaaaL;
        long topPairsF = (topBitsF >>> 2 | topBitsF >>> 1) & 0x33333333L;
        long topNibblesF = (topPairsF | topPairsF >>> 2) & 0xf0f0f0fL;
        long upperBitsF = spreadF >>> 32 & 0xaaaaL;
        long upperPairsF = (upperBitsF >>> 2 | upperBitsF >>> 1) & 0x33333333L;
        long upperNibblesF = (upperPairsF >>> 2 | upperPairsF) & 0xf0f0f0fL;
        long lowerBitsF = spreadF >>> 16 & 0xaaaaL;
        long lowerPairsF = (lowerBitsF >>> 2 | lowerBitsF >>> 1) & 0x33333333L;
        long lowerNibblesF = (lowerPairsF >>> 2 | lowerPairsF) & 0xf0f0f0fL;
        long bottomBitsF = spreadF & 0xaaaaL;
        long bottomPairsF = (bottomBitsF >>> 2 | bottomBitsF >>> 1) & 0x33333333L;
        long bottomNibblesF = (bottomPairsF | bottomPairsF >>> 2) & 0xf0f0f0fL;
        int mixedF = maskedE + ((int) (((bottomNibblesF | bottomNibblesF >>> 4) & 0xff00ffL) + (((topNibblesF | topNibblesF >>> 4) & 0xff00ffL) << 24
                | ((upperNibblesF >>> 4 | upperNibblesF) & 0xff00ffL) << 16 | ((lowerNibblesF >>> 4 | lowerNibblesF) & 0xff00ffL) << 8)) | 0x8900800);
        // 2*(m & c) + (K - m) folds mixedF and two constants into one value. Only its low byte is
        // stored in key[13].
        key[13] = (byte) ((mixedF & 0xa72f564c) * 2 + (1490069939 - mixedF));
        key[14] = 110;
        key[15] = 37;
        key[16] = -51;
        // The index mixes bit-masked pos and ~pos terms with XOR; the write has to stay within the
        // 27-byte key.
        key[0x960ca90 ^ (0x9204001 & pos ^ 0x40c000) + (pos & 0x4000) + ((inverted | 0xb008daca) & 0x9200a81)] = -6;
        key[18] = -62;
        key[19] = 42;
        key[20] = 62;
        key[21] = 81;
        key[22] = -78;
        key[23] = -3;
        key[24] = 60;
        key[25] = 95;
        key[26] = -61;
        // The key is written in full before this call, as mixBytes requires.
        mixBytes(message, key);
        Charset charset = StandardCharsets.UTF_8;
        logger.log(new String(message, charset).intern());
        // The wrap is detected one step early: with a text of length 4, position 3 triggers it,
        // because 3 + 1 == 4.
        if (this.position + 1 == text.length()) {
            // The reset happens before onWrap runs, so the callback sees position 0.
            this.position = 0;
            onWrap.invoke();
        }
        this.position++;
    }

    // True when more than three seconds passed between the last two samples.
    public final boolean isStale() {
        // Logs both timestamps, then compares the gap only when a previous sample exists. It reads
        // the fields and does not change them.
        AppLog.Channel logger = AppLog.DEFAULT;
        Date current = this.currentTime;
        // Boxed Long values allow null. String concatenation below prints a null timestamp as
        // "null" rather than throwing.
        Long currentMillis = current != null ? Long.valueOf(current.getTime()) : null;
        Date previous = this.previousTime;
        Long previousMillis = previous != null ? Long.valueOf(previous.getTime()) : null;
        // The message is 37 bytes and the key 37 bytes. Slots 1, 16, 19, 21 and 33 of the message
        // are computed from pos.
        byte[] message = new byte[37];
        message[0] = 120;
        int pos = this.position;
        int inverted = ~pos;
        long wide = inverted;
        // The four byte spreads are kept in separate variables so that spreadF can reuse them
        // later without repeating the multiplies.
        long spreadByte0 = ((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadByte1 = (((wide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long spreadByte2 = (((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long spreadByte3 = (((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        long spread = (spreadByte3 | (spreadByte2 | (spreadByte1 | spreadByte0))) + 6220978148244608409L;
        long topBits = spread >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = spread & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // The gathered int is masked, added to a pos-derived term and XOR'd with a constant. The
        // byte cast keeps only the low 8 bits.
        message[1] = (byte) (((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x34107823)
                + (0x24011069 & pos | 0x42410048) ^ 0x76517848);
        message[2] = -47;
        message[3] = -95;
        message[4] = 96;
        message[5] = 32;
        message[6] = 49;
        message[7] = -59;
        message[8] = 53;
        message[9] = 109;
        message[10] = 123;
        message[11] = 83;
        message[12] = -30;
        message[13] = -54;
        message[14] = -126;
        message[15] = -73;
        int maskedA = pos & 0x91b480 | 0x80003110;
        int negA = -((inverted | 0xff6e7b7f) + 10323649);
        message[16] = (byte) (0x809db7e1 ^ (~negA & maskedA) - (~maskedA & negA));
        message[17] = 73;
        message[18] = 113;
        // A position-derived index into the 37-byte message; all other message slots are assigned
        // as literals or computed values.
        message[((0xe47f51a7 | inverted) & 0x18b81024) + (952240128 + pos - (pos | 0x38c20800) | 0x20428a00) ^ 0x38fa9a37] = 96;
        message[20] = 127;
        message[21] = (byte) (((0xf21bfcb5 | inverted) & 0xc9416940) + (pos & 0x94c8140 | 0x200c8030) ^ 0xe94de94d);
        message[22] = -13;
        message[23] = 18;
        message[24] = 36;
        message[25] = 19;
        message[26] = 28;
        message[27] = -89;
        message[28] = 116;
        message[29] = -86;
        message[30] = 85;
        message[31] = -128;
        message[32] = 114;
        int maskedB = inverted - 1109827146 + (-inverted - 1 | 0x42269e4a) & 0x8c40ac66;
        long sourceB = pos & 0x899c42;
        long spreadB = ((((sourceB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sourceB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sourceB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7301907943557256533L;
        long topBitsB = spreadB >>> 48 & 0xaaaaL;
        long topPairsB = (topBitsB >>> 2 | topBitsB >>> 1) & 0x33333333L;
        long topNibblesB = (topPairsB >>> 2 | topPairsB) & 0xf0f0f0fL;
        long upperBitsB = spreadB >>> 32 & 0xaaaaL;
        long upperPairsB = (upperBitsB >>> 2 | upperBitsB >>> 1) & 0x33333333L;
        long upperNibblesB = (upperPairsB >>> 2 | upperPairsB) & 0xf0f0f0fL;
        long lowerBitsB = spreadB >>> 16 & 0xaaaaL;
        long lowerPairsB = (lowerBitsB >>> 2 | lowerBitsB >>> 1) & 0x33333333L;
        long lowerNibblesB = (lowerPairsB >>> 2 | lowerPairsB) & 0xf0f0f0fL;
        long bottomBitsB = spreadB & 0xaaaaL;
        long bottomPairsB = (bottomBitsB >>> 2 | bottomBitsB >>> 1) & 0x33333333L;
        long bottomNibblesB = (bottomPairsB >>> 2 | bottomPairsB) & 0xf0f0f0fL;
        long sourceC = maskedB + (int) (((bottomNibblesB >>> 4 | bottomNibblesB) & 0xff00ffL) + (((lowerNibblesB >>> 4 | lowerNibblesB) & 0xff00ffL) << 8
                | (((upperNibblesB >>> 4 | upperNibblesB) & 0xff00ffL) << 16) + (((topNibblesB >>> 4 | topNibblesB) & 0xff00ffL) << 24)));
        long spreadC = ((((sourceC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sourceC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sourceC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 361699829019398405L;
        long topBitsC = spreadC >>> 48 & 0x5555L;
        long topPairsC = (topBitsC >>> 1 | topBitsC) & 0x33333333L;
        long topNibblesC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
        long upperBitsC = spreadC >>> 32 & 0x5555L;
        long upperPairsC = (upperBitsC >>> 1 | upperBitsC) & 0x33333333L;
        long upperNibblesC = (upperPairsC >>> 2 | upperPairsC) & 0xf0f0f0fL;
        long lowerBitsC = spreadC >>> 16 & 0x5555L;
        long lowerPairsC = (lowerBitsC >>> 1 | lowerBitsC) & 0x33333333L;
        long lowerNibblesC = (lowerPairsC >>> 2 | lowerPairsC) & 0xf0f0f0fL;
        long bottomBitsC = spreadC & 0x5555L;
        long bottomPairsC = (bottomBitsC >>> 1 | bottomBitsC) & 0x33333333L;
        long bottomNibblesC = (bottomPairsC >>> 2 | bottomPairsC) & 0xf0f0f0fL;
        message[33] = (byte) (int) ((bottomNibblesC >>> 4 | bottomNibblesC) & 0xff00ffL | (((lowerNibblesC >>> 4 | lowerNibblesC) & 0xff00ffL) << 8)
                + (((upperNibblesC >>> 4 | upperNibblesC) & 0xff00ffL) << 16 | ((topNibblesC >>> 4 | topNibblesC) & 0xff00ffL) << 24));
        message[34] = -57;
        message[35] = -65;
        message[36] = -2;
        byte[] key = new byte[37];
        long posWide = pos;
        long posUnsigned = posWide & 0xffffffffL;
        // pos & 0xffffffffL treats the position as unsigned 32-bit, so a negative pos does not
        // sign-extend into the long arithmetic; for example, -1 becomes 4294967295. The computed
        // index must still land within 0..36.
        key[(int) (posUnsigned - 2648943189L + (2648943189L - posUnsigned | posWide & 2L))] = 36;
        key[1] = 114;
        key[2] = -89;
        key[3] = -37;
        key[4] = -2;
        key[5] = 123;
        key[6] = 58;
        key[7] = -54;
        key[8] = 69;
        key[9] = 51;
        key[10] = 6;
        key[11] = -116;
        key[12] = 112;
        key[13] = -30;
        key[14] = -36;
        key[15] = -9;
        key[16] = 44;
        // (inverted | c1) & c2 selects bits of ~pos. The result is added to a gathered spread of
        // pos to form a key index.
        int maskedC = (inverted | 0xd7fa5ed8) & 0x4a0c800;
        long spreadD = ((((posWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((posWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((posWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((posWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 275951649792L;
        long topBitsD = spreadD >>> 48 & 0xaaaaL;
        long topPairsD = (topBitsD >>> 2 | topBitsD >>> 1) & 0x33333333L;
        long topNibblesD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
        long upperBitsD = spreadD >>> 32 & 0xaaaaL;
        long upperPairsD = (upperBitsD >>> 2 | upperBitsD >>> 1) & 0x33333333L;
        long upperNibblesD = (upperPairsD >>> 2 | upperPairsD) & 0xf0f0f0fL;
        long lowerBitsD = spreadD >>> 16 & 0xaaaaL;
        long lowerPairsD = (lowerBitsD >>> 2 | lowerBitsD >>> 1) & 0x33333333L;
        long lowerNibblesD = (lowerPairsD >>> 2 | lowerPairsD) & 0xf0f0f0fL;
        long bottomBitsD = spreadD & 0xaaaaL;
        long bottomPairsD = (bottomBitsD >>> 2 | bottomBitsD >>> 1) & 0x33333333L;
        long bottomNibblesD = (bottomPairsD >>> 2 | bottomPairsD) & 0xf0f0f0fL;
        // The index combines maskedC with the gathered value OR'd with a constant, then XOR'd with
        // another. It must stay within 0..36.
        key[maskedC + ((int) ((bottomNibblesD >>> 4 | bottomNibblesD) & 0xff00ffL | (((lowerNibblesD >>> 4 | lowerNibblesD) & 0xff00ffL) << 8
                | (((upperNibblesD >>> 4 | upperNibblesD) & 0xff00ffL) << 16) + (((topNibblesD >>> 4 | topNibblesD) & 0xff00ffL) << 24))) | 0x1a0024)
                ^ 0x4bac835] = 92;
        key[18] = -1;
        key[19] = 88;
        key[20] = 60;
        key[21] = 77;
        key[22] = 122;
        key[23] = -128;
        key[24] = 63;
        long sourceE = ((inverted | 0x5c637921) & 0x32090d3e) + (0x6208041e & pos | 0x40046040);
        long spreadE = ((((sourceE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sourceE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceE >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sourceE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4634578968299983957L;
        long topBitsE = spreadE >>> 48 & 0x5555L;
        long topPairsE = (topBitsE >>> 1 | topBitsE) & 0x33333333L;
        long topNibblesE = (topPairsE >>> 2 | topPairsE) & 0xf0f0f0fL;
        long upperBitsE = spreadE >>> 32 & 0x5555L;
        long upperPairsE = (upperBitsE >>> 1 | upperBitsE) & 0x33333333L;
        long upperNibblesE = (upperPairsE >>> 2 | upperPairsE) & 0xf0f0f0fL;
        long lowerBitsE = spreadE >>> 16 & 0x5555L;
        long lowerPairsE = (lowerBitsE >>> 1 | lowerBitsE) & 0x33333333L;
        long lowerNibblesE = (lowerPairsE >>> 2 | lowerPairsE) & 0xf0f0f0fL;
        long bottomBitsE = spreadE & 0x5555L;
        long bottomPairsE = (bottomBitsE >>> 1 | bottomBitsE) & 0x33333333L;
        long bottomNibblesE = (bottomPairsE >>> 2 | bottomPairsE) & 0xf0f0f0fL;
        key[25] = (byte) (int) (((bottomNibblesE >>> 4 | bottomNibblesE) & 0xff00ffL) + ((((lowerNibblesE >>> 4 | lowerNibblesE) & 0xff00ffL) << 8)
                + (((upperNibblesE >>> 4 | upperNibblesE) & 0xff00ffL) << 16 | ((topNibblesE >>> 4 | topNibblesE) & 0xff00ffL) << 24)));
        key[26] = 99;
        key[27] = -30;
        key[28] = -23;
        key[29] = -71;
        key[30] = 11;
        // maskedD combines a masked ~pos term with a masked pos term, and key[31] then folds it
        // with a constant.
        int maskedD = ((-1 - pos | 0xbbdd8978) & 0x124c5108) + (0x20005080 & pos | 0x21200e84);
        key[31] = (byte) ((~maskedD & 0x336c5f8e) - (0x336c5f8e & maskedD) + maskedD);
        key[32] = 8;
        key[33] = 0;
        key[34] = -46;
        key[35] = -98;
        // The spread parts saved at the top are reused here. spreadByte1 + spreadByte0 equals
        // their OR because the two occupy separate 16-bit groups.
        long spreadF = (spreadByte3 | (spreadByte2 | spreadByte1 + spreadByte0)) + -7375038404056426859L;
        long topBitsF = spreadF >>> 48 & 0xaaaaL;
        long topPairsF = (topBitsF >>> 2 | topBitsF >>> 1) & 0x33333333L;
        long topNibblesF = (topPairsF | topPairsF >>> 2) & 0xf0f0f0fL;
        long upperBitsF = spreadF >>> 32 & 0xaaaaL;
        long upperPairsF = (upperBitsF >>> 2 | upperBitsF >>> 1) & 0x33333333L;
        long upperNibblesF = (upperPairsF >>> 2 | upperPairsF) & 0xf0f0f0fL;
        long lowerBitsF = spreadF >>> 16 & 0xaaaaL;
        long lowerPairsF = (lowerBitsF >>> 2 | lowerBitsF >>> 1) & 0x33333333L;
        long lowerNibblesF = (lowerPairsF >>> 2 | lowerPairsF) & 0xf0f0f0fL;
        long bottomBitsF = spreadF & 0xaaaaL;
        long bottomPairsF = (bottomBitsF >>> 2 | bottomBitsF >>> 1) & 0x33333333L;
        long bottomNibblesF = (bottomPairsF | bottomPairsF >>> 2) & 0xf0f0f0fL;
        key[36] = (byte) (0xd079316a ^ ((int) ((bottomNibblesF | bottomNibblesF >>> 4) & 0xff00ffL | (((lowerNibblesF >>> 4 | lowerNibblesF) & 0xff00ffL) << 8)
                + ((((upperNibblesF >>> 4 | upperNibblesF) & 0xff00ffL) << 16) + (((topNibblesF | topNibblesF >>> 4) & 0xff00ffL) << 24))) & 0x26868c14)
                + (pos & 0x202cea4 | 0x90042a0));
        // Both arrays are 37 bytes, so every message index has a key byte.
        mixBytes(message, key);
        Charset charset = StandardCharsets.UTF_8;
        String label = new String(message, charset).intern();
        // The separator is placed between the two timestamps in the log line. Slots 2 and 5 get
        // their index from pos.
        byte[] separator = new byte[11];
        separator[0] = -1;
        separator[1] = 13;
        int posAgain = this.position;
        int invertedAgain = ~posAgain;
        int maskedE = (0xd93259df | invertedAgain) & 0x410c8e00;
        int maskedF = 824833 + posAgain - (0xc9601 | posAgain) | 0x8001003;
        separator[0x490c9e01 ^ (maskedF & maskedE) + (maskedE | maskedF)] = -15;
        separator[3] = 94;
        separator[4] = -14;
        int maskedG = ((invertedAgain | 0x76ef97d5) & 0x8e914481) + (posAgain & 0x88504114 | 0x40400b1c);
        separator[(~maskedG & 0xced14f98) - (0xced14f98 & maskedG) + maskedG] = 58;
        separator[6] = -6;
        separator[7] = -71;
        separator[8] = 20;
        separator[9] = -44;
        separator[10] = -33;
        mixBytes(separator, new byte[]{});
        String separatorText = new String(separator, charset).intern();
        // Logs the label, the current time in milliseconds, the separator and the previous time.
        // Either timestamp may print as null.
        logger.log(label + currentMillis + separatorText + previousMillis);
        // Without a previous sample there is nothing to measure, so the first call after
        // construction returns false.
        if (this.previousTime != null) {
            Date currentAgain = this.currentTime;
            // A null currentTime counts as 0 ms here, which would make the gap negative, so the
            // result would be false.
            long currentMs = currentAgain != null ? currentAgain.getTime() : 0L;
            Date previousAgain = this.previousTime;
            // Millisecond difference computed from Date.getTime. For example, 10,000 and 6,500
            // give 3,500.
            long deltaTime = currentMs - (previousAgain != null ? previousAgain.getTime() : 0L);
            byte[] deltaMessage = {};
            // Key for the delta message. Slots 1, 3, 5, 10 and 12 are computed from posNow, and
            // the rest are literals.
            byte[] deltaKey = new byte[14];
            deltaKey[0] = 124;
            int posNow = this.position;
            int invertedNow = ~posNow;
            deltaKey[((0x2887aaeb | invertedNow) & 0x900c2917) + (0x90080154 & posNow | 0x12080e0) ^ 0x912ca9f6] = 109;
            deltaKey[2] = -87;
            deltaKey[(-56087861 + invertedNow - (0xfca82acb & invertedNow) & 0x8892b124) + (0x129564 & posNow | 0x54440) ^ 0x8897f567] = 49;
            deltaKey[4] = 49;
            deltaKey[5] = (byte) ((0x81feb47 | invertedNow) + 551207 - (0x81feb67 | invertedNow) + (0x81541630 & posNow | 0x81541610)
                    ^ 0x7ea380fb);
            deltaKey[6] = -32;
            deltaKey[7] = 89;
            deltaKey[8] = -49;
            deltaKey[9] = -68;
            int maskedH = (0xdac7688e | invertedNow) & 0xd20a1188;
            long sourceG = 0x481112 & posNow;
            long spreadG = ((((sourceG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((sourceG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceG >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((sourceG & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6166951148698032729L;
            long topBitsG = spreadG >>> 48 & 0xaaaaL;
            long topPairsG = (topBitsG >>> 2 | topBitsG >>> 1) & 0x33333333L;
            long topNibblesG = (topPairsG | topPairsG >>> 2) & 0xf0f0f0fL;
            long upperBitsG = spreadG >>> 32 & 0xaaaaL;
            long upperPairsG = (upperBitsG >>> 2 | upperBitsG >>> 1) & 0x33333333L;
            long upperNibblesG = (upperPairsG >>> 2 | upperPairsG) & 0xf0f0f0fL;
            long lowerBitsG = spreadG >>> 16 & 0xaaaaL;
            long lowerPairsG = (lowerBitsG >>> 2 | lowerBitsG >>> 1) & 0x33333333L;
            long lowerNibblesG = (lowerPairsG >>> 2 | lowerPairsG) & 0xf0f0f0fL;
            long bottomBitsG = spreadG & 0xaaaaL;
            long bottomPairsG = (bottomBitsG >>> 2 | bottomBitsG >>> 1) & 0x33333333L;
            long bottomNibblesG = (bottomPairsG | bottomPairsG >>> 2) & 0xf0f0f0fL;
            deltaKey[10] = (byte) (maskedH + (int) (((bottomNibblesG | bottomNibblesG >>> 4) & 0xff00ffL) + ((((lowerNibblesG >>> 4 | lowerNibblesG) & 0xff00ffL) << 8)
                    + ((((upperNibblesG >>> 4 | upperNibblesG) & 0xff00ffL) << 16) + (((topNibblesG | topNibblesG >>> 4) & 0xff00ffL) << 24)))) ^ 0x2591ee7b);
            deltaKey[11] = -92;
            // Adding and then subtracting posNow cancels under int wraparound, so invertedCopy is
            // always equal to invertedNow.
            int invertedCopy = invertedNow - posNow + posNow;
            long sourceH = (~((0xa1b79825 | posNow | invertedCopy) - (invertedCopy | 0x5e4867da & posNow)) & 0x4b005098)
                    + (posNow & 0x10f1040 | 0x802f0840);
            long spreadH = ((((sourceH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((sourceH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceH >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((sourceH & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 5784034059835429136L;
            long topBitsH = spreadH >>> 48 & 0x5555L;
            long topPairsH = (topBitsH | topBitsH >>> 1) & 0x33333333L;
            long topNibblesH = (topPairsH | topPairsH >>> 2) & 0xf0f0f0fL;
            long upperBitsH = spreadH >>> 32 & 0x5555L;
            long upperPairsH = (upperBitsH | upperBitsH >>> 1) & 0x33333333L;
            long upperNibblesH = (upperPairsH | upperPairsH >>> 2) & 0xf0f0f0fL;
            long lowerBitsH = spreadH >>> 16 & 0x5555L;
            long lowerPairsH = (lowerBitsH | lowerBitsH >>> 1) & 0x33333333L;
            long lowerNibblesH = (lowerPairsH | lowerPairsH >>> 2) & 0xf0f0f0fL;
            long bottomBitsH = spreadH & 0x5555L;
            long bottomPairsH = (bottomBitsH | bottomBitsH >>> 1) & 0x33333333L;
            long bottomNibblesH = (bottomPairsH | bottomPairsH >>> 2) & 0xf0f0f0fL;
            deltaKey[(int) ((bottomNibblesH | bottomNibblesH >>> 4) & 0xff00ffL | (((lowerNibblesH | lowerNibblesH >>> 4) & 0xff00ffL) << 8
                    | (((upperNibblesH | upperNibblesH >>> 4) & 0xff00ffL) << 16) + (((topNibblesH | topNibblesH >>> 4) & 0xff00ffL) << 24)))] = 32;
            deltaKey[13] = -77;
            mixBytes(deltaMessage, deltaKey);
            logger.log(new String(deltaMessage, charset).intern() + deltaTime);
            // The comparison is strict: a gap of 3,500 returns true, while exactly 3,000 returns
            // false.
            return deltaTime > 3000L;
        }
        return false;
    }

    /**
     * Handles one incoming sample. It logs the sample, timestamps it, resets the cursor if the gap
     * since the last sample is too long, records the timestamp, and then advances on a digit match
     * or resets on a mismatch.
     */
    public final void onSample(int sample) {
        AppLog.Channel logger = AppLog.DEFAULT;
        byte[] message = new byte[9];
        // restored is -(~s) - 1, which is s again. For example, s = 7 gives ~7 = -8, and then 8 -
        // 1 = 7. Wraparound keeps this true for Integer.MIN_VALUE as well.
        int inverted = ~sample;
        int restored = -inverted - 1;
        int maskedA = 0x8000114 & sample | 0x8a820124;
        int negA = -((0x49f347eb | inverted) & 0x41604098);
        // The index and the byte value are both derived from sample, so the logged label depends
        // on the sample value.
        message[((0x2abbc511 | restored) + inverted - 716948753 & 0x44342445) + (0x10300401 & sample | 0x1a810202) ^ 0x5eb52647] = (byte) (0x341dbe39
                ^ (~negA & maskedA) - (negA & ~maskedA));
        message[1] = 65;
        message[2] = (byte) (((0x6ffb7c77 | inverted) & 0xc1086868) + (0x8001130c & sample | 0x10851304) ^ 0xd18d7b1f);
        message[3] = 93;
        message[4] = -70;
        message[5] = -5;
        message[6] = 92;
        message[7] = -47;
        message[8] = 1;
        byte[] key = new byte[9];
        // The key index is computed from sample and inverted; it must fall within the 9-byte key.
        key[((inverted | 0x273d2e9b) & 0x522ca) + (sample & 0x60000441 | 0xe0200431) ^ 0xe02526fb] = -45;
        key[1] = 95;
        key[2] = 61;
        key[3] = 66;
        long wide = inverted;
        long spreadByte0 = ((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spreadByte1 = (((wide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long spreadByte2 = (((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        // spreadByte2, spreadByte1 and spreadByte0 occupy separate 16-bit groups, so adding them
        // is the same as OR-ing them. spreadLow3 is kept for reuse in the stale branch.
        long spreadLow3 = spreadByte2 + (spreadByte1 | spreadByte0);
        long spreadByte3 = (((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        long spread = spreadByte3 + spreadLow3 + -6154830424587998615L;
        long topBits = spread >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = spread & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        key[((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0x5100a201)
                + (0x3404441 & sample | 0x2604440) ^ 0x5360e645] = -60;
        key[5] = -69;
        key[6] = 102;
        key[7] = 4;
        key[8] = 33;
        // Message and key are both 9 bytes, so the length requirement of mixBytes is met.
        mixBytes(message, key);
        Charset charset = StandardCharsets.UTF_8;
        // NumberText.append joins the sample value with the decoded label.
        String label = NumberText.append(sample, new String(message, charset).intern());
        // + binds tighter than |, and the groups do not overlap, so spreadAll is the full spread
        // of ~sample. It is kept for spreadB here and spreadI in the stale branch.
        long spreadAll = spreadByte2 | spreadByte1 + spreadByte0 | spreadByte3;
        long spreadB = spreadAll + -6528694809020426602L;
        long topBitsB = spreadB >>> 48 & 0xaaaaL;
        long topPairsB = (topBitsB >>> 2 | topBitsB >>> 1) & 0x33333333L;
        long topNibblesB = (topPairsB >>> 2 | topPairsB) & 0xf0f0f0fL;
        long upperBitsB = spreadB >>> 32 & 0xaaaaL;
        long upperPairsB = (upperBitsB >>> 2 | upperBitsB >>> 1) & 0x33333333L;
        long upperNibblesB = (upperPairsB >>> 2 | upperPairsB) & 0xf0f0f0fL;
        long lowerBitsB = spreadB >>> 16 & 0xaaaaL;
        long lowerPairsB = (lowerBitsB >>> 2 | lowerBitsB >>> 1) & 0x33333333L;
        long lowerNibblesB = (lowerPairsB >>> 2 | lowerPairsB) & 0xf0f0f0fL;
        long bottomBitsB = spreadB & 0xaaaaL;
        long bottomPairsB = (bottomBitsB >>> 2 | bottomBitsB >>> 1) & 0x33333333L;
        long bottomNibblesB = (bottomPairsB >>> 2 | bottomPairsB) & 0xf0f0f0fL;
        int maskedB = ((int) (((bottomNibblesB >>> 4 | bottomNibblesB) & 0xff00ffL) + (((lowerNibblesB >>> 4 | lowerNibblesB) & 0xff00ffL) << 8
                | (((upperNibblesB >>> 4 | upperNibblesB) & 0xff00ffL) << 16) + (((topNibblesB >>> 4 | topNibblesB) & 0xff00ffL) << 24))) & 0x40600004)
                + (0x40004 & sample | 0x84040002);
        // The varargs array length comes from ArgCount.of, computed from maskedB and so from
        // sample.
        logger.log(label, new Object[ArgCount.of(~maskedB | 0xc4640006, -1000079354 - maskedB)]);
        // currentTime must be set before isStale is called, so that the gap it measures runs from
        // the previous sample to this one.
        currentTime = new Date();
        // A stale gap logs a message and moves position back to 0 through reset. The digit check
        // below then runs against the first character.
        if (isStale()) {
            long spreadC = (spreadByte3 | spreadLow3) + -6532921602296076951L;
            long topBitsC = spreadC >>> 48 & 0xaaaaL;
            long topPairsC = (topBitsC >>> 2 | topBitsC >>> 1) & 0x33333333L;
            long topNibblesC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
            long upperBitsC = spreadC >>> 32 & 0xaaaaL;
            long upperPairsC = (upperBitsC >>> 2 | upperBitsC >>> 1) & 0x33333333L;
            long upperNibblesC = (upperPairsC >>> 2 | upperPairsC) & 0xf0f0f0fL;
            long lowerBitsC = spreadC >>> 16 & 0xaaaaL;
            long lowerPairsC = (lowerBitsC >>> 2 | lowerBitsC >>> 1) & 0x33333333L;
            long lowerNibblesC = (lowerPairsC >>> 2 | lowerPairsC) & 0xf0f0f0fL;
            long bottomBitsC = spreadC & 0xaaaaL;
            long bottomPairsC = (bottomBitsC >>> 2 | bottomBitsC >>> 1) & 0x33333333L;
            long bottomNibblesC = (bottomPairsC | bottomPairsC >>> 2) & 0xf0f0f0fL;
            // The array length is computed from sample. staleKey has 12 bytes, so mixBytes needs
            // this length to be 12 or less.
            byte[] staleMessage = new byte[((int) ((bottomNibblesC | bottomNibblesC >>> 4) & 0xff00ffL | (((lowerNibblesC >>> 4 | lowerNibblesC) & 0xff00ffL) << 8)
                    + (((upperNibblesC >>> 4 | upperNibblesC) & 0xff00ffL) << 16 | ((topNibblesC >>> 4 | topNibblesC) & 0xff00ffL) << 24)) & 0x93430941)
                    + (0x3a044001 & sample | 0x28046094) ^ 0xbb4769d9];
            // The unsigned view of sample is used below for an index, and sampleWide is spread
            // again for the fifth and later byte values.
            long sampleWide = sample;
            long sampleUnsigned = sampleWide & 0xffffffffL;
            staleMessage[(int) (sampleUnsigned - 1991958213L + (1991958213L - sampleUnsigned | sampleWide & 2L))] = 40;
            staleMessage[1] = 80;
            long sourceD = 0x173d8d1c | inverted;
            long spreadD = ((((sourceD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((sourceD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((sourceD >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((sourceD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 4616195132810592532L;
            long topBitsD = spreadD >>> 48 & 0xaaaaL;
            long topPairsD = (topBitsD >>> 2 | topBitsD >>> 1) & 0x33333333L;
            long topNibblesD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
            long upperBitsD = spreadD >>> 32 & 0xaaaaL;
            long upperPairsD = (upperBitsD >>> 2 | upperBitsD >>> 1) & 0x33333333L;
            long upperNibblesD = (upperPairsD >>> 2 | upperPairsD) & 0xf0f0f0fL;
            long lowerBitsD = spreadD >>> 16 & 0xaaaaL;
            long lowerPairsD = (lowerBitsD >>> 2 | lowerBitsD >>> 1) & 0x33333333L;
            long lowerNibblesD = (lowerPairsD >>> 2 | lowerPairsD) & 0xf0f0f0fL;
            long bottomBitsD = spreadD & 0xaaaaL;
            long bottomPairsD = (bottomBitsD >>> 2 | bottomBitsD >>> 1) & 0x33333333L;
            long bottomNibblesD = (bottomPairsD >>> 2 | bottomPairsD) & 0xf0f0f0fL;
            int indexD = (int) ((bottomNibblesD >>> 4 | bottomNibblesD) & 0xff00ffL | (((lowerNibblesD >>> 4 | lowerNibblesD) & 0xff00ffL) << 8
                    | (((upperNibblesD >>> 4 | upperNibblesD) & 0xff00ffL) << 16) + (((topNibblesD >>> 4 | topNibblesD) & 0xff00ffL) << 24)))
                    + (0x800310a2 & sample | 0xc500a0) ^ 0x84f714b4;
            int maskedD = (0xd60d806e | inverted) & 0x37122204;
            long sourceE = sample & 0x29122702;
            long spreadE = ((((sourceE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((sourceE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((sourceE >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((sourceE & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6166929089763890521L;
            long topBitsE = spreadE >>> 48 & 0xaaaaL;
            long topPairsE = (topBitsE >>> 2 | topBitsE >>> 1) & 0x33333333L;
            long topNibblesE = (topPairsE >>> 2 | topPairsE) & 0xf0f0f0fL;
            long upperBitsE = spreadE >>> 32 & 0xaaaaL;
            long upperPairsE = (upperBitsE >>> 2 | upperBitsE >>> 1) & 0x33333333L;
            long upperNibblesE = (upperPairsE >>> 2 | upperPairsE) & 0xf0f0f0fL;
            long lowerBitsE = spreadE >>> 16 & 0xaaaaL;
            long lowerPairsE = (lowerBitsE >>> 2 | lowerBitsE >>> 1) & 0x33333333L;
            long lowerNibblesE = (lowerPairsE >>> 2 | lowerPairsE) & 0xf0f0f0fL;
            long bottomBitsE = spreadE & 0xaaaaL;
            long bottomPairsE = (bottomBitsE >>> 2 | bottomBitsE >>> 1) & 0x33333333L;
            long bottomNibblesE = (bottomPairsE >>> 2 | bottomPairsE) & 0xf0f0f0fL;
            staleMessage[indexD] = (byte) (0x3f123745 ^ maskedD + (int) (((bottomNibblesE >>> 4 | bottomNibblesE) & 0xff00ffL) + (((lowerNibblesE >>> 4 | lowerNibblesE) & 0xff00ffL)
                    << 8 | (((upperNibblesE >>> 4 | upperNibblesE) & 0xff00ffL) << 16) + (((topNibblesE >>> 4 | topNibblesE) & 0xff00ffL) << 24))));
            long sourceF = ((0x647e2bf5 | inverted) & 0x61402884) + (0x1080128 & sample | 0x1a0138);
            long spreadF = ((((sourceF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((sourceF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceF >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((sourceF & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 1441452339562107989L;
            long topBitsF = spreadF >>> 48 & 0x5555L;
            long topPairsF = (topBitsF >>> 1 | topBitsF) & 0x33333333L;
            long topNibblesF = (topPairsF >>> 2 | topPairsF) & 0xf0f0f0fL;
            long upperBitsF = spreadF >>> 32 & 0x5555L;
            long upperPairsF = (upperBitsF >>> 1 | upperBitsF) & 0x33333333L;
            long upperNibblesF = (upperPairsF >>> 2 | upperPairsF) & 0xf0f0f0fL;
            long lowerBitsF = spreadF >>> 16 & 0x5555L;
            long lowerPairsF = (lowerBitsF >>> 1 | lowerBitsF) & 0x33333333L;
            long lowerNibblesF = (lowerPairsF >>> 2 | lowerPairsF) & 0xf0f0f0fL;
            long bottomBitsF = spreadF & 0x5555L;
            long bottomPairsF = (bottomBitsF >>> 1 | bottomBitsF) & 0x33333333L;
            long bottomNibblesF = (bottomPairsF >>> 2 | bottomPairsF) & 0xf0f0f0fL;
            staleMessage[3] = (byte) (int) ((bottomNibblesF >>> 4 | bottomNibblesF) & 0xff00ffL | (((lowerNibblesF >>> 4 | lowerNibblesF) & 0xff00ffL) << 8)
                    + ((((upperNibblesF >>> 4 | upperNibblesF) & 0xff00ffL) << 16) + (((topNibblesF >>> 4 | topNibblesF) & 0xff00ffL) << 24)));
            staleMessage[4] = -38;
            int maskedF = (-1 - sample | 0xcf42e589) & 0x4813b800;
            // Fresh spreads of sample, not of ~sample. They are reused for spreadG and, OR'd
            // together, for spreadK.
            long sampleByte0 = ((sampleWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long sampleByte1 = (((sampleWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long sampleByte2 = (((sampleWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long sampleByte3 = (((sampleWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // The groups do not overlap, so the sums equal ORs before the constant is added.
            long spreadG = sampleByte3 + (sampleByte2 + (sampleByte1 + sampleByte0)) + 1172547108864L;
            long topBitsG = spreadG >>> 48 & 0xaaaaL;
            long topPairsG = (topBitsG >>> 2 | topBitsG >>> 1) & 0x33333333L;
            long topNibblesG = (topPairsG >>> 2 | topPairsG) & 0xf0f0f0fL;
            long upperBitsG = spreadG >>> 32 & 0xaaaaL;
            long upperPairsG = (upperBitsG >>> 2 | upperBitsG >>> 1) & 0x33333333L;
            long upperNibblesG = (upperPairsG >>> 2 | upperPairsG) & 0xf0f0f0fL;
            long lowerBitsG = spreadG >>> 16 & 0xaaaaL;
            long lowerPairsG = (lowerBitsG >>> 2 | lowerBitsG >>> 1) & 0x33333333L;
            long lowerNibblesG = (lowerPairsG >>> 2 | lowerPairsG) & 0xf0f0f0fL;
            long bottomBitsG = spreadG & 0xaaaaL;
            long bottomPairsG = (bottomBitsG >>> 2 | bottomBitsG >>> 1) & 0x33333333L;
            long bottomNibblesG = (bottomPairsG >>> 2 | bottomPairsG) & 0xf0f0f0fL;
            staleMessage[5] = (byte) (maskedF + ((int) ((bottomNibblesG >>> 4 | bottomNibblesG) & 0xff00ffL | (((lowerNibblesG >>> 4 | lowerNibblesG) & 0xff00ffL) << 8)
                    + (((upperNibblesG >>> 4 | upperNibblesG) & 0xff00ffL) << 16 | ((topNibblesG >>> 4 | topNibblesG) & 0xff00ffL) << 24)) | 0x4040121)
                    ^ 0x4c17b919);
            staleMessage[6] = -46;
            staleMessage[7] = 55;
            staleMessage[((0x2d6f62ea | inverted) & 0x804ccae8) + (0x91328812 & sample | 0x31b20012) ^ 0xb1fecaf2] = (byte) (((0xce3945e0
                    | inverted) & 0xcf1000c0) + (0x101b800 & sample | 0xa3b802) ^ 0x304c4726);
            staleMessage[9] = 94;
            staleMessage[10] = -52;
            staleMessage[11] = -102;
            // Key for the stale message. Entries 1, 5 and 6 are computed from sample; the others
            // are literals.
            byte[] staleKey = new byte[12];
            staleKey[0] = 101;
            int maskedH = (~inverted & sample & 0xee6875ad) - 295144019 + inverted - ((sample | inverted) & 0xee6875ad) & 0x2e00ec58;
            long sourceH = sample & 0x80008ad0;
            long spreadH = ((((sourceH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((sourceH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceH >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((sourceH & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -7685791241151539883L;
            long topBitsH = spreadH >>> 48 & 0xaaaaL;
            long topPairsH = (topBitsH >>> 2 | topBitsH >>> 1) & 0x33333333L;
            long topNibblesH = (topPairsH >>> 2 | topPairsH) & 0xf0f0f0fL;
            long upperBitsH = spreadH >>> 32 & 0xaaaaL;
            long upperPairsH = (upperBitsH >>> 2 | upperBitsH >>> 1) & 0x33333333L;
            long upperNibblesH = (upperPairsH >>> 2 | upperPairsH) & 0xf0f0f0fL;
            long lowerBitsH = spreadH >>> 16 & 0xaaaaL;
            long lowerPairsH = (lowerBitsH >>> 2 | lowerBitsH >>> 1) & 0x33333333L;
            long lowerNibblesH = (lowerPairsH >>> 2 | lowerPairsH) & 0xf0f0f0fL;
            long bottomBitsH = spreadH & 0xaaaaL;
            long bottomPairsH = (bottomBitsH >>> 2 | bottomBitsH >>> 1) & 0x33333333L;
            long bottomNibblesH = (bottomPairsH >>> 2 | bottomPairsH) & 0xf0f0f0fL;
            int mixedH = (int) ((bottomNibblesH >>> 4 | bottomNibblesH) & 0xff00ffL | (((lowerNibblesH >>> 4 | lowerNibblesH) & 0xff00ffL) << 8)
                    + (((upperNibblesH >>> 4 | upperNibblesH) & 0xff00ffL) << 16 | ((topNibblesH >>> 4 | topNibblesH) & 0xff00ffL) << 24));
            staleKey[0xaf89efd9 ^ (mixedH & maskedH) + (mixedH | maskedH)] = 105;
            staleKey[2] = 24;
            staleKey[3] = 79;
            staleKey[4] = -29;
            staleKey[5] = (byte) ((inverted - 1861327886 + (restored | 0x6ef19c0e) & 0x346f8450) + (0x64618508 & sample | 0x4000290c)
                    ^ 0x8b9052d1);
            // Reuses spreadAll from above instead of spreading ~sample again.
            long spreadI = spreadAll + -7375394966855117227L;
            long topBitsI = spreadI >>> 48 & 0xaaaaL;
            long topPairsI = (topBitsI >>> 2 | topBitsI >>> 1) & 0x33333333L;
            long topNibblesI = (topPairsI | topPairsI >>> 2) & 0xf0f0f0fL;
            long upperBitsI = spreadI >>> 32 & 0xaaaaL;
            long upperPairsI = (upperBitsI >>> 2 | upperBitsI >>> 1) & 0x33333333L;
            long upperNibblesI = (upperPairsI >>> 2 | upperPairsI) & 0xf0f0f0fL;
            long lowerBitsI = spreadI >>> 16 & 0xaaaaL;
            long lowerPairsI = (lowerBitsI >>> 2 | lowerBitsI >>> 1) & 0x33333333L;
            long lowerNibblesI = (lowerPairsI >>> 2 | lowerPairsI) & 0xf0f0f0fL;
            long bottomBitsI = spreadI & 0xaaaaL;
            long bottomPairsI = (bottomBitsI >>> 2 | bottomBitsI >>> 1) & 0x33333333L;
            long bottomNibblesI = (bottomPairsI | bottomPairsI >>> 2) & 0xf0f0f0fL;
            long sourceJ = (int) ((((lowerNibblesI >>> 4 | lowerNibblesI) & 0xff00ffL) << 8)
                    + ((((upperNibblesI >>> 4 | upperNibblesI) & 0xff00ffL) << 16) + (((topNibblesI | topNibblesI >>> 4) & 0xff00ffL) << 24))
                    | (bottomNibblesI | bottomNibblesI >>> 4) & 0xff00ffL);
            long spreadJ = ((((sourceJ >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((sourceJ >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceJ >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((sourceJ & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 288230466632302672L;
            long topBitsJ = spreadJ >>> 48 & 0xaaaaL;
            long topPairsJ = (topBitsJ >>> 2 | topBitsJ >>> 1) & 0x33333333L;
            long topNibblesJ = (topPairsJ | topPairsJ >>> 2) & 0xf0f0f0fL;
            long upperBitsJ = spreadJ >>> 32 & 0xaaaaL;
            long upperPairsJ = (upperBitsJ >>> 2 | upperBitsJ >>> 1) & 0x33333333L;
            long upperNibblesJ = (upperPairsJ >>> 2 | upperPairsJ) & 0xf0f0f0fL;
            long lowerBitsJ = spreadJ >>> 16 & 0xaaaaL;
            long lowerPairsJ = (lowerBitsJ >>> 2 | lowerBitsJ >>> 1) & 0x33333333L;
            long lowerNibblesJ = (lowerPairsJ >>> 2 | lowerPairsJ) & 0xf0f0f0fL;
            long bottomBitsJ = spreadJ & 0xaaaaL;
            long bottomPairsJ = (bottomBitsJ >>> 2 | bottomBitsJ >>> 1) & 0x33333333L;
            long bottomNibblesJ = (bottomPairsJ | bottomPairsJ >>> 2) & 0xf0f0f0fL;
            int mixedJ = (int) ((bottomNibblesJ | bottomNibblesJ >>> 4) & 0xff00ffL | (((lowerNibblesJ >>> 4 | lowerNibblesJ) & 0xff00ffL) << 8)
                    + (((topNibblesJ | topNibblesJ >>> 4) & 0xff00ffL) << 24 | ((upperNibblesJ >>> 4 | upperNibblesJ) & 0xff00ffL) << 16));
            // OR of the four sample spreads plus a constant, mixed with mixedJ to produce
            // staleKey[6].
            long spreadK = (sampleByte3 | (sampleByte2 | (sampleByte1 | sampleByte0))) + 18014467296333904L;
            long topBitsK = spreadK >>> 48 & 0xaaaaL;
            long topPairsK = (topBitsK >>> 2 | topBitsK >>> 1) & 0x33333333L;
            long topNibblesK = (topPairsK | topPairsK >>> 2) & 0xf0f0f0fL;
            long upperBitsK = spreadK >>> 32 & 0xaaaaL;
            long upperPairsK = (upperBitsK >>> 2 | upperBitsK >>> 1) & 0x33333333L;
            long upperNibblesK = (upperPairsK >>> 2 | upperPairsK) & 0xf0f0f0fL;
            long lowerBitsK = spreadK >>> 16 & 0xaaaaL;
            long lowerPairsK = (lowerBitsK >>> 2 | lowerBitsK >>> 1) & 0x33333333L;
            long lowerNibblesK = (lowerPairsK >>> 2 | lowerPairsK) & 0xf0f0f0fL;
            long bottomBitsK = spreadK & 0xaaaaL;
            long bottomPairsK = (bottomBitsK >>> 2 | bottomBitsK >>> 1) & 0x33333333L;
            long bottomNibblesK = (bottomPairsK | bottomPairsK >>> 2) & 0xf0f0f0fL;
            int mixedK = mixedJ + ((int) ((bottomNibblesK | bottomNibblesK >>> 4) & 0xff00ffL | (((lowerNibblesK >>> 4 | lowerNibblesK) & 0xff00ffL) << 8)
                    + (((topNibblesK | topNibblesK >>> 4) & 0xff00ffL) << 24 | ((upperNibblesK >>> 4 | upperNibblesK) & 0xff00ffL) << 16)) | 0x49602240);
            staleKey[6] = (byte) (mixedK - 1768388264 - (mixedK & 0x96988958) * 2);
            staleKey[7] = 96;
            staleKey[8] = 118;
            staleKey[9] = 92;
            staleKey[10] = -109;
            staleKey[11] = 23;
            mixBytes(staleMessage, staleKey);
            logger.log(new String(staleMessage, charset).intern());
            // reset logs its own message and sets position to 0.
            reset();
        }
        // Updated after the stale check, so the current sample becomes the reference point for the
        // next call's gap.
        previousTime = currentTime;
        // readDigit returns 0 when the lookup throws, so a sample of 0 counts as a match whenever
        // position is outside the text.
        if (readDigit() == sample) {
            advance();
            return;
        }
        // Any mismatch sends the cursor back to the first character; onWrap is not invoked.
        reset();
    }

    /**
     * Logs a message built from the current position, then moves the cursor to the first
     * character.
     */
    public final void reset() {
        AppLog.Channel logger = AppLog.DEFAULT;
        byte[] message = new byte[9];
        int pos = this.position;
        int inverted = ~pos;
        // The index combines masked pos and ~pos terms with an XOR. It must fall within the 9-byte
        // message.
        message[((0x981af375 | inverted) & 0x81013906) + (0x29030822 & pos | 0x280600a0) ^ 0xa90739a6] = 32;
        message[1] = 27;
        message[2] = 45;
        message[3] = 57;
        long wide = inverted;
        long spread = ((((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((wide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((wide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -6222397274088642918L;
        long topBits = spread >>> 48 & 0xaaaaL;
        long topPairs = (topBits >>> 2 | topBits >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upperBits = spread >>> 32 & 0xaaaaL;
        long upperPairs = (upperBits >>> 2 | upperBits >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lowerBits = spread >>> 16 & 0xaaaaL;
        long lowerPairs = (lowerBits >>> 2 | lowerBits >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottomBits = spread & 0xaaaaL;
        long bottomPairs = (bottomBits >>> 2 | bottomBits >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // The gathered value of ~pos is masked, added to a pos-derived term and XOR'd with a
        // constant, and only its low byte is kept for message[4].
        message[4] = (byte) (((int) ((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)) & 0x91809103)
                + (0x481202a8 | pos + 1494352552 - (0x591202a8 | pos)) ^ 0x266d6c19);
        message[5] = -116;
        message[6] = 47;
        message[7] = 32;
        message[8] = 110;
        // Nine-byte key to match the nine-byte message. Only one slot gets a computed index.
        byte[] key = new byte[9];
        key[0] = 91;
        key[1] = -82;
        key[2] = 72;
        key[3] = 117;
        key[4] = -81;
        key[5] = 40;
        key[6] = 49;
        int maskedA = (inverted | 0x4b834b0f) & 0x10080922;
        // ScaledSum.of combines maskedA with a masked pos value. Subtracting maskedA * 3 and
        // negating gives keyIndex, which the next line folds with a constant to choose the key
        // slot.
        int keyIndex = -ScaledSum.of(maskedA, -4, pos & 0x30080030 | 0x28008010) - maskedA * 3;
        // The final index must land within 0..8; the slot it is meant to fill is not otherwise
        // assigned.
        key[keyIndex + 940083510 - (keyIndex + 1 & 0x38088935) * 2] = 103;
        key[8] = 9;
        // The message is rewritten in place with the nine-byte key before being decoded and
        // logged.
        mixBytes(message, key);
        Charset charset = StandardCharsets.UTF_8;
        logger.log(new String(message, charset).intern());
        // The position is cleared after the log, so the logged text reflects the position held
        // before the reset.
        this.position = 0;
    }
}
