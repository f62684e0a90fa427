/*
 * Captures the arguments of one ContentRenderer.render call and replays them as a function of a
 * composer and an Integer. invoke checks the Integer only for null, sets bit 0 of the stored flags
 * and passes them through ChangedFlags.update. It then renders again with the captured owner, key,
 * modifier, offset and group.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class RenderLambda implements Function2 {
    public final ContentSource owner;
    public final String key;
    public final Modifier modifier;
    public final long offset;
    public final int flags;
    public final int group;

    public RenderLambda(ContentSource owner, String accessibilityLabel, Modifier modifiers, long fileSize, int progress, int totalSegments) {
        this.owner = owner;
        this.key = accessibilityLabel;
        this.modifier = modifiers;
        this.offset = fileSize;
        this.flags = progress;
        this.group = totalSegments;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        RuntimeComposer composer = (RuntimeComposer) arg1;
        ((Integer) arg2).getClass();
        int updatedFlags = ChangedFlags.update(this.flags | 1);
        ContentRenderer.render(this.owner, this.key, this.modifier, this.offset, composer, updatedFlags, this.group);
        return Unit.INSTANCE;
    }
}
