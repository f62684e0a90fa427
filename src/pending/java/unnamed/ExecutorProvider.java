/*
 * Supplies the executor held by the component's executorProvider, failing through
 * ProviderChecks.requireNonNull when that executor is null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ValueProvider {
    public final ServiceComponent component;

    public ExecutorProvider(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Executor executor = (Executor) this.component.executorProvider.get();
        ProviderChecks.requireNonNull(executor);
        return executor;
    }
}
