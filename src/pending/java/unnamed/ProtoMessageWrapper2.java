package unnamed;

public final class ProtoMessageWrapper2 extends ProtoBuilder implements ProtoMessageView {
    public ProtoMessageWrapper2(final ProtoMessage delegate) {
        super(delegate);
    }
}
