/*
 * Composable lambda that forwards its captured modifier, float values, color and shape to
 * SurfaceRenderer.render with a fixed set of change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingScreenContent implements Function2 {
    public final long $color;
    public final SurfaceRenderer $content;
    public final float $contentColor;
    public final float $elevation;
    public final Modifier $modifier;
    public final SurfaceShape $tonalElevation;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public DelegatingScreenContent(SurfaceRenderer content, Modifier modifier, float contentColor, float elevation, long color, SurfaceShape tonalElevation, int i) {
        this.$content = content;
        this.$modifier = modifier;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$color = color;
        this.$tonalElevation = tonalElevation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The caller's flags in obj2 are not used. The flags passed on always come from
        // updateChangedFlags(196657), whatever the caller reported.
        int changedFlags = ChangedFlags.updateChangedFlags(196657);
        this.$content.render(this.$contentColor, this.$elevation, changedFlags, this.$color, composer, this.$modifier, this.$tonalElevation);
        return Unit.INSTANCE;
    }
}
