/*
 * Subclass of au0 whose constructor passes z8.g() to the superclass and adds nothing else.
 */
package unnamed;

public final class DefaultAdsSettings2 extends ads_mobile_sdk.au0 {

   public DefaultAdsSettings2() {
      super(ads_mobile_sdk.z8.g());
   }
}
