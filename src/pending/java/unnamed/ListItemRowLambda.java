/*
 * Captures every argument of a ListItemRow call, so that the composable can be called again later
 * as a Function2 taking a Composer and an Integer. Invoking it replays the stored arguments
 * unchanged, except that it forces the lowest changed bit and passes the flags through
 * updateChangedFlags. The stored defaults are passed as they are, so parameters that the first
 * call left at their defaults stay at their defaults.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ListItemRowLambda implements Function2 {

    public final int index;
    public final ModifierChain modifier;
    public final ProgressController progressController;
    public final long firstColor;
    public final long secondColor;
    public final float firstSize;
    public final FailureHandler handler;
    public final ComposableContent leadingContent;
    public final float secondSize;
    public final ComposableContent trailingContent;
    /**
     * Changed-parameter bits from the original call, reused on every replay.
     */
    public final int changed;
    public final int defaults;

    public ListItemRowLambda(
        final int i,
        final ModifierChain modifier,
        final ProgressController progressPresenter,
        final long j,
        final long j2,
        final float f,
        final FailureHandler shape,
        final ComposableContent composableLambda3,
        final float f2,
        final ComposableContent composableLambda32,
        final int i2,
        final int i3) {
        this.index = i;
        this.modifier = modifier;
        this.progressController = progressPresenter;
        this.firstColor = j;
        this.secondColor = j2;
        this.firstSize = f;
        this.handler = shape;
        this.leadingContent = composableLambda3;
        this.secondSize = f2;
        this.trailingContent = composableLambda32;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the bits for the replayed call.
        BannerSectionsKt.ListItemRow(this.index, this.modifier, this.progressController, this.firstColor, this.secondColor, this.firstSize, this.handler, this.leadingContent, this.secondSize, this.trailingContent, composer, ComposeHelper.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
