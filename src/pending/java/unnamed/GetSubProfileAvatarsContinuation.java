/*
 * Runs a one-argument suspend lambda that gets a result from the data source's API. invoke builds
 * a fresh instance through create and runs invokeSuspend. At label 0 that calls fetch and returns
 * either its value or the suspension marker. Because label is already 1 when fetch suspends, the
 * resumed call rethrows any failure and returns the delivered result. Any other label fills a
 * 47-byte message and a 47-byte key, decodes the message in place with xorInplace_ADD_Decrypt_05
 * and hands the UTF-8 text to MessageSink.accept. The decoder treats whole 4-byte blocks and the
 * 0–3 trailing bytes in separate states.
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
 * A suspend lambda of arity 1 whose only captured state is the data source. The metadata names
 * invokeSuspend as the resumable method and maps its single suspension point to a source position,
 * which Kotlin's coroutine debugging support reads.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl$getSubProfileAvatars$2", f = "ProfileRemoteDataSource.kt", l = {55}, m = "invokeSuspend", v = 2)
public final class GetSubProfileAvatarsContinuation extends SuspendLambda implements Function1 {
  // Resume point. It is 0 before the first run and is set to 1 just before api.fetch is called, so
  // a later resume takes the label-1 branch. Every other value takes the message-decoding branch.
  public int label;
  
  // Captured receiver. create hands it to each new instance, and invokeSuspend reads its API
  // through ProfileRemoteDataSourceImpl.getApi.
  public final ProfileRemoteDataSourceImpl dataSource;
  
  public GetSubProfileAvatarsContinuation(ProfileRemoteDataSourceImpl dataSource1, Continuation<? super GetSubProfileAvatarsContinuation> continuation) {
    // The 1 is the lambda's arity, matching Function1. continuation is the completion that
    // receives this coroutine's result.
    super(1, continuation);
    this.dataSource = dataSource1;
  }

  // Decodes data in place with key; the control flow is a flattened state machine.
  public static void xorInplace_ADD_Decrypt_05(byte[] data, byte[] key) {
    // Both arrays may be written: data is rewritten in place, and one state doubles bytes of key.
    // Every key index reached from the block and byte states is derived from data.length and tops
    // out at data.length - 1, so a key shorter than data throws ArrayIndexOutOfBoundsException. A
    // null array throws NullPointerException when first dereferenced.
    byte[] data_input = data;
    // key_array and data_array stay null until the setup state copies the parameters in. Any state
    // that dereferences them before setup would throw NullPointerException.
    byte[] key_array = null;
    // Starting state. Each pass of the loop derives a switch key from the current state, and every
    // case either returns or leaves a new state behind, directly or through the assignment after
    // the switch.
    int machine_next_state = -1003175592;
    // Tail countdown. It is set to data.length % 4, and after each byte step it holds one less
    // than decrypt_iter_idx.
    int decrypt_offset = 0;
    // Distance from the end of data of the tail byte being handled. The byte and key-doubling
    // states both work on index data.length - decrypt_iter_idx.
    int decrypt_iter_idx = 0;
    // Start index of the current 4-byte block. It begins at 0 and only ever advances by 4, and the
    // index arithmetic in the block state relies on it staying a multiple of 4.
    int processed_len = 0;
    byte[] data_array = null;
    while (true) {
        // For any ints, x*y equals (x&y)*(x|y) + (x&~y)*(~x&y), so state_mix is the state
        // multiplied by 0x1000000, i.e. shifted left by 24.
        int state_mix = (machine_next_state & 0x1000000) * (machine_next_state | 0x1000000) + (machine_next_state & 0xfeffffff) * (~machine_next_state & 0x1000000);
        int state_shift = machine_next_state >>> 8;
        int state_fold = ~((~state_shift | 0xbeb383ec | state_mix) - (state_shift & 0xbeb383ec | state_mix));
        int state_key = -1171264002 - (state_fold & 2 | -130029571 - state_fold);
        // ~k + (k|1)*2 equals k ^ 1: an odd k gives k - 1 and an even k gives k + 1. So the switch
        // value is 0xbdd888e4 ^ state_key ^ 1.
        switch (0xbdd888e4 ^ ~state_key + (state_key | 1) * 2) {
            case -1922532006:
                {
                    int length = data_array.length;
                    int neg_offset = 0 - decrypt_offset;
                    // The key index comes from MixedSum and MixedTerm over the data length and the
                    // negated tail offset. Whatever it evaluates to must lie inside key, or this
                    // read throws ArrayIndexOutOfBoundsException.
                    double probe = key_array[MixedSum.apply(length & 2 | MixedTerm.apply(neg_offset, -4, length), neg_offset * 3)];
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        machine_next_state = -1671996003;
                    } else {
                        machine_next_state = 935800592;
                    }
                    // Copies the countdown into decrypt_iter_idx. The byte step and the
                    // key-doubling step both pick their slot from it.
                    decrypt_iter_idx = decrypt_offset;
                    continue;
                }
            case -1486048729:
                {
                    int length = data.length;
                    // 0 - (0 - x) is x, so tail_len is data.length % 4, the 0–3 bytes after the
                    // last whole block.
                    int tail_len = 0 - (0 - data.length % 4);
                    int has_blocks;
                    // (a & ~b) - (~a & b) equals a - b, so this tests whether length - tail_len is
                    // positive. Lengths 0 to 3 give has_blocks = 0. Length 47 gives 47 - 3 = 44 >
                    // 0, so has_blocks = 1.
                    if ((length & ~tail_len) - (~length & tail_len) <= 0) {
                        has_blocks = 0;
                    } else {
                        has_blocks = 1;
                    }
                    // Net effect of these two assignments: -1515449616 when at least one whole
                    // block exists, -10521562 otherwise.
                    machine_next_state = has_blocks != 0 ? -1515449616 : 935800592;
                    if (has_blocks == 0) {
                        machine_next_state = -10521562;
                    }
                    // The only place the working arrays are bound to the parameters; the block
                    // index is reset with them.
                    key_array = key;
                    data_array = data_input;
                    processed_len = 0;
                    continue;
                }
            case -497756741:
                {
                    int length = data_array.length;
                    int neg_iter = 0 - decrypt_iter_idx;
                    // (a|b)*2 - (a^b) equals a + b, so key_pos is length - decrypt_iter_idx.
                    int key_pos = (length | neg_iter) * 2 - (length ^ neg_iter);
                    byte key_byte = key_array[key_pos];
                    int data_len = data_array.length;
                    // (n|L) - (C&~n&L) + ((n|C)&L) reduces to n + L for any C, so this reads the
                    // very slot at key_pos.
                    byte mix_byte = key_array[(neg_iter | data_len) - (0x45569591 & ~neg_iter & data_len) + ((neg_iter | 0x45569591) & data_len)];
                    // Both operands are the same byte k, so k ^ ~k is -1 and the stored value is
                    // -1 + 2k + 1 = 2k cut to a byte. For example, 0x50 becomes 0xA0 and 0x90
                    // becomes 0x20.
                    key_array[key_pos] = (byte) ((byte) ((byte) (mix_byte ^ ~key_byte) + (byte) ((byte) (mix_byte | key_byte) * 2)) + 1);
                    // Leaves the switch, so the shared state assignment after it runs next.
                    break;
                }
            case 256719606:
                {
                    // p | 0xfffffffc equals -4 + (p & 3). With p a multiple of 4 this gives idx3 =
                    // p - 1 + 4 = p + 3.
                    int idx3 = processed_len - 1 - (processed_len | 0xfffffffc);
                    byte key_b3 = key_array[idx3];
                    // Same product identity as in the state mixing: key_w3 is key_b3 << 24. The
                    // sign-extension bits of a negative byte shift out, so only its 8 bits land in
                    // the top byte.
                    int key_w3 = (key_b3 & 0x1000000) * (key_b3 | 0x1000000) + (key_b3 & 0xfeffffff) * (~key_b3 & 0x1000000);
                    int idx_plus2 = processed_len + 2;
                    // p & 2 is 0 for multiples of 4, so idx2 is p + 2.
                    int idx2 = idx_plus2 - (processed_len & 2);
                    int key_b2 = key_array[idx2] & 0xff;
                    int key_w2 = key_b2 * (~key_b2 & 0x10000);
                    int key_hi = MixedCombine.apply(key_w2, key_w3, 1, -1 - key_w2 | -1 - key_w3);
                    // -1 - p | 0xfffffffe is ~(p & 1), which is -1 for even p, so idx1 = p + 2 - 1
                    // = p + 1.
                    int idx1 = idx_plus2 + (-1 - processed_len | 0xfffffffe);
                    int key_b1 = key_array[idx1] & 0xff;
                    int key_w1 = key_b1 * (~key_b1 & 0x100);
                    // a - 1 - (~b | a) simplifies to a | b, so key_mid is key_w1 | key_hi.
                    int key_mid = key_w1 - 1 - (~key_hi | key_w1);
                    int key_b0 = key_array[processed_len] & 0xff;
                    int key_word = ~((key_b0 | (~key_mid | 0xd2faa664)) - (key_mid & 0xd2faa664 | key_b0));
                    byte data_b3 = data_array[idx3];
                    // The data bytes at p..p+3 are lifted the same way as the key bytes: p+3 to
                    // the top byte, p+2 to bits 16–23, p+1 to bits 8–15.
                    int data_w3 = (data_b3 & 0x1000000) * (data_b3 | 0x1000000) + (data_b3 & 0xfeffffff) * (~data_b3 & 0x1000000);
                    int data_b2 = data_array[idx2] & 0xff;
                    int data_w2 = data_b2 * (~data_b2 & 0x10000);
                    int data_b1 = data_array[idx1] & 0xff;
                    int data_w1 = data_b1 * (~data_b1 & 0x100);
                    int data_b0 = data_array[processed_len] & 0xff;
                    double key_probe = key_word;
                    // Every comparison with Double.NaN is false, so the ternary gives 1 for any
                    // key_word. 1 >>> 31 is 0, so key_shifted equals key_word.
                    int key_shifted = key_word << ((key_probe < Double.NaN ? -1 : key_probe == Double.NaN ? 0 : 1) >>> 31);
                    // data_w3 has its low 24 bits clear, so data_w3 & 2 is 0 and data_hi is
                    // data_w3 minus two fixed constants.
                    int data_hi = -659933419 - (data_w3 & 2 | 1983400305 - data_w3);
                    // (~a ^ b) + (a|b)*2 + 1 equals a + b, so data_hi2 is data_hi + data_w2.
                    int data_hi2 = (~data_w2 ^ data_hi) + (data_hi | data_w2) * 2 + 1;
                    // (a ^ b) + (a & b)*2 is a + b, adding the low data byte.
                    int data_low = (data_hi2 ^ data_b0) + (data_hi2 & data_b0) * 2;
                    // As in the key-doubling step, the terms with 0x8249843b cancel, leaving
                    // data_w1 + data_low.
                    int data_word = (data_w1 | data_low) - (0x8249843b & ~data_w1 & data_low) + ((data_w1 | 0x8249843b) & data_low);
                    int result_word = MixedOr.apply(key_shifted | data_word, key_shifted, data_word);
                    // The combined word goes back least-significant byte first: low byte at p, top
                    // byte at p+3, the same order the data word was read in.
                    data_array[processed_len] = (byte) result_word;
                    data_array[idx1] = (byte) (result_word >>> 8);
                    data_array[idx2] = (byte) (result_word >>> 16);
                    data_array[idx3] = (byte) (result_word >>> 24);
                    // (p ^ 4) + (p & 4)*2 is p + 4.
                    processed_len = (processed_len ^ 4) + (processed_len & 4) * 2;
                    int length = data_array.length;
                    int neg_tail = 0 - data_array.length % 4;
                    long pos = processed_len;
                    // By the a + b identity, limit is length - length % 4. With length 47, limit
                    // is 44, so blocks start at 0, 4, …, 40.
                    long limit = (length | neg_tail) * 2 - (length ^ neg_tail);
                    // The comparison gives -1 only when pos < limit, and >>> 31 & 1 turns that
                    // into 1, so more means another whole block remains.
                    int more = (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        machine_next_state = -1515449616;
                    } else {
                        machine_next_state = 935800592;
                    }
                    if (more != 0) {
                        continue;
                    }
                    // After the last block, the state becomes the same value setup picks when
                    // there are no whole blocks, so both paths continue from one state.
                    machine_next_state = -10521562;
                    continue;
                }
            case 1429728656:
                {
                    // Tail length 0–3. done is 1 exactly when it is 0, i.e. the data length is a
                    // multiple of 4.
                    decrypt_offset = data_array.length % 4;
                    long remaining = decrypt_offset;
                    int done = 1 & (remaining < 1L ? -1 : remaining == 1L ? 0 : 1) >>> 31;
                    if (done != 0) {
                        machine_next_state = -1216566512;
                    } else {
                        machine_next_state = 935800592;
                    }
                    if (done != 0) {
                        continue;
                    }
                    // This state and the byte step make the same choice: -1216566512 when nothing
                    // is left, -1058029970 when a tail byte remains.
                    machine_next_state = -1058029970;
                    continue;
                }
            case 1870596681:
                // The only way out of the loop. The result lives in data, so nothing is returned.
                return;
            case 1879000533:
                {
                    int length = data_array.length;
                    int neg_iter = 0 - decrypt_iter_idx;
                    int iter = 0 - neg_iter;
                    int iter_or_len = iter | length;
                    int data_len = data_array.length;
                    // (iter ^ len) - (~len & iter)*2 equals len - iter. The key index (n|len)*2 -
                    // (len^n) equals the same value.
                    byte data_byte = data_array[(iter ^ data_len) - (~data_len & iter) * 2];
                    int data_len2 = data_array.length;
                    byte key_byte = key_array[(neg_iter | data_len2) * 2 - (data_len2 ^ neg_iter)];
                    // The target index also reduces to len - iter, because len ^ iter ^ (iter|len)
                    // is iter & len. ~k + (k|1)*2 is k ^ 1, so the stored byte is (k ^ 1) ^ d ^ 1
                    // = k ^ d: the tail byte is XORed with the key byte at the same index.
                    data_array[iter_or_len - iter * 2 + (length ^ iter ^ iter_or_len)] = (byte) ((byte) ~key_byte + (byte) ((byte) (key_byte | 1) * 2) ^ data_byte
                            ^ 1);
                    // ~i + 2i is i - 1.
                    decrypt_offset = ~decrypt_iter_idx + decrypt_iter_idx * 2;
                    long iter_pos = decrypt_iter_idx;
                    // done is 1 when i was 1. When i takes the values 3, 2, 1 for a 47-byte array,
                    // bytes 44, 45 and 46 are XORed in that order.
                    int done = 1 & (iter_pos < 2L ? -1 : iter_pos == 2L ? 0 : 1) >>> 31;
                    if (done != 0) {
                        machine_next_state = -1216566512;
                    } else {
                        machine_next_state = 935800592;
                    }
                    if (done != 0) {
                        continue;
                    }
                    machine_next_state = -1058029970;
                    continue;
                }
            default:
                break;
        }
        // Reached after the default case and after the key-doubling case; both continue from state
        // 935800592.
        machine_next_state = 935800592;
    }
  }

    // Builds a new instance bound to the same data source and the given completion, so each run
    // starts at label 0 instead of reusing this object's progress.
    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GetSubProfileAvatarsContinuation(dataSource, (Continuation) completion);
    }

    // p1 must be the caller's Continuation, or the cast throws ClassCastException. The new
    // instance runs with Unit as its incoming result, which label 0 only checks for failure.
    @Override
    public final Object invoke(Object p1) {
        return ((GetSubProfileAvatarsContinuation) create((Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    // Called on the first run and again on each resume with the outcome of the last suspension.
    // label picks the branch.
    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        if (label != 0) {
            // Label 1 is the resume after fetch suspended. throwOnFailure rethrows if fetch
            // failed; otherwise the delivered value is returned as this lambda's result.
            if (label == 1) {
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Encoded message and its key; some bytes are derived from the label at runtime.
            byte[] message = new byte[47];
            message[0] = 111;
            message[1] = -98;
            message[2] = 17;
            message[3] = 77;
            // notLabel is ~label, which equals -1 - label. Most derived bytes start from it.
            int notLabel = ~label;
            long notLabelWide = notLabel;
            // Multiplying a byte by 0x0101010101010101 copies it into all eight bytes, and the
            // mask keeps a different bit from each copy. The second multiply, with >>> 49 &
            // 0x5555, gathers those bits at the even positions of a 16-bit lane. Bit b ends up at
            // bit 2b, so 0b101 becomes 0b10001.
            long spread0 = ((0xffL & notLabelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            // The other bytes of notLabel get the same treatment, shifted into lanes at 16, 32 and
            // 48. Together the four lanes hold all 32 bits of notLabel at even positions.
            long spread1 = (((notLabelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            // The lanes don't overlap, so + here gives the same value as |.
            long spread01 = spread1 + spread0;
            long spread2 = (((notLabelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long spread3 = (((notLabelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // Adding the 64-bit constant lets each lane's carries combine the spread bits with the
            // constant's bits.
            long m4Sum = spread2 + spread01 + spread3 + 6456585876413195673L;
            // Masking with 0xaaaa keeps a lane's odd bits. Shifting them down and folding by 1, 2
            // and then 4 positions packs those eight bits into one byte.
            long m4Bits3 = m4Sum >>> 48 & 0xaaaaL;
            long m4Pairs3 = (m4Bits3 >>> 2 | m4Bits3 >>> 1) & 0x33333333L;
            long m4Nibbles3 = (m4Pairs3 >>> 2 | m4Pairs3) & 0xf0f0f0fL;
            long m4Bits2 = m4Sum >>> 32 & 0xaaaaL;
            long m4Pairs2 = (m4Bits2 >>> 2 | m4Bits2 >>> 1) & 0x33333333L;
            long m4Nibbles2 = (m4Pairs2 >>> 2 | m4Pairs2) & 0xf0f0f0fL;
            long m4Bits1 = m4Sum >>> 16 & 0xaaaaL;
            long m4Pairs1 = (m4Bits1 >>> 2 | m4Bits1 >>> 1) & 0x33333333L;
            long m4Nibbles1 = (m4Pairs1 >>> 2 | m4Pairs1) & 0xf0f0f0fL;
            long m4Bits0 = m4Sum & 0xaaaaL;
            long m4Pairs0 = (m4Bits0 >>> 2 | m4Bits0 >>> 1) & 0x33333333L;
            long m4Nibbles0 = (m4Pairs0 >>> 2 | m4Pairs0) & 0xf0f0f0fL;
            // The four packed bytes take byte positions 0–3 of an int. The (byte) cast keeps only
            // the low 8 bits of the final mix.
            message[4] = (byte) (((int) (((m4Nibbles0 >>> 4 | m4Nibbles0) & 0xff00ffL) + (((m4Nibbles1 >>> 4 | m4Nibbles1) & 0xff00ffL) << 8
                    | (((m4Nibbles2 >>> 4 | m4Nibbles2) & 0xff00ffL) << 16 | ((m4Nibbles3 >>> 4 | m4Nibbles3) & 0xff00ffL) << 24))) & 0x1904a8b)
                    + (0x80c00905 & label | 0x804a0504) ^ 0x81da4fbe);
            message[5] = 32;
            message[6] = 123;
            message[7] = 79;
            message[8] = 27;
            message[9] = -52;
            // A seed derived from notLabel goes through the same spread-and-add. The 0x5555 masks
            // below read the even bits of the sum instead of the odd ones.
            long m10Seed = ((0x3617139f | notLabel) & 0x42c8ba09) - 2147287034;
            long m10Sum = ((((m10Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((m10Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((m10Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & m10Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 383093009850385477L;
            long m10Bits3 = m10Sum >>> 48 & 0x5555L;
            long m10Pairs3 = (m10Bits3 >>> 1 | m10Bits3) & 0x33333333L;
            long m10Nibbles3 = (m10Pairs3 >>> 2 | m10Pairs3) & 0xf0f0f0fL;
            long m10Bits2 = m10Sum >>> 32 & 0x5555L;
            long m10Pairs2 = (m10Bits2 >>> 1 | m10Bits2) & 0x33333333L;
            long m10Nibbles2 = (m10Pairs2 >>> 2 | m10Pairs2) & 0xf0f0f0fL;
            long m10Bits1 = m10Sum >>> 16 & 0x5555L;
            long m10Pairs1 = (m10Bits1 >>> 1 | m10Bits1) & 0x33333333L;
            long m10Nibbles1 = (m10Pairs1 >>> 2 | m10Pairs1) & 0xf0f0f0fL;
            long m10Bits0 = m10Sum & 0x5555L;
            long m10Pairs0 = (m10Bits0 >>> 1 | m10Bits0) & 0x33333333L;
            long m10Nibbles0 = (m10Pairs0 >>> 2 | m10Pairs0) & 0xf0f0f0fL;
            // Only the low byte of the packed word survives the cast. That byte comes from the
            // lowest lane, and addition carries only flow upward, so message[10] depends only on
            // the seed's low byte and the constant's low 16 bits.
            message[10] = (byte) (int) (((m10Nibbles0 >>> 4 | m10Nibbles0) & 0xff00ffL) + (((m10Nibbles1 >>> 4 | m10Nibbles1) & 0xff00ffL) << 8
                    | (((m10Nibbles2 >>> 4 | m10Nibbles2) & 0xff00ffL) << 16) + (((m10Nibbles3 >>> 4 | m10Nibbles3) & 0xff00ffL) << 24)));
            message[11] = -94;
            message[12] = -77;
            message[13] = 80;
            message[14] = -29;
            message[15] = 115;
            message[16] = -37;
            // Reuses the notLabel lanes built for message[4], joined with | and + before a
            // different constant is added.
            long m17Sum = (spread2 | spread01) + spread3 + 7663550249812010598L;
            long m17Bits3 = m17Sum >>> 48 & 0xaaaaL;
            long m17Pairs3 = (m17Bits3 >>> 2 | m17Bits3 >>> 1) & 0x33333333L;
            long m17Nibbles3 = (m17Pairs3 | m17Pairs3 >>> 2) & 0xf0f0f0fL;
            long m17Bits2 = m17Sum >>> 32 & 0xaaaaL;
            long m17Pairs2 = (m17Bits2 >>> 2 | m17Bits2 >>> 1) & 0x33333333L;
            long m17Nibbles2 = (m17Pairs2 >>> 2 | m17Pairs2) & 0xf0f0f0fL;
            long m17Bits1 = m17Sum >>> 16 & 0xaaaaL;
            long m17Pairs1 = (m17Bits1 >>> 2 | m17Bits1 >>> 1) & 0x33333333L;
            long m17Nibbles1 = (m17Pairs1 >>> 2 | m17Pairs1) & 0xf0f0f0fL;
            long m17Bits0 = m17Sum & 0xaaaaL;
            long m17Pairs0 = (m17Bits0 >>> 2 | m17Bits0 >>> 1) & 0x33333333L;
            long m17Nibbles0 = (m17Pairs0 | m17Pairs0 >>> 2) & 0xf0f0f0fL;
            int m17Word = (int) (((m17Nibbles0 | m17Nibbles0 >>> 4) & 0xff00ffL) + ((((m17Nibbles1 >>> 4 | m17Nibbles1) & 0xff00ffL) << 8)
                    + (((m17Nibbles3 | m17Nibbles3 >>> 4) & 0xff00ffL) << 24 | ((m17Nibbles2 >>> 4 | m17Nibbles2) & 0xff00ffL) << 16)));
            // The (byte) cast keeps only the low 8 bits of this mix of the packed word and fixed
            // constants.
            message[17] = (byte) (0xb15d177a ^ (0x4e222804 | m17Word) - (m17Word ^ 0x4e222804) + 8437890);
            message[18] = 35;
            // Built straight from masked notLabel and label with one xor, without the lane
            // spreading.
            message[19] = (byte) (((0xd780750 | notLabel) & 0x45940205) + (0x40840045 & label | 0x800001e0) ^ 0xc59403e2);
            message[20] = -75;
            message[21] = 6;
            message[22] = -104;
            // The seed comes from notLabel and goes through the even-bit form of the
            // spread-and-add.
            long m23Seed = 138453264 + ((0x327abaca | notLabel) & 0x512802e0);
            long m23Sum = ((((m23Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((0xffL & m23Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((m23Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((m23Seed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 1243297238382629909L;
            long m23Bits3 = m23Sum >>> 48 & 0x5555L;
            long m23Pairs3 = (m23Bits3 | m23Bits3 >>> 1) & 0x33333333L;
            long m23Nibbles3 = (m23Pairs3 | m23Pairs3 >>> 2) & 0xf0f0f0fL;
            long m23Bits2 = m23Sum >>> 32 & 0x5555L;
            long m23Pairs2 = (m23Bits2 >>> 1 | m23Bits2) & 0x33333333L;
            long m23Nibbles2 = (m23Pairs2 >>> 2 | m23Pairs2) & 0xf0f0f0fL;
            long m23Bits1 = m23Sum >>> 16 & 0x5555L;
            long m23Pairs1 = (m23Bits1 >>> 1 | m23Bits1) & 0x33333333L;
            long m23Nibbles1 = (m23Pairs1 >>> 2 | m23Pairs1) & 0xf0f0f0fL;
            long m23Bits0 = m23Sum & 0x5555L;
            long m23Pairs0 = (m23Bits0 | m23Bits0 >>> 1) & 0x33333333L;
            long m23Nibbles0 = (m23Pairs0 | m23Pairs0 >>> 2) & 0xf0f0f0fL;
            // The index is computed, and it must fall within 0..46 or the store throws
            // ArrayIndexOutOfBoundsException. No constant-index store targets slot 23, so unless
            // the index is 23 that slot keeps Java's default 0.
            message[(int) (((m23Nibbles0 | m23Nibbles0 >>> 4) & 0xff00ffL) + (((m23Nibbles3 | m23Nibbles3 >>> 4) & 0xff00ffL) << 24
                    | ((m23Nibbles2 >>> 4 | m23Nibbles2) & 0xff00ffL) << 16 | ((m23Nibbles1 >>> 4 | m23Nibbles1) & 0xff00ffL) << 8))] = 97;
            message[24] = 21;
            message[25] = -22;
            message[26] = -22;
            message[27] = 39;
            message[28] = -57;
            long labelWide = label;
            // Same spreading as for notLabel, but of label itself. These lanes are reused for
            // messageKey[4], [17] and [43].
            long labelSpread0 = ((0xffL & labelWide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long labelSpread1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long labelSpread2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long labelSpread3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // Joins the label lanes with | and adds a constant, then reads the even bits back as
            // for message[10].
            long m29Sum = (labelSpread3 | (labelSpread2 | (labelSpread1 | labelSpread0))) + 6148914691236517205L;
            long m29Bits3 = m29Sum >>> 48 & 0x5555L;
            long m29Pairs3 = (m29Bits3 >>> 1 | m29Bits3) & 0x33333333L;
            long m29Nibbles3 = (m29Pairs3 >>> 2 | m29Pairs3) & 0xf0f0f0fL;
            long m29Bits2 = m29Sum >>> 32 & 0x5555L;
            long m29Pairs2 = (m29Bits2 >>> 1 | m29Bits2) & 0x33333333L;
            long m29Nibbles2 = (m29Pairs2 >>> 2 | m29Pairs2) & 0xf0f0f0fL;
            long m29Bits1 = m29Sum >>> 16 & 0x5555L;
            long m29Pairs1 = (m29Bits1 >>> 1 | m29Bits1) & 0x33333333L;
            long m29Nibbles1 = (m29Pairs1 >>> 2 | m29Pairs1) & 0xf0f0f0fL;
            long m29Bits0 = m29Sum & 0x5555L;
            long m29Pairs0 = (m29Bits0 >>> 1 | m29Bits0) & 0x33333333L;
            long m29Nibbles0 = (m29Pairs0 >>> 2 | m29Pairs0) & 0xf0f0f0fL;
            int m29Word = (int) ((m29Nibbles0 >>> 4 | m29Nibbles0) & 0xff00ffL | (((m29Nibbles1 >>> 4 | m29Nibbles1) & 0xff00ffL) << 8
                    | (((m29Nibbles2 >>> 4 | m29Nibbles2) & 0xff00ffL) << 16 | ((m29Nibbles3 >>> 4 | m29Nibbles3) & 0xff00ffL) << 24)));
            // The cast keeps only the low 8 bits of this mix of the packed label word and fixed
            // constants.
            message[29] = (byte) (0x69f9aa67 ^ (0xad9c5d07 | m29Word) + 101074368 - (m29Word | 0xaf9e5dc7) - 1879044090);
            // Built straight from masked notLabel plus a constant, then xored.
            message[30] = (byte) (((0xec287395 | notLabel) & 0x89205041) + 604637200 ^ 0x52d5a79c);
            message[31] = -118;
            message[32] = -58;
            message[33] = 114;
            message[34] = -84;
            message[35] = 72;
            // -1 - label equals ~label, so this is the same value as notLabel.
            int invertedLabel = -1 - label;
            long m36Seed = ((0x88b3ebd4 | invertedLabel) & 0x211040c) + 541196289;
            long m36Sum = ((((m36Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((m36Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((m36Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((m36Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 289374989232115733L;
            long m36Bits3 = m36Sum >>> 48 & 0x5555L;
            long m36Pairs3 = (m36Bits3 >>> 1 | m36Bits3) & 0x33333333L;
            long m36Nibbles3 = (m36Pairs3 >>> 2 | m36Pairs3) & 0xf0f0f0fL;
            long m36Bits2 = m36Sum >>> 32 & 0x5555L;
            long m36Pairs2 = (m36Bits2 >>> 1 | m36Bits2) & 0x33333333L;
            long m36Nibbles2 = (m36Pairs2 >>> 2 | m36Pairs2) & 0xf0f0f0fL;
            long m36Bits1 = m36Sum >>> 16 & 0x5555L;
            long m36Pairs1 = (m36Bits1 >>> 1 | m36Bits1) & 0x33333333L;
            long m36Nibbles1 = (m36Pairs1 >>> 2 | m36Pairs1) & 0xf0f0f0fL;
            long m36Bits0 = m36Sum & 0x5555L;
            long m36Pairs0 = (m36Bits0 >>> 1 | m36Bits0) & 0x33333333L;
            long m36Nibbles0 = (m36Pairs0 >>> 2 | m36Pairs0) & 0xf0f0f0fL;
            message[36] = (byte) (int) (((m36Nibbles0 >>> 4 | m36Nibbles0) & 0xff00ffL) + (((m36Nibbles1 >>> 4 | m36Nibbles1) & 0xff00ffL) << 8
                    | (((m36Nibbles2 >>> 4 | m36Nibbles2) & 0xff00ffL) << 16) + (((m36Nibbles3 >>> 4 | m36Nibbles3) & 0xff00ffL) << 24)));
            message[37] = -113;
            message[38] = -34;
            int m39Term = -((0xf7a7588 | notLabel) & 0x855a0700);
            int m39Mix = (0x48009817 ^ m39Term) - (0xb7ff67e8 & m39Term) * 2;
            // MixedOr supplies the index. Slot 39 gets no constant store, so it holds -89 only
            // when that index is 39; otherwise it stays 0.
            message[MixedOr.apply(0xcd5a9f30 | m39Mix, -849699024, m39Mix)] = -89;
            message[40] = 4;
            message[41] = -32;
            message[42] = -65;
            message[43] = 80;
            message[44] = (byte) ((0xa805b6b6 | notLabel) & 0x4985e14 ^ 0x4985e45);
            message[45] = -19;
            message[46] = -14;
            // Built like message: constants plus label-derived bytes. Stores at slots 9, 17, 20,
            // 23, 34 and 44 use computed indices, and each index must land within 0..46.
            byte[] messageKey = new byte[47];
            messageKey[0] = 112;
            messageKey[1] = -19;
            messageKey[2] = -17;
            messageKey[3] = -61;
            // Mask from notLabel that is added to the packed label word when messageKey[4] is
            // formed.
            int k4Mask = (0xe7481740 | notLabel) & 0x81392c08;
            long labelSpread01 = labelSpread1 + labelSpread0;
            long labelSpread012 = labelSpread2 | labelSpread01;
            long k4Sum = (labelSpread3 | labelSpread012) + 4509101820215360L;
            long k4Bits3 = k4Sum >>> 48 & 0xaaaaL;
            long k4Pairs3 = (k4Bits3 >>> 2 | k4Bits3 >>> 1) & 0x33333333L;
            long k4Nibbles3 = (k4Pairs3 >>> 2 | k4Pairs3) & 0xf0f0f0fL;
            long k4Bits2 = k4Sum >>> 32 & 0xaaaaL;
            long k4Pairs2 = (k4Bits2 >>> 2 | k4Bits2 >>> 1) & 0x33333333L;
            long k4Nibbles2 = (k4Pairs2 >>> 2 | k4Pairs2) & 0xf0f0f0fL;
            long k4Bits1 = k4Sum >>> 16 & 0xaaaaL;
            long k4Pairs1 = (k4Bits1 >>> 2 | k4Bits1 >>> 1) & 0x33333333L;
            long k4Nibbles1 = (k4Pairs1 >>> 2 | k4Pairs1) & 0xf0f0f0fL;
            long k4Bits0 = k4Sum & 0xaaaaL;
            long k4Pairs0 = (k4Bits0 >>> 2 | k4Bits0 >>> 1) & 0x33333333L;
            long k4Nibbles0 = (k4Pairs0 >>> 2 | k4Pairs0) & 0xf0f0f0fL;
            // The packed word is added to k4Mask, ORed with 0x4004090 and xored; the cast keeps
            // the low 8 bits.
            messageKey[4] = (byte) (k4Mask + ((int) ((k4Nibbles0 >>> 4 | k4Nibbles0) & 0xff00ffL | (((k4Nibbles1 >>> 4 | k4Nibbles1) & 0xff00ffL) << 8)
                    + ((((k4Nibbles2 >>> 4 | k4Nibbles2) & 0xff00ffL) << 16) + (((k4Nibbles3 >>> 4 | k4Nibbles3) & 0xff00ffL) << 24))) | 0x4004090)
                    ^ 0x7ac6936d);
            messageKey[5] = 121;
            messageKey[6] = (byte) (((0x9c47d731 | notLabel) & 0xaca3126) + 287310928 ^ 0xe415caf4);
            messageKey[7] = -111;
            messageKey[8] = -104;
            // Computed index: it must evaluate within 0..46, and it is the only store that can
            // fill slot 9.
            messageKey[((0xff0751bc | notLabel) & 0xd0340c86) + 624951873 ^ 0xf5740ece] = -53;
            messageKey[10] = 115;
            messageKey[11] = 118;
            messageKey[12] = 34;
            messageKey[13] = 83;
            messageKey[14] = 48;
            messageKey[15] = -15;
            messageKey[16] = 95;
            // First part of the slot-17 index: notLabel ORed with a constant, spread, offset and
            // read back at the odd bits.
            long k17Seed = 0x579a177f | notLabel;
            long k17Sum = ((((k17Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((k17Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((k17Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((k17Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 1157778064915038288L;
            long k17Bits3 = k17Sum >>> 48 & 0xaaaaL;
            long k17Pairs3 = (k17Bits3 >>> 2 | k17Bits3 >>> 1) & 0x33333333L;
            long k17Nibbles3 = (k17Pairs3 >>> 2 | k17Pairs3) & 0xf0f0f0fL;
            long k17Bits2 = k17Sum >>> 32 & 0xaaaaL;
            long k17Pairs2 = (k17Bits2 >>> 2 | k17Bits2 >>> 1) & 0x33333333L;
            long k17Nibbles2 = (k17Pairs2 >>> 2 | k17Pairs2) & 0xf0f0f0fL;
            long k17Bits1 = k17Sum >>> 16 & 0xaaaaL;
            long k17Pairs1 = (k17Bits1 >>> 2 | k17Bits1 >>> 1) & 0x33333333L;
            long k17Nibbles1 = (k17Pairs1 >>> 2 | k17Pairs1) & 0xf0f0f0fL;
            long k17Bits0 = k17Sum & 0xaaaaL;
            long k17Pairs0 = (k17Bits0 >>> 2 | k17Bits0 >>> 1) & 0x33333333L;
            long k17Nibbles0 = (k17Pairs0 >>> 2 | k17Pairs0) & 0xf0f0f0fL;
            int k17Word = (int) ((k17Nibbles0 >>> 4 | k17Nibbles0) & 0xff00ffL | (((k17Nibbles1 >>> 4 | k17Nibbles1) & 0xff00ffL) << 8
                    | (((k17Nibbles2 >>> 4 | k17Nibbles2) & 0xff00ffL) << 16 | ((k17Nibbles3 >>> 4 | k17Nibbles3) & 0xff00ffL) << 24)));
            // A second part starts from the label lanes. Its packed word is spread and offset
            // again, giving two rounds of the same pattern.
            long k17bSum = (labelSpread3 | labelSpread2 + labelSpread01) + 4611703610881867776L;
            long k17bBits3 = k17bSum >>> 48 & 0xaaaaL;
            long k17bPairs3 = (k17bBits3 >>> 2 | k17bBits3 >>> 1) & 0x33333333L;
            long k17bNibbles3 = (k17bPairs3 >>> 2 | k17bPairs3) & 0xf0f0f0fL;
            long k17bBits2 = k17bSum >>> 32 & 0xaaaaL;
            long k17bPairs2 = (k17bBits2 >>> 2 | k17bBits2 >>> 1) & 0x33333333L;
            long k17bNibbles2 = (k17bPairs2 >>> 2 | k17bPairs2) & 0xf0f0f0fL;
            long k17bBits1 = k17bSum >>> 16 & 0xaaaaL;
            long k17bPairs1 = (k17bBits1 >>> 2 | k17bBits1 >>> 1) & 0x33333333L;
            long k17bNibbles1 = (k17bPairs1 >>> 2 | k17bPairs1) & 0xf0f0f0fL;
            long k17bBits0 = k17bSum & 0xaaaaL;
            long k17bPairs0 = (k17bBits0 >>> 2 | k17bBits0 >>> 1) & 0x33333333L;
            long k17bNibbles0 = (k17bPairs0 >>> 2 | k17bPairs0) & 0xf0f0f0fL;
            // The int result is widened to long with sign extension. The >>> and & 0xffL steps
            // below only read its low 32 bits, so the extension has no effect.
            long k17bWord = (int) ((k17bNibbles0 >>> 4 | k17bNibbles0) & 0xff00ffL | (((k17bNibbles1 >>> 4 | k17bNibbles1) & 0xff00ffL) << 8)
                    + ((((k17bNibbles2 >>> 4 | k17bNibbles2) & 0xff00ffL) << 16) + (((k17bNibbles3 >>> 4 | k17bNibbles3) & 0xff00ffL) << 24)));
            long k17cSum = ((((k17bWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((k17bWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((k17bWord >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & k17bWord)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + -7596053709451537067L;
            long k17cBits3 = k17cSum >>> 48 & 0xaaaaL;
            long k17cPairs3 = (k17cBits3 >>> 2 | k17cBits3 >>> 1) & 0x33333333L;
            long k17cNibbles3 = (k17cPairs3 >>> 2 | k17cPairs3) & 0xf0f0f0fL;
            long k17cBits2 = k17cSum >>> 32 & 0xaaaaL;
            long k17cPairs2 = (k17cBits2 >>> 2 | k17cBits2 >>> 1) & 0x33333333L;
            long k17cNibbles2 = (k17cPairs2 >>> 2 | k17cPairs2) & 0xf0f0f0fL;
            long k17cBits1 = k17cSum >>> 16 & 0xaaaaL;
            long k17cPairs1 = (k17cBits1 >>> 2 | k17cBits1 >>> 1) & 0x33333333L;
            long k17cNibbles1 = (k17cPairs1 >>> 2 | k17cPairs1) & 0xf0f0f0fL;
            long k17cBits0 = k17cSum & 0xaaaaL;
            long k17cPairs0 = (k17cBits0 >>> 2 | k17cBits0 >>> 1) & 0x33333333L;
            long k17cNibbles0 = (k17cPairs0 >>> 2 | k17cPairs0) & 0xf0f0f0fL;
            // Index is k17Word plus the second packed word, xored with a constant. It must land
            // within 0..46, and it is the only store that can fill slot 17.
            messageKey[k17Word + (int) ((k17cNibbles0 >>> 4 | k17cNibbles0) & 0xff00ffL | (((k17cNibbles1 >>> 4 | k17cNibbles1) & 0xff00ffL) << 8
                    | (((k17cNibbles2 >>> 4 | k17cNibbles2) & 0xff00ffL) << 16 | ((k17cNibbles3 >>> 4 | k17cNibbles3) & 0xff00ffL) << 24))) ^ 0xddd6e31d] = -120;
            messageKey[18] = -16;
            messageKey[19] = 15;
            // Seed from both notLabel and label. The packed even bits of its sum are used as the
            // slot index.
            long k20Seed = ((0xdaba44ea | notLabel) & 0x22121183) + (label & 0x20401905 | 0x404824);
            long k20Sum = ((((k20Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((k20Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((k20Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & k20Seed)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 289374985225585925L;
            long k20Bits3 = k20Sum >>> 48 & 0x5555L;
            long k20Pairs3 = (k20Bits3 >>> 1 | k20Bits3) & 0x33333333L;
            long k20Nibbles3 = (k20Pairs3 >>> 2 | k20Pairs3) & 0xf0f0f0fL;
            long k20Bits2 = k20Sum >>> 32 & 0x5555L;
            long k20Pairs2 = (k20Bits2 >>> 1 | k20Bits2) & 0x33333333L;
            long k20Nibbles2 = (k20Pairs2 >>> 2 | k20Pairs2) & 0xf0f0f0fL;
            long k20Bits1 = k20Sum >>> 16 & 0x5555L;
            long k20Pairs1 = (k20Bits1 >>> 1 | k20Bits1) & 0x33333333L;
            long k20Nibbles1 = (k20Pairs1 >>> 2 | k20Pairs1) & 0xf0f0f0fL;
            long k20Bits0 = k20Sum & 0x5555L;
            long k20Pairs0 = (k20Bits0 | k20Bits0 >>> 1) & 0x33333333L;
            long k20Nibbles0 = (k20Pairs0 | k20Pairs0 >>> 2) & 0xf0f0f0fL;
            messageKey[(int) ((k20Nibbles0 | k20Nibbles0 >>> 4) & 0xff00ffL | (((k20Nibbles1 >>> 4 | k20Nibbles1) & 0xff00ffL) << 8)
                    + (((k20Nibbles2 >>> 4 | k20Nibbles2) & 0xff00ffL) << 16 | ((k20Nibbles3 >>> 4 | k20Nibbles3) & 0xff00ffL) << 24))] = 54;
            messageKey[21] = -122;
            messageKey[22] = 108;
            // Seed from notLabel. Its packed sum supplies the index for the only store that can
            // fill slot 23.
            long k23Seed = ((0x9a56ae8f | notLabel) & 0x98320688) + 1074579507;
            long k23Sum = ((((k23Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((k23Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((k23Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((0xffL & k23Seed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 5854685375264736336L;
            long k23Bits3 = k23Sum >>> 48 & 0x5555L;
            long k23Pairs3 = (k23Bits3 >>> 1 | k23Bits3) & 0x33333333L;
            long k23Nibbles3 = (k23Pairs3 >>> 2 | k23Pairs3) & 0xf0f0f0fL;
            long k23Bits2 = k23Sum >>> 32 & 0x5555L;
            long k23Pairs2 = (k23Bits2 >>> 1 | k23Bits2) & 0x33333333L;
            long k23Nibbles2 = (k23Pairs2 >>> 2 | k23Pairs2) & 0xf0f0f0fL;
            long k23Bits1 = k23Sum >>> 16 & 0x5555L;
            long k23Pairs1 = (k23Bits1 >>> 1 | k23Bits1) & 0x33333333L;
            long k23Nibbles1 = (k23Pairs1 >>> 2 | k23Pairs1) & 0xf0f0f0fL;
            long k23Bits0 = k23Sum & 0x5555L;
            long k23Pairs0 = (k23Bits0 | k23Bits0 >>> 1) & 0x33333333L;
            long k23Nibbles0 = (k23Pairs0 | k23Pairs0 >>> 2) & 0xf0f0f0fL;
            messageKey[(int) (((k23Nibbles0 | k23Nibbles0 >>> 4) & 0xff00ffL) + ((((k23Nibbles1 >>> 4 | k23Nibbles1) & 0xff00ffL) << 8)
                    + (((k23Nibbles2 >>> 4 | k23Nibbles2) & 0xff00ffL) << 16 | ((k23Nibbles3 >>> 4 | k23Nibbles3) & 0xff00ffL) << 24)))] = -28;
            messageKey[24] = -98;
            messageKey[25] = -66;
            // Mixes notLabel and label through masks, one add and one xor. Only the low 8 bits are
            // kept.
            messageKey[26] = (byte) (((0x9e9e95ee | notLabel) & 0xb4100001) + ((label | 0xdf7dfff6) - -545390602 | 0x820108) ^ 0xb492013b);
            messageKey[27] = (byte) (((0x28d565f1 | notLabel) & 0xcd0285a2) + 15990784 ^ 0x32097a5e);
            messageKey[28] = 4;
            // k29Term is a masked function of notLabel. The next statement combines it with
            // constants into messageKey[29].
            int k29Term = 0x64820419 & 347268706 - (~notLabel | 0x14b2e663);
            messageKey[29] = (byte) (k29Term - 1686242307 - (421593092 + k29Term & 0x825cfbf9) * 2);
            messageKey[30] = 90;
            messageKey[31] = -54;
            messageKey[32] = 74;
            messageKey[33] = 23;
            // ORs all four notLabel lanes and adds a constant. After masking and offsetting, the
            // packed result seeds a second round whose even bits give the slot-34 index.
            long k34aSum = (spread1 | spread0 | spread2 | spread3) + -7666629213149293222L;
            long k34aBits3 = k34aSum >>> 48 & 0xaaaaL;
            long k34aPairs3 = (k34aBits3 >>> 2 | k34aBits3 >>> 1) & 0x33333333L;
            long k34aNibbles3 = (k34aPairs3 | k34aPairs3 >>> 2) & 0xf0f0f0fL;
            long k34aBits2 = k34aSum >>> 32 & 0xaaaaL;
            long k34aPairs2 = (k34aBits2 >>> 2 | k34aBits2 >>> 1) & 0x33333333L;
            long k34aNibbles2 = (k34aPairs2 | k34aPairs2 >>> 2) & 0xf0f0f0fL;
            long k34aBits1 = k34aSum >>> 16 & 0xaaaaL;
            long k34aPairs1 = (k34aBits1 >>> 2 | k34aBits1 >>> 1) & 0x33333333L;
            long k34aNibbles1 = (k34aPairs1 | k34aPairs1 >>> 2) & 0xf0f0f0fL;
            long k34aBits0 = k34aSum & 0xaaaaL;
            long k34aPairs0 = (k34aBits0 >>> 2 | k34aBits0 >>> 1) & 0x33333333L;
            long k34aNibbles0 = (k34aPairs0 | k34aPairs0 >>> 2) & 0xf0f0f0fL;
            long k34Seed = ((int) (((k34aNibbles0 | k34aNibbles0 >>> 4) & 0xff00ffL) + ((((k34aNibbles1 | k34aNibbles1 >>> 4) & 0xff00ffL) << 8)
                    + (((k34aNibbles3 | k34aNibbles3 >>> 4) & 0xff00ffL) << 24 | ((k34aNibbles2 | k34aNibbles2 >>> 4) & 0xff00ffL) << 16))) & 0x6373883a)
                    + 336351617;
            long k34Sum = ((((k34Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((k34Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & k34Seed) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((k34Seed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 1519143905487044929L;
            long k34Bits3 = k34Sum >>> 48 & 0x5555L;
            long k34Pairs3 = (k34Bits3 | k34Bits3 >>> 1) & 0x33333333L;
            long k34Nibbles3 = (k34Pairs3 | k34Pairs3 >>> 2) & 0xf0f0f0fL;
            long k34Bits2 = k34Sum >>> 32 & 0x5555L;
            long k34Pairs2 = (k34Bits2 | k34Bits2 >>> 1) & 0x33333333L;
            long k34Nibbles2 = (k34Pairs2 | k34Pairs2 >>> 2) & 0xf0f0f0fL;
            long k34Bits1 = k34Sum >>> 16 & 0x5555L;
            long k34Pairs1 = (k34Bits1 | k34Bits1 >>> 1) & 0x33333333L;
            long k34Nibbles1 = (k34Pairs1 | k34Pairs1 >>> 2) & 0xf0f0f0fL;
            long k34Bits0 = k34Sum & 0x5555L;
            long k34Pairs0 = (k34Bits0 | k34Bits0 >>> 1) & 0x33333333L;
            long k34Nibbles0 = (k34Pairs0 | k34Pairs0 >>> 2) & 0xf0f0f0fL;
            messageKey[(int) (((k34Nibbles0 | k34Nibbles0 >>> 4) & 0xff00ffL) + (((k34Nibbles3 | k34Nibbles3 >>> 4) & 0xff00ffL) << 24
                    | ((k34Nibbles2 | k34Nibbles2 >>> 4) & 0xff00ffL) << 16 | ((k34Nibbles1 | k34Nibbles1 >>> 4) & 0xff00ffL) << 8))] = 119;
            // Uses invertedLabel, which is notLabel under another name.
            messageKey[35] = (byte) (((invertedLabel | 0x6ddd9b7e) & 0x187a5028) - 1576762624 ^ 0x45812cf7);
            messageKey[36] = -122;
            messageKey[37] = 92;
            messageKey[38] = 51;
            messageKey[39] = 101;
            messageKey[40] = -38;
            messageKey[41] = -94;
            messageKey[42] = 68;
            // -notLabel - 1 equals label, so the seed is a constant plus notLabel plus (label |
            // 0xd6311f83).
            long k43Seed = 701423741 + notLabel + (-notLabel - 1 | 0xd6311f83);
            long k43Sum = ((((k43Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((k43Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & k43Seed) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((k43Seed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 288318427343699988L;
            long k43Bits3 = k43Sum >>> 48 & 0xaaaaL;
            long k43Pairs3 = (k43Bits3 >>> 2 | k43Bits3 >>> 1) & 0x33333333L;
            long k43Nibbles3 = (k43Pairs3 | k43Pairs3 >>> 2) & 0xf0f0f0fL;
            long k43Bits2 = k43Sum >>> 32 & 0xaaaaL;
            long k43Pairs2 = (k43Bits2 >>> 2 | k43Bits2 >>> 1) & 0x33333333L;
            long k43Nibbles2 = (k43Pairs2 | k43Pairs2 >>> 2) & 0xf0f0f0fL;
            long k43Bits1 = k43Sum >>> 16 & 0xaaaaL;
            long k43Pairs1 = (k43Bits1 >>> 2 | k43Bits1 >>> 1) & 0x33333333L;
            long k43Nibbles1 = (k43Pairs1 | k43Pairs1 >>> 2) & 0xf0f0f0fL;
            long k43Bits0 = k43Sum & 0xaaaaL;
            long k43Pairs0 = (k43Bits0 >>> 2 | k43Bits0 >>> 1) & 0x33333333L;
            long k43Nibbles0 = (k43Pairs0 | k43Pairs0 >>> 2) & 0xf0f0f0fL;
            int k43Word = (int) (((k43Nibbles0 | k43Nibbles0 >>> 4) & 0xff00ffL) + (((k43Nibbles3 | k43Nibbles3 >>> 4) & 0xff00ffL) << 24
                    | ((k43Nibbles2 | k43Nibbles2 >>> 4) & 0xff00ffL) << 16 | ((k43Nibbles1 | k43Nibbles1 >>> 4) & 0xff00ffL) << 8));
            // Second part for slot 43, from the label lanes. It goes through two rounds like the
            // slot-17 index before being added to k43Word.
            long k43bSum = labelSpread3 + labelSpread012 + 4611967497703604228L;
            long k43bBits3 = k43bSum >>> 48 & 0xaaaaL;
            long k43bPairs3 = (k43bBits3 >>> 2 | k43bBits3 >>> 1) & 0x33333333L;
            long k43bNibbles3 = (k43bPairs3 | k43bPairs3 >>> 2) & 0xf0f0f0fL;
            long k43bBits2 = k43bSum >>> 32 & 0xaaaaL;
            long k43bPairs2 = (k43bBits2 >>> 2 | k43bBits2 >>> 1) & 0x33333333L;
            long k43bNibbles2 = (k43bPairs2 | k43bPairs2 >>> 2) & 0xf0f0f0fL;
            long k43bBits1 = k43bSum >>> 16 & 0xaaaaL;
            long k43bPairs1 = (k43bBits1 >>> 2 | k43bBits1 >>> 1) & 0x33333333L;
            long k43bNibbles1 = (k43bPairs1 | k43bPairs1 >>> 2) & 0xf0f0f0fL;
            long k43bBits0 = k43bSum & 0xaaaaL;
            long k43bPairs0 = (k43bBits0 >>> 2 | k43bBits0 >>> 1) & 0x33333333L;
            long k43bNibbles0 = (k43bPairs0 | k43bPairs0 >>> 2) & 0xf0f0f0fL;
            long k43bWord = (int) (((k43bNibbles0 | k43bNibbles0 >>> 4) & 0xff00ffL) + (((k43bNibbles1 | k43bNibbles1 >>> 4) & 0xff00ffL) << 8
                    | (((k43bNibbles2 | k43bNibbles2 >>> 4) & 0xff00ffL) << 16) + (((k43bNibbles3 | k43bNibbles3 >>> 4) & 0xff00ffL) << 24)));
            long k43cSum = ((((k43bWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((k43bWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((k43bWord >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & k43bWord)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -7663339491807636139L;
            long k43cBits3 = k43cSum >>> 48 & 0xaaaaL;
            long k43cPairs3 = (k43cBits3 >>> 2 | k43cBits3 >>> 1) & 0x33333333L;
            long k43cNibbles3 = (k43cPairs3 | k43cPairs3 >>> 2) & 0xf0f0f0fL;
            long k43cBits2 = k43cSum >>> 32 & 0xaaaaL;
            long k43cPairs2 = (k43cBits2 >>> 2 | k43cBits2 >>> 1) & 0x33333333L;
            long k43cNibbles2 = (k43cPairs2 | k43cPairs2 >>> 2) & 0xf0f0f0fL;
            long k43cBits1 = k43cSum >>> 16 & 0xaaaaL;
            long k43cPairs1 = (k43cBits1 >>> 2 | k43cBits1 >>> 1) & 0x33333333L;
            long k43cNibbles1 = (k43cPairs1 | k43cPairs1 >>> 2) & 0xf0f0f0fL;
            long k43cBits0 = k43cSum & 0xaaaaL;
            long k43cPairs0 = (k43cBits0 >>> 2 | k43cBits0 >>> 1) & 0x33333333L;
            long k43cNibbles0 = (k43cPairs0 | k43cPairs0 >>> 2) & 0xf0f0f0fL;
            messageKey[43] = (byte) (k43Word + (int) ((k43cNibbles0 | k43cNibbles0 >>> 4) & 0xff00ffL | (((k43cNibbles1 | k43cNibbles1 >>> 4) & 0xff00ffL) << 8)
                    + ((((k43cNibbles2 | k43cNibbles2 >>> 4) & 0xff00ffL) << 16) + (((k43cNibbles3 | k43cNibbles3 >>> 4) & 0xff00ffL) << 24)))
                    ^ 0x52185441);
            // Both the index and the value come from notLabel. The index must be within 0..46, and
            // this is the only store that can fill slot 44.
            messageKey[((0x78aa197d | notLabel) & 0x8645850) + 58786848 ^ 0xbe55c5c] = (byte) (((0xab5d05d7 | notLabel) & 0xa05080d0)
                    + 101202434 ^ 0xa658baea);
            messageKey[45] = -125;
            messageKey[46] = -105;
            // Rewrites message in place using messageKey, which may be altered too. Both arrays
            // are local, so nothing outside sees either change.
            xorInplace_ADD_Decrypt_05(message, messageKey);
            Charset charset = StandardCharsets.UTF_8;
            // new String with UTF_8 replaces malformed byte sequences with U+FFFD rather than
            // throwing. intern returns the pooled instance, so equal texts share one String.
            MessageSink.accept(new String(message, charset).intern());
            // This branch returns null rather than a fetched value or the suspension marker.
            return null;
        }
        // Label 0: a failed Result handed in is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        // Gets the API object through the impl's static accessor, passing the captured data
        // source.
        ProfileApi api = ProfileRemoteDataSourceImpl.getApi(dataSource);
        // label must be 1 before fetch runs. If fetch suspends, the later resume re-enters
        // invokeSuspend and has to take the label-1 branch instead of calling fetch again.
        this.label = 1;
        // Passing this makes this object the continuation that fetch resumes when it finishes
        // after suspending.
        Object response = api.fetch(this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED is a singleton, so the check is by identity. When fetch completes
        // without suspending, its value is returned at once and label stays 1.
        if (response == suspended) {
            return suspended;
        }
        return response;
    }
}
