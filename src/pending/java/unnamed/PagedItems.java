/*
 * Holds paged list items. getItem reads from the latest page snapshot when one is set and
 * otherwise asks pageFetcher. A state holder named loading is true while getItem runs and is reset
 * in a finally block. lastIndex keeps the most recently requested index. The constructor feeds
 * pageFetcher's upstream, buffered, into a callback flow that is shared on the main dispatcher as
 * pagedFlow.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.flow.Flow;

public final class PagedItems<T> {
    public CompositionContext2 currentContext;
    public final PagingSource dataSource;
    public final SportVodListUpdateCallback config;
    public final CompositionContext2 scope;

    public final MutableStateHolder loading;

    public final AtomicReference<PageSnapshot<T>> snapshotRef;

    public final PageFetcher pageFetcher;

    public final AtomicInteger retryCount;

    public final Flow<PagedValue> pagedFlow;

    public int lastIndex;

    public PagedItems(PagingSource dataSource, final SportVodListUpdateCallback config) {
        DefaultDispatcher defaultDispatcher = DispatcherProvider.dispatcher;
        Dispatcher dispatcher = MainDispatchers.dispatcher;
        DefaultDispatcher scope = DispatcherProvider.dispatcher;
        dispatcher.getClass();
        scope.getClass();

        this.dataSource = dataSource;
        this.config = config;
        this.scope = scope;
        // loading starts as false and is flipped only by getItem.
        this.loading = StateFactory.create(Boolean.FALSE);
        this.snapshotRef = new AtomicReference(null);
        this.pageFetcher = new PageFetcher(this, dispatcher);
        this.retryCount = new AtomicInteger(0);
        Flow callbackFlow = new CallbackFlow(new PageLoader(
                FlowCollectors.buffer(new NonNullFlow(pageFetcher.upstream), -1),
                null,
                this));

        this.pagedFlow = FlowCollectors.shareIn(callbackFlow, dispatcher);
        new AtomicReference(null);
        new CopyOnWriteArrayList();
        new LazyValue2(new UnboundedPolicy(0));
        new AtomicReference(null);
    }

    public final T getItem(int index) {
        MutableStateHolder mutableStateHolder = this.loading;
        Object value1;
        try {
            // The loop retries compareAndSet until it swaps the current value for true. It never
            // waits for false, so overlapping calls both go ahead.
            do {
                Object value;
                value1 = value = mutableStateHolder.getValue();
                ((Boolean) value).booleanValue();
            } while (!mutableStateHolder.compareAndSet(value1, Boolean.TRUE));
            this.lastIndex = index;
            PageSnapshot<T> pageSnapshot = this.snapshotRef.get();
            if (pageSnapshot != null) {
                // An out-of-range index builds an "Index: n, Size: m" message but returns null
                // instead of throwing.
                if (index < 0 || index >= pageSnapshot.size()) {
                    StringBuilder builder = StringBuilders.build(index, "Index: ", ", Size: ");
                    Errors.appendSize(pageSnapshot.size(), builder);

                    return null;
                }

                // The index is shifted past the leading placeholders. Example: with 5 placeholders
                // before and 10 loaded items, index 7 gives position 2 and returns an item, while
                // index 16 gives position 11 and returns null.
                int position = index - pageSnapshot.placeholdersBefore();
                if (position >= 0 && position < pageSnapshot.dataCount()) {
                    return pageSnapshot.getItem(position);
                }

                return null;
            } else {
                return (T) pageFetcher.get(index);
            }
        } finally {
            // This loop sets loading back to false on every exit path, including the early null
            // returns and thrown exceptions.
            Object value;
            value1 = value = mutableStateHolder.getValue();
            ((Boolean) value).booleanValue();
            while (!mutableStateHolder.compareAndSet(value1, Boolean.FALSE)) {
                value1 = value = mutableStateHolder.getValue();
                ((Boolean) value).booleanValue();
            }
        }
    }
}
