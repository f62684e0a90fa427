/*
 * Looks up the database record for one download as a Kotlin suspend lambda written out as a state
 * machine. On the first call, invokeSuspend rebuilds a short marker string from two byte arrays
 * with xorInplace_Decrypt_02. It passes the captured download id and that marker to zhg.x, and the
 * boolean it returns picks repository.dao.getMatchedItem or repository.dao.getItem. Before each
 * query it stores label 1 or 2, so a resumed call returns the query's result. Any other label
 * value rebuilds an error text the same way and hands it to StateErrors.raise. The label field,
 * the captured id and the owning view model are the only state shared between calls.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Metadata that Kotlin's coroutine debug support reads to map this class back to the named suspend
 * body and Kotlin file. Nothing in the class reads it.
 */
@DebugMetadata(c = "com.example.data.download.presentation.DownloadViewModel$updateDownloads$dbItem$1", f = "DownloadViewModel.kt", l = {904,
        906}, m = "invokeSuspend", v = 2)
public final class DownloadDbItemLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    // Download id captured when the lambda was built. It goes unchanged to zhg.x, to whichever DAO
    // query runs, and to every fresh copy made by create.
    public final String $downloadId;
    // Resume point. It starts at 0, is set to 1 just before getMatchedItem and to 2 just before
    // getItem. Values 1 and 2 return the resumed result, and any other nonzero value leads to the
    // error-text branch.
    public int label;
    // Owning view model; only its repository field is read, to reach the DAO.
    public final DownloadViewModel this$0;

    // The 2 passed to super is the lambda's arity (scope plus continuation), which matches
    // Function2. The continuation is the caller that is resumed when a suspended query finishes.
    public DownloadDbItemLambda(Continuation continuation, DownloadViewModel downloadViewModel, String str) {
        super(2, continuation);
        this.$downloadId = str;
        this.this$0 = downloadViewModel;
    }

    // Flattened state machine: each state value decodes to one step of the in-place transform of data with key.
    public static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
        // Works on data in place, so the caller sees the result in the array it passed, and it
        // also writes into key in one step. Each pass of the loop turns state into an opcode and
        // runs one case, which sets the next state. Only the case that returns ends the loop.
        // Taken one case at a time, the code XORs data with key four bytes at a time over the
        // word-aligned prefix, then handles the leftover bytes one by one at positions counted
        // back from the end.
        byte[] source = data;
        byte[] target = null;
        // Starting state. Which case it selects depends on the mapping below and on
        // Arith3.combine, so the order in which cases run follows these constants, not their order
        // in the switch.
        int state = -585497720;
        // Position of the current leftover byte, counted back from the end of target, so the index
        // used is length minus tailPos.
        int tailPos = 0;
        // Start index of the current four-byte word. It begins at 0 and moves only in steps of 4,
        // so it stays a multiple of 4.
        int offset = 0;
        // Number of leftover bytes still to handle. It is first set to length % 4 and then drops
        // by one per leftover byte.
        int tailCount = 0;
        // Alias of key, set in the setup case before the word and leftover cases read it.
        byte[] keyBytes = null;
        while (true) {
            // This line and the four after it derive the opcode from state. A state constant
            // written anywhere in the loop must map to an existing case here, or the default
            // branch takes over.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | stateBit) - (shifted & 0xf1cb17fb | stateBit));
            int masked = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int opcode = Arith3.combine(masked | 0xe67a7917, masked, -428181225);
            // Reset to 1 on every pass; only the setup case can clear it.
            int flag = 1;
            switch (opcode) {
                // Leftover-byte step. The index forms on the next lines all reduce to length minus
                // tailPos: (x & ~y) - (~x & y) is x - y, and (x | y) - (C & ~y & x) + ((y | C) &
                // x) is x + y with y = -tailPos.
                case -1819084085:
                    {
                        int len = target.length;
                        int negPos = 0 - tailPos;
                        int len2 = target.length;
                        int pos = 0 - negPos;
                        byte dataByte = target[(len2 & ~pos) - (~len2 & pos)];
                        int len3 = target.length;
                        byte keyByte = keyBytes[(len3 | negPos) - (0x9bfb9859 & ~negPos & len3) + ((negPos | 0x9bfb9859) & len3)];
                        // The stored byte is 2*(k | d) - k - d, which equals k ^ d. For example, k
                        // = 0x0F and d = 0x33 give k | d = 0x3F, then 0x7E - 0x0F - 0x33 = 0x3C,
                        // which is 0x0F ^ 0x33.
                        target[(len | negPos) * 2 - (len ^ negPos)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // For tailPos from 1 to 3 this gives tailPos - 1. For tailPos 3: 5 - 3 =
                        // 2, 3 & 2 = 2, 2 | 2 = 2, and 4 - 2 = 2. For tailPos 1: 4 | 0 = 4, giving
                        // 0.
                        tailCount = 4 - (5 - tailPos | tailPos & 2);
                        long pos64 = tailPos;
                        // Gives 1 only when tailPos is below 2: the compare yields -1, and -1 >>>
                        // 31 is 1, while 0 and 1 shift down to 0.
                        int below = 1 & (pos64 < 2L ? -1 : pos64 == 2L ? 0 : 1) >>> 31;
                        // When below is 1, continue keeps 2100390411. Otherwise break reaches the
                        // assignment after the switch, which replaces the -897645243 set here with
                        // -2079636786.
                        if (below != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup step. It points target and keyBytes at the caller's arrays, sets offset to
                // 0, and decides whether any whole four-byte word exists.
                case -1350640889:
                    {
                        int len = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side reduces to length + (-length % 4), the word-aligned
                        // length. A length of 10 gives 8 and leaves flag at 1. A length of 3 gives
                        // 0 and clears flag, so the word step is skipped.
                        if ((len | negRemainder) - (0x3831aa16 & ~negRemainder & len) + ((negRemainder | 0x3831aa16) & len) <= 0) {
                            flag = 0;
                        }
                        // With flag 0 the state becomes 1251644638. With flag 1 the next line
                        // overwrites the -897645243 chosen here with -1469476344.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // The word and leftover cases read keyBytes, target and offset, so they
                        // depend on these assignments having run first.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Reads the key byte at length minus tailPos twice. The first index uses the x + y
                // form described for the leftover step, and the second uses (x | y)*2 - (x ^ y),
                // which also equals x + y.
                case -477594107:
                    {
                        int len = target.length;
                        int negPos = 0 - tailPos;
                        int index = (len | negPos) - (0xe14783f0 & ~negPos & len) + ((negPos | 0xe14783f0) & len);
                        byte first = keyBytes[index];
                        int len2 = target.length;
                        byte second = keyBytes[(negPos | len2) * 2 - (len2 ^ negPos)];
                        int negFirst = 0 - (byte) first;
                        int merged = negFirst | second;
                        // With first equal to second, (n | a) - 2n + (a ^ n ^ (n | a)) with n = -a
                        // comes to a - n = 2a, kept as a byte. For example, key byte 0x41 is
                        // rewritten as 0x82, so the caller's key array changes.
                        keyBytes[index] = (byte) ((byte) ((byte) merged - (byte) ((byte) negFirst * 2)) + (byte) (second ^ negFirst ^ merged));
                        // Always moves to the same next state after rewriting the key byte.
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop.
                case 769572960:
                    return;
                // Word step for the four bytes starting at offset. Because offset is a multiple of
                // 4, (~offset | ~3) is ~0, so idx3 is offset + 3; likewise idx2 is offset + 2 and
                // idx1 is offset + 1.
                case 783648904:
                    {
                        int idx3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyByte3 = keyBytes[idx3];
                        // Key bytes at the four positions are folded into one int keyWord, helped
                        // by Arith4.combine. The data bytes get the same treatment below, with
                        // MaskArith.combine.
                        int keyWord3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetBit2 = offset & 2;
                        int idx2 = offset + 2 - offsetBit2;
                        int keyByte2 = keyBytes[idx2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyWord3 | (~keyWord2 | 0x1bdaa809)) - (keyWord2 & 0x1bdaa809 | keyWord3));
                        int idx1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[idx1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyHighMid = ~((keyHigh | (~keyWord1 | 0x4f34c9ef)) - (keyWord1 & 0x4f34c9ef | keyHigh));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = Arith4.combine(keyHighMid, keyByte0, 1, -1 - keyHighMid | -1 - keyByte0);
                        byte dataByte3 = target[idx3];
                        int dataWord3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[idx2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = MaskArith.combine(~dataWord3 & 0x622bed86 & dataWord2, dataWord2, dataWord3, (dataWord3 | 0x622bed86) & dataWord2);
                        int dataByte1 = target[idx1] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataHighMid = ~((dataHigh | (~dataWord1 | 0x853f6546)) - (dataWord1 & 0x853f6546 | dataHigh));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = Arith4.combine(dataHighMid, dataByte0, 1, -1 - dataHighMid | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary gives 1, 1 >>> 31 is 0,
                        // and shiftedKey always equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Written back lowest byte first: target[offset] gets bits 0 to 7 and
                        // target[idx3] gets bits 24 to 31.
                        target[offset] = (byte) mixedWord;
                        target[idx1] = (byte) (mixedWord >>> 8);
                        target[idx2] = (byte) (mixedWord >>> 16);
                        target[idx3] = (byte) (mixedWord >>> 24);
                        // With offsetBit2 at 0, -11 - (-15 - offset) is offset + 4. For example,
                        // offset 8 becomes 12.
                        offset = -11 - (-15 - offset | offsetBit2);
                        int len = target.length;
                        int tail = WordAlign.tail(target.length);
                        long offset64 = offset;
                        // (x & ~y)*2 - (x ^ y) equals x - y, so limit is the length minus
                        // WordAlign.tail of the length.
                        long limit = (len & ~tail) * 2 - (len ^ tail);
                        // Gives 1 while offset is still below limit. With limit 8, offset 4 gives
                        // 1 and offset 8 gives 0.
                        int more = 1 & (offset64 < limit ? -1 : offset64 == limit ? 0 : 1) >>> 31;
                        // 1 leads to -1469476344 and 0 to 1251644638. The -897645243 written first
                        // is always overwritten.
                        if (more != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                // Reads a key byte at length minus tailCount, widened to double. Comparing it with
                // NaN is false both ways, so the ternary yields 1, the test fails, and the state
                // is always -1057239115. The read still takes place, so an index outside key
                // throws ArrayIndexOutOfBoundsException.
                case 1758587480:
                    {
                        int len = target.length;
                        int negCount = 0 - tailCount;
                        double value = keyBytes[(len | negCount) - (0x310b7971 & ~negCount & len) + ((negCount | 0x310b7971) & len)];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // Hands the remaining count to tailPos, which the leftover steps use as
                        // their position.
                        tailPos = tailCount;
                        continue;
                    }
                case 2013813686:
                    {
                        // Count of bytes past the last whole word. A length of 10 gives 2, and 8
                        // gives 0.
                        tailCount = target.length % 4;
                        long count64 = tailCount;
                        // Gives 1 only when the count is 0. That case continues with 2100390411,
                        // while a nonzero count breaks and the state becomes -2079636786.
                        int empty = 1 & (count64 < 1L ? -1 : count64 == 1L ? 0 : 1) >>> 31;
                        if (empty != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (empty != 0) {
                            continue;
                        }
                        break;
                    }
                default:
                    // Any opcode without a case is sent to -897645243.
                    state = -897645243;
                    continue;
            }
            // Reached only by break, from the leftover-byte step and the leftover-count step.
            state = -2079636786;
        }
    }

    // Builds a fresh instance with the same view model and id, starting at label 0. The scope
    // argument obj is not used.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String downloadId = this.$downloadId;
        return (Continuation<Unit>) (Continuation) new DownloadDbItemLambda(continuation, this.this$0, downloadId);
    }

    // Entry point through Function2. It casts obj to CoroutineScope and obj2 to Continuation, and
    // a wrong type throws ClassCastException. It then runs the new instance's body with Unit.a.
    // The return value is either a DAO result or COROUTINE_SUSPENDED.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadDbItemLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On labels 1 and 2, obj is the value the DAO query resumed with; on label 0 it is the
        // start value.
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                // Label 2 is resumed after getItem suspended. ResultKt.b is applied to obj, and
                // obj is then returned as the lambda's result.
                if (currentLabel == 2) {
                    ResultKt.b(obj);
                    return obj;
                }
                // Invalid label: decode the error message and report it.
                byte[] message = new byte[47];
                message[0] = -119;
                message[1] = 116;
                message[2] = 16;
                // Feeds the index and byte expressions below, so those slots depend on which label
                // value reached this branch.
                int inverted = ~currentLabel;
                long seedA = ((inverted | 0xcd256474) & 0x40a43c31) + (currentLabel & 0x20881801 | 0x25580008);
                // Multiplying by the repeated-byte constant and masking spreads each byte's eight
                // bits onto the even positions of a 16-bit lane, then the four lanes are joined
                // and a constant is added.
                long spreadA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 1446030757537514820L;
                // Lanes masked with 0x5555 are packed back by the Pairs, Nibbles and 0xff00ff
                // steps, which fold the even bits together. The lanes masked with 0xaaaa further
                // down fold the odd bits instead. The packed value becomes an array index, so it
                // must fall within the array or the store throws.
                long a3Bits = spreadA >>> 48 & 0x5555L;
                long a3Pairs = (a3Bits >>> 1 | a3Bits) & 0x33333333L;
                long a3Nibbles = (a3Pairs >>> 2 | a3Pairs) & 0xf0f0f0fL;
                long a2Bits = spreadA >>> 32 & 0x5555L;
                long a2Pairs = (a2Bits >>> 1 | a2Bits) & 0x33333333L;
                long a2Nibbles = (a2Pairs >>> 2 | a2Pairs) & 0xf0f0f0fL;
                long a1Bits = spreadA >>> 16 & 0x5555L;
                long a1Pairs = (a1Bits >>> 1 | a1Bits) & 0x33333333L;
                long a1Nibbles = (a1Pairs >>> 2 | a1Pairs) & 0xf0f0f0fL;
                long a0Bits = spreadA & 0x5555L;
                long a0Pairs = (a0Bits >>> 1 | a0Bits) & 0x33333333L;
                long a0Nibbles = (a0Pairs >>> 2 | a0Pairs) & 0xf0f0f0fL;
                message[(int) (((a0Nibbles >>> 4 | a0Nibbles) & 0xff00ffL) + ((((a1Nibbles >>> 4 | a1Nibbles) & 0xff00ffL) << 8)
                        + ((((a2Nibbles >>> 4 | a2Nibbles) & 0xff00ffL) << 16) + (((a3Nibbles >>> 4 | a3Nibbles) & 0xff00ffL) << 24))))] = 73;
                message[4] = -128;
                message[5] = 53;
                message[6] = -49;
                // A byte value computed from the label rather than a fixed value.
                message[7] = (byte) (((0x223daa2a | inverted) & 0x809a227) + (0x8920805 & currentLabel | 0x84b20c00) ^ 0x734451c6);
                message[8] = 72;
                message[9] = 30;
                message[(0x23801081 | (inverted | 0x7bf12ffb) & 0x8414087e) ^ 0xa79418f5] = -2;
                message[11] = -62;
                message[12] = 69;
                message[13] = -118;
                message[14] = -125;
                message[15] = -85;
                message[16] = -90;
                message[17] = -77;
                message[18] = 53;
                message[19] = 112;
                message[20] = 29;
                message[21] = -53;
                message[22] = 62;
                message[23] = (byte) (((-1 - currentLabel | 0x94834fd5) & 0x20c833ca) + (currentLabel & 0x2048302a | 0x90020820) ^ 0xb0ca3bca);
                // The masks here and the spread of the raw label bits below feed the index of the
                // slot that receives -96.
                int maskB = (inverted | 0x52ca2d5f) & 0x158c00d3;
                long labelBits = currentLabel;
                long labelLane0 = ((labelBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long labelLane1 = (((labelBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                // labelLane0 to labelLane3 are reused further down to build spreadD, spreadF and
                // spreadI.
                long labelLow = labelLane1 | labelLane0;
                long labelLane2 = (((labelBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long labelLane3 = (((labelBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // The sum uses the lanes of the raw label, unlike spreadA, which started from
                // seedA.
                long spreadB = (labelLane3 | labelLane2 + labelLow) + 293015524038689792L;
                long b3Bits = spreadB >>> 48 & 0xaaaaL;
                long b3Pairs = (b3Bits >>> 2 | b3Bits >>> 1) & 0x33333333L;
                long b3Nibbles = (b3Pairs >>> 2 | b3Pairs) & 0xf0f0f0fL;
                long b2Bits = spreadB >>> 32 & 0xaaaaL;
                long b2Pairs = (b2Bits >>> 2 | b2Bits >>> 1) & 0x33333333L;
                long b2Nibbles = (b2Pairs >>> 2 | b2Pairs) & 0xf0f0f0fL;
                long b1Bits = spreadB >>> 16 & 0xaaaaL;
                long b1Pairs = (b1Bits >>> 2 | b1Bits >>> 1) & 0x33333333L;
                long b1Nibbles = (b1Pairs >>> 2 | b1Pairs) & 0xf0f0f0fL;
                long b0Bits = spreadB & 0xaaaaL;
                long b0Pairs = (b0Bits >>> 2 | b0Bits >>> 1) & 0x33333333L;
                long b0Nibbles = (b0Pairs >>> 2 | b0Pairs) & 0xf0f0f0fL;
                message[maskB + ((int) ((b0Nibbles >>> 4 | b0Nibbles) & 0xff00ffL | (((b1Nibbles >>> 4 | b1Nibbles) & 0xff00ffL) << 8)
                        + (((b2Nibbles >>> 4 | b2Nibbles) & 0xff00ffL) << 16 | ((b3Nibbles >>> 4 | b3Nibbles) & 0xff00ffL) << 24)) | 0x28115420)
                        ^ 0x3d9d54eb] = -96;
                message[25] = -54;
                message[26] = -41;
                message[27] = -127;
                message[((inverted | 0x1b577be2) & 0x11117001) + (currentLabel & 0x600403 | 0x42680422) ^ 0x5379743f] = -18;
                message[29] = -86;
                message[30] = -112;
                message[31] = 9;
                message[32] = 64;
                message[33] = 89;
                message[34] = -69;
                message[35] = 69;
                message[36] = 68;
                // The mask and seed here build both the index and the value of a single slot.
                int maskC = (inverted | 0xa767e9a4) & 0x58a8ac;
                long seedC = (currentLabel | 0xf5e7fef6) + 169345290;
                long spreadC = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedC >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedC & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6456289763851134294L;
                long c3Bits = spreadC >>> 48 & 0xaaaaL;
                long c3Pairs = (c3Bits >>> 2 | c3Bits >>> 1) & 0x33333333L;
                long c3Nibbles = (c3Pairs >>> 2 | c3Pairs) & 0xf0f0f0fL;
                long c2Bits = spreadC >>> 32 & 0xaaaaL;
                long c2Pairs = (c2Bits >>> 2 | c2Bits >>> 1) & 0x33333333L;
                long c2Nibbles = (c2Pairs >>> 2 | c2Pairs) & 0xf0f0f0fL;
                long c1Bits = spreadC >>> 16 & 0xaaaaL;
                long c1Pairs = (c1Bits >>> 2 | c1Bits >>> 1) & 0x33333333L;
                long c1Nibbles = (c1Pairs >>> 2 | c1Pairs) & 0xf0f0f0fL;
                long c0Bits = spreadC & 0xaaaaL;
                long c0Pairs = (c0Bits >>> 2 | c0Bits >>> 1) & 0x33333333L;
                long c0Nibbles = (c0Pairs >>> 2 | c0Pairs) & 0xf0f0f0fL;
                message[maskC + (int) (((c0Nibbles >>> 4 | c0Nibbles) & 0xff00ffL) + ((((c1Nibbles >>> 4 | c1Nibbles) & 0xff00ffL) << 8)
                        + ((((c2Nibbles >>> 4 | c2Nibbles) & 0xff00ffL) << 16) + (((c3Nibbles >>> 4 | c3Nibbles) & 0xff00ffL) << 24))))
                        ^ 0x2a78a9c8] = (byte) ((inverted | 0xfffffffd) - 2046750525 + (0xea002a & currentLabel | 0x1ea0028) ^ 0x87eb10fe);
                message[38] = 39;
                message[39] = -114;
                message[40] = -44;
                message[((0xcc123cf5 | inverted) & 0x4042098) - 2130149376 ^ 0x850ca0b1] = -12;
                message[42] = -36;
                message[43] = 34;
                message[44] = 65;
                message[45] = (byte) (((0x3f053338 | inverted) & 0x8215084a) + (currentLabel & 0x80100847 | 0x200085) ^ 0x7dcaf71e);
                message[46] = -113;
                // messageKey's length comes from Arith3.combine. The transform reads the key at
                // every message index it processes, so the key must reach each of those indices.
                int sizeSeed = ((0x37dc4b9c | inverted) & 0x12107264) + 738460929;
                byte[] messageKey = new byte[Arith3.combine(sizeSeed | 0x3e14774a, 1041528650, sizeSeed)];
                messageKey[0] = -22;
                messageKey[1] = 21;
                // The two lanes occupy disjoint bits, so this sum equals labelLow, their OR.
                long labelLowSum = labelLane1 + labelLane0;
                long spreadD = (labelLane2 | labelLowSum | labelLane3) + 6148914691236517205L;
                long d3Bits = spreadD >>> 48 & 0x5555L;
                long d3Pairs = (d3Bits >>> 1 | d3Bits) & 0x33333333L;
                long d3Nibbles = (d3Pairs >>> 2 | d3Pairs) & 0xf0f0f0fL;
                long d2Bits = spreadD >>> 32 & 0x5555L;
                long d2Pairs = (d2Bits >>> 1 | d2Bits) & 0x33333333L;
                long d2Nibbles = (d2Pairs >>> 2 | d2Pairs) & 0xf0f0f0fL;
                long d1Bits = spreadD >>> 16 & 0x5555L;
                long d1Pairs = (d1Bits >>> 1 | d1Bits) & 0x33333333L;
                long d1Nibbles = (d1Pairs >>> 2 | d1Pairs) & 0xf0f0f0fL;
                long d0Bits = spreadD & 0x5555L;
                long d0Pairs = (d0Bits >>> 1 | d0Bits) & 0x33333333L;
                long d0Nibbles = (d0Pairs >>> 2 | d0Pairs) & 0xf0f0f0fL;
                // Cast to int and widened back to long, so a negative int sign-extends. The spread
                // below uses only bits 0 to 31, so the extended upper bits have no effect.
                long seedE = (int) (((d0Nibbles >>> 4 | d0Nibbles) & 0xff00ffL) + (((d1Nibbles >>> 4 | d1Nibbles) & 0xff00ffL) << 8
                        | (((d2Nibbles >>> 4 | d2Nibbles) & 0xff00ffL) << 16) + (((d3Nibbles >>> 4 | d3Nibbles) & 0xff00ffL) << 24)));
                long spreadE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedE >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedE & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + -7396486628176713046L;
                long e3Bits = spreadE >>> 48 & 0xaaaaL;
                long e3Pairs = (e3Bits >>> 2 | e3Bits >>> 1) & 0x33333333L;
                long e3Nibbles = (e3Pairs >>> 2 | e3Pairs) & 0xf0f0f0fL;
                long e2Bits = spreadE >>> 32 & 0xaaaaL;
                long e2Pairs = (e2Bits >>> 2 | e2Bits >>> 1) & 0x33333333L;
                long e2Nibbles = (e2Pairs >>> 2 | e2Pairs) & 0xf0f0f0fL;
                long e1Bits = spreadE >>> 16 & 0xaaaaL;
                long e1Pairs = (e1Bits >>> 2 | e1Bits >>> 1) & 0x33333333L;
                long e1Nibbles = (e1Pairs >>> 2 | e1Pairs) & 0xf0f0f0fL;
                long e0Bits = spreadE & 0xaaaaL;
                long e0Pairs = (e0Bits >>> 2 | e0Bits >>> 1) & 0x33333333L;
                long e0Nibbles = (e0Pairs >>> 2 | e0Pairs) & 0xf0f0f0fL;
                // Only the label bits under this mask reach the index expression below.
                int maskE = 0x10a00142 & currentLabel;
                messageKey[0x10fe0949 ^ (~maskE & 0x140043) + maskE + ((int) (((e0Nibbles >>> 4 | e0Nibbles) & 0xff00ffL) + (((e1Nibbles >>> 4 | e1Nibbles)
                        & 0xff00ffL) << 8
                        | (((e2Nibbles >>> 4 | e2Nibbles) & 0xff00ffL) << 16) + (((e3Nibbles >>> 4 | e3Nibbles) & 0xff00ffL) << 24)))
                        & 0x10ea0908)] = 124;
                messageKey[3] = 37;
                messageKey[4] = -96;
                messageKey[5] = 65;
                messageKey[6] = -96;
                messageKey[7] = -63;
                messageKey[8] = 111;
                // A key byte computed from the label.
                messageKey[9] = (byte) (((0xc3266d2e | inverted) & 0xe4861860) + 16867592 ^ 0xe5877904);
                messageKey[10] = -101;
                long spreadF = (labelLane2 | labelLow | labelLane3) + 6148914691236517205L;
                long f3Bits = spreadF >>> 48 & 0x5555L;
                long f3Pairs = (f3Bits >>> 1 | f3Bits) & 0x33333333L;
                long f3Nibbles = (f3Pairs >>> 2 | f3Pairs) & 0xf0f0f0fL;
                long f2Bits = spreadF >>> 32 & 0x5555L;
                long f2Pairs = (f2Bits >>> 1 | f2Bits) & 0x33333333L;
                long f2Nibbles = (f2Pairs >>> 2 | f2Pairs) & 0xf0f0f0fL;
                long f1Bits = spreadF >>> 16 & 0x5555L;
                long f1Pairs = (f1Bits >>> 1 | f1Bits) & 0x33333333L;
                long f1Nibbles = (f1Pairs >>> 2 | f1Pairs) & 0xf0f0f0fL;
                long f0Bits = spreadF & 0x5555L;
                long f0Pairs = (f0Bits >>> 1 | f0Bits) & 0x33333333L;
                long f0Nibbles = (f0Pairs >>> 2 | f0Pairs) & 0xf0f0f0fL;
                // Same int cast as seedE, with a constant ORed in before widening.
                long seedG = (int) (((f0Nibbles >>> 4 | f0Nibbles) & 0xff00ffL) + (((f1Nibbles >>> 4 | f1Nibbles) & 0xff00ffL) << 8
                        | (((f2Nibbles >>> 4 | f2Nibbles) & 0xff00ffL) << 16 | ((f3Nibbles >>> 4 | f3Nibbles) & 0xff00ffL) << 24))) | 0xc213fde4;
                long spreadG = ((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((seedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedG >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedG & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 18300272880189716L;
                long g3Bits = spreadG >>> 48 & 0xaaaaL;
                long g3Pairs = (g3Bits >>> 2 | g3Bits >>> 1) & 0x33333333L;
                long g3Nibbles = (g3Pairs >>> 2 | g3Pairs) & 0xf0f0f0fL;
                long g2Bits = spreadG >>> 32 & 0xaaaaL;
                long g2Pairs = (g2Bits >>> 2 | g2Bits >>> 1) & 0x33333333L;
                long g2Nibbles = (g2Pairs >>> 2 | g2Pairs) & 0xf0f0f0fL;
                long g1Bits = spreadG >>> 16 & 0xaaaaL;
                long g1Pairs = (g1Bits >>> 2 | g1Bits >>> 1) & 0x33333333L;
                long g1Nibbles = (g1Pairs >>> 2 | g1Pairs) & 0xf0f0f0fL;
                long g0Bits = spreadG & 0xaaaaL;
                long g0Pairs = (g0Bits >>> 2 | g0Bits >>> 1) & 0x33333333L;
                long g0Nibbles = (g0Pairs >>> 2 | g0Pairs) & 0xf0f0f0fL;
                messageKey[(int) (((g0Nibbles >>> 4 | g0Nibbles) & 0xff00ffL) + (((g1Nibbles >>> 4 | g1Nibbles) & 0xff00ffL) << 8
                        | (((g2Nibbles >>> 4 | g2Nibbles) & 0xff00ffL) << 16 | ((g3Nibbles >>> 4 | g3Nibbles) & 0xff00ffL) << 24)))
                        + (0xba02032 & currentLabel | 0x22892020) ^ 0x2ba9ed3d] = -79;
                messageKey[12] = 48;
                // seedH is just the inverted label, spread and compacted like the other seeds.
                long seedH = inverted;
                long spreadH = ((((seedH >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seedH >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedH >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedH & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 7392001996118136170L;
                long h3Bits = spreadH >>> 48 & 0xaaaaL;
                long h3Pairs = (h3Bits >>> 2 | h3Bits >>> 1) & 0x33333333L;
                long h3Nibbles = (h3Pairs >>> 2 | h3Pairs) & 0xf0f0f0fL;
                long h2Bits = spreadH >>> 32 & 0xaaaaL;
                long h2Pairs = (h2Bits >>> 2 | h2Bits >>> 1) & 0x33333333L;
                long h2Nibbles = (h2Pairs >>> 2 | h2Pairs) & 0xf0f0f0fL;
                long h1Bits = spreadH >>> 16 & 0xaaaaL;
                long h1Pairs = (h1Bits >>> 2 | h1Bits >>> 1) & 0x33333333L;
                long h1Nibbles = (h1Pairs >>> 2 | h1Pairs) & 0xf0f0f0fL;
                long h0Bits = spreadH & 0xaaaaL;
                long h0Pairs = (h0Bits >>> 2 | h0Bits >>> 1) & 0x33333333L;
                long h0Nibbles = (h0Pairs >>> 2 | h0Pairs) & 0xf0f0f0fL;
                // Arith4.combine folds the masked compacted value with the constants.
                int sumH = Arith4.combine(0, -1, -2062540503,
                        (int) (((h0Nibbles >>> 4 | h0Nibbles) & 0xff00ffL) + ((((h1Nibbles >>> 4 | h1Nibbles) & 0xff00ffL) << 8)
                        + (((h2Nibbles >>> 4 | h2Nibbles) & 0xff00ffL) << 16 | ((h3Nibbles >>> 4 | h3Nibbles) & 0xff00ffL) << 24)))
                        & 0x68879210);
                // (~s & C) - (C & s) + s equals s ^ C, so this stores sumH XOR 0x12684cdf as a
                // byte.
                messageKey[13] = (byte) ((~sumH & 0x12684cdf) - (0x12684cdf & sumH) + sumH);
                long spreadI = (labelLane3 | labelLane2 + labelLowSum) + 6148914691236517205L;
                long i3Bits = spreadI >>> 48 & 0x5555L;
                long i3Pairs = (i3Bits >>> 1 | i3Bits) & 0x33333333L;
                long i3Nibbles = (i3Pairs >>> 2 | i3Pairs) & 0xf0f0f0fL;
                long i2Bits = spreadI >>> 32 & 0x5555L;
                long i2Pairs = (i2Bits >>> 1 | i2Bits) & 0x33333333L;
                long i2Nibbles = (i2Pairs >>> 2 | i2Pairs) & 0xf0f0f0fL;
                long i1Bits = spreadI >>> 16 & 0x5555L;
                long i1Pairs = (i1Bits >>> 1 | i1Bits) & 0x33333333L;
                long i1Nibbles = (i1Pairs >>> 2 | i1Pairs) & 0xf0f0f0fL;
                long i0Bits = spreadI & 0x5555L;
                long i0Pairs = (i0Bits >>> 1 | i0Bits) & 0x33333333L;
                long i0Nibbles = (i0Pairs >>> 2 | i0Pairs) & 0xf0f0f0fL;
                int compactI = (int) (((i0Nibbles >>> 4 | i0Nibbles) & 0xff00ffL) + (((i1Nibbles >>> 4 | i1Nibbles) & 0xff00ffL) << 8
                        | (((i2Nibbles >>> 4 | i2Nibbles) & 0xff00ffL) << 16 | ((i3Nibbles >>> 4 | i3Nibbles) & 0xff00ffL) << 24)));
                // Builds the slot index from compactI, the label bits and fixed masks.
                messageKey[(0x3d864829 & 1614142900 + compactI - (compactI & 0x6035ddb4)) + (0x9f820009 & currentLabel | 0x82480040) ^ 0xbfce4867] = -26;
                messageKey[15] = -116;
                // Same spread-and-compact scheme, this time seeded from both the label and its
                // inverse.
                long seedJ = ((0x4eea93a8 | inverted) & 0x110b0983) + (currentLabel & 0x91012a03 | 0x80002210);
                long spreadJ = ((((seedJ >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((seedJ >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedJ >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedJ & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4684025383866417157L;
                long j3Bits = spreadJ >>> 48 & 0x5555L;
                long j3Pairs = (j3Bits >>> 1 | j3Bits) & 0x33333333L;
                long j3Nibbles = (j3Pairs >>> 2 | j3Pairs) & 0xf0f0f0fL;
                long j2Bits = spreadJ >>> 32 & 0x5555L;
                long j2Pairs = (j2Bits >>> 1 | j2Bits) & 0x33333333L;
                long j2Nibbles = (j2Pairs >>> 2 | j2Pairs) & 0xf0f0f0fL;
                long j1Bits = spreadJ >>> 16 & 0x5555L;
                long j1Pairs = (j1Bits >>> 1 | j1Bits) & 0x33333333L;
                long j1Nibbles = (j1Pairs >>> 2 | j1Pairs) & 0xf0f0f0fL;
                long j0Bits = spreadJ & 0x5555L;
                long j0Pairs = (j0Bits >>> 1 | j0Bits) & 0x33333333L;
                long j0Nibbles = (j0Pairs | j0Pairs >>> 2) & 0xf0f0f0fL;
                messageKey[(int) (((j0Nibbles | j0Nibbles >>> 4) & 0xff00ffL) + (((j1Nibbles >>> 4 | j1Nibbles) & 0xff00ffL) << 8
                        | (((j2Nibbles >>> 4 | j2Nibbles) & 0xff00ffL) << 16) + (((j3Nibbles >>> 4 | j3Nibbles) & 0xff00ffL) << 24)))] = -122;
                messageKey[17] = -47;
                messageKey[((0xb1dd7d52 | inverted) & 0x23418c0) + 1073792008 ^ 0x4234dcda] = 80;
                messageKey[19] = 22;
                // A key byte computed from the inverted label.
                messageKey[20] = (byte) (((0x8aac5c3d | inverted) & 0x8808ce04) + 873595010 ^ 0xbc1acef4);
                messageKey[21] = -71;
                messageKey[22] = 91;
                messageKey[23] = 0;
                messageKey[24] = -121;
                messageKey[25] = -93;
                messageKey[26] = -71;
                messageKey[27] = -9;
                messageKey[28] = -127;
                messageKey[29] = -63;
                messageKey[30] = -11;
                messageKey[31] = 46;
                messageKey[32] = 96;
                messageKey[33] = 46;
                messageKey[34] = -46;
                messageKey[35] = 49;
                messageKey[((0xbdf6e49d | inverted) & 0xb4040500) + 39870977 ^ 0xb6646725] = 44;
                messageKey[37] = 52;
                messageKey[38] = 68;
                messageKey[39] = -31;
                messageKey[40] = -90;
                messageKey[41] = -101;
                messageKey[((0xff56e6b6 | inverted) & 0x8888c000) + 833 ^ 0x8888c36b] = -87;
                messageKey[43] = 86;
                messageKey[44] = 40;
                messageKey[45] = -65;
                messageKey[46] = -22;
                // Turns message into its readable form in place, using messageKey, which may
                // itself change during the call.
                xorInplace_Decrypt_02(message, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded UTF-8 text is interned and passed to StateErrors.raise. The return
                // null after it runs only if that call returns normally.
                StateErrors.raise(new String(message, charset).intern());
                return null;
            }
            // Label 1 is resumed after getMatchedItem suspended and is handled the same way as
            // label 2.
            ResultKt.b(obj);
            return obj;
        }
        // Start path, label 0: ResultKt.b is applied to the start value before any work.
        ResultKt.b(obj);
        // label is 0 on this path, so inverted is -1 and every label-based expression below gives
        // the same value on each run.
        int inverted = ~this.label;
        // The marker's eight bytes; one entry comes from an expression on inverted.
        byte[] markerBytes = {-35, -42, 23, (byte) (((0xd1d65ae3 | inverted) & 0x412073a9) - 2074376192 ^ 0x3a840434), -118, -76, 73, 2};
        // Key for the marker, the same length as markerBytes, with one slot filled through the
        // spread-and-compact index below.
        byte[] markerKey = new byte[8];
        markerKey[0] = -104;
        markerKey[1] = -122;
        markerKey[2] = 94;
        markerKey[3] = -50;
        long seed = ((inverted | 0x7ff3219f) & 0x20503b01) - 2145058796;
        // Same spread, add and compact scheme as the error branch, used here only to choose which
        // markerKey slot receives -59.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 4899939557426135297L;
        long lane3Bits = spread >>> 48 & 0x5555L;
        long lane3Pairs = (lane3Bits >>> 1 | lane3Bits) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
        long lane2Bits = spread >>> 32 & 0x5555L;
        long lane2Pairs = (lane2Bits >>> 1 | lane2Bits) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1Bits = spread >>> 16 & 0x5555L;
        long lane1Pairs = (lane1Bits >>> 1 | lane1Bits) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0Bits = spread & 0x5555L;
        long lane0Pairs = (lane0Bits | lane0Bits >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        markerKey[(int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                + ((((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24)))] = -59;
        markerKey[5] = -16;
        markerKey[6] = 12;
        markerKey[7] = 47;
        // Decodes markerBytes in place; the result is read as UTF-8 and interned.
        xorInplace_Decrypt_02(markerBytes, markerKey);
        Charset charset = StandardCharsets.UTF_8;
        String marker = new String(markerBytes, charset).intern();
        String downloadId = this.$downloadId;
        // zhg.x receives the id, the marker and false, and its boolean result picks which DAO
        // query runs.
        boolean matches = zhg.x(downloadId, marker, false);
        // The sentinel that shows the DAO call suspended instead of returning a value.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DownloadViewModel viewModel = this.this$0;
        // The label is stored before the call, so that if getMatchedItem suspends and later
        // resumes this continuation, invokeSuspend takes the label-1 branch. A result returned at
        // once goes straight back to the caller.
        if (matches) {
            DownloadRepository repository = viewModel.repository;
            this.label = 1;
            Object result = repository.dao.getMatchedItem(downloadId, this);
            if (result != suspended) {
                return result;
            }
        } else {
            // Same pattern with label 2 for getItem, whose resumed value takes the label-2 branch.
            DownloadRepository repository = viewModel.repository;
            this.label = 2;
            Object result = repository.dao.getItem(downloadId, this);
            if (result != suspended) {
                return result;
            }
        }
        // Reached only when the chosen query suspended. The caller sees COROUTINE_SUSPENDED, and
        // the query's result arrives later through the resumed call.
        return suspended;
    }
}
