/*
 * Runs one download request as a resumable coroutine state machine. It first builds
 * DownloadOptions from the url, file name and description and asks the view model's repository for
 * a Flow. It then wraps that Flow with a loading handler and collects it with an action bound to
 * the record, view model and url. The label field records where a resumed call re-enters: 0 before
 * the repository call, 1 once the Flow is available, 2 once collection has finished. create copies
 * every captured argument into a fresh instance, and invoke starts that copy, so each instance
 * carries the progress of exactly one run. Any other label leads into a branch that assembles a
 * byte message under a small dispatch loop and throws it as an IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspending lambda of arity two (scope and continuation). The debug metadata ties its suspension
 * labels to positions in the source lambda, so debuggers and stack traces can place a resumed
 * frame. Every field except label is fixed at construction and copied by create.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getRequestDownload$1", f = "DownloadViewModel.kt", l = {171, 179}, m = "invokeSuspend", v = 2)
public final class RequestDownloadContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Resume point of the state machine. It is set to 1 just before the repository call and to 2
    // just before collection, so a resumed call enters the matching case instead of starting over.
    public int label;
    // Supplies the repository for the first step, and the handler and collect action for the
    // second.
    public final DownloadViewModel viewModel;
    public final String url;
    public final String fileName;
    public final String description;
    // Handed to requestDownload unchanged; the default branch of invokeSuspend also mixes its bits
    // into several derived bytes and indices.
    public final int flags;
    // Boxed, so it can be null; it is passed to requestDownload without any check here.
    public final Integer quality;
    public final DownloadContentsCallback callback;
    // Used twice: passed to requestDownload and later bound into the collect action.
    public final TaggedRecord record;

    public RequestDownloadContinuation(String url, String fileName, String description, DownloadViewModel viewModel,
                                int flags, Integer quality, DownloadContentsCallback callback, TaggedRecord record,
                                Continuation<? super RequestDownloadContinuation> c) {
        // Arity 2 matches Function2. SuspendLambda keeps the completion continuation, which later
        // receives the final Unit or the thrown exception.
        super(2, (Continuation<Object>) c);
        this.url = url;
        this.fileName = fileName;
        this.description = description;
        this.viewModel = viewModel;
        this.flags = flags;
        this.quality = quality;
        this.callback = callback;
        this.record = record;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a copy whose label starts at 0, so each invocation runs its own state machine.
        // The scope passed as value is not stored.
        final DownloadContentsCallback callbackLocal = this.callback;
        final TaggedRecord taggedRecordLocal = this.record;
        return (Continuation<Unit>) (Continuation) new RequestDownloadContinuation(url, fileName, description, viewModel, flags, quality, callbackLocal, taggedRecordLocal, (Continuation<? super RequestDownloadContinuation>) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Starts the fresh copy with Unit as its first resume value. The result is either Unit or
        // the COROUTINE_SUSPENDED marker, and callers must pass that marker on.
        return ((RequestDownloadContinuation) (Object) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // Read once, so the switch dispatches on the state at entry; later writes to this.label
        // only affect the next resume.
        int currentLabel = this.label;
        // Local copies. The same view model serves the repository call and the objects built after
        // the Flow arrives.
        DownloadViewModel vm = this.viewModel;
        String description = this.description;
        // Stays null until the default branch's loop assigns the key array, and only that branch
        // reads it.
        byte[] activeKey = null;
        // Returned whenever a suspending call parks this continuation; the caller then waits for a
        // later resume.
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        DownloadOptions options1;
        switch (currentLabel) {
            case 1:
                // Resume after requestDownload. A failure is rethrown; otherwise the resume value
                // is the Flow, and control falls through to collection below.
                ResultKt.throwOnFailure(resumeValue);
                result = resumeValue;
                break;
            case 2:
                // Resume after collection. A failure is rethrown; otherwise the run is over and
                // Unit completes the lambda.
                ResultKt.throwOnFailure(resumeValue);
                return Unit.INSTANCE;
            case 0:
                ResultKt.throwOnFailure(resumeValue);
                // A null description becomes an empty string, so DownloadOptions never receives
                // null for it from this path.
                String descValue = description != null ? description : "";
                options1 = new DownloadOptions(this.url, this.fileName, descValue);
                DownloadRepository2 repository = vm.repository;
                // The label has to be set before the suspending call. If the call suspends and
                // later resumes this continuation, invokeSuspend re-enters at case 1 with the
                // Flow.
                this.label = 1;
                result = repository.requestDownload(this.flags, this.quality, this.callback, this.record, options1, this);
                // On suspension the marker goes up the call chain and the result arrives later
                // through case 1; otherwise the value is used at once.
                if (result == suspended) {
                    return suspended;
                }
                break;
            default:
                // Any other state decodes an error message from two byte arrays and throws it
                int flagBits = this.flags;
                int notFlags = ~flagBits;
                // Only the flag bits selected by this mask feed the derived length.
                int flagMask = 0x2401849c & flagBits;
                // The length is computed from the flags rather than written as a literal. The
                // fixed writes below reach index 46, and the word loop reads key bytes at the same
                // positions as message bytes from a 47-byte key. For this branch to stay within
                // array bounds, the derived length must therefore be at least 47 and at most 47.
                int messageLength = (~flagMask & 0x24111082) + flagMask + ((0x5a2f3081 | notFlags) & 0x5806a41d) ^ 0x7c17b4b0;
                byte[] message = new byte[messageLength];
                int notLabel = ~currentLabel;
                int labelMask = 0x2150602 & currentLabel;
                // Besides the label bits and constants, this byte also passes through
                // ArithmeticMix4, so its value depends on that helper.
                message[0] = (byte) (ArithmeticMix4.apply(labelMask, -labelMask - 1 | 0x7fbff9f3, -2143287795, (0x95e2bcd9 | notLabel) & 0x1315a803)
                        ^ 0x6caa51ed);
                message[1] = -16;
                message[2] = -64;
                message[3] = -72;
                // Only notLabel and constants feed this byte, so it varies with the label that
                // reached this branch.
                message[4] = (byte) (((0x1029b1d7 | notLabel) & 0x8001096) + 63046144 ^ 0xbc212aa);
                // Label-dependent term for byte 5. It is negated and combined with the packed bits
                // below.
                int labelTerm = 0x2895416a & -1387378710 - (~notLabel | 0xad4e47eb);
                long labelWide = currentLabel;
                // For each of the label's four bytes, the multiply, diagonal mask, second
                // multiply, shift by 49 and mask 0x5555 move that byte's eight bits onto the even
                // positions of its own 16-bit lane. The lanes occupy disjoint bits, so joining
                // them with + or | gives the same value. The added 64-bit constant then mixes with
                // the spread bits, carries included.
                long labelSpread = ((((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelWide >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((labelWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4611757490979209216L;
                // Keeps only the odd bit positions of the top lane after the addition. These are
                // the bits shaped by the constant and by carries from the even bits.
                long labelLane3 = labelSpread >>> 48 & 0xaaaaL;
                // First gather step. Bits 1 and 3 land at positions 0 and 1, bits 5 and 7 at
                // positions 4 and 5, and so on; the 0x33333333 mask keeps only those slots.
                long labelLane3Pairs = (labelLane3 >>> 2 | labelLane3 >>> 1) & 0x33333333L;
                // Second gather step, which joins pairs into nibbles; for example, bits 1, 3, 5
                // and 7 of the lane now sit at positions 0 to 3.
                long labelLane3Nibbles = (labelLane3Pairs >>> 2 | labelLane3Pairs) & 0xf0f0f0fL;
                long labelLane2 = labelSpread >>> 32 & 0xaaaaL;
                long labelLane2Pairs = (labelLane2 >>> 2 | labelLane2 >>> 1) & 0x33333333L;
                long labelLane2Nibbles = (labelLane2Pairs >>> 2 | labelLane2Pairs) & 0xf0f0f0fL;
                long labelLane1 = labelSpread >>> 16 & 0xaaaaL;
                long labelLane1Pairs = (labelLane1 >>> 2 | labelLane1 >>> 1) & 0x33333333L;
                long labelLane1Nibbles = (labelLane1Pairs >>> 2 | labelLane1Pairs) & 0xf0f0f0fL;
                long labelLane0 = labelSpread & 0xaaaaL;
                long labelLane0Pairs = (labelLane0 >>> 2 | labelLane0 >>> 1) & 0x33333333L;
                long labelLane0Nibbles = (labelLane0Pairs >>> 2 | labelLane0Pairs) & 0xf0f0f0fL;
                // The >>>4 step joins the nibbles into one byte per lane. Each lane's byte is
                // shifted to its place, rebuilding a 32-bit value before the constant is ORed in.
                int labelPacked = (int) ((labelLane0Nibbles >>> 4 | labelLane0Nibbles) & 0xff00ffL | (((labelLane1Nibbles >>> 4 | labelLane1Nibbles) & 0xff00ffL) << 8
                        | (((labelLane2Nibbles >>> 4 | labelLane2Nibbles) & 0xff00ffL) << 16 | ((labelLane3Nibbles >>> 4 | labelLane3Nibbles) & 0xff00ffL) << 24))) | 0xd7200680;
                int negLabelTerm = -labelTerm;
                int labelUnion = negLabelTerm | labelPacked;
                // Combines negLabelTerm and labelPacked through their union and XOR; only the low
                // byte matters after the cast that follows.
                int labelSum = labelUnion - negLabelTerm * 2 + (negLabelTerm ^ labelPacked ^ labelUnion);
                // (c | x) - (c & x) equals c ^ x, so this byte is labelSum XORed with the
                // constant, truncated to eight bits.
                message[5] = (byte) ((0x4ab831 | labelSum) - (0x4ab831 & labelSum));
                int flagsComplement = -1 - flagBits;
                int flagsTerm = (0xe7c6adfc | flagsComplement) & 0xb4002900;
                // Only the masked flag bits enter this spread, which repeats the lane technique
                // with its own added constant.
                long maskedFlags = 0x10200490 & flagBits;
                long maskedSpread = ((((maskedFlags >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((maskedFlags >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedFlags >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((maskedFlags & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6148919089552530005L;
                long maskedLane3 = maskedSpread >>> 48 & 0xaaaaL;
                long maskedLane3Pairs = (maskedLane3 >>> 2 | maskedLane3 >>> 1) & 0x33333333L;
                long maskedLane3Nibbles = (maskedLane3Pairs >>> 2 | maskedLane3Pairs) & 0xf0f0f0fL;
                long maskedLane2 = maskedSpread >>> 32 & 0xaaaaL;
                long maskedLane2Pairs = (maskedLane2 >>> 2 | maskedLane2 >>> 1) & 0x33333333L;
                long maskedLane2Nibbles = (maskedLane2Pairs >>> 2 | maskedLane2Pairs) & 0xf0f0f0fL;
                long maskedLane1 = maskedSpread >>> 16 & 0xaaaaL;
                long maskedLane1Pairs = (maskedLane1 >>> 2 | maskedLane1 >>> 1) & 0x33333333L;
                long maskedLane1Nibbles = (maskedLane1Pairs >>> 2 | maskedLane1Pairs) & 0xf0f0f0fL;
                long maskedLane0 = maskedSpread & 0xaaaaL;
                long maskedLane0Pairs = (maskedLane0 >>> 2 | maskedLane0 >>> 1) & 0x33333333L;
                long maskedLane0Nibbles = (maskedLane0Pairs >>> 2 | maskedLane0Pairs) & 0xf0f0f0fL;
                // Lane results are joined with both + and |; their bits do not overlap, so both
                // act as OR.
                int maskedPacked = (int) (((maskedLane0Nibbles >>> 4 | maskedLane0Nibbles) & 0xff00ffL) + (((maskedLane1Nibbles >>> 4 | maskedLane1Nibbles) & 0xff00ffL) << 8
                        | (((maskedLane2Nibbles >>> 4 | maskedLane2Nibbles) & 0xff00ffL) << 16 | ((maskedLane3Nibbles >>> 4 | maskedLane3Nibbles) & 0xff00ffL) << 24)));
                message[6] = (byte) (0x4bdf9251 ^ (maskedPacked | flagsTerm) - (~flagsTerm & flagBits & maskedPacked) + ((flagsTerm | flagBits) & maskedPacked));
                message[7] = 108;
                message[8] = -57;
                // The int is widened to long with sign extension. Only bits 0 to 31 are spread
                // below, so the extended upper bits never affect the result.
                long widenedFlags = 0xe312d86e | notFlags;
                long widenedSpread = ((((widenedFlags >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((widenedFlags >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((widenedFlags >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((widenedFlags & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 289356276331201540L;
                long widenedLane3 = widenedSpread >>> 48 & 0xaaaaL;
                long widenedLane3Pairs = (widenedLane3 >>> 2 | widenedLane3 >>> 1) & 0x33333333L;
                long widenedLane3Nibbles = (widenedLane3Pairs >>> 2 | widenedLane3Pairs) & 0xf0f0f0fL;
                long widenedLane2 = widenedSpread >>> 32 & 0xaaaaL;
                long widenedLane2Pairs = (widenedLane2 >>> 2 | widenedLane2 >>> 1) & 0x33333333L;
                long widenedLane2Nibbles = (widenedLane2Pairs >>> 2 | widenedLane2Pairs) & 0xf0f0f0fL;
                long widenedLane1 = widenedSpread >>> 16 & 0xaaaaL;
                long widenedLane1Pairs = (widenedLane1 >>> 2 | widenedLane1 >>> 1) & 0x33333333L;
                long widenedLane1Nibbles = (widenedLane1Pairs >>> 2 | widenedLane1Pairs) & 0xf0f0f0fL;
                long widenedLane0 = widenedSpread & 0xaaaaL;
                long widenedLane0Pairs = (widenedLane0 >>> 2 | widenedLane0 >>> 1) & 0x33333333L;
                long widenedLane0Nibbles = (widenedLane0Pairs >>> 2 | widenedLane0Pairs) & 0xf0f0f0fL;
                // Unlike the other blocks, a flag-dependent term is added to the packed value
                // before the byte is taken.
                int widenedPacked = (int) ((widenedLane0Nibbles >>> 4 | widenedLane0Nibbles) & 0xff00ffL | (((widenedLane1Nibbles >>> 4 | widenedLane1Nibbles) & 0xff00ffL) << 8
                        | (((widenedLane2Nibbles >>> 4 | widenedLane2Nibbles) & 0xff00ffL) << 16 | ((widenedLane3Nibbles >>> 4 | widenedLane3Nibbles) & 0xff00ffL) << 24)))
                        + (0x8201280 & flagBits | 0x8203241);
                // (~w & c) - (c & w) equals c - 2(c & w), and adding w gives c ^ w, so byte 9 is
                // widenedPacked XOR the constant, truncated.
                message[9] = (byte) ((~widenedPacked & 0x2a207aa1) - (0x2a207aa1 & widenedPacked) + widenedPacked);
                message[10] = 68;
                message[11] = -80;
                // Sign-extended like widenedFlags; again only its low four bytes are spread.
                long notLabelWide = notLabel;
                long notLabelSpread = ((((notLabelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((notLabelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((notLabelWide >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((notLabelWide & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6240136039937762966L;
                long notLabelLane3 = notLabelSpread >>> 48 & 0xaaaaL;
                long notLabelLane3Pairs = (notLabelLane3 >>> 2 | notLabelLane3 >>> 1) & 0x33333333L;
                long notLabelLane3Nibbles = (notLabelLane3Pairs >>> 2 | notLabelLane3Pairs) & 0xf0f0f0fL;
                long notLabelLane2 = notLabelSpread >>> 32 & 0xaaaaL;
                long notLabelLane2Pairs = (notLabelLane2 >>> 2 | notLabelLane2 >>> 1) & 0x33333333L;
                long notLabelLane2Nibbles = (notLabelLane2Pairs >>> 2 | notLabelLane2Pairs) & 0xf0f0f0fL;
                long notLabelLane1 = notLabelSpread >>> 16 & 0xaaaaL;
                long notLabelLane1Pairs = (notLabelLane1 >>> 2 | notLabelLane1 >>> 1) & 0x33333333L;
                long notLabelLane1Nibbles = (notLabelLane1Pairs >>> 2 | notLabelLane1Pairs) & 0xf0f0f0fL;
                long notLabelLane0 = notLabelSpread & 0xaaaaL;
                long notLabelLane0Pairs = (notLabelLane0 >>> 2 | notLabelLane0 >>> 1) & 0x33333333L;
                long notLabelLane0Nibbles = (notLabelLane0Pairs >>> 2 | notLabelLane0Pairs) & 0xf0f0f0fL;
                // The packed odd bits of the notLabel spread are masked, offset by a constant and
                // XORed to form byte 12.
                message[12] = (byte) (((int) ((notLabelLane0Nibbles >>> 4 | notLabelLane0Nibbles) & 0xff00ffL | (((notLabelLane1Nibbles >>> 4 | notLabelLane1Nibbles) & 0xff00ffL) << 8
                        | (((notLabelLane2Nibbles >>> 4 | notLabelLane2Nibbles) & 0xff00ffL) << 16) + (((notLabelLane3Nibbles >>> 4 | notLabelLane3Nibbles) & 0xff00ffL) << 24)))
                        & 0x78028001) + 6308880 ^ 0x7862c40e);
                message[13] = (byte) (~-((0x92f2e997 | notLabel) & 0x20f03022) + 168296970 ^ 0xd507cdc0);
                message[14] = (byte) (((0x5ebef037 | notFlags) & 0x84b0e2c0) + (0xb00202c0 & flagBits | 0x700b0110) ^ 0xb441c65);
                message[15] = 20;
                message[16] = -24;
                message[17] = 48;
                message[18] = 59;
                message[19] = 5;
                // The index of this write is computed from the flags rather than written as a
                // literal; the literal writes around it skip position 20.
                message[((0xdeb77b64 | notFlags) & 0x32812d20) + (0x20100419 & flagBits | 0x88504019) ^ 0xbad16d2d] = -81;
                message[21] = 80;
                message[22] = 9;
                message[23] = 21;
                message[24] = 113;
                message[25] = 112;
                message[26] = 72;
                message[27] = 95;
                message[28] = -111;
                message[29] = -70;
                message[30] = 81;
                message[31] = -17;
                message[32] = 6;
                message[33] = 67;
                message[34] = 85;
                message[35] = 9;
                message[36] = -32;
                message[37] = 79;
                message[38] = -8;
                message[39] = 88;
                message[40] = 26;
                message[41] = 21;
                message[42] = -39;
                message[43] = 49;
                message[44] = 40;
                // A flag-dependent byte placed among the literals; its value changes whenever the
                // selected flag bits change.
                message[45] = (byte) (((0xf87f5623 | notFlags) & 0xe5230084) + (0xd0050a4 & flagBits | 0x8005130) ^ 0x12dcae1d);
                message[46] = -54;
                // The key has a fixed length of 47. It is filled like message: mostly literals,
                // plus a few flag- or label-derived entries, some of them at computed indices.
                byte[] key = new byte[47];
                key[0] = -27;
                key[1] = -65;
                key[2] = 94;
                key[3] = 119;
                key[4] = -64;
                // Depends only on notLabel and constants, like message byte 4.
                key[5] = (byte) (((0x82734ceb | notLabel) & 0xab600800) + 532522 ^ 0x5497d796);
                key[6] = 60;
                key[7] = -17;
                // notLabel - currentLabel + currentLabel is just notLabel, even with wraparound.
                // The index therefore comes from the label alone; the literal writes skip position
                // 8.
                key[0xedfaa407 ^ ((notLabel - currentLabel + currentLabel | 0x5deadbf2) & 0xe538040b) + (currentLabel & 0xa0d2240d | 0x8c2a004)] = 76;
                key[9] = 66;
                key[10] = -45;
                // Adding -(-3385362) is a plain addition; the result mixes notFlags and the masked
                // flags into key byte 11.
                key[11] = (byte) ((0xffdfffff | notFlags) - -3385362 + (0x2c200328 & flagBits | 0x2d040328) ^ 0x2d37ab58);
                key[12] = -74;
                key[13] = -75;
                key[14] = 66;
                // First part of a computed key index; the second part comes from the flags spread
                // below.
                int keyIndexTerm = (0xcfe85bd4 | notFlags) & 0xea88024;
                long flagsWide = flagBits;
                // The low two bytes of the flags are spread into bits 0 to 31, and each upper byte
                // gets its own lane. The pieces are kept separate so mergedSpread can reuse them
                // further down.
                long flagsLowHalves = ((((flagsWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16) + (((flagsWide & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L);
                long flagsLane2Spread = (((flagsWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long flagsLane3Spread = (((flagsWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // The three spread pieces plus a constant form the sum whose odd bits are gathered
                // next.
                long flagsSpread = flagsLane3Spread + (flagsLane2Spread + flagsLowHalves) + 1074795520L;
                long flagsLane3 = flagsSpread >>> 48 & 0xaaaaL;
                long flagsLane3Pairs = (flagsLane3 >>> 2 | flagsLane3 >>> 1) & 0x33333333L;
                long flagsLane3Nibbles = (flagsLane3Pairs >>> 2 | flagsLane3Pairs) & 0xf0f0f0fL;
                long flagsLane2 = flagsSpread >>> 32 & 0xaaaaL;
                long flagsLane2Pairs = (flagsLane2 >>> 2 | flagsLane2 >>> 1) & 0x33333333L;
                long flagsLane2Nibbles = (flagsLane2Pairs >>> 2 | flagsLane2Pairs) & 0xf0f0f0fL;
                long flagsLane1 = flagsSpread >>> 16 & 0xaaaaL;
                long flagsLane1Pairs = (flagsLane1 >>> 2 | flagsLane1 >>> 1) & 0x33333333L;
                long flagsLane1Nibbles = (flagsLane1Pairs >>> 2 | flagsLane1Pairs) & 0xf0f0f0fL;
                long flagsLane0 = flagsSpread & 0xaaaaL;
                long flagsLane0Pairs = (flagsLane0 >>> 2 | flagsLane0 >>> 1) & 0x33333333L;
                long flagsLane0Nibbles = (flagsLane0Pairs >>> 2 | flagsLane0Pairs) & 0xf0f0f0fL;
                // Writes 80 at an index built from keyIndexTerm and the packed flag bits; the
                // literal writes skip position 15.
                key[keyIndexTerm + ((int) ((flagsLane0Nibbles >>> 4 | flagsLane0Nibbles) & 0xff00ffL | (((flagsLane1Nibbles >>> 4 | flagsLane1Nibbles) & 0xff00ffL) << 8
                        | (((flagsLane2Nibbles >>> 4 | flagsLane2Nibbles) & 0xff00ffL) << 16 | ((flagsLane3Nibbles >>> 4 | flagsLane3Nibbles) & 0xff00ffL) << 24))) | 0x200604c1)
                        ^ 0x2eae84ea] = 80;
                key[16] = -84;
                key[17] = 124;
                key[18] = -56;
                key[19] = 1;
                key[20] = 60;
                key[21] = 76;
                key[22] = 30;
                key[23] = 87;
                // Both the index and the value of this entry come from the flags; the literal
                // writes skip position 24.
                key[((0x6aeb67f4 | flagsComplement) & 0x62e80c20) + (0xc108888 & flagBits | 0x1c108198) ^ 0x7ef88da0] = (byte) (((0x22006604
                        | notFlags) & 0x34104302) + (0x15120112 & flagBits | 0x1020050) ^ 0x35124360);
                key[25] = 55;
                key[26] = -44;
                key[27] = -73;
                key[28] = (byte) (((0x74169b33 | notFlags) & 0x48a192c) + (0x88004c & flagBits | 0x10308041) ^ 0x14ba9937);
                key[29] = -61;
                key[30] = -90;
                key[31] = 118;
                key[32] = -118;
                key[33] = 71;
                key[34] = -82;
                key[35] = 31;
                key[36] = -20;
                key[37] = 29;
                key[38] = 9;
                key[39] = -44;
                // Sign-extended like the other wide copies; only its low four bytes are spread.
                long notFlagsWide = notFlags;
                long notFlagsSpread = ((((notFlagsWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((notFlagsWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notFlagsWide >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & notFlagsWide)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -7612871564210099862L;
                long notFlagsLane3 = notFlagsSpread >>> 48 & 0xaaaaL;
                long notFlagsLane3Pairs = (notFlagsLane3 >>> 2 | notFlagsLane3 >>> 1) & 0x33333333L;
                long notFlagsLane3Nibbles = (notFlagsLane3Pairs >>> 2 | notFlagsLane3Pairs) & 0xf0f0f0fL;
                long notFlagsLane2 = notFlagsSpread >>> 32 & 0xaaaaL;
                long notFlagsLane2Pairs = (notFlagsLane2 >>> 2 | notFlagsLane2 >>> 1) & 0x33333333L;
                long notFlagsLane2Nibbles = (notFlagsLane2Pairs >>> 2 | notFlagsLane2Pairs) & 0xf0f0f0fL;
                long notFlagsLane1 = notFlagsSpread >>> 16 & 0xaaaaL;
                long notFlagsLane1Pairs = (notFlagsLane1 >>> 2 | notFlagsLane1 >>> 1) & 0x33333333L;
                long notFlagsLane1Nibbles = (notFlagsLane1Pairs >>> 2 | notFlagsLane1Pairs) & 0xf0f0f0fL;
                long notFlagsLane0 = notFlagsSpread & 0xaaaaL;
                long notFlagsLane0Pairs = (notFlagsLane0 >>> 2 | notFlagsLane0 >>> 1) & 0x33333333L;
                // Operands are in a different order than in the other blocks, but OR is
                // commutative, so the gather step is unchanged.
                long notFlagsLane0Nibbles = (notFlagsLane0Pairs | notFlagsLane0Pairs >>> 2) & 0xf0f0f0fL;
                key[40] = (byte) (((int) ((notFlagsLane0Nibbles | notFlagsLane0Nibbles >>> 4) & 0xff00ffL | (((notFlagsLane1Nibbles >>> 4 | notFlagsLane1Nibbles) & 0xff00ffL) << 8)
                        + (((notFlagsLane2Nibbles >>> 4 | notFlagsLane2Nibbles) & 0xff00ffL) << 16 | ((notFlagsLane3Nibbles >>> 4 | notFlagsLane3Nibbles) & 0xff00ffL) << 24)) & 0x88304b)
                        + (0x8402508 & flagBits | 0x48408700) ^ 0xb7374887);
                key[41] = 109;
                key[42] = 62;
                key[43] = -32;
                // Reuses the flag spread pieces with a different constant. The low pieces are
                // joined with | instead of +, which gives the same sum because they occupy
                // different bits.
                long mergedSpread = flagsLane3Spread + (flagsLane2Spread | flagsLowHalves) + 6148914691236517205L;
                // This block gathers the even bit positions (mask 0x5555) rather than the odd
                // ones. The first step therefore uses l | l >>> 1 in place of l >>> 1 | l >>> 2:
                // bit 0 stays at 0 and bit 2 moves to 1.
                long mergedLane3 = mergedSpread >>> 48 & 0x5555L;
                long mergedLane3Pairs = (mergedLane3 | mergedLane3 >>> 1) & 0x33333333L;
                long mergedLane3Nibbles = (mergedLane3Pairs | mergedLane3Pairs >>> 2) & 0xf0f0f0fL;
                long mergedLane2 = mergedSpread >>> 32 & 0x5555L;
                long mergedLane2Pairs = (mergedLane2 >>> 1 | mergedLane2) & 0x33333333L;
                long mergedLane2Nibbles = (mergedLane2Pairs >>> 2 | mergedLane2Pairs) & 0xf0f0f0fL;
                long mergedLane1 = mergedSpread >>> 16 & 0x5555L;
                long mergedLane1Pairs = (mergedLane1 >>> 1 | mergedLane1) & 0x33333333L;
                long mergedLane1Nibbles = (mergedLane1Pairs >>> 2 | mergedLane1Pairs) & 0xf0f0f0fL;
                long mergedLane0 = 0x5555L & mergedSpread;
                long mergedLane0Pairs = (mergedLane0 | mergedLane0 >>> 1) & 0x33333333L;
                long mergedLane0Nibbles = (mergedLane0Pairs | mergedLane0Pairs >>> 2) & 0xf0f0f0fL;
                int mergedMask = flagBits & 0x13640209 | 0x60600020;
                // The packed even bits are ORed with a constant, masked and negated to give
                // mergedTerm.
                int mergedTerm = -(((int) (((mergedLane0Nibbles | mergedLane0Nibbles >>> 4) & 0xff00ffL) + ((((mergedLane1Nibbles >>> 4 | mergedLane1Nibbles) & 0xff00ffL) << 8)
                        + ((((mergedLane2Nibbles >>> 4 | mergedLane2Nibbles) & 0xff00ffL) << 16) + (((mergedLane3Nibbles | mergedLane3Nibbles >>> 4) & 0xff00ffL) << 24))))
                        | 0xe0daed60) & 0x130e4e09);
                // (~t & m) - (t & ~m) equals m - t, and that difference is XORed with the
                // constant; the cast keeps its low byte.
                key[44] = (byte) (0x736e4e68 ^ (~mergedTerm & mergedMask) - (mergedTerm & ~mergedMask));
                key[45] = -57;
                key[46] = -81;
                // Initial state of the dispatch loop. Each pass turns state into a case key, and a
                // case picks the next state either directly or through nextState.
                int state = -1003175592;
                // work and activeKey are bound by the setup case. offset walks the 4-byte words,
                // while remainder and tailIndex track the bytes left after the last full word.
                byte[] work = null;
                int remainder = 0;
                int tailIndex = 0;
                int offset = 0;
                while (true) {
                    // With B = 0x1000000, (s & B) * (s | B) + (s & ~B) * (~s & B) equals s << 24.
                    // If bit 24 is set, the first product is s * 2^24 and the second is zero;
                    // otherwise the first is zero and the second is s * 2^24.
                    int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int stateShifted = state >>> 8;
                    int stateFold = ~((~stateShifted | 0xbeb383ec | stateMix) - (stateShifted & 0xbeb383ec | stateMix));
                    // Folds the shifted state, stateMix and constants into stateKey, which picks
                    // the case below.
                    int stateKey = -1171264002 - (stateFold & 2 | -130029571 - stateFold);
                    // Both values are reset on every pass. A case that breaks out of the switch
                    // continues at nextState, so nextState holds the fallback target unless that
                    // case replaces it.
                    state = -1216566512;
                    int nextState = 935800592;
                    // ~k + (k | 1) * 2 equals k ^ 1. For k = 4 it gives -5 + 10 = 5, and for k = 7
                    // it gives -8 + 14 = 6, so the switch dispatches on stateKey ^ 1 ^ 0xbdd888e4.
                    switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
                        case -1922532006: {
                            int length = work.length;
                            int negRemainder = 0 - remainder;
                            // Reads a key byte at a position mixed from the work length and the
                            // remainder; ArithmeticMix2 and ArithmeticMix3 decide the exact index.
                            double keyValue = (byte) activeKey[ArithmeticMix2.apply(length & 2 | ArithmeticMix3.apply(negRemainder, -4, length), negRemainder * 3)];
                            // Every ordered comparison with NaN is false and NaN never equals
                            // itself, so the expression is always 1. This branch therefore always
                            // picks 935800592, and the byte read above affects only whether that
                            // read stays in bounds.
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                state = -1671996003;
                            } else {
                                state = 935800592;
                            }
                            // tailIndex starts at the remainder count, which the tail cases then
                            // use to address bytes counted back from the end.
                            tailIndex = remainder;
                            continue;
                        }
                        case -1486048729: {
                            // 0 - (0 - r) is r, so lengthRemainder is messageLength % 4.
                            int lengthRemainder = 0 - (0 - messageLength % 4);
                            int hasWords;
                            // (~r & m) - (~m & r) equals m - r. hasWords is therefore 1 exactly
                            // when at least one full 4-byte word exists; for a length of 3 it is 0
                            // and the word pass is skipped.
                            if ((~lengthRemainder & messageLength) - (~messageLength & lengthRemainder) <= 0) {
                                hasWords = 0;
                            } else {
                                hasWords = 1;
                            }
                            if (hasWords != 0) {
                                nextState = -1515449616;
                            }
                            if (hasWords != 0) {
                                state = nextState;
                            } else {
                                state = -10521562;
                            }
                            // Binds the arrays the other cases share and starts the word pass at
                            // offset 0.
                            work = message;
                            activeKey = key;
                            offset = 0;
                            continue;
                        }
                        case -497756741: {
                            int length = work.length;
                            int negTail = 0 - tailIndex;
                            // (a | b) * 2 - (a ^ b) equals a + b, so tailPosition is length -
                            // tailIndex.
                            int tailPosition = (length | negTail) * 2 - (length ^ negTail);
                            byte tailKeyByte = activeKey[tailPosition];
                            int workLength = work.length;
                            byte otherKeyByte = activeKey[(negTail | workLength) - (0x45569591 & ~negTail & workLength)
                                    + ((negTail | 0x45569591) & workLength)];
                            // Each cast cuts a step to a byte, and (o ^ ~t) + 2 * (o | t) + 1
                            // equals o + t. The key byte at tailPosition becomes the two bytes'
                            // sum modulo 256; for o = 3 and t = 5 that is -7 + 14 + 1 = 8.
                            activeKey[tailPosition] = (byte) ((byte) ((byte) (otherKeyByte ^ ~tailKeyByte) + (byte) ((byte) (otherKeyByte | tailKeyByte) * 2)) + 1);
                            // Leaves through nextState, which this case does not change, so it
                            // still holds the value set at the top of the pass.
                            break;
                        }
                        case 256719606: {
                            // For an offset that is a multiple of four, offset | 0xfffffffc is -4,
                            // so index3 = offset + 3; for offset 8 that is 8 - 1 + 4 = 11.
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyTop = (byte) activeKey[index3];
                            // Same identity as stateMix: the result is keyTop << 24, whatever the
                            // byte's sign.
                            int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int offsetPlusTwo = offset + 2;
                            // offset & 2 is 0 for aligned offsets, so index2 = offset + 2.
                            int index2 = offsetPlusTwo - (offset & 2);
                            int keyByte2 = activeKey[index2] & 0xff;
                            // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is always 0x10000
                            // and the product is keyByte2 << 16; keyByte1Shifted below is likewise
                            // keyByte1 << 8.
                            int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                            int keyUpper = ArithmeticMix4.apply(keyByte2Shifted, keyTopShifted, 1, -1 - keyByte2Shifted | -1 - keyTopShifted);
                            // For an even offset, -1 - offset is odd and ORing it with 0xfffffffe
                            // gives -1, so index1 = offset + 1.
                            int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                            int keyByte1 = activeKey[index1] & 0xff;
                            int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                            // a - 1 - (~u | a) simplifies to u | a, so this ORs the byte-1 bits
                            // into keyUpper.
                            int keyUpperThree = keyByte1Shifted - 1 - (~keyUpper | keyByte1Shifted);
                            int keyByte0 = activeKey[offset] & 0xff;
                            // Folds the low key byte and a constant into the 32-bit key word for
                            // this position.
                            int keyWord = ~((keyByte0 | (~keyUpperThree | 0xd2faa664)) - (keyUpperThree & 0xd2faa664 | keyByte0));
                            byte workTop = (byte) work[index3];
                            // Message bytes at the same four positions get the same top-byte
                            // shift, and bytes 2 and 1 below get shifts of 16 and 8.
                            int workTopShifted = (workTop & 0x1000000) * (workTop | 0x1000000) + (workTop & 0xfeffffff) * (~workTop & 0x1000000);
                            int workByte2 = work[index2] & 0xff;
                            int workByte2Shifted = workByte2 * (~workByte2 & 0x10000);
                            int workByte1 = work[index1] & 0xff;
                            int workByte1Shifted = workByte1 * (~workByte1 & 0x100);
                            int workByte0 = work[offset] & 0xff;
                            double keyWordValue = keyWord;
                            // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift amount
                            // is zero and shiftedKeyWord equals keyWord.
                            int shiftedKeyWord = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                            int workTopTerm = -659933419 - (1983400305 - workTopShifted | workTopShifted & 2);
                            int workUpper = (workTopTerm ^ ~workByte2Shifted) + (workTopTerm | workByte2Shifted) * 2 + 1;
                            int workWithLow = (workUpper ^ workByte0) + (workUpper & workByte0) * 2;
                            int workWord = (workWithLow | workByte1Shifted) - (0x8249843b & ~workByte1Shifted & workWithLow) + ((workByte1Shifted | 0x8249843b) & workWithLow);
                            int decoded = WordMix3.apply(shiftedKeyWord | workWord, shiftedKeyWord, workWord);
                            // WordMix3's result is written back in place: the low byte goes to
                            // offset and the high byte to offset + 3.
                            work[offset] = (byte) decoded;
                            work[index1] = (byte) (decoded >>> 8);
                            work[index2] = (byte) (decoded >>> 16);
                            work[index3] = (byte) (decoded >>> 24);
                            // (x ^ 4) + (x & 4) * 2 equals x + 4, which advances to the next word;
                            // from 4 it gives 0 + 8 = 8.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = work.length;
                            int negWorkRemainder = 0 - work.length % 4;
                            long offsetWide = offset;
                            // wordLimit is length - length % 4, the end of the last full word; a
                            // length of 10 gives 8.
                            long wordLimit = (length | negWorkRemainder) * 2 - (length ^ negWorkRemainder);
                            // hasMore is 1 only when offset < wordLimit, because the comparison
                            // then yields -1, whose sign bit shifted down is 1.
                            int hasMore = (offsetWide < wordLimit ? -1 : offsetWide == wordLimit ? 0 : 1) >>> 31 & 1;
                            if (hasMore != 0) {
                                nextState = -1515449616;
                            }
                            // With more words left, break hands control to nextState; otherwise a
                            // different state is chosen for the next pass.
                            if (hasMore != 0) {
                                break;
                            }
                            state = -10521562;
                            continue;
                        }
                        case 1429728656: {
                            // Counts the bytes past the last full word; a length of 10 leaves 2.
                            remainder = work.length % 4;
                            long remainderWide = remainder;
                            // noRemainder is 1 only when the remainder is below 1, that is, zero.
                            int noRemainder = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                            if (noRemainder == 0) {
                                state = 935800592;
                            }
                            if (noRemainder != 0) {
                                continue;
                            }
                            state = -1058029970;
                            continue;
                        }
                        case 1870596681: {
                            Charset charset = StandardCharsets.UTF_8;
                            // The bytes are read as UTF-8, so malformed sequences become
                            // replacement characters rather than errors. intern returns the pooled
                            // instance of that text.
                            String errorMessage = new String(message, charset).intern();
                            // The loop has no other normal exit, so the default branch always ends
                            // either here or in an earlier exception.
                            throw new IllegalStateException(errorMessage);
                        }
                        case 1879000533: {
                            int length = work.length;
                            int negTail = 0 - tailIndex;
                            int tail = 0 - negTail;
                            int tailUnion = tail | length;
                            int workLength = work.length;
                            // Each index in this case reduces to length - tail, the same position
                            // the key case calls tailPosition. The message byte there is XORed
                            // with 1 and with a value derived from the key byte at that position.
                            byte workByte = work[(tail ^ workLength) - (~workLength & tail) * 2];
                            int workSize = work.length;
                            byte tailKeyByte = activeKey[(negTail | workSize) * 2 - (workSize ^ negTail)];
                            work[tailUnion - tail * 2 + (length ^ tail ^ tailUnion)] = (byte) ((byte) ~tailKeyByte
                                    + (byte) ((byte) (tailKeyByte | 1) * 2) ^ workByte ^ 1);
                            // ~t + t * 2 equals t - 1, so remainder becomes one less than
                            // tailIndex; for 3 it gives -4 + 6 = 2.
                            remainder = ~tailIndex + tailIndex * 2;
                            long tailWide = tailIndex;
                            // belowTwo is 1 when tailIndex < 2.
                            int belowTwo = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                            if (belowTwo == 0) {
                                state = 935800592;
                            }
                            if (belowTwo != 0) {
                                continue;
                            }
                            state = -1058029970;
                            continue;
                        }
                        // Any key not listed falls back to 935800592.
                        default:
                            state = 935800592;
                            continue;
                    }
                    // Reached only when a case breaks out of the switch; a continue skips this
                    // assignment.
                    state = nextState;
                }
        }
        // The repository's value, returned directly or delivered on resume at label 1, is treated
        // as a Flow; any other type fails this cast.
        Flow value = (Flow) result;
        RequestDownloadLoadingHandler handler = new RequestDownloadLoadingHandler(vm, null);
        // Collection runs on HandledFlow, which pairs the Flow with a handler bound to the view
        // model, rather than on the raw Flow.
        HandledFlow combined = new HandledFlow(value, handler);
        // The collector passed to FlowSupport.collect, bound to the record, the view model and the
        // url.
        RequestDownloadCollectAction cont = new RequestDownloadCollectAction(this.record, vm, this.url, null);
        // Set before collect for the same reason as label 1: a resume after collection lands in
        // case 2 and finishes.
        this.label = 2;
        Object done = FlowSupport.collect(combined, cont, this);
        // If collection suspends, the marker is passed on; if it completes without suspending,
        // Unit is returned right away.
        if (done == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
