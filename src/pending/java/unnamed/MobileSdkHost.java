/*
 * Hands the result of gv0.d() to the au0 parent constructor.
 */
package unnamed;

public final class MobileSdkHost extends ads_mobile_sdk.au0 {
    public MobileSdkHost() {
        super(ads_mobile_sdk.gv0.d());
    }
}
