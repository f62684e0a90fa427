/*
 * Forwards the single value returned by ads_mobile_sdk.a8.b() to the superclass constructor and
 * adds nothing of its own.
 */
package unnamed;

public final class AdsDefaultConfig extends ads_mobile_sdk.au0 {
    public AdsDefaultConfig() {
        super(ads_mobile_sdk.a8.b());
    }
}
