/*
 * Subclass of au0 whose only constructor passes the result of y7.b() to the superclass
 * constructor.
 */
package unnamed;

public final class AdsSettingsHolder extends ads_mobile_sdk.au0 {

	public AdsSettingsHolder() {
		super(ads_mobile_sdk.y7.b());
	}
}
