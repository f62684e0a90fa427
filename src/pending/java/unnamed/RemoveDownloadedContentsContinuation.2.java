/*
 * Removes a batch of downloaded items as a resumable coroutine body, then refreshes the download
 * state. A fresh run copies the current download state into a working list and collects every
 * key's id. It then walks the keys one at a time. An item whose id passes a first string check
 * goes through repository.source.remove, and every item then goes through repository.fetch or
 * repository.delete depending on a second check. After each of these calls the item's file and
 * download entry are removed and a result is appended to the working list. When the keys run out,
 * the list is emitted to downloadState, a follow-up coroutine is launched with the id list, and
 * loadingData is called. label and the saved fields carry the loop across suspensions.
 * decryptInPlace turns the byte arrays used in both id checks and in the error text into strings.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata read by Kotlin tooling; its four resume entries match labels 1 to 4, which are
 * set before the remove, fetch, delete and emit calls.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$removeDownloadedContents$1", f = "DownloadViewModel.kt", l = {1241, 1249, 1251, 1257}, m = "invokeSuspend", v = 2)
public final class RemoveDownloadedContentsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Working list of download entries, filled from downloadState and appended to once per
    // processed item. It is saved here before each suspending call and emitted at the end.
    public List resultList;
    // Ids of all keys, computed before the loop. They are saved before every suspension, including
    // the final emit, because the launch after the loop needs them.
    public List idList;
    // View model that the loop passes to getRepository, deleteFile and removeDownload; it is
    // restored into target on resume.
    public DownloadViewModel viewModel;
    // Iterator over keys. Saving it lets a resumed call continue with the next key instead of
    // starting the list again.
    public Iterator iterator;
    // Key being processed when the body suspended. After resume its id is still needed for
    // removeDownload and for the second id check.
    public SessionKey item;
    // Resume point: 0 is a fresh start, 1 follows remove, 2 follows fetch, 3 follows delete and 4
    // follows the emit. Any other value leads to the error branch in invokeSuspend.
    public int label;
    // View model captured at construction and copied into every new instance by create.
    public final DownloadViewModel outerViewModel;
    // Items to remove. The loop walks them in list order, and loadingData receives the same list
    // at the end.
    public final List<SessionKey> keys;

    // The arity 2 passed to SuspendLambda matches the two arguments of invoke; completion is the
    // continuation to resume once the body returns.
    public RemoveDownloadedContentsContinuation(Continuation completion, DownloadViewModel viewModel, List keys) {
        super(2, completion);
        this.outerViewModel = viewModel;
        this.keys = keys;
    }

    // Decodes the obfuscated bytes of data in place against the key bytes.
    public static void decryptInPlace(byte[] data, byte[] key) {
        // Runs as a loop over an int state. Each pass mixes state into a switch key, and the
        // chosen case does one step and picks the next state. Whole 4-byte words are rewritten
        // first, then the one to three trailing bytes one at a time, each combined with key bytes
        // at the same positions. Writes go straight into the caller's data array, and one case
        // also writes into the caller's key array.
        byte[] input = data;
        byte[] keyBuffer = null;
        // Number of trailing bytes past the last whole word, taken as length % 4 and later counted
        // down.
        int remainder = 0;
        // Start of the current 4-byte word in buffer; it advances by 4 per word step.
        int offset = 0;
        // Copy of remainder that the trailing-byte steps use to index back from the end of buffer.
        int tail = 0;
        // Start value; the case it selects depends on the mixing at the top of the loop.
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            // i4 equals state shifted left by 24. When bit 24 is set, the first product is state
            // times 2^24 and the second is zero; otherwise the first is zero and the second is
            // state times 2^24. i5 keeps the upper 24 bits moved down, and the two are combined by
            // MaskMath.mask.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            int mixed = MaskMath.mask(i5, i4, 1, -1 - i5 | -1 - i4);
            // (a ^ c) + (a & c) * 2 equals a + c, so i6 is mixed plus the constant, wrapping on
            // overflow.
            int i6 = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Default next state; only the case that reads the key byte past the whole words uses
            // it.
            int nextState = 1565752577;
            // Cases that continue without setting state, and the default branch, run again with
            // this value. Cases that break out of the switch get the value assigned after the
            // switch instead.
            state = 1621215041;
            // The key subtracts a constant and twice an AND with a mask; any key that matches no
            // case falls to default.
            switch (i6 - 814310662 - (i6 & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int i8 = 0 - (0 - remainder);
                        // (a & ~b) * 2 - (a ^ b) reduces to a - b, so the index is length -
                        // remainder, the first trailing position. A 10-byte buffer with remainder
                        // 2 reads keyBuffer[8]. 0 - (0 - remainder) is just remainder.
                        double d = (byte) keyBuffer[(length & ~i8) * 2 - (length ^ i8)];
                        int i9;
                        // Every comparison with NaN is false, so this expression gives 1 and i9 is
                        // 1 for any d. state therefore takes nextState.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            i9 = 0;
                        } else {
                            i9 = 1;
                        }
                        if (i9 == 0) {
                            nextState = 1621215041;
                        }
                        if (i9 != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        // Fixes the trailing position for the byte step that follows, while
                        // remainder is later lowered separately.
                        tail = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so i8
                        // is offset + 3. In the same way i10 below is offset + 2. With offset 8,
                        // i8 is 11 and i10 is 10.
                        int i8 = offset - 1 - (offset | 0xfffffffc);
                        byte b = (byte) keyBuffer[i8];
                        // Same identity as for state: i9 is the signed key byte at offset + 3
                        // shifted left by 24, which makes it the top byte of the word.
                        int i9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i10 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int i11 = keyBuffer[i10] & 0xff;
                        // i11 is at most 255, so bit 16 of ~i11 is always set, the factor is
                        // 0x10000 and i12 is i11 << 16. i15 below works the same way with 0x100
                        // and gives a shift of 8.
                        int i12 = i11 * (~i11 & 0x10000);
                        int i13 = ~((0xb46b5cf6 | ~i12 | i9) - (i12 & 0xb46b5cf6 | i9));
                        // OffsetMath.offset supplies the index whose byte is later written with
                        // the value shifted right by 8.
                        int secondIndex = OffsetMath.offset(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int i14 = keyBuffer[secondIndex] & 0xff;
                        int i15 = i14 * (~i14 & 0x100);
                        int i16 = keyBuffer[offset] & 0xff;
                        // (~i16 & x) + i16 equals x | i16, and i15 + i13 - (i15 & i13) equals i15
                        // | i13, so i17 ORs the byte at offset into the word built from the other
                        // three key bytes.
                        int i17 = (~i16 & i15 + i13 - (i15 & i13)) + i16;
                        byte b1 = (byte) buffer[i8];
                        // Builds a word from the buffer bytes at the same four positions in the
                        // same way as the key word; the result is i24.
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i19 = buffer[i10] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        int i21 = ~((i18 | (~i20 | 0xaf2f3113)) - (i20 & 0xaf2f3113 | i18));
                        int i22 = buffer[secondIndex] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int masked = MaskMath.mask(i23, i21, 1, -1 - i23 | -1 - i21);
                        int i24 = masked - 1 - (~(buffer[offset] & 0xff) | masked);
                        double d = i17;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so the shift is by zero
                        // and i25 equals i17.
                        int i25 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // The first line adds the constant to the key word, by the same (a ^ c) +
                        // (a & c) * 2 identity. The second, x + y - (x & y) * 2, equals x ^ y, so
                        // i27 is that sum XORed with the buffer word.
                        int i26 = (i25 ^ 0xe715d017) + (i25 & 0xe715d017) * 2;
                        int i27 = i26 + i24 - (i26 & i24) * 2;
                        // Writes i27 back over the four bytes it came from, with the low byte at
                        // offset.
                        buffer[offset] = (byte) i27;
                        buffer[secondIndex] = (byte) (i27 >>> 8);
                        buffer[i10] = (byte) (i27 >>> 16);
                        buffer[i8] = (byte) (i27 >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, which moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        // l1 is length minus RemainderMath.remainder(length) by the a - b identity
                        // above. If that remainder is 2 for a 10-byte buffer, words at 0 and 4 are
                        // processed and the step stops at offset 8.
                        int remainderSize = RemainderMath.remainder(buffer.length);
                        long l = offset;
                        long l1 = (length & ~remainderSize) * 2 - (length ^ remainderSize);
                        // A compare result of -1 shifted right by 31 and masked gives 1; 0 and 1
                        // give 0. So another word step is chosen only while offset < l1.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // The trailing byte count; the test below is 1 only when it is 0, because
                        // length % 4 is never negative here.
                        remainder = buffer.length % 4;
                        long l = remainder;
                        int i8 = (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31 & 1;
                        // With no trailing bytes the state jumps ahead; otherwise the break leads
                        // to the state set after the switch.
                        if (i8 != 0) {
                            state = 986083301;
                        }
                        if (i8 != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        // i8 is minus the trailing count. SumMath.sum and BlendMath.blend derive
                        // from it and from length the key index that is written below.
                        int i8 = 0 - tail;
                        int targetIndex = SumMath.sum(length & 2 | BlendMath.blend(i8, -4, length), i8 * 3);
                        byte b = keyBuffer[targetIndex];
                        int length1 = buffer.length;
                        int i9 = 0 - i8;
                        int i10 = i9 | length1;
                        // The byte b1 comes from a second key index given by MergeMath.merge.
                        byte b1 = keyBuffer[MergeMath.merge(i9, 2, i10, length1 ^ i9 ^ i10)];
                        // (x ^ y) + (x & y) * 2 equals x + y, so the key byte becomes b1 + b
                        // truncated to a byte: 10 and 20 give 30, while 100 and 100 give 200,
                        // which is stored as -56. This writes into the caller's key array.
                        keyBuffer[targetIndex] = (byte) ((byte) (b1 ^ b) + (byte) ((byte) (b1 & b) * 2));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int i8 = 0 - tail;
                        int length1 = buffer.length;
                        int i9 = ~i8;
                        // The index expression reduces to length + i8, that is length - tail, the
                        // trailing byte currently being handled.
                        byte b = buffer[(length1 | i8) - (0xd8e528c6 & i9 & length1) + ((i8 | 0xd8e528c6) & length1)];
                        int length2 = buffer.length;
                        // (L ^ ~n) is -(L ^ n) - 1, so this index is also (L | n) * 2 - (L ^ n),
                        // which is length - tail. The key byte is read at the same position as the
                        // data byte.
                        byte b1 = keyBuffer[(length2 ^ i9) + (length2 | i8) * 2 + 1];
                        // (b1 - b) + (~b1 & b) * 2 equals b1 ^ b, so the data byte at length -
                        // tail is XORed with the key byte there. For length 10 and tail 2 that is
                        // position 8.
                        buffer[(length | i8) * 2 - (length ^ i8)] = (byte) ((byte) ((byte) b1 - (byte) b)
                                + (byte) ((byte) (~b1 & b) * 2));
                        // ~t + t * 2 equals t - 1, which counts down the trailing bytes left.
                        remainder = ~tail + tail * 2;
                        long l = tail;
                        // When tail is below 2 this was the last trailing byte and the state jumps
                        // ahead; otherwise the break selects the state after the switch.
                        int i10 = (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31 & 1;
                        if (i10 != 0) {
                            state = 986083301;
                        }
                        if (i10 != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, and (a & ~b) - (~a & b) below equals a - b. The test
                        // is therefore length - length % 4 <= 0, meaning fewer than 4 bytes. In
                        // that case the word steps are skipped, and otherwise state gets the value
                        // the word step sets while words remain.
                        int i8 = 0 - (0 - data.length % 4);
                        if ((length & ~i8) - (~length & i8) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // These are aliases, not copies, so every write below lands in the
                        // caller's arrays.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only through a break from the switch.
            state = -1138188205;
        }
    }

    // Ignores value and returns a new instance with the same view model and keys, starting at
    // label 0.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoveDownloadedContentsContinuation(completion, outerViewModel, keys);
    }

    // Casts the first argument to CoroutineScopeProvider, so any other non-null type fails with
    // ClassCastException. It then runs a fresh instance with Unit as the first resume value.
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RemoveDownloadedContentsContinuation) (Object) create((CoroutineScopeProvider) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    // Each call either runs until the next repository call or emit suspends and returns the
    // suspension marker, or finishes and returns Unit. label selects where a resumed call
    // re-enters, and step selects which part of the loop body handles the value it got back.
    @Override
    public final Object invokeSuspend(Object result) {
        // Read once. Labels 1 to 3 resume after a repository call, 4 after the emit, and 0 is a
        // fresh start.
        int currentLabel = this.label;
        List<SessionKey> keys = this.keys;
        DownloadViewModel ownerViewModel = outerViewModel;
        // A suspending call that returns this exact object has suspended, so the body must return
        // it unchanged.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Holds the id list on the fresh path and after label 4. The other resume paths carry it
        // in savedIds and copy it back here after each item.
        List idList = null;
        // Leaving this block, whether by break done or by the processing loop's break, runs the
        // launch and loadingData at the end.
        done: {
            SessionKey item = null;
            Iterator iterator;
            DownloadViewModel target;
            // Id list restored from the field on resume paths. The first-check branch sets it too,
            // so all later steps read the same value.
            List savedIds = null;
            List results;
            DownloadViewModel viewModelRef = null;
            // Each of these three holds the value returned by one repository call and is read only
            // by the step that handles that call.
            Object deleteResult = null;
            Object fetchResult = null;
            Object removeResult = null;
            // 0 fetches the next key, 1 handles a remove result, 2 a fetch result and 3 a delete
            // result.
            int step;
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        if (currentLabel != 3) {
                            if (currentLabel == 4) {
                                // The emit has finished, so only the id list is needed for the
                                // launch that follows.
                                idList = (List) this.idList;
                                List savedResults = (List) this.resultList;
                                ResultSupport.throwOnFailure(result);
                                break done;
                            }
                            // Unexpected label: report the error
                            byte[] cipher = new byte[47];
                            // cipher gets 47 bytes, most as literals and some computed from
                            // currentLabel. decryptInPlace later rewrites it with maskBytes, and
                            // the text passed to StateErrors.fail comes from the result.
                            cipher[0] = -63;
                            cipher[1] = 108;
                            cipher[2] = 84;
                            cipher[3] = -32;
                            cipher[4] = -108;
                            cipher[5] = 42;
                            cipher[6] = -11;
                            cipher[7] = -20;
                            cipher[8] = 95;
                            cipher[9] = 4;
                            cipher[10] = 110;
                            // i1 is ~currentLabel, and most computed entries in this branch start
                            // from it.
                            int i1 = ~currentLabel;
                            cipher[11] = (byte) (((i1 | 0xb18ced9c) & 0xc307d180) + 344990242 ^ 0x28680c48);
                            cipher[12] = (byte) (((i1 | 0xc767b5d6) & 0xca4100c2) + 78123284 ^ 0x3116ee07);
                            long l = i1;
                            // Each byte of i1 is multiplied and masked into its own 16-bit group
                            // at bit 16k, leaving bits only in the 0x5555 positions. The constant
                            // added next mixes these groups.
                            long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                            long l2 = l1 + -7379876598815237526L;
                            // Reverse of the spreading above: bits at the 0xaaaa positions of each
                            // 16-bit group are gathered back together with shifts and masks before
                            // the groups are recombined.
                            long l3 = l2 >>> 48 & 0xaaaaL;
                            long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
                            long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
                            long l6 = l2 >>> 32 & 0xaaaaL;
                            long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
                            long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
                            long l9 = l2 >>> 16 & 0xaaaaL;
                            long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
                            long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
                            long l12 = l2 & 0xaaaaL;
                            long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
                            long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
                            cipher[13] = (byte) (((int) (((l14 >>> 4 | l14) & 0xff00ffL) + (((l11 >>> 4 | l11) & 0xff00ffL)
                                    << 8 | (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24)))
                                    | 0x63b0d2df) - 1132478683 ^ 0x438040d3);
                            cipher[14] = 100;
                            cipher[15] = -126;
                            cipher[16] = 67;
                            cipher[17] = -1;
                            cipher[18] = 75;
                            cipher[19] = 79;
                            // Same spreading and gathering, this time starting from an AND and OR
                            // of i1 with fixed masks, with 0x5555 used on the way back.
                            long l15 = ((i1 | 0x77fd35af) & 0x6c00aae9) - 2131492592;
                            long l16 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l15 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((l15 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l15 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 6075449425676030037L;
                            long l17 = l16 >>> 48 & 0x5555L;
                            long l18 = (l17 >>> 1 | l17) & 0x33333333L;
                            long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
                            long l20 = l16 >>> 32 & 0x5555L;
                            long l21 = (l20 >>> 1 | l20) & 0x33333333L;
                            long l22 = (l21 >>> 2 | l21) & 0xf0f0f0fL;
                            long l23 = l16 >>> 16 & 0x5555L;
                            long l24 = (l23 >>> 1 | l23) & 0x33333333L;
                            long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
                            long l26 = l16 & 0x5555L;
                            long l27 = (l26 >>> 1 | l26) & 0x33333333L;
                            long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
                            cipher[20] = (byte) (int) ((l28 >>> 4 | l28) & 0xff00ffL | (((l25 >>> 4 | l25) & 0xff00ffL) << 8)
                                    + (((l22 >>> 4 | l22) & 0xff00ffL) << 16 | ((l19 >>> 4 | l19) & 0xff00ffL) << 24));
                            cipher[21] = 22;
                            cipher[22] = -106;
                            cipher[23] = -7;
                            cipher[24] = (byte) (((0xfed8f8a1 | i1) & 0xc46c08a) + (currentLabel & 0x5206004a | 0x52100840)
                                    ^ 0xa1a93726);
                            cipher[25] = 0;
                            cipher[26] = -65;
                            int i2 = (0x43fb3997 | i1) & 0x4408c154;
                            // The spread groups of currentLabel, built into l30 to l36, are reused
                            // by several later entries.
                            long l29 = currentLabel;
                            long l30 = ((l29 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                    >>> 49 & 0x5555L;
                            long l31 = (((l29 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16;
                            long l32 = l31 + l30;
                            long l33 = (((l29 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32;
                            long l34 = l33 | l32;
                            long l35 = (((l29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            long l36 = l35 | l34;
                            long l37 = l36 + 4634204017906422788L;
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
                            int i3 = (int) ((l49 >>> 4 | l49) & 0xff00ffL | (((l46 >>> 4 | l46) & 0xff00ffL) << 8)
                                    + (((l43 >>> 4 | l43) & 0xff00ffL) << 16 | ((l40 >>> 4 | l40) & 0xff00ffL) << 24));
                            cipher[27] = (byte) (0x33d63ea4 ^ (0x88210022 ^ i3) + (i3 & 0x88210022) + i2);
                            cipher[28] = -82;
                            cipher[29] = -25;
                            cipher[30] = (byte) (((0x4a0ec907 | i1) & 0x881ce801) + 1107432600 ^ 0x35e10352);
                            // The index i4 is computed from i1 instead of written as a literal;
                            // several cipher and maskBytes indices below are built the same way.
                            int i4 = ((0x1b5d9a67 | i1) & 0x51818b15) + 73425000 ^ 0x55e1eb62;
                            long l50 = l36 + 6148914691236517205L;
                            long l51 = l50 >>> 48 & 0x5555L;
                            long l52 = (l51 >>> 1 | l51) & 0x33333333L;
                            long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                            long l54 = l50 >>> 32 & 0x5555L;
                            long l55 = (l54 >>> 1 | l54) & 0x33333333L;
                            long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
                            long l57 = l50 >>> 16 & 0x5555L;
                            long l58 = (l57 >>> 1 | l57) & 0x33333333L;
                            long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
                            long l60 = l50 & 0x5555L;
                            long l61 = (l60 >>> 1 | l60) & 0x33333333L;
                            long l62 = (l61 >>> 2 | l61) & 0xf0f0f0fL;
                            cipher[i4] = (byte) (0x1241681b ^ -2003040896 + (((int) ((l62 >>> 4 | l62) & 0xff00ffL | (((l59
                                    >>> 4 | l59) & 0xff00ffL) << 8
                                    | (((l56 >>> 4 | l56) & 0xff00ffL) << 16 | ((l53 >>> 4 | l53) & 0xff00ffL) << 24)))
                                    | 0xdfaede6b) & 0x65229220));
                            cipher[32] = 47;
                            cipher[33] = 115;
                            cipher[34] = 27;
                            cipher[35] = 115;
                            cipher[36] = 71;
                            cipher[37] = 93;
                            cipher[38] = 105;
                            cipher[39] = 36;
                            cipher[40] = 20;
                            cipher[41] = 3;
                            cipher[42] = -95;
                            cipher[43] = 83;
                            long l63 = l31 | l30;
                            long l64 = l33 | l63;
                            long l65 = (l35 | l64) + 6148914691236517205L;
                            long l66 = l65 >>> 48 & 0x5555L;
                            long l67 = (l66 >>> 1 | l66) & 0x33333333L;
                            long l68 = (l67 >>> 2 | l67) & 0xf0f0f0fL;
                            long l69 = l65 >>> 32 & 0x5555L;
                            long l70 = (l69 >>> 1 | l69) & 0x33333333L;
                            long l71 = (l70 >>> 2 | l70) & 0xf0f0f0fL;
                            long l72 = l65 >>> 16 & 0x5555L;
                            long l73 = (l72 >>> 1 | l72) & 0x33333333L;
                            long l74 = (l73 >>> 2 | l73) & 0xf0f0f0fL;
                            long l75 = l65 & 0x5555L;
                            long l76 = (l75 >>> 1 | l75) & 0x33333333L;
                            long l77 = (l76 >>> 2 | l76) & 0xf0f0f0fL;
                            cipher[44] = (byte) ((((int) (((l77 >>> 4 | l77) & 0xff00ffL) + (((l74 >>> 4 | l74) & 0xff00ffL)
                                    << 8
                                    | (((l71 >>> 4 | l71) & 0xff00ffL) << 16) + (((l68 >>> 4 | l68) & 0xff00ffL) << 24)))
                                    | 0xe5637c55) & 0xe00a0ac0) + 72372228 ^ 0xe45a5a80);
                            cipher[45] = -96;
                            cipher[46] = -107;
                            // Same length as cipher, because decryptInPlace reads key bytes at the
                            // positions it rewrites in data.
                            byte[] maskBytes = new byte[47];
                            maskBytes[0] = -117;
                            maskBytes[1] = 61;
                            maskBytes[2] = 34;
                            long l78 = l35 + l64 + 6148914691236517205L;
                            long l79 = l78 >>> 48 & 0x5555L;
                            long l80 = (l79 >>> 1 | l79) & 0x33333333L;
                            long l81 = (l80 >>> 2 | l80) & 0xf0f0f0fL;
                            long l82 = l78 >>> 32 & 0x5555L;
                            long l83 = (l82 >>> 1 | l82) & 0x33333333L;
                            long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
                            long l85 = l78 >>> 16 & 0x5555L;
                            long l86 = (l85 >>> 1 | l85) & 0x33333333L;
                            long l87 = (l86 >>> 2 | l86) & 0xf0f0f0fL;
                            long l88 = l78 & 0x5555L;
                            long l89 = (l88 >>> 1 | l88) & 0x33333333L;
                            long l90 = (l89 >>> 2 | l89) & 0xf0f0f0fL;
                            maskBytes[3] = (byte) ((((int) (((l90 >>> 4 | l90) & 0xff00ffL) + ((((l87 >>> 4 | l87) & 0xff00ffL)
                                    << 8) + ((((l84 >>> 4 | l84) & 0xff00ffL) << 16)
                                    + (((l81 >>> 4 | l81) & 0xff00ffL) << 24)))) | 0x90e8dd43) & 0x9149805c)
                                    + (0x4123011c & currentLabel | 0x40220580) ^ 0x2e947a79);
                            maskBytes[4] = -99;
                            maskBytes[((0x7722bdb8 | i1) & 0x15263210) + 4244960 ^ 0x1566f7f5] = -114;
                            maskBytes[6] = -124;
                            maskBytes[7] = -27;
                            maskBytes[8] = 97;
                            maskBytes[9] = -90;
                            maskBytes[10] = -11;
                            // WideMath.combine merges the saved spread groups with a constant; its
                            // result feeds the computed index below.
                            long combined = WideMath.combine(l33, l63, l35, 6148914691236517205L);
                            long l91 = combined >>> 48 & 0x5555L;
                            long l92 = (l91 >>> 1 | l91) & 0x33333333L;
                            long l93 = (l92 >>> 2 | l92) & 0xf0f0f0fL;
                            long l94 = combined >>> 32 & 0x5555L;
                            long l95 = (l94 >>> 1 | l94) & 0x33333333L;
                            long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                            long l97 = combined >>> 16 & 0x5555L;
                            long l98 = (l97 >>> 1 | l97) & 0x33333333L;
                            long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                            long l100 = combined & 0x5555L;
                            long l101 = (l100 >>> 1 | l100) & 0x33333333L;
                            long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
                            maskBytes[0xd19abf91 ^ (0x1120a12 & currentLabel ^ 0x41180918) + (((int) (((l102 >>> 4 | l102) & 0xff00ffL)
                                    + ((((l99 >>> 4 | l99) & 0xff00ffL) << 8)
                                    + (((l96 >>> 4 | l96) & 0xff00ffL) << 16 | ((l93 >>> 4 | l93) & 0xff00ffL) << 24)))
                                    | 0xf8b5fdfc) & 0x9082b682)] = -79;
                            maskBytes[12] = -115;
                            maskBytes[13] = -54;
                            maskBytes[14] = -21;
                            // l103 is derived from i1, spread, offset and gathered into the index
                            // i5. l117 feeds the value i6, and l130 and l143 are spread and
                            // gathered again for the byte stored at maskBytes[i5].
                            long l103 = ((0x67e9d86b | i1) & 0x10e02811) + 18383360;
                            long l104 = ((((l103 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l103 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((l103 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l103 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 72432803526213972L;
                            long l105 = l104 >>> 48 & 0x5555L;
                            long l106 = (l105 >>> 1 | l105) & 0x33333333L;
                            long l107 = (l106 >>> 2 | l106) & 0xf0f0f0fL;
                            long l108 = l104 >>> 32 & 0x5555L;
                            long l109 = (l108 >>> 1 | l108) & 0x33333333L;
                            long l110 = (l109 >>> 2 | l109) & 0xf0f0f0fL;
                            long l111 = l104 >>> 16 & 0x5555L;
                            long l112 = (l111 >>> 1 | l111) & 0x33333333L;
                            long l113 = (l112 >>> 2 | l112) & 0xf0f0f0fL;
                            long l114 = l104 & 0x5555L;
                            long l115 = (l114 >>> 1 | l114) & 0x33333333L;
                            long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
                            int i5 = (int) ((l116 >>> 4 | l116) & 0xff00ffL | (((l113 >>> 4 | l113) & 0xff00ffL) << 8)
                                    + (((l110 >>> 4 | l110) & 0xff00ffL) << 16 | ((l107 >>> 4 | l107) & 0xff00ffL) << 24));
                            long l117 = l35 + l34 + 6148914691236517205L;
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
                            int i6 = ((int) ((l129 >>> 4 | l129) & 0xff00ffL | (((l126 >>> 4 | l126) & 0xff00ffL) << 8)
                                    + ((((l123 >>> 4 | l123) & 0xff00ffL) << 16)
                                    + (((l120 >>> 4 | l120) & 0xff00ffL) << 24))) | 0xe79a2bbe) & 0xa0521252;
                            long l130 = l36 + 299068257488961L;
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
                            long l142 = (l141 >>> 2 | l141) & 0xf0f0f0fL;
                            long l143 = (int) (((l142 >>> 4 | l142) & 0xff00ffL) + ((((l139 >>> 4 | l139) & 0xff00ffL)
                                    << 8) + ((((l136 >>> 4 | l136) & 0xff00ffL) << 16)
                                    + (((l133 >>> 4 | l133) & 0xff00ffL) << 24))));
                            long l144 = ((((l143 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l143 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((l143 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l143 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 6149196167291245990L;
                            long l145 = l144 >>> 48 & 0xaaaaL;
                            long l146 = (l145 >>> 2 | l145 >>> 1) & 0x33333333L;
                            long l147 = (l146 >>> 2 | l146) & 0xf0f0f0fL;
                            long l148 = l144 >>> 32 & 0xaaaaL;
                            long l149 = (l148 >>> 2 | l148 >>> 1) & 0x33333333L;
                            long l150 = (l149 >>> 2 | l149) & 0xf0f0f0fL;
                            long l151 = l144 >>> 16 & 0xaaaaL;
                            long l152 = (l151 >>> 2 | l151 >>> 1) & 0x33333333L;
                            long l153 = (l152 >>> 2 | l152) & 0xf0f0f0fL;
                            long l154 = l144 & 0xaaaaL;
                            long l155 = (l154 >>> 2 | l154 >>> 1) & 0x33333333L;
                            long l156 = (l155 >>> 2 | l155) & 0xf0f0f0fL;
                            maskBytes[i5] = (byte) (i6 + (int) (((l156 >>> 4 | l156) & 0xff00ffL) + (((l153 >>> 4 | l153)
                                    & 0xff00ffL) << 8 | (((l150 >>> 4 | l150) & 0xff00ffL) << 16)
                                    + (((l147 >>> 4 | l147) & 0xff00ffL) << 24))) ^ 0x5ead6462);
                            maskBytes[16] = 76;
                            maskBytes[17] = -51;
                            maskBytes[18] = 24;
                            maskBytes[19] = 66;
                            maskBytes[20] = 66;
                            maskBytes[((0x1b5747fb | i1) & 0xc8a40540) + 8844 ^ 0xc8a427d9] = -108;
                            maskBytes[22] = -35;
                            maskBytes[23] = -14;
                            maskBytes[24] = -76;
                            maskBytes[25] = -103;
                            maskBytes[26] = -69;
                            maskBytes[27] = -67;
                            maskBytes[((-i1 - 1 | 0x7ec888b9) + i1 - 2127071417 & 0x68986076) + 335938304 ^ 0x7c9e636a] = -86;
                            maskBytes[29] = -68;
                            int i7 = (0xbf4ae2af | i1) & 0x35880094;
                            // SelectMath.select builds this index from i7, which is derived from
                            // i1.
                            maskBytes[SelectMath.select(-938073600, ~i7, 938073598 - i7) ^ 0xfd9e228a] = -104;
                            long l157 = (l35 | l33 + l32) + 6148914691236517205L;
                            long l158 = l157 >>> 48 & 0x5555L;
                            long l159 = (l158 | l158 >>> 1) & 0x33333333L;
                            long l160 = (l159 | l159 >>> 2) & 0xf0f0f0fL;
                            long l161 = l157 >>> 32 & 0x5555L;
                            long l162 = (l161 >>> 1 | l161) & 0x33333333L;
                            long l163 = (l162 >>> 2 | l162) & 0xf0f0f0fL;
                            long l164 = l157 >>> 16 & 0x5555L;
                            long l165 = (l164 >>> 1 | l164) & 0x33333333L;
                            long l166 = (l165 >>> 2 | l165) & 0xf0f0f0fL;
                            long l167 = l157 & 0x5555L;
                            long l168 = (l167 | l167 >>> 1) & 0x33333333L;
                            long l169 = (l168 | l168 >>> 2) & 0xf0f0f0fL;
                            maskBytes[31] = (byte) ((((int) (((l169 | l169 >>> 4) & 0xff00ffL) + ((((l166 >>> 4 | l166)
                                    & 0xff00ffL) << 8) + (((l160 | l160 >>> 4) & 0xff00ffL) << 24
                                    | ((l163 >>> 4 | l163) & 0xff00ffL) << 16))) | 0x7d9789fc) & 0x31120208) + 141037570
                                    ^ 0xc685edbf);
                            long l170 = l1 + -7614081005747869098L;
                            long l171 = l170 >>> 48 & 0xaaaaL;
                            long l172 = (l171 >>> 2 | l171 >>> 1) & 0x33333333L;
                            long l173 = (l172 | l172 >>> 2) & 0xf0f0f0fL;
                            long l174 = l170 >>> 32 & 0xaaaaL;
                            long l175 = (l174 >>> 2 | l174 >>> 1) & 0x33333333L;
                            long l176 = (l175 | l175 >>> 2) & 0xf0f0f0fL;
                            long l177 = l170 >>> 16 & 0xaaaaL;
                            long l178 = (l177 >>> 2 | l177 >>> 1) & 0x33333333L;
                            long l179 = (l178 | l178 >>> 2) & 0xf0f0f0fL;
                            long l180 = l170 & 0xaaaaL;
                            long l181 = (l180 >>> 2 | l180 >>> 1) & 0x33333333L;
                            long l182 = (l181 >>> 2 | l181) & 0xf0f0f0fL;
                            maskBytes[((int) (((l182 >>> 4 | l182) & 0xff00ffL) + (((l173 | l173 >>> 4) & 0xff00ffL) << 24
                                    | ((l176 | l176 >>> 4) & 0xff00ffL) << 16 | ((l179 | l179 >>> 4) & 0xff00ffL) << 8))
                                    & 0x80849107) + (0x20801186 & currentLabel | 0x20300080) ^ 0xa0b491a7] = -8;
                            maskBytes[33] = 51;
                            maskBytes[34] = 92;
                            maskBytes[35] = 32;
                            maskBytes[36] = 24;
                            maskBytes[37] = -83;
                            maskBytes[38] = -12;
                            maskBytes[39] = 99;
                            maskBytes[40] = 79;
                            maskBytes[0x7d89288a ^ 1149765760 + (currentLabel & 0x18000021) + ((-1 - currentLabel | 0xa363a9d6) & 0x39012023)] = -100;
                            maskBytes[42] = -66;
                            maskBytes[43] = 64;
                            maskBytes[44] = 45;
                            maskBytes[45] = -50;
                            maskBytes[46] = -16;
                            // Rewrites cipher in place against maskBytes; the UTF-8 text of the
                            // result is interned and passed to StateErrors.fail.
                            decryptInPlace(cipher, maskBytes);
                            StateErrors.fail(new String(cipher, StandardCharsets.UTF_8).intern());
                            // This is the method's result only if fail returns normally.
                            return null;
                        }
                        // Resuming after delete: locals come back from the fields, throwOnFailure
                        // is given the resumed value before anything reads it, and the value goes
                        // to step 3.
                        item = this.item;
                        iterator = this.iterator;
                        target = this.viewModel;
                        savedIds = (List) this.idList;
                        results = (List) this.resultList;
                        ResultSupport.throwOnFailure(result);
                        viewModelRef = ownerViewModel;
                        deleteResult = result;
                        step = 3;
                    } else {
                        // Resuming after fetch: the same restore, with the value passed to step 2.
                        item = this.item;
                        iterator = this.iterator;
                        target = this.viewModel;
                        savedIds = (List) this.idList;
                        results = (List) this.resultList;
                        ResultSupport.throwOnFailure(result);
                        viewModelRef = ownerViewModel;
                        fetchResult = result;
                        step = 2;
                    }
                } else {
                    // Resuming after source.remove: the same restore, with the value passed to
                    // step 1.
                    item = this.item;
                    iterator = this.iterator;
                    target = this.viewModel;
                    savedIds = (List) this.idList;
                    results = (List) this.resultList;
                    ResultSupport.throwOnFailure(result);
                    viewModelRef = ownerViewModel;
                    removeResult = result;
                    step = 1;
                }
            } else {
                ResultSupport.throwOnFailure(result);
                // The current downloadState value becomes the working list; every processed item
                // appends to it, and the emit at the end publishes it.
                ArrayList mutableList = CollectionUtils3.toMutableList((Collection) ownerViewModel.downloadState.getValue());
                // collectionSizeOrDefault returns the size of keys for a collection, so the id
                // list is sized once.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
                Iterator<SessionKey> keyIterator = keys.iterator();
                while (keyIterator.hasNext()) {
                    arrayList.add(keyIterator.next().getId());
                }
                // A second iterator drives the loop, since the first was used up collecting ids.
                iterator = keys.iterator();
                results = mutableList;
                idList = arrayList;
                target = ownerViewModel;
                step = 0;
            }
            // Each pass handles one step; steps 1 to 3 fall through to cleanup and go back to step
            // 0 for the next key.
            processing: while (true) {
                // break checkNext jumps to the second id check after the switch, while finishing
                // the switch normally runs the cleanup for the current item.
                checkNext: {
                    String deleteKey;
                    switch (step) {
                        case 0:
                            {
                                if (iterator.hasNext()) {
                                    // Each key is taken once, in list order; a resumed call
                                    // continues from the saved iterator.
                                    item = (SessionKey) iterator.next();
                                    String id = item.getId();
                                    // Five bytes are built from literals and from label, with the
                                    // slot index i2 and its value derived from ~label. The text
                                    // from decryptInPlace is the first value the item id is
                                    // checked against.
                                    byte[] cipher = new byte[5];
                                    int labelNow = this.label;
                                    int i1 = ~labelNow;
                                    int i2 = ((i1 | 0x20c9b464) & 0x70c52048) + 152044566 ^ 0x79d5245e;
                                    viewModelRef = ownerViewModel;
                                    long l = i1;
                                    long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l
                                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                            >>> 49 & 0x5555L))) + 6240200544906532185L;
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
                                    long l14 = (int) ((l13 >>> 4 | l13) & 0xff00ffL | (((l10 >>> 4 | l10) & 0xff00ffL)
                                            << 8 | (((l7 >>> 4 | l7) & 0xff00ffL) << 16)
                                            + (((l4 >>> 4 | l4) & 0xff00ffL) << 24)));
                                    long l15 = ((((l14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l14 >>> 16 & 0xffL)
                                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                            & 0x5555L) << 32) + ((((l14 >>> 8 & 0xffL) * 72340172838076673L
                                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l14
                                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                            >>> 49 & 0x5555L)) + 76562293195014145L;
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
                                    cipher[i2] = (byte) (0x141a5630 ^ (int) ((l27 >>> 4 | l27) & 0xff00ffL | (((l24 >>> 4
                                            | l24) & 0xff00ffL) << 8 | (((l21 >>> 4 | l21) & 0xff00ffL) << 16
                                            | ((l18 >>> 4 | l18) & 0xff00ffL) << 24))) + (labelNow & 0x4104401 | 0xa4000));
                                    cipher[1] = -1;
                                    cipher[2] = 40;
                                    cipher[3] = -44;
                                    cipher[4] = 29;
                                    decryptInPlace(cipher,
                                            new byte[]{});
                                    // On a match, every live value is saved into the fields and
                                    // label is set to 1 before remove, so a suspended call can
                                    // resume with step 1 and the same item.
                                    if (StringMatcher.matches(id, new String(cipher, StandardCharsets.UTF_8).intern())) {
                                        DownloadRepository repository = DownloadViewModel.getRepository(target);
                                        String itemId = item.getId();
                                        this.resultList = (List) results;
                                        this.idList = (List) idList;
                                        this.viewModel = target;
                                        this.iterator = iterator;
                                        this.item = item;
                                        this.label = 1;
                                        removeResult = repository.source.remove(itemId, this);
                                        // A direct result skips the suspension and goes straight
                                        // to step 1.
                                        if (removeResult == suspended) {
                                            return suspended;
                                        }
                                        savedIds = idList;
                                        step = 1;
                                        continue;
                                    }
                                    // Without a match, the item goes straight to the second check,
                                    // and savedIds takes the id list that the later steps read.
                                    savedIds = idList;
                                    break checkNext;
                                }
                                // Keys exhausted, which happens at once for an empty list. Fields
                                // the end no longer reads are cleared, idList is kept for the
                                // launch, and label 4 marks the emit.
                                DownloadStateFlow stateFlow = ownerViewModel.downloadState;
                                this.resultList = null;
                                this.idList = (List) idList;
                                this.viewModel = null;
                                this.iterator = null;
                                this.item = null;
                                this.label = 4;
                                if (stateFlow.emit(results, this) == suspended) {
                                    return suspended;
                                }
                                // Leaves the loop and the done block directly, on to the launch at
                                // the end.
                                break processing;
                            }
                        case 1:
                            {
                                // A null pair, or pair with null items, skips the loop. Otherwise
                                // each config's file is deleted by authToken, its download is
                                // removed by getKey, and a ResultItem is appended.
                                TokenPair tokenPair = (TokenPair) removeResult;
                                if (tokenPair != null) {
                                    Iterable items = tokenPair.items;
                                    if (items != null) {
                                        for (SessionConfig config : (Iterable<SessionConfig>) items) {
                                            DownloadViewModel.deleteFile(target, config.authToken);
                                            DownloadViewModel.removeDownload(target, config.getKey());
                                            ListUtils.addItem(results, new ResultItem(config));
                                        }
                                    }
                                }
                                // Afterwards the same item continues to the second id check.
                                break checkNext;
                            }
                        case 2:
                            {
                                // A null fetch result gives a null deleteKey, which is still
                                // passed to deleteFile.
                                SessionConfig config = (SessionConfig) fetchResult;
                                if (config != null) {
                                    deleteKey = config.authToken;
                                    break;
                                }
                                deleteKey = null;
                                break;
                            }
                        default:
                            {
                                // Label 3 lands here: the delete result's tag, or null, becomes
                                // the key for deleteFile.
                                PageRecord pageRecord = (PageRecord) deleteResult;
                                if (pageRecord != null) {
                                    deleteKey = pageRecord.tag;
                                    break;
                                }
                                deleteKey = null;
                                break;
                            }
                    }
                    // Shared cleanup after fetch or delete: the file is deleted by deleteKey, the
                    // download entry is removed by the item's id, and a SomeUtils entry for the
                    // item is appended.
                    DownloadViewModel.deleteFile(target, deleteKey);
                    DownloadViewModel.removeDownload(target, item.getId());
                    ListUtils.addItem(results, new SomeUtils(0, item));
                    // Copies the carried id list back so the next step 0, or the final emit, saves
                    // the right value.
                    idList = savedIds;
                    ownerViewModel = viewModelRef;
                    step = 0;
                    continue;
                }
                // Second id check, reached for every item after step 0's first check or step 1.
                // Its array length comes from LengthMath.length, and its entries are literals and
                // values derived from label.
                String id = item.getId();
                int labelNow = this.label;
                int i1 = ~labelNow;
                int i2 = ((0x9d7545f | i1) & 0x20800058) + 1090584577;
                byte[] cipher = new byte[LengthMath.length(~i2 | 0x61810051, 1635844177 - i2)];
                cipher[0] = -33;
                cipher[1] = -63;
                cipher[((0xebcbfc0a | i1) & 0x10b00a3) + (0x8020f1 & labelNow | 0x2806050) ^ 0x38b60f1] = 15;
                cipher[3] = -17;
                cipher[4] = 46;
                cipher[5] = 97;
                cipher[6] = -26;
                cipher[((0xb580ce88 | i1) & 0xa1289208) + 1510213634 ^ 0xfb2c9a0d] = 28;
                long l = ((0x737bfdee | i1 - labelNow + labelNow) & 0xc0200828) + 574816256;
                long l1 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 94928880432137233L;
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
                long l12 = (l11 | l11 >>> 1) & 0x33333333L;
                long l13 = (l12 | l12 >>> 2) & 0xf0f0f0fL;
                decryptInPlace(cipher,
                        new byte[]{});
                // On a match, fetch is called with label 2; otherwise delete is called with label
                // 3. In both branches all live values are saved first so that resuming restores
                // them.
                if (StringMatcher.matches(id, new String(cipher, StandardCharsets.UTF_8).intern())) {
                    DownloadRepository repository = DownloadViewModel.getRepository(target);
                    String itemId = item.getId();
                    this.resultList = (List) results;
                    this.idList = (List) savedIds;
                    this.viewModel = target;
                    this.iterator = iterator;
                    this.item = item;
                    this.label = 2;
                    fetchResult = repository.fetch(itemId, this);
                    // A direct fetch result goes straight to step 2 without suspending.
                    if (fetchResult != suspended) {
                        step = 2;
                        continue;
                    }
                } else {
                    DownloadRepository repository = DownloadViewModel.getRepository(target);
                    String itemId = item.getId();
                    this.resultList = (List) results;
                    this.idList = (List) savedIds;
                    this.viewModel = target;
                    this.iterator = iterator;
                    this.item = item;
                    this.label = 3;
                    deleteResult = repository.delete(itemId, this);
                    // A direct delete result goes straight to step 3.
                    if (deleteResult != suspended) {
                        step = 3;
                        continue;
                    }
                }
                // Reached only when fetch or delete returned the suspension marker.
                return suspended;
            }
        }
        // Starts RemoveAllDownloadedContentsContinuation in the view model's scope with the ids
        // collected at the start.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ownerViewModel), null, null, new RemoveAllDownloadedContentsContinuation(null, ownerViewModel, idList), 3);
        // Given the original keys, not the id list.
        ownerViewModel.loadingData(keys);
        return Unit.INSTANCE;
    }
}
