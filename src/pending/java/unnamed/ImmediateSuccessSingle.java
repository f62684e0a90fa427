/*
 * Single that completes synchronously inside subscribe: each observer gets a no-op disposable,
 * then onSuccess with the stored value. call returns the same value without subscribing.
 */
package unnamed;

public final class ImmediateSuccessSingle<T> extends SingleBase<T> implements ValueSupplier<T> {

    public final T value;

    public ImmediateSuccessSingle(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        observer.onSubscribe(NoOpDisposable.INSTANCE);
        observer.onSuccess(value);
    }

    @Override
    public final T call() {
        return value;
    }
}
