/*
 * Compose function object that captures a modifier, items, a title and a callback, and on each
 * invocation calls ScreenRenderer.render with them and the given Composer. The flags passed to
 * render come from updateChangedFlags(1) on every call.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScreenLauncher implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final String title;
    public final Function1 callback;

    public ScreenLauncher(Modifier modifier, List items, String title, Function1 callback,
            int changed) {
        this.modifier = modifier;
        this.items = items;
        this.title = title;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer) p1).intValue();
        int $changed = ComposeHelper.updateChangedFlags(1);
        ScreenRenderer.render(this.modifier, this.items, this.title, this.callback, $composer,
                $changed);
        return Unit.INSTANCE;
    }
}
