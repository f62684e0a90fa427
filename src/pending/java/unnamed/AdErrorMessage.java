/*
 * Bridge message built from MessageData whose type string is always "aderror".
 */
package unnamed;

public final class AdErrorMessage extends BridgeMessage {
    public AdErrorMessage(MessageData data) {
        super(data);
    }

    @Override // unnamed.BridgeMessage
    public String getType() {
        return "aderror";
    }
}
