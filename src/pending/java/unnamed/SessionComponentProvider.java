/*
 * A supplier that builds a new `SessionComponent` on every `get()` call. It pulls one value from
 * each of its eight injected providers and passes them in a fixed order. The providers are stored,
 * not resolved, at construction, so each call asks them again. Whether the dependencies are shared
 * or new depends on each provider.
 */
package unnamed;

public final class SessionComponentProvider implements Supplier2 {
    public final StateRepositoryFactory sessionProvider;
    public final StoreFactory storeProvider;
    public final ClockFactory clockProvider;
    public final SettingsFactory settingsProvider;
    public final TokenFactory tokenProvider;
    public final RateLimitFactory prefsProvider;
    /**
     * Unlike the other fields, this one is generic over `TaskExecutor`, so its value needs no cast
     * in `get`.
     */
    public final ProviderOf<TaskExecutor> executorProvider;
    public final SessionStateProvider configProvider;

    public SessionComponentProvider(
            StateRepositoryFactory sessionProvider,
            StoreFactory storeProvider,
            ClockFactory clockProvider,
            SettingsFactory settingsProvider,
            TokenFactory tokenProvider,
            RateLimitFactory prefsProvider,
            ProviderOf executorProvider,
            SessionStateProvider configProvider
    ) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.tokenProvider = tokenProvider;
        this.prefsProvider = prefsProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The arguments must stay in the order the `SessionComponent` constructor expects. Each
        // cast throws `ClassCastException` if a provider returns a different type.
        return new SessionComponent(
                (StateRepository)sessionProvider.get(),
                (DataStore)storeProvider.get(),
                (Clock)clockProvider.get(),
                (Settings)settingsProvider.get(),
                (TokenStore)tokenProvider.get(),
                (RateLimit)prefsProvider.get(),
                executorProvider.get(),
                (SessionConfig)configProvider.get()
        );
    }
}
