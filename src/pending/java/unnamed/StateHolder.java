/*
 * Keeps one mutable reference to a stored state object.
 */
package unnamed;

public final class StateHolder {
    public StoredState state;
}
