/*
 * For each entry of the map passed at construction, pairs the key and value with the incoming
 * bundle in an ads_mobile_sdk.p3 and hands it, wrapped in ads_mobile_sdk.yi3, to kc1.c with the
 * receiver scope and LaunchContexts.DEFAULT; returns Unit after the loop.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdSignalsLauncher extends TextSegmenterBase implements BundleConsumer {

    @Override
    public final Object accept(Bundle bundle, Continuation continuation) {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            CoroutineScopeProvider scope = (CoroutineScopeProvider) this.receiver;
            ads_mobile_sdk.p3 signal = new ads_mobile_sdk.p3(key, value, null, bundle);
            // Fails fast with a NullPointerException when the receiver is null.
            scope.getClass();
            kc1.c(scope, LaunchContexts.DEFAULT, null,
                    new ads_mobile_sdk.yi3(signal, null),
                    2);
        }
        return Unit.a;
    }

    public AdSignalsLauncher(CoroutineScopeProvider coroutineScopeProvider, Map map) {
        super(coroutineScopeProvider, map);
    }
}
