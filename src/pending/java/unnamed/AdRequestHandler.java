/*
 * Final subclass that passes a context, ad context, request configuration, signal collector and
 * reporter unchanged to its superclass constructor, adding no behavior of its own.
 */
package unnamed;

import android.content.Context;

public final class AdRequestHandler extends ads_mobile_sdk.pn {
    public AdRequestHandler(Context context, ads_mobile_sdk.qq0 adContext, ads_mobile_sdk.h70 requestConfig,
            ads_mobile_sdk.e23 signalCollector, ads_mobile_sdk.ti reporter) {
        super(context, adContext, requestConfig, signalCollector, reporter);
    }
}
