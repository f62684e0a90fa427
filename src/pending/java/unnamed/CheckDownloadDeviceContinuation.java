/*
 * Performs one suspending call that asks the data source's downloadApi whether download is
 * allowed, written as a Kotlin coroutine state machine driven by the label field. invoke makes a
 * fresh instance through create and starts invokeSuspend with Unit. Label 0 sets label to 1 and
 * passes this object as the continuation to checkDownloadAllowed. The API later resumes it with
 * the outcome, which label 1 returns after throwOnFailure. Any other label fills a 47-byte message
 * and a 47-byte key, combines them in a state-driven loop, and throws the resulting text as an
 * IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$checkDownloadDevice$2", f = "OfflineDownloadRemoteDataSource.kt", l = 86, m = "invokeSuspend", v = 2)
public final class CheckDownloadDeviceContinuation extends SuspendLambda implements Function1 {
    /**
     * Resume point of the state machine. It is 0 before the first run and set to 1 just before the
     * API call. Any other value sends invokeSuspend to its default branch.
     */
    public int label;
    /**
     * Only its downloadApi field is read. create passes the same reference to every new instance,
     * so all copies talk to one data source.
     */
    public final OfflineDownloadRemoteDataSourceImpl dataSource;

    /**
     * The arity 1 given to SuspendLambda matches Function1: the lambda takes only its completion.
     * $completion is the continuation resumed once invokeSuspend produces a final value or throws.
     */
    public CheckDownloadDeviceContinuation(OfflineDownloadRemoteDataSourceImpl offlineDownloadRemoteDataSourceImpl, Continuation<? super CheckDownloadDeviceContinuation> $completion) {
        super(1, (Continuation) $completion);
        this.dataSource = offlineDownloadRemoteDataSourceImpl;
    }

    @Override
    public final Object invoke(Object $completion) {
        return ((CheckDownloadDeviceContinuation) create((Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new CheckDownloadDeviceContinuation(this.dataSource, (Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The label value is read once into a local. The default branch derives many bytes from
        // this copy, so later writes to this.label would not change what it builds.
        int label = this.label;
        switch (label) {
            case 0:
                // Rethrows if the start value carries a failure. On the invoke path the value is
                // Unit, so the check passes.
                ResultKt.throwOnFailure($result);
                DownloadApi downloadApi = this.dataSource.downloadApi;
                // Must happen before the call. If checkDownloadAllowed suspends, it returns the
                // suspension marker, which is passed straight up to the caller. The later resume
                // then enters with label 1. If this assignment came after the call, a resume would
                // rerun case 0 and call the API a second time.
                this.label = 1;
                // Returns either the suspension marker or, if the API finished without suspending,
                // its value directly. In the second case no resume happens and case 1 is never
                // reached.
                return downloadApi.checkDownloadAllowed(this);
            case 1:
                // On resume, a failed outcome is rethrown here, so the caller sees the API's
                // exception rather than a wrapped value.
                ResultKt.throwOnFailure($result);
                // The value is returned unchanged. Its type is whatever checkDownloadAllowed
                // delivered.
                return $result;
            default: {
                // Any other label: rebuild the obfuscated message bytes and throw them.
                byte[] message = new byte[47];
                // Widening to long lets the products below be computed without int overflow.
                long wide = label;
                // Only the bits of label inside 0x19a2 reach masked. x, y and z therefore stay
                // small: x is at most 0x3dbf, y at most 0x1baf and z at most 0x19a3.
                long masked = 0x19a2L & wide;
                long x = 0x34bfL | masked;
                long y = 0xa8dL | masked;
                long z = masked + 1L;
                // The index is always 0. For any numbers, (zy)^2 + x^2 >= 2xyz. Adding 2 on the
                // left keeps the inequality true. With the bounds above, no product exceeds about
                // 2.3e15, so no long overflows and the comparison is exact.
                message[z * z * (y * y) + 1L + (x * x + 1L) >= x * y * (z * 2L) ? 0 : 1] = -76;
                message[1] = 4;
                message[2] = 79;
                message[3] = 65;
                // The multiply, mask, multiply and shift sequence spreads the 8 bits of one byte
                // of wide into alternate bit positions of a 16-bit lane, then keeps them with
                // 0x5555. spread1 to spread3 repeat this for bytes 1 to 3 and place their lanes
                // 16, 32 and 48 bits up.
                long spread0 = ((0xffL & wide) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long spread1 = (((wide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long spread01 = spread1 | spread0;
                long spread2 = (((wide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long spread012 = spread2 | spread01;
                long spread3 = (((wide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // A constant is added to the four interleaved lanes. The even bits of each lane
                // are then gathered back into a byte: the Part, Pairs and Nibbles steps halve the
                // gaps between kept bits at each stage.
                long sum1 = spread3 + spread012 + 6148914691236517205L;
                long sum1Part3 = sum1 >>> 48 & 0x5555L;
                long sum1Pairs3 = (sum1Part3 >>> 1 | sum1Part3) & 0x33333333L;
                long sum1Nibbles3 = (sum1Pairs3 >>> 2 | sum1Pairs3) & 0xf0f0f0fL;
                long sum1Part2 = sum1 >>> 32 & 0x5555L;
                long sum1Pairs2 = (sum1Part2 >>> 1 | sum1Part2) & 0x33333333L;
                long sum1Nibbles2 = (sum1Pairs2 >>> 2 | sum1Pairs2) & 0xf0f0f0fL;
                long sum1Part1 = sum1 >>> 16 & 0x5555L;
                long sum1Pairs1 = (sum1Part1 >>> 1 | sum1Part1) & 0x33333333L;
                long sum1Nibbles1 = (sum1Pairs1 >>> 2 | sum1Pairs1) & 0xf0f0f0fL;
                long sum1Part0 = sum1 & 0x5555L;
                long sum1Pairs0 = (sum1Part0 >>> 1 | sum1Part0) & 0x33333333L;
                long sum1Nibbles0 = (sum1Pairs0 >>> 2 | sum1Pairs0) & 0xf0f0f0fL;
                // The cast to int keeps the 32 bits made from the four compacted lanes. Any carry
                // above them is dropped before packed1 is re-spread for sum2.
                long packed1 = (int) (((sum1Nibbles0 >>> 4 | sum1Nibbles0) & 0xff00ffL) + (((sum1Nibbles1 >>> 4 | sum1Nibbles1) & 0xff00ffL) << 8
                        | (((sum1Nibbles2 >>> 4 | sum1Nibbles2) & 0xff00ffL) << 16) + (((sum1Nibbles3 >>> 4 | sum1Nibbles3) & 0xff00ffL) << 24)));
                // packed1 is spread again, byte by byte, in the same way, and a different constant
                // is added. This time the odd bits are kept further down.
                long sum2 = ((((packed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((packed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packed1 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & packed1)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 7596053774949853849L;
                // Masks with 0xaaaa instead of 0x5555 and shifts by 1 and 2 before pairing.
                // Odd-position bits are therefore compacted in place of even ones.
                long sum2Part3 = sum2 >>> 48 & 0xaaaaL;
                long sum2Pairs3 = (sum2Part3 >>> 2 | sum2Part3 >>> 1) & 0x33333333L;
                long sum2Nibbles3 = (sum2Pairs3 >>> 2 | sum2Pairs3) & 0xf0f0f0fL;
                long sum2Part2 = sum2 >>> 32 & 0xaaaaL;
                long sum2Pairs2 = (sum2Part2 >>> 2 | sum2Part2 >>> 1) & 0x33333333L;
                long sum2Nibbles2 = (sum2Pairs2 >>> 2 | sum2Pairs2) & 0xf0f0f0fL;
                long sum2Part1 = sum2 >>> 16 & 0xaaaaL;
                long sum2Pairs1 = (sum2Part1 >>> 2 | sum2Part1 >>> 1) & 0x33333333L;
                long sum2Nibbles1 = (sum2Pairs1 >>> 2 | sum2Pairs1) & 0xf0f0f0fL;
                long sum2Part0 = sum2 & 0xaaaaL;
                long sum2Pairs0 = (sum2Part0 >>> 2 | sum2Part0 >>> 1) & 0x33333333L;
                long sum2Nibbles0 = (sum2Pairs0 >>> 2 | sum2Pairs0) & 0xf0f0f0fL;
                long packed2 = (int) ((sum2Nibbles0 >>> 4 | sum2Nibbles0) & 0xff00ffL | (((sum2Nibbles1 >>> 4 | sum2Nibbles1) & 0xff00ffL) << 8)
                        + ((((sum2Nibbles2 >>> 4 | sum2Nibbles2) & 0xff00ffL) << 16) + (((sum2Nibbles3 >>> 4 | sum2Nibbles3) & 0xff00ffL) << 24)));
                long sum3 = ((((packed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((packed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((packed2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & packed2)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 5838072491959911429L;
                long sum3Part3 = sum3 >>> 48 & 0xaaaaL;
                long sum3Pairs3 = (sum3Part3 >>> 2 | sum3Part3 >>> 1) & 0x33333333L;
                long sum3Nibbles3 = (sum3Pairs3 >>> 2 | sum3Pairs3) & 0xf0f0f0fL;
                long sum3Part2 = sum3 >>> 32 & 0xaaaaL;
                long sum3Pairs2 = (sum3Part2 >>> 2 | sum3Part2 >>> 1) & 0x33333333L;
                long sum3Nibbles2 = (sum3Pairs2 >>> 2 | sum3Pairs2) & 0xf0f0f0fL;
                long sum3Part1 = sum3 >>> 16 & 0xaaaaL;
                long sum3Pairs1 = (sum3Part1 >>> 2 | sum3Part1 >>> 1) & 0x33333333L;
                long sum3Nibbles1 = (sum3Pairs1 >>> 2 | sum3Pairs1) & 0xf0f0f0fL;
                long sum3Part0 = sum3 & 0xaaaaL;
                long sum3Pairs0 = (sum3Part0 >>> 2 | sum3Part0 >>> 1) & 0x33333333L;
                long sum3Nibbles0 = (sum3Pairs0 >>> 2 | sum3Pairs0) & 0xf0f0f0fL;
                // Java gives ^ lower precedence than + and -. The XOR is therefore applied to the
                // whole sum: the 9256975 difference plus the int packed from sum3. Only the low 8
                // bits survive the byte cast.
                message[4] = (byte) (0xd38d483f ^ 9256975 - (~(0x90080011 & label) | 0x8d4010) + (int) ((sum3Nibbles0 >>> 4 | sum3Nibbles0)
                        & 0xff00ffL | (((sum3Nibbles1 >>> 4 | sum3Nibbles1) & 0xff00ffL) << 8
                        | (((sum3Nibbles2 >>> 4 | sum3Nibbles2) & 0xff00ffL) << 16 | ((sum3Nibbles3 >>> 4 | sum3Nibbles3) & 0xff00ffL) << 24))));
                message[5] = -84;
                // inverted feeds most of the computed bytes. In a form (c | inverted) & m, only
                // the bits of label that lie in m and are clear in c can change the result.
                int inverted = ~label;
                message[6] = (byte) (((0x462bfbae | inverted) & 0x66081904) + (537928768 + label - (0x20102440 | label) | 0x88112448)
                        ^ 0x11e6c2ae);
                message[7] = 0;
                message[8] = -123;
                message[9] = -109;
                message[10] = (byte) (((~inverted & 0x42db72c6) + inverted | 0x6f8fd12f) - 789090575 ^ 0x2f089106);
                message[11] = -17;
                message[12] = -37;
                message[13] = (byte) (((0x241ac0de | inverted) & 0x6d9828e5) + (0x49a02921 & label | 0x8061810a) ^ 0x1206566f);
                message[14] = -117;
                message[15] = -9;
                message[16] = -47;
                message[17] = 75;
                message[18] = 121;
                message[19] = 104;
                message[20] = 3;
                message[21] = 77;
                // Depends only on the bits of label selected by the two constants, as described
                // for inverted.
                int mask22 = (0xb6b8b74 | inverted) & 0x6c603870;
                // The spread values sit in separate 16-bit lanes, each masked to 0x5555 and then
                // shifted. Adding them therefore equals OR-ing them, so spreadAll is the same as
                // spread3 | spread012, and sum4 reuses the sum1 spread with a different constant.
                long spread0to2 = spread1 + spread0 + spread2;
                long spreadAll = spread3 + spread0to2;
                long sum4 = spreadAll + 6057341774043545616L;
                long sum4Part3 = sum4 >>> 48 & 0xaaaaL;
                long sum4Pairs3 = (sum4Part3 >>> 2 | sum4Part3 >>> 1) & 0x33333333L;
                long sum4Nibbles3 = (sum4Pairs3 >>> 2 | sum4Pairs3) & 0xf0f0f0fL;
                long sum4Part2 = sum4 >>> 32 & 0xaaaaL;
                long sum4Pairs2 = (sum4Part2 >>> 2 | sum4Part2 >>> 1) & 0x33333333L;
                long sum4Nibbles2 = (sum4Pairs2 >>> 2 | sum4Pairs2) & 0xf0f0f0fL;
                long sum4Part1 = sum4 >>> 16 & 0xaaaaL;
                long sum4Pairs1 = (sum4Part1 >>> 2 | sum4Part1 >>> 1) & 0x33333333L;
                long sum4Nibbles1 = (sum4Pairs1 >>> 2 | sum4Pairs1) & 0xf0f0f0fL;
                long sum4Part0 = sum4 & 0xaaaaL;
                long sum4Pairs0 = (sum4Part0 >>> 2 | sum4Part0 >>> 1) & 0x33333333L;
                long sum4Nibbles0 = (sum4Pairs0 >>> 2 | sum4Pairs0) & 0xf0f0f0fL;
                // The same precedence rule applies here: the final XOR covers mask22 plus the
                // OR-ed packed value, not only the last term.
                message[22] = (byte) (mask22 + ((int) ((sum4Nibbles0 >>> 4 | sum4Nibbles0) & 0xff00ffL | (((sum4Nibbles1 >>> 4 | sum4Nibbles1) & 0xff00ffL) << 8)
                        + (((sum4Nibbles2 >>> 4 | sum4Nibbles2) & 0xff00ffL) << 16 | ((sum4Nibbles3 >>> 4 | sum4Nibbles3) & 0xff00ffL) << 24)) | 0x90884006)
                        ^ 0xfce8785e);
                message[23] = 123;
                message[24] = 51;
                message[25] = -112;
                message[26] = -109;
                message[27] = -97;
                message[28] = 88;
                message[29] = 42;
                message[30] = 19;
                // The index is computed from label. Any value outside 0..46 throws
                // ArrayIndexOutOfBoundsException here, before the intended exception is built.
                message[((0xb9753bc6 | inverted) & 0x91810284) + 577772544 ^ 0xb3f11e9b] = 14;
                message[32] = 83;
                message[33] = 96;
                message[34] = 58;
                message[35] = -26;
                message[36] = 75;
                message[37] = 113;
                message[38] = (byte) (((0x5347d80e | inverted) & 0xb0d706b4) + 235421760 ^ 0x4120b972);
                message[39] = 55;
                message[40] = -39;
                message[41] = (byte) (((0x65a0375d | inverted) & 0x48c1142) + 1478500352 ^ 0xa353ce98);
                message[42] = -116;
                message[43] = 25;
                message[44] = -88;
                message[45] = -12;
                message[46] = 43;
                // The key has the same length as the message. The loop below reads key bytes at
                // indices derived from the message length, so the key must never be shorter than
                // the message.
                byte[] key = new byte[47];
                // keySeed mixes the inverted and masked label bits. It is used only for key[0].
                int keySeed = (0x9b7f4171 | inverted) - ((0x9a7c4160 | inverted) ^ 0x9430151) + (0x21030011 & label | 0x60080400);
                // The byte comes from KeyArithmetic.combine, whose code is not part of this class.
                // Only the low 8 bits of its result are kept.
                key[0] = (byte) KeyArithmetic.combine(~keySeed | 0x96b4fae2, -1766524190 - keySeed);
                key[1] = 75;
                key[2] = -111;
                // As at index 31 of the message, the target slot comes from label bits. A result
                // outside 0..46 would throw.
                key[((0xf4816d11 | inverted) & 0x940a3600) + 1065091 ^ 0x941a7680] = -113;
                key[4] = -56;
                // seed5 comes from label through one masked OR. It then goes through the same
                // spread, add and compact pipeline, keeping even bits, to produce key[5].
                long seed5 = ((0x5f71d5d7 | inverted) & 0xc2160b14) + 29425673;
                long sum5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed5 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed5 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 382810642678042880L;
                long sum5Part3 = sum5 >>> 48 & 0x5555L;
                long sum5Pairs3 = (sum5Part3 >>> 1 | sum5Part3) & 0x33333333L;
                long sum5Nibbles3 = (sum5Pairs3 >>> 2 | sum5Pairs3) & 0xf0f0f0fL;
                long sum5Part2 = sum5 >>> 32 & 0x5555L;
                long sum5Pairs2 = (sum5Part2 >>> 1 | sum5Part2) & 0x33333333L;
                long sum5Nibbles2 = (sum5Pairs2 >>> 2 | sum5Pairs2) & 0xf0f0f0fL;
                long sum5Part1 = sum5 >>> 16 & 0x5555L;
                long sum5Pairs1 = (sum5Part1 >>> 1 | sum5Part1) & 0x33333333L;
                long sum5Nibbles1 = (sum5Pairs1 >>> 2 | sum5Pairs1) & 0xf0f0f0fL;
                long sum5Part0 = sum5 & 0x5555L;
                long sum5Pairs0 = (sum5Part0 >>> 1 | sum5Part0) & 0x33333333L;
                long sum5Nibbles0 = (sum5Pairs0 >>> 2 | sum5Pairs0) & 0xf0f0f0fL;
                key[5] = (byte) (int) ((sum5Nibbles0 >>> 4 | sum5Nibbles0) & 0xff00ffL | (((sum5Nibbles1 >>> 4 | sum5Nibbles1) & 0xff00ffL) << 8)
                        + (((sum5Nibbles2 >>> 4 | sum5Nibbles2) & 0xff00ffL) << 16 | ((sum5Nibbles3 >>> 4 | sum5Nibbles3) & 0xff00ffL) << 24));
                key[6] = 3;
                key[7] = -126;
                key[8] = 78;
                int mask9 = 0x8084001 & label;
                // mask9 keeps only the label bits inside 0x8084001. The final XOR again applies to
                // the whole sum.
                key[9] = (byte) (0xc4f5a39b ^ 50337813 + mask9 + (-mask9 - 1 | 0xfcffe7eb) + ((0x7196975a | inverted) & 0x380a4443));
                key[10] = 33;
                key[11] = 58;
                key[12] = -62;
                key[13] = -37;
                key[14] = 92;
                key[15] = 126;
                key[16] = 21;
                key[17] = 4;
                int mask18 = (0xebe127a9 | inverted) & 0x4161008c;
                // spread3 | spread012 is the same interleaved value as spreadAll. sum6 differs
                // from sum4 and sum7 only by its constant and feeds key[18].
                long sum6 = (spread3 | spread012) + 1099847172112L;
                long sum6Part3 = sum6 >>> 48 & 0xaaaaL;
                long sum6Pairs3 = (sum6Part3 >>> 2 | sum6Part3 >>> 1) & 0x33333333L;
                long sum6Nibbles3 = (sum6Pairs3 >>> 2 | sum6Pairs3) & 0xf0f0f0fL;
                long sum6Part2 = sum6 >>> 32 & 0xaaaaL;
                long sum6Pairs2 = (sum6Part2 >>> 2 | sum6Part2 >>> 1) & 0x33333333L;
                long sum6Nibbles2 = (sum6Pairs2 >>> 2 | sum6Pairs2) & 0xf0f0f0fL;
                long sum6Part1 = sum6 >>> 16 & 0xaaaaL;
                long sum6Pairs1 = (sum6Part1 >>> 2 | sum6Part1 >>> 1) & 0x33333333L;
                long sum6Nibbles1 = (sum6Pairs1 >>> 2 | sum6Pairs1) & 0xf0f0f0fL;
                long sum6Part0 = sum6 & 0xaaaaL;
                long sum6Pairs0 = (sum6Part0 >>> 2 | sum6Part0 >>> 1) & 0x33333333L;
                long sum6Nibbles0 = (sum6Pairs0 >>> 2 | sum6Pairs0) & 0xf0f0f0fL;
                int packed6 = (int) (((sum6Nibbles0 >>> 4 | sum6Nibbles0) & 0xff00ffL) + (((sum6Nibbles1 >>> 4 | sum6Nibbles1) & 0xff00ffL) << 8
                        | (((sum6Nibbles2 >>> 4 | sum6Nibbles2) & 0xff00ffL) << 16 | ((sum6Nibbles3 >>> 4 | sum6Nibbles3) & 0xff00ffL) << 24))) | 0x20986200;
                int negMask18 = -mask18;
                // The identity 2(a & ~b) - (a ^ b) = a - b, with b = -mask18, makes mixed18 equal
                // to packed6 + mask18.
                int mixed18 = (~negMask18 & packed6) * 2 - (negMask18 ^ packed6);
                key[18] = (byte) ((0x61f962dd & mixed18) * 2 + (-1643733726 - mixed18));
                key[19] = (byte) (((0xddfdb4e7 | inverted) & 0xb07200a) + 881857024 ^ 0xc068cdaa);
                key[20] = 16;
                key[21] = 45;
                key[22] = -1;
                int mask23 = (0xdae40d76 | inverted) & 0x850d04db;
                // The same lanes as sum4, with another constant. Odd bits are compacted into
                // key[23].
                long sum7 = spreadAll + 294141630103961665L;
                long sum7Part3 = sum7 >>> 48 & 0xaaaaL;
                long sum7Pairs3 = (sum7Part3 >>> 2 | sum7Part3 >>> 1) & 0x33333333L;
                long sum7Nibbles3 = (sum7Pairs3 >>> 2 | sum7Pairs3) & 0xf0f0f0fL;
                long sum7Part2 = sum7 >>> 32 & 0xaaaaL;
                long sum7Pairs2 = (sum7Part2 >>> 2 | sum7Part2 >>> 1) & 0x33333333L;
                long sum7Nibbles2 = (sum7Pairs2 >>> 2 | sum7Pairs2) & 0xf0f0f0fL;
                long sum7Part1 = sum7 >>> 16 & 0xaaaaL;
                long sum7Pairs1 = (sum7Part1 >>> 2 | sum7Part1 >>> 1) & 0x33333333L;
                long sum7Nibbles1 = (sum7Pairs1 >>> 2 | sum7Pairs1) & 0xf0f0f0fL;
                long sum7Part0 = sum7 & 0xaaaaL;
                long sum7Pairs0 = (sum7Part0 >>> 2 | sum7Part0 >>> 1) & 0x33333333L;
                long sum7Nibbles0 = (sum7Pairs0 | sum7Pairs0 >>> 2) & 0xf0f0f0fL;
                key[23] = (byte) (mask23 + ((int) (((sum7Nibbles0 | sum7Nibbles0 >>> 4) & 0xff00ffL) + ((((sum7Nibbles1 >>> 4 | sum7Nibbles1) & 0xff00ffL)
                        << 8) + (((sum7Nibbles2 >>> 4 | sum7Nibbles2) & 0xff00ffL) << 16 | ((sum7Nibbles3 >>> 4 | sum7Nibbles3) & 0xff00ffL) << 24)))
                        | 0x32024024) ^ 0x48f0bb06);
                key[24] = -8;
                key[25] = -58;
                key[26] = 115;
                key[27] = 71;
                key[28] = 75;
                key[29] = 115;
                key[30] = -60;
                key[31] = -121;
                key[32] = (byte) (((0xf5e6f8d | inverted) & 0xc1c01710) + 336232452 ^ 0x2a356883);
                key[33] = 4;
                key[34] = -31;
                key[35] = (byte) (((0x751ea0cf | inverted) & 0x24881042) + 1115524 ^ 0x249915f6);
                key[36] = 71;
                key[37] = 127;
                key[38] = 83;
                key[39] = -26;
                key[40] = -49;
                key[41] = -121;
                // spread2 + spread01 equals spread012 because the lanes are disjoint. sum8 is
                // therefore again the interleaved label plus a constant, compacted on even bits.
                long sum8 = (spread3 | spread2 + spread01) + 6148914691236517205L;
                long sum8Part3 = sum8 >>> 48 & 0x5555L;
                long sum8Pairs3 = (sum8Part3 >>> 1 | sum8Part3) & 0x33333333L;
                long sum8Nibbles3 = (sum8Pairs3 >>> 2 | sum8Pairs3) & 0xf0f0f0fL;
                long sum8Part2 = sum8 >>> 32 & 0x5555L;
                long sum8Pairs2 = (sum8Part2 >>> 1 | sum8Part2) & 0x33333333L;
                long sum8Nibbles2 = (sum8Pairs2 >>> 2 | sum8Pairs2) & 0xf0f0f0fL;
                long sum8Part1 = sum8 >>> 16 & 0x5555L;
                long sum8Pairs1 = (sum8Part1 >>> 1 | sum8Part1) & 0x33333333L;
                long sum8Nibbles1 = (sum8Pairs1 >>> 2 | sum8Pairs1) & 0xf0f0f0fL;
                long sum8Part0 = sum8 & 0x5555L;
                long sum8Pairs0 = (sum8Part0 >>> 1 | sum8Part0) & 0x33333333L;
                long sum8Nibbles0 = (sum8Pairs0 >>> 2 | sum8Pairs0) & 0xf0f0f0fL;
                key[42] = (byte) ((((int) ((sum8Nibbles0 >>> 4 | sum8Nibbles0) & 0xff00ffL | (((sum8Nibbles1 >>> 4 | sum8Nibbles1) & 0xff00ffL) << 8)
                        + ((((sum8Nibbles2 >>> 4 | sum8Nibbles2) & 0xff00ffL) << 16) + (((sum8Nibbles3 >>> 4 | sum8Nibbles3) & 0xff00ffL) << 24)))
                        | 0xa30452ef) & 0x3a04a840) + 68289536 ^ 0x3e16ac2b);
                key[43] = -49;
                key[44] = -63;
                key[45] = -102;
                int mask46 = (0x6927adf8 | inverted) & 0x73328021;
                long sum9 = (spread3 | spread0to2) + 77688193100812289L;
                long sum9Part3 = sum9 >>> 48 & 0xaaaaL;
                long sum9Pairs3 = (sum9Part3 >>> 2 | sum9Part3 >>> 1) & 0x33333333L;
                long sum9Nibbles3 = (sum9Pairs3 | sum9Pairs3 >>> 2) & 0xf0f0f0fL;
                long sum9Part2 = sum9 >>> 32 & 0xaaaaL;
                long sum9Pairs2 = (sum9Part2 >>> 2 | sum9Part2 >>> 1) & 0x33333333L;
                long sum9Nibbles2 = (sum9Pairs2 | sum9Pairs2 >>> 2) & 0xf0f0f0fL;
                long sum9Part1 = sum9 >>> 16 & 0xaaaaL;
                long sum9Pairs1 = (sum9Part1 >>> 2 | sum9Part1 >>> 1) & 0x33333333L;
                long sum9Nibbles1 = (sum9Pairs1 | sum9Pairs1 >>> 2) & 0xf0f0f0fL;
                long sum9Part0 = sum9 & 0xaaaaL;
                long sum9Pairs0 = (sum9Part0 >>> 2 | sum9Part0 >>> 1) & 0x33333333L;
                long sum9Nibbles0 = (sum9Pairs0 | sum9Pairs0 >>> 2) & 0xf0f0f0fL;
                int packed9 = (int) ((sum9Nibbles0 | sum9Nibbles0 >>> 4) & 0xff00ffL | (((sum9Nibbles1 | sum9Nibbles1 >>> 4) & 0xff00ffL) << 8
                        | (((sum9Nibbles2 | sum9Nibbles2 >>> 4) & 0xff00ffL) << 16) + (((sum9Nibbles3 | sum9Nibbles3 >>> 4) & 0xff00ffL) << 24)));
                // The slot index depends on packed9, label and mask46. As with the other computed
                // indices, it must fall within 0..46.
                key[0x7776964f ^ 71571008 + packed9 - ((label | packed9) & 0x4441640) + mask46] = (byte) (((0x20b35bd9 | inverted) & 0x2e05680d)
                        + 8520290 ^ 0x2e876a21);
                // keyBuffer and dataBuffer stay null until case 835516413 assigns them. Every
                // other case dereferences them, so that case has to be dispatched before any of
                // the others.
                byte[] keyBuffer = null;
                int tailOffset = 0;
                int position = 0;
                int remainder = 0;
                // Starting state. Each pass maps it to a case value through the arithmetic below.
                int state = -894652659;
                byte[] dataBuffer = null;
                while (true) {
                    // Because (x & m)(x | m) + (x & ~m)(~x & m) = x * m for a single-bit m,
                    // stateHigh equals state << 24. Its set bits do not overlap those of state >>>
                    // 8, so a + b - (a & b) is an OR and stateMixed is state rotated right by 8.
                    // stateSum is stateMixed + 0x56e7650f, written as (a ^ c) + 2(a & c).
                    int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int stateShifted = state >>> 8;
                    int stateMixed = stateShifted + stateHigh - (stateShifted & stateHigh);
                    int stateSum = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
                    int nextState = 145880015;
                    state = 1298988808;
                    switch (stateSum - 1434379843 + (~stateSum & 0x557ee643) * 2) {
                        case -1970406716:
                            {
                                // Written as (L ^ ~n) + 2(n | L) + 1, the otherByte index reduces
                                // to length - tailOffset. For 47 bytes and tailOffset 3 that is
                                // 44. target is derived from the same two values through a masked
                                // form.
                                int length = dataBuffer.length;
                                int negTail = 0 - tailOffset;
                                int notNegTail = ~negTail;
                                int target = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                                byte keyByte = keyBuffer[target];
                                int dataLength = dataBuffer.length;
                                byte otherByte = keyBuffer[(dataLength ^ notNegTail) + (negTail | dataLength) * 2 + 1];
                                int negKeyByte = 0 - (byte) keyByte;
                                // The identity 2(a & ~b) - (a ^ b) = a - b, with b = -keyByte,
                                // stores otherByte + keyByte, truncated to a byte, back into the
                                // key. The key is modified in place.
                                keyBuffer[target] = (byte) ((byte) ((byte) (otherByte & ~negKeyByte) * 2) - (byte) (otherByte ^ negKeyByte));
                                state = -34715366;
                                continue;
                            }
                        case -1882653318:
                            {
                                int index3 = position - 1 - (position | 0xfffffffc);
                                byte keyHigh = (byte) keyBuffer[index3];
                                // By the single-bit identity, this equals keyHigh * 0x1000000.
                                // Only the byte's low 8 bits land in bits 24 to 31, so its sign
                                // extension has no effect.
                                int keyHighSpread = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                                int index2 = position + 3 + (-1 - position | 0xfffffffd);
                                int keyByte2 = keyBuffer[index2] & 0xff;
                                // keyByte2 is 0..255, so ~keyByte2 & 0x10000 is always 0x10000 and
                                // the product is keyByte2 << 16. The same holds for the 0x100
                                // factors of keyByte1 and dataByte1.
                                int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                                int keyUpper = ~((keyHighSpread | (~keyByte2Shifted | 0x45bca602)) - (keyByte2Shifted & 0x45bca602 | keyHighSpread));
                                // The offset comes from OffsetArithmetic.offset, applied to
                                // position and masked copies of it. Its code is not in this class.
                                int index1 = OffsetArithmetic.offset(0x29123d34 & position, position, 1, 0x29123d35 & position);
                                int keyByte1 = keyBuffer[index1] & 0xff;
                                int keyUpper3 = (keyByte1 * (~keyByte1 & 0x100) & ~keyUpper) + keyUpper;
                                // Puts key byte position into the low 8 bits. Together with the
                                // lines above, this assembles a little-endian word from four
                                // consecutive key bytes.
                                int keyWord = keyUpper3 - 1 - (~(keyBuffer[position] & 0xff) | keyUpper3);
                                byte dataHigh = (byte) dataBuffer[index3];
                                int dataHighSpread = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                                int dataByte2 = dataBuffer[index2] & 0xff;
                                int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                                int dataUpper = ~((dataHighSpread | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataHighSpread));
                                int dataByte1 = dataBuffer[index1] & 0xff;
                                int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                                int dataByte0 = dataBuffer[position] & 0xff;
                                // Assembles the data word in the same byte order as the key word.
                                int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                                double keyWordValue = keyWord;
                                // Every comparison with NaN is false, so the ternary yields 1.
                                // Since 1 >>> 31 is 0, keyWord is always shifted by zero.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                // a + b - 2(a & b) is a ^ b, so combined is the XOR of the key
                                // word and the data word.
                                int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                int decoded = 659933421 - (combined & 2 | -1983400303 - combined);
                                // The result is stored little-endian over the same four bytes it
                                // was read from, so message changes in place.
                                dataBuffer[position] = (byte) decoded;
                                dataBuffer[index1] = (byte) (decoded >>> 8);
                                dataBuffer[index2] = (byte) (decoded >>> 16);
                                dataBuffer[index3] = (byte) (decoded >>> 24);
                                // (p ^ 4) + 2(p & 4) equals p + 4. From 0, position goes to 4,
                                // then 8, and so on.
                                position = (position ^ 4) + (position & 4) * 2;
                                int length = dataBuffer.length;
                                int negRemainder = 0 - dataBuffer.length % 4;
                                long positionLong = position;
                                // Equals length + negRemainder, that is length - length % 4. For
                                // 47 bytes the limit is 44, so the words at 0 through 40, eleven
                                // in all, are processed.
                                long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                                int below = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                                // below is 1 while position < limit, which keeps the loop on the
                                // word step. Otherwise the loop moves to nextState, the default
                                // preset.
                                if (below != 0) {
                                    nextState = 196573321;
                                }
                                if (below != 0) {
                                    state = -826922365;
                                    continue;
                                }
                                state = nextState;
                                continue;
                            }
                        case -625567707:
                            {
                                // The bytes are decoded as UTF-8. Interning returns the canonical
                                // String instance for that text. This is the branch's only exit:
                                // the loop never returns normally.
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset).intern();
                                throw new IllegalStateException(text);
                            }
                        case 172635213:
                            {
                                // The key slot read is length - remainder, again written as (L ^
                                // n) + 2(L & n). Because comparing with NaN always gives 1, state
                                // always becomes -34715366, and the read affects nothing but the
                                // index check.
                                int length = dataBuffer.length;
                                int negRemainder = 0 - remainder;
                                double keyValue = (byte) keyBuffer[(length ^ negRemainder) + (length & negRemainder) * 2];
                                if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                    state = 196573321;
                                } else {
                                    state = -34715366;
                                }
                                // Starts the per-byte pass from the number of bytes left after the
                                // last full word. For 47 bytes this is 3.
                                tailOffset = remainder;
                                continue;
                            }
                        case 614184219:
                            {
                                int length = dataBuffer.length;
                                int negTail = 0 - tailOffset;
                                int wrapped = TailArithmetic.wrap(negTail, -4, length);
                                int dataLength = dataBuffer.length;
                                byte dataByte = dataBuffer[(dataLength ^ negTail) + (dataLength & negTail) * 2];
                                int bufferLength = dataBuffer.length;
                                int tailBack = 0 - negTail;
                                byte keyByte = keyBuffer[(~tailBack & bufferLength) * 2 - (bufferLength ^ tailBack)];
                                // (a + b) - 2(a & b) is the XOR of the key byte and the data byte.
                                // The result is truncated to a byte.
                                dataBuffer[PairArithmetic.combine(length & 2 | wrapped, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                        - (byte) ((byte) (keyByte & dataByte) * 2));
                                // The two constants are bitwise complements, and (a | t) + (~a |
                                // t) = t - 1. remainder is therefore tailOffset - 1; tailOffset 3
                                // gives 2.
                                remainder = (0xebda5001 | tailOffset) + (0x1425affe | tailOffset);
                                long tailLong = tailOffset;
                                int below = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 196573321;
                                }
                                if (below != 0) {
                                    break;
                                }
                                continue;
                            }
                        case 835516413:
                            {
                                int length = message.length;
                                // The double negation leaves tailCount = length % 4. (L ^ t) -
                                // 2(~L & t) equals L - t, so hasTail is 1 exactly when at least
                                // one full 4-byte word exists. For 47 bytes that is 44, which is
                                // greater than 0.
                                int tailCount = 0 - (0 - message.length % 4);
                                int hasTail;
                                if ((length ^ tailCount) - (~length & tailCount) * 2 <= 0) {
                                    hasTail = 0;
                                } else {
                                    hasTail = 1;
                                }
                                if (hasTail != 0) {
                                    nextState = 196573321;
                                }
                                if (hasTail != 0) {
                                    state = -826922365;
                                } else {
                                    state = nextState;
                                }
                                // Resets the word cursor and binds the buffers. The later cases
                                // rely on these assignments.
                                position = 0;
                                keyBuffer = key;
                                dataBuffer = message;
                                continue;
                            }
                        case 1888416065:
                            {
                                remainder = dataBuffer.length % 4;
                                long remainderLong = remainder;
                                int below = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 196573321;
                                }
                                if (below != 0) {
                                    break;
                                }
                                continue;
                            }
                        default:
                            // Any case value not listed moves to 196573321 on the next pass.
                            state = 196573321;
                            continue;
                    }
                    state = -518432968;
                }
            }
        }
    }
}
