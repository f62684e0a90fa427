/*
 * AdEvent subtype whose type string is adplaying; it only wraps the payload.
 */
package unnamed;

public final class AdPlayingEvent extends AdEvent {
    @Override
    public String getType() {
        return "adplaying";
    }

    public AdPlayingEvent(EventPayload eventPayload) {
        super(eventPayload);
    }
}
