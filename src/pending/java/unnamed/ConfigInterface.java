/*
 * Declares one method that supplies a ConfigArgs value to callers.
 */
package unnamed;

public interface ConfigInterface {
    ConfigArgs getConfig();
}
