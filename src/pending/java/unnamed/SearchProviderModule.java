/*
 * Exposes one search provider factory, built with the default module key, a ScopeConfig of 0, a
 * ListHolder over an empty collection with 0, and two arguments of 1.
 */
package unnamed;

public final class SearchProviderModule implements SearchProvider {
    @Override
    public final ProviderFactory[] createFactories() {
        ScopeConfig scopeConfig = new ScopeConfig(0L);
        com.google.common.collect.k.b builder = com.google.common.collect.k.b;
        com.google.common.collect.c0 empty = com.google.common.collect.c0.e;
        ListHolder holder = new ListHolder(empty, 0);
        SearchProviderFactory factory = new SearchProviderFactory(1, 1, ModuleKey.Companion.Default, scopeConfig, holder);
        return new ProviderFactory[]{factory};
    }
}
