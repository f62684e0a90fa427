/*
 * Folds a stream of paging events into one current state, made of pages, placeholder counts,
 * source load states and mediator load states, so that toEvents can later replay it as a fresh
 * event list. At least one applyEvent call must come first; after that toEvents always yields
 * exactly one event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PageAccumulator<T extends Object> {
    public final MutableList<PagingPage<T>> pages;
    public final LoadStateTracker loadStates;
    /**
     * Set by the first applyEvent call, whatever the event kind; until then toEvents returns an
     * empty result.
     */
    public boolean initialized;
    public int placeholdersBefore;
    public int placeholdersAfter;
    /**
     * Stays null until an Insert or LoadStateUpdate event supplies mediator states.
     */
    public LoadStateSet mediatorStates;

    public PageAccumulator() {
        this.pages = new MutableList<>();
        this.loadStates = new LoadStateTracker();
    }

    public final void applyEvent(PagingEvent<T> event) {
        this.initialized = true;
        if (event instanceof PagingEvent.Insert) {
            PagingEvent.Insert insert = (PagingEvent.Insert) event;
            LoadStateSet state = insert.sourceLoadStates;
            int placeholdersBefore = insert.placeholdersBefore;
            int placeholdersAfter = insert.placeholdersAfter;
            List pages = insert.pages;
            this.loadStates.set(state);
            this.mediatorStates = insert.mediatorLoadStates;
            // Ordinal 0 replaces everything, 1 prepends and updates only the leading placeholder
            // count, 2 appends and updates only the trailing count.
            switch (insert.loadType.ordinal()) {
                case 0:
                    this.pages.clear();
                    this.placeholdersAfter = placeholdersAfter;
                    this.placeholdersBefore = placeholdersBefore;
                    this.pages.addAll((Collection) pages);
                    break;
                case 1:
                    this.placeholdersBefore = placeholdersBefore;
                    int lastIndex = pages.size() - 1;
                    // Walks indices from the last page down to 0: prepending [A, B] onto [C] adds
                    // B first, giving [B, C], then A, giving [A, B, C].
                    IndexIterator indices = new IndexIterator(lastIndex, ProgressionMath.lastElement(lastIndex, 0, -1), -1);
                    // prepended pages are inserted back to front to keep their order
                    while (indices.hasMore) {
                        this.pages.addFirst(pages.get(indices.nextInt()));
                    }
                    break;
                case 2:
                    this.placeholdersAfter = placeholdersAfter;
                    this.pages.addAll((Collection) pages);
                    break;
                default:
                    TinkKeyManager.unsupported();
            }
        } else if (event instanceof PagingEvent.Drop) {
            this.loadStates.update(null, PagingLoadState.NotLoading.INCOMPLETE);
            throw null;
        } else if (event instanceof PagingEvent.LoadStateUpdate) {
            PagingEvent.LoadStateUpdate update = (PagingEvent.LoadStateUpdate) event;
            this.loadStates.set(update.sourceLoadStates);
            this.mediatorStates = update.mediatorLoadStates;
        } else if (event instanceof PagingEvent.StaticList) {
            PagingEvent.StaticList staticList = (PagingEvent.StaticList) event;
            // A static list discards all pages and placeholders and keeps its data as a single
            // page whose second argument is 0.
            this.pages.clear();
            this.placeholdersBefore = 0;
            this.placeholdersAfter = 0;
            this.pages.addLast(new PagingPage<>(staticList.data, 0));
        } else {
            TinkKeyManager.unsupported();
        }

    }

    public final List<PagingEvent<T>> toEvents() {
        if (!this.initialized) {
            // Returns the shared EmptyItems.INSTANCE, not a new list, when no event has been
            // applied.
            return EmptyItems.INSTANCE;
        } else {
            List events = new ArrayList<>();
            LoadStateSet loadStateSnapshot = this.loadStates.snapshot();
            MutableList<PagingPage<T>> currentPages = this.pages;
            // isEmpty ^ true is !isEmpty: present pages replay as one REFRESH insert built from a
            // copy of the page list; otherwise only the load states are replayed.
            if (currentPages.isEmpty() ^ true) {
                List pageList = CollectionUtils.toList(currentPages);
                int placeholdersBefore = this.placeholdersBefore;
                int placeholdersAfter = this.placeholdersAfter;
                LoadStateSet mediatorSnapshot = this.mediatorStates;
                PagingEvent.Insert refresh = new PagingEvent.Insert(LoadKind.REFRESH, pageList, placeholdersBefore, placeholdersAfter, loadStateSnapshot, mediatorSnapshot);
                events.add(refresh);
            } else {
                PagingEvent.LoadStateUpdate update = new PagingEvent.LoadStateUpdate(loadStateSnapshot, this.mediatorStates);
                events.add(update);
            }

            return events;
        }
    }
}
