/*
 * LicenseCallback subclass that only carries a fixed integer priority.
 */
package unnamed;

public final class IndexedItem extends LicenseCallback {
   public final int priority;

   public IndexedItem(int priority) {
      this.priority = priority;
   }
}
