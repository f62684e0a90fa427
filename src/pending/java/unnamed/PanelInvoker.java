package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelInvoker implements Function2 {
    public final Modifier2 modifier;
    public final UiSettings panelState;
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public PanelInvoker(Modifier2 modifier, UiSettings panelState, Function0 onAction, int changedFlags, int defaultFlags) {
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
