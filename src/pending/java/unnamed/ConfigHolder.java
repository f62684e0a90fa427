/*
 * Copies the config reference out of a ConfigInput once, at construction, so a later reassignment
 * of input.config is not seen here.
 */
package unnamed;

public final class ConfigHolder
{
    public final ConfigData config;

    public ConfigHolder(ConfigInput input) {
        this.config = input.config;
    }
}
