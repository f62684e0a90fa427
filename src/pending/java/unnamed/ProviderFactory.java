/*
 * Factory whose get builds a new ProvidedService on every call from dependencyProvider.get() and
 * the supplier's value cast to CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ProviderFactory implements DependencyFactory {
    public final TypedProvider<ServiceDependency> dependencyProvider;
    public final ConstantSupplier constantSupplier;

    /**
     * Takes the supplier first and the provider second, the opposite of the field order.
     */
    public ProviderFactory(ConstantSupplier constantSupplier, TypedProvider provider2) {
        this.dependencyProvider = provider2;
        this.constantSupplier = constantSupplier;
    }

    @Override
    public final Object get() {
        return new ProvidedService(this.dependencyProvider.get(), (CoroutineContext) this.constantSupplier.value);
    }
}
