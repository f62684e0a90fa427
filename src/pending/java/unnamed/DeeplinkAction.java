/*
 * Runs a call-to-action click in a fixed order: onClose gets true if it is set, then the
 * navigator, if set, routes the source's deeplink, and then onComplete runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeeplinkAction implements Function0 {
    public final DeepLinkRouter2 navigator;
    public final Function0 onComplete;
    public final Function1 onClose;
    public final CallToAction deeplinkSource;

    public DeeplinkAction(Function1 onClose, DeepLinkRouter2 navigator, CallToAction deeplinkSource, Function0 onComplete) {
        this.onClose = onClose;
        this.navigator = navigator;
        this.deeplinkSource = deeplinkSource;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke() {
        if (this.onClose != null) {
            this.onClose.invoke(Boolean.valueOf(true));
        }
        DeepLinkRouter2 deepLinkRouter2 = this.navigator;
        if (deepLinkRouter2 != null) {
            String deeplink;
            CallToAction callToAction = this.deeplinkSource;
            if (callToAction != null) {
                deeplink = callToAction.getDeeplink();
            } else {
                deeplink = null;
            }
            // A missing source or a null deeplink still routes, using an empty string.
            if (deeplink == null) {
                deeplink = "";
            }
            deepLinkRouter2.route(deeplink);
        }
        // onComplete is called without a null check, so it must be non-null.
        onComplete.invoke();
        return Unit.a;
    }
}
