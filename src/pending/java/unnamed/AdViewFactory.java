/*
 * Subclass of ads_mobile_sdk.dq2 whose constructor forwards every dependency unchanged to the
 * superclass. Its a method builds an ads_mobile_sdk.vw2 for the given yb and sets the view's
 * minimum size from values converted by HashUtil2.toPixels.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;

public final class AdViewFactory extends ads_mobile_sdk.dq2 {
    @Override
    public final ads_mobile_sdk.vw2 a(Context context, yb adslot) {
        // These getClass calls only force a NullPointerException when adslot or context is null.
        adslot.getClass();
        context.getClass();
        adslot.getClass();
        ads_mobile_sdk.vw2 ad = new ads_mobile_sdk.vw2(Objects.requireNonNull(context));
        ad.a = adslot;
        // Height comes from adslot.b and width from adslot.a, read back through ad.a, both
        // converted against the same context.
        ad.setMinimumHeight(HashUtil2.toPixels(context, adslot.b));
        ad.setMinimumWidth(HashUtil2.toPixels(context, ad.a.a));
        return ad;
    }

    public AdViewFactory(Context context, xe3 mainContext, xe3 backgroundContext, CoroutineScope mainScope, CoroutineScope backgroundScope,
            d9k clock, ads_mobile_sdk.lu2 adConfig, ads_mobile_sdk.dj0 adLoader, mw0 eventBus,
            ads_mobile_sdk.mi3 settings, ads_mobile_sdk.jr0 logger, ads_mobile_sdk.kz2 listener, String adUnitId,
            ads_mobile_sdk.qw2 request, ads_mobile_sdk.b41 tracker, boolean isTest, ads_mobile_sdk.b71 renderer,
            pof signals, ads_mobile_sdk.xj format) {
        super(context, mainContext, backgroundContext, mainScope, backgroundScope, clock, adConfig, adLoader, eventBus,
                settings, logger, listener, adUnitId, request, tracker, isTest, renderer, signals, format);
    }
}
