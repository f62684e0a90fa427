/*
 * Starts the WebView provider, using the provider's own start-up call when that feature is
 * supported, and otherwise optionally fetching the default user agent before posting the callback
 * to the main thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

public final class WebViewStartUpTask implements Runnable {
    public final WebViewStartUpConfig startUpConfig;
    public final WebViewCompat.WebViewStartUpCallback startUpCallback;
    public final Context context;

    public WebViewStartUpTask(final Context context, final WebViewStartUpConfig startUpConfig, final WebViewCompat.WebViewStartUpCallback startUpCallback) {
        this.startUpConfig = startUpConfig;
        this.startUpCallback = startUpCallback;
        this.context = context;
    }

    @Override
    public final void run() {
        // Reading this field makes sure WebViewCompat is initialised first.
        final Uri uri = WebViewCompat.a_4;
        // The provider must be loaded before the feature check and before instance.provider is
        // dereferenced.
        WebViewProviderLoader.ensureLoaded();
        if (WebViewFeatureFlags.START_UP.isSupported()) {
            WebViewProviderLoader.instance.provider.startUpWebView(this.startUpConfig, new StartUpCallbackAdapter(this.startUpCallback));
        }
        else {
            if (this.startUpConfig.shouldRunUiThreadStartUpTasks()) {
                // The returned user agent is discarded; the call is made only for its side
                // effects, and only when the config asks for UI-thread start-up tasks.
                WebSettings.getDefaultUserAgent(this.context.getApplicationContext());
            }
            // Posting to the main looper makes the fallback callback run on the main thread
            // whatever thread ran this task.
            new Handler(Looper.getMainLooper()).post((Runnable)new StartUpCallbackRunnable(this.startUpCallback));
        }
    }
}
