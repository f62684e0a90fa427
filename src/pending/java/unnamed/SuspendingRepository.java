/*
 * Provides token retrieval as a suspend function. getToken asks the page source for a token for
 * the given device and wraps the returned TokenResponse in a TokenResult. getToken is a
 * hand-written coroutine state machine whose continuation frame keeps its label across suspension.
 * transformBytes rewrites a data array in place using a key array. Each step is chosen by a
 * selector recomputed from an integer state on every pass, and the method returns when the
 * selector reaches its return case.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingRepository implements XdTokenRepository {
    public final PageSource delegate;

    public SuspendingRepository(PageSource pageSource) {
        byte[] byteArray = {};
        transformBytes(byteArray, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(byteArray, charset).intern();
        this.delegate = pageSource;
    }

    // Obfuscated in-place transform of data with key, driven by a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] dataBytes = null;
        // On each pass the selector comes from state. Most cases set the next state and continue.
        // Default, and the data case once the index passes the end, fall out and reset state
        // before looping.
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = 0 - (byte) current;
                        // (a & ~b) - (~a & b) equals a - b. With b = -current, this stores 2 *
                        // current, cut to a byte, back into the key.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[nextIndex];
                        // Every comparison with NaN is false, so this expression is 1 for any byte
                        // and flag keeps its value of 1.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // An empty data array picks a different next state from a non-empty one. In
                    // both cases the arrays are bound to the arguments and the index restarts at
                    // 0.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // (k + d) - 2 * (k & d) equals k XOR d, so each data byte is XORed with
                        // the key byte at the same index. The key must be at least as long as the
                        // data, or indexing throws.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + 2 * (i & 1) equals i + 1. For example, 4 gives 5 + 0 = 5, and
                        // 5 gives 4 + 2 = 6.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long length = dataBytes.length;
                        // The sign bit of the compare result is set only when next < length, so
                        // the loop goes on while indices remain.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }

    @Override
    public final Object getToken(DeviceInfo deviceInfo, ContinuationImpl continuation) {
        GetTokenContinuation tokenContinuation;
        // Reuses the caller's frame only when it is a GetTokenContinuation whose label has the
        // sign bit set, which marks a resume; clearing the bit restores the real label. Otherwise
        // a new frame wraps the caller's continuation.
        reuse: {
            if (continuation instanceof GetTokenContinuation) {
                tokenContinuation = (GetTokenContinuation) continuation;
                int label = tokenContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    tokenContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            tokenContinuation = new GetTokenContinuation(this, continuation);
        }
        Object result = tokenContinuation.result;
        int label = tokenContinuation.label;
        if (label != 0) {
            // Any label other than 0 or 1 raises an error through StateErrors, with a message
            // string built by transformBytes.
            if (label != 1) {
                byte[] message = {};
                transformBytes(message, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                StateErrors.raise(new String(message, charset).intern());
                return null;
            }
            // On resume, result holds the fetch outcome, and throwOnFailure rethrows a failure
            // before it is used.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The label is set to 1 before the call, so a later resume takes the label 1 branch.
            tokenContinuation.label = 1;
            result = this.delegate.fetch(deviceInfo);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If fetch suspended, its marker is passed up to the caller. Otherwise the response is
            // wrapped straight away.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        TokenResponse response = (TokenResponse) result;
        return new TokenResult(response);
    }
}
