/*
 * Restart callback that calls SlotComposables.slot again with the captured modifier, content and
 * changed bits when Compose invokes it with a Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableSlot implements Function2 {
    public final Modifier modifier;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public ComposableSlot(Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // ORing in 1 sets bit 0 of the changed mask, the force bit in Compose's convention, before
        // updateChangedFlags adjusts the mask for the call.
        SlotComposables.slot(this.modifier, this.content, (Composer) obj, ComposeHelper.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
