/*
 * Constructs the ads SDK base class with a value from a static SDK call, and adds nothing else.
 */
package unnamed;

public final class AdsSdkInitializer extends ads_mobile_sdk.au0 {
    public AdsSdkInitializer() {
        super(ads_mobile_sdk.ze.d());
    }
}
