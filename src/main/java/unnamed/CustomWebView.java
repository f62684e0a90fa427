/*
 * A WebView subclass that only forwards its context to WebView's constructor.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class CustomWebView extends WebView {

    public CustomWebView(Context context) {
        super(context);
    }
}
