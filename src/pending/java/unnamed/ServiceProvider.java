/*
 * Lazily creates a service object by passing a new ComponentContainer, built from the component
 * and the module, to the component's factory.
 */
package unnamed;

public final class ServiceProvider implements LazyProvider {
    public final ServiceModule module;
    public final ServiceComponent component;

    public ServiceProvider(final ServiceModule module, final ServiceComponent component) {
        this.module = module;
        this.component = component;
    }

    @Override
    public final Object get() {
        final var owner = component;
        // Each call builds a new container and a new result, with no caching.
        return owner.factory.create(new ComponentContainer(owner, module));
    }
}
