/*
 * Runs the body of a Kotlin coroutine that handles an exception raised for a DownloadEntry: it
 * first awaits DownloadViewModel.prepare, then branches on the entry's status field. Status 3 logs
 * a text joined with the account name. Status 4 picks a display name, possibly through a
 * suspending repository lookup, passes it to DownloadViewModel.reportError and logs the exception
 * with a message that includes the response body; any other status simply ends the run. The texts
 * used for matching, logging and the error raise are kept as byte arrays that TEA_Mini_Dec_01
 * transforms in place with a paired key array before they are read as UTF-8. The label field
 * records where to resume, and savedName keeps the account name across the lookup suspension.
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
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine debug metadata naming the source file and the resuming method; its l array has two
 * entries, matching the two suspension points in invokeSuspend (prepare and lookup), and is what
 * stack traces and debuggers use to map the current label to a source location.
 */
@DebugMetadata(c = "", f = "DownloadViewModel.kt", l = {775,
        782}, m = "invokeSuspend", v = 2)
public final class ErrorReportContinuation extends SuspendLambda implements Function2 {
    // Holds the account name from the moment the repository lookup starts until the body resumes
    // with label 2; locals do not survive returning COROUTINE_SUSPENDED, so without this field the
    // name needed for the fallback display name and the final match would be lost.
    public String savedName;
    // Resume point: 0 before prepare is called, 1 once prepare has been started, 2 once the lookup
    // has been started. Any other value sends invokeSuspend into the branch that raises through
    // StateErrors. Its current value also feeds the arithmetic that fills several byte arrays and
    // array indices, so the order in which it is written and reread matters.
    public int label;
    // View model captured from the enclosing scope; it is the target of prepare, the source of the
    // repository and the receiver of reportError.
    public final DownloadViewModel val$viewModel;
    // The entry whose status field selects the path taken; its account supplies both the account
    // name and the response body that is logged.
    public final DownloadEntry val$entry;
    // The failure being handled; it is handed unchanged to reportError and, at the end, to
    // logger.error so the log keeps its stack trace.
    public final Exception val$exception;

    public ErrorReportContinuation(DownloadViewModel viewModel, DownloadEntry entry, Exception exception,
            Continuation<? super ErrorReportContinuation> completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation;
        // completion is the continuation resumed when this body finishes.
        super(2, (Continuation) completion);
        val$viewModel = viewModel;
        val$entry = entry;
        val$exception = exception;
    }

    /** Decrypts {@code data} in place with {@code key}. */
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // source and data are the same array, and the setup case makes block refer to it, so every
        // write to block changes the caller's data in place; keyBytes is likewise the caller's key
        // array, and one case writes to it.
        byte[] source = data;
        byte[] block = null;
        // The loop is driven only by state: each pass turns it into a selector, the switch picks
        // one case, and that case decides the state for the next pass. offset is the start of the
        // current four-byte word, while remainder and tail count the bytes left after the last
        // full word.
        int state = -1389089525;
        int offset = 0;
        int tail = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        // There is no exit except the case holding the bare return; a selector that matches no
        // case falls to default, which sets a fixed state and goes round again.
        while (true) {
            // shifted, mixed and selector derive the switch value from state alone. flag is reset
            // to 1 on each pass and is cleared only by the tests in the setup and key-sign cases.
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int selector = mixed & 2 | -2104218099 - mixed;
            // state and nextState are overwritten here, after the selector has been taken, so a
            // case that continues without assigning state (the key-byte case) runs next from this
            // value, and the setup case enters the word step through nextState when its length
            // test passes.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - selector + (~(1643061898 - selector) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        // Assembles a 32-bit key word from the key bytes at first, second, third
                        // and offset: the byte at first is moved to bits 24 to 31, the one at
                        // second is multiplied by 0x10000, the one at third by 0x100, and the byte
                        // at offset stays in the low byte; the pieces are merged by bit
                        // expressions and BitMixer.mix. Bytes at second, third and offset are
                        // masked with 0xff first so their sign bits cannot leak upward.
                        int first = SelectMath.select(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyTop = (byte) keyBytes[first];
                        int i9 = -1 - offset;
                        int second = offset + 3 + (i9 | 0xfffffffd);
                        int i11 = keyBytes[second] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int i13 = i12 - 1
                                - (~((keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000)) | i12);
                        int third = offset + 2 + (i9 | 0xfffffffe);
                        int i15 = keyBytes[third] & 0xff;
                        int i16 = i15 * (~i15 & 0x100);
                        int i17 = ~((~i16 | 0x7003ce98 | i13) - (i16 & 0x7003ce98 | i13));
                        int i18 = keyBytes[offset] & 0xff;
                        int keyWord = BitMixer.mix(i17, i18, 1, -1 - i17 | -1 - i18);
                        // The block word uses the same four positions and layout. For a byte b, (b
                        // & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000)
                        // equals b << 24: a negative byte has bit 24 set by sign extension, so the
                        // first product supplies it, while for a non-negative byte only the second
                        // product is non-zero.
                        byte blockTop = (byte) block[first];
                        int i19 = (blockTop & 0x1000000) * (blockTop | 0x1000000) + (blockTop & 0xfeffffff) * (~blockTop & 0x1000000);
                        int i20 = block[second] & 0xff;
                        int i21 = i20 * (~i20 & 0x10000);
                        int i22 = ~((i19 | (0x6d04865b | ~i21)) - (i21 & 0x6d04865b | i19));
                        int i23 = block[third] & 0xff;
                        int i24 = i23 * (~i23 & 0x100);
                        int upperBytes = SelectMath.select(~i22 & 0xa2169ab9 & i24, i24, i22, (i22 | 0xa2169ab9) & i24);
                        int i25 = block[offset] & 0xff;
                        int blockWord = ~((~upperBytes | 0xcb4557bf | i25) - (upperBytes & 0xcb4557bf | i25));
                        // Every comparison with NaN is false, so the ternary yields 1 whatever
                        // keyWord is, and 1 >>> 31 is 0; keyShifted therefore always equals
                        // keyWord. Example: keyWord 5 gives keyValue 5.0, both tests fail, the
                        // shift is 0 and keyShifted is 5.
                        double keyValue = keyWord;
                        int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // word merges the key word with the block word through AddMath.sum, with
                        // (~blockWord | keyShifted) * 2 as its third argument; it is the value
                        // written back into the block.
                        int word = AddMath.sum(keyShifted, blockWord, (~blockWord | keyShifted) * 2);
                        // Writes word back in the same byte order it was read: the low byte at
                        // offset, then third, second, and the top byte at first, overwriting those
                        // four block positions in place.
                        block[offset] = (byte) word;
                        block[third] = (byte) (word >>> 8);
                        block[second] = (byte) (word >>> 16);
                        block[first] = (byte) (word >>> 24);
                        // Advances offset by exactly 4, because xor plus twice the and of two
                        // numbers is their sum: (x ^ 4) + (x & 4) * 2 is x + 4. Example: 0 becomes
                        // 4 + 0 = 4, and 4 becomes 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        // more is 1 only when offset is below the limit l1: the three-way compare
                        // gives -1 for less, and -1 >>> 31 & 1 is 1, while 0 and 1 both give 0.
                        // The limit is built from block.length and minus its remainder mod 4
                        // through MaskMath.combine and RangeMath.longRange.
                        int length = block.length;
                        int i28 = 0 - block.length % 4;
                        long l = offset;
                        long l1 = RangeMath.longRange(MaskMath.combine(i28, -4, length) | length & 2, i28 * 3);
                        int more = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        // While more is set, state takes 1522413725, the same value the setup case
                        // uses to enter this step, so the word step repeats. When no word is left,
                        // state ends as 2143844109, the value the setup case chooses when the data
                        // holds no full four-byte word.
                        if (more != 0) {
                            state = 1522413725;
                        } else {
                            state = -1993570078;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                case -1116522636:
                    {
                        // Both indices reduce to block.length - tail, since (a & ~b) * 2 - (a ^ b)
                        // and (a & ~b) - (b & ~a) each equal a - b. As (r ^ l) + (r & l) * 2 is r
                        // + l and both reads hit the same element, the key byte there becomes
                        // twice itself, truncated to a byte; example 0x41 becomes 0x82. state is
                        // not assigned, so the next pass uses the value set at the loop head.
                        int length = block.length;
                        int i9 = 0 - (0 - tail);
                        int i10 = ~i9;
                        int i11 = (length & i10) * 2 - (length ^ i9);
                        byte left = keyBytes[i11];
                        int length1 = block.length;
                        byte right = keyBytes[(i10 & length1) - (i9 & ~length1)];
                        keyBytes[i11] = (byte) ((byte) (right ^ left) + (byte) ((byte) (right & left) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        // Reads a key byte at an index built from block.length and remainder
                        // through bit arithmetic, then copies remainder into tail, so the
                        // trailing-byte step next works at block.length - tail with the updated
                        // count.
                        int length = block.length;
                        int i9 = 0 - remainder;
                        double value = (byte) keyBytes[(length | i9) - (0x62a9adf9 & ~i9 & length) + ((i9 | 0x62a9adf9) & length)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        tail = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // remainder is the number of bytes past the last full word. Example: a
                        // length of 10 gives 10 % 4 = 2. With none (below 1) state becomes
                        // -1993570078, the value default also uses; otherwise the break hands
                        // control to the state assigned after the switch.
                        remainder = block.length % 4;
                        long l = remainder;
                        if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        // Setup: i9 is minus the length mod 4, and (a ^ ~b) + (a | b) * 2 + 1
                        // equals a + b, so the test compares the length rounded down to a multiple
                        // of 4 with 0. Example: length 10 gives 10 - 2 = 8, flag stays 1 and the
                        // word step is entered; length 3 gives 0, flag becomes 0 and state is
                        // 2143844109.
                        int length = data.length;
                        int i9 = 0 - data.length % 4;
                        if ((length ^ ~i9) + (length | i9) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        // The key, the block and a zero offset are set whatever the length test
                        // decided, so every later case can rely on them being in place.
                        keyBytes = key;
                        block = source;
                        offset = 0;
                        continue;
                    }
                // The only way out of the loop; the work is done on the caller's array in place,
                // so nothing is returned.
                case 773710557:
                    return;
                case 1276874167:
                    {
                        // Trailing-byte step: the byte stored at block.length - tail becomes right
                        // ^ left, since (r | l) * 2 - r - l equals r ^ l; left is a block byte
                        // picked through PickMath.pick and right a key byte picked through
                        // RangeMath.longRange. Example: left 0x5A and right 0x0F give 0xBE - 0x0F
                        // - 0x5A = 0x55, which is 0x5A ^ 0x0F.
                        int length = block.length;
                        int i9 = 0 - tail;
                        int i10 = 0 - i9;
                        int length1 = block.length;
                        int i11 = i10 | length1;
                        byte left = block[PickMath.pick(i10, 2, i11, length1 ^ i10 ^ i11)];
                        int length2 = block.length;
                        byte right = keyBytes[RangeMath.longRange(MaskMath.combine(i9, -4, length2) | length2 & 2, i9 * 3)];
                        block[(length & ~i10) * 2 - (length ^ i10)] = (byte) ((byte) ((byte) ((byte) (right | left) * 2)
                                - (byte) right) - (byte) left);
                        // remainder becomes tail - 1: 0xf3749c95 is the bitwise complement of
                        // 0xc8b636a, (t ^ c) + (t | ~c) * 2 equals t - c - 2, and adding 210461547
                        // brings it to t - 1. Example: tail 3 gives remainder 2. When tail is
                        // below 2 state becomes -1993570078; otherwise the break leads to the
                        // state set after the switch.
                        remainder = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                        long l = tail;
                        if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                // A selector that matches no listed case sets state to -1993570078, the value the
                // length and count checks in other cases also choose.
                default:
                    state = -1993570078;
                    continue;
            }
            // Reached only after a case leaves the switch with break (the remainder and
            // trailing-byte cases); those cases rely on this line to set the next state.
            state = -90985124;
        }
    }

    // Builds a fresh instance with the same view model, entry and exception, bound to the given
    // completion; value, the scope argument, is not stored because the body never uses it.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        DownloadEntry entry = val$entry;
        Exception exception = val$exception;
        return (Continuation<Unit>) (Continuation) new ErrorReportContinuation(val$viewModel, entry, exception, (Continuation) completion);
    }

    // Entry point for Function2: casts the first argument to CoroutineScope, makes a new instance
    // through create and starts it with Unit as the initial result, returning whatever
    // invokeSuspend returns, including COROUTINE_SUSPENDED when a call inside suspends.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorReportContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label is copied once on entry and only the copy is compared below, while the code that
        // builds byte values later rereads this.label after it may have been set to 1 or 2.
        int label = this.label;
        // Returned unchanged whenever prepare or lookup suspends, which tells the caller to wait;
        // the coroutine machinery later calls invokeSuspend again with the real result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        String name;
        String displayName;
        // The resolved block ends with displayName assigned, either straight from the account name
        // or after the lookup; the inner lookup block ends with lookupResult holding the
        // repository's answer, whether it came back at once or on resumption with label 2.
        resolved: {
            Object lookupResult;
            lookup: {
                // Label 0 takes the else branch below; 1 and 2 are resumptions, and any other
                // value is rejected by raising an error.
                if (label != 0) {
                    if (label != 1) {
                        // Resuming after the lookup: the name comes back from savedName,
                        // throwOnFailure rethrows a failed lookup, and the result object becomes
                        // the answer examined after the lookup block.
                        if (label == 2) {
                            name = this.savedName;
                            ResultKt.throwOnFailure(result);
                            lookupResult = result;
                            break lookup;
                        }
                        // Reached when label is none of 0, 1 or 2. A 47-byte message and a 47-byte
                        // key are filled, partly with fixed values and partly with values computed
                        // from label, transformed in place by TEA_Mini_Dec_01, and the UTF-8 text
                        // goes to StateErrors.raise.
                        byte[] message = new byte[47];
                        message[0] = -121;
                        message[1] = -36;
                        // The pattern starting here recurs throughout: each byte of a 32-bit value
                        // is spread so its bits sit at the even positions of a 16-bit lane, the
                        // four lanes are packed into a long, a 64-bit constant is added, the bits
                        // at the odd positions (mask 0xaaaa) of each lane are squeezed back into a
                        // byte by the steps with 0x33333333, 0xf0f0f0f and 0xff00ff, and the four
                        // bytes are recombined into an int.
                        int inverted = ~label;
                        long l = inverted;
                        long l1 = ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L;
                        long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 16;
                        long l3 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 32;
                        long l4 = l3 + (l2 + l1);
                        long l5 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L) << 48;
                        long l6 = l5 + l4 + -6455164213246924454L;
                        long l7 = l6 >>> 48 & 0xaaaaL;
                        long l8 = (l7 >>> 2 | l7 >>> 1) & 0x33333333L;
                        long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                        long l10 = l6 >>> 32 & 0xaaaaL;
                        long l11 = (l10 >>> 2 | l10 >>> 1) & 0x33333333L;
                        long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                        long l13 = l6 >>> 16 & 0xaaaaL;
                        long l14 = (l13 >>> 2 | l13 >>> 1) & 0x33333333L;
                        long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
                        long l16 = l6 & 0xaaaaL;
                        long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
                        long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
                        message[2] = (byte) (((int) (((l18 >>> 4 | l18) & 0xff00ffL) + (((l15 >>> 4 | l15) & 0xff00ffL) << 8
                                | (((l12 >>> 4 | l12) & 0xff00ffL) << 16) + (((l9 >>> 4 | l9) & 0xff00ffL) << 24)))
                                & 0x6489881d) + 1183840 ^ 0x649b985c);
                        message[3] = -74;
                        message[4] = -51;
                        message[5] = -116;
                        message[6] = 107;
                        message[7] = -74;
                        message[8] = 34;
                        // Several indices in this branch, like this one, are computed from label
                        // and inverted rather than written as constants, so which slot receives
                        // the value depends on the label seen here.
                        message[((0xfc67b1ea | inverted) & 0x1261059) + (150995729 + label - (label | 0x9000311) | 0x88080700) ^ 0x892e1750] = -112;
                        message[10] = 90;
                        message[((0x46f673e3 | inverted) & 0x24040476) + 1075847552 ^ 0x642425fd] = 49;
                        message[12] = 70;
                        message[13] = -10;
                        message[14] = -96;
                        message[15] = -60;
                        message[16] = -26;
                        message[17] = -52;
                        int i1 = (0xd738bea2 | inverted) & 0x12f03300;
                        long l19 = label;
                        long l20 = ((l19 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L;
                        long l21 = (((l19 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                        long l22 = (((l19 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                        long l23 = (((l19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        long l24 = (l23 | l22 + (l21 | l20)) + 306333011547324416L;
                        long l25 = l24 >>> 48 & 0xaaaaL;
                        long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                        long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
                        long l28 = l24 >>> 32 & 0xaaaaL;
                        long l29 = (l28 >>> 2 | l28 >>> 1) & 0x33333333L;
                        long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
                        long l31 = l24 >>> 16 & 0xaaaaL;
                        long l32 = (l31 >>> 2 | l31 >>> 1) & 0x33333333L;
                        long l33 = (l32 >>> 2 | l32) & 0xf0f0f0fL;
                        long l34 = l24 & 0xaaaaL;
                        long l35 = (l34 >>> 2 | l34 >>> 1) & 0x33333333L;
                        long l36 = (l35 >>> 2 | l35) & 0xf0f0f0fL;
                        message[18] = (byte) (i1 + ((int) (((l36 >>> 4 | l36) & 0xff00ffL) + (((l33 >>> 4 | l33) & 0xff00ffL)
                                << 8 | (((l30 >>> 4 | l30) & 0xff00ffL) << 16 | ((l27 >>> 4 | l27) & 0xff00ffL) << 24)))
                                | 0x280c8c00) ^ 0xc50340a1);
                        message[19] = -45;
                        message[20] = -16;
                        message[21] = -100;
                        message[22] = -114;
                        message[23] = -107;
                        message[24] = -78;
                        message[25] = 24;
                        message[26] = 11;
                        // l37 reuses the spread lanes l4 and l5 of inverted, built for element 2,
                        // with a different added constant, so those lanes must not be changed in
                        // between.
                        long l37 = (l5 | l4) + -6154914796071659942L;
                        long l38 = l37 >>> 48 & 0xaaaaL;
                        long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
                        long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
                        long l41 = l37 >>> 32 & 0xaaaaL;
                        long l42 = (l41 >>> 2 | l41 >>> 1) & 0x33333333L;
                        long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
                        long l44 = l37 >>> 16 & 0xaaaaL;
                        long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
                        long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
                        long l47 = l37 & 0xaaaaL;
                        long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
                        long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
                        message[((int) ((l49 >>> 4 | l49) & 0xff00ffL | (((l46 >>> 4 | l46) & 0xff00ffL) << 8)
                                + (((l43 >>> 4 | l43) & 0xff00ffL) << 16 | ((l40 >>> 4 | l40) & 0xff00ffL) << 24))
                                & 0xb4248c1) + 537142272 ^ 0x2b466cda] = 54;
                        message[((0x8b8ce341 | inverted) & 0x3012f318) + 15468544 ^ 0x30fefb04] = 80;
                        message[(inverted | 0xfffffedf) + 5519667 ^ 0x54392f] = 26;
                        message[30] = 51;
                        message[31] = 99;
                        message[32] = 86;
                        message[33] = -21;
                        message[34] = 114;
                        message[35] = -82;
                        message[36] = 40;
                        message[37] = 54;
                        message[38] = -98;
                        message[((~inverted & 0x199fb724) + inverted & 0x25190861) + (0xa4000c41 & label | 0xc0004500) ^ 0xe5194d46] = -3;
                        message[40] = 76;
                        message[41] = (byte) (BitMixer.mix(0, -1, 1445003403, (0x133733cf | inverted) & 0x1c3245) ^ 0x563d32b5);
                        message[42] = -34;
                        message[43] = 124;
                        message[44] = -101;
                        message[45] = (byte) (((inverted - label + label | 0x6ac9d688) & 0x1b093112) + (0x1120a11a & label | 0x40208089)
                                ^ 0xa4d64e66);
                        message[46] = -50;
                        // The key has the same length as the message; TEA_Mini_Dec_01 reads key
                        // bytes at the same positions it changes in the message.
                        byte[] messageKey = new byte[47];
                        messageKey[0] = -28;
                        messageKey[1] = -67;
                        messageKey[2] = 77;
                        messageKey[3] = -38;
                        int i2 = (1467570106 + inverted - (0x577957ba & inverted) & 0x140a220) + 807403584 ^ 0x3160a264;
                        // LongMix.mix combines the spread lanes of inverted with a constant, and
                        // its result goes through the same odd-bit gather before being masked with
                        // 0x18000280.
                        long mixedBits = LongMix.mix(l3, l2 | l1, l5, -6222454707199564182L);
                        long l50 = mixedBits >>> 48 & 0xaaaaL;
                        long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
                        long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                        long l53 = mixedBits >>> 32 & 0xaaaaL;
                        long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
                        long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                        long l56 = mixedBits >>> 16 & 0xaaaaL;
                        long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
                        long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                        long l59 = mixedBits & 0xaaaaL;
                        long l60 = (l59 >>> 2 | l59 >>> 1) & 0x33333333L;
                        long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
                        int i3 = (int) ((l61 >>> 4 | l61) & 0xff00ffL | (((l58 >>> 4 | l58) & 0xff00ffL) << 8
                                | (((l55 >>> 4 | l55) & 0xff00ffL) << 16) + (((l52 >>> 4 | l52) & 0xff00ffL) << 24)))
                                & 0x18000280;
                        long l62 = l23 + (l22 | l21 + l20) + 1224979098644774912L;
                        long l63 = l62 >>> 48 & 0xaaaaL;
                        long l64 = (l63 >>> 2 | l63 >>> 1) & 0x33333333L;
                        long l65 = (l64 >>> 2 | l64) & 0xf0f0f0fL;
                        long l66 = l62 >>> 32 & 0xaaaaL;
                        long l67 = (l66 >>> 2 | l66 >>> 1) & 0x33333333L;
                        long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
                        long l69 = l62 >>> 16 & 0xaaaaL;
                        long l70 = (l69 >>> 2 | l69 >>> 1) & 0x33333333L;
                        long l71 = (l70 >>> 2 | l70) & 0xf0f0f0fL;
                        long l72 = l62 & 0xaaaaL;
                        long l73 = (l72 >>> 2 | l72 >>> 1) & 0x33333333L;
                        long l74 = (l73 >>> 2 | l73) & 0xf0f0f0fL;
                        messageKey[i2] = (byte) (i3 + ((int) (((l74 >>> 4 | l74) & 0xff00ffL) + ((((l71 >>> 4 | l71)
                                & 0xff00ffL) << 8)
                                + ((((l68 >>> 4 | l68) & 0xff00ffL) << 16) + (((l65 >>> 4 | l65) & 0xff00ffL) << 24))))
                                | 0x41010001) ^ 0xa6fefd6c);
                        long l75 = (0x9e9ded4e | inverted) - ((0x9e9d640e | inverted) ^ 0xa008d40) + 327824;
                        long l76 = ((((l75 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l75 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                                + (((l75 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L | (((l75 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 6129774318726677568L;
                        long l77 = l76 >>> 48 & 0x5555L;
                        long l78 = (l77 | l77 >>> 1) & 0x33333333L;
                        long l79 = (l78 | l78 >>> 2) & 0xf0f0f0fL;
                        long l80 = l76 >>> 32 & 0x5555L;
                        long l81 = (l80 >>> 1 | l80) & 0x33333333L;
                        long l82 = (l81 >>> 2 | l81) & 0xf0f0f0fL;
                        long l83 = l76 >>> 16 & 0x5555L;
                        long l84 = (l83 >>> 1 | l83) & 0x33333333L;
                        long l85 = (l84 >>> 2 | l84) & 0xf0f0f0fL;
                        long l86 = l76 & 0x5555L;
                        long l87 = (l86 | l86 >>> 1) & 0x33333333L;
                        long l88 = (l87 | l87 >>> 2) & 0xf0f0f0fL;
                        messageKey[5] = (byte) (int) (((l88 | l88 >>> 4) & 0xff00ffL) + ((((l85 >>> 4 | l85) & 0xff00ffL) << 8)
                                + (((l79 | l79 >>> 4) & 0xff00ffL) << 24 | ((l82 >>> 4 | l82) & 0xff00ffL) << 16)));
                        messageKey[6] = 4;
                        messageKey[7] = -106;
                        messageKey[8] = 5;
                        messageKey[9] = -30;
                        int i4 = -1 - label;
                        messageKey[10] = (byte) (((-i4 - 1 | 0x80dccb3a) + i4 + 2133013702 & 0xe88b40a2)
                                + (0x82bc4022 & label | 0x2340805) ^ 0xeabf4898);
                        messageKey[11] = 66;
                        messageKey[12] = 51;
                        messageKey[13] = -101;
                        messageKey[14] = -59;
                        messageKey[15] = -29;
                        messageKey[16] = -58;
                        messageKey[17] = -82;
                        messageKey[((0xd8a395d9 | inverted) & 0x44183bcc) + 155254802 ^ 0x4d593bcc] = -60;
                        messageKey[19] = (byte) (((0xe387c7a4 | inverted) & 0x442e39cc) - 2121203696 ^ 0x3a40c669);
                        messageKey[(0xaf819418 & (~i4 & 0xc55f6baa) + i4) + 4459072 ^ 0xafc59e4c] = -97;
                        messageKey[21] = -18;
                        messageKey[22] = -21;
                        messageKey[23] = -75;
                        messageKey[24] = -107;
                        messageKey[25] = 113;
                        messageKey[26] = 101;
                        messageKey[27] = 64;
                        messageKey[28] = 63;
                        messageKey[29] = 113;
                        messageKey[30] = 86;
                        messageKey[31] = 68;
                        messageKey[32] = 118;
                        messageKey[33] = -100;
                        messageKey[34] = 27;
                        messageKey[35] = -38;
                        messageKey[36] = 64;
                        int i5 = (0x208de536 | inverted) & 0xcc0c6903;
                        long l89 = 0xec800e11 & label;
                        long l90 = ((((l89 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l89 >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((l89 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l89 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + 6509273031245387349L;
                        long l91 = l90 >>> 48 & 0xaaaaL;
                        long l92 = (l91 >>> 2 | l91 >>> 1) & 0x33333333L;
                        long l93 = (l92 | l92 >>> 2) & 0xf0f0f0fL;
                        long l94 = l90 >>> 32 & 0xaaaaL;
                        long l95 = (l94 >>> 2 | l94 >>> 1) & 0x33333333L;
                        long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                        long l97 = l90 >>> 16 & 0xaaaaL;
                        long l98 = (l97 >>> 2 | l97 >>> 1) & 0x33333333L;
                        long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                        long l100 = l90 & 0xaaaaL;
                        long l101 = (l100 >>> 2 | l100 >>> 1) & 0x33333333L;
                        long l102 = (l101 | l101 >>> 2) & 0xf0f0f0fL;
                        messageKey[i5 + (int) (((l102 | l102 >>> 4) & 0xff00ffL) + ((((l99 >>> 4 | l99) & 0xff00ffL) << 8)
                                + ((((l96 >>> 4 | l96) & 0xff00ffL) << 16) + (((l93 | l93 >>> 4) & 0xff00ffL) << 24))))
                                ^ 0xfc8cef36] = 22;
                        messageKey[38] = -3;
                        messageKey[39] = -110;
                        messageKey[40] = 62;
                        messageKey[41] = 21;
                        messageKey[42] = -85;
                        messageKey[43] = 8;
                        messageKey[44] = -14;
                        messageKey[45] = -109;
                        messageKey[46] = (byte) (0x387d6fc8 ^ ((0x16e7a566 | inverted) & 0xc6009021) + (label & 0xc0821043 | 0x1820042));
                        // message is changed in place, so after this call it holds the bytes read
                        // as UTF-8 on the next lines.
                        TEA_Mini_Dec_01(message, messageKey);
                        Charset charset = StandardCharsets.UTF_8;
                        // intern() returns the canonical String instance for equal text; that
                        // instance is what StateErrors.raise receives.
                        StateErrors.raise(new String(message, charset).intern());
                        // Reached only if raise returns normally, in which case the caller gets
                        // null instead of Unit.
                        return null;
                    }
                    // Resuming after prepare: throwOnFailure rethrows a failed prepare, and a
                    // successful one continues to the status check exactly like the first pass.
                    ResultKt.throwOnFailure(result);
                } else {
                    // First pass: label becomes 1 before prepare is called, so that if prepare
                    // suspends, the resumption enters the label 1 branch instead of calling
                    // prepare again.
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (DownloadViewModel.prepare(val$viewModel, this) == suspended) {
                        return suspended;
                    }
                }
                // status selects what follows: 3 logs and stops, 4 goes on to error reporting, and
                // every other value returns Unit without reporting.
                DownloadEntry entry = val$entry;
                int status = entry.status;
                if (status == 3) {
                    // Status 3: the account name is read before a 48-byte text and its key are
                    // built; the key length and several indices come from this.label, which is 1
                    // on this path because it was set before prepare.
                    Logger.Companion logger = Logger.Companion;
                    String accountName = entry.account.accountName;
                    byte[] prefix = new byte[48];
                    prefix[0] = -75;
                    prefix[1] = -25;
                    prefix[2] = -75;
                    prefix[3] = -110;
                    prefix[4] = -108;
                    prefix[5] = -88;
                    prefix[6] = -107;
                    // this.label is reread instead of the local copy, and inverted is its
                    // complement; both feed the spread, add and gather steps behind the computed
                    // bytes and indices.
                    int labelCopy = this.label;
                    int inverted = ~labelCopy;
                    long l = inverted;
                    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 7307488047466702169L;
                    long l2 = l1 >>> 48 & 0xaaaaL;
                    long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
                    long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
                    long l5 = l1 >>> 32 & 0xaaaaL;
                    long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
                    long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                    long l8 = l1 >>> 16 & 0xaaaaL;
                    long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
                    long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                    long l11 = l1 & 0xaaaaL;
                    long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
                    long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                    long l14 = (int) (((l13 >>> 4 | l13) & 0xff00ffL) + ((((l10 >>> 4 | l10) & 0xff00ffL) << 8)
                            + ((((l7 >>> 4 | l7) & 0xff00ffL) << 16) + (((l4 >>> 4 | l4) & 0xff00ffL) << 24))));
                    long l15 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l14 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l14 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 1172062972597768196L;
                    long l16 = l15 >>> 48 & 0xaaaaL;
                    long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
                    long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
                    long l19 = l15 >>> 32 & 0xaaaaL;
                    long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
                    long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
                    long l22 = l15 >>> 16 & 0xaaaaL;
                    long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
                    long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                    long l25 = l15 & 0xaaaaL;
                    long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                    long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
                    prefix[(int) (((l27 >>> 4 | l27) & 0xff00ffL) + ((((l24 >>> 4 | l24) & 0xff00ffL) << 8)
                            + (((l21 >>> 4 | l21) & 0xff00ffL) << 16 | ((l18 >>> 4 | l18) & 0xff00ffL) << 24)))
                            + 10559804 ^ 0x4ab5e779] = -42;
                    prefix[8] = -37;
                    prefix[((0xd0eaca51 | inverted) & 0x78483289) + 2557968 ^ 0x786f3a90] = 76;
                    prefix[10] = 54;
                    prefix[11] = -120;
                    prefix[12] = 11;
                    long l28 = labelCopy;
                    long l29 = (((l28 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16 | ((l28 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L;
                    long l30 = (((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long l31 = (((l28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    // l29, l30 and l31 are the spread lanes of labelCopy and l32 is their sum; l32
                    // is reused with other constants for element 46 and for prefixKey[13], so
                    // these lanes must stay untouched until then.
                    long l32 = l31 + (l30 + l29);
                    long l33 = l32 + 6148914691236517205L;
                    long l34 = l33 >>> 48 & 0x5555L;
                    long l35 = (l34 >>> 1 | l34) & 0x33333333L;
                    long l36 = (l35 >>> 2 | l35) & 0xf0f0f0fL;
                    long l37 = l33 >>> 32 & 0x5555L;
                    long l38 = (l37 >>> 1 | l37) & 0x33333333L;
                    long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                    long l40 = l33 >>> 16 & 0x5555L;
                    long l41 = (l40 >>> 1 | l40) & 0x33333333L;
                    long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                    long l43 = l33 & 0x5555L;
                    long l44 = (l43 >>> 1 | l43) & 0x33333333L;
                    long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
                    int i1 = ((int) (((l45 >>> 4 | l45) & 0xff00ffL) + ((((l42 >>> 4 | l42) & 0xff00ffL) << 8)
                            + ((((l39 >>> 4 | l39) & 0xff00ffL) << 16) + (((l36 >>> 4 | l36) & 0xff00ffL) << 24))))
                            | 0xb66df4b7) & 0x4024c094;
                    long l46 = (0xb7ffeff6 | labelCopy) + 1207963658;
                    long l47 = ((((l46 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l46 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l46 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l46 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 6166930189341578646L;
                    long l48 = l47 >>> 48 & 0xaaaaL;
                    long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
                    long l50 = (l49 >>> 2 | l49) & 0xf0f0f0fL;
                    long l51 = l47 >>> 32 & 0xaaaaL;
                    long l52 = (l51 >>> 2 | l51 >>> 1) & 0x33333333L;
                    long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                    long l54 = l47 >>> 16 & 0xaaaaL;
                    long l55 = (l54 >>> 2 | l54 >>> 1) & 0x33333333L;
                    long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
                    long l57 = l47 & 0xaaaaL;
                    long l58 = (l57 >>> 2 | l57 >>> 1) & 0x33333333L;
                    long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
                    prefix[i1 + (int) ((l59 >>> 4 | l59) & 0xff00ffL | (((l56 >>> 4 | l56) & 0xff00ffL) << 8
                            | (((l53 >>> 4 | l53) & 0xff00ffL) << 16 | ((l50 >>> 4 | l50) & 0xff00ffL) << 24)))
                            ^ 0x4834f190] = 20;
                    prefix[14] = 10;
                    prefix[15] = -62;
                    int i2 = (0xbef7ffdf | inverted) - -1631142433;
                    // l60 and l61 rebuild the same lanes with or and add; l61 is kept for
                    // prefixKey[31] further down.
                    long l60 = l30 | l29;
                    long l61 = l31 + l60;
                    long l62 = l61 + 1153273623205643280L;
                    long l63 = l62 >>> 48 & 0xaaaaL;
                    long l64 = (l63 >>> 2 | l63 >>> 1) & 0x33333333L;
                    long l65 = (l64 >>> 2 | l64) & 0xf0f0f0fL;
                    long l66 = l62 >>> 32 & 0xaaaaL;
                    long l67 = (l66 >>> 2 | l66 >>> 1) & 0x33333333L;
                    long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
                    long l69 = l62 >>> 16 & 0xaaaaL;
                    long l70 = (l69 >>> 2 | l69 >>> 1) & 0x33333333L;
                    long l71 = (l70 >>> 2 | l70) & 0xf0f0f0fL;
                    long l72 = l62 & 0xaaaaL;
                    long l73 = (l72 >>> 2 | l72 >>> 1) & 0x33333333L;
                    long l74 = (l73 >>> 2 | l73) & 0xf0f0f0fL;
                    prefix[i2 + ((int) ((l74 >>> 4 | l74) & 0xff00ffL | (((l71 >>> 4 | l71) & 0xff00ffL) << 8
                            | (((l68 >>> 4 | l68) & 0xff00ffL) << 16) + (((l65 >>> 4 | l65) & 0xff00ffL) << 24)))
                            | 0x18801c04) ^ 0x79b95e34] = 16;
                    prefix[17] = 15;
                    prefix[18] = -101;
                    prefix[19] = -57;
                    prefix[20] = -18;
                    prefix[21] = -14;
                    long l75 = 0xaff863e8 | inverted;
                    long l76 = ((((l75 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((l75 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l75 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                            + (((l75 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 4617333385093709824L;
                    long l77 = l76 >>> 48 & 0xaaaaL;
                    long l78 = (l77 >>> 2 | l77 >>> 1) & 0x33333333L;
                    long l79 = (l78 >>> 2 | l78) & 0xf0f0f0fL;
                    long l80 = l76 >>> 32 & 0xaaaaL;
                    long l81 = (l80 >>> 2 | l80 >>> 1) & 0x33333333L;
                    long l82 = (l81 >>> 2 | l81) & 0xf0f0f0fL;
                    long l83 = l76 >>> 16 & 0xaaaaL;
                    long l84 = (l83 >>> 2 | l83 >>> 1) & 0x33333333L;
                    long l85 = (l84 >>> 2 | l84) & 0xf0f0f0fL;
                    long l86 = l76 & 0xaaaaL;
                    long l87 = (l86 >>> 2 | l86 >>> 1) & 0x33333333L;
                    long l88 = (l87 >>> 2 | l87) & 0xf0f0f0fL;
                    prefix[(int) ((l88 >>> 4 | l88) & 0xff00ffL | (((l85 >>> 4 | l85) & 0xff00ffL) << 8
                            | (((l82 >>> 4 | l82) & 0xff00ffL) << 16) + (((l79 >>> 4 | l79) & 0xff00ffL) << 24)))
                            + ((0xffcefbf5 | labelCopy) + 3212299 | 0x1031020a) ^ 0x9679261c] = -51;
                    prefix[23] = 25;
                    prefix[24] = -38;
                    prefix[25] = -118;
                    prefix[26] = -117;
                    prefix[27] = 28;
                    prefix[28] = -75;
                    prefix[29] = -70;
                    prefix[30] = 27;
                    long l89 = 0x487db57f | inverted;
                    long l90 = ((((l89 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l89 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l89 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l89 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 92359317868560L;
                    long l91 = l90 >>> 48 & 0xaaaaL;
                    long l92 = (l91 >>> 2 | l91 >>> 1) & 0x33333333L;
                    long l93 = (l92 >>> 2 | l92) & 0xf0f0f0fL;
                    long l94 = l90 >>> 32 & 0xaaaaL;
                    long l95 = (l94 >>> 2 | l94 >>> 1) & 0x33333333L;
                    long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                    long l97 = l90 >>> 16 & 0xaaaaL;
                    long l98 = (l97 >>> 2 | l97 >>> 1) & 0x33333333L;
                    long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                    long l100 = l90 & 0xaaaaL;
                    long l101 = (l100 >>> 2 | l100 >>> 1) & 0x33333333L;
                    long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
                    int i3 = -(int) ((l102 >>> 4 | l102) & 0xff00ffL | (((l99 >>> 4 | l99) & 0xff00ffL) << 8
                            | (((l96 >>> 4 | l96) & 0xff00ffL) << 16 | ((l93 >>> 4 | l93) & 0xff00ffL) << 24)));
                    int i4 = i3 | 0x94091003;
                    prefix[31] = (byte) (0x6b168034 ^ i4 - i3 * 2 + (i3 ^ 0x94091003 ^ i4));
                    int i5 = (0x4c809f35 | inverted) & 0x80888807;
                    long l103 = (l31 | l60) + 4629700760534253572L;
                    long l104 = l103 >>> 48 & 0xaaaaL;
                    long l105 = (l104 >>> 2 | l104 >>> 1) & 0x33333333L;
                    long l106 = (l105 >>> 2 | l105) & 0xf0f0f0fL;
                    long l107 = l103 >>> 32 & 0xaaaaL;
                    long l108 = (l107 >>> 2 | l107 >>> 1) & 0x33333333L;
                    long l109 = (l108 >>> 2 | l108) & 0xf0f0f0fL;
                    long l110 = l103 >>> 16 & 0xaaaaL;
                    long l111 = (l110 >>> 2 | l110 >>> 1) & 0x33333333L;
                    long l112 = (l111 >>> 2 | l111) & 0xf0f0f0fL;
                    long l113 = l103 & 0xaaaaL;
                    long l114 = (l113 >>> 2 | l113 >>> 1) & 0x33333333L;
                    long l115 = (l114 >>> 2 | l114) & 0xf0f0f0fL;
                    prefix[32] = (byte) (i5 + ((int) ((l115 >>> 4 | l115) & 0xff00ffL | (((l112 >>> 4 | l112) & 0xff00ffL)
                            << 8)
                            + ((((l109 >>> 4 | l109) & 0xff00ffL) << 16) + (((l106 >>> 4 | l106) & 0xff00ffL) << 24)))
                            | 0x8640040) ^ 0x771377c1);
                    prefix[33] = 11;
                    prefix[34] = 73;
                    prefix[35] = 105;
                    prefix[36] = -33;
                    prefix[37] = 79;
                    prefix[38] = -90;
                    prefix[39] = -98;
                    int i6 = -inverted - 1;
                    long l116 = (1388328298 + inverted + (0xad3fca96 | i6) & 0x406ec967)
                            + ((0xffd037f9 | labelCopy) + 3131399 | 0x811290);
                    long l117 = ((((l116 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l116 >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((l116 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16 | ((l116 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + 4995900461217218897L;
                    long l118 = l117 >>> 48 & 0x5555L;
                    long l119 = (l118 >>> 1 | l118) & 0x33333333L;
                    long l120 = (l119 >>> 2 | l119) & 0xf0f0f0fL;
                    long l121 = l117 >>> 32 & 0x5555L;
                    long l122 = (l121 >>> 1 | l121) & 0x33333333L;
                    long l123 = (l122 >>> 2 | l122) & 0xf0f0f0fL;
                    long l124 = l117 >>> 16 & 0x5555L;
                    long l125 = (l124 >>> 1 | l124) & 0x33333333L;
                    long l126 = (l125 >>> 2 | l125) & 0xf0f0f0fL;
                    long l127 = l117 & 0x5555L;
                    long l128 = (l127 >>> 1 | l127) & 0x33333333L;
                    long l129 = (l128 >>> 2 | l128) & 0xf0f0f0fL;
                    prefix[40] = (byte) (int) ((l129 >>> 4 | l129) & 0xff00ffL | (((l126 >>> 4 | l126) & 0xff00ffL) << 8)
                            + ((((l123 >>> 4 | l123) & 0xff00ffL) << 16) + (((l120 >>> 4 | l120) & 0xff00ffL) << 24)));
                    prefix[41] = -81;
                    prefix[42] = -69;
                    prefix[((0xd9061c4 | inverted) & 0x27921404) + 1076363777 ^ 0x67ba162e] = 97;
                    prefix[44] = 125;
                    prefix[45] = 28;
                    int i7 = (0x9d9967dd | inverted) & 0x80d80091;
                    long l130 = l32 + 18031991031140352L;
                    long l131 = l130 >>> 48 & 0xaaaaL;
                    long l132 = (l131 >>> 2 | l131 >>> 1) & 0x33333333L;
                    long l133 = (l132 >>> 2 | l132) & 0xf0f0f0fL;
                    long l134 = l130 >>> 32 & 0xaaaaL;
                    long l135 = (l134 >>> 2 | l134 >>> 1) & 0x33333333L;
                    long l136 = (l135 >>> 2 | l135) & 0xf0f0f0fL;
                    long l137 = l130 >>> 16 & 0xaaaaL;
                    long l138 = (l137 >>> 2 | l137 >>> 1) & 0x33333333L;
                    long l139 = (l138 >>> 2 | l138) & 0xf0f0f0fL;
                    long l140 = l130 & 0xaaaaL;
                    long l141 = (l140 >>> 2 | l140 >>> 1) & 0x33333333L;
                    long l142 = (l141 | l141 >>> 2) & 0xf0f0f0fL;
                    prefix[i7 + ((int) ((l142 | l142 >>> 4) & 0xff00ffL | (((l139 >>> 4 | l139) & 0xff00ffL) << 8)
                            + (((l136 >>> 4 | l136) & 0xff00ffL) << 16 | ((l133 >>> 4 | l133) & 0xff00ffL) << 24))
                            | 0x9206140) ^ 0x89f861ff] = -34;
                    prefix[47] = 19;
                    // The key length is computed from inverted instead of being written out; since
                    // elements 0 to 47 are all assigned below, the code runs only when that length
                    // is at least 48.
                    byte[] prefixKey = new byte[((0xa6a66eef | inverted) & 0x38651d1) + 1141901868 ^ 0x47965bcd];
                    prefixKey[0] = -15;
                    prefixKey[1] = -120;
                    prefixKey[2] = -62;
                    prefixKey[3] = -4;
                    prefixKey[4] = -8;
                    prefixKey[((0x96ab4aa | inverted) & 0x6a286082) - 2138926832 ^ 0xeaaaf197] = -57;
                    prefixKey[6] = -12;
                    prefixKey[7] = -78;
                    prefixKey[8] = -106;
                    prefixKey[(0x38ab40c8 & -496388517 - (~(inverted - labelCopy + labelCopy) | 0xe269b65c)) - 2076174304 ^ 0xbceb58e1] = 45;
                    prefixKey[10] = 88;
                    prefixKey[11] = -23;
                    prefixKey[12] = 108;
                    int i8 = (-1 - labelCopy | 0x51a6c7d4) & 0x100e800;
                    long l143 = l32 + 1152921508973117456L;
                    long l144 = l143 >>> 48 & 0xaaaaL;
                    long l145 = (l144 >>> 2 | l144 >>> 1) & 0x33333333L;
                    long l146 = (l145 | l145 >>> 2) & 0xf0f0f0fL;
                    long l147 = l143 >>> 32 & 0xaaaaL;
                    long l148 = (l147 >>> 2 | l147 >>> 1) & 0x33333333L;
                    long l149 = (l148 >>> 2 | l148) & 0xf0f0f0fL;
                    long l150 = l143 >>> 16 & 0xaaaaL;
                    long l151 = (l150 >>> 2 | l150 >>> 1) & 0x33333333L;
                    long l152 = (l151 >>> 2 | l151) & 0xf0f0f0fL;
                    long l153 = l143 & 0xaaaaL;
                    long l154 = (l153 >>> 2 | l153 >>> 1) & 0x33333333L;
                    long l155 = (l154 >>> 2 | l154) & 0xf0f0f0fL;
                    prefixKey[13] = (byte) (i8 + ((int) ((l155 >>> 4 | l155) & 0xff00ffL | (((l152 >>> 4 | l152) & 0xff00ffL)
                            << 8) + (((l146 | l146 >>> 4) & 0xff00ffL) << 24 | ((l149 >>> 4 | l149) & 0xff00ffL) << 16))
                            | 0x50010004) ^ 0x5101e875);
                    prefixKey[14] = 120;
                    prefixKey[15] = -8;
                    prefixKey[16] = 48;
                    prefixKey[((0x383a6d62 | i6) + inverted - 943353186 & 0xa0418989) + 137756754 ^ 0xa87789ca] = 92;
                    prefixKey[18] = -17;
                    prefixKey[19] = -90;
                    prefixKey[20] = -102;
                    prefixKey[21] = -105;
                    prefixKey[22] = -19;
                    prefixKey[23] = (byte) (((0x84140bb5 | inverted) & 0x8840770) + 1075945472 ^ 0x48a5a72a);
                    prefixKey[24] = -107;
                    prefixKey[25] = -57;
                    prefixKey[26] = -37;
                    prefixKey[27] = 80;
                    prefixKey[28] = -16;
                    prefixKey[29] = -18;
                    prefixKey[30] = (byte) (((0xb97fc7c0 | inverted) & 0x2e029405) + (0x6203005 & labelCopy | 0x50202040) ^ 0x7e22b41b);
                    int i9 = (0x2b91ac9 | inverted) & 0x80910a18;
                    long l156 = l61 + 4611686018427388180L;
                    long l157 = l156 >>> 48 & 0xaaaaL;
                    long l158 = (l157 >>> 2 | l157 >>> 1) & 0x33333333L;
                    long l159 = (l158 | l158 >>> 2) & 0xf0f0f0fL;
                    long l160 = l156 >>> 32 & 0xaaaaL;
                    long l161 = (l160 >>> 2 | l160 >>> 1) & 0x33333333L;
                    long l162 = (l161 >>> 2 | l161) & 0xf0f0f0fL;
                    long l163 = l156 >>> 16 & 0xaaaaL;
                    long l164 = (l163 >>> 2 | l163 >>> 1) & 0x33333333L;
                    long l165 = (l164 >>> 2 | l164) & 0xf0f0f0fL;
                    long l166 = l156 & 0xaaaaL;
                    long l167 = (l166 >>> 2 | l166 >>> 1) & 0x33333333L;
                    long l168 = (l167 >>> 2 | l167) & 0xf0f0f0fL;
                    int i10 = (int) ((l168 >>> 4 | l168) & 0xff00ffL | (((l165 >>> 4 | l165) & 0xff00ffL) << 8)
                            + (((l159 | l159 >>> 4) & 0xff00ffL) << 24 | ((l162 >>> 4 | l162) & 0xff00ffL) << 16));
                    prefixKey[31] = (byte) (0x5662f5a9 ^ i9 + ~((0xd6f3fff9 | labelCopy | i10) - (labelCopy & 0x290c0006 | i10)));
                    prefixKey[32] = -90;
                    prefixKey[33] = 109;
                    prefixKey[34] = 38;
                    prefixKey[35] = 27;
                    prefixKey[36] = -1;
                    prefixKey[37] = 44;
                    prefixKey[38] = -55;
                    prefixKey[39] = -16;
                    prefixKey[40] = (byte) (((0x1515321f | inverted) & 0x5002059) + 5282048 ^ 0xfaaf46c7);
                    prefixKey[41] = -54;
                    prefixKey[42] = -43;
                    prefixKey[43] = 21;
                    prefixKey[44] = 52;
                    prefixKey[45] = 120;
                    prefixKey[46] = -28;
                    prefixKey[47] = 51;
                    // prefix is changed in place with prefixKey and then read as UTF-8.
                    TEA_Mini_Dec_01(prefix, prefixKey);
                    Charset charset = StandardCharsets.UTF_8;
                    // TextJoin.join receives the decoded text and the account name, and the joined
                    // string is logged; this path ends without calling reportError.
                    logger.log(TextJoin.join(new String(prefix, charset).intern(), accountName));
                    return Unit.INSTANCE;
                }
                // Statuses other than 3 and 4 end here with Unit, skipping both the lookup and
                // reportError.
                if (status != 4) {
                    return Unit.INSTANCE;
                }
                // Status 4: name is the account name and serves as the fallback display name; an
                // 8-byte marker and its key are built next from fixed bytes and labelCopy, which
                // is 1 here.
                name = entry.account.accountName;
                Charset charset = StandardCharsets.UTF_8;
                byte[] marker = new byte[8];
                int labelCopy = this.label;
                int inverted = ~labelCopy;
                marker[0] = (byte) (((0x8522b1c | inverted) & 0x998803b4) + 1073770498 ^ 0x26778c32);
                marker[1] = 124;
                long l = labelCopy;
                long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                long l2 = l1 >>> 48 & 0x5555L;
                long l3 = (l2 >>> 1 | l2) & 0x33333333L;
                long l4 = (l3 >>> 2 | l3) & 0xf0f0f0fL;
                long l5 = l1 >>> 32 & 0x5555L;
                long l6 = (l5 >>> 1 | l5) & 0x33333333L;
                long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
                long l8 = l1 >>> 16 & 0x5555L;
                long l9 = (l8 >>> 1 | l8) & 0x33333333L;
                long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
                long l11 = l1 & 0x5555L;
                long l12 = (l11 >>> 1 | l11) & 0x33333333L;
                long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
                int i1 = (int) ((l13 >>> 4 | l13) & 0xff00ffL | (((l10 >>> 4 | l10) & 0xff00ffL) << 8
                        | (((l7 >>> 4 | l7) & 0xff00ffL) << 16 | ((l4 >>> 4 | l4) & 0xff00ffL) << 24)));
                // Both the index and the value of this element come from labelCopy through the
                // spread and gather steps and constant masks.
                marker[(~((0xea302c5c | labelCopy | i1) - (i1 | 0x15cfd3a3 & labelCopy)) & 0xa87a20c5) + 1074022928 ^ 0xe87e6ad7] = (byte) (((0x38fe0ab9
                        | inverted) & 0x502c0a21) + 167895170 ^ 0xa5d2151c);
                marker[3] = 72;
                marker[4] = 52;
                marker[5] = (byte) (((0x6c016358 | inverted) & 0x68149015) + ((0xfeeb67ba | labelCopy) + 18126918 | 0x1002860)
                        ^ 0x96eb479e);
                marker[6] = -10;
                marker[7] = -54;
                byte[] markerKey = new byte[8];
                markerKey[0] = -63;
                markerKey[1] = 44;
                markerKey[2] = -10;
                // Elements 0 to 2 and 4 to 7 of markerKey are written at fixed indices; the
                // remaining write goes to index i4, computed from inverted through or, mask and
                // add steps.
                int i2 = -((inverted | 0xeb2d217c) & 0x37701900);
                int i3 = i2 | 0x180c9;
                int i4 = 0x377199ca ^ i3 - i2 * 2 + (i2 ^ 0x180c9 ^ i3);
                int i5 = (-1 - labelCopy | 0x47f845a0) & 0x2ca0c447;
                long l14 = labelCopy & 0x68049057;
                long l15 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l14 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l14 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7301836264579618453L;
                long l16 = l15 >>> 48 & 0xaaaaL;
                long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
                long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
                long l19 = l15 >>> 32 & 0xaaaaL;
                long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
                long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
                long l22 = l15 >>> 16 & 0xaaaaL;
                long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
                long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                long l25 = l15 & 0xaaaaL;
                long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
                markerKey[i4] = (byte) (0x6ca4d444 ^ i5 + (int) ((l27 >>> 4 | l27) & 0xff00ffL | (((l24 >>> 4 | l24)
                        & 0xff00ffL) << 8)
                        + (((l21 >>> 4 | l21) & 0xff00ffL) << 16 | ((l18 >>> 4 | l18) & 0xff00ffL) << 24)));
                markerKey[4] = 123;
                markerKey[5] = -81;
                markerKey[6] = -77;
                markerKey[7] = -25;
                // marker is changed in place and compared with name through TextMatch.matches;
                // only a match leads to the repository lookup.
                TEA_Mini_Dec_01(marker, markerKey);
                // No match: the account name becomes displayName and the lookup block is skipped,
                // leaving label at 1.
                if (!TextMatch.matches(name, new String(marker, charset).intern())) {
                    displayName = name;
                    break resolved;
                }
                // Before the suspending call the name is saved and label set to 2, so a resumption
                // enters the label 2 branch with the name restored; a COROUTINE_SUSPENDED answer
                // is returned at once.
                DownloadRepository repository = DownloadViewModel.repositoryOf(val$viewModel);
                this.savedName = name;
                this.label = 2;
                lookupResult = repository.lookup(name, this);
                if (lookupResult == suspended) {
                    return suspended;
                }
            }
            // A null result, or one whose name is null, falls back to the account name; the
            // assignment inside the test stores found.name before the null check. Example: a
            // LookupResult with name null gives displayName equal to the account name.
            LookupResult found = (LookupResult) lookupResult;
            if (found == null || (displayName = found.name) == null) {
                displayName = name;
            }
        }
        // Both paths meet here with displayName set. this.label is 1 if the lookup was skipped and
        // 2 if it ran, and the length of expected and one of its indices are computed from that
        // value.
        int labelCopy = this.label;
        int inverted = ~labelCopy;
        long l = ((0x3f998368 | inverted) & 0x98421bd1) + (labelCopy & 0x82461891 | 0x42242000);
        long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L | (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 5855827491708817729L;
        long l2 = l1 >>> 48 & 0x5555L;
        long l3 = (l2 | l2 >>> 1) & 0x33333333L;
        long l4 = (l3 | l3 >>> 2) & 0xf0f0f0fL;
        long l5 = l1 >>> 32 & 0x5555L;
        long l6 = (l5 >>> 1 | l5) & 0x33333333L;
        long l7 = (l6 >>> 2 | l6) & 0xf0f0f0fL;
        long l8 = l1 >>> 16 & 0x5555L;
        long l9 = (l8 >>> 1 | l8) & 0x33333333L;
        long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
        long l11 = l1 & 0x5555L;
        long l12 = (l11 | l11 >>> 1) & 0x33333333L;
        long l13 = (l12 | l12 >>> 2) & 0xf0f0f0fL;
        byte[] expected = new byte[(int) ((l13 | l13 >>> 4) & 0xff00ffL | (((l4 | l4 >>> 4) & 0xff00ffL) << 24
                | ((l7 >>> 4 | l7) & 0xff00ffL) << 16 | ((l10 >>> 4 | l10) & 0xff00ffL) << 8))];
        // Elements 1 to 7 are written at fixed indices and one more at a computed index, so
        // expected must hold at least 8 elements for this code to run.
        expected[((0xe8ad09b8 | inverted) & 0x86101a8) - 2096364480 ^ 0x8b6d05e8] = -60;
        expected[1] = -17;
        expected[2] = 15;
        expected[3] = -19;
        expected[4] = -68;
        expected[5] = -128;
        expected[6] = 127;
        expected[7] = -116;
        // expectedKey is 8 bytes long: seven are fixed and one is written at an index computed
        // from inverted through two rounds of spread and gather.
        byte[] expectedKey = new byte[8];
        expectedKey[0] = -127;
        expectedKey[1] = -65;
        expectedKey[2] = 70;
        expectedKey[3] = -66;
        expectedKey[4] = -13;
        expectedKey[5] = -60;
        long l14 = inverted;
        long l15 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l14 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + -6150059283126326938L;
        long l16 = l15 >>> 48 & 0xaaaaL;
        long l17 = (l16 >>> 2 | l16 >>> 1) & 0x33333333L;
        long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
        long l19 = l15 >>> 32 & 0xaaaaL;
        long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
        long l21 = (l20 >>> 2 | l20) & 0xf0f0f0fL;
        long l22 = l15 >>> 16 & 0xaaaaL;
        long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
        long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
        long l25 = l15 & 0xaaaaL;
        long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
        long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
        long l28 = (int) (((l27 >>> 4 | l27) & 0xff00ffL) + (((l24 >>> 4 | l24) & 0xff00ffL) << 8
                | (((l21 >>> 4 | l21) & 0xff00ffL) << 16) + (((l18 >>> 4 | l18) & 0xff00ffL) << 24)));
        long l29 = ((((l28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l28 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l28 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 1170935904275005457L;
        long l30 = l29 >>> 48 & 0xaaaaL;
        long l31 = (l30 >>> 2 | l30 >>> 1) & 0x33333333L;
        long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
        long l33 = l29 >>> 32 & 0xaaaaL;
        long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
        long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
        long l36 = l29 >>> 16 & 0xaaaaL;
        long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
        long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
        long l39 = l29 & 0xaaaaL;
        long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
        long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
        expectedKey[(int) ((l41 >>> 4 | l41) & 0xff00ffL | (((l38 >>> 4 | l38) & 0xff00ffL) << 8
                | (((l35 >>> 4 | l35) & 0xff00ffL) << 16) + (((l32 >>> 4 | l32) & 0xff00ffL) << 24))) + 808386560
                ^ 0x782fb403] = 58;
        expectedKey[7] = -95;
        // expected is changed in place with expectedKey and read as UTF-8 for the comparison that
        // follows.
        TEA_Mini_Dec_01(expected, expectedKey);
        Charset charset = StandardCharsets.UTF_8;
        // matchedName is the account name when TextMatch.matches accepts it against the decoded
        // text, and null otherwise.
        String matchedName = !TextMatch.matches(name, new String(expected, charset).intern()) ? null : name;
        // reportError receives the display name, the matched name and the exception; it runs
        // before the log text is built, so nothing in the logging below can keep the report from
        // happening.
        DownloadViewModel.reportError(val$viewModel, displayName, matchedName, val$exception);
        // The try covers fetching the account's response bytes and decoding them with
        // AppCharsets.responseCharset; catching Exception keeps such a failure from stopping the
        // log entry below.
        String body = "";
        try {
            byte[] bodyBytes = val$entry.account.responseBody;
            Charset bodyCharset = AppCharsets.responseCharset;
            body = new String(bodyBytes, bodyCharset);
        } catch (Exception ignored) {
            // The body stays empty when it can't be read.
        }
        // The log text is built from a 45-byte format and its key, a suffix array with a 15-byte
        // key, the account name and the response body.
        Logger.Companion logger = Logger.Companion;
        String accountName = val$entry.account.accountName;
        byte[] formatBytes = new byte[45];
        formatBytes[0] = -15;
        formatBytes[1] = 9;
        formatBytes[2] = -101;
        // logLabel is read again from this.label, 1 or 2 here, and its complement logInverted
        // drives the computed bytes and indices of formatBytes and formatKey.
        int logLabel = this.label;
        int logInverted = ~logLabel;
        int i2 = (0x86de9dfc | logInverted) & 0x16e10550;
        long l42 = 0x50331001 & logLabel;
        long l43 = ((((l42 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l42 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l42 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l42 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 7302118787796800854L;
        long l44 = l43 >>> 48 & 0xaaaaL;
        long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
        long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
        long l47 = l43 >>> 32 & 0xaaaaL;
        long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
        long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
        long l50 = l43 >>> 16 & 0xaaaaL;
        long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
        long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
        long l53 = l43 & 0xaaaaL;
        long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
        long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
        formatBytes[3] = (byte) (i2 + (int) (((l55 >>> 4 | l55) & 0xff00ffL) + (((l52 >>> 4 | l52) & 0xff00ffL) << 8
                | (((l49 >>> 4 | l49) & 0xff00ffL) << 16 | ((l46 >>> 4 | l46) & 0xff00ffL) << 24))) ^ 0x57f355da);
        formatBytes[4] = (byte) (((0x81801cce | logInverted) & 0x112d968c) - 2138030062 ^ 0x91bdd6e4);
        formatBytes[5] = -28;
        formatBytes[6] = -43;
        formatBytes[7] = 73;
        formatBytes[8] = -50;
        formatBytes[9] = -76;
        long l56 = logLabel;
        long l57 = ((((l56 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l56 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l56 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l56 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long l58 = l57 >>> 48 & 0x5555L;
        long l59 = (l58 >>> 1 | l58) & 0x33333333L;
        long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
        long l61 = l57 >>> 32 & 0x5555L;
        long l62 = (l61 >>> 1 | l61) & 0x33333333L;
        long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
        long l64 = l57 >>> 16 & 0x5555L;
        long l65 = (l64 >>> 1 | l64) & 0x33333333L;
        long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
        long l67 = l57 & 0x5555L;
        long l68 = (l67 >>> 1 | l67) & 0x33333333L;
        long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
        int i3 = (int) (((l69 >>> 4 | l69) & 0xff00ffL) + ((((l66 >>> 4 | l66) & 0xff00ffL) << 8)
                + ((((l63 >>> 4 | l63) & 0xff00ffL) << 16) + (((l60 >>> 4 | l60) & 0xff00ffL) << 24))));
        // Element 10 combines i4, built directly from logLabel and a constant, with i3, the
        // even-bit gather of logLabel's spread lanes plus a constant.
        int i4 = 43190548 + logLabel - (0x2930914 | logLabel);
        formatBytes[10] = (byte) (0xfd20f266
                ^ 5245200 + i4 - (i4 & 0x500910) + (0x28f04a4 & 2081215722 + i3 - (i3 & 0x7c0cd4ea)));
        formatBytes[11] = -118;
        // Because logInverted is the complement of logLabel, i5 reduces to logLabel and i6 to -1;
        // both feed the index of the element set to 120 below.
        int i5 = ~logInverted & logLabel;
        int i6 = logLabel | logInverted;
        int i7 = 0x200f0403 & logLabel;
        formatBytes[i7 + 70061089 + (-i7 - 1 | 0xfbd2f3df) - ~(-779038756 + logInverted - (0xd190cfdc & i6) & 0xa0928383) - 1
                ^ 0xa4bf8faf] = 98;
        formatBytes[13] = 63;
        formatBytes[147358225 - (~((0xf7e77dfd | logLabel) + 135823875) | 0x8c88212) + ((0x1e272bbf | logInverted) & 0x41520a5) ^ 0xcdda2b9] = (byte) (((0x98e63f0d
                | logInverted) & 0xc824b308) + 306316437 ^ 0x25994857);
        formatBytes[15] = -110;
        formatBytes[16] = -82;
        formatBytes[~-((0xdf693c95 | logInverted) & 0x4861071) + 677380353 ^ 0x2ce61160] = -47;
        formatBytes[18] = -128;
        formatBytes[19] = -37;
        long l70 = 0xcf0cd74d | logInverted;
        long l71 = ((((l70 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l70 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l70 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l70 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 1459167378780737797L;
        long l72 = l71 >>> 48 & 0xaaaaL;
        long l73 = (l72 >>> 2 | l72 >>> 1) & 0x33333333L;
        long l74 = (l73 >>> 2 | l73) & 0xf0f0f0fL;
        long l75 = l71 >>> 32 & 0xaaaaL;
        long l76 = (l75 >>> 2 | l75 >>> 1) & 0x33333333L;
        long l77 = (l76 >>> 2 | l76) & 0xf0f0f0fL;
        long l78 = l71 >>> 16 & 0xaaaaL;
        long l79 = (l78 >>> 2 | l78 >>> 1) & 0x33333333L;
        long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
        long l81 = l71 & 0xaaaaL;
        long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
        long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
        int i8 = (int) (((l83 >>> 4 | l83) & 0xff00ffL) + ((((l80 >>> 4 | l80) & 0xff00ffL) << 8)
                + (((l77 >>> 4 | l77) & 0xff00ffL) << 16 | ((l74 >>> 4 | l74) & 0xff00ffL) << 24)))
                + (0x20100092 & logLabel | 0x4021028);
        // i8 adds a masked form of logLabel to the gathered lanes of 0xcf0cd74d | logInverted, and
        // TripleMath.apply combines it with a constant to give element 20.
        formatBytes[20] = (byte) TripleMath.apply(0x6c121497 | i8, 1813124247, i8);
        formatBytes[21] = -11;
        int i9 = 0x14100012 & logLabel;
        formatBytes[0x1c908288 ^ (~i9 & 0x14108080) + i9 + ((0xbae43ec | logInverted) & 0x880021e)] = -39;
        formatBytes[23] = 86;
        formatBytes[24] = -55;
        formatBytes[((0x5557fc2d & i5) + 1431829549 + logInverted - (0x5557fc2d & i6) & 0x84217b40) + 138675228 ^ 0x8c657f45] = 120;
        formatBytes[26] = 115;
        formatBytes[27] = 120;
        formatBytes[28] = -84;
        formatBytes[29] = -19;
        formatBytes[30] = (byte) (((0x9d8ed448 | logInverted) & 0x1c84c041) + (0xa0000085 & logLabel | 0xa021218c) ^ 0x435a1e31);
        formatBytes[31] = -69;
        formatBytes[32] = -109;
        formatBytes[33] = -36;
        formatBytes[((0x868cb106 | logInverted) & 0x12c8928c) - 2145376990 ^ 0x92e8b78c] = 26;
        formatBytes[35] = -128;
        formatBytes[36] = 96;
        formatBytes[37] = 69;
        formatBytes[38] = -11;
        formatBytes[39] = 46;
        formatBytes[40] = -32;
        formatBytes[41] = -22;
        long l84 = -1 - logLabel | 0xbee442e1;
        long l85 = ((((l84 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l84 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l84 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l84 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 18085939785303044L;
        long l86 = l85 >>> 48 & 0xaaaaL;
        long l87 = (l86 >>> 2 | l86 >>> 1) & 0x33333333L;
        long l88 = (l87 >>> 2 | l87) & 0xf0f0f0fL;
        long l89 = l85 >>> 32 & 0xaaaaL;
        long l90 = (l89 >>> 2 | l89 >>> 1) & 0x33333333L;
        long l91 = (l90 >>> 2 | l90) & 0xf0f0f0fL;
        long l92 = l85 >>> 16 & 0xaaaaL;
        long l93 = (l92 >>> 2 | l92 >>> 1) & 0x33333333L;
        long l94 = (l93 >>> 2 | l93) & 0xf0f0f0fL;
        long l95 = l85 & 0xaaaaL;
        long l96 = (l95 >>> 2 | l95 >>> 1) & 0x33333333L;
        long l97 = (l96 >>> 2 | l96) & 0xf0f0f0fL;
        int i10 = (int) ((l97 >>> 4 | l97) & 0xff00ffL | (((l94 >>> 4 | l94) & 0xff00ffL) << 8)
                + ((((l91 >>> 4 | l91) & 0xff00ffL) << 16) + (((l88 >>> 4 | l88) & 0xff00ffL) << 24)));
        long l98 = 0x311d02 & logLabel;
        long l99 = ((((l98 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l98 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l98 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l98 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6437149740329444693L;
        long l100 = l99 >>> 48 & 0xaaaaL;
        long l101 = (l100 >>> 2 | l100 >>> 1) & 0x33333333L;
        long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
        long l103 = l99 >>> 32 & 0xaaaaL;
        long l104 = (l103 >>> 2 | l103 >>> 1) & 0x33333333L;
        long l105 = (l104 >>> 2 | l104) & 0xf0f0f0fL;
        long l106 = l99 >>> 16 & 0xaaaaL;
        long l107 = (l106 >>> 2 | l106 >>> 1) & 0x33333333L;
        long l108 = (l107 >>> 2 | l107) & 0xf0f0f0fL;
        long l109 = l99 & 0xaaaaL;
        long l110 = (l109 >>> 2 | l109 >>> 1) & 0x33333333L;
        long l111 = (l110 >>> 2 | l110) & 0xf0f0f0fL;
        formatBytes[42] = (byte) (i10 + (int) ((l111 >>> 4 | l111) & 0xff00ffL | (((l108 >>> 4 | l108) & 0xff00ffL) << 8)
                + ((((l105 >>> 4 | l105) & 0xff00ffL) << 16) + (((l102 >>> 4 | l102) & 0xff00ffL) << 24))) ^ 0xd742e005);
        formatBytes[43] = 14;
        formatBytes[44] = 37;
        // formatKey has the same length as formatBytes; most of its bytes are fixed, and a few
        // values and indices come from logLabel or its complement, some through PairMath.apply and
        // ShiftMath.apply.
        byte[] formatKey = new byte[45];
        formatKey[0] = -75;
        formatKey[1] = 102;
        formatKey[2] = -20;
        formatKey[3] = 101;
        formatKey[4] = 22;
        formatKey[5] = -117;
        formatKey[6] = -76;
        formatKey[7] = 45;
        formatKey[8] = -125;
        formatKey[9] = -43;
        formatKey[10] = -68;
        formatKey[11] = -21;
        formatKey[12] = 5;
        formatKey[13] = 90;
        formatKey[14] = -72;
        formatKey[15] = -88;
        formatKey[16] = -114;
        formatKey[17] = -126;
        formatKey[18] = -12;
        formatKey[19] = -70;
        formatKey[20] = (byte) (((0x4fb10303 | logInverted) & 0xf58433a0) + 38831106 ^ 0xf7d4b7ba);
        formatKey[21] = -112;
        formatKey[22] = -7;
        long l112 = logInverted;
        long l113 = ((((l112 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l112 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l112 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l112 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + -6437518975716387179L;
        long l114 = l113 >>> 48 & 0xaaaaL;
        long l115 = (l114 >>> 2 | l114 >>> 1) & 0x33333333L;
        long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
        long l117 = l113 >>> 32 & 0xaaaaL;
        long l118 = (l117 >>> 2 | l117 >>> 1) & 0x33333333L;
        long l119 = (l118 >>> 2 | l118) & 0xf0f0f0fL;
        long l120 = l113 >>> 16 & 0xaaaaL;
        long l121 = (l120 >>> 2 | l120 >>> 1) & 0x33333333L;
        long l122 = (l121 >>> 2 | l121) & 0xf0f0f0fL;
        long l123 = l113 & 0xaaaaL;
        long l124 = (l123 >>> 2 | l123 >>> 1) & 0x33333333L;
        long l125 = (l124 >>> 2 | l124) & 0xf0f0f0fL;
        int i11 = (int) (((l125 >>> 4 | l125) & 0xff00ffL) + (((l122 >>> 4 | l122) & 0xff00ffL) << 8
                | (((l119 >>> 4 | l119) & 0xff00ffL) << 16) + (((l116 >>> 4 | l116) & 0xff00ffL) << 24)));
        formatKey[23] = (byte) (0x8a2d504e
                ^ (0x800d005e | logLabel) - (i11 | 0x800d005e) + (i11 - logLabel + (0x800d005e & logLabel)) + (0x8051046 & logLabel | 0xa205000));
        // logLabel - 1 - logLabel * 2 is -logLabel - 1, which is ~logLabel; PairMath.apply turns
        // the masked and shifted result into the index of the -120 entry.
        int i12 = ((logLabel - 1 - logLabel * 2 | 0x86a15f7b) & 0x84054126) + 185761936;
        formatKey[PairMath.apply(~i12 | 0x8f17c1ae, -1894268498 - i12)] = -120;
        formatKey[25] = 49;
        formatKey[26] = 63;
        formatKey[27] = 61;
        formatKey[28] = -24;
        formatKey[29] = -51;
        int i13 = ((0x4361bb6e | logInverted) & 0xc183601d) + (logLabel & 0x808e5051 | 0x3c9040);
        formatKey[(i13 & 0x3e400fbc) * 2 + (-1044385725 - i13)] = -102;
        formatKey[31] = -44;
        formatKey[32] = -31;
        formatKey[((0x57637a3 | logInverted) & 0x208c5660) - 1962901376 ^ 0xab8cd6c1] = -4;
        formatKey[34] = 121;
        formatKey[35] = -17;
        formatKey[36] = 14;
        formatKey[37] = 49;
        formatKey[38] = -112;
        formatKey[39] = 64;
        formatKey[40] = -108;
        formatKey[41] = -93;
        formatKey[42] = -125;
        int i14 = (0x677e6eeb | logInverted) & 0x60712080;
        formatKey[43] = (byte) (ShiftMath.apply(i14 | 0xa02c228, 2, ~i14 ^ 0xa02c228) ^ 0x6a73e29c);
        formatKey[((0xe4ba7164 | logInverted) & 0xac6820) + 38798016 ^ 0x2fc6acc] = 5;
        // formatBytes is changed in place and read as the UTF-8 format text passed first to
        // MessageBuilder.build.
        TEA_Mini_Dec_01(formatBytes, formatKey);
        Charset utf8 = StandardCharsets.UTF_8;
        String format = new String(formatBytes, utf8).intern();
        // The suffix uses its own read of this.label; suffixBytes has no elements, so
        // TEA_Mini_Dec_01 receives a zero-length array together with a 15-byte key.
        int suffixLabel = this.label;
        int suffixInverted = ~suffixLabel;
        byte[] suffixBytes = {};
        byte[] suffixKey = new byte[15];
        suffixKey[0] = 99;
        suffixKey[1] = (byte) (((0xa5fe0eda | suffixInverted) & 0x43c1016c) + 537526402 ^ 0x9c34fe5e);
        suffixKey[2] = -118;
        long l126 = suffixLabel;
        long l127 = ((((l126 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l126 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l126 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l126 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long l128 = l127 >>> 48 & 0x5555L;
        long l129 = (l128 >>> 1 | l128) & 0x33333333L;
        long l130 = (l129 >>> 2 | l129) & 0xf0f0f0fL;
        long l131 = l127 >>> 32 & 0x5555L;
        long l132 = (l131 >>> 1 | l131) & 0x33333333L;
        long l133 = (l132 >>> 2 | l132) & 0xf0f0f0fL;
        long l134 = l127 >>> 16 & 0x5555L;
        long l135 = (l134 >>> 1 | l134) & 0x33333333L;
        long l136 = (l135 >>> 2 | l135) & 0xf0f0f0fL;
        long l137 = l127 & 0x5555L;
        long l138 = (l137 | l137 >>> 1) & 0x33333333L;
        long l139 = (l138 | l138 >>> 2) & 0xf0f0f0fL;
        long l140 = (int) (((l139 | l139 >>> 4) & 0xff00ffL) + ((((l136 >>> 4 | l136) & 0xff00ffL) << 8)
                + (((l133 >>> 4 | l133) & 0xff00ffL) << 16 | ((l130 >>> 4 | l130) & 0xff00ffL) << 24))) | 0x65823e29;
        long l141 = ((((l140 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l140 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l140 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l140 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 1459236940338496532L;
        long l142 = l141 >>> 48 & 0xaaaaL;
        long l143 = (l142 >>> 2 | l142 >>> 1) & 0x33333333L;
        long l144 = (l143 >>> 2 | l143) & 0xf0f0f0fL;
        long l145 = l141 >>> 32 & 0xaaaaL;
        long l146 = (l145 >>> 2 | l145 >>> 1) & 0x33333333L;
        long l147 = (l146 >>> 2 | l146) & 0xf0f0f0fL;
        long l148 = l141 >>> 16 & 0xaaaaL;
        long l149 = (l148 >>> 2 | l148 >>> 1) & 0x33333333L;
        long l150 = (l149 >>> 2 | l149) & 0xf0f0f0fL;
        long l151 = l141 & 0xaaaaL;
        long l152 = (l151 >>> 2 | l151 >>> 1) & 0x33333333L;
        long l153 = (l152 | l152 >>> 2) & 0xf0f0f0fL;
        int i16 = (int) (((l153 | l153 >>> 4) & 0xff00ffL) + ((((l150 >>> 4 | l150) & 0xff00ffL) << 8)
                + (((l147 >>> 4 | l147) & 0xff00ffL) << 16 | ((l144 >>> 4 | l144) & 0xff00ffL) << 24)))
                + (suffixLabel & 0x18584106 | 0x11500001);
        // The index reduces to i16 ^ 0x79da4124: for any x and c, (~x & c) - (c & x) + x equals c
        // + x - 2 * (c & x), which is c ^ x.
        suffixKey[(~i16 & 0x79da4124) - (0x79da4124 & i16) + i16] = -94;
        suffixKey[4] = -103;
        suffixKey[5] = -51;
        suffixKey[6] = -5;
        suffixKey[7] = -123;
        suffixKey[8] = -12;
        suffixKey[9] = 80;
        suffixKey[10] = (byte) (~-((0x7e40e0de | suffixInverted) & 0x22c1200e) + 68819233 ^ 0xd924c691);
        suffixKey[11] = 39;
        suffixKey[12] = 33;
        suffixKey[13] = 79;
        suffixKey[14] = -55;
        TEA_Mini_Dec_01(suffixBytes, suffixKey);
        // MessageBuilder.build gets the format text, the account name, the suffix text and the
        // response body, in that order.
        String logMessage = MessageBuilder.build(format, accountName, new String(suffixBytes, utf8).intern(), body);
        // The message is already complete, so the varargs array passed to logger.error is empty.
        Object[] args = new Object[0];
        // logger.error receives the original exception together with the built message.
        logger.error(val$exception, logMessage, args);
        // Both the lookup and the no-lookup paths end here with Unit once reporting and logging
        // are done.
        return Unit.INSTANCE;
    }
}
