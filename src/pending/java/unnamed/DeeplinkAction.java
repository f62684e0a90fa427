package unnamed;

public final class DeeplinkAction implements wf6 {
    public final DeepLinkRouter2 navigator;
    public final wf6 onComplete;
    public final yf6 onClose;
    public final CallToAction deeplinkSource;

    public DeeplinkAction(yf6 onClose, DeepLinkRouter2 navigator, CallToAction deeplinkSource, wf6 onComplete) {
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
            if (deeplink == null) {
                deeplink = "";
            }
            deepLinkRouter2.route(deeplink);
        }
        onComplete.invoke();
        return kzi.a;
    }
}
