/*
 * Subclass of au0 that passes the value of i42.c() to its superclass.
 */
package unnamed;

public final class DefaultScope extends ads_mobile_sdk.au0 {
   public DefaultScope() {
      super(ads_mobile_sdk.i42.c());
   }
}
