/*
 * Composable helpers. shimmerBox draws a Surface in the given style whose content is a
 * ShimmerContentLambda over a semantics-tagged modifier. divider draws a box of fixed size painted
 * with the theme color. Both use the restart-group pattern: they compute dirty bits, skip when the
 * composer allows it, and register an update lambda on endRestartGroup so the composer can call
 * them again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public final class LoadingIndicatorKt {
    public static final float ROUNDED_RADIUS;

    static {
        // This evaluates to about 20.71 (50 divided by 2.4142137) and is used as the divider
        // width.
        ROUNDED_RADIUS = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void shimmerBox(ShimmerStyle style, Modifier modifier, long color, Composer composer,
            int changed) {
        ComposerImpl restarted = composer.startRestartGroup(1776202187);
        // dirty combines the caller's flags with 4 or 2 for style and 32 or 16 for modifier, and
        // always sets 0x80.
        int dirty = (restarted.changed(style) ? 4 : 2) | changed | (restarted.changed(modifier) ? 32 : 16) | 0x80;
        // With both inputs unchanged and changed equal to 0, the masked bits are 0x2 plus 0x10
        // plus 0x80, which is 0x92 or 146. In that case the second argument is false and the body
        // may be skipped.
        if (restarted.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            restarted.startDefaults();
            int flags;
            // Both branches clear the color bits 0x380. Only the second branch, taken unless bit 0
            // is set while the composer is not skipping, overwrites color.
            if ((changed & 1) != 0 && !restarted.getSkipping()) {
                restarted.skipToGroupEnd();
                flags = dirty & ~0x380;
            } else {
                flags = dirty & ~0x380;
                // unspecified color
                color = 9205357640488583168L;
            }
            restarted.endDefaults();
            int styleFlags = flags & 0xe;
            // styleChanged is 1 only when the style bits equal 4, that is, when style was reported
            // changed.
            int styleChanged = styleFlags != 4 ? 0 : 1;
            Object remembered = restarted.nextSlot();
            // The semantics block is rebuilt only when style changed or on the first pass.
            if (styleChanged != 0 || remembered == Composer.Companion.Empty) {
                remembered = new ShimmerSemantics(0, style);
                restarted.updateValue(remembered);
            }
            Modifier semanticsModifier = Semantics.semantics(modifier, false, (Function1) remembered);
            ComposableLambdaImpl content = ComposableLambdas.composableLambda(-1653527038, true,
                    new ShimmerContentLambda(color, semanticsModifier), restarted);
            Surfaces.Surface(style, Shapes.Keys.topStart, content, restarted, styleFlags | 0x1b0);
        } else {
            restarted.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the stored lambda
        // re-invokes shimmerBox with the original arguments.
        Updater updater = restarted.endRestartGroup();
        if (updater != null) {
            updater.block = new ShimmerUpdateLambda(style, modifier, color, changed);
        }
    }

    public static final void divider(Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl restarted = composer.startRestartGroup(694251107);
        // Bit 1 of defaults means the caller omitted modifier. The dirty bits are then forced to 6
        // instead of asking the composer whether modifier changed.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        }
        // The body runs unless the low two bits equal 2 (modifier reported unchanged with bit 0
        // clear).
        if (restarted.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion.instance;
            }
            // The box is about 20.71 wide and 25 high.
            Modifier sized = Density2.size(modifier, ROUNDED_RADIUS, 25.0F);
            // The color is read from the theme composition local, so the divider follows theme
            // changes.
            long color = ((ThemeColor) restarted.resolveValue(ThemeColorLocals.localThemeColor)).value;
            DividerBoxes.DividerBox(restarted, BackgroundModifier.background(sized, new DividerPainter(color)));
        } else {
            restarted.skipToGroupEnd();
        }
        Updater updater = restarted.endRestartGroup();
        if (updater != null) {
            // The restart lambda keeps the original defaults mask, so a re-invocation again
            // substitutes the default modifier.
            updater.block = new DividerUpdateLambda(changed, defaults, modifier);
        }
    }
}
