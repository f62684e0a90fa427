/*
 * Handles a JavaScript message by reading its payload as message data and copying each icon from
 * its icons view into a local list.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.data.IconData;
import com.google.ads.interactivemedia.v3.impl.data.IconsViewData;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptMsgData;

import java.util.ArrayList;
import java.util.List;

public final class IconMessageHandler implements JsMessageHandler {

    @Override
    public final void onMessage(JavaScriptMessage rawMessage) {
        JavaScriptMsgData data = (JavaScriptMsgData) rawMessage.b;
        List<IconData> iconList = new ArrayList<>();
        IconsViewData iconsView = data.iconsView();
        // A missing icons view or icon list leaves the list empty rather than failing.
        if (iconsView != null && iconsView.icons() != null) {
            for (IconData icon : iconsView.icons()) {
                iconList.add(icon);
            }
        }
    }
}
