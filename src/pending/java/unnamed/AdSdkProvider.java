/*
 * Provider whose get builds a new ads_mobile_sdk.t02 object on every call.
 */
package unnamed;

public final class AdSdkProvider implements ikj {

    @Override
    public final Object get() {
        return new ads_mobile_sdk.t02();
    }
}
