/*
 * Shared factory that gives each new thread the name ProcessStablePhenotypeFlag; reading
 * FlagStore.state first ensures FlagStore is initialized before any thread is created.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class StablePhenotypeThreadFactory implements ThreadFactory {
    public static final StablePhenotypeThreadFactory INSTANCE = new StablePhenotypeThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable) {
        Object state = FlagStore.state;
        return new Thread(runnable, "ProcessStablePhenotypeFlag");
    }
}
