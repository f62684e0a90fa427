/*
 * Holds a WebView and a VisibilityMessageHandler as an immutable value whose equality, hash and
 * text form all depend on both fields.
 */
package unnamed;

import android.webkit.WebView;

public final class JavaScriptWebViewInitComponent extends WebViewInitComponent {

  public final WebView webView;
  public final VisibilityMessageHandler omidInitializer;

  public JavaScriptWebViewInitComponent(WebView webView, VisibilityMessageHandler omidInitializer) {
    // NullChecks.fail reports the null webView; the following throw null ensures construction
    // never completes even if fail returns.
    if (webView == null) {
      NullChecks.fail("Null webView");
      throw null;
    }
    this.webView = webView;
    this.omidInitializer = omidInitializer;
  }

  @Override
  public final WebView getWebView() {
    return webView;
  }

  @Override
  public final VisibilityMessageHandler getOmidInitializer() {
    return omidInitializer;
  }

  @Override
  public final boolean equals(Object o) {
    if (o != this) {
      // Any WebViewInitComponent can compare equal, not just this class, since the fields are read
      // through its getters.
      if (o instanceof WebViewInitComponent) {
        WebViewInitComponent other = (WebViewInitComponent) o;
        if (webView.equals(other.getWebView()) && omidInitializer.equals(other.getOmidInitializer())) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Equal webView and handler pairs always yield equal hashes, keeping hashCode consistent with
    // equals.
    int hash = (webView.hashCode() ^ 0xf4243) * 1000003;
    return omidInitializer.hashCode() ^ hash;
  }

  @Override
  public final String toString() {
    String webViewText = webView.toString();
    int length = webViewText.length();
    String initializerText = omidInitializer.toString();
    // 57 is the fixed label text: 39 characters for the prefix up to "webView=" plus 18 for ",
    // omidInitializer="; the added 1 covers the closing brace.
    int capacity = length + 57 + initializerText.length();
    StringBuilder builder = new StringBuilder(capacity + 1);
    StringAppends.appendAll(builder, "JavaScriptWebViewInitComponent{webView=", webViewText, ", omidInitializer=", initializerText);
    return builder.append("}").toString();
  }
}
