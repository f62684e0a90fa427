/*
 * Final subclass that passes its builder unchanged to the superclass constructor.
 */
package unnamed;

public final class AdRequestWrapper extends ads_mobile_sdk.au0 {
    public AdRequestWrapper(ads_mobile_sdk.cu0 builder) {
        super(builder);
    }
}
