/*
 * Runs one resumable job that fetches a license. It first awaits
 * DownloadViewModel.prepareDownload, then asks the view model's collector for a Flow through
 * loadLicense, using id, version and callback. Finally it passes that Flow and a new
 * LicenseDownloadContinuation, built from version, the view model, licenseUrl and licenseKey, to
 * w16.g. The label field records which of these waits is pending, so each call to invokeSuspend
 * resumes at the next step; create and invoke start a fresh copy with the same captured values. A
 * label outside 0 to 3 makes invokeSuspend fill two 47-byte tables, run them through xorInPlace
 * and throw IllegalStateException with the resulting text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Kotlin coroutine debug data: it names the source class and file reported in coroutine stack
 * traces, and m names invokeSuspend as the resumable method.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getLicenseDownload$1", f = "DownloadViewModel.kt", l = {595, 596, 597}, m = "invokeSuspend", v = 2)
public final class LicenseDownloadCoroutine extends SuspendLambda implements Function2 {
    // Resume point read by invokeSuspend: 0 means not started, 1 waiting on prepareDownload, 2
    // waiting on loadLicense, 3 waiting on w16.g. Each step stores the next value before it calls
    // a function that may suspend.
    public int label;
    public final DownloadViewModel downloadViewModel;
    // Passed to loadLicense; the default branch of invokeSuspend also mixes it into the table
    // positions and values.
    public final int id;
    // Used twice: as the version argument of loadLicense and as the first argument of
    // LicenseDownloadContinuation.
    public final Integer version;
    // Only handed to loadLicense; this class never calls it directly.
    public final DownloadContentsCallback callback;
    // licenseUrl and licenseKey are read only after the Flow arrives, when they go into
    // LicenseDownloadContinuation.
    public final String licenseUrl;
    public final String licenseKey;

    // Stores the captured inputs unchanged; completion is the continuation that gets this job's
    // final result or failure.
    public LicenseDownloadCoroutine(DownloadViewModel downloadViewModel, int id, Integer version, DownloadContentsCallback callback, String licenseUrl, String licenseKey, Continuation<? super LicenseDownloadCoroutine> completion) {
        // The 2 is the lambda arity SuspendLambda reports, matching the two arguments of invoke.
        super(2, (Continuation)completion);
        this.downloadViewModel = downloadViewModel;
        this.id = id;
        this.version = version;
        this.callback = callback;
        this.licenseUrl = licenseUrl;
        this.licenseKey = licenseKey;
    }

    // Decodes data in place using key.
    public static void xorInPlace(byte[] data, byte[] key) {
        // source is the caller's own array, not a copy, so every write through target below
        // changes data in place.
        byte[] source = data;
        // keyBytes and target stay null until case 1548321255 binds them, so that case must run
        // before any case that indexes them.
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Seed of the dispatch state. Each pass derives its switch key from state alone, so a
        // given state value always selects the same case.
        int state = 1180709023;
        byte[] target = null;
        // The loop has no exit condition; only the return in case 373627814 leaves it, apart from
        // an exception.
        while (true) {
            // stateMix equals state << 24 in 32-bit arithmetic. If bit 24 of state is set, the
            // first product is 0x1000000 * state and the second is 0. If it is clear, the first
            // product is 0 and the second is state * 0x1000000.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shiftedState = state >>> 8;
            int merged = BitMath.mergeFour(shiftedState, stateMix, 1, -1 - shiftedState | -1 - stateMix);
            // (a ^ b) + 2 * (a & b) equals a + b, so folded is merged + 0xf3f8baed with 32-bit
            // wraparound.
            int folded = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            // Both values are reset on every pass. A case that does not change state leaves
            // 1621215041, which is also what the default case continues with.
            int nextState = 1565752577;
            state = 1621215041;
            // The key subtracts twice the common bits of folded and 0xcf769afa, plus a constant;
            // this depends only on state, which keeps the dispatch deterministic.
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                // Reads one key byte at the tail boundary and copies remainder into tailIndex for
                // the tail case.
                case -2000520841: {
                    int length = target.length;
                    // Double negation: negated is simply remainder.
                    int negated = 0 - (0 - remainder);
                    // (a & ~b) * 2 - (a ^ b) equals a - b, so the index is length - remainder.
                    // With length 10 and remainder 2 this reads keyBytes[8], so key must be at
                    // least that long.
                    double keyValue = keyBytes[(length & ~negated) * 2 - (length ^ negated)];
                    int inRange;
                    // Every comparison with NaN is false, so the ternary yields 1 for any key byte
                    // and inRange is always 1.
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        inRange = 0;
                    } else {
                        inRange = 1;
                    }
                    if (inRange == 0) {
                        nextState = 1621215041;
                    }
                    // Because inRange is 1, state becomes nextState, which is 1565752577 from the
                    // top of this pass.
                    if (inRange != 0) {
                        state = nextState;
                    } else {
                        state = -1164716566;
                    }
                    tailIndex = remainder;
                    continue;
                }
                // Processes one whole 4-byte word at offset: it builds a 32-bit key word and a
                // data word from four bytes each, combines them, and writes the result back over
                // the same four data bytes.
                case -870579640: {
                    // When offset is a multiple of 4, offset | 0xfffffffc is -4, so index3 is
                    // offset + 3; for offset 8 that gives 11.
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyHigh = keyBytes[index3];
                    // Same identity as stateMix: keyHighShifted is keyHigh << 24. Sign extension
                    // of the byte does not matter, because only its low 8 bits survive the shift.
                    int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                    // For a multiple of 4, ~offset has bit 1 set, so the OR with 0xfffffffd is -1
                    // and index2 is offset + 2; offset 8 gives 10.
                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    int keyByte2 = keyBytes[index2] & 0xff;
                    // keyByte2 lies in 0..255, so ~keyByte2 & 0x10000 is 0x10000 and the product
                    // is keyByte2 << 16.
                    int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((0xb46b5cf6 | ~keyByte2Shifted | keyHighShifted) - (keyByte2Shifted & 0xb46b5cf6 | keyHighShifted));
                    // index1 comes from StepMath.advance on offset; the bytes at index1 supply
                    // bits 8 to 15 of both words.
                    int index1 = StepMath.advance(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    // As above, ~keyByte1 & 0x100 is 0x100 for 0..255, giving keyByte1 << 8.
                    int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                    int keyByte0 = keyBytes[offset] & 0xff;
                    // (~k0 & X) and k0 share no bits, so their sum is X | k0. X = s + u - (s & u)
                    // is s | u. The key word therefore has the byte at offset in bits 0 to 7.
                    int keyWord = (~keyByte0 & keyByte1Shifted + keyUpper - (keyByte1Shifted & keyUpper)) + keyByte0;
                    byte dataHigh = target[index3];
                    // Same construction as keyHighShifted: the high data byte moved to bits 24 to
                    // 31.
                    int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                    int dataByte2 = target[index2] & 0xff;
                    int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataHighShifted | (~dataByte2Shifted | 0xaf2f3113)) - (dataByte2Shifted & 0xaf2f3113 | dataHighShifted));
                    int dataByte1 = target[index1] & 0xff;
                    int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                    int dataMerged = BitMath.mergeFour(dataByte1Shifted, dataUpper, 1, -1 - dataByte1Shifted | -1 - dataUpper);
                    // -1 - (~b | m) is b & ~m, and m + (b & ~m) is m | b, so the byte at offset
                    // fills the low 8 bits of dataWord.
                    int dataWord = dataMerged - 1 - (~(target[offset] & 0xff) | dataMerged);
                    double keyValue = keyWord;
                    // The NaN comparison again yields 1, and 1 >>> 31 is 0, so shiftedKey equals
                    // keyWord.
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // By the (a ^ b) + 2(a & b) = a + b identity, adjustedKey is keyWord +
                    // 0xe715d017, wrapping at 32 bits.
                    int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    // a + b - 2(a & b) equals a ^ b, so result is adjustedKey XOR dataWord.
                    int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                    // Writes back in the order the word was read: low byte at offset, then index1,
                    // index2, and the high byte at index3.
                    target[offset] = (byte) result;
                    target[index1] = (byte) (result >>> 8);
                    target[index2] = (byte) (result >>> 16);
                    target[index3] = (byte) (result >>> 24);
                    // Same sum identity: offset + 4. From 4: (4 ^ 4) + (4 & 4) * 2 = 8; from 8: 12
                    // + 0 = 12.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = target.length;
                    // tail comes from LengthMath.tail and is subtracted from the length to get the
                    // word limit.
                    int tail = LengthMath.tail(target.length);
                    long position = offset;
                    // Same a - b identity as in case -2000520841: limit is length - tail.
                    long limit = (length & ~tail) * 2 - (length ^ tail);
                    // The compare result shifted right 31 is 1 only for -1, so the word step
                    // repeats (state 1910359311) while offset < limit and otherwise hands over to
                    // 1621215041.
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    }
                    state = 1621215041;
                    continue;
                }
                // length is never negative, so remainder is 0 to 3, the count of bytes after the
                // last whole word.
                case -97532338: {
                    remainder = target.length % 4;
                    long remainderLong = remainder;
                    // belowOne is 1 only when remainder is 0, meaning there is no tail; that jumps
                    // to state 986083301.
                    int belowOne = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                    if (belowOne != 0) {
                        state = 986083301;
                    }
                    if (belowOne != 0) {
                        continue;
                    }
                    // This break leaves only the switch, reaching the assignment after it; the
                    // while loop keeps running.
                    break;
                }
                // Rewrites one key byte as the byte sum of two key bytes at positions from
                // IndexMath.combine and FoldMath.fold. The sum wraps mod 256 through the byte
                // cast. The caller's key array is therefore modified, not just read.
                case 298177592: {
                    int length = target.length;
                    int negatedTail = 0 - tailIndex;
                    int keyIndex = IndexMath.combine(length & 2 | MaskMath.blend(negatedTail, -4, length), negatedTail * 3);
                    byte keyByte = keyBytes[keyIndex];
                    int length2 = target.length;
                    int positiveTail = 0 - negatedTail;
                    int lengthOrTail = positiveTail | length2;
                    byte otherByte = keyBytes[FoldMath.fold(positiveTail, 2, lengthOrTail, length2 ^ positiveTail ^ lengthOrTail)];
                    // (a ^ b) + 2 * (a & b) is a + b, so the stored byte is otherByte + keyByte
                    // truncated to 8 bits.
                    keyBytes[keyIndex] = (byte) ((byte) (otherByte ^ keyByte) + (byte) ((byte) (otherByte & keyByte) * 2));
                    state = 1565752577;
                    continue;
                }
                case 373627814:
                    return;
                // Handles one tail byte: target[length - tailIndex] is XORed with keyBytes at the
                // same position, and the remaining count then drops by one.
                case 975213712: {
                    int length = target.length;
                    int negatedTail = 0 - tailIndex;
                    int length2 = target.length;
                    int notNegatedTail = ~negatedTail;
                    // With n = -tailIndex, the terms reduce to (length | n) + (length & n) =
                    // length + n, so the data index is length - tailIndex.
                    byte dataByte = target[(length2 | negatedTail) - (0xd8e528c6 & notNegatedTail & length2) + ((negatedTail | 0xd8e528c6) & length2)];
                    int length3 = target.length;
                    // a ^ ~b is -1 - (a ^ b), and adding 2(a | b) + 1 gives a + b, so the key byte
                    // comes from the same position as the data byte.
                    byte keyByte = keyBytes[(length3 ^ notNegatedTail) + (length3 | negatedTail) * 2 + 1];
                    // (a | b) * 2 - (a ^ b) is a + b, the same position again. k - d + 2(~k & d)
                    // equals k ^ d. With length 10 and tailIndex 2, this XORs target[8] with
                    // keyBytes[8].
                    target[(length | negatedTail) * 2 - (length ^ negatedTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                    // ~t is -t - 1, so remainder becomes tailIndex - 1; it is read as the next
                    // tailIndex when case -2000520841 copies it.
                    remainder = ~tailIndex + tailIndex * 2;
                    long tailLong = tailIndex;
                    // tailIndex below 2 means this was the last tail byte, and the state moves to
                    // 986083301. Otherwise the break leads to the state assigned after the switch.
                    int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                    if (belowTwo != 0) {
                        state = 986083301;
                    }
                    if (belowTwo != 0) {
                        continue;
                    }
                    break;
                }
                // Setup. (a & ~b) - (~a & b) equals a - b, so the test is data.length minus its
                // remainder mod 4, the number of bytes in whole words. Fewer than four bytes,
                // including an empty array, skip to state 1621215041. Longer data starts the word
                // step, 1910359311.
                case 1548321255: {
                    int length = data.length;
                    int lengthRemainder = 0 - (0 - data.length % 4);
                    if ((length & ~lengthRemainder) - (~length & lengthRemainder) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    // Binds the arrays and starts at offset 0. Only this case assigns keyBytes and
                    // target, so it fixes which arrays the later cases read and write.
                    keyBytes = key;
                    target = source;
                    offset = 0;
                    continue;
                }
                // Keys that match no case loop again with the state reset at the top of the pass.
                default:
                    continue;
            }
            // Reached only through the break in the remainder and tail cases; every other case
            // continues or returns before it.
            state = -1138188205;
        }
    }

    // Copies the captured inputs into a new instance whose label starts at 0. The value argument
    // is ignored, because this lambda reads nothing from it.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String licenseUrl = this.licenseUrl;
        String licenseKey = this.licenseKey;
        return (Continuation<Unit>)(Continuation)new LicenseDownloadCoroutine(this.downloadViewModel, this.id, this.version, this.callback, licenseUrl, licenseKey, (Continuation) completion);
    }

    // The scope cast throws ClassCastException if the first argument is not a CoroutineScope. The
    // fresh copy is run with Unit as its first result.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LicenseDownloadCoroutine)(Object)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Resumable body. Each entry switches on the stored label, checks the previous step's result
    // for failure, and continues to the next wait. A pending wait returns COROUTINE_SUSPENDED, and
    // later the result arrives as a new call.
    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        // label is read once into a local, so the writes to this.label below cannot change which
        // case runs during this call.
        int label = this.label;
        int id = this.id;
        DownloadViewModel viewModel = this.downloadViewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
            // Case 1 is a resume after prepareDownload; it skips the call and goes straight to
            // loadLicense.
            case 1: {
                // Rethrows a failure delivered by the previous step, so an error in
                // prepareDownload ends the job here.
                ResultKt.throwOnFailure(result);
                if (label == 0) {
                    int currentLabel = this.label;
                    // This evaluates to 1 when currentLabel is 0. ~0 | 0xebac99cc is -1, and
                    // masking gives 0x2c58e400. Adding 0x80000310 gives 0xac58e710, and XOR with
                    // 0xac58e711 leaves 1. A resume after suspension therefore lands in case 1.
                    this.label = 0xac58e711 ^ ((~currentLabel | 0xebac99cc) & 0x2c58e400) + (currentLabel & 0x4506600 | 0x80000310);
                    // A non-suspended return value of prepareDownload is discarded; only its
                    // completion matters.
                    if (DownloadViewModel.prepareDownload(viewModel, this) == suspended) {
                        return suspended;
                    }
                }
                kotlinx.coroutines.flow.FlowCollector collector = viewModel.collector;
                // Set before the call so that a resume enters case 2 with the loadLicense result.
                this.label = 2;
                // A direct return here is the Flow used below; it bypasses case 2.
                value = collector.loadLicense(id, version, callback, this);
                if (value == suspended) {
                    return suspended;
                }
                break;
            }
            // Resumed after loadLicense suspended: the delivered result is that Flow.
            case 2: {
                ResultKt.throwOnFailure(result);
                value = result;
                break;
            }
            // Resumed after w16.g suspended; nothing remains, so the job completes with Unit.
            case 3: {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            default: {
                // Unexpected label: decode the message and fail.
                byte[] buffer = new byte[47];
                int notId = ~id;
                // The position is built from id and fixed masks; no slot in this branch is left
                // unwritten by design of the literal indices alone.
                buffer[((0x6f1bf4ac | notId) & 0x1201e000) + (0x10400048 & id | 0x500078) ^ 0x1251e078] = (byte)40;
                buffer[1] = (byte)-57;
                buffer[2] = (byte)76;
                buffer[3] = (byte)-53;
                buffer[4] =  (byte)-123;
                int notLabel = ~label;
                int labelTerm = (0xc875ac35 | notLabel) & 0x78610026;
                long labelBits = 0xb1024803 & label;
                // Each byte of labelBits goes through the multiply, mask and multiply by
                // 0x0101010101010101, 0x8040201008040201 and 0x0102040810204081. The result is
                // shifted right 49 and masked with 0x5555, which places the byte's 8 bits in
                // alternate positions of a 16-bit lane; the four lanes are then combined and a
                // constant is added.
                long spread1 = ((((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((labelBits >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32 | ((((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & labelBits) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + -7685861871616174762L;
                // The 0xaaaa masks keep the odd positions of each lane. The shift/OR steps with
                // 0x33333333, 0x0f0f0f0f and 0x00ff00ff pack those bits back into contiguous 8-bit
                // fields.
                long top1 = spread1 >>> 48 & 0xaaaaL;
                long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
                long topNibbles1 = (topPairs1 | topPairs1 >>> 2) & 0xf0f0f0fL;
                long upper1 = spread1 >>> 32 & 0xaaaaL;
                long upperPairs1 = (upper1 >>> 2 | upper1 >>> 1) & 0x33333333L;
                long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                long lower1 = spread1 >>> 16 & 0xaaaaL;
                long lowerPairs1 = (lower1 >>> 2 | lower1 >>> 1) & 0x33333333L;
                long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
                long bottom1 = spread1 & 0xaaaaL;
                long bottomPairs1 = (bottom1 >>> 2 | bottom1 >>> 1) & 0x33333333L;
                long bottomNibbles1 = (bottomPairs1 | bottomPairs1 >>> 2) & 0xf0f0f0fL;
                // The packed value plus labelTerm is spread again in the same way; the following
                // steps keep the even (0x5555) positions, and the packed result becomes a buffer
                // position.
                long sum1 = labelTerm + (int) ((bottomNibbles1 | bottomNibbles1 >>> 4) & 0xff00ffL | (((lowerNibbles1 >>> 4 | lowerNibbles1) & 0xff00ffL) << 8)
                        + (((topNibbles1 | topNibbles1 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16));
                long spread2 = ((((sum1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sum1 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + (((0xffL & sum1) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((sum1 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 6143213378690352132L;
                long top2 = spread2 >>> 48 & 0x5555L;
                long topPairs2 = (top2 | top2 >>> 1) & 0x33333333L;
                long topNibbles2 = (topPairs2 | topPairs2 >>> 2) & 0xf0f0f0fL;
                long upper2 = spread2 >>> 32 & 0x5555L;
                long upperPairs2 = (upper2 >>> 1 | upper2) & 0x33333333L;
                long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                long lower2 = spread2 >>> 16 & 0x5555L;
                long lowerPairs2 = (lower2 >>> 1 | lower2) & 0x33333333L;
                long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                long bottom2 = spread2 & 0x5555L;
                long bottomPairs2 = (bottom2 | bottom2 >>> 1) & 0x33333333L;
                long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
                buffer[(int) (((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL) + ((((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                        + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16)))] = (byte)76;
                buffer[6] = (byte)-98;
                buffer[7] = (byte)119;
                // The byte value, not the position, depends on label here; the masks limit which
                // label bits take part.
                buffer[8] = (byte)(((0xb6410bb1 | notLabel) & 0xa1500009) + (0x5101008 & label | 0xc001800) ^ 0x52afe7a0);
                int labelIdMix = ((0x457e8504 | notLabel) & 0x8a382911)
                        + (0x448202 | (0x8a04a811 | id) - (0x8a04a811 | label) + (label - id + (0x8a04a811 & id)));
                // Subtracting twice the common bits of labelIdMix and 0x8a7cab1a, plus a constant,
                // gives the position of this slot.
                buffer[-1971541222 + labelIdMix - (labelIdMix & 0x8a7cab1a) * 2] = (byte)85;
                buffer[10] = (byte)-65;
                buffer[11] = (byte)112;
                buffer[12] = (byte)105;
                buffer[13] = (byte)-55;
                buffer[14] = (byte)-79;
                buffer[15] = (byte)-14;
                buffer[16] = (byte)90;
                buffer[17] = (byte)-125;
                buffer[18] = (byte)49;
                buffer[19] = (byte)97;
                // Same spread, add, pack cycle as for label, now applied to selected bits of id;
                // the first pass keeps odd positions and the second keeps even positions.
                int notIdTerm1 = (-1 - id | 0x73dc3891) & 0x2981031;
                long idBits1 = 0x40402220 & id;
                long spread3 = ((((idBits1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((idBits1 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + (((((idBits1 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & idBits1) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7608098562758042965L;
                long top3 = spread3 >>> 48 & 0xaaaaL;
                long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                long topNibbles3 = (topPairs3 | topPairs3 >>> 2) & 0xf0f0f0fL;
                long upper3 = spread3 >>> 32 & 0xaaaaL;
                long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
                long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                long lower3 = spread3 >>> 16 & 0xaaaaL;
                long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
                long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                long bottom3 = spread3 & 0xaaaaL;
                long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
                long bottomNibbles3 = (bottomPairs3 | bottomPairs3 >>> 2) & 0xf0f0f0fL;
                long sum2 = notIdTerm1 + (int) ((bottomNibbles3 | bottomNibbles3 >>> 4) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8
                        | (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16) + (((topNibbles3 | topNibbles3 >>> 4) & 0xff00ffL) << 24)));
                long spread4 = ((((sum2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sum2 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + (((0xffL & sum2) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((sum2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1460381514578859025L;
                long top4 = spread4 >>> 48 & 0x5555L;
                long topPairs4 = (top4 | top4 >>> 1) & 0x33333333L;
                long topNibbles4 = (topPairs4 | topPairs4 >>> 2) & 0xf0f0f0fL;
                long upper4 = spread4 >>> 32 & 0x5555L;
                long upperPairs4 = (upper4 >>> 1 | upper4) & 0x33333333L;
                long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                long lower4 = spread4 >>> 16 & 0x5555L;
                long lowerPairs4 = (lower4 >>> 1 | lower4) & 0x33333333L;
                long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
                long bottom4 = spread4 & 0x5555L;
                long bottomPairs4 = (bottom4 | bottom4 >>> 1) & 0x33333333L;
                long bottomNibbles4 = (bottomPairs4 | bottomPairs4 >>> 2) & 0xf0f0f0fL;
                buffer[(int) ((bottomNibbles4 | bottomNibbles4 >>> 4) & 0xff00ffL | (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8
                        | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16) + (((topNibbles4 | topNibbles4 >>> 4) & 0xff00ffL) << 24)))] = (byte)77;
                buffer[21] = (byte)58;
                buffer[22] = (byte)-24;
                // Third cycle on id bits; this one XORs the packed sum with 0x77b6469e to get the
                // position.
                int notIdTerm2 = (0x3d5a1dcb | notId) & 0x15b60408;
                long idBits2 = 0x42a40001 & id;
                long spread5 = ((((idBits2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & idBits2) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((idBits2 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 16 | (((idBits2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 7591192472170632534L;
                long top5 = spread5 >>> 48 & 0xaaaaL;
                long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
                long topNibbles5 = (topPairs5 | topPairs5 >>> 2) & 0xf0f0f0fL;
                long upper5 = spread5 >>> 32 & 0xaaaaL;
                long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
                long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
                long lower5 = spread5 >>> 16 & 0xaaaaL;
                long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
                long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
                long bottom5 = spread5 & 0xaaaaL;
                long bottomPairs5 = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
                long bottomNibbles5 = (bottomPairs5 | bottomPairs5 >>> 2) & 0xf0f0f0fL;
                buffer[notIdTerm2 + (int) ((bottomNibbles5 | bottomNibbles5 >>> 4) & 0xff00ffL | (((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8
                        | (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16) + (((topNibbles5 | topNibbles5 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x77b6469e] = (byte)66;
                buffer[24] = (byte)123;
                buffer[25] = (byte)-97;
                buffer[26] = (byte)-67;
                buffer[27] = (byte)46;
                buffer[28] = (byte)-81;
                buffer[29] = (byte)-44;
                buffer[30] = (byte)-16;
                buffer[31] = (byte)72;
                buffer[32] = (byte)-109;
                buffer[33] = (byte)-99;
                int notIdTerm3 = (0x3dc3799f | notId) & 0x2a620a;
                // The spread lanes of id are kept as separate values because they are reused below
                // to build spread8 and spread10 for keyBuffer.
                long idLong = id;
                long spreadIdLow = ((0xffL & idLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L | (((idLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16;
                long spreadIdByte2 = (((idLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32;
                long spreadIdLow3 = spreadIdByte2 | spreadIdLow;
                long spreadIdByte3 = (((idLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                // The lanes never overlap, so adding them here gives the same value as OR-ing
                // them.
                long spread6 = spreadIdByte3 + spreadIdLow3 + 286147919216640L;
                long top6 = spread6 >>> 48 & 0xaaaaL;
                long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
                long topNibbles6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
                long upper6 = spread6 >>> 32 & 0xaaaaL;
                long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
                long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
                long lower6 = spread6 >>> 16 & 0xaaaaL;
                long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
                long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
                long bottom6 = spread6 & 0xaaaaL;
                long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
                long bottomNibbles6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
                // The OR with 0x30014a0 is applied inside the int sum before it is spread a second
                // time.
                long sum3 = notIdTerm3 + ((int) (((bottomNibbles6 >>> 4 | bottomNibbles6) & 0xff00ffL) + ((((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL)
                        << 8)
                        + (((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((topNibbles6 >>> 4 | topNibbles6) & 0xff00ffL) << 24)))
                        | 0x30014a0);
                long spread7 = ((((sum3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sum3 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32 | ((((sum3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((sum3 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 1412065341489216L;
                long top7 = spread7 >>> 48 & 0x5555L;
                long topPairs7 = (top7 >>> 1 | top7) & 0x33333333L;
                long topNibbles7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
                long upper7 = spread7 >>> 32 & 0x5555L;
                long upperPairs7 = (upper7 >>> 1 | upper7) & 0x33333333L;
                long upperNibbles7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
                long lower7 = spread7 >>> 16 & 0x5555L;
                long lowerPairs7 = (lower7 >>> 1 | lower7) & 0x33333333L;
                long lowerNibbles7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
                long bottom7 = spread7 & 0x5555L;
                long bottomPairs7 = (bottom7 >>> 1 | bottom7) & 0x33333333L;
                long bottomNibbles7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
                buffer[(int) ((bottomNibbles7 >>> 4 | bottomNibbles7) & 0xff00ffL | (((lowerNibbles7 >>> 4 | lowerNibbles7) & 0xff00ffL) << 8
                        | (((upperNibbles7 >>> 4 | upperNibbles7) & 0xff00ffL) << 16) + (((topNibbles7 >>> 4 | topNibbles7) & 0xff00ffL) << 24)))] = (byte)-104;
                buffer[35] = (byte)-26;
                buffer[36] = (byte)-39;
                buffer[37] = (byte)-111;
                buffer[38] = (byte)36;
                buffer[39] = (byte)45;
                buffer[40] = (byte)-118;
                buffer[41] = (byte)-111;
                buffer[42] = (byte)102;
                buffer[43] = (byte)105;
                buffer[44] = (byte)-12;
                buffer[45] = (byte)67;
                buffer[46] = (byte)2;
                // 47 entries to match buffer. xorInPlace also rewrites some of these key bytes,
                // and that is harmless because the array is local.
                byte[] keyBuffer = new byte[47];
                long idMasked = idLong & 0x1d65L;
                long idMaskedOr = idMasked | 0x3f36L;
                long labelMaskedOr = label & 0x1d65L | 0x525fL;
                long idMaskedPlusOne = idMasked + 1L;
                // The comparison of products of masked id and label values picks slot 0 or 1; both
                // sides are longs built from values of at most 16 bits.
                keyBuffer[idMaskedPlusOne * idMaskedPlusOne * (labelMaskedOr * labelMaskedOr) + 1L + (idMaskedOr * idMaskedOr + 1L) >= idMaskedOr * labelMaskedOr * (idMaskedPlusOne * 2L) ? 0
                        : 1] = (byte)52;
                // + binds tighter than |, but the lanes are disjoint, so this is the union of the
                // spread id bytes plus the constant.
                long spread8 = (spreadIdByte3 | spreadIdByte2 + spreadIdLow) + 6148914691236517205L;
                long top8 = spread8 >>> 48 & 0x5555L;
                long topPairs8 = (top8 | top8 >>> 1) & 0x33333333L;
                long topNibbles8 = (topPairs8 | topPairs8 >>> 2) & 0xf0f0f0fL;
                long upper8 = spread8 >>> 32 & 0x5555L;
                long upperPairs8 = (upper8 >>> 1 | upper8) & 0x33333333L;
                long upperNibbles8 = (upperPairs8 >>> 2 | upperPairs8) & 0xf0f0f0fL;
                long lower8 = spread8 >>> 16 & 0x5555L;
                long lowerPairs8 = (lower8 >>> 1 | lower8) & 0x33333333L;
                long lowerNibbles8 = (lowerPairs8 >>> 2 | lowerPairs8) & 0xf0f0f0fL;
                long bottom8 = spread8 & 0x5555L;
                long bottomPairs8 = (bottom8 | bottom8 >>> 1) & 0x33333333L;
                long bottomNibbles8 = (bottomPairs8 | bottomPairs8 >>> 2) & 0xf0f0f0fL;
                int spreadTerm = ((int) (((bottomNibbles8 | bottomNibbles8 >>> 4) & 0xff00ffL) + ((((lowerNibbles8 >>> 4 | lowerNibbles8) & 0xff00ffL)
                        << 8) + ((((upperNibbles8 >>> 4 | upperNibbles8) & 0xff00ffL) << 16)
                        + (((topNibbles8 | topNibbles8 >>> 4) & 0xff00ffL) << 24)))) | 0x2863efe6) & 0x1801c12c;
                int idTerm = 0xf0101008 & id | 0xe0181202;
                // The combined id and spread terms, XORed with 0xf819d32f, give the slot for the
                // next byte.
                int firstKeyIndex = 0xf819d32f ^ (idTerm | spreadTerm) * 2 - (spreadTerm ^ idTerm);
                long notLabelBits = 0xef9a84f1 | notLabel;
                long spread9 = ((((notLabelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((notLabelBits >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 32) + (((((notLabelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & notLabelBits)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 5647096283922688L;
                long top9 = spread9 >>> 48 & 0xaaaaL;
                long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
                long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
                long upper9 = spread9 >>> 32 & 0xaaaaL;
                long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
                long upperNibbles9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
                long lower9 = spread9 >>> 16 & 0xaaaaL;
                long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
                long lowerNibbles9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
                long bottom9 = spread9 & 0xaaaaL;
                long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
                long bottomNibbles9 = (bottomPairs9 >>> 2 | bottomPairs9) & 0xf0f0f0fL;
                int labelTerm2 = 0x1414200 & label | 0x81009000;
                int negatedSpread = -(int) ((bottomNibbles9 >>> 4 | bottomNibbles9) & 0xff00ffL | (((lowerNibbles9 >>> 4 | lowerNibbles9) & 0xff00ffL) << 8
                        | (((upperNibbles9 >>> 4 | upperNibbles9) & 0xff00ffL) << 16 | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)));
                int keyTerm = (labelTerm2 ^ negatedSpread) - (negatedSpread & ~labelTerm2) * 2;
                // The byte value comes from label through keyTerm and is written at firstKeyIndex.
                keyBuffer[firstKeyIndex] = (byte)((0x8741d239 & keyTerm) * 2 + (2025729478 - keyTerm));
                keyBuffer[2] = (byte)10;
                keyBuffer[3] = (byte)-64;
                keyBuffer[4] = (byte)-114;
                keyBuffer[5] = (byte)104;
                keyBuffer[6] = (byte)-37;
                keyBuffer[7] = (byte)112;
                keyBuffer[8] = (byte)119;
                keyBuffer[9] = (byte)87;
                keyBuffer[10] = (byte)-60;
                keyBuffer[11] = (byte)28;
                keyBuffer[12] = (byte)5;
                keyBuffer[13] = (byte)-44;
                keyBuffer[14] = (byte)-66;
                keyBuffer[15] = (byte)-18;
                keyBuffer[16] = (byte)99;
                keyBuffer[17] = (byte)17;
                keyBuffer[18] = (byte)63;
                keyBuffer[19] = (byte)32;
                keyBuffer[20] = (byte)11;
                keyBuffer[21] = (byte)120;
                keyBuffer[22] = (byte)119;
                keyBuffer[23] = (byte)123;
                keyBuffer[24] = (byte)69;
                keyBuffer[25] = (byte)38;
                keyBuffer[26] = (byte)-66;
                // spreadIdLow3 is spreadIdByte2 | spreadIdLow, so spread10 has the same value as
                // spread8.
                long spread10 = (spreadIdByte3 | spreadIdLow3) + 6148914691236517205L;
                long top10 = spread10 >>> 48 & 0x5555L;
                long topPairs10 = (top10 | top10 >>> 1) & 0x33333333L;
                long topNibbles10 = (topPairs10 | topPairs10 >>> 2) & 0xf0f0f0fL;
                long upper10 = spread10 >>> 32 & 0x5555L;
                long upperPairs10 = (upper10 | upper10 >>> 1) & 0x33333333L;
                long upperNibbles10 = (upperPairs10 | upperPairs10 >>> 2) & 0xf0f0f0fL;
                long lower10 = spread10 >>> 16 & 0x5555L;
                long lowerPairs10 = (lower10 | lower10 >>> 1) & 0x33333333L;
                long lowerNibbles10 = (lowerPairs10 | lowerPairs10 >>> 2) & 0xf0f0f0fL;
                long bottom10 = spread10 & 0x5555L;
                long bottomPairs10 = (bottom10 | bottom10 >>> 1) & 0x33333333L;
                long bottomNibbles10 = (bottomPairs10 | bottomPairs10 >>> 2) & 0xf0f0f0fL;
                // Combines the packed spread10 with masked id terms; only the low 8 bits survive
                // the byte cast.
                keyBuffer[27] = (byte)((((int) ((bottomNibbles10 | bottomNibbles10 >>> 4) & 0xff00ffL | (((topNibbles10 | topNibbles10 >>> 4)
                        & 0xff00ffL) << 24 | ((upperNibbles10 | upperNibbles10 >>> 4) & 0xff00ffL) << 16
                        | ((lowerNibbles10 | lowerNibbles10 >>> 4) & 0xff00ffL) << 8)) | 0xefe37c96) & 0xa41d103)
                        + (0x1002a149 & id | 0x100222c8) ^ 0x1a43f3ba);
                keyBuffer[28] = (byte)-87;
                keyBuffer[29] = (byte)-17;
                keyBuffer[30] = (byte)127;
                keyBuffer[31] = (byte)-120;
                // notId and id both feed this key byte through fixed masks, and the XOR constant
                // applies after the addition.
                keyBuffer[32] = (byte)((-1801337109 + notId - (0x94a1c6eb & notId) & 0x531e8)
                        + (0x84c3100 & id | 0x28484200) ^ 0xd7b28c74);
                keyBuffer[33] = (byte)26;
                keyBuffer[34] = (byte)-36;
                keyBuffer[35] = (byte)((~((0x6a376f4a | id | notId) - (0x95c890b5 & id | notId)) & 0xb2d13932)
                        + (0x26116982 & id | 0x50a40c4) ^ 0x4824865d);
                keyBuffer[36] = (byte)-102;
                keyBuffer[37] = (byte)-31;
                keyBuffer[38] = (byte)49;
                // A slot chosen from id through masks and an XOR; the literal indices around it
                // are 38 and 40.
                keyBuffer[((id - 1 - id * 2 | 0xe42ca682) & 0x80010c27) + (0x18148a5 & id | 0x1804080)
                        ^ 0x81814c80] = (byte)91;
                keyBuffer[40] = (byte)-31;
                keyBuffer[41] = (byte)46;
                keyBuffer[42] = (byte)-2;
                int idTerm2 = ((0x853bf117 | notId) & 0x22eb40)
                        + (0x11841028 | (0x10800a68 | id) - (id ^ 0x10800a68));
                // The slot comes from OffsetMath.resolve on two terms derived from id.
                keyBuffer[OffsetMath.resolve(~idTerm2 | 0x11a6fb43, 296155971 - idTerm2)] = (byte)53;
                // Like buffer[8], this key byte is derived from label rather than written as a
                // literal.
                keyBuffer[44] = (byte)(0xfdd34058 ^ ((0xb10c823b | notLabel) & 0x22c2345) + (label & 0x22031c4 | 0x9c80));
                keyBuffer[45] = (byte)45;
                keyBuffer[46] = (byte)103;
                // Rewrites buffer in place using keyBuffer; both arrays are local to this branch,
                // so no shared state is touched.
                xorInPlace(buffer, keyBuffer);
                // Interprets the 47 rewritten bytes as UTF-8, and intern returns the canonical
                // String for that text.
                String decodedString = new String(buffer, StandardCharsets.UTF_8).intern();
                // The throw ends this coroutine with failure, which goes to the completion
                // continuation.
                throw new IllegalStateException(decodedString);
            }
        }
        // Reached from case 0 or 1 with the direct return of loadLicense, or from case 2 with the
        // resumed value; a non-Flow value throws ClassCastException.
        Flow flow = (Flow)value;
        String licenseKey = this.licenseKey;
        Integer integer = this.version;
        String licenseUrl = this.licenseUrl;
        // The null completion means this LicenseDownloadContinuation is created without a parent
        // continuation and only serves as the argument to w16.g.
        LicenseDownloadContinuation continuation = new LicenseDownloadContinuation(integer, viewModel, licenseUrl, licenseKey, (Continuation<? super LicenseDownloadContinuation>)null);
        // Set before the call so that a suspension resumes in case 3, which finishes the job.
        this.label = 3;
        // If this call returns COROUTINE_SUSPENDED, the marker is passed up and the job waits in
        // label 3.
        if (w16.g(flow, continuation, this) == suspended) {
            return suspended;
        }
        // The call finished without suspending, so the job completes directly with Unit.
        return Unit.INSTANCE;
    }

}
