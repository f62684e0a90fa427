package unnamed

import android.webkit.JavascriptInterface

/** The game page's JavaScript bridge: each call the page makes is handed to the host screen. */
class WebActionBridge(private val listener: WebActionListener) {
    @JavascriptInterface
    fun selectPackage() = listener.selectPackage()

    @JavascriptInterface
    fun close() = listener.close()

    @JavascriptInterface
    fun openExternalLink(url: String) = listener.openExternalLink(url)

    @JavascriptInterface
    fun shareImage(imageBase64: String, message: String) = listener.shareImage(imageBase64, message)

    @JavascriptInterface
    fun saveImage(imageBase64: String) = listener.saveImage(imageBase64)
}
