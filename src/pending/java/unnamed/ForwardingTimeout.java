/*
 * A Timeout with no timing state of its own. Every override hands the call to delegate and returns
 * the delegate's result, including the Timeout objects from a, b, deadlineNanoTime and g. Chained
 * calls therefore continue on the delegate rather than on this wrapper.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    /**
     * Public and non-final, so it can be swapped after construction; each call reads the current
     * value.
     */
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Timeout a() {
        return delegate.a();
    }

    @Override
    public final Timeout b() {
        return delegate.b();
    }

    @Override
    public final long c() {
        return delegate.c();
    }

    @Override
    public final Timeout deadlineNanoTime(long deadline) {
        return delegate.deadlineNanoTime(deadline);
    }

    @Override
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws IOException {
        delegate.throwIfReached();
    }

    @Override
    public final Timeout g(long timeout) {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        unit.getClass();
        return delegate.g(timeout);
    }
}
