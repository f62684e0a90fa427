package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    public final Modifier2 modifier;
    public final ComposableLambda3 content;
    public final int changed;

    public ComposableSlot(Modifier2 modifier, ComposableLambda3 content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        SlotComposables.slot(this.modifier, this.content, (UiComposer) obj, ComposeHelper.updateChangedFlags(this.changed | 1));
        return UnitResult.INSTANCE;
    }
}
