/*
 * Function2 that keeps every argument of SportScreenContent.Content along with the caller's
 * changed bits. Invoking it with a Composer calls Content again with those same arguments.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int $$changed;
    public final SportScreenViewModel config;
    public final boolean enabled;
    public final List items;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final n8g.a theme;

    public ScreenLambda(Modifier modifier, SportScreenViewModel config, List items, boolean enabled, Function0 onClick, Function0 onLongClick, n8g.a theme, int changed) {
        this.modifier = modifier;
        this.config = config;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.theme = theme;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changedArg value is ignored. Bit 0 is forced on before hbe.a runs; for example, a
        // stored 6 becomes 7.
        int updatedChanged = hbe.a(this.$$changed | 1);
        SportScreenContent.Content(this.modifier, this.config, this.items, this.enabled, this.onClick, this.onLongClick, this.theme, composer, updatedChanged);
        return Unit.a;
    }
}
