/*
 * Turns a stream source into a single result. The observer subscribes with unbounded demand, hands
 * the first element to onSuccess and cancels upstream, or forwards completion or error when no
 * element arrives. fuseToStream instead wraps the same source in an ElementAtStream.
 */
package unnamed;

public final class SingleToMaybe<T> extends SingleBase<T> implements StreamFusible<T> {
  public final SourceStream source;

  public SingleToMaybe(SourceStream source) {
    this.source = source;
  }

  @Override
  public DataStream<T> fuseToStream() {
    return new ElementAtStream<>(this.source);
  }

  @Override
  public void subscribeActual(SingleObserver<? super T> actual) {
    SingleToMaybeObserver observer = new SingleToMaybeObserver(actual);
    this.source.subscribe(observer);
  }

  // Emits the first element downstream and cancels the upstream subscription.
  public static final class SingleToMaybeObserver<T>
      implements StreamSubscriber<T>, Disposable2 {
    /**
     * Set by the first terminal signal so later ones are ignored, except errors, which go to
     * ErrorHooks.
     */
    public boolean done;
    public final SingleObserver<? super T> downstream;
    /**
     * Starts at 0, so the first onNext takes the emit branch.
     */
    public long requested;
    public DemandSubscription subscription;

    public SingleToMaybeObserver(SingleObserver<? super T> singleObserver) {
      this.downstream = singleObserver;
    }

    @Override
    public void onSubscribe(DemandSubscription subscription) {
      DemandSubscription demandSubscription = this.subscription;
      if (SubscriptionStates.validate(demandSubscription, subscription)) {
        this.subscription = subscription;
        this.downstream.onSubscribe(this);
        // Downstream receives this disposer before any demand is requested, so it can dispose
        // before elements flow.
        subscription.request(Long.MAX_VALUE);
      }
    }

    @Override
    public void dispose() {
      // Cancelling and then marking CANCELLED leaves the same state that terminal events set.
      this.subscription.cancel();
      this.subscription = SubscriptionStates.CANCELLED;
    }

    @Override
    public void onComplete() {
      this.subscription = SubscriptionStates.CANCELLED;
      if (!this.done) {
        this.done = true;
        this.downstream.onComplete();
      }
    }

    @Override
    public void onError(Throwable error) {
      if (this.done) {
        // A second error after termination is not delivered downstream twice but handed to the
        // global hook.
        ErrorHooks.onError(error);
        return;
      }
      this.done = true;
      this.subscription = SubscriptionStates.CANCELLED;
      this.downstream.onError(error);
    }

    @Override
    public void onNext(T t) {
      if (!this.done) {
        long count = this.requested;
        if (count == 0) {
          this.done = true;
          // Upstream is cancelled before onSuccess, so no further elements are produced while
          // downstream reacts.
          this.subscription.cancel();
          this.subscription = SubscriptionStates.CANCELLED;
          this.downstream.onSuccess(t);
          return;
        }
        this.requested = count + 1;
      }
    }
  }
}
