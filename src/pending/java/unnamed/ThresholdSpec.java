/*
 * Immutable holder that pairs a Float threshold with a CaptureCallbacks spec, both set once at
 * construction.
 */
package unnamed;

public final class ThresholdSpec<T, V extends CaptureConfig> {
    public final CaptureCallbacks<T, V> spec;
    public final Float threshold;

    public ThresholdSpec(Float f, CaptureCallbacks captureCallbacks) {
        this.threshold = f;
        this.spec = captureCallbacks;
    }
}
