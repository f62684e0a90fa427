/*
 * Source component that only holds a provider registry given at construction.
 */
package unnamed;

public final class SourceHolder implements SourceComponent {
    public final ProviderRegistry2 holder;

    public SourceHolder(ProviderRegistry2 providerRegistry2) {
        this.holder = providerRegistry2;
    }
}
