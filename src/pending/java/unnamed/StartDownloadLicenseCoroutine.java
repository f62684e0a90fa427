/*
 * Runs one suspendable step of a download's license flow. On the first run it logs a decoded
 * message with the item key, passes the current download result to DownloadResultDispatcher, adds
 * the key to the view model's selected-key set, and calls DownloadViewModel.runLicenseStep, which
 * may suspend. The step then finishes by completing the DownloadItem and removing the key from the
 * view model's download map, returning the removed value; this happens whether runLicenseStep
 * returns at once or the step resumes later with label 1. Log text and error text are stored as
 * byte arrays with same-length key arrays and recovered at run time by xorInplace_ADD_Decrypt_03.
 * That method is a switch-driven loop that combines each data byte with the key byte at the same
 * position. The nullable key field always falls back to defaultKey, so logging, selection and map
 * removal agree on one key.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * A two-argument suspend lambda whose captured values sit in final fields, so create can copy them
 * into a fresh instance for each launch. label carries the resume point between invokeSuspend
 * calls. The DebugMetadata annotation ties the class to its Kotlin source lambda and method for
 * debuggers and stack traces.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$startDownloadLicenseWithSelection$1$1", f = "DownloadViewModel.kt", l = {721}, m = "invokeSuspend", v = 2)
public final class StartDownloadLicenseCoroutine extends SuspendLambda implements Function2 {
    // Only passed to DownloadResultDispatcher.dispatch; nothing else in this step reads it.
    public final Context context;
    // Shared mutable holder. Its element is read when the first run reaches the dispatch call, not
    // when the lambda is built, so a value stored into the holder after construction but before
    // that point is the one dispatched.
    public final ObjectRef<DownloadResult> result;
    // Supplies selectedUserKeys, the download map and runLicenseStep; this step reads and writes
    // that shared state directly rather than through copies.
    public final DownloadViewModel viewModel;
    // Completed after the license step on both the direct path and the resume path; a failure
    // rethrown by throwOnFailure skips the completion.
    public final DownloadItem item;
    // May be null; each of its three uses replaces null with defaultKey, so the logged key, the
    // added selection and the removed map entry always match.
    public final String key;
    // Used wherever key is null; it is not itself checked for null in this class.
    public final String defaultKey;
    // Resume point: 0 before the first run and 1 once runLicenseStep has been called.
    // invokeSuspend treats any other value as an illegal state and throws.
    public int label;

    // super(2, ...) gives the lambda the arity of Function2, a scope plus a continuation. The
    // continuation passed here is the completion that receives the final value or exception.
    public StartDownloadLicenseCoroutine(String key, String defaultKey, Context context, ObjectRef<DownloadResult> result, DownloadViewModel viewModel, DownloadItem item, Continuation<? super StartDownloadLicenseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.key = key;
        this.defaultKey = defaultKey;
        this.context = context;
        this.result = result;
        this.viewModel = viewModel;
        this.item = item;
    }

    // Decodes buffer in place with key; the loop is a flattened state machine driven by flow
    public static void xorInplace_ADD_Decrypt_03(byte[] buffer, byte[] key) {
        // Alias of buffer. data and keyBytes stay null until the block that checks buffer.length
        // assigns them, and every other block dereferences them, so that setup block has to be the
        // first one the flow reaches.
        byte[] target = buffer;
        byte[] keyBytes = null;
        // Only the starting flow value is fixed; each pass derives the switch selector from flow,
        // so changing any flow constant in this method changes which block runs next.
        int flow = 1516727821;
        int tailIndex = 0;
        int index = 0;
        int remainder = 0;
        byte[] data = null;
        while (true) {
            // Reduces to flow << 24 for any int. If bit 24 is set, the first product is 0x1000000
            // * flow and the second factor is zero; if it is clear, the first product is zero and
            // the second is flow * 0x1000000. Either way only the low byte survives, moved to the
            // top.
            int flowHigh = (flow & 0x1000000) * (flow | 0x1000000) + (flow & 0xfeffffff) * (~flow & 0x1000000);
            int flowShifted = flow >>> 8;
            int flowMix = MaskedSum.of(0x26cc2060 & ~flowHigh & flowShifted, flowShifted, flowHigh, (flowHigh | 0x26cc2060) & flowShifted);
            // Equals flowMix + 0x264c5215, because a + b = (a ^ b) + 2(a & b); a sum that
            // overflows wraps like ordinary int addition.
            int flowKey = (flowMix ^ 0x264c5215) + (flowMix & 0x264c5215) * 2;
            // These defaults are reset on every pass. A block that breaks, or a selector that hits
            // default, leaves flow at -365117735, and the assignment after the switch sets the
            // same value, so break and default always lead to the same next step.
            int nextFlow = -1605440657;
            flow = -365117735;
            int flag = 1;
            // The selector is flowKey ^ 0x3962f1ee: ~k + 2(k | 1) is k - 1 for odd k and k + 1 for
            // even k, which is k ^ 1, and ^ binds more loosely than +. For k = 6: ~6 + 7 * 2 = -7
            // + 14 = 7 = 6 ^ 1. A selector matching no case falls through to the fixed fallback
            // flow.
            switch (~flowKey + (flowKey | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Works on the trailing bytes that do not fill a whole 4-byte word; it
                        // writes into the key array rather than the data.
                        int dataLength = data.length;
                        int negTail = 0 - tailIndex;
                        // keyPos is dataLength - tailIndex, since (a ^ b) + 2(a & b) = a + b and
                        // negTail is -tailIndex. With 47 data bytes and tailIndex 3 this is 44,
                        // the first byte after the last full word.
                        int keyPos = (dataLength ^ negTail) + (dataLength & negTail) * 2;
                        byte keyByte = keyBytes[keyPos];
                        int dataLength2 = data.length;
                        int tail = 0 - negTail;
                        int tailOr = tail | dataLength2;
                        byte otherKeyByte = keyBytes[ScaledSum.of(tail, 2, tailOr, dataLength2 ^ tail ^ tailOr)];
                        // Stores the byte sum of the two key bytes, because 2(a | b) - (a ^ b) = a
                        // + b; for 3 and 5 that is 2 * 7 - 6 = 8. keyBytes is the caller's key
                        // array itself, so this changes the key that was passed in, and reusing
                        // that array for another decode would start from the changed values.
                        keyBytes[keyPos] = (byte) ((byte) ((byte) (otherKeyByte | keyByte) * 2) - (byte) (otherKeyByte ^ keyByte));
                        flow = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Number of bytes left after the last full word, 0 to 3 for any real array
                        // length.
                        remainder = data.length % 4;
                        long remainderLong = remainder;
                        // The ternary yields -1 only when remainder < 1, and -1 >>> 31 & 1 is 1,
                        // so this tests remainder == 0. With no trailing bytes flow becomes
                        // -458924450; otherwise the break leaves the fallback flow.
                        if (((remainderLong < 1L ? -1 : remainderLong == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            flow = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // One 4-byte group starting at index is combined with the key bytes at the
                        // same four positions, so the key must be at least as long as the highest
                        // position touched in the data.
                        int pos3 = MaskedSum.of(0xb82b9fa4 & index, index, 3, 0xb82b9fa7 & index);
                        byte keyHighByte = (byte) keyBytes[pos3];
                        // Same reduction as for the flow value: the expression equals the
                        // sign-extended key byte shifted left by 24, so only its low 8 bits
                        // remain, in the top byte of the word.
                        int keyHigh = (keyHighByte & 0x1000000) * (keyHighByte | 0x1000000) + (keyHighByte & 0xfeffffff) * (~keyHighByte & 0x1000000);
                        int indexMinusOne = index - 1;
                        // pos2 is index + (~index & 2), since x | 0xfffffffd is ~(~x & 2). index
                        // only advances in steps of 4 from 0, so this is index + 2; for index 4: 3
                        // - (4 | 0xfffffffd) = 3 - (-3) = 6.
                        int pos2 = indexMinusOne - (index | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        // For a byte masked to 0..255, ~keyByte2 & 0x10000 is always 0x10000, so
                        // keyMid is keyByte2 << 16.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = MaskedBlend.of(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        // Same pattern with bit 0: index + (~index & 1), which is index + 1 for a
                        // multiple of 4; for index 4: 3 - (-2) = 5. keyLowMid below is keyByte1 <<
                        // 8 by the same masking argument.
                        int pos1 = indexMinusOne - (index | 0xfffffffe);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyLowMid = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyLowMid - 1 - (~keyPartial | keyLowMid);
                        int keyByte0 = keyBytes[index] & 0xff;
                        // keyWord is combined from the key bytes at index through index + 3 by
                        // MaskedBlend; the shifts above place them so that the byte at index is
                        // the lowest and the byte at pos3 the highest.
                        int keyWord = MaskedBlend.of(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataHighByte = (byte) data[pos3];
                        // dataHigh is data[pos3] << 24 by the same reduction. The data word is
                        // assembled little-endian, with data[index] as its lowest byte.
                        int dataHigh = (dataHighByte & 0x1000000) * (dataHighByte | 0x1000000) + (dataHighByte & 0xfeffffff) * (~dataHighByte & 0x1000000);
                        int dataByte2 = data[pos2] & 0xff;
                        // (~a & b) + a equals a | b because the added bits never overlap a, so
                        // dataUpper holds the top two data bytes side by side.
                        int dataUpper = (~dataHigh & dataByte2 * (~dataByte2 & 0x10000)) + dataHigh;
                        int dataByte1 = data[pos1] & 0xff;
                        int dataLowMid = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = ~((dataUpper | (~dataLowMid | 0x3652d953)) - (dataLowMid & 0x3652d953 | dataUpper));
                        int dataByte0 = data[index] & 0xff;
                        int dataWord = ~((~dataPartial | 0x557285b4 | dataByte0) - (dataPartial & 0x557285b4 | dataByte0));
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary always yields 1 and 1
                        // >>> 31 is 0. keyShifted is therefore keyWord unchanged.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyAdjusted = -1254002618 - (keyShifted & 2 | -1672003491 - keyShifted);
                        // a + b - 2(a & b) is a ^ b, so the data word is XORed with a value
                        // derived from the key word; for 6 and 3: 9 - 4 = 5 = 6 ^ 3. XORing again
                        // with the same value would restore the original word.
                        int mixedWord = keyAdjusted + dataWord - (keyAdjusted & dataWord) * 2;
                        // Written back in the same little-endian order it was read, so every byte
                        // of the group is replaced in place and no output buffer is needed.
                        data[index] = (byte) mixedWord;
                        data[pos1] = (byte) (mixedWord >>> 8);
                        data[pos2] = (byte) (mixedWord >>> 16);
                        data[pos3] = (byte) (mixedWord >>> 24);
                        // (a ^ 4) + 2(a & 4) is a + 4; from index 4 this gives 0 + 8 = 8.
                        index = (index ^ 4) + (index & 4) * 2;
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long indexLong = index;
                        // The stopping limit is derived from the data length and its remainder mod
                        // 4 through PairSum and TripleMix. The comparison below is done on longs
                        // widened from ints.
                        long limit = PairSum.of(dataLength & 2 | TripleMix.of(negRemainder, -4, dataLength), negRemainder * 3);
                        // below is 1 exactly when indexLong < limit, taken from bit 31 of the
                        // -1/0/1 comparison result.
                        int below = (indexLong < limit ? -1 : indexLong == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextFlow = -365117735;
                        }
                        // While index is below the limit, flow takes nextFlow. At the limit it
                        // becomes -169475207, the same value the setup block picks when the buffer
                        // has no full word, so both paths meet at one follow-up block.
                        if (below != 0) {
                            flow = nextFlow;
                            continue;
                        }
                        flow = -169475207;
                        continue;
                    }
                // The only way out of the loop. The method returns nothing; its effect is the
                // rewritten buffer and, through the key step, the key array.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // Setup block: decides whether the buffer holds at least one full 4-byte
                        // word and binds data and keyBytes.
                        int bufferLength = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        // The left side equals bufferLength + negRemainder, because (a ^ ~b) is
                        // -(a ^ b) - 1 and 2(a | b) - (a ^ b) = a + b. That is the length rounded
                        // down to a multiple of 4. For 47 bytes it is 44, so flag stays 1; for 0
                        // to 3 bytes it is 0 and flag becomes 0.
                        if ((bufferLength ^ ~negRemainder) + (bufferLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextFlow = -365117735;
                        }
                        // flag 1 keeps the default nextFlow. flag 0 takes -169475207, the value
                        // the word step also selects once it reaches its limit.
                        if (flag != 0) {
                            flow = nextFlow;
                        } else {
                            flow = -169475207;
                        }
                        // Assigned after the branch because they do not affect it. index starts at
                        // 0, so word positions stay multiples of 4, which the pos1 and pos2
                        // arithmetic relies on.
                        keyBytes = key;
                        data = target;
                        index = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail byte step: handles the single trailing byte at position dataLength
                        // - tailIndex.
                        int dataLength = data.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int dataLength2 = data.length;
                        // All three positions reduce to dataLength - tailIndex, with negTail =
                        // -tailIndex and tail = tailIndex: (a | b) * 2 - (a ^ b) = a + b, (a ^ b)
                        // + 2(a & b) = a + b, and (a ^ b) - 2(~a & b) = a - b.
                        byte dataByte = data[(dataLength2 | negTail) * 2 - (dataLength2 ^ negTail)];
                        int dataLength3 = data.length;
                        byte keyByte = keyBytes[(negTail ^ dataLength3) + (dataLength3 & negTail) * 2];
                        // (k - d) + 2(~k & d) is k ^ d, since k - d = (k ^ d) - 2(~k & d); for k =
                        // 6 and d = 3: 3 + 2 = 5. Each trailing byte is XORed with the key byte at
                        // the same position, like the word step but one byte at a time.
                        data[(dataLength ^ tail) - (~dataLength & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) (~keyByte & dataByte) * 2));
                        // remainder is recomputed from tailIndex through WeightedSum; the block
                        // that reads the first tail key byte copies remainder back into tailIndex.
                        remainder = WeightedSum.of(tailIndex, 3, ~tailIndex * 2);
                        long tailLong = tailIndex;
                        // Tests tailIndex < 2 the same way as the remainder test. While it holds
                        // flow becomes -458924450; otherwise the break leaves the fallback flow.
                        if (((tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            flow = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Reads the key byte at the first tail position and copies remainder into
                        // tailIndex.
                        int dataLength = data.length;
                        int negRemainder = 0 - remainder;
                        // The index is dataLength - remainder. Here a & (b | C) minus a & C & ~b
                        // leaves a & b, and (a | b) + (a & b) = a + b. A key shorter than that
                        // position throws ArrayIndexOutOfBoundsException here.
                        double keyByteValue = (byte) keyBytes[(dataLength | negRemainder) - (0x9dab291 & ~negRemainder & dataLength) + ((negRemainder | 0x9dab291) & dataLength)];
                        // A comparison with NaN is always false, so the ternary is 1 and this test
                        // never holds. flag stays 1 and flow always becomes -746753280; the key
                        // read and the tailIndex update are the only other effects.
                        if ((keyByteValue < Double.NaN ? -1 : keyByteValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            flow = 1093626513;
                        }
                        if (flag != 0) {
                            flow = -746753280;
                        }
                        // tailIndex starts at the count of trailing bytes, 0 to 3 on first entry.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after break or default. It matches the value set before the switch, so those
            // paths always continue with -365117735.
            flow = -365117735;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance carrying the same captured values and the new completion. label
        // starts at 0 in the copy, so every launch begins in the first-run branch.
        return (Continuation<Unit>) (Continuation) new StartDownloadLicenseCoroutine(key, defaultKey, context, result, viewModel, item, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Standard entry for a Function2 coroutine lambda: create a bound copy, then run it with
        // Unit as the initial result. The value returned is either the final result or
        // COROUTINE_SUSPENDED.
        return ((StartDownloadLicenseCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // label selects the branch: 0 runs the first part, 1 resumes after runLicenseStep, and any
        // other value decodes an error text and throws.
        int state = label;
        // Zero used as an array index in the error branch; it is never changed.
        int fallbackIndex = 0;
        if (state != 0) {
            // A label other than 0 or 1 means invokeSuspend ran in a state this method never
            // stores, since it only ever writes 1.
            if (state != 1) {
                // Builds an obfuscated message and its key, then decodes it
                byte[] message = new byte[47];
                // Some indices below are computed from state, yet the state bits cancel and a
                // fixed index results, as worked out for positions 16, 32 and 36.
                long stateLong = state;
                long stateLow = stateLong & 0xffffffffL;
                message[(int) (stateLow - 857611077L + (857611077L - stateLow | stateLong & 2L))] = -17;
                message[1] = -16;
                message[2] = 79;
                message[3] = 46;
                message[4] = 0;
                message[5] = 11;
                message[6] = 112;
                int inverted = ~state;
                // Byte value mixed from inverted and state through masks, an addition and an XOR,
                // filling a position not written with a literal.
                message[7] = (byte) (((0xa8c4a055 | inverted) & 0x4980f00e) + (state & 0x410050ba | 0x6b1) ^ 0x4980f6d1);
                message[8] = -87;
                message[9] = 124;
                message[10] = 123;
                message[11] = -1;
                message[12] = -63;
                message[13] = 44;
                message[14] = 28;
                message[15] = -34;
                // The index is 16 for every state. Of mask 0x2212cca0, bits 0x20028080 come from
                // ~state and the rest from the constant. The second term takes the same bits from
                // state plus 0x110c0310, so the sum is 0x02104c20 + 0x20028080 + 0x110c0310 =
                // 0x331ecfb0, and XOR 0x331ecfa0 gives 0x10.
                message[((0x8f9c5e36 | inverted) & 0x2212cca0) + (state & 0x310e8390 | 0x110c0310) ^ 0x331ecfa0] = -68;
                message[17] = 24;
                message[18] = -32;
                message[19] = -92;
                message[20] = 5;
                message[21] = -49;
                message[22] = -73;
                message[23] = 95;
                message[24] = -126;
                message[25] = -111;
                message[26] = -112;
                // index27Source is built from state. The next expression spreads each of its four
                // bytes into the even bit positions of a 16-bit lane using a multiply-and-mask
                // interleave, places the lanes at bits 0, 16, 32 and 48, and adds a 64-bit
                // constant to the spread value.
                long index27Source = ((0xd6cc869a | inverted) & 0xa048849a) + (state & 0x20101040 | 0x18111361);
                long index27Spread = ((((index27Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((index27Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((index27Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((index27Source & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4990007359088972800L;
                // Each lane is masked back to its even bits with 0x5555 and compacted in three
                // steps. OR with a 1-bit shift and mask 0x33333333, then a 2-bit shift and
                // 0x0f0f0f0f, then a 4-bit shift and 0x00ff00ff. For lane 0x0005 (bits 0 and 2)
                // this yields 0b11 = 3.
                long index27Top = index27Spread >>> 48 & 0x5555L;
                long index27TopPairs = (index27Top >>> 1 | index27Top) & 0x33333333L;
                long index27TopNibbles = (index27TopPairs >>> 2 | index27TopPairs) & 0xf0f0f0fL;
                long index27Upper = index27Spread >>> 32 & 0x5555L;
                long index27UpperPairs = (index27Upper >>> 1 | index27Upper) & 0x33333333L;
                long index27UpperNibbles = (index27UpperPairs >>> 2 | index27UpperPairs) & 0xf0f0f0fL;
                long index27Lower = index27Spread >>> 16 & 0x5555L;
                long index27LowerPairs = (index27Lower >>> 1 | index27Lower) & 0x33333333L;
                long index27LowerNibbles = (index27LowerPairs >>> 2 | index27LowerPairs) & 0xf0f0f0fL;
                long index27Bottom = index27Spread & 0x5555L;
                long index27BottomPairs = (index27Bottom >>> 1 | index27Bottom) & 0x33333333L;
                long index27BottomNibbles = (index27BottomPairs >>> 2 | index27BottomPairs) & 0xf0f0f0fL;
                // The four compacted bytes are reassembled into one value and used as the index
                // for the byte 50. + and | are interchangeable in this reassembly because the
                // shifted parts never overlap.
                message[(int) (((index27BottomNibbles >>> 4 | index27BottomNibbles) & 0xff00ffL) + (((index27LowerNibbles >>> 4 | index27LowerNibbles) & 0xff00ffL) << 8
                        | (((index27UpperNibbles >>> 4 | index27UpperNibbles) & 0xff00ffL) << 16) + (((index27TopNibbles >>> 4 | index27TopNibbles) & 0xff00ffL) << 24)))] = 50;
                message[28] = 2;
                message[29] = -6;
                message[30] = 21;
                message[31] = 19;
                message[32] = (byte) (((0x7dbe1a52 | inverted) & 0x222417b2) + (0x860005a1 & state | 0x84c08805) ^ 0x591b6050);
                message[33] = -7;
                message[34] = 52;
                message[35] = -86;
                // The index is 36 for every state. The fixed bits of mask 0x10052349 give
                // 0x10040201, the ~state bits 0x00012148 are matched by the same state bits in the
                // second term, and the remaining second-term bits are 0x60081002. The sum
                // 0x700d334b XOR 0x700d336f is 0x24.
                message[((0x3c448eb5 | inverted) & 0x10052349) + (0x6009314a & state | 0x60081002) ^ 0x700d336f] = -1;
                message[37] = 117;
                message[38] = -46;
                // Odd-bit variant of the same scheme. After the constant is added, masking each
                // lane with 0xaaaa keeps the odd bits, and the first compaction step shifts by 1
                // and 2 so those bits land in even slots before the same folding.
                long byte39Source = 0x34d2c269 | inverted;
                long byte39Spread = ((((byte39Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((byte39Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((byte39Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((byte39Source & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4611686311576012113L;
                long byte39Top = byte39Spread >>> 48 & 0xaaaaL;
                long byte39TopPairs = (byte39Top >>> 2 | byte39Top >>> 1) & 0x33333333L;
                long byte39TopNibbles = (byte39TopPairs >>> 2 | byte39TopPairs) & 0xf0f0f0fL;
                long byte39Upper = byte39Spread >>> 32 & 0xaaaaL;
                long byte39UpperPairs = (byte39Upper >>> 2 | byte39Upper >>> 1) & 0x33333333L;
                long byte39UpperNibbles = (byte39UpperPairs >>> 2 | byte39UpperPairs) & 0xf0f0f0fL;
                long byte39Lower = byte39Spread >>> 16 & 0xaaaaL;
                long byte39LowerPairs = (byte39Lower >>> 2 | byte39Lower >>> 1) & 0x33333333L;
                long byte39LowerNibbles = (byte39LowerPairs >>> 2 | byte39LowerPairs) & 0xf0f0f0fL;
                long byte39Bottom = byte39Spread & 0xaaaaL;
                long byte39BottomPairs = (byte39Bottom >>> 2 | byte39Bottom >>> 1) & 0x33333333L;
                long byte39BottomNibbles = (byte39BottomPairs >>> 2 | byte39BottomPairs) & 0xf0f0f0fL;
                // The compacted value, plus state bits under mask 0xd0181914 ORed with a constant,
                // is XORed with 0x2fc464ba to give byte 39.
                message[39] = (byte) ((int) ((byte39BottomNibbles >>> 4 | byte39BottomNibbles) & 0xff00ffL | (((byte39LowerNibbles >>> 4 | byte39LowerNibbles) & 0xff00ffL) << 8)
                        + (((byte39UpperNibbles >>> 4 | byte39UpperNibbles) & 0xff00ffL) << 16 | ((byte39TopNibbles >>> 4 | byte39TopNibbles) & 0xff00ffL) << 24))
                        + (0xd0181914 & state | 0x50310800) ^ 0x2fc464ba);
                int index40Bits = 0x20853000 & state;
                // The index combines state bits under 0x20853000 with a term from inverted through
                // addition and XOR; the byte 107 is stored wherever it points.
                message[0xa28771c9 ^ (~index40Bits & 0xa2001101) + index40Bits + ((0x637249e4 | inverted) & 0x8760e0)] = 107;
                message[41] = -121;
                message[42] = 54;
                message[43] = 122;
                message[44] = -76;
                message[45] = -79;
                int index46Mix = ((0x8dbf1e4d | inverted) & 0xc2d05) + (0x402b340 & state | 0x4029240);
                // PairMix combines two forms of index46Mix into the index that receives -109.
                message[PairMix.of(~index46Mix | 0x40ebf6b, 68075371 - index46Mix)] = -109;
                // Same length as message, because the decoder indexes the key with message
                // positions; a shorter key would throw during decoding.
                byte[] messageKey = new byte[47];
                long stateBits = 0x6797L & stateLong;
                long termA = stateBits | 0x3804L;
                long termB = stateBits | 0x6a5bL;
                long termC = stateBits + 1L;
                // The condition compares (bc)^2 + a^2 + 2 with 2abc for a = termA, b = termB, c =
                // termC. Since (bc - a)^2 >= 0, the left side is always larger. With stateBits at
                // most 0x6797 the products stay far below Long.MAX_VALUE, so the index is always
                // fallbackIndex, 0.
                messageKey[termC * termC * (termB * termB) + 1L + (termA * termA + 1L) < termA * termB * (termC * 2L) ? 1 : fallbackIndex] = -93;
                messageKey[1] = 97;
                messageKey[2] = 57;
                messageKey[3] = 41;
                // messageKey[4] needs two spread, add and compact rounds: the first on key4Source
                // taken from inverted, the second on key4Mixed, which adds state bits to the first
                // result.
                long key4Source = 0xec329d76 | inverted;
                long key4Spread = ((((key4Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((key4Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key4Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key4Source & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4706267182253735956L;
                long key4Top = key4Spread >>> 48 & 0xaaaaL;
                long key4TopPairs = (key4Top >>> 2 | key4Top >>> 1) & 0x33333333L;
                long key4TopNibbles = (key4TopPairs >>> 2 | key4TopPairs) & 0xf0f0f0fL;
                long key4Upper = key4Spread >>> 32 & 0xaaaaL;
                long key4UpperPairs = (key4Upper >>> 2 | key4Upper >>> 1) & 0x33333333L;
                long key4UpperNibbles = (key4UpperPairs >>> 2 | key4UpperPairs) & 0xf0f0f0fL;
                long key4Lower = key4Spread >>> 16 & 0xaaaaL;
                long key4LowerPairs = (key4Lower >>> 2 | key4Lower >>> 1) & 0x33333333L;
                long key4LowerNibbles = (key4LowerPairs >>> 2 | key4LowerPairs) & 0xf0f0f0fL;
                long key4Bottom = key4Spread & 0xaaaaL;
                long key4BottomPairs = (key4Bottom >>> 2 | key4Bottom >>> 1) & 0x33333333L;
                long key4BottomNibbles = (key4BottomPairs >>> 2 | key4BottomPairs) & 0xf0f0f0fL;
                int key4StateBits = 0x120711a0 & state;
                // (~x & M) + x equals x | M because the added bits are disjoint from x, so
                // key4StateBits is ORed with 0x30273a0 before the compacted value is added.
                long key4Mixed = (~key4StateBits & 0x30273a0) + key4StateBits + (int) ((key4BottomNibbles >>> 4 | key4BottomNibbles) & 0xff00ffL | (((key4LowerNibbles >>> 4 | key4LowerNibbles)
                        & 0xff00ffL) << 8)
                        + ((((key4UpperNibbles >>> 4 | key4UpperNibbles) & 0xff00ffL) << 16) + (((key4TopNibbles >>> 4 | key4TopNibbles) & 0xff00ffL) << 24)));
                long key4MixedSpread = ((((key4Mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((key4Mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key4Mixed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((key4Mixed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4707674574669824257L;
                long key4MixedTop = key4MixedSpread >>> 48 & 0x5555L;
                long key4MixedTopPairs = (key4MixedTop >>> 1 | key4MixedTop) & 0x33333333L;
                long key4MixedTopNibbles = (key4MixedTopPairs >>> 2 | key4MixedTopPairs) & 0xf0f0f0fL;
                long key4MixedUpper = key4MixedSpread >>> 32 & 0x5555L;
                long key4MixedUpperPairs = (key4MixedUpper >>> 1 | key4MixedUpper) & 0x33333333L;
                long key4MixedUpperNibbles = (key4MixedUpperPairs >>> 2 | key4MixedUpperPairs) & 0xf0f0f0fL;
                long key4MixedLower = key4MixedSpread >>> 16 & 0x5555L;
                long key4MixedLowerPairs = (key4MixedLower >>> 1 | key4MixedLower) & 0x33333333L;
                long key4MixedLowerNibbles = (key4MixedLowerPairs >>> 2 | key4MixedLowerPairs) & 0xf0f0f0fL;
                long key4MixedBottom = key4MixedSpread & 0x5555L;
                long key4MixedBottomPairs = (key4MixedBottom >>> 1 | key4MixedBottom) & 0x33333333L;
                long key4MixedBottomNibbles = (key4MixedBottomPairs >>> 2 | key4MixedBottomPairs) & 0xf0f0f0fL;
                messageKey[4] = (byte) (int) (((key4MixedBottomNibbles >>> 4 | key4MixedBottomNibbles) & 0xff00ffL) + (((key4MixedLowerNibbles >>> 4 | key4MixedLowerNibbles) & 0xff00ffL) << 8
                        | (((key4MixedUpperNibbles >>> 4 | key4MixedUpperNibbles) & 0xff00ffL) << 16) + (((key4MixedTopNibbles >>> 4 | key4MixedTopNibbles) & 0xff00ffL) << 24)));
                // key5IndexBase mixes inverted with constants. The messageKey index also depends
                // on the compacted odd bits of key5Source and a final XOR with 0x75930679.
                int key5IndexBase = (-inverted - 1 | 0x669970ce) + inverted - 1721331918 & 0x3413043c;
                long key5Source = 0x6591024c & state;
                long key5Spread = ((((key5Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((key5Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key5Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key5Source & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 7302188039564518741L;
                long key5Top = key5Spread >>> 48 & 0xaaaaL;
                long key5TopPairs = (key5Top >>> 2 | key5Top >>> 1) & 0x33333333L;
                long key5TopNibbles = (key5TopPairs >>> 2 | key5TopPairs) & 0xf0f0f0fL;
                long key5Upper = key5Spread >>> 32 & 0xaaaaL;
                long key5UpperPairs = (key5Upper >>> 2 | key5Upper >>> 1) & 0x33333333L;
                long key5UpperNibbles = (key5UpperPairs >>> 2 | key5UpperPairs) & 0xf0f0f0fL;
                long key5Lower = key5Spread >>> 16 & 0xaaaaL;
                long key5LowerPairs = (key5Lower >>> 2 | key5Lower >>> 1) & 0x33333333L;
                long key5LowerNibbles = (key5LowerPairs >>> 2 | key5LowerPairs) & 0xf0f0f0fL;
                long key5Bottom = key5Spread & 0xaaaaL;
                long key5BottomPairs = (key5Bottom >>> 2 | key5Bottom >>> 1) & 0x33333333L;
                long key5BottomNibbles = (key5BottomPairs >>> 2 | key5BottomPairs) & 0xf0f0f0fL;
                messageKey[key5IndexBase + (int) ((key5BottomNibbles >>> 4 | key5BottomNibbles) & 0xff00ffL | (((key5LowerNibbles >>> 4 | key5LowerNibbles) & 0xff00ffL) << 8)
                        + ((((key5UpperNibbles >>> 4 | key5UpperNibbles) & 0xff00ffL) << 16) + (((key5TopNibbles >>> 4 | key5TopNibbles) & 0xff00ffL) << 24)))
                        ^ 0x75930679] = (byte) (((0x38bfd0ee | inverted) & 0x1180088b) + (0x1020c11 & state | 0x4a0414)
                        ^ 0x11ca0cd0);
                messageKey[6] = 53;
                messageKey[7] = 53;
                messageKey[8] = -91;
                messageKey[9] = -34;
                messageKey[10] = 51;
                messageKey[11] = (byte) ((0x50680cbd & -1393341502 - (~inverted | 0xacf34bc3)) + (0x5019543c & state | 0x117002)
                        ^ 0x50797ccc);
                messageKey[12] = -53;
                messageKey[13] = 17;
                messageKey[14] = -113;
                messageKey[15] = -32;
                messageKey[16] = -77;
                messageKey[17] = 74;
                messageKey[18] = -101;
                messageKey[19] = -87;
                messageKey[20] = -127;
                int key21Base = (0x4eadeff4 | inverted) & 0x108d0ae0;
                // The bytes of state are spread into lanes once and kept as three pieces, so
                // messageKey[21] and messageKey[46] can reuse them without repeating the
                // interleave.
                long stateSpreadLow = ((((stateLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16) + (((stateLong & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L);
                long stateSpreadUpper = (((stateLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long stateSpreadTop = (((stateLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // The lanes occupy disjoint bit ranges, so joining them with | or + gives the same
                // value; key46Spread below uses + for one of the joins.
                long key21Spread = (stateSpreadTop | (stateSpreadUpper | stateSpreadLow)) + 4683765602764980288L;
                long key21Top = key21Spread >>> 48 & 0xaaaaL;
                long key21TopPairs = (key21Top >>> 2 | key21Top >>> 1) & 0x33333333L;
                long key21TopNibbles = (key21TopPairs >>> 2 | key21TopPairs) & 0xf0f0f0fL;
                long key21Upper = key21Spread >>> 32 & 0xaaaaL;
                long key21UpperPairs = (key21Upper >>> 2 | key21Upper >>> 1) & 0x33333333L;
                long key21UpperNibbles = (key21UpperPairs >>> 2 | key21UpperPairs) & 0xf0f0f0fL;
                long key21Lower = key21Spread >>> 16 & 0xaaaaL;
                long key21LowerPairs = (key21Lower >>> 2 | key21Lower >>> 1) & 0x33333333L;
                long key21LowerNibbles = (key21LowerPairs >>> 2 | key21LowerPairs) & 0xf0f0f0fL;
                long key21Bottom = key21Spread & 0xaaaaL;
                long key21BottomPairs = (key21Bottom >>> 2 | key21Bottom >>> 1) & 0x33333333L;
                long key21BottomNibbles = (key21BottomPairs >>> 2 | key21BottomPairs) & 0xf0f0f0fL;
                messageKey[21] = (byte) (key21Base + ((int) ((key21BottomNibbles >>> 4 | key21BottomNibbles) & 0xff00ffL | (((key21LowerNibbles >>> 4 | key21LowerNibbles) & 0xff00ffL) << 8)
                        + (((key21UpperNibbles >>> 4 | key21UpperNibbles) & 0xff00ffL) << 16 | ((key21TopNibbles >>> 4 | key21TopNibbles) & 0xff00ffL) << 24)) | 0x8860e408)
                        ^ 0x67121165);
                messageKey[22] = -24;
                messageKey[23] = 102;
                messageKey[24] = -68;
                messageKey[25] = -56;
                messageKey[26] = 20;
                long key27Source = 0xf5b4a609 | inverted;
                long key27Spread = ((((key27Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((key27Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key27Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((key27Source & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4688248311605428225L;
                long key27Top = key27Spread >>> 48 & 0xaaaaL;
                long key27TopPairs = (key27Top >>> 2 | key27Top >>> 1) & 0x33333333L;
                long key27TopNibbles = (key27TopPairs >>> 2 | key27TopPairs) & 0xf0f0f0fL;
                long key27Upper = key27Spread >>> 32 & 0xaaaaL;
                long key27UpperPairs = (key27Upper >>> 2 | key27Upper >>> 1) & 0x33333333L;
                long key27UpperNibbles = (key27UpperPairs >>> 2 | key27UpperPairs) & 0xf0f0f0fL;
                long key27Lower = key27Spread >>> 16 & 0xaaaaL;
                long key27LowerPairs = (key27Lower >>> 2 | key27Lower >>> 1) & 0x33333333L;
                long key27LowerNibbles = (key27LowerPairs >>> 2 | key27LowerPairs) & 0xf0f0f0fL;
                long key27Bottom = key27Spread & 0xaaaaL;
                long key27BottomPairs = (key27Bottom >>> 2 | key27Bottom >>> 1) & 0x33333333L;
                long key27BottomNibbles = (key27BottomPairs | key27BottomPairs >>> 2) & 0xf0f0f0fL;
                int key27Value = (int) (((key27BottomNibbles | key27BottomNibbles >>> 4) & 0xff00ffL) + ((((key27LowerNibbles >>> 4 | key27LowerNibbles) & 0xff00ffL) << 8)
                        + (((key27UpperNibbles >>> 4 | key27UpperNibbles) & 0xff00ffL) << 16 | ((key27TopNibbles >>> 4 | key27TopNibbles) & 0xff00ffL) << 24)));
                int key27Mask = (0xfff9feef | state) - -393489 | 0x2a60030;
                // WeightedSum combines the compacted value and key27Mask, and the XOR with
                // 0x96b6051d leaves the byte kept in messageKey[27].
                messageKey[27] = (byte) (WeightedSum.of(key27Value | key27Mask, 2, ~key27Value ^ key27Mask) ^ 0x96b6051d);
                messageKey[28] = -124;
                messageKey[29] = 97;
                messageKey[30] = -122;
                messageKey[31] = 27;
                // The index is 32 for every state. The fixed mask bits give 0x43000040, the ~state
                // bits 0x00854010 are matched by state bits in the second term, and 0x20000421 is
                // constant. The sum 0x63854471 XOR 0x63854451 is 0x20.
                messageKey[((0x6b70234b | inverted) & 0x43854050) + (0x20854430 & state | 0x20000421) ^ 0x63854451] = -34;
                messageKey[33] = 94;
                messageKey[34] = 115;
                messageKey[35] = -59;
                messageKey[36] = -82;
                messageKey[37] = (byte) (((0x183ffb20 | inverted) & 0x88160300) + (0xc0002010 & state | 0x44402094) ^ 0xcc5623b1);
                messageKey[(~((0x83b29e51 | state | inverted) - (0x7c4d61ae & state | inverted)) & 0x8140ce06) + (0xc1058e00 & state | 0x44070000)
                        ^ 0xc547ce20] = -57;
                int key39Base = (0xe9c7bf60 | inverted) & 0xa118214f;
                long key39Source = state & 0x19000f;
                long key39Spread = ((((key39Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((key39Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key39Source >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((key39Source & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6220994280071453013L;
                long key39Top = key39Spread >>> 48 & 0xaaaaL;
                long key39TopPairs = (key39Top >>> 2 | key39Top >>> 1) & 0x33333333L;
                long key39TopNibbles = (key39TopPairs >>> 2 | key39TopPairs) & 0xf0f0f0fL;
                long key39Upper = key39Spread >>> 32 & 0xaaaaL;
                long key39UpperPairs = (key39Upper >>> 2 | key39Upper >>> 1) & 0x33333333L;
                long key39UpperNibbles = (key39UpperPairs >>> 2 | key39UpperPairs) & 0xf0f0f0fL;
                long key39Lower = key39Spread >>> 16 & 0xaaaaL;
                long key39LowerPairs = (key39Lower >>> 2 | key39Lower >>> 1) & 0x33333333L;
                long key39LowerNibbles = (key39LowerPairs >>> 2 | key39LowerPairs) & 0xf0f0f0fL;
                long key39Bottom = key39Spread & 0xaaaaL;
                long key39BottomPairs = (key39Bottom >>> 2 | key39Bottom >>> 1) & 0x33333333L;
                long key39BottomNibbles = (key39BottomPairs >>> 2 | key39BottomPairs) & 0xf0f0f0fL;
                messageKey[0xb1796548 ^ key39Base + (int) (((key39BottomNibbles >>> 4 | key39BottomNibbles) & 0xff00ffL) + (((key39LowerNibbles >>> 4 | key39LowerNibbles) & 0xff00ffL) << 8
                        | (((key39UpperNibbles >>> 4 | key39UpperNibbles) & 0xff00ffL) << 16 | ((key39TopNibbles >>> 4 | key39TopNibbles) & 0xff00ffL) << 24)))] = -49;
                messageKey[40] = 48;
                messageKey[41] = -72;
                messageKey[42] = 89;
                messageKey[43] = -11;
                messageKey[44] = -35;
                messageKey[45] = -33;
                int key46Base = (0x409732cd | inverted) & 0x905a88;
                // Reuses the state lane pieces with a different added constant; the rest follows
                // the odd-bit compaction used for messageKey[21].
                long key46Spread = (stateSpreadTop | stateSpreadUpper + stateSpreadLow) + 18014415961981200L;
                long key46Top = key46Spread >>> 48 & 0xaaaaL;
                long key46TopPairs = (key46Top >>> 2 | key46Top >>> 1) & 0x33333333L;
                long key46TopNibbles = (key46TopPairs | key46TopPairs >>> 2) & 0xf0f0f0fL;
                long key46Upper = key46Spread >>> 32 & 0xaaaaL;
                long key46UpperPairs = (key46Upper >>> 2 | key46Upper >>> 1) & 0x33333333L;
                long key46UpperNibbles = (key46UpperPairs | key46UpperPairs >>> 2) & 0xf0f0f0fL;
                long key46Lower = key46Spread >>> 16 & 0xaaaaL;
                long key46LowerPairs = (key46Lower >>> 2 | key46Lower >>> 1) & 0x33333333L;
                long key46LowerNibbles = (key46LowerPairs | key46LowerPairs >>> 2) & 0xf0f0f0fL;
                long key46Bottom = key46Spread & 0xaaaaL;
                long key46BottomPairs = (key46Bottom >>> 2 | key46Bottom >>> 1) & 0x33333333L;
                long key46BottomNibbles = (key46BottomPairs | key46BottomPairs >>> 2) & 0xf0f0f0fL;
                messageKey[46] = (byte) (key46Base + ((int) ((key46BottomNibbles | key46BottomNibbles >>> 4) & 0xff00ffL | (((key46LowerNibbles | key46LowerNibbles >>> 4) & 0xff00ffL)
                        << 8 | (((key46UpperNibbles | key46UpperNibbles >>> 4) & 0xff00ffL) << 16) + (((key46TopNibbles | key46TopNibbles >>> 4) & 0xff00ffL) << 24)))
                        | 0x2a022014) ^ 0xd56d856a);
                // Decodes message in place with messageKey, both 47 bytes. messageKey may also be
                // changed by the decoder's key step.
                xorInplace_ADD_Decrypt_03(message, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded bytes are read as UTF-8 and interned, so repeated failures share one
                // String instance.
                String text = new String(message, charset).intern();
                // This branch always ends by throwing, so no value is returned and no state
                // changes after the throw.
                throw new IllegalStateException(text);
            }
            // Resume after runLicenseStep suspended. value is the result it delivered, and
            // throwOnFailure rethrows a failure, so the item is then neither completed nor removed
            // from the map.
            ResultKt.throwOnFailure(value);
        } else {
            // First run: a failed initial result is rethrown before any side effect happens.
            ResultKt.throwOnFailure(value);
            // Captured before decoding; the log call uses it once the message is ready.
            Logger.Channel logChannel = Logger.CHANNEL;
            String key0 = key;
            // A null key falls back to defaultKey, the same rule used for the selection update and
            // the map removal.
            String keyOrDefault = key0 == null ? defaultKey : key0;
            // 77 bytes of encoded log text. Positions not written with a literal are filled
            // through computed indices or values below.
            byte[] message = new byte[77];
            message[0] = 64;
            message[1] = 71;
            message[2] = 13;
            message[3] = -34;
            message[4] = -123;
            message[5] = -96;
            message[6] = -85;
            // Read again from the field. In this branch it is 0, so inverted is -1 and every
            // expression below that mixes in currentLabel or inverted gives the same result on
            // every run.
            int currentLabel = this.label;
            int inverted = ~currentLabel;
            // With inverted at -1, the OR yields -1 and index7Base is just the mask 0x70118459.
            int index7Base = (0xfa502669 | inverted) & 0x70118459;
            long index7Source = (0xffbe674f | currentLabel) + 4298929;
            long index7Spread = ((((index7Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((index7Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((index7Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((index7Source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148932558589892965L;
            long index7Top = index7Spread >>> 48 & 0xaaaaL;
            long index7TopPairs = (index7Top >>> 2 | index7Top >>> 1) & 0x33333333L;
            long index7TopNibbles = (index7TopPairs >>> 2 | index7TopPairs) & 0xf0f0f0fL;
            long index7Upper = index7Spread >>> 32 & 0xaaaaL;
            long index7UpperPairs = (index7Upper >>> 2 | index7Upper >>> 1) & 0x33333333L;
            long index7UpperNibbles = (index7UpperPairs >>> 2 | index7UpperPairs) & 0xf0f0f0fL;
            long index7Lower = index7Spread >>> 16 & 0xaaaaL;
            long index7LowerPairs = (index7Lower >>> 2 | index7Lower >>> 1) & 0x33333333L;
            long index7LowerNibbles = (index7LowerPairs >>> 2 | index7LowerPairs) & 0xf0f0f0fL;
            long index7Bottom = index7Spread & 0xaaaaL;
            long index7BottomPairs = (index7Bottom >>> 2 | index7Bottom >>> 1) & 0x33333333L;
            long index7BottomNibbles = (index7BottomPairs >>> 2 | index7BottomPairs) & 0xf0f0f0fL;
            int index7 = index7Base + (int) (((index7BottomNibbles >>> 4 | index7BottomNibbles) & 0xff00ffL) + (((index7LowerNibbles >>> 4 | index7LowerNibbles) & 0xff00ffL) << 8
                    | (((index7UpperNibbles >>> 4 | index7UpperNibbles) & 0xff00ffL) << 16 | ((index7TopNibbles >>> 4 | index7TopNibbles) & 0xff00ffL) << 24))) ^ 0x7059dcfa;
            // The bytes of inverted are spread into lanes once. The pieces are reused for message
            // bytes 7, 19 and 72 and for two key positions, each time with a different added
            // constant.
            long invertedLong = inverted;
            long invertedSpreadBottom = ((invertedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long invertedSpreadLower = (((invertedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long invertedSpreadUpper = (((invertedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long invertedSpreadRest = invertedSpreadUpper | (invertedSpreadLower | invertedSpreadBottom);
            long invertedSpreadTop = (((invertedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // + between the lane pieces is the same as | because the lanes are disjoint.
            long byte7Spread = invertedSpreadTop + invertedSpreadRest + -7680491783747642714L;
            long byte7Top = byte7Spread >>> 48 & 0xaaaaL;
            long byte7TopPairs = (byte7Top >>> 2 | byte7Top >>> 1) & 0x33333333L;
            long byte7TopNibbles = (byte7TopPairs >>> 2 | byte7TopPairs) & 0xf0f0f0fL;
            long byte7Upper = byte7Spread >>> 32 & 0xaaaaL;
            long byte7UpperPairs = (byte7Upper >>> 2 | byte7Upper >>> 1) & 0x33333333L;
            long byte7UpperNibbles = (byte7UpperPairs >>> 2 | byte7UpperPairs) & 0xf0f0f0fL;
            long byte7Lower = byte7Spread >>> 16 & 0xaaaaL;
            long byte7LowerPairs = (byte7Lower >>> 2 | byte7Lower >>> 1) & 0x33333333L;
            long byte7LowerNibbles = (byte7LowerPairs >>> 2 | byte7LowerPairs) & 0xf0f0f0fL;
            long byte7Bottom = byte7Spread & 0xaaaaL;
            long byte7BottomPairs = (byte7Bottom >>> 2 | byte7Bottom >>> 1) & 0x33333333L;
            long byte7BottomNibbles = (byte7BottomPairs >>> 2 | byte7BottomPairs) & 0xf0f0f0fL;
            message[index7] = (byte) (((int) (((byte7BottomNibbles >>> 4 | byte7BottomNibbles) & 0xff00ffL) + ((((byte7LowerNibbles >>> 4 | byte7LowerNibbles) & 0xff00ffL) << 8)
                    + ((((byte7UpperNibbles >>> 4 | byte7UpperNibbles) & 0xff00ffL) << 16) + (((byte7TopNibbles >>> 4 | byte7TopNibbles) & 0xff00ffL) << 24)))) & 0x876404a)
                    + (0x18180142 & currentLabel | 0x90880104) ^ 0x6701beae);
            message[8] = -8;
            message[9] = 56;
            message[10] = 87;
            message[11] = -101;
            message[12] = 71;
            message[13] = 53;
            message[14] = -97;
            message[15] = 18;
            message[16] = 115;
            message[17] = -29;
            message[18] = 69;
            // The same lane sum as before, written with a mix of + and |; it equals
            // invertedSpreadTop | invertedSpreadRest.
            long invertedSpread = invertedSpreadTop | invertedSpreadLower + invertedSpreadBottom + invertedSpreadUpper;
            long byte19Spread = -6240469929352866134L + invertedSpread;
            long byte19Top = byte19Spread >>> 48 & 0xaaaaL;
            long byte19TopPairs = (byte19Top >>> 2 | byte19Top >>> 1) & 0x33333333L;
            long byte19TopNibbles = (byte19TopPairs >>> 2 | byte19TopPairs) & 0xf0f0f0fL;
            long byte19Upper = byte19Spread >>> 32 & 0xaaaaL;
            long byte19UpperPairs = (byte19Upper >>> 2 | byte19Upper >>> 1) & 0x33333333L;
            long byte19UpperNibbles = (byte19UpperPairs >>> 2 | byte19UpperPairs) & 0xf0f0f0fL;
            long byte19Lower = byte19Spread >>> 16 & 0xaaaaL;
            long byte19LowerPairs = (byte19Lower >>> 2 | byte19Lower >>> 1) & 0x33333333L;
            long byte19LowerNibbles = (byte19LowerPairs >>> 2 | byte19LowerPairs) & 0xf0f0f0fL;
            long byte19Bottom = byte19Spread & 0xaaaaL;
            long byte19BottomPairs = (byte19Bottom >>> 2 | byte19Bottom >>> 1) & 0x33333333L;
            long byte19BottomNibbles = (byte19BottomPairs >>> 2 | byte19BottomPairs) & 0xf0f0f0fL;
            // The compacted odd bits are masked with 0x1b54e8f4, then label bits are added through
            // (label & M) | K. With label 0 that term is just 0xe0010300.
            long byte19Mixed = ((int) ((byte19BottomNibbles >>> 4 | byte19BottomNibbles) & 0xff00ffL | (((byte19LowerNibbles >>> 4 | byte19LowerNibbles) & 0xff00ffL) << 8)
                    + (((byte19UpperNibbles >>> 4 | byte19UpperNibbles) & 0xff00ffL) << 16 | ((byte19TopNibbles >>> 4 | byte19TopNibbles) & 0xff00ffL) << 24)) & 0x1b54e8f4)
                    + (0x7b1129e0 & currentLabel | 0xe0010300);
            long byte19MixedSpread = ((((byte19Mixed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((byte19Mixed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((byte19Mixed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((byte19Mixed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 4578658493665537L;
            long byte19MixedTop = byte19MixedSpread >>> 48 & 0x5555L;
            long byte19MixedTopPairs = (byte19MixedTop >>> 1 | byte19MixedTop) & 0x33333333L;
            long byte19MixedTopNibbles = (byte19MixedTopPairs >>> 2 | byte19MixedTopPairs) & 0xf0f0f0fL;
            long byte19MixedUpper = byte19MixedSpread >>> 32 & 0x5555L;
            long byte19MixedUpperPairs = (byte19MixedUpper >>> 1 | byte19MixedUpper) & 0x33333333L;
            long byte19MixedUpperNibbles = (byte19MixedUpperPairs >>> 2 | byte19MixedUpperPairs) & 0xf0f0f0fL;
            long byte19MixedLower = byte19MixedSpread >>> 16 & 0x5555L;
            long byte19MixedLowerPairs = (byte19MixedLower >>> 1 | byte19MixedLower) & 0x33333333L;
            long byte19MixedLowerNibbles = (byte19MixedLowerPairs >>> 2 | byte19MixedLowerPairs) & 0xf0f0f0fL;
            long byte19MixedBottom = byte19MixedSpread & 0x5555L;
            long byte19MixedBottomPairs = (byte19MixedBottom >>> 1 | byte19MixedBottom) & 0x33333333L;
            long byte19MixedBottomNibbles = (byte19MixedBottomPairs >>> 2 | byte19MixedBottomPairs) & 0xf0f0f0fL;
            message[19] = (byte) (int) ((byte19MixedBottomNibbles >>> 4 | byte19MixedBottomNibbles) & 0xff00ffL | (((byte19MixedLowerNibbles >>> 4 | byte19MixedLowerNibbles) & 0xff00ffL) << 8)
                    + (((byte19MixedUpperNibbles >>> 4 | byte19MixedUpperNibbles) & 0xff00ffL) << 16 | ((byte19MixedTopNibbles >>> 4 | byte19MixedTopNibbles) & 0xff00ffL) << 24));
            message[20] = 105;
            message[21] = 117;
            message[22] = 107;
            message[23] = 66;
            message[24] = 29;
            message[25] = -120;
            message[26] = -35;
            message[27] = -21;
            // With label 0, ~(0x200580d & 0) | 0x2005380 is -1, so 33575807 - (-1) = 33575808
            // (0x2005380). The OR with -1 leaves 0x41910c0d, so index28Source is 0x43915f8d.
            long index28Source = 33575807 - (~(0x200580d & currentLabel) | 0x2005380) + ((0x5d9fe782 | inverted) & 0x41910c0d);
            long index28Spread = ((((index28Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((index28Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((index28Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((index28Source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1154400352331972865L;
            long index28Top = index28Spread >>> 48 & 0x5555L;
            long index28TopPairs = (index28Top >>> 1 | index28Top) & 0x33333333L;
            long index28TopNibbles = (index28TopPairs >>> 2 | index28TopPairs) & 0xf0f0f0fL;
            long index28Upper = index28Spread >>> 32 & 0x5555L;
            long index28UpperPairs = (index28Upper >>> 1 | index28Upper) & 0x33333333L;
            long index28UpperNibbles = (index28UpperPairs >>> 2 | index28UpperPairs) & 0xf0f0f0fL;
            long index28Lower = index28Spread >>> 16 & 0x5555L;
            long index28LowerPairs = (index28Lower >>> 1 | index28Lower) & 0x33333333L;
            long index28LowerNibbles = (index28LowerPairs >>> 2 | index28LowerPairs) & 0xf0f0f0fL;
            long index28Bottom = index28Spread & 0x5555L;
            long index28BottomPairs = (index28Bottom >>> 1 | index28Bottom) & 0x33333333L;
            long index28BottomNibbles = (index28BottomPairs >>> 2 | index28BottomPairs) & 0xf0f0f0fL;
            message[(int) ((index28BottomNibbles >>> 4 | index28BottomNibbles) & 0xff00ffL | (((index28LowerNibbles >>> 4 | index28LowerNibbles) & 0xff00ffL) << 8
                    | (((index28UpperNibbles >>> 4 | index28UpperNibbles) & 0xff00ffL) << 16) + (((index28TopNibbles >>> 4 | index28TopNibbles) & 0xff00ffL) << 24)))] = 33;
            message[29] = -22;
            message[30] = -76;
            message[31] = -120;
            message[32] = 37;
            message[33] = 74;
            message[34] = 105;
            message[35] = 91;
            message[36] = -93;
            message[37] = -47;
            message[38] = -56;
            message[39] = 16;
            message[40] = 95;
            int byte41Base = (0x30eb328e | inverted) & 0x608b06a4;
            // labelLong is 0 in this branch, so all four label lanes are 0 and labelSpread is 0.
            long labelLong = currentLabel;
            long labelSpreadBottom = ((labelLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long labelSpreadLower = (((labelLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long labelSpreadUpper = (((labelLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long labelSpreadTop = (((labelLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            long labelSpread = labelSpreadTop + (labelSpreadUpper | labelSpreadLower + labelSpreadBottom);
            // Since labelSpread is 0 here, this is just the constant 1175443900858369028L.
            long byte41Spread = labelSpread + 1175443900858369028L;
            long byte41Top = byte41Spread >>> 48 & 0xaaaaL;
            long byte41TopPairs = (byte41Top >>> 2 | byte41Top >>> 1) & 0x33333333L;
            long byte41TopNibbles = (byte41TopPairs >>> 2 | byte41TopPairs) & 0xf0f0f0fL;
            long byte41Upper = byte41Spread >>> 32 & 0xaaaaL;
            long byte41UpperPairs = (byte41Upper >>> 2 | byte41Upper >>> 1) & 0x33333333L;
            long byte41UpperNibbles = (byte41UpperPairs >>> 2 | byte41UpperPairs) & 0xf0f0f0fL;
            long byte41Lower = byte41Spread >>> 16 & 0xaaaaL;
            long byte41LowerPairs = (byte41Lower >>> 2 | byte41Lower >>> 1) & 0x33333333L;
            long byte41LowerNibbles = (byte41LowerPairs >>> 2 | byte41LowerPairs) & 0xf0f0f0fL;
            long byte41Bottom = byte41Spread & 0xaaaaL;
            long byte41BottomPairs = (byte41Bottom >>> 2 | byte41Bottom >>> 1) & 0x33333333L;
            long byte41BottomNibbles = (byte41BottomPairs >>> 2 | byte41BottomPairs) & 0xf0f0f0fL;
            int byte41Mix = byte41Base + ((int) (((byte41BottomNibbles >>> 4 | byte41BottomNibbles) & 0xff00ffL) + ((((byte41LowerNibbles >>> 4 | byte41LowerNibbles) & 0xff00ffL) << 8)
                    + ((((byte41UpperNibbles >>> 4 | byte41UpperNibbles) & 0xff00ffL) << 16) + (((byte41TopNibbles >>> 4 | byte41TopNibbles) & 0xff00ffL) << 24)))) | 0xc30600a);
            // PairMix combines two forms of byte41Mix into message[41].
            message[41] = (byte) PairMix.of(~byte41Mix | 0x6cbb668b, 1824220811 - byte41Mix);
            message[42] = 27;
            message[43] = -17;
            long byte44Source = 0x6bb095bc | inverted;
            long byte44Spread = ((((byte44Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((byte44Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((byte44Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((byte44Source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1459166279335171348L;
            long byte44Top = byte44Spread >>> 48 & 0xaaaaL;
            long byte44TopPairs = (byte44Top >>> 2 | byte44Top >>> 1) & 0x33333333L;
            long byte44TopNibbles = (byte44TopPairs >>> 2 | byte44TopPairs) & 0xf0f0f0fL;
            long byte44Upper = byte44Spread >>> 32 & 0xaaaaL;
            long byte44UpperPairs = (byte44Upper >>> 2 | byte44Upper >>> 1) & 0x33333333L;
            long byte44UpperNibbles = (byte44UpperPairs >>> 2 | byte44UpperPairs) & 0xf0f0f0fL;
            long byte44Lower = byte44Spread >>> 16 & 0xaaaaL;
            long byte44LowerPairs = (byte44Lower >>> 2 | byte44Lower >>> 1) & 0x33333333L;
            long byte44LowerNibbles = (byte44LowerPairs >>> 2 | byte44LowerPairs) & 0xf0f0f0fL;
            long byte44Bottom = byte44Spread & 0xaaaaL;
            long byte44BottomPairs = (byte44Bottom >>> 2 | byte44Bottom >>> 1) & 0x33333333L;
            long byte44BottomNibbles = (byte44BottomPairs >>> 2 | byte44BottomPairs) & 0xf0f0f0fL;
            message[44] = (byte) ((int) ((byte44BottomNibbles >>> 4 | byte44BottomNibbles) & 0xff00ffL | (((byte44LowerNibbles >>> 4 | byte44LowerNibbles) & 0xff00ffL) << 8
                    | (((byte44UpperNibbles >>> 4 | byte44UpperNibbles) & 0xff00ffL) << 16 | ((byte44TopNibbles >>> 4 | byte44TopNibbles) & 0xff00ffL) << 24)))
                    + (0x10402242 & currentLabel | 0x90450208) ^ 0xf84522b7);
            message[45] = 48;
            message[46] = -88;
            message[47] = -30;
            message[48] = 12;
            message[49] = 111;
            message[50] = -35;
            message[51] = 103;
            // With label 0 the sum is 0x445512a0 + 0x82002406 = 0xc65536a6, which wraps to a
            // negative int. Only the low 32 bits are spread below, so the sign extension into the
            // long does not affect the result.
            long index52Source = ((0xe87811fd | inverted) & 0x445512a0) + (0x6052606 & currentLabel | 0x82002406);
            long index52Spread = ((((index52Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((index52Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((index52Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((index52Source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 5770255787365777668L;
            long index52Top = index52Spread >>> 48 & 0x5555L;
            long index52TopPairs = (index52Top >>> 1 | index52Top) & 0x33333333L;
            long index52TopNibbles = (index52TopPairs >>> 2 | index52TopPairs) & 0xf0f0f0fL;
            long index52Upper = index52Spread >>> 32 & 0x5555L;
            long index52UpperPairs = (index52Upper >>> 1 | index52Upper) & 0x33333333L;
            long index52UpperNibbles = (index52UpperPairs >>> 2 | index52UpperPairs) & 0xf0f0f0fL;
            long index52Lower = index52Spread >>> 16 & 0x5555L;
            long index52LowerPairs = (index52Lower >>> 1 | index52Lower) & 0x33333333L;
            long index52LowerNibbles = (index52LowerPairs >>> 2 | index52LowerPairs) & 0xf0f0f0fL;
            long index52Bottom = index52Spread & 0x5555L;
            long index52BottomPairs = (index52Bottom >>> 1 | index52Bottom) & 0x33333333L;
            long index52BottomNibbles = (index52BottomPairs >>> 2 | index52BottomPairs) & 0xf0f0f0fL;
            message[(int) (((index52BottomNibbles >>> 4 | index52BottomNibbles) & 0xff00ffL) + ((((index52LowerNibbles >>> 4 | index52LowerNibbles) & 0xff00ffL) << 8)
                    + (((index52UpperNibbles >>> 4 | index52UpperNibbles) & 0xff00ffL) << 16 | ((index52TopNibbles >>> 4 | index52TopNibbles) & 0xff00ffL) << 24)))] = 21;
            message[53] = 54;
            message[54] = 94;
            message[55] = 18;
            message[56] = 17;
            message[57] = -81;
            message[58] = -69;
            message[59] = -32;
            message[60] = 24;
            message[61] = 27;
            message[62] = 9;
            message[63] = -121;
            message[64] = -5;
            message[65] = 20;
            message[66] = -75;
            message[67] = -53;
            message[68] = -118;
            message[69] = 107;
            message[70] = 99;
            int index71Base = (0xa7b50e7d | inverted) & 0x82204801;
            // LongMix joins the label lanes with 268436544L; with label 0 every lane input is 0.
            long index71Spread = LongMix.of(labelSpreadUpper, labelSpreadLower | labelSpreadBottom, labelSpreadTop, 268436544L);
            long index71Top = index71Spread >>> 48 & 0xaaaaL;
            long index71TopPairs = (index71Top >>> 2 | index71Top >>> 1) & 0x33333333L;
            long index71TopNibbles = (index71TopPairs >>> 2 | index71TopPairs) & 0xf0f0f0fL;
            long index71Upper = index71Spread >>> 32 & 0xaaaaL;
            long index71UpperPairs = (index71Upper >>> 2 | index71Upper >>> 1) & 0x33333333L;
            long index71UpperNibbles = (index71UpperPairs >>> 2 | index71UpperPairs) & 0xf0f0f0fL;
            long index71Lower = index71Spread >>> 16 & 0xaaaaL;
            long index71LowerPairs = (index71Lower >>> 2 | index71Lower >>> 1) & 0x33333333L;
            long index71LowerNibbles = (index71LowerPairs >>> 2 | index71LowerPairs) & 0xf0f0f0fL;
            long index71Bottom = index71Spread & 0xaaaaL;
            long index71BottomPairs = (index71Bottom >>> 2 | index71Bottom >>> 1) & 0x33333333L;
            long index71BottomNibbles = (index71BottomPairs >>> 2 | index71BottomPairs) & 0xf0f0f0fL;
            message[index71Base + ((int) ((index71BottomNibbles >>> 4 | index71BottomNibbles) & 0xff00ffL | (((index71LowerNibbles >>> 4 | index71LowerNibbles) & 0xff00ffL) << 8)
                    + ((((index71UpperNibbles >>> 4 | index71UpperNibbles) & 0xff00ffL) << 16) + (((index71TopNibbles >>> 4 | index71TopNibbles) & 0xff00ffL) << 24)))
                    | 0xc400068) ^ 0x8e60482e] = -95;
            // With label 0: (0x57d663ca | -1) & 0x590a0240 is 0x590a0240, and (0x828c820 -
            // 0x828c820) | 0x21c820 is 0x21c820. The sum 0x592bca60 XOR 0x592bca28 gives index 72.
            int index72 = ((0x57d663ca | inverted) & 0x590a0240) + ((0x828c820 | currentLabel) - (0x828c820 ^ currentLabel) | 0x21c820) ^ 0x592bca28;
            long invertedSpreadAll = invertedSpreadTop | invertedSpreadRest;
            long byte72Spread = invertedSpreadAll + -6243772120327099814L;
            long byte72Top = byte72Spread >>> 48 & 0xaaaaL;
            long byte72TopPairs = (byte72Top >>> 2 | byte72Top >>> 1) & 0x33333333L;
            long byte72TopNibbles = (byte72TopPairs >>> 2 | byte72TopPairs) & 0xf0f0f0fL;
            long byte72Upper = byte72Spread >>> 32 & 0xaaaaL;
            long byte72UpperPairs = (byte72Upper >>> 2 | byte72Upper >>> 1) & 0x33333333L;
            long byte72UpperNibbles = (byte72UpperPairs >>> 2 | byte72UpperPairs) & 0xf0f0f0fL;
            long byte72Lower = byte72Spread >>> 16 & 0xaaaaL;
            long byte72LowerPairs = (byte72Lower >>> 2 | byte72Lower >>> 1) & 0x33333333L;
            long byte72LowerNibbles = (byte72LowerPairs >>> 2 | byte72LowerPairs) & 0xf0f0f0fL;
            long byte72Bottom = byte72Spread & 0xaaaaL;
            long byte72BottomPairs = (byte72Bottom >>> 2 | byte72Bottom >>> 1) & 0x33333333L;
            long byte72BottomNibbles = (byte72BottomPairs >>> 2 | byte72BottomPairs) & 0xf0f0f0fL;
            int byte72Base = (int) (((byte72BottomNibbles >>> 4 | byte72BottomNibbles) & 0xff00ffL) + ((((byte72LowerNibbles >>> 4 | byte72LowerNibbles) & 0xff00ffL) << 8)
                    + ((((byte72UpperNibbles >>> 4 | byte72UpperNibbles) & 0xff00ffL) << 16) + (((byte72TopNibbles >>> 4 | byte72TopNibbles) & 0xff00ffL) << 24))))
                    & 0x16805460;
            // labelSpread is 0 in this branch, so this is the bare constant before compaction.
            long byte72LabelSpread = labelSpread + 76561194755817728L;
            long byte72LabelTop = byte72LabelSpread >>> 48 & 0xaaaaL;
            long byte72LabelTopPairs = (byte72LabelTop >>> 2 | byte72LabelTop >>> 1) & 0x33333333L;
            long byte72LabelTopNibbles = (byte72LabelTopPairs >>> 2 | byte72LabelTopPairs) & 0xf0f0f0fL;
            long byte72LabelUpper = byte72LabelSpread >>> 32 & 0xaaaaL;
            long byte72LabelUpperPairs = (byte72LabelUpper >>> 2 | byte72LabelUpper >>> 1) & 0x33333333L;
            long byte72LabelUpperNibbles = (byte72LabelUpperPairs >>> 2 | byte72LabelUpperPairs) & 0xf0f0f0fL;
            long byte72LabelLower = byte72LabelSpread >>> 16 & 0xaaaaL;
            long byte72LabelLowerPairs = (byte72LabelLower >>> 2 | byte72LabelLower >>> 1) & 0x33333333L;
            long byte72LabelLowerNibbles = (byte72LabelLowerPairs >>> 2 | byte72LabelLowerPairs) & 0xf0f0f0fL;
            long byte72LabelBottom = byte72LabelSpread & 0xaaaaL;
            long byte72LabelBottomPairs = (byte72LabelBottom >>> 2 | byte72LabelBottom >>> 1) & 0x33333333L;
            long byte72LabelBottomNibbles = (byte72LabelBottomPairs >>> 2 | byte72LabelBottomPairs) & 0xf0f0f0fL;
            long byte72Folded = (int) (((byte72LabelBottomNibbles >>> 4 | byte72LabelBottomNibbles) & 0xff00ffL) + (((byte72LabelLowerNibbles >>> 4 | byte72LabelLowerNibbles) & 0xff00ffL) << 8
                    | (((byte72LabelUpperNibbles >>> 4 | byte72LabelUpperNibbles) & 0xff00ffL) << 16) + (((byte72LabelTopNibbles >>> 4 | byte72LabelTopNibbles) & 0xff00ffL) << 24)));
            long byte72FoldedSpread = ((((byte72Folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((byte72Folded >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((byte72Folded >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((byte72Folded & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6455159484151387734L;
            long byte72FoldedTop = byte72FoldedSpread >>> 48 & 0xaaaaL;
            long byte72FoldedTopPairs = (byte72FoldedTop >>> 2 | byte72FoldedTop >>> 1) & 0x33333333L;
            long byte72FoldedTopNibbles = (byte72FoldedTopPairs >>> 2 | byte72FoldedTopPairs) & 0xf0f0f0fL;
            long byte72FoldedUpper = byte72FoldedSpread >>> 32 & 0xaaaaL;
            long byte72FoldedUpperPairs = (byte72FoldedUpper >>> 2 | byte72FoldedUpper >>> 1) & 0x33333333L;
            long byte72FoldedUpperNibbles = (byte72FoldedUpperPairs >>> 2 | byte72FoldedUpperPairs) & 0xf0f0f0fL;
            long byte72FoldedLower = byte72FoldedSpread >>> 16 & 0xaaaaL;
            long byte72FoldedLowerPairs = (byte72FoldedLower >>> 2 | byte72FoldedLower >>> 1) & 0x33333333L;
            long byte72FoldedLowerNibbles = (byte72FoldedLowerPairs >>> 2 | byte72FoldedLowerPairs) & 0xf0f0f0fL;
            long byte72FoldedBottom = byte72FoldedSpread & 0xaaaaL;
            long byte72FoldedBottomPairs = (byte72FoldedBottom >>> 2 | byte72FoldedBottom >>> 1) & 0x33333333L;
            long byte72FoldedBottomNibbles = (byte72FoldedBottomPairs >>> 2 | byte72FoldedBottomPairs) & 0xf0f0f0fL;
            message[index72] = (byte) (byte72Base + (int) (((byte72FoldedBottomNibbles >>> 4 | byte72FoldedBottomNibbles) & 0xff00ffL) + ((((byte72FoldedLowerNibbles >>> 4 | byte72FoldedLowerNibbles) & 0xff00ffL) << 8)
                    + ((((byte72FoldedUpperNibbles >>> 4 | byte72FoldedUpperNibbles) & 0xff00ffL) << 16) + (((byte72FoldedTopNibbles >>> 4 | byte72FoldedTopNibbles) & 0xff00ffL) << 24))))
                    ^ 0xc17d2a95);
            message[73] = -78;
            message[74] = 86;
            message[75] = -102;
            message[76] = 85;
            // Same 77-byte length as message, as the decoder requires.
            byte[] messageKey = new byte[77];
            messageKey[0] = 74;
            messageKey[1] = 3;
            long key2Source = ((0xa44cdf11 | inverted) & 0xa2844c31) + (0x2821126 & currentLabel | 0x4231106);
            long key2Spread = ((((key2Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key2Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key2Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key2Source & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4905620751388837137L;
            long key2Top = key2Spread >>> 48 & 0x5555L;
            long key2TopPairs = (key2Top >>> 1 | key2Top) & 0x33333333L;
            long key2TopNibbles = (key2TopPairs >>> 2 | key2TopPairs) & 0xf0f0f0fL;
            long key2Upper = key2Spread >>> 32 & 0x5555L;
            long key2UpperPairs = (key2Upper >>> 1 | key2Upper) & 0x33333333L;
            long key2UpperNibbles = (key2UpperPairs >>> 2 | key2UpperPairs) & 0xf0f0f0fL;
            long key2Lower = key2Spread >>> 16 & 0x5555L;
            long key2LowerPairs = (key2Lower >>> 1 | key2Lower) & 0x33333333L;
            long key2LowerNibbles = (key2LowerPairs >>> 2 | key2LowerPairs) & 0xf0f0f0fL;
            long key2Bottom = key2Spread & 0x5555L;
            long key2BottomPairs = (key2Bottom >>> 1 | key2Bottom) & 0x33333333L;
            long key2BottomNibbles = (key2BottomPairs >>> 2 | key2BottomPairs) & 0xf0f0f0fL;
            messageKey[(int) ((key2BottomNibbles >>> 4 | key2BottomNibbles) & 0xff00ffL | (((key2LowerNibbles >>> 4 | key2LowerNibbles) & 0xff00ffL) << 8)
                    + ((((key2UpperNibbles >>> 4 | key2UpperNibbles) & 0xff00ffL) << 16) + (((key2TopNibbles >>> 4 | key2TopNibbles) & 0xff00ffL) << 24)))] = -126;
            messageKey[3] = -109;
            messageKey[4] = 8;
            messageKey[5] = -75;
            messageKey[6] = -38;
            messageKey[7] = 126;
            messageKey[8] = -83;
            messageKey[9] = 36;
            // inverted - currentLabel + currentLabel is just inverted.
            long key10Source = inverted - currentLabel + currentLabel;
            long key10Spread = ((((key10Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key10Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key10Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key10Source & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6225833248733947242L;
            long key10Top = key10Spread >>> 48 & 0xaaaaL;
            long key10TopPairs = (key10Top >>> 2 | key10Top >>> 1) & 0x33333333L;
            long key10TopNibbles = (key10TopPairs >>> 2 | key10TopPairs) & 0xf0f0f0fL;
            long key10Upper = key10Spread >>> 32 & 0xaaaaL;
            long key10UpperPairs = (key10Upper >>> 2 | key10Upper >>> 1) & 0x33333333L;
            long key10UpperNibbles = (key10UpperPairs >>> 2 | key10UpperPairs) & 0xf0f0f0fL;
            long key10Lower = key10Spread >>> 16 & 0xaaaaL;
            long key10LowerPairs = (key10Lower >>> 2 | key10Lower >>> 1) & 0x33333333L;
            long key10LowerNibbles = (key10LowerPairs >>> 2 | key10LowerPairs) & 0xf0f0f0fL;
            long key10Bottom = key10Spread & 0xaaaaL;
            long key10BottomPairs = (key10Bottom >>> 2 | key10Bottom >>> 1) & 0x33333333L;
            long key10BottomNibbles = (key10BottomPairs >>> 2 | key10BottomPairs) & 0xf0f0f0fL;
            // With label 0: 0xffff9dbb + 25157 (0x6245) carries past 32 bits, so key10Bits is 0.
            int key10Bits = (currentLabel | 0xffff9dbb) + 25157;
            messageKey[0x5836a4e ^ (0x22244 ^ key10Bits) + (key10Bits & 0x22244) + ((int) (((key10BottomNibbles >>> 4 | key10BottomNibbles) & 0xff00ffL) + ((((key10LowerNibbles >>> 4
                    | key10LowerNibbles) & 0xff00ffL) << 8)
                    + ((((key10UpperNibbles >>> 4 | key10UpperNibbles) & 0xff00ffL) << 16) + (((key10TopNibbles >>> 4 | key10TopNibbles) & 0xff00ffL) << 24))))
                    & 0x5814800)] = 78;
            messageKey[11] = -31;
            long key12Spread = invertedSpreadAll + 6244708821539379605L;
            long key12Top = key12Spread >>> 48 & 0xaaaaL;
            long key12TopPairs = (key12Top >>> 2 | key12Top >>> 1) & 0x33333333L;
            long key12TopNibbles = (key12TopPairs >>> 2 | key12TopPairs) & 0xf0f0f0fL;
            long key12Upper = key12Spread >>> 32 & 0xaaaaL;
            long key12UpperPairs = (key12Upper >>> 2 | key12Upper >>> 1) & 0x33333333L;
            long key12UpperNibbles = (key12UpperPairs >>> 2 | key12UpperPairs) & 0xf0f0f0fL;
            long key12Lower = key12Spread >>> 16 & 0xaaaaL;
            long key12LowerPairs = (key12Lower >>> 2 | key12Lower >>> 1) & 0x33333333L;
            long key12LowerNibbles = (key12LowerPairs >>> 2 | key12LowerPairs) & 0xf0f0f0fL;
            long key12Bottom = key12Spread & 0xaaaaL;
            long key12BottomPairs = (key12Bottom >>> 2 | key12Bottom >>> 1) & 0x33333333L;
            long key12BottomNibbles = (key12BottomPairs >>> 2 | key12BottomPairs) & 0xf0f0f0fL;
            messageKey[((int) ((((key12LowerNibbles >>> 4 | key12LowerNibbles) & 0xff00ffL) << 8)
                    + ((((key12UpperNibbles >>> 4 | key12UpperNibbles) & 0xff00ffL) << 16) + (((key12TopNibbles >>> 4 | key12TopNibbles) & 0xff00ffL) << 24))
                    | (key12BottomNibbles >>> 4 | key12BottomNibbles) & 0xff00ffL) & 0x10a40008) + (0x40200 & currentLabel | 0x480a01) ^ 0x10ec0a05] = (byte) (((0x1657b7bb
                    | inverted) & 0x418304c0) + (0x41800240 & currentLabel | 0x10002220) ^ 0x518326da);
            messageKey[13] = 73;
            messageKey[14] = 12;
            messageKey[15] = 89;
            messageKey[16] = 45;
            messageKey[17] = 93;
            messageKey[18] = 76;
            // labelSpread is 0 here, so key19Spread is the constant alone.
            long key19Spread = labelSpread + 6148914691236517205L;
            long key19Top = key19Spread >>> 48 & 0x5555L;
            long key19TopPairs = (key19Top | key19Top >>> 1) & 0x33333333L;
            long key19TopNibbles = (key19TopPairs | key19TopPairs >>> 2) & 0xf0f0f0fL;
            long key19Upper = key19Spread >>> 32 & 0x5555L;
            long key19UpperPairs = (key19Upper >>> 1 | key19Upper) & 0x33333333L;
            long key19UpperNibbles = (key19UpperPairs >>> 2 | key19UpperPairs) & 0xf0f0f0fL;
            long key19Lower = key19Spread >>> 16 & 0x5555L;
            long key19LowerPairs = (key19Lower >>> 1 | key19Lower) & 0x33333333L;
            long key19LowerNibbles = (key19LowerPairs >>> 2 | key19LowerPairs) & 0xf0f0f0fL;
            long key19Bottom = key19Spread & 0x5555L;
            long key19BottomPairs = (key19Bottom >>> 1 | key19Bottom) & 0x33333333L;
            long key19BottomNibbles = (key19BottomPairs >>> 2 | key19BottomPairs) & 0xf0f0f0fL;
            int key19Value = (int) (((key19BottomNibbles >>> 4 | key19BottomNibbles) & 0xff00ffL) + ((((key19LowerNibbles >>> 4 | key19LowerNibbles) & 0xff00ffL) << 8)
                    + (((key19TopNibbles | key19TopNibbles >>> 4) & 0xff00ffL) << 24 | ((key19UpperNibbles >>> 4 | key19UpperNibbles) & 0xff00ffL) << 16)));
            messageKey[19] = (byte) ((0x4981c03 & (~key19Value & 0x6c607ccc) + key19Value) + (0x9c0047 & currentLabel | 0x64044) ^ 0xfb61a3e0);
            messageKey[20] = 85;
            // With label 0: 0x87404203 + 0x1808a908 = 0x9f48eb0b, and XOR 0x9f48eb1e gives index
            // 21.
            messageKey[((0xeff7f6f9 | inverted) & 0x87404203) + (0x1000a90a & currentLabel | 0x1808a908) ^ 0x9f48eb1e] = -20;
            messageKey[22] = (byte) (((0x64345c86 | inverted) & 0x4180a) + (0x10100008 & currentLabel | 0x10100030) ^ 0x1014180e);
            messageKey[23] = 17;
            long key24Source = 0x6eacf787 | inverted;
            long key24Spread = ((((key24Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key24Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key24Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key24Source & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 292734251013521408L;
            long key24Top = key24Spread >>> 48 & 0xaaaaL;
            long key24TopPairs = (key24Top >>> 2 | key24Top >>> 1) & 0x33333333L;
            long key24TopNibbles = (key24TopPairs >>> 2 | key24TopPairs) & 0xf0f0f0fL;
            long key24Upper = key24Spread >>> 32 & 0xaaaaL;
            long key24UpperPairs = (key24Upper >>> 2 | key24Upper >>> 1) & 0x33333333L;
            long key24UpperNibbles = (key24UpperPairs >>> 2 | key24UpperPairs) & 0xf0f0f0fL;
            long key24Lower = key24Spread >>> 16 & 0xaaaaL;
            long key24LowerPairs = (key24Lower >>> 2 | key24Lower >>> 1) & 0x33333333L;
            long key24LowerNibbles = (key24LowerPairs >>> 2 | key24LowerPairs) & 0xf0f0f0fL;
            long key24Bottom = key24Spread & 0xaaaaL;
            long key24BottomPairs = (key24Bottom >>> 2 | key24Bottom >>> 1) & 0x33333333L;
            long key24BottomNibbles = (key24BottomPairs | key24BottomPairs >>> 2) & 0xf0f0f0fL;
            messageKey[(int) (((key24BottomNibbles | key24BottomNibbles >>> 4) & 0xff00ffL) + ((((key24LowerNibbles >>> 4 | key24LowerNibbles) & 0xff00ffL) << 8)
                    + (((key24UpperNibbles >>> 4 | key24UpperNibbles) & 0xff00ffL) << 16 | ((key24TopNibbles >>> 4 | key24TopNibbles) & 0xff00ffL) << 24)))
                    + (0x40410802 & currentLabel | 0x50450012) ^ 0x744d788a] = 101;
            int key25Mix = ((0xf150365 | inverted) & 0x824983c4) + (0x804880a0 & currentLabel | 0x2c900020);
            // With label 0, key25Mix is 0x824983c4 + 0x2c900020 = 0xaed983e4, and its AND with
            // 0x51267c02 is 0. -1361476611 is -0x51267c03 = 0xaed983fd, minus key25Mix gives index
            // 25.
            messageKey[(key25Mix & 0x51267c02) * 2 + (-1361476611 - key25Mix)] = -67;
            messageKey[26] = -57;
            messageKey[27] = 117;
            // currentLabel - 1 - 2 * currentLabel is -currentLabel - 1, which is inverted; here
            // -1.
            long key28Source = currentLabel - 1 - currentLabel * 2;
            long key28Spread = ((((key28Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key28Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key28Source >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key28Source & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + -6527573598342109606L;
            long key28Top = key28Spread >>> 48 & 0xaaaaL;
            long key28TopPairs = (key28Top >>> 2 | key28Top >>> 1) & 0x33333333L;
            long key28TopNibbles = (key28TopPairs >>> 2 | key28TopPairs) & 0xf0f0f0fL;
            long key28Upper = key28Spread >>> 32 & 0xaaaaL;
            long key28UpperPairs = (key28Upper >>> 2 | key28Upper >>> 1) & 0x33333333L;
            long key28UpperNibbles = (key28UpperPairs >>> 2 | key28UpperPairs) & 0xf0f0f0fL;
            long key28Lower = key28Spread >>> 16 & 0xaaaaL;
            long key28LowerPairs = (key28Lower >>> 2 | key28Lower >>> 1) & 0x33333333L;
            long key28LowerNibbles = (key28LowerPairs >>> 2 | key28LowerPairs) & 0xf0f0f0fL;
            long key28Bottom = key28Spread & 0xaaaaL;
            long key28BottomPairs = (key28Bottom >>> 2 | key28Bottom >>> 1) & 0x33333333L;
            long key28BottomNibbles = (key28BottomPairs >>> 2 | key28BottomPairs) & 0xf0f0f0fL;
            messageKey[((int) ((key28BottomNibbles >>> 4 | key28BottomNibbles) & 0xff00ffL | (((key28LowerNibbles >>> 4 | key28LowerNibbles) & 0xff00ffL) << 8)
                    + ((((key28UpperNibbles >>> 4 | key28UpperNibbles) & 0xff00ffL) << 16) + (((key28TopNibbles >>> 4 | key28TopNibbles) & 0xff00ffL) << 24)))
                    & 0x8040a43) + (0x48080020 & currentLabel | 0x440a2028) ^ 0x4c0e2a77] = 89;
            messageKey[29] = 110;
            messageKey[30] = -13;
            messageKey[31] = -50;
            messageKey[32] = 98;
            messageKey[33] = 64;
            messageKey[34] = 95;
            messageKey[35] = -17;
            messageKey[36] = -35;
            messageKey[37] = -113;
            messageKey[38] = -62;
            messageKey[39] = 96;
            messageKey[40] = 72;
            messageKey[41] = 18;
            messageKey[42] = (byte) (((0x96d782 | inverted) & 0x2946ce00) + (0x29480800 & currentLabel | 0x6a81080) ^ 0x2feeded1);
            messageKey[43] = 117;
            messageKey[44] = 68;
            messageKey[45] = 36;
            messageKey[46] = -98;
            messageKey[47] = 109;
            messageKey[48] = 122;
            messageKey[49] = -24;
            messageKey[50] = -56;
            messageKey[51] = -14;
            messageKey[52] = -111;
            messageKey[53] = 39;
            messageKey[54] = 80;
            messageKey[55] = 25;
            messageKey[56] = 80;
            long key57Spread = invertedSpread + -7396711973215901287L;
            long key57Top = key57Spread >>> 48 & 0xaaaaL;
            long key57TopPairs = (key57Top >>> 2 | key57Top >>> 1) & 0x33333333L;
            long key57TopNibbles = (key57TopPairs | key57TopPairs >>> 2) & 0xf0f0f0fL;
            long key57Upper = key57Spread >>> 32 & 0xaaaaL;
            long key57UpperPairs = (key57Upper >>> 2 | key57Upper >>> 1) & 0x33333333L;
            long key57UpperNibbles = (key57UpperPairs >>> 2 | key57UpperPairs) & 0xf0f0f0fL;
            long key57Lower = key57Spread >>> 16 & 0xaaaaL;
            long key57LowerPairs = (key57Lower >>> 2 | key57Lower >>> 1) & 0x33333333L;
            long key57LowerNibbles = (key57LowerPairs >>> 2 | key57LowerPairs) & 0xf0f0f0fL;
            long key57Bottom = key57Spread & 0xaaaaL;
            long key57BottomPairs = (key57Bottom >>> 2 | key57Bottom >>> 1) & 0x33333333L;
            long key57BottomNibbles = (key57BottomPairs | key57BottomPairs >>> 2) & 0xf0f0f0fL;
            int key57Mix = ((int) ((((key57LowerNibbles >>> 4 | key57LowerNibbles) & 0xff00ffL) << 8)
                    + ((((key57UpperNibbles >>> 4 | key57UpperNibbles) & 0xff00ffL) << 16) + (((key57TopNibbles | key57TopNibbles >>> 4) & 0xff00ffL) << 24))
                    | (key57BottomNibbles | key57BottomNibbles >>> 4) & 0xff00ffL) & 0x8c08284c) + (0x2f000004 & currentLabel | 0x23100220);
            // (M | x) - (x & M) is x ^ M, so the index is key57Mix ^ 0xaf182a55.
            messageKey[(0xaf182a55 | key57Mix) - (key57Mix & 0xaf182a55)] = (byte) (((0x1896ffc6 | inverted) & 0x80022188)
                    + (0x8a600008 & currentLabel | 0xa608000) ^ 0x759d5e33);
            messageKey[58] = -1;
            // With label 0, the OR gives -1, and -1 - (-743575691) is 743575690.
            int key59Base = (0xffadef7f | inverted) - -743575691;
            int key59Bits = 0x563080 & currentLabel | 0x2a46000;
            messageKey[TripleBlend.of(key59Bits, ~key59Base, ~key59Bits - key59Base - 1) ^ 0x2ef670b1] = -108;
            messageKey[60] = 72;
            messageKey[61] = 11;
            messageKey[62] = -123;
            messageKey[63] = -49;
            messageKey[64] = -96;
            messageKey[65] = 4;
            messageKey[66] = -20;
            // With label 0: 0xd2062280 + 0x28108520 = 0xfa16a7a0, and XOR 0xfa16a7e3 gives index
            // 67.
            messageKey[((0xc6237249 | inverted) & 0xd2062280) + (0x38148080 & currentLabel | 0x28108520) ^ 0xfa16a7e3] = -117;
            long key68Source = 0x29124ed5 | inverted;
            long key68Spread = ((((key68Source >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((key68Source >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((key68Source & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((key68Source >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                    + 6052837899543774288L;
            long key68Top = key68Spread >>> 48 & 0xaaaaL;
            long key68TopPairs = (key68Top >>> 2 | key68Top >>> 1) & 0x33333333L;
            long key68TopNibbles = (key68TopPairs | key68TopPairs >>> 2) & 0xf0f0f0fL;
            long key68Upper = key68Spread >>> 32 & 0xaaaaL;
            long key68UpperPairs = (key68Upper >>> 2 | key68Upper >>> 1) & 0x33333333L;
            long key68UpperNibbles = (key68UpperPairs >>> 2 | key68UpperPairs) & 0xf0f0f0fL;
            long key68Lower = key68Spread >>> 16 & 0xaaaaL;
            long key68LowerPairs = (key68Lower >>> 2 | key68Lower >>> 1) & 0x33333333L;
            long key68LowerNibbles = (key68LowerPairs >>> 2 | key68LowerPairs) & 0xf0f0f0fL;
            long key68Bottom = key68Spread & 0xaaaaL;
            long key68BottomPairs = (key68Bottom >>> 2 | key68Bottom >>> 1) & 0x33333333L;
            long key68BottomNibbles = (key68BottomPairs >>> 2 | key68BottomPairs) & 0xf0f0f0fL;
            // With label 0 the first two terms give 0x24c0043 and 0, so key68Mix is that constant
            // plus the compacted value.
            int key68Mix = (0xc2043029 & currentLabel ^ 0x24c0043) + (0x2040001 & currentLabel) + (int) ((key68BottomNibbles | key68BottomNibbles >>> 4) & 0xff00ffL
                    | (((key68LowerNibbles >>> 4 | key68LowerNibbles) & 0xff00ffL) << 8)
                    + (((key68TopNibbles | key68TopNibbles >>> 4) & 0xff00ffL) << 24 | ((key68UpperNibbles >>> 4 | key68UpperNibbles) & 0xff00ffL) << 16));
            // (~x & M) - (x & M) + x equals (~x & M) + (x & ~M), which is x ^ M, so the index is
            // key68Mix ^ 0xe24c7e2b.
            messageKey[(~key68Mix & 0xe24c7e2b) - (0xe24c7e2b & key68Mix) + key68Mix] = -5;
            messageKey[69] = -17;
            messageKey[70] = 27;
            messageKey[71] = -74;
            messageKey[72] = -89;
            messageKey[73] = -53;
            // With label 0: 0xc0822020 + 0x2004808 = 0xc2826828, and XOR 0xc2826862 gives index
            // 74.
            messageKey[((0xf1bc4372 | inverted) & 0xc0822020) + (0x2026000 & currentLabel | 0x2004808) ^ 0xc2826862] = (byte) (((0xf945564e
                    | inverted) & 0xb0266a0) + (0x8202a1e0 & currentLabel | 0x80008141) ^ 0x8b02e7a9);
            messageKey[75] = -121;
            messageKey[76] = 117;
            // Both arrays are 77 bytes; after this call message holds the log text bytes.
            xorInplace_ADD_Decrypt_03(message, messageKey);
            Charset charset = StandardCharsets.UTF_8;
            // TextJoiner.join combines the decoded text with the key or its default, and the
            // result goes to the shared log channel.
            logChannel.log(TextJoiner.join(new String(message, charset).intern(), keyOrDefault));
            DownloadResult download = result.element;
            // Dispatches the holder's current element with false as the third argument; it runs
            // before the selection update and the license step.
            DownloadResultDispatcher.dispatch(context, download, false);
            StateHolder selectedKeys = viewModel.selectedUserKeys;
            // Unchecked cast of the holder's current value; the new set is built from it and the
            // key.
            Set selected = (Set) selectedKeys.getValue();
            String selectedKey = key;
            // Stores the set that SetUtils.withElement returns for the key and the current
            // selection, so observers of selectedUserKeys see the key before the license step
            // starts.
            selectedKeys.setValue(SetUtils.withElement(selectedKey == null ? defaultKey : selectedKey, selected));
            int previousLabel = this.label;
            // Sets label to 1 before the call that may suspend, so a resume runs the label-1
            // branch. From 0: (~0 | 0xfde85c2a) & 0xe6ba030c = 0xe6ba030c, plus 0x18448813 is
            // 0xfefe8b1f, and XOR 0xfefe8b1e is 1.
            this.label = 0xfefe8b1e ^ ((~previousLabel | 0xfde85c2a) & 0xe6ba030c) + (previousLabel & 0x2568306 | 0x18448813);
            // Passes this lambda as the continuation. If runLicenseStep suspends, it later resumes
            // invokeSuspend with its result and label 1.
            Object obj = DownloadViewModel.runLicenseStep(viewModel, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On suspension the marker is returned at once, and completion and map removal wait
            // for the resume.
            if (obj == suspended) {
                return suspended;
            }
        }
        // Shared tail of both successful paths: the item is completed before its map entry is
        // removed.
        item.complete();
        Map map = DownloadViewModel.getDownloadMap(viewModel);
        String key2 = key;
        // Same null fallback as in the first run, so the removed entry is the one logged and
        // selected.
        if (key2 == null) {
            key2 = defaultKey;
        }
        // Returns the value removed from the raw map, or whatever the map returns for a missing
        // key; this becomes the coroutine's result.
        return map.remove(key2);
    }
}
