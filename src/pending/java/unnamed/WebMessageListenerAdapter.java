/*
 * Adapts a WebViewCompat listener to the Chromium support-library boundary: for each posted
 * message it unwraps the boundary message, wraps each of its ports, builds an hoi from the
 * payload, and hands it to the listener. Boundary objects arrive as InvocationHandlers and are
 * turned into typed interfaces through u81.a. Which payload path runs depends on hpi.e.d(); when
 * that is false, the getData() value is used instead of the typed payload. getSupportedFeatures
 * tells the other side which features this listener handles.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessageListenerAdapter implements WebMessageListenerBoundaryInterface {

    public final WebViewCompat.d listener;

    public WebMessageListenerAdapter(WebViewCompat.d listener) {
        this.listener = listener;
    }

    @Override
    public void onPostMessage(
            WebView view,
            InvocationHandler messageWrapper,
            Uri sourceOrigin,
            boolean isMainFrame,
            InvocationHandler replyProxyWrapper) {
        WebMessageBoundaryInterface boundaryMessage = u81.a(
                WebMessageBoundaryInterface.class, messageWrapper);
        InvocationHandler[] msgPortInterfaces = boundaryMessage.getPorts();
        // The port array is sized to the message's port count, so a message with no ports gives an
        // empty array, not null.
        koi[] webViewMessagePorts = new koi[msgPortInterfaces.length];

        hoi webMessage;
        for (int i = 0; i < msgPortInterfaces.length; ++i) {
            InvocationHandler wrapper = msgPortInterfaces[i];
            loi port = new loi();
            port.b = u81.a(WebMessagePortBoundaryInterface.class, wrapper);
            webViewMessagePorts[i] = port;
        }

        if (hpi.e.d()) {
            WebMessagePayloadBoundaryInterface boundaryMessagePayload =
                    u81.a(WebMessagePayloadBoundaryInterface.class,
                            boundaryMessage.getMessagePayload());
            int payloadType = boundaryMessagePayload.getType();

            // Any payload type other than 0 or 1 leaves webMessage null, and then the listener is
            // not called.
            webMessage = switch (payloadType) {
                case 1 -> // array buffer payload
                        new hoi(boundaryMessagePayload.getAsArrayBuffer(), webViewMessagePorts);
                case 0 -> // string payload
                        new hoi(boundaryMessagePayload.getAsString(), webViewMessagePorts);
                default -> null;
            };
        } else {
            webMessage = new hoi(boundaryMessage.getData(), webViewMessagePorts);
        }

        if (webMessage != null) {
            JsReplyProxyBoundaryInterface boundaryInterface = u81.a(
                    JsReplyProxyBoundaryInterface.class, replyProxyWrapper);
            s08 replyProxyImpl = (s08) boundaryInterface
                            .getOrCreatePeer(() -> new s08(boundaryInterface));

            listener.onPostMessage(webMessage);
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        // Both features are listed, matching the array-buffer branch handled in onPostMessage.
        return new String[] { "WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER" };
    }
}
