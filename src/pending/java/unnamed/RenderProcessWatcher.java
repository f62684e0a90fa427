/*
 * Receives WebView renderer responsiveness callbacks and passes the renderer process to
 * RenderProcessWrappers.wrap.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

public final class RenderProcessWatcher extends WebViewRenderProcessClient {
    public void onRenderProcessResponsive(WebView view, WebViewRenderProcess renderer) {
        RenderProcessWrappers.wrap(renderer);
        throw null;
    }

    /**
     * Handles the unresponsive event the same way as the responsive one.
     */
    public void onRenderProcessUnresponsive(WebView view, WebViewRenderProcess renderer) {
        RenderProcessWrappers.wrap(renderer);
        throw null;
    }
}
