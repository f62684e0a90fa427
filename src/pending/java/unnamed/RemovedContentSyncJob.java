/*
 * Runs one pass of the download view model's sync as a resumable coroutine body. If the network
 * check passes, it reads the repository's page records and, when there are any, turns them into
 * SessionKey entries for loadingData. It then walks the stored SessionConfig list, sends a
 * SyncRequest per item with the id parsed from its key, and hands each response flow, with a
 * RemovedDownloadCleanup for that item, to vnc.g. The label field records which of four suspension
 * points the body last left from, and the iterator, current item, id and view model are saved in
 * fields before each suspension so invokeSuspend can carry on where it stopped. decryptInPlace
 * turns small byte tables into the bytes of the key delimiter and of the error text before they
 * become strings.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Coroutine state machine for one run of the sync: the same object is the continuation and the
 * two-argument function (scope, continuation) that starts it. The annotation's four entries match
 * the suspension labels 1 to 4 that invokeSuspend resumes from.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$checkAndSyncRemovedContent$1", f = "DownloadViewModel.kt", l = {1359, 1371, 1374, 1378}, m = "invokeSuspend", v = 2)
public final class RemovedContentSyncJob extends o7g implements Function2 {
    // View model saved before suspending at labels 3 and 4 and read back when resuming from them;
    // resumes from labels 1 and 2 use the final viewModel field instead.
    public DownloadViewModel spilledViewModel;
    // Iterator over the sessions list, saved before each per-item suspension so the loop goes on
    // with the next item rather than starting again.
    public Iterator iterator;
    // Session whose sync request is in flight while suspended at label 3; set to null before label
    // 4, because after that only the cleanup object needs the item.
    public SessionConfig pendingItem;
    // Id sent with the last request. On the first pass it is still 0, and its current value feeds
    // the capacity test, the fallback id and the error-table arithmetic.
    public int itemId;
    // Resume point: 0 on the first call, 1 to 4 after the matching suspension; any other value
    // reaches the error branch in invokeSuspend.
    public int label;
    // View model supplying the context for the network check, the repository flows, loadingData
    // and the event bus; each new run created by create shares it.
    public final DownloadViewModel viewModel;

    public RemovedContentSyncJob(DownloadViewModel downloadViewModel, Continuation<? super RemovedContentSyncJob> continuation) {
        // Passes 2 and the caller's continuation to the o7g base; the view model is the only state
        // carried into a fresh instance.
        super(2, (Continuation) continuation);
        this.viewModel = downloadViewModel;
    }

    // Decodes an obfuscated byte string in place with the given key.
    public static void decryptInPlace(byte[] data, byte[] key) {
        // Works as a state machine: i3 names the next state, each pass derives the switch key from
        // it, and the loop ends only in the case that returns. data (bs4) is rewritten in place;
        // key (bs3) is read and, in one state, also written, so a caller reusing a key array sees
        // it changed.
        byte[] bs2 = data;
        byte[] bs3 = null;
        int i = 0;
        int i1 = 0;
        int i2 = 0;
        // Starting state; the state that loads key and data and picks the first step is reached
        // from it.
        int i3 = 1180709023;
        byte[] bs4 = null;
        while (true) {
            int i4 = (i3 & 0x1000000) * (i3 | 0x1000000) + (i3 & 0xfeffffff) * (~i3 & 0x1000000);
            int i5 = i3 >>> 8;
            int mixed = MixedOr.combine(i5, i4, 1, -1 - i5 | -1 - i4);
            // (x ^ C) + 2(x & C) equals x + C, so i6 is mixed plus 0xf3f8baed, wrapping on
            // overflow.
            int i6 = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Defaults for this pass: any case that neither sets i3 nor returns goes next to state
            // 1621215041, and i7 holds the state the tail-lookup case moves to.
            int i7 = 1565752577;
            i3 = 1621215041;
            // i6 - 814310662 - 2(i6 & 0xcf769afa) equals i6 ^ 0xcf769afa, because 0xcf769afa read
            // as an int is -814310662; that XOR is the case key.
            switch (i6 - 814310662 - (i6 & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = bs4.length;
                        // 0 - (0 - i) is just i, the number of tail bytes still to handle.
                        int i8 = 0 - (0 - i);
                        // (a & ~b)*2 - (a ^ b) equals a - b, so this reads the key byte at length
                        // - i.
                        double d = (byte) bs3[(length & ~i8) * 2 - (length ^ i8)];
                        int i9;
                        // Every comparison with NaN is false, so the ternary gives 1 and i9 is 1
                        // whatever the byte holds. i7 keeps 1565752577 and becomes the next state.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i9 = 0;
                        } else {
                            i9 = 1;
                        }
                        if (i9 == 0) {
                            i7 = 1621215041;
                        }
                        if (i9 != 0) {
                            i3 = i7;
                        } else {
                            i3 = -1164716566;
                        }
                        // i2 keeps the remaining tail count for the tail-byte case, which counts
                        // down from it.
                        i2 = i;
                        continue;
                    }
                case -870579640:
                    {
                        // i1 is always a multiple of 4 (it starts at 0 and grows by 4), so i1 |
                        // 0xfffffffc is -4 and i8 is i1 + 3; likewise i10 below works out to i1 +
                        // 2.
                        int i8 = i1 - 1 - (i1 | 0xfffffffc);
                        byte b = (byte) bs3[i8];
                        int i9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i10 = i1 + 3 + (-1 - i1 | 0xfffffffd);
                        int i11 = bs3[i10] & 0xff;
                        int i12 = i11 * (~i11 & 0x10000);
                        int i13 = ~((0xb46b5cf6 | ~i12 | i9) - (i12 & 0xb46b5cf6 | i9));
                        int index1 = MixedAdd.combine(0xf821c5cc & i1, i1, 1, 0xf821c5cd & i1);
                        int i14 = bs3[index1] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        int i16 = bs3[i1] & 0xff;
                        // i17 is assembled from the four key bytes of the current word.
                        int i17 = (~i16 & i15 + i13 - (i15 & i13)) + i16;
                        byte b1 = (byte) bs4[i8];
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i19 = bs4[i10] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        // Same assembly as for the key, now over the data array bs4.
                        int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
                        int i22 = bs4[index1] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int keyHigh = MixedOr.combine(i23, i21, 1, -1 - i23 | -1 - i21);
                        // a - 1 - (~b | a) equals a | b, so i24 is keyHigh with the data byte at
                        // i1 ORed in: despite its name, keyHigh comes from the data bytes.
                        int i24 = keyHigh - 1 - (~(bs4[i1] & 0xff) | keyHigh);
                        double d = i17;
                        // The NaN comparison again yields 1 and 1 >>> 31 is 0, so the shift is by
                        // zero and i25 equals i17.
                        int i25 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int i26 = (i25 ^ 0xe715d017) + (i25 & 0xe715d017) * 2;
                        // i26 + i24 - 2(i26 & i24) equals i26 ^ i24, so the new word is (key word
                        // + 0xe715d017) XOR data word.
                        int i27 = i26 + i24 - (i26 & i24) * 2;
                        // Writes the word back in little-endian order: bs4[i1] gets the lowest 8
                        // bits and bs4[i1 + 3] the highest.
                        bs4[i1] = (byte) i27;
                        bs4[index1] = (byte) (i27 >>> 8);
                        bs4[i10] = (byte) (i27 >>> 16);
                        bs4[i8] = (byte) (i27 >>> 24);
                        // (i1 ^ 4) + 2(i1 & 4) equals i1 + 4, moving to the next 4-byte word.
                        i1 = (i1 ^ 4) + (i1 & 4) * 2;
                        int length = bs4.length;
                        int tail = MixedRemainder.of(bs4.length);
                        long l = i1;
                        long l1 = (length & ~tail) * 2 - (length ^ tail);
                        // While i1 is below length minus the MixedRemainder tail, this loops back
                        // to the state also chosen at the start when whole words exist; otherwise
                        // it moves to the state chosen at the start when none do.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            i3 = 1910359311;
                            continue;
                        }
                        i3 = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Number of bytes after the last whole word, 0 to 3.
                        i = bs4.length % 4;
                        long l = i;
                        // The flag is 1 only when the tail is 0. For a length of 8 it is 1, so the
                        // state becomes 986083301, the same one taken after the last tail byte.
                        // With a tail it breaks to the state set after the switch.
                        int i8 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        if (i8 != 0) {
                            i3 = 986083301;
                        }
                        if (i8 != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = bs4.length;
                        int i8 = 0 - i2;
                        int target = MixedSum.of(length & 2 | MixedMask.of(i8, -4, length), i8 * 3);
                        byte b = bs3[target];
                        int length1 = bs4.length;
                        int i9 = 0 - i8;
                        int i10 = i9 | length1;
                        byte b1 = bs3[MixedIndex.of(i9, 2, i10, length1 ^ i9 ^ i10)];
                        // (b1 ^ b) + 2(b1 & b) equals b1 + b, so one key byte is added into
                        // another, altering the caller's key array.
                        bs3[target] = (byte) ((byte) (b1 ^ b) + (byte) ((byte) (b1 & b) * 2));
                        i3 = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only exit from the loop.
                    return;
                case 975213712:
                    {
                        int length = bs4.length;
                        int i8 = 0 - i2;
                        int length1 = bs4.length;
                        int i9 = ~i8;
                        byte b = bs4[(length1 | i8) - (0xd8e528c6 & i9 & length1) + ((i8 | 0xd8e528c6) & length1)];
                        int length2 = bs4.length;
                        byte b1 = bs3[(length2 ^ i9) + (length2 | i8) * 2 + 1];
                        // The target index (length | i8)*2 - (length ^ i8) equals length + i8,
                        // that is length - i2. The value (b1 - b) + 2(~b1 & b) equals b1 ^ b, a
                        // key byte XOR the data byte. For length 6 the tail is 2, so index 4 is
                        // written first and index 5 on the next round.
                        bs4[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        // ~i2 + 2*i2 equals i2 - 1, the tail bytes left after this one.
                        i = ~i2 + i2 * 2;
                        long l = i2;
                        // The flag is 1 once i2 was below 2, meaning this was the last tail byte,
                        // and the state becomes the finishing one; otherwise the break leads to
                        // the state set after the switch.
                        int i10 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            i3 = 986083301;
                        }
                        if (i10 != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int i8 = 0 - (0 - data.length % 4);
                        // i8 is length % 4, and (a & ~b) - (~a & b) equals a - b, so this tests
                        // whether length minus the tail is positive. For length 3 it is 0, so the
                        // word state is skipped and only the tail is handled.
                        if ((length & ~i8) - (~length & i8) <= 0) {
                            i3 = 1621215041;
                        } else {
                            i3 = 1910359311;
                        }
                        // Binds key and data to the working names and resets the word index. The
                        // state chosen above only runs on a later pass, so the order of these
                        // assignments within this case does not matter.
                        bs3 = key;
                        bs4 = bs2;
                        i1 = 0;
                        continue;
                    }
                default:
                    // i3 already holds 1621215041 from the top of the pass, so the loop re-derives
                    // the key from that state.
                    continue;
            }
            // Reached only by a break from the tail-check or tail-byte cases; it leads to the
            // state that looks up the next tail byte.
            i3 = -1138188205;
        }
    }

    // Builds a fresh instance for each start, sharing the view model; the value argument is not
    // used.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemovedContentSyncJob(viewModel, (Continuation) continuation);
    }

    // Function2 entry: makes a fresh run through create and starts it with Unit.a as the first
    // result.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemovedContentSyncJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    // Dispatches on label through nested ifs. Labels 1 and 2 fall into the shared page and session
    // steps. Labels 3 and 4 rejoin the per-session loop through block l2, and leaving block l1
    // ends the run with Unit.a. Each resumed result passes through s8e.b before use.
    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        DownloadViewModel viewModel = this.viewModel;
        // Any call that returns this marker has suspended; the method hands it straight back and
        // is called again later with the result, after the spilled fields have been set.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        l1: {
            Iterator it;
            l2: {
                Object sessions;
                l3: {
                    Object pages;
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label == 4) {
                                        // Resuming after vnc.g: restore the iterator and view
                                        // model and fall into the loop, which moves on to the next
                                        // session.
                                        it = this.iterator;
                                        viewModel = spilledViewModel;
                                        s8e.b(result);
                                        break l2;
                                    }
                                    // Reached only for a label outside 0 to 4. It builds two
                                    // 47-byte tables, a few of whose entries and positions are
                                    // computed from label and itemId, and decodes the first with
                                    // the second.
                                    byte[] bs = new byte[47];
                                    bs[0] = 113;
                                    int i = ~label;
                                    bs[1] = (byte) (((0xcfde6d31 | i) & 0x82843901) + 475038728 ^ 0x9ed4bd4e);
                                    bs[2] = 16;
                                    bs[3] = -7;
                                    bs[4] = -82;
                                    int itemId = this.itemId;
                                    int i1 = ~itemId;
                                    int i2 = itemId + 268437570 - (itemId | 0x10000842);
                                    bs[5] = (byte) (i2 - 1879041021 - (i2 & 0x90001c03) + ((i1 | 0x4f7fc9bb) & 0x598148)
                                            ^ 0x90599d4c);
                                    bs[6] = -77;
                                    bs[7] = -99;
                                    bs[8] = 84;
                                    int i3 = ((i | 0xcd6edce5) & 0x41d0c21a) + (label & 0x9090025a | 0x92002040);
                                    bs[(i3 | 0xd3d0e253) - (i3 & 0xd3d0e253)] = 102;
                                    bs[10] = 95;
                                    bs[11] = -30;
                                    bs[12] = -116;
                                    bs[13] = -99;
                                    bs[14] = 19;
                                    bs[15] = 32;
                                    bs[16] = -108;
                                    long l = label;
                                    long l1 = ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 16 | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L);
                                    long l2 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48;
                                    long l3 = l2 + l1 + 6148914691236517205L;
                                    long l4 = l3 >>> 48 & 0x5555L;
                                    long l5 = (l4 >>> 1 | l4) & 0x33333333L;
                                    long l6 = (l5 >>> 2 | l5) & 0xf0f0f0fL;
                                    long l7 = l3 >>> 32 & 0x5555L;
                                    long l8 = (l7 >>> 1 | l7) & 0x33333333L;
                                    long l9 = (l8 >>> 2 | l8) & 0xf0f0f0fL;
                                    long l10 = l3 >>> 16 & 0x5555L;
                                    long l11 = (l10 >>> 1 | l10) & 0x33333333L;
                                    long l12 = (l11 >>> 2 | l11) & 0xf0f0f0fL;
                                    long l13 = l3 & 0x5555L;
                                    long l14 = (l13 >>> 1 | l13) & 0x33333333L;
                                    long l15 = (l14 >>> 2 | l14) & 0xf0f0f0fL;
                                    bs[17] = (byte) ((((int) (((l15 >>> 4 | l15) & 0xff00ffL) + ((((l12 >>> 4 | l12)
                                            & 0xff00ffL) << 8) + ((((l9 >>> 4 | l9) & 0xff00ffL) << 16)
                                            + (((l6 >>> 4 | l6) & 0xff00ffL) << 24)))) | 0x4cc36e8c) & 0x73144f1)
                                            + (0x330017d & label | 0x6000010c) ^ 0x98ceba0f);
                                    bs[18] = -116;
                                    bs[19] = (byte) (((i | 0x97362fed) & 0x10248ea5) + 1095967042 ^ 0x5177af98);
                                    int i4 = (i1 | 0xa0f97c1c) & 0x437c20;
                                    long l16 = itemId;
                                    long l17 = ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l16 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + (((((l16 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L))) + 4611686035607258112L;
                                    long l18 = l17 >>> 48 & 0xaaaaL;
                                    long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
                                    long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
                                    long l21 = l17 >>> 32 & 0xaaaaL;
                                    long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
                                    long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
                                    long l24 = l17 >>> 16 & 0xaaaaL;
                                    long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
                                    long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
                                    long l27 = l17 & 0xaaaaL;
                                    long l28 = (l27 >>> 2 | l27 >>> 1) & 0x33333333L;
                                    long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
                                    long l30 = i4 + ((int) ((l29 >>> 4 | l29) & 0xff00ffL | (((l26 >>> 4 | l26)
                                            & 0xff00ffL) << 8 | (((l23 >>> 4 | l23) & 0xff00ffL) << 16
                                            | ((l20 >>> 4 | l20) & 0xff00ffL) << 24))) | 0x84a0800e);
                                    long l31 = ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l30 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32 | ((((l30 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L))) + 4616281999937635652L;
                                    long l33 = l31 >>> 48 & 0x5555L;
                                    long l34 = (l33 >>> 1 | l33) & 0x33333333L;
                                    long l35 = (l34 >>> 2 | l34) & 0xf0f0f0fL;
                                    long l36 = l31 >>> 32 & 0x5555L;
                                    long l37 = (l36 >>> 1 | l36) & 0x33333333L;
                                    long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
                                    long l39 = l31 >>> 16 & 0x5555L;
                                    long l40 = (l39 >>> 1 | l39) & 0x33333333L;
                                    long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
                                    long l42 = l31 & 0x5555L;
                                    long l43 = (l42 >>> 1 | l42) & 0x33333333L;
                                    long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
                                    bs[(int) ((l44 >>> 4 | l44) & 0xff00ffL | (((l41 >>> 4 | l41) & 0xff00ffL) << 8
                                            | (((l38 >>> 4 | l38) & 0xff00ffL) << 16
                                            | ((l35 >>> 4 | l35) & 0xff00ffL) << 24)))] = 43;
                                    int i5 = (0x9717d24b | i1) & 0x24075046;
                                    int i6 = itemId & 0x2010220c | 0x1a10a218;
                                    bs[(i6 | i5) - (~i5 & label & i6) + ((i5 | label) & i6) ^ 0x3e17f24b] = (byte) ((itemId
                                            + 411632160 - (itemId | 0x18890220) | 0x8006e0)
                                            + ~-((0x26522ebc | i1) & 0x3a592004) + 1 ^ 0xc526d91a);
                                    bs[22] = -32;
                                    bs[23] = 25;
                                    bs[24] = 79;
                                    bs[25] = 61;
                                    bs[26] = -82;
                                    bs[27] = 5;
                                    bs[28] = 99;
                                    bs[29] = 14;
                                    bs[30] = -116;
                                    bs[31] = -45;
                                    bs[32] = 37;
                                    bs[33] = -87;
                                    bs[34] = -77;
                                    bs[35] = -94;
                                    bs[36] = -71;
                                    bs[37] = 86;
                                    bs[((i1 | 0xe8e2a3e7) & 0x2aa00003) + (itemId & 0x82001008 | 0xc0101148) ^ 0xeab0116d] = 21;
                                    bs[39] = 112;
                                    bs[((-i1 - 1 | 0x992b9a16) + i1 + 1725195754 | 0x576e44f8) - 1466844408
                                            + ((itemId | 0x98019e06) - (itemId ^ 0x98019e06) | 0x104c4400) ^ 0xb8ddff2f] = 87;
                                    bs[41] = -79;
                                    bs[42] = -7;
                                    long l45 = (0x80a48621 | itemId) - (i1 | 0xf8b5f7a7)
                                            + ((0xf895f587 | i1) - itemId + (0x80a48621 & itemId)) + (0x600330 & itemId | 0x403150);
                                    long l46 = ((((l45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l45 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + (((((l45 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l45 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L))) + 1537136243953913876L;
                                    long l47 = l46 >>> 48 & 0x5555L;
                                    long l48 = (l47 >>> 1 | l47) & 0x33333333L;
                                    long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
                                    long l50 = l46 >>> 32 & 0x5555L;
                                    long l51 = (l50 >>> 1 | l50) & 0x33333333L;
                                    long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                                    long l53 = l46 >>> 16 & 0x5555L;
                                    long l54 = (l53 >>> 1 | l53) & 0x33333333L;
                                    long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                                    long l56 = l46 & 0x5555L;
                                    long l57 = (l56 >>> 1 | l56) & 0x33333333L;
                                    long l58 = (l57 >>> 2 | l57) & 0xf0f0f0fL;
                                    bs[43] = (byte) (int) ((l58 >>> 4 | l58) & 0xff00ffL | (((l55 >>> 4 | l55)
                                            & 0xff00ffL) << 8) + ((((l52 >>> 4 | l52) & 0xff00ffL) << 16)
                                            + (((l49 >>> 4 | l49) & 0xff00ffL) << 24)));
                                    bs[44] = 115;
                                    bs[45] = -13;
                                    bs[46] = 34;
                                    byte[] bs1 = new byte[47];
                                    bs1[0] = -5;
                                    bs1[1] = 85;
                                    bs1[2] = 102;
                                    bs1[3] = -82;
                                    bs1[4] = 119;
                                    bs1[5] = -93;
                                    bs1[6] = -58;
                                    bs1[7] = -42;
                                    bs1[8] = 92;
                                    bs1[9] = 68;
                                    long l59 = ((-1 - itemId | 0x3557bb5d) & 0xc2641408) + (0xc2280402 & itemId | 0xb0082);
                                    long l60 = ((((l59 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l59 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + (((((l59 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                                            + (((l59 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L))) + 5765755778263696468L;
                                    long l61 = l60 >>> 48 & 0x5555L;
                                    long l62 = (l61 >>> 1 | l61) & 0x33333333L;
                                    long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
                                    long l64 = l60 >>> 32 & 0x5555L;
                                    long l65 = (l64 >>> 1 | l64) & 0x33333333L;
                                    long l66 = (l65 >>> 2 | l65) & 0xf0f0f0fL;
                                    long l67 = l60 >>> 16 & 0x5555L;
                                    long l68 = (l67 >>> 1 | l67) & 0x33333333L;
                                    long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
                                    long l70 = l60 & 0x5555L;
                                    long l71 = (l70 >>> 1 | l70) & 0x33333333L;
                                    long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
                                    bs1[10] = (byte) (int) (((l72 >>> 4 | l72) & 0xff00ffL) + (((l69 >>> 4 | l69)
                                            & 0xff00ffL) << 8 | (((l66 >>> 4 | l66) & 0xff00ffL) << 16)
                                            + (((l63 >>> 4 | l63) & 0xff00ffL) << 24)));
                                    bs1[((0x4ee23889 | i) & 0x9a44409e) + (0x90144116 & label | 0x41980100) ^ 0xdbdc4195] = -86;
                                    bs1[12] = -30;
                                    bs1[13] = 32;
                                    bs1[14] = 97;
                                    bs1[15] = 32;
                                    bs1[16] = -99;
                                    bs1[17] = -64;
                                    bs1[18] = -45;
                                    bs1[19] = 50;
                                    bs1[20] = 45;
                                    long l73 = 0x137135a6 | i1;
                                    long l74 = ((((l73 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l73 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + ((((l73 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l73
                                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                            >>> 49 & 0x5555L)) + 5836952364502024256L;
                                    long l75 = l74 >>> 48 & 0xaaaaL;
                                    long l76 = (l75 >>> 2 | l75 >>> 1) & 0x33333333L;
                                    long l77 = (l76 >>> 2 | l76) & 0xf0f0f0fL;
                                    long l78 = l74 >>> 32 & 0xaaaaL;
                                    long l79 = (l78 >>> 2 | l78 >>> 1) & 0x33333333L;
                                    long l80 = (l79 >>> 2 | l79) & 0xf0f0f0fL;
                                    long l81 = l74 >>> 16 & 0xaaaaL;
                                    long l82 = (l81 >>> 2 | l81 >>> 1) & 0x33333333L;
                                    long l83 = (l82 >>> 2 | l82) & 0xf0f0f0fL;
                                    long l84 = l74 & 0xaaaaL;
                                    long l85 = (l84 >>> 2 | l84 >>> 1) & 0x33333333L;
                                    long l86 = (l85 | l85 >>> 2) & 0xf0f0f0fL;
                                    bs1[21] = (byte) ((int) (((l86 | l86 >>> 4) & 0xff00ffL) + ((((l83 >>> 4 | l83)
                                            & 0xff00ffL) << 8) + (((l80 >>> 4 | l80) & 0xff00ffL) << 16
                                            | ((l77 >>> 4 | l77) & 0xff00ffL) << 24))) + (0xc00c020c & itemId | 0x2084a804)
                                            ^ 0xe4344b0);
                                    bs1[22] = 111;
                                    bs1[23] = 82;
                                    int i7 = ((0xbc7d8302 | i) & 0x8d050208) + 268992962;
                                    bs1[24] = (byte) MixedXor.of(0x9d0d839b | i7, -1660058725, i7);
                                    bs1[25] = -124;
                                    bs1[26] = -86;
                                    bs1[((0x160cfffe | label - 1 - label * 2) & 0x8f04c310) + 539632673 ^ 0xaf2ee72a] = -116;
                                    bs1[28] = -11;
                                    bs1[29] = -108;
                                    bs1[30] = -45;
                                    bs1[31] = (byte) (((0xd1416fb6 | i1) & 0x16384c00) + (0x27380010 & itemId | 0x21001010)
                                            ^ 0x37385c1d);
                                    int i8 = -539954805 + i + (-i - 1 | 0x202f0e75) & 0xf00a2200;
                                    long l87 = l2 | l1;
                                    long l88 = 289356568116658176L + l87;
                                    long l89 = l88 >>> 48 & 0xaaaaL;
                                    long l90 = (l89 >>> 2 | l89 >>> 1) & 0x33333333L;
                                    long l91 = (l90 >>> 2 | l90) & 0xf0f0f0fL;
                                    long l92 = l88 >>> 32 & 0xaaaaL;
                                    long l93 = (l92 >>> 2 | l92 >>> 1) & 0x33333333L;
                                    long l94 = (l93 >>> 2 | l93) & 0xf0f0f0fL;
                                    long l95 = l88 >>> 16 & 0xaaaaL;
                                    long l96 = (l95 >>> 2 | l95 >>> 1) & 0x33333333L;
                                    long l97 = (l96 >>> 2 | l96) & 0xf0f0f0fL;
                                    long l98 = l88 & 0xaaaaL;
                                    long l99 = (l98 >>> 2 | l98 >>> 1) & 0x33333333L;
                                    long l100 = (l99 >>> 2 | l99) & 0xf0f0f0fL;
                                    int i9 = (int) (((l100 >>> 4 | l100) & 0xff00ffL) + ((((l97 >>> 4 | l97) & 0xff00ffL)
                                            << 8) + ((((l94 >>> 4 | l94) & 0xff00ffL) << 16)
                                            + (((l91 >>> 4 | l91) & 0xff00ffL) << 24))));
                                    int i10 = 0xf20b6320 ^ 33636609 + i9 + (-i9 - 1 | 0xfdfebeff) + i8;
                                    int i11 = (i | 0x287d76f7) & 0x42247600;
                                    long l101 = l87 + 1172061807318139921L;
                                    long l102 = l101 >>> 48 & 0xaaaaL;
                                    long l103 = (l102 >>> 2 | l102 >>> 1) & 0x33333333L;
                                    long l104 = (l103 | l103 >>> 2) & 0xf0f0f0fL;
                                    long l105 = l101 >>> 32 & 0xaaaaL;
                                    long l106 = (l105 >>> 2 | l105 >>> 1) & 0x33333333L;
                                    long l107 = (l106 >>> 2 | l106) & 0xf0f0f0fL;
                                    long l108 = l101 >>> 16 & 0xaaaaL;
                                    long l109 = (l108 >>> 2 | l108 >>> 1) & 0x33333333L;
                                    long l110 = (l109 >>> 2 | l109) & 0xf0f0f0fL;
                                    long l111 = l101 & 0xaaaaL;
                                    long l112 = (l111 >>> 2 | l111 >>> 1) & 0x33333333L;
                                    long l113 = (l112 | l112 >>> 2) & 0xf0f0f0fL;
                                    bs1[i10] = (byte) (i11 + ((int) ((l113 | l113 >>> 4) & 0xff00ffL | (((l104
                                            | l104 >>> 4) & 0xff00ffL) << 24 | ((l107 >>> 4 | l107) & 0xff00ffL) << 16
                                            | ((l110 >>> 4 | l110) & 0xff00ffL) << 8)) | 0x28010825) ^ 0x95da81cb);
                                    bs1[33] = 13;
                                    bs1[34] = -59;
                                    bs1[35] = -17;
                                    bs1[36] = -70;
                                    bs1[37] = -90;
                                    bs1[38] = 96;
                                    bs1[39] = (byte) (0x4bfff5a6
                                            ^ ((0x7453e240 | i1) & 0x48d7d41a) + (itemId & 0xb8c159a | 0x3282184));
                                    bs1[40] = 14;
                                    bs1[41] = 14;
                                    bs1[42] = 119;
                                    bs1[43] = -36;
                                    bs1[44] = 26;
                                    bs1[45] = -99;
                                    bs1[46] = 71;
                                    decryptInPlace(bs, bs1);
                                    Charset charset = StandardCharsets.UTF_8;
                                    // The decoded bytes are read as UTF-8, interned and passed to
                                    // StateErrors.fail; the null return below is reached only if
                                    // that call returns.
                                    StateErrors.fail(new String(bs, charset).intern());
                                    return null;
                                }
                                // Resuming after the sync request: the restored item and id pair
                                // with the response flow passed in as result.
                                int itemId = this.itemId;
                                SessionConfig item = this.pendingItem;
                                it = this.iterator;
                                viewModel = spilledViewModel;
                                s8e.b(result);
                                Flow flow = (Flow) result;
                                // Same step as the loop's tail: the cleanup for this item is run
                                // over the response flow through vnc.g.
                                RemovedDownloadCleanup cleanup = new RemovedDownloadCleanup(viewModel, item, null);
                                spilledViewModel = viewModel;
                                this.iterator = it;
                                // The item is no longer needed once the cleanup holds it, so the
                                // field is cleared before suspending at label 4.
                                this.pendingItem = null;
                                this.itemId = itemId;
                                this.label = 4;
                                // If vnc.g suspends, control returns and comes back at label 4;
                                // otherwise it jumps straight into the loop.
                                if (vnc.g(flow, cleanup, this) == suspended) {
                                    return suspended;
                                }
                                break l2;
                            }
                            s8e.b(result);
                            // Resuming after the sessions read: result is the sessions list, used
                            // to build the iterator.
                            sessions = result;
                            break l3;
                        }
                        s8e.b(result);
                        // Resuming after the pages read: result is the page list, processed below.
                        pages = result;
                    } else {
                        s8e.b(result);
                        // Without a validated network, the run ends at once with Unit.a and no
                        // repository is read.
                        if (!StringUtils2.isNetworkValidated(viewModel.context)) {
                            break l1;
                        }
                        Flow<List<PageRecord>> pagesFlow = viewModel.repository.pages;
                        // label is set before the call so that, if it suspends, the resume lands
                        // on the pages step.
                        this.label = 1;
                        pages = vnc.k(pagesFlow, this);
                        if (pages == suspended) {
                            return suspended;
                        }
                    }
                    List list = (List) pages;
                    // An empty page list skips loadingData and goes straight to the sessions.
                    if (!list.isEmpty()) {
                        long l = this.itemId;
                        long l1 = l & 0xffffffffL;
                        ArrayList<SessionKey> records;
                        // Chooses the capacity argument for sd2.q from this.itemId. On a first run
                        // itemId is 0, so the expression is 0 - 1373757105 + 1373757105 = 0, which
                        // is not 1, and 10 is passed.
                        if ((int) (l1 - 1373757105L + (1373757105L - l1 | l & 2L)) != 1) {
                            int capacity = sd2.q(list, 10);
                            records = new ArrayList<>(capacity);
                        } else {
                            int capacity = sd2.q(list, -1);
                            records = new ArrayList<>(capacity);
                        }
                        // Each page becomes one SessionKey carrying its count, average, aggregate
                        // and the status parsed from its robots value; the third argument is null
                        // and the last is always 4.
                        for (PageRecord page : (List<PageRecord>) list) {
                            int count = page.count;
                            String average = page.average;
                            String aggregate = page.aggregate;
                            ContentStatus status = Alpha.parse(page.robots);
                            records.add(new SessionKey(count, average, null, aggregate, status, 4));
                        }
                        // The view model receives the whole list at once, only after every page
                        // has been converted.
                        viewModel.loadingData(records);
                    }
                    Flow<List<SessionConfig>> sessionsFlow = viewModel.repository.sessions;
                    // Same pattern as the pages read: label 2 is set before the call, so a
                    // suspended read resumes with the sessions list.
                    this.label = 2;
                    sessions = vnc.k(sessionsFlow, this);
                    if (sessions == suspended) {
                        return suspended;
                    }
                }
                // The iterator is kept in a field across suspensions, so each session is requested
                // once per run.
                it = ((List) sessions).iterator();
            }
            Flow flow;
            RemovedDownloadCleanup cleanup;
            do {
                if (!it.hasNext()) {
                    // Once every session has been handled, the run leaves block l1 and returns
                    // Unit.a.
                    break l1;
                }
                SessionConfig item = (SessionConfig) it.next();
                String key = item.key;
                String[] delimiters = new String[1];
                // The delimiter comes from a one-byte table decoded with a one-byte key, freshly
                // on each item, then interned.
                byte[] bs = {-88};
                decryptInPlace(bs, new byte[]{-123});
                Charset charset = StandardCharsets.UTF_8;
                delimiters[0] = new String(bs, charset).intern();
                // The key, split with that delimiter through uzf.U and passed through yd2.U, is
                // turned by rzf.i into a nullable Integer.
                Integer parsedId = rzf.i((String) yd2.U(uzf.U(key, delimiters, 0, 6)));
                int id;
                if (parsedId != null) {
                    id = parsedId;
                } else {
                    // Fallback id when nothing was parsed, derived from the id of the previous
                    // request. For the first session this.itemId is 0, giving 0 - 2486314373 +
                    // 2486314373 = 0, so the id is 0.
                    long l = this.itemId;
                    long l1 = l & 0xffffffffL;
                    id = (int) (l1 - 2486314373L + (2486314373L - l1 | l & 2L));
                }
                EventBus service = viewModel.eventBus;
                ApiCredentials.Companion.getClass();
                // The token is fetched anew for every session rather than once per run.
                String token = ApiCredentials.currentToken();
                // Each request carries exactly one ContentRef, for this session's id.
                List refs = rd2.i(new ContentRef(id, null, null, 6));
                SyncRequest request = new SyncRequest(refs);
                // Everything needed after resuming is saved before the send: the view model, the
                // iterator, the item awaiting cleanup and the id.
                spilledViewModel = viewModel;
                this.iterator = it;
                this.pendingItem = item;
                this.itemId = id;
                this.label = 3;
                Object response = service.send(token, request, this);
                if (response == suspended) {
                    // Leaves the do loop without building the cleanup; the return of the marker
                    // after the loop hands control back until label 3 resumes.
                    break;
                }
                // The send finished without suspending, so its result is used directly as the
                // response flow.
                flow = (Flow) response;
                cleanup = new RemovedDownloadCleanup(viewModel, item, null);
                spilledViewModel = viewModel;
                this.iterator = it;
                // As in the label 3 resume, the item is dropped from the fields once the cleanup
                // object holds it.
                this.pendingItem = null;
                this.itemId = id;
                this.label = 4;
            } while (vnc.g(flow, cleanup, this) != suspended);
            return suspended;
        }
        long l = this.label;
        long l1 = l & 0xffffffffL;
        // Both branches return Unit.a, so the run's result does not depend on this test; with
        // label 0 after a failed network check the expression is 0 - 123806605 + 123806605 = 0.
        if ((int) (l1 - 123806605L + (l & 2L | 123806605L - l1)) != 1) {
            return Unit.a;
        }
        return Unit.a;
    }
}
