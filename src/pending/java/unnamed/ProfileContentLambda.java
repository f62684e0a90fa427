/*
 * Replays one SelectionTabs.show call. The constructor stores all eight arguments in final fields,
 * and each invoke passes those same values back with the composer it receives. The second invoke
 * argument is ignored, and the call always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-invokes SelectionTabs.show with the captured arguments.
 */
public final class ProfileContentLambda implements Function2 {
    public final String text;

    public final Function1 onValueChange;

    public final ValueSupplier4 onClick;

    public final Modifier modifier;

    public final Callbacks titleStyle;

    public final Callbacks subtitleStyle;

    public final Callbacks labelStyle;

    /**
     * These are the flags from the original call, stored as passed. Bit 0 is added only inside
     * invoke, so the stored value stays the same across replays.
     */
    public final int changedFlags;

    public ProfileContentLambda(String text, Function1 onValueChange, ValueSupplier4 onClick, Modifier modifier, Callbacks titleStyle, Callbacks subtitleStyle, Callbacks labelStyle, int changedFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.labelStyle = labelStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a RuntimeComposer, or the cast throws ClassCastException.
        RuntimeComposer $composer = (RuntimeComposer) obj;
        // Bit 0 is set on the saved change flags before each re-run.
        int changed = ChangedFlags.update(this.changedFlags | 1);
        SelectionTabs.show(this.text, this.onValueChange, this.onClick, this.modifier, this.titleStyle, this.subtitleStyle, this.labelStyle, $composer, changed);
        return Unit.INSTANCE;
    }
}
