/*
 * Subclass of au0 that only forwards its cu0 source to the parent constructor.
 */
package unnamed;

public final class AdsContextWrapper extends ads_mobile_sdk.au0 {
    public AdsContextWrapper(ads_mobile_sdk.cu0 source) {
        super(source);
    }
}
