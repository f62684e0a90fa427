/*
 * Per-thread boolean that starts as false in every thread.
 */
package unnamed;

public final class ThreadLocalFlag extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.valueOf(false);
    }
}
