/*
 * Runs one suspending request for a token and hands its result back through the Kotlin coroutine
 * machinery. invokeSuspend is a two-step state machine keyed on label: step 0 gets a DownloadApi
 * from the captured data source and calls getXdToken with the captured DeviceInfo, and step 1
 * takes the value the coroutine resumes with. create and invoke build a fresh copy with the same
 * captured fields and start it, so each copy keeps its own label. A label outside 0 and 1 makes
 * invokeSuspend build two 47-byte arrays, decode the first in place with the second through the
 * static TEA_Mini_Dec_01, log the resulting UTF-8 text and return null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda of arity one whose only argument is its continuation. The annotation records the
 * Kotlin source class, file and method, so coroutine debugging and stack traces can map this
 * object back to that lambda.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getXdToken$2", f = "OfflineDownloadRemoteDataSource.kt", l = 81, m = "invokeSuspend", v = 2)
public final class GetXdTokenContinuation extends SuspendLambda implements Function1 {
    /**
     * Resume point of the state machine. It is 0 on a fresh instance and is set to 1 just before
     * getXdToken is called, so a resumed call enters the branch that reads the result.
     */
    public int label;
    /**
     * Passed unchanged to getXdToken; create hands the same reference to each new copy.
     */
    public final DeviceInfo request;
    /**
     * Supplies the DownloadApi through the static accessor on OfflineDownloadRemoteDataSourceImpl;
     * it is also copied by create.
     */
    public final OfflineDownloadRemoteDataSourceImpl dataSource;

    public GetXdTokenContinuation(OfflineDownloadRemoteDataSourceImpl offlineDownloadRemoteDataSourceImpl, DeviceInfo request, Continuation<? super GetXdTokenContinuation> continuation) {
        // Arity 1 matches Function1, whose single argument is the continuation. The given
        // continuation is the completion that receives this lambda's final result.
        super(1, (Continuation) continuation);
        this.dataSource = offlineDownloadRemoteDataSourceImpl;
        this.request = request;
    }

    /**
     * Decodes {@code data} in place using {@code key}; the order of the steps is driven by {@code state}.
     */
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // Only an alias of data; the array is changed in place and nothing is returned.
        byte[] source = data;
        byte[] buffer = null;
        // Starting state. Each pass of the loop turns state into a switch key with the arithmetic
        // below, so the values stored in state are not the case labels themselves.
        int state = -1389089525;
        int offset = 0;
        int remaining = 0;
        int pending = 0;
        byte[] keyBuffer = null;
        // Runs until the case labelled 773710557 returns. A case that does continue without
        // assigning state leaves the value set at the top of the pass, and a case that breaks out
        // of the switch reaches the assignment after it.
        while (true) {
            int stateHigh = state >>> 8;
            int flag = 1;
            int dispatchPart = stateHigh - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | stateHigh);
            int dispatchKey = dispatchPart & 2 | -2104218099 - dispatchPart;
            // Default next state for any case that continues without choosing one.
            state = -2024148284;
            // Next state that the setup case uses when there is at least one whole 4-byte group.
            int nextState = 1522413725;
            // Folds the dispatch value with fixed constants into the case key; any key without a
            // case falls to the default.
            switch (1911905970 - dispatchKey + (~(1643061898 - dispatchKey) & 0xeff9c3d8) * 2) {
                // Handles one 4-byte group at offset: it assembles a word from the key and a word
                // from the data, combines them and writes the result back over the same four data
                // bytes.
                case -1823706763:
                    {
                        // Fourth index of the group, derived from offset through MbaSum.
                        int index3 = MbaSum.sum(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyByte3 = keyBuffer[index3];
                        int notOffset = -1 - offset;
                        // notOffset | 0xfffffffd equals ~(offset & 2), so index2 is offset + 2 -
                        // (offset & 2); for offset 8 that is 8 + 3 - 1 = 10, one past offset + 1
                        // whenever offset is a multiple of 4.
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        // For an unsigned byte (0..255), ~keyByte2 & 0x10000 is always 0x10000, so
                        // this is keyByte2 * 65536, the byte moved into bits 16 to 23.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = keyShift2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShift2);
                        // By the same identity this is offset + 1 - (offset & 1), so offset 8
                        // gives 9.
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        // Same shape as above with 0x100: the byte times 256, placed in bits 8 to
                        // 15.
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
                        // Byte at offset itself supplies the low bits of the key word.
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        // Key word formed by joining the upper bytes with the byte at offset
                        // through MbaJoin.
                        int keyWord = MbaJoin.join(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        // Data word is assembled from buffer at the same four indices, using the
                        // same weights as the key word.
                        byte dataByte3 = buffer[index3];
                        int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataShift3 | (0x6d04865b | ~dataShift2)) - (dataShift2 & 0x6d04865b | dataShift3));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = MbaSum.sum(~dataHigh & 0xa2169ab9 & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1 and 1 >>> 31 is
                        // 0; the shift count is 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Result word from MbaMix combining the key word and the data word.
                        int decoded = MbaMix.mix(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // Written back low byte first: bits 0-7 to offset, then 8-15, 16-23 and
                        // 24-31 to the next three indices.
                        buffer[offset] = (byte) decoded;
                        buffer[index1] = (byte) (decoded >>> 8);
                        buffer[index2] = (byte) (decoded >>> 16);
                        buffer[index3] = (byte) (decoded >>> 24);
                        // a ^ b plus twice a & b equals a + b, so this advances offset by 4;
                        // offset 4 gives (4 ^ 4) + (4 & 4) * 2 = 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        // Negated remainder of the length modulo 4; for length 47 this is -3.
                        int negTail = 0 - buffer.length % 4;
                        long offsetWide = offset;
                        // End of the word region, derived from the length and its negated
                        // remainder through MbaMask and MbaAdjust.
                        long alignedLength = MbaAdjust.adjust(MbaMask.mask(negTail, -4, length) | length & 2, negTail * 3);
                        // The three-way compare gives -1 only when offset is below the end, and -1
                        // >>> 31 & 1 is 1, so hasMore is 1 exactly while offset < alignedLength;
                        // offset 44 against 44 gives 0.
                        int hasMore = (offsetWide < alignedLength ? -1 : offsetWide == alignedLength ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        // While words remain, the pass ends with the state for the next word.
                        if (hasMore != 0) {
                            continue;
                        }
                        // Once the word region is done, the earlier state assignment is replaced
                        // by the state for the trailing bytes.
                        state = 2143844109;
                        continue;
                    }
                // Changes one key byte in place; keyBuffer is the caller's key array, so the
                // caller sees this change after the call.
                case -1116522636:
                    {
                        int length = buffer.length;
                        int tail = 0 - (0 - remaining);
                        int notTail = ~tail;
                        // Twice (a & ~b) minus (a ^ b) equals a - b, so target is buffer.length -
                        // remaining; length 47 with remaining 3 gives 44.
                        int target = (length & notTail) * 2 - (length ^ tail);
                        byte current = keyBuffer[target];
                        int lengthAgain = buffer.length;
                        // This index reduces to the same buffer.length - remaining, so mirrored
                        // and current are the same byte.
                        byte mirrored = keyBuffer[(notTail & lengthAgain) - (tail & ~lengthAgain)];
                        // (m ^ c) + 2 * (m & c) equals m + c, and with m equal to c the byte is
                        // doubled modulo 256; 0x50 becomes 0xA0, stored as -96.
                        keyBuffer[target] = (byte) ((byte) (mirrored ^ current) + (byte) ((byte) (mirrored & current) * 2));
                        // No state is assigned here, so the next pass uses the default state set
                        // at the top of the loop.
                        continue;
                    }
                // Reads the key byte at length - pending and copies pending into remaining for the
                // trailing-byte cases.
                case -743683086:
                    {
                        int length = buffer.length;
                        int negPending = 0 - pending;
                        // The two masked terms cancel down to length & negPending, and (a | b) +
                        // (a & b) is a + b, so the index is length - pending.
                        double probe = keyBuffer[(length | negPending) - (0x62a9adf9 & ~negPending & length) + ((negPending | 0x62a9adf9) & length)];
                        // Compared with NaN the three-way result is 1, which is not <= -1, so flag
                        // keeps 1 and neither state assignment below runs.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // Count of trailing bytes still to process.
                        remaining = pending;
                        continue;
                    }
                // Checks for bytes past the last whole 4-byte group.
                case 52657964:
                    {
                        // Trailing byte count, 0 to 3; length 47 gives 3.
                        pending = buffer.length % 4;
                        long pendingWide = pending;
                        // The compare is negative only when pending < 1, which makes the shifted
                        // value 1; length 44 gives pending 0 and takes the exit state without
                        // touching any tail.
                        if (((pendingWide < 1L ? -1 : pendingWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        // Breaking out of the switch sends the next pass to the state assigned
                        // after it.
                        break;
                    }
                // Setup case: chooses the first real step from the input length and binds the
                // working arrays.
                case 82963314:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // a ^ ~b equals -(a ^ b) - 1, so the left side is 2(a | b) - (a ^ b) = a +
                        // b, that is length minus length % 4; length 47 gives 44 > 0, while any
                        // length below 4 gives 0 and clears flag.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        // With no whole word, nextState is changed here, but the branch below
                        // assigns the state for the trailing bytes directly.
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        // Both arrays are the caller's own, not copies; key must be at least as
                        // long as data for the index arithmetic to stay in range.
                        keyBuffer = key;
                        buffer = source;
                        // Word processing starts at the first byte.
                        offset = 0;
                        continue;
                    }
                // Only exit from the loop.
                case 773710557:
                    return;
                // Combines one trailing byte with a key byte and then steps the remaining count
                // down.
                case 1276874167:
                    {
                        int length = buffer.length;
                        int negRemaining = 0 - remaining;
                        // Subtracting zero twice leaves position equal to remaining.
                        int position = 0 - negRemaining;
                        int lengthAgain = buffer.length;
                        int merged = position | lengthAgain;
                        // Source index for the data byte is chosen by MbaSelect from position and
                        // the length.
                        byte dataByte = buffer[MbaSelect.select(position, 2, merged, lengthAgain ^ position ^ merged)];
                        int lengthThird = buffer.length;
                        byte keyByte = keyBuffer[MbaAdjust.adjust(MbaMask.mask(negRemaining, -4, lengthThird) | lengthThird & 2, negRemaining * 3)];
                        // Twice (k | d) minus k minus d equals k ^ d, so the byte written at
                        // length - position is the XOR of the two; 0x0F and 0x33 give 126 - 15 -
                        // 51 = 60 = 0x3C.
                        buffer[(length & ~position) * 2 - (length ^ position)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // 0xf3749c95 is the bitwise complement of 0x0c8b636a, and with the added
                        // constant the sum reduces to remaining - 1; remaining 3 gives pending 2.
                        pending = (0xc8b636a ^ remaining) + (remaining | 0xf3749c95) * 2 - -210461547;
                        long remainingWide = remaining;
                        // When remaining is below 2 this was the last trailing byte and the loop
                        // heads to the exit state.
                        if (((remainingWide < 2L ? -1 : remainingWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        // Otherwise the next pass goes to the state assigned after the switch.
                        break;
                    }
                default:
                    // Any key without a case moves to this fixed state.
                    state = -1993570078;
                    continue;
            }
            // Reached only by cases that break out of the switch instead of continuing.
            state = -90985124;
        }
    }

    /**
     * Builds a new instance carrying the same data source and request, bound to the given
     * completion, with label back at 0.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation) new GetXdTokenContinuation(this.dataSource, this.request, (Continuation) continuation);
    }

    /**
     * Entry point used when the lambda is called; each call works on a fresh copy, so this
     * object's own label is not advanced by it.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        // Unit is the placeholder result for the first step, which only checks it for failure.
        return ((GetXdTokenContinuation) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Called first with Unit and again, on the resumed copy, with the value or failure from
     * getXdToken.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object tokenResult;
        // Sentinel that a suspending call returns to show it has not finished yet.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel == 0) {
            // Rethrows the exception if the incoming Result holds a failure; on the first step
            // this is the start value.
            ResultKt.throwOnFailure(result);
            // Static accessor on the data source class; the API is fetched on each first step, not
            // stored in a field.
            DownloadApi api = OfflineDownloadRemoteDataSourceImpl.getDownloadApi(this.dataSource);
            // Must precede the call: if getXdToken suspends, the later resume calls invokeSuspend
            // again and has to land in the label-1 branch.
            this.label = 1;
            // Passes this object as the continuation, so the API resumes this same instance when
            // the result is ready.
            tokenResult = api.getXdToken(this.request, this);
            // The sentinel is handed up unchanged so the caller suspends too; otherwise the value
            // returned directly is the result.
            if (tokenResult == suspended) {
                return suspended;
            }
        } else {
            // Any label other than 0 and 1 takes this path instead of throwing.
            if (currentLabel != 1) {
                // Unexpected label: decode the embedded message and report it.
                byte[] bytes = new byte[47];
                bytes[0] = 85;
                bytes[1] = 63;
                bytes[2] = -100;
                // Bitwise complement of the label, an input to many of the entry and index
                // expressions below.
                int flipped = ~currentLabel;
                bytes[((0x175d3a25 | flipped) & 0x65a61108) - 2113912784 ^ 0xe7a6513b] = -56;
                long seed4 = 0x98daf45b | flipped;
                // Multiplying a byte by 0x0101010101010101, masking, multiplying again and
                // shifting right by 49 with mask 0x5555 spreads the byte's 8 bits into alternate
                // positions of a 16-bit lane. The four bytes of seed4 become four lanes, then a
                // fixed constant is added.
                long spread4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seed4) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed4 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 88236898910277L;
                // Takes the odd bit positions of the top lane and the following shifts and masks
                // close them up into a byte; the same steps repeat for the other three lanes.
                long top4 = spread4 >>> 48 & 0xaaaaL;
                long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
                long topNibbles4 = (topPairs4 | topPairs4 >>> 2) & 0xf0f0f0fL;
                long high4 = spread4 >>> 32 & 0xaaaaL;
                long highPairs4 = (high4 >>> 2 | high4 >>> 1) & 0x33333333L;
                long highNibbles4 = (highPairs4 | highPairs4 >>> 2) & 0xf0f0f0fL;
                long low4 = spread4 >>> 16 & 0xaaaaL;
                long lowPairs4 = (low4 >>> 2 | low4 >>> 1) & 0x33333333L;
                long lowNibbles4 = (lowPairs4 | lowPairs4 >>> 2) & 0xf0f0f0fL;
                long base4 = spread4 & 0xaaaaL;
                long basePairs4 = (base4 >>> 2 | base4 >>> 1) & 0x33333333L;
                long baseNibbles4 = (basePairs4 | basePairs4 >>> 2) & 0xf0f0f0fL;
                // The four bytes are repacked into an int, adjusted with a constant and an XOR,
                // and truncated to one byte.
                bytes[4] = (byte) ((int) (((baseNibbles4 | baseNibbles4 >>> 4) & 0xff00ffL) + (((lowNibbles4 | lowNibbles4 >>> 4) & 0xff00ffL) << 8
                        | (((highNibbles4 | highNibbles4 >>> 4) & 0xff00ffL) << 16) + (((topNibbles4 | topNibbles4 >>> 4) & 0xff00ffL) << 24))) - 637525740
                        ^ 0xdac8b34b);
                bytes[5] = -55;
                bytes[6] = 125;
                bytes[7] = (byte) (((0x7a6ed365 | flipped) & 0x14428e10) + 184553480 ^ 0xe0bd6196);
                bytes[8] = 63;
                bytes[9] = 90;
                bytes[10] = 117;
                bytes[11] = 48;
                bytes[12] = 96;
                bytes[13] = -116;
                // Same lane spreading applied to the label itself; the lane values are kept for
                // use by the key array further down.
                long labelWide = currentLabel;
                long labelLane0 = ((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long labelLane1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long labelLanes01 = labelLane1 | labelLane0;
                long labelLane2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long labelLane3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // Sum of the four label lanes plus a fixed constant; the even bit positions are
                // gathered back below.
                long labelSpread = (labelLane2 | labelLanes01) + labelLane3 + 6148914691236517205L;
                long topLabel = labelSpread >>> 48 & 0x5555L;
                long topPairsLabel = (topLabel >>> 1 | topLabel) & 0x33333333L;
                long topNibblesLabel = (topPairsLabel >>> 2 | topPairsLabel) & 0xf0f0f0fL;
                long highLabel = labelSpread >>> 32 & 0x5555L;
                long highPairsLabel = (highLabel >>> 1 | highLabel) & 0x33333333L;
                long highNibblesLabel = (highPairsLabel >>> 2 | highPairsLabel) & 0xf0f0f0fL;
                long lowLabel = labelSpread >>> 16 & 0x5555L;
                long lowPairsLabel = (lowLabel >>> 1 | lowLabel) & 0x33333333L;
                long lowNibblesLabel = (lowPairsLabel >>> 2 | lowPairsLabel) & 0xf0f0f0fL;
                long labelUpperPacked = ((lowNibblesLabel >>> 4 | lowNibblesLabel) & 0xff00ffL) << 8
                        | (((highNibblesLabel >>> 4 | highNibblesLabel) & 0xff00ffL) << 16 | ((topNibblesLabel >>> 4 | topNibblesLabel) & 0xff00ffL) << 24);
                long baseLabel = labelSpread & 0x5555L;
                long basePairsLabel = (baseLabel >>> 1 | baseLabel) & 0x33333333L;
                long baseNibblesLabel = (basePairsLabel >>> 2 | basePairsLabel) & 0xf0f0f0fL;
                long labelBasePacked = (baseNibblesLabel >>> 4 | baseNibblesLabel) & 0xff00ffL;
                // Packed result masked with fixed constants; it becomes part of the index for the
                // entry written below.
                int labelMasked = ((int) (labelBasePacked | labelUpperPacked) | 0xd529f2bb) & 0x96014852;
                // A second combination of the same label lanes via MbaWide, gathered back on its
                // odd bit positions.
                long labelSum = MbaWide.combine(labelLane2, labelLanes01, labelLane3, 1143560883671040L);
                long topSum = labelSum >>> 48 & 0xaaaaL;
                long topPairsSum = (topSum >>> 2 | topSum >>> 1) & 0x33333333L;
                long topNibblesSum = (topPairsSum >>> 2 | topPairsSum) & 0xf0f0f0fL;
                long highSum = labelSum >>> 32 & 0xaaaaL;
                long highPairsSum = (highSum >>> 2 | highSum >>> 1) & 0x33333333L;
                long highNibblesSum = (highPairsSum >>> 2 | highPairsSum) & 0xf0f0f0fL;
                long lowSum = labelSum >>> 16 & 0xaaaaL;
                long lowPairsSum = (lowSum >>> 2 | lowSum >>> 1) & 0x33333333L;
                long lowNibblesSum = (lowPairsSum >>> 2 | lowPairsSum) & 0xf0f0f0fL;
                long baseSum = labelSum & 0xaaaaL;
                long basePairsSum = (baseSum >>> 2 | baseSum >>> 1) & 0x33333333L;
                long baseNibblesSum = (basePairsSum >>> 2 | basePairsSum) & 0xf0f0f0fL;
                int index14 = labelMasked + ((int) ((baseNibblesSum >>> 4 | baseNibblesSum) & 0xff00ffL | (((lowNibblesSum >>> 4 | lowNibblesSum) & 0xff00ffL) << 8)
                        + ((((highNibblesSum >>> 4 | highNibblesSum) & 0xff00ffL) << 16) + (((topNibblesSum >>> 4 | topNibblesSum) & 0xff00ffL) << 24))) | 0x542380)
                        ^ 0x96556bdc;
                long seed14 = 0x5f23ecce | flipped;
                long spread14 = ((((seed14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((seed14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed14 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & seed14) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 293860236815500625L;
                long top14 = spread14 >>> 48 & 0xaaaaL;
                long topPairs14 = (top14 >>> 2 | top14 >>> 1) & 0x33333333L;
                long topNibbles14 = (topPairs14 >>> 2 | topPairs14) & 0xf0f0f0fL;
                long high14 = spread14 >>> 32 & 0xaaaaL;
                long highPairs14 = (high14 >>> 2 | high14 >>> 1) & 0x33333333L;
                long highNibbles14 = (highPairs14 >>> 2 | highPairs14) & 0xf0f0f0fL;
                long low14 = spread14 >>> 16 & 0xaaaaL;
                long lowPairs14 = (low14 >>> 2 | low14 >>> 1) & 0x33333333L;
                long lowNibbles14 = (lowPairs14 >>> 2 | lowPairs14) & 0xf0f0f0fL;
                long base14 = spread14 & 0xaaaaL;
                long basePairs14 = (base14 >>> 2 | base14 >>> 1) & 0x33333333L;
                long baseNibbles14 = (basePairs14 >>> 2 | basePairs14) & 0xf0f0f0fL;
                bytes[index14] = (byte) ((int) (((baseNibbles14 >>> 4 | baseNibbles14) & 0xff00ffL) + (((lowNibbles14 >>> 4 | lowNibbles14) & 0xff00ffL) << 8
                        | (((highNibbles14 >>> 4 | highNibbles14) & 0xff00ffL) << 16) + (((topNibbles14 >>> 4 | topNibbles14) & 0xff00ffL) << 24)))
                        + (0x200c1033 & currentLabel | 0x18300142) ^ 0x3e3e711f);
                bytes[15] = -56;
                bytes[16] = -20;
                bytes[17] = 3;
                bytes[0xe144a05f ^ (0xa777c8de | flipped) - ((0x2677c8da | flipped) ^ 0x8140804c) + 1610883073] = 118;
                bytes[19] = 75;
                bytes[20] = 43;
                bytes[21] = 127;
                bytes[22] = (byte) (((0x2321dc76 | flipped) & 0x20220624) + 318801936 ^ 0x33228e1d);
                bytes[23] = -48;
                bytes[24] = 71;
                bytes[25] = -110;
                // This seed is built from the complement with an XOR-plus-AND sum and fixed
                // constants.
                long seed26 = ((0x25bea59d ^ flipped) + (0x25bea59d & flipped) & 0x16531052) + 543233;
                long spread26 = ((((seed26 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((seed26 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seed26) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed26 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 77706081912229953L;
                long top26 = spread26 >>> 48 & 0x5555L;
                long topPairs26 = (top26 | top26 >>> 1) & 0x33333333L;
                long topNibbles26 = (topPairs26 | topPairs26 >>> 2) & 0xf0f0f0fL;
                long high26 = spread26 >>> 32 & 0x5555L;
                long highPairs26 = (high26 >>> 1 | high26) & 0x33333333L;
                long highNibbles26 = (highPairs26 >>> 2 | highPairs26) & 0xf0f0f0fL;
                long low26 = spread26 >>> 16 & 0x5555L;
                long lowPairs26 = (low26 >>> 1 | low26) & 0x33333333L;
                long lowNibbles26 = (lowPairs26 >>> 2 | lowPairs26) & 0xf0f0f0fL;
                long base26 = spread26 & 0x5555L;
                long basePairs26 = (base26 | base26 >>> 1) & 0x33333333L;
                long baseNibbles26 = (basePairs26 | basePairs26 >>> 2) & 0xf0f0f0fL;
                // The gathered value is used directly as the array index.
                bytes[(int) ((baseNibbles26 | baseNibbles26 >>> 4) & 0xff00ffL | (((lowNibbles26 >>> 4 | lowNibbles26) & 0xff00ffL) << 8
                        | (((highNibbles26 >>> 4 | highNibbles26) & 0xff00ffL) << 16) + (((topNibbles26 | topNibbles26 >>> 4) & 0xff00ffL) << 24)))] = -83;
                bytes[27] = 98;
                long seed28 = 0x2c6a11a6 | flipped;
                long spread28 = ((((seed28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((seed28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed28 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((0xffL & seed28) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 90072009727284224L;
                long top28 = spread28 >>> 48 & 0xaaaaL;
                long topPairs28 = (top28 >>> 2 | top28 >>> 1) & 0x33333333L;
                long topNibbles28 = (topPairs28 | topPairs28 >>> 2) & 0xf0f0f0fL;
                long high28 = spread28 >>> 32 & 0xaaaaL;
                long highPairs28 = (high28 >>> 2 | high28 >>> 1) & 0x33333333L;
                long highNibbles28 = (highPairs28 >>> 2 | highPairs28) & 0xf0f0f0fL;
                long low28 = spread28 >>> 16 & 0xaaaaL;
                long lowPairs28 = (low28 >>> 2 | low28 >>> 1) & 0x33333333L;
                long lowNibbles28 = (lowPairs28 >>> 2 | lowPairs28) & 0xf0f0f0fL;
                long base28 = spread28 & 0xaaaaL;
                long basePairs28 = (base28 >>> 2 | base28 >>> 1) & 0x33333333L;
                long baseNibbles28 = (basePairs28 | basePairs28 >>> 2) & 0xf0f0f0fL;
                // The first packed result, with a constant added, is spread and gathered a second
                // time.
                long seed28Outer = (int) (((baseNibbles28 | baseNibbles28 >>> 4) & 0xff00ffL) + ((((lowNibbles28 >>> 4 | lowNibbles28) & 0xff00ffL) << 8)
                        + ((((highNibbles28 >>> 4 | highNibbles28) & 0xff00ffL) << 16) + (((topNibbles28 | topNibbles28 >>> 4) & 0xff00ffL) << 24)))) + 33589252;
                long spread28Outer = ((((seed28Outer >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((seed28Outer >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed28Outer >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((0xffL & seed28Outer) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 91197910712063300L;
                long top28Outer = spread28Outer >>> 48 & 0x5555L;
                long topPairs28Outer = (top28Outer | top28Outer >>> 1) & 0x33333333L;
                long topNibbles28Outer = (topPairs28Outer | topPairs28Outer >>> 2) & 0xf0f0f0fL;
                long high28Outer = spread28Outer >>> 32 & 0x5555L;
                long highPairs28Outer = (high28Outer >>> 1 | high28Outer) & 0x33333333L;
                long highNibbles28Outer = (highPairs28Outer >>> 2 | highPairs28Outer) & 0xf0f0f0fL;
                long low28Outer = spread28Outer >>> 16 & 0x5555L;
                long lowPairs28Outer = (low28Outer >>> 1 | low28Outer) & 0x33333333L;
                long lowNibbles28Outer = (lowPairs28Outer >>> 2 | lowPairs28Outer) & 0xf0f0f0fL;
                long base28Outer = spread28Outer & 0x5555L;
                long basePairs28Outer = (base28Outer | base28Outer >>> 1) & 0x33333333L;
                long baseNibbles28Outer = (basePairs28Outer | basePairs28Outer >>> 2) & 0xf0f0f0fL;
                bytes[28] = (byte) (int) (((baseNibbles28Outer | baseNibbles28Outer >>> 4) & 0xff00ffL) + ((((lowNibbles28Outer >>> 4 | lowNibbles28Outer) & 0xff00ffL) << 8)
                        + ((((highNibbles28Outer >>> 4 | highNibbles28Outer) & 0xff00ffL) << 16) + (((topNibbles28Outer | topNibbles28Outer >>> 4) & 0xff00ffL) << 24))));
                bytes[29] = -76;
                bytes[30] = -119;
                bytes[31] = -53;
                bytes[32] = (byte) (((0x75c77080 | flipped) & 0x224c0808) + 134217872 ^ 0x2a4c08da);
                bytes[33] = -123;
                bytes[34] = 45;
                // Lane spreading of the complemented label; these four lanes feed entries 35 and
                // 43 and key entry 2.
                long flippedWide = flipped;
                long flippedLane0 = ((0xffL & flippedWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long flippedLane1 = (((flippedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long flippedLane2 = (((flippedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long flippedLane3 = (((flippedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long spread35 = (flippedLane3 | (flippedLane2 | (flippedLane1 | flippedLane0))) + -7324723716126500203L;
                long top35 = spread35 >>> 48 & 0xaaaaL;
                long topPairs35 = (top35 >>> 2 | top35 >>> 1) & 0x33333333L;
                long topNibbles35 = (topPairs35 >>> 2 | topPairs35) & 0xf0f0f0fL;
                long high35 = spread35 >>> 32 & 0xaaaaL;
                long highPairs35 = (high35 >>> 2 | high35 >>> 1) & 0x33333333L;
                long highNibbles35 = (highPairs35 >>> 2 | highPairs35) & 0xf0f0f0fL;
                long low35 = spread35 >>> 16 & 0xaaaaL;
                long lowPairs35 = (low35 >>> 2 | low35 >>> 1) & 0x33333333L;
                long lowNibbles35 = (lowPairs35 >>> 2 | lowPairs35) & 0xf0f0f0fL;
                long base35 = spread35 & 0xaaaaL;
                long basePairs35 = (base35 >>> 2 | base35 >>> 1) & 0x33333333L;
                long baseNibbles35 = (basePairs35 >>> 2 | basePairs35) & 0xf0f0f0fL;
                int masked35 = (int) ((baseNibbles35 >>> 4 | baseNibbles35) & 0xff00ffL | (((lowNibbles35 >>> 4 | lowNibbles35) & 0xff00ffL) << 8
                        | (((highNibbles35 >>> 4 | highNibbles35) & 0xff00ffL) << 16 | ((topNibbles35 >>> 4 | topNibbles35) & 0xff00ffL) << 24))) & 0x8091038a;
                // Index built from the masked value and fixed constants.
                bytes[masked35 + 1620902833 - (1879441444 + masked35 & 0xf097038d) * 2] = 55;
                int negated36 = -(1170316318 + flipped + (-flipped - 1 | 0xba3e63e2) & 0x96b9000);
                int merged36 = 0xc2000508 | negated36;
                int folded36 = merged36 - negated36 * 2 + (negated36 ^ 0xc2000508 ^ merged36);
                // Index resolved through MbaOffset from the folded value.
                bytes[MbaOffset.resolve(~folded36 | 0xcb6b952c, -882141908 - folded36)] = -47;
                bytes[37] = (byte) (((0x12f47fb6 | flipped) & 0x2841928) + (-1610602998 + currentLabel - (currentLabel | 0xa000260a) | 0xa0102642)
                        ^ 0x5d6bc0cb);
                bytes[38] = -23;
                bytes[39] = 82;
                bytes[40] = -48;
                bytes[((0xfaaeefab | flipped) & 0x12a0019) + 1082165408 ^ 0x41aa8890] = 44;
                bytes[42] = 77;
                // Sum of the two low lanes, reused for entry 43 and for key entry 2.
                long flippedLanes01 = flippedLane1 + flippedLane0;
                long spread43 = (flippedLane3 | (flippedLane2 | flippedLanes01)) + -7306411538874276442L;
                long top43 = spread43 >>> 48 & 0xaaaaL;
                long topPairs43 = (top43 >>> 2 | top43 >>> 1) & 0x33333333L;
                long topNibbles43 = (topPairs43 | topPairs43 >>> 2) & 0xf0f0f0fL;
                long high43 = spread43 >>> 32 & 0xaaaaL;
                long highPairs43 = (high43 >>> 2 | high43 >>> 1) & 0x33333333L;
                long highNibbles43 = (highPairs43 >>> 2 | highPairs43) & 0xf0f0f0fL;
                long low43 = spread43 >>> 16 & 0xaaaaL;
                long lowPairs43 = (low43 >>> 2 | low43 >>> 1) & 0x33333333L;
                long lowNibbles43 = (lowPairs43 >>> 2 | lowPairs43) & 0xf0f0f0fL;
                long base43 = spread43 & 0xaaaaL;
                long basePairs43 = (base43 >>> 2 | base43 >>> 1) & 0x33333333L;
                long baseNibbles43 = (basePairs43 | basePairs43 >>> 2) & 0xf0f0f0fL;
                bytes[43] = (byte) (((int) ((baseNibbles43 | baseNibbles43 >>> 4) & 0xff00ffL | (((lowNibbles43 >>> 4 | lowNibbles43) & 0xff00ffL) << 8)
                        + (((topNibbles43 | topNibbles43 >>> 4) & 0xff00ffL) << 24 | ((highNibbles43 >>> 4 | highNibbles43) & 0xff00ffL) << 16)) & 0x90859009)
                        + 86133778 ^ 0x95a7dc01);
                bytes[44] = 113;
                bytes[45] = 126;
                bytes[46] = -104;
                // Key of equal length; the decode routine reads the key at the same indices it
                // uses in the data.
                byte[] key = new byte[47];
                key[0] = 54;
                key[1] = 94;
                // Key entry 2 comes from the complemented-label lanes combined through MbaWide.
                long keySum = MbaWide.combine(flippedLane2, flippedLanes01, flippedLane3, -7614062661720512151L);
                long topKeySum = keySum >>> 48 & 0xaaaaL;
                long topPairsKeySum = (topKeySum >>> 2 | topKeySum >>> 1) & 0x33333333L;
                long topNibblesKeySum = (topPairsKeySum >>> 2 | topPairsKeySum) & 0xf0f0f0fL;
                long highKeySum = keySum >>> 32 & 0xaaaaL;
                long highPairsKeySum = (highKeySum >>> 2 | highKeySum >>> 1) & 0x33333333L;
                long highNibblesKeySum = (highPairsKeySum >>> 2 | highPairsKeySum) & 0xf0f0f0fL;
                long lowKeySum = keySum >>> 16 & 0xaaaaL;
                long lowPairsKeySum = (lowKeySum >>> 2 | lowKeySum >>> 1) & 0x33333333L;
                long lowNibblesKeySum = (lowPairsKeySum >>> 2 | lowPairsKeySum) & 0xf0f0f0fL;
                long baseKeySum = keySum & 0xaaaaL;
                long basePairsKeySum = (baseKeySum >>> 2 | baseKeySum >>> 1) & 0x33333333L;
                long baseNibblesKeySum = (basePairsKeySum | basePairsKeySum >>> 2) & 0xf0f0f0fL;
                key[2] = (byte) (((int) (((baseNibblesKeySum | baseNibblesKeySum >>> 4) & 0xff00ffL) + ((((lowNibblesKeySum >>> 4 | lowNibblesKeySum) & 0xff00ffL) << 8)
                        + (((highNibblesKeySum >>> 4 | highNibblesKeySum) & 0xff00ffL) << 16 | ((topNibblesKeySum >>> 4 | topNibblesKeySum) & 0xff00ffL) << 24))) & 0x11a81452)
                        + 134480268 ^ 0xe653ea2e);
                key[3] = -92;
                key[4] = 116;
                key[5] = -67;
                key[6] = 18;
                key[7] = -82;
                key[8] = 24;
                key[9] = (byte) (((-1 - currentLabel | 0xff38d68e) & 0x4912210a) + 335877248 ^ 0x5d1735a2);
                key[10] = 16;
                key[11] = 67;
                key[12] = 21;
                key[13] = -31;
                key[14] = 5;
                key[15] = -17;
                key[16] = -52;
                key[17] = 97;
                key[18] = 19;
                key[19] = 45;
                key[20] = 68;
                key[21] = 13;
                key[22] = 76;
                key[23] = -16;
                key[24] = 96;
                key[25] = -5;
                // Reuses the label lanes from the message array, with the same constant added.
                long spreadKey26 = (labelLane3 | labelLane1 + labelLane0 + labelLane2) + 6148914691236517205L;
                long topKey26 = spreadKey26 >>> 48 & 0x5555L;
                long topPairsKey26 = (topKey26 | topKey26 >>> 1) & 0x33333333L;
                long topNibblesKey26 = (topPairsKey26 | topPairsKey26 >>> 2) & 0xf0f0f0fL;
                long highKey26 = spreadKey26 >>> 32 & 0x5555L;
                long highPairsKey26 = (highKey26 | highKey26 >>> 1) & 0x33333333L;
                long highNibblesKey26 = (highPairsKey26 | highPairsKey26 >>> 2) & 0xf0f0f0fL;
                long lowKey26 = spreadKey26 >>> 16 & 0x5555L;
                long lowPairsKey26 = (lowKey26 | lowKey26 >>> 1) & 0x33333333L;
                long lowNibblesKey26 = (lowPairsKey26 | lowPairsKey26 >>> 2) & 0xf0f0f0fL;
                long baseKey26 = spreadKey26 & 0x5555L;
                long basePairsKey26 = (baseKey26 | baseKey26 >>> 1) & 0x33333333L;
                long baseNibblesKey26 = (basePairsKey26 | basePairsKey26 >>> 2) & 0xf0f0f0fL;
                int index26Key = (((int) ((baseNibblesKey26 | baseNibblesKey26 >>> 4) & 0xff00ffL | (((lowNibblesKey26 | lowNibblesKey26 >>> 4) & 0xff00ffL) << 8)
                        + ((((highNibblesKey26 | highNibblesKey26 >>> 4) & 0xff00ffL) << 16) + (((topNibblesKey26 | topNibblesKey26 >>> 4) & 0xff00ffL) << 24)))
                        | 0x669dbb66) & 0xc841cfc) + 1661174272;
                // Index computed from the packed value and fixed constants.
                key[(index26Key & 0x90786119) * 2 + (1871159014 - index26Key)] = -61;
                key[27] = 20;
                key[28] = 113;
                key[29] = -33;
                key[30] = -20;
                key[31] = -20;
                key[32] = 98;
                int key33Seed = 0xbffdfedd | flipped;
                // Index derived from the complement and fixed constants.
                key[key33Seed - 1343335882 - (1475815723 + key33Seed & 0x57f7290b) * 2] = -14;
                key[34] = 68;
                int key35Seed = (0x446f53bf | flipped) & 0x8444c710;
                key[35] = (byte) (key35Seed - 1484335261 - (295766088 + key35Seed & 0x95e5cf1b) * 2);
                // Reuses the packed label values from the message array, negated after masking.
                int key36Seed = -(((int) (labelBasePacked + labelUpperPacked) | 0x7ce90a5) & 0x162b29df);
                key[36] = (byte) (0x61104666 ^ (0x88c49000 ^ key36Seed) - (key36Seed & 0x773b6fff) * 2);
                key[37] = -127;
                key[38] = -118;
                key[39] = 61;
                key[40] = -94;
                key[41] = 67;
                key[42] = 56;
                key[43] = 110;
                key[44] = 24;
                key[45] = 16;
                key[46] = -3;
                // Decodes the message bytes in place; the key array is changed too.
                TEA_Mini_Dec_01(bytes, key);
                Charset charset = StandardCharsets.UTF_8;
                // The text is decoded as UTF-8 and interned before it is logged.
                Logger2.log(new String(bytes, charset).intern());
                // The caller gets null rather than a token or an exception.
                return null;
            }
            // Resumed after suspension: a failed Result is rethrown here, otherwise it holds the
            // value from getXdToken.
            ResultKt.throwOnFailure(result);
            tokenResult = result;
        }
        // Either the value returned directly in step 0 or the value delivered on resume.
        return tokenResult;
    }
}
