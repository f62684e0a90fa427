/*
 * Reacts to each value that one session's answer flow emits, running as a separate suspend step
 * for every emission. The collector calls invoke with the emitted value. That builds a fresh
 * instance through create, which stores the value, and then runs its invokeSuspend. At label 0 a
 * sample.Success leads to deleteSession on the view model's store. If that call suspends, the step
 * resumes at label 1 and carries on without checking the sample again. OfflineDownloadService is
 * started with a remove action for the same key only after the delete has returned. Within this
 * class, decryptInPlace is used only on the invalid-label path, where it turns two local byte
 * arrays into the failure message.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.misazo.data.download.services.OfflineDownloadService;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Collector step for one session's answers. Each emitted sample that is a sample.Success deletes
 * the stored session row for the item, then asks OfflineDownloadService to remove the download.
 * Other samples are ignored.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$checkAndSyncRemovedContent$1$2$1", f = "DownloadViewModel.kt", l = {1380}, m = "invokeSuspend", v = 2)
public final class RemovedDownloadCleanup extends o7g implements Function2 {
    // At 0 the step has not run yet. At 1, deleteSession suspended, so the next resume goes
    // straight to the service start. invokeSuspend sets 1 just before that call, and any other
    // value takes the failure path.
    public int label;
    // Holds the emitted sample set by create. It is cleared before the DAO call can suspend.
    public Object value;
    // Passed unchanged to every instance that create makes. It supplies both the download store
    // and the context used to start the service.
    public final DownloadViewModel viewModel;
    // The session this collector was built for. Its key names both the deleted row and the
    // download to remove, and its iv is the second argument to deleteSession.
    public final SessionConfig item;

    // The sync job builds one of these per session with a null continuation. create then makes a
    // fresh instance for each emission.
    public RemovedDownloadCleanup(DownloadViewModel downloadViewModel, SessionConfig sessionConfig, Continuation<? super RemovedDownloadCleanup> continuation) {
        // Arity 2 matches the two arguments invoke takes: the emitted sample and the continuation.
        super(2, (Continuation) continuation);
        this.viewModel = downloadViewModel;
        this.item = sessionConfig;
    }

    // Decodes an obfuscated byte string in place with the given key.
    public static void decryptInPlace(byte[] data, byte[] key) {
        // Same scheme as RemovedContentSyncJob.decryptInPlace, with the roles swapped: bs3 is the
        // data and bs4 the key. Both arrays are rewritten, and the key must be at least as long as
        // the data.
        byte[] bs2 = data;
        byte[] bs3 = null;
        // i is the state word. None of the values assigned to it is itself a case label. The
        // arithmetic at the top of the loop maps each of them to a case.
        int i = -585497720;
        // During the tail step i1 holds the current distance from the end of the data, so the byte
        // being worked on is at length - i1.
        int i1 = 0;
        // i2 is the offset of the current 4-byte word and grows by 4 for each word handled.
        int i2 = 0;
        // i3 first holds the tail length, and later the next distance worked out by the tail step.
        int i3 = 0;
        // bs3 and bs4 are assigned only in the case for -1350640889. There bs3 becomes the data
        // and bs4 the key.
        byte[] bs4 = null;
        while (true) {
            // i4 is i << 24 for any i. If bit 24 of i is set, only the first product is non-zero
            // and it equals i << 24. If the bit is clear, only the second product is non-zero, and
            // it gives the same value. The next line then reduces to i4 | i5, so i6 is i rotated
            // right by 8 bits; for example 0x12345678 becomes 0x78123456.
            int i4 = (i & 0x1000000) * (i | 0x1000000) + (i & 0xfeffffff) * (~i & 0x1000000);
            int i5 = i >>> 8;
            int i6 = ~((~i5 | 0xf1cb17fb | i4) - (i5 & 0xf1cb17fb | i4));
            int i7 = -1081514022 - (i6 & 2 | -10362931 - i6);
            // The case value depends on i alone, so a given state word always selects the same
            // case.
            int state = MixedXor.of(i7 | 0xe67a7917, i7, -428181225);
            // i8 is reset to 1 on every pass, and only the setup case reads it, as its flag for
            // whether whole words exist.
            int i8 = 1;
            switch (state) {
                case -1819084085:
                    {
                        // All three indices in this case work out to length - i1. The first read
                        // uses (a & ~b) - (~a & b), which is a - b, with b = -i9 = i1. The key
                        // read uses the same sum identity as the setup case, with i9 = -i1. For 47
                        // bytes and i1 = 3, both arrays are read at index 44.
                        int length = bs3.length;
                        int i9 = 0 - i1;
                        int length1 = bs3.length;
                        int i10 = 0 - i9;
                        byte b = bs3[(length1 & ~i10) - (~length1 & i10)];
                        int length2 = bs3.length;
                        byte b1 = bs4[(length2 | i9) - (0x9bfb9859 & ~i9 & length2) + ((i9 | 0x9bfb9859) & length2)];
                        // The index is length - i1. ((b1 | b) * 2 - b1) - b equals b1 ^ b, so each
                        // tail byte is XORed with one key byte.
                        bs3[(length | i9) * 2 - (length ^ i9)] = (byte) ((byte) ((byte) ((byte) (b1 | b) * 2)
                                - (byte) b1) - (byte) b);
                        // For i1 = 3, 2 and 1 this gives 2, 1 and 0, i.e. i1 - 1. Below 2 the tail
                        // is finished.
                        i3 = 4 - (5 - i1 | i1 & 2);
                        long l = i1;
                        // The ternary gives -1 only when l is below 2, and -1 >>> 31 is 1, so i11
                        // is 1 exactly when i1 is 0 or 1.
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        // When i11 is 1 the next state is 2100390411. Otherwise the switch breaks,
                        // and the -897645243 written here is replaced by -2079636786 after the
                        // switch.
                        if (i11 != 0) {
                            i = 2100390411;
                        } else {
                            i = -897645243;
                        }
                        if (i11 != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        // i9 is minus the tail length. For 47 bytes it is -3, so the test below
                        // compares 44 with zero. For empty data it compares 0, so the word loop is
                        // skipped.
                        int i9 = 0 - data.length % 4;
                        // (a | b) - (C & ~b & a) + ((b | C) & a) equals a + b, so this is length -
                        // length % 4. Data shorter than 4 bytes skips the word loop at state
                        // -1469476344.
                        if ((length | i9) - (0x3831aa16 & ~i9 & length) + ((i9 | 0x3831aa16) & length) <= 0) {
                            i8 = 0;
                        }
                        // When whole words exist, i8 stays 1 and the next if turns the state into
                        // -1469476344. When none exist, i8 is 0 and 1251644638 is kept. The
                        // -897645243 arm of the ternary is therefore always overwritten.
                        i = i8 != 0 ? -897645243 : 1251644638;
                        if (i8 != 0) {
                            i = -1469476344;
                        }
                        bs4 = key;
                        bs3 = bs2;
                        // The word loop starts at offset 0 and always works on aligned groups of
                        // four bytes.
                        i2 = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = bs3.length;
                        int i9 = 0 - i1;
                        // i10 is length - i1 by the same sum identity used in the setup case. The
                        // index for b1 is (a | b) * 2 - (a ^ b), which is also a + b. Both reads
                        // therefore fetch the same key byte.
                        int i10 = (length | i9) - (0xe14783f0 & ~i9 & length) + ((i9 | 0xe14783f0) & length);
                        byte b = bs4[i10];
                        int length1 = bs3.length;
                        byte b1 = bs4[(i9 | length1) * 2 - (length1 ^ i9)];
                        // With i11 = -b and i12 = i11 | b1, the term b1 ^ i11 ^ i12 is b1 & i11.
                        // Adding i12 - i11 * 2 leaves b1 - i11. Since b and b1 come from the same
                        // position, the stored byte is that key byte doubled: 0x21 becomes 0x42,
                        // and 0x90 wraps to 0x20.
                        int i11 = 0 - (byte) b;
                        int i12 = i11 | b1;
                        // i11 is -b. The expression reduces to b1 + b, so the key byte becomes the
                        // wrapped sum of two key bytes.
                        bs4[i10] = (byte) ((byte) ((byte) i12 - (byte) ((byte) i11 * 2)) + (byte) (b1 ^ i11 ^ i12));
                        i = -1057239115;
                        continue;
                    }
                case 769572960:
                    // This is the only way out of the loop. Every other case sets i and goes round
                    // again.
                    return;
                case 783648904:
                    {
                        // When i2 is a multiple of 4, i9, i12 and i16 are i2 + 3, i2 + 2 and i2 +
                        // 1. For i2 = 4 they are 7, 6 and 5.
                        int i9 = i2 + 4 + (-1 - i2 | 0xfffffffc);
                        // i10 is b << 24 for either sign of b. A negative byte is sign-extended,
                        // so bit 24 is set and only the first product is non-zero. A non-negative
                        // byte has that bit clear, so only the second product is non-zero.
                        byte b = (byte) bs4[i9];
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i11 = i2 & 2;
                        int i12 = i2 + 2 - i11;
                        // i13 is at most 255, so ~i13 & 0x10000 is always 0x10000 and i14 is i13
                        // << 16. i17 and i18 below work the same way, giving a shift of 8.
                        int i13 = bs4[i12] & 0xff;
                        int i14 = i13 * (~i13 & 0x10000);
                        // Every bit of the subtracted term is also set in the first term. The
                        // difference is therefore ~i10 & ~i14, and its complement is i10 | i14.
                        // i19 and i26 reduce to plain ORs in the same way.
                        int i15 = ~((i10 | (~i14 | 0x1bdaa809)) - (i14 & 0x1bdaa809 | i10));
                        int i16 = i2 + 1 - (i2 & 1);
                        int i17 = bs4[i16] & 0xff;
                        int i18 = i17 * (~i17 & 0x100);
                        int i19 = ~((i15 | (~i18 | 0x4f34c9ef)) - (i18 & 0x4f34c9ef | i15));
                        int i20 = bs4[i2] & 0xff;
                        int keyWord = MixedOr.combine(i19, i20, 1, -1 - i19 | -1 - i20);
                        byte b1 = (byte) bs3[i9];
                        int i21 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i22 = bs3[i12] & 0xff;
                        int i23 = i22 * (~i22 & 0x10000);
                        int dataHigh = MixedAdd.combine(~i21 & 0x622bed86 & i23, i23, i21, (i21 | 0x622bed86) & i23);
                        int i24 = bs3[i16] & 0xff;
                        int i25 = i24 * (~i24 & 0x100);
                        int i26 = ~((dataHigh | (~i25 | 0x853f6546)) - (i25 & 0x853f6546 | dataHigh));
                        int i27 = bs3[i2] & 0xff;
                        int dataWord = MixedOr.combine(i26, i27, 1, -1 - i26 | -1 - i27);
                        double d = keyWord;
                        // The NaN comparison yields 1 and 1 >>> 31 is 0, so i28 equals keyWord.
                        int i28 = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - (a & b) * 2 equals a ^ b. The data word is XORed with the key
                        // word, and the result is stored low byte first.
                        int i29 = i28 + dataWord - (i28 & dataWord) * 2;
                        // Only bs3 is written here, at the same four positions that were read. The
                        // data word is replaced in place, and the key bytes stay as they were
                        // read.
                        bs3[i2] = (byte) i29;
                        bs3[i16] = (byte) (i29 >>> 8);
                        bs3[i12] = (byte) (i29 >>> 16);
                        bs3[i9] = (byte) (i29 >>> 24);
                        // i11 is 0 for a multiple of 4, so this is i2 + 4.
                        i2 = -11 - (-15 - i2 | i11);
                        int length = bs3.length;
                        int tail = MixedRemainder.of(bs3.length);
                        long l = i2;
                        // This equals length - tail, with tail taken from bs3.length. Only whole
                        // words are handled before the tail step.
                        long l1 = (length & ~tail) * 2 - (length ^ tail);
                        // The same sign-bit idiom: i30 is 1 while the new i2 is still below the
                        // end of the whole words.
                        int i30 = 1 & (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31;
                        // When i30 is 1, the next if overrides this choice and sends control to
                        // -1469476344 for another word. When the words are done, 1251644638
                        // remains. This is the same state the setup case picks for data with no
                        // whole words.
                        if (i30 != 0) {
                            i = -897645243;
                        } else {
                            i = 1251644638;
                        }
                        if (i30 != 0) {
                            i = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = bs3.length;
                        // i9 is -i3, so the key index below is length - i3 by the sum identity.
                        int i9 = 0 - i3;
                        // A comparison with NaN is always false, so this never yields -1 and the
                        // next state is always -1057239115.
                        double d = (byte) bs4[(length | i9) - (0x310b7971 & ~i9 & length) + ((i9 | 0x310b7971) & length)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i = -897645243;
                        } else {
                            i = -1057239115;
                        }
                        // Copying i3 into i1 means the next tail byte handled is the one at length
                        // - i3.
                        i1 = i3;
                        continue;
                    }
                case 2013813686:
                    {
                        // i3 is the number of tail bytes; 47 bytes leave 3.
                        i3 = bs3.length % 4;
                        long l = i3;
                        // i9 is 1 only when the tail length is 0.
                        int i9 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        // With no tail bytes, the next state is 2100390411, the same state the
                        // tail step picks after its last byte. Otherwise the break replaces
                        // -897645243 with -2079636786.
                        if (i9 != 0) {
                            i = 2100390411;
                        } else {
                            i = -897645243;
                        }
                        if (i9 != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any unmatched state goes to state -897645243.
                    i = -897645243;
                    continue;
            }
            // Only the tail step and the tail-length case break out of the switch, and each of
            // them then goes on with -2079636786.
            i = -2079636786;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each emission gets its own instance, starting at label 0. Only viewModel and item carry
        // over from the instance the sync job built.
        RemovedDownloadCleanup removedDownloadCleanup = new RemovedDownloadCleanup(viewModel, item, (Continuation) continuation);
        // create stores the emitted value so that invokeSuspend can read it as outcome.
        removedDownloadCleanup.value = value;
        return (Continuation<Unit>) (Continuation) removedDownloadCleanup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The emitted value is cast to sample before create runs. An emission of any other type
        // throws ClassCastException here.
        return ((RemovedDownloadCleanup) (Object) create((sample) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // outcome is only used at label 0. After resuming at label 1, value has already been
        // cleared.
        sample outcome = (sample) this.value;
        // label is read once. The branches below use this copy, while the field itself is
        // rewritten before the suspending call.
        int label = this.label;
        SessionConfig item = this.item;
        l1: {
            if (label != 0) {
                if (label != 1) {
                    // A label other than 0 or 1 is an invalid resume. The message is decoded from
                    // two 47-byte arrays and passed to StateErrors.fail.
                    byte[] bs = new byte[47];
                    // Several bytes and indices below are computed from label through i, and
                    // others from label directly. The text passed to StateErrors.fail is built
                    // from them.
                    int i = ~label;
                    bs[0] = (byte) (((0x5aabd9c0 | i) & 0x8e4c4784) + 268601353 ^ 0x61b13041);
                    bs[1] = 68;
                    bs[2] = -31;
                    // Each 8-bit slice of l is spread onto the even bits of a 16-bit lane with the
                    // well-known multiply-and-mask bit interleave. The four lanes are combined and
                    // a constant is added.
                    long l = 0x5cbcfdcd | i;
                    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((0xffL & l) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L | (((l >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((l >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + 4899991453431824385L;
                    // Mask 0xaaaa keeps the odd bits of a lane and 0x5555 the even ones. The
                    // shift-and-OR steps that follow pack the kept bits back into one byte per
                    // lane.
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
                    long l14 = (int) ((l13 | l13 >>> 4) & 0xff00ffL | (((l4 | l4 >>> 4) & 0xff00ffL) << 24
                            | ((l7 | l7 >>> 4) & 0xff00ffL) << 16 | ((l10 | l10 >>> 4) & 0xff00ffL) << 8)) + 33648672;
                    long l15 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((l14 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & l14)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l14
                            >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16)) + 4901117357985956113L;
                    long l16 = l15 >>> 48 & 0x5555L;
                    long l17 = (l16 | l16 >>> 1) & 0x33333333L;
                    long l18 = (l17 | l17 >>> 2) & 0xf0f0f0fL;
                    long l19 = l15 >>> 32 & 0x5555L;
                    long l20 = (l19 | l19 >>> 1) & 0x33333333L;
                    long l21 = (l20 | l20 >>> 2) & 0xf0f0f0fL;
                    long l22 = l15 >>> 16 & 0x5555L;
                    long l23 = (l22 | l22 >>> 1) & 0x33333333L;
                    long l24 = (l23 | l23 >>> 2) & 0xf0f0f0fL;
                    long l25 = l15 & 0x5555L;
                    long l26 = (l25 | l25 >>> 1) & 0x33333333L;
                    long l27 = (l26 | l26 >>> 2) & 0xf0f0f0fL;
                    bs[3] = (byte) (int) (((l27 | l27 >>> 4) & 0xff00ffL) + (((l18 | l18 >>> 4) & 0xff00ffL) << 24
                            | ((l21 | l21 >>> 4) & 0xff00ffL) << 16 | ((l24 | l24 >>> 4) & 0xff00ffL) << 8));
                    int i1 = (0x7480172b | i) & 0xacb01d45;
                    long l28 = label;
                    long l29 = ((0xffL & l28) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long l30 = (((l28 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long l31 = l30 | l29;
                    long l32 = (((l28 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long l33 = l32 | l31;
                    long l34 = (((l28 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    long l35 = l34 | l33;
                    long l36 = l35 + 4629706189377115220L;
                    long l37 = l36 >>> 48 & 0xaaaaL;
                    long l38 = (l37 >>> 2 | l37 >>> 1) & 0x33333333L;
                    long l39 = (l38 >>> 2 | l38) & 0xf0f0f0fL;
                    long l40 = l36 >>> 32 & 0xaaaaL;
                    long l41 = (l40 >>> 2 | l40 >>> 1) & 0x33333333L;
                    long l42 = (l41 >>> 2 | l41) & 0xf0f0f0fL;
                    long l43 = l36 >>> 16 & 0xaaaaL;
                    long l44 = (l43 >>> 2 | l43 >>> 1) & 0x33333333L;
                    long l45 = (l44 >>> 2 | l44) & 0xf0f0f0fL;
                    long l46 = l36 & 0xaaaaL;
                    long l47 = (l46 >>> 2 | l46 >>> 1) & 0x33333333L;
                    long l48 = (l47 >>> 2 | l47) & 0xf0f0f0fL;
                    // The computed index must land between 0 and 46. Otherwise the write throws
                    // ArrayIndexOutOfBoundsException before StateErrors.fail is reached.
                    bs[0xaeb97d6b ^ i1 + ((int) ((l48 >>> 4 | l48) & 0xff00ffL | (((l45 >>> 4 | l45) & 0xff00ffL) << 8
                            | (((l42 >>> 4 | l42) & 0xff00ffL) << 16 | ((l39 >>> 4 | l39) & 0xff00ffL) << 24)))
                            | 0x209602a)] = 17;
                    bs[5] = 47;
                    bs[6] = -18;
                    bs[7] = 6;
                    bs[8] = -40;
                    bs[9] = -68;
                    bs[10] = (byte) (((0x4baae9a6 | i) & 0x10064820) - 2122280960 ^ 0x6e7927ef);
                    // l34 and l33 hold disjoint lanes, so their sum is the fully spread label l35,
                    // here with a different constant added.
                    long l49 = l34 + l33 + 6148914691236517205L;
                    long l50 = l49 >>> 48 & 0x5555L;
                    long l51 = (l50 >>> 1 | l50) & 0x33333333L;
                    long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                    long l53 = l49 >>> 32 & 0x5555L;
                    long l54 = (l53 >>> 1 | l53) & 0x33333333L;
                    long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                    long l56 = l49 >>> 16 & 0x5555L;
                    long l57 = (l56 >>> 1 | l56) & 0x33333333L;
                    long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                    long l59 = l49 & 0x5555L;
                    long l60 = (l59 >>> 1 | l59) & 0x33333333L;
                    long l61 = (l60 >>> 2 | l60) & 0xf0f0f0fL;
                    bs[11] = (byte) ((((int) ((l61 >>> 4 | l61) & 0xff00ffL | (((l58 >>> 4 | l58) & 0xff00ffL) << 8)
                            + ((((l55 >>> 4 | l55) & 0xff00ffL) << 16) + (((l52 >>> 4 | l52) & 0xff00ffL) << 24)))
                            | 0xba90cf0b) & 0x4cf00c14) - 1862270717 ^ 0xddf00d39);
                    bs[12] = -79;
                    bs[13] = -45;
                    bs[14] = 109;
                    bs[15] = -97;
                    bs[16] = 105;
                    bs[17] = 69;
                    int i2 = -(-1339772522 + i - (0xb024b196 & i) & 0x4798fa94);
                    int i3 = 0x18030501 | i2;
                    bs[0x5f9bff87 ^ i3 - i2 * 2 + (i2 ^ 0x18030501 ^ i3)] = -5;
                    bs[19] = -20;
                    long l62 = 0x540e78ba | i;
                    long l63 = ((((l62 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((l62 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l62 >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l62 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                            + 311031034680721472L;
                    long l64 = l63 >>> 48 & 0xaaaaL;
                    long l65 = (l64 >>> 2 | l64 >>> 1) & 0x33333333L;
                    long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
                    long l67 = l63 >>> 32 & 0xaaaaL;
                    long l68 = (l67 >>> 2 | l67 >>> 1) & 0x33333333L;
                    long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
                    long l70 = l63 >>> 16 & 0xaaaaL;
                    long l71 = (l70 >>> 2 | l70 >>> 1) & 0x33333333L;
                    long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
                    long l73 = l63 & 0xaaaaL;
                    long l74 = (l73 >>> 2 | l73 >>> 1) & 0x33333333L;
                    long l75 = (l74 >>> 2 | l74) & 0xf0f0f0fL;
                    int i4 = -1073647615 + label - (0xc0017001 & label) + (int) (((l75 >>> 4 | l75) & 0xff00ffL) + ((((l72 >>> 4
                            | l72) & 0xff00ffL) << 8)
                            + (((l69 >>> 4 | l69) & 0xff00ffL) << 16 | ((l66 >>> 4 | l66) & 0xff00ffL) << 24)));
                    bs[20] = (byte) ((~i4 & 0x12e88502) - (0x12e88502 & i4) + i4);
                    bs[21] = -106;
                    bs[22] = -21;
                    bs[23] = -18;
                    bs[24] = 9;
                    bs[25] = -60;
                    bs[26] = -52;
                    bs[27] = -8;
                    bs[28] = -87;
                    bs[29] = 105;
                    bs[30] = 16;
                    bs[31] = -122;
                    bs[32] = -56;
                    bs[33] = 122;
                    bs[34] = -88;
                    bs[35] = -89;
                    bs[36] = -7;
                    bs[37] = -111;
                    bs[38] = 99;
                    bs[39] = 39;
                    bs[40] = (byte) (((0x654cca58 | i) & 0x90684ce9) + (0x94b104a1 & label | 0x4491a000) ^ 0xd4f9eccb);
                    bs[41] = -29;
                    long l76 = i;
                    long l77 = ((((l76 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + (((((l76 >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l76 >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((l76 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)) + 6532864173483071849L;
                    long l78 = l77 >>> 48 & 0xaaaaL;
                    long l79 = (l78 >>> 2 | l78 >>> 1) & 0x33333333L;
                    long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
                    long l81 = l77 >>> 32 & 0xaaaaL;
                    long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
                    long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
                    long l84 = l77 >>> 16 & 0xaaaaL;
                    long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
                    long l86 = (l85 >>> 2 | l85) & 0xf0f0f0fL;
                    long l87 = l77 & 0xaaaaL;
                    long l88 = (l87 >>> 2 | l87 >>> 1) & 0x33333333L;
                    long l89 = (l88 >>> 2 | l88) & 0xf0f0f0fL;
                    bs[42] = (byte) (((int) (((l89 >>> 4 | l89) & 0xff00ffL) + (((l86 >>> 4 | l86) & 0xff00ffL) << 8
                            | (((l83 >>> 4 | l83) & 0xff00ffL) << 16 | ((l80 >>> 4 | l80) & 0xff00ffL) << 24)))
                            & 0x14724948) + 50861058 ^ 0xe885a29e);
                    bs[43] = -85;
                    bs[44] = 125;
                    // l30 + l29 equals l30 | l29 because the two occupy different lanes, so this
                    // is l35 again.
                    long l90 = (l32 | l30 + l29 | l34) + 6148914691236517205L;
                    long l91 = l90 >>> 48 & 0x5555L;
                    long l92 = (l91 | l91 >>> 1) & 0x33333333L;
                    long l93 = (l92 | l92 >>> 2) & 0xf0f0f0fL;
                    long l94 = l90 >>> 32 & 0x5555L;
                    long l95 = (l94 >>> 1 | l94) & 0x33333333L;
                    long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                    long l97 = l90 >>> 16 & 0x5555L;
                    long l98 = (l97 >>> 1 | l97) & 0x33333333L;
                    long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                    long l100 = l90 & 0x5555L;
                    long l101 = (l100 | l100 >>> 1) & 0x33333333L;
                    long l102 = (l101 | l101 >>> 2) & 0xf0f0f0fL;
                    bs[(((int) ((l102 | l102 >>> 4) & 0xff00ffL | (((l99 >>> 4 | l99) & 0xff00ffL) << 8)
                            + ((((l96 >>> 4 | l96) & 0xff00ffL) << 16) + (((l93 | l93 >>> 4) & 0xff00ffL) << 24)))
                            | 0x66367842) & 0x22105c0a) + 79758209 ^ 0x26d15fa6] = 29;
                    bs[46] = -26;
                    // The key array has the same 47 bytes as the data, because decryptInPlace
                    // reads the key at the data's indices.
                    byte[] bs1 = new byte[47];
                    bs1[0] = -81;
                    bs1[1] = 37;
                    long l103 = ((0x86de5bda | i) & 0x3399804a) + 404001;
                    long l104 = ((((l103 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l103 >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + (((0xffL & l103) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L | (((l103 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 361767179546530881L;
                    long l105 = l104 >>> 48 & 0x5555L;
                    long l106 = (l105 | l105 >>> 1) & 0x33333333L;
                    long l107 = (l106 | l106 >>> 2) & 0xf0f0f0fL;
                    long l108 = l104 >>> 32 & 0x5555L;
                    long l109 = (l108 >>> 1 | l108) & 0x33333333L;
                    long l110 = (l109 >>> 2 | l109) & 0xf0f0f0fL;
                    long l111 = l104 >>> 16 & 0x5555L;
                    long l112 = (l111 >>> 1 | l111) & 0x33333333L;
                    long l113 = (l112 >>> 2 | l112) & 0xf0f0f0fL;
                    long l114 = l104 & 0x5555L;
                    long l115 = (l114 | l114 >>> 1) & 0x33333333L;
                    long l116 = (l115 | l115 >>> 2) & 0xf0f0f0fL;
                    bs1[(int) ((l116 | l116 >>> 4) & 0xff00ffL | (((l113 >>> 4 | l113) & 0xff00ffL) << 8)
                            + (((l107 | l107 >>> 4) & 0xff00ffL) << 24 | ((l110 >>> 4 | l110) & 0xff00ffL) << 16))] = -115;
                    bs1[3] = 88;
                    long l117 = ((0x6b72e669 | i) & 0xb818c1c0) + 8856608;
                    long l118 = ((((l117 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l117 >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((l117 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((0xffL & l117) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + 4990060221864956161L;
                    long l119 = l118 >>> 48 & 0x5555L;
                    long l120 = (l119 | l119 >>> 1) & 0x33333333L;
                    long l121 = (l120 | l120 >>> 2) & 0xf0f0f0fL;
                    long l122 = l118 >>> 32 & 0x5555L;
                    long l123 = (l122 >>> 1 | l122) & 0x33333333L;
                    long l124 = (l123 >>> 2 | l123) & 0xf0f0f0fL;
                    long l125 = l118 >>> 16 & 0x5555L;
                    long l126 = (l125 >>> 1 | l125) & 0x33333333L;
                    long l127 = (l126 >>> 2 | l126) & 0xf0f0f0fL;
                    long l128 = l118 & 0x5555L;
                    long l129 = (l128 | l128 >>> 1) & 0x33333333L;
                    long l130 = (l129 | l129 >>> 2) & 0xf0f0f0fL;
                    bs1[4] = (byte) (int) (((l130 | l130 >>> 4) & 0xff00ffL) + (((l127 >>> 4 | l127) & 0xff00ffL) << 8
                            | (((l124 >>> 4 | l124) & 0xff00ffL) << 16) + (((l121 | l121 >>> 4) & 0xff00ffL) << 24)));
                    bs1[5] = (byte) (((0x3be2be35 | i) & 0x2022c421) - 1845415864 ^ 0xb223f432);
                    bs1[6] = -127;
                    bs1[7] = 38;
                    bs1[8] = -1;
                    bs1[9] = -50;
                    bs1[10] = -86;
                    bs1[11] = 93;
                    bs1[12] = -60;
                    bs1[13] = -66;
                    bs1[((0x268d64f4 | i) & 0x2c786b) + (0x2470181b & label | 0xac500010) ^ 0xac7c7875] = (byte) (((0x51a227bf
                            | i) & 0x48ca2410) + 327815 ^ 0x48cf249f);
                    bs1[15] = -72;
                    bs1[16] = 73;
                    bs1[17] = 39;
                    int i5 = (-1 - label | 0xae772bed) & 0x74288728;
                    // l32, l31 and l34 cover disjoint lanes, so l131 is once more the spread
                    // label, and the later sums with l131 and l35 add constants to the same value.
                    long l131 = l32 + l31 + l34;
                    long l132 = 1226105291688382720L + l131;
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
                    int i6 = (int) (((l144 | l144 >>> 4) & 0xff00ffL) + (((l141 | l141 >>> 4) & 0xff00ffL) << 8
                            | (((l138 | l138 >>> 4) & 0xff00ffL) << 16) + (((l135 | l135 >>> 4) & 0xff00ffL) << 24)))
                            | 0x21208d0;
                    bs1[MixedShift.of(i5 | i6, 2, ~i5 ^ i6) ^ 0x763a8fea] = -98;
                    bs1[19] = -118;
                    int i7 = -((0xcfbbf6fc | i) & 0x802e012);
                    bs1[MixedOffset.of(~i7, 2021654011, 2021654012 + i7) ^ 0x8f82e202] = -28;
                    bs1[21] = -28;
                    bs1[22] = -114;
                    bs1[23] = -50;
                    bs1[24] = 46;
                    bs1[25] = -83;
                    bs1[26] = -94;
                    bs1[27] = -114;
                    bs1[28] = -58;
                    int i8 = (0x592f994d | i) & 0x40e40986;
                    long l145 = l35 + 4591560557609028L;
                    long l146 = l145 >>> 48 & 0xaaaaL;
                    long l147 = (l146 >>> 2 | l146 >>> 1) & 0x33333333L;
                    long l148 = (l147 | l147 >>> 2) & 0xf0f0f0fL;
                    long l149 = l145 >>> 32 & 0xaaaaL;
                    long l150 = (l149 >>> 2 | l149 >>> 1) & 0x33333333L;
                    long l151 = (l150 | l150 >>> 2) & 0xf0f0f0fL;
                    long l152 = l145 >>> 16 & 0xaaaaL;
                    long l153 = (l152 >>> 2 | l152 >>> 1) & 0x33333333L;
                    long l154 = (l153 | l153 >>> 2) & 0xf0f0f0fL;
                    long l155 = l145 & 0xaaaaL;
                    long l156 = (l155 >>> 2 | l155 >>> 1) & 0x33333333L;
                    long l157 = (l156 | l156 >>> 2) & 0xf0f0f0fL;
                    bs1[29] = (byte) (i8 + ((int) (((l148 | l148 >>> 4) & 0xff00ffL) << 24
                            | ((l151 | l151 >>> 4) & 0xff00ffL) << 16 | ((l154 | l154 >>> 4) & 0xff00ffL) << 8
                            | (l157 | l157 >>> 4) & 0xff00ffL) | 0xc004618) ^ 0x4ce44f9c);
                    bs1[30] = 117;
                    bs1[31] = -95;
                    bs1[32] = -24;
                    bs1[33] = (byte) (((0x7c6fdede | i) & 0x8c2c0004) + 12715424 ^ 0x8cee05a9);
                    bs1[34] = -63;
                    int i9 = (0xf42d4b7e | i) & 0x8029120c;
                    long l158 = l131 + 72057594323145728L;
                    long l159 = l158 >>> 48 & 0xaaaaL;
                    long l160 = (l159 >>> 2 | l159 >>> 1) & 0x33333333L;
                    long l161 = (l160 | l160 >>> 2) & 0xf0f0f0fL;
                    long l162 = l158 >>> 32 & 0xaaaaL;
                    long l163 = (l162 >>> 2 | l162 >>> 1) & 0x33333333L;
                    long l164 = (l163 | l163 >>> 2) & 0xf0f0f0fL;
                    long l165 = l158 >>> 16 & 0xaaaaL;
                    long l166 = (l165 >>> 2 | l165 >>> 1) & 0x33333333L;
                    long l167 = (l166 | l166 >>> 2) & 0xf0f0f0fL;
                    long l168 = 0xaaaaL & l158;
                    long l169 = (l168 >>> 2 | l168 >>> 1) & 0x33333333L;
                    long l170 = (l169 | l169 >>> 2) & 0xf0f0f0fL;
                    bs1[i9 + ((int) (((l170 | l170 >>> 4) & 0xff00ffL) + ((((l167 | l167 >>> 4) & 0xff00ffL) << 8)
                            + ((((l164 | l164 >>> 4) & 0xff00ffL) << 16) + (((l161 | l161 >>> 4) & 0xff00ffL) << 24))))
                            | 0x100045e0) ^ 0x902957cf] = -45;
                    bs1[36] = -111;
                    bs1[37] = -79;
                    bs1[38] = 0;
                    int i10 = -(-638619669 + i - (0xd9ef6feb & i) & 0x701a4808);
                    bs1[39] = (byte) (0x743e6853 ^ (0x4242013 ^ i10) - (i10 & 0xfbdbdfec) * 2);
                    bs1[40] = 80;
                    // i - label + label is just i.
                    int i11 = ((0x535fb2a9 | i - label + label) & 0xdd812000) + 2232369;
                    bs1[41] = (byte) ((i11 & 0xdda33042) * 2 + (576507837 - i11));
                    bs1[42] = -95;
                    bs1[43] = -33;
                    bs1[44] = 20;
                    bs1[45] = 115;
                    bs1[46] = -125;
                    // bs and bs1 are built fresh on this path, because decryptInPlace changes both
                    // of its arguments.
                    decryptInPlace(bs, bs1);
                    Charset charset = StandardCharsets.UTF_8;
                    // If StateErrors.fail returns normally, invokeSuspend returns null rather than
                    // Unit.a.
                    StateErrors.fail(new String(bs, charset).intern());
                    return null;
                }
                // On resume after deleteSession, the result goes only to s8e.b. Control then falls
                // through to the service start.
                s8e.b(result);
            } else {
                // result is passed to s8e.b before the emitted sample is looked at.
                s8e.b(result);
                // Only a Success deletes anything. Other outcomes leave both the row and the
                // download in place.
                if (!(outcome instanceof sample.Success)) {
                    break l1;
                }
                // This line is reached only for a Success. The key and iv read below select the
                // row that deleteSession removes.
                DownloadStore store = DownloadViewModel.accessDownloadStore(viewModel);
                String contentId = item.getKey();
                String iv = item.iv;
                // value is cleared and label set before the call, so a suspension resumes at label
                // 1 without holding the sample.
                this.value = null;
                this.label = 1;
                // The returned value is compared only with COROUTINE_SUSPENDED and is not read
                // otherwise.
                Object deleted = store.dao.deleteSession(contentId, iv, this);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume at label 1 the Success check is not repeated. The service start below
                // always comes after the delete has returned.
                if (deleted == suspended) {
                    return suspended;
                }
            }
            // Reached only after a Success, whether or not the delete suspended. The service gets
            // the REMOVE_DOWNLOAD action with the item's key as content_id and foreground set to
            // false.
            Context context = DownloadViewModel.accessContext(viewModel);
            String contentId = item.getKey();
            HashMap tracked = OfflineDownloads.tracked;
            // The intent names OfflineDownloadService by class, so the action string and the two
            // extras only choose what that service does with it.
            context.startService(new Intent(context, OfflineDownloadService.class)
                    .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                    .putExtra("foreground", false).putExtra("content_id", contentId));
        }
        // Both branches return Unit.a, so the step completes with Unit.a whatever value label
        // holds here.
        long l = this.label & 0x7c65L;
        long l1 = 0x5823L | l;
        long l2 = 0x6452L | l;
        long l3 = l + 1L;
        if (l3 * l3 * (l2 * l2) + 1L + (l1 * l1 + 1L) >= l1 * l2 * (l3 * 2L)) {
            return Unit.a;
        }
        return Unit.a;
    }
}
