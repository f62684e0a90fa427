/*
 * A Flow of Result2 values built from an upstream flow: collecting it collects the upstream,
 * routing each value through a ResultMappingCollector that wraps the caller's collector. collect
 * is a hand-written suspending function whose frame label is 0 on the first call and 1 after
 * upstream collection resumes from suspension. Any other label runs a loop that rebuilds an error
 * message in place and throws IllegalStateException.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class ResultMappingFlow3 implements Flow<Result2<Object>> {
    /**
     * Source flow, collected once per call to collect.
     */
    public final Flow upstream;

    public ResultMappingFlow3(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Frame for one collect call: label 1 means upstream collection has started and is being
        // waited on, and the high bit marks a frame that is re-entering.
        @DebugMetadata(c = "com.misazo.data.download.domain.usecase.CheckDownloadDeviceUseCaseImpl$invoke$$inlined$map$1", f = "CheckDownloadDeviceUseCase.kt", l = 109, m = "collect", v = 2)
        final class MappingCollectContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public MappingCollectContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the high bit so collect recognises this frame as resuming rather than as a
                // caller's continuation.
                label |= 0x80000000;
                // Passes a null collector, which the label-1 path does not read.
                return ResultMappingFlow3.this.collect(null, this);
            }
        }
        MappingCollectContinuation frame;
        resolve: {
            // The frame is reused only when it is this class and its high bit is set; anything
            // else gets a new frame that wraps the caller and starts at label 0.
            if ((Object) continuation instanceof MappingCollectContinuation) {
                frame = (MappingCollectContinuation) (Object) continuation;
                int label = frame.label;
                if ((0x80000000 & label) != 0) {
                    // ~-label equals label - 1, and -1 - Integer.MAX_VALUE is Integer.MIN_VALUE,
                    // so this subtracts MIN_VALUE and clears the high bit; 0x80000001 becomes 1.
                    frame.label = ~-label - Integer.MAX_VALUE;
                    break resolve;
                }
            }
            frame = new MappingCollectContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        // Label 0 starts collection and 1 finishes after a resume; any other value runs the loop
        // below, which ends in IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                // Unexpected state: decodes the exception message in place, then throws it.
                byte[] encoded = {75, 77, -46, 122, 40, -29, -106, -52, -108, 42, 25, 104, 92, -27, 15, -122, -44, 63, -97,
                        -73, -57, -30, 61, -71, -31, 82, -63, 82, 10, -102, 25, 94, 28, 7, 96, 53, 2, 32, 6, -75, -58,
                        21, 94, 95, -53, 111, -93};
                // Indexed with positions derived from dataBuf.length, so mask needs at least as
                // many bytes as encoded.
                byte[] mask = {76, 2, 12, -76, -20, -126, 119, 78, 95, 117, -50, -67, 69, -66, -40, 15, 16, 112, 72, 127,
                        -44, -126, -22, 59, 42, 4, 33, -118, 25, -61, -50, -41, -40, 99, -69, -29, 14, 46, -45, 100,
                        -48, 72, -71, -119, -94, 1, -58};
                // maskBuf and dataBuf start null until the setup case points them at mask and
                // encoded, so each decoding write lands in encoded itself.
                byte[] maskBuf = null;
                int state = -894652659;
                int tailPos = 0;
                int wordPos = 0;
                int tailCount = 0;
                byte[] dataBuf = null;
                while (true) {
                    // stateLow equals state << 24, and stateHigh + stateLow - (stateHigh &
                    // stateLow) is stateHigh | stateLow, so stateMix is state rotated right by 8.
                    // caseKey then adds 0x56e7650f, since (x ^ c) + 2 * (x & c) is x + c.
                    int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int stateHigh = state >>> 8;
                    int stateMix = stateHigh + stateLow - (stateHigh & stateLow);
                    int caseKey = (stateMix ^ 0x56e7650f) + (stateMix & 0x56e7650f) * 2;
                    // Defaults for this pass: a continue with no assignment of its own keeps
                    // 1298988808, and a break gets -826922365 after the switch.
                    state = 1298988808;
                    int nextState = 196573321;
                    switch (caseKey - 1434379843 + (~caseKey & 0x557ee643) * 2) {
                        case -1970406716:
                            {
                                // Tail mask step: target and the neighbour index both reduce to
                                // length - tailPos. 2 * (a & ~b) - (a ^ b) is a - b, so with b =
                                // -current the byte becomes neighbour + current: the mask byte
                                // doubled, wrapped to 8 bits.
                                int length = dataBuf.length;
                                int negOffset = 0 - tailPos;
                                int notNegOffset = ~negOffset;
                                int target = (length | negOffset) - (0x23ed3929 & notNegOffset & length) + ((negOffset | 0x23ed3929) & length);
                                byte current = maskBuf[target];
                                int lengthAgain = dataBuf.length;
                                byte neighbour = maskBuf[(lengthAgain ^ notNegOffset) + (negOffset | lengthAgain) * 2 + 1];
                                int negCurrent = 0 - (byte) current;
                                maskBuf[target] = (byte) ((byte) ((byte) (neighbour & ~negCurrent) * 2) - (byte) (neighbour ^ negCurrent));
                                state = -34715366;
                                continue;
                            }
                        case -1882653318:
                            {
                                // pos3 is wordPos + (~wordPos & 3), which is wordPos + 3 for a
                                // multiple of 4. pos2 is wordPos + 2 by the same identity used
                                // with 0xfffffffd.
                                int pos3 = wordPos - 1 - (wordPos | 0xfffffffc);
                                byte maskTop = (byte) maskBuf[pos3];
                                int maskTopShifted = (maskTop & 0x1000000) * (maskTop | 0x1000000) + (maskTop & 0xfeffffff) * (~maskTop & 0x1000000);
                                int pos2 = wordPos + 3 + (-1 - wordPos | 0xfffffffd);
                                int maskByte2 = maskBuf[pos2] & 0xff;
                                int maskByte2Shifted = maskByte2 * (~maskByte2 & 0x10000);
                                int maskHigh = ~((maskTopShifted | (~maskByte2Shifted | 0x45bca602)) - (maskByte2Shifted & 0x45bca602 | maskTopShifted));
                                int pos1 = MixFour.apply(0x29123d34 & wordPos, wordPos, 1, 0x29123d35 & wordPos);
                                int maskByte1 = maskBuf[pos1] & 0xff;
                                // (x & ~h) + h equals x | h, and maskUpper - 1 - (~b | maskUpper)
                                // is maskUpper | b, so maskWord ORs byte 1 shifted by 8 and byte 0
                                // onto the higher part.
                                int maskUpper = (maskByte1 * (~maskByte1 & 0x100) & ~maskHigh) + maskHigh;
                                int maskWord = maskUpper - 1 - (~(maskBuf[wordPos] & 0xff) | maskUpper);
                                byte dataTop = (byte) dataBuf[pos3];
                                int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                                int dataByte2 = dataBuf[pos2] & 0xff;
                                int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                                int dataHigh = ~((dataTopShifted | (~dataByte2Shifted | 0xe56f6087)) - (dataByte2Shifted & 0xe56f6087 | dataTopShifted));
                                int dataByte1 = dataBuf[pos1] & 0xff;
                                int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                                int dataByte0 = dataBuf[wordPos] & 0xff;
                                // x + h - (x & h) is x | h, so dataWord is byte 1 shifted by 8,
                                // ORed with dataHigh and with byte 0.
                                int dataWord = (dataByte1Shifted + dataHigh - (dataByte1Shifted & dataHigh) & ~dataByte0) + dataByte0;
                                double maskValue = maskWord;
                                // Every comparison with NaN is false, so the shift amount is 1 >>>
                                // 31, which is 0, and maskShifted equals maskWord.
                                int maskShifted = maskWord << ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) >>> 31);
                                // m + d - 2 * (m & d) equals m ^ d, so combinedWord is the XOR of
                                // the mask and data words; decoded is then derived from it with
                                // two fixed constants.
                                int combinedWord = maskShifted + dataWord - (maskShifted & dataWord) * 2;
                                int decoded = 659933421 - (combinedWord & 2 | -1983400303 - combinedWord);
                                // Stores the word low byte first, from wordPos up to pos3.
                                dataBuf[wordPos] = (byte) decoded;
                                dataBuf[pos1] = (byte) (decoded >>> 8);
                                dataBuf[pos2] = (byte) (decoded >>> 16);
                                dataBuf[pos3] = (byte) (decoded >>> 24);
                                // (x ^ 4) + 2 * (x & 4) is x + 4, moving to the next word; for
                                // example, 0 becomes 4.
                                wordPos = (wordPos ^ 4) + (wordPos & 4) * 2;
                                int length = dataBuf.length;
                                int negRemainder = 0 - dataBuf.length % 4;
                                long position = wordPos;
                                // (length ^ n) + 2 * (length & n) is length + n, so limit is
                                // length rounded down to a multiple of 4. For 10 bytes it is 8,
                                // giving words at 0 and 4.
                                long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                                int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                                // While wordPos is under limit, the case breaks, and the line
                                // after the switch sets -826922365; otherwise it continues with
                                // 145880015.
                                if (below == 0) {
                                    nextState = 145880015;
                                }
                                if (below != 0) {
                                    break;
                                }
                                state = nextState;
                                continue;
                            }
                        case -625567707:
                            {
                                // Reads encoded, rewritten in place through dataBuf, as UTF-8,
                                // interns it and throws it; the loop has no other exit.
                                Charset charset = StandardCharsets.UTF_8;
                                String message = new String(encoded, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 172635213:
                            {
                                int length = dataBuf.length;
                                int negCount = 0 - tailCount;
                                // Reads the mask byte at length - tailCount, since (x ^ n) + 2 *
                                // (x & n) is x + n, and records tailCount in tailPos for the
                                // following tail step.
                                double maskValue = (byte) maskBuf[(length ^ negCount) + (length & negCount) * 2];
                                if ((maskValue < Double.NaN ? -1 : maskValue == Double.NaN ? 0 : 1) <= -1) {
                                    state = 196573321;
                                } else {
                                    state = -34715366;
                                }
                                tailPos = tailCount;
                                continue;
                            }
                        case 614184219:
                            {
                                // Tail data step: reads dataBuf and maskBuf at length - tailPos
                                // and writes (m + d) - 2 * (m & d), which is m ^ d, back into
                                // dataBuf.
                                int length = dataBuf.length;
                                int negOffset = 0 - tailPos;
                                int partial = MixThree.apply(negOffset, -4, length);
                                int lengthAgain = dataBuf.length;
                                byte dataByte = dataBuf[(lengthAgain ^ negOffset) + (lengthAgain & negOffset) * 2];
                                int lengthThird = dataBuf.length;
                                int offset = 0 - negOffset;
                                byte maskByte = maskBuf[(~offset & lengthThird) * 2 - (lengthThird ^ offset)];
                                dataBuf[MixTwo.apply(length & 2 | partial, negOffset * 3)] = (byte) ((byte) ((byte) maskByte + (byte) dataByte)
                                        - (byte) ((byte) (maskByte & dataByte) * 2));
                                // The two constants are complements, and (a | t) + (~a | t) is t -
                                // 1, so tailCount becomes tailPos - 1; tailPos 3 gives 2.
                                tailCount = (0xebda5001 | tailPos) + (0x1425affe | tailPos);
                                long position = tailPos;
                                int below = (position < 2L ? -1 : position == 2L ? 0 : 1) >>> 31 & 1;
                                if (below != 0) {
                                    state = 196573321;
                                }
                                if (below != 0) {
                                    state = -518432968;
                                }
                                continue;
                            }
                        case 835516413:
                            // Setup: aims dataBuf and maskBuf at the two tables, starts wordPos at
                            // 0, then breaks to the state set after the switch.
                            dataBuf = encoded;
                            wordPos = 0;
                            maskBuf = mask;
                            break;
                        case 1888416065:
                            {
                                // tailCount is the count of bytes past the last full word; a
                                // 10-byte array gives 2.
                                tailCount = dataBuf.length % 4;
                                long remainder = tailCount;
                                int below = (remainder < 1L ? -1 : remainder == 1L ? 0 : 1) >>> 31 & 1;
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
                    state = -826922365;
                }
            }
            // Label 1: upstream collection has resumed, so a failure it carried is rethrown;
            // otherwise collect ends with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            // Throws if the frame's stored result is a failure before collection starts.
            ResultKt.throwOnFailure(result);
            // Each upstream value passes through a ResultMappingCollector that rebuilds it as
            // Result2 before calling the caller's collector.
            ResultMappingCollector mappingCollector = new ResultMappingCollector<>(collector);
            // Label 1 is stored before collecting, so a resume after suspension lands in the
            // label-1 branch.
            frame.label = 1;
            Object collected = upstream.collect(mappingCollector, frame);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Returns the suspension marker when upstream collection suspends; otherwise
            // collection has finished, and Unit is returned.
            if (collected == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
