/*
 * A suspend lambda that asks the remote data source held by an OfflineDownloadRemoteDataSourceImpl
 * for an XD token, using the stored DeviceConfig, and hands back the result. invoke builds a fresh
 * copy through create and runs its invokeSuspend. invokeSuspend is a state machine keyed by label:
 * state 0 makes the call and records state 1 first, so a resumed call lands in the state 1 branch,
 * which rethrows a failure or returns the value. Any other label fills two 47-byte tables, runs a
 * dispatch loop that combines them in place, and throws the outcome as an IllegalStateException.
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

@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getXdToken$2", f = "OfflineDownloadRemoteDataSource.kt", l = {81}, m = "invokeSuspend", v = 2)
public final class XdTokenContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    // Resumption point read by invokeSuspend: 0 before the token request starts, 1 once getXdToken
    // has been called.
    public int label;
    public final DeviceConfig request;

    // Only its remoteDataSource field is used; create passes both fields on to each new instance.
    public final OfflineDownloadRemoteDataSourceImpl source;

    public XdTokenContinuation(
        OfflineDownloadRemoteDataSourceImpl offlineDownloadRemoteDataSourceImpl,
        DeviceConfig deviceConfig,
        Continuation<? super XdTokenContinuation> continuation) {
        // Arity 1 matches Function1; the continuation given here is the one that receives the
        // final token result.
        super(1, (Continuation) continuation);
        this.source = offlineDownloadRemoteDataSourceImpl;
        this.request = deviceConfig;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each invocation needs its own instance because label lives on the object; a reused
        // instance already at label 1 would return its input instead of requesting a token.
        return (Continuation<Unit>) (Continuation) new XdTokenContinuation(
            this.source, this.request, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Unit is the starting result; in state 0 it only passes through throwOnFailure.
        return ((XdTokenContinuation) create((Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Sentinel that getXdToken returns when it suspends; passing it up tells the caller to
        // wait for a resume.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                // On resume, result holds either the token value or a failure wrapper, which
                // throwOnFailure rethrows instead of returning.
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Any other state is invalid: decode the message and throw.
            byte[] message = new byte[47];
            // Several indices and entries below come from ~state, so they vary with the bad label;
            // for example state 2 gives -3.
            int inverted = ~state;
            // A computed index must land in 0..46, or the store throws
            // ArrayIndexOutOfBoundsException before any message is built.
            message[((0xaca0367b | inverted) & 0x1e7a2120) + 1090552834 ^ 0x5f7aa522] = 24;
            message[1] = -4;
            message[((0xcc14f0df | inverted) & 0x4121d84) + 408945160 ^ 0x1c721f8e] = -97;
            message[3] = 11;
            // The long widening sign-extends, but each byte is masked with 0xff before use, so
            // only the low 32 bits of state matter.
            long stateBits = state;
            // For each byte, the first multiply copies it into all eight byte lanes, the mask
            // keeps one distinct bit per lane, and the second multiply with >>>49 gathers them so
            // bit i lands at bit 2i. The four 16-bit groups are placed at shifts 0, 16, 32 and 48,
            // and a 64-bit constant is then added.
            long spreadA = ((((stateBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | (((0xffL & stateBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((stateBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((stateBits >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 6148914691236517205L;
            // The even positions of each 16-bit group are folded back together: each OR-shift-mask
            // step halves the spacing. For example, 0x0005 (bits 0 and 2) gives (5|2)&0x3333 = 3,
            // then 3 again, so the bits move to positions 0 and 1.
            long topA = spreadA >>> 48 & 0x5555L;
            long topPairsA = (topA | topA >>> 1) & 0x33333333L;
            long topNibblesA = (topPairsA | topPairsA >>> 2) & 0xf0f0f0fL;
            long highA = spreadA >>> 32 & 0x5555L;
            long highPairsA = (highA | highA >>> 1) & 0x33333333L;
            long highNibblesA = (highPairsA | highPairsA >>> 2) & 0xf0f0f0fL;
            long midA = spreadA >>> 16 & 0x5555L;
            long midPairsA = (midA | midA >>> 1) & 0x33333333L;
            long midNibblesA = (midPairsA | midPairsA >>> 2) & 0xf0f0f0fL;
            long lowA = spreadA & 0x5555L;
            long lowPairsA = (lowA | lowA >>> 1) & 0x33333333L;
            long lowNibblesA = (lowPairsA | lowPairsA >>> 2) & 0xf0f0f0fL;
            // The four compacted bytes are joined at shifts 0, 8, 16 and 24. The int cast keeps 32
            // bits and re-widens with sign extension, which the later >>> and 0xff masks ignore.
            long packedA = (int) (((lowNibblesA | lowNibblesA >>> 4) & 0xff00ffL) + (((midNibblesA | midNibblesA >>> 4) & 0xff00ffL) << 8
                    | (((highNibblesA | highNibblesA >>> 4) & 0xff00ffL) << 16) + (((topNibblesA | topNibblesA >>> 4) & 0xff00ffL) << 24)));
            // The same spread is applied again, this time to the packed word, followed by a
            // different added constant.
            long spreadB = ((((packedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | (((0xffL & packedA) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((packedA >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((packedA >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + -7608102962079356519L;
            // This variant keeps the odd positions (0xaaaa) and shifts them down first, so odd bit
            // k ends at bit (k-1)/2. For example, 0x000a (bits 1 and 3) becomes 3.
            long topB = spreadB >>> 48 & 0xaaaaL;
            long topPairsB = (topB >>> 2 | topB >>> 1) & 0x33333333L;
            long topNibblesB = (topPairsB | topPairsB >>> 2) & 0xf0f0f0fL;
            long highB = spreadB >>> 32 & 0xaaaaL;
            long highPairsB = (highB >>> 2 | highB >>> 1) & 0x33333333L;
            long highNibblesB = (highPairsB | highPairsB >>> 2) & 0xf0f0f0fL;
            long midB = spreadB >>> 16 & 0xaaaaL;
            long midPairsB = (midB >>> 2 | midB >>> 1) & 0x33333333L;
            long midNibblesB = (midPairsB | midPairsB >>> 2) & 0xf0f0f0fL;
            long lowB = spreadB & 0xaaaaL;
            long lowPairsB = (lowB >>> 2 | lowB >>> 1) & 0x33333333L;
            long lowNibblesB = (lowPairsB | lowPairsB >>> 2) & 0xf0f0f0fL;
            // The byte is taken from the 32-bit repack of the odd-bit fold, masked, added to and
            // xored, then cut to 8 bits by the byte cast.
            message[4] = (byte) (((int) ((lowNibblesB | lowNibblesB >>> 4) & 0xff00ffL | (((midNibblesB | midNibblesB >>> 4) & 0xff00ffL) << 8)
                    + ((((highNibblesB | highNibblesB >>> 4) & 0xff00ffL) << 16) + (((topNibblesB | topNibblesB >>> 4) & 0xff00ffL) << 24))) & 0xf6301214)
                    + 138584328 ^ 0x18d4c95);
            message[5] = 9;
            message[6] = -40;
            message[7] = 79;
            message[8] = 88;
            // The byte cast keeps only the low 8 bits of the 32-bit mix of ~state.
            message[9] = (byte) (((0xf6356c57 | inverted) & 0x18c422a3) - 1541402608 ^ 0xbce432ce);
            message[10] = 14;
            message[11] = -76;
            message[12] = -86;
            message[13] = -14;
            message[14] = -107;
            message[15] = (byte) (((0x48b4dcfa | inverted) & 0xc2d18a4) + 823132242 ^ 0x3d3d18a8);
            message[16] = 27;
            message[((0x27c45a5d | inverted) & 0x2a080a30) + 71467074 ^ 0x2e4a8a63] = 63;
            // This entry mixes both state and ~state, so it differs for each label outside 0 and
            // 1.
            message[18] = (byte) (0x725c33b1
                    ^ ((0x9ad64759 | inverted) & 0xca2881a) + (0x81014440 | -2078225342 + state - (state | 0x8420cc42)));
            message[19] = 65;
            message[20] = -94;
            message[21] = (byte) (((0xa65d9b05 | inverted) & 0x120130c) - 2143281120 ^ 0x81603378);
            message[22] = -89;
            message[23] = -36;
            message[24] = 55;
            message[25] = 12;
            // The four byte spreads of ~state are computed once here and reused for spreadC,
            // spreadE and spreadF.
            long invertedBits = inverted;
            long byte0Spread = ((0xffL & invertedBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long byte1Spread = (((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long lowSpread = byte1Spread | byte0Spread;
            long byte2Spread = (((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long byte3Spread = (((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // The four spreads occupy disjoint 16-bit groups, so ORing them builds the full 64-bit
            // spread before the constant is added.
            long spreadC = (byte3Spread | (byte2Spread | lowSpread)) + -6459668650347047514L;
            long topC = spreadC >>> 48 & 0xaaaaL;
            long topPairsC = (topC >>> 2 | topC >>> 1) & 0x33333333L;
            long topNibblesC = (topPairsC >>> 2 | topPairsC) & 0xf0f0f0fL;
            long highC = spreadC >>> 32 & 0xaaaaL;
            long highPairsC = (highC >>> 2 | highC >>> 1) & 0x33333333L;
            long highNibblesC = (highPairsC >>> 2 | highPairsC) & 0xf0f0f0fL;
            long midC = spreadC >>> 16 & 0xaaaaL;
            long midPairsC = (midC >>> 2 | midC >>> 1) & 0x33333333L;
            long midNibblesC = (midPairsC >>> 2 | midPairsC) & 0xf0f0f0fL;
            long lowC = spreadC & 0xaaaaL;
            long lowPairsC = (lowC >>> 2 | lowC >>> 1) & 0x33333333L;
            long lowNibblesC = (lowPairsC >>> 2 | lowPairsC) & 0xf0f0f0fL;
            // Built like packedA, but from the odd positions of spreadC.
            long packedC = (int) (((lowNibblesC >>> 4 | lowNibblesC) & 0xff00ffL) + ((((midNibblesC >>> 4 | midNibblesC) & 0xff00ffL) << 8)
                    + (((highNibblesC >>> 4 | highNibblesC) & 0xff00ffL) << 16 | ((topNibblesC >>> 4 | topNibblesC) & 0xff00ffL) << 24)));
            long spreadD = ((((packedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((packedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((packedC >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((packedC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 5765734798472533248L;
            long topD = spreadD >>> 48 & 0xaaaaL;
            long topPairsD = (topD >>> 2 | topD >>> 1) & 0x33333333L;
            long topNibblesD = (topPairsD >>> 2 | topPairsD) & 0xf0f0f0fL;
            long highD = spreadD >>> 32 & 0xaaaaL;
            long highPairsD = (highD >>> 2 | highD >>> 1) & 0x33333333L;
            long highNibblesD = (highPairsD >>> 2 | highPairsD) & 0xf0f0f0fL;
            long midD = spreadD >>> 16 & 0xaaaaL;
            long midPairsD = (midD >>> 2 | midD >>> 1) & 0x33333333L;
            long midNibblesD = (midPairsD >>> 2 | midPairsD) & 0xf0f0f0fL;
            long lowD = spreadD & 0xaaaaL;
            long lowPairsD = (lowD >>> 2 | lowD >>> 1) & 0x33333333L;
            long lowNibblesD = (lowPairsD >>> 2 | lowPairsD) & 0xf0f0f0fL;
            // Odd bits from the second spread are repacked, offset and xored, and the byte cast
            // keeps the low 8 bits.
            message[26] = (byte) ((int) ((lowNibblesD >>> 4 | lowNibblesD) & 0xff00ffL | (((midNibblesD >>> 4 | midNibblesD) & 0xff00ffL) << 8
                    | (((highNibblesD >>> 4 | highNibblesD) & 0xff00ffL) << 16 | ((topNibblesD >>> 4 | topNibblesD) & 0xff00ffL) << 24))) + 807534593
                    ^ 0xdc55b5b);
            message[27] = -68;
            message[((0x3270573b | inverted) & 0xe2b04821) + 71704838 ^ 0xe6f6693b] = 82;
            message[29] = 111;
            message[30] = 98;
            message[31] = -92;
            message[32] = 98;
            message[33] = -111;
            message[34] = 15;
            message[35] = -46;
            message[36] = 75;
            message[37] = 24;
            message[38] = (byte) (((0xabfcf2f1 | inverted) & 0x313410a0) + 8601692 ^ 0xce48af1e);
            message[39] = 124;
            message[40] = -3;
            message[41] = 120;
            message[42] = 107;
            message[43] = -18;
            message[44] = -121;
            message[45] = -21;
            message[46] = -119;
            // The key table has the same length as message, so position n of one pairs with
            // position n of the other in the loop below.
            byte[] key = new byte[47];
            key[0] = -110;
            key[1] = 109;
            key[2] = 9;
            key[3] = 79;
            key[4] = -64;
            key[5] = 77;
            key[6] = -51;
            key[7] = 86;
            key[8] = -106;
            key[9] = -33;
            key[10] = -128;
            key[11] = -82;
            key[12] = -10;
            // The index again comes from ~state and must fall in 0..46.
            key[(inverted | 0xfffff7ff) - 591062993 ^ 0xdcc51823] = 111;
            key[14] = 6;
            key[15] = 97;
            key[16] = 82;
            key[17] = 45;
            key[18] = -92;
            key[19] = 14;
            key[20] = -28;
            key[((0xfbc76869 | inverted) & 0xe8a26) + 537936129 ^ 0x201ecb32] = -10;
            key[22] = -41;
            key[23] = -29;
            key[24] = 39;
            key[25] = 53;
            key[26] = -38;
            // byte1Spread and byte0Spread share no set bits, so + here gives the same value as |.
            long spreadE = (byte2Spread | byte1Spread + byte0Spread | byte3Spread) + 7684659773603210918L;
            long topE = spreadE >>> 48 & 0xaaaaL;
            long topPairsE = (topE >>> 2 | topE >>> 1) & 0x33333333L;
            long topNibblesE = (topPairsE >>> 2 | topPairsE) & 0xf0f0f0fL;
            long highE = spreadE >>> 32 & 0xaaaaL;
            long highPairsE = (highE >>> 2 | highE >>> 1) & 0x33333333L;
            long highNibblesE = (highPairsE >>> 2 | highPairsE) & 0xf0f0f0fL;
            long midE = spreadE >>> 16 & 0xaaaaL;
            long midPairsE = (midE >>> 2 | midE >>> 1) & 0x33333333L;
            long midNibblesE = (midPairsE >>> 2 | midPairsE) & 0xf0f0f0fL;
            long lowE = spreadE & 0xaaaaL;
            long lowPairsE = (lowE >>> 2 | lowE >>> 1) & 0x33333333L;
            long lowNibblesE = (lowPairsE >>> 2 | lowPairsE) & 0xf0f0f0fL;
            // The fold of spreadE only picks which key position receives this entry; the index
            // must stay in range.
            key[((int) ((lowNibblesE >>> 4 | lowNibblesE) & 0xff00ffL | (((midNibblesE >>> 4 | midNibblesE) & 0xff00ffL) << 8)
                    + ((((highNibblesE >>> 4 | highNibblesE) & 0xff00ffL) << 16) + (((topNibblesE >>> 4 | topNibblesE) & 0xff00ffL) << 24))) & 0x44ca740)
                    + 673202340 ^ 0x2c6ce7ff] = -79;
            key[28] = 84;
            key[29] = -44;
            key[30] = 28;
            key[31] = 106;
            key[32] = 89;
            key[33] = -74;
            key[34] = 124;
            long spreadF = (byte3Spread | byte2Spread + lowSpread) + 7613785258590823829L;
            long topF = spreadF >>> 48 & 0xaaaaL;
            long topPairsF = (topF >>> 2 | topF >>> 1) & 0x33333333L;
            long topNibblesF = (topPairsF | topPairsF >>> 2) & 0xf0f0f0fL;
            long highF = spreadF >>> 32 & 0xaaaaL;
            long highPairsF = (highF >>> 2 | highF >>> 1) & 0x33333333L;
            long highNibblesF = (highPairsF | highPairsF >>> 2) & 0xf0f0f0fL;
            long midF = spreadF >>> 16 & 0xaaaaL;
            long midPairsF = (midF >>> 2 | midF >>> 1) & 0x33333333L;
            long midNibblesF = (midPairsF | midPairsF >>> 2) & 0xf0f0f0fL;
            long lowF = spreadF & 0xaaaaL;
            long lowPairsF = (lowF >>> 2 | lowF >>> 1) & 0x33333333L;
            long lowNibblesF = (lowPairsF | lowPairsF >>> 2) & 0xf0f0f0fL;
            key[((int) ((lowNibblesF | lowNibblesF >>> 4) & 0xff00ffL | (((topNibblesF | topNibblesF >>> 4) & 0xff00ffL) << 24
                    | ((highNibblesF | highNibblesF >>> 4) & 0xff00ffL) << 16 | ((midNibblesF | midNibblesF >>> 4) & 0xff00ffL) << 8)) & 0x4c883000
                    | 0x20428420) ^ 0x6ccab403] = -115;
            key[36] = 58;
            // negMask and negMaskOr are intermediate values that feed only key[37].
            int negMask = -((inverted | 0x96b15ef2) & 0x6001e0a0);
            int negMaskOr = 0x800014c | negMask;
            key[37] = (byte) (0x6801e1e4 ^ negMaskOr - negMask * 2 + (negMask ^ 0x800014c ^ negMaskOr));
            key[38] = -105;
            key[39] = -6;
            key[40] = -90;
            key[41] = -25;
            key[42] = 51;
            key[43] = -127;
            key[44] = -18;
            key[45] = -123;
            key[46] = -20;
            // keyRef and data stay null until the case that assigns key and message runs. Every
            // other case reads data.length, so that case has to come first.
            byte[] keyRef = null;
            // Starting dispatch value; each pass turns dispatch into a switch selector through
            // ArithMix.
            int dispatch = 1516727821;
            int tailIndex = 0;
            int offset = 0;
            int remainder = 0;
            byte[] data = null;
            // Nothing in the body leaves the while loop except an exception, such as the
            // IllegalStateException thrown in one case.
            while (true) {
                int flipped = (dispatch & 0x1000000) * (dispatch | 0x1000000) + (dispatch & 0xfeffffff) * (~dispatch & 0x1000000);
                int shifted = dispatch >>> 8;
                int mixed = ArithMix.eval(~flipped & 0x26cc2060 & shifted, shifted, flipped, (flipped | 0x26cc2060) & shifted);
                int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
                // Default next state, kept by any case that neither assigns dispatch nor breaks.
                dispatch = -746753280;
                switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                    // The entry at length - tailIndex (negTail is added through the
                    // xor-plus-twice-and sum) becomes previous + current modulo 256, since 2(p|c)
                    // - (p^c) = p + c. For example, p=3 and c=5 give 14 - 6 = 8.
                    case -1896910703:
                        {
                            int length = data.length;
                            int negTail = 0 - tailIndex;
                            int index = (length ^ negTail) + (length & negTail) * 2;
                            byte current = keyRef[index];
                            int otherLength = data.length;
                            int tail = 0 - negTail;
                            int tailOr = tail | otherLength;
                            byte previous = keyRef[IndexArith.eval(tail, 2, tailOr, otherLength ^ tail ^ tailOr)];
                            keyRef[index] = (byte) ((byte) ((byte) (previous | current) * 2) - (byte) (previous ^ current));
                            continue;
                        }
                    case -1725904394:
                        {
                            // The message length is 47, so remainder is 3. The three-way compare
                            // shifted by 31 yields 1 only when remainder is below 1.
                            remainder = data.length % 4;
                            long remainderLong = remainder;
                            if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                                // A break leaves only the switch, so the assignment after it sets
                                // the next dispatch.
                                break;
                            }
                            dispatch = -365117735;
                            continue;
                        }
                    case -1399959314:
                        {
                            // Each pass packs four key bytes and four data bytes into 32-bit
                            // words, combines them, and writes the result back over the data
                            // bytes.
                            int index0 = ArithMix.eval(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                            byte keyByte0 = (byte) keyRef[index0];
                            int keyHigh = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000) + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                            int offsetMinusOne = offset - 1;
                            // When offset is a multiple of 4 this is offset + 2: for offset 4, 3 -
                            // (4|0xfffffffd) = 3 - (-3) = 6. index2 below works the same way and
                            // gives 3 - (-2) = 5.
                            int index1 = offsetMinusOne - (offset | 0xfffffffd);
                            int keyByte1 = keyRef[index1] & 0xff;
                            int keyMid = keyByte1 * (~keyByte1 & 0x10000);
                            int keyUpper = WordArith.eval(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                            int index2 = offsetMinusOne - (offset | 0xfffffffe);
                            int keyByte2 = keyRef[index2] & 0xff;
                            int keyLow = keyByte2 * (~keyByte2 & 0x100);
                            int keyThree = keyLow - 1 - (~keyUpper | keyLow);
                            int keyByte3 = keyRef[offset] & 0xff;
                            int keyWord = WordArith.eval(keyThree, keyByte3, 1, -1 - keyThree | -1 - keyByte3);
                            byte dataByte0 = (byte) data[index0];
                            int dataHigh = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000) + (dataByte0 & 0xfeffffff) * (~dataByte0 & 0x1000000);
                            int dataByte1 = data[index1] & 0xff;
                            int dataUpper = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                            int dataByte2 = data[index2] & 0xff;
                            int dataLow = dataByte2 * (~dataByte2 & 0x100);
                            int dataThree = ~((~dataLow | 0x3652d953 | dataUpper) - (dataLow & 0x3652d953 | dataUpper));
                            int dataByte3 = data[offset] & 0xff;
                            int dataWord = ~((~dataThree | 0x557285b4 | dataByte3) - (dataThree & 0x557285b4 | dataByte3));
                            double keyAsDouble = keyWord;
                            int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            // a + b - 2(a&b) equals a ^ b, so the data word is xored with the
                            // adjusted key. For example, 6 and 3 give 9 - 4 = 5.
                            int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            // The low byte goes to offset and the next two to offset+1 and
                            // offset+2, matching the positions the bytes were read from.
                            data[offset] = (byte) word;
                            data[index2] = (byte) (word >>> 8);
                            data[index1] = (byte) (word >>> 16);
                            data[index0] = (byte) (word >>> 24);
                            // This is offset + 4 written as (a^b) + 2(a&b): offset 4 gives 0 + 8 =
                            // 8.
                            offset = (offset ^ 4) + (offset & 4) * 2;
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            long offsetLong = offset;
                            // below is 1 when offset is still under the computed limit, which
                            // picks whether another four-byte pass follows.
                            long limit = BoundArith.eval(length & 2 | LengthArith.eval(negRemainder, -4, length), negRemainder * 3);
                            int below = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                            dispatch = below != 0 ? -1605440657 : -365117735;
                            if (below != 0) {
                                continue;
                            }
                            dispatch = -169475207;
                            continue;
                        }
                    case -1135475043:
                        {
                            // data aliases message, so the text is built from the bytes the loop
                            // rewrote, converted as UTF-8 and interned before the throw.
                            Charset charset = StandardCharsets.UTF_8;
                            String text = new String(message, charset).intern();
                            throw new IllegalStateException(text);
                        }
                    case 180635757:
                        dispatch = -1605440657;
                        // keyRef and data are the key and message arrays themselves, not copies,
                        // so every write in the loop changes them in place.
                        keyRef = key;
                        data = message;
                        offset = 0;
                        continue;
                    case 511524454:
                        {
                            // This case handles the bytes past the last full word. The index
                            // length - tailIndex is written as (a^b) - 2(~a&b), and current and
                            // keyByte come from that same position.
                            int length = data.length;
                            int negTail = 0 - tailIndex;
                            int tail = 0 - negTail;
                            int otherLength = data.length;
                            byte current = data[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                            int thirdLength = data.length;
                            byte keyByte = keyRef[(negTail ^ thirdLength) + (thirdLength & negTail) * 2];
                            // (k - c) + 2(~k & c) equals k ^ c, so the data byte becomes key xor
                            // data. For example, k=6 and c=3 give 3 + 2 = 5.
                            data[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                    + (byte) ((byte) (~keyByte & current) * 2));
                            remainder = StepArith.eval(tailIndex, 3, ~tailIndex * 2);
                            long tailLong = tailIndex;
                            // The case stops by breaking out of the switch once tailIndex is below
                            // 2; otherwise the next dispatch is set.
                            if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            dispatch = -365117735;
                            continue;
                        }
                    case 961838909:
                        {
                            int length = data.length;
                            int negRemainder = 0 - remainder;
                            double keyValue = (byte) keyRef[(length | negRemainder) - (~negRemainder & 0x9dab291 & length)
                                    + ((negRemainder | 0x9dab291) & length)];
                            int flag;
                            if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            } else {
                                flag = 1;
                            }
                            int next = flag != 0 ? -365117735 : 1093626513;
                            if (flag == 0) {
                                dispatch = next;
                            }
                            // The tail index for the next trailing-byte step is taken from
                            // remainder.
                            tailIndex = remainder;
                            continue;
                        }
                    default:
                        dispatch = -365117735;
                        continue;
                }
                // Reached only through a break from the switch; this dispatch value chooses the
                // next case.
                dispatch = -458924450;
            }
        } else {
            // On the first run the input is Unit, so throwOnFailure simply lets it through.
            ResultKt.throwOnFailure(result);
            OfflineDownloadRemoteDataSource offlineDownloadRemoteDataSource = this.source.remoteDataSource;
            // label is set before the call so that, if getXdToken suspends, the resume enters the
            // state 1 branch.
            this.label = 1;
            Object response = offlineDownloadRemoteDataSource.getXdToken(this.request, this);
            // If getXdToken returns the sentinel, it goes up unchanged; any other value is the
            // token result and is returned at once.
            if (response == coroutineSingletons) {
                return coroutineSingletons;
            }
            return response;
        }
    }
}
