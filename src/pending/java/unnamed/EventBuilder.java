/*
 * Builder for a ProtoMessage that also carries the EventFields accessors.
 */
package unnamed;

public final class EventBuilder extends ProtoBuilder implements EventFields {

    public EventBuilder(ProtoMessage message) {
        super(message);
    }
}
