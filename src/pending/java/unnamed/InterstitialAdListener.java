/*
 * Receives show, dismiss and show-failure callbacks for an interstitial ad and logs each one under
 * the InterstitialAdManager tag. After a dismissal or a failure it clears the manager's current ad
 * and showing flag, then starts a new load with the context and request handler given at
 * construction.
 */
package unnamed;

public final class InterstitialAdListener implements TextConsumer {
    public final InterstitialAdManager adManager;
    public final ResourceHost adContext;
    public final AdRequestHandler adRequestHandler;

    public InterstitialAdListener(InterstitialAdManager adManager, ResourceHost adContext, AdRequestHandler adRequestHandler) {
        this.adManager = adManager;
        this.adContext = adContext;
        this.adRequestHandler = adRequestHandler;
    }

    @Override
    public final void onAdShowed() {
        Logger2.Dispatcher logger = Logger2.DISPATCHER;
        logger.tag("InterstitialAdManager");
        logger.log("Interstitial ad showed");
    }

    @Override
    public final void onAdDismissed() {
        Logger2.Dispatcher logger = Logger2.DISPATCHER;
        logger.tag("InterstitialAdManager");
        logger.log("Interstitial ad dismissed");
        InterstitialAdManager manager = this.adManager;

        // Both fields are reset before load is called, so the manager no longer treats the old ad
        // as current or showing.
        manager.currentAd = null;
        manager.isShowing = false;
        manager.load(this.adContext, this.adRequestHandler);
    }

    @Override
    public final void onAdFailedToShow(AdError error) {
        // getClass throws NullPointerException on a null error before anything is logged.
        error.getClass();
        Logger2.Dispatcher logger = Logger2.DISPATCHER;
        logger.tag("InterstitialAdManager");
        logger.logf("Interstitial ad failed to show: %s", error.message);
        InterstitialAdManager manager = this.adManager;

        manager.currentAd = null;
        manager.isShowing = false;
        manager.load(this.adContext, this.adRequestHandler);
    }
}
