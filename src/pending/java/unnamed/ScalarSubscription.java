/*
 * Subscription that delivers one stored value, either on the first valid request or through poll.
 * Its atomic integer holds the state: 0 means not yet delivered, 1 means delivered or cleared, and
 * 2 means cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription<T> extends AtomicInteger implements QueueSubscription<T> {
   private static final long serialVersionUID = -3830916580126663321L;
   public final Subscriber subscriber;
   public final T value;

   public ScalarSubscription(Subscriber subscriber, T value) {
      this.subscriber = subscriber;
      this.value = value;
   }

   @Override
   public final void cancel() {
      this.lazySet(2);
   }

   @Override
   public final void clear() {
      this.lazySet(1);
   }

   @Override
   public final boolean isEmpty() {
      // Anything but state 0 counts as empty, so the queue view holds the value only until it is
      // polled, cleared, cancelled or requested.
      return this.get() != 0;
   }

   @Override
   public final boolean offer(T element) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public final T poll() {
      T polled;
      if(this.get() == 0) {
         this.lazySet(1);
         polled = this.value;
      } else {
         polled = null;
      }

      return polled;
   }

   @Override
   public final void request(long n) {
      // The compare-and-set from 0 lets only one request emit, however many arrive. onComplete is
      // skipped if onNext cancelled the subscription.
      if(SubscriptionHelper.validate(n) && this.compareAndSet(0, 1)) {
         T value = this.value;
         Subscriber subscriber = this.subscriber;
         subscriber.onNext(value);
         if(this.get() != 2) {
            subscriber.onComplete();
         }
      }

   }

   @Override
   public final int requestFusion(int mode) {
      // Always reports mode 1, whatever mode is asked for.
      return 1;
   }
}
