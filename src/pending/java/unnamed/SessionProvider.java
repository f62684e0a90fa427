/*
 * Factory that assembles a new SessionManager on every get from seven injected providers. Each
 * call resolves all of them in a fixed order and passes five results to the constructor. Whether
 * those pieces are shared between managers depends on the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SessionProvider implements Supplier2 {
    public final InstanceProvider<AppContext> configProvider;
    public final StateProvider stateProvider;
    public final ExecutorProvider executorProvider;
    public final TimeProvider timeProvider;
    public final StoreProvider storeProvider;
    public final SettingsProvider settingsProvider;
    public final SessionStateProvider clockProvider;

    public SessionProvider(
            InstanceProvider configProvider,
            TimeProvider timeProvider,
            SessionStateProvider clockProvider,
            StoreProvider storeProvider,
            SettingsProvider settingsProvider,
            StateProvider stateProvider,
            ExecutorProvider executorProvider) {
        this.configProvider = configProvider;
        this.timeProvider = timeProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.stateProvider = stateProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        AppContext context = this.configProvider.get();
        this.timeProvider.get();
        this.clockProvider.get();
        // The casts assume each provider yields the expected type; a mismatch throws
        // ClassCastException here.
        SessionStore store = (SessionStore) this.storeProvider.get();
        SessionSettings settings = (SessionSettings) this.settingsProvider.get();
        EventHandler handler = (EventHandler) this.stateProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // A new manager is built per call; get never returns a cached instance.
        return new SessionManager(context, store, settings, handler, executor);
    }
}
