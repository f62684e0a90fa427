/*
 * Every one of the four methods defaults to zero: both long readers return 0, and both fetchers
 * return a TimeValue of 0 directly instead of suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CounterSource {
    default long readLong(int mode, long value) {
        return 0;
    }

    default Object fetchOne(long value, Continuation<? super TimeValue> continuation) {
        return new TimeValue(0L);
    }

    default Object fetchRange(long consumed, long available, Continuation<? super TimeValue> continuation) {
        return new TimeValue(0L);
    }

    default long readLongRange(int mode, long consumed, long available) {
        return 0L;
    }
}
