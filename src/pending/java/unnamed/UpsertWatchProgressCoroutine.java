/*
 * Runs one call of DownloadSource.requestWithFallback with a dao and a CacheKey2 value as a
 * suspendable lambda taking only its continuation. invoke makes a fresh copy through create and
 * starts invokeSuspend. With label 0 that method sets label to 1 and hands the dao, the value and
 * itself to the request, returning the suspend marker if the call suspends and Unit if it does
 * not. A resume with label 1 only rethrows a failure or returns Unit. Any other label builds a
 * message from two byte arrays in a state-machine loop and throws it as IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.data.database.OfflineWatchHistoryDao_Impl$upsertWatchProgress$2", f = "OfflineWatchHistoryDao_Impl.kt", l = 65, m = "invokeSuspend", v = 2)
public final class UpsertWatchProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    /**
     * Resume point: 0 for a fresh instance, 1 once the request has been started; any other value
     * reaches the error branch.
     */
    public int label;
    public final OfflineWatchHistoryDaoImpl dao;
    public final CacheKey2 watchProgress;

    /**
     * The arity 1 passed to the superclass matches the single continuation that invoke receives.
     */
    public UpsertWatchProgressCoroutine(OfflineWatchHistoryDaoImpl dao, CacheKey2 watchProgress, Continuation<? super UpsertWatchProgressCoroutine> continuation) {
        this.dao = dao;
        this.watchProgress = watchProgress;
        super(1, (Continuation) continuation);
    }

    /**
     * The copy shares dao and watchProgress with this instance but starts with label 0, since
     * label is not carried over.
     */
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpsertWatchProgressCoroutine(this.dao, this.watchProgress, (Continuation) continuation);
    }

    /**
     * Each call builds a new instance and runs it from the start with Unit as its result, so
     * separate invocations never share resume state.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((UpsertWatchProgressCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Returned to the caller when the request suspends; the later resume then arrives with
        // label 1.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Resumed after a suspended request: its outcome arrives in result, a failure is
            // rethrown, and success ends with Unit.
            if (i == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Unexpected label: decode the error message in place and throw it.
            int inverted = ~i;
            int cipherLength = ((0xd95b59a8 | inverted) & 0xf88067d0) + 51124228 ^ 0xfb8c7ffb;
            byte[] cipher = new byte[cipherLength];
            // The literal entries are raw bytes; the readable text exists only after the loop
            // below has combined them with the key array.
            cipher[0] = -38;
            cipher[1] = 12;
            cipher[2] = 34;
            cipher[3] = -104;
            cipher[4] = 109;
            cipher[5] = -57;
            cipher[6] = -83;
            cipher[7] = -96;
            cipher[8] = -18;
            cipher[9] = -82;
            cipher[10] = 20;
            cipher[11] = 77;
            cipher[12] = -11;
            // Entry 13 is derived from ~i through BitBlend and fixed constants rather than stored
            // directly; entry 23 below follows the same pattern with BitSelect.
            int seed13 = (0x4b256072 | inverted) & 0x586c834c;
            cipher[13] = (byte) (BitBlend.blend(570562688, ~seed13, -570562690 - seed13) ^ 0x8591642c);
            cipher[14] = 26;
            cipher[15] = -54;
            cipher[16] = -17;
            cipher[17] = -64;
            cipher[18] = -58;
            cipher[19] = 89;
            cipher[20] = 59;
            cipher[21] = 24;
            cipher[22] = -103;
            int seed23 = 1043422046 + inverted + (-inverted - 1 | 0xc1cea4a2);
            cipher[23] = (byte) (BitSelect.select(0, -1, 37225514, (0x3d825100 | seed23) - (seed23 ^ 0x3d825100)) ^ 0xc045aaeb);
            cipher[24] = -95;
            cipher[25] = -101;
            // This slot's index is an expression over i and ~i, not a literal.
            cipher[((inverted - i + i | 0x407bdeea) & 0x823047) + (0xc02025 & i | 0x3400020) ^ 0x3c2307d] = -111;
            cipher[27] = -82;
            cipher[28] = 4;
            cipher[29] = -51;
            cipher[30] = -13;
            cipher[31] = 22;
            cipher[32] = 3;
            cipher[33] = -65;
            cipher[34] = 21;
            cipher[35] = -39;
            long wideInverted = inverted;
            // Each byte of the widened ~i is spread to 16 bits with its eight bits on the even
            // positions, using the multiply, mask, multiply, shift by 49 and mask 0x5555 sequence;
            // the four results sit at bit offsets 0, 16, 32 and 48 before a constant is added.
            long spreadInverted = ((((wideInverted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((wideInverted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & wideInverted) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((wideInverted >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + -6527516200181340503L;
            // The odd-position bits of each 16-bit field are gathered back into one byte by the
            // shift-or-mask chain, first into bit pairs, then nibbles, then whole bytes.
            long oddTop = spreadInverted >>> 48 & 0xaaaaL;
            long oddTopPairs = (oddTop >>> 2 | oddTop >>> 1) & 0x33333333L;
            long oddTopNibbles = (oddTopPairs | oddTopPairs >>> 2) & 0xf0f0f0fL;
            long oddUpper = spreadInverted >>> 32 & 0xaaaaL;
            long oddUpperPairs = (oddUpper >>> 2 | oddUpper >>> 1) & 0x33333333L;
            long oddUpperNibbles = (oddUpperPairs | oddUpperPairs >>> 2) & 0xf0f0f0fL;
            long oddLower = spreadInverted >>> 16 & 0xaaaaL;
            long oddLowerPairs = (oddLower >>> 2 | oddLower >>> 1) & 0x33333333L;
            long oddLowerNibbles = (oddLowerPairs | oddLowerPairs >>> 2) & 0xf0f0f0fL;
            long oddBottom = spreadInverted & 0xaaaaL;
            long oddBottomPairs = (oddBottom >>> 2 | oddBottom >>> 1) & 0x33333333L;
            long oddBottomNibbles = (oddBottomPairs | oddBottomPairs >>> 2) & 0xf0f0f0fL;
            // The four gathered bytes are reassembled into an int, masked and offset by further
            // i-dependent terms, and then spread again below so that an even-bit gather can form
            // one cipher index.
            long packedMix = ((int) (((oddBottomNibbles | oddBottomNibbles >>> 4) & 0xff00ffL) + ((((oddLowerNibbles | oddLowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((oddUpperNibbles | oddUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((oddTopNibbles | oddTopNibbles >>> 4) & 0xff00ffL) << 24)))) & 0x100c3a1d)
                    + (0x12042201 & i | 0x22a00140);
            long spreadMix = ((((packedMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48) + (((0xffL & packedMix) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L | (((packedMix >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((packedMix >>> 16 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                    + 361488980572968257L;
            long evenTop = spreadMix >>> 48 & 0x5555L;
            long evenTopPairs = (evenTop | evenTop >>> 1) & 0x33333333L;
            long evenTopNibbles = (evenTopPairs | evenTopPairs >>> 2) & 0xf0f0f0fL;
            long evenUpper = spreadMix >>> 32 & 0x5555L;
            long evenUpperPairs = (evenUpper | evenUpper >>> 1) & 0x33333333L;
            long evenUpperNibbles = (evenUpperPairs | evenUpperPairs >>> 2) & 0xf0f0f0fL;
            long evenLower = spreadMix >>> 16 & 0x5555L;
            long evenLowerPairs = (evenLower | evenLower >>> 1) & 0x33333333L;
            long evenLowerNibbles = (evenLowerPairs | evenLowerPairs >>> 2) & 0xf0f0f0fL;
            long evenBottom = spreadMix & 0x5555L;
            long evenBottomPairs = (evenBottom | evenBottom >>> 1) & 0x33333333L;
            long evenBottomNibbles = (evenBottomPairs | evenBottomPairs >>> 2) & 0xf0f0f0fL;
            // This index is the even-bit gather of spreadMix, so, like the other computed indices,
            // it is fixed only once i is known.
            cipher[(int) (((evenBottomNibbles | evenBottomNibbles >>> 4) & 0xff00ffL) + (((evenTopNibbles | evenTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((evenUpperNibbles | evenUpperNibbles >>> 4) & 0xff00ffL) << 16 | ((evenLowerNibbles | evenLowerNibbles >>> 4) & 0xff00ffL) << 8))] = 15;
            cipher[37] = -99;
            cipher[38] = -111;
            cipher[39] = -36;
            cipher[40] = (byte) (((0x7b2c2bd1 | inverted) & 0xa444321) + 336199812 ^ 0x1e4e43ab);
            cipher[41] = 113;
            cipher[42] = -39;
            cipher[43] = -90;
            cipher[44] = -121;
            cipher[45] = 85;
            cipher[46] = 125;
            // Key bytes pair with data bytes by position in the loop; as with the first array,
            // several entries and indices below come from i-based expressions.
            byte[] key = new byte[47];
            key[0] = -48;
            key[1] = 61;
            key[2] = 100;
            key[3] = -37;
            key[4] = 100;
            // keyMask feeds only the computed index of one key slot further down.
            int keyMask = (0xfd67a7f5 | inverted) & 0x8a002315;
            long wideLabel = i;
            // This is the same byte-spreading step, now applied to i itself. The four parts are
            // kept separately because they are recombined twice: once here with one constant, and
            // again in respreadLabel with another.
            long spreadLowest = ((0xffL & wideLabel) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L;
            long spreadLow = (((wideLabel >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long spreadHigh = (((wideLabel >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32;
            long spreadHighest = (((wideLabel >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48;
            long spreadLabel = spreadHighest + (spreadHigh + (spreadLow | spreadLowest)) + 1424971364564992L;
            long labelOddTop = spreadLabel >>> 48 & 0xaaaaL;
            long labelOddTopPairs = (labelOddTop >>> 2 | labelOddTop >>> 1) & 0x33333333L;
            long labelOddTopNibbles = (labelOddTopPairs >>> 2 | labelOddTopPairs) & 0xf0f0f0fL;
            long labelOddUpper = spreadLabel >>> 32 & 0xaaaaL;
            long labelOddUpperPairs = (labelOddUpper >>> 2 | labelOddUpper >>> 1) & 0x33333333L;
            long labelOddUpperNibbles = (labelOddUpperPairs >>> 2 | labelOddUpperPairs) & 0xf0f0f0fL;
            long labelOddLower = spreadLabel >>> 16 & 0xaaaaL;
            long labelOddLowerPairs = (labelOddLower >>> 2 | labelOddLower >>> 1) & 0x33333333L;
            long labelOddLowerNibbles = (labelOddLowerPairs >>> 2 | labelOddLowerPairs) & 0xf0f0f0fL;
            long labelOddBottom = spreadLabel & 0xaaaaL;
            long labelOddBottomPairs = (labelOddBottom >>> 2 | labelOddBottom >>> 1) & 0x33333333L;
            long labelOddBottomNibbles = (labelOddBottomPairs >>> 2 | labelOddBottomPairs) & 0xf0f0f0fL;
            // The odd-bit gather of spreadLabel, combined with keyMask and fixed constants, gives
            // this key index.
            key[0x8be52730 ^ 31786015 - (~(int) ((labelOddBottomNibbles >>> 4 | labelOddBottomNibbles) & 0xff00ffL | (((labelOddLowerNibbles >>> 4 | labelOddLowerNibbles) & 0xff00ffL)
                    << 8 | (((labelOddUpperNibbles >>> 4 | labelOddUpperNibbles) & 0xff00ffL) << 16) + (((labelOddTopNibbles >>> 4 | labelOddTopNibbles) & 0xff00ffL) << 24)))
                    | 0x1e50420) + keyMask] = -125;
            key[6] = -40;
            key[7] = 103;
            key[8] = -32;
            key[9] = -84;
            key[10] = -121;
            key[11] = 37;
            key[12] = -105;
            key[13] = 93;
            key[14] = -107;
            key[15] = -44;
            key[16] = (byte) (((0x1d2b6e5d | inverted) & 0x162172) + 2118657 ^ 0xffc98a95);
            key[17] = 114;
            key[18] = -71;
            key[19] = 38;
            key[20] = 107;
            key[21] = 58;
            key[22] = (byte) (((0x339b411f | inverted) & 0x7a30bc04) + 88621120 ^ 0x7f78fc56);
            key[23] = -54;
            key[24] = -99;
            key[25] = -62;
            key[26] = 21;
            key[27] = -64;
            key[28] = -126;
            // Recombines the same four spread parts with a different constant; its even-bit gather
            // supplies the next computed key index.
            long respreadLabel = (spreadHigh | spreadLow + spreadLowest | spreadHighest) + 6148914691236517205L;
            long labelEvenTop = respreadLabel >>> 48 & 0x5555L;
            long labelEvenTopPairs = (labelEvenTop | labelEvenTop >>> 1) & 0x33333333L;
            long labelEvenTopNibbles = (labelEvenTopPairs | labelEvenTopPairs >>> 2) & 0xf0f0f0fL;
            long labelEvenUpper = respreadLabel >>> 32 & 0x5555L;
            long labelEvenUpperPairs = (labelEvenUpper | labelEvenUpper >>> 1) & 0x33333333L;
            long labelEvenUpperNibbles = (labelEvenUpperPairs | labelEvenUpperPairs >>> 2) & 0xf0f0f0fL;
            long labelEvenLower = respreadLabel >>> 16 & 0x5555L;
            long labelEvenLowerPairs = (labelEvenLower | labelEvenLower >>> 1) & 0x33333333L;
            long labelEvenLowerNibbles = (labelEvenLowerPairs | labelEvenLowerPairs >>> 2) & 0xf0f0f0fL;
            long labelEvenBottom = respreadLabel & 0x5555L;
            long labelEvenBottomPairs = (labelEvenBottom | labelEvenBottom >>> 1) & 0x33333333L;
            long labelEvenBottomNibbles = (labelEvenBottomPairs | labelEvenBottomPairs >>> 2) & 0xf0f0f0fL;
            key[(((int) ((labelEvenBottomNibbles | labelEvenBottomNibbles >>> 4) & 0xff00ffL | (((labelEvenLowerNibbles | labelEvenLowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((labelEvenUpperNibbles | labelEvenUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((labelEvenTopNibbles | labelEvenTopNibbles >>> 4) & 0xff00ffL) << 24)))
                    | 0x7dfcea55) & 0x4d400042) - 2139011071 ^ 0xcdc1485e] = 118;
            // These key indices come from ~i expressions, while the values stored at them are
            // literals.
            key[((0xaeb21ada | inverted) & 0xa99d0580) + 67145767 ^ 0xad9d95b9] = -84;
            key[31] = 24;
            key[32] = (byte) (0x70d93067 ^ 1620054084 + ((0xc6d9a5af | inverted) & 0x10492019));
            key[33] = -104;
            key[~-((0x79effd67 | inverted) & 0x100a4830) + 1145110914 ^ 0x544b4993] = -110;
            key[35] = -108;
            key[36] = 126;
            key[37] = -115;
            key[38] = 8;
            key[39] = (byte) (((inverted | 0xd0dfd521) & 0x30a4ba6b) - 1068957676 ^ 0xf1245e4);
            key[40] = -109;
            key[41] = -18;
            key[42] = -63;
            key[43] = -71;
            key[44] = -18;
            key[45] = 59;
            key[46] = 24;
            // Cases other than the one that binds keyBuffer and dataBuffer dereference them, so
            // that binding has to come first in the state sequence.
            byte[] keyBuffer = null;
            int tailIndex = 0;
            int wordIndex = 0;
            int remainder = 0;
            int state = 1516727821;
            byte[] dataBuffer = null;
            // Each pass mixes state into a selector through BitMerge and fixed constants, resets
            // state to a default, and dispatches. A case either sets the next state and continues,
            // or breaks, which sets state to -458924450 below. Only the throwing case leaves the
            // loop.
            while (true) {
                int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int stateShifted = state >>> 8;
                int merged = BitMerge.merge(~stateMix & 0x26cc2060 & stateShifted, stateShifted, stateMix, (stateMix | 0x26cc2060) & stateShifted);
                int selector = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                // Default next state for any case that does not assign its own.
                state = -365117735;
                switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            // Adds two key bytes. target is length + (0 - tailIndex) written as (a
                            // ^ b) + 2(a & b), i.e. dataBuffer.length - tailIndex, and (s | t) * 2
                            // - (s ^ t) equals s + t wrapped to a byte; e.g. length 10 and
                            // tailIndex 2 update key byte 8.
                            int length = dataBuffer.length;
                            int negTail = 0 - tailIndex;
                            int target = (length ^ negTail) + (length & negTail) * 2;
                            byte targetByte = keyBuffer[target];
                            int sourceLength = dataBuffer.length;
                            int tail = 0 - negTail;
                            int tailOrLength = tail | sourceLength;
                            byte sourceByte = keyBuffer[BitSum.sum(tail, 2, tailOrLength, sourceLength ^ tail ^ tailOrLength)];
                            keyBuffer[target] = (byte) ((byte) ((byte) (sourceByte | targetByte) * 2) - (byte) (sourceByte ^ targetByte));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // The comparison yields -1 only for a remainder below 1, whose sign
                            // bit makes the test true, so a length divisible by 4 breaks; e.g.
                            // length 10 leaves remainder 2 and keeps the default state.
                            remainder = dataBuffer.length % 4;
                            long wideRemainder = remainder;
                            if (((wideRemainder < 1L ? -1 : wideRemainder == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            state = -365117735;
                            continue;
                        }
                    case -1399959314:
                        {
                            // Processes one four-byte word of both buffers. As the write-back
                            // below shows, wordIndex holds the lowest byte, then lowIndex,
                            // highIndex and highestIndex. With wordIndex a multiple of 4,
                            // prevIndex - (wordIndex | 0xfffffffd) is wordIndex + 2 and the
                            // 0xfffffffe form gives wordIndex + 1; e.g. wordIndex 8 gives lowIndex
                            // 9 and highIndex 10.
                            int highestIndex = BitMerge.merge(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                            byte keyHighest = (byte) keyBuffer[highestIndex];
                            int keyHighestMix = (keyHighest & 0x1000000) * (keyHighest | 0x1000000) + (keyHighest & 0xfeffffff) * (~keyHighest & 0x1000000);
                            int prevIndex = wordIndex - 1;
                            int highIndex = prevIndex - (wordIndex | 0xfffffffd);
                            int keyHigh = keyBuffer[highIndex] & 0xff;
                            int keyHighShifted = keyHigh * (~keyHigh & 0x10000);
                            int keyUpper = BitSelect.select(keyHighShifted, keyHighestMix, 1, -1 - keyHighShifted | -1 - keyHighestMix);
                            int lowIndex = prevIndex - (wordIndex | 0xfffffffe);
                            int keyLow = keyBuffer[lowIndex] & 0xff;
                            int keyLowShifted = keyLow * (~keyLow & 0x100);
                            int keyUpperThree = keyLowShifted - 1 - (~keyUpper | keyLowShifted);
                            int keyLowest = keyBuffer[wordIndex] & 0xff;
                            int keyWord = BitSelect.select(keyUpperThree, keyLowest, 1, -1 - keyUpperThree | -1 - keyLowest);
                            byte dataHighest = (byte) dataBuffer[highestIndex];
                            int dataHighestMix = (dataHighest & 0x1000000) * (dataHighest | 0x1000000) + (dataHighest & 0xfeffffff) * (~dataHighest & 0x1000000);
                            int dataHigh = dataBuffer[highIndex] & 0xff;
                            int dataUpper = (~dataHighestMix & dataHigh * (~dataHigh & 0x10000)) + dataHighestMix;
                            int dataLow = dataBuffer[lowIndex] & 0xff;
                            int dataLowShifted = dataLow * (~dataLow & 0x100);
                            int dataUpperThree = ~((dataUpper | (~dataLowShifted | 0x3652d953)) - (dataLowShifted & 0x3652d953 | dataUpper));
                            int dataLowest = dataBuffer[wordIndex] & 0xff;
                            int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLowest) - (dataUpperThree & 0x557285b4 | dataLowest));
                            double keyValue = keyWord;
                            // Both keyValue < NaN and keyValue == NaN are false for every value,
                            // so the comparison gives 1, the shift 1 >>> 31 is 0, and shiftedKey
                            // equals keyWord.
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            int offsetKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            // offsetKey + dataWord - 2 * (offsetKey & dataWord) is offsetKey XOR
                            // dataWord; e.g. 6 and 3 give 9 - 4 = 5.
                            int word = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                            dataBuffer[wordIndex] = (byte) word;
                            dataBuffer[lowIndex] = (byte) (word >>> 8);
                            dataBuffer[highIndex] = (byte) (word >>> 16);
                            dataBuffer[highestIndex] = (byte) (word >>> 24);
                            // (w ^ 4) + 2 * (w & 4) equals w + 4; e.g. 4 gives 0 + 8 = 8.
                            wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                            int length = dataBuffer.length;
                            int negRemainder = 0 - dataBuffer.length % 4;
                            long wideIndex = wordIndex;
                            long wordLimit = BitPair.combine(length & 2 | BitMask.apply(negRemainder, -4, length), negRemainder * 3);
                            // The word pass repeats while wordIndex is below wordLimit, which
                            // BitPair.combine builds from the length and its remainder; once past
                            // it, state -169475207 is taken.
                            int more = (wideIndex < wordLimit ? -1 : wideIndex == wordLimit ? 0 : 1) >>> 31 & 1;
                            state = more != 0 ? -1605440657 : -365117735;
                            if (more != 0) {
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                    case -1135475043:
                        {
                            // The processed array is read as UTF-8 and interned before it becomes
                            // the exception message.
                            Charset charset = StandardCharsets.UTF_8;
                            String message = new String(cipher, charset).intern();
                            throw new IllegalStateException(message);
                        }
                    case 180635757:
                        {
                            // The test reduces to cipherLength - cipherLength % 4, so hasWords is
                            // 1 exactly when at least one whole four-byte word exists; e.g. length
                            // 3 gives 0 and goes straight to state -169475207, while length 10
                            // gives 8. Both buffers are bound here, and the word pass restarts at
                            // index 0.
                            int negRemainder = 0 - cipherLength % 4;
                            int hasWords;
                            if ((~negRemainder ^ cipherLength) + (cipherLength | negRemainder) * 2 + 1 <= 0) {
                                hasWords = 0;
                            } else {
                                hasWords = 1;
                            }
                            state = hasWords != 0 ? -1605440657 : -365117735;
                            if (hasWords == 0) {
                                state = -169475207;
                            }
                            dataBuffer = cipher;
                            keyBuffer = key;
                            wordIndex = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = dataBuffer.length;
                            int negTail = 0 - tailIndex;
                            int tail = 0 - negTail;
                            int dataLength = dataBuffer.length;
                            // Every index here reduces to dataBuffer.length - tailIndex, since (a
                            // | b) * 2 - (a ^ b) and (a ^ b) + 2(a & b) are a + b and (a ^ b) -
                            // 2(~a & b) is a - b. The stored k - d + 2(~k & d) equals k XOR d;
                            // e.g. length 10 and tailIndex 1 update byte 9.
                            byte dataByte = dataBuffer[(dataLength | negTail) * 2 - (dataLength ^ negTail)];
                            int keyLength = dataBuffer.length;
                            byte keyByte = keyBuffer[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                            dataBuffer[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                    + (byte) ((byte) (~keyByte & dataByte) * 2));
                            remainder = BitStep.next(tailIndex, 3, ~tailIndex * 2);
                            long wideTail = tailIndex;
                            // remainder is refreshed through BitStep.next first; the case then
                            // breaks while tailIndex is below 2 and otherwise keeps the default
                            // state.
                            if (((wideTail < 2L ? -1 : wideTail == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            state = -365117735;
                            continue;
                        }
                    case 961838909:
                        {
                            int length = dataBuffer.length;
                            int negRemainder = 0 - remainder;
                            double keyValue = (byte) keyBuffer[(length | negRemainder) - (0x9dab291 & ~negRemainder & length)
                                    + ((negRemainder | 0x9dab291) & length)];
                            int pending;
                            // Any byte compared with NaN gives 1, which is not <= -1, so pending
                            // is 1 for every key byte and state becomes -746753280.
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                pending = 0;
                            } else {
                                pending = 1;
                            }
                            if (pending == 0) {
                                state = 1093626513;
                            }
                            if (pending != 0) {
                                state = -746753280;
                            }
                            // tailIndex takes the current remainder, and the tail cases use it as
                            // their offset back from the end of the buffers.
                            tailIndex = remainder;
                            continue;
                        }
                    default:
                        state = -365117735;
                        continue;
                }
                // Reached by every case that breaks out of the switch instead of continuing.
                state = -458924450;
            }
        }
        // First run: a failure already held in result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        OfflineWatchHistoryDaoImpl dao = this.dao;
        // label is set before the call so that, if the call suspends, the resumed invocation takes
        // the label-1 path.
        this.label = 1;
        Object requestWithFallback = DownloadSource.requestWithFallback(dao, this.watchProgress, this);
        // Any value other than the suspend marker means the request finished without suspending,
        // so Unit is returned at once.
        if (requestWithFallback != coroutineSingletons) {
            return Unit.INSTANCE;
        }
        return coroutineSingletons;
    }
}
