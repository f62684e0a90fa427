/*
 * Abstract fragment bound to the name object fqName. It passes fqName.g() up to bx3, returns
 * fqName from h(), and uses a fixed label built from fqName and the module as its toString.
 */
package unnamed;

public abstract class PackageFragment extends bx3 implements nnc {
    public final wc6 fqName;
    public final String debugName;

    public PackageFragment(djb moduleDescriptor, wc6 fqName) {
        super(moduleDescriptor, p40.a.a, fqName.g(), v1g.Xo);
        this.fqName = fqName;
        // Built once at construction, so toString never recomputes it.
        this.debugName = "package " + fqName + "" + moduleDescriptor;
    }

    @Override
    public final djb e_4() {
        yw3 module = super.e_4();
        // The getClass call throws NullPointerException if the inherited module is null, before
        // the cast.
        module.getClass();
        return (djb) module;
    }

    @Override
    public v1g g() {
        return v1g.Xo;
    }

    @Override
    public final wc6 h() {
        return this.fqName;
    }

    @Override
    public final <R, D> R p0(cx3<R, D> visitor, D data) {
        return (R) visitor.g(this, data);
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
