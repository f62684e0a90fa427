/*
 * Runs one collection of a flow that fetches a config from the repository's remote data source and
 * emits one result to the collector. invoke builds a fresh instance through create, which stores
 * the collector, and then drives invokeSuspend. invokeSuspend is a resumable state machine whose
 * label and collector fields survive each suspension. A successful response is written to the
 * repository cache and the cached config is emitted as Success, an Error is re-wrapped and
 * emitted, and any other result emits Empty. An out-of-range label instead fills two 47-byte
 * arrays, decodes one with xorInplace_SUB_Decrypt_06 and logs the resulting text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Body of a suspending flow lambda, run as a state machine in which label marks the resume point.
 * Label 0 fetches from the remote source, 1 resumes with the fetched result, and 2, 3 and 4 resume
 * after emitting a Success, Error or Empty value.
 */
@CoroutineDebugInfo(c = "com.misazo.data.config.data.repository.DataConfigRepositoryImpl$getNavigationMenu$2", f = "DataConfigRepository.kt", l = {90, 93, 97, 101}, m = "invokeSuspend", v = 2)
public final class NavigationMenuLoader extends SuspendLambda implements Function2 {
    // Written before every suspending call and read once on entry to invokeSuspend. A new instance
    // starts at 0 because create never sets it. Only 0 to 4 lead to the fetch-and-emit paths.
    public int label;

    // Holds the FlowCollector across suspensions. create assigns it, the label 0 path writes it
    // back before fetching, and each emit path sets it to null before its emit, so after labels 2
    // to 4 it is null.
    public Object collector;

    // Supplies both remoteDataSource and cache. create passes this same object to every new
    // instance, so all instances read those fields from one repository.
    public final DataConfigRepositoryImpl repository;

    // Leaves collector null and label at 0. create sets the collector right after construction,
    // and invokeSuspend relies on that before its first run.
    public NavigationMenuLoader(DataConfigRepositoryImpl dataConfigRepositoryImpl, Continuation<? super NavigationMenuLoader> completion) {
        // The arity passed to SuspendLambda is 2 because invoke takes the collector and the
        // continuation.
        super(2, (Continuation) completion);
        this.repository = dataConfigRepositoryImpl;
    }

    // Called once to start and once per resume. $result is Unit on the call from invoke, and on
    // later calls it is the value the suspended call resumed with.
    @Override
    public final Object invokeSuspend(Object $result) {
        // Read before the label dispatch. When resuming at labels 2 to 4 it is null, which does
        // not matter because those paths only check $result.
        FlowCollector $this$flow = (FlowCollector) this.collector;
        // The branches test this local copy, while the writes made before each suspension go to
        // this.label.
        int label = this.label;
        DataConfigRepositoryImpl repository = this.repository;
        // A callee that returns this marker has suspended, so this frame must return it unchanged
        // and resume later via invokeSuspend.
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Assigned on both the label 1 path and the label 0 path, so the shared dispatch after the
        // if runs the same way whether the fetch suspended or returned directly.
        Object fetched;
        // Any non-zero label means a resume. 0 is the first run, handled in the else branch.
        if (label != 0) {
            if (label != 1) {
                // Labels 2, 3 and 4 share the same resume path because nothing is left to do after
                // an emit.
                if (label != 2 && label != 3 && label != 4) {
                    // Labels outside 0..4 are not valid resume points.
                    byte[] encrypted = new byte[47];
                    // Most positions hold literal bytes. Some entries, and some of the indexes
                    // they are written to, are computed from label, so the bytes that get decoded
                    // depend on the label that reached this branch.
                    encrypted[0] = -53;
                    encrypted[1] = 57;
                    encrypted[2] = 54;
                    encrypted[3] = 90;
                    encrypted[4] = 3;
                    encrypted[5] = -98;
                    encrypted[6] = -76;
                    encrypted[7] = 14;
                    encrypted[8] = 15;
                    encrypted[9] = 13;
                    encrypted[10] = 68;
                    encrypted[11] = -6;
                    encrypted[12] = -36;
                    encrypted[13] = 68;
                    encrypted[14] = -112;
                    // inverted equals -label - 1 and feeds many of the entry and index expressions
                    // in both arrays.
                    int inverted = ~label;
                    // Widened to long before the bytes are split out. Each byte is masked with
                    // 0xffL after a shift of at most 24, so only the low 32 bits of inverted
                    // affect the result.
                    long invertedLong = inverted;
                    // For each of the four bytes, the first multiply copies the byte into every
                    // byte of the long, and the 0x8040201008040201L mask keeps a different bit in
                    // each copy. The second multiply, the shift by 49 and the 0x5555 mask then
                    // gather them so that bit i of the byte lands at bit 2i of a 16-bit lane. The
                    // lanes sit at shifts 0, 16, 32 and 48, so every bit of inverted ends up on an
                    // even bit and all odd bits are zero.
                    long spreadInverted = ((((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((invertedLong >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & invertedLong)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                    // Adding a constant to the spread value lets carries out of the even bits
                    // reach the odd bits. The following lines read only the odd bits of sumA, one
                    // lane at a time.
                    long sumA = -7379827046683863639L + spreadInverted;
                    // The 0xaaaa mask keeps bits 1, 3, ..., 15 of the top 16-bit lane.
                    long topA = sumA >>> 48 & 0xaaaaL;
                    // Shifting right by 1 moves each odd bit onto an even position. ORing with the
                    // copy shifted by 2 and masking with 0x33333333 packs neighbouring bits into
                    // pairs, the first step of squeezing eight spread bits into one byte.
                    long topPairsA = (topA >>> 2 | topA >>> 1) & 0x33333333L;
                    // This step packs the pairs into nibbles. The last step, an OR with a shift by
                    // 4 and the 0xff00ffL mask, happens where the lanes are reassembled.
                    long topNibblesA = (topPairsA | topPairsA >>> 2) & 0xf0f0f0fL;
                    // The same odd-bit gathering repeats for the lanes at shifts 32, 16 and 0.
                    // Only the order of the OR operands differs, which leaves the value unchanged.
                    long upperA = sumA >>> 32 & 0xaaaaL;
                    long upperPairsA = (upperA >>> 2 | upperA >>> 1) & 0x33333333L;
                    long upperNibblesA = (upperPairsA >>> 2 | upperPairsA) & 0xf0f0f0fL;
                    long lowerA = sumA >>> 16 & 0xaaaaL;
                    long lowerPairsA = (lowerA >>> 2 | lowerA >>> 1) & 0x33333333L;
                    long lowerNibblesA = (lowerPairsA >>> 2 | lowerPairsA) & 0xf0f0f0fL;
                    long bottomA = sumA & 0xaaaaL;
                    long bottomPairsA = (bottomA >>> 2 | bottomA >>> 1) & 0x33333333L;
                    long bottomNibblesA = (bottomPairsA | bottomPairsA >>> 2) & 0xf0f0f0fL;
                    // The four packed bytes are rejoined into a 32-bit value with the top lane at
                    // bits 24 to 31. A mask, an addition and an XOR then turn it into an index,
                    // which must land in 0 to 46 or an ArrayIndexOutOfBoundsException is thrown
                    // before anything is logged.
                    encrypted[((int) ((bottomNibblesA | bottomNibblesA >>> 4) & 0xff00ffL | (((lowerNibblesA >>> 4 | lowerNibblesA) & 0xff00ffL) << 8)
                            + (((topNibblesA | topNibblesA >>> 4) & 0xff00ffL) << 24 | ((upperNibblesA >>> 4 | upperNibblesA) & 0xff00ffL) << 16)) & 0xe000742a)
                            + 6556225 ^ 0xe0647e64] = -87;
                    encrypted[16] = -76;
                    encrypted[17] = -93;
                    encrypted[18] = -127;
                    encrypted[19] = 60;
                    encrypted[20] = 114;
                    encrypted[21] = 89;
                    // Same spread, add and odd-bit gathering as for sumA, with a different
                    // constant. spreadInverted is computed once and reused here.
                    long sumB = spreadInverted + -6461093809661253226L;
                    long topB = sumB >>> 48 & 0xaaaaL;
                    long topPairsB = (topB >>> 2 | topB >>> 1) & 0x33333333L;
                    long topNibblesB = (topPairsB | topPairsB >>> 2) & 0xf0f0f0fL;
                    long upperB = sumB >>> 32 & 0xaaaaL;
                    long upperPairsB = (upperB >>> 2 | upperB >>> 1) & 0x33333333L;
                    long upperNibblesB = (upperPairsB | upperPairsB >>> 2) & 0xf0f0f0fL;
                    long lowerB = sumB >>> 16 & 0xaaaaL;
                    long lowerPairsB = (lowerB >>> 2 | lowerB >>> 1) & 0x33333333L;
                    long lowerNibblesB = (lowerPairsB | lowerPairsB >>> 2) & 0xf0f0f0fL;
                    long bottomB = sumB & 0xaaaaL;
                    long bottomPairsB = (bottomB >>> 2 | bottomB >>> 1) & 0x33333333L;
                    long bottomNibblesB = (bottomPairsB | bottomPairsB >>> 2) & 0xf0f0f0fL;
                    // Only the low 8 bits survive the byte cast. Since +, &, | and ^ never carry
                    // downward, the bits above bit 7 of the mask, the label term and the XOR
                    // constant have no effect on the stored byte.
                    encrypted[22] = (byte) (((int) ((bottomNibblesB | bottomNibblesB >>> 4) & 0xff00ffL | (((lowerNibblesB | lowerNibblesB >>> 4) & 0xff00ffL) << 8
                            | (((upperNibblesB | upperNibblesB >>> 4) & 0xff00ffL) << 16) + (((topNibblesB | topNibblesB >>> 4) & 0xff00ffL) << 24)))
                            & 0x6381d224) + (0x23114084 & label | 0x4700180) ^ 0x67f1d3c5);
                    encrypted[23] = 83;
                    encrypted[24] = -18;
                    encrypted[25] = 95;
                    encrypted[26] = -25;
                    encrypted[27] = 43;
                    // mixedC depends on label only through inverted, and it is added to the
                    // gathered value when entry 28 is formed.
                    int mixedC = (0x687b4ecd | inverted) & 0x401ce852;
                    // (a | b) - (a ^ b) equals a & b, so sourceC is 0x24a012 & label. For label 5
                    // the low bits 10010 and 00101 share no set bit, so sourceC is 0.
                    long sourceC = (0x24a012 | label) - (0x24a012 ^ label);
                    // sourceC goes through the same byte-by-byte spread that inverted did, and
                    // then a constant is added.
                    long sumC = ((((sourceC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | (((0xffL & sourceC) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L | (((sourceC >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((sourceC >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                            + 6438345751265711445L;
                    long topC = sumC >>> 48 & 0xaaaaL;
                    long topPairsC = (topC >>> 2 | topC >>> 1) & 0x33333333L;
                    long topNibblesC = (topPairsC | topPairsC >>> 2) & 0xf0f0f0fL;
                    long upperC = sumC >>> 32 & 0xaaaaL;
                    long upperPairsC = (upperC >>> 2 | upperC >>> 1) & 0x33333333L;
                    long upperNibblesC = (upperPairsC >>> 2 | upperPairsC) & 0xf0f0f0fL;
                    long lowerC = sumC >>> 16 & 0xaaaaL;
                    long lowerPairsC = (lowerC >>> 2 | lowerC >>> 1) & 0x33333333L;
                    long lowerNibblesC = (lowerPairsC >>> 2 | lowerPairsC) & 0xf0f0f0fL;
                    long bottomC = sumC & 0xaaaaL;
                    long bottomPairsC = (bottomC >>> 2 | bottomC >>> 1) & 0x33333333L;
                    long bottomNibblesC = (bottomPairsC | bottomPairsC >>> 2) & 0xf0f0f0fL;
                    // The gathered lanes are joined with + rather than |. Each lane holds only 8
                    // bits after its mask and the shifts are 8 apart, so the two operators give
                    // the same value.
                    encrypted[28] = (byte) (mixedC + (int) (((bottomNibblesC | bottomNibblesC >>> 4) & 0xff00ffL) + ((((lowerNibblesC >>> 4 | lowerNibblesC) & 0xff00ffL)
                            << 8) + ((((upperNibblesC >>> 4 | upperNibblesC) & 0xff00ffL) << 16) + (((topNibblesC | topNibblesC >>> 4) & 0xff00ffL) << 24))))
                            ^ 0x62bee9ac);
                    encrypted[29] = -82;
                    encrypted[30] = 16;
                    encrypted[31] = -18;
                    encrypted[32] = -32;
                    // sourceD has every bit that 0x193c8c36 has set, and takes its other bits from
                    // inverted.
                    long sourceD = 0x193c8c36 | inverted;
                    long sumD = ((((sourceD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((sourceD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sourceD >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & sourceD)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 1226109397738996801L;
                    long topD = sumD >>> 48 & 0xaaaaL;
                    long topPairsD = (topD >>> 2 | topD >>> 1) & 0x33333333L;
                    long topNibblesD = (topPairsD | topPairsD >>> 2) & 0xf0f0f0fL;
                    long upperD = sumD >>> 32 & 0xaaaaL;
                    long upperPairsD = (upperD >>> 2 | upperD >>> 1) & 0x33333333L;
                    long upperNibblesD = (upperPairsD | upperPairsD >>> 2) & 0xf0f0f0fL;
                    long lowerD = sumD >>> 16 & 0xaaaaL;
                    long lowerPairsD = (lowerD >>> 2 | lowerD >>> 1) & 0x33333333L;
                    long lowerNibblesD = (lowerPairsD | lowerPairsD >>> 2) & 0xf0f0f0fL;
                    long bottomD = sumD & 0xaaaaL;
                    long bottomPairsD = (bottomD >>> 2 | bottomD >>> 1) & 0x33333333L;
                    long bottomNibblesD = (bottomPairsD | bottomPairsD >>> 2) & 0xf0f0f0fL;
                    // The index is the gathered value plus a label term, XORed with a constant.
                    // Like the other computed indexes, it must fall in 0 to 46.
                    encrypted[(int) (((bottomNibblesD | bottomNibblesD >>> 4) & 0xff00ffL) + (((topNibblesD | topNibblesD >>> 4) & 0xff00ffL) << 24
                            | ((upperNibblesD | upperNibblesD >>> 4) & 0xff00ffL) << 16 | ((lowerNibblesD | lowerNibblesD >>> 4) & 0xff00ffL) << 8))
                            + (0x42022189 & label | 0x80830100) ^ 0xd2a3a188] = -10;
                    encrypted[34] = -44;
                    // label enters here only through inverted, and only the low byte of the sum
                    // and XOR is stored.
                    encrypted[35] = (byte) (((0x1ffe9735 | inverted) & 0x16841830) + 1613291780 ^ 0x895306cc);
                    encrypted[36] = 115;
                    encrypted[37] = -125;
                    encrypted[38] = -70;
                    encrypted[39] = -83;
                    // -1 - label equals ~label, the same value as inverted.
                    int mixedE = ((-1 - label | 0x92e35e4d) & 0x842fd201) + 277876162;
                    // For the value, (~m & c) - (c & m) + m equals m + c - 2(m & c), which is m ^
                    // c. The stored byte is therefore the low byte of mixedE ^ 0x6b40205c.
                    encrypted[((0x53b34123 | inverted) & 0x134e92e8) + 1744832530 ^ 0x7b4e9ad2] = (byte) ((~mixedE & 0x6b40205c)
                            - (0x6b40205c & mixedE) + mixedE);
                    encrypted[41] = 89;
                    encrypted[42] = -123;
                    encrypted[43] = -5;
                    encrypted[44] = -20;
                    encrypted[45] = 4;
                    // sourceF is spread and gathered into valueF. valueF is not stored by itself
                    // but is added to the gathered sourceG value for entry 46.
                    long sourceF = 0xf87377dd | inverted;
                    long sumF = ((((sourceF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((sourceF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & sourceF) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((sourceF >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                            + 4683831646481563733L;
                    long topF = sumF >>> 48 & 0xaaaaL;
                    long topPairsF = (topF >>> 2 | topF >>> 1) & 0x33333333L;
                    long topNibblesF = (topPairsF | topPairsF >>> 2) & 0xf0f0f0fL;
                    long upperF = sumF >>> 32 & 0xaaaaL;
                    long upperPairsF = (upperF >>> 2 | upperF >>> 1) & 0x33333333L;
                    long upperNibblesF = (upperPairsF | upperPairsF >>> 2) & 0xf0f0f0fL;
                    long lowerF = sumF >>> 16 & 0xaaaaL;
                    long lowerPairsF = (lowerF >>> 2 | lowerF >>> 1) & 0x33333333L;
                    long lowerNibblesF = (lowerPairsF | lowerPairsF >>> 2) & 0xf0f0f0fL;
                    long bottomF = sumF & 0xaaaaL;
                    long bottomPairsF = (bottomF >>> 2 | bottomF >>> 1) & 0x33333333L;
                    long bottomNibblesF = (bottomPairsF | bottomPairsF >>> 2) & 0xf0f0f0fL;
                    int valueF = (int) (((bottomNibblesF | bottomNibblesF >>> 4) & 0xff00ffL) + (((topNibblesF | topNibblesF >>> 4) & 0xff00ffL) << 24
                            | ((upperNibblesF | upperNibblesF >>> 4) & 0xff00ffL) << 16 | ((lowerNibblesF | lowerNibblesF >>> 4) & 0xff00ffL) << 8));
                    // sourceG keeps only the bits of label that lie under the 0x4a41802 mask.
                    long sourceG = 0x4a41802 & label;
                    long sumG = ((((sourceG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((sourceG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((sourceG >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & sourceG)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 7307752669271382357L;
                    long topG = sumG >>> 48 & 0xaaaaL;
                    long topPairsG = (topG >>> 2 | topG >>> 1) & 0x33333333L;
                    long topNibblesG = (topPairsG | topPairsG >>> 2) & 0xf0f0f0fL;
                    long upperG = sumG >>> 32 & 0xaaaaL;
                    long upperPairsG = (upperG >>> 2 | upperG >>> 1) & 0x33333333L;
                    long upperNibblesG = (upperPairsG >>> 2 | upperPairsG) & 0xf0f0f0fL;
                    long lowerG = sumG >>> 16 & 0xaaaaL;
                    long lowerPairsG = (lowerG >>> 2 | lowerG >>> 1) & 0x33333333L;
                    long lowerNibblesG = (lowerPairsG >>> 2 | lowerPairsG) & 0xf0f0f0fL;
                    long bottomG = sumG & 0xaaaaL;
                    long bottomPairsG = (bottomG >>> 2 | bottomG >>> 1) & 0x33333333L;
                    long bottomNibblesG = (bottomPairsG | bottomPairsG >>> 2) & 0xf0f0f0fL;
                    // valueF is added to the gathered sumG value, the sum is XORed with a
                    // constant, and the low byte is kept.
                    encrypted[46] = (byte) (valueF + (int) (((bottomNibblesG | bottomNibblesG >>> 4) & 0xff00ffL) + ((((lowerNibblesG >>> 4 | lowerNibblesG) & 0xff00ffL)
                            << 8) + ((((upperNibblesG >>> 4 | upperNibblesG) & 0xff00ffL) << 16) + (((topNibblesG | topNibblesG >>> 4) & 0xff00ffL) << 24))))
                            ^ 0x280a0505);
                    // key has the same length as encrypted. The decoder reads key at positions
                    // derived from the data length, so key must have at least as many bytes as the
                    // data.
                    byte[] key = new byte[47];
                    key[0] = -52;
                    // mixedH depends on label through inverted and takes part in key[1].
                    int mixedH = (0xc0ff0ceb | inverted) & 0x1048dc40;
                    // spreadByte0 to spreadByte3 are computed once here and reused for several
                    // later key entries, so they must stay in scope until the last key entry is
                    // written.
                    long labelLong = label;
                    // spreadByte0 to spreadByte3 hold the four bytes of label spread onto even
                    // bits in the lanes at 0, 16, 32 and 48. This is the same layout built inline
                    // for inverted earlier.
                    long spreadByte0 = ((0xffL & labelLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long spreadByte1 = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long spreadLow = spreadByte1 | spreadByte0;
                    long spreadByte2 = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long spreadByte3 = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    // The lanes do not overlap, so this mix of + and | equals ORing all four,
                    // which is the full spread of label.
                    long sumH = spreadByte3 + (spreadByte2 | spreadLow) + 72340238604697856L;
                    long topH = sumH >>> 48 & 0xaaaaL;
                    long topPairsH = (topH >>> 2 | topH >>> 1) & 0x33333333L;
                    long topNibblesH = (topPairsH >>> 2 | topPairsH) & 0xf0f0f0fL;
                    long upperH = sumH >>> 32 & 0xaaaaL;
                    long upperPairsH = (upperH >>> 2 | upperH >>> 1) & 0x33333333L;
                    long upperNibblesH = (upperPairsH >>> 2 | upperPairsH) & 0xf0f0f0fL;
                    long lowerH = sumH >>> 16 & 0xaaaaL;
                    long lowerPairsH = (lowerH >>> 2 | lowerH >>> 1) & 0x33333333L;
                    long lowerNibblesH = (lowerPairsH >>> 2 | lowerPairsH) & 0xf0f0f0fL;
                    long bottomH = sumH & 0xaaaaL;
                    long bottomPairsH = (bottomH >>> 2 | bottomH >>> 1) & 0x33333333L;
                    long bottomNibblesH = (bottomPairsH >>> 2 | bottomPairsH) & 0xf0f0f0fL;
                    // The parentheses place the OR with 0x81140010 inside the sum. key[1] is
                    // 0x915cdc26 XOR (mixedH plus the gathered sumH value ORed with that mask),
                    // truncated to a byte.
                    key[1] = (byte) (0x915cdc26 ^ mixedH + ((int) (((bottomNibblesH >>> 4 | bottomNibblesH) & 0xff00ffL) + (((lowerNibblesH >>> 4 | lowerNibblesH)
                            & 0xff00ffL) << 8
                            | (((upperNibblesH >>> 4 | upperNibblesH) & 0xff00ffL) << 16 | ((topNibblesH >>> 4 | topNibblesH) & 0xff00ffL) << 24)))
                            | 0x81140010));
                    key[2] = -24;
                    key[3] = -108;
                    key[4] = -57;
                    // mixedI and negatedI feed the index of one key entry. negatedI depends on
                    // label through inverted.
                    int mixedI = 0x78484404 & label | 0x1184401;
                    int negatedI = -((0x2147df1 | inverted) & 0x78443914);
                    // (~n & m) * 2 - (n ^ m) equals m - n. The index is therefore 0x795c7d10 XOR
                    // (mixedI plus the masked inverted value), and it must land in 0 to 46.
                    key[0x795c7d10 ^ (~negatedI & mixedI) * 2 - (negatedI ^ mixedI)] = (byte) (((0x4ae22ee6 | inverted) & 0x26325ab1)
                            + (0x24985015 & label | 0x59880006) ^ 0x8045a548);
                    key[6] = 85;
                    key[7] = -116;
                    key[8] = -60;
                    key[9] = 82;
                    int mixedJ = 2229258 + ((0x277613cf | inverted) & 0x54dc0200);
                    // mixedJ is passed to combine twice, once complemented and ORed with a mask
                    // and once subtracted from a constant. Only the low byte of the result is
                    // stored.
                    key[10] = (byte) ValueArithmetic.combine(~mixedJ | 0xab01f999, -1425933927 - mixedJ);
                    key[11] = 47;
                    key[12] = -59;
                    key[13] = 31;
                    // Another index derived from label. The stored value 71 is fixed.
                    key[((0x2e09377d | inverted) & 0x2110254) + 8656936 ^ 0x2951a72] = 71;
                    key[15] = (byte) ((0xb77bdbff | inverted) + 1787116844 ^ 0x6a853d0b);
                    key[16] = 112;
                    key[17] = -20;
                    // By precedence this is 0xdc6fa2e6 XOR (a constant plus the masked inverted
                    // value), truncated to a byte.
                    key[18] = (byte) (0xdc6fa2e6 ^ -2147114976 + ((0xf7027be5 | inverted) & 0x5c6a0290));
                    key[19] = -12;
                    key[20] = 97;
                    key[21] = 57;
                    key[22] = -74;
                    key[23] = -47;
                    // The same full spread of label as in sumH, built with + instead of |, plus a
                    // different constant.
                    long sumK = (spreadByte2 | spreadByte1 + spreadByte0) + spreadByte3 + 6148914691236517205L;
                    // Unlike the earlier rounds, the K round masks with 0x5555 to keep the even
                    // bits, and it packs them without the initial shift by 1.
                    long topK = sumK >>> 48 & 0x5555L;
                    long topPairsK = (topK | topK >>> 1) & 0x33333333L;
                    long topNibblesK = (topPairsK | topPairsK >>> 2) & 0xf0f0f0fL;
                    long upperK = sumK >>> 32 & 0x5555L;
                    long upperPairsK = (upperK >>> 1 | upperK) & 0x33333333L;
                    long upperNibblesK = (upperPairsK >>> 2 | upperPairsK) & 0xf0f0f0fL;
                    long lowerK = sumK >>> 16 & 0x5555L;
                    long lowerPairsK = (lowerK >>> 1 | lowerK) & 0x33333333L;
                    long lowerNibblesK = (lowerPairsK >>> 2 | lowerPairsK) & 0xf0f0f0fL;
                    long bottomK = sumK & 0x5555L;
                    long bottomPairsK = (bottomK | bottomK >>> 1) & 0x33333333L;
                    long bottomNibblesK = (bottomPairsK | bottomPairsK >>> 2) & 0xf0f0f0fL;
                    // The (int) cast cuts the value to 32 bits and widening sign-extends bit 31.
                    // The next spread reads only bytes 0 to 3, so the extension has no effect.
                    long compactK = (int) (((bottomNibblesK | bottomNibblesK >>> 4) & 0xff00ffL) + ((((lowerNibblesK >>> 4 | lowerNibblesK) & 0xff00ffL) << 8)
                            + ((((upperNibblesK >>> 4 | upperNibblesK) & 0xff00ffL) << 16) + (((topNibblesK | topNibblesK >>> 4) & 0xff00ffL) << 24))));
                    // compactK goes through a second spread-add-gather round, and compactL through
                    // a third, before key[24] is formed.
                    long sumL = ((((compactK >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((compactK >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((compactK >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((0xffL & compactK) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L))) + 7307769178857253466L;
                    long topL = sumL >>> 48 & 0xaaaaL;
                    long topPairsL = (topL >>> 2 | topL >>> 1) & 0x33333333L;
                    long topNibblesL = (topPairsL | topPairsL >>> 2) & 0xf0f0f0fL;
                    long upperL = sumL >>> 32 & 0xaaaaL;
                    long upperPairsL = (upperL >>> 2 | upperL >>> 1) & 0x33333333L;
                    long upperNibblesL = (upperPairsL >>> 2 | upperPairsL) & 0xf0f0f0fL;
                    long lowerL = sumL >>> 16 & 0xaaaaL;
                    long lowerPairsL = (lowerL >>> 2 | lowerL >>> 1) & 0x33333333L;
                    long lowerNibblesL = (lowerPairsL >>> 2 | lowerPairsL) & 0xf0f0f0fL;
                    long bottomL = sumL & 0xaaaaL;
                    long bottomPairsL = (bottomL >>> 2 | bottomL >>> 1) & 0x33333333L;
                    long bottomNibblesL = (bottomPairsL | bottomPairsL >>> 2) & 0xf0f0f0fL;
                    long compactL = (int) (((bottomNibblesL | bottomNibblesL >>> 4) & 0xff00ffL) + (((topNibblesL | topNibblesL >>> 4) & 0xff00ffL) << 24
                            | ((upperNibblesL >>> 4 | upperNibblesL) & 0xff00ffL) << 16 | ((lowerNibblesL >>> 4 | lowerNibblesL) & 0xff00ffL) << 8));
                    long sumM = ((((compactL >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & compactL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((compactL >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | (((compactL >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32) + 293016825212716096L;
                    long topM = sumM >>> 48 & 0xaaaaL;
                    long topPairsM = (topM >>> 2 | topM >>> 1) & 0x33333333L;
                    long topNibblesM = (topPairsM | topPairsM >>> 2) & 0xf0f0f0fL;
                    long upperM = sumM >>> 32 & 0xaaaaL;
                    long upperPairsM = (upperM >>> 2 | upperM >>> 1) & 0x33333333L;
                    long upperNibblesM = (upperPairsM >>> 2 | upperPairsM) & 0xf0f0f0fL;
                    long lowerM = sumM >>> 16 & 0xaaaaL;
                    long lowerPairsM = (lowerM >>> 2 | lowerM >>> 1) & 0x33333333L;
                    long lowerNibblesM = (lowerPairsM >>> 2 | lowerPairsM) & 0xf0f0f0fL;
                    long bottomM = sumM & 0xaaaaL;
                    long bottomPairsM = (bottomM >>> 2 | bottomM >>> 1) & 0x33333333L;
                    long bottomNibblesM = (bottomPairsM | bottomPairsM >>> 2) & 0xf0f0f0fL;
                    // The third round's gathered value, plus a constant, XORed and truncated,
                    // gives key[24].
                    key[24] = (byte) ((int) ((bottomNibblesM | bottomNibblesM >>> 4) & 0xff00ffL | (((topNibblesM | topNibblesM >>> 4) & 0xff00ffL) << 24
                            | ((upperNibblesM >>> 4 | upperNibblesM) & 0xff00ffL) << 16 | ((lowerNibblesM >>> 4 | lowerNibblesM) & 0xff00ffL) << 8))
                            + 402915330 ^ 0x3d1c228f);
                    key[25] = 9;
                    key[26] = 7;
                    // The index comes from inverted and, like every computed index, must stay
                    // within 0 to 46.
                    key[((0xeab07f92 | inverted) & 0x94e500aa) + 16785669 ^ 0x95e521b4] = -13;
                    // -inverted - 1 equals label, so the first term is label | 0x6249e7ea.
                    // inverted and a constant are then added and the sum is masked.
                    long sourceN = ((-inverted - 1 | 0x6249e7ea) + inverted - 1649010666 & 0xca89811) + 1880375616;
                    long sumN = ((((sourceN >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | (((0xffL & sourceN) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((sourceN >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | (((sourceN >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32)) + 1535803684196257873L;
                    // The even bits are gathered here, as in the K round.
                    long topN = sumN >>> 48 & 0x5555L;
                    long topPairsN = (topN | topN >>> 1) & 0x33333333L;
                    long topNibblesN = (topPairsN | topPairsN >>> 2) & 0xf0f0f0fL;
                    long upperN = sumN >>> 32 & 0x5555L;
                    long upperPairsN = (upperN >>> 1 | upperN) & 0x33333333L;
                    long upperNibblesN = (upperPairsN >>> 2 | upperPairsN) & 0xf0f0f0fL;
                    long lowerN = sumN >>> 16 & 0x5555L;
                    long lowerPairsN = (lowerN >>> 1 | lowerN) & 0x33333333L;
                    long lowerNibblesN = (lowerPairsN >>> 2 | lowerPairsN) & 0xf0f0f0fL;
                    long bottomN = sumN & 0x5555L;
                    long bottomPairsN = (bottomN | bottomN >>> 1) & 0x33333333L;
                    long bottomNibblesN = (bottomPairsN | bottomPairsN >>> 2) & 0xf0f0f0fL;
                    // The gathered sumN value is used directly as the index, with no final mask or
                    // XOR.
                    key[(int) ((bottomNibblesN | bottomNibblesN >>> 4) & 0xff00ffL | (((topNibblesN | topNibblesN >>> 4) & 0xff00ffL) << 24
                            | ((upperNibblesN >>> 4 | upperNibblesN) & 0xff00ffL) << 16 | ((lowerNibblesN >>> 4 | lowerNibblesN) & 0xff00ffL) << 8))] = 109;
                    key[29] = -9;
                    key[30] = -57;
                    key[31] = 103;
                    key[32] = 36;
                    key[33] = -110;
                    key[34] = 15;
                    key[35] = 46;
                    key[36] = 127;
                    key[37] = -115;
                    key[38] = 111;
                    key[39] = 124;
                    key[40] = -119;
                    key[41] = 4;
                    key[42] = 98;
                    // combine's result is handled like sumK, and its even bits are gathered below.
                    long sumO = BitArithmetic.combine(spreadByte2, spreadLow, spreadByte3, 6148914691236517205L);
                    long topO = sumO >>> 48 & 0x5555L;
                    long topPairsO = (topO | topO >>> 1) & 0x33333333L;
                    long topNibblesO = (topPairsO | topPairsO >>> 2) & 0xf0f0f0fL;
                    long upperO = sumO >>> 32 & 0x5555L;
                    long upperPairsO = (upperO | upperO >>> 1) & 0x33333333L;
                    long upperNibblesO = (upperPairsO | upperPairsO >>> 2) & 0xf0f0f0fL;
                    long lowerO = sumO >>> 16 & 0x5555L;
                    long lowerPairsO = (lowerO | lowerO >>> 1) & 0x33333333L;
                    long lowerNibblesO = (lowerPairsO | lowerPairsO >>> 2) & 0xf0f0f0fL;
                    long bottomO = sumO & 0x5555L;
                    long bottomPairsO = (bottomO >>> 1 | bottomO) & 0x33333333L;
                    long bottomNibblesO = (bottomPairsO | bottomPairsO >>> 2) & 0xf0f0f0fL;
                    // The gathered value is ORed with a mask, masked again, offset and XORed to
                    // give the index.
                    key[(((int) (((bottomNibblesO | bottomNibblesO >>> 4) & 0xff00ffL) + ((((lowerNibblesO | lowerNibblesO >>> 4) & 0xff00ffL) << 8)
                            + ((((upperNibblesO | upperNibblesO >>> 4) & 0xff00ffL) << 16) + (((topNibblesO | topNibblesO >>> 4) & 0xff00ffL) << 24))))
                            | 0x5b7548bd) & 0x1049e204) + 540278832 ^ 0x307de21f] = 45;
                    key[44] = -123;
                    key[45] = 106;
                    // This index mixes inverted and label in one expression. Like the others, it
                    // must be in 0 to 46.
                    key[0xf9b629ee ^ (0x68142140 & (~inverted & label & 0xf95e2f33) - 111268045 + inverted - ((inverted | label) & 0xf95e2f33))
                            + (0x91a20880 | (0x90200040 | label) - (label ^ 0x90200040))] = -49;
                    // This decodes encrypted in place and also rewrites key. Both are local, so
                    // the changes do not reach beyond this branch.
                    xorInplace_SUB_Decrypt_06(encrypted, key);
                    // new String with a charset replaces malformed byte sequences instead of
                    // throwing.
                    Charset charset = StandardCharsets.UTF_8;
                    // The decoded bytes are read as UTF-8 and interned before they are logged.
                    Logger2.log(new String(encrypted, charset).intern());
                    // This branch returns null, not Unit.INSTANCE or the suspension marker.
                    return null;
                }
                // Rethrows if the emit that suspended at label 2, 3 or 4 resumed with a failure,
                // then finishes the flow.
                ResultKt.throwOnFailure($result);
                // Labels 2 to 4 end the coroutine with Unit, and nothing is emitted after
                // resuming.
                return Unit.INSTANCE;
            }
            // Label 1 resumes here with the value the fetch produced. A failure result is rethrown
            // instead of being treated as an ApiResult.
            ResultKt.throwOnFailure($result);
            // fetched then goes into the same dispatch as a fetch that returned without
            // suspending.
            fetched = $result;
        } else {
            // The first run still checks $result, so a start with a failure is rethrown before any
            // fetch.
            ResultKt.throwOnFailure($result);
            // Label 0 is the first run: the repository's remote source is fetched before anything
            // is emitted.
            DataConfigRemoteDataSource remoteDataSource = repository.remoteDataSource;
            // The collector is saved to the field because the local $this$flow is lost if fetch
            // suspends.
            this.collector = $this$flow;
            // label must be set before the call so that a suspended fetch resumes at the label 1
            // branch above.
            this.label = 1;
            // Passing this as the continuation makes a suspended fetch resume this object, which
            // re-enters invokeSuspend with label 1.
            fetched = remoteDataSource.fetch(this);
            // The marker is passed up the stack, and the real value arrives later as $result.
            if (fetched == result) {
                return result;
            }
        }
        // The fetched value is taken to be an ApiResult. Any subtype other than Success or Error
        // is reported as Empty.
        ApiResult apiResult = (ApiResult) fetched;
        // On Success the response is cached first and emitted afterwards.
        if (apiResult instanceof ApiResult.Success) {
            DataConfigCache dataConfigCache = repository.cache;
            // A null response passes the cast and is handled by the null check below.
            Data data = (Data) ((ApiResult.Success) apiResult).getResponse();
            // A Success whose response is null stores null in the cache, not a missing entry.
            dataConfigCache.store(data != null ? data.getData() : null);
            // The emitted value is re-read from the cache after store, so subscribers see the
            // cached config rather than the raw response.
            BrowseContentConfig config = repository.cache.getConfig();
            // A new Success wraps the cached config, so the received apiResult itself is not
            // emitted.
            ApiResult.Success success = new ApiResult.Success<>(config);
            // The collector is cleared before the last emit because labels 2 to 4 never read it
            // after resuming.
            this.collector = null;
            // label 2 is set before emit, so if emit suspends, the next invokeSuspend goes
            // straight to the branch shared by labels 2 to 4.
            this.label = 2;
            if ($this$flow.emit(success, this) == result) {
                return result;
            }
        } else if (apiResult instanceof ApiResult.Error) {
            // Only the error model is taken from the received Error.
            ErrorModel errorModel = ((ApiResult.Error) apiResult).getErrorModel();
            // The error model is wrapped in a new Error rather than the received one being
            // re-emitted.
            ApiResult.Error error = new ApiResult.Error(errorModel);
            this.collector = null;
            // Same order as the success path: label first, then emit.
            this.label = 3;
            if ($this$flow.emit(error, this) == result) {
                return result;
            }
        } else {
            // The shared Empty singleton is emitted for every result that is neither Success nor
            // Error.
            ApiResult.Empty empty = ApiResult.Empty.INSTANCE;
            this.collector = null;
            // label 4 uses the same resume branch as labels 2 and 3.
            this.label = 4;
            if ($this$flow.emit(empty, this) == result) {
                return result;
            }
        }
        // Reached when the emit finished without suspending. The coroutine completes with Unit in
        // that case as well.
        return Unit.INSTANCE;
    }

    /**
     * Decodes {@code data} in place with {@code key}; both arrays are modified.
     */
    public static void xorInplace_SUB_Decrypt_06(byte[] data, byte[] key) {
        // source refers to the same array as data, so writes through dataBytes change the caller's
        // array.
        byte[] source = data;
        // keyBytes and dataBytes stay null until the start case binds them, so that case has to
        // run before any case that reads them.
        byte[] keyBytes = null;
        // The starting state picks the first case through the mapping at the top of the loop.
        int state = -894652659;
        // tailOffset counts down the bytes left after the whole words, and nextTailOffset carries
        // its next value between cases.
        int tailOffset = 0;
        // wordIndex advances in strides of 4 during the word pass.
        int wordIndex = 0;
        int nextTailOffset = 0;
        byte[] dataBytes = null;
        // Each pass of the loop runs one case, and the loop ends only through the case that
        // returns.
        while (true) {
            // stateMix, stateCombined and stateKey only turn state into the switch value. Every
            // case must assign state before it continues, or the next pass repeats the same value.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // stateMix equals state << 24 for any state. When bit 24 is clear, only the second
            // product is non-zero and it gives state * 2^24. When bit 24 is set, only the first
            // product remains and it gives the same value modulo 2^32.
            int stateShifted = state >>> 8;
            // a + b - (a & b) equals a | b. With state >>> 8 and state << 24 as the operands,
            // stateCombined is state rotated right by 8 bits.
            int stateCombined = stateShifted + stateMix - (stateShifted & stateMix);
            // (x ^ c) + (x & c) * 2 equals x + c, so stateKey is stateCombined + 0x56e7650f.
            int stateKey = (stateCombined ^ 0x56e7650f) + (stateCombined & 0x56e7650f) * 2;
            // This default applies to any case that does not overwrite state.
            state = 145880015;
            // flag is reset to 1 on every pass, and only the start case reads it.
            int flag = 1;
            // The selector is computed from stateKey, and each case constant matches one step of
            // the decoder.
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Adds one key byte into another key byte, at indexes derived from the
                        // data length and tailOffset.
                        int length = dataBytes.length;
                        int negOffset = 0 - tailOffset;
                        int notNegOffset = ~negOffset;
                        int index = (length | negOffset) - (0x23ed3929 & notNegOffset & length) + ((negOffset | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int otherLength = dataBytes.length;
                        byte other = keyBytes[(otherLength ^ notNegOffset) + (negOffset | otherLength) * 2 + 1];
                        int negated = 0 - (byte) current;
                        // (a & ~b) * 2 - (a ^ b) equals a - b. With b = -current this stores other
                        // + current in byte arithmetic.
                        keyBytes[index] = (byte) ((byte) ((byte) (other & ~negated) * 2) - (byte) (other ^ negated));
                        // Moves to the next step after the key update.
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For wordIndex a multiple of 4, wordIndex | 0xfffffffc is -4, so this
                        // gives wordIndex + 3. For example, 8 gives 11.
                        int byte3Index = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        // keyHigh stays signed, so its sign bits would fill the top of an int. The
                        // shift left by 24 below discards them.
                        byte keyHigh = (byte) keyBytes[byte3Index];
                        // Reduces to keyHigh << 24 for the same reason as stateMix: only one of
                        // the two products is non-zero, and either one gives keyHigh * 2^24.
                        int keyHighShifted = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        // For wordIndex a multiple of 4, (-1 - wordIndex) | 0xfffffffd is -1, so
                        // this gives wordIndex + 2.
                        int byte2Index = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[byte2Index] & 0xff;
                        // keyByte2 is 0 to 255, so bit 16 is clear in keyByte2 and set in
                        // ~keyByte2. The product is therefore keyByte2 << 16.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        // ~(X - Y) equals Y + ~X. Here ~X is keyByte2Shifted without the
                        // constant's bits and Y adds back the part under the constant, so the
                        // result is keyHighShifted | keyByte2Shifted whatever the constant is.
                        int keyPartial = ~((keyHighShifted | (0x45bca602 | ~keyByte2Shifted)) - (keyByte2Shifted & 0x45bca602 | keyHighShifted));
                        // byte1Index comes from IndexArithmetic.combine, and the reads and writes
                        // below use it for the second byte of the word.
                        int byte1Index = IndexArithmetic.combine(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[byte1Index] & 0xff;
                        // keyByte1 * (~keyByte1 & 0x100) is keyByte1 << 8, and (~p & x) + p equals
                        // p | x, so this adds bits 8 to 15.
                        int keyPartialWithByte1 = (~keyPartial & keyByte1 * (~keyByte1 & 0x100)) + keyPartial;
                        // -1 - y equals ~y, so this is keyPartialWithByte1 plus (the low key byte
                        // & ~keyPartialWithByte1). The partial's low 8 bits are zero, so keyWord
                        // is the four key bytes packed little-endian.
                        int keyWord = keyPartialWithByte1 - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPartialWithByte1);
                        byte dataHigh = (byte) dataBytes[byte3Index];
                        int dataHighShifted = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                        int dataByte2 = dataBytes[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        // Same identity as for keyPartial with a different constant, giving
                        // dataHighShifted | dataByte2Shifted.
                        int dataPartial = ~((dataHighShifted | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataHighShifted));
                        int dataByte1 = dataBytes[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[wordIndex] & 0xff;
                        // a + b - (a & b) is a | b and (q & ~d) + d is q | d, so dataWord packs
                        // the four data bytes in the same layout as keyWord.
                        int dataWord = (dataByte1Shifted + dataPartial - (dataByte1Shifted & dataPartial) & ~dataByte0) + dataByte0;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the inner expression is always 1.
                        // Shifted right by 31 that becomes 0, so keyWord is used unshifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // s + d - 2 * (s & d) equals s ^ d, which XORs the key word into the data
                        // word.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // decoded comes from mixed through one more fixed arithmetic step, so each
                        // word depends only on the current contents of its own data and key bytes.
                        int decoded = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The decoded word is written back little-endian: the low byte goes to
                        // wordIndex and the high byte to wordIndex + 3.
                        dataBytes[wordIndex] = (byte) decoded;
                        dataBytes[byte1Index] = (byte) (decoded >>> 8);
                        dataBytes[byte2Index] = (byte) (decoded >>> 16);
                        dataBytes[byte3Index] = (byte) (decoded >>> 24);
                        // Because x ^ 4 + (x & 4) * 2 equals x + 4, this advances by one word. For
                        // example, 4 becomes 8.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = dataBytes.length;
                        // 0 - length % 4 is the negated tail length, between 0 and -3.
                        int negRemainder = 0 - dataBytes.length % 4;
                        long wordIndexLong = wordIndex;
                        // limit equals length - length % 4, the end of the whole words. For length
                        // 47 that is 44, which leaves 3 tail bytes.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // more is 1 exactly when wordIndex < limit, so the word pass ends at the
                        // first index that is not a whole word.
                        int more = (wordIndexLong < limit ? -1 : wordIndexLong == limit ? 0 : 1) >>> 31 & 1;
                        // The second if overrides the first, so the next state is -826922365 while
                        // more words remain and 145880015 once the word pass ends.
                        if (more != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (more != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        // The key byte read here is used only for the comparison below, and
                        // nextTailOffset then becomes tailOffset.
                        int length = dataBytes.length;
                        int negOffset = 0 - nextTailOffset;
                        // The index reduces to length - nextTailOffset.
                        double probe = (byte) keyBytes[(length ^ negOffset) + (length & negOffset) * 2];
                        // Comparisons with NaN are false, so the result is 1. The test is
                        // therefore never true and state is always set to -34715366.
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailOffset = nextTailOffset;
                        continue;
                    }
                case 614184219:
                    {
                        // Tail pass: handles one byte that did not fit into a whole word.
                        int length = dataBytes.length;
                        int negOffset = 0 - tailOffset;
                        // LengthArithmetic.combine supplies the base of the write index. The write
                        // below combines that base with length & 2 and negOffset * 3 through
                        // OffsetArithmetic.combine.
                        int targetBase = LengthArithmetic.combine(negOffset, -4, length);
                        int dataLength = dataBytes.length;
                        // Both indexes reduce to length - tailOffset, so data and key bytes are
                        // paired at the same position.
                        byte dataByte = dataBytes[(dataLength ^ negOffset) + (dataLength & negOffset) * 2];
                        int mirrorLength = dataBytes.length;
                        int offset = 0 - negOffset;
                        byte keyByte = keyBytes[(~offset & mirrorLength) * 2 - (mirrorLength ^ offset)];
                        // k + d - 2 * (k & d) equals k ^ d, so each tail byte is XORed with the
                        // key byte at its position.
                        dataBytes[OffsetArithmetic.combine(length & 2 | targetBase, negOffset * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two masks are bitwise complements, so (A | t) + (~A | t) equals t -
                        // 1. For example, 3 becomes 2, which counts the tail down.
                        nextTailOffset = (0xebda5001 | tailOffset) + (0x1425affe | tailOffset);
                        // The comparison uses the current tailOffset, not the decremented
                        // nextTailOffset.
                        long tailOffsetLong = tailOffset;
                        // The tail pass stops after tailOffset 1 has been handled. For length 47
                        // it covers indexes 44, 45 and 46.
                        int nearStart = 1 & (tailOffsetLong < 2L ? -1 : tailOffsetLong == 2L ? 0 : 1) >>> 31;
                        // break leaves the switch, so the state assigned here is replaced by
                        // -518432968 after the switch. Only the continue path keeps 1298988808.
                        if (nearStart != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (nearStart != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        // This is the first step. It binds the working arrays and starts the word
                        // pass at index 0.
                        int length = data.length;
                        // length is never negative, so the two negations cancel and remainder is
                        // data.length % 4. For length 47 that is 3.
                        int remainder = 0 - (0 - data.length % 4);
                        // (x ^ r) - (~x & r) * 2 equals x - r, so flag is cleared when data has
                        // fewer than 4 bytes. For example, length 3 gives 3 - 3 = 0, and the word
                        // pass state is not selected.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        // The second if overrides the first. With flag set the next state is
                        // -826922365, and with flag cleared it stays at 145880015, the default set
                        // above the switch.
                        if (flag != 0) {
                            state = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        }
                        // The working arrays are bound here, and later cases read only keyBytes
                        // and dataBytes, never key and data directly.
                        keyBytes = key;
                        dataBytes = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // This is the tail length after the word pass, in 0..3.
                        nextTailOffset = dataBytes.length % 4;
                        long remainderLong = nextTailOffset;
                        // none is 1 when length is a multiple of 4, so no tail bytes remain. For
                        // example, length 44 gives 0.
                        int none = 1 & (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31;
                        // As in the tail case, break replaces the state set here with -518432968.
                        if (none != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                // Any selector value without its own case moves on to state 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Only cases that break reach this line, because continue skips it.
            state = -518432968;
        }
    }

    // Builds the coroutine for one collection. obj is the FlowCollector and continuation is the
    // caller's continuation.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets a new instance bound to the same repository, so every collection starts
        // again at label 0 with its own fields.
        NavigationMenuLoader navigationMenuLoader = new NavigationMenuLoader(this.repository, (Continuation) continuation);
        // The collector is stored here because invokeSuspend reads it from this field on entry.
        navigationMenuLoader.collector = obj;
        // The double cast only changes the static type, and the returned object is the new loader.
        return (Continuation<Unit>) (Continuation) navigationMenuLoader;
    }

    // Starts one run: create binds the collector, then invokeSuspend runs label 0 and returns Unit
    // or the suspension marker.
    @Override
    public final Object invoke(Object flowCollector, Object continuation) {
        // The new instance is started with Unit as its first result. label 0 ignores that value
        // apart from the failure check.
        return ((NavigationMenuLoader) (Object) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
