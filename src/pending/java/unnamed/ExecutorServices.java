/*
 * Adapts any ExecutorService to ScheduledWrapper, choosing the adapter by the executor's runtime
 * type.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServices {

    public static ScheduledWrapper wrapExecutor(final ExecutorService executorService) {
        // This check comes first, so an existing wrapper is returned as is rather than being
        // wrapped a second time.
        if (executorService instanceof ScheduledWrapper) {
            return (ScheduledWrapper) executorService;
        }
        return executorService instanceof ScheduledExecutorService ? new ScheduledExecutorAdapter(
                (ScheduledExecutorService) executorService) : new ExecutorAdapter(executorService);
    }
}
