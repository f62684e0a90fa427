/*
 * Holds one of three value suppliers chosen by an id, each reading its own kind of target object.
 * Id 0 resolves an anchor state's value, id 1 loads all stored entries into a set, and any other
 * id builds the content of a target activity.
 */
package unnamed;

import com.misazo.player.presentation.tv.related.TVPlayerRelatedActivity;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class ValueSupplier2 implements ValueSupplier4 {
    public final int id;
    public final Object target;

    public ValueSupplier2(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target's type must match the id, since each case casts it without checking.
        switch (this.id) {
            case 0: {
                AnchorState state = (AnchorState) this.target;
                Object value = state.targetValue.getValue();
                // An explicit target value wins; otherwise the value is taken from the current
                // offset.
                if (value == null) {
                    float offset = state.offset.getFloatValue();
                    ValueHolder current = state.currentValue;
                    if (!Float.isNaN(offset)) {
                        float currentOffset = state.anchors().positionOf(current.getValue());
                        // When the offset has moved off the current value's anchor, the value at
                        // the new offset is used; for example, with current anchored at 0 and
                        // offset 100, valueAt(100) is returned, or the current value if no anchor
                        // matches.
                        if (!Float.isNaN(currentOffset) && offset != currentOffset) {
                            value = state.anchors().valueAt(offset);
                            if (value == null) {
                                value = current.getValue();
                            }
                        } else {
                            value = current.getValue();
                        }
                    } else {
                        value = current.getValue();
                    }
                }
                return value;
            }
            case 1: {
                Repository repository = ((RepositoryHolder) this.target).repository;
                Iterable<StoredEntry> iterable = (Iterable) repository.dao().loadAll();
                // A LinkedHashSet keeps the load order and drops holders that compare equal.
                Collection collection = new LinkedHashSet<>();
                for (StoredEntry storedEntry : iterable) {
                    String str = storedEntry.key;
                    // Each entry's data is loaded separately by key, so the DAO is queried once
                    // per stored entry.
                    EntryData entryData = new EntryData(new EntryKey(str), repository.dao().loadFor(str));
                    collection.add(new EntryHolder(entryData));
                }
                return collection;
            }
            default:
                return TVPlayerRelatedActivity.relatedButtonComposeContent((TVPlayerRelatedActivity) this.target);
        }
    }
}
