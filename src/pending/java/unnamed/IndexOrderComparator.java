/*
 * Sorts OrderedSelection candidates so that candidates holding items placed earlier in the owner's
 * order list come first.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class IndexOrderComparator<T> implements Comparator {
    public final OrderedSelection owner;

    public IndexOrderComparator(OrderedSelection owner) {
        this.owner = owner;
    }

    // Orders candidates by the lowest index any of their items has in the owner's order list.
    @Override
    public final int compare(Object value, Object value2) {
        List order = owner.order;
        Iterator iterator = ((OrderedSelection.Candidate) value).items.iterator();
        // Each side's key is the minimum indexOf over its items. Example: with order [a, b, c],
        // candidate {c, b} gets min(2, 1) = 1 and candidate {a} gets 0, so the result is positive
        // and {a} sorts first.
        if (iterator.hasNext()) {
            // indexOf returns -1 for an item absent from the order list, so such an item ranks
            // ahead of every listed one.
            Integer lowest = order.indexOf((OrderedItem) iterator.next());
            while (iterator.hasNext()) {
                Integer index = order.indexOf((OrderedItem) iterator.next());
                if (((Comparable) lowest).compareTo((Object) index) > 0) {
                    lowest = index;
                }
            }
            Iterator iterator2 = ((OrderedSelection.Candidate) value2).items.iterator();
            if (iterator2.hasNext()) {
                Integer lowest2 = order.indexOf((OrderedItem) iterator2.next());
                while (iterator2.hasNext()) {
                    Integer index2 = order.indexOf((OrderedItem) iterator2.next());
                    if (((Comparable) lowest2).compareTo((Object) index2) > 0) {
                        lowest2 = index2;
                    }
                }
                return ((Comparable) lowest).compareTo((Object) lowest2);
            }
            // A candidate with no items cannot be ranked. This path and the one for the first
            // candidate both report it through CollectionErrors.noSuchElement, and 0 is returned
            // only if that call comes back.
            CollectionErrors.noSuchElement();
            return 0;
        }
        CollectionErrors.noSuchElement();
        return 0;
    }
}
