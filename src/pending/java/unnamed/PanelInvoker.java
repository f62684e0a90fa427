/*
 * Captures the arguments of LayoutKt.OrientationAwareContent so the call can be replayed with a
 * new Composer. invoke reads the second argument as a number without using its value. It sets bit
 * 1 in the stored change flags, normalizes them with ComposeHelper.updateChangedFlags and passes
 * the stored default flags unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class PanelInvoker implements Function2 {
    public final Modifier modifier;
    public final UiSettings panelState;
    /**
     * onAction is only forwarded; invoke never calls it.
     */
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public PanelInvoker(Modifier modifier, UiSettings panelState, Function0 onAction, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.panelState = panelState;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer)composerArg;
        ((Number)flagsArg).intValue();
        int changed = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        LayoutKt.OrientationAwareContent(this.modifier, this.panelState, this.onAction, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
