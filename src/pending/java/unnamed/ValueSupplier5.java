/*
 * Deferred producer that resolves its stored key through the owner's resolver each time produce is
 * called, with no caching here.
 */
package unnamed;

public final class ValueSupplier5 implements ValueResolver.ValueProducer {
    public final ValueOwner owner;
    public final EncodedPayload key;

    public ValueSupplier5(ValueOwner owner, EncodedPayload key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final Object produce() {
        return owner.resolver.resolve(this.key);
    }
}
