/*
 * Every AlwaysEqualMarker equals every other one, and all of them share hash code 1.
 */
package unnamed;

public final class AlwaysEqualMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof AlwaysEqualMarker;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }
}
