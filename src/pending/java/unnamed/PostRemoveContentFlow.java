/*
 * Removes one downloaded content item and emits the outcome to a flow, written as a Kotlin suspend
 * lambda whose receiver is a FlowCollector. invoke clones the lambda through create, storing the
 * receiver in collector, then runs invokeSuspend. invokeSuspend is a resumable state machine keyed
 * on label: label 0 calls removeContent on the repository's data source, label 1 emits the
 * resulting Result2, and label 2 finishes with Unit. Any other label builds two 47-byte arrays,
 * decodes one with the other through the static xorInplace_Decrypt_02 loop, and passes the
 * resulting UTF-8 text to Failures.raise.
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
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Kotlin coroutine debug metadata read by the runtime when it describes this lambda's frames;
 * control flow does not depend on it.
 */
@DebugMetadata(c = "com.misazo.data.download.data.repository.OfflineDownloadRepositoryImpl$postRemoveContent$2", f = "OfflineDownloadRepository.kt", l = {78,
        79}, m = "invokeSuspend", v = 2)
public final class PostRemoveContentFlow extends SuspendLambda implements Function2 {
    // Resume point of the state machine: 0 before removeContent, 1 after removeContent has
    // produced a value, 2 after emit; any other value takes the failure branch in invokeSuspend.
    public int label;
    // Holds the FlowCollector receiver; create fills it, label 0 stores it again before suspending
    // so that a resume at label 1 can read it back, and it is cleared before the emit suspension
    // because label 2 never reads it.
    public Object collector;
    // Captured values are handed unchanged to each copy made in create, so every run of the lambda
    // uses the same repository, content id and request.
    public final OfflineDownloadRepositoryImpl repository;
    public final String contentId;
    public final ItemList2 request;

    // Passes arity 2 to SuspendLambda so the runtime treats the lambda as receiver plus
    // continuation.
    public PostRemoveContentFlow(OfflineDownloadRepositoryImpl repository1, String contentId1, ItemList2 request1, Continuation<? super PostRemoveContentFlow> continuation) {
        super(2, (Continuation) continuation);
        repository = repository1;
        contentId = contentId1;
        request = request1;
    }

    // Flattened state machine: each case is one step of decoding bytes in place with key.
    public static void xorInplace_Decrypt_02(byte[] bytes, byte[] key) {
        // Seed of the dispatcher; the case that runs is never read from state directly but derived
        // from it at the top of each loop pass.
        int state = -585497720;
        // offset and remainder track the single-byte tail at the end of the array, and index walks
        // the four-byte words from the start.
        int offset = 0, index = 0, remainder = 0;
        byte[] keyCopy = null, buffer = null;
        // b aliases the caller's array, and the setup step makes buffer point at it, so all
        // decoding writes land in the array the caller passed.
        byte[] b = bytes;

        while (true) {
            // The two products add up to state shifted left by 24: if bit 24 is set the first term
            // is state times 2^24 and the second is zero, otherwise the first is zero and the
            // second is state times 2^24.
            int bit24Mix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | bit24Mix) - (shifted & 0xf1cb17fb | bit24Mix));
            int scrambled = -1081514022 - (folded & 2 | -10362931 - folded);
            // The switch target depends only on state, so each case chooses what runs next by
            // assigning state, and TripleMix turns that into the next case label.
            int target = TripleMix.apply(scrambled | 0xe67a7917, scrambled, -428181225);
            // Only the setup case reads this; it is reset to 1 on every pass so a cleared value
            // from an earlier pass cannot leak through.
            int flag = 1;
            switch (target) {
                case -1819084085: {
                    // Tail step: the index expressions at the read and write sites each reduce to
                    // length minus offset, because (a & ~b) - (~a & b), (a | b) - (K & ~b & a) +
                    // ((b | K) & a) and (a | b) * 2 - (a ^ b) are identities for a - b or a + b.
                    int length = buffer.length;
                    int negOffset = 0 - offset;
                    int lengthB = buffer.length;
                    int posOffset = 0 - negOffset;
                    byte bufferByte = buffer[(lengthB & ~posOffset) - (~lengthB & posOffset)];
                    int lengthC = buffer.length;
                    byte keyByte = keyCopy[(lengthC | negOffset) - (0x9bfb9859 & ~negOffset & lengthC) + ((negOffset | 0x9bfb9859) & lengthC)];
                    // (k | b) * 2 - k - b equals (k | b) - (k & b), which is k ^ b, so the byte at
                    // length minus offset is XORed with the key byte at the same position.
                    buffer[(length | negOffset) * 2 - (length ^ negOffset)] = (byte) ((byte) ((byte) ((byte) (keyByte | bufferByte) * 2)
                            - (byte) keyByte) - (byte) bufferByte);
                    // For the offsets that reach this step, remainder becomes offset minus one:
                    // offset 3 gives 4 - (2 | 2) = 2, offset 2 gives 4 - (3 | 2) = 1, and offset 1
                    // gives 4 - (4 | 0) = 0.
                    remainder = 4 - (5 - offset | offset & 2);
                    long offsetLong = offset;
                    // The three-way compare yields -1, 0 or 1, and only -1 has its sign bit set,
                    // so 1 & (cmp >>> 31) is 1 exactly when offset is below 2.
                    int below = 1 & (offsetLong < 2L ? -1 : offsetLong == 2L ? 0 : 1) >>> 31;
                    if (below != 0) {
                        state = 2100390411;
                    } else {
                        // When offset is 2 or more the break leaves the switch, and the assignment
                        // after it replaces this state before the next pass.
                        state = -897645243;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Setup step: the left side reduces to length plus the negated remainder, which is
                // the length rounded down to a multiple of 4; for a 47-byte array that is 44, so
                // flag stays 1.
                case -1350640889: {
                    int length = bytes.length;
                    int negRemainder = 0 - bytes.length % 4;
                    if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                        flag = 0;
                    }
                    // With a non-empty aligned prefix the state ends as -1469476344, and otherwise
                    // as 1251644638; the word step picks between the same two values.
                    state = flag != 0 ? -897645243 : 1251644638;
                    if (flag != 0) {
                        state = -1469476344;
                    }
                    // keyCopy aliases the caller's key array, so the key-update step below changes
                    // the caller's key bytes too.
                    keyCopy = key;
                    buffer = b;
                    index = 0;
                    continue;
                }
                // Key-update step: keyIndex and the second read index both reduce to length minus
                // offset, so current and other are the same byte c.
                case -477594107: {
                    int length = buffer.length;
                    int negOffset = 0 - offset;
                    int keyIndex = (length | negOffset) - (0xe14783f0 & ~negOffset & length) + ((negOffset | 0xe14783f0) & length);
                    byte current = keyCopy[keyIndex];
                    int lengthB = buffer.length;
                    byte other = keyCopy[(negOffset | lengthB) * 2 - (lengthB ^ negOffset)];
                    int negCurrent = 0 - (byte) current;
                    int combined = negCurrent | other;
                    // With other equal to current and n = -c, combined - 2n + (c ^ n ^ combined)
                    // equals (n | c) + (n & c) - 2n, which is c - n, so the key byte is doubled
                    // modulo 256, e.g. 5 becomes 10.
                    keyCopy[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negCurrent * 2)) + (byte) (other ^ negCurrent ^ combined));
                    state = -1057239115;
                    continue;
                }
                // The only exit from the loop; every other case assigns a new state and loops
                // again.
                case 769572960:
                    return;
                // Word step: idx3, idx2 and idx1 reduce to index + 3 - (index & 3), index + 2 -
                // (index & 2) and index + 1 - (index & 1), which for an index that is a multiple
                // of 4 are index + 3, + 2 and + 1.
                case 783648904: {
                    int idx3 = index + 4 + (-1 - index | 0xfffffffc);
                    byte keyTop = (byte) keyCopy[idx3];
                    // Same identity as in the dispatcher: this is the top byte shifted left by 24,
                    // and keyPart2 and keyPart1 are the next bytes times 0x10000 and 0x100, since
                    // a masked byte never has bits 16 or 8 set.
                    int keyPart3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int indexBit2 = index & 2;
                    int idx2 = index + 2 - indexBit2;
                    int keyByte2 = keyCopy[idx2] & 0xff;
                    int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                    // x - y here is x with the bits of y removed, so the outer NOT gives keyPart2
                    // | keyPart3; the next line joins keyPart1 the same way.
                    int keyUpper = ~((keyPart3 | (~keyPart2 | 0x1bdaa809)) - (keyPart2 & 0x1bdaa809 | keyPart3));
                    int idx1 = index + 1 - (index & 1);
                    int keyByte1 = keyCopy[idx1] & 0xff;
                    int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                    int keyHigh = ~((keyUpper | (~keyPart1 | 0x4f34c9ef)) - (keyPart1 & 0x4f34c9ef | keyUpper));
                    int keyByte0 = keyCopy[index] & 0xff;
                    // WordJoin folds the lowest key byte into the assembled upper bytes; the
                    // buffer word below is assembled from the same four positions in the same
                    // order.
                    int keyWord = WordJoin.apply(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                    byte bufferTop = (byte) buffer[idx3];
                    int bufferPart3 = (bufferTop & 0x1000000) * (bufferTop | 0x1000000) + (bufferTop & 0xfeffffff) * (~bufferTop & 0x1000000);
                    int bufferByte2 = buffer[idx2] & 0xff;
                    int bufferPart2 = bufferByte2 * (~bufferByte2 & 0x10000);
                    int bufferUpper = MaskedJoin.apply(~bufferPart3 & 0x622bed86 & bufferPart2, bufferPart2, bufferPart3, (bufferPart3 | 0x622bed86) & bufferPart2);
                    int bufferByte1 = buffer[idx1] & 0xff;
                    int bufferPart1 = bufferByte1 * (~bufferByte1 & 0x100);
                    int bufferHigh = ~((bufferUpper | (~bufferPart1 | 0x853f6546)) - (bufferPart1 & 0x853f6546 | bufferUpper));
                    int bufferByte0 = buffer[index] & 0xff;
                    int bufferWord = WordJoin.apply(bufferHigh, bufferByte0, 1, -1 - bufferHigh | -1 - bufferByte0);
                    double keyWordValue = keyWord;
                    // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is 0,
                    // and the shift leaves keyWord unchanged.
                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2 * (a & b) is a ^ b, so the buffer word is XORed with the key word.
                    int mixedWord = shiftedKey + bufferWord - (shiftedKey & bufferWord) * 2;
                    // The mixed word is written back lowest byte first, into the same four
                    // positions it was read from.
                    buffer[index] = (byte) mixedWord;
                    buffer[idx1] = (byte) (mixedWord >>> 8);
                    buffer[idx2] = (byte) (mixedWord >>> 16);
                    buffer[idx3] = (byte) (mixedWord >>> 24);
                    // With bit 2 of index clear, -11 - (-15 - index) gives index + 4, moving to
                    // the next word, e.g. 0 becomes 4.
                    index = -11 - (-15 - index | indexBit2);
                    int length = buffer.length;
                    int negRemainder = AlignmentOffset.apply(buffer.length);
                    long indexLong = index;
                    // (a & ~b) * 2 - (a ^ b) reduces to a - b, so the limit is length minus the
                    // value AlignmentOffset returns for it, and more is 1 while index is below
                    // that limit.
                    long limit = (length & ~negRemainder) * 2 - (length ^ negRemainder);
                    int more = 1 & (indexLong < limit ? -1 : indexLong == limit ? 0 : 1) >>> 31;
                    if (more != 0) {
                        state = -897645243;
                    } else {
                        state = 1251644638;
                    }
                    if (more != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                // Tail entry: reads the key byte at length minus remainder, but a comparison with
                // NaN always yields 1, which is never at most -1, so the state always becomes
                // -1057239115.
                case 1758587480: {
                    int length = buffer.length;
                    int negRemainder = 0 - remainder;
                    double keyValue = (byte) keyCopy[(length | negRemainder) - (0x310b7971 & ~negRemainder & length) + ((negRemainder | 0x310b7971) & length)];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        state = -897645243;
                    } else {
                        state = -1057239115;
                    }
                    // offset takes the current tail count, so the tail and key steps work at
                    // length minus offset.
                    offset = remainder;
                    continue;
                }
                // Computes how many bytes lie past the last full word; for a 47-byte array
                // remainder is 3, which is not below 1, so this pass ends in the break path.
                case 2013813686: {
                    remainder = buffer.length % 4;
                    long remainderLong = remainder;
                    int below = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                    if (below != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (below != 0) {
                        continue;
                    }
                    break;
                }
                // Any target without its own case sends the loop back to the same state that the
                // non-taken branches use.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only through a break, when a tail check finds no early exit, and replaces
            // whatever state the case had just set.
            state = -2079636786;
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        final String str = this.contentId;
        final ItemList2 page = this.request;
        PostRemoveContentFlow postRemoveContentFlow = new PostRemoveContentFlow(this.repository, str, page, (Continuation) completion);
        postRemoveContentFlow.collector = obj;
        return (Continuation<Unit>) (Continuation) postRemoveContentFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostRemoveContentFlow) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Read before branching: on first entry this is the receiver from create, and on a label-1
        // resume it is the value saved before removeContent suspended.
        FlowCollector flowCollector = (FlowCollector) this.collector;
        int currentLabel = this.label;
        // Marker returned by a suspending call that has not finished; returning it from here hands
        // control back to the caller until the continuation is resumed.
        CoroutineSingletons fail = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Label 2 means emit has already run; throwOnFailure rethrows any failure carried
                // in $result, otherwise the lambda completes.
                if (currentLabel == 2) {
                    ResultKt.throwOnFailure($result);
                    return Unit.INSTANCE;
                }
                // Encoded message for an unexpected label, decoded below.
                byte[] data = new byte[47];
                data[0] = -24;
                data[1] = 91;
                data[2] = 123;
                data[3] = 87;
                data[4] = 35;
                data[5] = 16;
                data[6] = -45;
                // Several entries and indexes below are computed from currentLabel and its bitwise
                // complement rather than written as constants, so they are evaluated only when
                // this branch runs.
                int invertedLabel = ~currentLabel;
                int mask7 = (0xc930e3ff | invertedLabel) & 0x34010164;
                long labelBits = currentLabel;
                // Each byte of the label is multiplied by 0x0101010101010101, masked to one bit
                // per byte, multiplied again and shifted, which spreads its 8 bits into the even
                // positions of a 16-bit lane.
                long spread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long spread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long spread01 = spread1 | spread0;
                long spread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long spread012 = spread2 + spread01;
                long spread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // The four spread lanes together hold the label's 32 bits interleaved with zeros;
                // a constant is then added to that interleaved value.
                long sum7a = (spread3 | spread012) + 364791591291846656L;
                // Each block of this shape picks the odd (0xaaaa) or even (0x5555) positions of a
                // 16-bit lane and squeezes them together in halving steps, undoing the spreading
                // done for the label bytes.
                long bits7a3 = sum7a >>> 48 & 0xaaaaL;
                long pairs7a3 = (bits7a3 >>> 2 | bits7a3 >>> 1) & 0x33333333L;
                long nibbles7a3 = (pairs7a3 >>> 2 | pairs7a3) & 0xf0f0f0fL;
                long bits7a2 = sum7a >>> 32 & 0xaaaaL;
                long pairs7a2 = (bits7a2 >>> 2 | bits7a2 >>> 1) & 0x33333333L;
                long nibbles7a2 = (pairs7a2 >>> 2 | pairs7a2) & 0xf0f0f0fL;
                long bits7a1 = sum7a >>> 16 & 0xaaaaL;
                long pairs7a1 = (bits7a1 >>> 2 | bits7a1 >>> 1) & 0x33333333L;
                long nibbles7a1 = (pairs7a1 >>> 2 | pairs7a1) & 0xf0f0f0fL;
                long bits7a0 = sum7a & 0xaaaaL;
                long pairs7a0 = (bits7a0 >>> 2 | bits7a0 >>> 1) & 0x33333333L;
                long nibbles7a0 = (pairs7a0 >>> 2 | pairs7a0) & 0xf0f0f0fL;
                // The four compacted lanes are recombined into one 32-bit word, and the int cast
                // drops anything above bit 31.
                long packed7 = (int) ((nibbles7a0 >>> 4 | nibbles7a0) & 0xff00ffL | (((nibbles7a1 >>> 4 | nibbles7a1) & 0xff00ffL) << 8)
                        + ((((nibbles7a2 >>> 4 | nibbles7a2) & 0xff00ffL) << 16) + (((nibbles7a3 >>> 4 | nibbles7a3) & 0xff00ffL) << 24)));
                // Spreads the packed word again and adds a second constant, so entry 7 passes
                // through two rounds of spread, add and compact.
                long sum7b = ((((packed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((packed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packed7 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((packed7 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6166929381803775318L;
                long bits7b3 = sum7b >>> 48 & 0xaaaaL;
                long pairs7b3 = (bits7b3 >>> 2 | bits7b3 >>> 1) & 0x33333333L;
                long nibbles7b3 = (pairs7b3 >>> 2 | pairs7b3) & 0xf0f0f0fL;
                long bits7b2 = sum7b >>> 32 & 0xaaaaL;
                long pairs7b2 = (bits7b2 >>> 2 | bits7b2 >>> 1) & 0x33333333L;
                long nibbles7b2 = (pairs7b2 >>> 2 | pairs7b2) & 0xf0f0f0fL;
                long bits7b1 = sum7b >>> 16 & 0xaaaaL;
                long pairs7b1 = (bits7b1 >>> 2 | bits7b1 >>> 1) & 0x33333333L;
                long nibbles7b1 = (pairs7b1 >>> 2 | pairs7b1) & 0xf0f0f0fL;
                long bits7b0 = sum7b & 0xaaaaL;
                long pairs7b0 = (bits7b0 >>> 2 | bits7b0 >>> 1) & 0x33333333L;
                long nibbles7b0 = (pairs7b0 >>> 2 | pairs7b0) & 0xf0f0f0fL;
                data[7] = (byte) (mask7 + (int) ((nibbles7b0 >>> 4 | nibbles7b0) & 0xff00ffL | (((nibbles7b1 >>> 4 | nibbles7b1) & 0xff00ffL) << 8
                        | (((nibbles7b2 >>> 4 | nibbles7b2) & 0xff00ffL) << 16 | ((nibbles7b3 >>> 4 | nibbles7b3) & 0xff00ffL) << 24))) ^ 0xc3f4fe88);
                data[8] = 60;
                data[9] = -35;
                data[10] = -116;
                data[11] = 92;
                // TripleMix combines this label-derived mask with fixed constants, and the low
                // byte of its result becomes entry 12.
                int mask12 = ((0xe0405999 | invertedLabel) & 0x1c95a20) - 2010120191;
                data[12] = (byte) TripleMix.apply(0x89f95a65 | mask12, -1980147099, mask12);
                data[13] = 76;
                int mask14 = (0x35ea0ecc | invertedLabel) & 0x1e040b04;
                data[14] = (byte) (0x1e843b62 ^ (0x80300b | mask14) * 2 - (mask14 ^ 0x80300b));
                data[15] = 63;
                data[16] = 102;
                data[17] = 58;
                data[18] = -125;
                data[19] = 47;
                data[20] = -66;
                data[21] = 120;
                data[22] = -46;
                // Seed built from bits of both the label and its complement, then put through the
                // same spread, add and compact pattern as the other computed entries.
                long seed23 = ((0xe6cc8714 | invertedLabel) & 0xd0204521) + (0x14604021 & currentLabel | 0x6400200);
                long sum23 = ((((seed23 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seed23 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed23 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed23 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 5842316607108744256L;
                long bits23a3 = sum23 >>> 48 & 0x5555L;
                long pairs23a3 = (bits23a3 >>> 1 | bits23a3) & 0x33333333L;
                long nibbles23a3 = (pairs23a3 >>> 2 | pairs23a3) & 0xf0f0f0fL;
                long bits23a2 = sum23 >>> 32 & 0x5555L;
                long pairs23a2 = (bits23a2 >>> 1 | bits23a2) & 0x33333333L;
                long nibbles23a2 = (pairs23a2 >>> 2 | pairs23a2) & 0xf0f0f0fL;
                long bits23a1 = sum23 >>> 16 & 0x5555L;
                long pairs23a1 = (bits23a1 >>> 1 | bits23a1) & 0x33333333L;
                long nibbles23a1 = (pairs23a1 >>> 2 | pairs23a1) & 0xf0f0f0fL;
                long bits23a0 = sum23 & 0x5555L;
                long pairs23a0 = (bits23a0 >>> 1 | bits23a0) & 0x33333333L;
                long nibbles23a0 = (pairs23a0 >>> 2 | pairs23a0) & 0xf0f0f0fL;
                data[23] = (byte) (int) (((nibbles23a0 >>> 4 | nibbles23a0) & 0xff00ffL) + ((((nibbles23a1 >>> 4 | nibbles23a1) & 0xff00ffL) << 8)
                        + (((nibbles23a2 >>> 4 | nibbles23a2) & 0xff00ffL) << 16 | ((nibbles23a3 >>> 4 | nibbles23a3) & 0xff00ffL) << 24)));
                long seed24 = invertedLabel;
                long sum24 = ((((seed24 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((seed24 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed24 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seed24 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7663251440330692262L;
                long bits24a3 = sum24 >>> 48 & 0xaaaaL;
                long pairs24a3 = (bits24a3 >>> 2 | bits24a3 >>> 1) & 0x33333333L;
                long nibbles24a3 = (pairs24a3 >>> 2 | pairs24a3) & 0xf0f0f0fL;
                long bits24a2 = sum24 >>> 32 & 0xaaaaL;
                long pairs24a2 = (bits24a2 >>> 2 | bits24a2 >>> 1) & 0x33333333L;
                long nibbles24a2 = (pairs24a2 >>> 2 | pairs24a2) & 0xf0f0f0fL;
                long bits24a1 = sum24 >>> 16 & 0xaaaaL;
                long pairs24a1 = (bits24a1 >>> 2 | bits24a1 >>> 1) & 0x33333333L;
                long nibbles24a1 = (pairs24a1 >>> 2 | pairs24a1) & 0xf0f0f0fL;
                long bits24a0 = sum24 & 0xaaaaL;
                long pairs24a0 = (bits24a0 >>> 2 | bits24a0 >>> 1) & 0x33333333L;
                long nibbles24a0 = (pairs24a0 >>> 2 | pairs24a0) & 0xf0f0f0fL;
                data[24] = (byte) (((int) (((nibbles24a0 >>> 4 | nibbles24a0) & 0xff00ffL) + ((((nibbles24a1 >>> 4 | nibbles24a1) & 0xff00ffL) << 8)
                        + ((((nibbles24a2 >>> 4 | nibbles24a2) & 0xff00ffL) << 16) + (((nibbles24a3 >>> 4 | nibbles24a3) & 0xff00ffL) << 24))))
                        & 0x287cb88c) + ((0xf599076d | currentLabel) + 174520467 | 0x42024012) ^ 0x95810729);
                data[25] = 111;
                data[26] = 2;
                data[27] = -82;
                long spread01Sum = spread1 + spread0;
                // LongSum combines the spread label lanes with a constant whose 16-bit lanes are
                // all 0x5555, the pattern that the even-position compaction below reads back.
                long sum28 = LongSum.apply(spread2, spread01Sum, spread3, 6148914691236517205L);
                long bits28a3 = sum28 >>> 48 & 0x5555L;
                long pairs28a3 = (bits28a3 | bits28a3 >>> 1) & 0x33333333L;
                long nibbles28a3 = (pairs28a3 | pairs28a3 >>> 2) & 0xf0f0f0fL;
                long bits28a2 = sum28 >>> 32 & 0x5555L;
                long pairs28a2 = (bits28a2 >>> 1 | bits28a2) & 0x33333333L;
                long nibbles28a2 = (pairs28a2 >>> 2 | pairs28a2) & 0xf0f0f0fL;
                long bits28a1 = sum28 >>> 16 & 0x5555L;
                long pairs28a1 = (bits28a1 >>> 1 | bits28a1) & 0x33333333L;
                long nibbles28a1 = (pairs28a1 >>> 2 | pairs28a1) & 0xf0f0f0fL;
                long bits28a0 = sum28 & 0x5555L;
                long pairs28a0 = (bits28a0 | bits28a0 >>> 1) & 0x33333333L;
                long nibbles28a0 = (pairs28a0 | pairs28a0 >>> 2) & 0xf0f0f0fL;
                int mask28 = ((int) ((nibbles28a0 | nibbles28a0 >>> 4) & 0xff00ffL | (((nibbles28a3 | nibbles28a3 >>> 4) & 0xff00ffL) << 24
                        | ((nibbles28a2 >>> 4 | nibbles28a2) & 0xff00ffL) << 16 | ((nibbles28a1 >>> 4 | nibbles28a1) & 0xff00ffL) << 8)) | 0x3293b18d)
                        & 0x1f01048a;
                int labelMask28 = 0xd088602 & currentLabel | 0x60288200;
                // The position written here is computed rather than fixed: IndexMix combines
                // label-derived masks, and the result is XORed with a constant to give the array
                // index.
                data[IndexMix.apply(labelMask28, ~mask28, ~labelMask28 - mask28 - 1) ^ 0x7f298696] = -117;
                data[29] = -10;
                long sum30a = spread3 + (spread2 | spread01) + 6148914691236517205L;
                long bits30a3 = sum30a >>> 48 & 0x5555L;
                long pairs30a3 = (bits30a3 | bits30a3 >>> 1) & 0x33333333L;
                long nibbles30a3 = (pairs30a3 | pairs30a3 >>> 2) & 0xf0f0f0fL;
                long lane30a3 = ((nibbles30a3 | nibbles30a3 >>> 4) & 0xff00ffL) << 24;
                long bits30a2 = sum30a >>> 32 & 0x5555L;
                long pairs30a2 = (bits30a2 | bits30a2 >>> 1) & 0x33333333L;
                long nibbles30a2 = (pairs30a2 | pairs30a2 >>> 2) & 0xf0f0f0fL;
                long lane30a2 = ((nibbles30a2 | nibbles30a2 >>> 4) & 0xff00ffL) << 16;
                long bits30a1 = sum30a >>> 16 & 0x5555L;
                long pairs30a1 = (bits30a1 >>> 1 | bits30a1) & 0x33333333L;
                long nibbles30a1 = (pairs30a1 >>> 2 | pairs30a1) & 0xf0f0f0fL;
                long lane30a1 = ((nibbles30a1 >>> 4 | nibbles30a1) & 0xff00ffL) << 8;
                long bits30a0 = sum30a & 0x5555L;
                long pairs30a0 = (bits30a0 >>> 1 | bits30a0) & 0x33333333L;
                long nibbles30a0 = (pairs30a0 >>> 2 | pairs30a0) & 0xf0f0f0fL;
                long lane30a0 = (nibbles30a0 >>> 4 | nibbles30a0) & 0xff00ffL;
                int mask30a = ((int) (lane30a1 + (lane30a2 + lane30a3) + lane30a0) | 0x5762d48) & 0x83802540;
                // Shared partial sums that are reused below, for entry 39 and for the key, so the
                // spread lanes of the label are computed only once in this branch.
                long spread012Or = spread2 | spread01Sum;
                long spreadAll = spread3 + spread012Or;
                long sum30b = spreadAll + 4612901047495557120L;
                long bits30b3 = sum30b >>> 48 & 0xaaaaL;
                long pairs30b3 = (bits30b3 >>> 2 | bits30b3 >>> 1) & 0x33333333L;
                long nibbles30b3 = (pairs30b3 >>> 2 | pairs30b3) & 0xf0f0f0fL;
                long bits30b2 = sum30b >>> 32 & 0xaaaaL;
                long pairs30b2 = (bits30b2 >>> 2 | bits30b2 >>> 1) & 0x33333333L;
                long nibbles30b2 = (pairs30b2 >>> 2 | pairs30b2) & 0xf0f0f0fL;
                long bits30b1 = sum30b >>> 16 & 0xaaaaL;
                long pairs30b1 = (bits30b1 >>> 2 | bits30b1 >>> 1) & 0x33333333L;
                long nibbles30b1 = (pairs30b1 >>> 2 | pairs30b1) & 0xf0f0f0fL;
                long bits30b0 = sum30b & 0xaaaaL;
                long pairs30b0 = (bits30b0 >>> 2 | bits30b0 >>> 1) & 0x33333333L;
                long nibbles30b0 = (pairs30b0 >>> 2 | pairs30b0) & 0xf0f0f0fL;
                int mask30b = mask30a + ((int) ((nibbles30b0 >>> 4 | nibbles30b0) & 0xff00ffL | (((nibbles30b1 >>> 4 | nibbles30b1) & 0xff00ffL) << 8)
                        + (((nibbles30b2 >>> 4 | nibbles30b2) & 0xff00ffL) << 16 | ((nibbles30b3 >>> 4 | nibbles30b3) & 0xff00ffL) << 24)) | 0x8540208);
                data[30] = (byte) ((0x8bd42768 & mask30b) * 2 + (1949030551 - mask30b));
                data[31] = -60;
                data[32] = -93;
                int index33 = ((invertedLabel | 0x73c30275) & 0xc1102b07) + (0xa4162912 & currentLabel | 0x24060010);
                // Computed index: (~x & K) - (K & x) + x is a mix of the label-derived index33
                // with a fixed mask, and its value chooses which entry receives -1.
                data[(~index33 & 0xe5162b36) - (0xe5162b36 & index33) + index33] = -1;
                data[34] = -92;
                data[35] = -44;
                data[36] = 124;
                data[37] = -106;
                data[38] = -44;
                int mask39 = (invertedLabel | 0x19979bf5) & 0x112182e6;
                long sum39 = (spread3 | spread012Or) + 1441156278872178692L;
                long bits39a3 = sum39 >>> 48 & 0xaaaaL;
                long pairs39a3 = (bits39a3 >>> 2 | bits39a3 >>> 1) & 0x33333333L;
                long nibbles39a3 = (pairs39a3 >>> 2 | pairs39a3) & 0xf0f0f0fL;
                long bits39a2 = sum39 >>> 32 & 0xaaaaL;
                long pairs39a2 = (bits39a2 >>> 2 | bits39a2 >>> 1) & 0x33333333L;
                long nibbles39a2 = (pairs39a2 >>> 2 | pairs39a2) & 0xf0f0f0fL;
                long bits39a1 = sum39 >>> 16 & 0xaaaaL;
                long pairs39a1 = (bits39a1 >>> 2 | bits39a1 >>> 1) & 0x33333333L;
                long nibbles39a1 = (pairs39a1 >>> 2 | pairs39a1) & 0xf0f0f0fL;
                long bits39a0 = sum39 & 0xaaaaL;
                long pairs39a0 = (bits39a0 >>> 2 | bits39a0 >>> 1) & 0x33333333L;
                long nibbles39a0 = (pairs39a0 >>> 2 | pairs39a0) & 0xf0f0f0fL;
                int packed39 = (int) (((nibbles39a0 >>> 4 | nibbles39a0) & 0xff00ffL) + ((((nibbles39a1 >>> 4 | nibbles39a1) & 0xff00ffL) << 8)
                        + (((nibbles39a2 >>> 4 | nibbles39a2) & 0xff00ffL) << 16 | ((nibbles39a3 >>> 4 | nibbles39a3) & 0xff00ffL) << 24)));
                // Entry 39 is also placed through a computed index, built from the compacted sum,
                // a label mask and XOR with a constant.
                data[0x7df5a3c1 ^ (0x6cd42100 ^ packed39) + (packed39 & 0x6cd42100) + mask39] = -86;
                data[40] = 8;
                data[41] = (byte) (((invertedLabel | 0xbff32a2f) & 0x99621000) + 1644192192 ^ 0x49d8e15);
                int mask42a = (invertedLabel | 0xab6190bc) & 0x6d1e811;
                int mask42b = 0x5906c05 & currentLabel | 0x120040c;
                data[42] = (byte) ((mask42a & mask42b) * 2 + (mask42b ^ mask42a) ^ 0x7f1ec08);
                data[43] = -7;
                // Index for entry 44 is computed from the label complement; the value stored there
                // comes from the separate seed44 computation below.
                int index44 = ((invertedLabel | 0x370ff347) & 0xa4f01549) + 1342317104 ^ 0xf4f23755;
                long seed44 = invertedLabel | 0x55dbefe3;
                long sum44 = ((((seed44 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seed44 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed44 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed44 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 5634173801862145L;
                long bits44a3 = sum44 >>> 48 & 0xaaaaL;
                long pairs44a3 = (bits44a3 >>> 2 | bits44a3 >>> 1) & 0x33333333L;
                long nibbles44a3 = (pairs44a3 >>> 2 | pairs44a3) & 0xf0f0f0fL;
                long bits44a2 = sum44 >>> 32 & 0xaaaaL;
                long pairs44a2 = (bits44a2 >>> 2 | bits44a2 >>> 1) & 0x33333333L;
                long nibbles44a2 = (pairs44a2 >>> 2 | pairs44a2) & 0xf0f0f0fL;
                long bits44a1 = sum44 >>> 16 & 0xaaaaL;
                long pairs44a1 = (bits44a1 >>> 2 | bits44a1 >>> 1) & 0x33333333L;
                long nibbles44a1 = (pairs44a1 >>> 2 | pairs44a1) & 0xf0f0f0fL;
                long bits44a0 = sum44 & 0xaaaaL;
                long pairs44a0 = (bits44a0 >>> 2 | bits44a0 >>> 1) & 0x33333333L;
                long nibbles44a0 = (pairs44a0 >>> 2 | pairs44a0) & 0xf0f0f0fL;
                data[index44] = (byte) ((int) ((nibbles44a0 >>> 4 | nibbles44a0) & 0xff00ffL | (((nibbles44a1 >>> 4 | nibbles44a1) & 0xff00ffL) << 8
                        | (((nibbles44a2 >>> 4 | nibbles44a2) & 0xff00ffL) << 16) + (((nibbles44a3 >>> 4 | nibbles44a3) & 0xff00ffL) << 24)))
                        + 1619402766 ^ 0x66aee451);
                data[45] = -79;
                data[46] = 113;
                // Key array of the same length as the data, filled the same way, with most entries
                // fixed and a few entries and indexes computed from the label.
                byte[] key = new byte[47];
                key[0] = -117;
                key[1] = 58;
                key[2] = (byte) (((invertedLabel | 0xf1c5c676) & 0xb0610664) + 1082808602 ^ 0xf0eb5f69);
                key[3] = 59;
                int lanes30a = (int) (lane30a0 | (lane30a1 | (lane30a3 | lane30a2)));
                // lanes30a reuses the lanes already computed for entry 30, so this key index
                // depends on the same label bits.
                key[0x3ae13b62 ^ (0xb3991472 | lanes30a) + 442571588 - (lanes30a | 0xbbf91f76) + 545267746] = 3;
                key[((invertedLabel | 0x5994d4fd) & 0x18b8021c | 0x44404501) ^ 0x5cf84718] = 100;
                long keySum6 = spreadAll + 6148914691236517205L;
                long keyBits6a3 = keySum6 >>> 48 & 0x5555L;
                long keyPairs6a3 = (keyBits6a3 | keyBits6a3 >>> 1) & 0x33333333L;
                long keyNibbles6a3 = (keyPairs6a3 | keyPairs6a3 >>> 2) & 0xf0f0f0fL;
                long keyBits6a2 = keySum6 >>> 32 & 0x5555L;
                long keyPairs6a2 = (keyBits6a2 | keyBits6a2 >>> 1) & 0x33333333L;
                long keyNibbles6a2 = (keyPairs6a2 | keyPairs6a2 >>> 2) & 0xf0f0f0fL;
                long keyBits6a1 = keySum6 >>> 16 & 0x5555L;
                long keyPairs6a1 = (keyBits6a1 | keyBits6a1 >>> 1) & 0x33333333L;
                long keyNibbles6a1 = (keyPairs6a1 | keyPairs6a1 >>> 2) & 0xf0f0f0fL;
                long keyBits6a0 = keySum6 & 0x5555L;
                long keyPairs6a0 = (keyBits6a0 | keyBits6a0 >>> 1) & 0x33333333L;
                long keyNibbles6a0 = (keyPairs6a0 | keyPairs6a0 >>> 2) & 0xf0f0f0fL;
                // The index here mixes a label mask, a fixed offset and the compacted keySum6
                // word, each step reduced by masks, before the final XOR picks the slot.
                key[0x3b313283 ^ (0x2a310001 & currentLabel) + 3211780 + (((int) (((keyNibbles6a3 | keyNibbles6a3 >>> 4) & 0xff00ffL) << 24
                        | ((keyNibbles6a2 | keyNibbles6a2 >>> 4) & 0xff00ffL) << 16 | ((keyNibbles6a1 | keyNibbles6a1 >>> 4) & 0xff00ffL) << 8
                        | (keyNibbles6a0 | keyNibbles6a0 >>> 4) & 0xff00ffL) | 0x556670ba) & 0x3b003081)] = -68;
                key[7] = -51;
                key[8] = 27;
                key[9] = -81;
                key[10] = -23;
                key[11] = 47;
                key[12] = 49;
                key[13] = 33;
                key[14] = 8;
                key[15] = 24;
                key[16] = 70;
                key[17] = 88;
                key[18] = -26;
                key[19] = 73;
                key[20] = -47;
                key[21] = 10;
                key[22] = -73;
                key[23] = 41;
                key[24] = -112;
                key[25] = 6;
                key[26] = 108;
                int keyMask27 = (invertedLabel | 0x3df2aaaa) & 0x50310ba0;
                long keySum27 = spread3 + spread012 + 1152921509170315280L;
                long keyBits27a3 = keySum27 >>> 48 & 0xaaaaL;
                long keyPairs27a3 = (keyBits27a3 >>> 2 | keyBits27a3 >>> 1) & 0x33333333L;
                long keyNibbles27a3 = (keyPairs27a3 | keyPairs27a3 >>> 2) & 0xf0f0f0fL;
                long keyBits27a2 = keySum27 >>> 32 & 0xaaaaL;
                long keyPairs27a2 = (keyBits27a2 >>> 2 | keyBits27a2 >>> 1) & 0x33333333L;
                long keyNibbles27a2 = (keyPairs27a2 | keyPairs27a2 >>> 2) & 0xf0f0f0fL;
                long keyBits27a1 = keySum27 >>> 16 & 0xaaaaL;
                long keyPairs27a1 = (keyBits27a1 >>> 2 | keyBits27a1 >>> 1) & 0x33333333L;
                long keyNibbles27a1 = (keyPairs27a1 | keyPairs27a1 >>> 2) & 0xf0f0f0fL;
                long keyBits27a0 = keySum27 & 0xaaaaL;
                long keyPairs27a0 = (keyBits27a0 >>> 2 | keyBits27a0 >>> 1) & 0x33333333L;
                long keyNibbles27a0 = (keyPairs27a0 | keyPairs27a0 >>> 2) & 0xf0f0f0fL;
                key[27] = (byte) (keyMask27 + ((int) (((keyNibbles27a0 | keyNibbles27a0 >>> 4) & 0xff00ffL) + ((((keyNibbles27a1 | keyNibbles27a1 >>> 4) & 0xff00ffL)
                        << 8) + (((keyNibbles27a3 | keyNibbles27a3 >>> 4) & 0xff00ffL) << 24 | ((keyNibbles27a2 | keyNibbles27a2 >>> 4) & 0xff00ffL) << 16)))
                        | 0x3824044) ^ 0xac4cb43c);
                key[28] = -28;
                key[29] = -99;
                key[30] = -70;
                key[31] = -29;
                // a + K - (a & K) equals a | K, so keySeed32a is the label complement with the
                // bits of the constant set before the next mixing step.
                int keySeed32a = invertedLabel + 815526420 - (invertedLabel & 0x309bf214);
                long keySeed32 = (0x84a9300 | keySeed32a) - (keySeed32a ^ 0x84a9300) - 2071917568;
                long keySum32 = ((((keySeed32 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keySeed32 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keySeed32) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keySeed32 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1514622416293216261L;
                long keyBits32a3 = keySum32 >>> 48 & 0x5555L;
                long keyPairs32a3 = (keyBits32a3 | keyBits32a3 >>> 1) & 0x33333333L;
                long keyNibbles32a3 = (keyPairs32a3 | keyPairs32a3 >>> 2) & 0xf0f0f0fL;
                long keyBits32a2 = keySum32 >>> 32 & 0x5555L;
                long keyPairs32a2 = (keyBits32a2 | keyBits32a2 >>> 1) & 0x33333333L;
                long keyNibbles32a2 = (keyPairs32a2 | keyPairs32a2 >>> 2) & 0xf0f0f0fL;
                long keyBits32a1 = keySum32 >>> 16 & 0x5555L;
                long keyPairs32a1 = (keyBits32a1 | keyBits32a1 >>> 1) & 0x33333333L;
                long keyNibbles32a1 = (keyPairs32a1 | keyPairs32a1 >>> 2) & 0xf0f0f0fL;
                long keyBits32a0 = keySum32 & 0x5555L;
                long keyPairs32a0 = (keyBits32a0 | keyBits32a0 >>> 1) & 0x33333333L;
                long keyNibbles32a0 = (keyPairs32a0 | keyPairs32a0 >>> 2) & 0xf0f0f0fL;
                key[32] = (byte) (int) (((keyNibbles32a0 | keyNibbles32a0 >>> 4) & 0xff00ffL) + (((keyNibbles32a3 | keyNibbles32a3 >>> 4) & 0xff00ffL) << 24
                        | ((keyNibbles32a2 | keyNibbles32a2 >>> 4) & 0xff00ffL) << 16 | ((keyNibbles32a1 | keyNibbles32a1 >>> 4) & 0xff00ffL) << 8));
                key[33] = -120;
                key[34] = -51;
                int keyMask35 = ((invertedLabel | 0x5bd2ee6a) & 0x48524604) + 69513320;
                // Both of these key slots are chosen by TripleMix over a label-derived mask, the
                // same helper the dispatcher uses.
                key[TripleMix.apply(0x4c76f64f | keyMask35, 1282864719, keyMask35)] = -96;
                key[36] = 20;
                key[37] = -74;
                key[38] = -73;
                key[39] = -59;
                key[40] = 122;
                key[41] = -70;
                key[42] = 96;
                key[43] = -115;
                long keySeed44 = invertedLabel | 0xc66bf4d4;
                long keySum44 = ((((keySeed44 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((keySeed44 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keySeed44) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keySeed44 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1170940370150839296L;
                long keyBits44a3 = keySum44 >>> 48 & 0xaaaaL;
                long keyPairs44a3 = (keyBits44a3 >>> 2 | keyBits44a3 >>> 1) & 0x33333333L;
                long keyNibbles44a3 = (keyPairs44a3 | keyPairs44a3 >>> 2) & 0xf0f0f0fL;
                long keyBits44a2 = keySum44 >>> 32 & 0xaaaaL;
                long keyPairs44a2 = (keyBits44a2 >>> 2 | keyBits44a2 >>> 1) & 0x33333333L;
                long keyNibbles44a2 = (keyPairs44a2 | keyPairs44a2 >>> 2) & 0xf0f0f0fL;
                long keyBits44a1 = keySum44 >>> 16 & 0xaaaaL;
                long keyPairs44a1 = (keyBits44a1 >>> 2 | keyBits44a1 >>> 1) & 0x33333333L;
                long keyNibbles44a1 = (keyPairs44a1 | keyPairs44a1 >>> 2) & 0xf0f0f0fL;
                long keyBits44a0 = keySum44 & 0xaaaaL;
                long keyPairs44a0 = (keyBits44a0 >>> 2 | keyBits44a0 >>> 1) & 0x33333333L;
                long keyNibbles44a0 = (keyPairs44a0 | keyPairs44a0 >>> 2) & 0xf0f0f0fL;
                key[44] = (byte) ((int) ((keyNibbles44a0 | keyNibbles44a0 >>> 4) & 0xff00ffL | (((keyNibbles44a1 | keyNibbles44a1 >>> 4) & 0xff00ffL) << 8)
                        + (((keyNibbles44a3 | keyNibbles44a3 >>> 4) & 0xff00ffL) << 24 | ((keyNibbles44a2 | keyNibbles44a2 >>> 4) & 0xff00ffL) << 16))
                        + 806494209 ^ 0x783661b6);
                key[45] = -33;
                // Mixes the label and its complement with fixed masks; the final slot is again
                // chosen through TripleMix.
                int keyMix46 = (currentLabel | 0xc2469d26) - (invertedLabel | 0xf77fff6e) + ((invertedLabel | 0x773d674e) - currentLabel + (0xc2469d26 & currentLabel));
                int keyMask46 = (0x35180201 & keyMix46) + (keyMix46 | 0x35180201);
                key[TripleMix.apply(0xf75e9f09 | keyMask46, -144793847, keyMask46)] = 20;
                // Decodes data in place using key; key is rewritten as well, since the decoding
                // loop also updates the key bytes it reads.
                xorInplace_Decrypt_02(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes become a UTF-8 string that is interned and given to
                // Failures.raise.
                Failures.raise(new String(data, charset).intern());
                // Reached only if Failures.raise returns normally.
                return null;
            }
            // Label 1: removeContent resumed this continuation, so $result carries its value, or a
            // failure that throwOnFailure rethrows.
            ResultKt.throwOnFailure($result);
            outcome = $result;
        } else {
            ResultKt.throwOnFailure($result);
            // Label 0: collector and label are saved before the call so that, if removeContent
            // suspends, the resume comes back into the label-1 path with the receiver restored.
            final OfflineDownloadDataSource offlineDownloadDataSource = this.repository.dataSource;
            this.collector = flowCollector;
            this.label = 1;
            outcome = offlineDownloadDataSource.removeContent(this.contentId, this.request, this);
            // A suspended call returns the marker instead of a value, and the caller must receive
            // it unchanged.
            if (outcome == fail) {
                return fail;
            }
        }
        // Both paths arrive here with outcome holding the removeContent value; a value that is not
        // a Result2 makes the cast throw ClassCastException.
        Result2 r1 = (Result2) outcome;
        this.collector = null;
        // label is set before emit so that, if emit suspends, the resume goes to the label-2 path,
        // which only checks for failure and returns.
        this.label = 2;
        if (flowCollector.emit(r1, this) == fail) {
            return fail;
        }
        // emit finished without suspending, so the lambda completes at once.
        return Unit.INSTANCE;
    }
}
