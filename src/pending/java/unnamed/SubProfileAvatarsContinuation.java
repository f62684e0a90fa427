/*
 * Runs the body of a flow that calls the repository api's fetchSubProfileAvatars and emits exactly
 * one ApiResult to the FlowCollector handed in through create. invoke builds a fresh instance with
 * create, which stores the collector, and then runs invokeSuspend. invokeSuspend resumes by label:
 * label 0 starts the api call, label 1 picks up its result, and labels 2 to 4 finish once the emit
 * resumes. A Success is re-wrapped around the response's item list, an Error is re-wrapped around
 * its error model, and anything else becomes Empty. For any other label, two byte arrays are built
 * and combined in place by xorInplace_SUB_Decrypt_06, and the resulting UTF-8 text is logged
 * before null is returned.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin coroutine metadata links this class to its suspend lambda. It extends SuspendLambda and
 * implements Function2, so callers invoke it with a FlowCollector and a Continuation.
 */
@DebugMetadata(c = "com.misazo.data.profile.data.repository.ProfileRepositoryImpl$getSubProfileAvatars$2", f = "ProfileRepository.kt", l = {105, 106, 107, 108}, m = "invokeSuspend", v = 2)
public final class SubProfileAvatarsContinuation extends SuspendLambda implements Function2 {
    // Holds the FlowCollector that results go to. create sets it, and label 0 writes it back
    // before the api call so that a resume at label 1 can read it. It is nulled just before every
    // emit.
    public Object collector;
    // Resume point of invokeSuspend. It is 0 before the api call and 1 while waiting on it. It is
    // 2, 3 or 4 after emitting Success, Error or Empty. Any other value reaches the default
    // branch.
    public int label;
    // Source of the api field that invokeSuspend calls. Every instance made by create shares this
    // same repository reference.
    public final ProfileRepositoryImpl repository;

    public SubProfileAvatarsContinuation(ProfileRepositoryImpl repository, Continuation<? super SubProfileAvatarsContinuation> completion) {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, (Continuation) completion);
        this.repository = repository;
    }

    // Makes a new instance for each run, so label starts at 0 instead of reusing this instance's
    // state. The value argument becomes the collector that invokeSuspend reads at label 0.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        SubProfileAvatarsContinuation cont = new SubProfileAvatarsContinuation(this.repository, (Continuation) completion);
        cont.collector = value;
        // The double cast only changes the static type; the instance just built is what gets
        // returned.
        return (Continuation<Unit>) (Continuation) cont;
    }

    // Casts value to FlowCollector, so a first argument of any other type throws
    // ClassCastException here. Unit is passed as the initial result, which label 0 accepts after
    // throwOnFailure.
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((SubProfileAvatarsContinuation) create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Decrypts data in place with key; control flow is an obfuscated state machine driven by pc.
    public static void xorInplace_SUB_Decrypt_06(byte[] arr, byte[] key) {
        // data aliases arr, so every write through result changes the caller's array. Nothing is
        // returned.
        byte[] data = arr;
        // input and result stay null until the setup case assigns them. The other cases
        // dereference them and would throw if they ran first.
        byte[] input = null;
        // pc picks the next case: each pass mixes it into a case value, and each case stores the
        // pc for the following pass.
        int pc = -894652659;
        // tailOffset and tailIndex count the trailing bytes past the last whole 4-byte word.
        // offset walks the word-aligned region in steps of 4.
        int tailOffset = 0;
        int offset = 0;
        int tailIndex = 0;
        byte[] result = null;

        while (true) {
            // Derives the switch value from pc through fixed bit arithmetic. Changing any of these
            // constants, or any pc a case stores, sends control to a different case.
            int spread = (pc & 0x1000000) * (pc | 0x1000000) + (pc & 0xfeffffff) * (~pc & 0x1000000);
            int shifted = pc >>> 8;
            int merged = shifted + spread - (shifted & spread);
            int state = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            // Default next pc for any case that stores none. The setup case keeps this value when
            // the data has no whole word.
            pc = 145880015;
            // Cleared only by the setup case, when there is no whole 4-byte word to process.
            int flag = 1;
            switch (state - 1434379843 + (~state & 0x557ee643) * 2) {
                // Writes into the key array, not the data. The byte at targetIndex becomes the
                // byte sum of itself and a second key byte, because (s & ~n) * 2 - (s ^ n) equals
                // s - n with n = -target. Both indices come from result.length and tailOffset.
                // Afterwards pc becomes -34715366.
                case -1970406716: {
                    int length = result.length;
                    int negOffset = 0 - tailOffset;
                    int notNegOffset = ~negOffset;
                    int targetIndex = (length | negOffset) - (0x23ed3929 & notNegOffset & length) + ((negOffset | 0x23ed3929) & length);
                    byte target = input[targetIndex];
                    int resultLength = result.length;
                    byte source = input[(resultLength ^ notNegOffset) + (negOffset | resultLength) * 2 + 1];
                    int negTarget = 0 - (byte) target;
                    input[targetIndex] = (byte) ((byte) ((byte) (source & ~negTarget) * 2) - (byte) (source ^ negTarget));
                    pc = -34715366;
                    continue;
                }
                // Handles one 4-byte word at offset. With offset a multiple of 4, index3 works out
                // to offset + 3 (for example offset 4 gives 4 - 1 - (-4) = 7) and index2 to offset
                // + 2. index1 comes from QuadIntOp.apply.
                case -1882653318: {
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyTop = (byte) input[index3];
                    int keyTopSpread = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                    int keyByte2 = input[index2] & 0xff;
                    int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                    // The bytes at index3 and index2 are folded into the upper part through mask
                    // arithmetic. The next two steps OR in the index1 byte as bits 8 to 15, then
                    // the offset byte as bits 0 to 7.
                    int keyUpper = ~((keyTopSpread | (0x45bca602 | ~keyByte2Shifted)) - (keyByte2Shifted & 0x45bca602 | keyTopSpread));
                    int index1 = QuadIntOp.apply(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                    int keyByte1 = input[index1] & 0xff;
                    int keyUpper3 = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                    // a - 1 - (~b | a) equals a | b, so this ORs the masked offset byte into the
                    // low 8 bits.
                    int keyWord = keyUpper3 - 1 - (~(input[offset] & 0xff) | keyUpper3);
                    // Assembles dataWord from result at the same four indices, in the same way as
                    // keyWord.
                    byte dataTop = (byte) result[index3];
                    int dataTopSpread = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                    int dataByte2 = result[index2] & 0xff;
                    int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = ~((dataTopSpread | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataTopSpread));
                    int dataByte1 = result[index1] & 0xff;
                    int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = result[offset] & 0xff;
                    int dataWord = (dataByte1Shifted + dataUpper - (dataByte1Shifted & dataUpper) & ~dataByte0) + dataByte0;
                    double keyWordDouble = keyWord;
                    // Comparing with NaN yields neither less nor equal, so the three-way value is
                    // always 1, and 1 >>> 31 is 0. The shift is therefore always 0 and keyShifted
                    // equals keyWord.
                    int keyShifted = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2 * (a & b) equals a XOR b, so xored is keyWord XOR dataWord.
                    // mixedWord then transforms that value further before it is stored.
                    int xored = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                    int mixedWord = 659933421 - (xored & 2 | -1983400303 - xored);
                    // Stores mixedWord little-endian: the low byte at offset, then bits 8, 16 and
                    // 24 at index1, index2 and index3.
                    result[offset] = (byte) mixedWord;
                    result[index1] = (byte) (mixedWord >>> 8);
                    result[index2] = (byte) (mixedWord >>> 16);
                    result[index3] = (byte) (mixedWord >>> 24);
                    // (x ^ 4) + 2 * (x & 4) equals x + 4, which steps to the next word.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = result.length;
                    // limit is length - length % 4, the end of the whole-word region. For a
                    // 10-byte array it is 8, so words at 0 and 4 run and offset 8 stops the loop.
                    int negTail = 0 - result.length % 4;
                    long offsetLong = offset;
                    long limit = (length ^ negTail) + (length & negTail) * 2;
                    // more is 1 only while offset < limit. In that case the 196573321 assignment
                    // is immediately overwritten by -826922365, the same pc the setup case uses
                    // when whole words exist. Otherwise pc stays 145880015.
                    int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                    if (more != 0) {
                        pc = 196573321;
                    } else {
                        pc = 145880015;
                    }
                    if (more != 0) {
                        pc = -826922365;
                    }
                    continue;
                }
                // The loop's only exit; the method returns without a value.
                case -625567707:
                    return;
                // Copies tailIndex into tailOffset and reads the key byte at length - tailIndex.
                // That byte is compared with NaN, so the three-way value is always 1 and the test
                // is never true. pc is always -34715366 here, whatever the byte holds.
                case 172635213: {
                    int length = result.length;
                    int negIndex = 0 - tailIndex;
                    double keyByte = (byte) input[(length ^ negIndex) + (length & negIndex) * 2];
                    if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                        pc = 196573321;
                    } else {
                        pc = -34715366;
                    }
                    tailOffset = tailIndex;
                    continue;
                }
                // XORs one trailing data byte with the key byte at the same index, length -
                // tailOffset. The sum-minus-twice-AND form equals XOR, and the subtraction is
                // written as 2 * (L & ~p) - (L ^ p). The target index comes from TernaryIntOp and
                // BinaryIntOp.
                case 614184219: {
                    int length = result.length;
                    int negOffset = 0 - tailOffset;
                    int masked = TernaryIntOp.apply(negOffset, -4, length);
                    int resultLength = result.length;
                    byte dataByte = result[(resultLength ^ negOffset) + (resultLength & negOffset) * 2];
                    int keyLength = result.length;
                    int posOffset = 0 - negOffset;
                    byte keyByte = input[(~posOffset & keyLength) * 2 - (keyLength ^ posOffset)];
                    result[BinaryIntOp.apply(length & 2 | masked, negOffset * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                            - (byte) ((byte) (keyByte & dataByte) * 2));
                    // The two constants are bitwise complements, so (c | t) + (~c | t) equals t -
                    // 1. For example, tailOffset 3 gives tailIndex 2.
                    tailIndex = (0xebda5001 | tailOffset) + (0x1425affe | tailOffset);
                    long tailLong = tailOffset;
                    // done becomes 1 once tailOffset is below 2, that is, after the last trailing
                    // byte. The break then leaves the switch and the stored pc is replaced.
                    // Otherwise pc 1298988808 carries on.
                    int done = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                    if (done != 0) {
                        pc = 196573321;
                    } else {
                        pc = 1298988808;
                    }
                    if (done != 0) {
                        break;
                    }
                    continue;
                }
                // Setup case. It points input at key and result at data and starts offset at 0. (a
                // ^ b) - 2 * (~a & b) is a - b, so the test checks length - length % 4 <= 0, which
                // is true for arrays of 0 to 3 bytes. When there is a whole word, pc becomes
                // -826922365. When there is none, pc keeps 145880015. key must reach every index
                // used on arr, or indexing input throws ArrayIndexOutOfBoundsException.
                case 835516413: {
                    int length = arr.length;
                    int tail = 0 - (0 - arr.length % 4);
                    if ((length ^ tail) - (~length & tail) * 2 <= 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        pc = 196573321;
                    }
                    if (flag != 0) {
                        pc = -826922365;
                    }
                    input = key;
                    result = data;
                    offset = 0;
                    continue;
                }
                case 1888416065: {
                    // Number of trailing bytes: 2 for a 10-byte array, 3 for a 47-byte one.
                    tailIndex = result.length % 4;
                    long tailLong = tailIndex;
                    // done is 1 when there are no trailing bytes. The switch is then left, so the
                    // 196573321 stored just before is replaced by -518432968. Otherwise pc
                    // 1298988808 continues with the trailing bytes.
                    int done = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                    if (done != 0) {
                        pc = 196573321;
                    } else {
                        pc = 1298988808;
                    }
                    if (done != 0) {
                        break;
                    }
                    continue;
                }
                default:
                    // Any unmatched case value stores 196573321 and loops again.
                    pc = 196573321;
                    continue;
            }
            // Reached only through the break in the two cases that have finished their part. This
            // value overrides the pc each of them stored.
            pc = -518432968;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Uses the coroutine convention. Returning COROUTINE_SUSPENDED means the call is parked,
        // and invokeSuspend is later re-entered with the awaited value in result.
        Object apiResult;
        FlowCollector collector;
        int label = this.label;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // Rethrows if the resumed value is a failure, so an exception from the caller
                // surfaces here.
                ResultKt.throwOnFailure(result);
                FlowCollector $this$flow = (FlowCollector) this.collector;
                ProfileApi2 profileApi2 = this.repository.api;
                // collector and label must be stored before the call. A suspension returns out of
                // this method, and the resume can only read them from the fields.
                this.collector = $this$flow;
                this.label = 1;
                // Passing this as the continuation makes the api resume this instance, which will
                // then be at label 1.
                Object fetchSubProfileAvatars = profileApi2.fetchSubProfileAvatars(this);
                if (fetchSubProfileAvatars == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // The call finished without suspending, so mapping proceeds directly with the
                // value in hand.
                apiResult = fetchSubProfileAvatars;
                collector = $this$flow;
                break;
            case 1:
                // Resumed after fetchSubProfileAvatars suspended; result holds its value once
                // throwOnFailure passes.
                collector = (FlowCollector) this.collector;
                ResultKt.throwOnFailure(result);
                apiResult = result;
                break;
            case 2:
            // Resumed after one of the three emits suspended; the single value has been delivered,
            // so the body ends.
            case 3:
            case 4:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Unexpected label: builds an encoded message, decodes it and logs it.
                byte[] input = new byte[47];
                // Two 47-byte arrays are filled. Most entries are constants, but some sit at
                // indices, or hold values, computed from label or notLabel, so the bytes depend on
                // label.
                int notLabel = ~label;
                input[((0xf4343eb4 | notLabel) & 0x30382020) - 2147444463 ^ 0xb038b931] = (byte) (((0x9f4262d7 | notLabel)
                        & 0x8082c10c) + ((0xff7f7af4 | label) - -8422668 | 0x20100403) ^ 0x5f6d3ac5);
                input[1] = -96;
                input[2] = 115;
                long labelBits = label;
                // Each lane takes one byte of label, multiplies it by the repeat-byte constant,
                // keeps one bit per byte with the diagonal mask, and multiplies again. This
                // spreads the eight bits onto the even positions of a 16-bit field, with zeros
                // between them. The four lanes go to shifts 0, 16, 32 and 48.
                long labelLane0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long labelLane1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16;
                long labelLow = labelLane1 + labelLane0;
                long labelLane2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long labelLane3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long labelSpread = labelLane3 + (labelLane2 | labelLow);
                // A constant is added to the spread form. Masking with 0x5555, or with 0xaaaa
                // further down, and folding pairs, nibbles and bytes back together then compacts
                // the even (or odd) bits into a 32-bit value. Each derived index or byte below
                // repeats this pattern.
                long alphaSum = labelSpread + 6148914691236517205L;
                long alphaTop = alphaSum >>> 48 & 0x5555L;
                long alphaTopPairs = (alphaTop >>> 1 | alphaTop) & 0x33333333L;
                long alphaTopNibbles = (alphaTopPairs >>> 2 | alphaTopPairs) & 0xf0f0f0fL;
                long alphaUpper = alphaSum >>> 32 & 0x5555L;
                long alphaUpperPairs = (alphaUpper >>> 1 | alphaUpper) & 0x33333333L;
                long alphaUpperNibbles = (alphaUpperPairs >>> 2 | alphaUpperPairs) & 0xf0f0f0fL;
                long alphaLower = alphaSum >>> 16 & 0x5555L;
                long alphaLowerPairs = (alphaLower >>> 1 | alphaLower) & 0x33333333L;
                long alphaLowerNibbles = (alphaLowerPairs >>> 2 | alphaLowerPairs) & 0xf0f0f0fL;
                long alphaBottom = alphaSum & 0x5555L;
                long alphaBottomPairs = (alphaBottom >>> 1 | alphaBottom) & 0x33333333L;
                long alphaBottomNibbles = (alphaBottomPairs >>> 2 | alphaBottomPairs) & 0xf0f0f0fL;
                int alphaValue = (int) ((alphaBottomNibbles >>> 4 | alphaBottomNibbles) & 0xff00ffL | (((alphaLowerNibbles >>> 4 | alphaLowerNibbles) & 0xff00ffL) << 8
                        | (((alphaUpperNibbles >>> 4 | alphaUpperNibbles) & 0xff00ffL) << 16 | ((alphaTopNibbles >>> 4 | alphaTopNibbles) & 0xff00ffL) << 24)));
                int alphaIndex = (alphaValue | 0xfbf227ec) - ((0x58f2252c | alphaValue) ^ 0xb32206c8) + 134815747;
                input[(~alphaIndex & 0xbb2b26c8) - (alphaIndex & 0xbb2b26c8) + alphaIndex] = 57;
                // The complement of label gets the same four-lane spreading, for the entries
                // derived from notLabel.
                long notLabelBits = notLabel;
                long notLabelLane0 = ((notLabelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long notLabelLane1 = (((notLabelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 16;
                long notLabelLow = notLabelLane1 + notLabelLane0;
                long notLabelLane2 = (((notLabelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long notLabelLane3 = (((notLabelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                long betaSum = notLabelLane3 + (notLabelLane2 | notLabelLow) + 7613782012736154025L;
                long betaTop = betaSum >>> 48 & 0xaaaaL;
                long betaTopPairs = (betaTop >>> 2 | betaTop >>> 1) & 0x33333333L;
                long betaTopNibbles = (betaTopPairs >>> 2 | betaTopPairs) & 0xf0f0f0fL;
                long betaUpper = betaSum >>> 32 & 0xaaaaL;
                long betaUpperPairs = (betaUpper >>> 2 | betaUpper >>> 1) & 0x33333333L;
                long betaUpperNibbles = (betaUpperPairs >>> 2 | betaUpperPairs) & 0xf0f0f0fL;
                long betaLower = betaSum >>> 16 & 0xaaaaL;
                long betaLowerPairs = (betaLower >>> 2 | betaLower >>> 1) & 0x33333333L;
                long betaLowerNibbles = (betaLowerPairs >>> 2 | betaLowerPairs) & 0xf0f0f0fL;
                long betaBottom = betaSum & 0xaaaaL;
                long betaBottomPairs = (betaBottom >>> 2 | betaBottom >>> 1) & 0x33333333L;
                long betaBottomNibbles = (betaBottomPairs >>> 2 | betaBottomPairs) & 0xf0f0f0fL;
                int betaValue = (int) ((betaBottomNibbles >>> 4 | betaBottomNibbles) & 0xff00ffL | (((betaLowerNibbles >>> 4 | betaLowerNibbles) & 0xff00ffL) << 8
                        | (((betaUpperNibbles >>> 4 | betaUpperNibbles) & 0xff00ffL) << 16 | ((betaTopNibbles >>> 4 | betaTopNibbles) & 0xff00ffL) << 24)))
                        & 0x2c139004;
                long gammaSum = (labelLane2 | (labelLane0 | labelLane1)) + labelLane3 + 292057777412L;
                long gammaTop = gammaSum >>> 48 & 0xaaaaL;
                long gammaTopPairs = (gammaTop >>> 2 | gammaTop >>> 1) & 0x33333333L;
                long gammaTopNibbles = (gammaTopPairs >>> 2 | gammaTopPairs) & 0xf0f0f0fL;
                long gammaUpper = gammaSum >>> 32 & 0xaaaaL;
                long gammaUpperPairs = (gammaUpper >>> 2 | gammaUpper >>> 1) & 0x33333333L;
                long gammaUpperNibbles = (gammaUpperPairs >>> 2 | gammaUpperPairs) & 0xf0f0f0fL;
                long gammaLower = gammaSum >>> 16 & 0xaaaaL;
                long gammaLowerPairs = (gammaLower >>> 2 | gammaLower >>> 1) & 0x33333333L;
                long gammaLowerNibbles = (gammaLowerPairs >>> 2 | gammaLowerPairs) & 0xf0f0f0fL;
                long gammaBottom = gammaSum & 0xaaaaL;
                long gammaBottomPairs = (gammaBottom >>> 2 | gammaBottom >>> 1) & 0x33333333L;
                long gammaBottomNibbles = (gammaBottomPairs | gammaBottomPairs >>> 2) & 0xf0f0f0fL;
                int gammaValue = (int) ((gammaBottomNibbles | gammaBottomNibbles >>> 4) & 0xff00ffL | (((gammaLowerNibbles >>> 4 | gammaLowerNibbles) & 0xff00ffL) << 8)
                        + (((gammaUpperNibbles >>> 4 | gammaUpperNibbles) & 0xff00ffL) << 16 | ((gammaTopNibbles >>> 4 | gammaTopNibbles) & 0xff00ffL) << 24)) | 0x841f2;
                input[MixedTernaryIntOp.apply(gammaValue, ~betaValue, ~gammaValue - betaValue - 1) ^ 0x2c1bd1f2] = 20;
                input[5] = -20;
                input[6] = -29;
                input[7] = 112;
                input[8] = 46;
                int deltaBase = (notLabel | 0x534c99be) & 0x30cc2000;
                // deltaSum spreads the same label lanes but combines them with OR and add in a
                // different order before adding its own constant.
                long deltaSum = (labelLane3 | labelLane2 + labelLow) + 288300744962998276L;
                long deltaTop = deltaSum >>> 48 & 0xaaaaL;
                long deltaTopPairs = (deltaTop >>> 2 | deltaTop >>> 1) & 0x33333333L;
                long deltaTopNibbles = (deltaTopPairs | deltaTopPairs >>> 2) & 0xf0f0f0fL;
                long deltaUpper = deltaSum >>> 32 & 0xaaaaL;
                long deltaUpperPairs = (deltaUpper >>> 2 | deltaUpper >>> 1) & 0x33333333L;
                long deltaUpperNibbles = (deltaUpperPairs | deltaUpperPairs >>> 2) & 0xf0f0f0fL;
                long deltaLower = deltaSum >>> 16 & 0xaaaaL;
                long deltaLowerPairs = (deltaLower >>> 2 | deltaLower >>> 1) & 0x33333333L;
                long deltaLowerNibbles = (deltaLowerPairs | deltaLowerPairs >>> 2) & 0xf0f0f0fL;
                long deltaBottom = deltaSum & 0xaaaaL;
                long deltaBottomPairs = (deltaBottom >>> 2 | deltaBottom >>> 1) & 0x33333333L;
                long deltaBottomNibbles = (deltaBottomPairs | deltaBottomPairs >>> 2) & 0xf0f0f0fL;
                input[deltaBase + ((int) (((deltaBottomNibbles | deltaBottomNibbles >>> 4) & 0xff00ffL) + ((((deltaLowerNibbles | deltaLowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + (((deltaTopNibbles | deltaTopNibbles >>> 4) & 0xff00ffL) << 24 | ((deltaUpperNibbles | deltaUpperNibbles >>> 4) & 0xff00ffL) << 16)))
                        | 0x40004802) ^ 0x70cc680b] = -80;
                input[10] = 39;
                input[11] = -106;
                input[(notLabel | 0xeffdbf7f) - 669595493 ^ 0xd816c896] = -112;
                input[13] = 95;
                input[14] = -80;
                input[15] = 102;
                input[16] = -6;
                input[17] = 12;
                input[18] = (byte) (((notLabel | 0x3aa770fc) & 0x208244d0) + 406913070 ^ 0x38c3449e);
                input[19] = -83;
                input[20] = -35;
                input[21] = 86;
                input[22] = 116;
                input[23] = 16;
                input[24] = -58;
                input[25] = -122;
                input[26] = -90;
                input[27] = 49;
                input[28] = -51;
                input[29] = 27;
                input[30] = -103;
                input[31] = 45;
                input[32] = 88;
                long epsilonSum = (notLabelLane2 | (notLabelLane1 | notLabelLane0) | notLabelLane3) + 7591544594862795173L;
                long epsilonTop = epsilonSum >>> 48 & 0xaaaaL;
                long epsilonTopPairs = (epsilonTop >>> 2 | epsilonTop >>> 1) & 0x33333333L;
                long epsilonTopNibbles = (epsilonTopPairs | epsilonTopPairs >>> 2) & 0xf0f0f0fL;
                long epsilonUpper = epsilonSum >>> 32 & 0xaaaaL;
                long epsilonUpperPairs = (epsilonUpper >>> 2 | epsilonUpper >>> 1) & 0x33333333L;
                long epsilonUpperNibbles = (epsilonUpperPairs | epsilonUpperPairs >>> 2) & 0xf0f0f0fL;
                long epsilonLower = epsilonSum >>> 16 & 0xaaaaL;
                long epsilonLowerPairs = (epsilonLower >>> 2 | epsilonLower >>> 1) & 0x33333333L;
                long epsilonLowerNibbles = (epsilonLowerPairs | epsilonLowerPairs >>> 2) & 0xf0f0f0fL;
                long epsilonBottom = epsilonSum & 0xaaaaL;
                long epsilonBottomPairs = (epsilonBottom >>> 2 | epsilonBottom >>> 1) & 0x33333333L;
                long epsilonBottomNibbles = (epsilonBottomPairs | epsilonBottomPairs >>> 2) & 0xf0f0f0fL;
                input[33] = (byte) (((int) (((epsilonBottomNibbles | epsilonBottomNibbles >>> 4) & 0xff00ffL) + (((epsilonTopNibbles | epsilonTopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((epsilonUpperNibbles | epsilonUpperNibbles >>> 4) & 0xff00ffL) << 16 | ((epsilonLowerNibbles | epsilonLowerNibbles >>> 4) & 0xff00ffL) << 8))
                        & 0x637a0a11) + (0x720a91 & label | 0x580a0) ^ 0x9c807505);
                input[34] = 93;
                int labelOr = 0xff7ff895 | label;
                int labelMix = labelOr + 35661868 + (-(8390507 + labelOr) - 1 | 0xfe5fdf3f);
                int negMask = -((notLabel | 0x8e1728d5) & 0x8014073e);
                input[0x81b427dd ^ (~negMask & labelMix) * 2 - (negMask ^ labelMix)] = 69;
                input[36] = 50;
                input[37] = -12;
                int zetaBase = (notLabel | 0x17706a51) & 0x241912b0;
                long zetaSum = labelSpread + 1441169752138466304L;
                long zetaTop = zetaSum >>> 48 & 0xaaaaL;
                long zetaTopPairs = (zetaTop >>> 2 | zetaTop >>> 1) & 0x33333333L;
                long zetaTopNibbles = (zetaTopPairs | zetaTopPairs >>> 2) & 0xf0f0f0fL;
                long zetaUpper = zetaSum >>> 32 & 0xaaaaL;
                long zetaUpperPairs = (zetaUpper >>> 2 | zetaUpper >>> 1) & 0x33333333L;
                long zetaUpperNibbles = (zetaUpperPairs | zetaUpperPairs >>> 2) & 0xf0f0f0fL;
                long zetaLower = zetaSum >>> 16 & 0xaaaaL;
                long zetaLowerPairs = (zetaLower >>> 2 | zetaLower >>> 1) & 0x33333333L;
                long zetaLowerNibbles = (zetaLowerPairs | zetaLowerPairs >>> 2) & 0xf0f0f0fL;
                long zetaBottom = zetaSum & 0xaaaaL;
                long zetaBottomPairs = (zetaBottom >>> 2 | zetaBottom >>> 1) & 0x33333333L;
                long zetaBottomNibbles = (zetaBottomPairs | zetaBottomPairs >>> 2) & 0xf0f0f0fL;
                long zetaValue = (int) (((zetaTopNibbles | zetaTopNibbles >>> 4) & 0xff00ffL) << 24 | ((zetaUpperNibbles | zetaUpperNibbles >>> 4) & 0xff00ffL) << 16
                        | ((zetaLowerNibbles | zetaLowerNibbles >>> 4) & 0xff00ffL) << 8 | (zetaBottomNibbles | zetaBottomNibbles >>> 4) & 0xff00ffL);
                // etaSum spreads zetaValue itself a second time and adds another constant before
                // the usual compaction.
                long etaSum = ((((zetaValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((zetaValue >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((zetaValue >>> 8
                        & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                        << 16) + (((0xffL & zetaValue) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L))) + 7301853788033602917L;
                long etaTop = etaSum >>> 48 & 0xaaaaL;
                long etaTopPairs = (etaTop >>> 2 | etaTop >>> 1) & 0x33333333L;
                long etaTopNibbles = (etaTopPairs | etaTopPairs >>> 2) & 0xf0f0f0fL;
                long etaUpper = etaSum >>> 32 & 0xaaaaL;
                long etaUpperPairs = (etaUpper >>> 2 | etaUpper >>> 1) & 0x33333333L;
                long etaUpperNibbles = (etaUpperPairs | etaUpperPairs >>> 2) & 0xf0f0f0fL;
                long etaLower = etaSum >>> 16 & 0xaaaaL;
                long etaLowerPairs = (etaLower >>> 2 | etaLower >>> 1) & 0x33333333L;
                long etaLowerNibbles = (etaLowerPairs | etaLowerPairs >>> 2) & 0xf0f0f0fL;
                long etaBottom = etaSum & 0xaaaaL;
                long etaBottomPairs = (etaBottom >>> 2 | etaBottom >>> 1) & 0x33333333L;
                long etaBottomNibbles = (etaBottomPairs | etaBottomPairs >>> 2) & 0xf0f0f0fL;
                input[zetaBase + (int) (((etaBottomNibbles | etaBottomNibbles >>> 4) & 0xff00ffL) + (((etaLowerNibbles | etaLowerNibbles >>> 4) & 0xff00ffL) << 8
                        | (((etaUpperNibbles | etaUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((etaTopNibbles | etaTopNibbles >>> 4) & 0xff00ffL) << 24)))
                        ^ 0x64591a92] = 32;
                input[39] = -43;
                input[((notLabel | 0xbb71f4df) & 0x888f180e) + 352322833 ^ 0x9d8f1d37] = -23;
                input[41] = 108;
                input[((notLabel | 0x7709f943) & 0x5cc20900) + 589969 ^ 0x5ccb09bb] = 37;
                input[43] = 76;
                input[44] = -48;
                input[45] = -127;
                input[46] = 52;
                // input1 is passed as the key to the combining method. Its 47 bytes give whole
                // words at offsets 0 to 40 (limit 44) and three trailing bytes, all within the
                // same indices as input.
                byte[] input1 = new byte[47];
                input1[0] = -51;
                input1[1] = -17;
                input1[2] = -83;
                input1[3] = -9;
                input1[4] = -48;
                input1[5] = -115;
                input1[6] = 2;
                input1[7] = -14;
                input1[8] = -27;
                input1[9] = -17;
                input1[10] = -16;
                input1[11] = 67;
                input1[12] = -119;
                input1[13] = 4;
                input1[14] = 103;
                input1[15] = -17;
                // -1 - label equals ~label, widened to long.
                long negatedLabelBits = -1 - label;
                long thetaSum = ((((negatedLabelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((0xffL & negatedLabelBits) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((negatedLabelBits >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | (((negatedLabelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32) + -6244692072186877271L;
                long thetaTop = thetaSum >>> 48 & 0xaaaaL;
                long thetaTopPairs = (thetaTop >>> 2 | thetaTop >>> 1) & 0x33333333L;
                long thetaTopNibbles = (thetaTopPairs | thetaTopPairs >>> 2) & 0xf0f0f0fL;
                long thetaUpper = thetaSum >>> 32 & 0xaaaaL;
                long thetaUpperPairs = (thetaUpper >>> 2 | thetaUpper >>> 1) & 0x33333333L;
                long thetaUpperNibbles = (thetaUpperPairs | thetaUpperPairs >>> 2) & 0xf0f0f0fL;
                long thetaLower = thetaSum >>> 16 & 0xaaaaL;
                long thetaLowerPairs = (thetaLower >>> 2 | thetaLower >>> 1) & 0x33333333L;
                long thetaLowerNibbles = (thetaLowerPairs | thetaLowerPairs >>> 2) & 0xf0f0f0fL;
                long thetaBottom = thetaSum & 0xaaaaL;
                long thetaBottomPairs = (thetaBottom >>> 2 | thetaBottom >>> 1) & 0x33333333L;
                long thetaBottomNibbles = (thetaBottomPairs | thetaBottomPairs >>> 2) & 0xf0f0f0fL;
                input1[16] = (byte) (((int) (((thetaBottomNibbles | thetaBottomNibbles >>> 4) & 0xff00ffL) + ((((thetaLowerNibbles | thetaLowerNibbles >>> 4) & 0xff00ffL)
                        << 8) + (((thetaTopNibbles | thetaTopNibbles >>> 4) & 0xff00ffL) << 24 | ((thetaUpperNibbles | thetaUpperNibbles >>> 4) & 0xff00ffL) << 16)))
                        & 0x4d60682) + 268963841 ^ 0x14de16bd);
                input1[17] = 67;
                input1[18] = -73;
                long iotaSum = (notLabelLane3 | notLabelLane2 + notLabelLow) + 7685785674516424345L;
                long iotaTop = iotaSum >>> 48 & 0xaaaaL;
                long iotaTopPairs = (iotaTop >>> 2 | iotaTop >>> 1) & 0x33333333L;
                long iotaTopNibbles = (iotaTopPairs | iotaTopPairs >>> 2) & 0xf0f0f0fL;
                long iotaUpper = iotaSum >>> 32 & 0xaaaaL;
                long iotaUpperPairs = (iotaUpper >>> 2 | iotaUpper >>> 1) & 0x33333333L;
                long iotaUpperNibbles = (iotaUpperPairs | iotaUpperPairs >>> 2) & 0xf0f0f0fL;
                long iotaLower = iotaSum >>> 16 & 0xaaaaL;
                long iotaLowerPairs = (iotaLower >>> 2 | iotaLower >>> 1) & 0x33333333L;
                long iotaLowerNibbles = (iotaLowerPairs | iotaLowerPairs >>> 2) & 0xf0f0f0fL;
                long iotaBottom = iotaSum & 0xaaaaL;
                long iotaBottomPairs = (iotaBottom >>> 2 | iotaBottom >>> 1) & 0x33333333L;
                long iotaBottomNibbles = (iotaBottomPairs | iotaBottomPairs >>> 2) & 0xf0f0f0fL;
                input1[19] = (byte) (((int) (((iotaBottomNibbles | iotaBottomNibbles >>> 4) & 0xff00ffL) + ((((iotaLowerNibbles | iotaLowerNibbles >>> 4) & 0xff00ffL)
                        << 8)
                        + ((((iotaUpperNibbles | iotaUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((iotaTopNibbles | iotaTopNibbles >>> 4) & 0xff00ffL) << 24))))
                        & 0x18010858 | 0x82241000) ^ 0x9a25183d);
                input1[20] = -50;
                // kappaSeed comes from notLabel through a mask and an addition, and is then spread
                // and compacted like the others. The result is used directly as the index.
                long kappaSeed = ((notLabel | 0x65b8c967) & 0x1d20185e) + 38020736;
                long kappaSum = ((((kappaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((kappaSeed >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                        + (((0xffL & kappaSeed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L | (((kappaSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16)) + 96005026099777605L;
                long kappaTop = kappaSum >>> 48 & 0x5555L;
                long kappaTopPairs = (kappaTop | kappaTop >>> 1) & 0x33333333L;
                long kappaTopNibbles = (kappaTopPairs | kappaTopPairs >>> 2) & 0xf0f0f0fL;
                long kappaUpper = kappaSum >>> 32 & 0x5555L;
                long kappaUpperPairs = (kappaUpper | kappaUpper >>> 1) & 0x33333333L;
                long kappaUpperNibbles = (kappaUpperPairs | kappaUpperPairs >>> 2) & 0xf0f0f0fL;
                long kappaLower = kappaSum >>> 16 & 0x5555L;
                long kappaLowerPairs = (kappaLower | kappaLower >>> 1) & 0x33333333L;
                long kappaLowerNibbles = (kappaLowerPairs | kappaLowerPairs >>> 2) & 0xf0f0f0fL;
                long kappaBottom = kappaSum & 0x5555L;
                long kappaBottomPairs = (kappaBottom | kappaBottom >>> 1) & 0x33333333L;
                long kappaBottomNibbles = (kappaBottomPairs | kappaBottomPairs >>> 2) & 0xf0f0f0fL;
                input1[(int) (((kappaBottomNibbles | kappaBottomNibbles >>> 4) & 0xff00ffL) + ((((kappaLowerNibbles | kappaLowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + (((kappaTopNibbles | kappaTopNibbles >>> 4) & 0xff00ffL) << 24 | ((kappaUpperNibbles | kappaUpperNibbles >>> 4) & 0xff00ffL) << 16)))] = 54;
                input1[22] = -93;
                input1[23] = -110;
                input1[24] = 13;
                input1[25] = -48;
                input1[26] = 70;
                input1[27] = -23;
                input1[28] = -34;
                input1[29] = 66;
                input1[((notLabel | 0x5aaa913f) & 0xa001310) + 2130085 ^ 0xa2093ab] = 78;
                input1[31] = -92;
                input1[32] = -100;
                input1[33] = -48;
                input1[34] = -122;
                input1[35] = -109;
                input1[36] = 62;
                input1[37] = -6;
                input1[38] = -11;
                input1[((notLabel | 0xf757e139) & 0x64034909) + 404260004 ^ 0x7c1bcd8a] = 4;
                input1[40] = -1;
                // sigmaSeed is notLabel ORed with a constant, widened to long before spreading.
                long sigmaSeed = notLabel | 0x83f5d995;
                long sigmaSum = ((((sigmaSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((sigmaSeed >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sigmaSeed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((0xffL & sigmaSeed) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L))) + 22875340573512961L;
                long sigmaTop = sigmaSum >>> 48 & 0xaaaaL;
                long sigmaTopPairs = (sigmaTop >>> 2 | sigmaTop >>> 1) & 0x33333333L;
                long sigmaTopNibbles = (sigmaTopPairs | sigmaTopPairs >>> 2) & 0xf0f0f0fL;
                long sigmaUpper = sigmaSum >>> 32 & 0xaaaaL;
                long sigmaUpperPairs = (sigmaUpper >>> 2 | sigmaUpper >>> 1) & 0x33333333L;
                long sigmaUpperNibbles = (sigmaUpperPairs | sigmaUpperPairs >>> 2) & 0xf0f0f0fL;
                long sigmaLower = sigmaSum >>> 16 & 0xaaaaL;
                long sigmaLowerPairs = (sigmaLower >>> 2 | sigmaLower >>> 1) & 0x33333333L;
                long sigmaLowerNibbles = (sigmaLowerPairs | sigmaLowerPairs >>> 2) & 0xf0f0f0fL;
                long sigmaBottom = sigmaSum & 0xaaaaL;
                long sigmaBottomPairs = (sigmaBottom >>> 2 | sigmaBottom >>> 1) & 0x33333333L;
                long sigmaBottomNibbles = (sigmaBottomPairs | sigmaBottomPairs >>> 2) & 0xf0f0f0fL;
                input1[(int) ((sigmaBottomNibbles | sigmaBottomNibbles >>> 4) & 0xff00ffL | (((sigmaLowerNibbles | sigmaLowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((sigmaUpperNibbles | sigmaUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((sigmaTopNibbles | sigmaTopNibbles >>> 4) & 0xff00ffL) << 24)))
                        - 1609628288 ^ 0xadbfb5d8] = 49;
                input1[42] = -62;
                input1[43] = -102;
                input1[44] = -71;
                input1[45] = -17;
                input1[46] = 81;
                // Rewrites input in place using input1. input1 can itself change if the
                // key-writing case runs.
                xorInplace_SUB_Decrypt_06(input, input1);
                Charset charset = StandardCharsets.UTF_8;
                // Decodes the bytes as UTF-8 and interns the string before logging it.
                Logger2.log(new String(input, charset).intern());
                // Returns null, neither Unit nor COROUTINE_SUSPENDED.
                return null;
        }

        // Maps the api result. An emit that suspends returns COROUTINE_SUSPENDED, and the later
        // resume lands in the label 2 to 4 case.
        ApiResult outcome = (ApiResult) apiResult;
        if (outcome instanceof ApiResult.Success) {
            ItemList2 response = (ItemList2) ((ApiResult.Success) outcome).getResponse();
            // A null response still produces a Success, one carrying a null list rather than an
            // Error.
            List list = response != null ? response.getItems() : null;
            ApiResult.Success it = new ApiResult.Success<>(list);
            // The field is cleared before emitting, so the suspended continuation no longer
            // references the collector; the local copy makes the call.
            this.collector = null;
            this.label = 2;
            if (collector.emit(it, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (outcome instanceof ApiResult.Error) {
            // Only the error model is carried into the new Error.
            ErrorModel errorModel = ((ApiResult.Error) outcome).getErrorModel();
            ApiResult.Error it2 = new ApiResult.Error(errorModel);
            this.collector = null;
            this.label = 3;
            if (collector.emit(it2, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else {
            // Every other outcome becomes Empty, including a null apiResult, since instanceof is
            // false for null.
            ApiResult.Empty empty = ApiResult.Empty.INSTANCE;
            this.collector = null;
            this.label = 4;
            if (collector.emit(empty, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Reached when the emit completed without suspending.
        return Unit.INSTANCE;
    }
}
