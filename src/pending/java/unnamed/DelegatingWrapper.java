/*
 * An abstract d43 that sends b, c, e and getAttributes to whatever getDelegate returns; only e can
 * be overridden, and toString reports the delegate.
 */
package unnamed;

public abstract class DelegatingWrapper implements d43 {
    @Override
    public final q28 b() {
        return getDelegate().b();
    }

    @Override
    public final Runnable c(hwa.a callback) {
        return getDelegate().c(callback);
    }

    @Override
    public void e(qdg status) {
        getDelegate().e(status);
    }

    /**
     * Called again on every forwarded call rather than cached.
     */
    public abstract d43 getDelegate();

    @Override
    public final dh0 getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public final String toString() {
        gmb.a helper = gmb.b(this);
        helper.b("delegate", getDelegate());
        return helper.toString();
    }
}
