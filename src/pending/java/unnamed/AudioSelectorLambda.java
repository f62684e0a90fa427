/*
 * Composable callback that captures a label, selected flag, click action and flags, and on
 * invocation renders SelectorOption with them.
 */
package unnamed;

import com.misazo.player.presentation.tv.screen.movieseries.component.audio.AudioSubtitleSelectorScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AudioSelectorLambda implements Function2 {
    public final String label;
    public final boolean selected;
    public final ValueSupplier4 onClick;
    public final int flags;

    public AudioSelectorLambda(int flags, ValueSupplier4 onClick, String label, boolean selected) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second unboxed as an int, so a second
        // argument that is not an Integer throws ClassCastException.
        return AudioSubtitleSelectorScreenKt.SelectorOption(label, selected, onClick, flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
