/*
 * Runs a resolve request as a background task on the session's handle, passing the request and a
 * fresh output object to the listener.
 */
package unnamed;

public final class ResolveTask
extends BackgroundTask {
    public final ResolverCallbacks.Listener callback;
    public final ResolveRequest request;

    public ResolveTask(ResolverHost.Session session, ResolverCallbacks.Listener listener, ResolveRequest request) {
        super(session.handle);
        this.callback = listener;
        this.request = request;
    }

    @Override
    public final void resolve() {
        // A new output is made on each run, so no run shares results with another.
        ResolveOutput output = new ResolveOutput();
        this.callback.onResolve(this.request, output);
    }
}
