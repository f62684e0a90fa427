/*
 * Subclass of au0 that passes zw1.h() to its parent and adds nothing else.
 */
package unnamed;

public final class AdsSdkConfig extends ads_mobile_sdk.au0 {
    public AdsSdkConfig() {
        super(ads_mobile_sdk.zw1.h());
    }
}
