/*
 * Draws an indeterminate circular progress indicator as a 40-unit Canvas, driven by one infinite
 * transition. It animates an integer cycle counter, a base rotation and two keyframed arc angles,
 * and keeps a remembered draw block rebuilt only when the stroke, colour, width or any animation
 * state changes. drawIndicatorArc insets an arc by half the stroke width so it stays inside the
 * canvas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class StrokeDrawing {
    /**
     * Cubic Bézier easing with control points (0.4, 0) and (0.2, 1).
     */
    public static final CubicBezierEasing FAST_OUT_SLOW_IN_EASING;

    static {
        new CubicBezierEasing(0.2f, 0.0f, 0.8f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new CubicBezierEasing(0.0f, 0.0f, 0.65f, 1.0f);
        new CubicBezierEasing(0.1f, 0.0f, 0.45f, 1.0f);
        FAST_OUT_SLOW_IN_EASING = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    }

    public static final void IndeterminateCircularProgress(Modifier modifier2, long j, float f, long j2, int i, Composer composer, int i2) {
        ComposerImpl composerImpl = composer.startRestartGroup(-1119119072);
        // Change bits per argument: modifier 4/2, colour j 32/16, width f 256/128, OR'd onto the
        // caller's flags with the constant 0x2c00.
        int i3 = i2 | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(j) ? 32 : 16) | (composerImpl.changed(f) ? 256 : 128) | 0x2c00;
        // The body is skipped only when the flags masked by 0x2493 equal 0x2492.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            int i4;
            // Bit 1 of i2 with valid defaults keeps the passed j2 and i; in both branches bits
            // 0xe000 are cleared.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i4 = i3 & ~0xe000;
            } else {
                // In every other case j2 becomes the default track colour and i becomes 2,
                // whatever the caller passed.
                j2 = ColorConstants.DEFAULT_TRACK;
                i4 = i3 & ~0xe000;
                i = 2;
            }
            composerImpl.endDefaults();
            // Stroke width f is converted to pixels with the current density.
            float strokeWidthPx = ((CoroutineDispatcher) composerImpl.consume(CompositionLocalMap.LOCAL_DENSITY)).toPx(f);
            Stroke stroke = new Stroke(strokeWidthPx, 0.0f, i, 0, 26);
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composerImpl, 1);
            Integer initialValue = 0;
            Integer targetValue = 5;
            TwoWayConverter converter = VectorConverters.INT;
            Easing linear = Easings.LINEAR;
            // Counts 0 to 5 over 6660 ms; 6660 / 5 = 1332, one step per base rotation cycle.
            InfiniteTransition.AnimationState globalRotation = InfiniteTransitionKt.animateValue(transition, initialValue, targetValue, converter, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(6660, 2, linear), 6), null, composerImpl, 33208, 16);
            // Base rotation sweeps 0 to 286 degrees every 1332 ms, linearly and repeating.
            InfiniteTransition.AnimationState baseRotation = InfiniteTransitionKt.animateFloat(transition, 0.0f, 286.0f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1332, 2, linear), 6), null, composerImpl, 4536, 8);
            Object remembered = composerImpl.rememberedValue();
            Object emptyValue = Composer.Companion.EmptyComposerValue;
            if (remembered == emptyValue) {
                // The keyframe builder is created once and then reused, but applied to a fresh
                // Config on every composition.
                remembered = new TrailingArcKeyframes(1);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 trailingKeyframes = (Function1) remembered;
            KeyframesSpec.Config trailingConfig = new KeyframesSpec.Config<>();
            trailingKeyframes.invoke(trailingConfig);
            // Trailing and leading angles both animate 0 to 290 through their own keyframes.
            InfiniteTransition.AnimationState trailingAngle = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec<>(trailingConfig), 6), null, composerImpl, 4536, 8);
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == emptyValue) {
                remembered2 = new LeadingArcKeyframes(1);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 leadingKeyframes = (Function1) remembered2;
            KeyframesSpec.Config leadingConfig = new KeyframesSpec.Config<>();
            leadingKeyframes.invoke(leadingConfig);
            InfiniteTransition.AnimationState leadingAngle = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, AnimationSpecs.infiniteRepeatable(new KeyframesSpec<>(leadingConfig), 6), null, composerImpl, 4536, 8);
            // Semantics are added first, then the size is fixed at 40.
            Modifier sizedModifier = ModifierKt.size(SemanticsModifierKt.semantics(modifier2, true, new SemanticsBlock(2)), 40.0f);
            // (i4 & 0x380) == 256 means f changed. For j, flag 0x20 counts as changed, 0x10 as
            // unchanged, and 0 gives 0 ^ 0x30 = 48 > 32, which falls back to asking the composer.
            boolean changed = (i4 & 0x380) == 256 | (composerImpl.changedInstance(stroke) | composerImpl.changed(globalRotation) | composerImpl.changed(trailingAngle) | composerImpl.changed(leadingAngle) | composerImpl.changed(baseRotation))
                    | ((i4 & 0x70 ^ 0x30) > 32 && composerImpl.changed(j) || (i4 & 0x30) == 32);
            Object drawBlock = composerImpl.rememberedValue();
            if (changed || drawBlock == emptyValue) {
                // The draw block captures the track colour, stroke, width, colour and all four
                // animation states.
                drawBlock = new IndicatorDrawBlock(j2, stroke, f, j, globalRotation, trailingAngle, leadingAngle, baseRotation);
                composerImpl.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(sizedModifier, (Function1) drawBlock, composerImpl, 0);
        } else {
            // Skipping keeps the previous canvas output.
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the current argument values so this scope can recompose on its own.
            recomposeScope.block = new IndicatorRecomposeBlock(modifier2, j, f, j2, i, i2);
        }
    }

    /**
     * Draws an arc inset by half the stroke width; for a 100-pixel-wide canvas and an 8-pixel
     * stroke, it starts at (4, 4) with size 92 × 92.
     */
    public static final void drawIndicatorArc(DrawScope drawScope, float f, float f2, long j, Stroke stroke) {
        float f3 = stroke.width / 2.0f;
        // The width is read from the high 32 bits of the packed size; only the width is used, so
        // the arc is square.
        float f4 = Float.intBitsToFloat((int) (drawScope.size() >> 32)) - 2.0f * f3;
        // Each pair of floats is packed into a long, first value in the high 32 bits, and the mask
        // drops sign extension of the second; f and f2 pass through unchanged.
        DrawScope.drawArc(drawScope, j, f, f2, (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 4294967295L, (long) Float.floatToRawIntBits(f4) << 32 | Float.floatToRawIntBits(f4) & 4294967295L, 0.0f, stroke, 832);
    }
}
