/*
 * Event wrapper around EventData whose type string is "cdnchange".
 */
package unnamed;

public final class CdnChangeEvent extends BaseEvent {

    @Override
    public final String getType() {
        return "cdnchange";
    }

    public CdnChangeEvent(EventData data) {
        super(data);
    }
}
