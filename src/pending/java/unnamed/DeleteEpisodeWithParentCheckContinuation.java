/*
 * Deletes one episode by calling QueryStore.deleteEpisode from a suspend block that the Kotlin
 * coroutine runtime drives through create, invoke and invokeSuspend. invoke builds a fresh
 * instance bound to the completion continuation through create, then runs invokeSuspend with Unit.
 * invokeSuspend branches on label: 0 starts the delete, 1 checks the result of a resumed delete,
 * and any other value builds a byte message and a key and passes both to xorInplace. That branch
 * then reports the UTF-8 text of the rewritten message through StateErrors.report. xorInplace
 * rewrites its data array, and part of its key array, inside a loop driven by one state integer,
 * handling whole four-byte words first and then the bytes left over.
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

/**
 * The annotation gives coroutine debug tooling the owning class, source file and method name for
 * this lambda; it does not change how invokeSuspend runs.
 */
@DebugMetadata(c = "com.misazo.data.download.data.database.DownloadDao_Impl$deleteEpisodeWithParentCheck$2", f = "DownloadDao_Impl.kt", l = 145, m = "invokeSuspend", v = 2)
/* compiled from: DownloadDao_Impl.kt */
public final class DeleteEpisodeWithParentCheckContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {

    /**
     * Store whose deleteEpisode is called on the first run of invokeSuspend; create passes it
     * unchanged into each new instance.
     */
    public final QueryStore $dao;
    /**
     * Episode key passed as the first argument to deleteEpisode.
     */
    public final String $episodeId;
    /**
     * Captured alongside the other two values and copied by create into every new instance.
     */
    public final String $parentId;
    /**
     * Resume point for invokeSuspend: 0 means the delete has not started, 1 means it was started
     * and this call may be a resumption, and any other value takes the reporting branch.
     */
    public int label;

    /**
     * Takes the three captured values plus the continuation to resume when this block completes.
     */
    public DeleteEpisodeWithParentCheckContinuation(QueryStore dao, String episodeId, String parentId, Continuation<? super DeleteEpisodeWithParentCheckContinuation> continuation) {
        // Arity 1 matches Function1, because the block's only argument is its completion
        // continuation.
        super(1, (Continuation) continuation);
        this.$dao = dao;
        this.$episodeId = episodeId;
        this.$parentId = parentId;
    }

    /* Decodes data in place with key; the flattened state machine walks whole words first, then the trailing bytes. */
    public static void xorInplace(byte[] data, byte[] key) {
        // Java assigns arrays by reference, so once the setup case copies source into dataBytes,
        // every write below lands in the caller's data array.
        byte[] source = data;
        byte[] keyBytes = null;
        // Holds the number of bytes past the last whole word, then drops by one for each trailing
        // byte processed.
        int remainder = 0;
        // Start index of the current four-byte word; it begins at 0 and advances by 4 per word.
        int offset = 0;
        // Selects the trailing byte being processed: the byte touched is at length minus
        // tailIndex.
        int tailIndex = 0;
        // Initial state. Each pass derives a switch key from state, and the chosen case writes the
        // next state.
        int state = 1180709023;
        // Stays null until the setup case assigns it, so any case that reads dataBytes or keyBytes
        // depends on the setup case having run first.
        byte[] dataBytes = null;
        while (true) {
            // stateBit equals state << 24. If bit 24 of state is clear, the first product is 0 and
            // the second is state times 0x1000000. If it is set, the second product is 0 and the
            // first is 0x1000000 times state.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            // Merges the upper 24 bits of state with its low byte, moved to the top by the
            // previous step, through WordMix.combine.
            int stateMix = WordMix.combine(stateHigh, stateBit, 1, -1 - stateHigh | -1 - stateBit);
            // x ^ c plus twice (x & c) equals x + c, so selector is stateMix plus 0xf3f8baed with
            // 32-bit wraparound.
            int selector = (stateMix ^ 0xf3f8baed) + (stateMix & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Set before the switch, so any case that leaves state alone, including default,
            // carries on with 1621215041. nextState likewise restarts at 1565752577 on every pass.
            state = 1621215041;
            // Each arm below ends in one of three ways: it writes state and continues, it breaks
            // to the shared assignment after the switch, or it returns.
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBytes.length;
                        // Negating twice gives the value back, so tail equals remainder.
                        int tail = 0 - (0 - remainder);
                        // (length & ~tail) * 2 - (length ^ tail) equals length - tail, so this
                        // reads keyBytes at the first trailing position. For a 47-byte array with
                        // remainder 3 that is index 44, so the key must reach at least that far or
                        // the read throws ArrayIndexOutOfBoundsException.
                        double lastKeyByte = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
                        int proceed;
                        // No comparison with NaN is true, so the ternary yields 1 and the test 1
                        // <= -1 fails. proceed is therefore 1 for any key byte.
                        if ((lastKeyByte < Double.NaN ? -1 : lastKeyByte == Double.NaN ? 0 : 1) <= -1) {
                            proceed = 0;
                        } else {
                            proceed = 1;
                        }
                        if (proceed == 0) {
                            nextState = 1621215041;
                        }
                        // Because proceed is 1, this always takes nextState, which is 1565752577
                        // here.
                        if (proceed != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        // tailIndex is reassigned only here, by copying the current remainder. The
                        // trailing-byte case reads it and then lowers remainder.
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4 this gives offset + 3. Offset 0
                        // gives 0 - 1 - (-4) = 3, and offset 4 gives 4 - 1 - (-4) = 7.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // Uses the same identity as stateBit, so keyPart3 is keyByte3 << 24. The
                        // byte is sign-extended, but only its low 8 bits survive the shift.
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // For an offset that is a multiple of 4 this is offset + 2. Offset 0 gives
                        // 3 + (-1 | 0xfffffffd) = 3 - 1 = 2, and offset 4 gives 7 - 1 = 6.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so its bit 16 is never set and ~keyByte2 &
                        // 0x10000 is 0x10000. keyPart2 is therefore keyByte2 moved to bits 16 to
                        // 23.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The subtrahend's bits are all present in the minuend, so the subtraction
                        // borrows nothing. Inverting the result leaves keyPart2 | keyPart3.
                        int keyHigh = ~((0xb46b5cf6 | ~keyPart2 | keyPart3) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        // index1 comes from OffsetMix.combine over offset and two masked copies of
                        // it.
                        int index1 = OffsetMix.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // keyByte1 is at most 255, so bit 8 is clear and keyPart1 is keyByte1 <<
                        // 8.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // keyHigh and keyPart1 use only bits 8 to 31, so the masked term passes
                        // through unchanged and adding keyByte0 fills the low byte. The word holds
                        // keyBytes[offset], index1, index2 and index3 in bits 0-7, 8-15, 16-23 and
                        // 24-31.
                        int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                        byte dataByte3 = (byte) dataBytes[index3];
                        // The data word is built from the same four positions by the same steps,
                        // so key and data line up byte for byte.
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = WordMix.combine(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
                        // Joins the low data byte, taken from dataBytes[offset], onto the upper
                        // bits held in dataUpper.
                        int dataWord = dataUpper - 1 - (~(dataBytes[offset] & 0xff) | dataUpper);
                        double keyValue = keyWord;
                        // No comparison with NaN is true, so the ternary yields 1, 1 >>> 31 is 0,
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adds 0xe715d017 to the key word, since x ^ c + 2 * (x & c) = x + c.
                        int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so mixedWord is dataWord XOR the
                        // adjusted key word.
                        int mixedWord = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                        // Stores the result at the same four positions the word was read from,
                        // lowest byte at offset.
                        dataBytes[offset] = (byte) mixedWord;
                        dataBytes[index1] = (byte) (mixedWord >>> 8);
                        dataBytes[index2] = (byte) (mixedWord >>> 16);
                        dataBytes[index3] = (byte) (mixedWord >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4. From 0 it gives 4 +
                        // 0; from 4 it gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        // The amount subtracted from the length for the loop bound comes from
                        // LengthMix.reduce.
                        int tail = LengthMix.reduce(dataBytes.length);
                        long position = offset;
                        // By the identity used for the tail read, limit is length - tail. If tail
                        // is 3 for a 47-byte array, words start at 0, 4, …, 40 and the loop ends
                        // once offset reaches 44.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        // The sign bit of the three-way compare is 1 only when position < limit,
                        // so another word follows only in that case.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            // This is the same state the setup case picks when the array has at
                            // least one whole word.
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // length % 4 lies in 0 to 3 for any array. For 47 bytes it is 3, so three
                        // bytes remain after the 44 covered by words.
                        remainder = dataBytes.length % 4;
                        long rest = remainder;
                        // none is 1 only when remainder is below 1, which means the array length
                        // is a multiple of 4 and there are no trailing bytes.
                        int none = (rest < 1L ? -1 : rest == 1L ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 986083301;
                        }
                        if (none != 0) {
                            continue;
                        }
                        // When trailing bytes exist, break reaches the state assignment after the
                        // switch.
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        // The key index to update comes from IndexMix.combine and MaskMix.combine
                        // over the length and the negated tailIndex.
                        int target = IndexMix.combine(length & 2 | MaskMix.combine(negTail, -4, length), negTail * 3);
                        byte current = keyBytes[target];
                        int otherLength = dataBytes.length;
                        int tailCount = 0 - negTail;
                        int joined = tailCount | otherLength;
                        // The second key index comes from SpanMix.combine over the same length and
                        // tail count.
                        byte other = keyBytes[SpanMix.combine(tailCount, 2, joined, otherLength ^ tailCount ^ joined)];
                        // (a ^ b) + 2 * (a & b) equals a + b, so the key byte at target becomes
                        // the byte sum of the two, wrapped to 8 bits. The caller's key array is
                        // changed here, not only the data.
                        keyBytes[target] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        // Goes next to 1565752577, the same state the tail-check case above always
                        // sets.
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int readLength = dataBytes.length;
                        int notNegTail = ~negTail;
                        // The index reduces to readLength - tailIndex. With n = -tailIndex, (L |
                        // n) - (c & ~n & L) + ((n | c) & L) is (L | n) + (L & n), which equals L +
                        // n.
                        byte dataByte = dataBytes[(readLength | negTail) - (0xd8e528c6 & notNegTail & readLength) + ((negTail | 0xd8e528c6) & readLength)];
                        int keyLength = dataBytes.length;
                        // L ^ ~n equals -(L ^ n) - 1, so this index is 2 * (L | n) - (L ^ n) = L +
                        // n. The key byte is therefore read at the same position as the data byte.
                        byte keyByte = keyBytes[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                        // Writes to length - tailIndex as well. k - d + 2 * (~k & d) equals k ^ d,
                        // so the trailing byte becomes the data byte XOR the key byte.
                        dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2 * t equals t - 1, so remainder drops by one. tailIndex picks up
                        // the new value the next time the tail-check case runs.
                        remainder = ~tailIndex + tailIndex * 2;
                        long count = tailIndex;
                        // more is 1 only when the tailIndex just used is below 2, i.e. this was
                        // the last trailing byte. For 47 bytes the passes with tailIndex 3, 2 and
                        // 1 touch indices 44, 45 and 46, and the pass with tailIndex 1 sets
                        // 986083301.
                        int more = (count < 2L ? -1 : count == 2L ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = 986083301;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // More trailing bytes remain, so break takes the shared assignment after
                        // the switch.
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        // (length & ~tail) - (~length & tail) equals length - tail, the number of
                        // bytes covered by whole words. A value of 0 means the array is shorter
                        // than 4 bytes, so it takes the other state.
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Binds the working arrays and starts at the first word. This must run
                        // before any case that reads dataBytes or keyBytes, or those reads hit
                        // null.
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only by the two cases that break: the remainder check when trailing bytes
            // exist, and the trailing-byte case when more remain.
            state = -1138188205;
        }
    }

    /**
     * Builds a fresh block with the same captured values, bound to the given continuation. Its
     * label starts at 0, so it runs the delete from the beginning.
     */
    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteEpisodeWithParentCheckContinuation($dao, $episodeId, $parentId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object) {
        // Starts the block: a fresh instance is created for the completion continuation and run
        // with Unit as the incoming result, which takes the label 0 path.
        return ((DeleteEpisodeWithParentCheckContinuation) (Object) create((Continuation<?>) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The local copy selects the branch. The field is still written before the suspending call
        // so that a resumption sees 1.
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Any other label: decode a message and hand it to StateErrors.report.
                byte[] message = new byte[47];
                message[0] = -7;
                message[1] = -107;
                message[2] = -59;
                message[3] = 34;
                // inverted is ~label and serves as a seed for many of the computed bytes and
                // indices below.
                int inverted = ~label;
                long b4Seed = 402654252 + ((0xb48aa713 | inverted) & 0x24182101);
                // The multiply-and-mask steps place each byte of b4Seed in the even bit positions
                // of a 16-bit lane, as the 0x5555 mask enforces. The four lanes sit at bits 0, 16,
                // 32 and 48, and a constant is then added.
                long b4Sum = ((((b4Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((b4Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & b4Seed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((b4Seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 5766107348452261952L;
                // The lane-3 chain keeps the even bits of the top 16 bits and folds them in steps
                // of 1, 2 and 4 with the 0x33333333, 0x0f0f0f0f and 0x00ff00ff masks, packing them
                // into one byte. Lanes 2, 1 and 0 repeat the same steps.
                long b4Lane3Bits = b4Sum >>> 48 & 0x5555L;
                long b4Lane3Pairs = (b4Lane3Bits | b4Lane3Bits >>> 1) & 0x33333333L;
                long b4Lane3Nibbles = (b4Lane3Pairs | b4Lane3Pairs >>> 2) & 0xf0f0f0fL;
                long b4Lane2Bits = b4Sum >>> 32 & 0x5555L;
                long b4Lane2Pairs = (b4Lane2Bits | b4Lane2Bits >>> 1) & 0x33333333L;
                long b4Lane2Nibbles = (b4Lane2Pairs | b4Lane2Pairs >>> 2) & 0xf0f0f0fL;
                long b4Lane1Bits = b4Sum >>> 16 & 0x5555L;
                long b4Lane1Pairs = (b4Lane1Bits | b4Lane1Bits >>> 1) & 0x33333333L;
                long b4Lane1Nibbles = (b4Lane1Pairs | b4Lane1Pairs >>> 2) & 0xf0f0f0fL;
                long b4Lane0Bits = b4Sum & 0x5555L;
                long b4Lane0Pairs = (b4Lane0Bits | b4Lane0Bits >>> 1) & 0x33333333L;
                long b4Lane0Nibbles = (b4Lane0Pairs | b4Lane0Pairs >>> 2) & 0xf0f0f0fL;
                // The lane bytes are reassembled at shifts 0, 8, 16 and 24. The byte cast keeps
                // only the low 8 bits, which come from lane 0.
                message[4] = (byte) (int) (((b4Lane0Nibbles | b4Lane0Nibbles >>> 4) & 0xff00ffL) + ((((b4Lane1Nibbles | b4Lane1Nibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((b4Lane2Nibbles | b4Lane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((b4Lane3Nibbles | b4Lane3Nibbles >>> 4) & 0xff00ffL) << 24))));
                message[5] = -29;
                message[6] = -126;
                message[7] = 87;
                message[8] = -15;
                message[9] = 10;
                // The value of byte 10 comes from arithmetic over label and inverted, so it
                // changes with label.
                message[10] = (byte) (0x2a7054b5
                        ^ 704659583 - (~(0x8401083 & label) | 0x2a004080) + ~-((0x1e346c94 | inverted) & 0x701413) + 1);
                message[11] = -63;
                message[12] = 2;
                message[13] = 60;
                message[14] = 0;
                message[15] = 46;
                message[16] = -44;
                message[17] = 102;
                message[18] = -52;
                message[19] = 4;
                message[20] = -26;
                message[21] = 3;
                message[22] = 84;
                message[23] = -53;
                message[24] = -46;
                message[25] = (byte) (((0x941777fe | inverted) & 0x18284708) + 46141474 ^ 0x1ae85776);
                message[26] = 15;
                message[27] = -104;
                // label - 1 - label * 2 equals -label - 1, which is ~label, so b28Mask depends on
                // the complement like the other masks.
                int b28Mask = (label - 1 - label * 2 | 0x8597180f) & 0x251f0854;
                long labelWide = label;
                // labelSpread0 to labelSpread3 hold the four bytes of label spread into four
                // 16-bit lanes. They are reused for message bytes 28 and 40 and for key bytes 4
                // and 14.
                long labelSpread0 = ((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long labelSpread1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long labelSpread2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long labelSpread3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long b28Sum = (labelSpread1 + labelSpread0 + labelSpread2 | labelSpread3) + 307388541649817920L;
                // Masking with 0xaaaa keeps odd bits instead, and the first fold shifts them down
                // by one as well, so the same packing yields one byte per lane.
                long b28Lane3Bits = b28Sum >>> 48 & 0xaaaaL;
                long b28Lane3Pairs = (b28Lane3Bits >>> 2 | b28Lane3Bits >>> 1) & 0x33333333L;
                long b28Lane3Nibbles = (b28Lane3Pairs >>> 2 | b28Lane3Pairs) & 0xf0f0f0fL;
                long b28Lane2Bits = b28Sum >>> 32 & 0xaaaaL;
                long b28Lane2Pairs = (b28Lane2Bits >>> 2 | b28Lane2Bits >>> 1) & 0x33333333L;
                long b28Lane2Nibbles = (b28Lane2Pairs >>> 2 | b28Lane2Pairs) & 0xf0f0f0fL;
                long b28Lane1Bits = b28Sum >>> 16 & 0xaaaaL;
                long b28Lane1Pairs = (b28Lane1Bits >>> 2 | b28Lane1Bits >>> 1) & 0x33333333L;
                long b28Lane1Nibbles = (b28Lane1Pairs >>> 2 | b28Lane1Pairs) & 0xf0f0f0fL;
                long b28Lane0Bits = b28Sum & 0xaaaaL;
                long b28Lane0Pairs = (b28Lane0Bits >>> 2 | b28Lane0Bits >>> 1) & 0x33333333L;
                long b28Lane0Nibbles = (b28Lane0Pairs >>> 2 | b28Lane0Pairs) & 0xf0f0f0fL;
                // Here label decides the index of the write, not its value. The index must come
                // out between 0 and 46, or the store throws ArrayIndexOutOfBoundsException.
                message[b28Mask + ((int) (((b28Lane0Nibbles >>> 4 | b28Lane0Nibbles) & 0xff00ffL) + ((((b28Lane1Nibbles >>> 4 | b28Lane1Nibbles) & 0xff00ffL) << 8)
                        + ((((b28Lane2Nibbles >>> 4 | b28Lane2Nibbles) & 0xff00ffL) << 16) + (((b28Lane3Nibbles >>> 4 | b28Lane3Nibbles) & 0xff00ffL) << 24))))
                        | 0x8a601408) ^ 0xaf7f1c40] = 14;
                message[29] = 71;
                message[30] = 72;
                message[31] = 17;
                message[32] = 66;
                message[33] = 87;
                message[34] = -61;
                message[35] = -128;
                message[36] = 65;
                message[37] = -89;
                message[38] = 88;
                message[39] = 106;
                int b40Mask = (0x6ddcb2ff | inverted) & 0x49440132;
                // labelSpreadLow and labelSpreadMid are partial combinations of the lanes. The key
                // bytes below reuse them rather than rebuilding the spread of label.
                long labelSpreadLow = labelSpread0 | labelSpread1;
                long labelSpreadMid = labelSpread2 + labelSpreadLow;
                long b40Sum = labelSpread3 + labelSpreadMid + 5629499802980352L;
                long b40Lane3Bits = b40Sum >>> 48 & 0xaaaaL;
                long b40Lane3Pairs = (b40Lane3Bits >>> 2 | b40Lane3Bits >>> 1) & 0x33333333L;
                long b40Lane3Nibbles = (b40Lane3Pairs >>> 2 | b40Lane3Pairs) & 0xf0f0f0fL;
                long b40Lane2Bits = b40Sum >>> 32 & 0xaaaaL;
                long b40Lane2Pairs = (b40Lane2Bits >>> 2 | b40Lane2Bits >>> 1) & 0x33333333L;
                long b40Lane2Nibbles = (b40Lane2Pairs >>> 2 | b40Lane2Pairs) & 0xf0f0f0fL;
                long b40Lane1Bits = b40Sum >>> 16 & 0xaaaaL;
                long b40Lane1Pairs = (b40Lane1Bits >>> 2 | b40Lane1Bits >>> 1) & 0x33333333L;
                long b40Lane1Nibbles = (b40Lane1Pairs >>> 2 | b40Lane1Pairs) & 0xf0f0f0fL;
                long b40Lane0Bits = b40Sum & 0xaaaaL;
                long b40Lane0Pairs = (b40Lane0Bits >>> 2 | b40Lane0Bits >>> 1) & 0x33333333L;
                long b40Lane0Nibbles = (b40Lane0Pairs >>> 2 | b40Lane0Pairs) & 0xf0f0f0fL;
                message[40] = (byte) (b40Mask + ((int) (((b40Lane0Nibbles >>> 4 | b40Lane0Nibbles) & 0xff00ffL) + ((((b40Lane1Nibbles >>> 4 | b40Lane1Nibbles) & 0xff00ffL) << 8)
                        + (((b40Lane2Nibbles >>> 4 | b40Lane2Nibbles) & 0xff00ffL) << 16 | ((b40Lane3Nibbles >>> 4 | b40Lane3Nibbles) & 0xff00ffL) << 24))) | 0x16804248)
                        ^ 0xa03bbcfb);
                message[41] = -35;
                message[42] = (byte) (((0x7b876157 | inverted) & 0x2480ac2) + 1082458112 ^ 0xbd32f56b);
                int b43Mask = (0xd1a3b60 | inverted) & 0xb3c21aa2;
                // The index comes from SlotMix.combine over b43Mask, so the same 0 to 46 range
                // rule applies.
                message[SlotMix.combine(b43Mask | 0x44114008, 2, ~b43Mask ^ 0x44114008) ^ 0xf7d35a81] = 60;
                // Another store whose index comes from inverted and must land within the 47 bytes.
                message[((0xefed3bef | inverted) & 0xc940a248) + 277088423 ^ 0xd9c4aac3] = -63;
                message[45] = -116;
                // The seed for byte 46 adds and subtracts two values built from inverted, so bits
                // they share cancel.
                long b46Seed = (0x3436ef5e | inverted) + 83726928 - (0x34ffff5e | inverted) + 436216078;
                long b46Sum = ((((b46Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((b46Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((b46Seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((b46Seed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6053119391616221205L;
                long b46Lane3Bits = b46Sum >>> 48 & 0x5555L;
                long b46Lane3Pairs = (b46Lane3Bits >>> 1 | b46Lane3Bits) & 0x33333333L;
                long b46Lane3Nibbles = (b46Lane3Pairs >>> 2 | b46Lane3Pairs) & 0xf0f0f0fL;
                long b46Lane2Bits = b46Sum >>> 32 & 0x5555L;
                long b46Lane2Pairs = (b46Lane2Bits >>> 1 | b46Lane2Bits) & 0x33333333L;
                long b46Lane2Nibbles = (b46Lane2Pairs >>> 2 | b46Lane2Pairs) & 0xf0f0f0fL;
                long b46Lane1Bits = b46Sum >>> 16 & 0x5555L;
                long b46Lane1Pairs = (b46Lane1Bits >>> 1 | b46Lane1Bits) & 0x33333333L;
                long b46Lane1Nibbles = (b46Lane1Pairs >>> 2 | b46Lane1Pairs) & 0xf0f0f0fL;
                long b46Lane0Bits = b46Sum & 0x5555L;
                long b46Lane0Pairs = (b46Lane0Bits >>> 1 | b46Lane0Bits) & 0x33333333L;
                long b46Lane0Nibbles = (b46Lane0Pairs >>> 2 | b46Lane0Pairs) & 0xf0f0f0fL;
                message[46] = (byte) (int) ((b46Lane0Nibbles >>> 4 | b46Lane0Nibbles) & 0xff00ffL | (((b46Lane1Nibbles >>> 4 | b46Lane1Nibbles) & 0xff00ffL) << 8)
                        + (((b46Lane2Nibbles >>> 4 | b46Lane2Nibbles) & 0xff00ffL) << 16 | ((b46Lane3Nibbles >>> 4 | b46Lane3Nibbles) & 0xff00ffL) << 24));
                // The key length comes from inverted. The trailing passes of xorInplace read key
                // positions 44 to 46 of this 47-byte message, so the length must be at least 47.
                byte[] key = new byte[((0x6a73b11d | inverted) & 0x2a32005 | 0x4c409440) ^ 0x4ee3b46a];
                key[0] = -125;
                key[1] = 36;
                key[2] = -108;
                key[3] = 103;
                // Key byte seeds mix inverted with constants and go through the same spread, add
                // and pack steps as the message bytes.
                long k4Seed = 0xed5d0531 | inverted;
                long k4Sum = ((((k4Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((k4Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((k4Seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((k4Seed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1513214972640165889L;
                long k4Lane3Bits = k4Sum >>> 48 & 0xaaaaL;
                long k4Lane3Pairs = (k4Lane3Bits >>> 2 | k4Lane3Bits >>> 1) & 0x33333333L;
                long k4Lane3Nibbles = (k4Lane3Pairs >>> 2 | k4Lane3Pairs) & 0xf0f0f0fL;
                long k4Lane2Bits = k4Sum >>> 32 & 0xaaaaL;
                long k4Lane2Pairs = (k4Lane2Bits >>> 2 | k4Lane2Bits >>> 1) & 0x33333333L;
                long k4Lane2Nibbles = (k4Lane2Pairs >>> 2 | k4Lane2Pairs) & 0xf0f0f0fL;
                long k4Lane1Bits = k4Sum >>> 16 & 0xaaaaL;
                long k4Lane1Pairs = (k4Lane1Bits >>> 2 | k4Lane1Bits >>> 1) & 0x33333333L;
                long k4Lane1Nibbles = (k4Lane1Pairs >>> 2 | k4Lane1Pairs) & 0xf0f0f0fL;
                long k4Lane0Bits = k4Sum & 0xaaaaL;
                long k4Lane0Pairs = (k4Lane0Bits >>> 2 | k4Lane0Bits >>> 1) & 0x33333333L;
                long k4Lane0Nibbles = (k4Lane0Pairs >>> 2 | k4Lane0Pairs) & 0xf0f0f0fL;
                int k4Part = (int) ((k4Lane0Nibbles >>> 4 | k4Lane0Nibbles) & 0xff00ffL | (((k4Lane1Nibbles >>> 4 | k4Lane1Nibbles) & 0xff00ffL) << 8)
                        + ((((k4Lane2Nibbles >>> 4 | k4Lane2Nibbles) & 0xff00ffL) << 16) + (((k4Lane3Nibbles >>> 4 | k4Lane3Nibbles) & 0xff00ffL) << 24)));
                // Combines the label spreads with OR rather than addition, then packs them the
                // same way.
                long k4LabelSum = (labelSpreadLow | labelSpread2 | labelSpread3) + 90093983065440320L;
                long k4LabelLane3Bits = k4LabelSum >>> 48 & 0xaaaaL;
                long k4LabelLane3Pairs = (k4LabelLane3Bits >>> 2 | k4LabelLane3Bits >>> 1) & 0x33333333L;
                long k4LabelLane3Nibbles = (k4LabelLane3Pairs | k4LabelLane3Pairs >>> 2) & 0xf0f0f0fL;
                long k4LabelLane2Bits = k4LabelSum >>> 32 & 0xaaaaL;
                long k4LabelLane2Pairs = (k4LabelLane2Bits >>> 2 | k4LabelLane2Bits >>> 1) & 0x33333333L;
                long k4LabelLane2Nibbles = (k4LabelLane2Pairs >>> 2 | k4LabelLane2Pairs) & 0xf0f0f0fL;
                long k4LabelLane1Bits = k4LabelSum >>> 16 & 0xaaaaL;
                long k4LabelLane1Pairs = (k4LabelLane1Bits >>> 2 | k4LabelLane1Bits >>> 1) & 0x33333333L;
                long k4LabelLane1Nibbles = (k4LabelLane1Pairs >>> 2 | k4LabelLane1Pairs) & 0xf0f0f0fL;
                long k4LabelLane0Bits = k4LabelSum & 0xaaaaL;
                long k4LabelLane0Pairs = (k4LabelLane0Bits >>> 2 | k4LabelLane0Bits >>> 1) & 0x33333333L;
                long k4LabelLane0Nibbles = (k4LabelLane0Pairs | k4LabelLane0Pairs >>> 2) & 0xf0f0f0fL;
                // The index of this key write depends on label through both k4Part and k4LabelSum
                // and must stay inside the key array.
                key[0x78707b0d ^ k4Part + ((int) ((k4LabelLane0Nibbles | k4LabelLane0Nibbles >>> 4) & 0xff00ffL | (((k4LabelLane1Nibbles >>> 4 | k4LabelLane1Nibbles) & 0xff00ffL) << 8)
                        + (((k4LabelLane3Nibbles | k4LabelLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((k4LabelLane2Nibbles >>> 4 | k4LabelLane2Nibbles) & 0xff00ffL) << 16)) | 0x8402808)] = 110;
                key[5] = -57;
                key[6] = -41;
                key[7] = -112;
                key[8] = -65;
                key[9] = -88;
                key[10] = 45;
                key[11] = -53;
                key[12] = 96;
                key[13] = -127;
                long k14LabelSum = (labelSpread3 | labelSpreadMid) + 6148914691236517205L;
                long k14LabelLane3Bits = k14LabelSum >>> 48 & 0x5555L;
                long k14LabelLane3Pairs = (k14LabelLane3Bits | k14LabelLane3Bits >>> 1) & 0x33333333L;
                long k14LabelLane3Nibbles = (k14LabelLane3Pairs | k14LabelLane3Pairs >>> 2) & 0xf0f0f0fL;
                long k14LabelLane2Bits = k14LabelSum >>> 32 & 0x5555L;
                long k14LabelLane2Pairs = (k14LabelLane2Bits | k14LabelLane2Bits >>> 1) & 0x33333333L;
                long k14LabelLane2Nibbles = (k14LabelLane2Pairs | k14LabelLane2Pairs >>> 2) & 0xf0f0f0fL;
                long k14LabelLane1Bits = k14LabelSum >>> 16 & 0x5555L;
                long k14LabelLane1Pairs = (k14LabelLane1Bits | k14LabelLane1Bits >>> 1) & 0x33333333L;
                long k14LabelLane1Nibbles = (k14LabelLane1Pairs | k14LabelLane1Pairs >>> 2) & 0xf0f0f0fL;
                long k14LabelLane0Bits = k14LabelSum & 0x5555L;
                long k14LabelLane0Pairs = (k14LabelLane0Bits | k14LabelLane0Bits >>> 1) & 0x33333333L;
                long k14LabelLane0Nibbles = (k14LabelLane0Pairs | k14LabelLane0Pairs >>> 2) & 0xf0f0f0fL;
                // k14Seed is itself a packed result that k14Sum spreads again, so this key index
                // passes through two rounds of spread and pack.
                long k14Seed = (int) (((k14LabelLane0Nibbles | k14LabelLane0Nibbles >>> 4) & 0xff00ffL) + ((((k14LabelLane1Nibbles | k14LabelLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                        + (((k14LabelLane3Nibbles | k14LabelLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((k14LabelLane2Nibbles | k14LabelLane2Nibbles >>> 4) & 0xff00ffL) << 16)));
                long k14Sum = ((((k14Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((k14Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & k14Seed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((k14Seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + -6149197271097775510L;
                long k14Lane3Bits = k14Sum >>> 48 & 0xaaaaL;
                long k14Lane3Pairs = (k14Lane3Bits >>> 2 | k14Lane3Bits >>> 1) & 0x33333333L;
                long k14Lane3Nibbles = (k14Lane3Pairs | k14Lane3Pairs >>> 2) & 0xf0f0f0fL;
                long k14Lane2Bits = k14Sum >>> 32 & 0xaaaaL;
                long k14Lane2Pairs = (k14Lane2Bits >>> 2 | k14Lane2Bits >>> 1) & 0x33333333L;
                long k14Lane2Nibbles = (k14Lane2Pairs | k14Lane2Pairs >>> 2) & 0xf0f0f0fL;
                long k14Lane1Bits = k14Sum >>> 16 & 0xaaaaL;
                long k14Lane1Pairs = (k14Lane1Bits >>> 2 | k14Lane1Bits >>> 1) & 0x33333333L;
                long k14Lane1Nibbles = (k14Lane1Pairs | k14Lane1Pairs >>> 2) & 0xf0f0f0fL;
                long k14Lane0Bits = k14Sum & 0xaaaaL;
                long k14Lane0Pairs = (k14Lane0Bits >>> 2 | k14Lane0Bits >>> 1) & 0x33333333L;
                long k14Lane0Nibbles = (k14Lane0Pairs | k14Lane0Pairs >>> 2) & 0xf0f0f0fL;
                key[((int) (((k14Lane0Nibbles | k14Lane0Nibbles >>> 4) & 0xff00ffL) + (((k14Lane3Nibbles | k14Lane3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((k14Lane2Nibbles | k14Lane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((k14Lane1Nibbles | k14Lane1Nibbles >>> 4) & 0xff00ffL) << 8))
                        & 0xc22b0a40) + 272634013 ^ 0xd26b1ad3] = 79;
                key[15] = 34;
                key[16] = -35;
                key[17] = 52;
                key[18] = -109;
                long k19Seed = 0xf94030a4 | inverted;
                long k19Sum = ((((k19Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((k19Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & k19Seed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((k19Seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 306245050899103765L;
                long k19Lane3Bits = k19Sum >>> 48 & 0xaaaaL;
                long k19Lane3Pairs = (k19Lane3Bits >>> 2 | k19Lane3Bits >>> 1) & 0x33333333L;
                long k19Lane3Nibbles = (k19Lane3Pairs | k19Lane3Pairs >>> 2) & 0xf0f0f0fL;
                long k19Lane2Bits = k19Sum >>> 32 & 0xaaaaL;
                long k19Lane2Pairs = (k19Lane2Bits >>> 2 | k19Lane2Bits >>> 1) & 0x33333333L;
                long k19Lane2Nibbles = (k19Lane2Pairs | k19Lane2Pairs >>> 2) & 0xf0f0f0fL;
                long k19Lane1Bits = k19Sum >>> 16 & 0xaaaaL;
                long k19Lane1Pairs = (k19Lane1Bits >>> 2 | k19Lane1Bits >>> 1) & 0x33333333L;
                long k19Lane1Nibbles = (k19Lane1Pairs | k19Lane1Pairs >>> 2) & 0xf0f0f0fL;
                long k19Lane0Bits = k19Sum & 0xaaaaL;
                long k19Lane0Pairs = (k19Lane0Bits >>> 2 | k19Lane0Bits >>> 1) & 0x33333333L;
                long k19Lane0Nibbles = (k19Lane0Pairs | k19Lane0Pairs >>> 2) & 0xf0f0f0fL;
                key[19] = (byte) ((int) ((k19Lane0Nibbles | k19Lane0Nibbles >>> 4) & 0xff00ffL | (((k19Lane1Nibbles | k19Lane1Nibbles >>> 4) & 0xff00ffL) << 8)
                        + (((k19Lane3Nibbles | k19Lane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((k19Lane2Nibbles | k19Lane2Nibbles >>> 4) & 0xff00ffL) << 16))
                        + (0x8009c40b & label | 0x80210208) ^ 0xa829d674);
                // -1 - label equals ~label, so k20Mask is built the same way as the masks that use
                // inverted.
                int k20Mask = ((-1 - label | 0x5e889d4d) & 0x812d55e2) + 1816134144;
                key[20] = (byte) ((0xed6d5790 | k20Mask) - (k20Mask & 0xed6d5790));
                key[21] = -95;
                key[22] = 27;
                key[23] = 4;
                key[24] = -34;
                key[25] = (byte) (((0xe9c22eb5 | inverted) & 0x80c10e20) + 420487250 ^ 0x99d12e17);
                key[26] = 75;
                int k27Mask = (0xe1ccb15f | inverted) & 0x80042910;
                // The index is computed from k27Mask and must land inside the key array.
                key[k27Mask - 2136528629 - (5341186 + k27Mask & 0x8055a909) * 2] = 7;
                key[28] = 74;
                key[29] = 92;
                long k30Seed = 0xaf605bc6 | inverted;
                long k30Sum = ((((k30Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((k30Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((k30Seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & k30Seed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4899938389173735429L;
                long k30Lane3Bits = k30Sum >>> 48 & 0xaaaaL;
                long k30Lane3Pairs = (k30Lane3Bits >>> 2 | k30Lane3Bits >>> 1) & 0x33333333L;
                long k30Lane3Nibbles = (k30Lane3Pairs | k30Lane3Pairs >>> 2) & 0xf0f0f0fL;
                long k30Lane2Bits = k30Sum >>> 32 & 0xaaaaL;
                long k30Lane2Pairs = (k30Lane2Bits >>> 2 | k30Lane2Bits >>> 1) & 0x33333333L;
                long k30Lane2Nibbles = (k30Lane2Pairs | k30Lane2Pairs >>> 2) & 0xf0f0f0fL;
                long k30Lane1Bits = k30Sum >>> 16 & 0xaaaaL;
                long k30Lane1Pairs = (k30Lane1Bits >>> 2 | k30Lane1Bits >>> 1) & 0x33333333L;
                long k30Lane1Nibbles = (k30Lane1Pairs | k30Lane1Pairs >>> 2) & 0xf0f0f0fL;
                long k30Lane0Bits = k30Sum & 0xaaaaL;
                long k30Lane0Pairs = (k30Lane0Bits >>> 2 | k30Lane0Bits >>> 1) & 0x33333333L;
                long k30Lane0Nibbles = (k30Lane0Pairs | k30Lane0Pairs >>> 2) & 0xf0f0f0fL;
                key[0xb8693079 ^ (int) (((k30Lane0Nibbles | k30Lane0Nibbles >>> 4) & 0xff00ffL) + (((k30Lane1Nibbles | k30Lane1Nibbles >>> 4) & 0xff00ffL) << 8
                        | (((k30Lane2Nibbles | k30Lane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((k30Lane3Nibbles | k30Lane3Nibbles >>> 4) & 0xff00ffL) << 24)))
                        + (label | 0x18081024)] = 23;
                // Unlike the other seeds, this one is inverted itself, with no mask or constant
                // applied first.
                long k31Seed = inverted;
                long k31Sum = ((((k31Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((k31Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((k31Seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & k31Seed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -7591285128390137195L;
                long k31Lane3Bits = k31Sum >>> 48 & 0xaaaaL;
                long k31Lane3Pairs = (k31Lane3Bits >>> 2 | k31Lane3Bits >>> 1) & 0x33333333L;
                long k31Lane3Nibbles = (k31Lane3Pairs | k31Lane3Pairs >>> 2) & 0xf0f0f0fL;
                long k31Lane2Bits = k31Sum >>> 32 & 0xaaaaL;
                long k31Lane2Pairs = (k31Lane2Bits >>> 2 | k31Lane2Bits >>> 1) & 0x33333333L;
                long k31Lane2Nibbles = (k31Lane2Pairs | k31Lane2Pairs >>> 2) & 0xf0f0f0fL;
                long k31Lane1Bits = k31Sum >>> 16 & 0xaaaaL;
                long k31Lane1Pairs = (k31Lane1Bits >>> 2 | k31Lane1Bits >>> 1) & 0x33333333L;
                long k31Lane1Nibbles = (k31Lane1Pairs | k31Lane1Pairs >>> 2) & 0xf0f0f0fL;
                long k31Lane0Bits = k31Sum & 0xaaaaL;
                long k31Lane0Pairs = (k31Lane0Bits >>> 2 | k31Lane0Bits >>> 1) & 0x33333333L;
                long k31Lane0Nibbles = (k31Lane0Pairs | k31Lane0Pairs >>> 2) & 0xf0f0f0fL;
                key[31] = (byte) (((int) (((k31Lane0Nibbles | k31Lane0Nibbles >>> 4) & 0xff00ffL) + (((k31Lane3Nibbles | k31Lane3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((k31Lane2Nibbles | k31Lane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((k31Lane1Nibbles | k31Lane1Nibbles >>> 4) & 0xff00ffL) << 8))
                        & 0x821562c0) + 1143116033 ^ 0xc637f38e);
                key[32] = 75;
                key[33] = (byte) (((0xa463d3ef | inverted) & 0x61738200) + 403442753 ^ 0x797f8e11);
                key[34] = -108;
                key[35] = 13;
                key[36] = 18;
                key[37] = -73;
                key[38] = 37;
                key[39] = 30;
                key[40] = -36;
                key[41] = -30;
                key[42] = -58;
                key[43] = 97;
                key[44] = -88;
                long k45Seed = ((0x94c6888d | inverted) & 0x101f0926) + 134231064;
                long k45Sum = ((((k45Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((k45Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((k45Seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & k45Seed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 90073457220452613L;
                long k45Lane3Bits = k45Sum >>> 48 & 0x5555L;
                long k45Lane3Pairs = (k45Lane3Bits | k45Lane3Bits >>> 1) & 0x33333333L;
                long k45Lane3Nibbles = (k45Lane3Pairs | k45Lane3Pairs >>> 2) & 0xf0f0f0fL;
                long k45Lane2Bits = k45Sum >>> 32 & 0x5555L;
                long k45Lane2Pairs = (k45Lane2Bits | k45Lane2Bits >>> 1) & 0x33333333L;
                long k45Lane2Nibbles = (k45Lane2Pairs | k45Lane2Pairs >>> 2) & 0xf0f0f0fL;
                long k45Lane1Bits = k45Sum >>> 16 & 0x5555L;
                long k45Lane1Pairs = (k45Lane1Bits | k45Lane1Bits >>> 1) & 0x33333333L;
                long k45Lane1Nibbles = (k45Lane1Pairs | k45Lane1Pairs >>> 2) & 0xf0f0f0fL;
                long k45Lane0Bits = k45Sum & 0x5555L;
                long k45Lane0Pairs = (k45Lane0Bits >>> 1 | k45Lane0Bits) & 0x33333333L;
                long k45Lane0Nibbles = (k45Lane0Pairs | k45Lane0Pairs >>> 2) & 0xf0f0f0fL;
                // The index comes straight from the packed k45Seed result, with no constant
                // combined onto it afterwards.
                key[(int) (((k45Lane0Nibbles | k45Lane0Nibbles >>> 4) & 0xff00ffL) + (((k45Lane1Nibbles | k45Lane1Nibbles >>> 4) & 0xff00ffL) << 8
                        | (((k45Lane2Nibbles | k45Lane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((k45Lane3Nibbles | k45Lane3Nibbles >>> 4) & 0xff00ffL) << 24)))] = -30;
                key[46] = -68;
                // Rewrites message in place. xorInplace also changes some key bytes, but only
                // message is read afterwards.
                xorInplace(message, key);
                Charset charset = StandardCharsets.UTF_8;
                // The rewritten bytes are read as UTF-8 and interned before being handed to
                // StateErrors.report. The method then returns null instead of Unit or the
                // suspended marker.
                StateErrors.report(new String(message, charset).intern());
                return null;
            }
            // Label 1 means the delete suspended and this is its resumption. throwOnFailure
            // rethrows if the delete failed; otherwise control reaches the common return below.
            ResultKt.throwOnFailure(result);
        } else {
            // First run: the incoming result is the Unit passed by invoke, checked for a failure
            // value before any work starts.
            ResultKt.throwOnFailure(result);
            // label is set before the call so that a resumption takes the label 1 branch instead
            // of calling deleteEpisode a second time.
            this.label = 1;
            // Passing this as the continuation makes a suspended delete resume this block with its
            // result.
            Object outcome = $dao.deleteEpisode($episodeId, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Returning the marker tells the caller the block has suspended. Any other value means
            // the delete finished without suspending, and control falls through.
            if (outcome == suspended) {
                return suspended;
            }
        }
        // Only label 1 reaches this point, so masked is 1, lowMasked 0x4e6f, highMasked 0x6e95 and
        // successor 2.
        long masked = this.label & 0x6b73L;
        long lowMasked = 0x4e6fL | masked;
        long highMasked = 0x6e94L | masked;
        long successor = masked + 1L;
        // Both outcomes return Unit.INSTANCE, so the block completes with Unit whether or not the
        // inequality holds.
        if (successor * successor * (highMasked * highMasked) + 1L + (lowMasked * lowMasked + 1L) >= lowMasked * highMasked * (successor * 2L)) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
