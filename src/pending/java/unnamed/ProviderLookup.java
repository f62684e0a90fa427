/*
 * Single-method lookup that resolves a provider from its name.
 */
package unnamed;

public interface ProviderLookup {

    ResolvedProvider findProvider(String name);
}
