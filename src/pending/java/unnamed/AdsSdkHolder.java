/*
 * Subclass whose no-argument constructor hands its superclass the value returned by pv0.b().
 */
package unnamed;

public final class AdsSdkHolder extends ads_mobile_sdk.au0 {
	public AdsSdkHolder() {
		super(ads_mobile_sdk.pv0.b());
	}
}
