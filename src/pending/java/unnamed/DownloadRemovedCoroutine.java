/*
 * Runs as the coroutine body for a removed download task. It first suspends on
 * DownloadViewModel.suspendCheck, then reads the task's request key and either reloads by that key
 * or asks the repository API for an entry. The field state records which suspension point to
 * resume from, and itemId carries the key across the second suspension. When the fetch yields no
 * record, it scans the view model's downloadProgress list for a matching record and, if one is
 * found, reloads by name. A static helper rewrites a byte array in place with a key array; it
 * produces the strings that are compared with the key or logged when the coroutine resumes in an
 * unknown state.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$downloadListener$1$onDownloadRemoved$1", f = "DownloadViewModel.kt", l = {805, 810}, m = "invokeSuspend", v = 2)
public final class DownloadRemovedCoroutine extends o7g implements Function2 {
    // Holds the request key across the fetchEntry suspension, so the resume with state 2 can
    // restore it without rereading task.
    public String itemId;
    // Resume label for invokeSuspend: 0 on first entry, 1 after suspendCheck, 2 after fetchEntry;
    // any other value takes the logging branch.
    public int state;
    public final DownloadViewModel viewModel;
    public final DownloadTask task;

    // Stores the view model and task before the superclass call, so every instance made by create
    // carries the same pair.
    public DownloadRemovedCoroutine(DownloadViewModel vm, DownloadTask dt, Continuation<? super DownloadRemovedCoroutine> n) {
        viewModel = vm;
        task = dt;
        super(2, (Continuation) n);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> n) {
        // Builds a fresh instance bound to the new continuation, copying viewModel and task, so
        // every launch starts with state 0 and no itemId.
        return (Continuation<Unit>) (Continuation) new DownloadRemovedCoroutine(viewModel, task, (Continuation) n);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Casts the first argument to CoroutineScope and the second to Continuation, builds a new
        // instance through create and starts it with Unit.a as the resume value.
        return ((DownloadRemovedCoroutine) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.a);
    }

    // Decodes src in place using key.
    public static void xorInplace_SUB_Decrypt_04(byte[] src, byte[] key) {
        // Runs as a state loop: each pass mixes state into a switch key, and the chosen case does
        // one step of work and sets state for the next pass. The method returns only from the case
        // keyed 373627814. src is copied to output and key to input, so every write lands in the
        // caller's arrays, key included.
        byte[] srcCopy = src;
        byte[] input = null;
        int count = 0;
        int pos = 0;
        int prev = 0;
        // Starting value of the dispatcher. The first case to run must be the one that sets input,
        // output and pos, because the other cases read them.
        int state = 1180709023;
        byte[] output = null;
        while (true) {
            // For any state this equals state shifted left by 24. When bit 24 is set only the
            // first product is nonzero and gives state times 0x1000000; when it is clear only the
            // second is. Both reduce to the same shift modulo 2^32.
            int mixA = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mix = IntArithmetic.combine(shifted, mixA, 1, -1 - shifted | -1 - mixA);
            // Uses the identity a + b = (a ^ b) + 2(a & b), so mixB is simply mix plus 0xf3f8baed.
            int mixB = (mix ^ 0xf3f8baed) + (mix & 0xf3f8baed) * 2;
            int seed = 1565752577;
            // state is reset here on every pass, so a case that does not assign state, and the
            // default branch, lead next to 1621215041.
            state = 1621215041;
            switch (mixB - 814310662 - (mixB & 0xcf769afa) * 2) {
                case -2000520841: {
                    // idx reduces to count, and the index on the next line is length minus count
                    // by the identity a - b = 2(a & ~b) - (a ^ b). With length 10 and count 2 it
                    // reads input[8].
                    int length = output.length;
                    int idx = 0 - (0 - count);
                    double d = (byte) input[(length & ~idx) * 2 - (length ^ idx)];
                    int bitsA;
                    // Any comparison with Double.NaN is false in Java, so the ternary yields 1,
                    // bitsA becomes 1 and state becomes the seed 1565752577. prev keeps count for
                    // the later steps.
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        bitsA = 0;
                    } else {
                        bitsA = 1;
                    }
                    if (bitsA == 0) {
                        seed = 1621215041;
                    }
                    if (bitsA != 0) {
                        state = seed;
                    } else {
                        state = -1164716566;
                    }
                    prev = count;
                    continue;
                }
                case -870579640: {
                    // For pos a multiple of 4 this is pos + 3, because pos | 0xfffffffc equals -4
                    // + (pos & 3). With pos 8 it gives 11.
                    int idx = pos - 1 - (pos | 0xfffffffc);
                    byte byte1 = (byte) input[idx];
                    // By the same identity as the dispatcher, this is byte1 shifted left by 24,
                    // whatever its sign.
                    int bitsA = (byte1 & 0x1000000) * (byte1 | 0x1000000) + (byte1 & 0xfeffffff) * (~byte1 & 0x1000000);
                    // For pos a multiple of 4 this is pos + 2, since (-1 - pos) | 0xfffffffd
                    // equals -1 - (pos & 2). With pos 8 it gives 10.
                    int posB = pos + 3 + (-1 - pos | 0xfffffffd);
                    int valB = input[posB] & 0xff;
                    int maskB = valB * (~valB & 0x10000);
                    int notB = ~((0xb46b5cf6 | ~maskB | bitsA) - (maskB & 0xb46b5cf6 | bitsA));
                    int idx1 = IntMixer.combine(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                    int valC = input[idx1] & 0xff;
                    int maskC = valC * (~valC & 0x100);
                    int valD = input[pos] & 0xff;
                    // (a + b - (a & b)) is a | b, so sumD is valD | maskC | notB. The four input
                    // bytes at pos, idx1, posB and idx form one little-endian word, with notB
                    // mixing in a constant.
                    int sumD = (~valD & maskC + notB - (maskC & notB)) + valD;
                    byte byte2 = (byte) output[idx];
                    int bitsB = (byte2 & 0x1000000) * (byte2 | 0x1000000) + (0xfeffffff & byte2) * (~byte2 & 0x1000000);
                    int valE = output[posB] & 0xff;
                    int maskE = valE * (~valE & 0x10000);
                    int notE = ~((bitsB | (~maskE | 0xaf2f3113)) - (maskE & 0xaf2f3113 | bitsB));
                    int valF = output[idx1] & 0xff;
                    int maskF = valF * (~valF & 0x100);
                    int mix2 = IntArithmetic.combine(maskF, notE, 1, -1 - maskF | -1 - notE);
                    int delta = mix2 - 1 - (~(output[pos] & 0xff) | mix2);
                    double d = sumD;
                    int shiftD = sumD << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                    int xorD = (shiftD ^ 0xe715d017) + (shiftD & 0xe715d017) * 2;
                    // xorD + delta - 2(xorD & delta) is xorD ^ delta, so result is the packed key
                    // word plus a constant, XORed with the packed output word.
                    int result = xorD + delta - (xorD & delta) * 2;
                    // Stores result back little-endian: the low byte at pos, then idx1, posB, and
                    // the top byte at idx (pos + 3).
                    output[pos] = (byte) result;
                    output[idx1] = (byte) (result >>> 8);
                    output[posB] = (byte) (result >>> 16);
                    output[idx] = (byte) (result >>> 24);
                    // (pos ^ 4) + 2(pos & 4) equals pos + 4, so each word step advances by exactly
                    // one word. From pos 4 it gives 0 + 8 = 8.
                    pos = (pos ^ 4) + (pos & 4) * 2;
                    int length = output.length;
                    int aligned = Alignment.align(output.length);
                    long lw = pos;
                    // lw1 is length minus Alignment.align(length) by the subtraction identity. The
                    // word step repeats (state 1910359311) while pos is strictly below it,
                    // otherwise it goes to 1621215041.
                    long lw1 = (length & ~aligned) * 2 - (length ^ aligned);
                    if (((lw < lw1 ? -1 : lw == lw1 ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1910359311;
                        continue;
                    } else {
                        state = 1621215041;
                        continue;
                    }
                }
                case -97532338: {
                    // count is the number of trailing bytes past the last whole word; a length of
                    // 10 gives 2.
                    count = output.length % 4;
                    long lw = count;
                    // The sign bit of the three-way compare is set only when count is below 1, so
                    // with no trailing bytes the loop goes to 986083301. Otherwise the switch is
                    // left and state becomes -1138188205.
                    int idx = (lw < 1L ? -1 : lw == 1L ? 0 : 1) >>> 31 & 1;
                    if (idx != 0) {
                        state = 986083301;
                    }
                    if (idx != 0) {
                        continue;
                    } else {
                        break;
                    }
                }
                case 298177592: {
                    int length = output.length;
                    // This step writes into input, which is the caller's key array. The byte
                    // expression (b2 ^ b1) + 2(b2 & b1) equals b2 + b1, so the stored value is the
                    // wrapped sum of two key bytes.
                    int idx = 0 - prev;
                    int idx1 = IndexMath.offset(length & 2 | GeneralUtils.clampValue(idx, -4, length), idx * 3);
                    byte byte1 = input[idx1];
                    int length1 = output.length;
                    int bitsA = 0 - idx;
                    int posB = bitsA | length1;
                    byte byte2 = input[BitIndexer.index(bitsA, 2, posB, length1 ^ bitsA ^ posB)];
                    input[idx1] = (byte) ((byte) (byte2 ^ byte1) + (byte) ((byte) (byte2 & byte1) * 2));
                    state = 1565752577;
                    continue;
                }
                case 373627814:
                    return;
                case 975213712: {
                    int length = output.length;
                    int idx = 0 - prev;
                    int length1 = output.length;
                    int bitsA = ~idx;
                    // Both indices here reduce to length + idx, that is length - prev. For
                    // example, the expression (L | i) - (C & ~i & L) + ((i | C) & L) simplifies to
                    // (L | i) + (L & i). With length 10 and prev 2 the step touches index 8.
                    byte byte1 = output[(length1 | idx) - (0xd8e528c6 & bitsA & length1) + ((idx | 0xd8e528c6) & length1)];
                    int length2 = output.length;
                    byte byte2 = input[(length2 ^ bitsA) + (length2 | idx) * 2 + 1];
                    // (b2 - b1) + 2(~b2 & b1) equals b2 ^ b1 modulo 256, so the output byte at
                    // length - prev is XORed with the key byte at the same index.
                    output[(length | idx) * 2 - (length ^ idx)] = (byte) ((byte) ((byte) byte2 - (byte) byte1) + (byte) ((byte) (~byte2 & byte1) * 2));
                    // ~prev + 2 * prev equals prev - 1. While prev is still below 2, the loop
                    // moves to 986083301; otherwise it leaves the switch.
                    count = ~prev + prev * 2;
                    long lw = prev;
                    int posB = (lw < 2L ? -1 : lw == 2L ? 0 : 1) >>> 31 & 1;
                    if (posB != 0) {
                        state = 986083301;
                    }
                    if (posB != 0) {
                        continue;
                    } else {
                        break;
                    }
                }
                case 1548321255: {
                    int length = src.length;
                    // idx is src.length % 4, and the test computes length - idx. Any array shorter
                    // than four bytes, such as length 3 giving 0, skips the word step (state
                    // 1621215041). Length 10 gives 8 and enters it (1910359311).
                    int idx = 0 - (0 - src.length % 4);
                    if ((length & ~idx) - (~length & idx) <= 0) {
                        state = 1621215041;
                    } else {
                        state = 1910359311;
                    }
                    input = key;
                    output = srcCopy;
                    pos = 0;
                    continue;
                }
                default:
                    continue;
            }
            // Reached only through a break out of a case, so each case that ends with break hands
            // over to -1138188205.
            state = -1138188205;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // st is the label saved before the last suspension. The labelled block l1 ends either with
        // a result from fetchEntry or with the fall-through path from the key check.
        int st = this.state;
        DownloadViewModel vm = viewModel;
        // Returning this marker tells the Kotlin coroutine machinery the body has suspended; it
        // later calls invokeSuspend again with the resume value in o.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String id;
        Object result;
        l1: {
            if (st != 0) {
                if (st != 1) {
                    if (st == 2) {
                        // Resume after fetchEntry: the key comes back from itemId, and the resume
                        // value o is the fetch result after s8e.b has been applied to it.
                        id = this.itemId;
                        s8e.b(o);
                        result = o;
                        break l1;
                    }
                    // Unexpected resume state: decode and report the message.
                    byte[] payload = new byte[47];
                    // Several indices and byte values below are computed from st and its
                    // complement inv rather than written out. Each byte then depends on the
                    // unexpected label as well as on the constants.
                    payload[0] = 72;
                    payload[1] = -20;
                    payload[2] = -51;
                    payload[3] = -49;
                    payload[4] = 17;
                    payload[5] = -118;
                    int inv = ~st;
                    payload[((inv | 0x6e6fc5f9) & 0x18904b1) + 1080346626 ^ 0x41edccb5] = 48;
                    // Each chain takes the four bytes of a word, multiplies and masks each into a
                    // 16-bit group under 0x5555, and places the groups 16 bits apart. It then adds
                    // a 64-bit constant and collects the bits under 0xaaaa of each group back into
                    // bytes. The repeated blocks that follow use the same pattern.
                    long w0 = inv;
                    long w1 = ((w0 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                    long w2 = (((w0 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16;
                    long w3 = w2 + w1;
                    long w4 = (((w0 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32;
                    long w5 = (((w0 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48;
                    long w6 = (w5 | w4 + w3) + 7375091158061045354L;
                    long w7 = w6 >>> 48 & 0xaaaaL;
                    long w8 = (w7 >>> 2 | w7 >>> 1) & 0x33333333L;
                    long w9 = (w8 >>> 2 | w8) & 0xf0f0f0fL;
                    long w10 = w6 >>> 32 & 0xaaaaL;
                    long w11 = (w10 >>> 2 | w10 >>> 1) & 0x33333333L;
                    long w12 = (w11 >>> 2 | w11) & 0xf0f0f0fL;
                    long w13 = w6 >>> 16 & 0xaaaaL;
                    long w14 = (w13 >>> 2 | w13 >>> 1) & 0x33333333L;
                    long w15 = (w14 >>> 2 | w14) & 0xf0f0f0fL;
                    long w16 = w6 & 0xaaaaL;
                    long w17 = (w16 >>> 2 | w16 >>> 1) & 0x33333333L;
                    long w18 = (w17 >>> 2 | w17) & 0xf0f0f0fL;
                    int h1 = (int) ((w18 >>> 4 | w18) & 0xff00ffL | (((w15 >>> 4 | w15) & 0xff00ffL) << 8 | (((w12 >>> 4 | w12) & 0xff00ffL) << 16 | ((w9 >>> 4 | w9) & 0xff00ffL) << 24))) & 0x1a1c2561;
                    long w19 = st;
                    long w20 = ((((w19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((w19 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((w19 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((w19 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 18085110919205888L;
                    long w21 = w20 >>> 48 & 0xaaaaL;
                    long w22 = (w21 >>> 2 | w21 >>> 1) & 0x33333333L;
                    long w23 = (w22 >>> 2 | w22) & 0xf0f0f0fL;
                    long w24 = w20 >>> 32 & 0xaaaaL;
                    long w25 = (w24 >>> 2 | w24 >>> 1) & 0x33333333L;
                    long w26 = (w25 >>> 2 | w25) & 0xf0f0f0fL;
                    long w27 = w20 >>> 16 & 0xaaaaL;
                    long w28 = (w27 >>> 2 | w27 >>> 1) & 0x33333333L;
                    long w29 = (w28 >>> 2 | w28) & 0xf0f0f0fL;
                    long w30 = w20 & 0xaaaaL;
                    long w31 = (w30 >>> 2 | w30 >>> 1) & 0x33333333L;
                    long w32 = (w31 >>> 2 | w31) & 0xf0f0f0fL;
                    payload[7] = (byte) (h1 + ((int) ((w32 >>> 4 | w32) & 0xff00ffL | (((w29 >>> 4 | w29) & 0xff00ffL) << 8 | (((w26 >>> 4 | w26) & 0xff00ffL) << 16 | ((w23 >>> 4 | w23) & 0xff00ffL) << 24))) | 0x821284) ^ 0x1a9e37c4);
                    payload[8] = 116;
                    payload[9] = 88;
                    int h2 = ((0xda58d9b7 | inv) & 0x804a0879) + 50446466 ^ 0x834bc8f1;
                    long w33 = w2 | w1;
                    long w34 = w5 + (w4 | w33) + -6243777324749579691L;
                    long w35 = w34 >>> 48 & 0xaaaaL;
                    long w36 = (w35 >>> 2 | w35 >>> 1) & 0x33333333L;
                    long w37 = (w36 >>> 2 | w36) & 0xf0f0f0fL;
                    long w38 = w34 >>> 32 & 0xaaaaL;
                    long w39 = (w38 >>> 2 | w38 >>> 1) & 0x33333333L;
                    long w40 = (w39 >>> 2 | w39) & 0xf0f0f0fL;
                    long w41 = w34 >>> 16 & 0xaaaaL;
                    long w42 = (w41 >>> 2 | w41 >>> 1) & 0x33333333L;
                    long w43 = (w42 >>> 2 | w42) & 0xf0f0f0fL;
                    long w44 = w34 & 0xaaaaL;
                    long w45 = (w44 >>> 2 | w44 >>> 1) & 0x33333333L;
                    long w46 = (w45 >>> 2 | w45) & 0xf0f0f0fL;
                    int h3 = 0x40202049 & st | 0x40200554;
                    int h4 = -(((int) ((w46 >>> 4 | w46) & 0xff00ffL | (((w43 >>> 4 | w43) & 0xff00ffL) << 8 | (((w40 >>> 4 | w40) & 0xff00ffL) << 16) + (((w37 >>> 4 | w37) & 0xff00ffL) << 24))) | 0xff7f15d6) - -8448554);
                    payload[h2] = (byte) ((~h4 & h3) - (h4 & ~h3) ^ 0x40a0ef13);
                    int h5 = -1 - st;
                    payload[((~h5 & st & 0xb74bc232) - 1219771854 + h5 - (0xb74bc232 & (st | h5)) & 0x8c828108) + 1128268800 ^ 0xcfc28503] = -126;
                    long w47 = ((0xe1418b5a | inv) & 0x880419a2) + 8462337;
                    long w48 = ((((w47 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((w47 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((w47 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w47 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 4629770858783654997L;
                    long w49 = w48 >>> 48 & 0x5555L;
                    long w50 = (w49 >>> 1 | w49) & 0x33333333L;
                    long w51 = (w50 >>> 2 | w50) & 0xf0f0f0fL;
                    long w52 = w48 >>> 32 & 0x5555L;
                    long w53 = (w52 >>> 1 | w52) & 0x33333333L;
                    long w54 = (w53 >>> 2 | w53) & 0xf0f0f0fL;
                    long w55 = w48 >>> 16 & 0x5555L;
                    long w56 = (w55 >>> 1 | w55) & 0x33333333L;
                    long w57 = (w56 >>> 2 | w56) & 0xf0f0f0fL;
                    long w58 = w48 & 0x5555L;
                    long w59 = (w58 >>> 1 | w58) & 0x33333333L;
                    long w60 = (w59 >>> 2 | w59) & 0xf0f0f0fL;
                    payload[(int) (((w60 >>> 4 | w60) & 0xff00ffL) + (((w57 >>> 4 | w57) & 0xff00ffL) << 8 | (((w54 >>> 4 | w54) & 0xff00ffL) << 16) + (((w51 >>> 4 | w51) & 0xff00ffL) << 24)))] = -63;
                    // inv - st + st is just inv, so this chain starts from the complement of the
                    // label.
                    long w61 = inv - st + st;
                    long w62 = ((((w61 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((w61 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((w61 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w61 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6513725039809550762L;
                    long w63 = w62 >>> 48 & 0xaaaaL;
                    long w64 = (w63 >>> 2 | w63 >>> 1) & 0x33333333L;
                    long w65 = (w64 >>> 2 | w64) & 0xf0f0f0fL;
                    long w66 = w62 >>> 32 & 0xaaaaL;
                    long w67 = (w66 >>> 2 | w66 >>> 1) & 0x33333333L;
                    long w68 = (w67 >>> 2 | w67) & 0xf0f0f0fL;
                    long w69 = w62 >>> 16 & 0xaaaaL;
                    long w70 = (w69 >>> 2 | w69 >>> 1) & 0x33333333L;
                    long w71 = (w70 >>> 2 | w70) & 0xf0f0f0fL;
                    long w72 = w62 & 0xaaaaL;
                    long w73 = (w72 >>> 2 | w72 >>> 1) & 0x33333333L;
                    long w74 = (w73 >>> 2 | w73) & 0xf0f0f0fL;
                    payload[13] = (byte) (((int) ((w74 >>> 4 | w74) & 0xff00ffL | (((w71 >>> 4 | w71) & 0xff00ffL) << 8) + (((w68 >>> 4 | w68) & 0xff00ffL) << 16 | ((w65 >>> 4 | w65) & 0xff00ffL) << 24)) & 0x181045bd) + 563052544 ^ 0x399fc5ce);
                    payload[14] = 27;
                    payload[15] = -21;
                    payload[16] = (byte) ((st & 0x204044d ^ 0x344200) + ((0x5d9009a2 | inv) & 0x5200046f) ^ 0x52344606);
                    payload[17] = 98;
                    payload[18] = -83;
                    payload[19] = 126;
                    payload[20] = 82;
                    payload[((0xf62b2680 | inv) & 0x1a1a0445) + (st & 0x8502045 | 0x84402020) ^ 0x9e5a2470] = 46;
                    payload[22] = 23;
                    payload[23] = (byte) ((inv + 953821881 + (-inv - 1 | 0xc725d547) & 0xb480112) + (st & 0x3001502 | 0x101c08) ^ 0xf4a7e2ba);
                    long w75 = w5 + (w4 | w3) + -6171454975962883686L;
                    long w76 = w75 >>> 48 & 0xaaaaL;
                    long w77 = (w76 >>> 2 | w76 >>> 1) & 0x33333333L;
                    long w78 = (w77 >>> 2 | w77) & 0xf0f0f0fL;
                    long w79 = w75 >>> 32 & 0xaaaaL;
                    long w80 = (w79 >>> 2 | w79 >>> 1) & 0x33333333L;
                    long w81 = (w80 >>> 2 | w80) & 0xf0f0f0fL;
                    long w82 = w75 >>> 16 & 0xaaaaL;
                    long w83 = (w82 >>> 2 | w82 >>> 1) & 0x33333333L;
                    long w84 = (w83 >>> 2 | w83) & 0xf0f0f0fL;
                    long w85 = w75 & 0xaaaaL;
                    long w86 = (w85 >>> 2 | w85 >>> 1) & 0x33333333L;
                    long w87 = (w86 >>> 2 | w86) & 0xf0f0f0fL;
                    long w88 = ((int) (((w87 >>> 4 | w87) & 0xff00ffL) + ((((w84 >>> 4 | w84) & 0xff00ffL) << 8) + (((w81 >>> 4 | w81) & 0xff00ffL) << 16) + ((((w78 >>> 4 | w78) & 0xff00ffL) << 24)))) & 0x5108d858) + 38019462;
                    long w89 = ((((w88 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((w88 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((w88 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w88 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 1226404410742095957L;
                    long w90 = w89 >>> 48 & 0x5555L;
                    long BoxScopeInstance = (w90 >>> 1 | w90) & 0x33333333L;
                    long w92 = (BoxScopeInstance >>> 2 | BoxScopeInstance) & 0xf0f0f0fL;
                    long w93 = w89 >>> 32 & 0x5555L;
                    long w94 = (w93 >>> 1 | w93) & 0x33333333L;
                    long w95 = (w94 >>> 2 | w94) & 0xf0f0f0fL;
                    long w96 = w89 >>> 16 & 0x5555L;
                    long w97 = (w96 >>> 1 | w96) & 0x33333333L;
                    long w98 = (w97 >>> 2 | w97) & 0xf0f0f0fL;
                    long w99 = w89 & 0x5555L;
                    long w100 = (w99 >>> 1 | w99) & 0x33333333L;
                    long w101 = (w100 >>> 2 | w100) & 0xf0f0f0fL;
                    payload[24] = (byte) (int) (((w101 >>> 4 | w101) & 0xff00ffL) + ((((w98 >>> 4 | w98) & 0xff00ffL) << 8) + (((w95 >>> 4 | w95) & 0xff00ffL) << 16 | ((w92 >>> 4 | w92) & 0xff00ffL) << 24)));
                    payload[25] = (byte) (((h5 | 0xeb57e8ee) & 0x14440882) + 19406884 ^ 0xea93d706);
                    payload[26] = -24;
                    payload[27] = 110;
                    payload[28] = -121;
                    payload[29] = 88;
                    payload[30] = 35;
                    payload[31] = 94;
                    payload[32] = 27;
                    payload[33] = -59;
                    payload[34] = -66;
                    payload[35] = 35;
                    long w102 = (w5 | w4 + w33) + -6220978127524682410L;
                    long w103 = w102 >>> 48 & 0xaaaaL;
                    long w104 = (w103 >>> 2 | w103 >>> 1) & 0x33333333L;
                    long w105 = (w104 >>> 2 | w104) & 0xf0f0f0fL;
                    long w106 = w102 >>> 32 & 0xaaaaL;
                    long w107 = (w106 >>> 2 | w106 >>> 1) & 0x33333333L;
                    long w108 = (w107 >>> 2 | w107) & 0xf0f0f0fL;
                    long w109 = w102 >>> 16 & 0xaaaaL;
                    long w110 = (w109 >>> 2 | w109 >>> 1) & 0x33333333L;
                    long w111 = (w110 >>> 2 | w110) & 0xf0f0f0fL;
                    long w112 = w102 & 0xaaaaL;
                    long w113 = (w112 >>> 2 | w112 >>> 1) & 0x33333333L;
                    long w114 = (w113 >>> 2 | w113) & 0xf0f0f0fL;
                    payload[0xa8395c94 ^ 3167248 + ((int) ((w114 >>> 4 | w114) & 0xff00ffL | (((w111 >>> 4 | w111) & 0xff00ffL) << 8) + (((w108 >>> 4 | w108) & 0xff00ffL) << 16 | ((w105 >>> 4 | w105) & 0xff00ffL) << 24)) & 0xa80908a0)] = -120;
                    payload[37] = 33;
                    payload[38] = 102;
                    payload[39] = -17;
                    payload[40] = -100;
                    payload[41] = -126;
                    payload[42] = 80;
                    payload[43] = -49;
                    payload[44] = -20;
                    payload[45] = -74;
                    payload[46] = 125;
                    // The key array has the same 47-byte length as payload. The helper reads the
                    // key alongside the payload and can also write into it.
                    byte[] payloadKey = new byte[47];
                    payloadKey[0] = (byte) (((inv | 0x6aee963a) & 0xf060880a) + 68187296 ^ 0xf470fcbe);
                    payloadKey[1] = -67;
                    payloadKey[2] = -117;
                    payloadKey[3] = -68;
                    payloadKey[4] = 26;
                    payloadKey[5] = 46;
                    payloadKey[6] = 74;
                    payloadKey[7] = 26;
                    payloadKey[8] = 60;
                    payloadKey[9] = 90;
                    payloadKey[10] = -11;
                    payloadKey[11] = 9;
                    payloadKey[12] = -99;
                    payloadKey[13] = 78;
                    payloadKey[(0xdcd755b | inv) + 6886350 - (0xded77df | inv) + 1694771232 ^ 0x656d3be0] = 104;
                    payloadKey[15] = -27;
                    long w115 = ((0x36a94270 | inv) & 0x4632c684) + (-803560060 + st - (st | 0xd01aa584) | 0x90082100);
                    long w116 = ((((w115 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((w115 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((w115 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w115 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 5842300407632970000L;
                    long w117 = w116 >>> 48 & 0x5555L;
                    long w118 = (w117 >>> 1 | w117) & 0x33333333L;
                    long w119 = (w118 >>> 2 | w118) & 0xf0f0f0fL;
                    long w120 = w116 >>> 32 & 0x5555L;
                    long w121 = (w120 >>> 1 | w120) & 0x33333333L;
                    long w122 = (w121 >>> 2 | w121) & 0xf0f0f0fL;
                    long w123 = w116 >>> 16 & 0x5555L;
                    long w124 = (w123 >>> 1 | w123) & 0x33333333L;
                    long w125 = (w124 >>> 2 | w124) & 0xf0f0f0fL;
                    long w126 = w116 & 0x5555L;
                    long w127 = (w126 >>> 1 | w126) & 0x33333333L;
                    long w128 = (w127 >>> 2 | w127) & 0xf0f0f0fL;
                    payloadKey[(int) ((w128 | w128 >>> 4) & 0xff00ffL | (((w125 >>> 4 | w125) & 0xff00ffL) << 8) + (((w122 >>> 4 | w122) & 0xff00ffL) << 16 | ((w119 >>> 4 | w119) & 0xff00ffL) << 24))] = 50;
                    payloadKey[17] = (byte) (((0xa79afd1d | inv) & 0xa3690c09) + 210026832 ^ 0xafedcd69);
                    payloadKey[18] = -78;
                    payloadKey[19] = 49;
                    payloadKey[20] = 38;
                    payloadKey[21] = -116;
                    payloadKey[22] = 92;
                    payloadKey[23] = -103;
                    payloadKey[24] = 95;
                    payloadKey[25] = -7;
                    payloadKey[((0x636e01f8 | inv) & 0x125eda08) + 1073807461 ^ 0x525fda77] = 112;
                    payloadKey[27] = 49;
                    payloadKey[28] = -47;
                    payloadKey[29] = 99;
                    payloadKey[0xf0d9875 ^ 234915947 - (0x7ef4d86b | inv) + ((0x70f4d849 | inv) - st + (0xe00886b & st)) + ((0xf041022 | st) - (0xf041022 ^ st) | 0x10d1000)] = 48;
                    payloadKey[31] = -110;
                    int h6 = st & 0xa4880006;
                    payloadKey[0xb4df4406 ^ (~h6 & 0x84580024) + h6 + ((0x1247f6f0 | inv) & 0x30874402)] = 36;
                    payloadKey[33] = -30;
                    payloadKey[34] = -63;
                    payloadKey[35] = 112;
                    payloadKey[36] = -55;
                    payloadKey[37] = 49;
                    payloadKey[38] = -17;
                    payloadKey[39] = -104;
                    payloadKey[40] = -41;
                    payloadKey[41] = 29;
                    payloadKey[42] = 16;
                    payloadKey[43] = -44;
                    payloadKey[44] = -123;
                    payloadKey[45] = -40;
                    payloadKey[46] = (byte) (((0xeff79be5 | inv) & 0xe4804161) + 308548626 ^ 0xf6e4556b);
                    // Decodes payload in place before the text is built; the helper needs both
                    // arrays to exist and to be fully filled first.
                    xorInplace_SUB_Decrypt_04(payload, payloadKey);
                    Charset charset = StandardCharsets.UTF_8;
                    // The decoded bytes are read as UTF-8, interned and passed to Logger2.log. The
                    // coroutine then returns null instead of Unit.a or the suspended marker.
                    Logger2.log(new String(payload, charset).intern());
                    return null;
                }
                // Resume after suspendCheck: after s8e.b is applied to o, control continues to the
                // key check below, exactly as on a first run that did not suspend.
                s8e.b(o);
            } else {
                s8e.b(o);
                // The label is set before the call, so if suspendCheck suspends, the next
                // invokeSuspend takes the st == 1 branch.
                this.state = 1;
                if (DownloadViewModel.suspendCheck(vm, this) == suspended) {
                    return suspended;
                }
            }
            // Reached on the first run when suspendCheck returns immediately, or on resume with
            // label 1.
            id = task.request.key;
            byte[] marker = {-27, 31};
            xorInplace_SUB_Decrypt_04(marker, new byte[]{-116, 123});
            Charset charset = StandardCharsets.UTF_8;
            new String(marker, charset).intern();
            // Calling getClass on a null reference throws NullPointerException, so everything
            // after this line can rely on id being non-null.
            id.getClass();
            byte[] payload = new byte[8];
            // cur is the current label, which is 1 on both paths that reach this point, so the
            // computed indices below are fixed for this path.
            int cur = this.state;
            long w0 = cur;
            long w1 = 0xffffffffL & w0;
            payload[(int) (w1 - 2136149797L + (2136149797L - w1 | w0 & 2L))] = 4;
            payload[1] = -113;
            payload[2] = 58;
            payload[3] = -90;
            payload[4] = -114;
            payload[5] = -11;
            payload[6] = 16;
            payload[7] = 35;
            byte[] keyBuf = new byte[8];
            int inv = ~cur;
            int h1 = 0x23ee02 & cur;
            keyBuf[0] = (byte) (IntArithmetic.combine(h1, 0xffdcb3eb | -h1 - 1, 2313237, (0xbec45169 | inv) & 0x3c40a362) ^ 0x3c63ef5c);
            keyBuf[((0x6f6d2ea4 | inv) & 0x2408d041) + ~(-304087045 - (cur & 0x1220d045)) ^ 0x3628d044] = 15;
            keyBuf[2] = 94;
            keyBuf[3] = 14;
            keyBuf[4] = -86;
            keyBuf[((0x31c7f013 | inv) & 0x9045440b) + 52988420 ^ 0x936dce0a] = -31;
            keyBuf[6] = 63;
            keyBuf[7] = 39;
            xorInplace_SUB_Decrypt_04(payload, keyBuf);
            // Compares id with the decoded 8-byte string through uzf.z. On true, the view model
            // reloads by key and the coroutine finishes without the second suspension.
            if (uzf.z(id, new String(payload, charset).intern())) {
                vm.loadByKey(id);
                return Unit.a;
            }
            DownloadRemoteSource remote = DownloadViewModel.getRepository(vm);
            // itemId and label 2 are stored before fetchEntry, so a suspended fetch resumes
            // through the st == 2 branch with the key restored.
            this.itemId = id;
            this.state = 2;
            result = remote.api.fetchEntry(id, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // result is either the value fetchEntry returned directly or the resume value from the st
        // == 2 branch; both are treated as a PageRecord that may be null.
        PageRecord record = (PageRecord) result;
        if (record == null) {
            // Fallback when no record came back: it takes the first element of downloadProgress
            // for which jw7.b holds on the element's count as text and id, or null when the list
            // has no such element.
            Iterator iterator = ((Iterable) vm.downloadProgress.getValue()).iterator();
            while (true) {
                Object candidate;
                if (iterator.hasNext()) {
                    candidate = iterator.next();
                    if (!jw7.b(String.valueOf(((PageRecord) candidate).count), id)) {
                        continue;
                    }
                } else {
                    candidate = null;
                }
                record = (PageRecord) candidate;
                break;
            }
        }
        // loadByName runs only if a record was found, either from the fetch or from the list scan.
        // Otherwise the coroutine just completes with Unit.a.
        if (record != null) {
            vm.loadByName(id);
        }
        return Unit.a;
    }
}
