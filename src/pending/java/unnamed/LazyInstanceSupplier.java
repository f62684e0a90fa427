/*
 * Shared singleton whose get returns the a field of a u3g.c that was built around a tfk, cast to
 * sfk.
 */
package unnamed;

public final class LazyInstanceSupplier implements t3g {
    public static final LazyInstanceSupplier INSTANCE = new LazyInstanceSupplier();
    public final u3g.c holder;

    public LazyInstanceSupplier() {
        tfk factory = new tfk();
        this.holder = new u3g.c(factory);
    }

    @Override // unnamed.t3g
    public final Object get() {
        return (sfk) this.holder.a;
    }
}
