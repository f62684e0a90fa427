/*
 * Fetches a Resource from the repository's provider and emits exactly one Resource to a
 * FlowCollector, as a resumable coroutine body. invoke calls create to get a fresh instance bound
 * to the collector, then runs invokeSuspend with Unit. label records where a run paused: 0 starts
 * the fetch, 1 resumes with the provider's result, and 2, 3 and 4 resume after one of the three
 * emits and just finish. On Success the response data is stored in the local source and then read
 * back before it is emitted, a Failure is rebuilt around the same error model, and any other value
 * is emitted as the Loading instance. Any other label builds a byte message and throws it as an
 * IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Each instance runs one collection: create makes a new instance for every call, so label and
 * savedCollector are never shared between two collections.
 */
@SuspendMetadata(c = "com.misazo.data.config.data.repository.DataConfigRepositoryImpl$getNavigationMenu$2", f = "DataConfigRepository.kt", l = {
        90, 93, 97, 101
}, m = "invokeSuspend", v = 2)
public final class Input extends SuspendLambda2 implements Function2 {
    // Resume point of the state machine, set just before each call that can suspend so the next
    // invokeSuspend takes the matching branch. Values 0 to 4 are handled, and any other value
    // reaches the throwing branch.
    public int label;
    // The FlowCollector bound by create. It is kept across the provider call and set to null
    // before each emit, because the states after an emit only return and never read it.
    public Object savedCollector;
    // Supplies sourceRef for the fetch and localSource for storing the response data and reading
    // it back.
    public final DataConfigRepositoryImpl repository;

    // The arity 2 passed to the superclass matches invoke's two arguments, the collector and the
    // continuation.
    public Input(DataConfigRepositoryImpl repository, Continuation2<? super Input> completion) {
        super(2, (Continuation2) completion);
        this.repository = repository;
    }

    // Builds a fresh instance that shares only the repository, so each collection starts at label
    // 0 with its own collector. value must be a FlowCollector, or the cast at the top of
    // invokeSuspend throws ClassCastException.
    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        Input go = new Input(repository, (Continuation2) completion);
        go.savedCollector = value;
        return (Continuation2<Unit>) (Continuation2) go;
    }

    // Entry point used as a two-argument function: o is cast to FlowCollector and o1 to the
    // continuation, and the new instance then starts with Unit as its result.
    @Override
    public final Object invoke(Object o, Object o1) {
        return ((Input) (Object) create((FlowCollector) o, (Continuation2) o1)).invokeSuspend(Unit.INSTANCE);
    }

    // Drives the state machine. It returns COROUTINE_SUSPENDED when the provider or the collector
    // suspends, and Unit once the single emit has completed.
    @Override
    public final Object invokeSuspend(Object result) {
        // Read before the label check so that both the fetch and the resume after it see the same
        // collector. After an emit the field is null, which does no harm because those states only
        // return.
        FlowCollector collector = (FlowCollector) this.savedCollector;
        int state = this.label;
        DataConfigRepositoryImpl repository = this.repository;
        // Stays null until the setup case of the loop assigns it; only the throwing branch uses
        // it.
        byte[] key = null;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object rawResource;
        if (state != 0) {
            if (state != 1) {
                // Labels 2, 3 and 4 are the resume points after the three emits. They skip this
                // block, reach the throwOnFailure below and finish with Unit.
                if (state != 2 && state != 3 && state != 4) {
                    // Unexpected state: decode the message and throw it.
                    int notState = ~state;
                    // Length of the message array, derived from state. The later steps read it as
                    // data.length, and the stores below reach index 46, so any length below 47
                    // throws ArrayIndexOutOfBoundsException before the loop runs.
                    int messageLength = ((0x876e09fc | notState) & 0xa841d128) + (0x3801d403 & state | 0x10800443) ^ 0xb8c1d544;
                    byte[] message = new byte[messageLength];
                    message[0] = 91;
                    message[1] = 87;
                    // Some bytes and indices here are computed from state and notState instead of
                    // being written as constants. Each computed index must land inside the array,
                    // or the store throws ArrayIndexOutOfBoundsException.
                    message[2] = (byte) (((0x6fb4defb | notState) & 0x30301ca0) + (-1811931135 + state - (0x94002001 | state) | 0x8cc02201)
                            ^ 0xbcf03e83);
                    message[3] = -14;
                    int indexMask = ((0x957eb586 | notState) & 0x41e03108) + (0x60900018 & state | 0xb0100014);
                    message[BitMix.combine(0xf1f03118 | indexMask, -235917032, indexMask)] = 61;
                    message[5] = -78;
                    message[6] = 49;
                    message[7] = 28;
                    message[8] = -104;
                    message[9] = 56;
                    message[10] = -23;
                    message[11] = 109;
                    message[12] = 32;
                    message[13] = (byte) (0xe33159c8
                            ^ 67274243 - (~(0x1088a600 & state) | 0x4028604) + ((0x6a7796e7 | notState) & 0x18cc2022));
                    message[14] = 72;
                    message[15] = 86;
                    message[16] = (byte) ((0x500af11e | notState) + 285480365 - (0x510ef5bf | notState) + (0x1c404e1 & state | 0x80c00240)
                            ^ 0x6e3be865);
                    message[17] = 29;
                    message[18] = -28;
                    message[19] = 7;
                    message[20] = 3;
                    message[((0x53c6787f ^ notState) + (0x53c6787f & notState) & 0x41c86242) + (0x142d0201 & state | 0x34258001) ^ 0x75ede256] = -28;
                    message[22] = -52;
                    message[23] = 46;
                    message[24] = -84;
                    message[25] = -117;
                    message[26] = -123;
                    message[27] = 11;
                    message[28] = -117;
                    message[29] = -44;
                    message[30] = (byte) (((0xa958a131 | notState) & 0x8b2d0982) + (0x1265088a & state | 0x10c00028) ^ 0x6412f60a);
                    message[31] = -118;
                    message[32] = -105;
                    message[33] = -106;
                    message[34] = -113;
                    // Widened to long so the byte-spreading multiplies below have 64 bits to work
                    // in.
                    long stateValue = state;
                    // The multiply-and-mask sequence spreads the eight bits of the lowest byte of
                    // state to the even bit positions of a 16-bit lane, so bit i moves to bit 2i.
                    // Multiplying by 0x0101010101010101 copies the byte into every byte, the
                    // 0x8040201008040201 mask keeps one bit per byte, and the second multiply
                    // gathers those bits into the top bits.
                    long spread0 = ((0xffL & stateValue) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long spread1 = (((stateValue >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    // spread0 to spread3 together hold all 32 bits of state, one byte per 16-bit
                    // lane. They are reused for several of the state-dependent values below.
                    long spreadLow = spread1 + spread0;
                    long spread2 = (((stateValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long spread3 = (((stateValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    // Adds a constant to the spread form. The lane steps that follow gather the
                    // even bits of each 16-bit lane back into one byte, pairing bits, then
                    // nibbles, then bytes, and place the four results at bit offsets 0, 8, 16 and
                    // 24.
                    long mix35 = (spread3 | (spread2 | spreadLow)) + 6148914691236517205L;
                    long mix35Lane3Bits = mix35 >>> 48 & 0x5555L;
                    long mix35Lane3Pairs = (mix35Lane3Bits >>> 1 | mix35Lane3Bits) & 0x33333333L;
                    long mix35Lane3Nibbles = (mix35Lane3Pairs >>> 2 | mix35Lane3Pairs) & 0xf0f0f0fL;
                    long mix35Lane3Packed = ((mix35Lane3Nibbles >>> 4 | mix35Lane3Nibbles) & 0xff00ffL) << 24;
                    long mix35Lane2Bits = mix35 >>> 32 & 0x5555L;
                    long mix35Lane2Pairs = (mix35Lane2Bits >>> 1 | mix35Lane2Bits) & 0x33333333L;
                    long mix35Lane2Nibbles = (mix35Lane2Pairs >>> 2 | mix35Lane2Pairs) & 0xf0f0f0fL;
                    long mix35Lane2Packed = ((mix35Lane2Nibbles >>> 4 | mix35Lane2Nibbles) & 0xff00ffL) << 16;
                    long mix35Lane1Bits = mix35 >>> 16 & 0x5555L;
                    long mix35Lane1Pairs = (mix35Lane1Bits >>> 1 | mix35Lane1Bits) & 0x33333333L;
                    long mix35Lane1Nibbles = (mix35Lane1Pairs >>> 2 | mix35Lane1Pairs) & 0xf0f0f0fL;
                    long mix35Lane1Packed = ((mix35Lane1Nibbles >>> 4 | mix35Lane1Nibbles) & 0xff00ffL) << 8;
                    long mix35Lane0Bits = mix35 & 0x5555L;
                    long mix35Lane0Pairs = (mix35Lane0Bits >>> 1 | mix35Lane0Bits) & 0x33333333L;
                    long mix35Lane0Nibbles = (mix35Lane0Pairs >>> 2 | mix35Lane0Pairs) & 0xf0f0f0fL;
                    long mix35Lane0Packed = (mix35Lane0Nibbles >>> 4 | mix35Lane0Nibbles) & 0xff00ffL;
                    // Both the index and the stored byte depend on state. The index is the packed
                    // mix35 value, masked and xored with constants, and it must resolve inside the
                    // array like every other computed index.
                    message[(((int) (mix35Lane0Packed | mix35Lane1Packed + (mix35Lane2Packed | mix35Lane3Packed)) | 0x70620afe) & 0x128682b0) + (0x22848001 & state | 0x20702009)
                            ^ 0x32f6a29a] = (byte) (0x5adc5ff
                            ^ (0xdbdebbea | notState) - ((0xd9ccbbea | notState) ^ 0x9a520828) + (0x42120000 & state | 0x60003214));
                    message[36] = 34;
                    // The same even-bit gather is applied to a second sum of the spread lanes.
                    // That value is then forced with constant bits, spread again and gathered from
                    // its odd bits to give the next index.
                    long mix37 = spread3 + (spread2 | (spread1 | spread0)) + 6148914691236517205L;
                    long mix37Lane3Bits = mix37 >>> 48 & 0x5555L;
                    long mix37Lane3Pairs = (mix37Lane3Bits | mix37Lane3Bits >>> 1) & 0x33333333L;
                    long mix37Lane3Nibbles = (mix37Lane3Pairs | mix37Lane3Pairs >>> 2) & 0xf0f0f0fL;
                    long mix37Lane2Bits = mix37 >>> 32 & 0x5555L;
                    long mix37Lane2Pairs = (mix37Lane2Bits >>> 1 | mix37Lane2Bits) & 0x33333333L;
                    long mix37Lane2Nibbles = (mix37Lane2Pairs >>> 2 | mix37Lane2Pairs) & 0xf0f0f0fL;
                    long mix37Lane1Bits = mix37 >>> 16 & 0x5555L;
                    long mix37Lane1Pairs = (mix37Lane1Bits >>> 1 | mix37Lane1Bits) & 0x33333333L;
                    long mix37Lane1Nibbles = (mix37Lane1Pairs >>> 2 | mix37Lane1Pairs) & 0xf0f0f0fL;
                    long mix37Lane0Bits = 0x5555L & mix37;
                    long mix37Lane0Pairs = (mix37Lane0Bits | mix37Lane0Bits >>> 1) & 0x33333333L;
                    long mix37Lane0Nibbles = (mix37Lane0Pairs | mix37Lane0Pairs >>> 2) & 0xf0f0f0fL;
                    long masked37 = (int) (((mix37Lane0Nibbles | mix37Lane0Nibbles >>> 4) & 0xff00ffL) + ((((mix37Lane1Nibbles >>> 4 | mix37Lane1Nibbles) & 0xff00ffL) << 8)
                            + (((mix37Lane3Nibbles | mix37Lane3Nibbles >>> 4) & 0xff00ffL) << 24 | ((mix37Lane2Nibbles >>> 4 | mix37Lane2Nibbles) & 0xff00ffL) << 16)))
                            | 0xe172b2dc;
                    long remix37 = ((((masked37 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((0xffL & masked37) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L | (((masked37 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((masked37 >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + 4990010377363263489L;
                    // Masking with 0xaaaa keeps the odd bits of each lane, and the shifts by one
                    // and two move them into adjacent pairs. This gather therefore works on odd
                    // bits, where the steps above used even bits.
                    long remix37Lane3Bits = remix37 >>> 48 & 0xaaaaL;
                    long remix37Lane3Pairs = (remix37Lane3Bits >>> 2 | remix37Lane3Bits >>> 1) & 0x33333333L;
                    long remix37Lane3Nibbles = (remix37Lane3Pairs | remix37Lane3Pairs >>> 2) & 0xf0f0f0fL;
                    long remix37Lane2Bits = remix37 >>> 32 & 0xaaaaL;
                    long remix37Lane2Pairs = (remix37Lane2Bits >>> 2 | remix37Lane2Bits >>> 1) & 0x33333333L;
                    long remix37Lane2Nibbles = (remix37Lane2Pairs >>> 2 | remix37Lane2Pairs) & 0xf0f0f0fL;
                    long remix37Lane1Bits = remix37 >>> 16 & 0xaaaaL;
                    long remix37Lane1Pairs = (remix37Lane1Bits >>> 2 | remix37Lane1Bits >>> 1) & 0x33333333L;
                    long remix37Lane1Nibbles = (remix37Lane1Pairs >>> 2 | remix37Lane1Pairs) & 0xf0f0f0fL;
                    long remix37Lane0Bits = remix37 & 0xaaaaL;
                    long remix37Lane0Pairs = (remix37Lane0Bits >>> 2 | remix37Lane0Bits >>> 1) & 0x33333333L;
                    long remix37Lane0Nibbles = (remix37Lane0Pairs | remix37Lane0Pairs >>> 2) & 0xf0f0f0fL;
                    message[(int) ((remix37Lane0Nibbles | remix37Lane0Nibbles >>> 4) & 0xff00ffL | (((remix37Lane3Nibbles | remix37Lane3Nibbles >>> 4) & 0xff00ffL) << 24
                            | ((remix37Lane2Nibbles >>> 4 | remix37Lane2Nibbles) & 0xff00ffL) << 16 | ((remix37Lane1Nibbles >>> 4 | remix37Lane1Nibbles) & 0xff00ffL) << 8))
                            + (0x18012801 & state | 0x1032002) ^ 0xb9632866] = -103;
                    message[38] = 2;
                    message[39] = -115;
                    message[40] = 75;
                    message[41] = -18;
                    message[42] = 38;
                    message[43] = 30;
                    message[44] = 108;
                    message[45] = (byte) (((0xec510273 | notState) & 0x25956b04) + (0x1847d44 & state | 0x40001441) ^ 0x9a6a80d2);
                    message[46] = -13;
                    // Per-byte key for the message, 47 entries long. The loop reads the key at the
                    // same positions as data, so it must be at least as long as the message.
                    byte[] messageKey = new byte[47];
                    messageKey[0] = 92;
                    messageKey[1] = 24;
                    // The seeds for these entries come from notState or state. They pass through
                    // the same spread, add and odd-bit gather steps and end as indices into
                    // messageKey, so they must resolve to 0 to 46.
                    long seed2 = 0x273e8f5d | notState;
                    long mix2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & seed2)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 77691789045137488L;
                    long mix2Lane3Bits = mix2 >>> 48 & 0xaaaaL;
                    long mix2Lane3Pairs = (mix2Lane3Bits >>> 2 | mix2Lane3Bits >>> 1) & 0x33333333L;
                    long mix2Lane3Nibbles = (mix2Lane3Pairs >>> 2 | mix2Lane3Pairs) & 0xf0f0f0fL;
                    long mix2Lane2Bits = mix2 >>> 32 & 0xaaaaL;
                    long mix2Lane2Pairs = (mix2Lane2Bits >>> 2 | mix2Lane2Bits >>> 1) & 0x33333333L;
                    long mix2Lane2Nibbles = (mix2Lane2Pairs >>> 2 | mix2Lane2Pairs) & 0xf0f0f0fL;
                    long mix2Lane1Bits = mix2 >>> 16 & 0xaaaaL;
                    long mix2Lane1Pairs = (mix2Lane1Bits >>> 2 | mix2Lane1Bits >>> 1) & 0x33333333L;
                    long mix2Lane1Nibbles = (mix2Lane1Pairs >>> 2 | mix2Lane1Pairs) & 0xf0f0f0fL;
                    long mix2Lane0Bits = mix2 & 0xaaaaL;
                    long mix2Lane0Pairs = (mix2Lane0Bits >>> 2 | mix2Lane0Bits >>> 1) & 0x33333333L;
                    long mix2Lane0Nibbles = (mix2Lane0Pairs >>> 2 | mix2Lane0Pairs) & 0xf0f0f0fL;
                    messageKey[(int) (((mix2Lane0Nibbles >>> 4 | mix2Lane0Nibbles) & 0xff00ffL) + (((mix2Lane1Nibbles >>> 4 | mix2Lane1Nibbles) & 0xff00ffL) << 8
                            | (((mix2Lane2Nibbles >>> 4 | mix2Lane2Nibbles) & 0xff00ffL) << 16 | ((mix2Lane3Nibbles >>> 4 | mix2Lane3Nibbles) & 0xff00ffL) << 24)))
                            + (0x10812000 & state | 0x8846860) ^ 0x1eafe86e] = -4;
                    // base3 reuses the packed lanes of mix35 from the message step, so this key
                    // index depends on state through two separate paths.
                    int base3 = ((int) (mix35Lane0Packed | mix35Lane2Packed + mix35Lane3Packed + mix35Lane1Packed) | 0xfbe9afb6) & 0x19a01804;
                    long seed3 = 0x82001001 & state;
                    long mix3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed3)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + -6527592274005240490L;
                    long mix3Lane3Bits = mix3 >>> 48 & 0xaaaaL;
                    long mix3Lane3Pairs = (mix3Lane3Bits >>> 2 | mix3Lane3Bits >>> 1) & 0x33333333L;
                    long mix3Lane3Nibbles = (mix3Lane3Pairs >>> 2 | mix3Lane3Pairs) & 0xf0f0f0fL;
                    long mix3Lane2Bits = mix3 >>> 32 & 0xaaaaL;
                    long mix3Lane2Pairs = (mix3Lane2Bits >>> 2 | mix3Lane2Bits >>> 1) & 0x33333333L;
                    long mix3Lane2Nibbles = (mix3Lane2Pairs >>> 2 | mix3Lane2Pairs) & 0xf0f0f0fL;
                    long mix3Lane1Bits = mix3 >>> 16 & 0xaaaaL;
                    long mix3Lane1Pairs = (mix3Lane1Bits >>> 2 | mix3Lane1Bits >>> 1) & 0x33333333L;
                    long mix3Lane1Nibbles = (mix3Lane1Pairs >>> 2 | mix3Lane1Pairs) & 0xf0f0f0fL;
                    long mix3Lane0Bits = mix3 & 0xaaaaL;
                    long mix3Lane0Pairs = (mix3Lane0Bits >>> 2 | mix3Lane0Bits >>> 1) & 0x33333333L;
                    long mix3Lane0Nibbles = (mix3Lane0Pairs >>> 2 | mix3Lane0Pairs) & 0xf0f0f0fL;
                    messageKey[base3 + (int) (((mix3Lane0Nibbles >>> 4 | mix3Lane0Nibbles) & 0xff00ffL) + ((((mix3Lane1Nibbles >>> 4 | mix3Lane1Nibbles) & 0xff00ffL) << 8)
                            + ((((mix3Lane2Nibbles >>> 4 | mix3Lane2Nibbles) & 0xff00ffL) << 16) + (((mix3Lane3Nibbles >>> 4 | mix3Lane3Nibbles) & 0xff00ffL) << 24))))
                            ^ 0xdfa61806] = 60;
                    messageKey[4] = -7;
                    messageKey[5] = -45;
                    messageKey[6] = -48;
                    messageKey[7] = -98;
                    messageKey[8] = 83;
                    messageKey[9] = 103;
                    messageKey[10] = 62;
                    messageKey[11] = -72;
                    messageKey[12] = 57;
                    messageKey[13] = -75;
                    messageKey[14] = -97;
                    messageKey[15] = -33;
                    messageKey[16] = 76;
                    messageKey[17] = 82;
                    messageKey[18] = 51;
                    messageKey[19] = -49;
                    int stateBits20 = 0x30010240 & state;
                    // A chain of masked sums over the state bits in stateBits20. Together with
                    // negMask20 it yields the index of one key entry.
                    int offset20 = (~stateBits20 & state & 0x101420a0) + 269754528 + stateBits20 - ((stateBits20 | state) & 0x101420a0);
                    int negMask20 = -((0x5feabdbb | notState) & 0x22490352);
                    messageKey[0x325d23e6 ^ (~negMask20 & offset20) * 2 - (negMask20 ^ offset20)] = 16;
                    messageKey[21] = -124;
                    // -1 - state equals ~state, so invState holds the same value as notState.
                    int invState = -1 - state;
                    int stateBits22 = 0x21c11402 & state;
                    // Both the index and the stored byte are derived from state and invState
                    // through several masked sums.
                    messageKey[((0xfa5afabe | notState) & 0xa4441298) + (0x4042004 & state | 0x1201e064) ^ 0xb645f2ea] = (byte) ((~stateBits22 & state
                            & 0x4180ca) + 4292810 + stateBits22 - ((stateBits22 | state) & 0x4180ca)
                            + ~-((0x7b801430 | state) - (invState | 0x7bca1435) + ((0x5a4a0035 | invState) - state + (0x7b801430 & state))) + 1
                            ^ 0x7bc194e1);
                    messageKey[23] = -84;
                    messageKey[24] = 103;
                    messageKey[25] = -35;
                    messageKey[26] = 101;
                    messageKey[27] = -45;
                    messageKey[28] = (byte) (((0x7b41edbd | invState) & 0x29d120d2) + (state & 0x2980442 | 0x522c0c08) ^ 0x8402d342);
                    messageKey[29] = -115;
                    messageKey[30] = 119;
                    messageKey[31] = 3;
                    messageKey[32] = 83;
                    messageKey[33] = -14;
                    messageKey[34] = 84;
                    messageKey[35] = 21;
                    messageKey[36] = 46;
                    messageKey[37] = -105;
                    messageKey[38] = -41;
                    messageKey[39] = 92;
                    messageKey[40] = 93;
                    messageKey[41] = -77;
                    messageKey[42] = -63;
                    long seed43 = 0x997da186 | notState;
                    long mix43 = ((((seed43 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((seed43 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed43 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed43)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 299085500252165L;
                    long mix43Lane3Bits = mix43 >>> 48 & 0xaaaaL;
                    long mix43Lane3Pairs = (mix43Lane3Bits >>> 2 | mix43Lane3Bits >>> 1) & 0x33333333L;
                    long mix43Lane3Nibbles = (mix43Lane3Pairs >>> 2 | mix43Lane3Pairs) & 0xf0f0f0fL;
                    long mix43Lane2Bits = mix43 >>> 32 & 0xaaaaL;
                    long mix43Lane2Pairs = (mix43Lane2Bits >>> 2 | mix43Lane2Bits >>> 1) & 0x33333333L;
                    long mix43Lane2Nibbles = (mix43Lane2Pairs >>> 2 | mix43Lane2Pairs) & 0xf0f0f0fL;
                    long mix43Lane1Bits = mix43 >>> 16 & 0xaaaaL;
                    long mix43Lane1Pairs = (mix43Lane1Bits >>> 2 | mix43Lane1Bits >>> 1) & 0x33333333L;
                    long mix43Lane1Nibbles = (mix43Lane1Pairs >>> 2 | mix43Lane1Pairs) & 0xf0f0f0fL;
                    long mix43Lane0Bits = mix43 & 0xaaaaL;
                    long mix43Lane0Pairs = (mix43Lane0Bits >>> 2 | mix43Lane0Bits >>> 1) & 0x33333333L;
                    long mix43Lane0Nibbles = (mix43Lane0Pairs | mix43Lane0Pairs >>> 2) & 0xf0f0f0fL;
                    int base43 = (int) (((mix43Lane0Nibbles | mix43Lane0Nibbles >>> 4) & 0xff00ffL) + ((((mix43Lane1Nibbles >>> 4 | mix43Lane1Nibbles) & 0xff00ffL) << 8)
                            + (((mix43Lane2Nibbles >>> 4 | mix43Lane2Nibbles) & 0xff00ffL) << 16 | ((mix43Lane3Nibbles >>> 4 | mix43Lane3Nibbles) & 0xff00ffL) << 24)));
                    // Adds a constant to the spread lanes of state and gathers the odd bits.
                    // base43 plus this value, forced with constant bits and xored, selects one key
                    // entry.
                    long stateMix43 = (spread3 | spread2 + spreadLow) + 4508014870609921L;
                    long stateMix43Lane3Bits = stateMix43 >>> 48 & 0xaaaaL;
                    long stateMix43Lane3Pairs = (stateMix43Lane3Bits >>> 2 | stateMix43Lane3Bits >>> 1) & 0x33333333L;
                    long stateMix43Lane3Nibbles = (stateMix43Lane3Pairs >>> 2 | stateMix43Lane3Pairs) & 0xf0f0f0fL;
                    long stateMix43Lane2Bits = stateMix43 >>> 32 & 0xaaaaL;
                    long stateMix43Lane2Pairs = (stateMix43Lane2Bits >>> 2 | stateMix43Lane2Bits >>> 1) & 0x33333333L;
                    long stateMix43Lane2Nibbles = (stateMix43Lane2Pairs >>> 2 | stateMix43Lane2Pairs) & 0xf0f0f0fL;
                    long stateMix43Lane1Bits = stateMix43 >>> 16 & 0xaaaaL;
                    long stateMix43Lane1Pairs = (stateMix43Lane1Bits >>> 2 | stateMix43Lane1Bits >>> 1) & 0x33333333L;
                    long stateMix43Lane1Nibbles = (stateMix43Lane1Pairs >>> 2 | stateMix43Lane1Pairs) & 0xf0f0f0fL;
                    long stateMix43Lane0Bits = stateMix43 & 0xaaaaL;
                    long stateMix43Lane0Pairs = (stateMix43Lane0Bits >>> 2 | stateMix43Lane0Bits >>> 1) & 0x33333333L;
                    long stateMix43Lane0Nibbles = (stateMix43Lane0Pairs >>> 2 | stateMix43Lane0Pairs) & 0xf0f0f0fL;
                    messageKey[base43 + ((int) (((stateMix43Lane0Nibbles >>> 4 | stateMix43Lane0Nibbles) & 0xff00ffL) + (((stateMix43Lane1Nibbles >>> 4 | stateMix43Lane1Nibbles) & 0xff00ffL) << 8
                            | (((stateMix43Lane2Nibbles >>> 4 | stateMix43Lane2Nibbles) & 0xff00ffL) << 16 | ((stateMix43Lane3Nibbles >>> 4 | stateMix43Lane3Nibbles) & 0xff00ffL) << 24)))
                            | 0x4200184) ^ 0x562b1ac] = -56;
                    messageKey[44] = 5;
                    messageKey[45] = -7;
                    messageKey[46] = -106;
                    // Starting token for the dispatch loop. Each pass turns dispatch into a case
                    // key, and this first value always selects the setup case 835516413.
                    int dispatch = -894652659;
                    // Bytes still to combine in the tail after the whole 4-byte words; nextTail
                    // carries the next count from one pass to the next.
                    int tailCount = 0;
                    // Offset of the current 4-byte word. It starts at 0 in setup and grows by 4
                    // each pass.
                    int wordIndex = 0;
                    int nextTail = 0;
                    // Points at message once setup runs, and the steps change its bytes in place.
                    byte[] data = null;
                    // Every pass recomputes the case key from dispatch. A case either sets
                    // dispatch and continues, or breaks, and every break is followed by the
                    // assignment after the switch.
                    while (true) {
                        // Either way one product multiplies by 0x1000000 and the other is zero, so
                        // the sum always equals dispatch << 24.
                        int dispatchHigh = (dispatch & 0x1000000) * (dispatch | 0x1000000) + (dispatch & 0xfeffffff) * (~dispatch & 0x1000000);
                        int dispatchShifted = dispatch >>> 8;
                        // a + b - (a & b) equals a | b. With dispatchHigh this gives dispatch
                        // rotated right by 8 bits.
                        int dispatchMerged = dispatchShifted + dispatchHigh - (dispatchShifted & dispatchHigh);
                        // (x ^ k) + (x & k) * 2 equals x + k.
                        int dispatchMixed = (dispatchMerged ^ 0x56e7650f) + (dispatchMerged & 0x56e7650f) * 2;
                        int fallback = 145880015;
                        // Default token for cases that continue without setting dispatch; it maps
                        // to case 172635213. The fallback token 145880015 maps to case 1888416065.
                        dispatch = 1298988808;
                        // x - k + (~x & k) * 2 equals x ^ k, so the key is (rotateRight(dispatch,
                        // 8) + 0x56e7650f) ^ 0x557ee643. On the first pass 0xcaacaf0d rotates to
                        // 0x0dcaacaf, adds to 0x64b211be and xors to 0x31ccf7fd, which is
                        // 835516413.
                        switch (dispatchMixed - 1434379843 + (~dispatchMixed & 0x557ee643) * 2) {
                            // Reached through token 196573321. It rewrites the key byte at tailPos
                            // from itself and a second key byte, then goes on to the tail combine
                            // case 614184219 through token -34715366.
                            case -1970406716:
                                {
                                    int length = data.length;
                                    int negTail = 0 - tailCount;
                                    int notNegTail = ~negTail;
                                    int tailPos = (length | negTail) - (0x23ed3929 & notNegTail & length)
                                            + ((negTail | 0x23ed3929) & length);
                                    byte keyByte = key[tailPos];
                                    int dataLength = data.length;
                                    byte pairedByte = key[(dataLength ^ notNegTail) + (negTail | dataLength) * 2 + 1];
                                    int negKeyByte = 0 - (byte) keyByte;
                                    key[tailPos] = (byte) ((byte) ((byte) (pairedByte & ~negKeyByte) * 2) - (byte) (pairedByte ^ negKeyByte));
                                    dispatch = -34715366;
                                    continue;
                                }
                            // Combines one whole 4-byte word: the key and data bytes from
                            // wordIndex to wordIndex + 3 are assembled little-endian into ints,
                            // combined, and written back to data one byte at a time.
                            case -1882653318:
                                {
                                    // wordIndex is a multiple of 4, so wordIndex | 0xfffffffc is
                                    // -4 and pos3 is wordIndex + 3. In the same way pos2 below
                                    // works out to wordIndex + 2.
                                    int pos3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                                    byte keyTop = (byte) key[pos3];
                                    // Same identity as in the dispatch step, so this is keyTop <<
                                    // 24. Only the low 8 bits of the sign-extended byte survive
                                    // the shift.
                                    int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                            + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                    int pos2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                                    int keyByte2 = key[pos2] & 0xff;
                                    // keyByte2 is at most 0xff, so ~keyByte2 & 0x10000 is always
                                    // 0x10000 and the product is keyByte2 << 16.
                                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                                    int keyUpper = ~((keyTopShifted | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyTopShifted));
                                    int pos1 = IndexMix.combine(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                                    int keyByte1 = key[pos1] & 0xff;
                                    // The same trick gives keyByte1 << 8, which is added in as the
                                    // second byte of the key word.
                                    int keyUpperMid = (keyByte1 * (~keyByte1 & 0x100) & ~keyUpper) + keyUpper;
                                    // Adds the byte at wordIndex as the lowest byte, completing
                                    // the little-endian key word.
                                    int keyWord = keyUpperMid - 1 - (~(key[wordIndex] & 0xff) | keyUpperMid);
                                    byte dataTop = (byte) data[pos3];
                                    int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                            + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                    int dataByte2 = data[pos2] & 0xff;
                                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                                    int dataUpper = ~((dataTopShifted | (0xe56f6087 | ~dataMid)) - (dataMid & 0xe56f6087 | dataTopShifted));
                                    int dataByte1 = data[pos1] & 0xff;
                                    int dataMidLow = dataByte1 * (~dataByte1 & 0x100);
                                    int dataByte0 = data[wordIndex] & 0xff;
                                    // The data word is assembled from data bytes exactly as the
                                    // key word was from key bytes.
                                    int dataWord = (dataMidLow + dataUpper - (dataMidLow & dataUpper) & ~dataByte0) + dataByte0;
                                    double keyWordValue = keyWord;
                                    // Every comparison with NaN is false, so the ternary yields 1,
                                    // 1 >>> 31 is 0, and the shift leaves keyWord unchanged.
                                    int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                    // a + b - (a & b) * 2 equals a ^ b, so combined is keyWord ^
                                    // dataWord. word is then derived from combined using further
                                    // constants.
                                    int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                    int word = 659933421 - (combined & 2 | -1983400303 - combined);
                                    // Stored back little-endian, with the lowest byte at wordIndex
                                    // and the highest at pos3.
                                    data[wordIndex] = (byte) word;
                                    data[pos1] = (byte) (word >>> 8);
                                    data[pos2] = (byte) (word >>> 16);
                                    data[pos3] = (byte) (word >>> 24);
                                    // For a multiple of 4, (x ^ 4) + (x & 4) * 2 equals x + 4.
                                    wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                                    int length = data.length;
                                    int negRemainder = 0 - data.length % 4;
                                    long indexValue = wordIndex;
                                    // (L ^ -r) + (L & -r) * 2 equals L - r, the end of the last
                                    // whole word. For a 47-byte array r is 3 and the limit is 44.
                                    long wordLimit = (length ^ negRemainder) + (length & negRemainder) * 2;
                                    // 1 while wordIndex is below the limit. In that case token
                                    // -826922365 returns to this case; otherwise fallback
                                    // 145880015 leads to tail setup in case 1888416065.
                                    int moreWords = (indexValue < wordLimit ? -1 : indexValue == wordLimit ? 0 : 1) >>> 31 & 1;
                                    if (moreWords != 0) {
                                        fallback = 196573321;
                                    }
                                    if (moreWords != 0) {
                                        dispatch = -826922365;
                                        continue;
                                    }
                                    dispatch = fallback;
                                    continue;
                                }
                            case -625567707:
                                {
                                    // Reached once the words and the tail are done. The
                                    // transformed bytes are read as UTF-8 and thrown, so this
                                    // branch never returns normally.
                                    Charset charset = StandardCharsets.UTF_8;
                                    String text = new String(message, charset).intern();
                                    throw new IllegalStateException(text);
                                }
                            case 172635213:
                                {
                                    // Reads the key byte at data.length - nextTail, the first tail
                                    // position.
                                    int length = data.length;
                                    int negTail = 0 - nextTail;
                                    double tailValue = (byte) key[(length ^ negTail) + (length & negTail) * 2];
                                    // The NaN comparison is never true, so the ternary gives 1 and
                                    // this test always fails, which sends dispatch to the tail
                                    // combine case.
                                    if ((tailValue < Double.NaN ? -1 : tailValue == Double.NaN ? 0 : 1) <= -1) {
                                        dispatch = 196573321;
                                    } else {
                                        dispatch = -34715366;
                                    }
                                    // Moves the count computed in the previous step into tailCount
                                    // before the combine reads it.
                                    tailCount = nextTail;
                                    continue;
                                }
                            case 614184219:
                                {
                                    // Combines one tail byte: data and key are both read at
                                    // data.length - tailCount. k + d - 2(k & d) equals k ^ d, and
                                    // the store index comes from OffsetMix and SumMix.
                                    int length = data.length;
                                    int negTail = 0 - tailCount;
                                    int offset = OffsetMix.combine(negTail, -4, length);
                                    int dataLength = data.length;
                                    byte dataByte = data[(dataLength ^ negTail) + (dataLength & negTail) * 2];
                                    int tailBase = data.length;
                                    int posTail = 0 - negTail;
                                    byte keyByte = key[(tailBase & ~posTail) * 2 - (tailBase ^ posTail)];
                                    data[SumMix.combine(length & 2 | offset, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                            - (byte) ((byte) (keyByte & dataByte) * 2));
                                    // The two constants are bitwise complements, and (a | t) + (~a
                                    // | t) equals t - 1. For tailCount 3, nextTail becomes 2.
                                    nextTail = (0xebda5001 | tailCount) + (0x1425affe | tailCount);
                                    long tailValue = tailCount;
                                    // 1 when tailCount is below 2. After the byte for tailCount 1
                                    // the break leads to the throwing case; otherwise the default
                                    // token goes back to case 172635213 with nextTail. A tail of 3
                                    // therefore combines positions L - 3, L - 2 and L - 1.
                                    int lastTail = (tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1;
                                    if (lastTail != 0) {
                                        dispatch = 196573321;
                                    }
                                    if (lastTail != 0) {
                                        break;
                                    }
                                    continue;
                                }
                            case 835516413:
                                {
                                    // 0 - (0 - x) is x, so remainder is messageLength % 4. The
                                    // test reduces to messageLength - remainder <= 0, which holds
                                    // only when the message has no whole word.
                                    int remainder = 0 - (0 - messageLength % 4);
                                    int hasWords;
                                    if ((remainder ^ messageLength) - (~messageLength & remainder) * 2 <= 0) {
                                        hasWords = 0;
                                    } else {
                                        hasWords = 1;
                                    }
                                    if (hasWords != 0) {
                                        fallback = 196573321;
                                    }
                                    if (hasWords != 0) {
                                        dispatch = -826922365;
                                    } else {
                                        dispatch = fallback;
                                    }
                                    // Setup is always the first case reached, so data and key are
                                    // assigned here before any other step reads them, and their
                                    // null starting values are never dereferenced.
                                    wordIndex = 0;
                                    data = message;
                                    key = messageKey;
                                    continue;
                                }
                            case 1888416065:
                                {
                                    // Number of bytes left after the whole words. With none, the
                                    // break ends in the throwing case; otherwise the default token
                                    // goes to case 172635213.
                                    nextTail = data.length % 4;
                                    long remainderValue = nextTail;
                                    int noRemainder = (remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1;
                                    if (noRemainder != 0) {
                                        dispatch = 196573321;
                                    }
                                    if (noRemainder != 0) {
                                        break;
                                    }
                                    continue;
                                }
                            // Any unmatched key goes to token 196573321, which maps to case
                            // -1970406716.
                            default:
                                dispatch = 196573321;
                                continue;
                        }
                        // Every break reaches this line and replaces any token set inside the
                        // case. -518432968 is 0xe1195738, which rotates to 0x38e11957, adds to
                        // 0x8fc87e66 and xors to 0xdab69825, that is -625567707, the throwing
                        // case.
                        dispatch = -518432968;
                    }
                }
                // Resume after an emit: rethrows if the collector failed, otherwise the run is
                // complete.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Resume after the provider call: result holds its return value, or a failure that
            // throwOnFailure rethrows.
            ResultKt.throwOnFailure(result);
            rawResource = result;
        } else {
            // Fresh start. The collector is saved and label is set to 1 before the call, so a
            // provider that suspends resumes into the branch above.
            ResultKt.throwOnFailure(result);
            Provider2 source = repository.sourceRef;
            this.savedCollector = collector;
            this.label = 1;
            // provide either returns the value directly or returns COROUTINE_SUSPENDED and later
            // resumes this object with the value as result.
            rawResource = source.provide(this);
            if (rawResource == suspended) {
                return suspended;
            }
        }
        // Unchecked cast: a value that is neither null nor a Resource throws ClassCastException
        // here.
        Resource resource = (Resource) rawResource;
        if (resource instanceof Resource.Success) {
            ConfigLocalSource localSource = repository.localSource;
            ConfigResponse response = (ConfigResponse) ((Resource.Success) resource).getResponse();
            // A null response stores null. The value emitted below is whatever the local source
            // returns afterwards, not the response object itself.
            localSource.setPolicy(response != null ? response.getData() : null);
            MenuResponse menu = repository.localSource.getPolicy();
            Resource.Success success = new Resource.Success<>(menu);
            // Cleared before each emit. Label 2, 3 or 4 records which emit a resume returns from.
            this.savedCollector = null;
            this.label = 2;
            if (collector.emit(success, this) == suspended) {
                return suspended;
            }
        } else if (resource instanceof Resource.Failure) {
            // Only the error model is carried over into the new Failure.
            ErrorModel errorModel = ((Resource.Failure) resource).getErrorModel();
            Resource.Failure failure = new Resource.Failure(errorModel);
            this.savedCollector = null;
            this.label = 3;
            if (collector.emit(failure, this) == suspended) {
                return suspended;
            }
        } else {
            // Any other value, including null, since instanceof is false for null, is emitted as
            // the Loading instance.
            Resource.Loading loading = Resource.Loading.INSTANCE;
            this.savedCollector = null;
            int currentLabel = this.label;
            // label is 1 on every path to this point, so this sets it to 4. 0x4c482981 & 1 is 1,
            // xor 0x9000d00 gives 0x9000d01, the middle term is 0 and the last is 0x544e2084; the
            // sum 0x5d4e2d85 xored with 0x5d4e2d81 gives 4.
            this.label = 0x5d4e2d81 ^ (0x4c482981 & currentLabel ^ 0x9000d00) + (currentLabel & 0x8000900) + ((~currentLabel | 0x3a86000e) & 0x544e2085);
            if (collector.emit(loading, this) == suspended) {
                return suspended;
            }
        }
        // Reached when the emit completes without suspending.
        return Unit.INSTANCE;
    }
}
