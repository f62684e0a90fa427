/*
 * Skeleton mask that paints with a lazily built linear-gradient shader and animates a shimmer by
 * moving that gradient's local matrix. start runs the animation only while the view is attached
 * and visible, and stops it otherwise. The animation is a Runnable posted on a Handler. Each run
 * recomputes the gradient offset from the wall clock, invalidates the view and reposts itself
 * after the lazily computed delay, for as long as handler is non-null.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import com.faltenreich.skeletonlayout.SkeletonLayout;

import java.util.WeakHashMap;

public final class ShimmerAnimator extends SkeletonMaskBase {
    public final int shimmerColor;
    public final long duration;
    public final ShimmerDirection direction;
    public final int angle;
    public final SynchronizedLazy delay;
    /**
     * Captured once from view.getWidth() at construction and used for every frame's translation.
     */
    public final float width;
    public Handler handler;
    public Runnable animationRunnable;
    public final Matrix matrix;
    public final SynchronizedLazy shader;

    public ShimmerAnimator(SkeletonLayout view, int maskColor, int shimmerColor, long duration, ShimmerDirection direction, int angle) {
        super(view, maskColor);
        direction.getClass();
        this.shimmerColor = shimmerColor;
        this.duration = duration;
        this.direction = direction;
        this.angle = angle;
        FrameDelayProvider frameDelayProvider = new FrameDelayProvider(view);
        this.delay = new SynchronizedLazy<>(frameDelayProvider);
        this.width = (float)view.getWidth();
        this.matrix = new Matrix();
        SwitchSupplier switchSupplier = new SwitchSupplier(3, this);
        this.shader = new SynchronizedLazy<>(switchSupplier);
    }

    @Override
    public final Paint createPaint() {
        Paint paint = new Paint();
        paint.setShader((LinearGradient) this.shader.getValue());
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public final void start() {
        WeakHashMap<View, ViewAnimatorCompat> animators = ViewCompatHelper.animatorMap;
        View view = this.view;
        if(view.isAttachedToWindow() && view.getVisibility() == 0) {
            this.startAnimation();
            return;
        }
        this.stopAnimation();
    }

    @Override
    public final void startAnimation() {
        // Building a handler only when none exists keeps repeated start calls from posting a
        // second self-repeating runnable.
        if(this.handler == null) {
            Handler handler = new Handler();
            this.handler = handler;
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    ShimmerAnimator shimmerAnimator = ShimmerAnimator.this;
                    long duration = shimmerAnimator.duration;
                    Matrix matrix = shimmerAnimator.matrix;
                    int ordinal = shimmerAnimator.direction.ordinal();
                    float progress;
                    // Progress is the fraction of the current duration-long period that has passed
                    // on the wall clock, and it counts down for direction ordinal 1. With duration
                    // 1000 and a clock at 12345 ms, periodStart is 12000 and progress is 0.345, or
                    // 0.655 reversed.
                    if(ordinal != 0) {
                        if(ordinal != 1) {
                            CoroutineUtils.unreachable();
                            return;
                        }
                        double now = System.currentTimeMillis();
                        double period = duration;
                        double periodStart = Math.floor(now / period) * period;
                        progress = 1.0f - ((float)((now - periodStart) / (period + periodStart - periodStart)));
                    }
                    else {
                        double now = System.currentTimeMillis();
                        double period = duration;
                        double periodStart = Math.floor(now / period) * period;
                        progress = (float)((now - periodStart) / (period + periodStart - periodStart));
                    }
                    // With width 100 the translation runs from -200 to 300, so progress 0.345
                    // gives 500 * 0.345 - 200 = -27.5.
                    float width = shimmerAnimator.width;
                    float margin = 2.0f * width;
                    float min = -margin;
                    // Sweep the gradient from -2 widths to 3 widths across the view
                    matrix.setTranslate((width + margin - min) * progress + min, 0.0f);
                    ((Paint)shimmerAnimator.paint.getValue()).getShader().setLocalMatrix(matrix);
                    shimmerAnimator.view.invalidate();
                    // Reading handler afresh on each tick lets stopAnimation, which sets it to
                    // null, end the loop even when a tick is already running.
                    Handler handler = shimmerAnimator.handler;
                    if(handler != null) {
                        handler.postDelayed(this, ((Number)shimmerAnimator.delay.getValue()).longValue());
                    }
                }
            };
            this.animationRunnable = runnable;
            handler.post(runnable);
        }
    }

    @Override
    public final void stopAnimation() {
        Handler handler;
        // Callbacks are removed only when both runnable and handler exist, but handler is cleared
        // in every case, so the next startAnimation builds a new one.
        Runnable animationRunnable = this.animationRunnable;
        if(animationRunnable != null && (handler = this.handler) != null) {
            handler.removeCallbacks(animationRunnable);
        }
        this.handler = null;
    }
}
