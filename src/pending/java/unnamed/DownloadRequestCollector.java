/*
 * Maps each upstream Result2 to a new Result2 and forwards it to a downstream flow collector, as
 * one step of a coroutine flow. A Success has its response's data passed to
 * RemoteFetcher.resolveQuality, together with the attempt, the timeout, the three strings of the
 * ThreeStringKey and the EpisodeInfo held in fields. A Failure is rewrapped with the same error
 * model, and any other result becomes Result2.Empty. emit is written as a suspend state machine
 * whose local continuation class records the resume label. An unexpected label runs transformBytes
 * over two 47-byte arrays and passes the resulting text to StateErrors.raise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Implements FlowCollector for one collection of the upstream flow. DownloadRequestFlow.collect
 * builds a fresh instance for each collection. All fields are final, so the progress of a
 * suspended emit lives only in the continuation passed to it.
 */
public final class DownloadRequestCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Downstream collector that receives every mapped Result2; emit suspends whenever this
     * collector's emit suspends.
     */
    public final kotlinx.coroutines.flow.FlowCollector $this_unsafeFlow;
    /**
     * Fetcher passed explicitly as the first argument of the static RemoteFetcher.resolveQuality
     * for successful results.
     */
    public final RemoteFetcher this$0;
    /**
     * Forwarded to resolveQuality, and also the one value the error path feeds into the bit
     * expressions that fill some entries and indices of its data and key arrays.
     */
    public final int attempt;
    /**
     * Handed unchanged to resolveQuality as its last argument.
     */
    public final EpisodeInfo options;
    /**
     * Supplies the first, second and third strings given to resolveQuality; they are read again on
     * every emit.
     */
    public final ThreeStringKey params;
    /**
     * Nullable timeout forwarded as a boxed Integer, so a null value reaches resolveQuality
     * unchanged.
     */
    public final Integer timeoutMillis;

    /**
     * Parameters arrive as collector, fetcher, attempt, timeout, key, episode info, which is not
     * the order of the field declarations. Callers must pass the Integer before the
     * ThreeStringKey.
     */
    public DownloadRequestCollector(kotlinx.coroutines.flow.FlowCollector flowCollector, RemoteFetcher remoteFetcher, int i6, Integer num, ThreeStringKey threeStringKey, EpisodeInfo episodeInfo) {
        this.$this_unsafeFlow = flowCollector;
        this.this$0 = remoteFetcher;
        this.attempt = i6;
        this.timeoutMillis = num;
        this.params = threeStringKey;
        this.options = episodeInfo;
    }

    // Decodes src in place with key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] src, byte[] key) {
        // Alias of src, so every write to work lands in the caller's array and the result needs no
        // return value.
        byte[] srcCopy = src;
        // keyWork and work stay null until the setup case assigns key and src to them. keyWork is
        // also written by the key-sum case, so the caller's key array changes as well.
        byte[] keyWork = null;
        byte[] work = null;

        // pad holds length % 4 and later prev - 1. idx is the byte offset of the current 4-byte
        // word. prev carries pad into the tail-byte case.
        int pad = 0;
        int idx = 0;
        int prev = 0;
        // Entry state. Each pass turns state into a switch selector, so this value picks the first
        // case to run.
        int state = 1180709023;

        // Runs until the returning case. Every other case either continues with a state it chose,
        // or breaks, after which state becomes -1138188205.
        while (true) {
            // By the identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y), stateLow is state * 0x1000000,
            // that is, the low byte of state moved to bits 24..31.
            int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // The unsigned shift keeps the top 24 bits of state in the low positions with zero
            // fill; MixHelper.mix then combines the two pieces.
            int stateHigh = state >>> 8;
            int combined = MixHelper.mix(stateHigh, stateLow, 1, -1 - stateHigh | -1 - stateLow);
            // (a ^ b) + 2*(a & b) equals a + b, so decoded is combined + 0xf3f8baed with 32-bit
            // wraparound.
            int decoded = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // state is reset before dispatch. Any case that continues without assigning state, and
            // the default branch, therefore run the next pass from 1621215041. nextState is the
            // alternate target used by the key-check case.
            state = 1621215041;
            // decoded - 2*(decoded & M) equals (decoded ^ M) - M, so the selector is decoded XOR
            // 0xcf769afa offset by fixed constants. Each case label matches one selector value.
            switch (decoded - 814310662 - (decoded & 0xcf769afa) * 2) {
                case -2000520841: {
                    int length = work.length;
                    // padOffset is pad after double negation, and (a & ~b)*2 - (a ^ b) is a - b,
                    // so the read is keyWork[work.length - pad]. For a 10-byte array with pad 2
                    // that is keyWork[8], so key must be at least that long.
                    int padOffset = 0 - (0 - pad);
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
                    // prev receives pad so that the tail case can index work.length - prev on a
                    // later pass.
                    prev = pad;
                    continue;
                }
                case -870579640: {
                    // For idx a multiple of 4, idx | 0xfffffffc is -4, so pos3 = idx - 1 + 4 = idx
                    // + 3, the top byte of the word.
                    int pos3 = idx - 1 - (idx | 0xfffffffc);
                    byte keyByte3 = (byte) keyWork[pos3];
                    // Same multiply identity as the state step: keyPart3 is keyByte3 * 0x1000000,
                    // which places the key byte in bits 24..31 while its sign-extended upper bits
                    // overflow away.
                    int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    // For idx a multiple of 4, ~idx | 0xfffffffd is -1, so pos2 = idx + 3 - 1 =
                    // idx + 2.
                    int pos2 = idx + 3 + (-1 - idx | 0xfffffffd);
                    int keyByte2 = keyWork[pos2] & 0xff;
                    // keyByte2 is at most 255, so ~keyByte2 always has bit 16 set and keyPart2 is
                    // keyByte2 << 16.
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    // Expands to keyPart2 + keyPart3 because the two parts occupy separate bytes.
                    // ~(X - Y) is Y + ~X, where ~X is keyPart2 & ~C and Y is (keyPart2 & C) +
                    // keyPart3.
                    int keyHigh = ~((0xb46b5cf6 | ~keyPart2 | keyPart3) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                    // pos1 comes from OffsetHelper.offset applied to idx and two masked forms of
                    // idx. The store below puts bits 8..15 of the mixed word there.
                    int pos1 = OffsetHelper.offset(0xf821c5cc & idx, idx, 1, 0xf821c5cd & idx);
                    int keyByte1 = keyWork[pos1] & 0xff;
                    // keyByte1 is at most 255, so bit 8 of ~keyByte1 is set and keyPart1 is
                    // keyByte1 << 8.
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyByte0 = keyWork[idx] & 0xff;
                    // keyPart1 + keyHigh - (keyPart1 & keyHigh) is keyPart1 | keyHigh. Adding
                    // keyByte0 under ~keyByte0 ORs the low byte in. keyWord is therefore the
                    // little-endian word of the bytes at idx, pos1, pos2 and pos3; bytes 01 02 03
                    // 04 give 0x04030201.
                    int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                    byte dataByte3 = (byte) work[pos3];
                    // Repeats the keyPart3 step on the data side: work[pos3] * 0x1000000.
                    int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    int dataByte2 = work[pos2] & 0xff;
                    int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                    // Same rearrangement as keyHigh with a different constant, giving dataPart2 +
                    // dataPart3.
                    int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                    int dataByte1 = work[pos1] & 0xff;
                    int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                    // dataUpper is MixHelper.mix of dataPart1 and dataHigh, called with the same
                    // argument shape as the state step.
                    int dataUpper = MixHelper.mix(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
                    // -1 - (~b | a) is b & ~a, so dataWord is dataUpper + (b & ~dataUpper), which
                    // equals dataUpper | b, with b the low data byte.
                    int dataWord = dataUpper - 1 - (~(work[idx] & 0xff) | dataUpper);
                    double keyWordValue = keyWord;
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // Same add identity as decoded: offsetKey is shiftedKey + 0xe715d017, wrapping
                    // on overflow.
                    int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // a + b - 2*(a & b) is a ^ b, so each data word is XORed with the offset key
                    // word. Running this step twice with the same key word restores the data word.
                    int mixedWord = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                    // Stores the mixed word back little-endian, low byte at idx, so the array is
                    // updated in place.
                    work[idx] = (byte) mixedWord;
                    work[pos1] = (byte) (mixedWord >>> 8);
                    work[pos2] = (byte) (mixedWord >>> 16);
                    work[pos3] = (byte) (mixedWord >>> 24);
                    // (idx ^ 4) + 2*(idx & 4) is idx + 4, which steps to the next word.
                    idx = (idx ^ 4) + (idx & 4) * 2;
                    int length = work.length;
                    // BlockSizeUtils.alignToBlockSize supplies the amount subtracted from the
                    // length to form the word loop's limit.
                    int aligned = BlockSizeUtils.alignToBlockSize(work.length);
                    long position = idx;
                    // (a & ~b)*2 - (a ^ b) is a - b, so limit is length - aligned.
                    long limit = (length & ~aligned) * 2 - (length ^ aligned);
                    // The three-way comparison gives -1 only when idx < limit, and -1 >>> 31 & 1
                    // is 1. State 1910359311 is taken while idx is below limit, and 1621215041
                    // once it reaches it.
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    state = 1621215041;
                    continue;
                }
                case -97532338: {
                    // Array lengths are non-negative, so pad is 0..3, the bytes left after whole
                    // 4-byte words; a 10-byte array gives 2.
                    pad = work.length % 4;
                    long padValue = pad;
                    // Only pad 0 makes belowOne 1, which selects state 986083301. Any remainder
                    // leaves the switch and the state becomes -1138188205.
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
                    // target is PairHelper.combine of bit 1 of the length ORed with
                    // GeneralUtils.clampValue of -prev between -4 and the length, and of -3 *
                    // prev.
                    int target = PairHelper.combine(length & 2 | GeneralUtils.clampValue(negPrev, -4, length), negPrev * 3);
                    byte current = keyWork[target];
                    int workLength = work.length;
                    int count = 0 - negPrev;
                    int mask = count | workLength;
                    // count is prev again after double negation. BitIndexer.computeIndex derives
                    // the second key position from count, 2 and masks of count and the length.
                    byte other = keyWork[BitIndexer.computeIndex(count, 2, mask, workLength ^ count ^ mask)];
                    // (a ^ b) + 2*(a & b) is a + b, so the key byte at target becomes the byte sum
                    // of both entries, truncated to 8 bits; 100 + 100 stores -56.
                    keyWork[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                    // Resumes at 1565752577, the same value the key-check case holds as nextState.
                    state = 1565752577;
                    continue;
                }
                case 373627814:
                    // The only exit of the loop; by then work holds its rewritten bytes.
                    return;
                case 975213712: {
                    int length = work.length;
                    int negPrev = 0 - prev;
                    int workLength = work.length;
                    int notNegPrev = ~negPrev;
                    // With n = -prev, (w | n) - (C & ~n & w) + ((n | C) & w) reduces to w + n, so
                    // the data byte read is work[length - prev].
                    byte dataByte = work[(workLength | negPrev) - (0xd8e528c6 & notNegPrev & workLength) + ((negPrev | 0xd8e528c6) & workLength)];
                    int tailLength = work.length;
                    // (t ^ ~n) + 2*(t | n) + 1 also reduces to t + n, so the key byte comes from
                    // keyWork[length - prev], the same position as the data byte.
                    byte keyByte = keyWork[(tailLength ^ notNegPrev) + (tailLength | negPrev) * 2 + 1];
                    // (a - b) + 2*(~a & b) is a ^ b, so work[length - prev] becomes keyByte ^
                    // dataByte. With prev 2 on a 10-byte array, byte 8 is XORed with key byte 8.
                    work[(length | negPrev) * 2 - (length ^ negPrev)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // ~prev + 2*prev is prev - 1; prev 2 gives pad 1.
                    pad = ~prev + prev * 2;
                    long prevValue = prev;
                    // belowTwo is 1 for prev below 2, which sends the loop to 986083301; a larger
                    // prev leaves the switch and the state becomes -1138188205.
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
                    // remainder is src.length % 4, and (a & ~r) - (~a & r) is a - r, so the test
                    // asks whether src holds no whole 4-byte word. A 3-byte src takes state
                    // 1621215041, and a 10-byte src takes 1910359311.
                    int remainder = 0 - (0 - src.length % 4);
                    if ((length & ~remainder) - (~length & remainder) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    // Binds the working arrays and restarts the word offset at 0. Until this runs,
                    // work and keyWork are null and the other cases that read them would throw
                    // NullPointerException.
                    keyWork = key;
                    work = srcCopy;
                    idx = 0;
                    continue;
                }
                default:
                    // An unmatched selector loops again with the reset state 1621215041.
                    continue;
            }
            // Reached only by cases that break out of the switch.
            state = -1138188205;
        }
    }

    /**
     * Maps one upstream value and emits it downstream, resuming through EmitContinuation. Label 0
     * is the first call: the value is mapped and label is set to 1 before the downstream emit.
     * Label 1 means that emit had suspended and has now finished, so only s8e.b is applied to the
     * result before Unit.a is returned. Any other label raises an error. A suspended downstream
     * emit makes this method return COROUTINE_SUSPENDED.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Continuation local to emit. result keeps the value delivered on resume, and label
        // records the step, with bit 31 marking a call that comes from invokeSuspend.
        @DebugMetadata(c = "com.sampleapp.data.download.domain.usecase.GetRequestDownloadUseCaseImpl$invoke$$inlined$map$1$2", f = "GetRequestDownloadUseCase.kt", l = 50, m = "emit", v = 2)
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Storing result and setting bit 31 lets emit recognise this object as a resume
                // rather than as a new caller's continuation.
                this.result = result;
                label |= 0x80000000;
                // Re-enters emit with obj null; the label 1 path never reads obj.
                return DownloadRequestCollector.this.emit(null, this);
            }
        }
        EmitContinuation continuationImpl;
        resume: {
            // A continuation is reused only if it is an EmitContinuation with bit 31 set.
            // Otherwise a new one wraps the caller's continuation, so a call with another emit's
            // continuation still starts at label 0.
            if (EmitContinuation.class.isInstance(continuation)) {
                continuationImpl = (EmitContinuation) continuation;
                int i7 = continuationImpl.label;
                if ((i7 & 0x80000000) != 0) {
                    // (a | b)*2 - (a ^ b) is a + b, and adding 0x80000000 to a label with bit 31
                    // set overflows that bit away; 0x80000001 becomes 1.
                    continuationImpl.label = (i7 | 0x80000000) * 2 - (i7 ^ 0x80000000);
                    break resume;
                }
            }
            continuationImpl = new EmitContinuation(continuation);
        }
        // result and label are read after the flag is cleared, so label is the plain step number.
        Object result = continuationImpl.result;
        int label = continuationImpl.label;
        if (label != 0) {
            if (label != 1) {
                // Unexpected resume state: decode the error message and report it
                byte[] data = new byte[47];
                data[0] = -112;
                int attempt = this.attempt;
                int negated = -1 - attempt;
                // The index is built from attempt with masks and XOR instead of a literal. If it
                // fell outside 0..46, Java would throw ArrayIndexOutOfBoundsException before any
                // message is raised.
                data[((0x34d01152 ^ negated) + (0x34d01152 & negated) & 0xa7cca211) + (0xc30ea201 & attempt | 0x48020884) ^ 0xefceaa94] = 25;
                data[2] = -69;
                int inverted = ~attempt;
                long masked3 = ((0x7a86c1f7 | inverted) & 0xc182558) + (0x4782408 & attempt | 0x604020);
                // Each byte of masked3 is spread into the even bits of its own 16-bit lane:
                // multiply by 0x0101010101010101, keep one bit per byte, multiply by
                // 0x0102040810204081, shift right 49 and mask 0x5555. The lanes sit at 0, 16, 32
                // and 48, and the constant is added to the whole 64-bit word.
                long mix3 = ((((masked3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | (((0xffL & masked3) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((masked3 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((masked3 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 22541363095606597L;
                // Each lane masked with 0x5555 is folded through 0x33333333, 0x0f0f0f0f and
                // 0x00ff00ff, which packs its eight even bits into one byte.
                long top3 = mix3 >>> 48 & 0x5555L;
                long topPairs3 = (top3 | top3 >>> 1) & 0x33333333L;
                long topNibbles3 = (topPairs3 | topPairs3 >>> 2) & 0xf0f0f0fL;
                long upper3 = mix3 >>> 32 & 0x5555L;
                long upperPairs3 = (upper3 | upper3 >>> 1) & 0x33333333L;
                long upperNibbles3 = (upperPairs3 | upperPairs3 >>> 2) & 0xf0f0f0fL;
                long lower3 = mix3 >>> 16 & 0x5555L;
                long lowerPairs3 = (lower3 | lower3 >>> 1) & 0x33333333L;
                long lowerNibbles3 = (lowerPairs3 | lowerPairs3 >>> 2) & 0xf0f0f0fL;
                long bottom3 = mix3 & 0x5555L;
                long bottomPairs3 = (bottom3 | bottom3 >>> 1) & 0x33333333L;
                long bottomNibbles3 = (bottomPairs3 | bottomPairs3 >>> 2) & 0xf0f0f0fL;
                // The four gathered bytes are joined at shifts 0, 8, 16 and 24 into the int used
                // as this index.
                data[(int) ((bottomNibbles3 | bottomNibbles3 >>> 4) & 0xff00ffL | (((topNibbles3 | topNibbles3 >>> 4) & 0xff00ffL) << 24
                        | ((upperNibbles3 | upperNibbles3 >>> 4) & 0xff00ffL) << 16 | ((lowerNibbles3 | lowerNibbles3 >>> 4) & 0xff00ffL) << 8))] = 50;
                data[4] = 61;
                int mask5 = (0x578762db | inverted) & 0x1588e08a;
                long masked5 = 0x88d40 & attempt;
                long mix5 = ((((masked5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & masked5) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((masked5 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((masked5 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 6437167074822743381L;
                // Here the 0xaaaa mask keeps the odd bits. Shifting right by 2 and by 1 before the
                // first fold moves bits 1, 3, 5 and 7 to positions 0, 1, 4 and 5, so the same
                // folds pack them.
                long top5 = mix5 >>> 48 & 0xaaaaL;
                long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
                long topNibbles5 = (topPairs5 | topPairs5 >>> 2) & 0xf0f0f0fL;
                long upper5 = mix5 >>> 32 & 0xaaaaL;
                long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
                long upperNibbles5 = (upperPairs5 | upperPairs5 >>> 2) & 0xf0f0f0fL;
                long lower5 = mix5 >>> 16 & 0xaaaaL;
                long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
                long lowerNibbles5 = (lowerPairs5 | lowerPairs5 >>> 2) & 0xf0f0f0fL;
                long bottom5 = mix5 & 0xaaaaL;
                long bottomPairs5 = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
                long bottomNibbles5 = (bottomPairs5 | bottomPairs5 >>> 2) & 0xf0f0f0fL;
                // mask5 is added to the gathered value and the sum is XORed with 0x35eafdcf to
                // form the index.
                data[mask5 + (int) (((bottomNibbles5 | bottomNibbles5 >>> 4) & 0xff00ffL) + (((lowerNibbles5 | lowerNibbles5 >>> 4) & 0xff00ffL) << 8
                        | (((upperNibbles5 | upperNibbles5 >>> 4) & 0xff00ffL) << 16) + (((topNibbles5 | topNibbles5 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x35eafdcf] = 78;
                int mask6 = (0xf325ef36 | attempt) + 215617738 | 0xc08241;
                int negMask6 = -((0x81e0e166 | inverted) & 0xd1a70ac);
                int combined6 = negMask6 | mask6;
                // combined6 is negMask6 | mask6, and negMask6 ^ mask6 ^ combined6 is their AND.
                // The parenthesised sum is therefore mask6 - negMask6 before the XOR with
                // 0xddaf298.
                data[6] = (byte) (0xddaf298 ^ combined6 - negMask6 * 2 + (negMask6 ^ mask6 ^ combined6));
                data[7] = -18;
                data[8] = 90;
                // masked9 is ~attempt ORed with a constant and goes through the same lane scheme.
                // Its gathered odd bits, plus a masked form of attempt, are XORed into the index.
                long masked9 = 0x9425403c | inverted;
                long mix9 = ((((masked9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((masked9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((masked9 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & masked9)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 73465055089530196L;
                long top9 = mix9 >>> 48 & 0xaaaaL;
                long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                long topNibbles9 = (topPairs9 | topPairs9 >>> 2) & 0xf0f0f0fL;
                long upper9 = mix9 >>> 32 & 0xaaaaL;
                long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
                long upperNibbles9 = (upperPairs9 | upperPairs9 >>> 2) & 0xf0f0f0fL;
                long lower9 = mix9 >>> 16 & 0xaaaaL;
                long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
                long lowerNibbles9 = (lowerPairs9 | lowerPairs9 >>> 2) & 0xf0f0f0fL;
                long bottom9 = mix9 & 0xaaaaL;
                long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
                long bottomNibbles9 = (bottomPairs9 | bottomPairs9 >>> 2) & 0xf0f0f0fL;
                data[(int) (((bottomNibbles9 | bottomNibbles9 >>> 4) & 0xff00ffL) + (((lowerNibbles9 | lowerNibbles9 >>> 4) & 0xff00ffL) << 8
                        | (((upperNibbles9 | upperNibbles9 >>> 4) & 0xff00ffL) << 16) + (((topNibbles9 | topNibbles9 >>> 4) & 0xff00ffL) << 24)))
                        + (0x3121243 & attempt | 0x993001) ^ 0x139f7276] = 24;
                data[10] = 88;
                data[11] = 3;
                data[12] = -15;
                data[13] = -83;
                data[14] = -86;
                data[15] = 75;
                data[16] = 61;
                data[17] = -35;
                data[18] = -71;
                data[19] = 5;
                data[20] = -75;
                data[21] = 16;
                data[22] = -52;
                data[23] = -73;
                data[24] = -8;
                data[25] = -43;
                data[26] = 27;
                data[27] = -30;
                data[28] = -22;
                data[((0xeefe2cb2 | inverted) & 0xe280220) + (0x20610 & attempt | 0x825410) ^ 0xeaa562d] = 6;
                data[30] = -21;
                data[31] = 107;
                data[32] = 22;
                data[33] = 35;
                data[34] = 1;
                data[35] = 24;
                data[36] = 21;
                data[37] = 51;
                // attempt is spread lane by lane once here. spread0..spread3 occupy disjoint bit
                // ranges, so combining them with | or + gives the same 64-bit value, and they are
                // reused for several later entries.
                long attemptBits = attempt;
                long spread0 = ((0xffL & attemptBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long spread1 = (((attemptBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long spread2 = (((attemptBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long spread3 = (((attemptBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long mix38a = ((spread1 | spread0) + spread2 | spread3) + 6148914691236517205L;
                long top38a = mix38a >>> 48 & 0x5555L;
                long topPairs38a = (top38a >>> 1 | top38a) & 0x33333333L;
                long topNibbles38a = (topPairs38a >>> 2 | topPairs38a) & 0xf0f0f0fL;
                long upper38a = mix38a >>> 32 & 0x5555L;
                long upperPairs38a = (upper38a >>> 1 | upper38a) & 0x33333333L;
                long upperNibbles38a = (upperPairs38a >>> 2 | upperPairs38a) & 0xf0f0f0fL;
                long lower38a = mix38a >>> 16 & 0x5555L;
                long lowerPairs38a = (lower38a >>> 1 | lower38a) & 0x33333333L;
                long lowerNibbles38a = (lowerPairs38a >>> 2 | lowerPairs38a) & 0xf0f0f0fL;
                long bottom38a = mix38a & 0x5555L;
                long bottomPairs38a = (bottom38a >>> 1 | bottom38a) & 0x33333333L;
                long bottomNibbles38a = (bottomPairs38a >>> 2 | bottomPairs38a) & 0xf0f0f0fL;
                int value38 = (int) ((bottomNibbles38a >>> 4 | bottomNibbles38a) & 0xff00ffL | (((lowerNibbles38a >>> 4 | lowerNibbles38a) & 0xff00ffL) << 8
                        | (((upperNibbles38a >>> 4 | upperNibbles38a) & 0xff00ffL) << 16 | ((topNibbles38a >>> 4 | topNibbles38a) & 0xff00ffL) << 24)));
                // (c ^ v) + (v & c) is v | c, so part38 is 0x63051a81 & (value38 | 0x61ccbd4a).
                int part38 = 0x63051a81 & (0x61ccbd4a ^ value38) + (value38 & 0x61ccbd4a);
                long spreadLow = spread1 + spread0;
                long spreadMid = spread2 + spreadLow;
                long mix38b = (spread3 | spreadMid) + 1127003714764801L;
                long top38b = mix38b >>> 48 & 0xaaaaL;
                long topPairs38b = (top38b >>> 2 | top38b >>> 1) & 0x33333333L;
                long topNibbles38b = (topPairs38b >>> 2 | topPairs38b) & 0xf0f0f0fL;
                long upper38b = mix38b >>> 32 & 0xaaaaL;
                long upperPairs38b = (upper38b >>> 2 | upper38b >>> 1) & 0x33333333L;
                long upperNibbles38b = (upperPairs38b >>> 2 | upperPairs38b) & 0xf0f0f0fL;
                long lower38b = mix38b >>> 16 & 0xaaaaL;
                long lowerPairs38b = (lower38b >>> 2 | lower38b >>> 1) & 0x33333333L;
                long lowerNibbles38b = (lowerPairs38b >>> 2 | lowerPairs38b) & 0xf0f0f0fL;
                long bottom38b = mix38b & 0xaaaaL;
                long bottomPairs38b = (bottom38b >>> 2 | bottom38b >>> 1) & 0x33333333L;
                long bottomNibbles38b = (bottomPairs38b >>> 2 | bottomPairs38b) & 0xf0f0f0fL;
                data[0x633d3ee7 ^ part38 + ((int) (((bottomNibbles38b >>> 4 | bottomNibbles38b) & 0xff00ffL) + (((lowerNibbles38b >>> 4 | lowerNibbles38b) & 0xff00ffL) << 8
                        | (((upperNibbles38b >>> 4 | upperNibbles38b) & 0xff00ffL) << 16) + (((topNibbles38b >>> 4 | topNibbles38b) & 0xff00ffL) << 24))) | 0x382440)] = 113;
                data[39] = -118;
                data[40] = 21;
                data[41] = -82;
                data[42] = -91;
                data[43] = -54;
                data[44] = -34;
                data[45] = -7;
                data[46] = -45;
                // transformBytes reads keyWork at the same offsets it reads data, so giving key
                // the same length keeps those reads inside the array.
                byte[] key = new byte[47];
                int maskKey0 = (0xb33ed0e | inverted) & 0x8a304f00;
                // spreadLow | spread2, plus spread3, is the full spread of attempt, because the
                // lanes do not overlap.
                long spreadAll = (spreadLow | spread2) + spread3;
                long mixKey0 = 5764607591753977857L + spreadAll;
                long topKey0 = mixKey0 >>> 48 & 0xaaaaL;
                long topPairsKey0 = (topKey0 >>> 2 | topKey0 >>> 1) & 0x33333333L;
                long topNibblesKey0 = (topPairsKey0 >>> 2 | topPairsKey0) & 0xf0f0f0fL;
                long upperKey0 = mixKey0 >>> 32 & 0xaaaaL;
                long upperPairsKey0 = (upperKey0 >>> 2 | upperKey0 >>> 1) & 0x33333333L;
                long upperNibblesKey0 = (upperPairsKey0 >>> 2 | upperPairsKey0) & 0xf0f0f0fL;
                long lowerKey0 = mixKey0 >>> 16 & 0xaaaaL;
                long lowerPairsKey0 = (lowerKey0 >>> 2 | lowerKey0 >>> 1) & 0x33333333L;
                long lowerNibblesKey0 = (lowerPairsKey0 >>> 2 | lowerPairsKey0) & 0xf0f0f0fL;
                long bottomKey0 = mixKey0 & 0xaaaaL;
                long bottomPairsKey0 = (bottomKey0 >>> 2 | bottomKey0 >>> 1) & 0x33333333L;
                long bottomNibblesKey0 = (bottomPairsKey0 >>> 2 | bottomPairsKey0) & 0xf0f0f0fL;
                // The index again comes from gathered odd bits, a mask of ~attempt and fixed OR
                // and XOR constants.
                key[maskKey0 + ((int) (((bottomNibblesKey0 >>> 4 | bottomNibblesKey0) & 0xff00ffL) + ((((lowerNibblesKey0 >>> 4 | lowerNibblesKey0) & 0xff00ffL) << 8)
                        + ((((upperNibblesKey0 >>> 4 | upperNibblesKey0) & 0xff00ffL) << 16) + (((topNibblesKey0 >>> 4 | topNibblesKey0) & 0xff00ffL) << 24))))
                        | 0x400d00e9) ^ 0xca3d4fe9] = -36;
                key[1] = -88;
                key[2] = -63;
                key[3] = 119;
                key[4] = 6;
                key[5] = 106;
                key[6] = 4;
                key[7] = -25;
                key[8] = 102;
                // maskKey9 folds attempt and ~attempt through subtraction and AND masks. The
                // stored byte is its sum with the gathered odd bits, XORed with 0x5b213291 and
                // truncated.
                int maskKey9 = ~((0x77342496 | attempt | inverted) - (0x88cbdb69 & attempt | inverted)) & 0x241e090b;
                long maskedKey9 = 0xa4144402 & attempt;
                long mixKey9 = ((((maskedKey9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((maskedKey9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((maskedKey9 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & maskedKey9)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + -7686055401772198571L;
                long topKey9 = mixKey9 >>> 48 & 0xaaaaL;
                long topPairsKey9 = (topKey9 >>> 2 | topKey9 >>> 1) & 0x33333333L;
                long topNibblesKey9 = (topPairsKey9 >>> 2 | topPairsKey9) & 0xf0f0f0fL;
                long upperKey9 = mixKey9 >>> 32 & 0xaaaaL;
                long upperPairsKey9 = (upperKey9 >>> 2 | upperKey9 >>> 1) & 0x33333333L;
                long upperNibblesKey9 = (upperPairsKey9 >>> 2 | upperPairsKey9) & 0xf0f0f0fL;
                long lowerKey9 = mixKey9 >>> 16 & 0xaaaaL;
                long lowerPairsKey9 = (lowerKey9 >>> 2 | lowerKey9 >>> 1) & 0x33333333L;
                long lowerNibblesKey9 = (lowerPairsKey9 >>> 2 | lowerPairsKey9) & 0xf0f0f0fL;
                long bottomKey9 = mixKey9 & 0xaaaaL;
                long bottomPairsKey9 = (bottomKey9 >>> 2 | bottomKey9 >>> 1) & 0x33333333L;
                long bottomNibblesKey9 = (bottomPairsKey9 >>> 2 | bottomPairsKey9) & 0xf0f0f0fL;
                key[9] = (byte) (maskKey9 + (int) ((bottomNibblesKey9 >>> 4 | bottomNibblesKey9) & 0xff00ffL | (((lowerNibblesKey9 >>> 4 | lowerNibblesKey9) & 0xff00ffL) << 8)
                        + ((((upperNibblesKey9 >>> 4 | upperNibblesKey9) & 0xff00ffL) << 16) + (((topNibblesKey9 >>> 4 | topNibblesKey9) & 0xff00ffL) << 24)))
                        ^ 0x5b213291);
                key[10] = 39;
                key[11] = -119;
                key[12] = 109;
                key[13] = -16;
                key[14] = -71;
                key[15] = -123;
                key[16] = 6;
                // Subtracting -808124931 adds 808124931. The low byte of the whole sum XORed with
                // 0xc7d0b9ad is stored.
                key[17] = (byte) ((0xfff4fdff | inverted) - -808124931 + (0x80b4200 & attempt | 0x8044440) ^ 0xc7d0b9ad);
                key[18] = -58;
                key[19] = 124;
                key[20] = -61;
                key[21] = -110;
                key[22] = -109;
                key[23] = -80;
                key[24] = -56;
                key[25] = -20;
                key[26] = 95;
                key[27] = -83;
                long mixKey28a = spreadAll + 6148914691236517205L;
                long topKey28a = mixKey28a >>> 48 & 0x5555L;
                long topPairsKey28a = (topKey28a | topKey28a >>> 1) & 0x33333333L;
                long topNibblesKey28a = (topPairsKey28a | topPairsKey28a >>> 2) & 0xf0f0f0fL;
                long upperKey28a = mixKey28a >>> 32 & 0x5555L;
                long upperPairsKey28a = (upperKey28a >>> 1 | upperKey28a) & 0x33333333L;
                long upperNibblesKey28a = (upperPairsKey28a >>> 2 | upperPairsKey28a) & 0xf0f0f0fL;
                long lowerKey28a = mixKey28a >>> 16 & 0x5555L;
                long lowerPairsKey28a = (lowerKey28a >>> 1 | lowerKey28a) & 0x33333333L;
                long lowerNibblesKey28a = (lowerPairsKey28a >>> 2 | lowerPairsKey28a) & 0xf0f0f0fL;
                long bottomKey28a = mixKey28a & 0x5555L;
                long bottomPairsKey28a = (bottomKey28a | bottomKey28a >>> 1) & 0x33333333L;
                long bottomNibblesKey28a = (bottomPairsKey28a | bottomPairsKey28a >>> 2) & 0xf0f0f0fL;
                // Gathered even bits of spreadAll plus 0x5555555555555555, ORed with 0xecf09793.
                // The cast makes this a sign-extended int before it is spread again.
                long valueKey28 = (int) (((bottomNibblesKey28a | bottomNibblesKey28a >>> 4) & 0xff00ffL) + (((lowerNibblesKey28a >>> 4 | lowerNibblesKey28a) & 0xff00ffL) << 8
                        | (((upperNibblesKey28a >>> 4 | upperNibblesKey28a) & 0xff00ffL) << 16) + (((topNibblesKey28a | topNibblesKey28a >>> 4) & 0xff00ffL) << 24)))
                        | 0xecf09793;
                long mixKey28b = ((((valueKey28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((valueKey28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((valueKey28 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & valueKey28)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4684029777546395664L;
                long topKey28b = mixKey28b >>> 48 & 0xaaaaL;
                long topPairsKey28b = (topKey28b >>> 2 | topKey28b >>> 1) & 0x33333333L;
                long topNibblesKey28b = (topPairsKey28b | topPairsKey28b >>> 2) & 0xf0f0f0fL;
                long upperKey28b = mixKey28b >>> 32 & 0xaaaaL;
                long upperPairsKey28b = (upperKey28b >>> 2 | upperKey28b >>> 1) & 0x33333333L;
                long upperNibblesKey28b = (upperPairsKey28b >>> 2 | upperPairsKey28b) & 0xf0f0f0fL;
                long lowerKey28b = mixKey28b >>> 16 & 0xaaaaL;
                long lowerPairsKey28b = (lowerKey28b >>> 2 | lowerKey28b >>> 1) & 0x33333333L;
                long lowerNibblesKey28b = (lowerPairsKey28b >>> 2 | lowerPairsKey28b) & 0xf0f0f0fL;
                long bottomKey28b = mixKey28b & 0xaaaaL;
                long bottomPairsKey28b = (bottomKey28b >>> 2 | bottomKey28b >>> 1) & 0x33333333L;
                long bottomNibblesKey28b = (bottomPairsKey28b | bottomPairsKey28b >>> 2) & 0xf0f0f0fL;
                int maskKey28 = 0x110a0804 & attempt | 0x8100840;
                int negMixKey28 = -(int) ((bottomNibblesKey28b | bottomNibblesKey28b >>> 4) & 0xff00ffL | (((lowerNibblesKey28b >>> 4 | lowerNibblesKey28b) & 0xff00ffL) << 8)
                        + (((topNibblesKey28b | topNibblesKey28b >>> 4) & 0xff00ffL) << 24 | ((upperNibblesKey28b >>> 4 | upperNibblesKey28b) & 0xff00ffL) << 16));
                int combinedKey28 = negMixKey28 | maskKey28;
                // As with data[6], the parenthesised part reduces to maskKey28 - negMixKey28
                // before the XOR with 0x993a09aa.
                key[28] = (byte) (0x993a09aa ^ combinedKey28 - negMixKey28 * 2 + (negMixKey28 ^ maskKey28 ^ combinedKey28));
                key[29] = -99;
                key[30] = 120;
                key[31] = 101;
                key[32] = 31;
                long mixKey33a = spread3 + spreadMid + 6148914691236517205L;
                long topKey33a = mixKey33a >>> 48 & 0x5555L;
                long topPairsKey33a = (topKey33a | topKey33a >>> 1) & 0x33333333L;
                long topNibblesKey33a = (topPairsKey33a | topPairsKey33a >>> 2) & 0xf0f0f0fL;
                long upperKey33a = mixKey33a >>> 32 & 0x5555L;
                long upperPairsKey33a = (upperKey33a | upperKey33a >>> 1) & 0x33333333L;
                long upperNibblesKey33a = (upperPairsKey33a | upperPairsKey33a >>> 2) & 0xf0f0f0fL;
                long lowerKey33a = mixKey33a >>> 16 & 0x5555L;
                long lowerPairsKey33a = (lowerKey33a | lowerKey33a >>> 1) & 0x33333333L;
                long lowerNibblesKey33a = (lowerPairsKey33a | lowerPairsKey33a >>> 2) & 0xf0f0f0fL;
                long bottomKey33a = mixKey33a & 0x5555L;
                long bottomPairsKey33a = (bottomKey33a | bottomKey33a >>> 1) & 0x33333333L;
                long bottomNibblesKey33a = (bottomPairsKey33a | bottomPairsKey33a >>> 2) & 0xf0f0f0fL;
                int partKey33 = ((int) (((bottomNibblesKey33a | bottomNibblesKey33a >>> 4) & 0xff00ffL) + (((topNibblesKey33a | topNibblesKey33a >>> 4) & 0xff00ffL) << 24
                        | ((upperNibblesKey33a | upperNibblesKey33a >>> 4) & 0xff00ffL) << 16 | ((lowerNibblesKey33a | lowerNibblesKey33a >>> 4) & 0xff00ffL) << 8))
                        | 0x1dd91649) & 0x4070c40;
                int maskKey33 = 0x81068800 & attempt | 0x81208000;
                // TripleHelper.combine merges maskKey33, ~partKey33 and their difference. Its
                // result is spread and gathered like the other entries.
                long valueKey33 = TripleHelper.combine(maskKey33, ~partKey33, ~maskKey33 - partKey33 - 1);
                long mixKey33b = ((((valueKey33 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((valueKey33 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((valueKey33 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & valueKey33)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1532439108885237776L;
                long topKey33b = mixKey33b >>> 48 & 0x5555L;
                long topPairsKey33b = (topKey33b | topKey33b >>> 1) & 0x33333333L;
                long topNibblesKey33b = (topPairsKey33b | topPairsKey33b >>> 2) & 0xf0f0f0fL;
                long upperKey33b = mixKey33b >>> 32 & 0x5555L;
                long upperPairsKey33b = (upperKey33b | upperKey33b >>> 1) & 0x33333333L;
                long upperNibblesKey33b = (upperPairsKey33b | upperPairsKey33b >>> 2) & 0xf0f0f0fL;
                long lowerKey33b = mixKey33b >>> 16 & 0x5555L;
                long lowerPairsKey33b = (lowerKey33b | lowerKey33b >>> 1) & 0x33333333L;
                long lowerNibblesKey33b = (lowerPairsKey33b | lowerPairsKey33b >>> 2) & 0xf0f0f0fL;
                long bottomKey33b = mixKey33b & 0x5555L;
                long bottomPairsKey33b = (bottomKey33b | bottomKey33b >>> 1) & 0x33333333L;
                long bottomNibblesKey33b = (bottomPairsKey33b | bottomPairsKey33b >>> 2) & 0xf0f0f0fL;
                key[33] = (byte) (int) ((bottomNibblesKey33b | bottomNibblesKey33b >>> 4) & 0xff00ffL | (((topNibblesKey33b | topNibblesKey33b >>> 4) & 0xff00ffL) << 24
                        | ((upperNibblesKey33b | upperNibblesKey33b >>> 4) & 0xff00ffL) << 16 | ((lowerNibblesKey33b | lowerNibblesKey33b >>> 4) & 0xff00ffL) << 8));
                key[34] = 82;
                key[35] = -123;
                key[36] = 102;
                key[37] = 67;
                long invertedBits = inverted;
                long mixKey38 = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & invertedBits) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((invertedBits >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 6240131344377473433L;
                long topKey38 = mixKey38 >>> 48 & 0xaaaaL;
                long topPairsKey38 = (topKey38 >>> 2 | topKey38 >>> 1) & 0x33333333L;
                long topNibblesKey38 = (topPairsKey38 | topPairsKey38 >>> 2) & 0xf0f0f0fL;
                long upperKey38 = mixKey38 >>> 32 & 0xaaaaL;
                long upperPairsKey38 = (upperKey38 >>> 2 | upperKey38 >>> 1) & 0x33333333L;
                long upperNibblesKey38 = (upperPairsKey38 | upperPairsKey38 >>> 2) & 0xf0f0f0fL;
                long lowerKey38 = mixKey38 >>> 16 & 0xaaaaL;
                long lowerPairsKey38 = (lowerKey38 >>> 2 | lowerKey38 >>> 1) & 0x33333333L;
                long lowerNibblesKey38 = (lowerPairsKey38 | lowerPairsKey38 >>> 2) & 0xf0f0f0fL;
                long bottomKey38 = mixKey38 & 0xaaaaL;
                long bottomPairsKey38 = (bottomKey38 >>> 2 | bottomKey38 >>> 1) & 0x33333333L;
                long bottomNibblesKey38 = (bottomPairsKey38 | bottomPairsKey38 >>> 2) & 0xf0f0f0fL;
                int valueKey38 = (int) ((bottomNibblesKey38 | bottomNibblesKey38 >>> 4) & 0xff00ffL | (((lowerNibblesKey38 | lowerNibblesKey38 >>> 4) & 0xff00ffL) << 8
                        | (((upperNibblesKey38 | upperNibblesKey38 >>> 4) & 0xff00ffL) << 16) + (((topNibblesKey38 | topNibblesKey38 >>> 4) & 0xff00ffL) << 24)));
                // Masked forms of attempt and valueKey38 are combined and XORed with 0x18ba80f6;
                // only the low byte survives the cast.
                key[38] = (byte) (0x18ba80f6 ^ (0x86407b0a | attempt) - (valueKey38 | 0x86407b0a) + (valueKey38 - attempt + (0x86407b0a & attempt))
                        + (0xe4043e00 & attempt | 0x61050400));
                key[39] = -3;
                key[((0x8dadbd12 | inverted) & 0x25c8007) + (0x251000d & attempt | 0x8014088) ^ 0xa5dc0a7] = (byte) (((inverted
                        | 0x43b601d7) & 0x52c014ba) + (0x30405429 & attempt | 0x24214101) ^ 0x76e155eb);
                int maskKey41 = (negated | 0x6afb882d) & 0x18701005;
                long maskedKey41 = attempt & 0x90815300;
                long mixKey41 = ((((maskedKey41 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((0xffL & maskedKey41) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((maskedKey41 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((maskedKey41 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + -7686072990737734315L;
                long topKey41 = mixKey41 >>> 48 & 0xaaaaL;
                long topPairsKey41 = (topKey41 >>> 2 | topKey41 >>> 1) & 0x33333333L;
                long topNibblesKey41 = (topPairsKey41 | topPairsKey41 >>> 2) & 0xf0f0f0fL;
                long upperKey41 = mixKey41 >>> 32 & 0xaaaaL;
                long upperPairsKey41 = (upperKey41 >>> 2 | upperKey41 >>> 1) & 0x33333333L;
                long upperNibblesKey41 = (upperPairsKey41 | upperPairsKey41 >>> 2) & 0xf0f0f0fL;
                long lowerKey41 = mixKey41 >>> 16 & 0xaaaaL;
                long lowerPairsKey41 = (lowerKey41 >>> 2 | lowerKey41 >>> 1) & 0x33333333L;
                long lowerNibblesKey41 = (lowerPairsKey41 | lowerPairsKey41 >>> 2) & 0xf0f0f0fL;
                long bottomKey41 = mixKey41 & 0xaaaaL;
                long bottomPairsKey41 = (bottomKey41 >>> 2 | bottomKey41 >>> 1) & 0x33333333L;
                long bottomNibblesKey41 = (bottomPairsKey41 | bottomPairsKey41 >>> 2) & 0xf0f0f0fL;
                int valueKey41 = (int) (((bottomNibblesKey41 | bottomNibblesKey41 >>> 4) & 0xff00ffL) + ((((lowerNibblesKey41 | lowerNibblesKey41 >>> 4) & 0xff00ffL) << 8)
                        + (((topNibblesKey41 | topNibblesKey41 >>> 4) & 0xff00ffL) << 24 | ((upperNibblesKey41 | upperNibblesKey41 >>> 4) & 0xff00ffL) << 16)));
                int negMaskKey41 = -maskKey41;
                // (~n & v)*2 - (v ^ n) is v - n, so the stored byte is 0x670eacb4 ^ (valueKey41 +
                // maskKey41), truncated.
                key[41] = (byte) (0x670eacb4 ^ (~negMaskKey41 & valueKey41) * 2 - (valueKey41 ^ negMaskKey41));
                key[42] = -70;
                key[43] = -41;
                key[44] = -73;
                key[45] = -105;
                key[46] = -74;
                // Rewrites data in place with key. Key entries can change during the call too,
                // since transformBytes writes to keyWork.
                transformBytes(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // The resulting bytes are read as UTF-8 and interned before StateErrors.raise
                // receives the text. null is returned only if raise comes back normally.
                StateErrors.raise(new String(data, charset).intern());
                return null;
            }
            // Label 1: the downstream emit had suspended and has now resumed. s8e.b is applied to
            // the delivered result before Unit.a is returned.
            s8e.b(result);
        } else {
            // On first entry s8e.b also receives the continuation's result before obj is mapped,
            // matching the resume path.
            s8e.b(result);
            // obj is cast without a check, so a value that is not a Result2 throws
            // ClassCastException here.
            Result2 result2 = (Result2) obj;
            Result2 resolveQuality;
            if (result2 instanceof Result2.Success) {
                // A null response gives null data rather than an exception, and that null is
                // passed on to resolveQuality.
                DataHolder3 dataHolder = (DataHolder3) ((Result2.Success) result2).getResponse();
                PlaybackSource data = dataHolder != null ? dataHolder.getData() : null;
                ThreeStringKey params = this.params;
                String first = params.getFirst();
                String second = params.getSecond();
                String third = params.getThird();
                EpisodeInfo options = this.options;
                // resolveQuality is static and takes the fetcher explicitly; the Result2 it
                // returns is the value emitted.
                resolveQuality = RemoteFetcher.resolveQuality(this.this$0, data, this.attempt, this.timeoutMillis, first, second, third, options);
            } else if (result2 instanceof Result2.Failure) {
                ErrorModel errorModel = ((Result2.Failure) result2).getErrorModel();
                // A new Failure carries the same ErrorModel, so errors pass through without a call
                // to the fetcher.
                resolveQuality = new Result2.Failure(errorModel);
            } else {
                // Every other Result2, including Empty itself, maps to the shared Empty instance.
                resolveQuality = Result2.Empty.INSTANCE;
            }
            // label must be 1 before the downstream call. If that call suspends, the resumed call
            // takes the label 1 branch instead of mapping obj again.
            continuationImpl.label = 1;
            Object emitted = this.$this_unsafeFlow.emit(resolveQuality, continuationImpl);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // COROUTINE_SUSPENDED is handed back to the caller; any other return means the value
            // was delivered without suspending.
            if (emitted == suspended) {
                return suspended;
            }
        }
        // Both completed paths end with Unit.a as the suspend result.
        return Unit.a;
    }
}
