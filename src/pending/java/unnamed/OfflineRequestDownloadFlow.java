/*
 * Suspend body that, once invoked with a FlowCollector, fetches one request's download result from
 * the repository's data source and emits it to that collector. It runs as a resumable state
 * machine keyed by `label`: label 0 starts the fetch, labels 1 and 2 resume with the fetched
 * value, and label 3 resumes after the emit. Any other label rebuilds a message from two 47-byte
 * arrays and throws IllegalStateException. `L$0` carries the collector across suspension points
 * and is cleared before the emit.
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
 * Each invoke runs on a fresh instance built by create, so the mutable `label` and `L$0` belong to
 * a single run and are never shared between collections.
 */
@DebugMetadata(c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$getRequestDownload$2", f = "OfflineDownloadRepository.kt", l = {52, 54, 56}, m = "invokeSuspend", v = 2)
public final class OfflineRequestDownloadFlow extends SuspendLambda implements Function2 {
    // Resume point: 0 not started, 1 waiting on getRequestDownload, 2 waiting on
    // getRequestDownloadWithOption, 3 waiting on emit; it is set before each call that may
    // suspend.
    public int label;
    // Holds the FlowCollector from create until the fetch resumes, then is set to null before the
    // emit.
    public Object L$0;
    // Compared by identity with ContextMenuAction.DEFAULT to choose which data-source call runs;
    // any other value, including null, takes the option-taking call.
    public final ContextMenuAction action;
    public final OfflineDownloadRepositoryImpl repository;
    // Passed to both data-source calls and also mixed into a few bytes of the error message.
    public final int requestId;
    // Nullable; only the option-taking call receives it, unchanged.
    public final Integer requestOption;

    // Arity 2 matches Function2: the collector plus the continuation.
    public OfflineRequestDownloadFlow(ContextMenuAction action, OfflineDownloadRepositoryImpl repository, int requestId, Integer requestOption, Continuation<? super OfflineRequestDownloadFlow> continuation) {
        super(2, (Continuation) continuation);
        this.action = action;
        this.repository = repository;
        this.requestId = requestId;
        this.requestOption = requestOption;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = this.requestId;
        Integer num = this.requestOption;
        OfflineRequestDownloadFlow offlineRequestDownloadFlow = new OfflineRequestDownloadFlow(this.action, this.repository, i, num, (Continuation) continuation);
        offlineRequestDownloadFlow.L$0 = obj;
        return (Continuation<Unit>) (Continuation) offlineRequestDownloadFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new instance with Unit as the first resume value; invokeSuspend ignores that
        // value at label 0 apart from the failure check.
        return ((OfflineRequestDownloadFlow) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before the label dispatch because the emit at the end needs the collector on every
        // path that resumes from the fetch.
        FlowCollector flowCollector = (FlowCollector) this.L$0;
        int currentLabel = this.label;
        int requestId = this.requestId;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        // Labels 1 and 2 both fall through to the shared resume code after this block; only label
        // 3 and invalid labels leave early.
        if (currentLabel != 0) {
            if (currentLabel != 1 && currentLabel != 2) {
                if (currentLabel == 3) {
                    // Rethrows the emit's failure if it failed; otherwise the run is complete.
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Any other label is invalid: decode the error message and throw it.
                byte[] encoded = new byte[47];
                // Most of the 47 slots hold literal values, but a few values, and even a few
                // indices, are computed from requestId or currentLabel; each computed index must
                // land in 0..46 or the store throws ArrayIndexOutOfBoundsException.
                encoded[0] = -72;
                encoded[1] = -24;
                encoded[2] = -115;
                encoded[3] = 104;
                encoded[4] = 124;
                encoded[5] = -49;
                encoded[6] = 24;
                encoded[7] = -14;
                encoded[8] = 7;
                encoded[9] = 110;
                encoded[10] = 73;
                encoded[11] = -105;
                // Bitwise complement of requestId, reused below in an index and in a spread-bit
                // computation.
                int invertedId = ~requestId;
                encoded[((0x798a37bb | invertedId) & 0xf8004692) + (0x83407020 & requestId | 0x34a3029) ^ 0xfb4a76b7] = 6;
                encoded[13] = -92;
                int invertedLabel = ~currentLabel;
                encoded[14] = (byte) (((0x6d3b9645 | invertedLabel) & 0x50460223) + (0x11cc0022 & currentLabel | 0x188c000) ^ 0xae313dfb);
                encoded[15] = -64;
                encoded[16] = -54;
                encoded[17] = 10;
                encoded[18] = 96;
                encoded[19] = -122;
                encoded[20] = (byte) (((0x734c8d79 | invertedLabel) & 0x21029081) - 2146695680 ^ 0xa10e9693);
                encoded[21] = 65;
                // The seed depends only on currentLabel; the helper's int result is cut to its low
                // byte when stored.
                int slot22Seed = ((currentLabel - 1 - currentLabel * 2 | 0xee1ce8f2) & 0x215f930) + 1352795655;
                encoded[22] = (byte) TripleIntMixer.mix(0xad4800ae | slot22Seed, -1387790162, slot22Seed);
                encoded[23] = -41;
                encoded[24] = -54;
                encoded[25] = 127;
                encoded[26] = 31;
                encoded[27] = -88;
                encoded[28] = 47;
                encoded[29] = -15;
                encoded[30] = -78;
                encoded[31] = 31;
                encoded[32] = -58;
                int slot33Seed = ((-1 - currentLabel | 0x44fbda5f) & 0x88222541) + 1140850826;
                encoded[(~slot33Seed & 0xcc2225ea) - (0xcc2225ea & slot33Seed) + slot33Seed] = 91;
                int slot34Seed = ((0xfcb671be | invertedLabel) & 0x4117c40c) - 1799356334;
                // The slot index comes from a helper applied to a label-derived seed rather than
                // from a literal.
                encoded[PairIntMixer.mix(~slot34Seed | 0xd5d7c47c, -707279748 - slot34Seed)] = -26;
                encoded[35] = 108;
                encoded[36] = (byte) (((0xe45599a2 | invertedLabel) & 0x1d69aa00) + 34607169 ^ 0x1f79ba0c);
                encoded[37] = 92;
                encoded[38] = -17;
                long idLong = requestId;
                // Each byte of requestId is spread onto the even bits of a 16-bit lane, four lanes
                // per long; for a byte of 3, 3 * 0x0101010101010101 & 0x8040201008040201 is 0x201,
                // times 0x0102040810204081 is 0x050A142850A14281, and >>> 49 & 0x5555 gives
                // 0b0101. A constant is added afterwards.
                long idInterleaved = ((((idLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((idLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((idLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & idLong)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                // Pulls the even bits of each lane back together: (x >>> 1 | x) & 0x3333... pairs
                // them, the next step packs nibbles, and the final >>> 4 step packs bytes, so
                // 0b0101 compacts back to 0b11.
                long idPart3 = idInterleaved >>> 48 & 0x5555L;
                long idPart3Pairs = (idPart3 >>> 1 | idPart3) & 0x33333333L;
                long idPart3Nibbles = (idPart3Pairs >>> 2 | idPart3Pairs) & 0xf0f0f0fL;
                long idPart2 = idInterleaved >>> 32 & 0x5555L;
                long idPart2Pairs = (idPart2 >>> 1 | idPart2) & 0x33333333L;
                long idPart2Nibbles = (idPart2Pairs >>> 2 | idPart2Pairs) & 0xf0f0f0fL;
                long idPart1 = idInterleaved >>> 16 & 0x5555L;
                long idPart1Pairs = (idPart1 >>> 1 | idPart1) & 0x33333333L;
                long idPart1Nibbles = (idPart1Pairs >>> 2 | idPart1Pairs) & 0xf0f0f0fL;
                long idPart0 = idInterleaved & 0x5555L;
                long idPart0Pairs = (idPart0 >>> 1 | idPart0) & 0x33333333L;
                long idPart0Nibbles = (idPart0Pairs >>> 2 | idPart0Pairs) & 0xf0f0f0fL;
                // The four compacted lanes are rejoined as one 32-bit int, combined with requestId
                // through fixed masks, and only the low byte is kept.
                encoded[39] = (byte) ((((int) ((idPart0Nibbles >>> 4 | idPart0Nibbles) & 0xff00ffL | (((idPart1Nibbles >>> 4 | idPart1Nibbles) & 0xff00ffL) << 8)
                        + ((((idPart2Nibbles >>> 4 | idPart2Nibbles) & 0xff00ffL) << 16) + (((idPart3Nibbles >>> 4 | idPart3Nibbles) & 0xff00ffL) << 24))) | 0x914ed76e)
                        & 0xd026f098) + (0x65202990 & requestId | 0x25080d40) ^ 0xf52efdd9);
                encoded[40] = -58;
                encoded[41] = -103;
                encoded[42] = -9;
                encoded[43] = 68;
                encoded[44] = -50;
                encoded[45] = 72;
                // Same spreading as above, applied to the complemented id, with a different
                // constant added.
                long invIdLong = invertedId;
                long invIdInterleaved = ((((invIdLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((invIdLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invIdLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & invIdLong)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -7590419585360571030L;
                // Unlike the id lanes above, these keep the odd bit positions (0xaaaa), so the
                // pair step also shifts by one to bring odd bits down before packing.
                long invIdPart3 = invIdInterleaved >>> 48 & 0xaaaaL;
                long invIdPart3Pairs = (invIdPart3 >>> 2 | invIdPart3 >>> 1) & 0x33333333L;
                long invIdPart3Nibbles = (invIdPart3Pairs >>> 2 | invIdPart3Pairs) & 0xf0f0f0fL;
                long invIdPart2 = invIdInterleaved >>> 32 & 0xaaaaL;
                long invIdPart2Pairs = (invIdPart2 >>> 2 | invIdPart2 >>> 1) & 0x33333333L;
                long invIdPart2Nibbles = (invIdPart2Pairs >>> 2 | invIdPart2Pairs) & 0xf0f0f0fL;
                long invIdPart1 = invIdInterleaved >>> 16 & 0xaaaaL;
                long invIdPart1Pairs = (invIdPart1 >>> 2 | invIdPart1 >>> 1) & 0x33333333L;
                long invIdPart1Nibbles = (invIdPart1Pairs >>> 2 | invIdPart1Pairs) & 0xf0f0f0fL;
                long invIdPart0 = invIdInterleaved & 0xaaaaL;
                long invIdPart0Pairs = (invIdPart0 >>> 2 | invIdPart0 >>> 1) & 0x33333333L;
                long invIdPart0Nibbles = (invIdPart0Pairs | invIdPart0Pairs >>> 2) & 0xf0f0f0fL;
                // Again the lanes are rejoined to an int, mixed with requestId, and cut to a byte.
                encoded[46] = (byte) (((int) ((invIdPart0Nibbles | invIdPart0Nibbles >>> 4) & 0xff00ffL | (((invIdPart1Nibbles >>> 4 | invIdPart1Nibbles) & 0xff00ffL) << 8)
                        + (((invIdPart2Nibbles >>> 4 | invIdPart2Nibbles) & 0xff00ffL) << 16 | ((invIdPart3Nibbles >>> 4 | invIdPart3Nibbles) & 0xff00ffL) << 24)) & 0x35c0c3)
                        + (0x94c0c4 & requestId | 0x2080002c) ^ 0x20b5c0c2);
                // Counterpart to encoded, also 47 bytes; the loop below combines the two byte by
                // byte, so their lengths must match.
                byte[] mask = new byte[47];
                mask[0] = -65;
                mask[1] = -89;
                mask[2] = 83;
                mask[3] = -90;
                mask[4] = -72;
                mask[5] = -82;
                mask[6] = -7;
                mask[7] = 112;
                mask[8] = -52;
                // Equal to ~requestId, since -1 - x == ~x in two's complement.
                int complementId = -1 - requestId;
                mask[((0xd519d039 | complementId) & 0x1823a48c) + (0x48222484 & requestId | 0x44001202) ^ 0x5c23b687] = 49;
                mask[10] = -98;
                mask[11] = 66;
                mask[12] = 31;
                mask[13] = -1;
                mask[14] = 15;
                mask[15] = 73;
                mask[16] = 14;
                mask[17] = 69;
                mask[18] = (byte) (((0xb7a1980a | invertedLabel) & 0x22389502) - 1056767868 ^ 0x1cc46a31);
                mask[19] = 78;
                // Sign-extended to long before spreading; only the low 32 bits feed the four
                // lanes.
                long maskSeedLong = complementId | 0x8dc6fee1;
                long maskSeedInterleaved = ((((maskSeedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((maskSeedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskSeedLong >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & maskSeedLong)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4611691859851628545L;
                long maskSeedPart3 = maskSeedInterleaved >>> 48 & 0xaaaaL;
                long maskSeedPart3Pairs = (maskSeedPart3 >>> 2 | maskSeedPart3 >>> 1) & 0x33333333L;
                long maskSeedPart3Nibbles = (maskSeedPart3Pairs >>> 2 | maskSeedPart3Pairs) & 0xf0f0f0fL;
                long maskSeedPart2 = maskSeedInterleaved >>> 32 & 0xaaaaL;
                long maskSeedPart2Pairs = (maskSeedPart2 >>> 2 | maskSeedPart2 >>> 1) & 0x33333333L;
                long maskSeedPart2Nibbles = (maskSeedPart2Pairs >>> 2 | maskSeedPart2Pairs) & 0xf0f0f0fL;
                long maskSeedPart1 = maskSeedInterleaved >>> 16 & 0xaaaaL;
                long maskSeedPart1Pairs = (maskSeedPart1 >>> 2 | maskSeedPart1 >>> 1) & 0x33333333L;
                long maskSeedPart1Nibbles = (maskSeedPart1Pairs >>> 2 | maskSeedPart1Pairs) & 0xf0f0f0fL;
                long maskSeedPart0 = maskSeedInterleaved & 0xaaaaL;
                long maskSeedPart0Pairs = (maskSeedPart0 >>> 2 | maskSeedPart0 >>> 1) & 0x33333333L;
                long maskSeedPart0Nibbles = (maskSeedPart0Pairs >>> 2 | maskSeedPart0Pairs) & 0xf0f0f0fL;
                mask[20] = (byte) ((int) ((maskSeedPart0Nibbles >>> 4 | maskSeedPart0Nibbles) & 0xff00ffL | (((maskSeedPart1Nibbles >>> 4 | maskSeedPart1Nibbles) & 0xff00ffL) << 8
                        | (((maskSeedPart2Nibbles >>> 4 | maskSeedPart2Nibbles) & 0xff00ffL) << 16) + (((maskSeedPart3Nibbles >>> 4 | maskSeedPart3Nibbles) & 0xff00ffL) << 24)))
                        + (requestId & 0x8388d00 | 0x8009d10) ^ 0x883cdfd0);
                mask[21] = 33;
                mask[22] = 78;
                // The label's three lane groups are kept separately here because labelLowSpread,
                // labelMidSpread and labelHighSpread are also passed to QuadLongMixer below.
                long labelLong = currentLabel;
                long labelLowSpread = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16 | ((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L;
                long labelMidSpread = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long labelHighSpread = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long labelInterleaved = labelHighSpread + (labelMidSpread | labelLowSpread) + 6148914691236517205L;
                long labelPart3 = labelInterleaved >>> 48 & 0x5555L;
                long labelPart3Pairs = (labelPart3 | labelPart3 >>> 1) & 0x33333333L;
                long labelPart3Nibbles = (labelPart3Pairs | labelPart3Pairs >>> 2) & 0xf0f0f0fL;
                long labelPart2 = labelInterleaved >>> 32 & 0x5555L;
                long labelPart2Pairs = (labelPart2 >>> 1 | labelPart2) & 0x33333333L;
                long labelPart2Nibbles = (labelPart2Pairs >>> 2 | labelPart2Pairs) & 0xf0f0f0fL;
                long labelPart1 = labelInterleaved >>> 16 & 0x5555L;
                long labelPart1Pairs = (labelPart1 >>> 1 | labelPart1) & 0x33333333L;
                long labelPart1Nibbles = (labelPart1Pairs >>> 2 | labelPart1Pairs) & 0xf0f0f0fL;
                long labelPart0 = labelInterleaved & 0x5555L;
                long labelPart0Pairs = (labelPart0 | labelPart0 >>> 1) & 0x33333333L;
                long labelPart0Nibbles = (labelPart0Pairs | labelPart0Pairs >>> 2) & 0xf0f0f0fL;
                mask[(((int) (((labelPart0Nibbles | labelPart0Nibbles >>> 4) & 0xff00ffL) + (((labelPart3Nibbles | labelPart3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((labelPart2Nibbles >>> 4 | labelPart2Nibbles) & 0xff00ffL) << 16 | ((labelPart1Nibbles >>> 4 | labelPart1Nibbles) & 0xff00ffL) << 8)) | 0xcd133959)
                        & 0x90212207) + (currentLabel & 0x31320206 | 0x21120000) ^ 0xb1332210] = 85;
                mask[24] = 1;
                int slot25Seed = (0xfc77492 | invertedLabel) & 0xf8ba0094;
                // The mixer's long result is compacted on its odd bits like the others, and with
                // slot25Seed it selects the mask slot that receives 41.
                long labelMixed = QuadLongMixer.mix(labelMidSpread, labelLowSpread, labelHighSpread, 6129404934011224080L);
                long mixedPart3 = labelMixed >>> 48 & 0xaaaaL;
                long mixedPart3Pairs = (mixedPart3 >>> 2 | mixedPart3 >>> 1) & 0x33333333L;
                long mixedPart3Nibbles = (mixedPart3Pairs | mixedPart3Pairs >>> 2) & 0xf0f0f0fL;
                long mixedPart2 = labelMixed >>> 32 & 0xaaaaL;
                long mixedPart2Pairs = (mixedPart2 >>> 2 | mixedPart2 >>> 1) & 0x33333333L;
                long mixedPart2Nibbles = (mixedPart2Pairs >>> 2 | mixedPart2Pairs) & 0xf0f0f0fL;
                long mixedPart1 = labelMixed >>> 16 & 0xaaaaL;
                long mixedPart1Pairs = (mixedPart1 >>> 2 | mixedPart1 >>> 1) & 0x33333333L;
                long mixedPart1Nibbles = (mixedPart1Pairs >>> 2 | mixedPart1Pairs) & 0xf0f0f0fL;
                long mixedPart0 = labelMixed & 0xaaaaL;
                long mixedPart0Pairs = (mixedPart0 >>> 2 | mixedPart0 >>> 1) & 0x33333333L;
                long mixedPart0Nibbles = (mixedPart0Pairs | mixedPart0Pairs >>> 2) & 0xf0f0f0fL;
                mask[slot25Seed + ((int) ((mixedPart0Nibbles | mixedPart0Nibbles >>> 4) & 0xff00ffL | (((mixedPart1Nibbles >>> 4 | mixedPart1Nibbles) & 0xff00ffL) << 8)
                        + (((mixedPart3Nibbles | mixedPart3Nibbles >>> 4) & 0xff00ffL) << 24 | ((mixedPart2Nibbles >>> 4 | mixedPart2Nibbles) & 0xff00ffL) << 16)) | 0x4049a00)
                        ^ 0xfcbe9a8d] = 41;
                mask[26] = -1;
                mask[27] = 112;
                // Index derived only from currentLabel.
                mask[(0x154400d & -671549160 - (~invertedLabel | 0xd7f8f919)) - 937394112 ^ 0xc974c051] = 60;
                mask[29] = -88;
                mask[30] = 101;
                mask[31] = -106;
                mask[32] = 2;
                mask[33] = 63;
                mask[34] = 61;
                mask[35] = -70;
                mask[36] = 65;
                mask[37] = 82;
                mask[38] = 58;
                mask[39] = -48;
                mask[40] = -48;
                mask[41] = -60;
                mask[42] = 16;
                mask[43] = -110;
                mask[44] = -89;
                mask[45] = 38;
                mask[46] = 72;
                // maskBytes and output start as null and are bound to mask and encoded in the
                // setup case before any case reads them.
                byte[] maskBytes = null;
                int state = -894652659;
                int position = 0;
                int wordIndex = 0;
                int remainder = 0;
                byte[] output = null;
                // Dispatch loop: each pass derives a key from `state`, runs one case, and either
                // sets the next state or keeps the default written just before the switch.
                while (true) {
                    int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int stateShifted = state >>> 8;
                    // a + b - (a & b) equals a | b, so this ORs the shifted state with stateMix.
                    int stateCombined = stateShifted + stateMix - (stateShifted & stateMix);
                    // (a ^ C) + (a & C) * 2 equals a + C, so the key is stateCombined plus the
                    // constant.
                    int stateKey = (stateCombined ^ 0x56e7650f) + (stateCombined & 0x56e7650f) * 2;
                    // Default next state for any case that continues without assigning one.
                    state = 1298988808;
                    // Exit state for the word step once no whole words remain.
                    int nextState = 196573321;
                    switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                        case -1970406716:
                            {
                                int outputLength = output.length;
                                int negPosition = 0 - position;
                                int notNegPosition = ~negPosition;
                                // Target index derived from the output length and the current
                                // position.
                                int targetIndex = (outputLength | negPosition) - (0x23ed3929 & notNegPosition & outputLength) + ((negPosition | 0x23ed3929) & outputLength);
                                byte targetByte = maskBytes[targetIndex];
                                int outputLength2 = output.length;
                                byte sourceByte = maskBytes[(outputLength2 ^ notNegPosition) + (negPosition | outputLength2) * 2 + 1];
                                int negTarget = 0 - (byte) targetByte;
                                // Rewrites one mask byte using another mask byte before the tail
                                // step reads it.
                                maskBytes[targetIndex] = (byte) ((byte) ((byte) (sourceByte & ~negTarget) * 2) - (byte) (sourceByte ^ negTarget));
                                state = -34715366;
                                continue;
                            }
                        case -1882653318:
                            {
                                // For a multiple of four such as 4, 4 | ~3 is -4, so index3 = 4 -
                                // 1 + 4 = 7; likewise index2 = 4 + 3 + (~4 | ~2) = 4 + 3 - 1 = 6.
                                int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                                byte maskByte3 = (byte) maskBytes[index3];
                                // Equals b << 24 whether or not bit 24 of the sign-extended byte
                                // is set, so the top byte of the word comes from index3.
                                int maskPart3 = (maskByte3 & 0x1000000) * (maskByte3 | 0x1000000) + (maskByte3 & 0xfeffffff) * (~maskByte3 & 0x1000000);
                                int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                                int maskByte2 = maskBytes[index2] & 0xff;
                                // maskByte2 is at most 0xff, so ~maskByte2 & 0x10000 is always
                                // 0x10000 and this is maskByte2 << 16; the next few lines do the
                                // same for bits 8..15.
                                int maskPart2 = maskByte2 * (~maskByte2 & 0x10000);
                                int maskHigh = ~((maskPart3 | (~maskPart2 | 0x45bca602)) - (maskPart2 & 0x45bca602 | maskPart3));
                                int index1 = QuadIntMixer.mix(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                                int maskByte1 = maskBytes[index1] & 0xff;
                                int maskUpper = (maskByte1 * (~maskByte1 & 0x100) & ~maskHigh) + maskHigh;
                                // Completes the little-endian word: wordIndex supplies bits 0..7,
                                // index1 bits 8..15, index2 bits 16..23, index3 bits 24..31.
                                int maskWord = maskUpper - 1 - (~(maskBytes[wordIndex] & 0xff) | maskUpper);
                                byte outputByte3 = (byte) output[index3];
                                int outputPart3 = (outputByte3 & 0x1000000) * (outputByte3 | 0x1000000) + (outputByte3 & 0xfeffffff) * (~outputByte3 & 0x1000000);
                                int outputByte2 = output[index2] & 0xff;
                                int outputPart2 = outputByte2 * (~outputByte2 & 0x10000);
                                int outputHigh = ~((outputPart3 | (0xe56f6087 | ~outputPart2)) - (outputPart2 & 0xe56f6087 | outputPart3));
                                int outputByte1 = output[index1] & 0xff;
                                int outputPart1 = outputByte1 * (~outputByte1 & 0x100);
                                int outputByte0 = output[wordIndex] & 0xff;
                                // Output bytes are assembled the same way, so both words line up
                                // byte for byte.
                                int outputWord = (outputPart1 + outputHigh - (outputPart1 & outputHigh) & ~outputByte0) + outputByte0;
                                double maskWordValue = maskWord;
                                // Every comparison with NaN is false, so the ternary yields 1 and
                                // 1 >>> 31 is 0; the mask is shifted by zero.
                                int shiftedMask = maskWord << ((maskWordValue < Double.NaN ? -1 : maskWordValue == Double.NaN ? 0 : 1) >>> 31);
                                // a + b - (a & b) * 2 equals a ^ b, so this XORs the mask word
                                // into the output word before a further fixed arithmetic step.
                                int mixedWord = shiftedMask + outputWord - (shiftedMask & outputWord) * 2;
                                int resultWord = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                                // Written back little-endian in the order the bytes were read;
                                // output aliases encoded, so encoded is changed in place.
                                output[wordIndex] = (byte) resultWord;
                                output[index1] = (byte) (resultWord >>> 8);
                                output[index2] = (byte) (resultWord >>> 16);
                                output[index3] = (byte) (resultWord >>> 24);
                                // (w ^ 4) + (w & 4) * 2 equals w + 4, moving to the next four-byte
                                // word.
                                wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                                int outputLength = output.length;
                                int negRemainder = 0 - output.length % 4;
                                long wordIndexLong = wordIndex;
                                // len minus len % 4; for 47 bytes the limit is 47 - 3 = 44, so
                                // words cover bytes 0..43 and three tail bytes remain.
                                long wordLimit = (outputLength ^ negRemainder) + (outputLength & negRemainder) * 2;
                                // A comparison result of -1 gives 1 after >>> 31 & 1, and 0 or 1
                                // gives 0, so hasMore is 1 only while wordIndex < wordLimit.
                                int hasMore = (wordIndexLong < wordLimit ? -1 : wordIndexLong == wordLimit ? 0 : 1) >>> 31 & 1;
                                if (hasMore == 0) {
                                    nextState = 145880015;
                                }
                                if (hasMore != 0) {
                                    state = -826922365;
                                    continue;
                                }
                                state = nextState;
                                continue;
                            }
                        case -625567707:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                // Interns the UTF-8 text of encoded, which by now holds the
                                // combined bytes written through output.
                                String message = new String(encoded, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 172635213:
                            {
                                int outputLength = output.length;
                                int negRemainder = 0 - remainder;
                                // Reads mask byte len - remainder, which is 44 for 47 bytes with
                                // remainder 3; the NaN comparison below is false, so the else
                                // branch always runs.
                                double maskValue = (byte) maskBytes[(outputLength ^ negRemainder) + (outputLength & negRemainder) * 2];
                                if ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) <= -1) {
                                    state = 196573321;
                                } else {
                                    state = -34715366;
                                }
                                // The tail step counts down from the remainder left after whole
                                // words.
                                position = remainder;
                                continue;
                            }
                        case 614184219:
                            {
                                int outputLength = output.length;
                                int negPosition = 0 - position;
                                // With negPosition = -3 and length 47, the read index below is 47
                                // - 3 = 44, the first tail byte.
                                int offset = OffsetIntMixer.mix(negPosition, -4, outputLength);
                                int outputLength1 = output.length;
                                byte outputByte = output[(outputLength1 ^ negPosition) + (outputLength1 & negPosition) * 2];
                                int outputLength2 = output.length;
                                int positionAgain = 0 - negPosition;
                                // (~p & len) * 2 - (len ^ p) equals len - p, the same index as the
                                // output read.
                                byte maskByte = maskBytes[(~positionAgain & outputLength2) * 2 - (outputLength2 ^ positionAgain)];
                                // The new byte is maskByte + outputByte - (maskByte & outputByte)
                                // * 2, which is their XOR.
                                output[IndexIntMixer.mix(outputLength & 2 | offset, negPosition * 3)] = (byte) ((byte) ((byte) maskByte + (byte) outputByte)
                                        - (byte) ((byte) (maskByte & outputByte) * 2));
                                // The two constants are bitwise complements, so (C | p) + (~C | p)
                                // equals p - 1; position 3 gives 2.
                                remainder = (0xebda5001 | position) + (0x1425affe | position);
                                long positionLong = position;
                                // Once position is below 2 the last tail byte has been handled and
                                // the switch breaks out.
                                int belowTwo = (positionLong < 2L ? -1 : positionLong == 2L ? 0 : 1) >>> 31 & 1;
                                if (belowTwo != 0) {
                                    state = 196573321;
                                }
                                if (belowTwo != 0) {
                                    break;
                                }
                                continue;
                            }
                        // Setup: binds output to encoded and maskBytes to mask, resets the word
                        // cursor, then moves to the word step.
                        case 835516413:
                            state = -826922365;
                            output = encoded;
                            wordIndex = 0;
                            maskBytes = mask;
                            continue;
                        case 1888416065:
                            {
                                // For 47 bytes this is 3; a remainder of 0 breaks out, since there
                                // are no tail bytes.
                                remainder = output.length % 4;
                                long remainderLong = remainder;
                                int belowOne = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                                if (belowOne != 0) {
                                    state = 196573321;
                                }
                                if (belowOne != 0) {
                                    break;
                                }
                                continue;
                            }
                        default:
                            state = 196573321;
                            continue;
                    }
                    // Reached only through a break from the switch.
                    state = -518432968;
                }
            }
            // Labels 1 and 2: rethrows a failed fetch; otherwise the resume value is the fetched
            // result.
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            ContextMenuAction defaultAction = ContextMenuAction.DEFAULT;
            OfflineDownloadDataSource dataSource = repository.dataSource;
            ContextMenuAction action = this.action;
            // Saved before a possible suspension so that the resumed call can find the collector
            // again.
            this.L$0 = flowCollector;
            if (action == defaultAction) {
                this.label = 1;
                // If the call suspends, COROUTINE_SUSPENDED is returned to the caller, and the
                // result arrives later through a new invokeSuspend call at label 1.
                result = dataSource.getRequestDownload(requestId, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                this.label = 2;
                // Label 2 marks this branch so the resumed call takes the same shared path as
                // label 1.
                result = dataSource.getRequestDownloadWithOption(requestId, requestOption, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // A fetch value of any other type makes this cast throw ClassCastException.
        Result2 result2 = (Result2) result;
        // The collector is no longer needed once label 3 is reached, so the reference is dropped
        // before the emit can suspend.
        this.L$0 = null;
        this.label = 3;
        // A suspended emit resumes at label 3, which only checks for failure.
        if (flowCollector.emit(result2, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
