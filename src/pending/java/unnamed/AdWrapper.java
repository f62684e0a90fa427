/*
 * Concrete subclass whose only behavior is forwarding its parent object to the superclass
 * constructor.
 */
package unnamed;

public final class AdWrapper extends ads_mobile_sdk.au0 {

   public AdWrapper(ads_mobile_sdk.cu0 parent) {
      super(parent);
   }
}
