/*
 * Answers WebView requests for new windows by building a fresh WebView. It returns that view
 * through the request message and wires it to an AdWebViewClient that shares this client's URL
 * opener and popup handler.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class AdWebChromeClient extends WebChromeClient {

   public final Context context;
   public final UrlOpener urlOpener;
   public final PopupHandler popupHandler;

   public AdWebChromeClient(Context context, UrlOpener urlOpener, PopupHandler popupHandler) {
      this.context = context;
      this.urlOpener = urlOpener;
      this.popupHandler = popupHandler;
   }

   @Override
   public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
      WebView popupView = new WebView(this.context);
      transport.setWebView(popupView);
      popupView.setWebViewClient(new AdWebViewClient(this, this.urlOpener, this.popupHandler));
      // The new view reaches the requesting WebView only once the message is sent, and returning
      // true reports the window as created.
      resultMsg.sendToTarget();
      return true;
   }
}
