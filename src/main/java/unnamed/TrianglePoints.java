/*
 * Holds three PointF corners as public fields, either new points at the origin or the caller's own
 * objects.
 */
package unnamed;

import android.graphics.PointF;

public final class TrianglePoints {
    public final PointF first;
    public final PointF second;
    public final PointF third;

    public TrianglePoints() {
        this.first = new PointF();
        this.second = new PointF();
        this.third = new PointF();
    }

    /**
     * Keeps the given references, so later changes to those points show through here.
     */
    public TrianglePoints(PointF pointF, PointF pointF2, PointF pointF3) {
        this.first = pointF;
        this.second = pointF2;
        this.third = pointF3;
    }

    /**
     * Supplies coordinates in third, first, second order.
     */
    @Override
    public final String toString() {
        return String.format("", Float.valueOf(this.third.x),Float.valueOf(this.third.y), Float.valueOf(this.first.x), Float.valueOf(this.first.y), Float.valueOf(this.second.x), Float.valueOf(this.second.y));
    }
}
