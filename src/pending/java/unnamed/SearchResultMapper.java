/*
 * Maps each SearchEntry to a chain that first runs a store action on the repository's local store,
 * then continues with SearchContinuation.
 */
package unnamed;

public final class SearchResultMapper implements ThrowingFunction {
    public final SearchRepository repository;

    public SearchResultMapper(SearchRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        SearchEntry entry = (SearchEntry) obj;
        SearchRepository repository = this.repository;
        LocalStore localStore = repository.localStore;
        // getClass throws NullPointerException when localStore is null, before any chain is built.
        localStore.getClass();
        return new CompletableAction(new StoreAction(localStore, entry)).andThen(new SearchContinuation(repository, entry));
    }
}
