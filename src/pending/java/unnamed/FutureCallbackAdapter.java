/*
 * Sends callback outcomes into the completer: a failure becomes its exception and a success
 * becomes its value.
 */
package unnamed;

public final class FutureCallbackAdapter implements FutureCallback<Object> {
    public final FutureAdapter.Completer completer;

    public FutureCallbackAdapter(FutureAdapter.Completer completer) {
        this.completer = completer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.completer.setException(throwable);
    }

    @Override
    public final void onSuccess(Object obj) {
        // If set itself throws, that throwable goes to setException instead of escaping to the
        // code that reported success.
        try {
            this.completer.set(obj);
        } catch (Throwable th) {
            this.completer.setException(th);
        }
    }
}
