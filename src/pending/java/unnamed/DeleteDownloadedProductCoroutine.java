/*
 * Removes a product's stored data as a resumable suspending lambda. invoke builds a fresh instance
 * through create and runs invokeSuspend, which moves through up to three suspending repository
 * calls and keeps its place in label. At label 0, a product id that matches a pattern decoded by
 * xorInplace_Decrypt_01 first has its stored group loaded, and each entry's checksum and account
 * name are removed through the view model. Both paths then look up the item, remove its summary
 * key and the product id as a name, and finally ask the store to remove the product's records. A
 * label outside 0 to 3 instead builds a message, decodes it with the same XOR helper and passes it
 * to Failures.raise.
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
 * The l array lists three line numbers, one for each of the three suspension points, which are
 * resumed as labels 1 to 3. It sits next to the lambda's source class, its file and the name of
 * the resumed method.
 */
@DebugMetadata(c = "com.example.data.download.presentation.DownloadViewModel$deleteDownloadedProductOnDatabase$1", f = "DownloadViewModel.kt", l = {1415,
        1421, 1424}, m = "invokeSuspend", v = 2)
public final class DeleteDownloadedProductCoroutine extends SuspendLambda implements Function2 {
    // Captured argument, passed unchanged into every instance made by create.
    public final String $productId;
    // Resume point of the state machine. It is written just before each suspending call.
    public int label;
    // The owning view model. Its repository and the static removeByKey and removeByName helpers do
    // all the work, and create passes it on unchanged to each new instance.
    public final DownloadViewModel this$0;

    // Called by create with the caller's continuation. label keeps its default of 0, so every new
    // instance begins at the first step of invokeSuspend.
    public DeleteDownloadedProductCoroutine(Continuation continuation, DownloadViewModel downloadViewModel, String productId) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.$productId = productId;
        this.this$0 = downloadViewModel;
    }

    // value is ignored, because the product id and view model already sit in fields. A new
    // instance is returned on each call, so the progress held in label is never shared between
    // separate runs.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String productId = this.$productId;
        // The double cast only changes the static type. The object returned is an instance of this
        // class, which is also a Continuation.
        return (Continuation<Unit>) (Continuation) new DeleteDownloadedProductCoroutine(continuation, this.this$0, productId);
    }

    // Expects a CoroutineScope and a Continuation. The casts throw ClassCastException if other
    // types are passed.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starts the fresh instance with Unit as its first result.
        return ((DeleteDownloadedProductCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Returns COROUTINE_SUSPENDED while a call is pending and Unit.INSTANCE once every step is
    // done. It returns null from the label check if Failures.raise returns. Each resumption passes
    // in the outcome of the call that suspended, and the saved label decides which step that
    // outcome belongs to.
    @Override
    public final Object invokeSuspend(Object result) {
        // The label is read once into a local. Setting this.label further down affects only the
        // next resumption and never the switch of the current run.
        int currentLabel = this.label;
        String productId = this.$productId;
        DownloadViewModel viewModel = this.this$0;
        // A callee returning this marker has suspended. Returning it upward hands control back
        // until this method is resumed.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Set either by case 2 on resumption or by the direct return of findItem. Both routes
        // reach the code after itemLookup with it assigned.
        Object itemResult;
        // The labeled blocks let resumed states skip work already done. Breaking out of
        // groupCleanup skips entry removal and goes straight to the item lookup. Breaking out of
        // itemLookup skips findItem and goes on with the item already in hand.
        itemLookup:
        {
            groupCleanup:
            {
                Object groupResult;
                // Label 0 is the first run. Labels 1, 2 and 3 resume after loadGroup, findItem and
                // removeRecords, in that order.
                switch (currentLabel) {
                    case 0: {
                        // Rethrows if the value passed in is a failed result, so a failure is
                        // never treated as data.
                        ResultKt.throwOnFailure(result);
                        // Both arrays are built anew on every run at label 0. Decoding overwrites
                        // pattern in place, and a second XOR with the same key would turn the
                        // bytes back.
                        byte[] pattern = new byte[]{(byte) 111, (byte) -18, (byte) 88, (byte) 57, (byte) 27};
                        byte[] patternKey = new byte[]{(byte) 60, (byte) -90, (byte) 23, (byte) 110, (byte) 54};
                        // The 5-byte pattern is decoded in place against its 5-byte key before it
                        // is compared.
                        xorInplace_Decrypt_01(pattern, patternKey);
                        Charset UTF_8 = StandardCharsets.UTF_8;
                        // intern returns the canonical instance of the decoded text.
                        String decoded = new String(pattern, UTF_8).intern();
                        // Only matching products have a stored group whose entries are removed first
                        if (!zhg.x(productId, decoded, false)) {
                            // Skips loadGroup and its suspension, so products that don't match
                            // never pass through label 1.
                            break groupCleanup;
                        }
                        DownloadRepository repository = viewModel.repository;
                        // Set before the call so that a resumption enters case 1 with the loaded
                        // group.
                        this.label = 1;
                        // this is passed as the continuation. If the load suspends, invokeSuspend
                        // is called again later with the group as its result.
                        groupResult = repository.store.loadGroup(productId, this);
                        // Suspended: the group arrives later through case 1.
                        if (groupResult == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        // Only a group that loaded without suspending falls through to the entry
                        // cleanup from case 0.
                        break;
                    }
                    // Resumed after loadGroup, and its result goes on to the entry cleanup.
                    case 1:
                        ResultKt.throwOnFailure(result);
                        // The resumption value takes the place that the direct return of loadGroup
                        // has in case 0.
                        groupResult = result;
                        break;
                    // Resumed after findItem, so the lookup below is skipped.
                    case 2:
                        ResultKt.throwOnFailure(result);
                        itemResult = result;
                        break itemLookup;
                    // Resumed after removeRecords, which means every step is done.
                    case 3:
                        ResultKt.throwOnFailure(result);
                        return Unit.INSTANCE;
                    // Any label other than 0 to 3 lands here. A 47-byte message is built, partly
                    // from the label and its complement, then XORed with a 47-byte key and passed
                    // to Failures.raise.
                    default: {
                        // Sized to match messageKey below. Most bytes are constants, and a few are
                        // derived from the label.
                        byte[] message = new byte[47];
                        // ~currentLabel equals -currentLabel - 1. For example, label 5 gives -6,
                        // and every value below that uses inverted depends on the label alone.
                        int inverted = ~currentLabel;
                        // Depends only on inverted, so a given label always writes the same first
                        // byte.
                        message[0] = (byte) (((0x28c1a965 | inverted) & 0x88618061) + 1074029080 ^ 0x379a1deb);
                        // This index and the other computed indices in this branch depend on the
                        // label. Each must fall in 0..46, or the store throws
                        // ArrayIndexOutOfBoundsException.
                        message[(1668105967 + inverted + (-inverted - 1 | 0x9c92b911) & 0xa0208b8a) + 1346634753 ^ 0xf0648f8a] = 80;
                        // indexBase and firstIndex come from the label alone. firstIndex picks the
                        // slot for the byte built from seedSum. All int arithmetic here wraps on
                        // overflow.
                        int indexBase = ((0x2e8227a | inverted) & 0x487060c5) + (0x591040a7 & currentLabel | 0x91000022);
                        int firstIndex = (indexBase & 0x268f9f1a) * 2 + (-646946587 - indexBase);
                        // seed is a long, but only its low 32 bits are spread below, because each
                        // byte is taken with shifts of 0 to 24 and a 0xff mask.
                        long seed = (0x500075ee & currentLabel ^ 0x40001122) + (0x40001122 & currentLabel) + ((0xe3fe0031 | inverted) & 0x90e264cc);
                        // Each byte of a 32-bit value is spread so that its bits land on the even
                        // positions of a long. For example, byte 5 (0b101) becomes 0b10001. A
                        // constant is then added, and the masked shifts below gather bits back
                        // into one int. A 0x5555 mask gathers the even bits and a 0xaaaa mask
                        // gathers the odd bits. The same pattern repeats for every derived value
                        // in this branch.
                        long seedSum = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & seed) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                                + 5836757493582218241L;
                        // Takes the even bits of the top 16-bit field and packs them into 8
                        // adjacent bits in three steps: pairs, then nibbles, then a byte. For
                        // example, 0b10001 (17) becomes 17 | 8 = 25 & 0x33 = 17, then 17 | 4 = 21
                        // & 0x0f = 5, that is 0b101.
                        long seedTop = seedSum >>> 48 & 0x5555L;
                        long seedTopPairs = (seedTop | seedTop >>> 1) & 0x33333333L;
                        long seedTopNibbles = (seedTopPairs | seedTopPairs >>> 2) & 0xf0f0f0fL;
                        // The same packing for the next 16-bit field. Each field yields 8 bits, so
                        // joining the four results at shifts 0, 8, 16 and 24 rebuilds a 32-bit
                        // value.
                        long seedUpper = seedSum >>> 32 & 0x5555L;
                        long seedUpperPairs = (seedUpper >>> 1 | seedUpper) & 0x33333333L;
                        long seedUpperNibbles = (seedUpperPairs >>> 2 | seedUpperPairs) & 0xf0f0f0fL;
                        long seedLower = seedSum >>> 16 & 0x5555L;
                        long seedLowerPairs = (seedLower >>> 1 | seedLower) & 0x33333333L;
                        long seedLowerNibbles = (seedLowerPairs >>> 2 | seedLowerPairs) & 0xf0f0f0fL;
                        // The bottom field is packed the same way and becomes the lowest byte of
                        // the joined value.
                        long seedBottom = seedSum & 0x5555L;
                        long seedBottomPairs = (seedBottom | seedBottom >>> 1) & 0x33333333L;
                        long seedBottomNibbles = (seedBottomPairs | seedBottomPairs >>> 2) & 0xf0f0f0fL;
                        // The (byte) cast keeps only the low 8 bits of the gathered int.
                        message[firstIndex] = (byte) (int) ((seedBottomNibbles | seedBottomNibbles >>> 4) & 0xff00ffL
                                | (((seedLowerNibbles >>> 4 | seedLowerNibbles) & 0xff00ffL) << 8
                                | (((seedUpperNibbles >>> 4 | seedUpperNibbles) & 0xff00ffL) << 16)
                                + (((seedTopNibbles | seedTopNibbles >>> 4) & 0xff00ffL) << 24)));
                        // An index that no assignment writes keeps Java's default 0 before the
                        // XOR.
                        message[((0x2566d3db | inverted) & 0xd912a08) + 1073877009 ^ 0x4d933a1a] = 125;
                        message[4] = -9;
                        message[5] = 45;
                        message[6] = 101;
                        // Widening sign-extends a negative label, but only the low 32 bits are
                        // read by the shifts below.
                        long labelBits = currentLabel;
                        long labelSpread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L;
                        long labelSpread8 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                        // + and | agree here, because the two parts sit in separate 16-bit fields
                        // and no carry can cross between them.
                        long labelSpreadLow = labelSpread8 + labelSpread0;
                        long labelSpread16 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                        long labelSpreadMid = labelSpread16 + labelSpreadLow;
                        long labelSpread24 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        // 6148914691236517205 is 0x5555555555555555, with only the even bits set,
                        // the same positions that the spread label bits occupy.
                        long labelSum = (labelSpread24 | labelSpreadMid) + 6148914691236517205L;
                        long labelSumTop = labelSum >>> 48 & 0x5555L;
                        long labelSumTopPairs = (labelSumTop >>> 1 | labelSumTop) & 0x33333333L;
                        long labelSumTopNibbles = (labelSumTopPairs >>> 2 | labelSumTopPairs) & 0xf0f0f0fL;
                        long labelSumUpper = labelSum >>> 32 & 0x5555L;
                        long labelSumUpperPairs = (labelSumUpper >>> 1 | labelSumUpper) & 0x33333333L;
                        long labelSumUpperNibbles = (labelSumUpperPairs >>> 2 | labelSumUpperPairs) & 0xf0f0f0fL;
                        long labelSumLower = labelSum >>> 16 & 0x5555L;
                        long labelSumLowerPairs = (labelSumLower >>> 1 | labelSumLower) & 0x33333333L;
                        long labelSumLowerNibbles = (labelSumLowerPairs >>> 2 | labelSumLowerPairs) & 0xf0f0f0fL;
                        long labelSumBottom = labelSum & 0x5555L;
                        long labelSumBottomPairs = (labelSumBottom >>> 1 | labelSumBottom) & 0x33333333L;
                        long labelSumBottomNibbles = (labelSumBottomPairs >>> 2 | labelSumBottomPairs) & 0xf0f0f0fL;
                        // The joined 32-bit value is mixed with constants through OR, AND, add and
                        // XOR, and the cast keeps its low 8 bits.
                        message[7] = (byte) ((((int) ((labelSumBottomNibbles >>> 4 | labelSumBottomNibbles) & 0xff00ffL
                                | (((labelSumLowerNibbles >>> 4 | labelSumLowerNibbles) & 0xff00ffL) << 8
                                | (((labelSumUpperNibbles >>> 4 | labelSumUpperNibbles) & 0xff00ffL) << 16)
                                + (((labelSumTopNibbles >>> 4 | labelSumTopNibbles) & 0xff00ffL) << 24)))
                                | 0xfe8297d2) & 0x82352c10) + 1611137284 ^ 0x1dc2d2b4);
                        message[8] = -57;
                        message[9] = 114;
                        message[10] = -11;
                        message[11] = 61;
                        message[12] = 47;
                        message[13] = -74;
                        message[14] = -128;
                        // Sign-extended like labelBits, and again only its low 32 bits are spread.
                        long invertedBits = inverted;
                        long invertedSpread0 = ((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L;
                        long invertedSpread8 = (((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16;
                        long invertedSpreadLow = invertedSpread8 + invertedSpread0;
                        long invertedSpread16 = (((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32;
                        long invertedSpread24 = (((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48;
                        // Its packing below uses the 0xaaaa mask, so the odd bits of the sum are
                        // gathered rather than the even ones.
                        long invertedSum = invertedSpread24 + (invertedSpread16 | invertedSpreadLow) + -6455458812238850651L;
                        // Odd-bit packing: shifting right by 1 moves odd bits to even places
                        // before pairing. For example, 0b1010 (10) gives (2 | 5) & 0x33 = 3, that
                        // is 0b11.
                        long invertedSumTop = invertedSum >>> 48 & 0xaaaaL;
                        long invertedSumTopPairs = (invertedSumTop >>> 2 | invertedSumTop >>> 1) & 0x33333333L;
                        long invertedSumTopNibbles = (invertedSumTopPairs >>> 2 | invertedSumTopPairs) & 0xf0f0f0fL;
                        long invertedSumUpper = invertedSum >>> 32 & 0xaaaaL;
                        long invertedSumUpperPairs = (invertedSumUpper >>> 2 | invertedSumUpper >>> 1) & 0x33333333L;
                        long invertedSumUpperNibbles = (invertedSumUpperPairs >>> 2 | invertedSumUpperPairs) & 0xf0f0f0fL;
                        long invertedSumLower = invertedSum >>> 16 & 0xaaaaL;
                        long invertedSumLowerPairs = (invertedSumLower >>> 2 | invertedSumLower >>> 1) & 0x33333333L;
                        long invertedSumLowerNibbles = (invertedSumLowerPairs >>> 2 | invertedSumLowerPairs) & 0xf0f0f0fL;
                        long invertedSumBottom = invertedSum & 0xaaaaL;
                        long invertedSumBottomPairs = (invertedSumBottom >>> 2 | invertedSumBottom >>> 1) & 0x33333333L;
                        long invertedSumBottomNibbles = (invertedSumBottomPairs >>> 2 | invertedSumBottomPairs) & 0xf0f0f0fL;
                        // Combines the packed odd bits of invertedSum with bits of the label
                        // itself before the XOR. The cast keeps the low 8 bits.
                        message[15] = (byte) (((int) ((invertedSumBottomNibbles >>> 4 | invertedSumBottomNibbles) & 0xff00ffL
                                | (((invertedSumLowerNibbles >>> 4 | invertedSumLowerNibbles) & 0xff00ffL) << 8)
                                + ((((invertedSumUpperNibbles >>> 4 | invertedSumUpperNibbles) & 0xff00ffL) << 16)
                                + (((invertedSumTopNibbles >>> 4 | invertedSumTopNibbles) & 0xff00ffL) << 24))) & 0x91311406)
                                + (0x1016642 & currentLabel | 0x46268) ^ 0x9135763a);
                        message[16] = -83;
                        // Holds the same value as labelSum, since its parts occupy disjoint 16-bit
                        // fields and + matches | there.
                        long labelTotal = labelSpread24 + labelSpreadMid + 6148914691236517205L;
                        long labelTotalTop = labelTotal >>> 48 & 0x5555L;
                        long labelTotalTopPairs = (labelTotalTop >>> 1 | labelTotalTop) & 0x33333333L;
                        long labelTotalTopNibbles = (labelTotalTopPairs >>> 2 | labelTotalTopPairs) & 0xf0f0f0fL;
                        long labelTotalUpper = labelTotal >>> 32 & 0x5555L;
                        long labelTotalUpperPairs = (labelTotalUpper >>> 1 | labelTotalUpper) & 0x33333333L;
                        long labelTotalUpperNibbles = (labelTotalUpperPairs >>> 2 | labelTotalUpperPairs) & 0xf0f0f0fL;
                        long labelTotalLower = labelTotal >>> 16 & 0x5555L;
                        long labelTotalLowerPairs = (labelTotalLower >>> 1 | labelTotalLower) & 0x33333333L;
                        long labelTotalLowerNibbles = (labelTotalLowerPairs >>> 2 | labelTotalLowerPairs) & 0xf0f0f0fL;
                        long labelTotalBottom = labelTotal & 0x5555L;
                        long labelTotalBottomPairs = (labelTotalBottom >>> 1 | labelTotalBottom) & 0x33333333L;
                        long labelTotalBottomNibbles = (labelTotalBottomPairs >>> 2 | labelTotalBottomPairs) & 0xf0f0f0fL;
                        int labelTotalValue = (int) (((labelTotalBottomNibbles >>> 4 | labelTotalBottomNibbles) & 0xff00ffL)
                                + ((((labelTotalLowerNibbles >>> 4 | labelTotalLowerNibbles) & 0xff00ffL) << 8)
                                + ((((labelTotalUpperNibbles >>> 4 | labelTotalUpperNibbles) & 0xff00ffL) << 16)
                                + (((labelTotalTopNibbles >>> 4 | labelTotalTopNibbles) & 0xff00ffL) << 24))));
                        // Mixes labelTotalValue with the label through AND, NOT, add and subtract
                        // in int arithmetic, then keeps only the bits of 0x12030521.
                        int maskedTotal = 0x12030521 & (~labelTotalValue & currentLabel & 0x759f9cc1) + 1973394625 + labelTotalValue
                                - ((labelTotalValue | currentLabel) & 0x759f9cc1);
                        // Holds the same value as labelSpreadLow, built with | instead of +.
                        long labelSpreadLowBits = labelSpread8 | labelSpread0;
                        long labelMixed = (labelSpread24 | (labelSpread16 | labelSpreadLowBits)) + 1154047404782191620L;
                        long labelMixedTop = labelMixed >>> 48 & 0xaaaaL;
                        long labelMixedTopPairs = (labelMixedTop >>> 2 | labelMixedTop >>> 1) & 0x33333333L;
                        long labelMixedTopNibbles = (labelMixedTopPairs >>> 2 | labelMixedTopPairs) & 0xf0f0f0fL;
                        long labelMixedUpper = labelMixed >>> 32 & 0xaaaaL;
                        long labelMixedUpperPairs = (labelMixedUpper >>> 2 | labelMixedUpper >>> 1) & 0x33333333L;
                        long labelMixedUpperNibbles = (labelMixedUpperPairs >>> 2 | labelMixedUpperPairs) & 0xf0f0f0fL;
                        long labelMixedLower = labelMixed >>> 16 & 0xaaaaL;
                        long labelMixedLowerPairs = (labelMixedLower >>> 2 | labelMixedLower >>> 1) & 0x33333333L;
                        long labelMixedLowerNibbles = (labelMixedLowerPairs >>> 2 | labelMixedLowerPairs) & 0xf0f0f0fL;
                        long labelMixedBottom = labelMixed & 0xaaaaL;
                        long labelMixedBottomPairs = (labelMixedBottom >>> 2 | labelMixedBottom >>> 1) & 0x33333333L;
                        long labelMixedBottomNibbles = (labelMixedBottomPairs | labelMixedBottomPairs >>> 2) & 0xf0f0f0fL;
                        int labelMixedValue = (int) (((labelMixedBottomNibbles | labelMixedBottomNibbles >>> 4) & 0xff00ffL)
                                + ((((labelMixedLowerNibbles >>> 4 | labelMixedLowerNibbles) & 0xff00ffL) << 8)
                                + (((labelMixedUpperNibbles >>> 4 | labelMixedUpperNibbles) & 0xff00ffL) << 16
                                | ((labelMixedTopNibbles >>> 4 | labelMixedTopNibbles) & 0xff00ffL) << 24)))
                                | 0x44184002;
                        // (a & b) * 2 + (a ^ b) equals a + b in int arithmetic, wrapping on
                        // overflow before the result is widened to long. For example, 6 and 3 give
                        // 2 * 2 + 5 = 9.
                        long combined = (maskedTotal & labelMixedValue) * 2 + (labelMixedValue ^ maskedTotal);
                        // combined is a long, but only its low 32 bits are spread, like seed
                        // above.
                        long combinedSum = ((((combined >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((combined >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                                << 32) + (((((combined >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & combined) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                + 4918304696923608321L;
                        long combinedSumTop = combinedSum >>> 48 & 0x5555L;
                        long combinedSumTopPairs = (combinedSumTop >>> 1 | combinedSumTop) & 0x33333333L;
                        long combinedSumTopNibbles = (combinedSumTopPairs >>> 2 | combinedSumTopPairs) & 0xf0f0f0fL;
                        long combinedSumUpper = combinedSum >>> 32 & 0x5555L;
                        long combinedSumUpperPairs = (combinedSumUpper >>> 1 | combinedSumUpper) & 0x33333333L;
                        long combinedSumUpperNibbles = (combinedSumUpperPairs >>> 2 | combinedSumUpperPairs) & 0xf0f0f0fL;
                        long combinedSumLower = combinedSum >>> 16 & 0x5555L;
                        long combinedSumLowerPairs = (combinedSumLower >>> 1 | combinedSumLower) & 0x33333333L;
                        long combinedSumLowerNibbles = (combinedSumLowerPairs >>> 2 | combinedSumLowerPairs) & 0xf0f0f0fL;
                        long combinedSumBottom = combinedSum & 0x5555L;
                        long combinedSumBottomPairs = (combinedSumBottom >>> 1 | combinedSumBottom) & 0x33333333L;
                        long combinedSumBottomNibbles = (combinedSumBottomPairs >>> 2 | combinedSumBottomPairs) & 0xf0f0f0fL;
                        message[17] = (byte) (int) (((combinedSumBottomNibbles >>> 4 | combinedSumBottomNibbles) & 0xff00ffL)
                                + (((combinedSumLowerNibbles >>> 4 | combinedSumLowerNibbles) & 0xff00ffL) << 8
                                | (((combinedSumUpperNibbles >>> 4 | combinedSumUpperNibbles) & 0xff00ffL) << 16)
                                + (((combinedSumTopNibbles >>> 4 | combinedSumTopNibbles) & 0xff00ffL) << 24)));
                        message[18] = 45;
                        message[19] = 104;
                        message[20] = 111;
                        message[21] = -26;
                        message[22] = 54;
                        message[23] = -59;
                        message[24] = 39;
                        message[25] = 81;
                        message[26] = 35;
                        message[27] = 49;
                        message[28] = -123;
                        // Depends on inverted alone, like message[0].
                        message[29] = (byte) (((0x850d44fa | inverted) & 0x5004115c) + 616562688 ^ 0x8b3beeb2);
                        message[30] = 114;
                        message[31] = -59;
                        message[32] = 115;
                        message[33] = 113;
                        // Another index computed from inverted. The byte stored there is the
                        // constant 29.
                        message[((0x59fd1d73 | inverted) & 0x1380289a) + 740299008 ^ 0x3fa039b8] = 29;
                        message[35] = -6;
                        message[36] = 64;
                        message[37] = -25;
                        // The value returned by LongMixer.mix is packed by its odd bits, in the
                        // same way as invertedSum.
                        long invertedMix = LongMixer.mix(invertedSpread16, invertedSpreadLow, invertedSpread24, 7594570538124940693L);
                        long invertedMixTop = invertedMix >>> 48 & 0xaaaaL;
                        long invertedMixTopPairs = (invertedMixTop >>> 2 | invertedMixTop >>> 1) & 0x33333333L;
                        long invertedMixTopNibbles = (invertedMixTopPairs >>> 2 | invertedMixTopPairs) & 0xf0f0f0fL;
                        long invertedMixUpper = invertedMix >>> 32 & 0xaaaaL;
                        long invertedMixUpperPairs = (invertedMixUpper >>> 2 | invertedMixUpper >>> 1) & 0x33333333L;
                        long invertedMixUpperNibbles = (invertedMixUpperPairs >>> 2 | invertedMixUpperPairs) & 0xf0f0f0fL;
                        long invertedMixLower = invertedMix >>> 16 & 0xaaaaL;
                        long invertedMixLowerPairs = (invertedMixLower >>> 2 | invertedMixLower >>> 1) & 0x33333333L;
                        long invertedMixLowerNibbles = (invertedMixLowerPairs >>> 2 | invertedMixLowerPairs) & 0xf0f0f0fL;
                        long invertedMixBottom = invertedMix & 0xaaaaL;
                        long invertedMixBottomPairs = (invertedMixBottom >>> 2 | invertedMixBottom >>> 1) & 0x33333333L;
                        long invertedMixBottomNibbles = (invertedMixBottomPairs >>> 2 | invertedMixBottomPairs) & 0xf0f0f0fL;
                        // The joined value is ORed with a constant, then added and XORed in int
                        // arithmetic, so an overflow wraps before the result is used as an index.
                        int secondIndex = ((int) ((invertedMixBottomNibbles >>> 4 | invertedMixBottomNibbles) & 0xff00ffL
                                | (((invertedMixLowerNibbles >>> 4 | invertedMixLowerNibbles) & 0xff00ffL) << 8
                                | (((invertedMixUpperNibbles >>> 4 | invertedMixUpperNibbles) & 0xff00ffL) << 16)
                                + (((invertedMixTopNibbles >>> 4 | invertedMixTopNibbles) & 0xff00ffL) << 24)))
                                | 0xcdd51d77) + 2117855177 ^ 0x7e3be7ee;
                        // The same spread parts as invertedSum, combined with a different
                        // constant. Only the bits of 0x35682a2 from its packed value are kept.
                        long invertedTotal = invertedSpread24 + (invertedSpread16 | (invertedSpread8 | invertedSpread0)) + 7392261411068816021L;
                        long invertedTotalTop = invertedTotal >>> 48 & 0xaaaaL;
                        long invertedTotalTopPairs = (invertedTotalTop >>> 2 | invertedTotalTop >>> 1) & 0x33333333L;
                        long invertedTotalTopNibbles = (invertedTotalTopPairs >>> 2 | invertedTotalTopPairs) & 0xf0f0f0fL;
                        long invertedTotalUpper = invertedTotal >>> 32 & 0xaaaaL;
                        long invertedTotalUpperPairs = (invertedTotalUpper >>> 2 | invertedTotalUpper >>> 1) & 0x33333333L;
                        long invertedTotalUpperNibbles = (invertedTotalUpperPairs >>> 2 | invertedTotalUpperPairs) & 0xf0f0f0fL;
                        long invertedTotalLower = invertedTotal >>> 16 & 0xaaaaL;
                        long invertedTotalLowerPairs = (invertedTotalLower >>> 2 | invertedTotalLower >>> 1) & 0x33333333L;
                        long invertedTotalLowerNibbles = (invertedTotalLowerPairs >>> 2 | invertedTotalLowerPairs) & 0xf0f0f0fL;
                        long invertedTotalBottom = invertedTotal & 0xaaaaL;
                        long invertedTotalBottomPairs = (invertedTotalBottom >>> 2 | invertedTotalBottom >>> 1) & 0x33333333L;
                        long invertedTotalBottomNibbles = (invertedTotalBottomPairs | invertedTotalBottomPairs >>> 2) & 0xf0f0f0fL;
                        int invertedTotalBits = (int) (((invertedTotalBottomNibbles | invertedTotalBottomNibbles >>> 4) & 0xff00ffL)
                                + ((((invertedTotalLowerNibbles >>> 4 | invertedTotalLowerNibbles) & 0xff00ffL) << 8)
                                + (((invertedTotalUpperNibbles >>> 4 | invertedTotalUpperNibbles) & 0xff00ffL) << 16
                                | ((invertedTotalTopNibbles >>> 4 | invertedTotalTopNibbles) & 0xff00ffL) << 24)))
                                & 0x35682a2;
                        // labelSpreadLowBits is passed where invertedMix passed invertedSpreadLow,
                        // so this result depends on the label rather than on its complement.
                        long labelMix = LongMixer.mix(labelSpread16, labelSpreadLowBits, labelSpread24, 1143583361269828L);
                        long labelMixTop = labelMix >>> 48 & 0xaaaaL;
                        long labelMixTopPairs = (labelMixTop >>> 2 | labelMixTop >>> 1) & 0x33333333L;
                        long labelMixTopNibbles = (labelMixTopPairs >>> 2 | labelMixTopPairs) & 0xf0f0f0fL;
                        long labelMixUpper = labelMix >>> 32 & 0xaaaaL;
                        long labelMixUpperPairs = (labelMixUpper >>> 2 | labelMixUpper >>> 1) & 0x33333333L;
                        long labelMixUpperNibbles = (labelMixUpperPairs >>> 2 | labelMixUpperPairs) & 0xf0f0f0fL;
                        long labelMixLower = labelMix >>> 16 & 0xaaaaL;
                        long labelMixLowerPairs = (labelMixLower >>> 2 | labelMixLower >>> 1) & 0x33333333L;
                        long labelMixLowerNibbles = (labelMixLowerPairs >>> 2 | labelMixLowerPairs) & 0xf0f0f0fL;
                        long labelMixBottom = labelMix & 0xaaaaL;
                        long labelMixBottomPairs = (labelMixBottom >>> 2 | labelMixBottom >>> 1) & 0x33333333L;
                        long labelMixBottomNibbles = (labelMixBottomPairs >>> 2 | labelMixBottomPairs) & 0xf0f0f0fL;
                        // The slot at secondIndex gets the low 8 bits of this XOR. If secondIndex
                        // equals a constant slot written later, the later write wins.
                        message[secondIndex] = (byte) (0xf4a87404 ^ invertedTotalBits + ((int) (((labelMixBottomNibbles >>> 4
                                | labelMixBottomNibbles) & 0xff00ffL) + (((labelMixLowerNibbles >>> 4
                                | labelMixLowerNibbles) & 0xff00ffL) << 8 | (((labelMixUpperNibbles >>> 4 | labelMixUpperNibbles) & 0xff00ffL) << 16)
                                + (((labelMixTopNibbles >>> 4 | labelMixTopNibbles) & 0xff00ffL) << 24))) | 0x8010908));
                        message[39] = 36;
                        message[40] = 84;
                        message[41] = -89;
                        message[42] = 111;
                        message[43] = 84;
                        message[44] = 66;
                        message[45] = 7;
                        message[46] = -58;
                        // The key must match the message length, because the XOR helper reads the
                        // key at every message index.
                        byte[] messageKey = new byte[47];
                        messageKey[0] = -15;
                        messageKey[1] = 49;
                        messageKey[2] = 35;
                        messageKey[3] = 17;
                        messageKey[4] = -41;
                        messageKey[5] = 89;
                        // The only label-dependent byte among the first sixteen key bytes.
                        messageKey[6] = (byte) (((0xc6aa8454 | inverted) & 0x8808a41e) + (0x800228b & currentLabel | 0x41010281) ^ 0xc909a695);
                        messageKey[7] = -128;
                        messageKey[8] = -32;
                        messageKey[9] = 0;
                        messageKey[10] = -112;
                        messageKey[11] = 78;
                        messageKey[12] = 90;
                        messageKey[13] = -37;
                        messageKey[14] = -27;
                        messageKey[15] = 115;
                        // Parsed as 0x1689b800 & (376245813 - (~inverted | 0x166d0e36)), because
                        // subtraction binds tighter than &.
                        int keyIndexBase = 0x1689b800 & 376245813 - (~inverted | 0x166d0e36);
                        long labelKeySum = labelSpread24 + (labelSpread16 | labelSpreadLow) + 306315144562999296L;
                        long labelKeySumTop = labelKeySum >>> 48 & 0xaaaaL;
                        long labelKeySumTopPairs = (labelKeySumTop >>> 2 | labelKeySumTop >>> 1) & 0x33333333L;
                        long labelKeySumTopNibbles = (labelKeySumTopPairs | labelKeySumTopPairs >>> 2) & 0xf0f0f0fL;
                        long labelKeySumUpper = labelKeySum >>> 32 & 0xaaaaL;
                        long labelKeySumUpperPairs = (labelKeySumUpper >>> 2 | labelKeySumUpper >>> 1) & 0x33333333L;
                        long labelKeySumUpperNibbles = (labelKeySumUpperPairs | labelKeySumUpperPairs >>> 2) & 0xf0f0f0fL;
                        long labelKeySumLower = labelKeySum >>> 16 & 0xaaaaL;
                        long labelKeySumLowerPairs = (labelKeySumLower >>> 2 | labelKeySumLower >>> 1) & 0x33333333L;
                        long labelKeySumLowerNibbles = (labelKeySumLowerPairs | labelKeySumLowerPairs >>> 2) & 0xf0f0f0fL;
                        long labelKeySumBottom = labelKeySum & 0xaaaaL;
                        long labelKeySumBottomPairs = (labelKeySumBottom >>> 2 | labelKeySumBottom >>> 1) & 0x33333333L;
                        long labelKeySumBottomNibbles = (labelKeySumBottomPairs | labelKeySumBottomPairs >>> 2) & 0xf0f0f0fL;
                        // The slot index is keyIndexBase plus a packed odd-bit value mixed with
                        // constants. The byte stored there is the constant -115.
                        messageKey[keyIndexBase + ((int) (((labelKeySumBottomNibbles | labelKeySumBottomNibbles >>> 4) & 0xff00ffL)
                                + (((labelKeySumLowerNibbles | labelKeySumLowerNibbles >>> 4) & 0xff00ffL) << 8
                                | (((labelKeySumUpperNibbles | labelKeySumUpperNibbles >>> 4) & 0xff00ffL) << 16)
                                + (((labelKeySumTopNibbles | labelKeySumTopNibbles >>> 4) & 0xff00ffL) << 24))) | 0x28100211) ^ 0x3e99ba01] = -115;
                        messageKey[17] = -80;
                        messageKey[18] = 72;
                        messageKey[19] = 14;
                        // Depends on inverted only, like the other single-expression key bytes.
                        messageKey[20] = (byte) (((0xeffece8b | inverted) & 0x34234023) + 1074268868 ^ 0x742b4ae7);
                        messageKey[21] = -108;
                        messageKey[22] = 83;
                        messageKey[23] = -27;
                        // currentLabel - 1 - currentLabel * 2 equals ~currentLabel. For example,
                        // label 5 gives 5 - 1 - 10 = -6. Only the low 8 bits of the XOR with the
                        // IntMixer.mix result are stored.
                        messageKey[24] = (byte) (IntMixer.mix(0, -1, 56893961, (currentLabel - 1 - currentLabel * 2 | 0xc65f0a17) & 0xc48b8051)
                                ^ 0xc7efa259);
                        messageKey[25] = 56;
                        messageKey[26] = 77;
                        messageKey[27] = 71;
                        messageKey[28] = -22;
                        messageKey[29] = -123;
                        messageKey[30] = 23;
                        messageKey[31] = -30;
                        messageKey[32] = 83;
                        messageKey[33] = 6;
                        messageKey[34] = 116;
                        messageKey[35] = -114;
                        // Unary minus and ~ apply to the masked value before the constant is
                        // added.
                        int keyByteSeed = ~-((0xbc777ff0 | inverted) & 0x4378810) + 302011499;
                        // (a | b) - (a & b) equals a ^ b. For example, 6 and 3 give 7 - 2 = 5.
                        messageKey[36] = (byte) ((0x1637dc52 | keyByteSeed) - (keyByteSeed & 0x1637dc52));
                        messageKey[37] = -57;
                        messageKey[38] = -51;
                        messageKey[39] = 75;
                        messageKey[40] = 38;
                        messageKey[41] = -56;
                        messageKey[42] = 26;
                        messageKey[43] = 32;
                        messageKey[44] = 43;
                        messageKey[45] = 105;
                        // The last key slot is computed from the label and its complement
                        // together. Like the other computed indices, it must stay inside the
                        // 47-byte array.
                        messageKey[0xf3c952c5 ^ (~((0x1ae95a76 | currentLabel | inverted) - (0xe516a589 & currentLabel | inverted)) & 0xc38900eb)
                                + (currentLabel & 0x2c91262 | 0x30405200)] = -93;
                        // Decodes message in place, so both arrays are rebuilt each time this
                        // branch runs.
                        xorInplace_Decrypt_01(message, messageKey);
                        Charset charset = StandardCharsets.UTF_8;
                        // The decoded bytes are read as UTF-8 and interned before they are handed
                        // to Failures.raise.
                        Failures.raise(new String(message, charset).intern());
                        // Reached only if Failures.raise returns normally.
                        return null;
                    }
                }
                // A null group, or a group whose entries are null, removes nothing, and deletion
                // continues with the item lookup.
                ContentGroup contentGroup = (ContentGroup) groupResult;
                if (contentGroup != null) {
                    // entries is read straight from the field, and iterating it visits the entries
                    // in the order that its iterator gives.
                    Iterable<AccountSettings> list = contentGroup.entries;
                    if (list != null) {
                        // Each entry is removed twice, once under its checksum and once under its
                        // account name.
                        for (AccountSettings accountSettings : list) {
                            // Both helpers are static on DownloadViewModel and take viewModel as
                            // an explicit argument. A null checksum or account name is passed
                            // along unchanged.
                            DownloadViewModel.removeByKey(viewModel, accountSettings.checksum);
                            DownloadViewModel.removeByName(viewModel, accountSettings.getAccountName());
                        }
                    }
                }
            }
            // Reached both for products that skip the group cleanup and after that cleanup
            // finishes.
            DownloadRepository repository = DownloadViewModel.getRepository(viewModel);
            // Set before the call so that a resumption enters case 2 with the item.
            this.label = 2;
            // this is passed as the continuation, so a suspension resumes at case 2 with the item
            // as its result.
            itemResult = repository.findItem(productId, this);
            // If findItem returned directly, itemResult is already set and falls out of
            // itemLookup, just as a case 2 resumption does.
            if (itemResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // itemRecord may be null, in which case a null key is passed to removeByKey.
        ItemRecord itemRecord = (ItemRecord) itemResult;
        // The summary field of the item is used as the key, so a missing item still calls
        // removeByKey, with null.
        DownloadViewModel.removeByKey(viewModel, itemRecord != null ? itemRecord.summary : null);
        // Removal by name always uses productId itself, whatever the lookup returned.
        DownloadViewModel.removeByName(viewModel, productId);
        // Fetched again, because the earlier local is scoped to the block above.
        DownloadRepository repository = DownloadViewModel.getRepository(viewModel);
        // Stored records are removed only after the group and item lookups above have completed.
        this.label = 3;
        // Suspended: the next resumption enters case 3 and returns Unit.
        if (repository.store.removeRecords(productId, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        // Reached when removeRecords finishes without suspending. A resumed run returns Unit from
        // case 3 instead.
        return Unit.INSTANCE;
    }

    // XORs target with key in place, one index at a time, with state choosing the next case. key
    // is read at every target index the loop reaches, so it must be at least as long as target or
    // an ArrayIndexOutOfBoundsException is thrown.
    public static void xorInplace_Decrypt_01(byte[] target, byte[] key) {
        // Both locals start null and are set by the setup case, so any case that reads them must
        // run after that case.
        byte[] keyLocal = null;
        int index = 0;
        int nextIndex = 0;
        // The starting state selects the first case. After that, each case sets state for the next
        // pass.
        int state = -1850458006;
        byte[] targetLocal = null;
        // The only return is in case 399486784. Apart from an exception, the loop ends only there.
        while (true) {
            // shifted, mixed and selector are pure functions of state, so the same state always
            // selects the same case.
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            // The default next state, which stays in place unless the chosen case assigns another.
            state = -1396193641;
            // selector is folded once more before it is matched against the case labels.
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324: {
                    byte keyVal = keyLocal[index];
                    // negated is -keyVal as an int. For example, keyVal 3 gives -3.
                    int negated = 0 - (byte) keyVal;
                    // (a & ~b) - (~a & b) equals a - b, so this stores keyVal + keyVal in the key.
                    // For example, 3 gives 2 - (-4) = 6, and the cast keeps the low 8 bits.
                    keyLocal[index] = (byte) ((byte) (keyVal & ~negated) - (byte) (~keyVal & negated));
                    state = 614229416;
                    continue;
                }
                case -360299937: {
                    // The key byte is widened to a double before the comparison.
                    double probe = (byte) keyLocal[nextIndex];
                    // Every comparison with NaN is false, so the ternary yields 1. The test
                    // against -1 then fails, and flag stays 1.
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        // Reached only when flag was cleared above.
                        state = 427928065;
                    }
                    if (flag != 0) {
                        state = 614229416;
                    }
                    // Moves the loop position to the index prepared by the previous step.
                    index = nextIndex;
                    continue;
                }
                case 399486784:
                    return;
                // The setup case picks the first working state from the target length. For
                // example, a 5-byte target gives 1985663266, and a 0-byte target gives
                // -1396193641.
                case 585276366:
                    // An empty target selects a different next state than a non-empty one.
                    if (target.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    // Copies both parameters into the locals that the other cases read. The key
                    // array is used directly, so any change to it reaches the caller's array.
                    targetLocal = target;
                    keyLocal = key;
                    // Traversal starts at index 0.
                    nextIndex = 0;
                    continue;
                case 1733787683: {
                    // Reads one target byte and the key byte at the same index, which is why the
                    // key must be at least as long as the target.
                    byte targetVal = targetLocal[index];
                    byte keyVal = keyLocal[index];
                    // Sum minus twice the common bits equals XOR
                    targetLocal[index] = (byte) ((byte) ((byte) keyVal + (byte) targetVal) - (byte) ((byte) (keyVal & targetVal) * 2));
                    // This always yields index + 1. An even index gives index ^ 1 = index + 1. An
                    // odd index gives (index - 1) + 2. For example, 4 becomes 5, and 5 becomes 6.
                    nextIndex = (index ^ 1) + (index & 1) * 2;
                    // Both sides are widened to long before they are compared.
                    long next = nextIndex;
                    long length = targetLocal.length;
                    // The sign bit of the comparison is set only when next < length, so the loop
                    // continues while indices remain.
                    if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        continue;
                    }
                    // No indices remain, so control falls to the reset at the bottom of the loop.
                    break;
                }
                // A selector that matches no case also ends at the reset below.
                default:
                    break;
            }
            // Resets to the same default as before the switch, so every pass that breaks out of
            // the switch picks the same next case.
            state = -1396193641;
        }
    }
}
