/*
 * Factory whose get() builds a new j1f each time from a fixed wrapped value and four providers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ProviderBundleFactory implements gi5 {
    public final yld<CoroutineContext> loggerProvider;
    public final yld<n2f> networkProvider;
    public final yld<TaskListener> storageProvider;
    public final br7 wrapper;
    public final yld<pt5> configProvider;

    public ProviderBundleFactory(br7 wrapper, yld<pt5> yldVar, yld<n2f> yldVar2, yld<TaskListener> yldVar3, yld<CoroutineContext> yldVar4) {
        this.wrapper = wrapper;
        this.configProvider = yldVar;
        this.networkProvider = yldVar2;
        this.storageProvider = yldVar3;
        this.loggerProvider = yldVar4;
    }


    @Override
    public final Object get() {
        // The wrapper's a field is cast to ms5 on every call, and the four providers are queried
        // in a fixed order.
        ms5 appInfoProvider = (ms5) wrapper.a;
        pt5 getGithubTokenUseCase = configProvider.get();
        n2f gicDiscoveryService = networkProvider.get();
        TaskListener dataStoreRepository = storageProvider.get();
        CoroutineContext fdrRetrofitService = loggerProvider.get();
        // Nothing is cached here, so each get() yields a distinct j1f.
        j1f fVar = new j1f(appInfoProvider, getGithubTokenUseCase, gicDiscoveryService, dataStoreRepository, fdrRetrofitService);
        return fVar;
    }
}
