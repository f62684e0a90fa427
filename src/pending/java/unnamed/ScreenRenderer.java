package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {

    public final Modifier2 source;
    public final Alignments callback;
    public final boolean enabled;
    public final ComposableLambda3 options;
    public final int flags;
    public final int limit;

    public ScreenRenderer(
            final Modifier2 source,
            final Alignments callback,
            final boolean enabled,
            final ComposableLambda3 options,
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
        int changed = ComposeHelper.updateChangedFlags(flags | t);
        ContentRenderer.render(source, callback, enabled, options, composer, changed, limit);
        return Unit.INSTANCE;
    }
}
