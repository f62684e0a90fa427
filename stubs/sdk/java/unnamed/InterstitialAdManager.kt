// Stand-in for the interstitial-ad wrapper (the ad SDK it fronts is not in the build): no ad ever loads, so the flow goes on at once.
package unnamed

import android.app.Activity

class InterstitialAdManager {

    /** Shows an interstitial ad when one is ready and runs [onDone] after it; with no ad, runs [onDone] right away. */
    fun loadAndShowAd(activity: Activity, onDone: () -> Unit) {
        onDone()
    }
}
