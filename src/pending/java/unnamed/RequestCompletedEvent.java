/*
 * Web event for a completed request whose type is the string requestcompleted.
 */
package unnamed;

public final class RequestCompletedEvent extends WebEvent {
    public RequestCompletedEvent(EventSource source) {
        super(source);
    }

    @Override
    public final String getType() {
        return "requestcompleted";
    }
}
