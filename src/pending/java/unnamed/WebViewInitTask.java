/*
 * Runnable that connects an ads session's WebView to its display container. When sdk.j.a() is
 * false, it wraps a new bridge from sdk.e in a PresentValue and stores it in sdk.j. It then
 * connects the bridge stored there, wraps the WebView and container view in an overlay, and
 * constructs display and controller objects from the SDK's fields, the stored URL and the flag
 * value.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.impl.data.WebViewInitData;

import java.util.ArrayList;

public final class WebViewInitTask implements Runnable {
    public final Flag flagProvider;
    public final WebViewInitData initData;
    public final DisplayContainer container;
    public final AdsSession owner;
    public final String urlString;

    /**
     * The second string argument is not stored in any field.
     */
    public WebViewInitTask(AdsSession session, DisplayContainer displayContainer, String str, String str2, Flag flag, WebViewInitData webViewInitData) {
        this.owner = session;
        this.container = displayContainer;
        this.urlString = str;
        this.flagProvider = flag;
        this.initData = webViewInitData;
    }

    @Override
    public void run() {
        com.google.ads.interactivemedia.v3.impl.b sdk = this.owner.sdk;
        if (!sdk.j.a()) {
            WebViewBridge newBridge = sdk.e(this.initData, this.initData.webView);
            sdk.j = new PresentValue(newBridge);
        }
        // The bridge is read back from sdk.j, so it is the one just stored or one set earlier.
        WebViewBridge bridge = (WebViewBridge) sdk.j.b();
        DisplayContainerImpl containerImpl = (DisplayContainerImpl) sdk.b;
        // The listener is set to null before connect is called.
        bridge.setListener(null);
        bridge.connect();
        com.google.ads.interactivemedia.v3.impl.m handler = sdk.a;
        WebView webView = this.initData.webView;
        ViewGroup containerView = containerImpl.getContainer();
        WebViewOverlay overlay = new WebViewOverlay(webView, containerView);
        SdkSettings settings = sdk.c;
        SettingsReader settingsReader = new SettingsReader(settings);
        SdkContext sdkContext = sdk.f;
        Context context = sdk.g;
        // The flag is read once per run, with Boolean.FALSE passed to get, and reaches the
        // controller as its last argument.
        boolean enabled = ((Boolean) this.flagProvider.get(Boolean.FALSE)).booleanValue();
        String str = this.urlString;
        com.google.ads.interactivemedia.v3.impl.v adDisplay = new com.google.ads.interactivemedia.v3.impl.v(str, handler, settingsReader, containerImpl, null);
        com.google.ads.interactivemedia.v3.impl.w webDisplay = new com.google.ads.interactivemedia.v3.impl.w(str, handler, containerImpl.getContainer(), sdkContext);
        // The same URL, handler, settings reader and container feed the displays and this
        // controller, together with the bridge and overlay built above.
        com.google.ads.interactivemedia.v3.impl.t controller = new com.google.ads.interactivemedia.v3.impl.t(str, handler, overlay, adDisplay, containerImpl, webDisplay, bridge, settingsReader, sdkContext, context, enabled);
        new ArrayList<>();
        throw null;
    }
}
