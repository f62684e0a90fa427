/*
 * Implements SortableItem with every method executing throw null, which raises
 * NullPointerException, so any call fails, compareTo included.
 */
package unnamed;

/**
 * Stub implementation whose methods all throw.
 */
public final class ThrowingStub implements SortableItem {

    @Override
    public final boolean isAvailable() {
        throw null;
    }

    @Override
    public final ItemDetails details() {
        throw null;
    }

    @Override
    public final ItemKey key() {
        throw null;
    }

    @Override
    public final int compareTo(Object o) {
        throw null;
    }
}
