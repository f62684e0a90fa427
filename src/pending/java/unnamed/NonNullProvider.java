/*
 * Supplies the module's provided value, passing it through NullGuard.check before returning it.
 */
package unnamed;

public final class NonNullProvider implements ObjectProvider {
    public final AppModule module;
    public NonNullProvider(final AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        final var source = module.valueProvider;
        final var value = source.get();
        NullGuard.check(value);
        return value;
    }
}
