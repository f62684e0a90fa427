/*
 * Maps each upstream ApiResult into one carrying the response's sub-profile list, then passes it
 * on to the wrapped collector, suspending when that collector suspends. emit works as a resumable
 * state machine whose continuation object records a label. Label 0 does the mapping and the
 * downstream emit, and label 1 finishes after a resume. Any other label runs a byte-rewriting loop
 * that ends by throwing IllegalStateException. The mapping path and the loop share the local
 * fallback, which only the loop assigns.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class SubProfileCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Downstream collector that receives every mapped result; it is set once in the constructor.
     */
    public final kotlinx.coroutines.flow.FlowCollector $this_unsafeFlow;

    public SubProfileCollector(kotlinx.coroutines.flow.FlowCollector flowCollector2) {
        this.$this_unsafeFlow = flowCollector2;
    }

    // Maps a customer-profile result to a result holding its sub-profiles.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Holds the resume point for emit: result keeps the value passed back on resume, and label
        // records which step to continue from.
        @DebugMetadata(c = "com.misazo.data.profile.domain.GetSubProfileUseCaseImpl$invoke$$inlined$map$1$2", f = "GetSubProfileUseCase.kt", l = 50, m = "emit", v = 2)
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks the frame as a resume, so the re-entered emit reuses
                // this frame instead of wrapping it again.
                label |= 0x80000000;
                // The value argument is null on re-entry, and the label 1 branch never reads it.
                return SubProfileCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        resume: {
            // A fresh call wraps the caller's continuation in a new frame; only a frame carrying
            // the sign bit is reused.
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) (Object) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit; for example, a label of
                    // 0x80000001 becomes 1.
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        byte[] keyBuffer = null;
        Object fallback = null;
        // Label 0 is a first call and label 1 is a resume after the downstream emit; any other
        // label goes to the loop below.
        if (label != 0) {
            if (label != 1) {
                // Unexpected resume state: the error message is decoded in place and thrown.
                byte[] encoded = {0, -124, 5, -79, 46, 33, 41, -96, -97, 75, -127, 52, 102, 71, -48, -76, 15, -16, 2, -39,
                        35, -81, 82, 62, -67, 118, -91, -83, -54, 121, 48, 66, -67, 99, 112, -92, 92, 83, 28, 124, -102,
                        -11, -1, -95, -123, 122, -34};
                byte[] key = {7, -53, -37, 127, -22, 64, -56, 34, 84, 20, 86, -31, 127, 28, 7, 61, -53, -65, -43, 17,
                        48, -49, -123, -68, 118, 32, 69, 117, -39, 32, -25, -53, 121, 7, -85, 114, 80, 93, -55, -83,
                        -116, -88, 24, 119, -20, 20, -69};
                // The array literals are created fresh on each call, so rewriting them in place
                // leaves later calls unaffected.
                int state = -894652659;
                byte[] buffer = null;
                int tailIndex = 0;
                int offset = 0;
                int tail = 0;
                while (true) {
                    // Each pass derives a switch value from state through fixed bit arithmetic.
                    // Values that are not listed fall to default, which sets state to 196573321.
                    int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int folded = shifted + mixed - (shifted & mixed);
                    int selector = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
                    // These presets are what a case leaves behind when it continues without
                    // assigning state or nextState.
                    state = 1298988808;
                    int nextState = 196573321;
                    switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                        // Replaces one key byte with a combination of itself and another key byte,
                        // both chosen by index arithmetic on the buffer length and tailIndex.
                        case -1970406716:
                            {
                                int length = buffer.length;
                                int negative = 0 - tailIndex;
                                int inverted = ~negative;
                                int keyIndex = (length | negative) - (0x23ed3929 & inverted & length) + ((negative | 0x23ed3929) & length);
                                byte keyByte = keyBuffer[keyIndex];
                                int bufferLength = buffer.length;
                                byte otherByte = keyBuffer[(bufferLength ^ inverted) + (negative | bufferLength) * 2 + 1];
                                int negated = 0 - (byte) keyByte;
                                keyBuffer[keyIndex] = (byte) ((byte) ((byte) (otherByte & ~negated) * 2) - (byte) (otherByte ^ negated));
                                state = -34715366;
                                continue;
                            }
                        case -1882653318:
                            {
                                // With offset a multiple of 4, offset | 0xfffffffc is -4, so
                                // highIndex is offset + 3; for offset 0 this gives 0 - 1 + 4 = 3.
                                int highIndex = offset - 1 - (offset | 0xfffffffc);
                                byte keyHigh = (byte) keyBuffer[highIndex];
                                int keyTop = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                                // For offset 0, -1 | 0xfffffffd is -1, so thirdIndex is 0 + 3 - 1
                                // = 2.
                                int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                                int keyThird = keyBuffer[thirdIndex] & 0xff;
                                // Because keyThird is at most 255, ~keyThird & 0x10000 is always
                                // 0x10000, so this is keyThird shifted left by 16. The 0x100
                                // factor on keySecond likewise shifts it by 8.
                                int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                                int keyUpper = ~((keyTop | (~keyThirdShifted | 0x45bca602)) - (keyThirdShifted & 0x45bca602 | keyTop));
                                int secondIndex = OffsetMixer.mix(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                                int keySecond = keyBuffer[secondIndex] & 0xff;
                                int keyPartial = (keySecond * (~keySecond & 0x100) & ~keyUpper) + keyUpper;
                                // keyWord joins the four key bytes, with the byte at offset in the
                                // lowest eight bits. dataWord below joins the buffer bytes the
                                // same way.
                                int keyWord = keyPartial - 1 - (~(keyBuffer[offset] & 0xff) | keyPartial);
                                byte dataHigh = (byte) buffer[highIndex];
                                int dataTop = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                                int dataThird = buffer[thirdIndex] & 0xff;
                                int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                                int dataUpper = ~((dataTop | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataTop));
                                int dataSecond = buffer[secondIndex] & 0xff;
                                int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                                int dataLow = buffer[offset] & 0xff;
                                int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataLow) + dataLow;
                                double keyValue = keyWord;
                                // Every comparison with NaN is false, so the ternary yields 1 and
                                // 1 >>> 31 is 0; keyWord is used unshifted.
                                int keyShifted = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                                // a + b - 2(a & b) equals a ^ b, so mixedWord is the key word XOR
                                // the data word.
                                int mixedWord = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                                int word = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                                // The result is written back low byte first into the same four
                                // positions it was read from.
                                buffer[offset] = (byte) word;
                                buffer[secondIndex] = (byte) (word >>> 8);
                                buffer[thirdIndex] = (byte) (word >>> 16);
                                buffer[highIndex] = (byte) (word >>> 24);
                                // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; for offset 4
                                // this gives 0 + 8 = 8.
                                offset = (offset ^ 4) + (offset & 4) * 2;
                                int length = buffer.length;
                                int negativeRemainder = 0 - buffer.length % 4;
                                long position = offset;
                                // Adding the negative remainder gives length - length % 4, the end
                                // of the last whole 4-byte block; a length of 10 gives 8.
                                long limit = (length ^ negativeRemainder) + (length & negativeRemainder) * 2;
                                // below is 1 only when position < limit, because only the -1
                                // result keeps its top bit after >>> 31.
                                int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                                // While whole blocks remain, the switch is left and state becomes
                                // -826922365. After the last block, state becomes 145880015.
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
                                Charset charset = StandardCharsets.UTF_8;
                                String message = new String(encoded, charset).intern();
                                // This throw is the loop's only exit, apart from an exception
                                // raised inside a case.
                                throw new IllegalStateException(message);
                            }
                        case 172635213:
                            {
                                int length = buffer.length;
                                int negative = 0 - tail;
                                double probe = (byte) keyBuffer[(length ^ negative) + (length & negative) * 2];
                                // Every comparison with NaN is false, so the ternary yields 1 and
                                // state is always set to -34715366.
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    state = 196573321;
                                } else {
                                    state = -34715366;
                                }
                                // tailIndex takes the trailing-byte count for the following byte
                                // steps.
                                tailIndex = tail;
                                continue;
                            }
                        // Handles one trailing byte past the last whole 4-byte block.
                        case 614184219:
                            {
                                int length = buffer.length;
                                int negative = 0 - tailIndex;
                                int spread = TripleMixer.mix(negative, -4, length);
                                int bufferLength = buffer.length;
                                byte dataByte = buffer[(bufferLength ^ negative) + (bufferLength & negative) * 2];
                                int bufferSize = buffer.length;
                                int positive = 0 - negative;
                                byte keyByte = keyBuffer[(~positive & bufferSize) * 2 - (bufferSize ^ positive)];
                                // (k + d) - 2(k & d) equals k ^ d, so the stored byte is the key
                                // byte XOR the data byte. The target index comes from
                                // PairMixer.mix.
                                buffer[PairMixer.mix(length & 2 | spread, negative * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                        - (byte) ((byte) (keyByte & dataByte) * 2));
                                // The two constants are bitwise complements, and (x | a) + (x |
                                // ~a) equals x - 1, so tail becomes tailIndex - 1.
                                tail = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                                long index = tailIndex;
                                // When tailIndex is below 2, state becomes -518432968; otherwise
                                // the preset 1298988808 remains.
                                int inRange = (index < 2L ? -1 : index == 2L ? 0 : 1) >>> 31 & 1;
                                if (inRange != 0) {
                                    state = 196573321;
                                }
                                if (inRange != 0) {
                                    state = -518432968;
                                }
                                continue;
                            }
                        case 835516413:
                            // buffer and keyBuffer alias encoded and key, so every later step
                            // changes those arrays directly.
                            buffer = encoded;
                            offset = 0;
                            keyBuffer = key;
                            // fallback is assigned only here, on the path that always ends in the
                            // throw.
                            fallback = keyBuffer;
                            break;
                        case 1888416065:
                            {
                                // tail counts the bytes left after the whole 4-byte blocks. A
                                // count of 0 sends state to -518432968; otherwise the preset
                                // 1298988808 remains.
                                tail = buffer.length % 4;
                                long tailLength = tail;
                                int empty = (tailLength < 1L ? -1 : tailLength == 1L ? 0 : 1) >>> 31 & 1;
                                if (empty != 0) {
                                    state = 196573321;
                                }
                                if (empty != 0) {
                                    state = -518432968;
                                }
                                continue;
                            }
                        default:
                            state = 196573321;
                            continue;
                    }
                    // Reached by each case that leaves the switch with break instead of continue.
                    state = -826922365;
                }
            }
            // Reached only for label 1, since the loop above never completes.
            ResultKt.b(result);
        } else {
            ResultKt.b(result);
            // On label 0, value is the upstream ApiResult.
            ApiResult apiResult = (ApiResult) value;
            ApiResult mapped;
            if (apiResult instanceof ApiResult.Success) {
                CustomerProfile response = (CustomerProfile) ((ApiResult.Success) apiResult).getResponse();
                // fallback is still null on this path, so a Success with a null response maps to
                // Success(null).
                Object subProfiles = response != null ? response.getSubProfiles() : fallback;
                mapped = new ApiResult.Success<>(subProfiles);
            } else if (apiResult instanceof ApiResult.Error) {
                // An Error keeps its error model. Any other ApiResult, including Loading, maps to
                // ApiResult.Loading.INSTANCE.
                WrappedFailure errorModel = ((ApiResult.Error) apiResult).getErrorModel();
                mapped = new ApiResult.Error(errorModel);
            } else {
                mapped = ApiResult.Loading.INSTANCE;
            }
            // The label is set before the downstream emit, so a resume lands in the label 1
            // branch.
            frame.label = 1;
            Object emitted = this.$this_unsafeFlow.emit(mapped, frame);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the downstream collector suspended, the sentinel is returned and this frame is
            // resumed later through invokeSuspend.
            if (emitted == suspended) {
                return suspended;
            }
        }
        // Unit.a ends both the immediate path and the resumed one.
        return Unit.a;
    }
}
