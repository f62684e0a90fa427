/*
 * Keeps one activity, set once in the constructor, and closes it from the session-ended callback;
 * the other callbacks keep no state, so the listener behaves the same whatever order session
 * events arrive in.
 */
package unnamed;

import com.google.android.gms.cast.framework.CastSession;

/**
 * Reacts only to a cast session ending, by finishing the host activity whatever the error code.
 * Every other session event is ignored.
 */
public final class CastSessionListener implements SessionManagerListener<CastSession> {
    /**
     * Must not be null when a session ends, since finish is called on it without a check.
     */
    public final HostActivity activity;

    public CastSessionListener(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSessionEnded(CastSession session, int error) {
        // Error 0 and failure codes alike reach this call.
        this.activity.finish();
    }

    @Override
    public final void onSessionEnding(CastSession session) {
    }

    @Override
    public final void onSessionResumeFailed(CastSession session, int error) {
    }

    @Override
    public final void onSessionResumed(CastSession session, boolean wasSuspended) {
    }

    @Override
    public final void onSessionResuming(CastSession session, String sessionId) {
    }

    @Override
    public final void onSessionStartFailed(CastSession session, int error) {
    }

    @Override
    public final void onSessionStarted(CastSession session, String sessionId) {
    }

    @Override
    public final void onSessionStarting(CastSession session) {
    }

    @Override
    public final void onSessionSuspended(CastSession session, int reason) {
    }
}
