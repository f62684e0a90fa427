/*
 * Resolves a Context from contextSource, preferring source.e.b() and falling back to source.d,
 * then calls a() on the ad stored in adState.e.
 */
package unnamed;

import android.content.Context;

public final class RewardedAdShower implements bmj {
    public final ads_mobile_sdk.ko1 adState;
    public final ads_mobile_sdk.ey2 contextSource;

    public RewardedAdShower(ads_mobile_sdk.ko1 adState, ads_mobile_sdk.ey2 contextSource) {
        this.adState = adState;
        this.contextSource = contextSource;
    }

    @Override
    public final void a() {
        ads_mobile_sdk.ey2 source = this.contextSource;
        Context context = source.e.b();
        (context == null ? source.d : context).getClass();
        lva rewardedAd = this.adState.e;
        if (rewardedAd != null) {
            rewardedAd.a();
        } else {
            // With no ad stored, jw7.g receives "rewardedAd" and the method never returns
            // normally.
            jw7.g("rewardedAd");
            throw null;
        }
    }
}
