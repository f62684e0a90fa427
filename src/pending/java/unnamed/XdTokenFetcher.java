/*
 * Coroutine state machine that requests a token flow for this device and passes its states to the
 * view model, with label recording how far it has got. At label 0 it XORs a fixed 16-byte array
 * with a 16-byte key through xorInplace_Decrypt_02, reads the text as UTF-8, and builds a
 * DeviceConfig from it, the device model and the OS version. It then calls getXdToken on the view
 * model's DownloadStore and suspends with label 1 if needed. The returned flow is passed to vnc.q
 * with a TokenLoadingEmitter, and the result goes to vnc.g with a TokenStateForwarder, under label
 * 2. Any other label builds a 47-byte message the same way and hands it to Failures.raise.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$getXdToken$1", f = "DownloadViewModel.kt", l = {1183, 1189}, m = "invokeSuspend", v = 2)
public final class XdTokenFetcher extends o7g implements Function2 {
    // Shared with the two child bodies built below; both write to this view model's
    // downloadResults.
    public final DownloadViewModel viewModel;
    // Coroutine step counter. 0 means not started, 1 means waiting on getXdToken, and 2 means
    // waiting on the collection. invokeSuspend branches on it each time it is resumed.
    public int label;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored. Each start gets its own instance with label 0 and only
        // the view model carried over.
        return (Continuation<Unit>) (Continuation) new XdTokenFetcher(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((XdTokenFetcher) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Ends up holding the flow, either returned directly by getXdToken on the first pass or
        // delivered as result after a resume at label 1.
        Object flowValue;
        int currentLabel = this.label;
        DownloadViewModel downloadViewModel = this.viewModel;
        // getXdToken and vnc.g are compared against this marker; returning it tells the caller the
        // coroutine has paused and will re-enter invokeSuspend.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (currentLabel == 0) {
            s8e.b(result);
            // The data source is read before label changes, so a failure here leaves label at 0.
            DownloadStore dataSource = DownloadViewModel.getDataSource(downloadViewModel);
            // Sixteen bytes of input to the XOR below. Most slots get literal values. Slots 3, 4,
            // 6 and 14 get no literal, and the bytes 49, 67, 119 and -105 are written at indices
            // computed from label; each computed index must land in 0..15 or the store throws.
            byte[] contentToCheckByte = new byte[16];
            contentToCheckByte[0] = 121;
            contentToCheckByte[1] = 29;
            contentToCheckByte[2] = -113;
            // On this branch label is still 0, so labelCopy is 0 and invertedLabel is -1. Every
            // expression built from them here therefore comes out the same on each first pass.
            int labelCopy = this.label;
            int invertedLabel = ~labelCopy;
            // The index comes from ORing invertedLabel into a mask, then a fixed AND, add and XOR.
            // Because the inputs are fixed on this path, the index is too.
            contentToCheckByte[((0x5ce72e09 | invertedLabel) & 0x2e15a114) + 8388683 ^ 0x2e95a15c] = 49;
            // Each of the four low bytes of seedS is spread so that bit i moves to bit 2i of a
            // 16-bit lane. Multiplying by 0x0101010101010101 copies the byte into every byte, the
            // mask keeps bit i in byte i, and multiplying by 0x0102040810204081 then shifting 49
            // gathers them. For example, 5 (bits 0 and 2) becomes 17 (bits 0 and 4). The lanes sit
            // at bits 0, 16, 32 and 48, and a constant is added to the whole long.
            long seedS = 0x372c325d | invertedLabel;
            long sumS = ((((seedS >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedS >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedS >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedS & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 1535745070489161728L;
            // Takes lane 3 of the sum and keeps its odd bits (0xaaaa). The pair, nibble and final
            // byte steps then squeeze those bits down into one byte; for example, the lane 0b1010
            // becomes 0b11.
            long sumS3Bits = sumS >>> 48 & 0xaaaaL;
            long sumS3Pairs = (sumS3Bits >>> 2 | sumS3Bits >>> 1) & 0x33333333L;
            long sumS3Nibbles = (sumS3Pairs >>> 2 | sumS3Pairs) & 0xf0f0f0fL;
            // Lanes 2, 1 and 0 go through the same odd-bit gather as lane 3.
            long sumS2Bits = sumS >>> 32 & 0xaaaaL;
            long sumS2Pairs = (sumS2Bits >>> 2 | sumS2Bits >>> 1) & 0x33333333L;
            long sumS2Nibbles = (sumS2Pairs >>> 2 | sumS2Pairs) & 0xf0f0f0fL;
            long sumS1Bits = sumS >>> 16 & 0xaaaaL;
            long sumS1Pairs = (sumS1Bits >>> 2 | sumS1Bits >>> 1) & 0x33333333L;
            long sumS1Nibbles = (sumS1Pairs >>> 2 | sumS1Pairs) & 0xf0f0f0fL;
            long sumS0Bits = sumS & 0xaaaaL;
            long sumS0Pairs = (sumS0Bits >>> 2 | sumS0Bits >>> 1) & 0x33333333L;
            long sumS0Nibbles = (sumS0Pairs >>> 2 | sumS0Pairs) & 0xf0f0f0fL;
            // The four gathered bytes are packed so that lane i becomes byte i of indexS. The int
            // cast keeps the low 32 bits of the long.
            int indexS = (int) (((sumS0Nibbles >>> 4 | sumS0Nibbles) & 0xff00ffL) + (((sumS1Nibbles >>> 4 | sumS1Nibbles) & 0xff00ffL) << 8
                    | (((sumS2Nibbles >>> 4 | sumS2Nibbles) & 0xff00ffL) << 16) + (((sumS3Nibbles >>> 4 | sumS3Nibbles) & 0xff00ffL) << 24)));
            // indexS is reduced to a slot index by AND, doubling, XOR and a final XOR with a
            // constant; it must fall inside the 16-byte array.
            contentToCheckByte[(indexS & 0x82180020) * 2 + (0x82180020 ^ indexS) ^ 0xfe5984e4] = 67;
            contentToCheckByte[5] = -59;
            // Same spread, add and odd-bit gather as seedS, with its own mask and added constant.
            // The packed result is used directly in the index at the end.
            long seedT = 0xc698f6ef | invertedLabel;
            long sumT = ((((seedT >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seedT >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedT >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedT & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 4688528962282849281L;
            long sumT3Bits = sumT >>> 48 & 0xaaaaL;
            long sumT3Pairs = (sumT3Bits >>> 2 | sumT3Bits >>> 1) & 0x33333333L;
            long sumT3Nibbles = (sumT3Pairs >>> 2 | sumT3Pairs) & 0xf0f0f0fL;
            long sumT2Bits = sumT >>> 32 & 0xaaaaL;
            long sumT2Pairs = (sumT2Bits >>> 2 | sumT2Bits >>> 1) & 0x33333333L;
            long sumT2Nibbles = (sumT2Pairs >>> 2 | sumT2Pairs) & 0xf0f0f0fL;
            long sumT1Bits = sumT >>> 16 & 0xaaaaL;
            long sumT1Pairs = (sumT1Bits >>> 2 | sumT1Bits >>> 1) & 0x33333333L;
            long sumT1Nibbles = (sumT1Pairs >>> 2 | sumT1Pairs) & 0xf0f0f0fL;
            long sumT0Bits = sumT & 0xaaaaL;
            long sumT0Pairs = (sumT0Bits >>> 2 | sumT0Bits >>> 1) & 0x33333333L;
            long sumT0Nibbles = (sumT0Pairs >>> 2 | sumT0Pairs) & 0xf0f0f0fL;
            // The packed T value plus a constant, XORed with another constant, selects the slot
            // that receives 119.
            contentToCheckByte[(int) (((sumT0Nibbles >>> 4 | sumT0Nibbles) & 0xff00ffL) + (((sumT1Nibbles >>> 4 | sumT1Nibbles) & 0xff00ffL) << 8
                    | (((sumT2Nibbles >>> 4 | sumT2Nibbles) & 0xff00ffL) << 16) + (((sumT3Nibbles >>> 4 | sumT3Nibbles) & 0xff00ffL) << 24))) + 1082396996
                    ^ 0xd58c7163] = 119;
            contentToCheckByte[7] = -92;
            contentToCheckByte[8] = -2;
            contentToCheckByte[9] = -30;
            contentToCheckByte[10] = -128;
            contentToCheckByte[11] = -93;
            contentToCheckByte[12] = 113;
            contentToCheckByte[13] = 68;
            // maskU takes invertedLabel through a fixed OR and AND, so it is fixed while label is
            // 0.
            int maskU = (0x33d228a6 | invertedLabel) & 0x78b00019;
            // The spread lanes of labelCopy are kept as separate longs because sumU and, later,
            // sumW both reuse them with different groupings of + and |.
            long labelWide = labelCopy;
            long labelSpread0 = ((labelWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long labelSpread1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long labelSpread2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long labelSpread3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // labelSpread2 is ORed with the sum of lanes 0 and 1 before lane 3 and the constant
            // are added. Since the lanes occupy separate bit ranges, + and | give the same bits
            // before the constant goes in.
            long sumU = labelSpread3 + (labelSpread2 | labelSpread1 + labelSpread0) + 1170940301162840385L;
            long sumU3Bits = sumU >>> 48 & 0xaaaaL;
            long sumU3Pairs = (sumU3Bits >>> 2 | sumU3Bits >>> 1) & 0x33333333L;
            long sumU3Nibbles = (sumU3Pairs >>> 2 | sumU3Pairs) & 0xf0f0f0fL;
            long sumU2Bits = sumU >>> 32 & 0xaaaaL;
            long sumU2Pairs = (sumU2Bits >>> 2 | sumU2Bits >>> 1) & 0x33333333L;
            long sumU2Nibbles = (sumU2Pairs >>> 2 | sumU2Pairs) & 0xf0f0f0fL;
            long sumU1Bits = sumU >>> 16 & 0xaaaaL;
            long sumU1Pairs = (sumU1Bits >>> 2 | sumU1Bits >>> 1) & 0x33333333L;
            long sumU1Nibbles = (sumU1Pairs >>> 2 | sumU1Pairs) & 0xf0f0f0fL;
            long sumU0Bits = sumU & 0xaaaaL;
            long sumU0Pairs = (sumU0Bits >>> 2 | sumU0Bits >>> 1) & 0x33333333L;
            long sumU0Nibbles = (sumU0Pairs >>> 2 | sumU0Pairs) & 0xf0f0f0fL;
            // The gathered lanes are packed into an int and ORed with 0x9044 before they take part
            // in the index below.
            int packedU = (int) ((sumU0Nibbles >>> 4 | sumU0Nibbles) & 0xff00ffL | (((sumU1Nibbles >>> 4 | sumU1Nibbles) & 0xff00ffL) << 8
                    | (((sumU2Nibbles >>> 4 | sumU2Nibbles) & 0xff00ffL) << 16) + (((sumU3Nibbles >>> 4 | sumU3Nibbles) & 0xff00ffL) << 24))) | 0x9044;
            // PairMix.mix combines maskU and packedU, and its result, XORed with a constant, is
            // the slot for -105. The result must be in 0..15.
            contentToCheckByte[PairMix.mix(maskU | packedU, 2, ~maskU ^ packedU) ^ 0x78b09053] = -105;
            contentToCheckByte[15] = 42;
            // Sixteen-byte key for the array above. xorInplace_Decrypt_02 reads key at every index
            // it touches in the data, so the key may not be shorter than the data.
            byte[] key = new byte[16];
            // A single fixed OR/AND/add/XOR chain on invertedLabel gives the first key byte; the
            // cast keeps only its low 8 bits.
            key[0] = (byte) (((0xf3bfd683 | invertedLabel) & 0x110d2882) + 9474565 ^ 0x119dba9a);
            // + binds tighter than ^, so the constant 138489954 is added to the masked term first
            // and the sum is then XORed with 0xe8e73cfe to give the index.
            int indexV = 0xe8e73cfe ^ 138489954 + ((0x48db8b1f | invertedLabel) & 0xe0a60c9d);
            int maskV = labelCopy & 0xc02a06c1;
            // seedV mixes the label bits with fixed masks through additions. Because label is 0
            // here, maskV is 0 and the -maskV - 1 term is -1.
            long seedV = maskV - 2138570746 + (-maskV - 1 | 0x7f77fffa) + ((0xbb18211e | invertedLabel) & 0x712227c0);
            long sumV = ((((seedV >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seedV >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedV >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedV & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6125252027117552917L;
            // Unlike the S, T and U gathers, this one keeps the even bits (0x5555). That is why
            // the pair step ORs x with x >>> 1 instead of shifting both ways; the lane 0b0101, for
            // example, becomes 0b11.
            long sumV3Bits = sumV >>> 48 & 0x5555L;
            long sumV3Pairs = (sumV3Bits >>> 1 | sumV3Bits) & 0x33333333L;
            long sumV3Nibbles = (sumV3Pairs >>> 2 | sumV3Pairs) & 0xf0f0f0fL;
            long sumV2Bits = sumV >>> 32 & 0x5555L;
            long sumV2Pairs = (sumV2Bits >>> 1 | sumV2Bits) & 0x33333333L;
            long sumV2Nibbles = (sumV2Pairs >>> 2 | sumV2Pairs) & 0xf0f0f0fL;
            long sumV1Bits = sumV >>> 16 & 0x5555L;
            long sumV1Pairs = (sumV1Bits >>> 1 | sumV1Bits) & 0x33333333L;
            long sumV1Nibbles = (sumV1Pairs >>> 2 | sumV1Pairs) & 0xf0f0f0fL;
            long sumV0Bits = sumV & 0x5555L;
            long sumV0Pairs = (sumV0Bits >>> 1 | sumV0Bits) & 0x33333333L;
            long sumV0Nibbles = (sumV0Pairs >>> 2 | sumV0Pairs) & 0xf0f0f0fL;
            // The packed V value is cast straight to a byte, so only lane 0's gathered byte
            // reaches the key.
            key[indexV] = (byte) (int) ((sumV0Nibbles >>> 4 | sumV0Nibbles) & 0xff00ffL | (((sumV1Nibbles >>> 4 | sumV1Nibbles) & 0xff00ffL) << 8
                    | (((sumV2Nibbles >>> 4 | sumV2Nibbles) & 0xff00ffL) << 16 | ((sumV3Nibbles >>> 4 | sumV3Nibbles) & 0xff00ffL) << 24)));
            key[2] = -8;
            key[3] = 95;
            key[4] = 47;
            key[5] = -86;
            key[6] = 22;
            // maskW is a fixed value on this path. The byte expression below combines it with
            // 0x810f3747 through NOT, AND, subtraction and addition, and the cast keeps the low 8
            // bits.
            int maskW = ((0x7e62f12b | invertedLabel) & 0x4e508881) + 815808518;
            key[7] = (byte) ((~maskW & 0x810f3747) - (0x810f3747 & maskW) + maskW);
            key[8] = -45;
            // Same lanes as sumU but grouped as lane3 | (lane2 + (lane1 | lane0)), with a
            // different constant and an even-bit gather.
            long sumW = (labelSpread3 | labelSpread2 + (labelSpread1 | labelSpread0)) + 6148914691236517205L;
            long sumW3Bits = sumW >>> 48 & 0x5555L;
            long sumW3Pairs = (sumW3Bits | sumW3Bits >>> 1) & 0x33333333L;
            long sumW3Nibbles = (sumW3Pairs | sumW3Pairs >>> 2) & 0xf0f0f0fL;
            long sumW2Bits = sumW >>> 32 & 0x5555L;
            long sumW2Pairs = (sumW2Bits >>> 1 | sumW2Bits) & 0x33333333L;
            long sumW2Nibbles = (sumW2Pairs >>> 2 | sumW2Pairs) & 0xf0f0f0fL;
            long sumW1Bits = sumW >>> 16 & 0x5555L;
            long sumW1Pairs = (sumW1Bits >>> 1 | sumW1Bits) & 0x33333333L;
            long sumW1Nibbles = (sumW1Pairs >>> 2 | sumW1Pairs) & 0xf0f0f0fL;
            long sumW0Bits = sumW & 0x5555L;
            long sumW0Pairs = (sumW0Bits | sumW0Bits >>> 1) & 0x33333333L;
            long sumW0Nibbles = (sumW0Pairs | sumW0Pairs >>> 2) & 0xf0f0f0fL;
            // The packed W value is ORed with 0x3d78696a and masked with 0x10840e6. + binds before
            // ^, so the constant is added to that before the XOR with 0x9118e1ee gives the slot
            // for -122.
            key[0x9118e1ee ^ -1877958399 + (((int) ((sumW0Nibbles | sumW0Nibbles >>> 4) & 0xff00ffL | (((sumW1Nibbles >>> 4 | sumW1Nibbles) & 0xff00ffL)
                    << 8) + (((sumW3Nibbles | sumW3Nibbles >>> 4) & 0xff00ffL) << 24 | ((sumW2Nibbles >>> 4 | sumW2Nibbles) & 0xff00ffL) << 16))
                    | 0x3d78696a) & 0x10840e6)] = -122;
            key[10] = -27;
            key[11] = -43;
            key[12] = 24;
            key[13] = 39;
            key[14] = -14;
            key[15] = 89;
            // XORs contentToCheckByte with key in place, so from here on the array holds the bytes
            // used as text; key is passed by reference as well.
            xorInplace_Decrypt_02(contentToCheckByte, key);
            Charset charset = StandardCharsets.UTF_8;
            // The bytes are read as UTF-8 and the string is interned before it goes into
            // DeviceConfig.
            String contentToCheck = new String(contentToCheckByte, charset).intern();
            DeviceInfo2.INSTANCE.getClass();
            String deviceModelIA = DeviceInfo2.getDeviceModel();
            String osVersionIA = DeviceInfo2.getOs().getVersion();
            // DeviceConfig gets the text from the array, then the device model, then the OS
            // version, in that order.
            DeviceConfig deviceInfoDto2 = new DeviceConfig(contentToCheck, deviceModelIA, osVersionIA);
            // label must be set before the call. If getXdToken suspends, the resume re-enters with
            // label 1 and takes the branch that reads result as the flow.
            this.label = 1;
            flowValue = dataSource.getXdToken(deviceInfoDto2, this);
            // On suspension this frame returns at once; on resume, flowValue is read from result
            // instead.
            if (flowValue == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (currentLabel == 1) {
            s8e.b(result);
            flowValue = result;
        } else {
            // Label 2 falls through to the finish below. Any other value reaches this block, which
            // builds a 47-byte message and passes it to Failures.raise.
            if (currentLabel != 2) {
                byte[] messageBytes = new byte[47];
                // Here invertedLabel comes from the unexpected currentLabel itself, so the
                // computed bytes and indices below depend on that value.
                int invertedLabel = ~currentLabel;
                // A fixed OR/AND/subtract/XOR chain on invertedLabel gives byte 0; the cast keeps
                // its low 8 bits.
                messageBytes[0] = (byte) (((invertedLabel | 0xf624ba2e) & 0x5020a2a4) - 2071062464 ^ 0xd4aebaa5);
                messageBytes[1] = 21;
                messageBytes[2] = -60;
                messageBytes[3] = -19;
                messageBytes[4] = -103;
                messageBytes[5] = -27;
                messageBytes[6] = 99;
                messageBytes[7] = 37;
                messageBytes[8] = 110;
                messageBytes[9] = -1;
                messageBytes[10] = 100;
                messageBytes[11] = -83;
                messageBytes[12] = -125;
                messageBytes[13] = -84;
                messageBytes[14] = -126;
                // The four bytes of invertedLabel are spread into even-bit lanes as above. Lanes 0
                // and 1 are added into spreadLow, and lanes 2 and 3 are kept apart for reuse in
                // sumA and later sumO.
                long invertedWide = invertedLabel;
                long spreadLow = ((((invertedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16) + (((invertedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L);
                long spreadByte2 = (((invertedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32;
                long spreadByte3 = (((invertedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48;
                // The lanes are combined, a negative constant is added, and the odd bits of each
                // lane are gathered back into bytes in the next lines.
                long sumA = spreadByte3 + (spreadByte2 | spreadLow) + -7306415747963201958L;
                long sumA3Bits = sumA >>> 48 & 0xaaaaL;
                long sumA3Pairs = (sumA3Bits >>> 2 | sumA3Bits >>> 1) & 0x33333333L;
                long sumA3Nibbles = (sumA3Pairs >>> 2 | sumA3Pairs) & 0xf0f0f0fL;
                long sumA2Bits = sumA >>> 32 & 0xaaaaL;
                long sumA2Pairs = (sumA2Bits >>> 2 | sumA2Bits >>> 1) & 0x33333333L;
                long sumA2Nibbles = (sumA2Pairs >>> 2 | sumA2Pairs) & 0xf0f0f0fL;
                long sumA1Bits = sumA >>> 16 & 0xaaaaL;
                long sumA1Pairs = (sumA1Bits >>> 2 | sumA1Bits >>> 1) & 0x33333333L;
                long sumA1Nibbles = (sumA1Pairs >>> 2 | sumA1Pairs) & 0xf0f0f0fL;
                long sumA0Bits = sumA & 0xaaaaL;
                long sumA0Pairs = (sumA0Bits >>> 2 | sumA0Bits >>> 1) & 0x33333333L;
                long sumA0Nibbles = (sumA0Pairs >>> 2 | sumA0Pairs) & 0xf0f0f0fL;
                // The packed A value is masked, added to 8393737 and XORed with a constant to give
                // the slot for 12, which must lie in 0..46.
                messageBytes[((int) ((sumA0Nibbles >>> 4 | sumA0Nibbles) & 0xff00ffL | (((sumA1Nibbles >>> 4 | sumA1Nibbles) & 0xff00ffL) << 8
                        | (((sumA2Nibbles >>> 4 | sumA2Nibbles) & 0xff00ffL) << 16 | ((sumA3Nibbles >>> 4 | sumA3Nibbles) & 0xff00ffL) << 24))) & 0x12702b14)
                        + 8393737 ^ 0x12f03f12] = 12;
                messageBytes[16] = 72;
                messageBytes[17] = 123;
                messageBytes[18] = 82;
                messageBytes[19] = -107;
                messageBytes[20] = 11;
                messageBytes[21] = -122;
                messageBytes[22] = -12;
                messageBytes[23] = -59;
                // Byte 24 subtracts one OR of invertedLabel from another. The result is XORed
                // after the add, and the cast keeps its low 8 bits.
                messageBytes[24] = (byte) ((invertedLabel | 0xf5cfd5e3) - ((invertedLabel | 0xb18fc5e3) ^ 0xe440d420) + 285475093 ^ 0xf544d551);
                // The slot for -106 is invertedLabel ORed with a mask, minus a constant, then
                // XORed with another constant.
                messageBytes[(invertedLabel | 0xf9bfff33) - 1082949427 ^ 0xbf7380d5] = -106;
                messageBytes[26] = 61;
                messageBytes[27] = 87;
                messageBytes[28] = -25;
                // offsetMask and two constants go through TripleMix.mix, whose result is used
                // directly as the slot for 106.
                int offsetMask = ((invertedLabel | 0x5c7f4eae) & 0x404c7420) - 1593704000;
                messageBytes[TripleMix.mix(offsetMask | 0xe14e75fd, -514951683, offsetMask)] = 106;
                messageBytes[30] = -104;
                // currentLabel is spread into lanes again, separately from invertedLabel. Both the
                // added form (labelSpreadLow) and the ORed form (labelSpreadLowOr) of lanes 0 and
                // 1 are kept for the later sums.
                long labelWide = currentLabel;
                long labelSpread0 = ((labelWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L;
                long labelSpread1 = (((labelWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 16;
                long labelSpreadLow = labelSpread1 + labelSpread0;
                long labelSpread2 = (((labelWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 32;
                long labelSpread3 = (((labelWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48;
                // Lanes of currentLabel plus a constant, with even bits gathered into packedB.
                long sumB = labelSpread3 + (labelSpread2 | labelSpreadLow) + 6148914691236517205L;
                long sumB3Bits = sumB >>> 48 & 0x5555L;
                long sumB3Pairs = (sumB3Bits >>> 1 | sumB3Bits) & 0x33333333L;
                long sumB3Nibbles = (sumB3Pairs >>> 2 | sumB3Pairs) & 0xf0f0f0fL;
                long sumB2Bits = sumB >>> 32 & 0x5555L;
                long sumB2Pairs = (sumB2Bits >>> 1 | sumB2Bits) & 0x33333333L;
                long sumB2Nibbles = (sumB2Pairs >>> 2 | sumB2Pairs) & 0xf0f0f0fL;
                long sumB1Bits = sumB >>> 16 & 0x5555L;
                long sumB1Pairs = (sumB1Bits >>> 1 | sumB1Bits) & 0x33333333L;
                long sumB1Nibbles = (sumB1Pairs >>> 2 | sumB1Pairs) & 0xf0f0f0fL;
                long sumB0Bits = sumB & 0x5555L;
                long sumB0Pairs = (sumB0Bits >>> 1 | sumB0Bits) & 0x33333333L;
                long sumB0Nibbles = (sumB0Pairs >>> 2 | sumB0Pairs) & 0xf0f0f0fL;
                int packedB = (int) (((sumB0Nibbles >>> 4 | sumB0Nibbles) & 0xff00ffL) + (((sumB1Nibbles >>> 4 | sumB1Nibbles) & 0xff00ffL) << 8
                        | (((sumB2Nibbles >>> 4 | sumB2Nibbles) & 0xff00ffL) << 16 | ((sumB3Nibbles >>> 4 | sumB3Nibbles) & 0xff00ffL) << 24)));
                // packedB goes through OR with a constant, subtraction of itself, NOT and a final
                // mask to give the base of the next index.
                int indexBaseB = ~((0x9bed25a3 | packedB) - packedB) & 0x187a5628;
                long labelSpreadLowOr = labelSpread1 | labelSpread0;
                // Same lanes grouped with labelSpreadLowOr and a different constant; its odd bits
                // are gathered.
                long sumC = labelSpread3 + (labelSpread2 | labelSpreadLowOr) + 90375732635636737L;
                long sumC3Bits = sumC >>> 48 & 0xaaaaL;
                long sumC3Pairs = (sumC3Bits >>> 2 | sumC3Bits >>> 1) & 0x33333333L;
                long sumC3Nibbles = (sumC3Pairs >>> 2 | sumC3Pairs) & 0xf0f0f0fL;
                long sumC2Bits = sumC >>> 32 & 0xaaaaL;
                long sumC2Pairs = (sumC2Bits >>> 2 | sumC2Bits >>> 1) & 0x33333333L;
                long sumC2Nibbles = (sumC2Pairs >>> 2 | sumC2Pairs) & 0xf0f0f0fL;
                long sumC1Bits = sumC >>> 16 & 0xaaaaL;
                long sumC1Pairs = (sumC1Bits >>> 2 | sumC1Bits >>> 1) & 0x33333333L;
                long sumC1Nibbles = (sumC1Pairs >>> 2 | sumC1Pairs) & 0xf0f0f0fL;
                long sumC0Bits = sumC & 0xaaaaL;
                long sumC0Pairs = (sumC0Bits >>> 2 | sumC0Bits >>> 1) & 0x33333333L;
                long sumC0Nibbles = (sumC0Pairs >>> 2 | sumC0Pairs) & 0xf0f0f0fL;
                // The packed C value ORed with 0x50000d1 is added to indexBaseB and XORed with
                // 0x1d7a56e6 to choose the slot for -90.
                messageBytes[indexBaseB + ((int) (((sumC0Nibbles >>> 4 | sumC0Nibbles) & 0xff00ffL) + ((((sumC1Nibbles >>> 4 | sumC1Nibbles) & 0xff00ffL) << 8)
                        + ((((sumC2Nibbles >>> 4 | sumC2Nibbles) & 0xff00ffL) << 16) + (((sumC3Nibbles >>> 4 | sumC3Nibbles) & 0xff00ffL) << 24))))
                        | 0x50000d1) ^ 0x1d7a56e6] = -90;
                messageBytes[32] = -40;
                messageBytes[33] = 114;
                messageBytes[34] = 30;
                messageBytes[35] = 14;
                // labelMix is currentLabel ORed with the constant, minus the two XORed together.
                // It then feeds the index for -94 along with a masked invertedLabel term.
                int labelMix = (currentLabel | 0xc226103c) - (currentLabel ^ 0xc226103c);
                messageBytes[0xeb763418 ^ (~labelMix & 0xc0002430) + labelMix + ((invertedLabel | 0x2d59aaa0) & 0x2b76100c)] = -94;
                messageBytes[37] = -121;
                messageBytes[38] = -6;
                messageBytes[39] = -100;
                messageBytes[40] = 67;
                messageBytes[41] = -123;
                messageBytes[42] = 115;
                messageBytes[43] = 8;
                // Bytes 44 and 45 are computed from the label: one through a fixed OR/AND/add/XOR
                // chain, the other through QuadMix.mix followed by an XOR with a constant.
                messageBytes[44] = (byte) (((invertedLabel | 0xfba10414) & 0x7c62620) + 940048388 ^ 0x3fce2622);
                messageBytes[45] = (byte) (QuadMix.mix(currentLabel | 0x893005a4, invertedLabel | 0x9d399da7, (invertedLabel | 0x9c399da7) - currentLabel, 1354995728) ^ 0xd9f39dfd);
                messageBytes[46] = -54;
                // Key for the 47-byte message, the same length as messageBytes, so the XOR below
                // reads key at every data index.
                byte[] messageKey = new byte[47];
                messageKey[0] = 34;
                messageKey[1] = 116;
                // maskE is the input to the index for -88. The index adds a constant to maskE and
                // subtracts twice a masked sum from it.
                int maskE = (0x275b8a23 | invertedLabel) & 0x620a8230;
                messageKey[maskE + 1683178162 - (-2128322494 + maskE & 0xe32ee270) * 2] = -88;
                messageKey[3] = -127;
                messageKey[4] = -71;
                messageKey[5] = -111;
                // maskF and seedG are both taken from the label through fixed masks. seedG is then
                // spread, has a constant added, and has its odd bits gathered.
                int maskF = (0xa5347dfc | invertedLabel) & 0xa0805106;
                long seedG = (0xff7fdb1d | currentLabel) - -8398051;
                long sumG = ((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedG >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedG & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914692378437973L;
                long sumG3Bits = sumG >>> 48 & 0xaaaaL;
                long sumG3Pairs = (sumG3Bits >>> 2 | sumG3Bits >>> 1) & 0x33333333L;
                long sumG3Nibbles = (sumG3Pairs >>> 2 | sumG3Pairs) & 0xf0f0f0fL;
                long sumG2Bits = sumG >>> 32 & 0xaaaaL;
                long sumG2Pairs = (sumG2Bits >>> 2 | sumG2Bits >>> 1) & 0x33333333L;
                long sumG2Nibbles = (sumG2Pairs >>> 2 | sumG2Pairs) & 0xf0f0f0fL;
                long sumG1Bits = sumG >>> 16 & 0xaaaaL;
                long sumG1Pairs = (sumG1Bits >>> 2 | sumG1Bits >>> 1) & 0x33333333L;
                long sumG1Nibbles = (sumG1Pairs >>> 2 | sumG1Pairs) & 0xf0f0f0fL;
                long sumG0Bits = sumG & 0xaaaaL;
                long sumG0Pairs = (sumG0Bits >>> 2 | sumG0Bits >>> 1) & 0x33333333L;
                long sumG0Nibbles = (sumG0Pairs >>> 2 | sumG0Pairs) & 0xf0f0f0fL;
                // + binds before ^, so maskF is added to the packed G value before the XOR with
                // 0xa080f5ea. The cast keeps the low 8 bits as key byte 6.
                messageKey[6] = (byte) (0xa080f5ea ^ maskF + (int) (((sumG0Nibbles >>> 4 | sumG0Nibbles) & 0xff00ffL) + (((sumG1Nibbles >>> 4 | sumG1Nibbles)
                        & 0xff00ffL) << 8
                        | (((sumG2Nibbles >>> 4 | sumG2Nibbles) & 0xff00ffL) << 16) + (((sumG3Nibbles >>> 4 | sumG3Nibbles) & 0xff00ffL) << 24))));
                messageKey[7] = 5;
                messageKey[8] = 73;
                messageKey[9] = -115;
                messageKey[10] = 1;
                messageKey[11] = -34;
                // maskH plus a constant feeds an OR-minus-AND of 0xb6e5d687. The low 8 bits of
                // that become key byte 12.
                int maskH = ((0xeadf6d2b | invertedLabel) & 0x11a2140) + 1207961649;
                messageKey[12] = (byte) ((0xb6e5d687 | maskH) - (maskH & 0xb6e5d687));
                messageKey[13] = (byte) (((0xfc786ff1 | invertedLabel) & 0x28202058) + 68042755 ^ 0xd3d19f9a);
                messageKey[((0x6bff0d8f | invertedLabel) & 0x61431004) + 237012224 ^ 0x6f63950a] = -25;
                // invertedLabel - currentLabel + currentLabel is just invertedLabel, since the two
                // label terms cancel. It is then ORed, masked, added to a masked currentLabel term
                // and XORed.
                messageKey[15] = (byte) (((invertedLabel - currentLabel + currentLabel | 0x36eaf40) & 0x81080e07) + (0x84030007 & currentLabel | 0x4070010) ^ 0x850f0e3c);
                messageKey[16] = 104;
                // The lanes are grouped as lane3 | (lane2 + (lane1 | lane0)) with a constant added
                // and even bits gathered. The result feeds key byte 17.
                long sumI = (labelSpread3 | labelSpread2 + labelSpreadLowOr) + 6148914691236517205L;
                long sumI3Bits = sumI >>> 48 & 0x5555L;
                long sumI3Pairs = (sumI3Bits >>> 1 | sumI3Bits) & 0x33333333L;
                long sumI3Nibbles = (sumI3Pairs >>> 2 | sumI3Pairs) & 0xf0f0f0fL;
                long sumI2Bits = sumI >>> 32 & 0x5555L;
                long sumI2Pairs = (sumI2Bits >>> 1 | sumI2Bits) & 0x33333333L;
                long sumI2Nibbles = (sumI2Pairs >>> 2 | sumI2Pairs) & 0xf0f0f0fL;
                long sumI1Bits = sumI >>> 16 & 0x5555L;
                long sumI1Pairs = (sumI1Bits >>> 1 | sumI1Bits) & 0x33333333L;
                long sumI1Nibbles = (sumI1Pairs >>> 2 | sumI1Pairs) & 0xf0f0f0fL;
                long sumI0Bits = sumI & 0x5555L;
                long sumI0Pairs = (sumI0Bits >>> 1 | sumI0Bits) & 0x33333333L;
                long sumI0Nibbles = (sumI0Pairs >>> 2 | sumI0Pairs) & 0xf0f0f0fL;
                messageKey[17] = (byte) ((((int) (((sumI0Nibbles >>> 4 | sumI0Nibbles) & 0xff00ffL) + ((((sumI1Nibbles >>> 4 | sumI1Nibbles) & 0xff00ffL) << 8)
                        + ((((sumI2Nibbles >>> 4 | sumI2Nibbles) & 0xff00ffL) << 16) + (((sumI3Nibbles >>> 4 | sumI3Nibbles) & 0xff00ffL) << 24))))
                        | 0x2f05f8d8) & 0x4424341) + (0x8430b01 & currentLabel | 0x8010802) ^ 0xc434b5a);
                messageKey[18] = 55;
                messageKey[19] = -13;
                messageKey[20] = 100;
                messageKey[21] = -12;
                messageKey[22] = -111;
                messageKey[23] = -27;
                messageKey[24] = 67;
                messageKey[25] = -1;
                // maskJ always has the bits of 0x86020808 set. The index is built from NOT, AND,
                // subtract and add against 0x86636e22.
                int maskJ = (0x3aa50473 | invertedLabel) & 0x616630 | 0x86020808;
                messageKey[(~maskJ & 0x86636e22) - (0x86636e22 & maskJ) + maskJ] = 83;
                messageKey[27] = 33;
                messageKey[28] = -120;
                messageKey[29] = 1;
                messageKey[30] = -3;
                messageKey[31] = -127;
                // labelSpreadMid is the added form of lanes 0 to 2, shared by sumL here and sumN
                // later.
                int maskK = (0xe17289bc | invertedLabel) & 0x95045521;
                long labelSpreadMid = labelSpread2 + labelSpreadLow;
                long sumL = (labelSpread3 | labelSpreadMid) + 76561266966020097L;
                long sumL3Bits = sumL >>> 48 & 0xaaaaL;
                long sumL3Pairs = (sumL3Bits >>> 2 | sumL3Bits >>> 1) & 0x33333333L;
                long sumL3Nibbles = (sumL3Pairs >>> 2 | sumL3Pairs) & 0xf0f0f0fL;
                long sumL2Bits = sumL >>> 32 & 0xaaaaL;
                long sumL2Pairs = (sumL2Bits >>> 2 | sumL2Bits >>> 1) & 0x33333333L;
                long sumL2Nibbles = (sumL2Pairs >>> 2 | sumL2Pairs) & 0xf0f0f0fL;
                long sumL1Bits = sumL >>> 16 & 0xaaaaL;
                long sumL1Pairs = (sumL1Bits >>> 2 | sumL1Bits >>> 1) & 0x33333333L;
                long sumL1Nibbles = (sumL1Pairs >>> 2 | sumL1Pairs) & 0xf0f0f0fL;
                long sumL0Bits = sumL & 0xaaaaL;
                long sumL0Pairs = (sumL0Bits >>> 2 | sumL0Bits >>> 1) & 0x33333333L;
                long sumL0Nibbles = (sumL0Pairs >>> 2 | sumL0Pairs) & 0xf0f0f0fL;
                int packedL = (int) (((sumL0Nibbles >>> 4 | sumL0Nibbles) & 0xff00ffL) + (((sumL1Nibbles >>> 4 | sumL1Nibbles) & 0xff00ffL) << 8
                        | (((sumL2Nibbles >>> 4 | sumL2Nibbles) & 0xff00ffL) << 16) + (((sumL3Nibbles >>> 4 | sumL3Nibbles) & 0xff00ffL) << 24)));
                // seedM is built from packedL, a masked copy of its complement, and maskK. It is
                // spread again and its even bits gathered to give the slot for -8.
                long seedM = (~packedL & 0x20010a80) + packedL + maskK;
                long sumM = ((((seedM >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((seedM >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedM >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedM & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 4976759136526352385L;
                long sumM3Bits = sumM >>> 48 & 0x5555L;
                long sumM3Pairs = (sumM3Bits >>> 1 | sumM3Bits) & 0x33333333L;
                long sumM3Nibbles = (sumM3Pairs >>> 2 | sumM3Pairs) & 0xf0f0f0fL;
                long sumM2Bits = sumM >>> 32 & 0x5555L;
                long sumM2Pairs = (sumM2Bits >>> 1 | sumM2Bits) & 0x33333333L;
                long sumM2Nibbles = (sumM2Pairs >>> 2 | sumM2Pairs) & 0xf0f0f0fL;
                long sumM1Bits = sumM >>> 16 & 0x5555L;
                long sumM1Pairs = (sumM1Bits >>> 1 | sumM1Bits) & 0x33333333L;
                long sumM1Nibbles = (sumM1Pairs >>> 2 | sumM1Pairs) & 0xf0f0f0fL;
                long sumM0Bits = sumM & 0x5555L;
                long sumM0Pairs = (sumM0Bits | sumM0Bits >>> 1) & 0x33333333L;
                long sumM0Nibbles = (sumM0Pairs | sumM0Pairs >>> 2) & 0xf0f0f0fL;
                messageKey[(int) (((sumM0Nibbles | sumM0Nibbles >>> 4) & 0xff00ffL) + ((((sumM1Nibbles >>> 4 | sumM1Nibbles) & 0xff00ffL) << 8)
                        + (((sumM2Nibbles >>> 4 | sumM2Nibbles) & 0xff00ffL) << 16 | ((sumM3Nibbles >>> 4 | sumM3Nibbles) & 0xff00ffL) << 24)))] = -8;
                messageKey[33] = 5;
                messageKey[34] = 119;
                messageKey[35] = 122;
                // The lanes are all added together with the even-bit constant, then gathered. The
                // packed N value is ORed, masked, added to and XORed with constants to give the
                // slot for -54.
                long sumN = labelSpread3 + labelSpreadMid + 6148914691236517205L;
                long sumN3Bits = sumN >>> 48 & 0x5555L;
                long sumN3Pairs = (sumN3Bits | sumN3Bits >>> 1) & 0x33333333L;
                long sumN3Nibbles = (sumN3Pairs | sumN3Pairs >>> 2) & 0xf0f0f0fL;
                long sumN2Bits = sumN >>> 32 & 0x5555L;
                long sumN2Pairs = (sumN2Bits >>> 1 | sumN2Bits) & 0x33333333L;
                long sumN2Nibbles = (sumN2Pairs >>> 2 | sumN2Pairs) & 0xf0f0f0fL;
                long sumN1Bits = sumN >>> 16 & 0x5555L;
                long sumN1Pairs = (sumN1Bits >>> 1 | sumN1Bits) & 0x33333333L;
                long sumN1Nibbles = (sumN1Pairs >>> 2 | sumN1Pairs) & 0xf0f0f0fL;
                long sumN0Bits = sumN & 0x5555L;
                long sumN0Pairs = (sumN0Bits | sumN0Bits >>> 1) & 0x33333333L;
                long sumN0Nibbles = (sumN0Pairs | sumN0Pairs >>> 2) & 0xf0f0f0fL;
                messageKey[(((int) ((sumN0Nibbles | sumN0Nibbles >>> 4) & 0xff00ffL | (((sumN1Nibbles >>> 4 | sumN1Nibbles) & 0xff00ffL) << 8)
                        + ((((sumN2Nibbles >>> 4 | sumN2Nibbles) & 0xff00ffL) << 16) + (((sumN3Nibbles | sumN3Nibbles >>> 4) & 0xff00ffL) << 24)))
                        | 0xb7fb40e0) & 0x246c6200) + 403833280 ^ 0x3c7e63e4] = -54;
                messageKey[37] = -89;
                // This reuses the spread lanes of invertedLabel from sumA rather than those of
                // currentLabel, with its own negative constant.
                long sumO = (spreadByte3 | spreadByte2 + spreadLow) + -7596000710339683991L;
                long sumO3Bits = sumO >>> 48 & 0xaaaaL;
                long sumO3Pairs = (sumO3Bits >>> 2 | sumO3Bits >>> 1) & 0x33333333L;
                long sumO3Nibbles = (sumO3Pairs | sumO3Pairs >>> 2) & 0xf0f0f0fL;
                long sumO2Bits = sumO >>> 32 & 0xaaaaL;
                long sumO2Pairs = (sumO2Bits >>> 2 | sumO2Bits >>> 1) & 0x33333333L;
                long sumO2Nibbles = (sumO2Pairs | sumO2Pairs >>> 2) & 0xf0f0f0fL;
                long sumO1Bits = sumO >>> 16 & 0xaaaaL;
                long sumO1Pairs = (sumO1Bits >>> 2 | sumO1Bits >>> 1) & 0x33333333L;
                long sumO1Nibbles = (sumO1Pairs | sumO1Pairs >>> 2) & 0xf0f0f0fL;
                long sumO0Bits = sumO & 0xaaaaL;
                long sumO0Pairs = (sumO0Bits >>> 2 | sumO0Bits >>> 1) & 0x33333333L;
                long sumO0Nibbles = (sumO0Pairs | sumO0Pairs >>> 2) & 0xf0f0f0fL;
                // The packed O value, masked, is added to a masked currentLabel term and XORed
                // with 0x106369bf to give the slot for -103.
                messageKey[((int) (((sumO0Nibbles | sumO0Nibbles >>> 4) & 0xff00ffL) + ((((sumO1Nibbles | sumO1Nibbles >>> 4) & 0xff00ffL) << 8)
                        + (((sumO3Nibbles | sumO3Nibbles >>> 4) & 0xff00ffL) << 24 | ((sumO2Nibbles | sumO2Nibbles >>> 4) & 0xff00ffL) << 16)))
                        & 0x622889) + (0x10604009 & currentLabel | 0x10014110) ^ 0x106369bf] = -103;
                messageKey[39] = -13;
                // -1 - currentLabel equals invertedLabel, so this index mixes both forms of the
                // label with fixed masks.
                messageKey[((-1 - currentLabel | 0xd3026671) & 0x50c535a) + (0x41d118e & currentLabel | 0x910085) ^ 0x59d53f7] = 49;
                int maskP = (0xf8942bd | invertedLabel) & 0xa9006063;
                int maskQ = 0xa0002042 & currentLabel | 0x4109090;
                // PairMix.mix of the two masks, XORed with a constant, gives key byte 41 after the
                // cast.
                messageKey[41] = (byte) (PairMix.mix(maskP | maskQ, 2, ~maskP ^ maskQ) ^ 0x52ef0f19);
                messageKey[42] = 6;
                messageKey[43] = 124;
                // maskR goes through MaskMix.mix and OffsetMix.mix to make indexR. That value is
                // then combined with 0x98728b42 by NOT, AND and add to give the slot for 111.
                int maskR = ~((0xa5467bfc | currentLabel | invertedLabel) - (currentLabel & 0x5ab98403 | invertedLabel)) & 0x90328b24;
                int indexR = OffsetMix.mix(maskR, 3, -(MaskMix.mix(maskR, -4, 138412106) | 2), 1);
                messageKey[(~indexR & 0x98728b42) - (0x98728b42 & indexR) + indexR] = 111;
                messageKey[45] = 39;
                messageKey[46] = -81;
                // The message bytes are XORed in place with messageKey before they are read as
                // UTF-8 text.
                xorInplace_Decrypt_02(messageBytes, messageKey);
                Charset charset = StandardCharsets.UTF_8;
                // The interned text is handed to Failures.raise. This branch then returns null
                // instead of Unit.a.
                Failures.raise(new String(messageBytes, charset).intern());
                return null;
            }
            // Resumed after the collection has finished. s8e.b is called on result, and the
            // coroutine finishes.
            s8e.b(result);
            return Unit.a;
        }
        // Reached after either the first pass or label 1. The flow and a TokenLoadingEmitter
        // without a continuation go to vnc.q, and its result ty5 is what gets collected.
        ty5 errorCatchingFlow = vnc.q((Flow) flowValue, new TokenLoadingEmitter(downloadViewModel, null));
        TokenStateForwarder collector2 = new TokenStateForwarder(downloadViewModel, null);
        // label is set to 2 before the collection, so a resume after suspension lands in the
        // finishing branch.
        this.label = 2;
        // The TokenStateForwarder passes each Resource to downloadResults. If vnc.g suspends, this
        // frame returns the marker and waits.
        if (vnc.g(errorCatchingFlow, collector2, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.a;
    }

    // Arity 2 and the continuation go to o7g; the view model is the only state the body keeps
    // besides label.
    public XdTokenFetcher(DownloadViewModel downloadViewModel, Continuation<? super XdTokenFetcher> continuation2) {
        super(2, (Continuation) continuation2);
        viewModel = downloadViewModel;
    }

    // XORs self with key in place through a loop driven by state. On each pass, state is turned
    // into a selector that picks a case; the case does one step and sets the next state. Key must
    // be at least as long as self, because key is read at the same indices as the data. One case
    // also writes into key.
    public static void xorInplace_Decrypt_02(byte[] self, byte[] key) {
        byte[] source = self;
        byte[] data = null;
        // Starting state. Its value, after the arithmetic below, selects the first case to run.
        int state = -585497720;
        int tailPos = 0;
        int offset = 0;
        int tailIndex = 0;
        byte[] keyData = null;
        while (true) {
            // state is folded through fixed masks, shifts and additions, and then TripleMix.mix
            // with constants, to give selector. A selector that matches no case label goes to
            // default.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateFolded = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int stateScrambled = -1081514022 - (stateFolded & 2 | -10362931 - stateFolded);
            int selector = TripleMix.mix(stateScrambled | 0xe67a7917, stateScrambled, -428181225);
            int flag = 1;
            switch (selector) {
                // Handles one trailing byte at index length - tailPos. Both index expressions
                // reduce to length + (0 - tailPos), using (a & ~b) - (~a & b) = a - b and (a | b)
                // - (C & ~b & a) + ((b | C) & a) = a + b.
                case -1819084085:
                    {
                        int length = data.length;
                        int negTail = 0 - tailPos;
                        int lengthB = data.length;
                        int tailOffset = 0 - negTail;
                        byte dataByte = data[(lengthB & ~tailOffset) - (~lengthB & tailOffset)];
                        int lengthC = data.length;
                        byte keyByte = keyData[(lengthC | negTail) - (0x9bfb9859 & ~negTail & lengthC) + ((negTail | 0x9bfb9859) & lengthC)];
                        // The target index (length | negTail) * 2 - (length ^ negTail) is also
                        // length - tailPos. The value (k | d) * 2 - k - d equals k ^ d; for
                        // example, k = 6 and d = 3 give 7 * 2 - 9 = 5, which is 6 ^ 3.
                        data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) (keyByte | dataByte) * 2)
                                - (byte) keyByte) - (byte) dataByte);
                        // For tailPos 1, 2 and 3 this gives 0, 1 and 2. Tracing tailPos = 2: 5 - 2
                        // = 3, 2 & 2 = 2, 3 | 2 = 3, and 4 - 3 = 1.
                        tailIndex = 4 - (5 - tailPos | tailPos & 2);
                        long position = tailPos;
                        // Compares tailPos with 2. A result of -1 shifted right 31 leaves 1, while
                        // 0 or 1 leaves 0, so belowTwo is 1 only when tailPos is less than 2.
                        int belowTwo = 1 & (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31;
                        if (belowTwo != 0) {
                            state = 2100390411;
                        } else {
                            state = -897645243;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        // Leaving the switch through break replaces the state just set with
                        // -2079636786 at the end of the loop body.
                        break;
                    }
                case -1350640889:
                    {
                        // The test expression equals length - length % 4, the number of bytes in
                        // whole 4-byte groups. For 47 bytes that is 44; for 3 bytes it is 0, which
                        // clears flag and takes the other next state.
                        int length = self.length;
                        int negRemainder = 0 - self.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // keyData and data are the caller's own arrays, so every later write lands
                        // in self or key. offset starts at 0.
                        keyData = key;
                        data = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Both index expressions reduce to length - tailPos, so key byte k is read
                        // twice. The stored value works out to 2k in byte arithmetic; for example,
                        // k = 5 gives -1 - (-10) + 1 = 10.
                        int length = data.length;
                        int negTail = 0 - tailPos;
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length) + ((negTail | 0xe14783f0) & length);
                        byte keyByte = keyData[keyIndex];
                        int lengthB = data.length;
                        byte otherByte = keyData[(negTail | lengthB) * 2 - (lengthB ^ negTail)];
                        int negKey = 0 - (byte) keyByte;
                        int combined = negKey | otherByte;
                        keyData[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) negKey * 2)) + (byte) (otherByte ^ negKey ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // Indices of the four bytes starting at offset, which is a multiple of 4.
                        // For offset 8, -9 | 0xfffffffc is -1, so byte3Index is 11; byte2Index is
                        // 10 and byte1Index is 9.
                        int byte3Index = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyData[byte3Index];
                        int keyTopMixed = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int byte2Index = offset + 2 - offsetBit;
                        int keyByte2 = keyData[byte2Index] & 0xff;
                        int keyByte2Mixed = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopMixed | (~keyByte2Mixed | 0x1bdaa809)) - (keyByte2Mixed & 0x1bdaa809 | keyTopMixed));
                        int byte1Index = offset + 1 - (offset & 1);
                        int keyByte1 = keyData[byte1Index] & 0xff;
                        int keyByte1Mixed = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyByte1Mixed | 0x4f34c9ef)) - (keyByte1Mixed & 0x4f34c9ef | keyHigh));
                        int keyByte0 = keyData[offset] & 0xff;
                        // The four key bytes at offset to offset+3 are combined by the masking
                        // arithmetic above and WordMerge.merge into keyWord. dataWord is built
                        // from the data bytes by the same steps, with WordJoin.join at one point.
                        int keyWord = WordMerge.merge(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) data[byte3Index];
                        int dataTopMixed = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = data[byte2Index] & 0xff;
                        int dataByte2Mixed = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = WordJoin.join(~dataTopMixed & 0x622bed86 & dataByte2Mixed, dataByte2Mixed, dataTopMixed, (dataTopMixed | 0x622bed86) & dataByte2Mixed);
                        int dataByte1 = data[byte1Index] & 0xff;
                        int dataByte1Mixed = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataByte1Mixed | 0x853f6546)) - (dataByte1Mixed & 0x853f6546 | dataHigh));
                        int dataByte0 = data[offset] & 0xff;
                        int dataWord = WordMerge.merge(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1. Then 1 >>>
                        // 31 is 0, and keyWord is shifted by zero bits.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a ^ b. The four bytes of the XOR are written
                        // back to the same four positions, low byte at offset.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        data[offset] = (byte) mixedWord;
                        data[byte1Index] = (byte) (mixedWord >>> 8);
                        data[byte2Index] = (byte) (mixedWord >>> 16);
                        data[byte3Index] = (byte) (mixedWord >>> 24);
                        // With offsetBit 0 this advances offset by 4; for example, offset 8 gives
                        // -15 - 8 = -23, and -11 - (-23) = 12.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = data.length;
                        int alignedPart = LengthAlign.adjust(data.length);
                        long nextOffset = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is the length minus
                        // LengthAlign.adjust of it. For example, a = 10 and b = 2 give 8 * 2 - 8 =
                        // 8.
                        long limit = (length & ~alignedPart) * 2 - (length ^ alignedPart);
                        // belowLimit is 1 only when the new offset is still below the limit; that
                        // selects the state that runs another word.
                        int belowLimit = 1 & (nextOffset < limit ? -1 : nextOffset == limit ? 0 : 1) >>> 31;
                        if (belowLimit != 0) {
                            state = -897645243;
                        } else {
                            state = 1251644638;
                        }
                        if (belowLimit != 0) {
                            state = -1469476344;
                        }
                        continue;
                    }
                case 1758587480:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        // Reads the key byte at length - tailIndex. Comparing it with NaN always
                        // yields 1, which is never at most -1, so the next state is always
                        // -1057239115.
                        double tailKey = (byte) keyData[(length | negTail) - (0x310b7971 & ~negTail & length) + ((negTail | 0x310b7971) & length)];
                        if ((tailKey < Double.NaN ? -1 : tailKey == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // The tail position for the next byte step is taken from tailIndex.
                        tailPos = tailIndex;
                        continue;
                    }
                case 2013813686:
                    {
                        // Counts the bytes left after whole 4-byte groups. If there are none,
                        // belowOne is 1 and the other state is chosen.
                        tailIndex = data.length % 4;
                        long tail = tailIndex;
                        int belowOne = 1 & (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31;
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
                // A selector that matches no case sets -897645243 and goes round the loop again.
                default:
                    state = -897645243;
                    continue;
            }
            // Reached only through the break in the two cases that break; the next selector is
            // then taken from this value.
            state = -2079636786;
        }
    }
}
