/*
 * ProtoBase subclass built from a default instance that also serves as a MessageFactory.
 */
package unnamed;

public final class CodecWrapper extends ProtoBase implements MessageFactory {
    public CodecWrapper(kem defaultInstance) {
        super(defaultInstance);
    }
}
