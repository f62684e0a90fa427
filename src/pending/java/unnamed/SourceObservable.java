/*
 * Adapts a Completable into a Maybe that emits no value: the source's completion and errors go
 * straight to the Maybe observer. Each subscription wraps the observer in SubscriptionObserver,
 * which keeps the upstream disposable, so disposing downstream disposes the source.
 */
package unnamed;

public final class SourceObservable<T> extends Maybe<T> {
    public final CompletableSource source;

    public SourceObservable(Completable source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        SubscriptionObserver<T> wrapper = new SubscriptionObserver<>(observer);
        this.source.subscribe(wrapper);
    }

    public static final class SubscriptionObserver<T> implements CompletableObserver, Disposable {
        public Disposable upstream;
        public final MaybeObserver<? super T> downstream;

        public SubscriptionObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onSubscribe(Disposable upstream) {
            // validate rejects a second upstream once one is set, so onSubscribe reaches
            // downstream at most once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public final void dispose() {
            // Assumes onSubscribe has already set upstream.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final void onComplete() {
            // upstream is marked DISPOSED before the signal is forwarded, so a later dispose acts
            // on the marker instead of the finished source.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable throwable) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(throwable);
        }
    }
}
