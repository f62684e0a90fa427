/*
 * Single-result operator that moves delivery of a source's outcome onto a given scheduler. Each
 * subscriber gets an ObserveOnHandler, which subscribes to the source, stores any success value or
 * error in its fields and schedules itself. When it runs on the scheduler, it emits the stored
 * error if there is one, otherwise the stored value, otherwise completion. The handler serves as
 * its own disposable and holds first the upstream and then the scheduled task in its atomic
 * reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerObserveOn<T> extends SingleOperator<T, T> {

    public final Scheduler scheduler;

    public SchedulerObserveOn(SingleBase singleBase, Scheduler scheduler) {
        super(singleBase);
        this.scheduler = scheduler;
    }

    public static final class ObserveOnHandler<T>
            extends AtomicReference<Disposable2> implements ResultObserver<T>, Disposable2, Runnable {
        private static final long serialVersionUID = 8571289934935992137L;

        public final ResultObserver<? super T> downstream;

        public final Scheduler scheduler;

        public Throwable error;

        public T value;

        public ObserveOnHandler(ResultObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Downstream learns of the subscription only when setOnce accepts this upstream
            // disposable.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onComplete() {
            // Swapping the upstream for the scheduled task lets dispose cancel a delivery that is
            // still pending.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onError(Throwable e) {
            // The field is written before scheduling, so the run on the scheduler can read it.
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onSuccess(T item) {
            value = item;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            // An error takes priority over a value, and each field is cleared before emitting so
            // the handler drops its reference.
            Throwable t = error;
            if (t != null) {
                error = null;
                downstream.onError(t);
                return;
            }
            T v = value;
            // A null value means no success arrived, so the outcome is completion.
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                downstream.onComplete();
            }
        }
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> s) {
        // The handler, not the downstream observer, subscribes to the source and forwards
        // onSubscribe itself.
        ObserveOnHandler<T> parent = new ObserveOnHandler<T>(s, scheduler);
        source.subscribe(parent);
    }
}
