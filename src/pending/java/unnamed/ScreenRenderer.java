/*
 * Stores the arguments of one ContentRenderer.render call and replays them with the composer
 * passed to invoke. The stored flags are used instead of the changed value supplied at invoke
 * time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ScreenRenderer implements Function2 {

    public final Modifier source;
    public final Alignment callback;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda options;
    public final int flags;
    public final int limit;

    public ScreenRenderer(
            final Modifier source,
            final Alignment callback,
            final boolean enabled,
            final androidx.compose.runtime.internal.ComposableLambda options,
            final int flags,
            final int limit
    ) {
        this.source = source;
        this.callback = callback;
        this.enabled = enabled;
        this.options = options;
        this.flags = flags;
        this.limit = limit;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final int t = 1;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 on the stored flags before updateChangedFlags. For example, flags 6 become 7.
        int changed = ComposeHelper.updateChangedFlags(flags | t);
        ContentRenderer.render(source, callback, enabled, options, composer, changed, limit);
        return Unit.INSTANCE;
    }
}
