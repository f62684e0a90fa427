/*
 * Runs a loop that keeps polling a DownloadViewModel while the coroutine scope is active. Each
 * call goes through invoke, which uses create to build a fresh instance holding the view model and
 * the scope, then starts it with invokeSuspend. invokeSuspend checks that the scope is still
 * active, calls DownloadViewModel.pollDownloads, waits for a millisecond interval with
 * DelayKt.delay, and repeats. The label and scope fields carry its place across each suspension.
 * Any other label value takes a branch that builds two byte arrays and decodes one with the static
 * in-place routine. It passes the resulting UTF-8 text to Logger2.log.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin coroutine debug metadata naming the source class, file and suspending method; coroutine
 * debugging and stack-trace recovery read it, and it has no effect on what the code does.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$startPolling$1", f = "DownloadViewModel.kt", l = {1049,
        1050}, m = "invokeSuspend", v = 2)
public final class StartPollingContinuation extends SuspendLambda implements Function2 {
    // The view model handed to pollDownloads on every pass; create copies it into each new
    // instance so all runs poll the same object.
    public final DownloadViewModel viewModel;
    // The CoroutineScope given to create, typed as Object; invokeSuspend casts it back on each
    // entry and stores it again before each suspension so a resumed call still has it.
    public Object scope;
    // Resume point read at the top of invokeSuspend: 0 on a fresh start, 1 after pollDownloads
    // suspended, and 2 falls through with 0. Any other value reaches the message branch.
    public int label;

    // Arity 2 matches the Function2 shape (scope, continuation) that invoke receives; completion
    // is the continuation resumed once this coroutine finishes.
    public StartPollingContinuation(DownloadViewModel vm, Continuation<? super StartPollingContinuation> completion) {
        super(2, (Continuation) completion);
        this.viewModel = vm;
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void xorInplace_SUB_Decrypt_04(byte[] data, byte[] key) {
        // target is this same array, so every byte is rewritten in the caller's data. Case
        // 298177592 also stores into keyBytes, so the caller's key array can change as well.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailCount = 0;
        // Each pass derives a switch selector from state. Only case 373627814 leaves the loop;
        // every other path sets state and goes round again.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // Uses (x&y)*(x|y)+(x&~y)*(~x&y) = x*y, so stateHigh is state * 0x1000000, which is
            // state << 24 in int arithmetic.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMix = BitwiseMix.apply(stateShifted, stateHigh, 1, -1 - stateShifted | -1 - stateHigh);
            // (a^C) + 2*(a&C) equals a + C, so dispatch is stateMix plus the constant, wrapping on
            // overflow.
            int dispatch = (stateMix ^ 0xf3f8baed) + (stateMix & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Preset so a selector matching no case, via default, runs the next pass from this
            // state; cases that break instead get -1138188205 at the bottom of the loop.
            state = 1621215041;
            switch (dispatch - 814310662 - (dispatch & 0xcf769afa) * 2) {
                // Reads the key byte at length - remainder, using (a&~b)*2 - (a^b) = a - b. Any
                // comparison with NaN is false, so the ternary is 1 and flag is 1. state therefore
                // takes nextState, 1565752577, and tailCount records remainder for the tail-byte
                // step.
                case -2000520841:
                    {
                        int length = target.length;
                        int tail = 0 - (0 - remainder);
                        double keyByte = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
                        int flag;
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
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
                        tailCount = remainder;
                        continue;
                    }
                // Word step over four bytes. While offset is a multiple of 4, index3 is offset+3
                // and index2 is offset+2. For offset 8, 8 | 0xfffffffc is -4, so 8 - 1 + 4 = 11.
                // index1 comes from OffsetMix.apply.
                case -870579640:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // Same product identity as for stateHigh, so keyTopShifted is keyTop <<
                        // 24.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so ~keyByte2 & 0x10000 is always 0x10000 and
                        // keyShift2 is keyByte2 << 16. keyShift1 works the same way with 0x100,
                        // giving keyByte1 << 8.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        // The bits of keyShift2 and keyTopShifted do not overlap, so this
                        // subtract-and-invert form reduces to keyShift2 | keyTopShifted whatever
                        // the constant is.
                        int keyHigh = ~((0xb46b5cf6 | ~keyShift2 | keyTopShifted) - (keyShift2 & 0xb46b5cf6 | keyTopShifted));
                        int index1 = OffsetMix.apply(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // (~b & X) + b with X = keyShift1 | keyHigh gives X | keyByte0. keyWord is
                        // therefore the four key bytes packed with the byte at offset lowest.
                        int keyWord = (~keyByte0 & keyShift1 + keyHigh - (keyShift1 & keyHigh)) + keyByte0;
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        // The same reduction as keyHigh gives dataShift2 | dataTopShifted.
                        int dataHigh = ~((dataTopShifted | (~dataShift2 | 0xaf2f3113)) - (dataShift2 & 0xaf2f3113 | dataTopShifted));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMix = BitwiseMix.apply(dataShift1, dataHigh, 1, -1 - dataShift1 | -1 - dataHigh);
                        // a - 1 - (~b | a) equals a + (b & ~a), which is a | b, so the byte at
                        // offset becomes the low byte of dataWord.
                        int dataWord = dataMix - 1 - (~(target[offset] & 0xff) | dataMix);
                        double keyWordValue = keyWord;
                        // keyWordValue is never NaN, so both comparisons with NaN are false and
                        // the ternary gives 1. 1 >>> 31 is 0, so the key word is shifted by zero.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x^C) + 2*(x&C) equals x + C, so the constant is added to the key word
                        // modulo 2^32.
                        int keyPlusConstant = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2*(a&b) equals a ^ b, so the data word is XORed with the
                        // adjusted key word.
                        int mixedWord = keyPlusConstant + dataWord - (keyPlusConstant & dataWord) * 2;
                        // Written back with the low byte at offset, the same order used to read
                        // it, so the result lands in the same four positions.
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // (o^4) + 2*(o&4) equals o + 4, moving to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tailLength = LengthMix.apply(target.length);
                        long offsetLong = offset;
                        // (a&~b)*2 - (a^b) equals a - b, so limit is target.length minus the value
                        // LengthMix returns.
                        long limit = (length & ~tailLength) * 2 - (length ^ tailLength);
                        // The compare yields -1 only when offsetLong < limit, and -1 >>> 31 & 1 is
                        // 1, while 0 and 1 give 0. The word step therefore repeats only while
                        // whole words remain below limit.
                        if (((offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                // remainder is length % 4, from 0 to 3. For a length of 10 it is 2, the compare
                // gives 1 and 1 >>> 31 is 0, so the code breaks to state -1138188205. Only a
                // remainder of 0 jumps to 986083301.
                case -97532338:
                    {
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        int belowOne = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                // Replaces keyBytes[keyIndex] with other + current wrapped to a byte, using (x^y)
                // + 2*(x&y) = x + y. The positions come from IndexMix, TermMix and SumMix.
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        int keyIndex = IndexMix.apply(length & 2 | TermMix.apply(negTail, -4, length), negTail * 3);
                        byte current = keyBytes[keyIndex];
                        int secondLength = target.length;
                        int tail = 0 - negTail;
                        int tailOrLength = tail | secondLength;
                        byte other = keyBytes[SumMix.apply(tail, 2, tailOrLength, secondLength ^ tail ^ tailOrLength)];
                        keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                // Tail step for bytes past the last whole word. The write index (len|n)*2 -
                // (len^n) equals len + n, that is length - tailCount; for length 10 and tailCount
                // 2 that is 8. The new byte is keyByte ^ dataByte, since a - b + 2*(~a&b) equals a
                // ^ b.
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        int secondLength = target.length;
                        int notNegTail = ~negTail;
                        byte dataByte = target[(secondLength | negTail) - (0xd8e528c6 & notNegTail & secondLength) + ((negTail | 0xd8e528c6) & secondLength)];
                        int thirdLength = target.length;
                        byte keyByte = keyBytes[(thirdLength ^ notNegTail) + (thirdLength | negTail) * 2 + 1];
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t equals t - 1, so remainder counts down. When tailCount is below
                        // 2 this was the last tail byte and state becomes 986083301; otherwise the
                        // code breaks.
                        remainder = ~tailCount + tailCount * 2;
                        long tailLong = tailCount;
                        int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup pass. (l&~t) - (~l&t) equals l - t, which is length minus length % 4. A
                // length of 0 to 3 gives 0 and skips the word step: length 3 gives 3 - 3 = 0.
                // Length 10 gives 8 > 0 and enters it.
                case 1548321255:
                    {
                        int length = data.length;
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // A selector matching no case loops again from the state preset at the top of the
                // pass.
                default:
                    continue;
            }
            // Shared next state for every case that breaks out of the switch instead of
            // continuing.
            state = -1138188205;
        }
    }

    @Override
    public final Continuation<Unit> create(Object val, Continuation<?> completion) {
        StartPollingContinuation cont = new StartPollingContinuation(this.viewModel, (Continuation) completion);
        cont.scope = val;
        return (Continuation<Unit>) (Continuation) cont;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // Casts the arguments to the scope and the continuation, builds the instance and starts it
        // at once with Unit as the incoming result.
        return ((StartPollingContinuation) (Object) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Locals are read from the fields on every entry, because a resumed call has only the
        // fields to work from.
        CoroutineScope scope = (CoroutineScope) this.scope;
        int label = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means pollDownloads had suspended, so control jumps straight into the delay
        // loop. Labels 0 and 2 run the active check and a first poll below.
        firstPoll: {
            if (label != 0) {
                if (label == 1) {
                    // Rethrows when the resumed pollDownloads call completed with a failure
                    // instead of a value.
                    ResultKt.throwOnFailure(result);
                    break firstPoll;
                }
                // The branch for any label other than 0, 1 or 2. It decodes a message, logs it and
                // returns null instead of Unit or the suspension marker.
                if (label != 2) {
                    // Unexpected state: decode and report the error message.
                    byte[] message = new byte[47];
                    // Most bytes are literals. A few entries, and a few indices, are computed from
                    // label and from inverted, its complement, so both arrays depend on the label
                    // value that reached this branch.
                    message[0] = 2;
                    message[1] = 49;
                    message[2] = 65;
                    message[3] = -5;
                    message[4] = -110;
                    int inverted = ~label;
                    message[5] = (byte) (((inverted | 0x6ffbb9f3) & 0x14a00667) + (label & 0x10010704 | 0xc9010900) ^ 0xdda10f3f);
                    message[6] = 119;
                    message[((inverted | 0xeea3737b) & 0x84121126) + (label & 0x502084 | 0x2492081) ^ 0x865b31a0] = 3;
                    message[8] = -73;
                    message[9] = 5;
                    message[10] = -42;
                    message[11] = -51;
                    message[12] = -13;
                    message[13] = 52;
                    message[14] = -70;
                    message[15] = -87;
                    int mix16 = ((inverted | 0x9f5f39f1) & 0x80101087) + (label & 0x20c0016 | 0x24c0010);
                    // (~m & C) - (C & m) + m equals m ^ C, so this byte is mix16 XOR the constant,
                    // cut to 8 bits.
                    message[16] = (byte) ((~mix16 & 0x7da3ef06) - (0x7da3ef06 & mix16) + mix16);
                    message[17] = -60;
                    message[18] = -25;
                    message[19] = -72;
                    message[20] = -83;
                    message[21] = -67;
                    message[22] = -70;
                    message[23] = 71;
                    message[24] = -13;
                    int masked25 = label & 0x9620180c;
                    int mix25 = (~masked25 & 0xd2201008) + masked25 + ((-1 - label | 0x70ad11f3) & 0x24840896);
                    message[25] = (byte) ((mix25 & 0xf6a418fa) * 2 + (157017861 - mix25));
                    message[26] = -90;
                    message[27] = -117;
                    long labelLong = label;
                    // Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201,
                    // multiplying by 0x0102040810204081 and taking >>> 49 & 0x5555 spreads its 8
                    // bits onto alternate bit positions of a 16-bit lane. The four spreads cover
                    // the four bytes of label.
                    long spread0 = ((labelLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long spread1 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long spreadLow = spread1 + spread0;
                    long spread2 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long spread3 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    // A constant is added to the combined lanes. Each lane's 0x5555 bits, the even
                    // positions, are then gathered back into a byte.
                    long indexEvenMix = (spread3 | spread2 + spreadLow) + 6148914691236517205L;
                    long indexEvenLane3 = indexEvenMix >>> 48 & 0x5555L;
                    // Compaction. (x>>>1 | x) & 0x33333333, then (x>>>2 | x) & 0x0f0f0f0f, then
                    // (x>>>4 | x) & 0x00ff00ff pull the alternate bits of a lane back together
                    // into 8 contiguous bits.
                    long indexEvenPair3 = (indexEvenLane3 >>> 1 | indexEvenLane3) & 0x33333333L;
                    long indexEvenNibble3 = (indexEvenPair3 >>> 2 | indexEvenPair3) & 0xf0f0f0fL;
                    long indexEvenLane2 = indexEvenMix >>> 32 & 0x5555L;
                    long indexEvenPair2 = (indexEvenLane2 >>> 1 | indexEvenLane2) & 0x33333333L;
                    long indexEvenNibble2 = (indexEvenPair2 >>> 2 | indexEvenPair2) & 0xf0f0f0fL;
                    long indexEvenLane1 = indexEvenMix >>> 16 & 0x5555L;
                    long indexEvenPair1 = (indexEvenLane1 >>> 1 | indexEvenLane1) & 0x33333333L;
                    long indexEvenNibble1 = (indexEvenPair1 >>> 2 | indexEvenPair1) & 0xf0f0f0fL;
                    long indexEvenLane0 = indexEvenMix & 0x5555L;
                    long indexEvenPair0 = (indexEvenLane0 >>> 1 | indexEvenLane0) & 0x33333333L;
                    long indexEvenNibble0 = (indexEvenPair0 >>> 2 | indexEvenPair0) & 0xf0f0f0fL;
                    int indexEvenPart = ((int) (((indexEvenNibble0 >>> 4 | indexEvenNibble0) & 0xff00ffL) + ((((indexEvenNibble1 >>> 4 | indexEvenNibble1) & 0xff00ffL) << 8)
                            + ((((indexEvenNibble2 >>> 4 | indexEvenNibble2) & 0xff00ffL) << 16) + (((indexEvenNibble3 >>> 4 | indexEvenNibble3) & 0xff00ffL) << 24))))
                            | 0xfeec0f25) & 0x46848100;
                    // The odd variant masks with 0xaaaa and shifts by 2 and by 1, so it gathers
                    // the odd bit positions of each lane.
                    long indexOddMix = spread3 + (spread2 | spreadLow) + 4900197887809421312L;
                    long indexOddLane3 = indexOddMix >>> 48 & 0xaaaaL;
                    long indexOddPair3 = (indexOddLane3 >>> 2 | indexOddLane3 >>> 1) & 0x33333333L;
                    long indexOddNibble3 = (indexOddPair3 >>> 2 | indexOddPair3) & 0xf0f0f0fL;
                    long indexOddLane2 = indexOddMix >>> 32 & 0xaaaaL;
                    long indexOddPair2 = (indexOddLane2 >>> 2 | indexOddLane2 >>> 1) & 0x33333333L;
                    long indexOddNibble2 = (indexOddPair2 >>> 2 | indexOddPair2) & 0xf0f0f0fL;
                    long indexOddLane1 = indexOddMix >>> 16 & 0xaaaaL;
                    long indexOddPair1 = (indexOddLane1 >>> 2 | indexOddLane1 >>> 1) & 0x33333333L;
                    long indexOddNibble1 = (indexOddPair1 >>> 2 | indexOddPair1) & 0xf0f0f0fL;
                    long indexOddLane0 = indexOddMix & 0xaaaaL;
                    long indexOddPair0 = (indexOddLane0 >>> 2 | indexOddLane0 >>> 1) & 0x33333333L;
                    long indexOddNibble0 = (indexOddPair0 >>> 2 | indexOddPair0) & 0xf0f0f0fL;
                    int indexSum = indexEvenPart + ((int) ((indexOddNibble0 >>> 4 | indexOddNibble0) & 0xff00ffL | (((indexOddNibble1 >>> 4 | indexOddNibble1) & 0xff00ffL) << 8)
                            + (((indexOddNibble2 >>> 4 | indexOddNibble2) & 0xff00ffL) << 16 | ((indexOddNibble3 >>> 4 | indexOddNibble3) & 0xff00ffL) << 24))
                            | 0xa1120240);
                    // (~a & C) - (C & a) + a equals a ^ C, so valueIndex is indexSum XOR
                    // 0xe796835c.
                    int valueIndex = (~indexSum & 0xe796835c) - (0xe796835c & indexSum) + indexSum;
                    long spreadLower = spread2 | (spread1 | spread0);
                    long valueEvenMix = spread3 + spreadLower + 6148914691236517205L;
                    long valueEvenLane3 = valueEvenMix >>> 48 & 0x5555L;
                    long valueEvenPair3 = (valueEvenLane3 >>> 1 | valueEvenLane3) & 0x33333333L;
                    long valueEvenNibble3 = (valueEvenPair3 >>> 2 | valueEvenPair3) & 0xf0f0f0fL;
                    long valueEvenLane2 = valueEvenMix >>> 32 & 0x5555L;
                    long valueEvenPair2 = (valueEvenLane2 >>> 1 | valueEvenLane2) & 0x33333333L;
                    long valueEvenNibble2 = (valueEvenPair2 >>> 2 | valueEvenPair2) & 0xf0f0f0fL;
                    long valueEvenLane1 = valueEvenMix >>> 16 & 0x5555L;
                    long valueEvenPair1 = (valueEvenLane1 >>> 1 | valueEvenLane1) & 0x33333333L;
                    long valueEvenNibble1 = (valueEvenPair1 >>> 2 | valueEvenPair1) & 0xf0f0f0fL;
                    long valueEvenLane0 = valueEvenMix & 0x5555L;
                    long valueEvenPair0 = (valueEvenLane0 >>> 1 | valueEvenLane0) & 0x33333333L;
                    long valueEvenNibble0 = (valueEvenPair0 >>> 2 | valueEvenPair0) & 0xf0f0f0fL;
                    int valueEvenPart = ((int) (((valueEvenNibble0 >>> 4 | valueEvenNibble0) & 0xff00ffL) + ((((valueEvenNibble1 >>> 4 | valueEvenNibble1) & 0xff00ffL) << 8)
                            + ((((valueEvenNibble2 >>> 4 | valueEvenNibble2) & 0xff00ffL) << 16) + (((valueEvenNibble3 >>> 4 | valueEvenNibble3) & 0xff00ffL) << 24))))
                            | 0x3b83af8d) & 0x3124a530;
                    long valueOddMix = (spread3 | spreadLower) + 4467034424580L;
                    long valueOddLane3 = valueOddMix >>> 48 & 0xaaaaL;
                    long valueOddPair3 = (valueOddLane3 >>> 2 | valueOddLane3 >>> 1) & 0x33333333L;
                    long valueOddNibble3 = (valueOddPair3 >>> 2 | valueOddPair3) & 0xf0f0f0fL;
                    long valueOddLane2 = valueOddMix >>> 32 & 0xaaaaL;
                    long valueOddPair2 = (valueOddLane2 >>> 2 | valueOddLane2 >>> 1) & 0x33333333L;
                    long valueOddNibble2 = (valueOddPair2 >>> 2 | valueOddPair2) & 0xf0f0f0fL;
                    long valueOddLane1 = valueOddMix >>> 16 & 0xaaaaL;
                    long valueOddPair1 = (valueOddLane1 >>> 2 | valueOddLane1 >>> 1) & 0x33333333L;
                    long valueOddNibble1 = (valueOddPair1 >>> 2 | valueOddPair1) & 0xf0f0f0fL;
                    long valueOddLane0 = valueOddMix & 0xaaaaL;
                    long valueOddPair0 = (valueOddLane0 >>> 2 | valueOddLane0 >>> 1) & 0x33333333L;
                    long valueOddNibble0 = (valueOddPair0 | valueOddPair0 >>> 2) & 0xf0f0f0fL;
                    // Stores one computed byte at the computed position valueIndex.
                    message[valueIndex] = (byte) (0xb56cf510 ^ valueEvenPart + ((int) ((valueOddNibble0 | valueOddNibble0 >>> 4) & 0xff00ffL | (((valueOddNibble1 >>> 4 | valueOddNibble1)
                            & 0xff00ffL) << 8)
                            + (((valueOddNibble2 >>> 4 | valueOddNibble2) & 0xff00ffL) << 16 | ((valueOddNibble3 >>> 4 | valueOddNibble3) & 0xff00ffL) << 24))
                            | 0x84485003));
                    message[29] = 86;
                    message[30] = -110;
                    message[0xf40b9458 ^ (0xe00a8403 | label) - (0xf0bac49b | inverted) + ((0x70ba449a | inverted) - label + (label & 0xe00a8403))
                            + (0x80018045 & label | 0x14011044)] = -72;
                    message[32] = -66;
                    message[33] = 22;
                    message[34] = 25;
                    message[35] = 62;
                    message[36] = 107;
                    message[37] = (byte) (((-inverted - 1 | 0x2549ffad) + inverted - 625606573 & 0x15270408)
                            + (label & 0x4d010508 | 0x48000105) ^ 0xa2d8fad4);
                    message[38] = -44;
                    message[39] = 6;
                    message[40] = 66;
                    long invertedLong = inverted;
                    // The same spread, add and gather sequence, but applied to inverted, the
                    // complement of label.
                    long lastOddMix = ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 7591550105524016805L;
                    long lastOddLane3 = lastOddMix >>> 48 & 0xaaaaL;
                    long lastOddPair3 = (lastOddLane3 >>> 2 | lastOddLane3 >>> 1) & 0x33333333L;
                    long lastOddNibble3 = (lastOddPair3 >>> 2 | lastOddPair3) & 0xf0f0f0fL;
                    long lastOddLane2 = lastOddMix >>> 32 & 0xaaaaL;
                    long lastOddPair2 = (lastOddLane2 >>> 2 | lastOddLane2 >>> 1) & 0x33333333L;
                    long lastOddNibble2 = (lastOddPair2 >>> 2 | lastOddPair2) & 0xf0f0f0fL;
                    long lastOddLane1 = lastOddMix >>> 16 & 0xaaaaL;
                    long lastOddPair1 = (lastOddLane1 >>> 2 | lastOddLane1 >>> 1) & 0x33333333L;
                    long lastOddNibble1 = (lastOddPair1 >>> 2 | lastOddPair1) & 0xf0f0f0fL;
                    long lastOddLane0 = lastOddMix & 0xaaaaL;
                    long lastOddPair0 = (lastOddLane0 >>> 2 | lastOddLane0 >>> 1) & 0x33333333L;
                    long lastOddNibble0 = (lastOddPair0 >>> 2 | lastOddPair0) & 0xf0f0f0fL;
                    long lastMiddle = ((int) ((lastOddNibble0 >>> 4 | lastOddNibble0) & 0xff00ffL | (((lastOddNibble1 >>> 4 | lastOddNibble1) & 0xff00ffL) << 8)
                            + (((lastOddNibble2 >>> 4 | lastOddNibble2) & 0xff00ffL) << 16 | ((lastOddNibble3 >>> 4 | lastOddNibble3) & 0xff00ffL) << 24))
                            & 0x451290c4) + (0x4c08440 & label | 0x22e00c00);
                    long lastEvenMix = ((((lastMiddle >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((lastMiddle >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lastMiddle >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((lastMiddle & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 4701758359203026261L;
                    long lastEvenLane3 = lastEvenMix >>> 48 & 0x5555L;
                    long lastEvenPair3 = (lastEvenLane3 >>> 1 | lastEvenLane3) & 0x33333333L;
                    long lastEvenNibble3 = (lastEvenPair3 >>> 2 | lastEvenPair3) & 0xf0f0f0fL;
                    long lastEvenLane2 = lastEvenMix >>> 32 & 0x5555L;
                    long lastEvenPair2 = (lastEvenLane2 >>> 1 | lastEvenLane2) & 0x33333333L;
                    long lastEvenNibble2 = (lastEvenPair2 >>> 2 | lastEvenPair2) & 0xf0f0f0fL;
                    long lastEvenLane1 = lastEvenMix >>> 16 & 0x5555L;
                    long lastEvenPair1 = (lastEvenLane1 >>> 1 | lastEvenLane1) & 0x33333333L;
                    long lastEvenNibble1 = (lastEvenPair1 >>> 2 | lastEvenPair1) & 0xf0f0f0fL;
                    long lastEvenLane0 = lastEvenMix & 0x5555L;
                    long lastEvenPair0 = (lastEvenLane0 >>> 1 | lastEvenLane0) & 0x33333333L;
                    long lastEvenNibble0 = (lastEvenPair0 >>> 2 | lastEvenPair0) & 0xf0f0f0fL;
                    message[41] = (byte) (int) ((lastEvenNibble0 >>> 4 | lastEvenNibble0) & 0xff00ffL | (((lastEvenNibble1 >>> 4 | lastEvenNibble1) & 0xff00ffL) << 8
                            | (((lastEvenNibble2 >>> 4 | lastEvenNibble2) & 0xff00ffL) << 16 | ((lastEvenNibble3 >>> 4 | lastEvenNibble3) & 0xff00ffL) << 24)));
                    // Another position in message that is computed from label rather than written
                    // as a literal.
                    message[(label & 0x80108085 | 0x520249) + ~-((0x18ec7a53 | inverted) & 0x8880e896) + 1 ^ 0x88d2eaf5] = -16;
                    message[43] = 75;
                    message[44] = -127;
                    message[45] = -77;
                    message[46] = -57;
                    // Key array with the same length as message; several of its positions are
                    // computed from label and inverted.
                    byte[] key = new byte[47];
                    key[0] = 74;
                    key[1] = -128;
                    key[2] = 23;
                    key[3] = -80;
                    key[4] = -101;
                    key[5] = 92;
                    key[6] = 2;
                    key[7] = 60;
                    key[8] = 121;
                    key[9] = -89;
                    key[10] = -99;
                    key[11] = -41;
                    key[12] = 111;
                    int keyPart = (inverted | 0xdcede0e7) & 0x808d10a6;
                    long keyMaskedLabel = label & 0x2c401410;
                    long keyFirstMix = ((((keyMaskedLabel >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((keyMaskedLabel >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyMaskedLabel >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((keyMaskedLabel & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6459680674959156821L;
                    long keyFirstLane3 = keyFirstMix >>> 48 & 0xaaaaL;
                    long keyFirstPair3 = (keyFirstLane3 >>> 2 | keyFirstLane3 >>> 1) & 0x33333333L;
                    long keyFirstNibble3 = (keyFirstPair3 >>> 2 | keyFirstPair3) & 0xf0f0f0fL;
                    long keyFirstLane2 = keyFirstMix >>> 32 & 0xaaaaL;
                    long keyFirstPair2 = (keyFirstLane2 >>> 2 | keyFirstLane2 >>> 1) & 0x33333333L;
                    long keyFirstNibble2 = (keyFirstPair2 >>> 2 | keyFirstPair2) & 0xf0f0f0fL;
                    long keyFirstLane1 = keyFirstMix >>> 16 & 0xaaaaL;
                    long keyFirstPair1 = (keyFirstLane1 >>> 2 | keyFirstLane1 >>> 1) & 0x33333333L;
                    long keyFirstNibble1 = (keyFirstPair1 >>> 2 | keyFirstPair1) & 0xf0f0f0fL;
                    long keyFirstLane0 = keyFirstMix & 0xaaaaL;
                    long keyFirstPair0 = (keyFirstLane0 >>> 2 | keyFirstLane0 >>> 1) & 0x33333333L;
                    long keyFirstNibble0 = (keyFirstPair0 >>> 2 | keyFirstPair0) & 0xf0f0f0fL;
                    key[keyPart + (int) (((keyFirstNibble0 >>> 4 | keyFirstNibble0) & 0xff00ffL) + ((((keyFirstNibble1 >>> 4 | keyFirstNibble1) & 0xff00ffL) << 8)
                            + ((((keyFirstNibble2 >>> 4 | keyFirstNibble2) & 0xff00ffL) << 16) + (((keyFirstNibble3 >>> 4 | keyFirstNibble3) & 0xff00ffL) << 24))))
                            ^ 0xaccf34fb] = -119;
                    long keySecondBase = ((0x11f7d903 | inverted) & 0x16d16804) + (0x4624320f & label | 0x4024120b);
                    long keySecondMix = ((((keySecondBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((keySecondBase >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((keySecondBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16 | ((keySecondBase & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + 1230702130038571009L;
                    long keySecondLane3 = keySecondMix >>> 48 & 0x5555L;
                    long keySecondPair3 = (keySecondLane3 >>> 1 | keySecondLane3) & 0x33333333L;
                    long keySecondNibble3 = (keySecondPair3 >>> 2 | keySecondPair3) & 0xf0f0f0fL;
                    long keySecondLane2 = keySecondMix >>> 32 & 0x5555L;
                    long keySecondPair2 = (keySecondLane2 >>> 1 | keySecondLane2) & 0x33333333L;
                    long keySecondNibble2 = (keySecondPair2 >>> 2 | keySecondPair2) & 0xf0f0f0fL;
                    long keySecondLane1 = keySecondMix >>> 16 & 0x5555L;
                    long keySecondPair1 = (keySecondLane1 >>> 1 | keySecondLane1) & 0x33333333L;
                    long keySecondNibble1 = (keySecondPair1 >>> 2 | keySecondPair1) & 0xf0f0f0fL;
                    long keySecondLane0 = keySecondMix & 0x5555L;
                    long keySecondPair0 = (keySecondLane0 >>> 1 | keySecondLane0) & 0x33333333L;
                    long keySecondNibble0 = (keySecondPair0 >>> 2 | keySecondPair0) & 0xf0f0f0fL;
                    key[(int) (((keySecondNibble0 >>> 4 | keySecondNibble0) & 0xff00ffL) + ((((keySecondNibble1 >>> 4 | keySecondNibble1) & 0xff00ffL) << 8)
                            + (((keySecondNibble2 >>> 4 | keySecondNibble2) & 0xff00ffL) << 16 | ((keySecondNibble3 >>> 4 | keySecondNibble3) & 0xff00ffL) << 24)))] = -55;
                    key[15] = -89;
                    key[16] = -102;
                    key[17] = -42;
                    key[18] = 108;
                    key[19] = -9;
                    key[20] = -85;
                    key[21] = -1;
                    key[22] = -55;
                    key[23] = -128;
                    key[24] = -67;
                    key[25] = 34;
                    key[26] = -77;
                    key[27] = 22;
                    key[28] = 53;
                    key[29] = 109;
                    key[30] = -31;
                    key[31] = -72;
                    key[32] = -121;
                    key[33] = -111;
                    key[34] = 90;
                    key[35] = 99;
                    long keyThirdBase = 0x2ddc3732 | inverted;
                    long keyThirdMix = ((((keyThirdBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyThirdBase >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyThirdBase >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16 | ((keyThirdBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)) + 6052926156741545988L;
                    long keyThirdLane3 = keyThirdMix >>> 48 & 0xaaaaL;
                    long keyThirdPair3 = (keyThirdLane3 >>> 2 | keyThirdLane3 >>> 1) & 0x33333333L;
                    long keyThirdNibble3 = (keyThirdPair3 | keyThirdPair3 >>> 2) & 0xf0f0f0fL;
                    long keyThirdLane2 = keyThirdMix >>> 32 & 0xaaaaL;
                    long keyThirdPair2 = (keyThirdLane2 >>> 2 | keyThirdLane2 >>> 1) & 0x33333333L;
                    long keyThirdNibble2 = (keyThirdPair2 | keyThirdPair2 >>> 2) & 0xf0f0f0fL;
                    long keyThirdLane1 = keyThirdMix >>> 16 & 0xaaaaL;
                    long keyThirdPair1 = (keyThirdLane1 >>> 2 | keyThirdLane1 >>> 1) & 0x33333333L;
                    long keyThirdNibble1 = (keyThirdPair1 | keyThirdPair1 >>> 2) & 0xf0f0f0fL;
                    long keyThirdLane0 = keyThirdMix & 0xaaaaL;
                    long keyThirdPair0 = (keyThirdLane0 >>> 2 | keyThirdLane0 >>> 1) & 0x33333333L;
                    long keyThirdNibble0 = (keyThirdPair0 | keyThirdPair0 >>> 2) & 0xf0f0f0fL;
                    key[(int) (((keyThirdNibble0 | keyThirdNibble0 >>> 4) & 0xff00ffL) + ((((keyThirdNibble1 | keyThirdNibble1 >>> 4) & 0xff00ffL) << 8)
                            + (((keyThirdNibble3 | keyThirdNibble3 >>> 4) & 0xff00ffL) << 24 | ((keyThirdNibble2 | keyThirdNibble2 >>> 4) & 0xff00ffL) << 16)))
                            + (0xc0034940 & label | 0xa049100) ^ 0xeacfd966] = -20;
                    key[37] = 40;
                    key[38] = -94;
                    key[39] = -126;
                    key[40] = 25;
                    key[41] = 4;
                    key[42] = 112;
                    key[43] = 88;
                    int keyLastMix = (label | 0xbfffefde) - -1073745954;
                    key[0x441350dd ^ (~keyLastMix & 0x34041) + keyLastMix + ((0x2f53c6db | inverted) & 0x441010b0)] = -24;
                    key[45] = -35;
                    key[46] = -94;
                    // Decodes message in place with key. Both arrays are local, so any change the
                    // routine makes to key has no effect outside this branch.
                    xorInplace_SUB_Decrypt_04(message, key);
                    Charset charset = StandardCharsets.UTF_8;
                    // The decoded bytes are read as UTF-8 and interned before being passed to
                    // Logger2.log.
                    Logger2.log(new String(message, charset).intern());
                    return null;
                }
            }
            // Path for label 0 (fresh start) and label 2. It rethrows any failure carried in
            // result before doing more work.
            ResultKt.throwOnFailure(result);
            // An inactive scope ends the coroutine with Unit, which is how polling stops.
            if (!CoroutineScopeKt.isActive(scope)) {
                return Unit.INSTANCE;
            }
            // scope and label 1 are saved before the call, so that if pollDownloads suspends, the
            // next invokeSuspend takes the label 1 branch into the loop.
            this.scope = scope;
            this.label = 1;
            // Returning the marker hands control back to the caller; the coroutine continues later
            // through invokeSuspend.
            if (DownloadViewModel.pollDownloads(viewModel, this) == suspended) {
                return suspended;
            }
        }
        // Each iteration waits, then polls. The loop exits only when the scope is inactive, when
        // delay suspends or when pollDownloads suspends.
        do {
            int currentLabel = this.label;
            // label is 1 on every entry to this loop, set just before each poll or resumed with 1.
            // This expression therefore gives the same interval on every pass, converted as
            // milliseconds.
            long interval = DurationKt.toDuration(0x5930a644 ^ ((~currentLabel | 0x4996e8f6) & 0x5900a108) + (currentLabel & 0x10300188 | 0x3004a4),
                    DurationUnit.MILLISECONDS);
            this.scope = scope;
            // The label value stored before delay, so a resume after the wait dispatches on it. It
            // is computed from labelBefore by masking, spreading each byte onto alternate bits,
            // adding constants and gathering bits back; because the input is always 1, the stored
            // value is the same on every pass.
            int labelBefore = this.label;
            int notPart = (~labelBefore | 0xcff66749) & 0xac800600;
            long maskedLabel = labelBefore & 0x20080006;
            long oddMix = ((((maskedLabel >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((maskedLabel >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskedLabel >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((maskedLabel & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148915052080878953L;
            long oddLane3 = oddMix >>> 48 & 0xaaaaL;
            long oddPair3 = (oddLane3 >>> 2 | oddLane3 >>> 1) & 0x33333333L;
            long oddNibble3 = (oddPair3 >>> 2 | oddPair3) & 0xf0f0f0fL;
            long oddLane2 = oddMix >>> 32 & 0xaaaaL;
            long oddPair2 = (oddLane2 >>> 2 | oddLane2 >>> 1) & 0x33333333L;
            long oddNibble2 = (oddPair2 >>> 2 | oddPair2) & 0xf0f0f0fL;
            long oddLane1 = oddMix >>> 16 & 0xaaaaL;
            long oddPair1 = (oddLane1 >>> 2 | oddLane1 >>> 1) & 0x33333333L;
            long oddNibble1 = (oddPair1 >>> 2 | oddPair1) & 0xf0f0f0fL;
            long oddLane0 = oddMix & 0xaaaaL;
            long oddPair0 = (oddLane0 >>> 2 | oddLane0 >>> 1) & 0x33333333L;
            long oddNibble0 = (oddPair0 >>> 2 | oddPair0) & 0xf0f0f0fL;
            long combined = notPart + (int) ((oddNibble0 >>> 4 | oddNibble0) & 0xff00ffL | (((oddNibble1 >>> 4 | oddNibble1) & 0xff00ffL) << 8
                    | (((oddNibble2 >>> 4 | oddNibble2) & 0xff00ffL) << 16) + (((oddNibble3 >>> 4 | oddNibble3) & 0xff00ffL) << 24)));
            long evenMix = ((((combined >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((combined >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((combined >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((combined & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4922505122305802256L;
            long evenLane3 = evenMix >>> 48 & 0x5555L;
            long evenPair3 = (evenLane3 >>> 1 | evenLane3) & 0x33333333L;
            long evenNibble3 = (evenPair3 >>> 2 | evenPair3) & 0xf0f0f0fL;
            long evenLane2 = evenMix >>> 32 & 0x5555L;
            long evenPair2 = (evenLane2 >>> 1 | evenLane2) & 0x33333333L;
            long evenNibble2 = (evenPair2 >>> 2 | evenPair2) & 0xf0f0f0fL;
            long evenLane1 = evenMix >>> 16 & 0x5555L;
            long evenPair1 = (evenLane1 >>> 1 | evenLane1) & 0x33333333L;
            long evenNibble1 = (evenPair1 >>> 2 | evenPair1) & 0xf0f0f0fL;
            long evenLane0 = evenMix & 0x5555L;
            long evenPair0 = (evenLane0 >>> 1 | evenLane0) & 0x33333333L;
            long evenNibble0 = (evenPair0 >>> 2 | evenPair0) & 0xf0f0f0fL;
            this.label = (int) (((evenNibble0 >>> 4 | evenNibble0) & 0xff00ffL) + (((evenNibble1 >>> 4 | evenNibble1) & 0xff00ffL) << 8
                    | (((evenNibble2 >>> 4 | evenNibble2) & 0xff00ffL) << 16) + (((evenNibble3 >>> 4 | evenNibble3) & 0xff00ffL) << 24)));
            // A suspended delay breaks out to return the marker. The resumed call then enters
            // invokeSuspend with the label stored just above.
            if (DelayKt.delay(interval, this) == suspended) {
                break;
            }
            // Reached when delay returned without suspending. The scope is checked again, and the
            // loop condition runs the next poll.
            if (!CoroutineScopeKt.isActive(scope)) {
                return Unit.INSTANCE;
            }
            this.scope = scope;
            this.label = 1;
        } while (DownloadViewModel.pollDownloads(viewModel, this) != suspended);
        // Reached when delay or pollDownloads suspended. Leaving by this return keeps the saved
        // scope and label for the resumed call.
        return suspended;
    }
}
