/*
 * Provider whose get builds a fresh o4k on every call and never returns an earlier one.
 */
package unnamed;

public final class CreatorProvider implements rik {
    @Override
    public final Object get() {
        return new o4k();
    }
}
