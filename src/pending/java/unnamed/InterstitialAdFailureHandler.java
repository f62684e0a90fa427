/*
 * Handles an interstitial ad load failure. It logs the error, clears the manager's loading state
 * and pending ads, and notifies each callback that was registered at the moment of failure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class InterstitialAdFailureHandler {
    public final InterstitialAdManager manager;

    public InterstitialAdFailureHandler(InterstitialAdManager interstitialAdManager) {
        this.manager = interstitialAdManager;
    }

    public final void onAdFailedToLoad(AdError adError) {
        Logger.tree.tag("InterstitialAdManager");
        Logger.tree.log("Interstitial ad failed to load: %s", adError.getMessage());
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.loadingAd = null;
        interstitialAdManager.loading = false;
        ArrayList arrayList = interstitialAdManager.failureCallbacks;
        // The callbacks are copied before the list is cleared, so each one runs once for this
        // failure. A callback registered during invocation lands in the emptied list and waits for
        // the next failure.
        List listToList = CollectionsKt.toList(arrayList);
        interstitialAdManager.pendingAds.clear();
        arrayList.clear();
        Iterator it = ((Iterable) listToList).iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(adError);
        }
    }
}
