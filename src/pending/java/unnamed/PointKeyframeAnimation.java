/*
 * Computes a point between keyframes for a progress value f. When the optional path value e gives
 * a result, that point is returned. Otherwise each coordinate comes from i2b.f on the start and
 * end points.
 */
package unnamed;

import java.util.List;

public final class PointKeyframeAnimation extends vc8 {
    public final zke pointCache;

    public PointKeyframeAnimation(List list) {
        super(list);
        this.pointCache = new zke();
    }

    @Override
    public final Object f(uc8 keyframe, float f) {
        Object startValue = keyframe.b;
        // A keyframe lacking either endpoint gets a message through a7.b and then a null result.
        if (startValue == null || keyframe.c == null) {
            a7.b("Missing values for keyframe.");
            return null;
        }
        zke point1 = (zke) startValue;
        zke point2 = (zke) keyframe.c;
        oa9<zke> animatablePathValue = this.e;
        if (animatablePathValue != null) {
            zke pathInternal = animatablePathValue.b(keyframe.g, keyframe.h, point1, point2, f, this.d(), this.d);
            if (pathInternal != null) {
                return pathInternal;
            }
        }
        float x1 = i2b.f(point1.a, point2.a, f);
        float startB = point1.b;
        float endB = point2.b;
        float lerpB = i2b.f(startB, endB, f);
        // The same pointCache object is returned on every non-path call, so each result is
        // overwritten by the next call.
        zke point = this.pointCache;
        point.a = x1;
        point.b = lerpB;
        return point;
    }
}
