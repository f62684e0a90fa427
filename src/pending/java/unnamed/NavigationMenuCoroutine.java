/*
 * Wraps one call to the data source's service for the navigation menu in a Kotlin suspend lambda,
 * driven through the standard create, invoke and invokeSuspend protocol. invoke builds a fresh
 * copy that shares the same dataSource and starts it. invokeSuspend branches on label: at 0 it
 * records label 1 and calls getNavigationMenu with itself as the continuation, and at 1 it returns
 * the delivered result or rethrows a failure. Any other label runs a byte routine that combines
 * two 47-byte tables in a state-driven loop, logs the resulting text and returns null.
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
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's debug metadata, which the coroutine runtime reads to map this continuation back to a
 * source file, line and method in stack traces; it has no effect on how the code runs.
 */
@DebugMetadata(c = "com.misazo.data.config.data.datasource.DataConfigRemoteDataSourceImpl$getNavigationMenu$2", f = "DataConfigRemoteDataSource.kt", l = 18, m = "invokeSuspend", v = 2)
public final class NavigationMenuCoroutine extends SuspendLambda implements Function1 {
    /**
     * Resume point of the state machine. 0 means not yet started, and 1 means the service call was
     * issued and the next invokeSuspend receives its result. invokeSuspend writes it only on the
     * label 0 path.
     */
    public int label;
    /**
     * The outer instance captured by the lambda; invokeSuspend reads its service field, and create
     * passes it on to every new copy.
     */
    public final DataConfigRemoteDataSourceImpl dataSource;

    /**
     * The arity passed to super is 1 to match Function1, since invoke takes the continuation as
     * its only argument.
     */
    public NavigationMenuCoroutine(DataConfigRemoteDataSourceImpl dataConfigRemoteDataSourceImpl, Continuation<? super NavigationMenuCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.dataSource = dataConfigRemoteDataSourceImpl;
    }

    /**
     * Returns a new instance whose label starts at 0, so every invoke runs from the start and
     * never reuses this object's progress.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NavigationMenuCoroutine(this.dataSource, (Continuation) continuation);
    }

    /**
     * Starts one run by creating a fresh copy and entering it with Unit. On the label 0 path the
     * Unit only passes through throwOnFailure, which does not throw for it.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        return ((NavigationMenuCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Read once into a local so that the branch taken depends only on the label at entry, even
        // though the label 0 path later changes the field.
        int label = this.label;
        if (label != 0) {
            // Resumed after the service call suspended. throwOnFailure rethrows the exception if
            // the resumption carried a failure. Otherwise obj is the service's result and becomes
            // this lambda's result.
            if (label == 1) {
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Any other label: the message bytes are decoded with the key bytes and passed to the logger.
            byte[] encoded = new byte[47];
            // Most slots are filled with literal bytes. A few indexes or values are instead
            // computed from label or notLabel, so editing one of those expressions moves or
            // changes a stored byte. A computed index must fall in 0..46, or the store throws
            // ArrayIndexOutOfBoundsException.
            encoded[0] = -57;
            encoded[1] = -17;
            encoded[2] = -77;
            encoded[3] = -27;
            encoded[4] = 46;
            encoded[5] = -67;
            // Widened to long so the bit-spreading arithmetic below runs in 64 bits without losing
            // the high byte.
            long labelBits = label;
            // Each of label's four bytes goes through a multiply, mask and multiply sequence that
            // spreads its eight bits into alternate positions of a 16-bit lane. The lanes are
            // placed at bits 0, 16, 32 and 48 and then a constant is added. Carries from that
            // addition can reach neighbouring positions, which is what changes the bits gathered
            // back below.
            long spread6 = ((((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            // Keeps only the even bit positions (mask 0x5555) of the top lane. The pair, nibble
            // and byte steps then pull those eight bits back together into one contiguous byte.
            long top6 = spread6 >>> 48 & 0x5555L;
            long topPairs6 = (top6 | top6 >>> 1) & 0x33333333L;
            long topNibbles6 = (topPairs6 | topPairs6 >>> 2) & 0xf0f0f0fL;
            long upper6 = spread6 >>> 32 & 0x5555L;
            long upperPairs6 = (upper6 | upper6 >>> 1) & 0x33333333L;
            long upperNibbles6 = (upperPairs6 | upperPairs6 >>> 2) & 0xf0f0f0fL;
            long upperBytes6 = ((topNibbles6 | topNibbles6 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles6 | upperNibbles6 >>> 4) & 0xff00ffL) << 16;
            long lower6 = spread6 >>> 16 & 0x5555L;
            long lowerPairs6 = (lower6 | lower6 >>> 1) & 0x33333333L;
            long lowerNibbles6 = (lowerPairs6 | lowerPairs6 >>> 2) & 0xf0f0f0fL;
            long lowerBytes6 = ((lowerNibbles6 | lowerNibbles6 >>> 4) & 0xff00ffL) << 8;
            long bottom6 = spread6 & 0x5555L;
            long bottomPairs6 = (bottom6 | bottom6 >>> 1) & 0x33333333L;
            long bottomNibbles6 = (bottomPairs6 | bottomPairs6 >>> 2) & 0xf0f0f0fL;
            long bottomBytes6 = (bottomNibbles6 | bottomNibbles6 >>> 4) & 0xff00ffL;
            // The index is computed from the reassembled 32-bit value rather than written as a
            // literal, so it depends on label holding the value it has on this path.
            encoded[(((int) (lowerBytes6 + upperBytes6 | bottomBytes6) | 0x4776fc13) & 0x14401812) + 540221444 ^ 0x34733810] = -81;
            encoded[7] = -89;
            encoded[8] = 66;
            encoded[9] = 98;
            encoded[10] = 19;
            encoded[11] = 101;
            encoded[12] = -1;
            encoded[13] = -37;
            encoded[14] = -9;
            encoded[15] = -74;
            encoded[16] = 68;
            encoded[17] = 34;
            encoded[18] = 17;
            encoded[19] = 5;
            encoded[20] = -90;
            encoded[21] = 123;
            encoded[22] = -47;
            encoded[23] = -60;
            encoded[24] = -49;
            encoded[25] = 116;
            encoded[26] = -19;
            // The seed is taken from the previous block's packed result, so this block's outcome
            // depends on the label block above.
            long seed27 = (int) (bottomBytes6 + (upperBytes6 | lowerBytes6)) | 0xbdd4cc61;
            long spread27 = ((((seed27 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seed27 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed27 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & seed27) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4683748011590828032L;
            // Unlike the label block, this pass keeps the odd bit positions (mask 0xaaaa) and
            // shifts them down before compacting, so it gathers the other half of each spread
            // lane.
            long top27 = spread27 >>> 48 & 0xaaaaL;
            long topPairs27 = (top27 >>> 2 | top27 >>> 1) & 0x33333333L;
            long topNibbles27 = (topPairs27 | topPairs27 >>> 2) & 0xf0f0f0fL;
            long upper27 = spread27 >>> 32 & 0xaaaaL;
            long upperPairs27 = (upper27 >>> 2 | upper27 >>> 1) & 0x33333333L;
            long upperNibbles27 = (upperPairs27 | upperPairs27 >>> 2) & 0xf0f0f0fL;
            long lower27 = spread27 >>> 16 & 0xaaaaL;
            long lowerPairs27 = (lower27 >>> 2 | lower27 >>> 1) & 0x33333333L;
            long lowerNibbles27 = (lowerPairs27 | lowerPairs27 >>> 2) & 0xf0f0f0fL;
            long bottom27 = spread27 & 0xaaaaL;
            long bottomPairs27 = (bottom27 >>> 2 | bottom27 >>> 1) & 0x33333333L;
            long bottomNibbles27 = (bottomPairs27 | bottomPairs27 >>> 2) & 0xf0f0f0fL;
            // All four compacted bytes are joined into one int, which is used only as input to the
            // index on the next line.
            int packed27 = (int) ((bottomNibbles27 | bottomNibbles27 >>> 4) & 0xff00ffL | (((topNibbles27 | topNibbles27 >>> 4) & 0xff00ffL) << 24
                    | ((upperNibbles27 | upperNibbles27 >>> 4) & 0xff00ffL) << 16 | ((lowerNibbles27 | lowerNibbles27 >>> 4) & 0xff00ffL) << 8));
            // The slot comes from TermMixer.mix and OffsetMixer.mix applied to packed27, followed
            // by an XOR with a constant.
            encoded[TermMixer.mix(packed27, 3, -OffsetMixer.mix(packed27, -4, 41951816), 1) ^ 0x92a0aed3] = 116;
            encoded[28] = 29;
            encoded[29] = -13;
            encoded[30] = 102;
            encoded[31] = -3;
            // Equals -1 - label. Many later index and value expressions start from this complement
            // instead of from label.
            int notLabel = ~label;
            encoded[((0x52962ef9 | notLabel) & 0x2281d16) + 4472864 ^ 0x26c5d16] = -109;
            encoded[33] = 48;
            encoded[34] = -12;
            encoded[35] = -55;
            encoded[36] = -101;
            encoded[((0xb37205b4 | notLabel) & 0x2c282106) + 71681 ^ 0x2c293922] = -39;
            encoded[38] = -77;
            encoded[39] = 29;
            encoded[((0x6cbad418 | notLabel) & 0xe243143c) + 218644737 ^ 0xef4b5515] = -62;
            encoded[41] = 119;
            encoded[42] = 59;
            // The computed int is cast to byte, so only its low eight bits are stored.
            encoded[43] = (byte) (((0x2bcbf89a | notLabel) & 0xe31043a0) + 2360332 ^ 0x1ccbb81c);
            encoded[44] = -68;
            encoded[45] = -6;
            encoded[46] = -41;
            // Has the same length as encoded because the loop below reads key and encoded at the
            // same positions up to encoded.length. A shorter key would throw
            // ArrayIndexOutOfBoundsException.
            byte[] key = new byte[47];
            key[0] = -92;
            key[1] = -114;
            key[2] = -33;
            key[3] = -119;
            key[4] = 14;
            key[5] = -55;
            key[6] = -64;
            key[7] = -121;
            // Same spread, add and compact pattern as above, this time seeded from an expression
            // over notLabel. The result selects one key slot.
            long seed8 = ~((0xb3b2705b | notLabel) - notLabel);
            long spread8 = ((((seed8 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed8 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed8 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & seed8) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1175458211621507332L;
            long top8 = spread8 >>> 48 & 0xaaaaL;
            long topPairs8 = (top8 >>> 2 | top8 >>> 1) & 0x33333333L;
            long topNibbles8 = (topPairs8 | topPairs8 >>> 2) & 0xf0f0f0fL;
            long upper8 = spread8 >>> 32 & 0xaaaaL;
            long upperPairs8 = (upper8 >>> 2 | upper8 >>> 1) & 0x33333333L;
            long upperNibbles8 = (upperPairs8 | upperPairs8 >>> 2) & 0xf0f0f0fL;
            long lower8 = spread8 >>> 16 & 0xaaaaL;
            long lowerPairs8 = (lower8 >>> 2 | lower8 >>> 1) & 0x33333333L;
            long lowerNibbles8 = (lowerPairs8 | lowerPairs8 >>> 2) & 0xf0f0f0fL;
            long bottom8 = spread8 & 0xaaaaL;
            long bottomPairs8 = (bottom8 >>> 2 | bottom8 >>> 1) & 0x33333333L;
            long bottomNibbles8 = (bottomPairs8 | bottomPairs8 >>> 2) & 0xf0f0f0fL;
            // The four compacted bytes form an int, a constant is added and the sum is XORed with
            // another constant to give the slot index.
            key[(int) ((bottomNibbles8 | bottomNibbles8 >>> 4) & 0xff00ffL | (((lowerNibbles8 | lowerNibbles8 >>> 4) & 0xff00ffL) << 8)
                    + ((((upperNibbles8 | upperNibbles8 >>> 4) & 0xff00ffL) << 16) + (((topNibbles8 | topNibbles8 >>> 4) & 0xff00ffL) << 24))) + 36241536
                    ^ 0x4e7b02da] = 101;
            key[9] = 16;
            // The seed is notLabel with a constant ORed in, so the bits set in that constant are
            // always set in the seed.
            long seed10 = 0x28613a7b | notLabel;
            long spread10 = ((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seed10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed10 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & seed10) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 293864363949031488L;
            long top10 = spread10 >>> 48 & 0xaaaaL;
            long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
            long topNibbles10 = (topPairs10 | topPairs10 >>> 2) & 0xf0f0f0fL;
            long upper10 = spread10 >>> 32 & 0xaaaaL;
            long upperPairs10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
            long upperNibbles10 = (upperPairs10 | upperPairs10 >>> 2) & 0xf0f0f0fL;
            long lower10 = spread10 >>> 16 & 0xaaaaL;
            long lowerPairs10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
            long lowerNibbles10 = (lowerPairs10 | lowerPairs10 >>> 2) & 0xf0f0f0fL;
            long bottom10 = spread10 & 0xaaaaL;
            long bottomPairs10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
            long bottomNibbles10 = (bottomPairs10 | bottomPairs10 >>> 2) & 0xf0f0f0fL;
            key[(int) ((bottomNibbles10 | bottomNibbles10 >>> 4) & 0xff00ffL | (((lowerNibbles10 | lowerNibbles10 >>> 4) & 0xff00ffL) << 8)
                    + (((topNibbles10 | topNibbles10 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles10 | upperNibbles10 >>> 4) & 0xff00ffL) << 16)) - 2134376396
                    ^ 0xa6ef1e36] = 118;
            key[11] = 22;
            // mask12 and seed12 both come from label and are combined after the spread below:
            // mask12 is added to the packed value before the final XOR.
            int mask12 = (-1 - label | 0x5a0e1392) & 0x604b2893;
            long seed12 = 0x2055a841 & label;
            long spread12 = ((((seed12 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed12 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed12 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & seed12) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + -7681638595113163435L;
            long top12 = spread12 >>> 48 & 0xaaaaL;
            long topPairs12 = (top12 >>> 2 | top12 >>> 1) & 0x33333333L;
            long topNibbles12 = (topPairs12 | topPairs12 >>> 2) & 0xf0f0f0fL;
            long upper12 = spread12 >>> 32 & 0xaaaaL;
            long upperPairs12 = (upper12 >>> 2 | upper12 >>> 1) & 0x33333333L;
            long upperNibbles12 = (upperPairs12 | upperPairs12 >>> 2) & 0xf0f0f0fL;
            long lower12 = spread12 >>> 16 & 0xaaaaL;
            long lowerPairs12 = (lower12 >>> 2 | lower12 >>> 1) & 0x33333333L;
            long lowerNibbles12 = (lowerPairs12 | lowerPairs12 >>> 2) & 0xf0f0f0fL;
            long bottom12 = spread12 & 0xaaaaL;
            long bottomPairs12 = (bottom12 >>> 2 | bottom12 >>> 1) & 0x33333333L;
            long bottomNibbles12 = (bottomPairs12 | bottomPairs12 >>> 2) & 0xf0f0f0fL;
            key[mask12 + (int) ((bottomNibbles12 | bottomNibbles12 >>> 4) & 0xff00ffL | (((lowerNibbles12 | lowerNibbles12 >>> 4) & 0xff00ffL) << 8)
                    + ((((upperNibbles12 | upperNibbles12 >>> 4) & 0xff00ffL) << 16) + (((topNibbles12 | topNibbles12 >>> 4) & 0xff00ffL) << 24))) ^ 0xe45faadf] = -118;
            key[13] = -74;
            // The four spread lanes of notLabel are kept in separate variables because spread19
            // below reuses them with a different added constant. Without that, the spreading work
            // would have to be repeated.
            long notLabelBits = notLabel;
            long bottomSpread14 = ((0xffL & notLabelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long lowerSpread14 = (((notLabelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long upperSpread14 = (((notLabelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long topSpread14 = (((notLabelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // The lanes occupy disjoint bit ranges, so combining them with + or | gives the same
            // bits before the constant is added.
            long spread14 = (lowerSpread14 + bottomSpread14 + upperSpread14 | topSpread14) + -6532006536966133095L;
            long top14 = spread14 >>> 48 & 0xaaaaL;
            long topPairs14 = (top14 >>> 2 | top14 >>> 1) & 0x33333333L;
            long topNibbles14 = (topPairs14 >>> 2 | topPairs14) & 0xf0f0f0fL;
            long upper14 = spread14 >>> 32 & 0xaaaaL;
            long upperPairs14 = (upper14 >>> 2 | upper14 >>> 1) & 0x33333333L;
            long upperNibbles14 = (upperPairs14 >>> 2 | upperPairs14) & 0xf0f0f0fL;
            long lower14 = spread14 >>> 16 & 0xaaaaL;
            long lowerPairs14 = (lower14 >>> 2 | lower14 >>> 1) & 0x33333333L;
            long lowerNibbles14 = (lowerPairs14 >>> 2 | lowerPairs14) & 0xf0f0f0fL;
            long bottom14 = spread14 & 0xaaaaL;
            long bottomPairs14 = (bottom14 >>> 2 | bottom14 >>> 1) & 0x33333333L;
            long bottomNibbles14 = (bottomPairs14 >>> 2 | bottomPairs14) & 0xf0f0f0fL;
            // The packed value is masked with a constant before IndexFolder.fold derives the slot
            // from it.
            int masked14 = (int) ((bottomNibbles14 >>> 4 | bottomNibbles14) & 0xff00ffL | (((lowerNibbles14 >>> 4 | lowerNibbles14) & 0xff00ffL) << 8
                    | (((upperNibbles14 >>> 4 | upperNibbles14) & 0xff00ffL) << 16) + (((topNibbles14 >>> 4 | topNibbles14) & 0xff00ffL) << 24))) & 0xa9c10520;
            key[IndexFolder.fold(561345, ~masked14, -561347 - masked14) ^ 0xa9c995ef] = -110;
            key[15] = -111;
            key[16] = 100;
            key[17] = 64;
            key[18] = 116;
            // Reuses the notLabel lanes from the block above, so the two key bytes share one
            // spreading pass.
            long spread19 = (topSpread14 | (bottomSpread14 | lowerSpread14 | upperSpread14)) + 6509577886971368858L;
            long top19 = spread19 >>> 48 & 0xaaaaL;
            long topPairs19 = (top19 >>> 2 | top19 >>> 1) & 0x33333333L;
            long topNibbles19 = (topPairs19 | topPairs19 >>> 2) & 0xf0f0f0fL;
            long upper19 = spread19 >>> 32 & 0xaaaaL;
            long upperPairs19 = (upper19 >>> 2 | upper19 >>> 1) & 0x33333333L;
            long upperNibbles19 = (upperPairs19 | upperPairs19 >>> 2) & 0xf0f0f0fL;
            long lower19 = spread19 >>> 16 & 0xaaaaL;
            long lowerPairs19 = (lower19 >>> 2 | lower19 >>> 1) & 0x33333333L;
            long lowerNibbles19 = (lowerPairs19 | lowerPairs19 >>> 2) & 0xf0f0f0fL;
            long bottom19 = spread19 & 0xaaaaL;
            long bottomPairs19 = (bottom19 >>> 2 | bottom19 >>> 1) & 0x33333333L;
            long bottomNibbles19 = (bottomPairs19 | bottomPairs19 >>> 2) & 0xf0f0f0fL;
            // The compacted value is masked, offset and XORed, and the cast keeps only its low
            // byte as the stored key value.
            key[19] = (byte) (((int) ((bottomNibbles19 | bottomNibbles19 >>> 4) & 0xff00ffL | (((lowerNibbles19 | lowerNibbles19 >>> 4) & 0xff00ffL) << 8)
                    + ((((upperNibbles19 | upperNibbles19 >>> 4) & 0xff00ffL) << 16) + (((topNibbles19 | topNibbles19 >>> 4) & 0xff00ffL) << 24))) & 0x106c2500)
                    + 1071138 ^ 0x107c7d41);
            key[20] = -55;
            key[21] = 9;
            // Same pattern again. Here the packed result is combined with bits of label and a
            // constant, and it becomes key[22]'s value through the byte cast.
            long seed22 = 0xd1d0514c | notLabel;
            long spread22 = ((((seed22 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((0xffL & seed22) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L | (((seed22 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((seed22 >>> 16 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                    + 18384126742904849L;
            long top22 = spread22 >>> 48 & 0xaaaaL;
            long topPairs22 = (top22 >>> 2 | top22 >>> 1) & 0x33333333L;
            long topNibbles22 = (topPairs22 | topPairs22 >>> 2) & 0xf0f0f0fL;
            long upper22 = spread22 >>> 32 & 0xaaaaL;
            long upperPairs22 = (upper22 >>> 2 | upper22 >>> 1) & 0x33333333L;
            long upperNibbles22 = (upperPairs22 | upperPairs22 >>> 2) & 0xf0f0f0fL;
            long lower22 = spread22 >>> 16 & 0xaaaaL;
            long lowerPairs22 = (lower22 >>> 2 | lower22 >>> 1) & 0x33333333L;
            long lowerNibbles22 = (lowerPairs22 | lowerPairs22 >>> 2) & 0xf0f0f0fL;
            long bottom22 = spread22 & 0xaaaaL;
            long bottomPairs22 = (bottom22 >>> 2 | bottom22 >>> 1) & 0x33333333L;
            long bottomNibbles22 = (bottomPairs22 | bottomPairs22 >>> 2) & 0xf0f0f0fL;
            key[22] = (byte) ((int) (((bottomNibbles22 | bottomNibbles22 >>> 4) & 0xff00ffL) + (((lowerNibbles22 | lowerNibbles22 >>> 4) & 0xff00ffL) << 8
                    | (((upperNibbles22 | upperNibbles22 >>> 4) & 0xff00ffL) << 16) + (((topNibbles22 | topNibbles22 >>> 4) & 0xff00ffL) << 24)))
                    + (0x83a0781 & label | 0x20300500) ^ 0xd605b831);
            key[23] = -28;
            key[24] = -24;
            key[25] = 29;
            key[26] = -125;
            key[27] = (byte) (((0x39396a3f | notLabel) & 0x9a683200) + 8423729 ^ 0x9ae8bb33);
            key[28] = 114;
            key[29] = -104;
            // This block gathers even positions like the label block. The slot index is the packed
            // value itself, with no further masking or XOR.
            long seed30 = ((0xfab4efd8 | notLabel) & 0x105a43c8) + 1141157940;
            long spread30 = ((((seed30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seed30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed30 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed30)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1229501752173483012L;
            long top30 = spread30 >>> 48 & 0x5555L;
            long topPairs30 = (top30 | top30 >>> 1) & 0x33333333L;
            long topNibbles30 = (topPairs30 | topPairs30 >>> 2) & 0xf0f0f0fL;
            long upper30 = spread30 >>> 32 & 0x5555L;
            long upperPairs30 = (upper30 | upper30 >>> 1) & 0x33333333L;
            long upperNibbles30 = (upperPairs30 | upperPairs30 >>> 2) & 0xf0f0f0fL;
            long lower30 = spread30 >>> 16 & 0x5555L;
            long lowerPairs30 = (lower30 | lower30 >>> 1) & 0x33333333L;
            long lowerNibbles30 = (lowerPairs30 | lowerPairs30 >>> 2) & 0xf0f0f0fL;
            long bottom30 = spread30 & 0x5555L;
            long bottomPairs30 = (bottom30 | bottom30 >>> 1) & 0x33333333L;
            long bottomNibbles30 = (bottomPairs30 | bottomPairs30 >>> 2) & 0xf0f0f0fL;
            key[(int) (((bottomNibbles30 | bottomNibbles30 >>> 4) & 0xff00ffL) + ((((lowerNibbles30 | lowerNibbles30 >>> 4) & 0xff00ffL) << 8)
                    + ((((upperNibbles30 | upperNibbles30 >>> 4) & 0xff00ffL) << 16) + (((topNibbles30 | topNibbles30 >>> 4) & 0xff00ffL) << 24))))] = 3;
            key[31] = -38;
            // The int result is truncated to its low eight bits by the cast.
            key[32] = (byte) (0x41a6b125 ^ -1270873584 + ((0x82deba76 | notLabel) & 0xa194c86));
            key[33] = 71;
            // Since 8396804 equals 0x802004, and a + b - (a | b) equals a & b, this reduces to
            // label & 0x802004.
            int mask34 = 8396804 + label - (label | 0x802004);
            key[34] = (byte) (BitMerger.merge(mask34, -mask34 - 1 | 0xffddff85, 2228347, (0x2d799da2 | notLabel) & 0x24803d04) ^ 0xdb5dc2e3);
            key[35] = -67;
            key[36] = -13;
            key[37] = -7;
            key[38] = -48;
            key[39] = 114;
            key[40] = -80;
            key[41] = 24;
            key[42] = 78;
            key[43] = (byte) (((notLabel | 0xc31c713c) & 0x47dc0404) + 671131657 ^ 0x902353c9);
            key[44] = -43;
            key[45] = -108;
            key[46] = -78;
            // work and workKey stay null until the setup step assigns encoded and key. offset
            // walks 4-byte words, while tailIndex and remainder track the trailing bytes that do
            // not fill a whole word.
            byte[] work = null;
            int state = -1389089525;
            int offset = 0;
            int tailIndex = 0;
            int remainder = 0;
            byte[] workKey = null;
            // A state-driven dispatcher: each pass turns state into a selector, the switch runs
            // one step, and that step picks the next state. The only normal exit is the return in
            // the logging case. An index error in a step propagates out of invokeSuspend.
            while (true) {
                int shifted = state >>> 8;
                // state is scrambled into selector, and the switch value below is derived from
                // that. Cases are therefore matched by these derived constants and not by the raw
                // state values.
                int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
                int selector = mixed & 2 | -2104218099 - mixed;
                // Defaults that apply on every pass. A case that sets no state continues with
                // -2024148284, and cases that choose between two successors use nextState as one
                // of them.
                state = -2024148284;
                int nextState = 1522413725;
                switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                    case -1823706763:
                        {
                            // Gathers four key bytes at offset, index1, index2 and index3 into one
                            // word. index3 comes from MaskCombiner, and the writes below treat it
                            // as the top byte. Because offset is always a multiple of 4, index1
                            // reduces to offset + 1 and index2 to offset + 2.
                            int index3 = MaskCombiner.combine(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                            byte keyByte3 = workKey[index3];
                            int notOffset = -1 - offset;
                            int index2 = offset + 3 + (notOffset | 0xfffffffd);
                            int keyByte2 = workKey[index2] & 0xff;
                            int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyHigh = keyShift2 - 1
                                    - (~((keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000)) | keyShift2);
                            int index1 = offset + 2 + (notOffset | 0xfffffffe);
                            int keyByte1 = workKey[index1] & 0xff;
                            int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                            int keyUpper = ~((~keyShift1 | 0x7003ce98 | keyHigh) - (keyShift1 & 0x7003ce98 | keyHigh));
                            int keyByte0 = workKey[offset] & 0xff;
                            int keyWord = BitMerger.merge(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                            byte dataByte3 = work[index3];
                            // The data word is assembled like the key word: dataByte2 and
                            // dataByte1 are shifted by 16 and 8 in the same way as their key
                            // counterparts, and dataByte0 supplies the low byte.
                            int dataShift3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                            int dataByte2 = work[index2] & 0xff;
                            int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataHigh = ~((dataShift3 | (~dataShift2 | 0x6d04865b)) - (dataShift2 & 0x6d04865b | dataShift3));
                            int dataByte1 = work[index1] & 0xff;
                            int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataUpper = MaskCombiner.combine(~dataHigh & 0xa2169ab9 & dataShift1, dataShift1, dataHigh, (dataHigh | 0xa2169ab9) & dataShift1);
                            int dataByte0 = work[offset] & 0xff;
                            int dataWord = ~((~dataUpper | 0xcb4557bf | dataByte0) - (dataUpper & 0xcb4557bf | dataByte0));
                            double keyValue = keyWord;
                            // Every comparison with NaN is false, so the ternary yields 1 and 1
                            // >>> 31 is 0. shiftedKey therefore equals keyWord.
                            int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                            // WordBlender combines the key word and data word, and the result
                            // replaces the four data bytes in place.
                            int mixedWord = WordBlender.blend(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                            // Stored little-endian: offset gets bits 0 to 7, index1 bits 8 to 15,
                            // index2 bits 16 to 23 and index3 bits 24 to 31. This mirrors how the
                            // words were read.
                            work[offset] = (byte) mixedWord;
                            work[index1] = (byte) (mixedWord >>> 8);
                            work[index2] = (byte) (mixedWord >>> 16);
                            work[index3] = (byte) (mixedWord >>> 24);
                            // (x ^ 4) + (x & 4) * 2 equals x + 4, so this advances to the next
                            // word. For example, 4 gives 0 + 8 = 8.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = work.length;
                            int negRemainder = 0 - work.length % 4;
                            long position = offset;
                            // The loop limit is built by PairReducer and OffsetMixer from the
                            // array length and its negated remainder modulo 4.
                            long limit = PairReducer.reduce(length & 2 | OffsetMixer.mix(negRemainder, -4, length), negRemainder * 3);
                            // The shift-and-mask reduces the three-way comparison to 1 exactly
                            // when position is below limit.
                            int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                            if (below == 0) {
                                nextState = -1993570078;
                            }
                            // While words remain, state takes nextState as set at the top of the
                            // pass. After the last word, state becomes 2143844109.
                            if (below != 0) {
                                state = nextState;
                                continue;
                            }
                            state = 2143844109;
                            continue;
                        }
                    case -1116522636:
                        {
                            int length = work.length;
                            // Both negations cancel, so tail equals tailIndex.
                            int tail = 0 - (0 - tailIndex);
                            int notTail = ~tail;
                            int targetIndex = (length & notTail) * 2 - (length ^ tail);
                            byte current = workKey[targetIndex];
                            int workLength = work.length;
                            byte source = workKey[(notTail & workLength) - (tail & ~workLength)];
                            // (s ^ c) + 2 * (s & c) equals s + c, so the key byte is replaced by
                            // the byte-truncated sum of source and current.
                            workKey[targetIndex] = (byte) ((byte) (source ^ current) + (byte) ((byte) (source & current) * 2));
                            continue;
                        }
                    case -743683086:
                        {
                            int length = work.length;
                            int negRemainder = 0 - remainder;
                            // The index is an identity-based rewrite of work.length and remainder.
                            // A value outside 0..46 throws ArrayIndexOutOfBoundsException.
                            double value = workKey[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length)
                                    + ((negRemainder | 0x62a9adf9) & length)];
                            int positive;
                            // Any comparison with NaN is false, so the ternary yields 1 and 1 <=
                            // -1 is false. positive is therefore 1, and neither override below
                            // changes state.
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                positive = 0;
                            } else {
                                positive = 1;
                            }
                            if (positive == 0) {
                                state = -1993570078;
                            }
                            if (positive == 0) {
                                state = 805318515;
                            }
                            // The only lasting effect of this step: the current remainder becomes
                            // the tail position used by the tail steps.
                            tailIndex = remainder;
                            continue;
                        }
                    case 52657964:
                        {
                            // The number of bytes left after whole words; for the 47-byte arrays
                            // it is 3.
                            remainder = work.length % 4;
                            long remainderBits = remainder;
                            // True only when remainder is 0, meaning there is no partial word to
                            // process. Otherwise the break below sets state to -90985124.
                            if (((remainderBits < 1L ? -1 : remainderBits == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -1993570078;
                                continue;
                            }
                            break;
                        }
                    case 82963314:
                        {
                            int length = encoded.length;
                            int negRemainder = 0 - encoded.length % 4;
                            int positive;
                            // a ^ ~b is -1 - (a ^ b), so the sum equals length - length % 4. For
                            // 47 that is 44, so positive is 1 and the word loop state follows.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                positive = 0;
                            } else {
                                positive = 1;
                            }
                            if (positive == 0) {
                                nextState = -1993570078;
                            }
                            if (positive != 0) {
                                state = nextState;
                            } else {
                                state = 2143844109;
                            }
                            // Points the loop at the encoded and key tables and resets the word
                            // position. Every word and tail step depends on this assignment having
                            // run first, since before it work and workKey are null.
                            work = encoded;
                            workKey = key;
                            offset = 0;
                            continue;
                        }
                    case 773710557:
                        {
                            // Builds the text from the transformed bytes as UTF-8, interns it and
                            // passes it to Logger2.log. Returning null then ends the coroutine
                            // with a null result and leaves label unchanged.
                            Charset charset = StandardCharsets.UTF_8;
                            Logger2.log(new String(encoded, charset).intern());
                            return null;
                        }
                    case 1276874167:
                        {
                            int length = work.length;
                            int negTail = 0 - tailIndex;
                            // tail equals tailIndex. negTail is kept because the key index below
                            // is built from it.
                            int tail = 0 - negTail;
                            int workLength = work.length;
                            int combined = tail | workLength;
                            byte current = work[TermMixer.mix(tail, 2, combined, workLength ^ tail ^ combined)];
                            int currentLength = work.length;
                            byte keyByte = workKey[PairReducer.reduce(OffsetMixer.mix(negTail, -4, currentLength) | currentLength & 2, negTail * 3)];
                            // 2 * (k | c) - k - c equals k ^ c, so the data byte at work.length -
                            // tailIndex becomes the XOR of itself and the selected key byte,
                            // truncated to a byte.
                            work[(length & ~tail) * 2 - (length ^ tail)] = (byte) ((byte) ((byte) ((byte) (keyByte | current) * 2)
                                    - (byte) keyByte) - (byte) current);
                            // remainder is recomputed from tailIndex with fixed constants, and the
                            // next remainder-driven step reads that value.
                            remainder = (0xc8b636a ^ tailIndex) + (tailIndex | 0xf3749c95) * 2 - -210461547;
                            long tailBits = tailIndex;
                            // True exactly when tailIndex is below 2. In that case the next state
                            // is -1993570078, and otherwise the break sends control to -90985124.
                            if (((tailBits < 2L ? -1 : tailBits == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -1993570078;
                                continue;
                            }
                            break;
                        }
                    default:
                        // Any selector that matches no case falls back to -1993570078 and does not
                        // leave the loop.
                        state = -1993570078;
                        continue;
                }
                // Reached only through the break statements in the remainder and tail steps, which
                // share this successor state.
                state = -90985124;
            }
        }
        // The first entry: a failed result must surface before the call is made. A successful Unit
        // passes through.
        ResultKt.throwOnFailure(obj);
        DataConfigService service = this.dataSource.service;
        // Must be set before the call. If the service suspends and later resumes this
        // continuation, invokeSuspend then takes the label 1 branch and returns the delivered
        // value instead of calling again.
        this.label = 1;
        // Passing this as the continuation lets the service resume this same object later with the
        // menu or a failure.
        Object result = service.getNavigationMenu(this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is compared by identity. Returning it tells the caller that the
        // value will arrive later through resumption, while any other object is the finished
        // result returned at once.
        if (result == suspended) {
            return suspended;
        }
        return result;
    }
}
