/*
 * Takes the first list emitted by the view model's downloadError holder and, for every entry whose
 * owner type matches the SERIES download type and whose item collection is null or empty, calls
 * loadByName on the view model with that owner's id. create builds a fresh instance bound to the
 * same view model, invoke runs it, and invokeSuspend is a resumable state machine driven by the
 * label field: label 0 starts the read, label 1 resumes with its result. Any other label takes a
 * side path that builds two 47-byte arrays, passes them through the static byte transform, logs
 * the resulting text and returns null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$removeEmptySeriesDownloads$1", f = "DownloadViewModel.kt", l = 1401, m = "invokeSuspend", v = 2)
public final class RemoveEmptySeriesDownloadsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    /**
     * Resume point of the state machine. It is 0 before the flow is read and 1 once first() has
     * been started. invokeSuspend stores 1 before it can suspend, so the resumed call goes
     * straight to processing the result.
     */
    public int label;
    /**
     * View model that the body reads from and calls back into. create passes it on, so every copy
     * acts on the same instance.
     */
    public final DownloadViewModel viewModel;

    /**
     * Stores the view model and hands the completion continuation to SuspendLambda with arity 2,
     * matching the two-argument invoke.
     */
    public RemoveEmptySeriesDownloadsAction(DownloadViewModel downloadViewModel, Continuation<? super RemoveEmptySeriesDownloadsAction> continuation) {
        this.viewModel = downloadViewModel;
        super(2, (Continuation) continuation);
    }

    // Reverses the in-place transform on data using key; control flow is flattened into a state machine.
    public static void xorInplace_SUB_Decrypt_06(byte[] data, byte[] key) {
        // Overwrites data in place and returns nothing. The loop is left only through the return
        // case. The path is setup, then one pass of the word case per whole four-byte word from
        // the front, then a tail setup, then two alternating cases for each of the length % 4
        // trailing bytes. Key is read at the same positions as data, so it must be at least as
        // long, and both arrays must be non-null. For example, with 10 bytes, words at 0 and 4 are
        // processed, then bytes 8 and 9.
        byte[] target = data;
        // keyBytes and dataBytes stay null until the setup case binds them, which is why setup has
        // to run first.
        byte[] keyBytes = null;
        // Entry state. Traced through the mix below: rotating it right by 8 gives 0x0DCAACAF,
        // adding the constant gives 0x64B211BE, and the final XOR yields 835516413, which is the
        // setup case.
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] dataBytes = null;
        while (true) {
            // Whatever the value of bit 24, exactly one of the two products is non-zero and equals
            // state * 0x1000000. So i4 is state << 24, taken mod 2^32.
            int i4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int i5 = state >>> 8;
            // i5 and i4 share no set bits, and x + y - (x & y) is x | y. So i6 is the state
            // rotated right by 8 bits.
            int i6 = i5 + i4 - (i5 & i4);
            // (x ^ c) + 2 * (x & c) equals x + c, so i7 is i6 plus a fixed constant.
            int i7 = (i6 ^ 0x56e7650f) + (i6 & 0x56e7650f) * 2;
            // Reset on every pass. A case that leaves the state alone hands over to 145880015,
            // which maps to the tail-setup case 1888416065.
            state = 145880015;
            int i8 = 1;
            // The constant subtracted here equals the mask 0x557ee643, and x - c + 2 * (~x & c)
            // reduces to x ^ c. So the switch key is i7 XOR that constant, and the state values
            // assigned in the cases never appear as case labels themselves.
            switch (i7 - 1434379843 + (~i7 & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = dataBytes.length;
                        int i9 = 0 - tailIndex;
                        int i10 = ~i9;
                        int i11 = (length | i9) - (0x23ed3929 & i10 & length) + ((i9 | 0x23ed3929) & length);
                        byte b = keyBytes[i11];
                        int length1 = dataBytes.length;
                        byte b1 = keyBytes[(length1 ^ i10) + (i9 | length1) * 2 + 1];
                        int i12 = 0 - (byte) b;
                        keyBytes[i11] = (byte) ((byte) ((byte) (b1 & ~i12) * 2) - (byte) (b1 ^ i12));
                        state = -34715366;
                        continue;
                    }
                // Word case. It builds a little-endian int from the key bytes at offset..offset+3
                // and another from the data bytes at the same positions. It then mixes the two and
                // writes the result back over those four data bytes.
                case -1882653318:
                    {
                        // offset is always a multiple of 4, so offset | 0xfffffffc is -4 and i9 is
                        // offset + 3. By the same reasoning, i11 below is offset + 2. For example,
                        // offset 8 gives 11 and 10.
                        int i9 = offset - 1 - (offset | 0xfffffffc);
                        byte b = (byte) keyBytes[i9];
                        // Same pattern as the state mix: the sum is b << 24, so the byte at offset
                        // + 3 becomes the top byte of the key word.
                        int i10 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i11 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int i12 = keyBytes[i11] & 0xff;
                        // i12 is at most 255, so bit 16 of it is clear and the product is i12 <<
                        // 16. The same reasoning makes the i15 product below i15 << 8.
                        int i13 = i12 * (~i12 & 0x10000);
                        int i14 = ~((i10 | (0x45bca602 | ~i13)) - (i13 & 0x45bca602 | i10));
                        int index1 = IntMix4.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int i15 = keyBytes[index1] & 0xff;
                        // (~a & b) + a is a | b, so the byte at offset + 1 is ORed in as bits 8 to
                        // 15. On the next line, i16 - 1 - (~k | i16) is i16 | k, which adds the
                        // lowest byte.
                        int i16 = (~i14 & i15 * (~i15 & 0x100)) + i14;
                        int i17 = i16 - 1 - (~(keyBytes[offset] & 0xff) | i16);
                        byte b1 = (byte) dataBytes[i9];
                        // The data word is assembled exactly like the key word, one shifted byte
                        // per position. The OR-by-addition step two lines below adds the lowest
                        // byte last.
                        int i18 = (b1 & 0x1000000) * (b1 | 0x1000000) + (0xfeffffff & b1) * (~b1 & 0x1000000);
                        int i19 = dataBytes[i11] & 0xff;
                        int i20 = i19 * (~i19 & 0x10000);
                        int i21 = ~((i18 | (~i20 | 0xe56f6087)) - (i20 & 0xe56f6087 | i18));
                        int i22 = dataBytes[index1] & 0xff;
                        int i23 = i22 * (~i22 & 0x100);
                        int i24 = dataBytes[offset] & 0xff;
                        int i25 = (i23 + i21 - (i23 & i21) & ~i24) + i24;
                        double d = i17;
                        // Every comparison with NaN is false, so the ternary yields 1. Then 1 >>>
                        // 31 is 0, and the shift leaves i17 unchanged.
                        int i26 = i17 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) is a ^ b, so i27 is the key word XOR the data word,
                        // before the final adjustment on the next line.
                        int i27 = i26 + i25 - (i26 & i25) * 2;
                        int i28 = 659933421 - (i27 & 2 | -1983400303 - i27);
                        // Stores the 32-bit result little-endian: the low byte goes to offset and
                        // the high byte to offset + 3.
                        dataBytes[offset] = (byte) i28;
                        dataBytes[index1] = (byte) (i28 >>> 8);
                        dataBytes[i11] = (byte) (i28 >>> 16);
                        dataBytes[i9] = (byte) (i28 >>> 24);
                        // (x ^ 4) + 2 * (x & 4) is x + 4, so offset advances one word. For
                        // example, 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        // l1 is length + (-(length % 4)), which is the length rounded down to
                        // whole words. With length 10, l1 is 8, so the words at 0 and 4 are
                        // processed and the loop stops when offset reaches 8.
                        int i29 = 0 - dataBytes.length % 4;
                        long l = offset;
                        long l1 = (length ^ i29) + (length & i29) * 2;
                        int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        // The second test overrides the first. While words remain, the next state
                        // is -826922365, which maps back to this case; otherwise the reset value
                        // 145880015 leads to the tail setup.
                        if (i30 != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        if (i30 != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                // Reached from state -518432968 after a break.
                case -625567707:
                    return;
                // Tail step. It copies tailCount into tailIndex, which counts bytes back from the
                // end. The key byte read at length - tailCount only feeds the NaN comparison,
                // which always yields 1. So the next state is always -34715366, which maps to the
                // byte case 614184219. The read still throws if key is shorter than data.
                case 172635213:
                    {
                        int length = dataBytes.length;
                        int i9 = 0 - tailCount;
                        double d = (byte) keyBytes[(length ^ i9) + (length & i9) * 2];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                // Byte case for one trailing byte. The data byte and the key byte at length -
                // tailIndex are combined and stored at the index IntMix2 returns. For example,
                // length 10 with tailIndex 2 reads position 8.
                case 614184219:
                    {
                        int length = dataBytes.length;
                        int i9 = 0 - tailIndex;
                        int mixed = IntMix3.apply(i9, -4, length);
                        int length1 = dataBytes.length;
                        // (x ^ y) + 2 * (x & y) is x + y. Here y is -tailIndex, so the index is
                        // length - tailIndex.
                        byte b = dataBytes[(length1 ^ i9) + (length1 & i9) * 2];
                        int length2 = dataBytes.length;
                        int i10 = 0 - i9;
                        // 2 * (~y & x) - (x ^ y) is x - y. Here y is tailIndex, so the key byte is
                        // read at the same position as the data byte.
                        byte b1 = keyBytes[(~i10 & length2) * 2 - (length2 ^ i10)];
                        // b1 + b - 2 * (b1 & b) is b1 ^ b, so the stored byte is the data byte XOR
                        // the key byte.
                        dataBytes[IntMix2.apply(length & 2 | mixed, i9 * 3)] = (byte) ((byte) ((byte) b1 + (byte) b)
                                - (byte) ((byte) (b1 & b) * 2));
                        // The two constants are bitwise complements, and (a | t) + (~a | t) equals
                        // t - 1. So tailCount becomes tailIndex - 1; for example, 2 gives 1.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long l = tailIndex;
                        // i11 is 1 when tailIndex < 2, meaning the last byte was just done, and
                        // the break then ends the method. Otherwise 1298988808 maps back to the
                        // tail step. For length 10: tailIndex 2 handles byte 8, then tailIndex 1
                        // handles byte 9 and finishes.
                        int i11 = 1 & (l < 2L ? -1 : l == 2L ? 0 : 1) >>> 31;
                        if (i11 != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (i11 != 0) {
                            break;
                        }
                        continue;
                    }
                // Setup case. It binds keyBytes and dataBytes to the caller's arrays and starts
                // offset at 0. It throws NullPointerException when data is null.
                case 835516413:
                    {
                        int length = data.length;
                        int i9 = 0 - (0 - data.length % 4);
                        // (x ^ y) - 2 * (~x & y) is x - y, so this tests length - length % 4 <= 0.
                        // With at least four bytes, i8 stays 1 and the state becomes -826922365,
                        // which is the word case. With fewer than four bytes, i8 is 0 and the
                        // reset state leads straight to the tail setup. For example, length 3
                        // gives 0, and length 10 gives 8.
                        if ((length ^ i9) - (~length & i9) * 2 <= 0) {
                            i8 = 0;
                        }
                        if (i8 != 0) {
                            state = 196573321;
                        }
                        if (i8 != 0) {
                            state = -826922365;
                        }
                        keyBytes = key;
                        dataBytes = target;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // Tail setup. tailCount is the number of bytes left after the whole words,
                        // for example 2 for length 10.
                        tailCount = dataBytes.length % 4;
                        long l = tailCount;
                        // i9 is 1 only when no tail bytes exist, and the break then ends the
                        // method. For example, lengths 0 and 8 return here. Otherwise 1298988808
                        // maps to the tail step 172635213.
                        int i9 = 1 & (l < 1L ? -1 : l == 1L ? 0 : 1) >>> 31;
                        if (i9 != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (i9 != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through a break. It replaces the state the breaking case just set and
            // maps to the return case -625567707, so every break ends the method.
            state = -518432968;
        }
    }

    /**
     * Ignores obj, the scope argument. Returns a fresh instance bound to the same view model with
     * label 0, so each launch starts from the beginning.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RemoveEmptySeriesDownloadsAction(this.viewModel, (Continuation) continuation);
    }

    /**
     * Casts the first argument to CoroutineScopeProvider, builds a fresh instance through create
     * and runs it at once with Unit as the initial result. It returns whatever invokeSuspend
     * returns, including the suspension marker.
     */
    @Override
    public final Object invoke(Object coroutineScopeProvider, Object continuation) {
        return ((RemoveEmptySeriesDownloadsAction) create((CoroutineScopeProvider) coroutineScopeProvider, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns COROUTINE_SUSPENDED while the flow read is pending, Unit.INSTANCE after the list is
     * handled, or null for an unexpected label. result carries the value or failure the coroutine
     * resumes with.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        DownloadViewModel viewModel = this.viewModel;
        Object value;
        if (label != 0) {
            // This body only ever stores 0 or 1 in label. Any other value is handled here by
            // logging a message and returning null instead of throwing.
            if (label != 1) {
                // Builds the obfuscated error message for an invalid resume state.
                byte[] encrypted = new byte[47];
                // Most entries of both 47-byte arrays are literals. A few indices and values are
                // computed from label and its complement i through bit expressions, so those
                // entries depend on the label that led here.
                encrypted[0] = 75;
                int i = ~label;
                encrypted[((0x3bb7ff82 | i) & 0x400d8c88) + 188743778 ^ 0x4b4d8ceb] = -68;
                encrypted[2] = -76;
                encrypted[3] = -100;
                encrypted[4] = 79;
                encrypted[5] = (byte) ((0x8d0992bd | i) & 0xc1e20aac ^ 0xc1e20ab6);
                encrypted[6] = -5;
                encrypted[7] = -76;
                encrypted[8] = 112;
                encrypted[((0xc5e1cfb4 | i) & 0x1f8c020e) - 2146401024 ^ 0x9f9c8707] = 70;
                encrypted[10] = 50;
                encrypted[11] = 63;
                encrypted[12] = -32;
                encrypted[13] = 94;
                encrypted[14] = -1;
                encrypted[15] = 36;
                encrypted[16] = -86;
                encrypted[((0xfcddfaf8 | i) & 0x99001015) + (0x1002107 & label | 0x2012102) ^ 0x9b013106] = -125;
                long l = i;
                // Each multiply-and-mask step spreads the eight bits of one byte of l into
                // alternate positions of a 16-bit lane. l1, l2, l3 and l5 are the four lanes,
                // shifted into place and summed with a constant.
                long l1 = ((0xffL & l) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long l2 = (((l >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l3 = (((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long l4 = l3 + (l2 | l1);
                long l5 = (((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long l6 = l5 + l4 + -7392283123017946731L;
                // The shift-and-mask ladders gather bits back from alternate positions of each
                // 16-bit lane into a byte. The four bytes are reassembled into i1, which is used
                // only as an index.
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
                int i1 = -((int) ((l18 >>> 4 | l18) & 0xff00ffL | (((l15 >>> 4 | l15) & 0xff00ffL) << 8
                        | (((l12 >>> 4 | l12) & 0xff00ffL) << 16) + (((l9 >>> 4 | l9) & 0xff00ffL) << 24))) & 0x352820e2);
                encrypted[0x752ce4f0 ^ (~i1 & 0x4004c400) * 2 - (i1 ^ 0x4004c400)] = -48;
                encrypted[19] = -119;
                encrypted[20] = -124;
                encrypted[21] = 22;
                encrypted[22] = -121;
                encrypted[23] = 55;
                encrypted[24] = 55;
                encrypted[25] = 88;
                encrypted[26] = -79;
                encrypted[27] = 36;
                encrypted[28] = -101;
                encrypted[29] = 98;
                encrypted[30] = 10;
                encrypted[31] = 43;
                encrypted[32] = 123;
                encrypted[33] = 9;
                encrypted[34] = -83;
                encrypted[35] = 117;
                int i2 = (0xa5b52f17 | i) & 0x92831541;
                // The same spread, add and gather sequence, now applied to label itself. Its lanes
                // l20 to l23 are reused when the second array is filled.
                long l19 = label;
                long l20 = ((l19 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long l21 = (((l19 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long l22 = (((l19 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long l23 = (((l19 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long l24 = l23 + (l22 | l21 + l20) + 91197909718011904L;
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
                long l37 = (int) ((l36 >>> 4 | l36) & 0xff00ffL | (((l33 >>> 4 | l33) & 0xff00ffL) << 8
                        | (((l30 >>> 4 | l30) & 0xff00ffL) << 16) + (((l27 >>> 4 | l27) & 0xff00ffL) << 24)));
                long l38 = ((((l37 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((l37 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l37 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l37 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 7324354194047341925L;
                long l39 = l38 >>> 48 & 0xaaaaL;
                long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
                long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
                long l42 = l38 >>> 32 & 0xaaaaL;
                long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
                long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
                long l45 = l38 >>> 16 & 0xaaaaL;
                long l46 = (l45 >>> 2 | l45 >>> 1) & 0x33333333L;
                long l47 = (l46 >>> 2 | l46) & 0xf0f0f0fL;
                long l48 = l38 & 0xaaaaL;
                long l49 = (l48 >>> 2 | l48 >>> 1) & 0x33333333L;
                long l50 = (l49 >>> 2 | l49) & 0xf0f0f0fL;
                encrypted[36] = (byte) (i2 + (int) (((l50 >>> 4 | l50) & 0xff00ffL) + ((((l47 >>> 4 | l47) & 0xff00ffL) << 8)
                        + ((((l44 >>> 4 | l44) & 0xff00ffL) << 16) + (((l41 >>> 4 | l41) & 0xff00ffL) << 24))))
                        ^ 0x217cca0c);
                encrypted[37] = 64;
                encrypted[38] = 125;
                encrypted[39] = -55;
                encrypted[40] = 63;
                encrypted[41] = -16;
                encrypted[42] = -24;
                encrypted[43] = 86;
                encrypted[(~((0xb303c758 | label | i) - (0x4cfc38a7 & label | i)) & 0x108a086d) + 134578306 ^ 0x188f88c3] = 112;
                encrypted[45] = -74;
                encrypted[46] = -19;
                // The second array is filled the same way, mixing literals with entries computed
                // from label, i and the lanes above. It matches the first array's length because
                // the transform reads it at the same positions.
                byte[] key = new byte[47];
                long interleaved = LongMix4.apply(l22, l21 | l20, l23, 6148914691236517205L);
                long l51 = interleaved >>> 48 & 0x5555L;
                long l52 = (l51 >>> 1 | l51) & 0x33333333L;
                long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
                long l54 = interleaved >>> 32 & 0x5555L;
                long l55 = (l54 >>> 1 | l54) & 0x33333333L;
                long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
                long l57 = ((l56 >>> 4 | l56) & 0xff00ffL) << 16 | ((l53 >>> 4 | l53) & 0xff00ffL) << 24;
                long l58 = interleaved >>> 16 & 0x5555L;
                long l59 = (l58 >>> 1 | l58) & 0x33333333L;
                long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
                long l61 = ((l60 >>> 4 | l60) & 0xff00ffL) << 8;
                long l62 = interleaved & 0x5555L;
                long l63 = (l62 >>> 1 | l62) & 0x33333333L;
                long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
                long l65 = (l64 >>> 4 | l64) & 0xff00ffL;
                key[(((int) (l65 + (l61 + l57)) | 0x205ed55c) & 0x83029449) + (0x83000005 & label | 0x44082026) ^ 0xc70ab46f] = 76;
                key[1] = -13;
                key[2] = 106;
                key[3] = 82;
                key[4] = -117;
                key[5] = 123;
                int i3 = -((0x800cc83d | i) & 0xa0490090);
                int i4 = 0x44004001 | i3;
                key[i4 - i3 * 2 + (i3 ^ 0x44004001 ^ i4) ^ 0xe4494097] = 26;
                key[7] = (byte) ((0xfdfff77f | i) - 831594878 ^ 0xce6edeb7);
                key[8] = -69;
                key[9] = 25;
                key[10] = -27;
                int i5 = (0x9e171400 | i) & 0xa223185d;
                long l66 = (0xdfd7d322 | label) - -539503838;
                long l67 = ((((l66 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((l66 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l66 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l66 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6148985403646252373L;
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
                int i6 = i5 + (int) ((l79 >>> 4 | l79) & 0xff00ffL | (((l76 >>> 4 | l76) & 0xff00ffL) << 8
                        | (((l73 >>> 4 | l73) & 0xff00ffL) << 16) + (((l70 >>> 4 | l70) & 0xff00ffL) << 24)));
                key[MaskMix3.apply(0xa2af3cd6 | i6, -1565573930, i6)] = -22;
                key[12] = -7;
                key[13] = (byte) (((0xe9da67e1 | i) & 0xab008825) + 269030784 ^ 0xbb099da0);
                key[14] = 40;
                key[15] = -83;
                long l80 = (l5 | l4) + 6222473416077367957L;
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
                long l92 = (l91 | l91 >>> 2) & 0xf0f0f0fL;
                key[((int) (((l92 | l92 >>> 4) & 0xff00ffL) + (((l83 | l83 >>> 4) & 0xff00ffL) << 24
                        | ((l86 >>> 4 | l86) & 0xff00ffL) << 16 | ((l89 >>> 4 | l89) & 0xff00ffL) << 8)) & 0x522220c2)
                        + 1343524 ^ 0x5236a0f6] = 110;
                key[17] = -52;
                key[18] = 7;
                key[19] = 65;
                key[20] = -105;
                long l93 = -1 - label;
                long l94 = ((((l93 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l93 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l93 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l93)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -6441654169158376091L;
                long l95 = l94 >>> 48 & 0xaaaaL;
                long l96 = (l95 >>> 2 | l95 >>> 1) & 0x33333333L;
                long l97 = (l96 | l96 >>> 2) & 0xf0f0f0fL;
                long l98 = l94 >>> 32 & 0xaaaaL;
                long l99 = (l98 >>> 2 | l98 >>> 1) & 0x33333333L;
                long l100 = (l99 >>> 2 | l99) & 0xf0f0f0fL;
                long l101 = l94 >>> 16 & 0xaaaaL;
                long l102 = (l101 >>> 2 | l101 >>> 1) & 0x33333333L;
                long l103 = (l102 >>> 2 | l102) & 0xf0f0f0fL;
                long l104 = l94 & 0xaaaaL;
                long l105 = (l104 >>> 2 | l104 >>> 1) & 0x33333333L;
                long l106 = (l105 | l105 >>> 2) & 0xf0f0f0fL;
                int i7 = (0x2250922 | label) - (0x2250922 ^ label);
                key[21] = (byte) (0x327a9c4 ^ (~i7 & 0x2240130) + i7 + ((int) ((l106 | l106 >>> 4) & 0xff00ffL | (((l97
                        | l97 >>> 4) & 0xff00ffL) << 24 | ((l100 >>> 4 | l100) & 0xff00ffL) << 16
                        | ((l103 >>> 4 | l103) & 0xff00ffL) << 8)) & 0x103a882));
                key[22] = 80;
                long l107 = l2 + l1;
                long interleavedSum = LongMix4.apply(l3, l107, l5, 6513728613142668709L);
                long l108 = interleavedSum >>> 48 & 0xaaaaL;
                long l109 = (l108 >>> 2 | l108 >>> 1) & 0x33333333L;
                long l110 = (l109 | l109 >>> 2) & 0xf0f0f0fL;
                long l111 = interleavedSum >>> 32 & 0xaaaaL;
                long l112 = (l111 >>> 2 | l111 >>> 1) & 0x33333333L;
                long l113 = (l112 | l112 >>> 2) & 0xf0f0f0fL;
                long l114 = interleavedSum >>> 16 & 0xaaaaL;
                long l115 = (l114 >>> 2 | l114 >>> 1) & 0x33333333L;
                long l116 = (l115 | l115 >>> 2) & 0xf0f0f0fL;
                long l117 = interleavedSum & 0xaaaaL;
                long l118 = (l117 >>> 2 | l117 >>> 1) & 0x33333333L;
                long l119 = (l118 | l118 >>> 2) & 0xf0f0f0fL;
                key[((int) (((l119 | l119 >>> 4) & 0xff00ffL) + (((l110 | l110 >>> 4) & 0xff00ffL) << 24
                        | ((l113 | l113 >>> 4) & 0xff00ffL) << 16 | ((l116 | l116 >>> 4) & 0xff00ffL) << 8))
                        & 0x6c2a0102) + 16818376 ^ 0x6d2aa1dd] = -75;
                key[24] = -4;
                key[25] = 14;
                key[26] = 81;
                key[27] = -4;
                key[28] = -120;
                key[29] = (byte) ((((int) (l65 + (l61 | l57)) | 0xd2e9e9a6) & 0x67506131)
                        + (0x2d180011 & label | 0x88288848) ^ 0xef78e942);
                long l120 = ((0x3987b1d3 | i) & 0x104809b) - 804707776;
                long l121 = ((((l120 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l120 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & l120) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l120 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 311967750154158100L;
                long l122 = l121 >>> 48 & 0x5555L;
                long l123 = (l122 | l122 >>> 1) & 0x33333333L;
                long l124 = (l123 | l123 >>> 2) & 0xf0f0f0fL;
                long l125 = l121 >>> 32 & 0x5555L;
                long l126 = (l125 | l125 >>> 1) & 0x33333333L;
                long l127 = (l126 | l126 >>> 2) & 0xf0f0f0fL;
                long l128 = l121 >>> 16 & 0x5555L;
                long l129 = (l128 | l128 >>> 1) & 0x33333333L;
                long l130 = (l129 | l129 >>> 2) & 0xf0f0f0fL;
                long l131 = l121 & 0x5555L;
                long l132 = (l131 | l131 >>> 1) & 0x33333333L;
                long l133 = (l132 | l132 >>> 2) & 0xf0f0f0fL;
                key[30] = (byte) (int) (((l133 | l133 >>> 4) & 0xff00ffL) + ((((l130 | l130 >>> 4) & 0xff00ffL) << 8)
                        + ((((l127 | l127 >>> 4) & 0xff00ffL) << 16) + (((l124 | l124 >>> 4) & 0xff00ffL) << 24))));
                key[((0xcec877a8 | i) & 0x880a2724) + 17944768 ^ 0x891bf7fb] = -94;
                key[32] = -65;
                long l134 = 0x76f1f9e7 | i;
                long l135 = ((((l134 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l134 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & l134) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((l134 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1170954874007863296L;
                long l136 = l135 >>> 48 & 0xaaaaL;
                long l137 = (l136 >>> 2 | l136 >>> 1) & 0x33333333L;
                long l138 = (l137 | l137 >>> 2) & 0xf0f0f0fL;
                long l139 = l135 >>> 32 & 0xaaaaL;
                long l140 = (l139 >>> 2 | l139 >>> 1) & 0x33333333L;
                long l141 = (l140 | l140 >>> 2) & 0xf0f0f0fL;
                long l142 = l135 >>> 16 & 0xaaaaL;
                long l143 = (l142 >>> 2 | l142 >>> 1) & 0x33333333L;
                long l144 = (l143 | l143 >>> 2) & 0xf0f0f0fL;
                long l145 = l135 & 0xaaaaL;
                long l146 = (l145 >>> 2 | l145 >>> 1) & 0x33333333L;
                long l147 = (l146 | l146 >>> 2) & 0xf0f0f0fL;
                key[33] = (byte) ((int) ((l147 | l147 >>> 4) & 0xff00ffL | (((l144 | l144 >>> 4) & 0xff00ffL) << 8
                        | (((l141 | l141 >>> 4) & 0xff00ffL) << 16) + (((l138 | l138 >>> 4) & 0xff00ffL) << 24)))
                        + 287343656 ^ 0x59799cc5);
                key[34] = 118;
                key[35] = -93;
                key[36] = -59;
                key[37] = 78;
                key[38] = -88;
                key[39] = (byte) (0x28546e2a
                        ^ ((0xce537962 | i) & 0x28542202) + ((0x20044230 | label) - (label ^ 0x20044230) | 0x4c30));
                int i8 = ((0x1b9689b6 | i) & 0xa343a022 | 0xc001304) ^ 0xaf43b30e;
                long l148 = l5 + (l3 | l107) + 6528647614845852246L;
                long l149 = l148 >>> 48 & 0xaaaaL;
                long l150 = (l149 >>> 2 | l149 >>> 1) & 0x33333333L;
                long l151 = (l150 | l150 >>> 2) & 0xf0f0f0fL;
                long l152 = l148 >>> 32 & 0xaaaaL;
                long l153 = (l152 >>> 2 | l152 >>> 1) & 0x33333333L;
                long l154 = (l153 | l153 >>> 2) & 0xf0f0f0fL;
                long l155 = l148 >>> 16 & 0xaaaaL;
                long l156 = (l155 >>> 2 | l155 >>> 1) & 0x33333333L;
                long l157 = (l156 | l156 >>> 2) & 0xf0f0f0fL;
                long l158 = l148 & 0xaaaaL;
                long l159 = (l158 >>> 2 | l158 >>> 1) & 0x33333333L;
                long l160 = (l159 | l159 >>> 2) & 0xf0f0f0fL;
                long l161 = ((int) (((l157 | l157 >>> 4) & 0xff00ffL) << 8
                        | (((l154 | l154 >>> 4) & 0xff00ffL) << 16) + (((l151 | l151 >>> 4) & 0xff00ffL) << 24)
                        | (l160 | l160 >>> 4) & 0xff00ffL) & 0x81e08d0) + 620823302;
                long l162 = ((((l161 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l161 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l161 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & l161)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 311031313853666645L;
                long l163 = l162 >>> 48 & 0x5555L;
                long l164 = (l163 | l163 >>> 1) & 0x33333333L;
                long l165 = (l164 | l164 >>> 2) & 0xf0f0f0fL;
                long l166 = l162 >>> 32 & 0x5555L;
                long l167 = (l166 | l166 >>> 1) & 0x33333333L;
                long l168 = (l167 | l167 >>> 2) & 0xf0f0f0fL;
                long l169 = l162 >>> 16 & 0x5555L;
                long l170 = (l169 | l169 >>> 1) & 0x33333333L;
                long l171 = (l170 | l170 >>> 2) & 0xf0f0f0fL;
                long l172 = l162 & 0x5555L;
                long l173 = (l172 | l172 >>> 1) & 0x33333333L;
                long l174 = (l173 | l173 >>> 2) & 0xf0f0f0fL;
                key[i8] = (byte) (int) (((l174 | l174 >>> 4) & 0xff00ffL) + ((((l171 | l171 >>> 4) & 0xff00ffL) << 8)
                        + ((((l168 | l168 >>> 4) & 0xff00ffL) << 16) + (((l165 | l165 >>> 4) & 0xff00ffL) << 24))));
                key[41] = -83;
                key[42] = 15;
                key[43] = -128;
                key[44] = 25;
                key[45] = -40;
                key[46] = -120;
                // Transforms the first array in place using the second. Only the first array is
                // read afterward.
                xorInplace_SUB_Decrypt_06(encrypted, key);
                Charset charset = StandardCharsets.UTF_8;
                // The bytes are read as UTF-8, and the interned string is passed to Log2.log.
                // Nothing is thrown, so the method's result on this path is null rather than Unit.
                Log2.log(new String(encrypted, charset).intern());
                return null;
            }
            // Resumed path: rethrows if first() finished with a failure. Otherwise the resumed
            // value is the list to walk.
            ResultKt.throwOnFailure(result);
            value = result;
        } else {
            // First run: a failure passed in is rethrown before any work.
            ResultKt.throwOnFailure(result);
            StateHolder downloadFlow = viewModel.downloadError;
            // Set before the call, so a suspended first() resumes into the label-1 branch instead
            // of starting over.
            this.label = 1;
            // The result of FlowUtils.first on the holder is what the loop below treats as a list
            // of TokenPair.
            value = FlowUtils.first(downloadFlow, this);
            Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If first() completed without suspending, value already holds the list and execution
            // falls through to the loop.
            if (value == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // A value that is not a List throws ClassCastException here, and elements are cast to
        // TokenPair as they are taken. Each pair is visited once, in list order.
        for (TokenPair pair : (List<TokenPair>) value) {
            // Only entries whose owner type string equals the string form of DownloadType.SERIES
            // are considered; other types are skipped.
            if (Objects2.equals(pair.owner.type, DownloadType.SERIES.toString())) {
                Collection items = pair.items;
                // A null collection counts as empty, so both cases lead to the call. The null test
                // has to come first, or isEmpty would throw NullPointerException.
                if (items == null || items.isEmpty()) {
                    // Called once per qualifying pair with that pair's owner id, so two pairs with
                    // the same id give two calls. The result of the call is not used.
                    viewModel.loadByName(pair.owner.id);
                }
            }
        }
        // Unit signals normal completion to the suspend lambda, after every pair has been checked.
        return Unit.INSTANCE;
    }
}
