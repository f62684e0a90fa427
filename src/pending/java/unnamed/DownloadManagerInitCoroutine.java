/*
 * Runs a two-step coroutine body on a DownloadViewModel. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit. With label 0 the body sets label to 1 and calls
 * DownloadViewModel.awaitSetup, returning the suspended marker if that call suspends. With label 1
 * it only rethrows a failed result. Any other label builds two 47-byte arrays, combines them byte
 * by byte in a switch-driven loop and throws an IllegalStateException whose message is the UTF-8
 * text of the result. label is the one field this class changes between calls.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Kotlin's coroutine debug metadata ties the label values of invokeSuspend to source positions for
 * stack traces and debugger views.
 */
@DebugMetadata(c = "com.misazo.data.download.presentation.DownloadViewModel$initDownloadManager$2", f = "DownloadViewModel.kt", l = {857}, m = "invokeSuspend", v = 2)
public final class DownloadManagerInitCoroutine extends SuspendLambda implements Function2 {
    // Records where the body resumes. It is 0 on a fresh instance and 1 once awaitSetup has been
    // started.
    public int label;
    // The view model handed to awaitSetup. create passes it to every new instance.
    public final DownloadViewModel this$0;

    public DownloadManagerInitCoroutine(DownloadViewModel this$0, Continuation<? super DownloadManagerInitCoroutine> $completion) {
        // An arity of 2 matches the two arguments that invoke accepts.
        super(2, (Continuation) $completion);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Opaque arithmetic; the comparison result is not used.
        long masked = label & 0x70cfL;
        // With label 0, masked is 0, so first is 0x534e, second is 0x23df and next is 1.
        long first = 0x534eL | masked;
        long second = 0x23dfL | masked;
        long next = masked + 1L;
        long left = next * next * (second * second) + 1L + (first * first + 1L);
        long right = first * second * (next * 2L);
        int order = left < right ? -1 : left == right ? 0 : 1;
        // The new instance has label at its default of 0, and value is ignored, so each invoke
        // starts the body from the beginning.
        return (Continuation<Unit>) (Continuation) new DownloadManagerInitCoroutine(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException. The result of invokeSuspend, which may be the suspended marker, is
        // returned unchanged.
        return ((DownloadManagerInitCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The branches below test this local copy, even after the field is set to 1.
        int label = this.label;
        if (label != 0) {
            // 0 and 1 are the only label values with normal handling; every other value takes the
            // throwing path.
            if (label != 1) {
                // Unexpected label: assemble the encoded message and its key, then decode it and throw.
                byte[] encoded = new byte[47];
                // inverted is ~label, which equals -label - 1; with label 2 it is -3. Many
                // computed slots and values below start from inverted or from label.
                int inverted = ~label;
                // The int OR is widened to long with sign extension, but the spread below reads
                // only the low 32 bits through its byte shifts and 0xff masks.
                long firstSeed = 0x83f3af6f | inverted;
                // Each byte of the seed is multiplied by 0x0101010101010101, masked with
                // 0x8040201008040201 and multiplied by 0x0102040810204081. Bits 49 and up, masked
                // with 0x5555, then hold that byte's bit i at position 2i of a 16-bit field, so
                // byte 0x03 becomes 0x0005. The four fields are packed at shifts 48, 32, 16 and 0,
                // and a 64-bit constant is added to the whole.
                long firstSpread = ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((firstSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & firstSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 5764611994180195328L;
                // The 0xaaaa mask keeps the odd bits of the top field. The pair, nibble and byte
                // steps slide them together into one byte, so a field of 0x000a becomes 0x03.
                long firstByte3 = firstSpread >>> 48 & 0xaaaaL;
                long firstByte3Pairs = (firstByte3 >>> 2 | firstByte3 >>> 1) & 0x33333333L;
                long firstByte3Nibbles = (firstByte3Pairs | firstByte3Pairs >>> 2) & 0xf0f0f0fL;
                long firstByte2 = firstSpread >>> 32 & 0xaaaaL;
                long firstByte2Pairs = (firstByte2 >>> 2 | firstByte2 >>> 1) & 0x33333333L;
                long firstByte2Nibbles = (firstByte2Pairs | firstByte2Pairs >>> 2) & 0xf0f0f0fL;
                long firstByte1 = firstSpread >>> 16 & 0xaaaaL;
                long firstByte1Pairs = (firstByte1 >>> 2 | firstByte1 >>> 1) & 0x33333333L;
                long firstByte1Nibbles = (firstByte1Pairs | firstByte1Pairs >>> 2) & 0xf0f0f0fL;
                long firstByte0 = firstSpread & 0xaaaaL;
                long firstByte0Pairs = (firstByte0 >>> 2 | firstByte0 >>> 1) & 0x33333333L;
                long firstByte0Nibbles = (firstByte0Pairs | firstByte0Pairs >>> 2) & 0xf0f0f0fL;
                // The four gathered bytes are reassembled into a 32-bit value. Because + binds
                // tighter than ^, the index is (value + 612927617) ^ 0xe4adbde1.
                encoded[(int) ((firstByte0Nibbles | firstByte0Nibbles >>> 4) & 0xff00ffL | (((firstByte1Nibbles | firstByte1Nibbles >>> 4) & 0xff00ffL) << 8)
                        + ((((firstByte2Nibbles | firstByte2Nibbles >>> 4) & 0xff00ffL) << 16) + (((firstByte3Nibbles | firstByte3Nibbles >>> 4) & 0xff00ffL) << 24))) + 612927617
                        ^ 0xe4adbde1] = 10;
                // Fixed slots hold literal bytes. The remaining slots are filled by statements
                // whose index or value is computed from label.
                encoded[1] = -71;
                encoded[2] = 20;
                encoded[3] = -126;
                // The second spread runs on inverted itself with a different added constant. Its
                // gathered result becomes the third seed.
                long secondSeed = inverted;
                long secondSpread = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & secondSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + -6456356079224382823L;
                // This is the same odd-bit gather as the first, applied to the four fields of
                // secondSpread.
                long secondByte3 = secondSpread >>> 48 & 0xaaaaL;
                long secondByte3Pairs = (secondByte3 >>> 2 | secondByte3 >>> 1) & 0x33333333L;
                long secondByte3Nibbles = (secondByte3Pairs | secondByte3Pairs >>> 2) & 0xf0f0f0fL;
                long secondByte2 = secondSpread >>> 32 & 0xaaaaL;
                long secondByte2Pairs = (secondByte2 >>> 2 | secondByte2 >>> 1) & 0x33333333L;
                long secondByte2Nibbles = (secondByte2Pairs | secondByte2Pairs >>> 2) & 0xf0f0f0fL;
                long secondByte1 = secondSpread >>> 16 & 0xaaaaL;
                long secondByte1Pairs = (secondByte1 >>> 2 | secondByte1 >>> 1) & 0x33333333L;
                long secondByte1Nibbles = (secondByte1Pairs | secondByte1Pairs >>> 2) & 0xf0f0f0fL;
                long secondByte0 = secondSpread & 0xaaaaL;
                long secondByte0Pairs = (secondByte0 >>> 2 | secondByte0 >>> 1) & 0x33333333L;
                long secondByte0Nibbles = (secondByte0Pairs | secondByte0Pairs >>> 2) & 0xf0f0f0fL;
                // The (int) cast keeps 32 bits and the widening to long sign-extends them. As
                // before, only the low 32 bits reach the next spread.
                long thirdSeed = (int) ((secondByte0Nibbles | secondByte0Nibbles >>> 4) & 0xff00ffL | (((secondByte3Nibbles | secondByte3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((secondByte2Nibbles | secondByte2Nibbles >>> 4) & 0xff00ffL) << 16 | ((secondByte1Nibbles | secondByte1Nibbles >>> 4) & 0xff00ffL) << 8));
                long thirdSpread = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((thirdSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & thirdSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 351843990639617L;
                long thirdByte3 = thirdSpread >>> 48 & 0xaaaaL;
                long thirdByte3Pairs = (thirdByte3 >>> 2 | thirdByte3 >>> 1) & 0x33333333L;
                long thirdByte3Nibbles = (thirdByte3Pairs | thirdByte3Pairs >>> 2) & 0xf0f0f0fL;
                long thirdByte2 = thirdSpread >>> 32 & 0xaaaaL;
                long thirdByte2Pairs = (thirdByte2 >>> 2 | thirdByte2 >>> 1) & 0x33333333L;
                long thirdByte2Nibbles = (thirdByte2Pairs | thirdByte2Pairs >>> 2) & 0xf0f0f0fL;
                long thirdByte1 = thirdSpread >>> 16 & 0xaaaaL;
                long thirdByte1Pairs = (thirdByte1 >>> 2 | thirdByte1 >>> 1) & 0x33333333L;
                long thirdByte1Nibbles = (thirdByte1Pairs | thirdByte1Pairs >>> 2) & 0xf0f0f0fL;
                long thirdByte0 = thirdSpread & 0xaaaaL;
                long thirdByte0Pairs = (thirdByte0 >>> 2 | thirdByte0 >>> 1) & 0x33333333L;
                long thirdByte0Nibbles = (thirdByte0Pairs | thirdByte0Pairs >>> 2) & 0xf0f0f0fL;
                // The gathered value is offset by (label & 0xb0840a41) | 0xb0040800. With label 2
                // the AND term is 0 because bit 1 of 0xb0840a41 is clear, so the offset is just
                // 0xb0040800.
                int thirdValue = (int) ((thirdByte0Nibbles | thirdByte0Nibbles >>> 4) & 0xff00ffL | (((thirdByte1Nibbles | thirdByte1Nibbles >>> 4) & 0xff00ffL) << 8
                        | (((thirdByte2Nibbles | thirdByte2Nibbles >>> 4) & 0xff00ffL) << 16) + (((thirdByte3Nibbles | thirdByte3Nibbles >>> 4) & 0xff00ffL) << 24)))
                        + (0xb0840a41 & label | 0xb0040800);
                // Only the low 8 bits of the int expression survive the byte cast.
                encoded[4] = (byte) ((thirdValue & 0xb1844e68) * 2 + (1316729239 - thirdValue));
                encoded[5] = 2;
                encoded[6] = -70;
                encoded[7] = 74;
                encoded[8] = 88;
                encoded[9] = -106;
                encoded[10] = 34;
                encoded[11] = -110;
                encoded[12] = 107;
                // After the AND, only bits that are set in 0x34040ac8 can remain in indexMask.
                int indexMask = (0xa71fdb6a | inverted) & 0x34040ac8;
                // The slot is FourIntMixer.mix applied to indexMask and the negated
                // ThreeIntMixer.mix result, then XORed with 0x764c2ae1.
                encoded[FourIntMixer.mix(indexMask, 3, -ThreeIntMixer.mix(indexMask, -4, 1112023076), 1) ^ 0x764c2ae1] = -34;
                encoded[14] = -24;
                encoded[15] = 111;
                encoded[16] = -108;
                // As with indexMask, only bits set in 0x3218412c can remain in valueMask.
                int valueMask = (0x22aeeefb | inverted) & 0x3218412c;
                encoded[17] = (byte) (valueMask - 840450348 - (201402496 + valueMask & 0xc1e69654) * 2);
                encoded[18] = -49;
                encoded[19] = 38;
                encoded[20] = 67;
                encoded[21] = 81;
                encoded[22] = 125;
                encoded[23] = -111;
                encoded[24] = -46;
                encoded[25] = -34;
                encoded[26] = 57;
                encoded[27] = -103;
                encoded[28] = -105;
                encoded[29] = 48;
                encoded[30] = 3;
                encoded[31] = -62;
                // -1 - label equals ~label in two's complement, so complement holds the same value
                // as inverted.
                int complement = -1 - label;
                encoded[32] = (byte) (((0xaec4dbe | complement) & 0xd0a1424c) + 88081440 ^ 0x2a1eb9cb);
                encoded[33] = -57;
                encoded[34] = 85;
                // The slot index comes from inverted through an OR, an AND, an addition and an
                // XOR.
                encoded[((0xb419674e | inverted) & 0x8900a00c) + 547358736 ^ 0xa9a0a83f] = -122;
                encoded[36] = -43;
                // ^ binds looser than +, so the constant is XORed with the sum of 807411779 and
                // the masked inverted value.
                encoded[0x3db6a2f6 ^ 807411779 + ((0xbc547ea8 | inverted) & 0xd968290)] = 1;
                encoded[38] = -32;
                encoded[39] = -44;
                encoded[40] = 17;
                encoded[41] = 120;
                encoded[42] = -68;
                encoded[43] = 58;
                encoded[44] = -102;
                encoded[45] = -64;
                encoded[46] = 82;
                // key has the same 47-byte length as encoded, so the loop can read both arrays at
                // one position.
                byte[] key = new byte[47];
                key[0] = 105;
                key[1] = -40;
                key[2] = 120;
                key[3] = -18;
                key[4] = -42;
                key[5] = 118;
                key[6] = -43;
                // The slot index combines -inverted - 1 (which is label) with inverted before
                // masking, adding and XORing.
                key[((-inverted - 1 | 0x404229f3) + inverted - 1078077939 & 0x15a424ca) + 570559029 ^ 0x37a62ef8] = 106;
                key[8] = 127;
                key[9] = -28;
                key[10] = 71;
                key[11] = -31;
                key[12] = 30;
                // mixed folds label and inverted together under two constant masks before being
                // bitwise negated.
                int mixed = ~((0x942d2d46 | label | inverted) - (0x6bd2d2b9 & label | inverted));
                // Precedence makes this the XOR of 0x4e939d12 with the whole sum that follows it.
                key[13] = (byte) (0x4e939d12 ^ -1340055391 + mixed - (mixed | 0xb02060a1) + 21758464);
                key[14] = -115;
                key[15] = 72;
                key[16] = -76;
                key[17] = -102;
                key[18] = -86;
                key[19] = 64;
                key[20] = (byte) (((complement | 0xe46b2773) & 0x90824508) + 67641536 ^ 0x948a65e4);
                // The fourth spread, seeded from inverted ORed with a constant, uses the same
                // even-bit layout and odd-bit gather. It supplies the value of key slot 21.
                long fourthSeed = 0xadab4dbf | inverted;
                long fourthSpread = ((((fourthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((fourthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & fourthSeed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((fourthSeed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 4504700482228496L;
                long fourthByte3 = fourthSpread >>> 48 & 0xaaaaL;
                long fourthByte3Pairs = (fourthByte3 >>> 2 | fourthByte3 >>> 1) & 0x33333333L;
                long fourthByte3Nibbles = (fourthByte3Pairs | fourthByte3Pairs >>> 2) & 0xf0f0f0fL;
                long fourthByte2 = fourthSpread >>> 32 & 0xaaaaL;
                long fourthByte2Pairs = (fourthByte2 >>> 2 | fourthByte2 >>> 1) & 0x33333333L;
                long fourthByte2Nibbles = (fourthByte2Pairs >>> 2 | fourthByte2Pairs) & 0xf0f0f0fL;
                long fourthByte1 = fourthSpread >>> 16 & 0xaaaaL;
                long fourthByte1Pairs = (fourthByte1 >>> 2 | fourthByte1 >>> 1) & 0x33333333L;
                long fourthByte1Nibbles = (fourthByte1Pairs >>> 2 | fourthByte1Pairs) & 0xf0f0f0fL;
                long fourthByte0 = fourthSpread & 0xaaaaL;
                long fourthByte0Pairs = (fourthByte0 >>> 2 | fourthByte0 >>> 1) & 0x33333333L;
                long fourthByte0Nibbles = (fourthByte0Pairs | fourthByte0Pairs >>> 2) & 0xf0f0f0fL;
                key[21] = (byte) ((int) ((fourthByte0Nibbles | fourthByte0Nibbles >>> 4) & 0xff00ffL | (((fourthByte1Nibbles >>> 4 | fourthByte1Nibbles) & 0xff00ffL) << 8)
                        + ((((fourthByte2Nibbles >>> 4 | fourthByte2Nibbles) & 0xff00ffL) << 16) + (((fourthByte3Nibbles | fourthByte3Nibbles >>> 4) & 0xff00ffL) << 24)))
                        + 554238466 ^ 0x2519c675);
                key[22] = 24;
                key[23] = -79;
                // The value is the masked inverted term plus a label-dependent term, XORed with
                // 0x7efc3de4 and cut to one byte.
                key[24] = (byte) (((0x81728eb8 | inverted) & 0x1018011) + (0x80014001 & label | 0x80024200) ^ 0x7efc3de4);
                // The fifth seed is masked and offset before spreading. Unlike the other gathers,
                // this one keeps the even bits (0x5555) of each field, so its pair step is x | x
                // >>> 1 with no extra shift.
                long fifthSeed = ((0x49367f65 | inverted) & 0x152aa48) + 211829778;
                long fifthSpread = ((((fifthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((fifthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((fifthSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((0xffL & fifthSeed)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 22892950196588549L;
                long fifthByte3 = fifthSpread >>> 48 & 0x5555L;
                long fifthByte3Pairs = (fifthByte3 | fifthByte3 >>> 1) & 0x33333333L;
                long fifthByte3Nibbles = (fifthByte3Pairs | fifthByte3Pairs >>> 2) & 0xf0f0f0fL;
                long fifthByte2 = fifthSpread >>> 32 & 0x5555L;
                long fifthByte2Pairs = (fifthByte2 >>> 1 | fifthByte2) & 0x33333333L;
                long fifthByte2Nibbles = (fifthByte2Pairs >>> 2 | fifthByte2Pairs) & 0xf0f0f0fL;
                long fifthByte1 = fifthSpread >>> 16 & 0x5555L;
                long fifthByte1Pairs = (fifthByte1 >>> 1 | fifthByte1) & 0x33333333L;
                long fifthByte1Nibbles = (fifthByte1Pairs >>> 2 | fifthByte1Pairs) & 0xf0f0f0fL;
                long fifthByte0 = fifthSpread & 0x5555L;
                long fifthByte0Pairs = (fifthByte0 | fifthByte0 >>> 1) & 0x33333333L;
                long fifthByte0Nibbles = (fifthByte0Pairs | fifthByte0Pairs >>> 2) & 0xf0f0f0fL;
                // The gathered fifth value is used directly as the key slot, with no offset after
                // the gather.
                key[(int) ((fifthByte0Nibbles | fifthByte0Nibbles >>> 4) & 0xff00ffL | (((fifthByte3Nibbles | fifthByte3Nibbles >>> 4) & 0xff00ffL) << 24
                        | ((fifthByte2Nibbles >>> 4 | fifthByte2Nibbles) & 0xff00ffL) << 16 | ((fifthByte1Nibbles >>> 4 | fifthByte1Nibbles) & 0xff00ffL) << 8))] = -73;
                key[26] = 87;
                key[27] = -17;
                key[28] = -8;
                key[29] = 91;
                key[30] = 102;
                key[31] = -27;
                key[32] = -121;
                // Only bits set in 0x1a290453 can remain in keyMask.
                int keyMask = (0xc38a6cd | inverted) & 0x1a290453;
                // The sixth seed is label itself rather than inverted.
                long sixthSeed = label;
                long sixthSpread = ((((sixthSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((sixthSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((0xffL & sixthSeed) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((sixthSeed >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16))
                        + 73253884180824388L;
                long sixthByte3 = sixthSpread >>> 48 & 0xaaaaL;
                long sixthByte3Pairs = (sixthByte3 >>> 2 | sixthByte3 >>> 1) & 0x33333333L;
                long sixthByte3Nibbles = (sixthByte3Pairs | sixthByte3Pairs >>> 2) & 0xf0f0f0fL;
                long sixthByte2 = sixthSpread >>> 32 & 0xaaaaL;
                long sixthByte2Pairs = (sixthByte2 >>> 2 | sixthByte2 >>> 1) & 0x33333333L;
                long sixthByte2Nibbles = (sixthByte2Pairs >>> 2 | sixthByte2Pairs) & 0xf0f0f0fL;
                long sixthByte1 = sixthSpread >>> 16 & 0xaaaaL;
                long sixthByte1Pairs = (sixthByte1 >>> 2 | sixthByte1 >>> 1) & 0x33333333L;
                long sixthByte1Nibbles = (sixthByte1Pairs >>> 2 | sixthByte1Pairs) & 0xf0f0f0fL;
                long sixthByte0 = sixthSpread & 0xaaaaL;
                long sixthByte0Pairs = (sixthByte0 >>> 2 | sixthByte0 >>> 1) & 0x33333333L;
                long sixthByte0Nibbles = (sixthByte0Pairs | sixthByte0Pairs >>> 2) & 0xf0f0f0fL;
                // Precedence groups this as 0x6554e8eb ^ (keyMask + (gathered | 0x80821308)), with
                // the result cut to one byte.
                key[33] = (byte) (0x6554e8eb ^ keyMask + ((int) (((sixthByte0Nibbles | sixthByte0Nibbles >>> 4) & 0xff00ffL) + ((((sixthByte1Nibbles >>> 4 | sixthByte1Nibbles)
                        & 0xff00ffL) << 8)
                        + ((((sixthByte2Nibbles >>> 4 | sixthByte2Nibbles) & 0xff00ffL) << 16) + (((sixthByte3Nibbles | sixthByte3Nibbles >>> 4) & 0xff00ffL) << 24))))
                        | 0x80821308));
                key[34] = 60;
                key[35] = -14;
                key[0xebd6c13e ^ 562348042 + ((0x6e582571 | inverted) & 0xca520110)] = -67;
                key[37] = 33;
                key[38] = (byte) (((0x9a766929 | inverted) & 0x7043c012) + 33564032 ^ 0x8dbc1a11);
                key[39] = -69;
                key[40] = 99;
                key[41] = 23;
                key[42] = -55;
                key[43] = 78;
                key[44] = -13;
                key[45] = -82;
                key[46] = (byte) (((inverted | 0x748768ce) & 0x10e43428) + 1107427348 ^ 0x52e6340b);
                // keyBytes and textBytes start null and are pointed at key and encoded by the
                // setup case. The loop then edits those arrays in place, so encoded ends up
                // holding the combined bytes.
                byte[] keyBytes = null;
                // state chooses the next case only after the arithmetic at the top of each pass
                // turns it into a switch key.
                int state = -1850458006;
                // index is the position being processed. nextIndex is the position after it, and
                // the probe case copies it into index.
                int index = 0;
                int nextIndex = 0;
                byte[] textBytes = null;
                // Flattened state machine over the encoded bytes and the key; ends by throwing.
                while (true) {
                    // Each pass derives the switch key from state by shifts, masks and additions.
                    // It then presets state to -1396193641, so the default and any case that
                    // leaves state alone continue from that value.
                    int shifted = state >>> 8;
                    int folded = shifted - 1
                            - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                    int selector = -1700147435 - (folded & 2 | 2028104049 - folded);
                    state = -1396193641;
                    switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                        case -1940167324:
                            {
                                byte current = keyBytes[index];
                                int negated = 0 - current;
                                // The identity (x & ~y) - (~x & y) == x - y holds, and here y is
                                // -current, so the stored byte is current doubled and cut to 8
                                // bits. For example, 1 becomes 2 and 0x40 becomes -128.
                                keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                                state = 614229416;
                                continue;
                            }
                        case -360299937:
                            {
                                double probe = keyBytes[nextIndex];
                                int proceed;
                                // probe is a widened byte, and every comparison with NaN is false,
                                // so the ternary yields 1. proceed is therefore 1 and state
                                // becomes 614229416.
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    proceed = 0;
                                } else {
                                    proceed = 1;
                                }
                                if (proceed == 0) {
                                    state = 427928065;
                                }
                                if (proceed != 0) {
                                    state = 614229416;
                                }
                                index = nextIndex;
                                continue;
                            }
                        case 399486784:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                // The combined bytes are read as UTF-8 and interned. Throwing ends
                                // the coroutine body with that text as the exception message.
                                String message = new String(encoded, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 585276366:
                            // Setup points both working arrays at the local arrays and resets
                            // nextIndex to 0 before the first position is processed.
                            textBytes = encoded;
                            keyBytes = key;
                            state = 1985663266;
                            nextIndex = 0;
                            continue;
                        case 1733787683:
                            {
                                byte textByte = textBytes[index];
                                byte keyByte = keyBytes[index];
                                // The identity (k + t) - 2 * (k & t) == k ^ t holds, so after the
                                // byte casts each text byte is XORed with the key byte at the same
                                // position. For k 0x0f and t 0x3c: 15 + 60 - 2 * 12 = 51, which is
                                // 0x33.
                                textBytes[index] = (byte) ((byte) (keyByte + textByte) - (byte) ((byte) (keyByte & textByte) * 2));
                                // (index ^ 1) + 2 * (index & 1) equals index + 1. Index 0 gives 1
                                // + 0, index 1 gives 0 + 2 and index 3 gives 2 + 2.
                                nextIndex = (index ^ 1) + (index & 1) * 2;
                                long nextPosition = nextIndex;
                                long length = textBytes.length;
                                // Only a comparison result of -1 has its sign bit set, so this
                                // test passes only while nextPosition < length. With 47 bytes,
                                // index 45 continues, and index 46 (next 47) switches to
                                // -1396193641.
                                if (((nextPosition < length ? -1 : nextPosition == length ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = 1985663266;
                                    continue;
                                }
                                state = -1396193641;
                                continue;
                            }
                        default:
                            state = -1396193641;
                            continue;
                    }
                }
            }
            // Label 1 means awaitSetup was already started. throwOnFailure rethrows if $result
            // carries a failure; otherwise the body falls through and returns Unit.
            ResultKt.throwOnFailure($result);
        } else {
            // A failed $result on the first run is rethrown before any work is done.
            ResultKt.throwOnFailure($result);
            // label is set before the call, so the next run of invokeSuspend enters the label 1
            // branch instead of starting awaitSetup again.
            this.label = 1;
            // This instance is passed as the continuation for awaitSetup.
            Object outcome = DownloadViewModel.awaitSetup(this.this$0, this);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The suspended marker is returned unchanged to signal that the body has not finished.
            // A non-suspended outcome is discarded.
            if (outcome == suspended) {
                return suspended;
            }
        }
        // Opaque check; both paths return Unit.
        long labelValue = this.label;
        long unsignedLabel = 0xffffffffL & labelValue;
        // With label 1, (labelValue & 2) is 0, so the sum is 1 - 2343025605 + 2343025604 = 0.
        if ((int) (unsignedLabel - 2343025605L + (labelValue & 2L | 2343025605L - unsignedLabel)) != 1) {
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
