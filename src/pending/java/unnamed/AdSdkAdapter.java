/*
 * Wraps a source object by passing it straight to the superclass constructor.
 */
package unnamed;

public final class AdSdkAdapter extends ads_mobile_sdk.au0 {
    public AdSdkAdapter(ads_mobile_sdk.cu0 source) {
        super(source);
    }
}
