/*
 * Acts as a gi5 factory: each get() pulls a fresh dependency from each of the two yld providers
 * and wraps them in a new CompositeProvider.
 */
package unnamed;

public final class CompositeProviderFactory implements gi5 {
    public final yld<PrimaryDependency> primaryProvider;
    public final yld<SecondaryDependency> secondaryProvider;

    public CompositeProviderFactory(yld<PrimaryDependency> primaryProvider, yld<SecondaryDependency> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object get() {
        // The primary provider is queried before the secondary one, and a new CompositeProvider is
        // built on every call.
        PrimaryDependency primary = this.primaryProvider.get();
        SecondaryDependency secondary = this.secondaryProvider.get();
        return new CompositeProvider(primary, secondary);
    }
}
