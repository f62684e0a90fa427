/*
 * Composable-style lambda that calls ViewDetailsButton again with its captured key, painter,
 * enabled flag and content for the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentWrapper implements Function2 {
    public final Modifier key;
    public final Action3 painter;
    public final boolean enabled;
    public final ValueSupplier4 content;
    public final int flags;
    public final int changed;

    public ContentWrapper(Modifier key, Action3 painter, boolean enabled, ValueSupplier4 content, int flags, int changed) {
        this.key = key;
        this.painter = painter;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) composerObject;
        ((Integer) changedObject).getClass();
        // The low bit is forced on before markChanged, and changed is passed through unaltered.
        int i = this.flags | 1;
        ViewDetailsButtonKt.ViewDetailsButton(this.key, this.painter, this.enabled, this.content, runtimeComposer, ChangedFlags.markChanged(i), this.changed);
        return Unit.a;
    }
}
