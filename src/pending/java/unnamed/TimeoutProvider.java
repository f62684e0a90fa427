/*
 * Supplies the same boxed Integer constant, 300000000, on every call.
 */
package unnamed;

public final class TimeoutProvider implements Provider3 {
    @Override
    public final Object get() {
        return 300000000;
    }
}
