package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A {@link WebViewClient} which has been customized to intercept the loading of specific URLs and
 * take some action based on those requests.
 *
 * <p>This {@link WebViewClient} intercepts navigation to a URL, rather than loading of the content.
 */
public final class UrlInterceptingWebViewClient extends WebViewClient {
    public final UrlMatcher matcher;
    public final InterceptCallback callback;

    /**
     * Returns a new {@link UrlInterceptingWebViewClient}.
     *
     * @param ctx not used
     * @param matcher {@link UrlMatcher} which determines which URLs are intercepted.
     * @param callback {@link InterceptCallback} to be executed when a matching URL is intercepted.
     */
    public UrlInterceptingWebViewClient(
            WebViewHost ctx, UrlMatcher matcher, InterceptCallback callback) {
        super();
        this.matcher = matcher;
        this.callback = callback;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Check the URL navigation requests (not resource requests).
        if (matcher.matches(url)) {
            callback.apply(null);
        }

        // Cancel all navigation requests, including requests which do not match the pattern.
        return true;
    }
}
