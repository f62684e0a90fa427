/*
 * Manages the caption row under a TextInputLayout. The row is a horizontal layout created on first
 * use, with a weighted frame for the helper and error captions and room for other indicator views
 * beside it. Caption state is 0 for none, 1 for helper and 2 for error. refreshCaptionState picks
 * a target state. setCaptionState then switches to it, either at once or through an AnimatorSet of
 * fades and a slide built by createCaptionAnimators. While that set runs, captionState keeps its
 * old value and captionAnimator holds the set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.misazo.player.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class IndicatorViewController {
    /**
     * Counts the views added by addIndicatorView; the row is hidden when removals bring the count
     * back to zero.
     */
    public int indicatorViewCount;
    public LinearLayout indicatorLayout;
    public FrameLayout captionFrame;
    public AnimatorSet captionAnimator;
    /**
     * Maps to the caption views through getCaptionView. An animated switch updates it only when
     * the animation ends.
     */
    public int captionState;
    public final float captionTranslationY;
    public final int shortDuration;
    public final int mediumDuration;
    public final int shortInDuration;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator emphasizedDecelerateInterpolator;
    public final TimeInterpolator linearInterpolator;
    public final Context context;
    public final TextInputLayout textInputLayout;
    public boolean errorEnabled;
    public CharSequence errorText;
    public int errorTextAppearance;
    public AppCompatTextView errorView;
    public ColorStateList errorTextColor;
    public boolean helperTextEnabled;
    public CharSequence helperText;
    public int helperTextAppearance;
    public int helperTextMode;
    public AppCompatTextView helperTextView;
    public ColorStateList helperTextColor;
    public Typeface captionTypeface;
    public CharSequence pendingErrorText;
    /**
     * The target state that setCaptionState receives and that shouldAnimateCaption compares with
     * captionState.
     */
    public int pendingCaptionState;

    public IndicatorViewController(TextInputLayout textInputLayout) {
        super();
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        // The offset above its resting place from which an incoming caption slides down to 0.
        this.captionTranslationY =
                (float) this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        // shortDuration drives the slide, mediumDuration the incoming fade, and shortInDuration
        // both the outgoing fade and the start delay.
        this.shortDuration =
                MotionUtils.resolveThemeDuration(this.context, R.attr.motionDurationShort4, 217);
        this.mediumDuration =
                MotionUtils.resolveThemeDuration(this.context, R.attr.motionDurationMedium4, 167);
        this.shortInDuration =
                MotionUtils.resolveThemeDuration(this.context, R.attr.motionDurationShort4, 167);
        // emphasizedDecelerateInterpolator eases the slide, emphasizedInterpolator the incoming
        // fade, and linearInterpolator the outgoing fade.
        TimeInterpolator timeInterpolator = Interpolators.DECELERATE;
        this.emphasizedDecelerateInterpolator =
                MotionUtils.resolveThemeInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, timeInterpolator);
        TimeInterpolator linearInterpolator = Interpolators.LINEAR;
        this.emphasizedInterpolator =
                MotionUtils.resolveThemeInterpolator(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, linearInterpolator);
        this.linearInterpolator =
                MotionUtils.resolveThemeInterpolator(this.context, R.attr.motionEasingLinearInterpolator, linearInterpolator);
    }

    public final void addIndicatorView(AppCompatTextView indicatorView, int index) {
        LinearLayout.LayoutParams params;
        LinearLayout.LayoutParams layoutParams;
        Context context;
        // Builds the row lazily on the first add. The row is full width with wrap-content height
        // and goes at the end of the TextInputLayout. The caption frame gets zero width and weight
        // 1, so it takes the space the other views leave.
        if (this.indicatorLayout == null && this.captionFrame == null) {
            context = this.context;
            this.indicatorLayout = new LinearLayout(context);
            this.indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
            this.textInputLayout.addView(this.indicatorLayout, -1, -2);
            this.captionFrame = new FrameLayout(context);
            params = new LinearLayout.LayoutParams(0, -2, 1.0f);
            this.indicatorLayout.addView(this.captionFrame, params);
            // Without an EditText there is no padding to mirror yet.
            if (this.textInputLayout.getEditText() != null) {
                this.updateIndicatorPadding();
            }
        }
        // Indices 0 and 1 share the caption frame; other views go straight into the row.
        if (index != 0 && index != 1) {
            // These views wrap their content, so the weighted frame shrinks to make room for them.
            layoutParams = new LinearLayout.LayoutParams(-2, -2);
            this.indicatorLayout.addView(indicatorView, layoutParams);
        } else {
            this.captionFrame.setVisibility(View.VISIBLE);
            this.captionFrame.addView(indicatorView);
        }
        // Any add makes the row visible again if removeIndicatorView hid it at a count of zero.
        this.indicatorLayout.setVisibility(View.VISIBLE);
        ++this.indicatorViewCount;
    }

    public final void updateIndicatorPadding() {
        if (this.indicatorLayout == null || this.textInputLayout.getEditText() == null) {
            return;
        }
        EditText editText = this.textInputLayout.getEditText();
        Context context = this.context;
        // At a large font scale, fixed dimens replace the EditText's start and end padding and the
        // default top padding. Otherwise the row lines up with the EditText's own start and end
        // padding. Bottom padding is always 0.
        boolean bl = LayoutUtils.isFontScaleLarge(context);
        LinearLayout linearLayout = this.indicatorLayout;
        int n = editText.getPaddingStart();
        int n10 = bl
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                : n;
        int n11 = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
        int n3 = bl
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top)
                : n11;
        int paddingEnd = editText.getPaddingEnd();
        int n9 = bl
                ? context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal)
                : paddingEnd;
        linearLayout.setPaddingRelative(n10, n3, n9, 0);
    }

    public final void cancelCaptionAnimator() {
        AnimatorSet animatorSet = this.captionAnimator;
        if (animatorSet != null) {
            // AnimatorSet.cancel also calls onAnimationEnd, so cancelling commits the target
            // captionState through the listener in setCaptionState.
            animatorSet.cancel();
        }
    }

    public final void createCaptionAnimators(ArrayList<Animator> list, boolean bl, AppCompatTextView appCompatTextView, int n, int n2, int n3) {
        int bl2;
        // n is the caption type this view stands for, n2 the current state and n3 the target. A
        // disabled caption or a missing view adds nothing.
        if (appCompatTextView == null || !bl) {
            return;
        }
        // Only the outgoing or the incoming caption gets animators.
        if (n == n3 || n == n2) {
            // An incoming caption fades to alpha 1 over mediumDuration; an outgoing one fades to 0
            // over shortInDuration.
            bl2 = n3 == n ? 1 : 0;
            float n5 = bl2 != 0 ? 1.0f : 0.0f;
            ObjectAnimator object = ObjectAnimator.ofFloat(
                appCompatTextView, View.ALPHA, new float[]{n5});
            int n6 = bl2 != 0 ? this.mediumDuration : this.shortInDuration;
            object.setDuration((long)n6);
            object.setInterpolator(bl2 != 0 ? this.emphasizedInterpolator : this.linearInterpolator);
            // When one caption replaces another, the fade-in waits shortInDuration so the old
            // caption fades out first. For example, going from helper to error (n2 1, n3 2), the
            // helper fades at once and the error fades in and slides after the delay. Going from
            // none (n2 0), the error fades in at once with no slide.
            if (n == n3 && n2 != 0) {
                object.setStartDelay((long)this.shortInDuration);
            }
            list.add(object);
            // The slide is added only for the incoming view, and only when another caption was
            // showing.
            if (n3 != n || n2 == 0) return;
            object = ObjectAnimator.ofFloat(
                appCompatTextView, View.TRANSLATION_Y, new float[]{- this.captionTranslationY, 0.0f});
            object.setDuration((long)this.shortDuration);
            object.setInterpolator(this.emphasizedDecelerateInterpolator);
            object.setStartDelay((long)this.shortInDuration);
            list.add(object);
        }
    }

    /**
     * State 1 gives the helper view and 2 the error view; 0 or any other value gives null.
     */
    public final TextView getCaptionView(int n) {
        if (n != 1) {
            if (n != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    public final void refreshCaptionState() {
        this.pendingErrorText = null;
        // Cancelling first lets a running transition commit its target into captionState before
        // captionState is read below.
        this.cancelCaptionAnimator();
        // The target is recomputed only while the helper shows: error when enabled with non-empty
        // text, otherwise none. In every other state the previous pendingCaptionState stays.
        if (this.captionState == 1) {
            this.pendingCaptionState = this.errorEnabled && !TextUtils.isEmpty(this.errorText) ? 2 : 0;
        }
        // The comparison is against empty text, so a helper view holding any text counts as
        // changed.
        boolean bl = this.shouldAnimateCaption(this.helperTextView, "");
        this.setCaptionState(this.captionState, this.pendingCaptionState, bl);
    }

    public final void removeIndicatorView(AppCompatTextView indicatorView, int index) {
        int n;
        if (this.indicatorLayout == null) {
            return;
        }
        // The index picks the parent, so it must match the index given to addIndicatorView.
        // Without a caption frame, indices 0 and 1 fall back to the row.
        if ((index == 0 || index == 1) && this.captionFrame != null) {
            this.captionFrame.removeView(indicatorView);
        } else {
            this.indicatorLayout.removeView(indicatorView);
        }
        // index is reused to hold the old count. The row is hidden only when the count lands
        // exactly on 0.
        index = this.indicatorViewCount;
        this.indicatorViewCount = n = index - 1;
        if (n == 0) {
            this.indicatorLayout.setVisibility(View.GONE);
        }
    }

    public final boolean shouldAnimateCaption(AppCompatTextView appCompatTextView, CharSequence charSequence) {
        boolean bl = this.textInputLayout.isLaidOut();
        boolean bl2 = this.textInputLayout.isEnabled();
        // Animation requires the layout to be laid out and enabled.
        if (!bl) return false;
        if (!bl2) return false;
        int n = this.pendingCaptionState;
        int n2 = this.captionState;
        // Otherwise animation is skipped only when the states match and the view already shows the
        // text. A null view with matching states still animates.
        if (n == n2 && appCompatTextView != null && TextUtils.equals(appCompatTextView.getText(), charSequence)) return false;
        return true;
    }

    public final void setCaptionState(int captionVisibility, int targetCaptionVisibility, boolean animate) {
        // Equal states also skip the TextInputLayout calls at the end.
        if (captionVisibility == targetCaptionVisibility) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Stored so that cancelCaptionAnimator can stop it; the end listener clears it again.
            this.captionAnimator = animatorSet;
            ArrayList<Animator> animators = new ArrayList<>();
            this.createCaptionAnimators(animators, this.errorEnabled, this.errorView, 2, captionVisibility, targetCaptionVisibility);
            this.createCaptionAnimators(animators, this.helperTextEnabled, this.helperTextView, 1, captionVisibility, targetCaptionVisibility);
            MaskOps.playTogether(animatorSet, animators);
            // Both views are resolved up front for the listener; either one is null for state 0.
            final TextView hidingView = this.getCaptionView(captionVisibility);
            final TextView showingView = this.getCaptionView(targetCaptionVisibility);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // The state is committed only here.
                    IndicatorViewController.this.captionState = targetCaptionVisibility;
                    IndicatorViewController.this.captionAnimator = null;
                    if (hidingView != null) {
                        // INVISIBLE rather than GONE keeps the caption's space in the frame.
                        hidingView.setVisibility(4);
                        // Helper text is cleared once hidden; error text is left in place.
                        if (captionVisibility == 1 && IndicatorViewController.this.helperTextView != null) {
                            IndicatorViewController.this.helperTextView.setText((CharSequence)null);
                        }
                    }
                    if (showingView == null) return;
                    showingView.setTranslationY(0.0f);
                    showingView.setAlpha(1.0f);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    if (showingView == null) return;
                    // Visible but transparent, so a delayed fade-in does not flash the caption
                    // before it starts.
                    showingView.setVisibility(0);
                    showingView.setAlpha(0.0f);
                }
            });
            animatorSet.start();
        } else {
            if (captionVisibility != targetCaptionVisibility) {
                TextView object;
                // Without animation the switch is immediate. The target is shown at full alpha,
                // the current caption is set INVISIBLE with helper text cleared, and then
                // captionState is committed.
                if (targetCaptionVisibility != 0 && (object = this.getCaptionView(targetCaptionVisibility)) != null) {
                    object.setVisibility(View.VISIBLE);
                    object.setAlpha(1.0f);
                }
                if (captionVisibility != 0 && (object = this.getCaptionView(captionVisibility)) != null) {
                    object.setVisibility(4);
                    if (captionVisibility == 1) {
                        object.setText((CharSequence)null);
                    }
                }
                this.captionState = targetCaptionVisibility;
            }
        }
        // Runs after both branches, even though an animated switch has not yet committed
        // captionState.
        this.textInputLayout.t();
        this.textInputLayout.w(animate, false);
        this.textInputLayout.z();
    }
}
