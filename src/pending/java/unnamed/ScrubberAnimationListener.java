/*
 * Per-frame listener that copies a float animator's value into the time bar and invalidates the
 * time bar area held in its field a.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.media3.ui.DefaultTimeBar;

public final class ScrubberAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DefaultTimeBar timeBar;

    public ScrubberAnimationListener(DefaultTimeBar timeBar) {
        this.timeBar = timeBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int ignored = DefaultTimeBar.P;
        DefaultTimeBar defaultTimeBar = this.timeBar;
        // The cast needs a float animator; any other value type throws ClassCastException.
        defaultTimeBar.F = (float) animation.getAnimatedValue();
        defaultTimeBar.invalidate(this.timeBar.a);
    }
}
