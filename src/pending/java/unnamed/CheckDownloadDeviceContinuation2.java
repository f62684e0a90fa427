/*
 * Runs a two-argument suspend lambda as a resumable state machine. invoke builds a fresh copy
 * bound to a flow collector and starts invokeSuspend. Label 0 asks the repository's download data
 * source to fetch, label 1 picks up the fetched value when that call suspended, and the value is
 * then cast to ApiResult and emitted to the collector, which moves the label to 2 so the next
 * resume just returns Unit. Any other label assembles a byte array and a 47-byte key from
 * constants and label arithmetic, decodes the array in place with TEA_Mini_Dec_01, and throws an
 * IllegalStateException carrying the UTF-8 text. The label and scope fields hold all state that
 * survives between resumptions.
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
 * Kotlin coroutine debug metadata: c and f name the lambda class and source file, m names the
 * resumable method, and l lists one source line per suspension point, here the fetch and the emit,
 * in label order.
 */
@DebugMetadata(c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$checkDownloadDevice$2", f = "OfflineDownloadRepository.kt", l = {90,
        91}, m = "invokeSuspend", v = 2)
public final class CheckDownloadDeviceContinuation2 extends SuspendLambda implements Function2 {
    // Resumption point read by invokeSuspend: 0 on first entry, 1 while waiting on fetch, 2 after
    // emit has been started. It must be set before each suspending call so that the resume lands
    // in the right case.
    public int label;
    // Holds the FlowCollector passed to create. invokeSuspend copies it to a local on every entry
    // and stores it back before the fetch suspends, because that local is lost when the method
    // returns COROUTINE_SUSPENDED.
    public Object scope;
    // Repository captured at construction; every copy made by create shares it, and invokeSuspend
    // only uses it to reach the download data source.
    public final OfflineDownloadRepositoryImpl repository;

    // The arity 2 passed to super matches Function2: the collector and the continuation.
    public CheckDownloadDeviceContinuation2(OfflineDownloadRepositoryImpl repository1, Continuation<? super CheckDownloadDeviceContinuation2> completion) {
        super(2, (Continuation) completion);
        repository = repository1;
    }

    // Decodes p in place using k; k is rewritten on the way as well.
    public static void TEA_Mini_Dec_01(byte[] p, byte[] k) {
        // data and key stay null until case 82963314 assigns them from input and k; every other
        // case that indexes them relies on that case having run on an earlier pass.
        byte[] input = p;
        byte[] data = null;
        // Seed of the dispatch loop; each pass turns state into a switch key, so this value picks
        // the first case that runs.
        int state = -1389089525;
        int offset = 0;
        int current = 0;
        // remaining and current drive the tail loop over the data.length % 4 bytes that fall
        // outside whole 4-byte blocks.
        int remaining = 0;
        byte[] key = null;
        while (true) {
            // The switch key is derived from state by bit arithmetic on every pass, so a case is
            // chosen by what the previous pass stored in state, not by the raw number.
            int shifted = state >>> 8;
            // Reset to 1 on each pass; only the cases that test input length or a key byte may
            // clear it.
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            // state is overwritten before the switch, so a case that assigns nothing, such as case
            // -1116522636, runs the next pass with -2024148284; nextState keeps 1522413725 unless
            // case 82963314 changes it.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                // Processes one 4-byte block at offset: reads a 32-bit word from key and one from
                // data, combines them, writes the result back into data, then advances offset and
                // decides whether another block remains.
                case -1823706763: {
                    int index3 = MaskedAdd.apply(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                    byte keyByte3 = (byte) key[index3];
                    int notOffset = -1 - offset;
                    // Since offset is always a multiple of 4, notOffset ends in binary 11, so
                    // (notOffset | 0xfffffffd) is -1 and index2 is offset + 2; likewise index1
                    // below is offset + 1. Example: offset 8 gives indices 9 and 10.
                    int index2 = offset + 3 + (notOffset | 0xfffffffd);
                    int keyByte2 = key[index2] & 0xff;
                    // keyByte2 is 0..255, so ~keyByte2 always has bit 16 set and the product
                    // equals keyByte2 << 16; keyShifted1 below is keyByte1 << 8 the same way.
                    int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                    // The multiply-and-add term on keyByte3 equals keyByte3 << 24 for both signs
                    // of the byte: for a negative byte only the first product is non-zero, for a
                    // non-negative byte only the second.
                    int keyHigh = keyShifted2 - 1
                            - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShifted2);
                    int index1 = offset + 2 + (notOffset | 0xfffffffe);
                    int keyByte1 = key[index1] & 0xff;
                    int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyUpper = ~((~keyShifted1 | 0x7003ce98 | keyHigh) - (keyShifted1 & 0x7003ce98 | keyHigh));
                    int keyByte0 = key[offset] & 0xff;
                    int keyWord = QuadSum.apply(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                    // The data word is assembled in the same order as the key word, with the byte
                    // at offset lowest and the byte at index3 highest, so both words are
                    // little-endian.
                    byte dataByte3 = (byte) data[index3];
                    int dataShifted3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = data[index2] & 0xff;
                    int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                    int dataHigh = ~((dataShifted3 | (0x6d04865b | ~dataShifted2)) - (dataShifted2 & 0x6d04865b | dataShifted3));
                    int dataByte1 = data[index1] & 0xff;
                    int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                    int dataUpper = MaskedAdd.apply(~dataHigh & 0xa2169ab9 & dataShifted1, dataShifted1, dataHigh, (dataHigh | 0xa2169ab9) & dataShifted1);
                    int dataByte0 = data[offset] & 0xff;
                    int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                    double keyValue = keyWord;
                    // Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0, and
                    // keyAdjusted equals keyWord with no shift.
                    int keyAdjusted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    int word = WordCombine.apply(keyAdjusted, dataWord, (~dataWord | keyAdjusted) * 2);
                    // Writes the combined word back little-endian, lowest byte at offset, so the
                    // block is decoded in place; the caller's p array is the one being changed.
                    data[offset] = (byte) word;
                    data[index1] = (byte) (word >>> 8);
                    data[index2] = (byte) (word >>> 16);
                    data[index3] = (byte) (word >>> 24);
                    // (offset ^ 4) + (offset & 4) * 2 equals offset + 4 whether or not bit 2 is
                    // set, because x ^ y plus twice x & y is x + y. Example: 4 becomes 0 + 8 = 8.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = data.length;
                    int negTail = 0 - data.length % 4;
                    long offsetLong = offset;
                    long end = IndexFold.apply(IndexMask.apply(negTail, -4, length) | length & 2, negTail * 3);
                    // The sign-shift trick yields 1 only when offset is still below end, which
                    // keeps the block loop going with state 1522413725; otherwise state becomes
                    // 2143844109.
                    int more = (offsetLong < end ? -1 : offsetLong == end ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        state = 1522413725;
                    } else {
                        state = -1993570078;
                    }
                    if (more != 0) {
                        continue;
                    }
                    state = 2143844109;
                    continue;
                }
                // Doubles one key byte in place: target and the source index both reduce to
                // data.length - current, since 2(a & ~b) - (a ^ b) and (a & ~b) - (~a & b) each
                // equal a - b, and x ^ y plus twice x & y is x + y, wrapped to 8 bits. Example:
                // with data.length 47 and current 3, key[44] becomes twice its value mod 256.
                case -1116522636: {
                    int length = data.length;
                    int pos = 0 - (0 - current);
                    int notPos = ~pos;
                    int target = (length & notPos) * 2 - (length ^ pos);
                    byte targetByte = key[target];
                    int dataLength = data.length;
                    byte sourceByte = key[(notPos & dataLength) - (pos & ~dataLength)];
                    key[target] = (byte) ((byte) (sourceByte ^ targetByte) + (byte) ((byte) (sourceByte & targetByte) * 2));
                    continue;
                }
                // Reads a key byte at a position derived from data.length and remaining, and then
                // copies remaining into current for the next tail step; an index outside key
                // throws ArrayIndexOutOfBoundsException here.
                case -743683086: {
                    int length = data.length;
                    int negRemaining = 0 - remaining;
                    double tailByte = (byte) key[(length | negRemaining) - (0x62a9adf9 & ~negRemaining & length) + ((negRemaining | 0x62a9adf9) & length)];
                    if ((tailByte < Double.NaN ? -1 : tailByte == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = -1993570078;
                    }
                    if (flag == 0) {
                        state = 805318515;
                    }
                    current = remaining;
                    continue;
                }
                // Starts the tail: remaining counts the bytes after the last whole block. When it
                // is 0 the tail is skipped with state -1993570078; otherwise the break sets state
                // -90985124. Example: 47 bytes give remaining 3.
                case 52657964: {
                    remaining = data.length % 4;
                    long remainingLong = remaining;
                    if (((remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -1993570078;
                        continue;
                    }
                    break;
                }
                case 82963314: {
                    // Entry step. The test reduces to length + negTail, which is length minus
                    // length % 4, because (x ^ ~y) + 2(x | y) + 1 equals x + y. Inputs shorter
                    // than 4 bytes clear flag and move to state 2143844109; longer ones go on to
                    // 1522413725. Example: length 47 gives 44, which continues; length 3 gives 0,
                    // which does not.
                    int length = p.length;
                    int negTail = 0 - p.length % 4;
                    if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        nextState = -1993570078;
                    }
                    if (flag != 0) {
                        state = nextState;
                    } else {
                        state = 2143844109;
                    }
                    // Binds the working arrays and starts the block offset at 0; from here on,
                    // changes to data and key show up in the caller's p and k.
                    key = k;
                    data = input;
                    offset = 0;
                    continue;
                }
                // The only exit of the loop; the decoded bytes are already in the caller's array.
                case 773710557:
                    return;
                // Handles one tail byte: writes keyByte ^ dataByte to data[data.length - current].
                // The expression (k | d) * 2 - k - d equals (k | d) - (k & d), which is k ^ d, and
                // the byte casts keep that true mod 256.
                case 1276874167: {
                    int length = data.length;
                    int negCurrent = 0 - current;
                    int pos = 0 - negCurrent;
                    int readLength = data.length;
                    int combined = pos | readLength;
                    byte dataByte = data[IndexOffset.apply(pos, 2, combined, readLength ^ pos ^ combined)];
                    int foldLength = data.length;
                    byte keyByte = key[IndexFold.apply(IndexMask.apply(negCurrent, -4, foldLength) | foldLength & 2, negCurrent * 3)];
                    data[(length & ~pos) * 2 - (length ^ pos)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                            - (byte) keyByte) - (byte) dataByte);
                    // 0xc8b636a and 0xf3749c95 are bitwise complements, so (x ^ c) + 2(x | ~c) is
                    // x - c - 2, and adding 210461547 (c + 1) leaves remaining = current - 1.
                    // Example: current 3 gives remaining 2.
                    remaining = (0xc8b636a ^ current) + (current | 0xf3749c95) * 2 - -210461547;
                    long currentLong = current;
                    // Stops the tail once current is below 2, that is after the byte at
                    // data.length - 1; otherwise the break sets state -90985124 for the next step.
                    if (((currentLong < 2L ? -1 : currentLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -1993570078;
                        continue;
                    }
                    break;
                }
                // Any switch key not listed sends the loop to state -1993570078.
                default:
                    state = -1993570078;
                    continue;
            }
            // Reached only by the two cases that end with break, cases 52657964 and 1276874167; it
            // sets the state that continues the tail sequence.
            state = -90985124;
        }
    }

    // Each call makes a new instance that shares the repository, so label and scope start fresh
    // and separate runs never share progress.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // completion becomes the continuation this instance resumes when it finishes; value is the
        // flow collector, stored in scope for invokeSuspend.
        CheckDownloadDeviceContinuation2 continuation = new CheckDownloadDeviceContinuation2(repository, (Continuation) completion);
        continuation.scope = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    // Casts the first argument to FlowCollector, which throws ClassCastException for any other
    // type, and starts the new instance with Unit as the resume value.
    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((CheckDownloadDeviceContinuation2) (Object) create((kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read from the field on every entry, including resumptions, so the collector stored
        // before a suspension is back in hand here.
        kotlinx.coroutines.flow.FlowCollector scope = (kotlinx.coroutines.flow.FlowCollector) this.scope;
        int label = this.label;
        // Sentinel returned by a suspending call that did not finish yet; returning it hands
        // control back to the caller until the continuation resumes.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object value; switch (label) {
            case 0: {
                // Rethrows the exception if result is a failed Result; on the first entry result
                // is the Unit passed by invoke.
                ResultKt.throwOnFailure(result);
                OfflineDownloadDataSource source = OfflineDownloadRepositoryImpl.downloadDataSource(repository);
                // Saves the collector before the call that may suspend, because the local copy is
                // gone once this method returns.
                this.scope = scope;
                // Set before fetch so that if fetch suspends, the resume with its result enters
                // case 1 rather than starting over.
                this.label = 1;
                // This passes the lambda itself as the continuation; a finished call returns its
                // value here and goes straight on to the emit.
                value = source.fetch(this);
                if (value == suspended) {
                    return suspended;
                }
                break;
            }case 1: {
                // On resume the fetched value arrives as result; throwOnFailure turns a failed
                // fetch into a thrown exception instead of a cast error below.
                ResultKt.throwOnFailure(result);
                value = result;
                break;}case 2: {
                // Resumption after emit suspended; a failed emit rethrows here, otherwise the
                // lambda completes with Unit.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;}default:
                // Unexpected label: decode the error message and throw it.
                int notLabel = ~label;
                // Each derived value follows one pattern: each byte of a seed is spread into the
                // even bit positions of a 16-bit lane by the known multiply-by-0x0101010101010101,
                // mask and multiply interleave, a 64-bit constant is added, and the even (0x5555)
                // or odd (0xaaaa) bits of each lane are compacted back into a byte.
                long sizeSeed = ((0x8d3822a5 | notLabel) & 0x18843131) + (0x10851110 & label | 0x1800c);
                long sizeMixed = ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & sizeSeed) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((sizeSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((sizeSeed >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 90142435463725316L;
                // Compacts each 16-bit lane: the 0x33333333, 0x0f0f0f0f and 0x00ff00ff steps pull
                // the even bits together until each lane yields one byte, and the four bytes form
                // the array length below.
                long sizeLane3 = sizeMixed >>> 48 & 0x5555L;
                long sizePairs3 = (sizeLane3 | sizeLane3 >>> 1) & 0x33333333L;
                long sizeNibbles3 = (sizePairs3 | sizePairs3 >>> 2) & 0xf0f0f0fL;
                long sizeLane2 = sizeMixed >>> 32 & 0x5555L;
                long sizePairs2 = (sizeLane2 | sizeLane2 >>> 1) & 0x33333333L;
                long sizeNibbles2 = (sizePairs2 | sizePairs2 >>> 2) & 0xf0f0f0fL;
                long sizeLane1 = sizeMixed >>> 16 & 0x5555L;
                long sizePairs1 = (sizeLane1 | sizeLane1 >>> 1) & 0x33333333L;
                long sizeNibbles1 = (sizePairs1 | sizePairs1 >>> 2) & 0xf0f0f0fL;
                long sizeLane0 = sizeMixed & 0x5555L;
                long sizePairs0 = (sizeLane0 | sizeLane0 >>> 1) & 0x33333333L;
                long sizeNibbles0 = (sizePairs0 | sizePairs0 >>> 2) & 0xf0f0f0fL;
                // The array length comes from label arithmetic; a negative result would throw
                // NegativeArraySizeException and a short one would throw
                // ArrayIndexOutOfBoundsException on the fixed indices that follow.
                byte[] data = new byte[(int) (((sizeNibbles0 | sizeNibbles0 >>> 4) & 0xff00ffL) + ((((sizeNibbles1 | sizeNibbles1 >>> 4) & 0xff00ffL) << 8)
                        + (((sizeNibbles3 | sizeNibbles3 >>> 4) & 0xff00ffL) << 24 | ((sizeNibbles2 | sizeNibbles2 >>> 4) & 0xff00ffL) << 16)))];
                // Fixed indices get literal bytes; the remaining slots take an index or a value
                // from label arithmetic, so all of data is filled only when those indices land on
                // the gaps.
                data[0] = 106;
                data[1] = -107;
                data[2] = -41;
                data[3] = -103;
                data[4] = -38;
                data[5] = 54;
                data[6] = 5;
                data[7] = -103;
                data[8] = 62;
                // The index mixes notLabel and label through OR, AND and XOR constants; an index
                // outside the array throws ArrayIndexOutOfBoundsException before any message is
                // built.
                data[((0x5cf39414 | notLabel) & 0x98558204) + (0x80040650 & label | 0x1082c58) ^ 0x995dae55] = -21;
                data[10] = 61;
                data[((0x82105eca | notLabel) & 0x862508c1) + (0x56d0021 & label | 0x1580020) ^ 0x877d08ea] = -92;
                // Same spread, add and compact scheme as the size, used here for an index rather
                // than a value.
                long index12Seed = (1535097971 + notLabel - (0x5b7fbc73 & notLabel) & 0x40c50498) + (0x5800188 & label | 0x5080920);
                long index12Mixed = ((((index12Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((index12Seed >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((index12Seed >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 16) + (((0xffL & index12Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L))) + 1157794888038827280L;
                long index12Lane3 = index12Mixed >>> 48 & 0x5555L;
                long index12Pairs3 = (index12Lane3 | index12Lane3 >>> 1) & 0x33333333L;
                long index12Nibbles3 = (index12Pairs3 | index12Pairs3 >>> 2) & 0xf0f0f0fL;
                long index12Lane2 = index12Mixed >>> 32 & 0x5555L;
                long index12Pairs2 = (index12Lane2 | index12Lane2 >>> 1) & 0x33333333L;
                long index12Nibbles2 = (index12Pairs2 | index12Pairs2 >>> 2) & 0xf0f0f0fL;
                long index12Lane1 = index12Mixed >>> 16 & 0x5555L;
                long index12Pairs1 = (index12Lane1 | index12Lane1 >>> 1) & 0x33333333L;
                long index12Nibbles1 = (index12Pairs1 | index12Pairs1 >>> 2) & 0xf0f0f0fL;
                long index12Lane0 = index12Mixed & 0x5555L;
                long index12Pairs0 = (index12Lane0 | index12Lane0 >>> 1) & 0x33333333L;
                long index12Nibbles0 = (index12Pairs0 | index12Pairs0 >>> 2) & 0xf0f0f0fL;
                data[(int) (((index12Nibbles0 | index12Nibbles0 >>> 4) & 0xff00ffL) + ((((index12Nibbles1 | index12Nibbles1 >>> 4) & 0xff00ffL) << 8)
                        + (((index12Nibbles3 | index12Nibbles3 >>> 4) & 0xff00ffL) << 24 | ((index12Nibbles2 | index12Nibbles2 >>> 4) & 0xff00ffL) << 16)))] = 110;
                data[13] = -64;
                data[14] = 104;
                data[15] = -18;
                data[((0x68afff8a | notLabel) & 0x81e12686) + (0xa1400024 & label | 0x26008129) ^ 0xa7e1a7bf] = 0;
                // A value rather than an index comes from label arithmetic here; the cast keeps
                // only its low 8 bits.
                data[17] = (byte) (((0xfd83c7dc | notLabel) & 0x90615) + (0x4081109 & label | 0x84401108) ^ 0x84491774);
                data[18] = 46;
                data[19] = -24;
                data[20] = 25;
                data[21] = -10;
                data[22] = -91;
                data[23] = -38;
                data[24] = -111;
                data[25] = (byte) (((label - 1 - label * 2 | 0x8e25496c) & 0x1c8180ac) + (0x908082c0 & label | 0x82405240)
                        ^ 0x613e2d3c);
                data[26] = 31;
                data[27] = 108;
                data[28] = 84;
                // The four spread lanes of label are computed once and reused for slot 29 and,
                // combined, for slots 38, 39 and key slot 31.
                long labelLong = label;
                long labelSpread0 = ((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long labelSpread1 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16;
                long labelSpread2 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long labelSpread3 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // The sum of the spread lanes has zeros in its odd bits, so adding the constant
                // can carry into those odd positions, and only the even bits are kept below.
                long value29Mixed = (labelSpread3 | labelSpread2 + (labelSpread1 + labelSpread0)) + 6148914691236517205L;
                long value29Lane3 = value29Mixed >>> 48 & 0x5555L;
                long value29Pairs3 = (value29Lane3 >>> 1 | value29Lane3) & 0x33333333L;
                long value29Nibbles3 = (value29Pairs3 >>> 2 | value29Pairs3) & 0xf0f0f0fL;
                long value29Lane2 = value29Mixed >>> 32 & 0x5555L;
                long value29Pairs2 = (value29Lane2 >>> 1 | value29Lane2) & 0x33333333L;
                long value29Nibbles2 = (value29Pairs2 >>> 2 | value29Pairs2) & 0xf0f0f0fL;
                long value29Lane1 = value29Mixed >>> 16 & 0x5555L;
                long value29Pairs1 = (value29Lane1 >>> 1 | value29Lane1) & 0x33333333L;
                long value29Nibbles1 = (value29Pairs1 >>> 2 | value29Pairs1) & 0xf0f0f0fL;
                long value29Lane0 = value29Mixed & 0x5555L;
                long value29Pairs0 = (value29Lane0 >>> 1 | value29Lane0) & 0x33333333L;
                long value29Nibbles0 = (value29Pairs0 >>> 2 | value29Pairs0) & 0xf0f0f0fL;
                data[29] = (byte) ((((int) (((value29Nibbles0 >>> 4 | value29Nibbles0) & 0xff00ffL) + (((value29Nibbles1 >>> 4 | value29Nibbles1) & 0xff00ffL) << 8
                        | (((value29Nibbles2 >>> 4 | value29Nibbles2) & 0xff00ffL) << 16 | ((value29Nibbles3 >>> 4 | value29Nibbles3) & 0xff00ffL) << 24)))
                        | 0x18bcee97) & 0xc0d919) + (0x461108 & label | 0x10e0204) ^ 0xfe312493);
                // For this index the odd bits (0xaaaa) of each lane are kept; the double shift
                // moves odd bits into even positions before compacting.
                int index30Base = (0x9f1fa1d | notLabel) & 0x8e589dc2;
                long index30Seed = (0x69f6da3d | label) - 1777785405;
                long index30Mixed = ((((index30Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((index30Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((index30Seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & index30Seed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6220976687683294550L;
                // Masking with 0xaaaa then shifting right by 1 and 2 brings each odd bit into the
                // positions the compact steps expect.
                long index30Lane3 = index30Mixed >>> 48 & 0xaaaaL;
                long index30Pairs3 = (index30Lane3 >>> 2 | index30Lane3 >>> 1) & 0x33333333L;
                long index30Nibbles3 = (index30Pairs3 >>> 2 | index30Pairs3) & 0xf0f0f0fL;
                long index30Lane2 = index30Mixed >>> 32 & 0xaaaaL;
                long index30Pairs2 = (index30Lane2 >>> 2 | index30Lane2 >>> 1) & 0x33333333L;
                long index30Nibbles2 = (index30Pairs2 >>> 2 | index30Pairs2) & 0xf0f0f0fL;
                long index30Lane1 = index30Mixed >>> 16 & 0xaaaaL;
                long index30Pairs1 = (index30Lane1 >>> 2 | index30Lane1 >>> 1) & 0x33333333L;
                long index30Nibbles1 = (index30Pairs1 >>> 2 | index30Pairs1) & 0xf0f0f0fL;
                long index30Lane0 = index30Mixed & 0xaaaaL;
                long index30Pairs0 = (index30Lane0 >>> 2 | index30Lane0 >>> 1) & 0x33333333L;
                long index30Nibbles0 = (index30Pairs0 >>> 2 | index30Pairs0) & 0xf0f0f0fL;
                data[index30Base + (int) ((index30Nibbles0 >>> 4 | index30Nibbles0) & 0xff00ffL | (((index30Nibbles1 >>> 4 | index30Nibbles1) & 0xff00ffL) << 8
                        | (((index30Nibbles2 >>> 4 | index30Nibbles2) & 0xff00ffL) << 16) + (((index30Nibbles3 >>> 4 | index30Nibbles3) & 0xff00ffL) << 24)))
                        ^ 0x9e79bfdd] = 45;
                data[31] = -53;
                data[32] = -87;
                data[33] = 102;
                data[34] = -5;
                data[35] = 18;
                // index36Base adds a notLabel term to the compacted value, and the XOR at the end
                // turns the sum into the final index.
                int index36Base = (0xcab48cfe | notLabel) & 0x8480a226;
                long index36Seed = 0x34006208 & label;
                long index36Mixed = ((((index36Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((index36Seed >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((index36Seed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & index36Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)) + 6509207064036070805L;
                long index36Lane3 = index36Mixed >>> 48 & 0xaaaaL;
                long index36Pairs3 = (index36Lane3 >>> 2 | index36Lane3 >>> 1) & 0x33333333L;
                long index36Nibbles3 = (index36Pairs3 >>> 2 | index36Pairs3) & 0xf0f0f0fL;
                long index36Lane2 = index36Mixed >>> 32 & 0xaaaaL;
                long index36Pairs2 = (index36Lane2 >>> 2 | index36Lane2 >>> 1) & 0x33333333L;
                long index36Nibbles2 = (index36Pairs2 >>> 2 | index36Pairs2) & 0xf0f0f0fL;
                long index36Lane1 = index36Mixed >>> 16 & 0xaaaaL;
                long index36Pairs1 = (index36Lane1 >>> 2 | index36Lane1 >>> 1) & 0x33333333L;
                long index36Nibbles1 = (index36Pairs1 >>> 2 | index36Pairs1) & 0xf0f0f0fL;
                long index36Lane0 = index36Mixed & 0xaaaaL;
                long index36Pairs0 = (index36Lane0 >>> 2 | index36Lane0 >>> 1) & 0x33333333L;
                long index36Nibbles0 = (index36Pairs0 | index36Pairs0 >>> 2) & 0xf0f0f0fL;
                data[index36Base + (int) (((index36Nibbles0 | index36Nibbles0 >>> 4) & 0xff00ffL) + ((((index36Nibbles1 >>> 4 | index36Nibbles1) & 0xff00ffL) << 8)
                        + (((index36Nibbles2 >>> 4 | index36Nibbles2) & 0xff00ffL) << 16 | ((index36Nibbles3 >>> 4 | index36Nibbles3) & 0xff00ffL) << 24)))
                        ^ 0xb4a1e20a] = -5;
                data[37] = 13;
                int index38Base = (0x9cd6cb26 | notLabel) & 0x8411979;
                // Combined lanes are kept for index39 and key slot 31 so they are not spread
                // again.
                long labelSpread01 = labelSpread1 | labelSpread0;
                // LongCombine mixes the three lane values with a constant; only its odd bits are
                // used for this index.
                long index38Mixed = LongCombine.apply(labelSpread2, labelSpread01, labelSpread3, 1127004803961153L);
                long index38Lane3 = index38Mixed >>> 48 & 0xaaaaL;
                long index38Pairs3 = (index38Lane3 >>> 2 | index38Lane3 >>> 1) & 0x33333333L;
                long index38Nibbles3 = (index38Pairs3 | index38Pairs3 >>> 2) & 0xf0f0f0fL;
                long index38Lane2 = index38Mixed >>> 32 & 0xaaaaL;
                long index38Pairs2 = (index38Lane2 >>> 2 | index38Lane2 >>> 1) & 0x33333333L;
                long index38Nibbles2 = (index38Pairs2 | index38Pairs2 >>> 2) & 0xf0f0f0fL;
                long index38Lane1 = index38Mixed >>> 16 & 0xaaaaL;
                long index38Pairs1 = (index38Lane1 >>> 2 | index38Lane1 >>> 1) & 0x33333333L;
                long index38Nibbles1 = (index38Pairs1 | index38Pairs1 >>> 2) & 0xf0f0f0fL;
                long index38Lane0 = index38Mixed & 0xaaaaL;
                long index38Pairs0 = (index38Lane0 >>> 2 | index38Lane0 >>> 1) & 0x33333333L;
                long index38Nibbles0 = (index38Pairs0 | index38Pairs0 >>> 2) & 0xf0f0f0fL;
                data[index38Base + ((int) (((index38Nibbles0 | index38Nibbles0 >>> 4) & 0xff00ffL) + (((index38Nibbles3 | index38Nibbles3 >>> 4) & 0xff00ffL) << 24
                        | ((index38Nibbles2 | index38Nibbles2 >>> 4) & 0xff00ffL) << 16 | ((index38Nibbles1 | index38Nibbles1 >>> 4) & 0xff00ffL) << 8))
                        | 0xc6108000) ^ 0xce51995f] = (byte) (((0xf179571d | notLabel) & 0x2a007100)
                        + (0xa002400 & label | 0x1900440) ^ 0xd46f8ab5);
                int index39Base = (0xa98086ab | notLabel) & 0x63052093;
                long labelSpread = labelSpread3 | (labelSpread2 | labelSpread01);
                // The full spread of label plus a constant, compacted from odd bits, gives this
                // index.
                long index39Mixed = 1158568669412851968L + labelSpread;
                long index39Lane3 = index39Mixed >>> 48 & 0xaaaaL;
                long index39Pairs3 = (index39Lane3 >>> 2 | index39Lane3 >>> 1) & 0x33333333L;
                long index39Nibbles3 = (index39Pairs3 | index39Pairs3 >>> 2) & 0xf0f0f0fL;
                long index39Lane2 = index39Mixed >>> 32 & 0xaaaaL;
                long index39Pairs2 = (index39Lane2 >>> 2 | index39Lane2 >>> 1) & 0x33333333L;
                long index39Nibbles2 = (index39Pairs2 >>> 2 | index39Pairs2) & 0xf0f0f0fL;
                long index39Lane1 = index39Mixed >>> 16 & 0xaaaaL;
                long index39Pairs1 = (index39Lane1 >>> 2 | index39Lane1 >>> 1) & 0x33333333L;
                long index39Nibbles1 = (index39Pairs1 >>> 2 | index39Pairs1) & 0xf0f0f0fL;
                long index39Lane0 = index39Mixed & 0xaaaaL;
                long index39Pairs0 = (index39Lane0 >>> 2 | index39Lane0 >>> 1) & 0x33333333L;
                long index39Nibbles0 = (index39Pairs0 | index39Pairs0 >>> 2) & 0xf0f0f0fL;
                data[index39Base + ((int) (((index39Nibbles0 | index39Nibbles0 >>> 4) & 0xff00ffL) + (((index39Nibbles1 >>> 4 | index39Nibbles1) & 0xff00ffL) << 8
                        | (((index39Nibbles2 >>> 4 | index39Nibbles2) & 0xff00ffL) << 16) + (((index39Nibbles3 | index39Nibbles3 >>> 4) & 0xff00ffL) << 24)))
                        | 0x14421800) ^ 0x774738b4] = 119;
                data[40] = -56;
                data[41] = -61;
                data[42] = -12;
                data[43] = -93;
                data[44] = -86;
                // The seed ORs notLabel with a constant, so the bits set in that constant are
                // fixed whatever label is.
                long index45Seed = 0xa1fed17e | notLabel;
                long index45Mixed = ((((index45Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((index45Seed >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                        | ((((index45Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16) + (((0xffL & index45Seed) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L)) + 1176569886931943424L;
                long index45Lane3 = index45Mixed >>> 48 & 0xaaaaL;
                long index45Pairs3 = (index45Lane3 >>> 2 | index45Lane3 >>> 1) & 0x33333333L;
                long index45Nibbles3 = (index45Pairs3 | index45Pairs3 >>> 2) & 0xf0f0f0fL;
                long index45Lane2 = index45Mixed >>> 32 & 0xaaaaL;
                long index45Pairs2 = (index45Lane2 >>> 2 | index45Lane2 >>> 1) & 0x33333333L;
                long index45Nibbles2 = (index45Pairs2 >>> 2 | index45Pairs2) & 0xf0f0f0fL;
                long index45Lane1 = index45Mixed >>> 16 & 0xaaaaL;
                long index45Pairs1 = (index45Lane1 >>> 2 | index45Lane1 >>> 1) & 0x33333333L;
                long index45Nibbles1 = (index45Pairs1 >>> 2 | index45Pairs1) & 0xf0f0f0fL;
                long index45Lane0 = index45Mixed & 0xaaaaL;
                long index45Pairs0 = (index45Lane0 >>> 2 | index45Lane0 >>> 1) & 0x33333333L;
                long index45Nibbles0 = (index45Pairs0 | index45Pairs0 >>> 2) & 0xf0f0f0fL;
                data[(int) ((index45Nibbles0 | index45Nibbles0 >>> 4) & 0xff00ffL | (((index45Nibbles1 >>> 4 | index45Nibbles1) & 0xff00ffL) << 8)
                        + (((index45Nibbles3 | index45Nibbles3 >>> 4) & 0xff00ffL) << 24 | ((index45Nibbles2 >>> 4 | index45Nibbles2) & 0xff00ffL) << 16))
                        + (0x4e002100 & label | 0x1008900) ^ 0x4f26e92d] = 98;
                // Value for slot 46 comes from label and notLabel through the same spread, add and
                // compact steps, keeping the even bits.
                long value46Seed = ((-1 - label | 0x52623532) & 0x3e04033) + (0x1814281 & label | 0x10110284);
                long value46Mixed = ((((value46Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((value46Seed >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((((value46Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16) + (((0xffL & value46Seed) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L))) + 6075356259262992389L;
                long value46Lane3 = value46Mixed >>> 48 & 0x5555L;
                long value46Pairs3 = (value46Lane3 | value46Lane3 >>> 1) & 0x33333333L;
                long value46Nibbles3 = (value46Pairs3 | value46Pairs3 >>> 2) & 0xf0f0f0fL;
                long value46Lane2 = value46Mixed >>> 32 & 0x5555L;
                long value46Pairs2 = (value46Lane2 >>> 1 | value46Lane2) & 0x33333333L;
                long value46Nibbles2 = (value46Pairs2 >>> 2 | value46Pairs2) & 0xf0f0f0fL;
                long value46Lane1 = value46Mixed >>> 16 & 0x5555L;
                long value46Pairs1 = (value46Lane1 >>> 1 | value46Lane1) & 0x33333333L;
                long value46Nibbles1 = (value46Pairs1 >>> 2 | value46Pairs1) & 0xf0f0f0fL;
                long value46Lane0 = value46Mixed & 0x5555L;
                long value46Pairs0 = (value46Lane0 | value46Lane0 >>> 1) & 0x33333333L;
                long value46Nibbles0 = (value46Pairs0 | value46Pairs0 >>> 2) & 0xf0f0f0fL;
                data[46] = (byte) (int) (((value46Nibbles0 | value46Nibbles0 >>> 4) & 0xff00ffL) + (((value46Nibbles1 >>> 4 | value46Nibbles1) & 0xff00ffL) << 8
                        | (((value46Nibbles2 >>> 4 | value46Nibbles2) & 0xff00ffL) << 16) + (((value46Nibbles3 | value46Nibbles3 >>> 4) & 0xff00ffL) << 24)));
                // The key is fixed at 47 bytes, the length TEA_Mini_Dec_01 indexes into along with
                // data; most slots are literal and a few come from label arithmetic like the data
                // slots.
                byte[] key = new byte[47];
                long keyIndex0Bits = labelLong & 0x764fL;
                long keyIndex0Low = 0x2f40L | keyIndex0Bits;
                long keyIndex0High = keyIndex0Bits | 0x4083L;
                long keyIndex0Next = keyIndex0Bits + 1L;
                // The test compares a²b² + c² + 2 with 2abc, where a, b, c are the three values
                // above; since (ab - c)² is never negative and each value is below 2^16 so no
                // product overflows, the left side always wins and the index is always 0.
                key[keyIndex0Next * keyIndex0Next * (keyIndex0High * keyIndex0High) + 1L + (keyIndex0Low * keyIndex0Low + 1L) >= keyIndex0Low * keyIndex0High * (keyIndex0Next * 2L) ? 0 : 1] = 9;
                key[1] = -12;
                key[2] = -69;
                key[3] = -11;
                key[4] = -6;
                key[((0x62ec2ca2 | notLabel) & 0x50840891) + (0x10005113 & label | 0x20005102) ^ 0x70845996] = 66;
                key[6] = 106;
                key[7] = -71;
                // Spread lanes of notLabel feed key slots 8 and 10, the same way label's lanes fed
                // the data slots.
                long notLabelLong = notLabel;
                long notLabelSpread01 = (((notLabelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16 | ((0xffL & notLabelLong) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L;
                long notLabelSpread2 = (((notLabelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long notLabelSpread3 = (((notLabelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // The top lane is added rather than ORed; the lanes occupy disjoint bits, so both
                // give the same sum.
                long keyValue8Mixed = notLabelSpread3 + (notLabelSpread2 | notLabelSpread01) + 7608098567255401829L;
                long keyValue8Lane3 = keyValue8Mixed >>> 48 & 0xaaaaL;
                long keyValue8Pairs3 = (keyValue8Lane3 >>> 2 | keyValue8Lane3 >>> 1) & 0x33333333L;
                long keyValue8Nibbles3 = (keyValue8Pairs3 >>> 2 | keyValue8Pairs3) & 0xf0f0f0fL;
                long keyValue8Lane2 = keyValue8Mixed >>> 32 & 0xaaaaL;
                long keyValue8Pairs2 = (keyValue8Lane2 >>> 2 | keyValue8Lane2 >>> 1) & 0x33333333L;
                long keyValue8Nibbles2 = (keyValue8Pairs2 >>> 2 | keyValue8Pairs2) & 0xf0f0f0fL;
                long keyValue8Lane1 = keyValue8Mixed >>> 16 & 0xaaaaL;
                long keyValue8Pairs1 = (keyValue8Lane1 >>> 2 | keyValue8Lane1 >>> 1) & 0x33333333L;
                long keyValue8Nibbles1 = (keyValue8Pairs1 >>> 2 | keyValue8Pairs1) & 0xf0f0f0fL;
                long keyValue8Lane0 = keyValue8Mixed & 0xaaaaL;
                long keyValue8Pairs0 = (keyValue8Lane0 >>> 2 | keyValue8Lane0 >>> 1) & 0x33333333L;
                long keyValue8Nibbles0 = (keyValue8Pairs0 >>> 2 | keyValue8Pairs0) & 0xf0f0f0fL;
                int keyValue8Bits = (int) ((((keyValue8Nibbles1 >>> 4 | keyValue8Nibbles1) & 0xff00ffL) << 8)
                        + ((((keyValue8Nibbles2 >>> 4 | keyValue8Nibbles2) & 0xff00ffL) << 16) + (((keyValue8Nibbles3 >>> 4 | keyValue8Nibbles3) & 0xff00ffL) << 24))
                        | (keyValue8Nibbles0 >>> 4 | keyValue8Nibbles0) & 0xff00ffL);
                // The x | y minus x ^ y term equals x & y, so only the bits that keyValue8Bits
                // shares with the constant reach this byte before the label term and XOR.
                key[8] = (byte) (0xab6d16d4 ^ (0x2349148d | keyValue8Bits) - (keyValue8Bits ^ 0x2349148d) + (0x830c1009 & label | 0x88240240));
                key[9] = -103;
                // LongCombine mixes notLabel lanes with a constant; only the odd bits are kept for
                // this key index.
                long keyIndex10Mixed = LongCombine.apply(notLabelSpread2, notLabelSpread01, notLabelSpread3, -7325498051481213275L);
                long keyIndex10Lane3 = keyIndex10Mixed >>> 48 & 0xaaaaL;
                long keyIndex10Pairs3 = (keyIndex10Lane3 >>> 2 | keyIndex10Lane3 >>> 1) & 0x33333333L;
                long keyIndex10Nibbles3 = (keyIndex10Pairs3 | keyIndex10Pairs3 >>> 2) & 0xf0f0f0fL;
                long keyIndex10Lane2 = keyIndex10Mixed >>> 32 & 0xaaaaL;
                long keyIndex10Pairs2 = (keyIndex10Lane2 >>> 2 | keyIndex10Lane2 >>> 1) & 0x33333333L;
                long keyIndex10Nibbles2 = (keyIndex10Pairs2 >>> 2 | keyIndex10Pairs2) & 0xf0f0f0fL;
                long keyIndex10Lane1 = keyIndex10Mixed >>> 16 & 0xaaaaL;
                long keyIndex10Pairs1 = (keyIndex10Lane1 >>> 2 | keyIndex10Lane1 >>> 1) & 0x33333333L;
                long keyIndex10Nibbles1 = (keyIndex10Pairs1 >>> 2 | keyIndex10Pairs1) & 0xf0f0f0fL;
                long keyIndex10Lane0 = keyIndex10Mixed & 0xaaaaL;
                long keyIndex10Pairs0 = (keyIndex10Lane0 >>> 2 | keyIndex10Lane0 >>> 1) & 0x33333333L;
                long keyIndex10Nibbles0 = (keyIndex10Pairs0 | keyIndex10Pairs0 >>> 2) & 0xf0f0f0fL;
                key[((int) (((keyIndex10Nibbles0 | keyIndex10Nibbles0 >>> 4) & 0xff00ffL) + ((((keyIndex10Nibbles1 >>> 4 | keyIndex10Nibbles1) & 0xff00ffL) << 8)
                        + (((keyIndex10Nibbles3 | keyIndex10Nibbles3 >>> 4) & 0xff00ffL) << 24 | ((keyIndex10Nibbles2 >>> 4 | keyIndex10Nibbles2) & 0xff00ffL) << 16)))
                        & 0x1ab825) + (0x12a2429 & label | 0x120440a) ^ 0x13afc25] = 88;
                key[11] = -41;
                key[12] = 27;
                key[13] = (byte) (((0xe4d1a54 | notLabel) & 0x400c3809) + (0x5020200d & label | 0x10200144) ^ 0xafd3c6e0);
                key[14] = 13;
                key[15] = -55;
                key[16] = 32;
                key[17] = 11;
                // keyIndex18Mask and keyIndex18Sum are folded into one seed by IntToLongMix, and
                // that seed goes through the spread, add and compact steps with even bits kept.
                int keyIndex18Mask = (0xfc98e267 | notLabel) & 0x89d82060;
                int keyIndex18Label = (0xfebfefff | label) - -20975617;
                int keyIndex18Sum = (0x40071111 ^ keyIndex18Label) + (keyIndex18Label & 0x40071111);
                long keyIndex18Seed = IntToLongMix.apply(keyIndex18Sum, ~keyIndex18Mask, ~keyIndex18Sum - keyIndex18Mask - 1);
                long keyIndex18Mixed = ((((keyIndex18Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((keyIndex18Seed >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                        | ((((keyIndex18Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16) + (((0xffL & keyIndex18Seed) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L)) + 5782992822118454277L;
                long keyIndex18Lane3 = keyIndex18Mixed >>> 48 & 0x5555L;
                long keyIndex18Pairs3 = (keyIndex18Lane3 | keyIndex18Lane3 >>> 1) & 0x33333333L;
                long keyIndex18Nibbles3 = (keyIndex18Pairs3 | keyIndex18Pairs3 >>> 2) & 0xf0f0f0fL;
                long keyIndex18Lane2 = keyIndex18Mixed >>> 32 & 0x5555L;
                long keyIndex18Pairs2 = (keyIndex18Lane2 >>> 1 | keyIndex18Lane2) & 0x33333333L;
                long keyIndex18Nibbles2 = (keyIndex18Pairs2 >>> 2 | keyIndex18Pairs2) & 0xf0f0f0fL;
                long keyIndex18Lane1 = keyIndex18Mixed >>> 16 & 0x5555L;
                long keyIndex18Pairs1 = (keyIndex18Lane1 >>> 1 | keyIndex18Lane1) & 0x33333333L;
                long keyIndex18Nibbles1 = (keyIndex18Pairs1 >>> 2 | keyIndex18Pairs1) & 0xf0f0f0fL;
                long keyIndex18Lane0 = keyIndex18Mixed & 0x5555L;
                long keyIndex18Pairs0 = (keyIndex18Lane0 | keyIndex18Lane0 >>> 1) & 0x33333333L;
                long keyIndex18Nibbles0 = (keyIndex18Pairs0 | keyIndex18Pairs0 >>> 2) & 0xf0f0f0fL;
                key[(int) (((keyIndex18Nibbles0 | keyIndex18Nibbles0 >>> 4) & 0xff00ffL) + (((keyIndex18Nibbles1 >>> 4 | keyIndex18Nibbles1) & 0xff00ffL) << 8
                        | (((keyIndex18Nibbles2 >>> 4 | keyIndex18Nibbles2) & 0xff00ffL) << 16) + (((keyIndex18Nibbles3 | keyIndex18Nibbles3 >>> 4) & 0xff00ffL) << 24)))] = 75;
                key[19] = -114;
                key[20] = 118;
                key[21] = -124;
                key[22] = -64;
                key[23] = -6;
                key[24] = -74;
                // Key slot 25 is the sum of two compacted values, one from notLabel and one from
                // label, XORed with a constant and cut to 8 bits.
                long keyValue25Seed = notLabel | 0xbdd1a368;
                long keyValue25Mixed = ((((keyValue25Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((keyValue25Seed >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keyValue25Seed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keyValue25Seed
                        >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16)) + 306245049607275844L;
                long keyValue25Lane3 = keyValue25Mixed >>> 48 & 0xaaaaL;
                long keyValue25Pairs3 = (keyValue25Lane3 >>> 2 | keyValue25Lane3 >>> 1) & 0x33333333L;
                long keyValue25Nibbles3 = (keyValue25Pairs3 | keyValue25Pairs3 >>> 2) & 0xf0f0f0fL;
                long keyValue25Lane2 = keyValue25Mixed >>> 32 & 0xaaaaL;
                long keyValue25Pairs2 = (keyValue25Lane2 >>> 2 | keyValue25Lane2 >>> 1) & 0x33333333L;
                long keyValue25Nibbles2 = (keyValue25Pairs2 >>> 2 | keyValue25Pairs2) & 0xf0f0f0fL;
                long keyValue25Lane1 = keyValue25Mixed >>> 16 & 0xaaaaL;
                long keyValue25Pairs1 = (keyValue25Lane1 >>> 2 | keyValue25Lane1 >>> 1) & 0x33333333L;
                long keyValue25Nibbles1 = (keyValue25Pairs1 >>> 2 | keyValue25Pairs1) & 0xf0f0f0fL;
                long keyValue25Lane0 = keyValue25Mixed & 0xaaaaL;
                long keyValue25Pairs0 = (keyValue25Lane0 >>> 2 | keyValue25Lane0 >>> 1) & 0x33333333L;
                long keyValue25Nibbles0 = (keyValue25Pairs0 | keyValue25Pairs0 >>> 2) & 0xf0f0f0fL;
                int keyValue25High = (int) ((keyValue25Nibbles0 | keyValue25Nibbles0 >>> 4) & 0xff00ffL | (((keyValue25Nibbles1 >>> 4 | keyValue25Nibbles1) & 0xff00ffL) << 8
                        | (((keyValue25Nibbles2 >>> 4 | keyValue25Nibbles2) & 0xff00ffL) << 16) + (((keyValue25Nibbles3 | keyValue25Nibbles3 >>> 4) & 0xff00ffL) << 24)));
                long keyValue25LabelSeed = 0x40080693 & label;
                long keyValue25LabelMixed = ((((keyValue25LabelSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & keyValue25LabelSeed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keyValue25LabelSeed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | (((keyValue25LabelSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32) + 7301906564587808086L;
                long keyValue25LabelLane3 = keyValue25LabelMixed >>> 48 & 0xaaaaL;
                long keyValue25LabelPairs3 = (keyValue25LabelLane3 >>> 2 | keyValue25LabelLane3 >>> 1) & 0x33333333L;
                long keyValue25LabelNibbles3 = (keyValue25LabelPairs3 | keyValue25LabelPairs3 >>> 2) & 0xf0f0f0fL;
                long keyValue25LabelLane2 = keyValue25LabelMixed >>> 32 & 0xaaaaL;
                long keyValue25LabelPairs2 = (keyValue25LabelLane2 >>> 2 | keyValue25LabelLane2 >>> 1) & 0x33333333L;
                long keyValue25LabelNibbles2 = (keyValue25LabelPairs2 >>> 2 | keyValue25LabelPairs2) & 0xf0f0f0fL;
                long keyValue25LabelLane1 = keyValue25LabelMixed >>> 16 & 0xaaaaL;
                long keyValue25LabelPairs1 = (keyValue25LabelLane1 >>> 2 | keyValue25LabelLane1 >>> 1) & 0x33333333L;
                long keyValue25LabelNibbles1 = (keyValue25LabelPairs1 >>> 2 | keyValue25LabelPairs1) & 0xf0f0f0fL;
                long keyValue25LabelLane0 = keyValue25LabelMixed & 0xaaaaL;
                long keyValue25LabelPairs0 = (keyValue25LabelLane0 >>> 2 | keyValue25LabelLane0 >>> 1) & 0x33333333L;
                long keyValue25LabelNibbles0 = (keyValue25LabelPairs0 | keyValue25LabelPairs0 >>> 2) & 0xf0f0f0fL;
                key[25] = (byte) (keyValue25High + (int) (((keyValue25LabelNibbles0 | keyValue25LabelNibbles0 >>> 4) & 0xff00ffL) + ((((keyValue25LabelNibbles1 >>> 4 | keyValue25LabelNibbles1) & 0xff00ffL)
                        << 8) + (((keyValue25LabelNibbles3 | keyValue25LabelNibbles3 >>> 4) & 0xff00ffL) << 24 | ((keyValue25LabelNibbles2 >>> 4 | keyValue25LabelNibbles2) & 0xff00ffL) << 16)))
                        ^ 0x9777d942);
                key[26] = 113;
                key[27] = 26;
                key[28] = 59;
                key[29] = -27;
                key[30] = 72;
                // Reuses the full spread of label with the same constant as slot 29 of data, then
                // masks and adds label terms for key slot 31.
                long keyValue31Mixed = labelSpread + 6148914691236517205L;
                long keyValue31Lane3 = keyValue31Mixed >>> 48 & 0x5555L;
                long keyValue31Pairs3 = (keyValue31Lane3 | keyValue31Lane3 >>> 1) & 0x33333333L;
                long keyValue31Nibbles3 = (keyValue31Pairs3 | keyValue31Pairs3 >>> 2) & 0xf0f0f0fL;
                long keyValue31Lane2 = keyValue31Mixed >>> 32 & 0x5555L;
                long keyValue31Pairs2 = (keyValue31Lane2 | keyValue31Lane2 >>> 1) & 0x33333333L;
                long keyValue31Nibbles2 = (keyValue31Pairs2 | keyValue31Pairs2 >>> 2) & 0xf0f0f0fL;
                long keyValue31Lane1 = keyValue31Mixed >>> 16 & 0x5555L;
                long keyValue31Pairs1 = (keyValue31Lane1 | keyValue31Lane1 >>> 1) & 0x33333333L;
                long keyValue31Nibbles1 = (keyValue31Pairs1 | keyValue31Pairs1 >>> 2) & 0xf0f0f0fL;
                long keyValue31Lane0 = keyValue31Mixed & 0x5555L;
                long keyValue31Pairs0 = (keyValue31Lane0 | keyValue31Lane0 >>> 1) & 0x33333333L;
                long keyValue31Nibbles0 = (keyValue31Pairs0 | keyValue31Pairs0 >>> 2) & 0xf0f0f0fL;
                key[31] = (byte) ((((int) (((keyValue31Nibbles0 | keyValue31Nibbles0 >>> 4) & 0xff00ffL) + ((((keyValue31Nibbles1 | keyValue31Nibbles1 >>> 4) & 0xff00ffL)
                        << 8) + (((keyValue31Nibbles3 | keyValue31Nibbles3 >>> 4) & 0xff00ffL) << 24 | ((keyValue31Nibbles2 | keyValue31Nibbles2 >>> 4) & 0xff00ffL) << 16)))
                        | 0xc01e2d88) & 0x602c70d3) + (label & 0xb0205053 | 0x91100500) ^ 0xec38a3f);
                key[32] = -119;
                key[33] = 17;
                key[34] = -110;
                key[35] = 102;
                key[36] = -109;
                key[37] = 45;
                key[38] = -106;
                key[39] = 24;
                key[40] = -70;
                key[41] = -84;
                key[42] = -127;
                key[43] = -41;
                key[44] = -61;
                key[45] = 12;
                key[46] = -111;
                // Decodes data in place and also changes key, so neither array may be reused after
                // this call.
                TEA_Mini_Dec_01(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // UTF-8 decoding turns the bytes into the message; intern returns the shared
                // pooled String for that text.
                String message = new String(data, charset).intern();
                // Thrown for any label outside 0..2, so a corrupted or unexpected label stops the
                // coroutine here.
                throw new IllegalStateException(message);
        }
        // Reached from case 0 when fetch returned directly or from case 1 after a resume; a value
        // of any other type throws ClassCastException here.
        ApiResult apiResult = (ApiResult) value;
        // Cleared because nothing after this point needs the field; the local scope still holds
        // the collector used for emit.
        this.scope = null;
        int label1 = this.label;
        // label1 is always 1 here. Tracing: ~1 | 0x29834200 is 0xFFFFFFFE, & 0x23195860 gives
        // 0x23195860; (0x2181a61 | 1) minus (1 ^ 0x2181a61) is 1, OR 0x200609 gives 0x200609;
        // their sum 0x23395E69 XOR 0x23395e6b is 2, so a resume after emit enters case 2.
        this.label = 0x23395e6b ^ ((~label1 | 0x29834200) & 0x23195860) + (0x200609 | (0x2181a61 | label1) - (label1 ^ 0x2181a61));
        // If emit suspends, the resume goes to case 2 and returns Unit there; otherwise the lambda
        // finishes right away with Unit.
        if (scope.emit(apiResult, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
