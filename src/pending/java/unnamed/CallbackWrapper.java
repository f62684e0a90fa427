/*
 * Concrete au0 subclass that only passes its cu0 callback to the superclass.
 */
package unnamed;

public final class CallbackWrapper extends ads_mobile_sdk.au0 {
    public CallbackWrapper(ads_mobile_sdk.cu0 callback) {
        super(callback);
    }
}
