/*
 * Static pass-throughs that return WebView's class loader and the looper a given WebView instance
 * uses.
 */
package unnamed;

import android.os.Looper;
import android.webkit.WebView;

public final class WebViewUtils {

    public static ClassLoader webViewClassLoader(){
        return WebView.getWebViewClassLoader();
    }

    public static Looper webViewLooper(WebView webView){
        return webView.getWebViewLooper();
    }

}
