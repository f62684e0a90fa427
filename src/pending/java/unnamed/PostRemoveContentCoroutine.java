/*
 * Wraps a single remote "remove content" call as a one-argument coroutine lambda. invoke calls
 * create to get a fresh copy and starts it, and invokeSuspend then runs as a resumable state
 * machine keyed on label. On first entry it sets label to 1 and calls removeContent with itself as
 * the continuation, passing the suspension marker up if the call suspends. On re-entry with label
 * 1 it returns the value it was resumed with. Any other label runs a loop that rewrites one
 * embedded byte array in place using a second array, hands the result to Logger2 as a UTF-8 string
 * and returns null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Captures the owner, the content id and the request that the suspended call needs. The annotation
 * records the source file, line and method that kotlinx coroutine debugging reports for this
 * continuation.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$postRemoveContent$2", f = "OfflineDownloadRemoteDataSource.kt", l = 72, m = "invokeSuspend", v = 2)
public final class PostRemoveContentCoroutine extends o7g implements Function1 {
    /**
     * Resume point: 0 before the first run and 1 once removeContent has been issued. Any other
     * value sends invokeSuspend into the message-building branch.
     */
    public int label;
    /**
     * Only its dataSource field is used, read once when the removal call is made.
     */
    public final OfflineDownloadRemoteDataSourceImpl owner;
    /**
     * Passed to removeContent exactly as captured; create copies it into each fresh instance.
     */
    public final String contentId;
    public final ItemList2 request;

    /**
     * Stores the three captured values, then passes 1 and the caller's continuation to the o7g
     * constructor. The continuation is the one that receives this coroutine's final result.
     */
    public PostRemoveContentCoroutine(OfflineDownloadRemoteDataSourceImpl owner1, String contentId1, ItemList2 request1, Continuation<? super PostRemoveContentCoroutine> continuation) {
        owner = owner1;
        contentId = contentId1;
        request = request1;
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        String contentId = this.contentId;
        ItemList2 request = this.request;
        return (Continuation<Unit>) (Continuation) new PostRemoveContentCoroutine(owner, contentId, request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object result) {
        return ((PostRemoveContentCoroutine) (Object) create((Continuation) result)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentLabel = this.label;
        if (currentLabel != 0) {
            // Re-entry after removeContent suspended: result holds that call's outcome. It goes
            // through s8e.b and is returned unchanged.
            if (currentLabel == 1) {
                s8e.b(result);
                return result;
            }
            // Unexpected label: decodes an embedded message and hands it to Logger2.
            byte[] bytesA = new byte[47];
            bytesA[0] = -17;
            bytesA[1] = -39;
            bytesA[2] = 22;
            bytesA[3] = -86;
            bytesA[4] = 126;
            bytesA[5] = -16;
            // -1 - x equals ~x, so shift is the bitwise complement of currentLabel, the same value
            // as inverted below.
            int shift = -1 - currentLabel;
            // The slot is computed from currentLabel through IntMixer2.mix instead of a literal.
            // It must fall in 0..46, or the store throws ArrayIndexOutOfBoundsException.
            bytesA[IntMixer2.mix(0x430b6082 | currentLabel, shift | 0x635f6fab, (0x615f2fa9 | shift) - currentLabel, 612635392) ^ 0x678f7384] = 69;
            bytesA[7] = 98;
            bytesA[8] = 113;
            // Reused by most of the later index and value expressions, so changing currentLabel
            // shifts many slots and bytes at once.
            int inverted = ~currentLabel;
            int offsetA = (0x4b203c77 | inverted) & 0x89a09002;
            // Keeps only bits 0, 15, 23 and 31 of currentLabel before the bit spreading below.
            long maskedLabel = 0x80808001 & currentLabel;
            // Each byte is spread with the multiply-and-mask trick, so its 8 bits land on the even
            // positions of a 16-bit lane (mask 0x5555). The four lanes sit at shifts 0, 16, 32 and
            // 48, and a 64-bit constant is then added. Example: byte 11 (binary 1011) spreads to
            // binary 1000101, which is 69.
            long w1 = ((((maskedLabel >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((maskedLabel >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskedLabel >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & maskedLabel) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6441648667019793766L;
            // Takes the odd bits (mask 0xaaaa) of the top lane. The shift-and-mask steps with
            // 0x33333333, 0xf0f0f0f and, later, 0xff00ff pack them back into one 8-bit value; the
            // next three groups do the same for the other lanes.
            long w2 = w1 >>> 48 & 0xaaaaL;
            long w3 = (w2 >>> 2 | w2 >>> 1) & 0x33333333L;
            long w4 = (w3 | w3 >>> 2) & 0xf0f0f0fL;
            long w5 = w1 >>> 32 & 0xaaaaL;
            long w6 = (w5 >>> 2 | w5 >>> 1) & 0x33333333L;
            long w7 = (w6 | w6 >>> 2) & 0xf0f0f0fL;
            long w8 = w1 >>> 16 & 0xaaaaL;
            long w9 = (w8 >>> 2 | w8 >>> 1) & 0x33333333L;
            long w10 = (w9 | w9 >>> 2) & 0xf0f0f0fL;
            long w11 = w1 & 0xaaaaL;
            long w12 = (w11 >>> 2 | w11 >>> 1) & 0x33333333L;
            long w13 = (w12 | w12 >>> 2) & 0xf0f0f0fL;
            // The four packed bytes are rejoined into an int at shifts 24, 16, 8 and 0, then
            // offsetA is added and the sum is XORed. The byte cast keeps only the low 8 bits.
            bytesA[9] = (byte) (offsetA + (int) ((w13 | w13 >>> 4) & 0xff00ffL | (((w4 | w4 >>> 4) & 0xff00ffL) << 24
                    | ((w7 | w7 >>> 4) & 0xff00ffL) << 16 | ((w10 | w10 >>> 4) & 0xff00ffL) << 8)) ^ 0x525f6799);
            bytesA[10] = -85;
            bytesA[11] = -6;
            bytesA[12] = 123;
            bytesA[13] = 61;
            bytesA[14] = -92;
            bytesA[15] = 46;
            // Another runtime-derived slot. Masking with a constant bounds the bits that vary with
            // inverted before the add and XOR.
            bytesA[((0x82b93250 | inverted) & 0x9419a844) + 553665027 ^ 0xb519ea57] = -61;
            bytesA[17] = 39;
            bytesA[18] = 8;
            bytesA[19] = -50;
            bytesA[20] = -62;
            bytesA[21] = 83;
            bytesA[22] = 98;
            bytesA[23] = -39;
            bytesA[24] = 56;
            bytesA[25] = 70;
            bytesA[26] = -125;
            bytesA[27] = -19;
            bytesA[((0x25841cb7 | inverted) & 0x2a011220) + 655368 ^ 0x2a0b1234] = -4;
            bytesA[29] = 8;
            bytesA[30] = -124;
            bytesA[31] = 80;
            bytesA[32] = 1;
            bytesA[((0x6ee6c364 | inverted) & 0x41408424) + 395906 ^ 0x41468e87] = -13;
            bytesA[34] = -78;
            bytesA[35] = -7;
            // Only the low 8 bits of the int expression survive the byte cast.
            bytesA[36] = (byte) (((0x11780946 | inverted) & 0x18832cd6) + 1113849888 ^ 0x5ae72c98);
            bytesA[37] = -86;
            bytesA[38] = 4;
            bytesA[39] = -17;
            bytesA[40] = -30;
            bytesA[41] = 67;
            bytesA[42] = (byte) (((0xa0cf786 | inverted) & 0x21184a80) + 1082270720 ^ 0x9e659107);
            bytesA[43] = -43;
            bytesA[44] = 126;
            int offsetB = (0xbe8be1c2 | inverted) & 0x84290a08;
            // The same spread-add-gather pass as above, applied to the whole label with a
            // different constant.
            long w14 = currentLabel;
            long w15 = ((((w14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | (((0xffL & w14) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((w14 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((w14 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 4398050967616L;
            long w16 = w15 >>> 48 & 0xaaaaL;
            long w17 = (w16 >>> 2 | w16 >>> 1) & 0x33333333L;
            long w18 = (w17 | w17 >>> 2) & 0xf0f0f0fL;
            long w19 = w15 >>> 32 & 0xaaaaL;
            long w20 = (w19 >>> 2 | w19 >>> 1) & 0x33333333L;
            long w21 = (w20 | w20 >>> 2) & 0xf0f0f0fL;
            long w22 = w15 >>> 16 & 0xaaaaL;
            long w23 = (w22 >>> 2 | w22 >>> 1) & 0x33333333L;
            long w24 = (w23 | w23 >>> 2) & 0xf0f0f0fL;
            long w25 = w15 & 0xaaaaL;
            long w26 = (w25 >>> 2 | w25 >>> 1) & 0x33333333L;
            long w27 = (w26 | w26 >>> 2) & 0xf0f0f0fL;
            // The int cast drops the top 32 bits before the value goes through a second
            // spread-add-gather pass.
            long w28 = (int) (((w27 | w27 >>> 4) & 0xff00ffL) + ((((w24 | w24 >>> 4) & 0xff00ffL) << 8)
                    + ((((w21 | w21 >>> 4) & 0xff00ffL) << 16) + (((w18 | w18 >>> 4) & 0xff00ffL) << 24))));
            long w29 = ((((w28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((w28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((w28 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & w28) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6437145136107772245L;
            long w30 = w29 >>> 48 & 0xaaaaL;
            long w31 = (w30 >>> 2 | w30 >>> 1) & 0x33333333L;
            long w32 = (w31 | w31 >>> 2) & 0xf0f0f0fL;
            long w33 = w29 >>> 32 & 0xaaaaL;
            long w34 = (w33 >>> 2 | w33 >>> 1) & 0x33333333L;
            long w35 = (w34 | w34 >>> 2) & 0xf0f0f0fL;
            long w36 = w29 >>> 16 & 0xaaaaL;
            long w37 = (w36 >>> 2 | w36 >>> 1) & 0x33333333L;
            long w38 = (w37 | w37 >>> 2) & 0xf0f0f0fL;
            long w39 = w29 & 0xaaaaL;
            long w40 = (w39 >>> 2 | w39 >>> 1) & 0x33333333L;
            long w41 = (w40 | w40 >>> 2) & 0xf0f0f0fL;
            bytesA[45] = (byte) (offsetB + (int) (((w41 | w41 >>> 4) & 0xff00ffL) + (((w38 | w38 >>> 4) & 0xff00ffL) << 8
                    | (((w35 | w35 >>> 4) & 0xff00ffL) << 16) + (((w32 | w32 >>> 4) & 0xff00ffL) << 24))) ^ 0xa42d0b67);
            // The slot for the final bytesA value, derived the same way as the one stored earlier
            // through IntMixer2.mix.
            int indexA = IntMixer2.mix(0x1420e30 | currentLabel, 0x75eeae7b | inverted, (0x74eeae7b | inverted) - currentLabel, 1510543424) ^ 0x5b4b1e5e;
            long w42 = inverted;
            long w43 = ((0xffL & w42) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                    | (((w42 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16 | (((w42 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
            long w44 = (((w42 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long w45 = w44 + w43 + -6150322153379502438L;
            long w46 = w45 >>> 48 & 0xaaaaL;
            long w47 = (w46 >>> 2 | w46 >>> 1) & 0x33333333L;
            long w48 = (w47 | w47 >>> 2) & 0xf0f0f0fL;
            long w49 = w45 >>> 32 & 0xaaaaL;
            long w50 = (w49 >>> 2 | w49 >>> 1) & 0x33333333L;
            long w51 = (w50 >>> 2 | w50) & 0xf0f0f0fL;
            long w52 = w45 >>> 16 & 0xaaaaL;
            long w53 = (w52 >>> 2 | w52 >>> 1) & 0x33333333L;
            long w54 = (w53 >>> 2 | w53) & 0xf0f0f0fL;
            long w55 = w45 & 0xaaaaL;
            long w56 = (w55 >>> 2 | w55 >>> 1) & 0x33333333L;
            long w57 = (w56 | w56 >>> 2) & 0xf0f0f0fL;
            // After packing, the value is masked with 0x24e43000 and 541827 is added; the result
            // is spread once more.
            long w58 = ((int) (((w57 | w57 >>> 4) & 0xff00ffL) + (((w54 >>> 4 | w54) & 0xff00ffL) << 8
                    | (((w51 >>> 4 | w51) & 0xff00ffL) << 16) + (((w48 | w48 >>> 4) & 0xff00ffL) << 24))) & 0x24e43000)
                    + 541827;
            long w59 = ((((w58 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((w58 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & w58) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((w58 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 292826678706585680L;
            // This gather takes the even bits (mask 0x5555) rather than the odd ones; the shift
            // steps differ to match.
            long w60 = w59 >>> 48 & 0x5555L;
            long w61 = (w60 | w60 >>> 1) & 0x33333333L;
            long w62 = (w61 | w61 >>> 2) & 0xf0f0f0fL;
            long w63 = w59 >>> 32 & 0x5555L;
            long w64 = (w63 >>> 1 | w63) & 0x33333333L;
            long w65 = (w64 >>> 2 | w64) & 0xf0f0f0fL;
            long w66 = w59 >>> 16 & 0x5555L;
            long w67 = (w66 >>> 1 | w66) & 0x33333333L;
            long w68 = (w67 >>> 2 | w67) & 0xf0f0f0fL;
            long w69 = w59 & 0x5555L;
            long w70 = (w69 | w69 >>> 1) & 0x33333333L;
            long w71 = (w70 | w70 >>> 2) & 0xf0f0f0fL;
            bytesA[indexA] = (byte) (int) (((w71 | w71 >>> 4) & 0xff00ffL) + (((w62 | w62 >>> 4) & 0xff00ffL) << 24
                    | ((w65 >>> 4 | w65) & 0xff00ffL) << 16 | ((w68 >>> 4 | w68) & 0xff00ffL) << 8));
            // The second 47-byte table; the loop later uses it as keyBytes and changes some of its
            // entries in place.
            byte[] bytesB = new byte[47];
            bytesB[0] = 117;
            bytesB[1] = -24;
            long w72 = 0x9aad0100 | inverted;
            long w73 = ((((w72 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((0xffL & w72) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((w72 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((w72 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 307370764763398209L;
            long w74 = w73 >>> 48 & 0xaaaaL;
            long w75 = (w74 >>> 2 | w74 >>> 1) & 0x33333333L;
            long w76 = (w75 | w75 >>> 2) & 0xf0f0f0fL;
            long w77 = w73 >>> 32 & 0xaaaaL;
            long w78 = (w77 >>> 2 | w77 >>> 1) & 0x33333333L;
            long w79 = (w78 >>> 2 | w78) & 0xf0f0f0fL;
            long w80 = w73 >>> 16 & 0xaaaaL;
            long w81 = (w80 >>> 2 | w80 >>> 1) & 0x33333333L;
            long w82 = (w81 >>> 2 | w81) & 0xf0f0f0fL;
            long w83 = w73 & 0xaaaaL;
            long w84 = (w83 >>> 2 | w83 >>> 1) & 0x33333333L;
            long w85 = (w84 | w84 >>> 2) & 0xf0f0f0fL;
            // The packed result is combined with masked currentLabel bits and XORed to form the
            // slot index.
            bytesB[(int) ((w85 | w85 >>> 4) & 0xff00ffL | (((w82 >>> 4 | w82) & 0xff00ffL) << 8)
                    + (((w76 | w76 >>> 4) & 0xff00ffL) << 24 | ((w79 >>> 4 | w79) & 0xff00ffL) << 16))
                    + (0xa4020609 & currentLabel | 0xc4400200) ^ 0xee47060b] = 100;
            bytesB[3] = -33;
            bytesB[((inverted - currentLabel + currentLabel | 0xb2acd9b4) & 0x28c0aacd) + (0x89412249 & currentLabel | 0x81211100) ^ 0xa9e1bbc9] = 71;
            bytesB[5] = -76;
            bytesB[6] = 20;
            bytesB[((0xdde073cd | inverted) & 0x14113070) + 34210440 ^ 0x161b32ff] = 91;
            bytesB[8] = 63;
            bytesB[9] = 28;
            long w86 = (w44 | w43) + 7302206817513613914L;
            long w87 = w86 >>> 48 & 0xaaaaL;
            long w88 = (w87 >>> 2 | w87 >>> 1) & 0x33333333L;
            long w89 = (w88 | w88 >>> 2) & 0xf0f0f0fL;
            long w90 = w86 >>> 32 & 0xaaaaL;
            // A local long that shares its name with the imported type; within this block the name
            // means the variable.
            long BoxScopeInstance = (w90 >>> 2 | w90 >>> 1) & 0x33333333L;
            long w92 = (BoxScopeInstance | BoxScopeInstance >>> 2) & 0xf0f0f0fL;
            long w93 = w86 >>> 16 & 0xaaaaL;
            long w94 = (w93 >>> 2 | w93 >>> 1) & 0x33333333L;
            long w95 = (w94 | w94 >>> 2) & 0xf0f0f0fL;
            long w96 = w86 & 0xaaaaL;
            long w97 = (w96 >>> 2 | w96 >>> 1) & 0x33333333L;
            long w98 = (w97 | w97 >>> 2) & 0xf0f0f0fL;
            bytesB[((int) ((w98 | w98 >>> 4) & 0xff00ffL | (((w89 | w89 >>> 4) & 0xff00ffL) << 24
                    | ((w92 | w92 >>> 4) & 0xff00ffL) << 16 | ((w95 | w95 >>> 4) & 0xff00ffL) << 8)) & 0x10844bac)
                    + 68166658 ^ 0x14946fa4] = -71;
            bytesB[((0x867b6b46 | inverted) & 0x84491006) + ((0x9fffefde | currentLabel) - -1610616866 | 0x60840161) ^ 0xe4cd116c] = -94;
            bytesB[12] = -9;
            bytesB[13] = 127;
            bytesB[14] = -85;
            bytesB[15] = 34;
            bytesB[16] = -52;
            bytesB[17] = 117;
            bytesB[18] = 87;
            bytesB[19] = -63;
            bytesB[((0xac67a22b | inverted) & 0x34050580) + 6324296 ^ 0x346585dc] = -106;
            bytesB[21] = 81;
            bytesB[22] = -15;
            bytesB[23] = 17;
            bytesB[24] = 8;
            bytesB[25] = 95;
            bytesB[26] = -41;
            bytesB[27] = -76;
            bytesB[28] = 124;
            // negMask is the negated masked complement. orMask and bytesB[29] are then built from
            // it with mixed add, OR and XOR steps.
            int negMask = -((0x81b6f399 | inverted) & 0x64b86282);
            int orMask = 0x81041818 | negMask;
            bytesB[29] = (byte) (0x1a438509 ^ orMask - negMask * 2 + (negMask ^ 0x81041818 ^ orMask));
            // ~(c - x) equals x - c - 1, so the label-dependent term enters as a subtraction
            // before the XOR.
            bytesB[30] = (byte) (0x19e3044a ^ ((0xa41a8f68 | inverted) & 0x441c6381) + ~(1577019391 - (currentLabel & 0xe204f881)));
            bytesB[31] = -112;
            bytesB[32] = 10;
            bytesB[33] = -76;
            bytesB[34] = -59;
            bytesB[35] = -90;
            bytesB[36] = -17;
            bytesB[37] = (byte) (((0x7863c8fd | inverted) & 0xf0aa0188) + 37752883 ^ 0xd15ee02);
            bytesB[38] = 81;
            bytesB[39] = -103;
            bytesB[40] = 121;
            bytesB[41] = 92;
            bytesB[42] = -36;
            bytesB[43] = -70;
            // Starts from a masked complement shifted by a constant, then goes through one
            // spread-add-gather pass with even-bit extraction.
            long w99 = ((inverted | 0x398eca79) & 0xe40d032) - 2146368000;
            long w100 = ((((w99 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((0xffL & w99) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((w99 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((w99 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 4635348613823988052L;
            long w101 = w100 >>> 48 & 0x5555L;
            long w102 = (w101 | w101 >>> 1) & 0x33333333L;
            long w103 = (w102 | w102 >>> 2) & 0xf0f0f0fL;
            long w104 = w100 >>> 32 & 0x5555L;
            long w105 = (w104 | w104 >>> 1) & 0x33333333L;
            long w106 = (w105 | w105 >>> 2) & 0xf0f0f0fL;
            long w107 = w100 >>> 16 & 0x5555L;
            long w108 = (w107 | w107 >>> 1) & 0x33333333L;
            long w109 = (w108 | w108 >>> 2) & 0xf0f0f0fL;
            long w110 = w100 & 0x5555L;
            long w111 = (w110 | w110 >>> 1) & 0x33333333L;
            long w112 = (w111 | w111 >>> 2) & 0xf0f0f0fL;
            // The whole packed value is used directly as the index, with no extra mask.
            bytesB[(int) ((w112 | w112 >>> 4) & 0xff00ffL | (((w109 | w109 >>> 4) & 0xff00ffL) << 8
                    | (((w106 | w106 >>> 4) & 0xff00ffL) << 16) + (((w103 | w103 >>> 4) & 0xff00ffL) << 24)))] = 23;
            bytesB[45] = 33;
            bytesB[46] = 106;
            // Shared loop state: keyBytes and workBytes are set by the initialising case, pos
            // walks 4-byte groups, and base and remainder track the tail bytes left over after
            // whole groups.
            byte[] keyBytes = null;
            int state = 1180709023;
            int remainder = 0;
            int pos = 0;
            int base = 0;
            byte[] workBytes = null;
            // Dispatch loop. Each pass derives a switch key from state, and the chosen case sets
            // the next state. The return in the logging case is the only exit apart from an
            // exception.
            while (true) {
                // For any int s, (s & M)(s | M) + (s & ~M)(~s & M) with M = 0x1000000 reduces to s
                // multiplied by 0x1000000. So tmp11 is state << 24, and tmp12 is state >>> 8, the
                // two parts of an 8-bit right rotation.
                int tmp11 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int tmp12 = state >>> 8;
                int idx1 = BitMath.mix(tmp12, tmp11, 1, -1 - tmp12 | -1 - tmp11);
                // (a ^ c) + (a & c) * 2 equals a + c, so tmp13 is idx1 plus 0xf3f8baed.
                int tmp13 = (idx1 ^ 0xf3f8baed) + (idx1 & 0xf3f8baed) * 2;
                int tmp14 = 1565752577;
                // Default next state for cases that just continue; most cases overwrite it. tmp14
                // is the value the case below may copy.
                state = 986083301;
                // 814310662 is the two's-complement negation of 0xcf769afa. The key t + c - 2(t &
                // c) therefore reduces to tmp13 ^ 0xcf769afa.
                switch (tmp13 - 814310662 - (tmp13 & 0xcf769afa) * 2) {
                    case -2000520841:
                        {
                            int length = workBytes.length;
                            int tmp15 = 0 - (0 - remainder);
                            // (length & ~r) * 2 - (length ^ r) equals length - r. With length 47
                            // and remainder 3, this reads keyBytes[44].
                            double d = (byte) keyBytes[(length & ~tmp15) * 2 - (length ^ tmp15)];
                            int tmp16;
                            // Every ordered or equality comparison with NaN is false, so the
                            // ternary yields 1 and tmp16 becomes 1. tmp14 keeps 1565752577, and
                            // that is copied into state.
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                tmp16 = 0;
                            } else {
                                tmp16 = 1;
                            }
                            if (tmp16 == 0) {
                                tmp14 = 1621215041;
                            }
                            if (tmp16 != 0) {
                                state = tmp14;
                            } else {
                                state = -1164716566;
                            }
                            // Records the tail size for the later tail cases, which index from
                            // length - base.
                            base = remainder;
                            continue;
                        }
                    // Transforms one 4-byte group at pos: key and work bytes are each folded into
                    // a 32-bit word, the words are mixed, and the result is written back into
                    // workBytes in little-endian order.
                    case -870579640:
                        {
                            // With pos a multiple of 4, pos | 0xfffffffc is -4, so tmp15 is pos +
                            // 3, the group's highest byte.
                            int tmp15 = pos - 1 - (pos | 0xfffffffc);
                            byte b = (byte) keyBytes[tmp15];
                            int tmp16 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                            // -1 - pos is ~pos, and ~pos | ~2 is ~(pos & 2), which is -1 when pos
                            // is a multiple of 4. So tmp17 is pos + 2.
                            int tmp17 = pos + 3 + (-1 - pos | 0xfffffffd);
                            int tmp18 = keyBytes[tmp17] & 0xff;
                            int tmp19 = tmp18 * (~tmp18 & 0x10000);
                            int tmp20 = ~((tmp16 | (~tmp19 | 0xb46b5cf6)) - (tmp19 & 0xb46b5cf6 | tmp16));
                            int idx1b = IntArithmetic.combine(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                            int tmp21 = keyBytes[idx1b] & 0xff;
                            int tmp22 = tmp21 * (~tmp21 & 0x100);
                            int tmp23 = keyBytes[pos] & 0xff;
                            // (a + b - (a & b)) is a | b, and (x & ~c) + c is x | c. So tmp24 is
                            // tmp22 | tmp20 | tmp23, with the lowest byte from keyBytes[pos].
                            int tmp24 = (tmp22 + tmp20 - (tmp22 & tmp20) & ~tmp23) + tmp23;
                            byte b1 = (byte) workBytes[tmp15];
                            int tmp25 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                            int tmp26 = workBytes[tmp17] & 0xff;
                            int tmp27 = tmp26 * (~tmp26 & 0x10000);
                            int tmp28 = ~((tmp25 | (~tmp27 | 0xaf2f3113)) - (tmp27 & 0xaf2f3113 | tmp25));
                            int tmp29 = workBytes[idx1b] & 0xff;
                            int tmp30 = tmp29 * (~tmp29 & 0x100);
                            int idx2 = BitMath.mix(tmp30, tmp28, 1, -1 - tmp30 | -1 - tmp28);
                            // a - 1 - (~b | a) reduces to a | b, so tmp31 ORs the low work byte
                            // into idx2.
                            int tmp31 = idx2 - 1 - (~(workBytes[pos] & 0xff) | idx2);
                            double d = tmp24;
                            // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift is zero
                            // and tmp32 equals tmp24.
                            int tmp32 = tmp24 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            int tmp33 = (tmp32 ^ 0xe715d017) + (tmp32 & 0xe715d017) * 2;
                            int tmp34 = tmp33 + tmp31 - (tmp33 & tmp31) * 2;
                            // Low byte goes to pos, then each further byte to the next slot up, so
                            // the group stays little-endian.
                            workBytes[pos] = (byte) tmp34;
                            workBytes[idx1b] = (byte) (tmp34 >>> 8);
                            workBytes[tmp17] = (byte) (tmp34 >>> 16);
                            workBytes[tmp15] = (byte) (tmp34 >>> 24);
                            // (a ^ 4) + (a & 4) * 2 is a + 4. For example, pos 8 becomes 12, and
                            // pos 4 becomes 0 + 8 = 8.
                            pos = (pos ^ 4) + (pos & 4) * 2;
                            int length = workBytes.length;
                            int idx3 = LengthAligner.align(workBytes.length);
                            long w113 = pos;
                            // (a & ~b) * 2 - (a ^ b) equals a - b, so w114 is length minus the
                            // value returned by LengthAligner.align.
                            long w114 = (length & ~idx3) * 2 - (length ^ idx3);
                            // The compare result shifted right by 31 is 1 only for -1, so this
                            // branch is taken while pos < w114.
                            if (((w113 < w114 ? -1 : w113 == w114 ? 0 : 1) >>> 31 & 1) != 0) {
                                state = 1910359311;
                                continue;
                            }
                            state = 1621215041;
                            continue;
                        }
                    case -97532338:
                        {
                            // remainder is 0..3. For the 47-byte array it is 3, which takes the
                            // break path.
                            remainder = workBytes.length % 4;
                            long w113 = remainder;
                            int tmp15 = (w113 < 1L ? -1 : w113 == 1L ? 0 : 1) >>> 31 & 1;
                            if (tmp15 != 0) {
                                state = 986083301;
                            } else {
                                state = 1621215041;
                            }
                            if (tmp15 != 0) {
                                continue;
                            }
                            break;
                        }
                    case 298177592:
                        {
                            int length = workBytes.length;
                            // tmp15 is -base; the index helpers below combine it with the array
                            // length.
                            int tmp15 = 0 - base;
                            int idx1c = IndexMixer.mix(length & 2 | GeneralUtils.clampValue(tmp15, -4, length), tmp15 * 3);
                            byte b = keyBytes[idx1c];
                            int length1 = workBytes.length;
                            int tmp16 = 0 - tmp15;
                            int tmp17 = tmp16 | length1;
                            byte b1 = keyBytes[BitIndexer.index(tmp16, 2, tmp17, length1 ^ tmp16 ^ tmp17)];
                            // (x ^ y) + (x & y) * 2 is x + y, so the key byte becomes the
                            // byte-wrapped sum of the two key bytes read.
                            keyBytes[idx1c] = (byte) ((byte) (b1 ^ b) + (byte) ((byte) (b1 & b) * 2));
                            state = 1565752577;
                            continue;
                        }
                    case 373627814:
                        {
                            // workBytes points at bytesA, so the string is built from the bytes
                            // that the loop rewrote in place.
                            Charset charset = StandardCharsets.UTF_8;
                            Logger2.log(new String(bytesA, charset).intern());
                            return null;
                        }
                    case 975213712:
                        {
                            int length = workBytes.length;
                            int tmp15 = 0 - base;
                            int length1 = workBytes.length;
                            int tmp16 = ~tmp15;
                            byte b = workBytes[(length1 | tmp15) - (0xd8e528c6 & tmp16 & length1) + ((tmp15 | 0xd8e528c6) & length1)];
                            int length2 = workBytes.length;
                            byte b1 = keyBytes[(length2 ^ tmp16) + (length2 | tmp15) * 2 + 1];
                            // (b1 - b) + 2(~b1 & b) equals b1 ^ b, so the work byte is XORed with
                            // the key byte at the same index.
                            workBytes[(length | tmp15) * 2 - (length ^ tmp15)] = (byte) ((byte) ((byte) b1 - (byte) b)
                                    + (byte) ((byte) (~b1 & b) * 2));
                            // ~base + 2 * base is base - 1. For example, base 3 gives remainder 2.
                            remainder = ~base + base * 2;
                            long w113 = base;
                            int tmp17 = (w113 < 2L ? -1 : w113 == 2L ? 0 : 1) >>> 31 & 1;
                            if (tmp17 == 0) {
                                state = 1621215041;
                            }
                            if (tmp17 != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1548321255:
                        {
                            // Initialising case: it picks the next state from the array size and
                            // points workBytes at bytesA, keyBytes at bytesB and pos at 0.
                            int length = bytesA.length;
                            int tmp15 = 0 - (0 - bytesA.length % 4);
                            // (a & ~b) - (~a & b) equals a - b, so this tests length - length % 4
                            // <= 0, meaning fewer than four bytes. For 47, 47 - 3 = 44, so
                            // 1910359311 is chosen.
                            if ((length & ~tmp15) - (~length & tmp15) <= 0) {
                                state = 1621215041;
                            } else {
                                state = 1910359311;
                            }
                            // workBytes is an alias, not a copy; every later write through it
                            // changes bytesA.
                            workBytes = bytesA;
                            pos = 0;
                            keyBytes = bytesB;
                            continue;
                        }
                    default:
                        // Any key not matched falls back to the same state value that other cases
                        // use.
                        state = 1621215041;
                        continue;
                }
                // Reached only by cases that leave the switch with break; it overrides whatever
                // state they set.
                state = -1138188205;
            }
        }
        // First run: result is the initial resume value passed by invoke.
        s8e.b(result);
        OfflineDownloadRemoteDataSource dataSource = owner.dataSource;
        // label must be set before the call, so that a resume from inside removeContent re-enters
        // at the label 1 branch.
        this.label = 1;
        // This coroutine is passed as the continuation, so a suspended call later resumes it
        // through invokeSuspend.
        Object outcome = dataSource.removeContent(contentId, request, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // When the call suspends, the marker is passed up unchanged; otherwise the outcome is
        // returned directly, without going through label 1.
        if (outcome == suspended) {
            return suspended;
        }
        return outcome;
    }
}
