/*
 * A zero-argument function that, on each invoke, calls the stored params' factory and wraps the
 * result in a new ProvidedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactoryProvider extends yf8 implements Function0 {
    public final InitParams params;

    public LazyFactoryProvider(InitParams initParams) {
        super(0);
        this.params = initParams;
    }

    @Override // unnamed.hb6
    public final Object invoke() {
        // Nothing is cached here, so every invoke calls create again and returns a distinct
        // ProvidedValue.
        return new ProvidedValue(this.params.factory.create());
    }
}
