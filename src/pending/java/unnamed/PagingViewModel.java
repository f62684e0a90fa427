/*
 * View model holding a query, initially null, in mutable state and a paged-data state, exposing
 * both as read-only flows. The paged flow is cached in the view model's scope. Construction also
 * launches QueryCollector in that scope, so collection starts once the model exists.
 */
package unnamed;

public final class PagingViewModel extends BaseViewModel {
    public final Api repository;
    public final StateHolder queryState;
    public final StateFlow queryFlow;
    public final StateHolder pagedState;
    public final CachedFlow pagedFlow;

    public PagingViewModel(Api api) {
        this.repository = api;
        this.queryState = MutableStates.of(null);
        this.queryFlow = FlowKt.readOnly(this.queryState);
        PagingEvent.Initial initialEvent = new PagingEvent.Initial<>(0);
        this.pagedState = MutableStates.of(new PagedData(new EventFlow(initialEvent), PagedData.DEFAULT_RECEIVER, PagedData.DEFAULT_HINT_RECEIVER, new CachedEventProvider()));
        this.pagedFlow = PagingCache.cachedIn(FlowKt.readOnly(this.pagedState), ViewModelKt.scope(this));
        BuildersKt.launch(ViewModelKt.scope(this), null, null, new QueryCollector(this, null), 3);
    }
}
