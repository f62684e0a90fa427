/*
 * Runs the suspendable body that handles a download task's outcome after a view-model wait, plus
 * the static helper that XORs its stored byte texts with keys. invokeSuspend is a resumable state
 * machine: stateIndex 0 starts DownloadViewModel.awaitState, 1 resumes after that wait, and 2
 * resumes after the repository fetch, with url carrying the task name across that second
 * suspension. Status 3 only logs a formatted message. Status 4 picks a hash key (a fetched
 * session's iv or else the task name), reports it with the stored error through notifyResult, then
 * logs that error with the task's data as text. Other statuses just finish.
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
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin coroutine debug metadata from the standard library: it names the Kotlin source file and
 * the method invokeSuspend and lists two source lines, one per suspension point, which fits the
 * two calls below that can return the suspended marker (awaitState and fetchItem). Debuggers and
 * stack-trace tooling read this data; none of the code here reads it.
 */
@DebugMetadata(c = "", f = "DownloadViewModel.kt", l = {775, 782}, m = "invokeSuspend", v = 2)
public final class DownloadViewModelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    // Error handed in by the creator. It goes unchanged to DownloadViewModel.notifyResult and as
    // the first argument of logger.logError, and create copies it into each fresh instance, so
    // every run of the coroutine reports the same error.
    public final Exception error;
    // Task whose status picks the branch: 3 logs and stops, 4 goes on to the key lookup, and any
    // other value stops. Its info.name serves as the key candidate and as the log tag, and its
    // info.data becomes the error text in the final log entry.
    public final DownloadTask task;
    // View model handed to the static DownloadViewModel helpers awaitState, getRepository and
    // notifyResult; the coroutine calls none of its members directly, only these accessors with it
    // as the first argument.
    public final DownloadViewModel viewModel;
    // Task name saved just before the fetchItem suspension. When invokeSuspend resumes with
    // stateIndex 2 it is read back as the key, because the locals of the earlier call are gone by
    // then. It is assigned nowhere else, so it stays null on every path that skips the fetch.
    public String url;
    // Resume label of the state machine: 0 for a fresh call, 1 once awaitState was started, 2 once
    // fetchItem was started; any other value makes invokeSuspend throw IllegalStateException. The
    // field is also reread as input to the byte expressions that rebuild the stored texts, so
    // moving a write to it changes the values those expressions see.
    public int stateIndex;

    // Builds one run of the coroutine over the three captured values. stateIndex starts at 0 and
    // url at null, so invokeSuspend begins at its first step.
    public DownloadViewModelCoroutine(DownloadViewModel viewModel, DownloadTask task, Exception error, Continuation<? super DownloadViewModelCoroutine> completion) {
        // Arity 2 matches the two-argument invoke declared by Function2; completion is the
        // continuation that receives the final result once invokeSuspend returns something other
        // than the suspended marker.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.task = task;
        this.error = error;
    }

    // Decodes buf in place using key.
    public static void xorInplace_Decrypt_02(byte[] buf, byte[] key) {
        // Alias, not a copy: target is later set to this same array, so every write to target
        // lands in the caller's buf and the decode happens in place.
        byte[] bufCopy = buf;
        byte[] target = null;
        // Seed of the dispatch state. Each pass turns state into a case label, and the case bodies
        // overwrite state to choose the next step until the case that returns is reached.
        int state = -585497720;
        // offset and rem drive the tail, the 0 to 3 bytes left after the last whole 4-byte word;
        // offset picks the tail byte as length - offset and rem counts what is left.
        int offset = 0;
        // pos walks the buffer in whole words from 0, advancing by 4 per word step.
        int pos = 0;
        int rem = 0;
        byte[] source = null;
        // Single dispatch loop: apart from exceptions such as an out-of-range index, it ends only
        // through the case that returns.
        while (true) {
            // Works out to state << 24: when bit 24 of state is set only the first product is
            // nonzero and equals state * 2^24; when it is clear only the second is, and it also
            // equals state * 2^24. Example: state 1 gives 0x01000000.
            int iv4 = (state & 0x1000000) * (state | 0x1000000)
                    + (state & 0xfeffffff) * (~state & 0x1000000);
            int iv5 = state >>> 8;
            int iv6 = ~((~iv5 | 0xf1cb17fb | iv4) - (iv5 & 0xf1cb17fb | iv4));
            int iv7 = -1081514022
                    - (iv6 & 2 | -10362931 - iv6);
            // The shifted copies of state are mixed with fixed masks and passed through
            // IntMixer.mix; the returned int is the case label, so the mapping from a state value
            // to a case depends on that helper as well as on these masks.
            int av1 = IntMixer.mix(iv7 | 0xe67a7917, iv7, -428181225);
            int iv8 = 1;
            switch (av1) {
                // Tail step: XORs the single byte at index length - offset with the key byte at
                // the same index, then derives rem and decides whether another tail byte follows.
                case -1819084085: {
                    int len = target.length;
                    // idx is -offset, and every index expression in this case reduces to
                    // target.length + idx, that is target.length - offset; for example length 7
                    // with offset 3 gives index 4. The identities used are (a | b) * 2 - (a ^ b) =
                    // a + b and (a & ~b) - (~a & b) = a - b.
                    int idx = 0 - offset;
                    int len1 = target.length;
                    int iv10 = 0 - idx;
                    byte x = target[(len1 & ~iv10) - (~len1 & iv10)];
                    int len2 = target.length;
                    byte y = source[(len2 | idx) - (0x9bfb9859 & ~idx & len2) + ((idx | 0x9bfb9859) & len2)];
                    // Stores x ^ y: 2(y | x) - y - x equals (x | y) - (x & y), which is the XOR,
                    // and the byte casts keep the arithmetic modulo 256. Example: x 0x0F and y
                    // 0x3C give 2*0x3F - 0x3C - 0x0F = 0x33, which is 0x0F ^ 0x3C.
                    target[(len | idx) * 2 - (len ^ idx)] = (byte) ((byte) ((byte) ((byte) (y | x) * 2) - (byte) y) - (byte) x);
                    // rem becomes offset - 1 for the offsets a tail can have: offset 3 gives 4 -
                    // (2 | 2) = 2, offset 2 gives 4 - (3 | 2) = 1, offset 1 gives 4 - (4 | 0) = 0.
                    rem = 4 - (5 - offset | offset & 2);
                    long lv = offset;
                    // iv11 is 1 exactly when offset < 2: the comparison yields -1, 0 or 1, and
                    // only -1 keeps bit 31 set after the unsigned shift, which the mask with 1
                    // then keeps.
                    int iv11 = 1 & (lv < 2L ? -1 : lv == 2L ? 0 : 1) >>> 31;
                    if (iv11 != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    // For offset 1 the loop continues with state 2100390411. Otherwise the break
                    // leaves the switch and the assignment after it replaces state with
                    // -2079636786, so the -897645243 written above does not survive.
                    if (iv11 != 0) continue;
                    break;
                }
                // Entry step: decides whether buf holds at least one whole 4-byte word, then
                // points source at key and target at buf and starts pos at 0.
                case -1350640889: {
                    int len = buf.length;
                    int idx = 0 - buf.length % 4;
                    // The left side reduces to len + idx: (idx | C) & len splits into (idx & len)
                    // plus (C & ~idx & len), and (a | b) + (a & b) = a + b. That is len - len % 4,
                    // the length rounded down to whole words. Example: len 10 gives 8, len 3 gives
                    // 0, so buffers shorter than 4 bytes, including empty ones, clear iv8.
                    if ((len | idx) - (0x3831aa16 & ~idx & len) + ((idx | 0x3831aa16) & len) <= 0) {
                        iv8 = 0;
                    }
                    // Net effect of the two assignments: a buffer with at least one whole word
                    // gets state -1469476344, a shorter one gets 1251644638; the -897645243 value
                    // is never kept.
                    state = iv8 != 0 ? -897645243 : 1251644638;
                    if (iv8 != 0) {
                        state = -1469476344;
                    }
                    // source and target are fixed for the rest of the call. Every step reads key
                    // at the same index it rewrites in buf, so the key is indexed over the whole
                    // range of the buffer.
                    source = key;
                    target = bufCopy;
                    pos = 0;
                    continue;
                }
                case -477594107: {
                    int len = target.length;
                    int idx = 0 - offset;
                    int iv10 = (len | idx) - (0xe14783f0 & ~idx & len) + ((idx | 0xe14783f0) & len);
                    byte x = source[iv10];
                    int len1 = target.length;
                    byte y = source[(idx | len1) * 2 - (len1 ^ idx)];
                    int iv11 = 0 - (byte) x;
                    int iv12 = iv11 | y;
                    source[iv10] = (byte) ((byte) ((byte) iv12 - (byte) ((byte) iv11 * 2)) + (byte) (y ^ iv11 ^ iv12));
                    state = -1057239115;
                    continue;
                }
                // Only normal exit of the loop; nothing is returned, the result is the rewritten
                // buffer.
                case 769572960:
                    return;
                // Word step: XORs the four bytes of buf at pos..pos+3 with a word built from key
                // at the same four positions, writes the result back and advances pos by 4.
                case 783648904: {
                    // Equals pos + (~pos & 3), since ~pos | 0xfffffffc is -4 plus the low two bits
                    // of ~pos; pos is a multiple of 4 here, so idx is pos + 3 (pos 8 gives 11).
                    // iv12 = pos + 2 - (pos & 2) and iv16 = pos + 1 - (pos & 1) likewise reduce to
                    // pos + 2 and pos + 1.
                    int idx = pos + 4 + (-1 - pos | 0xfffffffc);
                    byte x = (byte) source[idx];
                    // Same identity as at the loop head: iv10 is x << 24, so the sign-extended key
                    // byte keeps only its low 8 bits in the top byte lane. Example: x = -128
                    // (0xFFFFFF80) gives 0x80000000.
                    int iv10 = (x & 0x1000000) * (x | 0x1000000)
                            + (x & 0xfeffffff) * (~x & 0x1000000);
                    int iv11 = pos & 2;
                    int iv12 = pos + 2 - iv11;
                    int iv13 = source[iv12] & 0xff;
                    // iv13 is at most 0xFF, so ~iv13 always has bit 16 set and the product is iv13
                    // << 16; the matching expression for iv18 gives iv17 << 8.
                    int iv14 = iv13 * (~iv13 & 0x10000);
                    int iv15 = ~((iv10 | (~iv14 | 0x1bdaa809))
                            - (iv14 & 0x1bdaa809 | iv10));
                    int iv16 = pos + 1 - (pos & 1);
                    int iv17 = source[iv16] & 0xff;
                    int iv18 = iv17 * (~iv17 & 0x100);
                    int iv19 = ~((iv15 | (~iv18 | 0x4f34c9ef))
                            - (iv18 & 0x4f34c9ef | iv15));
                    int iv20 = source[pos] & 0xff;
                    // av2 combines the shifted key lanes with key[pos] through BitMath.fold; the
                    // same sequence over target, ending in IntArithmetic.combine and BitMath.fold,
                    // produces av4.
                    int av2 = (BitMath.fold(iv19, iv20, 1, -1 - iv19 | -1 - iv20));
                    byte y = (byte) target[idx];
                    int iv21 = (y & 0x1000000) * (y | 0x1000000)
                            + (y & 0xfeffffff) * (~y & 0x1000000);
                    int iv22 = target[iv12] & 0xff;
                    int iv23 = iv22 * (~iv22 & 0x10000);
                    int av3 = IntArithmetic.combine(~iv21
                            & 0x622bed86 & iv23, iv23, iv21, (iv21 | 0x622bed86) & iv23);
                    int iv24 = target[iv16] & 0xff;
                    int iv25 = iv24 * (~iv24 & 0x100);
                    int iv26 = ~((av3 | (~iv25 | 0x853f6546))
                            - (iv25 & 0x853f6546 | av3));
                    int iv27 = target[pos] & 0xff;
                    int av4 = (BitMath.fold(iv26, iv27, 1, -1 - iv26 | -1 - iv27));
                    double dv = av2;
                    // Every ordered comparison and == against Double.NaN is false, so the selector
                    // is 1, 1 >>> 31 is 0, and iv28 is av2 shifted by nothing.
                    int iv28 = av2 << ((dv < Double.NaN ? -1 : dv == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) equals a ^ b, so iv29 is the two words XORed. Example: 6
                    // and 3 give 9 - 2*2 = 5, which is 6 ^ 3.
                    int iv29 = iv28 + av4 - (iv28 & av4) * 2;
                    // Writes the word back low byte first, matching the shifts used when reading:
                    // pos takes the low lane, pos+1 the lane shifted by 8, pos+2 by 16 and pos+3
                    // the top lane.
                    target[pos] = (byte) iv29;
                    target[iv16] = (byte) (iv29 >>> 8);
                    target[iv12] = (byte) (iv29 >>> 16);
                    target[idx] = (byte) (iv29 >>> 24);
                    // With iv11 = pos & 2 equal to 0 for word-aligned pos this is -11 - (-15 -
                    // pos) = pos + 4; pos 0 becomes 4 and pos 8 becomes 12.
                    pos = -11 - (-15 - pos | iv11);
                    int len = target.length;
                    int av5 = Alignment.align(target.length);
                    long lv = pos;
                    // (a & ~b) * 2 - (a ^ b) equals a - b, so lv1 is target.length minus the value
                    // from Alignment.align, and iv30 is 1 while pos is still below that bound.
                    long lv1 = (len & ~av5) * 2 - (len ^ av5);
                    int iv30 = 1 & (lv < lv1 ? -1 : lv == lv1 ? 0 : 1) >>> 31;
                    // As in the entry step, the first assignment is overwritten whenever iv30 is
                    // 1: another word gives -1469476344, otherwise 1251644638 moves on.
                    if (iv30 != 0) {
                        state = -897645243;
                    } else {
                        state = 1251644638;
                    }
                    if (iv30 != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                // Tail setup: reads the key byte at length - rem and sets offset to rem, so the
                // tail XOR step addresses that same index. The NaN comparison is always false, as
                // in the word step, so the sign of the byte does not matter and state becomes
                // -1057239115.
                case 1758587480: {
                    int len = target.length;
                    int idx = 0 - rem;
                    double dv = (byte) source[(len | idx) - (0x310b7971 & ~idx & len) + ((idx | 0x310b7971) & len)];
                    if ((dv < Double.NaN ? -1 : dv == Double.NaN ? 0 : 1) <= -1) {
                        state = -897645243;
                    } else {
                        state = -1057239115;
                    }
                    offset = rem;
                    continue;
                }
                // Tail count: rem is the number of bytes after the last whole word, 0 to 3. rem 0
                // sends state to 2100390411; any other value breaks out and the assignment after
                // the switch sets -2079636786. Example: length 7 leaves rem 3, covering bytes 4, 5
                // and 6.
                case 2013813686: {
                    rem = target.length % 4;
                    long lv = rem;
                    int idx = 1 & (lv < 1L ? -1 : lv == 1L ? 0 : 1) >>> 31;
                    if (idx != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (idx != 0) continue;
                    break;
                }
                // A label that matches no case falls back to state -897645243 and the loop runs
                // again.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only by the two cases that break out of the switch instead of continuing;
            // this assignment overrides whatever state they set.
            state = -2079636786;
        }
    }

    // Called for each new run: builds a fresh instance with the same view model, task and error
    // and the new completion, so stateIndex and url start from their defaults. obj is not used.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        DownloadTask task = this.task;
        Exception error = this.error;
        return (Continuation<Unit>) (Continuation) new DownloadViewModelCoroutine(viewModel, task, error, (Continuation) completion);
    }

    // Entry from Function2: the first argument is cast to CoroutineScopeProvider, so a non-null
    // value of another type throws ClassCastException. A fresh instance is created and started
    // with Unit, and its return value, the suspended marker or Unit, is passed back.
    @Override
    public final Object invoke(Object coroutineScopeProvider, Object continuation) {
        return ((DownloadViewModelCoroutine) (Object) create((CoroutineScopeProvider) coroutineScopeProvider, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // State-machine body. $result is the value the last suspension resumed with, or Unit on the
    // first call; ResultKt.throwOnFailure rethrows it if it carries a failure before any work
    // continues. Returns the suspended marker when awaitState or fetchItem suspends, and Unit
    // otherwise.
    @Override
    public final Object invokeSuspend(Object $result) {
        // Local copy of the label, used only for the dispatch below; later steps reread the field
        // because it is rewritten before each suspending call.
        int stateIndex = this.stateIndex;
        int zero = 0;
        // Marker a suspending call returns when it has not finished; returning it from here hands
        // control back until the coroutine is resumed through the saved label.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labeled blocks stand in for jumps: break done ends the work, break found keeps the
        // session's iv as hashKey, break skip falls back to the task name, and break branch
        // carries a resumed fetch result to the session check.
        done:
        {
            String downloadKey;
            String hashKey;
            found:
            {
                skip:
                {
                    Object resultValue;
                    branch:
                    {
                        // Dispatch on the label: any nonzero value other than 1 and 2 throws, 2
                        // restores the fetch result, 1 continues after awaitState, and 0 starts
                        // the wait.
                        if (stateIndex != 0) {
                            if (stateIndex != 1) {
                                if (stateIndex != 2) {
                                    // Label outside 0..2: a 47-byte text and a key whose length is
                                    // computed are filled, mostly from literals and in a few slots
                                    // from expressions over stateIndex, then decoded with
                                    // xorInplace_Decrypt_02 and used as the message of the thrown
                                    // IllegalStateException.
                                    byte[] buf = new byte[47];
                                    int iv1 = ~stateIndex;
                                    int iv2 = (iv1 | 0xb8e14fd9) & 0x8089c2c1;
                                    long lv = stateIndex;
                                    // Bit spreading: multiplying a byte by 0x0101010101010101,
                                    // masking with 0x8040201008040201, multiplying by
                                    // 0x0102040810204081 and keeping the bits from 49 up under
                                    // 0x5555 moves bit i of the byte to bit 2i. Example: byte 5
                                    // (bits 0 and 2) becomes 0x11 (bits 0 and 4). The next lines
                                    // do the same for the other three bytes in lanes 16, 32 and
                                    // 48.
                                    long lv1 = ((lv & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                            * 0x0102040810204081L >>> 49 & 0x5555L;
                                    long lv2 = (((lv >>> 8 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                            * 0x0102040810204081L >>> 49 & 0x5555L) << 16;
                                    long lv3 = lv2 | lv1;
                                    long lv4 = (((lv >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                            * 0x0102040810204081L >>> 49 & 0x5555L) << 32;
                                    long lv5 = (((lv >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                            * 0x0102040810204081L >>> 49 & 0x5555L) << 48;
                                    // The spread lanes are summed with a constant, then the 0xaaaa
                                    // masks pick the odd bits of each 16-bit lane and the
                                    // shift-and-mask chain packs those eight bits next to each
                                    // other. Example: a lane holding 0x82 (bits 1 and 7) packs to
                                    // 9 (bits 0 and 3).
                                    long lv6 = lv5 + (lv4 | lv3) + 90072268503252992L;
                                    long lv7 = lv6 >>> 48 & 0xaaaaL;
                                    long lv8 = (lv7 >>> 2 | lv7 >>> 1) & 0x33333333L;
                                    long lv9 = (lv8 >>> 2 | lv8) & 0xf0f0f0fL;
                                    long lv10 = lv6 >>> 32 & 0xaaaaL;
                                    long lv11 = (lv10 >>> 2 | lv10 >>> 1) & 0x33333333L;
                                    long lv12 = (lv11 >>> 2 | lv11) & 0xf0f0f0fL;
                                    long lv13 = lv6 >>> 16 & 0xaaaaL;
                                    long lv14 = (lv13 >>> 2 | lv13 >>> 1) & 0x33333333L;
                                    long lv15 = (lv14 >>> 2 | lv14) & 0xf0f0f0fL;
                                    long lv16 = lv6 & 0xaaaaL;
                                    long lv17 = (lv16 >>> 2 | lv16 >>> 1) & 0x33333333L;
                                    long lv18 = (lv17 >>> 2 | lv17) & 0xf0f0f0fL;
                                    // The packed bytes of the four lanes are joined into one int,
                                    // lane 0 lowest and lane 3 in the top byte, and mixed with iv2
                                    // and a mask into the index of a text slot.
                                    int iv3 = iv2 + ((int) (((lv18 >>> 4 | lv18) & 0xff00ffL)
                                            + ((((lv15 >>> 4 | lv15) & 0xff00ffL) << 8)
                                            + (((lv12 >>> 4 | lv12) & 0xff00ffL) << 16
                                            | ((lv9 >>> 4 | lv9) & 0xff00ffL) << 24))) | 0x5a02080c);
                                    // Slot index computed from iv3 instead of written as a
                                    // literal; the value stored there is a literal.
                                    buf[(iv3 | 0xda8bcacd) - (iv3 & 0xda8bcacd)] = (byte) 62;
                                    buf[1] = (byte) -101;
                                    long lv19 = lv4;
                                    long lv20 = lv5;
                                    // BitPermuter.permute receives the spread lanes of stateIndex;
                                    // its result is packed with the 0x5555 masks, which gather the
                                    // even bits instead of the odd ones, and feeds the value of
                                    // byte 2.
                                    long av1 = BitPermuter.permute(lv19, lv3, lv20, 6148914691236517205L);
                                    long lv21 = av1 >>> 48 & 0x5555L;
                                    long lv22 = (lv21 >>> 1 | lv21) & 0x33333333L;
                                    long lv23 = (lv22 >>> 2 | lv22) & 0xf0f0f0fL;
                                    long lv24 = av1 >>> 32 & 0x5555L;
                                    long lv25 = (lv24 >>> 1 | lv24) & 0x33333333L;
                                    long lv26 = (lv25 >>> 2 | lv25) & 0xf0f0f0fL;
                                    long lv27 = av1 >>> 16 & 0x5555L;
                                    long lv28 = (lv27 >>> 1 | lv27) & 0x33333333L;
                                    long lv29 = (lv28 >>> 2 | lv28) & 0xf0f0f0fL;
                                    long lv30 = av1 & 0x5555L;
                                    long lv31 = (lv30 >>> 1 | lv30) & 0x33333333L;
                                    long lv32 = (lv31 >>> 2 | lv31) & 0xf0f0f0fL;
                                    buf[2] = (byte) ((((int) (((lv32 >>> 4 | lv32) & 0xff00ffL) + (((lv29 >>> 4 | lv29)
                                            & 0xff00ffL) << 8 | (((lv26 >>> 4 | lv26) & 0xff00ffL) << 16)
                                            + (((lv23 >>> 4 | lv23) & 0xff00ffL) << 24))) | 0xa23c9425) & 0x6800962e)
                                            + (1224737290 + stateIndex - (stateIndex | 0x4900020a) | 0x83802040) ^ 0xeb80b607);
                                    buf[3] = (byte) 23;
                                    buf[4] = (byte) 62;
                                    buf[5] = (byte) 24;
                                    long lv33 = iv1;
                                    long lv34 = (((lv33 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                            * 0x0102040810204081L >>> 49 & 0x5555L) << 48 | ((((lv33 >>> 16 & 0xffL)
                                            * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                                            & 0x5555L) << 32) + (((((lv33 >>> 8 & 0xffL) * 0x0101010101010101L
                                            & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16)
                                            + (((lv33 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                            * 0x0102040810204081L >>> 49 & 0x5555L));
                                    long lv35 = lv34 + -7663321877860476586L;
                                    long lv36 = lv35 >>> 48 & 0xaaaaL;
                                    long lv37 = (lv36 >>> 2 | lv36 >>> 1) & 0x33333333L;
                                    long lv38 = (lv37 >>> 2 | lv37) & 0xf0f0f0fL;
                                    long lv39 = lv35 >>> 32 & 0xaaaaL;
                                    long lv40 = (lv39 >>> 2 | lv39 >>> 1) & 0x33333333L;
                                    long lv41 = (lv40 >>> 2 | lv40) & 0xf0f0f0fL;
                                    long lv42 = lv35 >>> 16 & 0xaaaaL;
                                    long lv43 = (lv42 >>> 2 | lv42 >>> 1) & 0x33333333L;
                                    long lv44 = (lv43 >>> 2 | lv43) & 0xf0f0f0fL;
                                    long lv45 = lv35 & 0xaaaaL;
                                    long lv46 = (lv45 >>> 2 | lv45 >>> 1) & 0x33333333L;
                                    long lv47 = (lv46 >>> 2 | lv46) & 0xf0f0f0fL;
                                    int iv4 = (int) ((lv47 >>> 4 | lv47) & 0xff00ffL
                                            | (((lv44 >>> 4 | lv44) & 0xff00ffL) << 8)
                                            + (((lv41 >>> 4 | lv41) & 0xff00ffL) << 16
                                            | ((lv38 >>> 4 | lv38) & 0xff00ffL) << 24));
                                    buf[(0xaa4a88ac ^ (541622442 + iv4 - (iv4 | 0x204880aa)
                                            + (0x2808000a & stateIndex | 0x8a020800)))] = (byte) -45;
                                    buf[7] = (byte) 109;
                                    buf[8] = (byte) (((0x373e8df0 | iv1) & 0x18581904) + 545325256 ^ 0x38d9199c);
                                    int iv5 = -((0x3759b3ac | iv1) & 0x4000d35c);
                                    int iv6 = (0xa3040400 & ~iv5) * 2 - (0xa3040400 ^ iv5);
                                    // The slot index comes from IndexHasher.hash over values
                                    // derived from ~stateIndex; the byte stored there is a
                                    // literal.
                                    buf[IndexHasher.hash(~iv6 | 0xe304d755, -486221995 - iv6)] = (byte) 9;
                                    buf[10] = (byte) -108;
                                    buf[11] = (byte) -58;
                                    buf[12] = (byte) 107;
                                    buf[13] = (byte) -17;
                                    buf[14] = (byte) 75;
                                    buf[15] = (byte) -16;
                                    buf[16] = (byte) 16;
                                    buf[17] = (byte) 68;
                                    buf[18] = (byte) -9;
                                    buf[19] = (byte) -35;
                                    buf[20] = (byte) -34;
                                    buf[21] = (byte) 60;
                                    buf[22] = (byte) -61;
                                    buf[23] = (byte) -80;
                                    buf[24] = (byte) 113;
                                    buf[25] = (byte) 10;
                                    buf[26] = (byte) 118;
                                    buf[27] = (byte) 31;
                                    buf[28] = (byte) 91;
                                    buf[29] = (byte) -126;
                                    buf[30] = (byte) -110;
                                    buf[31] = (byte) -34;
                                    buf[((0x51cf6d4b ^ iv1) + (0x51cf6d4b & iv1) & 0x62812040) - 2126509052 ^ 0xe3c12c64] = (byte) 16;
                                    buf[33] = (byte) -103;
                                    buf[34] = (byte) -109;
                                    buf[35] = (byte) -76;
                                    buf[36] = (byte) -104;
                                    buf[37] = (byte) -92;
                                    buf[38] = (byte) 95;
                                    buf[39] = (byte) -4;
                                    buf[40] = (byte) -82;
                                    buf[41] = (byte) -30;
                                    buf[42] = (byte) 85;
                                    buf[43] = (byte) 69;
                                    buf[44] = (byte) -126;
                                    buf[45] = (byte) (((0x7e9ecce7 | iv1) & 0x41ca0807) + 606438016 ^ 0x65ef8a87);
                                    buf[46] = (byte) ((~((0x5a449c7e | stateIndex | iv1) - (0xa5bb6381
                                            & stateIndex | iv1)) & 0x7650518) + 1744846912 ^ 0x909aba9b);
                                    byte[] text = buf;
                                    // The key length comes from an expression over ~stateIndex
                                    // rather than a literal, and the decode reads the key at each
                                    // index it rewrites in text.
                                    byte[] key = new byte[((0x73a3cd79 | iv1) & 0x40064140) - 2030010364 ^ 0xc706c16b];
                                    long lv48 = lv & 0x7dc7L;
                                    long lv49 = lv48 | 0x22f1L;
                                    long lv50 = lv48 | 0x1a7aL;
                                    long lv51 = lv48 + 1L;
                                    // Picks index 0: with a = lv51*lv50 and c = lv49 the test is
                                    // a^2 + c^2 + 2 < 2ac, which never holds because a^2 + c^2 >=
                                    // 2ac. The masks keep the operands below 0x8000, so the
                                    // products stay within long range.
                                    key[lv51 * lv51
                                            * (lv50 * lv50) + 1L
                                            + (lv49 * lv49 + 1L) < lv49 * lv50 * (lv51
                                            * 2L) ? 1 : zero] = (byte) 93;
                                    key[1] = (byte) -6;
                                    key[0x8f459532 ^ 172036384 + ((0x8f46cf4f ^ iv1)
                                            + (0x8f46cf4f & iv1) & 0x85048410)] = (byte) 5;
                                    long lv52 = lv34 + -7681282350052174235L;
                                    long lv53 = lv52 >>> 48 & 0xaaaaL;
                                    long lv54 = (lv53 >>> 2 | lv53 >>> 1) & 0x33333333L;
                                    long lv55 = (lv54 >>> 2 | lv54) & 0xf0f0f0fL;
                                    long lv56 = lv52 >>> 32 & 0xaaaaL;
                                    long lv57 = (lv56 >>> 2 | lv56 >>> 1) & 0x33333333L;
                                    long lv58 = (lv57 >>> 2 | lv57) & 0xf0f0f0fL;
                                    long lv59 = lv52 >>> 16 & 0xaaaaL;
                                    long lv60 = (lv59 >>> 2 | lv59 >>> 1) & 0x33333333L;
                                    long lv61 = (lv60 >>> 2 | lv60) & 0xf0f0f0fL;
                                    long lv62 = lv52 & 0xaaaaL;
                                    long lv63 = (lv62 >>> 2 | lv62 >>> 1) & 0x33333333L;
                                    long lv64 = (lv63 >>> 2 | lv63) & 0xf0f0f0fL;
                                    key[3] = (byte) (((int) ((lv64 >>> 4 | lv64) & 0xff00ffL
                                            | (((lv61 >>> 4 | lv61) & 0xff00ffL) << 8
                                            | (((lv58 >>> 4 | lv58) & 0xff00ffL) << 16
                                            | ((lv55 >>> 4 | lv55) & 0xff00ffL) << 24)))
                                            & 0x41120157) + (0x40030d43 & stateIndex
                                            | 0x12c00) ^ 0x41132d2c);
                                    key[4] = (byte) 30;
                                    key[((0xa973c9ff | iv1) & 0x1c188024) + 1073875201
                                            ^ 0x5c1a8920] = (byte) 108;
                                    key[6] = (byte) -68;
                                    key[7] = (byte) 77;
                                    key[8] = (byte) 119;
                                    key[9] = (byte) 123;
                                    key[10] = (byte) -15;
                                    key[11] = (byte) -75;
                                    key[12] = (byte) 30;
                                    key[13] = (byte) -126;
                                    key[14] = (byte) 46;
                                    key[15] = (byte) -41;
                                    key[16] = (byte) 48;
                                    key[17] = (byte) 38;
                                    key[18] = (byte) -110;
                                    key[19] = (byte) -69;
                                    key[20] = (byte) -79;
                                    key[21] = (byte) 78;
                                    key[22] = (byte) -90;
                                    key[23] = (byte) -112;
                                    key[24] = (byte) 86;
                                    key[25] = (byte) 99;
                                    key[26] = (byte) 24;
                                    key[27] = (byte) 105;
                                    long av2 = BitMerger.merge(lv2, lv1, lv19,
                                            lv20, 6148914691236517205L);
                                    long lv65 = av2 >>> 48 & 0x5555L;
                                    long lv66 = (lv65 | lv65 >>> 1) & 0x33333333L;
                                    long lv67 = (lv66 | lv66 >>> 2) & 0xf0f0f0fL;
                                    long lv68 = av2 >>> 32 & 0x5555L;
                                    long lv69 = (lv68 >>> 1 | lv68) & 0x33333333L;
                                    long lv70 = (lv69 >>> 2 | lv69) & 0xf0f0f0fL;
                                    long lv71 = av2 >>> 16 & 0x5555L;
                                    long lv72 = (lv71 >>> 1 | lv71) & 0x33333333L;
                                    long lv73 = (lv72 >>> 2 | lv72) & 0xf0f0f0fL;
                                    long lv74 = av2 & 0x5555L;
                                    long lv75 = (lv74 | lv74 >>> 1) & 0x33333333L;
                                    long lv76 = (lv75 | lv75 >>> 2) & 0xf0f0f0fL;
                                    key[(((int) ((lv76
                                            | lv76 >>> 4) & 0xff00ffL | (((lv73 >>> 4 | lv73) & 0xff00ffL) << 8
                                            | (((lv70 >>> 4 | lv70) & 0xff00ffL) << 16)
                                            + (((lv67
                                            | lv67 >>> 4) & 0xff00ffL) << 24))) | 0x6535cac2) & 0x4c3290bc)
                                            - 1878776575 ^ 0xdc36b5a1] = (byte) 52;
                                    key[((0x2978b9a6 | iv1) & 0xab32098) - 2143285183
                                            ^ 0x8af330c4] = (byte) -23;
                                    key[30] = (byte) -9;
                                    key[31] = (byte) -7;
                                    key[32] = (byte) (((0x6aa28e38 | iv1) & 0x8b881410) + 805347392 ^ 0xbb88b460);
                                    key[33] = (byte) -18;
                                    key[34] = (byte) -6;
                                    key[35] = (byte) -64;
                                    key[36] = (byte) -16;
                                    key[37] = (byte) -124;
                                    key[38] = (byte) 60;
                                    key[39] = (byte) -109;
                                    key[40] = (byte) -36;
                                    key[41] = (byte) -115;
                                    key[42] = (byte) 32;
                                    key[43] = (byte) 49;
                                    key[44] = (byte) (((0xccefd90c | iv1) & 0x2481831)
                                            + (0x82808035 & stateIndex | 0x80808004) ^ 0x7d3767de);
                                    key[0x9a571038 ^ ((0xfc30a0de | iv1)
                                            & 0x9a030005) + (stateIndex & 0x2070011 | 0x541010)] = (byte) 110;
                                    key[46] = (byte) -90;
                                    // Decodes text in place with key, then reads it as UTF-8;
                                    // intern() returns the canonical String instance, which
                                    // becomes the exception message.
                                    xorInplace_Decrypt_02(text, key);
                                    Charset charset = StandardCharsets.UTF_8;
                                    String s1 = (new String(text, charset)).intern();
                                    throw new IllegalStateException(s1);
                                }
                                // Label 2: resumed after fetchItem suspended. The task name is
                                // restored from url, and $result, once it passes the failure
                                // check, is the fetch result carried past the status handling to
                                // the session check.
                                String url = this.url;
                                ResultKt.throwOnFailure($result);
                                resultValue = $result;
                                downloadKey = url;
                                break branch;
                            }
                            // Label 1: resumed after awaitState suspended; only a failure matters,
                            // the resumed value itself is not used.
                            ResultKt.throwOnFailure($result);
                        } else {
                            // Label 0: first call. stateIndex is set to 1 before awaitState so
                            // that a later resumption lands in the label-1 branch.
                            ResultKt.throwOnFailure($result);
                            this.stateIndex = 1;
                            // If awaitState finishes without suspending, execution goes straight
                            // on to the status checks within this same call.
                            if (DownloadViewModel.awaitState(viewModel, this) == suspended) {
                                return suspended;
                            }
                        }

                        // stateIndex is 1 on both routes to this point, set by the label-0 branch
                        // or already 1 on resume, so index1 is 1 and feeds the byte expressions
                        // below.
                        int index1 = this.stateIndex;
                        long lv = index1;
                        long lv1 = 0xffffffffL & lv;
                        DownloadTask task = this.task;
                        // Both arms of the conditional test task.status == 3, so the expression in
                        // front never changes the outcome; status 3 logs a decoded message and
                        // ends without notifying the view model.
                        if ((int) (lv1 - 4172878389L + (4172878389L - lv1 | lv & 2L)) != 1 ? task.status == 3 : task.status == 3) {
                            Logger4.Logger2 logger = Logger4.logger;
                            String tag = task.info.name;
                            // 48-byte text, with a 48-byte key built further down, for the
                            // status-3 message. Several slots of both arrays are written through
                            // index or value expressions over index1 instead of literals, so the
                            // arrays are complete only once every expression has run.
                            byte[] buf = new byte[48];
                            buf[0] = (byte) -24;
                            buf[1] = (byte) 43;
                            buf[2] = (byte) 68;
                            buf[3] = (byte) -123;
                            buf[4] = (byte) 26;
                            buf[5] = (byte) -8;
                            buf[6] = (byte) 17;
                            // -1 - index1 is ~index1, the same value iv2 holds next; the
                            // expressions below use both names for it.
                            int iv1 = -1 - index1;
                            buf[7] = (byte) ((iv1 | 0x75f65fe4) - ((0x75f65ee4 | iv1) ^ 0x44425b20) + 3507274 ^ 0x4477df4a);
                            int iv2 = ~index1;
                            buf[((0x648e7e58 | iv2) & 0x6180b010) + 272105760 ^ 0x71b8b138] = (byte) (((0xa84995df | iv2) & 0xe2400830) + 285213320 ^ 0xf3400aba);
                            buf[9] = (byte) 6;
                            buf[10] = (byte) -71;
                            buf[11] = (byte) -114;
                            buf[12] = (byte) -91;
                            buf[13] = (byte) -73;
                            int iv3 = (0x3ddf665d | iv2) & 0x35c4a1c1;
                            // Same byte-to-even-bit spreading as in the label check, applied to
                            // each byte of index1; lv7 holds the full spread value, which later
                            // expressions reuse.
                            long lv2 = ((lv & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L
                                    >>> 49 & 0x5555L;
                            long lv3 = (((lv >>> 8 & 0xffL) * 0x0101010101010101L
                                    & 0x8040201008040201L) * 0x0102040810204081L
                                    >>> 49 & 0x5555L) << 16;
                            long lv4 = lv3 + lv2;
                            long lv5 = (((lv >>> 16 & 0xffL) * 0x0101010101010101L
                                    & 0x8040201008040201L) * 0x0102040810204081L
                                    >>> 49 & 0x5555L) << 32;
                            long lv6 = (((lv >>> 24 & 0xffL) * 0x0101010101010101L
                                    & 0x8040201008040201L) * 0x0102040810204081L
                                    >>> 49 & 0x5555L) << 48;
                            long lv7 = lv6 + (lv5 + lv4);
                            long lv8 = lv7 + 1152922605460734272L;
                            long lv9 = lv8 >>> 48 & 0xaaaaL;
                            long lv10 = (lv9 >>> 2 | lv9 >>> 1) & 0x33333333L;
                            long lv11 = (lv10 >>> 2 | lv10) & 0xf0f0f0fL;
                            long lv12 = lv8 >>> 32 & 0xaaaaL;
                            long lv13 = (lv12 >>> 2 | lv12 >>> 1) & 0x33333333L;
                            long lv14 = (lv13 >>> 2 | lv13) & 0xf0f0f0fL;
                            long lv15 = lv8 >>> 16 & 0xaaaaL;
                            long lv16 = (lv15 >>> 2 | lv15 >>> 1) & 0x33333333L;
                            long lv17 = (lv16 >>> 2 | lv16) & 0xf0f0f0fL;
                            long lv18 = lv8 & 0xaaaaL;
                            long lv19 = (lv18 >>> 2 | lv18 >>> 1) & 0x33333333L;
                            long lv20 = (lv19 >>> 2 | lv19) & 0xf0f0f0fL;
                            buf[0xf5d6e7d3 ^ iv3 + ((int) ((lv20 >>> 4 | lv20) & 0xff00ffL
                                    | (((lv17 >>> 4 | lv17) & 0xff00ffL) << 8)
                                    + (((lv14 >>> 4 | lv14) & 0xff00ffL) << 16
                                    | ((lv11 >>> 4 | lv11) & 0xff00ffL) << 24))
                                    | 0xc012461c)] = (byte) 82;
                            buf[15] = (byte) -39;
                            buf[16] = (byte) 45;
                            buf[17] = (byte) 48;
                            // This gather uses the 0x5555 masks, so the even bits of each lane are
                            // packed instead of the odd ones.
                            long lv21 = (lv6 | (lv5 | lv4)) + 6148914691236517205L;
                            long lv22 = lv21 >>> 48 & 0x5555L;
                            long lv23 = (lv22 >>> 1 | lv22) & 0x33333333L;
                            long lv24 = (lv23 >>> 2 | lv23) & 0xf0f0f0fL;
                            long lv25 = lv21 >>> 32 & 0x5555L;
                            long lv26 = (lv25 >>> 1 | lv25) & 0x33333333L;
                            long lv27 = (lv26 >>> 2 | lv26) & 0xf0f0f0fL;
                            long lv28 = lv21 >>> 16 & 0x5555L;
                            long lv29 = (lv28 >>> 1 | lv28) & 0x33333333L;
                            long lv30 = (lv29 >>> 2 | lv29) & 0xf0f0f0fL;
                            long lv31 = lv21 & 0x5555L;
                            long lv32 = (lv31 >>> 1 | lv31) & 0x33333333L;
                            long lv33 = (lv32 >>> 2 | lv32) & 0xf0f0f0fL;
                            int iv4 = -((0x3b4b5ae2 | iv2) & 0x57900350);
                            buf[(((int) (((lv33 >>> 4 | lv33) & 0xff00ffL)
                                    + (((lv30 >>> 4 | lv30) & 0xff00ffL) << 8
                                    | (((lv27 >>> 4 | lv27) & 0xff00ffL) << 16)
                                    + (((lv24 >>> 4 | lv24) & 0xff00ffL) << 24))) | 0xd69c4c20)
                                    & 0x811d151c) + 67248131 ^ 0x851f350d] = (byte) (0x802ff0fb ^ (0x28400c00 & ~iv4)
                                    - (0xd7bff3ff & iv4));
                            buf[19] = (byte) 104;
                            buf[20] = (byte) -101;
                            buf[21] = (byte) 104;
                            buf[((0x86cd7fbe | iv2) & 0x47284448) - 2142895856 ^ 0xc76e454e] = (byte) 98;
                            buf[23] = (byte) 107;
                            buf[24] = (byte) 49;
                            buf[25] = (byte) 59;
                            int iv5 = (0xbe17a3d7 | iv2) & 0xd0660811;
                            long lv34 = lv3 | lv2;
                            long lv35 = lv5 + lv34;
                            long lv36 = lv6 + lv35 + 1152943495129858048L;
                            long lv37 = lv36 >>> 48 & 0xaaaaL;
                            long lv38 = (lv37 >>> 2 | lv37 >>> 1) & 0x33333333L;
                            long lv39 = (lv38 >>> 2 | lv38) & 0xf0f0f0fL;
                            long lv40 = lv36 >>> 32 & 0xaaaaL;
                            long lv41 = (lv40 >>> 2 | lv40 >>> 1) & 0x33333333L;
                            long lv42 = (lv41 >>> 2 | lv41) & 0xf0f0f0fL;
                            long lv43 = lv36 >>> 16 & 0xaaaaL;
                            long lv44 = (lv43 >>> 2 | lv43 >>> 1) & 0x33333333L;
                            long lv45 = (lv44 >>> 2 | lv44) & 0xf0f0f0fL;
                            long lv46 = lv36 & 0xaaaaL;
                            long lv47 = (lv46 >>> 2 | lv46 >>> 1) & 0x33333333L;
                            long lv48 = (lv47 >>> 2 | lv47) & 0xf0f0f0fL;
                            buf[0xd4675e09 ^ iv5
                                    + ((int) (((lv48 >>> 4 | lv48) & 0xff00ffL)
                                    + ((((lv45 >>> 4 | lv45) & 0xff00ffL) << 8)
                                    + (((lv42 >>> 4 | lv42) & 0xff00ffL) << 16
                                    | ((lv39 >>> 4 | lv39) & 0xff00ffL) << 24))) | 0x4015602)] = (byte) 12;
                            buf[27] = (byte) -37;
                            int iv6 = ((0x7fbeffc7 | iv2) & 0x85838d0) + 1669726976;
                            buf[(0x6bde3bcc | iv6) - (iv6 & 0x6bde3bcc)] = (byte) (((0x1c03cb63 | iv2) & 0x93202a4c) + 1083215872 ^ 0x2c4f459c);
                            buf[29] = (byte) -49;
                            buf[30] = (byte) -22;
                            buf[31] = (byte) -114;
                            buf[32] = (byte) 32;
                            buf[33] = (byte) -34;
                            buf[34] = (byte) -18;
                            long lv49 = 0xd2753faf | iv2;
                            long lv50 = ((((lv49 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 48 | ((((lv49 >>> 16 & 0xffL)
                                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)
                                    << 32) + (((((lv49 >>> 8 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 16) + (((lv49 & 0xffL) * 0x0101010101010101L
                                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)))
                                    + 306262385391304720L;
                            long lv51 = lv50 >>> 48 & 0xaaaaL;
                            long lv52 = (lv51 >>> 2 | lv51 >>> 1) & 0x33333333L;
                            long lv53 = (lv52 >>> 2 | lv52) & 0xf0f0f0fL;
                            long lv54 = lv50 >>> 32 & 0xaaaaL;
                            long lv55 = (lv54 >>> 2 | lv54 >>> 1) & 0x33333333L;
                            long lv56 = (lv55 >>> 2 | lv55) & 0xf0f0f0fL;
                            long lv57 = lv50 >>> 16 & 0xaaaaL;
                            long lv58 = (lv57 >>> 2 | lv57 >>> 1) & 0x33333333L;
                            long lv59 = (lv58 >>> 2 | lv58) & 0xf0f0f0fL;
                            long lv60 = lv50 & 0xaaaaL;
                            long lv61 = (lv60 >>> 2 | lv60 >>> 1) & 0x33333333L;
                            long lv62 = (lv61 >>> 2 | lv61) & 0xf0f0f0fL;
                            int iv7 = (int) (((lv62 >>> 4 | lv62) & 0xff00ffL) + ((((lv59 >>> 4 | lv59) & 0xff00ffL) << 8)
                                    + (((lv56 >>> 4 | lv56) & 0xff00ffL) << 16 | ((lv53 >>> 4 | lv53) & 0xff00ffL) << 24)));
                            long lv63 = lv6 + (lv5 | lv34) + 4917930811677999424L;
                            long lv64 = lv63 >>> 48 & 0xaaaaL;
                            long lv65 = (lv64 >>> 2 | lv64 >>> 1) & 0x33333333L;
                            long lv66 = (lv65 >>> 2 | lv65) & 0xf0f0f0fL;
                            long lv67 = lv63 >>> 32 & 0xaaaaL;
                            long lv68 = (lv67 >>> 2 | lv67 >>> 1) & 0x33333333L;
                            long lv69 = (lv68 >>> 2 | lv68) & 0xf0f0f0fL;
                            long lv70 = lv63 >>> 16 & 0xaaaaL;
                            long lv71 = (lv70 >>> 2 | lv70 >>> 1) & 0x33333333L;
                            long lv72 = (lv71 >>> 2 | lv71) & 0xf0f0f0fL;
                            long lv73 = lv63 & 0xaaaaL;
                            long lv74 = (lv73 >>> 2 | lv73 >>> 1) & 0x33333333L;
                            long lv75 = (lv74 >>> 2 | lv74) & 0xf0f0f0fL;
                            int iv8 = (int) ((lv75 >>> 4 | lv75) & 0xff00ffL | (((lv72 >>> 4 | lv72) & 0xff00ffL) << 8
                                    | (((lv69 >>> 4 | lv69) & 0xff00ffL) << 16 | ((lv66 >>> 4 | lv66) & 0xff00ffL) << 24)));
                            buf[iv7 + ~((0x7fdfdde7 | iv8) - iv8) ^ 0xa862fe3f] = (byte) 66;
                            buf[36] = (byte) -74;
                            buf[37] = (byte) -104;
                            buf[38] = (byte) 18;
                            buf[39] = (byte) 82;
                            int iv9 = (0x6bf54de6 | iv2) & 0xa403a7a8;
                            int iv10 = 0xa687a793 ^ ((0x2840013 | iv9)
                                    - (~iv9 & index1 & 0x2840013) + ((iv9
                                    | index1) & 0x2840013));
                            long lv76 = lv7 + 6148914691236517205L;
                            long lv77 = lv76 >>> 48 & 0x5555L;
                            long lv78 = (lv77 >>> 1 | lv77) & 0x33333333L;
                            long lv79 = (lv78 >>> 2 | lv78) & 0xf0f0f0fL;
                            long lv80 = lv76 >>> 32 & 0x5555L;
                            long lv81 = (lv80 >>> 1 | lv80) & 0x33333333L;
                            long lv82 = (lv81 >>> 2 | lv81) & 0xf0f0f0fL;
                            long lv83 = lv76 >>> 16 & 0x5555L;
                            long lv84 = (lv83 >>> 1 | lv83) & 0x33333333L;
                            long lv85 = (lv84 >>> 2 | lv84) & 0xf0f0f0fL;
                            long lv86 = lv76 & 0x5555L;
                            long lv87 = (lv86 >>> 1 | lv86) & 0x33333333L;
                            long lv88 = (lv87 >>> 2 | lv87) & 0xf0f0f0fL;
                            buf[iv10] = (byte) ((((int) (((lv88 >>> 4 | lv88) & 0xff00ffL) + (((lv85 >>> 4 | lv85) & 0xff00ffL)
                                    << 8
                                    | (((lv82 >>> 4 | lv82) & 0xff00ffL) << 16 | ((lv79 >>> 4 | lv79) & 0xff00ffL) << 24)))
                                    | 0x7b539747) & 0x24052343) + 287359020 ^ 0x3525e32e);
                            buf[41] = (byte) -108;
                            buf[42] = (byte) 96;
                            buf[43] = (byte) -21;
                            long lv89 = iv2;
                            long lv90 = (((lv89 >>> 8 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 16 | ((lv89 & 0xffL) * 0x0101010101010101L
                                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L;
                            long lv91 = (((lv89 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32;
                            long lv92 = (((lv89 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 48;
                            long lv93 = lv92 + (lv91 + lv90) + -6456308541470108010L;
                            long lv94 = lv93 >>> 48 & 0xaaaaL;
                            long lv95 = (lv94 >>> 2 | lv94 >>> 1) & 0x33333333L;
                            long lv96 = (lv95 >>> 2 | lv95) & 0xf0f0f0fL;
                            long lv97 = lv93 >>> 32 & 0xaaaaL;
                            long lv98 = (lv97 >>> 2 | lv97 >>> 1) & 0x33333333L;
                            long lv99 = (lv98 >>> 2 | lv98) & 0xf0f0f0fL;
                            long lv100 = lv93 >>> 16 & 0xaaaaL;
                            long lv101 = (lv100 >>> 2 | lv100 >>> 1) & 0x33333333L;
                            long lv102 = (lv101 >>> 2 | lv101) & 0xf0f0f0fL;
                            long lv103 = lv93 & 0xaaaaL;
                            long lv104 = (lv103 >>> 2 | lv103 >>> 1) & 0x33333333L;
                            long lv105 = (lv104 >>> 2 | lv104) & 0xf0f0f0fL;
                            long lv106 = lv92;
                            long lv107 = (int) (((lv105 >>> 4 | lv105) & 0xff00ffL) + (((lv102 >>> 4 | lv102) & 0xff00ffL)
                                    << 8
                                    | (((lv99 >>> 4 | lv99) & 0xff00ffL) << 16) + (((lv96 >>> 4 | lv96) & 0xff00ffL) << 24)));
                            long lv108 = ((((lv107 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 48) + ((((lv107 >>> 16 & 0xffL)
                                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)
                                    << 32 | ((((lv107 >>> 8 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 16 | ((lv107 & 0xffL) * 0x0101010101010101L
                                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                                    + 1441222524649160960L;
                            long lv109 = lv108 >>> 48 & 0xaaaaL;
                            long lv110 = (lv109 >>> 2 | lv109 >>> 1) & 0x33333333L;
                            long lv111 = (lv110 >>> 2 | lv110) & 0xf0f0f0fL;
                            long lv112 = lv108 >>> 32 & 0xaaaaL;
                            long lv113 = (lv112 >>> 2 | lv112 >>> 1) & 0x33333333L;
                            long lv114 = (lv113 >>> 2 | lv113) & 0xf0f0f0fL;
                            long lv115 = lv108 >>> 16 & 0xaaaaL;
                            long lv116 = (lv115 >>> 2 | lv115 >>> 1) & 0x33333333L;
                            long lv117 = (lv116 >>> 2 | lv116) & 0xf0f0f0fL;
                            long lv118 = lv108 & 0xaaaaL;
                            long lv119 = (lv118 >>> 2 | lv118 >>> 1) & 0x33333333L;
                            long lv120 = (lv119 >>> 2 | lv119) & 0xf0f0f0fL;
                            buf[(int) (((lv120 >>> 4 | lv120) & 0xff00ffL) + (((lv117 >>> 4 | lv117) & 0xff00ffL) << 8
                                    | (((lv114 >>> 4 | lv114) & 0xff00ffL) << 16 | ((lv111 >>> 4 | lv111) & 0xff00ffL) << 24)))
                                    + 385881089 ^ 0x778855bd] = (byte) -118;
                            buf[45] = (byte) -9;
                            buf[46] = (byte) 19;
                            buf[47] = (byte) 108;
                            byte[] text = buf;
                            byte[] key = new byte[48];
                            long lv121 = 0x7884L & lv;
                            long lv122 = 0x2cc0L | lv121;
                            long lv123 = lv121 | 0x5be1L;
                            long lv124 = lv121 + 1L;
                            // Index 0 again: with a = lv124*lv123 and c = lv122 the left side is
                            // a^2 + c^2 + 2, which is always at least 2ac, so the test holds and 0
                            // is chosen.
                            key[lv124 * lv124
                                    * (lv123 * lv123) + 1L +
                                    (lv122 * lv122 + 1L) >= lv122 * lv123 * (lv124
                                    * 2L) ? 0 : 1] = (byte) -84;
                            key[1] = (byte) 68;
                            key[2] = (byte) 51;
                            key[3] = (byte) -21;
                            key[4] = (byte) 118;
                            key[5] = (byte) -105;
                            key[6] = (byte) 112;
                            key[7] = (byte) 68;
                            key[8] = (byte) 79;
                            key[9] = (byte) 103;
                            int iv11 = -((0x913eda28 | iv2) & 0xb1070208);
                            int iv12 = iv11 | 0xc308180;
                            key[0xbd378382 ^ (iv12 - iv11 * 2
                                    + (iv11 ^ 0xc308180 ^ iv12))] = (byte) -41;
                            key[11] = (byte) -17;
                            key[12] = (byte) -62;
                            key[13] = (byte) -46;
                            key[14] = (byte) 32;
                            key[15] = (byte) -29;
                            key[16] = (byte) 13;
                            key[17] = (byte) 99;
                            int iv13 = (index1 | 0x40911039) - (0x68b3d4ff | iv2)
                                    + ((0x28b3c4c7 | iv2) - index1 + (0x40911039 & index1));
                            long lv125 = lv7 + 1170935903401559360L;
                            long lv126 = lv125 >>> 48 & 0xaaaaL;
                            long lv127 = (lv126 >>> 2 | lv126 >>> 1) & 0x33333333L;
                            long lv128 = (lv127 | lv127 >>> 2) & 0xf0f0f0fL;
                            long lv129 = lv125 >>> 32 & 0xaaaaL;
                            long lv130 = (lv129 >>> 2 | lv129 >>> 1) & 0x33333333L;
                            long lv131 = (lv130 >>> 2 | lv130) & 0xf0f0f0fL;
                            long lv132 = lv125 >>> 16 & 0xaaaaL;
                            long lv133 = (lv132 >>> 2 | lv132 >>> 1) & 0x33333333L;
                            long lv134 = (lv133 >>> 2 | lv133) & 0xf0f0f0fL;
                            long lv135 = lv125 & 0xaaaaL;
                            long lv136 = (lv135 >>> 2 | lv135 >>> 1) & 0x33333333L;
                            long lv137 = (lv136 >>> 2 | lv136) & 0xf0f0f0fL;
                            int iv14 = -((0x7c44f532 | iv2) & 0x240045a0);
                            key[iv13 + ((int) (((lv137 >>> 4 | lv137) & 0xff00ffL) + ((((lv134 >>> 4 | lv134) & 0xff00ffL)
                                    << 8) + ((((lv131 >>> 4 | lv131) & 0xff00ffL) << 16)
                                    + (((lv128 | lv128 >>> 4) & 0xff00ffL) << 24)))) | 0xa004080) ^ 0x4a9150ab] = (byte) (
                                    0xcaa79a7e ^ (0x11582001 ^ iv14) - (iv14 & 0xeea7dffe) * 2);
                            key[19] = (byte) 9;
                            key[20] = (byte) (((0x611d2ba9 | iv2) & 0x2486c0b8) + 421529600 ^ 0xc2593757);
                            key[21] = (byte) 13;
                            key[22] = (byte) 66;
                            key[23] = (byte) 40;
                            key[24] = (byte) 126;
                            key[25] = (byte) 118;
                            key[26] = (byte) 92;
                            long lv138 = (0x1833f6c ^ iv2) + (0x1833f6c & iv2);
                            long lv139 = ((((lv138 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 48) + ((((lv138 >>> 16 & 0xffL)
                                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)
                                    << 32 | ((((lv138 >>> 8 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 16) + (((lv138 & 0xffL)
                                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                                    + 72147019568776448L;
                            long lv140 = lv139 >>> 48 & 0xaaaaL;
                            long lv141 = (lv140 >>> 2 | lv140 >>> 1) & 0x33333333L;
                            long lv142 = (lv141 >>> 2 | lv141) & 0xf0f0f0fL;
                            long lv143 = lv139 >>> 32 & 0xaaaaL;
                            long lv144 = (lv143 >>> 2 | lv143 >>> 1) & 0x33333333L;
                            long lv145 = (lv144 >>> 2 | lv144) & 0xf0f0f0fL;
                            long lv146 = lv139 >>> 16 & 0xaaaaL;
                            long lv147 = (lv146 >>> 2 | lv146 >>> 1) & 0x33333333L;
                            long lv148 = (lv147 >>> 2 | lv147) & 0xf0f0f0fL;
                            long lv149 = lv139 & 0xaaaaL;
                            long lv150 = (lv149 >>> 2 | lv149 >>> 1) & 0x33333333L;
                            long lv151 = (lv150 >>> 2 | lv150) & 0xf0f0f0fL;
                            key[27] = (byte) ((int) ((lv151 >>> 4 | lv151) & 0xff00ffL | (((lv148 >>> 4 | lv148) & 0xff00ffL)
                                    << 8 | (((lv145 >>> 4 | lv145) & 0xff00ffL) << 16)
                                    + (((lv142 >>> 4 | lv142) & 0xff00ffL) << 24))) + 33598464 ^ 0xed2043a7);
                            long lv152 = 0x3c67487d | iv2;
                            long lv153 = ((((lv152 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 48 | ((((lv152 >>> 16 & 0xffL)
                                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)
                                    << 32) + (((((lv152 >>> 8 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                                    * 0x0102040810204081L >>> 49 & 0x5555L) << 16) + (((lv152 & 0xffL)
                                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)))
                                    + 306262715012219200L;
                            long lv154 = lv153 >>> 48 & 0xaaaaL;
                            long lv155 = (lv154 >>> 2 | lv154 >>> 1) & 0x33333333L;
                            long lv156 = (lv155 >>> 2 | lv155) & 0xf0f0f0fL;
                            long lv157 = lv153 >>> 32 & 0xaaaaL;
                            long lv158 = (lv157 >>> 2 | lv157 >>> 1) & 0x33333333L;
                            long lv159 = (lv158 >>> 2 | lv158) & 0xf0f0f0fL;
                            long lv160 = lv153 >>> 16 & 0xaaaaL;
                            long lv161 = (lv160 >>> 2 | lv160 >>> 1) & 0x33333333L;
                            long lv162 = (lv161 >>> 2 | lv161) & 0xf0f0f0fL;
                            long lv163 = lv153 & 0xaaaaL;
                            long lv164 = (lv163 >>> 2 | lv163 >>> 1) & 0x33333333L;
                            long lv165 = (lv164 >>> 2 | lv164) & 0xf0f0f0fL;
                            key[(int) (((lv165 >>> 4 | lv165) & 0xff00ffL) + ((((lv162 >>> 4 | lv162) & 0xff00ffL) << 8)
                                    + ((((lv159 >>> 4 | lv159) & 0xff00ffL) << 16)
                                    + (((lv156 >>> 4 | lv156) & 0xff00ffL) << 24)))) + 1076924866 ^ 0x687dd9c6] = (byte) (((0xc7129b8a
                                    | iv2) & 0x9d51a10) + 33703040 ^ 0xf428a105);
                            key[29] = (byte) -101;
                            key[30] = (byte) -81;
                            key[31] = (byte) -54;
                            key[((0x8371a13b ^ iv2) + (0x8371a13b & iv2) & 0x6b408800) + 276832304 ^ 0x7bc0a810] = (byte) 0;
                            key[33] = (byte) -72;
                            int iv15 = (0x9d1405f4 | iv2) & 0xe4a5429a;
                            long lv166 = (lv6 | lv35) + 1441226652129693764L;
                            long lv167 = lv166 >>> 48 & 0xaaaaL;
                            long lv168 = (lv167 >>> 2 | lv167 >>> 1) & 0x33333333L;
                            long lv169 = (lv168 >>> 2 | lv168) & 0xf0f0f0fL;
                            long lv170 = lv166 >>> 32 & 0xaaaaL;
                            long lv171 = (lv170 >>> 2 | lv170 >>> 1) & 0x33333333L;
                            long lv172 = (lv171 >>> 2 | lv171) & 0xf0f0f0fL;
                            long lv173 = lv166 >>> 16 & 0xaaaaL;
                            long lv174 = (lv173 >>> 2 | lv173 >>> 1) & 0x33333333L;
                            long lv175 = (lv174 >>> 2 | lv174) & 0xf0f0f0fL;
                            long lv176 = lv166 & 0xaaaaL;
                            long lv177 = (lv176 >>> 2 | lv176 >>> 1) & 0x33333333L;
                            long lv178 = (lv177 >>> 2 | lv177) & 0xf0f0f0fL;
                            key[34] = (byte) (0x19582d5f ^ 33722435 - (~(int) (((lv178 >>> 4 | lv178) & 0xff00ffL)
                                    + (((lv175 >>> 4 | lv175) & 0xff00ffL) << 8 | (((lv172 >>> 4 | lv172) & 0xff00ffL) << 16)
                                    + (((lv169 >>> 4 | lv169) & 0xff00ffL) << 24))) | 0x2029044) + iv15);
                            key[35] = (byte) 48;
                            key[36] = (byte) -106;
                            key[(0xfe77bfff | iv2) - 708183163
                                    ^ 0xd5c9fba1] = (byte) -5;
                            key[38] = (byte) 125;
                            key[39] = (byte) 60;
                            key[40] = (byte) 53;
                            key[41] = (byte) -15;
                            key[42] = (byte) 14;
                            long lv179 = lv106 + (lv91 | lv90) + 7613733560139754134L;
                            long lv180 = lv179 >>> 48 & 0xaaaaL;
                            long lv181 = (lv180 >>> 2 | lv180 >>> 1) & 0x33333333L;
                            long lv182 = (lv181 >>> 2 | lv181) & 0xf0f0f0fL;
                            long lv183 = lv179 >>> 32 & 0xaaaaL;
                            long lv184 = (lv183 >>> 2 | lv183 >>> 1) & 0x33333333L;
                            long lv185 = (lv184 >>> 2 | lv184) & 0xf0f0f0fL;
                            long lv186 = lv179 >>> 16 & 0xaaaaL;
                            long lv187 = (lv186 >>> 2 | lv186 >>> 1) & 0x33333333L;
                            long lv188 = (lv187 >>> 2 | lv187) & 0xf0f0f0fL;
                            long lv189 = lv179 & 0xaaaaL;
                            long lv190 = (lv189 >>> 2 | lv189 >>> 1) & 0x33333333L;
                            long lv191 = (lv190 | lv190 >>> 2) & 0xf0f0f0fL;
                            key[((int) ((lv191 | lv191 >>> 4) & 0xff00ffL | (((lv188 >>> 4 | lv188) & 0xff00ffL) << 8)
                                    + ((((lv185 >>> 4 | lv185) & 0xff00ffL) << 16)
                                    + (((lv182 >>> 4 | lv182) & 0xff00ffL) << 24))) & 0x6c609a01) - 2103639962
                                    ^ 0xeefd9a4c] = (byte) -97;
                            key[44] = (byte) -61;
                            key[45] = (byte) -109;
                            int iv16 = ((0xb575d8c7 | iv2) & 0x280410eb) + 69869828;
                            key[46] = (byte) ((iv16 & 0xd3d1ce39) * 2 + (741224902 - iv16));
                            key[47] = (byte) 76;
                            // Decodes the 48-byte text in place with the 48-byte key and reads it
                            // as UTF-8.
                            xorInplace_Decrypt_02(text, key);
                            Charset charset = StandardCharsets.UTF_8;
                            String msg = (new String(text, charset)).intern();
                            // The decoded template and the task name go to
                            // MessageFormatter2.format and the result is logged; break done then
                            // skips the key lookup and notifyResult and returns Unit.
                            logger.log(MessageFormatter2.format(msg, tag));
                            break done;
                        }

                        // Only status 4 continues; any status other than 3 and 4 ends the
                        // coroutine with Unit and no logging.
                        if (task.status != 4) {
                            break done;
                        }

                        // For status 4 the task name is the key candidate; the array built next
                        // has its length computed from index1.
                        downloadKey = task.info.name;
                        byte[] buf = new byte[0xfaaf0781 ^ ((~index1 - index1 + index1 | 0x7707d910) & 0xe0ab0703) + (index1 & 0x88a80683 | 0x1a040080)];
                        buf[0] = (byte) -128;
                        buf[1] = (byte) 118;
                        byte[] text = buf;
                        xorInplace_Decrypt_02(text, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        (new String(text, charset)).intern();
                        // getClass() on a null name throws NullPointerException, so a task without
                        // a name ends invokeSuspend here, before any repository call or
                        // notifyResult.
                        downloadKey.getClass();
                        // 8-byte text for the prefix that decides whether the repository is asked.
                        // index2 is again 1, and slot 0 is chosen by the same quadratic comparison
                        // as in the keys above, where a^2 + c^2 + 2 >= 2ac always holds.
                        byte[] data = new byte[8];
                        int index2 = this.stateIndex;
                        long lv2 = index2 & 0x5b46L;
                        long lv3 = 0x5d0eL | lv2;
                        long lv4 = lv2 | 0x483eL;
                        long lv5 = lv2 + 1L;
                        int iv1 = ~index2;
                        data[lv5 * lv5
                                * (lv4 * lv4) + 1L +
                                (lv3 * lv3 + 1L) >= lv3 * lv4 * (lv5
                                * 2L) ? 0 : 1] = (byte) (((0xf15f90a6 | iv1) & 0x21c70002) + 337120257 ^ 0xca20f3bc);
                        data[1] = (byte) 5;
                        data[0xe3090a5 ^ 34607264 + ((0x2f4874cf | iv1)
                                & 0xc208007)] = (byte) 103;
                        int iv2 = index2 & 0x2201 | 0x2244;
                        int iv3 = -((iv1 | 0xfffffffe) + 16842914);
                        data[3] = (byte) (0xfefedd38 ^ ((~iv3 & iv2)
                                - (~iv2 & iv3)));
                        data[4] = (byte) -35;
                        data[5] = (byte) 54;
                        int iv4 = (0x6d92c331 | iv1) & 0x53c08480;
                        data[SlotHasher.hash(iv4 | 0x181120, 2, ~iv4 ^ 0x181120)
                                ^ 0x53d895a6] = (byte) -1;
                        data[7] = (byte) -63;
                        xorInplace_Decrypt_02(data,
                                new byte[]{});
                        // When the task name fails the StringHelpers.startsWith check against the
                        // decoded prefix, the fetch is skipped and break skip makes the name
                        // itself the hash key.
                        if (!StringHelpers.startsWith(downloadKey, (new String(data, charset)).intern())) {
                            break skip;
                        }

                        // The repository comes from DownloadViewModel.getRepository; fetchItem is
                        // the second suspension point.
                        DownloadRemoteSource repo = DownloadViewModel.getRepository(viewModel);
                        // Saved before suspending because locals do not survive it, and the
                        // label-2 branch reads it back; the label is set to 2 before the call for
                        // the same reason as in the label-0 branch.
                        this.url = downloadKey;
                        this.stateIndex = 2;
                        resultValue = repo.fetchItem(downloadKey, this);
                        // A suspended fetch returns now and re-enters through the label-2 branch
                        // with the fetched value as $result; an immediate result goes straight on
                        // to the session check.
                        if (resultValue == suspended) {
                            return suspended;
                        }
                    }

                    // The fetch result is cast to SessionConfig, so a non-null value of another
                    // type throws ClassCastException. A non-null session with a non-null iv makes
                    // iv the hash key; a null session or a null iv falls through to the task name.
                    SessionConfig session = (SessionConfig) resultValue;
                    if (session != null) {
                        hashKey = session.iv;
                        if (hashKey != null) {
                            break found;
                        }
                    }
                }

                // Fallback hash key: the task name, used when the prefix check skipped the fetch
                // or the fetch gave no iv.
                hashKey = downloadKey;
            }

            // Second 8-byte text and 8-byte key, decoded to the prefix that decides whether the
            // task name is passed on as checkedKey. stateIndex is 1 when the fetch was skipped and
            // 2 when it ran, and the expressions below read it.
            byte[] buf = new byte[8];
            int index1 = this.stateIndex;
            int iv1 = ~index1;
            buf[0] = (byte) (0xf79d42ac ^ (((0x8221461
                    & index1) + 165984) + ((0x45691e | iv1) & 0x8603513)));
            buf[1] = (byte) 46;
            buf[2] = (byte) 120;
            buf[3] = (byte) -55;
            buf[4] = (byte) -95;
            buf[5] = (byte) 119;
            buf[((0x976a11c8 | iv1) & 0xa249a820) + 135532546
                    ^ 0xaa5db824] = (byte) -105;
            buf[7] = (byte) -47;
            byte[] text = buf;
            byte[] key = new byte[8];
            int iv2 = (0xd39b6ad3 | iv1) & 0x2118380;
            long lv = index1;
            long lv1 = ((((lv >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + ((((lv >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32 | ((((lv >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16)
                    + (((lv & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 1342242816L;
            long lv2 = lv1 >>> 48 & 0xaaaaL;
            long lv3 = (lv2 >>> 2 | lv2 >>> 1) & 0x33333333L;
            long lv4 = (lv3 >>> 2 | lv3) & 0xf0f0f0fL;
            long lv5 = lv1 >>> 32 & 0xaaaaL;
            long lv6 = (lv5 >>> 2 | lv5 >>> 1) & 0x33333333L;
            long lv7 = (lv6 >>> 2 | lv6) & 0xf0f0f0fL;
            long lv8 = lv1 >>> 16 & 0xaaaaL;
            long lv9 = (lv8 >>> 2 | lv8 >>> 1) & 0x33333333L;
            long lv10 = (lv9 >>> 2 | lv9) & 0xf0f0f0fL;
            long lv11 = lv1 & 0xaaaaL;
            long lv12 = (lv11 >>> 2 | lv11 >>> 1) & 0x33333333L;
            long lv13 = (lv12 >>> 2 | lv12) & 0xf0f0f0fL;
            int iv3 = iv2 + ((int) ((lv13 >>> 4 | lv13) & 0xff00ffL | (((lv10 >>> 4 | lv10) & 0xff00ffL) << 8)
                    + ((((lv7 >>> 4 | lv7) & 0xff00ffL) << 16) + (((lv4 >>> 4 | lv4) & 0xff00ffL) << 24))) | 0xa0604002);
            key[(iv3 & 0x5d8e3c7d)
                    * 2 + (-1569602686 - iv3)] = (byte) -102;
            int iv4 = ((0x17b357fd | iv1) & 0x4c00660) + 34244612 ^ 0x6ca8e65;
            long lv14 = iv1;
            long lv15 = ((((lv14 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + (((((lv14 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32) + ((((lv14 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16
                    | ((lv14 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 6514081542683661909L;
            long lv16 = lv15 >>> 48 & 0xaaaaL;
            long lv17 = (lv16 >>> 2 | lv16 >>> 1) & 0x33333333L;
            long lv18 = (lv17 >>> 2 | lv17) & 0xf0f0f0fL;
            long lv19 = lv15 >>> 32 & 0xaaaaL;
            long lv20 = (lv19 >>> 2 | lv19 >>> 1) & 0x33333333L;
            long lv21 = (lv20 >>> 2 | lv20) & 0xf0f0f0fL;
            long lv22 = lv15 >>> 16 & 0xaaaaL;
            long lv23 = (lv22 >>> 2 | lv22 >>> 1) & 0x33333333L;
            long lv24 = (lv23 >>> 2 | lv23) & 0xf0f0f0fL;
            long lv25 = lv15 & 0xaaaaL;
            long lv26 = (lv25 >>> 2 | lv25 >>> 1) & 0x33333333L;
            long lv27 = (lv26 >>> 2 | lv26) & 0xf0f0f0fL;
            long lv28 = (int) (((lv27 >>> 4 | lv27) & 0xff00ffL) + (((lv24 >>> 4 | lv24) & 0xff00ffL) << 8
                    | (((lv21 >>> 4 | lv21) & 0xff00ffL) << 16 | ((lv18 >>> 4 | lv18) & 0xff00ffL) << 24)));
            long lv29 = ((((lv28 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48 | ((((lv28 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32) + ((((lv28 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16
                    | ((lv28 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 1153220852017267712L;
            long lv30 = lv29 >>> 48 & 0xaaaaL;
            long lv31 = (lv30 >>> 2 | lv30 >>> 1) & 0x33333333L;
            long lv32 = (lv31 >>> 2 | lv31) & 0xf0f0f0fL;
            long lv33 = lv29 >>> 32 & 0xaaaaL;
            long lv34 = (lv33 >>> 2 | lv33 >>> 1) & 0x33333333L;
            long lv35 = (lv34 >>> 2 | lv34) & 0xf0f0f0fL;
            long lv36 = lv29 >>> 16 & 0xaaaaL;
            long lv37 = (lv36 >>> 2 | lv36 >>> 1) & 0x33333333L;
            long lv38 = (lv37 >>> 2 | lv37) & 0xf0f0f0fL;
            long lv39 = lv29 & 0xaaaaL;
            long lv40 = (lv39 >>> 2 | lv39 >>> 1) & 0x33333333L;
            long lv41 = (lv40 >>> 2 | lv40) & 0xf0f0f0fL;
            key[iv4] = (byte) ((int) (((lv41 >>> 4 | lv41) & 0xff00ffL) + ((((lv38 >>> 4 | lv38) & 0xff00ffL) << 8)
                    + (((lv35 >>> 4 | lv35) & 0xff00ffL) << 16 | ((lv32 >>> 4 | lv32) & 0xff00ffL) << 24)))
                    + (1073775906 + index1 - (0x40008522 | index1) | 0x800302) ^ 0x41c9875c);
            key[2] = (byte) 49;
            key[3] = (byte) -102;
            key[0x34b6a591 ^ ((iv1 | 0xbe94a19c) & 0x14062191) + (index1
                    & 0xb28001 | 0x20b08404)] = (byte) -18;
            key[5] = (byte) 51;
            key[6] = (byte) -46;
            key[7] = (byte) -4;
            xorInplace_Decrypt_02(text, key);
            Charset charset = StandardCharsets.UTF_8;
            // checkedKey is the task name when it passes StringHelpers.startsWith against that
            // prefix and null otherwise, so it can equal hashKey, differ from it, or be null.
            String checkedKey = !StringHelpers.startsWith(downloadKey, (new String(text, charset)).intern()) ? null : downloadKey;
            // Reports both keys and the stored error to the view model before the error is logged;
            // this runs on every status-4 path, whether or not the fetch ran.
            DownloadViewModel.notifyResult(viewModel, hashKey, checkedKey, error);

            String errorText;
            // The error text is the task's data bytes read as a String. getClass() throws
            // NullPointerException for null data, and that, like any other Exception in this
            // block, is caught and leaves errorText empty.
            try {
                byte[] encoded = task.info.data;
                byte[] empty = {};
                xorInplace_Decrypt_02(empty, new byte[]{});
                (new String(empty, charset)).intern();
                encoded.getClass();
                // The data is decoded with CharsetHolder.defaultCharset, not with the UTF-8 used
                // for the stored texts.
                Charset defaultCharset = CharsetHolder.defaultCharset;
                errorText = new String(encoded, defaultCharset);
            } catch (Exception e) {
                errorText = "";
            }

            // From here the log entry is built: a 45-byte template with its 45-byte key tab, and a
            // 15-byte part with its 15-byte key bitsB, all decoded in place and combined by
            // EventBuilder2.build.
            Logger4.Logger2 logger = Logger4.logger;
            String tag = task.info.name;
            byte[] out = new byte[45];
            out[0] = (byte) 12;
            // index2 is reread from the field and, like the index read for the prefix above, is 1
            // or 2 depending on whether the fetch ran; iv5 is its complement and drives the
            // computed slots.
            int index2 = this.stateIndex;
            int iv5 = ~index2;
            out[1] = (byte) (((0x4530ae07 | iv5) & 0x2007fa24) + 337641544 ^ 0xcbd805d8);
            out[2] = (byte) 85;
            out[3] = (byte) -58;
            out[4] = (byte) ((0xff7feff9 | iv5) + 345004055
                    + ((0x1c01666 | index2) - (0x1c01666 ^ index2)
                    | 0x1420660) ^ 0xea2da1cc);
            out[5] = (byte) 19;
            out[((0xe16a28cd | iv5) & 0x780209c1) + 36708390
                    ^ 0x7a3229e1] = (byte) 110;
            // -iv5 - 1 is ~iv5, which is index2 itself, so iv6 and iv9 below equal index2; iv7 is
            // assigned index2 as well.
            int iv6 = -iv5 - 1;
            out[(1383679067 + iv5 + (0xad86bba5
                    | iv6) & 0xcdd05a08) + 538968355 ^ 0xedf05b2c] = (byte) -93;
            out[8] = (byte) 81;
            out[(0x1898b13a ^ (0x99c21df3
                    | iv5) - ((0x99c20cd3 | iv5) ^ 0x8801133)
                    + 270049280)] = (byte) 21;
            out[10] = (byte) -102;
            out[11] = (byte) (((0x7397a73 | iv5) & 0x8e1200c0) + 541073426 ^ 0x51addf35);
            out[12] = (byte) 57;
            out[13] = (byte) 117;
            out[14] = (byte) 87;
            out[15] = (byte) ((0xdfc9b945 | iv5) + 138482435 - (0xdfc9bb47 | iv5) + (index2
                    & 0x202 | 0x84940408) ^ 0x8cd5170a);
            long lv42 = index2;
            long lv43 = ((lv42 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L
                    >>> 49 & 0x5555L;
            long lv44 = (((lv42 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L
                    >>> 49 & 0x5555L) << 16;
            long lv45 = lv44 | lv43;
            long lv46 = (((lv42 >>> 16 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L
                    >>> 49 & 0x5555L) << 32;
            long lv47 = (((lv42 >>> 24 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L
                    >>> 49 & 0x5555L) << 48;
            long lv48 = (lv47 | (lv46 + lv45))
                    + 6148914691236517205L;
            long lv49 = lv48 >>> 48 & 0x5555L;
            long lv50 = (lv49 >>> 1 | lv49) & 0x33333333L;
            long lv51 = (lv50 >>> 2 | lv50) & 0xf0f0f0fL;
            long lv52 = lv48 >>> 32 & 0x5555L;
            long lv53 = (lv52 >>> 1 | lv52) & 0x33333333L;
            long lv54 = (lv53 >>> 2 | lv53) & 0xf0f0f0fL;
            long lv55 = lv48 >>> 16 & 0x5555L;
            long lv56 = (lv55 >>> 1 | lv55) & 0x33333333L;
            long lv57 = (lv56 >>> 2 | lv56) & 0xf0f0f0fL;
            long lv58 = lv48 & 0x5555L;
            long lv59 = (lv58 >>> 1 | lv58) & 0x33333333L;
            long lv60 = (lv59 >>> 2 | lv59) & 0xf0f0f0fL;
            int iv7 = index2;
            long lv61 = (((int) (((lv60 >>> 4 | lv60) & 0xff00ffL) + (((lv57 >>> 4 | lv57) & 0xff00ffL) << 8
                    | (((lv54 >>> 4 | lv54) & 0xff00ffL) << 16 | ((lv51 >>> 4 | lv51) & 0xff00ffL) << 24))) | 0x9abf077d)
                    & 0x48333100) + 340541441;
            long lv62 = ((((lv61 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + (((((lv61 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32) + ((((lv61 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16
                    | ((lv61 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 4901394139286099280L;
            long lv63 = lv62 >>> 48 & 0x5555L;
            long lv64 = (lv63 >>> 1 | lv63) & 0x33333333L;
            long lv65 = (lv64 >>> 2 | lv64) & 0xf0f0f0fL;
            long lv66 = lv62 >>> 32 & 0x5555L;
            long lv67 = (lv66 >>> 1 | lv66) & 0x33333333L;
            long lv68 = (lv67 >>> 2 | lv67) & 0xf0f0f0fL;
            long lv69 = lv62 >>> 16 & 0x5555L;
            long lv70 = (lv69 >>> 1 | lv69) & 0x33333333L;
            long lv71 = (lv70 >>> 2 | lv70) & 0xf0f0f0fL;
            long lv72 = lv62 & 0x5555L;
            long lv73 = (lv72 >>> 1 | lv72) & 0x33333333L;
            long lv74 = (lv73 >>> 2 | lv73) & 0xf0f0f0fL;
            out[16] = (byte) (int) ((lv74 >>> 4 | lv74) & 0xff00ffL | (((lv71 >>> 4 | lv71) & 0xff00ffL) << 8
                    | (((lv68 >>> 4 | lv68) & 0xff00ffL) << 16) + (((lv65 >>> 4 | lv65) & 0xff00ffL) << 24)));
            out[17] = (byte) -122;
            out[18] = (byte) 104;
            out[19] = (byte) -21;
            out[20] = (byte) -69;
            out[21] = (byte) 14;
            out[22] = (byte) (((0x74d047dd | iv5)
                    & 0x805c2281) + 67272738 ^ 0x845ea2ff);
            int iv8 = (0x46e438bd | iv5) & 0x202c10b0;
            long lv75 = (lv47 | (lv46 | lv45)) + 288513225519009792L;
            long lv76 = lv75 >>> 48 & 0xaaaaL;
            long lv77 = (lv76 >>> 2 | lv76 >>> 1) & 0x33333333L;
            long lv78 = (lv77 >>> 2 | lv77) & 0xf0f0f0fL;
            long lv79 = lv75 >>> 32 & 0xaaaaL;
            long lv80 = (lv79 >>> 2 | lv79 >>> 1) & 0x33333333L;
            long lv81 = (lv80 >>> 2 | lv80) & 0xf0f0f0fL;
            long lv82 = lv75 >>> 16 & 0xaaaaL;
            long lv83 = (lv82 >>> 2 | lv82 >>> 1) & 0x33333333L;
            long lv84 = (lv83 >>> 2 | lv83) & 0xf0f0f0fL;
            long lv85 = lv75 & 0xaaaaL;
            long lv86 = (lv85 >>> 2 | lv85 >>> 1) & 0x33333333L;
            long lv87 = (lv86 >>> 2 | lv86) & 0xf0f0f0fL;
            int iv9 = iv6;
            out[23] = (byte) (iv8 + ((int) ((lv87 >>> 4 | lv87) & 0xff00ffL | (((lv84 >>> 4 | lv84) & 0xff00ffL) << 8)
                    + ((((lv81 >>> 4 | lv81) & 0xff00ffL) << 16) + (((lv78 >>> 4 | lv78) & 0xff00ffL) << 24))) | 0x5100740)
                    ^ 0x253c178a);
            long lv88 = 0x64778bb5 | iv5;
            long lv89 = ((((lv88 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + (((((lv88 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32) + (((((lv88 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16)
                    + (((lv88 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)))
                    + 1152927278183747908L;
            long lv90 = lv89 >>> 48 & 0xaaaaL;
            long lv91 = (lv90 >>> 2 | lv90 >>> 1) & 0x33333333L;
            long lv92 = (lv91 >>> 2 | lv91) & 0xf0f0f0fL;
            long lv93 = lv89 >>> 32 & 0xaaaaL;
            long lv94 = (lv93 >>> 2 | lv93 >>> 1) & 0x33333333L;
            long lv95 = (lv94 >>> 2 | lv94) & 0xf0f0f0fL;
            long lv96 = lv89 >>> 16 & 0xaaaaL;
            long lv97 = (lv96 >>> 2 | lv96 >>> 1) & 0x33333333L;
            long lv98 = (lv97 >>> 2 | lv97) & 0xf0f0f0fL;
            long lv99 = lv89 & 0xaaaaL;
            long lv100 = (lv99 >>> 2 | lv99 >>> 1) & 0x33333333L;
            long lv101 = (lv100 >>> 2 | lv100) & 0xf0f0f0fL;
            int iv10 = (int) ((lv101 >>> 4 | lv101) & 0xff00ffL | (((lv98 >>> 4 | lv98) & 0xff00ffL) << 8)
                    + (((lv95 >>> 4 | lv95) & 0xff00ffL) << 16 | ((lv92 >>> 4 | lv92) & 0xff00ffL) << 24))
                    + (iv7 & 0x210a204a | 0x25030020);
            // Slot index produced by IntMixer.mix from iv10; the stored value mixes bits of iv5
            // and iv7 with fixed masks.
            out[IntMixer.mix(0x653ba062 | iv10,
                    1698406498, iv10)] = (byte) (((0x4e8b706e
                    ^ iv5) + (0x4e8b706e & iv5) & 0x4f020617)
                    + (iv7 & 0x1804659 | 0x809140c8) ^ 0xcf934695);
            int iv11 = (0x6fa54cec | iv5) & 0x4d18a0c0;
            long lv102 = lv44 + lv43 + lv46;
            long lv103 = lv47 + lv102 + 18967720689728L;
            long lv104 = lv103 >>> 48 & 0xaaaaL;
            long lv105 = (lv104 >>> 2 | lv104 >>> 1) & 0x33333333L;
            long lv106 = (lv105 >>> 2 | lv105) & 0xf0f0f0fL;
            long lv107 = lv103 >>> 32 & 0xaaaaL;
            long lv108 = (lv107 >>> 2 | lv107 >>> 1) & 0x33333333L;
            long lv109 = (lv108 >>> 2 | lv108) & 0xf0f0f0fL;
            long lv110 = lv103 >>> 16 & 0xaaaaL;
            long lv111 = (lv110 >>> 2 | lv110 >>> 1) & 0x33333333L;
            long lv112 = (lv111 >>> 2 | lv111) & 0xf0f0f0fL;
            long lv113 = lv103 & 0xaaaaL;
            long lv114 = (lv113 >>> 2 | lv113 >>> 1) & 0x33333333L;
            long lv115 = (lv114 >>> 2 | lv114) & 0xf0f0f0fL;
            out[25] = (byte) (0x4d5ea9f0 ^ 4589835 - (~(int) (((lv115 >>> 4 | lv115) & 0xff00ffL) + (((lv112 >>> 4 | lv112)
                    & 0xff00ffL) << 8
                    | (((lv109 >>> 4 | lv109) & 0xff00ffL) << 16 | ((lv106 >>> 4 | lv106) & 0xff00ffL) << 24))) | 0x46090c)
                    + iv11);
            out[26] = (byte) 54;
            out[27] = (byte) 6;
            out[28] = (byte) 30;
            out[29] = (byte) 11;
            int iv12 = -((0x4cf8db92 | iv5) & 0x4f230e00);
            int iv13 = (0x10803045 ^ iv12) - (iv12 & 0xef7fcfba) * 2;
            out[(0x5fa33e5b | iv13) - (iv13 & 0x5fa33e5b)] = (byte) -70;
            out[31] = (byte) -13;
            out[32] = (byte) 80;
            out[33] = (byte) 121;
            out[34] = (byte) 31;
            out[35] = (byte) 20;
            out[36] = (byte) -54;
            out[37] = (byte) -39;
            out[38] = (byte) -71;
            out[((0xd6f1264e | iv5) & 0x28d8d285) + (iv7 & 0x2a08d0c1 | 0x2202050) ^ 0x2af8f2f2] = (byte) -42;
            out[40] = (byte) (((0xadf25715 | iv5) & 0x22520230) + 1342201924 ^ 0x7252627b);
            out[41] = (byte) 84;
            out[42] = (byte) 75;
            out[43] = (byte) -36;
            out[44] = (byte) 71;
            byte[] src = out;
            // tab is the key for out; several of its slots use indices built from the spread, add
            // and gather pattern over iv5 and iv7 rather than literals.
            byte[] tab = new byte[45];
            tab[0] = (byte) 72;
            tab[1] = (byte) -37;
            tab[2] = (byte) 34;
            tab[3] = (byte) -88;
            long lv116 = (0xfbffffff | iv5) - 1272342845;
            long lv117 = ((((lv116 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + (((((lv116 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32) + ((((lv116 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16
                    | ((lv116 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 4976482266555633684L;
            long lv118 = lv117 >>> 48 & 0x5555L;
            long lv119 = (lv118 >>> 1 | lv118) & 0x33333333L;
            long lv120 = (lv119 >>> 2 | lv119) & 0xf0f0f0fL;
            long lv121 = lv117 >>> 32 & 0x5555L;
            long lv122 = (lv121 >>> 1 | lv121) & 0x33333333L;
            long lv123 = (lv122 >>> 2 | lv122) & 0xf0f0f0fL;
            long lv124 = lv117 >>> 16 & 0x5555L;
            long lv125 = (lv124 >>> 1 | lv124) & 0x33333333L;
            long lv126 = (lv125 >>> 2 | lv125) & 0xf0f0f0fL;
            long lv127 = lv117 & 0x5555L;
            long lv128 = (lv127 >>> 1 | lv127) & 0x33333333L;
            long lv129 = (lv128 >>> 2 | lv128) & 0xf0f0f0fL;
            tab[(int) ((lv129 >>> 4 | lv129) & 0xff00ffL | (((lv126 >>> 4 | lv126) & 0xff00ffL) << 8)
                    + (((lv123 >>> 4 | lv123) & 0xff00ffL) << 16 | ((lv120 >>> 4 | lv120) & 0xff00ffL) << 24))] = (byte) -42;
            tab[5] = (byte) 124;
            tab[6] = (byte) 15;
            tab[7] = (byte) -57;
            tab[8] = (byte) 28;
            tab[((iv7 - 1 - iv7 * 2 | 0x7e77dfc6)
                    & 0x4e8c2040) + 536941318 ^ 0x6e8d334f] = (byte) 116;
            tab[10] = (byte) -12;
            int iv14 = (0xa6a35640 | iv5) & 0x6aa58022;
            long lv130 = iv7 & 0xc80485a3;
            long lv131 = ((((lv130 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48 | ((((lv130 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32 | ((((lv130 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16) + (((lv130 & 0xffL)
                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)))
                    + -7686143364044516010L;
            long lv132 = lv131 >>> 48 & 0xaaaaL;
            long lv133 = (lv132 >>> 2 | lv132 >>> 1) & 0x33333333L;
            long lv134 = (lv133 >>> 2 | lv133) & 0xf0f0f0fL;
            long lv135 = lv131 >>> 32 & 0xaaaaL;
            long lv136 = (lv135 >>> 2 | lv135 >>> 1) & 0x33333333L;
            long lv137 = (lv136 >>> 2 | lv136) & 0xf0f0f0fL;
            long lv138 = lv131 >>> 16 & 0xaaaaL;
            long lv139 = (lv138 >>> 2 | lv138 >>> 1) & 0x33333333L;
            long lv140 = (lv139 >>> 2 | lv139) & 0xf0f0f0fL;
            long lv141 = lv131 & 0xaaaaL;
            long lv142 = (lv141 >>> 2 | lv141 >>> 1) & 0x33333333L;
            long lv143 = (lv142 >>> 2 | lv142) & 0xf0f0f0fL;
            long lv144 = iv14 + (int) (((lv143 >>> 4 | lv143) & 0xff00ffL) + ((((lv140 >>> 4 | lv140) & 0xff00ffL) << 8)
                    + (((lv137 >>> 4 | lv137) & 0xff00ffL) << 16 | ((lv134 >>> 4 | lv134) & 0xff00ffL) << 24)));
            long lv145 = ((((lv144 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + ((((lv144 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32 | ((((lv144 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16
                    | ((lv144 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 6072053038482277440L;
            long lv146 = lv145 >>> 48 & 0x5555L;
            long lv147 = (lv146 >>> 1 | lv146) & 0x33333333L;
            long lv148 = (lv147 >>> 2 | lv147) & 0xf0f0f0fL;
            long lv149 = lv145 >>> 32 & 0x5555L;
            long lv150 = (lv149 >>> 1 | lv149) & 0x33333333L;
            long lv151 = (lv150 >>> 2 | lv150) & 0xf0f0f0fL;
            long lv152 = lv145 >>> 16 & 0x5555L;
            long lv153 = (lv152 >>> 1 | lv152) & 0x33333333L;
            long lv154 = (lv153 >>> 2 | lv153) & 0xf0f0f0fL;
            long lv155 = lv145 & 0x5555L;
            long lv156 = (lv155 >>> 1 | lv155) & 0x33333333L;
            long lv157 = (lv156 >>> 2 | lv156) & 0xf0f0f0fL;
            tab[(int) (((lv157 >>> 4 | lv157) & 0xff00ffL) + (((lv154 >>> 4 | lv154) & 0xff00ffL) << 8
                    | (((lv151 >>> 4 | lv151) & 0xff00ffL) << 16 | ((lv148 >>> 4 | lv148) & 0xff00ffL) << 24)))] = (byte) -122;
            tab[12] = (byte) 94;
            tab[13] = (byte) 16;
            tab[14] = (byte) 37;
            tab[15] = (byte) 59;
            tab[16] = (byte) -35;
            tab[17] = (byte) -43;
            tab[18] = (byte) 28;
            tab[19] = (byte) -118;
            tab[20] = (byte) -49;
            tab[21] = (byte) 107;
            int iv15 = (0xf2ff77f7 | iv5) - -1069924329;
            tab[(~iv15 & 0x3fc5bffe)
                    - (0x3fc5bffe & iv15) + iv15] = (byte) 124;
            tab[23] = (byte) 60;
            tab[24] = (byte) 11;
            tab[25] = (byte) 117;
            tab[26] = (byte) 122;
            tab[27] = (byte) 67;
            tab[28] = (byte) 90;
            tab[29] = (byte) 43;
            tab[30] = (byte) -36;
            tab[31] = (byte) -100;
            tab[32] = (byte) 34;
            tab[33] = (byte) 89;
            tab[34] = (byte) 124;
            tab[35] = (byte) 123;
            tab[36] = (byte) -92;
            tab[37] = (byte) -83;
            tab[38] = (byte) ((-900064284 + iv5
                    + (0x35a5e41c | iv9) & 0x83522990)
                    + 1074533389 ^ 0x3ca1c241);
            long lv158 = (lv47 | lv102) + 6148914691236517205L;
            long lv159 = lv158 >>> 48 & 0x5555L;
            long lv160 = (lv159 | lv159 >>> 1) & 0x33333333L;
            long lv161 = (lv160 | lv160 >>> 2) & 0xf0f0f0fL;
            long lv162 = lv158 >>> 32 & 0x5555L;
            long lv163 = (lv162 >>> 1 | lv162) & 0x33333333L;
            long lv164 = (lv163 >>> 2 | lv163) & 0xf0f0f0fL;
            long lv165 = lv158 >>> 16 & 0x5555L;
            long lv166 = (lv165 >>> 1 | lv165) & 0x33333333L;
            long lv167 = (lv166 >>> 2 | lv166) & 0xf0f0f0fL;
            long lv168 = lv158 & 0x5555L;
            long lv169 = (lv168 | lv168 >>> 1) & 0x33333333L;
            long lv170 = (lv169 | lv169 >>> 2) & 0xf0f0f0fL;
            int iv16 = (int) (((lv170 | lv170 >>> 4) & 0xff00ffL) + ((((lv167 >>> 4 | lv167) & 0xff00ffL) << 8)
                    + (((lv161 | lv161 >>> 4) & 0xff00ffL) << 24 | ((lv164 >>> 4 | lv164) & 0xff00ffL) << 16)));
            tab[39] = (byte) ((0x5491202
                    & 1806725354 + iv16 - (iv16 & 0x6bb070ea)) - 2145353600 ^ 0x7a966d3a);
            tab[40] = (byte) 123;
            long lv171 = (~iv5 & 0x4f24c3ed) + iv5;
            long lv172 = ((((lv171 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + (((((lv171 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32) + (((((lv171 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16) + (((lv171 & 0xffL)
                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)))
                    + 288511852470932736L;
            long lv173 = lv172 >>> 48 & 0xaaaaL;
            long lv174 = (lv173 >>> 2 | lv173 >>> 1) & 0x33333333L;
            long lv175 = (lv174 | lv174 >>> 2) & 0xf0f0f0fL;
            long lv176 = lv172 >>> 32 & 0xaaaaL;
            long lv177 = (lv176 >>> 2 | lv176 >>> 1) & 0x33333333L;
            long lv178 = (lv177 >>> 2 | lv177) & 0xf0f0f0fL;
            long lv179 = lv172 >>> 16 & 0xaaaaL;
            long lv180 = (lv179 >>> 2 | lv179 >>> 1) & 0x33333333L;
            long lv181 = (lv180 >>> 2 | lv180) & 0xf0f0f0fL;
            long lv182 = lv172 & 0xaaaaL;
            long lv183 = (lv182 >>> 2 | lv182 >>> 1) & 0x33333333L;
            long lv184 = (lv183 | lv183 >>> 2) & 0xf0f0f0fL;
            tab[(int) ((lv184 | lv184 >>> 4) & 0xff00ffL | (((lv181 >>> 4 | lv181) & 0xff00ffL) << 8
                    | (((lv178 >>> 4 | lv178) & 0xff00ffL) << 16) + (((lv175 | lv175 >>> 4) & 0xff00ffL) << 24)))
                    + ((iv7 | 0x9fdfffe6) - -1612709914 | 0xc0a40009) ^ 0xe1a4c350] = (byte) 29;
            tab[42] = (byte) 47;
            tab[43] = (byte) -26;
            tab[44] = (byte) 103;
            // Decodes the template in place and reads it as UTF-8 into rawName, the first argument
            // of EventBuilder2.build.
            xorInplace_Decrypt_02(src, tab);
            Charset charset1 = StandardCharsets.UTF_8;
            String rawName = (new String(src, charset1)).intern();
            // 15-byte text, decoded with bitsB below; index3 is reread from the field for its
            // computed slots.
            byte[] bits = new byte[15];
            bits[0] = (byte) 58;
            bits[1] = (byte) 10;
            bits[2] = (byte) -10;
            int index3 = this.stateIndex;
            int iv17 = ~index3;
            long lv185 = 0x763b6a37 | iv17;
            long lv186 = ((((lv185 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + ((((lv185 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32 | ((((lv185 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16) + (((lv185 & 0xffL)
                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 4785418201464837L;
            long lv187 = lv186 >>> 48 & 0xaaaaL;
            long lv188 = (lv187 >>> 2 | lv187 >>> 1) & 0x33333333L;
            long lv189 = (lv188 >>> 2 | lv188) & 0xf0f0f0fL;
            long lv190 = lv186 >>> 32 & 0xaaaaL;
            long lv191 = (lv190 >>> 2 | lv190 >>> 1) & 0x33333333L;
            long lv192 = (lv191 >>> 2 | lv191) & 0xf0f0f0fL;
            long lv193 = lv186 >>> 16 & 0xaaaaL;
            long lv194 = (lv193 >>> 2 | lv193 >>> 1) & 0x33333333L;
            long lv195 = (lv194 >>> 2 | lv194) & 0xf0f0f0fL;
            long lv196 = lv186 & 0xaaaaL;
            long lv197 = (lv196 >>> 2 | lv196 >>> 1) & 0x33333333L;
            long lv198 = (lv197 >>> 2 | lv197) & 0xf0f0f0fL;
            bits[0x50eaa00 ^ 174592 + (int) (((lv198 >>> 4 | lv198) & 0xff00ffL) + ((((lv195 >>> 4 | lv195) & 0xff00ffL) << 8)
                    + ((((lv192 >>> 4 | lv192) & 0xff00ffL) << 16) + (((lv189 >>> 4 | lv189) & 0xff00ffL) << 24))))] = (byte) -58;
            bits[4] = (byte) 48;
            bits[5] = (byte) 3;
            bits[6] = (byte) 71;
            bits[((index3 - 1 - index3 * 2 | 0x214bc812)
                    & 0xa081211b) + (0x80806109 & index3 | 0x100c044) ^ 0xa181e158] = (byte) -38;
            bits[8] = (byte) -13;
            long lv199 = ((-1 - index3 | 0x6363573c) & 0x10345b8) - 1505451520;
            long lv200 = ((((lv199 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48 | ((((lv199 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32 | ((((lv199 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16) + (((lv199 & 0xffL)
                    * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)))
                    + 4905845052881061121L;
            long lv201 = lv200 >>> 48 & 0x5555L;
            long lv202 = (lv201 >>> 1 | lv201) & 0x33333333L;
            long lv203 = (lv202 >>> 2 | lv202) & 0xf0f0f0fL;
            long lv204 = lv200 >>> 32 & 0x5555L;
            long lv205 = (lv204 >>> 1 | lv204) & 0x33333333L;
            long lv206 = (lv205 >>> 2 | lv205) & 0xf0f0f0fL;
            long lv207 = lv200 >>> 16 & 0x5555L;
            long lv208 = (lv207 >>> 1 | lv207) & 0x33333333L;
            long lv209 = (lv208 >>> 2 | lv208) & 0xf0f0f0fL;
            long lv210 = lv200 & 0x5555L;
            long lv211 = (lv210 >>> 1 | lv210) & 0x33333333L;
            long lv212 = (lv211 >>> 2 | lv211) & 0xf0f0f0fL;
            bits[(int) ((lv212 >>> 4 | lv212) & 0xff00ffL | (((lv209 >>> 4 | lv209) & 0xff00ffL) << 8)
                    + ((((lv206 >>> 4 | lv206) & 0xff00ffL) << 16) + (((lv203 >>> 4 | lv203) & 0xff00ffL) << 24)))] = (byte) 117;
            bits[10] = (byte) -33;
            bits[11] = (byte) 99;
            bits[12] = (byte) ((0x4f113f5b | iv17)
                    - 989833141 - (0xcf117f5b | iv17)
                    + 317071392 ^ 0xd7e6782d);
            int iv18 = (0x3f3b99ba | iv17) & 0xc228d0d;
            long lv213 = 0x700c0497 & index3;
            long lv214 = ((((lv213 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48) + (((((lv213 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32) + ((((lv213 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16
                    | ((lv213 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L))
                    + 7662194878374581849L;
            long lv215 = lv214 >>> 48 & 0xaaaaL;
            long lv216 = (lv215 >>> 2 | lv215 >>> 1) & 0x33333333L;
            long lv217 = (lv216 >>> 2 | lv216) & 0xf0f0f0fL;
            long lv218 = lv214 >>> 32 & 0xaaaaL;
            long lv219 = (lv218 >>> 2 | lv218 >>> 1) & 0x33333333L;
            long lv220 = (lv219 >>> 2 | lv219) & 0xf0f0f0fL;
            long lv221 = lv214 >>> 16 & 0xaaaaL;
            long lv222 = (lv221 >>> 2 | lv221 >>> 1) & 0x33333333L;
            long lv223 = (lv222 >>> 2 | lv222) & 0xf0f0f0fL;
            long lv224 = lv214 & 0xaaaaL;
            long lv225 = (lv224 >>> 2 | lv224 >>> 1) & 0x33333333L;
            long lv226 = (lv225 >>> 2 | lv225) & 0xf0f0f0fL;
            int iv19 = (int) (((lv226 >>> 4 | lv226) & 0xff00ffL) + ((((lv223 >>> 4 | lv223) & 0xff00ffL) << 8)
                    + ((((lv220 >>> 4 | lv220) & 0xff00ffL) << 16) + (((lv217 >>> 4 | lv217) & 0xff00ffL) << 24))));
            int iv20 = -iv18;
            bits[0x7cae8d92 ^ (~iv20 & iv19) * 2 - (iv20 ^ iv19)] = (byte) 43;
            bits[14] = (byte) -76;
            byte[] bitsA = bits;
            byte[] bitsB = new byte[15];
            bitsB[0] = (byte) 22;
            bitsB[1] = (byte) 42;
            int iv21 = 0x28121402 & index3 | 0x9101040;
            int iv22 = -((0x4ed95be4 | iv17) & 0x200a44a6);
            int iv23 = iv22 | iv21;
            bitsB[iv23 - iv22 * 2 + (iv22 ^ iv21 ^ iv23) ^ 0x291a54e4] = (byte) -107;
            bitsB[3] = (byte) -87;
            bitsB[4] = (byte) 94;
            bitsB[5] = (byte) 119;
            int iv24 = index3 & 0xc8081046;
            // Byte 6 comes from BitMath.fold over masked bits of index3 and ~index3, XORed with a
            // fixed mask.
            bitsB[6] = (byte) (BitMath.fold(iv24, -iv24 - 1 | 0x9fbfeddf, 1614811681, (0x7e746b9
                    | iv17) & 0x8b8800ce)
                    ^ 0xebc812cc);
            long lv227 = iv17;
            long lv228 = ((((lv227 >>> 24 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49
                    & 0x5555L) << 48 | ((((lv227 >>> 16 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L)
                    * 0x0102040810204081L >>> 49 & 0x5555L) << 32 | ((((lv227 >>> 8 & 0xffL) * 0x0101010101010101L
                    & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L) << 16
                    | ((lv227 & 0xffL) * 0x0101010101010101L & 0x8040201008040201L) * 0x0102040810204081L >>> 49 & 0x5555L)))
                    + 7301906840543733402L;
            long lv229 = lv228 >>> 48 & 0xaaaaL;
            long lv230 = (lv229 >>> 2 | lv229 >>> 1) & 0x33333333L;
            long lv231 = (lv230 >>> 2 | lv230) & 0xf0f0f0fL;
            long lv232 = lv228 >>> 32 & 0xaaaaL;
            long lv233 = (lv232 >>> 2 | lv232 >>> 1) & 0x33333333L;
            long lv234 = (lv233 >>> 2 | lv233) & 0xf0f0f0fL;
            long lv235 = lv228 >>> 16 & 0xaaaaL;
            long lv236 = (lv235 >>> 2 | lv235 >>> 1) & 0x33333333L;
            long lv237 = (lv236 >>> 2 | lv236) & 0xf0f0f0fL;
            long lv238 = lv228 & 0xaaaaL;
            long lv239 = (lv238 >>> 2 | lv238 >>> 1) & 0x33333333L;
            long lv240 = (lv239 >>> 2 | lv239) & 0xf0f0f0fL;
            bitsB[7] = (byte) (((int) ((lv240 >>> 4 | lv240) & 0xff00ffL | (((lv237 >>> 4 | lv237) & 0xff00ffL) << 8)
                    + ((((lv234 >>> 4 | lv234) & 0xff00ffL) << 16) + (((lv231 >>> 4 | lv231) & 0xff00ffL) << 24)))
                    & 0x46014a18) - 1878908862 ^ 0x29fc95ee);
            bitsB[8] = (byte) -121;
            bitsB[9] = (byte) 59;
            bitsB[10] = (byte) -66;
            bitsB[11] = (byte) 14;
            bitsB[12] = (byte) 35;
            bitsB[13] = (byte) 17;
            bitsB[((0xc7c0c2e3 | iv17) & 0x6020d01d) - 2071985856 ^ 0xe4a0d153] = (byte) -108;
            // bitsA and bitsB both have length 15, which fits the decode reading the key at each
            // index it rewrites in the text.
            xorInplace_Decrypt_02(bitsA, bitsB);
            // The log message comes from EventBuilder2.build with the decoded template, the task
            // name, the decoded 15-byte text and the error text, in that order.
            String message = EventBuilder2.build(rawName, tag, (new String(bitsA, charset1)).intern(), errorText);
            long lv241 = this.stateIndex & 0x2540L;
            long lv242 = 0x3872L | lv241;
            long lv243 = 0xd00L | lv241;
            long lv244 = lv241 + 1L;
            // The argument array is always empty: with a = lv244*lv243 and c = lv242 the left side
            // a^2 + 1 + c^2 + 1 is never below 2ac, so the test holds and the length is 0.
            // logError receives the stored error first, then the message.
            logger.logError(error, message, new Object[lv244 * lv244
                    * (lv243 * lv243) + 1L + (lv242
                    * lv242 + 1L) >= lv242 * lv243 * (lv244 * 2L) ? 0 : 1]);
        }

        // Each path that neither throws nor suspends ends here with Unit, including status 3 after
        // logging and statuses other than 3 and 4.
        return Unit.INSTANCE;
    }
}
