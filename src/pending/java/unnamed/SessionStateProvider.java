/*
 * Supplies a fresh SessionState on each get. It combines a store from one provider with an active
 * flag read from the session settings.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionStateProvider implements Supplier2 {
    public final SessionModule sessionSource;
    public final StateStoreProvider stateSource;
    public final DispatcherProvider dispatcherSource;

    public SessionStateProvider(SessionModule sessionModule, StateStoreProvider stateStoreProvider, DispatcherProvider dispatcherProvider) {
        sessionSource = sessionModule;
        stateSource = stateStoreProvider;
        dispatcherSource = dispatcherProvider;
    }

    @Override
    public final Object get() {
        StateStore store = (StateStore) stateSource.get();
        Dispatcher dispatcher = (Dispatcher) dispatcherSource.get();
        SessionSettings settings = sessionSource.settings;
        SessionState state = new SessionState();
        state.store = store;
        // The flag copies isActive() at this moment, so later changes to the settings do not reach
        // it.
        state.active = new AtomicBoolean(settings.isActive());
        // Every get registers another DispatchListener, so repeated calls add repeated listeners.
        dispatcher.register(new DispatchListener());
        return state;
    }
}
