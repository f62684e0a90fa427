/*
 * Declares one provide() method returning a ProvidedValue.
 */
package unnamed;

public interface Provider5<T> {
    ProvidedValue provide();
}
