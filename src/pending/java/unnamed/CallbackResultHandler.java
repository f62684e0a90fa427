/*
 * Handles a response callback: when the response carries an error, it forwards a value from that
 * error to the listener's onError. Otherwise it caches the data under the key given at
 * construction and then passes the data to onSuccess.
 */
package unnamed;

public final class CallbackResultHandler implements com.facebook.h.b {
    public final GraphLookup.Listener listener;

    public final String cacheKey;

    public CallbackResultHandler(GraphLookup.Listener listener, String cacheKey) {
        this.listener = listener;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void a(com.facebook.l response) {
        String key = cacheKey;
        ResponseData data = response.d;
        com.facebook.f error = response.c_3;
        GraphLookup.Listener callback = listener;
        if (error != null) {
            callback.onError(error.i);
            return;
        }
        if (data != null) {
            LookupCache.entries.put(key, data);
            callback.onSuccess(data);
            return;
        }
        // Reached only when the response has neither an error nor data.
        Failures.illegalState("Required value was null.");
    }
}
