/*
 * Exposes the shared CurrentTimeSource instance as a static constant.
 */
package unnamed;

public final class TimeSourceHolder {
    public static final CurrentTimeSource timeSource = CurrentTimeSource.currentTimeSourceInstance;
}
