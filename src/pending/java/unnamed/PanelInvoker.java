package unnamed;

public final class PanelInvoker implements TwoArgFunction {
    public final Modifier2 modifier;
    public final UiSettings panelState;
    public final NoArgFunction onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public PanelInvoker(Modifier2 modifier, UiSettings panelState, NoArgFunction onAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.panelState = panelState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer)composerArg;
        ((Number)flagsArg).intValue();
        int changed = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        LayoutKt.OrientationAwareContent(this.modifier, this.panelState, this.onAction, composer, changed, defaults);
        return UnitValue.INSTANCE;
    }
}
