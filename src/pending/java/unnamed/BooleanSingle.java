package unnamed;

/**
 * Single that completes each subscription at once with Boolean.FALSE, cast unchecked to T.
 */
public final class BooleanSingle<T> extends BaseSingle<T> {
    public final Boolean value = Boolean.FALSE;

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        observer.onSubscribe(Disposable.INSTANCE);
        observer.onSuccess((T) this.value);
    }
}
