/*
 * Holds the arguments of a ChipSurface.render call so the composable can be replayed later with a
 * new Composer. Each invoke casts the first argument to a Composer and reads the second as a
 * number without using its value. It then renders again with the stored modifier, state, spec,
 * arrangement, alignment, colours, enabled flag, shape and click handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContentInvoker5 implements Function2 {
    public final Modifier modifier;
    public final BannerState state;
    public final ChipShape spec;
    public final ChipBorder.Vertical arrangement;
    public final Alignment.Horizontal alignment;
    public final ColorScheme2 colors;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final Function1 onClick;
    /**
     * These are the caller's change bits; invoke ORs in bit 1 before normalizing them, and
     * defaultFlags is passed through as stored.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker5(Modifier modifier, BannerState state, ChipShape spec, ChipBorder.Vertical arrangement, Alignment.Horizontal alignment, ColorScheme2 colors, boolean enabled, ShapeSpec shape, Function1 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.state = state;
        this.spec = spec;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        ((Number)flagsArg).intValue();
        // Bit 1 is forced on every replay; ComposeHelper.updateChangedFlags turns the stored bits
        // into the form render expects.
        int changed = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        ChipSurface.render(this.modifier, this.state, this.spec, this.arrangement, this.alignment, this.colors, this.enabled, this.shape, this.onClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
