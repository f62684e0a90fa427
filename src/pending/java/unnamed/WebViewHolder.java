/*
 * Abstract pairing of a WebView with its messenger, both supplied by subclasses.
 */
package unnamed;

import android.webkit.WebView;

public abstract class WebViewHolder {
    public abstract WebView getWebView();

    public abstract WebViewMessenger getMessenger();
}
