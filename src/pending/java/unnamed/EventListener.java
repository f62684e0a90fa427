/*
 * Callback that takes a TrackedEvent through its single onEvent method.
 */
package unnamed;

public interface EventListener {

    void onEvent(TrackedEvent event);
}
