/*
 * Exposes state and status as lcj, and events and actions as ne7.
 */
package unnamed;

public interface ViewModelState {
    lcj getStateFlow();
    ne7 getEvents();
    ne7 getActions();
    lcj getStatus();
}
