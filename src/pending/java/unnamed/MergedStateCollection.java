/*
 * Keeps the latest combined load states in a compare-and-set state holder and calls listeners
 * after each change. updateMergedState merges the previous combined value with a new source state
 * and an optional mediator state. It does this field by field for refresh, prepend and append,
 * using the idle default when no previous value exists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MergedStateCollection {
    /**
     * Invoked synchronously, on the thread that called updateMergedState, once for each stored
     * change.
     */
    public final ListenerList<Function1<CombinedLoadStates, Unit>> listeners = new ListenerList<>();
    public final StateHolder stateFlow;
    public final StateFlow readOnlyState;

    public MergedStateCollection() {
        StateHolder holder = StateFactory.create(null);
        this.stateFlow = holder;
        this.readOnlyState = StateViews.asReadOnly(holder);
    }

    public final void updateMergedState(LoadStates inputState, LoadStates outputState) {
        // A null input state throws here, before the holder is touched.
        inputState.getClass();
        StateHolder holder;
        Object previousValue;
        CombinedLoadStates merged;
        // If another thread changes the holder between getValue and compareAndSet, the loop
        // recomputes from the newer value.
        do {
            holder = this.stateFlow;
            previousValue = holder.getValue();
            CombinedLoadStates previous = (CombinedLoadStates) previousValue;
            inputState.getClass();
            LoadState sourceRefresh = inputState.refresh;
            LoadState defaultState = LoadState.Idle.DEFAULT;
            LoadState previousRefresh;
            if (previous == null || (previousRefresh = previous.refresh) == null) {
                previousRefresh = defaultState;
            }

            // Refresh uses the source refresh both as the source and as the field being merged;
            // prepend and append pass it alongside their own field.
            LoadState refresh = StateMerger.merge(previousRefresh, sourceRefresh, sourceRefresh, outputState != null ? outputState.refresh : null);
            LoadState previousPrepend;
            if (previous == null || (previousPrepend = previous.prepend) == null) {
                previousPrepend = defaultState;
            }

            LoadState prepend = StateMerger.merge(previousPrepend, sourceRefresh, inputState.prepend, outputState != null ? outputState.prepend : null);
            LoadState previousAppend = defaultState;
            if (previous != null) {
                LoadState storedAppend = previous.append;
                if (storedAppend != null) {
                    previousAppend = storedAppend;
                }
            }

            LoadState append = StateMerger.merge(previousAppend, sourceRefresh, inputState.append, outputState != null ? outputState.append : null);
            merged = new CombinedLoadStates(refresh, prepend, append, inputState, outputState);
            // An unchanged result returns early, so listeners are not called for no-op updates.
            if (Objects2.areEqual(previous, merged)) {
                return;
            }
        } while (!holder.compareAndSet(previousValue, merged));

        for (Function1<CombinedLoadStates, Unit> listener : this.listeners) {
            listener.invoke(merged);
        }
    }
}
