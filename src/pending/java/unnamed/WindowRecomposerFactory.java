package unnamed;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class WindowRecomposerFactory implements ViewDataWrapper {
    @Override
    public final WindowRecomposer wrapView(View view) {
        StateFlowMap<Context, ResultPoint<Float>> stateFlowMap = AnimationScaleRegistry.SCALES;
        CaptureRequest2 captureRequest2 = EmptyContext.INSTANCE;
        LazyValue mainDispatcher = UiDispatcher.MAIN;
        CaptureRequest2 dispatcher;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher = (CaptureRequest2) UiDispatcher.MAIN.getValue();
        } else {
            dispatcher = (CaptureRequest2) UiDispatcher.CURRENT_THREAD.get();
            if (dispatcher == null) {
                Logger2.fail("no AndroidUiDispatcher for this thread");
                return null;
            }
        }
        CaptureRequest2 context = dispatcher.plus(captureRequest2);
        FrameClock frameClock = context.get(FrameClock.Key.INSTANCE);
        PausableClock pausableClock;
        if (frameClock != null) {
            pausableClock = new PausableClock(frameClock);
            FrameLatch latch = pausableClock.latch;
            synchronized (latch.lock) {
                latch.open = false;
                Unit unit = Unit.INSTANCE;
            }
        } else {
            pausableClock = null;
        }
        ObjectRef objectRef = new ObjectRef<>();
        DurationScale durationScale = context.get(DurationScale.Key.INSTANCE);
        if (durationScale == null) {
            durationScale = new ContextDurationScale(view.getContext().getApplicationContext());
            objectRef.element = durationScale;
        }
        CaptureRequest2 withClock = context.plus(pausableClock != null ? pausableClock : captureRequest2);
        CaptureRequest2 recomposerContext = withClock.plus(durationScale);
        WindowRecomposer recomposer = new WindowRecomposer(recomposerContext);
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
