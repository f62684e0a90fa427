/*
 * Two-argument function that reruns ModifierContent.render with the captured modifier and content
 * when it is invoked with a Composer. The second argument must be an Integer, but its value is not
 * used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModifierContentInvoker implements Function2 {
    public final int changed;
    public final ComposableLambda content;
    public final Modifier modifier;

    public ModifierContentInvoker(Modifier modifier, ComposableLambda composableLambda, int i) {
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The render call receives the captured changed flags with the low bit set and passed
        // through updateChangedFlags, not anything taken from the arguments.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ModifierContent.render(this.modifier, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
