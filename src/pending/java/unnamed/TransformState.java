/*
 * Mutable set of transform values whose constructor sets scale 1 on both axes, camera distance 8
 * and timestamp OriginDefaults.DEFAULT_ORIGIN; all other fields keep their default of 0.
 */
package unnamed;

public final class TransformState {
    public float alpha;
    public float cameraDistance;
    public float elevation;
    public float rotation;
    public float scaleX;
    public float scaleY;
    public long timestamp;
    public float translationX;
    public float translationY;

    public TransformState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
        int marker = OriginDefaults.MARKER;
        this.timestamp = OriginDefaults.DEFAULT_ORIGIN;
    }
}
