/*
 * Builds the object graph once, in the constructor. Each dependency is a factory passed to
 * SingletonCheck.wrap, and the resulting InstanceProvider is either kept in a public field or fed
 * straight into a later factory. Construction is strictly ordered: every factory receives the
 * providers it depends on as constructor arguments, so a provider must exist before anything that
 * consumes it is built. Several intermediate providers live only as locals and are reachable only
 * through the providers built from them. The one non-provider dependency is sharedState, which the
 * cache and the rate limiter both receive.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

public final class AppComponent {
    public final InstanceProvider<Application> application;
    public final InstanceProvider<Storage> storageProvider;
    public final InstanceProvider<Scheduler> schedulerProvider;
    public final InstanceProvider<EventQueue> primaryQueueProvider;
    public final InstanceProvider<EventQueue> secondaryQueueProvider;
    public final InstanceProvider<QueueManager> queueManagerProvider;
    public final InstanceProvider<StreamSource<String>> stringListProviderA;
    public final InstanceProvider<StreamSource<String>> stringListProviderB;
    public final InstanceProvider<ReplayConfig> replayConfigProvider;
    public final InstanceProvider<AnalyticsConnector> analyticsConnectorProvider;
    public final InstanceProvider<AnalyticsEvents> analyticsEventsProvider;
    public final InstanceProvider<Subscriber> subscriberProvider;
    /**
     * Created here without a wrapper and handed to both CacheFactory and RateLimiterFactory, so
     * the cache and the rate limiter built from them get the same object.
     */
    public final SharedState sharedState;
    public final InstanceProvider<Cache> cacheProvider;
    public final InstanceProvider<StateRepository> stateRepositoryProvider;
    public final InstanceProvider<RateLimiter> rateLimiterProvider;
    public final InstanceProvider<Loader> loaderProvider;
    public final InstanceProvider<Executor> executorA;
    public final InstanceProvider<Executor> executorB;

    public AppComponent(SchedulerModule schedulerModule, ClientModule clientModule, ApplicationModule applicationModule, StreamModule streamModule, ReplaySource replaySource, AnalyticsEventsModule analyticsEventsModule, StoreModule storeModule, RemoteModule remoteModule, ArrayUtils arrayUtils, AnalyticsModule analyticsModule, ExecutorsModule executorsModule) {
        // Built first because the storage, app stream, cache store, repository store and limiter
        // store factories all take it as input.
        InstanceProvider<Application> applicationSource = SingletonCheck.wrap(new ApplicationProvider(applicationModule));
        this.application = applicationSource;
        this.storageProvider = SingletonCheck.wrap(new StorageFactory(applicationSource));
        // Kept as a raw local; it is used only as an input to SchedulerFactory and is not exposed.
        InstanceProvider schedulerSource = SingletonCheck.wrap(new SchedulerSourceFactory());
        InstanceProvider<Scheduler> scheduler = SingletonCheck.wrap(new SchedulerFactory(schedulerModule, schedulerSource));
        this.schedulerProvider = scheduler;
        this.primaryQueueProvider = SingletonCheck.wrap(new PrimaryQueueFactory());
        this.secondaryQueueProvider = SingletonCheck.wrap(new SecondaryQueueFactory());
        InstanceProvider queueSettings = SingletonCheck.wrap(new QueueSettingsFactory());
        // Both queue fields must already be assigned, since their providers are passed to the
        // queue manager factory together with the local settings provider.
        this.queueManagerProvider = SingletonCheck.wrap(new QueueManagerFactory(this.primaryQueueProvider, this.secondaryQueueProvider, queueSettings));
        this.stringListProviderA = SingletonCheck.wrap(new AppStreamFactory(streamModule, this.application));
        this.stringListProviderB = SingletonCheck.wrap(new ReplayStreamFactory(replaySource));
        this.replayConfigProvider = SingletonCheck.wrap(new ReplayConfigFactory(replaySource));
        this.analyticsConnectorProvider = SingletonCheck.wrap(new AnalyticsConnectorFactory(analyticsModule));
        // Reads analyticsConnectorProvider, so the connector field has to be assigned before this
        // line runs.
        this.analyticsEventsProvider = SingletonCheck.wrap(new AnalyticsEventsFactory(analyticsEventsModule, this.analyticsConnectorProvider));
        SingletonCheck.wrap(new AnalyticsEventStreamFactory(analyticsEventsModule, this.analyticsEventsProvider));
        this.subscriberProvider = SingletonCheck.wrap(new SubscriberFactory(analyticsModule));
        InstanceProvider cacheStore = SingletonCheck.wrap(new CacheStoreFactory(storeModule, this.application));
        // Must be created before the cache and rate-limiter factories, which both read this field;
        // if it came later they would receive null.
        this.sharedState = new SharedState();
        this.cacheProvider = SingletonCheck.wrap(new CacheFactory(cacheStore, this.application, this.sharedState));
        InstanceProvider repositoryStore = SingletonCheck.wrap(new RepositoryStoreFactory(storeModule, this.application));
        this.stateRepositoryProvider = SingletonCheck.wrap(new StateRepositoryFactory(repositoryStore));
        SingletonCheck.wrap(DefaultStoreFactory.InstanceHolder.INSTANCE);
        InstanceProvider limiterStore = SingletonCheck.wrap(new LimiterStoreFactory(storeModule, this.application));
        this.rateLimiterProvider = SingletonCheck.wrap(new RateLimiterFactory(limiterStore, this.sharedState));
        // The loader source provider is built inline and is captured only by LoaderFactory.
        this.loaderProvider = SingletonCheck.wrap(new LoaderFactory(applicationModule, SingletonCheck.wrap(new LoaderSourceFactory(executorsModule))));
        this.executorA = SingletonCheck.wrap(new LightweightExecutorFactory(executorsModule));
        this.executorB = SingletonCheck.wrap(new BackgroundExecutorFactory(executorsModule));
    }
}
