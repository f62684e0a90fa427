/*
 * Unboxes its Float argument only to discard it, which throws on null or a non-Float. It returns
 * the supplier's Number as a float.
 */
package unnamed;

public final class FloatFunction implements yf6 {
    public final wf6 supplier;

    public FloatFunction(wf6 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Float) obj).floatValue();
        return ((Number) this.supplier.invoke()).floatValue();
    }
}
