/*
 * Implements a suspend lambda that sends a ChildProfile to the api held by a
 * ProfileRemoteDataSourceImpl and returns the response. create copies the captured data source and
 * profile into a new instance, invoke runs that copy through invokeSuspend, and the label field
 * carries the state between the first run and a resumption after suspension. With label 0 the
 * lambda sets label to 1 and calls updateSubProfile with itself as continuation. With label 1 it
 * returns the resumed value. Any other label runs a dispatch loop that rebuilds a 47-byte array in
 * place, passes the resulting string to MessageSink.accept and returns null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * The annotation records the lambda's source file, line and resumable method for coroutine
 * debugging tools; it does not change execution.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl$updateSubProfile$2", f = "ProfileRemoteDataSource.kt", l = 40, m = "invokeSuspend", v = 2)
public final class UpdateSubProfileCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    /**
     * Resumption state read by invokeSuspend: 0 before the API call and 1 once the call has been
     * issued; any other value takes the message-building branch.
     */
    public int label;
    /**
     * Captured data source whose api field supplies the updateSubProfile call; every copy made by
     * create shares the same reference.
     */
    public final ProfileRemoteDataSourceImpl dataSource;
    /**
     * Captured argument, passed as-is to updateSubProfile.
     */
    public final ChildProfile profile;

    public UpdateSubProfileCoroutine(
            ProfileRemoteDataSourceImpl dataSource,
            ChildProfile profile,
            Continuation<? super UpdateSubProfileCoroutine> continuation) {
        // The arity of 1 matches Function1; the continuation is the caller's completion, which
        // receives the final result.
        super(1, (Continuation) continuation);
        this.dataSource = dataSource;
        this.profile = profile;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Builds a fresh instance with label 0, so each invocation starts at the API call and does
        // not reuse this object's state.
        return (Continuation<Unit>) (Continuation) new UpdateSubProfileCoroutine(this.dataSource, this.profile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Runs the fresh copy directly through invokeSuspend; the value returned is either the
        // response or the suspension marker.
        return ((UpdateSubProfileCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // The resumed value passes through ResultKt.b and is then returned as the lambda's
                // result.
                ResultKt.b(result);
                return result;
            }
            // Unexpected label: decode the embedded message and hand it to MessageSink.
            byte[] encrypted = new byte[47];
            encrypted[0] = -47;
            encrypted[1] = 111;
            encrypted[2] = -76;
            encrypted[3] = 69;
            encrypted[4] = 66;
            encrypted[5] = -91;
            encrypted[6] = -23;
            // inverted is ~state; complement further down equals it, because -1 - s and ~s are the
            // same in two's complement.
            int inverted = ~state;
            long firstSeed = (0x4900d088 | state) - (0x69c3d3cd | inverted) + ((0x69c3934d | inverted) - state) - 1341118460;
            // The multiply, mask, multiply and shift by 49 spread the eight bits of one byte of
            // firstSeed into the even positions of a 16-bit lane. The four byte lanes sit at
            // shifts 0, 16, 32 and 48, so they never overlap, and the constant is then added to
            // the combined value.
            long firstSpread = ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((0xffL & firstSeed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((firstSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((firstSeed >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + 6143192467651973200L;
            // The shift, OR and mask steps reverse the spreading: each lane's even bits are
            // gathered first into pairs, then into nibbles, then into one byte per lane.
            long firstTopBits = firstSpread >>> 48 & 0x5555L;
            long firstTopPairs = (firstTopBits | firstTopBits >>> 1) & 0x33333333L;
            long firstTopNibbles = (firstTopPairs | firstTopPairs >>> 2) & 0xf0f0f0fL;
            long firstUpperBits = firstSpread >>> 32 & 0x5555L;
            long firstUpperPairs = (firstUpperBits | firstUpperBits >>> 1) & 0x33333333L;
            long firstUpperNibbles = (firstUpperPairs | firstUpperPairs >>> 2) & 0xf0f0f0fL;
            long firstLowerBits = firstSpread >>> 16 & 0x5555L;
            long firstLowerPairs = (firstLowerBits | firstLowerBits >>> 1) & 0x33333333L;
            long firstLowerNibbles = (firstLowerPairs | firstLowerPairs >>> 2) & 0xf0f0f0fL;
            long firstBottomBits = firstSpread & 0x5555L;
            long firstBottomPairs = (firstBottomBits | firstBottomBits >>> 1) & 0x33333333L;
            long firstBottomNibbles = (firstBottomPairs | firstBottomPairs >>> 2) & 0xf0f0f0fL;
            // The four lanes are rejoined into one 32-bit value. The byte cast keeps only the low
            // eight bits, and the other lanes are shifted by at least eight, so only the bottom
            // lane decides encrypted[7].
            encrypted[7] = (byte) (int) ((firstBottomNibbles | firstBottomNibbles >>> 4) & 0xff00ffL
                    | (((firstTopNibbles | firstTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((firstUpperNibbles | firstUpperNibbles >>> 4) & 0xff00ffL) << 16
                    | ((firstLowerNibbles | firstLowerNibbles >>> 4) & 0xff00ffL) << 8));
            encrypted[8] = 96;
            encrypted[9] = -127;
            encrypted[10] = 16;
            encrypted[11] = 85;
            encrypted[12] = 81;
            encrypted[13] = -72;
            encrypted[14] = 102;
            encrypted[15] = -13;
            // Computed from inverted rather than a literal; slot 22 is filled the same way, and
            // slot 30 goes through BitCombiner.combine.
            encrypted[16] = (byte) (((0x1f87cf53 | inverted) & 0x842b230e) + 444596369 ^ 0x9eab23f1);
            encrypted[17] = 113;
            // The index is computed from inverted. A result outside 0 to 46 throws
            // ArrayIndexOutOfBoundsException, and any slot that is never written stays 0.
            encrypted[((0xf2f03f5f | inverted) & 0x499926) + 637559808 ^ 0x2649fd34] = 51;
            encrypted[19] = 13;
            encrypted[20] = 105;
            encrypted[21] = 118;
            int complement = -1 - state;
            encrypted[22] = (byte) (((0xb7a790b2 | complement) & 0x2032a50c) + (51913996 + state - (0x318250c | state) | 0x3080002)
                    ^ 0x233aa523);
            encrypted[23] = -115;
            encrypted[24] = -124;
            encrypted[25] = 89;
            encrypted[((0x4ced7bcf | inverted) & 0x1052282) + 46186512 ^ 0x3c5e288] = 43;
            encrypted[27] = -10;
            encrypted[28] = -89;
            encrypted[29] = 105;
            int maskedState = ((0xdac8be70 | inverted) & 0x84889c00) + 721429280;
            encrypted[30] = (byte) BitCombiner.combine(0x507740c1 | maskedState, 1349992641, maskedState);
            encrypted[31] = -103;
            encrypted[32] = 8;
            encrypted[33] = 113;
            encrypted[34] = 43;
            encrypted[35] = -5;
            encrypted[36] = -69;
            encrypted[((0xbb9b86c7 | inverted) & 0x884000c4) + 1610648064 ^ 0xe8408ae1] = -125;
            encrypted[38] = -51;
            encrypted[39] = -84;
            encrypted[40] = -72;
            encrypted[41] = -94;
            encrypted[42] = -64;
            encrypted[43] = -104;
            encrypted[44] = -38;
            encrypted[45] = 18;
            encrypted[46] = 91;
            // The key has the same length as encrypted because the loop reads key at the same
            // offsets it reads data.
            byte[] keyBytes = new byte[47];
            long stateLong = state;
            long stateUnsigned = 0xffffffffL & stateLong;
            // The slot for this write comes from the unsigned low 32 bits of state and from its
            // bit 1.
            keyBytes[(int) (stateUnsigned - 3851706113L + (3851706113L - stateUnsigned | 2L & stateLong))] = 22;
            keyBytes[1] = 60;
            keyBytes[2] = 74;
            keyBytes[3] = -60;
            keyBytes[4] = -58;
            // secondSeed is inverted widened to long with sign extension, but only its low four
            // bytes are spread below.
            long secondSeed = inverted;
            long secondSpread = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & secondSeed) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((secondSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 7684661132171516245L;
            // The 0xaaaa mask keeps the odd positions of each lane. Shifting right by one before
            // the pair, nibble and byte steps gathers those odd bits instead of the even ones.
            long secondTopBits = secondSpread >>> 48 & 0xaaaaL;
            long secondTopPairs = (secondTopBits >>> 2 | secondTopBits >>> 1) & 0x33333333L;
            long secondTopNibbles = (secondTopPairs | secondTopPairs >>> 2) & 0xf0f0f0fL;
            long secondUpperBits = secondSpread >>> 32 & 0xaaaaL;
            long secondUpperPairs = (secondUpperBits >>> 2 | secondUpperBits >>> 1) & 0x33333333L;
            long secondUpperNibbles = (secondUpperPairs >>> 2 | secondUpperPairs) & 0xf0f0f0fL;
            long secondLowerBits = secondSpread >>> 16 & 0xaaaaL;
            long secondLowerPairs = (secondLowerBits >>> 2 | secondLowerBits >>> 1) & 0x33333333L;
            long secondLowerNibbles = (secondLowerPairs >>> 2 | secondLowerPairs) & 0xf0f0f0fL;
            long secondBottomBits = secondSpread & 0xaaaaL;
            long secondBottomPairs = (secondBottomBits >>> 2 | secondBottomBits >>> 1) & 0x33333333L;
            long secondBottomNibbles = (secondBottomPairs | secondBottomPairs >>> 2) & 0xf0f0f0fL;
            // As with encrypted[7], the additions only carry upward, so the low byte that the cast
            // keeps depends only on the bottom lane.
            keyBytes[5] = (byte) (((int) ((secondBottomNibbles | secondBottomNibbles >>> 4) & 0xff00ffL
                    | (((secondLowerNibbles >>> 4 | secondLowerNibbles) & 0xff00ffL) << 8)
                    + (((secondTopNibbles | secondTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((secondUpperNibbles >>> 4 | secondUpperNibbles) & 0xff00ffL) << 16)) & 0xeb00cc44)
                    + 2363650 ^ 0x14db22a0);
            keyBytes[6] = 52;
            keyBytes[7] = -125;
            keyBytes[8] = 35;
            keyBytes[9] = 29;
            keyBytes[10] = -25;
            keyBytes[11] = -60;
            keyBytes[12] = -128;
            keyBytes[13] = -56;
            keyBytes[14] = -67;
            // The four bytes of state are spread once here and reused: thirdSpread, fifthSpread
            // and sixthSpread all start from these pieces.
            long stateSpread0 = ((0xffL & stateLong) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long stateSpread1 = (((stateLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long stateSpread2 = (((stateLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            // The pieces occupy separate 16-bit lanes, so joining them with | or with + gives the
            // same value; that is why the later sums mix both operators.
            long stateSpreadLow = stateSpread2 | (stateSpread1 | stateSpread0);
            long stateSpread3 = (((stateLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long thirdSpread = stateSpread3 + stateSpreadLow + 6148914691236517205L;
            long thirdTopBits = thirdSpread >>> 48 & 0x5555L;
            long thirdTopPairs = (thirdTopBits >>> 1 | thirdTopBits) & 0x33333333L;
            long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
            long thirdUpperBits = thirdSpread >>> 32 & 0x5555L;
            long thirdUpperPairs = (thirdUpperBits >>> 1 | thirdUpperBits) & 0x33333333L;
            long thirdUpperNibbles = (thirdUpperPairs >>> 2 | thirdUpperPairs) & 0xf0f0f0fL;
            long thirdLowerBits = thirdSpread >>> 16 & 0x5555L;
            long thirdLowerPairs = (thirdLowerBits >>> 1 | thirdLowerBits) & 0x33333333L;
            long thirdLowerNibbles = (thirdLowerPairs >>> 2 | thirdLowerPairs) & 0xf0f0f0fL;
            long thirdBottomBits = thirdSpread & 0x5555L;
            long thirdBottomPairs = (thirdBottomBits >>> 1 | thirdBottomBits) & 0x33333333L;
            long thirdBottomNibbles = (thirdBottomPairs >>> 2 | thirdBottomPairs) & 0xf0f0f0fL;
            // The rejoined int is combined with fixed masks and bits of state in int arithmetic,
            // then widened to long; only its low 32 bits are spread again.
            long fourthSeed = (((int) ((thirdBottomNibbles >>> 4 | thirdBottomNibbles) & 0xff00ffL
                    | (((thirdLowerNibbles >>> 4 | thirdLowerNibbles) & 0xff00ffL) << 8)
                    + (((thirdUpperNibbles >>> 4 | thirdUpperNibbles) & 0xff00ffL) << 16
                    | ((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24)) | 0xcf41ff8c)
                    & 0xce8040c1) + (0x1a00841 & state | 0x31280808);
            long fourthSpread = ((((fourthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((fourthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((fourthSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((fourthSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148895908185526292L;
            long fourthTopBits = fourthSpread >>> 48 & 0x5555L;
            long fourthTopPairs = (fourthTopBits >>> 1 | fourthTopBits) & 0x33333333L;
            long fourthTopNibbles = (fourthTopPairs >>> 2 | fourthTopPairs) & 0xf0f0f0fL;
            long fourthUpperBits = fourthSpread >>> 32 & 0x5555L;
            long fourthUpperPairs = (fourthUpperBits >>> 1 | fourthUpperBits) & 0x33333333L;
            long fourthUpperNibbles = (fourthUpperPairs >>> 2 | fourthUpperPairs) & 0xf0f0f0fL;
            long fourthLowerBits = fourthSpread >>> 16 & 0x5555L;
            long fourthLowerPairs = (fourthLowerBits >>> 1 | fourthLowerBits) & 0x33333333L;
            long fourthLowerNibbles = (fourthLowerPairs >>> 2 | fourthLowerPairs) & 0xf0f0f0fL;
            long fourthBottomBits = fourthSpread & 0x5555L;
            long fourthBottomPairs = (fourthBottomBits >>> 1 | fourthBottomBits) & 0x33333333L;
            long fourthBottomNibbles = (fourthBottomPairs >>> 2 | fourthBottomPairs) & 0xf0f0f0fL;
            // The key slot written here is chosen by a value that was spread and gathered twice,
            // so it depends on state, like the other computed keyBytes indices.
            keyBytes[(int) (((fourthBottomNibbles >>> 4 | fourthBottomNibbles) & 0xff00ffL)
                    + (((fourthLowerNibbles >>> 4 | fourthLowerNibbles) & 0xff00ffL) << 8
                    | (((fourthUpperNibbles >>> 4 | fourthUpperNibbles) & 0xff00ffL) << 16
                    | ((fourthTopNibbles >>> 4 | fourthTopNibbles) & 0xff00ffL) << 24)))] = 114;
            keyBytes[16] = 50;
            keyBytes[17] = (byte) (((0xfe8c27fa | inverted) & 0x1d8946) + 8841 ^ 0x1dabf2);
            keyBytes[18] = -64;
            keyBytes[19] = 9;
            keyBytes[20] = 98;
            keyBytes[21] = 22;
            int fifthMask = (0x6e08cc84 | inverted) & 0xba8626;
            // Reuses the state lanes from above; it differs from thirdSpread only in the added
            // constant and in gathering odd bits.
            long fifthSpread = (stateSpread3 | stateSpread1 + stateSpread0 + stateSpread2) + 75883566416900L;
            long fifthTopBits = fifthSpread >>> 48 & 0xaaaaL;
            long fifthTopPairs = (fifthTopBits >>> 2 | fifthTopBits >>> 1) & 0x33333333L;
            long fifthTopNibbles = (fifthTopPairs >>> 2 | fifthTopPairs) & 0xf0f0f0fL;
            long fifthUpperBits = fifthSpread >>> 32 & 0xaaaaL;
            long fifthUpperPairs = (fifthUpperBits >>> 2 | fifthUpperBits >>> 1) & 0x33333333L;
            long fifthUpperNibbles = (fifthUpperPairs >>> 2 | fifthUpperPairs) & 0xf0f0f0fL;
            long fifthLowerBits = fifthSpread >>> 16 & 0xaaaaL;
            long fifthLowerPairs = (fifthLowerBits >>> 2 | fifthLowerBits >>> 1) & 0x33333333L;
            long fifthLowerNibbles = (fifthLowerPairs >>> 2 | fifthLowerPairs) & 0xf0f0f0fL;
            long fifthBottomBits = fifthSpread & 0xaaaaL;
            long fifthBottomPairs = (fifthBottomBits >>> 2 | fifthBottomBits >>> 1) & 0x33333333L;
            long fifthBottomNibbles = (fifthBottomPairs >>> 2 | fifthBottomPairs) & 0xf0f0f0fL;
            keyBytes[22] = (byte) (fifthMask + ((int) ((fifthBottomNibbles >>> 4 | fifthBottomNibbles) & 0xff00ffL
                    | (((fifthLowerNibbles >>> 4 | fifthLowerNibbles) & 0xff00ffL) << 8
                    | (((fifthUpperNibbles >>> 4 | fifthUpperNibbles) & 0xff00ffL) << 16)
                    + (((fifthTopNibbles >>> 4 | fifthTopNibbles) & 0xff00ffL) << 24))) | 0x3188)
                    ^ 0xff454854);
            keyBytes[((0x23eddf65 ^ inverted) + (0x23eddf65 & inverted) & 0xd5d03488) + 570427712 ^ 0xf7d03ddf] = -49;
            keyBytes[24] = 15;
            keyBytes[25] = 46;
            keyBytes[26] = -13;
            keyBytes[27] = 46;
            keyBytes[28] = 36;
            keyBytes[29] = 60;
            keyBytes[30] = 54;
            keyBytes[31] = -37;
            keyBytes[((0xe61d18f5 | inverted) & 0xc8419205) + 50470936 ^ 0xcb43b23d] = (byte) (0xfb7d8ab9
                    ^ (0x55e3fd9b | inverted) - ((0x5561fd8a | inverted) ^ 0x4822511) + (0x824011 & state | 0x5024));
            keyBytes[33] = 41;
            keyBytes[34] = -12;
            keyBytes[35] = 41;
            keyBytes[36] = (byte) (((0x9dfd71ad | inverted) & 0xa09032d0) + 1124090882 ^ 0xe39076e5);
            keyBytes[37] = 81;
            keyBytes[((0xd7f2e6f2 | inverted) & 0x12721440) + 201384197 ^ 0x1e72f563] = 92;
            keyBytes[39] = 96;
            keyBytes[40] = 46;
            keyBytes[41] = -1;
            int sixthMask = ~((0xb36721ec | state | inverted) - (state & 0x4c98de13 | inverted)) & 0x808bb02;
            // Uses the same state lanes with another constant; the gathered result, combined with
            // sixthMask, selects the slot that receives 71.
            long sixthSpread = (stateSpread3 | stateSpreadLow) + 4503599694561616L;
            long sixthTopBits = sixthSpread >>> 48 & 0xaaaaL;
            long sixthTopPairs = (sixthTopBits >>> 2 | sixthTopBits >>> 1) & 0x33333333L;
            long sixthTopNibbles = (sixthTopPairs | sixthTopPairs >>> 2) & 0xf0f0f0fL;
            long sixthUpperBits = sixthSpread >>> 32 & 0xaaaaL;
            long sixthUpperPairs = (sixthUpperBits >>> 2 | sixthUpperBits >>> 1) & 0x33333333L;
            long sixthUpperNibbles = (sixthUpperPairs | sixthUpperPairs >>> 2) & 0xf0f0f0fL;
            long sixthLowerBits = sixthSpread >>> 16 & 0xaaaaL;
            long sixthLowerPairs = (sixthLowerBits >>> 2 | sixthLowerBits >>> 1) & 0x33333333L;
            long sixthLowerNibbles = (sixthLowerPairs | sixthLowerPairs >>> 2) & 0xf0f0f0fL;
            long sixthBottomBits = sixthSpread & 0xaaaaL;
            long sixthBottomPairs = (sixthBottomBits >>> 2 | sixthBottomBits >>> 1) & 0x33333333L;
            long sixthBottomNibbles = (sixthBottomPairs | sixthBottomPairs >>> 2) & 0xf0f0f0fL;
            keyBytes[sixthMask + ((int) (((sixthBottomNibbles | sixthBottomNibbles >>> 4) & 0xff00ffL)
                    + ((((sixthLowerNibbles | sixthLowerNibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((sixthUpperNibbles | sixthUpperNibbles >>> 4) & 0xff00ffL) << 16)
                    + (((sixthTopNibbles | sixthTopNibbles >>> 4) & 0xff00ffL) << 24)))) | 0x2510009c)
                    ^ 0x2d18bbb4] = 71;
            // complement equals inverted, so this seed mixes the same inverted state with a
            // different mask.
            long seventhSeed = complement | 0xfbd306b3;
            long seventhSpread = ((((seventhSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seventhSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seventhSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((0xffL & seventhSeed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 73205502431989764L;
            long seventhTopBits = seventhSpread >>> 48 & 0xaaaaL;
            long seventhTopPairs = (seventhTopBits >>> 2 | seventhTopBits >>> 1) & 0x33333333L;
            long seventhTopNibbles = (seventhTopPairs | seventhTopPairs >>> 2) & 0xf0f0f0fL;
            long seventhUpperBits = seventhSpread >>> 32 & 0xaaaaL;
            long seventhUpperPairs = (seventhUpperBits >>> 2 | seventhUpperBits >>> 1) & 0x33333333L;
            long seventhUpperNibbles = (seventhUpperPairs | seventhUpperPairs >>> 2) & 0xf0f0f0fL;
            long seventhLowerBits = seventhSpread >>> 16 & 0xaaaaL;
            long seventhLowerPairs = (seventhLowerBits >>> 2 | seventhLowerBits >>> 1) & 0x33333333L;
            long seventhLowerNibbles = (seventhLowerPairs | seventhLowerPairs >>> 2) & 0xf0f0f0fL;
            long seventhBottomBits = seventhSpread & 0xaaaaL;
            long seventhBottomPairs = (seventhBottomBits >>> 2 | seventhBottomBits >>> 1) & 0x33333333L;
            long seventhBottomNibbles = (seventhBottomPairs | seventhBottomPairs >>> 2) & 0xf0f0f0fL;
            keyBytes[(int) ((seventhBottomNibbles | seventhBottomNibbles >>> 4) & 0xff00ffL
                    | (((seventhLowerNibbles | seventhLowerNibbles >>> 4) & 0xff00ffL) << 8
                    | (((seventhUpperNibbles | seventhUpperNibbles >>> 4) & 0xff00ffL) << 16)
                    + (((seventhTopNibbles | seventhTopNibbles >>> 4) & 0xff00ffL) << 24))) + 605356320
                    ^ 0x36778549] = -113;
            keyBytes[44] = -77;
            keyBytes[45] = 124;
            long eighthSeed = ((inverted | 0x8016cfc3) & 0x20a045a8) + 104988672;
            long eighthSpread = ((((eighthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((eighthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & eighthSeed) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((eighthSeed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 293952252112093204L;
            long eighthTopBits = eighthSpread >>> 48 & 0x5555L;
            long eighthTopPairs = (eighthTopBits | eighthTopBits >>> 1) & 0x33333333L;
            long eighthTopNibbles = (eighthTopPairs | eighthTopPairs >>> 2) & 0xf0f0f0fL;
            long eighthUpperBits = eighthSpread >>> 32 & 0x5555L;
            long eighthUpperPairs = (eighthUpperBits | eighthUpperBits >>> 1) & 0x33333333L;
            long eighthUpperNibbles = (eighthUpperPairs | eighthUpperPairs >>> 2) & 0xf0f0f0fL;
            long eighthLowerBits = eighthSpread >>> 16 & 0x5555L;
            long eighthLowerPairs = (eighthLowerBits | eighthLowerBits >>> 1) & 0x33333333L;
            long eighthLowerNibbles = (eighthLowerPairs | eighthLowerPairs >>> 2) & 0xf0f0f0fL;
            long eighthBottomBits = eighthSpread & 0x5555L;
            long eighthBottomPairs = (eighthBottomBits | eighthBottomBits >>> 1) & 0x33333333L;
            long eighthBottomNibbles = (eighthBottomPairs | eighthBottomPairs >>> 2) & 0xf0f0f0fL;
            // The slot that receives 62 is chosen by gathering the even bits of eighthSeed after
            // the constant is added.
            keyBytes[(int) (((eighthBottomNibbles | eighthBottomNibbles >>> 4) & 0xff00ffL)
                    + (((eighthTopNibbles | eighthTopNibbles >>> 4) & 0xff00ffL) << 24
                    | ((eighthUpperNibbles | eighthUpperNibbles >>> 4) & 0xff00ffL) << 16
                    | ((eighthLowerNibbles | eighthLowerNibbles >>> 4) & 0xff00ffL) << 8))] = 62;
            // key and data stay null until the setup case assigns them, so every case that indexes
            // them depends on setup having run first. offset walks whole 4-byte words; tailIndex
            // and remainder count the leftover bytes.
            byte[] key = null;
            int dispatch = -1003175592;
            int remainder = 0;
            int tailIndex = 0;
            int offset = 0;
            byte[] data = null;
            while (true) {
                // dispatchBits equals dispatch << 24 whatever bit 24 holds. If the bit is set, the
                // first product is 0x1000000 times dispatch and the second is zero; otherwise the
                // first is zero and the second is dispatch times 0x1000000.
                int dispatchBits = (dispatch & 0x1000000) * (dispatch | 0x1000000) + (dispatch & 0xfeffffff) * (~dispatch & 0x1000000);
                int dispatchShifted = dispatch >>> 8;
                int dispatchMixed = ~((~dispatchShifted | 0xbeb383ec | dispatchBits) - (dispatchShifted & 0xbeb383ec | dispatchBits));
                int dispatchKey = -1171264002 - (dispatchMixed & 2 | -130029571 - dispatchMixed);
                // dispatch is reset before each switch, so a case that continues without assigning
                // dispatch leads on from this default value.
                dispatch = -1216566512;
                // ~k + 2(k | 1) equals k ^ 1, so the selector is dispatchKey XOR 1 XOR the fixed
                // constant. For example, k = 2 gives -3 + 6 = 3.
                switch (0xbdd888e4 ^ ~dispatchKey + (dispatchKey | 1) * 2) {
                    case -1922532006:
                        {
                            // Reads a key byte at an index built by IndexOffset and MaskedTerm,
                            // then copies remainder into tailIndex so the next tail step uses the
                            // count left by the previous one.
                            int length = data.length;
                            int negRemainder = 0 - remainder;
                            double probe = (byte) key[IndexOffset.compute(length & 2 | MaskedTerm.compute(negRemainder, -4, length), negRemainder * 3)];
                            // Every comparison with Double.NaN is false, so the three-way value is
                            // 1, the test fails and dispatch always becomes 935800592 here.
                            if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                dispatch = -1671996003;
                            } else {
                                dispatch = 935800592;
                            }
                            tailIndex = remainder;
                            continue;
                        }
                    case -1486048729:
                        {
                            int length = encrypted.length;
                            // alignment equals length % 4, because 0 - (0 - x) is x.
                            int alignment = 0 - (0 - encrypted.length % 4);
                            int hasBody;
                            // (a & ~b) - (~a & b) equals a - b. For 47 bytes the test is 47 - 3 =
                            // 44 > 0, so hasBody is 1; only an array shorter than four bytes takes
                            // -10521562 and skips the word step.
                            if ((length & ~alignment) - (~length & alignment) <= 0) {
                                hasBody = 0;
                            } else {
                                hasBody = 1;
                            }
                            dispatch = hasBody != 0 ? -1515449616 : 935800592;
                            if (hasBody == 0) {
                                dispatch = -10521562;
                            }
                            // data aliases encrypted and key aliases keyBytes, so every write
                            // below changes those arrays, and the final case turns the modified
                            // encrypted into the string.
                            data = encrypted;
                            key = keyBytes;
                            offset = 0;
                            continue;
                        }
                    case -497756741:
                        {
                            int length = data.length;
                            int negTail = 0 - tailIndex;
                            // Reduces to length - tailIndex, because (a | b) * 2 - (a ^ b) equals
                            // a + b.
                            int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                            byte keyByte = key[keyIndex];
                            int dataLength = data.length;
                            // This index is also length - tailIndex: ((negTail | 0x45569591) &
                            // dataLength) exceeds (0x45569591 & ~negTail & dataLength) by exactly
                            // negTail & dataLength.
                            byte otherKeyByte = key[(negTail | dataLength) - (0x45569591 & ~negTail & dataLength)
                                    + ((negTail | 0x45569591) & dataLength)];
                            // (x ^ ~y) + 2(x | y) + 1 equals x + y. Both bytes come from the same
                            // slot, so the key byte is doubled modulo 256: 3 becomes 6, and -100
                            // becomes 56.
                            key[keyIndex] = (byte) ((byte) ((byte) (otherKeyByte ^ ~keyByte) + (byte) ((byte) (otherKeyByte | keyByte) * 2)) + 1);
                            dispatch = 935800592;
                            continue;
                        }
                    case 256719606:
                        {
                            // With offset a multiple of four, offset | 0xfffffffc is -4, so index3
                            // is offset + 3. Likewise index2 is offset + 2 and index1 is offset +
                            // 1, so offset 40 covers bytes 40 to 43.
                            int index3 = offset - 1 - (offset | 0xfffffffc);
                            byte keyByte3 = (byte) key[index3];
                            // Equals keyByte3 << 24 for either sign: a negative byte has bit 24
                            // set and takes the first product, a non-negative byte takes the
                            // second. For example, -1 gives 0xff000000.
                            int keyWord3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                            int offsetPlusTwo = offset + 2;
                            int index2 = offsetPlusTwo - (offset & 2);
                            int keyByte2 = key[index2] & 0xff;
                            // Masked to 0..255, the byte never has bit 16 set, so the factor is
                            // 0x10000 and keyWord2 is keyByte2 << 16; keyWord1 is likewise
                            // keyByte1 << 8.
                            int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                            int keyHigh = WordCombiner.combine(keyWord2, keyWord3, 1, -1 - keyWord2 | -1 - keyWord3);
                            int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                            int keyByte1 = key[index1] & 0xff;
                            int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                            // x - 1 - (~y | x) equals x + (y & ~x), so keyUpper adds keyWord1 to
                            // the bits of keyHigh that lie outside keyWord1.
                            int keyUpper = keyWord1 - 1 - (~keyHigh | keyWord1);
                            int keyByte0 = key[offset] & 0xff;
                            // Folds keyByte0 into keyUpper through fixed-mask bit arithmetic,
                            // giving the 32-bit key word for this offset.
                            int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                            byte dataByte3 = (byte) data[index3];
                            // The data bytes are placed the same way as the key bytes: byte 3 at
                            // bits 24 and up, bytes 2 and 1 shifted by 16 and 8, byte 0 unshifted.
                            int dataWord3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                            int dataByte2 = data[index2] & 0xff;
                            int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                            int dataByte1 = data[index1] & 0xff;
                            int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                            int dataByte0 = data[offset] & 0xff;
                            double keyProbe = keyWord;
                            // Comparisons with NaN are false, so the three-way value is 1, 1 >>>
                            // 31 is 0, and shiftedKey equals keyWord.
                            int shiftedKey = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
                            // dataWord3 has its low bits clear, so dataWord3 & 2 is zero and
                            // dataPart3 is dataWord3 plus a fixed offset.
                            int dataPart3 = -659933419 - (1983400305 - dataWord3 | dataWord3 & 2);
                            // (a ^ ~b) + 2(a | b) + 1, (a ^ b) + 2(a & b) and the masked form on
                            // the following line each equal a + b, so dataWord is the sum of the
                            // placed bytes and the offset.
                            int dataPart2 = (dataPart3 ^ ~dataWord2) + (dataPart3 | dataWord2) * 2 + 1;
                            int dataPart1 = (dataPart2 ^ dataByte0) + (dataPart2 & dataByte0) * 2;
                            int dataWord = (dataPart1 | dataWord1) - (0x8249843b & ~dataWord1 & dataPart1) + ((dataWord1 | 0x8249843b) & dataPart1);
                            // BitCombiner.combine receives the OR of the key word and data word,
                            // the key word and the data word; its result overwrites the same four
                            // bytes, lowest byte at offset.
                            int decoded = BitCombiner.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                            data[offset] = (byte) decoded;
                            data[index1] = (byte) (decoded >>> 8);
                            data[index2] = (byte) (decoded >>> 16);
                            data[index3] = (byte) (decoded >>> 24);
                            // (x ^ 4) + 2(x & 4) equals x + 4, which advances to the next word.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = data.length;
                            int negTailLength = 0 - data.length % 4;
                            long offsetLong = offset;
                            // limit is length - length % 4, the end of the last whole word. For 47
                            // bytes it is 44, so words start at 0, 4 and so on up to 40.
                            long limit = (length | negTailLength) * 2 - (length ^ negTailLength);
                            // more is 1 exactly when offset < limit, because only the three-way
                            // result -1 has its sign bit set.
                            int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                            if (more != 0) {
                                dispatch = -1515449616;
                            } else {
                                dispatch = 935800592;
                            }
                            if (more != 0) {
                                continue;
                            }
                            // Set once no whole word remains.
                            dispatch = -10521562;
                            continue;
                        }
                    case 1429728656:
                        {
                            // Number of bytes left after the whole words: 3 for 47 bytes.
                            remainder = data.length % 4;
                            long remainderLong = remainder;
                            // belowOne is 1 only when remainder is 0. In that case the switch
                            // continues with the default dispatch; otherwise it breaks to the
                            // value assigned after the switch.
                            int belowOne = (remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1;
                            if (belowOne == 0) {
                                dispatch = 935800592;
                            }
                            if (belowOne != 0) {
                                continue;
                            }
                            break;
                        }
                    case 1870596681:
                        {
                            // The bytes of encrypted, after the in-place changes, are decoded as
                            // UTF-8, interned and handed to MessageSink.accept. The lambda then
                            // yields null instead of a response.
                            Charset charset = StandardCharsets.UTF_8;
                            MessageSink.accept(new String(encrypted, charset).intern());
                            return null;
                        }
                    case 1879000533:
                        {
                            int length = data.length;
                            int negTail = 0 - tailIndex;
                            int tail = 0 - negTail;
                            int tailOr = tail | length;
                            int dataLength = data.length;
                            // (t ^ d) - 2(~d & t) reduces to d - t, and the key index on the next
                            // line also reduces to d - t, so this step reads both bytes at length
                            // - tailIndex.
                            byte dataByte = data[(tail ^ dataLength) - (~dataLength & tail) * 2];
                            int keyLength = data.length;
                            byte keyByte = key[(negTail | keyLength) * 2 - (keyLength ^ negTail)];
                            // ~k + 2(k | 1) is k ^ 1, and the trailing ^ 1 cancels it, so the data
                            // byte at length - tailIndex becomes dataByte ^ keyByte.
                            data[tailOr - tail * 2 + (length ^ tail ^ tailOr)] = (byte) ((byte) ~keyByte
                                    + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte ^ 1);
                            // ~t + 2t equals t - 1. If remainder is fed back into tailIndex
                            // through case -1922532006, a 47-byte array steps tailIndex 3, 2, 1
                            // and reaches indices 44, 45 and 46, the bytes after the last whole
                            // word.
                            remainder = ~tailIndex + tailIndex * 2;
                            long tailLong = tailIndex;
                            // belowTwo tests the tailIndex just used, not the decremented
                            // remainder. A value below 2 continues with the default dispatch;
                            // larger values break to the value assigned after the switch.
                            int belowTwo = (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1;
                            if (belowTwo == 0) {
                                dispatch = 935800592;
                            }
                            if (belowTwo != 0) {
                                continue;
                            }
                            break;
                        }
                    default:
                        // Any selector without a matching case sets this value and loops again.
                        dispatch = 935800592;
                        continue;
                }
                // Reached only when case 1429728656 or 1879000533 breaks out of the switch; this
                // assignment replaces the dispatch value those cases set.
                dispatch = -1058029970;
            }
        }
        // Label 0: the first run of the lambda reaches the API call.
        ResultKt.b(result);
        ProfileApi api = dataSource.api;
        // Set before the call so that, if updateSubProfile suspends and later resumes this
        // continuation, invokeSuspend enters the label-1 branch instead of calling again.
        this.label = 1;
        Object response = api.updateSubProfile(profile, this);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The suspension marker is passed up so the caller suspends as well; any other value means
        // the call finished at once, and its response is returned directly.
        if (response == suspended) {
            return suspended;
        }
        return response;
    }
}
