/*
 * Runs a profile update as a Kotlin coroutine state machine that writes to a flow collector. On
 * first entry it stores the collector, sets label 1 and asks the repository's remote data source
 * to update the sub-profile with the stored request. A success saves the response's profile data
 * to the profile cache and emits a new success holding only the response message. An error is
 * emitted again with its error model, and any other result emits Empty. Labels 2 to 4 return Unit;
 * any other label builds a message in a state-driven loop and throws it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin debug metadata that links each suspension label of invokeSuspend to a source location for
 * stack traces and debuggers; it has no effect on control flow.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$updateSubProfile$2", f = "ProfileRepository.kt", l = {66,
        69, 73, 77}, m = "invokeSuspend", v = 2)
public final class UpdateSubProfileCoroutine2 extends SuspendLambda implements Function2 {
    // Resume point of the state machine: 0 before the remote call, 1 while awaiting it, 2, 3 or 4
    // while awaiting the emit of success, error or empty. invokeSuspend writes it just before each
    // call that may suspend.
    public int label;
    // Holds the flow collector handed to create. invokeSuspend keeps it across the remote call and
    // clears it before emitting, because no later step needs it.
    public Object receiver;
    // Provides both the remote data source and the profile cache that invokeSuspend uses.
    public final ProfileRepositoryImpl repository;
    // Sub-profile payload. It is passed unchanged to the remote update call and given to each new
    // instance that create builds.
    public final ChildProfile request;

    // Receives the parent continuation, which is resumed when this lambda finishes.
    public UpdateSubProfileCoroutine2(ProfileRepositoryImpl repository, ChildProfile request, Continuation<? super UpdateSubProfileCoroutine2> completion) {
        // The 2 is the lambda's arity and matches Function2: the collector plus the continuation.
        super(2, (Continuation) completion);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Building a fresh instance for each collection keeps label and receiver separate between
        // runs; only repository and request are shared.
        UpdateSubProfileCoroutine2 next = new UpdateSubProfileCoroutine2(this.repository, this.request, (Continuation) completion);
        // The value is the flow collector, which invokeSuspend reads back as receiver at its
        // start.
        next.receiver = value;
        return (Continuation<Unit>) (Continuation) next;
    }

    @Override
    public final Object invoke(Object collector, Object continuation) {
        // Entry point when the flow is collected. create binds the collector, then invokeSuspend
        // starts at label 0 with Unit as a placeholder result. It returns either
        // COROUTINE_SUSPENDED or Unit.
        return ((UpdateSubProfileCoroutine2) (Object) this.create((kotlinx.coroutines.flow.FlowCollector) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read before the label checks so that each resume path sees the collector saved before
        // suspending. At labels 2 to 4 it is null, but those paths do not use it.
        kotlinx.coroutines.flow.FlowCollector collector = (kotlinx.coroutines.flow.FlowCollector) this.receiver;
        int currentLabel = this.label;
        // Stays null until the loop's setup case points it at keyBytes; the other loop cases read
        // through it.
        byte[] key = null;
        // A call result is compared with this marker by identity to tell whether the callee
        // suspended. If it did, the method returns the marker at once and is entered again later
        // with the result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        // Label 0 is the first run, label 1 resumes with the remote result, and labels 2 to 4
        // resume after an emit. Any other label reaches the throwing branch.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2 && currentLabel != 3 && currentLabel != 4) {
                    // Unexpected label: decode the error message and throw it.
                    int inverted = ~currentLabel;
                    // The message length comes from the label bits rather than from a literal. The
                    // loop's setup case splits it into whole four-byte words and a remainder.
                    int messageLength = ((0xfb7e77a5 | inverted) & 0x49514a81) - 2113232776 ^ 0xcb5bead6;
                    byte[] encoded = new byte[messageLength];
                    encoded[0] = 122;
                    encoded[1] = -18;
                    encoded[2] = -13;
                    encoded[3] = 82;
                    encoded[4] = 20;
                    encoded[5] = 4;
                    encoded[6] = 91;
                    encoded[7] = 102;
                    encoded[8] = 119;
                    // encoded[9] is computed rather than written as a literal. Multiply-and-mask
                    // steps spread each byte of the label over 16 bits and a constant is added.
                    // The alternate bits are then gathered back into bytes and mixed with seed9
                    // and fixed masks.
                    int seed9 = (0x2fa5bd25 | inverted) & 0x1552006c;
                    long labelBits = currentLabel;
                    long spread9 = ((((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelBits >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & labelBits)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 1224997877315555392L;
                    long topBits9 = spread9 >>> 48 & 0xaaaaL;
                    long topPairs9 = (topBits9 >>> 2 | topBits9 >>> 1) & 0x33333333L;
                    long topNibbles9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
                    long highBits9 = spread9 >>> 32 & 0xaaaaL;
                    long highPairs9 = (highBits9 >>> 2 | highBits9 >>> 1) & 0x33333333L;
                    long highNibbles9 = (highPairs9 >>> 2 | highPairs9) & 0xf0f0f0fL;
                    long midBits9 = spread9 >>> 16 & 0xaaaaL;
                    long midPairs9 = (midBits9 >>> 2 | midBits9 >>> 1) & 0x33333333L;
                    long midNibbles9 = (midPairs9 >>> 2 | midPairs9) & 0xf0f0f0fL;
                    long lowBits9 = spread9 & 0xaaaaL;
                    long lowPairs9 = (lowBits9 >>> 2 | lowBits9 >>> 1) & 0x33333333L;
                    long lowNibbles9 = (lowPairs9 | lowPairs9 >>> 2) & 0xf0f0f0fL;
                    encoded[9] = (byte) (seed9 + ((int) ((lowNibbles9 | lowNibbles9 >>> 4) & 0xff00ffL | (((midNibbles9 >>> 4 | midNibbles9) & 0xff00ffL) << 8)
                            + (((highNibbles9 >>> 4 | highNibbles9) & 0xff00ffL) << 16 | ((topNibbles9 >>> 4 | topNibbles9) & 0xff00ffL) << 24)) | 0xc0048080)
                            ^ 0xd55680be);
                    encoded[10] = -79;
                    encoded[11] = -26;
                    encoded[12] = -75;
                    encoded[13] = -42;
                    encoded[14] = -64;
                    encoded[15] = 12;
                    encoded[16] = -78;
                    encoded[17] = 11;
                    encoded[18] = 112;
                    encoded[19] = -119;
                    // encoded[20] and encoded[23] below are built in the same way from other
                    // label-derived sources, each with its own added constant and final masks.
                    long source20 = (-inverted - 1 | 0xd03f9b98) + inverted + 801137768;
                    long spread20 = ((((source20 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((source20 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((source20 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((0xffL & source20) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 5700967857131536L;
                    long topBits20 = spread20 >>> 48 & 0xaaaaL;
                    long topPairs20 = (topBits20 >>> 2 | topBits20 >>> 1) & 0x33333333L;
                    long topNibbles20 = (topPairs20 >>> 2 | topPairs20) & 0xf0f0f0fL;
                    long highBits20 = spread20 >>> 32 & 0xaaaaL;
                    long highPairs20 = (highBits20 >>> 2 | highBits20 >>> 1) & 0x33333333L;
                    long highNibbles20 = (highPairs20 >>> 2 | highPairs20) & 0xf0f0f0fL;
                    long midBits20 = spread20 >>> 16 & 0xaaaaL;
                    long midPairs20 = (midBits20 >>> 2 | midBits20 >>> 1) & 0x33333333L;
                    long midNibbles20 = (midPairs20 >>> 2 | midPairs20) & 0xf0f0f0fL;
                    long lowBits20 = spread20 & 0xaaaaL;
                    long lowPairs20 = (lowBits20 >>> 2 | lowBits20 >>> 1) & 0x33333333L;
                    long lowNibbles20 = (lowPairs20 >>> 2 | lowPairs20) & 0xf0f0f0fL;
                    encoded[20] = (byte) (0xe86dde23 ^ 285344144 - ~(int) (((lowNibbles20 >>> 4 | lowNibbles20) & 0xff00ffL) + (((midNibbles20 >>> 4
                            | midNibbles20) & 0xff00ffL) << 8
                            | (((highNibbles20 >>> 4 | highNibbles20) & 0xff00ffL) << 16) + (((topNibbles20 >>> 4 | topNibbles20) & 0xff00ffL) << 24))));
                    encoded[21] = -22;
                    encoded[22] = 74;
                    long source23 = 0x6cebdfd4 | inverted;
                    long spread23 = ((((source23 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((source23 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source23 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & source23)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 4901394208068224000L;
                    long topBits23 = spread23 >>> 48 & 0xaaaaL;
                    long topPairs23 = (topBits23 >>> 2 | topBits23 >>> 1) & 0x33333333L;
                    long topNibbles23 = (topPairs23 >>> 2 | topPairs23) & 0xf0f0f0fL;
                    long highBits23 = spread23 >>> 32 & 0xaaaaL;
                    long highPairs23 = (highBits23 >>> 2 | highBits23 >>> 1) & 0x33333333L;
                    long highNibbles23 = (highPairs23 >>> 2 | highPairs23) & 0xf0f0f0fL;
                    long midBits23 = spread23 >>> 16 & 0xaaaaL;
                    long midPairs23 = (midBits23 >>> 2 | midBits23 >>> 1) & 0x33333333L;
                    long midNibbles23 = (midPairs23 >>> 2 | midPairs23) & 0xf0f0f0fL;
                    long lowBits23 = spread23 & 0xaaaaL;
                    long lowPairs23 = (lowBits23 >>> 2 | lowBits23 >>> 1) & 0x33333333L;
                    long lowNibbles23 = (lowPairs23 >>> 2 | lowPairs23) & 0xf0f0f0fL;
                    encoded[23] = (byte) (0x5c194a69 ^ 6426880 + (int) ((lowNibbles23 >>> 4 | lowNibbles23) & 0xff00ffL | (((midNibbles23 >>> 4 | midNibbles23)
                            & 0xff00ffL) << 8)
                            + ((((highNibbles23 >>> 4 | highNibbles23) & 0xff00ffL) << 16) + (((topNibbles23 >>> 4 | topNibbles23) & 0xff00ffL) << 24))));
                    // The index here is computed from the label instead of being a literal. The
                    // same holds for the index of the -96 write further down and for one keyBytes
                    // write.
                    encoded[((0xfb9bc0c7 | inverted) & 0x350882) + 205651972 ^ 0xc77089e] = 89;
                    encoded[25] = 78;
                    encoded[26] = -90;
                    encoded[27] = 110;
                    encoded[28] = 42;
                    encoded[29] = 119;
                    encoded[30] = -119;
                    encoded[31] = 109;
                    encoded[32] = -20;
                    encoded[33] = 36;
                    encoded[34] = -33;
                    encoded[35] = -88;
                    encoded[36] = -83;
                    // This single-byte value is mixed from the label and fixed masks.
                    encoded[37] = (byte) ((1006282202 + inverted - (0x3bfaa5da & inverted) & 0x62258601) + (0xc41d0201 & currentLabel | 0x84180110)
                            ^ 0xe63d873d);
                    encoded[38] = 36;
                    int labelMask39 = 0x3000000c & currentLabel;
                    // This is the source for the computed index of the next write. Unlike the
                    // blocks above, its gather step keeps the even bits (0x5555) of each 16-bit
                    // group.
                    long source39 = (~labelMask39 & 0xa0100808) + labelMask39 + ((inverted | 0x577d16c4) - ((0x477d16c0 | inverted) ^ 0x12090084));
                    long spread39 = ((((source39 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((source39 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((source39 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & source39)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 4973101267212584005L;
                    long topBits39 = spread39 >>> 48 & 0x5555L;
                    long topPairs39 = (topBits39 >>> 1 | topBits39) & 0x33333333L;
                    long topNibbles39 = (topPairs39 >>> 2 | topPairs39) & 0xf0f0f0fL;
                    long highBits39 = spread39 >>> 32 & 0x5555L;
                    long highPairs39 = (highBits39 >>> 1 | highBits39) & 0x33333333L;
                    long highNibbles39 = (highPairs39 >>> 2 | highPairs39) & 0xf0f0f0fL;
                    long midBits39 = spread39 >>> 16 & 0x5555L;
                    long midPairs39 = (midBits39 >>> 1 | midBits39) & 0x33333333L;
                    long midNibbles39 = (midPairs39 >>> 2 | midPairs39) & 0xf0f0f0fL;
                    long lowBits39 = spread39 & 0x5555L;
                    long lowPairs39 = (lowBits39 >>> 1 | lowBits39) & 0x33333333L;
                    long lowNibbles39 = (lowPairs39 >>> 2 | lowPairs39) & 0xf0f0f0fL;
                    encoded[(int) ((lowNibbles39 >>> 4 | lowNibbles39) & 0xff00ffL | (((midNibbles39 >>> 4 | midNibbles39) & 0xff00ffL) << 8
                            | (((highNibbles39 >>> 4 | highNibbles39) & 0xff00ffL) << 16) + (((topNibbles39 >>> 4 | topNibbles39) & 0xff00ffL) << 24)))] = -96;
                    encoded[40] = 38;
                    encoded[41] = 18;
                    encoded[42] = -59;
                    encoded[43] = -108;
                    encoded[44] = 101;
                    encoded[45] = -111;
                    encoded[46] = -18;
                    // Key table of 47 bytes that the loop combines with encoded. The loop also
                    // rewrites some of its bytes.
                    byte[] keyBytes = new byte[47];
                    keyBytes[0] = 2;
                    keyBytes[1] = -65;
                    keyBytes[2] = -119;
                    keyBytes[3] = 87;
                    keyBytes[4] = 29;
                    keyBytes[5] = -96;
                    keyBytes[0x8f102fc1 ^ ((currentLabel - 1 - currentLabel * 2 | 0x98c6bc82) & 0xb102f81) + (currentLabel & 0x87100301 | 0x84000046)] = 30;
                    keyBytes[7] = 95;
                    keyBytes[8] = 57;
                    keyBytes[9] = 80;
                    keyBytes[10] = -66;
                    keyBytes[11] = -82;
                    keyBytes[12] = -87;
                    keyBytes[13] = -21;
                    keyBytes[14] = -113;
                    keyBytes[15] = 68;
                    keyBytes[16] = 123;
                    keyBytes[17] = -103;
                    keyBytes[18] = -1;
                    keyBytes[19] = 7;
                    keyBytes[20] = -126;
                    keyBytes[21] = -56;
                    keyBytes[22] = 25;
                    keyBytes[23] = 2;
                    keyBytes[24] = 103;
                    keyBytes[25] = 87;
                    keyBytes[26] = -78;
                    keyBytes[27] = 49;
                    keyBytes[28] = 46;
                    keyBytes[29] = 76;
                    keyBytes[30] = -42;
                    keyBytes[31] = 99;
                    keyBytes[32] = -75;
                    keyBytes[33] = -125;
                    keyBytes[34] = -96;
                    keyBytes[35] = -11;
                    keyBytes[36] = -82;
                    keyBytes[37] = 60;
                    keyBytes[38] = 49;
                    keyBytes[39] = -24;
                    keyBytes[40] = 61;
                    keyBytes[41] = -83;
                    keyBytes[42] = -102;
                    keyBytes[43] = -7;
                    keyBytes[44] = 12;
                    keyBytes[45] = -1;
                    keyBytes[46] = -117;
                    // Loop state. Each pass mixes it into a dispatch value that picks a case, and
                    // each case sets the next state. buffer, remainder, offset and tailIndex carry
                    // progress from one pass to the next.
                    int state = 1180709023;
                    byte[] buffer = null;
                    int remainder = 0;
                    int offset = 0;
                    int tailIndex = 0;
                    while (true) {
                        // BitCombiner mixes stateMixed and stateShifted. Because (a ^ k) + 2 * (a
                        // & k) equals a + k, dispatch is simply combined plus 0xf3f8baed.
                        int stateMixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                        int stateShifted = state >>> 8;
                        int combined = BitCombiner.combine(stateShifted, stateMixed, 1, -1 - stateShifted | -1 - stateMixed);
                        int dispatch = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
                        // Default next state, used by any case that leaves state unchanged.
                        state = 1621215041;
                        switch (dispatch - 814310662 - (dispatch & 0xcf769afa) * 2) {
                            case -2000520841:
                                {
                                    // Because (a & ~b) * 2 - (a ^ b) equals a - b, the key index
                                    // here is buffer.length - remainder.
                                    int length = buffer.length;
                                    int tail = 0 - (0 - remainder);
                                    double keyByte = (byte) key[(length & ~tail) * 2 - (length ^ tail)];
                                    int keyPositive;
                                    // Any comparison with NaN is false, so this ternary always
                                    // yields 1. keyPositive is therefore always 1 and the chosen
                                    // state is 1565752577.
                                    if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                                        keyPositive = 0;
                                    } else {
                                        keyPositive = 1;
                                    }
                                    state = keyPositive != 0 ? 1565752577 : 1621215041;
                                    if (keyPositive == 0) {
                                        state = -1164716566;
                                    }
                                    // Copies the remainder into tailIndex, which the tail cases
                                    // use to address the last bytes.
                                    tailIndex = remainder;
                                    continue;
                                }
                            case -870579640:
                                {
                                    // One four-byte word is handled here. Key and buffer bytes are
                                    // assembled into ints, combined, and written back low byte
                                    // first. For an offset that is a multiple of 4, offset |
                                    // 0xfffffffc is -4, so index3 is offset + 3. A similar
                                    // identity makes index2 offset + 2, and index1 comes from
                                    // IndexMixer.
                                    int index3 = offset - 1 - (offset | 0xfffffffc);
                                    byte keyTop = (byte) key[index3];
                                    int keyTopSpread = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                            + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                                    int keyByte2 = key[index2] & 0xff;
                                    // keyByte2 is at most 255, so bit 16 of its complement is set
                                    // and the product is keyByte2 shifted left by 16. The same
                                    // reasoning gives the shift by 8 below.
                                    int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                                    int keyHigh = ~((keyTopSpread | (~keyByte2Shifted | 0xb46b5cf6)) - (keyByte2Shifted & 0xb46b5cf6 | keyTopSpread));
                                    int index1 = IndexMixer.mix(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                                    int keyByte1 = key[index1] & 0xff;
                                    int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                                    int keyByte0 = key[offset] & 0xff;
                                    // Both x + y - (x & y) and (x & ~y) + y equal x | y, so
                                    // keyWord ORs the byte terms together.
                                    int keyWord = (keyByte1Shifted + keyHigh - (keyByte1Shifted & keyHigh) & ~keyByte0) + keyByte0;
                                    byte dataTop = (byte) buffer[index3];
                                    int dataTopSpread = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                            + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                    int dataByte2 = buffer[index2] & 0xff;
                                    int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                                    int dataHigh = ~((0xaf2f3113 | ~dataByte2Shifted | dataTopSpread) - (dataByte2Shifted & 0xaf2f3113 | dataTopSpread));
                                    int dataByte1 = buffer[index1] & 0xff;
                                    int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                                    int dataMixed = BitCombiner.combine(dataByte1Shifted, dataHigh, 1, -1 - dataByte1Shifted | -1 - dataHigh);
                                    // Since -1 - (~b | m) equals b & ~m, dataWord is dataMixed |
                                    // b, where b is the low buffer byte.
                                    int dataWord = dataMixed - 1 - (~(buffer[offset] & 0xff) | dataMixed);
                                    double keyWordValue = keyWord;
                                    // The NaN comparison yields 1 and 1 >>> 31 is 0, so keyShifted
                                    // equals keyWord.
                                    int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                    // keyAdjusted is keyWord + 0xe715d017, and decoded is
                                    // keyAdjusted XOR dataWord. These follow from a + b = (a ^ b)
                                    // + 2(a & b) and a ^ b = a + b - 2(a & b).
                                    int keyAdjusted = (keyShifted ^ 0xe715d017) + (keyShifted & 0xe715d017) * 2;
                                    int decoded = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                                    buffer[offset] = (byte) decoded;
                                    buffer[index1] = (byte) (decoded >>> 8);
                                    buffer[index2] = (byte) (decoded >>> 16);
                                    buffer[index3] = (byte) (decoded >>> 24);
                                    // By the same addition identity, this advances offset by
                                    // exactly 4.
                                    offset = (offset ^ 4) + (offset & 4) * 2;
                                    int length = buffer.length;
                                    int alignment = LengthAligner.align(buffer.length);
                                    long offsetValue = offset;
                                    // The limit is buffer.length minus
                                    // LengthAligner.align(buffer.length), because (a & ~b) * 2 -
                                    // (a ^ b) equals a - b. The word case repeats while offset is
                                    // below it.
                                    long limit = (length & ~alignment) * 2 - (length ^ alignment);
                                    if (((offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                        state = 1910359311;
                                        continue;
                                    }
                                    state = 1621215041;
                                    continue;
                                }
                            case -97532338:
                                {
                                    // Splits off the bytes that do not fill a word. With no
                                    // remainder the next state is 986083301. Otherwise the switch
                                    // is left by break and the state becomes -1138188205.
                                    remainder = buffer.length % 4;
                                    long remainderValue = remainder;
                                    // The comparison is -1 only when remainder is below 1, and >>>
                                    // 31 & 1 turns -1 into 1 and turns 0 or 1 into 0. For example,
                                    // remainder 0 gives 1 and remainder 3 gives 0.
                                    int hasNoTail = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                                    if (hasNoTail != 0) {
                                        state = 986083301;
                                    }
                                    if (hasNoTail != 0) {
                                        continue;
                                    }
                                    break;
                                }
                            case 298177592:
                                {
                                    // Rewrites one key byte as the byte sum of itself and another
                                    // key byte, since (s ^ t) + 2(s & t) equals s + t. Both
                                    // indexes come from the mixer classes, using the buffer length
                                    // and tailIndex.
                                    int length = buffer.length;
                                    int negTail = 0 - tailIndex;
                                    int targetIndex = OffsetMixer.mix(length & 2 | TripleMixer.mix(negTail, -4, length), negTail * 3);
                                    byte target = key[targetIndex];
                                    int lengthAgain = buffer.length;
                                    int tail = 0 - negTail;
                                    int tailOrLength = tail | lengthAgain;
                                    byte source = key[QuadMixer.mix(tail, 2, tailOrLength, lengthAgain ^ tail ^ tailOrLength)];
                                    key[targetIndex] = (byte) ((byte) (source ^ target) + (byte) ((byte) (source & target) * 2));
                                    state = 1565752577;
                                    continue;
                                }
                            case 373627814:
                                {
                                    // Final state. The buffer, now holding the processed bytes, is
                                    // read as UTF-8 and thrown; intern returns the pooled instance
                                    // of that string.
                                    Charset charset = StandardCharsets.UTF_8;
                                    String message = new String(encoded, charset).intern();
                                    throw new IllegalStateException(message);
                                }
                            case 975213712:
                                {
                                    // Handles one tail byte. The read index, the write index and
                                    // the key index all reduce to buffer.length - tailIndex; for
                                    // example, 2(L | n) - (L ^ n) equals L + n.
                                    int length = buffer.length;
                                    int negTail = 0 - tailIndex;
                                    int lengthAgain = buffer.length;
                                    int notNegTail = ~negTail;
                                    byte dataByte = buffer[(lengthAgain | negTail) - (notNegTail & 0xd8e528c6 & lengthAgain)
                                            + ((negTail | 0xd8e528c6) & lengthAgain)];
                                    int lengthThird = buffer.length;
                                    byte keyByte = key[(notNegTail ^ lengthThird) + (lengthThird | negTail) * 2 + 1];
                                    // (k - d) + 2(~k & d) equals k ^ d, so the byte becomes the
                                    // key byte XOR the data byte, kept to 8 bits by the casts.
                                    buffer[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                            + (byte) ((byte) (~keyByte & dataByte) * 2));
                                    // ~t + 2t is t - 1, so remainder counts down. Once tailIndex
                                    // is below 2 the next state is 986083301; otherwise break
                                    // leads to -1138188205. For example, tailIndex 3 leaves
                                    // remainder 2 and breaks, while tailIndex 1 leaves 0 and
                                    // continues.
                                    remainder = ~tailIndex + tailIndex * 2;
                                    long tailValue = tailIndex;
                                    int isLast = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                                    if (isLast != 0) {
                                        state = 986083301;
                                    }
                                    if (isLast != 0) {
                                        continue;
                                    }
                                    break;
                                }
                            case 1548321255:
                                {
                                    // (~r & m) - (~m & r) equals m - r, so the word pass (state
                                    // 1910359311) is chosen only when messageLength holds at least
                                    // one whole word. A length of 10 gives r = 2, and 8 > 0. In
                                    // either case buffer and key then point at encoded and
                                    // keyBytes, with offset at 0.
                                    int lengthRemainder = 0 - (0 - messageLength % 4);
                                    if ((~lengthRemainder & messageLength) - (~messageLength & lengthRemainder) <= 0) {
                                        state = 1621215041;
                                    } else {
                                        state = 1910359311;
                                    }
                                    offset = 0;
                                    key = keyBytes;
                                    buffer = encoded;
                                    continue;
                                }
                            // Any other dispatch value falls back to the default state.
                            default:
                                state = 1621215041;
                                continue;
                        }
                        // Reached only by cases that break out of the switch instead of
                        // continuing.
                        state = -1138188205;
                    }
                }
                // Labels 2 to 4: the emit has finished. throwOnFailure rethrows if the emit
                // resumed with a failure; otherwise the block is done.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Label 1: the remote call has resumed. A failure is rethrown; otherwise its value is
            // the ApiResult handled below.
            ResultKt.throwOnFailure(result);
            outcome = result;
        } else {
            // First run: the incoming value is only checked and is never used.
            ResultKt.throwOnFailure(result);
            ProfileRemoteDataSource remoteDataSource = this.repository.remoteDataSource;
            // Saved before the call so that the collector survives into the resumed invocation.
            this.receiver = collector;
            // Set before the call so that a resume lands in the label 1 branch.
            this.label = 1;
            outcome = remoteDataSource.updateSubProfile(this.request, this);
            // If the call finished without suspending, its value is used directly and execution
            // falls through to the result handling.
            if (outcome == suspended) {
                return suspended;
            }
        }
        ApiResult apiResult = (ApiResult) outcome;
        // Success, Error and any other ApiResult each lead to a different emit. Each emit sets its
        // own label, so a resume after suspending goes straight to the end.
        if (apiResult instanceof ApiResult.Success) {
            ProfileCache profileCache = this.repository.profileCache;
            ApiResult.Success success = (ApiResult.Success) apiResult;
            ProfileResponse profileResponse = (ProfileResponse) success.getResponse();
            // A null response passes null to the cache rather than skipping the save. The save
            // runs before the emit, so the cache is written before collectors see the result.
            profileCache.save(profileResponse != null ? profileResponse.getProfileData() : null);
            ProfileResponse profileResponse2 = (ProfileResponse) success.getResponse();
            String message = profileResponse2 != null ? profileResponse2.getMessage() : null;
            // The emitted success carries only the response message, or null when there was no
            // response, and not the full profile.
            ApiResult.Success successResult = new ApiResult.Success<>(message);
            // The collector is cleared before emitting because nothing after this emit needs it.
            this.receiver = null;
            this.label = 2;
            if (collector.emit(successResult, this) == suspended) {
                return suspended;
            }
        } else if (apiResult instanceof ApiResult.Error) {
            // A new Error is built around the same error model instead of emitting the original
            // object again.
            WrappedFailure errorModel = ((ApiResult.Error) apiResult).getErrorModel();
            ApiResult.Error error = new ApiResult.Error(errorModel);
            this.receiver = null;
            this.label = 3;
            if (collector.emit(error, this) == suspended) {
                return suspended;
            }
        } else {
            // Any result that is neither Success nor Error, null included, is reported as the
            // shared Empty instance.
            ApiResult.Empty empty = ApiResult.Empty.INSTANCE;
            this.receiver = null;
            this.label = 4;
            if (collector.emit(empty, this) == suspended) {
                return suspended;
            }
        }
        // Reached when the emit did not suspend. After a suspended emit, the resume returns Unit
        // from the label 2 to 4 branch instead.
        return Unit.INSTANCE;
    }
}
