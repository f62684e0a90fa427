/*
 * Event built from the given parameters whose type is always "ended".
 */
package unnamed;

public final class EndedEvent extends BaseEvent {

    public EndedEvent(final EventParams params) {
        super(params);
    }

    @Override
    public final String getType() {
        return "ended";
    }
}
