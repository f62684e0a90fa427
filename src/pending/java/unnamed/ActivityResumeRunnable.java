/*
 * Runnable posted with a resume timestamp that, when run, updates the tracker's shared timing
 * state, clears both background markers and records the current time through the activity timer.
 * It reads every piece of state through the tracker it holds, so run must happen on the thread
 * that checkThread accepts, after ensureReady. A feature flag decides whether the resume time
 * restarts the timing window. The final record uses fresh clock readings rather than the stored
 * timestamp.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class ActivityResumeRunnable implements Runnable {

    public final long timestamp;
    public final ActivityTracker tracker;

    /**
     * The timestamp is stored before the null check, but a null tracker still fails construction
     * with a NullPointerException.
     */
    public ActivityResumeRunnable(ActivityTracker activityTracker, long timestamp) {
        this.timestamp = timestamp;
        Objects.requireNonNull(activityTracker);
        this.tracker = activityTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityTracker activityTracker = this.tracker;
        TimingState timingState = activityTracker.timing;
        activityTracker.checkThread();
        activityTracker.ensureReady();
        MeasurementContext measurementContext = activityTracker.context;
        Diagnostics diagnostics = measurementContext.diagnostics;
        MeasurementContext.checkInitialized(diagnostics);
        MessageLogger messageLogger = diagnostics.verboseLog;
        long resumeTime = this.timestamp;
        messageLogger.logWithValue("Activity resumed, time", resumeTime);
        FeatureFlags2 featureFlags2 = measurementContext.featureFlags;
        // With the resume-timing flag on, the window restarts if the flags report active or the
        // tracker was backgrounded. With it off, the consent manager's background flag stands in
        // for the tracker's own.
        if (featureFlags2.getBoolean(null, ConfigValues.resumeTimingFlag)) {
            if (featureFlags2.isActive() || activityTracker.backgrounded) {
                // The scheduler is stopped and the task cancelled before start and last are
                // overwritten, so a pending run does not fire against the old window; e.g.
                // resumeTime 5000 sets both start and last to 5000.
                timingState.scheduler.stop();
                timingState.task.cancel();
                timingState.start = resumeTime;
                timingState.last = resumeTime;
            }
        } else {
            boolean reset = featureFlags2.isActive();
            if (!reset) {
                ConsentManager consentManager = measurementContext.consentManager;
                MeasurementContext.checkActive(consentManager);
                // Because of the short-circuit, the consent manager flag is read only when
                // isActive is false.
                reset = consentManager.backgroundFlag.get();
            }
            if (reset) {
                timingState.scheduler.stop();
                timingState.task.cancel();
                timingState.start = resumeTime;
                timingState.last = resumeTime;
            }
        }
        ResumeTask resumeTask = activityTracker.resumeTask;
        ActivityTracker activityTracker2 = resumeTask.tracker;
        activityTracker2.checkThread();
        // A pending prefetch callback is removed from the handler so it does not run once the
        // activity is back in the foreground.
        PrefetchRunnable prefetchRunnable = resumeTask.pending;
        if (prefetchRunnable != null) {
            SafeHandler safeHandler = activityTracker2.handler;
            safeHandler.removeCallbacks(prefetchRunnable);
        }
        ConsentManager consentManager2 = activityTracker2.context.consentManager;
        MeasurementContext.checkActive(consentManager2);
        // Both background markers are cleared here, after the timing check above has read them.
        // Clearing them first would keep the window from restarting after a background period
        // unless the flags report active.
        consentManager2.backgroundFlag.set(false);
        activityTracker2.checkThread();
        activityTracker2.backgrounded = false;
        ActivityTimer activityTimer = activityTracker.activityTimer;
        ActivityTracker activityTracker3 = activityTimer.tracker;
        activityTracker3.checkThread();
        MeasurementContext measurementContext2 = activityTracker3.context;
        boolean enabled = measurementContext2.isEnabled();
        Clock clock = measurementContext2.clock;
        // If measurement is disabled nothing is recorded, but the timing and background state
        // above have already changed.
        if (!enabled) {
            return;
        }
        clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        FeatureFlags2 featureFlags = measurementContext2.featureFlags;
        // Elapsed realtime stays 0 unless its flag is on, so in that case record receives 0 in
        // place of a reading.
        long elapsedRealtime = 0;
        if (featureFlags.getBoolean(null, ConfigValues.elapsedRealtimeFlag)) {
            clock.getClass();
            elapsedRealtime = SystemClock.elapsedRealtime();
        }
        activityTimer.record(currentTimeMillis, elapsedRealtime);
    }
}
