/*
 * Deletes the downloaded entries stored for one account name as a two-step coroutine state
 * machine. On the first run it looks up an entry through the repository's dao. It copies that
 * entry's checksum and account name onto the view model, then asks the dao to remove the entries
 * for the same name. `label` records which of the two suspending calls is pending, so each resume
 * continues in the right branch. A resume with any other label builds two 47-byte arrays, decodes
 * the first in place with the second, and logs the resulting UTF-8 text instead of doing any work.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * One instance serves one deletion request. `create` makes a fresh copy with the same captured
 * view model and name, and `invoke` runs that copy, so `label` starts at 0 each time the lambda is
 * invoked.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$deleteDownloadedEpisodesOnDatabase$1", f = "DownloadViewModel.kt", l = {1430,
        1433}, m = "invokeSuspend", v = 2)
public final class DeleteDownloadedEpisodesContinuation
        extends SuspendLambda implements Function2 {
    // Resume point: 0 means not started, 1 means `findEntry` is pending, and 2 means
    // `removeEntries` is pending. It is written just before each suspending call, so a later
    // resume enters the branch that expects that call's result.
    public int label;
    // Supplies the repository for both dao calls and receives the checksum and account name taken
    // from the looked-up entry.
    public final DownloadViewModel viewModel;
    // Key passed to both `findEntry` and `removeEntries`, so the lookup and the deletion always
    // target the same name.
    public final String accountName;

    // The fields are set before the superclass constructor runs. The arity 2 matches `Function2`,
    // and `continuation` is the completion resumed when this lambda finishes.
    public DeleteDownloadedEpisodesContinuation(Continuation continuation, DownloadViewModel downloadViewModel, String s) {
        viewModel = downloadViewModel;
        accountName = s;
        super(2, continuation);
    }

    // Decodes the first array in place, using the second array as key.
    public static void xorInplace_ADD_Decrypt_03(byte[] bs, byte[] bs1) {
        // `bs4` aliases the data array and `bs3` the key array, so every write below lands in the
        // caller's arrays. `i2` walks four-byte words from 0, `i1` and `i3` count leftover bytes,
        // and `i` is the state that picks the next case.
        byte[] bs2 = bs;
        byte[] bs3 = null;
        int i = 1516727821;
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        byte[] bs4 = null;
        // Dispatcher loop. Each pass turns `i` into a case label, the case stores the next state
        // in `i`, and `continue` starts the next pass. The only exit is the `return` case.
        while (true) {
            int i4 = (i & 0x1000000) * (i | 0x1000000) + (i & 0xfeffffff) * (~i & 0x1000000);
            int i5 = i >>> 8;
            int stateMix = SelectHelper.select(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
            // `(x ^ c) + (x & c) * 2` equals `x + c`, so `i6` is `stateMix` plus the constant.
            int i6 = (stateMix ^ 0x264c5215) + (stateMix & 0x264c5215) * 2;
            // These per-pass defaults are reset at the top of every pass. `i7` is the state used
            // when there are words to process, and `i8` starts as true.
            int i7 = -1605440657;
            i = -365117735;
            int i8 = 1;
            // `~a + (a | 1) * 2` equals `a ^ 1`: odd `a` gives `a - 1` and even `a` gives `a + 1`.
            // The label is therefore `i6 ^ 1` XORed with a fixed constant.
            switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = bs4.length;
                        int i9 = 0 - i1;
                        int i10 = (length ^ i9) + (length & i9) * 2;
                        byte b = bs3[i10];
                        int length1 = bs4.length;
                        int i11 = 0 - i9;
                        int i12 = i11 | length1;
                        byte b1 = bs3[CombineHelper.combine(i11, 2, i12, length1 ^ i11 ^ i12)];
                        bs3[i10] = (byte) ((byte) ((byte) (b1 | b) * 2) - (byte) (b1 ^ b));
                        i = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        i3 = bs4.length % 4;
                        long l = i3;
                        if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            i = -458924450;
                            continue;
                        }
                        break;
                    }
                // Processes one four-byte word starting at `i2`. A key word is assembled from
                // `bs3` and a data word from `bs4`, the two are combined, and the result is
                // written back into `bs4`.
                case -1399959314:
                    {
                        int highIndex = SelectHelper.select(0xb82b9fa4 & i2, i2, 3, 0xb82b9fa7 & i2);
                        byte b = (byte) bs3[highIndex];
                        int i9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        // For `i2` a multiple of four, `i2 | 0xfffffffd` is -3 and `i2 |
                        // 0xfffffffe` is -2. That makes `i11 = i2 + 2` and `i14 = i2 + 1`. For
                        // example, i2 = 4 gives i11 = 3 - (-3) = 6 and i14 = 3 - (-2) = 5.
                        int i10 = i2 - 1;
                        int i11 = i10 - (i2 | 0xfffffffd);
                        int i12 = bs3[i11] & 0xff;
                        int i13 = i12 * (~i12 & 0x10000);
                        // Builds the key word. The byte at `highIndex` supplies the top bits, then
                        // `i11`, then `i14`, and the byte at `i2` supplies the lowest bits.
                        int upperBytes = BitMixer.mix(i13, i9, 1, -1 - i13 | -1 - i9);
                        int i14 = i10 - (i2 | 0xfffffffe);
                        int i15 = bs3[i14] & 0xff;
                        int i16 = i15 * (~i15 & 0x100);
                        int i17 = i16 - 1 - (~upperBytes | i16);
                        int i18 = bs3[i2] & 0xff;
                        int keyWord = BitMixer.mix(i17, i18, 1, -1 - i17 | -1 - i18);
                        // Same assembly for the data word, read from `bs4` at the same four
                        // positions.
                        byte b1 = (byte) bs4[highIndex];
                        int i19 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i20 = bs4[i11] & 0xff;
                        int i21 = (~i19 & i20 * (~i20 & 0x10000)) + i19;
                        int i22 = bs4[i14] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int i24 = ~((i21 | (~i23 | 0x3652d953)) - (i23 & 0x3652d953 | i21));
                        int i25 = bs4[i2] & 0xff;
                        int i26 = ~((~i24 | 0x557285b4 | i25) - (i24 & 0x557285b4 | i25));
                        double d = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1. Then `1 >>>
                        // 31` is 0, the shift amount is zero, and `i27` equals `keyWord`.
                        int i27 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i28 = -1254002618 - (i27 & 2 | -1672003491 - i27);
                        int i29 = i28 + i26 - (i28 & i26) * 2;
                        // Stored back with the lowest byte at `i2` and the highest at `highIndex`,
                        // the same byte order used when reading.
                        bs4[i2] = (byte) i29;
                        bs4[i14] = (byte) (i29 >>> 8);
                        bs4[i11] = (byte) (i29 >>> 16);
                        bs4[highIndex] = (byte) (i29 >>> 24);
                        // `(a ^ 4) + (a & 4) * 2` equals `a + 4`, so the index moves to the next
                        // word.
                        i2 = (i2 ^ 4) + (i2 & 4) * 2;
                        int length = bs4.length;
                        int i30 = 0 - bs4.length % 4;
                        long l = i2;
                        long l1 = IndexMath2.sum(length & 2 | PickHelper.pick(i30, -4, length), i30 * 3);
                        // `i31` is 1 when `i2` is below the bound `l1`, which is built from the
                        // length and its remainder modulo four. Then the word state in `i7` runs
                        // again; otherwise control moves to state -169475207.
                        int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i31 == 0) {
                            i7 = -365117735;
                        }
                        if (i31 != 0) {
                            i = i7;
                            continue;
                        }
                        i = -169475207;
                        continue;
                    }
                // The only exit from the loop; all changes have already been made in place.
                case -1135475043:
                    return;
                // Entry step. It binds `bs3` and `bs4`, resets the word index, and decides whether
                // any full word exists.
                case 180635757:
                    {
                        int length = bs.length;
                        int i9 = 0 - bs.length % 4;
                        // The left side simplifies to `length - length % 4`, the number of bytes
                        // in full words. A length of 3 gives 0, so the word loop is skipped and
                        // state -169475207 follows. A length of 10 gives 8, so the word state runs
                        // first.
                        if ((length ^ ~i9) + (length | i9) * 2 + 1 <= 0) {
                            i8 = 0;
                        }
                        if (i8 == 0) {
                            i7 = -365117735;
                        }
                        if (i8 != 0) {
                            i = i7;
                        } else {
                            i = -169475207;
                        }
                        // The aliases are set after the branch decision, but before the next pass
                        // uses them.
                        bs3 = bs1;
                        bs4 = bs2;
                        i2 = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = bs4.length;
                        int i9 = 0 - i1;
                        int i10 = 0 - i9;
                        int length1 = bs4.length;
                        byte b = bs4[(length1 | i9) * 2 - (length1 ^ i9)];
                        int length2 = bs4.length;
                        byte b1 = bs3[(i9 ^ length2) + (length2 & i9) * 2];
                        bs4[(length ^ i10) - (~length & i10) * 2] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        i3 = BitCountOps.extract(i1, 3, ~i1 * 2);
                        long l = i1;
                        if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            i = -458924450;
                            continue;
                        }
                        break;
                    }
                // Reads a key byte near `length - i3` and compares it with NaN. That comparison is
                // always false, so `i8` stays 1 and the next state is always -746753280. `i1`
                // takes the current leftover count.
                case 961838909:
                    {
                        int length = bs4.length;
                        int i9 = 0 - i3;
                        double d = (byte) bs3[(length | i9) - (0x9dab291 & ~i9 & length) + ((i9 | 0x9dab291) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i8 = 0;
                        }
                        if (i8 == 0) {
                            i = 1093626513;
                        }
                        if (i8 != 0) {
                            i = -746753280;
                        }
                        i1 = i3;
                        continue;
                    }
                default:
                    break;
            }
            // Reached by the default case and by the two `break` paths; it sends the next pass to
            // a fixed state.
            i = -365117735;
        }
    }

    // The first argument is ignored; only the captured view model and name are carried over to the
    // new instance.
    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteDownloadedEpisodesContinuation(continuation, viewModel,
                accountName);
    }

    // Casts the first argument to `CoroutineScope` and starts the new instance with `Unit` as its
    // initial result, so each call runs from label 0.
    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DeleteDownloadedEpisodesContinuation) (Object) create((CoroutineScope) o, (Continuation) o1))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Returns `COROUTINE_SUSPENDED` whenever a dao call suspends, and is called again later with
    // that call's result in `o`. It returns `Unit` once both steps are done.
    @Override
    public final Object invokeSuspend(Object o) {
        int t = label;
        String s = accountName;
        DownloadViewModel model = viewModel;
        // Compared by identity against each dao call's return to detect suspension.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object o1;
        if (t != 0) {
            if (t != 1) {
                // Resumed after `removeEntries`. `throwOnFailure` rethrows if `o` holds a failure;
                // otherwise the work is done.
                if (t == 2) {
                    ResultKt.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                // Unexpected label: decode the message and report it
                byte[] bs = new byte[47];
                // Data bytes are either fixed or computed from `t` and from `i`, which is `~t`.
                // Every computed index must land within 0..46, or the store throws
                // `ArrayIndexOutOfBoundsException`.
                long l = t;
                long l1 = 0xffffffffL & l;
                bs[(int) (l1 - 2558897889L + (2558897889L - l1 | 2L & l))] = -111;
                bs[1] = 120;
                int i = ~t;
                int i1 = -((0x39439ebd | i) & 0x13284d0d);
                int i2 = (~i1 & 0x80128270) * 2 - (i1 ^ 0x80128270);
                bs[(i2 & 0x6cc53080) * 2 + (-1824862337 - i2)] = -94;
                bs[3] = 7;
                int i3 = (0xf89db2a1 | i) & 0x3a633302;
                // These long chains depend only on `t`. The partial values `l2` through `l7` are
                // reused further down to compute more entries of both arrays.
                long l2 = ((0xffL & l) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long l3 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l4 = l3 | l2;
                long l5 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long l6 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long l7 = l6 | l5 + l4;
                long l8 = l7 + 1154350886902890500L;
                long l9 = l8 >>> 48 & 0xaaaaL;
                long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
                long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                long l12 = l8 >>> 32 & 0xaaaaL;
                long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
                long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
                long l15 = l8 >>> 16 & 0xaaaaL;
                long l16 = (l15 >>> 2 | l15 >>> 1) & 0x33333333L;
                long l17 = (l16 >>> 2 | l16) & 0xf0f0f0fL;
                long l18 = l8 & 0xaaaaL;
                long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                bs[4] = (byte) (0x801cc013 ^ i3 + ((int) ((l20 >>> 4 | l20) & 0xff00ffL | (((l17 >>> 4 | l17)
                        & 0xff00ffL) << 8)
                        + ((((l14 >>> 4 | l14) & 0xff00ffL) << 16) + (((l11 >>> 4 | l11) & 0xff00ffL) << 24)))
                        | 0x45800c81));
                bs[((i | 0xea568bfc) & 0x9258526d) + (0x10895111 & t | 0x9850d10) ^ 0x9bdd5f78] = 23;
                bs[6] = 43;
                bs[7] = (byte) (((i | 0xf64779fe) & 0x30e0423c) - 1006364352 ^ 0xf4e45b56);
                int i4 = (i | 0x78dc8eb7) & 0x6880d600;
                bs[BitCountOps.extract(i4 | 0x15020a2, 2, ~i4 ^ 0x15020a2) ^ 0x69d0f6aa] = -87;
                bs[9] = 63;
                bs[((i | 0x65565aa9) & 0x74440904) + 143688768 ^ 0x7cd48d4e] = 102;
                bs[11] = -124;
                bs[12] = -108;
                bs[13] = 22;
                bs[14] = -65;
                bs[15] = -35;
                bs[16] = -29;
                bs[17] = 15;
                long l21 = i;
                long l22 = (((l21 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16 | ((l21 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L;
                long l23 = (((l21 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long l24 = (((l21 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long l25 = l24 + (l23 | l22) + -7320977594045060699L;
                long l26 = l25 >>> 48 & 0xaaaaL;
                long l27 = (l26 >>> 2 | l26 >>> 1) & 0x33333333L;
                long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                long l29 = l25 >>> 32 & 0xaaaaL;
                long l30 = (l29 >>> 2 | l29 >>> 1) & 0x33333333L;
                long l31 = (l30 >>> 2 | l30) & 0xf0f0f0fL;
                long l32 = l25 >>> 16 & 0xaaaaL;
                long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
                long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
                long l35 = l25 & 0xaaaaL;
                long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
                long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
                int i5 = -((int) ((l37 >>> 4 | l37) & 0xff00ffL | (((l34 >>> 4 | l34) & 0xff00ffL) << 8)
                        + ((((l31 >>> 4 | l31) & 0xff00ffL) << 16) + (((l28 >>> 4 | l28) & 0xff00ffL) << 24)))
                        & 0xa168a380);
                bs[18] = (byte) (0xe56dffdc ^ (0x44055c42 ^ i5) - (i5 & 0xbbfaa3bd) * 2);
                bs[19] = 41;
                long l38 = -1 - t | 0xb8b32e31;
                long l39 = ((((l38 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l38 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l38 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l38 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 1242994596667195713L;
                long l40 = l39 >>> 48 & 0xaaaaL;
                long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                long l43 = l39 >>> 32 & 0xaaaaL;
                long l44 = (l43 >>> 2 | l43 >>> 1) & 0x33333333L;
                long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
                long l46 = l39 >>> 16 & 0xaaaaL;
                long l47 = (l46 >>> 2 | l46 >>> 1) & 0x33333333L;
                long l48 = (l47 >>> 2 | l47) & 0xf0f0f0fL;
                long l49 = l39 & 0xaaaaL;
                long l50 = (l49 >>> 2 | l49 >>> 1) & 0x33333333L;
                long l51 = (l50 >>> 2 | l50) & 0xf0f0f0fL;
                bs[20] = (byte) ((int) ((l51 >>> 4 | l51) & 0xff00ffL | (((l48 >>> 4 | l48) & 0xff00ffL) << 8)
                        + ((((l45 >>> 4 | l45) & 0xff00ffL) << 16) + (((l42 >>> 4 | l42) & 0xff00ffL) << 24)))
                        - 2103422848 ^ 0xdab056ec);
                bs[21] = 15;
                bs[22] = 80;
                bs[(0xbffdffff | i) - -1924036771 ^ 0x72ae78b5] = 26;
                int i6 = (0x3d1456e6 | i) & 0x44438e20;
                long l52 = (l6 | (l5 | l4)) + 1153009488089841664L;
                long l53 = l52 >>> 48 & 0xaaaaL;
                long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
                long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                long l56 = l52 >>> 32 & 0xaaaaL;
                long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
                long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                long l59 = l52 >>> 16 & 0xaaaaL;
                long l60 = (l59 >>> 2 | l59 >>> 1) & 0x33333333L;
                long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
                long l62 = l52 & 0xaaaaL;
                long l63 = (l62 >>> 2 | l62 >>> 1) & 0x33333333L;
                long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
                int i7 = (int) ((l64 >>> 4 | l64) & 0xff00ffL | (((l61 >>> 4 | l61) & 0xff00ffL) << 8
                        | (((l58 >>> 4 | l58) & 0xff00ffL) << 16) + (((l55 >>> 4 | l55) & 0xff00ffL) << 24)));
                bs[0x46c39e28 ^ (~i7 & 0x2801010) + i7 + i6] = 103;
                bs[25] = 13;
                bs[26] = 65;
                bs[27] = -68;
                bs[28] = 58;
                int i8 = ((0x513979cb | i) & 0x4605587) + 571351112 ^ 0x266e75d2;
                int i9 = (0xd85ba796 | i) & 0x14051883;
                long l65 = l3 + l2;
                long l66 = l5 + l65;
                long l67 = l6 + l66 + 4503668368081153L;
                long l68 = l67 >>> 48 & 0xaaaaL;
                long l69 = (l68 >>> 2 | l68 >>> 1) & 0x33333333L;
                long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
                long l71 = l67 >>> 32 & 0xaaaaL;
                long l72 = (l71 >>> 2 | l71 >>> 1) & 0x33333333L;
                long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
                long l74 = l67 >>> 16 & 0xaaaaL;
                long l75 = (l74 >>> 2 | l74 >>> 1) & 0x33333333L;
                long l76 = (l75 >>> 2 | l75) & 0xf0f0f0fL;
                long l77 = l67 & 0xaaaaL;
                long l78 = (l77 >>> 2 | l77 >>> 1) & 0x33333333L;
                long l79 = (l78 >>> 2 | l78) & 0xf0f0f0fL;
                bs[i8] = (byte) (i9 + ((int) ((l79 >>> 4 | l79) & 0xff00ffL | (((l76 >>> 4 | l76) & 0xff00ffL) << 8)
                        + ((((l73 >>> 4 | l73) & 0xff00ffL) << 16) + (((l70 >>> 4 | l70) & 0xff00ffL) << 24)))
                        | 0x20402210) ^ 0x34453ad9);
                bs[30] = -7;
                bs[((0xa9e458af | i) & 0x80650880) + 1073889560 ^ 0xc0674987] = 50;
                bs[32] = -60;
                bs[33] = -28;
                bs[34] = -82;
                bs[35] = -118;
                bs[36] = -19;
                bs[37] = 119;
                bs[38] = 97;
                bs[39] = 17;
                bs[(~((0xa389f412 | t | i) - (0x5c760bed & t | i)) & 0xd9eba400) + 570687826 ^ 0xfbefa57a] = -19;
                bs[41] = 50;
                bs[42] = -107;
                bs[43] = -105;
                bs[44] = 4;
                bs[45] = -124;
                bs[46] = -14;
                // Key for the decode call. It has the same length as the data array, because the
                // routine indexes both arrays from the data length.
                byte[] bs1 = new byte[47];
                bs1[0] = 9;
                bs1[1] = -22;
                bs1[2] = -29;
                bs1[3] = 82;
                bs1[4] = -57;
                bs1[5] = 51;
                bs1[6] = 90;
                bs1[7] = -15;
                bs1[8] = (byte) (0xe0c780d2 ^ ((0xbe1aaeee | i) & 0x3104677) + (t & 0x19285011 | 0x1c283900));
                bs1[9] = 29;
                bs1[10] = (byte) ((0xfffbf7af | i) - 1561982112 ^ 0xa2e60b46);
                bs1[11] = -34;
                bs1[12] = -8;
                bs1[13] = 75;
                bs1[14] = -16;
                bs1[15] = -31;
                int i10 = (0xb81cf4b1 | i) & 0x2110f090;
                long l80 = l7 + 299410760138768L;
                long l81 = l80 >>> 48 & 0xaaaaL;
                long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
                long l83 = (l82 | l82 >>> 2) & 0xf0f0f0fL;
                long l84 = l80 >>> 32 & 0xaaaaL;
                long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
                long l86 = (l85 >>> 2 | l85) & 0xf0f0f0fL;
                long l87 = l80 >>> 16 & 0xaaaaL;
                long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
                long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
                long l90 = l80 & 0xaaaaL;
                long l91 = (l90 >>> 2 | l90 >>> 1) & 0x33333333L;
                long l92 = (l91 >>> 2 | l91) & 0xf0f0f0fL;
                int i11 = (int) (((l92 >>> 4 | l92) & 0xff00ffL) + ((((l89 >>> 4 | l89) & 0xff00ffL) << 8)
                        + ((((l86 >>> 4 | l86) & 0xff00ffL) << 16) + (((l83 | l83 >>> 4) & 0xff00ffL) << 24))))
                        | 0x824e0024;
                bs1[16] = (byte) (OffsetHelper.computeOffset(i11, ~i10, ~i11 - i10 - 1) ^ 0x5ca10f6e);
                bs1[17] = 61;
                int i12 = (0xbcf27456 | i) & 0x32a70028;
                long l93 = l6 + (l5 | l65) + 1154047477544911936L;
                long l94 = l93 >>> 48 & 0xaaaaL;
                long l95 = (l94 >>> 2 | l94 >>> 1) & 0x33333333L;
                long l96 = (l95 | l95 >>> 2) & 0xf0f0f0fL;
                long l97 = l93 >>> 32 & 0xaaaaL;
                long l98 = (l97 >>> 2 | l97 >>> 1) & 0x33333333L;
                long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                long l100 = l93 >>> 16 & 0xaaaaL;
                long l101 = (l100 >>> 2 | l100 >>> 1) & 0x33333333L;
                long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
                long l103 = l93 & 0xaaaaL;
                long l104 = (l103 >>> 2 | l103 >>> 1) & 0x33333333L;
                long l105 = (l104 | l104 >>> 2) & 0xf0f0f0fL;
                long l106 = (int) (((l105 | l105 >>> 4) & 0xff00ffL) + ((((l102 >>> 4 | l102) & 0xff00ffL) << 8)
                        + (((l96 | l96 >>> 4) & 0xff00ffL) << 24 | ((l99 >>> 4 | l99) & 0xff00ffL) << 16)));
                long l107 = ((((l106 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l106 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l106 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l106)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7302117671914788181L;
                long l108 = l107 >>> 48 & 0xaaaaL;
                long l109 = (l108 >>> 2 | l108 >>> 1) & 0x33333333L;
                long l110 = (l109 | l109 >>> 2) & 0xf0f0f0fL;
                long l111 = l107 >>> 32 & 0xaaaaL;
                long l112 = (l111 >>> 2 | l111 >>> 1) & 0x33333333L;
                long l113 = (l112 >>> 2 | l112) & 0xf0f0f0fL;
                long l114 = l107 >>> 16 & 0xaaaaL;
                long l115 = (l114 >>> 2 | l114 >>> 1) & 0x33333333L;
                long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
                long l117 = l107 & 0xaaaaL;
                long l118 = (l117 >>> 2 | l117 >>> 1) & 0x33333333L;
                long l119 = (l118 | l118 >>> 2) & 0xf0f0f0fL;
                bs1[i12 + (int) ((l119 | l119 >>> 4) & 0xff00ffL | (((l116 >>> 4 | l116) & 0xff00ffL) << 8
                        | (((l113 >>> 4 | l113) & 0xff00ffL) << 16) + (((l110 | l110 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x73a7983a] = -111;
                bs1[19] = 54;
                bs1[20] = 49;
                long mixedBits = LongMixer.mix(l23, l22, l24, -7393035537133245783L);
                long l120 = mixedBits >>> 48 & 0xaaaaL;
                long l121 = (l120 >>> 2 | l120 >>> 1) & 0x33333333L;
                long l122 = (l121 | l121 >>> 2) & 0xf0f0f0fL;
                long l123 = mixedBits >>> 32 & 0xaaaaL;
                long l124 = (l123 >>> 2 | l123 >>> 1) & 0x33333333L;
                long l125 = (l124 >>> 2 | l124) & 0xf0f0f0fL;
                long l126 = mixedBits >>> 16 & 0xaaaaL;
                long l127 = (l126 >>> 2 | l126 >>> 1) & 0x33333333L;
                long l128 = (l127 >>> 2 | l127) & 0xf0f0f0fL;
                long l129 = mixedBits & 0xaaaaL;
                long l130 = (l129 >>> 2 | l129 >>> 1) & 0x33333333L;
                long l131 = (l130 | l130 >>> 2) & 0xf0f0f0fL;
                long l132 = (int) (((l131 | l131 >>> 4) & 0xff00ffL) + ((((l128 >>> 4 | l128) & 0xff00ffL) << 8)
                        + ((((l125 >>> 4 | l125) & 0xff00ffL) << 16) + (((l122 | l122 >>> 4) & 0xff00ffL) << 24))));
                long l133 = ((((l132 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & l132) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((l132 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((l132 >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 1157513065433138432L;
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
                bs1[(int) ((l145 | l145 >>> 4) & 0xff00ffL | (((l136 | l136 >>> 4) & 0xff00ffL) << 24
                        | ((l139 >>> 4 | l139) & 0xff00ffL) << 16 | ((l142 >>> 4 | l142) & 0xff00ffL) << 8))
                        - 2147442614 ^ 0xc4c0e26f] = 77;
                bs1[22] = 75;
                bs1[23] = 33;
                bs1[24] = 87;
                bs1[25] = 52;
                bs1[26] = 69;
                bs1[27] = -79;
                bs1[28] = (byte) (((-i - 1 | 0x548c2ee8) + i - 1418473192 & 0x2a702026) + 285612113 ^ 0x3b76381b);
                bs1[29] = -15;
                bs1[30] = -79;
                int i13 = (0x22da68f7 | i) & 0x84081056;
                long l146 = (l6 | l66) + 4616189618339971137L;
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
                bs1[31] = (byte) (i13 + ((int) ((l158 | l158 >>> 4) & 0xff00ffL | (((l155 | l155 >>> 4) & 0xff00ffL)
                        << 8) + (((l149 | l149 >>> 4) & 0xff00ffL) << 24 | ((l152 | l152 >>> 4) & 0xff00ffL) << 16))
                        | 0x16009) ^ 0x7bf68fa3);
                bs1[32] = -5;
                bs1[33] = 99;
                bs1[34] = -35;
                bs1[35] = -27;
                bs1[36] = -100;
                bs1[37] = 39;
                bs1[38] = 24;
                bs1[39] = 101;
                bs1[40] = -74;
                bs1[41] = 45;
                bs1[42] = (byte) (((0x37414067 | i) & 0x36900052) + 134483981 ^ 0xc16befa9);
                bs1[43] = -54;
                bs1[44] = 109;
                bs1[45] = -22;
                bs1[46] = -105;
                // Decodes `bs` in place, and may also change bytes of `bs1`.
                xorInplace_ADD_Decrypt_03(bs, bs1);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8, interned, and passed to the logger. The
                // method then returns null instead of `Unit` or a suspension marker.
                Logger2.log(new String(bs, charset).intern());
                return null;
            }
            // Resumed after `findEntry`. A failed lookup is rethrown here; otherwise `o` is the
            // lookup result.
            ResultKt.throwOnFailure(o);
            o1 = o;
        } else {
            ResultKt.throwOnFailure(o);
            DownloadRepository repository = model.repository;
            // Set before the call so that, if it suspends, the resume lands in the label-1 branch
            // with the entry in `o`.
            this.label = 1;
            o1 = repository.dao.findEntry(s, this);
            // A suspending lookup ends this pass early; a direct result falls through to the
            // shared code below.
            if (o1 == suspended) {
                return suspended;
            }
        }
        // Both the direct path and the label-1 resume arrive here. A null entry means nothing was
        // found for the name.
        DownloadEntry entry = (DownloadEntry) o1;
        // With no entry the view model's checksum is set to null.
        DownloadViewModel.setChecksum(model, entry != null ? entry.checksum : null);
        String entryName;
        // The assignment inside the condition picks the entry's account name. An empty string is
        // used when there is no entry or its name is null, so the view model never receives null
        // here.
        if (entry == null || (entryName = entry.accountName) == null) {
            entryName = "";
        }
        DownloadViewModel.setAccountName(model, entryName);
        // The view model is updated before the removal starts, so it already holds the looked-up
        // values even if `removeEntries` later fails.
        DownloadRepository repository = model.repository;
        // Set before the call so that a resume enters the label-2 branch, which only checks for
        // failure.
        this.label = 2;
        if (repository.dao.removeEntries(s, this) == suspended) {
            return suspended;
        }
        // Reached when `removeEntries` finished without suspending.
        return Unit.INSTANCE;
    }
}
