/*
 * Subclass whose no-argument constructor passes a static factory's value to its superclass.
 */
package unnamed;

public final class SdkAdapter extends ads_mobile_sdk.au0 {
   public SdkAdapter() {
      super(ads_mobile_sdk.pb2.b());
   }
}
