/*
 * Records an outline made of straight segments, together with the shadow pieces that follow it.
 * Each lineTo appends a LineOperation to edges and a LineShadowOperation to shadowEdges, after
 * calling sweepTo, which may add an ArcShadowOperation for the turn from the previous segment.
 * applyToPath replays edges onto a Path under a matrix, and each shadow entry's draw paints its
 * own gradient onto a Canvas. A pen position (startX, startY) and a heading (currentAngle) carry
 * over between calls, so segments must be added in outline order after reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class ArcPathBuilder {
    @Deprecated
    public float currentAngle;
    @Deprecated
    public float endAngle;
    @Deprecated
    public float radius;
    @Deprecated
    public float startX;
    @Deprecated
    public float startY;
    /**
     * Only LineOperation entries land here. Arcs made by sweepTo go to shadowEdges alone, so
     * applyToPath never adds corner arcs to the Path.
     */
    public final ArrayList edges;
    public final ArrayList shadowEdges;

    public ArcPathBuilder() {
        super();
        this.edges = new ArrayList();
        this.shadowEdges = new ArrayList();
        this.reset(0f, 270f, 0f);
    }

    /**
     * Measures the turn from currentAngle to angle modulo 360. For example, 270 to 360 gives (360
     * - 270 + 360) % 360 = 90, so a 90-degree arc is queued. 0 to 270 gives 270, which exceeds
     * 180, so nothing is added and currentAngle stays.
     */
    public final void sweepTo(float angle) {
        if(this.currentAngle != angle) {
            float sweep = (angle - this.currentAngle + 360f) % 360f;
            if(sweep > 180f) {
                return;
            }

            ArcOperation arc = new ArcOperation(this.startX, this.startY, this.startX, this.startY);
            arc.startAngle = this.currentAngle;
            arc.sweepAngle = sweep;
            ArcShadowOperation arcShadow = new ArcShadowOperation(arc);
            this.shadowEdges.add(arcShadow);
            this.currentAngle = angle;
        }
    }

    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList operations = this.edges;
        int size = operations.size();
        int i;
        for(i = 0; i < size; ++i) {
            ((PathOperation) operations.get(i)).applyToPath(matrix, path);
        }
    }

    /**
     * From (0, 0) to (10, 0) the slope is 0, so the target heading is 270; with the initial
     * heading of 270, no corner is added. A next call to (10, 10) divides 10 by 0, atan gives 90,
     * the heading becomes 360, and a 90-degree corner is queued before the line shadow.
     */
    public final void lineTo(float x, float y) {
        LineOperation line = new LineOperation();
        line.endX = x;
        line.endY = y;
        this.edges.add(line);
        LineShadowOperation shadow = new LineShadowOperation(line, this.startX, this.startY);
        float endShadowAngle = shadow.getAngle() + 270f;
        this.sweepTo(shadow.getAngle() + 270f);
        this.shadowEdges.add(shadow);
        // The heading is set even when sweepTo declined a turn over 180 degrees, so the next
        // corner is measured from this segment.
        this.currentAngle = endShadowAngle;
        this.startX = x;
        this.startY = y;
    }

    /**
     * arg1 places the pen at (0, arg1) and is kept as radius. arg2 becomes the heading, and
     * endAngle is arg2 plus arg3 wrapped below 360, so 270 and 180 give 90. Both lists are
     * emptied.
     */
    public final void reset(float arg1, float arg2, float arg3) {
        this.radius = arg1;
        this.startX = 0f;
        this.startY = arg1;
        this.currentAngle = arg2;
        this.endAngle = (arg2 + arg3) % 360f;
        this.edges.clear();
        this.shadowEdges.clear();
    }

    public static final class LineOperation extends PathOperation {
        public float endX;
        public float endY;

        /**
         * Maps the whole path back through the inverse of matrix, appends the line in local
         * coordinates, then maps it forward again. As a result endX and endY are local values,
         * while the path stays in matrix space.
         */
        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            Matrix inverse = inverseMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(endX, endY);
            path.transform(matrix);
        }
    }

    public static final class LineShadowOperation extends ShadowOperation {
        public final LineOperation line;
        public final float startX;
        public final float startY;

        public LineShadowOperation(LineOperation line, float startX, float startY) {
            this.line = line;
            this.startX = startX;
            this.startY = startY;
        }

        /**
         * Draws a band elevation thick along the segment. The rect spans 0 to the segment length
         * on x and -elevation to 0 on y, and the transform moves its origin to the start point and
         * turns it by getAngle. For example, length 10 with elevation 4 gives (0, -4, 10, 0).
         */
        @Override
        public final void draw(Matrix matrix, r4f renderer, int elevation, Canvas canvas) {
            LineOperation operation = line;
            float endY = operation.endY;
            float fromY = startY;
            float endX = operation.endX;
            float fromX = startX;
            float length = (float) Math.hypot(endY - fromY, endX - fromX);
            RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
            Matrix transform = renderMatrix;
            transform.set(matrix);
            transform.preTranslate(fromX, fromY);
            transform.preRotate(getAngle());
            rect.bottom += (float) elevation;
            rect.offset(0.0F, -elevation);
            int endColor = renderer.f;
            // The color array is static and shared, so every draw overwrites it before building
            // its gradient.
            int[] colors = r4f.i;
            colors[0] = endColor;
            colors[1] = renderer.e;
            colors[2] = renderer.d;
            Paint paint = renderer.c;
            float left = rect.left;
            float top = rect.top;
            float bottom = rect.bottom;
            float[] positions = r4f.j;
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, mode));
            canvas.save();
            canvas.concat(transform);
            canvas.drawRect(rect, paint);
            canvas.restore();
        }

        /**
         * Uses atan of the slope, not atan2, so results lie between -90 and 90 degrees. A vertical
         * segment gives 90 or -90 from the infinite slope.
         */
        public final float getAngle() {
            LineOperation operation = line;
            return (float) Math.toDegrees(Math.atan((operation.endY - startY) / (operation.endX - startX)));
        }
    }

    public abstract static class ShadowOperation {
        public static final Matrix IDENTITY_MATRIX = new Matrix();
        public final Matrix renderMatrix = new Matrix();

        public abstract void draw(Matrix matrix, r4f renderer, int elevation, Canvas canvas);
    }

    public static final class ArcOperation extends PathOperation {
        public static final RectF BOUNDS = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public final float left;
        @Deprecated
        public final float top;
        @Deprecated
        public final float right;
        @Deprecated
        public final float bottom;

        public ArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            Matrix inverse = inverseMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            float rightEdge = right;
            float bottomEdge = bottom;
            RectF bounds = BOUNDS;
            bounds.set(left, top, rightEdge, bottomEdge);
            // forceMoveTo is false, so arcTo joins the path's last point to the arc start with a
            // line.
            path.arcTo(bounds, startAngle, sweepAngle, false);
            path.transform(matrix);
        }
    }

    public static final class ArcShadowOperation extends ShadowOperation {
        public final ArcOperation arc;

        public ArcShadowOperation(ArcOperation arc) {
            this.arc = arc;
        }

        /**
         * A negative sweep marks an inside corner: the bounds stay as recorded and the colors run
         * 0, f, e, d. Otherwise the wedge from the center along the arc is built first, then the
         * bounds grow by elevation on each side and the colors reverse to 0, d, e, f.
         */
        @Override
        public final void draw(Matrix matrix, r4f renderer, int elevation, Canvas canvas) {
            ArcOperation operation = arc;
            float startAngle = operation.startAngle;
            float sweepAngle = operation.sweepAngle;
            RectF bounds = new RectF(operation.left, operation.top, operation.right, operation.bottom);
            Paint paint = renderer.b;
            boolean insideCorner = sweepAngle < 0.0F;
            Path cornerPath = renderer.g;
            int[] colors = r4f.k;
            if (insideCorner) {
                colors[0] = 0;
                colors[1] = renderer.f;
                colors[2] = renderer.e;
                colors[3] = renderer.d;
            } else {
                cornerPath.rewind();
                cornerPath.moveTo(bounds.centerX(), bounds.centerY());
                cornerPath.arcTo(bounds, startAngle, sweepAngle);
                cornerPath.close();
                float inset = -elevation;
                bounds.inset(inset, inset);
                colors[0] = 0;
                colors[1] = renderer.d;
                colors[2] = renderer.e;
                colors[3] = renderer.f;
            }
            // Grown bounds 40 wide with elevation 8 give radius 20, startRatio 1 - 8/20 = 0.6 and
            // a middle stop of 0.8. A zero-size arc from sweepTo grows to radius equal to
            // elevation, giving stops 0 and 0.5. A non-positive radius returns before the canvas
            // is touched.
            float radius = bounds.width() / 2.0F;
            if (radius <= 0.0F) {
                return;
            }
            float startRatio = 1.0F - elevation / radius;
            float[] positions = r4f.l;
            positions[1] = startRatio;
            positions[2] = (1.0F - startRatio) / 2.0F + startRatio;
            paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // Scaling y by height over width stretches the circular gradient to fit bounds that
            // are not square.
            canvas.scale(1.0F, bounds.height() / bounds.width());
            if (!insideCorner) {
                canvas.clipPath(cornerPath, Region.Op.DIFFERENCE);
                canvas.drawPath(cornerPath, renderer.h);
            }
            canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
            canvas.restore();
        }
    }

    public abstract static class PathOperation {
        public final Matrix inverseMatrix = new Matrix();

        public abstract void applyToPath(Matrix matrix, Path path);
    }
}
