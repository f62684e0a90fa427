/*
 * Exposes StoredState as an AsyncValue: the cached stateObservable, or else a parsed read of
 * dataSource.
 */
package unnamed;

public final class StateRepository {
    public static final StoredState EMPTY_STATE = StoredState.defaultInstance();
    public AsyncValue<StoredState> stateObservable = (AsyncValue<StoredState>) (AsyncValue) EmptyAsyncValue.INSTANCE;
    public final PersistedStore dataSource;

    public StateRepository(PersistedStore persistedState) {
        this.dataSource = persistedState;
    }

    public final AsyncValue<StoredState> observeState() {
        AsyncValue<StoredState> stateObservable = this.stateObservable;
        AsyncSource source = this.dataSource.read(StoredState.parser());
        StateLoadFunction onLoaded = new StateLoadFunction(this);
        Callbacks.Noop noop;
        // The read is wrapped with StateLoadFunction and the no-op callback. The orElse result is
        // then wrapped again with the no-op and StateErrorFunction, so each callback sits in a
        // different PeekingAsyncValue layer.
        AsyncValue loaded = stateObservable.orElse(new PeekingAsyncValue<>(source, onLoaded, noop = Callbacks.NOOP));
        StateErrorFunction onError = new StateErrorFunction(this);
        return new PeekingAsyncValue<>(loaded, noop, onError);
    }
}
