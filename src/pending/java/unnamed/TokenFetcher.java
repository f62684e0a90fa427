/*
 * Resolves a profile flow by asking a ProfileRepository for data and wrapping what comes back in a
 * SubProfileMapper, written as a hand-rolled suspending step that keeps its progress in a
 * FetchContinuation2 frame. decodeBytes is a shared in-place decoder driven by a switch over mixed
 * state numbers. It mixes the data four bytes at a time as little-endian words with a value
 * derived from the key, then XORs the remaining bytes one by one. The constructor and the error
 * path of resolve each build a byte array plus an equal-length key array and run the pair through
 * decodeBytes to get text. resolve must see labels 0 and then 1 on the same frame, and any other
 * label throws.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TokenFetcher implements Resolver {
    /**
     * Repository used by resolve on its first step; fetch receives the digest flag passed to
     * resolve, unchanged.
     */
    public final ProfileRepository source;

    /**
     * Takes the repository and, as a side step, decodes a fixed 17-byte pair and interns the text
     * before storing the repository.
     */
    public TokenFetcher(ProfileRepository source) {
        super();
        // Data bytes for decodeBytes; bytesB below is the key and must be at least as long,
        // because every index read from the data is also read from the key.
        byte[] bytesA = new byte[17];
        bytesA[0] = -17;
        bytesA[1] = 124;
        bytesA[2] = -12;
        bytesA[3] = 93;
        bytesA[4] = -49;
        bytesA[5] = -3;
        bytesA[6] = 0;
        bytesA[7] = -83;
        bytesA[8] = -65;
        bytesA[9] = 88;
        bytesA[10] = -46;
        bytesA[11] = -123;
        bytesA[12] = 94;
        bytesA[13] = 29;
        bytesA[14] = 29;
        bytesA[15] = 87;
        bytesA[16] = 76;
        byte[] bytesB = new byte[17];
        bytesB[0] = -74;
        bytesB[1] = -34;
        bytesB[2] = -80;
        bytesB[3] = 34;
        bytesB[4] = -67;
        bytesB[5] = 97;
        bytesB[6] = 123;
        bytesB[7] = -26;
        bytesB[8] = -15;
        bytesB[9] = -8;
        bytesB[10] = -46;
        bytesB[11] = -35;
        bytesB[12] = 78;
        bytesB[13] = 57;
        bytesB[14] = -120;
        bytesB[15] = 12;
        bytesB[16] = 53;
        // Rewrites bytesA in place into UTF-8 bytes. With 17 bytes the word loop starts at offset
        // 0 and steps by 4, and the tail count 17 % 4 = 1 leaves the last byte for the tail step.
        TokenFetcher.decodeBytes(bytesA, bytesB);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded string is interned but not kept
        new String(bytesA, charset).intern();
        this.source = source;
    }

    // Decodes data in place with the key; the key array is changed as well
    public static void decodeBytes(byte[] data, byte[] key) {
        // Local machine state: target and keyBytes stay null until the entry case assigns them,
        // offset walks the words, and tailCount and tailLeft count the bytes left after the last
        // full word.
        byte[] source = data;
        byte[] keyBytes = null;
        // Seed of the dispatch: each pass mixes state through the bit arithmetic below, and the
        // switch value it yields picks the case, so state numbers are not case labels themselves.
        int state = 1516727821;
        int tailLeft = 0;
        int offset = 0;
        int tailCount = 0;
        byte[] target = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitBlend.combine(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            int decoded = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            int nextState = -1605440657;
            // Preset before the switch so that any case ending in break, and the default, reach
            // the same next state set after the switch; cases that want another route assign state
            // and continue.
            state = -365117735;
            // Cleared by the entry case and the key-byte case to choose their second route.
            int flag = 1;
            switch (~decoded + (decoded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Adds two key bytes and stores the sum in the key at target.length -
                        // tailLeft: the index is length + negLeft by (a ^ b) + 2(a & b) = a + b,
                        // and 2(a | b) - (a ^ b) is also a + b.
                        int length = target.length;
                        int negLeft = 0 - tailLeft;
                        int index = (length ^ negLeft) + (length & negLeft) * 2;
                        byte current = keyBytes[index];
                        int lengthAgain = target.length;
                        int back = 0 - negLeft;
                        int merged = back | lengthAgain;
                        byte other = keyBytes[CarryAdd.combine(back, 2, merged, lengthAgain ^ back ^ merged)];
                        keyBytes[index] = (byte) ((byte) ((byte) (other | current) * 2) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Bytes left after the last full word. length % 4 is never negative here,
                        // so the test below is true only for 0, which takes state -458924450;
                        // counts 1 to 3 break to the preset state.
                        tailCount = target.length % 4;
                        long count = tailCount;
                        // (a < b ? -1 : a == b ? 0 : 1) >>> 31 & 1 is 1 exactly when a < b, so
                        // this tests tailCount < 1.
                        if (((count < 1L ? -1 : count == 1L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // One word step at offset, which is a multiple of 4 from the entry case.
                        // Since bits 0 and 1 of offset are clear, offset - 1 - (offset | ~2) gives
                        // offset + 2 and offset - 1 - (offset | ~1) gives offset + 1; for example,
                        // offset 8 reads positions 9 and 10 this way.
                        int index24 = BitBlend.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyHigh = (byte) keyBytes[index24];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int previous = offset - 1;
                        int index16 = previous - (offset | 0xfffffffd);
                        // & 0xff reads the byte unsigned, so a negative key byte such as -1
                        // contributes 255 and not a run of ones over the higher bits.
                        int key16 = keyBytes[index16] & 0xff;
                        int key16Bits = key16 * (~key16 & 0x10000);
                        int keyUpper = MaskMerge.combine(key16Bits, keyHighBits, 1, -1 - key16Bits | -1 - keyHighBits);
                        int index8 = previous - (offset | 0xfffffffe);
                        int key8 = keyBytes[index8] & 0xff;
                        int key8Bits = key8 * (~key8 & 0x100);
                        int keyUpperMid = key8Bits - 1 - (~keyUpper | key8Bits);
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = MaskMerge.combine(keyUpperMid, key0, 1, -1 - keyUpperMid | -1 - key0);
                        byte dataHigh = (byte) target[index24];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int data16 = target[index16] & 0xff;
                        int dataUpper = (~dataHighBits & data16 * (~data16 & 0x10000)) + dataHighBits;
                        int data8 = target[index8] & 0xff;
                        int data8Bits = data8 * (~data8 & 0x100);
                        int dataUpperMid = ~((dataUpper | (~data8Bits | 0x3652d953)) - (data8Bits & 0x3652d953 | dataUpper));
                        int data0 = target[offset] & 0xff;
                        int dataWord = ~((~dataUpperMid | 0x557285b4 | data0) - (dataUpperMid & 0x557285b4 | data0));
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so this expression yields 1, its >>>
                        // 31 is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int keyPart = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the value
                        // derived from the key word.
                        int word = keyPart + dataWord - (keyPart & dataWord) * 2;
                        // Writes the result back little-endian: offset gets bits 0 to 7, offset +
                        // 1 bits 8 to 15, offset + 2 bits 16 to 23 and index24 bits 24 to 31, so
                        // the four reads above must keep the same order.
                        target[offset] = (byte) word;
                        target[index8] = (byte) (word >>> 8);
                        target[index16] = (byte) (word >>> 16);
                        target[index24] = (byte) (word >>> 24);
                        // (a ^ 4) + 2(a & 4) is a + 4, which moves to the next word; for example,
                        // 12 becomes 16.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negTail = 0 - target.length % 4;
                        long position = offset;
                        long limit = LongMix.combine(length & 2 | LengthMask.combine(negTail, -4, length), negTail * 3);
                        // 1 while the new offset is still below the limit, which sends the machine
                        // back to the word case through nextState; otherwise state -169475207
                        // leads on to the tail count.
                        int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -365117735;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // The only exit from the loop; the data array has been rewritten in place and
                // nothing is returned.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negTail = 0 - data.length % 4;
                        // Entry case: length + negTail is length - length % 4, because (a ^ ~b) +
                        // 2(a | b) + 1 equals a + b. For example, 17 gives 16 and the word loop
                        // runs, while 3 gives 0 and the machine goes straight to state -169475207.
                        if ((length ^ ~negTail) + (length | negTail) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            nextState = -365117735;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -169475207;
                        }
                        // Assigned after the route is chosen but before continue, so every later
                        // case finds target and keyBytes set; a null data argument fails earlier,
                        // at data.length.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        // Tail step for the byte at target.length - tailLeft. Both reads use 2(a |
                        // b) - (a ^ b) or (a ^ b) + 2(a & b), each equal to a + b with b =
                        // -tailLeft, and the write index uses (a ^ b) - 2(~a & b) = a - b, so all
                        // three name the same position.
                        int length = target.length;
                        int negLeft = 0 - tailLeft;
                        int back = 0 - negLeft;
                        int lengthAgain = target.length;
                        byte current = target[(lengthAgain | negLeft) * 2 - (lengthAgain ^ negLeft)];
                        int lengthOnceMore = target.length;
                        byte keyByte = keyBytes[(negLeft ^ lengthOnceMore) + (lengthOnceMore & negLeft) * 2];
                        // (a - b) + 2(~a & b) equals a ^ b, so the tail byte becomes data XOR key
                        // at the same index; for example, 0x0F and 0x3C give 0x33.
                        target[(length ^ back) - (~length & back) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) (~keyByte & current) * 2));
                        tailCount = StepMix.combine(tailLeft, 3, ~tailLeft * 2);
                        long left = tailLeft;
                        // When tailLeft is below 2, the byte just written was the last one and the
                        // machine takes state -458924450; otherwise break takes the preset state.
                        if (((left < 2L ? -1 : left == 2L ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        // Prepares a tail step: it reads the key byte at length - tailCount, picks
                        // state -746753280 or 1093626513 from the flag, and copies tailCount into
                        // tailLeft, which the next step uses as its distance from the end.
                        int length = target.length;
                        int negTail = 0 - tailCount;
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length)
                                + ((negTail | 0x9dab291) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailLeft = tailCount;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * One step of a suspending call written out by hand: label 0 starts the fetch, label 1 resumes
     * with the fetch's result, and both end by mapping a ProfileFlow to a SubProfileMapper.
     */
    @Override
    public final Object resolve(boolean digest, Continuation continuation) {
        FetchContinuation2 frame;
        reuse: {
            // Reuse the given frame when its label says so, else start a new one
            if (continuation instanceof FetchContinuation2) {
                frame = (FetchContinuation2) continuation;
                int label = frame.label;
                long labelBits = label;
                // Spreads each of the label's four bytes into alternate bits of a 16-bit lane with
                // the multiply-and-mask trick, then adds a constant to the four lanes together.
                long spread = ((((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((labelBits >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((labelBits & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 4611686018427387904L;
                long checkTop = spread >>> 48 & 0xaaaaL;
                long checkTopPairs = (checkTop >>> 2 | checkTop >>> 1) & 0x33333333L;
                long checkTopNibbles = (checkTopPairs >>> 2 | checkTopPairs) & 0xf0f0f0fL;
                long checkUpper = spread >>> 32 & 0xaaaaL;
                long checkUpperPairs = (checkUpper >>> 2 | checkUpper >>> 1) & 0x33333333L;
                long checkUpperNibbles = (checkUpperPairs >>> 2 | checkUpperPairs) & 0xf0f0f0fL;
                long checkLower = spread >>> 16 & 0xaaaaL;
                long checkLowerPairs = (checkLower >>> 2 | checkLower >>> 1) & 0x33333333L;
                long checkLowerNibbles = (checkLowerPairs >>> 2 | checkLowerPairs) & 0xf0f0f0fL;
                long checkBottom = spread & 0xaaaaL;
                long checkBottomPairs = (checkBottom >>> 2 | checkBottom >>> 1) & 0x33333333L;
                long checkBottomNibbles = (checkBottomPairs >>> 2 | checkBottomPairs) & 0xf0f0f0fL;
                // The odd bits of each lane are packed back into one int; a non-zero result lets
                // this frame be reused.
                if ((int) ((checkBottomNibbles >>> 4 | checkBottomNibbles) & 0xff00ffL
                        | (((checkLowerNibbles >>> 4 | checkLowerNibbles) & 0xff00ffL) << 8)
                        + ((((checkUpperNibbles >>> 4 | checkUpperNibbles) & 0xff00ffL) << 16)
                        + (((checkTopNibbles >>> 4 | checkTopNibbles) & 0xff00ffL) << 24))) != 0) {
                    // In int arithmetic, subtracting Integer.MIN_VALUE flips only the sign bit, so
                    // the label keeps its low bits for the checks below.
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // Reached when the continuation is another type or the test fails; the new frame wraps
            // this instance and the caller's continuation.
            frame = new FetchContinuation2(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Unexpected label: build the encoded error message and throw it
                byte[] message = new byte[47];
                long flagBits = (long) (digest ? 1 : 0);
                long flagMasked = flagBits & 0xa45L;
                long flagLow = flagMasked | 0x67bL;
                long flagHigh = flagMasked | 0x13efL;
                long flagNext = flagMasked + 1L;
                message[flagNext * flagNext * (flagHigh * flagHigh) + 1L + (flagLow * flagLow + 1L)
                        >= flagLow * flagHigh * (flagNext * 2L) ? 0 : 1] = 4;
                message[1] = -24;
                message[2] = -114;
                message[3] = -61;
                message[4] = -32;
                message[5] = 56;
                message[6] = -16;
                message[7] = -77;
                message[((-1 - (digest ? 1 : 0) | 0x950affeb) & 0x20e04a) + 176358912 ^ 0xaa3e642] = 28;
                message[9] = 97;
                message[10] = -89;
                message[11] = -48;
                message[12] = 72;
                message[13] = -25;
                message[14] = -112;
                message[15] = -71;
                message[16] = 112;
                message[17] = 78;
                message[18] = 15;
                int inverted = ~(digest ? 1 : 0);
                message[19] = (byte) (((inverted | 0xafe530e0) & 0xa0cf0062) + 1392519177 ^ 0xf3cf2836);
                message[20] = 70;
                message[21] = 28;
                message[22] = (byte) (((inverted | 0x5439a2f1) & 0x9f8154) - 1071644120 ^ 0xc0bf8362);
                message[23] = 87;
                message[24] = 19;
                int mixed25 = ((inverted | 0x30ddfeed) & 0x121406a4) - 2142693112;
                message[25] = (byte) ByteFold.combine(mixed25 | 0x6da2e030, 1839390768, mixed25);
                message[26] = -58;
                message[27] = 55;
                message[28] = 125;
                message[29] = -44;
                message[30] = -53;
                message[31] = 39;
                message[32] = 25;
                int flagMask = (digest ? 1 : 0) & 0x30150041;
                long seed = flagMask + 673185867 + (-flagMask - 1 | 0xd7dfffb5) + ((inverted | 0x60c26c5e) & 0x50d54005);
                long seedSpread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1531317405077210196L;
                long seedTop = seedSpread >>> 48 & 0x5555L;
                long seedTopPairs = (seedTop >>> 1 | seedTop) & 0x33333333L;
                long seedTopNibbles = (seedTopPairs >>> 2 | seedTopPairs) & 0xf0f0f0fL;
                long seedUpper = seedSpread >>> 32 & 0x5555L;
                long seedUpperPairs = (seedUpper >>> 1 | seedUpper) & 0x33333333L;
                long seedUpperNibbles = (seedUpperPairs >>> 2 | seedUpperPairs) & 0xf0f0f0fL;
                long seedLower = seedSpread >>> 16 & 0x5555L;
                long seedLowerPairs = (seedLower >>> 1 | seedLower) & 0x33333333L;
                long seedLowerNibbles = (seedLowerPairs >>> 2 | seedLowerPairs) & 0xf0f0f0fL;
                long seedBottom = seedSpread & 0x5555L;
                long seedBottomPairs = (seedBottom >>> 1 | seedBottom) & 0x33333333L;
                long seedBottomNibbles = (seedBottomPairs >>> 2 | seedBottomPairs) & 0xf0f0f0fL;
                message[33] = (byte) (int) ((seedBottomNibbles >>> 4 | seedBottomNibbles) & 0xff00ffL
                        | (((seedLowerNibbles >>> 4 | seedLowerNibbles) & 0xff00ffL) << 8
                        | (((seedUpperNibbles >>> 4 | seedUpperNibbles) & 0xff00ffL) << 16
                        | ((seedTopNibbles >>> 4 | seedTopNibbles) & 0xff00ffL) << 24)));
                message[34] = -87;
                message[35] = 60;
                message[36] = -125;
                message[37] = 75;
                message[38] = 97;
                message[39] = -48;
                message[(-1126189028 + inverted - (((digest ? 1 : 0) | inverted) & 0xbcdfb81c) & 0x32c002a3)
                        + ((digest ? 1 : 0) & 0x20402a7 | 0x140404) ^ 0x32d4068f] = -83;
                message[41] = -102;
                message[42] = 61;
                message[((inverted | 0x1f17c39) & 0x2a301c80) - 2080341756 ^ 0xae309daf] = -51;
                message[44] = -128;
                message[45] = 66;
                message[46] = 23;
                // Key for decodeBytes, the same length as message, because decodeBytes reads the
                // key at every index it rewrites in the data.
                byte[] messageKey = new byte[47];
                messageKey[0] = (byte) ((inverted | 0xa3284a8e) - 1959968360 - (inverted | 0xab2d4b9e) + 1140885090 ^ 0xcf2dc784);
                messageKey[1] = 89;
                messageKey[2] = -8;
                messageKey[3] = -106;
                messageKey[((digest ? 1 : 0) & 0x15700005 ^ 0x31500405) + ((digest ? 1 : 0) & 0x11500005)
                        + ((inverted | 0xfb4a7178) & 0x4c287100) ^ 0x7d787501] = -41;
                messageKey[5] = 28;
                long flagSpread0 = ((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long flagSpread8 = (((flagBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long flagSpread16 = (((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long flagSpread24 = (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                long sumSpread = flagSpread24 + (flagSpread16 + (flagSpread8 + flagSpread0)) + 6148914691236517205L;
                long sumTop = sumSpread >>> 48 & 0x5555L;
                long sumTopPairs = (sumTop >>> 1 | sumTop) & 0x33333333L;
                long sumTopNibbles = (sumTopPairs >>> 2 | sumTopPairs) & 0xf0f0f0fL;
                long sumUpper = sumSpread >>> 32 & 0x5555L;
                long sumUpperPairs = (sumUpper >>> 1 | sumUpper) & 0x33333333L;
                long sumUpperNibbles = (sumUpperPairs >>> 2 | sumUpperPairs) & 0xf0f0f0fL;
                long sumLower = sumSpread >>> 16 & 0x5555L;
                long sumLowerPairs = (sumLower >>> 1 | sumLower) & 0x33333333L;
                long sumLowerNibbles = (sumLowerPairs >>> 2 | sumLowerPairs) & 0xf0f0f0fL;
                long sumBottom = sumSpread & 0x5555L;
                long sumBottomPairs = (sumBottom >>> 1 | sumBottom) & 0x33333333L;
                long sumBottomNibbles = (sumBottomPairs >>> 2 | sumBottomPairs) & 0xf0f0f0fL;
                messageKey[(((int) (((sumBottomNibbles >>> 4 | sumBottomNibbles) & 0xff00ffL)
                        + ((((sumLowerNibbles >>> 4 | sumLowerNibbles) & 0xff00ffL) << 8)
                        + (((sumUpperNibbles >>> 4 | sumUpperNibbles) & 0xff00ffL) << 16
                        | ((sumTopNibbles >>> 4 | sumTopNibbles) & 0xff00ffL) << 24))) | 0xf2499a95)
                        & 0x888889) - 1073724160 ^ 0xc088cd8f] = -75;
                messageKey[7] = 122;
                messageKey[8] = 82;
                messageKey[9] = -29;
                messageKey[10] = -41;
                messageKey[11] = -118;
                messageKey[12] = 84;
                messageKey[13] = 90;
                messageKey[14] = 11;
                messageKey[15] = -122;
                long orSpread = (flagSpread24 | (flagSpread16 | (flagSpread8 | flagSpread0))) + 6148914691236517205L;
                long orTop = orSpread >>> 48 & 0x5555L;
                long orTopPairs = (orTop >>> 1 | orTop) & 0x33333333L;
                long orTopNibbles = (orTopPairs >>> 2 | orTopPairs) & 0xf0f0f0fL;
                long orUpper = orSpread >>> 32 & 0x5555L;
                long orUpperPairs = (orUpper >>> 1 | orUpper) & 0x33333333L;
                long orUpperNibbles = (orUpperPairs >>> 2 | orUpperPairs) & 0xf0f0f0fL;
                long orLower = orSpread >>> 16 & 0x5555L;
                long orLowerPairs = (orLower >>> 1 | orLower) & 0x33333333L;
                long orLowerNibbles = (orLowerPairs >>> 2 | orLowerPairs) & 0xf0f0f0fL;
                long orBottom = orSpread & 0x5555L;
                long orBottomPairs = (orBottom | orBottom >>> 1) & 0x33333333L;
                long orBottomNibbles = (orBottomPairs | orBottomPairs >>> 2) & 0xf0f0f0fL;
                long orWord = (int) (((orBottomNibbles | orBottomNibbles >>> 4) & 0xff00ffL)
                        + ((((orLowerNibbles >>> 4 | orLowerNibbles) & 0xff00ffL) << 8)
                        + (((orUpperNibbles >>> 4 | orUpperNibbles) & 0xff00ffL) << 16
                        | ((orTopNibbles >>> 4 | orTopNibbles) & 0xff00ffL) << 24)));
                long wordSpread = ((((orWord >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((orWord >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((orWord >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((orWord & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 7396504509131101802L;
                long wordTop = wordSpread >>> 48 & 0xaaaaL;
                long wordTopPairs = (wordTop >>> 2 | wordTop >>> 1) & 0x33333333L;
                long wordTopNibbles = (wordTopPairs | wordTopPairs >>> 2) & 0xf0f0f0fL;
                long wordUpper = wordSpread >>> 32 & 0xaaaaL;
                long wordUpperPairs = (wordUpper >>> 2 | wordUpper >>> 1) & 0x33333333L;
                long wordUpperNibbles = (wordUpperPairs | wordUpperPairs >>> 2) & 0xf0f0f0fL;
                long wordLower = wordSpread >>> 16 & 0xaaaaL;
                long wordLowerPairs = (wordLower >>> 2 | wordLower >>> 1) & 0x33333333L;
                long wordLowerNibbles = (wordLowerPairs | wordLowerPairs >>> 2) & 0xf0f0f0fL;
                long wordBottom = wordSpread & 0xaaaaL;
                long wordBottomPairs = (wordBottom >>> 2 | wordBottom >>> 1) & 0x33333333L;
                long wordBottomNibbles = (wordBottomPairs | wordBottomPairs >>> 2) & 0xf0f0f0fL;
                messageKey[((int) ((wordBottomNibbles | wordBottomNibbles >>> 4) & 0xff00ffL
                        | (((wordLowerNibbles | wordLowerNibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((wordUpperNibbles | wordUpperNibbles >>> 4) & 0xff00ffL) << 16)
                        + (((wordTopNibbles | wordTopNibbles >>> 4) & 0xff00ffL) << 24)))
                        & 0x42830255) - 2146434646 ^ 0xc29303ef] = (byte) ((0x502030a
                        & inverted + 1052231678 - (0x3eb7c7fe & inverted)) + 168067264 ^ 0xf0683ad);
                int invMask = (0xa40ffaaa | inverted) & 0x8402320b;
                int flagMix = 0x5c0881 & (digest ? 1 : 0) | 0x25c09a0;
                int mixed = InvertMix.combine(flagMix, ~invMask, ~flagMix - invMask - 1);
                messageKey[17] = (byte) ((~mixed & 0x79a1c457) - (0x79a1c457 & mixed) + mixed);
                messageKey[18] = 127;
                messageKey[19] = 34;
                messageKey[20] = 64;
                messageKey[21] = 62;
                messageKey[22] = -111;
                messageKey[23] = (byte) (((0xc4c89f8f | inverted) & 0x85580c00) + 2396165 ^ 0x857c9c5b);
                messageKey[24] = 75;
                messageKey[25] = -59;
                messageKey[0x978ee5ad ^ 76316674 + ((0xe849540d | inverted) & 0x930265b5)] = -66;
                messageKey[27] = 40;
                messageKey[28] = 41;
                messageKey[((0xb615362a | inverted) & 0x88208426) + 786953 ^ 0x882c8632] = -113;
                messageKey[((0xfc88fd19 | inverted) & 0x18092884) + 12845632 ^ 0x18cd2ada] = -60;
                messageKey[31] = -25;
                messageKey[32] = 80;
                messageKey[((0xbd9896a9 | inverted) & 0x8a821a21) + 1097401348 ^ 0xcbeb1e04] = -26;
                messageKey[34] = -43;
                messageKey[35] = 47;
                messageKey[36] = 2;
                messageKey[37] = 60;
                messageKey[38] = 24;
                messageKey[39] = -90;
                messageKey[0xde8d4b69 ^ -1744813760 + ((digest ? 1 : 0) & 0xd4014901)
                        + ((0xaafe275c | inverted) & 0x468d0a01)] = -10;
                messageKey[41] = -59;
                messageKey[42] = 94;
                messageKey[43] = -96;
                messageKey[44] = -23;
                messageKey[45] = 44;
                messageKey[46] = 114;
                // Rewrites message in place into UTF-8 bytes, so it must come after every
                // assignment to both arrays.
                decodeBytes(message, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                String text = new String(message, charset).intern();
                // Thrown for any label other than 0 or 1, before the pending result is looked at.
                throw new IllegalStateException(text);
            }
            // Label 1: the frame is being resumed after fetch suspended, so result holds its
            // outcome, and a failure stored there is rethrown before the cast below.
            ResultKt.throwOnFailure(result);
        } else {
            // Label 0: a failure carried in by the incoming result is rethrown before any work
            // starts.
            ResultKt.throwOnFailure(result);
            // Set before calling fetch so that, if fetch suspends, the next resume through this
            // frame takes the label 1 path and does not call fetch again.
            frame.label = 1;
            result = this.source.fetch(digest);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The suspension marker is passed up unchanged; the mapping below then runs only on a
            // later resume.
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached directly when fetch completes without suspending, or on the label 1 resume; any
        // other result type fails this cast with a ClassCastException.
        ProfileFlow flow = (ProfileFlow) result;
        return new SubProfileMapper(flow);
    }
}
