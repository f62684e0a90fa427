/*
 * ArraySortedMap variant whose overflow maps start out as the shared empty map. While the map is
 * still mutable, makeImmutable first inspects the first array entry or the first overflow entry
 * through ExtensionDescriptor. It then freezes the map through the superclass.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class EmptyMapBuilder extends ArraySortedMap {
    public EmptyMapBuilder() {
        // The overflow map and its descending view both point at the same Collections.EMPTY_MAP
        // instance.
        this.overflowEntriesDescending = this.overflowEntries = Collections.EMPTY_MAP;
    }

    @Override
    public final void makeImmutable() {
        if (!this.immutable) {
            if (this.entryCount > 0) {
                ((ExtensionDescriptor) getEntryAt(0).key).isRepeated();
                throw null;
            }
            Iterator it = getOverflowEntries().iterator();
            if (it.hasNext()) {
                ((ExtensionDescriptor) ((Map.Entry) it.next()).getKey()).isRepeated();
                throw null;
            }
        }
        // This is reached when the map is already immutable, or when both the array entries and
        // the overflow entries are empty.
        super.makeImmutable();
    }
}
