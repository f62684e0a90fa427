/*
 * Concrete subclass that adds no behaviour; its constructor forwards all five arguments to the
 * superclass unchanged and in the same order.
 */
package unnamed;

public final class AdRequestSession extends ads_mobile_sdk.zk1 {
    public AdRequestSession(ads_mobile_sdk.kz2 adConfig, ads_mobile_sdk.mi3 requestContext, ads_mobile_sdk.rw0 signals, CoroutineScopeProvider scopeProvider, ads_mobile_sdk.jr0 listener) {
        super(adConfig, requestContext, signals, scopeProvider, listener);
    }
}
