/*
 * Final subclass that passes its builder directly to the au0 superclass constructor.
 */
package unnamed;

public final class AdsSdkWrapper extends ads_mobile_sdk.au0 {
    public AdsSdkWrapper(ads_mobile_sdk.cu0 builder) {
        super(builder);
    }
}
