/*
 * Factory whose get builds a new ServiceCoordinator from five SafeResultSource providers, calling
 * them in constructor order.
 */
package unnamed;

public final class DependencyFactory implements Factory {
    public final SafeResultSource<PrimaryRepository> primaryRepositoryProvider;
    public final SafeResultSource<EventSource> eventSourceProvider;
    public final SafeResultSource<ApiService> apiServiceProvider;
    public final SafeResultSource<ContextProvider> contextProviderProvider;
    public final SafeResultSource<StateStore> stateStoreProvider;

    public DependencyFactory(SafeResultSource<PrimaryRepository> primaryRepositoryProvider, SafeResultSource<EventSource> eventSourceProvider, SafeResultSource<ApiService> apiServiceProvider, SafeResultSource<ContextProvider> contextProviderProvider, SafeResultSource<StateStore> stateStoreProvider) {
        this.primaryRepositoryProvider = primaryRepositoryProvider;
        this.eventSourceProvider = eventSourceProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.contextProviderProvider = contextProviderProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public final Object get() {
        // No coordinator is cached, so every get gives a distinct ServiceCoordinator; whether the
        // dependencies inside are shared depends on each provider.
        return new ServiceCoordinator(primaryRepositoryProvider.get(), eventSourceProvider.get(), apiServiceProvider.get(), contextProviderProvider.get(), stateStoreProvider.get());
    }
}
