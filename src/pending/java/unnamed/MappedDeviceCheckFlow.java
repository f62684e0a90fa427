/*
 * Wraps an upstream flow so that collecting it routes every item through a
 * MappedDeviceCheckCollector around the caller's collector. collect is a resumable state machine
 * driven by the label in a CollectContinuation frame. On label 0 it sets the label to 1 and
 * collects upstream, returning the suspend marker if upstream suspends. On label 1 it only passes
 * the resumed result to qpe.b and returns kzi.a. Any other label runs a loop that rebuilds a
 * message from two byte arrays and throws it as an IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class MappedDeviceCheckFlow implements Flow<ApiResult<Object>> {

    public final Flow upstream;

    public MappedDeviceCheckFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Frame that keeps the resumed result and label between calls. Its invokeSuspend sets the
        // label's top bit and calls collect again with itself.
        @DebugMetadata(c = "com.misazo.data.download.domain.usecase.CheckDownloadDeviceUseCaseImpl$invoke$$inlined$map$1", f = "CheckDownloadDeviceUseCase.kt", l = 109, m = "collect", v = 2)
        final class CollectContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public CollectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                int label = this.label;
                // -label - 1 is ~label. When the top bit of label is clear, ORing with 0x7fffffff
                // gives -1, and -1 - MAX_VALUE wraps to MIN_VALUE. When the bit is set, it gives
                // MAX_VALUE, which makes the sum 0. The net effect is to set the top bit: label 1
                // becomes 0x80000001.
                this.label = label + (-label - 1 | 0x7fffffff) - Integer.MAX_VALUE;
                return MappedDeviceCheckFlow.this.collect(null, this);
            }
        }
        CollectContinuation frame;
        // A frame with the top bit set came back through invokeSuspend, so the bit is cleared and
        // the frame reused. Any other continuation, even one of this class, is treated as the
        // caller and wrapped in a new frame.
        resume: {
            if ((Object) continuation instanceof CollectContinuation) {
                frame = (CollectContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CollectContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Invalid label: decode the exception message in place and throw it.
                byte[] message = {19, -89, 113, -30, -46, -124, 121, 109, -104, -74, -110, 84, -113, 74, -60, 15, 68, -107,
                        6, 34, 62, -98, 7, -5, -118, 51, -81, -65, 99, -92, 11, -58, -54, 58, 79, 123, -19, -86, -74,
                        18, -10, -28, -62, 79, 55, -47, -120};
                byte[] mask = {20, -24, -81, 44, 22, -27, -104, -17, 83, -23, 69, -127, -106, 17, 19, -122, -128, -38,
                        -47, -22, 45, -2, -48, 121, 65, 101, 79, 103, 112, -3, -36, 79, 14, 94, -108, -83, -31, -92, 99,
                        -61, -32, -71, 37, -103, 94, -65, -19};
                byte[] maskBytes = null;
                int state = -894652659;
                int index = 0;
                int offset = 0;
                int nextIndex = 0;
                byte[] messageBytes = null;
                while (true) {
                    // Each pass derives the switch key from state through fixed arithmetic. The
                    // state values that the cases assign choose the next case only through this
                    // mapping.
                    int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int combined = shifted + high - (shifted & high);
                    int scrambled = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
                    // These defaults apply to the cases that end with break, which then reach the
                    // assignment after the switch. Cases ending with continue use whatever state
                    // they set themselves.
                    state = 1298988808;
                    int fallbackState = 196573321;
                    switch (scrambled - 1434379843 + (~scrambled & 0x557ee643) * 2) {
                        case -1970406716:
                            {
                                int length = messageBytes.length;
                                int negIndex = 0 - index;
                                int invIndex = ~negIndex;
                                int target = (length | negIndex) - (0x23ed3929 & invIndex & length) + ((0x23ed3929 | negIndex) & length);
                                byte current = maskBytes[target];
                                int length2 = messageBytes.length;
                                byte previous = maskBytes[(invIndex ^ length2) + (negIndex | length2) * 2 + 1];
                                int negCurrent = 0 - (byte) current;
                                // (a & ~b) * 2 - (a ^ b) equals a - b. Because b is the negated
                                // current byte, the byte at target becomes previous + current,
                                // truncated to a byte.
                                maskBytes[target] = (byte) ((byte) ((byte) (previous & ~negCurrent) * 2) - (byte) (previous ^ negCurrent));
                                state = -34715366;
                                continue;
                            }
                        case -1882653318:
                            {
                                // offset - 1 - (offset | ~3) works out to offset + 3 when offset
                                // is a multiple of 4. Together with second and first below, it
                                // addresses the four bytes of one little-endian word.
                                int third = offset - 1 - (offset | 0xfffffffc);
                                byte maskHigh = (byte) maskBytes[third];
                                int maskTop = (maskHigh & 0x1000000) * (maskHigh | 0x1000000) + (maskHigh & 0xfeffffff) * (~maskHigh & 0x1000000);
                                int second = offset + 3 + (-1 - offset | 0xfffffffd);
                                int maskByte2 = maskBytes[second] & 0xff;
                                int maskMid = maskByte2 * (~maskByte2 & 0x10000);
                                int maskUpper = ~((maskTop | (~maskMid | 0x45bca602)) - (maskMid & 0x45bca602 | maskTop));
                                int first = QuadIntMixer.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                                int maskByte1 = maskBytes[first] & 0xff;
                                int maskUpperThree = (maskByte1 * (~maskByte1 & 0x100) & ~maskUpper) + maskUpper;
                                int maskWord = maskUpperThree - 1 - (~(maskBytes[offset] & 0xff) | maskUpperThree);
                                byte dataHigh = (byte) messageBytes[third];
                                int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                                int dataByte2 = messageBytes[second] & 0xff;
                                int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                                int dataUpper = ~((dataTop | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataTop));
                                int dataByte1 = messageBytes[first] & 0xff;
                                int dataShifted = dataByte1 * (~dataByte1 & 0x100);
                                int dataByte0 = messageBytes[offset] & 0xff;
                                int dataWord = (dataShifted + dataUpper - (dataShifted & dataUpper) & ~dataByte0) + dataByte0;
                                double maskValue = maskWord;
                                // Every comparison with NaN is false, so the comparison yields 1,
                                // and 1 >>> 31 is 0. The shift is therefore by zero and
                                // shiftedMask equals maskWord.
                                int shiftedMask = maskWord << ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) >>> 31);
                                // a + b - (a & b) * 2 equals a ^ b, so this XORs the mask word
                                // into the data word.
                                int xored = shiftedMask + dataWord - (shiftedMask & dataWord) * 2;
                                int decoded = 659933421 - (xored & 2 | -1983400303 - xored);
                                messageBytes[offset] = (byte) decoded;
                                messageBytes[first] = (byte) (decoded >>> 8);
                                messageBytes[second] = (byte) (decoded >>> 16);
                                messageBytes[third] = (byte) (decoded >>> 24);
                                // (a ^ 4) + (a & 4) * 2 equals a + 4, which moves to the next
                                // four-byte word.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = messageBytes.length;
                                int negTail = 0 - messageBytes.length % 4;
                                long position = offset;
                                // length + negTail is length - length % 4, so only whole words are
                                // handled here. With 47 bytes the limit is 44.
                                long limit = (length ^ negTail) + (length & negTail) * 2;
                                // The comparison gives -1 only when offset < limit, and -1 >>> 31
                                // & 1 is 1, so below is 1 while whole words remain.
                                int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                                if (below == 0) {
                                    fallbackState = 145880015;
                                }
                                if (below != 0) {
                                    break;
                                }
                                state = fallbackState;
                                continue;
                            }
                        case -625567707:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset).intern();
                                throw new IllegalStateException(text);
                            }
                        case 172635213:
                            {
                                int length = messageBytes.length;
                                int negTail = 0 - nextIndex;
                                double value = (byte) maskBytes[(length ^ negTail) + (length & negTail) * 2];
                                // value is compared with NaN, so the result is always 1 and never
                                // <= -1. The else branch is therefore always taken.
                                if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                    state = 196573321;
                                } else {
                                    state = -34715366;
                                }
                                index = nextIndex;
                                continue;
                            }
                        case 614184219:
                            {
                                int length = messageBytes.length;
                                int negIndex = 0 - index;
                                int base = TriIntMixer.mix(negIndex, -4, length);
                                int length2 = messageBytes.length;
                                byte dataByte = messageBytes[(length2 ^ negIndex) + (length2 & negIndex) * 2];
                                int length3 = messageBytes.length;
                                int posIndex = 0 - negIndex;
                                byte maskByte = maskBytes[(~posIndex & length3) * 2 - (length3 ^ posIndex)];
                                messageBytes[PairIntMixer.mix(length & 2 | base, negIndex * 3)] = (byte) ((byte) ((byte) maskByte + (byte) dataByte)
                                        - (byte) ((byte) (maskByte & dataByte) * 2));
                                // The two constants are bitwise complements, and (c | x) + (~c |
                                // x) equals x - 1. So nextIndex is index - 1.
                                nextIndex = (0xebda5001 | index) + (0x1425affe | index);
                                long current = index;
                                // below is 1 exactly when index < 2.
                                int below = (current < 2L ? -1 : current == 2L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 196573321;
                                }
                                // Both tests check the same condition, so the second assignment
                                // wins. When index >= 2, neither runs and the state stays at the
                                // value set before the switch.
                                if (below != 0) {
                                    state = -518432968;
                                }
                                continue;
                            }
                        case 835516413:
                            messageBytes = message;
                            offset = 0;
                            maskBytes = mask;
                            break;
                        case 1888416065:
                            {
                                // Number of trailing bytes that do not fill a whole word. For
                                // example, a 47-byte message leaves 3.
                                nextIndex = messageBytes.length % 4;
                                long tail = nextIndex;
                                int below = (tail < 1L ? -1 : tail == 1L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 196573321;
                                }
                                if (below != 0) {
                                    state = -518432968;
                                }
                                continue;
                            }
                        default:
                            state = 196573321;
                            continue;
                    }
                    // Reached only through a break out of the switch, and it sends the next pass
                    // to a fixed case.
                    state = -826922365;
                }
            }
            // Resume path for label 1: the upstream collection already finished, so only the
            // resumed result is checked before completing.
            ResultKt.b(result);
        } else {
            ResultKt.b(result);
            // Each emitted item is mapped by the wrapper before it reaches the caller's collector.
            MappedDeviceCheckCollector mappedCollector = new MappedDeviceCheckCollector<>(collector);
            // The label is set before the call, so a suspended upstream resumes into the label 1
            // branch.
            frame.label = 1;
            Object collected = this.upstream.collect(mappedCollector, frame);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Returning the marker unchanged lets the caller suspend as well; otherwise collection
            // finished without suspending.
            if (collected == suspended) {
                return suspended;
            }
        }
        return Unit.a;
    }
}
