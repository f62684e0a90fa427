/*
 * Factory whose get builds a new ads_mobile_sdk.t02 on every call.
 */
package unnamed;

public final class SdkProvider implements SdkFactory {
	@Override
	public final Object get() {
		return new ads_mobile_sdk.t02();
	}
}
