/*
 * Provider that builds a new SdkComponent on every get call.
 */
package unnamed;

public final class MobileSdkSupplier implements Provider3 {
    @Override
    public final Object get() {
        return new ads_mobile_sdk.SdkComponent();
    }
}
