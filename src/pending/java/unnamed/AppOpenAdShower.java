/*
 * Shows an app open ad. The context is read from adContext, falling back to adContext.c when d.b()
 * is null, and is only null-checked. showAd then calls a() on adHolder.f, and fails through jw7.g
 * when no ad is held.
 */
package unnamed;

import android.content.Context;

public final class AppOpenAdShower implements bmj {
    public final ads_mobile_sdk.fh adContext;
    public final ads_mobile_sdk.ko1 adHolder;
    public AppOpenAdShower(ads_mobile_sdk.ko1 adHolder, ads_mobile_sdk.fh adContext){
		this.adHolder = adHolder;
		this.adContext = adContext;
	}
        @Override
        public final void showAd() {
		ads_mobile_sdk.fh context = adContext;
		Context current = context.d.b();
		(current == null ? context.c : current).getClass();

		ava appOpenAd = adHolder.f;
		if (appOpenAd == null) {
            jw7.g("appOpenAd");
			throw null;
		}
		appOpenAd.a();
	}
}
