/*
 * Recomposition callback that repeats a call to the f6c renderer's b, using every captured
 * argument and the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class SurfaceContentLambda implements Function2 {
    public final f6c renderer;
    public final String text;
    public final Function2 headContent;
    public final boolean enabled;
    public final boolean selected;
    public final ami style;
    public final MutableInteractionSource interactionSource;
    public final Function2 startContent;
    public final Function2 middleContent;
    public final Function2 endContent;
    public final fah colors;
    public final pac shape;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Flags from the original call; they are reused with bit 0 forced on.
     */
    public final int changed;

    public SurfaceContentLambda(f6c renderer, String text, Function2 headContent, boolean enabled, boolean selected, ami style, MutableInteractionSource interactionSource, Function2 startContent, Function2 middleContent, Function2 endContent, fah colors, pac shape, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.renderer = renderer;
        this.text = text;
        this.headContent = headContent;
        this.enabled = enabled;
        this.selected = selected;
        this.style = style;
        this.interactionSource = interactionSource;
        this.startContent = startContent;
        this.middleContent = middleContent;
        this.endContent = endContent;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the low bit of the captured flags before zzm.b converts them. Example:
        // changed 6 becomes 7. The Integer argument from the caller is unboxed and ignored.
        int flags = zzm.b(this.changed | 1);
        // The arguments are passed back in the order the constructor took them, so adding a
        // parameter to b means adding a field and a constructor argument in the same position.
        this.renderer.b(this.text, this.headContent, this.enabled, this.selected, this.style, this.interactionSource, this.startContent, this.middleContent, this.endContent, this.colors, this.shape, this.content, composer, flags);
        return Unit.a;
    }
}
