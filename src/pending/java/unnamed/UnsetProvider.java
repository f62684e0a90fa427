/*
 * fng whose get always throws IllegalStateException, so it never yields a value.
 */
package unnamed;

public final class UnsetProvider implements fng {
    @Override
    public final Object get() {
        throw new IllegalStateException();
    }
}
