/*
 * Subclass that only forwards the given binder to its superclass constructor.
 */
package unnamed;

public final class ServiceStub extends ads_mobile_sdk.au0 {
    public ServiceStub(ads_mobile_sdk.cu0 binder) {
        super(binder);
    }
}
