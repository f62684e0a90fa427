// Stand-in for the interstitial-ad wrapper (the ad SDK it fronts is not in the build): no ad ever loads; it logs that and the flow goes on at once.
package unnamed

import android.app.Activity
import android.util.Log

class InterstitialAdManager {

    /** Shows an interstitial ad when one is ready and runs [onDone] after it; with no ad, runs [onDone] right away. */
    fun loadAndShowAd(activity: Activity, onDone: () -> Unit) {
        Log.d("InterstitialAdManager", "Interstitial not ready (load failed), continue flow")
        onDone()
    }
}
