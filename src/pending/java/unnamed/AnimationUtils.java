/*
 * Animation helpers for Compose and for framework animators. rememberFloatAnimation keeps three
 * values in the composer's remembered slots: an animatable starting at 0, the coroutine launched
 * as an effect to drive it, and a graphics-layer block fed by the animatable and by 32 converted
 * through the current density. It returns a graphicsLayer modifier built from that block. The
 * other helpers read a float out of a state holder and stretch an AnimatorSet to its longest
 * child.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;

public final class AnimationUtils {
    public static final Modifier rememberFloatAnimation(int i, RuntimeComposer runtimeComposer, int i2) {
        // Each rememberedValue call consumes the next slot, so the three read and update pairs
        // below must stay in this order on every composition.
        Object objRememberedValue = runtimeComposer.rememberedValue();
        RuntimeComposer.ComposerConstants.EmptyMarker empty = RuntimeComposer.ComposerConstants.EMPTY;
        if (objRememberedValue == empty) {
            // Created only on first composition, while the slot still holds the EMPTY marker;
            // later passes reuse the same animatable.
            objRememberedValue = AnimatableFactory.create(0.0f);
            runtimeComposer.updateRememberedValue(objRememberedValue);
        }
        FloatAnimatable animatable = (FloatAnimatable) objRememberedValue;
        // The flag below reads the bits of i2 under 0x70: with i2 = 0, (0 ^ 0x30) = 48 > 32, so
        // the composer is asked about i; with i2 = 0x20, (0x20 & 0x30) == 32 forces true; with i2
        // = 0x10 both tests fail and only changedInstance decides.
        Unit unit = Unit.INSTANCE;
        // restart the effect when i or the animatable changed
        boolean zChangeInstance = ((i2 & 0x70 ^ 0x30) > 32 && runtimeComposer.changed(i) || (i2 & 0x30) == 32) | runtimeComposer.changedInstance(animatable);
        Object objRememberedValue2 = runtimeComposer.rememberedValue();
        // A new coroutine object is stored when i or the animatable differs, or when the slot is
        // still empty on first use.
        if (zChangeInstance || objRememberedValue2 == empty) {
            objRememberedValue2 = new FloatUpOnShowCoroutine(i, animatable, null);
            runtimeComposer.updateRememberedValue(objRememberedValue2);
        }
        EffectHost.launchedEffect(runtimeComposer, (Fn2) objRememberedValue2, unit);
        // The distance comes from the current density, so a density change yields a new pixel
        // value and, through changed below, a new layer block.
        float fRoundToPx = ((ScreenDensity) runtimeComposer.consume(CompositionLocalMap.LocalDensity)).toPx(32.0f);
        boolean zChangeInstance2 = runtimeComposer.changedInstance(animatable) | runtimeComposer.changed(fRoundToPx);
        Object objRememberedValue3 = runtimeComposer.rememberedValue();
        if (zChangeInstance2 || objRememberedValue3 == empty) {
            // Rebuilt only when the animatable or the pixel distance changes, so the layer block
            // stays the same object otherwise.
            objRememberedValue3 = new AnimatedValueBlock(animatable, fRoundToPx);
            runtimeComposer.updateRememberedValue(objRememberedValue3);
        }
        Fn1 layerBlock = (Fn1) objRememberedValue3;
        return ModifierHelper.graphicsLayer(Modifier.Companion.INSTANCE, layerBlock);
    }

    /**
     * Returns the holder's value only when it is a FloatValue; any other value, including null,
     * gives null.
     */
    public static final FloatValue getAnimatableValue(ValueHolder state) {
        Object value = state.getValue();
        if (value instanceof FloatValue) {
            return (FloatValue) value;
        }
        return null;
    }

    /**
     * Null maps to 0.0f, so this can take the result of getAnimatableValue directly.
     */
    public static final float getValueOrZero(FloatValue floatValue) {
        return floatValue != null ? floatValue.value : 0.0f;
    }

    // Prepends a blank animator spanning the longest delay + duration so the set runs that long.
    public static void playAllWithMaxDuration(AnimatorSet animatorSet,
            ArrayList animators) {
        // l tracks the largest start delay plus duration and stays 0 for an empty list.
        long l = 0;
        int i3 = 0;

        int size = animators.size();
        int i2 = 0;
        while (i2 < size) {
            Animator animator = (Animator) animators.get(i2);
            i2++;
            long startDelay = animator.getStartDelay();
            // Example: children with delay 100 and duration 300, and with delay 0 and duration
            // 350, give 400 and 350, so l ends at 400.
            long duration = animator.getDuration() + startDelay;
            l = Math.max(l, duration);
        }
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(i3, i3);
        valueAnimatorOfInt.setDuration(l);
        // i3 is 0, used both as the blank animator's start and end value and as the insert index,
        // so the blank goes first in the caller's list, which is changed in place.
        animators.add(i3, valueAnimatorOfInt);
        animatorSet.playTogether(animators);
    }
}
