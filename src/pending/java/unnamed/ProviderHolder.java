/*
 * Holds default config options, built once when the class loads.
 */
package unnamed;

public final class ProviderHolder {
    public static final Config.Options DEFAULT_OPTIONS = Config.defaults.build();
}
