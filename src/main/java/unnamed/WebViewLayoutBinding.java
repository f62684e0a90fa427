package unnamed;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewLayoutBinding {

    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final ConstraintLayout container;
    public final WebView webView;

    public WebViewLayoutBinding(
            final ConstraintLayout root,
            final AppCompatButton button,
            final ConstraintLayout container,
            final WebView webView
    ) {
        this.root = root;
        this.button = button;
        this.container = container;
        this.webView = webView;
    }
}
