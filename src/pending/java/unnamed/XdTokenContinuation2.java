/*
 * A coroutine body for a Kotlin flow builder: each run asks the repository's data source for a
 * token for the captured DeviceConfig, then emits the resulting XdTokenResult to the flow
 * collector. invoke builds a fresh instance through create, which stores the collector, and then
 * starts invokeSuspend with Unit. invokeSuspend keeps its place in the label field across its two
 * suspension points, the data-source call and emit. A label outside 0, 1 and 2 takes another path:
 * two byte arrays are built, the static helper transforms the first in place with the second in
 * 4-byte words and then single tail bytes, and the result is passed to Logger2 as UTF-8 text.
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
 * Kotlin debug metadata that ties this state machine to its source class, file and method, so
 * debuggers and stack traces can map each suspension label back to its source position.
 */
@DebugMetadata(c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$getXdToken$2", f = "OfflineDownloadRepository.kt", l = {84, 85}, m = "invokeSuspend", v = 2)
public final class XdTokenContinuation2 extends SuspendLambda implements Function2 {
    // Resume point of the state machine: 0 before the data-source call, 1 while waiting for
    // getXdToken, 2 while waiting for emit; any other value reaches the default branch of
    // invokeSuspend.
    public int label;
    // FlowCollector handed to create; kept across the first suspension and set to null just before
    // emitting.
    public Object collector;
    // Captured argument passed unchanged to the data source's getXdToken on every run.
    public final DeviceConfig deviceConfig;
    // Owner of the data source; only its dataSource field is read.
    public final OfflineDownloadRepositoryImpl repository;

    public XdTokenContinuation2(OfflineDownloadRepositoryImpl offlineDownloadRepositoryImpl, DeviceConfig deviceConfig, Continuation<? super XdTokenContinuation2> continuation) {
        this.repository = offlineDownloadRepositoryImpl;
        this.deviceConfig = deviceConfig;
        // Arity 2 matches Function2: the collector and the continuation that invoke receives.
        super(2, (Continuation) continuation);
    }

    // Decodes input in place with key; the control flow is a flattened state machine.
    public static void xorInplace_ADD_Decrypt_05(byte[] input, byte[] key) {
        // An alias, not a copy: every write through dataBytes lands in the caller's input array.
        byte[] source = input;
        byte[] keyBytes = null;
        // Starting state; the loop only ends in the case that returns, and any state value with no
        // matching case ends up assigned 935800592 after the switch.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBytes = null;
        while (true) {
            // By the identity x*y = (x&y)*(x|y) + (x&~y)*(~x&y), stateMix is state multiplied by
            // 0x1000000, i.e. state shifted left 24 bits.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateFold = ~((~stateShifted | 0xbeb383ec | stateMix) - (stateShifted & 0xbeb383ec | stateMix));
            int selector = -1171264002 - (stateFold & 2 | -130029571 - stateFold);
            // The switch key is a fixed arithmetic function of state alone, so each value assigned
            // to state always reaches the same case.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006: {
                    // Runs before each tail byte: it reads a key byte through IndexMixer and
                    // MaskMixer, branches on it, and copies remainder into tailIndex for the tail
                    // step.
                    int length = dataBytes.length;
                    int negTail = 0 - remainder;
                    double probe = (byte) keyBytes[IndexMixer.mix(length & 2 | MaskMixer.mix(negTail, -4, length), negTail * 3)];
                    // Any comparison with NaN is false, so the nested expression evaluates to 1,
                    // which is never <= -1; the else branch is the one taken whatever the key byte
                    // holds.
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        state = -1671996003;
                    } else {
                        state = 935800592;
                    }
                    // tailIndex counts the tail bytes still to handle; the tail step works on
                    // index length - tailIndex, e.g. length 10 with remainder 2 starts at index 8.
                    tailIndex = remainder;
                    continue;
                }
                case -1486048729: {
                    // Setup case: decides whether there is at least one full 4-byte word and binds
                    // the working arrays.
                    int length = input.length;
                    // The two negations cancel, so negRemainder here is simply input.length % 4
                    // despite its name.
                    int negRemainder = 0 - (0 - input.length % 4);
                    int hasData;
                    // (a & ~b) - (~a & b) equals a - b, so this tests length - length % 4 > 0:
                    // length 3 gives 0 (no full word), length 10 gives 8 (two words).
                    if ((length & ~negRemainder) - (~length & negRemainder) <= 0) {
                        hasData = 0;
                    } else {
                        hasData = 1;
                    }
                    // When there are no full words the state is overwritten with -10521562, the
                    // same value the word loop sets once it runs out of words, so short inputs go
                    // straight to the remainder check.
                    state = hasData != 0 ? -1515449616 : 935800592;
                    if (hasData == 0) {
                        state = -10521562;
                    }
                    // keyBytes also aliases the caller's key array, so the key byte rewrite in the
                    // case below changes the caller's key.
                    keyBytes = key;
                    dataBytes = source;
                    // Word processing always starts at byte 0 and moves forward 4 bytes at a time.
                    offset = 0;
                    continue;
                }
                case -497756741: {
                    int length = dataBytes.length;
                    int negTail = 0 - tailIndex;
                    // (a | b) * 2 - (a ^ b) equals a + b, so keyIndex is length - tailIndex, the
                    // same position the tail step uses.
                    int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                    byte current = keyBytes[keyIndex];
                    int dataLength = dataBytes.length;
                    byte other = keyBytes[(negTail | dataLength) - (0x45569591 & ~negTail & dataLength) + ((negTail | 0x45569591) & dataLength)];
                    // Reduces to other + current truncated to a byte: x ^ ~y is -(x ^ y) - 1, and
                    // 2(x | y) - (x ^ y) is x + y. For example current 100 and other 200 give 300,
                    // stored as 44.
                    keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                    // break leaves the switch, so the state becomes 935800592 after it.
                    break;
                }
                case 256719606: {
                    // For an offset that is a multiple of 4, ~offset & 3 is 3, so index3 is offset
                    // + 3; index2 and index1 work out to offset + 2 and offset + 1 the same way.
                    // Offset 4 gives indices 7, 6 and 5.
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) keyBytes[index3];
                    // By the multiplication identity, keyHigh is keyByte3 * 0x1000000; shifting
                    // the signed byte 24 places keeps only its low 8 bits, so the sign extension
                    // does not matter.
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int offsetPlus2 = offset + 2;
                    int index2 = offsetPlus2 - (offset & 2);
                    int keyByte2 = keyBytes[index2] & 0xff;
                    // keyByte2 is 0..255, so ~keyByte2 & 0x10000 is always 0x10000 and keyMid is
                    // keyByte2 << 16; keyLow below is keyByte1 << 8 the same way.
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = WordMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                    int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyLow = keyByte1 * (~keyByte1 & 0x100);
                    // -1 - (~a | b) is a & ~b, so this is keyLow + (keyUpper & ~keyLow), i.e.
                    // keyLow | keyUpper.
                    int keyUpperLow = keyLow - 1 - (~keyUpper | keyLow);
                    int keyByte0 = keyBytes[offset] & 0xff;
                    // Because keyUpperLow has a zero low byte and keyByte0 is 0..255, this
                    // expression reduces to keyUpperLow | keyByte0: the key word read
                    // little-endian, with the byte at offset lowest.
                    int keyWord = ~((keyByte0 | (~keyUpperLow | 0xd2faa664)) - (keyUpperLow & 0xd2faa664 | keyByte0));
                    byte dataByte3 = (byte) dataBytes[index3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = dataBytes[index2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = dataBytes[index1] & 0xff;
                    int dataLow = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = dataBytes[offset] & 0xff;
                    double keyWordValue = keyWord;
                    // Comparing with NaN yields 1, and 1 >>> 31 is 0, so shiftedKey is keyWord
                    // unshifted.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // dataHigh has its low bits clear, so dataHigh & 2 is 0 and this is dataHigh
                    // plus a fixed constant.
                    int dataHighMix = -659933419 - (dataHigh & 2 | 1983400305 - dataHigh);
                    // (~m ^ h) + 2(h | m) + 1 is h + m, and the next two lines add the remaining
                    // bytes, so dataWord ends up as the little-endian data word plus the constant
                    // folded in above.
                    int dataUpper = (~dataMid ^ dataHighMix) + (dataHighMix | dataMid) * 2 + 1;
                    int dataUpperLow = (dataUpper ^ dataByte0) + (dataUpper & dataByte0) * 2;
                    int dataWord = (dataLow | dataUpperLow) - (0x8249843b & ~dataLow & dataUpperLow) + ((dataLow | 0x8249843b) & dataUpperLow);
                    // The combined word is written back in the same little-endian order, lowest
                    // byte at offset, overwriting the four input bytes.
                    int mixedWord = WordCombiner.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                    dataBytes[offset] = (byte) mixedWord;
                    dataBytes[index1] = (byte) (mixedWord >>> 8);
                    dataBytes[index2] = (byte) (mixedWord >>> 16);
                    dataBytes[index3] = (byte) (mixedWord >>> 24);
                    // (a ^ b) + 2(a & b) equals a + b, so offset advances by exactly 4.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = dataBytes.length;
                    int negRemainder = 0 - dataBytes.length % 4;
                    long offsetLong = offset;
                    // Again a + b: length plus negRemainder, i.e. length rounded down to a
                    // multiple of 4, so length 10 gives 8 and a 2-byte tail is left for the tail
                    // steps.
                    long alignedLength = (length | negRemainder) * 2 - (length ^ negRemainder);
                    // The three-way comparison gives -1 only when offset < alignedLength, and >>>
                    // 31 turns that into 1; with length 10 the loop runs at offsets 0 and 4 and
                    // stops when offset reaches 8.
                    int more = (offsetLong < alignedLength ? -1 : offsetLong == alignedLength ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = -1515449616;
                    } else {
                        state = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    // Out of words: the same state the setup case uses for inputs without a full
                    // word, leading to the remainder check.
                    state = -10521562;
                    continue;
                }
                case 1429728656: {
                    // remainder is the number of trailing bytes not covered by a full word, 0 to
                    // 3.
                    remainder = dataBytes.length % 4;
                    long remainderLong = remainder;
                    // This is 1 only when remainder is 0; that path picks -1216566512, the same
                    // value the tail step sets after its last byte. Length 8 goes there directly,
                    // length 10 goes through two tail steps first.
                    int noTail = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                    if (noTail != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (noTail != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                case 1870596681:
                    // The only exit; the result lives in the caller's input array, and key may
                    // have changed as well.
                    return;
                // Tail step: every index here reduces to length - tailIndex, since (t | L) + (t &
                // L) - 2t is L - t; with length 10 and tailIndex 2 this is index 8.
                case 1879000533: {
                    int length = dataBytes.length;
                    int negTail = 0 - tailIndex;
                    int tailPos = 0 - negTail;
                    int tailMask = tailPos | length;
                    int readLength = dataBytes.length;
                    byte dataByte = dataBytes[(tailPos ^ readLength) - (~readLength & tailPos) * 2];
                    int keyReadLength = dataBytes.length;
                    byte keyByte = keyBytes[(negTail | keyReadLength) * 2 - (keyReadLength ^ negTail)];
                    // ~k + 2(k | 1) equals k ^ 1, and the trailing ^ 1 cancels it, so the stored
                    // byte is keyByte ^ dataByte at the same index.
                    dataBytes[tailMask - tailPos * 2 + (length ^ tailPos ^ tailMask)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte
                            ^ 1);
                    // ~t + 2t is t - 1: one fewer tail byte remains.
                    remainder = ~tailIndex + tailIndex * 2;
                    long tailLong = tailIndex;
                    // Despite its name, this is 1 when tailIndex was below 2, i.e. when the byte
                    // just written was the last one, and it then selects the same state as a zero
                    // remainder.
                    int moreTail = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                    if (moreTail != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (moreTail != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                default:
                    break;
            }
            // Reached from break and from any unmatched switch key.
            state = 935800592;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance, so label and collector are never shared between
        // collections of the flow.
        XdTokenContinuation2 lambda = new XdTokenContinuation2(this.repository, this.deviceConfig, (Continuation) continuation);
        lambda.collector = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the new instance at label 0; the Unit argument only passes the throwOnFailure
        // check.
        return ((XdTokenContinuation2) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before the switch; in case 0 this is the collector stored by create.
        FlowCollector flowCollector = (FlowCollector) this.collector;
        int label = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        switch (label) {
            case 0: {
                // Rethrows if the coroutine was started with a failure result.
                ResultKt.throwOnFailure(obj);
                OfflineDownloadDataSource dataSource = this.repository.dataSource;
                // label is set to 1 before the call, so a later resume with the token enters case
                // 1.
                this.collector = flowCollector;
                this.label = 1;
                // Either returns the token at once or returns the suspension marker and resumes
                // this continuation later.
                result = dataSource.getXdToken(this.deviceConfig, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                // When resumed, obj carries the value getXdToken produced.
                result = obj;
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                // Resumed after emit finished; the run is complete.
                return Unit.INSTANCE;
            default: {
                // Invalid state: decodes a message and reports it.
                byte[] data = new byte[47];
                // The 47 message bytes are a mix of literals and values computed from label or
                // notLabel; even some array indices are computed that way.
                data[0] = 13;
                // Bitwise complement of label, which is outside 0, 1 and 2 here; it feeds many of
                // the derived entries and indices below.
                int notLabel = ~label;
                data[1] = (byte) (0x1d278dc2 ^ 16779537 + ((0x80be7364 | notLabel) & 0x1c2784a0));
                data[2] = -42;
                data[3] = 98;
                data[4] = 79;
                data[((0x64563195 | notLabel) & 0xe1068420) + 71892993 ^ 0xe54f8424] = -61;
                long seed6 = 0x6b5f7af5 | notLabel;
                // Each byte of seed6 is spread so its eight bits sit on alternate bit positions of
                // a 16-bit lane by a 64-bit multiply-and-mask interleave; the four lanes are
                // joined and a constant is added.
                long mixed6 = ((((seed6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((seed6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seed6) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed6 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 289356619673763840L;
                // The masks 0xaaaa or 0x5555 pick the odd or even bits of each lane; the shifts
                // with 0x33333333 and 0x0f0f0f0f pack them back into one byte per lane.
                long topBits6 = mixed6 >>> 48 & 0xaaaaL;
                long topPairs6 = (topBits6 >>> 2 | topBits6 >>> 1) & 0x33333333L;
                long topNibbles6 = (topPairs6 | topPairs6 >>> 2) & 0xf0f0f0fL;
                long upperBits6 = mixed6 >>> 32 & 0xaaaaL;
                long upperPairs6 = (upperBits6 >>> 2 | upperBits6 >>> 1) & 0x33333333L;
                long upperNibbles6 = (upperPairs6 | upperPairs6 >>> 2) & 0xf0f0f0fL;
                long lowerBits6 = mixed6 >>> 16 & 0xaaaaL;
                long lowerPairs6 = (lowerBits6 >>> 2 | lowerBits6 >>> 1) & 0x33333333L;
                long lowerNibbles6 = (lowerPairs6 | lowerPairs6 >>> 2) & 0xf0f0f0fL;
                long bottomBits6 = mixed6 & 0xaaaaL;
                long bottomPairs6 = (bottomBits6 >>> 2 | bottomBits6 >>> 1) & 0x33333333L;
                long bottomNibbles6 = (bottomPairs6 | bottomPairs6 >>> 2) & 0xf0f0f0fL;
                // The four packed lanes are recombined into an int, further masked and xored, and
                // only its low byte is kept.
                data[6] = (byte) ((int) ((bottomNibbles6 | bottomNibbles6 >>> 4) & 0xff00ffL | (((lowerNibbles6 | lowerNibbles6 >>> 4) & 0xff00ffL) << 8)
                        + ((((upperNibbles6 | upperNibbles6 >>> 4) & 0xff00ffL) << 16) + (((topNibbles6 | topNibbles6 >>> 4) & 0xff00ffL) << 24))) + 21102754
                        ^ 0x234e14d6);
                data[7] = -47;
                data[8] = 27;
                data[9] = 124;
                data[10] = 116;
                int indexBase11 = (0xfff6fafb | notLabel) - 1066578667;
                // The index comes from IndexReducer, applied to a value derived from notLabel.
                int index11 = IndexReducer.reduce(746623624, ~indexBase11, -746623626 - indexBase11) ^ 0xeceddf97;
                long labelBits = label;
                // labelSpread0, 8, 16 and 24 are the interleaved forms of label's four bytes; they
                // are computed once and reused for several data and key entries below.
                long labelSpread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long labelSpread8 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long labelSpreadLow = labelSpread8 | labelSpread0;
                long labelSpread16 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long labelSpread24 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // This sum and the unpacking that follows give a value that depends only on label
                // and the constant.
                long mixed11 = labelSpread24 + (labelSpread16 | labelSpreadLow) + 6148914691236517205L;
                long topBits11 = mixed11 >>> 48 & 0x5555L;
                long topPairs11 = (topBits11 >>> 1 | topBits11) & 0x33333333L;
                long topNibbles11 = (topPairs11 >>> 2 | topPairs11) & 0xf0f0f0fL;
                long upperBits11 = mixed11 >>> 32 & 0x5555L;
                long upperPairs11 = (upperBits11 >>> 1 | upperBits11) & 0x33333333L;
                long upperNibbles11 = (upperPairs11 >>> 2 | upperPairs11) & 0xf0f0f0fL;
                long lowerBits11 = mixed11 >>> 16 & 0x5555L;
                long lowerPairs11 = (lowerBits11 >>> 1 | lowerBits11) & 0x33333333L;
                long lowerNibbles11 = (lowerPairs11 >>> 2 | lowerPairs11) & 0xf0f0f0fL;
                long bottomBits11 = mixed11 & 0x5555L;
                long bottomPairs11 = (bottomBits11 >>> 1 | bottomBits11) & 0x33333333L;
                long bottomNibbles11 = (bottomPairs11 >>> 2 | bottomPairs11) & 0xf0f0f0fL;
                data[index11] = (byte) ((((int) ((bottomNibbles11 >>> 4 | bottomNibbles11) & 0xff00ffL | (((lowerNibbles11 >>> 4 | lowerNibbles11) & 0xff00ffL) << 8
                        | (((upperNibbles11 >>> 4 | upperNibbles11) & 0xff00ffL) << 16 | ((topNibbles11 >>> 4 | topNibbles11) & 0xff00ffL) << 24))) | 0x8d3f3527)
                        & 0x4010486) + 269619216 ^ 0x141314e9);
                long seed12 = 0xd3d8d51a | notLabel;
                long mixed12 = ((((seed12 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seed12 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed12 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed12 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 72063109048565828L;
                long topBits12 = mixed12 >>> 48 & 0xaaaaL;
                long topPairs12 = (topBits12 >>> 2 | topBits12 >>> 1) & 0x33333333L;
                long topNibbles12 = (topPairs12 >>> 2 | topPairs12) & 0xf0f0f0fL;
                long upperBits12 = mixed12 >>> 32 & 0xaaaaL;
                long upperPairs12 = (upperBits12 >>> 2 | upperBits12 >>> 1) & 0x33333333L;
                long upperNibbles12 = (upperPairs12 >>> 2 | upperPairs12) & 0xf0f0f0fL;
                long lowerBits12 = mixed12 >>> 16 & 0xaaaaL;
                long lowerPairs12 = (lowerBits12 >>> 2 | lowerBits12 >>> 1) & 0x33333333L;
                long lowerNibbles12 = (lowerPairs12 >>> 2 | lowerPairs12) & 0xf0f0f0fL;
                long bottomBits12 = mixed12 & 0xaaaaL;
                long bottomPairs12 = (bottomBits12 >>> 2 | bottomBits12 >>> 1) & 0x33333333L;
                long bottomNibbles12 = (bottomPairs12 >>> 2 | bottomPairs12) & 0xf0f0f0fL;
                data[12] = (byte) ((int) (((bottomNibbles12 >>> 4 | bottomNibbles12) & 0xff00ffL) + ((((lowerNibbles12 >>> 4 | lowerNibbles12) & 0xff00ffL) << 8)
                        + ((((upperNibbles12 >>> 4 | upperNibbles12) & 0xff00ffL) << 16) + (((topNibbles12 >>> 4 | topNibbles12) & 0xff00ffL) << 24))))
                        + 71340048 ^ 0xeb8d27ad);
                int mask13 = (notLabel | 0xffffe6c3) & 0x811a2803;
                // The spread lanes occupy disjoint bit ranges, so adding them gives the same value
                // as or-ing them.
                long labelSpreadLowSum = labelSpread8 + labelSpread0;
                long mixed13 = (labelSpread16 | labelSpreadLowSum | labelSpread24) + 4503599631565824L;
                long topBits13 = mixed13 >>> 48 & 0xaaaaL;
                long topPairs13 = (topBits13 >>> 2 | topBits13 >>> 1) & 0x33333333L;
                long topNibbles13 = (topPairs13 >>> 2 | topPairs13) & 0xf0f0f0fL;
                long upperBits13 = mixed13 >>> 32 & 0xaaaaL;
                long upperPairs13 = (upperBits13 >>> 2 | upperBits13 >>> 1) & 0x33333333L;
                long upperNibbles13 = (upperPairs13 >>> 2 | upperPairs13) & 0xf0f0f0fL;
                long lowerBits13 = mixed13 >>> 16 & 0xaaaaL;
                long lowerPairs13 = (lowerBits13 >>> 2 | lowerBits13 >>> 1) & 0x33333333L;
                long lowerNibbles13 = (lowerPairs13 >>> 2 | lowerPairs13) & 0xf0f0f0fL;
                long bottomBits13 = mixed13 & 0xaaaaL;
                long bottomPairs13 = (bottomBits13 >>> 2 | bottomBits13 >>> 1) & 0x33333333L;
                long bottomNibbles13 = (bottomPairs13 >>> 2 | bottomPairs13) & 0xf0f0f0fL;
                int value13 = mask13 + ((int) ((bottomNibbles13 >>> 4 | bottomNibbles13) & 0xff00ffL | (((lowerNibbles13 >>> 4 | lowerNibbles13) & 0xff00ffL) << 8)
                        + ((((upperNibbles13 >>> 4 | upperNibbles13) & 0xff00ffL) << 16) + (((topNibbles13 >>> 4 | topNibbles13) & 0xff00ffL) << 24)))
                        | 0x44444430);
                // (C | v) - (v & C) equals v ^ C, so this byte is value13 xored with the constant.
                data[13] = (byte) ((0xc55e6c09 | value13) - (value13 & 0xc55e6c09));
                data[14] = -61;
                data[15] = -46;
                data[16] = -115;
                data[17] = 66;
                data[18] = -124;
                data[19] = 85;
                // The same disjoint-lane sum, reused for entry 20 and later for key entry 9.
                long labelSpreadMid = labelSpread16 + labelSpreadLowSum;
                long mixed20 = (labelSpread24 | labelSpreadMid) + 6148914691236517205L;
                long topBits20 = mixed20 >>> 48 & 0x5555L;
                long topPairs20 = (topBits20 >>> 1 | topBits20) & 0x33333333L;
                long topNibbles20 = (topPairs20 >>> 2 | topPairs20) & 0xf0f0f0fL;
                long upperBits20 = mixed20 >>> 32 & 0x5555L;
                long upperPairs20 = (upperBits20 >>> 1 | upperBits20) & 0x33333333L;
                long upperNibbles20 = (upperPairs20 >>> 2 | upperPairs20) & 0xf0f0f0fL;
                long lowerBits20 = mixed20 >>> 16 & 0x5555L;
                long lowerPairs20 = (lowerBits20 >>> 1 | lowerBits20) & 0x33333333L;
                long lowerNibbles20 = (lowerPairs20 >>> 2 | lowerPairs20) & 0xf0f0f0fL;
                long bottomBits20 = mixed20 & 0x5555L;
                long bottomPairs20 = (bottomBits20 | bottomBits20 >>> 1) & 0x33333333L;
                long bottomNibbles20 = (bottomPairs20 | bottomPairs20 >>> 2) & 0xf0f0f0fL;
                data[20] = (byte) ((((int) (((bottomNibbles20 | bottomNibbles20 >>> 4) & 0xff00ffL) + ((((lowerNibbles20 >>> 4 | lowerNibbles20) & 0xff00ffL) << 8)
                        + (((upperNibbles20 >>> 4 | upperNibbles20) & 0xff00ffL) << 16 | ((topNibbles20 >>> 4 | topNibbles20) & 0xff00ffL) << 24))) | 0x8d34cc20)
                        & 0xc814c020) + 4328144 ^ 0x37a93532);
                data[21] = -113;
                data[22] = -51;
                data[23] = 79;
                data[24] = (byte) (((0x7ab9ac57 | notLabel) & 0xe482c584) + 407375874 ^ 0x3352a1e);
                data[25] = 71;
                data[26] = 97;
                data[27] = -73;
                data[28] = -93;
                data[29] = -91;
                data[30] = 4;
                // The seed mixes notLabel with constants before it is spread and unpacked like the
                // others.
                long seed31 = ((0x43d1d2c | notLabel) & 0x8a0e5414) + 822083842;
                long mixed31 = ((((seed31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seed31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed31 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed31)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4991396123073642832L;
                long topBits31 = mixed31 >>> 48 & 0x5555L;
                long topPairs31 = (topBits31 >>> 1 | topBits31) & 0x33333333L;
                long topNibbles31 = (topPairs31 >>> 2 | topPairs31) & 0xf0f0f0fL;
                long upperBits31 = mixed31 >>> 32 & 0x5555L;
                long upperPairs31 = (upperBits31 >>> 1 | upperBits31) & 0x33333333L;
                long upperNibbles31 = (upperPairs31 >>> 2 | upperPairs31) & 0xf0f0f0fL;
                long lowerBits31 = mixed31 >>> 16 & 0x5555L;
                long lowerPairs31 = (lowerBits31 >>> 1 | lowerBits31) & 0x33333333L;
                long lowerNibbles31 = (lowerPairs31 >>> 2 | lowerPairs31) & 0xf0f0f0fL;
                long bottomBits31 = mixed31 & 0x5555L;
                long bottomPairs31 = (bottomBits31 >>> 1 | bottomBits31) & 0x33333333L;
                long bottomNibbles31 = (bottomPairs31 >>> 2 | bottomPairs31) & 0xf0f0f0fL;
                data[31] = (byte) (int) (((bottomNibbles31 >>> 4 | bottomNibbles31) & 0xff00ffL) + (((lowerNibbles31 >>> 4 | lowerNibbles31) & 0xff00ffL) << 8
                        | (((upperNibbles31 >>> 4 | upperNibbles31) & 0xff00ffL) << 16 | ((topNibbles31 >>> 4 | topNibbles31) & 0xff00ffL) << 24)));
                data[32] = -95;
                data[33] = -9;
                data[34] = -127;
                data[35] = 89;
                data[36] = -22;
                data[37] = 47;
                // The index here is computed from both notLabel and label instead of being written
                // out.
                data[((0x4eecace4 | notLabel) & 0x8e1d2221) + (0x8011c255 & label | 0x2000c85c) ^ 0xae1dea5b] = 62;
                data[39] = 55;
                data[40] = 14;
                data[41] = 73;
                data[42] = 123;
                data[43] = -10;
                data[44] = -103;
                data[45] = 124;
                data[46] = 0;
                // The key array is built the same way: literals plus entries and indices derived
                // from label.
                byte[] key = new byte[47];
                key[0] = -46;
                key[((0x5be77aea | notLabel) & 0x6b624003) + (0x20850021 & label | 0x848514a0) ^ 0xefe754a2] = 1;
                key[2] = 36;
                key[3] = -87;
                key[4] = -45;
                key[5] = -60;
                key[6] = -119;
                key[7] = 19;
                key[8] = -104;
                long keyMixed9 = labelSpreadMid + labelSpread24 + 6148914691236517205L;
                long keyTopBits9 = keyMixed9 >>> 48 & 0x5555L;
                long keyTopPairs9 = (keyTopBits9 >>> 1 | keyTopBits9) & 0x33333333L;
                long keyTopNibbles9 = (keyTopPairs9 >>> 2 | keyTopPairs9) & 0xf0f0f0fL;
                long keyUpperBits9 = keyMixed9 >>> 32 & 0x5555L;
                long keyUpperPairs9 = (keyUpperBits9 >>> 1 | keyUpperBits9) & 0x33333333L;
                long keyUpperNibbles9 = (keyUpperPairs9 >>> 2 | keyUpperPairs9) & 0xf0f0f0fL;
                long keyLowerBits9 = keyMixed9 >>> 16 & 0x5555L;
                long keyLowerPairs9 = (keyLowerBits9 >>> 1 | keyLowerBits9) & 0x33333333L;
                long keyLowerNibbles9 = (keyLowerPairs9 >>> 2 | keyLowerPairs9) & 0xf0f0f0fL;
                long keyBottomBits9 = keyMixed9 & 0x5555L;
                long keyBottomPairs9 = (keyBottomBits9 >>> 1 | keyBottomBits9) & 0x33333333L;
                long keyBottomNibbles9 = (keyBottomPairs9 >>> 2 | keyBottomPairs9) & 0xf0f0f0fL;
                // The index of this entry is itself derived from the unpacked label lanes.
                key[(((int) (((keyBottomNibbles9 >>> 4 | keyBottomNibbles9) & 0xff00ffL) + (((keyLowerNibbles9 >>> 4 | keyLowerNibbles9) & 0xff00ffL) << 8
                        | (((keyUpperNibbles9 >>> 4 | keyUpperNibbles9) & 0xff00ffL) << 16 | ((keyTopNibbles9 >>> 4 | keyTopNibbles9) & 0xff00ffL) << 24))) | 0xf85acd4f)
                        & 0x106040b0) + 34079234 ^ 0x126842bb] = 27;
                key[10] = -125;
                key[11] = -110;
                key[((0x3bd9dbca ^ notLabel) + (0x3bd9dbca & notLabel) & 0x17101141) + (0x4800401 & label | 0x40a14620) ^ 0x57b1576d] = 46;
                key[13] = 69;
                key[14] = 80;
                key[15] = 18;
                key[16] = (byte) (((0xfb9ed5fb | notLabel) & 0x90045c6) - 2075516895 ^ 0x8d4a65f6);
                key[17] = 82;
                key[18] = -109;
                // Subtracting and then adding label leaves notLabel unchanged.
                int notLabelAgain = notLabel - label + label;
                key[19] = (byte) (((0xdd21ce7a | notLabelAgain) & 0x6a131208) + 787554 ^ 0x95e0e9bb);
                key[20] = (byte) ((0xfffeff7f | notLabel) + 194376943 ^ 0xb95f4e7);
                key[21] = 15;
                key[22] = 90;
                key[23] = -110;
                key[24] = 27;
                key[25] = 92;
                key[26] = -67;
                long keySeed27 = ((notLabelAgain | 0xb6ee795d) & 0x8207911) + 1895957548;
                long keyMixed27 = ((((keySeed27 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((keySeed27 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keySeed27 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & keySeed27)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1531509763866693892L;
                long keyTopBits27 = keyMixed27 >>> 48 & 0x5555L;
                long keyTopPairs27 = (keyTopBits27 >>> 1 | keyTopBits27) & 0x33333333L;
                long keyTopNibbles27 = (keyTopPairs27 >>> 2 | keyTopPairs27) & 0xf0f0f0fL;
                long keyUpperBits27 = keyMixed27 >>> 32 & 0x5555L;
                long keyUpperPairs27 = (keyUpperBits27 >>> 1 | keyUpperBits27) & 0x33333333L;
                long keyUpperNibbles27 = (keyUpperPairs27 >>> 2 | keyUpperPairs27) & 0xf0f0f0fL;
                long keyLowerBits27 = keyMixed27 >>> 16 & 0x5555L;
                long keyLowerPairs27 = (keyLowerBits27 >>> 1 | keyLowerBits27) & 0x33333333L;
                long keyLowerNibbles27 = (keyLowerPairs27 >>> 2 | keyLowerPairs27) & 0xf0f0f0fL;
                long keyBottomBits27 = keyMixed27 & 0x5555L;
                long keyBottomPairs27 = (keyBottomBits27 >>> 1 | keyBottomBits27) & 0x33333333L;
                long keyBottomNibbles27 = (keyBottomPairs27 >>> 2 | keyBottomPairs27) & 0xf0f0f0fL;
                key[27] = (byte) (int) ((keyBottomNibbles27 >>> 4 | keyBottomNibbles27) & 0xff00ffL | (((keyLowerNibbles27 >>> 4 | keyLowerNibbles27) & 0xff00ffL) << 8
                        | (((keyUpperNibbles27 >>> 4 | keyUpperNibbles27) & 0xff00ffL) << 16 | ((keyTopNibbles27 >>> 4 | keyTopNibbles27) & 0xff00ffL) << 24)));
                key[28] = 40;
                key[29] = -8;
                key[30] = 19;
                key[31] = 75;
                key[32] = (byte) (((0x7b6a2d0d | notLabel) & 0xc12130) + 536873026 ^ 0x20c12917);
                key[33] = -110;
                // Sum of all four spread lanes of label, shared by the index computation for the
                // entry below.
                long labelSpread = labelSpread16 + labelSpreadLow + labelSpread24;
                long keyMixed34 = labelSpread + 6148914691236517205L;
                long keyTopBits34 = keyMixed34 >>> 48 & 0x5555L;
                long keyTopPairs34 = (keyTopBits34 | keyTopBits34 >>> 1) & 0x33333333L;
                long keyTopNibbles34 = (keyTopPairs34 | keyTopPairs34 >>> 2) & 0xf0f0f0fL;
                long keyUpperBits34 = keyMixed34 >>> 32 & 0x5555L;
                long keyUpperPairs34 = (keyUpperBits34 | keyUpperBits34 >>> 1) & 0x33333333L;
                long keyUpperNibbles34 = (keyUpperPairs34 | keyUpperPairs34 >>> 2) & 0xf0f0f0fL;
                long keyLowerBits34 = keyMixed34 >>> 16 & 0x5555L;
                long keyLowerPairs34 = (keyLowerBits34 | keyLowerBits34 >>> 1) & 0x33333333L;
                long keyLowerNibbles34 = (keyLowerPairs34 | keyLowerPairs34 >>> 2) & 0xf0f0f0fL;
                long keyBottomBits34 = keyMixed34 & 0x5555L;
                long keyBottomPairs34 = (keyBottomBits34 | keyBottomBits34 >>> 1) & 0x33333333L;
                long keyBottomNibbles34 = (keyBottomPairs34 | keyBottomPairs34 >>> 2) & 0xf0f0f0fL;
                int keyIndexPart34 = ((int) ((keyBottomNibbles34 | keyBottomNibbles34 >>> 4) & 0xff00ffL | (((keyLowerNibbles34 | keyLowerNibbles34 >>> 4) & 0xff00ffL) << 8)
                        + ((((keyUpperNibbles34 | keyUpperNibbles34 >>> 4) & 0xff00ffL) << 16) + (((keyTopNibbles34 | keyTopNibbles34 >>> 4) & 0xff00ffL) << 24)))
                        | 0xffa55ad5) & 0x9c21a188;
                long keyAltMixed34 = labelSpread + 1431371841L;
                long keyAltTopBits34 = keyAltMixed34 >>> 48 & 0xaaaaL;
                long keyAltTopPairs34 = (keyAltTopBits34 >>> 2 | keyAltTopBits34 >>> 1) & 0x33333333L;
                long keyAltTopNibbles34 = (keyAltTopPairs34 | keyAltTopPairs34 >>> 2) & 0xf0f0f0fL;
                long keyAltUpperBits34 = keyAltMixed34 >>> 32 & 0xaaaaL;
                long keyAltUpperPairs34 = (keyAltUpperBits34 >>> 2 | keyAltUpperBits34 >>> 1) & 0x33333333L;
                long keyAltUpperNibbles34 = (keyAltUpperPairs34 | keyAltUpperPairs34 >>> 2) & 0xf0f0f0fL;
                long keyAltLowerBits34 = keyAltMixed34 >>> 16 & 0xaaaaL;
                long keyAltLowerPairs34 = (keyAltLowerBits34 >>> 2 | keyAltLowerBits34 >>> 1) & 0x33333333L;
                long keyAltLowerNibbles34 = (keyAltLowerPairs34 | keyAltLowerPairs34 >>> 2) & 0xf0f0f0fL;
                long keyAltBottomBits34 = keyAltMixed34 & 0xaaaaL;
                long keyAltBottomPairs34 = (keyAltBottomBits34 >>> 2 | keyAltBottomBits34 >>> 1) & 0x33333333L;
                long keyAltBottomNibbles34 = (keyAltBottomPairs34 | keyAltBottomPairs34 >>> 2) & 0xf0f0f0fL;
                // Two unpacked values, one from the even bits and one from the odd bits, together
                // give the index for this key entry.
                key[keyIndexPart34 + ((int) (((keyAltTopNibbles34 | keyAltTopNibbles34 >>> 4) & 0xff00ffL) << 24 | ((keyAltUpperNibbles34 | keyAltUpperNibbles34 >>> 4) & 0xff00ffL) << 16
                        | ((keyAltLowerNibbles34 | keyAltLowerNibbles34 >>> 4) & 0xff00ffL) << 8 | (keyAltBottomNibbles34 | keyAltBottomNibbles34 >>> 4) & 0xff00ffL) | 0x60005c03)
                        ^ 0xfc21fda9] = -102;
                key[35] = -49;
                key[36] = -26;
                key[37] = 61;
                key[38] = -45;
                key[39] = -10;
                key[40] = -64;
                long keySeed41 = 0x11875597 | notLabel;
                long keyMixed41 = ((((keySeed41 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keySeed41 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keySeed41) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keySeed41 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 4472140006404L;
                long keyTopBits41 = keyMixed41 >>> 48 & 0xaaaaL;
                long keyTopPairs41 = (keyTopBits41 >>> 2 | keyTopBits41 >>> 1) & 0x33333333L;
                long keyTopNibbles41 = (keyTopPairs41 | keyTopPairs41 >>> 2) & 0xf0f0f0fL;
                long keyUpperBits41 = keyMixed41 >>> 32 & 0xaaaaL;
                long keyUpperPairs41 = (keyUpperBits41 >>> 2 | keyUpperBits41 >>> 1) & 0x33333333L;
                long keyUpperNibbles41 = (keyUpperPairs41 | keyUpperPairs41 >>> 2) & 0xf0f0f0fL;
                long keyLowerBits41 = keyMixed41 >>> 16 & 0xaaaaL;
                long keyLowerPairs41 = (keyLowerBits41 >>> 2 | keyLowerBits41 >>> 1) & 0x33333333L;
                long keyLowerNibbles41 = (keyLowerPairs41 | keyLowerPairs41 >>> 2) & 0xf0f0f0fL;
                long keyBottomBits41 = keyMixed41 & 0xaaaaL;
                long keyBottomPairs41 = (keyBottomBits41 >>> 2 | keyBottomBits41 >>> 1) & 0x33333333L;
                long keyBottomNibbles41 = (keyBottomPairs41 | keyBottomPairs41 >>> 2) & 0xf0f0f0fL;
                int keyPart41 = (int) ((keyBottomNibbles41 | keyBottomNibbles41 >>> 4) & 0xff00ffL | (((keyLowerNibbles41 | keyLowerNibbles41 >>> 4) & 0xff00ffL) << 8
                        | (((keyUpperNibbles41 | keyUpperNibbles41 >>> 4) & 0xff00ffL) << 16) + (((keyTopNibbles41 | keyTopNibbles41 >>> 4) & 0xff00ffL) << 24)));
                // label rather than notLabel feeds this seed, so key entry 41 depends on both.
                long keyAltSeed41 = 0x48288829 & label;
                long keyAltMixed41 = ((((keyAltSeed41 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keyAltSeed41 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyAltSeed41 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keyAltSeed41)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7324354468858123670L;
                long keyAltTopBits41 = keyAltMixed41 >>> 48 & 0xaaaaL;
                long keyAltTopPairs41 = (keyAltTopBits41 >>> 2 | keyAltTopBits41 >>> 1) & 0x33333333L;
                long keyAltTopNibbles41 = (keyAltTopPairs41 | keyAltTopPairs41 >>> 2) & 0xf0f0f0fL;
                long keyAltUpperBits41 = keyAltMixed41 >>> 32 & 0xaaaaL;
                long keyAltUpperPairs41 = (keyAltUpperBits41 >>> 2 | keyAltUpperBits41 >>> 1) & 0x33333333L;
                long keyAltUpperNibbles41 = (keyAltUpperPairs41 | keyAltUpperPairs41 >>> 2) & 0xf0f0f0fL;
                long keyAltLowerBits41 = keyAltMixed41 >>> 16 & 0xaaaaL;
                long keyAltLowerPairs41 = (keyAltLowerBits41 >>> 2 | keyAltLowerBits41 >>> 1) & 0x33333333L;
                long keyAltLowerNibbles41 = (keyAltLowerPairs41 | keyAltLowerPairs41 >>> 2) & 0xf0f0f0fL;
                long keyAltBottomBits41 = keyAltMixed41 & 0xaaaaL;
                long keyAltBottomPairs41 = (keyAltBottomBits41 >>> 2 | keyAltBottomBits41 >>> 1) & 0x33333333L;
                long keyAltBottomNibbles41 = (keyAltBottomPairs41 | keyAltBottomPairs41 >>> 2) & 0xf0f0f0fL;
                key[41] = (byte) (keyPart41 + (int) (((keyAltBottomNibbles41 | keyAltBottomNibbles41 >>> 4) & 0xff00ffL) + (((keyAltLowerNibbles41 | keyAltLowerNibbles41 >>> 4) & 0xff00ffL)
                        << 8 | (((keyAltUpperNibbles41 | keyAltUpperNibbles41 >>> 4) & 0xff00ffL) << 16) + (((keyAltTopNibbles41 | keyAltTopNibbles41 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x4c2d8d72);
                key[42] = -104;
                key[43] = 44;
                key[((0xa5823ebd | notLabel) & 0x391f9805) - 2036333248 ^ 0xbfbf9d69] = -16;
                // notLabel + (~notLabel | C) is parsed inside the mask, before the outer sum with
                // the label term.
                long keySeed45 = (0x11f4016 & notLabel + (-notLabel - 1 | 0xa0c82103) + 1597497085) + (label & 0x4810c2 | 0x4c01ec0);
                long keyMixed45 = ((((keySeed45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keySeed45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keySeed45 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keySeed45)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4874500408889360L;
                long keyTopBits45 = keyMixed45 >>> 48 & 0x5555L;
                long keyTopPairs45 = (keyTopBits45 | keyTopBits45 >>> 1) & 0x33333333L;
                long keyTopNibbles45 = (keyTopPairs45 | keyTopPairs45 >>> 2) & 0xf0f0f0fL;
                long keyUpperBits45 = keyMixed45 >>> 32 & 0x5555L;
                long keyUpperPairs45 = (keyUpperBits45 | keyUpperBits45 >>> 1) & 0x33333333L;
                long keyUpperNibbles45 = (keyUpperPairs45 | keyUpperPairs45 >>> 2) & 0xf0f0f0fL;
                long keyLowerBits45 = keyMixed45 >>> 16 & 0x5555L;
                long keyLowerPairs45 = (keyLowerBits45 | keyLowerBits45 >>> 1) & 0x33333333L;
                long keyLowerNibbles45 = (keyLowerPairs45 | keyLowerPairs45 >>> 2) & 0xf0f0f0fL;
                long keyBottomBits45 = keyMixed45 & 0x5555L;
                long keyBottomPairs45 = (keyBottomBits45 | keyBottomBits45 >>> 1) & 0x33333333L;
                long keyBottomNibbles45 = (keyBottomPairs45 >>> 2 | keyBottomPairs45) & 0xf0f0f0fL;
                key[45] = (byte) (int) (((keyBottomNibbles45 | keyBottomNibbles45 >>> 4) & 0xff00ffL) + ((((keyLowerNibbles45 | keyLowerNibbles45 >>> 4) & 0xff00ffL) << 8)
                        + ((((keyUpperNibbles45 | keyUpperNibbles45 >>> 4) & 0xff00ffL) << 16) + (((keyTopNibbles45 | keyTopNibbles45 >>> 4) & 0xff00ffL) << 24))));
                key[46] = 101;
                // Transforms data in place using key; key may be modified too, but only data is
                // read afterwards.
                xorInplace_ADD_Decrypt_05(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // The transformed bytes are read as UTF-8, interned and handed to Logger2.
                Logger2.log(new String(data, charset).intern());
                // Returns null instead of Unit or the suspension marker, without touching label or
                // the collector.
                return null;
            }
        }
        // Reached from case 0 when the call did not suspend, and from case 1 after resuming.
        XdTokenResult tokenResult = (XdTokenResult) result;
        // The collector is not needed after this point, since case 2 does not use it.
        this.collector = null;
        // Set before emit so that resuming after a suspended emit enters case 2.
        this.label = 2;
        // If emit suspends, the marker is passed up; otherwise the run finishes here with Unit.
        if (flowCollector.emit(tokenResult, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
