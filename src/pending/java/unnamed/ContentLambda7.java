/*
 * Holds every argument of a ContentRenderer.render call so that the same call can be replayed
 * later with whatever Composer is supplied. Each invoke re-renders with the stored block,
 * modifier, shape, colors and content, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentLambda7 implements Function2 {

    public final boolean enabled;
    public final Function2 content;
    public final int defaultFlags;
    public final int flags;
    public final Modifier modifier;
    public final Function0 block;
    public final Shape shape;
    public final Colors colors;

    public ContentLambda7(Function0 block, Modifier modifier, boolean enabled, Shape shape, Colors colors, Function2 content, int flags, int defaultFlags) {
        this.block = block;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; the second is ignored.
        Composer composer = (Composer)obj;
        // Sets the lowest bit of the stored flags before updating them, while defaultFlags are
        // passed on unchanged; the stored fields themselves are never modified.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
        ContentRenderer.render(this.block, this.modifier, this.enabled, this.shape, this.colors, this.content, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
