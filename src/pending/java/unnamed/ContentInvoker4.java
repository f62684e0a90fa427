/*
 * Restart callback that replays IndicatorComposables.indicator with the arguments it captured,
 * using its first argument as the Composer. It ignores the second argument and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ContentInvoker4 implements Action2 {
    public final IndicatorState state;
    public final boolean enabled;
    public final IndicatorShape shape;
    public final boolean selected;
    public final long timeout;
    public final float strokeWidth;
    public final Modifier modifier;
    public final int flags;

    public ContentInvoker4(IndicatorState state, boolean enabled, IndicatorShape shape, boolean selected, long timeout, float strokeWidth, Modifier modifier, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.selected = selected;
        this.timeout = timeout;
        this.strokeWidth = strokeWidth;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // flags | 1 sets the lowest change bit before ComposeHelper.updateChangedFlags adjusts it
        // for the replayed call.
        int changedFlags = ComposeHelper.updateChangedFlags(this.flags | 1);
        IndicatorComposables.indicator(this.state, this.enabled, this.shape, this.selected, this.timeout, this.strokeWidth, this.modifier,
                (Composer) p0, changedFlags);
        return Unit.INSTANCE;
    }
}
