/*
 * ProtoBuilder subclass that also implements ProtoOrBuilder and passes its argument straight to
 * the superclass.
 */
package unnamed;

public final class BuilderWrapper extends ProtoBuilder implements ProtoOrBuilder {
    public BuilderWrapper(GeneratedProto args) {
        super(args);
    }
}
