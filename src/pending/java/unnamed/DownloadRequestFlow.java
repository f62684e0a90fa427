/*
 * Wraps a source Flow so that collecting it yields the source's values mapped through
 * DownloadRequestCollector. collect builds that collector from the downstream collector and the
 * values held in fields: the RemoteFetcher, attempt, timeout, ThreeStringKey and EpisodeInfo. It
 * then waits on source.collect until that call finishes or suspends. The resume logic follows the
 * same label scheme as the collector's emit. An unexpected label is reported through
 * StateErrors.raise with text produced by transformBytes from two 47-byte arrays.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Flow of Result2 values whose collect delegates to source. It keeps only what is needed to build
 * a DownloadRequestCollector, so each call to collect collects source again with a fresh
 * collector.
 */
public final class DownloadRequestFlow implements Flow<Result2<? extends ProfileRecord>> {
    /**
     * Upstream flow whose values are mapped; it is collected once per call to collect.
     */
    public final Flow source;
    /**
     * Fetcher handed to the collector, which passes it to RemoteFetcher.resolveQuality.
     */
    public final RemoteFetcher repository;
    /**
     * Forwarded to the collector. The error path here also derives several message and key bytes
     * from it.
     */
    public final int attempt;
    /**
     * Kept as a nullable Integer and forwarded without unboxing, so null is accepted.
     */
    public final Integer timeoutMillis;
    public final ThreeStringKey params;
    public final EpisodeInfo options;

    /**
     * Unlike the collector's constructor, this one takes its parameters in field order. collect
     * must reorder them when it builds the collector, placing the timeout before the key.
     */
    public DownloadRequestFlow(Flow source, RemoteFetcher repository, int attempt, Integer timeoutMillis, ThreeStringKey params, EpisodeInfo options) {
        this.source = source;
        this.repository = repository;
        this.attempt = attempt;
        this.timeoutMillis = timeoutMillis;
        this.params = params;
        this.options = options;
    }

    // Decodes src in place with key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] src, byte[] key) {
        // Alias of src: results are written into the caller's array rather than returned.
        byte[] srcCopy = src;
        // Both stay null until the setup case runs. The key-sum case writes into keyWork, so the
        // caller's key array changes too.
        byte[] keyWork = null;
        byte[] work = null;

        // pad: leftover byte count, later prev - 1. idx: offset of the current 4-byte word. prev:
        // copy of pad used by the tail case.
        int pad = 0;
        int idx = 0;
        int prev = 0;
        // Starting state; the selector derived from it chooses the first case.
        int state = 1180709023;

        // Loops until the returning case. A case that breaks out leads to the assignment of
        // -1138188205 after the switch.
        while (true) {
            // Multiply identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y) with y = 0x1000000, so stateLow
            // is state << 24.
            int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int combined = MixHelper.mix(stateHigh, stateLow, 1, -1 - stateHigh | -1 - stateLow);
            // (a ^ b) + 2*(a & b) is a + b; decoded is combined + 0xf3f8baed modulo 2^32.
            int decoded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // The default state for the pass. Cases that continue without assigning state, and the
            // default branch, reuse 1621215041.
            state = 1621215041;
            // Subtracting 2*(decoded & M) from decoded equals (decoded ^ M) - M, so the selector
            // is an XOR of decoded with 0xcf769afa plus a fixed offset.
            switch (decoded - 814310662 - (decoded & 0xcf769afa) * 2) {
                case -2000520841: {
                    int length = work.length;
                    int padOffset = 0 - (0 - pad);
                    // The index is length - pad by the identity (a & ~b)*2 - (a ^ b) = a - b; with
                    // length 7 and pad 3 the byte read is keyWork[4].
                    double value = (byte) keyWork[(length & ~padOffset) * 2 - (length ^ padOffset)];
                    int flag;
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    } else {
                        flag = 1;
                    }
                    if (flag == 0) {
                        nextState = 1621215041;
                    }
                    if (flag != 0) {
                        state = nextState;
                    } else {
                        state = -1164716566;
                    }
                    // pad is copied to prev for the tail case.
                    prev = pad;
                    continue;
                }
                case -870579640: {
                    // idx is kept a multiple of 4, so idx | 0xfffffffc is -4 and pos3 is idx + 3.
                    int pos3 = idx - 1 - (idx | 0xfffffffc);
                    byte keyByte3 = (byte) keyWork[pos3];
                    // keyPart3 is keyByte3 * 0x1000000, the byte moved into the top 8 bits.
                    int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    // ~idx | 0xfffffffd is -1 for such idx, giving pos2 = idx + 2.
                    int pos2 = idx + 3 + (-1 - idx | 0xfffffffd);
                    int keyByte2 = keyWork[pos2] & 0xff;
                    // keyByte2 never exceeds 255, so ~keyByte2 keeps bit 16 and the product is
                    // keyByte2 << 16.
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    // Since keyPart2 and keyPart3 share no bits, ~(X - Y) works out to keyPart2 +
                    // keyPart3.
                    int keyHigh = ~((0xb46b5cf6 | ~keyPart2 | keyPart3) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                    // pos1 is supplied by OffsetHelper.offset; the store below places bits 8..15
                    // of the word there.
                    int pos1 = OffsetHelper.offset(0xf821c5cc & idx, idx, 1, 0xf821c5cd & idx);
                    int keyByte1 = keyWork[pos1] & 0xff;
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyByte0 = keyWork[idx] & 0xff;
                    // The OR of keyPart1, keyHigh and keyByte0, written as sums, forms the
                    // little-endian key word for this position.
                    int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                    byte dataByte3 = (byte) work[pos3];
                    // dataPart3 is the data byte at pos3 times 0x1000000.
                    int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    int dataByte2 = work[pos2] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    // Same reduction as keyHigh: dataPart2 + dataPart3.
                    int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                    int dataByte1 = work[pos1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataUpper = MixHelper.mix(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
                    // dataUpper + (low byte & ~dataUpper) equals dataUpper | low byte, so dataWord
                    // is the assembled data word.
                    int dataWord = dataUpper - 1 - (~(work[idx] & 0xff) | dataUpper);
                    double keyWordValue = keyWord;
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // offsetKey is shiftedKey + 0xe715d017 with wraparound.
                    int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // a + b - 2*(a & b) is a ^ b: the data word is XORed with the offset key word.
                    int mixedWord = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                    // Written back with the low byte first, so the 4 bytes keep their
                    // little-endian order.
                    work[idx] = (byte) mixedWord;
                    work[pos1] = (byte) (mixedWord >>> 8);
                    work[pos2] = (byte) (mixedWord >>> 16);
                    work[pos3] = (byte) (mixedWord >>> 24);
                    // Advances idx by 4 through (a ^ b) + 2*(a & b) = a + b.
                    idx = (idx ^ 4) + (idx & 4) * 2;
                    int length = work.length;
                    int aligned = BlockSizeUtils.alignToBlockSize(work.length);
                    long position = idx;
                    // limit is length minus BlockSizeUtils.alignToBlockSize(length), by a - b = (a
                    // & ~b)*2 - (a ^ b).
                    long limit = (length & ~aligned) * 2 - (length ^ aligned);
                    // 1910359311 is taken while idx is still below limit, and 1621215041 once it
                    // reaches it.
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    state = 1621215041;
                    continue;
                }
                case -97532338: {
                    // Non-negative length, so pad is 0..3; a 7-byte array leaves 3.
                    pad = work.length % 4;
                    long padValue = pad;
                    // belowOne is set only for pad 0 and then selects 986083301; a non-zero pad
                    // breaks out of the switch.
                    int belowOne = (padValue < 1L ? -1 : padValue == 1L ? 0 : 1) >>> 31 & 1;
                    if (belowOne != 0) {
                        state = 986083301;
                    }
                    if (belowOne != 0) {
                        continue;
                    }
                    break;
                }
                case 298177592: {
                    int length = work.length;
                    int negPrev = 0 - prev;
                    // target comes from PairHelper.combine over a clampValue of -prev within
                    // -4..length, bit 1 of the length and -3 * prev.
                    int target = PairHelper.combine(length & 2 | GeneralUtils.clampValue(negPrev, -4, length), negPrev * 3);
                    byte current = keyWork[target];
                    int workLength = work.length;
                    int count = 0 - negPrev;
                    int mask = count | workLength;
                    // The second key index is BitIndexer.computeIndex of prev, 2 and masks of prev
                    // with the length.
                    byte other = keyWork[BitIndexer.computeIndex(count, 2, mask, workLength ^ count ^ mask)];
                    // Stores the 8-bit sum of the two key bytes at target, since (a ^ b) + 2*(a &
                    // b) is a + b; 127 + 1 wraps to -128.
                    keyWork[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                    // Continues at 1565752577, the key-check case's nextState value.
                    state = 1565752577;
                    continue;
                }
                case 373627814:
                    // Sole exit from the loop.
                    return;
                case 975213712: {
                    int length = work.length;
                    int negPrev = 0 - prev;
                    int workLength = work.length;
                    int notNegPrev = ~negPrev;
                    // With n = -prev the index simplifies to length + n, that is, work[length -
                    // prev].
                    byte dataByte = work[(workLength | negPrev) - (0xd8e528c6 & notNegPrev & workLength) + ((negPrev | 0xd8e528c6) & workLength)];
                    int tailLength = work.length;
                    // The key index also simplifies to length - prev, matching the data byte.
                    byte keyByte = keyWork[(tailLength ^ notNegPrev) + (tailLength | negPrev) * 2 + 1];
                    // (a - b) + 2*(~a & b) is a ^ b, so the tail byte becomes keyByte ^ dataByte;
                    // for length 7 and prev 3, byte 4 is XORed with key byte 4.
                    work[(length | negPrev) * 2 - (length ^ negPrev)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // ~prev + 2*prev is prev - 1.
                    pad = ~prev + prev * 2;
                    long prevValue = prev;
                    // prev 0 or 1 selects 986083301; prev of 2 or more breaks to -1138188205.
                    int belowTwo = (prevValue < 2L ? -1 : prevValue == 2L ? 0 : 1) >>> 31 & 1;
                    if (belowTwo != 0) {
                        state = 986083301;
                    }
                    if (belowTwo != 0) {
                        continue;
                    }
                    break;
                }
                case 1548321255: {
                    int length = src.length;
                    // remainder is src.length % 4, and the test is length - remainder <= 0, true
                    // when src holds fewer than 4 bytes. A 2-byte src goes to 1621215041, and an
                    // 8-byte src to 1910359311.
                    int remainder = 0 - (0 - src.length % 4);
                    if ((length & ~remainder) - (~length & remainder) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    // Setup: bind the arrays and start at offset 0; work and keyWork are null
                    // until this case runs.
                    keyWork = key;
                    work = srcCopy;
                    idx = 0;
                    continue;
                }
                default:
                    // An unmatched selector repeats the loop with 1621215041.
                    continue;
            }
            // Only cases that break reach this assignment.
            state = -1138188205;
        }
    }

    /**
     * Collects source with a DownloadRequestCollector that forwards mapped values to
     * flowCollector. Label 0 starts the collection and sets label 1 first. Label 1 means
     * source.collect had suspended and has finished, so s8e.b is applied to the result and Unit.a
     * is returned. Other labels take the error path. Suspension inside source.collect propagates
     * as COROUTINE_SUSPENDED.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        // Continuation local to collect, holding the resumed value and the step label, with bit 31
        // marking a resume.
        @DebugMetadata(c = "com.sampleapp.data.download.domain.usecase.GetRequestDownloadUseCaseImpl$invoke$$inlined$map$1", f = "GetRequestDownloadUseCase.kt", l = 109, m = "collect", v = 2)
        final class CollectContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public CollectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Saving result and setting bit 31 marks the next collect call as a resume of this
                // object.
                this.result = result;
                label |= 0x80000000;
                // flowCollector is null on re-entry; the label 1 path does not use it.
                return DownloadRequestFlow.this.collect(null, this);
            }
        }
        CollectContinuation continuationImpl;
        resume: {
            // Reused only when bit 31 is set; otherwise the caller's continuation is wrapped in a
            // new CollectContinuation at label 0.
            if (continuation instanceof CollectContinuation) {
                continuationImpl = (CollectContinuation) continuation;
                int label = continuationImpl.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears bit 31 by overflow; 0x80000001 becomes
                    // 1.
                    continuationImpl.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            continuationImpl = new CollectContinuation(continuation);
        }
        Object result = continuationImpl.result;
        int label = continuationImpl.label;
        if (label != 0) {
            if (label != 1) {
                // Unexpected resume state: decode the error message and report it
                byte[] data = new byte[47];
                data[0] = 102;
                data[1] = -76;
                data[2] = 90;
                int attempt = this.attempt;
                int inverted = ~attempt;
                int mask3 = (0xb2a796c7 | inverted) & 0x60a29080;
                long attemptBits = attempt;
                // Each byte of attempt is spread into the even bits of a 16-bit lane by the
                // multiply-mask-multiply-shift sequence, and the lane is masked with 0x5555.
                long spread0 = ((0xffL & attemptBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long spread1 = (((attemptBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long spreadLow = spread1 | spread0;
                long spread2 = (((attemptBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long spread3 = (((attemptBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // Adding or ORing the disjoint lanes gives the same full spread of attempt, which
                // is reused below.
                long spreadAll = spread3 + (spread2 + spreadLow);
                // A constant is added to the spread word. The odd bits of each lane are then
                // gathered back by the 0xaaaa mask and the 0x33333333, 0x0f0f0f0f and 0x00ff00ff
                // folds.
                long mix3 = spreadAll + 1157706579215122432L;
                long top3 = mix3 >>> 48 & 0xaaaaL;
                long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                long upper3 = mix3 >>> 32 & 0xaaaaL;
                long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
                long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                long lower3 = mix3 >>> 16 & 0xaaaaL;
                long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
                long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                long bottom3 = mix3 & 0xaaaaL;
                long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
                long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
                // mask3 plus the gathered value ORed with 0x1d404900, XORed with 0x7de2d9d6; the
                // cast keeps the low byte.
                data[3] = (byte) (0x7de2d9d6 ^ mask3 + ((int) (((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL) + (((lowerNibbles3 >>> 4 | lowerNibbles3)
                        & 0xff00ffL) << 8
                        | (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16) + (((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24)))
                        | 0x1d404900));
                data[4] = 0;
                data[5] = 114;
                data[6] = -48;
                // Masked forms of attempt and ~attempt are summed and XORed with 0x4328b219; only
                // the low byte is stored.
                data[7] = (byte) (0x4328b219
                        ^ (0x3c820580 & attempt ^ 0xa8500400) + (attempt & 0x28000400) + ((0x286d5a7b | inverted) & 0x148749a0));
                data[8] = 126;
                // -1 - attempt is ~attempt, so mask9 is (~attempt | 0xd3260376) & 0x90102314.
                int mask9 = (-1 - attempt | 0xd3260376) & 0x90102314;
                long spreadLowSum = spread1 + spread0;
                long mix9 = (spread3 | spread2 + spreadLowSum) + 1154048508387393536L;
                long top9 = mix9 >>> 48 & 0xaaaaL;
                long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
                long upper9 = mix9 >>> 32 & 0xaaaaL;
                long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
                long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
                long lower9 = mix9 >>> 16 & 0xaaaaL;
                long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
                long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
                long bottom9 = mix9 & 0xaaaaL;
                long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
                long bottomNibbles9 = (bottomPairs9 >>> 2 | bottomPairs9) & 0xf0f0f0fL;
                int value9 = (int) ((bottomNibbles9 >>> 4 | bottomNibbles9) & 0xff00ffL | (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8
                        | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16 | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)));
                // (~v & M) + v is v | M, so the index is 0xd2512b3d ^ ((value9 | 0x42410820) +
                // mask9); a value outside 0..46 would throw ArrayIndexOutOfBoundsException.
                data[0xd2512b3d ^ (~value9 & 0x42410820) + value9 + mask9] = 44;
                data[10] = 78;
                data[11] = -59;
                data[12] = -45;
                data[13] = -6;
                data[14] = 127;
                data[15] = 126;
                data[16] = -110;
                data[17] = -14;
                // spread2 | spreadLowSum equals their sum because the lanes do not overlap, so
                // spreadMixed is again the full spread.
                long spreadMixed = spread3 + (spread2 | spreadLowSum);
                long mix18a = 6148914691236517205L + spreadMixed;
                long top18a = mix18a >>> 48 & 0x5555L;
                long topPairs18a = (top18a >>> 1 | top18a) & 0x33333333L;
                long topNibbles18a = (topPairs18a >>> 2 | topPairs18a) & 0xf0f0f0fL;
                long upper18a = mix18a >>> 32 & 0x5555L;
                long upperPairs18a = (upper18a >>> 1 | upper18a) & 0x33333333L;
                long upperNibbles18a = (upperPairs18a >>> 2 | upperPairs18a) & 0xf0f0f0fL;
                long lower18a = mix18a >>> 16 & 0x5555L;
                long lowerPairs18a = (lower18a >>> 1 | lower18a) & 0x33333333L;
                long lowerNibbles18a = (lowerPairs18a >>> 2 | lowerPairs18a) & 0xf0f0f0fL;
                long bottom18a = mix18a & 0x5555L;
                long bottomPairs18a = (bottom18a >>> 1 | bottom18a) & 0x33333333L;
                long bottomNibbles18a = (bottomPairs18a >>> 2 | bottomPairs18a) & 0xf0f0f0fL;
                // Gathered even bits, ORed with 0x44a73f29 and masked by 0xcc022a07.
                int part18 = ((int) ((bottomNibbles18a >>> 4 | bottomNibbles18a) & 0xff00ffL | (((lowerNibbles18a >>> 4 | lowerNibbles18a) & 0xff00ffL) << 8)
                        + ((((upperNibbles18a >>> 4 | upperNibbles18a) & 0xff00ffL) << 16) + (((topNibbles18a >>> 4 | topNibbles18a) & 0xff00ffL) << 24)))
                        | 0x44a73f29) & 0xcc022a07;
                long mix18b = spreadMixed + 4630003950865612820L;
                long top18b = mix18b >>> 48 & 0xaaaaL;
                long topPairs18b = (top18b >>> 2 | top18b >>> 1) & 0x33333333L;
                long topNibbles18b = (topPairs18b >>> 2 | topPairs18b) & 0xf0f0f0fL;
                long upper18b = mix18b >>> 32 & 0xaaaaL;
                long upperPairs18b = (upper18b >>> 2 | upper18b >>> 1) & 0x33333333L;
                long upperNibbles18b = (upperPairs18b >>> 2 | upperPairs18b) & 0xf0f0f0fL;
                long lower18b = mix18b >>> 16 & 0xaaaaL;
                long lowerPairs18b = (lower18b >>> 2 | lower18b >>> 1) & 0x33333333L;
                long lowerNibbles18b = (lowerPairs18b >>> 2 | lowerPairs18b) & 0xf0f0f0fL;
                long bottom18b = mix18b & 0xaaaaL;
                long bottomPairs18b = (bottom18b >>> 2 | bottom18b >>> 1) & 0x33333333L;
                long bottomNibbles18b = (bottomPairs18b >>> 2 | bottomPairs18b) & 0xf0f0f0fL;
                int value18 = part18 + ((int) ((bottomNibbles18b >>> 4 | bottomNibbles18b) & 0xff00ffL | (((lowerNibbles18b >>> 4 | lowerNibbles18b) & 0xff00ffL) << 8
                        | (((upperNibbles18b >>> 4 | upperNibbles18b) & 0xff00ffL) << 16) + (((topNibbles18b >>> 4 | topNibbles18b) & 0xff00ffL) << 24)))
                        | 0x1640148);
                // 848942306 is 0x3299d4e2 and v + M - 2*(M & v) is v ^ M, so data[18] is the low
                // byte of value18 ^ 0x3299d4e2.
                data[18] = (byte) (848942306 + value18 - (0x3299d4e2 & value18) * 2);
                data[19] = 117;
                data[20] = 74;
                data[21] = -97;
                data[22] = 124;
                data[23] = 79;
                int mask24 = ~(0x213002 & attempt | 0x121248);
                int negMask24 = -((0x25c6dacd | inverted) & 0x25e806);
                // TripleHelper.combine receives ~negMask24, mask24 and their sum plus one; its
                // result XOR 0x37fa56 is the index.
                data[TripleHelper.combine(~negMask24, mask24, mask24 + negMask24 + 1) ^ 0x37fa56] = -114;
                data[25] = -61;
                data[26] = 65;
                data[27] = 51;
                data[28] = -11;
                data[29] = 11;
                data[30] = (byte) (((0x1fefc137 | inverted) & 0x130a0018) + (0x8000050a & attempt | 0x80102503) ^ 0x931a251c);
                data[31] = -25;
                data[32] = 75;
                data[33] = -9;
                data[((0x33cd2976 | inverted) & 0x13002442) + (0x40008d00 & attempt | 0x48049900) ^ 0x5b04bd60] = 126;
                data[35] = 35;
                data[36] = (byte) ((-1569620458 + inverted - (0xa2717e16 & inverted) & 0xe2300d01) + (0x40008161 & attempt | 0x1400806c)
                        ^ 0xf6308d62);
                long invertedBits = inverted;
                // ~attempt is spread lane by lane the same way, for the entries that depend on the
                // complement.
                long invSpread0 = ((0xffL & invertedBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long invSpread1 = (((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long invSpread2 = (((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long invSpread3 = (((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long mix37 = (invSpread3 | (invSpread2 | invSpread1 + invSpread0)) + 6456584524521707098L;
                long top37 = mix37 >>> 48 & 0xaaaaL;
                long topPairs37 = (top37 >>> 2 | top37 >>> 1) & 0x33333333L;
                long topNibbles37 = (topPairs37 >>> 2 | topPairs37) & 0xf0f0f0fL;
                long upper37 = mix37 >>> 32 & 0xaaaaL;
                long upperPairs37 = (upper37 >>> 2 | upper37 >>> 1) & 0x33333333L;
                long upperNibbles37 = (upperPairs37 >>> 2 | upperPairs37) & 0xf0f0f0fL;
                long lower37 = mix37 >>> 16 & 0xaaaaL;
                long lowerPairs37 = (lower37 >>> 2 | lower37 >>> 1) & 0x33333333L;
                long lowerNibbles37 = (lowerPairs37 >>> 2 | lowerPairs37) & 0xf0f0f0fL;
                long bottom37 = mix37 & 0xaaaaL;
                long bottomPairs37 = (bottom37 >>> 2 | bottom37 >>> 1) & 0x33333333L;
                long bottomNibbles37 = (bottomPairs37 >>> 2 | bottomPairs37) & 0xf0f0f0fL;
                int mask37 = 0xcca80240 & attempt | 0x680000a0;
                int negMix37 = -((int) ((bottomNibbles37 >>> 4 | bottomNibbles37) & 0xff00ffL | (((lowerNibbles37 >>> 4 | lowerNibbles37) & 0xff00ffL) << 8
                        | (((upperNibbles37 >>> 4 | upperNibbles37) & 0xff00ffL) << 16) + (((topNibbles37 >>> 4 | topNibbles37) & 0xff00ffL) << 24)))
                        & 0x85a90341);
                // (~n & m)*2 - (n ^ m) is m - n, so the index is (mask37 + (gathered &
                // 0x85a90341)) ^ 0xeda903c4.
                data[(~negMix37 & mask37) * 2 - (negMix37 ^ mask37) ^ 0xeda903c4] = 12;
                // ~inverted is attempt again, so mask38 is 215505755 minus (attempt | 0xcd85b5c).
                int mask38 = 215505755 - (~inverted | 0xcd85b5c);
                data[38] = (byte) (0xf027588f ^ (attempt | 0xb0265810) - (mask38 | 0xb0265810) + (mask38 - attempt + (attempt & 0xb0265810))
                        + (attempt & 0xf0270084 | 0x40010084));
                data[39] = 25;
                data[40] = -8;
                data[41] = 16;
                data[42] = 89;
                data[43] = 89;
                data[44] = -45;
                data[45] = 89;
                data[46] = 80;
                // Same length as data, so every offset transformBytes reads from keyWork exists.
                byte[] key = new byte[47];
                // attempt as an unsigned 32-bit value, 0..4294967295, for the long arithmetic of
                // the first key index.
                long attemptUnsigned = 0xffffffffL & attemptBits;
                int mask0 = -2112356033 - (~(attempt & 0xc106000) | 0x82180140);
                int negMask0 = -((0x80be9f0d | inverted) & 0xc227809);
                key[(int) (attemptUnsigned - 2088193537L + (2088193537L - attemptUnsigned | attemptBits & 2L))] = (byte) (0x71c586a7
                        ^ (~negMask0 & mask0) - (negMask0 & ~mask0));
                key[1] = 4;
                key[2] = 33;
                key[3] = 83;
                key[4] = 9;
                key[5] = 54;
                int mask6 = (0x1af5f098 | inverted) & 0x232014;
                long masked6 = attempt & 0x860004;
                long mixKey6 = ((((masked6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((masked6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((masked6 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((masked6 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6513776698517181781L;
                long topKey6 = mixKey6 >>> 48 & 0xaaaaL;
                long topPairsKey6 = (topKey6 >>> 2 | topKey6 >>> 1) & 0x33333333L;
                long topNibblesKey6 = (topPairsKey6 >>> 2 | topPairsKey6) & 0xf0f0f0fL;
                long upperKey6 = mixKey6 >>> 32 & 0xaaaaL;
                long upperPairsKey6 = (upperKey6 >>> 2 | upperKey6 >>> 1) & 0x33333333L;
                long upperNibblesKey6 = (upperPairsKey6 >>> 2 | upperPairsKey6) & 0xf0f0f0fL;
                long lowerKey6 = mixKey6 >>> 16 & 0xaaaaL;
                long lowerPairsKey6 = (lowerKey6 >>> 2 | lowerKey6 >>> 1) & 0x33333333L;
                long lowerNibblesKey6 = (lowerPairsKey6 >>> 2 | lowerPairsKey6) & 0xf0f0f0fL;
                long bottomKey6 = mixKey6 & 0xaaaaL;
                long bottomPairsKey6 = (bottomKey6 >>> 2 | bottomKey6 >>> 1) & 0x33333333L;
                long bottomNibblesKey6 = (bottomPairsKey6 >>> 2 | bottomPairsKey6) & 0xf0f0f0fL;
                int value6 = mask6 + (int) ((bottomNibblesKey6 >>> 4 | bottomNibblesKey6) & 0xff00ffL | (((lowerNibblesKey6 >>> 4 | lowerNibblesKey6) & 0xff00ffL) << 8
                        | (((upperNibblesKey6 >>> 4 | upperNibblesKey6) & 0xff00ffL) << 16 | ((topNibblesKey6 >>> 4 | topNibblesKey6) & 0xff00ffL) << 24)));
                // (C | v) - (v & C) is v ^ C, so key[6] is the low byte of value6 ^ 0xcb58dfbd.
                key[6] = (byte) ((0xcb58dfbd | value6) - (value6 & 0xcb58dfbd));
                key[7] = -78;
                key[8] = 66;
                key[9] = -114;
                key[10] = 21;
                key[11] = -49;
                key[((0x2cb9c3a9 | inverted) & 0xac2841) + (attempt & 0x20046840 | 0x70004000) ^ 0x70ac684d] = -113;
                key[13] = -57;
                key[14] = 4;
                key[15] = 114;
                key[16] = -101;
                key[17] = -64;
                long mixKey18a = (invSpread3 | invSpread2 + (invSpread1 | invSpread0)) + 6243508172022786730L;
                long topKey18a = mixKey18a >>> 48 & 0xaaaaL;
                long topPairsKey18a = (topKey18a >>> 2 | topKey18a >>> 1) & 0x33333333L;
                long topNibblesKey18a = (topPairsKey18a | topPairsKey18a >>> 2) & 0xf0f0f0fL;
                long upperKey18a = mixKey18a >>> 32 & 0xaaaaL;
                long upperPairsKey18a = (upperKey18a >>> 2 | upperKey18a >>> 1) & 0x33333333L;
                long upperNibblesKey18a = (upperPairsKey18a | upperPairsKey18a >>> 2) & 0xf0f0f0fL;
                long lowerKey18a = mixKey18a >>> 16 & 0xaaaaL;
                long lowerPairsKey18a = (lowerKey18a >>> 2 | lowerKey18a >>> 1) & 0x33333333L;
                long lowerNibblesKey18a = (lowerPairsKey18a | lowerPairsKey18a >>> 2) & 0xf0f0f0fL;
                long bottomKey18a = mixKey18a & 0xaaaaL;
                long bottomPairsKey18a = (bottomKey18a >>> 2 | bottomKey18a >>> 1) & 0x33333333L;
                long bottomNibblesKey18a = (bottomPairsKey18a | bottomPairsKey18a >>> 2) & 0xf0f0f0fL;
                int partKey18 = (int) (((bottomNibblesKey18a | bottomNibblesKey18a >>> 4) & 0xff00ffL) + (((topNibblesKey18a | topNibblesKey18a >>> 4) & 0xff00ffL) << 24
                        | ((upperNibblesKey18a | upperNibblesKey18a >>> 4) & 0xff00ffL) << 16 | ((lowerNibblesKey18a | lowerNibblesKey18a >>> 4) & 0xff00ffL) << 8))
                        & 0xe018d41b;
                long mixKey18b = spreadAll + 6053964985862717440L;
                long topKey18b = mixKey18b >>> 48 & 0xaaaaL;
                long topPairsKey18b = (topKey18b >>> 2 | topKey18b >>> 1) & 0x33333333L;
                long topNibblesKey18b = (topPairsKey18b | topPairsKey18b >>> 2) & 0xf0f0f0fL;
                long upperKey18b = mixKey18b >>> 32 & 0xaaaaL;
                long upperPairsKey18b = (upperKey18b >>> 2 | upperKey18b >>> 1) & 0x33333333L;
                long upperNibblesKey18b = (upperPairsKey18b | upperPairsKey18b >>> 2) & 0xf0f0f0fL;
                long lowerKey18b = mixKey18b >>> 16 & 0xaaaaL;
                long lowerPairsKey18b = (lowerKey18b >>> 2 | lowerKey18b >>> 1) & 0x33333333L;
                long lowerNibblesKey18b = (lowerPairsKey18b | lowerPairsKey18b >>> 2) & 0xf0f0f0fL;
                long bottomKey18b = mixKey18b & 0xaaaaL;
                long bottomPairsKey18b = (bottomKey18b >>> 2 | bottomKey18b >>> 1) & 0x33333333L;
                long bottomNibblesKey18b = (bottomPairsKey18b | bottomPairsKey18b >>> 2) & 0xf0f0f0fL;
                // The index joins partKey18 with the gathered bits of spreadAll plus a constant,
                // ORed with 0x2c62100 and XORed with 0xe2def509.
                key[partKey18 + ((int) (((topNibblesKey18b | topNibblesKey18b >>> 4) & 0xff00ffL) << 24 | ((upperNibblesKey18b | upperNibblesKey18b >>> 4) & 0xff00ffL) << 16
                        | ((lowerNibblesKey18b | lowerNibblesKey18b >>> 4) & 0xff00ffL) << 8 | (bottomNibblesKey18b | bottomNibblesKey18b >>> 4) & 0xff00ffL) | 0x2c62100)
                        ^ 0xe2def509] = -78;
                // (A ^ i) + (A & i) is A | i, so maskKey19 is (0x8675c68a | inverted) & 0x81a88b.
                int maskKey19 = (0x8675c68a ^ inverted) + (0x8675c68a & inverted) & 0x81a88b;
                long mixKey19a = (spread3 | (spread2 | spreadLow)) + 1152997370980466689L;
                long topKey19a = mixKey19a >>> 48 & 0xaaaaL;
                long topPairsKey19a = (topKey19a >>> 2 | topKey19a >>> 1) & 0x33333333L;
                long topNibblesKey19a = (topPairsKey19a | topPairsKey19a >>> 2) & 0xf0f0f0fL;
                long upperKey19a = mixKey19a >>> 32 & 0xaaaaL;
                long upperPairsKey19a = (upperKey19a >>> 2 | upperKey19a >>> 1) & 0x33333333L;
                long upperNibblesKey19a = (upperPairsKey19a | upperPairsKey19a >>> 2) & 0xf0f0f0fL;
                long lowerKey19a = mixKey19a >>> 16 & 0xaaaaL;
                long lowerPairsKey19a = (lowerKey19a >>> 2 | lowerKey19a >>> 1) & 0x33333333L;
                long lowerNibblesKey19a = (lowerPairsKey19a | lowerPairsKey19a >>> 2) & 0xf0f0f0fL;
                long bottomKey19a = mixKey19a & 0xaaaaL;
                long bottomPairsKey19a = (bottomKey19a >>> 2 | bottomKey19a >>> 1) & 0x33333333L;
                long bottomNibblesKey19a = (bottomPairsKey19a | bottomPairsKey19a >>> 2) & 0xf0f0f0fL;
                // The int result is sign-extended to long, but each spread step masks one byte, so
                // only its low 32 bits reach the lanes.
                long valueKey19 = (int) (((bottomNibblesKey19a | bottomNibblesKey19a >>> 4) & 0xff00ffL) + (((lowerNibblesKey19a | lowerNibblesKey19a >>> 4) & 0xff00ffL) << 8
                        | (((upperNibblesKey19a | upperNibblesKey19a >>> 4) & 0xff00ffL) << 16) + (((topNibblesKey19a | topNibblesKey19a >>> 4) & 0xff00ffL) << 24)));
                long mixKey19b = ((((valueKey19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((valueKey19 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & valueKey19) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((valueKey19 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 7301859285604324693L;
                long topKey19b = mixKey19b >>> 48 & 0xaaaaL;
                long topPairsKey19b = (topKey19b >>> 2 | topKey19b >>> 1) & 0x33333333L;
                long topNibblesKey19b = (topPairsKey19b | topPairsKey19b >>> 2) & 0xf0f0f0fL;
                long upperKey19b = mixKey19b >>> 32 & 0xaaaaL;
                long upperPairsKey19b = (upperKey19b >>> 2 | upperKey19b >>> 1) & 0x33333333L;
                long upperNibblesKey19b = (upperPairsKey19b | upperPairsKey19b >>> 2) & 0xf0f0f0fL;
                long lowerKey19b = mixKey19b >>> 16 & 0xaaaaL;
                long lowerPairsKey19b = (lowerKey19b >>> 2 | lowerKey19b >>> 1) & 0x33333333L;
                long lowerNibblesKey19b = (lowerPairsKey19b | lowerPairsKey19b >>> 2) & 0xf0f0f0fL;
                long bottomKey19b = mixKey19b & 0xaaaaL;
                long bottomPairsKey19b = (bottomKey19b >>> 2 | bottomKey19b >>> 1) & 0x33333333L;
                long bottomNibblesKey19b = (bottomPairsKey19b | bottomPairsKey19b >>> 2) & 0xf0f0f0fL;
                key[19] = (byte) (maskKey19 + (int) (((bottomNibblesKey19b | bottomNibblesKey19b >>> 4) & 0xff00ffL) + ((((lowerNibblesKey19b | lowerNibblesKey19b >>> 4) & 0xff00ffL)
                        << 8) + ((((upperNibblesKey19b | upperNibblesKey19b >>> 4) & 0xff00ffL) << 16) + (((topNibblesKey19b | topNibblesKey19b >>> 4) & 0xff00ffL) << 24))))
                        ^ 0x40f1b8a7);
                key[((0x9426c1f0 | inverted) & 0x14089367) + (attempt & 0x85207 | 0x62034800) ^ 0x760bdb73] = 14;
                // (attempt | C) - (attempt ^ C) is attempt & C, so the middle term is (attempt &
                // 0x1020118) | 0x20014020.
                key[21] = (byte) (((0x48bcace6 | inverted) & 0x10e011c) + ((attempt | 0x1020118) - (attempt ^ 0x1020118) | 0x20014020)
                        ^ 0x210f4121);
                key[22] = 4;
                key[23] = -120;
                key[24] = -110;
                key[25] = -38;
                key[26] = 25;
                key[27] = 94;
                key[28] = -125;
                key[29] = -112;
                key[30] = 76;
                key[31] = -39;
                key[32] = 84;
                key[33] = -80;
                key[34] = 1;
                key[35] = (byte) (((0x6cbd2bf1 | inverted) & 0x483a3015) + (attempt & 0x140212e4 | 0xb40042e0) ^ 0xfc3a7285);
                key[36] = 80;
                key[37] = 92;
                key[38] = 98;
                key[39] = -113;
                key[40] = 115;
                key[41] = -81;
                key[((inverted | 0x40672a3c) & 0x4424e45) + ((attempt | 0x99ffbb3e) - -1711293634 | 0xe2000088) ^ 0xe6424ee7] = 22;
                key[43] = 70;
                key[44] = -70;
                key[45] = 55;
                key[46] = 53;
                // Rewrites data in place with key; key entries may change too.
                transformBytes(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // The result is read as UTF-8, interned and passed to StateErrors.raise; null
                // follows only if raise returns.
                StateErrors.raise(new String(data, charset).intern());
                return null;
            }
            // Label 1: source.collect had suspended and has now completed; s8e.b runs on the
            // delivered result.
            s8e.b(result);
        } else {
            s8e.b(result);
            // label 1 is set before collecting, so a suspension resumes on the label 1 branch
            // rather than starting a second collection.
            continuationImpl.label = 1;
            // The collector receives flowCollector as its downstream together with every field.
            // The timeout is passed before the key, as its constructor expects.
            Object collect = this.source.collect(new DownloadRequestCollector<>(flowCollector, this.repository, this.attempt, this.timeoutMillis, this.params, this.options), continuationImpl);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Propagates suspension; any other return means the source finished without
            // suspending.
            if (collect == suspended) {
                return suspended;
            }
        }
        // Collection has finished on either path, so Unit.a is the result.
        return Unit.a;
    }
}
