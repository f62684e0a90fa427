/*
 * Tracks a visible flag from JavaScript messages: a message type ordinal of 60 sets it true, 61
 * sets it false, and any other ordinal leaves it unchanged.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;

public final class VisibilityMessageHandler implements JavaScriptMessageListener {
    public DisplaySession session;
    public boolean visible;

    @Override
    public final void onMessage(JavaScriptMessage javaScriptMessage) {
        int ordinal = javaScriptMessage.d.ordinal();
        if (ordinal != 60) {
            if (ordinal != 61) {
                return;
            }
            this.visible = false;
            return;
        }
        this.visible = true;
    }
}
