/*
 * Builds a paused recomposer for a view and binds it to that view's lifecycle. The coroutine
 * context is assembled in steps: the current thread's UI dispatcher, a pausable wrapper around any
 * frame clock found in it, and a duration scale. The scale is taken from the context or else
 * created from the application context. The recomposer starts paused and the clock's latch starts
 * closed. The attach listener and the lifecycle observer registered at the end receive the
 * recomposer, the clock and any scale created here. A view with no lifecycle owner fails.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;

public final class WindowRecomposerFactory implements ViewDataWrapper {
    @Override
    public final WindowRecomposer wrapView(View view) {
        StateFlowMap<Context, ResultPoint<Float>> stateFlowMap = AnimationScaleRegistry.SCALES;
        CoroutineContext captureRequest2 = EmptyContext.INSTANCE;
        Lazy mainDispatcher = UiDispatcher.MAIN;
        CoroutineContext dispatcher;
        // On the main thread the shared main dispatcher is used. Other threads must have their own
        // dispatcher; otherwise the call fails and returns null.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher = (CoroutineContext) UiDispatcher.MAIN.getValue();
        } else {
            dispatcher = (CoroutineContext) UiDispatcher.CURRENT_THREAD.get();
            if (dispatcher == null) {
                Logger2.fail("no AndroidUiDispatcher for this thread");
                return null;
            }
        }
        CoroutineContext context = dispatcher.plus(captureRequest2);
        FrameClock frameClock = context.get(FrameClock.Key.INSTANCE);
        PausableClock pausableClock;
        if (frameClock != null) {
            pausableClock = new PausableClock(frameClock);
            FrameLatch latch = pausableClock.latch;
            // The latch's open flag is cleared while holding the latch's own lock.
            synchronized (latch.lock) {
                latch.open = false;
                Unit unit = Unit.INSTANCE;
            }
        } else {
            pausableClock = null;
        }
        ObjectRef objectRef = new ObjectRef<>();
        DurationScale durationScale = context.get(DurationScale.Key.INSTANCE);
        // A scale already in the context is reused. Only a newly created one is stored in
        // objectRef, so objectRef stays empty when the context supplied it.
        if (durationScale == null) {
            durationScale = new ContextDurationScale(view.getContext().getApplicationContext());
            objectRef.element = durationScale;
        }
        // When there is no frame clock, the empty context is added instead, which leaves the
        // context unchanged.
        CoroutineContext withClock = context.plus(pausableClock != null ? pausableClock : captureRequest2);
        CoroutineContext recomposerContext = withClock.plus(durationScale);
        WindowRecomposer recomposer = new WindowRecomposer(recomposerContext);
        // The recomposer is marked paused under its state lock before it is handed to any listener
        // or observer.
        synchronized (recomposer.stateLock) {
            recomposer.paused = true;
            Unit unit = Unit.INSTANCE;
        }
        RenderContext scope = RenderContextFactory.create(recomposerContext);
        ViewLifecycleOwner owner = ViewTreeLifecycle.findLifecycleOwner(view);
        ViewLifecycle lifecycle;
        if (owner != null) {
            lifecycle = owner.getLifecycle();
        } else {
            lifecycle = null;
        }
        // Registers the attach listener and the lifecycle observer only when a lifecycle owner
        // exists; otherwise this fails with an illegal-state error.
        if (lifecycle != null) {
            view.addOnAttachStateChangeListener(new RecomposerAttachListener(view, recomposer));
            lifecycle.addObserver(new RecomposerLifecycleObserver(scope, pausableClock, recomposer, objectRef));
            return recomposer;
        }
        StateErrors.illegalState("ViewTreeLifecycleOwner not found from " + view);
        LogMessages.fail();
        return null;
    }
}
