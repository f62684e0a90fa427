/*
 * Subclass of au0 that hands the result of iw0.b() to its superclass constructor.
 */
package unnamed;

public final class AdsDispatcher extends ads_mobile_sdk.au0 {
    public AdsDispatcher() {
        super(ads_mobile_sdk.iw0.b());
    }
}
