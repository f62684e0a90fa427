/*
 * Implements ProviderContract by holding the DataSource it is constructed with.
 */
package unnamed;

public final class ProviderWrapper implements ProviderContract {

    public final DataSource source;

    public ProviderWrapper(DataSource dataSource) {
        source = dataSource;
    }
}
