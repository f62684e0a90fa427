/*
 * Contract for starting an ad load, either returning a task or reporting through a callback;
 * attaching a listener is optional.
 */
package unnamed;

public interface AdRequestCallback {
    AdLoadTask loadAd(ads_mobile_sdk.d33 request, ads_mobile_sdk.z1 options, AdRequestContext context);

    void loadAdWithListener(ads_mobile_sdk.d33 request, ads_mobile_sdk.z1 options, AdRequestContext context, ads_mobile_sdk.le3 callback);

    default void attachListener(AdEventListener listener) {
    }
}
