/*
 * Sorted array map whose integrity check, while the map is still mutable, verifies that every key
 * in the array and in the overflow map is a FieldDescriptor before delegating.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class CheckedArrayMap extends SortedArrayMap {

    public CheckedArrayMap() {
        // Both overflow views start as empty maps, so iterating before any insert sees nothing.
        this.overflowEntriesDescending = Collections.emptyMap();
        this.overflowEntries = Collections.emptyMap();
    }

    @Override
    public final void checkIntegrity() {
        if (!this.isImmutable) {
            // Each key is cast to check its type before the map is frozen
            for (int i = 0; i < this.entryCount; i++) {
                ((FieldDescriptor) getArrayEntryAt(i).key).getClass();
            }
            Iterator iterator = getOverflowEntries().iterator();
            while (iterator.hasNext()) {
                ((FieldDescriptor) ((Map.Entry) iterator.next()).getKey()).getClass();
            }
        }
        super.checkIntegrity();
    }
}
