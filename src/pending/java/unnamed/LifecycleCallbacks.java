/*
 * Forwards two qif callbacks to owner. a() calls owner.a.g() only while owner.b.get() is non-null,
 * and b() calls owner.a.d() every time.
 */
package unnamed;

public final class LifecycleCallbacks implements qif {
    public final ndh owner;

    public LifecycleCallbacks(ndh owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        ndh target = this.owner;
        if ((udh) target.b.get() != null) {
            target.a.g();
        }
    }

    @Override
    public final void b() {
        this.owner.a.d();
    }
}
