/*
 * Final subclass that passes its parameter object straight to the superclass constructor and adds
 * nothing.
 */
package unnamed;

public final class AdSdkWrapper extends ads_mobile_sdk.au0 {

    public AdSdkWrapper(ads_mobile_sdk.cu0 adParams) {
        super(adParams);
    }
}
