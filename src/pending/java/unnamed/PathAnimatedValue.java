/*
 * Animates a point along each keyframe's Path by mapping keyframe progress to a distance along
 * that path; an optional value callback can override the result.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathAnimatedValue extends KeyframeAnimation {
    public final PointF point = new PointF();
    public final float[] position = new float[2];
    public final float[] tangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathKeyframe cachedKeyframe;

    public PathAnimatedValue(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        ValueCallback<PointF> valueCallback = this.valueCallback;
        // The callback runs only when the keyframe has an end frame, and a null result falls
        // through to path sampling.
        if (valueCallback != null && keyframe.endFrame != null) {
            PointF pointValue = valueCallback.resolve(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), keyframeProgress, progress);
            if (pointValue != null) {
                return pointValue;
            }
        }

        if (path == null) {
            return (PointF) keyframe.startValue;
        }

        // Refresh the cached path keyframe.
        if (this.cachedKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.cachedKeyframe = pathKeyframe;
        }
        float pathLength = pathMeasure.getLength();
        float distance = keyframeProgress * pathLength;
        pathMeasure.getPosTan(distance, position, tangent);
        point.set(position[0], position[1]);
        // getPosTan pins distance to the path, so progress outside 0..1 is extrapolated along the
        // end tangent: progress 1.2 on length 100 gives distance 120, which is the end point moved
        // 20 along the tangent.
        if (distance < 0) {
            point.offset(tangent[0] * distance, tangent[1] * distance);
        } else if (distance > pathLength) {
            point.offset(tangent[0] * (distance - pathLength), tangent[1] * (distance - pathLength));
        }
        // The same PointF is returned by every call and is overwritten by the next one.
        return point;
    }
}
