/*
 * A composable two-argument lambda that captures a modifier, three flags and two callbacks. When
 * invoked with a Composer, it forwards all of them to SwipeableConstants.HandleBackPress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean focused;
    public final Function1 onChange;
    public final Function1 onDismiss;

    public ContentLambda(Modifier modifier, boolean enabled, boolean selected, boolean focused, Function1 onChange,
            Function1 onDismiss, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.focused = focused;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The flags passed on come from the constant 9 through ChangedFlags.changedBits, so they
        // are the same on every call whatever the incoming value.
        int changedBits = ChangedFlags.changedBits(9);
        SwipeableConstants.HandleBackPress(this.modifier, enabled, this.selected, focused, onChange, onDismiss,
                composer, changedBits);
        return Unit.INSTANCE;
    }
}
