/*
 * Builds the items for one index of a paged source: inside a trace span it picks the current
 * layout, looks up the lines for that index and asks the item factory for one item per line. The
 * span is entered before the lookup and exited in finally, so the previous span is restored even
 * if the lookup or the factory throws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class ItemsFetcher {
    public final PagedSource source;

    public ItemsFetcher(PagedSource pagedSource) {
        this.source = pagedSource;
    }

    public final ArrayList fetch(int i) {
        ArrayList arrayList = new ArrayList();
        PagedSource pagedSource = this.source;
        TraceSpan span = TraceSpan.Companion.current();
        Function1<Object, Unit> observer = span != null ? span.getObserver() : null;
        TraceSpan previous = TraceSpan.Companion.enter(span);
        try {
            // A flagged pending layout wins over the stored layout state; when neither exists the
            // loop is skipped and an empty list is returned.
            GridLayoutSnapshot layout = pagedSource.hasPendingLayout ? pagedSource.pendingLayout : (GridLayoutSnapshot) pagedSource.layoutState.getValue();
            if (layout != null) {
                IntRef intRef = new IntRef();
                // One counter, starting at 1, is shared by every ItemLoadCallback built in this
                // call.
                intRef.element = 1;
                List<Pair<Integer, Ticket>> lines = layout.lookup.invoke(i);
                for (int i2 = 0; i2 < lines.size(); i2++) {
                    Pair pair = lines.get(i2);
                    ItemFactory itemFactory = pagedSource.itemFactory;
                    int intValue = ((Number) pair.first).intValue();
                    long j = ((Ticket) pair.second).id;
                    ItemTag itemTag = PagedSource.tag;
                    // The first element of each pair is passed as an int and the Ticket's id as
                    // the long, with false as the third argument.
                    arrayList.add(itemFactory.create(intValue, j, false, new ItemLoadCallback(null, intRef, lines, i, layout)));
                }
                Unit unit = Unit.INSTANCE;
            }
            return arrayList;
        } finally {
            TraceSpan.Companion.exit(span, previous, observer);
        }
    }
}
