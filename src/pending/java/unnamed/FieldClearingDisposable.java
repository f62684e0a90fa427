/*
 * Disposing detaches the tracker's callback by nulling it; repeated dispose calls just write null
 * again.
 */
package unnamed;

public final class FieldClearingDisposable implements Disposable {
    public final FrameMetrics.Tracker tracker;

    public FieldClearingDisposable(FrameMetrics.Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void dispose() {
        this.tracker.callback = null;
    }
}
