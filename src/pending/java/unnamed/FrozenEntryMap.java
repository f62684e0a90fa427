/*
 * Checks, when sealing a map that is not yet immutable, that every key in both the array entries
 * and the overflow entries is a DescriptorSet.Descriptor, and only then calls super.seal() to
 * freeze it.
 */
package unnamed;

import java.util.Map;

public final class FrozenEntryMap extends ArraySortedMap<Object, Object> {
   public FrozenEntryMap(int i) {
      super(i);
   }

   @Override
   public final void seal() {
      // Once the map is immutable, the key check is skipped and sealing passes straight to
      // super.seal().
      if (!this.immutable) {
         int i = 0;

         // Every key must be a descriptor.
         int size;
         for(size = this.entries.size(); i < size; ++i) {
            ((DescriptorSet.Descriptor) this.getEntryAt(i).getKey()).getClass();
         }

         for(Map.Entry<Object, Object> entry : this.overflowEntries()) {
            ((DescriptorSet.Descriptor) entry.getKey()).getClass();
         }
      }

      super.seal();
   }
}
