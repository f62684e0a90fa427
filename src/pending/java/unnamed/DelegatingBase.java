/*
 * Abstract base that forwards root and count lookups to whatever delegate the subclass returns
 * from getDelegate().
 */
package unnamed;

public abstract class DelegatingBase extends OrderedBase {
    public final RootNode getRoot() {
        return getDelegate().getRoot();
    }

    @Override
    public final Integer getCount() {
        return getDelegate().getCount();
    }

    public abstract Delegate getDelegate();
}
