/*
 * Maps each ApiResult from upstream into a new ApiResult of the same kind and emits it downstream.
 * A Success keeps its response, an Error keeps its error model, and anything else becomes
 * ApiResult.Empty. emit uses the same label-driven frame scheme as the flow's collect: label 0
 * maps and emits, label 1 completes after a downstream suspension, and any other label rebuilds
 * and throws a message.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

public final class MappedDeviceCheckCollector<T> implements kotlinx.coroutines.flow.FlowCollector {

    public final kotlinx.coroutines.flow.FlowCollector downstream;

    public MappedDeviceCheckCollector(kotlinx.coroutines.flow.FlowCollector collector) {
        this.downstream = collector;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        @DebugMetadata(c = "com.misazo.data.download.domain.usecase.CheckDownloadDeviceUseCaseImpl$invoke$$inlined$map$1$2", f = "CheckDownloadDeviceUseCase.kt", l = 50, m = "emit", v = 2)
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the top bit to mark the frame as resumed, so the next emit call reuses it
                // instead of wrapping it.
                label |= 0x80000000;
                return MappedDeviceCheckCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        resume: {
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) (Object) continuation;
                int label = frame.label;
                // (label | MAX_VALUE) - MAX_VALUE keeps only the top bit. For 0x80000001 it gives
                // MIN_VALUE, which is nonzero, and for 1 it gives 0.
                if ((label | 0x7fffffff) - Integer.MAX_VALUE != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Invalid label: decode the exception message in place and throw it.
                byte[] message = {-42, -100, -55, 23, -18, 119, -17, 63, 75, 29, -40, 28, 48, -28, 114, -37, -10, -98, 86,
                        17, -9, 36, -1, 66, 5, -31, -22, -119, -95, 16, 88, -52, -47, -71, 78, 74, 63, 99, 70, 31, -65,
                        -49, -18, 64, -97, -20, 15};
                byte[] mask = {-75, -3, -91, 123, -50, 3, -128, 31, 108, 111, -67, 111, 69, -119, 23, -4, -42, -4, 51,
                        119, -104, 86, -102, 98, 34, -120, -124, -1, -50, 123, 61, -21, -15, -50, 39, 62, 87, 67, 37,
                        112, -51, -96, -101, 52, -10, -126, 106};
                byte[] maskBytes = null;
                int state = -1850458006;
                int index = 0;
                int nextIndex = 0;
                byte[] messageBytes = null;
                while (true) {
                    int shifted = state >>> 8;
                    // The next case is derived from state through fixed arithmetic on each pass. A
                    // break keeps the state the case set, because the loop has no step after the
                    // switch.
                    int combined = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
                    int scrambled = -1700147435 - (combined & 2 | 2028104049 - combined);
                    state = -1396193641;
                    // The default sets a state that maps back into the case set on the next pass.
                    switch (0xaebb822b ^ ~scrambled + (scrambled | 1) * 2) {
                        case -1940167324:
                            {
                                byte current = maskBytes[index];
                                int negCurrent = 0 - (byte) current;
                                // (a & ~b) - (~a & b) equals a - b. Because b is -current, the
                                // mask byte is doubled, truncated to a byte.
                                maskBytes[index] = (byte) ((byte) (current & ~negCurrent) - (byte) (~current & negCurrent));
                                state = 614229416;
                                break;
                            }
                        case -360299937:
                            {
                                double value = (byte) maskBytes[nextIndex];
                                int nonNegative;
                                // A comparison with NaN always yields 1, so nonNegative is always
                                // 1 and the next state is always 614229416.
                                if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                    nonNegative = 0;
                                } else {
                                    nonNegative = 1;
                                }
                                if (nonNegative == 0) {
                                    state = 427928065;
                                }
                                if (nonNegative != 0) {
                                    state = 614229416;
                                }
                                index = nextIndex;
                                break;
                            }
                        case 399486784:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset).intern();
                                throw new IllegalStateException(text);
                            }
                        // Binds the working arrays and starts the index at 0. The bytes are
                        // changed in place in message itself.
                        case 585276366:
                            nextIndex = 0;
                            messageBytes = message;
                            state = 1985663266;
                            maskBytes = mask;
                            mask = maskBytes;
                            continue;
                        case 1733787683:
                            {
                                byte dataByte = messageBytes[index];
                                byte maskByte = maskBytes[index];
                                // a + b - (a & b) * 2 equals a ^ b, so each message byte is XORed
                                // with the mask byte at the same index.
                                messageBytes[index] = (byte) ((byte) ((byte) maskByte + (byte) dataByte) - (byte) ((byte) (maskByte & dataByte) * 2));
                                // (i ^ 1) + (i & 1) * 2 equals i + 1, so the loop advances one
                                // byte at a time and stays in this case while bytes remain.
                                nextIndex = (index ^ 1) + (index & 1) * 2;
                                long position = nextIndex;
                                long limit = messageBytes.length;
                                if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = 1985663266;
                                    break;
                                }
                                state = -1396193641;
                                break;
                            }
                        default:
                            state = -1396193641;
                            continue;
                    }
                }
            }
            ResultKt.b(result);
        } else {
            ResultKt.b(result);
            Object s;
            // The cast assumes upstream emits only ApiResult values; anything else fails here with
            // ClassCastException.
            ApiResult apiResult = (ApiResult) obj;
            if (apiResult instanceof ApiResult.Success) {
                s = new ApiResult.Success<>(((ApiResult.Success) apiResult).getResponse());
            } else if (apiResult instanceof ApiResult.Error) {
                s =
                        new ApiResult.Error(((ApiResult.Error) apiResult).getErrorModel());
            } else {
                // Any subtype other than Success or Error, including Empty itself, maps to the
                // shared Empty instance.
                s = ApiResult.Empty.INSTANCE;
            }
            // Set before the downstream call so that a suspension resumes into the label 1 branch.
            frame.label = 1;
            Object emit = this.downstream.emit(s, frame);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (emit == suspended) {
                return suspended;
            }
        }
        return Unit.a;
    }
}
