/*
 * Runs one step of a two-argument suspend lambda: it fetches a value through
 * repository.source.getNavigationMenu() and emits it to the collector that create stored, then
 * returns Unit or the suspension marker. The label field is the only state kept between calls. At
 * 0 the fetch and emit are still to happen, and at 1 emit has suspended and this call is the
 * resume. invoke runs invokeSuspend on a fresh copy from create. The static xorInplace_Decrypt_02
 * rewrites a byte array in place against a key array, and invokeSuspend calls it only when label
 * is neither 0 nor 1.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Alignment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * The annotation carries only string and number values, and nothing in this class reads them at
 * run time.
 */
@CoroutineDebugMetadata(c = "com.misazo.data.config.data.repository.DataConfigRepositoryImpl$getNavigationMenuOnLocal$2", f = "DataConfigRepository.kt", l = 107, m = "invokeSuspend", v = 2)
public final class NavigationMenuLocalContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Resume point for invokeSuspend. It starts at 0 in every new instance, including copies made
     * by create, and is set to 1 just before emit.
     */
    public int label;
    /**
     * The collector for this run. create sets it, and invokeSuspend reads it once on entry and
     * casts it to FlowCollector. It is cleared before the emit call.
     */
    public Object flowCollector;
    /**
     * Every copy made by create shares this reference, and its source field supplies the value
     * that is emitted.
     */
    public final ProgressSourceWrapper repository;

    /**
     * The arity 2 passed to the superclass matches Function2: a collector and a completion.
     */
    public NavigationMenuLocalContinuation(ProgressSourceWrapper repository, Continuation<? super NavigationMenuLocalContinuation> completion) {
        // The superclass stores completion. When this continuation is resumed after a suspended
        // emit and invokeSuspend then finishes, the coroutine runtime passes the outcome on to
        // completion.
        super(2, (Continuation) completion);
        this.repository = repository;
    }

    // Flattened state machine: each state value selects one step of the in-place decoding of data with keys.
    public static void xorInplace_Decrypt_02(byte[] data, byte[] keys) {
        // This copies the reference, not the bytes, so every write through buf lands in the
        // caller's data array.
        byte[] dataCopy = data;
        // buf and keyBuf stay null until the setup step assigns them, so that step has to run
        // before any word or tail step reads them.
        byte[] buf = null;
        // This is the starting state, but the step it leads to depends on IntMixer.mix, so the
        // first step cannot be read from this value alone.
        int state = -585497720;
        // pos counts the tail from the end: the byte handled is buf.length - pos.
        int pos = 0;
        // idx is the start of the current 4-byte word. It begins at 0 and moves in steps of 4.
        int idx = 0;
        // rem first holds data.length % 4 and later the next tail offset, pos - 1.
        int rem = 0;
        byte[] keyBuf = null;
        while (true) {
            // The next case is computed from state through this arithmetic and IntMixer.mix. State
            // values are not case labels, so a new step cannot be reached just by adding a case
            // equal to some state.
            int mix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            // mix reduces to state << 24, by the same two-product pattern the word step uses on
            // its top byte.
            int shifted = state >>> 8;
            int flip = ~((~shifted | 0xf1cb17fb | mix) - (shifted & 0xf1cb17fb | mix));
            int sel = -1081514022 - (flip & 2 | -10362931 - flip);
            // Only op, not state, is compared with the case labels below, so two different states
            // can lead to the same step.
            int op = IntMixer.mix(sel | 0xe67a7917, sel, -428181225);
            // one is reset to 1 on every pass and is only read in the setup step.
            int one = 1;
            switch (op) {
                case -1819084085: {
                    int len = buf.length;
                    // off is -pos, so each index below works out to buf.length - pos. For example,
                    // length 47 with pos 3 gives byte 44.
                    int off = 0 - pos;
                    int len1 = buf.length;
                    int off2 = 0 - off;
                    // (a & ~b) - (~a & b) equals a - b. With off2 = pos this reads buf[length -
                    // pos], so for length 47 and pos 3 it reads byte 44.
                    byte lo = buf[(len1 & ~off2) - (~len1 & off2)];
                    int len2 = buf.length;
                    // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b for any constant C, so
                    // this reads keys at the same index, length - pos.
                    byte hi = keyBuf[(len2 | off) - (0x9bfb9859 & ~off & len2) + ((off | 0x9bfb9859) & len2)];
                    // 2*(hi|lo) - hi - lo equals hi ^ lo, so each trailing byte is XORed with the
                    // key byte at the same index.
                    buf[(len | off) * 2 - (len ^ off)] = (byte) ((byte) ((byte) ((byte) (hi | lo) * 2)
                            - (byte) hi) - (byte) lo);
                    // This gives pos - 1: pos 3 gives 2, pos 2 gives 1, pos 1 gives 0. The tail
                    // therefore moves forward through the last bytes, from length - rem up to
                    // length - 1.
                    rem = 4 - (5 - pos | pos & 2);
                    long wide = pos;
                    // The comparison yields -1 only when pos < 2, and -1 >>> 31 is 1. So flag is
                    // set exactly when the last tail byte has just been done.
                    int flag = 1 & (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31;
                    if (flag != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    // With flag clear, execution leaves the switch, and line 163 picks the state
                    // for the next step.
                    if (flag != 0) continue;
                    // The break leads to the shared assignment after the switch, which replaces
                    // the -897645243 just set.
                    break;
                }
                case -1350640889: {
                    int len3 = data.length;
                    // The expression on the next line works out to data.length - data.length % 4,
                    // the length covered by whole words. For 47 bytes that is 44.
                    int off5 = 0 - data.length % 4;
                    // When data is shorter than 4 bytes, the covered length is 0 and the word loop
                    // is skipped.
                    if ((len3 | off5) - (0x3831aa16 & ~off5 & len3) + ((off5 | 0x3831aa16) & len3) <= 0) {
                        // Zero marks that there is no whole word. The next line then selects
                        // 1251644638, the same state the word step picks when its loop ends.
                        one = 0;
                    }
                    // state is overwritten at once when one is set. The effective choice is
                    // therefore -1469476344 when at least one whole word exists and 1251644638
                    // otherwise.
                    state = one != 0 ? -897645243 : 1251644638;
                    if (one != 0) {
                        state = -1469476344;
                    }
                    // The working references and the word index are set up only here, before any
                    // word or tail step reads them.
                    keyBuf = keys;
                    buf = dataCopy;
                    // idx is reset to 0 only in this step.
                    idx = 0;
                    continue;
                }
                case -477594107: {
                    int len4 = buf.length;
                    int off6 = 0 - pos;
                    // idx2 works out to buf.length - pos, the same tail position that is written
                    // in buf.
                    int idx2 = (len4 | off6) - (0xe14783f0 & ~off6 & len4) + ((off6 | 0xe14783f0) & len4);
                    // keys must be at least as long as data, because every key index in this
                    // method is also a data index. A shorter keys array makes these reads throw
                    // ArrayIndexOutOfBoundsException.
                    byte lo2 = keyBuf[idx2];
                    int len5 = buf.length;
                    // 2*(a | b) - (a ^ b) equals a + b, so hi2 is the same key byte as lo2.
                    byte hi2 = keyBuf[(off6 | len5) * 2 - (len5 ^ off6)];
                    int neg = 0 - (byte) lo2;
                    int or = neg | hi2;
                    // The key byte at the tail position is rewritten as well, so keys changes too.
                    keyBuf[idx2] = (byte) ((byte) ((byte) or - (byte) ((byte) neg * 2)) + (byte) (hi2 ^ neg ^ or));
                    // This is the same state that the remainder-read step always picks.
                    state = -1057239115;
                    continue;
                }
                // This is the only return, so the loop ends only when op equals this label.
                case 769572960:
                    return;
                case 783648904: {
                    // When idx is a multiple of 4, off7 is idx + 3, idx3 is idx + 2 and idx4 is
                    // idx + 1. The four bytes are read in little-endian order, idx being the
                    // lowest.
                    int off7 = idx + 4 + (-1 - idx | 0xfffffffc);
                    byte lo3 = (byte) keyBuf[off7];
                    // (v & bit24) * (v | bit24) + (v & ~bit24) * (~v & bit24) reduces to v << 24
                    // in 32-bit arithmetic, because whichever product is nonzero multiplies v by
                    // 0x1000000. The sign-extended high bits of the byte are shifted out.
                    int mixA = (lo3 & 0x1000000) * (lo3 | 0x1000000) + (lo3 & 0xfeffffff) * (~lo3 & 0x1000000);
                    int sub = idx & 2;
                    int idx3 = idx + 2 - sub;
                    int uo = keyBuf[idx3] & 0xff;
                    // uo is below 256, so ~uo has bit 16 set and shl is uo << 16. shl2 below is
                    // uo2 << 8 in the same way.
                    int shl = uo * (~uo & 0x10000);
                    int mixB = ~((mixA | (~shl | 0x1bdaa809)) - (shl & 0x1bdaa809 | mixA));
                    int idx4 = idx + 1 - (idx & 1);
                    int uo2 = keyBuf[idx4] & 0xff;
                    int shl2 = uo2 * (~uo2 & 0x100);
                    int mixC = ~((mixB | (~shl2 | 0x4f34c9ef)) - (shl2 & 0x4f34c9ef | mixB));
                    // x is built from the four key bytes at idx..idx+3.
                    int uo3 = keyBuf[idx] & 0xff;
                    int x = BitMath.blend(mixC, uo3, 1, -1 - mixC | -1 - uo3);
                    // The same four positions are then read from buf, and the mixD product again
                    // places the top byte at bit 24.
                    byte hi3 = (byte) buf[off7];
                    int mixD = (hi3 & 0x1000000) * (hi3 | 0x1000000) + (hi3 & 0xfeffffff) * (~hi3 & 0x1000000);
                    int uo4 = buf[idx3] & 0xff;
                    int shl3 = uo4 * (~uo4 & 0x10000);
                    int y = IntArithmetic.combine(~mixD & 0x622bed86 & shl3, shl3, mixD,
                            (mixD | 0x622bed86) & shl3);
                    // uo5 moves into the second byte, and uo6 is merged into z by the same helper
                    // that finished x.
                    int uo5 = buf[idx4] & 0xff;
                    int shl4 = uo5 * (~uo5 & 0x100);
                    int mixE = ~((y | (~shl4 | 0x853f6546)) - (shl4 & 0x853f6546 | y));
                    // z is built from the four data bytes at the same positions.
                    int uo6 = buf[idx] & 0xff;
                    int z = BitMath.blend(mixE, uo6, 1, -1 - mixE | -1 - uo6);
                    double d = x;
                    // Every comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
                    // and shift always equals x.
                    int shift = x << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                    // shift + z - 2*(shift & z) equals shift ^ z. The 32-bit result goes back into
                    // the same four positions, low byte first.
                    int val = shift + z - (shift & z) * 2;
                    buf[idx] = (byte) val;
                    buf[idx4] = (byte) (val >>> 8);
                    buf[idx3] = (byte) (val >>> 16);
                    buf[off7] = (byte) (val >>> 24);
                    // With sub = idx & 2 = 0 for aligned idx, this equals idx + 4, for example 0
                    // to 4.
                    idx = -11 - (-15 - idx | sub);
                    int len6 = buf.length;
                    int aligned = Alignment.align(buf.length);
                    long wide = idx;
                    // limit works out to buf.length - Alignment.align(buf.length). The word loop
                    // continues while idx is below it.
                    long limit = (len6 & ~aligned) * 2 - (len6 ^ aligned);
                    // cmp is 1 only when idx is below limit, because only -1 survives >>> 31 as 1.
                    int cmp = 1 & (wide < limit ? -1 : wide == limit ? 0 : 1) >>> 31;
                    // As in the setup step, -1469476344 repeats the word step and 1251644638
                    // leaves the word loop.
                    if (cmp != 0) {
                        state = -897645243;
                    } else {
                        state = 1251644638;
                    }
                    if (cmp != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                case 1758587480: {
                    int len7 = buf.length;
                    int off8 = 0 - rem;
                    // off8 is -rem, so by the a + b identity this reads keys[length - rem]. For 47
                    // bytes that is index 44.
                    double d = (byte) keyBuf[(len7 | off8) - (0x310b7971 & ~off8 & len7) + ((off8 | 0x310b7971) & len7)];
                    // Every comparison with NaN is false, so the ternary yields 1 and the test
                    // fails. state always becomes -1057239115, and the key byte read here never
                    // changes the path.
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        state = -897645243;
                    } else {
                        state = -1057239115;
                    }
                    // pos takes over the tail count. With rem 3 the first tail byte handled is
                    // length - 3.
                    pos = rem;
                    continue;
                }
                case 2013813686: {
                    // rem is the count of bytes after the last whole word, 0 to 3. For 47 bytes,
                    // rem is 3.
                    rem = buf.length % 4;
                    long wide = rem;
                    // This is set only when rem < 1, meaning the length is an exact multiple of 4
                    // and there is no tail.
                    int off = 1 & (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31;
                    if (off != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (off != 0) continue;
                    // When a tail exists, this break leads to the shared assignment after the
                    // switch, which overrides the -897645243 set just above.
                    break;
                }
                // Any op without a matching case lands here, and state moves to -897645243 before
                // the next pass.
                default:
                    state = -897645243;
                    continue;
            }
            // Control reaches this line only from the two cases that break: the tail XOR step
            // while more tail bytes remain, and the remainder check when a tail exists. In both,
            // this value replaces the state chosen inside the case.
            state = -2079636786;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy shares repository but starts with label 0, and value becomes its collector.
        NavigationMenuLocalContinuation copy = new NavigationMenuLocalContinuation(repository, (Continuation) completion);
        copy.flowCollector = value;
        // The double cast changes only the static type; the returned object is the copy itself.
        return (Continuation<Unit>) (Continuation) copy;
    }

    /**
     * A first argument that is not a FlowCollector fails the cast with ClassCastException before
     * any step runs.
     */
    @Override
    public final Object invoke(Object flowCollector, Object completion) {
        // This builds a fresh instance and runs it from label 0. Unit stands in for a result
        // because nothing has suspended yet.
        return ((NavigationMenuLocalContinuation) (Object) create((FlowCollector) flowCollector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The cast runs before label is checked, so it also runs on resumption, when the field is
        // already null. Casting null succeeds and yields null here.
        FlowCollector flowCollector = (FlowCollector) this.flowCollector;
        int label = this.label;
        // label is 0 on the first call and 1 on resumption; no other value is ever written by this
        // class.
        if (label != 0) {
            if (label != 1) {
                // Unexpected state: decode the message and hand it to the logger.
                byte[] data = new byte[47];
                // seed is label widened to long, and masked keeps only its low 32 bits.
                long seed = label;
                long masked = 0xffffffffL & seed;
                data[(int) (masked - 3603197769L + (3603197769L - masked | 2L & seed))] = -125;
                data[1] = (byte) (0x3dc068f1
                        ^ 1770241 - (~(3380578 + label - (0x339562 | label)) | 0x1b0302) + ((-1 - label | 0xefd4639d) & 0xc2249474));
                int inv = ~label;
                int k1 = -((0x90810840 | label) - (0xb7a3dcd0 | inv) + ((0xb7a3dc90 | inv) - label));
                data[2] = (byte) (0xbb898833 ^ (0x2b088000 ^ k1) - (k1 & 0xd4f77fff) * 2);
                data[((0x5bf66ed5 | inv) & 0x80427004) + 1117201 ^ 0x80537c16] = -83;
                data[4] = -56;
                data[5] = -43;
                data[6] = 19;
                data[7] = 120;
                data[8] = 103;
                data[9] = 109;
                data[10] = 112;
                // The w-blocks follow one pattern. Each byte of a value is spread so its bits sit
                // at the even positions of a 16-bit lane, and the four lanes are placed 16 bits
                // apart. A constant is then added, and bits of one parity in each lane are
                // gathered back into a byte of the result.
                long w2 = inv - label + label | 0x5991c412;
                long w3 = ((((w2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | (((0xffL & w2) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((w2 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((w2 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 1152922677134233856L;
                long w4 = w3 >>> 48 & 0xaaaaL;
                long w5 = (w4 >>> 2 | w4 >>> 1) & 0x33333333L;
                long w6 = (w5 | w5 >>> 2) & 0xf0f0f0fL;
                long w7 = w3 >>> 32 & 0xaaaaL;
                long w8 = (w7 >>> 2 | w7 >>> 1) & 0x33333333L;
                long w9 = (w8 | w8 >>> 2) & 0xf0f0f0fL;
                long w10 = w3 >>> 16 & 0xaaaaL;
                long w11 = (w10 >>> 2 | w10 >>> 1) & 0x33333333L;
                long w12 = (w11 | w11 >>> 2) & 0xf0f0f0fL;
                long w13 = w3 & 0xaaaaL;
                long w14 = (w13 >>> 2 | w13 >>> 1) & 0x33333333L;
                long w15 = (w14 | w14 >>> 2) & 0xf0f0f0fL;
                data[(int) ((w15 | w15 >>> 4) & 0xff00ffL | (((w12 | w12 >>> 4) & 0xff00ffL) << 8 |
                        (((w9 | w9 >>> 4) & 0xff00ffL) << 16) + (((w6 | w6 >>> 4) & 0xff00ffL) << 24))) + 469796864 ^ 0x5c158e5b] = -46;
                data[12] = 91;
                data[13] = (byte) (((0x6690879a | inv) & 0x4e190009) + (0x9092001 & label | 0x1003804) ^ 0xb0e6c7a0);
                data[14] = 87;
                data[15] = 122;
                data[16] = -71;
                data[17] = -74;
                data[18] = -99;
                data[19] = -29;
                data[20] = 104;
                long w16 = inv;
                // w17 through w21 hold the spread lanes of inv, and they are reused further down
                // for two key entries.
                long w17 = ((0xffL & w16) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long w18 = (((w16 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long w19 = (((w16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long w20 = w19 + (w18 | w17);
                long w21 = (((w16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48;
                long w22 = (w21 | w20) + 7684661132176042326L;
                long w23 = w22 >>> 48 & 0xaaaaL;
                long w24 = (w23 >>> 2 | w23 >>> 1) & 0x33333333L;
                long w25 = (w24 >>> 2 | w24) & 0xf0f0f0fL;
                long w26 = w22 >>> 32 & 0xaaaaL;
                long w27 = (w26 >>> 2 | w26 >>> 1) & 0x33333333L;
                long w28 = (w27 >>> 2 | w27) & 0xf0f0f0fL;
                long w29 = w22 >>> 16 & 0xaaaaL;
                long w30 = (w29 >>> 2 | w29 >>> 1) & 0x33333333L;
                long w31 = (w30 >>> 2 | w30) & 0xf0f0f0fL;
                long w32 = w22 & 0xaaaaL;
                long w33 = (w32 >>> 2 | w32 >>> 1) & 0x33333333L;
                long w34 = (w33 >>> 2 | w33) & 0xf0f0f0fL;
                data[((int) (((w34 >>> 4 | w34) & 0xff00ffL) + (((w31 >>> 4 | w31) & 0xff00ffL) << 8 |
                        (((w28 >>> 4 | w28) & 0xff00ffL) << 16) + (((w25 >>> 4 | w25) & 0xff00ffL) << 24)))
                        & 0xc26082b3) + 277879820 ^ 0xd2f09eaa] = 27;
                data[22] = -99;
                data[((0x86705881 | inv) & 0x87c042d0) + ((0x1800350 | label) - (0x1800350 ^ label) | 0x60180120) ^ 0xe7d843e7] = -12;
                data[24] = -35;
                data[25] = -78;
                data[26] = 89;
                data[((0xe921d8ba | inv) & 0xc190902d) + (0x38900015 & label | 0x3a044410) ^ 0xfb94d426] = -27;
                data[28] = -63;
                data[29] = 44;
                long w35 = 0xbe247dc6 | inv;
                long w36 = ((((w35 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((w35 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((w35 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w35 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4972255757060800577L;
                long w37 = w36 >>> 48 & 0xaaaaL;
                long w38 = (w37 >>> 2 | w37 >>> 1) & 0x33333333L;
                long w39 = (w38 >>> 2 | w38) & 0xf0f0f0fL;
                long w40 = w36 >>> 32 & 0xaaaaL;
                long w41 = (w40 >>> 2 | w40 >>> 1) & 0x33333333L;
                long w42 = (w41 >>> 2 | w41) & 0xf0f0f0fL;
                long w43 = w36 >>> 16 & 0xaaaaL;
                long w44 = (w43 >>> 2 | w43 >>> 1) & 0x33333333L;
                long w45 = (w44 >>> 2 | w44) & 0xf0f0f0fL;
                long w46 = w36 & 0xaaaaL;
                long w47 = (w46 >>> 2 | w46 >>> 1) & 0x33333333L;
                long w48 = (w47 >>> 2 | w47) & 0xf0f0f0fL;
                data[30] = (byte) ((int) (((w48 >>> 4 | w48) & 0xff00ffL) + ((((w45 >>> 4 | w45) & 0xff00ffL) << 8)
                        + (((w42 >>> 4 | w42) & 0xff00ffL) << 16 | ((w39 >>> 4 | w39) & 0xff00ffL) << 24)))
                        + (0x52a8049 & label | 0x4210062) ^ 0xb52be076);
                data[31] = -60;
                data[32] = -101;
                data[33] = 109;
                data[34] = -18;
                data[35] = -28;
                // w49 through w54 spread seed in the same way, and several later key entries reuse
                // them.
                long w49 = ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long w50 = (((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long w51 = (((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long w52 = w51 | w50 + w49;
                long w53 = (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long w54 = w53 + w52;
                long w55 = w54 + 6148914691236517205L;
                long w56 = w55 >>> 48 & 0x5555L;
                long w57 = (w56 >>> 1 | w56) & 0x33333333L;
                long w58 = (w57 >>> 2 | w57) & 0xf0f0f0fL;
                long w59 = w55 >>> 32 & 0x5555L;
                long w60 = (w59 >>> 1 | w59) & 0x33333333L;
                long w61 = (w60 >>> 2 | w60) & 0xf0f0f0fL;
                long w62 = w55 >>> 16 & 0x5555L;
                long w63 = (w62 >>> 1 | w62) & 0x33333333L;
                long w64 = (w63 >>> 2 | w63) & 0xf0f0f0fL;
                long w65 = w55 & 0x5555L;
                long w66 = (w65 >>> 1 | w65) & 0x33333333L;
                long w67 = (w66 >>> 2 | w66) & 0xf0f0f0fL;
                data[36] = (byte) ((((int) ((w67 >>> 4 | w67) & 0xff00ffL | (((w64 >>> 4 | w64) & 0xff00ffL) << 8 |
                        (((w61 >>> 4 | w61) & 0xff00ffL) << 16) + (((w58 >>> 4 | w58) & 0xff00ffL) << 24)))
                        | 0x324d94d5) & 0x602d0823) + 67145804 ^ 0x9bd267e2);
                data[37] = 44;
                data[38] = 44;
                data[39] = -21;
                data[40] = 87;
                data[41] = -4;
                data[42] = -53;
                data[43] = -90;
                data[((0xbcde156d | inv) & 0x68040501) + 8994884 ^ 0x688d4569] = -32;
                data[45] = -21;
                data[46] = 13;
                // key is filled the same way as data, with literals plus entries whose index or
                // value depends on label.
                final byte[] key = new byte[47];
                key[0] = -32;
                key[1] = -26;
                key[2] = 31;
                key[3] = -63;
                key[4] = -24;
                key[5] = -95;
                int k2 = -((0x4dec31fd | inv) & 0x88c5001);
                int k3 = 0x21210052 | k2;
                key[k3 - k2 * 2 + (k2 ^ 0x21210052 ^ k3) ^ 0x29ad5055] = 124;
                key[7] = 88;
                key[8] = 64;
                key[9] = 31;
                key[10] = 21;
                key[11] = -95;
                key[12] = 46;
                long w68 = ((0x7353f6e9 | inv) & 0xe102a201) + 72357916;
                long w69 = ((((w68 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((w68 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((w68 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w68 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6057641683829653760L;
                long w70 = w69 >>> 48 & 0x5555L;
                long w71 = (w70 >>> 1 | w70) & 0x33333333L;
                long w72 = (w71 >>> 2 | w71) & 0xf0f0f0fL;
                long w73 = w69 >>> 32 & 0x5555L;
                long w74 = (w73 >>> 1 | w73) & 0x33333333L;
                long w75 = (w74 >>> 2 | w74) & 0xf0f0f0fL;
                long w76 = w69 >>> 16 & 0x5555L;
                long w77 = (w76 >>> 1 | w76) & 0x33333333L;
                long w78 = (w77 >>> 2 | w77) & 0xf0f0f0fL;
                long w79 = w69 & 0x5555L;
                long w80 = (w79 >>> 1 | w79) & 0x33333333L;
                long w81 = (w80 >>> 2 | w80) & 0xf0f0f0fL;
                key[(int) (((w81 >>> 4 | w81) & 0xff00ffL) + ((((w78 >>> 4 | w78) & 0xff00ffL) << 8)
                        + ((((w75 >>> 4 | w75) & 0xff00ffL) << 16) + (((w72 >>> 4 | w72) & 0xff00ffL) << 24))))] = -64;
                key[14] = 50;
                key[((0xfa5c1afe | inv) & 0x861d8280) + 2013275200 ^ 0xfe1da6cf] = 93;
                long w82 = -1653558133 + inv + (-inv - 1 | 0x628f4b75);
                long w83 = ((((w82 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((w82 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((w82 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w82 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4616194034422005828L;
                long w84 = w83 >>> 48 & 0xaaaaL;
                long w85 = (w84 >>> 2 | w84 >>> 1) & 0x33333333L;
                long w86 = (w85 >>> 2 | w85) & 0xf0f0f0fL;
                long w87 = w83 >>> 32 & 0xaaaaL;
                long w88 = (w87 >>> 2 | w87 >>> 1) & 0x33333333L;
                long w89 = (w88 >>> 2 | w88) & 0xf0f0f0fL;
                long w90 = w83 >>> 16 & 0xaaaaL;
                long BoxScopeInstance = (w90 >>> 2 | w90 >>> 1) & 0x33333333L;
                long w92 = (BoxScopeInstance >>> 2 | BoxScopeInstance) & 0xf0f0f0fL;
                long w93 = w83 & 0xaaaaL;
                long w94 = (w93 >>> 2 | w93 >>> 1) & 0x33333333L;
                long w95 = (w94 >>> 2 | w94) & 0xf0f0f0fL;
                int k4 = (int) ((w95 >>> 4 | w95) & 0xff00ffL | (((w92 >>> 4 | w92) & 0xff00ffL) << 8)
                        + (((w89 >>> 4 | w89) & 0xff00ffL) << 16 | ((w86 >>> 4 | w86) & 0xff00ffL) << 24));
                key[0x842bbe9f ^ (0x91e05 | k4) - (~k4 & label & 0x91e05) + ((label | k4) & 0x91e05)] = -103;
                long w96 = 0xb22a2979 | inv;
                long w97 = ((((w96 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((w96 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((w96 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((w96 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 19141398197698885L;
                long w98 = w97 >>> 48 & 0xaaaaL;
                long w99 = (w98 >>> 2 | w98 >>> 1) & 0x33333333L;
                long w100 = (w99 >>> 2 | w99) & 0xf0f0f0fL;
                long w101 = w97 >>> 32 & 0xaaaaL;
                long w102 = (w101 >>> 2 | w101 >>> 1) & 0x33333333L;
                long w103 = (w102 >>> 2 | w102) & 0xf0f0f0fL;
                long w104 = w97 >>> 16 & 0xaaaaL;
                long w105 = (w104 >>> 2 | w104 >>> 1) & 0x33333333L;
                long w106 = (w105 >>> 2 | w105) & 0xf0f0f0fL;
                long w107 = w97 & 0xaaaaL;
                long w108 = (w107 >>> 2 | w107 >>> 1) & 0x33333333L;
                long w109 = (w108 >>> 2 | w108) & 0xf0f0f0fL;
                key[(int) (((w109 >>> 4 | w109) & 0xff00ffL) + ((((w106 >>> 4 | w106) & 0xff00ffL) << 8)
                        + (((w103 >>> 4 | w103) & 0xff00ffL) << 16 | ((w100 >>> 4 | w100) & 0xff00ffL) << 24)))
                        + 612499460 ^ 0x2e92460e] = -44;
                int k5 = ((0x8321237a | inv) & 0xd5042020) + 34619412;
                key[IndexHasher.hash(~k5 | 0xd7146026, -686530522 - k5)] = -8;
                key[19] = (byte) (((0x29d3c67d | inv) & 0x4077b807) + 327172240 ^ 0xac080712);
                key[20] = 7;
                key[((0x43a69e19 | inv) & 0x5040618) + 1207986306 ^ 0x4d046e8f] = 105;
                long w110 = (w19 | w18 + w17 | w21) + 6240487879012428441L;
                long w111 = w110 >>> 48 & 0xaaaaL;
                long w112 = (w111 >>> 2 | w111 >>> 1) & 0x33333333L;
                long w113 = (w112 | w112 >>> 2) & 0xf0f0f0fL;
                long w114 = w110 >>> 32 & 0xaaaaL;
                long w115 = (w114 >>> 2 | w114 >>> 1) & 0x33333333L;
                long w116 = (w115 >>> 2 | w115) & 0xf0f0f0fL;
                long w117 = w110 >>> 16 & 0xaaaaL;
                long w118 = (w117 >>> 2 | w117 >>> 1) & 0x33333333L;
                long w119 = (w118 >>> 2 | w118) & 0xf0f0f0fL;
                long w120 = w110 & 0xaaaaL;
                long w121 = (w120 >>> 2 | w120 >>> 1) & 0x33333333L;
                long w122 = (w121 | w121 >>> 2) & 0xf0f0f0fL;
                int k6 = (int) (((w122 | w122 >>> 4) & 0xff00ffL) + (((w113 | w113 >>> 4) & 0xff00ffL) << 24
                        | ((w116 >>> 4 | w116) & 0xff00ffL) << 16 | ((w119 >>> 4 | w119) & 0xff00ffL) << 8)) & 0xc4a0ca8;
                long w123 = w53 + (w51 | (w50 | w49)) + 4573968371548417L;
                long w124 = w123 >>> 48 & 0xaaaaL;
                long w125 = (w124 >>> 2 | w124 >>> 1) & 0x33333333L;
                long w126 = (w125 | w125 >>> 2) & 0xf0f0f0fL;
                long w127 = w123 >>> 32 & 0xaaaaL;
                long w128 = (w127 >>> 2 | w127 >>> 1) & 0x33333333L;
                long w129 = (w128 >>> 2 | w128) & 0xf0f0f0fL;
                long w130 = w123 >>> 16 & 0xaaaaL;
                long w131 = (w130 >>> 2 | w130 >>> 1) & 0x33333333L;
                long w132 = (w131 >>> 2 | w131) & 0xf0f0f0fL;
                long w133 = w123 & 0xaaaaL;
                long w134 = (w133 >>> 2 | w133 >>> 1) & 0x33333333L;
                long w135 = (w134 | w134 >>> 2) & 0xf0f0f0fL;
                int k7 = ~((int) ((w135 | w135 >>> 4) & 0xff00ffL | (((w132 >>> 4 | w132) & 0xff00ffL) << 8
                        | (((w129 >>> 4 | w129) & 0xff00ffL) << 16) + (((w126 | w126 >>> 4) & 0xff00ffL) << 24)))
                        | 0x83804313);
                int k8 = -k6;
                key[22] = (byte) (LongCombiner.merge(~k8, k7, k7 + k8 + 1) ^ 0x7035b043);
                key[23] = -44;
                key[24] = -6;
                long w136 = w21 + w20 + 7594646317097720405L;
                long w137 = w136 >>> 48 & 0xaaaaL;
                long w138 = (w137 >>> 2 | w137 >>> 1) & 0x33333333L;
                long w139 = (w138 | w138 >>> 2) & 0xf0f0f0fL;
                long w140 = w136 >>> 32 & 0xaaaaL;
                long w141 = (w140 >>> 2 | w140 >>> 1) & 0x33333333L;
                long w142 = (w141 | w141 >>> 2) & 0xf0f0f0fL;
                long w143 = w136 >>> 16 & 0xaaaaL;
                long w144 = (w143 >>> 2 | w143 >>> 1) & 0x33333333L;
                long w145 = (w144 | w144 >>> 2) & 0xf0f0f0fL;
                long w146 = w136 & 0xaaaaL;
                long w147 = (w146 >>> 2 | w146 >>> 1) & 0x33333333L;
                long w148 = (w147 | w147 >>> 2) & 0xf0f0f0fL;
                key[((int) (((w148 | w148 >>> 4) & 0xff00ffL) + (((w145 | w145 >>> 4) & 0xff00ffL) << 8 |
                        (((w142 | w142 >>> 4) & 0xff00ffL) << 16) + (((w139 | w139 >>> 4) & 0xff00ffL) << 24)))
                        & 0xa0751848) + 33701894 ^ 0xa2775857] = -37;
                key[26] = 55;
                key[27] = -109;
                key[28] = -82;
                key[29] = 71;
                key[30] = 120;
                key[31] = -29;
                key[32] = -69;
                key[33] = 26;
                int k9 = ((0x69bdbd6f | inv) & 0x2c0863a4) - 796911614;
                key[(0xfc887b84 | k9) - (k9 & 0xfc887b84)] = -121;
                key[35] = -112;
                int k10 = (0x6a40c14a | inv) & 0x64426b;
                long w149 = (w53 | w52) + 72062060805227521L;
                long w150 = w149 >>> 48 & 0xaaaaL;
                long w151 = (w150 >>> 2 | w150 >>> 1) & 0x33333333L;
                long w152 = (w151 | w151 >>> 2) & 0xf0f0f0fL;
                long w153 = w149 >>> 32 & 0xaaaaL;
                long w154 = (w153 >>> 2 | w153 >>> 1) & 0x33333333L;
                long w155 = (w154 | w154 >>> 2) & 0xf0f0f0fL;
                long w156 = w149 >>> 16 & 0xaaaaL;
                long w157 = (w156 >>> 2 | w156 >>> 1) & 0x33333333L;
                long w158 = (w157 | w157 >>> 2) & 0xf0f0f0fL;
                long w159 = w149 & 0xaaaaL;
                long w160 = (w159 >>> 2 | w159 >>> 1) & 0x33333333L;
                long w161 = (w160 | w160 >>> 2) & 0xf0f0f0fL;
                int k11 = (int) ((w161 | w161 >>> 4) & 0xff00ffL | (((w158 | w158 >>> 4) & 0xff00ffL) << 8)
                        + (((w152 | w152 >>> 4) & 0xff00ffL) << 24 | ((w155 | w155 >>> 4) & 0xff00ffL) << 16));
                key[36] = (byte) (0xe591b98e ^ 436864000 + k11 - (k11 & 0x1a0a0400) + k10);
                key[37] = 12;
                int k12 = (0xfe4177a7 | inv) & 0x45201421;
                long w162 = w54 + 288516592772317456L;
                long w163 = w162 >>> 48 & 0xaaaaL;
                long w164 = (w163 >>> 2 | w163 >>> 1) & 0x33333333L;
                long w165 = (w164 | w164 >>> 2) & 0xf0f0f0fL;
                long w166 = w162 >>> 32 & 0xaaaaL;
                long w167 = (w166 >>> 2 | w166 >>> 1) & 0x33333333L;
                long w168 = (w167 | w167 >>> 2) & 0xf0f0f0fL;
                long w169 = w162 >>> 16 & 0xaaaaL;
                long w170 = (w169 >>> 2 | w169 >>> 1) & 0x33333333L;
                long w171 = (w170 | w170 >>> 2) & 0xf0f0f0fL;
                long w172 = w162 & 0xaaaaL;
                long w173 = (w172 >>> 2 | w172 >>> 1) & 0x33333333L;
                long w174 = (w173 | w173 >>> 2) & 0xf0f0f0fL;
                key[k12 + ((int) ((w174 | w174 >>> 4) & 0xff00ffL | (((w171 | w171 >>> 4) & 0xff00ffL) << 8)
                        + (((w165 | w165 >>> 4) & 0xff00ffL) << 24 | ((w168 | w168 >>> 4) & 0xff00ffL) << 16))
                        | 0xa00c0014) ^ 0xe52c1413] = 79;
                key[39] = -124;
                key[40] = 37;
                key[((0x43256caa | inv) & 0x41759340) + 134244480 ^ 0x4975fbe9] = -109;
                key[42] = -66;
                key[43] = -46;
                int k13 = (0xcb575637 | inv) & 0x80811929;
                long w175 = w54 + 288305417824567360L;
                long w176 = w175 >>> 48 & 0xaaaaL;
                long w177 = (w176 >>> 2 | w176 >>> 1) & 0x33333333L;
                long w178 = (w177 | w177 >>> 2) & 0xf0f0f0fL;
                long w179 = w175 >>> 32 & 0xaaaaL;
                long w180 = (w179 >>> 2 | w179 >>> 1) & 0x33333333L;
                long w181 = (w180 | w180 >>> 2) & 0xf0f0f0fL;
                long w182 = w175 >>> 16 & 0xaaaaL;
                long w183 = (w182 >>> 2 | w182 >>> 1) & 0x33333333L;
                long w184 = (w183 | w183 >>> 2) & 0xf0f0f0fL;
                long w185 = w175 & 0xaaaaL;
                long w186 = (w185 >>> 2 | w185 >>> 1) & 0x33333333L;
                long w187 = (w186 | w186 >>> 2) & 0xf0f0f0fL;
                key[k13 + ((int) ((((w184 | w184 >>> 4) & 0xff00ffL) << 8)
                        + ((((w181 | w181 >>> 4) & 0xff00ffL) << 16) + (((w178 | w178 >>> 4) & 0xff00ffL) << 24))
                        | (w187 | w187 >>> 4) & 0xff00ffL) | 0x66280000) ^ 0xe6a91905] = -119;
                key[45] = -123;
                key[46] = 104;
                // This overwrites data with the decoded bytes and also modifies key. Both arrays
                // are local to this branch.
                xorInplace_Decrypt_02(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // new String with a Charset replaces byte sequences that are not valid UTF-8
                // instead of throwing.
                String decoded = new String(data, charset);
                // The decoded text is read as UTF-8 and interned before it is passed to the
                // logger.
                String message = decoded.intern();
                Logger2.log(message);
                // This branch returns null rather than Unit and does not throw.
                return null;
            }
            // result carries the outcome of the suspended emit. A failure is rethrown here instead
            // of completing normally.
            ResultKt.throwOnFailure(result);
        } else {
            // On the first entry, result is Unit from invoke. The check still rethrows if the
            // coroutine was started with a failure.
            ResultKt.throwOnFailure(result);
            // The fetch runs synchronously inside invokeSuspend. An exception it throws propagates
            // out before label or the collector field changes.
            ResultListener menu = repository.source.getNavigationMenu();
            // The collector reference is dropped before suspending, so this object does not keep
            // it alive while it waits. It was already copied into a local.
            this.flowCollector = null;
            // label must be set before emit. If emit suspends and later resumes this continuation,
            // re-entry then lands in the label 1 branch instead of fetching and emitting again.
            this.label = 1;
            // emit receives this object as its continuation, so a later resume calls invokeSuspend
            // again with emit's outcome as result.
            Object object = flowCollector.emit(menu, this);
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // When emit suspends, the marker is passed straight up. The rest runs when the
            // continuation is resumed with label 1.
            if (object == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Control reaches this line when emit returned without suspending, or on resumption once
        // throwOnFailure has passed. Either way the lambda's result is Unit.
        return Unit.INSTANCE;
    }
}
