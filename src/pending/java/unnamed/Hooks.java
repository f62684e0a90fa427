/*
 * Lifecycle callbacks that all default to doing nothing, so implementers override only the ones
 * they need.
 */
package unnamed;

public interface Hooks {
    default void onBegin() {
    }

    default void onEnd() {
    }

    default void onAttach(WindowHandle window) {
    }
}
