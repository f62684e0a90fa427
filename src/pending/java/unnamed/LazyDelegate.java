/*
 * Zero-argument function that, on each invoke, asks the captured dispatcher host to look up
 * LookupKeys.DEFAULT and returns the result without caching it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyDelegate extends Lambda implements Function0 {
    public final DispatcherHost $dispatcher;

    public LazyDelegate(DispatcherHost dispatcher) {
        super(0);
        this.$dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        return this.$dispatcher.lookup(LookupKeys.DEFAULT);
    }
}
