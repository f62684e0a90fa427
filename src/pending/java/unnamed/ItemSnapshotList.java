/*
 * A read-only list made of loaded items with counts of placeholder positions before and after
 * them; every position outside the items reads as null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemSnapshotList<T> extends BaseSnapshotList<T> {
    public final int leadingCount;
    public final int trailingCount;
    public final ArrayList items;

    public ItemSnapshotList(ArrayList items, int leadingCount, int trailingCount) {
        super(0);
        this.leadingCount = leadingCount;
        this.trailingCount = trailingCount;
        this.items = items;
    }

    @Override
    public final int getSize() {
        return this.items.size() + this.leadingCount + this.trailingCount;
    }

    @Override
    public final T get(int i) {
        // Example with leadingCount 2, three items and trailingCount 1 (size 6): indexes 0, 1 and
        // 5 return null, index 3 returns items[1], and indexes -1 and 6 are reported through
        // IndexFailure.report before null is returned.
        int leading = this.leadingCount;
        if (i < 0 || i >= leading) {
            ArrayList items = this.items;
            if (i < items.size() + leading && leading <= i) {
                return (T) items.get(i - leading);
            }
            int itemsEnd = items.size() + leading;
            if (i >= getSize() || itemsEnd > i) {
                StringBuilder message = MessageBuilder.create(i, "Illegal attempt to access index ", " in ItemSnapshotList of size ");
                IndexFailure.report(getSize(), message);
                return null;
            }
        }
        return null;
    }
}
