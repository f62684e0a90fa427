/*
 * Builder for kem messages; all behavior comes from BuilderBase.
 */
package unnamed;

public final class MessageBuilder
        extends BuilderBase
        implements jlm {
    public MessageBuilder(kem message) {
        super(message);
    }
}
