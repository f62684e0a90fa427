/*
 * Helpers over fw8 items. One sums two of an item's measurements, chosen by scroll direction. The
 * other appends the items whose index lies in a closed range to a copy of a base list, then passes
 * the result to we2.C with SPAN_ADAPTER.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemRangeFilter implements gtl {
    public static final gw8 SPAN_ADAPTER = new gw8();
    public static final ItemRangeFilter INSTANCE = new ItemRangeFilter();

    public static final int computeSpanEnd(fw8 measuredItem, boolean reverseScroll) {
        // Reverse scroll adds e() and k(); otherwise n() and i() are added.
        return reverseScroll
            ? measuredItem.e() + measuredItem.k()
            : measuredItem.n() + measuredItem.i();
    }

    public static final List<fw8> filterByIndexRange(int lowerBound, int upperBound, ArrayList<fw8> items, List<fw8> centerItems) {
        List<fw8> result;
        // An empty items list returns a45.a, even when centerItems is not empty.
        if (items.isEmpty()) {
            result = a45.a;
        } else {
            // Works on a new copy, so neither input list changes, and matches are appended after
            // the centerItems entries.
            ArrayList<fw8> filtered = new ArrayList<>(centerItems);
            int size = items.size();
            for (int position = 0; position < size; position++) {
                fw8 item = items.get(position);
                int index = item.getIndex();
                // Both bounds are inclusive: with bounds 3 and 5, items with indices 2, 3, 5 and 6
                // contribute only 3 and 5. An item already in centerItems is added again if its
                // index is in range.
                if (lowerBound <= index && index <= upperBound) {
                    filtered.add(item);
                }
            }

            // we2.C receives the merged list only after every match has been added.
            we2.C(SPAN_ADAPTER, filtered);
            result = filtered;
        }

        return result;
    }

    @Override
    public Object zza() {
        List list = wnm.a;
        return wal.b.get().b0();
    }
}
