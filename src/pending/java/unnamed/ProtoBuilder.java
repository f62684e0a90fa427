/*
 * Builder subclass whose public constructor passes the given ProtoMessage to ProtoMessageBuilder.
 */
package unnamed;

public final class ProtoBuilder extends ProtoMessageBuilder {
    private ProtoBuilder() {
        super(null);
        throw null;
    }

    public ProtoBuilder(ProtoMessage message) {
        super(message);
    }
}
