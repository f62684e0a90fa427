/*
 * Point, clamping, modulo and interpolation helpers, plus buildPath, which turns a shape's start
 * point, cubic segments and closed flag into an android Path, and appendIfMatches, which collects
 * resolved element paths.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathUtils {
    /**
     * Holds the previous vertex while buildPath walks the segments; each call first sets it to the
     * shape's start point.
     */
    public static final PointF scratchPoint = new PointF();

    public static PointF add(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Argument order is value, min, max; if min exceeds max, the result is always min.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampColor(int i) {
        return Math.max(0, Math.min(255, i));
    }

    /**
     * Both floats are first truncated toward zero, then the remainder takes the divisor's sign:
     * (-7, 3) gives quotient -3 and result 2; a divisor that truncates to 0 throws
     * ArithmeticException.
     */
    public static int floorMod(float f, float f2) {
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        if ((i ^ i2) < 0 && i % i2 != 0) {
            i3--;
        }
        return i - (i2 * i3);
    }

    public static void buildPath(ShapeGeometry shape, Path path) {
        path.reset();
        PointF pointF = shape.startPoint;
        path.moveTo(pointF.x, pointF.y);
        scratchPoint.set(pointF.x, pointF.y);
        ArrayList arrayList = shape.curves;
        for (int i = 0; i < arrayList.size(); i++) {
            CubicSegment segment = (CubicSegment) arrayList.get(i);
            PointF pointF2 = segment.control1;
            PointF pointF3 = segment.control2;
            PointF pointF4 = segment.vertex;
            // A segment whose first control point equals the previous vertex and whose second
            // equals its own vertex is straight, so it is drawn as a line.
            if (pointF2.equals(scratchPoint) && pointF3.equals(pointF4)) {
                path.lineTo(pointF4.x, pointF4.y);
            } else {
                path.cubicTo(pointF2.x, pointF2.y, pointF3.x, pointF3.y, pointF4.x, pointF4.y);
            }
            scratchPoint.set(pointF4.x, pointF4.y);
        }
        if (shape.closed) {
            path.close();
        }
    }

    public static float lerp(float f, float f2, float f3) {
        return MathOps.blend(f2, f, f3, f);
    }

    public static void appendIfMatches(ElementPath elementPath, int i, ArrayList arrayList, ElementPath currentPath, NamedContent content) {
        // A path is added only when the pattern matches the content name at depth i; it is
        // currentPath extended by that name and resolved to the content.
        if (elementPath.matches(i, content.getName())) {
            String name = content.getName();
            ElementPath extended = new ElementPath(currentPath);
            extended.keys.add(name);
            ElementPath resolvedPath = new ElementPath(extended);
            resolvedPath.resolved = content;
            arrayList.add(resolvedPath);
        }
    }
}
