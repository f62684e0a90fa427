/*
 * Fetches a license download for one license id inside a Kotlin flow builder and emits the result
 * to the flow's collector. create copies the captured mode, repository, license id and quality
 * into a fresh instance that holds the FlowCollector, and invoke runs that copy by calling
 * invokeSuspend with Unit. invokeSuspend is a state machine driven by the label field. Label 0
 * calls fetchLicenseDownload or fetchLicenseDownloadForQuality, depending on whether mode is
 * DEFAULT; labels 1 and 2 resume with the fetched ApiResult, and label 3 finishes after emit. Any
 * other label builds two byte arrays, merges them with the static xorInPlace helper and logs the
 * decoded text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The three entries in l match the three suspension points, which resume as labels 1, 2 and 3 in
 * invokeSuspend; the coroutine runtime reads this annotation only for debugging and stack traces.
 */
@DebugMetadata(c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$getLicenseDownload$2", f = "OfflineDownloadRepository.kt", l = {66, 68, 71}, m = "invokeSuspend", v = 2)
public final class GetLicenseDownloadContinuation extends SuspendLambda implements Function2 {
    // Resume point of the state machine: 0 on first run, 1 or 2 after the matching fetch suspends,
    // 3 after emit suspends.
    public int label;
    // Holds the FlowCollector receiver given to create; invokeSuspend reads it at entry and sets
    // it to null just before emitting.
    public Object collector;
    // Compared by reference against DEFAULT in invokeSuspend to choose which data-source call is
    // made.
    public final DownloadContentsCallback mode;
    public final OfflineDownloadRepositoryImpl repository;
    // Passed to both fetch calls and mixed into many of the computed bytes and indices in the
    // fallback branch of invokeSuspend.
    public final int licenseId;
    // Used only on the non-DEFAULT fetch path; it is boxed and may be null, and is passed on
    // unchanged.
    public final Integer quality;

    // Captures the inputs for one fetch-and-emit run; the collector is not set here but by create.
    public GetLicenseDownloadContinuation(DownloadContentsCallback mode, OfflineDownloadRepositoryImpl repository, int licenseId, Integer quality, Continuation<? super GetLicenseDownloadContinuation> completion) {
        // The arity 2 matches Function2: the flow receiver plus the continuation.
        super(2, (Continuation) completion);
        this.mode = mode;
        this.repository = repository;
        this.licenseId = licenseId;
        this.quality = quality;
    }

    // Combines key into data in place, four bytes at a time, then the remaining tail bytes.
    public static void xorInPlace(byte[] data, byte[] key) {
        // The local variables live across loop passes: buffer and keyBuffer are set in the setup
        // case, wordIndex walks the whole words, and tailCounter and tailIndex walk the trailing
        // bytes.
        byte[] pending = data;
        byte[] keyBuffer = null;
        // Starting state; each loop pass turns the current state into a case label, so the order
        // of steps comes from these state constants.
        int state = -894652659;
        int tailIndex = 0;
        int wordIndex = 0;
        int tailCounter = 0;
        byte[] buffer = null;
        while (true) {
            // The multiply-and-add form equals state times 2^24, which is state shifted left by
            // 24. Together with the unsigned shift right by 8 on the next line, this gives a
            // rotate right by 8 bits, because the two parts have no bits in common.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = shifted + mixed - (shifted & mixed);
            // Adds the constant 0x56e7650f, written as an XOR plus twice the AND.
            int selector = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
            // Default next state for any case that does not set one itself; the setup case keeps
            // it when there are no whole words.
            state = 145880015;
            int hasWords = 1;
            // The mapped selector picks the step. Any value that does not match a case sends the
            // loop to state 196573321 through the default branch.
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                // Rewrites one key byte as the sum of two key bytes, the second read at buffer
                // length minus tailIndex; this step changes the key array the caller passed in.
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int keyPos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte keyByte = keyBuffer[keyPos];
                        int lengthB = buffer.length;
                        // The index expression simplifies to length plus negTail, that is length
                        // minus tailIndex.
                        byte nextKeyByte = keyBuffer[(lengthB ^ notNegTail) + (negTail | lengthB) * 2 + 1];
                        int negKeyByte = 0 - (byte) keyByte;
                        keyBuffer[keyPos] = (byte) ((byte) ((byte) (nextKeyByte & ~negKeyByte) * 2) - (byte) (nextKeyByte ^ negKeyByte));
                        state = -34715366;
                        continue;
                    }
                // Processes one whole four-byte word starting at wordIndex; the same four
                // positions are read from keyBuffer and buffer, so key must be at least as long as
                // data.
                case -1882653318:
                    {
                        // For a wordIndex that is a multiple of 4, OR-ing with ~3 gives -4, so
                        // this index is wordIndex + 3; likewise the next index is wordIndex + 2.
                        int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyHigh = (byte) keyBuffer[index3];
                        int keyHighMixed = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        // keyByte2 is in the range 0 to 255, so the AND always keeps 0x10000 and
                        // the product is keyByte2 shifted left by 16; the same pattern with 0x100
                        // shifts byteKey1 by 8 below.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHighMixed | (0x45bca602 | ~keyByte2Shifted)) - (keyByte2Shifted & 0x45bca602 | keyHighMixed));
                        int index1 = OffsetBlend.apply(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // Equals keyPartial OR the low key byte, which places byte 0 into the low
                        // 8 bits of the assembled key word.
                        int keyWord = keyPartial - 1 - (~(keyBuffer[wordIndex] & 0xff) | keyPartial);
                        byte dataHigh = (byte) buffer[index3];
                        int dataHighMixed = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighMixed | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataHighMixed));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[wordIndex] & 0xff;
                        // Builds the data word the same way: byte 1 shifted by 8, combined with
                        // the upper part, then byte 0 OR-ed into the low bits.
                        int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1; 1 >>> 31 is
                        // 0, the shift amount is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a AND b) equals a XOR b, so mixedWord is the key word XOR the
                        // data word; the next line applies a further constant transform.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int resultWord = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        // Writes the 32-bit result back low byte first: bits 0 to 7 at wordIndex
                        // and bits 24 to 31 at wordIndex + 3.
                        buffer[wordIndex] = (byte) resultWord;
                        buffer[index1] = (byte) (resultWord >>> 8);
                        buffer[index2] = (byte) (resultWord >>> 16);
                        buffer[index3] = (byte) (resultWord >>> 24);
                        // (x XOR 4) + 2(x AND 4) equals x + 4, so this moves to the next word.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = wordIndex;
                        // Equals length minus length % 4, the end of the last whole word; for 47
                        // bytes the limit is 44, so words start at 0, 4, up to 40.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // The shift and mask give 1 only when position is below limit. Then the
                        // word step repeats; otherwise state 145880015 moves on to the trailing
                        // bytes.
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (hasMore != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // The only exit from the loop.
                case -625567707:
                    return;
                // Starts one trailing byte: tailIndex takes the current tailCounter, which selects
                // the byte at length minus tailIndex.
                case 172635213:
                    {
                        int length = buffer.length;
                        int negCounter = 0 - tailCounter;
                        double value = (byte) keyBuffer[(length ^ negCounter) + (length & negCounter) * 2];
                        // The key byte is compared with NaN, so both tests are false and the
                        // ternary yields 1. The condition is therefore false and state is set to
                        // -34715366.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCounter;
                        continue;
                    }
                // Handles one trailing byte: it XORs the key byte and the data byte, both read at
                // length minus tailIndex, and stores the result at an index computed by PairBlend.
                case 614184219:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int blended = IndexBlend.apply(negTail, -4, length);
                        int lengthB = buffer.length;
                        byte dataByte = buffer[(lengthB ^ negTail) + (lengthB & negTail) * 2];
                        int lengthC = buffer.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyBuffer[(~tail & lengthC) * 2 - (lengthC ^ tail)];
                        // In bytes, k + d - 2(k AND d) is k XOR d.
                        buffer[PairBlend.apply(length & 2 | blended, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants add up to 0xffffffff and do not overlap, so (a OR t) +
                        // (NOT a OR t) equals t - 1. For example, tailIndex 3 gives tailCounter 2.
                        tailCounter = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long position = tailIndex;
                        // The trailing bytes stop once tailIndex is below 2. With 47 bytes,
                        // tailIndex runs 3, 2, 1 over indices 44, 45 and 46, and the pass with
                        // tailIndex 1 ends it.
                        int more = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (more != 0) {
                            // Leaving the switch sets state to -518432968 below, replacing the
                            // 196573321 just assigned.
                            break;
                        }
                        continue;
                    }
                // Setup step: it binds buffer and keyBuffer to the caller's arrays, resets
                // wordIndex and decides whether any whole word exists.
                case 835516413:
                    {
                        int length = data.length;
                        // The double negation leaves length % 4.
                        int remainder = 0 - (0 - data.length % 4);
                        // The left side is length minus the remainder, so arrays shorter than 4
                        // bytes, for example 3 bytes, have no whole words and keep the default
                        // state 145880015.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            state = 196573321;
                        }
                        // This overrides the 196573321 set just above, so a positive word count
                        // always leads to state -826922365.
                        if (hasWords != 0) {
                            state = -826922365;
                        }
                        keyBuffer = key;
                        buffer = pending;
                        wordIndex = 0;
                        continue;
                    }
                // Counts the trailing bytes after the last whole word, from 0 to 3. With none, the
                // break leads to state -518432968; otherwise state 1298988808 starts the trailing
                // bytes.
                case 1888416065:
                    {
                        tailCounter = buffer.length % 4;
                        long remaining = tailCounter;
                        int noTail = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (noTail != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only by a break inside the switch; cases that continue skip this assignment.
            state = -518432968;
        }
    }

    // Builds a fresh instance with the same captured values and stores value, the flow's
    // FlowCollector, as the receiver for invokeSuspend.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int licenseId = this.licenseId;
        Integer quality = this.quality;
        GetLicenseDownloadContinuation continuation = new GetLicenseDownloadContinuation(mode, repository, licenseId, quality, (Continuation) completion);
        continuation.collector = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    // Each call runs a new copy from label 0 rather than reusing this instance; passing Unit as
    // the result makes the first throwOnFailure a no-op.
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((GetLicenseDownloadContinuation) (Object) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The receiver is read into a local here because the field is set to null before emitting.
        FlowCollector collector = (FlowCollector) this.collector;
        int label = this.label;
        int licenseId = this.licenseId;
        // Any callee that returns this marker has suspended; the method then returns it unchanged
        // and resumes later through the current label.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object response;
        if (label != 0) {
            // Labels 1 and 2 share one resume path below; label 3 only checks for a failure from
            // emit and finishes.
            if (label != 1 && label != 2) {
                if (label == 3) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // This branch runs when label is none of 0 to 3. It fills two 47-byte arrays from
                // constants, with some entries and some indices computed from label and licenseId,
                // and every computed index must fall in 0 to 46.
                byte[] encoded = new byte[47];
                encoded[0] = -23;
                encoded[1] = -44;
                encoded[2] = -120;
                encoded[3] = -128;
                encoded[4] = 39;
                encoded[5] = -58;
                encoded[6] = 101;
                encoded[7] = -113;
                encoded[8] = -69;
                encoded[9] = -64;
                encoded[10] = -19;
                encoded[11] = -127;
                encoded[12] = -60;
                encoded[13] = -47;
                int notLabel = ~label;
                // This value depends on both label and licenseId, so the text produced at the end
                // depends on them too.
                encoded[14] = (byte) (((0xfa3e0a6e | notLabel) & 0x42d08b6)
                        + (0xa020449 | (0x6030498 | licenseId) - (0x6030498 | label) + (label - licenseId + (0x6030498 & licenseId))) ^ 0xf1d0f31f);
                encoded[15] = 13;
                int mixedLabel = (0x96bcc1fd | notLabel) - 771192808 - (0xd6bcc9fd | notLabel);
                encoded[16] = (byte) (TripleBlend.apply(18968864, ~mixedLabel, -18968866 - mixedLabel) ^ 0xd329f942);
                encoded[17] = 94;
                encoded[18] = (byte) (((-1 - licenseId | 0x81f2054b) & 0x9848961) + (0xa0ec820 & licenseId | 0x20a6000) ^ 0xb8ee95a);
                encoded[19] = 48;
                encoded[20] = 98;
                encoded[21] = 125;
                encoded[22] = 11;
                encoded[23] = 82;
                encoded[24] = -77;
                encoded[25] = -87;
                encoded[26] = -3;
                int notId = ~licenseId;
                long notIdLong = notId;
                // Each byte of the value is spread by multiply-and-mask into a 16-bit lane at
                // shift 0, 16, 32 or 48; after a constant is added, the blocks below narrow each
                // lane back by masking alternate bits and folding pairs, nibbles and bytes.
                long aLow = ((((notIdLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + (((0xffL & notIdLong) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((notIdLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16);
                long aTop = (((notIdLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long aSum = aTop + aLow + 7325837453504914853L;
                long aTopBits = aSum >>> 48 & 0xaaaaL;
                long aTopPairs = (aTopBits >>> 2 | aTopBits >>> 1) & 0x33333333L;
                long aTopNibbles = (aTopPairs >>> 2 | aTopPairs) & 0xf0f0f0fL;
                long aUpperBits = aSum >>> 32 & 0xaaaaL;
                long aUpperPairs = (aUpperBits >>> 2 | aUpperBits >>> 1) & 0x33333333L;
                long aUpperNibbles = (aUpperPairs >>> 2 | aUpperPairs) & 0xf0f0f0fL;
                long aLowerBits = aSum >>> 16 & 0xaaaaL;
                long aLowerPairs = (aLowerBits >>> 2 | aLowerBits >>> 1) & 0x33333333L;
                long aLowerNibbles = (aLowerPairs >>> 2 | aLowerPairs) & 0xf0f0f0fL;
                long aBottomBits = aSum & 0xaaaaL;
                long aBottomPairs = (aBottomBits >>> 2 | aBottomBits >>> 1) & 0x33333333L;
                long aBottomNibbles = (aBottomPairs >>> 2 | aBottomPairs) & 0xf0f0f0fL;
                encoded[27] = (byte) (((int) (((aBottomNibbles >>> 4 | aBottomNibbles) & 0xff00ffL) + ((((aLowerNibbles >>> 4 | aLowerNibbles) & 0xff00ffL) << 8)
                        + (((aUpperNibbles >>> 4 | aUpperNibbles) & 0xff00ffL) << 16 | ((aTopNibbles >>> 4 | aTopNibbles) & 0xff00ffL) << 24))) & 0x1085408)
                        + (0x94000 & licenseId | 0x450140) ^ 0x14d550b);
                encoded[28] = -79;
                int baseB = (0xbfedffbf | notLabel) - -1613967426;
                long labelLong = label;
                long bByte0 = ((labelLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long bByte1 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long bByte2 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long bByte3 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long bSpread = bByte3 + (bByte2 + (bByte1 + bByte0));
                long bSum = bSpread + 1152922896180466688L;
                long bTopBits = bSum >>> 48 & 0xaaaaL;
                long bTopPairs = (bTopBits >>> 2 | bTopBits >>> 1) & 0x33333333L;
                long bTopNibbles = (bTopPairs >>> 2 | bTopPairs) & 0xf0f0f0fL;
                long bUpperBits = bSum >>> 32 & 0xaaaaL;
                long bUpperPairs = (bUpperBits >>> 2 | bUpperBits >>> 1) & 0x33333333L;
                long bUpperNibbles = (bUpperPairs >>> 2 | bUpperPairs) & 0xf0f0f0fL;
                long bLowerBits = bSum >>> 16 & 0xaaaaL;
                long bLowerPairs = (bLowerBits >>> 2 | bLowerBits >>> 1) & 0x33333333L;
                long bLowerNibbles = (bLowerPairs >>> 2 | bLowerPairs) & 0xf0f0f0fL;
                long bBottomBits = bSum & 0xaaaaL;
                long bBottomPairs = (bBottomBits >>> 2 | bBottomBits >>> 1) & 0x33333333L;
                long bBottomNibbles = (bBottomPairs >>> 2 | bBottomPairs) & 0xf0f0f0fL;
                long bCompact = (int) (((bBottomNibbles >>> 4 | bBottomNibbles) & 0xff00ffL) + ((((bLowerNibbles >>> 4 | bLowerNibbles) & 0xff00ffL) << 8)
                        + (((bUpperNibbles >>> 4 | bUpperNibbles) & 0xff00ffL) << 16 | ((bTopNibbles >>> 4 | bTopNibbles) & 0xff00ffL) << 24)));
                long cSum = ((((bCompact >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((bCompact >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((bCompact >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((bCompact & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6220990152342608213L;
                long cTopBits = cSum >>> 48 & 0xaaaaL;
                long cTopPairs = (cTopBits >>> 2 | cTopBits >>> 1) & 0x33333333L;
                long cTopNibbles = (cTopPairs >>> 2 | cTopPairs) & 0xf0f0f0fL;
                long cUpperBits = cSum >>> 32 & 0xaaaaL;
                long cUpperPairs = (cUpperBits >>> 2 | cUpperBits >>> 1) & 0x33333333L;
                long cUpperNibbles = (cUpperPairs >>> 2 | cUpperPairs) & 0xf0f0f0fL;
                long cLowerBits = cSum >>> 16 & 0xaaaaL;
                long cLowerPairs = (cLowerBits >>> 2 | cLowerBits >>> 1) & 0x33333333L;
                long cLowerNibbles = (cLowerPairs >>> 2 | cLowerPairs) & 0xf0f0f0fL;
                long cBottomBits = cSum & 0xaaaaL;
                long cBottomPairs = (cBottomBits >>> 2 | cBottomBits >>> 1) & 0x33333333L;
                long cBottomNibbles = (cBottomPairs >>> 2 | cBottomPairs) & 0xf0f0f0fL;
                int slotB = baseB + (int) (((cBottomNibbles >>> 4 | cBottomNibbles) & 0xff00ffL) + ((((cLowerNibbles >>> 4 | cLowerNibbles) & 0xff00ffL) << 8)
                        + (((cUpperNibbles >>> 4 | cUpperNibbles) & 0xff00ffL) << 16 | ((cTopNibbles >>> 4 | cTopNibbles) & 0xff00ffL) << 24)));
                // Index computed from label via baseB and slotB instead of a fixed position.
                encoded[(0x707b38fc | slotB) - (0x707b38fc & slotB)] = 120;
                encoded[30] = 58;
                long dSum = bSpread + 6148914691236517205L;
                long dTopBits = dSum >>> 48 & 0x5555L;
                long dTopPairs = (dTopBits >>> 1 | dTopBits) & 0x33333333L;
                long dTopNibbles = (dTopPairs >>> 2 | dTopPairs) & 0xf0f0f0fL;
                long dUpperBits = dSum >>> 32 & 0x5555L;
                long dUpperPairs = (dUpperBits >>> 1 | dUpperBits) & 0x33333333L;
                long dUpperNibbles = (dUpperPairs >>> 2 | dUpperPairs) & 0xf0f0f0fL;
                long dLowerBits = dSum >>> 16 & 0x5555L;
                long dLowerPairs = (dLowerBits >>> 1 | dLowerBits) & 0x33333333L;
                long dLowerNibbles = (dLowerPairs >>> 2 | dLowerPairs) & 0xf0f0f0fL;
                long dBottomBits = dSum & 0x5555L;
                long dBottomPairs = (dBottomBits >>> 1 | dBottomBits) & 0x33333333L;
                long dBottomNibbles = (dBottomPairs >>> 2 | dBottomPairs) & 0xf0f0f0fL;
                encoded[31] = (byte) (0x6253ec14 ^ 1073761296 + (((int) ((dBottomNibbles >>> 4 | dBottomNibbles) & 0xff00ffL | (((dLowerNibbles >>> 4 | dLowerNibbles)
                        & 0xff00ffL) << 8)
                        + ((((dUpperNibbles >>> 4 | dUpperNibbles) & 0xff00ffL) << 16) + (((dTopNibbles >>> 4 | dTopNibbles) & 0xff00ffL) << 24)))
                        | 0xb70ac2f6) & 0x2253a000));
                encoded[32] = 114;
                encoded[33] = -74;
                // Reuses the per-byte lanes of label computed above and combines them through
                // LongBlend with a constant.
                long eSum = LongBlend.apply(bByte2, bByte1 | bByte0, bByte3, 6148914691236517205L);
                long eTopBits = eSum >>> 48 & 0x5555L;
                long eTopPairs = (eTopBits >>> 1 | eTopBits) & 0x33333333L;
                long eTopNibbles = (eTopPairs >>> 2 | eTopPairs) & 0xf0f0f0fL;
                long eUpperBits = eSum >>> 32 & 0x5555L;
                long eUpperPairs = (eUpperBits >>> 1 | eUpperBits) & 0x33333333L;
                long eUpperNibbles = (eUpperPairs >>> 2 | eUpperPairs) & 0xf0f0f0fL;
                long eLowerBits = eSum >>> 16 & 0x5555L;
                long eLowerPairs = (eLowerBits >>> 1 | eLowerBits) & 0x33333333L;
                long eLowerNibbles = (eLowerPairs >>> 2 | eLowerPairs) & 0xf0f0f0fL;
                long eBottomBits = eSum & 0x5555L;
                long eBottomPairs = (eBottomBits >>> 1 | eBottomBits) & 0x33333333L;
                long eBottomNibbles = (eBottomPairs >>> 2 | eBottomPairs) & 0xf0f0f0fL;
                encoded[34] = (byte) ((((int) ((eBottomNibbles >>> 4 | eBottomNibbles) & 0xff00ffL | (((eLowerNibbles >>> 4 | eLowerNibbles) & 0xff00ffL) << 8)
                        + (((eUpperNibbles >>> 4 | eUpperNibbles) & 0xff00ffL) << 16 | ((eTopNibbles >>> 4 | eTopNibbles) & 0xff00ffL) << 24)) | 0x906d6faa)
                        & 0x425118) + 60293120 ^ 0x3da5170);
                encoded[35] = 34;
                encoded[36] = 30;
                encoded[37] = 103;
                // Index derived from licenseId; the same pattern fills several other positions of
                // both arrays.
                encoded[((0x5fa50dfa | notId) & 0x30187510) + (0x20387000 & licenseId | 0x83200800) ^ 0xb3387d36] = -105;
                encoded[39] = -109;
                long fSum = (aTop | aLow) + -7666633337379383723L;
                long fTopBits = fSum >>> 48 & 0xaaaaL;
                long fTopPairs = (fTopBits >>> 2 | fTopBits >>> 1) & 0x33333333L;
                long fTopNibbles = (fTopPairs | fTopPairs >>> 2) & 0xf0f0f0fL;
                long fUpperBits = fSum >>> 32 & 0xaaaaL;
                long fUpperPairs = (fUpperBits >>> 2 | fUpperBits >>> 1) & 0x33333333L;
                long fUpperNibbles = (fUpperPairs >>> 2 | fUpperPairs) & 0xf0f0f0fL;
                long fLowerBits = fSum >>> 16 & 0xaaaaL;
                long fLowerPairs = (fLowerBits >>> 2 | fLowerBits >>> 1) & 0x33333333L;
                long fLowerNibbles = (fLowerPairs >>> 2 | fLowerPairs) & 0xf0f0f0fL;
                long fBottomBits = fSum & 0xaaaaL;
                long fBottomPairs = (fBottomBits >>> 2 | fBottomBits >>> 1) & 0x33333333L;
                long fBottomNibbles = (fBottomPairs | fBottomPairs >>> 2) & 0xf0f0f0fL;
                encoded[((int) ((fBottomNibbles | fBottomNibbles >>> 4) & 0xff00ffL | (((fTopNibbles | fTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((fUpperNibbles >>> 4 | fUpperNibbles) & 0xff00ffL) << 16 | ((fLowerNibbles >>> 4 | fLowerNibbles) & 0xff00ffL) << 8)) & 0xa00d08f0)
                        + (0x20450864 & licenseId | 0x8400005) ^ 0xa84d08dd] = -1;
                encoded[41] = 60;
                encoded[((0xead557e2 | notId) & 0x208a6712) + (0x501a2010 & licenseId | 0x5a300840) ^ 0x7aba6f78] = 8;
                int doubleNotId = ~notId;
                int maskG = (0x8782e4ae & doubleNotId) + notId & 0xc2270800;
                long idLong = licenseId;
                long gSum = ((((idLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((idLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((idLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & idLong)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1153207450918191104L;
                long gTopBits = gSum >>> 48 & 0xaaaaL;
                long gTopPairs = (gTopBits >>> 2 | gTopBits >>> 1) & 0x33333333L;
                long gTopNibbles = (gTopPairs >>> 2 | gTopPairs) & 0xf0f0f0fL;
                long gUpperBits = gSum >>> 32 & 0xaaaaL;
                long gUpperPairs = (gUpperBits >>> 2 | gUpperBits >>> 1) & 0x33333333L;
                long gUpperNibbles = (gUpperPairs >>> 2 | gUpperPairs) & 0xf0f0f0fL;
                long gLowerBits = gSum >>> 16 & 0xaaaaL;
                long gLowerPairs = (gLowerBits >>> 2 | gLowerBits >>> 1) & 0x33333333L;
                long gLowerNibbles = (gLowerPairs >>> 2 | gLowerPairs) & 0xf0f0f0fL;
                long gBottomBits = gSum & 0xaaaaL;
                long gBottomPairs = (gBottomBits >>> 2 | gBottomBits >>> 1) & 0x33333333L;
                long gBottomNibbles = (gBottomPairs | gBottomPairs >>> 2) & 0xf0f0f0fL;
                int compactG = (int) (((gBottomNibbles | gBottomNibbles >>> 4) & 0xff00ffL) + ((((gLowerNibbles >>> 4 | gLowerNibbles) & 0xff00ffL) << 8)
                        + (((gUpperNibbles >>> 4 | gUpperNibbles) & 0xff00ffL) << 16 | ((gTopNibbles >>> 4 | gTopNibbles) & 0xff00ffL) << 24)));
                encoded[QuadBlend.apply(compactG, -compactG - 1 | 0xdeffbbff, 553665537, maskG) ^ 0xe3274c2b] = -32;
                encoded[44] = (byte) (((0xbf7e0bff | notId) & 0x8003085c) + (0x8010400 & licenseId | 0x8240622) ^ 0x77d8f19d);
                encoded[((0x464a3ba5 | notId) & 0x3292026) + (0x1210012 & licenseId | 0x40c00910) ^ 0x43e9291b] = -108;
                encoded[46] = 27;
                // Second array of the same length. It is passed as the key to xorInPlace, which
                // reads it at every index the first array uses.
                byte[] mask = new byte[47];
                mask[((0x4a3263a0 | notId) & 0xcb40a00) + (0x15840800 & licenseId | 0x11080100) ^ 0x1dbc0b00] = -18;
                mask[1] = -101;
                mask[2] = 86;
                mask[3] = 78;
                mask[4] = -29;
                mask[5] = -89;
                mask[6] = -124;
                mask[7] = 13;
                mask[8] = 112;
                mask[9] = -97;
                // slotMask feeds the index on the next line, so the position written depends on
                // licenseId.
                int slotMask = (0x82226416 & -110607987 - (0xf968418e | doubleNotId)) + (0x52022410 & licenseId | 0x50080240);
                mask[-768973220 + slotMask - (slotMask & 0xd22a665c) * 2] = 58;
                mask[11] = 84;
                mask[12] = -35;
                mask[13] = -118;
                mask[14] = (byte) (((0xf819fba0 | notId) & 0xa0102281) + (0x20409 & licenseId | 0xa030428) ^ 0xaa13269e);
                mask[15] = -124;
                mask[16] = -66;
                mask[17] = 17;
                // Same lane spreading as above, applied to NOT label OR a constant; the result
                // picks the index of the element being written.
                long hSource = notLabel | 0x40cf52a7;
                long hSum = ((((hSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((hSource >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((hSource >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & hSource)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6053138083044671744L;
                long hTopBits = hSum >>> 48 & 0xaaaaL;
                long hTopPairs = (hTopBits >>> 2 | hTopBits >>> 1) & 0x33333333L;
                long hTopNibbles = (hTopPairs >>> 2 | hTopPairs) & 0xf0f0f0fL;
                long hUpperBits = hSum >>> 32 & 0xaaaaL;
                long hUpperPairs = (hUpperBits >>> 2 | hUpperBits >>> 1) & 0x33333333L;
                long hUpperNibbles = (hUpperPairs >>> 2 | hUpperPairs) & 0xf0f0f0fL;
                long hLowerBits = hSum >>> 16 & 0xaaaaL;
                long hLowerPairs = (hLowerBits >>> 2 | hLowerBits >>> 1) & 0x33333333L;
                long hLowerNibbles = (hLowerPairs >>> 2 | hLowerPairs) & 0xf0f0f0fL;
                long hBottomBits = hSum & 0xaaaaL;
                long hBottomPairs = (hBottomBits >>> 2 | hBottomBits >>> 1) & 0x33333333L;
                long hBottomNibbles = (hBottomPairs >>> 2 | hBottomPairs) & 0xf0f0f0fL;
                mask[(int) (((hBottomNibbles >>> 4 | hBottomNibbles) & 0xff00ffL) + ((((hLowerNibbles >>> 4 | hLowerNibbles) & 0xff00ffL) << 8)
                        + ((((hUpperNibbles >>> 4 | hUpperNibbles) & 0xff00ffL) << 16) + (((hTopNibbles >>> 4 | hTopNibbles) & 0xff00ffL) << 24))))
                        + 10764289 ^ 0xe1f64a83] = (byte) (((notLabel | 0x3fc7688b) & 0x8c600521) + 33410 ^ 0x739f784f);
                mask[19] = -8;
                mask[20] = (byte) (((-1 - label | 0x6c37251d) & 0x80340100) + 553652384 ^ 0xa13411d1);
                int notIdAlt = licenseId - 1 - licenseId * 2;
                mask[21] = (byte) (0x9bbcd7c1
                        ^ (0x1a34d540 | label) - (0x1bbcf544 | notIdAlt) + ((0x13b87504 | notIdAlt) - label) + (0x8048048 & licenseId | 0x8188029c));
                mask[22] = -36;
                mask[23] = (byte) (((0x1d1c654d | notId) & 0x8000369) + (0x11002620 & licenseId | 0x11402480) ^ 0xe6bfd839);
                mask[24] = 120;
                mask[25] = -1;
                mask[26] = 29;
                mask[27] = -101;
                mask[28] = -94;
                mask[29] = 33;
                mask[30] = -19;
                mask[((0xb763c94b | notId) & 0x54184581) + (0x42380484 & licenseId | 0x2203014) ^ 0x5638758a] = -115;
                mask[32] = -74;
                mask[((notLabel | 0x21c8aeb5) & 0x88014681) + 570427410 ^ 0xaa014eb2] = -46;
                mask[34] = -77;
                mask[35] = (byte) (((notLabel | 0x54ae048e) & 0xc4144001) + ((0x81104281 | label) - (0x81104281 ^ label) | 0x1008280)
                        ^ 0x3aeb3d75);
                long kSource = notIdAlt | 0x8de89b52;
                long kSum = ((((kSource >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((kSource >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((kSource >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & kSource)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4855460814389328L;
                long kTopBits = kSum >>> 48 & 0xaaaaL;
                long kTopPairs = (kTopBits >>> 2 | kTopBits >>> 1) & 0x33333333L;
                long kTopNibbles = (kTopPairs >>> 2 | kTopPairs) & 0xf0f0f0fL;
                long kUpperBits = kSum >>> 32 & 0xaaaaL;
                long kUpperPairs = (kUpperBits >>> 2 | kUpperBits >>> 1) & 0x33333333L;
                long kUpperNibbles = (kUpperPairs >>> 2 | kUpperPairs) & 0xf0f0f0fL;
                long kLowerBits = kSum >>> 16 & 0xaaaaL;
                long kLowerPairs = (kLowerBits >>> 2 | kLowerBits >>> 1) & 0x33333333L;
                long kLowerNibbles = (kLowerPairs >>> 2 | kLowerPairs) & 0xf0f0f0fL;
                long kBottomBits = kSum & 0xaaaaL;
                long kBottomPairs = (kBottomBits >>> 1 | kBottomBits >>> 2) & 0x33333333L;
                long kBottomNibbles = (kBottomPairs | kBottomPairs >>> 2) & 0xf0f0f0fL;
                mask[36] = (byte) ((int) (((kBottomNibbles | kBottomNibbles >>> 4) & 0xff00ffL) + ((((kLowerNibbles >>> 4 | kLowerNibbles) & 0xff00ffL) << 8)
                        + ((((kUpperNibbles >>> 4 | kUpperNibbles) & 0xff00ffL) << 16) + (((kTopNibbles >>> 4 | kTopNibbles) & 0xff00ffL) << 24))))
                        + (0x802440c & licenseId | 0x8400181) ^ 0xdc2559f);
                mask[((notLabel | 0xf1767547) & 0xa6092970) + 1218445826 ^ 0xeea92b57] = 105;
                mask[38] = (byte) (0x9d386aa7 ^ ((notLabel | 0x3e6d3140) & 0x1d102ae1) + (label & 0x1180aa5 | 0x80284004));
                mask[39] = 66;
                mask[40] = -23;
                mask[41] = 97;
                mask[42] = -17;
                mask[43] = 54;
                mask[44] = -118;
                mask[45] = (byte) (((0x14cbf186 | notId) & 0x141bc030) + (licenseId & 0x81023b0 | 0x8042386) ^ 0xe3e01c4c);
                mask[46] = 126;
                // Both arrays have 47 bytes, so every key read stays in bounds: 11 whole words
                // cover indices 0 to 43 and three trailing bytes cover 44 to 46. encoded is
                // changed in place.
                xorInPlace(encoded, mask);
                Charset charset = StandardCharsets.UTF_8;
                // The merged bytes are decoded as UTF-8, interned and passed to Logger.log.
                Logger.log(new String(encoded, charset).intern());
                // This branch returns null rather than Unit or the suspension marker.
                return null;
            }
            // Resuming after a fetch: result holds the fetched value, or a failure that
            // throwOnFailure rethrows before anything is emitted.
            ResultKt.throwOnFailure(result);
            response = result;
        } else {
            // First entry: result here is the Unit from invoke, or a failure from the caller.
            ResultKt.throwOnFailure(result);
            DownloadContentsCallback defaultMode = DownloadContentsCallback.DEFAULT;
            OfflineDownloadDataSource dataSource = repository.dataSource;
            DownloadContentsCallback mode = this.mode;
            // The receiver is stored back in the field so it is still there if this call returns
            // the suspension marker.
            this.collector = collector;
            // Only the exact DEFAULT constant takes the call without quality; any other mode takes
            // the quality path.
            if (mode == defaultMode) {
                // label is set before the call so that a later resume enters the shared
                // label-1-and-2 path.
                this.label = 1;
                response = dataSource.fetchLicenseDownload(licenseId, this);
                if (response == suspended) {
                    return suspended;
                }
            } else {
                this.label = 2;
                // Passes the boxed quality as is, including null.
                response = dataSource.fetchLicenseDownloadForQuality(licenseId, quality, this);
                if (response == suspended) {
                    return suspended;
                }
            }
        }
        // Both fetch paths and the resume path produce the value cast here; a value of another
        // type would raise ClassCastException.
        ApiResult apiResult = (ApiResult) response;
        // The field is cleared before emitting so the finished state holds no reference to the
        // collector; the local variable still holds it.
        this.collector = null;
        // label 3 makes a resume after a suspended emit go to the branch that only checks for
        // failure and returns Unit.
        this.label = 3;
        if (collector.emit(apiResult, this) == suspended) {
            return suspended;
        }
        // Reached when emit completes without suspending, so the run finishes in the same call.
        return Unit.INSTANCE;
    }
}
