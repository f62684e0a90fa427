/*
 * Callback for a user lookup that finishes a token login. On success it stores the looked-up "id"
 * in the shared params bundle under the platform user-id key and passes the bundle, with the
 * stored request, to the login handler. On failure it completes the pending request of the
 * handler's logger with result code 3 and an error text. Both paths build that text the same way:
 * "Caught exception", optionally followed by ": " and the exception message.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

public final class PlatformUserIdCallback implements GraphRequests.UserCallback {
    public final Bundle params;
    public final TokenLoginHandler listener;
    public final RequestLogger.Request callback;

    public PlatformUserIdCallback(final Bundle params, final TokenLoginHandler listener, final RequestLogger.Request callback) {
        this.params = params;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Completes the logger's current pending request, not this.callback; a null exception or a
     * null message yields just "Caught exception".
     */
    @Override
    public final void onFailure(final ReportedException ex) {
        LoginHandler handler = this.listener;
        RequestLogger logger = handler.getRequestLogger();
        RequestLogger.Request pendingRequest = handler.getRequestLogger().pendingRequest;
        String message;
        if (ex != null) {
            message = ex.getMessage();
        } else {
            message = null;
        }
        ArrayList<String> parts = new ArrayList<>();
        parts.add("Caught exception");
        if (message != null) {
            parts.add(message);
        }
        // Example: the message "timeout" joins to "Caught exception: timeout".
        String joined = TextUtils.join(": ", parts);
        logger.complete(new RequestLogger.Result(pendingRequest, 3, null, null, joined, null));
    }

    @Override
    public final void onSuccess(final ConfigSource configSource) {
        try {
            // A null configSource stores a null id rather than leaving the key out.
            this.params.putString("com.facebook.platform.extra.USER_ID", (configSource != null) ? configSource.getString("id") : null);
            this.listener.completeWithBundle(this.callback, this.params);
        } catch (final CollectionException ex) {
            RequestLogger logger = this.listener.getRequestLogger();
            RequestLogger.Request pendingRequest = this.listener.getRequestLogger().pendingRequest;
            String message = ex.getMessage();
            ArrayList<String> parts = new ArrayList<>();
            parts.add("Caught exception");
            if (message != null) {
                parts.add(message);
            }
            String joined = TextUtils.join(": ", parts);
            logger.complete(new RequestLogger.Result(pendingRequest, 3, null, null, joined, null));
        }
    }
}
