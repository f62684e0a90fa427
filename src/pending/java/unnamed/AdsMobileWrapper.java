/*
 * Final subclass whose only constructor hands its delegate straight to the superclass and adds
 * nothing else.
 */
package unnamed;

public final class AdsMobileWrapper extends ads_mobile_sdk.au0{
    public AdsMobileWrapper(ads_mobile_sdk.cu0 delegate) {
        super(delegate);
    }
}
