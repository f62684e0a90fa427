package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeStepHandler implements Function2 {
    public final Modifier owner;
    public final SurfaceShape store;
    public final StyleConfig repository;
    public final LayoutConfig callbacks;
    public final ImagePainter session;
    public final ComposableLambdaImpl config;

    public ComposeStepHandler(final Modifier owner, final SurfaceShape store,
                       final StyleConfig repository, final LayoutConfig callbacks,
                       final ImagePainter session, final ComposableLambdaImpl config,
                       final int flags) {
        this.owner = owner;
        this.store = store;
        this.repository = repository;
        this.callbacks = callbacks;
        this.session = session;
        this.config = config;
    }

    @Override
    public final Object invoke(final Object composer, Object integer) {
        RuntimeComposer c = (RuntimeComposer) composer;
        int i = ((Integer) integer).intValue();
        ComposeStepContent.render(owner, store, repository, callbacks, session, config, c, ChangedFlags.update(196615));
        return Unit.instance;
    }
}
