/*
 * Provider that, on each get, returns the module's current value after passing it to
 * Checks.requireNonNull.
 */
package unnamed;

public final class ProviderAdapter implements InstanceProvider {
    public final ModuleHolder module;

    public ProviderAdapter(ModuleHolder moduleHolder) {
        this.module = moduleHolder;
    }

    @Override
    public final Object get() {
        ProvidedValue value = this.module.value;
        Checks.requireNonNull(value);
        return value;
    }
}
