/*
 * Provider that returns the service from container.serviceProvider, passing it through
 * BitMaskB.checkNotNull first.
 */
package unnamed;

public final class ProvidedDependency implements DependencyProvider {
    public final DependencyContainer container;

    public ProvidedDependency(DependencyContainer container) {
        this.container = container;
    }

    @Override
    public final Object get() {
        ProvidedService dependency = this.container.serviceProvider.get();
        BitMaskB.checkNotNull(dependency);
        return dependency;
    }
}
