/*
 * Declares a marker interface with one shared empty anonymous implementation, DEFAULT.
 */
package unnamed;

public interface DefaultHolder {
    DefaultHolder DEFAULT = new DefaultHolder() {};
}
