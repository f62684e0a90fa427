/*
 * Builds a click-signal string. It asks the w53 source for an engine, lets every provider in the
 * engine's collector fill a shared map, and adds the context, format, view and activity. It then
 * hands the map to the engine and converts the returned bytes to a string. A missing engine or a
 * null conversion is reported through source.d and produces an empty string, so call() never
 * returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

public final class ClickSignalsCallable implements Callable {
    public final ads_mobile_sdk.w53 signalSource;
    public final Context context;
    public final String adFormat;
    public final View view;
    public final Activity activity;

    public ClickSignalsCallable(ads_mobile_sdk.w53 signalSource, Context context, String str, View view,
                                Activity activity) {
        this.signalSource = signalSource;
        this.context = context;
        this.adFormat = str;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        ads_mobile_sdk.w53 source = this.signalSource;
        Context context = this.context;
        String str = this.adFormat;
        View view = this.view;
        Activity activity = this.activity;

        ads_mobile_sdk.cm1 engine = source.a.a();
        // Without an engine, an event is logged and an empty string is returned instead of
        // throwing.
        if (engine == null) {
            source.d.b(ads_mobile_sdk.yk0.EVENT_ID_DG_ENGINE_NULL_HANDLE);
            return "";
        }

        String signals;
        // Holding the engine's lock keeps provider filling, collector processing and engine.a on
        // one map without interleaving with another call on the same engine.
        synchronized (engine) {
            ads_mobile_sdk.wi0 signalCollector = (ads_mobile_sdk.wi0) engine.b;
            ads_mobile_sdk.ub3 signalProviders = signalCollector.b;
            signalProviders.getClass();
            HashMap dataMap = new HashMap();
            for (r1k provider : (Set<r1k>) signalProviders.a) {
                provider.b(dataMap);
            }

            signalCollector.a(dataMap);

            dataMap.put("", "");
            dataMap.put("ctx", context);
            dataMap.put("", str);
            dataMap.put("", null);
            dataMap.put("view", view);
            dataMap.put("act", activity);

            byte[] rawSignals = engine.a(dataMap);
            // When engine.d is set, the map is emptied after engine.a has consumed it.
            if (engine.d) {
                dataMap.clear();
            }

            signals = ads_mobile_sdk.cm1.a(rawSignals);
        }

        // A null conversion result is logged and replaced by an empty string.
        if (signals == null) {
            source.d.b(ads_mobile_sdk.yk0.EVENT_ID_DG_ENGINE_NULL_CLICK_SIGNALS);
            signals = "";
        }

        return signals;
    }
}
