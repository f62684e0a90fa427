/*
 * A message built from a MessageContext whose type string is always "internalheartbeat".
 */
package unnamed;

public final class InternalHeartbeatMessage extends BaseMessage {
    public InternalHeartbeatMessage(MessageContext context) {
        super(context);
    }

    @Override
    public final String getType() {
        return "internalheartbeat";
    }
}
