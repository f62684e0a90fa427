/*
 * Drives a clear-text end icon for a text input layout, showing it only while the edit text or the
 * icon has focus and there is text or an overlay. The constructor reads durations and
 * interpolators from theme motion attributes, passing defaults. setUp must run before
 * animateEndIcon, because it builds showAnimatorSet (a scale and a fade-in played together) and
 * hideAnimator (a fade-out). refreshIcon and onVisibilityChanged both call animateEndIcon, and
 * which one acts depends on whether host.overlay is set.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.misazo.player.R;

public final class ClearTextEndIconDelegate extends BaseEndIconDelegate {
    public final ClickListener clickListener;
    public EditText editText;
    /**
     * One listener instance is returned for both the edit text and the icon, so focus changes on
     * either view go through the same object.
     */
    public final FocusListener focusListener;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator hideInterpolator;
    public final int longDuration;
    public AnimatorSet showAnimatorSet;
    public final TimeInterpolator showInterpolator;
    public final int shortDuration;

    public ClearTextEndIconDelegate(com.google.android.material.textfield.a textInputLayout) {
        super(textInputLayout);
        this.clickListener = new ClickListener(0, this);
        this.focusListener = new FocusListener(this);
        // Both durations read the same motion attribute and differ only in the default passed, 100
        // versus 150.
        this.shortDuration = MotionAttrs.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 100);
        this.longDuration = MotionAttrs.resolveDuration(textInputLayout.getContext(), R.attr.motionDurationShort3, 150);
        this.showInterpolator = MotionAttrs.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationInterpolators.LINEAR);
        this.hideInterpolator = MotionAttrs.resolveInterpolator(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationInterpolators.EMPHASIZED_DEFAULT);
    }

    @Override // unnamed.BaseEndIconDelegate
    public final void refreshIcon() {
        // With an overlay present, refreshIcon does nothing and onVisibilityChanged drives the
        // animation instead; the two null checks are exact opposites, so only one path acts.
        if (this.host.overlay != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override // unnamed.BaseEndIconDelegate
    public final int contentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override // unnamed.BaseEndIconDelegate
    public final int iconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override // unnamed.BaseEndIconDelegate
    public final View.OnFocusChangeListener editTextFocusListener() {
        return this.focusListener;
    }

    @Override // unnamed.BaseEndIconDelegate
    public final View.OnClickListener iconClickListener() {
        return this.clickListener;
    }

    @Override // unnamed.BaseEndIconDelegate
    public final View.OnFocusChangeListener iconFocusListener() {
        return this.focusListener;
    }

    @Override // unnamed.BaseEndIconDelegate
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // When the edit text is first attached, visibility is set directly, with no animation.
        this.layout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override // unnamed.BaseEndIconDelegate
    public final void onVisibilityChanged(boolean isEndIconChecked) {
        if (this.host.overlay == null) {
            return;
        }
        animateEndIcon(isEndIconChecked);
    }

    @Override // unnamed.BaseEndIconDelegate
    public final void setUp() {
        // The scale from 0.8 to 1 uses the emphasized interpolator and the long duration, while
        // both fades use the linear interpolator and the short duration.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(this.hideInterpolator);
        scaleAnimator.setDuration(this.longDuration);
        scaleAnimator.addUpdateListener(new ScaleUpdateListener(this));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        fadeInAnimator.setInterpolator(this.showInterpolator);
        fadeInAnimator.setDuration(this.shortDuration);
        fadeInAnimator.addUpdateListener(new FadeUpdateListener(this));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(scaleAnimator, fadeInAnimator);
        this.showAnimatorSet.addListener(new ShowAnimatorListener(this));
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOutAnimator.setInterpolator(this.showInterpolator);
        fadeOutAnimator.setDuration(this.shortDuration);
        fadeOutAnimator.addUpdateListener(new FadeUpdateListener(this));
        this.hideAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new HideAnimatorListener(this));
    }

    @Override // unnamed.BaseEndIconDelegate
    public final void tearDown() {
        View view = this.editText;
        if (view != null) {
            // The runnable is posted to the edit text's queue instead of running at once; when no
            // edit text was attached, nothing is posted.
            view.post(new ClearTextRunnable(this));
        }
    }

    public final void animateEndIcon(boolean isEndIconChecked) {
        // endIconVisible is true when the icon is already in the requested state; the animation is
        // then started and ended at once, jumping to its final values with no visible transition.
        boolean endIconVisible = this.host.isIconShown() == isEndIconChecked;
        // A show request is ignored while the show set is already running, so it is not restarted;
        // a hide request always cancels the show set and restarts the fade-out.
        if (isEndIconChecked && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (endIconVisible) {
                this.showAnimatorSet.end();
            }
        } else if (!isEndIconChecked) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (endIconVisible) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        View view = this.editText;
        if (view == null) {
            return false;
        }
        // Focus on either view counts. With an overlay the icon can show even when the text is
        // empty, but never without focus.
        boolean hasEditTextFocus = view.hasFocus() || this.iconView.hasFocus();
        boolean hasEditTextTextLength = this.editText.getText().length() > 0;
        boolean hasOverlay = this.host.overlay != null;
        return hasEditTextFocus && (hasEditTextTextLength || hasOverlay);
    }
}
