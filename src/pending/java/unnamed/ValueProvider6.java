/*
 * Supplies the module's service on each get(), reading the field again every time and passing it
 * through NullChecks.checkNotNull before returning it.
 */
package unnamed;

public final class ValueProvider6 implements InstanceProvider {
    public final ServiceModule module;

    public ValueProvider6(ServiceModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProvidedService service = this.module.service;
        NullChecks.checkNotNull(service);
        return service;
    }
}
