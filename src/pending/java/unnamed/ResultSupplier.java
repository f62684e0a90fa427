/*
 * Supplier that, on each get, wraps the holder's value in a new ValueWrapper inside a new
 * ValueBox, reading the value at call time rather than at construction.
 */
package unnamed;

public final class ResultSupplier implements ValueSupplier {
    public final ValueHolder source;

    public ResultSupplier(ValueHolder holder) {
        this.source = holder;
    }

    @Override
    public final Object get() {
        ValueHolder holder = this.source;
        ValueBox box = new ValueBox<>(new ValueWrapper(holder.value));
        return box;
    }
}
