/*
 * Provides a suspend lambda that takes a FlowCollector, fetches download requests from the
 * repository's data source and emits the single result to that collector. create copies the
 * captured source selector, request id and page size into a new instance and stores the collector
 * in L$0. invoke calls create and then invokeSuspend, which runs a label-driven state machine so
 * that a suspended fetch or emit resumes at the right step. An unexpected label builds a message
 * by decoding a byte array with xorInplaceDecrypt and passes it to Failures.fail.
 * xorInplaceDecrypt is a standalone routine that changes both of its array arguments.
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
 * Metadata on the coroutine class: c and f name a class and a file, l holds three integers (one
 * per resume label 1 to 3), and m names the resumable method.
 */
@DebugMetadata(
        c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$getRequestDownload$2",
        f = "OfflineDownloadRepository.kt",
        l = {52, 54, 56},
        m = "invokeSuspend",
        v = 2
)
public final class RequestDownloadCoroutine extends SuspendLambda implements Function2 {
    // Only compared against DownloadContentsCallback.ALL: ALL selects the full fetch, and any
    // other value, null included, selects the paged fetch.
    public final DownloadContentsCallback $source;
    // Forwarded unchanged to getRequestDownloadPaged and used nowhere else; it is boxed, so a null
    // reaches the data source as is.
    public final Integer $dataSize;
    // The request id passed to both data source calls; the failure branch also mixes it into array
    // positions and byte values.
    public final int $uid;
    // Holds the FlowCollector from create until the emit step, including across a suspended fetch;
    // it is cleared before emit.
    public Object L$0;
    // Resume point for invokeSuspend: 0 is the first entry, 1 and 2 follow the full and paged
    // fetch, 3 follows emit, and any other value reaches the failure branch.
    public int label;
    // Repository whose data source is read through the access accessor on each fetch.
    public final OfflineDownloadRepositoryImpl this$0;

    // super(2, continuation) gives the lambda two parameters, matching invoke(flow, completion);
    // L$0 stays null until create sets it.
    public RequestDownloadCoroutine(DownloadContentsCallback source, OfflineDownloadRepositoryImpl repository, int uid, Integer dataSize, Continuation<? super RequestDownloadCoroutine> continuation) {
        super(2, continuation);
        this.$source = source;
        this.this$0 = repository;
        this.$uid = uid;
        this.$dataSize = dataSize;
    }

    // Decodes first in place with the bytes of second: whole 4-byte words first, then the trailing bytes.
    public static void xorInplaceDecrypt(byte[] first, byte[] second) {
        // Alias of first; the entry case copies it into data, and all later reads and writes go
        // through data.
        byte[] firstRef = first;
        byte[] second2 = null;
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        // Starting state; on each loop turn outerIndex is mapped to a case label, and every case
        // sets the next state before continuing.
        int outerIndex = 1180709023;
        byte[] data = null;

        while (true) {
            // Equals outerIndex * 0x1000000, that is outerIndex << 24, by the identity x*y =
            // (x&y)*(x|y) + (x&~y)*(~x&y).
            int stateSpread = (outerIndex & 0x1000000) * (outerIndex | 0x1000000) + (outerIndex & 0xfeffffff) * (~outerIndex & 0x1000000);
            int stateShifted = outerIndex >>> 8;
            int stateMixed = IntMix.combine(stateShifted, stateSpread, 1, -1 - stateShifted | -1 - stateSpread);
            // Adds 0xf3f8baed with wraparound, because (x ^ k) + (x & k) * 2 equals x + k.
            int stateKeyed = (stateMixed ^ 0xf3f8baed) + (stateMixed & 0xf3f8baed) * 2;
            // Defaults reset on every turn: case -2000520841 reads nextState, and a label with no
            // case continues with outerIndex set to 1621215041.
            int nextState = 1565752577;
            outerIndex = 1621215041;
            // The value switched on is derived from the state, so the case labels differ from the
            // outerIndex values that cases assign.
            switch (stateKeyed - 814310662 - (stateKeyed & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = data.length;
                        // rem equals remainder, and the index expression equals length - remainder
                        // because (a & ~b) * 2 - (a ^ b) is a - b; with length 10 and remainder 2
                        // it reads second2[8].
                        int rem = 0 - (0 - remainder);
                        double probe = (byte) second2[(length & ~rem) * 2 - (length ^ rem)];
                        int nonNegative;
                        // Every comparison with Double.NaN is false, so the ternary always gives
                        // 1, nonNegative is always 1 and outerIndex becomes nextState, 1565752577.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            nonNegative = 0;
                        } else {
                            nonNegative = 1;
                        }
                        if (nonNegative == 0) {
                            nextState = 1621215041;
                        }
                        if (nonNegative != 0) {
                            outerIndex = nextState;
                        } else {
                            outerIndex = -1164716566;
                        }
                        // tail starts as the count of bytes after the last whole word; the two
                        // trailing-byte cases read it and count it down.
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // When offset is a multiple of 4, offset | 0xfffffffc is -4, so index3 =
                        // offset + 3; offset 8 gives 8 - 1 + 4 = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte maskTop = (byte) second2[index3];
                        // Equals maskTop << 24 by the multiplication identity above; the
                        // sign-extended high bits of the byte are shifted out, so maskTop -1 gives
                        // 0xff000000.
                        int maskTopSpread = (maskTop & 0x1000000) * (maskTop | 0x1000000) + (maskTop & 0xfeffffff) * (~maskTop & 0x1000000);
                        // -1 - offset is ~offset, whose bit 1 is set when offset is a multiple of
                        // 4, so the OR is -1 and index2 = offset + 2; offset 8 gives 10.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int maskByte2 = second2[index2] & 0xff;
                        int maskByte2Shifted = maskByte2 * (~maskByte2 & 0x10000);
                        // With a = maskByte2Shifted and c = maskTopSpread in separate bits, (K |
                        // ~a | c) - ((a & K) | c) is ~(a | c) for any K, so maskUpper is a | c.
                        int maskUpper = ~((0xb46b5cf6 | ~maskByte2Shifted | maskTopSpread) - (maskByte2Shifted & 0xb46b5cf6 | maskTopSpread));
                        // Third byte position comes from IndexMix.combine; the result word's bits
                        // 8 to 15 are written back to this index.
                        int index1 = IndexMix.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int maskByte1 = second2[index1] & 0xff;
                        int maskByte1Shifted = maskByte1 * (~maskByte1 & 0x100);
                        int maskByte0 = second2[offset] & 0xff;
                        // The inner sum minus AND is an OR, and (~b0 & X) + b0 only adds bits X
                        // lacks, so maskWord is byte0 | byte1 << 8 | byte2 << 16 | top << 24, a
                        // little-endian word.
                        int maskWord = (~maskByte0 & maskByte1Shifted + maskUpper - (maskByte1Shifted & maskUpper)) + maskByte0;
                        byte dataTop = (byte) data[index3];
                        // Same identity as the mask side: dataTop << 24.
                        int dataTopSpread = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = data[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        // Same pattern with a different constant: dataByte2Shifted |
                        // dataTopSpread.
                        int dataUpper = ~((dataTopSpread | (~dataByte2Shifted | 0xaf2f3113)) - (dataByte2Shifted & 0xaf2f3113 | dataTopSpread));
                        int dataByte1 = data[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataHigh = IntMix.combine(dataByte1Shifted, dataUpper, 1, -1 - dataByte1Shifted | -1 - dataUpper);
                        // x - 1 - (~y | x) equals x + (y & ~x), which is x | y, so the byte at
                        // offset fills the low bits of dataWord.
                        int dataWord = dataHigh - 1 - (~(data[offset] & 0xff) | dataHigh);
                        double maskValue = maskWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so the shift is by zero
                        // and shiftedMask equals maskWord.
                        int shiftedMask = maskWord << ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adds 0xe715d017 with wraparound, by the same (x ^ k) + (x & k) * 2
                        // identity.
                        int keyedMask = (shiftedMask ^ 0xe715d017) + (shiftedMask & 0xe715d017) * 2;
                        // k + d - 2 * (k & d) is k ^ d; for k 6 and d 3 it gives 6 + 3 - 4 = 5 = 6
                        // ^ 3.
                        int resultWord = keyedMask + dataWord - (keyedMask & dataWord) * 2;
                        // Written back in the same little-endian order it was read, so the four
                        // positions hold the XORed word.
                        data[offset] = (byte) resultWord;
                        data[index1] = (byte) (resultWord >>> 8);
                        data[index2] = (byte) (resultWord >>> 16);
                        data[index3] = (byte) (resultWord >>> 24);
                        // (o ^ 4) + (o & 4) * 2 equals o + 4, moving to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = data.length;
                        // limit is length - lengthAdjust by the a - b identity; the word step
                        // repeats while offset < limit.
                        int lengthAdjust = LengthMix.derive(data.length);
                        long offsetWide = offset;
                        long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
                        // The compare result shifted right by 31 and masked is 1 only for -1, that
                        // is offset < limit; 1910359311 and 1621215041 are the same states the
                        // entry case picks.
                        if (((offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            outerIndex = 1910359311;
                            continue;
                        }
                        outerIndex = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Bytes past the last whole word; a length of 47 leaves 3.
                        remainder = data.length % 4;
                        long remainderWide = remainder;
                        int belowOne = (remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            outerIndex = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = data.length;
                        // negTail is -tail; PairMix and TripleMix turn it and the length into the
                        // mask position that gets updated.
                        int negTail = 0 - tail;
                        int maskIndex = PairMix.combine(length & 2 | TripleMix.combine(negTail, -4, length), negTail * 3);
                        byte current = second2[maskIndex];
                        int lengthAgain = data.length;
                        int tailCopy = 0 - negTail;
                        int tailOrLength = tailCopy | lengthAgain;
                        byte previous = second2[QuadMix.combine(tailCopy, 2, tailOrLength, lengthAgain ^ tailCopy ^ tailOrLength)];
                        // (p ^ c) + (p & c) * 2 is p + c in byte arithmetic, so this mask byte
                        // becomes previous + current, wrapping (previous 100 and current 100 give
                        // -56); the caller's second array is changed here.
                        second2[maskIndex] = (byte) ((byte) (previous ^ current) + (byte) ((byte) (previous & current) * 2));
                        outerIndex = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only way out of the loop and the method.
                    return;
                case 975213712:
                    {
                        int length = data.length;
                        int negTail = 0 - tail;
                        int lengthAgain = data.length;
                        int notNegTail = ~negTail;
                        // Splitting (negTail | K) & length into disjoint parts leaves (length | n)
                        // + (length & n) = length + n, so this reads data[length - tail]; length
                        // 47 and tail 3 give 44.
                        byte dataByte = data[(lengthAgain | negTail) - (0xd8e528c6 & notNegTail & lengthAgain) + ((negTail | 0xd8e528c6) & lengthAgain)];
                        int lengthThird = data.length;
                        // length ^ ~n is -1 - (length ^ n), and 2 * (length | n) - (length ^ n) is
                        // length + n, so this is also second2[length - tail].
                        byte maskByte = second2[(lengthThird ^ notNegTail) + (lengthThird | negTail) * 2 + 1];
                        // Written back to data[length - tail]; (m - d) + 2 * (~m & d) equals m ^
                        // d, for example m 6 and d 3 give 3 + 2 = 5.
                        data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) maskByte - (byte) dataByte)
                                + (byte) ((byte) (~maskByte & dataByte) * 2));
                        // ~tail + tail * 2 is tail - 1, the count left after this byte.
                        remainder = ~tail + tail * 2;
                        long tailWide = tail;
                        int belowTwo = (tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            outerIndex = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // rem is first.length % 4, and (L & ~rem) - (~L & rem) is L - rem, the
                        // bytes in whole words; length 47 gives 44 and starts the word loop, while
                        // length 3 gives 0 and skips it.
                        int length = first.length;
                        int rem = 0 - (0 - first.length % 4);
                        if ((length & ~rem) - (~length & rem) <= 0) {
                            outerIndex = 1621215041;
                        } else {
                            outerIndex = 1910359311;
                        }
                        // Loads the shared locals that the other cases use, and starts the word
                        // walk at index 0.
                        second2 = second;
                        data = firstRef;
                        offset = 0;
                        continue;
                    }
                default:
                    // A label with no case keeps the outerIndex value set before the switch.
                    continue;
            }
            // Reached only when the remainder or tail cases break without picking a state
            // themselves.
            outerIndex = -1138188205;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        int requestId = this.$uid;
        Integer pageSize = this.$dataSize;
        RequestDownloadCoroutine coroutine = new RequestDownloadCoroutine($source, this$0, requestId, pageSize, (Continuation) completion);
        coroutine.L$0 = value;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object flow, Object completion) {
        // The first invokeSuspend call gets Unit, which case 0 checks with throwOnFailure.
        return ((RequestDownloadCoroutine) (Object) create((FlowCollector) flow, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FlowCollector collector;
        // Sentinel that a suspending call returns when it has not finished; every check below
        // compares against it by identity.
        CoroutineSingletons suspendResult = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = this.label;
        // Read once, because the failure branch also mixes the request id into positions and byte
        // values.
        int requestId = this.$uid;

        switch (index) {
            case 0:
                // Checks the incoming result before any work; the same check starts each resumed
                // label.
                ResultKt.throwOnFailure(result);
                collector = (FlowCollector) this.L$0;
                // ALL takes the full fetch; anything else takes the paged fetch with $dataSize.
                if ($source == DownloadContentsCallback.ALL) {
                    OfflineDownloadDataSource dataSource = OfflineDownloadRepositoryImpl.access$getDataSource$p(this.this$0);
                    // The collector and the label are saved before the call, so a resume re-enters
                    // at case 1 with the collector back in L$0.
                    this.L$0 = collector;
                    this.label = 1;
                    result = dataSource.getRequestDownload(requestId, this);
                    // On suspension the sentinel is returned, and the fetched value later arrives
                    // as result at case 1.
                    if (result == suspendResult) {
                        return suspendResult;
                    }
                } else {
                    OfflineDownloadDataSource dataSource = OfflineDownloadRepositoryImpl.access$getDataSource$p(this.this$0);
                    this.L$0 = collector;
                    this.label = 2;
                    // Paged fetch; it records label 2 so that a resume comes back through case 2.
                    result = dataSource.getRequestDownloadPaged(requestId, $dataSize, this);
                    if (result == suspendResult) {
                        return suspendResult;
                    }
                }
                // A fetch that completed without suspending goes straight to the emit step with
                // result holding its value.
                break;

            // Resumed after a suspended full fetch; result is the fetched value and goes to the
            // same emit step.
            case 1:
                ResultKt.throwOnFailure(result);
                collector = (FlowCollector) this.L$0;
                break;

            // Resumed after a suspended paged fetch; it then follows the same path as case 1.
            case 2:
                ResultKt.throwOnFailure(result);
                collector = (FlowCollector) this.L$0;
                break;

            // Resumed after a suspended emit; nothing is left to do.
            case 3:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                // Unexpected state: decode the message bytes and hand them to Failures.fail.
                int notIndex = ~index;
                // The length of the message buffer is computed from notIndex, not written as a
                // literal.
                byte[] encoded = new byte[((0x287d8c4b | notIndex) & 0x28f3290c) + 51167250 ^ 0x2bffe931];
                long indexWide = index;
                long indexUnsigned = 0xffffffffL & indexWide;
                // Several positions in encoded and mask are computed from index, notIndex or
                // requestId, while the rest are literal.
                encoded[(int) (indexUnsigned - 2919535877L + (2919535877L - indexUnsigned | 2L & indexWide))] = 105;
                encoded[1] = 18;
                int notRequestId = ~requestId;
                encoded[2] = (byte) (0xd812dc54
                        ^ (0x5000358 & requestId) + 606077904 - (0x4000350 & requestId) + ((0x2afff836 | notRequestId) & 0x3cd2008));
                encoded[3] = -54;
                long notIndexMasked = (-notIndex - 1 | 0xabdaf943) + notIndex + 1411712701;
                // Each byte is multiplied by 72340172838076673 (0x0101010101010101), masked and
                // multiplied by 72624976668147841, which spreads its 8 bits into the even
                // positions of a 16-bit lane; a constant is then added to all four lanes.
                long notIndexSum = ((((notIndexMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((notIndexMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notIndexMasked >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & notIndexMasked)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 5764893401698811985L;
                // Bits are taken from each 16-bit lane with 0xaaaa or 0x5555, and the pairs and
                // nibbles steps compact them back into one byte per lane.
                long notIndexHi = notIndexSum >>> 48 & 0xaaaaL;
                long notIndexHiPairs = (notIndexHi >>> 2 | notIndexHi >>> 1) & 0x33333333L;
                long notIndexHiNibbles = (notIndexHiPairs | notIndexHiPairs >>> 2) & 0xf0f0f0fL;
                long notIndexUp = notIndexSum >>> 32 & 0xaaaaL;
                long notIndexUpPairs = (notIndexUp >>> 2 | notIndexUp >>> 1) & 0x33333333L;
                long notIndexUpNibbles = (notIndexUpPairs >>> 2 | notIndexUpPairs) & 0xf0f0f0fL;
                long notIndexMid = notIndexSum >>> 16 & 0xaaaaL;
                long notIndexMidPairs = (notIndexMid >>> 2 | notIndexMid >>> 1) & 0x33333333L;
                long notIndexMidNibbles = (notIndexMidPairs >>> 2 | notIndexMidPairs) & 0xf0f0f0fL;
                long notIndexLo = notIndexSum & 0xaaaaL;
                long notIndexLoPairs = (notIndexLo >>> 2 | notIndexLo >>> 1) & 0x33333333L;
                long notIndexLoNibbles = (notIndexLoPairs | notIndexLoPairs >>> 2) & 0xf0f0f0fL;
                int notIndexValue = (int) (((notIndexLoNibbles | notIndexLoNibbles >>> 4) & 0xff00ffL) + (((notIndexMidNibbles >>> 4 | notIndexMidNibbles) & 0xff00ffL) << 8
                        | (((notIndexUpNibbles >>> 4 | notIndexUpNibbles) & 0xff00ffL) << 16) + (((notIndexHiNibbles | notIndexHiNibbles >>> 4) & 0xff00ffL) << 24)));
                // The same bit-spreading of index, byte by byte; these four lanes are reused later
                // for other sums.
                long indexSpread0 = ((0xffL & indexWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long indexSpread8 = (((indexWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long indexSpreadLow = indexSpread8 | indexSpread0;
                long indexSpread16 = (((indexWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long indexSpread24 = (((indexWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long indexSum = (indexSpread24 | (indexSpread16 | indexSpreadLow)) + 4616471369255747585L;
                long indexHi = indexSum >>> 48 & 0xaaaaL;
                long indexHiPairs = (indexHi >>> 2 | indexHi >>> 1) & 0x33333333L;
                long indexHiNibbles = (indexHiPairs >>> 2 | indexHiPairs) & 0xf0f0f0fL;
                long indexUp = indexSum >>> 32 & 0xaaaaL;
                long indexUpPairs = (indexUp >>> 2 | indexUp >>> 1) & 0x33333333L;
                long indexUpNibbles = (indexUpPairs >>> 2 | indexUpPairs) & 0xf0f0f0fL;
                long indexMid = indexSum >>> 16 & 0xaaaaL;
                long indexMidPairs = (indexMid >>> 2 | indexMid >>> 1) & 0x33333333L;
                long indexMidNibbles = (indexMidPairs >>> 2 | indexMidPairs) & 0xf0f0f0fL;
                long indexLo = indexSum & 0xaaaaL;
                long indexLoPairs = (indexLo >>> 2 | indexLo >>> 1) & 0x33333333L;
                long indexLoNibbles = (indexLoPairs >>> 2 | indexLoPairs) & 0xf0f0f0fL;
                encoded[4] = (byte) (0x30d6334e ^ notIndexValue + ((int) (((indexLoNibbles >>> 4 | indexLoNibbles) & 0xff00ffL) + (((indexMidNibbles >>> 4 | indexMidNibbles)
                        & 0xff00ffL) << 8
                        | (((indexUpNibbles >>> 4 | indexUpNibbles) & 0xff00ffL) << 16) + (((indexHiNibbles >>> 4 | indexHiNibbles) & 0xff00ffL) << 24)))
                        | 0xe080430));
                // requestBits and notRequestBits feed the computed position where -71 is stored.
                int requestBits = 0x29808001 & requestId | 0x2a82c001;
                int notRequestBits = -((0xf43d9d22 | notRequestId) & 0x51111802);
                encoded[0x7b93d806 ^ (~notRequestBits & requestBits) - (notRequestBits & ~requestBits)] = -71;
                encoded[6] = -119;
                encoded[7] = -39;
                encoded[8] = 81;
                encoded[9] = 77;
                encoded[10] = -92;
                encoded[11] = -71;
                encoded[12] = 80;
                encoded[13] = -107;
                encoded[14] = -41;
                encoded[15] = 35;
                // Feeds the position and the value of the byte stored at the next line.
                int notIndexBits = ((0x8365519 | notIndex) & 0x1403591) - 2138963892;
                encoded[(0x81c235cd | notIndexBits) - (notIndexBits & 0x81c235cd)] = (byte) (((0x86296e63 | notIndex) & 0x22091108) + 20973056
                        ^ 0x23491707);
                encoded[17] = 15;
                encoded[18] = 29;
                encoded[19] = -29;
                encoded[20] = -89;
                encoded[21] = -7;
                encoded[22] = 67;
                encoded[23] = -48;
                // The same lane spreading applied to requestId; the lanes are summed here and
                // again later with a different constant.
                long requestWide = requestId;
                long requestSpread0 = ((requestWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long requestSpread8 = (((requestWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long requestSpread16 = (((requestWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long requestSpread24 = (((requestWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long requestSum = requestSpread24 + (requestSpread16 | (requestSpread8 | requestSpread0)) + 6148914691236517205L;
                long requestHi = requestSum >>> 48 & 0x5555L;
                long requestHiPairs = (requestHi >>> 1 | requestHi) & 0x33333333L;
                long requestHiNibbles = (requestHiPairs >>> 2 | requestHiPairs) & 0xf0f0f0fL;
                long requestUp = requestSum >>> 32 & 0x5555L;
                long requestUpPairs = (requestUp >>> 1 | requestUp) & 0x33333333L;
                long requestUpNibbles = (requestUpPairs >>> 2 | requestUpPairs) & 0xf0f0f0fL;
                long requestMid = requestSum >>> 16 & 0x5555L;
                long requestMidPairs = (requestMid >>> 1 | requestMid) & 0x33333333L;
                long requestMidNibbles = (requestMidPairs >>> 2 | requestMidPairs) & 0xf0f0f0fL;
                long requestLo = requestSum & 0x5555L;
                long requestLoPairs = (requestLo >>> 1 | requestLo) & 0x33333333L;
                long requestLoNibbles = (requestLoPairs >>> 2 | requestLoPairs) & 0xf0f0f0fL;
                encoded[24] = (byte) (-1979694081 - (~(0x88c44000 & requestId) | 0x8a004400) + (((int) (((requestLoNibbles >>> 4 | requestLoNibbles)
                        & 0xff00ffL) + ((((requestMidNibbles >>> 4 | requestMidNibbles) & 0xff00ffL) << 8)
                        + (((requestUpNibbles >>> 4 | requestUpNibbles) & 0xff00ffL) << 16 | ((requestHiNibbles >>> 4 | requestHiNibbles) & 0xff00ffL) << 24))) | 0x7a393275)
                        & 0xe50204) ^ 0x8ae54643);
                encoded[25] = -100;
                encoded[26] = 98;
                encoded[27] = -86;
                // indexInverse and indexMixed together select the position where 47 is stored.
                int indexInverse = -1 - index;
                int indexMixed = -2113896443 + index - (index | 0x82008005);
                encoded[indexMixed + 536940802 - (indexMixed & 0x20011102) + (0x821082e5 & (~indexInverse & 0xd353ea) + indexInverse) ^ 0xa21193fb] = 47;
                encoded[29] = (byte) (((0xb064d2cd | notIndex) & 0x30b8504a) + (0x409a0082 & index | 0x40420581) ^ 0x8f05aa48);
                encoded[30] = -49;
                encoded[0xe224e99d ^ (0xa0046980 | index) - (notIndex | 0xe8beeb9a) + ((0x68bea29a | notIndex) - index) + 1109426178] = (byte) (((0xdf488fc
                        | notIndex) & 0x918214a) + (index & 0x20082102 | 0x240002a0) ^ 0xd2e7dc43);
                // Uses the complement of the request id, with a negative constant added to the
                // spread lanes.
                long notRequestWide = notRequestId;
                long notRequestSum = ((((notRequestWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((notRequestWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((notRequestWide >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((notRequestWide & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + -6514925895685920410L;
                long notRequestHi = notRequestSum >>> 48 & 0xaaaaL;
                long notRequestHiPairs = (notRequestHi >>> 2 | notRequestHi >>> 1) & 0x33333333L;
                long notRequestHiNibbles = (notRequestHiPairs >>> 2 | notRequestHiPairs) & 0xf0f0f0fL;
                long notRequestUp = notRequestSum >>> 32 & 0xaaaaL;
                long notRequestUpPairs = (notRequestUp >>> 2 | notRequestUp >>> 1) & 0x33333333L;
                long notRequestUpNibbles = (notRequestUpPairs >>> 2 | notRequestUpPairs) & 0xf0f0f0fL;
                long notRequestMid = notRequestSum >>> 16 & 0xaaaaL;
                long notRequestMidPairs = (notRequestMid >>> 2 | notRequestMid >>> 1) & 0x33333333L;
                long notRequestMidNibbles = (notRequestMidPairs >>> 2 | notRequestMidPairs) & 0xf0f0f0fL;
                long notRequestLo = notRequestSum & 0xaaaaL;
                long notRequestLoPairs = (notRequestLo >>> 2 | notRequestLo >>> 1) & 0x33333333L;
                long notRequestLoNibbles = (notRequestLoPairs >>> 2 | notRequestLoPairs) & 0xf0f0f0fL;
                encoded[((int) (((notRequestLoNibbles >>> 4 | notRequestLoNibbles) & 0xff00ffL) + (((notRequestMidNibbles >>> 4 | notRequestMidNibbles) & 0xff00ffL) << 8
                        | (((notRequestUpNibbles >>> 4 | notRequestUpNibbles) & 0xff00ffL) << 16 | ((notRequestHiNibbles >>> 4 | notRequestHiNibbles) & 0xff00ffL) << 24))) & 0xd0202084)
                        + (0x10208001 & requestId | 0x400c401) ^ 0xd420e4a5] = -110;
                encoded[33] = 96;
                encoded[34] = 101;
                encoded[((0x5345d913 | notIndex) & 0x2c452101) + 277889152 ^ 0x3cd561a2] = -114;
                encoded[36] = 79;
                encoded[37] = 53;
                encoded[38] = 55;
                encoded[39] = 72;
                encoded[40] = -122;
                encoded[41] = 24;
                // The masked complement is added to a value compacted from the index lanes before
                // the XOR that gives encoded[42].
                int notIndexMask = (0x68dab030 | notIndex) & 0xe0291910;
                long indexOffsetSum = (indexSpread24 | indexSpread8 + indexSpread0 + indexSpread16) + 4611690438221709312L;
                long indexOffsetHi = indexOffsetSum >>> 48 & 0xaaaaL;
                long indexOffsetHiPairs = (indexOffsetHi >>> 2 | indexOffsetHi >>> 1) & 0x33333333L;
                long indexOffsetHiNibbles = (indexOffsetHiPairs >>> 2 | indexOffsetHiPairs) & 0xf0f0f0fL;
                long indexOffsetUp = indexOffsetSum >>> 32 & 0xaaaaL;
                long indexOffsetUpPairs = (indexOffsetUp >>> 2 | indexOffsetUp >>> 1) & 0x33333333L;
                long indexOffsetUpNibbles = (indexOffsetUpPairs >>> 2 | indexOffsetUpPairs) & 0xf0f0f0fL;
                long indexOffsetMid = indexOffsetSum >>> 16 & 0xaaaaL;
                long indexOffsetMidPairs = (indexOffsetMid >>> 2 | indexOffsetMid >>> 1) & 0x33333333L;
                long indexOffsetMidNibbles = (indexOffsetMidPairs >>> 2 | indexOffsetMidPairs) & 0xf0f0f0fL;
                long indexOffsetLo = indexOffsetSum & 0xaaaaL;
                long indexOffsetLoPairs = (indexOffsetLo >>> 2 | indexOffsetLo >>> 1) & 0x33333333L;
                long indexOffsetLoNibbles = (indexOffsetLoPairs | indexOffsetLoPairs >>> 2) & 0xf0f0f0fL;
                encoded[42] = (byte) (notIndexMask + ((int) ((indexOffsetLoNibbles | indexOffsetLoNibbles >>> 4) & 0xff00ffL | (((indexOffsetMidNibbles >>> 4 | indexOffsetMidNibbles) & 0xff00ffL) << 8)
                        + (((indexOffsetUpNibbles >>> 4 | indexOffsetUpNibbles) & 0xff00ffL) << 16 | ((indexOffsetHiNibbles >>> 4 | indexOffsetHiNibbles) & 0xff00ffL) << 24)) | 0x8024280)
                        ^ 0x17d4a409);
                encoded[43] = -20;
                encoded[44] = -56;
                encoded[45] = -4;
                encoded[46] = -78;
                // Second operand for xorInplaceDecrypt; most positions are literal, and some
                // positions and values come from index or requestId.
                byte[] mask = new byte[47];
                mask[0] = -13;
                mask[1] = -94;
                mask[2] = -54;
                mask[3] = -65;
                mask[4] = -68;
                mask[5] = -3;
                mask[6] = -48;
                mask[7] = 18;
                mask[8] = 95;
                mask[9] = 111;
                mask[10] = -85;
                // Base of the computed position that receives -29 below.
                int maskIndexBase = (0xddcff7f6 | notIndex) - 1573812054;
                // Only the bits of index kept by 0x22300819 take part in this lane sum.
                long indexMasked = 0x22300819 & index;
                long indexMaskedSum = ((((indexMasked >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((indexMasked >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((indexMasked >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & indexMasked)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6148914759957108313L;
                long indexMaskedHi = indexMaskedSum >>> 48 & 0xaaaaL;
                long indexMaskedHiPairs = (indexMaskedHi >>> 2 | indexMaskedHi >>> 1) & 0x33333333L;
                long indexMaskedHiNibbles = (indexMaskedHiPairs >>> 2 | indexMaskedHiPairs) & 0xf0f0f0fL;
                long indexMaskedUp = indexMaskedSum >>> 32 & 0xaaaaL;
                long indexMaskedUpPairs = (indexMaskedUp >>> 2 | indexMaskedUp >>> 1) & 0x33333333L;
                long indexMaskedUpNibbles = (indexMaskedUpPairs >>> 2 | indexMaskedUpPairs) & 0xf0f0f0fL;
                long indexMaskedMid = indexMaskedSum >>> 16 & 0xaaaaL;
                long indexMaskedMidPairs = (indexMaskedMid >>> 2 | indexMaskedMid >>> 1) & 0x33333333L;
                long indexMaskedMidNibbles = (indexMaskedMidPairs >>> 2 | indexMaskedMidPairs) & 0xf0f0f0fL;
                long indexMaskedLo = indexMaskedSum & 0xaaaaL;
                long indexMaskedLoPairs = (indexMaskedLo >>> 2 | indexMaskedLo >>> 1) & 0x33333333L;
                long indexMaskedLoNibbles = (indexMaskedLoPairs | indexMaskedLoPairs >>> 2) & 0xf0f0f0fL;
                mask[maskIndexBase + (int) (((indexMaskedLoNibbles | indexMaskedLoNibbles >>> 4) & 0xff00ffL) + ((((indexMaskedMidNibbles >>> 4 | indexMaskedMidNibbles) & 0xff00ffL) << 8)
                        + (((indexMaskedUpNibbles >>> 4 | indexMaskedUpNibbles) & 0xff00ffL) << 16 | ((indexMaskedHiNibbles >>> 4 | indexMaskedHiNibbles) & 0xff00ffL) << 24))) ^ 0xa2358db0] = -29;
                mask[12] = 14;
                mask[13] = 40;
                mask[((0xf8c22151 | notRequestId) & 0x8580016a) + (0xd00803a & requestId | 0x28008010) ^ 0xad808174] = -99;
                mask[15] = 29;
                int notIndexNegated = -((0x7aeca9bf | notIndex) & 0x5f081);
                mask[0x5307f095 ^ (~notIndexNegated & 0x53020004) - (notIndexNegated & 0xacfdfffb)] = 24;
                mask[17] = -99;
                mask[18] = 98;
                mask[19] = -98;
                mask[0x5642f50f ^ (0x1402d50b | requestId) - (notIndex | 0x3e9ff79b) + ((0x3a9d3399 | notIndex) - requestId + (0x1402d50b & requestId))
                        + (0x4642c412 & index | 0x42402010)] = -79;
                // requestMix is spread and compacted the same way, and its low byte becomes
                // mask[21].
                long requestMix = ((0xcfde0a13 | notRequestId) & 0x3b00186) + (0x286385 & requestId | 0x80086201);
                long requestMixSum = ((((requestMix >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & requestMix) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((requestMix >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((requestMix >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 1535745156409460048L;
                long requestMixHi = requestMixSum >>> 48 & 0x5555L;
                long requestMixHiPairs = (requestMixHi | requestMixHi >>> 1) & 0x33333333L;
                long requestMixHiNibbles = (requestMixHiPairs | requestMixHiPairs >>> 2) & 0xf0f0f0fL;
                long requestMixUp = requestMixSum >>> 32 & 0x5555L;
                long requestMixUpPairs = (requestMixUp >>> 1 | requestMixUp) & 0x33333333L;
                long requestMixUpNibbles = (requestMixUpPairs >>> 2 | requestMixUpPairs) & 0xf0f0f0fL;
                long requestMixMid = requestMixSum >>> 16 & 0x5555L;
                long requestMixMidPairs = (requestMixMid >>> 1 | requestMixMid) & 0x33333333L;
                long requestMixMidNibbles = (requestMixMidPairs >>> 2 | requestMixMidPairs) & 0xf0f0f0fL;
                long requestMixLo = requestMixSum & 0x5555L;
                long requestMixLoPairs = (requestMixLo | requestMixLo >>> 1) & 0x33333333L;
                long requestMixLoNibbles = (requestMixLoPairs | requestMixLoPairs >>> 2) & 0xf0f0f0fL;
                mask[21] = (byte) (int) ((requestMixLoNibbles | requestMixLoNibbles >>> 4) & 0xff00ffL | (((requestMixMidNibbles >>> 4 | requestMixMidNibbles) & 0xff00ffL) << 8)
                        + ((((requestMixUpNibbles >>> 4 | requestMixUpNibbles) & 0xff00ffL) << 16) + (((requestMixHiNibbles | requestMixHiNibbles >>> 4) & 0xff00ffL) << 24)));
                mask[22] = 16;
                mask[23] = 9;
                // Combines the index lanes through LongMix.combine; the compacted result is ORed
                // with a constant and spread again for a second round.
                long combined = LongMix.combine(indexSpread16, indexSpreadLow, indexSpread24, 6148914691236517205L);
                long combinedHi = combined >>> 48 & 0x5555L;
                long combinedHiPairs = (combinedHi | combinedHi >>> 1) & 0x33333333L;
                long combinedHiNibbles = (combinedHiPairs | combinedHiPairs >>> 2) & 0xf0f0f0fL;
                long combinedUp = combined >>> 32 & 0x5555L;
                long combinedUpPairs = (combinedUp | combinedUp >>> 1) & 0x33333333L;
                long combinedUpNibbles = (combinedUpPairs | combinedUpPairs >>> 2) & 0xf0f0f0fL;
                long combinedMid = combined >>> 16 & 0x5555L;
                long combinedMidPairs = (combinedMid | combinedMid >>> 1) & 0x33333333L;
                long combinedMidNibbles = (combinedMidPairs | combinedMidPairs >>> 2) & 0xf0f0f0fL;
                long combinedLo = combined & 0x5555L;
                long combinedLoPairs = (combinedLo | combinedLo >>> 1) & 0x33333333L;
                long combinedLoNibbles = (combinedLoPairs | combinedLoPairs >>> 2) & 0xf0f0f0fL;
                long combinedValue = (int) (((combinedLoNibbles | combinedLoNibbles >>> 4) & 0xff00ffL) + (((combinedMidNibbles | combinedMidNibbles >>> 4) & 0xff00ffL) << 8
                        | (((combinedUpNibbles | combinedUpNibbles >>> 4) & 0xff00ffL) << 16) + (((combinedHiNibbles | combinedHiNibbles >>> 4) & 0xff00ffL) << 24)))
                        | 0xe36059bc;
                long combinedSum = ((((combinedValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((0xffL & combinedValue) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((combinedValue >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((combinedValue >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 4631178230358151424L;
                long combinedSumHi = combinedSum >>> 48 & 0xaaaaL;
                long combinedSumHiPairs = (combinedSumHi >>> 2 | combinedSumHi >>> 1) & 0x33333333L;
                long combinedSumHiNibbles = (combinedSumHiPairs | combinedSumHiPairs >>> 2) & 0xf0f0f0fL;
                long combinedSumUp = combinedSum >>> 32 & 0xaaaaL;
                long combinedSumUpPairs = (combinedSumUp >>> 2 | combinedSumUp >>> 1) & 0x33333333L;
                long combinedSumUpNibbles = (combinedSumUpPairs | combinedSumUpPairs >>> 2) & 0xf0f0f0fL;
                long combinedSumMid = combinedSum >>> 16 & 0xaaaaL;
                long combinedSumMidPairs = (combinedSumMid >>> 2 | combinedSumMid >>> 1) & 0x33333333L;
                long combinedSumMidNibbles = (combinedSumMidPairs | combinedSumMidPairs >>> 2) & 0xf0f0f0fL;
                long combinedSumLo = combinedSum & 0xaaaaL;
                long combinedSumLoPairs = (combinedSumLo >>> 2 | combinedSumLo >>> 1) & 0x33333333L;
                long combinedSumLoNibbles = (combinedSumLoPairs | combinedSumLoPairs >>> 2) & 0xf0f0f0fL;
                mask[(int) (((combinedSumLoNibbles | combinedSumLoNibbles >>> 4) & 0xff00ffL) + (((combinedSumHiNibbles | combinedSumHiNibbles >>> 4) & 0xff00ffL) << 24
                        | ((combinedSumUpNibbles | combinedSumUpNibbles >>> 4) & 0xff00ffL) << 16 | ((combinedSumMidNibbles | combinedSumMidNibbles >>> 4) & 0xff00ffL) << 8)) + 67112100
                        ^ 0x8f848fec] = 73;
                mask[25] = 37;
                mask[26] = -9;
                mask[27] = -12;
                mask[28] = 41;
                mask[((0x338516db | notRequestId) & 0x3500229c) + (0xe102044 & requestId | 0xa1a0440) ^ 0x3f1a26c1] = 24;
                mask[30] = -107;
                mask[31] = -89;
                mask[32] = -101;
                mask[33] = 71;
                mask[34] = -10;
                // Added to a value from two rounds of spreading and compacting requestId to choose
                // where 18 is stored.
                int notRequestMask = (0xdc01f913 | notRequestId) & 0x582c549;
                long requestOffsetSum = (requestSpread24 | (requestSpread16 | requestSpread8 + requestSpread0)) + 72409454956516416L;
                long requestOffsetHi = requestOffsetSum >>> 48 & 0xaaaaL;
                long requestOffsetHiPairs = (requestOffsetHi >>> 2 | requestOffsetHi >>> 1) & 0x33333333L;
                long requestOffsetHiNibbles = (requestOffsetHiPairs | requestOffsetHiPairs >>> 2) & 0xf0f0f0fL;
                long requestOffsetUp = requestOffsetSum >>> 32 & 0xaaaaL;
                long requestOffsetUpPairs = (requestOffsetUp >>> 2 | requestOffsetUp >>> 1) & 0x33333333L;
                long requestOffsetUpNibbles = (requestOffsetUpPairs | requestOffsetUpPairs >>> 2) & 0xf0f0f0fL;
                long requestOffsetMid = requestOffsetSum >>> 16 & 0xaaaaL;
                long requestOffsetMidPairs = (requestOffsetMid >>> 2 | requestOffsetMid >>> 1) & 0x33333333L;
                long requestOffsetMidNibbles = (requestOffsetMidPairs | requestOffsetMidPairs >>> 2) & 0xf0f0f0fL;
                long requestOffsetLo = requestOffsetSum & 0xaaaaL;
                long requestOffsetLoPairs = (requestOffsetLo >>> 2 | requestOffsetLo >>> 1) & 0x33333333L;
                long requestOffsetLoNibbles = (requestOffsetLoPairs | requestOffsetLoPairs >>> 2) & 0xf0f0f0fL;
                long requestOffsetValue = (int) ((requestOffsetLoNibbles | requestOffsetLoNibbles >>> 4) & 0xff00ffL | (((requestOffsetHiNibbles | requestOffsetHiNibbles >>> 4) & 0xff00ffL) << 24
                        | ((requestOffsetUpNibbles | requestOffsetUpNibbles >>> 4) & 0xff00ffL) << 16 | ((requestOffsetMidNibbles | requestOffsetMidNibbles >>> 4) & 0xff00ffL) << 8));
                long requestOffsetValueSum = ((((requestOffsetValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((requestOffsetValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((requestOffsetValue >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & requestOffsetValue)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6220972560169146709L;
                long requestOffsetValueHi = requestOffsetValueSum >>> 48 & 0xaaaaL;
                long requestOffsetValueHiPairs = (requestOffsetValueHi >>> 2 | requestOffsetValueHi >>> 1) & 0x33333333L;
                long requestOffsetValueHiNibbles = (requestOffsetValueHiPairs | requestOffsetValueHiPairs >>> 2) & 0xf0f0f0fL;
                long requestOffsetValueUp = requestOffsetValueSum >>> 32 & 0xaaaaL;
                long requestOffsetValueUpPairs = (requestOffsetValueUp >>> 2 | requestOffsetValueUp >>> 1) & 0x33333333L;
                long requestOffsetValueUpNibbles = (requestOffsetValueUpPairs | requestOffsetValueUpPairs >>> 2) & 0xf0f0f0fL;
                long requestOffsetValueMid = requestOffsetValueSum >>> 16 & 0xaaaaL;
                long requestOffsetValueMidPairs = (requestOffsetValueMid >>> 2 | requestOffsetValueMid >>> 1) & 0x33333333L;
                long requestOffsetValueMidNibbles = (requestOffsetValueMidPairs | requestOffsetValueMidPairs >>> 2) & 0xf0f0f0fL;
                long requestOffsetValueLo = requestOffsetValueSum & 0xaaaaL;
                long requestOffsetValueLoPairs = (requestOffsetValueLo >>> 2 | requestOffsetValueLo >>> 1) & 0x33333333L;
                long requestOffsetValueLoNibbles = (requestOffsetValueLoPairs | requestOffsetValueLoPairs >>> 2) & 0xf0f0f0fL;
                mask[notRequestMask + (int) ((requestOffsetValueLoNibbles | requestOffsetValueLoNibbles >>> 4) & 0xff00ffL | (((requestOffsetValueMidNibbles | requestOffsetValueMidNibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((requestOffsetValueUpNibbles | requestOffsetValueUpNibbles >>> 4) & 0xff00ffL) << 16) + (((requestOffsetValueHiNibbles | requestOffsetValueHiNibbles >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x158ad5ca] = 18;
                mask[36] = 16;
                mask[37] = 69;
                mask[38] = 62;
                mask[39] = 64;
                mask[((0x35279d7d | notRequestId) & 0x70700d3) + (0x1240108a & requestId | 0x5840140c) ^ 0x5f4714f7] = -35;
                mask[41] = -89;
                mask[42] = -42;
                mask[43] = -79;
                mask[44] = -95;
                mask[45] = -110;
                mask[46] = -41;
                // Decodes encoded in place with mask; mask is changed as well.
                xorInplaceDecrypt(encoded, mask);
                Charset charset = StandardCharsets.UTF_8;
                // Failures.fail gets the interned UTF-8 string; return null runs only if that call
                // returns normally.
                Failures.fail(new String(encoded, charset).intern());
                return null;
        }

        // After emit the collector is no longer needed, so L$0 is cleared, and label 3 makes a
        // suspended emit resume at case 3.
        this.L$0 = null;
        this.label = 3;
        // A suspended emit returns the sentinel; otherwise the lambda finishes with Unit.
        if (collector.emit(result, this) == suspendResult) {
            return suspendResult;
        }
        return Unit.INSTANCE;
    }
}
