/*
 * Contract for an ads signal source that exposes the SDK config and returns futures of signals,
 * either general or for a request plus one or two byte arrays.
 */
package unnamed;

import ads_mobile_sdk.rm2;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdsSignalProvider {

    SdkConfig getSdkConfig();

    ListenableFuture getSignals();

    ListenableFuture getSignalsForRequest(final rm2 request, final byte[] data);

    ListenableFuture getSignalsForRequestWithExtra(final rm2 request, final byte[] data, final byte[] extra);
}
