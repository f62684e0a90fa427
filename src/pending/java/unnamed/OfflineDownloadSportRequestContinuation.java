/*
 * Runs a Kotlin coroutine lambda, compiled to a SuspendLambda, that asks a wrapped remote source
 * to fetch a sport request for one sport type along a path from SportRequestPath.build. create
 * copies the captured data source and sport type into a fresh instance, and invoke runs that
 * instance with Unit. invokeSuspend works as a label state machine: label 0 starts the fetch and
 * may return COROUTINE_SUSPENDED, and label 1 returns the value it is resumed with. Any other
 * label builds two 47-byte arrays from constants mixed with label and sportType, rewrites the
 * first in place with TEA_Mini_Dec_01 using the second, and logs the result as UTF-8 text.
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
 * The Kotlin coroutine runtime reads this annotation to map the continuation back to its source
 * function and suspension point in debuggers and stack traces; it does not change behaviour.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getSportRequestDownload$2", f = "OfflineDownloadRemoteDataSource.kt", l = 35, m = "invokeSuspend", v = 2)
public final class OfflineDownloadSportRequestContinuation extends SuspendLambda implements Function1 {
    /**
     * Resume point of the state machine: 0 before the fetch starts and 1 once it has been issued.
     * invokeSuspend sets it to 1 before calling the suspending fetch, so a later resume takes the
     * return path.
     */
    public int label;
    /**
     * Captured outer object; only its dataSource field is read, to get the source that performs
     * the fetch.
     */
    public final OfflineDownloadRemoteDataSourceImpl dataSource;
    /**
     * Captured argument passed unchanged to fetchSportRequest; the fallback branch also mixes it
     * into several byte values and array indexes.
     */
    public final int sportType;

    /**
     * Arity 1 tells SuspendLambda that this lambda takes one argument; n is the completion
     * continuation, which receives the final result when the body finishes after a suspension.
     */
    public OfflineDownloadSportRequestContinuation(OfflineDownloadRemoteDataSourceImpl dataSource1, int sportType1, Continuation<? super OfflineDownloadSportRequestContinuation> n) {
        super(1, (Continuation) n);
        dataSource = dataSource1;
        sportType = sportType1;
    }

    /**
     * Rewrites data in place using key through a loop over a switch. Each pass derives a case key
     * from state, runs one block and sets state for the next pass, until the returning case is
     * reached. The setup block points work at data and keyCopy at key without copying, so all
     * writes reach the caller's arrays, including one block that writes into key. The group block
     * walks whole 4-byte groups, and the tail blocks handle the leftover data.length % 4 bytes.
     */
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        byte[] dataCopy = data;
        byte[] work = null;
        int state = -1389089525;
        int offset = 0;
        int prev = 0;
        int index = 0;
        byte[] keyCopy = null;
        while (true) {
            int hi = state >>> 8;
            int flag = 1;
            // (s & m) * (s | m) + (s & ~m) * (~s & m) equals s * m for any ints, so the product
            // term is state times 0x1000000, which is state shifted left by 24.
            int mix = hi - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | hi);
            int sel = mix & 2 | -2104218099 - mix;
            // Fallback next state; a block that assigns state later in the same pass replaces it.
            state = -2024148284;
            // Read only by the setup block, as the state to enter when data holds at least one
            // whole 4-byte group.
            int nextState = 1522413725;
            switch (1911905970 - sel + (~(1643061898 - sel) & 0xeff9c3d8) * 2) {
                // Processes one 4-byte group at offset: four bytes each of keyCopy and work are
                // assembled into keyWord and dataWord, combined into mixed, and written back to
                // the same four positions of work.
                case -1823706763:
                    {
                        // keyCopy[top] is scaled by 0x1000000 below, so top supplies bits 24 to 31
                        // of keyWord, and work[top] supplies the same bits of dataWord.
                        int top = IntArithmetic.combine(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte b = (byte) keyCopy[top];
                        int neg = -1 - offset;
                        // offset is always a multiple of 4, so neg = ~offset ends in binary 11.
                        // That makes neg | 0xfffffffd and neg | 0xfffffffe both -1, giving p10 =
                        // offset + 2 and p14 = offset + 1; for example, offset 8 gives p14 9 and
                        // p10 10.
                        int p10 = offset + 3 + (neg | 0xfffffffd);
                        int v11 = keyCopy[p10] & 0xff;
                        // v11 is at most 0xff, so ~v11 & 0x10000 is always 0x10000 and the product
                        // is v11 shifted left by 16; the step with 0x100 below shifts left by 8 in
                        // the same way.
                        int v12 = v11 * (~v11 & 0x10000);
                        int v13 = v12 - 1
                                - (~((b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000)) | v12);
                        int p14 = offset + 2 + (neg | 0xfffffffe);
                        int v15 = keyCopy[p14] & 0xff;
                        int v16 = v15 * (~v15 & 0x100);
                        int v17 = ~((~v16 | 0x7003ce98 | v13) - (v16 & 0x7003ce98 | v13));
                        int v18 = keyCopy[offset] & 0xff;
                        int keyWord = BitMath.blend(v17, v18, 1, -1 - v17 | -1 - v18);
                        byte b1 = (byte) work[top];
                        // Same product identity as in the switch key: b1 times 0x1000000, which
                        // puts the top work byte into bits 24 to 31.
                        int v19 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int v20 = work[p10] & 0xff;
                        int v21 = v20 * (~v20 & 0x10000);
                        int v22 = ~((v19 | (0x6d04865b | ~v21)) - (v21 & 0x6d04865b | v19));
                        int v23 = work[p14] & 0xff;
                        int v24 = v23 * (~v23 & 0x100);
                        int dataWord = IntArithmetic.combine(~v22 & 0xa2169ab9 & v24, v24, v22, (v22 | 0xa2169ab9) & v24);
                        int v25 = work[offset] & 0xff;
                        int v26 = ~((~dataWord | 0xcb4557bf | v25) - (dataWord & 0xcb4557bf | v25));
                        double d = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, and 1 >>>
                        // 31 is 0; v27 therefore equals keyWord.
                        int v27 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int mixed = BitMixerC.mix(v27, v26, (~v26 | v27) * 2);
                        // mixed is stored low byte first: offset gets bits 0 to 7, p14 bits 8 to
                        // 15, p10 bits 16 to 23 and top bits 24 to 31, the same positions the
                        // reads above took those bits from.
                        work[offset] = (byte) mixed;
                        work[p14] = (byte) (mixed >>> 8);
                        work[p10] = (byte) (mixed >>> 16);
                        work[top] = (byte) (mixed >>> 24);
                        // (x ^ 4) + 2 * (x & 4) equals x + 4, which moves to the next group; for
                        // example, 4 becomes 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = work.length;
                        int n28 = 0 - work.length % 4;
                        long lo = offset;
                        long hi1 = LongMath.combine(GeneralUtils.clampValue(n28, -4, length) | length & 2, n28 * 3);
                        // The compare yields -1 only when lo < hi1, and -1 >>> 31 & 1 is 1, so cmp
                        // is 1 exactly while offset is below the bound derived from length and
                        // length % 4; only then is the next state set to repeat the group step.
                        int cmp = (lo < hi1 ? -1 : lo == hi1 ? 0 : 1) >>> 31 & 1;
                        if (cmp != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (cmp != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        int length = work.length;
                        int n9 = 0 - (0 - prev);
                        int n10 = ~n9;
                        // With n9 = prev and n10 = ~prev, (length & ~prev) * 2 - (length ^ prev)
                        // reduces to length - prev, and the index on the next read, (length &
                        // ~prev) - (prev & ~length), reduces to the same value.
                        int n11 = (length & n10) * 2 - (length ^ n9);
                        byte b = keyCopy[n11];
                        int length1 = work.length;
                        byte b1 = keyCopy[(n10 & length1) - (n9 & ~length1)];
                        // (a ^ b) + 2 * (a & b) is the byte sum a + b, so keyCopy[length - prev]
                        // is replaced by the sum of the two bytes read.
                        keyCopy[n11] = (byte) ((byte) (b1 ^ b) + (byte) ((byte) (b1 & b) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = work.length;
                        int n9 = 0 - index;
                        double d = (byte) keyCopy[(length | n9) - (0x62a9adf9 & ~n9 & length) + ((n9 | 0x62a9adf9) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // Keeps the current index in prev, where the tail blocks read it to
                        // compute length - prev.
                        prev = index;
                        continue;
                    }
                case 52657964:
                    {
                        // index becomes the count of bytes after the last whole group, 0 to 3 for
                        // any array. The compare is 1 only when that count is below 1, meaning
                        // data.length is a multiple of 4; state is then set here instead of at the
                        // shared assignment after the switch.
                        index = work.length % 4;
                        long lv = index;
                        if (((lv < 1L ? -1 : lv == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int n9 = 0 - data.length % 4;
                        // With n9 = -(length % 4), (length ^ ~n9) + 2 * (length | n9) + 1 reduces
                        // to length + n9, the number of bytes in whole groups; for example, length
                        // 47 gives 44. When that is 0 (fewer than 4 bytes), flag is cleared and
                        // the next state skips the group loop.
                        if ((length ^ ~n9) + (length | n9) * 2 + 1 <= 0) {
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
                        keyCopy = key;
                        // work aliases data through dataCopy, so the caller sees every change;
                        // offset restarts at 0 for the group loop.
                        work = dataCopy;
                        offset = 0;
                        continue;
                    }
                case 773710557:
                    // The only exit; the method returns nothing, and its effect is the bytes
                    // changed in data and key.
                    return;
                case 1276874167:
                    {
                        int length = work.length;
                        int n9 = 0 - prev;
                        int n10 = 0 - n9;
                        int length1 = work.length;
                        int n11 = n10 | length1;
                        byte b = work[BitIndexer.index(n10, 2, n11, length1 ^ n10 ^ n11)];
                        int length2 = work.length;
                        byte b1 = keyCopy[LongMath.combine(GeneralUtils.clampValue(n9, -4, length2) | length2 & 2, n9 * 3)];
                        // The target index (length & ~prev) * 2 - (length ^ prev) is length -
                        // prev, and 2 * (a | b) - a - b equals a ^ b. So work[length - prev]
                        // becomes the XOR of a keyCopy byte and a work byte; for example, with
                        // length 47 and prev 3 it writes position 44.
                        work[(length & ~n10) * 2 - (length ^ n10)] = (byte) ((byte) ((byte) ((byte) (b1 | b) * 2)
                                - (byte) b1) - (byte) b);
                        index = (0xc8b636a ^ prev) + (prev | 0xf3749c95) * 2 - -210461547;
                        long lv = prev;
                        // The compare is 1 only when prev < 2; then state is set here instead of
                        // at the shared assignment after the switch.
                        if (((lv < 2L ? -1 : lv == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any switch key that matches no case sets this state and starts another pass.
                    state = -1993570078;
                    continue;
            }
            // Shared next state for blocks that leave the switch through break.
            state = -90985124;
        }
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> n) {
        // Builds a new instance with the same captured dataSource and sportType and the given
        // completion, so each run starts at label 0 with its own state.
        return (Continuation<Unit>) (Continuation) new OfflineDownloadSportRequestContinuation(dataSource, sportType, (Continuation) n);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is the completion continuation; the fresh instance's body runs with Unit as
        // its initial result.
        return ((OfflineDownloadSportRequestContinuation) (Object) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The fields are copied once at entry; label alone chooses between the start, resume and
        // fallback paths.
        int label = this.label;
        int sportType = this.sportType;
        if (label != 0) {
            if (label == 1) {
                // Resumed after suspension: o wraps the fetch result, throwOnFailure rethrows if
                // the fetch failed, and otherwise the value becomes the lambda's result.
                ResultKt.throwOnFailure(o);
                return o;
            }
            // Reached for any label other than 0 or 1. Builds a 47-byte data array in which most
            // bytes are constants, while some bytes and some indexes are computed from label and
            // sportType.
            byte[] data = new byte[47];
            data[0] = 58;
            data[1] = -103;
            data[2] = 75;
            data[3] = 96;
            data[4] = 105;
            data[5] = -23;
            data[6] = 73;
            // Complement of label, reused by several of the derived indexes and bytes below.
            int inv = ~label;
            data[((0x237b3053 | inv) & 0xe64019e8) + 285377540 ^ 0xf7429deb] = -35;
            data[8] = 42;
            int invSport = ~sportType;
            int maskA = (0xd4401c7c | invSport) & 0xc6000350;
            long sportLong = sportType;
            // Each byte of sportType is multiplied by 0x0101010101010101, masked with
            // 0x8040201008040201, multiplied by 0x0102040810204081 and then reduced by >>> 49 &
            // 0x5555. This places its eight bits on alternate positions of a 16-bit field, and the
            // four fields sit at shifts 0, 16, 32 and 48.
            long spreadA = ((0xffL & sportLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                    | (((sportLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long spreadB = (((sportLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long spreadC = (((sportLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long sum1 = (spreadB | spreadA) + spreadC + 73187893065351168L;
            // After a constant is added, the odd bits (0xaaaa) of each 16-bit field are gathered
            // back together by the 0x33333333, 0x0f0f0f0f and 0x00ff00ff shift-and-mask steps,
            // giving one byte per field.
            long g1 = sum1 >>> 48 & 0xaaaaL;
            long h1 = (g1 >>> 2 | g1 >>> 1) & 0x33333333L;
            long k1 = (h1 >>> 2 | h1) & 0xf0f0f0fL;
            long g2 = sum1 >>> 32 & 0xaaaaL;
            long h2 = (g2 >>> 2 | g2 >>> 1) & 0x33333333L;
            long k2 = (h2 >>> 2 | h2) & 0xf0f0f0fL;
            long g3 = sum1 >>> 16 & 0xaaaaL;
            long h3 = (g3 >>> 2 | g3 >>> 1) & 0x33333333L;
            long k3 = (h3 >>> 2 | h3) & 0xf0f0f0fL;
            long g4 = sum1 & 0xaaaaL;
            long h4 = (g4 >>> 2 | g4 >>> 1) & 0x33333333L;
            long k4 = (h4 >>> 2 | h4) & 0xf0f0f0fL;
            // The four gathered bytes are joined into an int, which is combined with masks of
            // sportType to form the index written next.
            int idxA = maskA + ((int) ((k4 >>> 4 | k4) & 0xff00ffL | (((k3 >>> 4 | k3) & 0xff00ffL) << 8)
                    + (((k2 >>> 4 | k2) & 0xff00ffL) << 16 | ((k1 >>> 4 | k1) & 0xff00ffL) << 24)) | 0x38208400);
            data[-31422631 + idxA - (idxA & 0xfe208759) * 2] = -37;
            data[10] = -3;
            data[11] = 106;
            data[12] = -114;
            data[13] = 75;
            data[14] = 125;
            data[15] = -88;
            // The same spreading is applied to label, but here the even bits (0x5555) are gathered
            // into word2, which is spread again with a second constant before its odd bits form
            // idxB.
            long labelLong = label;
            long spread2 = ((((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelLong >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((labelLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long q1 = spread2 >>> 48 & 0x5555L;
            long r1 = (q1 >>> 1 | q1) & 0x33333333L;
            long s1 = (r1 >>> 2 | r1) & 0xf0f0f0fL;
            long q2 = spread2 >>> 32 & 0x5555L;
            long r2 = (q2 >>> 1 | q2) & 0x33333333L;
            long s2 = (r2 >>> 2 | r2) & 0xf0f0f0fL;
            long q3 = spread2 >>> 16 & 0x5555L;
            long r3 = (q3 >>> 1 | q3) & 0x33333333L;
            long s3 = (r3 >>> 2 | r3) & 0xf0f0f0fL;
            long q4 = spread2 & 0x5555L;
            long r4 = (q4 >>> 1 | q4) & 0x33333333L;
            long s4 = (r4 >>> 2 | r4) & 0xf0f0f0fL;
            long word2 = (int) ((s4 >>> 4 | s4) & 0xff00ffL | (((s3 >>> 4 | s3) & 0xff00ffL) << 8
                    | (((s2 >>> 4 | s2) & 0xff00ffL) << 16) + (((s1 >>> 4 | s1) & 0xff00ffL) << 24)));
            long word3 = ((((word2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((word2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((word2 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((word2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -6455252946934651558L;
            long t1 = word3 >>> 48 & 0xaaaaL;
            long t2 = (t1 >>> 2 | t1 >>> 1) & 0x33333333L;
            long t3 = (t2 >>> 2 | t2) & 0xf0f0f0fL;
            long t4 = word3 >>> 32 & 0xaaaaL;
            long t5 = (t4 >>> 2 | t4 >>> 1) & 0x33333333L;
            long t6 = (t5 >>> 2 | t5) & 0xf0f0f0fL;
            long t7 = word3 >>> 16 & 0xaaaaL;
            long t8 = (t7 >>> 2 | t7 >>> 1) & 0x33333333L;
            long t9 = (t8 >>> 2 | t8) & 0xf0f0f0fL;
            long t10 = word3 & 0xaaaaL;
            long t11 = (t10 >>> 2 | t10 >>> 1) & 0x33333333L;
            long t12 = (t11 >>> 2 | t11) & 0xf0f0f0fL;
            int idxB = (int) (((t12 >>> 4 | t12) & 0xff00ffL) + (((t9 >>> 4 | t9) & 0xff00ffL) << 8
                    | (((t6 >>> 4 | t6) & 0xff00ffL) << 16) + (((t3 >>> 4 | t3) & 0xff00ffL) << 24)));
            // Byte 16 comes from EncodeMix.mix over masks of sportType and idxB, XORed with a
            // constant and truncated to 8 bits by the cast.
            data[16] = (byte) (EncodeMix.mix(0x83244001 | sportType, idxB | 0x83244001, idxB - sportType + (0x83244001 & sportType), 4266010) ^ 0x7c9aa7a5);
            data[17] = -67;
            data[18] = 54;
            data[19] = 29;
            data[20] = -50;
            data[21] = -22;
            data[22] = -60;
            data[23] = 122;
            int maskB = (0x97d57c67 | invSport) & 0x20466e0;
            // Reuses the sportType fields spreadA, spreadB and spreadC with a different added
            // constant to derive another index.
            long spread3 = (spreadC | spreadB + spreadA) + 1152939113973039104L;
            long u1 = spread3 >>> 48 & 0xaaaaL;
            long u2 = (u1 >>> 2 | u1 >>> 1) & 0x33333333L;
            long u3 = (u2 | u2 >>> 2) & 0xf0f0f0fL;
            long u4 = spread3 >>> 32 & 0xaaaaL;
            long u5 = (u4 >>> 2 | u4 >>> 1) & 0x33333333L;
            long u6 = (u5 | u5 >>> 2) & 0xf0f0f0fL;
            long u7 = spread3 >>> 16 & 0xaaaaL;
            long u8 = (u7 >>> 2 | u7 >>> 1) & 0x33333333L;
            long u9 = (u8 | u8 >>> 2) & 0xf0f0f0fL;
            long u10 = spread3 & 0xaaaaL;
            long u11 = (u10 >>> 2 | u10 >>> 1) & 0x33333333L;
            long u12 = (u11 | u11 >>> 2) & 0xf0f0f0fL;
            data[maskB + ((int) (((u12 | u12 >>> 4) & 0xff00ffL) + (((u9 | u9 >>> 4) & 0xff00ffL) << 8
                    | (((u6 | u6 >>> 4) & 0xff00ffL) << 16) + (((u3 | u3 >>> 4) & 0xff00ffL) << 24))) | 0xd0520002)
                    ^ 0xd25666fa] = 96;
            data[25] = 110;
            int idxC = (0xfeffffdf | invSport) - 788527710 + (0x3284224 & sportType | 0x22285204);
            data[26] = (byte) ((~idxC & 0xf32857a1) - (0xf32857a1 & idxC) + idxC);
            data[27] = 123;
            data[28] = 70;
            data[29] = -46;
            data[30] = 98;
            data[31] = 43;
            data[32] = -126;
            data[33] = -2;
            data[34] = -40;
            data[35] = -98;
            data[36] = -10;
            data[37] = -61;
            data[38] = 120;
            data[39] = -46;
            data[40] = (byte) (((~inv & sportType & 0x2ec6b9be) + 784775614 + inv - ((sportType | inv) & 0x2ec6b9be) & 0x1210d2c3)
                    + (0x38504245 & label | 0x29400004) ^ 0x3b50d285);
            data[41] = 29;
            data[42] = 92;
            data[43] = -110;
            data[44] = (byte) (((0x4c988093 | invSport) & 0x202892a2) + (0x24201220 & sportType | 0xc104100) ^ 0xd3c72c59);
            data[45] = -81;
            data[46] = -5;
            // key gets the same length as data because the group step in TEA_Mini_Dec_01 reads
            // both arrays at the same positions.
            byte[] key = new byte[47];
            key[0] = 89;
            key[1] = -8;
            key[2] = 39;
            key[3] = 12;
            key[(1902773176 + invSport + (-invSport - 1 | 0x8e95fc48) & 0xa4590102) + (0xc4b10000 & sportType | 0x42a01004) ^ 0xe6f91102] = 73;
            key[5] = -99;
            key[6] = 38;
            key[7] = -3;
            key[8] = 13;
            key[9] = (byte) (((0xac7fc6c5 | invSport) & 0xa832a040) + (0x12082094 & sportType | 0x12480a94) ^ 0x4585557d);
            key[10] = -104;
            key[11] = 25;
            key[12] = -5;
            key[13] = 38;
            key[14] = 24;
            key[15] = -113;
            key[16] = -98;
            // seed1 mixes label and inv; it is spread and its even bits are gathered to give the
            // index of one key byte.
            long seed1 = ((0x712437ea | inv) & 0x88292021) + (0x88890001 & label | 0x2800402);
            long m1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & seed1) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed1 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 4630901362875434244L;
            long v1 = m1 >>> 48 & 0x5555L;
            long w1 = (v1 | v1 >>> 1) & 0x33333333L;
            long x1 = (w1 | w1 >>> 2) & 0xf0f0f0fL;
            long v2 = m1 >>> 32 & 0x5555L;
            long w2 = (v2 | v2 >>> 1) & 0x33333333L;
            long x2 = (w2 | w2 >>> 2) & 0xf0f0f0fL;
            long v3 = m1 >>> 16 & 0x5555L;
            long w3 = (v3 | v3 >>> 1) & 0x33333333L;
            long x3 = (w3 | w3 >>> 2) & 0xf0f0f0fL;
            long v4 = m1 & 0x5555L;
            long w4 = (v4 | v4 >>> 1) & 0x33333333L;
            long x4 = (w4 | w4 >>> 2) & 0xf0f0f0fL;
            key[(int) (((x4 | x4 >>> 4) & 0xff00ffL) + ((((x3 | x3 >>> 4) & 0xff00ffL) << 8)
                    + ((((x2 | x2 >>> 4) & 0xff00ffL) << 16) + (((x1 | x1 >>> 4) & 0xff00ffL) << 24))))] = -33;
            key[18] = 83;
            key[19] = 123;
            key[20] = -95;
            key[21] = -104;
            key[22] = -95;
            key[23] = 90;
            key[24] = 71;
            key[25] = 7;
            key[26] = (byte) (((-1 - label | 0xeeabf8d3) & 0x54c4f12) + 1084366849 ^ 0x45ee6f79);
            key[27] = 13;
            key[28] = 41;
            key[29] = -71;
            key[30] = 7;
            key[31] = 12;
            key[32] = -94;
            key[((0x61ac2340 | invSport) & 0x8d8220d) + (0x870000d & sportType | 0x40200182) ^ 0x48f823ae] = -119;
            key[34] = -79;
            key[35] = -22;
            key[36] = -98;
            // Despite its name, sportCopy holds the complement of sportType, so this spreading
            // works on ~sportType.
            long sportCopy = invSport;
            long spread4 = ((((sportCopy >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((sportCopy >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sportCopy >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & sportCopy) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 7303336291894729382L;
            long y1 = spread4 >>> 48 & 0xaaaaL;
            long y2 = (y1 >>> 2 | y1 >>> 1) & 0x33333333L;
            long y3 = (y2 | y2 >>> 2) & 0xf0f0f0fL;
            long y4 = spread4 >>> 32 & 0xaaaaL;
            long y5 = (y4 >>> 2 | y4 >>> 1) & 0x33333333L;
            long y6 = (y5 | y5 >>> 2) & 0xf0f0f0fL;
            long y7 = spread4 >>> 16 & 0xaaaaL;
            long y8 = (y7 >>> 2 | y7 >>> 1) & 0x33333333L;
            long y9 = (y8 | y8 >>> 2) & 0xf0f0f0fL;
            long y10 = spread4 & 0xaaaaL;
            long y11 = (y10 >>> 2 | y10 >>> 1) & 0x33333333L;
            long y12 = (y11 | y11 >>> 2) & 0xf0f0f0fL;
            long word5 = (int) (((y12 | y12 >>> 4) & 0xff00ffL) + ((((y9 | y9 >>> 4) & 0xff00ffL) << 8)
                    + (((y3 | y3 >>> 4) & 0xff00ffL) << 24 | ((y6 | y6 >>> 4) & 0xff00ffL) << 16)));
            long word6 = ((((word5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((word5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((word5 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & word5) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4612882287149728784L;
            long z1 = word6 >>> 48 & 0xaaaaL;
            long z2 = (z1 >>> 2 | z1 >>> 1) & 0x33333333L;
            long z3 = (z2 | z2 >>> 2) & 0xf0f0f0fL;
            long z4 = word6 >>> 32 & 0xaaaaL;
            long z5 = (z4 >>> 2 | z4 >>> 1) & 0x33333333L;
            long z6 = (z5 | z5 >>> 2) & 0xf0f0f0fL;
            long z7 = word6 >>> 16 & 0xaaaaL;
            long z8 = (z7 >>> 2 | z7 >>> 1) & 0x33333333L;
            long z9 = (z8 | z8 >>> 2) & 0xf0f0f0fL;
            long z10 = word6 & 0xaaaaL;
            long z11 = (z10 >>> 2 | z10 >>> 1) & 0x33333333L;
            long z12 = (z11 | z11 >>> 2) & 0xf0f0f0fL;
            key[(int) ((z12 | z12 >>> 4) & 0xff00ffL | (((z9 | z9 >>> 4) & 0xff00ffL) << 8)
                    + (((z3 | z3 >>> 4) & 0xff00ffL) << 24 | ((z6 | z6 >>> 4) & 0xff00ffL) << 16))
                    + (sportType & 0x80000140 | 0x20209141) ^ 0xa2a0b9c0] = -29;
            key[38] = 27;
            key[39] = -67;
            // idxD is derived from inv; the byte stored there comes from a two-stage spread and
            // gather of inv.
            int idxD = ((0x1a70df82 | inv) & 0x8e286248) + 1074827648 ^ 0xce38f3e0;
            long inv2 = inv;
            long p1 = ((((inv2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | (((0xffL & inv2) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((inv2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((inv2 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 7666632169428982170L;
            long p2 = p1 >>> 48 & 0xaaaaL;
            long p3 = (p2 >>> 2 | p2 >>> 1) & 0x33333333L;
            long p4 = (p3 | p3 >>> 2) & 0xf0f0f0fL;
            long p5 = p1 >>> 32 & 0xaaaaL;
            long p6 = (p5 >>> 2 | p5 >>> 1) & 0x33333333L;
            long p7 = (p6 | p6 >>> 2) & 0xf0f0f0fL;
            long p8 = p1 >>> 16 & 0xaaaaL;
            long p9 = (p8 >>> 2 | p8 >>> 1) & 0x33333333L;
            long p10 = (p9 | p9 >>> 2) & 0xf0f0f0fL;
            long p11 = p1 & 0xaaaaL;
            long p12 = (p11 >>> 2 | p11 >>> 1) & 0x33333333L;
            long p13 = (p12 | p12 >>> 2) & 0xf0f0f0fL;
            long p14 = ((int) (((p13 | p13 >>> 4) & 0xff00ffL) + ((((p10 | p10 >>> 4) & 0xff00ffL) << 8)
                    + (((p4 | p4 >>> 4) & 0xff00ffL) << 24 | ((p7 | p7 >>> 4) & 0xff00ffL) << 16))) & 0x20600168)
                    + 201393152;
            long q5 = ((((p14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((p14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((p14 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & p14)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 310770368817205568L;
            long o1 = q5 >>> 48 & 0x5555L;
            long o2 = (o1 | o1 >>> 1) & 0x33333333L;
            long o3 = (o2 | o2 >>> 2) & 0xf0f0f0fL;
            long o4 = q5 >>> 32 & 0x5555L;
            long o5 = (o4 | o4 >>> 1) & 0x33333333L;
            long o6 = (o5 | o5 >>> 2) & 0xf0f0f0fL;
            long o7 = q5 >>> 16 & 0x5555L;
            long o8 = (o7 | o7 >>> 1) & 0x33333333L;
            long o9 = (o8 | o8 >>> 2) & 0xf0f0f0fL;
            long o10 = q5 & 0x5555L;
            long o11 = (o10 | o10 >>> 1) & 0x33333333L;
            long o12 = (o11 | o11 >>> 2) & 0xf0f0f0fL;
            key[idxD] = (byte) (int) ((o12 | o12 >>> 4) & 0xff00ffL | (((o9 | o9 >>> 4) & 0xff00ffL) << 8
                    | (((o6 | o6 >>> 4) & 0xff00ffL) << 16) + (((o3 | o3 >>> 4) & 0xff00ffL) << 24)));
            key[41] = 114;
            key[42] = 41;
            key[43] = -26;
            key[44] = -110;
            key[45] = -63;
            key[46] = -98;
            // Rewrites data in place; nothing is returned, so the text below is read from the same
            // array.
            TEA_Mini_Dec_01(data, key);
            Charset charset = StandardCharsets.UTF_8;
            // data is decoded as UTF-8, interned and passed to Logger2.log; this branch then
            // yields null as the lambda's result.
            Logger2.log(new String(data, charset).intern());
            return null;
        }
        // Start path: rethrows if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(o);
        OfflineDownloadRemoteDataSource source = dataSource.dataSource;
        String path = SportRequestPath.build();
        // label must be set before the call, because if the fetch suspends, the runtime resumes
        // this same object and the label 1 branch returns the result.
        this.label = 1;
        Object result = source.fetchSportRequest(sportType, path, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // COROUTINE_SUSPENDED tells the caller that the result will arrive later through
        // resumption; any other value means the fetch finished without suspending and is returned
        // directly.
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}
