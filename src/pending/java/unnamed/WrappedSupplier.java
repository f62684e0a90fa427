/*
 * Supplies a value by kind: kind 0 passes the wrapped supplier to the genre selector's auto-scroll
 * helper, and any other kind asks the delegate owner to compute its value.
 */
package unnamed;

public final class WrappedSupplier implements ValueSupplier4 {
    public final int kind;
    public final Object target;

    public WrappedSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return GenreSelectorKt.GenreSelectorWithAutoScroll$lambda$3$lambda$2((ValueSupplier4) target);
            default:
                return DelegateOwner.computeValue((DelegateOwner) target);
        }
    }
}
