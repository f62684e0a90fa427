/*
 * A Kotlin suspend lambda that, when invoked, passes the stored KidTemplateEntry to the data
 * source's accountApi.updateSubProfile and returns its result, using label to resume after
 * suspension. create and invoke build a fresh instance bound to a new completion, so each call
 * starts from label 0. Any other label value reaches a branch that fills two 47-byte arrays, some
 * entries computed from the label through the bit-interleaving helpers. That branch then
 * transforms the first array in place with the second through the four-byte-word-and-tail routine
 * and logs the result as a UTF-8 string.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(v = 2, f = "ProfileRemoteDataSource.kt", l = {38}, i = {}, s = {}, n = {}, m = "invokeSuspend", c = "com.misazo.data.profile.data.datasource.ProfileRemoteDataSourceImpl$updateSubProfile$2")
public final class UpdateSubProfileContinuation extends SuspendLambda implements Function1 {
    // Passed unchanged to updateSubProfile, and copied into each new instance by create.
    public final KidTemplateEntry profile;
    // Coroutine resume point: 0 before the API call, set to 1 just before it so a resumed call
    // lands in case 1; any other value reaches the default branch.
    public int label;
    // Only its accountApi field is read, in invokeSuspend.
    public final ProfileRemoteDataSourceImpl dataSource;

    public UpdateSubProfileContinuation(ProfileRemoteDataSourceImpl dataSource, KidTemplateEntry kidTemplateEntry, Continuation<? super UpdateSubProfileContinuation> continuation) {
        // Arity 1 matches Function1; the continuation is the completion that receives the final
        // result.
        super(1, (Continuation) continuation);
        this.dataSource = dataSource;
        this.profile = kidTemplateEntry;
    }

    // Decrypts data in place with key: whole four-byte blocks first, then the remaining tail bytes.
    public static void xorInplace_SUB_Decrypt_06(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] keyBuffer = null;
        // state acts as a program counter: each pass derives the switch value from it, and each
        // case sets the next state.
        int state = -894652659;
        int tailIndex = 0;
        int offset = 0;
        int tailRemaining = 0;
        byte[] dataBuffer = null;
        while (true) {
            // Whether bit 24 of state is set or clear, this product sum equals state << 24; with
            // the next two lines, stateMixed is state rotated right by 8 and nextState adds
            // 0x56e7650f to it.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = stateShifted + stateHigh - (stateShifted & stateHigh);
            int nextState = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
            // A case that assigns no new state continues from this value; the setup case relies on
            // it when the data holds no whole four-byte block.
            state = 145880015;
            int hasBlocks = 1;
            // Since 1434379843 is 0x557ee643, this expression reduces to nextState XOR 0x557ee643.
            switch (nextState - 1434379843 + (~nextState & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int dataLength = dataBuffer.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        // Both this index and the one read on the next lines reduce to dataLength
                        // - tailIndex. The stored value is otherKeyByte + keyByte truncated to a
                        // byte, so the key byte becomes twice itself. This writes into the
                        // caller's key array.
                        int keyIndex = (dataLength | negIndex) - (0x23ed3929 & notNegIndex & dataLength) + ((negIndex | 0x23ed3929) & dataLength);
                        byte keyByte = keyBuffer[keyIndex];
                        int dataLength2 = dataBuffer.length;
                        byte otherKeyByte = keyBuffer[(dataLength2 ^ notNegIndex) + (negIndex | dataLength2) * 2 + 1];
                        int negKeyByte = 0 - keyByte;
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) (otherKeyByte & ~negKeyByte) * 2) - (byte) (otherKeyByte ^ negKeyByte));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For an offset that is a multiple of four, this gives offset + 3, and
                        // index2 below gives offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = keyBuffer[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((keyHigh | (0x45bca602 | ~keyMid)) - (keyMid & 0x45bca602 | keyHigh));
                        int index1 = IndexMixer.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                        // keyWord packs the key bytes with offset in the low byte and index3 in
                        // the high byte; dataWord is built the same way from data.
                        int keyWord = keyPartial - 1 - (~(keyBuffer[offset] & 0xff) | keyPartial);
                        byte dataByte3 = dataBuffer[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuffer[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = dataBuffer[index1] & 0xff;
                        int dataShifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuffer[offset] & 0xff;
                        int dataWord = (dataShifted + dataUpper - (dataShifted & dataUpper) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a XOR b, so combined is keyWord ^ dataWord before
                        // the final arithmetic step.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        // The result is written back with its low byte at offset and its high byte
                        // at index3.
                        dataBuffer[offset] = (byte) result;
                        dataBuffer[index1] = (byte) (result >>> 8);
                        dataBuffer[index2] = (byte) (result >>> 16);
                        dataBuffer[index3] = (byte) (result >>> 24);
                        // Adds 4, since offset is a multiple of four and its bit 2 is either set
                        // or clear.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int dataLength = dataBuffer.length;
                        int negTail = 0 - dataBuffer.length % 4;
                        long offsetLong = offset;
                        // blockEnd is length minus length % 4; for a 10-byte array it is 8.
                        long blockEnd = (dataLength ^ negTail) + (dataLength & negTail) * 2;
                        // moreBlocks is 1 while offset < blockEnd; with length 10, offset 4
                        // continues and offset 8 stops.
                        int moreBlocks = (offsetLong < blockEnd ? -1 : offsetLong == blockEnd ? 0 : 1) >>> 31 & 1;
                        if (moreBlocks != 0) {
                            state = 196573321;
                        } else {
                            state = 145880015;
                        }
                        // When true, this replaces the state set just above.
                        if (moreBlocks != 0) {
                            state = -826922365;
                        }
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int dataLength = dataBuffer.length;
                        int negRemaining = 0 - tailRemaining;
                        // Reads the key byte at dataLength - tailRemaining; the NaN comparison
                        // below yields 1, so the else branch is the one taken.
                        double keyValue = keyBuffer[(dataLength ^ negRemaining) + (dataLength & negRemaining) * 2];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // The tail byte handled next is at dataLength - tailIndex.
                        tailIndex = tailRemaining;
                        continue;
                    }
                case 614184219:
                    {
                        int dataLength = dataBuffer.length;
                        int negIndex = 0 - tailIndex;
                        int mixedIndex = TailIndexMixer.mix(negIndex, -4, dataLength);
                        int dataLength2 = dataBuffer.length;
                        // The read index, like the key index two lines down, reduces to dataLength
                        // - tailIndex.
                        byte dataByte = dataBuffer[(dataLength2 ^ negIndex) + (dataLength2 & negIndex) * 2];
                        int dataLength3 = dataBuffer.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBuffer[(~index & dataLength3) * 2 - (dataLength3 ^ index)];
                        // (k + d) - 2(k & d) is k ^ d, so the stored byte is the key byte XORed
                        // with the data byte.
                        dataBuffer[PairMixer.mix(dataLength & 2 | mixedIndex, negIndex * 3)] = (byte) ((byte) (keyByte + dataByte)
                                - (byte) ((byte) (keyByte & dataByte) * 2));
                        // The two constants are bitwise complements, so (c | t) + (~c | t) equals
                        // t - 1; tailRemaining becomes tailIndex - 1.
                        tailRemaining = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tailLong = tailIndex;
                        // finished is 1 once tailIndex is below 2, meaning the byte at dataLength
                        // - 1 has been handled. With length 7, tailIndex values 3, 2 and 1 read
                        // positions 4, 5 and 6.
                        int finished = 1 & (tailLong < 2L ? -1 : tailLong == 2L ? 0 : 1) >>> 31;
                        if (finished != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (finished != 0) {
                            // Leaving the switch means the assignment after it replaces the state
                            // chosen above.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int inputLength = data.length;
                        // The double negation leaves data.length % 4.
                        int tailLength = 0 - (0 - data.length % 4);
                        // The condition reduces to length - length % 4 <= 0, true only for arrays
                        // shorter than four bytes; a 3-byte array gives 3 - 3 = 0.
                        if ((inputLength ^ tailLength) - (~inputLength & tailLength) * 2 <= 0) {
                            hasBlocks = 0;
                        }
                        if (hasBlocks != 0) {
                            state = 196573321;
                        }
                        if (hasBlocks != 0) {
                            state = -826922365;
                        }
                        // Both buffers alias the caller's arrays, so every write changes them
                        // directly.
                        keyBuffer = key;
                        dataBuffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        tailRemaining = dataBuffer.length % 4;
                        long remainingLong = tailRemaining;
                        // noTail is 1 when the length is a multiple of four; for length 8 the
                        // remainder is 0.
                        int noTail = 1 & (remainingLong < 1L ? -1 : remainingLong == 1L ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = 196573321;
                        } else {
                            state = 1298988808;
                        }
                        if (noTail != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // Any switch value not listed falls back to this state.
                    state = 196573321;
                    continue;
            }
            // Reached only through a break out of the switch.
            state = -518432968;
        }
    }

    // Interleaves the four bytes of value into the even bit positions of a long.
    private static long spreadBits(int value) {
        // Byte i of value ends up in bits 16i to 16i+15 of the result; for example 0xFF spreads to
        // 0x5555.
        long source = value;
        long spread = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // Multiplying by 0x0101010101010101 copies the byte into every byte lane, the mask
            // keeps one distinct bit per lane, and the multiply by 0x0102040810204081 gathers them
            // near the top. The shift by 49 and the mask 0x5555 then leave each bit at an even
            // position.
            spread |= (((source >>> shift & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << (shift * 2);
        }
        return spread;
    }

    // Collects the even bits of value back into an int.
    private static int compactEvenBits(long value) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 16) {
            // Each 16-bit chunk compacts to 8 bits placed at shift / 2, so
            // compactEvenBits(spreadBits(x)) gives back x.
            long bits = value >>> shift & 0x5555L;
            bits = (bits | bits >>> 1) & 0x33333333L;
            bits = (bits | bits >>> 2) & 0xf0f0f0fL;
            bits = (bits | bits >>> 4) & 0xff00ffL;
            result |= bits << (shift / 2);
        }
        return (int) result;
    }

    // Collects the odd bits of value back into an int.
    private static int compactOddBits(long value) {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 16) {
            long bits = value >>> shift & 0xaaaaL;
            // Shifting right by 1 moves the odd bits to even positions; the rest matches
            // compactEvenBits, so 0xAAAA compacts to 0xFF.
            bits = (bits >>> 2 | bits >>> 1) & 0x33333333L;
            bits = (bits >>> 2 | bits) & 0xf0f0f0fL;
            bits = (bits >>> 4 | bits) & 0xff00ffL;
            result |= bits << (shift / 2);
        }
        return (int) result;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Copies dataSource and profile into a new instance bound to the given completion, with
        // label starting at 0.
        return (Continuation<Unit>) (Continuation) new UpdateSubProfileContinuation(this.dataSource, this.profile, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1) {
        // Each invocation runs a freshly created instance, so the state machine starts at label 0.
        return ((UpdateSubProfileContinuation) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0:
                // Rethrows if obj holds a failed Result.
                ResultKt.throwOnFailure(obj);
                AccountApi accountApi = dataSource.accountApi;
                KidTemplateEntry kidTemplateEntry = profile;
                // Must be set before the call, because a suspended call resumes this method with
                // the result and the new label.
                label = 1;
                Object object = accountApi.updateSubProfile(kidTemplateEntry, this);
                // When the call suspends, the marker is returned up the chain; otherwise its value
                // is the lambda's result at once.
                if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED())
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                return object;
            case 1:
                // obj is the value delivered on resume; a failure is rethrown, otherwise it
                // becomes the result.
                ResultKt.throwOnFailure(obj);
                return obj;
            default: {
                int currentLabel = label;
                // Holds 47 bytes, matching the key array built below.
                byte[] encrypted = new byte[47];
                encrypted[0] = 42;
                encrypted[1] = -14;
                encrypted[2] = -120;
                int inverted = ~currentLabel;
                // Some indices and values are expressions in currentLabel, its complement
                // inverted, or values derived from them through spreadBits, compactEvenBits and
                // compactOddBits; the rest are literals.
                encrypted[((0xc69e00c5 | inverted) & 0x12e24704) + 201400336 ^ 0x1ee36717] = 25;
                encrypted[4] = 61;
                encrypted[5] = -115;
                encrypted[6] = 64;
                encrypted[7] = 71;
                encrypted[8] = -41;
                encrypted[9] = -58;
                encrypted[10] = -43;
                encrypted[11] = -80;
                encrypted[12] = -107;
                encrypted[13] = (byte) compactEvenBits(spreadBits(((0xe8937d75 | inverted) & 0x880b13f) + 1650918400)
                        + 4688530061731840336L);
                encrypted[14] = 7;
                int original = ~inverted;
                encrypted[((0xbb3fd105 & original) + inverted & 0x40226180) + 54526978 ^ 0x4362658d] = -49;
                encrypted[16] = -123;
                encrypted[17] = 43;
                // The spread form of the label is reused for three derived values in this array.
                long spreadLabel = spreadBits(currentLabel);
                // evenMix is reused in several later index expressions for both arrays.
                int evenMix = compactEvenBits(spreadLabel + 6148914691236517205L);
                int maskedMix = 0x54640a00 & 1324854137 + evenMix - (evenMix & 0x4ef7ab79);
                encrypted[18] = (byte) (0x5c746f69 ^ maskedMix + (compactOddBits(spreadLabel + 72058693885165568L) | 0x8106520));
                encrypted[19] = 100;
                int invertedMask = (0x89e83be3 | inverted) & 0x8082a241;
                encrypted[invertedMask + (compactOddBits(spreadLabel + 1125918160453632L) | 0xa400c80) ^ 0x8ac2aed5] = 21;
                encrypted[21] = -56;
                encrypted[22] = 81;
                encrypted[23] = 125;
                encrypted[24] = 100;
                encrypted[25] = 9;
                encrypted[26] = -128;
                encrypted[27] = -2;
                encrypted[compactOddBits(spreadBits(0xd418dee9 | inverted) + 4629722750767939605L) + 269504544
                        ^ 0x987c55bb] = 34;
                encrypted[(evenMix + (-evenMix - 1 | 0x4206d2) - 4327122 & 0x102a6008) - 2138765056 ^ 0x90af6915] = -111;
                encrypted[30] = -57;
                encrypted[31] = 58;
                encrypted[32] = 11;
                encrypted[compactOddBits(spreadBits(1543982777 - (0x5c074eba | original)) + 18033107656524036L) + 1946493440
                        ^ 0x7c5766b3] = 94;
                encrypted[34] = -36;
                encrypted[35] = 100;
                int shiftedMix = ((evenMix | 0xe3410da) & 0x67a603a0) - 2142690304;
                encrypted[compactEvenBits(spreadBits(shiftedMix) + 6058841597814325264L)] = 81;
                encrypted[37] = -104;
                int labelIndex = ((0xd4ac392e | inverted) & 0x898a8155) + (0x912c251 & currentLabel | 0x20104220) ^ 0xa99ac353;
                encrypted[labelIndex] = (byte) (compactOddBits(spreadBits(currentLabel - 1 - currentLabel * 2 | 0xc7ea66d)
                        + 4635351906772124736L) + 1099597892 ^ 0x301550ba);
                encrypted[39] = -28;
                int complement = -1 - currentLabel;
                encrypted[((-complement - 1 | 0x24552829) + complement - 609560617 & 0x14222214) + 553714945 ^ 0x3523273d] = -128;
                encrypted[41] = -1;
                encrypted[((evenMix | 0x73b4f1ef) & 0x238414c3) + 272754732 ^ 0x33c5fcc5] = -90;
                encrypted[43] = -5;
                encrypted[44] = 58;
                encrypted[45] = 53;
                encrypted[46] = 39;
                // The key passed to the in-place routine, so its contents can change during that
                // call.
                byte[] key = new byte[47];
                key[0] = (byte) compactEvenBits(spreadBits((0x4793cd33 | complement) & 0x224d1f0 ^ 0xd0090400)
                        + 5837795764277956945L);
                key[1] = -67;
                key[2] = 86;
                key[3] = (byte) compactEvenBits(spreadBits(((0xc029e2dc | inverted) & 0x202c5036) - 1841297920)
                        + 1175792468596184065L);
                key[4] = -7;
                key[((0xd49c2bf4 | inverted) & 0x4600364) + 302564352 ^ 0x1668c761] = -20;
                key[6] = -95;
                key[7] = -59;
                key[8] = 28;
                key[9] = (byte) (compactOddBits(spreadBits(0x3ddef6c4 | inverted) + 4509183353291008L) + 403177986
                        ^ 0xe3c1bd8b);
                key[10] = 2;
                key[11] = 101;
                key[12] = -116;
                key[13] = -8;
                key[((0x64f0c89a | evenMix) & 0x7403cc2) - 1475870704 ^ 0xaf483cdc] = -48;
                key[15] = 70;
                key[16] = 65;
                key[17] = (byte) ((~((0xfec171e1 | inverted) - inverted) & 0x2c3284f6) + 46684169 ^ 0x2efadc9b);
                key[18] = -98;
                key[19] = -84;
                key[20] = 6;
                int blendMask = 1190962513 + inverted + (-inverted - 1 | 0xb9035aaf) & 0x8903b540;
                key[TripleMixer.mix(blendMask | 0x2c00005, 2, ~blendMask ^ 0x2c00005) ^ 0x8bc3b550] = -88;
                key[22] = -122;
                key[23] = -1;
                key[24] = -81;
                key[25] = 95;
                key[26] = 96;
                key[27] = (byte) (((0x442400d1 | inverted) & 0x46260c49) + 1155712 ^ 0x4637aeef);
                key[28] = 49;
                key[((0xf862fc1e | inverted) & 0xb002149c) + 162286144 ^ 0xb9ae5ec1] = -56;
                key[30] = 16;
                key[31] = (byte) (QuadMixer.mix(0x60003d26 | currentLabel, 0xf086bdbe | inverted, (0xd086a89c | inverted) - currentLabel,
                        68173840) ^ 0x9bef8285);
                key[32] = -49;
                key[33] = 58;
                key[QuadMixer.mix(currentLabel | 0x84b18bd0, 0x8ffbfbd6 | inverted, (0x8b4b7b96 | inverted) - currentLabel, 4223020)
                        ^ 0x84f1fbde] = 7;
                key[((0x5f39a18e | inverted) & 0x8e008188) + 469508 ^ 0x8e07abaf] = -78;
                key[36] = 93;
                key[37] = -106;
                key[38] = 3;
                key[39] = 53;
                key[40] = -106;
                key[41] = -94;
                key[42] = 65;
                key[43] = 45;
                key[44] = (byte) (compactOddBits(spreadBits(evenMix | 0xf21966fa) + 306245049824314432L) - 2136997882
                        ^ 0xa8a8507d);
                key[45] = 91;
                key[46] = 66;
                // Transforms encrypted in place using key.
                xorInplace_SUB_Decrypt_06(encrypted, key);
                // The bytes are decoded as UTF-8, and the interned String is passed to Log.log.
                Log.log(new String(encrypted, StandardCharsets.UTF_8).intern());
                // This branch yields null instead of an API result.
                return null;
            }
        }
    }
}
