/*
 * Maps each upstream item to an f2b source, subscribes to all of them at once, and emits their
 * successes downstream in arrival order within downstream demand. The nested subscriber is both
 * the upstream subscriber and the downstream subscription. onNext subscribes an inner observer
 * tracked in a pz2 set. A success goes straight downstream when the drain lock is free and demand
 * exists, and otherwise into a lazily created queue that e() drains. An atomic active count covers
 * upstream plus inners, errors gather in f, and the subscriber's own AtomicInteger value
 * serialises draining.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class j46<T, R> extends s1<T, R> {

    public final ng6<? super T, ? extends f2b<? extends R>> c;
    public final int d;

    public j46(z36 source, ng6 mapper) {
        super(source);
        this.c = mapper;
        // Concurrency is always unbounded here, so upstream gets Long.MAX_VALUE and no replacement
        // requests are made.
        this.d = Integer.MAX_VALUE;
    }

    @Override
    public final void e(v46 subscriber) {
        a flatMapSubscriber = new a<>(subscriber, c, d);
        b_3.d(flatMapSubscriber);
    }

    public static final class a<T, R> extends AtomicInteger implements v46<T>, rlg {

        private static final long serialVersionUID = 8600231336733376951L;

        /**
         * Receives mapped values and the terminal signal.
         */
        public final v46 a;

        public final ng6<? super T, ? extends f2b<? extends R>> g;

        /**
         * Maximum concurrency; Integer.MAX_VALUE means unbounded.
         */
        public final int b;

        /**
         * Live inner observers, disposed together on cancel or error.
         */
        public final pz2 d;

        /**
         * Errors are added with ld5.a and read out with ld5.b when terminating.
         */
        public final ah0 f;

        /**
         * Active sources. It starts at 1 for upstream, rises per inner and falls as each finishes;
         * zero means nothing more can arrive.
         */
        public final AtomicInteger e;

        /**
         * Outstanding downstream demand.
         */
        public final AtomicLong c;

        /**
         * Created on demand by f() for values that cannot be emitted at once.
         */
        public final AtomicReference<fag<R>> h;

        public rlg i;

        /**
         * Set by cancel; drain passes check it and clear the queue.
         */
        public volatile boolean j;

        public a(v46 downstream, ng6 mapper, int maxConcurrency) {
            this.a = downstream;
            this.g = mapper;
            this.b = maxConcurrency;
            this.c = new AtomicLong();
            this.d = new pz2();
            this.f = new ah0();
            this.e = new AtomicInteger(1);
            this.h = new AtomicReference<>();
        }

        @Override
        public final void b(rlg s) {
            // Only when vlg.h accepts the new subscription is it stored and requested from.
            if (vlg.h(this.i, s)) {
                this.i = s;

                // The downstream receives this object before upstream is requested, so its request
                // calls arrive at request(n) below.
                a.b(this);

                int max = this.b;
                if (max == Integer.MAX_VALUE) {
                    s.request(Long.MAX_VALUE);
                } else {
                    s.request(max);
                }
            }
        }

        @Override
        public final void cancel() {
            // The flag is set before cancelling so a concurrent drain stops emitting.
            j = true;
            i.cancel();
            d.dispose();
        }

        @Override
        public final void onNext(T value) {
            f2b ms;

            try {
                Object mapped = g.apply(value);
                p9c.b("The mapper returned a null MaybeSource", mapped);
                ms = (f2b) mapped;
            } catch (Throwable ex) {
                // A mapper failure cancels upstream and goes through onError, which also counts
                // upstream as finished.
                no8.e(ex);
                i.cancel();
                onError(ex);
                return;
            }

            // The inner is counted before subscribing, so the active count cannot reach zero while
            // it is pending.
            e.getAndIncrement();

            a_2 inner = new a_2();

            // Skips subscribing when cancelled or when d.a does not accept the inner.
            if (!j && d.a(inner)) {
                ms.a(inner);
            }
        }

        @Override
        public final void onError(Throwable error) {
            // Counts upstream as finished. If ld5.a accepts the error, all inners are disposed and
            // the drain reports it; otherwise it goes to axe.c.
            e.decrementAndGet();
            if (ld5.a(f, error)) {
                d.dispose();
                d();
            } else {
                axe.c(error);
            }
        }

        @Override
        public final void onComplete() {
            // The drain completes once every inner has finished and the queue is empty.
            e.decrementAndGet();
            d();
        }

        @Override
        public final void request(long n) {
            // When vlg.g accepts n, ov0.b adds it to demand and a drain runs to emit queued
            // values.
            if (vlg.g(n)) {
                ov0.b(c, n);
                d();
            }
        }

        public final void a() {
            // Drops queued values when terminating early.
            fag<R> q = h.get();
            if (q != null) {
                q.clear();
            }
        }

        public final void d() {
            // Only the caller that moves the counter from 0 runs e(). Others just raise it, so the
            // running drain makes another pass.
            if (getAndIncrement() == 0) {
                e();
            }
        }

        // Emits queued values while there is demand and reports termination
        public final void e() {
            int missed = 1;

            v46 actual = a;
            AtomicInteger active = this.e;
            AtomicReference<fag<R>> queue = this.h;

            for (; ; ) {

                // Snapshots demand. The local e counts emissions in this pass and shadows the
                // active-count field, which is read through the local active.
                long r = c.get();
                long e = 0L;

                while (e != r) {
                    if (j) {
                        a();
                        return;
                    }

                    if (f.get() != null) {
                        Throwable ex = ld5.b(f);
                        a();
                        actual.onError(ex);
                        return;
                    }

                    // Read before polling, so a zero count seen together with an empty queue is
                    // final.
                    boolean d = active.get() == 0;

                    fag<R> q = queue.get();
                    Object v = q != null ? q.poll() : null;

                    boolean empty = v == null;

                    if (d && empty) {
                        Throwable ex = ld5.b(f);
                        if (ex != null) {
                            actual.onError(ex);
                        } else {
                            actual.onComplete();
                        }
                        return;
                    }

                    // Nothing is queued but sources are still active, so this pass stops and waits
                    // for more values.
                    if (empty) {
                        break;
                    }

                    actual.onNext(v);

                    e++;
                }

                // With demand used up, terminal conditions are still checked so completion reaches
                // the downstream even at zero demand.
                if (e == r) {
                    if (j) {
                        a();
                        return;
                    }

                    if (f.get() != null) {
                        Throwable ex = ld5.b(f);
                        a();
                        actual.onError(ex);
                        return;
                    }

                    boolean d = active.get() == 0;

                    fag<R> q = queue.get();
                    boolean empty = q == null || q.isEmpty();

                    if (d && empty) {
                        Throwable ex = ld5.b(f);
                        if (ex != null) {
                            actual.onError(ex);
                        } else {
                            actual.onComplete();
                        }
                        return;
                    }
                }

                // Subtracts emissions from demand and, when bounded, requests that many upstream
                // items to replace consumed sources.
                if (e != 0L) {
                    ov0.d(c, e);
                    if (b != Integer.MAX_VALUE) {
                        i.request(e);
                    }
                }

                // Example: the drain enters with the counter at 1 and two more signals raise it to
                // 3. Subtracting 1 leaves 2, so it loops; subtracting 2 then leaves 0 and it
                // exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        /**
         * Concurrent callers race with compareAndSet, and all end up with the same queue.
         */
        public final fag<R> f() {
            for (; ; ) {
                fag<R> current = h.get();
                if (current != null) {
                    return current;
                }

                fag<R> next = new fag<>(z36.a);
                if (h.compareAndSet(null, next)) {
                    return next;
                }
            }
        }

        /**
         * Observes one inner source and holds that source's disposable as its own reference value,
         * so dispose() can cut it.
         */
        public final class a_2 extends AtomicReference<gl4> implements c2b<R>, gl4 {

            private static final long serialVersionUID = -502562646270949838L;

            @Override
            public final void a(gl4 d) {
                // nl4.i stores the inner's disposable in this reference.
                nl4.i(this, d);
            }

            @Override
            public final void onSuccess(R value) {
                a<T, R> parent = a.this;

                // Removes this inner from the tracking set before emitting.
                parent.d.c(this);

                // Fast path: emit directly when no other thread is draining
                if (parent.get() == 0 && parent.compareAndSet(0, 1)) {

                    // Holding the drain lock, it counts this source as finished; reaching zero
                    // means it was the last.
                    boolean d = parent.e.decrementAndGet() == 0;

                    // With demand, the value bypasses the queue; without demand, it is queued for
                    // a later drain.
                    if (parent.c.get() != 0L) {

                        parent.a.onNext(value);

                        fag<R> q = parent.h.get();
                        boolean empty = q == null || q.isEmpty();

                        // This was the last source and nothing is queued, so it terminates at
                        // once, reporting any gathered error.
                        if (d && empty) {
                            Throwable ex = ld5.b(parent.f);
                            if (ex != null) {
                                parent.a.onError(ex);
                            } else {
                                parent.a.onComplete();
                            }
                            return;
                        }

                        // Uses one unit of demand and, when bounded, requests one upstream item to
                        // replace this source.
                        ov0.d(parent.c, 1L);
                        if (parent.b != Integer.MAX_VALUE) {
                            parent.i.request(1L);
                        }
                    } else {
                        fag<R> q = parent.f();
                        synchronized (q) {
                            q.offer(value);
                        }
                    }

                    // Releases the lock; if other signals arrived meanwhile, it drains them.
                    if (parent.decrementAndGet() == 0) {
                        return;
                    }

                    parent.e();
                    return;
                }

                // Another thread is draining, so the value is queued under the queue's lock for
                // that drain to pick up.
                fag<R> q = parent.f();
                synchronized (q) {
                    q.offer(value);
                }

                // The count drops only after the offer, so a drain that sees zero also sees the
                // value.
                parent.e.decrementAndGet();
                if (parent.getAndIncrement() == 0) {
                    parent.e();
                }
            }

            @Override
            public final void onError(Throwable error) {
                a<T, R> parent = a.this;

                parent.d.c(this);
                // If ld5.a accepts the error, upstream is cancelled and every inner disposed
                // before the drain reports it; otherwise it goes to axe.c.
                if (ld5.a(parent.f, error)) {
                    parent.i.cancel();
                    parent.d.dispose();

                    parent.e.decrementAndGet();
                    parent.d();
                } else {
                    axe.c(error);
                }
            }

            @Override
            public final void onComplete() {
                a<T, R> parent = a.this;

                final int mc = parent.b;
                final AtomicInteger active = parent.e;

                parent.d.c(this);

                if (parent.get() == 0 && parent.compareAndSet(0, 1)) {

                    // An inner that finishes without a value still counts as a finished source.
                    boolean d = active.decrementAndGet() == 0;
                    fag<R> q = parent.h.get();

                    if (d && (q == null || q.isEmpty())) {

                        Throwable ex = ld5.b(parent.f);
                        v46 actual = parent.a;
                        if (ex != null) {
                            actual.onError(ex);
                        } else {
                            actual.onComplete();
                        }
                        return;
                    }

                    // Bounded mode replaces the finished source by requesting one more upstream
                    // item.
                    if (mc != Integer.MAX_VALUE) {
                        parent.i.request(1L);
                    }

                    if (parent.decrementAndGet() == 0) {
                        return;
                    }
                    parent.e();
                    return;
                }

                // Another thread holds the drain lock, so this only updates counts and signals
                // through d().
                active.decrementAndGet();
                if (mc != Integer.MAX_VALUE) {
                    parent.i.request(1L);
                }
                parent.d();
            }

            @Override
            public final void dispose() {
                // Disposes whatever disposable a() stored.
                nl4.a(this);
            }
        }
    }
}
