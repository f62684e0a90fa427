/*
 * Captures every argument of one SlotList.render call so the call can be replayed later as a
 * Function2 taking a Composer and an Integer. Each invoke reads the stored values, derives two
 * flag words and forwards everything with the given Composer, then returns Unit.a. The captured
 * values never change after construction, so every invoke renders with the same inputs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeSlotInvoker implements Function2 {
    public final Modifier modifier;
    public final SlotState state;
    public final SlotHandler handler;
    public final ChipShape config;
    public final ColorScheme2 bounds;
    public final boolean enabled;
    public final ShapeSpec style;
    public final ChipBorder.ItemSpec menuItem;
    public final ChipBorder.GroupSpec menuGroup;
    public final Function1 onChange;

    /**
     * First flag word; invoke sets its lowest bit before passing it through
     * ComposeHelper.updateFlags.
     */
    public final int flagsA;

    /**
     * Second flag word; passed to ComposeHelper.updateFlags with no bit changed.
     */
    public final int flagsB;

    public ComposeSlotInvoker(Modifier modifier, SlotState state, SlotHandler handler, ChipShape config,
    ColorScheme2 bounds, boolean enabled, ShapeSpec style, ChipBorder.ItemSpec menuItem, ChipBorder.GroupSpec menuGroup, Function1 onChange, int flagsA, int flagsB) {
        this.modifier = modifier;
        this.state = state;
        this.handler = handler;
        this.config = config;
        this.bounds = bounds;
        this.enabled = enabled;
        this.style = style;
        this.menuItem = menuItem;
        this.menuGroup = menuGroup;
        this.onChange = onChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is used only for a getClass call, which throws NullPointerException
        // when it is null; a non-Integer fails the cast with ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = ComposeHelper.updateFlags(flagsA | 1);
        int changed2 = ComposeHelper.updateFlags(flagsB);
        Modifier modifier = this.modifier;
        SlotState state = this.state;
        SlotHandler handler = this.handler;
        ChipShape config = this.config;
        ColorScheme2 bounds = this.bounds;
        boolean z = this.enabled;
        ShapeSpec style = this.style;
        ChipBorder.ItemSpec mVar = this.menuItem;
        ChipBorder.GroupSpec eVar = this.menuGroup;
        Function1 function1 = this.onChange;
        SlotList.render(modifier, state, handler, config, bounds, z, style, mVar, eVar, function1, composer, changed, changed2);
        return Unit.a;
    }
}
