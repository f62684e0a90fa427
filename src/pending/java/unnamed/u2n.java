/*
 * A FutureTask that a k3n scheduler can order. Prioritized tasks come first, then tasks in
 * creation order, using an index taken from the shared counter k3n.k. Failures are logged with the
 * task's message before being stored.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class u2n extends FutureTask implements Comparable {
    public final k3n d;
    /**
     * Unique increasing index for each task. When it reaches Long.MAX_VALUE the constructor logs
     * an overflow.
     */
    public final long a = k3n.k.getAndIncrement();
    public final String c;
    public final boolean b;

    public u2n(k3n scheduler, Callable callable, boolean prioritized) {
        d = scheduler;
        super(callable);
        c = "Task exception on worker thread";
        this.b = prioritized;
        if (a == Long.MAX_VALUE) {
            oum logger = scheduler.a.f;
            i5n.m(logger);
            logger.f.a("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object o) {
        u2n other = (u2n) o;
        boolean otherPrioritized = other.b;
        boolean prioritized = this.b;
        if (prioritized != otherPrioritized) {
            if (!prioritized) {
                return 1;
            }
        } else {
            long otherIndex = other.a;
            long index = this.a;
            if (index >= otherIndex) {
                if (index > otherIndex) {
                    return 1;
                }
                oum logger = d.a.f;
                i5n.m(logger);
                // Two tasks can only compare equal by sharing an index, which is logged before
                // returning 0.
                logger.g.b("Two tasks share the same index. index", index);
                return 0;
            }
        }
        return -1;
    }

    @Override
    public final void setException(Throwable e) {
        oum logger = d.a.f;
        i5n.m(logger);
        logger.f.b(c, e);
        super.setException(e);
    }

    /**
     * A Runnable variant with null as its result and a caller-chosen error message.
     */
    public u2n(k3n scheduler, Runnable runnable, boolean prioritized, String errorMessage) {
        d = scheduler;
        super(runnable, null);
        this.c = errorMessage;
        this.b = prioritized;
        if (a == Long.MAX_VALUE) {
            oum logger = scheduler.a.f;
            i5n.m(logger);
            logger.f.a("Tasks index overflow");
        }
    }
}
