/*
 * Runs one suspendable call, UpsertWatchProgressAction.invokeCoroutine with a DAO instance and a
 * WatchProgressEntity, as a Kotlin SuspendLambda taking one argument. invoke builds a fresh
 * instance through create and then drives invokeSuspend, which uses label as its resumption point.
 * Label 0 makes the call and may hand back the suspended marker, label 1 checks the resumed
 * result, and both paths finish with Unit. Any other label builds two 47-byte arrays, XORs the
 * first with the second through xorInplace_Decrypt_02, and passes the resulting UTF-8 text to
 * Logger.log. xorInplace_Decrypt_02 is a loop driven by a state value, in which each case does one
 * step of a four-byte word pass or a trailing-byte pass.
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
 * Kotlin coroutine debug metadata: c, f, l and m give the class, source file, line and method that
 * the runtime reports for this frame in stack traces and debuggers, and v is the metadata format
 * version.
 */
@DebugMetadata(c = "com.example.streaming.data.download.data.database.OfflineWatchHistoryDao_Impl$upsertWatchProgress$2", f = "OfflineWatchHistoryDao_Impl.kt", l = 65, m = "invokeSuspend", v = 2)
public final class UpsertWatchProgressContinuation extends SuspendLambda implements Function1 {
    /**
     * Entity handed unchanged to UpsertWatchProgressAction.invokeCoroutine; create copies this
     * reference into each new instance.
     */
    public final WatchProgressEntity $entity;
    /**
     * Resumption point that invokeSuspend reads and advances: 0 before the action call, 1 after
     * it; any other value reaches the logging branch.
     */
    public int label;
    /**
     * DAO instance the action runs against; create passes it, together with $entity, to every new
     * instance.
     */
    public final OfflineWatchHistoryDao_Impl this$0;

    /**
     * Only stores the owner and entity for invokeSuspend; no work starts until invoke or a resume
     * calls invokeSuspend.
     */
    public UpsertWatchProgressContinuation(OfflineWatchHistoryDao_Impl owner, WatchProgressEntity entity,
            Continuation<? super UpsertWatchProgressContinuation> continuation) {
        // Arity 1 matches Function1, because invoke takes only the completion continuation as its
        // argument.
        super(1, (Continuation) continuation);
        this.this$0 = owner;
        this.$entity = entity;
    }

    // XORs data in place with key, four bytes at a time, then the trailing bytes one by one.
    public static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
        // source aliases data, and the setup case binds target to it, so every write through
        // target changes the caller's array in place; nothing is returned.
        byte[] source = data;
        byte[] target = null;
        // Starting state. On each turn a dispatch value is derived from state, one case runs, and
        // that case sets the next state, so the order of steps comes from these constants rather
        // than from the order of the cases.
        int state = -585497720;
        // Counts positions back from the end of target; the tail cases address target.length -
        // tailIndex.
        int tailIndex = 0;
        // Start index of the current four-byte word; the word case advances it by 4.
        int offset = 0;
        // Set to target.length % 4 by one case and copied into tailIndex by another.
        int remaining = 0;
        // Bound to key in the setup case; the key-rewrite case stores into it, so the caller's key
        // array can change as well.
        byte[] keyBytes = null;
        while (true) {
            // Derives the dispatch value from state through bit arithmetic and MixedArith.combine;
            // changing any state constant or this formula changes which case runs next.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int i6 = ~((~i5 | 0xf1cb17fb | i4) - (i5 & 0xf1cb17fb | i4));
            int i7 = -1081514022 - (i6 & 2 | -10362931 - i6);
            int branch = MixedArith.combine(i7 | 0xe67a7917, i7, -428181225);
            // Reset to 1 on every turn; only the setup case lowers it to 0.
            int flag = 1;
            switch (branch) {
                // Trailing-byte step: XORs the byte at target.length - tailIndex with a key byte.
                case -1819084085:
                    {
                        int length = target.length;
                        int i9 = 0 - tailIndex;
                        int length1 = target.length;
                        int i10 = 0 - i9;
                        // (length1 & ~i10) - (~length1 & i10) equals length1 - i10, so b is
                        // target[length - tailIndex], the same byte that is overwritten below; for
                        // example, length 10 and tailIndex 2 give index 8.
                        byte b = target[(length1 & ~i10) - (~length1 & i10)];
                        int length2 = target.length;
                        // The key index is an arithmetic mix of target.length, -tailIndex and a
                        // constant; it must fall inside keyBytes or an
                        // ArrayIndexOutOfBoundsException is thrown.
                        byte b1 = keyBytes[(length2 | i9) - (0x9bfb9859 & ~i9 & length2) + ((i9 | 0x9bfb9859) & length2)];
                        // The write index (length | i9) * 2 - (length ^ i9) equals length + i9,
                        // which is length - tailIndex. (b1 | b) * 2 - b1 - b equals b1 ^ b,
                        // wrapped to a byte; for example, b1 = 0x0F and b = 0x05 give 30 - 15 - 5
                        // = 10 = 0x0A.
                        target[(length | i9) * 2 - (length ^ i9)] = (byte) ((byte) ((byte) ((byte) (b1 | b) * 2)
                                - (byte) b1) - (byte) b);
                        remaining = 4 - (5 - tailIndex | tailIndex & 2);
                        long l = tailIndex;
                        // The comparison yields -1 only when tailIndex < 2, and -1 >>> 31 masked
                        // with 1 is 1, so i11 is 1 exactly in that case. Then the loop continues
                        // at 2100390411; otherwise the break reaches the assignment after the
                        // switch, which replaces -897645243 with -2079636786.
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (i11 != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (i11 != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup case: binds keyBytes and target and resets offset to 0 before any word or
                // tail step can use them.
                case -1350640889:
                    {
                        int length = data.length;
                        int i9 = 0 - data.length % 4;
                        // Tests an expression of data.length and the negated remainder data.length
                        // % 4 against zero; a non-positive result clears flag.
                        if ((length | i9) - (0x3831aa16 & ~i9 & length) + ((i9 | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // When flag is set, the -897645243 chosen here is always replaced by
                        // -1469476344, so the two possible outcomes are -1469476344 and
                        // 1251644638.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // keyBytes and target start as null, so a word or tail case reached before
                        // this one would throw NullPointerException; the state sequence has to
                        // pass through here first.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Key-rewrite case: combines two key bytes and stores the result back into
                // keyBytes.
                case -477594107:
                    {
                        int length = target.length;
                        int i9 = 0 - tailIndex;
                        // Index built from target.length, -tailIndex and a constant; it must lie
                        // inside keyBytes.
                        int i10 = (length | i9) - (0xe14783f0 & ~i9 & length) + ((i9 | 0xe14783f0) & length);
                        byte b = keyBytes[i10];
                        int length1 = target.length;
                        // (i9 | length1) * 2 - (length1 ^ i9) equals length1 + i9, so b1 is
                        // keyBytes[length - tailIndex].
                        byte b1 = keyBytes[(i9 | length1) * 2 - (length1 ^ i9)];
                        int i11 = 0 - (byte) b;
                        int i12 = i11 | b1;
                        // Byte arithmetic on -b and b1 that wraps modulo 256; the result
                        // overwrites keyBytes[i10] in the caller's key array.
                        keyBytes[i10] = (byte) ((byte) ((byte) i12 - (byte) ((byte) i11 * 2)) + (byte) (b1 ^ i11 ^ i12));
                        state = -1057239115;
                        continue;
                    }
                // The method's only exit; all other cases set a new state and loop again.
                case 769572960:
                    return;
                // Word step: reads four bytes of key and four of target starting at offset, XORs
                // the two words, and writes the result back.
                case 783648904:
                    {
                        // For offset a multiple of 4, ~offset | 0xfffffffc is -1, so i9 = offset +
                        // 3; likewise i12 = offset + 2 and i16 = offset + 1. For example, offset 8
                        // gives 11, 10 and 9.
                        int i9 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte b = (byte) keyBytes[i9];
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i11 = offset & 2;
                        int i12 = offset + 2 - i11;
                        // Masking with 0xff turns the signed byte into 0..255 before it is
                        // positioned within the word.
                        int i13 = keyBytes[i12] & 0xff;
                        int i14 = i13 * (~i13 & 0x10000);
                        int i15 = ~((i10 | (~i14 | 0x1bdaa809)) - (i14 & 0x1bdaa809 | i10));
                        int i16 = offset + 1 - (offset & 1);
                        int i17 = keyBytes[i16] & 0xff;
                        int i18 = i17 * (~i17 & 0x100);
                        int i19 = ~((i15 | (~i18 | 0x4f34c9ef)) - (i18 & 0x4f34c9ef | i15));
                        int i20 = keyBytes[offset] & 0xff;
                        // The key word is assembled by WordAssembler.assemble from the partial
                        // value built out of the upper three key bytes and the byte at offset.
                        int keyWord = WordAssembler.assemble(i19, i20, 1, -1 - i19 | -1 - i20);
                        byte b1 = (byte) target[i9];
                        int i21 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i22 = target[i12] & 0xff;
                        int i23 = i22 * (~i22 & 0x10000);
                        // The data word is built the same way from target's four bytes, with
                        // BitBlend.blend combining the upper two.
                        int partial = BitBlend.blend(~i21 & 0x622bed86 & i23, i23, i21, (i21 | 0x622bed86) & i23);
                        int i24 = target[i16] & 0xff;
                        int i25 = i24 * (~i24 & 0x100);
                        int i26 = ~((partial | (~i25 | 0x853f6546)) - (i25 & 0x853f6546 | partial));
                        int i27 = target[offset] & 0xff;
                        int dataWord = WordAssembler.assemble(i26, i27, 1, -1 - i26 | -1 - i27);
                        double d = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the shift amount is therefore 0 and i28 equals keyWord.
                        int i28 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) is a ^ b, so i29 is keyWord XOR dataWord; for
                        // example, 0x0F and 0x05 give 0x0A.
                        int i29 = i28 + dataWord - (i28 & dataWord) * 2;
                        // The result is written back little-endian: the low byte at offset and the
                        // top byte at offset + 3.
                        target[offset] = (byte) i29;
                        target[i16] = (byte) (i29 >>> 8);
                        target[i12] = (byte) (i29 >>> 16);
                        target[i9] = (byte) (i29 >>> 24);
                        // With offset & 2 zero, -11 - (-15 - offset) is offset + 4; for example, 8
                        // becomes 12.
                        offset = -11 - (-15 - offset | i11);
                        int length = target.length;
                        int d1 = LengthAlign.remainder(target.length);
                        long l = offset;
                        // The loop bound combines target.length with LengthAlign.remainder; i30 is
                        // 1 while offset is below it, which selects -1469476344 for another word,
                        // otherwise 1251644638.
                        long l1 = (length & ~d1) * 2 - (length ^ d1);
                        int i30 = 1 & (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31;
                        if (i30 != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (i30 != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // Tail-entry case: reads a key byte, picks the next state and copies remaining
                // into tailIndex.
                case 1758587480:
                    {
                        int length = target.length;
                        int i9 = 0 - remaining;
                        // The key index mixes target.length, -remaining and a constant, and must
                        // fall inside keyBytes.
                        double d = (byte) keyBytes[(length | i9) - (0x310b7971 & ~i9 & length) + ((i9 | 0x310b7971) & length)];
                        // The NaN comparison always yields 1, which is never <= -1, so this case
                        // always moves to -1057239115.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tailIndex = remaining;
                        continue;
                    }
                // Computes the tail length; for a non-negative length it is 0 to 3.
                case 2013813686:
                    {
                        remaining = target.length % 4;
                        long l = remaining;
                        // i9 is 1 only when remaining is 0, and then the loop continues at
                        // 2100390411; any non-zero remainder breaks out to the assignment after
                        // the switch, which sets -2079636786.
                        int i9 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (i9 != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (i9 != 0) {
                            continue;
                        }
                        break;
                    }
                // An unmatched dispatch value resets the state to -897645243 instead of leaving
                // the loop.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only through the breaks in the first trailing-byte case and the tail-length
            // case; every other case uses continue or return.
            state = -2079636786;
        }
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        // Each call makes a fresh instance with the same owner and entity, so label starts at 0
        // and a completed instance is never restarted.
        return new UpsertWatchProgressContinuation(this$0, $entity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o) {
        // Runs the fresh instance with Unit as its initial result; case 0 only checks that this
        // result is not a failure.
        return ((UpsertWatchProgressContinuation) create((Continuation) o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Marker returned by a suspending call that has not finished yet; it is compared by
        // identity.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        switch (label) {
            case 0:
                // Rethrows if the value passed in carries a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so that when the action suspends and later
                // resumes this continuation, invokeSuspend goes to case 1 instead of calling the
                // action again.
                this.label = 1;
                Object outcome = UpsertWatchProgressAction.invokeCoroutine(this.this$0, this.$entity, this);
                // Suspension propagates upward unchanged; the caller later resumes this object
                // with the action's outcome.
                if (outcome == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // On resumption the result is only checked for failure and then discarded; both
                // normal paths return Unit.
                ResultKt.throwOnFailure(result);
                break;
            default: {
                // Resumed in an invalid state: the encoded message is decoded and reported.
                byte[] encoded = new byte[47];
                // Fills a 47-byte array mostly with fixed values; a few slots and values are
                // computed from label, so they differ with the label that reached this branch.
                encoded[0] = -20;
                encoded[1] = -78;
                encoded[2] = -42;
                int notLabel = ~label;
                int i1 = (0x44418022 | label) - (0x7febb972 | notLabel) + ((0x7fabb970 | notLabel) - label);
                // The index is computed from label; a result outside 0..46 throws
                // ArrayIndexOutOfBoundsException.
                encoded[i1 + 1750433825 - (-1844838400 + i1 & 0xd64b8021) * 2] = 12;
                encoded[4] = 26;
                encoded[5] = -53;
                encoded[6] = -17;
                encoded[7] = -16;
                encoded[8] = 114;
                long l = label;
                // Multiplying a byte by 0x0101010101010101, masking with 0x8040201008040201,
                // multiplying again and keeping bits 49 upward under 0x5555 spreads its eight bits
                // onto the even positions of a 16-bit lane; the four bytes of label fill four
                // lanes.
                long l1 = ((0xffL & l) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l3 = l2 | l1;
                long l4 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long l5 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // Adds a constant to the combined lanes; the lines that follow gather the even
                // bits of each lane back into bytes through the 0x33333333, 0x0f0f0f0f and
                // 0x00ff00ff masks.
                long l6 = l5 + (l4 + l3) + 6148914691236517205L;
                long l7 = l6 >>> 48 & 0x5555L;
                long l8 = (l7 >>> 1 | l7) & 0x33333333L;
                long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                long l10 = l6 >>> 32 & 0x5555L;
                long l11 = (l10 >>> 1 | l10) & 0x33333333L;
                long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                long l13 = l6 >>> 16 & 0x5555L;
                long l14 = (l13 >>> 1 | l13) & 0x33333333L;
                long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
                long l16 = l6 & 0x5555L;
                long l17 = (l16 >>> 1 | l16) & 0x33333333L;
                long l18 = (l17 >>> 2 | l17) & 0xf0f0f0fL;
                int i2 = ((int) (((l15 >>> 4 | l15) & 0xff00ffL) << 8
                        | (((l12 >>> 4 | l12) & 0xff00ffL) << 16) + (((l9 >>> 4 | l9) & 0xff00ffL) << 24)
                        | (l18 >>> 4 | l18) & 0xff00ffL) | 0xe7dee217) & 0x45968020;
                // LongBlend.blend mixes the same four label lanes with a constant; the odd bits of
                // its result are then gathered with the 0xaaaa masks.
                long blended = LongBlend.blend(l2, l1, l4, l5, 17596548142144L);
                long l19 = blended >>> 48 & 0xaaaaL;
                long l20 = (l19 >>> 2 | l19 >>> 1) & 0x33333333L;
                long l21 = (l20 | l20 >>> 2) & 0xf0f0f0fL;
                long l22 = blended >>> 32 & 0xaaaaL;
                long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
                long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                long l25 = blended >>> 16 & 0xaaaaL;
                long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
                long l28 = blended & 0xaaaaL;
                long l29 = (l28 >>> 2 | l28 >>> 1) & 0x33333333L;
                long l30 = (l29 | l29 >>> 2) & 0xf0f0f0fL;
                long l31 = (int) (((l30 | l30 >>> 4) & 0xff00ffL) + (((l21 | l21 >>> 4) & 0xff00ffL) << 24
                        | ((l24 >>> 4 | l24) & 0xff00ffL) << 16 | ((l27 >>> 4 | l27) & 0xff00ffL) << 8));
                long l32 = ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((0xffL & l31) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((l31 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((l31 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 6148936685831169445L;
                long l33 = l32 >>> 48 & 0xaaaaL;
                long l34 = (l33 >>> 2 | l33 >>> 1) & 0x33333333L;
                long l35 = (l34 | l34 >>> 2) & 0xf0f0f0fL;
                long l36 = l32 >>> 32 & 0xaaaaL;
                long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
                long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
                long l39 = l32 >>> 16 & 0xaaaaL;
                long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
                long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
                long l42 = l32 & 0xaaaaL;
                long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
                long l44 = (l43 | l43 >>> 2) & 0xf0f0f0fL;
                // Slot 9 receives the sum of two values gathered from label, XORed with a constant
                // and truncated to a byte.
                encoded[9] = (byte) (i2 + (int) ((l44 | l44 >>> 4) & 0xff00ffL | (((l41 >>> 4 | l41) & 0xff00ffL) << 8)
                        + (((l35 | l35 >>> 4) & 0xff00ffL) << 24 | ((l38 >>> 4 | l38) & 0xff00ffL) << 16)) ^ 0xba085f02);
                encoded[10] = 36;
                int i3 = -1 - label;
                // Another slot index derived from label; it must stay within 0..46.
                encoded[(0x5b75577c | (0xe939449a ^ i3) + (i3 & 0xe939449a)) - 1534416764 + (0x482ab05 & label | 0x240304)
                        ^ 0xa4aeab8c] = 38;
                encoded[12] = -85;
                encoded[13] = -99;
                encoded[14] = -51;
                encoded[15] = -111;
                encoded[16] = -119;
                encoded[17] = 71;
                encoded[18] = 84;
                encoded[19] = -55;
                encoded[20] = 104;
                encoded[21] = 64;
                encoded[22] = -48;
                // The value is computed from notLabel, so it depends on the label that reached
                // this branch.
                encoded[23] = (byte) (((0xe3bfd61d | notLabel) & 0x8304150) + 34154496 ^ 0xf5c696a9);
                encoded[24] = -59;
                encoded[25] = 19;
                encoded[26] = 36;
                encoded[27] = 9;
                encoded[28] = 99;
                encoded[((0x30a894bf | notLabel) & 0x33914080) + 789520 ^ 0x339d4c8d] = 85;
                encoded[30] = -96;
                encoded[31] = 53;
                int i4 = 0x622aa201 & label;
                encoded[32] = (byte) (0x73eeee15
                        ^ 5112838 + i4 + (-i4 - 1 | 0xffb1fbfa) + ((0x199a586b | notLabel) + 1939925544 - (0x7bbafa6b | notLabel)));
                // i5 is the slot index for the value built below from l45.
                int i5 = ((0x72d039ee | notLabel) & 0xc200828e) + 541458736 ^ 0xe246839f;
                // l45 is built from label and notLabel and goes through the same spread, add and
                // gather steps before it becomes a byte.
                long l45 = 1225261184 - (~(0x4a080821 & label) | 0x49080081) + (0x2550d20 & -1333921917 - (~notLabel | 0xb07df784));
                long l46 = ((((l45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l45 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l45)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1172362317595231569L;
                long l47 = l46 >>> 48 & 0x5555L;
                long l48 = (l47 | l47 >>> 1) & 0x33333333L;
                long l49 = (l48 | l48 >>> 2) & 0xf0f0f0fL;
                long l50 = l46 >>> 32 & 0x5555L;
                long l51 = (l50 >>> 1 | l50) & 0x33333333L;
                long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                long l53 = l46 >>> 16 & 0x5555L;
                long l54 = (l53 >>> 1 | l53) & 0x33333333L;
                long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                long l56 = l46 & 0x5555L;
                long l57 = (l56 | l56 >>> 1) & 0x33333333L;
                long l58 = (l57 | l57 >>> 2) & 0xf0f0f0fL;
                encoded[i5] = (byte) (int) ((l58 | l58 >>> 4) & 0xff00ffL | (((l55 >>> 4 | l55) & 0xff00ffL) << 8
                        | (((l52 >>> 4 | l52) & 0xff00ffL) << 16) + (((l49 | l49 >>> 4) & 0xff00ffL) << 24)));
                encoded[34] = -55;
                encoded[35] = -98;
                encoded[36] = 75;
                encoded[37] = 30;
                // The same spread and gather pattern, applied to notLabel ORed with a constant,
                // produces slot 38.
                long l59 = 0x9d4ea6d4 | notLabel;
                long l60 = ((((l59 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((0xffL & l59) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((l59 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((l59 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + 5837795691249860880L;
                long l61 = l60 >>> 48 & 0xaaaaL;
                long l62 = (l61 >>> 2 | l61 >>> 1) & 0x33333333L;
                long l63 = (l62 | l62 >>> 2) & 0xf0f0f0fL;
                long l64 = l60 >>> 32 & 0xaaaaL;
                long l65 = (l64 >>> 2 | l64 >>> 1) & 0x33333333L;
                long l66 = (l65 | l65 >>> 2) & 0xf0f0f0fL;
                long l67 = l60 >>> 16 & 0xaaaaL;
                long l68 = (l67 >>> 2 | l67 >>> 1) & 0x33333333L;
                long l69 = (l68 | l68 >>> 2) & 0xf0f0f0fL;
                long l70 = l60 & 0xaaaaL;
                long l71 = (l70 >>> 2 | l70 >>> 1) & 0x33333333L;
                long l72 = (l71 | l71 >>> 2) & 0xf0f0f0fL;
                encoded[38] = (byte) ((int) ((l72 | l72 >>> 4) & 0xff00ffL | (((l69 | l69 >>> 4) & 0xff00ffL) << 8)
                        + ((((l66 | l66 >>> 4) & 0xff00ffL) << 16) + (((l63 | l63 >>> 4) & 0xff00ffL) << 24)))
                        + 613425672 ^ 0x94714ef);
                encoded[39] = -62;
                encoded[40] = 107;
                encoded[41] = -127;
                encoded[42] = 38;
                encoded[43] = 61;
                encoded[44] = 56;
                // i6 is the slot index for the value built from l73.
                int i6 = ((0x41d99b62 | notLabel) & 0x198b1382) - 2079012859 ^ 0x9d9fdbaa;
                long l73 = (0xf5ffefbf | notLabel) - 1699409817;
                long l74 = ((((l73 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((l73 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l73 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l73)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1445954841021333764L;
                long l75 = l74 >>> 48 & 0x5555L;
                long l76 = (l75 | l75 >>> 1) & 0x33333333L;
                long l77 = (l76 | l76 >>> 2) & 0xf0f0f0fL;
                long l78 = l74 >>> 32 & 0x5555L;
                long l79 = (l78 >>> 1 | l78) & 0x33333333L;
                long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
                long l81 = l74 >>> 16 & 0x5555L;
                long l82 = (l81 >>> 1 | l81) & 0x33333333L;
                long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
                long l84 = l74 & 0x5555L;
                long l85 = (l84 | l84 >>> 1) & 0x33333333L;
                long l86 = (l85 | l85 >>> 2) & 0xf0f0f0fL;
                encoded[i6] = (byte) (int) ((l86 | l86 >>> 4) & 0xff00ffL | (((l83 >>> 4 | l83) & 0xff00ffL) << 8)
                        + ((((l80 >>> 4 | l80) & 0xff00ffL) << 16) + (((l77 | l77 >>> 4) & 0xff00ffL) << 24)));
                encoded[46] = 56;
                // The key array has the same length as encoded, so each encoded byte has a
                // matching key byte.
                byte[] keyBytes = new byte[47];
                keyBytes[0] = -113;
                keyBytes[1] = -45;
                keyBytes[2] = -70;
                keyBytes[3] = 96;
                keyBytes[4] = 58;
                keyBytes[5] = -65;
                keyBytes[6] = -128;
                keyBytes[7] = -48;
                keyBytes[8] = 85;
                int i7 = ((0xa1ec3dd5 | notLabel) & 0xb08a1130) + 141822080;
                keyBytes[9] = (byte) ((~i7 & 0x4701e62c) - (0x4701e62c & i7) + i7);
                // The spread lanes of notLabel, l88 to l91, are reused later for slot 39.
                long l87 = notLabel;
                long l88 = ((0xffL & l87) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long l89 = (((l87 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l90 = (((l87 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long l91 = (((l87 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long l92 = l91 + (l90 | l89 + l88) + -6167000563374712214L;
                long l93 = l92 >>> 48 & 0xaaaaL;
                long l94 = (l93 >>> 2 | l93 >>> 1) & 0x33333333L;
                long l95 = (l94 >>> 2 | l94) & 0xf0f0f0fL;
                long l96 = l92 >>> 32 & 0xaaaaL;
                long l97 = (l96 >>> 2 | l96 >>> 1) & 0x33333333L;
                long l98 = (l97 >>> 2 | l97) & 0xf0f0f0fL;
                long l99 = l92 >>> 16 & 0xaaaaL;
                long l100 = (l99 >>> 2 | l99 >>> 1) & 0x33333333L;
                long l101 = (l100 >>> 2 | l100) & 0xf0f0f0fL;
                long l102 = l92 & 0xaaaaL;
                long l103 = (l102 >>> 2 | l102 >>> 1) & 0x33333333L;
                long l104 = (l103 >>> 2 | l103) & 0xf0f0f0fL;
                keyBytes[10] = (byte) (((int) ((l104 >>> 4 | l104) & 0xff00ffL | (((l101 >>> 4 | l101) & 0xff00ffL) << 8)
                        + (((l98 >>> 4 | l98) & 0xff00ffL) << 16 | ((l95 >>> 4 | l95) & 0xff00ffL) << 24)) & 0x24289f94)
                        + 1405182049 ^ 0x77e9ffb4);
                keyBytes[11] = 85;
                keyBytes[12] = -34;
                // Both indices are computed from label and notLabel and must fall within 0..46.
                keyBytes[0x4f1b15ae ^ ((0xe424d32e | notLabel) & 0x4d1a0183) + (label & 0xb1b10a1 | 0x2011420)] = -16;
                keyBytes[0x207c9800 ^ 6553604 + ((0x1d754e96 | notLabel) & 0x2018980a)] = -88;
                keyBytes[15] = -74;
                keyBytes[16] = -87;
                keyBytes[17] = 37;
                keyBytes[18] = 49;
                keyBytes[19] = -81;
                keyBytes[20] = 7;
                keyBytes[21] = 50;
                keyBytes[22] = -75;
                long l105 = 0xb5fb400f | notLabel;
                long l106 = ((((l105 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l105 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l105 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l105 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 5782640975096841232L;
                long l107 = l106 >>> 48 & 0xaaaaL;
                long l108 = (l107 >>> 2 | l107 >>> 1) & 0x33333333L;
                long l109 = (l108 >>> 2 | l108) & 0xf0f0f0fL;
                long l110 = l106 >>> 32 & 0xaaaaL;
                long l111 = (l110 >>> 2 | l110 >>> 1) & 0x33333333L;
                long l112 = (l111 >>> 2 | l111) & 0xf0f0f0fL;
                long l113 = l106 >>> 16 & 0xaaaaL;
                long l114 = (l113 >>> 2 | l113 >>> 1) & 0x33333333L;
                long l115 = (l114 >>> 2 | l114) & 0xf0f0f0fL;
                long l116 = l106 & 0xaaaaL;
                long l117 = (l116 >>> 2 | l116 >>> 1) & 0x33333333L;
                long l118 = (l117 >>> 2 | l117) & 0xf0f0f0fL;
                keyBytes[23] = (byte) ((int) ((l118 >>> 4 | l118) & 0xff00ffL | (((l115 >>> 4 | l115) & 0xff00ffL) << 8)
                        + (((l112 >>> 4 | l112) & 0xff00ffL) << 16 | ((l109 >>> 4 | l109) & 0xff00ffL) << 24))
                        + 318833936 ^ 0x24a070ed);
                // Reuses the label lanes l3, l4 and l5 computed for encoded, so those values must
                // stay intact until here.
                long l119 = l4 | l3;
                long l120 = l5 + l119 + 6148914691236517205L;
                long l121 = l120 >>> 48 & 0x5555L;
                long l122 = (l121 >>> 1 | l121) & 0x33333333L;
                long l123 = (l122 >>> 2 | l122) & 0xf0f0f0fL;
                long l124 = l120 >>> 32 & 0x5555L;
                long l125 = (l124 >>> 1 | l124) & 0x33333333L;
                long l126 = (l125 >>> 2 | l125) & 0xf0f0f0fL;
                long l127 = l120 >>> 16 & 0x5555L;
                long l128 = (l127 >>> 1 | l127) & 0x33333333L;
                long l129 = (l128 >>> 2 | l128) & 0xf0f0f0fL;
                long l130 = l120 & 0x5555L;
                long l131 = (l130 >>> 1 | l130) & 0x33333333L;
                long l132 = (l131 >>> 2 | l131) & 0xf0f0f0fL;
                // Both the index and the byte value are derived from label; the index must lie in
                // 0..46.
                keyBytes[(((int) (((l132 >>> 4 | l132) & 0xff00ffL) + (((l129 >>> 4 | l129) & 0xff00ffL) << 8
                        | (((l126 >>> 4 | l126) & 0xff00ffL) << 16) + (((l123 >>> 4 | l123) & 0xff00ffL) << 24)))
                        | 0x1bddf7f7) & 0xcb1482c1) + 271195414 ^ 0xdb3e9fcf] = (byte) (((0x70246d4f | notLabel) & 0x18574043)
                        - 1038089712 ^ 0x2588bdb1);
                keyBytes[25] = 122;
                int i8 = (0x2b17d955 | notLabel) & 0xd20010ec;
                long l133 = (l5 | l119) + 5836682709258224704L;
                long l134 = l133 >>> 48 & 0xaaaaL;
                long l135 = (l134 >>> 2 | l134 >>> 1) & 0x33333333L;
                long l136 = (l135 | l135 >>> 2) & 0xf0f0f0fL;
                long l137 = l133 >>> 32 & 0xaaaaL;
                long l138 = (l137 >>> 2 | l137 >>> 1) & 0x33333333L;
                long l139 = (l138 >>> 2 | l138) & 0xf0f0f0fL;
                long l140 = l133 >>> 16 & 0xaaaaL;
                long l141 = (l140 >>> 2 | l140 >>> 1) & 0x33333333L;
                long l142 = (l141 >>> 2 | l141) & 0xf0f0f0fL;
                long l143 = l133 & 0xaaaaL;
                long l144 = (l143 >>> 2 | l143 >>> 1) & 0x33333333L;
                long l145 = (l144 | l144 >>> 2) & 0xf0f0f0fL;
                int i9 = (int) (((l145 | l145 >>> 4) & 0xff00ffL) + ((((l142 >>> 4 | l142) & 0xff00ffL) << 8)
                        + ((((l139 >>> 4 | l139) & 0xff00ffL) << 16) + (((l136 | l136 >>> 4) & 0xff00ffL) << 24))))
                        | 0x8430000;
                // The index comes from i9 and i8: (a & b) * 2 + (a ^ b) is a + b, and the sum is
                // XORed with a constant.
                keyBytes[(i9 & i8) * 2 + (i9 ^ i8) ^ 0xda4310f6] = 74;
                keyBytes[27] = 127;
                keyBytes[28] = 12;
                keyBytes[29] = 62;
                keyBytes[30] = -59;
                keyBytes[31] = 18;
                int i10 = ((0x2cbd19a9 | notLabel) & 0xcec13422) + 19660876;
                // MixedArith.combine, which also drives the XOR loop's dispatch, selects this slot
                // from a value derived from notLabel.
                keyBytes[MixedArith.combine(0xcfed344e | i10, -806538162, i10)] = 24;
                keyBytes[33] = 107;
                keyBytes[34] = -96;
                keyBytes[35] = -22;
                keyBytes[36] = 35;
                keyBytes[37] = (byte) (((0x2b850715 | notLabel) & 0x2da90563) + 5302912 ^ 0x2df9efdd);
                keyBytes[38] = -112;
                // Combines the notLabel lanes computed earlier for slot 10 with a different
                // constant.
                long l146 = (l91 | l90 + (l89 | l88)) + -6154614563831899751L;
                long l147 = l146 >>> 48 & 0xaaaaL;
                long l148 = (l147 >>> 2 | l147 >>> 1) & 0x33333333L;
                long l149 = (l148 | l148 >>> 2) & 0xf0f0f0fL;
                long l150 = l146 >>> 32 & 0xaaaaL;
                long l151 = (l150 >>> 2 | l150 >>> 1) & 0x33333333L;
                long l152 = (l151 | l151 >>> 2) & 0xf0f0f0fL;
                long l153 = l146 >>> 16 & 0xaaaaL;
                long l154 = (l153 >>> 2 | l153 >>> 1) & 0x33333333L;
                long l155 = (l154 | l154 >>> 2) & 0xf0f0f0fL;
                long l156 = l146 & 0xaaaaL;
                long l157 = (l156 >>> 2 | l156 >>> 1) & 0x33333333L;
                long l158 = (l157 | l157 >>> 2) & 0xf0f0f0fL;
                keyBytes[((int) (((l158 | l158 >>> 4) & 0xff00ffL) + (((l155 | l155 >>> 4) & 0xff00ffL) << 8
                        | (((l152 | l152 >>> 4) & 0xff00ffL) << 16) + (((l149 | l149 >>> 4) & 0xff00ffL) << 24)))
                        & 0x2cc6100) + 1006698568 ^ 0x3ecd616f] = -83;
                keyBytes[40] = 25;
                keyBytes[41] = -18;
                keyBytes[42] = 83;
                keyBytes[43] = 73;
                keyBytes[44] = 81;
                keyBytes[45] = -102;
                keyBytes[46] = 93;
                // Decodes encoded in place; the key-rewrite step may also change keyBytes, which
                // is not used again afterwards.
                xorInplace_Decrypt_02(encoded, keyBytes);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8, interned and handed to Logger.log; no
                // exception is thrown from this branch.
                Logger.log(new String(encoded, charset).intern());
                // Returns null rather than Unit, unlike the two normal paths.
                return null;
            }
        }
        // Reached from case 0 when the action finishes without suspending, and from case 1 after a
        // resume.
        return Unit.INSTANCE;
    }
}
