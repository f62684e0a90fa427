/*
 * Runs one coroutine that takes a list of SessionKey entries, sends their resolved downloads to a
 * remote fetch and collects the resulting flow. invokeSuspend is a resumable state machine:
 * resumeState 0 reads a base URL, maps the entries to names and awaits
 * DownloadViewModel.resolveDownloads; resumeState 1 either sets the view model's isLoading to true
 * when nothing was resolved or awaits eventBus.fetch; resumeState 2 collects the returned flow
 * with collectLatest; resumeState 3 finishes. contentKey and contentIds hold values across each
 * suspension because locals are lost when invokeSuspend returns. Any other resumeState builds two
 * byte arrays, rewrites the first with TEA_Mini_Dec_01 using the second, and logs it as text.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$removeDownloadedContentsOnRemote$1", f = "DownloadViewModel.kt", l = {1268,
        1273, 1274}, m = "invokeSuspend", v = 2)
public final class RemoveDownloadedContentsContinuation2 extends SuspendLambda implements Function2 {
    // Base URL read in resumeState 0, kept so the fetch in resumeState 1 can use it after
    // resolveDownloads suspends; set to null once the fetch starts.
    public String contentKey;
    // Names taken from contents, in list order; kept through resumeStates 1 and 2 so they can be
    // passed to the flow collector, then set to null before collection.
    public List contentIds;
    // Resume point for invokeSuspend: 0 on a fresh instance, then 1, 2 and 3 as each suspending
    // call is started.
    public int resumeState;
    // Input entries; create passes the same list to every new instance, so repeated runs work on
    // the same items.
    public final List<SessionKey> contents;
    public final DownloadViewModel viewModel;

    // Both fields are assigned first; 2 is the lambda arity, matching the scope and continuation
    // arguments of Function2.
    public RemoveDownloadedContentsContinuation2(Continuation continuation, DownloadViewModel viewModel, List list) {
        contents = list;
        this.viewModel = viewModel;
        super(2, continuation);
    }

    // Rewrites data in place with bytes of key, inside a loop whose next step is picked each pass
    // from the integer state. Case 82963314 binds the arrays and starts at index 0; case
    // -1823706763 reads four bytes of data and four of key at the same indices, mixes them into
    // one 32-bit word, writes it back and advances by 4; cases 52657964, -743683086, -1116522636
    // and 1276874167 work on the len % 4 bytes past the last whole group, counting down with
    // prevPos and mark. Case 773710557 is the only way out. Key must cover every index the group
    // step reaches, or an ArrayIndexOutOfBoundsException ends the call.
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // Same array as data, so every write through buffer changes the caller's array.
        byte[] initialData = data;
        byte[] buffer = null;
        int state = -1389089525;
        int pos = 0;
        int prevPos = 0;
        int mark = 0;
        byte[] keyBuffer = null;
        while (true) {
            // The bracketed product sum equals state << 24 for any state, and x - 1 - (~y | x)
            // equals x | y when the bits are disjoint, so mixed is state rotated right by 8 bits;
            // state 0x12345678 gives 0x78123456.
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int sel = mixed & 2 | -2104218099 - mixed;
            // Reset before every dispatch, so a case that assigns no state continues with this
            // value.
            state = -2024148284;
            // Only case 82963314 reads nextState; it stays at this value unless data has fewer
            // than four bytes.
            int nextState = 1522413725;
            switch (1911905970 - sel + (~(1643061898 - sel) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int idxA = IntArithmetic.combine(0x7ef3fee8 & pos, pos, 3, 0x7ef3feeb & pos);
                        byte byteA = (byte) keyBuffer[idxA];
                        // negPos is ~pos, so idxC is pos + 2 - (pos & 2): pos + 2 whenever pos is
                        // a multiple of 4, for example 8 gives 10.
                        int negPos = -1 - pos;
                        int idxC = pos + 3 + (negPos | 0xfffffffd);
                        int valA = keyBuffer[idxC] & 0xff;
                        // valA is at most 255, so bit 16 of ~valA is always set and valB is valA
                        // << 16; 0x12 gives 0x120000.
                        int valB = valA * (~valA & 0x10000);
                        // The product sum is byteA << 24, keeping only the byte's low 8 bits, and
                        // the x - 1 - (~y | x) form ORs it over valB, so valE holds two key bytes
                        // in its top half.
                        int valE = valB - 1
                                - (~((byteA & 0x1000000) * (byteA | 0x1000000) + (byteA & 0xfeffffff) * (~byteA & 0x1000000)) | valB);
                        // idxD is pos + 1 - (pos & 1), which is pos + 1 for the even positions
                        // this step uses.
                        int idxD = pos + 2 + (negPos | 0xfffffffe);
                        int valF = keyBuffer[idxD] & 0xff;
                        // valF is at most 255, so valG is valF << 8; 0xAB gives 0xAB00.
                        int valG = valF * (~valF & 0x100);
                        int valH = ~((~valG | 0x7003ce98 | valE) - (valG & 0x7003ce98 | valE));
                        int valI = keyBuffer[pos] & 0xff;
                        int mixA = BitMath.mix(valH, valI, 1, -1 - valH | -1 - valI);
                        byte byteB = (byte) buffer[idxA];
                        // Same shift identities as for the key bytes: valJ is byteB << 24, valL is
                        // valK << 16 and valO is valN << 8, building a word from the four data
                        // bytes.
                        int valJ = (byteB & 0x1000000) * (byteB | 0x1000000) + (byteB & 0xfeffffff) * (~byteB & 0x1000000);
                        int valK = buffer[idxC] & 0xff;
                        int valL = valK * (~valK & 0x10000);
                        int valM = ~((valJ | (0x6d04865b | ~valL)) - (valL & 0x6d04865b | valJ));
                        int valN = buffer[idxD] & 0xff;
                        int valO = valN * (~valN & 0x100);
                        int mixB = IntArithmetic.combine(~valM & 0xa2169ab9 & valO, valO, valM, (valM | 0xa2169ab9) & valO);
                        int valP = buffer[pos] & 0xff;
                        int valQ = ~((~mixB | 0xcb4557bf | valP) - (mixB & 0xcb4557bf | valP));
                        double dval = mixA;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and valR equals mixA.
                        int valR = mixA << ((dval < Double.NaN ? -1 : dval == Double.NaN ? 0 : 1) >>> 31);
                        int mixC = BitMixerC.mix(valR, valQ, (~valQ | valR) * 2);
                        // mixC is stored low byte first: 0xAABBCCDD puts 0xDD at pos, 0xCC at
                        // idxD, 0xBB at idxC and 0xAA at idxA.
                        buffer[pos] = (byte) mixC;
                        buffer[idxD] = (byte) (mixC >>> 8);
                        buffer[idxC] = (byte) (mixC >>> 16);
                        buffer[idxA] = (byte) (mixC >>> 24);
                        // (pos ^ 4) + (pos & 4) * 2 is always pos + 4: 4 gives 0 + 8 = 8, and 8
                        // gives 12 + 0 = 12.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int len = buffer.length;
                        // Java keeps the sign of the dividend, and a length is never negative, so
                        // padLen is between -3 and 0; a 47-byte array gives -3.
                        int padLen = 0 - buffer.length % 4;
                        long pos64 = pos;
                        long bound = BoundMath.scale(IndexMath.clampValue(padLen, -4, len) | len & 2, padLen * 3);
                        // A three-way result of -1 shifted right by 31 is 1, while 0 and 1 give 0,
                        // so cond is 1 only when pos is below bound.
                        int cond = (pos64 < bound ? -1 : pos64 == bound ? 0 : 1) >>> 31 & 1;
                        if (cond != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        // While more groups fit, state 1522413725 is kept; otherwise 2143844109 is
                        // used. These are the same two successors case 82963314 chooses between.
                        if (cond != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        // (len & ~p) * 2 - (len ^ p) equals len - p, so idxE is len - prevPos; len
                        // 47 and prevPos 3 give 44.
                        int len = buffer.length;
                        int negPos = 0 - (0 - prevPos);
                        int idxC = ~negPos;
                        int idxE = (len & idxC) * 2 - (len ^ negPos);
                        byte byteA = keyBuffer[idxE];
                        int len1 = buffer.length;
                        // The index reduces to len - prevPos as well, and x ^ y + (x & y) * 2
                        // equals x + y, so the byte written is byteB + byteA. The write goes into
                        // key, the caller's own array.
                        byte byteB = keyBuffer[(idxC & len1) - (negPos & ~len1)];
                        keyBuffer[idxE] = (byte) ((byte) (byteB ^ byteA) + (byte) ((byte) (byteB & byteA) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        // The NaN comparison never returns -1, so flag stays 1, neither assignment
                        // runs, and state keeps the value reset at the top of the loop.
                        int len = buffer.length;
                        int negPos = 0 - mark;
                        double dval = (byte) keyBuffer[(len | negPos) - (0x62a9adf9 & ~negPos & len) + ((negPos | 0x62a9adf9) & len)];
                        if ((dval < Double.NaN ? -1 : dval == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // Copies the remaining tail count into prevPos, which the tail cases use
                        // to index from the end.
                        prevPos = mark;
                        continue;
                    }
                case 52657964:
                    {
                        // Counts the bytes left after the whole 4-byte groups; 47 leaves 3. A
                        // count of 0 skips the tail and takes the default successor.
                        mark = buffer.length % 4;
                        long pos64 = mark;
                        if (((pos64 < 1L ? -1 : pos64 == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        // Leaving the switch sets state to -90985124 below.
                        break;
                    }
                case 82963314:
                    {
                        int len = data.length;
                        int negPos = 0 - data.length % 4;
                        // With negPos = -(len % 4), (len ^ ~negPos) + (len | negPos) * 2 + 1
                        // equals len + negPos, that is len - len % 4. It is 0 or less only when
                        // data has fewer than four bytes: 47 gives 44, 3 gives 0.
                        if ((len ^ ~negPos) + (len | negPos) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            // When there is at least one whole group, state becomes nextState
                            // (1522413725); otherwise it becomes 2143844109 and the group step is
                            // skipped.
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        // Binds both arrays and starts the first group at index 0; no other case
                        // sets these arrays, so this case must run before any case that reads
                        // them.
                        keyBuffer = key;
                        buffer = initialData;
                        pos = 0;
                        continue;
                    }
                // The only exit from the loop; the result is left in data.
                case 773710557:
                    return;
                case 1276874167:
                    {
                        // idxC is prevPos, and the write index reduces to len - prevPos, as in
                        // case -1116522636.
                        int len = buffer.length;
                        int negPos = 0 - prevPos;
                        int idxC = 0 - negPos;
                        int len1 = buffer.length;
                        int valA = idxC | len1;
                        byte byteA = buffer[IntMixer.mix(idxC, 2, valA, len1 ^ idxC ^ valA)];
                        int len2 = buffer.length;
                        byte byteB = keyBuffer[BoundMath.scale(IndexMath.clampValue(negPos, -4, len2) | len2 & 2, negPos * 3)];
                        // (byteB | byteA) * 2 - byteB - byteA equals byteA ^ byteB, so the stored
                        // byte is the XOR of a data byte and a key byte.
                        buffer[(len & ~idxC) * 2 - (len ^ idxC)] = (byte) ((byte) ((byte) ((byte) (byteB | byteA) * 2)
                                - (byte) byteB) - (byte) byteA);
                        // The constant pair reduces to prevPos - 1; prevPos 3 gives 2. Below 2 the
                        // tail is finished and state becomes -1993570078.
                        mark = (0xc8b636a ^ prevPos) + (prevPos | 0xf3749c95) * 2 - -210461547;
                        long pos64 = prevPos;
                        if (((pos64 < 2L ? -1 : pos64 == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any switch value without a case is sent to -1993570078.
                    state = -1993570078;
                    continue;
            }
            // Reached only from cases that break, which are 52657964 with a non-empty tail and
            // 1276874167 while tail bytes remain.
            state = -90985124;
        }
    }

    // Returns a new instance with the same view model and list, so each run starts at resumeState
    // 0 with empty saved fields; value is not used.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        List<SessionKey> list = contents;
        return (Continuation<Unit>) (Continuation) new RemoveDownloadedContentsContinuation2(continuation, viewModel, list);
    }

    // Casts scope to CoroutineScope, which throws ClassCastException for any other object, then
    // starts a fresh copy from resumeState 0 with Unit as its first result.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoveDownloadedContentsContinuation2) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // resumeState is read once. 0 starts the work, 1 resumes after resolveDownloads, 2 after
        // fetch, 3 after collectLatest, and any other value takes the byte-array branch.
        int state = this.resumeState;
        DownloadViewModel viewModel = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List contentIds;
        Object flowResult;
        l1: {
            String key;
            Object listResult;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            // Collection has ended. throwOnFailure rethrows any failure passed
                            // back by the collection; otherwise the coroutine completes with Unit.
                            List unused = (List) this.contentIds;
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        // For any resumeState other than 0 to 3, two 47-byte arrays are built.
                        // Most entries are stored directly, while some entries and a few indices
                        // are computed from state and its complement inv.
                        byte[] dataA = new byte[47];
                        dataA[0] = 0;
                        dataA[1] = 101;
                        dataA[2] = -35;
                        dataA[3] = -15;
                        dataA[4] = -28;
                        // Complement of state, used in many of the computed entries and indices
                        // below.
                        int inv = ~state;
                        dataA[5] = (byte) (IndexMix.mix(0xb3136120 | state, 0xb73b7335 | inv, (0x963a5215 | inv) - state, 4231370)
                                ^ 0xb353f192);
                        dataA[6] = -2;
                        dataA[7] = 85;
                        dataA[8] = -81;
                        dataA[9] = -113;
                        dataA[10] = 48;
                        dataA[11] = -44;
                        dataA[12] = -52;
                        dataA[13] = 5;
                        dataA[14] = 66;
                        dataA[15] = -38;
                        dataA[16] = 86;
                        dataA[17] = 24;
                        int offsetA = ((0x6248857d | inv) & 0xa0a20138) + 136069124;
                        dataA[(offsetA & 0x5741bed1) * 2 + (-1463926482 - offsetA)] = -6;
                        long w1 = ((0x5f9c2b29 | inv) & 0xf3014193) + (0xa005c096 & state | 0x4048424);
                        // Multiplying a byte by 0x0101010101010101, masking with
                        // 0x8040201008040201, multiplying by 0x0102040810204081 and taking (>>>
                        // 49) & 0x5555 spreads its eight bits onto the even positions of a 16-bit
                        // lane. Each byte of w1 gets its own lane at 0, 16, 32 or 48, and a
                        // constant is then added.
                        long w2 = ((((w1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((w1 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((0xffL & w1) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L | (((w1 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 6130806542092555600L;
                        // Each lane's even bits are gathered back into one byte through the
                        // OR-and-mask chain with 0x33333333, 0x0f0f0f0f and 0x00ff00ff, and the
                        // four bytes are rejoined in their original order.
                        long w3 = w2 >>> 48 & 0x5555L;
                        long w4 = (w3 | w3 >>> 1) & 0x33333333L;
                        long w5 = (w4 | w4 >>> 2) & 0xf0f0f0fL;
                        long w6 = w2 >>> 32 & 0x5555L;
                        long w7 = (w6 | w6 >>> 1) & 0x33333333L;
                        long w8 = (w7 | w7 >>> 2) & 0xf0f0f0fL;
                        long w9 = w2 >>> 16 & 0x5555L;
                        long w10 = (w9 | w9 >>> 1) & 0x33333333L;
                        long w11 = (w10 | w10 >>> 2) & 0xf0f0f0fL;
                        long w12 = w2 & 0x5555L;
                        long w13 = (w12 | w12 >>> 1) & 0x33333333L;
                        long w14 = (w13 | w13 >>> 2) & 0xf0f0f0fL;
                        dataA[19] = (byte) (int) (((w14 | w14 >>> 4) & 0xff00ffL) + (((w11 | w11 >>> 4) & 0xff00ffL) << 8
                                | (((w8 | w8 >>> 4) & 0xff00ffL) << 16) + (((w5 | w5 >>> 4) & 0xff00ffL) << 24)));
                        dataA[20] = 21;
                        dataA[21] = -52;
                        dataA[22] = -72;
                        dataA[23] = -7;
                        dataA[24] = -87;
                        dataA[25] = (byte) (((0x52a0ceba | inv) & 0xe0042b0) + 1310735 ^ 0xf1ebbd7f);
                        dataA[26] = -63;
                        int offsetB = -((0xcfdb1733 | inv) & 0x47100902);
                        dataA[27] = (byte) (0xa88cb6b3 ^ (~offsetB & 0x10634044) - (offsetB & 0xef9cbfbb));
                        dataA[28] = 72;
                        dataA[29] = -68;
                        dataA[30] = -68;
                        // The four bytes of state are spread into w16 to w19. These lanes are
                        // reused later for hashC.
                        long w15 = state;
                        long w16 = ((0xffL & w15) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L;
                        long w17 = (((w15 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                        long w18 = (((w15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                        long w19 = (((w15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        long w20 = (w18 + (w17 + w16) | w19) + 6148914691236517205L;
                        long w21 = w20 >>> 48 & 0x5555L;
                        long w22 = (w21 >>> 1 | w21) & 0x33333333L;
                        long w23 = (w22 >>> 2 | w22) & 0xf0f0f0fL;
                        long w24 = w20 >>> 32 & 0x5555L;
                        long w25 = (w24 >>> 1 | w24) & 0x33333333L;
                        long w26 = (w25 >>> 2 | w25) & 0xf0f0f0fL;
                        long w27 = w20 >>> 16 & 0x5555L;
                        long w28 = (w27 >>> 1 | w27) & 0x33333333L;
                        long w29 = (w28 >>> 2 | w28) & 0xf0f0f0fL;
                        long w30 = w20 & 0x5555L;
                        long w31 = (w30 >>> 1 | w30) & 0x33333333L;
                        long w32 = (w31 >>> 2 | w31) & 0xf0f0f0fL;
                        long w33 = (int) ((w32 >>> 4 | w32) & 0xff00ffL | (((w29 >>> 4 | w29) & 0xff00ffL) << 8
                                | (((w26 >>> 4 | w26) & 0xff00ffL) << 16) + (((w23 >>> 4 | w23) & 0xff00ffL) << 24)))
                                | 0xafe1efee;
                        long w34 = ((((w33 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((w33 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((w33 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & w33) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 4901046709779693573L;
                        // The 0xaaaa masks with >>> 1 and >>> 2 gather the odd bits of each lane
                        // instead of the even ones.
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
                        dataA[31] = (byte) ((int) ((w46 >>> 4 | w46) & 0xff00ffL | (((w43 >>> 4 | w43) & 0xff00ffL) << 8)
                                + ((((w40 >>> 4 | w40) & 0xff00ffL) << 16) + (((w37 >>> 4 | w37) & 0xff00ffL) << 24)))
                                + (0x960011 & state | 0x40940418) ^ 0x1d49d9e9);
                        dataA[((0x4f443e03 | inv) & 0xe908200) + 1090650256 ^ 0x4f9282b0] = -8;
                        dataA[33] = -54;
                        dataA[34] = -66;
                        dataA[35] = 87;
                        dataA[36] = 24;
                        dataA[37] = 49;
                        dataA[38] = 113;
                        dataA[39] = 42;
                        dataA[40] = 41;
                        int offsetC = (0xc751175c | inv) & 0x2058092;
                        long w47 = 0x48082 & state;
                        long w48 = ((((w47 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((w47 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((w47 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w47 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 6220976958199125333L;
                        long w49 = w48 >>> 48 & 0xaaaaL;
                        long w50 = (w49 >>> 2 | w49 >>> 1) & 0x33333333L;
                        long w51 = (w50 >>> 2 | w50) & 0xf0f0f0fL;
                        long w52 = w48 >>> 32 & 0xaaaaL;
                        long w53 = (w52 >>> 2 | w52 >>> 1) & 0x33333333L;
                        long w54 = (w53 >>> 2 | w53) & 0xf0f0f0fL;
                        long w55 = w48 >>> 16 & 0xaaaaL;
                        long w56 = (w55 >>> 2 | w55 >>> 1) & 0x33333333L;
                        long w57 = (w56 >>> 2 | w56) & 0xf0f0f0fL;
                        long w58 = w48 & 0xaaaaL;
                        long w59 = (w58 >>> 2 | w58 >>> 1) & 0x33333333L;
                        long w60 = (w59 >>> 2 | w59) & 0xf0f0f0fL;
                        dataA[41] = (byte) (offsetC + (int) (((w60 >>> 4 | w60) & 0xff00ffL) + (((w57 >>> 4 | w57) & 0xff00ffL)
                                << 8 | (((w54 >>> 4 | w54) & 0xff00ffL) << 16 | ((w51 >>> 4 | w51) & 0xff00ffL) << 24)))
                                ^ 0xedd27d09);
                        dataA[42] = -72;
                        dataA[43] = -125;
                        dataA[44] = -31;
                        dataA[45] = 15;
                        dataA[46] = 100;
                        // Second 47-byte array, passed below as the key argument of
                        // TEA_Mini_Dec_01.
                        byte[] dataB = new byte[47];
                        dataB[0] = 99;
                        dataB[1] = 4;
                        dataB[2] = -79;
                        dataB[3] = -99;
                        dataB[((0xd194df0b | inv) & 0xc0009427) + 109576840 ^ 0xc68896ab] = -60;
                        long w61 = 0x9367b35d | inv;
                        long w62 = ((((w61 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((w61 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((w61 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w61 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 4612038154223096064L;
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
                        int hashA = (int) ((w74 >>> 4 | w74) & 0xff00ffL | (((w71 >>> 4 | w71) & 0xff00ffL) << 8
                                | (((w68 >>> 4 | w68) & 0xff00ffL) << 16 | ((w65 >>> 4 | w65) & 0xff00ffL) << 24)))
                                + 1343260678;
                        // OffsetMixer.mix picks the index of the entry written next, so that
                        // position depends on state.
                        int index1 = OffsetMixer.mix(0xd19a9a53 | hashA, -778397101, hashA);
                        long w75 = inv;
                        long w76 = ((((w75 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((w75 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((w75 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((w75 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + -6514907289691198891L;
                        long w77 = w76 >>> 48 & 0xaaaaL;
                        long w78 = (w77 >>> 2 | w77 >>> 1) & 0x33333333L;
                        long w79 = (w78 >>> 2 | w78) & 0xf0f0f0fL;
                        long w80 = w76 >>> 32 & 0xaaaaL;
                        long w81 = (w80 >>> 2 | w80 >>> 1) & 0x33333333L;
                        long w82 = (w81 >>> 2 | w81) & 0xf0f0f0fL;
                        long w83 = w76 >>> 16 & 0xaaaaL;
                        long w84 = (w83 >>> 2 | w83 >>> 1) & 0x33333333L;
                        long w85 = (w84 >>> 2 | w84) & 0xf0f0f0fL;
                        long w86 = w76 & 0xaaaaL;
                        long w87 = (w86 >>> 2 | w86 >>> 1) & 0x33333333L;
                        long w88 = (w87 >>> 2 | w87) & 0xf0f0f0fL;
                        dataB[index1] = (byte) (((int) ((w88 >>> 4 | w88) & 0xff00ffL | (((w85 >>> 4 | w85) & 0xff00ffL) << 8
                                | (((w82 >>> 4 | w82) & 0xff00ffL) << 16) + (((w79 >>> 4 | w79) & 0xff00ffL) << 24)))
                                & 0x93201b2) + (0x2a1882 & state | 0x44c5800) ^ 0xd7e59be);
                        dataB[6] = -111;
                        dataB[7] = 117;
                        dataB[8] = -120;
                        int offsetD = (0xd5efe5f9 | inv) + 706297352;
                        long w89 = 0x6b101a06 & state;
                        long w90 = ((((w89 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((w89 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + ((((w89 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((w89 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + 7302135333067773269L;
                        long BoxScopeInstance = w90 >>> 48 & 0xaaaaL;
                        long w92 = (BoxScopeInstance >>> 2 | BoxScopeInstance >>> 1) & 0x33333333L;
                        long w93 = (w92 >>> 2 | w92) & 0xf0f0f0fL;
                        long w94 = w90 >>> 32 & 0xaaaaL;
                        long w95 = (w94 >>> 2 | w94 >>> 1) & 0x33333333L;
                        long w96 = (w95 >>> 2 | w95) & 0xf0f0f0fL;
                        long w97 = w90 >>> 16 & 0xaaaaL;
                        long w98 = (w97 >>> 2 | w97 >>> 1) & 0x33333333L;
                        long w99 = (w98 >>> 2 | w98) & 0xf0f0f0fL;
                        long w100 = w90 & 0xaaaaL;
                        long w101 = (w100 >>> 2 | w100 >>> 1) & 0x33333333L;
                        long w102 = (w101 >>> 2 | w101) & 0xf0f0f0fL;
                        dataB[9] = (byte) (offsetD + (int) ((w102 >>> 4 | w102) & 0xff00ffL | (((w99 >>> 4 | w99) & 0xff00ffL)
                                << 8 | (((w96 >>> 4 | w96) & 0xff00ffL) << 16 | ((w93 >>> 4 | w93) & 0xff00ffL) << 24)))
                                ^ 0x94a201fa);
                        dataB[10] = 85;
                        dataB[11] = -89;
                        dataB[12] = -71;
                        dataB[13] = 104;
                        dataB[14] = 39;
                        dataB[15] = -3;
                        dataB[16] = (byte) (((0xb74d501 | inv) & 0x1c324100) - 2097086399 ^ 0x9f334137);
                        dataB[17] = 122;
                        dataB[((0xf8374faf | inv) & 0x47468a09) + 136324452 ^ 0x4f66af7f] = -97;
                        dataB[19] = (byte) (((0x97794777 | inv) & 0xa0410203) + 9707664 ^ 0xa0d522be);
                        dataB[20] = 122;
                        dataB[21] = -66;
                        dataB[22] = -35;
                        dataB[23] = -39;
                        int offsetE = ((0x157dadc | inv) & 0xc0006954) + 269058568;
                        dataB[OffsetMixer.mix(0xd009eb44 | offsetE, -804656316, offsetE)] = (byte) (((0xd6394040 | inv) & 0x7895060) + 805308808
                                ^ 0xc876a666);
                        dataB[((0x992f2f4a | inv) & 0x22030280) + 134483972 ^ 0x2a07129d] = -87;
                        dataB[26] = -81;
                        dataB[27] = -125;
                        dataB[((0x64333529 ^ inv) + (0x64333529 & inv) & 0x20b424) + 277544960 ^ 0x10abb438] = 39;
                        long w103 = (~inv & 0xc79dcfc1) + inv;
                        long w104 = ((((w103 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((w103 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((((w103 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((w103 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 1153204353973092629L;
                        long w105 = w104 >>> 48 & 0xaaaaL;
                        long w106 = (w105 >>> 2 | w105 >>> 1) & 0x33333333L;
                        long w107 = (w106 >>> 2 | w106) & 0xf0f0f0fL;
                        long w108 = w104 >>> 32 & 0xaaaaL;
                        long w109 = (w108 >>> 2 | w108 >>> 1) & 0x33333333L;
                        long w110 = (w109 >>> 2 | w109) & 0xf0f0f0fL;
                        long w111 = w104 >>> 16 & 0xaaaaL;
                        long w112 = (w111 >>> 2 | w111 >>> 1) & 0x33333333L;
                        long w113 = (w112 >>> 2 | w112) & 0xf0f0f0fL;
                        long w114 = w104 & 0xaaaaL;
                        long w115 = (w114 >>> 2 | w114 >>> 1) & 0x33333333L;
                        long w116 = (w115 >>> 2 | w115) & 0xf0f0f0fL;
                        int hashB = (int) ((w116 >>> 4 | w116) & 0xff00ffL | (((w113 >>> 4 | w113) & 0xff00ffL) << 8
                                | (((w110 >>> 4 | w110) & 0xff00ffL) << 16 | ((w107 >>> 4 | w107) & 0xff00ffL) << 24)))
                                + (0x10000816 & state | 0x10400b00);
                        dataB[29] = (byte) ((0xaea7f4c0 | hashB) - (hashB & 0xaea7f4c0));
                        dataB[30] = -39;
                        dataB[31] = -43;
                        dataB[32] = -40;
                        dataB[33] = -67;
                        dataB[34] = -41;
                        dataB[((0x6753d4e3 | inv) & 0x369163ac) + 1210717248 ^ 0x7ebb77cf] = 35;
                        dataB[36] = 112;
                        dataB[37] = 17;
                        dataB[38] = 18;
                        dataB[39] = 69;
                        dataB[40] = 91;
                        dataB[41] = -12;
                        dataB[42] = -51;
                        long w117 = 0x21012f7c | inv;
                        long w118 = ((((w117 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((w117 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((w117 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((0xffL & w117) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 90072267425387776L;
                        long w119 = w118 >>> 48 & 0xaaaaL;
                        long w120 = (w119 >>> 2 | w119 >>> 1) & 0x33333333L;
                        long w121 = (w120 >>> 2 | w120) & 0xf0f0f0fL;
                        long w122 = w118 >>> 32 & 0xaaaaL;
                        long w123 = (w122 >>> 2 | w122 >>> 1) & 0x33333333L;
                        long w124 = (w123 >>> 2 | w123) & 0xf0f0f0fL;
                        long w125 = w118 >>> 16 & 0xaaaaL;
                        long w126 = (w125 >>> 2 | w125 >>> 1) & 0x33333333L;
                        long w127 = (w126 >>> 2 | w126) & 0xf0f0f0fL;
                        long w128 = w118 & 0xaaaaL;
                        long w129 = (w128 >>> 2 | w128 >>> 1) & 0x33333333L;
                        long w130 = (w129 >>> 2 | w129) & 0xf0f0f0fL;
                        dataB[(int) (((w130 >>> 4 | w130) & 0xff00ffL) + (((w127 >>> 4 | w127) & 0xff00ffL) << 8
                                | (((w124 >>> 4 | w124) & 0xff00ffL) << 16 | ((w121 >>> 4 | w121) & 0xff00ffL) << 24)))
                                + 10559488 ^ 0x18a9215b] = -9;
                        dataB[44] = -120;
                        // The lanes in w16 to w19 occupy disjoint 16-bit ranges, so OR gives the
                        // same sum as the + used for w20. hashC therefore equals the value
                        // compacted from w20 before it was ORed with 0xafe1efee.
                        long w131 = (w18 | (w17 | w16) | w19) + 6148914691236517205L;
                        long w132 = w131 >>> 48 & 0x5555L;
                        long w133 = (w132 | w132 >>> 1) & 0x33333333L;
                        long w134 = (w133 | w133 >>> 2) & 0xf0f0f0fL;
                        long w135 = w131 >>> 32 & 0x5555L;
                        long w136 = (w135 | w135 >>> 1) & 0x33333333L;
                        long w137 = (w136 | w136 >>> 2) & 0xf0f0f0fL;
                        long w138 = w131 >>> 16 & 0x5555L;
                        long w139 = (w138 | w138 >>> 1) & 0x33333333L;
                        long w140 = (w139 | w139 >>> 2) & 0xf0f0f0fL;
                        long w141 = w131 & 0x5555L;
                        long w142 = (w141 | w141 >>> 1) & 0x33333333L;
                        long w143 = (w142 | w142 >>> 2) & 0xf0f0f0fL;
                        int hashC = (int) (((w143 | w143 >>> 4) & 0xff00ffL) + (((w140 | w140 >>> 4) & 0xff00ffL) << 8
                                | (((w137 | w137 >>> 4) & 0xff00ffL) << 16) + (((w134 | w134 >>> 4) & 0xff00ffL) << 24)));
                        dataB[45] = (byte) ((~((0x4c162544 | state | hashC) - (state & 0xb3e9dabb | hashC)) & 0x26208080) + 142608418
                                ^ 0x2ea088c3);
                        dataB[46] = 1;
                        // dataA is rewritten in place with dataB as key. Its bytes are then read
                        // as UTF-8, interned and passed to Logger2.log, and the method returns
                        // null instead of Unit.
                        TEA_Mini_Dec_01(dataA, dataB);
                        Charset charset = StandardCharsets.UTF_8;
                        Logger2.log(new String(dataA, charset).intern());
                        return null;
                    }
                    // Resumed after fetch: result holds the flow. The names come back from the
                    // field, and the jump leaves the block to start collecting.
                    contentIds = (List) this.contentIds;
                    ResultKt.throwOnFailure(result);
                    flowResult = result;
                    break l1;
                }
                // Resumed after resolveDownloads: the key and names are restored from the fields,
                // since locals do not survive a suspension.
                contentIds = (List) this.contentIds;
                key = this.contentKey;
                ResultKt.throwOnFailure(result);
                listResult = result;
            } else {
                ResultKt.throwOnFailure(result);
                // getClass on SportUrls.instance throws NullPointerException if that field is
                // null, before the static getBaseUrl runs.
                SportUrls.instance.getClass();
                key = SportUrls.getBaseUrl();
                Iterable iterable = contents;
                // Used as the initial capacity: the real size when contents is a Collection,
                // otherwise 10.
                int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList names = new ArrayList<>(size);
                // Adds one name per entry in list order; duplicate names are kept.
                for (SessionKey sessionKey : (Iterable<SessionKey>) iterable) {
                    names.add(sessionKey.getName());
                }
                // Saved before the call, because a suspension returns from this method and the
                // resume at resumeState 1 reads them back.
                this.contentKey = key;
                this.contentIds = names;
                this.resumeState = 1;
                listResult = DownloadViewModel.resolveDownloads(viewModel, contents, this);
                // If resolveDownloads suspended, this invocation ends. The next one arrives with
                // resumeState 1 and the resolved list as result.
                if (listResult == suspended) {
                    return suspended;
                }
                // No suspension, so the names stay in the local and execution falls through to the
                // shared code below.
                contentIds = names;
            }
            List found = (List) listResult;
            // Nothing resolved: isLoading is set to true and the coroutine ends without fetching
            // or collecting.
            if (found.isEmpty()) {
                viewModel.isLoading.setValue(Boxing.boxBoolean(true));
                return Unit.INSTANCE;
            }
            NetworkStateFlow repository = viewModel.eventBus;
            ItemList2 itemList = new ItemList2(found);
            // The key is only needed for this fetch, so the field is cleared. contentIds stays
            // saved for the collector built after the fetch resumes.
            this.contentKey = null;
            this.contentIds = (List) contentIds;
            this.resumeState = 2;
            flowResult = repository.fetch(key, itemList, this);
            if (flowResult == suspended) {
                return suspended;
            }
        }
        Flow flow = (Flow) flowResult;
        // The collector receives the view model and names. Its first argument is passed as null.
        RemoveDownloadedContentsContinuation collector = new RemoveDownloadedContentsContinuation(null, viewModel, contentIds);
        // Both saved fields are cleared because resumeState 3 needs neither, and resumeState is
        // set before collectLatest in case it suspends.
        this.contentKey = null;
        this.contentIds = null;
        this.resumeState = 3;
        // collectLatest cancels the collector's work on an earlier value when a newer one arrives,
        // and returns only when the flow completes.
        if (FlowKt.collectLatest(flow, collector, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
