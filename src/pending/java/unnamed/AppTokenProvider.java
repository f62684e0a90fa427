/*
 * Implements ContentRepository: loadToken asks a DataSource4 for data by id, index and action, and
 * returns the resulting Flow wrapped in a LicenseDownloadFlow tied to this provider. loadToken is
 * a resumable state machine over a ResumeState frame. The first pass calls fetch and may return
 * the suspension marker. A pass with label 1 picks up the stored result. Any other nonzero label
 * builds a 47-byte message, runs it through decode and passes the text to Errors.report. decode is
 * a static in-place routine: a switch driven by a mixed int state combines data with a key four
 * bytes at a time, then handles the leftover tail bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Holds a single DataSource4 and adds no state of its own beyond it; every fetch in loadToken goes
 * through that source.
 */
public final class AppTokenProvider implements ContentRepository {

    /**
     * Set once in the constructor and read only by loadToken, which calls fetch on it during the
     * first pass of the state machine.
     */
    public final DataSource4 source;

    /**
     * Runs decode on a local ten-byte array and interns the UTF-8 text of the result before
     * storing the source. Nothing from that text is kept in a field.
     */
    public AppTokenProvider(DataSource4 source) {
        // Fresh array literal. decode rewrites it in place, so each constructor call starts from
        // the same bytes.
        byte[] data = {-9, -57, 3, -8, -108, 42, 10, -58, 86, 30};
        // The key is also a new literal on every call, because one branch of decode writes back
        // into the key array as well as the data.
        decode(data, new byte[]{-23, -48, 5, 53, 75, 113, 8, 71, 36, 103});
        Charset charset = StandardCharsets.UTF_8;
        // The interned string is built from the bytes as they stand after decode has rewritten
        // them.
        new String(data, charset).intern();
        this.source = source;
    }

    // Decodes data in place with the given key; the work is driven by a scrambled state value.
    public static void decode(byte[] data, byte[] key) {
        // input aliases data, so every write through target in the switch lands in the caller's
        // array.
        byte[] input = data;
        // Stays null until the initialising case assigns key to it. Cases that read mask rely on
        // that case having run first.
        byte[] mask = null;
        // Starting value of the state machine. Each loop turn derives a switch key from state, and
        // each case sets state for the next turn.
        int state = -1003175592;
        // remainder holds length % 4 while counting tail bytes, and is decremented as each tail
        // byte is handled.
        int remainder = 0;
        int tail = 0;
        // offset is the start of the current four-byte group and always stays a multiple of 4.
        int offset = 0;
        byte[] target = null;
        // Only the case that returns leaves this loop; every other path assigns a new state and
        // continues.
        while (true) {
            // Multiplies out to state << 24. If bit 24 is set, the first product gives
            // state·0x1000000 and the second is zero. Otherwise the first is zero and the second
            // gives the same product.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // Unsigned shift, so the top byte of shifted is always zero whatever the sign of
            // state.
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // The switch key is a fixed mix of state. Keys that match no case fall to the default,
            // which resets state to 935800592.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        // Reads the key at an index computed by MathUtils.wrap and
                        // GeneralUtils.clampValue from the length and the negated remainder, then
                        // picks the next state from that value.
                        int length = target.length;
                        int negTail = 0 - remainder;
                        double probe = mask[MathUtils.wrap(length & 2 | GeneralUtils.clampValue(negTail, -4, length), negTail * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // Copies remainder into tail. The tail cases use tail as the distance back
                        // from the end of the array.
                        tail = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        // Initialising case: decides whether there is at least one full four-byte
                        // group and binds the working arrays.
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        int hasWords;
                        // (a & ~b) - (~a & b) equals a - b, so this tests length - length % 4 <=
                        // 0. For length 10 that is 8, so there are words; for length 3 it is 0, so
                        // the word step is skipped.
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // The conditional and the following if give the same outcome as a plain
                        // two-way choice: -1515449616 when words exist, -10521562 when none do.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // Binds key and data to the working variables and starts at offset 0;
                        // later cases reach the arrays only through mask and target.
                        mask = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // Changes a single key byte in place.
                        int length = target.length;
                        int negTail = 0 - tail;
                        // (a | b)·2 - (a ^ b) equals a + b, so index is target.length - tail.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = mask[index];
                        int targetLength = target.length;
                        // This index also reduces to target.length - tail, because ((negTail | C)
                        // & L) - (C & ~negTail & L) leaves negTail & L. So other and current are
                        // the same byte.
                        byte other = mask[(negTail | targetLength) - (0x45569591 & ~negTail & targetLength) + ((negTail | 0x45569591) & targetLength)];
                        // With other equal to current, (c ^ ~c) is -1 and the sum becomes 2c. The
                        // byte is doubled and wrapped, so 0x41 becomes 0x82.
                        mask[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // this is offset + 3. At offset 4 the index is 7.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte maskByte3 = mask[byte3Index];
                        // Same multiplication trick as for state. For the sign-extended byte
                        // either product yields maskByte3 << 24.
                        int maskHigh = (maskByte3 & 0x1000000) * (maskByte3 | 0x1000000) + (maskByte3 & 0xfeffffff) * (~maskByte3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        // offset & 2 is zero for multiples of 4, so this is offset + 2.
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        int maskByte2 = mask[byte2Index] & 0xff;
                        // maskByte2 is below 0x100, so ~maskByte2 & 0x10000 is 0x10000 and the
                        // product is maskByte2 << 16.
                        int maskSecond = maskByte2 * (~maskByte2 & 0x10000);
                        int maskPartial = IntMixer.mix(maskSecond, maskHigh, 1, -1 - maskSecond | -1 - maskHigh);
                        // For an even offset, ~offset | 0xfffffffe is -1, so this is offset + 1.
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int maskByte1 = mask[byte1Index] & 0xff;
                        // Same pattern with 0x100: maskByte1 << 8.
                        int maskThird = maskByte1 * (~maskByte1 & 0x100);
                        // x - 1 - y equals x + ~y, so this is maskThird + (maskPartial &
                        // ~maskThird), merging byte 1 into the upper bytes.
                        int maskUpper = maskThird - 1 - (~maskPartial | maskThird);
                        int maskByte0 = mask[offset] & 0xff;
                        // Adds byte 0 into the key word, giving a little-endian word from key
                        // bytes offset..offset+3.
                        int maskWord = ~((maskByte0 | (~maskUpper | 0xd2faa664)) - (maskUpper & 0xd2faa664 | maskByte0));
                        // The data bytes at the same four positions go through the same
                        // shift-by-multiplication steps to form dataWord.
                        byte dataByte3 = target[byte3Index];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[byte2Index] & 0xff;
                        int dataSecond = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = target[byte1Index] & 0xff;
                        int dataThird = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[offset] & 0xff;
                        double maskValue = maskWord;
                        int shiftedMask = maskWord << ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataMixed = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                        int dataCombined = (~dataSecond ^ dataMixed) + (dataMixed | dataSecond) * 2 + 1;
                        int dataLower = (dataCombined ^ dataByte0) + (dataCombined & dataByte0) * 2;
                        int dataWord = (dataThird | dataLower) - (0x8249843b & ~dataThird & dataLower) + ((dataThird | 0x8249843b) & dataLower);
                        // The key word and data word are combined by IntCombiner.combine; the
                        // result replaces the four data bytes.
                        int word = IntCombiner.combine(shiftedMask | dataWord, shiftedMask, dataWord);
                        // Writes back low byte first, the same order the bytes were read, so each
                        // byte returns to its own position.
                        target[offset] = (byte) word;
                        target[byte1Index] = (byte) (word >>> 8);
                        target[byte2Index] = (byte) (word >>> 16);
                        target[byte3Index] = (byte) (word >>> 24);
                        // (a ^ b) + (a & b)·2 equals a + b, so offset advances by exactly 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long position = offset;
                        // (a | b)·2 - (a ^ b) equals a + b, so limit is length - length % 4. For
                        // length 10 the word step runs at offsets 0 and 4 and stops at 8.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // more is 1 only when offset is still below limit, which keeps this case
                        // looping; otherwise the state moves on to the tail handling.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Array length is never negative, so remainder is 0 to 3.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        // Set only when remainder is below 1, which means zero leftover bytes; a
                        // length of 8 sets it and a length of 10 does not.
                        int isEmpty = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        if (isEmpty != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (isEmpty != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // Sole exit from decode; the data array already holds the result.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // Handles one tail byte at position target.length - tail.
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailPos = 0 - negTail;
                        int combined = tailPos | length;
                        int targetLength = target.length;
                        // (t ^ L) - (~L & t)·2 equals L - t, so this reads target[length - tail].
                        byte dataByte = target[(tailPos ^ targetLength) - (~targetLength & tailPos) * 2];
                        int lengthForMask = target.length;
                        // Same sum form as before, length + negTail, so the key byte comes from
                        // the same position.
                        byte maskByte = mask[(negTail | lengthForMask) * 2 - (lengthForMask ^ negTail)];
                        // The write index (t | L) - 2t + (t & L) also reduces to L - t. ~m + 2(m |
                        // 1) equals m ^ 1 in byte arithmetic, so after the trailing ^ 1 the stored
                        // byte is keyByte ^ dataByte. For example, 0x0F and 0xF0 give 0xFF.
                        target[combined - tailPos * 2 + (length ^ tailPos ^ combined)] = (byte) ((byte) ~maskByte + (byte) ((byte) (maskByte | 1) * 2) ^ dataByte
                                ^ 1);
                        // ~t + 2t equals t - 1. For a 10-byte array, tail 2 writes index 8 and
                        // leaves remainder 1 for index 9.
                        remainder = ~tail + tail * 2;
                        long tailLong = tail;
                        // below is set when tail is 0 or 1, meaning this was the last byte
                        // counted.
                        int below = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break or an unmatched key: state is reset and the loop turns again.
            state = 935800592;
        }
    }

    /**
     * Suspending lookup. It reuses or creates a ResumeState, fetches from the source on the first
     * pass and wraps the returned Flow. A resume with an unexpected label reports a message and
     * returns null.
     */
    @Override
    public final Object loadToken(int id, Integer index, ContextMenuAction action, ContinuationImpl continuation) {
        ResumeState resumeState;
        setup: {
            // A ResumeState passed back in with its sign bit set is reused as the frame instead of
            // allocating a new one.
            if (continuation instanceof ResumeState) {
                resumeState = (ResumeState) continuation;
                int label = resumeState.label;
                if ((label & 0x80000000) != 0) {
                    // Masking keeps first, second and third below 0x8000, so no product in the
                    // test overflows a long. With x = third·second and y = first the test is x² +
                    // y² + 2 >= 2xy, which holds for every id, so the sign bit is taken off the
                    // label.
                    long masked = id & 0x1eabL;
                    long first = 0x2cd6L | masked;
                    long second = 0x44ecL | masked;
                    long third = masked + 1L;
                    if (third * third * (second * second) + 1L + (first * first + 1L) >= first * second * (third * 2L)) {
                        resumeState.label = label - Integer.MIN_VALUE;
                        break setup;
                    }
                    resumeState.label = label ^ 3;
                    break setup;
                }
            }
            // New frame wrapping the caller's continuation; it starts with label 0 and holds this
            // provider.
            resumeState = new ResumeState(this, continuation);
        }
        // result holds whatever the frame was resumed with; on a first call it is the frame's
        // initial value.
        Object result = resumeState.result;
        int label = resumeState.label;
        // Label 0 is the first entry, label 1 the resume after fetch, and any other value leads to
        // the report path.
        if (label != 0) {
            if (label != 1) {
                // Most of the 47 bytes are literals. Some entries, and some indices, are computed
                // from id by bit expressions.
                byte[] message = new byte[47];
                message[0] = -80;
                message[1] = 56;
                message[2] = 86;
                message[3] = 94;
                message[4] = 68;
                message[5] = -82;
                message[6] = 43;
                message[7] = 78;
                message[8] = -15;
                message[9] = 39;
                // inverted is ~id and appears in many of the index and value expressions below.
                int inverted = ~id;
                // -inverted - 1 is id, and inverted + 1 is -id, so the seed is (id | 0xb247141c) -
                // id - 1 + 1303964644.
                long alphaSeed = (-inverted - 1 | 0xb247141c) + inverted + 1303964644;
                // Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201,
                // multiplying by 0x0102040810204081 and shifting right 49 places its eight bits in
                // the even positions of a 16-bit lane; byte 0b11 becomes 0b0101. Four lanes sit at
                // 0, 16, 32 and 48, and a 64-bit constant is added across them.
                long alphaSpread = ((((alphaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((alphaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((alphaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((alphaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 293860975282552896L;
                // The reverse step: & 0xaaaa keeps each lane's odd bits, and the shifts and masks
                // pack them into pairs, then nibbles, then a byte. The four bytes are rebuilt into
                // an int at the next seed.
                long alphaTop = alphaSpread >>> 48 & 0xaaaaL;
                long alphaTopPairs = (alphaTop >>> 2 | alphaTop >>> 1) & 0x33333333L;
                long alphaTopNibbles = (alphaTopPairs >>> 2 | alphaTopPairs) & 0xf0f0f0fL;
                long alphaHigh = alphaSpread >>> 32 & 0xaaaaL;
                long alphaHighPairs = (alphaHigh >>> 2 | alphaHigh >>> 1) & 0x33333333L;
                long alphaHighNibbles = (alphaHighPairs >>> 2 | alphaHighPairs) & 0xf0f0f0fL;
                long alphaMid = alphaSpread >>> 16 & 0xaaaaL;
                long alphaMidPairs = (alphaMid >>> 2 | alphaMid >>> 1) & 0x33333333L;
                long alphaMidNibbles = (alphaMidPairs >>> 2 | alphaMidPairs) & 0xf0f0f0fL;
                long alphaLow = alphaSpread & 0xaaaaL;
                long alphaLowPairs = (alphaLow >>> 2 | alphaLow >>> 1) & 0x33333333L;
                long alphaLowNibbles = (alphaLowPairs >>> 2 | alphaLowPairs) & 0xf0f0f0fL;
                // The gathered bytes are joined at shifts 0, 8, 16 and 24. The (int) cast keeps 32
                // bits before id bits are added.
                long betaSeed = (int) (((alphaLowNibbles >>> 4 | alphaLowNibbles) & 0xff00ffL) + (((alphaMidNibbles >>> 4 | alphaMidNibbles) & 0xff00ffL) << 8
                        | (((alphaHighNibbles >>> 4 | alphaHighNibbles) & 0xff00ffL) << 16) + (((alphaTopNibbles >>> 4 | alphaTopNibbles) & 0xff00ffL) << 24)))
                        + (0x22821c08 & id | 0x18a0800);
                // Same spread as alpha, but the gather below keeps the even bits (0x5555) rather
                // than the odd ones.
                long betaSpread = ((((betaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((betaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((betaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((betaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 294213111065411924L;
                long betaTop = betaSpread >>> 48 & 0x5555L;
                long betaTopPairs = (betaTop >>> 1 | betaTop) & 0x33333333L;
                long betaTopNibbles = (betaTopPairs >>> 2 | betaTopPairs) & 0xf0f0f0fL;
                long betaHigh = betaSpread >>> 32 & 0x5555L;
                long betaHighPairs = (betaHigh >>> 1 | betaHigh) & 0x33333333L;
                long betaHighNibbles = (betaHighPairs >>> 2 | betaHighPairs) & 0xf0f0f0fL;
                long betaMid = betaSpread >>> 16 & 0x5555L;
                long betaMidPairs = (betaMid >>> 1 | betaMid) & 0x33333333L;
                long betaMidNibbles = (betaMidPairs >>> 2 | betaMidPairs) & 0xf0f0f0fL;
                long betaLow = betaSpread & 0x5555L;
                long betaLowPairs = (betaLow >>> 1 | betaLow) & 0x33333333L;
                long betaLowNibbles = (betaLowPairs >>> 2 | betaLowPairs) & 0xf0f0f0fL;
                // Only the low byte of the rebuilt int is stored in the message.
                message[10] = (byte) (int) ((betaLowNibbles >>> 4 | betaLowNibbles) & 0xff00ffL | (((betaMidNibbles >>> 4 | betaMidNibbles) & 0xff00ffL) << 8
                        | (((betaHighNibbles >>> 4 | betaHighNibbles) & 0xff00ffL) << 16) + (((betaTopNibbles >>> 4 | betaTopNibbles) & 0xff00ffL) << 24)));
                message[11] = 32;
                long gammaSeed = id;
                // The id is spread in two pieces: the lower three lanes here and the top lane
                // next. iota later reuses both pieces.
                long gammaLowerSpread = ((((gammaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32) + ((((gammaSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((gammaSeed & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                long gammaUpperSpread = (((gammaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // Adding the even-bit pattern makes every even position receive its bit plus one,
                // with the carry stopping in the empty odd bit next to it.
                long gammaSpread = gammaUpperSpread + gammaLowerSpread + 6148914691236517205L;
                long gammaTop = gammaSpread >>> 48 & 0x5555L;
                long gammaTopPairs = (gammaTop >>> 1 | gammaTop) & 0x33333333L;
                long gammaTopNibbles = (gammaTopPairs >>> 2 | gammaTopPairs) & 0xf0f0f0fL;
                long gammaHigh = gammaSpread >>> 32 & 0x5555L;
                long gammaHighPairs = (gammaHigh >>> 1 | gammaHigh) & 0x33333333L;
                long gammaHighNibbles = (gammaHighPairs >>> 2 | gammaHighPairs) & 0xf0f0f0fL;
                long gammaMid = gammaSpread >>> 16 & 0x5555L;
                long gammaMidPairs = (gammaMid >>> 1 | gammaMid) & 0x33333333L;
                long gammaMidNibbles = (gammaMidPairs >>> 2 | gammaMidPairs) & 0xf0f0f0fL;
                long gammaLow = gammaSpread & 0x5555L;
                long gammaLowPairs = (gammaLow >>> 1 | gammaLow) & 0x33333333L;
                long gammaLowNibbles = (gammaLowPairs >>> 2 | gammaLowPairs) & 0xf0f0f0fL;
                int gammaValue = (int) ((gammaLowNibbles >>> 4 | gammaLowNibbles) & 0xff00ffL | (((gammaMidNibbles >>> 4 | gammaMidNibbles) & 0xff00ffL) << 8
                        | (((gammaHighNibbles >>> 4 | gammaHighNibbles) & 0xff00ffL) << 16 | ((gammaTopNibbles >>> 4 | gammaTopNibbles) & 0xff00ffL) << 24)));
                // Position chosen by bit arithmetic on gammaValue and id, not a literal index.
                message[(0x10857201 & (~gammaValue & id & 0x3be56ac5) + 1004890821 + gammaValue - ((gammaValue | id) & 0x3be56ac5))
                        + (0xc1001090 & id | 0xc1180094) ^ 0xd19d7299] = 20;
                message[13] = -127;
                message[14] = -20;
                message[15] = -93;
                message[16] = 10;
                message[17] = 115;
                message[18] = 43;
                message[19] = -40;
                message[20] = 73;
                message[21] = 113;
                message[22] = -87;
                message[23] = -84;
                message[24] = -65;
                // deltaBase is added to the gathered value to form the index for the next write.
                int deltaBase = (inverted | 0xffca388a) & 0x9024960;
                long deltaSeed = id & 0x10004360;
                long deltaSpread = ((((deltaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((deltaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((deltaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((deltaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6220989877460751765L;
                long deltaTop = deltaSpread >>> 48 & 0xaaaaL;
                long deltaTopPairs = (deltaTop >>> 2 | deltaTop >>> 1) & 0x33333333L;
                long deltaTopNibbles = (deltaTopPairs >>> 2 | deltaTopPairs) & 0xf0f0f0fL;
                long deltaHigh = deltaSpread >>> 32 & 0xaaaaL;
                long deltaHighPairs = (deltaHigh >>> 2 | deltaHigh >>> 1) & 0x33333333L;
                long deltaHighNibbles = (deltaHighPairs >>> 2 | deltaHighPairs) & 0xf0f0f0fL;
                long deltaMid = deltaSpread >>> 16 & 0xaaaaL;
                long deltaMidPairs = (deltaMid >>> 2 | deltaMid >>> 1) & 0x33333333L;
                long deltaMidNibbles = (deltaMidPairs >>> 2 | deltaMidPairs) & 0xf0f0f0fL;
                long deltaLow = deltaSpread & 0xaaaaL;
                long deltaLowPairs = (deltaLow >>> 2 | deltaLow >>> 1) & 0x33333333L;
                long deltaLowNibbles = (deltaLowPairs >>> 2 | deltaLowPairs) & 0xf0f0f0fL;
                message[deltaBase + (int) ((deltaLowNibbles >>> 4 | deltaLowNibbles) & 0xff00ffL | (((deltaMidNibbles >>> 4 | deltaMidNibbles) & 0xff00ffL) << 8
                        | (((deltaHighNibbles >>> 4 | deltaHighNibbles) & 0xff00ffL) << 16) + (((deltaTopNibbles >>> 4 | deltaTopNibbles) & 0xff00ffL) << 24)))
                        ^ 0x19424b71] = -126;
                // Index built from inverted and id masks and xor'd with a constant.
                message[((0xd6eada95 | inverted) & 0x123800e8) + (0x40120678 & id | 0x40030610) ^ 0x523b06e2] = 106;
                message[27] = 30;
                message[28] = -127;
                // Value built from inverted and id masks; only its low byte is stored.
                message[29] = (byte) (((inverted | 0x5c267ac6) & 0x8780dd8b) + (id & 0x93c0870d | 0x18400214) ^ 0x603f2026);
                message[30] = 47;
                message[31] = 34;
                // epsilon follows the alpha pattern: spread, add a constant, gather the odd bits,
                // then use the result in an index.
                long epsilonSeed = inverted | 0xe0ba70df;
                long epsilonSpread = ((((epsilonSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((epsilonSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((epsilonSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((epsilonSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 5764696588056264709L;
                long epsilonTop = epsilonSpread >>> 48 & 0xaaaaL;
                long epsilonTopPairs = (epsilonTop >>> 2 | epsilonTop >>> 1) & 0x33333333L;
                long epsilonTopNibbles = (epsilonTopPairs >>> 2 | epsilonTopPairs) & 0xf0f0f0fL;
                long epsilonHigh = epsilonSpread >>> 32 & 0xaaaaL;
                long epsilonHighPairs = (epsilonHigh >>> 2 | epsilonHigh >>> 1) & 0x33333333L;
                long epsilonHighNibbles = (epsilonHighPairs >>> 2 | epsilonHighPairs) & 0xf0f0f0fL;
                long epsilonMid = epsilonSpread >>> 16 & 0xaaaaL;
                long epsilonMidPairs = (epsilonMid >>> 2 | epsilonMid >>> 1) & 0x33333333L;
                long epsilonMidNibbles = (epsilonMidPairs >>> 2 | epsilonMidPairs) & 0xf0f0f0fL;
                long epsilonLow = epsilonSpread & 0xaaaaL;
                long epsilonLowPairs = (epsilonLow >>> 2 | epsilonLow >>> 1) & 0x33333333L;
                long epsilonLowNibbles = (epsilonLowPairs >>> 2 | epsilonLowPairs) & 0xf0f0f0fL;
                message[(int) ((epsilonLowNibbles >>> 4 | epsilonLowNibbles) & 0xff00ffL | (((epsilonMidNibbles >>> 4 | epsilonMidNibbles) & 0xff00ffL) << 8)
                        + ((((epsilonHighNibbles >>> 4 | epsilonHighNibbles) & 0xff00ffL) << 16) + (((epsilonTopNibbles >>> 4 | epsilonTopNibbles) & 0xff00ffL) << 24)))
                        + (0x20450460 & id | 0x202404f0) ^ 0xe0f554d3] = 53;
                message[33] = 23;
                message[34] = 0;
                message[35] = 53;
                // zeta and eta are gathered separately, and their sum seeds theta.
                long zetaSeed = 0x195a9eaa | inverted;
                long zetaSpread = ((((zetaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((zetaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((zetaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((zetaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4701758303037882436L;
                long zetaTop = zetaSpread >>> 48 & 0xaaaaL;
                long zetaTopPairs = (zetaTop >>> 2 | zetaTop >>> 1) & 0x33333333L;
                long zetaTopNibbles = (zetaTopPairs >>> 2 | zetaTopPairs) & 0xf0f0f0fL;
                long zetaHigh = zetaSpread >>> 32 & 0xaaaaL;
                long zetaHighPairs = (zetaHigh >>> 2 | zetaHigh >>> 1) & 0x33333333L;
                long zetaHighNibbles = (zetaHighPairs >>> 2 | zetaHighPairs) & 0xf0f0f0fL;
                long zetaMid = zetaSpread >>> 16 & 0xaaaaL;
                long zetaMidPairs = (zetaMid >>> 2 | zetaMid >>> 1) & 0x33333333L;
                long zetaMidNibbles = (zetaMidPairs >>> 2 | zetaMidPairs) & 0xf0f0f0fL;
                long zetaLow = zetaSpread & 0xaaaaL;
                long zetaLowPairs = (zetaLow >>> 2 | zetaLow >>> 1) & 0x33333333L;
                long zetaLowNibbles = (zetaLowPairs >>> 2 | zetaLowPairs) & 0xf0f0f0fL;
                int zetaValue = (int) ((zetaLowNibbles >>> 4 | zetaLowNibbles) & 0xff00ffL | (((zetaMidNibbles >>> 4 | zetaMidNibbles) & 0xff00ffL) << 8)
                        + ((((zetaHighNibbles >>> 4 | zetaHighNibbles) & 0xff00ffL) << 16) + (((zetaTopNibbles >>> 4 | zetaTopNibbles) & 0xff00ffL) << 24)));
                long etaSeed = 0x80910184 & id;
                long etaSpread = ((((etaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((etaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((etaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((etaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148990562907563621L;
                long etaTop = etaSpread >>> 48 & 0xaaaaL;
                long etaTopPairs = (etaTop >>> 2 | etaTop >>> 1) & 0x33333333L;
                long etaTopNibbles = (etaTopPairs >>> 2 | etaTopPairs) & 0xf0f0f0fL;
                long etaHigh = etaSpread >>> 32 & 0xaaaaL;
                long etaHighPairs = (etaHigh >>> 2 | etaHigh >>> 1) & 0x33333333L;
                long etaHighNibbles = (etaHighPairs >>> 2 | etaHighPairs) & 0xf0f0f0fL;
                long etaMid = etaSpread >>> 16 & 0xaaaaL;
                long etaMidPairs = (etaMid >>> 2 | etaMid >>> 1) & 0x33333333L;
                long etaMidNibbles = (etaMidPairs >>> 2 | etaMidPairs) & 0xf0f0f0fL;
                long etaLow = etaSpread & 0xaaaaL;
                long etaLowPairs = (etaLow >>> 2 | etaLow >>> 1) & 0x33333333L;
                long etaLowNibbles = (etaLowPairs >>> 2 | etaLowPairs) & 0xf0f0f0fL;
                // The sum is cast to int before widening, so overflow past 32 bits wraps.
                long thetaSeed = zetaValue + (int) (((etaLowNibbles >>> 4 | etaLowNibbles) & 0xff00ffL) + ((((etaMidNibbles >>> 4 | etaMidNibbles) & 0xff00ffL) << 8)
                        + (((etaHighNibbles >>> 4 | etaHighNibbles) & 0xff00ffL) << 16 | ((etaTopNibbles >>> 4 | etaTopNibbles) & 0xff00ffL) << 24)));
                long thetaSpread = ((((thetaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((thetaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((thetaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((thetaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1447080516527592721L;
                long thetaTop = thetaSpread >>> 48 & 0x5555L;
                long thetaTopPairs = (thetaTop >>> 1 | thetaTop) & 0x33333333L;
                long thetaTopNibbles = (thetaTopPairs >>> 2 | thetaTopPairs) & 0xf0f0f0fL;
                long thetaHigh = thetaSpread >>> 32 & 0x5555L;
                long thetaHighPairs = (thetaHigh >>> 1 | thetaHigh) & 0x33333333L;
                long thetaHighNibbles = (thetaHighPairs >>> 2 | thetaHighPairs) & 0xf0f0f0fL;
                long thetaMid = thetaSpread >>> 16 & 0x5555L;
                long thetaMidPairs = (thetaMid >>> 1 | thetaMid) & 0x33333333L;
                long thetaMidNibbles = (thetaMidPairs >>> 2 | thetaMidPairs) & 0xf0f0f0fL;
                long thetaLow = thetaSpread & 0x5555L;
                long thetaLowPairs = (thetaLow | thetaLow >>> 1) & 0x33333333L;
                long thetaLowNibbles = (thetaLowPairs | thetaLowPairs >>> 2) & 0xf0f0f0fL;
                // Only the low byte of the gathered theta value is stored.
                message[36] = (byte) (int) (((thetaLowNibbles | thetaLowNibbles >>> 4) & 0xff00ffL) + ((((thetaMidNibbles >>> 4 | thetaMidNibbles) & 0xff00ffL) << 8)
                        + (((thetaHighNibbles >>> 4 | thetaHighNibbles) & 0xff00ffL) << 16 | ((thetaTopNibbles >>> 4 | thetaTopNibbles) & 0xff00ffL) << 24)));
                message[37] = -89;
                message[38] = 1;
                // gammaUpperSpread uses bits 48 and up and gammaLowerSpread bits below 48. OR and
                // addition agree on them, so iotaSpread equals gammaSpread.
                long iotaSpread = (gammaUpperSpread | gammaLowerSpread) + 6148914691236517205L;
                long iotaTop = iotaSpread >>> 48 & 0x5555L;
                long iotaTopPairs = (iotaTop >>> 1 | iotaTop) & 0x33333333L;
                long iotaTopNibbles = (iotaTopPairs >>> 2 | iotaTopPairs) & 0xf0f0f0fL;
                long iotaHigh = iotaSpread >>> 32 & 0x5555L;
                long iotaHighPairs = (iotaHigh >>> 1 | iotaHigh) & 0x33333333L;
                long iotaHighNibbles = (iotaHighPairs >>> 2 | iotaHighPairs) & 0xf0f0f0fL;
                long iotaMid = iotaSpread >>> 16 & 0x5555L;
                long iotaMidPairs = (iotaMid >>> 1 | iotaMid) & 0x33333333L;
                long iotaMidNibbles = (iotaMidPairs >>> 2 | iotaMidPairs) & 0xf0f0f0fL;
                long iotaLow = iotaSpread & 0x5555L;
                long iotaLowPairs = (iotaLow >>> 1 | iotaLow) & 0x33333333L;
                long iotaLowNibbles = (iotaLowPairs >>> 2 | iotaLowPairs) & 0xf0f0f0fL;
                // kappa is seeded from the iota result and follows the odd-bit gather pattern.
                long kappaSeed = (int) ((iotaLowNibbles >>> 4 | iotaLowNibbles) & 0xff00ffL | (((iotaMidNibbles >>> 4 | iotaMidNibbles) & 0xff00ffL) << 8
                        | (((iotaHighNibbles >>> 4 | iotaHighNibbles) & 0xff00ffL) << 16 | ((iotaTopNibbles >>> 4 | iotaTopNibbles) & 0xff00ffL) << 24)));
                long kappaSpread = ((((kappaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((kappaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((kappaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((kappaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -6438294062744823190L;
                long kappaTop = kappaSpread >>> 48 & 0xaaaaL;
                long kappaTopPairs = (kappaTop >>> 2 | kappaTop >>> 1) & 0x33333333L;
                long kappaTopNibbles = (kappaTopPairs >>> 2 | kappaTopPairs) & 0xf0f0f0fL;
                long kappaHigh = kappaSpread >>> 32 & 0xaaaaL;
                long kappaHighPairs = (kappaHigh >>> 2 | kappaHigh >>> 1) & 0x33333333L;
                long kappaHighNibbles = (kappaHighPairs >>> 2 | kappaHighPairs) & 0xf0f0f0fL;
                long kappaMid = kappaSpread >>> 16 & 0xaaaaL;
                long kappaMidPairs = (kappaMid >>> 2 | kappaMid >>> 1) & 0x33333333L;
                long kappaMidNibbles = (kappaMidPairs >>> 2 | kappaMidPairs) & 0xf0f0f0fL;
                long kappaLow = kappaSpread & 0xaaaaL;
                long kappaLowPairs = (kappaLow >>> 2 | kappaLow >>> 1) & 0x33333333L;
                long kappaLowNibbles = (kappaLowPairs >>> 2 | kappaLowPairs) & 0xf0f0f0fL;
                int kappaValue = (int) (((kappaLowNibbles >>> 4 | kappaLowNibbles) & 0xff00ffL) + (((kappaMidNibbles >>> 4 | kappaMidNibbles) & 0xff00ffL) << 8
                        | (((kappaHighNibbles >>> 4 | kappaHighNibbles) & 0xff00ffL) << 16 | ((kappaTopNibbles >>> 4 | kappaTopNibbles) & 0xff00ffL) << 24)));
                // Index built from kappaValue and id through add and subtract identities, then
                // xor'd with a constant.
                message[0xd4e73a94
                        ^ (id | 0xd0053822) - (kappaValue | 0xd0053822) + (kappaValue - id + (id & 0xd0053822)) + (0x12210 & id | 0x4e20291)] = 6;
                message[40] = 0;
                message[41] = 18;
                message[((0x6613bbb | inverted) & 0x43819308) + (0x41b08010 & id | 0x80340812) ^ 0xc3b59b30] = -6;
                message[43] = 5;
                message[44] = (byte) (0xbd69c9d0
                        ^ 671121735 - (~(0x2d49c118 & id) | 0x28008148) + ((-1 - id | 0x9a24ab8e) & 0x95694894));
                message[45] = 10;
                message[46] = 59;
                // decode reads key positions derived from the data length, so the key must be at
                // least as long as the message; both are 47 bytes.
                byte[] messageKey = new byte[47];
                messageKey[0] = 55;
                messageKey[1] = 71;
                messageKey[2] = -92;
                messageKey[3] = -84;
                messageKey[4] = -56;
                messageKey[5] = -17;
                messageKey[6] = -14;
                messageKey[7] = -112;
                // Several key positions and values below are computed from id and inverted in the
                // same way as the message entries.
                messageKey[((inverted | 0x3e3f0bc9) & 0x4d8830e4) + (id & 0x4380b424 | 0x2128400) ^ 0x4f9ab4ec] = -78;
                messageKey[9] = 103;
                messageKey[10] = -19;
                messageKey[11] = -15;
                messageKey[12] = -51;
                messageKey[13] = 3;
                messageKey[14] = 59;
                messageKey[15] = 33;
                messageKey[16] = -114;
                messageKey[17] = 2;
                messageKey[18] = -8;
                messageKey[19] = 92;
                messageKey[20] = -126;
                messageKey[21] = 44;
                messageKey[22] = (byte) ((0xf77a917e | inverted) - 526384727 - (inverted | 0xf7fa91ff) + (id & 0x889281 | 0x8b214)
                        ^ 0xe0a8b3c3);
                messageKey[23] = 47;
                messageKey[24] = 68;
                messageKey[25] = 25;
                messageKey[26] = -78;
                messageKey[27] = -10;
                messageKey[28] = 74;
                // lambdaBase is added to the gathered lambda value to form a key index.
                int lambdaBase = (0x1a7ebece | inverted) & 0x4e501000;
                long lambdaSeed = 0x44004008 & id;
                long lambdaSpread = ((((lambdaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((lambdaSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((lambdaSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((lambdaSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691576321430L;
                long lambdaTop = lambdaSpread >>> 48 & 0xaaaaL;
                long lambdaTopPairs = (lambdaTop >>> 2 | lambdaTop >>> 1) & 0x33333333L;
                long lambdaTopNibbles = (lambdaTopPairs | lambdaTopPairs >>> 2) & 0xf0f0f0fL;
                long lambdaHigh = lambdaSpread >>> 32 & 0xaaaaL;
                long lambdaHighPairs = (lambdaHigh >>> 2 | lambdaHigh >>> 1) & 0x33333333L;
                long lambdaHighNibbles = (lambdaHighPairs >>> 2 | lambdaHighPairs) & 0xf0f0f0fL;
                long lambdaMid = lambdaSpread >>> 16 & 0xaaaaL;
                long lambdaMidPairs = (lambdaMid >>> 2 | lambdaMid >>> 1) & 0x33333333L;
                long lambdaMidNibbles = (lambdaMidPairs >>> 2 | lambdaMidPairs) & 0xf0f0f0fL;
                long lambdaLow = lambdaSpread & 0xaaaaL;
                long lambdaLowPairs = (lambdaLow >>> 2 | lambdaLow >>> 1) & 0x33333333L;
                long lambdaLowNibbles = (lambdaLowPairs | lambdaLowPairs >>> 2) & 0xf0f0f0fL;
                messageKey[lambdaBase + (int) (((lambdaLowNibbles | lambdaLowNibbles >>> 4) & 0xff00ffL) + (((lambdaTopNibbles | lambdaTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((lambdaHighNibbles >>> 4 | lambdaHighNibbles) & 0xff00ffL) << 16 | ((lambdaMidNibbles >>> 4 | lambdaMidNibbles) & 0xff00ffL) << 8))
                        ^ 0x4e507914] = -52;
                messageKey[30] = -60;
                messageKey[31] = -93;
                messageKey[32] = -7;
                messageKey[33] = 115;
                // selectedBits picks a few bits of id for the value stored at position 34.
                int selectedBits = 0x840010 & id;
                messageKey[34] = (byte) (0x1ac3106 ^ (~selectedBits & 0xac0005) + selectedBits + ((0x678c7bcf | inverted) & 0x1003118));
                messageKey[35] = (byte) (((0xf0343c16 | inverted) & 0xc00c752c) + (0x9094128 & id | 0x9a10a00) ^ 0x365280cf);
                // leftBits and rightBits feed an (a | b)·2 - (a ^ b) sum, which equals a + b, and
                // the sum is xor'd into the index.
                int leftBits = (0x9d6bb2af | inverted) & 0xea88048;
                int rightBits = 0x228008c0 & id | 0x60040885;
                messageKey[0x6eac88e9 ^ (rightBits | leftBits) * 2 - (leftBits ^ rightBits)] = 39;
                messageKey[37] = -75;
                messageKey[38] = 16;
                messageKey[39] = 7;
                messageKey[((0xdd5695ed | inverted) & 0x28149003) + (0x60820806 & id | 0x40a20c04) ^ 0x68b69c2f] = -42;
                messageKey[0xfee67222 ^ ((0xf3572d6e | inverted) & 0x76466200) + (id & 0xc005209 | 0x88a0100b)] = -112;
                messageKey[42] = 30;
                messageKey[43] = 28;
                messageKey[44] = 101;
                messageKey[45] = 100;
                messageKey[46] = 94;
                // decode rewrites message in place using messageKey, and also writes into
                // messageKey in one of its branches.
                decode(message, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8 and interned before being handed to
                // Errors.report. The method then returns null rather than a Flow.
                Errors.report(new String(message, charset).intern());
                return null;
            }
            // Label 1: result is the value the frame was resumed with after fetch, checked by
            // ResultUtils.throwOnFailure before use as a Flow.
            ResultUtils.throwOnFailure(result);
        } else {
            // First pass: the incoming result is checked the same way before any work starts.
            ResultUtils.throwOnFailure(result);
            long muSeed = id;
            // Spreads id into even bit lanes, adds the even-bit pattern and gathers the even bits
            // back, as in the gamma block.
            long muSpread = ((((muSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((muSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((muSeed & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((muSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 6148914691236517205L;
            long muTop = muSpread >>> 48 & 0x5555L;
            long muTopPairs = (muTop | muTop >>> 1) & 0x33333333L;
            long muTopNibbles = (muTopPairs | muTopPairs >>> 2) & 0xf0f0f0fL;
            long muHigh = muSpread >>> 32 & 0x5555L;
            long muHighPairs = (muHigh | muHigh >>> 1) & 0x33333333L;
            long muHighNibbles = (muHighPairs | muHighPairs >>> 2) & 0xf0f0f0fL;
            long muMid = muSpread >>> 16 & 0x5555L;
            long muMidPairs = (muMid | muMid >>> 1) & 0x33333333L;
            long muMidNibbles = (muMidPairs | muMidPairs >>> 2) & 0xf0f0f0fL;
            long muLow = muSpread & 0x5555L;
            long muLowPairs = (muLow | muLow >>> 1) & 0x33333333L;
            long muLowNibbles = (muLowPairs | muLowPairs >>> 2) & 0xf0f0f0fL;
            int muBits = 0x3c042200 & id;
            // The value stored here becomes the label seen when the frame resumes. Label 1 leads
            // to the Flow wrap and any other nonzero value to the report path.
            resumeState.label = IntMixer.mix(muBits, -muBits - 1 | 0xcaffedff, 889197057,
                    ((int) (((muLowNibbles | muLowNibbles >>> 4) & 0xff00ffL) + (((muTopNibbles | muTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((muHighNibbles | muHighNibbles >>> 4) & 0xff00ffL) << 16 | ((muMidNibbles | muMidNibbles >>> 4) & 0xff00ffL) << 8)) | 0xf7fbdfff)
                    - -1210327441) ^ 0x7d243391;
            // The label is set before this call so a resume after suspension lands in the right
            // branch.
            result = source.fetch(id, index, action);
            SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
            // Returning the marker unchanged tells the caller the coroutine suspended. The frame
            // resumes later with the fetch result.
            if (result == suspended) {
                return suspended;
            }
        }
        // The cast fails with ClassCastException if the result is not a Flow.
        Flow flow = (Flow) result;
        // Every successful path ends here: the fetched Flow is wrapped together with this
        // provider.
        return new LicenseDownloadFlow(flow, this);
    }
}
