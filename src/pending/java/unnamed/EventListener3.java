/*
 * Callback for an event, given its id, associated data and context object.
 */
package unnamed;

public interface EventListener3 {
	void onEvent(EventId eventId, Object eventData, EventContext context);
}
