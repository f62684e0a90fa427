/*
 * Applies the indicator's current animation type to a cached animation object and then either
 * plays it or positions it at a given fraction. applyState reads the animation type from state,
 * lazily creates the matching animation in the shared animators cache (each built with
 * animators.listener), refreshes its values when the relevant config differs from what it last
 * stored, sets its duration, and then starts it or seeks it to progress depending on reverse. The
 * fields callback, animators, state, progress and reverse must all be assigned before applyState
 * is called. The applied animation is kept in currentAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class AnimationStateApplier {
    /**
     * Receives null when the animation type's ordinal is 0, meaning there is nothing to animate;
     * the other types report through the listener their animation was built with.
     */
    public ValueUpdateCallback callback;
    /**
     * Cache holding at most one instance per animation type; an instance is created on first use
     * and afterwards reused and updated in place on every call.
     */
    public IndicatorAnimations animators;
    /**
     * Configuration read on every call: animation type, colors, radius, stroke, scale, positions,
     * offsets, orientation and duration.
     */
    public IndicatorConfig state;
    /**
     * Fraction of the animation to jump to when reverse is set; where the seek is done inline it
     * becomes a play time, so 0.5 of a 400 ms duration seeks to 200 ms.
     */
    public float progress;
    /**
     * When true, the chosen animation is positioned at progress rather than started.
     */
    public boolean reverse;

    /**
     * Animation applied by the last call; ordinal 0 and unrecognised ordinals leave it unchanged.
     */
    public BaseIndicatorAnimation currentAnimator;

    public final void applyState() {
        IndicatorAnimations helper = this.animators;
        IndicatorConfig state = this.state;
        // Dispatches on the enum ordinal, so the case numbers depend on the declaration order of
        // the animation type enum; reordering that enum silently changes which animation each type
        // gets.
        switch (state.getAnimationType().ordinal()) {
            case 0:
                // Ordinal 0 sends null to the callback and creates no animation.
                this.callback.onValueUpdated(null);
                break;
            case 1: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                long animationDuration = state.animationDuration;
                // Each case creates its animation only the first time and then reuses the cached
                // instance.
                if (helper.colorChange == null) {
                    helper.colorChange = new ColorChangeAnimation(helper.listener);
                }
                ColorChangeAnimation fadeInOut = helper.colorChange;
                // The value holders are rebuilt only when an animator already exists and one of
                // the colors differs; in all other cases the stored colors stay as they were.
                if (fadeInOut.animator != null && (fadeInOut.unselectedColor != unselectedColor || fadeInOut.selectedColor != selectedColor)) {
                    fadeInOut.unselectedColor = unselectedColor;
                    fadeInOut.selectedColor = selectedColor;
                    // One holder is built with false and one with true, and both replace the
                    // animator's previous values together.
                    PropertyValuesHolder[] holders = {fadeInOut.createColorHolder(false), fadeInOut.createColorHolder(true)};
                    fadeInOut.animator.setValues(holders);
                }
                // Duration is applied on every call, after any value update.
                fadeInOut.setDuration(animationDuration);
                // The seek branch never starts playback; it only moves the animation to the given
                // fraction.
                if(this.reverse) {
                    fadeInOut.setProgress(this.progress);
                } else {
                    fadeInOut.start();
                }
                this.currentAnimator = fadeInOut;
                break;
            }
            case 2: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                int radius = state.radius;
                float scaleFactor = state.scaleFactor;
                long animationDuration = state.animationDuration;
                if (helper.scaleChange == null) {
                    helper.scaleChange = new ScaleChangeAnimation(helper.listener);
                }
                ScaleChangeAnimation fadeOut = helper.scaleChange;
                // The scale animation takes all four values and handles its own change detection.
                fadeOut.update(scaleFactor, unselectedColor, selectedColor, radius);
                fadeOut.setDuration(animationDuration);
                if(this.reverse) {
                    fadeOut.setProgress(this.progress);
                } else {
                    fadeOut.start();
                }
                this.currentAnimator = fadeOut;
                break;
            }
            case 3: {
                // Interactive mode animates from the current selection toward the position being
                // selected; otherwise it animates from the previous selection to the current one.
                boolean interactive = state.interactiveAnimation;
                int fromPosition;
                if (interactive) {
                    fromPosition = state.selectedPosition;
                } else {
                    fromPosition = state.lastSelectedPosition;
                }
                int toPosition;
                if (interactive) {
                    toPosition = state.selectingPosition;
                } else {
                    toPosition = state.selectedPosition;
                }
                // Positions are turned into pixel coordinates so the animation works in screen
                // space.
                int fromCoordinate = CoordinateUtils.getCoordinate(state, fromPosition);
                int toCoordinate = CoordinateUtils.getCoordinate(state, toPosition);
                boolean movingForward;
                // Equal positions count as not moving forward.
                if (toPosition > fromPosition) {
                    movingForward = true;
                } else {
                    movingForward = false;
                }
                int radius = state.radius;
                long animationDuration = state.animationDuration;
                if (helper.stretch == null) {
                    helper.stretch = new StretchAnimation(helper.listener);
                }
                StretchAnimation translate = helper.stretch;
                StretchValue value = translate.value;
                // The animator set is rebuilt only when its parameters change
                if (translate.fromCoordinate != fromCoordinate || translate.toCoordinate != toCoordinate || translate.radius != radius || translate.movingForward != movingForward) {
                    // A fresh set replaces the old animator, so any earlier child animators are
                    // discarded.
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    translate.animator = set;
                    translate.fromCoordinate = fromCoordinate;
                    translate.toCoordinate = toCoordinate;
                    translate.radius = radius;
                    translate.movingForward = movingForward;
                    // The rectangle starts as the dot's own extent, for example fromCoordinate 40
                    // with radius 8 gives 32 to 48.
                    value.rectStart = fromCoordinate - radius;
                    value.rectEnd = fromCoordinate + radius;
                    // The bounds chosen for the two halves depend on the direction of movement.
                    StretchAnimation.RectBounds bounds = translate.createBounds(movingForward);
                    // Each half uses half the duration already stored on the animation, for
                    // example 350 ms gives two 175 ms animators played one after the other.
                    long halfDuration = translate.duration / 2L;
                    ValueAnimator forward = translate.createAnimator(bounds.forwardFrom, bounds.forwardTo, halfDuration, false, value);
                    ValueAnimator backward = translate.createAnimator(bounds.reverseFrom, bounds.reverseTo, halfDuration, true, value);
                    ((AnimatorSet) translate.animator).playSequentially(forward, backward);
                }
                // The configured duration is set after any rebuild.
                translate.setDuration(animationDuration);
                if(this.reverse) {
                    translate.setProgress(this.progress);
                } else {
                    translate.start();
                }
                this.currentAnimator = translate;
                break;
            }
            case 4: {
                boolean interactive = state.interactiveAnimation;
                int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                int fromCoordinate = CoordinateUtils.getCoordinate(state, fromPosition);
                int toCoordinate = CoordinateUtils.getCoordinate(state, toPosition);
                long animationDuration = state.animationDuration;
                if (helper.slide == null) {
                    CoordinateSlideAnimation created = new CoordinateSlideAnimation(helper.listener);
                    // Starting the coordinates at -1 ensures that the first real coordinates
                    // compare as different.
                    created.coordinateStart = -1;
                    created.coordinateEnd = -1;
                    created.value = new SlideValue();
                    helper.slide = created;
                }
                CoordinateSlideAnimation slide = helper.slide;
                // The single coordinate holder is replaced only when an animator exists and either
                // endpoint moved.
                if (slide.animator != null && (slide.coordinateStart != fromCoordinate || slide.coordinateEnd != toCoordinate)) {
                    slide.coordinateStart = fromCoordinate;
                    slide.coordinateEnd = toCoordinate;
                    PropertyValuesHolder[] holders = new PropertyValuesHolder[1];
                    (holders[0] = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate))
                            .setEvaluator(new IntEvaluator());
                    ((ValueAnimator) slide.animator).setValues(holders);
                }
                slide.setDuration(animationDuration);
                if (this.reverse) {
                    float fraction = this.progress;
                    Animator animator = slide.animator;
                    if (animator != null) {
                        // Play time is the fraction times the duration, for example 0.25 of 400 ms
                        // gives 100 ms.
                        long playTime = (long) (fraction * slide.duration);
                        // The seek is skipped while the animator has no value holders.
                        if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) slide.animator).getValues().length > 0) {
                            ((ValueAnimator) slide.animator).setCurrentPlayTime(playTime);
                        }
                    }
                } else {
                    slide.start();
                }
                this.currentAnimator = slide;
                break;
            }
            case 5: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                int radius = state.radius;
                int stroke = state.stroke;
                long animationDuration = state.animationDuration;
                if (helper.strokeFill == null) {
                    StrokeFillAnimation created = new StrokeFillAnimation(helper.listener);
                    created.value = new StrokeFillValue();
                    helper.strokeFill = created;
                }
                StrokeFillAnimation dashedBorder = helper.strokeFill;
                // Any change to the colors, radius or stroke triggers a full replacement of the
                // value holders.
                if (dashedBorder.animator != null && (dashedBorder.unselectedColor != unselectedColor || dashedBorder.selectedColor != selectedColor || dashedBorder.radius != radius || dashedBorder.stroke != stroke)) {
                    dashedBorder.unselectedColor = unselectedColor;
                    dashedBorder.selectedColor = selectedColor;
                    dashedBorder.radius = radius;
                    dashedBorder.stroke = stroke;
                    // There are six holders: two for color, two for radius, and a stroke pair that
                    // runs from 0 up to the radius and back down to 0.
                    PropertyValuesHolder[] holders = new PropertyValuesHolder[6];
                    holders[0] = dashedBorder.createColorHolder(false);
                    holders[1] = dashedBorder.createColorHolder(true);
                    holders[2] = dashedBorder.createRadiusHolder(false);
                    holders[3] = dashedBorder.createRadiusHolder(true);
                    (holders[4] = PropertyValuesHolder.ofInt("ANIMATION_STROKE", 0, dashedBorder.radius))
                            .setEvaluator(new IntEvaluator());
                    (holders[5] = PropertyValuesHolder.ofInt("ANIMATION_STROKE_REVERSE", dashedBorder.radius, 0))
                            .setEvaluator(new IntEvaluator());
                    dashedBorder.animator.setValues(holders);
                }
                dashedBorder.setDuration(animationDuration);
                if(this.reverse) {
                    dashedBorder.setProgress(this.progress);
                } else {
                    dashedBorder.start();
                }
                this.currentAnimator = dashedBorder;
                break;
            }
            case 6: {
                boolean interactive = state.interactiveAnimation;
                int fromPosition;
                if (interactive) {
                    fromPosition = state.selectedPosition;
                } else {
                    fromPosition = state.lastSelectedPosition;
                }
                int toPosition;
                if (interactive) {
                    toPosition = state.selectingPosition;
                } else {
                    toPosition = state.selectedPosition;
                }
                int fromCoordinate = CoordinateUtils.getCoordinate(state, fromPosition);
                int toCoordinate = CoordinateUtils.getCoordinate(state, toPosition);
                boolean movingForward;
                if (toPosition > fromPosition) {
                    movingForward = true;
                } else {
                    movingForward = false;
                }
                int radius = state.radius;
                long animationDuration = state.animationDuration;
                if (helper.thinStretch == null) {
                    ThinStretchAnimation created = new ThinStretchAnimation(helper.listener);
                    created.thinValue = new ThinStretchValue();
                    helper.thinStretch = created;
                }
                ThinStretchAnimation flashRise = helper.thinStretch;
                // As in the stretch case, the set is rebuilt only when the endpoints, radius or
                // direction change.
                if (flashRise.fromCoordinate != fromCoordinate || flashRise.toCoordinate != toCoordinate || flashRise.radius != radius || flashRise.movingForward != movingForward) {
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    flashRise.animator = set;
                    flashRise.fromCoordinate = fromCoordinate;
                    flashRise.toCoordinate = toCoordinate;
                    flashRise.radius = radius;
                    flashRise.movingForward = movingForward;
                    int[] growValues = new int[2];
                    int[] shrinkValues = new int[2];
                    // Height starts at the dot's diameter; the height animators move it between
                    // the diameter and the radius.
                    int height = radius * 2;
                    ThinStretchValue thinValue = flashRise.thinValue;
                    // The thin rectangle starts over the source dot, for example coordinate 40
                    // with radius 8 gives 32 to 48 at height 16.
                    thinValue.rectStart = fromCoordinate - radius;
                    thinValue.rectEnd = fromCoordinate + radius;
                    thinValue.height = height;
                    // The shrink animator runs from full height down to the radius, and the grow
                    // animator runs back up.
                    shrinkValues[0] = height;
                    shrinkValues[1] = radius;
                    StretchAnimation.RectBounds bounds = flashRise.createBounds(movingForward);
                    double fullDuration = flashRise.duration;
                    // With a 500 ms duration, the stretch animators each take 400 ms and the half
                    // is 250 ms.
                    long halfDuration = (long) (fullDuration * 0.5);
                    long stretchDuration = (long) (0.8 * fullDuration);
                    ValueAnimator forward = flashRise.createAnimator(bounds.forwardFrom, bounds.forwardTo, stretchDuration, false, flashRise.thinValue);
                    ValueAnimator backward = flashRise.createAnimator(bounds.reverseFrom, bounds.reverseTo, stretchDuration, true, flashRise.thinValue);
                    // Delaying the backward stretch by 20% makes it end at the full duration, for
                    // example starting at 100 ms and ending at 500 ms.
                    backward.setStartDelay((long) (fullDuration * 0.2));
                    growValues[0] = radius;
                    growValues[1] = height;
                    // Shrink covers the first half of the duration.
                    ValueAnimator shrink = ValueAnimator.ofInt(shrinkValues);
                    shrink.setInterpolator(new AccelerateDecelerateInterpolator());
                    shrink.setDuration(halfDuration);
                    shrink.addUpdateListener(new ThinStretchHeightListener(flashRise));
                    ValueAnimator grow = ValueAnimator.ofInt(growValues);
                    grow.setInterpolator(new AccelerateDecelerateInterpolator());
                    grow.setDuration(halfDuration);
                    grow.addUpdateListener(new ThinStretchHeightListener(flashRise));
                    // Grow is delayed by half the duration, so it begins as shrink ends and
                    // together they fill the whole duration.
                    grow.setStartDelay(halfDuration);
                    ((AnimatorSet) flashRise.animator).playTogether(forward, backward, shrink, grow);
                }
                flashRise.setDuration(animationDuration);
                if(this.reverse) {
                    // This animation seeks through setThinProgress instead of setProgress.
                    flashRise.setThinProgress(this.progress);
                } else {
                    flashRise.start();
                }
                this.currentAnimator = flashRise;
                break;
            }
            case 7: {
                boolean interactive = state.interactiveAnimation;
                int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                int fromCoordinate = CoordinateUtils.getCoordinate(state, fromPosition);
                int toCoordinate = CoordinateUtils.getCoordinate(state, toPosition);
                // The horizontal offset is used unless the orientation is HORIZONTAL, in which
                // case the vertical offset is used.
                int offset = state.horizontalOffset;
                int verticalOffset = state.verticalOffset;
                if (state.getOrientation() == IndicatorOrientation.HORIZONTAL) {
                    offset = verticalOffset;
                }
                int radius = state.radius;
                // For radius 6 and offset 10, the height falls from 28 to 16 and then rises back.
                int heightStart = radius * 3 + offset;
                int heightEnd = offset + radius;
                long animationDuration = state.animationDuration;
                if (helper.bounceDrop == null) {
                    BounceDropAnimation created = new BounceDropAnimation(helper.listener);
                    created.value = new BounceDropValue();
                    helper.bounceDrop = created;
                }
                BounceDropAnimation elasticSpiral = helper.bounceDrop;
                // Here the duration is set before the rebuild, so the child animators below are
                // timed from the new duration.
                elasticSpiral.setDuration(animationDuration);
                // The set is rebuilt only when a coordinate, either height or the radius has
                // changed.
                if (elasticSpiral.coordinateStart != fromCoordinate || elasticSpiral.coordinateEnd != toCoordinate || elasticSpiral.heightStart != heightStart || elasticSpiral.heightEnd != heightEnd || elasticSpiral.radius != radius) {
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new AccelerateDecelerateInterpolator());
                    elasticSpiral.animator = set;
                    elasticSpiral.coordinateStart = fromCoordinate;
                    elasticSpiral.coordinateEnd = toCoordinate;
                    elasticSpiral.heightStart = heightStart;
                    elasticSpiral.heightEnd = heightEnd;
                    elasticSpiral.radius = radius;
                    long fullDuration = elasticSpiral.duration;
                    long halfDuration = fullDuration / 2L;
                    // The width animator spans the full duration, while the height and radius
                    // animators each take half.
                    ValueAnimator widthAnimator = elasticSpiral.createAnimator(fromCoordinate, toCoordinate, fullDuration, BounceDropAnimation.Target.Width);
                    BounceDropAnimation.Target heightTarget = BounceDropAnimation.Target.Height;
                    ValueAnimator heightDown = elasticSpiral.createAnimator(heightStart, heightEnd, halfDuration, heightTarget);
                    BounceDropAnimation.Target radiusTarget = BounceDropAnimation.Target.Radius;
                    // The dot shrinks to the radius divided by 1.5, truncated, so a radius of 6
                    // becomes 4.
                    int smallRadius = (int) (radius / 1.5);
                    ValueAnimator radiusDown = elasticSpiral.createAnimator(radius, smallRadius, halfDuration, radiusTarget);
                    // The upward animators play after the downward ones, bringing height and
                    // radius back to their start values.
                    ValueAnimator heightUp = elasticSpiral.createAnimator(heightEnd, heightStart, halfDuration, heightTarget);
                    ValueAnimator radiusUp = elasticSpiral.createAnimator(smallRadius, radius, halfDuration, radiusTarget);
                    ((AnimatorSet) elasticSpiral.animator).play(heightDown).with(radiusDown).with(widthAnimator).before(heightUp)
                            .before(radiusUp);
                }
                if(this.reverse) {
                    float fraction = this.progress;
                    Animator animator = elasticSpiral.animator;
                    if (animator != null) {
                        // The children are sought one by one instead of seeking the set as a
                        // whole.
                        long playTime = (long) (fraction * elasticSpiral.duration);
                        // Once an animator spanning the full duration is passed, later children are offset by their own duration
                        boolean pastFullLength = false;
                        // Children are visited in the order the set reports them.
                        for (Animator child : ((AnimatorSet) animator).getChildAnimations()) {
                            ValueAnimator childAnimator = (ValueAnimator) child;
                            long childDuration = childAnimator.getDuration();
                            long childPlayTime;
                            if (pastFullLength) {
                                // Once the flag is set, a child's own duration is subtracted from
                                // the play time; with a playTime of 300 and a 200 ms child, the
                                // child gets 100 ms.
                                childPlayTime = playTime - childDuration;
                            } else {
                                childPlayTime = playTime;
                            }
                            // A child whose computed play time is negative has not started yet and
                            // is left as it is.
                            if (childPlayTime < 0L) {
                                continue;
                            }
                            // Play time is clamped to the child's length, so a 200 ms child asked
                            // for 300 ms sits at its end.
                            if (childPlayTime >= childDuration) {
                                childPlayTime = childDuration;
                            }
                            if (childAnimator.getValues() != null && childAnimator.getValues().length > 0) {
                                childAnimator.setCurrentPlayTime(childPlayTime);
                            }
                            // The flag is set only after the full-length child itself has been
                            // sought.
                            if (!pastFullLength && childDuration >= elasticSpiral.duration) {
                                pastFullLength = true;
                            }
                        }
                    }
                } else {
                    elasticSpiral.start();
                }
                this.currentAnimator = elasticSpiral;
                break;
            }
            case 8: {
                boolean interactive = state.interactiveAnimation;
                int fromPosition = interactive ? state.selectedPosition : state.lastSelectedPosition;
                int toPosition = interactive ? state.selectingPosition : state.selectedPosition;
                int fromCoordinate = CoordinateUtils.getCoordinate(state, fromPosition);
                int toCoordinate = CoordinateUtils.getCoordinate(state, toPosition);
                long animationDuration = state.animationDuration;
                if (helper.positionSwap == null) {
                    PositionSwapAnimation created = new PositionSwapAnimation(helper.listener);
                    created.coordinateStart = -1;
                    created.coordinateEnd = -1;
                    created.value = new PositionSwapValue();
                    helper.positionSwap = created;
                }
                PositionSwapAnimation horizontalSpin = helper.positionSwap;
                // Both coordinate holders are replaced when either endpoint moves; the second
                // holder runs the same range in the opposite direction.
                if (horizontalSpin.animator != null && (horizontalSpin.coordinateStart != fromCoordinate || horizontalSpin.coordinateEnd != toCoordinate)) {
                    horizontalSpin.coordinateStart = fromCoordinate;
                    horizontalSpin.coordinateEnd = toCoordinate;
                    PropertyValuesHolder[] holders = new PropertyValuesHolder[2];
                    (holders[0] = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", fromCoordinate, toCoordinate))
                            .setEvaluator(new IntEvaluator());
                    (holders[1] = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE_REVERSE", toCoordinate, fromCoordinate))
                            .setEvaluator(new IntEvaluator());
                    ((ValueAnimator) horizontalSpin.animator).setValues(holders);
                }
                horizontalSpin.setDuration(animationDuration);
                if(this.reverse) {
                    float fraction = this.progress;
                    Animator animator = horizontalSpin.animator;
                    if (animator != null) {
                        // The seek works as in the slide case: the fraction times the duration,
                        // applied only when value holders exist.
                        long playTime = (long) (fraction * horizontalSpin.duration);
                        if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) horizontalSpin.animator).getValues().length > 0) {
                            ((ValueAnimator) horizontalSpin.animator).setCurrentPlayTime(playTime);
                        }
                    }
                } else {
                    horizontalSpin.start();
                }
                this.currentAnimator = horizontalSpin;
                break;
            }
            case 9: {
                int selectedColor = state.selectedColor;
                int unselectedColor = state.unselectedColor;
                int radius = state.radius;
                float scaleFactor = state.scaleFactor;
                long animationDuration = state.animationDuration;
                if (helper.scaleDown == null) {
                    helper.scaleDown = new ScaleDownChangeAnimation(helper.listener);
                }
                ScaleDownChangeAnimation fadeIn = helper.scaleDown;
                // The scale-down animation takes scale, colors and radius in one update, as the
                // scale case does.
                fadeIn.update(scaleFactor, unselectedColor, selectedColor, radius);
                fadeIn.setDuration(animationDuration);
                if(this.reverse) {
                    fadeIn.setProgress(this.progress);
                } else {
                    fadeIn.start();
                }
                this.currentAnimator = fadeIn;
                break;
            }
            default:
                // Unrecognised ordinals do nothing.
                break;
        }
    }
}
