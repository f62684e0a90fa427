/*
 * Abstract ClientCall that forwards cancel, b and c to the call returned by delegate(), which each
 * subclass supplies. toString reports that delegate.
 */
package unnamed;

public abstract class DelegatingClientCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
    public abstract ClientCall<?, ?> delegate();

    @Override
    public void cancel(String message, Throwable cause) {
        delegate().cancel(message, cause);
    }

    @Override
    public final void b() {
        delegate().b();
    }

    @Override
    public final void c() {
        delegate().c();
    }

    public final String toString() {
        return MoreObjects.toStringHelper(this).add("delegate", delegate()).toString();
    }
}
