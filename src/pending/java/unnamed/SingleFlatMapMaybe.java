/*
 * Subscribes to a single-value source and, on success, maps the value to an Observable whose
 * items, error and completion are all relayed downstream. One FlatMapObserver observes both the
 * source and the inner observable, is the disposable handed downstream, and keeps the current
 * upstream disposable in its own AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapMaybe<T, R> extends SafeObservable<R> {

    public final SingleBase source;

    public final ListSourceMapper mapper;

    public SingleFlatMapMaybe(SingleBase source,
                              ListSourceMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer2<? super R> observer) {
        FlatMapObserver<T, R> parent = new FlatMapObserver<T, R>(observer, mapper);
        // Downstream gets the disposable before the source is subscribed, so it can dispose before
        // any event arrives.
        observer.onSubscribe(parent);
        source.subscribe(parent);
    }

    public static final class FlatMapObserver<T, R>
            extends AtomicReference<Disposable2>
            implements Observer2<R>, SingleObserver<T>, Disposable2 {

        private static final long serialVersionUID = -8948264376121066672L;

        public final Observer2<? super R> downstream;

        public final KeyFactory3<? super T, ? extends Observable<? extends R>> mapper;

        public FlatMapObserver(Observer2<? super R> downstream, ListSourceMapper mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public final void onSubscribe(Disposable2 zg) {
            // Called for the source and again for the inner observable; each disposable goes
            // through DisposableRefs.replace on this reference.
            DisposableRefs.replace(this, zg);
        }

        @Override
        public final void onSuccess(T t) {
            Observable<? extends R> p;
            try {
                Object keyFactory3 = mapper.apply(t);
                ObjectChecks.requireNonNull("The mapper returned a null Publisher", keyFactory3);
                p = (Observable<? extends R>)keyFactory3;
            } catch (Throwable ex) {
                CharCase.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            p.subscribe(this);
        }

        @Override
        public final void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public final void onNext(R t) {
            downstream.onNext(t);
        }

        @Override
        public final void onComplete() {
            downstream.onComplete();
        }

        @Override
        public final void dispose() {
            DisposableRefs.dispose(this);
        }
    }
}
