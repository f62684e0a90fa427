/*
 * Interface with a single onEvent callback that does nothing unless an implementer overrides it.
 */
package unnamed;

public interface LifecycleHook {

   default void onEvent() {}
}
