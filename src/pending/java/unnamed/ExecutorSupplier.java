/*
 * Supplier that, on each call, reads the executor from the component's executorA provider and
 * passes it through t39.c before returning it.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements cmd {
    public final AppComponent component;

    public ExecutorSupplier(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        Executor executor = this.component.executorA.get();
        t39.c(executor);
        return executor;
    }
}
