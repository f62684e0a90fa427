/*
 * Sends one suspendable request for a product's download data and returns the API's result. Each
 * instance captures a data source, a product id and an optional variant id. On its first step it
 * fetches the API from the data source, reads the current access token and device id, and passes
 * them with the ids to getProductRequestDownload. The label field records where the run resumes,
 * so a resumed run only checks the outcome and returns it. create and invoke build a fresh
 * instance for each start and then drive invokeSuspend; any other label value rebuilds a byte
 * message, decodes it with xorInplace_ADD_Decrypt_03 and hands the text to StateErrors.report.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * A suspend lambda of arity one: its only argument is the completion continuation, which create
 * receives and invoke forwards. The annotation holds the metadata the coroutine runtime reads for
 * stack traces and debugging, naming the source file and the invokeSuspend method.
 */
@DebugMetadata(c = "com.misazo.data.download.data.datasource.OfflineDownloadRemoteDataSourceImpl$getProductRequestDownload$2", f = "OfflineDownloadRemoteDataSource.kt", l = {46}, m = "invokeSuspend", v = 2)
public final class ProductRequestDownloadCoroutine extends SuspendLambda implements Function1 {
    // Resume point of the state machine in invokeSuspend: 0 before the API call, 1 once the call
    // has been issued. Any other value takes the default branch, which reports an error and
    // returns null.
    public int label;
    // Product id sent to the API. The default branch in invokeSuspend also mixes it into several
    // computed indices and bytes.
    public final int productId;
    // Optional variant id, passed to the API unchanged; it may be null.
    public final Integer variantId;
    // Source of the API object, reached through the static accessor accessApi rather than through
    // a field of its own.
    public final OfflineDownloadRemoteDataSourceImpl dataSource;

    // The value 1 given to super is the lambda's arity. completion is the continuation that
    // receives the result once invokeSuspend finishes without suspending.
    public ProductRequestDownloadCoroutine(OfflineDownloadRemoteDataSourceImpl dataSource, int productId, Integer variantId, Continuation<? super ProductRequestDownloadCoroutine> completion) {
        super(1, (Continuation) completion);
        this.dataSource = dataSource;
        this.productId = productId;
        this.variantId = variantId;
    }

    // Decodes data in place with the given key bytes, driven by a flattened state machine.
    public static void xorInplace_ADD_Decrypt_03(byte[] data, byte[] key) {
        // source aliases the caller's data array, so every write through target changes the
        // caller's bytes in place. The tail phase also writes into keyBytes, so the caller's key
        // array comes back changed. Indexing key at the same positions as data needs key to be at
        // least as long as data.
        byte[] source = data;
        byte[] keyBytes = null;
        // state names the next step only indirectly: it is never matched against a case as it
        // stands, but is first mixed at the top of each pass.
        int state = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int remainder = 0;
        byte[] target = null;
        while (true) {
            // The mixed values stateMix, stateShifted and blended feed the switch value. Which
            // case a state constant reaches is only known by evaluating these lines, so any new
            // state value has to be checked against this mixing.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int blended = MaskBlend.apply(0x26cc2060 & ~stateMix & stateShifted, stateShifted, stateMix, (stateMix | 0x26cc2060) & stateShifted);
            int caseSeed = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            // These values are reset on every pass. A case that leaves through break, or an
            // unknown case value through default, ends at the state assignment after the switch.
            // flag starts at 1 and only the length checks below clear it.
            int nextState = -1605440657;
            state = -365117735;
            int flag = 1;
            // The switch value comes from caseSeed through more fixed arithmetic. Each case stands
            // for one step of the word phase, the tail phase or the final return.
            switch (~caseSeed + (caseSeed | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Tail step on the key: it adds two key bytes and stores the sum back into
                        // keyBytes, so the key array is modified during the call.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        // (a ^ b) + 2(a & b) equals a + b, so index is length - tailIndex. For
                        // example, length 10 and tailIndex 2 give index 8.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte keyByte = keyBytes[index];
                        int targetLength = target.length;
                        int tail = 0 - negTail;
                        int tailOr = tail | targetLength;
                        // The second key index comes from ShiftedSum over tailIndex and the data
                        // length; its position relative to index depends on that helper.
                        byte otherByte = keyBytes[ShiftedSum.apply(tail, 2, tailOr, targetLength ^ tail ^ tailOr)];
                        // 2(a | b) - (a ^ b) equals a + b, so the slot receives otherByte +
                        // keyByte, truncated to a byte. For example, 100 + 100 = 200 is stored as
                        // -56.
                        keyBytes[index] = (byte) ((byte) ((byte) (otherByte | keyByte) * 2) - (byte) (otherByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Number of bytes past the last full four-byte word. For a length of 10
                        // this is 2, and for a length of 8 it is 0.
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        // The ternary yields -1, 0 or 1, and >>> 31 & 1 keeps only the sign bit,
                        // so the test holds only for remainder < 1, that is, when there are no
                        // tail bytes to process.
                        if (((remainderWide < 1L ? -1 : remainderWide == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word phase: reads the four key bytes and the four data bytes at offset
                        // through offset + 3. index3 comes from MaskBlend with offset and the
                        // constant 3.
                        int index3 = MaskBlend.apply(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[index3];
                        int keyHighMix = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetMinusOne = offset - 1;
                        // With offset a multiple of four, bit 1 of offset is clear, so offset |
                        // 0xfffffffd is -3 and index2 = offset - 1 + 3. For example, offset 8
                        // gives 10.
                        int index2 = offsetMinusOne - (offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // For an unsigned byte b, ~b & 0x10000 is always 0x10000, so this product
                        // is b shifted left by 16. For example, 0xAB gives 0xAB0000.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        // BitCarry folds the shifted byte into the high part built from keyHigh.
                        // The resulting partial word then takes the lower two bytes.
                        int keyPartial = BitCarry.apply(keyShifted2, keyHighMix, 1, -1 - keyShifted2 | -1 - keyHighMix);
                        // With offset even, offset | 0xfffffffe is -2, so index1 = offset + 1. For
                        // example, offset 8 gives 9.
                        int index1 = offsetMinusOne - (offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        // ~b & 0x100 is always 0x100 for 0..255, so this is b shifted left by 8.
                        // For example, 0x12 becomes 0x1200.
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = keyShifted1 - 1 - (~keyPartial | keyShifted1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // keyWord combines the four key bytes, the byte at offset being the lowest
                        // one.
                        int keyWord = BitCarry.apply(keyPartial2, keyByte0, 1, -1 - keyPartial2 | -1 - keyByte0);
                        byte dataHigh = (byte) target[index3];
                        // The data word is assembled from target with the same per-byte steps as
                        // the key word, using different mask constants.
                        int dataHighMix = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataPartial = (~dataHighMix & dataByte2 * (~dataByte2 & 0x10000)) + dataHighMix;
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial2 = ~((dataPartial | (~dataShifted1 | 0x3652d953)) - (dataShifted1 & 0x3652d953 | dataPartial));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte0) - (dataPartial2 & 0x557285b4 | dataByte0));
                        double keyWordDouble = keyWord;
                        // Every ordered comparison with NaN is false and == NaN is false too, so
                        // the ternary always yields 1. Then 1 >>> 31 is 0, the shift amount is 0,
                        // and keyShiftedWord equals keyWord.
                        int keyShiftedWord = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        // Applies a fixed constant transform to the key word before it is mixed
                        // with the data.
                        int keyTransformed = -1254002618 - (keyShiftedWord & 2 | -1672003491 - keyShiftedWord);
                        // a + b - 2(a & b) equals a ^ b, so each data word is XORed with the
                        // transformed key word. For example, 6 and 3 give 9 - 4 = 5, which is 6 ^
                        // 3.
                        int mixedWord = keyTransformed + dataWord - (keyTransformed & dataWord) * 2;
                        // The result is written back with the low byte at offset and the higher
                        // bytes at the next three slots, the same order in which the words were
                        // read.
                        target[offset] = (byte) mixedWord;
                        target[index1] = (byte) (mixedWord >>> 8);
                        target[index2] = (byte) (mixedWord >>> 16);
                        target[index3] = (byte) (mixedWord >>> 24);
                        // (o ^ 4) + 2(o & 4) equals o + 4, so the word cursor advances by one
                        // word. For example, offset 4 gives 0 + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        // The loop limit comes from the data length and its remainder modulo four,
                        // combined through MaskFold and WideSum.
                        int alignAdjust = 0 - target.length % 4;
                        long offsetWide = offset;
                        long limit = WideSum.apply(length & 2 | MaskFold.apply(alignAdjust, -4, length), alignAdjust * 3);
                        // Uses the same sign-bit comparison idiom as above, so lessThan is 1
                        // exactly when offset < limit.
                        int lessThan = (offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1;
                        if (lessThan == 0) {
                            nextState = -365117735;
                        }
                        // While the cursor stays below the limit, the machine goes to nextState
                        // for another word. Otherwise it sets -169475207 and leaves the word
                        // phase.
                        if (lessThan != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only exit from the loop. All changes have already been made in place, so
                // nothing is returned.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Entry step, chosen by the starting state. It checks whether data holds
                        // at least one full four-byte word.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // (a ^ ~b) + 2(a | b) + 1 equals a + b, so this tests length - length % 4
                        // <= 0. Lengths 0 to 3 clear flag and skip the word phase, while a length
                        // of 9 gives 8 and enters it.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        // With flag still set, control goes to nextState, which starts the word
                        // phase. Otherwise it goes to -169475207, the same state the word phase
                        // sets when it is done.
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // The arrays are bound and the cursor is zeroed on either branch, because
                        // every later case reads keyBytes, target and offset.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail step on the data: it XORs one trailing byte with the key byte at
                        // the same index.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int currentLength = target.length;
                        // 2(a | b) - (a ^ b) equals a + b with b = -tailIndex, so the byte is read
                        // from position length - tailIndex. The key index on the next line works
                        // out the same way.
                        byte dataByte = target[(currentLength | negTail) * 2 - (currentLength ^ negTail)];
                        int lengthForKey = target.length;
                        // The store index uses (a ^ b) - 2(~a & b), which equals a - b, so the
                        // write goes to the same position length - tailIndex.
                        byte keyByte = keyBytes[(negTail ^ lengthForKey) + (lengthForKey & negTail) * 2];
                        target[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // TriFold derives the next remainder from tailIndex. The next tail step
                        // copies it into tailIndex.
                        remainder = TriFold.apply(tailIndex, 3, ~tailIndex * 2);
                        long tailWide = tailIndex;
                        // The test uses the old tailIndex: once it is below 2, the tail phase
                        // ends. For example, tailIndex 3 keeps going, while 1 stops.
                        if (((tailWide < 2L ? -1 : tailWide == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Reads one key byte at an index built from the data length and the
                        // negated remainder, which places it near the tail of the key.
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // A comparison with NaN never yields -1, so this test never clears flag.
                        // The step therefore always takes the flag != 0 branch and goes to
                        // -746753280.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // The new remainder becomes tailIndex, so the next tail step works on a
                        // different trailing position.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Any break or unknown case value falls through to here, so -365117735 is the common
            // next state for those paths.
            state = -365117735;
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Returned by a suspending call that has not yet completed. The coroutine must then return
        // it unchanged so the caller also suspends.
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        switch (label) {
            case 0:
                // Rethrows the exception if the value this run was started or resumed with is a
                // failure.
                ResultKt.throwOnFailure($result);
                // The API is fetched on each fresh start through the data source's static
                // accessor.
                OfflineDownloadApi api = OfflineDownloadRemoteDataSourceImpl.accessApi(this.dataSource);
                // The token and device id are read right before the call, so each run uses the
                // session's current values.
                String accessToken = SessionManager.getAccessToken();
                String deviceId = DeviceInfo.getDeviceId();
                // label is set before the call, so if the call suspends, the later resume enters
                // case 1 instead of repeating the request.
                this.label = 1;
                Object result = api.getProductRequestDownload(this.productId, accessToken, this.variantId, deviceId, this);
                // If the call suspended, the marker is passed up; otherwise the call's value is
                // already the final result.
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return result;
            case 1:
                // On resume, $result carries the API's outcome; a failure is rethrown here instead
                // of being returned.
                ResultKt.throwOnFailure($result);
                return $result;
            default: {
                // Unexpected label: decode the encrypted message and report it.
                long labelBits = label;
                // Each byte of the label goes through a 64-bit multiply, mask and multiply
                // sequence. After >>> 49 and & 0x5555, its eight bits sit in the even positions of
                // one 16-bit lane, and the four lanes are placed at shifts 0, 16, 32 and 48.
                long labelSpread0 = ((0xffL & labelBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long labelSpread8 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long labelSpread16 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long labelSpread24 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // Each lane is at most 0x5555 and the lanes occupy disjoint 16-bit fields, so
                // joining them with + or | gives the same value. Adding the constant then works on
                // all lanes at once, and carries may cross lane boundaries.
                long sizeSum = (labelSpread8 + labelSpread0 | labelSpread16 | labelSpread24) + 6148914691236517205L;
                // Keeps the even bits of each lane, then folds them pairwise, by nibble and by
                // byte back into one byte per lane. The four bytes are joined into a 32-bit word
                // on the next lines.
                long sizeBits48 = sizeSum >>> 48 & 0x5555L;
                long sizePairs48 = (sizeBits48 >>> 1 | sizeBits48) & 0x33333333L;
                long sizeNibbles48 = (sizePairs48 >>> 2 | sizePairs48) & 0xf0f0f0fL;
                long sizeBits32 = sizeSum >>> 32 & 0x5555L;
                long sizePairs32 = (sizeBits32 >>> 1 | sizeBits32) & 0x33333333L;
                long sizeNibbles32 = (sizePairs32 >>> 2 | sizePairs32) & 0xf0f0f0fL;
                long sizeBits16 = sizeSum >>> 16 & 0x5555L;
                long sizePairs16 = (sizeBits16 >>> 1 | sizeBits16) & 0x33333333L;
                long sizeNibbles16 = (sizePairs16 >>> 2 | sizePairs16) & 0xf0f0f0fL;
                long sizeBits0 = sizeSum & 0x5555L;
                long sizePairs0 = (sizeBits0 >>> 1 | sizeBits0) & 0x33333333L;
                long sizeNibbles0 = (sizePairs0 >>> 2 | sizePairs0) & 0xf0f0f0fL;
                // The length of the message buffer is not a literal: it comes from the compacted
                // word derived from the label, adjusted by fixed mask, add and XOR steps.
                byte[] data = new byte[(((int) (((sizeNibbles0 >>> 4 | sizeNibbles0) & 0xff00ffL) + ((((sizeNibbles16 >>> 4 | sizeNibbles16) & 0xff00ffL) << 8)
                        + ((((sizeNibbles32 >>> 4 | sizeNibbles32) & 0xff00ffL) << 16) + (((sizeNibbles48 >>> 4 | sizeNibbles48) & 0xff00ffL) << 24)))) | 0xef28a15f)
                        & 0x550c0e2) + 141844 ^ 0x552ead9];
                int productId = this.productId;
                // The complement of productId feeds several computed indices and bytes below,
                // alongside productId itself.
                int notProductId = ~productId;
                long notIdBits = notProductId;
                // Spreads the three low bytes of the complemented id into lanes at shifts 0, 16
                // and 32; the top byte follows on the next statement.
                long notIdSpreadLow = ((((notIdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + ((((notIdBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((notIdBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
                long notIdSpread24 = (((notIdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // First round for slot 0: it adds a constant to the spread id and compacts the odd
                // bits of each lane, which is why the masks here are 0xaaaa.
                long slot0PreSum = notIdSpread24 + notIdSpreadLow + 7685791245429806682L;
                long slot0PreBits48 = slot0PreSum >>> 48 & 0xaaaaL;
                long slot0PrePairs48 = (slot0PreBits48 >>> 2 | slot0PreBits48 >>> 1) & 0x33333333L;
                long slot0PreNibbles48 = (slot0PrePairs48 >>> 2 | slot0PrePairs48) & 0xf0f0f0fL;
                long slot0PreBits32 = slot0PreSum >>> 32 & 0xaaaaL;
                long slot0PrePairs32 = (slot0PreBits32 >>> 2 | slot0PreBits32 >>> 1) & 0x33333333L;
                long slot0PreNibbles32 = (slot0PrePairs32 >>> 2 | slot0PrePairs32) & 0xf0f0f0fL;
                long slot0PreBits16 = slot0PreSum >>> 16 & 0xaaaaL;
                long slot0PrePairs16 = (slot0PreBits16 >>> 2 | slot0PreBits16 >>> 1) & 0x33333333L;
                long slot0PreNibbles16 = (slot0PrePairs16 >>> 2 | slot0PrePairs16) & 0xf0f0f0fL;
                long slot0PreBits0 = slot0PreSum & 0xaaaaL;
                long slot0PrePairs0 = (slot0PreBits0 >>> 2 | slot0PreBits0 >>> 1) & 0x33333333L;
                long slot0PreNibbles0 = (slot0PrePairs0 >>> 2 | slot0PrePairs0) & 0xf0f0f0fL;
                // The cast to int keeps 32 bits of the compacted result, and sign extension to
                // long follows for the second spreading round.
                long slot0PreWord = (int) ((slot0PreNibbles0 >>> 4 | slot0PreNibbles0) & 0xff00ffL | (((slot0PreNibbles16 >>> 4 | slot0PreNibbles16) & 0xff00ffL) << 8
                        | (((slot0PreNibbles32 >>> 4 | slot0PreNibbles32) & 0xff00ffL) << 16 | ((slot0PreNibbles48 >>> 4 | slot0PreNibbles48) & 0xff00ffL) << 24)));
                // Second round: the intermediate word is spread again by bytes, offset by another
                // constant, and compacted by its odd bits.
                long slot0Sum = ((((slot0PreWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((slot0PreWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((slot0PreWord >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((slot0PreWord & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 288247968405979156L;
                long slot0Bits48 = slot0Sum >>> 48 & 0xaaaaL;
                long slot0Pairs48 = (slot0Bits48 >>> 2 | slot0Bits48 >>> 1) & 0x33333333L;
                long slot0Nibbles48 = (slot0Pairs48 >>> 2 | slot0Pairs48) & 0xf0f0f0fL;
                long slot0Bits32 = slot0Sum >>> 32 & 0xaaaaL;
                long slot0Pairs32 = (slot0Bits32 >>> 2 | slot0Bits32 >>> 1) & 0x33333333L;
                long slot0Nibbles32 = (slot0Pairs32 >>> 2 | slot0Pairs32) & 0xf0f0f0fL;
                long slot0Bits16 = slot0Sum >>> 16 & 0xaaaaL;
                long slot0Pairs16 = (slot0Bits16 >>> 2 | slot0Bits16 >>> 1) & 0x33333333L;
                long slot0Nibbles16 = (slot0Pairs16 >>> 2 | slot0Pairs16) & 0xf0f0f0fL;
                long slot0Bits0 = slot0Sum & 0xaaaaL;
                long slot0Pairs0 = (slot0Bits0 >>> 2 | slot0Bits0 >>> 1) & 0x33333333L;
                long slot0Nibbles0 = (slot0Pairs0 >>> 2 | slot0Pairs0) & 0xf0f0f0fL;
                // The write index combines the compacted word with productId bits and fixed
                // constants. Any index outside data raises ArrayIndexOutOfBoundsException before
                // the message is reported.
                data[(int) (((slot0Nibbles0 >>> 4 | slot0Nibbles0) & 0xff00ffL) + ((((slot0Nibbles16 >>> 4 | slot0Nibbles16) & 0xff00ffL) << 8)
                        + (((slot0Nibbles32 >>> 4 | slot0Nibbles32) & 0xff00ffL) << 16 | ((slot0Nibbles48 >>> 4 | slot0Nibbles48) & 0xff00ffL) << 24)))
                        + (0x81004 & productId | 0x410810c0) ^ 0x614835c6] = -111;
                // Most message bytes are stored as literals. Only the slots with computed values
                // or computed indices depend on productId or label.
                data[1] = 88;
                // data[2] is built through XorFold from masks of productId and its complement,
                // then XORed with a fixed constant and truncated to a byte.
                int byte2Mask = ~(0x403d0000 & productId | 0x8250222);
                int byte2Neg = -((0x4218188d | productId) - (notProductId | 0xde5e79cf) + ((0x9e4679cf | notProductId) - productId + (0x4218188d & productId)));
                data[2] = (byte) (XorFold.apply(~byte2Neg, byte2Mask, byte2Mask + byte2Neg + 1) ^ 0xb5c2e57f);
                data[3] = 76;
                data[4] = 45;
                data[5] = 8;
                data[6] = 72;
                data[7] = 6;
                data[8] = -4;
                data[9] = -83;
                data[10] = -50;
                data[11] = -17;
                data[12] = -86;
                data[13] = -30;
                data[14] = 112;
                // This index, placed among the literal writes to 14 and 16, is computed from
                // productId and its complement through masks and an XOR.
                data[((0x9a2f228a | notProductId) & 0x72e48b) + (0x59c505 & productId | 0x14890104) ^ 0x14fbe580] = -84;
                data[16] = -102;
                data[17] = 105;
                data[18] = -56;
                data[19] = -117;
                data[20] = 5;
                // Reuses the complemented-id lanes from slot 0 with a different constant, then
                // compacts the odd bits to build the value for data[21].
                long byte21Sum = (notIdSpread24 | notIdSpreadLow) + 7306432176259181222L;
                long byte21Bits48 = byte21Sum >>> 48 & 0xaaaaL;
                long byte21Pairs48 = (byte21Bits48 >>> 2 | byte21Bits48 >>> 1) & 0x33333333L;
                long byte21Nibbles48 = (byte21Pairs48 | byte21Pairs48 >>> 2) & 0xf0f0f0fL;
                long byte21Bits32 = byte21Sum >>> 32 & 0xaaaaL;
                long byte21Pairs32 = (byte21Bits32 >>> 2 | byte21Bits32 >>> 1) & 0x33333333L;
                long byte21Nibbles32 = (byte21Pairs32 >>> 2 | byte21Pairs32) & 0xf0f0f0fL;
                long byte21Bits16 = byte21Sum >>> 16 & 0xaaaaL;
                long byte21Pairs16 = (byte21Bits16 >>> 2 | byte21Bits16 >>> 1) & 0x33333333L;
                long byte21Nibbles16 = (byte21Pairs16 >>> 2 | byte21Pairs16) & 0xf0f0f0fL;
                long byte21Bits0 = byte21Sum & 0xaaaaL;
                long byte21Pairs0 = (byte21Bits0 >>> 2 | byte21Bits0 >>> 1) & 0x33333333L;
                long byte21Nibbles0 = (byte21Pairs0 | byte21Pairs0 >>> 2) & 0xf0f0f0fL;
                // Only the low 8 bits of the int survive the byte cast, so only the low byte of
                // this mask, add and XOR chain reaches the array.
                data[21] = (byte) (((int) (((byte21Nibbles0 | byte21Nibbles0 >>> 4) & 0xff00ffL) + (((byte21Nibbles48 | byte21Nibbles48 >>> 4) & 0xff00ffL) << 24
                        | ((byte21Nibbles32 >>> 4 | byte21Nibbles32) & 0xff00ffL) << 16 | ((byte21Nibbles16 >>> 4 | byte21Nibbles16) & 0xff00ffL) << 8)) & 0x4888049)
                        + (0x8b200 & productId | 0x43680) ^ 0x48cb6d5);
                data[22] = -126;
                // byte23Bits depends on the complemented id; it is negated below and combined with
                // a mask built from productId's own spread lanes.
                int byte23Bits = (0x62fc495d | notProductId) & 0xc3032198;
                long productIdBits = productId;
                // The spread lanes of productId, computed here, are reused later for slot 43 and
                // for key slot 4.
                long productIdSpread0 = ((0xffL & productIdBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
                long productIdSpread8 = (((productIdBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long productIdSpreadLow = productIdSpread8 | productIdSpread0;
                long productIdSpread16 = (((productIdBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long productIdSpread24 = (((productIdBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long byte23Sum = productIdSpread24 + (productIdSpread16 | productIdSpreadLow) + 4611968615531429888L;
                long byte23Bits48 = byte23Sum >>> 48 & 0xaaaaL;
                long byte23Pairs48 = (byte23Bits48 >>> 2 | byte23Bits48 >>> 1) & 0x33333333L;
                long byte23Nibbles48 = (byte23Pairs48 >>> 2 | byte23Pairs48) & 0xf0f0f0fL;
                long byte23Bits32 = byte23Sum >>> 32 & 0xaaaaL;
                long byte23Pairs32 = (byte23Bits32 >>> 2 | byte23Bits32 >>> 1) & 0x33333333L;
                long byte23Nibbles32 = (byte23Pairs32 >>> 2 | byte23Pairs32) & 0xf0f0f0fL;
                long byte23Bits16 = byte23Sum >>> 16 & 0xaaaaL;
                long byte23Pairs16 = (byte23Bits16 >>> 2 | byte23Bits16 >>> 1) & 0x33333333L;
                long byte23Nibbles16 = (byte23Pairs16 >>> 2 | byte23Pairs16) & 0xf0f0f0fL;
                long byte23Bits0 = byte23Sum & 0xaaaaL;
                long byte23Pairs0 = (byte23Bits0 >>> 2 | byte23Bits0 >>> 1) & 0x33333333L;
                long byte23Nibbles0 = (byte23Pairs0 >>> 2 | byte23Pairs0) & 0xf0f0f0fL;
                int byte23Mask = (int) (((byte23Nibbles0 >>> 4 | byte23Nibbles0) & 0xff00ffL) + (((byte23Nibbles16 >>> 4 | byte23Nibbles16) & 0xff00ffL) << 8
                        | (((byte23Nibbles32 >>> 4 | byte23Nibbles32) & 0xff00ffL) << 16) + (((byte23Nibbles48 >>> 4 | byte23Nibbles48) & 0xff00ffL) << 24))) | 0x4108022;
                int byte23Neg = -byte23Bits;
                // Combines the negated bits and the mask through and-not terms and an XOR with a
                // fixed constant; the byte cast keeps the low 8 bits.
                data[23] = (byte) (0xc713a1ea ^ (~byte23Neg & byte23Mask) - (byte23Neg & ~byte23Mask));
                data[24] = 60;
                data[25] = 91;
                // The input for slot 26 ORs the complemented id with a constant before it is
                // spread and offset.
                long slot26Input = 0xc6957039 | notProductId;
                long slot26Sum = ((((slot26Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((slot26Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((slot26Input >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((0xffL & slot26Input) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 364797154353501524L;
                long slot26Bits48 = slot26Sum >>> 48 & 0xaaaaL;
                long slot26Pairs48 = (slot26Bits48 >>> 2 | slot26Bits48 >>> 1) & 0x33333333L;
                long slot26Nibbles48 = (slot26Pairs48 >>> 2 | slot26Pairs48) & 0xf0f0f0fL;
                long slot26Bits32 = slot26Sum >>> 32 & 0xaaaaL;
                long slot26Pairs32 = (slot26Bits32 >>> 2 | slot26Bits32 >>> 1) & 0x33333333L;
                long slot26Nibbles32 = (slot26Pairs32 >>> 2 | slot26Pairs32) & 0xf0f0f0fL;
                long slot26Bits16 = slot26Sum >>> 16 & 0xaaaaL;
                long slot26Pairs16 = (slot26Bits16 >>> 2 | slot26Bits16 >>> 1) & 0x33333333L;
                long slot26Nibbles16 = (slot26Pairs16 >>> 2 | slot26Pairs16) & 0xf0f0f0fL;
                long slot26Bits0 = slot26Sum & 0xaaaaL;
                long slot26Pairs0 = (slot26Bits0 >>> 2 | slot26Bits0 >>> 1) & 0x33333333L;
                long slot26Nibbles0 = (slot26Pairs0 >>> 2 | slot26Pairs0) & 0xf0f0f0fL;
                data[(int) (((slot26Nibbles0 >>> 4 | slot26Nibbles0) & 0xff00ffL) + (((slot26Nibbles16 >>> 4 | slot26Nibbles16) & 0xff00ffL) << 8
                        | (((slot26Nibbles32 >>> 4 | slot26Nibbles32) & 0xff00ffL) << 16 | ((slot26Nibbles48 >>> 4 | slot26Nibbles48) & 0xff00ffL) << 24)))
                        + ((0xcfdc7339 | productId) - -807636167 | 0x82c14200) ^ 0xb6f7cee4] = 45;
                data[27] = 110;
                // data[28] is computed from masked productId and complement bits alone, with no
                // spreading step.
                data[28] = (byte) (((0x26ac1750 | notProductId) & 0x11241bea) + (0x918108ba & productId | 0xa0910010) ^ 0x4e4ae42b);
                // Both the index and the value of this slot depend on productId. The value also
                // goes through a spread-and-compact round of productId masked by a constant.
                int slot29Index = ((0x36c5c20f | notProductId) & 0xa081400d) + (0x80260080 & productId | 0x8762080) ^ 0xa8f76090;
                int slot29Mask = (0x4a5e8c9 | notProductId) & 0x9610a2d6;
                long slot29Input = 0x92140216 & productId;
                long slot29Sum = ((((slot29Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((slot29Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((slot29Input >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                        + (((slot29Input & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6149266603681076629L;
                long slot29Bits48 = slot29Sum >>> 48 & 0xaaaaL;
                long slot29Pairs48 = (slot29Bits48 >>> 2 | slot29Bits48 >>> 1) & 0x33333333L;
                long slot29Nibbles48 = (slot29Pairs48 >>> 2 | slot29Pairs48) & 0xf0f0f0fL;
                long slot29Bits32 = slot29Sum >>> 32 & 0xaaaaL;
                long slot29Pairs32 = (slot29Bits32 >>> 2 | slot29Bits32 >>> 1) & 0x33333333L;
                long slot29Nibbles32 = (slot29Pairs32 >>> 2 | slot29Pairs32) & 0xf0f0f0fL;
                long slot29Bits16 = slot29Sum >>> 16 & 0xaaaaL;
                long slot29Pairs16 = (slot29Bits16 >>> 2 | slot29Bits16 >>> 1) & 0x33333333L;
                long slot29Nibbles16 = (slot29Pairs16 >>> 2 | slot29Pairs16) & 0xf0f0f0fL;
                long slot29Bits0 = slot29Sum & 0xaaaaL;
                long slot29Pairs0 = (slot29Bits0 >>> 2 | slot29Bits0 >>> 1) & 0x33333333L;
                long slot29Nibbles0 = (slot29Pairs0 >>> 2 | slot29Pairs0) & 0xf0f0f0fL;
                // The compacted word is XORed with a constant and then adjusted by slot29Mask,
                // since x - ~m - 1 equals x + m.
                data[slot29Index] = (byte) (0x9794aace ^ (int) ((slot29Nibbles0 >>> 4 | slot29Nibbles0) & 0xff00ffL | (((slot29Nibbles16 >>> 4 | slot29Nibbles16) & 0xff00ffL)
                        << 8 | (((slot29Nibbles32 >>> 4 | slot29Nibbles32) & 0xff00ffL) << 16) + (((slot29Nibbles48 >>> 4 | slot29Nibbles48) & 0xff00ffL) << 24))) - ~slot29Mask
                        - 1);
                data[30] = -17;
                data[31] = 61;
                data[32] = -64;
                data[33] = 61;
                data[34] = 110;
                data[35] = 12;
                // data[36] uses the same mask and add form as data[28] with other constants.
                data[36] = (byte) (((0xeff82710 | notProductId) & 0xd0967028) + (0x100e5028 & productId | 0x280814) ^ 0xd0be7807);
                data[37] = 122;
                data[38] = 51;
                // Several later slots depend on the label rather than on productId; this
                // complement is their input.
                int notLabel = ~label;
                int slot39Bits = (0x7f0a5cac | notLabel) & 0xc4020a48;
                // Reuses the label lanes from the start of this branch, so the length and slot 39
                // come from the same spread label.
                long slot39PreSum = (labelSpread24 | (labelSpread8 | labelSpread0 | labelSpread16)) + 4684869512439533568L;
                long slot39PreBits48 = slot39PreSum >>> 48 & 0xaaaaL;
                long slot39PrePairs48 = (slot39PreBits48 >>> 2 | slot39PreBits48 >>> 1) & 0x33333333L;
                long slot39PreNibbles48 = (slot39PrePairs48 | slot39PrePairs48 >>> 2) & 0xf0f0f0fL;
                long slot39PreBits32 = slot39PreSum >>> 32 & 0xaaaaL;
                long slot39PrePairs32 = (slot39PreBits32 >>> 2 | slot39PreBits32 >>> 1) & 0x33333333L;
                long slot39PreNibbles32 = (slot39PrePairs32 | slot39PrePairs32 >>> 2) & 0xf0f0f0fL;
                long slot39PreBits16 = slot39PreSum >>> 16 & 0xaaaaL;
                long slot39PrePairs16 = (slot39PreBits16 >>> 2 | slot39PreBits16 >>> 1) & 0x33333333L;
                long slot39PreNibbles16 = (slot39PrePairs16 | slot39PrePairs16 >>> 2) & 0xf0f0f0fL;
                long slot39PreBits0 = slot39PreSum & 0xaaaaL;
                long slot39PrePairs0 = (slot39PreBits0 >>> 2 | slot39PreBits0 >>> 1) & 0x33333333L;
                long slot39PreNibbles0 = (slot39PrePairs0 | slot39PrePairs0 >>> 2) & 0xf0f0f0fL;
                long slot39PreWord = (int) (((slot39PreNibbles0 | slot39PreNibbles0 >>> 4) & 0xff00ffL) + ((((slot39PreNibbles16 | slot39PreNibbles16 >>> 4) & 0xff00ffL) << 8)
                        + (((slot39PreNibbles48 | slot39PreNibbles48 >>> 4) & 0xff00ffL) << 24 | ((slot39PreNibbles32 | slot39PreNibbles32 >>> 4) & 0xff00ffL) << 16)));
                // Second spreading round for slot 39, over the intermediate word; the odd bits are
                // then compacted as before.
                long slot39Sum = ((((slot39PreWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((slot39PreWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((slot39PreWord >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & slot39PreWord)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6222098185249446229L;
                long slot39Bits48 = slot39Sum >>> 48 & 0xaaaaL;
                long slot39Pairs48 = (slot39Bits48 >>> 2 | slot39Bits48 >>> 1) & 0x33333333L;
                long slot39Nibbles48 = (slot39Pairs48 | slot39Pairs48 >>> 2) & 0xf0f0f0fL;
                long slot39Bits32 = slot39Sum >>> 32 & 0xaaaaL;
                long slot39Pairs32 = (slot39Bits32 >>> 2 | slot39Bits32 >>> 1) & 0x33333333L;
                long slot39Nibbles32 = (slot39Pairs32 | slot39Pairs32 >>> 2) & 0xf0f0f0fL;
                long slot39Bits16 = slot39Sum >>> 16 & 0xaaaaL;
                long slot39Pairs16 = (slot39Bits16 >>> 2 | slot39Bits16 >>> 1) & 0x33333333L;
                long slot39Nibbles16 = (slot39Pairs16 | slot39Pairs16 >>> 2) & 0xf0f0f0fL;
                long slot39Bits0 = slot39Sum & 0xaaaaL;
                long slot39Pairs0 = (slot39Bits0 >>> 2 | slot39Bits0 >>> 1) & 0x33333333L;
                long slot39Nibbles0 = (slot39Pairs0 | slot39Pairs0 >>> 2) & 0xf0f0f0fL;
                // The final index adds slot39Bits, derived from the complemented label, to the
                // compacted word before an XOR with a constant.
                data[slot39Bits + (int) ((slot39Nibbles0 | slot39Nibbles0 >>> 4) & 0xff00ffL | (((slot39Nibbles16 | slot39Nibbles16 >>> 4) & 0xff00ffL) << 8
                        | (((slot39Nibbles32 | slot39Nibbles32 >>> 4) & 0xff00ffL) << 16) + (((slot39Nibbles48 | slot39Nibbles48 >>> 4) & 0xff00ffL) << 24)))
                        ^ 0xd6022e4f] = 15;
                data[40] = -66;
                // This slot's index comes only from the complemented label, a fixed add and an
                // XOR.
                data[((0x4e32cb4b | notLabel) & 0x8643b584) + 1075314705 ^ 0xc65bb5bc] = 108;
                data[42] = -37;
                // LongBlend combines productId's spread lanes with the constant in place of the
                // explicit add used elsewhere; even bits are kept on the following lines.
                long slot43Sum = LongBlend.apply(productIdSpread16, productIdSpreadLow, productIdSpread24, 6148914691236517205L);
                long slot43Bits48 = slot43Sum >>> 48 & 0x5555L;
                long slot43Pairs48 = (slot43Bits48 | slot43Bits48 >>> 1) & 0x33333333L;
                long slot43Nibbles48 = (slot43Pairs48 | slot43Pairs48 >>> 2) & 0xf0f0f0fL;
                long slot43Bits32 = slot43Sum >>> 32 & 0x5555L;
                long slot43Pairs32 = (slot43Bits32 | slot43Bits32 >>> 1) & 0x33333333L;
                long slot43Nibbles32 = (slot43Pairs32 | slot43Pairs32 >>> 2) & 0xf0f0f0fL;
                long slot43Bits16 = slot43Sum >>> 16 & 0x5555L;
                long slot43Pairs16 = (slot43Bits16 | slot43Bits16 >>> 1) & 0x33333333L;
                long slot43Nibbles16 = (slot43Pairs16 | slot43Pairs16 >>> 2) & 0xf0f0f0fL;
                long slot43Bits0 = slot43Sum & 0x5555L;
                long slot43Pairs0 = (slot43Bits0 | slot43Bits0 >>> 1) & 0x33333333L;
                long slot43Nibbles0 = (slot43Pairs0 | slot43Pairs0 >>> 2) & 0xf0f0f0fL;
                data[(((int) (((slot43Nibbles0 | slot43Nibbles0 >>> 4) & 0xff00ffL) + ((((slot43Nibbles16 | slot43Nibbles16 >>> 4) & 0xff00ffL) << 8)
                        + ((((slot43Nibbles32 | slot43Nibbles32 >>> 4) & 0xff00ffL) << 16) + (((slot43Nibbles48 | slot43Nibbles48 >>> 4) & 0xff00ffL) << 24))))
                        | 0x24e6906d) & 0x855c0334) + (0x89181392 & productId | 0x28001082) ^ 0xad5c139d] = -105;
                // Slot 44 takes both its index and its value from the label and its complement.
                int slot44Base = 0x62203105 & label | 0x62801030;
                int slot44Neg = -((0x179fde2a | notLabel) & 0x128a50f);
                int slot44Or = slot44Neg | slot44Base;
                // The index expression folds slot44Neg and slot44Base together with OR, XOR and
                // subtraction before the final XOR with a constant.
                data[0x63a8b513 ^ slot44Or - slot44Neg * 2 + (slot44Neg ^ slot44Base ^ slot44Or)] = (byte) (((0xac240d6c | notLabel) & 0x2404f540) + 1343225914
                        ^ 0x8beb0a9f);
                data[45] = -53;
                data[46] = -102;
                // The key has a fixed length, while the message length is computed, so the
                // decoder's key reads depend on the two lengths matching.
                byte[] key = new byte[47];
                key[0] = 9;
                key[1] = 10;
                key[2] = -46;
                key[3] = 7;
                // Key slot 4 goes through two spreading rounds on productId: the first keeps even
                // bits, the second keeps odd bits.
                long keySlot4PreSum = productIdSpread24 + (productIdSpread16 | productIdSpread8 + productIdSpread0) + 6148914691236517205L;
                long keySlot4PreBits48 = keySlot4PreSum >>> 48 & 0x5555L;
                long keySlot4PrePairs48 = (keySlot4PreBits48 | keySlot4PreBits48 >>> 1) & 0x33333333L;
                long keySlot4PreNibbles48 = (keySlot4PrePairs48 | keySlot4PrePairs48 >>> 2) & 0xf0f0f0fL;
                long keySlot4PreBits32 = keySlot4PreSum >>> 32 & 0x5555L;
                long keySlot4PrePairs32 = (keySlot4PreBits32 | keySlot4PreBits32 >>> 1) & 0x33333333L;
                long keySlot4PreNibbles32 = (keySlot4PrePairs32 | keySlot4PrePairs32 >>> 2) & 0xf0f0f0fL;
                long keySlot4PreBits16 = keySlot4PreSum >>> 16 & 0x5555L;
                long keySlot4PrePairs16 = (keySlot4PreBits16 | keySlot4PreBits16 >>> 1) & 0x33333333L;
                long keySlot4PreNibbles16 = (keySlot4PrePairs16 | keySlot4PrePairs16 >>> 2) & 0xf0f0f0fL;
                long keySlot4PreBits0 = keySlot4PreSum & 0x5555L;
                long keySlot4PrePairs0 = (keySlot4PreBits0 | keySlot4PreBits0 >>> 1) & 0x33333333L;
                long keySlot4PreNibbles0 = (keySlot4PrePairs0 | keySlot4PrePairs0 >>> 2) & 0xf0f0f0fL;
                long keySlot4PreWord = (int) ((keySlot4PreNibbles0 | keySlot4PreNibbles0 >>> 4) & 0xff00ffL | (((keySlot4PreNibbles16 | keySlot4PreNibbles16 >>> 4) & 0xff00ffL) << 8)
                        + (((keySlot4PreNibbles48 | keySlot4PreNibbles48 >>> 4) & 0xff00ffL) << 24 | ((keySlot4PreNibbles32 | keySlot4PreNibbles32 >>> 4) & 0xff00ffL) << 16));
                long keySlot4Sum = ((((keySlot4PreWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((keySlot4PreWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keySlot4PreWord >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keySlot4PreWord)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 7596071090911861417L;
                long keySlot4Bits48 = keySlot4Sum >>> 48 & 0xaaaaL;
                long keySlot4Pairs48 = (keySlot4Bits48 >>> 2 | keySlot4Bits48 >>> 1) & 0x33333333L;
                long keySlot4Nibbles48 = (keySlot4Pairs48 | keySlot4Pairs48 >>> 2) & 0xf0f0f0fL;
                long keySlot4Bits32 = keySlot4Sum >>> 32 & 0xaaaaL;
                long keySlot4Pairs32 = (keySlot4Bits32 >>> 2 | keySlot4Bits32 >>> 1) & 0x33333333L;
                long keySlot4Nibbles32 = (keySlot4Pairs32 | keySlot4Pairs32 >>> 2) & 0xf0f0f0fL;
                long keySlot4Bits16 = keySlot4Sum >>> 16 & 0xaaaaL;
                long keySlot4Pairs16 = (keySlot4Bits16 >>> 2 | keySlot4Bits16 >>> 1) & 0x33333333L;
                long keySlot4Nibbles16 = (keySlot4Pairs16 | keySlot4Pairs16 >>> 2) & 0xf0f0f0fL;
                long keySlot4Bits0 = keySlot4Sum & 0xaaaaL;
                long keySlot4Pairs0 = (keySlot4Bits0 >>> 2 | keySlot4Bits0 >>> 1) & 0x33333333L;
                long keySlot4Nibbles0 = (keySlot4Pairs0 | keySlot4Pairs0 >>> 2) & 0xf0f0f0fL;
                int keySlot4Word = (int) (((keySlot4Nibbles0 | keySlot4Nibbles0 >>> 4) & 0xff00ffL) + ((((keySlot4Nibbles16 | keySlot4Nibbles16 >>> 4) & 0xff00ffL) << 8)
                        + (((keySlot4Nibbles48 | keySlot4Nibbles48 >>> 4) & 0xff00ffL) << 24 | ((keySlot4Nibbles32 | keySlot4Nibbles32 >>> 4) & 0xff00ffL) << 16)));
                // The slot index combines the compacted word with productId bits. Its value is the
                // only part that is a literal.
                key[0xb2d0b513 ^ 550510866 + keySlot4Word - (keySlot4Word | 0x20d02112) + (0x10003001 & productId | 0x92009405)] = 36;
                key[5] = 76;
                key[6] = 61;
                key[7] = 13;
                key[8] = -14;
                key[9] = -81;
                key[10] = -63;
                key[11] = -125;
                key[12] = -10;
                key[13] = 95;
                // Key slot 14 starts from productId with masked bits removed through an add and
                // subtract. A mask of the complemented id is added between the two rounds.
                int keySlot14Mask = (-1 - productId | 0x12d423e1) & 0x52888052;
                long keySlot14Input = 1074298898 + productId - (0x40088012 | productId);
                long keySlot14PreSum = ((((keySlot14Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((keySlot14Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((keySlot14Input >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & keySlot14Input)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914708689081749L;
                long keySlot14PreBits48 = keySlot14PreSum >>> 48 & 0xaaaaL;
                long keySlot14PrePairs48 = (keySlot14PreBits48 >>> 2 | keySlot14PreBits48 >>> 1) & 0x33333333L;
                long keySlot14PreNibbles48 = (keySlot14PrePairs48 | keySlot14PrePairs48 >>> 2) & 0xf0f0f0fL;
                long keySlot14PreBits32 = keySlot14PreSum >>> 32 & 0xaaaaL;
                long keySlot14PrePairs32 = (keySlot14PreBits32 >>> 2 | keySlot14PreBits32 >>> 1) & 0x33333333L;
                long keySlot14PreNibbles32 = (keySlot14PrePairs32 | keySlot14PrePairs32 >>> 2) & 0xf0f0f0fL;
                long keySlot14PreBits16 = keySlot14PreSum >>> 16 & 0xaaaaL;
                long keySlot14PrePairs16 = (keySlot14PreBits16 >>> 2 | keySlot14PreBits16 >>> 1) & 0x33333333L;
                long keySlot14PreNibbles16 = (keySlot14PrePairs16 | keySlot14PrePairs16 >>> 2) & 0xf0f0f0fL;
                long keySlot14PreBits0 = keySlot14PreSum & 0xaaaaL;
                long keySlot14PrePairs0 = (keySlot14PreBits0 >>> 2 | keySlot14PreBits0 >>> 1) & 0x33333333L;
                long keySlot14PreNibbles0 = (keySlot14PrePairs0 | keySlot14PrePairs0 >>> 2) & 0xf0f0f0fL;
                long keySlot14PreWord = keySlot14Mask + (int) ((keySlot14PreNibbles0 | keySlot14PreNibbles0 >>> 4) & 0xff00ffL | (((keySlot14PreNibbles16 | keySlot14PreNibbles16 >>> 4) & 0xff00ffL) << 8)
                        + (((keySlot14PreNibbles48 | keySlot14PreNibbles48 >>> 4) & 0xff00ffL) << 24 | ((keySlot14PreNibbles32 | keySlot14PreNibbles32 >>> 4) & 0xff00ffL) << 16));
                long keySlot14Sum = ((((keySlot14PreWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((keySlot14PreWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keySlot14PreWord) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keySlot14PreWord >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 1226175660700012816L;
                long keySlot14Bits48 = keySlot14Sum >>> 48 & 0x5555L;
                long keySlot14Pairs48 = (keySlot14Bits48 | keySlot14Bits48 >>> 1) & 0x33333333L;
                long keySlot14Nibbles48 = (keySlot14Pairs48 | keySlot14Pairs48 >>> 2) & 0xf0f0f0fL;
                long keySlot14Bits32 = keySlot14Sum >>> 32 & 0x5555L;
                long keySlot14Pairs32 = (keySlot14Bits32 | keySlot14Bits32 >>> 1) & 0x33333333L;
                long keySlot14Nibbles32 = (keySlot14Pairs32 | keySlot14Pairs32 >>> 2) & 0xf0f0f0fL;
                long keySlot14Bits16 = keySlot14Sum >>> 16 & 0x5555L;
                long keySlot14Pairs16 = (keySlot14Bits16 | keySlot14Bits16 >>> 1) & 0x33333333L;
                long keySlot14Nibbles16 = (keySlot14Pairs16 | keySlot14Pairs16 >>> 2) & 0xf0f0f0fL;
                long keySlot14Bits0 = keySlot14Sum & 0x5555L;
                long keySlot14Pairs0 = (keySlot14Bits0 | keySlot14Bits0 >>> 1) & 0x33333333L;
                long keySlot14Nibbles0 = (keySlot14Pairs0 | keySlot14Pairs0 >>> 2) & 0xf0f0f0fL;
                // The index of this key slot comes entirely from the compacted result of the
                // second round.
                key[(int) ((keySlot14Nibbles0 | keySlot14Nibbles0 >>> 4) & 0xff00ffL | (((keySlot14Nibbles16 | keySlot14Nibbles16 >>> 4) & 0xff00ffL) << 8)
                        + ((((keySlot14Nibbles32 | keySlot14Nibbles32 >>> 4) & 0xff00ffL) << 16) + (((keySlot14Nibbles48 | keySlot14Nibbles48 >>> 4) & 0xff00ffL) << 24)))] = 43;
                key[15] = 114;
                key[16] = -47;
                key[17] = -37;
                key[18] = -62;
                // The index of key slot 19 comes from the complemented label ORed with a constant,
                // spread, offset and compacted.
                long keySlot19Input = 0xdf4d0dff | notLabel;
                long keySlot19Sum = ((((keySlot19Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((keySlot19Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & keySlot19Input) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((keySlot19Input >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 5782974044437807105L;
                long keySlot19Bits48 = keySlot19Sum >>> 48 & 0xaaaaL;
                long keySlot19Pairs48 = (keySlot19Bits48 >>> 2 | keySlot19Bits48 >>> 1) & 0x33333333L;
                long keySlot19Nibbles48 = (keySlot19Pairs48 | keySlot19Pairs48 >>> 2) & 0xf0f0f0fL;
                long keySlot19Bits32 = keySlot19Sum >>> 32 & 0xaaaaL;
                long keySlot19Pairs32 = (keySlot19Bits32 >>> 2 | keySlot19Bits32 >>> 1) & 0x33333333L;
                long keySlot19Nibbles32 = (keySlot19Pairs32 | keySlot19Pairs32 >>> 2) & 0xf0f0f0fL;
                long keySlot19Bits16 = keySlot19Sum >>> 16 & 0xaaaaL;
                long keySlot19Pairs16 = (keySlot19Bits16 >>> 2 | keySlot19Bits16 >>> 1) & 0x33333333L;
                long keySlot19Nibbles16 = (keySlot19Pairs16 | keySlot19Pairs16 >>> 2) & 0xf0f0f0fL;
                long keySlot19Bits0 = keySlot19Sum & 0xaaaaL;
                long keySlot19Pairs0 = (keySlot19Bits0 >>> 2 | keySlot19Bits0 >>> 1) & 0x33333333L;
                long keySlot19Nibbles0 = (keySlot19Pairs0 | keySlot19Pairs0 >>> 2) & 0xf0f0f0fL;
                key[(int) ((keySlot19Nibbles0 | keySlot19Nibbles0 >>> 4) & 0xff00ffL | (((keySlot19Nibbles16 | keySlot19Nibbles16 >>> 4) & 0xff00ffL) << 8)
                        + (((keySlot19Nibbles48 | keySlot19Nibbles48 >>> 4) & 0xff00ffL) << 24 | ((keySlot19Nibbles32 | keySlot19Nibbles32 >>> 4) & 0xff00ffL) << 16)) + 337797344
                        ^ 0xddab63f2] = -44;
                // key[20] combines a masked complemented label with a spread-and-compact round
                // over the label ANDed with a constant.
                int keyByte20Mask = (0x926828a6 | notLabel) & 0x2b296c52;
                long keyByte20Input = label & 0x6d014455;
                long keyByte20Sum = ((((keyByte20Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | (((0xffL & keyByte20Input) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L | (((keyByte20Input >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((keyByte20Input >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + 7306339812650620262L;
                long keyByte20Bits48 = keyByte20Sum >>> 48 & 0xaaaaL;
                long keyByte20Pairs48 = (keyByte20Bits48 >>> 2 | keyByte20Bits48 >>> 1) & 0x33333333L;
                long keyByte20Nibbles48 = (keyByte20Pairs48 | keyByte20Pairs48 >>> 2) & 0xf0f0f0fL;
                long keyByte20Bits32 = keyByte20Sum >>> 32 & 0xaaaaL;
                long keyByte20Pairs32 = (keyByte20Bits32 >>> 2 | keyByte20Bits32 >>> 1) & 0x33333333L;
                long keyByte20Nibbles32 = (keyByte20Pairs32 | keyByte20Pairs32 >>> 2) & 0xf0f0f0fL;
                long keyByte20Bits16 = keyByte20Sum >>> 16 & 0xaaaaL;
                long keyByte20Pairs16 = (keyByte20Bits16 >>> 2 | keyByte20Bits16 >>> 1) & 0x33333333L;
                long keyByte20Nibbles16 = (keyByte20Pairs16 | keyByte20Pairs16 >>> 2) & 0xf0f0f0fL;
                long keyByte20Bits0 = keyByte20Sum & 0xaaaaL;
                long keyByte20Pairs0 = (keyByte20Bits0 >>> 2 | keyByte20Bits0 >>> 1) & 0x33333333L;
                long keyByte20Nibbles0 = (keyByte20Pairs0 | keyByte20Pairs0 >>> 2) & 0xf0f0f0fL;
                // The mask is added to the compacted word before the XOR, and the byte cast then
                // keeps the low 8 bits.
                key[20] = (byte) (0x90d49356 ^ keyByte20Mask + (int) (((keyByte20Nibbles0 | keyByte20Nibbles0 >>> 4) & 0xff00ffL) + ((((keyByte20Nibbles16 | keyByte20Nibbles16 >>> 4)
                        & 0xff00ffL) << 8)
                        + (((keyByte20Nibbles48 | keyByte20Nibbles48 >>> 4) & 0xff00ffL) << 24 | ((keyByte20Nibbles32 | keyByte20Nibbles32 >>> 4) & 0xff00ffL) << 16))));
                key[21] = 62;
                key[22] = -3;
                key[23] = 87;
                key[24] = 50;
                key[25] = 2;
                // Key slots 26 and 27 use the same mask and add pattern over productId and its
                // complement as data[28] and data[36].
                key[26] = (byte) (((0x21c350ec | notProductId) & 0x3ba28a60) + (0x1a218a00 & productId | 0x40490104) ^ 0x7beb8b3d);
                key[27] = (byte) (((0xc544fdf7 | notProductId) & 0x94a9cb4c) + (0x12af1628 & productId | 0x4a0614a0) ^ 0x21502013);
                key[28] = -43;
                // key[29] depends only on the complemented label.
                key[29] = (byte) (((0xa31e0ad8 | notLabel) & 0x22381828) + 83911683 ^ 0x27387c60);
                key[30] = -96;
                key[31] = 1;
                key[32] = -9;
                key[33] = 26;
                key[34] = 29;
                key[35] = 95;
                key[36] = 106;
                // This key index is computed from productId and its complement in the same mask
                // and add form.
                key[((0x1c3f66d3 | notProductId) & 0x130a501) + (0x11048314 & productId | 0x10040214) ^ 0x1134a730] = 42;
                key[38] = 102;
                key[39] = 71;
                key[40] = -29;
                key[41] = -45;
                key[42] = -61;
                key[43] = -54;
                key[44] = -116;
                key[45] = -91;
                key[46] = -1;
                // Decodes data in place. Afterwards both arrays hold changed contents, since the
                // decoder also writes key bytes during its tail phase.
                xorInplace_ADD_Decrypt_03(data, key);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8 and interned before being reported, so
                // identical messages share one String instance.
                StateErrors.report(new String(data, charset).intern());
                // After reporting, the coroutine completes with null instead of a download result.
                return null;
            }
        }
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each start gets a new instance with the same captured data source and ids and with label
        // 0, so one instance's state never leaks into another run.
        return (Continuation<Unit>) (Continuation) new ProductRequestDownloadCoroutine(this.dataSource, this.productId, this.variantId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        // Entry point for the Function1 form: it builds a fresh instance for the given completion
        // and runs its first step with Unit as the start value.
        return ((ProductRequestDownloadCoroutine) (Object) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
