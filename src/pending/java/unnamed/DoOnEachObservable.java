/*
 * Wraps a single-value source so side-effect callbacks run on its signals before they reach the
 * subscriber. Each subscription creates its own observer, which takes the upstream in onSubscribe,
 * runs the success or error consumer, then forwards downstream. The observer keeps the upstream
 * field as its state: once a terminal signal is handled it is set to DISPOSED, and later signals
 * are dropped or routed to the global error handler. A failing consumer turns a success into an
 * error.
 */
package unnamed;

public final class DoOnEachObservable<T> extends AbstractSingle<T, T> {
    public final Functions.Action onAfterTerminateAction;
    public final Functions.Action onCompleteAction;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Consumer<? super T> onNextConsumer;
    public final Functions.EmptyConsumer onSubscribeAction = Functions.EMPTY_CONSUMER;
    public final Functions.Action onDisposeAction;

    /**
     * Only the success and error consumers come from the caller; the remaining actions are fixed
     * to the empty action.
     */
    public DoOnEachObservable(SingleSource singleSource, Consumer consumer, Consumer consumer2) {
        super(singleSource);
        this.onNextConsumer = consumer;
        this.onErrorConsumer = consumer2;
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onAfterTerminateAction = Functions.EMPTY_ACTION;
        this.onDisposeAction = Functions.EMPTY_ACTION;
    }

    public static final class DoOnEachObserver<T> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public final DoOnEachObservable<T> parent;
        /**
         * Set in onSubscribe and replaced by DISPOSED on termination or disposal; the signal
         * methods check for that marker.
         */
        public Disposable upstream;

        public DoOnEachObserver(SingleObserver<? super T> singleObserver, DoOnEachObservable<T> doOnEachObservable) {
            this.downstream = singleObserver;
            this.parent = doOnEachObservable;
        }

        @Override
        public final void dispose() {
            try {
                this.parent.onDisposeAction.getClass();
            } catch (Throwable th) {
                Errors.report(th);
                Plugins.onError(th);
            }
            this.upstream.dispose();
            // Marking DISPOSED after disposing makes any late signal get ignored or reported
            // instead of forwarded.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            SingleObserver<? super T> singleObserver = this.downstream;
            // If validate rejects the new disposable, nothing is forwarded downstream.
            if (!DisposableHelper.validate(this.upstream, disposable)) {
                return;
            }
            try {
                this.parent.onSubscribeAction.getClass();
            } catch (Throwable th) {
                Errors.report(th);
                disposable.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                // The downstream still gets an onSubscribe before the error, keeping the
                // subscribe-then-signal order.
                singleObserver.onSubscribe(EmptyDisposable.INSTANCE);
                singleObserver.onError(th);
                return;
            }
            this.upstream = disposable;
            singleObserver.onSubscribe(this);
        }

        @Override
        public final void onError(Throwable th) {
            // An error after termination cannot go downstream again, so it goes to the global
            // handler.
            if (this.upstream == DisposableHelper.DISPOSED) {
                Plugins.onError(th);
            } else {
                handleError(th);
            }
        }

        public final void handleError(Throwable th) {
            try {
                this.parent.onErrorConsumer.accept(th);
            } catch (Throwable th2) {
                Errors.report(th2);
                // If the consumer throws, downstream receives both errors combined instead of
                // either alone.
                th = new CompositeException(th, th2);
            }
            // Marked terminated before forwarding, so a signal re-entering from downstream is not
            // forwarded again.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
            runAfterTerminate();
        }

        @Override
        public final void onSuccess(T t) {
            Disposable disposable = this.upstream;
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            if (disposable == disposableHelper) {
                return;
            }
            try {
                this.parent.onNextConsumer.accept(t);
            } catch (Throwable th) {
                Errors.report(th);
                // A throwing success consumer turns the success into an error, so downstream never
                // sees the value.
                handleError(th);
                return;
            }
            this.upstream = disposableHelper;
            this.downstream.onSuccess(t);
            runAfterTerminate();
        }

        @Override
        public final void onComplete() {
            Disposable disposable = this.upstream;
            DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
            if (disposable == disposableHelper) {
                return;
            }
            try {
                this.parent.onCompleteAction.getClass();
            } catch (Throwable th) {
                Errors.report(th);
                handleError(th);
                return;
            }
            this.upstream = disposableHelper;
            this.downstream.onComplete();
            runAfterTerminate();
        }

        public final void runAfterTerminate() {
            try {
                this.parent.onAfterTerminateAction.getClass();
            } catch (Throwable th) {
                Errors.report(th);
                Plugins.onError(th);
            }
        }
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        // Every subscriber gets a fresh observer, so upstream state is not shared between
        // subscriptions.
        this.source.subscribe(new DoOnEachObserver(singleObserver, this));
    }
}
