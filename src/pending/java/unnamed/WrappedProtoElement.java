/*
 * A proto element built from a ProtoInput through its parent constructor that also implements
 * ProtoMessage.
 */
package unnamed;

public final class WrappedProtoElement extends ProtoElement implements ProtoMessage {
    public WrappedProtoElement(ProtoInput protoInput) {
        super(protoInput);
    }
}
