/*
 * A read-only view of a product: its type string plus enabled, active and trial flags.
 */
package unnamed;

public interface SkuInfo {
   String getType();

   boolean isEnabled();

   boolean isActive();

   boolean isTrial();
}
