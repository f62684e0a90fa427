/*
 * On each scroll callback, requests section data for the row at the scrolled position and
 * prefetches the rows just after it. It shares two pieces of state with the fragment. visibleIds
 * records indices already requested by the prefetch loop. selectedIndex is only ever raised, so
 * the prefetch window starts after both the current position and the furthest index requested so
 * far.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

public final class SectionPrefetchListener extends RecyclerScrollListener {
	public final RowsGridFragment pager;

	@Override
	public final void onScrolled(RecyclerView recyclerView, RecyclerView.e0 viewHolder, int position, int subPosition) {
		RowsGridFragment fragment;
		recyclerView.getClass();
		fragment = this.pager;
		HashSet<Integer> hashSet = fragment.visibleIds;
		SectionItem sectionItem = (SectionItem) CollectionUtils3.getOrNull((List) fragment.getViewModel().sectionState.items.getValue(), position);
		String str = null;
		// The current row is requested only when it exists, has no content and has a non-empty
		// sectionId.
		if ((sectionItem != null ? sectionItem.content : null) == null) {
			if (sectionItem != null) {
				str = sectionItem.sectionId;
			}
			if (str != null && str.length() != 0) {
				fragment.getViewModel().getSection(position, sectionItem.sectionId);
			}
		}
		List list = (List) fragment.getViewModel().sectionState.items.getValue();
		// Example: position 4 with selectedIndex 7 starts the window at 8.
		int first = Math.max(position + 1, fragment.selectedIndex + 1);
		int last = new IndexRange(first, first + 1, 1).last;
		if (first <= last) {
			while (true) {
				SectionItem nextItem = (SectionItem) CollectionUtils3.getOrNull(list, first);
				// Indices outside the list give null from getOrNull and are skipped; recording the
				// index in visibleIds before the request stops a later scroll from requesting it
				// again.
				if (nextItem != null && nextItem.content == null && !hashSet.contains(Integer.valueOf(first))) {
					hashSet.add(Integer.valueOf(first));
					int current = fragment.selectedIndex;
					if (first > current) {
						fragment.selectedIndex = first;
					}
					fragment.getViewModel().getSection(first, nextItem.sectionId);
				}
				if (first == last) {
					break;
				} else {
					first++;
				}
			}
		}
	}

	public SectionPrefetchListener(RowsGridFragment pager) {
		this.pager = pager;
	}
}
