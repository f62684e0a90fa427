/*
 * Builder for extendable messages that keeps extension sets apart from other messages. Each
 * copy-on-write clones a non-empty extension set. Both build paths return an already immutable
 * instance as it is, or freeze its extensions before handing off to the base buildPartial.
 */
package unnamed;

public final class MutableMessage extends MessageBuilder implements MessageOrBuilder {
    @Override
    public final void copyOnWrite() {
        super.copyOnWrite();
        LiteMessage liteMessage = this.instance;
        // Extensions are copied so the builder never mutates a shared set.
        if (((ExtendableMessage) liteMessage).extensions != ExtensionSet.EMPTY) {
            ExtendableMessage extendableMessage = (ExtendableMessage) liteMessage;
            extendableMessage.extensions = extendableMessage.extensions.clone();
        }
    }

    @Override
    public final LiteMessage buildPartial() {
        // An instance that is no longer mutable was already built, so it is returned without being
        // frozen again.
        boolean isMutable = ((ExtendableMessage) this.instance).isMutable();
        LiteMessage liteMessage = this.instance;
        if (!isMutable) {
            return (ExtendableMessage) liteMessage;
        }
        ((ExtendableMessage) liteMessage).extensions.makeImmutable();
        // Reached only for a mutable instance, whose extensions were just made immutable, so the
        // result carries a frozen set.
        return (ExtendableMessage) super.buildPartial();
    }

    public MutableMessage(LiteMessage liteMessage) {
        super(liteMessage);
    }

    @Override
    public final MessageBase build() {
        // Follows the same path as buildPartial, delegating to the base buildPartial rather than a
        // base build.
        boolean isMutable = ((ExtendableMessage) this.instance).isMutable();
        LiteMessage liteMessage = this.instance;
        if (!isMutable) {
            return (ExtendableMessage) liteMessage;
        }
        ((ExtendableMessage) liteMessage).extensions.makeImmutable();
        return (ExtendableMessage) super.buildPartial();
    }
}
