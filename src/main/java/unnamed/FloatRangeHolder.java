/*
 * Immutable holder of a start pair and an end pair of floats, with scale always 1.0; DEFAULT pairs
 * (0, 0) with (1, 1).
 */
package unnamed;

import kotlin.Pair;

public final class FloatRangeHolder {

    public static final FloatRangeHolder DEFAULT;
    public final float scale;
    public final Pair<Float, Float> startRange;
    public final Pair<Float, Float> endRange;

    static {
        Float one = 1.0f;
        Float zero = 0.0f;
        DEFAULT = new FloatRangeHolder(new Pair<>(zero, zero), new Pair<>(one, one));
    }

    /**
     * Takes raw Pairs, so the element types go unchecked.
     */
    public FloatRangeHolder(Pair range1, Pair range2) {
        this.scale = 1.0f;

        this.startRange = range1;
        this.endRange = range2;
    }
}
