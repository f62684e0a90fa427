/*
 * Runs one suspending call that asks the download API to remove a piece of content, packaged as a
 * Kotlin coroutine lambda whose only argument is its completion continuation. invoke makes a fresh
 * instance through create and starts invokeSuspend, which uses the label field as its resume
 * point. On the first pass it sets label to 1 and calls removeDownloadContent with the captured
 * content id and request; on resumption it rethrows a failure or returns the API result. Any other
 * label builds two 47-byte arrays, transforms the first with the second through decodeInPlace, and
 * hands the resulting UTF-8 text to ErrorReporter.report before returning null. decodeInPlace is a
 * loop driven by a state integer that changes its data array in place and can also change its key
 * array.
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
 * Kotlin's coroutine runtime reads this annotation to map the continuation to a source file,
 * method name and line for stack traces and debuggers; the l array holds one line per suspension
 * point, which matches the single resume label 1 used in invokeSuspend.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$postRemoveContent$2", f = "OfflineDownloadRemoteDataSource.kt", l = {72}, m = "invokeSuspend", v = 2)
public final class PostRemoveContentContinuation extends SuspendLambda implements Function1<Object, Object> {
    // Content id captured at construction; it is the first argument of removeDownloadContent, and
    // create copies it into each new instance.
    public final String $contentId;
    // Request captured alongside the id and forwarded unchanged as the second argument of the API
    // call.
    public final DownloadRequest $request;
    // Resume point of this state machine. It starts at 0 through Java's default field value, and
    // invokeSuspend sets it to 1 just before the suspending call so that a later resumption enters
    // the branch that only checks and returns the result.
    public int label;
    // Enclosing data source instance; invokeSuspend reads only its downloadApi field, and create
    // hands the same instance to every copy.
    public final OfflineDownloadRemoteDataSourceImpl this$0;

    @Override
    public final Object invoke(Object o) {
        // The argument is the completion continuation: create builds a fresh instance with label 0
        // bound to it, and invokeSuspend starts it with Unit as the initial result. The cast back
        // to this class is needed because create is declared to return Continuation<Unit>. The
        // returned value is either COROUTINE_SUSPENDED or the API result.
        return ((PostRemoveContentContinuation) (Object) create((Continuation<?>) o)).invokeSuspend(Unit.INSTANCE);
    }

    // Stores the outer instance and the two captured values; the continuation is the completion
    // that the coroutine machinery resumes when this lambda finishes.
    public PostRemoveContentContinuation(OfflineDownloadRemoteDataSourceImpl offlineDownloadRemoteDataSourceImpl, String str, DownloadRequest downloadRequest, Continuation<? super PostRemoveContentContinuation> continuation) {
        // The 1 is the arity given to SuspendLambda, matching the single Function1 parameter.
        super(1, (Continuation) continuation);
        this.this$0 = offlineDownloadRemoteDataSourceImpl;
        this.$contentId = str;
        this.$request = downloadRequest;
    }

    // Decodes data in place, using key as the second operand.
    public static void decodeInPlace(byte[] data, byte[] key) {
        // source is the same array as data, and target is later set to it, so every write below
        // changes the caller's array rather than a copy.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting value of the state integer. Each pass turns state into a switch key, so the
        // sequence of cases is fixed by these constants and by the data length; the only return
        // statement sits in case 373627814.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // Whether bit 24 of state is set or not, one product term is zero and the other
            // multiplies by 0x1000000, so stateHigh equals state << 24.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = FourTermSum.combine(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
            // (a ^ c) + (a & c) * 2 equals a + c, so dispatch is stateMixed plus a fixed constant
            // with wraparound.
            int dispatch = (stateMixed ^ 0xf3f8baed) + (stateMixed & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Preset fallback: the default branch, and any case that does not assign state itself,
            // run the next pass with this value.
            state = 1621215041;
            // The key is recomputed from state on every pass; each case sets state to pick its
            // successor, and a case that uses break instead of continue falls through to the
            // shared assignment after the switch.
            switch (dispatch - 814310662 - (dispatch & 0xcf769afa) * 2) {
                // Prepares one byte of the tail, the bytes past the last full 4-byte word. It
                // copies tail into tailIndex for the byte step and reads the key at index length -
                // tail, so the key must be long enough to reach that position.
                case -2000520841:
                    {
                        int length = target.length;
                        int tailOffset = 0 - (0 - tail);
                        // (length & ~t) * 2 - (length ^ t) equals length - t; with a 7-byte array
                        // and tail 3 this reads keyBytes[4].
                        double keyValue = (byte) keyBytes[(length & ~tailOffset) * 2 - (length ^ tailOffset)];
                        int notBelow;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            notBelow = 0;
                        } else {
                            notBelow = 1;
                        }
                        if (notBelow == 0) {
                            nextState = 1621215041;
                        }
                        if (notBelow != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // Word step: reads four key bytes and the four data bytes at the same positions,
                // combines them into one new 32-bit value, writes it back and advances offset by 4
                // while whole words remain.
                case -870579640:
                    {
                        // With offset a multiple of 4, offset | 0xfffffffc is -4, so index3 is
                        // offset + 3; for offset 8 this gives 8 - 1 + 4 = 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // Here ~offset | 0xfffffffd is -1 for any multiple of 4, so index2 is
                        // offset + 2; for offset 8 it is 8 + 3 - 1 = 10.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        // index1 comes from OffsetArithmetic.combine and is used for the key read
                        // and for both the data read and write, so the byte positions stay in
                        // step.
                        int index1 = OffsetArithmetic.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // Key bytes at index3, index2 and index1 are shifted into the top, third
                        // and second byte; since a + b - (a & b) is a | b and (~x & y) + x is x |
                        // y, the byte at offset is ORed into the low bits to give the full key
                        // word.
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = FourTermSum.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        // p - 1 - (~x | p) equals p | x, so the data byte at offset is ORed into
                        // the low bits, completing the data word in the same byte order as the key
                        // word.
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (s ^ c) + (s & c) * 2 equals s + c, so the key word is offset by the
                        // constant 0xe715d017 with wraparound.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the new word is the offset key word
                        // XOR the data word.
                        int mixedWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Written back low byte first at offset, then index1, index2 and index3,
                        // the same positions the bytes were read from, so the word's byte order is
                        // preserved.
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        // limit is length minus LengthRemainder.remainder(length), by the identity
                        // (a & ~b) * 2 - (a ^ b) = a - b; bytes at or past limit are left to the
                        // tail steps.
                        int remainder = LengthRemainder.remainder(target.length);
                        long offsetWide = offset;
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        // Comparing as long gives -1, 0 or 1, and >>> 31 keeps only the sign, so
                        // the test is true only while offset < limit; with limit 8, moving from 0
                        // to 4 keeps going and moving from 4 to 8 stops.
                        if (((offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                // Starts the tail phase once the word pass is done.
                case -97532338:
                    {
                        // Number of bytes after the last full word, 0 to 3; an array length is
                        // never negative, so the remainder is never negative either.
                        tail = target.length % 4;
                        long tailWide = tail;
                        // Same sign trick as the word loop: belowOne is 1 only when tail is 0, for
                        // example with a 12-byte array, and that case then takes its own successor
                        // state instead of breaking out.
                        int belowOne = (tailWide < 1L ? -1 : tailWide == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                // Changes the key itself: two key bytes at positions computed from target length
                // and tailIndex are added (the (a ^ b) + (a & b) * 2 form is a + b) and the sum is
                // stored at keyIndex. The key array passed in is therefore modified by the call.
                case 298177592:
                    {
                        int length = target.length;
                        int negTailIndex = 0 - tailIndex;
                        int keyIndex = PairArithmetic.combine(length & 2 | TripleArithmetic.combine(negTailIndex, -4, length), negTailIndex * 3);
                        byte keyByte = keyBytes[keyIndex];
                        int targetLength = target.length;
                        int tailPosition = 0 - negTailIndex;
                        int lengthOrTail = tailPosition | targetLength;
                        byte otherKeyByte = keyBytes[IndexArithmetic.combine(tailPosition, 2, lengthOrTail, targetLength ^ tailPosition ^ lengthOrTail)];
                        keyBytes[keyIndex] = (byte) ((byte) (otherKeyByte ^ keyByte) + (byte) ((byte) (otherKeyByte & keyByte) * 2));
                        state = 1565752577;
                        continue;
                    }
                // Only return statement in the method; the loop ends when the state reaches the
                // value that dispatches here.
                case 373627814:
                    return;
                // Byte step for the tail: writes one transformed byte and counts the remaining
                // tail down.
                case 975213712:
                    {
                        int length = target.length;
                        int negTailIndex = 0 - tailIndex;
                        int targetLength = target.length;
                        int invertedTail = ~negTailIndex;
                        byte dataByte = target[(targetLength | negTailIndex) - (0xd8e528c6 & invertedTail & targetLength) + ((negTailIndex | 0xd8e528c6) & targetLength)];
                        int dataLength = target.length;
                        // (L ^ ~n) + (L | n) * 2 + 1 reduces to L + n with n = -tailIndex, so the
                        // key byte comes from index length - tailIndex.
                        byte keyByte = keyBytes[(dataLength ^ invertedTail) + (dataLength | negTailIndex) * 2 + 1];
                        // The write index (L | n) * 2 - (L ^ n) is length - tailIndex, and (k - d)
                        // + (~k & d) * 2 equals k ^ d, so this stores key byte XOR data byte; with
                        // length 7 and tailIndex 3 it writes position 4.
                        target[(length | negTailIndex) * 2 - (length ^ negTailIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + t * 2 is t - 1, so each byte step lowers the remaining tail count
                        // by one.
                        tail = ~tailIndex + tailIndex * 2;
                        long tailIndexWide = tailIndex;
                        // belowTwo is 1 when tailIndex was 1 or less, meaning the byte at position
                        // length - 1 has just been written.
                        int belowTwo = (tailIndexWide < 2L ? -1 : tailIndexWide == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                // Entry set-up: binds keyBytes and target to the arguments, resets offset, and
                // decides whether any whole 4-byte word exists.
                case 1548321255:
                    {
                        int length = data.length;
                        int tailCount = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this is length - length % 4; for
                        // length 3 it is 0 and the word pass is skipped, for length 10 it is 8.
                        if ((length & ~tailCount) - (~length & tailCount) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // An unmatched key leaves state at the fallback value set before the switch and
                // tries again.
                default:
                    continue;
            }
            // Reached only by cases that break out of the switch instead of continuing: the two
            // tail checks when bytes still remain.
            state = -1138188205;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Copy of the resume point; 0 means first entry, 1 means resumption after
        // removeDownloadContent suspended.
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                // Rethrows the exception if the API call completed with a failure; otherwise
                // result already holds the API's return value and becomes this lambda's result.
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Any other label: build the encoded message and report it
            byte[] encoded = new byte[47];
            encoded[0] = 37;
            encoded[1] = -35;
            encoded[2] = 82;
            encoded[3] = -39;
            encoded[4] = -4;
            // Bitwise complement of label, reused by many of the mask expressions below.
            int invertedLabel = ~label;
            encoded[((0x9f460e1 | invertedLabel) & 0x64502644) + ~((0xfff77e7e | label) - (0x88181 & label)) ^ 0x6458a7c0] = -113;
            encoded[6] = -92;
            encoded[7] = 9;
            encoded[8] = 55;
            encoded[9] = -36;
            encoded[10] = 35;
            encoded[11] = -128;
            encoded[12] = 22;
            encoded[13] = -12;
            long labelWide = label;
            // Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201,
            // multiplying again and keeping bits from 49 up under mask 0x5555 spreads the byte's
            // eight bits into the even positions of a 16-bit lane; the four spread bytes of label
            // fill lanes 0 to 3 of one long.
            long spreadByte0 = ((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long spreadByte1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long spreadLow = spreadByte1 | spreadByte0;
            long spreadByte2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long spreadByte3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // The spread lanes are added to a 64-bit constant, so carries run through the
            // interleaved positions before the bits are gathered back.
            long mixA = (spreadByte2 | spreadLow) + spreadByte3 + 6148914691236517205L;
            // Gathering step: masking with 0x5555 keeps the even bits of a lane, and the merges by
            // 1, 2 and 4 bits with masks 0x33333333, 0x0f0f0f0f and 0x00ff00ff pack those eight
            // bits back into one byte.
            long mixALane3 = mixA >>> 48 & 0x5555L;
            long mixALane3Pairs = (mixALane3 >>> 1 | mixALane3) & 0x33333333L;
            long mixALane3Nibbles = (mixALane3Pairs >>> 2 | mixALane3Pairs) & 0xf0f0f0fL;
            long mixALane2 = mixA >>> 32 & 0x5555L;
            long mixALane2Pairs = (mixALane2 >>> 1 | mixALane2) & 0x33333333L;
            long mixALane2Nibbles = (mixALane2Pairs >>> 2 | mixALane2Pairs) & 0xf0f0f0fL;
            long mixALane1 = mixA >>> 16 & 0x5555L;
            long mixALane1Pairs = (mixALane1 >>> 1 | mixALane1) & 0x33333333L;
            long mixALane1Nibbles = (mixALane1Pairs >>> 2 | mixALane1Pairs) & 0xf0f0f0fL;
            long mixALane0 = mixA & 0x5555L;
            long mixALane0Pairs = (mixALane0 >>> 1 | mixALane0) & 0x33333333L;
            long mixALane0Nibbles = (mixALane0Pairs >>> 2 | mixALane0Pairs) & 0xf0f0f0fL;
            // The four gathered bytes are reassembled into an int with lane 0 lowest, then
            // combined with fixed OR and AND masks.
            int maskedA = ((int) (((mixALane0Nibbles >>> 4 | mixALane0Nibbles) & 0xff00ffL) + (((mixALane1Nibbles >>> 4 | mixALane1Nibbles) & 0xff00ffL) << 8
                    | (((mixALane2Nibbles >>> 4 | mixALane2Nibbles) & 0xff00ffL) << 16 | ((mixALane3Nibbles >>> 4 | mixALane3Nibbles) & 0xff00ffL) << 24))) | 0x301463e2)
                    & 0x29223b0;
            long mixB = (spreadLow + spreadByte2 | spreadByte3) + 307441060492083456L;
            // Same gathering, but 0xaaaa keeps the odd bits of each lane, and the first merge
            // shifts by both 1 and 2 to pull them into place.
            long mixBLane3 = mixB >>> 48 & 0xaaaaL;
            long mixBLane3Pairs = (mixBLane3 >>> 2 | mixBLane3 >>> 1) & 0x33333333L;
            long mixBLane3Nibbles = (mixBLane3Pairs >>> 2 | mixBLane3Pairs) & 0xf0f0f0fL;
            long mixBLane2 = mixB >>> 32 & 0xaaaaL;
            long mixBLane2Pairs = (mixBLane2 >>> 2 | mixBLane2 >>> 1) & 0x33333333L;
            long mixBLane2Nibbles = (mixBLane2Pairs >>> 2 | mixBLane2Pairs) & 0xf0f0f0fL;
            long mixBLane1 = mixB >>> 16 & 0xaaaaL;
            long mixBLane1Pairs = (mixBLane1 >>> 2 | mixBLane1 >>> 1) & 0x33333333L;
            long mixBLane1Nibbles = (mixBLane1Pairs >>> 2 | mixBLane1Pairs) & 0xf0f0f0fL;
            long mixBLane0 = mixB & 0xaaaaL;
            long mixBLane0Pairs = (mixBLane0 >>> 2 | mixBLane0 >>> 1) & 0x33333333L;
            long mixBLane0Nibbles = (mixBLane0Pairs | mixBLane0Pairs >>> 2) & 0xf0f0f0fL;
            long combinedB = maskedA + ((int) (((mixBLane0Nibbles | mixBLane0Nibbles >>> 4) & 0xff00ffL) + ((((mixBLane1Nibbles >>> 4 | mixBLane1Nibbles) & 0xff00ffL) << 8)
                    + (((mixBLane2Nibbles >>> 4 | mixBLane2Nibbles) & 0xff00ffL) << 16 | ((mixBLane3Nibbles >>> 4 | mixBLane3Nibbles) & 0xff00ffL) << 24))) | 0x79000800);
            long mixC = ((((combinedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((combinedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((combinedB >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & combinedB) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1532702733696845140L;
            long mixCLane3 = mixC >>> 48 & 0x5555L;
            long mixCLane3Pairs = (mixCLane3 | mixCLane3 >>> 1) & 0x33333333L;
            long mixCLane3Nibbles = (mixCLane3Pairs | mixCLane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixCLane2 = mixC >>> 32 & 0x5555L;
            long mixCLane2Pairs = (mixCLane2 >>> 1 | mixCLane2) & 0x33333333L;
            long mixCLane2Nibbles = (mixCLane2Pairs >>> 2 | mixCLane2Pairs) & 0xf0f0f0fL;
            long mixCLane1 = mixC >>> 16 & 0x5555L;
            long mixCLane1Pairs = (mixCLane1 >>> 1 | mixCLane1) & 0x33333333L;
            long mixCLane1Nibbles = (mixCLane1Pairs >>> 2 | mixCLane1Pairs) & 0xf0f0f0fL;
            long mixCLane0 = mixC & 0x5555L;
            long mixCLane0Pairs = (mixCLane0 | mixCLane0 >>> 1) & 0x33333333L;
            long mixCLane0Nibbles = (mixCLane0Pairs | mixCLane0Pairs >>> 2) & 0xf0f0f0fL;
            // The reassembled int is narrowed to its low byte for this slot.
            encoded[14] = (byte) (int) ((mixCLane0Nibbles | mixCLane0Nibbles >>> 4) & 0xff00ffL | (((mixCLane1Nibbles >>> 4 | mixCLane1Nibbles) & 0xff00ffL) << 8
                    | (((mixCLane2Nibbles >>> 4 | mixCLane2Nibbles) & 0xff00ffL) << 16) + (((mixCLane3Nibbles | mixCLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
            int maskedD = (0xde1e7deb | invertedLabel) & 0x3482c10;
            long spreadAll = spreadByte3 | spreadByte1 + spreadByte0 + spreadByte2;
            long mixD = 4611985085590143232L + spreadAll;
            long mixDLane3 = mixD >>> 48 & 0xaaaaL;
            long mixDLane3Pairs = (mixDLane3 >>> 2 | mixDLane3 >>> 1) & 0x33333333L;
            long mixDLane3Nibbles = (mixDLane3Pairs | mixDLane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixDLane2 = mixD >>> 32 & 0xaaaaL;
            long mixDLane2Pairs = (mixDLane2 >>> 2 | mixDLane2 >>> 1) & 0x33333333L;
            long mixDLane2Nibbles = (mixDLane2Pairs | mixDLane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixDLane1 = mixD >>> 16 & 0xaaaaL;
            long mixDLane1Pairs = (mixDLane1 >>> 2 | mixDLane1 >>> 1) & 0x33333333L;
            long mixDLane1Nibbles = (mixDLane1Pairs | mixDLane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixDLane0 = mixD & 0xaaaaL;
            long mixDLane0Pairs = (mixDLane0 >>> 2 | mixDLane0 >>> 1) & 0x33333333L;
            long mixDLane0Nibbles = (mixDLane0Pairs | mixDLane0Pairs >>> 2) & 0xf0f0f0fL;
            long combinedD = maskedD + ((int) ((mixDLane0Nibbles | mixDLane0Nibbles >>> 4) & 0xff00ffL | (((mixDLane3Nibbles | mixDLane3Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((mixDLane2Nibbles | mixDLane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((mixDLane1Nibbles | mixDLane1Nibbles >>> 4) & 0xff00ffL) << 8)) | 0x88000049);
            long mixE = ((((combinedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((combinedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & combinedD) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((combinedD >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 4631125658956730644L;
            long mixELane3 = mixE >>> 48 & 0x5555L;
            long mixELane3Pairs = (mixELane3 | mixELane3 >>> 1) & 0x33333333L;
            long mixELane3Nibbles = (mixELane3Pairs | mixELane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixELane2 = mixE >>> 32 & 0x5555L;
            long mixELane2Pairs = (mixELane2 | mixELane2 >>> 1) & 0x33333333L;
            long mixELane2Nibbles = (mixELane2Pairs | mixELane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixELane1 = mixE >>> 16 & 0x5555L;
            long mixELane1Pairs = (mixELane1 | mixELane1 >>> 1) & 0x33333333L;
            long mixELane1Nibbles = (mixELane1Pairs | mixELane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixELane0 = mixE & 0x5555L;
            long mixELane0Pairs = (mixELane0 | mixELane0 >>> 1) & 0x33333333L;
            long mixELane0Nibbles = (mixELane0Pairs | mixELane0Pairs >>> 2) & 0xf0f0f0fL;
            // Here the reassembled value serves as an index rather than a value, so it must fall
            // between 0 and 46.
            encoded[(int) ((mixELane0Nibbles | mixELane0Nibbles >>> 4) & 0xff00ffL | (((mixELane3Nibbles | mixELane3Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((mixELane2Nibbles | mixELane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((mixELane1Nibbles | mixELane1Nibbles >>> 4) & 0xff00ffL) << 8))] = -27;
            encoded[16] = (byte) (((0xc545089f | invertedLabel) & 0x4621c244) + 8782848 ^ 0xb95839a5);
            encoded[17] = 118;
            encoded[18] = -8;
            encoded[19] = 62;
            encoded[20] = 110;
            encoded[21] = -78;
            encoded[22] = (byte) (((0x8b77b932 | invertedLabel) & 0x37450020) + 2104066 ^ 0x37651b74);
            encoded[23] = 120;
            encoded[24] = (byte) (((0x7bf6b325 | invertedLabel) & 0x10ba4) + 101322752 ^ 0x60b1b84);
            encoded[25] = -113;
            encoded[((0x68deeeeb | invertedLabel) & 0x8a2020b) + 17580496 ^ 0x9ae43c1] = 8;
            encoded[27] = 121;
            encoded[28] = 87;
            encoded[29] = (byte) (((0x8d373745 | invertedLabel) & 0x9810e666) + 1075910936 ^ 0xd831ff6d);
            encoded[30] = 15;
            encoded[31] = -23;
            encoded[32] = 91;
            encoded[((0x8e53d767 | invertedLabel) & 0x801154e) - 1843363664 ^ 0x9a2195df] = 97;
            encoded[34] = -62;
            int maskedF = -((0x50fc902c | invertedLabel) & 0x19400430);
            // WideArithmetic.combine yields the long that the following spread, add and gather
            // sequence turns into entry 35.
            long wideF = WideArithmetic.combine(~maskedF, 2147385335, 2147385336 + maskedF);
            long mixF = ((((wideF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((wideF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & wideF) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((wideF >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 1446857607729201157L;
            long mixFLane3 = mixF >>> 48 & 0x5555L;
            long mixFLane3Pairs = (mixFLane3 | mixFLane3 >>> 1) & 0x33333333L;
            long mixFLane3Nibbles = (mixFLane3Pairs | mixFLane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixFLane2 = mixF >>> 32 & 0x5555L;
            long mixFLane2Pairs = (mixFLane2 | mixFLane2 >>> 1) & 0x33333333L;
            long mixFLane2Nibbles = (mixFLane2Pairs | mixFLane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixFLane1 = mixF >>> 16 & 0x5555L;
            long mixFLane1Pairs = (mixFLane1 | mixFLane1 >>> 1) & 0x33333333L;
            long mixFLane1Nibbles = (mixFLane1Pairs | mixFLane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixFLane0 = mixF & 0x5555L;
            long mixFLane0Pairs = (mixFLane0 | mixFLane0 >>> 1) & 0x33333333L;
            long mixFLane0Nibbles = (mixFLane0Pairs | mixFLane0Pairs >>> 2) & 0xf0f0f0fL;
            encoded[35] = (byte) (int) (((mixFLane0Nibbles | mixFLane0Nibbles >>> 4) & 0xff00ffL) + ((((mixFLane1Nibbles | mixFLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((mixFLane2Nibbles | mixFLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((mixFLane3Nibbles | mixFLane3Nibbles >>> 4) & 0xff00ffL) << 24))));
            encoded[36] = -12;
            encoded[37] = 32;
            encoded[38] = 44;
            encoded[39] = -3;
            long invertedWide = invertedLabel;
            long mixG = ((((invertedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((invertedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & invertedWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7302192798388083369L;
            long mixGLane3 = mixG >>> 48 & 0xaaaaL;
            long mixGLane3Pairs = (mixGLane3 >>> 2 | mixGLane3 >>> 1) & 0x33333333L;
            long mixGLane3Nibbles = (mixGLane3Pairs | mixGLane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixGLane2 = mixG >>> 32 & 0xaaaaL;
            long mixGLane2Pairs = (mixGLane2 >>> 2 | mixGLane2 >>> 1) & 0x33333333L;
            long mixGLane2Nibbles = (mixGLane2Pairs | mixGLane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixGLane1 = mixG >>> 16 & 0xaaaaL;
            long mixGLane1Pairs = (mixGLane1 >>> 2 | mixGLane1 >>> 1) & 0x33333333L;
            long mixGLane1Nibbles = (mixGLane1Pairs | mixGLane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixGLane0 = mixG & 0xaaaaL;
            long mixGLane0Pairs = (mixGLane0 >>> 2 | mixGLane0 >>> 1) & 0x33333333L;
            long mixGLane0Nibbles = (mixGLane0Pairs | mixGLane0Pairs >>> 2) & 0xf0f0f0fL;
            long combinedG = (int) ((mixGLane0Nibbles | mixGLane0Nibbles >>> 4) & 0xff00ffL | (((mixGLane1Nibbles | mixGLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((mixGLane2Nibbles | mixGLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((mixGLane3Nibbles | mixGLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
            long mixH = ((((combinedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((combinedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & combinedG) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((combinedG >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 1152926247341277264L;
            long mixHLane3 = mixH >>> 48 & 0xaaaaL;
            long mixHLane3Pairs = (mixHLane3 >>> 2 | mixHLane3 >>> 1) & 0x33333333L;
            long mixHLane3Nibbles = (mixHLane3Pairs | mixHLane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixHLane2 = mixH >>> 32 & 0xaaaaL;
            long mixHLane2Pairs = (mixHLane2 >>> 2 | mixHLane2 >>> 1) & 0x33333333L;
            long mixHLane2Nibbles = (mixHLane2Pairs | mixHLane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixHLane1 = mixH >>> 16 & 0xaaaaL;
            long mixHLane1Pairs = (mixHLane1 >>> 2 | mixHLane1 >>> 1) & 0x33333333L;
            long mixHLane1Nibbles = (mixHLane1Pairs | mixHLane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixHLane0 = mixH & 0xaaaaL;
            long mixHLane0Pairs = (mixHLane0 >>> 2 | mixHLane0 >>> 1) & 0x33333333L;
            long mixHLane0Nibbles = (mixHLane0Pairs | mixHLane0Pairs >>> 2) & 0xf0f0f0fL;
            int compactH = (int) (((mixHLane0Nibbles | mixHLane0Nibbles >>> 4) & 0xff00ffL) + (((mixHLane1Nibbles | mixHLane1Nibbles >>> 4) & 0xff00ffL) << 8
                    | (((mixHLane2Nibbles | mixHLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((mixHLane3Nibbles | mixHLane3Nibbles >>> 4) & 0xff00ffL) << 24)));
            long mixI = spreadAll + 1125905292411136L;
            long mixILane3 = mixI >>> 48 & 0xaaaaL;
            long mixILane3Pairs = (mixILane3 >>> 2 | mixILane3 >>> 1) & 0x33333333L;
            long mixILane3Nibbles = (mixILane3Pairs | mixILane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixILane2 = mixI >>> 32 & 0xaaaaL;
            long mixILane2Pairs = (mixILane2 >>> 2 | mixILane2 >>> 1) & 0x33333333L;
            long mixILane2Nibbles = (mixILane2Pairs | mixILane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixILane1 = mixI >>> 16 & 0xaaaaL;
            long mixILane1Pairs = (mixILane1 >>> 2 | mixILane1 >>> 1) & 0x33333333L;
            long mixILane1Nibbles = (mixILane1Pairs | mixILane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixILane0 = mixI & 0xaaaaL;
            long mixILane0Pairs = (mixILane0 >>> 2 | mixILane0 >>> 1) & 0x33333333L;
            long mixILane0Nibbles = (mixILane0Pairs | mixILane0Pairs >>> 2) & 0xf0f0f0fL;
            long combinedI = compactH + ((int) (((mixILane0Nibbles | mixILane0Nibbles >>> 4) & 0xff00ffL) + (((mixILane1Nibbles | mixILane1Nibbles >>> 4) & 0xff00ffL) << 8
                    | (((mixILane2Nibbles | mixILane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((mixILane3Nibbles | mixILane3Nibbles >>> 4) & 0xff00ffL) << 24)))
                    | 0x2114310);
            long mixJ = ((((combinedI >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((combinedI >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((combinedI >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & combinedI)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1154053251323479312L;
            long mixJLane3 = mixJ >>> 48 & 0x5555L;
            long mixJLane3Pairs = (mixJLane3 | mixJLane3 >>> 1) & 0x33333333L;
            long mixJLane3Nibbles = (mixJLane3Pairs | mixJLane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixJLane2 = mixJ >>> 32 & 0x5555L;
            long mixJLane2Pairs = (mixJLane2 | mixJLane2 >>> 1) & 0x33333333L;
            long mixJLane2Nibbles = (mixJLane2Pairs | mixJLane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixJLane1 = mixJ >>> 16 & 0x5555L;
            long mixJLane1Pairs = (mixJLane1 | mixJLane1 >>> 1) & 0x33333333L;
            long mixJLane1Nibbles = (mixJLane1Pairs | mixJLane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixJLane0 = mixJ & 0x5555L;
            long mixJLane0Pairs = (mixJLane0 | mixJLane0 >>> 1) & 0x33333333L;
            long mixJLane0Nibbles = (mixJLane0Pairs | mixJLane0Pairs >>> 2) & 0xf0f0f0fL;
            encoded[(int) ((mixJLane0Nibbles | mixJLane0Nibbles >>> 4) & 0xff00ffL | (((mixJLane1Nibbles | mixJLane1Nibbles >>> 4) & 0xff00ffL) << 8
                    | (((mixJLane2Nibbles | mixJLane2Nibbles >>> 4) & 0xff00ffL) << 16) + (((mixJLane3Nibbles | mixJLane3Nibbles >>> 4) & 0xff00ffL) << 24)))] = 90;
            encoded[41] = -76;
            encoded[42] = -39;
            encoded[43] = -123;
            encoded[44] = -49;
            encoded[45] = 74;
            encoded[46] = 99;
            // Second 47-byte array, passed as the key to decodeInPlace; like encoded it mixes
            // literals with entries and indices derived from label. decodeInPlace may change it,
            // which affects nothing else because the array is local.
            byte[] keyBytes = new byte[47];
            keyBytes[0] = 47;
            keyBytes[((0x7b3aa31a | invertedLabel) & 0x30432101) + (0x24100d1 & label | 0x28002d0) ^ 0x32c323d0] = -20;
            keyBytes[2] = 40;
            keyBytes[3] = -50;
            keyBytes[4] = (byte) (((~invertedLabel & 0xe0506d66) + invertedLabel & 0x85412047) + ~(-1207964553 - (0x4d011389 & label)) ^ 0x32becc0a);
            keyBytes[5] = 43;
            keyBytes[6] = -74;
            keyBytes[7] = 66;
            keyBytes[8] = -7;
            keyBytes[9] = -35;
            keyBytes[10] = 48;
            keyBytes[11] = 12;
            keyBytes[12] = 76;
            keyBytes[13] = -55;
            keyBytes[14] = 85;
            keyBytes[15] = -37;
            keyBytes[16] = -86;
            keyBytes[17] = 68;
            keyBytes[18] = -121;
            keyBytes[19] = 113;
            keyBytes[20] = -22;
            keyBytes[21] = -17;
            keyBytes[22] = 29;
            long keyWide = 0x1e3ddf9e | invertedLabel;
            long mixK = ((((keyWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((keyWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyWide)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 4802963147067460L;
            long mixKLane3 = mixK >>> 48 & 0xaaaaL;
            long mixKLane3Pairs = (mixKLane3 >>> 2 | mixKLane3 >>> 1) & 0x33333333L;
            long mixKLane3Nibbles = (mixKLane3Pairs | mixKLane3Pairs >>> 2) & 0xf0f0f0fL;
            long mixKLane2 = mixK >>> 32 & 0xaaaaL;
            long mixKLane2Pairs = (mixKLane2 >>> 2 | mixKLane2 >>> 1) & 0x33333333L;
            long mixKLane2Nibbles = (mixKLane2Pairs | mixKLane2Pairs >>> 2) & 0xf0f0f0fL;
            long mixKLane1 = mixK >>> 16 & 0xaaaaL;
            long mixKLane1Pairs = (mixKLane1 >>> 2 | mixKLane1 >>> 1) & 0x33333333L;
            long mixKLane1Nibbles = (mixKLane1Pairs | mixKLane1Pairs >>> 2) & 0xf0f0f0fL;
            long mixKLane0 = mixK & 0xaaaaL;
            long mixKLane0Pairs = (mixKLane0 >>> 2 | mixKLane0 >>> 1) & 0x33333333L;
            long mixKLane0Nibbles = (mixKLane0Pairs | mixKLane0Pairs >>> 2) & 0xf0f0f0fL;
            keyBytes[(int) (((mixKLane0Nibbles | mixKLane0Nibbles >>> 4) & 0xff00ffL) + ((((mixKLane1Nibbles | mixKLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + (((mixKLane3Nibbles | mixKLane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((mixKLane2Nibbles | mixKLane2Nibbles >>> 4) & 0xff00ffL) << 16))) + 673227776
                    ^ 0x2d6bac5d] = 113;
            keyBytes[24] = (byte) (0x75f940e8 ^ 167781136 + ((0xbd0b3ddf | invertedLabel) & 0x80069c08));
            keyBytes[25] = 21;
            keyBytes[26] = 81;
            keyBytes[27] = 40;
            keyBytes[28] = 33;
            keyBytes[29] = -88;
            keyBytes[30] = 84;
            keyBytes[31] = -25;
            keyBytes[32] = (byte) (((0x28934b29 | invertedLabel - label + label) & 0x20d5153) - 2121269120 ^ 0x839d51b7);
            keyBytes[33] = 70;
            int keyIndexBase = ((0xfd3c3100 | invertedLabel) & 0xade5404) + 69214472;
            keyBytes[(keyIndexBase & 0xf1018ad1) * 2 + (251557166 - keyIndexBase)] = -107;
            keyBytes[35] = -24;
            keyBytes[36] = -123;
            keyBytes[37] = 48;
            keyBytes[38] = 57;
            keyBytes[39] = -85;
            keyBytes[40] = 17;
            keyBytes[41] = (byte) (((0x6063735a | invertedLabel) & 0x41f24c40) - 2147151598 ^ 0xc1f75d59);
            keyBytes[42] = -105;
            keyBytes[((0xd4ec6f10 | invertedLabel) & 0x21561d8c) + 268451937 ^ 0x31565dc6] = 10;
            keyBytes[44] = -90;
            keyBytes[45] = 36;
            keyBytes[46] = 6;
            // Transforms encoded in place using keyBytes; both arrays must be fully built before
            // this call, since the routine reads from both and writes into encoded.
            decodeInPlace(encoded, keyBytes);
            Charset charset = StandardCharsets.UTF_8;
            // The transformed bytes are read as UTF-8 and interned, so equal text shares one
            // String instance, which is then passed to ErrorReporter.report.
            ErrorReporter.report(new String(encoded, charset).intern());
            // Returning null instead of throwing means the coroutine completes normally with a
            // null result on this path.
            return null;
        }
        // First entry with label 0: invoke starts with Unit, so this passes unless the coroutine
        // was started with a failure result.
        ResultKt.throwOnFailure(result);
        DownloadApi downloadApi = this.this$0.downloadApi;
        // Must be set before the call: if removeDownloadContent suspends, the runtime later calls
        // invokeSuspend again, and label 1 routes it to the result check instead of repeating the
        // request.
        this.label = 1;
        // Passing this as the continuation is what lets the API resume this object when its work
        // finishes.
        Object removeDownloadContent = downloadApi.removeDownloadContent(this.$contentId, this.$request, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is returned unchanged so the caller also suspends; the actual
        // result arrives later through resumption.
        if (removeDownloadContent == coroutineSingletons) {
            return coroutineSingletons;
        }
        // The API finished without suspending, so its value is returned directly and the label 1
        // branch is never entered.
        return removeDownloadContent;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Builds an independent instance with the same outer object, id and request bound to the
        // new completion; because it starts at label 0, each invoke performs a fresh API call.
        return (Continuation<Unit>) (Continuation) new PostRemoveContentContinuation(this.this$0, this.$contentId, this.$request, (Continuation) continuation);
    }
}
