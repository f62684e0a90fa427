/*
 * Holds float start and end bounds; inverseLerp returns 1 at start and 0 at end.
 */
package unnamed;

public abstract class FloatRange {
    public float start;
    public float end;

    public static float inverseLerp(float value, float end, float start) {
        return 1.0f - ((value - start) / (end - start));
    }
}
