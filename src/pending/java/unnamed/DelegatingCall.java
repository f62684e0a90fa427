/*
 * Call base that sends cancel, halfClose and finish to the call that subclasses return from
 * delegate(), and toString shows that delegate; of these, only cancel can be overridden.
 */
package unnamed;

public abstract class DelegatingCall<ReqT, RespT> extends ForwardableCall<ReqT, RespT> {
    public abstract ForwardableCall<?, ?> delegate();

    @Override
    public void cancel(String str, Throwable th) {
        delegate().cancel(str, th);
    }

    @Override
    public final void halfClose() {
        delegate().halfClose();
    }

    @Override
    public final void finish() {
        delegate().finish();
    }

    @Override
    public final String toString() {
        ObjectsHelper.ToStringHelper helper = ObjectsHelper.toStringHelper(this);
        helper.add("delegate", delegate());
        return helper.toString();
    }
}
