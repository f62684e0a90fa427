/*
 * Provider that builds a new ProvidedValue on every get call.
 */
package unnamed;

public final class ObjectFactory implements Provider3 {
    @Override
    public final Object get() {
        return new ProvidedValue();
    }
}
