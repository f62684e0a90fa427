/*
 * Deletes a downloaded product by its key as a resumable coroutine body. On the first run it
 * decodes a short marker string and checks whether the key contains it. If so, it fetches the
 * product's items and passes each item's token and key to the view model's remove helpers. It then
 * fetches a page record, removes that record's tag file and the product key, and deletes the key
 * from the data source. The label field records which of the three suspending calls to resume
 * after. The static byte routine decodes arrays in place and is used both for the marker and for
 * the error text raised on an unknown label.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Coroutine body that removes a downloaded product's stored records and files.
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$deleteDownloadedProductOnDatabase$1", f = "DownloadViewModel.kt", l = {1415,
        1421, 1424}, m = "invokeSuspend", v = 2)
public final class DeleteDownloadedProductContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Product key captured at construction; it is passed to every data-source call, to the marker
    // check and to the final removeKey.
    public final String $key;
    // Resume point across suspensions: 0 on first entry, 1 after fetchItems, 2 after fetchPage, 3
    // after delete; any other value leads to the raised error.
    public int label;
    // Owning view model; its repository supplies the data source, and its static remove helpers do
    // the file and key removal.
    public final DownloadViewModel this$0;

    // Arity 2 is passed to the superclass to match the two-argument invoke of Function2; the
    // completion continuation is kept by the superclass.
    public DeleteDownloadedProductContinuation(Continuation continuation, DownloadViewModel downloadViewModel, String str) {
        super(2, continuation);
        this.$key = str;
        this.this$0 = downloadViewModel;
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    public static void TEA_Mini_Dec_01(byte[] data, byte[] key) {
        // target is later set to this same array, so every write lands in the caller's data array
        // rather than in a copy.
        byte[] input = data;
        byte[] target = null;
        // Each loop pass derives the switch selector from state, so the order of the cases comes
        // from these state values and not from their textual order.
        int state = -1389089525;
        int offset = 0;
        int tail = 0;
        int remainder = 0;
        byte[] keyBytes = null;
        // The loop has one exit, the return in case 773710557; every other case either continues
        // or breaks to the assignment at the bottom.
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            // The product (state & 0x1000000)*(state | 0x1000000) + (state & ~0x1000000)*(~state &
            // 0x1000000) equals state * 0x1000000, which is state << 24. Combined with shifted,
            // which has its top 8 bits clear, the non-overlapping sum yields state rotated right
            // by 8.
            int mixA = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
            int mixB = mixA & 2 | -2104218099 - mixA;
            // Cases that continue without assigning state, such as the key-byte case and the
            // tail-setup case when its flag stays 1, go on with this value.
            state = -2024148284;
            int nextState = 1522413725;
            switch (1911905970 - mixB + (~(1643061898 - mixB) & 0xeff9c3d8) * 2) {
                case -1823706763:
                    {
                        int index3 = BitBlend.apply(0x7ef3fee8 & offset, offset, 3, 0x7ef3feeb & offset);
                        byte keyHigh = (byte) keyBytes[index3];
                        int notOffset = -1 - offset;
                        // Because notOffset | 0xfffffffd equals ~(offset & 2), this index is
                        // offset + 2 whenever offset is a multiple of 4; for example, offset 4
                        // gives 6.
                        int index2 = offset + 3 + (notOffset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is always set and
                        // the product is keyByte2 << 16; for example, 0x12 becomes 0x120000.
                        int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyMix1 = keyShift2 - 1
                                - (~((keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000)) | keyShift2);
                        // This index reduces to offset + 1 for even offsets; for example, offset 4
                        // gives 5.
                        int index1 = offset + 2 + (notOffset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // The complement of a byte value always has bit 8 set, so the product is
                        // keyByte1 << 8.
                        int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyMix2 = ~((~keyShift1 | 0x7003ce98 | keyMix1) - (keyShift1 & 0x7003ce98 | keyMix1));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = WordBlend.apply(keyMix2, keyByte0, 1, -1 - keyMix2 | -1 - keyByte0);
                        byte dataHigh = (byte) target[index3];
                        // The same identity gives dataHigh << 24, so together with the shifted
                        // bytes 2, 1 and 0 the data word is assembled little-endian from four
                        // consecutive bytes.
                        int dataShift3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataMix1 = ~((dataShift3 | (0x6d04865b | ~dataShift2)) - (dataShift2 & 0x6d04865b | dataShift3));
                        int dataByte1 = target[index1] & 0xff;
                        int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataMix2 = BitBlend.apply(~dataMix1 & 0xa2169ab9 & dataShift1, dataShift1, dataMix1, (dataMix1 | 0xa2169ab9) & dataShift1);
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataMix2 | 0xcb4557bf | dataByte0) - (dataMix2 & 0xcb4557bf | dataByte0));
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the shift amount is 0; shiftedKey therefore equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int result = SumBlend.apply(shiftedKey, dataWord, (~dataWord | shiftedKey) * 2);
                        // The combined word is written back little-endian: the low byte goes to
                        // offset and the high byte to index3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, since xor plus twice
                        // the and is a sum; for example, 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long offsetValue = offset;
                        long limit = PairBlend.apply(ModBlend.apply(negRemainder, -4, length) | length & 2, negRemainder * 3);
                        // below is 1 only when offset is strictly less than limit, because only
                        // the -1 outcome has its sign bit set after >>> 31.
                        int below = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            // This is the same value the setup case stores when the array holds at
                            // least one full word, so another word is processed.
                            state = 1522413725;
                        } else {
                            // This value is always replaced by the assignment below before the
                            // loop continues, because that assignment runs whenever below is 0.
                            state = -1993570078;
                        }
                        if (below != 0) {
                            continue;
                        }
                        state = 2143844109;
                        continue;
                    }
                // Handles one key byte for the trailing bytes: tailIndex is tail itself, and
                // (length & ~tail) * 2 - (length ^ tail) equals length - tail.
                case -1116522636:
                    {
                        int length = target.length;
                        int tailIndex = 0 - (0 - tail);
                        int notTail = ~tailIndex;
                        int index = (length & notTail) * 2 - (length ^ tailIndex);
                        byte current = keyBytes[index];
                        int lengthAgain = target.length;
                        // This index is also length - tail, so other and current read the same
                        // element of keyBytes.
                        byte other = keyBytes[(notTail & lengthAgain) - (tailIndex & ~lengthAgain)];
                        // The xor plus twice the and is the byte sum of other and current; since
                        // they are equal, the stored byte is that key byte doubled, mod 256.
                        keyBytes[index] = (byte) ((byte) (other ^ current) + (byte) ((byte) (other & current) * 2));
                        continue;
                    }
                case -743683086:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double value = (byte) keyBytes[(length | negRemainder) - (0x62a9adf9 & ~negRemainder & length) + ((negRemainder | 0x62a9adf9) & length)];
                        // The comparison with NaN is always false, so its result is 1 and never at
                        // most -1; flag stays 1 and neither state assignment below runs.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = -1993570078;
                        }
                        if (flag == 0) {
                            state = 805318515;
                        }
                        // Seeds the trailing-byte counter from the remainder computed earlier, for
                        // example 3 for a 47-byte array.
                        tail = remainder;
                        continue;
                    }
                case 52657964:
                    {
                        // The length is non-negative, so the remainder is 0 to 3 bytes left after
                        // the whole 4-byte words.
                        remainder = target.length % 4;
                        long remainderValue = remainder;
                        // The sign-bit test is true only for a remainder of 0; for example, length
                        // 8 continues to the next state, while length 47 (remainder 3) breaks to
                        // the shared assignment at the bottom.
                        if (((remainderValue < 1L ? -1 : remainderValue == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                case 82963314:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (length ^ ~neg) + (length | neg) * 2 + 1 equals length + neg, which is
                        // the byte count in whole words; for example, 47 gives 44 and 3 gives 0,
                        // and 0 clears flag.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            // With no whole word available, flag 0 selects the else branch below,
                            // so the word loop is skipped.
                            nextState = -1993570078;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = 2143844109;
                        }
                        // Binds the working key, target and offset for all later cases; this case
                        // must run before any other, since the others index through these locals.
                        keyBytes = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                // Only exit from the loop; by then the data array has been rewritten in place.
                case 773710557:
                    return;
                // Processes one trailing byte: the written index (length & ~tail) * 2 - (length ^
                // tail) is length - tail; for example, a 47-byte array with tail 3, 2 and 1 writes
                // indexes 44, 45 and 46.
                case 1276874167:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int tailIndex = 0 - negTail;
                        int lengthAgain = target.length;
                        int orLength = tailIndex | lengthAgain;
                        byte dataByte = target[IndexBlend.apply(tailIndex, 2, orLength, lengthAgain ^ tailIndex ^ orLength)];
                        int lengthThird = target.length;
                        byte keyByte = keyBytes[PairBlend.apply(ModBlend.apply(negTail, -4, lengthThird) | lengthThird & 2, negTail * 3)];
                        // 2 * (keyByte | dataByte) - keyByte - dataByte equals keyByte ^ dataByte,
                        // so one key byte is xored into one data byte.
                        target[(length & ~tailIndex) * 2 - (length ^ tailIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // The two constants are bitwise complements, and the second equals
                        // -210461547 as an int; the expression therefore reduces to tail - 1.
                        remainder = (0xc8b636a ^ tail) + (tail | 0xf3749c95) * 2 - -210461547;
                        long tailValue = tail;
                        // The test is true when tail is below 2, which ends the trailing bytes
                        // after tail 1; otherwise the break moves on with the decremented
                        // remainder.
                        if (((tailValue < 2L ? -1 : tailValue == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -1993570078;
                            continue;
                        }
                        break;
                    }
                default:
                    // Any selector that matches no case is redirected to this state rather than
                    // ending the loop.
                    state = -1993570078;
                    continue;
            }
            // Reached only by the cases that break, once they have chosen neither to continue nor
            // to return.
            state = -90985124;
        }
    }

    // Builds a fresh instance with the same view model and key; label starts at 0, so the new
    // instance runs from the first step.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new DeleteDownloadedProductContinuation(continuation, this.this$0, this.$key);
    }

    // The first argument is cast to CoroutineScopeProvider but is not otherwise used; the new
    // instance is started with Unit as the initial result.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeleteDownloadedProductContinuation) create((CoroutineScopeProvider) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Each call runs from the step that label selects up to the next suspension, returning
    // COROUTINE_SUSPENDED there; when resumed, obj holds the suspended call's result or failure.
    @Override
    public final Object invokeSuspend(Object obj) {
        DownloadViewModel viewModel = this.this$0;
        // The repository's dataSource serves all three suspending calls: fetchItems, fetchPage and
        // delete.
        DownloadRemoteSource tagDao = viewModel.repository;
        int currentLabel = this.label;
        String key = this.$key;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object pageResult;
        // Labeled blocks replace goto: break pageLoaded jumps to the page handling with pageResult
        // set, and break itemsHandled skips the item loop and goes straight to fetchPage.
        pageLoaded: {
            itemsHandled: {
                Object itemsResult;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            // Resumed after delete; throwOnFailure rethrows a failed deletion,
                            // otherwise the work is complete.
                            if (currentLabel == 3) {
                                ResultKt.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            // Any label other than 0 to 3 builds a 47-byte buffer and a 47-byte
                            // key, decodes the buffer in place, and raises it as text through
                            // Failures.raise; several entries and indexes are computed from the
                            // label rather than written as literals.
                            byte[] message = new byte[47];
                            message[0] = -62;
                            int notLabel = ~currentLabel;
                            message[1] = (byte) (((0xa3d02eb | notLabel) & 0x8b3000a2) + 604416256 ^ 0xaf36a9be);
                            int mask1 = (0x1733e29c | notLabel) & 0x88e4188;
                            long labelBits = currentLabel;
                            // Multiplying a byte by 0x0101010101010101, masking with
                            // 0x8040201008040201, multiplying by 0x0102040810204081 and taking
                            // bits 49 up moves its 8 bits to the even positions of a 16-bit lane.
                            // Here this is applied to each of the label's four bytes.
                            long spreadLow = ((((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((labelBits >>> 8 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 16) + (((labelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L));
                            long spreadHigh = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48;
                            long mixed1 = spreadHigh + spreadLow + 18086214658752784L;
                            // From here on, each 16-bit lane's odd-position bits are gathered back
                            // into a byte: masking with 0xaaaa keeps them, and the shift-and-mask
                            // steps pack them into pairs, nibbles and finally bytes.
                            long top1 = mixed1 >>> 48 & 0xaaaaL;
                            long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
                            long topNibbles1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
                            long upper1 = mixed1 >>> 32 & 0xaaaaL;
                            long upperPairs1 = (upper1 >>> 2 | upper1 >>> 1) & 0x33333333L;
                            long upperNibbles1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
                            long lower1 = mixed1 >>> 16 & 0xaaaaL;
                            long lowerPairs1 = (lower1 >>> 2 | lower1 >>> 1) & 0x33333333L;
                            long lowerNibbles1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
                            long bottom1 = mixed1 & 0xaaaaL;
                            long bottomPairs1 = (bottom1 >>> 2 | bottom1 >>> 1) & 0x33333333L;
                            long bottomNibbles1 = (bottomPairs1 >>> 2 | bottomPairs1) & 0xf0f0f0fL;
                            message[2] = (byte) (0xf760ba50 ^ mask1 + ((int) ((bottomNibbles1 >>> 4 | bottomNibbles1) & 0xff00ffL | (((lowerNibbles1 >>> 4 | lowerNibbles1)
                                    & 0xff00ffL) << 8
                                    | (((upperNibbles1 >>> 4 | upperNibbles1) & 0xff00ffL) << 16) + (((topNibbles1 >>> 4 | topNibbles1) & 0xff00ffL) << 24)))
                                    | 0x110414));
                            message[3] = (byte) (((0xa1d6db6c | notLabel) & 0x2c0c860) + 486604931 ^ 0x1fc1c8a2);
                            message[4] = 7;
                            message[5] = -79;
                            message[6] = -46;
                            message[7] = 57;
                            message[8] = -67;
                            message[9] = 105;
                            message[10] = -57;
                            message[11] = -116;
                            message[12] = 36;
                            message[13] = 53;
                            message[14] = 50;
                            message[15] = -97;
                            message[16] = 101;
                            message[17] = 107;
                            message[18] = 16;
                            message[19] = -35;
                            message[20] = 121;
                            message[21] = -49;
                            message[22] = -84;
                            // Both this index and the stored value come from the label, so the
                            // expression must land within 0 to 46 or the array store throws.
                            message[((notLabel | 0x7680af9a) & 0x485a809) + (currentLabel & 0x81050101 | 0xb3004100) ^ 0xb785e91e] = -68;
                            message[24] = 20;
                            message[25] = -115;
                            message[26] = 9;
                            message[27] = -10;
                            message[28] = -75;
                            message[29] = -101;
                            message[30] = -75;
                            message[31] = -71;
                            message[32] = 79;
                            message[33] = 31;
                            message[34] = 8;
                            message[35] = -39;
                            long source2 = notLabel | 0xab0a2c89;
                            long mixed2 = ((((source2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((source2 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + (((((source2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((source2 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                    + 1441503793266295809L;
                            long top2 = mixed2 >>> 48 & 0xaaaaL;
                            long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
                            long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
                            long upper2 = mixed2 >>> 32 & 0xaaaaL;
                            long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
                            long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
                            long lower2 = mixed2 >>> 16 & 0xaaaaL;
                            long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
                            long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
                            long bottom2 = mixed2 & 0xaaaaL;
                            long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
                            long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
                            message[36] = (byte) ((int) ((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL | (((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL)
                                    << 8) + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16)
                                    + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))) + 34211840 ^ 0x9c71d5fe);
                            message[37] = 93;
                            long source3 = 0x3cf929a3 | notLabel;
                            long mixed3 = ((((source3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((source3 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((source3 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((source3 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + 1175721046792209425L;
                            long top3 = mixed3 >>> 48 & 0xaaaaL;
                            long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
                            long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
                            long upper3 = mixed3 >>> 32 & 0xaaaaL;
                            long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
                            long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
                            long lower3 = mixed3 >>> 16 & 0xaaaaL;
                            long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
                            long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
                            long bottom3 = mixed3 & 0xaaaaL;
                            long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
                            long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
                            message[38] = (byte) ((int) ((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL)
                                    << 8) + ((((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16)
                                    + (((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24))) + 33557312 ^ 0xb0fb84bb);
                            message[39] = 81;
                            message[40] = -105;
                            message[41] = 104;
                            message[42] = 30;
                            message[43] = 28;
                            message[44] = -54;
                            message[45] = 80;
                            message[46] = -23;
                            byte[] keyBytes = new byte[47];
                            keyBytes[0] = -95;
                            keyBytes[1] = 125;
                            keyBytes[2] = -96;
                            keyBytes[3] = 45;
                            int mask4 = (0xe4a57919 | notLabel) & 0xa40101c9;
                            // Reuses the spread label bits from above with a different added
                            // constant to derive key byte 4.
                            long mixed4 = (spreadHigh | spreadLow) + 72339138069680128L;
                            long top4 = mixed4 >>> 48 & 0xaaaaL;
                            long topPairs4 = (top4 >>> 2 | top4 >>> 1) & 0x33333333L;
                            long topNibbles4 = (topPairs4 >>> 2 | topPairs4) & 0xf0f0f0fL;
                            long upper4 = mixed4 >>> 32 & 0xaaaaL;
                            long upperPairs4 = (upper4 >>> 2 | upper4 >>> 1) & 0x33333333L;
                            long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
                            long lower4 = mixed4 >>> 16 & 0xaaaaL;
                            long lowerPairs4 = (lower4 >>> 2 | lower4 >>> 1) & 0x33333333L;
                            long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
                            long bottom4 = mixed4 & 0xaaaaL;
                            long bottomPairs4 = (bottom4 >>> 2 | bottom4 >>> 1) & 0x33333333L;
                            long bottomNibbles4 = (bottomPairs4 >>> 2 | bottomPairs4) & 0xf0f0f0fL;
                            keyBytes[4] = (byte) (0xb50f71ee ^ mask4 + ((int) ((bottomNibbles4 >>> 4 | bottomNibbles4) & 0xff00ffL | (((lowerNibbles4 >>> 4
                                    | lowerNibbles4) & 0xff00ffL) << 8
                                    | (((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16) + (((topNibbles4 >>> 4 | topNibbles4) & 0xff00ffL) << 24)))
                                    | 0x110e7000));
                            keyBytes[5] = -59;
                            keyBytes[6] = -67;
                            keyBytes[7] = 25;
                            keyBytes[8] = -102;
                            keyBytes[9] = 27;
                            keyBytes[10] = -94;
                            keyBytes[11] = -1;
                            keyBytes[((0x13f5acbc | notLabel) & 0x25236140) - 2147481086 ^ 0xa5236b4e] = 81;
                            keyBytes[13] = 88;
                            keyBytes[14] = 87;
                            keyBytes[15] = -72;
                            keyBytes[16] = 69;
                            keyBytes[17] = 9;
                            keyBytes[18] = 117;
                            long source5 = notLabel;
                            long mixed5 = ((((source5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((source5 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32) + ((((source5 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((source5 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + -6531809789065205350L;
                            long top5 = mixed5 >>> 48 & 0xaaaaL;
                            long topPairs5 = (top5 >>> 2 | top5 >>> 1) & 0x33333333L;
                            long topNibbles5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
                            long upper5 = mixed5 >>> 32 & 0xaaaaL;
                            long upperPairs5 = (upper5 >>> 2 | upper5 >>> 1) & 0x33333333L;
                            long upperNibbles5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
                            long lower5 = mixed5 >>> 16 & 0xaaaaL;
                            long lowerPairs5 = (lower5 >>> 2 | lower5 >>> 1) & 0x33333333L;
                            long lowerNibbles5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
                            long bottom5 = mixed5 & 0xaaaaL;
                            long bottomPairs5 = (bottom5 >>> 2 | bottom5 >>> 1) & 0x33333333L;
                            long bottomNibbles5 = (bottomPairs5 | bottomPairs5 >>> 2) & 0xf0f0f0fL;
                            keyBytes[((int) (((bottomNibbles5 | bottomNibbles5 >>> 4) & 0xff00ffL) + ((((lowerNibbles5 >>> 4 | lowerNibbles5) & 0xff00ffL) << 8)
                                    + (((upperNibbles5 >>> 4 | upperNibbles5) & 0xff00ffL) << 16 | ((topNibbles5 >>> 4 | topNibbles5) & 0xff00ffL) << 24)))
                                    & 0xb046021) + 537002114 ^ 0x2b0660b0] = -69;
                            keyBytes[20] = 22;
                            keyBytes[21] = -67;
                            keyBytes[((0xdc293d7c | notLabel) & 0x14003502) + (0x200002 & currentLabel | 0x20208824) ^ 0x3420bd30] = -55;
                            keyBytes[23] = -100;
                            keyBytes[24] = 51;
                            keyBytes[25] = -28;
                            keyBytes[26] = 103;
                            keyBytes[27] = (byte) (((0x575faaba | notLabel) & 0x50340210) + 151144576 ^ 0xa6c9b510);
                            keyBytes[28] = -38;
                            keyBytes[29] = -16;
                            // currentLabel - 1 - currentLabel * 2 equals -1 - currentLabel, which
                            // is the complement of the label.
                            long source6 = currentLabel - 1 - currentLabel * 2;
                            long mixed6 = ((((source6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((source6 >>> 16 & 0xffL)
                                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                    << 32 | ((((source6 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((source6 & 0xffL) * 72340172838076673L
                                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                    + -6240417440486234535L;
                            long top6 = mixed6 >>> 48 & 0xaaaaL;
                            long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
                            long topNibbles6 = (topPairs6 | topPairs6 >>> 2) & 0xf0f0f0fL;
                            long upper6 = mixed6 >>> 32 & 0xaaaaL;
                            long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
                            long upperNibbles6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
                            long lower6 = mixed6 >>> 16 & 0xaaaaL;
                            long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
                            long lowerNibbles6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
                            long bottom6 = mixed6 & 0xaaaaL;
                            long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
                            long bottomNibbles6 = (bottomPairs6 | bottomPairs6 >>> 2) & 0xf0f0f0fL;
                            int mask6 = -((int) (((bottomNibbles6 | bottomNibbles6 >>> 4) & 0xff00ffL) + (((topNibbles6 | topNibbles6 >>> 4) & 0xff00ffL) << 24
                                    | ((upperNibbles6 >>> 4 | upperNibbles6) & 0xff00ffL) << 16 | ((lowerNibbles6 >>> 4 | lowerNibbles6) & 0xff00ffL) << 8))
                                    & 0x39444042);
                            keyBytes[0x39656a58 ^ (0x212a04 ^ mask6) - (mask6 & ~0x212a04) * 2] = -48;
                            keyBytes[31] = -98;
                            keyBytes[32] = 111;
                            int mask7 = (-1 - currentLabel | 0x7ed619a) & 0x80006711;
                            keyBytes[IndexBlend.apply(mask7, 3, -ModBlend.apply(mask7, -4, currentLabel & 0x80000e01 | 0x42800800), 1) ^ 0xc2806f30] = 104;
                            keyBytes[34] = 97;
                            keyBytes[35] = -83;
                            keyBytes[36] = -73;
                            keyBytes[37] = 125;
                            keyBytes[38] = -67;
                            keyBytes[39] = 62;
                            keyBytes[40] = -27;
                            keyBytes[41] = 7;
                            keyBytes[42] = 107;
                            keyBytes[43] = 104;
                            keyBytes[44] = -93;
                            keyBytes[((0xf83bc0ef | notLabel) & 0x48413024) + 303300800 ^ 0x5a5530c9] = (byte) (((0xad7e6ec1 | notLabel)
                                    & 0x20204a28) + 402686980 ^ 0x3820ce12);
                            int mask8 = ((0x44d8baa9 | notLabel) & 0x42d0843c) + 621088832;
                            keyBytes[46] = (byte) ((0x982a6bf0 | mask8) - (mask8 & 0x982a6bf0));
                            // The buffer is decoded in place, so it must be fully filled before
                            // this call; the key array is used as the decode key.
                            TEA_Mini_Dec_01(message, keyBytes);
                            Charset charset = StandardCharsets.UTF_8;
                            // The decoded bytes are read as UTF-8, and the interned text is handed
                            // to Failures.raise.
                            Failures.raise(new String(message, charset).intern());
                            // Reached only if raise returns normally; a null result is returned in
                            // that case.
                            return null;
                        }
                        // Resumed after fetchPage: the result is stored and control jumps to the
                        // page handling, skipping fetchItems.
                        ResultKt.throwOnFailure(obj);
                        pageResult = obj;
                        break pageLoaded;
                    }
                    // Resumed after fetchItems: the result flows into the item loop below.
                    ResultKt.throwOnFailure(obj);
                    itemsResult = obj;
                } else {
                    // First run: a failure from before the first suspension is rethrown before any
                    // work starts.
                    ResultKt.throwOnFailure(obj);
                    byte[] marker = new byte[5];
                    marker[0] = -80;
                    marker[1] = 118;
                    marker[2] = 102;
                    // This path runs only on the first entry, so the label read here is 0; the
                    // marker index and one key byte are derived from it.
                    int labelAgain = this.label;
                    int notLabel = ~labelAgain;
                    marker[((0x9bf7b649 | notLabel) & 0xc04f126c) + 77622275 ^ 0xc4ef7e6c] = 29;
                    marker[4] = -19;
                    int keyMask = -((labelAgain | 0x21256830) - (notLabel | 0xb96f78f5) + ((0xb84b38e5 | notLabel) - labelAgain));
                    // Decodes the 5-byte marker in place with a 5-byte key whose second byte is
                    // computed from the label.
                    TEA_Mini_Dec_01(marker,
                            new byte[]{-29, (byte) (ByteBlend.apply(~keyMask, -1149374465, -1149374464 + keyMask) ^ 0x65a7780e), 41, 74,
                            -64});
                    Charset charset = StandardCharsets.UTF_8;
                    // Only keys that contain the decoded marker get their items fetched; any other
                    // key goes straight to fetchPage.
                    if (!StringUtils.contains(key, new String(marker, charset).intern(), false)) {
                        break itemsHandled;
                    }
                    // label is set before the call, so a resumption enters the label-1 branch with
                    // the fetched items.
                    this.label = 1;
                    itemsResult = tagDao.dataSource.fetchItems(key, this);
                    if (itemsResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // A null result, or a result with null items, skips removal; each item otherwise
                // has its auth token passed to removeFile and its key to removeKey.
                TokenPair listSubmitter = (TokenPair) itemsResult;
                if (listSubmitter != null) {
                    Iterable tItems = listSubmitter.items;
                    if (tItems != null) {
                        for (SessionConfig session : (Iterable<SessionConfig>) tItems) {
                            DownloadViewModel.removeFile(viewModel, session.authToken);
                            DownloadViewModel.removeKey(viewModel, session.key);
                        }
                    }
                }
            }
            // label 2 is set first, so a resumption lands in the branch that jumps straight to the
            // page handling.
            this.label = 2;
            pageResult = tagDao.dataSource.fetchPage(key, this);
            if (pageResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        PageRecord pageRecord = (PageRecord) pageResult;
        // A null page record still leads to a removeFile call, with a null tag.
        DownloadViewModel.removeFile(viewModel, pageRecord != null ? pageRecord.tag : null);
        // The product key itself is removed after its items and page file.
        DownloadViewModel.removeKey(viewModel, key);
        // label 3 makes a resumption end in the branch that checks for failure and returns Unit.
        this.label = 3;
        // The delete result is checked only for suspension; when it completes without suspending,
        // Unit is returned directly.
        if (tagDao.dataSource.delete(key, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
