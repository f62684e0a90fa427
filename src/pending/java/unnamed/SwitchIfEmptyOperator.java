/*
 * Emits the source's value or error, but when the source completes without either, subscribes to
 * fallback and relays its signals to the same downstream. SwitchIfEmptySubscriber keeps the
 * current upstream Disposable in its AtomicReference and is itself handed downstream as the
 * Disposable. Dispose therefore reaches the source before the switch and the fallback after it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchIfEmptyOperator<T> extends UpstreamOperator<T, T> {
    public final ValueSource<? extends T> fallback;

    public SwitchIfEmptyOperator(SingleBase source, ValueSource fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> downstream) {
        SwitchIfEmptySubscriber<T> subscriber = new SwitchIfEmptySubscriber<>(downstream, fallback);
        source.subscribe(subscriber);
    }

    public static final class SwitchIfEmptySubscriber<T> extends AtomicReference<Disposable2> implements SingleObserver<T>, Disposable2 {
        private static final long serialVersionUID = -2223459372976438024L;
        public final SingleObserver<? super T> downstream;
        public final ValueSource<? extends T> fallback;

        public SwitchIfEmptySubscriber(SingleObserver<? super T> downstream, ValueSource<? extends T> fallback) {
            this.downstream = downstream;
            this.fallback = fallback;
        }

        @Override
        public final void onSubscribe(Disposable2 d) {
            // Downstream receives onSubscribe only once, here; the fallback's disposable is later
            // stored in the same reference without a second call.
            if (DisposableState.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            DisposableState.disposeReference(this);
        }

        @Override
        public final void onComplete() {
            Disposable2 current = get();
            // Skips the fallback after dispose. Clearing the slot with compareAndSet leaves it
            // empty for the fallback's setOnce, and a failed swap means the reference changed
            // first.
            if (current != DisposableState.DISPOSED && compareAndSet(current, null)) {
                fallback.subscribe(new FallbackObserver<T>(downstream, this));
            }
        }

        @Override
        public final void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public final void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        public static final class FallbackObserver<T> implements SingleObserver<T> {
            public final SingleObserver<? super T> downstream;
            public final SwitchIfEmptySubscriber parent;

            public FallbackObserver(SingleObserver downstream, SwitchIfEmptySubscriber parent) {
                this.downstream = downstream;
                this.parent = parent;
            }

            @Override
            public final void onSubscribe(Disposable2 d) {
                // Stores the fallback's Disposable in the parent so that disposing the parent
                // cancels the fallback.
                DisposableState.setOnce(parent, d);
            }

            @Override
            public final void onComplete() {
                downstream.onComplete();
            }

            @Override
            public final void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public final void onSuccess(T value) {
                downstream.onSuccess(value);
            }
        }
    }
}
