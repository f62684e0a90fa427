/*
 * Forwards success and error from a single-value source to the wrapped observer. onSubscribe does
 * not pass the incoming Disposable2 on; it stores it in the shared holder through
 * DisposableSlots.replace.
 */
package unnamed;

public final class DisposingObserver<T> implements ResultObserver<T> {
    public final ChainedSingle.Holder subscription;
    public final ResultObserver<? super T> observer;

    public DisposingObserver(ChainedSingle.Holder subscription, ResultObserver observer) {
        this.subscription = subscription;
        this.observer = observer;
    }

    @Override
    public final void onError(Throwable th) {
        this.observer.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // The wrapped observer never receives onSubscribe, so cancellation goes through the
        // holder.
        DisposableSlots.replace(this.subscription, disposable2);
    }

    @Override
    public final void onSuccess(T t) {
        this.observer.onSuccess(t);
    }
}
