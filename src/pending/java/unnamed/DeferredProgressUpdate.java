/*
 * Applies a stored start and end to the host's progress model, or requeues itself while the host
 * has no transition tracker.
 */
package unnamed;

// Deferred action to apply progress range once the host is ready
public final class DeferredProgressUpdate implements ProgressHost.Callback {
    public final ProgressHost host;
    public final int start;
    public final int end;

    public DeferredProgressUpdate(ProgressHost progressHost, int start, int end) {
        this.host = progressHost;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        ProgressHost progressHost = this.host;
        TransitionTracker tracker = progressHost.transitionTracker;
        int start = this.start;
        int end = this.end;
        if (tracker == null) {
            // A fresh copy with the same bounds is queued in pendingCallbacks, so the update is
            // retried later instead of dropped.
            progressHost.pendingCallbacks.add(new DeferredProgressUpdate(progressHost, start, end));
            return;
        }
        // The end is widened by 0.99. For example, start 10 and end 20 give setRange(10, 20.99),
        // just short of end + 1.
        progressHost.progressModel.setRange(start, end + 0.99F);
    }
}
