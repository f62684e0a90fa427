/*
 * Runs a two-argument suspend lambda that looks up one download item for a string key through the
 * view model's downloadRepository.source. On first entry, invokeSuspend decodes a short marker
 * string with xorInplace_ADD_Decrypt_05 and passes it to uzf.x. The boolean result selects either
 * findMatchingItem or findItem. Before each call it records label 1 or 2, so a resumed call only
 * checks and returns the delivered result. invoke builds a fresh instance through create and
 * starts it with Unit. The decoder is a state-machine loop that rewrites the data array in 4-byte
 * words and then in trailing bytes, using a mask array of the same length that the callers pass
 * in.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine body that fetches a download item through the view model's repository,
// choosing one of two lookups depending on how the key compares to a decoded marker string.
@DebugMetadata(
        c = "com.misazo.data.download.presentation.DownloadViewModel$updateDownloads$dbItem$1",
        f = "DownloadViewModel.kt",
        l = {904, 906},
        m = "invokeSuspend",
        v = 2
)
public final class DownloadDbItemSuspend extends SuspendLambda implements Function2 {
    // Resume position: 0 for a fresh instance, set to 1 before findMatchingItem and to 2 before
    // findItem; any other value reaches the error path in invokeSuspend.
    public int label;
    // Passed to uzf.x and to both repository lookups, and carried into each new instance made by
    // create.
    public final String key;
    // Supplies downloadRepository, whose source performs both lookups.
    public final DownloadViewModel viewModel;

    // Arity 2 matches Function2 (scope plus continuation); resultContinuation receives the item
    // when the lambda completes after suspending.
    public DownloadDbItemSuspend(Continuation resultContinuation, DownloadViewModel viewModel, String key) {
        super(2, resultContinuation);
        this.key = key;
        this.viewModel = viewModel;
    }

    // Decodes the data bytes in place using the mask bytes.
    public static void xorInplace_ADD_Decrypt_05(byte[] data, byte[] mask) {
        // Setup copies this reference into dataBuf, which every step reads and writes, so the
        // decoded bytes end up in the caller's own array.
        byte[] dataRef = data;
        byte[] keyBuf = null;
        // Each pass derives the switch key from state, so the value a step leaves here decides
        // which step runs next.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBuf = null;
        // The loop exits only through the returning case; a step that breaks, or a key no case
        // matches, falls to the reset of state after the switch.
        while (true) {
            // For any int this equals state << 24: if bit 24 is clear, the first product is zero
            // and the second is state times 0x1000000; if it is set, the first product supplies
            // that and the second is zero. Together with state >>> 8 these are the two halves of a
            // right rotation by 8, which are then mixed with constants.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMix = ~((~stateShifted | 0xbeb383ec | stateBit) - (stateShifted & 0xbeb383ec | stateBit));
            int stateKey = -1171264002 - (stateMix & 2 | -130029571 - stateMix);
            switch (0xbdd888e4 ^ ~stateKey + (stateKey | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tail;
                        // Every comparison with NaN is false, so the ternary yields 1 and the
                        // branch below always picks 935800592; the keyBuf read still takes place.
                        double keyValue = (byte) keyBuf[IndexMix.combine(length & 2 | LengthMix.combine(negTail, -4, length), negTail * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // tailIndex takes the current tail count, and the byte steps address slot
                        // length - tailIndex from it.
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // The two negations cancel, so remainder is length % 4.
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        // (length & ~r) - (~length & r) equals length - r, so hasWords is 1
                        // exactly when a whole 4-byte word exists. For example, length 7 gives 7 -
                        // 3 = 4, so hasWords is 1; length 3 gives 0.
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        // -1515449616 is the state the word step sets to loop again, and -10521562
                        // is the one it sets after the last word, so data shorter than four bytes
                        // goes straight to tail handling.
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // mask becomes keyBuf and offset restarts at 0. Later steps index keyBuf
                        // with the same positions as dataBuf, so mask has to be at least as long
                        // as data.
                        keyBuf = mask;
                        dataBuf = dataRef;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        // (length | negIndex) * 2 - (length ^ negIndex) equals length + negIndex,
                        // so target is length - tailIndex.
                        int target = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[target];
                        int lengthAgain = dataBuf.length;
                        // This index also reduces to length - tailIndex, so other and current read
                        // the same byte.
                        byte other = keyBuf[(negIndex | lengthAgain) - (0x45569591 & ~negIndex & lengthAgain) + ((negIndex | 0x45569591) & lengthAgain)];
                        // With other == current == v, v ^ ~v is -1 and (v | v) * 2 is 2v, so the
                        // slot becomes 2v truncated to a byte; for example, 0x41 becomes 0x82. The
                        // write lands in the caller's mask array.
                        keyBuf[target] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) (other | current) * 2)) + 1);
                        break;
                    }
                case 256719606:
                    {
                        // When offset is a multiple of 4, offset | 0xfffffffc is -4, so this is
                        // offset + 3. byte2Index and byte1Index below reduce to offset + 2 and
                        // offset + 1 the same way, so offset 8 gives 11, 10 and 9.
                        int byte3Index = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[byte3Index];
                        // As with stateBit, this equals keyByte3 << 24 for the sign-extended byte,
                        // placing keyBuf[offset + 3] in the top byte.
                        int keyByte3Shifted = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int byte2Index = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBuf[byte2Index] & 0xff;
                        // keyByte2 is at most 0xff, so ~keyByte2 always has bit 16 set and the
                        // product is keyByte2 << 16; keyByte1Shifted is keyByte1 << 8 by the same
                        // reasoning.
                        int keyByte2Shifted = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ByteJoinMix.combine(keyByte2Shifted, keyByte3Shifted, 1, -1 - keyByte2Shifted | -1 - keyByte3Shifted);
                        int byte1Index = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[byte1Index] & 0xff;
                        int keyByte1Shifted = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = keyByte1Shifted - 1 - (~keyHigh | keyByte1Shifted);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        // keyByte0 is merged last, with keyUpper, which already combines the three
                        // upper key bytes through ByteJoinMix.combine.
                        int keyWord = ~((keyByte0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) dataBuf[byte3Index];
                        int dataByte3Shifted = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[byte2Index] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[byte1Index] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and rotatedKey equals keyWord.
                        int rotatedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataTop = -659933419 - (dataByte3Shifted & 2 | 1983400305 - dataByte3Shifted);
                        // (~a ^ b) + (a | b) * 2 + 1 equals a + b, so this adds dataByte2Shifted
                        // to dataTop; the next two lines add dataByte0 and then dataByte1Shifted
                        // by the same kind of identity.
                        int dataTopTwo = (~dataByte2Shifted ^ dataTop) + (dataTop | dataByte2Shifted) * 2 + 1;
                        int dataWithLow = (dataTopTwo ^ dataByte0) + (dataTopTwo & dataByte0) * 2;
                        int dataWord = (dataByte1Shifted | dataWithLow) - (0x8249843b & ~dataByte1Shifted & dataWithLow) + ((dataByte1Shifted | 0x8249843b) & dataWithLow);
                        int mixed = WordMix.combine(rotatedKey | dataWord, rotatedKey, dataWord);
                        // The result is stored back little-endian, with the low byte at offset and
                        // the top byte at offset + 3, overwriting the four data bytes just read.
                        dataBuf[offset] = (byte) mixed;
                        dataBuf[byte1Index] = (byte) (mixed >>> 8);
                        dataBuf[byte2Index] = (byte) (mixed >>> 16);
                        dataBuf[byte3Index] = (byte) (mixed >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int dataLength = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long offsetLong = offset;
                        // limit is dataLength + negRemainder, the length rounded down to a
                        // multiple of 4. For example, length 10 gives 8: words at offsets 0 and 4
                        // are processed and the last two bytes are left for the tail.
                        long limit = (dataLength | negRemainder) * 2 - (dataLength ^ negRemainder);
                        // more is 1 while offset < limit, because the comparison gives -1 and -1
                        // >>> 31 & 1 is 1; equal or greater gives 0.
                        int more = (offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // tail is the number of trailing bytes not covered by whole words, from 0
                        // to 3.
                        tail = dataBuf.length % 4;
                        long tailLong = tail;
                        // noTail is 1 only when tail is 0. It then moves to -1216566512, the state
                        // the tail step sets after its final byte; otherwise it moves to
                        // -1058029970, which the tail step sets to handle another byte.
                        int noTail = 1 & (tailLong < 1L ? -1 : tailLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only exit from the loop; the method's output is the rewritten data
                    // array.
                    return;
                case 1879000533:
                    {
                        int length = dataBuf.length;
                        int negIndex = 0 - tailIndex;
                        // index equals tailIndex. The indexes for dataByte, keyByte and the store
                        // all reduce to length - tailIndex, so length 10 with tailIndex 2 uses
                        // slot 8.
                        int index = 0 - negIndex;
                        int orMask = index | length;
                        int lengthAgain = dataBuf.length;
                        byte dataByte = dataBuf[(index ^ lengthAgain) - (~lengthAgain & index) * 2];
                        int lengthOnceMore = dataBuf.length;
                        byte keyByte = keyBuf[(negIndex | lengthOnceMore) * 2 - (lengthOnceMore ^ negIndex)];
                        // In the low byte, (byte) ~k + (byte) ((k | 1) * 2) equals k ^ 1: odd k
                        // gives k - 1 and even k gives k + 1. The trailing ^ 1 cancels that, so
                        // the stored byte is keyByte ^ dataByte.
                        dataBuf[orMask - index * 2 + (length ^ index ^ orMask)] = (byte) ((byte) ~keyByte + (byte) ((byte) (keyByte | 1) * 2) ^ dataByte
                                ^ 1);
                        // ~tailIndex + tailIndex * 2 equals tailIndex - 1, counting down the
                        // remaining trailing bytes.
                        tail = ~tailIndex + tailIndex * 2;
                        long indexLong = tailIndex;
                        // The test is tailIndex < 2. After writing slot length - 1 (tailIndex 1),
                        // state becomes -1216566512; otherwise it becomes -1058029970 for the next
                        // byte.
                        int more = 1 & (indexLong < 2L ? -1 : indexLong == 2L ? 0 : 1) >>> 31;
                        if (more != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Steps that break and keys no case matches land here with 935800592, the value
            // several steps choose as their alternative.
            state = 935800592;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuationUntyped) {
        String key = this.key;
        // The scope argument is ignored. Each call yields a new instance with label 0, bound to
        // the given continuation, so every run starts the lookup from the top.
        Continuation<Unit> tContinuation = (Continuation<Unit>) (Continuation<?>) new DownloadDbItemSuspend(continuationUntyped, this.viewModel, key);
        return tContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the first step of a fresh instance with Unit.INSTANCE as the result argument and
        // returns either the item or COROUTINE_SUSPENDED.
        return ((DownloadDbItemSuspend) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Labels 1 and 2 are the only resume points; any other value builds and throws an
                // error message.
                if (label != 2) {
                    // Unknown resume state: decode the error message and fail.
                    byte[] encoded = new byte[47];
                    long labelBits = label;
                    long lowBits = labelBits & 0x2ff6L;
                    long highMask = lowBits | 0x53ecL;
                    long midMask = lowBits | 0x2800L;
                    long lowPlusOne = lowBits + 1L;
                    // The comparison picks index 0 or 1 for this store.
                    encoded[lowPlusOne * lowPlusOne * (midMask * midMask) + 1L + (highMask * highMask + 1L) >= highMask * midMask * (lowPlusOne * 2L) ? 0 : 1] = 92;
                    encoded[1] = 82;
                    encoded[2] = -98;
                    encoded[3] = -100;
                    int inverted = ~label;
                    int indexMix = ((inverted | 0x7e8340fd) & 0x58481860) + (label & 0x4a1a02 | 0x20820282);
                    encoded[(~indexMix & 0x78ca1ae6) - (indexMix & 0x78ca1ae6) + indexMix] = -3;
                    encoded[(~((0x804ee489 | label | inverted) - (0x7fb11b76 & label | inverted)) & 0x4621000) + (0xc0420000 & label | 0xc8002000)
                            ^ 0xcc623005] = -63;
                    encoded[6] = -72;
                    encoded[7] = 117;
                    encoded[8] = -116;
                    encoded[9] = -120;
                    encoded[10] = -93;
                    encoded[11] = 101;
                    encoded[12] = -126;
                    encoded[13] = 93;
                    encoded[14] = -60;
                    encoded[15] = 122;
                    encoded[16] = 104;
                    encoded[17] = -78;
                    encoded[18] = -112;
                    encoded[19] = 40;
                    encoded[20] = -124;
                    encoded[21] = 97;
                    encoded[22] = -34;
                    encoded[23] = 121;
                    encoded[24] = 116;
                    encoded[25] = -85;
                    encoded[26] = 63;
                    encoded[27] = -12;
                    encoded[28] = 113;
                    encoded[29] = -60;
                    encoded[30] = -7;
                    encoded[31] = -51;
                    encoded[32] = 44;
                    encoded[33] = -2;
                    int maskedInverted = (inverted | 0xab8682f8) & 0xf0bc0104;
                    // Multiplying a byte by 0x0101010101010101, keeping one bit per lane with
                    // 0x8040201008040201, and multiplying by 0x0102040810204081 gathers the byte's
                    // eight bits. Then >>> 49 & 0x5555 leaves them on the even positions of a
                    // 16-bit field; spread1 to spread3 do the same for the higher label bytes.
                    long spread0 = ((labelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long spread1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long spread2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long spread3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    // A constant is added to the combined fields. The chunk lines take each 16-bit
                    // lane's odd-position bits (mask 0xaaaa) and fold them into pairs, nibbles and
                    // bytes to build the store index below.
                    long spreadSum = spread3 + (spread2 | (spread1 | spread0)) + 1242999269657739344L;
                    long chunk3 = spreadSum >>> 48 & 0xaaaaL;
                    long chunk3Pairs = (chunk3 >>> 2 | chunk3 >>> 1) & 0x33333333L;
                    long chunk3Nibbles = (chunk3Pairs >>> 2 | chunk3Pairs) & 0xf0f0f0fL;
                    long chunk2 = spreadSum >>> 32 & 0xaaaaL;
                    long chunk2Pairs = (chunk2 >>> 2 | chunk2 >>> 1) & 0x33333333L;
                    long chunk2Nibbles = (chunk2Pairs >>> 2 | chunk2Pairs) & 0xf0f0f0fL;
                    long chunk1 = spreadSum >>> 16 & 0xaaaaL;
                    long chunk1Pairs = (chunk1 >>> 2 | chunk1 >>> 1) & 0x33333333L;
                    long chunk1Nibbles = (chunk1Pairs >>> 2 | chunk1Pairs) & 0xf0f0f0fL;
                    long chunk0 = spreadSum & 0xaaaaL;
                    long chunk0Pairs = (chunk0 >>> 2 | chunk0 >>> 1) & 0x33333333L;
                    long chunk0Nibbles = (chunk0Pairs >>> 2 | chunk0Pairs) & 0xf0f0f0fL;
                    encoded[maskedInverted + ((int) ((chunk0Nibbles >>> 4 | chunk0Nibbles) & 0xff00ffL | (((chunk1Nibbles >>> 4 | chunk1Nibbles) & 0xff00ffL) << 8
                            | (((chunk2Nibbles >>> 4 | chunk2Nibbles) & 0xff00ffL) << 16) + (((chunk3Nibbles >>> 4 | chunk3Nibbles) & 0xff00ffL) << 24)))
                            | 0x8002608) ^ 0xf8bc272e] = (byte) (((0x86738e23 | inverted) & 0x30011003)
                            + (label & 0x30001000 | 0x102200) ^ 0xcfeecdb1);
                    encoded[35] = -28;
                    encoded[36] = 75;
                    encoded[37] = 121;
                    encoded[38] = -103;
                    encoded[39] = -4;
                    encoded[40] = -18;
                    encoded[41] = -1;
                    encoded[42] = 54;
                    int offsetBase = (0xf7ffbfef | inverted) - -138499122;
                    long offsetLabel = label + 402669844 - (label | 0x18004114);
                    long offsetSpread = ((((offsetLabel >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((offsetLabel >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((offsetLabel >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((offsetLabel & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                            + 6220972302521505129L;
                    long offsetChunk3 = offsetSpread >>> 48 & 0xaaaaL;
                    long offsetChunk3Pairs = (offsetChunk3 >>> 2 | offsetChunk3 >>> 1) & 0x33333333L;
                    long offsetChunk3Nibbles = (offsetChunk3Pairs >>> 2 | offsetChunk3Pairs) & 0xf0f0f0fL;
                    long offsetChunk2 = offsetSpread >>> 32 & 0xaaaaL;
                    long offsetChunk2Pairs = (offsetChunk2 >>> 2 | offsetChunk2 >>> 1) & 0x33333333L;
                    long offsetChunk2Nibbles = (offsetChunk2Pairs >>> 2 | offsetChunk2Pairs) & 0xf0f0f0fL;
                    long offsetChunk1 = offsetSpread >>> 16 & 0xaaaaL;
                    long offsetChunk1Pairs = (offsetChunk1 >>> 2 | offsetChunk1 >>> 1) & 0x33333333L;
                    long offsetChunk1Nibbles = (offsetChunk1Pairs >>> 2 | offsetChunk1Pairs) & 0xf0f0f0fL;
                    long offsetChunk0 = offsetSpread & 0xaaaaL;
                    long offsetChunk0Pairs = (offsetChunk0 >>> 2 | offsetChunk0 >>> 1) & 0x33333333L;
                    long offsetChunk0Nibbles = (offsetChunk0Pairs >>> 2 | offsetChunk0Pairs) & 0xf0f0f0fL;
                    encoded[offsetBase + (int) (((offsetChunk0Nibbles >>> 4 | offsetChunk0Nibbles) & 0xff00ffL) + ((((offsetChunk1Nibbles >>> 4 | offsetChunk1Nibbles) & 0xff00ffL) << 8)
                            + (((offsetChunk2Nibbles >>> 4 | offsetChunk2Nibbles) & 0xff00ffL) << 16 | ((offsetChunk3Nibbles >>> 4 | offsetChunk3Nibbles) & 0xff00ffL) << 24)))
                            ^ 0x1843759c] = -128;
                    encoded[44] = 14;
                    encoded[45] = 82;
                    // evenSum folds the even positions (mask 0x5555) the same way to compute
                    // another index.
                    long evenSum = (spread3 | spread1 + spread0 + spread2) + 6148914691236517205L;
                    long evenChunk3 = evenSum >>> 48 & 0x5555L;
                    long evenChunk3Pairs = (evenChunk3 | evenChunk3 >>> 1) & 0x33333333L;
                    long evenChunk3Nibbles = (evenChunk3Pairs | evenChunk3Pairs >>> 2) & 0xf0f0f0fL;
                    long evenChunk2 = evenSum >>> 32 & 0x5555L;
                    long evenChunk2Pairs = (evenChunk2 >>> 1 | evenChunk2) & 0x33333333L;
                    long evenChunk2Nibbles = (evenChunk2Pairs >>> 2 | evenChunk2Pairs) & 0xf0f0f0fL;
                    long evenChunk1 = evenSum >>> 16 & 0x5555L;
                    long evenChunk1Pairs = (evenChunk1 >>> 1 | evenChunk1) & 0x33333333L;
                    long evenChunk1Nibbles = (evenChunk1Pairs >>> 2 | evenChunk1Pairs) & 0xf0f0f0fL;
                    long evenChunk0 = evenSum & 0x5555L;
                    long evenChunk0Pairs = (evenChunk0 | evenChunk0 >>> 1) & 0x33333333L;
                    long evenChunk0Nibbles = (evenChunk0Pairs | evenChunk0Pairs >>> 2) & 0xf0f0f0fL;
                    encoded[(((int) (((evenChunk0Nibbles | evenChunk0Nibbles >>> 4) & 0xff00ffL) + ((((evenChunk1Nibbles >>> 4 | evenChunk1Nibbles) & 0xff00ffL) << 8)
                            + ((((evenChunk2Nibbles >>> 4 | evenChunk2Nibbles) & 0xff00ffL) << 16) + (((evenChunk3Nibbles | evenChunk3Nibbles >>> 4) & 0xff00ffL) << 24))))
                            | 0x7ebbc196) & 0x80211842) + (0x80101a40 & label | 0x10900200) ^ 0x90b11a6c] = 82;
                    // Same length as encoded, so the decoder finds a mask byte for every data
                    // index.
                    byte[] mask = new byte[47];
                    mask[0] = 99;
                    mask[1] = 33;
                    mask[2] = 124;
                    mask[3] = -109;
                    mask[4] = -127;
                    mask[5] = -37;
                    mask[6] = 69;
                    mask[7] = -8;
                    mask[8] = 23;
                    mask[9] = 4;
                    mask[10] = 112;
                    mask[11] = -69;
                    mask[12] = 83;
                    // The same spread-and-fold scheme runs on ~label to compute one mask index
                    // and, through invAltSum, the value of mask[45].
                    long invertedBits = inverted;
                    long invSpread0 = ((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L;
                    long invSpread1 = (((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16;
                    long invSpread2 = (((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32;
                    long invSpread3 = (((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48;
                    long invSpreadSum = invSpread3 + (invSpread2 + (invSpread1 | invSpread0)) + 7668111024361941606L;
                    long invChunk3 = invSpreadSum >>> 48 & 0xaaaaL;
                    long invChunk3Pairs = (invChunk3 >>> 2 | invChunk3 >>> 1) & 0x33333333L;
                    long invChunk3Nibbles = (invChunk3Pairs >>> 2 | invChunk3Pairs) & 0xf0f0f0fL;
                    long invChunk2 = invSpreadSum >>> 32 & 0xaaaaL;
                    long invChunk2Pairs = (invChunk2 >>> 2 | invChunk2 >>> 1) & 0x33333333L;
                    long invChunk2Nibbles = (invChunk2Pairs >>> 2 | invChunk2Pairs) & 0xf0f0f0fL;
                    long invChunk1 = invSpreadSum >>> 16 & 0xaaaaL;
                    long invChunk1Pairs = (invChunk1 >>> 2 | invChunk1 >>> 1) & 0x33333333L;
                    long invChunk1Nibbles = (invChunk1Pairs >>> 2 | invChunk1Pairs) & 0xf0f0f0fL;
                    long invChunk0 = invSpreadSum & 0xaaaaL;
                    long invChunk0Pairs = (invChunk0 >>> 2 | invChunk0 >>> 1) & 0x33333333L;
                    long invChunk0Nibbles = (invChunk0Pairs >>> 2 | invChunk0Pairs) & 0xf0f0f0fL;
                    mask[((int) (((invChunk0Nibbles >>> 4 | invChunk0Nibbles) & 0xff00ffL) + (((invChunk1Nibbles >>> 4 | invChunk1Nibbles) & 0xff00ffL) << 8
                            | (((invChunk2Nibbles >>> 4 | invChunk2Nibbles) & 0xff00ffL) << 16 | ((invChunk3Nibbles >>> 4 | invChunk3Nibbles) & 0xff00ffL) << 24)))
                            | 0x89efff65) + 1980760219 + (0x100210e & label | 0x1083524) ^ 0x771835b3] = 38;
                    mask[14] = 83;
                    mask[15] = -6;
                    mask[16] = 44;
                    mask[17] = -62;
                    mask[18] = 103;
                    mask[19] = -19;
                    mask[20] = 71;
                    mask[21] = 61;
                    mask[22] = 53;
                    mask[23] = (byte) (((0x27ed1005 | inverted) & 0x559a08a9) + (0x523218a8 & label | 0x2611002) ^ 0xa804e757);
                    mask[24] = 63;
                    mask[25] = -16;
                    mask[26] = -33;
                    mask[27] = 32;
                    mask[28] = 122;
                    mask[29] = -39;
                    mask[30] = (byte) (((0x4d029bb8 ^ inverted) + (0x4d029bb8 & inverted) & 0x4568e62) + (0x42d40442 & label | 0x63a00010)
                            ^ 0x67f68e7c);
                    mask[31] = 23;
                    mask[32] = -16;
                    mask[((inverted | 0x8e5c94e5) & 0x2a0ab600) + (0x20426282 & label | 0xe04182) ^ 0x2aeaf7a3] = -100;
                    mask[34] = 77;
                    mask[35] = 51;
                    mask[36] = -121;
                    mask[37] = 70;
                    mask[38] = 104;
                    mask[39] = 48;
                    mask[40] = -32;
                    mask[41] = -126;
                    mask[42] = -35;
                    mask[43] = -106;
                    mask[44] = 103;
                    long invAltSum = (invSpread3 | (invSpread2 | invSpread1 + invSpread0)) + 6168407933171968410L;
                    long altChunk3 = invAltSum >>> 48 & 0xaaaaL;
                    long altChunk3Pairs = (altChunk3 >>> 2 | altChunk3 >>> 1) & 0x33333333L;
                    long altChunk3Nibbles = (altChunk3Pairs | altChunk3Pairs >>> 2) & 0xf0f0f0fL;
                    long altChunk2 = invAltSum >>> 32 & 0xaaaaL;
                    long altChunk2Pairs = (altChunk2 >>> 2 | altChunk2 >>> 1) & 0x33333333L;
                    long altChunk2Nibbles = (altChunk2Pairs | altChunk2Pairs >>> 2) & 0xf0f0f0fL;
                    long altChunk1 = invAltSum >>> 16 & 0xaaaaL;
                    long altChunk1Pairs = (altChunk1 >>> 2 | altChunk1 >>> 1) & 0x33333333L;
                    long altChunk1Nibbles = (altChunk1Pairs | altChunk1Pairs >>> 2) & 0xf0f0f0fL;
                    long altChunk0 = invAltSum & 0xaaaaL;
                    long altChunk0Pairs = (altChunk0 >>> 2 | altChunk0 >>> 1) & 0x33333333L;
                    long altChunk0Nibbles = (altChunk0Pairs | altChunk0Pairs >>> 2) & 0xf0f0f0fL;
                    int invCompact = (int) (((altChunk0Nibbles | altChunk0Nibbles >>> 4) & 0xff00ffL) + ((((altChunk1Nibbles | altChunk1Nibbles >>> 4) & 0xff00ffL) << 8)
                            + (((altChunk3Nibbles | altChunk3Nibbles >>> 4) & 0xff00ffL) << 24 | ((altChunk2Nibbles | altChunk2Nibbles >>> 4) & 0xff00ffL) << 16)))
                            & 0x860a561;
                    int labelMask = label & 0x2062b200 | 0xb0021200;
                    mask[45] = (byte) (0xb862b75d ^ (labelMask & invCompact) + (labelMask | invCompact));
                    mask[46] = 55;
                    // Decodes encoded in place; the decoder may also alter mask. The bytes are
                    // then read as UTF-8.
                    xorInplace_ADD_Decrypt_05(encoded, mask);
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(encoded, charset).intern();
                    // Reached only when label is outside 0 to 2; neither branch below ever sets
                    // such a value.
                    throw new IllegalStateException(message);
                }
                // Label 2 means the call resumed after findItem suspended. throwOnFailure rethrows
                // a failure carried in result; otherwise result is the item.
                ResultKt.throwOnFailure(result);
                return result;
            }
            // Label 1 means the call resumed after findMatchingItem suspended, and it is handled
            // the same way.
            ResultKt.throwOnFailure(result);
            return result;
        }
        // On first entry, a failure passed in as result is rethrown before any work.
        ResultKt.throwOnFailure(result);
        // currentLabel is 0 on this path, so every label-derived byte in the two arrays below has
        // one fixed value.
        int currentLabel = this.label;
        int notLabel = ~currentLabel;
        byte[] encoded = {34, 75, 100,
                (byte) (((0x237be9c9 | notLabel) & 0x70529602) + ~((0x5080161a & currentLabel | (0xff7fbf67 | currentLabel)) - (0x5080569a & currentLabel))
                ^ 0x8f2d294d), (byte) (((0x53f1949c | notLabel) & 0x826d1428) + (0x800c0261 & currentLabel | 0x4000c243) ^ 0x3d9229c9),
                -39, 68, -35};
        // Decodes the 8-byte array in place with an 8-byte mask; the equal lengths let every data
        // index find a mask byte.
        xorInplace_ADD_Decrypt_05(encoded,
                new byte[]{-125,
                (byte) (((0x1f5bdc80 ^ notLabel) + (0x1f5bdc80 & notLabel) & 0x7c84880) + (0x800260 & currentLabel | 0x60201270) ^ 0x67e85a98),
                -97, 106, 9, -125,
                (byte) (0x676d6dd1 ^ ((notLabel | 0xc9ff715d) & 0x18821020) + (currentLabel & 0x10000022 | 0x80108202)), 18});
        Charset charset = StandardCharsets.UTF_8;
        String marker = new String(encoded, charset).intern();
        String key = this.key;
        // The boolean uzf.x returns for key, marker and false is the only thing that selects the
        // lookup below.
        boolean matched = uzf.x(key, marker, false);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DownloadViewModel viewModel = this.viewModel;
        if (matched) {
            DownloadRepository repository = viewModel.downloadRepository;
            // The label is set before the call so that, if it suspends, the resumed invokeSuspend
            // takes the label-1 path and returns the delivered result.
            this.label = 1;
            Object item = repository.source.findMatchingItem(key, this);
            // A direct return value means no suspension happened, so the item is returned at once.
            if (item != suspended) {
                return item;
            }
        } else {
            DownloadRepository repository = viewModel.downloadRepository;
            int previousLabel = this.label;
            // With previousLabel 0, the left operand 0 - 1 - 0 is -1, OR 0x8762cf08 stays -1, and
            // AND 0x6381c991 gives 0x6381c991. The right operand is 0x80300428, the sum is
            // 0xe3b1cdb9, and XOR with 0xe3b1cdbb gives 2, so a resumed call takes the label-2
            // path.
            this.label = 0xe3b1cdbb ^ ((previousLabel - 1 - previousLabel * 2 | 0x8762cf08) & 0x6381c991) + (previousLabel & 0xe0810099 | 0x80300428);
            Object item = repository.source.findItem(key, this);
            if (item != suspended) {
                return item;
            }
        }
        // COROUTINE_SUSPENDED tells the caller the lookup finishes later, when the continuation
        // re-enters invokeSuspend with the label set above.
        return suspended;
    }
}
