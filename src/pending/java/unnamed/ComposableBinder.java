/*
 * Function2 that captures every argument of a ChipLayout.render call, so the same call can be
 * repeated later with whatever composer is supplied. invoke() unboxes its second argument but does
 * not use it. Instead it derives the flags from the stored changed value with bit 0 forced on,
 * passes the stored defaults unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ComposableBinder implements Function2 {
    public final Modifier modifier;
    public final ChipState chipState;
    public final ChipShape chipShape;
    public final boolean enabled;
    public final ChipBorder.Config config;
    public final Alignment.Border border;
    public final ChipElevation chipElevation;
    public final boolean selected;
    public final InteractionSource interactionSource;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public ComposableBinder(Modifier modifier, ChipState chipState, ChipShape chipShape, boolean enabled, ChipBorder.Config config, Alignment.Border border, ChipElevation chipElevation, boolean selected, InteractionSource interactionSource, Function1 content, int changed, int defaults) {
        this.modifier = modifier;
        this.chipState = chipState;
        this.chipShape = chipShape;
        this.enabled = enabled;
        this.config = config;
        this.border = border;
        this.chipElevation = chipElevation;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before the conversion; for example, a stored changed value of 6 becomes 7
        // before it reaches ComposeHelper.changedFlags.
        int flags = ComposeHelper.changedFlags(this.changed | 1);
        ChipLayout.render(this.modifier, this.chipState, this.chipShape, this.enabled, this.config, this.border, this.chipElevation, this.selected, this.interactionSource, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
