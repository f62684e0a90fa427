/*
 * Touch listener that lets a view be swiped horizontally to dismiss it. A down event records the
 * start point and opens a VelocityTracker. Move events start a swipe once the drag is clearly
 * horizontal, then slide and fade the view. An up event either animates the view off the side with
 * a HeightAnimatorListener or springs it back. The drag fields and tracker are shared across these
 * events and reset after each gesture that opened a tracker.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public class SwipeTouchListener implements View.OnTouchListener {
    public final long animDuration;
    public final DismissCallbacks callback;
    public float downX;
    public float downY;
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    public boolean swiping;
    public int slopDirection;
    public float totalDeltaX;
    /**
     * Starts at 1 so the alpha formula cannot divide by zero before the real width is known.
     */
    public int viewWidth = 1;
    public VelocityTracker velocityTracker;
    public final View view;
    public final int touchSlop;

    public SwipeTouchListener(View view, DismissCallbacks callback) {
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        // Sixteen times the platform minimum, so a slow flick does not dismiss; for a platform
        // minimum of 50 px/s the threshold is 800 px/s.
        this.minFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        this.animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.callback = callback;
    }

    /**
     * Animates a 0 to 1 fraction and lets the update listener interpolate from the current
     * translation and alpha by the given deltas; going from translation 120 to 0, the delta passed
     * is -120.
     */
    public final void animateTo(float finalTranslationX, float finalAlpha, HeightAnimatorListener listener) {
        float startX = getViewTranslationX();
        float startAlpha = this.view.getAlpha();
        float endX = finalTranslationX;
        float endAlpha = finalAlpha;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(this.animDuration);
        animator.addUpdateListener(new SwipeAnimationUpdateListener(this, startX, endX - startX, startAlpha, endAlpha - startAlpha));
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public float getViewTranslationX() {
        return this.view.getTranslationX();
    }

    public void setViewTranslationX(float deltaX) {
        this.view.setTranslationX(deltaX);
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        event.offsetLocation(this.totalDeltaX, 0.0f);
        // Keeps reading the width until the view reports at least 2, so a listener attached before
        // layout picks up the measured size later.
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        switch (event.getActionMasked()) {
            case 0:
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                this.callback.getClass();
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(event);
                // Down is never consumed, so the view's own press handling still runs.
                return false;
            case 1:
                if (this.velocityTracker != null) {
                    float deltaX = event.getRawX() - this.downX;
                    this.velocityTracker.addMovement(event);
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float velocityX = this.velocityTracker.getXVelocity();
                    float absVelocityX = Math.abs(velocityX);
                    float velocityY = this.velocityTracker.getYVelocity();
                    float absVelocityY = Math.abs(velocityY);
                    boolean dismiss = false;
                    boolean dismissRight = false;
                    // Distance rule: the drag must exceed half the width while swiping; for a 400
                    // px view that means more than 200 px.
                    if (Math.abs(deltaX) > this.viewWidth / 2 && this.swiping) {
                        dismiss = true;
                        dismissRight = deltaX > 0.0f;
                    } else if (this.minFlingVelocity <= absVelocityX && absVelocityX <= this.maxFlingVelocity && absVelocityY < absVelocityX && absVelocityY < absVelocityX && this.swiping) {
                        // A fling only dismisses when it goes the same way as the drag.
                        boolean dismiss2 = velocityX < 0.0f == deltaX < 0.0f;
                        dismiss = dismiss2;
                        dismissRight = this.velocityTracker.getXVelocity() > 0.0f;
                    }
                    if (dismiss) {
                        int i = this.viewWidth;
                        // The view ends a full width off the side it was thrown toward, fully
                        // transparent.
                        float endX = dismissRight ? i : -i;
                        animateTo(endX, 0.0f, new HeightAnimatorListener(this));
                    } else if (this.swiping) {
                        animateTo(0.0f, 1.0f, null);
                    }
                    VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                    }
                    this.velocityTracker = null;
                    this.totalDeltaX = 0.0f;
                    this.downX = 0.0f;
                    this.downY = 0.0f;
                    this.swiping = false;
                    return false;
                }
                return false;
            case 2:
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.addMovement(event);
                    float deltaX2 = event.getRawX() - this.downX;
                    float deltaY = event.getRawY() - this.downY;
                    // A swipe starts when the horizontal drag passes the touch slop and the
                    // vertical drag is under half of it; with slop 16 and dx 30, dy 10 starts one
                    // but dy 20 does not.
                    if (Math.abs(deltaX2) > this.touchSlop && Math.abs(deltaY) < Math.abs(deltaX2) / 2.0f) {
                        this.swiping = true;
                        // Subtracting this later keeps the view from jumping: at dx 30 with slop
                        // 16 it is translated 14 px.
                        this.slopDirection = deltaX2 > 0.0f ? this.touchSlop : -this.touchSlop;
                        this.view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Cancel the view's own touch handling once swiping starts.
                        MotionEvent cancelEvent = MotionEvent.obtain(event);
                        // Action 3 is cancel, with the pointer index packed into the bits from 8
                        // up.
                        cancelEvent.setAction(3 | (event.getActionIndex() << 8));
                        this.view.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (this.swiping) {
                        this.totalDeltaX = deltaX2;
                        setViewTranslationX(deltaX2 - this.slopDirection);
                        // Alpha reaches zero at half the width: for a 400 px view a 100 px drag
                        // gives 0.5, and 200 px or more gives 0.
                        this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((Math.abs(deltaX2) * 2.0f) / this.viewWidth))));
                        return true;
                    }
                    return false;
                }
                return false;
            case 3:
                if (this.velocityTracker != null) {
                    // A cancelled gesture always animates back to rest, whether or not a swipe had
                    // started.
                    animateTo(0.0f, 1.0f, null);
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.totalDeltaX = 0.0f;
                    this.downX = 0.0f;
                    this.downY = 0.0f;
                    this.swiping = false;
                    return false;
                }
                return false;
            default:
                return false;
        }
    }
}
