/*
 * Passes the value of ads_mobile_sdk.y13.f() to the au0 superclass constructor.
 */
package unnamed;

public final class DefaultSdkSettings2 extends ads_mobile_sdk.au0 {
    public DefaultSdkSettings2() {
        super(ads_mobile_sdk.y13.f());
    }
}
