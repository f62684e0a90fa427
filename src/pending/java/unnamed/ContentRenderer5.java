/*
 * Restart function for the ContentRenderer composable. It holds the modifier, alpha, duration and
 * flag values from the call it belongs to. When the runtime re-invokes it with a Composer, it
 * calls ContentRenderer again with those stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentRenderer5 implements Function2 {
    public final float alpha;
    public final int changed;
    public final int defaultFlags;
    public final long durationMillis;
    public final Modifier modifier;

    public ContentRenderer5(Modifier modifier, float alpha, long durationMillis, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.durationMillis = durationMillis;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored changed flags before they are updated, so the re-invoked call
        // sees them flagged as a restart.
        int updatedChanged = ChangedFlags.updateChangedFlags(this.changed | 1);
        ContentRendererKt.ContentRenderer(this.modifier, this.alpha, this.durationMillis, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
