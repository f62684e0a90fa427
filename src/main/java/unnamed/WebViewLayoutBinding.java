/*
 * Holds the four views of an inflated screen layout: the ConstraintLayout root, a back button, an
 * inner container and a WebView. inflate builds the view tree and finds each child by id before
 * calling the constructor, and the fields never change after that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misazo.activity.R;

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

    /** Inflates the TV sport table page (R.layout.activity_sport_table_result_web_view) and looks up its views. */
    public static WebViewLayoutBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own top view is returned
        // unattached, and the cast requires that view to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_sport_table_result_web_view, null, false);
        return new WebViewLayoutBinding(root, root.findViewById(R.id.back_button), root.findViewById(R.id.container), root.findViewById(R.id.web_view));
    }
}
