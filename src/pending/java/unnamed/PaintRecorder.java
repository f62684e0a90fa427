/*
 * Captures every argument of one SheetStateLauncher.render call so that call can be repeated later
 * with a new composer, acting as a Compose function of (composer, changed). Each invoke passes the
 * stored values back in the same order, except that both flag words go through
 * ComposeHelper.updateChangedFlags and the first has its lowest bit set beforehand.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PaintRecorder implements Function2 {
    /**
     * $$changed and $$changed1 are the two flag words recorded when the call was captured;
     * $$default is handed to render as is.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final float $width;
    public final long $borderColor;
    public final androidx.compose.runtime.internal.ComposableLambda $content;
    public final long $containerColor;
    public final long $contentColor;
    public final boolean $enabled;
    public final Function2 $leadingIcon;
    public final ColorValue $padding;
    public final Function0 $painter;
    public final ModalSheetState $shape;
    public final TagList $tags;
    public final Function2 $trailingIcon;
    public final Modifier $visible;

    public PaintRecorder(Function0 painter, Modifier visible, ModalSheetState shape, float width, boolean enabled, ColorValue padding, long containerColor, long contentColor, long borderColor, Function2 leadingIcon, Function2 trailingIcon, TagList tags, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1, int defaults) {
        this.$painter = painter;
        this.$visible = visible;
        this.$shape = shape;
        this.$width = width;
        this.$enabled = enabled;
        this.$padding = padding;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$tags = tags;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException; the flags sent to render come from the captured fields, not from the
        // second argument.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets bit 0 of the first word only; the second word goes through
        // updateChangedFlags without it.
        int flags = ComposeHelper.updateChangedFlags(this.$$changed | 1);
        int flags1 = ComposeHelper.updateChangedFlags(this.$$changed1);
        SheetStateLauncher.render(this.$painter, this.$visible, this.$shape, this.$width, this.$enabled, this.$padding, this.$containerColor, this.$contentColor, this.$borderColor, this.$leadingIcon, this.$trailingIcon, this.$tags, this.$content, composer, flags, flags1, this.$$default);
        return Unit.INSTANCE;
    }
}
