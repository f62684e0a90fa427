/*
 * Deletes one sub-profile inside a Kotlin flow body. Each collection gets its own instance through
 * create, which carries the target id, the repository and the FlowCollector. invokeSuspend asks
 * the remote source to delete the id. On a Success result it removes the sub-profile from the
 * local source and emits a Success holding the response message. An Error result is re-wrapped and
 * emitted, and any other result emits Loading. label and collector hold the resume point across
 * suspensions; an unknown label instead builds a 47-byte message, decodes it with
 * xorInplace_SUB_Decrypt_04 and passes it to StateErrors.fail.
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

@DebugMetadata(c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$deleteSubProfile$2", f = "ProfileRepository.kt", l = {
        86,
        89,
        93,
        97
}, m = "invokeSuspend", v = 2)
public final class DeleteSubProfileFlow extends SuspendLambda implements Function2 {
    // Sent to the remote delete and passed to the local removal. It is also mixed into the index
    // and byte expressions of the unknown-label path in invokeSuspend.
    public final int subProfileId;

    // Gives invokeSuspend the remote source used for the delete call, and through getLocalSource
    // the local source that is updated after a successful delete.
    public final ProfileRepositoryImpl repository;
    // Holds the FlowCollector from create until the remote call returns. Every branch sets it to
    // null just before its final emit, because resuming at labels 2 to 4 only returns Unit and
    // never reads it.
    public Object collector;
    // Resume point of invokeSuspend: 0 on first entry, 1 after the remote call, and 2, 3 or 4
    // after emitting Success, Error or Loading. Any other value takes the default path.
    public int label;

    public DeleteSubProfileFlow(ProfileRepositoryImpl profileRepositoryImpl, int i, Continuation<? super DeleteSubProfileFlow> continuation) {
        // Arity 2 matches Function2, since the lambda takes a FlowCollector and a Continuation.
        // The continuation passed here is the one resumed when the body finishes.
        super(2, (Continuation) continuation);
        this.repository = profileRepositoryImpl;
        this.subProfileId = i;
    }

    // Decodes data in place with the given key.
    public static void xorInplace_SUB_Decrypt_04(byte[] data, byte[] key) {
        // Runs as a switch-driven loop. On each turn state is mixed into a dispatch key, one block
        // runs, and that block sets state for the next turn. Whole 4-byte words are handled first,
        // then the data.length % 4 trailing bytes. The word and tail blocks read key at the same
        // positions they write in data, so key must be at least as long as data. One block also
        // rewrites key bytes in place.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int offset = 0;
        int tailPos = 0;
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            // Whichever term is live, the value is multiplied by 0x1000000, so stateMix equals
            // state << 24. Bit 24 only decides which of the two terms carries it.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int combined = ArithMix.combine(stateHigh, stateMix, 1, -1 - stateHigh | -1 - stateMix);
            // (a ^ c) + (a & c) * 2 equals a + c, so dispatch is combined + 0xf3f8baed with int
            // wraparound.
            int dispatch = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // Default successor for the block that reads the key ahead of the trailing bytes. It
            // is reset on every turn.
            int nextState = 1565752577;
            // Preset so the default branch, and any block that leaves state alone, continue with
            // this value. Blocks that choose a path overwrite it.
            state = 1621215041;
            // 0xcf769afa is -814310662 as an int, so the key is dispatch + c - 2(dispatch & c).
            // That equals dispatch ^ 0xcf769afa, and the result selects the case.
            switch (dispatch - 814310662 - (dispatch & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        // 0 - (0 - tail) is just tail. The index below uses (a & ~b) * 2 - (a ^ b)
                        // = a - b, so it reads keyBytes[length - tail]. For example, length 47 and
                        // tail 3 read index 44.
                        int tailCopy = 0 - (0 - tail);
                        double probe = (byte) keyBytes[(length & ~tailCopy) * 2 - (length ^ tailCopy)];
                        int flag;
                        // Every ordered comparison and equality test against NaN is false in Java,
                        // so this ternary evaluates to 1 whatever the byte is. The test against -1
                        // therefore sets flag to 1.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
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
                        // Carries the current tail count into tailPos, which the tail block uses
                        // to locate its byte.
                        tailPos = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // offset - 1 - (offset | ~3) is offset + 3 while offset is a multiple of
                        // 4. Offset 0 gives 0 - 1 + 4 = 3, and offset 4 gives 7.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[index3];
                        // The same 0x1000000 multiply pattern as stateMix, so keyHighWord is
                        // keyHigh << 24. The sign-extended upper bits of the byte are shifted out.
                        int keyHighWord = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // Offset + 2 for word-aligned offsets: offset 0 gives 0 + 3 + (-1 | ~2) =
                        // 2.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is 0..255, so ~keyByte2 always has bit 16 set and this equals
                        // keyByte2 << 16. keyLow below is keyByte1 << 8 by the same reasoning.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHighWord) - (keyMid & 0xb46b5cf6 | keyHighWord));
                        int index1 = IndexMix.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // x + y - (x & y) is x | y, and (~b & x) + b is x | b. keyWord is
                        // therefore the OR of keyLow, keyUpper and keyByte0, with keyByte0 in the
                        // low byte.
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataHigh = (byte) buffer[index3];
                        // dataWord is assembled from the same four positions in buffer by the same
                        // patterns used for keyWord.
                        int dataHighWord = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHighWord | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHighWord));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ArithMix.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        // -1 - (~b | p) equals b & ~p, so this is p + (b & ~p), which is p | b.
                        // buffer[offset] fills the low byte.
                        int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0. The shift is therefore
                        // by zero and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 is x + c, so maskedKey is keyWord + 0xe715d017
                        // with wraparound.
                        int maskedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) is a ^ b, so each word becomes dataWord XOR (keyWord +
                        // 0xe715d017).
                        int mixed = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                        // Written back low byte first, in the same byte order dataWord was read.
                        // buffer aliases the caller's data array, so the change lands in the
                        // caller's array in place.
                        buffer[offset] = (byte) mixed;
                        buffer[index1] = (byte) (mixed >>> 8);
                        buffer[index2] = (byte) (mixed >>> 16);
                        buffer[index3] = (byte) (mixed >>> 24);
                        // (a ^ 4) + (a & 4) * 2 is a + 4, advancing one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int alignment = LengthMix.adjust(buffer.length);
                        long position = offset;
                        // (a & ~b) * 2 - (a ^ b) is a - b, so limit is length minus the value from
                        // LengthMix.adjust.
                        long limit = (length & ~alignment) * 2 - (length ^ alignment);
                        // The comparison gives -1, 0 or 1, and >>> 31 & 1 is 1 only for -1, so
                        // this tests position < limit. While it holds, the block picks 1910359311,
                        // the state the setup block picks when at least one whole word exists.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tail is 0..3. For example, 47 bytes leave 3 trailing bytes after 11
                        // words.
                        tail = buffer.length % 4;
                        long remainder = tail;
                        // 1 only when tail is 0, meaning length is a multiple of 4 and no trailing
                        // bytes remain. That case takes state 986083301; otherwise the break leads
                        // to -1138188205.
                        int below = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        // Index derived from length and tailPos through PairMix.combine and
                        // GeneralUtils.clampValue. keyBytes is read and written at this same index
                        // below.
                        int targetIndex = PairMix.combine(length & 2 | GeneralUtils.clampValue(negTail, -4, length), negTail * 3);
                        byte targetByte = keyBytes[targetIndex];
                        int bufferLength = buffer.length;
                        int tailIndex = 0 - negTail;
                        int combinedIndex = tailIndex | bufferLength;
                        byte otherByte = keyBytes[BitIndexer.index(tailIndex, 2, combinedIndex, bufferLength ^ tailIndex ^ combinedIndex)];
                        // (a ^ b) + (a & b) * 2 is a + b, so the target key byte becomes the sum
                        // of the two bytes, truncated to 8 bits. Because keyBytes aliases key, the
                        // caller's key array is changed by this step.
                        keyBytes[targetIndex] = (byte) ((byte) (otherByte ^ targetByte) + (byte) ((byte) (otherByte & targetByte) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailPos;
                        int bufferLength = buffer.length;
                        int notNegTail = ~negTail;
                        byte dataByte = buffer[(bufferLength | negTail) - (0xd8e528c6 & notNegTail & bufferLength) + ((negTail | 0xd8e528c6) & bufferLength)];
                        int keyLength = buffer.length;
                        // (L ^ ~n) + (L | n) * 2 + 1 reduces to L + n, which is length - tailPos.
                        // The write index below is also L + n by (a | b) * 2 - (a ^ b) = a + b.
                        // Key and buffer are paired at the same position, so length 47 with
                        // tailPos 3 uses index 44.
                        byte keyByte = keyBytes[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                        // k - d + 2(~k & d) equals k ^ d, and byte truncation keeps this true mod
                        // 256. The stored byte is the key byte XOR dataByte.
                        buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // ~t + 2t is t - 1, so the tail counter steps down by one.
                        tail = ~tailPos + tailPos * 2;
                        long position = tailPos;
                        // tailPos < 2 picks 986083301, the same state chosen when no trailing
                        // bytes remain. Otherwise the break routes through -1138188205 again.
                        int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x. The test below uses (a & ~b) - (~a & b) = a - b, so it
                        // checks length - length % 4 <= 0. Lengths 0 to 3 take 1621215041
                        // directly, while 47 gives 44 and takes 1910359311.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Every other block dereferences buffer and keyBytes, which are null until
                        // this block runs. buffer aliases data, so the work happens in the
                        // caller's array.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only from the two blocks that end in break.
            state = -1138188205;
        }
    }

    @Override
    public final Object invokeSuspend(Object d) {
        FlowCollector flowCollector;
        // A suspend call returns this marker when it did not finish at once. Returning it from
        // invokeSuspend yields until the continuation is resumed with the real result.
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                // On first entry d is the Unit passed by invoke. throwOnFailure rethrows if a
                // failure result arrived instead.
                ResultKt.throwOnFailure(d);
                flowCollector = (FlowCollector) this.collector;
                ProfileRemoteSource remoteSource = this.repository.remoteSource;
                int subProfileId = this.subProfileId;
                // Saved in the field because the local variable is lost once this method returns
                // the suspension marker.
                this.collector = flowCollector;
                // Set before the call, so a resumption after the remote delete enters case 1 with
                // d holding its result.
                this.label = 1;
                d = remoteSource.deleteSubProfile(subProfileId, (Continuation<? super Result2<StatusResult>>) this);
                if (d == coroutineSuspended) {
                    return coroutineSuspended;
                }
                // The call finished without suspending, so d already holds the Result2 and control
                // falls through to result handling.
                break;
            case 1:
                // Resumed after the remote delete: the collector saved in case 0 is restored.
                // throwOnFailure rethrows any exception the call resumed with.
                flowCollector = (FlowCollector) this.collector;
                ResultKt.throwOnFailure(d);
                break;
            // Labels 2 to 4 are resumptions after one of the emits below, so only completion
            // remains.
            case 2:
                ResultKt.throwOnFailure(d);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(d);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(d);
                return Unit.INSTANCE;
            default: {
                // Unexpected label: rebuilds a protected string and passes it to StateErrors.fail.
                int profileId = this.subProfileId;
                int currentLabel = this.label;
                // Same length as key below. The decode routine reads key at the positions it
                // writes here.
                byte[] encrypted = new byte[47];
                encrypted[0] = 23;
                int notId = ~profileId;
                // The index is computed from profileId instead of being a literal. The rest of
                // both arrays mixes literal positions and values with computed ones in the same
                // way.
                encrypted[((0x6432a5dd | notId) & 0x23851898) + (0x3c51840 & profileId | 0x680140) ^ 0x23ed19d9] = 61;
                encrypted[2] = 100;
                encrypted[3] = 76;
                encrypted[4] = -118;
                encrypted[5] = -64;
                encrypted[6] = 8;
                int notLabel = ~currentLabel;
                encrypted[7] = (byte) (((0x75c9ee45 | notLabel) & 0x6082e058) + 172492164 ^ 0x95351a21);
                encrypted[8] = -97;
                {
                    int fixedBits = (0x5961a1fd | notId) & 0x8406c11;
                    long source = 0x10004c80 & profileId;
                    // Each byte of source is multiplied and masked so its bits land on alternating
                    // positions of a 16-bit lane, with 0x5555 keeping even bits only. Four lanes
                    // fill a long, and then a constant is added.
                    long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((source >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & source)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 6220972354010716501L;
                    // The additions carry into the odd bits, so the 0xaaaa mask keeps those. The
                    // pair, nibble and final 0xff00ff steps pack each lane's 8 kept bits back into
                    // one byte.
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    // fixedBits comes from notId and is added to the repacked 32-bit value before
                    // the XOR. The cast keeps only the low byte.
                    encrypted[9] = (byte) (fixedBits + (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL)
                            + ((((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                            + ((((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))))
                            ^ 0x18447ce7);
                }
                encrypted[10] = -122;
                encrypted[11] = 37;
                encrypted[12] = -67;
                encrypted[13] = 98;
                encrypted[14] = -126;
                encrypted[15] = 3;
                {
                    // The same spread, add and gather pattern, here applied to notId OR a
                    // constant. The result selects a position rather than a value.
                    long source = 0x27b6889d | notId;
                    long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((source >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((source >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((0xffL & source) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L))) + 1441156352893538305L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 | pairs3 >>> 2) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                    encrypted[(int) ((nibbles0 | nibbles0 >>> 4) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 | nibbles3 >>> 4) & 0xff00ffL) << 24)))
                            + (0x41030240 & profileId | 0x11023c00) ^ 0x7127bed1] = -125;
                }
                encrypted[17] = -23;
                encrypted[18] = 98;
                encrypted[19] = -31;
                encrypted[20] = 36;
                // Both the masked notId term and the masked profileId term contribute, and only
                // the low byte of the XOR survives the cast.
                encrypted[21] = (byte) (((0xefaa7970 | notId) & 0x1891a3e0) + (0x3019c284 & profileId | 0x240a4006) ^ 0xc3641c12);
                encrypted[22] = -79;
                encrypted[23] = 4;
                int labelBits = 0x20202302 & currentLabel;
                // Position derived from currentLabel, so the byte lands where the unexpected
                // label's bit pattern sends it.
                encrypted[0x30b53fdb ^ (~labelBits & 0x812383) + labelBits + ((0x9f953f61 | notLabel) + 808721472 - (0xbfb53f61 | notLabel))] = 28;
                encrypted[25] = 52;
                encrypted[26] = -49;
                int notIdBits;
                {
                    // Computes an int from notId that the next block adds into its index
                    // expression.
                    long source = notId;
                    long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | (((0xffL & source) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L | (((source >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((source >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                            + 7595977822474769754L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 | pairs3 >>> 2) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                    notIdBits = (int) ((nibbles0 | nibbles0 >>> 4) & 0xff00ffL | (((nibbles3 | nibbles3 >>> 4) & 0xff00ffL) << 24
                            | ((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8))
                            & 0x2681a520;
                }
                long idValue = profileId;
                // The four spread lanes of profileId are kept in separate locals because several
                // key blocks below reuse them in different sums and ORs.
                long idSpread0 = ((0xffL & idValue) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long idSpread1 = (((idValue >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16;
                long idSpread2 = (((idValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long idSpreadLow3 = idSpread2 + (idSpread1 + idSpread0);
                long idSpread3 = (((idValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                {
                    // The lanes use disjoint bit ranges, so summing them rebuilds the full spread
                    // of profileId before the constant is added.
                    long spread = idSpread3 + idSpreadLow3 + 351848352449536L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    encrypted[0xa781ef3b ^ notIdBits + ((int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL
                            | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))
                            | 0x81004a00)] = -91;
                }
                {
                    long mixed;
                    {
                        // A two-pass step: the label's gathered value is spread and gathered a
                        // second time, with a different constant added on the second pass.
                        long source = notLabel;
                        long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((source & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                + -6527291826999023206L;
                        long lane3 = spread >>> 48 & 0xaaaaL;
                        long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                        long lane2 = spread >>> 32 & 0xaaaaL;
                        long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                        long lane1 = spread >>> 16 & 0xaaaaL;
                        long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                        long lane0 = spread & 0xaaaaL;
                        long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                        mixed = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8)
                                + ((((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))));
                    }
                    long spread = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((mixed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 95719152992649473L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    encrypted[28] = (byte) ((int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))
                            + 1613832196 ^ 0x7e752e7b);
                }
                encrypted[29] = -125;
                encrypted[30] = 93;
                encrypted[31] = -1;
                {
                    int fixedBits = (notId | 0xf2b7b1b) & 0x98280682;
                    long mixed;
                    {
                        // fixedBits from notId is added to the first pass, and that sum is then
                        // spread again in the second pass.
                        long source = 0x92000580 & profileId;
                        long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48 | ((((source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((source >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((source & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                + 6150322066187245909L;
                        long lane3 = spread >>> 48 & 0xaaaaL;
                        long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                        long lane2 = spread >>> 32 & 0xaaaaL;
                        long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                        long lane1 = spread >>> 16 & 0xaaaaL;
                        long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                        long lane0 = spread & 0xaaaaL;
                        long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                        mixed = fixedBits + (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
                    }
                    long spread = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((mixed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((((mixed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((0xffL & mixed) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L))) + 1445744632385245508L;
                    // This pass keeps the even bits (0x5555) of each lane, so the pair step shifts
                    // by 1 rather than 2.
                    long lane3 = spread >>> 48 & 0x5555L;
                    long pairs3 = (lane3 >>> 1 | lane3) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0x5555L;
                    long pairs2 = (lane2 >>> 1 | lane2) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0x5555L;
                    long pairs1 = (lane1 >>> 1 | lane1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0x5555L;
                    long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    encrypted[32] = (byte) (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
                }
                encrypted[33] = 69;
                encrypted[34] = 22;
                encrypted[35] = 98;
                encrypted[36] = 110;
                encrypted[37] = 69;
                encrypted[38] = 78;
                encrypted[39] = -52;
                encrypted[40] = -40;
                encrypted[41] = -31;
                encrypted[42] = -113;
                encrypted[43] = 1;
                encrypted[44] = -30;
                encrypted[45] = 24;
                encrypted[46] = -36;
                // Key bytes for the decode. Like encrypted, some positions and values are computed
                // from the id and the label.
                byte[] key = new byte[47];
                key[0] = 93;
                key[1] = -116;
                key[2] = -14;
                key[3] = 56;
                key[4] = -109;
                key[5] = -28;
                key[6] = 81;
                key[((notId | 0xc3215e06) & 0x39244710) + (0x38042990 & profileId | 0x801028c0) ^ 0xb9346fd7] = -10;
                // Lanes 0 and 1 occupy bits 0 to 15 and 16 to 31, so OR and + give the same value
                // here.
                long idSpreadLow2 = idSpread1 | idSpread0;
                {
                    long mixed;
                    {
                        // With disjoint lanes this equals the full profileId spread plus a
                        // constant. The even bits are gathered first, then the result is spread
                        // and gathered again on its odd bits.
                        long spread = (idSpread2 | idSpreadLow2) + idSpread3 + 6148914691236517205L;
                        long lane3 = spread >>> 48 & 0x5555L;
                        long pairs3 = (lane3 >>> 1 | lane3) & 0x33333333L;
                        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                        long lane2 = spread >>> 32 & 0x5555L;
                        long pairs2 = (lane2 >>> 1 | lane2) & 0x33333333L;
                        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                        long lane1 = spread >>> 16 & 0x5555L;
                        long pairs1 = (lane1 >>> 1 | lane1) & 0x33333333L;
                        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                        long lane0 = spread & 0x5555L;
                        long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
                        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                        mixed = (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
                    }
                    long spread = ((((mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((mixed >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((mixed >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L))) + 7668127572803623334L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    key[8] = (byte) (((int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))
                            & 0x20a44010) + (profileId & 0x10 | 0x58010400) ^ 0x875abbb1);
                }
                key[((notId | 0x9bc98719) & 0x84412c) + (0x80045024 & profileId | 0x94001000) ^ 0x94845125] = 84;
                key[10] = -51;
                key[11] = 111;
                key[12] = -79;
                key[13] = 63;
                key[14] = -47;
                key[15] = 61;
                {
                    int fixedBits = (0xf49e996f | notLabel) & 0xe0105246;
                    // 0x14004280 is 335561344, and c + x - (c | x) equals c & x, so source is
                    // currentLabel & 0x14004280.
                    long source = 335561344 + currentLabel - (0x14004280 | currentLabel);
                    long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((source >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((((source >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((source & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L))) + 6226619450009163094L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    // The position comes from the label, while the stored value comes from notId
                    // and profileId.
                    key[fixedBits + (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))
                            ^ 0xf65552d7] = (byte) (((notId | 0x30a08b53) & 0xa8c1e81) + (0x6e0c5480 & profileId | 0x64014000)
                            ^ 0x9172a10d);
                }
                key[17] = -69;
                key[18] = -15;
                key[19] = -97;
                key[20] = 52;
                key[21] = -74;
                {
                    // idSpread3 | (idSpread2 + idSpreadLow2) equals the sum of all four lanes, and
                    // the constant matches the key[8] block. This long is therefore the same value
                    // gathered there on its even bits.
                    long spread = (idSpread3 | idSpread2 + idSpreadLow2) + 6148914691236517205L;
                    long lane3 = spread >>> 48 & 0x5555L;
                    long pairs3 = (lane3 >>> 1 | lane3) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0x5555L;
                    long pairs2 = (lane2 >>> 1 | lane2) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0x5555L;
                    long pairs1 = (lane1 >>> 1 | lane1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0x5555L;
                    long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    key[(((int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)))
                            | 0xe9600ba2) & 0x40451242) + (0x51510c0 & profileId | 0x5100480) ^ 0x455516d4] = -66;
                }
                key[23] = 61;
                key[24] = 36;
                int idMix = ((notId | 0xd1fbee8b) & 0xb40a0010) + (0x64c00010 & profileId | 0x40c08080);
                // Position derived from idMix through MaskMix.combine.
                key[MaskMix.combine(~idMix | 0xf4ca8089, -188055415 - idMix)] = -115;
                // Label term added into the index below, together with the gathered spread of
                // currentLabel.
                int labelMix = (0x87cbcf38 | notLabel) - ((0x87cacf38 | notLabel) ^ 0x85034828);
                {
                    long source = currentLabel;
                    long spread = ((((source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((source >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((source >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((source & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + 74771085660436L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                    int spreadLabel = (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                            | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16 | ((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24)));
                    key[0x87a3c864 ^ (~spreadLabel & 0x2a08056) + spreadLabel + labelMix] = -117;
                }
                key[27] = -20;
                key[28] = -22;
                key[29] = 23;
                key[30] = 35;
                key[31] = -15;
                key[32] = -63;
                int idMask = (-1 - profileId | 0x929be165) & 0x6585085;
                {
                    // The lanes are disjoint, so OR and sum agree and this is again the full
                    // profileId spread plus a different constant.
                    long spread = (idSpread3 | idSpreadLow3) + 1175457099241570304L;
                    long lane3 = spread >>> 48 & 0xaaaaL;
                    long pairs3 = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
                    long nibbles3 = (pairs3 | pairs3 >>> 2) & 0xf0f0f0fL;
                    long lane2 = spread >>> 32 & 0xaaaaL;
                    long pairs2 = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
                    long nibbles2 = (pairs2 | pairs2 >>> 2) & 0xf0f0f0fL;
                    long lane1 = spread >>> 16 & 0xaaaaL;
                    long pairs1 = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
                    long nibbles1 = (pairs1 | pairs1 >>> 2) & 0xf0f0f0fL;
                    long lane0 = spread & 0xaaaaL;
                    long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
                    long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
                    int spreadId = (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + ((((nibbles1 | nibbles1 >>> 4) & 0xff00ffL) << 8)
                            + ((((nibbles2 | nibbles2 >>> 4) & 0xff00ffL) << 16) + (((nibbles3 | nibbles3 >>> 4) & 0xff00ffL) << 24))))
                            | 0x48018102;
                    int negMask = -idMask;
                    // key[33] combines spreadId with the negated idMask under the XOR constant,
                    // keeping only the low byte.
                    key[33] = (byte) (0x4e59d1e5 ^ (~negMask & spreadId) * 2 - (negMask ^ spreadId));
                }
                key[34] = 105;
                key[35] = 47;
                key[36] = -17;
                // ~(-x) + 1 is x, since ~y = -y - 1. The masked notId term is therefore simply
                // added to the masked profileId term.
                key[37] = (byte) (0x8ed6ec7e ^ (0x12812aa & profileId | 0x60280200) + ~-((notId | 0xb29ba141) & 0x110111ea) + 1);
                key[38] = 23;
                key[39] = -68;
                key[40] = (byte) (((notId | 0x9a24a29e) & 0x6d5062e6) + (0xe5784068 & profileId | 0x802c0009) ^ 0x12839d7c);
                key[41] = (byte) (((0xa85a54e3 | notLabel) & 0x88494042) + 269523976 ^ 0x67a623f4);
                key[42] = -28;
                key[43] = (byte) (((notId | 0xc695cf87) & 0x818144c0) + ((profileId | 0xfebfdcb7) - -20980553 | 0x642308)
                        ^ 0x7e1a9846);
                key[44] = -117;
                key[45] = 118;
                key[46] = -71;
                // Decodes encrypted in place using key. The key array is also modified during the
                // call.
                xorInplace_SUB_Decrypt_04(encrypted, key);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8 and interned before being handed to
                // StateErrors.fail.
                StateErrors.fail(new String(encrypted, charset).intern());
                // Only reached if StateErrors.fail returns normally.
                return null;
            }
        }

        // Reached from case 0 when the call didn't suspend, or from case 1. In both cases d is the
        // remote delete's Result2.
        Result2 result = (Result2) d;
        if (result instanceof Result2.Success) {
            // The local removal is called only after the remote source reports success, and before
            // Success is emitted downstream.
            ProfileRepositoryImpl.getLocalSource(this.repository).removeSubProfile(this.subProfileId);
            StatusResult response = (StatusResult) ((Result2.Success) result).getResponse();
            // A null response yields Success(null), so a missing body doesn't turn into an error.
            String message = response != null ? response.getMessage() : null;
            Result2.Success success = new Result2.Success<>(message);
            // Clearing the collector and moving label to 2 before emitting means a suspended emit
            // resumes in case 2 and returns Unit.
            this.collector = null;
            this.label = 2;
            if (flowCollector.emit(success, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (result instanceof Result2.Error) {
            // Only the ErrorModel is carried into a new Error, and the local source is left
            // unchanged.
            ErrorModel errorModel = ((Result2.Error) result).getErrorModel();
            Result2.Error error = new Result2.Error(errorModel);
            this.collector = null;
            this.label = 3;
            if (flowCollector.emit(error, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else {
            // Any other Result2 subtype is reported as the shared Loading instance, with no local
            // change.
            Result2.Loading loading = Result2.Loading.INSTANCE;
            this.collector = null;
            this.label = 4;
            if (flowCollector.emit(loading, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Reached when the chosen emit finished without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // Builds a new instance through create for each call, so separate collections don't share
        // label or collector. That instance is then started with Unit as its first input.
        return ((DeleteSubProfileFlow) (Object) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);

    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        int i = this.subProfileId;
        long idValue = i;
        long lowBits = 0xffffffffL & idValue;
        int mixed = (int) (lowBits - 2165802777L + (idValue & 2L | 2165802777L - lowBits));
        // The new instance copies the id and repository and is tied to the given continuation.
        DeleteSubProfileFlow flow = new DeleteSubProfileFlow(this.repository, i, (Continuation<? super DeleteSubProfileFlow>) continuation);
        // Set after construction, since the constructor takes no collector. invokeSuspend reads it
        // back in case 0.
        flow.collector = obj;
        return (Continuation<Unit>) (Continuation) flow;

    }


}
