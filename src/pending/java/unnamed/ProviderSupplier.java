/*
 * Returns a static field of an external class on every call to get.
 */
package unnamed;

public final class ProviderSupplier implements Provider3 {
	@Override
	public final Object get() {
		return ads_mobile_sdk.wk3.a;
	}
}
