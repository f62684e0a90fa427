/*
 * Reports a failed request to every listener in the session client's registry, using the captured
 * request id and a status code taken from the exception.
 */
package unnamed;

import java.util.List;

public final class FailureNotifier2 implements ErrorCallback {
    public final long requestId;
    public final RequestSession session;

    public FailureNotifier2(RequestSession requestSession, long j) {
        this.session = requestSession;
        this.requestId = j;
    }

    @Override
    public final void onError(Exception exc) {
        // A StatusException supplies its own code; any other exception, such as an IOException, is
        // reported as 13.
        int statusCode = exc instanceof StatusException ? ((StatusException) exc).status.statusCode : 13;
        RequestSession requestSession = this.session;
        for (RequestListener listener : (List<RequestListener>) requestSession.client.registry.listeners) {
            long j = this.requestId;
            listener.onFailure(j, statusCode, null);
        }
    }
}
