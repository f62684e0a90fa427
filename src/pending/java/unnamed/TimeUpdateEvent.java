/*
 * Player event from a given source whose type is always "timeupdate".
 */
package unnamed;

public final class TimeUpdateEvent extends PlayerEvent {
    public TimeUpdateEvent(PlayerEventSource source) {
        super(source);
    }

    @Override
    public final String getType() {
        return "timeupdate";
    }
}
