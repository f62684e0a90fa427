/*
 * Adds no behavior: hands the delegate to ProtoBuilderBase and declares ProtoMessageSource.
 */
package unnamed;

public final class ProtoMessageWrapper extends ProtoBuilderBase implements ProtoMessageSource {
    public ProtoMessageWrapper(ProtoMessageBase protoDelegate) {
        super(protoDelegate);
    }
}
