/*
 * Bridges a PendingTask and Executor pair to a CompletionObserver: subscribeActual hands the
 * observer an Emitter, then registers success and failure listeners on the task that run on the
 * executor and forward to the Emitter. Emitter is an AtomicReference holding a Disposable2;
 * complete and error swap in DisposalState.DISPOSED, so at most one of them reaches the observer,
 * and a late error goes to ErrorHandlers.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;

public final class SingleToObservable<T> extends SingleBase<T> {

    public final Pair source;

    public static final class Emitter<T> extends AtomicReference<Disposable2> implements Disposable2 {

        private static final long serialVersionUID = -2467358622224974244L;

        public final CompletionObserver<? super T> observer;

        public Emitter(CompletionObserver<? super T> observer) {
            this.observer = observer;
        }

        public final void complete() {
            Object object = get();
            DisposalState disposed = DisposalState.DISPOSED;
            if (object != disposed) {
                // getAndSet makes the swap atomic, so when complete and error race only the caller
                // that sees a value other than DISPOSED signals the observer; the previous
                // Disposable2, if any, is disposed even if onComplete throws.
                Disposable2 andSet = (Disposable2) getAndSet(disposed);
                if (andSet != disposed) {
                    try {
                        this.observer.onComplete();
                    } finally {
                        if (andSet != null) {
                            andSet.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public final void dispose() {
            DisposalState.dispose(this);
        }

        public final void error(Throwable th) {
            Object object = get();
            DisposalState disposed = DisposalState.DISPOSED;
            if (object != disposed) {
                Disposable2 andSet = (Disposable2) getAndSet(disposed);
                if (andSet != disposed) {
                    try {
                        this.observer.onError(th);
                        return;
                    } finally {
                        if (andSet != null) {
                            andSet.dispose();
                        }
                    }
                }
            }
            // Reached when the emitter was already disposed or terminated, so the error goes to
            // ErrorHandlers instead of the observer.
            ErrorHandlers.onError(th);
        }

        @Override
        public final String toString() {
            return EventBuilder2.concat(Emitter.class.getSimpleName(), "{", super.toString(), "}");
        }
    }

    public SingleToObservable(Pair source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletionObserver<? super T> observer) {
        Emitter<T> emitter = new Emitter<T>(observer);
        // onSubscribe comes first so the observer holds the Emitter, and can dispose it, before
        // the listeners are registered.
        observer.onSubscribe(emitter);
        try {
            Pair src = this.source;
            PendingTask task = (PendingTask) src.first;
            Executor executor = (Executor) src.second;
            task.addOnSuccessListener(executor, new SuccessForwarder(emitter));
            task.addOnFailureListener(executor, new FailureForwarder(emitter));
        } catch (Throwable th) {
            // Anything thrown while reading the pair or adding listeners is checked by
            // throwIfFatal and, if that returns, delivered through emitter.error.
            CharCase.throwIfFatal(th);
            emitter.error(th);
        }
    }
}
