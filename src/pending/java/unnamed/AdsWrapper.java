/*
 * Final subclass that only hands its configuration object to the superclass constructor.
 */
package unnamed;

public final class AdsWrapper extends ads_mobile_sdk.au0 {
    public AdsWrapper(ads_mobile_sdk.cu0 config) {
        super(config);
    }
}
