/*
 * Pairs a task factory with an executor; the constructor accepts only the default factory type and
 * an ExecutorService, but stores them as the wider types.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
    public final TaskFactory taskFactory;
    public final Executor executor;

    public ExecutorConfig(
            TaskFactory.Default taskFactory, ExecutorService executor) {
        this.taskFactory = taskFactory;
        this.executor = executor;
    }
}
