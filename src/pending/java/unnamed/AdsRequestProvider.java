/*
 * Passes the result of one static call to the superclass constructor and adds nothing else.
 */
package unnamed;

public final class AdsRequestProvider extends ads_mobile_sdk.au0
{
	public AdsRequestProvider()
	{
		super(ads_mobile_sdk.yr.b());
	}
}
