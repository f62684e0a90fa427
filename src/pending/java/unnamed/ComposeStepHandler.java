package unnamed;

public final class ComposeStepHandler implements BinaryFunction {
    public final Modifier3 owner;
    public final SurfaceShape store;
    public final StyleConfig repository;
    public final LayoutConfig callbacks;
    public final ImagePainter session;
    public final ComposeLambdaContent config;

    public ComposeStepHandler(final Modifier3 owner, final SurfaceShape store,
                       final StyleConfig repository, final LayoutConfig callbacks,
                       final ImagePainter session, final ComposeLambdaContent config,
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
        return VoidResult.instance;
    }
}
