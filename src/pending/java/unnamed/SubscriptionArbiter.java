/*
 * A DemandSubscription that lets the upstream subscription be replaced while keeping a count of
 * outstanding demand. The inherited AtomicInteger acts as a work counter. A caller that moves it
 * from 0 to 1 updates requested and upstream directly. Callers that lose that race put their
 * change into pendingSubscription, pendingRequested or pendingProduced and call drain. drainLoop
 * applies all pending changes and repeats until no caller has arrived meanwhile. Only then does it
 * send one combined request upstream, outside the loop.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SubscriptionArbiter extends AtomicInteger implements DemandSubscription {

    private static final long serialVersionUID = -2189523197179400958L;

    public final AtomicReference<DemandSubscription> pendingSubscription;
    public final AtomicLong pendingRequested;

    public final AtomicLong pendingProduced;

    public DemandSubscription upstream;

    /**
     * Outstanding demand, changed only by the thread holding the counter; Long.MAX_VALUE means
     * unbounded and is never lowered.
     */
    public long requested;

    public volatile boolean cancelled;

    /**
     * Set once requested reaches Long.MAX_VALUE on the fast path of request, after which request
     * and onProduced return at once.
     */
    public boolean unbounded;

    public SubscriptionArbiter() {
        this.pendingSubscription = new AtomicReference<DemandSubscription>();
        this.pendingRequested = new AtomicLong();
        this.pendingProduced = new AtomicLong();
    }

    public final void drain() {
        // Only the caller that moves the counter off 0 runs the loop. Others just increment it,
        // making the running loop go round once more.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public void onSubscribe(DemandSubscription s) {
        setSubscription(s);
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;
            drain();
        }
    }

    public final void drainLoop() {
        int missed = 1;

        long requestAmount = 0L;
        DemandSubscription requestTarget = null;

        for (; ; ) {

            // Reading before getAndSet skips the atomic write when nothing is pending.
            DemandSubscription ps = pendingSubscription.get();
            if (ps != null) {
                ps = pendingSubscription.getAndSet(null);
            }

            long pr = pendingRequested.get();
            if (pr != 0L) {
                pr = pendingRequested.getAndSet(0L);
            }

            long pp = pendingProduced.get();
            if (pp != 0L) {
                pp = pendingProduced.getAndSet(0L);
            }

            DemandSubscription a = upstream;

            // After cancel, both the current and any newly arrived subscription are cancelled, and
            // no demand is passed on.
            if (cancelled) {
                if (a != null) {
                    a.cancel();
                    upstream = null;
                }
                if (ps != null) {
                    ps.cancel();
                }
            } else {

                long r = requested;
                if (r != Long.MAX_VALUE) {
                    // With requested 5, pr 3 and pp 2 and no cap reached, r becomes 8 and then 6.
                    r = DemandMath.addCap(r, pr);

                    if (r != Long.MAX_VALUE) {
                        r -= pp;
                        if (r < 0) {
                            // Produced beyond demand is reported through ErrorPlugins.onError, and
                            // r is held at 0.
                            ErrorPlugins.onError(new DemandViolationException(TextJoiner.join("More produced than requested: ", r)));
                            r = 0;
                        }
                    }

                    requested = r;
                }

                if (ps != null) {
                    upstream = ps;

                    // A new upstream receives the whole outstanding r, while an unchanged one
                    // receives only the newly added pr.
                    if (r != 0L) {
                        requestAmount = DemandMath.addCap(requestAmount, r);
                        requestTarget = ps;
                    }
                } else {
                    if (a != null && pr != 0L) {
                        requestAmount = DemandMath.addCap(requestAmount, pr);
                        requestTarget = a;
                    }
                }
            }

            // Subtracting the rounds handled leaves a nonzero count when more drain calls arrived,
            // so the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }

        // requestTarget is the last subscription chosen in the loop, and the call happens after
        // the counter has reached 0.
        if (requestAmount != 0L) {
            requestTarget.request(requestAmount);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionChecks.validate(n)) {
            if (unbounded) {
                return;
            }
            // Fast path: with no other work under way, requested is updated directly instead of
            // going through pendingRequested.
            if (get() == 0 && compareAndSet(0, 1)) {
                long r = requested;

                if (r != Long.MAX_VALUE) {
                    r = DemandMath.addCap(r, n);
                    requested = r;
                    if (r == Long.MAX_VALUE) {
                        unbounded = true;
                    }
                }

                DemandSubscription a = upstream;
                if (decrementAndGet() != 0) {
                    drainLoop();
                }

                // The upstream is read while the counter is held, and it is asked for n after any
                // queued work has been drained.
                if (a != null) {
                    a.request(n);
                }

                return;
            }

            // Only reached when validate accepts n and another thread holds the counter; drainLoop
            // adds the amount later.
            DemandMath.add(pendingRequested, n);

            drain();
        }
    }

    public final void onProduced(long n) {
        if (unbounded) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested;

            if (r != Long.MAX_VALUE) {
                r -= n;
                if (r < 0) {
                    ErrorPlugins.onError(new DemandViolationException(TextJoiner.join("More produced than requested: ", r)));
                    r = 0;
                }
                requested = r;
            }

            if (decrementAndGet() != 0) {
                drainLoop();
            }

            return;
        }

        DemandMath.add(pendingProduced, n);

        drain();
    }

    public final void setSubscription(DemandSubscription s) {
        // A subscription arriving after cancel is cancelled immediately and never stored.
        if (cancelled) {
            s.cancel();
            return;
        }

        NullChecks.requireNonNull("s is null", s);

        if (get() == 0 && compareAndSet(0, 1)) {

            upstream = s;

            long r = requested;

            if (decrementAndGet() != 0) {
                drainLoop();
            }

            // The new upstream is asked for the demand that built up before it arrived, using the
            // value read while the counter was held.
            if (r != 0L) {
                s.request(r);
            }

            return;
        }

        // A newer pending subscription replaces the one waiting, so drainLoop takes up only the
        // last one set.
        DemandSubscription next = pendingSubscription.getAndSet(s);

        drain();
    }
}
