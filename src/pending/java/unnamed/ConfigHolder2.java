/*
 * Stores the config state; the options argument is discarded.
 */
package unnamed;

public final class ConfigHolder2
{
    public final ConfigState config;

    public ConfigHolder2(final ConfigState config, final ConfigOptions options) {
        this.config = config;
    }
}
