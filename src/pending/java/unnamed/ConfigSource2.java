/*
 * Exposes a size, an enabled flag and configuration options together.
 */
package unnamed;

public interface ConfigSource2 {
    int size();

    boolean isEnabled();

    ConfigOptions getOptions();
}
