/*
 * Adds no behavior; its constructor only forwards the given parent to the superclass.
 */
package unnamed;

public final class AdsTaskWrapper extends ads_mobile_sdk.au0 {
    public AdsTaskWrapper(ads_mobile_sdk.cu0 parent) {
        super(parent);
    }
}
