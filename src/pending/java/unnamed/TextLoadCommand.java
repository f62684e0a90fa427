/*
 * Adapts a ProfileRepository into a SuspendProvider. execute calls fetchProfile on the stored
 * delegate and wraps the Flow it yields in a MappingFlow, keeping its progress in a
 * ContinuationState label and returning COROUTINE_SUSPENDED when the delegate suspends.
 * transformBytes rewrites a byte array in place using a key array. The constructor runs it on a
 * fixed table before storing the delegate. execute runs it on a 47-byte message that it builds
 * when resumed with a label other than 0 or 1, passes the resulting UTF-8 text to Logger.log and
 * returns null. The delegate field is the only instance state and is set once at construction.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class TextLoadCommand implements SuspendProvider {

    /**
     * Supplies the result of fetchProfile(flag), which execute wraps; being final, it cannot
     * change once the constructor returns.
     */
    public final ProfileRepository delegate;

    public TextLoadCommand(ProfileRepository delegate) {
        // Both tables are new array literals on every construction. This matters because
        // transformBytes rewrites its arguments in place, so an array shared between calls would
        // reach later calls already altered.
        byte[] encoded = {11, -124, 87, -98, 113, -5, -24, -124, 59, 41, 56, 60, -117, 114, -68, 20, -8};
        transformBytes(encoded, new byte[]{123, -10, 56, -8, 24, -105, -115, -42, 94, 89, 87, 79, -30, 6, -45, 102, -127});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        this.delegate = delegate;
    }

    // Rewrites source in place using key; the key array is modified as well.
    public static void transformBytes(byte[] source, byte[] key) {
        byte[] input = source;
        byte[] temp = null;
        // Cases are selected by the value derived from stage, not by stage itself, so a new stage
        // constant only reaches a case if it goes through the same arithmetic.
        int stage = -585497720;
        // Distance from the end of the array of the trailing byte being handled, copied from
        // remainder.
        int accumulator = 0;
        // Start index of the current four-byte word; it starts at 0 and grows by 4.
        int position = 0;
        // Number of trailing bytes still to handle, starting at length % 4.
        int remainder = 0;
        byte[] keys = null;
        while (true) {
            // Both products reduce to stage << 24. When bit 24 of stage is set, the second product
            // is zero; otherwise the first one is. Multiplying by 0x1000000 keeps only the low
            // eight bits, moved to the top.
            int flipped = (stage & 0x1000000) * (stage | 0x1000000) + (stage & 0xfeffffff) * (~stage & 0x1000000);
            int shifted = stage >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | flipped) - (shifted & 0xf1cb17fb | flipped));
            int selector = -1081514022 - (masked & 2 | -10362931 - masked);
            // Only the listed constants have cases; any other caseKey takes the default branch.
            int caseKey = IntMixer.mix(selector | 0xe67a7917, selector, -428181225);
            // Defaults to 1 on every pass; only the setup case reads or clears it.
            int hasWords = 1;
            switch (caseKey) {
                case -1819084085:
                    {
                        // Trailing-byte step. With n = -accumulator, every index expression here
                        // reduces to length - accumulator; for example, length 10 and accumulator
                        // 2 give index 8. The stored value 2*(k|d) - k - d equals k ^ d, so the
                        // data byte is XORed with the key byte at the same index.
                        int lengthForWrite = temp.length;
                        int negIndex = 0 - accumulator;
                        int lengthForRead = temp.length;
                        int readOffset = 0 - negIndex;
                        byte dataByte = temp[(lengthForRead & ~readOffset) - (~lengthForRead & readOffset)];
                        int lengthForKey = temp.length;
                        byte keyByte = keys[(lengthForKey | negIndex) - (0x9bfb9859 & ~negIndex & lengthForKey) + ((negIndex | 0x9bfb9859) & lengthForKey)];
                        temp[(lengthForWrite | negIndex) * 2 - (lengthForWrite ^ negIndex)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // Counts down by one for accumulator 3, 2 and 1: 3 gives 4 - (2 | 2) = 2,
                        // 2 gives 4 - (3 | 2) = 1, and 1 gives 4 - (4 | 0) = 0.
                        remainder = 4 - (5 - accumulator | accumulator & 2);
                        long wide = accumulator;
                        // The ternary yields -1, 0 or 1, and >>> 31 keeps only its sign bit. So
                        // below is 1 exactly when accumulator < 2, which means the byte just
                        // handled was the last trailing byte.
                        int below = 1 & (wide < 2L ? -1 : wide == 2L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            stage = 2100390411;
                        } else {
                            stage = -897645243;
                        }
                        // On the last byte the loop continues with the stage set above. Otherwise
                        // break leaves the switch, and the assignment after the switch replaces
                        // that stage.
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup step. The sum reduces to length + negTail, which is length -
                        // length % 4, the bytes covered by whole words. For example, length 10
                        // gives 8, and any length below 4 gives 0 and clears hasWords.
                        int length = source.length;
                        int negTail = 0 - source.length % 4;
                        if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        // Ends on -1469476344 when at least one whole word exists and on
                        // 1251644638 otherwise.
                        stage = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            stage = -1469476344;
                        }
                        // These are aliases, not copies, so every later read and write goes to the
                        // caller's arrays.
                        keys = key;
                        temp = input;
                        position = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Rewrites one key byte. target and the second read index both reduce to
                        // length - accumulator, so keyByte and sourceByte hold the same value k.
                        // With a = -k, the stored sum is (a|b) - 2a + (a&b) = b - a = 2k,
                        // truncated to a byte; for example, 0x41 becomes 0x82.
                        int lengthForTarget = temp.length;
                        int negIndex = 0 - accumulator;
                        int target = (lengthForTarget | negIndex) - (0xe14783f0 & ~negIndex & lengthForTarget) + ((negIndex | 0xe14783f0) & lengthForTarget);
                        byte keyByte = keys[target];
                        int lengthForSource = temp.length;
                        byte sourceByte = keys[(negIndex | lengthForSource) * 2 - (lengthForSource ^ negIndex)];
                        int negated = 0 - (byte) keyByte;
                        int merged = negated | sourceByte;
                        keys[target] = (byte) ((byte) ((byte) merged - (byte) ((byte) negated * 2)) + (byte) (sourceByte ^ negated ^ merged));
                        stage = -1057239115;
                        continue;
                    }
                // The method's only return; it leaves both arrays in whatever state the earlier
                // steps produced.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Word step. position starts at 0 and grows by 4, so position & 1 and
                        // position & 2 are 0 and (-1 - position) | 0xfffffffc is -1. That gives
                        // idx3, idx2 and idx1 as position + 3, + 2 and + 1.
                        int idx3 = position + 4 + (-1 - position | 0xfffffffc);
                        byte key3 = (byte) keys[idx3];
                        // Reduces to key3 << 24 by the same reasoning as for stage; because key3
                        // is sign-extended, its eight bits still end up in bits 24 to 31.
                        int key3Shifted = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int bit2 = position & 2;
                        int idx2 = position + 2 - bit2;
                        // The & 0xff mask keeps key2 in 0..255, so bit 16 of ~key2 is always set
                        // and the product is key2 << 16. key1Shifted below is key1 << 8 for the
                        // same reason.
                        int key2 = keys[idx2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyHigh = ~((key3Shifted | (~key2Shifted | 0x1bdaa809)) - (key2Shifted & 0x1bdaa809 | key3Shifted));
                        int idx1 = position + 1 - (position & 1);
                        int key1 = keys[idx1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int keyUpper = ~((keyHigh | (~key1Shifted | 0x4f34c9ef)) - (key1Shifted & 0x4f34c9ef | keyHigh));
                        int key0 = keys[position] & 0xff;
                        // keyWord is the combination WordMixer.mix makes of the upper three key
                        // bytes and key0 at this word's indexes.
                        int keyWord = WordMixer.mix(keyUpper, key0, 1, -1 - keyUpper | -1 - key0);
                        // Repeats the same assembly on the data bytes at the same four indexes,
                        // with LaneMixer.mix combining the top two bytes.
                        byte data3 = (byte) temp[idx3];
                        int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = temp[idx2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int dataHigh = LaneMixer.mix(~data3Shifted & 0x622bed86 & data2Shifted, data2Shifted, data3Shifted, (data3Shifted | 0x622bed86) & data2Shifted);
                        int data1 = temp[idx1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int dataUpper = ~((dataHigh | (~data1Shifted | 0x853f6546)) - (data1Shifted & 0x853f6546 | dataHigh));
                        int data0 = temp[position] & 0xff;
                        int dataWord = WordMixer.mix(dataUpper, data0, 1, -1 - dataUpper | -1 - data0);
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0 and the shift amount is zero. As a result, shiftedKey always equals
                        // keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so mixed is the data word XORed with the
                        // key word.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Writes mixed back low byte first: position receives bits 0 to 7 and idx3
                        // receives bits 24 to 31.
                        temp[position] = (byte) mixed;
                        temp[idx1] = (byte) (mixed >>> 8);
                        temp[idx2] = (byte) (mixed >>> 16);
                        temp[idx3] = (byte) (mixed >>> 24);
                        // With bit2 equal to 0, this is -11 - (-15 - position) = position + 4, the
                        // start of the next word.
                        position = -11 - (-15 - position | bit2);
                        int length = temp.length;
                        int tail = LengthMixer.mix(temp.length);
                        long pos = position;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is length minus the value
                        // LengthMixer.mix returns. The step repeats while position < limit, using
                        // the same sign-bit test as the trailing-byte step.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        int more = 1 & (pos < limit ? -1 : pos == limit ? 0 : 1) >>> 31;
                        if (more != 0) {
                            stage = -897645243;
                        } else {
                            stage = 1251644638;
                        }
                        if (more != 0) {
                            stage = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        // Starts one trailing-byte round; the key index reduces to length -
                        // remainder, as in the setup step. Comparing with NaN makes the ternary 1,
                        // so the test is false and stage becomes -1057239115 whatever the key byte
                        // is. The read still needs that index to lie inside key.
                        int length = temp.length;
                        int negIndex = 0 - remainder;
                        double probe = (byte) keys[(length | negIndex) - (0x310b7971 & ~negIndex & length) + ((negIndex | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            stage = -897645243;
                        } else {
                            stage = -1057239115;
                        }
                        // Hands the remaining count to accumulator, which the byte steps use as
                        // the distance from the end.
                        accumulator = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Phase change after the words. remainder is the number of trailing bytes,
                        // 0 to 3 for a real array. below is 1 only when it is 0, for example at
                        // length 8, when no byte is left over.
                        remainder = temp.length % 4;
                        long wide = remainder;
                        int below = 1 & (wide < 1L ? -1 : wide == 1L ? 0 : 1) >>> 31;
                        if (below != 0) {
                            stage = 2100390411;
                        } else {
                            stage = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any caseKey without its own case sets this stage and loops again.
                    stage = -897645243;
                    continue;
            }
            // Reached only through a break, from the trailing-byte and phase-change cases; it
            // replaces the stage those cases assigned before breaking.
            stage = -2079636786;
        }
    }

    @Override
    public final Object execute(boolean flag, Continuation continuation) {
        ContinuationState state;
        resolve: {
            // The caller's ContinuationState is reused only when bit 31 of its label is set, which
            // marks a resume of this frame; clearing the bit restores the real label. In every
            // other case a new state is built around the caller's continuation.
            if (continuation instanceof ContinuationState) {
                state = (ContinuationState) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears bit 31 through int overflow; for
                    // example, 0x80000001 becomes 1.
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            state = new ContinuationState(this, continuation);
        }
        // Holds either the value delivered on resume or a failure wrapper; throwOnFailure
        // separates the two below.
        Object result = state.result;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                // Resumed in an unexpected state: decode the message and report it
                byte[] message = new byte[47];
                // flagBits is 0 or 1, and flagMask equals it. Some indexes and byte values below
                // are computed from flag and notFlag rather than written as literals. Each such
                // write must still land in 0..46, or an ArrayIndexOutOfBoundsException is thrown.
                long flagBits = (long) (flag ? 1 : 0);
                long flagMask = 0xffffffffL & flagBits;
                // Evaluates to 0 for both flag values: 2 & flagBits is 0, so the inner OR is
                // 142283177 - flagMask and the two terms cancel.
                message[(int) (flagMask - 142283177L + (142283177L - flagMask | 2L & flagBits))] = 122;
                message[1] = -58;
                message[2] = 115;
                message[3] = -27;
                message[4] = -107;
                message[5] = 60;
                message[6] = 19;
                message[7] = 66;
                message[8] = -52;
                // -1 when flag is false and -2 when it is true.
                int notFlag = ~(flag ? 1 : 0);
                long slot9Input = 0x58ab937a | notFlag;
                // For each byte of the input, multiplying by 0x0101010101010101, masking with
                // 0x8040201008040201, multiplying by 0x0102040810204081, shifting by 49 and
                // masking with 0x5555 spreads its eight bits onto the even positions of a 16-bit
                // lane. The four lanes are joined, and the sum adds a constant to this spread
                // form.
                long slot9Sum = ((((slot9Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((slot9Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & slot9Input) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((slot9Input >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 76930629640650772L;
                // Masking with 0xaaaa and then folding with >>> 1 and >>> 2, followed by the
                // nibble and byte steps, gathers the odd bits of each lane back into eight
                // contiguous bits. This turns the spread sum back into a 32-bit value.
                long slot9Top = slot9Sum >>> 48 & 0xaaaaL;
                long slot9TopPairs = (slot9Top >>> 2 | slot9Top >>> 1) & 0x33333333L;
                long slot9TopNibbles = (slot9TopPairs | slot9TopPairs >>> 2) & 0xf0f0f0fL;
                long slot9Upper = slot9Sum >>> 32 & 0xaaaaL;
                long slot9UpperPairs = (slot9Upper >>> 2 | slot9Upper >>> 1) & 0x33333333L;
                long slot9UpperNibbles = (slot9UpperPairs | slot9UpperPairs >>> 2) & 0xf0f0f0fL;
                long slot9Lower = slot9Sum >>> 16 & 0xaaaaL;
                long slot9LowerPairs = (slot9Lower >>> 2 | slot9Lower >>> 1) & 0x33333333L;
                long slot9LowerNibbles = (slot9LowerPairs | slot9LowerPairs >>> 2) & 0xf0f0f0fL;
                long slot9Bottom = slot9Sum & 0xaaaaL;
                long slot9BottomPairs = (slot9Bottom >>> 2 | slot9Bottom >>> 1) & 0x33333333L;
                long slot9BottomNibbles = (slot9BottomPairs | slot9BottomPairs >>> 2) & 0xf0f0f0fL;
                // The index is that gathered value adjusted by flag-dependent terms, and it must
                // fall within the 47 slots.
                message[(int) ((slot9BottomNibbles | slot9BottomNibbles >>> 4) & 0xff00ffL | (((slot9LowerNibbles | slot9LowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((slot9UpperNibbles | slot9UpperNibbles >>> 4) & 0xff00ffL) << 16) + (((slot9TopNibbles | slot9TopNibbles >>> 4) & 0xff00ffL) << 24)))
                        + (0x5482404 & (flag ? 1 : 0) | 0x80184001) ^ 0x95d8660e] = -61;
                message[10] = -114;
                message[11] = 31;
                message[12] = 124;
                message[13] = 50;
                message[14] = 93;
                message[15] = -52;
                message[16] = 4;
                message[17] = -79;
                message[18] = 84;
                message[19] = -47;
                int slot20Mix = ((~notFlag & 0xc86a5bd4) + notFlag & 0x102d1836) + ((0xe7bade5d | (flag ? 1 : 0)) - -407183779 | 0x84021c0);
                message[(slot20Mix & 0xe792c61d) * 2 + (409811426 - slot20Mix)] = -101;
                message[21] = 4;
                message[22] = -53;
                long value23Input = 0xeece9c2d | notFlag;
                long value23Sum = ((((value23Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | (((0xffL & value23Input) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L | (((value23Input >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((value23Input >>> 16 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32))
                        + 18014674528522581L;
                long value23Top = value23Sum >>> 48 & 0xaaaaL;
                long value23TopPairs = (value23Top >>> 2 | value23Top >>> 1) & 0x33333333L;
                long value23TopNibbles = (value23TopPairs | value23TopPairs >>> 2) & 0xf0f0f0fL;
                long value23Upper = value23Sum >>> 32 & 0xaaaaL;
                long value23UpperPairs = (value23Upper >>> 2 | value23Upper >>> 1) & 0x33333333L;
                long value23UpperNibbles = (value23UpperPairs | value23UpperPairs >>> 2) & 0xf0f0f0fL;
                long value23Lower = value23Sum >>> 16 & 0xaaaaL;
                long value23LowerPairs = (value23Lower >>> 2 | value23Lower >>> 1) & 0x33333333L;
                long value23LowerNibbles = (value23LowerPairs | value23LowerPairs >>> 2) & 0xf0f0f0fL;
                long value23Bottom = value23Sum & 0xaaaaL;
                long value23BottomPairs = (value23Bottom >>> 2 | value23Bottom >>> 1) & 0x33333333L;
                long value23BottomNibbles = (value23BottomPairs | value23BottomPairs >>> 2) & 0xf0f0f0fL;
                // value23Part and the gathered value below are added and XORed with a constant,
                // and only the low byte is stored.
                int value23Part = (int) (((value23BottomNibbles | value23BottomNibbles >>> 4) & 0xff00ffL) + ((((value23LowerNibbles | value23LowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + (((value23TopNibbles | value23TopNibbles >>> 4) & 0xff00ffL) << 24 | ((value23UpperNibbles | value23UpperNibbles >>> 4) & 0xff00ffL) << 16)));
                long value23bInput = 0x21232f2 & (flag ? 1 : 0);
                long value23bSum = ((((value23bInput >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((value23bInput >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value23bInput >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & value23bInput)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6150041708120136021L;
                long value23bTop = value23bSum >>> 48 & 0xaaaaL;
                long value23bTopPairs = (value23bTop >>> 2 | value23bTop >>> 1) & 0x33333333L;
                long value23bTopNibbles = (value23bTopPairs | value23bTopPairs >>> 2) & 0xf0f0f0fL;
                long value23bUpper = value23bSum >>> 32 & 0xaaaaL;
                long value23bUpperPairs = (value23bUpper >>> 2 | value23bUpper >>> 1) & 0x33333333L;
                long value23bUpperNibbles = (value23bUpperPairs | value23bUpperPairs >>> 2) & 0xf0f0f0fL;
                long value23bLower = value23bSum >>> 16 & 0xaaaaL;
                long value23bLowerPairs = (value23bLower >>> 2 | value23bLower >>> 1) & 0x33333333L;
                long value23bLowerNibbles = (value23bLowerPairs | value23bLowerPairs >>> 2) & 0xf0f0f0fL;
                long value23bBottom = value23bSum & 0xaaaaL;
                long value23bBottomPairs = (value23bBottom >>> 2 | value23bBottom >>> 1) & 0x33333333L;
                long value23bBottomNibbles = (value23bBottomPairs | value23bBottomPairs >>> 2) & 0xf0f0f0fL;
                message[23] = (byte) (value23Part + (int) (((value23bBottomNibbles | value23bBottomNibbles >>> 4) & 0xff00ffL) + ((((value23bLowerNibbles | value23bLowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((value23bUpperNibbles | value23bUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((value23bTopNibbles | value23bTopNibbles >>> 4) & 0xff00ffL) << 24))))
                        ^ 0xa1af381);
                message[24] = 52;
                message[25] = 30;
                message[26] = -78;
                message[27] = -85;
                message[28] = 64;
                message[29] = -34;
                // Evaluates to 30 for both flag values. The OR with notFlag is -1 either way,
                // since bit 0 of 0x393657bf is set. The middle term is 0 for flag 0 and 1. So the
                // sum is 0xa0141509 + 0x4c3c014 = 0xa4d7d51d, and XOR with 0xa4d7d503 gives 0x1e.
                message[((0x393657bf | notFlag) & 0xa0141509)
                        + (-2080292844 + (flag ? 1 : 0) - (0x84014014 | (flag ? 1 : 0)) | 0x4c3c014) ^ 0xa4d7d503] = 97;
                message[31] = 44;
                message[32] = -85;
                message[33] = 105;
                message[34] = -35;
                message[35] = 45;
                message[36] = -112;
                message[37] = -78;
                message[38] = -96;
                message[39] = -74;
                message[40] = 28;
                // flagBits has only bit 0 set, so flagLane0 is 0 or 1 and flagLane1 to flagLane3
                // are always 0.
                long flagLane0 = ((0xffL & flagBits) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long flagLane1 = (((flagBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long flagLane2 = (((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                // Reused by the key[17] computation, so the lanes are computed once and shared.
                long flagLowLanes = flagLane1 + flagLane0 + flagLane2;
                long flagLane3 = (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long slot41Sum = flagLane3 + flagLowLanes + 6148914691236517205L;
                // Unlike the 0xaaaa gathers above, this one keeps the even bits, so the fold
                // shifts by 1 and 2 without the extra offset.
                long slot41Top = slot41Sum >>> 48 & 0x5555L;
                long slot41TopPairs = (slot41Top >>> 1 | slot41Top) & 0x33333333L;
                long slot41TopNibbles = (slot41TopPairs >>> 2 | slot41TopPairs) & 0xf0f0f0fL;
                long slot41Upper = slot41Sum >>> 32 & 0x5555L;
                long slot41UpperPairs = (slot41Upper >>> 1 | slot41Upper) & 0x33333333L;
                long slot41UpperNibbles = (slot41UpperPairs >>> 2 | slot41UpperPairs) & 0xf0f0f0fL;
                long slot41Lower = slot41Sum >>> 16 & 0x5555L;
                long slot41LowerPairs = (slot41Lower >>> 1 | slot41Lower) & 0x33333333L;
                long slot41LowerNibbles = (slot41LowerPairs >>> 2 | slot41LowerPairs) & 0xf0f0f0fL;
                long slot41Bottom = slot41Sum & 0x5555L;
                long slot41BottomPairs = (slot41Bottom >>> 1 | slot41Bottom) & 0x33333333L;
                long slot41BottomNibbles = (slot41BottomPairs >>> 2 | slot41BottomPairs) & 0xf0f0f0fL;
                message[(((int) (((slot41BottomNibbles >>> 4 | slot41BottomNibbles) & 0xff00ffL) + ((((slot41LowerNibbles >>> 4 | slot41LowerNibbles) & 0xff00ffL) << 8)
                        + (((slot41UpperNibbles >>> 4 | slot41UpperNibbles) & 0xff00ffL) << 16 | ((slot41TopNibbles >>> 4 | slot41TopNibbles) & 0xff00ffL) << 24))) | 0x9ad61193)
                        & 0x2c8041a3) + (604061728 + (flag ? 1 : 0) - (0x24014020 | (flag ? 1 : 0)) | 0x80111600) ^ 0xac91578a] = 82;
                message[42] = (byte) (((notFlag | 0xf2da7453) & 0xe0a03494) + (0x4220084 & (flag ? 1 : 0) | 0xc4a8222) ^ 0x13154955);
                message[43] = 16;
                message[44] = (byte) (((notFlag | 0x3d4b40f8) & 0x45c29078) + (0xe2a09000 & (flag ? 1 : 0) | 0xa2204406) ^ 0x181d2bce);
                message[45] = -103;
                message[46] = 77;
                // Same length as message, because transformBytes reads key at every index it
                // rewrites in message.
                byte[] key = new byte[47];
                key[0] = 25;
                key[1] = -89;
                // Evaluates to 2 for both flag values. The OR is -1 either way, since bit 0 of
                // 0x6c65ffe5 is set. The flag term is 0x62640400. 0xd00e016 + 0x62640400 =
                // 0x6f64e416, and XOR with 0x6f64e414 gives 2.
                key[((notFlag | 0x6c65ffe5) & 0xd00e016) + (0x43600012 & (flag ? 1 : 0) | 0x62640400) ^ 0x6f64e414] = 31;
                key[3] = -119;
                key[(notFlag | 0xffefffff) - -179308821 + (0x104420 & (flag ? 1 : 0) | 0x84054621) ^ 0x8eb54f31] = -75;
                key[5] = 72;
                key[6] = 124;
                key[7] = 98;
                key[8] = -21;
                key[9] = -79;
                key[10] = -21;
                key[11] = 108;
                key[12] = 9;
                key[13] = 95;
                key[14] = 56;
                key[15] = -21;
                key[16] = 36;
                // The lanes occupy disjoint bit ranges, so OR here equals the sum used for slot41,
                // and value17Sum equals slot41Sum.
                long value17Sum = (flagLowLanes | flagLane3) + 6148914691236517205L;
                long value17Top = value17Sum >>> 48 & 0x5555L;
                long value17TopPairs = (value17Top >>> 1 | value17Top) & 0x33333333L;
                long value17TopNibbles = (value17TopPairs >>> 2 | value17TopPairs) & 0xf0f0f0fL;
                long value17Upper = value17Sum >>> 32 & 0x5555L;
                long value17UpperPairs = (value17Upper >>> 1 | value17Upper) & 0x33333333L;
                long value17UpperNibbles = (value17UpperPairs >>> 2 | value17UpperPairs) & 0xf0f0f0fL;
                long value17Lower = value17Sum >>> 16 & 0x5555L;
                long value17LowerPairs = (value17Lower >>> 1 | value17Lower) & 0x33333333L;
                long value17LowerNibbles = (value17LowerPairs >>> 2 | value17LowerPairs) & 0xf0f0f0fL;
                long value17Bottom = value17Sum & 0x5555L;
                long value17BottomPairs = (value17Bottom >>> 1 | value17Bottom) & 0x33333333L;
                long value17BottomNibbles = (value17BottomPairs >>> 2 | value17BottomPairs) & 0xf0f0f0fL;
                key[17] = (byte) ((((int) (((value17BottomNibbles >>> 4 | value17BottomNibbles) & 0xff00ffL) + ((((value17LowerNibbles >>> 4 | value17LowerNibbles) & 0xff00ffL) << 8)
                        + ((((value17UpperNibbles >>> 4 | value17UpperNibbles) & 0xff00ffL) << 16) + (((value17TopNibbles >>> 4 | value17TopNibbles) & 0xff00ffL) << 24))))
                        | 0xc4d28d21) & 0x1174700) + (0x85454200 & (flag ? 1 : 0) | 0x84401000) ^ 0x7aa8a8d3);
                key[18] = 49;
                key[19] = -73;
                key[20] = -12;
                int value21Base = (notFlag | 0xe7dafd52) & 0x2812522;
                long value21Input = 0x841b0020 & (flag ? 1 : 0);
                long value21Sum = ((((value21Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((value21Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((value21Input >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & value21Input)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -7681638372848872042L;
                long value21Top = value21Sum >>> 48 & 0xaaaaL;
                long value21TopPairs = (value21Top >>> 2 | value21Top >>> 1) & 0x33333333L;
                long value21TopNibbles = (value21TopPairs >>> 2 | value21TopPairs) & 0xf0f0f0fL;
                long value21Upper = value21Sum >>> 32 & 0xaaaaL;
                long value21UpperPairs = (value21Upper >>> 2 | value21Upper >>> 1) & 0x33333333L;
                long value21UpperNibbles = (value21UpperPairs >>> 2 | value21UpperPairs) & 0xf0f0f0fL;
                long value21Lower = value21Sum >>> 16 & 0xaaaaL;
                long value21LowerPairs = (value21Lower >>> 2 | value21Lower >>> 1) & 0x33333333L;
                long value21LowerNibbles = (value21LowerPairs >>> 2 | value21LowerPairs) & 0xf0f0f0fL;
                long value21Bottom = value21Sum & 0xaaaaL;
                long value21BottomPairs = (value21Bottom >>> 2 | value21Bottom >>> 1) & 0x33333333L;
                long value21BottomNibbles = (value21BottomPairs >>> 2 | value21BottomPairs) & 0xf0f0f0fL;
                key[21] = (byte) (value21Base + (int) ((value21BottomNibbles >>> 4 | value21BottomNibbles) & 0xff00ffL | (((value21LowerNibbles >>> 4 | value21LowerNibbles) & 0xff00ffL) << 8
                        | (((value21UpperNibbles >>> 4 | value21UpperNibbles) & 0xff00ffL) << 16) + (((value21TopNibbles >>> 4 | value21TopNibbles) & 0xff00ffL) << 24)))
                        ^ 0x869b255d);
                key[22] = -82;
                key[((notFlag | 0xc1ca6ce1) & 0x8002936a) + (0x200938a & (flag ? 1 : 0) | 0xa804080) ^ 0x8a82d3fd] = 94;
                key[24] = 19;
                key[25] = 119;
                key[26] = -36;
                key[27] = -35;
                // The same disjoint-lane sum again, written with ORs.
                long slot28Sum = (flagLane3 | (flagLane1 | flagLane0 | flagLane2)) + 6148914691236517205L;
                long slot28Top = slot28Sum >>> 48 & 0x5555L;
                long slot28TopPairs = (slot28Top | slot28Top >>> 1) & 0x33333333L;
                long slot28TopNibbles = (slot28TopPairs | slot28TopPairs >>> 2) & 0xf0f0f0fL;
                long slot28Upper = slot28Sum >>> 32 & 0x5555L;
                long slot28UpperPairs = (slot28Upper | slot28Upper >>> 1) & 0x33333333L;
                long slot28UpperNibbles = (slot28UpperPairs | slot28UpperPairs >>> 2) & 0xf0f0f0fL;
                long slot28Lower = slot28Sum >>> 16 & 0x5555L;
                long slot28LowerPairs = (slot28Lower | slot28Lower >>> 1) & 0x33333333L;
                long slot28LowerNibbles = (slot28LowerPairs | slot28LowerPairs >>> 2) & 0xf0f0f0fL;
                long slot28Bottom = slot28Sum & 0x5555L;
                long slot28BottomPairs = (slot28Bottom | slot28Bottom >>> 1) & 0x33333333L;
                long slot28BottomNibbles = (slot28BottomPairs | slot28BottomPairs >>> 2) & 0xf0f0f0fL;
                key[(((int) ((slot28BottomNibbles | slot28BottomNibbles >>> 4) & 0xff00ffL | (((slot28LowerNibbles | slot28LowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + (((slot28TopNibbles | slot28TopNibbles >>> 4) & 0xff00ffL) << 24 | ((slot28UpperNibbles | slot28UpperNibbles >>> 4) & 0xff00ffL) << 16)) | 0x7f3d7521)
                        & 0x10073229) + (0x24028388 & (flag ? 1 : 0) | 0x65008180) ^ 0x7507b3b5] = 47;
                int slot29Mix = ((notFlag | 0x4771f2a7) & 0x20441085) + (0x20040000 & (flag ? 1 : 0) | 0xc822002);
                key[IndexMixer.mix(~slot29Mix | 0x2cc6309a, 751186074 - slot29Mix)] = -75;
                key[30] = 4;
                key[31] = 11;
                key[32] = -117;
                key[33] = 30;
                key[34] = -76;
                int value35Mask = 0x404922 & (flag ? 1 : 0);
                key[35] = (byte) (0x8715de7 ^ (~value35Mask & (flag ? 1 : 0) & 0x8110824) + 135333924 + value35Mask
                        - ((value35Mask | (flag ? 1 : 0)) & 0x8110824) + ((notFlag | 0x44a7be9c) & 0x60559a));
                key[36] = -8;
                key[37] = -110;
                key[38] = -61;
                key[39] = -39;
                long slot40Input = notFlag | 0x4ba11131;
                long slot40Sum = ((((slot40Input >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((slot40Input >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & slot40Input) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((slot40Input >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 6130824078191300625L;
                long slot40Top = slot40Sum >>> 48 & 0xaaaaL;
                long slot40TopPairs = (slot40Top >>> 2 | slot40Top >>> 1) & 0x33333333L;
                long slot40TopNibbles = (slot40TopPairs | slot40TopPairs >>> 2) & 0xf0f0f0fL;
                long slot40Upper = slot40Sum >>> 32 & 0xaaaaL;
                long slot40UpperPairs = (slot40Upper >>> 2 | slot40Upper >>> 1) & 0x33333333L;
                long slot40UpperNibbles = (slot40UpperPairs | slot40UpperPairs >>> 2) & 0xf0f0f0fL;
                long slot40Lower = slot40Sum >>> 16 & 0xaaaaL;
                long slot40LowerPairs = (slot40Lower >>> 2 | slot40Lower >>> 1) & 0x33333333L;
                long slot40LowerNibbles = (slot40LowerPairs | slot40LowerPairs >>> 2) & 0xf0f0f0fL;
                long slot40Bottom = slot40Sum & 0xaaaaL;
                long slot40BottomPairs = (slot40Bottom >>> 2 | slot40Bottom >>> 1) & 0x33333333L;
                long slot40BottomNibbles = (slot40BottomPairs | slot40BottomPairs >>> 2) & 0xf0f0f0fL;
                // Two rounds of spread, add and gather: the first result, plus a flag term, is
                // spread again with a second constant before the final gather gives the index.
                long slot40Mid = (int) (((slot40BottomNibbles | slot40BottomNibbles >>> 4) & 0xff00ffL) + (((slot40TopNibbles | slot40TopNibbles >>> 4) & 0xff00ffL) << 24
                        | ((slot40UpperNibbles | slot40UpperNibbles >>> 4) & 0xff00ffL) << 16 | ((slot40LowerNibbles | slot40LowerNibbles >>> 4) & 0xff00ffL) << 8))
                        + ((flag ? 1 : 0) & 0xb443a046 | 0x1242a);
                long slot40bSum = ((((slot40Mid >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((slot40Mid >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((slot40Mid >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & slot40Mid)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6130824082554425365L;
                long slot40bTop = slot40bSum >>> 48 & 0x5555L;
                long slot40bTopPairs = (slot40bTop | slot40bTop >>> 1) & 0x33333333L;
                long slot40bTopNibbles = (slot40bTopPairs | slot40bTopPairs >>> 2) & 0xf0f0f0fL;
                long slot40bUpper = slot40bSum >>> 32 & 0x5555L;
                long slot40bUpperPairs = (slot40bUpper | slot40bUpper >>> 1) & 0x33333333L;
                long slot40bUpperNibbles = (slot40bUpperPairs | slot40bUpperPairs >>> 2) & 0xf0f0f0fL;
                long slot40bLower = slot40bSum >>> 16 & 0x5555L;
                long slot40bLowerPairs = (slot40bLower | slot40bLower >>> 1) & 0x33333333L;
                long slot40bLowerNibbles = (slot40bLowerPairs | slot40bLowerPairs >>> 2) & 0xf0f0f0fL;
                long slot40bBottom = slot40bSum & 0x5555L;
                long slot40bBottomPairs = (slot40bBottom | slot40bBottom >>> 1) & 0x33333333L;
                long slot40bBottomNibbles = (slot40bBottomPairs | slot40bBottomPairs >>> 2) & 0xf0f0f0fL;
                key[(int) ((slot40bBottomNibbles | slot40bBottomNibbles >>> 4) & 0xff00ffL | (((slot40bLowerNibbles | slot40bLowerNibbles >>> 4) & 0xff00ffL) << 8
                        | (((slot40bUpperNibbles | slot40bUpperNibbles >>> 4) & 0xff00ffL) << 16) + (((slot40bTopNibbles | slot40bTopNibbles >>> 4) & 0xff00ffL) << 24)))] = 110;
                key[41] = 61;
                key[42] = -106;
                key[43] = 100;
                key[44] = -39;
                key[45] = -9;
                key[46] = 40;
                // Rewrites message in place using key, which itself is altered, before the bytes
                // are read as UTF-8.
                transformBytes(message, key);
                Charset charset = StandardCharsets.UTF_8;
                Logger.log(new String(message, charset).intern());
                // Ends the call with null, not COROUTINE_SUSPENDED and not a flow.
                return null;
            }
            // Label 1 resume: throwOnFailure rethrows the exception if fetchProfile completed with
            // a failure; otherwise result holds its value.
            ResultKt.throwOnFailure(result);
        } else {
            // Rethrows a failure already present in state.result before any work starts.
            ResultKt.throwOnFailure(result);
            // The label is set before the call, so if fetchProfile suspends, the later resume
            // enters the label-1 branch.
            state.label = 1;
            result = delegate.fetchProfile(flag);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // COROUTINE_SUSPENDED is passed straight up. Any other value means fetchProfile
            // finished at once, and execution falls through with that value in result.
            if (result == suspended) {
                return suspended;
            }
        }
        // Both the immediate path and the resume path reach this point; the cast throws
        // ClassCastException if the value is not a Flow.
        Flow flow = (Flow) result;
        return new MappingFlow(flow);
    }
}
