/*
 * Provider that returns a new SystemClock2 on every get call, never a shared instance.
 */
package unnamed;

public final class SystemClockFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new SystemClock2();
    }
}
