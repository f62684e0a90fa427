/*
 * Hands out the shared static SharedConfig after passing it through Checks.checkNotNull.
 */
package unnamed;

public final class ConfigProvider implements Supplier2 {
    @Override
    public final Object get() {
        SharedConfig config = ConfigModule.config;
        Checks.checkNotNull(config);
        return config;
    }
}
