package unnamed;

public final class PackageSectionAction implements TwoArgFunction {
    public final boolean flag;
    public final OneArgFunction onChange;
    public final NoArgFunction firstAction;
    public final NoArgFunction secondAction;
    public final ContentState state;

    public PackageSectionAction(boolean flag, OneArgFunction onChange, NoArgFunction firstAction, NoArgFunction secondAction, ContentState state, int mask) {
        this.flag = flag;
        this.onChange = onChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ChangedFlags.update(1);
        ComposableContent.render(flag, this.onChange, this.firstAction, secondAction, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
