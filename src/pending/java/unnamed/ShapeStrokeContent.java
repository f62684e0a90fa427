/*
 * Draws one animated Lottie shape stroke. The constructor maps the stroke's cap and join types to
 * Android Paint values, hands them to the base stroke content with the other stroke settings, and
 * creates a color animation that notifies this object and is registered with the layer. On each
 * draw of a visible stroke, the paint takes the animation's current color and any callback color
 * filter before the base class draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class ShapeStrokeContent extends BaseStrokeContent {
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    public final ColorKeyframeAnimation colorAnimation;
    public final boolean hidden;
    public final BaseLayer layer;
    public final String name;

    public ShapeStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        // Cap ordinal 0 gives BUTT, 1 gives ROUND and any other gives SQUARE; join ordinal 0 gives
        // MITER, 1 gives ROUND, 2 gives BEVEL and any other gives null.
        super(lottieDrawable, layer, (stroke.capType.ordinal() != 0 ? stroke.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT), (stroke.joinType.ordinal() != 0 ? stroke.joinType.ordinal() != 1 ? stroke.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER), stroke.miterLimit, stroke.opacity, stroke.width, stroke.lineDashPattern, stroke.dashOffset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        BaseKeyframeAnimation<Integer, Integer> animation = stroke.color.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DropShadow dropShadow) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation animation = this.colorAnimation;
        // The color is recomputed from the current keyframe and its interpolated progress on every
        // draw rather than cached.
        int color = animation.getIntValue(animation.keyframesWrapper.getCurrentKeyframe(), animation.getInterpolatedCurrentKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ValueCallbackKeyframeAnimation filterAnimation = this.colorFilterAnimation;
        // Without a color-filter callback, the paint keeps whatever filter it already has.
        if (filterAnimation != null) {
            paint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        super.draw(canvas, matrix, i, dropShadow);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(LottieValueCallback callback, Object property) {
        super.addValueCallback(callback, property);
        PointF pointF = LottieProperty.a;
        Integer integer = 2;
        if (property == integer) {
            this.colorAnimation.setValueCallback(callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // A previous color-filter animation is removed from the layer before the new one
            // replaces it.
            ValueCallbackKeyframeAnimation previousAnimation = this.colorFilterAnimation;
            BaseLayer baseLayer = this.layer;
            if (previousAnimation != null) {
                baseLayer.removeAnimation(previousAnimation);
            }
            ValueCallbackKeyframeAnimation newAnimation = new ValueCallbackKeyframeAnimation(callback, null);
            this.colorFilterAnimation = newAnimation;
            newAnimation.addUpdateListener(this);
            baseLayer.addAnimation(this.colorAnimation);
        }
    }
}
