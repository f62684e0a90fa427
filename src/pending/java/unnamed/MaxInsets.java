/*
 * Combines two insets by taking, for each of the four measurements, the larger of the two values.
 * Equality and hashing come from the pair in order, so two MaxInsets built from equal parts in the
 * same order are equal.
 */
package unnamed;

public final class MaxInsets implements Insets2 {
    public final Insets2 first;
    public final Insets2 second;

    public MaxInsets(Insets2 v1, Insets2 v2) {
        this.first = v1;
        this.second = v2;
    }

    @Override
    public final int minWidth(ScreenDensity density) {
        // Example: if first gives 8 and second gives 12 for this density, the result is 12; the
        // other three measurements work the same way.
        int v1 = first.minWidth(density);
        int v2 = second.minWidth(density);
        return Math.max(v1, v2);
    }

    @Override
    public final int minHeight(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        int v1 = first.minHeight(density, layoutDirection);
        int v2 = second.minHeight(density, layoutDirection);
        return Math.max(v1, v2);
    }

    @Override
    public final int maxWidth(ScreenDensity density) {
        int v1 = first.maxWidth(density);
        int v2 = second.maxWidth(density);
        return Math.max(v1, v2);
    }

    @Override
    public final int maxHeight(ScreenDensity density, LayoutDirectionMode layoutDirection) {
        int v1 = first.maxHeight(density, layoutDirection);
        int v2 = second.maxHeight(density, layoutDirection);
        return Math.max(v1, v2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MaxInsets)) {
            return false;
        }

        MaxInsets maxInsets = (MaxInsets) other;
        return Objects2.equal(maxInsets.first, first) && Objects2.equal(maxInsets.second, second);
    }

    @Override
    public final int hashCode() {
        // The hash is second's hash times 31 plus first's. With first hashing to 2 and second to
        // 3, the result is 95. Order matters, so swapping the parts usually changes the hash.
        int i = first.hashCode();
        int i2 = second.hashCode();
        return i2 * 31 + i;
    }

    @Override
    public final String toString() {
        return "(" + first + "" + second + ")";
    }
}
