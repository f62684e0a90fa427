/*
 * A ReadinessCheck whose isReady always returns true, shared through INSTANCE.
 */
package unnamed;

public final class AlwaysReadyState implements ReadinessCheck {
    @Override
    public final boolean isReady() {
        return true;
    }
    public final static AlwaysReadyState INSTANCE = new AlwaysReadyState();
}
