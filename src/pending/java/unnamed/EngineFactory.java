/*
 * Assembles a new p5i each time get() is called. It pulls one value from each of the seven
 * injected providers and creates fresh l0b and uxm helpers for every result.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EngineFactory implements ii5 {
    public final bmd<Context> context;
    public final bmd<n9g> eventStore;
    public final bmd<Executor> executor;
    public final bmd<qu0> clock;
    public final bmd<w95> scheduler;
    public final bmd<ca2> settings;
    public final eme cachePool;

    /**
     * Argument order differs from field order: clock is second, cachePool fourth and settings
     * last, so callers must follow this signature.
     */
    public EngineFactory(bmd context, bmd clock, bmd scheduler, eme cachePool, bmd executor, bmd eventStore, bmd settings) {
        this.context = context;
        this.clock = clock;
        this.scheduler = scheduler;
        this.cachePool = cachePool;
        this.executor = executor;
        this.eventStore = eventStore;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        Context context = this.context.get();
        qu0 clock = this.clock.get();
        w95 scheduler = this.scheduler.get();
        // The cachePool value is cast to evi, and any other type throws ClassCastException.
        evi cache = (evi) this.cachePool.get();
        Executor executor = this.executor.get();
        n9g eventStore = this.eventStore.get();
        // These two are new on every call, unlike the injected values, whose sharing depends on
        // their providers.
        l0b uuidGenerator = new l0b();
        uxm timeProvider = new uxm();
        ca2 reportSink = this.settings.get();
        return new p5i(context, clock, scheduler, cache, executor, eventStore, uuidGenerator, timeProvider, reportSink);
    }
}
