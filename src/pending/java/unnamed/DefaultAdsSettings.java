/*
 * Subclass whose no-argument constructor hands its superclass a value from a static call.
 */
package unnamed;

public final class DefaultAdsSettings extends ads_mobile_sdk.au0 {
   public DefaultAdsSettings() {
      super(ads_mobile_sdk.cn2.Q());
   }
}
