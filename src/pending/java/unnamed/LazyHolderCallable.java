/*
 * Callable that reads source.value when called, not when constructed, and wraps it in a new
 * ValueHolder on each call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LazyHolderCallable implements Callable {
    public final HolderSource source;

    public LazyHolderCallable(HolderSource holderSource) {
        this.source = holderSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ValueHolder(this.source.value);
    }
}
