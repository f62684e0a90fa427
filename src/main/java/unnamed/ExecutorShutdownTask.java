/*
 * Runnable that stops the executor it holds. It interrupts running work with shutdownNow, then
 * waits up to one second for termination.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask implements Runnable {
    public final ExecutorService executor;

    public ExecutorShutdownTask(ExecutorService executorService) {
        this.executor = executorService;
    }

    @Override
    public final void run() {
        try {
            this.executor.shutdownNow();
            this.executor.awaitTermination(1L, TimeUnit.SECONDS);
        } catch (Throwable ex) {
            // sneakyThrow rethrows checked exceptions, such as InterruptedException from
            // awaitTermination, without wrapping them, because run cannot declare them. The
            // boolean from awaitTermination is not checked, so a timeout passes without error.
            throw sneakyThrow(ex);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
