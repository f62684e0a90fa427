package unnamed;

public final class FloatOffset {
    public final float x;
    public final float y;

    // The first two arguments are not stored.
    public FloatOffset(float unusedX, float unusedY, float x, float y) {
        this.x = x;
        this.y = y;
    }
}
