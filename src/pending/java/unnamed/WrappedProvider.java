/*
 * Each get() takes an ImageRequestManager from the wrapped provider and returns a new
 * ImageRequestHelper around it; nothing is cached here.
 */
package unnamed;

public final class WrappedProvider implements DependencyProvider {
    public final DependencyProvider<ImageRequestManager> provider;

    public WrappedProvider(DependencyProvider<ImageRequestManager> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ImageRequestManager manager = this.provider.get();
        return new ImageRequestHelper(manager);
    }
}
