/*
 * Supplies a new ads_mobile_sdk.v3 instance on every get call, with nothing cached.
 */
package unnamed;

public final class AdsSdkSupplier implements rik {

    @Override
    public Object get() {
        return new ads_mobile_sdk.v3();
    }
}
