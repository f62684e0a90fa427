/*
 * Listener wrapper that forwards request start and end events to an optional delegate. On each end
 * event it first clears the tracker's active request, so the tracker no longer points at a
 * finished request even when no delegate is set.
 */
package unnamed;

import java.util.Objects;

public final class DelegatingListener implements RequestEventListener {
    public final RequestEventListener delegate;
    public final RequestTracker tracker;

    public DelegatingListener(RequestTracker requestTracker, RequestEventListener requestEventListener) {
        this.delegate = requestEventListener;
        // Only the tracker is required, and a null tracker fails here at construction; the
        // delegate may be null.
        this.tracker = (RequestTracker) Objects.requireNonNull(requestTracker);
    }

    @Override
    public final void onEventEnd(String str, long j, int i, Object obj, long j2, long j3) {
        // Cleared before forwarding, so the delegate already sees the tracker with no active
        // request.
        this.tracker.activeRequest = null;
        RequestEventListener requestEventListener = this.delegate;
        if (requestEventListener != null) {
            requestEventListener.onEventEnd(str, j, i, obj, j2, j3);
        }
    }

    @Override
    public final void onEventStart(String str, long j, long j2, long j3) {
        RequestEventListener requestEventListener = this.delegate;
        if (requestEventListener != null) {
            requestEventListener.onEventStart(str, j, j2, j3);
        }
    }
}
