/*
 * Runs one suspendable step of a license download with a selection. On its first run it replaces a
 * view model's progress set with SetUtils.minus of the active id and that set, then calls
 * DownloadViewModel.loadLicenseSelection. When the load finishes, either at once or after a
 * resume, it calls finish on the progress object and removes the id's entry from the view model's
 * disposables map. The id is selectedId, or fallbackId when selectedId is null. invoke calls
 * create and then invokeSuspend, and label records where to resume. Any other label builds a byte
 * message, decodes it in place with the static routine and hands the resulting string to
 * Errors.fail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin coroutine debug metadata for the lambda this class implements; its single l entry matches
 * the single suspension point inside the method named by m.
 */
@DebugMetadata(
        c = "com.misazo.data.download.presentation.DownloadViewModel$startDownloadLicenseWithSelection$1$2",
        f = "DownloadViewModel.kt",
        l = {733},
        m = "invokeSuspend",
        v = 2
)
public final class LicenseSelectionContinuation extends SuspendLambda implements Function2 {
    // Resume point of the state machine: 0 before the first run, 1 after resuming from
    // loadLicenseSelection; invokeSuspend reports an error for any other value.
    public int label;
    // View model whose progressFlow and disposables invokeSuspend reads and updates, and which is
    // passed to loadLicenseSelection.
    public final DownloadViewModel viewModel;
    // Key for both the progress update and the disposables removal; when it is null, fallbackId is
    // used in its place in both spots.
    public final String selectedId;
    public final String fallbackId;
    // Progress object whose finish runs once the selection load has completed, on the first run if
    // the load did not suspend, or else on resume.
    public final DownloadProgress progress;

    // Captures the four values the lambda needs plus the completion that receives its result; the
    // arity 2 given to the super constructor matches Function2.
    public LicenseSelectionContinuation(DownloadViewModel viewModel, String selectedId, String fallbackId,
            DownloadProgress progress, Continuation<? super LicenseSelectionContinuation> completion) {
        this.viewModel = viewModel;
        this.selectedId = selectedId;
        this.fallbackId = fallbackId;
        this.progress = progress;
        super(2, (Continuation) completion);
    }

    // Decodes the bytes of a in place with the key bytes of b, driven by a flattened state machine.
    public static void xorInplace_ADD_Decrypt_03(byte[] a, byte[] b) {
        // data keeps a; the setup state then points bb at it and aa at the key b, so the word and
        // tail steps write their results into a itself.
        byte[] data = a;
        byte[] aa = null;
        // Starting state; the switch selector is computed only from state and fixed constants, so
        // the state left by one case fully decides which case runs next.
        int state = 1516727821;
        // remaining counts tail bytes still to process, i walks word offsets, and len holds the
        // tail count taken from length % 4.
        int remaining = 0;
        int i = 0;
        int len = 0;
        byte[] bb = null;
        while (true) {
            // Mixing steps that turn state into the switch selector; the mapping is fixed, so a
            // given state value always reaches the same case.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int mixed = BitBlend.blend(0x26cc2060 & ~i4 & i5, i5, i4, (i4 | 0x26cc2060) & i5);
            int i6 = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Per-pass defaults: i7 and i8 feed the branch choices inside the cases, and state is
            // preset so a case that breaks gets the same next state as the loop end.
            int i7 = -1605440657;
            state = -365117735;
            int i8 = 1;
            switch (~i6 + (i6 | 1) * 2 ^ 0x3962f1ef) {
            case -1896910703:
                {
                    int length = bb.length;
                    int i9 = 0 - remaining;
                    // (length ^ i9) + (length & i9) * 2 equals length + i9, so i10 is bb.length -
                    // remaining; for a 10-byte bb with remaining 2 it is 8.
                    int i10 = (length ^ i9) + (length & i9) * 2;
                    byte b1 = aa[i10];
                    int length1 = bb.length;
                    int i11 = 0 - i9;
                    int i12 = i11 | length1;
                    byte b2 = aa[IndexBlend.blend(i11, 2, i12, length1 ^ i11 ^ i12)];
                    // (b2 | b1) * 2 - (b2 ^ b1) equals b2 + b1, so this stores the byte sum of the
                    // two key bytes back into aa at index i10.
                    aa[i10] = (byte) ((byte) ((byte) (b2 | b1) * 2) - (byte) (b2 ^ b1));
                    state = -746753280;
                    continue;
                }
            case -1725904394:
                {
                    // Number of tail bytes after the last full word, 0 to 3, since array lengths
                    // are never negative.
                    len = bb.length % 4;
                    long l = len;
                    // A compare result shifted right by 31 is 1 only for -1, so this branch is
                    // taken only when len is below 1, that is when no tail bytes exist.
                    if (((l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
            case -1399959314:
                {
                    int highIndex = BitBlend.blend(0xb82b9fa4 & i, i, 3, 0xb82b9fa7 & i);
                    byte b1 = (byte) aa[highIndex];
                    // For a sign-extended byte, both signs work out to b1 << 24, since the second
                    // product is zero for negatives and the first is zero for non-negatives.
                    int i9 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                    int i10 = i - 1;
                    // For i a multiple of four, i | 0xfffffffd is -3 and i | 0xfffffffe is -2, so
                    // i11 is i + 2 and i14 is i + 1.
                    int i11 = i10 - (i | 0xfffffffd);
                    int i12 = aa[i11] & 0xff;
                    // A byte value is at most 255, so ~i12 & 0x10000 is 0x10000 and i13 is aa[i +
                    // 2] << 16; likewise i16 below is aa[i + 1] << 8, giving a key word with aa[i]
                    // as its low byte.
                    int i13 = i12 * (~i12 & 0x10000);
                    int partialKey = ByteBlend.blend(i13, i9, 1, -1 - i13 | -1 - i9);
                    int i14 = i10 - (i | 0xfffffffe);
                    int i15 = aa[i14] & 0xff;
                    int i16 = i15 * (~i15 & 0x100);
                    int i17 = i16 - 1 - (~partialKey | i16);
                    int i18 = aa[i] & 0xff;
                    int keyWord = ByteBlend.blend(i17, i18, 1, -1 - i17 | -1 - i18);
                    byte b2 = (byte) bb[highIndex];
                    // The data word is built from bb at the same four positions with the same
                    // shifts, then mixed with constants into i26.
                    int i19 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                    int i20 = bb[i11] & 0xff;
                    int i21 = (~i19 & i20 * (~i20 & 0x10000)) + i19;
                    int i22 = bb[i14] & 0xff;
                    int i23 = i22 * (~i22 & 0x100);
                    int i24 = ~((i21 | (~i23 | 0x3652d953)) - (i23 & 0x3652d953 | i21));
                    int i25 = bb[i] & 0xff;
                    int i26 = ~((~i24 | 0x557285b4 | i25) - (i24 & 0x557285b4 | i25));
                    double d = keyWord;
                    int i27 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                    int i28 = -1254002618 - (i27 & 2 | -1672003491 - i27);
                    // i28 + i26 - (i28 & i26) * 2 equals i28 ^ i26, so the new word is the
                    // key-derived value XOR the data word.
                    int i29 = i28 + i26 - (i28 & i26) * 2;
                    // Written back low byte first, bb[i] taking bits 0 to 7 and highIndex bits 24
                    // to 31, matching the order in which the data word was read.
                    bb[i] = (byte) i29;
                    bb[i14] = (byte) (i29 >>> 8);
                    bb[i11] = (byte) (i29 >>> 16);
                    bb[highIndex] = (byte) (i29 >>> 24);
                    // (i ^ 4) + (i & 4) * 2 equals i + 4, so i runs 0, 4, 8 and stays a multiple
                    // of four, which the index derivations above rely on.
                    i = (i ^ 4) + (i & 4) * 2;
                    int length = bb.length;
                    int i30 = 0 - bb.length % 4;
                    long l = i;
                    long l1 = BoundBlend.blend(length & 2 | LengthBlend.blend(i30, -4, length), i30 * 3);
                    // i31 is 1 while i is below the bound l1; the next state is then the one the
                    // setup picks when a full word exists, otherwise the one it picks when none
                    // does.
                    int i31 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                    if (i31 == 0) {
                        i7 = -365117735;
                    }
                    if (i31 != 0) {
                        state = i7;
                        continue;
                    }
                    state = -169475207;
                    continue;
                }
            case -1135475043:
                // The only exit from the loop; a is left holding the transformed bytes.
                return;
            case 180635757:
                {
                    int length = a.length;
                    int i9 = 0 - a.length % 4;
                    // The left side works out to length + i9, which is a.length rounded down to a
                    // multiple of four, 44 for a 47-byte array; zero or less means no full word,
                    // so the word step is skipped.
                    if ((length ^ ~i9) + (length | i9) * 2 + 1 <= 0) {
                        i8 = 0;
                    }
                    if (i8 == 0) {
                        i7 = -365117735;
                    }
                    if (i8 != 0) {
                        state = i7;
                    } else {
                        state = -169475207;
                    }
                    // Key into aa, data into bb, and i set to the first word offset before any
                    // word or tail step reads them.
                    aa = b;
                    bb = data;
                    i = 0;
                    continue;
                }
            case 511524454:
                {
                    int length = bb.length;
                    int i9 = 0 - remaining;
                    int i10 = 0 - i9;
                    int length1 = bb.length;
                    // (length1 | i9) * 2 - (length1 ^ i9), like the two other index expressions
                    // here, reduces to bb.length - remaining.
                    byte b1 = bb[(length1 | i9) * 2 - (length1 ^ i9)];
                    int length2 = bb.length;
                    byte b2 = aa[(i9 ^ length2) + (length2 & i9) * 2];
                    // (b2 - b1) + 2 * (~b2 & b1) equals b2 ^ b1, so the tail byte becomes the data
                    // byte XOR the key byte at the same index; with remaining 3 on 47 bytes that
                    // index is 44.
                    bb[(length ^ i10) - (~length & i10) * 2] = (byte) ((byte) ((byte) b2 - (byte) b1)
                            + (byte) ((byte) (~b2 & b1) * 2));
                    len = CountBlend.blend(remaining, 3, ~remaining * 2);
                    long l = remaining;
                    // Taken only when remaining is below 2, leading to the same next state the
                    // empty-tail test uses.
                    if (((l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                        state = -458924450;
                        continue;
                    }
                    break;
                }
            case 961838909:
                {
                    int length = bb.length;
                    int i9 = 0 - len;
                    double d = (byte) aa[(length | i9) - (0x9dab291 & ~i9 & length) + ((i9 | 0x9dab291) & length)];
                    if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                        i8 = 0;
                    }
                    if (i8 == 0) {
                        state = 1093626513;
                    }
                    if (i8 != 0) {
                        state = -746753280;
                    }
                    // remaining takes the tail count so the tail step can index from the end of
                    // the array.
                    remaining = len;
                    continue;
                }
            default:
                break;
            }
            // Reached after a case breaks rather than continuing, so that case sets no next state
            // of its own.
            state = -365117735;
        }
    }

    // Builds a fresh instance with the same captured values and the given completion; the value
    // argument is not used, and the new instance's label starts at 0.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String fallback = fallbackId;
        DownloadProgress currentProgress = progress;
        return (Continuation<Unit>) (Continuation) new LicenseSelectionContinuation(viewModel, selectedId, fallback,
                currentProgress, (Continuation) completion);
    }

    // Entry point when the lambda is called: a fresh instance comes from create and runs from
    // label 0 with Unit as the incoming result.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LicenseSelectionContinuation) (Object) create(scope,
                (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // label decides the branch: 0 starts the work, 1 resumes after the load, and any other
        // value goes to error reporting.
        int label = this.label;
        DownloadViewModel viewModel = this.viewModel;
        if (label != 0) {
            if (label != 1) {
                // Unexpected resume state: the message bytes are decoded at run time before reporting.
                byte[] bytesA = new byte[47];
                // Most entries are literal bytes; a few entries, and some indexes, are computed
                // from label and its complement.
                bytesA[0] = 96;
                bytesA[1] = -12;
                bytesA[2] = -107;
                // i is ~label; i2 further down is -1 - label, which is the same value.
                int i = ~label;
                bytesA[3] = (byte) (((0xd6e7f6bf | i) & 0x470a21) + 553656522 ^ 0x21472af0);
                bytesA[4] = -75;
                bytesA[5] = 104;
                bytesA[6] = 44;
                long l = 0x6d613610 | i;
                // Each byte of l is spread by a multiply-and-mask step, the parts are merged into
                // one long and a constant added; the lines that follow fold the masked bits back
                // into an int.
                long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4635612581237687296L;
                long l2 = l1 >>> 48 & 0xaaaaL;
                long l3 = (l2 >>> 2 | l2 >>> 1) & 0x33333333L;
                long l4 = (l3 | l3 >>> 2) & 0xf0f0f0fL;
                long l5 = l1 >>> 32 & 0xaaaaL;
                long l6 = (l5 >>> 2 | l5 >>> 1) & 0x33333333L;
                long l7 = (l6 | l6 >>> 2) & 0xf0f0f0fL;
                long l8 = l1 >>> 16 & 0xaaaaL;
                long l9 = (l8 >>> 2 | l8 >>> 1) & 0x33333333L;
                long l10 = (l9 | l9 >>> 2) & 0xf0f0f0fL;
                long l11 = l1 & 0xaaaaL;
                long l12 = (l11 >>> 2 | l11 >>> 1) & 0x33333333L;
                long l13 = (l12 | l12 >>> 2) & 0xf0f0f0fL;
                int i1 = (int) (((l13 | l13 >>> 4) & 0xff00ffL) + (((l4 | l4 >>> 4) & 0xff00ffL) << 24
                        | ((l7 | l7 >>> 4) & 0xff00ffL) << 16 | ((l10 | l10 >>> 4) & 0xff00ffL) << 8));
                // l20 is built from label in the same way; its parts l15 to l19 are reused for
                // mixedBits and l132, and l20 itself for l64.
                long l14 = label;
                long l15 = ((0xffL & l14) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long l16 = (((l14 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l17 = l16 + l15;
                long l18 = (((l14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long l19 = (((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long l20 = l19 | (l18 | l17);
                long l21 = 4612813378891875348L + l20;
                long l22 = l21 >>> 48 & 0xaaaaL;
                long l23 = (l22 >>> 2 | l22 >>> 1) & 0x33333333L;
                long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
                long l25 = l21 >>> 32 & 0xaaaaL;
                long l26 = (l25 >>> 2 | l25 >>> 1) & 0x33333333L;
                long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
                long l28 = l21 >>> 16 & 0xaaaaL;
                long l29 = (l28 >>> 2 | l28 >>> 1) & 0x33333333L;
                long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
                long l31 = l21 & 0xaaaaL;
                long l32 = (l31 >>> 2 | l31 >>> 1) & 0x33333333L;
                long l33 = (l32 >>> 2 | l32) & 0xf0f0f0fL;
                bytesA[7] = (byte) (0x70e08c9a ^ i1 + ((int) ((l33 >>> 4 | l33) & 0xff00ffL | (((l30 >>> 4 | l30)
                        & 0xff00ffL) << 8
                        | (((l27 >>> 4 | l27) & 0xff00ffL) << 16 | ((l24 >>> 4 | l24) & 0xff00ffL) << 24))) | 0x84247));
                bytesA[8] = -90;
                bytesA[9] = -22;
                bytesA[10] = -31;
                bytesA[11] = -68;
                bytesA[12] = 77;
                int i2 = -1 - label;
                // This index is computed from i2 rather than written as a constant.
                bytesA[((0x8ac09d7d | i2) & 0xc241c028) + 77727745 ^ 0xc6e3c824] = -31;
                bytesA[14] = -120;
                bytesA[15] = (byte) (((0x7b8f4f27 | i) & 0x68460405) - 1867995120 ^ 0x7115395);
                bytesA[16] = 53;
                bytesA[17] = 9;
                // The same spreading applied to i; l35 to l38 are reused later for l91.
                long l34 = i;
                long l35 = ((0xffL & l34) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long l36 = (((l34 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l37 = (((l34 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long l38 = (((l34 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long l39 = l38 + (l37 | (l36 | l35)) + -7391996218128575067L;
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
                bytesA[18] = (byte) (((int) ((l51 >>> 4 | l51) & 0xff00ffL | (((l48 >>> 4 | l48) & 0xff00ffL) << 8
                        | (((l45 >>> 4 | l45) & 0xff00ffL) << 16 | ((l42 >>> 4 | l42) & 0xff00ffL) << 24))) & 0x23502535)
                        + (0x94403033 & label | 0x94001a02) ^ 0xb7503f2d);
                bytesA[19] = 72;
                bytesA[20] = -8;
                bytesA[21] = 66;
                bytesA[22] = 122;
                bytesA[23] = -81;
                bytesA[24] = -40;
                bytesA[25] = 125;
                bytesA[26] = 34;
                // mixedBits comes from the LongBlend helper over the spread parts of label; the
                // folding steps after it keep bits under 0x5555 masks where the others use 0xaaaa.
                long mixedBits = LongBlend.blend(l18, l16 | l15, l19, 6148914691236517205L);
                long l52 = mixedBits >>> 48 & 0x5555L;
                long l53 = (l52 | l52 >>> 1) & 0x33333333L;
                long l54 = (l53 | l53 >>> 2) & 0xf0f0f0fL;
                long l55 = mixedBits >>> 32 & 0x5555L;
                long l56 = (l55 >>> 1 | l55) & 0x33333333L;
                long l57 = (l56 >>> 2 | l56) & 0xf0f0f0fL;
                long l58 = mixedBits >>> 16 & 0x5555L;
                long l59 = (l58 >>> 1 | l58) & 0x33333333L;
                long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
                long l61 = mixedBits & 0x5555L;
                long l62 = (l61 | l61 >>> 1) & 0x33333333L;
                long l63 = (l62 | l62 >>> 2) & 0xf0f0f0fL;
                int i3 = (((int) (((l63 | l63 >>> 4) & 0xff00ffL) + ((((l60 >>> 4 | l60) & 0xff00ffL) << 8)
                        + (((l54 | l54 >>> 4) & 0xff00ffL) << 24 | ((l57 >>> 4 | l57) & 0xff00ffL) << 16))) | 0x604350be)
                        & 0xd968c828) + 65623 ^ 0xd969c864;
                int i4 = (0xa949b036 | i) & 0x56e86024;
                long l64 = l20 + 1230964840214892544L;
                long l65 = l64 >>> 48 & 0xaaaaL;
                long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
                long l67 = (l66 | l66 >>> 2) & 0xf0f0f0fL;
                long l68 = l64 >>> 32 & 0xaaaaL;
                long l69 = (l68 >>> 2 | l68 >>> 1) & 0x33333333L;
                long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
                long l71 = l64 >>> 16 & 0xaaaaL;
                long l72 = (l71 >>> 2 | l71 >>> 1) & 0x33333333L;
                long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
                long l74 = l64 & 0xaaaaL;
                long l75 = (l74 >>> 2 | l74 >>> 1) & 0x33333333L;
                long l76 = (l75 | l75 >>> 2) & 0xf0f0f0fL;
                long l77 = i4 + ((int) (((l76 | l76 >>> 4) & 0xff00ffL) + (((l73 >>> 4 | l73) & 0xff00ffL) << 8
                        | (((l70 >>> 4 | l70) & 0xff00ffL) << 16) + (((l67 | l67 >>> 4) & 0xff00ffL) << 24)))
                        | 0x1000541);
                long l78 = ((((l77 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l77 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & l77) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l77 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1230982707347001412L;
                long l79 = l78 >>> 48 & 0x5555L;
                long l80 = (l79 | l79 >>> 1) & 0x33333333L;
                long l81 = (l80 | l80 >>> 2) & 0xf0f0f0fL;
                long l82 = l78 >>> 32 & 0x5555L;
                long l83 = (l82 >>> 1 | l82) & 0x33333333L;
                long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
                long l85 = l78 >>> 16 & 0x5555L;
                long l86 = (l85 >>> 1 | l85) & 0x33333333L;
                long l87 = (l86 >>> 2 | l86) & 0xf0f0f0fL;
                long l88 = l78 & 0x5555L;
                long l89 = (l88 | l88 >>> 1) & 0x33333333L;
                long l90 = (l89 | l89 >>> 2) & 0xf0f0f0fL;
                // Both the index i3 and the stored byte are derived from label.
                bytesA[i3] = (byte) (int) ((l90 | l90 >>> 4) & 0xff00ffL | (((l81 | l81 >>> 4) & 0xff00ffL) << 24
                        | ((l84 >>> 4 | l84) & 0xff00ffL) << 16 | ((l87 >>> 4 | l87) & 0xff00ffL) << 8));
                bytesA[28] = 75;
                long l91 = (l38 | (l37 | l36 + l35)) + -7608098581012653462L;
                long l92 = l91 >>> 48 & 0xaaaaL;
                long l93 = (l92 >>> 2 | l92 >>> 1) & 0x33333333L;
                long l94 = (l93 | l93 >>> 2) & 0xf0f0f0fL;
                long l95 = l91 >>> 32 & 0xaaaaL;
                long l96 = (l95 >>> 2 | l95 >>> 1) & 0x33333333L;
                long l97 = (l96 | l96 >>> 2) & 0xf0f0f0fL;
                long l98 = l91 >>> 16 & 0xaaaaL;
                long l99 = (l98 >>> 2 | l98 >>> 1) & 0x33333333L;
                long l100 = (l99 | l99 >>> 2) & 0xf0f0f0fL;
                long l101 = l91 & 0xaaaaL;
                long l102 = (l101 >>> 2 | l101 >>> 1) & 0x33333333L;
                long l103 = (l102 | l102 >>> 2) & 0xf0f0f0fL;
                bytesA[29] = (byte) (((int) (((l103 | l103 >>> 4) & 0xff00ffL) + ((((l100 | l100 >>> 4) & 0xff00ffL) << 8)
                        + ((((l97 | l97 >>> 4) & 0xff00ffL) << 16) + (((l94 | l94 >>> 4) & 0xff00ffL) << 24))))
                        & 0x920112) + 404751364 ^ 0xe74dfa91);
                long l104 = 0xb7db2735 | i;
                long l105 = ((((l104 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l104 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & l104) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l104 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1243293669197415424L;
                long l106 = l105 >>> 48 & 0xaaaaL;
                long l107 = (l106 >>> 2 | l106 >>> 1) & 0x33333333L;
                long l108 = (l107 | l107 >>> 2) & 0xf0f0f0fL;
                long l109 = l105 >>> 32 & 0xaaaaL;
                long l110 = (l109 >>> 2 | l109 >>> 1) & 0x33333333L;
                long l111 = (l110 | l110 >>> 2) & 0xf0f0f0fL;
                long l112 = l105 >>> 16 & 0xaaaaL;
                long l113 = (l112 >>> 2 | l112 >>> 1) & 0x33333333L;
                long l114 = (l113 | l113 >>> 2) & 0xf0f0f0fL;
                long l115 = l105 & 0xaaaaL;
                long l116 = (l115 >>> 2 | l115 >>> 1) & 0x33333333L;
                long l117 = (l116 | l116 >>> 2) & 0xf0f0f0fL;
                bytesA[30] = (byte) ((int) ((l117 | l117 >>> 4) & 0xff00ffL | (((l114 | l114 >>> 4) & 0xff00ffL) << 8)
                        + (((l108 | l108 >>> 4) & 0xff00ffL) << 24 | ((l111 | l111 >>> 4) & 0xff00ffL) << 16))
                        + 603986565 ^ 0x82ae643a);
                bytesA[((i2 | 0xaf34121a) & 0x6050df0c) + 84082690 ^ 0x6553df11] = 23;
                bytesA[32] = -116;
                bytesA[33] = -29;
                bytesA[34] = -100;
                bytesA[35] = 116;
                bytesA[36] = -30;
                bytesA[37] = -78;
                bytesA[38] = -64;
                bytesA[39] = 68;
                bytesA[40] = 32;
                bytesA[41] = 88;
                bytesA[42] = -24;
                bytesA[43] = (byte) (((~i & 0xb1fe723e) + i & 0xd65a8043) + (0x4e048c41 & label | 0x28840e04) ^ 0xfede8e65);
                bytesA[44] = -29;
                bytesA[45] = 63;
                bytesA[46] = 88;
                // Key array for the decoder, which reads it at the same positions as bytesA, so it
                // must be at least as long as bytesA.
                byte[] bytesB = new byte[47];
                bytesB[((0x858b3894 | i) & 0x2c681c) + 571507200 ^ 0x223cea1c] = 26;
                bytesB[1] = 101;
                bytesB[2] = 15;
                bytesB[3] = 95;
                bytesB[4] = -84;
                bytesB[5] = -20;
                bytesB[6] = 88;
                bytesB[7] = -60;
                bytesB[8] = -104;
                bytesB[9] = 104;
                int i5 = 0x292309 & label;
                bytesB[((0x997ad8d7 | i) & 0x81520310) + ~((0xffd6dff6 | label | i5) - i5) ^ 0x817b2313] = -102;
                bytesB[11] = -74;
                bytesB[12] = 79;
                int i6 = 1003205932 + i - ((label | i) & 0x3bcbb52c) & 0x682a00c;
                long l118 = 0x4080421 & label;
                long l119 = ((((l118 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((l118 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l118 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l118)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6166946956827777366L;
                long l120 = l119 >>> 48 & 0xaaaaL;
                long l121 = (l120 >>> 2 | l120 >>> 1) & 0x33333333L;
                long l122 = (l121 | l121 >>> 2) & 0xf0f0f0fL;
                long l123 = l119 >>> 32 & 0xaaaaL;
                long l124 = (l123 >>> 2 | l123 >>> 1) & 0x33333333L;
                long l125 = (l124 | l124 >>> 2) & 0xf0f0f0fL;
                long l126 = l119 >>> 16 & 0xaaaaL;
                long l127 = (l126 >>> 2 | l126 >>> 1) & 0x33333333L;
                long l128 = (l127 | l127 >>> 2) & 0xf0f0f0fL;
                long l129 = l119 & 0xaaaaL;
                long l130 = (l129 >>> 2 | l129 >>> 1) & 0x33333333L;
                long l131 = (l130 | l130 >>> 2) & 0xf0f0f0fL;
                bytesB[i6 + (int) (((l131 | l131 >>> 4) & 0xff00ffL) + (((l128 | l128 >>> 4) & 0xff00ffL) << 8
                        | (((l125 | l125 >>> 4) & 0xff00ffL) << 16) + (((l122 | l122 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0xecab420] = 92;
                bytesB[14] = 3;
                bytesB[15] = -113;
                bytesB[16] = 44;
                int i7 = (i2 | 0xf2d5e1b1) & 0x50d040c9;
                long l132 = (l19 | l18 + l17) + 288230449170616384L;
                long l133 = l132 >>> 48 & 0xaaaaL;
                long l134 = (l133 >>> 2 | l133 >>> 1) & 0x33333333L;
                long l135 = (l134 | l134 >>> 2) & 0xf0f0f0fL;
                long l136 = l132 >>> 32 & 0xaaaaL;
                long l137 = (l136 >>> 2 | l136 >>> 1) & 0x33333333L;
                long l138 = (l137 | l137 >>> 2) & 0xf0f0f0fL;
                long l139 = l132 >>> 16 & 0xaaaaL;
                long l140 = (l139 >>> 2 | l139 >>> 1) & 0x33333333L;
                long l141 = (l140 | l140 >>> 2) & 0xf0f0f0fL;
                long l142 = l132 & 0xaaaaL;
                long l143 = (l142 >>> 2 | l142 >>> 1) & 0x33333333L;
                long l144 = (l143 | l143 >>> 2) & 0xf0f0f0fL;
                bytesB[17] = (byte) (i7 + ((int) (((l144 | l144 >>> 4) & 0xff00ffL) + (((l135 | l135 >>> 4) & 0xff00ffL)
                        << 24 | ((l138 | l138 >>> 4) & 0xff00ffL) << 16 | ((l141 | l141 >>> 4) & 0xff00ffL) << 8))
                        | 0x20258a04) ^ 0x70f5caf6);
                bytesB[18] = -107;
                bytesB[19] = 21;
                bytesB[20] = -82;
                bytesB[21] = 0;
                bytesB[22] = 53;
                bytesB[((0xca83b948 | i) & 0x30268828) - 2139078590 ^ 0xb0a6c87d] = 118;
                bytesB[24] = 22;
                bytesB[25] = -27;
                bytesB[26] = 97;
                bytesB[27] = (byte) ((0xa6de5dc7 | i) & 0x80081724 ^ 0x80081764);
                bytesB[28] = 59;
                bytesB[29] = -68;
                bytesB[30] = (byte) (((0x6238a709 | i) & 0xc002bc39) + 38600832 ^ 0xc24fbca9);
                bytesB[31] = 24;
                bytesB[32] = -61;
                bytesB[33] = 100;
                bytesB[34] = 11;
                bytesB[35] = -24;
                bytesB[36] = -95;
                bytesB[37] = 98;
                bytesB[38] = -71;
                bytesB[39] = 18;
                bytesB[40] = 105;
                bytesB[41] = 7;
                bytesB[42] = -77;
                long l145 = 0xbdc4df78 | i;
                long l146 = ((((l145 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l145 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l145 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l145)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 22606234234650628L;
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
                bytesB[(int) (((l158 | l158 >>> 4) & 0xff00ffL) + ((((l155 | l155 >>> 4) & 0xff00ffL) << 8)
                        + ((((l152 | l152 >>> 4) & 0xff00ffL) << 16) + (((l149 | l149 >>> 4) & 0xff00ffL) << 24))))
                        - 1575747316 ^ 0xaedc5b25] = 61;
                bytesB[44] = -118;
                bytesB[45] = 81;
                bytesB[46] = 61;
                // Decodes bytesA in place with bytesB, then its bytes are read as UTF-8 into a
                // string.
                xorInplace_ADD_Decrypt_03(bytesA, bytesB);
                Charset charset = StandardCharsets.UTF_8;
                // Errors.fail receives the interned string; the null return after it is reached
                // only if fail returns normally.
                Errors.fail(new String(bytesA, charset).intern());
                return null;
            }
            // Resumed after loadLicenseSelection: a failure result is rethrown here before any
            // finishing work.
            ResultKt.throwOnFailure($result);
        } else {
            // First run: a failure result passed in is rethrown before the progress set is
            // touched.
            ResultKt.throwOnFailure($result);
            StateHolder progressFlow = viewModel.progressFlow;
            Set value = (Set) progressFlow.getValue();
            String id = selectedId;
            // The progress set is replaced with SetUtils.minus of the active id and the set's
            // current value.
            progressFlow.update(null, SetUtils.minus(id == null ? fallbackId : id, value));
            // label is set before the call so that, if it suspends, the next resume enters the
            // label 1 branch instead of repeating the progress update.
            this.label = 1;
            Object loaded = DownloadViewModel.loadLicenseSelection(viewModel, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // When the load suspends, the marker is returned and finishing waits for the resume;
            // otherwise control falls through and finishes now.
            if (loaded == suspended) {
                return suspended;
            }
        }
        // Shared end for both paths: finish the progress, then remove the id's entry; the value
        // Map.remove returns, or null when there is no entry, becomes the coroutine's result.
        progress.finish();
        Map disposables = viewModel.disposables;
        String id = selectedId;
        return disposables.remove(id == null ? fallbackId : id);
    }
}
