/*
 * Adds no behaviour of its own. The constructor passes its five dependencies unchanged to the
 * superclass.
 */
package unnamed;

public final class AdRequestLoader extends ads_mobile_sdk.zk1 {
    public AdRequestLoader(ads_mobile_sdk.kz2 sdkComponent, ads_mobile_sdk.mi3 sdkContext, ads_mobile_sdk.rw0 sdkSettings, CoroutineScopeProvider coroutineScopeProvider, ads_mobile_sdk.jr0 sdkReporter) {
        super(sdkComponent, sdkContext, sdkSettings, coroutineScopeProvider, sdkReporter);
    }
}
