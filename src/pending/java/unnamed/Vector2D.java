/*
 * A mutable two-component float vector for CaptureConfig, where index 0 is x and index 1 is y,
 * with a size of 2. Reading any other index yields 0, and writing one is ignored. newZero returns
 * a fresh zero vector, while setZero clears this one in place.
 */
package unnamed;

public final class Vector2D extends CaptureConfig {

    public float x;

    public float y;

    /**
     * Set to 2 in the constructor, and getSize returns it.
     */
    public final int SIZE;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
        this.SIZE = 2;
    }

    @Override
    public float getComponent(int index) {
        if (index != 0) {
            // Any index other than 0 or 1 reads as 0.0 instead of failing.
            return index != 1 ? 0.0F : this.y;
        } else {
            return this.x;
        }
    }

    @Override
    public int getSize() {
        return this.SIZE;
    }

    @Override
    public CaptureConfig newZero() {
        return new Vector2D(0.0F, 0.0F);
    }

    public int hashCode() {
        int hash = Float.hashCode(this.x);
        // Combines the float hashes as hash(x) * 31 + hash(y), matching the fields equals
        // compares.
        return hash * 31 + Float.hashCode(this.y);
    }

    @Override
    public void setComponent(int index, float value) {
        // Indices other than 0 and 1 leave both fields unchanged.
        if (index != 0) {
            if (index == 1) {
                this.y = value;
            }

        } else {
            this.x = value;
        }
    }

    @Override
    public void setZero() {
        this.x = 0.0F;
        this.y = 0.0F;
    }

    public String toString() {
        return "AnimationVector2D: v1 = " + this.x + "" + this.y;
    }

    public boolean equals(Object other) {
        if (other instanceof Vector2D) {
            Vector2D vector = (Vector2D)other;
            if (vector.x == this.x && vector.y == this.y) {
                return true;
            }
        }

        return false;
    }
}
