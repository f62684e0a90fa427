/*
 * Final subclass that passes its parent straight to the superclass constructor and adds nothing.
 */
package unnamed;

public final class WrappedAdsBase extends ads_mobile_sdk.au0 {
    public WrappedAdsBase(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
