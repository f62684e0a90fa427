/*
 * Response callback for a com.facebook.h request. It passes the response, with the captured
 * session context, logger and listener, to EventDispatcher.handleResponse under CrashShield's
 * guard.
 */
package unnamed;

// Callback that forwards a server response to EventDispatcher.
public final class GraphRequestCallback2 implements com.facebook.h.b {
    public final SessionContext sessionContext;
    public final com.facebook.h request;
    public final EventLogger eventLogger;
    public final RequestListener requestListener;

    public GraphRequestCallback2(SessionContext sessionContext, com.facebook.h requestHandler, EventLogger eventLogger, RequestListener requestListener) {
        this.sessionContext = sessionContext;
        this.request = requestHandler;
        this.eventLogger = eventLogger;
        this.requestListener = requestListener;
    }

    // Called when the server response arrives.
    @Override
    public final void a(com.facebook.l response) {
        SessionContext sessionContext = this.sessionContext;
        com.facebook.h requestHandler = this.request;
        EventLogger eventLogger = this.eventLogger;
        RequestListener requestListener = this.requestListener;
        // Once EventDispatcher is recorded in CrashShield.crashingObjects, every later response is
        // ignored and nothing is dispatched.
        if (CrashShield.crashingObjects.contains(EventDispatcher.class)) return;
        try {
            EventDispatcher.handleResponse(sessionContext, requestHandler, response, eventLogger, requestListener);
        } catch (Throwable th) {
            // Any throwable, errors included, goes to CrashShield.handleThrowable instead of
            // reaching the code that delivered the response.
            CrashShield.handleThrowable(EventDispatcher.class, th);
        }
    }
}
