/*
 * Runnable that dispatches on kind. Kind 0 runs a Callable into the result of a job, and any other
 * kind reports a playback state event to a MetricsService.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

import java.util.concurrent.Callable;

public final class SwitchRunnable implements Runnable {

    public final int kind;

    public final Object target;
    public final Object payload;

    public SwitchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Callable callable = (Callable) target;
                SettableResult future = ((ScheduledTask.Job) payload).this$0;

                try {
                    future.set(callable.call());
                } catch (Exception e) {
                    // Only Exception is caught, so an Error from call() propagates and leaves the
                    // result unset.
                    future.setException(e);
                }
            }
            default -> MetricsService.reportPlaybackState((MetricsService) target, (PlaybackStateEvent) payload);
        }
    }
}
