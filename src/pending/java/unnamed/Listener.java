/*
 * Callback receiving the owner that raised an event and that event's kind.
 */
package unnamed;

public interface Listener {
    void onEvent(EventOwner owner, EventKind event);
}
