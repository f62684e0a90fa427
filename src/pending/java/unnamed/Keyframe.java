/*
 * Holds one segment of an animation: start and end values, the frames they span, and either one
 * shared interpolator or separate x and y interpolators. Progress through the whole composition is
 * derived lazily from the frames. It is cached in startProgress and endProgress, which use
 * Float.MIN_VALUE to mean "not yet computed". Keyframes built without a composition, such as the
 * single-value and FrameValue ones, report the full 0 to 1 range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Keyframe used to represent a portion of an animation or path.
 */
public class Keyframe<T> {
    public final AnimationComposition composition;
    public final T startValue;
    public T endValue;
    // Float/Int version of the start/end value.
    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    public final float startFrame;
    /**
     * A null endFrame makes getEndProgress return 1 whenever a composition is present.
     */
    public Float endFrame;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    /**
     * Float.MIN_VALUE is the smallest positive float and serves here as the "not yet computed"
     * marker. A real progress exactly equal to it would simply be recomputed on every call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * This constructor sets only the x and y interpolators and leaves the shared interpolator and
     * endFrame null. With a composition, the end progress therefore resolves to 1.
     */
    public Keyframe(AnimationComposition composition,
                    Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(AnimationComposition composition,
                    T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(AnimationComposition composition,
                    T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe with no composition. Start and end refer to the same value, and
     * the frame range spans Float.MIN_VALUE to Float.MAX_VALUE.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(FrameValue startValue, FrameValue endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * @return The start progress through the animation from 0 to 1 where this keyframe starts.
     */
    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: a keyframe at frame 30 in a composition running from frame 0 to 60 gets (30
            // - 0) / (60 - 0) = 0.5.
            startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    /**
     * @return The end progress through the animation from 0 to 1 where this keyframe ends
     * or 1 if this keyframe is the last keyframe.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float keyframeDuration = endFrame - startFrame;
                float animationDuration = composition.endFrame - composition.startFrame;
                // Adds the keyframe's share of the total duration to its start progress. Frames 30
                // to 45 in a 0 to 60 composition give 0.5 + 15 / 60 = 0.75. The division runs in
                // double before the sum is narrowed back to float.
                endProgress = (float) (startProgress + (double) keyframeDuration / animationDuration);
            }
        }
        return endProgress;
    }

    /**
     * Whether this keyframe has no interpolators.
     */
    public final boolean isStatic() {
        // A keyframe is static only when all three interpolators are null, so a keyframe with only
        // x or y interpolators is not static.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
