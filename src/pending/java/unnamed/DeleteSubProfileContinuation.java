/*
 * Deletes one sub-profile through the profile service inside a coroutine and reports the outcome
 * to a flow collector; it also holds a byte decoder that builds the error text for an invalid
 * resume state. invoke calls create to get a fresh instance holding the repository, the id and the
 * collector, then runs invokeSuspend. invokeSuspend is a label-driven state machine: label 0
 * starts the remote delete and may suspend. Label 1 takes the service result, removes the local
 * copy on success and emits a Success, Error or Empty value. Labels 2 to 4 only finish after an
 * emit resumes, and any other label decodes a message with decryptInPlace and passes it to
 * Errors.raise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Names invokeSuspend as the resumable method; its four suspension points correspond to the label
 * values 1 through 4 that invokeSuspend stores before each suspending call.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$deleteSubProfile$2", f = "ProfileRepository.kt", l = {88,
        91, 95, 99}, m = "invokeSuspend", v = 2)
public final class DeleteSubProfileContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // The sub-profile id given to the constructor; create copies it into every new instance, and
    // invokeSuspend reads it both for the delete calls and as input to the error-text bytes.
    public final int I$0;
    // Holds the flow collector across the first suspension; create sets it, invokeSuspend sets it
    // again before calling the service, and it is cleared to null before each emit because nothing
    // after an emit uses it.
    public Object L$0;
    // Resume point: 0 for a fresh run, 1 while waiting on the service, and 2, 3 or 4 while waiting
    // on the emit of Success, Error or Empty respectively.
    public int label;

    // Repository instance supplying profileService for the remote delete and subProfileStore for
    // the local removal.
    public final ProfileRepositoryImpl this$0;

    // Passes the completion continuation to the superclass so that finishing this run resumes the
    // caller.
    public DeleteSubProfileContinuation(ProfileRepositoryImpl profileRepositoryImpl, int i, Continuation<? super DeleteSubProfileContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = profileRepositoryImpl;
        this.I$0 = i;
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void decryptInPlace(byte[] data, byte[] key) {
        // Writes through dataRef and keyBytes alter the caller's arrays directly; both data and
        // key are changed in place, so the key array can't be reused afterwards.
        byte[] dataRef = data;
        byte[] keyBytes = null;
        // Starting state; each pass of the loop turns state into a selector and runs one case, and
        // a case hands on control only by assigning the next state.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBytes = null;
        while (true) {
            // By the identity (a&b)*(a|b)+(a&~b)*(~a&b) = a*b, i4 is state times 0x1000000, i.e.
            // state shifted left by 24 bits; it and state >>> 8 are then folded through fixed
            // constants into the switch selector.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int i6 = ~((~i5 | 0xbeb383ec | i4) - (i5 & 0xbeb383ec | i4));
            int i7 = -1171264002 - (i6 & 2 | -130029571 - i6);
            // Case labels match the folded selector, not the raw state value; a selector that
            // matches no case falls to default, which resets state to 935800592.
            switch (0xbdd888e4 ^ ~i7 + (i7 | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBytes.length;
                        int i8 = 0 - tail;
                        // The key byte read here only feeds the comparison below; the read still
                        // requires the computed index to lie inside keyBytes.
                        double d = (byte) keyBytes[IndexArithmetic.apply(length & 2 | TripleArithmetic.apply(i8, -4, length), i8 * 3)];
                        // Every comparison with NaN is false, so the expression is always 1 and
                        // state is always set to 935800592 here.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // Copies the count of bytes left over after whole 4-byte words into
                        // tailIndex, which the trailing-byte cases use to index from the end.
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // The double negation leaves data.length % 4, the number of bytes past the
                        // last full 4-byte word.
                        int i8 = 0 - (0 - data.length % 4);
                        int i9;
                        // (a & ~b) - (~a & b) equals a - b, so this tests length minus length % 4,
                        // the byte count covered by whole words; for length 47 that is 44, and for
                        // any length under 4 it is 0.
                        if ((length & ~i8) - (~length & i8) <= 0) {
                            i9 = 0;
                        } else {
                            i9 = 1;
                        }
                        // With no full word the ternary's 935800592 is overwritten by the next
                        // statement, so the only outcomes are -1515449616 when a word exists and
                        // -10521562 otherwise.
                        state = i9 != 0 ? -1515449616 : 935800592;
                        if (i9 == 0) {
                            state = -10521562;
                        }
                        // Binds the working aliases and starts the word offset at 0 before any
                        // word or tail case runs.
                        keyBytes = key;
                        dataBytes = dataRef;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBytes.length;
                        int i8 = 0 - tailIndex;
                        int i9 = (length | i8) * 2 - (length ^ i8);
                        // i9 works out to length minus tailIndex, since (a|b)*2 - (a^b) equals a +
                        // b with b = -tailIndex.
                        byte b1 = keyBytes[i9];
                        int length1 = dataBytes.length;
                        byte b2 = keyBytes[(i8 | length1) - (0x45569591 & ~i8 & length1) + ((i8 | 0x45569591) & length1)];
                        // ~(b2^b1) plus 2*(b2|b1) plus 1 reduces to b1 + b2, so the key byte at
                        // length - tailIndex becomes the byte sum of the two read values, wrapping
                        // modulo 256.
                        keyBytes[i9] = (byte) ((byte) ((byte) (b2 ^ ~b1) + (byte) ((byte) (b2 | b1) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so i8
                        // is offset + 3; likewise i11 below is offset + 2 and i14 is offset + 1.
                        int i8 = offset - 1 - (offset | 0xfffffffc);
                        byte b1 = (byte) keyBytes[i8];
                        // Same product identity as the selector: i9 is the key byte at offset + 3
                        // shifted into the top byte, while i13 and i16 below place the bytes at
                        // offset + 2 and offset + 1 at bit 16 and bit 8 for values 0 to 255.
                        int i9 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i10 = offset + 2;
                        int i11 = i10 - (offset & 2);
                        int i12 = keyBytes[i11] & 0xff;
                        int i13 = i12 * (~i12 & 0x10000);
                        // Assembles the key side of the word from the shifted bytes through
                        // QuadArithmetic and the bit arithmetic that follows; i20, i22, i24 and
                        // i25 give the matching shifted bytes of the data.
                        int keyHigh = QuadArithmetic.apply(i13, i9, 1, -1 - i13 | -1 - i9);
                        int i14 = i10 + (-1 - offset | 0xfffffffe);
                        int i15 = keyBytes[i14] & 0xff;
                        int i16 = i15 * (~i15 & 0x100);
                        int i17 = i16 - 1 - (~keyHigh | i16);
                        int i18 = keyBytes[offset] & 0xff;
                        int i19 = ~((i18 | (~i17 | 0xd2faa664)) - (i17 & 0xd2faa664 | i18));
                        byte b2 = (byte) dataBytes[i8];
                        int i20 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                        int i21 = dataBytes[i11] & 0xff;
                        int i22 = i21 * (~i21 & 0x10000);
                        int i23 = dataBytes[i14] & 0xff;
                        int i24 = i23 * (~i23 & 0x100);
                        int i25 = dataBytes[offset] & 0xff;
                        double d = i19;
                        // The NaN comparison is always 1, and 1 >>> 31 is 0, so i26 is i19
                        // unshifted.
                        int i26 = i19 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i27 = -659933419 - (i20 & 2 | 1983400305 - i20);
                        int i28 = (~i22 ^ i27) + (i27 | i22) * 2 + 1;
                        int i29 = (i28 ^ i25) + (i28 & i25) * 2;
                        int i30 = (i24 | i29) - (0x8249843b & ~i24 & i29) + ((i24 | 0x8249843b) & i29);
                        // BitMixer.mix combines the key word and data word; the result is stored
                        // back little-endian, low byte at offset and high byte at offset + 3.
                        int word = BitMixer.mix(i26 | i30, i26, i30);
                        dataBytes[offset] = (byte) word;
                        dataBytes[i14] = (byte) (word >>> 8);
                        dataBytes[i11] = (byte) (word >>> 16);
                        dataBytes[i8] = (byte) (word >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4, advancing to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int i31 = 0 - dataBytes.length % 4;
                        long l = offset;
                        // l1 is length + (-(length % 4)), the end of the whole-word region; for
                        // length 47 the loop handles offsets 0, 4, and so on through 40, eleven
                        // words, then leaves the last 3 bytes for the tail cases.
                        long l1 = (length | i31) * 2 - (length ^ i31);
                        // Takes the sign bit of the three-way comparison: 1 while offset is still
                        // below the word region's end, choosing -1515449616, else -10521562.
                        int i32 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i32 != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (i32 != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Bytes past the whole-word region; for length 47 this is 3.
                        tail = dataBytes.length % 4;
                        long l = tail;
                        // 1 only when tail is 0, i.e. nothing is left over after the words; that
                        // picks -1216566512, otherwise -1058029970.
                        int i8 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (i8 != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (i8 != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only exit from the loop; data and key hold their final contents at this
                    // point.
                    return;
                case 1879000533:
                    {
                        int length = dataBytes.length;
                        int i8 = 0 - tailIndex;
                        int i9 = 0 - i8;
                        int i10 = i9 | length;
                        int length1 = dataBytes.length;
                        // The index formula reduces to length - tailIndex via a - b = (a ^ b) -
                        // 2*(~a & b), so b1 is the data byte counted tailIndex places from the
                        // end.
                        byte b1 = dataBytes[(i9 ^ length1) - (~length1 & i9) * 2];
                        int length2 = dataBytes.length;
                        // Reads the key byte at the same position, length - tailIndex.
                        byte b2 = keyBytes[(i8 | length2) * 2 - (length2 ^ i8)];
                        // ~b2 + 2*(b2|1) equals b2 ^ 1, and the trailing ^ 1 cancels it, so the
                        // stored byte is data XOR key at length - tailIndex; with 47 bytes and a
                        // tail of 3 this touches positions 44, 45 and 46 in turn.
                        dataBytes[i10 - i9 * 2 + (length ^ i9 ^ i10)] = (byte) ((byte) ~b2 + (byte) ((byte) (b2 | 1) * 2) ^ b1
                                ^ 1);
                        // ~x + 2x equals x - 1, counting the leftover bytes down by one.
                        tail = ~tailIndex + tailIndex * 2;
                        long l = tailIndex;
                        // 1 when tailIndex was below 2, meaning the byte just processed was the
                        // last; that picks -1216566512, otherwise -1058029970 continues the tail.
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (i11 != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (i11 != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached from default and from the key-update case; every such pass continues with
            // state 935800592.
            state = 935800592;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same repository and id so each collection keeps its own
        // label and collector.
        DeleteSubProfileContinuation continuation = new DeleteSubProfileContinuation(this$0, I$0, (Continuation) completion);
        // The value passed in is the flow collector, which invokeSuspend reads back from L$0 on
        // its first step.
        continuation.L$0 = value;
        return (Continuation<Unit>) (Continuation) continuation;
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        // Creates the instance for this collector and runs its first step at once with Unit.a as
        // the initial result.
        return ((DeleteSubProfileContinuation) (Object) create((kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On the first step this is the collector stored by create; after an emit it has been
        // cleared to null, but labels 2 to 4 never read it.
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) this.L$0;
        int label = this.label;
        int subProfileId = this.I$0;
        // Sentinel returned by a suspending call that did not finish; receiving it means this step
        // must return and wait for resumption.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 through 4 are ever stored by this method, so reaching this branch
                // means the instance was resumed in a state it never set.
                if (label != 2 && label != 3 && label != 4) {
                    // Unexpected label: decodes the error text and reports it.
                    byte[] encrypted = new byte[47];
                    encrypted[0] = 37;
                    encrypted[1] = -46;
                    encrypted[2] = -60;
                    encrypted[3] = 0;
                    encrypted[4] = 46;
                    encrypted[5] = -18;
                    encrypted[6] = 9;
                    encrypted[7] = -111;
                    encrypted[8] = -88;
                    encrypted[9] = 21;
                    encrypted[10] = -13;
                    encrypted[11] = -86;
                    encrypted[12] = -16;
                    encrypted[13] = -20;
                    encrypted[14] = -17;
                    encrypted[15] = -2;
                    encrypted[16] = -88;
                    encrypted[17] = -48;
                    encrypted[18] = -22;
                    encrypted[19] = 15;
                    encrypted[20] = -101;
                    // Some bytes of the message are not fixed but computed from subProfileId or
                    // label, so those bytes differ with the id and the label.
                    encrypted[21] = (byte) (((-1 - subProfileId | 0xb99d97ec) & 0x8209243a) + (0x2046013 & subProfileId | 0x70044001) ^ 0xf20d642c);
                    encrypted[22] = 58;
                    encrypted[23] = -56;
                    encrypted[24] = -55;
                    encrypted[25] = 88;
                    encrypted[26] = 27;
                    encrypted[27] = 103;
                    encrypted[28] = 107;
                    encrypted[29] = 127;
                    encrypted[30] = 88;
                    encrypted[31] = 8;
                    encrypted[32] = -28;
                    encrypted[33] = -82;
                    encrypted[34] = -113;
                    encrypted[35] = -49;
                    encrypted[36] = 29;
                    // The id is widened to long and reused below for several spread-and-pack steps
                    // and for the key index.
                    long idBits = subProfileId;
                    // Each byte of the id is spread by multiply-and-mask into a 16-bit field with
                    // bits kept at the 0x5555 positions, and the four fields are packed at 16-bit
                    // steps; l1 holds the low three bytes and l2 the top byte.
                    long l1 = (((idBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32 | ((((idBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & idBits) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                    long l2 = (((idBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    // After the constant is added, the steps below gather the 0x5555-position bits
                    // of each 16-bit field back into bytes through the 0x33333333, 0x0f0f0f0f and
                    // 0x00ff00ff masks.
                    long l3 = (l2 | l1) + 6148914691236517205L;
                    long l4 = l3 >>> 48 & 0x5555L;
                    long l5 = (l4 >>> 1 | l4) & 0x33333333L;
                    long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
                    long l7 = l3 >>> 32 & 0x5555L;
                    long l8 = (l7 >>> 1 | l7) & 0x33333333L;
                    long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                    long l10 = l3 >>> 16 & 0x5555L;
                    long l11 = (l10 >>> 1 | l10) & 0x33333333L;
                    long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                    long l13 = l3 & 0x5555L;
                    long l14 = (l13 >>> 1 | l13) & 0x33333333L;
                    long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
                    int i = ((int) ((l15 >>> 4 | l15) & 0xff00ffL | (((l12 >>> 4 | l12) & 0xff00ffL) << 8)
                            + (((l9 >>> 4 | l9) & 0xff00ffL) << 16 | ((l6 >>> 4 | l6) & 0xff00ffL) << 24)) | 0x8011b812)
                            & 0x2248380b;
                    long l16 = (0xdd37ffb6 | subProfileId) + 583532618;
                    long l17 = ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((l16 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l16 >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((0xffL & l16) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L))) + -7686071895789771435L;
                    long l18 = l17 >>> 48 & 0xaaaaL;
                    long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                    long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                    long l21 = l17 >>> 32 & 0xaaaaL;
                    long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                    long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                    long l24 = l17 >>> 16 & 0xaaaaL;
                    long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
                    long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                    long l27 = l17 & 0xaaaaL;
                    long l28 = (l27 >>> 2 | l27 >>> 1) & 0x33333333L;
                    long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
                    int invertedLabel = ~label;
                    // Both the index and the byte stored here are computed, from the id and the
                    // label, rather than fixed.
                    encrypted[i + (int) ((l29 >>> 4 | l29) & 0xff00ffL | (((l26 >>> 4 | l26) & 0xff00ffL) << 8
                            | (((l23 >>> 4 | l23) & 0xff00ffL) << 16 | ((l20 >>> 4 | l20) & 0xff00ffL) << 24)))
                            ^ 0xa2d8396e] = (byte) (0x8ccf06f2 ^ 1127252063 - ~((0x9e2d7f2d | invertedLabel) & 0x30007908));
                    encrypted[38] = 22;
                    encrypted[39] = 0;
                    encrypted[40] = -78;
                    encrypted[41] = -86;
                    encrypted[42] = 20;
                    encrypted[43] = 26;
                    encrypted[44] = 76;
                    encrypted[45] = 12;
                    encrypted[46] = 16;
                    // The key has the same length as the message because decryptInPlace reads key
                    // bytes at the same positions it changes in the data.
                    byte[] key = new byte[47];
                    long idUnsigned = idBits & 0xffffffffL;
                    // Slot index computed from the unsigned id instead of a literal.
                    key[(int) (idUnsigned - 3166685633L + (3166685633L - idUnsigned | idBits & 2L))] = -86;
                    key[1] = -34;
                    key[2] = 90;
                    key[3] = 15;
                    // Same spread, add and gather pattern as above, here over label bits,
                    // producing the byte for key[4].
                    long l31 = 0x98615be | invertedLabel;
                    long l32 = ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l31 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l31 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((0xffL & l31) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 360376017019212032L;
                    long l33 = l32 >>> 48 & 0xaaaaL;
                    long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
                    long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
                    long l36 = l32 >>> 32 & 0xaaaaL;
                    long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
                    long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
                    long l39 = l32 >>> 16 & 0xaaaaL;
                    long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
                    long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
                    long l42 = l32 & 0xaaaaL;
                    long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
                    long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
                    key[4] = (byte) ((int) ((l44 >>> 4 | l44) & 0xff00ffL | (((l41 >>> 4 | l41) & 0xff00ffL) << 8
                            | (((l38 >>> 4 | l38) & 0xff00ffL) << 16) + (((l35 >>> 4 | l35) & 0xff00ffL) << 24)))
                            + 1075857664 ^ 0x8f19b6a2);
                    key[5] = -81;
                    key[6] = 20;
                    key[7] = -45;
                    key[8] = 107;
                    key[9] = 113;
                    key[10] = 0;
                    key[11] = 126;
                    key[12] = -31;
                    key[13] = -73;
                    key[14] = 4;
                    key[15] = 70;
                    key[16] = 108;
                    key[17] = -36;
                    int invertedId = ~subProfileId;
                    // Spreads the inverted id, then mixes in the id again to form key[18].
                    long l45 = 0xe5ca6a79 | invertedId;
                    long l46 = ((((l45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l45 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l45 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 1408474668863556L;
                    long l47 = l46 >>> 48 & 0xaaaaL;
                    long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
                    long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
                    long l50 = l46 >>> 32 & 0xaaaaL;
                    long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
                    long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                    long l53 = l46 >>> 16 & 0xaaaaL;
                    long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
                    long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                    long l56 = l46 & 0xaaaaL;
                    long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
                    long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                    int i3 = (int) (((l58 >>> 4 | l58) & 0xff00ffL) + ((((l55 >>> 4 | l55) & 0xff00ffL) << 8)
                            + (((l52 >>> 4 | l52) & 0xff00ffL) << 16 | ((l49 >>> 4 | l49) & 0xff00ffL) << 24)))
                            + ((0x2100432 | subProfileId) - (0x2100432 ^ subProfileId) | 0x8800031);
                    key[18] = (byte) (194006082 + i3 - (i3 & 0xb904c42) * 2);
                    key[19] = 20;
                    // Reuses l1 and l2 from the message step, so those must stay computed before
                    // this point; the index written below is derived from them and the id.
                    long l59 = l2 + l1 + 6148914691236517205L;
                    long l60 = l59 >>> 48 & 0x5555L;
                    long l61 = (l60 | l60 >>> 1) & 0x33333333L;
                    long l62 = (l61 | l61 >>> 2) & 0xf0f0f0fL;
                    long l63 = l59 >>> 32 & 0x5555L;
                    long l64 = (l63 >>> 1 | l63) & 0x33333333L;
                    long l65 = (l64 >>> 2 | l64) & 0xf0f0f0fL;
                    long l66 = l59 >>> 16 & 0x5555L;
                    long l67 = (l66 >>> 1 | l66) & 0x33333333L;
                    long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
                    long l69 = 0x5555L & l59;
                    long l70 = (l69 | l69 >>> 1) & 0x33333333L;
                    long l71 = (l70 | l70 >>> 2) & 0xf0f0f0fL;
                    key[(((int) (((l62 | l62 >>> 4) & 0xff00ffL) << 24 | ((l65 >>> 4 | l65) & 0xff00ffL) << 16
                            | ((l68 >>> 4 | l68) & 0xff00ffL) << 8 | (l71 | l71 >>> 4) & 0xff00ffL) | 0xd60ee8b6)
                            & 0x9cb5918) + (0x4df11108 & subProfileId | 0x54300000) ^ 0x5dfb590c] = 80;
                    key[21] = 119;
                    key[22] = -55;
                    // Builds key[23] from the inverted label through the same spread, add and
                    // gather pattern.
                    long l72 = ((0xd576da2f | invertedLabel) & 0x33008a04) - 2143140672;
                    long l73 = ((((l72 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l72 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l72 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((0xffL & l72) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 4973398974214197332L;
                    long l74 = l73 >>> 48 & 0x5555L;
                    long l75 = (l74 | l74 >>> 1) & 0x33333333L;
                    long l76 = (l75 | l75 >>> 2) & 0xf0f0f0fL;
                    long l77 = l73 >>> 32 & 0x5555L;
                    long l78 = (l77 >>> 1 | l77) & 0x33333333L;
                    long l79 = (l78 >>> 2 | l78) & 0xf0f0f0fL;
                    long l80 = l73 >>> 16 & 0x5555L;
                    long l81 = (l80 >>> 1 | l80) & 0x33333333L;
                    long l82 = (l81 >>> 2 | l81) & 0xf0f0f0fL;
                    long l83 = l73 & 0x5555L;
                    long l84 = (l83 | l83 >>> 1) & 0x33333333L;
                    long l85 = (l84 | l84 >>> 2) & 0xf0f0f0fL;
                    key[23] = (byte) (int) ((l85 | l85 >>> 4) & 0xff00ffL | (((l76 | l76 >>> 4) & 0xff00ffL) << 24
                            | ((l79 >>> 4 | l79) & 0xff00ffL) << 16 | ((l82 >>> 4 | l82) & 0xff00ffL) << 8));
                    key[24] = 74;
                    key[25] = 47;
                    key[26] = -29;
                    key[27] = -65;
                    // l87, l88 and l89 spread the inverted label's four bytes; they are combined
                    // here with one constant and again for i10 with another.
                    long l86 = invertedLabel;
                    long l87 = ((0xffL & l86) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L | (((l86 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    long l88 = (((l86 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long l89 = (((l86 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    long l90 = l89 + (l88 + l87) + -6167303202957256087L;
                    long l91 = l90 >>> 48 & 0xaaaaL;
                    long l92 = (l91 >>> 2 | l91 >>> 1) & 0x33333333L;
                    long l93 = (l92 >>> 2 | l92) & 0xf0f0f0fL;
                    long l94 = l90 >>> 32 & 0xaaaaL;
                    long l95 = (l94 >>> 2 | l94 >>> 1) & 0x33333333L;
                    long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                    long l97 = l90 >>> 16 & 0xaaaaL;
                    long l98 = (l97 >>> 2 | l97 >>> 1) & 0x33333333L;
                    long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                    long l100 = l90 & 0xaaaaL;
                    long l101 = (l100 >>> 2 | l100 >>> 1) & 0x33333333L;
                    long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
                    int i4 = (int) ((l102 >>> 4 | l102) & 0xff00ffL | (((l99 >>> 4 | l99) & 0xff00ffL) << 8)
                            + (((l96 >>> 4 | l96) & 0xff00ffL) << 16 | ((l93 >>> 4 | l93) & 0xff00ffL) << 24))
                            & 0xb20020;
                    // Spreads the raw label the same way to produce i5 for key[28].
                    long l103 = label;
                    long l104 = ((((l103 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l103 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l103 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((l103 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L))) + 288305142943449088L;
                    long l105 = l104 >>> 48 & 0xaaaaL;
                    long l106 = (l105 >>> 2 | l105 >>> 1) & 0x33333333L;
                    long l107 = (l106 >>> 2 | l106) & 0xf0f0f0fL;
                    long l108 = l104 >>> 32 & 0xaaaaL;
                    long l109 = (l108 >>> 2 | l108 >>> 1) & 0x33333333L;
                    long l110 = (l109 >>> 2 | l109) & 0xf0f0f0fL;
                    long l111 = l104 >>> 16 & 0xaaaaL;
                    long l112 = (l111 >>> 2 | l111 >>> 1) & 0x33333333L;
                    long l113 = (l112 >>> 2 | l112) & 0xf0f0f0fL;
                    long l114 = l104 & 0xaaaaL;
                    long l115 = (l114 >>> 2 | l114 >>> 1) & 0x33333333L;
                    long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
                    int i5 = (int) (((l116 >>> 4 | l116) & 0xff00ffL) + ((((l113 >>> 4 | l113) & 0xff00ffL) << 8)
                            + (((l110 >>> 4 | l110) & 0xff00ffL) << 16 | ((l107 >>> 4 | l107) & 0xff00ffL) << 24)));
                    key[28] = (byte) (0xa0b20450 ^ -1610611695 + i5 + (-i5 - 1 | 0x5ffffbef) + i4);
                    key[29] = 6;
                    key[30] = -81;
                    key[31] = 77;
                    key[32] = -88;
                    key[33] = -21;
                    key[34] = 104;
                    // Bytes 35, 36 and 44 mix the id or the label with constants directly, without
                    // the spread step.
                    key[35] = (byte) (((0xfbc32c68 | invertedId) & 0xc4c2907) + (0x160c0187 & subProfileId | 0x12201080) ^ 0x1e6c39c1);
                    int i6 = (0x3a29ec04 | invertedLabel) & 0x8391d809;
                    int i7 = (0x7e4feef4 | label) - 2119167732 | 0x2a0102;
                    key[36] = (byte) ((i6 & i7) * 2 + (i7 ^ i6) ^ 0x7c4426a2);
                    key[37] = -89;
                    key[38] = -21;
                    key[39] = 13;
                    key[40] = 36;
                    key[41] = -9;
                    key[42] = -13;
                    key[43] = 8;
                    int i8 = ((0xb265c1d6 | invertedId) & 0x82c1c001) + (0x820141 & subProfileId | 0x44020160);
                    key[44] = (byte) PairArithmetic.apply(~i8 | 0xc6c3c144, -960249532 - i8);
                    key[45] = 98;
                    // The slot for this write is computed from the label, not given as a literal.
                    int i9 = 0x277c8e49 ^ (0x7748e01 | label) - (0x7ff8e55 | invertedLabel) + ((0x5af0654 | invertedLabel) - label + (0x7748e01 & label))
                            + (0x22588827 & label | 0x20080066);
                    // Reuses l87 to l89 from the key[28] step, so their order must be kept.
                    long l117 = (l89 | (l88 | l87)) + 6153441745701284438L;
                    long l118 = l117 >>> 48 & 0xaaaaL;
                    long l119 = (l118 >>> 2 | l118 >>> 1) & 0x33333333L;
                    long l120 = (l119 | l119 >>> 2) & 0xf0f0f0fL;
                    long l121 = l117 >>> 32 & 0xaaaaL;
                    long l122 = (l121 >>> 2 | l121 >>> 1) & 0x33333333L;
                    long l123 = (l122 | l122 >>> 2) & 0xf0f0f0fL;
                    long l124 = l117 >>> 16 & 0xaaaaL;
                    long l125 = (l124 >>> 2 | l124 >>> 1) & 0x33333333L;
                    long l126 = (l125 | l125 >>> 2) & 0xf0f0f0fL;
                    long l127 = l117 & 0xaaaaL;
                    long l128 = (l127 >>> 2 | l127 >>> 1) & 0x33333333L;
                    long l129 = (l128 | l128 >>> 2) & 0xf0f0f0fL;
                    int i10 = (int) (((l129 | l129 >>> 4) & 0xff00ffL) + (((l120 | l120 >>> 4) & 0xff00ffL) << 24
                            | ((l123 | l123 >>> 4) & 0xff00ffL) << 16 | ((l126 | l126 >>> 4) & 0xff00ffL) << 8));
                    key[i9] = (byte) (0x68e6e70e ^ (subProfileId | 0x2860677a) - (i10 | 0x2860677a) + (i10 - subProfileId + (0x2860677a & subProfileId))
                            + (label & 0x6882e70b | 0x40868001));
                    // Decodes the message bytes in place; the key array is changed as well and
                    // isn't read again.
                    decryptInPlace(encrypted, key);
                    Charset charset = StandardCharsets.UTF_8;
                    // The decoded bytes are read as UTF-8 and interned before being handed to
                    // Errors.raise.
                    Errors.raise(new String(encrypted, charset).intern());
                    // If Errors.raise returns, this step ends with null.
                    return null;
                }
                // Labels 2, 3 and 4 mean an emit suspended and has now resumed, so only completion
                // with Unit.a remains.
                ResultKt.b(result);
                return Unit.a;
            }
            ResultKt.b(result);
            // Label 1 resumes with the value the service call produced, which is handled like a
            // direct return below.
            outcome = result;
        } else {
            ResultKt.b(result);
            ProfileService service = this$0.profileService;
            // L$0 and label are stored before the call so that, if it suspends, resumption
            // re-enters at label 1 with the collector still available.
            this.L$0 = collector;
            this.label = 1;
            outcome = service.deleteSubProfile(subProfileId, this);
            // A result other than the sentinel means the call finished without suspending, and
            // handling continues immediately.
            if (outcome == suspended) {
                return suspended;
            }
        }
        // The service result is treated as an ApiResult; any other type fails at this cast.
        ApiResult apiResult = (ApiResult) outcome;
        if (apiResult instanceof ApiResult.Success) {
            // The sub-profile was deleted remotely; drop it locally as well.
            this$0.subProfileStore.delete(subProfileId);
            // A null response body yields a Success carrying a null message rather than a failure.
            MessageResponse response = (MessageResponse) ((ApiResult.Success) apiResult).getResponse();
            String message = response != null ? response.getMessage() : null;
            ApiResult.Success success = new ApiResult.Success<>(message);
            // Label 2 marks the pending Success emit; if the emit does not suspend, control falls
            // through to the final return.
            this.L$0 = null;
            this.label = 2;
            if (collector.emit(success, this) == suspended) {
                return suspended;
            }
        } else if (apiResult instanceof ApiResult.Error) {
            // Re-wraps the same error model in a new Error and emits it under label 3.
            ErrorModel errorModel = ((ApiResult.Error) apiResult).getErrorModel();
            ApiResult.Error error = new ApiResult.Error(errorModel);
            this.L$0 = null;
            this.label = 3;
            if (collector.emit(error, this) == suspended) {
                return suspended;
            }
        } else {
            // Anything that is neither Success nor Error, including Empty itself, is reported as
            // Empty under label 4.
            ApiResult.Empty empty = ApiResult.Empty.INSTANCE;
            this.L$0 = null;
            this.label = 4;
            if (collector.emit(empty, this) == suspended) {
                return suspended;
            }
        }
        // Reached when the chosen emit finished without suspending.
        return Unit.a;
    }
}
