/*
 * Builds a ConsentClient from the context using the default executor, new options and the default
 * API settings. It also keeps a timeout and a handler bound to the main looper, so work posted
 * through that handler runs on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AnalyticsConsentManager {
    public static final TagLogger LOGGER = new TagLogger("AnalyticsConsent", null);
    public final ConsentClient consentManager;
    public final MainThreadHandler handler;
    public final long timeoutMillis;

    public AnalyticsConsentManager(Context context, long timeoutMillis) {
        ConsentExecutor defaultExecutor = ConsentExecutors.DEFAULT;
        ConsentOptions options = new ConsentOptions();
        ConsentExecutor executor = ConsentExecutors.DEFAULT;
        ApiClient.Settings settings = ApiClient.Settings.DEFAULT;
        this.consentManager = new ConsentClient(context, executor, options, settings);
        this.timeoutMillis = timeoutMillis;
        this.handler = new MainThreadHandler(Looper.getMainLooper());
    }
}
