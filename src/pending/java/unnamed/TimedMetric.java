/*
 * Extends ValueSource2 with a long duration and a float scale.
 */
package unnamed;

public interface TimedMetric extends ValueSource2 {
    long getDuration();

    float getScale();
}
