/*
 * Runs one suspend step of a flow: it asks the repository's data source to remove a content item
 * and emits the resulting ApiResult to the flow's collector. The class is a coroutine state
 * machine. create copies the captured repository, content id and request into a fresh instance and
 * keeps the collector in L$0; invoke runs that instance; invokeSuspend uses label to resume after
 * postRemoveContent and after emit, and either call may suspend and re-enter it. Any label other
 * than 0, 1 or 2 builds two 47-byte buffers, decodes one in place with the other through
 * TEA_Mini_Dec_01, logs the text and returns null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Suspend lambda of arity two whose state survives suspension in its fields. $contentId, $request
 * and this$0 are fixed at construction. L$0 and label change as invokeSuspend moves through its
 * steps.
 */
@DebugMetadata(c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$postRemoveContent$2", f = "OfflineDownloadRepository.kt", l = {78, 79}, m = "invokeSuspend", v = 2)
public final class PostRemoveContentContinuation2 extends SuspendLambda implements Function2 {
    // Passed unchanged to postRemoveContent. create copies it into each new instance.
    public final String $contentId;
    public final DownloadRequest $request;
    // Holds the FlowCollector given to create. invokeSuspend reads it on every entry, and it is
    // cleared once the collector is no longer needed.
    public Object L$0;
    // Resume point of invokeSuspend: 0 before the data source call, 1 after it, 2 after emit.
    public int label;
    // Used only to reach the data source through OfflineDownloadRepositoryImpl.getDataSource.
    public final OfflineDownloadRepositoryImpl this$0;

    // The 2 given to SuspendLambda is the arity, matching Function2's collector and continuation
    // arguments. completion is the continuation resumed when this lambda finishes.
    public PostRemoveContentContinuation2(OfflineDownloadRepositoryImpl repositoryParam, String contentIdParam, DownloadRequest requestParam, Continuation<? super PostRemoveContentContinuation2> completion) {
        super(2, (Continuation<Object>) completion);
        this.this$0 = repositoryParam;
        this.$contentId = contentIdParam;
        this.$request = requestParam;
    }

    /**
     * Decodes {@code data} in place using {@code keyData}.
     */
    public static void TEA_Mini_Dec_01(byte[] data, byte[] keyData) {
        // input aliases data, so every write to state lands in the caller's array. state and key
        // stay null until the setup case assigns them, so that case has to run before any case
        // that indexes them.
        byte[] input = data;
        byte[] state = null;
        byte[] key = null;

        // counter3 drives the dispatcher and starts at the value that must select setup. counter2
        // is the byte offset of the word pass. counter_state_a and step4 count the leftover tail
        // bytes down.
        int counter3 = -1389089525;
        int counter2 = 0;
        int step4 = 0;
        int counter_state_a = 0;

        // Each pass derives a switch key from counter3, and each case chooses the next case by
        // assigning counter3. The only way out of the loop is the return in case 773710557.
        while (true) {
            int shifted = counter3 >>> 8;
            int flag = 1;
            int scrambled = shifted - 1 - (~((counter3 & 0x1000000) * (counter3 | 0x1000000) + (counter3 & 0xfeffffff) * (~counter3 & 0x1000000)) | shifted);
            int selector = scrambled & 2 | -2104218099 - scrambled;
            // counter3 is preset here, so a case that assigns nothing to it continues with
            // -2024148284. nextState is what setup uses when whole words exist.
            counter3 = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                // Word pass. It packs four key bytes and four state bytes from the same offsets
                // into little-endian ints, combines them through TripleMixer, writes the result
                // back over those four state bytes and advances by four.
                case -1823706763:
                    {
                        int idx3 = AddSubMixer.mix(0x7ef3fee8 & counter2, counter2, 3, 0x7ef3feeb & counter2);
                        byte keyByte3 = (byte) key[idx3];
                        int notOffset = -1 - counter2;
                        // (notOffset | 0xfffffffd) equals ~(counter2 & 2), so idx2 is counter2 + 2
                        // - (counter2 & 2). In the same way idx1 is counter2 + 1 - (counter2 & 1).
                        // For counter2 = 8 they give 10 and 9.
                        int idx2 = counter2 + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = key[idx2] & 0xff;
                        // For a byte value from 0 to 255, ~keyByte2 & 0x10000 is always 0x10000,
                        // so this is keyByte2 << 16. The 0x100 form on keyByte1 below is the same
                        // as << 8.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The product expression equals keyByte3 << 24 whether or not the sign bit
                        // is set, because sign extension sets bit 24 exactly when the byte is
                        // negative. a - 1 - (~b | a) reduces to a | b, so keyHigh is keyShift2 |
                        // keyByte3 << 24.
                        int keyHigh = keyShift2 - 1
                                - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShift2);
                        int idx1 = counter2 + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = key[idx1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
                        int keyByte0 = key[counter2] & 0xff;
                        int keyWord = AddMixer.mix(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        // The state bytes are packed like the key bytes, at identical indices. The
                        // key must therefore be at least as long as every data position the word
                        // pass reaches.
                        byte dataByte3 = (byte) state[idx3];
                        int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = state[idx2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataShift3 | (0x6d04865b | ~dataShift2)) - (dataShift2 & 0x6d04865b | dataShift3));
                        int dataByte1 = state[idx1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = AddSubMixer.mix(~dataHigh & 0xa2169ab9 & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
                        int dataByte0 = state[counter2] & 0xff;
                        int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0. keyWord is shifted by zero and keyWordShifted equals keyWord.
                        double keyWordValue = keyWord;
                        int keyWordShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int decoded = TripleMixer.mix(keyWordShifted, dataWord, (~dataWord | keyWordShifted) * 2);
                        // The decoded word goes back little-endian: the low byte goes to counter2
                        // and the high byte to idx3.
                        state[counter2] = (byte) decoded;
                        state[idx1] = (byte) (decoded >>> 8);
                        state[idx2] = (byte) (decoded >>> 16);
                        state[idx3] = (byte) (decoded >>> 24);
                        // (c ^ 4) + 2 * (c & 4) equals c + 4, so the offset moves one whole word.
                        // For example, 8 becomes 12.
                        counter2 = (counter2 ^ 4) + (counter2 & 4) * 2;
                        int stateLength = state.length;
                        int negRemainder = 0 - state.length % 4;
                        long offsetLong = counter2;
                        long alignedLength = PairMixer.mix(AlignMixer.mix(negRemainder, -4, stateLength) | stateLength & 2, negRemainder * 3);
                        // The three-way compare gives -1 only when counter2 < alignedLength. Its
                        // sign bit makes hasMore 1 while more words remain.
                        int hasMore = (offsetLong < alignedLength ? -1 : offsetLong == alignedLength ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            counter3 = 1522413725;
                        } else {
                            counter3 = -1993570078;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        // After the last word, counter3 ends at 2143844109. Setup assigns the same
                        // value when the data holds no whole word.
                        counter3 = 2143844109;
                        continue;
                    }
                // Both indices reduce to state.length - step4, because (L & ~t) * 2 - (L ^ t) and
                // (~t & L) - (t & ~L) each equal L - t. (o ^ c) + 2 * (o & c) equals o + c, so the
                // key byte is doubled and wraps to a byte: 0x41 becomes 0x82, read as -126. This
                // writes into the caller's keyData array. counter3 keeps its preset value.
                case -1116522636:
                    {
                        int stateLength = state.length;
                        int tail = 0 - (0 - step4);
                        int notTail = ~tail;
                        int index = (stateLength & notTail) * 2 - (stateLength ^ tail);
                        byte current = key[index];
                        int stateLength2 = state.length;
                        byte other = key[(notTail & stateLength2) - (tail & ~stateLength2)];
                        key[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                // The key index reduces to state.length - counter_state_a, and it is read even
                // though only its sign is tested. Because a NaN comparison never gives -1, flag
                // stays 1 and counter3 keeps its preset. step4 takes the current tail count.
                case -743683086:
                    {
                        int stateLength = state.length;
                        int negCount = 0 - counter_state_a;
                        double keyValue = (byte) key[(stateLength | negCount) - (0x62a9adf9 & ~negCount & stateLength) + ((negCount | 0x62a9adf9) & stateLength)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            counter3 = -1993570078;
                        }
                        if (flag == 0) {
                            counter3 = 805318515;
                        }
                        step4 = counter_state_a;
                        continue;
                    }
                // Tail setup. A length that is a multiple of four leaves remainder 0, which moves
                // to -1993570078, the same value default assigns. Any remainder from 1 to 3 breaks
                // out to -90985124.
                case 52657964:
                    {
                        counter_state_a = state.length % 4;
                        long remainderLong = counter_state_a;
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            counter3 = -1993570078;
                            continue;
                        }
                        break;
                    }
                // Setup. (a ^ ~b) + 2 * (a | b) + 1 equals a + b, so the test is whether length -
                // length % 4 is at most zero. For length 3 that is 0, so there is no whole word
                // and counter3 becomes 2143844109. For length 47 it is 44, so counter3 becomes
                // 1522413725, the value the word pass uses to go round again.
                case 82963314:
                    {
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((dataLength ^ ~negRemainder) + (dataLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            counter3 = nextState;
                        } else {
                            counter3 = 2143844109;
                        }
                        // From here on, state is the caller's data array and the word offset
                        // starts at 0.
                        key = keyData;
                        state = input;
                        counter2 = 0;
                        continue;
                    }
                // Only exit from the loop. Decoded bytes are already in data.
                case 773710557:
                    return;
                // Tail step. The write index reduces to state.length - step4. 2 * (k | s) - k - s
                // equals k ^ s, and this still holds modulo 256 under the byte casts. For example,
                // k = 0x0F and s = 0x3C give 0x33. The read indices go through IndexMixer,
                // PairMixer and AlignMixer.
                case 1276874167:
                    {
                        int stateLength = state.length;
                        int negTail = 0 - step4;
                        int tail = 0 - negTail;
                        int stateLength1 = state.length;
                        int tailOr = tail | stateLength1;
                        byte stateByte = state[IndexMixer.mix(tail, 2, tailOr, stateLength1 ^ tail ^ tailOr)];
                        int stateLength2 = state.length;
                        byte keyByte = key[PairMixer.mix(AlignMixer.mix(negTail, -4, stateLength2) | stateLength2 & 2, negTail * 3)];
                        state[(stateLength & ~tail) * 2 - (stateLength ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | stateByte) * 2)
                                - (byte) keyByte) - (byte) stateByte);
                        // 0xf3749c95 is ~0x0c8b636a and equals -210461547 as an int. (x ^ ~D) + 2
                        // * (x | D) equals x + D - 1, so the whole expression is step4 - 1: 3
                        // becomes 2.
                        counter_state_a = (0xc8b636a ^ step4) + (step4 | 0xf3749c95) * 2 - -210461547;
                        long tailLong = step4;
                        // The tail stops after step4 = 1 has been handled. With 47 bytes the
                        // remainder is 3, so writes land at 44, 45 and 46 as step4 counts 3, 2, 1.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            counter3 = -1993570078;
                            continue;
                        }
                        break;
                    }
                // Any switch key without a case moves to -1993570078.
                default:
                    counter3 = -1993570078;
                    continue;
            }
            // Reached only through a break, from tail setup or the tail step.
            counter3 = -90985124;
        }
    }

    // Each call builds a new instance from the same captured values, so per-collection state in
    // L$0 and label is not shared between runs. The collector is stored before the first
    // invokeSuspend reads it.
    @Override
    public final Continuation<Unit> create(Object collector, Continuation<?> completion) {
        PostRemoveContentContinuation2 continuation = new PostRemoveContentContinuation2(this$0, $contentId, $request, (Continuation) completion);
        continuation.L$0 = collector;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    // Runs the new instance immediately. Unit.INSTANCE is the initial $result, which
    // throwOnFailure lets pass.
    @Override
    public final Object invoke(Object collector, Object obj) {
        return ((PostRemoveContentContinuation2) (Object) create(
                (FlowCollector) collector, (Continuation) obj)
        ).invokeSuspend(Unit.INSTANCE);
    }

    // Returns COROUTINE_SUSPENDED when postRemoveContent or emit suspends, and Unit when both
    // complete. Resumption re-enters with label set to the step just finished and that step's
    // outcome in $result.
    @Override
    public final Object invokeSuspend(Object $result) {
        // Read on every entry. On the resume at label 1, it is the collector stored before the
        // data source call.
        FlowCollector collector = (FlowCollector) this.L$0;
        int label = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object response;
        // Label 0 takes the else branch. Label 1 falls through to the shared emit code below, and
        // label 2 finishes.
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // Rethrows a failure delivered by the resumed emit.
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                }
                // Reached only with an unexpected label.
                byte[] data = new byte[47];
                // The 47 bytes mix literal values with values computed from label. The result is
                // decoded in place below, so the literals alone are not the text.
                data[0] = 36;
                data[1] = 71;
                data[2] = -92;
                // Complement of label, reused by most of the computed slots in both buffers.
                int notLabel = ~label;
                data[3] = (byte) (((0xc6fecf58 | notLabel) & 0x8bf4808) + (0x8c010240 & label | 0x940016c2) ^ 0x9cbf5eab);
                data[4] = (byte) (((0x6293cb56 | notLabel) & 0x20508e50) + (0x40401488 & label | 0x4c00108c) ^ 0x93af6126);
                long notLabelLong = notLabel;
                // Multiplying by 0x0101010101010101, masking with 0x8040201008040201, multiplying
                // by 0x0102040810204081 and taking >>> 49 & 0x5555 spreads the eight bits of one
                // byte into the even positions of a 16-bit lane. The four lanes together hold all
                // of ~label.
                long spreadNot0 = ((0xffL & notLabelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long spreadNot1 = (((notLabelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long spreadNot2 = (((notLabelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long spreadNot3 = (((notLabelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // A constant is added to the spread value. Each lane's odd bits (0xaaaa) are then
                // squeezed back into a byte.
                long sumA = ((spreadNot1 | spreadNot0) + spreadNot2 | spreadNot3) + -6437145089149331047L;
                long laneA3 = sumA >>> 48 & 0xaaaaL;
                // The pair step moves bits 1, 3 to 0, 1 and bits 5, 7 to 4, 5. The nib step joins
                // those into a nibble, and (nib >>> 4 | nib) & 0xff00ff joins two nibbles into the
                // lane's byte.
                long pairA3 = (laneA3 >>> 2 | laneA3 >>> 1) & 0x33333333L;
                long nibA3 = (pairA3 >>> 2 | pairA3) & 0xf0f0f0fL;
                long laneA2 = sumA >>> 32 & 0xaaaaL;
                long pairA2 = (laneA2 >>> 2 | laneA2 >>> 1) & 0x33333333L;
                long nibA2 = (pairA2 >>> 2 | pairA2) & 0xf0f0f0fL;
                long laneA1 = sumA >>> 16 & 0xaaaaL;
                long pairA1 = (laneA1 >>> 2 | laneA1 >>> 1) & 0x33333333L;
                long nibA1 = (pairA1 >>> 2 | pairA1) & 0xf0f0f0fL;
                long laneA0 = sumA & 0xaaaaL;
                long pairA0 = (laneA0 >>> 2 | laneA0 >>> 1) & 0x33333333L;
                long nibA0 = (pairA0 >>> 2 | pairA0) & 0xf0f0f0fL;
                data[5] = (byte) (((int) (((nibA0 >>> 4 | nibA0) & 0xff00ffL) + (((nibA1 >>> 4 | nibA1) & 0xff00ffL) << 8
                        | (((nibA2 >>> 4 | nibA2) & 0xff00ffL) << 16 | ((nibA3 >>> 4 | nibA3) & 0xff00ffL) << 24))) & 0x80a00816)
                        + (label & 0x214 | 0x23620) ^ 0x7f5dc1ea);
                data[6] = 13;
                data[7] = 61;
                data[8] = 71;
                data[9] = 96;
                data[10] = 49;
                // The index is 11 for every label. Bits 27, 18 and 4 come from ~label in the first
                // term and from label in the second, so each is set exactly once. Nothing carries,
                // and the sum is 0x189C1318, which XOR 0x189c1313 gives 11, the slot between
                // data[10] and data[12].
                data[((0xd4fade0b | notLabel) & 0x8940218) + (0x180c1010 & label | 0x10081100) ^ 0x189c1313] = (byte) (((0x9d6d1fc7
                        | notLabel) & 0x2002ba3c) + ((label | 0xdff85fc7) + 537370681 | 0x40054400) ^ 0x6007fe0a);
                data[12] = -54;
                data[13] = 120;
                data[14] = -76;
                data[15] = -114;
                data[16] = 121;
                data[17] = (byte) (((0x5a44f70d | notLabel) & 0xc00b001) + (0x14000000 & label | 0x1008018c) ^ 0x1c08b1c3);
                data[18] = 56;
                // spreadNot is reused for data[19] here and for key[42] later.
                long spreadNot = spreadNot3 | spreadNot1 + spreadNot0 + spreadNot2;
                long sumB = 7613804203757689514L + spreadNot;
                long laneB3 = sumB >>> 48 & 0xaaaaL;
                long pairB3 = (laneB3 >>> 2 | laneB3 >>> 1) & 0x33333333L;
                long nibB3 = (pairB3 | pairB3 >>> 2) & 0xf0f0f0fL;
                long laneB2 = sumB >>> 32 & 0xaaaaL;
                long pairB2 = (laneB2 >>> 2 | laneB2 >>> 1) & 0x33333333L;
                long nibB2 = (pairB2 | pairB2 >>> 2) & 0xf0f0f0fL;
                long laneB1 = sumB >>> 16 & 0xaaaaL;
                long pairB1 = (laneB1 >>> 2 | laneB1 >>> 1) & 0x33333333L;
                long nibB1 = (pairB1 | pairB1 >>> 2) & 0xf0f0f0fL;
                long laneB0 = sumB & 0xaaaaL;
                long pairB0 = (laneB0 >>> 2 | laneB0 >>> 1) & 0x33333333L;
                long nibB0 = (pairB0 | pairB0 >>> 2) & 0xf0f0f0fL;
                data[19] = (byte) (((int) ((nibB0 | nibB0 >>> 4) & 0xff00ffL | (((nibB1 | nibB1 >>> 4) & 0xff00ffL) << 8
                        | (((nibB2 | nibB2 >>> 4) & 0xff00ffL) << 16) + (((nibB3 | nibB3 >>> 4) & 0xff00ffL) << 24)))
                        & 0x6898840a) + ((0xefbf19ff | label) - -272688641 | 0x10466204) ^ 0x872119e6);
                data[20] = 3;
                data[21] = 29;
                long notLabelOr = 0xc3df9592 | notLabel;
                long sumC = ((((notLabelOr >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((notLabelOr >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((notLabelOr >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & notLabelOr)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 72146676039816196L;
                long laneC3 = sumC >>> 48 & 0xaaaaL;
                long pairC3 = (laneC3 >>> 2 | laneC3 >>> 1) & 0x33333333L;
                long nibC3 = (pairC3 | pairC3 >>> 2) & 0xf0f0f0fL;
                long laneC2 = sumC >>> 32 & 0xaaaaL;
                long pairC2 = (laneC2 >>> 2 | laneC2 >>> 1) & 0x33333333L;
                long nibC2 = (pairC2 | pairC2 >>> 2) & 0xf0f0f0fL;
                long laneC1 = sumC >>> 16 & 0xaaaaL;
                long pairC1 = (laneC1 >>> 2 | laneC1 >>> 1) & 0x33333333L;
                long nibC1 = (pairC1 | pairC1 >>> 2) & 0xf0f0f0fL;
                long laneC0 = sumC & 0xaaaaL;
                long pairC0 = (laneC0 >>> 2 | laneC0 >>> 1) & 0x33333333L;
                long nibC0 = (pairC0 | pairC0 >>> 2) & 0xf0f0f0fL;
                int mixedC = (int) ((nibC0 | nibC0 >>> 4) & 0xff00ffL | (((nibC1 | nibC1 >>> 4) & 0xff00ffL) << 8)
                        + ((((nibC2 | nibC2 >>> 4) & 0xff00ffL) << 16) + (((nibC3 | nibC3 >>> 4) & 0xff00ffL) << 24)))
                        + (0x52202269 & label | 0x42288109);
                data[22] = (byte) ByteMixer.mix(~mixedC | 0xad044889, -1392228215 - mixedC);
                data[23] = 23;
                data[24] = 11;
                data[25] = (byte) (((0x1d6d6e4 | notLabel) & 0x8b408421) + (0x8a003809 & label | 0x4003808) ^ 0x8f40bc5e);
                int maskD = (0xeed4a6b5 | notLabel) & 0x2a045434;
                long labelLong = label;
                long spreadLabel0 = ((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long spreadLabel1 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long spreadLabel01 = spreadLabel1 | spreadLabel0;
                long spreadLabel2 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long spreadLabel3 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long spreadLabel = spreadLabel3 | spreadLabel2 + spreadLabel01;
                long sumD = spreadLabel + 72075187650052097L;
                long laneD3 = sumD >>> 48 & 0xaaaaL;
                long pairD3 = (laneD3 >>> 2 | laneD3 >>> 1) & 0x33333333L;
                long nibD3 = (pairD3 >>> 2 | pairD3) & 0xf0f0f0fL;
                long laneD2 = sumD >>> 32 & 0xaaaaL;
                long pairD2 = (laneD2 >>> 2 | laneD2 >>> 1) & 0x33333333L;
                long nibD2 = (pairD2 >>> 2 | pairD2) & 0xf0f0f0fL;
                long laneD1 = sumD >>> 16 & 0xaaaaL;
                long pairD1 = (laneD1 >>> 2 | laneD1 >>> 1) & 0x33333333L;
                long nibD1 = (pairD1 >>> 2 | pairD1) & 0xf0f0f0fL;
                long laneD0 = sumD & 0xaaaaL;
                long pairD0 = (laneD0 >>> 2 | laneD0 >>> 1) & 0x33333333L;
                long nibD0 = (pairD0 >>> 2 | pairD0) & 0xf0f0f0fL;
                long mixedD = maskD + ((int) ((nibD0 >>> 4 | nibD0) & 0xff00ffL | (((nibD1 >>> 4 | nibD1) & 0xff00ffL) << 8
                        | (((nibD2 >>> 4 | nibD2) & 0xff00ffL) << 16 | ((nibD3 >>> 4 | nibD3) & 0xff00ffL) << 24))) | 0x1060a089);
                long sumE = ((((mixedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((mixedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((mixedD >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & mixedD)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 379450328985125972L;
                // This chain keeps the even bits (0x5555) of each lane rather than the odd ones.
                // The pair step therefore shifts by 1 instead of 2.
                long laneE3 = sumE >>> 48 & 0x5555L;
                long pairE3 = (laneE3 >>> 1 | laneE3) & 0x33333333L;
                long nibE3 = (pairE3 >>> 2 | pairE3) & 0xf0f0f0fL;
                long laneE2 = sumE >>> 32 & 0x5555L;
                long pairE2 = (laneE2 >>> 1 | laneE2) & 0x33333333L;
                long nibE2 = (pairE2 >>> 2 | pairE2) & 0xf0f0f0fL;
                long laneE1 = sumE >>> 16 & 0x5555L;
                long pairE1 = (laneE1 >>> 1 | laneE1) & 0x33333333L;
                long nibE1 = (pairE1 >>> 2 | pairE1) & 0xf0f0f0fL;
                long laneE0 = sumE & 0x5555L;
                long pairE0 = (laneE0 >>> 1 | laneE0) & 0x33333333L;
                long nibE0 = (pairE0 >>> 2 | pairE0) & 0xf0f0f0fL;
                data[26] = (byte) (int) (((nibE0 >>> 4 | nibE0) & 0xff00ffL) + (((nibE1 >>> 4 | nibE1) & 0xff00ffL) << 8
                        | (((nibE2 >>> 4 | nibE2) & 0xff00ffL) << 16 | ((nibE3 >>> 4 | nibE3) & 0xff00ffL) << 24)));
                data[27] = 40;
                data[28] = -8;
                data[29] = -32;
                data[30] = -122;
                data[31] = -104;
                data[32] = -81;
                data[33] = -96;
                int maskF = (0x8820eade | notLabel) & 0x28f4440a;
                long labelMaskedF = 0x20d48400 & label;
                long sumF = ((((labelMaskedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((labelMaskedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelMaskedF >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((labelMaskedF & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6150040609396988501L;
                long laneF3 = sumF >>> 48 & 0xaaaaL;
                long pairF3 = (laneF3 >>> 2 | laneF3 >>> 1) & 0x33333333L;
                long nibF3 = (pairF3 >>> 2 | pairF3) & 0xf0f0f0fL;
                long laneF2 = sumF >>> 32 & 0xaaaaL;
                long pairF2 = (laneF2 >>> 2 | laneF2 >>> 1) & 0x33333333L;
                long nibF2 = (pairF2 >>> 2 | pairF2) & 0xf0f0f0fL;
                long laneF1 = sumF >>> 16 & 0xaaaaL;
                long pairF1 = (laneF1 >>> 2 | laneF1 >>> 1) & 0x33333333L;
                long nibF1 = (pairF1 >>> 2 | pairF1) & 0xf0f0f0fL;
                long laneF0 = sumF & 0xaaaaL;
                long pairF0 = (laneF0 >>> 2 | laneF0 >>> 1) & 0x33333333L;
                long nibF0 = (pairF0 >>> 2 | pairF0) & 0xf0f0f0fL;
                // A computed index. The constant stores around it leave index 34 unset.
                data[maskF + (int) (((nibF0 >>> 4 | nibF0) & 0xff00ffL) + (((nibF1 >>> 4 | nibF1) & 0xff00ffL) << 8
                        | (((nibF2 >>> 4 | nibF2) & 0xff00ffL) << 16 | ((nibF3 >>> 4 | nibF3) & 0xff00ffL) << 24))) ^ 0x2af6c498] = 63;
                data[35] = 100;
                data[36] = -85;
                data[37] = -17;
                data[38] = 65;
                // A computed index. The constant stores around it leave index 39 unset.
                int indexG = ((0x358a772b | notLabel) & 0x1000f82a) + (0xa3008800 & label | 0xa3490000) ^ 0xb349f80d;
                long spreadLabel012 = spreadLabel2 | spreadLabel01;
                long sumG = spreadLabel3 + spreadLabel012 + 6148914691236517205L;
                long laneG3 = sumG >>> 48 & 0x5555L;
                long pairG3 = (laneG3 >>> 1 | laneG3) & 0x33333333L;
                long nibG3 = (pairG3 >>> 2 | pairG3) & 0xf0f0f0fL;
                long laneG2 = sumG >>> 32 & 0x5555L;
                long pairG2 = (laneG2 >>> 1 | laneG2) & 0x33333333L;
                long nibG2 = (pairG2 >>> 2 | pairG2) & 0xf0f0f0fL;
                long laneG1 = sumG >>> 16 & 0x5555L;
                long pairG1 = (laneG1 >>> 1 | laneG1) & 0x33333333L;
                long nibG1 = (pairG1 >>> 2 | pairG1) & 0xf0f0f0fL;
                long laneG0 = sumG & 0x5555L;
                long pairG0 = (laneG0 >>> 1 | laneG0) & 0x33333333L;
                long nibG0 = (pairG0 >>> 2 | pairG0) & 0xf0f0f0fL;
                data[indexG] = (byte) ((((int) (((nibG0 >>> 4 | nibG0) & 0xff00ffL) + (((nibG1 >>> 4 | nibG1) & 0xff00ffL) << 8
                        | (((nibG2 >>> 4 | nibG2) & 0xff00ffL) << 16 | ((nibG3 >>> 4 | nibG3) & 0xff00ffL) << 24)))
                        | 0x1a97f0ba) & 0xd000030) + (0x65000000 & label | 0x62002000) ^ 0x6f002033);
                int labelMasked = 0x20281210 & label;
                data[40] = (byte) (AddMixer.mix(labelMasked, -labelMasked - 1 | 0xdbdfcdff, 606089729, (notLabel | 0x7557934c) & 0x404f0010) ^ 0x646f324e);
                data[41] = -61;
                data[42] = 20;
                long spreadLabelLow = spreadLabel1 + spreadLabel0;
                long sumH = (spreadLabel2 + spreadLabelLow | spreadLabel3) + 6148914691236517205L;
                long laneH3 = sumH >>> 48 & 0x5555L;
                long pairH3 = (laneH3 >>> 1 | laneH3) & 0x33333333L;
                long nibH3 = (pairH3 >>> 2 | pairH3) & 0xf0f0f0fL;
                long laneH2 = sumH >>> 32 & 0x5555L;
                long pairH2 = (laneH2 >>> 1 | laneH2) & 0x33333333L;
                long nibH2 = (pairH2 >>> 2 | pairH2) & 0xf0f0f0fL;
                long laneH1 = sumH >>> 16 & 0x5555L;
                long pairH1 = (laneH1 >>> 1 | laneH1) & 0x33333333L;
                long nibH1 = (pairH1 >>> 2 | pairH1) & 0xf0f0f0fL;
                long laneH0 = sumH & 0x5555L;
                long pairH0 = (laneH0 >>> 1 | laneH0) & 0x33333333L;
                long nibH0 = (pairH0 >>> 2 | pairH0) & 0xf0f0f0fL;
                int mixedH = ((int) (((nibH0 >>> 4 | nibH0) & 0xff00ffL) + ((((nibH1 >>> 4 | nibH1) & 0xff00ffL) << 8)
                        + ((((nibH2 >>> 4 | nibH2) & 0xff00ffL) << 16) + (((nibH3 >>> 4 | nibH3) & 0xff00ffL) << 24))))
                        | 0x907fc52c) & 0xb47088c4;
                long sumI = (spreadLabel3 | spreadLabel012) + 292734250661269504L;
                long laneI3 = sumI >>> 48 & 0xaaaaL;
                long pairI3 = (laneI3 >>> 2 | laneI3 >>> 1) & 0x33333333L;
                long nibI3 = (pairI3 | pairI3 >>> 2) & 0xf0f0f0fL;
                long laneI2 = sumI >>> 32 & 0xaaaaL;
                long pairI2 = (laneI2 >>> 2 | laneI2 >>> 1) & 0x33333333L;
                long nibI2 = (pairI2 >>> 2 | pairI2) & 0xf0f0f0fL;
                long laneI1 = sumI >>> 16 & 0xaaaaL;
                long pairI1 = (laneI1 >>> 2 | laneI1 >>> 1) & 0x33333333L;
                long nibI1 = (pairI1 >>> 2 | pairI1) & 0xf0f0f0fL;
                long laneI0 = sumI & 0xaaaaL;
                long pairI0 = (laneI0 >>> 2 | laneI0 >>> 1) & 0x33333333L;
                long nibI0 = (pairI0 | pairI0 >>> 2) & 0xf0f0f0fL;
                data[43] = (byte) (mixedH + ((int) (((nibI0 | nibI0 >>> 4) & 0xff00ffL) + (((nibI3 | nibI3 >>> 4) & 0xff00ffL)
                        << 24 | ((nibI2 >>> 4 | nibI2) & 0xff00ffL) << 16 | ((nibI1 >>> 4 | nibI1) & 0xff00ffL) << 8))
                        | 0xa451a) ^ 0xb47acd87);
                data[44] = -110;
                data[45] = 85;
                data[46] = -73;
                // Same length as data, so the word pass reads the key at every offset it decodes.
                byte[] key = new byte[47];
                key[0] = 71;
                key[1] = 38;
                key[2] = -56;
                int mixedJ = ((notLabel | 0xd901cec2) & 0x28c8c418) + (0x20c81058 & label | 0x10010c0);
                // The computed key indices here and at 461, 462, 467, 505, 507 and 532 stand where
                // the constant stores leave 3, 13, 14, 19, 25, 27 and 31 unset.
                key[((notLabel | 0xeeeb2c57) & 0x88060509) + (0x24010a & label | 0x1201a02) ^ 0x89261f08] = (byte) ((0x29c8d4d5
                        | mixedJ) - (mixedJ & 0x29c8d4d5));
                key[4] = -38;
                key[5] = -88;
                key[6] = 98;
                key[7] = 29;
                key[8] = 96;
                key[9] = 18;
                key[10] = 84;
                key[11] = 69;
                key[12] = -65;
                key[((notLabel | 0xe3cb19fc) & 0x45408cb8) + (0x405a404 & label | 0xa0853204) ^ 0xe5c5beb1] = 21;
                key[0x2259fdd3 ^ (0x591cc9 & label | 0x400d49) - ~((notLabel | 0xbbe6e85d) & 0x2219f094) - 1] = -47;
                key[15] = -87;
                key[16] = 89;
                key[17] = 44;
                key[18] = 93;
                key[(notLabel + 1159395186 - (notLabel & 0x451af772) | 0x7ffdabad) - 2147330989 + (0x91018800 & label | 0x11118820)
                        ^ 0x9113dc61] = -114;
                key[20] = 108;
                key[21] = 111;
                key[22] = -121;
                long sumK = spreadLabel + 6148914691236517205L;
                long laneK3 = sumK >>> 48 & 0x5555L;
                long pairK3 = (laneK3 | laneK3 >>> 1) & 0x33333333L;
                long nibK3 = (pairK3 | pairK3 >>> 2) & 0xf0f0f0fL;
                long laneK2 = sumK >>> 32 & 0x5555L;
                long pairK2 = (laneK2 | laneK2 >>> 1) & 0x33333333L;
                long nibK2 = (pairK2 | pairK2 >>> 2) & 0xf0f0f0fL;
                long laneK1 = sumK >>> 16 & 0x5555L;
                long pairK1 = (laneK1 | laneK1 >>> 1) & 0x33333333L;
                long nibK1 = (pairK1 | pairK1 >>> 2) & 0xf0f0f0fL;
                long laneK0 = sumK & 0x5555L;
                long pairK0 = (laneK0 | laneK0 >>> 1) & 0x33333333L;
                long nibK0 = (pairK0 | pairK0 >>> 2) & 0xf0f0f0fL;
                int mixedK = (int) (((nibK0 | nibK0 >>> 4) & 0xff00ffL) + (((nibK3 | nibK3 >>> 4) & 0xff00ffL) << 24
                        | ((nibK2 | nibK2 >>> 4) & 0xff00ffL) << 16 | ((nibK1 | nibK1 >>> 4) & 0xff00ffL) << 8));
                int maskedK = ~((0x10d00600 | label | mixedK) - (mixedK | 0xef2ff9ff & label)) & 0x60511007;
                long sumL = spreadLabel3 + (spreadLabel2 | spreadLabelLow) + 18691701870848L;
                long laneL3 = sumL >>> 48 & 0xaaaaL;
                long pairL3 = (laneL3 >>> 2 | laneL3 >>> 1) & 0x33333333L;
                long nibL3 = (pairL3 | pairL3 >>> 2) & 0xf0f0f0fL;
                long laneL2 = sumL >>> 32 & 0xaaaaL;
                long pairL2 = (laneL2 >>> 2 | laneL2 >>> 1) & 0x33333333L;
                long nibL2 = (pairL2 | pairL2 >>> 2) & 0xf0f0f0fL;
                long laneL1 = sumL >>> 16 & 0xaaaaL;
                long pairL1 = (laneL1 >>> 2 | laneL1 >>> 1) & 0x33333333L;
                long nibL1 = (pairL1 | pairL1 >>> 2) & 0xf0f0f0fL;
                long laneL0 = 0xaaaaL & sumL;
                long pairL0 = (laneL0 >>> 2 | laneL0 >>> 1) & 0x33333333L;
                long nibL0 = (pairL0 | pairL0 >>> 2) & 0xf0f0f0fL;
                key[23] = (byte) (maskedK + ((int) ((nibL0 | nibL0 >>> 4) & 0xff00ffL | (((nibL1 | nibL1 >>> 4) & 0xff00ffL) << 8)
                        + (((nibL3 | nibL3 >>> 4) & 0xff00ffL) << 24 | ((nibL2 | nibL2 >>> 4) & 0xff00ffL) << 16))
                        | 0x84082850) ^ 0xe4593860);
                key[24] = 44;
                key[(notLabel | 0xffefebf7) - -1185177 + (0x10144c & label | 0x44044) ^ 0x1655c5] = 30;
                key[26] = 125;
                key[0xfe93714c
                        ^ ((0x98100016 | label) - (0x98100016 ^ label) | 0x38111114) - ~((notLabel | 0x6faa6b45) & 0xc6826043) - 1] = 94;
                key[28] = -105;
                key[29] = -117;
                key[30] = -29;
                int maskM = (notLabel | 0xb8d4ea49) & 0x44559281;
                long labelMaskedM = 0x44095080 & label;
                long sumM = ((((labelMaskedM >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((labelMaskedM >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelMaskedM >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & labelMaskedM)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914983566927205L;
                long laneM3 = sumM >>> 48 & 0xaaaaL;
                long pairM3 = (laneM3 >>> 2 | laneM3 >>> 1) & 0x33333333L;
                long nibM3 = (pairM3 | pairM3 >>> 2) & 0xf0f0f0fL;
                long laneM2 = sumM >>> 32 & 0xaaaaL;
                long pairM2 = (laneM2 >>> 2 | laneM2 >>> 1) & 0x33333333L;
                long nibM2 = (pairM2 | pairM2 >>> 2) & 0xf0f0f0fL;
                long laneM1 = sumM >>> 16 & 0xaaaaL;
                long pairM1 = (laneM1 >>> 2 | laneM1 >>> 1) & 0x33333333L;
                long nibM1 = (pairM1 | pairM1 >>> 2) & 0xf0f0f0fL;
                long laneM0 = sumM & 0xaaaaL;
                long pairM0 = (laneM0 >>> 2 | laneM0 >>> 1) & 0x33333333L;
                long nibM0 = (pairM0 | pairM0 >>> 2) & 0xf0f0f0fL;
                key[maskM + (int) ((nibM0 | nibM0 >>> 4) & 0xff00ffL | (((nibM3 | nibM3 >>> 4) & 0xff00ffL) << 24
                        | ((nibM2 | nibM2 >>> 4) & 0xff00ffL) << 16 | ((nibM1 | nibM1 >>> 4) & 0xff00ffL) << 8))
                        ^ 0x445fdada] = -65;
                key[32] = (byte) ((notLabel | 0xfcffbeff) + 1126257441 + (0x2b0a4900 & label | 0x284a0808) ^ 0x9494a4a7);
                key[33] = -41;
                key[34] = 86;
                key[35] = 16;
                key[36] = -61;
                key[37] = -49;
                key[38] = 34;
                key[39] = (byte) ((notLabel | 0x737fffff) - 1937226175 + (0x8c848088 & label | 0x69088) ^ 0x8c8ed6a4);
                key[40] = 44;
                key[41] = -84;
                long sumN = spreadNot + -6149008515069991514L;
                long laneN3 = sumN >>> 48 & 0xaaaaL;
                long pairN3 = (laneN3 >>> 2 | laneN3 >>> 1) & 0x33333333L;
                long nibN3 = (pairN3 | pairN3 >>> 2) & 0xf0f0f0fL;
                long laneN2 = sumN >>> 32 & 0xaaaaL;
                long pairN2 = (laneN2 >>> 2 | laneN2 >>> 1) & 0x33333333L;
                long nibN2 = (pairN2 | pairN2 >>> 2) & 0xf0f0f0fL;
                long laneN1 = sumN >>> 16 & 0xaaaaL;
                long pairN1 = (laneN1 >>> 2 | laneN1 >>> 1) & 0x33333333L;
                long nibN1 = (pairN1 | pairN1 >>> 2) & 0xf0f0f0fL;
                long laneN0 = sumN & 0xaaaaL;
                long pairN0 = (laneN0 >>> 2 | laneN0 >>> 1) & 0x33333333L;
                long nibN0 = (pairN0 | pairN0 >>> 2) & 0xf0f0f0fL;
                key[42] = (byte) (0x4ae75d36 ^ ((int) ((((nibN1 | nibN1 >>> 4) & 0xff00ffL) << 8)
                        + ((((nibN2 | nibN2 >>> 4) & 0xff00ffL) << 16) + (((nibN3 | nibN3 >>> 4) & 0xff00ffL) << 24))
                        | (nibN0 | nibN0 >>> 4) & 0xff00ffL) & 0xa875c54) + (label & 0x40c74811 | 0x40600103));
                key[43] = 45;
                key[44] = -5;
                key[45] = 59;
                key[46] = -46;
                // Decodes data in place. Both arrays are local, so any change the decoder makes to
                // key goes no further.
                TEA_Mini_Dec_01(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8 and interned before logging. null is then
                // returned as this call's result, which is neither Unit nor the suspension marker.
                Logger2.log(new String(data, charset).intern());
                return null;
            }
            // Resume after postRemoveContent. $result carries its outcome, and a failure is
            // rethrown here.
            ResultKt.throwOnFailure($result);
            response = $result;
        } else {
            // First run. $result is the Unit passed by invoke, or whatever a caller supplied.
            ResultKt.throwOnFailure($result);
            OfflineDownloadDataSource dataSource = OfflineDownloadRepositoryImpl.getDataSource(this$0);
            // The collector is stored before the call so that it is still available if the call
            // suspends and this method is re-entered.
            this.L$0 = collector;
            int previousLabel = this.label;
            // Addition binds tighter than ^. With previousLabel 0: 0 & 0xd3692012 is 0, so ~0 |
            // 0x602a002 is -1 and 100835329 - (-1) is 0x0602A002; (~0 | 0x2e96b1cc) & 0xd9e9109c
            // is 0xd9e9109c; the sum is 0xDFEBB09E, and XOR 0xdfebb09f gives 1. label is set
            // before the call so that a resume lands on step 1.
            this.label = 0xdfebb09f ^ 100835329 - (~(previousLabel & 0xd3692012) | 0x602a002) + ((~previousLabel | 0x2e96b1cc) & 0xd9e9109c);
            // The captured id and request go through unchanged, and this instance is the
            // continuation to resume.
            response = dataSource.postRemoveContent($contentId, $request, this);
            if (response == suspended) {
                return suspended;
            }
        }
        // Reached both on the first run when the call did not suspend and on resume at label 1. A
        // result of another type fails this cast.
        ApiResult result = (ApiResult) response;
        // The collector is dropped from the field because it is not needed after emit, and label 2
        // makes a resume after emit just finish.
        this.L$0 = null;
        this.label = 2;
        // If emit suspends, control comes back at label 2 with emit's outcome.
        if (collector.emit(result, this) == suspended) {
            return suspended;
        }
        // Both the data source call and emit completed without suspending.
        return Unit.INSTANCE;
    }
}
