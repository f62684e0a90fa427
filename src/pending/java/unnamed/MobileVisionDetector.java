/*
 * Wraps a shared, reference-counted detector task. The constructor takes a reference and schedules
 * a start with the default argument on the given executor. close is also bound to the lifecycle's
 * destroy event, so it may be called twice; the closed flag makes only the first call act. The
 * first call releases the held resource, then queues a close request for the shared task on the
 * same executor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionDetector<DetectionResultT> implements Closeable, LifecycleAware {
    public static final TaggedLogger TAG = new TaggedLogger("MobileVisionBase", "");
    public final Action resourceHolder;
    public final Executor executor;
    public final VisionTask sharedState;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public MobileVisionDetector(DetectorTask sharedState, Executor executor) {
        this.sharedState = sharedState;
        this.resourceHolder = new Action(0);
        this.executor = executor;
        // The count goes up before scheduling, so the shared task already counts this holder when
        // the start runs.
        sharedState.refCount.incrementAndGet();
        TaskToken token = (TaskToken) this.resourceHolder.token;
        sharedState.schedule(executor, StartArgument.DEFAULT, token).addListener(ResultListener.INSTANCE);
    }

    @Override
    @LifecycleHook(LifecycleStage.Event.ON_DESTROY)
    public synchronized void close() {
        // getAndSet checks and sets in one step, so only one caller gets false and goes on to
        // close.
        if (this.closed.getAndSet(true)) {
            return;
        }
        this.resourceHolder.release();
        RefCountedTask task = this.sharedState;
        Executor executor = this.executor;
        e9d.k(task.refCount.get() > 0);
        CompletionSource completion = new CompletionSource<>();
        CloseRequest closeRequest = new CloseRequest(task, completion);
        // Each close gets its own CompletionSource inside the request.
        task.queue.run(closeRequest, executor);
    }
}
