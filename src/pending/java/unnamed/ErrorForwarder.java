/*
 * Reports any received throwable to a ResultCallback3 and then returns EmptyPublisher.INSTANCE in
 * every case.
 */
package unnamed;

public final class ErrorForwarder implements KeyFactory3 {
    public final ResultCallback3 callback;

    public ErrorForwarder(ResultCallback3 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object obj) {
        boolean z = obj instanceof Exception;
        ResultCallback3 callback = this.callback;
        if (z) {
            callback.onError((Exception) obj);
            return EmptyPublisher.INSTANCE;
        }

        // A throwable that is not an Exception, such as an Error, is wrapped in a
        // RuntimeException, because onError is called with an Exception.
        callback.onError(new RuntimeException((Throwable) obj));

        return EmptyPublisher.INSTANCE;
    }
}
