/*
 * Constructs its superclass with the result of ads_mobile_sdk.le.g() and adds nothing.
 */
package unnamed;

public final class DefaultSdkSettings extends ads_mobile_sdk.au0 {
    public DefaultSdkSettings() {
        super(ads_mobile_sdk.le.g());
    }
}
