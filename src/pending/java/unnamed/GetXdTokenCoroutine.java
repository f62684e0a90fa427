/*
 * Runs the coroutine body that fetches an XdToken and pushes its results into the
 * DownloadViewModel's state. On first entry it rebuilds a 16-byte value by XORing two byte arrays.
 * It then builds an XdTokenRequest from that value plus the session id and account id from
 * SessionStore, and calls the repository. label records the resume point, so the body continues at
 * the right step after each suspension. The repository's value is then passed to w16 helpers
 * together with a GetXdTokenIdleEmitter and a GetXdTokenStateForwarder, both bound to the same
 * view model. The private bit spreading and compacting helpers feed the index and byte expressions
 * used to rebuild the arrays.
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
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Two-argument suspend lambda whose instance carries its resume point in label; create builds a
 * fresh copy bound to the same view model, and invoke runs it from the start.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1", f = "DownloadViewModel.kt", l = {1183, 1189}, m = "invokeSuspend", v = 2)
public final class GetXdTokenCoroutine extends SuspendLambda implements Function2 {
    // Resume point: 0 before the repository call, 1 while that call is pending, 2 while the final
    // suspending call is pending; any other value takes the failure branch.
    public int label;
    // View model whose repository is called and which is handed to both helper lambdas.
    public final DownloadViewModel this$0;

    public GetXdTokenCoroutine(DownloadViewModel downloadViewModel, Continuation<? super GetXdTokenCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.this$0 = downloadViewModel;
    }

    // Flattened state machine that XORs data with key in place: whole 4-byte words first, then the tail bytes.
    public static void xorInplace_Decrypt_02(byte[] data, byte[] key) {
        // source and target name the caller's array, so every write below lands in data itself.
        byte[] source = data;
        byte[] target = null;
        // The loop is driven by state: each pass mixes it into branch, and each case sets the next
        // state before continuing; the 769572960 case is the only one that returns.
        int state = -585497720;
        int tailIndex = 0;
        int position = 0;
        int nextTailIndex = 0;
        byte[] keyBytes = null;
        while (true) {
            // The form (a & m)*(a | m) + (a & ~m)*(~a & m) equals a*m, so stateHigh is state times
            // 0x1000000, that is, state shifted left 24 bits.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int folded = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int seed = -1081514022 - (folded & 2 | -10362931 - folded);
            int branch = StateMixer.mix(seed | 0xe67a7917, seed, -428181225);
            // Reset on every pass; only the setup case can clear it.
            int hasWords = 1;
            switch (branch) {
                case -1819084085: {
                    int length = target.length;
                    // All three index expressions in this case reduce to length - tailIndex; for
                    // length 7 and tailIndex 3 they point at byte 4.
                    int negTail = 0 - tailIndex;
                    int tail = 0 - negTail;
                    byte dataByte = target[(length & ~tail) - (~length & tail)];
                    byte keyByte = keyBytes[(length | negTail) - (0x9bfb9859 & ~negTail & length) + ((negTail | 0x9bfb9859) & length)];
                    // (k | d)*2 - k - d equals k ^ d, so this XORs one tail byte with the key byte
                    // at the same index.
                    target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                            - (byte) keyByte) - (byte) dataByte);
                    // For tailIndex 1, 2 and 3 this gives 0, 1 and 2, so the tail index drops by
                    // one on each pass.
                    nextTailIndex = 4 - (5 - tailIndex | tailIndex & 2);
                    // Long.compare(...) >>> 31 keeps only the sign bit, so belowTwo is 1 only when
                    // tailIndex is less than 2, meaning the last tail byte was just handled.
                    int belowTwo = 1 & Long.compare(tailIndex, 2L) >>> 31;
                    if (belowTwo != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (belowTwo != 0) {
                        continue;
                    }
                    break;
                }
                case -1350640889: {
                    // The test below reduces to length - length % 4 <= 0: with 3 bytes there are
                    // no whole words, while with 7 there is one.
                    int length = data.length;
                    int negRemainder = 0 - data.length % 4;
                    if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                        hasWords = 0;
                    }
                    state = hasWords != 0 ? -897645243 : 1251644638;
                    if (hasWords != 0) {
                        state = -1469476344;
                    }
                    // keyBytes and target are assigned here, and the other cases index them
                    // assuming this setup ran first.
                    keyBytes = key;
                    target = source;
                    position = 0;
                    continue;
                }
                case -477594107: {
                    int length = target.length;
                    int negTail = 0 - tailIndex;
                    // Both reads use the same index, length - tailIndex, and the result is written
                    // back to that key byte, so this case changes the caller's key array in place.
                    int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                    byte first = keyBytes[keyIndex];
                    byte second = keyBytes[(negTail | length) * 2 - (length ^ negTail)];
                    int negFirst = 0 - first;
                    int combined = negFirst | second;
                    keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negFirst * 2)) + (byte) (second ^ negFirst ^ combined));
                    state = -1057239115;
                    continue;
                }
                case 769572960:
                    return;
                case 783648904: {
                    // When position is a multiple of 4, (-1 - position | 0xfffffffc) is -1, so
                    // index3 is position + 3; index2 and index1 below likewise reduce to position
                    // + 2 and position + 1.
                    int index3 = position + 4 + (-1 - position | 0xfffffffc);
                    byte keyTop = keyBytes[index3];
                    // Same product identity as for state: keyHigh is the top byte shifted left 24
                    // with its sign kept, while keyMid and keyLowMid multiply a 0..255 value by
                    // 0x10000 and 0x100, because bit 16 or bit 8 of its complement is always set.
                    int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                    int evenBit = position & 2;
                    int index2 = position + 2 - evenBit;
                    int keyByte2 = keyBytes[index2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = ~((keyHigh | (~keyMid | 0x1bdaa809)) - (keyMid & 0x1bdaa809 | keyHigh));
                    int index1 = position + 1 - (position & 1);
                    int keyByte1 = keyBytes[index1] & 0xff;
                    int keyLowMid = keyByte1 * (~keyByte1 & 0x100);
                    int keyUpperThree = ~((keyUpper | (~keyLowMid | 0x4f34c9ef)) - (keyLowMid & 0x4f34c9ef | keyUpper));
                    int keyByte0 = keyBytes[position] & 0xff;
                    int keyWord = WordMixer.mix(keyUpperThree, keyByte0, 1, -1 - keyUpperThree | -1 - keyByte0);
                    byte dataTop = target[index3];
                    int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                    int dataByte2 = target[index2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataUpper = WordCombiner.combine(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (dataHigh | 0x622bed86) & dataMid);
                    int dataByte1 = target[index1] & 0xff;
                    int dataLowMid = dataByte1 * (~dataByte1 & 0x100);
                    int dataUpperThree = ~((dataUpper | (~dataLowMid | 0x853f6546)) - (dataLowMid & 0x853f6546 | dataUpper));
                    int dataByte0 = target[position] & 0xff;
                    int dataWord = WordMixer.mix(dataUpperThree, dataByte0, 1, -1 - dataUpperThree | -1 - dataByte0);
                    double keyValue = keyWord;
                    // Comparisons with NaN are always false, so the ternary yields 1 and 1 >>> 31
                    // is 0: the key word is shifted by zero bits.
                    int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // a + b - 2(a & b) equals a ^ b, so word is the data word XORed with the key
                    // word.
                    int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                    // Stored low byte first, into position through position + 3.
                    target[position] = (byte) word;
                    target[index1] = (byte) (word >>> 8);
                    target[index2] = (byte) (word >>> 16);
                    target[index3] = (byte) (word >>> 24);
                    // With evenBit 0 this is position + 4: for position 8, -15 - 8 is -23, and -11
                    // + 23 is 12.
                    position = -11 - (-15 - position | evenBit);
                    int length = target.length;
                    int remainder = LengthMixer.mix(target.length);
                    // limit reduces to length minus the value LengthMixer returns; the word pass
                    // repeats while position is below it.
                    long limit = (length & ~remainder) * 2 - (length ^ remainder);
                    int hasNext = 1 & Long.compare(position, limit) >>> 31;
                    if (hasNext != 0) {
                        state = -897645243;
                    } else {
                        state = 1251644638;
                    }
                    if (hasNext != 0) {
                        state = -1469476344;
                    }
                    continue;
                }
                case 1758587480: {
                    int length = target.length;
                    int negNext = 0 - nextTailIndex;
                    // The index reduces to length - nextTailIndex. A comparison with a NaN operand
                    // is never less or equal, so the sign test below is false and the else state
                    // is taken.
                    double keyValue = keyBytes[(length | negNext) - (0x310b7971 & ~negNext & length) + ((negNext | 0x310b7971) & length)];
                    if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                        state = -897645243;
                    } else {
                        state = -1057239115;
                    }
                    tailIndex = nextTailIndex;
                    continue;
                }
                case 2013813686: {
                    // A length that is a multiple of 4 leaves no tail bytes, and the belowOne test
                    // separates that case.
                    nextTailIndex = target.length % 4;
                    int belowOne = 1 & Long.compare(nextTailIndex, 1L) >>> 31;
                    if (belowOne != 0) {
                        state = 2100390411;
                    } else {
                        state = -897645243;
                    }
                    if (belowOne != 0) {
                        continue;
                    }
                    break;
                }
                default:
                    state = -897645243;
                    continue;
            }
            state = -2079636786;
        }
    }

    // Spreads the byte of value at the given shift into the even bits of its 16-bit lane.
    private static long spreadByte(long value, int shift) {
        // Multiplying by 0x0101010101010101 copies the byte into all eight lanes, and the mask
        // keeps bit i of lane i. The second multiply and the shift by 49 then collect those bits
        // into even positions, so the byte 0xFF at shift 0 becomes 0x5555.
        return (((value >>> shift & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << (shift * 2);
    }

    // Spreads the low 32 bits of value into the even bits of a 64-bit value.
    private static long spreadBits(long value) {
        // Each byte lands in its own 16-bit lane, so the four parts never overlap and + acts as |.
        return spreadByte(value, 24) + spreadByte(value, 16) + spreadByte(value, 8) + spreadByte(value, 0);
    }

    // Gathers the odd bits of value back into a 32-bit value.
    private static int compactOddBits(long value) {
        long result = 0L;
        for (int lane = 0; lane < 4; lane++) {
            // Each 16-bit lane holds one byte's interleaved bits; the three shift-and-mask steps
            // pack the eight odd bits into the low byte, so 0xAAAA becomes 0xFF.
            long bits = value >>> (lane * 16) & 0xaaaaL;
            bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
            bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
            result |= ((bits >>> 4 | bits) & 0xff00ffL) << (lane * 8);
        }
        return (int) result;
    }

    // Gathers the even bits of value back into a 32-bit value.
    private static int compactEvenBits(long value) {
        long result = 0L;
        for (int lane = 0; lane < 4; lane++) {
            // Same packing for even bits: 0x5555 becomes 0xFF, and each lane's byte is placed at
            // lane*8.
            long bits = value >>> (lane * 16) & 0x5555L;
            bits = (bits >>> 1 | bits) & 0x33333333L;
            bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
            result |= ((bits >>> 4 | bits) & 0xff00ffL) << (lane * 8);
        }
        return (int) result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The label says where to resume: 0 starts fresh, 1 resumes with the repository's value,
        // and 2 resumes after the final call.
        int currentLabel = this.label;
        DownloadViewModel viewModel = this.this$0;
        // Returning this marker gives control back to the caller; the body is entered again later
        // with obj holding the result.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object tokenFlow;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel == 2) {
                    // A failed resume is rethrown here; otherwise all the work is already done.
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                // Any other label is an invalid resume.
                byte[] message = new byte[47];
                message[0] = 29;
                message[1] = 26;
                message[2] = (byte) (WordMixer.mix(0, -1, 34341063, (currentLabel - 1 - currentLabel * 2 | 0xb7917602) & 0x3110a330) ^ 0xcce35c16);
                int inverted = ~currentLabel;
                int indexBase = (0xee7d4582 | inverted) & 0x8e042e38;
                long labelLow = spreadByte(currentLabel, 0) | spreadByte(currentLabel, 8);
                long labelByte2 = spreadByte(currentLabel, 16);
                long labelByte3 = spreadByte(currentLabel, 24);
                long labelSpread = labelByte3 + (labelByte2 + labelLow);
                message[indexBase + (compactOddBits(labelSpread + 87961001788736L) | 0x20c00105) ^ 0xaec42f3e] = 41;
                message[4] = 62;
                message[5] = -31;
                message[6] = 53;
                message[7] = (byte) (((0xa3940932 | inverted) & 0xa81cc49c) + 25168162 ^ 0x5663320b);
                message[8] = -103;
                message[9] = -70;
                message[10] = 110;
                message[11] = 101;
                message[12] = -48;
                message[13] = -11;
                message[14] = -34;
                message[15] = (byte) (((0x57f93846 | inverted) & 0x90091880) + 541197344 ^ 0xb04b1ce0);
                message[16] = -116;
                message[17] = -38;
                long invertedSpread = spreadBits(inverted);
                message[18] = (byte) ((compactOddBits(invertedSpread + 7663320783987058006L) & 0x900484d4) + 27330568 ^ 0x91a58cf5);
                message[19] = -18;
                message[20] = 77;
                message[21] = -84;
                message[22] = 45;
                message[23] = 11;
                message[24] = -72;
                message[25] = -109;
                message[26] = 95;
                message[27] = -103;
                message[28] = (byte) (((inverted | 0x7de39dfa) & 0xa9604520) + 1107656856 ^ 0xeb65c592);
                message[29] = -32;
                message[30] = 112;
                long mixed = ((inverted | 0x5ce534c0) & 0x41c2b052) + (currentLabel - 2127920622 - (currentLabel | 0x812a8212) | 0x82280224);
                message[31] = (byte) compactEvenBits(spreadBits(mixed) + 382807141126324224L);
                message[32] = -84;
                message[33] = (byte) ((compactOddBits(invertedSpread + -6442000807089494678L) | 0x17fadb79) - 57328145 ^ 0x36ac212);
                message[34] = -33;
                message[35] = -108;
                message[36] = 42;
                message[37] = -5;
                message[38] = 25;
                message[39] = -111;
                message[40] = 51;
                message[41] = -110;
                message[42] = -95;
                message[43] = (byte) (((0xa5cf1e0 | inverted) & 0xa3c01d0) + 1950419460 ^ 0x7e7d0bc7);
                message[((0x738a2f1c | inverted) & 0x81050647) + (currentLabel & 0x9005004b | 0x10004118) ^ 0x91054773] = -10;
                int mask45 = (0xd5f304b6 | inverted) & 0x94c94018;
                message[45] = (byte) (0x49162f27 ^ mask45 + (compactOddBits(labelSpread + 289360949268189248L) | 0x222090c0));
                message[46] = 84;
                byte[] messageKey = new byte[47];
                messageKey[0] = 126;
                messageKey[1] = 123;
                messageKey[2] = -116;
                messageKey[3] = 69;
                messageKey[4] = 30;
                messageKey[5] = -107;
                messageKey[6] = 90;
                messageKey[7] = -107;
                messageKey[8] = -66;
                messageKey[9] = -56;
                messageKey[(compactOddBits(invertedSpread + -6527573662547486310L) & 0x80509903) + 1085145792 ^ 0xc0fe9bc9] = 11;
                messageKey[11] = 22;
                messageKey[((0xbcd095f7 | inverted) & 0x58640270) + 612516992 ^ 0x7ce646fc] = -91;
                int mask13 = (0xa4abb6be | inverted) & 0x54a006d0;
                messageKey[mask13 + 1758594845 - (169410600 + mask13 & 0x5eb906f5) * 2] = -104;
                messageKey[14] = -69;
                messageKey[((compactEvenBits(labelSpread + 6148914691236517205L) | 0x670cbe3b) & 0x5800270) + 1610768384 ^ 0x6582627f] = 103;
                messageKey[16] = -84;
                messageKey[17] = -72;
                messageKey[18] = 76;
                messageKey[19] = -120;
                messageKey[20] = 34;
                messageKey[21] = -34;
                messageKey[22] = 72;
                messageKey[23] = 43;
                messageKey[24] = -97;
                int mask25 = (0xe3624be9 | inverted) & 0x604360d0;
                long combined = SpreadMixer.mix(labelByte2, labelLow, labelByte3, 18295877848269072L);
                messageKey[mask25 + (compactOddBits(combined) | 0x19a08004) ^ 0x79e3e0cd] = -6;
                long masked = 0x7248d84f | inverted;
                messageKey[compactOddBits(spreadBits(masked) + 18014742178432020L) + 1066112 ^ 0x81c6ebc] = 49;
                messageKey[27] = -17;
                messageKey[28] = 69;
                messageKey[29] = -117;
                messageKey[30] = 21;
                messageKey[31] = -47;
                messageKey[32] = -116;
                int negated = -((0x69fea69a | -1 - currentLabel) & 0x5928206);
                messageKey[33] = (byte) (0x7245158c ^ (0x88286801 ^ negated) - (negated & 0x77d797fe) * 2);
                messageKey[34] = -74;
                long masked35 = 0xc6fb8156 | inverted;
                long shifted = compactOddBits(spreadBits(masked35) + 288318616259006720L) - 2130694139;
                messageKey[35] = (byte) compactEvenBits(spreadBits(shifted) + 1248628581489526033L);
                messageKey[36] = 66;
                messageKey[37] = -37;
                messageKey[38] = 122;
                messageKey[39] = -2;
                messageKey[40] = 65;
                messageKey[41] = -3;
                messageKey[42] = -44;
                messageKey[43] = 103;
                messageKey[44] = -97;
                messageKey[45] = -111;
                messageKey[46] = 49;
                xorInplace_Decrypt_02(message, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                // The decoded text is interned and passed to StateErrors.fail; the null return
                // follows only if that call comes back.
                StateErrors.fail(new String(message, charset).intern());
                return null;
            }
            // Label 1: obj is the repository's return value, already checked for failure.
            ResultKt.throwOnFailure(obj);
            tokenFlow = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            // Label 0: the repository is fetched from the view model before the request is built.
            XdTokenRepository repository = DownloadViewModel.getXdTokenRepository(viewModel);
            byte[] encoded = new byte[16];
            encoded[0] = 23;
            encoded[1] = 107;
            encoded[2] = 45;
            encoded[3] = -95;
            encoded[4] = 95;
            encoded[5] = 27;
            encoded[6] = 52;
            encoded[7] = 114;
            encoded[8] = -15;
            encoded[9] = 33;
            encoded[10] = 123;
            encoded[11] = 115;
            encoded[12] = -35;
            encoded[13] = 28;
            // label is still 0 on this branch, so flipped is -1 and each expression that uses them
            // evaluates to a fixed index or byte.
            int labelValue = this.label;
            int flipped = ~labelValue;
            long offset = ((0x2b27756d | flipped) & 0x1accc308) + 68166880;
            encoded[compactEvenBits(spreadBits(offset) + 95790897531540500L)] = 16;
            encoded[15] = 36;
            byte[] encodedKey = new byte[16];
            encodedKey[0] = 115;
            int keyIndex = ((0x7add7722 | flipped) & 0x4b801744) - 1337833342 ^ 0xfbc25fc7;
            long keyOffset = ((0xbf7a1428 | flipped) & 0x9e8501e8) + 1614286850;
            encodedKey[keyIndex] = (byte) compactEvenBits(spreadBits(keyOffset) + 6148615605479101524L);
            encodedKey[2] = (byte) (((0x8df11bd1 | flipped) & 0x4270438a) + (0x4280444e & labelValue | 0x8800445) ^ 0x4af04795);
            encodedKey[3] = -49;
            encodedKey[4] = 51;
            encodedKey[5] = 116;
            encodedKey[6] = (byte) (((0x26e06a2 | flipped) & 0x50074488) + 4236032 ^ 0x5047e7dd);
            encodedKey[7] = 22;
            encodedKey[8] = -36;
            encodedKey[9] = 69;
            int mask10 = (0x39b8647b | flipped) & 0x21f00620;
            encodedKey[10] = (byte) (mask10 + (compactOddBits(spreadBits(labelValue) + 17592270192641L) | 0x86007003) ^ 0xa7f0763d);
            encodedKey[11] = 5;
            encodedKey[12] = -76;
            encodedKey[13] = 127;
            encodedKey[14] = 117;
            encodedKey[((0xb507bb20 | flipped) & 0xe20b2a80) + 218386512 ^ 0xef0f7adf] = 87;
            xorInplace_Decrypt_02(encoded, encodedKey);
            Charset charset = StandardCharsets.UTF_8;
            // The decoded 16 bytes are read as UTF-8 and interned, then passed as the request's
            // first field.
            String decoded = new String(encoded, charset).intern();
            // Session id and account id are read from SessionStore at the moment the request is
            // built.
            String sessionId = SessionStore.getSessionId();
            String accountId = SessionStore.getAccount().getId();
            XdTokenRequest request = new XdTokenRequest(decoded, sessionId, accountId);
            // label is set to 1 before the call so that, if the call suspends, the next entry
            // takes the label 1 branch with its result.
            this.label = 1;
            tokenFlow = repository.getXdToken(request, this);
            if (tokenFlow == suspended) {
                return suspended;
            }
        }
        // Both the direct path and label 1 arrive here with tokenFlow holding the repository's
        // value; it is cast to m16 and paired with an idle emitter bound to the same view model.
        d26 flow = w16.p((Flow) tokenFlow, new GetXdTokenIdleEmitter(viewModel, null));
        GetXdTokenStateForwarder forwarder = new GetXdTokenStateForwarder(viewModel, null);
        // Set before the call for the same reason as label 1: resuming with label 2 only rethrows
        // a failure or returns Unit.
        this.label = 2;
        if (w16.g(flow, forwarder, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call returns a new instance with label 0, so every run starts from the repository
        // request.
        return (Continuation<Unit>) (Continuation) new GetXdTokenCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance and starts it with Unit, which the label 0 branch only checks
        // for failure.
        return ((GetXdTokenCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
