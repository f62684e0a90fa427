/*
 * Exposes a readiness flag together with an event source and a state holder.
 */
package unnamed;

public interface ViewStateProvider {

    boolean isReady();

    EventSource getEventSource();

    StateHolder getStateHolder();
}
