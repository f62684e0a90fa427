/*
 * A subscriber that passes each item to a consumer and takes its error, completion and subscribe
 * actions from constants in NoOpRunnable and EmptySubscribeConsumer. The object is itself an
 * atomic reference that holds the upstream subscription. onSubscribe stores that subscription
 * once. cancel and dispose swap in the CANCELLED marker. onError and onComplete set the marker
 * before they run their action, so later signals are dropped. request and failure handling act on
 * whichever subscription is held at that moment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber<T> extends AtomicReference<DemandSubscription> implements Subscriber<T>, DemandSubscription, Disposable2 {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer onNextAction;
    public final NoOpRunnable.ErrorAction onErrorAction;
    public final NoOpRunnable.CompleteAction onCompleteAction;
    public final EmptySubscribeConsumer onSubscribeAction;

    public CallbackSubscriber(Consumer consumer) {
        this.onNextAction = consumer;
        NoOpRunnable.ErrorAction onError = NoOpRunnable.ON_ERROR;
        NoOpRunnable.CompleteAction onComplete = NoOpRunnable.ON_COMPLETE;
        EmptySubscribeConsumer emptySubscribeConsumer = EmptySubscribeConsumer.INSTANCE;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = emptySubscribeConsumer;
    }

    @Override // unnamed.Subscriber
    public final void onSubscribe(DemandSubscription demandSubscription) {
        // The subscribe action runs only when setOnce returns true, so a second subscription never
        // triggers it.
        if (SubscriptionHelper.setOnce(this, demandSubscription)) {
            try {
                this.onSubscribeAction.accept(this);
            } catch (Throwable th) {
                // Fatal throwables are rethrown first. Any other failure cancels the new
                // subscription and is reported through this subscriber's own onError.
                StringUtils2.rethrowFatal(th);
                demandSubscription.cancel();
                onError(th);
            }
        }
    }

    @Override // unnamed.DemandSubscription
    public final void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override // unnamed.Disposable2
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override // unnamed.Subscriber
    public final void onComplete() {
        Object obj = get();
        DemandSubscription demandSubscription = SubscriptionHelper.CANCELLED;
        // A completion that arrives after cancellation or after another terminal signal does
        // nothing. The marker is set before the action runs, so onNext and onError also ignore
        // anything that follows.
        if (obj != demandSubscription) {
            lazySet(demandSubscription);
            try {
                this.onCompleteAction.getClass();
            } catch (Throwable th) {
                StringUtils2.rethrowFatal(th);
                RxJavaPlugins.onError(th);
            }
        }
    }

    @Override // unnamed.Subscriber
    public final void onError(Throwable th) {
        Object obj = get();
        DemandSubscription demandSubscription = SubscriptionHelper.CANCELLED;
        // Only the first terminal signal reaches the error action. Later errors, or errors after
        // cancel, go to RxJavaPlugins.onError so they are not silently lost.
        if (obj != demandSubscription) {
            lazySet(demandSubscription);
            try {
                this.onErrorAction.accept(th);
                return;
            } catch (Throwable th2) {
                StringUtils2.rethrowFatal(th2);
                // If the error action itself throws, both throwables are reported together in one
                // CompositeException, so neither is dropped.
                RxJavaPlugins.onError(new CompositeException(th, th2));
                return;
            }
        }
        RxJavaPlugins.onError(th);
    }

    @Override // unnamed.Subscriber
    public final void onNext(T obj) {
        if (get() != SubscriptionHelper.CANCELLED) {
            try {
                this.onNextAction.accept(obj);
            } catch (Throwable th) {
                StringUtils2.rethrowFatal(th);
                ((DemandSubscription) get()).cancel();
                onError(th);
            }
        }
    }

    @Override // unnamed.DemandSubscription
    public final void request(long j) {
        ((DemandSubscription) get()).request(j);
    }
}
