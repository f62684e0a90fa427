/*
 * Concrete subclass of vm that adds no behaviour of its own; its constructor passes all sixteen
 * arguments to the superclass in the same order, so any change to the superclass signature must be
 * reflected here.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelAdapter extends ads_mobile_sdk.vm {

    public ViewModelAdapter(AdSdkContext sdkContext, ads_mobile_sdk.x60 loader, ads_mobile_sdk.sp3 provider, CoroutineScope coroutineScope, ads_mobile_sdk.p01 client, ads_mobile_sdk.ri requestInfo, ads_mobile_sdk.mi3 metrics, AdLoadConfig loadConfig, ads_mobile_sdk.qw2 queue, long j, int i, ads_mobile_sdk.z1 adapter, ads_mobile_sdk.hv handler, ads_mobile_sdk.d33 dispatcher, String str, ads_mobile_sdk.eg2 listener) {
        super(sdkContext, loader, provider, coroutineScope, client, requestInfo, metrics, loadConfig, queue, j, i, adapter, handler, dispatcher, str, listener);
    }
}
