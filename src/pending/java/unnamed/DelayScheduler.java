/*
 * Scheduling contract: implementers resume a continuation after a delay, while timeout callbacks
 * default to the shared DefaultDelayHolder.delay instance.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public interface DelayScheduler {
    default DisposableTask invokeOnTimeout(long timeMillis, Runnable runnable, CompositionContext2 coroutineContext) {
        return DefaultDelayHolder.delay.invokeOnTimeout(timeMillis, runnable, coroutineContext);
    }

    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation cancellableContinuation);
}
