/*
 * Adds nothing to its superclass: the constructor passes all sixteen arguments through unchanged
 * and in the same order, so all behavior is inherited.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class AdLoaderImpl extends ads_mobile_sdk.vm {
    public AdLoaderImpl(ValueEntry valueEntry, ads_mobile_sdk.x60 context, ads_mobile_sdk.sp3 tracker, CoroutineScope coroutineScope, ads_mobile_sdk.p01 clock, ads_mobile_sdk.ri config, ads_mobile_sdk.mi3 listener, AdLoaderConfig loaderConfig, ads_mobile_sdk.qw2 client, long timeout, int count, ads_mobile_sdk.z1 format, ads_mobile_sdk.hv handler, ads_mobile_sdk.d33 dispatcher, String id, ads_mobile_sdk.eg2 mapper) {
        super(valueEntry, context, tracker, coroutineScope, clock, config, listener, loaderConfig, client, timeout, count, format, handler, dispatcher, id, mapper);
    }
}
