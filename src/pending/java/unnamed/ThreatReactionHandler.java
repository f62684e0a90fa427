/*
 * Carries out reactions to a detected threat. It can send a local broadcast with the threat
 * message, run an immediate reaction through withContext, or wait seven seconds and then run that
 * reaction. launchReaction is the entry point: it starts a ReactionCoroutine on the stored scope,
 * which calls back into broadcastThreat, dispatchReaction or delayedReaction according to the
 * status. decrypt decodes string constants in place by XORing each data byte with the key byte at
 * the same index.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ThreatReactionHandler {
    public static final int ZERO;
    public final ThreatMonitor.Callback callback;
    public final Context context;
    /**
     * May be null, in which case handleStatus does nothing.
     */
    public final ReactionSettings settings;
    public final CoroutineScope scope;
    /**
     * Obtained once in the constructor from the context; broadcastThreat sends every intent
     * through it.
     */
    public final LocalBroadcaster broadcaster;

    static {
        ZERO = 0;
        byte[] first = {};
        decrypt(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decrypt(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decrypt(third, new byte[]{});
        new String(third, charset).intern();
        byte[] fourth = {};
        decrypt(fourth, new byte[]{});
        new String(fourth, charset).intern();
    }

    public ThreatReactionHandler(Context ctx, ThreatMonitor.Callback callback, ReactionSettingsImpl settings, CoroutineScope scope) {
        byte[] first = {};
        decrypt(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decrypt(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decrypt(third, new byte[]{});
        new String(third, charset).intern();
        this.context = ctx;
        this.callback = callback;
        this.settings = settings;
        this.scope = scope;
        LocalBroadcaster localBroadcaster = LocalBroadcaster.getInstance(ctx);
        byte[] fourth = {};
        decrypt(fourth, new byte[]{});
        new String(fourth, charset).intern();
        this.broadcaster = localBroadcaster;
    }

    /**
     * Decodes {@code data} in place with the given key.
     */
    public static void decrypt(byte[] data, byte[] key) {
        // Runs a dispatch loop on state. Each pass computes a case label, runs one case and sets
        // the next state, and only the case that returns ends the loop.
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            int shifted = state >>> 8;
            int flag = 1;
            int folded = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int mixed = -1700147435 - (folded & 2 | 2028104049 - folded);
            state = -1396193641;
            switch (0xaebb822b ^ ~mixed + (mixed | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = 0 - (byte) value;
                        // (v & ~n) - (~v & n) equals v - n. With n = -v, the key byte becomes 2*v
                        // truncated to a byte, and this write changes the caller's key array.
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Every comparison with NaN is false, so the ternary is 1, flag stays 1,
                        // and state becomes 614229416 for every byte.
                        double value = (byte) keyBytes[nextIndex];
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
                    // Setup case. It binds the arrays and starts nextIndex at 0; empty data
                    // selects a different next state than non-empty data.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    target = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte dataByte = target[index];
                        byte keyByte = keyBytes[index];
                        // k + d - 2*(k & d) equals k ^ d; for example, 5 + 3 - 2 = 6 = 5 ^ 3.
                        // Because the key is indexed like data, it must be at least as long as
                        // data, or an ArrayIndexOutOfBoundsException is thrown.
                        target[index] = (byte) ((byte) ((byte) keyByte + (byte) dataByte) - (byte) ((byte) (keyByte & dataByte) * 2));
                        // (i ^ 1) + (i & 1)*2 equals i + 1. For i = 3 that is 2 + 2 = 4; for i = 4
                        // it is 5 + 0 = 5.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long limit = target.length;
                        // The shifted comparison is 1 only when next < limit, so the loop
                        // continues until every byte of data has been processed.
                        if (((next < limit ? -1 : next == limit ? 0 : 1) >>> 31 & 1) != 0) {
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

    /**
     * Runs a KillAppCoroutine for this handler inside withContext on DispatcherHolder.dispatcher,
     * and resumes the caller after it completes. The suspend marker is passed back unchanged so
     * callers can propagate it; otherwise the result is Unit.
     */
    public final Object dispatchReaction(Continuation continuation) {
        IoDispatcher ioDispatcher = DispatcherProvider.io;
        Object result = BuildersKt.withContext(DispatcherHolder.dispatcher, new KillAppCoroutine(this, null), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void handleStatus(Integer status) {
        ReactionSettings settings = this.settings;
        // Acts only when settings exist and status is null, 2 or 3. The cast requires the settings
        // to be a ReactionSettingsImpl, and isEnabled chooses which of two decoded texts is built.
        if (settings != null && (status == null || status.intValue() == 3 || status.intValue() == 2)) {
            String text;
            if (((ReactionSettingsImpl) settings).isEnabled()) {
                byte[] first = {};
                decrypt(first, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(first, charset).intern();
                byte[] second = {};
                decrypt(second, new byte[]{});
                text = new String(second, charset);
            } else {
                byte[] first = {};
                decrypt(first, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                new String(first, charset).intern();
                byte[] second = {};
                decrypt(second, new byte[]{});
                text = new String(second, charset);
            }
            text.intern();
            return;
        }
    }

    public final void launchReaction(Integer status, String threatMessage) {
        byte[] first = {};
        decrypt(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        IoDispatcher dispatcher = DispatcherProvider.io;
        // The completion is null here; launch obtains a running copy through create, so each
        // launch runs a new instance.
        ReactionCoroutine param = new ReactionCoroutine(status, this, threatMessage, null);
        // With CoroutineStart.ATOMIC, the coroutine cannot be cancelled before it starts running,
        // even if the scope is cancelled first.
        BuildersKt.launch(this.scope, dispatcher, CoroutineStart.ATOMIC, param);
    }

    public final void broadcastThreat(String threatMessage) {
        byte[] first = {};
        decrypt(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String action = new String(first, charset).intern();
        // The action string and the extra's key are both decoded at call time, and the threat
        // message travels as a string extra.
        Intent intent = new Intent(action);
        byte[] second = {};
        decrypt(second, new byte[]{});
        intent.putExtra(new String(second, charset).intern(), threatMessage);
        this.broadcaster.send(intent);
    }

    public final Object delayedReaction(Continuation continuation) {
        DelayedReactionContinuation frame;
        // A frame is reused only when it is this method's own continuation type and its label
        // carries the sign bit. Adding MIN_VALUE clears that bit, so MIN_VALUE + 1 becomes 1.
        // Otherwise a new frame wraps the caller's continuation.
        reuse: {
            if (continuation instanceof DelayedReactionContinuation) {
                frame = (DelayedReactionContinuation) continuation;
                if ((frame.label & Integer.MIN_VALUE) != 0) {
                    frame.label += Integer.MIN_VALUE;
                    break reuse;
                }
            }

            frame = new DelayedReactionContinuation(this, continuation);
        }
        Object result = frame.result;
        int label = frame.label;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThreatReactionHandler handler;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                handler = this;
                // The handler is stored in the frame so it is still available after the delay
                // resumes.
                frame.handler = handler;
                frame.label = 1;
                // Waits 7000 milliseconds, that is seven seconds, before the reaction runs.
                if (DelayKt.delay(7000L, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the delay, so the handler is read back from the frame.
                handler = frame.handler;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            // Any other label is an illegal resume: a decoded message is logged and null is
            // returned.
            default:
                {
                    byte[] first = {};
                    decrypt(first, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    Logger.log(new String(first, charset).intern());
                    return null;
                }
        }

        // The frame's handler reference is cleared before the final call. Label 2 marks that a
        // resume only has to check the result.
        frame.handler = null;
        frame.label = 2;
        if (handler.dispatchReaction(frame) == suspended) {
            return suspended;
        } else {
            return Unit.INSTANCE;
        }
    }
}
