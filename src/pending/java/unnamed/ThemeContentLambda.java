/*
 * Restart block that calls ThemeContentRenderer.renderTheme again with the enabled flag, color
 * scheme and content captured when it was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final boolean enabled;
    public final BannerItem colorScheme;
    public final Function1 content;
    public final int changed;

    public ThemeContentLambda(boolean enabled, BannerItem colorScheme, Function1 content, int changed) {
        this.enabled = enabled;
        this.colorScheme = colorScheme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The incoming changed argument is ignored; the captured flags get bit 0 set before
        // ComposeHelper.updateChangedFlags adjusts them.
        int changedFlags = ComposeHelper.updateChangedFlags(this.changed | 1);
        ThemeContentRenderer.renderTheme(this.enabled, this.colorScheme, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
