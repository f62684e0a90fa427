/*
 * Captures every argument of a PlaybackButton call so that the call can be repeated on
 * recomposition. invoke takes the composer from its first argument and calls PlaybackButton again
 * with the stored values. It sets the low bit of the stored changed flags before passing them
 * through updateChangedFlags. The second argument is only null-checked; the flags come from
 * changedFlags rather than from it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker3 implements Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedFlags;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final String label;
    public final int defaultFlags;
    public final int variant;
    public final ConnectionConfig colors;
    public final boolean enabled;

    public ContentInvoker3(String label, ConnectionConfig connectionConfig, int variant, boolean enabled, Function0 onClick, Function0 onLongClick, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags, int defaultFlags) {
        this.label = label;
        this.colors = connectionConfig;
        this.variant = variant;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj;
        PlayerControls.PlaybackButton(this.label, this.colors, this.variant, this.enabled, this.onClick, this.onLongClick, this.content, composer, ComposeHelper.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
