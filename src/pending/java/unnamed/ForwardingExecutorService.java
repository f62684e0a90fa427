/*
 * Wraps an ExecutorService and passes each lifecycle and execution call straight to it. toString
 * gives the inherited description followed by the delegate's text in square brackets.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ForwardingExecutorService extends ForwardingObject {

    public final ExecutorService delegate;

    public ForwardingExecutorService(ExecutorService delegate) {
        // A null delegate throws NullPointerException at construction rather than on first use.
        delegate.getClass();
        this.delegate = (ExecutorService) delegate;
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final String toString() {
        String delegateString = super.toString();
        String delegateText = String.valueOf(this.delegate);

        // Sizes the builder from the lengths of both strings through BitMixer.mix; this capacity
        // does not change the resulting text.
        int maxCapacity = BitMixer.mix(
                String.valueOf(delegateString).length(),
                1,
                delegateText.length(),
                1
        );

        StringBuilder sb = new StringBuilder(maxCapacity);
        // The text is built in argument order: the inherited string, "[", the delegate's text,
        // then "]".
        return StringParts.concat(sb, delegateString, "[", delegateText, "]");
    }
}
